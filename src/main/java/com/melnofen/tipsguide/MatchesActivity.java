/*
 * Shows a fixed list of six sports and, when a row is tapped, opens MatchDetailActivity with a
 * match number tied to that row, sometimes showing a full-screen ad first. onCreate reads the
 * first entry of the static Splace_Activity.adProviders list once to pick AdMob or Facebook,
 * places two banners and starts loading that network's interstitial. Each tap reads the same list
 * again to decide whether to show the loaded interstitial or go straight to the detail screen. The
 * tap handler writes matchNo before it takes any branch, and openMatchDetail reads that field when
 * it runs, so the number sent belongs to the last tapped row.
 */
package com.melnofen.tipsguide;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.NetworkUtils;

import com.melnofen.tipsguide.localAd.Splace_Activity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import app.tips.MatchAdapter;
import app.tips.MatchesAdListener;
import app.tips.MatchesInterstitialListener;
import app.tips.Tip;
import app.tips.core.ads.AdConfig;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * All state lives in public fields, and the two interstitial fields are filled only for the
 * network named by the first provider, so at most one of them is non-null after onCreate.
 */
public class MatchesActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Filled fresh in onCreate, and its order fixes the row positions the tap handler switches on,
     * so reordering the entries changes which match number each label sends.
     */
    public ArrayList<Tip> sportList = null;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public InterstitialAd fInterstitialAd;
    /**
     * Set to the tapped position plus one (1 to 6) in the Facebook branch of each tap, whether or
     * not an ad is then shown; nothing in this class reads it.
     */
    public int facebookAdIndex;
    /**
     * Set to the tapped position plus one (1 to 6) in the AdMob branch of each tap, before the
     * enabled and loaded checks; nothing in this class reads it.
     */
    public int admobAdIndex;
    /**
     * Sent as the "matchno" extra and null until the first tap; row 0 gives "1", row 1 gives "6",
     * and rows 2 to 5 give "2" to "5", so tapping Live Cricket Score sends "6".
     */
    public String matchNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matches);

        // Ads are set up only when the provider list exists and is non-empty; otherwise no banner
        // or interstitial is created and every tap opens the detail screen directly.
        if (Splace_Activity.adProviders != null) {
            if (Splace_Activity.adProviders.size() > 0) {
                // Only the first provider decides, and a network string other than "admob" or "fb"
                // leaves the screen without any ads.
                if (Splace_Activity.adProviders.get(0).network.equals("admob")) {
                    loadAdmobBanners();

                    try {
                        // Built with the application context; any exception in these steps is
                        // swallowed and onCreate carries on with the rest of the screen.
                        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                        // AdConfig.adsEnabled does not gate this load. It only gates the banners and
                        // the later show() calls.
                        mInterstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId);
                        // The listener is given this activity, so it can reach the public fields
                        // and methods above, including matchNo and openMatchDetail.
                        mInterstitialAd.setAdListener(new MatchesAdListener(this));
                        loadAdmobInterstitial();
                    } catch (Exception e) {
                    }
                } else if (Splace_Activity.adProviders.get(0).network.equals("fb")) {

                    loadFacebookBanners();
                    // The Facebook path ignores AdConfig.adsEnabled. Its banners and interstitial
                    // both use the first provider's ids.
                    fInterstitialAd = new InterstitialAd(this, Splace_Activity.adProviders.get(0).interstitialPlacementId);
                    try {
                        fInterstitialAd.setAdListener(new MatchesInterstitialListener(this));
                        fInterstitialAd.loadAd();
                    } catch (Exception e) {
                    }
                }

            }
        }
        // Runs after the ad setup whatever its outcome; the action bar gets a title, an up arrow
        // handled in onOptionsItemSelected, and a solid colour background.
        getSupportActionBar().setTitle("Today Match");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ColorDrawable colorDrawable
                = new ColorDrawable(Color.parseColor("#C61D23"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        recyclerView = findViewById(R.id.rv2);
        sportList = new ArrayList<>();
        sportList.add(new Tip("Cricket"));
        sportList.add(new Tip("Live Cricket Score"));
        sportList.add(new Tip("Football"));
        sportList.add(new Tip("Hockey"));
        sportList.add(new Tip("Kabaddi"));
        sportList.add(new Tip("NBA"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(MatchesActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        MatchAdapter adapter = new MatchAdapter(MatchesActivity.this, sportList);
        recyclerView.setAdapter(adapter);
        // Assigned after setAdapter, and the handler receives the row position; positions outside
        // 0 to 5 match no branch, so such a tap does nothing.
        adapter.listener = new MatchAdapter.MatchCallback() {
            @Override
            public void onSportSelected(int pos) {
                // Each branch below repeats one pattern with its own numbers: set matchNo, re-read
                // adProviders at tap time, show a loaded interstitial for the first provider's
                // network, and otherwise open the detail screen at once.
                if (pos == 0) {
                    // Must come before any ad check, because openMatchDetail reads the field at
                    // the moment it is called.
                    matchNo = "1";


                    if (Splace_Activity.adProviders != null)
                    {
                        if (Splace_Activity.adProviders.size() > 0)
                        {
                            if (Splace_Activity.adProviders.get(0).network.equals("admob"))
                            {
                                admobAdIndex = 1;
                            // With AdConfig.adsEnabled false, the AdMob branch skips the ad and
                            // opens the detail screen directly.
                            if (AdConfig.adsEnabled) {
                                // A load that is still running or has failed counts as not loaded,
                                // so the user is sent on without waiting for the ad.
                                if (mInterstitialAd.isLoaded()) {
                                    // When the ad is shown, this branch does not call
                                    // openMatchDetail.
                                    mInterstitialAd.show();
                                } else {
                                    openMatchDetail();
                                }
                            } else {
                                openMatchDetail();
                            }
                                }
                            else if (Splace_Activity.adProviders.get(0).network.equals("fb")) {
                                facebookAdIndex = 1;
                                // The null check covers a tap where the first provider now reads
                                // "fb" but onCreate did not build the Facebook interstitial.
                                if (fInterstitialAd != null && fInterstitialAd.isAdLoaded()) {


                                // Showing the ad skips openMatchDetail in this branch, as on the
                                // AdMob side.
                                fInterstitialAd.show();
                                }
                                else
                                {
                                    openMatchDetail();
                                }
                            }
                            else
                            {
                                // A network name that is neither "admob" nor "fb" means no ad, so
                                // the tap goes straight to the detail screen.
                                openMatchDetail();
                            }
                        }
                        else
                        {
                            openMatchDetail();
                        }
                    }
                    else
                    {
                        openMatchDetail();
                    }

                } else if (pos == 1) {
                    // Row 1, Live Cricket Score, sends "6" instead of following the row order used
                    // by the other rows.
                    matchNo = "6";
                    if (Splace_Activity.adProviders != null)
                    {
                        if (Splace_Activity.adProviders.size() > 0)
                        {
                            if (Splace_Activity.adProviders.get(0).network.equals("admob"))
                            {
                                admobAdIndex = 2;
                                if (AdConfig.adsEnabled) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        openMatchDetail();
                                    }
                                } else {
                                    openMatchDetail();
                                }
                            }
                            else if (Splace_Activity.adProviders.get(0).network.equals("fb"))
                            {
                                facebookAdIndex = 2;
                                if (fInterstitialAd != null && fInterstitialAd.isAdLoaded())
                                {
                                    fInterstitialAd.show();
                                }
                                else
                                {
                                    openMatchDetail();
                                }
                            }
                            else
                            {
                                openMatchDetail();
                            }
                        }
                        else
                        {
                            openMatchDetail();
                        }
                    }
                    else
                        {
                        openMatchDetail();
                        }
                } else if (pos == 2) {
                    // Rows 2 to 5 send their own position as the match number, so Football at row
                    // 2 sends "2".
                    matchNo = "2";



                    if (Splace_Activity.adProviders != null) {
                        if (Splace_Activity.adProviders.size() > 0) {
                            if (Splace_Activity.adProviders.get(0).network.equals("admob")) {
                                admobAdIndex = 3;
                                if (AdConfig.adsEnabled) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        openMatchDetail();
                                    }
                                } else {
                                    openMatchDetail();
                                }
                            }
                            else if (Splace_Activity.adProviders.get(0).network.equals("fb"))
                            {
                                facebookAdIndex = 3;
                                if (fInterstitialAd != null && fInterstitialAd.isAdLoaded())
                                {
                                    fInterstitialAd.show();
                                }
                                else
                                {
                                    openMatchDetail();
                                }
                            }
                            else
                            {
                                openMatchDetail();
                            }

                        } else {
                            openMatchDetail();
                        }
                    } else {
                        openMatchDetail();
                    }

                } else if (pos == 3) {
                    matchNo = "3";

                    if (Splace_Activity.adProviders != null) {
                        if (Splace_Activity.adProviders.size() > 0)
                        {
                            if (Splace_Activity.adProviders.get(0).network.equals("admob"))
                            {
                                admobAdIndex = 4;
                                if (AdConfig.adsEnabled) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        openMatchDetail();
                                    }
                                } else {
                                    openMatchDetail();
                                }
                            }
                            else if (Splace_Activity.adProviders.get(0).network.equals("fb"))
                            {
                                facebookAdIndex = 4;
                                if (fInterstitialAd != null && fInterstitialAd.isAdLoaded())
                                {


                                    fInterstitialAd.show();
                                } else {
                                    openMatchDetail();
                                }
                            }
                            else
                            {
                                openMatchDetail();
                            }
                        }
                        else
                        {
                            openMatchDetail();
                        }

                    }
                    else
                    {
                        openMatchDetail();
                    }

                } else if (pos == 4) {
                    matchNo = "4";
                    if (Splace_Activity.adProviders != null) {
                        if (Splace_Activity.adProviders.size() > 0) {
                            if (Splace_Activity.adProviders.get(0).network.equals("admob")) {
                                admobAdIndex = 5;
                                if (AdConfig.adsEnabled) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        openMatchDetail();
                                    }
                                } else {
                                    openMatchDetail();
                                }
                            }
                            else if (Splace_Activity.adProviders.get(0).network.equals("fb"))
                            {
                                facebookAdIndex = 5;
                                if (fInterstitialAd != null && fInterstitialAd.isAdLoaded())
                                {


                                    fInterstitialAd.show();
                                } else {
                                    openMatchDetail();
                                }
                            }
                            else
                            {
                                openMatchDetail();
                            }
                        } else {
                            openMatchDetail();
                        }

                    } else {
                        openMatchDetail();
                    }

                } else if (pos == 5) {
                    matchNo = "5";
                    if (Splace_Activity.adProviders != null)
                    {
                        if (Splace_Activity.adProviders.size() > 0)
                        {
                            if (Splace_Activity.adProviders.get(0).network.equals("admob"))
                            {
                                admobAdIndex = 6;
                                if (AdConfig.adsEnabled) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        openMatchDetail();
                                    }
                                } else {
                                    openMatchDetail();
                                }
                            }
                            else if (Splace_Activity.adProviders.get(0).network.equals("fb"))
                            {
                                facebookAdIndex = 6;
                                if (fInterstitialAd != null && fInterstitialAd.isAdLoaded())
                                {


                                    fInterstitialAd.show();
                                } else {
                                    openMatchDetail();
                                }
                            }
                            else
                            {
                                openMatchDetail();
                            }
                        }
                        else
                        {
                            openMatchDetail();
                        }
                    }
                    else
                    {
                        openMatchDetail();
                    }



                }

            }
        };
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate arrives as android.R.id.home; it goes back and
        // finishes, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Adds two SMART_BANNER views, each built with its own AdRequest and the same unit id, into
     * the containers l_adview and l_adview1.
     */
    public void loadAdmobBanners()
    {
        // One try covers both banners, so an exception in the first, such as a missing container
        // that makes findViewById return null, skips the second; the exception is swallowed.
        try {
            // Nothing is added when AdConfig.adsEnabled is false, and both containers stay empty.
            if (AdConfig.adsEnabled) {
                // Uses the application context, while the Facebook banners below are built with
                // the activity.
                com.google.android.gms.ads.AdView bannerAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder().build();

                bannerAdView.setAdUnitId(AdConfig.bannerAdUnitId);
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                bannerAdView.loadAd(adRequest);

                LinearLayout adLayout = findViewById(R.id.l_adview);
                adLayout.addView(bannerAdView);


                com.google.android.gms.ads.AdView bannerAdView1 = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest adRequest1 = new AdRequest.Builder().build();
                bannerAdView1.setAdUnitId(AdConfig.bannerAdUnitId);
                bannerAdView1.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                bannerAdView1.loadAd(adRequest1);
                LinearLayout adLayout1 = findViewById(R.id.l_adview1);
                adLayout1.addView(bannerAdView1);
            }
        } catch (Exception e)
        {
        }
    }

    /**
     * Places two 320x50 Facebook banners that share the first provider's placement id into
     * adViewContainer and adViewContainer1.
     */
    public void loadFacebookBanners()
    {
        try {


            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            // Reads adProviders.get(0) again, so it relies on the list still being non-empty; an
            // empty list throws here and the catch leaves both containers empty.
            AdView adView = new AdView(this, Splace_Activity.adProviders.get(0).bannerPlacementId, AdSize.BANNER_320_50);
            // Each banner joins its container before loadAd, the reverse of the AdMob order above.
            adContainer.addView(adView);
            adView.loadAd();

            RelativeLayout adContainer1 = findViewById(R.id.adViewContainer1);
            AdView adView1 = new AdView(this, Splace_Activity.adProviders.get(0).bannerPlacementId, AdSize.BANNER_320_50);
            adContainer1.addView(adView1);
            adView1.loadAd();
        } catch (Exception e) {
        }

    }

    /**
     * Uses the current matchNo value. Without a connection, no activity starts and
     * NetworkUtils.showNoConnection(this) runs instead.
     */
    public void openMatchDetail() {
        if (NetworkUtils.isConnected(this)) {

            // The match number travels as a String extra under the key "matchno"; if this runs
            // before any tap, matchNo is still null and that null is stored.
            Intent intent = new Intent(getApplicationContext(), MatchDetailActivity.class);
            intent.putExtra("matchno", matchNo);
            startActivity(intent);


        } else {
            NetworkUtils.showNoConnection(this);
        }
    }

    // Builds a request with the placeholder test device id and loads the interstitial with it
    public final void loadAdmobInterstitial() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = requestBuilder.build();

        // Needs mInterstitialAd to be set already, which onCreate does just before calling this
        // inside its try block.
        mInterstitialAd.loadAd(adRequest);
    }


}
