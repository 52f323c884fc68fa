/*
 * Shows a list of Text lines, each numbered from 1, in the Nastaliq font at the user's stored font
 * size and colour, with favourite, share and copy buttons drawn in the FontAwesome typeface. The
 * row whose 1-based number equals showOrder gets a stroked border in the font colour. Tapping
 * favourite asks FavoriteDBHelper to add the line and redraws the icon from its answer; copy puts
 * the line on the clipboard, and share opens the system chooser with the line as plain text.
 */
package com.telnero.salameraza.adapters;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.salameraza.R;
import com.telnero.salameraza.activities.TextActivity;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.models.Text;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

import java.text.Normalizer;
import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.ViewHolder> {
    /**
     * View type constants returned by getItemViewType; onCreateViewHolder ignores the type and
     * inflates item_text for both.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    private List<Text> textList;
    private Context mContext;
    String highlight_text = "";
    /**
     * 1-based number of the line to outline; 0 or less outlines no row, since position is never
     * negative.
     */
    int showOrder;

    public TextAdapter(Context mContext, List<Text> textList, String highlight_text, int showOrder) {
        this.textList = textList;
        this.mContext = mContext;
        this.showOrder = showOrder;
        this.highlight_text = highlight_text;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_text, parent, false);
        return new ViewHolder (v);
    }

    private Spannable highlight(int highlightColor, Spannable original, String find) {
        String normalizedText = Normalizer.normalize (original, Normalizer.Form.NFD)
                .replaceAll ("\\p{InCombiningDiacriticalMarks}+", "");
        int start = normalizedText.indexOf (find);
        if (start < 0) {
            return original;
        } else {
            Spannable highlighted = new SpannableString (original);
            while (start >= 0) {
                int spanStart = Math.min (start, original.length ());
                int spanEnd = Math.min (start + find.length (), original.length ());

                highlighted.setSpan (new ForegroundColorSpan (highlightColor), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                start = normalizedText.indexOf (find, spanEnd);
            }

            return highlighted;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Example: showOrder 5 outlines position 4, the fifth row. The border drawable is read
        // back and cast to GradientDrawable so its stroke can be set to 3 pixels in the font
        // colour; the cast requires border_hightlight to inflate as a shape drawable.
        if (position == showOrder - 1 && position >= 0) {
            holder.mview.setBackgroundResource (R.drawable.border_hightlight);
            GradientDrawable drawable = (GradientDrawable) holder.mview.getBackground ();
            drawable.setStroke (3, Color.parseColor (Utilities.getHexColor (Utilities.getFontColor (mContext))));
        } else {
            // mview and mText are both looked up by R.id.text, so they are one view; clearing its
            // background here removes a border kept by a recycled holder that was outlined before.
            holder.mText.setBackgroundColor (Color.TRANSPARENT);
        }
        holder.mTextNo.setText (String.valueOf (position + 1));
        holder.mTextNo.setTypeface (TypeFace.getEnglishRegular (mContext));

        holder.mText.setText (textList.get (position).getText ());
        holder.mText.setTextSize (Utilities.getFontSize (mContext));
        holder.mText.setTextColor (Color.parseColor (Utilities.getHexColor (Utilities.getFontColor (mContext))));
        holder.mText.setTypeface (TypeFace.get (mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));

        holder.mFavorite.setTypeface (TypeFace.getFontAwesome (mContext));
        holder.mFavorite.setTextColor (Color.parseColor (Utilities.getHexColor (Utilities.getFontColor (mContext))));
        holder.mShare.setTypeface (TypeFace.getFontAwesome (mContext));
        holder.mShare.setTextColor (Color.parseColor (Utilities.getHexColor (Utilities.getFontColor (mContext))));
        holder.mShare.setText (mContext.getString (R.string.share));

        holder.mCopy.setTypeface (TypeFace.getFontAwesome (mContext));
        holder.mCopy.setTextColor (Color.parseColor (Utilities.getHexColor (Utilities.getFontColor (mContext))));
        holder.mCopy.setText (mContext.getString (R.string.copy));

        // The icon state is read from the database on every bind, so a recycled holder never keeps
        // the previous row's favourite icon.
        isFavorite (holder.mFavorite, textList.get (position).getId ());

        holder.mFavorite.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                favorite (holder.mFavorite, textList.get (position));
            }
        });
        holder.mShare.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // Sharing happens only while the static TextActivity.isFavorite flag is true, and
                // the flag is cleared before the chooser opens, so a second tap does nothing until
                // the flag is set again.
                if (TextActivity.isFavorite) {
                    TextActivity.isFavorite = false;
                    share (textList.get (position));
                }
            }
        });
        holder.mCopy.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                copy (textList.get (position));
            }
        });
    }

    /**
     * These strings are shown in the getFontAwesome typeface, which is set on this view in
     * onBindViewHolder.
     */
    private void isFavorite(TextView mFavorite, int id) {
        if (FavoriteDBHelper.getInstance (mContext).isFavoriteAshaar (id)) {
            mFavorite.setText (mContext.getString (R.string.fill_favorite));
        } else {
            mFavorite.setText (mContext.getString (R.string.not_favorite));
        }
    }

    private void favorite(TextView mFavorite, Text text) {
        // The icon follows addFavoriteAshaar's boolean: true shows the filled icon, false the
        // empty one, rather than flipping a local state.
        if (FavoriteDBHelper.getInstance (mContext).addFavoriteAshaar (text)) {
            mFavorite.setText (mContext.getString (R.string.fill_favorite));
        } else {
            mFavorite.setText (mContext.getString (R.string.not_favorite));
        }

    }

    private void copy(Text text) {
        // Uses android.content.ClipboardManager.setText, which stores plain text; a long toast
        // confirms the copy.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService (Context.CLIPBOARD_SERVICE);
        clipboard.setText (text.getText ());
        showToast ("Copy");


    }

    private void share(Text text) {

        Intent sendIntent = new Intent ();
        sendIntent.setAction (Intent.ACTION_SEND);
        sendIntent.setType ("text/plain");
        sendIntent.putExtra (Intent.EXTRA_TEXT, text.getText ());
        // createChooser makes the system show the app picker every time, titled "Share via".
        mContext.startActivity (Intent.createChooser (sendIntent, "Share via"));
    }

    private void showToast(String message) {
        Toast.makeText (mContext, message, Toast.LENGTH_LONG).show ();
    }

    @Override
    public int getItemCount() {
        // textList must not be null; unlike the media adapters there is no null guard.
        return textList.size ();
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions are LEFT and odd ones RIGHT, e.g. position 0 is LEFT and 3 is RIGHT;
        // since both types use the same layout, the only effect is that RecyclerView keeps
        // separate recycling pools for them.
        if (position % 2 == 0) {
            return LEFT;
        } else {
            return RIGHT;
        }
    }

    /**
     * mview points at the same R.id.text view as mText and is the view that receives the border.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mText;
        public TextView mTextNo;
        public TextView mFavorite;
        public TextView mShare;
        public TextView mCopy;
        public View mview;


        public ViewHolder(View itemView) {
            super (itemView);
            mText = itemView.findViewById (R.id.text);
            mTextNo = itemView.findViewById (R.id.text_no);
            mFavorite = itemView.findViewById (R.id.favorite);
            mShare = itemView.findViewById (R.id.share);
            mCopy = itemView.findViewById (R.id.copy);
            mview = itemView.findViewById (R.id.text);


        }

    }
}
