/*
 * Supplies rows for a list widget from a list of Menu items, each showing the item's name in the
 * English regular typeface and its image resource. getView inflates item_main_menu only when no
 * row is offered for reuse, and caches the text and image views in a ViewHolder stored as the
 * view's tag, so later calls only rebind data.
 */
package com.telnero.salameraza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.salameraza.R;
import com.telnero.salameraza.models.Menu;
import com.telnero.salameraza.utils.TypeFace;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    private List<Menu> menuList;
    private Context mContext;

    public MenuAdapter(Context mContext, List<Menu> menuList) {
        this.mContext = mContext;
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int i) {
        return menuList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse; otherwise the holder created
        // earlier is read back from the tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from (mContext).inflate (R.layout.item_main_menu, viewGroup, false);
            holder.name = convertView.findViewById (R.id.txt);
            holder.image = convertView.findViewById (R.id.img);
            convertView.setTag (holder);
        } else {
            holder = (ViewHolder) convertView.getTag ();
        }
        holder.name.setText (menuList.get (position).getName ());
        holder.name.setTypeface (TypeFace.getEnglishRegular (mContext));
        holder.image.setImageResource (menuList.get (position).getImage ());
        return convertView;
    }

    private static class ViewHolder {
        ImageView image;
        TextView name;

    }
}
