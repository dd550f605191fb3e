/*
 * Declares an empty manager class with no fields or methods.
 */
package com.xy.sdk.gamesdk.api;

public class XYGameManager {
}
