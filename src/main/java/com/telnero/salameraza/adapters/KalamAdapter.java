/*
 * Lists headings as rows that each show the heading text and a count of its ashaar. The heading
 * text takes the user's font, size and colour on each bind. Tapping the heading text opens
 * TextActivity for that heading's id, starting at show order 0. KalamListAdapter builds one of
 * these adapters for each letter group.
 */
package com.telnero.salameraza.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.activities.TextActivity;
import com.telnero.salameraza.models.Heading;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class KalamAdapter extends RecyclerView.Adapter<KalamAdapter.ViewHolder> {

    private List<Heading> mDataArray;
    private Context mContext;
    private ArrayList<Integer> mSectionPositions;

    public KalamAdapter(List<Heading> mDataArray, Context mContext) {
        this.mDataArray = mDataArray;
        this.mContext = mContext;


    }

    @Override
    public int getItemCount() {
        // A null heading list counts as empty.
        return mDataArray == null ? 0 : mDataArray.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kalam_recycler_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KalamAdapter.ViewHolder holder, final int position) {

        holder.mTextView.setText(mDataArray.get(position).getHeadingText());
        holder.mTextView.setTypeface(TypeFace.get(mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
        // Read on each bind, so a changed size setting applies when rows are rebound.
        holder.mTextView.setTextSize(Utilities.getFontSize(mContext));
        // Color.parseColor throws if the hex string is malformed, so the colour lookup must return
        // a valid colour string.
        holder.mTextView.setTextColor(Color.parseColor(Utilities.getHexColor(Utilities.getFontColor(mContext))));
        // The total is an int and is converted explicitly; passing the int directly would be taken
        // as a string resource id.
        holder.mTextCount.setText(String.valueOf(mDataArray.get(position).getTotalAshaar()));
        holder.mTextCount.setTypeface(TypeFace.getEnglishBold(mContext));

        // Only the heading text is clickable, not the count beside it.
        holder.mTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TextActivity.class);
                intent.putExtra("headId", mDataArray.get(position).getId());
                intent.putExtra("showOrder", 0);
                // Reuses an existing TextActivity by bringing it to the front instead of creating
                // another instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView, mTextCount;

        ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_alphabet);
            mTextCount = itemView.findViewById(R.id.tvCount);
        }
    }


}
