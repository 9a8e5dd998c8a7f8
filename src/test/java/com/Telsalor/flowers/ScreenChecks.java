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
    }

    static void assertBannerShownInReservedSpace(BannerAdView banner, View space) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banner.getChildCount());
        View ad = banner.getChildAt(0);
        assertTrue(ad.isShown());
        assertTrue(ad.getHeight() > 0);
        assertEquals(ad.getHeight(), space.getLayoutParams().height);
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
