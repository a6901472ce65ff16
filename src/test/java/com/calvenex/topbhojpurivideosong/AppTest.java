/*
 * Drives the app's screens under Robolectric and checks what they show against the JSON tree that
 * FirebaseDatabase reads. Each test starts or builds an activity, calls layout so that lists and
 * grids attach their rows, then reads each row's title and video id back from its views. The video
 * a screen plays is read from the text of its YouTubePlayerFragment, which shows the id that its
 * player last loaded. Listener counts on database nodes check that a list stops listening when its
 * screen leaves or is recreated. A row tap is checked either through the next started Intent or
 * through the id that the same screen's player then shows.
 */
package com.calvenex.topbhojpurivideosong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's jobs, driven as a user would, over the sample database in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Index i of this array pairs with index i of HOME_NODES, the node that the Home tab at that
     * index lists. Labels are compared exactly, so their trailing spaces must stay as they are.
     */
    private static final String[] HOME_TABS = {"अक्षरा सिंह  ", "काजल राघवनी  ", "अमरपालि डुबे", "पावन सिंह  ",
            "खेसारी लाल ", "अवधेश प्रेमी ", "कलु ", "चिंटू पांडे ", "प्रमोद प्रेमी  ", "रितेश पांडे ", "धनंजय ध\u095cकन  "};
    private static final String[] HOME_NODES = {"Akshra", "Kajal", "Amerpali", "Pawani", "Khesarii", "Audeshpremi",
            "Kalu", "Chintu", "Pramod", "Ritesh", "Dhanjay"};

    /**
     * Runs everything queued on the main looper, such as posted fragment work and callbacks, so
     * that the next check sees its results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out at phone size, so that lists and grids make their rows. */
    private static void layout(Activity activity) {
        // The first idle lets pending work land before measuring; without layout a RecyclerView
        // attaches no children, and rows() would return an empty list.
        idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // Layout can post further work, such as adapter updates, which this second idle runs.
        idle();
    }

    /** What each row shows, with the video id it holds in brackets. */
    private static List<String> rows(View screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so the result covers the rows that fit on the laid-out
        // screen, not every item of the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.rtitle)).getText() + " ("
                    + ((TextView) row.findViewById(R.id.videoid)).getText() + ")");
        }
        return rows;
    }

    private static List<String> sampleRows(String node) {
        // The rows that rows() should return for node, assuming the database holds exactly two
        // children per node. For "Akshra" that is "Akshra sample video 1 (Akshra_v1)" and then
        // "Akshra sample video 2 (Akshra_v2)".
        return Arrays.asList(node + " sample video 1 (" + node + "_v1)", node + " sample video 2 (" + node + "_v2)");
    }

    /** The rows of node are shown and the spinner is gone. */
    private static void assertListsNode(String node, View screen, int listId, int spinnerId) {
        assertEquals(sampleRows(node), rows(screen, listId));
        // A GONE spinner shows that the screen has finished loading.
        assertEquals(View.GONE, screen.findViewById(spinnerId).getVisibility());
    }

    /** The video id that the screen's player shows. */
    private static String playing(Activity activity, int playerId) {
        // The player is a platform fragment, so it is found through getFragmentManager, not the
        // support manager. Its view is the TextView that YouTubePlayerFragment.onCreateView
        // builds.
        return ((TextView) activity.getFragmentManager().findFragmentById(playerId).getView()).getText().toString();
    }

    /** How many lists listen to the database node. */
    private static int listening(String node) {
        // FirebaseDatabase keeps one listener list per path and shares it with every reference to
        // that path. Its size is the number of adapters built on the node whose cleanup() has not
        // yet run.
        return FirebaseDatabase.getInstance().getReference(node).listeners.size();
    }

    /**
     * Recreates the player screen, as a rotation does: the restored player goes on with its video, only
     * the new screen's list listens to the node, and a row tap plays that row.
     */
    private static Activity rotate(ActivityController<? extends Activity> controller, String node, int playerId) {
        // Both values are read before recreate(), because the old activity is gone afterwards.
        String video = playing(controller.get(), playerId);
        int lists = listening(node);
        // recreate() saves and restores state, so the player fragment comes back with its video id
        // and reports wasRestored, and a screen that loads only on a fresh player keeps that
        // video.
        Activity screen = controller.recreate().get();
        layout(screen);
        assertEquals(video, playing(screen, playerId));
        // An equal count means the old screen's adapter called cleanup() while the new one
        // registered. A leftover listener would make the count one higher.
        assertEquals(lists, listening(node));
        ((RecyclerView) screen.findViewById(R.id.recycleviewtwo)).getChildAt(0).performClick();
        // The row list is always looked up as recycleviewtwo, so rotate only suits screens that
        // use that id.
        assertEquals(node + "_v1", playing(screen, playerId));
        return screen;
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
    }

    /** The Home page at index, shown by the ViewPager. */
    private static View homePage(MainActivity activity, int index) {
        ViewPager pager = shown(activity).getView().findViewById(R.id.viewpager);
        // smoothScroll false switches the page at once, so no scroll animation needs to finish
        // before layout.
        pager.setCurrentItem(index, false);
        layout(activity);
        // The page's view is taken from the fragment that the adapter's getItem returns for index;
        // the assert fails if that fragment has no view.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        assertNotNull("Home page " + index + " shows nothing", page);
        return page;
    }

    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the launcher entry opens MainActivity. setup() then runs the activity
        // through create, start, resume and visible.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        layout(activity);
        return activity;
    }

    /** The README's start command: opens the app from its launcher and prints what Home shows. */
    @Test
    public void launcherOpensHomeWithSingerTabsAndRows() {
        MainActivity activity = launch();
        TabLayout tabs = shown(activity).getView().findViewById(R.id.tabs);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            labels.add(tabs.getTabAt(i).getText().toString());
        }
        View page = homePage(activity, 0);
        // The output gives a quick look at what Home shows; the assertions below are what decide
        // the test.
        System.out.println("Home tabs: " + labels + "\nFirst tab's rows: " + rows(page, R.id.recyclwviewrrr));
        assertTrue(shown(activity) instanceof Homefragment);
        assertListsNode("Akshra", page, R.id.recyclwviewrrr, R.id.progresbarrr);
    }

    @Test
    public void bottomItemsSwapScreensAndHomeComesBackWithItsRows() {
        MainActivity activity = launch();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Counted while Home is shown, so after leaving it the count should be one lower.
        int homeLists = listening("Akshra");

        navigation.setSelectedItemId(R.id.trendingg);
        layout(activity);
        assertTrue(shown(activity) instanceof Top_Video);
        assertListsNode("Top", shown(activity).getView(), R.id.recyclwviewrrr, R.id.progresbarrr);
        // Leaving Home must remove the Akshra page's adapter from the node; for example 1 before
        // the switch becomes 0 after it.
        assertEquals("a list that left stops listening", homeLists - 1, listening("Akshra"));
        int topLists = listening("Top");

        navigation.setSelectedItemId(R.id.Comedy);
        layout(activity);
        assertTrue(shown(activity) instanceof Bhojpuricomedy);
        // The same rule for the Top screen once Comedy replaces it.
        assertEquals(topLists - 1, listening("Top"));

        navigation.setSelectedItemId(R.id.homee);
        layout(activity);
        assertTrue(shown(activity) instanceof Homefragment);
        assertListsNode("Akshra", homePage(activity, 0), R.id.recyclwviewrrr, R.id.progresbarrr);
    }

    @Test
    public void homeTabsListTheirSingersAndRowTapsOpenTheVideo() {
        MainActivity activity = launch();
        TabLayout tabs = shown(activity).getView().findViewById(R.id.tabs);
        assertEquals(HOME_TABS.length, tabs.getTabCount());
        for (int i = 0; i < HOME_TABS.length; i++) {
            assertEquals(HOME_TABS[i], tabs.getTabAt(i).getText().toString());
            View page = homePage(activity, i);
            assertListsNode(HOME_NODES[i], page, R.id.recyclwviewrrr, R.id.progresbarrr);

            ((RecyclerView) page.findViewById(R.id.recyclwviewrrr)).getChildAt(1).performClick();
            // getNextStartedActivity consumes the intent, so each pass of the loop reads the start
            // caused by its own tap.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Topvideotwo.class.getName(), started.getComponent().getClassName());
            // The second row was tapped, so its id, node plus "_v2", must arrive under the "title"
            // extra that Topvideotwo loads as its video id.
            assertEquals(HOME_NODES[i] + "_v2", started.getStringExtra("title"));
        }
    }

    @Test
    public void topListRowTapPlaysThatVideo() {
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.trendingg);
        layout(main);
        ((RecyclerView) main.findViewById(R.id.recyclwviewrrr)).getChildAt(0).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        // The intent must carry an "image" byte array, here an empty one.
        assertEquals(0, started.getByteArrayExtra("image").length);
        // The screen is built from the very intent that the tap sent, so this checks the whole
        // hand-off from list row to player.
        Topvideotwo player = Robolectric.buildActivity(Topvideotwo.class, started).setup().get();
        assertEquals("Top_v1", playing(player, R.id.videooply));
    }

    @Test
    public void comedyCellsOpenTheirCategoryWhoseRowsPlay() {
        String[] nodes = {"Khesari", "Nirhua", "Pawan", "Chintukalu", "Anandmohan", "Batasha", "Prakashjais",
                "Sanjay", "Ravikishan", "Local"};
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.Comedy);
        layout(main);
        Bhojpuricomedy comedy = (Bhojpuricomedy) shown(main);
        GridView grid = main.findViewById(R.id.listvirewmain);
        // The grid must show every category, ten cells for ten nodes, at phone size.
        assertEquals(nodes.length, grid.getChildCount());

        for (int i = 0; i < nodes.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(comedy.titles[i], ((TextView) cell.findViewById(R.id.textView)).getText().toString());
            // Compares the resource id that the cell's drawable was made from with the fragment's
            // images array at the same index.
            assertEquals(comedy.images[i], shadowOf(((ImageView) cell.findViewById(R.id.profil)).getDrawable()).getCreatedFromResId());
            // Position and id are both i, so the grid's item click listener receives the same
            // values that a real tap on that cell would give.
            grid.performItemClick(cell, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(comedy.titles[i], started.getStringExtra("title"));

            ActivityController<BHojpuricomedytwo> controller = Robolectric.buildActivity(BHojpuricomedytwo.class, started).setup();
            BHojpuricomedytwo category = controller.get();
            layout(category);
            View screen = category.getWindow().getDecorView();
            assertListsNode(nodes[i], screen, R.id.recycleviewtwo, R.id.progresstwo);
            // Before any tap, the category screen plays this fixed id, not a row from its list.
            assertEquals("YYPKzwA4l7c", playing(category, R.id.youtube_frag2));
            ((RecyclerView) screen.findViewById(R.id.recycleviewtwo)).getChildAt(1).performClick();
            assertEquals(nodes[i] + "_v2", playing(category, R.id.youtube_frag2));
            Activity rotated = rotate(controller, nodes[i], R.id.youtube_frag2);
            rotated.onBackPressed();
            assertTrue(rotated.isFinishing());
        }
    }

    @Test
    public void singerPlayerScreensPlayTheirRows() {
        // Each entry holds the screen class, the node its list shows and the id its player starts
        // with before any tap.
        Object[][] screens = {{Akshratwo.class, "Akshra", "YYPKzwA4l7c"}, {Amerpalitwo.class, "Amerpali", "YYPKzwA4l7c"},
                {Audheshtwo.class, "Audeshpremi", "YYPKzwA4l7c"}, {Chintutewo.class, "Chintu", "YYPKzwA4l7c"},
                {Dhananjaytwo.class, "Dhanjay", "Wa5KAiP5jgI"}, {Kajaltwo.class, "Kajal", "Wa5KAiP5jgI"},
                {Kalutwo.class, "Kalu", "YYPKzwA4l7c"}, {Khesaritwo.class, "Khesarii", "YYPKzwA4l7c"},
                {Pawantwo.class, "Pawani", "YYPKzwA4l7c"}, {Pramodtwo.class, "Pramod", "YYPKzwA4l7c"},
                {Riteshtwo.class, "Ritesh", "YYPKzwA4l7c"}};
        for (Object[] s : screens) {
            // The cast cannot be checked at runtime, because the table stores classes as Object.
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup();
            Activity screen = controller.get();
            layout(screen);
            View decor = screen.getWindow().getDecorView();
            assertListsNode((String) s[1], decor, R.id.recycleviewtwo, R.id.progresstwo);
            assertEquals(s[2], playing(screen, R.id.videooply));
            ((RecyclerView) decor.findViewById(R.id.recycleviewtwo)).getChildAt(1).performClick();
            assertEquals(s[1] + "_v2", playing(screen, R.id.videooply));
            Activity rotated = rotate(controller, (String) s[1], R.id.videooply);
            rotated.onBackPressed();
            assertTrue(rotated.isFinishing());
        }
    }

    @Test
    public void splashMoreAppsAndHaryanviScreensShowTheirLayouts() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // The first child of the content frame is the splash layout's root, which must show the
        // app's name.
        TextView splashText = (TextView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), splashText.getText().toString());

        MainActivity main = launch();
        for (Fragment fragment : new Fragment[]{new Moreapp(), new Hariyanisong()}) {
            // commitNow runs the replace at once, so the fragment has its view by the next line.
            main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commitNow();
            assertEquals(fragment instanceof Moreapp ? "More apps" : "Haryanvi songs",
                    ((TextView) fragment.getView()).getText().toString());
        }
    }
}
