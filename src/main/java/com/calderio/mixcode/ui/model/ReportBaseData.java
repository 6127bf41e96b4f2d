/*
 * type carries the dictionary's tag and valList its entries, each an int id with a display name.
 * Every nested holder is read-only, and its fields stay null or 0 unless set from outside.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

/**
 * One dictionary of the paper-pack application form: its type and values.
 */
public class ReportBaseData {
    private TypeBean type;
    private List<ValListBean> valList;

    public TypeBean getType() {
        return type;
    }

    public List<ValListBean> getValList() {
        return valList;
    }

    public static class TypeBean {
        private String dicTypeTag;

        public String getDicTypeTag() {
            return dicTypeTag;
        }
    }

    public static class ValListBean {
        private int id;
        private String dicName;

        public int getId() {
            return id;
        }

        public String getDicName() {
            return dicName;
        }
    }
}
