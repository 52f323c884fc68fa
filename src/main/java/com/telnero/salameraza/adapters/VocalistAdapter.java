/*
 * Binds Media items into list_single_card cards for a RecyclerView, showing each item's name, or
 * its title when the name is null, and reporting taps on a card's parent container as a position
 * through AdapterClickListner. Video items show their thumbnail through Glide, while every other
 * type shows the bundled audio_vocal_tab drawable. getItemViewType splits rows into AUDIO and
 * VIDEO types, though both use the same layout.
 */
package com.telnero.salameraza.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnero.salameraza.R;
import com.telnero.salameraza.enums.MediaType;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.models.Media;
import com.telnero.salameraza.utils.TypeFace;

import java.util.List;

public class VocalistAdapter extends RecyclerView.Adapter<VocalistAdapter.SingleItemRowHolder> {

    private List<Media> mediaList;
    private Context mContext;
    private AdapterClickListner clickListner;
    /**
     * Row view types; any media type other than MediaType.AUDIO is reported as VIDEO.
     */
    public static final int VIDEO = 2;
    public static final int AUDIO = 1;

    public VocalistAdapter(Context context, AdapterClickListner clickListner, List<Media> itemsList) {
        this.mediaList = itemsList;
        this.mContext = context;
        this.clickListner = clickListner;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from (viewGroup.getContext ()).inflate (R.layout.list_single_card, null);
        return new SingleItemRowHolder (v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {
        if (mediaList.get (position).getName () != null) {
            holder.itemTitle.setText (mediaList.get (position).getName ());
        } else {
            holder.itemTitle.setText (mediaList.get (position).getTitle ());
        }
        holder.itemTitle.setTypeface (TypeFace.getEnglishRegular (mContext));

        // Only MediaType.VIDEO uses the remote thumbnail; audio and any other value load the local
        // drawable, which also replaces a thumbnail left in a recycled holder.
        if (mediaList.get (position).getType () == MediaType.VIDEO.getValue ()) {
            Glide.with (mContext).load (mediaList.get (position).getThumbnail ()).into (holder.itemImage);
        } else {
            Glide.with (mContext).load (R.drawable.audio_vocal_tab).into (holder.itemImage);
        }


        holder.parent.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // clickListner is called without a null check, so a listener must be supplied to
                // the constructor.
                clickListner.getPosition (position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (null != mediaList ? mediaList.size () : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Here AUDIO is tested and everything else is VIDEO, whereas binding tests VIDEO and
        // treats everything else as audio, so a type that is neither gets the VIDEO view type but
        // shows the audio image.
        if ((mediaList.get (position).getType () == MediaType.AUDIO.getValue ())) {
            return AUDIO;
        } else {
            return VIDEO;
        }
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView itemTitle;
        protected ImageView itemImage;
        protected RelativeLayout parent;

        public SingleItemRowHolder(View view) {
            super (view);
            itemTitle = view.findViewById (R.id.itemTitle);
            itemImage = view.findViewById (R.id.itemImage);
            parent = view.findViewById (R.id.parent_container);
            view.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }

}
