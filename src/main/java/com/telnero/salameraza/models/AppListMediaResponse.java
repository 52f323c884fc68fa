/*
 * Maps one media item from JSON through Gson, where each @SerializedName key fills the field of
 * the same name. It also offers one shared process-wide instance through getInstance. That shared
 * object can hold a whole list of items in completeModel and a single item in model, so one part
 * of the app can store a list or an item and another can read it back. Every accessor is a plain
 * get or set with no checks.
 */
package com.telnero.salameraza.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppListMediaResponse {

    List<AppListMediaResponse> completeModel;
    /**
     * Static, so Gson never fills it from JSON; it is reached only through getInstance and
     * setInstance.
     */
    private static AppListMediaResponse instance;
    AppListMediaResponse model;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("nameInNative")
    @Expose
    private String nameInNative;
    @SerializedName("nameInRoman")
    @Expose
    private String nameInRoman;
    @SerializedName("shortUrl")
    @Expose
    private String shortUrl;


    /**
     * A Boolean rather than a boolean, so it stays null when the JSON lacks the key; a caller that
     * unboxes it must check for null first.
     */
    @SerializedName("featured")
    @Expose
    private Boolean featured;
    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;
    @SerializedName("mediaType")
    @Expose
    private String mediaType;
    /**
     * Kept as the raw JSON string; nothing here parses it into a number or a time, and fileSize
     * below is treated the same way.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("fileType")
    @Expose
    private String fileType;
    @SerializedName("mediaUrl")
    @Expose
    private String mediaUrl;
    @SerializedName("audioUrl")
    @Expose
    private String audioUrl;
    @SerializedName("fileSize")
    @Expose
    private String fileSize;
    @SerializedName("mediaDetail")
    @Expose
    private String mediaDetail;

    /**
     * Creates the shared object on the first call and returns that same object on every later
     * call; synchronized so two threads calling at once still get one object.
     */
    public static synchronized AppListMediaResponse getInstance() {

        if (instance == null) {

            instance = new AppListMediaResponse();
        }

        return instance;
    }

    public void setCompleteModel(List<AppListMediaResponse> completeModel) {
        this.completeModel = completeModel;
    }

    public List<AppListMediaResponse> getCompleteModel() {
        return completeModel;
    }

    /**
     * Replaces the shared object without locking; passing null makes the next getInstance build a
     * fresh, empty one.
     */
    public static void setInstance(AppListMediaResponse instance) {
        AppListMediaResponse.instance = instance;
    }

    public AppListMediaResponse getModel() {
        return model;
    }

    public void setModel(AppListMediaResponse model) {
        this.model = model;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getNameInNative() {
        return nameInNative;
    }

    public void setNameInNative(String nameInNative) {
        this.nameInNative = nameInNative;
    }

    public String getNameInRoman() {
        return nameInRoman;
    }

    public void setNameInRoman(String nameInRoman) {
        this.nameInRoman = nameInRoman;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }


    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }


    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getMediaDetail() {
        return mediaDetail;
    }

    public void setMediaDetail(String mediaDetail) {
        this.mediaDetail = mediaDetail;
    }
}
