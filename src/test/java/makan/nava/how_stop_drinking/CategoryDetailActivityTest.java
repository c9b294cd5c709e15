/*
 * Robolectric tests of the detail screen, each opening it by tapping a row of a freshly launched
 * CategoryActivity, which passes the full tip list and the tapped position. They cover the shown
 * title and description, and the arrows with their stops at the first and last tip. They also
 * cover the favourite toggle with its JSON in the MyPref preferences, the share chooser and back.
 */
package makan.nava.how_stop_drinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailActivityTest {

    private CategoryActivity list;

    @Before
    public void startTheList() {
        list = Host.launch(CategoryActivity.class).get();
    }

    @Test
    public void tappedRowOpensOnThatEntry() {
        CategoryDetailActivity detail = Host.tapRow(list, 2);

        assertEquals("Clear the house", Host.shown(detail, R.id.title));
        assertEquals("Take every drink out of your home so that it is not within reach.",
                Host.shown(detail, R.id.description));
        assertEquals(R.drawable.fav_empty, Host.favIcon(detail));
    }

    @Test
    public void arrowsStepOneEntryAndStopAtBothEnds() {
        // Row 3 is Find other drinks; the first right tap reaches row 4, Ask for help, the last
        // tip, and the second must leave it there.
        CategoryDetailActivity detail = Host.tapRow(list, 3);
        Host.tap(detail, R.id.right_click);
        Host.tap(detail, R.id.right_click);
        assertEquals("Ask for help", Host.shown(detail, R.id.title));
        Host.tap(detail, R.id.add_favorite);

        // Row 3 shows an empty heart, so the icon follows the shown tip, not the last toggle; from
        // row 3 only three of the four left taps are needed, and the extra one checks the lower
        // stop.
        Host.tap(detail, R.id.left_click);
        assertEquals("Find other drinks", Host.shown(detail, R.id.title));
        assertEquals(R.drawable.fav_empty, Host.favIcon(detail));
        for (int i = 0; i < 4; i++) {
            Host.tap(detail, R.id.left_click);
        }
        assertEquals("Know your reasons", Host.shown(detail, R.id.title));

        for (int i = 0; i < 4; i++) {
            Host.tap(detail, R.id.right_click);
        }
        assertEquals("Ask for help", Host.shown(detail, R.id.title));
        // The heart is full again at row 4 because the favourite saved earlier is read back.
        assertEquals(R.drawable.fav_full, Host.favIcon(detail));
    }

    @Test
    public void favouriteTogglesTheSavedEntry() {
        CategoryDetailActivity detail = Host.tapRow(list, 1);

        Host.tap(detail, R.id.add_favorite);
        assertEquals(R.drawable.fav_full, Host.favIcon(detail));
        String saved = detail.getSharedPreferences("MyPref", 0).getString("FAV", null);
        // The message argument shows the saved JSON if the match fails.
        assertTrue(saved, saved.contains("\"title\":\"Set a date\""));

        Host.tap(detail, R.id.add_favorite);
        assertEquals(R.drawable.fav_empty, Host.favIcon(detail));
        // Removing the only favourite leaves an empty JSON array, not a missing key.
        assertEquals("[]", detail.getSharedPreferences("MyPref", 0).getString("FAV", null));
    }

    @Test
    public void shareOffersTheShownEntryAsPlainText() {
        CategoryDetailActivity detail = Host.tapRow(list, 0);
        // The tap on row 0 is followed by one right tap, so the shared text must be the shown tip,
        // Set a date, not the tapped one.
        Host.tap(detail, R.id.right_click);

        Host.tap(detail, R.id.share);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Set a date", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Html.fromHtml ends the last paragraph with a blank line too.
        assertEquals("Set a date\n\nPick a day to stop and tell the people close to you, so they can help.\n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheScreen() {
        CategoryDetailActivity detail = Host.tapRow(list, 0);

        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }
}
