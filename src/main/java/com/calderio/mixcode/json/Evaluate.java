package com.calderio.mixcode.json;

/**
 * Evaluation of a finished business application; evaluate is the star count.
 */
public class Evaluate {
    private int id;
    private int typeId;
    private String evaluate;
    private String evaluateContent;

    public void setId(int id) {
        this.id = id;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }
}
