/*
 * Palette create feature that instantiates a node of a given EClass, names it, places it at the
 * click point and adds it to the CoSimSetup behind the diagram. The name defaults to one derived
 * from the class, and gets a numeric suffix from 2 upward when a matching sibling already uses it.
 * The shape is not drawn here; per its exception message, the representation comes through
 * notification. canUndo and hasDoneChanges return false, and the model change is made through
 * SimaEditingDomain.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.MOAOImageUtil;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.SimNode;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAreaContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.impl.AbstractCreateFeature;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

class CoSimNodeCreationFeature extends AbstractCreateFeature {

	private final EClass nodeClass;

	public CoSimNodeCreationFeature(final IFeatureProvider fp, final String name, final String description,
			final EClass nodeClass) {
		super(fp, name, description);
		this.nodeClass = nodeClass;
	}

	@Override
	public final boolean canUndo(final IContext context) {
		return false;
	}

	@Override
	public final boolean hasDoneChanges() {
		return false;
	}

	@Override
	protected final PictogramElement addGraphicalRepresentation(IAreaContext context, Object newObject) {
		// The shape must not be added through this feature; calling this always throws.
		throw new UnsupportedOperationException("The graphical representation is handled by notification");
	}

	@Override
	public String getCreateImageId() {
		return MOAOImageUtil.getImageId(nodeClass);
	}

	@Override
	public String getCreateLargeImageId() {
		return getCreateImageId();
	}

	@Override
	public boolean canCreate(ICreateContext context) {
		// Creation is allowed only on the diagram canvas itself, not inside another shape.
		return context.getTargetContainer() instanceof Diagram;
	}

	@Override
	public Object[] create(ICreateContext context) {
		CoSimSetup configuration = (CoSimSetup) getFeatureProvider()
				.getBusinessObjectForPictogramElement(getDiagram());

		// The node is named before its position is set and before it joins the setup, so the
		// sibling name check never sees the node itself.
		SimNode node = createNode(configuration);

		node.setX(context.getX());
		node.setY(context.getY());

		createStandaloneNode(node, configuration);

		// Turns on direct editing for the newly created element after it has been added.
		getFeatureProvider().getDirectEditingInfo().setActive(true);
		return new Object[] { node };
	}

    private SimNode createNode(CoSimSetup configuration) {
        EFactory factory = nodeClass.getEPackage().getEFactoryInstance();

		// Uses the factory of the EClass's own package, so any concrete node class from any
		// package can be created.
		SimNode node = (SimNode) factory.create(nodeClass);
		setName(node, configuration);
		
		return node;
	}

    private void setName(SimNode node, CoSimSetup container) {
        String name = node.getName();
        // A null or empty initial name falls back to a name derived from the node's class.
        if (name == null || name.isEmpty()) {
            name = findDefaultName(node);
        }
        
        createName(node, container, name);
    }
    
    private String findDefaultName(SimNode node) {
        String name = MOAOUtil.findNameOfClass(node.eClass());
        return NamedObjectUtil.createValidName(name );
    }
    
    private void createName(SimNode n, CoSimSetup container, String rootName) {
        List<String> names = new ArrayList<String>();
        EReference containment = MOAOUtil.findContainmentFeature(container.eClass(), n);
        // Reads the setup's containment list that would hold this node and treats it as a list of
        // SimNode.
        List<SimNode> nodes = (List<SimNode>) container.eGet(containment);
        for(SimNode node : nodes) {
            // Counts a sibling when the new node is an instance of the sibling's runtime class,
            // meaning same-class siblings and siblings whose class is a supertype of the new
            // node's class.
            if(node.getClass().isInstance(n)){
                names.add(node.getName());
            }
        }
        
        n.setName(createName(rootName, names));
    }
    
    /**
     * Returns rootName if it is free, otherwise the first free rootName followed by a number from
     * 2 upward. For example, with "Pump" and "Pump2" taken, the loop tries "Pump2", then "Pump3",
     * and returns "Pump3".
     */
    private String createName(String rootName, List<String> names) {
        String nameSuggestion = rootName;
        if(!(names.contains(nameSuggestion))) {
            return nameSuggestion;
        }
        
        int numItems = 2;
        while(names.contains(nameSuggestion)) {
            nameSuggestion = rootName + numItems;
            numItems++;
        }
        
        return nameSuggestion;
    }

    private void createStandaloneNode(SimNode node, CoSimSetup container) {
        // Adds the node through the editing domain, using the containment feature found for this
        // node class.
        SimaEditingDomain.add(container, MOAOUtil.findContainmentFeature(container.eClass(), node), node);
    }

}
