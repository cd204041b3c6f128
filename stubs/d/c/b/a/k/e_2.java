/*
 * Stand-in for the AdMob banner view (an ad service, not rebuilt): a view that shows nothing.
 */
package d.c.b.a.k;

import android.content.Context;
import android.view.View;

public class e_2 extends View {

    private String adUnitId;

    public e_2(Context context) {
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

    public void setAdSize(d_2 adSize) {
    }

    /**
     * Loads the banner: nothing to fetch here.
     */
    public void a(c_2 request) {
    }
}
