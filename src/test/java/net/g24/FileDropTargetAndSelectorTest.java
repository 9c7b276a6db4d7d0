/*
 * Checks that a drop sent through the server RPC reaches the handler, with each file's name and
 * size intact.
 */
package net.g24;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import com.vaadin.server.ServerRpcManager;
import com.vaadin.shared.ui.dnd.FileDropTargetRpc;
import com.vaadin.shared.ui.dnd.FileParameters;
import com.vaadin.ui.Button;
import com.vaadin.ui.Panel;

public class FileDropTargetAndSelectorTest {

	@Test
	public void dropReachesHandler() {
		// A TreeMap keeps names sorted, so the expected string stays fixed whatever order the
		// HashMap yields.
		Map<String, Long> received = new TreeMap<>();
		FileDropTargetAndSelector<Panel> target = new FileDropTargetAndSelector<>(new Panel(), new Button(),
				event -> event.getFiles().forEach(file -> received.put(file.getFileName(), file.getFileSize())));
		Map<String, FileParameters> files = new HashMap<>();
		files.put("1", new FileParameters("a.txt", 5, "text/plain"));
		files.put("2", new FileParameters("b.txt", 7, "text/plain"));
		// Invoking drop on the RPC proxy stands in for the client connector's call.
		ServerRpcManager.getRpcProxy(target, FileDropTargetRpc.class).drop(files);
		assertEquals("{a.txt=5, b.txt=7}", received.toString());
	}
}
