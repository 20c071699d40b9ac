/*
 * Stand-in for the host platform's paste hook (no.marintek.sima.model.ui.PostPasteHandler); the host's code
 * is not here. Adapting the object pasted into to this type gives what to do with the pasted copies.
 */
package no.marintek.sima.model.ui;

import java.util.List;

import no.marintek.sima.MOAO;

import org.eclipse.core.commands.ExecutionEvent;

public interface PostPasteHandler {
	/** Called once the copies are in the parent; the event is the paste command's. */
	void postPaste(MOAO parent, List<MOAO> copies, ExecutionEvent event);
}
