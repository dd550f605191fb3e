/*
 * Declares an empty class with no fields or methods.
 */
package com.xy.vivosdk;

public class VivoSign {
}
