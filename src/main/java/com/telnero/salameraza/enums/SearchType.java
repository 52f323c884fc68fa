/*
 * Pairs each search mode with an integer code, returned by getValue.
 */
package com.telnero.salameraza.enums;

public enum  SearchType {

    TITLE(1),
    TEXT(0);

    private int value;

    SearchType(int val){
        this.value = val;
    }

    public int getValue() {
        return value;
    }
}
