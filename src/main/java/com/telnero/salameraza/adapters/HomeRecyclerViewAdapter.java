package com.telnero.salameraza.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.models.Category;
import com.telnero.salameraza.utils.TypeFace;

import java.util.List;

/**
 * Grid of home categories. Clicks are forwarded through ItemClickListener once one is set with
 * setClickListener.
 */
public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeRecyclerViewAdapter.ViewHolder> {
    private ItemClickListener mClickListener;
    private List<Category> mData;
    private LayoutInflater mInflater;

    private Context mContext;

    // data is passed into the constructor
    public HomeRecyclerViewAdapter(Context context, List<Category> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = mInflater.inflate(R.layout.item_recycler_view, viewGroup, false);
        return new ViewHolder(view);
    }

    // binds the title and image of each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Category category = mData.get(position);
        holder.homeTextView.setText(category.getTitle());
        holder.homeTextView.setTypeface(TypeFace.get(mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
        // The category image is a drawable resource id.
        holder.homeImageView.setImageResource(category.getImage());

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // mData must be non-null.
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView homeImageView;
        TextView homeTextView;

        ViewHolder(View itemView) {
            super(itemView);
            homeTextView = itemView.findViewById(R.id.text_view);
            homeImageView = itemView.findViewById(R.id.imageItem);
            // The whole row view is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks made before a listener is set are dropped.
            if (mClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the data is
                // changing. The value is passed on unchecked.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    // convenience method for getting data at click position
    Category getItem(int id) {
        // The id is the list index.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
