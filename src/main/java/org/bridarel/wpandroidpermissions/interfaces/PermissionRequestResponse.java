package org.bridarel.wpandroidpermissions.interfaces;

/**
 * Response, after permission request
 */
public interface PermissionRequestResponse {

    /**
     * Called on permission request accept
     */
    void permissionAllowed();

    /**
     * Called on permission request deny
     */
    void permissionDenied();
}
