/*
 * Builds random strings from up to four character groups using SecureRandom. Characters are drawn
 * group by group in a fixed rotation, and the result is then shuffled by random swaps.
 */
package com.alvevia.onglu.luckynumber.util;

import java.security.SecureRandom;

public class MPassword {
    private static MPassword instance;

    public static MPassword getInstance() {
        if (instance == null) {
            instance = new MPassword();
        }
        return instance;
    }

    public String generateRandomString(int length, boolean isSymbol, boolean isLower, boolean isUpper, boolean isNumbers) {
        // With no group enabled, the fill loop could never raise count, so an empty string is
        // returned instead; a length of zero or less also gives an empty string, because neither
        // loop runs.
        if (!isSymbol && !isLower && !isUpper && !isNumbers) {
            return "";
        }
        StringBuilder rndStr = new StringBuilder();
        SecureRandom random = new SecureRandom();
        char[] symbol = "~`!@#$%^&*()-_=+[{]}|;:,<.>/?".toCharArray();
        char[] upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        char[] lower = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        char[] number = "0123456789".toCharArray();
        // Cycle through the character groups, skipping disabled ones, until enough characters are added
        int count = 0;
        int step = 0;
        while (count < length) {
            // The rotation order is symbol, upper, lower, number, and a disabled group only
            // advances step. Example: length 5 with only lower and numbers fills at steps 2, 3, 6,
            // 7 and 10, giving lower, digit, lower, digit, lower, so the counts of enabled groups
            // differ by at most one.
            switch (step % 4) {
                case 0:
                    if (isSymbol) {
                        rndStr.append(symbol[random.nextInt(symbol.length)]);
                        count++;
                    }
                    break;
                case 1:
                    if (isUpper) {
                        rndStr.append(upper[random.nextInt(upper.length)]);
                        count++;
                    }
                    break;
                case 2:
                    if (isLower) {
                        rndStr.append(lower[random.nextInt(lower.length)]);
                        count++;
                    }
                    break;
                case 3:
                    if (isNumbers) {
                        rndStr.append(number[random.nextInt(number.length)]);
                        count++;
                    }
                    break;
            }
            step++;
        }
        // Makes length swaps of two random positions, which may be the same; the indices stay in
        // range because exactly length characters were appended.
        for (int i = 0; i < length; i++) {
            rndStr = swapChars(rndStr, random.nextInt(length), random.nextInt(length));
        }
        return rndStr.toString();
    }

    private static StringBuilder swapChars(StringBuilder word, int idx1, int idx2) {
        char temp = word.charAt(idx1);
        word.setCharAt(idx1, word.charAt(idx2));
        word.setCharAt(idx2, temp);
        return word;
    }
}
