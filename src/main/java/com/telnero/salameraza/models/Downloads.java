/*
 * Holds one saved media record in plain fields filled through setters; until they are set, the
 * ints read 0 and the strings read null. Display text such as the title, the thumbnail and the
 * vocalist's name can be read back together with the id, the type and the file path.
 */
package com.telnero.salameraza.models;

/**
 * One row of the downloads table: a media file saved under the app's folder. type is a MediaType value.
 */
public class Downloads {
    private int id;
    private int categoryId;
    private int heading_id;
    private String thumbnail;
    private String kalamTitle;
    private int vocalId;
    private String vocalName;
    /**
     * With MediaType's codes, 1 marks an audio file and 2 a video file.
     */
    private int type;
    private String locale;
    private int isEnable;
    /**
     * Stored exactly as the caller sets it; this class does not check that the file exists.
     */
    private String path;
    /**
     * Kept as text rather than a date type, so it holds whatever string the caller sets.
     */
    private String createdDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setHeading_id(int heading_id) {
        this.heading_id = heading_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getKalamTitle() {
        return kalamTitle;
    }

    public void setKalamTitle(String kalamTitle) {
        this.kalamTitle = kalamTitle;
    }

    public void setVocalId(int vocalId) {
        this.vocalId = vocalId;
    }

    public String getVocalName() {
        return vocalName;
    }

    public void setVocalName(String vocalName) {
        this.vocalName = vocalName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
