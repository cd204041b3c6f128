/*
 * Shows a sports web page in a WebView, picked by the "matchno" string extra. Values "1" to "6"
 * each map to one fixed page, and any other value loads nothing. Banners come first, chosen by the
 * first entry of Splace_Activity.adProviders as in the other screens: two AdMob banners for
 * "admob", two Facebook banners for "fb". The WebView is set up inside a try that only logs
 * failures, and MatchDetailWebClient, given this activity, then handles page events. onDestroy
 * dismisses progressDialog if it is still showing.
 */
package com.melnofen.tipsguide;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.tips.MatchDetailWebClient;
import app.tips.core.ads.AdConfig;
import com.melnofen.tipsguide.localAd.Splace_Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MatchDetailActivity extends AppCompatActivity {

    /**
     * Assigned inside the try in onCreate, while loadUrl further down uses it outside that try.
     */
    public WebView webView;
    /**
     * Dismissed in onDestroy, since a dialog still showing when its activity is destroyed leaks
     * its window.
     */
    public ProgressDialog progressDialog;

    /**
     * Same two-slot AdMob banner setup as the other screens: both slots are filled only when
     * AdConfig.adsEnabled is true, and exceptions are swallowed.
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


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail);

        // Only the first provider is consulted; any other network string adds no banner.
        if (Splace_Activity.adProviders != null && Splace_Activity.adProviders.size()>0) {

            if (Splace_Activity.adProviders.get(0).network.equals("admob")) {
                loadAdmobBanners();
            } else if (Splace_Activity.adProviders.get(0).network.equals("fb")) {
                loadFacebookBanners();
            }
        }
        try {
            // The dialog takes the activity rather than the application context, because a dialog
            // needs an activity window to show.
            progressDialog = new ProgressDialog(MatchDetailActivity.this);
            progressDialog.setMessage("Please wait ...");
            progressDialog.setCancelable(false);

            webView = findViewById(R.id.webview1);


            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            // The client is set before any loadUrl below, so the first page load already goes
            // through it.
            webView.setWebViewClient(new MatchDetailWebClient(this));
        } catch (Exception e) {
            e.printStackTrace();

        }
        getSupportActionBar().setTitle("Dream11 Tips & Guide");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C61D23")));

        // matchno is matched with equals against exact strings: "01" or " 1" matches no branch,
        // and the page stays blank.
        Bundle b = getIntent().getExtras();
        // Example: matchno "3" fails the first two tests and loads the third page.
        if (b.getString("matchno").equals("1")) {
            webView.loadUrl("https://fancode.com/cricket/");
        }else if (b.getString("matchno").equals("2")){
            webView.loadUrl("https://fancode.com/football/");
        }else if (b.getString("matchno").equals("3")){
            webView.loadUrl("https://fancode.com/hockey/");
        }else if (b.getString("matchno").equals("4")){
            webView.loadUrl("https://fancode.com/kabaddi/");
        }else if (b.getString("matchno").equals("5")){
            webView.loadUrl("https://fancode.com/nba/");
        }else if (b.getString("matchno").equals("6")){
            webView.loadUrl("https://m.cricbuzz.com/");
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a failure in onCreate's try before the dialog was created.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives as android.R.id.home and acts as a back press;
        // the superclass still handles the item afterwards.
        if (id == android.R.id.home) {
            MatchDetailActivity.this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds two 320x50 Facebook banners with the first provider's placement id into the two
     * containers. AdConfig.adsEnabled is not checked, and any exception is swallowed so the page
     * still loads.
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
