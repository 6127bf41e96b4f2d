/*
 * Holds only paging values, the page number and page size, both write-only ints that default to 0.
 */
package com.calderio.mixcode.json;

public class PageNo {
    private int pageNo;
    private int pageSize;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
