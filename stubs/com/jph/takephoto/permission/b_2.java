/* Stand-in for TakePhoto's TakePhotoInvocationHandler under its shortened name permission.b_2
 * (com.jph.takephoto), written for this app: a(listener) = of(listener), a(impl) = bind(impl). */
package com.jph.takephoto.permission;

public class b_2 extends TakePhotoInvocationHandler {
    private b_2(final a_2 listener) {
        super(param -> listener.invoke(new com.jph.takephoto.model.a_2(
                param.getProxy(), param.getMethod(), param.getArgs())));
    }

    /** of */
    public static b_2 a(a_2 listener) {
        return new b_2(listener);
    }

    /** bind */
    public Object a(Object delegate) {
        return bind(delegate);
    }
}
