/*
 * Adds no methods to BaseDataView, so it is a view contract despite its name.
 */
package com.calderio.mixcode.view;

public interface ShopApi extends BaseDataView{
}
