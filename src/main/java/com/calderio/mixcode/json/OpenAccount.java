/*
 * Gathers an account opener's name, phone, id card number and address, plus three strings for the
 * id card front, the id card back and a certificate. Each is set through its own setter, and none
 * is read back here.
 */
package com.calderio.mixcode.json;

public class OpenAccount {
    private String name;
    private String tel;
    private String idCard;
    private String address;
    /**
     * The three Url fields take their strings as given; nothing here checks their form.
     */
    private String idCardFrontUrl;
    private String idCardBackUrl;
    private String certificateUrl;

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }
}
