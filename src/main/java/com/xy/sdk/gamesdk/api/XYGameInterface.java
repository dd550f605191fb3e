/*
 * Declares an empty API interface with no members.
 */
package com.xy.sdk.gamesdk.api;

public interface XYGameInterface {
}
