/*
 * Shows one entry at a time from the list passed in the intent, with arrows to step through it, a
 * share action and a favourite toggle. Favourites are stored in the "MyPref" preferences under
 * FAVDATA as a Gson JSON array of CategaryModle, which FavouriteActivity reads back.
 * getArrayListData, checkFav and saveArrayList each re-read or rewrite that one string, and
 * entries are matched by title, ignoring case. The field position tracks the entry on screen and
 * every handler reads it, so updateData must run after the TextSwitcher factories are set.
 */
package makan.nava.how_stop_drinking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import makan.nava.how_stop_drinking.utils.AppConst;
import makan.nava.how_stop_drinking.utils.Application;

public class CategoryDetailActivity extends AppCompatActivity {


    ArrayList<CategaryModle> arrayList;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    TextSwitcher title_text, description;
    Typeface tf;
    String title = "", desc = "";
    RelativeLayout relative_main;
    int index = 0;
    ImageView favButton, share;
    int position;
    /**
     * Preference key holding the favourites JSON; FavouriteActivity reads the same key through
     * this constant.
     */
    public static final String FAVDATA = "FAV";
    int intent_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();

        title = getIntent().getStringExtra("TITLE");
        desc = getIntent().getStringExtra("DESCRIPTION");
        arrayList = (ArrayList<CategaryModle>) getIntent().getSerializableExtra("CAT_LIST");

        // POSITION defaults to 0 when the caller omits it; position is the cursor that the arrow
        // handlers move.
        intent_position = getIntent().getIntExtra("POSITION", 0);
        position = intent_position;


        // indexOfTitle gives the first entry whose title matches TITLE ignoring case, or 0 if none
        // does.
        index = indexOfTitle(title, arrayList);

        init();
        loadBanner();
    }

    public void loadBanner() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(AppConst.bannerID);
        adView.setAdSize(AdSize.SMART_BANNER);
        final LinearLayout adContainer = findViewById(R.id.adBanner);
        adContainer.addView(adView);


        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void init() {

        title_text = findViewById(R.id.title);
        description = findViewById(R.id.description);
        favButton = findViewById(R.id.add_favorite);
        share = findViewById(R.id.share);

        relative_main = findViewById(R.id.relative_main);
        relative_main.setBackgroundColor(getResources().getColor(R.color.color_white));

        final ImageView left_click = findViewById(R.id.left_click);
        ImageView right_click = findViewById(R.id.right_click);

        // Each TextSwitcher builds its two child TextViews from its factory, so the factory must
        // be set before the first setText. Title views are white at 22sp, and description views
        // are 20sp with extra line spacing.
        title_text.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView myText = new TextView(CategoryDetailActivity.this);
                myText.setTextSize(22);
                myText.setGravity(Gravity.CENTER);
                myText.setTextColor(getResources().getColor(R.color.color_white));
                myText.setTypeface(tf);
                return myText;
            }
        });
        description.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView myText = new TextView(CategoryDetailActivity.this);
                myText.setTextSize(20);
                myText.setGravity(Gravity.CENTER);
                myText.setTextColor(getResources().getColor(R.color.text_color));
                myText.setTypeface(tf);
                myText.setLineSpacing(1.3f, 1.5f);
                return myText;
            }
        });


        updateData(arrayList, position);


        // checkFav gives the entry's index in the stored favourites, with -1 meaning absent. An
        // absent entry is appended and a present one is removed at that index, then the whole list
        // is written back. Example: stored [A, B], tapping on B finds index 1, saves [A] and shows
        // the empty heart.
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<CategaryModle> arrayListData = getArrayListData();

                int i = checkFav(arrayList.get(position).getTitle());
                System.out.println("Title" + arrayList.get(position).getTitle());
                if (i == -1) {
                    arrayListData.add(arrayList.get(position));
                    favButton.setImageResource(R.drawable.fav_full);
                }else {
                    arrayListData.remove(i);
                    favButton.setImageResource(R.drawable.fav_empty);
                }



                saveArrayList(arrayListData);

            }
        });

        left_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamped at 0, so at the first entry a tap redraws the same entry instead of
                // wrapping.
                if (position > 0) {
                    position--;
                }
                description.setText(arrayList.get(position).getDescription());
                title_text.setText(arrayList.get(position).getTitle());


                // The heart is recomputed from the stored favourites each time the entry changes.
                if (checkFav(arrayList.get(position).getTitle()) == -1) {
                    favButton.setImageResource(R.drawable.fav_empty);
                } else {
                    favButton.setImageResource(R.drawable.fav_full);
                }

            }
        });

        right_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamped at the last index: with 3 entries, position 2 stays 2 and the same entry
                // is redrawn.
                if (position < (arrayList.size() - 1))
                    position++;
                description.setText(arrayList.get(position).getDescription());
                title_text.setText(arrayList.get(position).getTitle());

                if (checkFav(arrayList.get(position).getTitle()) == -1) {
                    favButton.setImageResource(R.drawable.fav_empty);
                } else {
                    favButton.setImageResource(R.drawable.fav_full);
                }

            }
        });


        // Shares what is on screen, read back from each switcher's visible TextView rather than
        // from arrayList.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = null, desc = null;

                TextView title_text_share = (TextView) title_text.getCurrentView();
                if (title_text_share.getText().toString().length() > 0) {
                    title = title_text_share.getText().toString();
                }
                TextView description_share = (TextView) description.getCurrentView();
                if (description_share.getText().toString().length() > 0) {
                    desc = description_share.getText().toString();
                }

                // Wrapping the parts in paragraph tags and passing them through Html.fromHtml
                // strips markup and puts title and description on separate lines of plain text.
                String body = Html.fromHtml(title + "<p><p>" + desc + "</p>").toString();
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(intent, ""));

            }
        });
    }

    /**
     * Shows the entry at the given index in both switchers and sets the heart from checkFav; init
     * calls it once with the starting position.
     */
    private void updateData(ArrayList<CategaryModle> arrayList, int intent_position) {
        description.setText(arrayList.get(intent_position).getDescription());
        title_text.setText(arrayList.get(intent_position).getTitle());

        if (checkFav(arrayList.get(intent_position).getTitle()) == -1) {
            favButton.setImageResource(R.drawable.fav_empty);
        } else {
            favButton.setImageResource(R.drawable.fav_full);
        }
    }

    /**
     * Linear scan where the first case-insensitive title match wins; when nothing matches, the
     * first entry's index 0 is returned.
     */
    private int indexOfTitle(String title, ArrayList<CategaryModle> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getTitle().equalsIgnoreCase(title)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns a list freshly parsed from FAVDATA on each call, or an empty list when the key is
     * unset, so callers can modify it and pass it to saveArrayList.
     */
    public ArrayList<CategaryModle> getArrayListData() {
        Gson gson = new Gson();
        String json = pref.getString(FAVDATA, null);
        if (json == null) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<CategaryModle>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Parses the stored JSON on every call and returns the index of the first favourite whose
     * title equals title ignoring case. It returns -1 when the key is absent, empty or has no
     * match. The index refers to the stored list, which lets the click handler remove by it.
     */
    private int checkFav(String title) {
        Gson gson = new Gson();
        String json = pref.getString(FAVDATA, "");
        if (!json.isEmpty()) {
            Type type = new TypeToken<List<CategaryModle>>() {
            }.getType();
            ArrayList<CategaryModle> arrayList = gson.fromJson(json, type);
            int i = 0;
            while (i < arrayList.size()) {
                Log.e("titletitle", i + title + "|" + arrayList.get(i).getTitle());
                if (arrayList.get(i).getTitle().equalsIgnoreCase(title)) {
                    return i;
                } else {
                    i++;
                }
            }
            return -1;

        } else {
            return -1;
        }
    }

    /**
     * Overwrites FAVDATA with the full list; apply writes to disk in the background, but later
     * reads through pref see the new value at once.
     */
    public void saveArrayList(ArrayList<CategaryModle> list) {

        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(FAVDATA, json);
        editor.apply();
    }

    /**
     * super finishes the activity first; the shared interstitial from Application is then shown
     * only if one has finished loading.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Application.interstitialAd != null && Application.interstitialAd.isLoaded()) {
            Application.interstitialAd.show();
        }

    }
}
