/* Stand-in for TakePhoto's PermissionManager (com.jph.takephoto), written for this app: the
 * permission check before a pick answers GRANTED (no runtime permission flow here). */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;

public final class PermissionManager {
    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED
    }

    private PermissionManager() {
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        return TPermissionType.GRANTED;
    }
}
