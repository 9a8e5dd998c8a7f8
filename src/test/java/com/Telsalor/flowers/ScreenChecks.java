/*
 * Holds assertions that both screen tests call with their own views and ids. They cover the
 * more-apps link's market intent, the banner filling its reserved space and going away on destroy,
 * and system-bar insets turning into padding. Each one expects a fully set-up activity. The banner
 * check destroys its screen, so it must be the last thing a test does with it.
 */
package com.Telsalor.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.yandex.mobile.ads.banner.BannerAdView;

import org.robolectric.android.controller.ActivityController;

/** The checks that both screens share: more apps, the sticky banner, and edge to edge. */
final class ScreenChecks {
    private ScreenChecks() {
    }

    static void assertOpensDeveloperPage(Activity activity, View moreApps) {
        moreApps.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.vending", intent.getPackage());
        assertTrue(intent.getDataString().contains("/store/apps/developer?id="));

        // Where the Play Store is missing, the tap opens nothing and the screen stays.
        shadowOf(activity.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric throw on an intent that nothing resolves, so
        // this click passes only if the screen catches that failure.
        moreApps.performClick();
    }

    static void assertBannerShownInReservedSpace(ActivityController<?> screen, int spaceId) {
        BannerAdView banner = screen.get().findViewById(R.id.adContainerView);
        View space = screen.get().findViewById(spaceId);
        // Runs any work the screen queued on the main looper before the banner's children are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banner.getChildCount());
        View ad = banner.getChildAt(0);
        assertTrue(ad.isShown());
        assertTrue(ad.getHeight() > 0);
        // The ad's 50 dp sticky height is scaled by display density. At density 2 the ad and the
        // Space are both 100 px high.
        assertEquals(ad.getHeight(), space.getLayoutParams().height);

        // Leaving the screen destroys the banner.
        screen.destroy();
        assertEquals(0, banner.getChildCount());
    }

    static void assertInsetsPad(View root, View topText, View bottomFrame) {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 40, 0, 60))
                .build();
        ViewCompat.dispatchApplyWindowInsets(root, insets);
        assertEquals(40, topText.getPaddingTop());
        assertEquals(60, bottomFrame.getPaddingBottom());
    }
}
