/* Stand-in for the WeBank cloud face SDK's FaceVerifyError (com.webank.facelight.model), written for
   this app: the error of a failed verification, read through the accessors of c.a_2. */
package com.webank.facelight.model;

import com.webank.facelight.c.a_2;

public class FaceVerifyError extends a_2 {
    public void setDomain(String value) {
        domain = value;
    }

    public void setCode(String value) {
        code = value;
    }

    public void setDesc(String value) {
        desc = value;
    }

    public void setReason(String value) {
        reason = value;
    }
}
