/*
 * Declares an empty public class with no fields or methods.
 */
package com.mm.match;

public class DataBindingInfo {
}
