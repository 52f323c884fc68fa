/*
 * Runs a word search over the kalam database and keeps a history of searched words in the
 * favourites database. onCreate hides the header's search and menu controls, loads the history
 * into the input's dropdown, and wires the button to search with the trimmed text. search records
 * the word, reloads the dropdown, joins the two query results into one list and hands it to
 * SearchAdapter with the word. onResume repaints the rounded background from the saved colour each
 * time the screen comes to the front.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.SearchAdapter;
import com.telnero.salameraza.databases.DatabaseHelper;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.models.Search;
import com.telnero.salameraza.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches kalam titles and verse text. Past searches are offered as suggestions; title hits are
 * listed before text hits.
 */
public class SearchActivity extends AppCompatActivity {

    private AutoCompleteTextView searchWord;
    private RecyclerView recyclerView;
    /**
     * Set in onCreate before showSuggestions runs; it both supplies the history and records each
     * new word.
     */
    private FavoriteDBHelper favoritedb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        headerInitialize();
        favoritedb = FavoriteDBHelper.getInstance(this);

        searchWord = findViewById(R.id.searchWord);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must run after searchWord is found, since it sets the adapter on that view.
        showSuggestions();

        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input made only of spaces reaches search as empty and runs no
                // query.
                search(searchWord.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repainting on every resume, not only on creation, lets a colour chosen in settings show
        // when the user returns.
        setMainBackground(this);
    }

    private void showSuggestions() {
        // A new adapter is built from the stored history on each call, so the dropdown reflects
        // words added since the last call.
        searchWord.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, favoritedb.getSuggestionHistory()));
    }

    /**
     * An empty word runs no query. The word is recorded as a past search before the queries run.
     */
    private void search(String word) {
        if (word.isEmpty()) {
            showToast("Please enter a word to search");
            return;
        }
        favoritedb.addSuggestion(word);
        // Reloaded at once so the word just searched is offered without reopening the screen.
        showSuggestions();
        DatabaseHelper db = DatabaseHelper.getInstance(this);
        // Copying the title hits into a new list lets the text hits be appended after them while
        // keeping their order.
        List<Search> results = new ArrayList<>(db.getSearchTitle(word));
        results.addAll(db.getSearchText(word));
        // The adapter is replaced even when there are no results, so rows from an earlier search
        // are cleared.
        recyclerView.setAdapter(new SearchAdapter(results, word, this));
        Utilities.hideKeyboard(this);
        if (results.isEmpty()) {
            showToast("No result found");
        }
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    private void setMainBackground(Context context) {
        View view = findViewById(R.id.layout_back);
        view.setBackgroundResource(R.drawable.layout_rounded_corners);
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        int codeColor = Utilities.getBackgroundColor(context);
        // A stored 0 means no colour was saved, so white is used instead of converting it.
        if (codeColor == 0) {
            drawable.setColor(Color.WHITE);
        } else {
            // The saved int is turned into a hex string and parsed back into a colour int.
            drawable.setColor(Color.parseColor(Utilities.getHexColor(codeColor)));
        }
    }

    private void headerInitialize() {
        // The shared header's search and menu controls are hidden and made unclickable; only the
        // back control stays, and it acts like the system back.
        findViewById(R.id.search).setVisibility(View.GONE);
        findViewById(R.id.search).setClickable(false);
        findViewById(R.id.menu).setVisibility(View.GONE);
        findViewById(R.id.menu).setClickable(false);
        findViewById(R.id.backActivity).setVisibility(View.VISIBLE);
        findViewById(R.id.backActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
