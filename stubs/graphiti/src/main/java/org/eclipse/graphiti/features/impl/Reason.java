/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * the answer of a feature with its reason.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IReason;

public class Reason implements IReason {

	private final boolean result;
	private final String text;

	public Reason(boolean result, String text) {
		this.result = result;
		this.text = text;
	}

	public static IReason createTrueReason() {
		return createTrueReason("");
	}

	public static IReason createTrueReason(String text) {
		return new Reason(true, text);
	}

	public static IReason createFalseReason() {
		return createFalseReason("");
	}

	public static IReason createFalseReason(String text) {
		return new Reason(false, text);
	}

	@Override
	public boolean toBoolean() {
		return result;
	}

	@Override
	public String getText() {
		return text;
	}
}
