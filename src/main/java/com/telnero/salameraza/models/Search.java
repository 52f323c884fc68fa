/*
 * Holds one search entry linking a heading id and a text id to its display string and order
 * number; all fields are fixed in the constructor.
 */
package com.telnero.salameraza.models;

public class Search {

    private int headingId;
    private int textId;
    private int searchType;
    private String searchText;
    private int orderNo;

    public Search(int headingId, int textId, int searchType, String searchText, int orderNo) {
        this.headingId = headingId;
        this.textId = textId;
        this.searchType = searchType;
        // Prefixes exactly five spaces, so "abc" is stored as "     abc", and a null argument
        // becomes "     null".
        this.searchText = "     "+searchText;
        this.orderNo = orderNo;
    }

    public int getHeadingId() {
        return headingId;
    }

    public int getTextId() {
        return textId;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getSearchText() {
        return searchText;
    }

    public int getOrderNo() {
        return orderNo;
    }



}
