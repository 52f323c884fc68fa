/*
 * Holds one home tile's data in fields set through setters after construction; until they are set,
 * the ints read 0 and the strings read null.
 */
package com.telnero.salameraza.models;

/**
 * One home tile: a category row of the locale, or the fixed Naghmat-e-Raza tile. image is a drawable id.
 */
public class Category {
    private int id;
    private String locale;
    private String title;
    /**
     * Stored as given; nothing in this class sorts by it.
     */
    private int showOrder;
    /**
     * Reads 0 until set, so a tile needs setImage before its picture can be shown.
     */
    private int image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
