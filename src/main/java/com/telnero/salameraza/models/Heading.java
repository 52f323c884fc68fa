/*
 * Holds one heading record as plain fields, each with a getter and setter, and no logic of its
 * own. No Gson annotations appear here. The numeric fields stay 0 and the strings stay null until
 * their setters run, so a half-filled Heading reads as zeros rather than failing.
 */
package com.telnero.salameraza.models;

public class Heading {


    private int id;

    private  int type;
    /**
     * An int rather than a boolean, so callers compare it against numbers instead of testing it as
     * true or false.
     */
    private int isEnable;

    private int showOrder;

    private String headingText;

    private String radif;

    private String firstLetter;

    private String locale;

    /**
     * The date is kept as a string; nothing here parses it or checks its format.
     */
    private String createdDate;

    private int cateId;

    /**
     * Stored per heading exactly as given; nothing here counts it or keeps it in step with other
     * data.
     */
    private int totalAshaar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getHeadingText() {
        return headingText;
    }

    public void setHeadingText(String headingText) {
        this.headingText = headingText;
    }

    public String getRadif() {
        return radif;
    }

    public void setRadif(String radif) {
        this.radif = radif;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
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

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public int getTotalAshaar() {
        return totalAshaar;
    }

    public void setTotalAshaar(int totalAshaar) {
        this.totalAshaar = totalAshaar;
    }
}
