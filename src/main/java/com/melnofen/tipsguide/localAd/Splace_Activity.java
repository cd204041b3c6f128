/*
 * Runs first at launch and builds a one-entry ad provider list from string resources. It publishes
 * the list in a static field that later screens read, then starts MainActivity and finishes
 * itself.
 */
package com.melnofen.tipsguide.localAd;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melnofen.tipsguide.MainActivity;
import com.melnofen.tipsguide.R;

import java.util.ArrayList;

/**
 * Launcher. Fills adProviders from the ad settings in res/values, then opens the home screen.
 */
public class Splace_Activity extends AppCompatActivity {

    /**
     * Every screen reads only the first entry, whose network chooses the ads it shows.
     */
    public static ArrayList<AdProvider> adProviders;

    /**
     * Plain holder with public mutable fields; every screen shares the one instance, so changing
     * network on it affects every screen opened afterwards.
     */
    public static class AdProvider {
        /**
         * "admob" or "fb".
         */
        public String network;
        public String bannerPlacementId;
        public String interstitialPlacementId;
    }

    /**
     * adProviders stays null until this runs, so a screen that reads it before the launcher has
     * run would fail.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdProvider provider = new AdProvider();
        provider.network = getString(R.string.ad_network);
        provider.bannerPlacementId = getString(R.string.ad_banner_placement_id);
        provider.interstitialPlacementId = getString(R.string.ad_interstitial_placement_id);
        // Each launch replaces the list, so the entry returns to the resource values and any
        // change made to the old entry is lost.
        adProviders = new ArrayList<>();
        adProviders.add(provider);

        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the launcher from the back stack, so back from home does not return to
        // it.
        finish();
    }
}
