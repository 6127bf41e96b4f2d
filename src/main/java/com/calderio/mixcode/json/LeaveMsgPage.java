/*
 * Pairs a type id with a page number; both are write-only ints that start at 0.
 */
package com.calderio.mixcode.json;

public class LeaveMsgPage {
    private int typeId;
    private int pageNo;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
