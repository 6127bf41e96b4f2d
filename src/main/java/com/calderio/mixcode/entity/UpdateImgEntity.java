package com.calderio.mixcode.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The photos a form asks for.
 */
public class UpdateImgEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One photo slot of the form (id, name, note, how many, required when fillAble is 1), or, built by
     * the form, one uploaded photo of the slot configId.
     */
    public static class ListBean implements Serializable {
        private Integer id;
        private String dataName;
        private String fillNote;
        private Integer fillAble;
        private Integer configNum;
        private Integer configNumMax;
        private Integer configId;
        private String dataUrl;
        private Integer typeId;

        public ListBean(Integer configId, String dataUrl, Integer fillAble) {
            this.configId = configId;
            this.dataUrl = dataUrl;
            this.fillAble = fillAble;
        }

        public ListBean(Integer configId, String dataUrl, Integer fillAble, Integer typeId) {
            this(configId, dataUrl, fillAble);
            this.typeId = typeId;
        }

        public Integer getId() {
            return id;
        }

        public String getDataName() {
            return dataName;
        }

        public String getFillNote() {
            return fillNote;
        }

        public Integer getFillAble() {
            return fillAble;
        }

        public Integer getConfigNum() {
            return configNum;
        }

        public Integer getConfigNumMax() {
            return configNumMax;
        }

        public Integer getConfigId() {
            return configId;
        }

        public String getDataUrl() {
            return dataUrl;
        }
    }
}
