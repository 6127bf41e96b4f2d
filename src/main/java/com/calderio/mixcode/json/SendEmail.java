/*
 * Holds pdfimg, emailAddr and type strings. The setters store values as given, so an address is
 * not checked for format here.
 */
package com.calderio.mixcode.json;

public class SendEmail {
    String pdfimg;
    String emailAddr;
    String type;

    public String getEmailAddr(){
        return emailAddr;
    }

    public String getPdfimg() {
        return pdfimg;
    }
    public String getType(){
        return type;
    }
    public void setEmailAddr(String s){
        emailAddr=s;
    }
    public void setPdfimg(String s){
        pdfimg=s;
    }
    public void setType(String s){
        type=s;
    }

}
