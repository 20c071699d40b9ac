/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a shape placed along a connection.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

public interface ConnectionDecorator extends Shape {
	default Connection getConnection() {
		return (Connection) get(this, "connection");
	}

	default void setConnection(Connection value) {
		set(this, "connection", value);
	}

	default boolean isLocationRelative() {
		return (Boolean) get(this, "locationRelative");
	}

	default void setLocationRelative(boolean value) {
		set(this, "locationRelative", value);
	}

	default double getLocation() {
		return (Double) get(this, "location");
	}

	default void setLocation(double value) {
		set(this, "location", value);
	}
}
