/*
 * Builds the settings screen from the saved values and saves each change the moment it is made.
 * onCreate fills the size label and bar. In each radio group it then checks the button whose tag
 * matches the saved value, and only after that attaches the group's listener. A size change saves
 * the bar's progress plus the minimum. A colour change parses the chosen tag into a colour int,
 * and a language change saves the tag itself. A background choice repaints this screen at once,
 * and onResume repaints it whenever the screen returns.
 */
package com.telnero.salameraza.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.utils.Utilities;

/**
 * Font size, font colour, background colour and language. Each choice is saved at once through
 * Utilities and read back by the other screens. A colour or language choice carries its value in
 * the radio button's tag.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * The size bar starts at this size, so progress 0 is size 12.
     */
    private static final int MIN_FONT_SIZE = 12;

    /**
     * Kept as a field so the bar's listener can update the number while the bar moves.
     */
    private TextView tvFontSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        headerInitialize();

        tvFontSize = findViewById(R.id.tvFontSize);
        tvFontSize.setText(String.valueOf(Utilities.getFontSize(this)));
        SeekBar fontSize = findViewById(R.id.fontSize);
        // For example, a saved size of 20 puts the bar at progress 8.
        fontSize.setProgress(Utilities.getFontSize(this) - MIN_FONT_SIZE);
        fontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made by code are skipped, so only a user's drag saves a size; progress 8
                // saves and shows 20.
                if (fromUser) {
                    Utilities.saveFontSize(SettingsActivity.this, progress + MIN_FONT_SIZE);
                    tvFontSize.setText(String.valueOf(progress + MIN_FONT_SIZE));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        RadioGroup fontColor = findViewById(R.id.fontColor);
        // The saved colour int is turned into a hex string so it can be compared with the tags,
        // ignoring case; if no tag matches, no button is checked.
        checkTag(fontColor, Utilities.getHexColor(Utilities.getFontColor(this)));
        // Attached after the initial check, so restoring the saved choice does not fire a save.
        fontColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The tag must be a colour string that Color.parseColor accepts, or the call
                // throws IllegalArgumentException.
                Utilities.saveFontColor(SettingsActivity.this, Color.parseColor(tagOf(group, checkedId)));
            }
        });

        // A background that was never saved reads 0, which the screens show as white.
        int backgroundColor = Utilities.getBackgroundColor(this);
        RadioGroup background = findViewById(R.id.backgroundColor);
        // The white fallback keeps a button checked when nothing was saved, matching what every
        // screen displays in that case.
        checkTag(background, Utilities.getHexColor(backgroundColor == 0 ? Color.WHITE : backgroundColor));
        background.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Utilities.saveBackgroundColor(SettingsActivity.this, Color.parseColor(tagOf(group, checkedId)));
                // Repaints at once because onResume does not run while the user stays on this
                // screen.
                setMainBackground(SettingsActivity.this);
            }
        });

        RadioGroup language = findViewById(R.id.language);
        // Language tags are compared with the saved value directly, with no colour conversion.
        checkTag(language, Utilities.getLanguage(this));
        language.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Saved as is; TextActivity reads it back as the locale for its heading and verse
                // queries.
                Utilities.saveLanguage(SettingsActivity.this, tagOf(group, checkedId));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setMainBackground(this);
    }

    /**
     * Sets every child's checked state, so at most the matching buttons end up checked. Each child
     * must be a RadioButton with a String tag or the cast fails; a null tag leaves its button
     * unchecked.
     */
    private void checkTag(RadioGroup group, String tag) {
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            button.setChecked(tag.equalsIgnoreCase((String) button.getTag()));
        }
    }

    private String tagOf(RadioGroup group, int checkedId) {
        // Finds the checked button by its id inside the group and returns its tag as the value to
        // save.
        return (String) group.findViewById(checkedId).getTag();
    }

    private void setMainBackground(Context context) {
        // Same repaint as the other screens: 0 shows white, and any other saved int is converted
        // through a hex string.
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
        // Hides the header's search and menu controls and leaves only a back control that behaves
        // like the system back.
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
