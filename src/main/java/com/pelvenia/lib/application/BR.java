/*
 * Declares only the _all id, 0, which the module's mapper names.
 */
package com.pelvenia.lib.application;

public class BR {
  public static final int _all = 0;
}
