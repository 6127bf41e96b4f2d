/*
 * One ranked entry: its rank number, a name and a money amount kept as text, read through getters
 * only.
 */
package com.calderio.mixcode.ui.model;

public class SalesRankingBean {
    private int rankNo;
    private String name;
    private String money;

    public int getRankNo() {
        return rankNo;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
