package com.calderio.mixcode.view;

/**
 * Base of the views whose presenters also upload files: the BaseView callbacks plus
 * showFileUploaded.
 */
public interface BaseDataView extends FileUploadView {
}
