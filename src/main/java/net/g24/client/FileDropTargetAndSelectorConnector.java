package net.g24.client;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.vaadin.client.ComponentConnector;
import com.vaadin.client.annotations.OnStateChange;
import com.vaadin.client.extensions.FileDropTargetConnector;
import com.vaadin.shared.ui.Connect;

import net.g24.FileDropTargetAndSelector;

/**
 * Client side of {@link FileDropTargetAndSelector}: a click on the button role
 * opens a file selector, and the chosen files are uploaded like dropped ones.
 */
@Connect(FileDropTargetAndSelector.class)
public class FileDropTargetAndSelectorConnector extends FileDropTargetConnector {

	private HandlerRegistration click;

	@Override
	public FileDropTargetAndSelectorState getState() {
		return (FileDropTargetAndSelectorState) super.getState();
	}

	@OnStateChange("buttonRole")
	void buttonRoleChanged() {
		// Remove the previous button's handler first, so a changed or cleared button role never
		// leaves old clicks opening the selector.
		if (click != null) {
			click.removeHandler();
			click = null;
		}
		if (getState().buttonRole != null) {
			// The multiple flag is read at click time, so later state changes apply without
			// re-registering.
			click = ((ComponentConnector) getState().buttonRole).getWidget()
					.addDomHandler(event -> select(getState().multiple), ClickEvent.getType());
		}
	}

	/**
	 * Chosen files reach onDrop wrapped as a drop-shaped object whose preventDefault and
	 * stopPropagation do nothing.
	 */
	private native void select(boolean multiple)
	/*-{
		var self = this;
		var input = $doc.createElement("input");
		input.type = "file";
		input.multiple = multiple;
		input.onchange = function() {
			self.@com.vaadin.client.extensions.FileDropTargetConnector::onDrop(Lelemental/events/Event;)({
				dataTransfer: { files: input.files },
				preventDefault: function() {},
				stopPropagation: function() {}
			});
		};
		input.click();
	}-*/;
}
