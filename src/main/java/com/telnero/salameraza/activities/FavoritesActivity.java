/*
 * Shows the user's saved favorites in two tab panes, one list of ashaar and one of kalam, each in
 * its own RecyclerView. onCreate binds the views, sets up the header and selects the ashaar tab,
 * and the two tab icons then switch panes through tabHost. onResume reloads both lists from
 * FavoriteDBHelper, installs new adapters and repaints the rounded background from the stored
 * color, so changes made in other screens show when the user comes back.
 */
package com.telnero.salameraza.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.FavoriteAdapter;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.enums.FavoriteType;
import com.telnero.salameraza.models.Favorite;
import com.telnero.salameraza.utils.Utilities;

import java.util.List;

public class FavoritesActivity extends AppCompatActivity {

    private LinearLayout tab1, tab2;
    private RecyclerView favKalam, favAshaar;
    private ImageView tab_ashaar, tab_kalam;
    private FavoriteDBHelper favoritedb;
    /**
     * Value of the tab last chosen through tabHost; it stays 0 until onCreate selects the ashaar
     * tab.
     */
    private int typeOfFavorite = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);

        init();
        headerInitialize();

        // Runs before favoritedb and the RecyclerViews are assigned. This works because tabHost
        // touches only the tab containers and icons, which init() binds, so init() has to run
        // first.
        tabHost(FavoriteType.ASHAAR.getValue());

        favoritedb = FavoriteDBHelper.getInstance(this);

        favKalam = findViewById(R.id.fav_kalam);
        favAshaar = findViewById(R.id.fav_ashaar);

        tab_ashaar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabHost(FavoriteType.ASHAAR.getValue());
            }
        });

        tab_kalam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabHost(FavoriteType.KALAM.getValue());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        setMainBackground(this);

        // Queried on every resume rather than once in onCreate, so favorites added or removed
        // elsewhere appear on return; both adapters are replaced rather than updated.
        List<Favorite> favAshaarList = favoritedb.getFavoriteAshaar();
        List<Favorite> favKalamList = favoritedb.getFavoriteKalam();

        favKalam.setLayoutManager(new LinearLayoutManager(this));
        favKalam.setAdapter(new FavoriteAdapter(favKalamList, this, 1));

        favAshaar.setLayoutManager(new LinearLayoutManager(this));
        favAshaar.setAdapter(new FavoriteAdapter(favAshaarList, this, 2));

    }

    private void setMainBackground(Context context) {
        final View mainView = findViewById(R.id.layout_back);
        mainView.setBackgroundResource(R.drawable.layout_rounded_corners);
        // The cast holds only while layout_rounded_corners inflates to a shape drawable. Setting
        // the resource first gives a drawable whose fill can be recolored.
        GradientDrawable mainDrawable = (GradientDrawable) mainView.getBackground();
        int backgroundColor = Utilities.getBackgroundColor(context);

        // A stored color of 0 means no choice and gives white. Any other value is turned into a
        // hex string and parsed back into a color int.
        if (backgroundColor == 0) {
            mainDrawable.setColor(Color.WHITE);
        } else {
            mainDrawable.setColor(Color.parseColor(Utilities.getHexColor(backgroundColor)));
        }
    }

    private void init() {
        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);
        tab_ashaar = findViewById(R.id.btn_ashaar);
        tab_kalam = findViewById(R.id.btn_kalam);
    }

    private void tabHost(int type) {
        // The ashaar value shows tab1 and highlights its icon. Every other value, kalam included,
        // shows tab2, so exactly one pane is visible after each call.
        if (type == FavoriteType.ASHAAR.getValue()) {
            tab_ashaar.setImageResource(R.drawable.tab_hover_ashaar);
            tab_kalam.setImageResource(R.drawable.tab_pasandeeda_kalam_);
            tab1.setVisibility(View.VISIBLE);
            tab2.setVisibility(View.GONE);
            typeOfFavorite = type;
        } else {
            tab_ashaar.setImageResource(R.drawable.tab_ashaar);
            tab_kalam.setImageResource(R.drawable.tab_hover_pasandeeda_kalam);
            tab1.setVisibility(View.GONE);
            tab2.setVisibility(View.VISIBLE);
            typeOfFavorite = type;
        }
    }

    private void headerInitialize() {
        // This screen keeps only the back control of the shared header; it acts like the system
        // back key.
        findViewById(R.id.search).setVisibility(View.GONE);
        findViewById(R.id.search).setClickable(false);

        findViewById(R.id.menu).setVisibility(View.GONE);
        findViewById(R.id.menu).setClickable(false);

        findViewById(R.id.backActivity).setVisibility(View.VISIBLE);
        findViewById(R.id.backActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
