/*
 * Robolectric tests of the favourites screen, which lists the tips saved through the detail
 * screen's favourite control. The favourite helper marks tips from a fresh launcher screen. The
 * tests check the empty state and the saved order. They also check the reload on resume after a
 * tip is unmarked in a detail screen opened from the favourites, and that such a detail screen
 * steps through the favourites alone.
 */
package makan.nava.how_stop_drinking;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    /** Marks the tips at these rows as favourites through the detail screen's control. */
    private static void favourite(int... rows) {
        CategoryActivity list = Host.launch(CategoryActivity.class).get();
        for (int row : rows) {
            Host.tap(Host.tapRow(list, row), R.id.add_favorite);
        }
    }

    @Test
    public void noFavouritesShowsTheEmptyText() {
        FavouriteActivity favourites = Host.launch(FavouriteActivity.class).get();

        assertEquals(View.VISIBLE, favourites.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, favourites.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void listsSavedFavouritesAndReloadsOnResume() {
        favourite(3, 1);
        ActivityController<FavouriteActivity> controller = Host.launch(FavouriteActivity.class);
        // favourite(3, 1) saves Find other drinks before Set a date, so the list follows the order
        // of saving, not the order of the tips.
        assertEquals(Arrays.asList("Find other drinks", "Set a date"), Host.rowTitles(controller.get()));

        CategoryDetailActivity detail = Host.tapRow(controller.get(), 0);
        Host.tap(detail, R.id.add_favorite);
        detail.onBackPressed();
        // Pausing and resuming the same screen must read the preferences again, so the unmarked
        // tip drops out without a relaunch.
        controller.pause().resume();
        assertEquals(Collections.singletonList("Set a date"), Host.rowTitles(controller.get()));

        detail = Host.tapRow(controller.get(), 0);
        Host.tap(detail, R.id.add_favorite);
        detail.onBackPressed();
        controller.pause().resume();
        assertEquals(Collections.emptyList(), Host.rowTitles(controller.get()));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void tappedFavouriteOpensAndStepsThroughTheFavourites() {
        favourite(0, 4);
        CategoryDetailActivity detail = Host.tapRow(Host.launch(FavouriteActivity.class).get(), 1);

        assertEquals("Ask for help", Host.shown(detail, R.id.title));
        assertEquals(R.drawable.fav_full, Host.favIcon(detail));
        Host.tap(detail, R.id.left_click);
        // In the full list the left neighbour of Ask for help is Find other drinks; showing Know
        // your reasons proves the detail screen got the two favourites as its list.
        assertEquals("Know your reasons", Host.shown(detail, R.id.title));
    }
}
