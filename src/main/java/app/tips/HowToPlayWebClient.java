/*
 * Drives the loading screen of HowDoIPlayActivity's WebView. When a page starts, the activity's
 * progress dialog is shown. When it finishes, a script hides the page's first header element, the
 * view is made visible and the dialog is dismissed. The activity's webView and progressDialog
 * fields are read directly, so both must be set before any page loads.
 */
package app.tips;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melnofen.tipsguide.HowDoIPlayActivity;

public class HowToPlayWebClient extends WebViewClient{
    public final HowDoIPlayActivity activity;

    public HowToPlayWebClient(HowDoIPlayActivity activity){
        this.activity=activity;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        // The script runs inside the loaded page and acts on the element at index 0 of its header
        // elements.
        activity.webView.loadUrl("javascript:(function() { " +
                "var head = document.getElementsByTagName('header')[0].style.display = 'none'; " +
                "})()");
        // The view shows only once the header is hidden.
        activity.webView.setVisibility(View.VISIBLE);
        // Dismissal is skipped when the dialog is null or already hidden, and any exception is
        // printed rather than thrown, so the call to the base class still happens.
        try{
            if(activity.progressDialog!=null) {
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
            }
        }
        catch (Exception e){ e.printStackTrace();
        }
        super.onPageFinished(view, url);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // There is no null check here, so progressDialog must exist before the first page starts
        // loading.
        activity.progressDialog.show();
        super.onPageStarted(view, url, favicon);

    }
}
