/*
 * Holds one String whose getter returns an empty string in place of null.
 */
package com.calderio.mixcode.entity;

public class JsonFileName {

    String produceType;

    public String getProduceType() {
        return produceType == null ? "" :produceType;
    }

    public void setProduceType(String produceType) {
        this.produceType = produceType;
    }
}
