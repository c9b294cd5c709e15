/*
 * Lists the favourites saved by CategoryDetailActivity. onCreate only binds views; onResume calls
 * getAppData, which re-reads the FAVDATA JSON from "MyPref" and builds a new FavoriteAdapter each
 * time. As a result, changes made on the detail screen appear when the user returns. The progress
 * bar stays visible until the first load finishes, and the empty text shows when no favourites are
 * stored.
 */
package makan.nava.how_stop_drinking;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import makan.nava.how_stop_drinking.adapter.FavoriteAdapter;
import makan.nava.how_stop_drinking.utils.Application;

public class FavouriteActivity extends AppCompatActivity {

    Typeface tf;
    RelativeLayout content;
    RecyclerView list;
    TextView toolbarText,empty_text;
    SharedPreferences pref;
    ArrayList<CategaryModle> categories;
    FavoriteAdapter adapter;
    ProgressBar progress;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity);

        tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarText = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        toolbarText.setTypeface(tf);
        toolbarText.setText(getResources().getString(R.string.favorite));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        categories = new ArrayList<>();
        empty_text = findViewById(R.id.empty_text);
        progress = findViewById(R.id.progress);
        list = findViewById(R.id.recyclerView);
        content = findViewById(R.id.content);
        content.setBackgroundColor(getResources().getColor(R.color.color_white));
    }
    /**
     * Runs on every resume. It hides the empty text first, then parses the stored list and decides
     * visibility afresh, so a screen that was empty earlier updates once favourites exist.
     */
    private void getAppData() {
        pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString(CategoryDetailActivity.FAVDATA, null);

        empty_text.setVisibility(View.GONE);
        Type type = new TypeToken<ArrayList<CategaryModle>>() {
        }.getType();
        // Gson returns null for null input, so a missing key shows the empty text. An empty list
        // saved after removing every favourite still replaces the adapter, and shows the empty text.
        ArrayList<CategaryModle> arrayList = gson.fromJson(json, type);

        if(arrayList!=null){
            setAdapter(arrayList);
        }
        if(arrayList==null || arrayList.isEmpty()){

            empty_text.setVisibility(View.VISIBLE);
        }
        progress.setVisibility(View.GONE);
    }
    /**
     * Creates a new adapter and layout manager on every call instead of updating the old adapter.
     * The fall-down animation is scheduled before attaching, so the rows animate in each time the
     * screen resumes.
     */
    private void setAdapter(ArrayList<CategaryModle> arrayList) {
        adapter = new FavoriteAdapter(this, arrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        runLayoutAnimation(list);
        list.setAdapter(adapter);
    }

    /**
     * The same fall-down layout animation as the category list, run on the list's next layout
     * pass.
     */
    private void runLayoutAnimation(RecyclerView myList) {

        final Context context = myList.getContext();

        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        myList.setLayoutAnimation(controller);
        myList.scheduleLayoutAnimation();

    }

    /**
     * Loading here rather than in onCreate makes the list reflect favourites changed while this
     * screen was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAppData();
    }
    /**
     * The interstitial is shown after super has finished this activity, and only when the shared
     * ad has loaded.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Application.interstitialAd != null && Application.interstitialAd.isLoaded()) {
            Application.interstitialAd.show();
        }

    }
}
