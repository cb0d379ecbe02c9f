/*
 * Declares three callbacks: OnDeletaName receives a WheelItem, OnChangeThemeListener takes
 * nothing, and OnPuchaseSelectListener receives a PurchaseItem.
 */
package com.alvevia.onglu.luckynumber.minterface;

import com.alvevia.onglu.luckynumber.model.PurchaseItem;
import com.alvevia.onglu.luckynumber.util.wheel.WheelItem;

public interface Listener {

    void OnDeletaName(WheelItem wheelItem);
    void OnChangeThemeListener();
    void OnPuchaseSelectListener(PurchaseItem purchaseItem);


}
