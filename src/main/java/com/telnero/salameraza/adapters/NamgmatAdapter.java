/*
 * Binds a list of Media items into list_nagmat_card cards for a RecyclerView and reports taps on a
 * card back through an AdapterClickListner. Each card shows the media's name, or its title when
 * the name is null, in the English regular typeface, and its thumbnail loaded by Glide. The caller
 * owns the list, and a null list is shown as zero rows.
 */
package com.telnero.salameraza.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnero.salameraza.R;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.models.Media;
import com.telnero.salameraza.utils.TypeFace;

import java.util.List;

public class NamgmatAdapter extends RecyclerView.Adapter<NamgmatAdapter.SingleItemRowHolder> {

    private List<Media> mediaList;
    private Context mContext;
    private AdapterClickListner clickListner;

    public NamgmatAdapter(Context context, AdapterClickListner clickListner, List<Media> itemsList) {
        this.mediaList = itemsList;
        this.mContext = context;
        this.clickListner = clickListner;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from (viewGroup.getContext ()).inflate (R.layout.list_nagmat_card, null);
        return new SingleItemRowHolder (v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {
        // The name takes precedence and the title is only a fallback, so an item with both set
        // shows its name.
        if (mediaList.get (position).getName () != null) {
            holder.itemTitle.setText (mediaList.get (position).getName ());
        } else {
            holder.itemTitle.setText (mediaList.get (position).getTitle ());
        }
        Glide.with (mContext).load (mediaList.get (position).getThumbnail ()).into (holder.itemImage);
        holder.itemTitle.setTypeface (TypeFace.getEnglishRegular (mContext));

        // The listener receives the adapter position captured at bind time, not the Media object,
        // so it has to index the same list to find the tapped item. clickListner is called without
        // a null check, so a listener must be passed to the constructor.
        holder.parent.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                clickListner.getPosition (position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != mediaList ? mediaList.size () : 0);
    }


    /**
     * Holds the card's title, thumbnail and clickable cardLayout container, looked up once per
     * inflated card.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView itemTitle;
        protected ImageView itemImage;
        protected LinearLayout parent;

        public SingleItemRowHolder(View view) {
            super (view);
            itemTitle = view.findViewById (R.id.itemTitle);
            itemImage = view.findViewById (R.id.itemImage);
            parent = view.findViewById (R.id.cardLayout);
            view.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }

}
