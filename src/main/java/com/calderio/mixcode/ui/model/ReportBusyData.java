/*
 * Holds one report entry and a list of data types, each of which lists its submitted items, so the
 * nesting runs from ReportBusyData to TypeDataListBean to DataItemListBean, with a separate
 * ValBean beside the list. Fields start at Java defaults, null or 0, until set, and nothing checks
 * the values. Three TypeDataListBean getters swap null for an empty list or empty string, while
 * every other getter returns the stored value, null included. The toString methods chain downward,
 * so printing the top object prints the whole tree.
 */
package com.calderio.mixcode.ui.model;

import java.util.ArrayList;
import java.util.List;

public class ReportBusyData {

    /**
     * Both getters return these fields unchanged, so callers must handle null when nothing was
     * set.
     */
    private ValBean val;
    private List<TypeDataListBean> typeDataList;

    public List<TypeDataListBean> getTypeDataList() {
        return typeDataList;
    }

    public ValBean getVal() {
        return val;
    }

    public void setTypeDataList(List<TypeDataListBean> typeDataList) {
        this.typeDataList = typeDataList;
    }

    public void setVal(ValBean val) {
        this.val = val;
    }

    @Override
    public String toString() {
        // String concatenation calls ValBean.toString and the list's toString, which in turn calls
        // each TypeDataListBean.toString; a null val or list prints as null.
        return "ReportBusyData{" +
                "val=" + val +
                ", typeDataList=" + typeDataList +
                '}';
    }

    public static class ValBean {

        private int id;
        private String createTime;
        private String modifyTime;
        private int dicTypeid;
        private String dicName;
        private String dicNote;
        private int seq;
        /**
         * The int fields default to 0 when never set, so an id of 0 cannot be told apart from a
         * missing one.
         */
        private int state;

        public String getCreateTime() {
            return createTime;
        }

        public String getDicName() {
            return dicName;
        }

        public String getDicNote() {
            return dicNote;
        }

        public int getDicTypeid() {
            return dicTypeid;
        }

        public int getId() {
            return id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public int getSeq() {
            return seq;
        }

        public int getState() {
            return state;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setDicNote(String dicNote) {
            this.dicNote = dicNote;
        }

        public void setDicTypeid(int dicTypeid) {
            this.dicTypeid = dicTypeid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setState(int state) {
            this.state = state;
        }

        @Override
        public String toString() {
            // Only dicName and dicNote are wrapped in quotes; the time strings print bare, so a
            // null time and the literal text null look the same.
            return "ValBean{" +
                    "id=" + id +
                    ", createTime=" + createTime +
                    ", modifyTime=" + modifyTime +
                    ", dicTypeid=" + dicTypeid +
                    ", dicName='" + dicName + '\'' +
                    ", dicNote='" + dicNote + '\'' +
                    ", seq=" + seq +
                    ", state=" + state +
                    '}';
        }
    }

    public static class TypeDataListBean {

        private int id;
        private String createTime;
        private String modifyTime;
        private int busyId;
        private int dataId;
        /**
         * fillAble is a raw int and fillAbleName a separate string; nothing here ties the two
         * together or limits the int's range.
         */
        private int fillAble;
        private String fillNote;
        private String dataName;
        private int seq;
        private int reportTypeDataid;
        private String dataChnName;
        private String fillAbleName;
        private List<DataItemListBean> dataItemList;

        public int getBusyId() {
            return busyId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDataChnName() {
            return dataChnName;
        }

        public int getDataId() {
            return dataId;
        }

        public List<DataItemListBean> getDataItemList() {
            // A null list yields a new empty ArrayList on every call that is never stored, so
            // items added to it are lost; store a list with setDataItemList before adding. A
            // non-null list is returned itself, so changes to it do change this bean.
            return dataItemList == null ? new ArrayList<>() : dataItemList;
        }

        public String getDataName() {
            // Null becomes an empty string only in this getter; toString reads the field, so the
            // same bean prints dataName='null'.
            return dataName == null ? "" : dataName;
        }

        public int getFillAble() {
            return fillAble;
        }


        public String getFillAbleName() {
            // Same null-to-empty rule as getDataName; the field itself stays null.
            return fillAbleName == null ? "" : fillAbleName;
        }

        public String getFillNote() {
            return fillNote;
        }

        public int getId() {
            return id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public int getReportTypeDataid() {
            return reportTypeDataid;
        }

        public int getSeq() {
            return seq;
        }

        public void setBusyId(int busyId) {
            this.busyId = busyId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDataChnName(String dataChnName) {
            this.dataChnName = dataChnName;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public void setDataItemList(List<DataItemListBean> dataItemList) {
            this.dataItemList = dataItemList;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public void setFillAble(int fillAble) {
            this.fillAble = fillAble;
        }

        public void setFillAbleName(String fillAbleName) {
            this.fillAbleName = fillAbleName;
        }

        public void setFillNote(String fillNote) {
            this.fillNote = fillNote;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setReportTypeDataid(int reportTypeDataid) {
            this.reportTypeDataid = reportTypeDataid;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        @Override
        public String toString() {
            // Reads fields directly, bypassing the null substitutions in the getters; dataChnName
            // and reportTypeDataid are not part of the output. The nested list is printed through
            // each DataItemListBean.toString.
            return "TypeDataListBean{" +
                    "id=" + id +
                    ", createTime=" + createTime +
                    ", modifyTime=" + modifyTime +
                    ", busyId=" + busyId +
                    ", dataId=" + dataId +
                    ", fillAble=" + fillAble +
                    ", fillNote='" + fillNote + '\'' +
                    ", dataName='" + dataName + '\'' +
                    ", fillAbleName='" + fillAbleName + '\'' +
                    ", seq=" + seq +
                    ", dataItemList=" + dataItemList +
                    '}';
        }
    }

    public static class DataItemListBean {

        private String dataUrl;
        private String submitTime;
        /**
         * Typed as Object, so it holds whatever value was assigned; getCheckTime returns it
         * uncast, callers must test its type before casting, and toString relies on that value's
         * own toString.
         */
        private Object checkTime;
        /**
         * Primitive int, so an unset state reads as 0, not as absent.
         */
        private int state;

        public Object getCheckTime() {
            return checkTime;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public int getState() {
            return state;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setCheckTime(Object checkTime) {
            this.checkTime = checkTime;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        @Override
        public String toString() {
            return "DataItemListBean{" +
                    "dataUrl='" + dataUrl + '\'' +
                    ", submitTime=" + submitTime +
                    ", checkTime=" + checkTime +
                    ", state=" + state +
                    '}';
        }
    }
}
