/*
 * Shows a horizontal strip of alphabet words and highlights the one saved as the selected word. On
 * a tap, the tile is highlighted at once and the word is saved. The position and word are then
 * passed to the host context, and the strip is rebound. Because the highlight is decided by
 * comparing each word with the saved preference, the rebind removes the old highlight.
 */
package com.telnero.salameraza.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.interfaces.WordBridge;
import com.telnero.salameraza.models.AlphabetItem;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.LanguageHolder> {

    private List<AlphabetItem> wordList;
    private Context context;
    private boolean fromUser = false;

    /**
     * The context must implement both AdapterClickListner and WordBridge, since clicks cast it to
     * each.
     */
    public HorizontalAdapter(Context context, List<AlphabetItem> wordList) {
        this.wordList = wordList;
        this.context = context;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort_word, parent, false);
        return new LanguageHolder(view);
    }

    @Override
    public void onBindViewHolder(final LanguageHolder holder, final int position) {
        holder.txtWord.setText(wordList.get(position).word);

        // The selection is kept only in preferences, so it survives a rebuild of this adapter. A
        // word is highlighted only when its text equals the saved value exactly.
        if (Utilities.getPreference(this.context, "selectedWord", "").equals(wordList.get(position).word)) {
            holder.txtWord.setTextColor(Color.WHITE);
            holder.frameLayout.setBackgroundResource(R.drawable.tab_hover);
        } else {
            holder.txtWord.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.frameLayout.setBackgroundResource(R.drawable.tab);
        }

        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives instant feedback; the rebind below then redraws every tile from the newly
                // saved preference.
                holder.frameLayout.setBackgroundResource(R.drawable.tab_hover);
                Utilities.setPreference(context, "selectedWord", wordList.get(position).word);
                ((AdapterClickListner)context).getPosition(position);
                ((WordBridge)context).getSelectWord(wordList.get(position).word);
                // Without this rebind, the previously selected tile would keep its highlighted
                // look. For example, after tapping word B while word A was selected, both would
                // appear highlighted.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list; a null list would throw here.
        return wordList.size();
    }

    class LanguageHolder extends RecyclerView.ViewHolder {
        private TextView txtWord;
        private LinearLayout frameLayout;

        LanguageHolder(View itemView) {
            super(itemView);
            txtWord = itemView.findViewById(R.id.txtWord);
            frameLayout = itemView.findViewById(R.id.wordParent);
            // The font is set once when the holder is created, since every tile uses the same
            // typeface.
            txtWord.setTypeface(TypeFace.get(context, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));

        }


    }

}
