/*
 * Holds one record as read-only properties: each field is private and is exposed only through a
 * getter. Nothing in the class assigns the fields, so every getter returns null, or 0 for windows,
 * unless the fields are filled from outside the class. Next to the record's content fields it also
 * carries paging, ordering and keyword fields.
 */
package com.calderio.mixcode.ui.model;

public class AlarmBannerModel {

    private Integer id;
    private Integer domainId;
    private String title;
    private String content;
    private String picUrl;
    /**
     * windows is the only primitive field, so an unset value reads as 0 rather than null.
     */
    private int windows;
    private String infoUrl;
    private String publicDate;
    private Integer publicResou;
    private String createUser;
    private String createTime;
    private String modifyTime;
    private Integer status;
    /**
     * From here down, the query, paging and ordering values are all held as strings.
     */
    private String queryData;
    private String pageSize;
    private String startIndex;
    private String endIndex;
    private String orderField;
    private String orderFieldType;
    private String orderFieldNextType;
    private String keyword;

    public Integer getId() {
        return id;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getWindows() {
        return windows;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getPublicDate() {
        return publicDate;
    }

    public Integer getPublicResou() {
        return publicResou;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getQueryData() {
        return queryData;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public String getOrderField() {
        return orderField;
    }

    public String getOrderFieldType() {
        return orderFieldType;
    }

    public String getOrderFieldNextType() {
        return orderFieldNextType;
    }

    public String getKeyword() {
        return keyword;
    }
}
