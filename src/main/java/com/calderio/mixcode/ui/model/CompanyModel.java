/*
 * Holds one company: its name, note, phone, id, owning domain id, an enable code with its display
 * name, and a creation time string. It has only plain getters and setters.
 */
package com.calderio.mixcode.ui.model;

public class CompanyModel {

    /**
     * compName : 测试公司
     * compNote : 测试公司
     * compid : 4
     * domainId : 1
     * enable : 1
     * enableName : 可用
     */

    private String compName;
    private String compNote;
    /**
     * Absent from the sample above; it stays null unless set.
     */
    private String compPhone;
    private int compid;
    private int domainId;
    /**
     * Numeric enable state; the sample pairs the value 1 with its display text in enableName, but
     * the two fields are set independently.
     */
    private int enable;
    private String enableName;
    /**
     * Kept as an unparsed string.
     */
    private String gmtCreate;


    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompNote() {
        return compNote;
    }

    public void setCompNote(String compNote) {
        this.compNote = compNote;
    }

    public String getCompPhone() {
        return compPhone;
    }

    public void setCompPhone(String compPhone) {
        this.compPhone = compPhone;
    }

    public int getCompid() {
        return compid;
    }

    public void setCompid(int compid) {
        this.compid = compid;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getEnableName() {
        return enableName;
    }

    public void setEnableName(String enableName) {
        this.enableName = enableName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
