/*
 * Chooses the co-simulation implementations for the generic node feature provider. Each node is
 * added with CoSimNodeShapeFeature and updated with CoSimNodeUpdateFeature. Connections are
 * created with CoSimConnectionCreateFeature. A new CoSimDiagramConverter handles every dropped
 * object, whatever its type. Bend points on connections are enabled.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.MOAODiagramConverter;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.diagram.NodeFeatureProvider;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.custom.ICustomFeature;

/**
 * Configures which features to use when you interact with objects in the diagram.
 *
 */
public class CoSimFeatureProvider extends NodeFeatureProvider {

    public CoSimFeatureProvider(IDiagramTypeProvider dtp) {
        super(dtp);
    }
    
    @Override
    protected boolean handleBendPoints() {
        return true;
    }
    
	/**
	 * Only delegates to the base class and adds no co-simulation specific custom features.
	 */
	@Override
    protected void addDirectCustomFeatures(MOAO moao, List<ICustomFeature> features) {
        super.addDirectCustomFeatures(moao, features);        
    }

    @Override
    protected IAddFeature getAddNodeFeature(Node node) {
        // The node argument is not inspected; every node gets a new instance of the same shape
        // feature.
        return new CoSimNodeShapeFeature(this);
    }
    
    @Override
    protected IUpdateFeature createNodeUpdateFeature() {
        return new CoSimNodeUpdateFeature(this);
    }
    
    @Override
    protected ICreateConnectionFeature getCreateConnectionFeature() {
        return new CoSimConnectionCreateFeature(this);
    }

    @Override
    protected MOAODiagramConverter getConverterFor(MOAO obj) {
        // A new converter is returned for every object, whatever its type; CoSimDiagramConverter
        // itself decides what to do with it.
        return new CoSimDiagramConverter();
    }


}
