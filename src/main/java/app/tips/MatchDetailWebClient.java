/*
 * Shows MatchDetailActivity's progress dialog while its WebView loads and dismisses it once
 * loading ends. Both steps catch and print any Exception, so the call to the base WebViewClient
 * still runs.
 */
package app.tips;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melnofen.tipsguide.MatchDetailActivity;

public class MatchDetailWebClient extends WebViewClient {

    public final MatchDetailActivity activity;
    public MatchDetailWebClient(MatchDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            if (activity.progressDialog != null) {
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            // There is no null check here, so a missing dialog ends up in the catch block.
            activity.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageStarted(view, url, favicon);
    }
}
