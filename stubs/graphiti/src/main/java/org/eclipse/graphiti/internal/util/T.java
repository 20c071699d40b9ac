/*
 * Stand-in for Graphiti (org.eclipse.graphiti.internal.util), which no registry serves:
 * Graphiti's tracer; tracing is off here.
 */
package org.eclipse.graphiti.internal.util;

public final class T {

	private static final T TRACER = new T();

	private T() {
	}

	public static T racer() {
		return TRACER;
	}

	public boolean info() {
		return false;
	}

	public void entering(Class<?> type, String method, Object[] arguments) {
	}
}
