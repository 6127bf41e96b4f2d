/*
 * Holds a pageNo kept as a string, which stays null until it is set.
 */
package com.calderio.mixcode.json;

public class Favorite {
    String pageNo;

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
