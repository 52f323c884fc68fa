/*
 * Shows headings grouped by first letter. Each outer row holds a letter label and a nested
 * vertical RecyclerView of that group's headings. On each bind, the inner list gets a fresh
 * LinearLayoutManager and a new KalamAdapter built from the group's headings.
 */
package com.telnero.salameraza.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.models.KalamList;
import com.telnero.salameraza.utils.TypeFace;

import java.util.List;

public class KalamListAdapter extends RecyclerView.Adapter<KalamListAdapter.ViewHolder> {

    private List<KalamList> listList;
    private Context mContext;

    public KalamListAdapter(List<KalamList> listList, Context mContext) {
        this.listList = listList;
        this.mContext = mContext;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kalam_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KalamListAdapter.ViewHolder holder, int position) {

        // A new layout manager and adapter are made on every bind, so a recycled row always shows
        // the headings of the group it is now bound to.
        holder.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mRecycler.setAdapter(new KalamAdapter(listList.get(position).getHeadings(), mContext));
        holder.mTextLetter.setText(listList.get(position).getFirstLetter());
        holder.mTextLetter.setTypeface(TypeFace.get(mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, because size() is called directly.
        return listList.size();
    }

    /**
     * Static, so the holder keeps no reference to the outer adapter; everything it needs is passed
     * in during binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextLetter;
        RecyclerView mRecycler;

        ViewHolder(View itemView) {
            super(itemView);
            mTextLetter = itemView.findViewById(R.id.tvLetter);
            mRecycler = itemView.findViewById(R.id.inner_rcy_list);
        }
    }


}
