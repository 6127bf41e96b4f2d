/*
 * Carries six counters and an owed amount for a top summary as a plain mutable bean. The int
 * fields default to 0 and oweMoney to null until set, and setters store values unchecked.
 */
package com.calderio.mixcode.ui.model;

public class UserTopInfoModel {

  private int businessRes;
  private int businessTotal;
  /**
   * oweMoney is held as text, not a number, so any sum or comparison needs parsing first.
   */
  private String oweMoney;
  private int timeLimit;
  private int troubleRes;
  private int troubleTotal;

  public int getBusinessRes() {
    return businessRes;
  }

  public int getBusinessTotal() {
    return businessTotal;
  }

  public String getOweMoney() {
    return oweMoney;
  }

  public int getTimeLimit() {
    return timeLimit;
  }

  public int getTroubleRes() {
    return troubleRes;
  }

  public int getTroubleTotal() {
    return troubleTotal;
  }

  public void setBusinessRes(int businessRes) {
    this.businessRes = businessRes;
  }

  public void setBusinessTotal(int businessTotal) {
    this.businessTotal = businessTotal;
  }

  public void setOweMoney(String oweMoney) {
    this.oweMoney = oweMoney;
  }

  public void setTimeLimit(int timeLimit) {
    this.timeLimit = timeLimit;
  }

  public void setTroubleRes(int troubleRes) {
    this.troubleRes = troubleRes;
  }

  public void setTroubleTotal(int troubleTotal) {
    this.troubleTotal = troubleTotal;
  }
}
