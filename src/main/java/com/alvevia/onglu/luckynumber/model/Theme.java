/*
 * Declares an empty Theme class with no fields or methods.
 */
package com.alvevia.onglu.luckynumber.model;

public class Theme {
}
