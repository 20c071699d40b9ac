/*
 * Stand-in for the host platform's pair (no.marintek.sima.model.utility.Tuple); the host's code is not
 * here.
 */
package no.marintek.sima.model.utility;

/** Two values. */
public class Tuple<A, B> {

	private final A first;
	private final B second;

	public Tuple(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public A getFirst() {
		return first;
	}

	public B getSecond() {
		return second;
	}
}
