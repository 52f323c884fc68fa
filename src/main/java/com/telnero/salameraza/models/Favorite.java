/*
 * Holds one favourite row in plain fields filled through setters; until they are set, the ints
 * read 0 and the strings read null. Since a kalam favourite fills kalam_title and a verse
 * favourite fills text, the reader can tell the two apart by which string is not null.
 */
package com.telnero.salameraza.models;

/**
 * A favourite kalam (kalam_title set) or a favourite verse (text set). For verses categoryId holds the text id.
 */
public class Favorite {
    private int id;
    private int categoryId;
    private int headingId;
    private String kalam_title;
    private String text;
    private String locale;
    private int is_enable;
    private int status;
    /**
     * Defaults to 0 when never set; it can be read back with getShow_order.
     */
    private int show_order;
    /**
     * Kept as text rather than a date type, holding whatever string the caller sets.
     */
    private String created_date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getHeadingId() {
        return headingId;
    }

    public void setHeadingId(int headingId) {
        this.headingId = headingId;
    }

    public String getKalam_title() {
        return kalam_title;
    }

    public void setKalam_title(String kalam_title) {
        this.kalam_title = kalam_title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShow_order() {
        return show_order;
    }

    public void setShow_order(int show_order) {
        this.show_order = show_order;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }
}
