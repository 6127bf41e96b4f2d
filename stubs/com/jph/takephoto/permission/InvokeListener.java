/* Stand-in for TakePhoto's InvokeListener (com.jph.takephoto), written for this app: asked before
 * each pick whether it may run. */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
