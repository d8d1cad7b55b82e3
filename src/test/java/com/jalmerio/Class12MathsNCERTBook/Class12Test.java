/*
 * Robolectric tests that drive the home activity through its chapter cards, toolbar and navigation
 * drawer, then check the intents it starts and the chapter screens those intents open. JUnit
 * builds a fresh instance for each test, so each test gets a newly set-up home activity. The
 * helpers are shared: pick taps a drawer item and takes the next started activity, which is null
 * when nothing was started. install registers a fake handler in the shadow package manager, and
 * items that resolve their intent first need it before they start anything.
 */
package com.jalmerio.Class12MathsNCERTBook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.view.*;
import android.widget.*;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Class12Test {
    final Context app = RuntimeEnvironment.getApplication();
    final Class12 home = Robolectric.buildActivity(Class12.class,
            app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    /**
     * The chapter cards are siblings of cardView, so its parent holds all of them in display
     * order.
     */
    final ViewGroup cards = (ViewGroup) home.findViewById(R.id.cardView).getParent();

    /**
     * Assumes each card's first child is its title text.
     */
    TextView title(int card) {
        return (TextView) ((ViewGroup) cards.getChildAt(card)).getChildAt(0);
    }

    /**
     * getNextStartedActivity consumes the intent, so each pick sees only what this tap started.
     */
    Intent pick(int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    void install(String action, String scheme) {
        var handler = new ComponentName("org.example", "org.example.Handler");
        var filter = new IntentFilter(action);
        // Implicit startActivity resolution only matches filters with the DEFAULT category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        var packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(handler);
        packages.addIntentFilterForActivity(handler, filter);
    }

    /** Ends the drawer's slide: Robolectric draws nothing, which would move it. */
    boolean drawerOpen() {
        DrawerLayout drawer = home.findViewById(R.id.soldrawer);
        // Advancing the clock a second lets the drawer's settle animation run out. The final idle
        // then runs the callbacks that update the open state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        return drawer.isDrawerOpen(Gravity.START);
    }

    @Test
    public void start() {
        assertEquals("Class 12 Maths NCERT Book", home.getSupportActionBar().getTitle());
        // Fourteen cards, where card i shows string resource chapter(i+1), e.g. card 0 shows
        // chapter1.
        for (int i = 0; i < 14; i++) {
            int chapter = app.getResources().getIdentifier("chapter" + (i + 1), "string", app.getPackageName());
            assertEquals(app.getString(chapter), title(i).getText().toString());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardOpensItsChapter() {
        for (int i = 0; i < 14; i++) {
            cards.getChildAt(i).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(pdfview.class.getName(), started.getComponent().getClassName());
            var chapter = Robolectric.buildActivity(pdfview.class, started).setup().get();
            assertEquals(title(i).getText(), chapter.getTitle());
            ViewGroup pages = chapter.findViewById(R.id.pages);
            Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
            // A white copy of the same size and config. The page differing from it proves PDFBox
            // drew something, though only the first page is checked.
            Bitmap blank = page.copy(page.getConfig(), true);
            blank.eraseColor(Color.WHITE);
            assertFalse(page.sameAs(blank));
        }
        // "None" has no asset, so the catch path runs: no pages, only the toast.
        var missing = Robolectric.buildActivity(pdfview.class, new Intent().putExtra("name", "None")).setup().get();
        assertEquals(0, ((ViewGroup) missing.findViewById(R.id.pages)).getChildCount());
        assertEquals("Can't open None", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDrawerBeforeLeaving() {
        ViewGroup toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation ImageButton is the drawer toggle.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(drawerOpen());
        // The first back only closes the drawer; the second finishes the activity.
        home.onBackPressed();
        assertFalse(drawerOpen());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void linksOpenOnlyWhereAnAppTakesThem() {
        int[] items = {R.id.nav_rate, R.id.nav_other, R.id.nav_privacy, R.id.nav_solution};
        String[] pages = {"ncertbook", "developer", "privacy", "solution"};
        // Must run before install: with no handler, these items start nothing.
        for (int item : items) assertNull(pick(item));
        install(Intent.ACTION_VIEW, "https");
        // items and pages are parallel arrays matched by index.
        for (int i = 0; i < 4; i++) assertTrue(pick(items[i]).getDataString().contains(pages[i]));
    }

    @Test
    public void shareOffersAChooser() {
        // Share needs no installed handler; it starts a chooser that wraps the send intent.
        var chooser = pick(R.id.nav_share);
        assertEquals("share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Get Class 12 Maths NCERT Book"));
    }

    @Test
    public void contactOnlyWhereAnEmailAppTakesIt() {
        assertNull(pick(R.id.nav_contact));
        install(Intent.ACTION_SENDTO, "mailto");
        assertEquals("Class 12 Maths Book", pick(R.id.nav_contact).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void gamesOpenInAChromeTab() {
        var tab = pick(R.id.games);
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(tab.getDataString().startsWith("https://www.gamezop.com/"));
        // Default 0 makes a missing toolbar color fail the check unless colorPrimary is itself 0.
        assertEquals(app.getColor(R.color.colorPrimary), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }
}
