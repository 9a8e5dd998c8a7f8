// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members this app
// calls, with no network. It is not the SDK.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
