/*
 * Fills a RecyclerView with program entries from a list of AppListMediaResponse objects, each
 * shown in program_list_item with its thumbnail, native-language name, duration, file size and a
 * 1-based row number. Tapping a row's parent container shows the native name in a long toast and
 * then, when a listener was supplied, reports the position through AdapterClickListner. The native
 * name uses a bundled Nastaliq font file from assets, while the other fields use the English
 * regular typeface.
 */
package com.telnero.salameraza.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telnero.salameraza.R;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.models.AppListMediaResponse;
import com.telnero.salameraza.utils.TypeFace;

import java.util.List;

public class ProgramListAdapter extends RecyclerView.Adapter<ProgramListAdapter.SingleItemRowHolder> {

    private List<AppListMediaResponse> itemsList;
    private Context mContext;
    private AdapterClickListner clickListner;

    public ProgramListAdapter(Context context, AdapterClickListner clickListner, List<AppListMediaResponse> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.clickListner = clickListner;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from (viewGroup.getContext ()).inflate (R.layout.program_list_item, null);
        return new SingleItemRowHolder (v);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, final int position) {
        Glide.with (mContext).load (itemsList.get (position).getThumbnailUrl ()).into (holder.itemImage);
        holder.itemName.setText (itemsList.get (position).getNameInNative ());
        // TypeFace.get is given the asset path of the font file; SearchAdapter and TextAdapter
        // pass the same path for their native text.
        holder.itemName.setTypeface (TypeFace.get (mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
        holder.itemDuration.setText (itemsList.get (position).getDuration ());
        holder.itemDuration.setTypeface (TypeFace.getEnglishRegular (mContext));
        holder.itemSize.setText (itemsList.get(position).getFileSize());
        holder.itemSize.setTypeface (TypeFace.getEnglishRegular (mContext));
        // The counter comes from the position, not the data: position 0 shows 1, position 4 shows
        // 5.
        holder.itemCount.setText (String.valueOf (position + 1));
        holder.itemCount.setTypeface (TypeFace.getEnglishRegular (mContext));

        holder.parent.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // The toast runs before the listener check, so it appears even when no listener
                // was given.
                showToast (itemsList.get (position).getNameInNative ());
                // Unlike NamgmatAdapter and VocalistAdapter, a null listener is tolerated here, so
                // passing null only disables the callback.
                if (ProgramListAdapter.this.clickListner != null) {
                    clickListner.getPosition (position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached for it.
        return (null != itemsList ? itemsList.size () : 0);
    }

    private void showToast(String message) {
        Toast.makeText (mContext, message, Toast.LENGTH_LONG).show ();
    }

    /**
     * Caches the six views of a row, with parent_container as the tap target used in
     * onBindViewHolder.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView itemName;
        protected TextView itemDuration;
        protected TextView itemSize;
        protected TextView itemCount;
        protected ImageView itemImage;
        protected RelativeLayout parent;

        public SingleItemRowHolder(View view) {
            super (view);
            itemCount = view.findViewById (R.id.count);
            itemSize = view.findViewById (R.id.size);
            itemName = view.findViewById (R.id.name);
            itemDuration = view.findViewById (R.id.duration);
            itemImage = view.findViewById (R.id.thumbnail);
            parent = view.findViewById (R.id.parent_container);
            view.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }
}
