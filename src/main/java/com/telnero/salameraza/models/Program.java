/*
 * Top-level response envelope that Gson fills from JSON: a status code, four string fields and a
 * list of AppListMediaResponse items, each key matched by @SerializedName. Callers read the parsed
 * items through getAppListMediaResponses.
 */
package com.telnero.salameraza.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Program {

    /**
     * A primitive int behind an Integer getter and setter, so setStatus(null) throws
     * NullPointerException on unboxing; it reads 0 when the JSON lacks the key.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("categoryResponses")
    @Expose
    private String categoryResponses;
    @SerializedName("languageTotalResponses")
    @Expose
    private String languageTotalResponses;
    /**
     * Starts as null and stays null when the JSON has no such key, so callers must check it before
     * iterating.
     */
    @SerializedName("appListMediaResponses")
    @Expose
    private List<AppListMediaResponse> appListMediaResponses = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCategoryResponses() {
        return categoryResponses;
    }

    public void setCategoryResponses(String categoryResponses) {
        this.categoryResponses = categoryResponses;
    }

    public String getLanguageTotalResponses() {
        return languageTotalResponses;
    }

    public void setLanguageTotalResponses(String languageTotalResponses) {
        this.languageTotalResponses = languageTotalResponses;
    }

    public List<AppListMediaResponse> getAppListMediaResponses() {
        return appListMediaResponses;
    }

    public void setAppListMediaResponses(List<AppListMediaResponse> appListMediaResponses) {
        this.appListMediaResponses = appListMediaResponses;
    }
}
