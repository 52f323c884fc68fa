/*
 * Shows saved favourites in a RecyclerView, where each entry is either a titled kalam or a plain
 * text item. A row with a kalam title shows that title, and otherwise shows its text. The same
 * null check picks the favourite kind, KALAM or ASHAAR, when deleting. Tapping a row opens
 * TextActivity for the favourite's heading. Confirming deletion removes the database record and
 * the list entry, then rebinds every row.
 */
package com.telnero.salameraza.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.activities.TextActivity;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.enums.FavoriteType;
import com.telnero.salameraza.models.Favorite;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    /**
     * Chooses the start point sent to TextActivity. When it is 1 the activity starts at show order
     * 0, and for any other value it starts at the favourite's own show order.
     */
    int type;
    private List<Favorite> favorites;
    private Activity mContext;

    public FavoriteAdapter(List<Favorite> favorites, Activity mContext, int type) {
        this.favorites = favorites;
        // Must be an Activity because it is used to build dialogs, start activities and load
        // fonts.
        this.mContext = mContext;
        this.type =type ;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favorite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FavoriteAdapter.ViewHolder holder, final int position) {
        // A null kalam title marks a text-only favourite, so its text is shown instead.
        if(favorites.get(position).getKalam_title() !=null){
            holder.textFavorite.setText(favorites.get(position).getKalam_title());
        }else{
            holder.textFavorite.setText(favorites.get(position).getText());
        }
        holder.textFavorite.setTextColor(Color.parseColor(Utilities.getHexColor(Utilities.getFontColor(mContext))));

        holder.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(type==1){
                    Intent intent = new Intent(mContext, TextActivity.class);
                    intent.putExtra("headId", favorites.get(position).getHeadingId());
                    intent.putExtra("showOrder", 0);
                    // This flag brings an existing TextActivity instance to the front instead of
                    // stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mContext.startActivity(intent);

                }else{
                    Intent intent = new Intent(mContext, TextActivity.class);
                    intent.putExtra("headId", favorites.get(position).getHeadingId());
                    intent.putExtra("showOrder", favorites.get(position).getShow_order());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mContext.startActivity(intent);
                }


            }
        });

        // Set on every bind, this replaces the English typeface that the ViewHolder constructor
        // leaves on the view.
        holder.textFavorite.setTypeface(TypeFace.get(mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
        // 1-based counter, so the first row shows "1".
        holder.countFavorite.setText(String.valueOf(position + 1));
        holder.deleteFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                final Dialog dialog = new Dialog(mContext);
                // Not cancelable, so only the Remove or Cancel buttons can close the dialog.
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);
                final TextView title = dialog.findViewById(R.id.heading);
                title.setText("Remove");
                final TextView messageText = dialog.findViewById(R.id.text);
                messageText.setText(mContext.getString(R.string.message_delete_favorite));

                Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
                Button dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The kalam-title check decides which favourite kind is deleted by id. For
                        // example, an entry with a title is removed as KALAM, and one without a
                        // title is removed as ASHAAR.
                        if(favorites.get(position).getKalam_title()!=null){
                            FavoriteDBHelper.getInstance(mContext).deleteFavorite(FavoriteType.KALAM.getValue(),favorites.get(position).getId());
                            favorites.remove(position);
                            // A full rebind refreshes the row numbers and the positions captured
                            // by the remaining listeners after the removal.
                            notifyDataSetChanged();
                        }else{
                            FavoriteDBHelper.getInstance(mContext).deleteFavorite(FavoriteType.ASHAAR.getValue(),favorites.get(position).getId());
                            favorites.remove(position);
                            notifyDataSetChanged();
                        }





                        dialog.dismiss();
                    }
                });

                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textFavorite, countFavorite;
        public ImageView deleteFavorite;
        LinearLayout parentPanel;

        public ViewHolder(View view) {
            super(view);
            parentPanel = view.findViewById(R.id.parentPanel);
            textFavorite = view.findViewById(R.id.textFavorite);
            countFavorite = view.findViewById(R.id.countFavorite);
            deleteFavorite = view.findViewById(R.id.deleteFavorite);
            textFavorite.setTypeface(TypeFace.get(mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
            // This second call is the one that takes effect at construction time, and the bind
            // step then sets the Nastaliq font again.
            textFavorite.setTypeface(TypeFace.getEnglishRegular(mContext));

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return favorites != null ? favorites.size() : 0;
    }

}
