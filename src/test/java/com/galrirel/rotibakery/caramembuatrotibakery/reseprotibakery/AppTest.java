/*
 * Runs the app end to end under Robolectric with the stub ad SDK: each test starts
 * ProcessLifecycleOwner and a set-up SearchRecipeActivity, then types, clicks and reads the
 * RecyclerView's children. Shown ads are read back from the Ads log, which the stub ads write on
 * show, and images from the centre pixel of their bitmap.
 */
package com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.adapter.AdapterSearchRecipe;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.config.Pengaturan;
import com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.data.DataRecipe;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The jobs, each from the start: the Application from the manifest, then the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final int DEFAULT = 0xFFBDBDBD, BORDER = 0xFF9E9E9E, BOOKMARK = 0xFFE65100; // the art's colours
    private ActivityController<SearchRecipeActivity> controller;
    private RecyclerView list;

    @Before
    public void start() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // setup runs create, start and resume, so the first full search and the first process
        // ON_START, which loads an app-open ad, are done before each test body.
        controller = Robolectric.buildActivity(SearchRecipeActivity.class).setup();
        list = controller.get().findViewById(R.id.recyclerView);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        idle(); // lets ProcessLifecycleOwner send its late ON_STOP before the next test
        // These statics outlive the activity, so what a test changed is put back before the next
        // one.
        Pengaturan.PENGATURAN_IKLAN = "1";
        Pengaturan.INTERVAL = 0;
        Pengaturan.counter = 0;
    }

    private void idle() {
        // Runs the main-looper tasks due within one simulated second, which covers posted list
        // layout and the process lifecycle's delayed stop.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types the text and gives the names that the list shows, "ad" for a native ad row. */
    private List<String> search(String text) {
        ((EditText) controller.get().findViewById(R.id.edtSearch)).setText(text);
        return rows();
    }

    private List<String> rows() {
        idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txtName);
            // A row without txtName is taken to be the ad row.
            rows.add(name == null ? "ad" : name.getText().toString());
        }
        System.out.println("The list shows: " + rows);
        return rows;
    }

    /** The colour in the middle of the image that an ImageView shows. */
    private static int color(View image) {
        // The view must already show a BitmapDrawable, or the cast throws.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private int color(int row, int id) {
        return color(list.getChildAt(row).findViewById(id));
    }

    private List<String> adsShown() {
        List<String> shown = new ArrayList<>();
        ShadowLog.getLogsForTag("Ads").forEach(log -> shown.add(log.msg));
        return shown;
    }

    @Test
    public void searchListsMatchingRecipesWithTheirImages() throws InterruptedException {
        // Unfiltered, the list is sorted by name with the ad row in slot 1.
        assertEquals(List.of("Bolu Pisang", "ad", "Donat Kentang", "Roti Sobek Cokelat", "Roti Tawar"), rows());
        for (int i = 0; i < 20; i++) { // Glide decodes on its own thread
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(DEFAULT, color(0, R.id.imgImage)); // its asset is missing
        assertEquals(0xFFA1662F, color(4, R.id.imgImage)); // img_recipe/roti_tawar.png
        // "roti" matches by substring regardless of case and the ad still takes slot 1; "pizza"
        // matches nothing, so no ad row appears either.
        assertEquals(List.of("Roti Sobek Cokelat", "ad", "Roti Tawar"), search("roti"));
        assertEquals(List.of(), search("pizza"));
    }

    @Test
    public void bookmarkFlipsAndLasts() throws Exception {
        search("donat");
        assertEquals(BORDER, color(0, R.id.img_bookmark));
        list.getChildAt(0).findViewById(R.id.img_bookmark).performClick();
        assertEquals(BOOKMARK, color(0, R.id.img_bookmark));
        assertEquals("Tambah ke favorit", ShadowToast.getTextOfLatestToast());
        // This search builds a new adapter from the database, so the marked colour shows the flag
        // was stored, not just drawn.
        search("donat kentang");
        assertEquals(BOOKMARK, color(0, R.id.img_bookmark));
        list.getChildAt(0).findViewById(R.id.img_bookmark).performClick();
        assertEquals(BORDER, color(0, R.id.img_bookmark));
        assertEquals("Hapus dari favorit", ShadowToast.getTextOfLatestToast());
        // The adapter's private cursor is read by reflection to check that it was closed.
        java.lang.reflect.Field cursor = AdapterSearchRecipe.class.getDeclaredField("cursor");
        cursor.setAccessible(true);
        assertEquals(true, ((android.database.Cursor) cursor.get(list.getAdapter())).isClosed());
    }

    @Test
    public void cardOpensDetail() {
        search("bolu");
        list.getChildAt(0).performClick();
        // Robolectric only records the started Intent, so the detail activity is built from it
        // here to check the extras.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        DetailRecipeActivity detail = Robolectric.buildActivity(DetailRecipeActivity.class, intent).create().get();
        assertEquals("Bolu Pisang", ((TextView) detail.findViewById(R.id.txtName)).getText().toString());
        assertEquals("3 pisang, 3 telur, 150 g gula, 200 g tepung", ((TextView) detail.findViewById(R.id.txtIngredient)).getText().toString());
        assertEquals("Kocok, campur, panggang 40 menit.", ((TextView) detail.findViewById(R.id.txtInstruction)).getText().toString());
        assertEquals(DEFAULT, color(detail.findViewById(R.id.imgImage)));
    }

    @Test
    public void interstitialShowsAfterIntervalOnlyWhenAdsAreOn() {
        // With INTERVAL 2 the test expects two clicks to pass silently and the third to show the
        // interstitial and reset counter to 0.
        Pengaturan.INTERVAL = 2;
        search("donat");
        list.getChildAt(0).performClick();
        list.getChildAt(0).performClick();
        assertEquals(List.of(), adsShown());
        list.getChildAt(0).performClick();
        assertEquals(List.of("Interstitial ad shown: " + Pengaturan.INTER), adsShown());
        assertEquals(0, Pengaturan.counter);
        // With ads off, further clicks show nothing and leave counter at 0.
        Pengaturan.PENGATURAN_IKLAN = "0";
        for (int i = 0; i < 3; i++) {
            list.getChildAt(0).performClick();
        }
        assertEquals(1, adsShown().size());
        assertEquals(0, Pengaturan.counter);
    }

    @Test
    public void nativeAdRowGetsItsAd() {
        search("roti");
        TemplateView template = list.getChildAt(1).findViewById(R.id.my_template);
        assertEquals(Pengaturan.NATIV, template.nativeAd.adUnitId);
        assertEquals(Color.WHITE, ((ColorDrawable) template.getBackground()).getColor());
        Pengaturan.PENGATURAN_IKLAN = "0";
        // Turning ads off takes effect at the next search, which builds a new adapter without the
        // ad row.
        assertEquals(List.of("Roti Sobek Cokelat", "Roti Tawar"), search("roti"));
    }

    @Test
    public void addAndRemoveChangeTheList() {
        search("roti");
        AdapterSearchRecipe adapter = (AdapterSearchRecipe) list.getAdapter();
        // Index 2 is Roti Tawar, because the ad row sits at 1.
        DataRecipe tawar = adapter.getItem(2);
        adapter.remove(tawar);
        assertEquals(List.of("Roti Sobek Cokelat", "ad"), rows());
        adapter.add(0, tawar);
        assertEquals(List.of("Roti Tawar", "Roti Sobek Cokelat", "ad"), rows());
    }

    private void toForeground() {
        // Idling between stop and restart lets the delayed process ON_STOP fire, so the restart is
        // a fresh foreground ON_START.
        controller.pause().stop();
        idle();
        controller.restart().resume();
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesToTheForeground() {
        toForeground();
        // The ad loaded at the first start during setup is shown on this first return.
        assertEquals(List.of("App-open ad shown: " + Pengaturan.OPENADS + " in SearchRecipeActivity"), adsShown());
        Pengaturan.PENGATURAN_IKLAN = "0";
        toForeground();
        toForeground();
        // Two more returns with ads off add nothing to the log.
        assertEquals(1, adsShown().size());
    }
}
