/*
 * Response bean holding one public sign string that callers read and write directly.
 */
package com.calderio.mixcode.faceverify;

/**
 * 腾讯云人脸认证产品接口Bean类
 */

public class SignResponse {
    public String sign;
}
