package org.bridarel.wpandroidpermissions.interfaces;

/**
 * Custom permission request
 */
public interface AskForPermission {

    /**
     * Custom permission request
     *
     * @param permission           for that permission you are asking
     * @param permissionRequestResponse called after permission request acceptance or deny
     */
    void askForPermission(String permission, PermissionRequestResponse permissionRequestResponse);
}
