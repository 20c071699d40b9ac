package no.dranorix.ocean.sima.signals.signal;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ListenerList;

/**
 * A provider of {@link SignalItem}. Listeners are added and removed via
 * {@link #addListener(SignalItemListener)} and
 * {@link #removeListener(SignalItemListener)}; {@link #setup()} is called when
 * the first listener is added and {@link #tearDown()} when the last one is
 * removed.
 */
public abstract class SignalItemProvider {

	private final ListenerList<SignalItemListener> listeners;

	public SignalItemProvider() {
		super();
		this.listeners = new ListenerList<>();
	}

	/**
	 * 
	 * @param monitor
	 * @return all created items
	 */
	public abstract List<SignalItem> getItems(IProgressMonitor monitor);

	public final void addListener(SignalItemListener listener) {
		boolean wasEmpty = listeners.isEmpty();
		listeners.add(listener);
		// setup runs only on going from zero to one listener. ListenerList ignores a listener
		// added twice.
		if (wasEmpty) {
			setup();
		}
	}

	protected void setup() {
	}

	public final void removeListener(SignalItemListener listener) {
		listeners.remove(listener);
		// Runs after every removal that leaves no listeners, even if the listener was never
		// registered.
		if (listeners.isEmpty()) {
			tearDown();
		}
	}

	/**
	 * Method used to tell all listeners that items be provided are updated
	 */
	protected final void fireUpdate() {
		// Listeners run on the calling thread.
		listeners.forEach(SignalItemListener::changed);
	}

	protected void tearDown() {
	}

}
