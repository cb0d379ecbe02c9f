/*
 * Mutable data holder for a string number, a Long digit and a from/to pair of longs, built empty
 * or with all four values at once.
 */
package com.alvevia.onglu.luckynumber.model;

public class Lotery {
    private String number;
    /**
     * Boxed Long, so getDigit returns null on an instance made with the no-argument constructor
     * until setDigit runs; from and to default to 0.
     */
    private Long digit;
    private long from;
    private long to;
    public Lotery(){

    }

    public Lotery(String number, Long digit, long from, long to) {
        this.number = number;
        this.digit = digit;
        this.from = from;
        this.to = to;
    }

    public Long getDigit() {
        return digit;
    }

    public long getFrom() {
        return from;
    }

    public String getNumber() {
        return number;
    }

    public long getTo() {
        return to;
    }

    public void setDigit(Long digit) {
        this.digit = digit;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTo(long to) {
        this.to = to;
    }
}
