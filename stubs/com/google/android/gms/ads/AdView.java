// Stand-in for the ad SDK's banner AdView (not served here): an empty view, of no height, that
// keeps the request and lifecycle state it is given and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    AdRequest request;
    String state = "new";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** No ad is served, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }

    public void resume() {
        state = "resumed";
    }

    public void pause() {
        state = "paused";
    }

    public void destroy() {
        state = "destroyed";
    }
}
