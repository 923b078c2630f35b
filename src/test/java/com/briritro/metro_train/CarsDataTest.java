/*
 * Reaches the train choice screen by a real launch and checks where each of its buttons sends the
 * user and what that does to the shared ad and the static flags. Each test starts with Flow.reset,
 * so statics left by an earlier test do not carry over.
 */
package com.briritro.metro_train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarsDataTest {
    @Before
    public void setUp() {
        Flow.reset();
    }

    @Test
    public void eachTrainOpensDrivingWithItsPlane() throws Exception {
        CarsData cars = Flow.cars();
        // Clicking car2 before car1 shows that plane follows the clicked button and not the value
        // 1 that reset leaves.
        cars.findViewById(R.id.car2).performClick();
        assertEquals(DriveData.class.getName(), Flow.started(cars));
        assertEquals(2, CarsData.plane);
        cars.findViewById(R.id.car1).performClick();
        assertEquals(DriveData.class.getName(), Flow.started(cars));
        assertEquals(1, CarsData.plane);
    }

    @Test
    public void withoutPreloadingItSendsTheUserToPreloadData() {
        // Opening CarsData directly skips PreloadData, so a_preload stays 0 and the screen is
        // expected to start PreloadData.
        CarsData cars = Flow.open(CarsData.class, null);
        assertEquals(PreloadData.class.getName(), Flow.started(cars));
        assertEquals(0, VarsData.a_preload);
    }

    @Test
    public void backButtonAndKeyOpenPreloadDataAndUseUpTheAd() throws Exception {
        CarsData cars = Flow.cars();
        cars.findViewById(R.id.back).performClick();
        assertEquals(PreloadData.class.getName(), Flow.started(cars));
        assertFalse(PreloadData.mInterstitialAd.isLoaded());
        // The ad loaded at launch is used up by the back button. Idling lets the reload that
        // PreloadData's close listener posted land, so the back key has a loaded ad of its own to
        // use up.
        Flow.idle();
        cars.onBackPressed();
        assertEquals(PreloadData.class.getName(), Flow.started(cars));
        assertFalse(PreloadData.mInterstitialAd.isLoaded());
    }

    @Test
    public void enteringShowsTheAdUnlessOneIsToBeSkipped() throws Exception {
        Activity preload = Flow.launch();
        preload.findViewById(R.id.start).performClick();
        // A one-slot array lets the anonymous listener count. Replacing the listener also drops
        // PreloadData's reload on close.
        int[] closed = {0};
        PreloadData.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
            }
        });
        // Opening CarsData is expected to show the loaded ad once. The ad closes at once, so the
        // count goes from 0 to 1.
        Flow.next(preload, CarsData.class);
        assertEquals(1, closed[0]);
        // A fresh ad is loaded here, but with ads_was_show at 1 CarsData is expected to skip it.
        // The count stays 1 and the flag goes back to 0.
        PreloadData.startGame();
        Flow.idle();
        VarsData.ads_was_show = 1;
        Flow.open(CarsData.class, null);
        assertEquals(1, closed[0]);
        assertEquals(0, VarsData.ads_was_show);
    }
}
