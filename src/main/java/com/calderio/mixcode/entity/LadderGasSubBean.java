/*
 * A serializable ladder-price application that callers fill field by field through setters. Only
 * dataList can be read back, as a list of UpdateImgEntity.ListBean photo entries.
 */
package com.calderio.mixcode.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A ladder gas price application (more people in the household).
 */
public class LadderGasSubBean implements Serializable {
    private String consNo;
    private String linkman;
    private String phone;
    private String address;
    /**
     * inhabitant and typeId are primitive ints, so an unset value stays 0 rather than null.
     */
    private int inhabitant;
    private int typeId;
    private String typeName;
    private String registerType;
    /**
     * The setter stores the caller's own list, so later changes to that list show up here too.
     */
    private List<UpdateImgEntity.ListBean> dataList;

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setInhabitant(int inhabitant) {
        this.inhabitant = inhabitant;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public List<UpdateImgEntity.ListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<UpdateImgEntity.ListBean> dataList) {
        this.dataList = dataList;
    }
}
