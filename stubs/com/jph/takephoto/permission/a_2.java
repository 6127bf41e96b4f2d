/* Stand-in for TakePhoto's InvokeListener under its shortened name permission.a_2
 * (com.jph.takephoto), written for this app: asked before each pick whether it may run. */
package com.jph.takephoto.permission;

public interface a_2 {
    PermissionManager.TPermissionType invoke(com.jph.takephoto.model.a_2 invokeParam);
}
