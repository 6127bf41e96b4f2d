/*
 * Receives either the list of permissions that were denied or a single call when they are all
 * granted.
 */
package com.calderio.mixcode.listener;

import java.util.List;

public interface PermissionListener {
    void onDenied(List<String> deniedPermissions);

    void onGranted();
}
