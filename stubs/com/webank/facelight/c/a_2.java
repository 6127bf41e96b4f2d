/* Stand-in for the WeBank cloud face SDK's short-named error (com.webank.facelight.c.a_2), written for
   this app: a() code, b() description, c() domain, d() reason. FaceVerifyError fills it. */
package com.webank.facelight.c;

public class a_2 {
    protected String code;
    protected String desc;
    protected String domain;
    protected String reason;

    public String a() {
        return code;
    }

    public String b() {
        return desc == null ? "" : desc;
    }

    public String c() {
        return domain == null ? "" : domain;
    }

    public String d() {
        return reason;
    }
}
