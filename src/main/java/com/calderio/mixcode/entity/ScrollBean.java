/*
 * Adapts section-list rows to the adapter library's SectionEntity. Each ScrollBean is either a
 * header row built from a flag and a title string, or an item row wrapping a ScrollItemBean with
 * text, type, an int doMainId and two string ids. The two ScrollItemBean constructors differ only
 * in whether doMainId, typeId and compId are filled in.
 */
package com.calderio.mixcode.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ScrollBean extends SectionEntity<ScrollBean.ScrollItemBean> {

    /**
     * Builds a header row through the library's two-argument constructor; the header string is the
     * title text.
     */
    public ScrollBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds an item row around the given ScrollItemBean.
     */
    public ScrollBean(ScrollItemBean t) {
        super(t);
    }
    public static class ScrollItemBean {

        private String text;
        private String type;
        private int doMainId;  //业务ID
        private String typeId;
        private String compId;

        /**
         * Leaves doMainId at 0 and typeId and compId null; only the five-argument constructor or
         * the setters fill them in.
         */
        public ScrollItemBean(String text, String type) {
            this.text = text;
            this.type = type;
        }

        public String getCompId() {
            return compId;
        }

        public int getDoMainId() {
            return doMainId;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public void setDoMainId(int doMainId) {
            this.doMainId = doMainId;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public ScrollItemBean(String text, String type, int doMainId, String typeId, String compId) {
            this.text = text;
            this.type = type;
            this.doMainId = doMainId;
            this.typeId = typeId;
            this.compId = compId;
        }
    }
}
