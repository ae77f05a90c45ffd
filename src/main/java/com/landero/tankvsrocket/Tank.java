package com.landero.tankvsrocket;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.landero.tankvsrocket.Ads.Services;
import com.landero.tankvsrocket.MyAssets.Assets;
import com.landero.tankvsrocket.Screens.LoadingScreen;
import com.landero.tankvsrocket.Tools.UpdatePrefs;

/**
 * Root game object. The `services` field stays null when the no-argument constructor is used.
 */
public class Tank extends Game {


	public static TweenManager tweenManager; // tween manager


    public SpriteBatch batch; // sprite batch
    public Assets mg; // assets manager


    public Services services; // services for interface android project
    public UpdatePrefs updatePrefs; // update preference

    public static int level_now; // level number


    public Tank(){

    }

    public Tank(Services services) {     // constructor
        this.services = services;
    }


    /**
     * Show interstitial AD
     */
    public void showAds() {
        // The type check keeps `services` from being touched on other backends, where it may be
        // null.
        if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
            // Null means no follow-up action runs after the ad.
            services.showInterstitialAd(null);
        }
    }

    public void showRecompose(){
    	if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
            services.showRewordedAD();
        }
	}

    /**
     * Show banner ads
     *
     * @param enable on/off
     */
    public void showBanner(boolean enable) {
        if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
            services.showBannerAd(enable);
        }
    }


    @Override
    public void create() {


        // The static tween manager is replaced each time create runs.
        tweenManager = new TweenManager();          // create new tween manager
        batch = new SpriteBatch();                  // Use LibGDX's default Sprite Batch
        mg = new Assets();                          // create new assets manager
        updatePrefs = new UpdatePrefs();    // pref

        // The level is read from preferences before any screen exists, so every screen sees it.
        level_now = updatePrefs.getLevel(); // set the current level


        setScreen(new LoadingScreen(this)); // go to loading screen


    }


    @Override
    public void render() {
        // Tweens advance before the screen renders, so each frame draws the updated values.
        tweenManager.update(Gdx.graphics.getDeltaTime()); // update tween manager
        super.render();
    }


    @Override
    public void dispose() {
        batch.dispose();
        mg.dispose();
        super.dispose();
    }


}
