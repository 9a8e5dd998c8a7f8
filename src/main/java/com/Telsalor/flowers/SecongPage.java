/*
 * Shows a 3-column grid of 72 flower image URLs, with a banner ad, a rating prompt, a Play Store
 * developer link and a link to InfoPage. onCreate sets up insets, reserves space for the banner,
 * and creates the banner only after the ad container's first layout, so the container has a real
 * width. The interstitial logic shares static state with MainActivity (click counter, loaded ad
 * and loader). showInterstitial leads to reloadInterstitialAds, which leads to loadInterstitialAd.
 * The last one does nothing unless the loader was created first, and onDestroy clears that loader.
 */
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.flowers.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * Set in onCreate before any listener is registered, because the inset, layout and banner
     * callbacks and getAdSize all read views through it.
     */
    private ActivitySecongPageBinding mBinding;
    /**
     * Filled once per instance in onCreate, so a recreated activity starts from an empty list and
     * gets no duplicates.
     */
    ArrayList<String> imgArrylist = new ArrayList<String>();

    // Yandex banner
    private BannerAdView mediation_banner_yandex = null;


    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Enables edge-to-edge display
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Because the decor no longer fits system windows, content would draw under the status and
        // navigation bars without this. The listener runs on every inset dispatch, so the padding
        // follows rotation or bar changes. Setting padding this way also zeroes the other sides of
        // both views.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply the system bar insets as top and bottom padding
            mBinding.textMore1.setPadding(0, insets.top, 0, 0);

            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);

            // Returning the insets unconsumed lets child views still receive them.
            return windowInsets;
        });

        // getWidth() is 0 until the container is laid out, so the banner size is computed only in
        // the first layout pass.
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
        // This runs before layout, so getAdSize falls back to the screen width here. The spacer is
        // sized from the full-screen banner height, so the grid leaves room before the ad arrives.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();

        // monitor() records this launch, and showRateDialogIfMeetsConditions shows the dialog only
        // once the install-day, launch-count and remind-interval thresholds set here are reached.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int i) {
                        // The button id is only logged; no other action depends on which button
                        // was pressed.
                        Log.d(SecongPage.class.getName(), Integer.toString(i));
                    }
                })
                .monitor();
        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);


        // Go to market
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limited to the Play Store package, so no app chooser appears. If that package is
                // missing, startActivity throws ActivityNotFoundException and the tap opens nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                intent.setPackage("com.android.vending");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("GoMarket", "No Play Store to open the developer page", e);
                }
            }
        });

        // Click Privicy Police
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent to another screen of this app, so no resolution failure is
                // caught here.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });

        // Full Wallpaper
        imgArrylist.add("https://media.example/flowers/flowers1.jpg");
        // URLs are added in order, so adapter position n holds flowers(n+1).jpg, for example
        // position 0 is flowers1.jpg.
        imgArrylist.add("https://media.example/flowers/flowers2.jpg");
        imgArrylist.add("https://media.example/flowers/flowers3.jpg");
        imgArrylist.add("https://media.example/flowers/flowers4.jpg");
        imgArrylist.add("https://media.example/flowers/flowers5.jpg");
        imgArrylist.add("https://media.example/flowers/flowers6.jpg");
        imgArrylist.add("https://media.example/flowers/flowers7.jpg");
        imgArrylist.add("https://media.example/flowers/flowers8.jpg");
        imgArrylist.add("https://media.example/flowers/flowers9.jpg");
        imgArrylist.add("https://media.example/flowers/flowers10.jpg");
        imgArrylist.add("https://media.example/flowers/flowers11.jpg");
        imgArrylist.add("https://media.example/flowers/flowers12.jpg");
        imgArrylist.add("https://media.example/flowers/flowers13.jpg");
        imgArrylist.add("https://media.example/flowers/flowers14.jpg");
        imgArrylist.add("https://media.example/flowers/flowers15.jpg");
        imgArrylist.add("https://media.example/flowers/flowers16.jpg");
        imgArrylist.add("https://media.example/flowers/flowers17.jpg");
        imgArrylist.add("https://media.example/flowers/flowers18.jpg");
        imgArrylist.add("https://media.example/flowers/flowers19.jpg");
        imgArrylist.add("https://media.example/flowers/flowers20.jpg");
        imgArrylist.add("https://media.example/flowers/flowers21.jpg");
        imgArrylist.add("https://media.example/flowers/flowers22.jpg");
        imgArrylist.add("https://media.example/flowers/flowers23.jpg");
        imgArrylist.add("https://media.example/flowers/flowers24.jpg");
        imgArrylist.add("https://media.example/flowers/flowers25.jpg");
        imgArrylist.add("https://media.example/flowers/flowers26.jpg");
        imgArrylist.add("https://media.example/flowers/flowers27.jpg");
        imgArrylist.add("https://media.example/flowers/flowers28.jpg");
        imgArrylist.add("https://media.example/flowers/flowers29.jpg");
        imgArrylist.add("https://media.example/flowers/flowers30.jpg");
        imgArrylist.add("https://media.example/flowers/flowers31.jpg");
        imgArrylist.add("https://media.example/flowers/flowers32.jpg");
        imgArrylist.add("https://media.example/flowers/flowers33.jpg");
        imgArrylist.add("https://media.example/flowers/flowers34.jpg");
        imgArrylist.add("https://media.example/flowers/flowers35.jpg");
        imgArrylist.add("https://media.example/flowers/flowers36.jpg");
        imgArrylist.add("https://media.example/flowers/flowers37.jpg");
        imgArrylist.add("https://media.example/flowers/flowers38.jpg");
        imgArrylist.add("https://media.example/flowers/flowers39.jpg");
        imgArrylist.add("https://media.example/flowers/flowers40.jpg");
        imgArrylist.add("https://media.example/flowers/flowers41.jpg");
        imgArrylist.add("https://media.example/flowers/flowers42.jpg");
        imgArrylist.add("https://media.example/flowers/flowers43.jpg");
        imgArrylist.add("https://media.example/flowers/flowers44.jpg");
        imgArrylist.add("https://media.example/flowers/flowers45.jpg");
        imgArrylist.add("https://media.example/flowers/flowers46.jpg");
        imgArrylist.add("https://media.example/flowers/flowers47.jpg");
        imgArrylist.add("https://media.example/flowers/flowers48.jpg");
        imgArrylist.add("https://media.example/flowers/flowers49.jpg");
        imgArrylist.add("https://media.example/flowers/flowers50.jpg");
        imgArrylist.add("https://media.example/flowers/flowers51.jpg");
        imgArrylist.add("https://media.example/flowers/flowers52.jpg");
        imgArrylist.add("https://media.example/flowers/flowers53.jpg");
        imgArrylist.add("https://media.example/flowers/flowers54.jpg");
        imgArrylist.add("https://media.example/flowers/flowers55.jpg");
        imgArrylist.add("https://media.example/flowers/flowers56.jpg");
        imgArrylist.add("https://media.example/flowers/flowers57.jpg");
        imgArrylist.add("https://media.example/flowers/flowers58.jpg");
        imgArrylist.add("https://media.example/flowers/flowers59.jpg");
        imgArrylist.add("https://media.example/flowers/flowers60.jpg");
        imgArrylist.add("https://media.example/flowers/flowers61.jpg");
        imgArrylist.add("https://media.example/flowers/flowers62.jpg");
        imgArrylist.add("https://media.example/flowers/flowers63.jpg");
        imgArrylist.add("https://media.example/flowers/flowers64.jpg");
        imgArrylist.add("https://media.example/flowers/flowers65.jpg");
        imgArrylist.add("https://media.example/flowers/flowers66.jpg");
        imgArrylist.add("https://media.example/flowers/flowers67.jpg");
        imgArrylist.add("https://media.example/flowers/flowers68.jpg");
        imgArrylist.add("https://media.example/flowers/flowers69.jpg");
        imgArrylist.add("https://media.example/flowers/flowers70.jpg");
        imgArrylist.add("https://media.example/flowers/flowers71.jpg");
        imgArrylist.add("https://media.example/flowers/flowers72.jpg");


        // Three columns with 72 items gives 24 rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is built after the list is complete, so it sees all 72 entries from its
        // first bind.
        RecyclerViewAdapter itemAdapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(itemAdapter);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner, and the loader that holds this activity, when the screen closes.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        MainActivity.mInterstitialAdLoader = null;
        // The banner is released before the superclass tears the activity down.
        super.onDestroy();
    }



    // Yandex Interstitial
    public void showInterstitial() {
        // Show the ad on every second click if it's ready.
        MainActivity.clickCounterAd++;
        // The counter is static in MainActivity, so its parity carries across screens. Calls 1 and
        // 3 do nothing, and calls 2 and 4 show an ad and reload. If the counter wraps from
        // Integer.MAX_VALUE to MIN_VALUE (even), % 2 still gives 0 on even values and -1 on odd
        // ones, so the alternation continues.
        if (MainActivity.clickCounterAd % 2 == 0) {
            // Null when no ad has loaded yet or the last one was already shown. A reload still
            // starts in that case.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
                // An ad shows once, so it is not shown again if the reload below fails.
                MainActivity.mInterstitialAd = null;
            }
            // Preload the next interstitial ad
            reloadInterstitialAds();
        }
    }

    // Creates a new interstitial loader and starts loading an ad, unless this activity is destroyed.
    public void reloadInterstitialAds() {
        // Stops a loader from being created with a destroyed activity as its context.
        if (!isDestroyed()) {
            // Each call replaces the shared loader, so any earlier loader's result no longer has a
            // reference kept here.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                // The loaded ad goes into the shared MainActivity field, replacing any unshown
                // one, and showInterstitial picks it up on the next even click.
                @Override
                public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                    // The ad was loaded successfully. Now you can show loaded ad.
                    MainActivity.mInterstitialAd = interstitialAd;

                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                // On failure mInterstitialAd stays null. The next even click then shows nothing
                // and starts another reload.
                @Override
                public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
                    // Ad failed to load with AdRequestError.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });

            // Start loading the interstitial ad
            loadInterstitialAd();
        } else {
            Log.e ("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    /**
     * Depends on reloadInterstitialAds having set the loader. After onDestroy nulls it, a call
     * here is a no-op.
     */
    public void loadInterstitialAd() {
        if (MainActivity.mInterstitialAdLoader != null) {
            // The ad unit ID comes from string resources, so it can change without code edits.
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }


    // Yandex Banner
    /**
     * Computes the sticky banner size from the ad container width.
     */
    @NonNull
    private BannerAdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        // The width is in pixels; it is 0 before the first layout.
        float widthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }

        float density = outMetrics.density;

        // Converts pixels to dp, the unit stickySize takes. Example: 1080 px at density 2.625
        // gives 411.43, which rounds to 411 dp.
        int adWidth = Math.round(widthPixels / density);
        // The returned size fixes the banner height that getHeightInPixels reports to the spacer
        // in onCreate.
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Configures the BannerAdView already in the layout rather than creating a new one. It is
     * returned so onDestroy can destroy it.
     */
    private BannerAdView loadBannerAd(@NonNull BannerAdSize bannerAdSize) {
        final BannerAdView myBannerAdViewYandex = mBinding.adContainerView;
        myBannerAdViewYandex.setAdSize(bannerAdSize);
        myBannerAdViewYandex.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID)); // Banner ID
        myBannerAdViewYandex.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If a load completes after the activity is destroyed, the banner is destroyed
                // here instead of being kept alive.
                if (isDestroyed() && mediation_banner_yandex != null) {
                    mediation_banner_yandex.destroy();
                }
            }

            // Failures are neither retried nor logged, and the spacer sized in onCreate keeps its
            // height.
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
        // The caller stores this in mediation_banner_yandex, which both onDestroy and the
        // onAdLoaded check read.
        return myBannerAdViewYandex;
    }
}
