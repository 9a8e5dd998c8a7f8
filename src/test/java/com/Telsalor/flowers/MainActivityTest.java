/*
 * Runs MainActivity through its whole start-up lifecycle under Robolectric and checks that
 * SecongPage is the first activity it starts.
 */
package com.Telsalor.flowers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensTheWallpaperGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity pops the recorded intent, so a second call would return a later
        // start.
        assertEquals(SecongPage.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
