// Stand-in for the support library's DefaultItemAnimator: RecyclerView's ListView animates no item changes.
package android.support.v7.widget;

/**
 * Animates nothing, unlike the library's.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
