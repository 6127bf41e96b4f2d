/*
 * Holds one named fee with check and cancel flags plus two integer codes. Each constructor sets a
 * different subset of fields, and the rest keep their declared defaults: isCheck and isCanle start
 * true, type and flag start at 0. The setters change any field afterwards.
 */
package com.calderio.mixcode.entity;

public class ArrearageEntity {
    String arrearageName;
    double arrearageFee;
    /**
     * The true default survives every constructor except the first, which takes isCheck
     * explicitly.
     */
    boolean isCheck = true;
    boolean isCanle = true;
    int type;
    int flag;

    /**
     * The only constructor that sets every field except type, which stays 0.
     */
    public ArrearageEntity(String arrearageName, double arrearageFee, boolean isCheck, boolean isCanle, int flag) {
        this.arrearageName = arrearageName;
        this.arrearageFee = arrearageFee;
        this.isCheck = isCheck;
        this.isCanle = isCanle;
        this.flag = flag;
    }


    /**
     * isCheck keeps its true default and type stays 0.
     */
    public ArrearageEntity(String arrearageName, double arrearageFee, boolean isCanle, int flag) {
        this.arrearageName = arrearageName;
        this.arrearageFee = arrearageFee;
        this.isCanle = isCanle;
        this.flag = flag;
    }

    /**
     * Both flags keep their true defaults, and flag stays 0.
     */
    public ArrearageEntity(String arrearageName, double arrearageFee, int type) {
        this.arrearageName = arrearageName;
        this.arrearageFee = arrearageFee;
        this.type = type;
    }

    /**
     * isCheck stays true, and type and flag stay 0.
     */
    public ArrearageEntity(String arrearageName, double arrearageFee, boolean isCanle) {
        this.arrearageName = arrearageName;
        this.arrearageFee = arrearageFee;
        this.isCanle = isCanle;
    }

    public double getArrearageFee() {
        return arrearageFee;
    }

    /**
     * Returns an empty string instead of null, so callers can display or compare the name without
     * a null check.
     */
    public String getArrearageName() {
        if (arrearageName == null) {
            return "";
        } else {
            return arrearageName;
        }

    }

    public int getFlag() {
        return flag;
    }

    public int getType() {
        return type;
    }

    public boolean isCanle() {
        return isCanle;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setArrearageFee(double arrearageFee) {
        this.arrearageFee = arrearageFee;
    }

    public void setArrearageName(String arrearageName) {
        this.arrearageName = arrearageName;
    }

    public void setCanle(boolean canle) {
        isCanle = canle;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setType(int type) {
        this.type = type;
    }
}
