/*
 * Home screen. It loads categories for the saved language from the database, shows them in an
 * auto-fitting grid, and opens the list screen for the tapped category, except the sixth tile,
 * which opens the program screen. A drawer on the end side holds a fixed menu of nine entries.
 * Each entry's position maps to settings, favorites, collections, sharing, review, more apps, the
 * about screen, or one of two links that need a connection. The menu image toggles that drawer,
 * and the back key closes an open drawer before leaving. onResume rebuilds the drawer list each
 * time the screen returns.
 */
package com.telnero.salameraza.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.HomeRecyclerViewAdapter;
import com.telnero.salameraza.customize.AutoFitGridLayoutManager;
import com.telnero.salameraza.databases.DatabaseHelper;
import com.telnero.salameraza.models.Category;
import com.telnero.salameraza.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the grid adapter's click listener in onCreate, so grid taps arrive in onItemClick
 * with the adapter position.
 */
public class MainActivity extends Activity implements HomeRecyclerViewAdapter.ItemClickListener {


    private ListView lstMenu;//Left Drawer
    private DrawerLayout drawerLayout;//Left Drawer
    /**
     * Filled once in onCreate from the database query. onItemClick reads it by the same index the
     * adapter uses.
     */
    private List<Category> categories;
    private DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        lstMenu = findViewById(R.id.listMenu); //Left Drawer
        drawerLayout = findViewById(R.id.drawerLayout); //Left Drawer

        // DatabaseHelper is obtained through getInstance rather than constructed here.
        db = DatabaseHelper.getInstance(this);
        ImageView imvMenu = findViewById(R.id.menu);
        imvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity.END matches a drawer attached to the end edge, so the open check and the
                // open and close calls must all use the same gravity to affect the same drawer.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });

        // The header views are shared with other screens. INVISIBLE keeps the back view's space in
        // the header, while GONE removes search from the layout entirely.
        findViewById(R.id.backActivity).setClickable(false);
        findViewById(R.id.backActivity).setVisibility(View.INVISIBLE);
        findViewById(R.id.search).setVisibility(View.GONE);
        // The language string from Utilities selects which category rows come back, so the grid
        // shows titles for the current language.
        categories = db.getCategoryData(Utilities.getLanguage(this));
        RecyclerView recyclerView = findViewById(R.id.rcy_list);
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerView.setLayoutManager(layoutManager);
        HomeRecyclerViewAdapter adapter = new HomeRecyclerViewAdapter(this, categories);
        // Without this call the adapter has no listener and taps on tiles do nothing here.
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {

        // Position 5 ignores the category stored there and always sends cateId 1 to
        // ProgramActivity. Every other position sends the id of the category at that index.
        if(position==5) {
            Intent programActivity = new Intent(getApplicationContext(), ProgramActivity.class);
            programActivity.putExtra("cateId", 1);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target activity in
            // this task to the front instead of stacking a second copy.
            programActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(programActivity);
        }
        else {
            Intent kalamListActivity = new Intent(getApplicationContext(), KalamListActivity.class);
            // Position indexes the list handed to the adapter in onCreate, so that list must not be
            // replaced or reordered after the adapter is built.
            kalamListActivity.putExtra("cateId", categories.get(position).getId());
            kalamListActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(kalamListActivity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter and click listener are rebuilt on every resume, not just the first.
        populateDrawerMenu();
        // Each resume replaces the previous listener with a new one whose callbacks do nothing.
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


    /**
     * The switch in the click listener depends on the order of these labels. Example: "Share" is
     * added fourth, so it sits at index 3, which calls startShareActivity. Adding or moving a
     * label means moving the matching case too.
     */
    private void populateDrawerMenu() {

        List<String> data = new ArrayList<String>();

        data.add("Settings");
        data.add("Favorites");
        data.add("My Collections");
        data.add("Share");
        data.add("Submit Review");
        data.add("More Apps");
        data.add("About Kalam-e-Ala Hazrat");
        data.add("Connect With Us");
        data.add("Live Chat");
        // This ArrayAdapter constructor expects the item layout's root to be a TextView, which
        // receives each label's text.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.item_menu_list, data);
        lstMenu.setAdapter(adapter);

        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer is closed before the target starts, so it is already shut when the
                // user comes back.
                drawerLayout.closeDrawer(Gravity.END);
                switch (position) {
                    case 0:
                        startActivity(new Intent(getApplicationContext(), SettingsActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 1:
                        startActivity(new Intent(getApplicationContext(), FavoritesActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 2:
                        startActivity(new Intent(getApplicationContext(), MyCollectionActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 3:
                        startShareActivity();
                        break;
                    case 4:
                        startReviewActivity();
                        break;
                    case 5:
                        startMoreApplicationsActivity();
                        break;
                    case 6:
                        startActivity(new Intent(getApplicationContext(), KaramatActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 7:
                        // Both online-only entries check connectivity first and show the
                        // no_internet string instead of starting anything.
                        if (Utilities.isOnline(getApplicationContext())) {
                            startActivity(new Intent(getApplicationContext(), FollowMeActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            showToast(getString(R.string.no_internet));
                        }

                        break;
                    case 8:
                        if (Utilities.isOnline(MainActivity.this)) {
                            startContactActivity();
                        } else {
                            showToast(getString(R.string.no_internet));
                        }

                        break;
                }


            }

        });
    }

    private void startContactActivity() {

        // Opens the support page in whichever app handles a VIEW intent for a web address. It is
        // only reached after the isOnline check in case 8 passes.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.org.example/islam/support"));
        startActivity(intent);

    }

    private void startMoreApplicationsActivity() {

        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app can view the store URI, startActivity throws
        // ActivityNotFoundException, and the user sees a toast instead.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            showToast("unable to find market app");
        }

    }

    /**
     * Sends plain text with the app name as subject and a store link built from this app's package
     * name. Any exception while building or starting the intent is caught and ignored, so a
     * failure shows nothing.
     */
    private void startShareActivity() {

        String appPackageName = getPackageName();
        String strAppName = getResources().getString(R.string.app_name);

        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    strAppName);
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage
                    + "https://play.google.com/store/apps/details?id="
                    + appPackageName + " \n\n";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    shareMessage);
            // createChooser always shows the picker, even when only one app can receive text.
            startActivity(Intent.createChooser(shareIntent,
                    "Share Application"));
        } catch (Exception e) {
        }


    }

    /**
     * The market: scheme is tried first so a store app can handle it. If no app resolves it, the
     * web URL for the same package is opened instead, and without a browser either, a toast
     * shows.
     */
    private void startReviewActivity() {
        String appPackageName = getPackageName();

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                        + appPackageName)));
            } catch (ActivityNotFoundException noBrowser) {
                showToast("unable to find market app");
            }
        }
    }

    /**
     * The application context is used and the toast stays up for the long duration.
     */
    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is already closed does it leave
        // the activity.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }
}
