/*
 * Registers image ids against image file paths for the co-simulation diagram. Fixed ids for the
 * connection, run, help, rename and select icons map to files under images/. One MOAO image is
 * also added for each concrete subtype of SimNode known to the CreationRegistry.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import java.util.List;

import no.marintek.sima.diagram.MOAODiagramImageProvider;
import no.marintek.sima.model.edit.CreationRegistry;
import no.dranorix.ocean.cosim.CoSimPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.ui.platform.IImageProvider;

public class CoSimDiagramImageProvider extends MOAODiagramImageProvider implements IImageProvider {
	
	/**
	 * CoSimConnectionCreateFeature returns this id as its tool icon, so it must stay registered
	 * below.
	 */
	static final String DEFAULT_CONNECTION_IMG = "no.dranorix.ocean.cosim.diagram.diagramTypeProvider.connection";
	static final String RUN_IMG = "no.dranorix.ocean.cosim.diagram.diagramTypeProvider.run";
	static final String HELP_IMG = ".help";
	static final String SELECT_IMG = "sima.formtoolbar.selectme";
	
	
	static final String CONNECTION_IMG = "images/connection.gif";
	static final String PLAY_IMG = "images/play.gif";
	

	@Override
	protected void addAvailableImages() {
		addImageFilePath(DEFAULT_CONNECTION_IMG, CONNECTION_IMG);
		addImageFilePath(RUN_IMG, PLAY_IMG);
		addImageFilePath(HELP_IMG, "images/help.gif");
		addImageFilePath(".rename", "images/rename.png");
		addImageFilePath(SELECT_IMG, "images/configuration.png");
		
		// The node types are looked up each time images are registered, using the registry's
		// current list of concrete SimNode types.
		List<EClass> nodeTypes = CreationRegistry.getTypes().getAllConcreteTypesOf(CoSimPackage.eINSTANCE.getSimNode());

		for (EClass eClass : nodeTypes) {
			addMOAOImage("no.dranorix.ocean.cosim.diagram.diagramTypeProvider", eClass);
		}
	}

}
