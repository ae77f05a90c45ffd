/*
 * Hosts the libGDX game Tank in a full-screen Android activity and implements Services for it, so
 * game code reaches ads and the store page through this class. The game view and Admob's banner
 * share one layout, which is set as content last. Interstitial and rewarded requests are posted to
 * the UI thread before reaching Admob, while banner toggling calls it directly.
 */
package com.landero.tankvsrocket;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.landero.tankvsrocket.Ads.Services;
import com.landero.tankvsrocket.Screens.MenuScreen;
import com.landero.tankvsrocket.Screens.PlayScreen;

public class AndroidLauncher extends AndroidApplication implements  Services {
	private Admob admob;
	private final String URL = "https://play.google.com/store/apps/details?id=com.landero.tankvsrocket";
	private Tank game;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		// Window features must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// The game gets this activity as its Services.
		game = new Tank(this);
		View gameView = initializeForView(game);
		layout.addView(gameView);

		admob = new Admob(this);
		admob.addBannerAds(layout);    //Add ads
		setContentView(layout);
	}

	@Override
	public void onBackPressed() {

		// Only the menu screen reaches super, which closes the activity; on other screens the back
		// key is consumed, with a toast on the play screen.
		if (game.getScreen() instanceof MenuScreen) {    // if we are in main menu and pressed back so close the game
			Toast.makeText(this,"menu",Toast.LENGTH_SHORT).show();
			super.onBackPressed();
		} else if (game.getScreen() instanceof PlayScreen) {
			Toast.makeText(this,"play",Toast.LENGTH_SHORT).show();

		}
	}

	@Override
	public void showInterstitialAd(final Runnable then) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				admob.showInter(then);
			}
		});
	}

	@Override
	public void showRewordedAD() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				admob.showReword();
			}
		});
	}

	@Override
	public void showBannerAd(boolean show) {
		admob.showHidBanner(show);
	}

	@Override
	public void rateGame() {
		// open the store page on google play
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(URL));
		startActivity(intent);
	}
}
