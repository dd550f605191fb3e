/*
 * Stand-in for the vivo union SDK (sign-in, pay, role report, exit), written for this project from
 * its callers; not vivo's code.
 */
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {

    void process(List orderResultInfos);
}
