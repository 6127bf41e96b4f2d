/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.calderio.mixcode.entity;

public class UpImgResultBean {
}
