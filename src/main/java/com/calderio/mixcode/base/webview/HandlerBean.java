/*
 * Describes one bridge handler: its name, a flag that chooses how replies are handled, the success
 * text used as reply or payload, and whether the page is called or native code is. Constructors
 * that omit a field leave its default, so flag is 0, handlerSuccess is null and isNative is false.
 */
package com.calderio.mixcode.base.webview;

public class HandlerBean {
    private int flag;
    private String nameHandler;
    private String handlerSuccess;
    /**
     * False means native registers a handler the page calls; true means native calls a page
     * handler.
     */
    private boolean isNative;

    public HandlerBean(int flag, String nameHandler) {
        this.flag = flag;
        this.nameHandler = nameHandler;
    }

    public HandlerBean(int flag, String nameHandler, boolean isNative) {
        this.flag = flag;
        this.nameHandler = nameHandler;
        this.isNative = isNative;
    }

    public HandlerBean(String nameHandler) {
        this.nameHandler = nameHandler;
    }

    public HandlerBean(int flag, String nameHandler, String handlerSuccess) {

        this.flag = flag;
        this.nameHandler = nameHandler;
        this.handlerSuccess = handlerSuccess;
    }

    public HandlerBean(int flag, String nameHandler, String handlerSuccess, boolean isNative) {

        this.flag = flag;
        this.nameHandler = nameHandler;
        this.handlerSuccess = handlerSuccess;
        this.isNative = isNative;
    }

    public int getFlag() {
        return flag;
    }

    public String getHandlerSuccess() {
        return handlerSuccess;
    }

    public String getNameHandler() {
        return nameHandler;
    }

    public boolean isNative() {
        return isNative;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHandlerSuccess(String handlerSuccess) {
        this.handlerSuccess = handlerSuccess;
    }

    public void setNameHandler(String nameHandler) {
        this.nameHandler = nameHandler;
    }

    public void setNative(boolean aNative) {
        isNative = aNative;
    }

    @Override
    public String toString() {
        return "HandlerBean{" +
                "flag=" + flag +
                ", nameHandler='" + nameHandler + '\'' +
                ", handlerSuccess='" + handlerSuccess + '\'' +
                ", isNative=" + isNative +
                '}';
    }
}
