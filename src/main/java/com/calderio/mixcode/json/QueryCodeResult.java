package com.calderio.mixcode.json;

/**
 * What a scanned code names: type "lp" (bright card) or "staff", and the id.
 */
public class QueryCodeResult {
    private String type;
    private String dataId;

    public String getType() {
        return type;
    }

    public String getDataId() {
        return dataId;
    }
}
