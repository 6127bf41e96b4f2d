/*
 * One row of a city list. The only constructor sets head alone, leaving both ids at 0 and the
 * company and area fields null.
 */
package com.calderio.mixcode.ui.model;

/**
 * A gas company of an area, or a letter/label header row of the city list (head only).
 */
public class DomainModel {
    private String head;
    private String spells;
    private int domainId;
    private int compId;
    private String compName;
    private String areaName;
    private String areaCode;

    /**
     * Because no setters exist for the company and area fields, company rows need those fields
     * filled another way; only head and spells can be set here.
     */
    public DomainModel(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setSpells(String spells) {
        this.spells = spells;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
