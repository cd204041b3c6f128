/*
 * Stand-in for the AdMob banner view (an ad service, not rebuilt): a view that shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * No ad is shown, so it takes no room.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The size is discarded and loadAd checks nothing here, while AdMob's view requires a size and
     * unit id before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    /**
     * Nothing to fetch here.
     */
    public void loadAd(AdRequest request) {
    }
}
