package makan.nava.how_stop_drinking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app's screens as its host does: from the manifest's launcher entries, and from the
 * intents that a tap starts.
 */
final class Host {

    /**
     * Starts the activity from its launcher entry in the manifest, as a home screen would. setup
     * runs it through create, start and resume.
     */
    static <T extends Activity> ActivityController<T> launch(Class<T> activity) {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(activity.getName())) {
                // The intent names the resolved component, just as a launch from the home screen
                // delivers it.
                return Robolectric.buildActivity(activity, main.setClassName(context, info.activityInfo.name)).setup();
            }
        }
        // Fails the test when the manifest gives this activity no launcher entry.
        throw new AssertionError(activity.getName() + " has no launcher entry");
    }

    /** Taps row k of the screen's list and opens the detail screen that the tap starts. */
    static CategoryDetailActivity tapRow(Activity activity, int k) {
        ((ListView) activity.findViewById(R.id.recyclerView)).getChildAt(k).performClick();
        // Robolectric records the intent that the click started instead of starting it, so the
        // screen is built from that intent here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(CategoryDetailActivity.class, started).setup().get();
    }

    static List<String> rowTitles(Activity activity) {
        // Runs the tasks waiting on the main looper, so rows filled by posted work are present
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // Only rows the ListView has laid out are children, so a list taller than the screen would
        // read short.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The text that a TextSwitcher shows. */
    static String shown(Activity activity, int id) {
        // The current view is the shown child. This holds only with PlatformViewAnimator, which
        // lets setText reach it.
        return ((TextView) ((TextSwitcher) activity.findViewById(id)).getCurrentView()).getText().toString();
    }

    /** The drawable resource that the favourite control shows. */
    static int favIcon(Activity activity) {
        // Compares by the resource id the drawable came from, since two Drawable instances never
        // compare equal.
        return shadowOf(((ImageView) activity.findViewById(R.id.add_favorite)).getDrawable()).getCreatedFromResId();
    }
}
