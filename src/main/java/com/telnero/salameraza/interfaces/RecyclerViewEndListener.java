/*
 * Single-method callback, onEndReached, with no arguments and no result.
 */
package com.telnero.salameraza.interfaces;

public interface RecyclerViewEndListener {
    void onEndReached();
}
