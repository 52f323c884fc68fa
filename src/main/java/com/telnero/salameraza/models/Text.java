/*
 * Holds one text record: its own id, a headingId, and the text in both plain and HTML form, each
 * field behind a plain getter and setter. Nothing here converts between text and textHtml or keeps
 * them in step; each holds whatever its setter last received.
 */
package com.telnero.salameraza.models;

public class Text {
    private  int id;
    private  int headingId;
    /**
     * firstLast, isEnable and showOrder are plain ints with no range checks, starting at 0 until
     * set.
     */
    private  int firstLast;
    private int isEnable;
    private int showOrder;
    private String text;
    private String textHtml;
    private String locale;
    /**
     * Kept as a string, not parsed as a date.
     */
    private String createdDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHeadingId() {
        return headingId;
    }

    public void setHeadingId(int headingId) {
        this.headingId = headingId;
    }

    public int getFirstLast() {
        return firstLast;
    }

    public void setFirstLast(int firstLast) {
        this.firstLast = firstLast;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextHtml() {
        return textHtml;
    }

    public void setTextHtml(String textHtml) {
        this.textHtml = textHtml;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
