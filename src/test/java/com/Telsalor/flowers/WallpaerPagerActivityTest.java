/*
 * Robolectric tests of the full-screen pager. Each test launches it with a fresh intent carrying a
 * 72-URL list, as a grid tap would. They cover the starting page, the back control, the more-apps
 * link, the banner and the insets. Checks shared with the grid's tests come from ScreenChecks.
 */
package com.Telsalor.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    private static ActivityController<WallpaerPagerActivity> launch(Intent intent) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 72; i++) {
            // Only the list's size and order are checked, giving pages 0 to 71 for flowers1 to
            // flowers72.
            list.add("https://media.example/flowers/flowers" + i + ".jpg");
        }
        intent.putStringArrayListExtra("list", list);
        // Returns the controller rather than the activity because the banner check needs it to
        // destroy the screen.
        return Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup();
    }

    private static WallpaerPagerActivity start(Intent intent) {
        return launch(intent).get();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class);
    }

    @Test
    public void opensAtTheTappedWallpaperOrTheFirst() {
        ViewPager pager = start(intent().putExtra("pos", 5)).findViewById(R.id.viewPager);
        assertEquals(72, pager.getAdapter().getCount());
        // A pos of 5 opens the pager on its sixth page, index 5.
        assertEquals(5, pager.getCurrentItem());

        // With no pos extra, the pager opens at index 0.
        pager = start(intent()).findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backClosesThePager() {
        WallpaerPagerActivity activity = start(intent());
        activity.findViewById(R.id.linerImageBack).performClick();
        // isFinishing turns true as soon as finish is called, before the activity is destroyed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        WallpaerPagerActivity activity = start(intent());
        ScreenChecks.assertOpensDeveloperPage(activity, activity.findViewById(R.id.textButton2));
    }

    @Test
    public void stickyBannerShowsInTheReservedSpace() {
        ScreenChecks.assertBannerShownInReservedSpace(launch(intent()), R.id.spaceAdFullWallpaper);
    }

    @Test
    public void systemBarInsetsPadTheTopTextAndTheBottomFrame() {
        WallpaerPagerActivity activity = start(intent());
        ScreenChecks.assertInsetsPad((View) activity.findViewById(R.id.textMore2).getParent(),
                activity.findViewById(R.id.textMore2), activity.findViewById(R.id.frame2));
    }
}
