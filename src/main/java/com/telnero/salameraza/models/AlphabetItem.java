/*
 * Plain holder whose fields are read and written directly; isSelected records whether this letter
 * is the chosen one.
 */
package com.telnero.salameraza.models;

/**
 * One letter of the letter strip. position is the index of its group in the kalam list.
 */
public class AlphabetItem {
    public int position;
    public String word;
    public boolean isSelected;

    public AlphabetItem(int position, String word, boolean isSelected) {
        this.position = position;
        this.word = word;
        this.isSelected = isSelected;
    }
}
