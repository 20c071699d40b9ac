package no.dranorix.ocean.sima.signals.signal;

import no.marintek.sima.model.utility.InterruptTraversalException;

/**
 * Visitor for traversal of the signal tree. Note that {@link #visitItem} will
 * be called for both container and signal visits even if overwritten specific
 * methods for those. Terminate visitation by throwing an {@link InterruptTraversalException}
 */
public interface SignalItemVisitor {

    /**
     * Callback for container.
     * @param container
     * @return whether to continue traversal of children of this container. In the case
     * 			that the method is not overwritten, it calls {@link #visitItem} and returns true
     * @throws InterruptTraversalException to terminate visitation
     */
    default boolean visit(SignalItemContainer container) throws InterruptTraversalException {
        // The defaults forward to visitItem. Returning true lets traversal go on into this
        // container's children.
        visitItem(container);
        return true;
    }

    /**
     * Callback for signal. In the case that the method is not overwritten, it calls {@link #visitItem}
     * @throws InterruptTraversalException to terminate visitation
     */
    default void visit(Signal signal) throws InterruptTraversalException {
        // Signals have no children, so there is no return value to control descent.
        visitItem(signal);
    }

    /**
     * Callback for any kind of item
     * @throws InterruptTraversalException to terminate visitation
     */
    default void visitItem(SignalItem item) throws InterruptTraversalException {
        // nothing by default
    }

    /**
     * Callback for container after children have been visited (if they
     * weren't skipped). Only called if the node wasn't terminated from within the {@link #visit(SignalItemContainer)} method.
     * @throws InterruptTraversalException to terminate visitation
     */
    default void postVisit(SignalItemContainer container) throws InterruptTraversalException {
        // nothing by default
    }
}
