/* Stand-in for Google Mobile Ads (not served here): a request for an ad; it carries nothing. */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
