/*
 * Holds five strings: afterVersion, beforeVersion, imei, networkType and appOs. Each stays null
 * until its setter runs. The class checks nothing, so any value, including null or an empty
 * string, passes through unchanged.
 */
package com.calderio.mixcode.json;

public class DownloadNum {
    String afterVersion ;
    String beforeVersion;
    String imei;
    String networkType;
    String appOs;
    public String getAfterVersion(){
        return afterVersion;
    }
    public String getAppOs(){
        return appOs;
    }
    public String getBeforeVersion(){
        return beforeVersion;
    }
    public String getImei(){
        return imei;
    }
    public String getNetworkType(){
        return networkType;
    }
    public void setAfterVersion(String s){
        this.afterVersion=s;
    }
    public void setAppOs(String s){
        this.appOs=s;
    }
    public void setBeforeVersion(String s){
        this.beforeVersion=s;
    }
    public void setImei(String s){
        this.imei=s;
    }
    public void setNetworkType(String s){
        this.networkType=s;
    }

}
