/*
 * Builds the home screen: a toolbar with an options menu, a banner ad, and 42 cards, each paired
 * by position with one of 42 addresses in the urls array, plus one extra card. onCreate runs all
 * setup in a fixed order: the p3_2 calls, a one-time start of the shared MobileAdsSettingManager
 * guarded by two locks, the banner request, view lookups, filling urls, and attaching click
 * listeners that each receive this activity. The menu handler opens fixed web pages, the store
 * listing or a share chooser. onDestroy releases the banner, so onCreate must have assigned it.
 */
package com.welriro.hindinewspapers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.onesignal.p3_2;

import handlers.BharatKhabarClickListener;
import handlers.HindustanClickListener;

import adsclient.BackgroundInitTask;
import adsclient.ClientSingletons;
import adsclient.DeferredInitTask;
import adsclient.InitializationStatusCallback;
import adsclient.MobileAdsSettingManager;

import adscore.AdExecutors;
import adscore.AdLog;
import adscore.AdapterCreator;
import adscore.Flags;
import adscore.InitFlags;

import app.listeners.OpenUrl39Listener;
import app.listeners.OpenUrl40Listener;
import app.listeners.OpenUrl11Or3Listener;
import app.listeners.OpenUrl12Or4Listener;
import app.listeners.OpenUrl0Listener;
import app.listeners.OpenUrl13Or5Listener;
import app.listeners.OpenUrl14Or6Listener;
import app.listeners.OpenUrl18Listener;
import app.listeners.OpenUrl19Listener;
import app.listeners.OpenUrl20Listener;
import app.listeners.UrlOrPasswordToggleListener;
import app.listeners.OpenUrl21Listener;
import app.listeners.OpenUrl22Listener;
import app.listeners.OpenUrl16Or8Listener;
import app.listeners.OpenUrl17Listener;
import app.listeners.OpenUrl23Listener;
import app.listeners.OpenUrl24Listener;
import app.listeners.OpenUrl25Listener;
import app.listeners.OpenUrl26Listener;
import app.listeners.OpenUrl9Or41Listener;
import app.listeners.OpenUrl27Listener;
import app.listeners.OpenUrl28Listener;
import app.listeners.OpenUrl1Listener;
import app.listeners.OpenUrl29Listener;
import app.listeners.OpenUrl30Listener;
import app.listeners.OpenUrl31Listener;
import app.listeners.OpenUrl32Listener;
import app.listeners.OpenUrl33Listener;
import app.listeners.OpenUrl34Listener;
import app.listeners.AgnibanClickListener;
import app.listeners.DainikBhaskarClickListener;
import app.listeners.KrishakJagatClickListener;
import app.listeners.HindiNews24ClickListener;
import app.listeners.MainInitCallback;

public class MainActivity extends AppCompatActivity {

    public static final int INITIAL_FLAG = 0;

    /**
     * Kept as a field, not a local, because onDestroy must reach the same banner to destroy it.
     */
    public AdView adView;
    /**
     * Declared in the same order as the urls entries, so the n-th card here pairs with urls[n];
     * the job card is looked up later as a local and is not one of these.
     */
    public CardView naiduniaCard, news18Card, hindustanCard, navbharatCard, bbcHindiCard, ndtvHindiCard, jagranCard, aajTakCard,
            abpHindiCard, zeeNewsHindiCard, dainikBhaskarCard, newsBharatiCard, bharatSamacharCard, cnbcAawazCard, oneIndiaHindiCard, khasKhabarCard,
            dainikSaveraTimesCard, samacharJagatCard, uttamHinduCard, newsWingCard, hamaraMahanagarCard, dainikTribuneCard, pressNoteCard, royaBulletinCard,
            amarUjalaCard, sportsKeedaCard, prabhatKhabarCard, sanjivaniTodayCard, panchJanyaCard, haribhoomiCard, prabhaSakshiCard, deshDootCard, punjabKesariCard,
            deshBandhuCard, hastakshepCard, bharatKhabarCard, agnibanCard, krishakJagatCard, hindiNews24Card, lokTejCard, dainikNavajyotiCard, contactPubCard;

    /**
     * One address per card, with index 0 for the first card field and 41 for the last; onCreate
     * fills all 42 slots, and the array is public, so listeners built with only this activity can
     * reach it.
     */
    public String[] urls = new String[42];


    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; until the layout is set, the lookups find no
        // views.
        setContentView(R.layout.activity_main);

        // OneSignal log levels and initialization
        p3_2.g = 7;
        p3_2.f = 1;
        p3_2.y(this);
        p3_2.O("YOUR_ONESIGNAL_APP_ID");

        final Toolbar mainToolbar = findViewById(R.id.toolbarmain);
        // Installing the toolbar as the action bar is what gives onCreateOptionsMenu's menu a
        // place to appear.
        getDelegate().setSupportActionBar(mainToolbar);

        // Mobile Ads SDK initialization
        final MainInitCallback initCallback = new MainInitCallback();
        // The manager is a shared singleton, so its initializing and initialized flags and its
        // pending list are seen by every caller, including a later instance of this activity
        // running this same block.
        final MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Decided inside the lock but acted on after it, so the slow client setup below never
        // holds lock, and other callers can still queue their callbacks meanwhile.
        boolean needsInitialization;
        // The state check and the flag change share one lock, so only one caller ever takes the
        // setup path. Later callers either queue their callback or, once setup has finished, read
        // the status and notify their callback at once.
        synchronized (settingManager.lock) {
            if (settingManager.initializing) {
                settingManager.pendingListeners.add(initCallback);
                needsInitialization = false;
            } else if (settingManager.initialized) {
                settingManager.getInitializationStatus();
                initCallback.onInit();
                needsInitialization = false;
            } else {
                settingManager.initializing = true;
                // Queued here as well as handed to the tasks below; the calling-thread path never
                // passes the callback, so on that path this list is its only route.
                settingManager.pendingListeners.add(initCallback);
                needsInitialization = true;
            }
        }
        if (needsInitialization) {
            // settingsLock is separate from lock and serializes the client setup; on the
            // calling-thread path it stays held for the whole initialize call.
            synchronized (settingManager.settingsLock) {
                try {
                    // Runs first because the next two lines dereference settingManager.client.
                    settingManager.ensureClient(this);
                    settingManager.client.setInitializationCallback(new InitializationStatusCallback(settingManager));
                    settingManager.client.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                // Must run before the branch, which reads Flags.initOnBackgroundThread from the
                // flag store.
                Flags.initialize(this);
                // Both queued paths also need initOnBackgroundThread in the flag store, and
                // backgroundInit is checked first. For example, with backgroundInit and
                // deferredInit both true but initOnBackgroundThread false, neither queued path is
                // taken and the work runs on this thread. The casts unbox, so each value must be a
                // non-null Boolean.
                if ((Boolean) InitFlags.backgroundInit.getValue()
                        && (Boolean) ClientSingletons.instance.flagStore.get(Flags.initOnBackgroundThread)) {
                    AdLog.info("Initializing on bg thread");
                    // execute returns at once, so onCreate goes on to request the banner while
                    // initialization may still be running; the task receives this activity and the
                    // callback directly.
                    AdExecutors.backgroundExecutor.execute(new BackgroundInitTask(settingManager, this, initCallback));
                } else if ((Boolean) InitFlags.deferredInit.getValue()
                        && (Boolean) ClientSingletons.instance.flagStore.get(Flags.initOnBackgroundThread)) {
                    // Queued on the serial executor instead; like the background path, the task
                    // gets the callback directly as well as through pendingListeners.
                    AdExecutors.serialExecutor.execute(new DeferredInitTask(settingManager, this, initCallback));
                } else {
                    AdLog.info("Initializing on calling thread");
                    // Blocks onCreate until initialize returns, with settingsLock still held the
                    // whole time.
                    settingManager.initialize(this);
                }
            }
        }

        adView = findViewById(R.id.adView);

        // The banner is requested right after initialization is started, possibly before it
        // finishes; the request is built with no extras or targeting.
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each id must exist in activity_main; if one is missing, findViewById returns null and
        // that card's setOnClickListener call below throws.
        naiduniaCard = findViewById(R.id.naidunia2);
        news18Card = findViewById(R.id.news18_2);
        hindustanCard = findViewById(R.id.hindustan2);
        navbharatCard = findViewById(R.id.navbharat2);
        bbcHindiCard = findViewById(R.id.bbchindi);
        ndtvHindiCard = findViewById(R.id.ndtvhindi);
        jagranCard = findViewById(R.id.jagran);
        aajTakCard = findViewById(R.id.ajjtak);
        abpHindiCard = findViewById(R.id.abphindi);
        zeeNewsHindiCard = findViewById(R.id.zeenewshindi);
        dainikBhaskarCard = findViewById(R.id.dainibhaskar);
        newsBharatiCard = findViewById(R.id.newsbharati);
        bharatSamacharCard = findViewById(R.id.bharatsamachar);
        cnbcAawazCard = findViewById(R.id.cnbcawaaz);
        oneIndiaHindiCard = findViewById(R.id.oneindiahindi);
        khasKhabarCard = findViewById(R.id.khaskhabar);
        dainikSaveraTimesCard = findViewById(R.id.dainiksaveratimes);
        samacharJagatCard = findViewById(R.id.samacharjagat);
        uttamHinduCard = findViewById(R.id.uttamhindu);
        newsWingCard = findViewById(R.id.newswing);
        hamaraMahanagarCard = findViewById(R.id.hamaramahanagar);
        dainikTribuneCard = findViewById(R.id.dainiktribune);
        pressNoteCard = findViewById(R.id.pressnote);
        royaBulletinCard = findViewById(R.id.royabuletin);
        amarUjalaCard = findViewById(R.id.amarujala);
        sportsKeedaCard = findViewById(R.id.sportskeeda);
        prabhatKhabarCard = findViewById(R.id.prabhatkhabar);
        sanjivaniTodayCard = findViewById(R.id.sanjivanitoday);
        panchJanyaCard = findViewById(R.id.panchjanya);
        haribhoomiCard = findViewById(R.id.haribhoomi);
        prabhaSakshiCard = findViewById(R.id.prabhasakshi);
        deshDootCard = findViewById(R.id.deshdoot);
        punjabKesariCard = findViewById(R.id.punjabkesari);
        deshBandhuCard = findViewById(R.id.deshbandhu);
        hastakshepCard = findViewById(R.id.hastakshep);
        bharatKhabarCard = findViewById(R.id.bharatkhabar);
        agnibanCard = findViewById(R.id.agniban);
        krishakJagatCard = findViewById(R.id.krishakjagat);
        hindiNews24Card = findViewById(R.id.hindinews24online);
        lokTejCard = findViewById(R.id.loktej);
        dainikNavajyotiCard = findViewById(R.id.dainiknavajyoti);
        // The same id name, contactpub, is also used by a menu item in onOptionsItemSelected,
        // which opens the address stored at urls[41].
        contactPubCard = findViewById(R.id.contactpub);

        // The order must stay in step with the card fields and the listener wiring below; moving
        // an entry changes which card each listener is paired with.
        urls[0] = "https://www.naidunia.com/";
        urls[1] = "https://hindi.news18.com/";
        urls[2] = "https://www.livehindustan.com/";
        urls[3] = "https://navbharattimes.indiatimes.com/";
        urls[4] = "https://www.bbc.com/hindi";
        urls[5] = "https://khabar.ndtv.com/";
        urls[6] = "https://www.jagran.com/";
        urls[7] = "https://www.aajtak.in/";
        urls[8] = "https://www.abplive.com/";
        urls[9] = "https://zeenews.india.com/hindi";
        urls[10] = "https://www.bhaskar.com/";
        urls[11] = "https://www.newsbharati.com/";
        urls[12] = "https://bharatsamachartv.in/";
        urls[13] = "https://hindi.moneycontrol.com/tv/";
        urls[14] = "https://hindi.oneindia.com/";
        urls[15] = "https://www.khaskhabar.com/";
        urls[16] = "https://dainiksaveratimes.com/";
        urls[17] = "https://www.samacharjagat.com/";
        urls[18] = "https://m.uttamhindu.com/";
        urls[19] = "https://newswing.com/";
        urls[20] = "https://www.hamaramahanagar.in/";
        urls[21] = "https://www.dainiktribuneonline.com/";
        urls[22] = "https://www.pressnote.in/";
        urls[23] = "https://royalbulletin.in/";
        urls[24] = "https://www.amarujala.com/";
        urls[25] = "https://www.sportskeeda.com/";
        urls[26] = "https://www.prabhatkhabar.com/";
        urls[27] = "https://sanjeevnitoday.com/";
        urls[28] = "https://panchjanya.com/";
        urls[29] = "https://www.haribhoomi.com/";
        urls[30] = "https://www.prabhasakshi.com/";
        urls[31] = "https://www.deshdoot.com/";
        urls[32] = "https://punjabkesari.com/";
        urls[33] = "https://www.deshbandhu.co.in/";
        urls[34] = "https://www.hastakshep.com/";
        urls[35] = "https://www.bharatkhabar.com/";
        urls[36] = "https://www.agniban.com/";
        urls[37] = "https://www.krishakjagat.org/";
        urls[38] = "https://hindi.news24online.com/";
        urls[39] = "https://www.loktej.com/";
        urls[40] = "https://dainiknavajyoti.com/";
        urls[41] = "https://blog.example/2022/01/hindi-newspapers-app-helps-to-read-all.html";

        // Cards 0, 1, 17–34 and 36–40 each get a listener class of their own, built with this
        // activity alone.
        naiduniaCard.setOnClickListener(new OpenUrl0Listener(this));
        news18Card.setOnClickListener(new OpenUrl1Listener(this));
        // This class, UrlOrPasswordToggleListener and BharatKhabarClickListener take the int first
        // and the activity second; the ...Or... classes and DainikBhaskarClickListener take the
        // activity first.
        hindustanCard.setOnClickListener(new HindustanClickListener(1, this));
        // Each ...Or... class serves two cards that differ only in the int passed. For cards 3–8,
        // flag 1 goes to the card and flag 0 to the card eight places later (11–16);
        // UrlOrPasswordToggleListener follows the same pattern for cards 7 and 15.
        navbharatCard.setOnClickListener(new OpenUrl11Or3Listener(this, 1));
        bbcHindiCard.setOnClickListener(new OpenUrl12Or4Listener(this, 1));
        ndtvHindiCard.setOnClickListener(new OpenUrl13Or5Listener(this, 1));
        jagranCard.setOnClickListener(new OpenUrl14Or6Listener(this, 1));
        aajTakCard.setOnClickListener(new UrlOrPasswordToggleListener(1, this));
        abpHindiCard.setOnClickListener(new OpenUrl16Or8Listener(this, 1));
        // This pair runs the other way: flag 0 for card 9 and flag 1 for the contact card, card
        // 41, at the end of the list.
        zeeNewsHindiCard.setOnClickListener(new OpenUrl9Or41Listener(this, 0));
        // Flag 0 here; the job card further down gets the same class with flag 1.
        dainikBhaskarCard.setOnClickListener(new DainikBhaskarClickListener(this, 0));
        newsBharatiCard.setOnClickListener(new OpenUrl11Or3Listener(this, 0));
        bharatSamacharCard.setOnClickListener(new OpenUrl12Or4Listener(this, 0));
        cnbcAawazCard.setOnClickListener(new OpenUrl13Or5Listener(this, 0));
        oneIndiaHindiCard.setOnClickListener(new OpenUrl14Or6Listener(this, 0));
        khasKhabarCard.setOnClickListener(new UrlOrPasswordToggleListener(0, this));
        dainikSaveraTimesCard.setOnClickListener(new OpenUrl16Or8Listener(this, 0));
        samacharJagatCard.setOnClickListener(new OpenUrl17Listener(this));
        uttamHinduCard.setOnClickListener(new OpenUrl18Listener(this));
        newsWingCard.setOnClickListener(new OpenUrl19Listener(this));
        hamaraMahanagarCard.setOnClickListener(new OpenUrl20Listener(this));
        dainikTribuneCard.setOnClickListener(new OpenUrl21Listener(this));
        pressNoteCard.setOnClickListener(new OpenUrl22Listener(this));
        royaBulletinCard.setOnClickListener(new OpenUrl23Listener(this));
        amarUjalaCard.setOnClickListener(new OpenUrl24Listener(this));
        sportsKeedaCard.setOnClickListener(new OpenUrl25Listener(this));
        prabhatKhabarCard.setOnClickListener(new OpenUrl26Listener(this));
        sanjivaniTodayCard.setOnClickListener(new OpenUrl27Listener(this));
        panchJanyaCard.setOnClickListener(new OpenUrl28Listener(this));
        haribhoomiCard.setOnClickListener(new OpenUrl29Listener(this));
        prabhaSakshiCard.setOnClickListener(new OpenUrl30Listener(this));
        deshDootCard.setOnClickListener(new OpenUrl31Listener(this));
        punjabKesariCard.setOnClickListener(new OpenUrl32Listener(this));
        deshBandhuCard.setOnClickListener(new OpenUrl33Listener(this));
        hastakshepCard.setOnClickListener(new OpenUrl34Listener(this));
        bharatKhabarCard.setOnClickListener(new BharatKhabarClickListener(1, this));
        agnibanCard.setOnClickListener(new AgnibanClickListener(this));
        krishakJagatCard.setOnClickListener(new KrishakJagatClickListener(this));
        hindiNews24Card.setOnClickListener(new HindiNews24ClickListener(this));
        lokTejCard.setOnClickListener(new OpenUrl39Listener(this));
        dainikNavajyotiCard.setOnClickListener(new OpenUrl40Listener(this));
        // Completes the pair begun for card 9: same class, flag 1.
        contactPubCard.setOnClickListener(new OpenUrl9Or41Listener(this, 1));

        // Has no urls slot of its own and shares card 10's listener class, with flag 1 instead of
        // 0.
        final CardView jobLink = findViewById(R.id.jobupdate);
        jobLink.setOnClickListener(new DainikBhaskarClickListener(this, 1));

    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {

        // Inflates the items whose ids onOptionsItemSelected tests; returning true lets the menu
        // be shown.
        getMenuInflater().inflate(R.menu.menubar, menu);
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        // Each id is tested with its own if rather than else-if; an item has one id, so at most
        // one branch runs, and the call then always reaches super.
        if (item.getItemId() == R.id.bookmarket) {
            final Intent bookmarketIntent = new Intent(Intent.ACTION_VIEW);
            bookmarketIntent.setData(Uri.parse("https://deals.example/"));
            startActivity(bookmarketIntent);
        }

        if (item.getItemId() == R.id.share) {
            // Wrapped in a chooser, so the system asks for a target app each time instead of using
            // a saved default.
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "Download 'Hindi Newspapers' app to read all Indian Hindi News Papers in one place. This App is the combination of all top and favorite hindi news websites of India. Download it from here :- https://play.google.com/store/apps/details?id=com.welriro.hindinewspapers";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share Using"));
        }

        if (item.getItemId() == R.id.rate) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            // Opens the same store listing address that the share text embeds.
            rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.welriro.hindinewspapers"));
            startActivity(rateIntent);
        }

        if (item.getItemId() == R.id.aboutus) {
            Intent aboutusIntent = new Intent(Intent.ACTION_VIEW);
            aboutusIntent.setData(Uri.parse("https://newsapp.example/2022/01/about-us.html"));
            startActivity(aboutusIntent);
        }

        if (item.getItemId() == R.id.privacy) {
            Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
            privacyIntent.setData(Uri.parse("https://newsapp.example/2022/01/privacy-policy.html"));
            startActivity(privacyIntent);
        }

        // Opens the same address as urls[41], which the contact card also uses.
        if (item.getItemId() == R.id.contactpub) {
            Intent contactpubIntent = new Intent(Intent.ACTION_VIEW);
            contactpubIntent.setData(Uri.parse("https://blog.example/2022/01/hindi-newspapers-app-helps-to-read-all.html"));
            startActivity(contactpubIntent);
        }

        // Items handled above also fall through to super, and super's result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {

        // The banner is released before super.onDestroy; this relies on onCreate having assigned
        // adView.
        adView.destroy();
        super.onDestroy();
    }
}
