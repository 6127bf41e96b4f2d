/* Stand-in for TakePhoto's InvokeParam under its shortened name model.a_2 (com.jph.takephoto),
 * written for this app: one intercepted TakePhoto call; b() gives its method. */
package com.jph.takephoto.model;

import java.lang.reflect.Method;

public class a_2 extends InvokeParam {
    public a_2(Object proxy, Method method, Object[] args) {
        super(proxy, method, args);
    }
}
