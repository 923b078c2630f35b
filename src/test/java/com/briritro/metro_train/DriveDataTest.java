/*
 * Checks the driving screen reached by launch, start and a train button: which train picture, road
 * frame time and engine sound it begins with, and what its overlay, speed, horn and back controls
 * do. It also checks how the engine and horn MediaPlayers held in DriveData statics end up, read
 * back through Robolectric's MediaPlayer shadow by source resource id and state. Every test resets
 * the statics first.
 */
package com.briritro.metro_train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class DriveDataTest {
    @Before
    public void setUp() {
        Flow.reset();
    }

    /**
     * Also asserts that the road animation is running, so every caller checks that along with the
     * frame time it reads.
     */
    private static AnimationDrawable road(DriveData drive) {
        AnimationDrawable road = (AnimationDrawable) ((ImageView) drive.findViewById(R.id.main_bg)).getDrawable();
        assertTrue(road.isRunning());
        return road;
    }

    /**
     * Reads the static engine player each time, so after a swap it checks the new player. The
     * engine must play its sound on a loop.
     */
    private static void assertEngine(int sound) {
        assertEquals(sound, shadowOf(DriveData.engine_player).getSourceResId());
        assertTrue(DriveData.engine_player.isPlaying());
        assertTrue(DriveData.engine_player.isLooping());
    }

    /**
     * Returns the resource id that the train image's drawable was created from.
     */
    private static int train(DriveData drive) {
        return shadowOf(((ImageView) drive.findViewById(R.id.whatcar)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void closingTheAdStartsDrivingTheChosenTrain() throws Exception {
        // Flow.drive passes through CarsData, whose ad is shown and closed at once; driving is
        // expected to begin from that close.
        DriveData drive = Flow.drive(R.id.car1);
        assertEquals(R.drawable.plane_1s, train(drive));
        // 200 ms per frame is the normal road speed; the speed button changes it to 80 and back.
        assertEquals(200, road(drive).getDuration(0));
        assertEngine(R.raw.car_normal);
    }

    @Test
    public void withNoAdReadyDrivingStartsAtOnce() throws Exception {
        CarsData cars = Flow.cars();
        // A new ad that was never loaded replaces the shared one, so nothing can be shown and
        // driving must begin without an ad close.
        PreloadData.mInterstitialAd = new InterstitialAd(cars);
        cars.findViewById(R.id.car2).performClick();
        DriveData drive = Flow.next(cars, DriveData.class);
        assertEquals(R.drawable.plane_2s, train(drive));
        assertEngine(R.raw.car_normal);
    }

    @Test
    public void aSkippedAdStillStartsDriving() throws Exception {
        CarsData cars = Flow.cars();
        // With ads_was_show at 1, the ad is skipped: the flag is expected back at 0 and the ad
        // still loaded, and driving still starts.
        VarsData.ads_was_show = 1;
        cars.findViewById(R.id.car1).performClick();
        DriveData drive = Flow.next(cars, DriveData.class);
        assertEquals(0, VarsData.ads_was_show);
        assertTrue(PreloadData.mInterstitialAd.isLoaded());
        assertEquals(R.drawable.plane_1s, train(drive));
        assertEngine(R.raw.car_normal);
    }

    @Test
    public void overlayButtonTogglesTheRule() throws Exception {
        DriveData drive = Flow.drive(R.id.car1);
        View rule = drive.findViewById(R.id.rule);
        assertEquals(View.INVISIBLE, rule.getVisibility());
        drive.findViewById(R.id.func2).performClick();
        assertEquals(View.VISIBLE, rule.getVisibility());
        drive.findViewById(R.id.func2).performClick();
        assertEquals(View.INVISIBLE, rule.getVisibility());
    }

    @Test
    public void speedButtonSwitchesRoadAndEngineAndBack() throws Exception {
        DriveData drive = Flow.drive(R.id.car1);
        MediaPlayer normal = DriveData.engine_player;
        // The first press is expected to release the normal player (END) and put a new looping
        // fast player in the static. The second press swaps back in the same way.
        drive.findViewById(R.id.func3).performClick();
        assertEquals(80, road(drive).getDuration(0));
        assertEngine(R.raw.car_speed);
        assertEquals(State.END, shadowOf(normal).getState());
        MediaPlayer fast = DriveData.engine_player;
        drive.findViewById(R.id.func3).performClick();
        assertEquals(200, road(drive).getDuration(0));
        assertEngine(R.raw.car_normal);
        assertEquals(State.END, shadowOf(fast).getState());
    }

    @Test
    public void hornButtonPlaysTheHorn() throws Exception {
        DriveData drive = Flow.drive(R.id.car1);
        drive.findViewById(R.id.func4).performClick();
        assertEquals(R.raw.horn, shadowOf(DriveData.horn_player).getSourceResId());
        assertTrue(DriveData.horn_player.isPlaying());
        assertEngine(R.raw.car_normal);
        MediaPlayer first = DriveData.horn_player;
        // A second press replaces the horn player. After two seconds of main-looper time, both
        // horn players are expected to be released.
        drive.findViewById(R.id.func4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.END, shadowOf(DriveData.horn_player).getState());
    }

    @Test
    public void backButtonKeyAndPauseStopTheEngine() throws Exception {
        DriveData drive = Flow.drive(R.id.car1);
        MediaPlayer engine = DriveData.engine_player;
        // Back button, back key and onPause are each expected to stop, not release, the engine
        // (STOPPED). The func3 press between checks puts a fresh player in the static, so each
        // check looks at a different one.
        drive.findViewById(R.id.back).performClick();
        assertEquals(State.STOPPED, shadowOf(engine).getState());
        assertEquals(CarsData.class.getName(), Flow.started(drive));
        drive.findViewById(R.id.func3).performClick();
        engine = DriveData.engine_player;
        drive.onBackPressed();
        assertEquals(State.STOPPED, shadowOf(engine).getState());
        assertEquals(CarsData.class.getName(), Flow.started(drive));
        drive.findViewById(R.id.func3).performClick();
        engine = DriveData.engine_player;
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(drive);
        assertEquals(State.STOPPED, shadowOf(engine).getState());
    }

    @Test
    public void anAdClosedAfterGoingBackDoesNotDriveAgain() throws Exception {
        DriveData drive = Flow.drive(R.id.car1);
        MediaPlayer engine = DriveData.engine_player;
        // CarsData still shows its ad when reopened. That close must not start driving again, so
        // if_car is expected at 0 and the engine player unchanged.
        drive.findViewById(R.id.back).performClick();
        Flow.next(drive, CarsData.class);
        assertEquals(0, VarsData.if_car);
        assertSame(engine, DriveData.engine_player);
    }
}
