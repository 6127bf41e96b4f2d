/*
 * Adds no methods; report screens get only what BasePhotoView declares.
 */
package com.calderio.mixcode.ui.iview;

public interface IReportView extends BasePhotoView {
}
