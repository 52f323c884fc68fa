/*
 * Maps each media kind to a fixed int; TextActivity passes getValue to isMedia for its buttons.
 */
package com.telnero.salameraza.enums;

/**
 * Pairs each media kind with the int stored in the type columns: AUDIO is 1 and VIDEO is 2.
 */
public enum MediaType {

    AUDIO(1),
    VIDEO(2);

    private int value;

    MediaType(int val){
        this.value = val;
    }

    public int getValue() {
        return value;
    }
}
