/*
 * Marker interface for file chooser callbacks; it declares no methods.
 */
package com.obvovik.fortune.mvp.web.web.listener;

public interface FileChooserListener {
}
