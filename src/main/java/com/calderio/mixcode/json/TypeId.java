/*
 * Holds typeId as a string, which stays null until setTypeId is called.
 */
package com.calderio.mixcode.json;

public class TypeId {
    String typeId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
