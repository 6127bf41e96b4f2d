/*
 * Holds the list of evaluation items, each with an id, a name and a mark; the mark is the only
 * field that can be changed.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

/**
 * The items of a bright-card evaluation.
 */
public class BrightEvaluateModel {
    private List<EvaluateItemDataBean> evaluateItemData;

    public List<EvaluateItemDataBean> getEvaluateItemData() {
        return evaluateItemData;
    }

    public static class EvaluateItemDataBean implements Cloneable {
        private int id;
        private String name;
        private float mark;

        @Override
        public Object clone() {
            // A shallow copy through Object.clone. The class implements Cloneable, so the checked
            // exception cannot occur and is rethrown unchecked. Changing the copy's mark leaves
            // the original untouched.
            try { return super.clone(); } catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public float getMark() {
            return mark;
        }

        public void setMark(float mark) {
            this.mark = mark;
        }
    }
}
