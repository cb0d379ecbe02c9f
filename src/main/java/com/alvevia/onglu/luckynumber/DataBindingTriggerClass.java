/*
 * Declares an empty public class with no fields or methods.
 */
package com.alvevia.onglu.luckynumber;

public class DataBindingTriggerClass {
}
