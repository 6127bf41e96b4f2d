/*
 * Holds one picked image's type, name and local path, set once in the constructor.
 */
package com.calderio.mixcode.base;

/**
 * 选取的一张图片：类型、名称与本地路径
 */
public class BaseImageBean {

    private int type;
    private String name;
    private String path;

    public BaseImageBean(int type, String name, String path) {
        this.type = type;
        this.name = name;
        this.path = path;
    }
}
