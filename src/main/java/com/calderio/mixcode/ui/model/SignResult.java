/*
 * Holds a signing result: a success flag, a sign string and three loosely typed values left as
 * Object.
 */
package com.calderio.mixcode.ui.model;

public class SignResult {
    /**
     * Object fields keep whatever value was assigned, possibly a number, a string or null; callers
     * must check the type with instanceof before casting.
     */
    private Object liveRate;
    private String sign;
    private Object similarity;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean success;
    private Object userImageString;

    public Object getLiveRate() {
        return liveRate;
    }

    public String getSign() {
        return sign;
    }

    public Object getSimilarity() {
        return similarity;
    }

    public Object getUserImageString() {
        return userImageString;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setLiveRate(Object liveRate) {
        this.liveRate = liveRate;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSimilarity(Object similarity) {
        this.similarity = similarity;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUserImageString(Object userImageString) {
        this.userImageString = userImageString;
    }
}
