/*
 * Test helpers that start the app as the launcher would and step from screen to screen under
 * Robolectric. After each opening they run the posted main-looper work, so ad loads and closes
 * land before a test looks. launch finds the launcher activity through the package manager, open
 * builds any activity from an intent, and next opens what a screen started last. cars and drive
 * chain these to reach the train choice and driving screens. reset must run before each test.
 */
package com.briritro.metro_train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Walks the app from its launcher intent as Android would, Robolectric being the host.
 */
final class Flow {
    private Flow() {
    }

    // The app keeps its state in statics, which outlive a test in Robolectric's sandbox
    static void reset() {
        // Puts every static back to its starting value: flags at 0, plane at 1, ad and players
        // null.
        VarsData.a_preload = 0;
        VarsData.if_car = 0;
        VarsData.ads_was_show = 0;
        CarsData.plane = 1;
        PreloadData.mInterstitialAd = null;
        DriveData.engine_player = null;
        DriveData.horn_player = null;
        // The host's part: Robolectric's MediaPlayer plays only sources it has media info for
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the class from the manifest match, so tests open whatever activity the launcher
        // would and not a fixed one.
        ActivityInfo info = context.getPackageManager().resolveActivity(main, 0).activityInfo;
        main.setClassName(info.packageName, info.name);
        Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
        return open(type, main);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible. idle then runs
        // posted work, such as the ad load requested in onCreate.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    // Opens the screen that `from` started last
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // once, either here or by started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * Consumes the intent as next does but opens nothing, for checks that only need the target
     * class name.
     */
    static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CarsData cars() throws ClassNotFoundException {
        Activity preload = launch();
        preload.findViewById(R.id.start).performClick();
        return next(preload, CarsData.class);
    }

    static DriveData drive(int car) throws ClassNotFoundException {
        CarsData cars = cars();
        cars.findViewById(car).performClick();
        return next(cars, DriveData.class);
    }
}
