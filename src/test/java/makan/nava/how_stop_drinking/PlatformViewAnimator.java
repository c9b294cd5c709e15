package makan.nava.how_stop_drinking;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own ViewAnimator shadow keeps the shown child apart from the one that
 * ViewSwitcher.getNextView reads, so TextSwitcher.setText would fill a hidden view; this one lets
 * the platform's code run, as on a device.
 */
@Implements(ViewAnimator.class)
public class PlatformViewAnimator extends ShadowViewGroup {
}
