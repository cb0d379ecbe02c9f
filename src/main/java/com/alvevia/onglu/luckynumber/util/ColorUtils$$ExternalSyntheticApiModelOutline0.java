/*
 * Declares an empty public final class with no members.
 */
package com.alvevia.onglu.luckynumber.util;

public final class ColorUtils$$ExternalSyntheticApiModelOutline0 {
}
