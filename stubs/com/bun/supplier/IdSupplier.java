/*
 * Stand-in for the MSA OAID SDK (a device service), written for this project from its callers; not
 * the maker's code.
 */
package com.bun.supplier;

public interface IdSupplier {

    String getOAID();
}
