/*
 * Stand-in for the vivo ad SDK, written for this project from its callers; not vivo's code.
 */
package com.vivo.ad.model;

/**
 * The ad a splash report speaks of.
 */
public class ADItemData {
}
