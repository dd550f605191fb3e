/*
 * Holds seven role fields as final strings, set once in the constructor; the class has no getters.
 */
package com.xy.vivosdk;

/**
 * The role data of the latest report.
 */
public class RoleInfoBean {

    private final String balance;
    private final String vip;
    private final String roleLevel;
    private final String partyName;
    private final String roleId;
    private final String roleName;
    private final String serverName;

    /**
     * All seven parameters are strings, so swapping two arguments compiles without any warning.
     */
    public RoleInfoBean(String balance, String vip, String roleLevel, String partyName, String roleId, String roleName, String serverName) {
        this.balance = balance;
        this.vip = vip;
        this.roleLevel = roleLevel;
        this.partyName = partyName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }
}
