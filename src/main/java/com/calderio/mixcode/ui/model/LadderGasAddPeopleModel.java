/*
 * Pairs a type string with a list of UpdateImgEntity.ListBean entries for Java serialization;
 * writing it succeeds only if that list and every element in it are serializable.
 */
package com.calderio.mixcode.ui.model;

import com.calderio.mixcode.entity.UpdateImgEntity;

import java.io.Serializable;
import java.util.List;

public class LadderGasAddPeopleModel implements Serializable {

    private String type;

    private List<UpdateImgEntity.ListBean> dataList;

    public List<UpdateImgEntity.ListBean> getDataList() {
        return dataList;
    }

    public String getType() {
        return type;
    }

    public void setDataList(List<UpdateImgEntity.ListBean> dataList) {
        this.dataList = dataList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
