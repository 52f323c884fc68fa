/*
 * Shows a fixed right-to-left HTML page in a WebView, under a header that offers only a back
 * button. In onCreate the layout is inflated first, then the header is set up, then the page is
 * built by placing the html string between the strings returned by Utilities.getStart and
 * Utilities.getEnd and handing the result to the WebView in one call. Every onResume re-applies
 * the rounded background of the layout_back view with the colour read through Utilities, so the
 * colour is refreshed each time the screen comes back to the foreground, not only when it is first
 * created. The page text itself never changes at run time; only the two wrapper strings and the
 * background colour come from outside this class.
 */
package com.telnero.salameraza.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.utils.Utilities;

/**
 * Read-only screen with no input of its own apart from the back button. Its two fields are filled
 * in onCreate, and everything it shows is either hard-coded here or obtained through Utilities.
 */
public class KaramatActivity extends AppCompatActivity {
    /**
     * WebView from activity_karamat that renders the page. It is assigned in onCreate after
     * setContentView, so it is null before then and must not be used earlier.
     */
    WebView about;
    /**
     * Body markup for the page, assigned once per onCreate. Because the activity is rebuilt from
     * scratch on recreation, for example after a rotation, the same literal is assigned again each
     * time rather than restored from saved state.
     */
    String html;

    /**
     * Builds the whole screen in a fixed order: inflate the layout, adjust the header, find the
     * WebView, build the markup, then load it. No saved instance state is read, so a recreated
     * activity always starts again at the top of the page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so that the AppCompat base can finish its own setup
        // before any layout or view lookup in this method.
        super.onCreate(savedInstanceState);
        // Must run before headerInitialize and before findViewById(R.id.about). Until the layout
        // is inflated, findViewById returns null for every id, and the later calls on the returned
        // views would throw a NullPointerException.
        setContentView(R.layout.activity_karamat);
        // Hides the search and menu icons and wires the back arrow. Its ids must exist in
        // activity_karamat, which is why it can only run after setContentView.
        headerInitialize();

        // The id about must name a WebView in activity_karamat. The assignment needs no cast
        // because the return type of findViewById is generic and is inferred from the field's
        // type.
        about = findViewById(R.id.about);

        html = "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650 \u0631\u064e\u0628\u0650\u0651 \u0627\u0644\u0652\u0639\u0670\u0644\u064e\u0645\u0650\u06cc\u0652\u0646\u064e \u0648\u064e \u0627\u0644\u0635\u0651\u064e\u0644\u0670\u0648\u06c3\u064f \u0648\u064e\u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f \u0639\u064e\u0644\u0670\u06cc\n" +
                "\u0633\u064e\u06cc\u0650\u0651\u062f\u0650 \u0627\u0644\u0652\u0645\u064f\u0631\u0652\u0633\u064e\u0644\u0650\u06cc\u0652\u0646\u064e <sup>\u0637</sup></span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0645\u0651\u064e\u0627 \u0628\u064e\u0639\u0652\u062f\u064f\n" +
                "\u0641\u064e\u0627\u064e\u0639\u064f\u0648\u0652\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u0651\u064e\u06cc\u0652\u0637\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062c\u0650\u06cc\u0652\u0645\u0650 <sup>\u0637</sup>\u00a0 \u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u06c1\u0650\n" +
                "\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e \u062d\u0650\u06cc\u0652\u0645 <sup>\u0637</sup></span></p>\n" +
                "\n" +
                "<h1 dir=RTL><a name=\"_Toc527367355\"><span lang=AR-SA>\u067e\u06cc\u0634 \u0644\u0641\u0638</span></a></h1>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;text-autospace:none;direction:rtl;\n" +
                "unicode-bidi:embed'><span dir=RTL></span><span lang=AR-SA style='font-size:\n" +
                "14.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'><span dir=RTL></span>\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\n" +
                "</span><span lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0627\u0639\u0644\u06cc\u0670 \u062d\u0636\u0631\u062a \u060c\u0627\u0645\u0627\u0645 \u0627\u06c1\u0644 \u0633\u0646\u062a\u060c\u0645\u062c\u062f\u062f \u062f\u06cc\u0646 \u0648 \u0645\u0644\u062a\u060c \u0645\u0648\u0644\u0627\u0646\u0627 \u0627\u0645\u0627\u0645 \u0627\u062d\u0645\u062f \u0631\u0636\u0627 \u062e\u0627\u0646 </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\n" +
                "\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646 </span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u06a9\u06cc \u0630\u0627\u062a\u0650 \u0628\u0627 \u0628\u0631\u06a9\u0627\u062a \u06a9\u0648 </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u0627\u0644\u0644\u0651\u0670\u06c1 </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0632\u0651\u064e\u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0646\u06d2 \u0628\u06d2 \u0627\u0646\u062f\u0627\u0632\u06c1 \u0639\u0644\u0648\u0645 \u062c\u0644\u06cc\u0644\u06c1 \u0627\u0648\u0631 \u0627\u0646 \u06af\u0646\u062a \u0635\u0641\u0627\u062a \u062d\u0645\u06cc\u062f\u06c1 \u0633\u06d2 \u0646\u0648\u0627\u0632\u0627\u060c \u0622\u067e </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f\n" +
                "\u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1</span><span lang=AR-SA style='font-size:24.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'> </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0646\u06d2\n" +
                "\u0645\u062e\u062a\u0644\u0641 \u0645\u0648\u0636\u0648\u0639\u0627\u062a \u067e\u0631 \u06a9\u0645 \u0648\u0628\u06cc\u0634 \u0627\u06cc\u06a9 \u06c1\u0632\u0627\u0631 \u06a9\u062a\u0628 \u062a\u0635\u0646\u06cc\u0641 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba\u00a0\u00a0\u00a0 \u062c\u0646 \u0633\u06d2 \u0627\u0653\u067e \u06a9\u06cc \u0641\u0642\u0627\u06c1\u062a\n" +
                "\u0627\u0648\u0631\u062a\u0628\u062d\u0631 \u0639\u0644\u0645\u06cc \u06a9\u0627 \u0627\u0646\u062f\u0627\u0632\u06c1 \u0644\u06af\u0627\u0646\u0627 \u0645\u0634\u06a9\u0644 \u0646\u06c1\u06cc\u06ba\u00a0\u00a0\u00a0 \u060c \u062c\u0633 \u0641\u0646 \u0627\u0648\u0631 \u062c\u0633 \u0645\u0648\u0636\u0648\u0639 \u067e\u0631 \u0644\u06a9\u06be\u0627\u062a\u062d\u0642\u06cc\u0642 \u0648\n" +
                "\u062a\u062f\u0642\u06cc\u0642 \u06a9\u06d2 \u062f\u0631\u06cc\u0627 \u0628\u06c1\u0627 \u0626\u06d2 \u06d4\u0627\u06af\u0631 \u0641\u0646 \u0634\u0627\u0639\u0631\u06cc \u06a9\u06cc \u0628\u0627\u062a \u06a9\u06cc \u062c\u0627\u0626\u06d2 \u062a\u0648 \u0627\u0633 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0 \u00a0\u0628\u06be\u06cc \u0627\u0653\u067e \u06a9\u0645\u0627\u0644\n" +
                "\u0645\u06c1\u0627\u0631\u062a \u0631\u06a9\u06be\u062a\u06d2 \u062a\u06be\u06d2\u060c\u0634\u0631\u06cc\u0639\u062a \u0648 \u0627\u062f\u0628 \u06a9\u06d2 \u062f\u0627\u0626\u0631\u06d2 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0 \u00a0\u0631\u06c1 \u06a9\u0631 \u0627\u0648\u0631 \u0639\u0634\u0642 \u0648 \u0645\u0633\u062a\u06cc \u0645\u06cc\u06ba\u00a0\u00a0\u00a0 \u00a0\u0688\u0648\u0628\n" +
                "\u06a9\u0631 \u0646\u0639\u062a \u06af\u0648\u0626\u06cc \u0627\u0653\u067e \u06c1\u06cc \u06a9\u0627 \u0637\u0631\u06c1\u0650 \u0627\u0645\u062a\u06cc\u0627\u0632 \u06c1\u06d2 \u0628\u0691\u06d2 \u0628\u0691\u06d2 \u0646\u0627\u0645\u0648\u0631 \u0634\u0639\u0631\u0627 \u0627\u0633 \u0645\u06cc\u062f\u0627\u0646 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0 \u00a0\u0644\u063a\u0632\u0634\u06cc\u06ba\u00a0\u00a0\u00a0\n" +
                "\u00a0\u06a9\u06be\u0627\u06af\u0626\u06d2\u060c \u0634\u0631\u06cc\u0639\u062a \u06a9\u06cc \u067e\u0627\u0633 \u062f\u0627\u0631\u06cc \u0627\u0648\u0631 \u0628\u0627\u0631\u06af\u0627\u06c1\u0650 \u0631\u0633\u0627\u0644\u062a \u06a9\u0627 \u0627\u062f\u0628 \u0646\u06c1 \u06a9\u0631\u0633\u06a9\u06d2 \u0644\u06cc\u06a9\u0646 \u0627\u0639\u0644\u06cc \u062d\u0636\u0631\u062a </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f\n" +
                "\u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1</span><span lang=AR-SA style='font-size:24.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'> </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06a9\u0627\n" +
                "\u06a9\u0644\u0627\u0645 \u0633\u0631\u0627\u0633\u0631 \u0627\u064e\u062f\u0628 \u0627\u0648\u0631 \u067e\u0627\u0633 \u062f\u0627\u0631\u06cc \u0650\u00a0 \u0634\u0631\u0639 \u06a9\u0627 \u0646\u0645\u0648\u0646\u06c1 \u06c1\u06d2 \u0686\u0646\u0627\u0646\u0686\u06c1 \u0627\u0653\u067e \u0627\u067e\u0646\u06d2 \u0646\u0639\u062a\u06cc\u06c1 \u062f\u06cc\u0648\u0627\u0646 </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";\n" +
                "color:black'>\u2019\u2019</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "Al_Mushaf;color:black'> </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:Al_Mushaf;color:black'>\u062d\u062f\u0627</span><span lang=AR-SA style='font-size:\n" +
                "22.0pt;font-family:Al_Mushaf;color:black'>\u00a0 \u0626\u0642 \u0628\u062e\u0634\u0634 </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";color:black'>\u2018\u2018</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0645\u06cc\u06ba\u00a0\u00a0\u00a0 \u00a0\u0641\u0631\u0645\u0627\u062a\u06d2 \u06c1\u06cc\u06ba\u00a0\u00a0\u00a0 :</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u062c\u0648 \u06a9\u06c1\u06d2 \u0634\u0639\u0631 \u0648 \u067e\u0627\u0633\u0650 \u0634\u0631\u0639 \u062f\u0648\u0646\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u06a9\u0627 \u062d\u064f\u0633\u0646\n" +
                "\u06a9\u06cc\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u06a9\u0631 \u0622\u0626\u06d2</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u0644\u0627 \u0627\u0633\u06d2 \u067e\u06cc\u0634\u0650 \u062c\u0644\u0648\u06c1 \u0632\u0645\u0632\u0645\u06c1\u0654 \u0631\u0636\u0627\u0614 \u06a9\u06c1 \u06cc\u064f\u0648\u06ba\u00a0\u00a0\u00a0 </span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;text-autospace:none;direction:rtl;\n" +
                "unicode-bidi:embed'><span lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0627\u06cc\u06a9 \u062c\u06af\u06c1 \u06cc\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u0641\u0631\u0645\u0627\u062a\u06d2 \u06c1\u06cc\u06ba\u00a0\u00a0\u00a0 :</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:20.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u06c1\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u0627\u067e\u0646\u06d2 \u06a9\u0644\u0627\u0645 \u0633\u06d2 \u0646\u06c1\u0627\u06cc\u062a \u0645\u062d\u0638\u0648\u0638 \u00a0\u00a0\u00a0\u00a0\u00a0 \u0628\u06cc\u062c\u0627\u00a0\n" +
                "\u0633\u06d2\u00a0 \u06c1\u06d2\u00a0 </span><span lang=AR-SA style='font-size:20.0pt;font-family:Al_Mushaf;\n" +
                "color:black'>\u0627\u064e\u00a0\u00a0\u00a0\u00a0\u00a0 \u0644\u0652\u0645\u0650\u0646\u0651\u064e\u06c3\u064f\u00a0 \u0644\u0650\u0644\u0651\u0670\u06c1 </span><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0645\u062d\u0641\u0648\u0638</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:20.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u0642\u0631\u0622\u0646 \u0633\u06d2 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0646\u06d2 \u0646\u0639\u062a \u06af\u0648\u0626\u06cc \u0633\u06cc\u06a9\u06be\u00a0\u00a0\u00a0\u00a0\u00a0 \u06cc\u0639\u0646\u06cc\n" +
                "\u0631\u06c1\u06d2 \u0627\u064e\u062d\u06a9\u0627\u0645\u0650 \u0634\u0631\u06cc\u0639\u062a \u0645\u0644\u062d\u0648\u0638</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;text-autospace:none;direction:rtl;\n" +
                "unicode-bidi:embed'><span dir=RTL></span><span lang=AR-SA style='font-size:\n" +
                "22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'><span dir=RTL></span>\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\n" +
                "\u0645\u064e\u0644\u0641\u0648\u0638\u0627\u062a \u0634\u0631\u06cc\u0641 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u06c1\u06d2 \u06a9\u06c1 \u0627\u0653\u067e </span><span lang=AR-SA style='font-size:24.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u00a0</span><span lang=AR-SA\n" +
                "style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u0651\u0670\u06c1\u0650\n" +
                "\u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1</span><span lang=AR-SA style='font-size:24.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'> </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0641\u0631\u0645\u0627\u062a\u06d2\n" +
                "\u06c1\u06cc\u06ba\u00a0\u00a0\u00a0 :\u2019\u2019 \u062d\u0642\u06cc\u0642\u06c3\u064b \u0646\u0639\u062a \u0634\u0631\u06cc\u0641 \u0644\u06a9\u06be\u0646\u0627 \u0646\u06c1\u0627\u06cc\u062a \u0645\u0634\u06a9\u0644 \u06c1\u06d2 \u062c\u0633 \u06a9\u0648 \u0644\u0648 \u06af \u0627\u0653\u0633\u0627\u0646 \u0633\u0645\u062c\u06be\u062a\u06d2 \u06c1\u06cc\u06ba\u00a0\u00a0\u00a0 \u060c\n" +
                "\u0627\u0650\u0633 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u062a\u0644\u0648\u0627\u0631 \u06a9\u06cc \u062f\u064e\u06be\u0627\u0631 \u067e\u0631 \u0686\u0644\u0646\u0627 \u06c1\u06d2 \u060c \u0627\u06af\u0631 \u0628\u0691\u06be\u062a\u0627 \u06c1\u06d2 \u062a\u0648 \u0627\u064f\u0644\u0648\u06c1\u0650\u06cc\u0651\u064e\u062a \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0\n" +
                "\u067e\u06c1\u0646\u0686\u0627 \u062c\u0627\u062a\u0627 \u06c1\u06d2 \u0627\u0648\u0631 \u06a9\u0645\u06cc \u06a9\u0631\u062a\u0627 \u06c1\u06d2 \u062a\u0648 \u062a\u0646\u0642\u06cc\u0635 </span><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>(\u06cc\u0639\u0646\u06cc\n" +
                "\u0634\u0627\u0646 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u06a9\u0645\u06cc \u0648\u06af\u0633\u062a\u0627\u062e\u06cc)</span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06c1\u0648\u062a\u06cc \u06c1\u06d2\u060c \u0627\u0644\u0628\u062a\u0651\u064e\u06c1 \u2019\u2019 \u062d\u0645\u062f\n" +
                "\u2018\u2018\u0627\u0653\u0633\u0627\u0646 \u06c1\u06d2 \u06a9\u06c1 \u0627\u0650\u0633 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0631\u0627\u0633\u062a\u06c1 \u0635\u0627\u0641 \u06c1\u06d2 \u062c\u062a\u0646\u0627 \u0686\u0627\u06c1\u06d2 \u0628\u0691\u06be \u0633\u06a9\u062a\u0627 \u06c1\u06d2\u06d4 \u063a\u0631\u0636\u2019\u2019 \u062d\u0645\u062f\u2018\u2018\n" +
                "\u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0627\u06cc\u06a9 \u062c\u0627\u0646\u0628 \u0627\u0635\u0644\u0627\u064b \u062d\u062f \u0646\u06c1\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0627\u0648\u0631\u00a0 \u2019\u2019 \u0646\u0639\u062a \u0634\u0631\u06cc\u0641 \u2018\u2018\u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u062f\u0648\u0646\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u062c\u0627\u0646\u0628\n" +
                "\u0633\u062e\u062a \u062d\u062f \u0628\u0646\u062f\u06cc \u06c1\u06d2\u06d4\u2018\u2018</span><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>(</span><span lang=AR-SA\n" +
                "style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0645\u0644\u0641\u0648\u0638\u0627\u062a\u0650 \u0627\u0639\u0644\u06cc\u0670\n" +
                "\u062d\u0636\u0631\u062a\u060c\u0635</span><span lang=FA style='font-size:18.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f2\u06f2\u06f7</span><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                "Al_Mushaf;color:black'>\u060c\u0645\u06a9\u062a\u0628\u06c3 \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1</span><span lang=AR-SA style='font-size:\n" +
                "18.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>)</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;text-autospace:none;direction:rtl;\n" +
                "unicode-bidi:embed'><span dir=RTL></span><span lang=AR-SA style='font-size:\n" +
                "18.0pt;font-family:Al_Mushaf;color:black'><span dir=RTL></span>\u00a0\u00a0\u00a0\u00a0 </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u0645\u0639\u0644\u0648\u0645 \u06c1\u0648\u0627 \u0646\u0639\u062a \u06af\u0648\u0626\u06cc \u06c1\u0631 \u0627\u06cc\u06a9 \u06a9\u06d2 \u0628\u0633 \u06a9\u06cc \u0628\u0627\u062a \u0646\u06c1\u06cc\u06ba\u00a0\u00a0\u00a0 \u0627\u0648\u0631 \u06cc\u06c1 \u0628\u06be\u06cc\n" +
                "\u0633\u0645\u062c\u06be \u0644\u06cc\u0646\u0627 \u0686\u0627\u06c1\u0626\u06d2 \u06a9\u06c1 \u06c1\u0631 \u06a9\u0633\u06cc \u06a9\u0627 \u06a9\u0644\u0627\u0645 \u0627\u0679\u06be\u0627 \u06a9\u0631 \u067e\u0691\u06be \u0644\u06cc\u0646\u0627 \u0628\u06be\u06cc \u062f\u0631\u0633\u062a \u0646\u06c1\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u062c\u0628 \u062a\u06a9 \u06a9\u06c1\n" +
                "\u06cc\u06c1 \u06cc\u0642\u06cc\u0646 \u0646\u06c1 \u06c1\u0648 \u06a9\u06c1 \u06cc\u06c1 \u06a9\u0644\u0627\u0645 \u0634\u0631\u0639\u06cc \u063a\u0644\u0637\u06cc \u0633\u06d2 \u067e\u0627\u06a9 \u06c1\u06d2 \u0644\u06c1\u0670\u0630\u0627 \u06c1\u0648 \u0633\u06a9\u06d2 \u062a\u0648 \u0639\u0644\u0645\u0627\u0621 \u0648 \u0628\u0632\u0631\u06af\u0648\u06ba\u00a0\u00a0\u00a0\n" +
                "\u06a9\u0627 \u06c1\u06cc \u06a9\u0644\u0627\u0645 \u067e\u0691\u06be\u0627 \u062c\u0627\u0626\u06d2 \u06a9\u06c1 \u0627\u0633\u06cc \u0645\u06cc\u06ba\u00a0\u00a0 \u00a0\u00a0\u0639\u0627\u0641\u06cc\u062a \u06c1\u06d2 \u060c\u0627\u0633 \u0636\u0645\u0646 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0634\u06cc\u062e \u0637\u0631\u06cc\u0642\u062a\u060c \u0627\u0645\u06cc\u0631\n" +
                "\u0627\u06c1\u0644\u0633\u0646\u062a\u060c \u0628\u0627\u0646\u06cc\u0650 \u062f\u0639\u0648\u062a \u0627\u0633\u0644\u0627\u0645\u06cc \u062d\u0636\u0631\u062a \u0639\u0644\u0627\u0645\u06c1 \u0645\u0648\u0644\u0627\u0646\u0627 \u0627\u0628\u0648 \u0628\u0644\u0627\u0644 \u0645\u062d\u0645\u062f \u0627\u0644\u06cc\u0627\u0633 \u0639\u0637\u0627\u0631 \u0642\u0627\u062f\u0631\u06cc </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u062f\u064e\u0627\u0645\u064e\u062a\u0652\n" +
                "\u0628\u064e\u0631\u064e\u06a9\u064e\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1 </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0646\u06d2 \u0627\u06cc\u06a9 \u0645\u0648\u0642\u0639 \u067e\u0631 \u0646\u0639\u062a \u062e\u0648\u0627\u06ba\u00a0\u00a0\u00a0\u00a0\n" +
                "\u0627\u0633\u0644\u0627\u0645\u06cc \u0628\u06be\u0627\u0626\u06cc\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u06a9\u0648 \u0645\u062f\u0646\u06cc \u067e\u06be\u0648\u0644 \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u062a\u06d2 \u06c1\u0648\u0626\u06d2 \u0627\u0631\u0634\u0627\u062f \u0641\u0631\u0645\u0627\u06cc\u0627:\u2019\u2019\u0627\u0631\u062f\u0648 \u06a9\u0644\u0627\u0645 \u0633\u0646\u0646\u06d2\n" +
                "\u06a9\u06cc\u0644\u0626\u06d2 \u0645\u0634\u0648\u0631\u06c3\u064b\u2019\u2019\u00a0 \u0646\u0639\u062a \u0631\u0633\u0648\u0644 \u2018\u2018\u06a9\u06d2 \u0633\u0627\u062a \u062d\u0631\u0648\u0641 \u06a9\u06cc \u0646\u0633\u0628\u062a \u0633\u06d2 \u0633\u0627\u062a \u0627\u0633\u0645\u0627\u0626\u06d2 \u06af\u0631\u0627\u0645\u06cc \u062d\u0627\u0636\u0650\u0631\n" +
                "\u06c1\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 </span><span lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>{</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f1</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>}</span><span lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0627\u0645\u0627\u0645\u0650 \u0627\u06c1\u0644 \u0633\u0646\u0651\u062a\u060c \u0645\u0648\u0644\u06cc\u0670\u0646\u0627 \u0634\u0627\u06c1 \u0627\u0645\u0627\u0645 \u0627\u062d\u0645\u062f \u0631\u0636\u0627\u062e\u0627\u0646 </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\n" +
                "\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'> </span><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>(\u062d\u062f\u0627\u0626\u0642\n" +
                "\u0628\u062e\u0634\u0634) {</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f2</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>} </span><span lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0627\u0633\u062a\u0627\u0630\u0650 \u0632\u064e\u0645\u064e\u0646 \u062d\u0636\u0631\u062a \u0645\u0648\u0644\u06cc\u0670\u0646\u0627 \u062d\u0633\u0646 \u0631\u0636\u0627 \u062e\u0627\u0646 </span><span lang=AR-SA\n" +
                "style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f\n" +
                "\u0627\u0644\u0652\u0645\u064e\u0646\u0651\u064e\u0627\u0646</span><span lang=AR-SA style='font-size:20.0pt;font-family:Al_Mushaf;\n" +
                "color:black'> </span><span lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>(\u0630\u064e\u0648\u0642\u0650 \u0646\u0639\u062a) {</span><span lang=FA style='font-size:20.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06f3</span><span lang=FA\n" +
                "style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>}</span><span\n" +
                "lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u062e\u0644\u06cc\u0641\u06c1</span><b><span lang=FA style='font-size:16.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u0654\u00a0 </span></b><span lang=FA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u00a0\u0627\u0639\u0644\u06cc\u0670\n" +
                "\u062d\u0636\u0631\u062a \u0645\u064e\u062f\u064e\u0651\u0627\u062d \u064f\u0627\u0644\u062d\u0628\u06cc\u0628 \u062d\u0636\u0631\u062a \u0645\u0648\u0644\u06cc\u0670\u0646\u0627 \u062c\u0645\u06cc\u0644 \u0627\u0644\u0631\u062d\u0645\u0670\u0646 \u0631\u0636\u0648\u06cc\u00a0 </span><span lang=AR-SA\n" +
                "style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f\n" +
                "\u0627\u0644\u0652\u0642\u064e\u0648\u0650\u06cc</span><span lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'> </span><span lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>(\u0642\u0628\u0627\u0644\u06c1</span><b><span lang=AR-SA style='font-size:16.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0654</span></b><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0628\u062e\u0634\u0634)</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'> </span><span lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>{</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f4</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>}</span><span lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0634\u06c1\u0632\u0627\u062f\u06c1\u0650 \u0627\u0639\u0644\u06cc\u0670 \u062d\u0636\u0631\u062a\u060c\u062a\u0627\u062c\u062f\u0627\u0631\u0650 \u0627\u06c1\u0644\u0633\u0646\u0651\u062a \u062d\u0636\u0648\u0631 \u0645\u0641\u062a\u06cc \u0627\u0639\u0638\u0645 \u06c1\u0646\u062f \u0645\u0648\u0644\u06cc\u0670\u0646\u0627\n" +
                "\u0645\u0635\u0637\u064e\u0641\u0670\u06d2 \u0631\u0636\u0627 \u062e\u0627\u0646 </span><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                "Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0652\u062d\u064e\u0646\u0651\u064e\u0627\u0646</span><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u00a0(\u0633\u0627\u0645\u0627\u0646\u0650 \u0628\u062e\u0634\u0634)</span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'> </span><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>{</span><span\n" +
                "lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f5</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>}</span><span lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0634\u06c1\u0632\u0627\u062f\u06c1\u0650 \u0627\u0639\u0644\u06cc\u0670 \u062d\u0636\u0631\u062a \u060c \u062d\u062c\u06c3 \u0627\u0644\u0627\u0633\u0644\u0627\u0645 \u062d\u0636\u0631\u062a\u0650 \u0645\u0648\u0644\u06cc\u0670\u0646\u0627 \u062d\u0627\u0645\u062f \u0631\u0636\u0627 \u062e\u0627\u0646 </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\n" +
                "\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0652\u0645\u064e\u0646\u0651\u064e\u0627\u0646</span><span lang=AR-SA style='font-size:20.0pt;font-family:\n" +
                "Al_Mushaf;color:black'> </span><span lang=AR-SA style='font-size:20.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u00a0(\u0628\u06cc\u0627\u0636 \u067e\u0627\u06a9)</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'> </span><span lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>{</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f6</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>}</span><span lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u062e\u0644\u06cc\u0641\u06c1</span><b><span lang=FA style='font-size:16.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u0654\u00a0 </span></b><span lang=FA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u00a0\u0627\u0639\u0644\u06cc\u0670\n" +
                "\u062d\u0636\u0631\u062a \u0635\u062f\u0631\u064f \u0627\u0644\u0627\u0641\u0627\u0636\u0650\u0644 \u062d\u0636\u0631\u062a\u0650 \u0639\u0644\u0627\u0645\u06c1 \u0645\u0648\u0644\u06cc\u0670\u0646\u0627 \u0633\u06cc\u0650\u0651\u062f \u0645\u062d\u0645\u062f \u0646\u0639\u06cc\u0645 \u0627\u0644\u062f\u0651\u06cc\u0646 \u0645\u064f\u0631\u0627\u062f \u0622\u0628\u0627\u062f\u06cc </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\n" +
                "\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u0627\u0644\u0652\u06c1\u064e\u0627\u062f\u0650\u06cc</span><span lang=AR-SA style='font-size:20.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>(\u0631\u06cc\u0627\u0636 \u0627\u0644\u0646\u0639\u06cc\u0645)</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'> </span><span lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>{</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f7</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>} </span><span lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0645\u064f\u0641\u064e\u0633\u0651\u0631\u0650 \u0634\u06c1\u06cc\u0631 \u062d\u06a9\u06cc\u0645 \u0627\u0644\u0627 \u0645\u0651\u064e\u062a \u062d\u0636\u0631 \u062a\u0650 \u0645\u0641\u062a\u06cc \u0627\u062d\u0645\u062f \u06cc\u0627\u0631 \u062e\u0627\u0646</span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\n" +
                "\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0652\u062d\u064e\u0646\u0651\u064e\u0627\u0646</span><span lang=AR-SA style='font-size:20.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>(\u062f\u06cc\u0648\u0627\u0646\u0650 \u0633\u0627\u0644\u06a9) \u06d4 \u2018\u2018 </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u0627\u0644\u0644\u0651\u0670\u06c1 </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0632\u0651\u064e\u0648\u064e\u062c\u064e\u0644\u0651\u064e\n" +
                "</span><span lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06c1\u0645\u06cc\u06ba\u00a0\u00a0\u00a0 \u0628\u0632\u0631\u06af\u0627\u0646\u0650 \u062f\u06cc\u0646 \u06a9\u06d2 \u0641\u06cc\u0648\u0636\u0627\u062a \u0633\u06d2 \u0645\u0633\u062a\u0641\u06cc\u0636 \u0641\u0631\u0645\u0627\u0626\u06d2 \u06d4</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u0627\u0653\u0645\u06cc\u0646</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;text-autospace:none;direction:rtl;\n" +
                "unicode-bidi:embed'><span dir=RTL></span><span lang=AR-SA style='font-size:\n" +
                "22.0pt;font-family:Al_Mushaf;color:black'><span dir=RTL></span>\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0 \u0627\u064e\u00a0\u00a0\u00a0\n" +
                "\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u06c1 </span><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                "Al_Mushaf;color:black'>\u0639\u064e\u0632\u0651\u064e\u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span lang=AR-SA style='font-size:\n" +
                "22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u062a\u0628\u0644\u06cc\u063a \u0642\u0631\u0627\u0653\u0646 \u0648 \u0633\u0646\u062a \u06a9\u06cc\n" +
                "\u0639\u0627\u0644\u0645\u06af\u06cc\u0631 \u063a\u06cc\u0631 \u0633\u06cc\u0627\u0633\u06cc \u062a\u062d\u0631\u06cc\u06a9 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0645\u0631\u06a9\u0632\u06cc \u0645\u062c\u0644\u0633 \u0634\u0648\u0631\u06cc\u0670 \u06a9\u06d2 \u0631\u06a9\u0646 \u0627\u0648\u0631 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646\n" +
                "\u0627\u0646\u062a\u0638\u0627\u0645\u06cc \u06a9\u0627\u0628\u06cc\u0646\u06c1 \u06a9\u06d2 \u0646\u06af\u0631\u0627\u0646 \u0635\u0627\u062d\u0628 \u06a9\u06d2 \u062d\u06a9\u0645 \u067e\u0631 \u0644\u0628\u06cc\u06a9 \u06a9\u06c1\u062a\u06d2 \u06c1\u0648\u0626\u06d2 \u060c \u0645\u062c\u0644\u0633 </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";\n" +
                "color:black'>\u2019\u2019</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "Al_Mushaf;color:black'> </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:Al_Mushaf;color:black'>\u0627\u0644\u0645\u062f\u06cc\u0646\u06c3</span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u0627\u0644\u0639\u0644\u0645\u06cc\u06c3</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";\n" +
                "color:black'>\u2018\u2018</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "Al_Mushaf;color:black'> </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0627\u0645\u0627\u0645\u0650 \u0639\u0634\u0642 \u0648 \u0645\u062d\u0628\u062a \u06a9\u0627 \u0686\u0627\u0634\u0646\u06cc\u0650\n" +
                "\u0639\u0634\u0642 \u0633\u06d2 \u062a\u0631\u0628\u062a\u0631 \u06a9\u0644\u0627\u0645\u00a0\u00a0 </span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Times New Roman\",\"serif\";color:black'>\u2019\u2019</span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u062d\u062f\u0627</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> \u0626\u0642 \u0628\u062e\u0634\u0634 </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";\n" +
                "color:black'>\u2018\u2018</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "Al_Mushaf;color:black'>\u00a0 </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u062f\u0648\u0631 \u0650\u062c\u062f\u06cc\u062f \u06a9\u06d2 \u062a\u0642\u0627\u0636\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u06a9\u0648\n" +
                "\u0645\u064e\u062f \u0646\u0638\u0631 \u0631\u06a9\u06be\u062a\u06d2 \u06c1\u0648\u0626\u06d2 \u0628\u06c1\u062a\u0631 \u0627\u0646\u062f\u0627\u0632 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0634\u0627\u0626\u0639 \u06a9\u0631\u0646\u06d2 \u06a9\u06cc \u0633\u0639\u0627\u062f\u062a \u062d\u0627\u0635\u0644 \u06a9\u0631\u0631\u06c1\u06cc \u06c1\u06d2\u06d4\u0627\u0633 \u0633\u06d2\n" +
                "\u0642\u0628\u0644 \u0633\u06cc\u062f\u06cc \u0627\u0639\u0644\u06cc\u0670 \u062d\u0636\u0631\u062a </span><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u00a0</span><span lang=AR-SA\n" +
                "style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u0651\u0670\u06c1\u0650\n" +
                "\u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1</span><span lang=AR-SA style='font-size:24.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'> </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06a9\u06d2 \u062a\u0631\u062c\u0645\u06c1\u0654\n" +
                "\u0642\u0631\u0627\u0653\u0646 </span><span lang=AR-SA style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";\n" +
                "color:black'>\u2019\u2019</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "Al_Mushaf;color:black'> </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:Al_Mushaf;color:black'>\u06a9\u0646\u0632\u0627\u0644\u0627\u06cc\u0645\u0627\u0646</span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";\n" +
                "color:black'>\u2018\u2018</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "Al_Mushaf;color:black'> </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0627\u0648\u0631 </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";color:black'>\u2019\u2019</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u062c\u062f</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u0627\u0644\u0645\u0645\u062a\u0627\u0631</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";\n" +
                "color:black'>\u2018\u2018</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "Al_Mushaf;color:black'>\u00a0 </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0633\u0645\u06cc\u062a \u067e\u064e\u0686\u06cc\u0633 </span><b><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf;color:black'>25</span></b><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'> \u06a9\u062a\u0628 \u0634\u0627\u0626\u0639 \u06a9\u06cc \u062c\u0627\u0686\u06a9\u06cc \u06c1\u06cc\u06ba\u06d4\u00a0 \u00a0\u00a0\u00a0\u00a0</span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u0630\u0670\u0644\u0650\u06a9\u064e \u0641\u064e\u0636\u0652\u0644\u064f\n" +
                "\u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u06d4</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;text-autospace:none;direction:rtl;\n" +
                "unicode-bidi:embed'><span dir=RTL></span><b><span lang=AR-SA style='font-size:\n" +
                "22.0pt;font-family:\"Jameel Noori Nastaleeq\"'><span dir=RTL></span>\u066d</span></b><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Zakharif;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u062d\u062f\u0627\u0626\u0642\n" +
                "\u0628\u062e\u0634\u0634 </span><span lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u067e\u0631\u06a9\u0627\u0645 \u06a9\u06d2 \u0644\u06cc\u06d2 \u062f\u0631\u062c \u0630\u06cc\u0644 \u0686\u0627\u0631 \u0646\u0633\u062e\u06d2 \u0633\u0627\u0645\u0646\u06d2 \u0631\u06a9\u06be\u06d2 \u06af\u0626\u06d2: </span><span\n" +
                "lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>{</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f1</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>} </span><span lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0645\u06a9\u062a\u0628\u06c1 \u062d\u0627\u0645\u062f\u06cc\u06c1\u060c \u06af\u0646\u062c \u0628\u062e\u0634 \u0631\u0648\u0688 \u060c\u0645\u0631\u06a9\u0632 \u0627\u0644\u0627\u0648\u0644\u06cc\u0627\u0621 \u0644\u0627\u06c1\u0648\u0631</span><span\n" +
                "lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>{</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f2</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>}</span><span lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0645\u064e\u062f\u06cc\u0646\u06c1 \u067e\u0628\u0644\u0634\u0646\u06af \u06a9\u0645\u067e\u0646\u06cc \u060c \u0645\u06cc\u06a9\u0644\u0648\u0688 \u0631\u0648\u0688\u060c \u0628\u0627\u0628 \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc</span><span\n" +
                "lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>{</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06f3</span><span lang=FA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>}</span><span lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0646\u0627\u0638\u0631 \u067e\u0631\u0646\u0679\u0646\u06af \u067e\u0631\u06cc\u0633\u060c \u0628\u0627\u0628 \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0633\u06d2 \u0637\u0628\u0639 \u0634\u062f\u06c1 \u0646\u0633\u062e\u06c1 \u062c\u0648 \u0645\u0648\u0644\u0627\u0646\u0627 \u0645\u0641\u062a\u06cc\n" +
                "\u0638\u0641\u0631\u0639\u0644\u06cc \u0646\u0639\u0645\u0627\u0646\u06cc </span><span lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;\n" +
                "color:black'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1</span><span lang=AR-SA\n" +
                "style='font-size:24.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06a9\u06d2 \u0632\u06cc\u0631 \u0627\u06c1\u062a\u0645\u0627\u0645 </span><span lang=FA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06f1\u06f3\u06f6\u06f9</span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06be\n" +
                "\u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0634\u0627\u0626\u0639 \u06c1\u0648\u0627 \u0627\u0648\u0631\u0645\u0648\u0644\u0627\u0646\u0627 \u0639\u0628\u062f\u0627\u0644\u0645\u0635\u0637\u0641\u06cc\u0670 \u0627\u0644\u0627\u0632\u06c1\u0631\u06cc </span><span lang=AR-SA\n" +
                "style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u0651\u0670\u06c1\u0650\n" +
                "\u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1</span><span lang=AR-SA style='font-size:24.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'> </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0646\u06d2 \u0627\u0633\n" +
                "\u06a9\u06cc \u062a\u0635\u062d\u06cc\u062d \u0641\u0631\u0645\u0627\u0626\u06cc \u0627\u0648\u0631</span><span lang=AR-SA style='font-size:20.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>{</span><span lang=FA style='font-size:\n" +
                "20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06f4</span><span lang=FA\n" +
                "style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>}</span><span\n" +
                "lang=FA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'> \u0631\u0636\u0627 \u0627\u06a9\u06cc\u0688\u0645\u06cc \u0628\u0645\u0628\u0626\u06cc </span><span lang=FA style='font-size:20.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>(\u0645\u0637\u0628\u0648\u0639\u06c1</span><span lang=FA\n" +
                "style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06f1\u06f4\u06f1\u06f8</span><span\n" +
                "lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06be)</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u060c \u062c\u0633 \u06a9\u06d2 \u0628\u0627\u0631\u06d2 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 </span><span\n" +
                "lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>(\u0635\u0641\u062d\u06c1</span><span lang=FA style='font-size:20.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u06f6\u06f3</span><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u067e\u0631)\u00a0 </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u0645\u0635\u062d\u062d </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u0646\u06d2\u2019\u2019\u0627\u062e\u062a\u062a\u0627\u0645\u06cc\u06c1 \u2018\u2018 \u06a9\u06d2 \u062a\u062d\u062a \u0644\u06a9\u06be\u0627 \u06c1\u06d2:\u00a0\u00a0 \u2019\u2019 \u0632\u06cc\u0631 \u0646\u0638\u0631 </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u062d\u062f\u0627 \u0626\u0642\u0650\n" +
                "\u0628\u062e\u0634\u0634 </span><span lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u062d\u0635\u0651\u06c1 \u0627\u064e\u0648\u0651\u064e\u0644 \u0637\u0628\u0639 \u0627\u064e\u0648\u0651\u064e\u0644 \u06a9\u06cc \u062a\u0631\u062a\u06cc\u0628 \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06c1\u06d2 \u062c\u0648 \u062d\u0636\u0631\u062a \u0635\u062f\u0631 \u0627\u0644\u0634\u0631\u06cc\u0639\u06c1 </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\n" +
                "\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u06c1 </span><span lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06a9\u06d2 \u0632\u06cc\u0631 \u0627\u06c1\u062a\u0645\u0627\u0645 \u062d\u0636\u0631\u062a \u0627\u0645\u0627\u0645 \u0627\u062d\u0645\u062f \u0631\u0636\u0627 </span><span lang=AR-SA\n" +
                "style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u0651\u0670\u06c1\u0650\n" +
                "\u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1 </span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u06a9\u06cc \u062d\u06cc\u0627\u062a\u0650 \u0645\u0642\u062f\u0633\u06c1 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0627\u0634\u0627\u0639\u062a \u067e\u0630\u06cc\u0631 \u06c1\u0648\u0626\u06cc\n" +
                "\u0627\u0648\u0631 \u062d\u0635\u0651\u06c1 \u062f\u0648\u0645 \u0645\u0648\u0644\u0627\u0646\u0627 \u062d\u0633\u0646\u06cc\u0646 \u0631\u0636\u0627 </span><span lang=AR-SA style='font-size:18.0pt;\n" +
                "font-family:Al_Mushaf;color:black'>\u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u06c1 </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06a9\u06d2\n" +
                "\u0645\u0631\u062a\u0628\u06c1 \u0646\u0633\u062e\u06c1 \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06c1\u06d2\u06d4\u2018\u2018</span><b><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\"'>\u066d</span></b><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06a9\u0645\u067e\u06cc\u0648\u0679\u0631\n" +
                "\u06a9\u0645\u067e\u0648\u0632\u0646\u06af \u06a9\u0627 \u062a\u0642\u0627\u0628\u0644 <b>\u00a0</b>\u0631\u0636\u0627 \u0627\u06a9\u06cc\u0688\u0645\u06cc \u0648\u0627\u0644\u06d2 \u0646\u0633\u062e\u06c1 \u0633\u06d2 \u06a9\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2 \u0627\u0648\u0631\u062d\u062a\u06cc \u0627\u0644\u0645\u0642\u062f\u0648\u0631\n" +
                "\u0627\u062d\u062a\u06cc\u0627\u0637 \u0628\u0631\u062a\u06cc \u06af\u0626\u06cc \u06a9\u06c1 \u0631\u0633\u0645 \u0627\u0644\u062e\u0637 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0628\u06be\u06cc \u0645\u0637\u0627\u0628\u0642\u062a \u06c1\u0648\u060c \u062f\u0648\u0631\u0627\u0646 \u062a\u0642\u0627\u0628\u0644 \u062c\u0646 \u0645\u0642\u0627\u0645\u0627\u062a \u067e\u0631\n" +
                "\u0628\u06cc\u0627\u0636 \u067e\u0627\u0626\u06cc \u0648\u06c1\u0627\u06ba\u00a0\u00a0\u00a0\u00a0 </span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "Al_Mushaf;color:black'>\u062d\u062f\u0627 \u0626\u0642\u0650 \u0628\u062e\u0634\u0634 </span><span lang=AR-SA style='font-size:\n" +
                "22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u06a9\u06d2 \u062f\u06cc\u06af\u0631 </span><span\n" +
                "lang=AR-SA style='font-size:20.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>( \u0645\u0630\u06a9\u0648\u0631) </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0646\u0633\u062e\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u0633\u06d2 \u062f\u06cc\u06a9\u06be \u06a9\u0631 \u0627\u0644\u0641\u0627\u0638\n" +
                "\u0644\u06a9\u06be\u06d2 \u06c1\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0627\u0648\u0631 \u062d\u0648\u0627\u0634\u06cc \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0648\u0636\u0627\u062d\u062a \u06a9\u0631 \u062f\u06cc \u06af\u0626\u06cc \u06c1\u06d2\u06d4\u00a0 </span><b><span lang=AR-SA\n" +
                "style='font-size:18.0pt;font-family:\"Jameel Noori Nastaleeq\"'>\u066d</span></b><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u06a9\u0644\u0627\u0645 \u2019\u2019\u06a9\u0639\u0628\u06c1 \u06a9\u06d2 \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0</span><span lang=AR-SA style='font-size:\n" +
                "22.0pt;font-family:Al_Mushaf;color:black'>\u0628\u064e\u062f\u0652\u0631\u064f \u0627\u0644\u062f\u0651\u064f\u062c\u0670\u06cc</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'> \u2018\u2018\u00a0 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u06cc\u06c1 \u0634\u0639\u0631 </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:Al_Mushaf;color:black'>\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0 </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'>\u00a0\u00a0\u00a0\u00a0\u00a0</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u0627\u06a9 \u0637\u0631\u0641 \u0627\u064e\u0639\u062f\u0627\u0626\u06d2 \u062f\u06cc\u06ba\u00a0\u00a0\u00a0 \u0627\u06cc\u06a9 \u0637\u0631\u0641 \u062d\u0627\u0633\u062f\u06cc\u06ba</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'>\u0628\u0646\u062f\u06c1 \u06c1\u06d2 \u062a\u0646\u06c1\u0627 \u0634\u06c1\u0627 \u062a\u0645 \u067e\u06c1 \u06a9\u0631\u0648\u0631\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u062f\u0631\u0648\u062f</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;text-autospace:none;direction:rtl;\n" +
                "unicode-bidi:embed'><span dir=RTL></span><span lang=AR-SA style='font-size:\n" +
                "22.0pt;font-family:\"Jameel Noori Nastaleeq\";color:black'><span dir=RTL></span>\u00a0\u0645\u06a9\u062a\u0628\u06c1\n" +
                "\u062d\u0627\u0645\u062f\u06cc\u06c1 \u0644\u0627\u06c1\u0648\u0631 \u0627\u0648\u0631 \u0645\u064e\u062f\u06cc\u0646\u06c1 \u067e\u0628\u0644\u0634\u0646\u06af \u06a9\u0645\u067e\u0646\u06cc \u06a9\u0631\u0627\u0686\u06cc \u06a9\u06d2 \u062d\u0648\u0627\u0644\u06d2 \u0633\u06d2 \u0634\u0627\u0645\u0644 \u06a9\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2 \u0646\u06cc\u0632 \u0627\u0646\n" +
                "\u0646\u0633\u062e\u0648\u06ba\u00a0\u00a0\u00a0\u00a0 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u062c\u0648 \u062d\u0648\u0627\u0634\u06cc \u0632\u0627\u0626\u062f \u062a\u06be\u06d2 \u0648\u06c1 \u0628\u06be\u06cc \u0634\u0627\u0645\u0644 \u06a9\u0631\u06a9\u06d2 \u062d\u0627\u0634\u06cc\u06c1 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0627\u0646 \u06a9\u0627 \u062d\u0648\u0627\u0644\u06c1\n" +
                "\u0644\u06a9\u06be \u062f\u06cc\u0627 \u06c1\u06d2\u06d4</span><b><span lang=AR-SA style='font-size:18.0pt;font-family:\"Jameel Noori Nastaleeq\"'>\u066d</span></b><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'>\u062c\u0627\u0628\u062c\u0627 \u0627\u0644\u0641\u0627\u0638 \u067e\u0631 \u0627\u0639\u0631\u0627\u0628 \u06a9\u0627 \u0627\u06c1\u062a\u0645\u0627\u0645 \u06a9\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2 \u062c\u0648 \u06a9\u06c1 \u06a9\u0627\u0641\u06cc \u0648\u0642\u062a \u0627\u0648\u0631 \u0645\u062d\u0646\u062a\n" +
                "\u0637\u0644\u0628 \u06a9\u0627\u0645 \u062a\u06be\u0627\u0627\u0633 \u0633\u0644\u0633\u0644\u06d2 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0 \u0627\u0631\u062f\u0648 \u0648 \u0641\u0627\u0631\u0633\u06cc \u06a9\u06d2 \u0642\u062f\u06cc\u0645 \u0627\u0644\u0641\u0627\u0638 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0645\u062e\u062a\u0644\u0641 \u0644\u063a\u0627\u062a \u06a9\u06cc \u0637\u0631\u0641\n" +
                "\u0645\u0631\u0627\u062c\u0639\u062a \u06a9\u06cc \u06af\u0626\u06cc\u06d4</span><b><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\"'>\u066d</span></b><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'> \u06c1\u0631 \u06a9\u0644\u0627\u0645 \u06a9\u06cc \u0627\u0628\u062a\u062f\u0627\u0621 \u0646\u0626\u06d2 \u0635\u0641\u062d\u06d2\n" +
                "\u0633\u06d2 \u06a9\u06cc \u06af\u0626\u06cc \u06c1\u06d2 \u0627\u0648\u0631 \u06a9\u0644\u0627\u0645 \u06a9\u06d2 \u067e\u06c1\u0644\u06d2 \u0645\u0635\u0631\u0639\u06d2 \u06a9\u0648 \u06c1\u06cc\u0688\u0646\u06af \u06a9\u06d2 \u0637\u0648\u0631 \u067e\u0631\u0644\u06a9\u06be\u0627 \u06af\u06cc\u0627 \u06c1\u06d2\u06d4</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;text-autospace:none;direction:rtl;\n" +
                "unicode-bidi:embed'><span dir=RTL></span><span lang=AR-SA style='font-size:\n" +
                "22.0pt;font-family:Al_Mushaf;color:black'><span dir=RTL></span>\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0 </span><span\n" +
                "lang=AR-SA style='font-size:28.0pt;font-family:Al_Mushaf;color:black'>\u0627\u0644\u0644\u0651\u0670\u06c1 </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;color:black'>\u0639\u064e\u0632\u0651\u064e\u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Jameel Noori Nastaleeq\";\n" +
                "color:black'> \u06a9\u06cc \u0628\u0627\u0631\u06af\u0627\u06c1 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0627\u0650 \u0633\u0652\u062a\u0650\u062f\u0652\u0639\u0627 \u06c1\u06d2 \u06a9\u06c1 \u0627\u0633 \u06a9\u062a\u0627\u0628 \u06a9\u0648 \u067e\u06cc\u0634 \u06a9\u0631\u0646\u06d2 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0\n" +
                "\u0639\u0644\u0645\u0627\u0626\u06d2 \u06a9\u0631\u0627\u0645 </span><span lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;\n" +
                "color:black'>\u062f\u064e\u0627\u0645\u064e\u062a \u0641\u064f\u06cc\u064f\u0648\u0652\u0636\u064f\u06c1\u064f\u0645\u0652 </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Jameel Noori Nastaleeq\";color:black'>\u0646\u06d2 \u062c\u0648 \u0645\u062d\u0646\u062a \u0648\u06a9\u0648\u0634\u0634 \u06a9\u06cc \u0627\u0633\u06d2 \u0642\u0628\u0648\u0644\n" +
                "\u0641\u0631\u0645\u0627\u06a9\u0631 \u0627\u0646\u06c1\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0628\u06c1\u062a\u0631\u06cc\u0646 \u062c\u0632\u0627 \u062f\u06d2 \u0627\u0648\u0631\u0627\u0646\u06a9\u06d2 \u0639\u0644\u0645 \u0648\u0639\u0645\u0644 \u0645\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0628\u0631\u06a9\u062a\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0639\u0637\u0627\u0641\u0631\u0645\u0627\u0626\u06d2\n" +
                "\u0627\u0648\u0631 \u062f\u0639\u0648\u062a \u0650\u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0645\u062c\u0644\u0633 </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:\"Times New Roman\",\"serif\";color:black'>\u2019\u2019</span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u0627\u0644\u0645\u062f\u06cc\u0646\u06c3</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'>\u0627\u0644\u0639\u0644\u0645\u06cc\u06c3</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf;color:black'> </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:\"Times New Roman\",\"serif\";\n" +
                "color:black'>\u2018\u2018</span><span lang=AR-SA style='font-size:22.0pt;font-family:\n" +
                "\"Jameel Noori Nastaleeq\";color:black'> \u0627\u0648\u0631 \u062f\u06cc\u06af\u0631 \u0645\u062c\u0627\u0644\u0633 \u06a9\u0648 \u062f\u0646 \u06af\u06cc\u0627\u0631\u06be\u0648\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u0631\u0627\u062a\n" +
                "\u0628\u0627\u0631\u06be\u0648\u06cc\u06ba\u00a0\u00a0\u00a0\u00a0 \u062a\u0631\u0642\u06cc \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u0626\u06d2\u06d4 </span><span lang=AR-SA style='font-size:22.0pt;\n" +
                "font-family:Al_Mushaf;color:black'>\u0627\u0653\u0645\u06cc\u0646 \u0628\u062c\u0627\u06c1 \u0627\u0644\u0646\u0628\u06cc \u0627\u0644\u0627\u0645\u06cc\u0646 \u0635\u0644\u06cc \u0627\u0644\u0644\u0651\u0670\u06c1 \u0639\u0644\u06cc\u06c1 \u0648\u0633\u0644\u0645</span></p>\n" +
                "\n" +
                "<p class=MsoNormal>&nbsp;</p>";

        // The document is the string from getStart, then html, then the string from getEnd, joined
        // in that order. loadDataWithBaseURL is used here rather than loadData, so the string is
        // passed as it stands: the non-ASCII characters need no percent-encoding, and characters
        // such as # or % are not treated as URL syntax. With a null base URL the page is loaded as
        // about:blank, so relative links or resource paths have no base to resolve against. The
        // null history URL also defaults to about:blank. "UTF-8" states the encoding of the data,
        // and "text/html" makes the WebView parse the string as markup rather than plain text.
        about.loadDataWithBaseURL(null, Utilities.getStart(getApplicationContext()) + html + Utilities.getEnd(getApplicationContext()), "text/html", "UTF-8", null);

    }


    /**
     * Runs on first display and again each time the activity returns to the foreground, for
     * example after another screen that was opened on top of it is closed.
     */
    @Override
    protected void onResume() {
        // The superclass call must come first, as the framework requires for every lifecycle
        // callback.
        super.onResume();
        // The background is applied here rather than in onCreate so that the colour value read
        // through Utilities is applied again on every resume. A value that changes while this
        // screen is paused therefore shows as soon as it returns. The activity itself is passed as
        // the Context.
        setMainBackground(this);
    }

    /**
     * Gives the view R.id.layout_back the rounded-corner background and fills it with the colour
     * choice read through Utilities. A stored colour of 0 means white; any other value is turned
     * into a colour string by Utilities.getHexColor().
     */
    private void setMainBackground(Context context) {
        // The id layout_back must exist in activity_karamat. Otherwise this returns null and the
        // next line throws a NullPointerException.
        View mLayoutBack = findViewById(R.id.layout_back);
        // Replaces any background the view had with a fresh drawable inflated from the
        // layout_rounded_corners resource, so the colour is always set on that shape and not on a
        // previous background.
        mLayoutBack.setBackgroundResource(R.drawable.layout_rounded_corners);
        // The cast only succeeds if layout_rounded_corners inflates to a GradientDrawable, as a
        // shape resource does. Any other drawable type makes this line throw a ClassCastException
        // on every resume.
        GradientDrawable drawable = (GradientDrawable) mLayoutBack.getBackground();
        // This int selects the fill colour. The value 0 is handled on its own below, and every
        // other value goes through Utilities.getHexColor.
        int color = Utilities.getBackgroundColor(context);
        // A stored value of 0 gives Color.WHITE, which is 0xFFFFFFFF and fully opaque. Any other
        // value, such as 5, becomes the string from getHexColor(5), which Color.parseColor turns
        // into an ARGB int. That string must be in a form parseColor accepts, such as #RRGGBB or
        // #AARRGGBB; otherwise parseColor throws an IllegalArgumentException and the activity
        // crashes during onResume.
        if (color == 0)
            drawable.setColor(Color.WHITE);
        else
            drawable.setColor(Color.parseColor(Utilities.getHexColor(color)));
    }

    /**
     * Sets up the shared header for this read-only screen. Search and menu are taken out of both
     * view and touch handling, and only the back arrow is left active. The three ids must exist in
     * activity_karamat, or the matching findViewById returns null and the method throws.
     */
    private void headerInitialize() {
        // Looks up the search icon so it can be hidden on this screen.
        ImageView search = findViewById(R.id.search);
        // GONE removes the icon from layout as well as from view. The header then reserves no
        // space for it, unlike INVISIBLE, which would keep an empty gap.
        search.setVisibility(View.GONE);
        // Also clears clickability, so the icon takes no taps even if its visibility is later set
        // back to VISIBLE.
        search.setClickable(false);
        // Looks up the menu icon, which is handled the same way as search.
        ImageView menu = findViewById(R.id.menu);
        // GONE removes the menu icon from both drawing and layout measurement.
        menu.setVisibility(View.GONE);
        // Clears clickability as well, so the hidden menu icon cannot receive taps.
        menu.setClickable(false);
        // The back arrow is the only header control that stays active on this screen.
        ImageView backButton = findViewById(R.id.backActivity);
        // Set to VISIBLE explicitly, so the arrow shows whatever visibility the layout gives it by
        // default.
        backButton.setVisibility(View.VISIBLE);
        // The anonymous listener holds a reference to this activity. That is enough here, because
        // the listener lives only as long as the button, which belongs to this activity's own view
        // tree.
        backButton.setOnClickListener(new View.OnClickListener() {
            // Called on the main thread each time the back arrow is tapped.
            @Override
            public void onClick(View v) {
                // Takes the same path as the system back key. With nothing on the fragment back
                // stack, the default behaviour finishes this activity and returns to the screen
                // below it.
                onBackPressed();
            }
        });
    }
}
