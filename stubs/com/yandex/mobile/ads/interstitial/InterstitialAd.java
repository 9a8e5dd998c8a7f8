// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members this app
// calls, with no network. It is not the SDK.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

/** Showing puts up a plain dialog with the word "Ad", which the user closes. */
public class InterstitialAd {
    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .show();
    }
}
