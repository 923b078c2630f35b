/*
 * Car selection screen that sends the user back to PreloadData while VarsData.a_preload is 0.
 * Otherwise it either shows an interstitial or, when VarsData.ads_was_show is nonzero, clears that
 * flag instead, and then loads a banner. Tapping car1 or car2 stores 1 or 2 in the static plane
 * field and opens DriveData, which reads that field. Both back paths open PreloadData with the
 * same show-or-clear step.
 */
package com.briritro.metro_train;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CarsData extends Activity {
    /**
     * Read by DriveData.set_plane; it stays 1 until a car is chosen, and any other view id leaves
     * it unchanged.
     */
    public static int plane = 1;
    public static PreloadData preloader = new PreloadData();
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cars_data);
        // A value of 0 tells DriveData's interstitial-close listener that the driving screen is no
        // longer current, so it does not start driving here.
        VarsData.if_car = 0;
        // Ads not preloaded yet: go back to the preload screen first
        if (VarsData.a_preload == 0) {
            Intent go_back = new Intent(this, PreloadData.class);
            startActivity(go_back);
            return;
        }
        start_func();
    }

    private void start_func() {
        // ads_was_show is a one-shot skip: a nonzero value suppresses this interstitial and is
        // reset to 0 so that the next check shows one.
        if (VarsData.ads_was_show == 0) {
            preloader.showInterstitial();
        } else {
            VarsData.ads_was_show = 0;
        }
        this.mAdView = findViewById(R.id.adView);
        this.mAdView.setAdListener(new AdsData(this));
        this.mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void choose_car(View v) {
        switch (v.getId()) {
            case R.id.car1:
                plane = 1;
                break;
            case R.id.car2:
                plane = 2;
                break;
        }
        start();
    }

    public void start() {
        Intent go_start = new Intent(this, DriveData.class);
        startActivity(go_start);
    }

    public void back(View v) {
        Intent go_start = new Intent(this, PreloadData.class);
        startActivity(go_start);
        if (VarsData.ads_was_show == 0) {
            preloader.showInterstitial();
        } else {
            VarsData.ads_was_show = 0;
        }
    }

    @Override
    public void onBackPressed() {
        Intent go_start = new Intent(this, PreloadData.class);
        startActivity(go_start);
        if (VarsData.ads_was_show == 0) {
            preloader.showInterstitial();
        } else {
            VarsData.ads_was_show = 0;
        }
    }
}
