/*
 * Wraps a list of entries, each a title with its content; when never set the list is null, not
 * empty.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class GasKnowledgeData {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
