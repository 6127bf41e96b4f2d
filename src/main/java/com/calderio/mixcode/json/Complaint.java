/*
 * Carries who is writing (name, phone, address), what is said (content) and attached items, each
 * set through its own setter with no getter. Unset strings and the list stay null, and typeId
 * stays 0.
 */
package com.calderio.mixcode.json;

import com.calderio.mixcode.entity.UpdateImgEntity;
import java.util.List;

/**
 * Body of a complaint, advice or message.
 */
public class Complaint {
    /**
     * typeId and typeCode are set separately, and neither is derived from the other.
     */
    private int typeId;
    private String typeCode;
    private String name;
    private String phone;
    private String address;
    private String content;
    private List<UpdateImgEntity.ListBean> dataList;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataList(List<UpdateImgEntity.ListBean> dataList) {
        this.dataList = dataList;
    }
}
