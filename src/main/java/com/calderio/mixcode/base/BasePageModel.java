/*
 * Parsed page payload: each caller reads the list getter and count getter its endpoint fills,
 * while the fields that endpoint leaves out stay null or 0.
 */
package com.calderio.mixcode.base;

/**
 * 分页数据：不同接口把列表放在 result、results、rows 或 content 中，页数放在
 * total、totalCount、pageCount 或 totalPage 中
 */
public class BasePageModel<T> {

    private T result;
    private T results;
    private T rows;
    private T content;
    /**
     * A count absent from the response stays 0, which reads the same as an empty result.
     */
    private int total;
    private int totalCount;
    private int pageCount;
    private int totalPage;

    public T getResult() {
        return result;
    }

    public T getResults() {
        return results;
    }

    public T getRows() {
        return rows;
    }

    public T getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
