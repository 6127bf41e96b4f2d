/*
 * Holds one configuration record together with a list of nested entries, each with its own
 * identifiers, state and data address. Both levels implement Serializable, so a whole record, list
 * included, can pass through Java serialization. Only plain getters and setters are defined.
 * Several fields are typed Object, so they accept any value a mapper or caller supplies, and a
 * reader must check the runtime type before casting.
 */
package com.calderio.mixcode.ui.model;

import java.io.Serializable;
import java.util.List;

public class MsgImgBean implements Serializable {

    private int configNum;
    private String createTime;
    private String dataName;
    private int domainId;
    private int fillAble;
    private String fillNote;
    private int id;
    /**
     * No conversion happens when an Object field is set; a reader that casts pageNo to Integer
     * gets a ClassCastException if a String was stored in it.
     */
    private Object modifyTime;
    private Object pageNo;
    private Object pageSize;
    private Object seq;
    private int state;
    private int typeId;
    /**
     * Java serialization writes this list and every Object-typed field along with the bean, so
     * each stored value, the List implementation and every element must be serializable, or
     * writing fails with NotSerializableException; null values are written without trouble.
     */
    private List<ListBean> list;

    public int getConfigNum() {
        return configNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataName() {
        return dataName;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getFillAble() {
        return fillAble;
    }

    public String getFillNote() {
        return fillNote;
    }

    public int getId() {
        return id;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public Object getSeq() {
        return seq;
    }

    public int getState() {
        return state;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's contents
     * too.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setConfigNum(int configNum) {
        this.configNum = configNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setFillAble(int fillAble) {
        this.fillAble = fillAble;
    }

    public void setFillNote(String fillNote) {
        this.fillNote = fillNote;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setSeq(Object seq) {
        this.seq = seq;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so entries hold no hidden reference to an enclosing MsgImgBean. It
     * implements Serializable on its own because the outer bean's list holds these entries and
     * would fail to serialize otherwise.
     */
    public static class ListBean implements Serializable {

        /**
         * checkTime, createTime, modifyTime, pageNo, pageSize and submitTime are typed Object
         * here, while the outer bean types createTime as String, so the same name can hold
         * different types at the two levels.
         */
        private Object checkTime;
        /**
         * configId and dataId are plain ints that default to 0 when unset, and nothing in this
         * class ties configId to the outer bean's id.
         */
        private int configId;
        private Object createTime;
        private int dataId;
        private String dataUrl;
        private int domainId;
        private int fillAble;
        private int id;
        private Object modifyTime;
        private Object pageNo;
        private Object pageSize;
        private int state;
        private Object submitTime;

        public Object getCheckTime() {
            return checkTime;
        }

        public int getConfigId() {
            return configId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getDataId() {
            return dataId;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public int getDomainId() {
            return domainId;
        }

        public int getFillAble() {
            return fillAble;
        }

        public int getId() {
            return id;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public Object getPageNo() {
            return pageNo;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public int getState() {
            return state;
        }

        public Object getSubmitTime() {
            return submitTime;
        }

        public void setCheckTime(Object checkTime) {
            this.checkTime = checkTime;
        }

        public void setConfigId(int configId) {
            this.configId = configId;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public void setFillAble(int fillAble) {
            this.fillAble = fillAble;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setPageNo(Object pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSubmitTime(Object submitTime) {
            this.submitTime = submitTime;
        }
    }
}
