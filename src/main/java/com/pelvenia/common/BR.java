/*
 * Integer constants used as data-binding property keys, numbered from zero.
 */
package com.pelvenia.common;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
