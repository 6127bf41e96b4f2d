/*
 * Holds one customer card record as a plain serializable bean: each private field has a matching
 * getter and setter that store and return the value as given, with no validation, defaults or
 * derived values. Fields typed Object accept any value, so code reading them must check and cast
 * the runtime type itself. Because the class implements Serializable, an instance can be written
 * in serialized form, but each value in an Object field must itself be serializable at that moment
 * or serialization fails.
 */
package com.calderio.mixcode.ui.model;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs. No serialVersionUID is declared either, so the JVM computes one from the class
 * shape, and adding or removing a field changes it.
 */
public class UserCardInfo implements Serializable {

  private String addrSecret;
  private String certNum;
  private String certType;
  /**
   * compId, consOrg, gasPropName and the other Object fields have no element type, so a number, a
   * string, a map or null may all arrive here. Equality and formatting depend on what was stored.
   */
  private Object compId;
  private String consNameSecret;
  private String consNo;
  private Object consOrg;
  private String consOrgNo;
  private String gasAddress;
  private Object gasPropName;
  private String gasPropType;
  private Object icCustomer;
  private Object id;
  /**
   * Both balance fields are Object rather than a numeric type, so no arithmetic can be done on
   * them until the stored value is checked and converted.
   */
  private Object lastBalance;
  private String levGqSum;
  private Object meterClassCode;
  private String mobile;
  private Object mulMeterCustomer;
  private Object ordinaryCustomer;
  private String orgNo;
  private Object presBalance;
  private String userName;

  public String getAddrSecret() {
    return addrSecret;
  }

  public String getCertNum() {
    return certNum;
  }

  public String getCertType() {
    return certType;
  }

  public Object getCompId() {
    return compId;
  }

  public String getConsNameSecret() {
    return consNameSecret;
  }

  public String getConsNo() {
    return consNo;
  }

  public Object getConsOrg() {
    return consOrg;
  }

  public String getConsOrgNo() {
    return consOrgNo;
  }

  public String getGasAddress() {
    return gasAddress;
  }

  public Object getGasPropName() {
    return gasPropName;
  }

  public String getGasPropType() {
    return gasPropType;
  }

  public Object getIcCustomer() {
    return icCustomer;
  }

  public Object getId() {
    return id;
  }

  public Object getLastBalance() {
    return lastBalance;
  }

  public String getLevGqSum() {
    return levGqSum;
  }

  public Object getMeterClassCode() {
    return meterClassCode;
  }

  public String getMobile() {
    return mobile;
  }

  public Object getMulMeterCustomer() {
    return mulMeterCustomer;
  }

  public Object getOrdinaryCustomer() {
    return ordinaryCustomer;
  }

  public String getOrgNo() {
    return orgNo;
  }

  public Object getPresBalance() {
    return presBalance;
  }

  public String getUserName() {
    return userName;
  }

  public void setAddrSecret(String addrSecret) {
    this.addrSecret = addrSecret;
  }

  public void setCertNum(String certNum) {
    this.certNum = certNum;
  }

  public void setCertType(String certType) {
    this.certType = certType;
  }

  public void setCompId(Object compId) {
    this.compId = compId;
  }

  public void setConsNameSecret(String consNameSecret) {
    this.consNameSecret = consNameSecret;
  }

  public void setConsNo(String consNo) {
    this.consNo = consNo;
  }

  public void setConsOrg(Object consOrg) {
    this.consOrg = consOrg;
  }

  public void setConsOrgNo(String consOrgNo) {
    this.consOrgNo = consOrgNo;
  }

  public void setGasAddress(String gasAddress) {
    this.gasAddress = gasAddress;
  }

  public void setGasPropName(Object gasPropName) {
    this.gasPropName = gasPropName;
  }

  public void setGasPropType(String gasPropType) {
    this.gasPropType = gasPropType;
  }

  public void setIcCustomer(Object icCustomer) {
    this.icCustomer = icCustomer;
  }

  public void setId(Object id) {
    this.id = id;
  }

  public void setLastBalance(Object lastBalance) {
    this.lastBalance = lastBalance;
  }

  public void setLevGqSum(String levGqSum) {
    this.levGqSum = levGqSum;
  }

  public void setMeterClassCode(Object meterClassCode) {
    this.meterClassCode = meterClassCode;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setMulMeterCustomer(Object mulMeterCustomer) {
    this.mulMeterCustomer = mulMeterCustomer;
  }

  public void setOrdinaryCustomer(Object ordinaryCustomer) {
    this.ordinaryCustomer = ordinaryCustomer;
  }

  public void setOrgNo(String orgNo) {
    this.orgNo = orgNo;
  }

  public void setPresBalance(Object presBalance) {
    this.presBalance = presBalance;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
