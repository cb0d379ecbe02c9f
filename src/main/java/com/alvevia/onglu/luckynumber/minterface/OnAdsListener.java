/*
 * Callback pair Admob invokes to report an ad load outcome.
 */
package com.alvevia.onglu.luckynumber.minterface;

public interface OnAdsListener {
    void onAdsLoaded();

    void onAdsLoadFail();
}
