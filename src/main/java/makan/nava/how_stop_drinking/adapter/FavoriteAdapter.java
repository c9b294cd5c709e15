package makan.nava.how_stop_drinking.adapter;

import android.content.Context;

import java.util.ArrayList;

import makan.nava.how_stop_drinking.CategaryModle;

/**
 * Lists the favourites as MyListAdapter lists the tips; a tap steps through the favourites.
 */
public class FavoriteAdapter extends MyListAdapter {

    /**
     * The same rows and taps as MyListAdapter, so the detail screen's arrows step only through the
     * favourites.
     */
    public FavoriteAdapter(Context context, ArrayList<CategaryModle> list) {
        super(context, list);
    }
}
