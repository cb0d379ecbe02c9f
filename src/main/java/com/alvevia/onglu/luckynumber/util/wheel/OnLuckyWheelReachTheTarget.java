package com.alvevia.onglu.luckynumber.util.wheel;

/**
 * Told the text of the target item once the wheel has stopped on it.
 */
public interface OnLuckyWheelReachTheTarget {
    /**
     * The item argument is the stopped segment's text, not its index.
     */
    void onReachTarget(String item);
}
