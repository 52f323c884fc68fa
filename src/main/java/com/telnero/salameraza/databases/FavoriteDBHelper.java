/*
 * Stores local user data in a SQLite database opened through SQLiteAssetHelper: search
 * suggestions, favorite kalam headings, favorite verses and downloaded files. One shared instance
 * comes from getInstance. Each method gets the database from that helper, so callers only need to
 * pass a Context once. Favorites work as toggles: the add methods look for an active row with
 * status 1 and either delete or insert it, and the isFavorite methods use the same lookup. The
 * list readers map the matching rows onto model objects, newest id first.
 */
package com.telnero.salameraza.databases;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.salameraza.enums.FavoriteType;
import com.telnero.salameraza.models.Downloads;
import com.telnero.salameraza.models.Favorite;
import com.telnero.salameraza.models.Heading;
import com.telnero.salameraza.models.Text;
import com.telnero.salameraza.utils.Utilities;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDBHelper extends SQLiteAssetHelper {

    private String TAG = FavoriteDBHelper.class.getSimpleName();

    /**
     * Kept static so every getInstance call shares one helper and its open database; the lint
     * warning about a static holder of a Context is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    private static FavoriteDBHelper helper = null;

    /**
     * Name and version passed to SQLiteAssetHelper. No tables are created in this class, so the
     * tables named below are expected to exist in that database already.
     */
    private static final String DB_NAME = "favoriteraza";

    private static final int DB_VERSION = 1;

    /**
     * Every query and write below names its table through one of these fields, so a renamed table
     * needs only one change here.
     */
    private String TABLE_SUGGESTION = "suggestion";
    private String TABLE_FAVORITE_KALAM = "favorite_kalam";
    private String TABLE_FAVORITE_ASHAAR = "favorite_ashaar";
    private String TABLE_DOWNLOAD = "downloads";

    private FavoriteDBHelper(Context context) {
        super(context , DB_NAME , null , DB_VERSION);
    }

    /**
     * Synchronized so two threads can't each build a helper. The Context is used only on the first
     * call; later calls return the existing instance and ignore ctx.
     */
    public synchronized static FavoriteDBHelper getInstance(Context ctx) {

        if (helper == null) {
            helper = new FavoriteDBHelper(ctx);
        }
        return helper;
    }

    /*------------------------------- Insert ----------------------------------------*/

    public long addSuggestion(String words){
        long rowInserted = 0;
        // Status 1 marks a row as active. getSuggestionHistory returns only rows with this value.
        int status = 1;
        SQLiteDatabase database = getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("words" , words);
        values.put("status" , status);
        // insert returns the new row id, or -1 if SQLite rejects the row, and that value is handed
        // back unchanged.
        rowInserted = database.insert(TABLE_SUGGESTION ,null , values);
        Log.e(TAG , String.valueOf(rowInserted));
        return rowInserted;
    }

    /**
     * Toggles the favorite state of a kalam.
     * @return true if it was added, false if it was removed
     */
    public boolean addFavoriteKalam(Heading heading){
        long rowInserted = 0;
        int status = 1;
        boolean isActive = true;
        SQLiteDatabase database = getReadableDatabase();
        ContentValues values = new ContentValues();
        // Any active row with this heading id means the kalam is currently a favorite, so the call
        // removes it instead of adding it.
        @SuppressLint("Recycle")
        Cursor cursor = database.rawQuery("select * from " + TABLE_FAVORITE_KALAM + " where heading_id = " +
                heading.getId() +
                " and status = " + status, null);
        boolean found = cursor.getCount() > 0;
        cursor.close();
        if (found){
            // Deletes every row for this heading id, whatever its status, so a second call undoes
            // the first. For example, heading 7 with no row is inserted and true is returned; the
            // next call finds it, deletes it and returns false.
            rowInserted = database.delete(TABLE_FAVORITE_KALAM, " heading_id = " +
                    heading.getId(), null);
            isActive = false;
            Log.e(TAG , "Delete : " + String.valueOf(rowInserted));
            return isActive;
        }
        // Copies the heading's fields so that getFavoriteKalam can build a Favorite from this
        // table alone.
        values.put("kalam_title" , heading.getHeadingText());
        values.put("category_id" , heading.getCateId());
        values.put("heading_id" , heading.getId());
        values.put("locale" , heading.getLocale());
        values.put("is_enable" , heading.getIsEnable());
        values.put("created_date" , Utilities.getDayStamp());
        values.put("status" , status);
        rowInserted = database.insert(TABLE_FAVORITE_KALAM ,null , values);
        Log.e(TAG , "Insert : " + String.valueOf(rowInserted));
        return isActive;
    }

    /**
     * Toggles the favorite state of a verse.
     * @return true if it was added, false if it was removed
     */
    public boolean addFavoriteAshaar(Text text){
        long rowInserted = 0;
        int status = 1;
        boolean isActive = false;
        SQLiteDatabase database = getReadableDatabase();

        // Same toggle as addFavoriteKalam, keyed on text_id. isActive starts false and becomes
        // true only on the insert branch.
        @SuppressLint("Recycle")
        Cursor cursor = database.rawQuery("select * from " + TABLE_FAVORITE_ASHAAR + " where text_id = " +
                text.getId() +
                " and status = " + status + " ", null);
        boolean found = cursor.getCount() > 0;
        cursor.close();
        if (found){
            // Removes all rows with this text id, so a verse listed more than once is cleared by a
            // single call.
            rowInserted = database.delete(TABLE_FAVORITE_ASHAAR, " text_id = " +
                    text.getId(), null);
            Log.e(TAG , "Delete : " + String.valueOf(rowInserted));
            return isActive;
        }else {
            isActive = true;
            ContentValues values = new ContentValues();
            values.put("text" , text.getText());
            values.put("text_id" , text.getId());
            values.put("heading_id" , text.getHeadingId());
            values.put("locale" , text.getLocale());
            values.put("is_enable" , text.getIsEnable());
            // show_order is stored so getFavoriteAshaar can return it with each verse.
            values.put("show_order" , text.getShowOrder());
            values.put("created_date" , Utilities.getDayStamp());
            values.put("status" , status);
            rowInserted = database.insert(TABLE_FAVORITE_ASHAAR ,null , values);
            Log.e(TAG , "Insert : " + String.valueOf(rowInserted));
            return isActive;
        }
    }

    public long addDownload(String name , String thumbnail , String path , int type,int isEnable, int vocalId, String vocalName){
        long rowInserted = 0;
        SQLiteDatabase database = getReadableDatabase();
        ContentValues values = new ContentValues();
        // The column names written here must match the ones getDownloads reads, including the
        // kalam_tittle spelling. The method returns the new row id, or -1 if the insert fails.
        values.put("kalam_tittle" , name);
        values.put("thumbnail" , thumbnail);
        values.put("path" , path);
        values.put("type" , type);
        values.put("vocal_id" , vocalId);
        values.put("vocal_name" , vocalName);
        values.put("is_enable" , isEnable);
        values.put("created_date" , Utilities.getDayStamp());
        rowInserted = database.insert(TABLE_DOWNLOAD ,null , values);
        Log.e(TAG , String.valueOf(rowInserted));
        return rowInserted;
    }

    /*------------------------------- Update --------------------------------------*/

    public long updateDownload(int id ,int downloadAble){
        long rowUpdated = 0;

        SQLiteDatabase database = getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("is_enable" , downloadAble);
        // Changes only is_enable on the row with this id and returns the number of rows updated,
        // which is 0 when no id matches. For example, updateDownload(5, 0) moves an enabled row 5
        // of type t from getDownloads(1, t) to getDownloads(0, t).
        rowUpdated = database.update(TABLE_DOWNLOAD ,values, "id = " + id ,  null);
        Log.e(TAG , String.valueOf(rowUpdated));
        return rowUpdated;
    }

    /*----------------------------- Delete ------------------------------------*/

    public long deleteDownload(int id){
        long rowDeleted = 0;
        SQLiteDatabase database = getWritableDatabase();
        rowDeleted = database.delete(TABLE_DOWNLOAD, " id = " + id, null);
        // This closes the shared database. The next getReadableDatabase or getWritableDatabase
        // call on this helper opens it again.
        database.close();
        return rowDeleted;
    }

    /*------------------------------- Select ----------------------------------------*/

    public List<String> getSuggestionHistory(){

        SQLiteDatabase database = getReadableDatabase();
        List<String> list = new ArrayList<>();
        int status = 1;

        // Returns the newest 20 active suggestions by descending id. Older rows stay stored but
        // are not returned.
        @SuppressLint("Recycle")
        Cursor cursor = database.rawQuery("select * from " + TABLE_SUGGESTION + " where status = " +
                status + " order by id DESC " + " LIMIT 20", null);

        // The do-while reads a row before it advances, so this count check keeps it from reading
        // an empty cursor; with no rows the list comes back empty.
        if (cursor.getCount() > 0){
            cursor.moveToFirst();
            do {
                list.add(cursor.getString(cursor.getColumnIndex("words")));

            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    public List<Favorite> getFavoriteKalam(){

        SQLiteDatabase database = getReadableDatabase();
        List<Favorite> list = new ArrayList<>();
        int status = 1;

        // Active favorites, newest id first. Each Favorite carries the row's own id, which is what
        // deleteFavorite expects, not the heading id.
        @SuppressLint("Recycle")
        Cursor cursor = database.rawQuery("select * from " + TABLE_FAVORITE_KALAM + " where status = " +
                status + " order by id DESC " , null);

        if (cursor.getCount() > 0){
            cursor.moveToFirst();
            do {
                Favorite favorite = new Favorite();
                favorite.setId(cursor.getInt(cursor.getColumnIndex("id")));
                favorite.setCategoryId(cursor.getInt(cursor.getColumnIndex("category_id")));
                favorite.setHeadingId(cursor.getInt(cursor.getColumnIndex("heading_id")));
                favorite.setKalam_title(cursor.getString(cursor.getColumnIndex("kalam_title")));
                favorite.setLocale(cursor.getString(cursor.getColumnIndex("locale")));
                favorite.setIs_enable(cursor.getInt(cursor.getColumnIndex("is_enable")));
                favorite.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
                favorite.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
                list.add(favorite);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    public boolean isFavoriteKalam(int headingId){

        SQLiteDatabase database = getReadableDatabase();
        int status = 1;

        @SuppressLint("Recycle")
        Cursor cursor = database.rawQuery("select * from " + TABLE_FAVORITE_KALAM + " where heading_id = " + headingId + " and status = " +
                status + " order by id DESC " , null);

        // Only the row count is used. This is the same test addFavoriteKalam runs before it
        // toggles.
        boolean isFavorite = cursor.getCount() > 0;
        cursor.close();
        return isFavorite;
    }

    public List<Favorite> getFavoriteAshaar(){

        SQLiteDatabase database = getReadableDatabase();
        List<Favorite> list = new ArrayList<>();
        int status = 1;

        @SuppressLint("Recycle")
        Cursor cursor = database.rawQuery("select * from " + TABLE_FAVORITE_ASHAAR + " where status = " +
                status + " order by id DESC " , null);

        if (cursor.getCount() > 0){
            cursor.moveToFirst();
            do {
                Favorite favorite = new Favorite();
                favorite.setId(cursor.getInt(cursor.getColumnIndex("id")));
                // text_id is placed in the categoryId field, so callers read the verse id through
                // getCategoryId.
                favorite.setCategoryId(cursor.getInt(cursor.getColumnIndex("text_id")));
                favorite.setHeadingId(cursor.getInt(cursor.getColumnIndex("heading_id")));
                favorite.setText(cursor.getString(cursor.getColumnIndex("text")));
                favorite.setLocale(cursor.getString(cursor.getColumnIndex("locale")));
                favorite.setIs_enable(cursor.getInt(cursor.getColumnIndex("is_enable")));
                favorite.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
                favorite.setShow_order(cursor.getInt(cursor.getColumnIndex("show_order")));
                favorite.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
                list.add(favorite);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    public boolean isFavoriteAshaar(int textId) {

        SQLiteDatabase database = getReadableDatabase();
        int status = 1;

        @SuppressLint("Recycle")
        Cursor cursor = database.rawQuery("select * from " + TABLE_FAVORITE_ASHAAR + " where text_id = " + textId + " and status = " +
                status + " order by id DESC ", null);
        // True when any active row has this text id, which matches the check in addFavoriteAshaar.
        boolean isFavorite = cursor.getCount() > 0;
        cursor.close();
        return isFavorite;
    }

    public List<Downloads> getDownloads(int isEnable , int type) {

        SQLiteDatabase database = getReadableDatabase();
        List<Downloads> list = new ArrayList<>();

        // Both filters are exact matches, so each (isEnable, type) pair gives its own list, newest
        // id first. Nothing is returned when no row has both values.
        @SuppressLint("Recycle")
        Cursor cursor = database.rawQuery("select * from " + TABLE_DOWNLOAD + " where is_enable = " +
                isEnable + " and type = " + type +  " order by id DESC ", null);

        if (cursor.getCount() > 0){
            cursor.moveToFirst();
            do {
                Downloads downloads = new Downloads();
                downloads.setId(cursor.getInt(cursor.getColumnIndex("id")));
                downloads.setCategoryId(cursor.getInt(cursor.getColumnIndex("category_id")));
                downloads.setHeading_id(cursor.getInt(cursor.getColumnIndex("heading_id")));
                downloads.setThumbnail(cursor.getString(cursor.getColumnIndex("thumbnail")));
                downloads.setKalamTitle(cursor.getString(cursor.getColumnIndex("kalam_tittle")));
                downloads.setVocalId(cursor.getInt(cursor.getColumnIndex("vocal_id")));
                downloads.setVocalName(cursor.getString(cursor.getColumnIndex("vocal_name")));
                downloads.setType(cursor.getInt(cursor.getColumnIndex("type")));
                downloads.setLocale(cursor.getString(cursor.getColumnIndex("locale")));
                downloads.setIsEnable(cursor.getInt(cursor.getColumnIndex("is_enable")));
                downloads.setPath(cursor.getString(cursor.getColumnIndex("path")));
                downloads.setCreatedDate(cursor.getString(cursor.getColumnIndex("created_date")));
                list.add(downloads);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    public long deleteFavorite(int type , int id){
        long rowDeleted = 0;
        SQLiteDatabase database = getWritableDatabase();
        // Any type other than ASHAAR's value deletes from the kalam table. id is the row's own id
        // as set on Favorite by the list readers, and the method returns the count of deleted
        // rows.
        if (type == FavoriteType.ASHAAR.getValue()) {
            rowDeleted = database.delete(TABLE_FAVORITE_ASHAAR, " id = " + id, null);
        } else {
            rowDeleted = database.delete(TABLE_FAVORITE_KALAM, " id = " + id, null);

        }
        return rowDeleted;
    }
}
