/*
 * Describes one check item for a domain: its id, name, note, sort position, type code and type
 * name, enable code and enable name, creation time, and the hazards listed under it as
 * DangerListDTO entries. It has getters and setters only, with no validation and no derived
 * values.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

/**
 * description :检查对应该地区的检查项数据
 */

public class CheckModel {

    private String chkName;
    private String chkNote;
    private int chkItemid;

    /**
     * Only stored here; this class never sorts by it.
     */
    private int chkSort;
    private String chkTypeName;
    /**
     * Numeric state whose display text lives in enableName; the two are set separately, so nothing
     * here keeps them consistent.
     */
    private int enable;
    private int chkType;
    private int domainId;

    /**
     * Kept as text, not parsed into a date.
     */
    private String gmtCreate;
    private String enableName;
    /**
     * Null until setDangerList is called.
     */
    private List<DangerListDTO> dangerList;

    public int getChkItemid() {
        return chkItemid;
    }

    public String getChkName() {
        return chkName;
    }

    public String getChkNote() {
        return chkNote;
    }

    public int getChkSort() {
        return chkSort;
    }

    public int getChkType() {
        return chkType;
    }

    public String getChkTypeName() {
        return chkTypeName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this model.
     */
    public List<DangerListDTO> getDangerList() {
        return dangerList;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getEnable() {
        return enable;
    }

    public String getEnableName() {
        return enableName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setChkItemid(int chkItemid) {
        this.chkItemid = chkItemid;
    }

    public void setChkName(String chkName) {
        this.chkName = chkName;
    }

    public void setChkNote(String chkNote) {
        this.chkNote = chkNote;
    }

    public void setChkSort(int chkSort) {
        this.chkSort = chkSort;
    }

    public void setChkType(int chkType) {
        this.chkType = chkType;
    }

    public void setChkTypeName(String chkTypeName) {
        this.chkTypeName = chkTypeName;
    }

    public void setDangerList(List<DangerListDTO> dangerList) {
        this.dangerList = dangerList;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setEnableName(String enableName) {
        this.enableName = enableName;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
