/*
 * Names the three kinds of content a share can carry.
 */
package com.calderio.mixcode.entity;

public enum SHARETYPE {

    TXT, IMAGE, WEB
}
