/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvivio.link;

public class DataBindingTriggerClass {
}
