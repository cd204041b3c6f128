/*
 * Stand-in for the Facebook Audience Network banner (an ad service, not rebuilt): a view that
 * shows nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    private final String placementId;

    /**
     * The size is dropped here, while the real banner uses it for its layout.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * No ad is shown, so it takes no room.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Nothing to fetch here.
     */
    public void loadAd() {
    }
}
