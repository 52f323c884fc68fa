/*
 * Lists search results as Nastaliq text lines in the user's font colour, and opens TextActivity
 * for a tapped result. A result whose search type equals SearchType.TITLE opens its heading with
 * showOrder 0, while other results also pass their order number and the searched word. Every tap
 * sends headId, and the extras are read by TextActivity under the keys headId, showOrder and
 * hightlight_text.
 */
package com.telnero.salameraza.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.activities.TextActivity;
import com.telnero.salameraza.enums.SearchType;
import com.telnero.salameraza.models.Search;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private List<Search> mDataArray;
    private Context mContext;
    private ArrayList<Integer> mSectionPositions;
    private String wordSearch;

    public SearchAdapter(List<Search> mDataArray, String wordSearch, Context mContext) {
        this.mDataArray = mDataArray;
        this.wordSearch = wordSearch;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero results, so nothing is bound.
        if (mDataArray == null) {
            return 0;
        }
        return mDataArray.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_kalam_recycler_view, parent, false);
        return new ViewHolder (v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTextView.setText (mDataArray.get (position).getSearchText ());
        // The stored colour passes through Utilities.getHexColor into Color.parseColor, which
        // throws IllegalArgumentException for a string that is not a valid colour.
        holder.mTextView.setTextColor (Color.parseColor (Utilities.getHexColor (Utilities.getFontColor (mContext))));
        holder.mTextView.setTypeface (TypeFace.get (mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));

        holder.mTextView.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                // The search type is compared with SearchType.TITLE's numeric value. A title hit
                // sends showOrder 0 and no search word; any other hit sends the result's own order
                // number plus wordSearch as hightlight_text.
                if (mDataArray.get (position).getSearchType () == SearchType.TITLE.getValue ()) {

                    Intent mIntent = new Intent (mContext, TextActivity.class);
                    mIntent.putExtra ("headId", mDataArray.get (position).getHeadingId ());
                    mIntent.putExtra ("showOrder", 0);
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing TextActivity forward
                    // instead of stacking a new one, in which case the extras arrive through
                    // onNewIntent rather than a fresh onCreate.
                    mIntent.addFlags (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mContext.startActivity (mIntent);

                } else {
                    Intent mIntent = new Intent (mContext, TextActivity.class);
                    mIntent.putExtra ("headId", mDataArray.get (position).getHeadingId ());
                    mIntent.putExtra ("showOrder", mDataArray.get (position).getOrderNo ());
                    mIntent.putExtra ("hightlight_text", wordSearch);
                    mIntent.addFlags (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mContext.startActivity (mIntent);
                }

            }
        });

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


    /**
     * Holds the single text view of item_kalam_recycler_view that shows a result and takes its
     * tap.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        ViewHolder(View v) {
            super (v);
            mTextView = v.findViewById (R.id.tv_alphabet);
        }
    }
}
