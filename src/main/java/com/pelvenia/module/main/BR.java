package com.pelvenia.module.main;

/**
 * Variable ids of the module.main layouts; they match DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
