/* Stand-in for the WeBank cloud SDKs' BaseResponse (com.webank.normal.net), written for this app:
   the common reply shape of the SDKs' JSON calls, code and msg plus a result of the caller's type. */
package com.webank.normal.net;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public String code;
    public String msg;
    public T result;
}
