package com.calderio.mixcode.base;

import java.util.List;

/**
 * 文件上传的返回结果：data 为上传后文件的地址
 */
public class BaseFileModel {

    /**
     * One address per uploaded file, in the order the files were sent.
     */
    private List<String> data;
    private String msg;
    private int flag;

    public List<String> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "BaseFileModel{data=" + data + ", msg='" + msg + "', flag=" + flag + "}";
    }
}
