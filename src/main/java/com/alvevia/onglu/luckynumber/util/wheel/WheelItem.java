package com.alvevia.onglu.luckynumber.util.wheel;

/**
 * One segment of the lucky wheel. Gson stores the list of them, so the text is a plain field.
 */
public class WheelItem {
    /**
     * Gson writes this field's name as the key, so renaming it stops stored lists from loading.
     */
    public String text;

    public WheelItem(String text) {
        this.text = text;
    }
}
