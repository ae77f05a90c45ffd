/*
 * Shows a logo and an animated progress bar while the game's asset manager loads, then moves on to
 * the menu. show loads the bar's own atlas at once, builds the stage and starts the music loads.
 * resize lays the pieces out by fixed offsets from one another. render polls the manager each
 * frame, eases the shown progress toward the real one and slides a cover across the bar until
 * loading ends.
 */
package com.landero.tankvsrocket.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.landero.tankvsrocket.Tank;
import com.landero.tankvsrocket.Tools.Final;
import com.landero.tankvsrocket.Tools.LoadingBar;

public class LoadingScreen implements Screen{

 	private Tank game;
    private Stage stage;
    private Viewport viewport;
    private Image screenBg,logo, loadingFrame, loadingBarHidden,loadingBg;
    private Actor loadingBar;

    /**
     * startX is where the sliding cover sits at zero progress; endX is the distance it travels by
     * full progress, not an absolute end position.
     */
    private float startX, endX;
	private float percent;
   

    public LoadingScreen(Tank game) {
        this.game = game;
        viewport = new FitViewport(Final.V_WIDTH, Final.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, game.batch);

    }

    @Override
    public void show() {

        game.mg.manger.load("sprites/loading.atlas", TextureAtlas.class);
        // finishLoading blocks until the atlas is in memory, because the images built below need
        // its regions right away.
        game.mg.manger.finishLoading();

        //atlas

        TextureAtlas atlas = game.mg.manger.get("sprites/loading.atlas", TextureAtlas.class);

        //images

        logo = new Image(atlas.findRegion("landero-logo"));
        loadingFrame = new Image(atlas.findRegion("loading-frame"));
        loadingBarHidden = new Image(atlas.findRegion("loading-bar-hidden"));
        screenBg = new Image(atlas.findRegion("screen-bg"));
        loadingBg = new Image(atlas.findRegion("loading-frame-bg"));

        // Loading bar anim
        Animation anim = new Animation(0.05f, atlas.findRegions("loading-bar-anim"));
        anim.setPlayMode(Animation.PlayMode.LOOP_REVERSED);
        loadingBar = new LoadingBar(anim);

        logo.setSize(300,300);
        // The stage draws actors in the order they are added, so the animated bar lies under the
        // strip and cover, and the logo is drawn on top.
        stage.addActor(screenBg);
        stage.addActor(loadingBar);
        stage.addActor(loadingBg);
        stage.addActor(loadingBarHidden);
        stage.addActor(loadingFrame);
        stage.addActor(logo);
      
        game.mg.loadMusic();
       
    }

   

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
        screenBg.setSize(width, height);
        logo.setX((width - logo.getWidth()) / 2);
        logo.setY((height - logo.getHeight()) / 2 +150);

        loadingFrame.setX((stage.getWidth() - loadingFrame.getWidth()) / 2);
        loadingFrame.setY((stage.getHeight() - loadingFrame.getHeight()) / 2);

        loadingBar.setX(loadingFrame.getX() + 15);
        loadingBar.setY(loadingFrame.getY() + 5);

        loadingBarHidden.setX(loadingBar.getX() + 35);
        loadingBarHidden.setY(loadingBar.getY() - 3);
        startX = loadingBarHidden.getX();
        endX = 440;

        loadingBg.setSize(450, 50);
        loadingBg.setX(loadingBarHidden.getX() + 30);
        loadingBg.setY(loadingBarHidden.getY() + 3);


    }  

    @Override

    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

    	// update loads a little more on each call and returns true once every queued asset is
    	// ready; the screen then switches to the menu and frees its stage.
    	if (game.mg.manger.update()) {
            game.setScreen(new MenuScreen(game));
            dispose();
        }
        // Interpolating by 0.1 moves percent a tenth of the remaining gap each frame: with
        // progress at 0.5, percent goes from 0 to 0.05, then to 0.095.
        percent = Interpolation.linear.apply(percent, game.mg.manger.getProgress(), 0.1f);
        loadingBarHidden.setX(startX + endX * percent);
        loadingBg.setX(loadingBarHidden.getX() + 30);
        // The strip shrinks as the cover moves right, from 450 wide at percent 0 to 225 at 0.5 and
        // to 0 when loading completes.
        loadingBg.setWidth(450 - 450*percent);
        loadingBg.invalidate();
     
        stage.act();
        stage.draw();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        stage.dispose();
       
    }

}
