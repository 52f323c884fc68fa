/*
 * Groups kalam headings by first letter for one category and the stored language. It shows them as
 * letter sections in a vertical RecyclerView, beside a horizontal strip that lists only the
 * letters with entries. Scrolling the list moves the strip and stores the current letter in a
 * preference, and a strip selection comes back through getPosition to scroll the list. A drawer on
 * the end side, locked closed and rebuilt on every resume, leads to other screens, store pages,
 * sharing and support, and its network-dependent entries check the connection first. The isSetting
 * flag, set when Settings is opened, makes onResume rebuild the list adapter on return.
 */
package com.telnero.salameraza.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.HorizontalAdapter;
import com.telnero.salameraza.adapters.KalamListAdapter;
import com.telnero.salameraza.adapters.MenuAdapter;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.DatabaseHelper;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.interfaces.WordBridge;
import com.telnero.salameraza.models.AlphabetItem;
import com.telnero.salameraza.models.Heading;
import com.telnero.salameraza.models.KalamList;
import com.telnero.salameraza.models.Menu;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class KalamListActivity extends AppCompatActivity implements WordBridge ,AdapterClickListner {
    private DatabaseHelper db;
    private ArrayList<String> mAlphabetItems;
    private RecyclerView mRecyclerView, mHorizontalRecycler;
    private ListView lstMenu;
    private DrawerLayout drawerLayout;
    private LinearLayoutManager manager;

    /**
     * Kept as a field so the scroll listener can redraw the strip after storing the new selected
     * letter.
     */
    HorizontalAdapter adapter;

    /**
     * Used as scratch in onCreate: it ends up holding the headings of the last letter queried,
     * while each section keeps its own list.
     */
    private List<Heading> mDataArray;
    /**
     * sortWords and kalamLists are filled together, so strip index i and list section i always
     * refer to the same letter.
     */
    private List<AlphabetItem> sortWords;
    private List<KalamList> kalamLists;
    /**
     * Set just before Settings opens from the drawer; onResume consumes it once.
     */
    private boolean isSetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalam_list);

        lstMenu = findViewById(R.id.listMenu);

        drawerLayout = findViewById(R.id.drawerLayout);
        // Locked closed so it cannot be swiped open. Only the header menu button and drawer_back
        // toggle it, and back closes it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        db = DatabaseHelper.getInstance(this);
        kalamLists = new ArrayList<>();
        sortWords = new ArrayList<>();

        mRecyclerView = findViewById(R.id.recycler);
        mHorizontalRecycler = findViewById(R.id.rcySort);

        // The category comes from the launching intent and defaults to 0 when absent. count
        // numbers only the letters that produce a section.
        int categoryId = getIntent().getIntExtra("cateId", 0);
        int count = 0;
        mAlphabetItems = db.getAlphabetsData();

        // One query runs per alphabet letter, and letters with no headings for this category and
        // language are skipped. Example: for letters a, b, c where only b is empty, the sections
        // are a and c, and the strip gets a at 0 and c at 1, matching the list positions.
        for (String letter : mAlphabetItems) {
            mDataArray = db.getHeadingsData(Utilities.getLanguage(this), categoryId, letter);
            if (mDataArray.size() > 0) {
                KalamList list = new KalamList(mDataArray.size(), letter, mDataArray);
                kalamLists.add(list);

                AlphabetItem item = new AlphabetItem(count, letter, false);
                sortWords.add(item);
                count++;
            }
        }

        final LinearLayoutManager managerHorizontal = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mHorizontalRecycler.setLayoutManager(managerHorizontal);

        adapter = new HorizontalAdapter(this, sortWords);
        mHorizontalRecycler.setAdapter(adapter);

        manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(new KalamListAdapter(kalamLists, this));

        // Keep the letter strip and the stored selected letter in step with the list
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The section index from the vertical list serves both as a strip position and as
                // an index into kalamLists. This holds because both lists were built with the same
                // compacted numbering.
                int position = manager.findFirstVisibleItemPosition();
                managerHorizontal.smoothScrollToPosition(mHorizontalRecycler, null, position);
                String firstLetter = kalamLists.get(position).getFirstLetter();
                // The letter goes into the selectedWord preference, and then the strip is redrawn
                // so its rows reflect the change.
                Utilities.setPreference(KalamListActivity.this, "selectedWord", firstLetter);
                adapter.notifyDataSetChanged();
            }
        });

        headerInitialize();

        // Runs after the views are set up, and asks only on API 23 and above and only when the
        // permission is not yet granted.
        permission();

    }

    private void permission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermission()) {
            requestPermission();
        }
    }

    private void setMainBackground(Context context) {
        final View mainView = findViewById(R.id.layout_back);
        mainView.setBackgroundResource(R.drawable.layout_rounded_corners);
        GradientDrawable mainDrawable = (GradientDrawable) mainView.getBackground();
        int backgroundColor = Utilities.getBackgroundColor(context);

        // As in FavoritesActivity, a stored color of 0 gives white, and any other value is parsed
        // from its hex form.
        if (backgroundColor == 0) {
            mainDrawable.setColor(Color.WHITE);
        } else {
            mainDrawable.setColor(Color.parseColor(Utilities.getHexColor(backgroundColor)));
        }
    }

    private void headerInitialize() {
        findViewById(R.id.menu).setVisibility(View.VISIBLE);
        findViewById(R.id.menu).setClickable(true);
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer sits on the end edge, and this button opens or closes it depending on
                // its current state.
                if (drawerLayout.isDrawerOpen(Gravity.END))
                    drawerLayout.closeDrawer(Gravity.END);
                else
                    drawerLayout.openDrawer(Gravity.END);
            }
        });

        // INVISIBLE rather than GONE hides back while keeping its space in the header.
        findViewById(R.id.backActivity).setClickable(false);
        findViewById(R.id.backActivity).setVisibility(View.INVISIBLE);

        findViewById(R.id.search).setVisibility(View.VISIBLE);
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // REORDER_TO_FRONT brings an existing SearchActivity instance forward instead of
                // stacking a new one.
                startActivity(
                        new Intent(KalamListActivity.this, SearchActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                );
            }
        });

        ((TextView) findViewById(R.id.tvHeading)).setText(getString(R.string.heading));
        ((TextView) findViewById(R.id.tvHeading)).setTypeface(TypeFace.get(this, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before rebinding, so returning from other drawer entries keeps the
        // current adapter. The kalamLists data is reused, not queried again.
        if (isSetting) {
            isSetting = false;
            mRecyclerView.setAdapter(new KalamListAdapter(kalamLists, this));
        }

        // Runs on every resume, so a background color picked in Settings applies on return.
        setMainBackground(this);
        populateDrawerMenu();
        // Every callback here is empty, so drawer events trigger nothing in this activity.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void populateDrawerMenu() {
        // Order matters: the click handler's switch maps entries by position, so inserting or
        // reordering an entry means renumbering its cases.
        List<Menu> list = new ArrayList<>();
        list.add(new Menu("Naghmat-e-Raza", R.drawable.naghmat_icon));
        list.add(new Menu("Settings", R.drawable.settings));
        list.add(new Menu("Favorites", R.drawable.favorite));
        list.add(new Menu("My Collection", R.drawable.my_collection));
        list.add(new Menu("Share", R.drawable.share));
        list.add(new Menu("Submit Review", R.drawable.submit_review));
        list.add(new Menu("More Apps", R.drawable.more_apps));
        list.add(new Menu("About Kalam-e-Ala Hazrat", R.drawable.about));
        list.add(new Menu("Connect With Us", R.drawable.connect_with_us));
        list.add(new Menu("Live Chat", R.drawable.live_chat));
        findViewById(R.id.drawer_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(Gravity.END))
                    drawerLayout.closeDrawer(Gravity.END);
                else
                    drawerLayout.openDrawer(Gravity.END);
            }
        });
        lstMenu.setAdapter(new MenuAdapter(this, list));
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The drawer is closed before every action, including those that only show a
                // toast.
                drawerLayout.closeDrawer(Gravity.END);
                switch (position) {
                    case 0:
                        // Entries 0 and 9 check for a connection at tap time; the other entries
                        // open without a check.
                        if (Utilities.isOnline(KalamListActivity.this)) {
                            startActivity(new Intent(getApplicationContext(), ProgramActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else
                            showToast(getString(R.string.no_internet));
                        break;
                    case 1:
                        // Marks the trip to Settings so onResume rebuilds the list adapter on
                        // return; SettingsActivity receives false under the key isSetting.
                        isSetting = true;
                        Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("isSetting", false);
                        startActivity(intent);
                        break;
                    case 2:
                        startActivity(new Intent(getApplicationContext(), FavoritesActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 3:
                        startActivity(new Intent(getApplicationContext(), MyCollectionActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 4:
                        startShareActivity();
                        break;
                    case 5:
                        startReviewActivity();
                        break;
                    case 6:
                        startMoreApplicationsActivity();
                        break;
                    case 7:
                        startActivity(new Intent(getApplicationContext(), KaramatActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 8:
                        startActivity(new Intent(getApplicationContext(), FollowMeActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 9:
                        if (Utilities.isOnline(KalamListActivity.this))
                            startContactActivity();
                        else
                            showToast(getString(R.string.no_internet));
                        break;
                }
            }
        });
    }

    private void startContactActivity() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sample-org.example/islam/support")));
    }

    private void startMoreApplicationsActivity() {
        final String MARKET_PLACE_NAME_ID = "YOUR_DEVELOPER_ID";
        // The developer page opens in whatever app handles the https link. With no handler, the
        // ActivityNotFoundException becomes a toast.
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=" + MARKET_PLACE_NAME_ID);
        Intent goToAppMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToAppMarket);
        } catch (ActivityNotFoundException e) {
            showToast("unable to find market app");
        }
    }

    private void startShareActivity() {
        String appPackageName = getPackageName();
        String appName = getResources().getString(R.string.app_name);
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, appName);
            // The shared store link is built from getPackageName(), so it names this installed
            // package.
            i.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + appPackageName + " \n\n");
            // A chooser lets the user pick the target app on each share.
            startActivity(Intent.createChooser(i, "Share Application"));
        } catch (Exception e) {

        }
    }

    /**
     * Tries the market: scheme first. If no app handles it, falls back to the web store page for
     * the same package, and without a browser either, to a toast.
     */
    private void startReviewActivity() {
        String appPackageName = getPackageName();
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToAppMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToAppMarket);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (ActivityNotFoundException noBrowser) {
                showToast("unable to find market app");
            }
        }
    }

    private void showToast(String msg) {
        // Long toast on the application context, used for the drawer's no-internet and store
        // fallbacks.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and leaves the activity only when the drawer is
        // already closed.
        if (drawerLayout.isDrawerOpen(Gravity.END))
            drawerLayout.closeDrawer(Gravity.END);
        else
            super.onBackPressed();
    }

    @Override
    public void getSelectWord(String word) {
    }

    @Override
    public void getPosition(final int position) {
        // Posted so the scroll runs after any pending layout of the list. Offset 0 puts the chosen
        // section at the top edge; the position is a strip index, which equals the section index.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    private void requestPermission() {
        // The same request code is checked in onRequestPermissionsResult to match the answer to
        // this call.
        ActivityCompat.requestPermissions(KalamListActivity.this, new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, Constants.REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == Constants.REQUEST_PERMISSION_CODE && grantResults.length > 0)
        {
            int grantResult = grantResults[0];
        }
    }

    public boolean checkPermission() {
        // Returns true only when ACCESS_NETWORK_STATE is currently granted; permission() calls it
        // only on API 23 and above.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        if (result == PackageManager.PERMISSION_GRANTED)
        {
            return true;
        } else
        {
            return false;
        }
    }

}
