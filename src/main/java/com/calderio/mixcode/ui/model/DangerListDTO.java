/*
 * Describes one hazard under a check item: its id, name, code, creation time and the id of the
 * owning check item. It also carries selection, position and image-list state that the other
 * fields do not set. All fields are set only through their setters.
 */
package com.calderio.mixcode.ui.model;

import java.util.ArrayList;

public class DangerListDTO {
    private int chkDgid;
    private String dgName;

    private String dgCode;
    private String gmtCreate;
    /**
     * Should equal the chkItemid of the CheckModel whose dangerList holds this entry; nothing here
     * checks that.
     */
    private int chkItemid;
    /**
     * The boolean field is named isSelect, while its accessors are isSelect() and setSelect().
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Defaults to 0 until setPosition is called.
     */
    private int position;

    /**
     * Starts as an empty list, so getImgUrl returns non-null unless setImgUrl(null) is called.
     * Elements are typed Object, so callers must check or cast each one.
     */
    private ArrayList<Object> imgUrl = new ArrayList<>();

    public ArrayList<Object> getImgUrl() {
        return imgUrl;
    }

    /**
     * Replaces the list reference rather than copying its elements.
     */
    public void setImgUrl(ArrayList<Object> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChkDgid() {
        return chkDgid;
    }

    public void setChkDgid(int chkDgid) {
        this.chkDgid = chkDgid;
    }

    public int getChkItemid() {
        return chkItemid;
    }

    public void setChkItemid(int chkItemid) {
        this.chkItemid = chkItemid;
    }

    public String getDgCode() {
        return dgCode;
    }

    public void setDgCode(String dgCode) {
        this.dgCode = dgCode;
    }

    public String getDgName() {
        return dgName;
    }

    public void setDgName(String dgName) {
        this.dgName = dgName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
