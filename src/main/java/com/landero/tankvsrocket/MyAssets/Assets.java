/*
 * Creates one AssetManager and queues the game's music, four sounds and two sprite atlases;
 * finishLoading blocks, so the constructor returns only once all of them are loaded. Other classes
 * read assets straight from the public manger field by path, such as music/hand.ogg.
 */
package com.landero.tankvsrocket.MyAssets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements Disposable {

  public  AssetManager manger ;

    public Assets(){
        this.manger = new AssetManager();
        loadMusic();
    }

    public boolean isUpdated(){
        return manger.update();
    }

    public void loadMusic(){
        manger.load("music/music.ogg", Music.class);

        manger.load("music/spn_1.ogg", Sound.class);
        manger.load("music/spn_2.ogg", Sound.class);
        manger.load("music/spn_3.ogg", Sound.class);
        manger.load("music/hand.ogg" , Sound.class);

        manger.load("sprites/button.atlas", TextureAtlas.class);
        manger.load("sprites/sprites.atlas", TextureAtlas.class);

        manger.finishLoading();


    }

    /**
     * "button" resolves to sprites/button.atlas; only button and sprites are loaded, and get
     * throws for any other name.
     */
    public TextureAtlas getAtlas(String ch){
        return manger.get("sprites/"+ch+".atlas",TextureAtlas.class);
    }


    @Override
    public void dispose() {
        manger.dispose();

    }
}
