/*
 * Holds mobile, consName and certNum, with Gson annotations that rename two of them on the wire.
 */
package com.calderio.mixcode.json;

import com.google.gson.annotations.SerializedName;

public class QueryCard {
    /**
     * Gson writes and reads this field under the key userPhone, and consName under userName. The
     * certNum field keeps its own name as its key.
     */
    @SerializedName("userPhone") private String mobile;
    @SerializedName("userName") private  String consName;
    private String certNum;
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public void setConsName(String consName){this.consName=consName;}
    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public String getMobile() {
        return mobile;
    }
    public String getConsName() {
        return consName;
    }
    public String getCertNum() {
        return certNum;
    }
}
