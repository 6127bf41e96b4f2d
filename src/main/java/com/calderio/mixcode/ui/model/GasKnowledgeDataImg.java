/*
 * Read-only pair of a picture URL and its content text.
 */
package com.calderio.mixcode.ui.model;

public class GasKnowledgeDataImg {
    private String picUrl;
    private String content;

    public String getPicUrl() {
        return picUrl;
    }

    public String getContent() {
        return content;
    }
}
