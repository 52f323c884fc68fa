/*
 * Reads a prepackaged SQLite database of categories, headings, texts, media and vocalists, and
 * turns rows into model objects. One shared instance comes from getInstance, which must be called
 * first. Every query method opens a readable database, runs one raw query, walks the cursor only
 * when it has rows, and closes the cursor. All of them except isMedia also close the database, so
 * the next call reopens it through getReadableDatabase. Locale is always bound as a query
 * argument, while int ids and types are joined into the SQL text.
 */
package com.telnero.salameraza.databases;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telnero.salameraza.R;
import com.telnero.salameraza.enums.SearchType;
import com.telnero.salameraza.models.Category;
import com.telnero.salameraza.models.Heading;
import com.telnero.salameraza.models.Media;
import com.telnero.salameraza.models.Search;
import com.telnero.salameraza.models.Text;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteAssetHelper {
    /**
     * Single shared instance. It keeps the Context passed on the first getInstance call, and later
     * calls ignore their argument.
     */
    @SuppressLint("StaticFieldLeak")
    private static DatabaseHelper helper;
    /**
     * Name and version handed to SQLiteAssetHelper, which supplies the database from a file
     * shipped in the app's assets.
     */
    private static final String DB_NAME = "faizaneraza";
    private static final int DB_VERSION = 1;
    /**
     * Table names spliced into the query strings below.
     */
    private String TABLE_CATEGORY = "category";
    private String TABLE_HEADING = "heading";
    private String TABLE_WORD = "first_word";
    private String TABLE_TEXT = "text";
    private String TABLE_HEADING_CATEGORY = "heading_category";
    private String TABLE_MEDIA = "media";
    private String TABLE_VOCALIST = "vocalist";

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (helper == null) {
            helper = new DatabaseHelper(context);
        }
        return helper;
    }

    /**
     * Returns enabled categories for the locale in show_order. show_order 1 to 5 picks an image;
     * any other value leaves the image unset. A fixed extra category is always added last, even
     * when no rows match, so the list is never empty. Example: rows with show_order 1, 2 and 7
     * give hamd, naat, one with no image, then the extra entry, four items in total.
     */
    public List<Category> getCategoryData(String locale) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Category> list = new ArrayList<>();
        Cursor cursor = null;
        // The extra entry gets only a title and an image; id, locale and show order are never set.
        Category dataCategory = new Category();
        dataCategory.setTitle("\u0646\u063a\u0645\u0627\u062a\u0650 \u0631\u0636\u0627");
        dataCategory.setImage(R.drawable.naghmat);
        cursor = db.rawQuery("select * from " + TABLE_CATEGORY + " where is_enable = 1 and locale = ? order by show_order ASC", new String[]{locale});
        // The count check matters because the do-while reads a row before testing moveToNext, and
        // an empty cursor has no first row.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Category category = new Category();
                category.setId(cursor.getInt(cursor.getColumnIndex("id")));
                category.setLocale(cursor.getString(cursor.getColumnIndex("locale")));
                category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                category.setShowOrder(cursor.getInt(cursor.getColumnIndex("show_order")));
                if (category.getShowOrder() == 1) {
                    category.setImage(R.drawable.hamd);
                } else if (category.getShowOrder() == 2) {
                    category.setImage(R.drawable.naat);
                } else if (category.getShowOrder() == 3) {
                    category.setImage(R.drawable.manqabat);
                } else if (category.getShowOrder() == 4) {
                    category.setImage(R.drawable.yaad_madina);
                } else if (category.getShowOrder() == 5) {
                    category.setImage(R.drawable.istaghasa);
                }
                list.add(category);
            } while (cursor.moveToNext());
        }
        // Added after the loop, so its position is always last whatever the query returns.
        list.add(dataCategory);
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Each enabled heading for the locale, category and first letter comes with its text count.
     * The query filters by locale and letter; rows of other categories are skipped as the cursor is
     * read. Because of the left join, a heading with no text still appears, with total_ashaar 0.
     */
    public List<Heading> getHeadingsData(String locale, int catId, String first_letter) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Heading> list = new ArrayList<>();
        Cursor cursor = null;
        // group by h.id makes count(t.id) a per-heading total; count ignores the nulls the left
        // join produces for headings with no text.
        cursor = db.rawQuery("select h.*,count(t.id) as total_ashaar from " + TABLE_HEADING + " h left join " + TABLE_TEXT + " t  on t.heading_id = h.id where h.is_enable = 1 and h.locale = ? and  h.first_letter = ? group by h.id order by h.first_letter ASC", new String[]{locale, first_letter});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Heading heading = new Heading();
                heading.setId(cursor.getInt(cursor.getColumnIndex("id")));
                heading.setLocale(cursor.getString(cursor.getColumnIndex("locale")));
                // Four leading spaces are added to the heading text here only; getHeadingsSort and
                // getHeading return the text as stored.
                heading.setHeadingText("    " + cursor.getString(cursor.getColumnIndex("heading_text")));
                heading.setShowOrder(cursor.getInt(cursor.getColumnIndex("show_order")));
                heading.setTotalAshaar(cursor.getInt(cursor.getColumnIndex("total_ashaar")));
                // The category test happens in Java, so every row for the letter is still read.
                // Example: catId 2 and rows with cat_id 1, 2, 2 give two headings.
                if (cursor.getInt(cursor.getColumnIndex("cat_id")) == catId)
                    list.add(heading);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Filters by locale and first letter like getHeadingsData, with no category, and orders by
     * show_order. It adds no text count and no padding.
     */
    public List<Heading> getHeadingsSort(String locale, String first_letter) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Heading> list = new ArrayList<>();
        Cursor cursor = null;
        cursor = db.rawQuery("select * from " + TABLE_HEADING + " where is_enable = 1 and locale = ? and  first_letter = ? order by show_order ASC", new String[]{locale, first_letter});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Heading heading = new Heading();
                heading.setId(cursor.getInt(cursor.getColumnIndex("id")));
                heading.setLocale(cursor.getString(cursor.getColumnIndex("locale")));
                // The text is used as stored. total_ashaar and category are left unset.
                heading.setHeadingText(cursor.getString(cursor.getColumnIndex("heading_text")));
                heading.setShowOrder(cursor.getInt(cursor.getColumnIndex("show_order")));
                list.add(heading);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Every word in the first_word table, ordered by show_order, with no locale or enable filter
     * and no bound arguments.
     */
    public ArrayList<String> getAlphabetsData() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = null;
        cursor = db.rawQuery("select word from " + TABLE_WORD + " order by show_order ASC", null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String word = cursor.getString(cursor.getColumnIndex("word"));
                list.add(word);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Enabled text rows of one heading for the locale, in show_order. headingId is an int, so
     * joining it into the SQL keeps the statement well formed.
     */
    public List<Text> getTextData(String locale, int headingId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Text> list = new ArrayList<>();
        Cursor cursor = null;
        cursor = db.rawQuery("select * from " + TABLE_TEXT + " where heading_id = " + headingId + "  and is_enable = 1 and locale = ? order by show_order ASC", new String[]{locale});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Text text = new Text();
                text.setId(cursor.getInt(cursor.getColumnIndex("id")));
                text.setLocale(cursor.getString(cursor.getColumnIndex("locale")));
                text.setHeadingId(cursor.getInt(cursor.getColumnIndex("heading_id")));
                text.setText(cursor.getString(cursor.getColumnIndex("text")));
                text.setShowOrder(cursor.getInt(cursor.getColumnIndex("show_order")));
                list.add(text);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Always returns a Heading. When no row matches, it is the fresh object with nothing set. If
     * several rows matched, each would overwrite the fields and the last one would remain. Unlike
     * the list methods, it also fills the category id and the enable flag.
     */
    public Heading getHeading(String locale, int headingId) {
        SQLiteDatabase db = this.getReadableDatabase();
        Heading heading = new Heading();
        Cursor cursor = null;
        cursor = db.rawQuery("select * from " + TABLE_HEADING + " where id = " + headingId + "  and is_enable = 1 and locale = ? order by show_order ASC", new String[]{locale});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                heading.setId(cursor.getInt(cursor.getColumnIndex("id")));
                heading.setLocale(cursor.getString(cursor.getColumnIndex("locale")));
                heading.setHeadingText(cursor.getString(cursor.getColumnIndex("heading_text")));
                heading.setShowOrder(cursor.getInt(cursor.getColumnIndex("show_order")));
                heading.setCateId(cursor.getInt(cursor.getColumnIndex("cat_id")));
                heading.setIsEnable(cursor.getInt(cursor.getColumnIndex("is_enable")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return heading;
    }

    /**
     * Matches enabled headings of every locale whose text contains keyword anywhere. Since keyword
     * sits inside LIKE, any % or _ in it acts as a wildcard.
     */
    public List<Search> getSearchTitle(String keyword) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Search> list = new ArrayList<>();
        Cursor cursor = null;
        cursor = db.rawQuery("select * from " + TABLE_HEADING + " where is_enable = 1 and heading_text like ? ", new String[]{"%" + keyword + "%"});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // Heading id goes first and 0 second, the slot where getSearchText puts the text
                // id, so both kinds of hit share one shape.
                Search search = new Search(
                        cursor.getInt(cursor.getColumnIndex("id")),
                        0,
                        SearchType.TITLE.getValue(),
                        cursor.getString(cursor.getColumnIndex("heading_text")),
                        cursor.getInt(cursor.getColumnIndex("show_order"))
                );
                list.add(search);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Like getSearchTitle but over text rows, again across all locales.
     */
    public List<Search> getSearchText(String keyword) {
        if (keyword.contains(" ")) {
            keyword.replaceAll(" ", "%20");
        }
        SQLiteDatabase db = this.getReadableDatabase();
        List<Search> list = new ArrayList<>();
        Cursor cursor = null;
        cursor = db.rawQuery("select * from " + TABLE_TEXT + " where is_enable = 1 and text like ? ", new String[]{"%" + keyword + "%"});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // The owning heading id is first and the text's own id second, the order
                // getSearchTitle uses.
                Search search = new Search(
                        cursor.getInt(cursor.getColumnIndex("heading_id")),
                        cursor.getInt(cursor.getColumnIndex("id")),
                        SearchType.TEXT.getValue(),
                        cursor.getString(cursor.getColumnIndex("text")),
                        cursor.getInt(cursor.getColumnIndex("show_order"))
                );
                list.add(search);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Media rows are joined with their vocalist's name and ordered by the vocalist's show_order,
     * not the media's. id, show_order and is_enable are the media's own.
     */
    public List<Media> getMedia(int headingId, int type) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Media> list = new ArrayList<>();
        Cursor cursor;
        // headingId and type are ints joined into the SQL, so no arguments are bound. The inner
        // join drops media whose vocal_id has no vocalist row.
        cursor = db.rawQuery
                (""
                        + "select m.*, v.name from " + TABLE_MEDIA + " m" +
                        " inner join " + TABLE_VOCALIST + " v" +
                        " on m.vocal_id = v.id" +
                        " where m.is_enable = 1" +
                        " and m.heading_id = " + headingId +
                        " and m.type = " + type +
                        "  order by v.show_order ASC"
                , null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Media media = new Media();
                media.setId(cursor.getInt(cursor.getColumnIndex("id")));
                media.setHeadingId(cursor.getInt(cursor.getColumnIndex("heading_id")));
                media.setVocalId(cursor.getInt(cursor.getColumnIndex("vocal_id")));
                media.setLocale(cursor.getString(cursor.getColumnIndex("locale")));
                media.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                media.setThumbnail(cursor.getString(cursor.getColumnIndex("thumbnail")));
                media.setLink(cursor.getString(cursor.getColumnIndex("link")));
                // name is the only vocalist column selected, so it is the one field here that
                // comes from the vocalist rather than the media row.
                media.setName(cursor.getString(cursor.getColumnIndex("name")));
                media.setShowOrder(cursor.getInt(cursor.getColumnIndex("show_order")));
                media.setType(cursor.getInt(cursor.getColumnIndex("type")));
                media.setIsEnable(cursor.getInt(cursor.getColumnIndex("is_enable")));
                list.add(media);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * True when any media row has this heading and type. Unlike getMedia, it neither checks
     * is_enable nor joins vocalists, so it can return true while getMedia returns an empty list.
     */
    public boolean isMedia(int headingId, int type) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        cursor = db.rawQuery
                (""
                        + "select * from " + TABLE_MEDIA +
                        " where media.heading_id = " + headingId +
                        " and media.type = " + type
                , null);
        // Only the row count is used, so no row is read.
        boolean hasMedia = cursor.getCount() > 0;
        cursor.close();
        return hasMedia;
    }
}
