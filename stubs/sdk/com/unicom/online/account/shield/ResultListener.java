// Stand-in for the China Unicom account shield SDK (com.unicom.online.account.shield), which no registry serves.
package com.unicom.online.account.shield;

/** Receives the JSON result of a Unicom token request. */
public interface ResultListener {
    void onResult(String result);
}
