/*
 * Response type that EmptyModelConverterFactory turns into null after closing the body.
 */
package com.calderio.mixcode.http;

/**
 * 当接口返回null时使用该实体
 */
public class EmptyModel {

    public EmptyModel() {
    }
}
