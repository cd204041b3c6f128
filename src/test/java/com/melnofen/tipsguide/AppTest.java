/*
 * Drives the app's screens under Robolectric as a user would and checks started intents, ad state,
 * toasts and web views. Each test begins in @Before with a fresh launch, which rebuilds the static
 * provider list and resets the ads switch, so changes that one test makes to those statics do not
 * reach the next. Helpers open activities fully, idle the main looper so list rows exist, tap rows
 * and pop the next started intent. serveStorePage installs a fake https handler once per JVM and
 * serves whatever page the static storePage holds, so the store-page parsing runs without a
 * network.
 */
package com.melnofen.tipsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tips.core.ads.AdConfig;
import com.facebook.ads.AdView;
import com.melnofen.tipsguide.localAd.Splace_Activity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs as a user runs them: from the launcher, row taps, ads closing, pages loading, up arrows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Kept so the launcher test can read its resources and its finishing state.
     */
    private Splace_Activity launcher;
    private Intent opened;

    @Before
    public void launch() {
        // Tests set this static to false, and it would stay false for later tests in the same JVM
        // without this reset.
        AdConfig.adsEnabled = true;
        // setup runs onCreate, which rebuilds adProviders and starts MainActivity.
        launcher = Robolectric.buildActivity(Splace_Activity.class).setup().get();
        // The intent is taken now because each read of the next started activity consumes one
        // intent.
        opened = started(launcher);
    }

    /**
     * setup takes the screen through create, start and resume to visible before the test touches
     * it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // The intent names the screen and carries no extras.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static RecyclerView rows(Activity activity, int id) {
        // Idling runs pending main-thread work so the RecyclerView has laid out its rows; without
        // it getChildAt could return null.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(id);
    }

    private static void tap(Activity activity, int list, int row) {
        // row is an index among laid-out child views, so it equals the adapter position only while
        // the list is unscrolled.
        rows(activity, list).getChildAt(row).performClick();
    }

    private static Intent started(Activity activity) {
        // Returns the next intent the activity started, or null when none is left; each call
        // removes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void useFacebook() {
        // Edits the shared entry in place, so only screens opened after this call use Facebook
        // ads; the next @Before launch restores the resource value.
        Splace_Activity.adProviders.get(0).network = "fb";
    }

    private static void disconnect() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtils.isConnected returns false for screens checked
        // afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static ViewGroup container(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The store page that https fetches get in this JVM; with none, they fail to connect.
     */
    private static String storePage;

    /**
     * URL.setURLStreamHandlerFactory may be called only once per JVM and throws an Error on a
     * second call, so a system property records that the factory is installed; later calls only
     * swap the page.
     */
    private static void serveStorePage(String html) {
        storePage = html;
        if (!"page".equals(System.getProperty("test.https"))) {
            System.setProperty("test.https", "page");
            // Only https is faked; returning null for other protocols leaves the JVM's own
            // handlers in place.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) {
                    return new HttpURLConnection(url) {
                        @Override
                        public void connect() throws IOException {
                            // A null page acts as an unreachable server: connecting throws, which
                            // drives the version check's failure path.
                            if (storePage == null) throw new ConnectException("Connection refused");
                        }

                        @Override
                        public int getResponseCode() throws IOException {
                            // Connecting first makes a null page fail here as well, instead of
                            // reporting 200.
                            connect();
                            return HTTP_OK;
                        }

                        @Override
                        public String getHeaderFieldKey(int n) {
                            // Header 0 alone exists and declares UTF-8 HTML, matching how
                            // getInputStream encodes the page.
                            return n == 0 ? "Content-Type" : null;
                        }

                        @Override
                        public String getHeaderField(int n) {
                            return n == 0 ? "text/html; charset=UTF-8" : null;
                        }

                        @Override
                        public InputStream getInputStream() {
                            // The page is read at call time, so the latest serveStorePage value is
                            // what gets served.
                            return new ByteArrayInputStream(storePage.getBytes(StandardCharsets.UTF_8));
                        }

                        @Override
                        public void disconnect() {
                        }

                        @Override
                        public boolean usingProxy() {
                            return false;
                        }
                    };
                }
            });
        }
    }

    /**
     * Each value becomes one span under .hAyfc .htlgb in order, so the nth argument sits at index
     * n - 1; with eight values, "4,3" is at index 7.
     */
    private static String storePageWithValues(String... values) {
        StringBuilder html = new StringBuilder("<html><body>");
        for (String value : values) {
            html.append("<div class='hAyfc'><span class='htlgb'>").append(value).append("</span></div>");
        }
        return html.append("</body></html>").toString();
    }

    @Test
    public void launcherFillsProvidersFromSettingsAndOpensHome() {
        assertEquals(1, Splace_Activity.adProviders.size());
        Splace_Activity.AdProvider provider = Splace_Activity.adProviders.get(0);
        assertEquals(launcher.getString(R.string.ad_network), provider.network);
        assertEquals(launcher.getString(R.string.ad_banner_placement_id), provider.bannerPlacementId);
        assertEquals(launcher.getString(R.string.ad_interstitial_placement_id), provider.interstitialPlacementId);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // True because onCreate called finish right after starting home.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void homeShowsThreeRowsWithIconsAndAdmobBanners() {
        MainActivity home = open(MainActivity.class);
        RecyclerView list = rows(home, R.id.rv1);
        String[] titles = {"Today Match", "Points System", "How To Play"};
        int[] icons = {R.drawable.todayicon, R.drawable.wallet, R.drawable.play};
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv1)).getText().toString());
            // Compares the drawable resource each icon was created from, not its pixels.
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
        }
        // Under admob both AdMob containers get a banner with the configured unit id, while the
        // Facebook container stays empty.
        for (int id : new int[]{R.id.l_adview, R.id.l_adview1}) {
            assertEquals(AdConfig.bannerAdUnitId, ((com.google.android.gms.ads.AdView) container(home, id).getChildAt(0)).getAdUnitId());
        }
        assertEquals(0, container(home, R.id.adViewContainer).getChildCount());
    }

    @Test
    public void homeTapsShowTheAdmobAdAndItsCloseOpensTheRowsScreen() {
        MainActivity home = open(MainActivity.class);
        // Row 0: the ad shows, MainAdListener opens the list and loads the next ad.
        tap(home, R.id.rv1, 0);
        Intent matches = started(home);
        assertEquals(MatchesActivity.class.getName(), matches.getComponent().getClassName());
        // The flag comes with opening through the ad's close; with ads off it is absent.
        assertTrue((matches.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The close handler has already loaded the next ad, so one is ready for the next tap.
        assertTrue(home.admobInterstitial.isLoaded());
        // Row 1: the reloaded ad shows, and its close loads none.
        tap(home, R.id.rv1, 1);
        assertEquals("pointsystem", started(home).getStringExtra("type"));
        assertFalse(home.admobInterstitial.isLoaded());
        // Row 2: no ad ready, so the page opens straight away.
        tap(home, R.id.rv1, 2);
        Intent howToPlay = started(home);
        assertEquals(HowDoIPlayActivity.class.getName(), howToPlay.getComponent().getClassName());
        assertEquals("howtoplay", howToPlay.getStringExtra("type"));

        // A network that is neither admob nor fb shows no ad, and the row still opens.
        Splace_Activity.adProviders.get(0).network = "other";
        MainActivity plain = open(MainActivity.class);
        tap(plain, R.id.rv1, 1);
        assertEquals("pointsystem", started(plain).getStringExtra("type"));
    }

    @Test
    public void facebookProviderPutsBannersInContainersAndOpensAfterTheAd() {
        useFacebook();
        MainActivity home = open(MainActivity.class);
        String bannerId = Splace_Activity.adProviders.get(0).bannerPlacementId;
        // Under fb the banners go to the adViewContainer slots and the AdMob slot stays empty, the
        // reverse of the admob case.
        for (int id : new int[]{R.id.adViewContainer, R.id.adViewContainer1}) {
            assertEquals(bannerId, ((AdView) container(home, id).getChildAt(0)).getPlacementId());
        }
        assertEquals(0, container(home, R.id.l_adview).getChildCount());
        tap(home, R.id.rv1, 0);
        assertTrue((started(home).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The first tap's dismiss loaded a fresh ad; the next tap shows it and leaves none loaded.
        assertTrue(home.interstitialAd.isAdLoaded());
        tap(home, R.id.rv1, 2);
        assertEquals("howtoplay", started(home).getStringExtra("type"));
        assertFalse(home.interstitialAd.isAdLoaded());

        // Opened with no extras, the list still shows fb banners because it reads the same shared
        // provider entry.
        MatchesActivity matches = open(MatchesActivity.class);
        assertEquals(bannerId, ((AdView) container(matches, R.id.adViewContainer1).getChildAt(0)).getPlacementId());
        // Row 3 opens match "3" but row 1 opens "6", so the match number is not the row index plus
        // one.
        tap(matches, R.id.rv2, 3);
        assertEquals("3", started(matches).getStringExtra("matchno"));
        assertTrue(matches.fInterstitialAd.isAdLoaded());
        tap(matches, R.id.rv2, 1);
        assertEquals("6", started(matches).getStringExtra("matchno"));
    }

    @Test
    public void adsDisabledShowNoBannersAndOpenScreensDirectly() {
        // Set after the launcher ran, so only this test's screens see it; @Before turns it back
        // on.
        AdConfig.adsEnabled = false;
        MainActivity home = open(MainActivity.class);
        assertEquals(0, container(home, R.id.l_adview).getChildCount());
        tap(home, R.id.rv1, 0);
        Intent matches = started(home);
        // No CLEAR_TOP: with ads off the screen opens directly, not from an ad's close.
        assertEquals(0, matches.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The interstitial still loaded, since the switch gates showing and not loading.
        assertTrue(home.admobInterstitial.isLoaded());

        // Opening the list with home's intent reproduces what the tap started.
        MatchesActivity list = open(MatchesActivity.class, matches);
        assertEquals(0, container(list, R.id.l_adview1).getChildCount());
        tap(list, R.id.rv2, 0);
        assertEquals("1", started(list).getStringExtra("matchno"));
        assertTrue(list.mInterstitialAd.isLoaded());
    }

    @Test
    public void todayMatchListsSixSportsAndOpensTheRowsMatchAfterTheAd() {
        MatchesActivity matches = open(MatchesActivity.class);
        assertEquals("Today Match", matches.getSupportActionBar().getTitle());
        assertEquals(6, rows(matches, R.id.rv2).getChildCount());
        assertEquals("Live Cricket Score",
                ((TextView) rows(matches, R.id.rv2).getChildAt(1).findViewById(R.id.tv1)).getText().toString());
        tap(matches, R.id.rv2, 1);
        Intent detail = started(matches);
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("matchno"));
        // Rows 0, 3, 4 and 5 give their position plus one, but row 1 gives "6", so the mapping is
        // per row.
        tap(matches, R.id.rv2, 5);
        assertEquals("5", started(matches).getStringExtra("matchno"));

        Splace_Activity.adProviders.get(0).network = "other";
        MatchesActivity plain = open(MatchesActivity.class);
        // With no ad for this network, the tap opens the match at once.
        tap(plain, R.id.rv2, 4);
        assertEquals("4", started(plain).getStringExtra("matchno"));

        // The up arrow finishes the screen.
        shadowOf(matches).clickMenuItem(android.R.id.home);
        assertTrue(matches.isFinishing());
    }

    @Test
    public void withoutConnectionTapsOpenNothingAndTellTheUser() {
        // Cut before the screens open, so every tap below finds no network.
        disconnect();
        MainActivity home = open(MainActivity.class);
        tap(home, R.id.rv1, 1);
        // No intent at all: the tap stops at the connection check.
        assertNull(started(home));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Still loaded because no ad was shown.
        assertTrue(home.admobInterstitial.isLoaded());

        // Clearing the recorded toast makes the next check prove that MatchesActivity showed its
        // own.
        ShadowToast.reset();
        MatchesActivity matches = open(MatchesActivity.class);
        tap(matches, R.id.rv2, 2);
        assertNull(started(matches));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionCheckReadsTheRatingAndKeepsZeroWhenThePageLacksIt() {
        MainActivity home = open(MainActivity.class);
        // No page means the fetch fails to connect: doInBackground returns null and rating keeps
        // its initial 0.
        serveStorePage(null);
        MainActivity.VersionCheckTask task = home.new VersionCheckTask();
        assertNull(task.doInBackground(new Object[0]));
        assertEquals(0.0, task.rating, 0.0);

        // The hl=it page writes the eighth value with a decimal comma.
        serveStorePage(storePageWithValues("a", "b", "c", "d", "e", "f", "g", "4,3"));
        task = home.new VersionCheckTask();
        assertEquals("4,3", task.doInBackground(new Object[0]).select(".hAyfc .htlgb").get(7).text());
        // 4.3 shows that the comma was read as the decimal point.
        assertEquals(4.3, task.rating, 0.0);

        // With only two values there is no index 7; the document still comes back and rating stays
        // 0.
        serveStorePage(storePageWithValues("a", "b"));
        task = home.new VersionCheckTask();
        assertEquals(2, task.doInBackground(new Object[0]).select(".hAyfc .htlgb").size());
        assertEquals(0.0, task.rating, 0.0);
        // The factory stays installed for the JVM, so the page is cleared to leave later fetches
        // failing again.
        serveStorePage(null);
    }

    @Test
    public void matchDetailLoadsItsPageWithTheDialogUpWhileItLoads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class).putExtra("matchno", "6");
        ActivityController<MatchDetailActivity> controller = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup();
        MatchDetailActivity detail = controller.get();
        WebView web = detail.webView;
        assertEquals("https://m.cricbuzz.com/", shadowOf(web).getLastLoadedUrl());
        // The client callbacks are called by hand to act out a page starting and finishing; start
        // shows the dialog and finish hides it.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://m.cricbuzz.com/", null);
        assertTrue(detail.progressDialog.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://m.cricbuzz.com/");
        assertFalse(detail.progressDialog.isShowing());

        // Leaves a load in progress with the dialog up, to check that destroying the screen
        // dismisses it.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://m.cricbuzz.com/", null);
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
        // Destroying the screen dismisses the dialog that was still showing.
        controller.pause().stop().destroy();
        assertFalse(detail.progressDialog.isShowing());
    }

    @Test
    public void howToPlayShowsItsPageOnceTheHeaderIsHidden() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HowDoIPlayActivity.class).putExtra("type", "howtoplay");
        HowDoIPlayActivity page = open(HowDoIPlayActivity.class, intent);
        WebView web = page.webView;
        assertEquals("How Do i Play", page.getSupportActionBar().getTitle());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/howtoplay"));
        // The page stays hidden while it loads.
        assertEquals(View.INVISIBLE, web.getVisibility());
        shadowOf(web).getWebViewClient().onPageStarted(web, "", null);
        shadowOf(web).getWebViewClient().onPageFinished(web, "");
        // Finishing the load runs a javascript: URL in the WebView, and only after that is the
        // view visible.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertFalse(page.progressDialog.isShowing());
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());

        // The type extra chooses title and page: pointsystem gives "Point System" and a URL ending
        // in /point-system.
        HowDoIPlayActivity points = open(HowDoIPlayActivity.class, intent.putExtra("type", "pointsystem"));
        assertEquals("Point System", points.getSupportActionBar().getTitle());
        assertTrue(shadowOf(points.webView).getLastLoadedUrl().endsWith("/point-system"));
    }
}
