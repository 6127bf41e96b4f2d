/*
 * Describes one business type entry: an id, a code, a name, a domain id, three int display
 * switches and several free-form values. It has no logic; each getter returns what its setter
 * stored. The Object-typed fields accept any value, so their runtime type depends on whatever
 * filled them.
 */
package com.calderio.mixcode.ui.model;

public class BusinessTypeList {
    /**
     * id : 1
     * code : string
     * name : string
     * introduce : string
     * status : string
     * domainId : 0
     * createTime : string
     * modifyTime : string
     * bizDescShow : string
     * pcShow : 0
     * alipayShow : 0
     * weichatShow : 0
     * filedOrder : string
     * groupName : string
     * groupCode : string
     */

    private int id;
    /**
     * code and name are typed as String, unlike most of the other text-like fields, which are
     * typed as Object.
     */
    private String code;
    private String name;
    /**
     * These Object fields take any value, including null, so a caller must check the runtime type
     * before casting, for example before treating status as a String.
     */
    private Object introduce;
    private Object status;
    private int domainId;
    private Object createTime;
    private Object modifyTime;
    private Object bizDescShow;
    /**
     * pcShow, alipayShow and weichatShow are ints that default to 0 when never set; the class
     * gives no meaning to their values.
     */
    private int pcShow;
    private int alipayShow;
    private int weichatShow;
    private Object filedOrder;
    private Object groupName;
    private Object groupCode;

    public int getAlipayShow() {
        return alipayShow;
    }

    /**
     * Returns the stored Object unchanged; no conversion to String happens here.
     */
    public Object getBizDescShow() {
        return bizDescShow;
    }

    public String getCode() {
        return code;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public int getDomainId() {
        return domainId;
    }

    public Object getFiledOrder() {
        return filedOrder;
    }

    public Object getGroupCode() {
        return groupCode;
    }

    public Object getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public Object getIntroduce() {
        return introduce;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public int getPcShow() {
        return pcShow;
    }

    public Object getStatus() {
        return status;
    }

    public int getWeichatShow() {
        return weichatShow;
    }

    public void setAlipayShow(int alipayShow) {
        this.alipayShow = alipayShow;
    }

    public void setBizDescShow(Object bizDescShow) {
        this.bizDescShow = bizDescShow;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setFiledOrder(Object filedOrder) {
        this.filedOrder = filedOrder;
    }

    public void setGroupCode(Object groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(Object groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(Object introduce) {
        this.introduce = introduce;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPcShow(int pcShow) {
        this.pcShow = pcShow;
    }

    /**
     * Accepts any Object, so a number or a string is kept exactly as passed.
     */
    public void setStatus(Object status) {
        this.status = status;
    }

    public void setWeichatShow(int weichatShow) {
        this.weichatShow = weichatShow;
    }
}
