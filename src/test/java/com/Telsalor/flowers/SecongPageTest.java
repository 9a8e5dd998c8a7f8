/*
 * Robolectric tests of the wallpaper grid screen: its 72 cells in three columns, the intent a tap
 * sends, the every-second-tap interstitial and the rate prompt from the third launch. They also
 * cover the more-apps link, the privacy link, the banner and the insets. The ad fields on
 * MainActivity are static, so resetStaticState clears them and the AppRate singleton before each
 * test. start runs the full lifecycle and drains the main looper before returning the activity.
 */
package com.Telsalor.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void resetStaticState() throws Exception {
        // AppRate keeps its first Context in a static singleton, which outlives a test's
        // application; each test starts with a fresh one, and with no ad state.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        // The field is private, so access must be opened first. Passing null as the target works
        // because the field is static.
        singleton.setAccessible(true);
        singleton.set(null, null);
        // A zero counter makes the first tap odd, which the interstitial test's tap-by-tap
        // expectations depend on.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
    }

    private static SecongPage start() {
        SecongPage activity = Robolectric.buildActivity(SecongPage.class).setup().get();
        // Drains work queued on the main looper during setup before a test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tapCell(SecongPage activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.rcvMain);
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so only
        // positions on the first screenful can be tapped.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void gridShowsThe72WallpapersInThreeColumns() {
        RecyclerView grid = start().findViewById(R.id.rcvMain);
        assertEquals(72, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(grid.getChildAt(0).isShown());
    }

    @Test
    public void tapOnACellOpensThatWallpaperFullScreen() {
        SecongPage activity = start();
        tapCell(activity, 4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        assertEquals(activity.imgArrylist, intent.getStringArrayListExtra("list"));
        assertEquals(72, intent.getStringArrayListExtra("list").size());
    }

    @Test
    public void everySecondTapLoadsAnInterstitialAndALaterOneShowsIt() {
        SecongPage activity = start();
        // Tap 1 brings the counter to 1, an odd count, so no loader is made yet.
        tapCell(activity, 0);
        assertNull(MainActivity.mInterstitialAdLoader);

        // Tap 2 brings the counter to 2, so a loader is created and a load begins. The loaded ad
        // arrives only when the main looper runs the posted callback, which is why the test idles
        // next.
        tapCell(activity, 1);
        InterstitialAdLoader loader = MainActivity.mInterstitialAdLoader;
        assertNotNull(loader);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MainActivity.mInterstitialAd);

        // Tap 3 makes the count odd, so the same loader is kept and no ad is shown.
        tapCell(activity, 2);
        assertSame(loader, MainActivity.mInterstitialAdLoader);
        assertNull(ShadowDialog.getLatestDialog());

        // Tap 4 is even and an ad is waiting, so showing it puts up a dialog.
        tapCell(activity, 3);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
    }

    @Test
    public void rateDialogFromTheThirdLaunch() {
        // Each start is a new launch of the screen. The rate prompt stays hidden after two
        // launches and shows on the third.
        start();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        SecongPage activity = start();
        ScreenChecks.assertOpensDeveloperPage(activity, activity.findViewById(R.id.textGoMarketSecondPage));
    }

    @Test
    public void privacyClickOpensThePolicy() {
        SecongPage activity = start();
        activity.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());

        // Robolectric records started intents without launching them, so the policy screen is
        // built by hand from the captured intent.
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        TextView policy = info.findViewById(R.id.textPrivacyPolicy);
        assertEquals(info.getString(R.string.privacy_policy_text), policy.getText().toString());
        assertTrue(policy.isShown());
    }

    @Test
    public void stickyBannerShowsInTheReservedSpace() {
        ScreenChecks.assertBannerShownInReservedSpace(Robolectric.buildActivity(SecongPage.class).setup(),
                R.id.SpaceAdsSecondPage);
    }

    @Test
    public void systemBarInsetsPadTheTopTextAndTheBottomFrame() {
        SecongPage activity = start();
        // The parent of textMore1 is the view the insets are sent to, standing in for the screen's
        // inset target.
        ScreenChecks.assertInsetsPad((View) activity.findViewById(R.id.textMore1).getParent(),
                activity.findViewById(R.id.textMore1), activity.findViewById(R.id.frame1));
    }
}
