/*
 * Checks the launcher screen. Launch resolves to PreloadData, which sets a_preload and has an ad
 * loaded once the looper idles, and its start button opens the train choice. Showing an ad uses it
 * up, and the close listener's reload lands only after idling.
 */
package com.briritro.metro_train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreloadDataTest {
    @Before
    public void setUp() {
        Flow.reset();
    }

    @Test
    public void launcherStartsPreloadWhichLoadsAnAdAndOpensTrainChoice() throws Exception {
        Activity preload = Flow.launch();
        assertTrue(preload instanceof PreloadData);
        assertEquals(1, VarsData.a_preload);
        assertTrue(PreloadData.mInterstitialAd.isLoaded());
        preload.findViewById(R.id.start).performClick();
        Flow.next(preload, CarsData.class);
    }

    @Test
    public void closingAnAdRequestsTheNext() throws Exception {
        PreloadData preload = (PreloadData) Flow.launch();
        preload.showInterstitial();
        // show clears loaded at once, while the reload from the close listener is only posted to
        // the looper.
        assertFalse(PreloadData.mInterstitialAd.isLoaded());
        Flow.idle();
        assertTrue(PreloadData.mInterstitialAd.isLoaded());
    }
}
