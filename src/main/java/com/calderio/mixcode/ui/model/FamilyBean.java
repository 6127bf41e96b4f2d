/*
 * Wraps a list of FamilyModel records; it has no setter, and the package-private field stays null
 * until something fills it.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class FamilyBean {

    List<FamilyModel > records ;

    public List<FamilyModel> getRecords() {
        return records;
    }
}
