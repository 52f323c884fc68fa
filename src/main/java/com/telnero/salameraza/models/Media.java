/*
 * Holds one media entry in plain fields filled through setters; until they are set, the ints read
 * 0 and the strings read null. The entry can be read back as its id, vocalist id, title,
 * thumbnail, link, vocalist name and type code.
 */
package com.telnero.salameraza.models;

/**
 * One media row joined with its vocalist: type 1 is audio and 2 is video (MediaType).
 */
public class Media {
    private int id;
    private int headingId;
    private int vocalId;
    private String locale;
    private String title;
    private String thumbnail;
    /**
     * Kept as a string; this class does not parse or check it.
     */
    private String link;
    private String name;
    private int showOrder;
    /**
     * With MediaType's codes, compare it against MediaType.AUDIO.getValue() or
     * MediaType.VIDEO.getValue() rather than bare numbers.
     */
    private int type;
    private int isEnable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHeadingId(int headingId) {
        this.headingId = headingId;
    }

    public int getVocalId() {
        return vocalId;
    }

    public void setVocalId(int vocalId) {
        this.vocalId = vocalId;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }
}
