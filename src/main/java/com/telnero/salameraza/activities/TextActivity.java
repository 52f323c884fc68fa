/*
 * Opens one kalam from the ids in its intent. The main database supplies the title and the verses
 * in the saved language, and the favourites database says whether the kalam is a favourite. The
 * verses go to TextAdapter with the highlight text and showOrder, and the list scrolls so that
 * verse sits at the top. The favourite control shows the state that addFavoriteKalam returns.
 * Audio and video buttons pass the loaded heading's id and title to their screens, and onResume
 * rearms the shared flag and repaints the background.
 */
package com.telnero.salameraza.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.TextAdapter;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.DatabaseHelper;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.enums.MediaType;
import com.telnero.salameraza.models.Heading;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

/**
 * Shows the verses of one kalam, numbered, with one verse framed when opened at a showOrder. The
 * header holds the kalam's title; the kalam can be made a favourite and its audio and video opened.
 */
public class TextActivity extends AppCompatActivity {

    /**
     * TextAdapter shares a verse only while this is true and clears it, so it is set again on
     * every resume.
     */
    public static boolean isFavorite;

    /**
     * Loaded in onCreate and read later by the click listeners for its id and title.
     */
    private Heading heading;
    private TextView favoriteKalam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        headerInitialize();

        // A missing extra reads 0; a showOrder of 0 means no verse is scrolled to.
        int headingId = getIntent().getIntExtra(Constants.HEADING_ID, 0);
        int showOrder = getIntent().getIntExtra(Constants.SHOW_ORDER, 0);
        // Null when the caller sent no highlight text; it is passed to the adapter unchanged.
        String highlightText = getIntent().getStringExtra(Constants.HIGHTLIGHT_TEXT);
        DatabaseHelper db = DatabaseHelper.getInstance(this);
        // The same saved language is the locale for both the heading and the verse queries, so the
        // two match.
        String locale = Utilities.getLanguage(this);

        heading = db.getHeading(locale, headingId);
        ((TextView) findViewById(R.id.tvHeading)).setText(heading.getHeadingText());
        ((TextView) findViewById(R.id.tvHeading)).setTypeface(TypeFace.get(this, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));

        RecyclerView recyclerView = findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new TextAdapter(this, db.getTextData(locale, headingId), highlightText, showOrder));
        // showOrder is 1-based, so the framed verse sits at showOrder - 1.
        if (showOrder > 0) {
            // Offset 0 puts that verse at the top edge; for example, showOrder 5 scrolls to
            // position 4.
            manager.scrollToPositionWithOffset(showOrder - 1, 0);
        }

        favoriteKalam = findViewById(R.id.favoriteKalam);
        // The control shows its state as text in an icon font, so the typeface is set before
        // showFavorite sets the text.
        favoriteKalam.setTypeface(TypeFace.getFontAwesome(this));
        // The first state shown comes from the stored favourites, looked up by heading id.
        showFavorite(FavoriteDBHelper.getInstance(this).isFavoriteKalam(headingId));
        favoriteKalam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon follows the value addFavoriteKalam returns rather than flipping
                // locally.
                showFavorite(FavoriteDBHelper.getInstance(TextActivity.this).addFavoriteKalam(heading));
            }
        });

        // Each button's visibility comes from isMedia, called with that type's int code from
        // MediaType.
        mediaButton(findViewById(R.id.btn_audio), db.isMedia(headingId, MediaType.AUDIO.getValue()), AudioActivity.class);
        mediaButton(findViewById(R.id.btn_video), db.isMedia(headingId, MediaType.VIDEO.getValue()), VideoActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFavorite = true;
        setMainBackground(this);
    }

    private void showFavorite(boolean favorite) {
        favoriteKalam.setText(getString(favorite ? R.string.fill_favorite : R.string.not_favorite));
    }

    /**
     * The button shows only when the kalam has media of that type, and opens the screen with the
     * kalam's id and title.
     */
    private void mediaButton(ImageView button, boolean hasMedia, final Class<?> activity) {
        // GONE also removes the button from the layout; the listener is attached in either case.
        button.setVisibility(hasMedia ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TextActivity.this, activity);
                // Both extras come from the loaded heading, not from the incoming intent.
                intent.putExtra(Constants.HEADING_ID, heading.getId());
                intent.putExtra(Constants.HEADING_NAME, heading.getHeadingText());
                startActivity(intent);
            }
        });
    }

    private void setMainBackground(Context context) {
        // A saved 0 paints white; any other int is converted through a hex string and parsed back
        // into a colour.
        View view = findViewById(R.id.layout_back);
        view.setBackgroundResource(R.drawable.layout_rounded_corners);
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        int codeColor = Utilities.getBackgroundColor(context);
        if (codeColor == 0) {
            drawable.setColor(Color.WHITE);
        } else {
            drawable.setColor(Color.parseColor(Utilities.getHexColor(codeColor)));
        }
    }

    private void headerInitialize() {
        // Hides the header's search and menu controls; the back control is shown and acts like the
        // system back.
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
