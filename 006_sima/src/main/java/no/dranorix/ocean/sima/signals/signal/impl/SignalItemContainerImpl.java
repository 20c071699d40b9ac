/*
 * Models a container node in a tree of signal items, holding child containers and signals in two
 * lists created on first access. Both lists are SignalItemContainmentList instances, which set an
 * item's parent to this container when it is inserted and clear it to null when it is removed, so
 * list edits and parent links stay in step. addChild and addSignal go through these lists and skip
 * items already present. copy builds a new container through the factory and, when deep,
 * recursively copies every child and signal into it.
 */
package no.dranorix.ocean.sima.signals.signal.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;
import no.dranorix.ocean.sima.signals.signal.SignalItemImpl;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

/**
 * 
 * Implementation of a SignalItem that contains other SignalItems.
 * SignalItemContainers can contain Signals and other SignalItemContainers. 
 */
public class SignalItemContainerImpl extends SignalItemImpl implements SignalItemContainer {
	
    /**
     * List that mirrors membership into parent links, using the owning container passed at
     * construction as the parent.
     */
    private class SignalItemContainmentList<T extends SignalItem> extends ArrayList<T> {
		private static final long serialVersionUID = -1406771759033156222L;
    	private SignalItemContainer parent;
        public SignalItemContainmentList( SignalItemContainer parent ) {
            this.parent = parent;
        }
        @Override
		public void add(int index, T element) {
        	// Insertion happens first, so a bad index throws before the element's parent changes.
        	super.add(index, element);
            element.setParent(parent);
        }
        @Override
		public boolean add(T e) {
            e.setParent(parent);
        	return super.add(e);
    	}

        @Override
		public T remove(int index) {
            T remove = super.remove(index);
            // The removed element is unlinked after it has left the list.
            remove.setParent(null);
            return remove;
        }

        @Override
		public boolean remove(Object o) {
            if ( o instanceof SignalItem ) {
                ((SignalItem)o).setParent(null);
            }
            return super.remove(o);
        }

        @Override
		public boolean removeAll(Collection<?> c) {
            for ( Object object : c ) {
                if ( object instanceof SignalItem ) {
                    ((SignalItem)object).setParent(null);
                }
            }
            return super.removeAll(c);
        }

        @Override
		public boolean addAll(Collection<? extends T> c) {
            // Every incoming item is reparented before the bulk append.
            for ( T t : c ) {
                t.setParent(parent);
            }
            return super.addAll(c);
        }

        @Override
		public void clear() {
            // Each element is unlinked before the list is emptied.
            for (Iterator<T> it = iterator(); it.hasNext();) {
				T element = it.next();
				element.setParent(null);
			}

            super.clear();
        }

        @Override
		public boolean addAll(int index, Collection<? extends T> c) {
            // Positional bulk insertion is always rejected.
            throw new UnsupportedOperationException();
        }

        @Override
		public T set(int index, T element) {
            // get throws for an index out of range, so no parent link changes in that case;
            // otherwise the outgoing element is detached and the incoming one attached before the
            // replacement.
            SignalItem existing = get(index);
            if ( existing != null ) {
                existing.setParent( null );
            }
            if ( element != null ) {
                element.setParent( parent );
            }
            return super.set(index, element);
        }
    }
	
	/**
	 * A list of children SignalItemContainers belonging to this container.<br>
	 * May be null, meaning not initiated.
	 */
	private List<SignalItemContainer> children;
	
	/**
	 * A list of Signals belonging to this container.
	 * May be null, meaning not initiated.
	 */
	private List<Signal> signals;
	
	/**
	 * Create a SignalContainer with a name set to null
	 */
	public SignalItemContainerImpl()  {

	}

	/**
	 * Create a SignalContainer with the given name
	 * 
	 * @param name the name of the SignalItemContainer
	 */
	public SignalItemContainerImpl(String name)  {
		super(name);	
	}
	
	@Override
	public List<SignalItemContainer> getChildren() {
		// A container that never asks for its children holds no list.
		if (children == null) {
			children = new SignalItemContainmentList<SignalItemContainer>(this);
		}

		return children;
	}

	@Override
	public List<Signal> getSignals() {
		if (signals == null) {
			signals = new SignalItemContainmentList<Signal>(this);
		}
		return signals;
	}

	@Override
	public void addSignal(Signal item) {
		List<Signal> items = getSignals();
		// The contains check keeps a signal from being listed twice; the list's add has already
		// linked its parent before the explicit setParent call.
		if (items.contains(item) == false) {
			items.add(item);
			item.setParent(this);
		}
	}

	@Override
	public void addChild(SignalItemContainer child) {
		// Only the container itself is rejected here; the contains check then keeps each child
		// listed once.
		if (child == this)
			throw new IllegalArgumentException("Containers cannot be a child of itself");
		
		List<SignalItemContainer> children = getChildren();
		if (children.contains(child) == false) {
			children.add(child);
			child.setParent(this);
		}
		
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends SignalItem> T copy(boolean deep) {
		SignalItemContainer copy = SignalItemFactory.createContainer();
		
		// putAll copies the entries into the new container's map, so the attribute values
		// themselves are shared between the original and the copy.
		copy.getAttributes().putAll(getAttributes()); // Copy all the values from this object's attributes.
		
		// A deep copy copies each child and signal with the same flag and adds it through addChild
		// or addSignal, which makes the new container its parent; a shallow copy carries only the
		// attributes.
		if (deep == true) {
			List<SignalItemContainer> c = getChildren();
			for (SignalItemContainer child : c) {
				copy.addChild((SignalItemContainer) child.copy(deep));
			}
			
			List<Signal> items = getSignals();
			for (Signal item : items) {
				copy.addSignal((Signal) item.copy(deep));
			}
			
			return (T) copy;
			
		} else {	// Shallow copy
			return (T) copy;
		}
	}

	
	@Override
	public String toString() {
		// The container is wrapped in a one-element list for the shared string helper.
		return SignalItemUtil.toString(Arrays.asList(this));
	}
}
