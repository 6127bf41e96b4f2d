/*
 * Adds no methods to BaseDataView, so implementers need only its members.
 */
package com.calderio.mixcode.view;

public interface MallApiCompat extends BaseDataView {
}
