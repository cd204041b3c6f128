/*
 * Builds the home menu, a vertical RecyclerView of three TeamItem rows bound through TipAdapter,
 * whose ClickCallback opens MatchesActivity or HowDoIPlayActivity with a "type" extra. In onCreate
 * the first entry of Splace_Activity.adProviders picks the ad network. "admob" adds two AdMob
 * banners and loads an AdMob interstitial, and "fb" does the same with Facebook ads. A tap stores
 * its row number, 1 to 3, in admobSelection or facebookSelection before a ready interstitial is
 * shown; both interstitial listeners receive this activity. Each onResume with an active
 * connection starts VersionCheckTask, which fetches the app's store pages in the background.
 */
package com.melnofen.tipsguide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.NetworkUtils;

import app.tips.MainAdListener;
import app.tips.MainInterstitialListener;
import app.tips.TeamItem;
import app.tips.TipAdapter;
import app.tips.core.ads.AdConfig;
import com.melnofen.tipsguide.localAd.Splace_Activity;
import com.facebook.ads.InterstitialAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public RecyclerView menuList;
    /**
     * Order matters: indexes 0, 1 and 2 are the positions onItemClick switches on.
     */
    public ArrayList<TeamItem> menuItems;
    /**
     * Facebook interstitial; it stays null unless the first provider is "fb".
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to 1, 2 or 3 by a tap on row 0, 1 or 2 under the "fb" provider; it stays 0 until such a
     * tap.
     */
    public int facebookSelection=0;
    /**
     * AdMob interstitial; it is created only when the first provider is "admob".
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Set to 1, 2 or 3 by a tap on row 0, 1 or 2 under the "admob" provider; it stays 0 until such
     * a tap.
     */
    public int admobSelection=0;


    /**
     * Same two-slot banner setup as in the other activities: both slots are filled only when
     * AdConfig.adsEnabled is true, and errors are swallowed.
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
        setContentView(R.layout.activity_main);


        // Only the first provider decides which network's banners and interstitial are set up.
        if (Splace_Activity.adProviders != null && Splace_Activity.adProviders.size()>0) {

            if (Splace_Activity.adProviders.get(0).network.equals("admob")) {
                loadAdmobBanners();
                // call Interstitial Ad Method
                try {

                        // Unlike the banners, the interstitial is built even when
                        // AdConfig.adsEnabled is false; the click handler checks that flag before
                        // it asks isLoaded.
                        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this.getApplicationContext());
                        admobInterstitial.setAdUnitId(AdConfig.interstitialAdUnitId);
                        admobInterstitial.setAdListener(new MainAdListener(this));
                        // Comes after setAdUnitId, since an AdMob load needs the unit id; a
                        // failure here is swallowed along with the rest of the block.
                        loadAdmobInterstitial();
                } catch (Exception e) {
                }

            } else if (Splace_Activity.adProviders.get(0).network.equals("fb")) {
                loadFacebookBanners();
                // call Interstitial Ad Method
                interstitialAd = new InterstitialAd(this, Splace_Activity.adProviders.get(0).interstitialPlacementId);
                try {
                    interstitialAd.setAdListener(new MainInterstitialListener(this));
                    interstitialAd.loadAd();
                } catch (Exception e) {
                }
            }
        }

        // menuList must already be in activity_main, which setContentView above inflated.
        menuList = findViewById(R.id.rv1);
        menuItems = new ArrayList<>();
        menuItems.add(new TeamItem(R.drawable.todayicon,"Today Match"));
        menuItems.add(new TeamItem(R.drawable.wallet,"Points System"));
        menuItems.add(new TeamItem(R.drawable.play,"How To Play"));


        // Vertical and not reversed, so row 0 "Today Match" is on top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false);
        menuList.setLayoutManager(linearLayoutManager);
        TipAdapter tipAdapter = new TipAdapter(MainActivity.this, menuItems);
        menuList.setAdapter(tipAdapter);
        // Every position follows one pattern. With an admob or fb provider, record the position,
        // then show the interstitial if it is ready. Otherwise start the target screen only when
        // NetworkUtils.isConnected, and call NetworkUtils.showNoConnection when not. With no
        // provider, or another network, only the connection check applies.
        tipAdapter.listener = new TipAdapter.ClickCallback() {
            // pos is the adapter position of the tapped row; a value outside 0 to 2 matches no
            // branch and does nothing.
            @Override
            public void onItemClick(int pos) {
                // Row 0 leads to MatchesActivity, started with no extras.
                if (pos==0){

                    // Check AD is Activiated or not
                    if (Splace_Activity.adProviders != null && Splace_Activity.adProviders.size()>0) {

                        // The network string is compared with equals, so "AdMob" in a different
                        // case would fall to the plain connection check.
                        if (Splace_Activity.adProviders.get(0).network.equals("admob")) {
                            // Count for Admob AD
                            admobSelection = 1;

                            // Check AD is Loaded or not
                            if (AdConfig.adsEnabled) {
                                // adsEnabled is checked before isLoaded; when it is false, the tap
                                // skips the ad and goes to the connection check.
                                if (admobInterstitial.isLoaded()) {
                                    // After show, this handler starts no activity; admobSelection,
                                    // set above, is the only record here of which row was tapped.
                                    admobInterstitial.show();
                                } else {
                                    // Check Internet Connection
                                    if (NetworkUtils.isConnected(MainActivity.this)) {
                                        // Reached only when the interstitial is not ready yet, for
                                        // instance right after onCreate while the request is still
                                        // loading.
                                        startActivity(new Intent(getApplicationContext(), MatchesActivity.class));
                                    } else {
                                        NetworkUtils.showNoConnection(MainActivity.this);
                                    }
                                }
                            } else {
                                // Check Internet Connection
                                if (NetworkUtils.isConnected(MainActivity.this)) {
                                    startActivity(new Intent(getApplicationContext(), MatchesActivity.class));
                                } else {
                                    NetworkUtils.showNoConnection(MainActivity.this);
                                }
                            }

                        } else if (Splace_Activity.adProviders.get(0).network.equals("fb")) {
                            // Count for Facebook AD
                            facebookSelection = 1;
                            // The null check covers a failed or skipped interstitial setup. In
                            // that case the tap goes straight to the connection check.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                // As in the AdMob branch, showing the ad ends this tap, with
                                // facebookSelection holding the row number.
                                interstitialAd.show();
                            } else {
                                // Check Internet Connection
                                if (NetworkUtils.isConnected(MainActivity.this)) {
                                    startActivity(new Intent(getApplicationContext(), MatchesActivity.class));
                                } else {
                                    NetworkUtils.showNoConnection(MainActivity.this);
                                }
                            }
                        } else {
                            // Check Internet Connection
                            if (NetworkUtils.isConnected(MainActivity.this)) {
                                // A provider whose network is neither "admob" nor "fb" gets no ad
                                // and no selection number.
                                startActivity(new Intent(getApplicationContext(), MatchesActivity.class));
                            } else {
                                NetworkUtils.showNoConnection(MainActivity.this);
                            }
                        }
                    } else {
                        // Check Internet Connection
                        if (NetworkUtils.isConnected(MainActivity.this)) {
                            // With no providers at all, only the connection check applies.
                            startActivity(new Intent(getApplicationContext(), MatchesActivity.class));
                        }else {
                            NetworkUtils.showNoConnection(MainActivity.this);
                        }
                    }

                }else if (pos==1){

                    // Check AD is Activiated or not
                    if (Splace_Activity.adProviders != null && Splace_Activity.adProviders.size()>0) {

                        // Row 1 repeats the row 0 pattern with selection number 2.
                        if (Splace_Activity.adProviders.get(0).network.equals("admob")) {
                            // Count for Admob AD
                            admobSelection = 2;

                            // Check AD is Loaded or not
                            if (AdConfig.adsEnabled) {
                                if (admobInterstitial.isLoaded()) {
                                    admobInterstitial.show();
                                } else {
                                    // Check Internet Connection
                                    if (NetworkUtils.isConnected(MainActivity.this)) {
                                        // The "pointsystem" extra makes HowDoIPlayActivity set the
                                        // "Point System" title and load its point-system page.
                                        startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "pointsystem"));
                                    } else {
                                        NetworkUtils.showNoConnection(MainActivity.this);
                                    }
                                }
                            } else {
                                // Check Internet Connection
                                if (NetworkUtils.isConnected(MainActivity.this)) {
                                    startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "pointsystem"));
                                } else {
                                    NetworkUtils.showNoConnection(MainActivity.this);
                                }
                            }

                        } else if (Splace_Activity.adProviders.get(0).network.equals("fb")) {
                            // Count for Facebook AD
                            facebookSelection = 2;

                            // Same null guard as row 0, covering a missing Facebook interstitial.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                // Check Internet Connection
                                if (NetworkUtils.isConnected(MainActivity.this)) {
                                    startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "pointsystem"));
                                } else {
                                    NetworkUtils.showNoConnection(MainActivity.this);
                                }
                            }
                        } else {
                            // Check Internet Connection
                            if (NetworkUtils.isConnected(MainActivity.this)) {
                                startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "pointsystem"));
                            } else {
                                NetworkUtils.showNoConnection(MainActivity.this);
                            }
                        }
                    } else {
                        // Check Internet Connection
                        if (NetworkUtils.isConnected(MainActivity.this)) {
                            startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "pointsystem"));
                        }else {
                            NetworkUtils.showNoConnection(MainActivity.this);
                        }
                    }

                }else if (pos==2){

                    // Check AD is Activiated or not
                    if (Splace_Activity.adProviders != null && Splace_Activity.adProviders.size()>0) {

                        // Row 2 repeats the pattern with selection number 3.
                        if (Splace_Activity.adProviders.get(0).network.equals("admob")) {
                            // Count for Admob AD
                            admobSelection = 3;

                            // Check AD is Loaded or not
                            if (AdConfig.adsEnabled) {
                                if (admobInterstitial.isLoaded()) {
                                    admobInterstitial.show();
                                } else {
                                    // Check Internet Connection
                                    if (NetworkUtils.isConnected(MainActivity.this)) {
                                        // "howtoplay" is the value HowDoIPlayActivity compares
                                        // case-insensitively to pick its how-to-play page and
                                        // title.
                                        startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "howtoplay"));
                                    } else {
                                        NetworkUtils.showNoConnection(MainActivity.this);
                                    }
                                }
                            } else {
                                // Check Internet Connection
                                if (NetworkUtils.isConnected(MainActivity.this)) {
                                    startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "howtoplay"));
                                } else {
                                    NetworkUtils.showNoConnection(MainActivity.this);
                                }
                            }

                        } else if (Splace_Activity.adProviders.get(0).network.equals("fb")) {
                            // Count for Facebook AD
                            facebookSelection = 3;

                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                // Check Internet Connection
                                if (NetworkUtils.isConnected(MainActivity.this)) {
                                    startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "howtoplay"));
                                } else {
                                    NetworkUtils.showNoConnection(MainActivity.this);
                                }
                            }
                        } else {
                            // Check Internet Connection
                            if (NetworkUtils.isConnected(MainActivity.this)) {
                                startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "howtoplay"));
                            } else {
                                NetworkUtils.showNoConnection(MainActivity.this);
                            }
                        }
                    } else {
                        // Check Internet Connection
                        if (NetworkUtils.isConnected(MainActivity.this)) {
                            startActivity(new Intent(getApplicationContext(), HowDoIPlayActivity.class).putExtra("type", "howtoplay"));
                        }else {
                            NetworkUtils.showNoConnection(MainActivity.this);
                        }
                    }
                }

            }
        };

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every return to the foreground, so each resume with a connection starts a new
     * VersionCheckTask, while a resume offline starts none.
     */
    @Override
    public void onResume() {
        super.onResume();
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network, which the check below
        // treats as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected){
            // Executed with an empty array because doInBackground ignores its arguments.
            new VersionCheckTask().execute(new String[0]);

        }

    }

    /**
     * Async Task: reads a value from the app's Play Store page
     */
    public class VersionCheckTask extends AsyncTask {
        /**
         * Written on the background thread in doInBackground; the same object then reaches
         * onPostExecute as its argument.
         */
        public Document document;
        /**
         * Stays 0.0 if an IOException occurs before the parse, or the page has fewer than eight
         * matching elements.
         */
        public double rating=0.0;

        /**
         * Runs off the main thread. IOException and a missing eighth element are caught. The
         * returned document is null if the first fetch failed.
         */
        @Override
        public Document doInBackground(Object[] objects) {
            try {
                // English store page, kept as the task result
                Connection connection = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en");
                // 30000 ms is 30 seconds per request; with two requests in sequence the task may
                // run about a minute on a slow network.
                connection.timeout(30000);
                connection.userAgent("Mozilla/5.0 (Windows NT 6.3; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36");
                document = connection.get();
                // Italian store page, sent with a referrer header
                Connection connection1 = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=it");
                connection1.timeout(30000);
                connection1.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                // Only this second request sends a referrer; both send a desktop browser user
                // agent.
                connection1.referrer("http://www.google.com");
                // Fewer than eight results makes get(7) throw, caught below.
                String rating1= connection1.get().select(".hAyfc .htlgb").get(7).text();
                // Double.parseDouble ignores locale, so the hl=it page's decimal comma becomes a dot.
                rating= Double.parseDouble(rating1.replace(',', '.'));

            } catch (IOException | IndexOutOfBoundsException e) {
                // Only these two exception types are caught; the task still returns whatever
                // document was set before the failure.
                e.printStackTrace();
            }
            return document;
        }

        /**
         * Runs on the main thread after doInBackground, receiving its returned document as o.
         */
        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                String onlineVersion = "" + rating, appVersion = "" + rating;
                String packageVersionName = "";
                try {
                    // Flag 0 asks for basic package info only; NameNotFoundException is caught and
                    // leaves packageVersionName empty.
                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    packageVersionName = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                String newVersion = "newVersion===" + appVersion;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    // Method for Loading Facebook Banner AD
    public void loadFacebookBanners() {
        // Two 320x50 banners with the first provider's placement id, one per container;
        // AdConfig.adsEnabled is not checked, and any exception is swallowed.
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


    /**
     * Loads a new ad request.
     */
    public final void loadAdmobInterstitial() {
        // Builds a fresh request on each call; admobInterstitial must already exist with its unit
        // id set, which onCreate does before calling this.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        admobInterstitial.loadAd(request);
    }
}
