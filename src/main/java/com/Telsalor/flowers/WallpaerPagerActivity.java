package com.Telsalor.flowers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.flowers.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

/**
 * Full-screen pager over the wallpaper list received in the intent, opened at the tapped position,
 * with a sticky banner at the bottom.
 */
public class WallpaerPagerActivity extends AppCompatActivity {
    private ActivityWallpaerPagerBinding mBinding;
    ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Index of the first page to show, taken from the "pos" extra.
     */
    int pos;

    // Yandex banner
    private BannerAdView mediation_banner_yandex = null;


    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout for this activity
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Enables edge-to-edge display
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Pads the top text below the status bar and the bottom frame above the navigation bar,
        // leaving the insets unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply the system bar insets as top and bottom padding
            mBinding.textMore2.setPadding(0, insets.top, 0, 0);

            mBinding.frame2.setPadding(0, 0, 0, insets.bottom);

            return windowInsets;
        });

        mBinding.adContainerView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removes the listener so the banner is only created
                                // once.
                                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // Create a new ad view.
                                mediation_banner_yandex = loadBannerAd(getAdSize());
                            }
                        });

        // This runs before layout, so the reserved banner height is based on the full screen
        // width.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();



        // Defaults to 0, the first page, when the extra is missing.
        pos = getIntent().getIntExtra("pos", 0);
        // Replaces the field's empty list. getStringArrayListExtra returns null when "list" is
        // absent.
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter pagerAdapter = new PagerAdapter(this, allImageList);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, because the pager has no pages to select until the adapter is
        // set.
        mBinding.viewPager.setCurrentItem(pos);

        // Go to market
        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Limited to the Play Store package. If that package is missing, startActivity
                // throws ActivityNotFoundException and the tap opens nothing.
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                intent.setPackage("com.android.vending");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("GoMarket", "No Play Store to open the developer page", e);
                }
            }
        });

        // BackPress
        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back control behaves the same as the system back action.
                onBackPressed();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the banner when the screen closes.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }


    // Yandex Banner
    /**
     * Computes the sticky banner size from the ad container width.
     */
    @NonNull
    private BannerAdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }

        float density = outMetrics.density;

        // Pixel-to-dp conversion for the sticky size. For example, 720 px at density 2.0 gives 360
        // dp.
        int adWidth = Math.round(widthPixels / density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(@NonNull BannerAdSize bannerAdSize) {
        final BannerAdView myBannerAdViewYandex = mBinding.adContainerView;
        myBannerAdViewYandex.setAdSize(bannerAdSize);
        myBannerAdViewYandex.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID)); // Banner ID
        myBannerAdViewYandex.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Destroys the banner if the activity finished while the ad was still loading.
                if (isDestroyed() && mediation_banner_yandex != null) {
                    mediation_banner_yandex.destroy();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {
            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onLeftApplication() {
                // Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad.
            }

            @Override
            public void onReturnedToApplication() {
                // Called when user returned to application after click.
            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {
                // Called when an impression is recorded for an ad.
            }
        });

        // Create an ad request.
        final AdRequest adRequestYandex = new AdRequest.Builder().build();

        // Start loading the ad.
        myBannerAdViewYandex.loadAd(adRequestYandex);

        return myBannerAdViewYandex;
    }

}
