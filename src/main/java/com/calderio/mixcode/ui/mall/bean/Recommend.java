/*
 * Read-only holder for one recommended item. It has no setters and no constructor arguments, so
 * each field stays null unless it is set by something outside its own methods.
 */
package com.calderio.mixcode.ui.mall.bean;

public class Recommend{

    private String createTime;
    /**
     * The Integer fields are boxed and may be null. Unboxing a null getter result into an int
     * throws NullPointerException.
     */
    private Integer domainId;
    private Integer id;
    /**
     * The adapter converts img with TransUtils.transUrlByShow before loading it, and it clears the
     * picture when img is null.
     */
    private String img;
    private String modifyTime;
    private Integer sort;
    private Integer status;
    private String title;
    private String url;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
