/*
 * Holds one binding ID constant, _all, with value 0.
 */
package com.alvevia.onglu.luckynumber;

public class BR {
  public static final int _all = 0;
}
