package com.landero.tankvsrocket.Ads;

/**
 * Interface for platform services (ads, rating)
 */
public interface Services {
    /**
     * Show interstitial AD
     *
     * @param then runnable handed over with the ad
     */
    void showInterstitialAd(Runnable then);
    /**
     * Shows a rewarded ad; no result is reported back to the caller.
     */
    void showRewordedAD();

    /**
     * Enable/disable small banner ad
     *
     * @param show enable/ disable banner
     */
    void showBannerAd(boolean show);
    /**
     * Opens the game's store page.
     */
    void rateGame();
}
