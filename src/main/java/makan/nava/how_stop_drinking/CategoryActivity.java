/*
 * Shows the app's category list. onCreate sets up the layout, shared preferences and toolbar, then
 * init reads every row from DbHandler.getAllDATA and hands the list to MyListAdapter in a vertical
 * RecyclerView with a fall-down entry animation. loadBanner then adds a banner ad. The font loaded
 * in onCreate must exist before init runs, because init applies it to the toolbar title.
 */
package makan.nava.how_stop_drinking;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.List;

import makan.nava.how_stop_drinking.adapter.MyListAdapter;
import makan.nava.how_stop_drinking.utils.AppConst;
import makan.nava.how_stop_drinking.utils.DataBaseHelper;
import makan.nava.how_stop_drinking.utils.DbHandler;

public class CategoryActivity extends AppCompatActivity {

    DataBaseHelper dp;
    DbHandler db;
    SharedPreferences pref;
    Typeface tf;

    SharedPreferences.Editor editor;
    TextView tvCatTitle;

    RelativeLayout relative_main;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categori);

        // A builder with nothing enabled replaces the process-wide VM policy with one that runs no
        // checks; CategoryDetailActivity does the same.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        // "MyPref" is the same file the detail and favourites screens read, so the keys stored
        // there are shared by all three activities.
        pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        init();
        loadBanner();


    }

    public void init() {
        tvCatTitle = findViewById(R.id.toolbar_title);
        tvCatTitle.setText(getResources().getString(R.string.app_name));
        tvCatTitle.setTypeface(tf);

        relative_main = findViewById(R.id.relative_main);
        relative_main.setBackgroundColor(getResources().getColor(R.color.color_white));

        // If DataBaseHelper throws IOException, the trace is printed and dp stays null, but init
        // still goes on to query through DbHandler.
        try {
            dp = new DataBaseHelper(getApplicationContext());

        } catch (IOException e1) {
            e1.printStackTrace();
        }
        db = new DbHandler(CategoryActivity.this);
        List<CategaryModle> categaryModleList = db.getAllDATA();

        // Recycler View
        RecyclerView myList = findViewById(R.id.recyclerView);
        final MyListAdapter adapter = new MyListAdapter(CategoryActivity.this, categaryModleList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        myList.setLayoutManager(linearLayoutManager);

        myList.setItemAnimator(new DefaultItemAnimator());

        // The layout animation is scheduled before the adapter is attached, so the first layout of
        // the rows plays the fall-down animation.
        runLayoutAnimation(myList);
        myList.setAdapter(adapter);
    }

    /**
     * Loads R.anim.layout_animation_fall_down as a per-child layout animation and asks the list to
     * run it on its next layout pass.
     */
    private void runLayoutAnimation(RecyclerView myList) {

        final Context context = myList.getContext();

        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        myList.setLayoutAnimation(controller);
        myList.scheduleLayoutAnimation();
    }

    /**
     * Builds the AdView in code, sized SMART_BANNER so its height follows the screen. It is placed
     * in the adBanner container before an ad is requested with a plain AdRequest.
     */
    public void loadBanner() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(AppConst.bannerID);
        adView.setAdSize(AdSize.SMART_BANNER);
        final LinearLayout adContainer = findViewById(R.id.adBanner);
        adContainer.addView(adView);


        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
