/*
 * An empty public class with no fields or methods.
 */
package com.pelvenia.module.main.forecast;

public class DataBindingTriggerClass {
}
