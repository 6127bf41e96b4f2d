/*
 * Every field has a plain getter and setter and no checks. The ints default to zero and the
 * Strings to null, so a page number, row count or category left unset is sent as 0.
 */
package com.calderio.mixcode.ui.mall.requestbean;

/**
 * A product search in one category: page, page size, keywords and sort.
 */
public class SearchParams {
    private int pageNo;
    private int rows;
    private String keyWords;
    private String sortField;
    /**
     * order is a free String, not an enum, so any value is accepted here.
     */
    private String order;
    /**
     * This field is what SearchParamsNoType lacks. The two are separate classes, so a change to
     * the fields they share must be made in both.
     */
    private int categoryId;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
