/*
 * Holds one token string; the class has no way to set it.
 */
package com.calderio.mixcode.entity;

public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
