/*
 * Pairs binding variable names with integer ids; DataBinderMapperImpl maps them back to names.
 */
package com.pelvenia.module.main.forecast;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
