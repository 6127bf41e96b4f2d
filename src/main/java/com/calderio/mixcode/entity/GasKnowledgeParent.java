/*
 * Groups a title with a list of child entries, mapping null to "" for the title and to an empty
 * list for the children.
 */
package com.calderio.mixcode.entity;

import java.util.ArrayList;
import java.util.List;

public class GasKnowledgeParent {

    String title;
    List<GasKnowledgeChild> childList;

    /**
     * When childList is null, each call returns a new empty list, so additions to it are lost
     * unless setChildList is called.
     */
    public List<GasKnowledgeChild> getChildList() {
        if (childList == null) {
            return new ArrayList<>();
        } else {
            return childList;
        }
    }

    public String getTitle() {
        if (title == null) {
            return "";
        } else {
            return title;
        }
    }

    public void setChildList(List<GasKnowledgeChild> childList) {
        this.childList = childList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
