/*
 * Creates the one interstitial ad that the other screens share through a static field, starts
 * loading it, records that preloading ran, and opens the train choice screen on request. onCreate
 * must run before startGame, because startGame dereferences the static ad without a null check.
 * After that, each ad close calls startGame, so another load is requested. showInterstitial plays
 * an ad only when one is loaded.
 */
package com.briritro.metro_train;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PreloadData extends Activity {
    /**
     * Static: CarsData and DriveData hold instances made with new, which never run onCreate.
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preload_data);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Request the next ad once one is closed
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                PreloadData.startGame();
            }
        });
        startGame();
        // Set only after the first load request. CarsDataTest expects CarsData to send the user
        // here while this is still 0.
        VarsData.a_preload = 1;
    }

    public static void startGame() {
        // Skips a request while an ad is still loaded. When an ad closes, show has already cleared
        // loaded, so the close listener does load again.
        if (!mInterstitialAd.isLoaded()) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void start(View v) {
        Intent go_start = new Intent(this, CarsData.class);
        startActivity(go_start);
    }
}
