/*
 * Carries an id, a page number and an account number; when unset, pageNo is 0 and the strings are
 * null.
 */
package com.calderio.mixcode.json;

public class JsonMall {
    private String id;
    private int pageNo;
    private String consNo;

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }
}
