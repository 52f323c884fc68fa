/*
 * Callback interface that passes one selected word string to its implementer.
 */
package com.telnero.salameraza.interfaces;

public interface WordBridge {
    void getSelectWord(String word);
}
