/*
 * Holds one address record as a Serializable bean, so a whole instance can be passed or stored as
 * one object. Each field is private and has a getter and setter, except id, which has only a
 * getter and so keeps whatever value the object was built or deserialized with.
 */
package com.calderio.mixcode.ui.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A delivery address; codes and pos keep the picker's choice (province to street).
 */
public class AddressBean implements Serializable {
    private int id;
    private String contacts;
    private String phone;
    private String areaCode;
    private String province;
    private String city;
    private String county;
    private String street;
    private String address;
    /**
     * An int flag rather than a boolean; this class gives its values no meaning and checks none.
     */
    private int defaultAble;
    /**
     * The list getters and setters hand over the same reference with no copy, so changing a list
     * returned by getCodes or getPos changes this bean too.
     */
    private List<String> codes;
    private List<Integer> pos;

    /**
     * No setter exists for id, so code that copies an address field by field cannot carry the id
     * over.
     */
    public int getId() {
        return id;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefaultAble() {
        return defaultAble;
    }

    public void setDefaultAble(int defaultAble) {
        this.defaultAble = defaultAble;
    }

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public List<Integer> getPos() {
        return pos;
    }

    public void setPos(List<Integer> pos) {
        this.pos = pos;
    }
}
