/*
 * Maps each favourite kind to a fixed int code, which callers read through getValue.
 */
package com.telnero.salameraza.enums;

/**
 * Pairs each favourite kind with an int code: ASHAAR is 1 and KALAM is 2.
 */
public enum FavoriteType {

    ASHAAR(1),
    KALAM(2);

    private int value;

    FavoriteType(int val){
        this.value = val;
    }

    public int getValue() {
        return value;
    }
}
