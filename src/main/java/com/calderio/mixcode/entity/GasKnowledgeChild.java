/*
 * A title and body pair; title can be set but is never read back here.
 */
package com.calderio.mixcode.entity;

public class GasKnowledgeChild {
    private String title;
    private String body;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
