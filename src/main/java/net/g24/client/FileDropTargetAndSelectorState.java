package net.g24.client;

import com.vaadin.shared.Connector;
import com.vaadin.shared.ui.dnd.FileDropTargetState;

/**
 * Fields are public so they sync to the client as shared state; both default to single-file
 * selection and no button role.
 */
public class FileDropTargetAndSelectorState extends FileDropTargetState {
	/**
	 * Indicates that the file selector should allow multiple files to be
	 * transferred.
	 */
	public boolean multiple = false;


	/**
	 * Connector to trigger the selection of a file through an input dialog.
	 */
	public Connector buttonRole = null;

}
