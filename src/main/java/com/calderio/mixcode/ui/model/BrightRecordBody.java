/*
 * Wraps a list of BrightRecord items behind a getter that never returns null.
 */
package com.calderio.mixcode.ui.model;

import java.util.ArrayList;
import java.util.List;

public class BrightRecordBody {
    List<BrightRecord> recordList;

    public List<BrightRecord> getRecordList() {
        // When the field is null, each call returns a fresh empty ArrayList that is not stored.
        // Items added to that list are therefore not kept.
        return recordList == null ? new ArrayList<>() : recordList;
    }

    public void setRecordList(List<BrightRecord> recordList) {
        this.recordList = recordList;
    }
}
