// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members this app
// calls, with no network. It is not the SDK.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner is the given width and 50 dp high. */
public class BannerAdSize {
    private static final int STICKY_HEIGHT_DP = 50;
    private final int widthDp;

    private BannerAdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp);
    }

    public int getWidthInPixels(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(STICKY_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }
}
