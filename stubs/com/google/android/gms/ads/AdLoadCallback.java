/* Stand-in for Google Mobile Ads (not served here): hears whether an ad of kind T loaded. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
