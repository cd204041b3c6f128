/*
 * Shows one of two web pages in a WebView, chosen by the "type" string extra. "howtoplay" selects
 * one page and title, any other value sets the "Point System" title, and a page loads only for
 * "pointsystem". Before that, onCreate reads the first entry of Splace_Activity.adProviders. It
 * fills two banner slots with AdMob banners when that network is "admob", or with Facebook banners
 * when it is "fb"; with no entries no banner is added. The WebView runs JavaScript and hands page
 * events to HowToPlayWebClient, which receives this activity.
 */
package com.melnofen.tipsguide;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.tips.HowToPlayWebClient;
import app.tips.core.ads.AdConfig;
import com.melnofen.tipsguide.localAd.Splace_Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class HowDoIPlayActivity extends AppCompatActivity {

    public WebView webView;
    /**
     * Created in onCreate as non-cancelable, so the back button cannot close it while it is shown.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the "type" extra; it is compared case-insensitively, so "HowToPlay" also selects the
     * how-to-play page and title.
     */
    public String pageType;

    /**
     * Adds two SMART_BANNER AdMob views, one into l_adview and one into l_adview1, each with its
     * own request and the same unit id, only when AdConfig.adsEnabled is true. Any exception is
     * swallowed, so a banner failure never stops the screen from opening.
     */
    public void loadAdmobBanners(){
        try{
            if(AdConfig.adsEnabled){

                AdView mAdView = new AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.setAdUnitId(AdConfig.bannerAdUnitId);
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.loadAd(adRequest);
                LinearLayout linearLayout= findViewById(R.id.l_adview);
                linearLayout.addView(mAdView);

                AdView mAdView1 = new AdView(getApplicationContext());
                AdRequest adRequest1 = new AdRequest.Builder().build();
                mAdView1.setAdUnitId(AdConfig.bannerAdUnitId);
                mAdView1.setAdSize(AdSize.SMART_BANNER);
                mAdView1.loadAd(adRequest1);
                LinearLayout linearLayout1= findViewById(R.id.l_adview1);
                linearLayout1.addView(mAdView1);

            }
        }catch (Exception e){}
    }

    /**
     * The lint warning for enabling JavaScript is suppressed because the WebView settings below
     * turn it on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_do_iplay);

        // Only the first provider is consulted; a network other than "admob" or "fb" adds no
        // banner.
        if (Splace_Activity.adProviders != null && Splace_Activity.adProviders.size()>0) {

            if (Splace_Activity.adProviders.get(0).network.equals("admob")) {
                loadAdmobBanners();
            } else if (Splace_Activity.adProviders.get(0).network.equals("fb")) {
                loadFacebookBanners();
            }

        }

        Bundle b = getIntent().getExtras();
        pageType = b.getString("type");

        // Example: type "pointsystem" fails this test and falls to the else branch, giving the
        // "Point System" title.
        if (pageType.equalsIgnoreCase("howtoplay")){
            getSupportActionBar().setTitle("How Do i Play");
        }else {
            getSupportActionBar().setTitle("Point System");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The same red bar color is set in MatchDetailActivity.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C61D23")));

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait ...");
            progressDialog.setCancelable(false);
        webView = findViewById(R.id.webview1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        // The client is set before loadUrl so that it already handles the first page load.
        webView.setWebViewClient(new HowToPlayWebClient(this));
        // Any type other than the two known values leaves the WebView empty, though the title is
        // still set.
        if (pageType.equalsIgnoreCase("howtoplay")){
            webView.loadUrl("https://www.dream11.com/tf/cricket/howtoplay");
        }else if (pageType.equalsIgnoreCase("pointsystem"))
        {
            webView.loadUrl("https://www.dream11.com/tf/cricket/point-system"); }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives as android.R.id.home and is handled as a back
        // press; the call still falls through to the superclass.
        if (id == android.R.id.home) {
            HowDoIPlayActivity.this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Adds two 320x50 Facebook banners, using the first provider's placement id, into
     * adViewContainer and adViewContainer1. Unlike the AdMob path, AdConfig.adsEnabled is not
     * checked here; onCreate calls this only when the first entry is "fb". Exceptions are
     * swallowed.
     */
    public void loadFacebookBanners() {
        try {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Splace_Activity.adProviders.get(0).bannerPlacementId, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();

            RelativeLayout adContainer1 = findViewById(R.id.adViewContainer1);
            com.facebook.ads.AdView adView1 = new com.facebook.ads.AdView(this, Splace_Activity.adProviders.get(0).bannerPlacementId, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer1.addView(adView1);
            adView1.loadAd();
        } catch (Exception e) {
        }

    }
}
