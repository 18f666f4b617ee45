/*
 * Holds binding variable ids: 0 for all, 1 for viewModel.
 */
package com.pelvenia.module.webview;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
