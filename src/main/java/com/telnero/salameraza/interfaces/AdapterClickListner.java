/*
 * Callback interface whose single method passes an item position to its implementer.
 */
package com.telnero.salameraza.interfaces;

public interface AdapterClickListner {
    void getPosition(int position);
}
