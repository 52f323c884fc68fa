/*
 * Callback interface that hands a Volley NetworkResponse to its implementer.
 */
package com.telnero.salameraza.interfaces;

import com.android.volley.NetworkResponse;

public interface IVolleyResponseHeaders {
    void networkResponse(NetworkResponse networkResponse);
}
