/*
 * Starts MainActivity under Robolectric and checks its toolbar title, the values it leaves on
 * p3_2, and which of three ad start-up paths it takes for a given pair of in-memory and stored
 * flags. It also checks that a second start leaves the ad client alone and that every card and
 * menu item starts the expected intent. The start-up paths are told apart by counting INFO lines
 * under AdLog.TAG, and awaitInitialized polls because some paths finish on other threads.
 */
package com.welriro.hindinewspapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.onesignal.p3_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import adsclient.MobileAdsClient;
import adsclient.MobileAdsSettingManager;
import adscore.AdLog;
import adscore.Flags;
import adscore.InitFlags;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * getInstance hands back the one static object, so this field and MainActivity see the same
     * state, which the tests read and write directly.
     */
    private final MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();

    @Before
    public void resetAdsStartUp() {
        // The manager is one per process, so each test starts it from scratch.
        ads.initializing = false;
        ads.initialized = false;
        ads.pendingListeners.clear();
        ads.client = null;
        // The flags are static, so without this one test's chosen path would carry over into the
        // next.
        InitFlags.backgroundInit.value = false;
        InitFlags.deferredInit.value = false;
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private long adsLogs(String message) {
        // Counts INFO entries under AdLog.TAG whose text is exactly the message; Robolectric
        // clears ShadowLog between tests, so a count of 1 means one such log in this test.
        return ShadowLog.getLogsForTag(AdLog.TAG).stream().filter(log -> log.type == Log.INFO && log.msg.equals(message)).count();
    }

    private void storeInitOnBackgroundThread() {
        // Writes true under the flag's name in the same preferences file that Flags.initialize
        // reads, with commit() so the value is stored before start() runs. Robolectric gives each
        // test fresh preferences, so no reset is needed.
        RuntimeEnvironment.getApplication().getSharedPreferences(Flags.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putBoolean(Flags.initOnBackgroundThread.name, true).commit();
    }

    private void awaitInitialized() throws InterruptedException {
        // Polls every 10 ms for up to 5000 ms. On timeout the loop just ends and the first
        // assertion fails, so a stuck start-up fails the test instead of hanging it.
        final long deadline = System.currentTimeMillis() + 5000;
        while (!ads.getInitializationStatus() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // Besides setting initialized, completion must have cleared initializing and the waiting
        // listeners.
        assertTrue(ads.initialized);
        assertFalse(ads.initializing);
        assertTrue(ads.pendingListeners.isEmpty());
    }

    @Test
    public void mainScreenStartsWithToolbarPushAdsAndBanner() throws InterruptedException {
        final MainActivity activity = start();

        assertEquals("Hindi Newspapers", activity.getSupportActionBar().getTitle());
        assertEquals("Hindi Newspapers", ((Toolbar) activity.findViewById(R.id.toolbarmain)).getTitle());
        assertEquals(7, p3_2.g);
        assertEquals("YOUR_ONESIGNAL_APP_ID", p3_2.appId);
        // With neither in-memory flag set, the calling-thread path is taken and logged exactly
        // once.
        assertEquals(1, adsLogs("Initializing on calling thread"));
        awaitInitialized();
        assertNotNull(activity.adView.request);
    }

    @Test
    public void adsStartOnBackgroundThreadWhenBothFlagsAreSet() throws InterruptedException {
        // Both the in-memory backgroundInit flag and the stored initOnBackgroundThread flag are
        // set; the bg-thread message must then appear once, and the calling-thread one never.
        InitFlags.backgroundInit.value = true;
        storeInitOnBackgroundThread();
        start();

        awaitInitialized();
        assertEquals(1, adsLogs("Initializing on bg thread"));
        assertEquals(0, adsLogs("Initializing on calling thread"));
    }

    @Test
    public void adsStartDeferredWhenOnlyDeferredAndStoredFlagsAreSet() throws InterruptedException {
        InitFlags.deferredInit.value = true;
        storeInitOnBackgroundThread();
        start();

        awaitInitialized();
        // The deferred path logs neither message, which is what tells it apart, yet it still
        // completes.
        assertEquals(0, adsLogs("Initializing on bg thread"));
        assertEquals(0, adsLogs("Initializing on calling thread"));
    }

    @Test
    public void secondStartDoesNotSetUpAdsAgain() {
        start();
        // Kept to check that the second start reuses this very object rather than building
        // another.
        final MobileAdsClient client = ads.client;
        start();

        // Two activity starts but one calling-thread log: the second start must not run the ad
        // start-up again.
        assertEquals(1, adsLogs("Initializing on calling thread"));
        assertSame(client, ads.client);
        assertTrue(ads.pendingListeners.isEmpty());
    }

    @Test
    public void everyCardOpensItsSiteInMainWebView() {
        // Rows 0 to 40 sit at the positions the listener classes read: hindustan is row 2 as in
        // urls[2], dainibhaskar is row 10, bharatkhabar is row 35, and agniban, krishakjagat and
        // hindinews24online are rows 36 to 38. The jobupdate address equals
        // DainikBhaskarClickListener.JOB_UPDATES_URL.
        final Object[][] cards = {
                {R.id.naidunia2, "https://www.naidunia.com/"},
                {R.id.news18_2, "https://hindi.news18.com/"},
                {R.id.hindustan2, "https://www.livehindustan.com/"},
                {R.id.navbharat2, "https://navbharattimes.indiatimes.com/"},
                {R.id.bbchindi, "https://www.bbc.com/hindi"},
                {R.id.ndtvhindi, "https://khabar.ndtv.com/"},
                {R.id.jagran, "https://www.jagran.com/"},
                {R.id.ajjtak, "https://www.aajtak.in/"},
                {R.id.abphindi, "https://www.abplive.com/"},
                {R.id.zeenewshindi, "https://zeenews.india.com/hindi"},
                {R.id.dainibhaskar, "https://www.bhaskar.com/"},
                {R.id.newsbharati, "https://www.newsbharati.com/"},
                {R.id.bharatsamachar, "https://bharatsamachartv.in/"},
                {R.id.cnbcawaaz, "https://hindi.moneycontrol.com/tv/"},
                {R.id.oneindiahindi, "https://hindi.oneindia.com/"},
                {R.id.khaskhabar, "https://www.khaskhabar.com/"},
                {R.id.dainiksaveratimes, "https://dainiksaveratimes.com/"},
                {R.id.samacharjagat, "https://www.samacharjagat.com/"},
                {R.id.uttamhindu, "https://m.uttamhindu.com/"},
                {R.id.newswing, "https://newswing.com/"},
                {R.id.hamaramahanagar, "https://www.hamaramahanagar.in/"},
                {R.id.dainiktribune, "https://www.dainiktribuneonline.com/"},
                {R.id.pressnote, "https://www.pressnote.in/"},
                {R.id.royabuletin, "https://royalbulletin.in/"},
                {R.id.amarujala, "https://www.amarujala.com/"},
                {R.id.sportskeeda, "https://www.sportskeeda.com/"},
                {R.id.prabhatkhabar, "https://www.prabhatkhabar.com/"},
                {R.id.sanjivanitoday, "https://sanjeevnitoday.com/"},
                {R.id.panchjanya, "https://panchjanya.com/"},
                {R.id.haribhoomi, "https://www.haribhoomi.com/"},
                {R.id.prabhasakshi, "https://www.prabhasakshi.com/"},
                {R.id.deshdoot, "https://www.deshdoot.com/"},
                {R.id.punjabkesari, "https://punjabkesari.com/"},
                {R.id.deshbandhu, "https://www.deshbandhu.co.in/"},
                {R.id.hastakshep, "https://www.hastakshep.com/"},
                {R.id.bharatkhabar, "https://www.bharatkhabar.com/"},
                {R.id.agniban, "https://www.agniban.com/"},
                {R.id.krishakjagat, "https://www.krishakjagat.org/"},
                {R.id.hindinews24online, "https://hindi.news24online.com/"},
                {R.id.loktej, "https://www.loktej.com/"},
                {R.id.dainiknavajyoti, "https://dainiknavajyoti.com/"},
                {R.id.contactpub, "https://blog.example/2022/01/hindi-newspapers-app-helps-to-read-all.html"},
                {R.id.jobupdate, "https://newsapp.example/search/label/jobs"},
        };
        final MainActivity activity = start();

        for (Object[] card : cards) {
            activity.findViewById((Integer) card[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks what its
            // own click started. A click that starts nothing gives null and a NullPointerException
            // below.
            final Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(mainwebview.class.getName(), started.getComponent().getClassName());
            assertEquals(card[1], started.getStringExtra("url"));
        }
    }

    @Test
    public void menuLinksOpenTheirAddresses() {
        // contactpub is also a card above: tapping that view opens the address in mainwebview,
        // while the menu item opens it with ACTION_VIEW.
        final Object[][] links = {
                {R.id.bookmarket, "https://deals.example/"},
                {R.id.rate, "https://play.google.com/store/apps/details?id=com.welriro.hindinewspapers"},
                {R.id.aboutus, "https://newsapp.example/2022/01/about-us.html"},
                {R.id.privacy, "https://newsapp.example/2022/01/privacy-policy.html"},
                {R.id.contactpub, "https://blog.example/2022/01/hindi-newspapers-app-helps-to-read-all.html"},
        };
        final MainActivity activity = start();
        final Toolbar toolbar = activity.findViewById(R.id.toolbarmain);

        for (Object[] link : links) {
            toolbar.getMenu().performIdentifierAction((Integer) link[0], 0);
            final Intent started = shadowOf(activity).getNextStartedActivity();
            // Menu links leave the app as an ACTION_VIEW intent carrying the address as data, not
            // as a url extra.
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(link[1], started.getDataString());
        }
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        final MainActivity activity = start();
        ((Toolbar) activity.findViewById(R.id.toolbarmain)).getMenu().performIdentifierAction(R.id.share, 0);

        // Share goes through a chooser, so the SEND intent is read back from its EXTRA_INTENT.
        final Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the ending is fixed; any text before the store link passes.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.welriro.hindinewspapers"));
    }
}
