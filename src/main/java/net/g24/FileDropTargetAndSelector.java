package net.g24;

import com.vaadin.ui.AbstractComponent;
import com.vaadin.ui.Component;
import com.vaadin.ui.dnd.FileDropHandler;
import com.vaadin.ui.dnd.FileDropTarget;

import net.g24.client.FileDropTargetAndSelectorState;

/**
 * Extension to make the component a drop target, which accepts files.
 * <p>
 * To receive the files the constructor needs to be given a
 * {@link FileDropHandler}. Optionally a component can be set as button role,
 * which opens a file selector.
 */
public class FileDropTargetAndSelector<T extends AbstractComponent> extends FileDropTarget<T> {

	public FileDropTargetAndSelector(T target, FileDropHandler<T> fileDropHandler) {
		super(target, fileDropHandler);
	}


	public FileDropTargetAndSelector(T target, Component buttonRole, FileDropHandler<T> fileDropHandler) {
		this(target, fileDropHandler);
		// Delegates to the two-argument constructor first so the drop handler is registered before
		// the button role is stored in shared state.
		setButtonRole(buttonRole);
	}



    @Override
    public FileDropTargetAndSelectorState getState() {
        // The cast holds only while the shared state for this extension is a
        // FileDropTargetAndSelectorState; changing the state class without matching it here fails
        // at runtime with a ClassCastException.
        return (FileDropTargetAndSelectorState) super.getState();
    }

    public void setButtonRole(Component buttonRole) {
        // Passing null clears the button role, so no component opens the file selector.
        getState().buttonRole = buttonRole;
    }

    public void setMultiple(boolean multiple) {
        getState().multiple = multiple;
    }
}
