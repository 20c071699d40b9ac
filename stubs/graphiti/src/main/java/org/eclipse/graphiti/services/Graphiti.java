/*
 * Stand-in for Graphiti (org.eclipse.graphiti.services), which no registry serves:
 * the services that create, place, link and delete pictograms.
 */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.internal.services.impl.GaServiceImpl;
import org.eclipse.graphiti.internal.services.impl.LinkServiceImpl;
import org.eclipse.graphiti.internal.services.impl.PeServiceImpl;

/**
 * Only the ga, pe and link services are here; Graphiti also offers create and layout services,
 * among others.
 */
public final class Graphiti {

	private static final GaServiceImpl GA_SERVICE = new GaServiceImpl();
	private static final PeServiceImpl PE_SERVICE = new PeServiceImpl();
	private static final LinkServiceImpl LINK_SERVICE = new LinkServiceImpl();

	private Graphiti() {
	}

	public static IGaService getGaService() {
		return GA_SERVICE;
	}

	public static IGaCreateService getGaCreateService() {
		return GA_SERVICE;
	}

	public static IPeService getPeService() {
		return PE_SERVICE;
	}

	public static IPeCreateService getPeCreateService() {
		return PE_SERVICE;
	}

	public static ILinkService getLinkService() {
		return LINK_SERVICE;
	}
}
