package com.landero.tankvsrocket;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad service: no network and no ad SDK. The banner is a plain view with the word
 * "Ad"; interstitial and rewarded ads are only logged.
 */
public class Admob {
    private static final String TAG = "Admob";
    private final AndroidLauncher activity;
    private TextView banner;

    public Admob(AndroidLauncher activity) {
        this.activity = activity;
    }

    public void addBannerAds(RelativeLayout layout) {
        banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(banner, params);
    }

    public void showHidBanner(final boolean show) {
        // called from the render thread
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void showInter(Runnable then) {
        Log.i(TAG, "interstitial shown");
        if (then != null)
            then.run();
    }

    public void showReword() {
        Log.i(TAG, "rewarded ad shown");
    }
}
