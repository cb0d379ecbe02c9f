package com.alvevia.onglu.luckynumber.util.wheel;

/**
 * Told when the wheel starts a turn by itself (a fling) and when any turn ends.
 */
public interface OnRotationListener {
    /**
     * The name is kept as spelled; implementers must override this exact name.
     */
    void onStartRotarion();

    void onFinishRotation();
}
