/*
 * Robolectric tests of the launcher screen, each starting CategoryActivity through Host from its
 * launcher entry. One checks the toolbar title, the five bundled tips in stored order, the banner
 * AdView and the interstitial created at startup. The other writes a one-row database at the
 * copy's target path first and expects that row alone, so the bundled file must not be copied over
 * an existing one.
 */
package makan.nava.how_stop_drinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import makan.nava.how_stop_drinking.utils.Application;
import makan.nava.how_stop_drinking.utils.DataBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void launcherListsTheBundledTipsInStoredOrder() {
        CategoryActivity activity = Host.launch(CategoryActivity.class).get();

        assertEquals("Stop Drinking Tips", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Arrays.asList("Know your reasons", "Set a date", "Clear the house", "Find other drinks",
                "Ask for help"), Host.rowTitles(activity));
        assertTrue(((ViewGroup) activity.findViewById(R.id.adBanner)).getChildAt(0) instanceof AdView);
        assertNotNull(Application.interstitialAd);
    }

    @Test
    public void databaseAlreadyInPlaceIsNotCopiedOver() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(DataBaseHelper.DB_NAME);
        file.getParentFile().mkdirs();
        // The table has the two columns that DbHandler selects, and the try block closes the file
        // before the screen is launched and opens it again.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            db.execSQL("CREATE TABLE category (title TEXT, description TEXT)");
            db.execSQL("INSERT INTO category VALUES ('Kept', 'Already here')");
        }

        // Only Kept is listed, so none of the bundled tips reached this file.
        assertEquals(Collections.singletonList("Kept"), Host.rowTitles(Host.launch(CategoryActivity.class).get()));
    }
}
