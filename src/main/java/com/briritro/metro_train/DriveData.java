/*
 * Driving screen that runs a looping road animation behind the car picked in CarsData, with a
 * looping engine sound and a banner ad. onCreate sends the user to PreloadData while
 * VarsData.a_preload is 0. Otherwise it either shows a loaded interstitial and leaves start_func
 * to the close callback, or calls start_func at once. The static engine_player is created by
 * start_func and the speed toggle and stopped by onPause and both back paths, which open CarsData.
 */
package com.briritro.metro_train;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DriveData extends Activity {
    public static MediaPlayer engine_player;
    public static MediaPlayer horn_player;
    public static PreloadData preloader = new PreloadData();
    /**
     * The running frame animation of iv; the speed toggle stops it and replaces both the image and
     * this reference with the other road's frames.
     */
    AnimationDrawable anim;
    ImageView iv;
    private AdView mAdView;
    /**
     * Resource id of the car drawable set by set_plane, or 0 until a known plane id is applied.
     */
    int imgID = 0;
    /**
     * speed is 0 for the normal road and engine sound and 1 for the fast ones. fari flips on each
     * func2 tap, and 1 means the rule view was last made visible.
     */
    int speed = 0;
    int fari = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drive_data);
        // Marks the driving screen as current, so the close listener below calls start_func only
        // while this is still 1; CarsData sets it back to 0.
        VarsData.if_car = 1;
        if (VarsData.a_preload == 0) {
            Intent go_back = new Intent(this, PreloadData.class);
            startActivity(go_back);
            return;
        }
        // Start driving once the interstitial is closed
        preloader.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Called on every interstitial close, even when if_car is no longer 1.
                PreloadData.startGame();
                if (VarsData.if_car == 1) {
                    DriveData.this.start_func();
                }
            }
        });
        // A loaded ad defers start_func to onAdClosed; a nonzero flag skips the ad and drives at once.
        if (preloader.mInterstitialAd != null && preloader.mInterstitialAd.isLoaded()) {
            if (VarsData.ads_was_show == 0) {
                preloader.showInterstitial();
                return;
            } else {
                VarsData.ads_was_show = 0;
                start_func();
                return;
            }
        }
        // Reached when there is no ad object or it has not loaded: clear the skip flag and drive
        // without an ad.
        VarsData.ads_was_show = 0;
        start_func();
    }

    private void start_func() {
        // CarsData.plane selects the car drawable; a value other than 1 or 2 leaves the layout's
        // image unchanged.
        set_plane(CarsData.plane);
        start();
        // Kept static so onPause, back and the speed toggle can stop it; setVolume expects values
        // from 0.0 to 1.0. A player left by an earlier visit is released before it is replaced.
        if (engine_player != null) {
            engine_player.release();
        }
        engine_player = MediaPlayer.create(this, R.raw.car_normal);
        engine_player.setVolume(100.0f, 100.0f);
        engine_player.setLooping(true);
        engine_player.start();
        this.mAdView = findViewById(R.id.adView);
        this.mAdView.setAdListener(new AdsData(this));
        this.mAdView.loadAd(new AdRequest.Builder().build());
    }

    private void set_plane(int plane_id) {
        switch (plane_id) {
            case 1:
                // The drawable and the view are looked up by name at runtime; getIdentifier
                // returns 0 when no resource has that name.
                this.imgID = getResources().getIdentifier("plane_1s", "drawable", getPackageName());
                ImageView img = findViewById(getResources().getIdentifier("whatcar", "id", getPackageName()));
                img.setImageResource(this.imgID);
                return;
            case 2:
                this.imgID = getResources().getIdentifier("plane_2s", "drawable", getPackageName());
                ImageView img2 = findViewById(getResources().getIdentifier("whatcar", "id", getPackageName()));
                img2.setImageResource(this.imgID);
                return;
            default:
                return;
        }
    }

    private void start() {
        this.iv = findViewById(R.id.main_bg);
        // R.anim.road must inflate to an AnimationDrawable, otherwise the cast on the next line
        // throws ClassCastException.
        this.iv.setImageResource(R.anim.road);
        this.anim = (AnimationDrawable) this.iv.getDrawable();
        this.anim.start();
    }

    public void func_car(View v) {
        switch (v.getId()) {
            case R.id.func2:
                // Toggle the "rule" overlay
                if (this.fari == 0) {
                    this.fari = 1;
                    findViewById(getResources().getIdentifier("rule", "id", getPackageName())).setVisibility(View.VISIBLE);
                    return;
                }
                this.fari = 0;
                findViewById(getResources().getIdentifier("rule", "id", getPackageName())).setVisibility(View.INVISIBLE);
                return;
            case R.id.func3:
                // Switch between normal and fast speed (animation and engine sound)
                this.iv.clearAnimation();
                this.iv.setImageResource(0);
                this.anim.stop();
                if (this.speed == 0) {
                    this.speed = 1;
                    this.iv.setImageResource(R.anim.road2);
                    this.anim = (AnimationDrawable) this.iv.getDrawable();
                    this.anim.start();
                    // Stop and release before replacing, otherwise the old looping sound keeps playing
                    // with no reference left to stop it.
                    if (engine_player != null) {
                        engine_player.stop();
                        engine_player.release();
                    }
                    engine_player = MediaPlayer.create(this, R.raw.car_speed);
                    engine_player.setVolume(100.0f, 100.0f);
                    engine_player.setLooping(true);
                    engine_player.start();
                    return;
                }
                this.speed = 0;
                this.iv.setImageResource(R.anim.road);
                this.anim = (AnimationDrawable) this.iv.getDrawable();
                this.anim.start();
                if (engine_player != null) {
                    engine_player.stop();
                    engine_player.release();
                }
                engine_player = MediaPlayer.create(this, R.raw.car_normal);
                engine_player.setVolume(100.0f, 100.0f);
                engine_player.setLooping(true);
                engine_player.start();
                return;
            case R.id.func4:
                // Each tap creates a new player; earlier horns keep playing and horn_player holds only
                // the latest. Each player is released once its horn ends.
                horn_player = MediaPlayer.create(this, R.raw.horn);
                horn_player.setOnCompletionListener(MediaPlayer::release);
                horn_player.setVolume(100.0f, 100.0f);
                horn_player.start();
                return;
            default:
                return;
        }
    }

    @Override
    public void onPause() {
        // stop() keeps the player object; the next start_func releases it before creating a new
        // one.
        super.onPause();
        if (engine_player != null) {
            engine_player.stop();
        }
    }

    /**
     * Stops the engine sound, then opens the car selection screen, the same as onBackPressed.
     */
    public void back(View v) {
        if (engine_player != null) {
            engine_player.stop();
        }
        Intent go_start = new Intent(this, CarsData.class);
        startActivity(go_start);
    }

    @Override
    public void onBackPressed() {
        if (engine_player != null) {
            engine_player.stop();
        }
        Intent go_start = new Intent(this, CarsData.class);
        startActivity(go_start);
    }
}
