/*
 * Gathers a reporter's name, two phone numbers, email, postcode, address, the report text and
 * attached items, each through its own setter. There are no getters, and unset fields stay null.
 */
package com.calderio.mixcode.json;

import com.calderio.mixcode.entity.UpdateImgEntity;
import java.util.List;

public class Report {
    private String name;
    /**
     * linkPhone and accountPhone are separate fields; neither is filled from the other.
     */
    private String linkPhone;
    private String accountPhone;
    private String email;
    private String postcode;
    private String address;
    private String content;
    /**
     * The setter keeps the list reference the caller passes.
     */
    private List<UpdateImgEntity.ListBean> dataList;

    public void setName(String name) {
        this.name = name;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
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
