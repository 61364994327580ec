// Stand-in for the ad SDK's AdListener (not served here); the stand-in AdView calls none of it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
