/*
 * Mutable holder pairing a String number with an int digit; number stays null and digit 0 until
 * their setters run.
 */
package com.alvevia.onglu.luckynumber.model;

public class Number {
    private String number;
    private int digit;

    public int getDigit() {
        return digit;
    }

    public String getNumber() {
        return number;
    }

    public void setDigit(int digit) {
        this.digit = digit;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
