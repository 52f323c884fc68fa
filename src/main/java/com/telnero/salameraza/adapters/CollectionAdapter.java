/*
 * Lists downloaded media in a RecyclerView and lets the user delete a download. Each bind fills a
 * row from the shared Downloads list. It wires a row click that reports the position to the host
 * activity, and a delete icon that opens a confirmation dialog. Confirming removes the media file
 * from storage, deletes the database record by id and drops the entry from the list. The whole
 * list is then rebound, so the 1-based row numbers close the gap.
 */
package com.telnero.salameraza.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.enums.MediaType;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.models.AppListMediaResponse;
import com.telnero.salameraza.models.Downloads;
import com.telnero.salameraza.utils.SDCardManager;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

import java.io.File;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {
    /**
     * Held by reference from the caller, so deletions made here also change the caller's list
     * object.
     */
    private List<Downloads> favorites;
    /**
     * Must be an Activity that implements AdapterClickListner, because row clicks cast it to that
     * interface.
     */
    private Activity mContext;

    public CollectionAdapter(List<Downloads> favorites, Activity mContext) {
        this.favorites = favorites;
        this.mContext = mContext;
    }

    @Override
    @NonNull
    public CollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_downloading, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionAdapter.ViewHolder holder, final int position) {
        holder.textFavorite.setText(favorites.get(position).getKalamTitle());
        // Color.parseColor throws on a string it cannot parse, so the hex value from Utilities
        // must be a valid colour string. It is looked up on every bind, so a changed font colour
        // shows once rows are rebound.
        holder.textFavorite.setTextColor(Color.parseColor(Utilities.getHexColor(Utilities.getFontColor(mContext))));
        holder.textVocalist.setText(favorites.get(position).getVocalName());
        holder.textVocalist.setTypeface(TypeFace.get(mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
        holder.textFavorite.setTypeface(TypeFace.get(mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
        holder.textVocalist.setTextColor(Color.parseColor(Utilities.getHexColor(Utilities.getFontColor(mContext))));
        // Shows a 1-based index, so the row at position 0 displays "1".
        holder.countFavorite.setText(String.valueOf(position + 1));
        // The vocalist name must be non-null. An empty name hides the vocalist block instead of
        // showing a blank line.
        if (!favorites.get(position).getVocalName().isEmpty()) {
            holder.vocalDiv.setVisibility(View.VISIBLE);
        } else {
            holder.vocalDiv.setVisibility(View.GONE);
        }
        // Passes the bound position to the host activity, which decides what to open.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AdapterClickListner) mContext).getPosition(position);
            }
        });
        holder.deleteFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                final Dialog dialog = new Dialog(mContext);
                // Not cancelable, so the back key cannot close it and only the two buttons dismiss
                // it.
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);
                final TextView title = dialog.findViewById(R.id.heading);
                title.setText("Delete");
                final TextView messageText = dialog.findViewById(R.id.text);
                // Only the AUDIO type gets the audio message; every other type value is treated as
                // video.
                if (favorites.get(position).getType() == MediaType.AUDIO.getValue()) {
                    messageText.setText(mContext.getString(R.string.message_delete_audio));
                } else {
                    messageText.setText(mContext.getString(R.string.message_delete_video));
                }


                Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
                Button dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {


                            // The file name is rebuilt from the title plus a type-based extension.
                            // For example, an audio entry titled "Naat" becomes "Naat.mp3" in the
                            // MP3 media folder, and any other type becomes "Naat.mp4" in the MP4
                            // folder.
                            String folder = favorites.get(position).getType() == MediaType.AUDIO.getValue() ? Constants.MEDIA_PATH_MP3 : Constants.MEDIA_PATH_MP4;
                            String extension = favorites.get(position).getType() == MediaType.AUDIO.getValue() ? ".mp3" : ".mp4";
                            deleteDownloadedFile(SDCardManager.getMediaPath(
                                    favorites.get(position).getKalamTitle() + extension, folder));

                            // Runs after the file removal. The record is deleted by id and the
                            // list entry removed, so the next bind no longer shows it.
                            FavoriteDBHelper.getInstance(mContext).deleteDownload(favorites.get(position).getId());
                            favorites.remove(position);
                            // Rebinds every row rather than just the removed one, which also
                            // refreshes the position numbers and the positions captured by the
                            // click listeners.
                            notifyDataSetChanged();


                        } catch (Exception ex) {
                            Log.e("COLLECION", ex.getMessage());
                        }

                        // Reached whether or not the deletion threw, because any exception is only
                        // logged by the catch above.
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

    private void removeItem(int position) {

        try {

            String folder = favorites.get(position).getType() == MediaType.AUDIO.getValue() ? Constants.MEDIA_PATH_MP3 : Constants.MEDIA_PATH_MP4;
            String extension = favorites.get(position).getType() == MediaType.AUDIO.getValue() ? ".mp3" : ".mp4";
            String path = SDCardManager.getMediaPath(
                    favorites.get(position).getKalamTitle() + extension, folder);

            FavoriteDBHelper.getInstance(mContext).deleteDownload(favorites.get(position).getId());
            favorites.remove(position);
            deleteDownloadedFile(path);

            notifyDataSetChanged();

        } catch (Exception ex) {
            Log.e("COLLECION", ex.getMessage());
        }


    }


    private AppListMediaResponse programData(Downloads d) {

        AppListMediaResponse program = new AppListMediaResponse();

        if (d.getType() == MediaType.AUDIO.getValue()) {
            program.setAudioUrl(d.getPath());
            program.setThumbnailUrl(d.getThumbnail());
            program.setNameInNative(d.getKalamTitle());
        }

        return program;
    }

    /**
     * Returns true only when the file existed and File.delete succeeded. A missing file returns
     * false without any attempt.
     */
    private boolean deleteDownloadedFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.delete();

        }

        return false;

    }

    /**
     * Looks up the row's views once, so binding only sets their content and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textFavorite, textVocalist, countFavorite;
        public ImageView deleteFavorite;
        public LinearLayout parent, vocalDiv;

        public ViewHolder(View view) {
            super(view);
            textFavorite = view.findViewById(R.id.textFavorite);
            textVocalist = view.findViewById(R.id.textVocalist);
            countFavorite = view.findViewById(R.id.countFavorite);
            deleteFavorite = view.findViewById(R.id.deleteFavorite);
            vocalDiv = view.findViewById(R.id.vocal_div);

            parent = view.findViewById(R.id.parentPanel);

        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return favorites != null ? favorites.size() : 0;
    }

}
