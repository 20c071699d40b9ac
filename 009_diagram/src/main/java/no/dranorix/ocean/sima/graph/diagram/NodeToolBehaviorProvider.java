/*
 * Builds the Graphiti tool behaviour for node diagrams: the palette, context buttons and menus,
 * validation decorators, double-click handling and selection handles. getPalette first reads
 * compartment elements and then diagramElement tools from the
 * no.dranorix.ocean.sima.graph.ui.nodeDiagram extension point. It then adds one tool per
 * create-connection feature and sorts entries both within and across compartments. Compartments
 * must exist before tools are read, because each tool finds its compartment by id in the shared
 * map. Subclasses supply the create feature for each model class through getCreateFeatureFor, and
 * the context menu adds an incoming-references menu and a select-in-navigator entry.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.diagram.DiagramUtil;
import no.marintek.sima.diagram.DiagramValidationDecorator;
import no.marintek.sima.diagram.palette.SimaDiagramBehaviour;
import no.marintek.sima.model.edit.CreationRegistry;
import no.marintek.sima.model.ui.EditorUtil;
import no.marintek.sima.model.ui.MOAOCreationUtil;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.util.ExtensionRegistryReader;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.NodeContainer;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDoubleClickContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.internal.util.T;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.impl.ConnectionCreationToolEntry;
import org.eclipse.graphiti.palette.impl.ObjectCreationToolEntry;
import org.eclipse.graphiti.palette.impl.PaletteCompartmentEntry;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.tb.ConnectionSelectionInfoImpl;
import org.eclipse.graphiti.tb.ContextButtonEntry;
import org.eclipse.graphiti.tb.DefaultToolBehaviorProvider;
import org.eclipse.graphiti.tb.IConnectionSelectionInfo;
import org.eclipse.graphiti.tb.IContextButtonPadData;
import org.eclipse.graphiti.tb.IContextMenuEntry;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.tb.IShapeSelectionInfo;
import org.eclipse.graphiti.tb.ShapeSelectionInfoImpl;

/**
 * Provide tooling for node diagrams
 *
 */
public abstract class NodeToolBehaviorProvider extends DefaultToolBehaviorProvider
{
	/**
	 * Show a bit of margin to the right of the pictogram on the node
	 */
	protected static final int WIDTH_OF_PICTOGRAM_WITH_MARGIN = 12;

	/**
	 * getPalette puts every connection tool into this compartment, so the id must match a
	 * compartment that was declared and included for this diagram type; otherwise the map lookup
	 * yields null.
	 */
	private final String toolsCompartment; // Id of the compartment that node tool items are added to

	/**
	 * Null until getZoomLevels first runs, then built once and reused on every later call.
	 */
	private double[] zoom_levels; // Predefined set of zoom level

	/**
	 * Used only to find a node's shape width when placing validation decorators.
	 */
	private final NodeStyle style;

	public NodeToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider, String toolsCompartment)
	{
		// Falls back to a default NodeStyle.
		this(diagramTypeProvider, toolsCompartment, new NodeStyle());
	}

	public NodeToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider, String toolsCompartment, NodeStyle style)
	{
		super(diagramTypeProvider);
		this.toolsCompartment = toolsCompartment;
		this.style = style;
	}

	@Override
	public double[] getZoomLevels()
	{
		// Fills ten levels from 0.2 upward in steps of 0.2, so roughly 0.2, 0.4, up to 2.0;
		// because level grows by repeated addition, later entries may differ from exact multiples
		// by floating-point rounding.
		if (zoom_levels == null) {
			zoom_levels = new double[10]; // 10 zoom levels
			double level = 0.2;
			for (int i = 0; i < 10; i++) {
				zoom_levels[i] = level;
				level += 0.2;
			}
		}
		return zoom_levels;
	}

	@Override
	public IPaletteCompartmentEntry[] getPalette()
	{
		final String SIGNATURE = "getPaletteCompartments()";
		if (T.racer().info()) {
			T.racer().entering(DefaultToolBehaviorProvider.class, SIGNATURE, new Object[] { });
		}

		/*
		 * Create and initialize compartments.
		 */
		Map<String, PrioritizedPaletteCompartmentEntry> compartments = createDeclaredCompartments();
		/*
		 * Add tools that we know of.
		 */
		addTools(compartments);

		/*
		 * Add connections
		 */
		IFeatureProvider featureProvider = getFeatureProvider();
		// Connection tools come from the feature provider rather than the extension point, giving
		// one palette entry per create-connection feature.
		for (ICreateConnectionFeature connectionFeature : featureProvider.getCreateConnectionFeatures()) {
			ConnectionCreationToolEntry ccTool = new ConnectionCreationToolEntry(connectionFeature.getCreateName(),
					connectionFeature.getCreateDescription(), connectionFeature.getCreateImageId(),
					connectionFeature.getCreateLargeImageId());
			ccTool.addCreateConnectionFeature(connectionFeature);
			// Every connection tool lands in the toolsCompartment, whatever compartment the
			// feature might otherwise belong to.
			compartments.get(toolsCompartment).addToolEntry(ccTool);
		}

		// Sort compartments and tool entries
		for (PrioritizedPaletteCompartmentEntry component : compartments.values())
			component.sort();
		// Tool entries have just been sorted by label inside each compartment; the compartments
		// themselves are now ordered by priority through compare.
		List<PrioritizedPaletteCompartmentEntry> sortedCompartments = sort(compartments);

		// The array is sized from the map, which matches the list because sort copies every map
		// value.
		return sortedCompartments
				.toArray(new IPaletteCompartmentEntry[compartments.size()]);
	}

	@Override
	public boolean isShowFlyoutPalette()
	{
		// Don't show this when using readonly
		IDiagramBehavior behavior = getDiagramTypeProvider().getDiagramBehavior();
		// Only SimaDiagramBehaviour exposes a read-only flag; any other behaviour keeps the base
		// class's palette visibility.
		if (behavior instanceof SimaDiagramBehaviour) {
			SimaDiagramBehaviour simaBehavior = (SimaDiagramBehaviour) behavior;
			if (simaBehavior.isReadonly())
				return false;
		}
		return super.isShowFlyoutPalette();
	}

	/**
	 * Sort {@link PrioritizedPaletteCompartmentEntry}.
	 *
	 * @param compartments the compartments to sort
	 * @return descendingly sorted {@link PrioritizedPaletteCompartmentEntry} list
	 */
	private List<PrioritizedPaletteCompartmentEntry> sort(Map<String, PrioritizedPaletteCompartmentEntry> compartments)
	{
		// Copies the map values so the map itself is untouched; HashMap iteration order is
		// unspecified, so this sort is what fixes the palette order.
		List<PrioritizedPaletteCompartmentEntry> sortedCompartments = new ArrayList<>(compartments.values());
		Collections.sort(sortedCompartments, this::compare);
		return sortedCompartments;
	}

	private int compare(PrioritizedPaletteCompartmentEntry c1, PrioritizedPaletteCompartmentEntry c2)
	{
		// Priorities are strings parsed as doubles, so a compartment declared without a numeric
		// priority makes parseDouble throw during sorting.
		double otherPrio = Double.parseDouble(c2.getPriority());
		double thisPrio = Double.parseDouble(c1.getPriority());
		// Subtracting this from other puts higher priorities first: c1 at 10 and c2 at 2 give 2 -
		// 10 = -8, signum -1, so c1 sorts first; signum also keeps a gap such as 0.5 from
		// truncating to 0 in the int cast.
		int compare = (int) Math.signum(otherPrio - thisPrio);
		if (compare == 0)
			compare = c1.getLabel().compareTo(c2.getLabel());
		return compare;
	}

	/**
	 * Create compartments for the palette
	 *
	 * @return the declared compartments by id
	 */
	private Map<String, PrioritizedPaletteCompartmentEntry> createDeclaredCompartments()
	{
		// Keyed by compartment id; addCompartments is protected, so subclasses can add or replace
		// compartments in this map.
		Map<String, PrioritizedPaletteCompartmentEntry> compartments = new HashMap<>();
		addCompartments(compartments);
		return compartments;
	}
	
	protected void addCompartments(final Map<String, PrioritizedPaletteCompartmentEntry> compartments)
	{
		ExtensionRegistryReader r = new ExtensionRegistryReader("no.dranorix.ocean.sima.graph.ui.nodeDiagram");
		// createCompartment runs once per compartment element contributed to the extension point.
		r.iterateOverEachElement("compartment", element -> createCompartment(compartments, element));
	}

	private void createCompartment(Map<String, PrioritizedPaletteCompartmentEntry> compartments, IConfigurationElement element)
	{
		// The id becomes the map key, so a later element with the same id replaces an earlier one.
		String attId = element.getAttribute("id");
		String attLabel = element.getAttribute("label");
		String attPriority = element.getAttribute("priority");
		
		if (includeCompartment(element)) {
			PrioritizedPaletteCompartmentEntry compartment = new PrioritizedPaletteCompartmentEntry(attId, attLabel, null, attPriority);
			// A missing initiallyOpen attribute parses as false, so the compartment starts closed.
			compartment.setInitiallyOpen(Boolean.parseBoolean(element.getAttribute("initiallyOpen")));
			compartments.put(compartment.getId(), compartment);
		}
	}
	
	private boolean includeCompartment(IConfigurationElement element)
	{
		String diagramTypeProvider = element.getAttribute("diagramTypeProvider");
		// Elements without a diagramTypeProvider attribute appear in every diagram type; others
		// only when the value equals this provider's id.
		if (StringUtil.isEmpty(diagramTypeProvider))
			return true;
		else
			return getDiagramTypeProvider().getProviderId().equals(diagramTypeProvider);
	}

	protected void addTools(final Map<String, PrioritizedPaletteCompartmentEntry> compartments)
	{
		ExtensionRegistryReader r = new ExtensionRegistryReader("no.dranorix.ocean.sima.graph.ui.nodeDiagram");
		// Each diagramElement names a compartment and a model class, and addToolEntry turns it
		// into a creation tool.
		r.iterateOverEachElement("diagramElement", element -> addToolEntry(compartments, element));
	}

	private void addToolEntry(Map<String, PrioritizedPaletteCompartmentEntry> compartments,
			IConfigurationElement element)
	{
		String compartmentId = element.getAttribute("compartment");
		// The compartment attribute is required, but an id that was never declared, or was
		// filtered out for this diagram type, drops the tool silently.
		Assert.isNotNull(compartmentId);
		PaletteCompartmentEntry compartment = compartments.get(compartmentId);
		if (compartment == null)
			return;
		
		String model = element.getAttribute("model");
		// The model attribute must resolve to an EClass through CreationRegistry; classes that
		// MOAOCreationUtil reports as not creatable get no tool.
		EClass childClass = CreationRegistry.findEClassFor(model);
		Assert.isNotNull(childClass);
		
		if (MOAOCreationUtil.canCreate(childClass)) {
			String label = element.getAttribute("label");
			// A missing label falls back to the class's name, and a missing description to an
			// empty string.
			if (label == null)
				label = MOAOUtil.findNameOfClass(childClass);
			Assert.isNotNull(label);
			
			String description = element.getAttribute("description");
			if (description == null)
				description = "";
			
			addTool(compartment, childClass, label, description);
		}
	}

	protected void addTool(PaletteCompartmentEntry compartment, EClass childClass, String label, String description)
	{
		// The subclass builds the create feature, and the private overload wraps it in a palette
		// entry.
		ICreateFeature feature = getCreateFeatureFor(childClass, label, description);
		addTool(compartment, feature);
	}

	protected void addTool(PaletteCompartmentEntry compartment, EClass childClass)
	{
		// Used when no extension element supplies text: the label comes from the class name and
		// the description is built from it, so a label X gives "Create a new X".
		String label = MOAOUtil.findNameOfClass(childClass);
		String description = "Create a new " + label;
		ICreateFeature feature = getCreateFeatureFor(childClass, label, description);
		addTool(compartment, feature);
	}

	private void addTool(PaletteCompartmentEntry compartment, ICreateFeature feature)
	{
		Assert.isNotNull(feature);
		// Name, description and images are read from the feature, so the label and description
		// passed to getCreateFeatureFor reach the palette only through the feature.
		ObjectCreationToolEntry objectCreationToolEntry = new ObjectCreationToolEntry(
				feature.getCreateName(), feature.getCreateDescription(), feature.getCreateImageId(), feature.getCreateLargeImageId(), feature);
		compartment.addToolEntry(objectCreationToolEntry);
	}

	protected abstract ICreateFeature getCreateFeatureFor(EClass childClass, String label, String description);

	@Override
	public IContextButtonPadData getContextButtonPad(IPictogramElementContext context)
	{
		IContextButtonPadData data = super.getContextButtonPad(context);
		PictogramElement pe = context.getPictogramElement();
		// Adds the generic delete button to the buttons the base class returns.
		setGenericContextButtons(data, pe, CONTEXT_BUTTON_DELETE);
		CustomContext cc = new CustomContext(new PictogramElement[] { pe });
		// The clicked element is both the selected and the inner element, so custom features see
		// it either way.
		cc.setInnerPictogramElement(pe);
		ICustomFeature[] cf = getFeatureProvider().getCustomFeatures(cc);
		if (cf.length < 1)
			return data;
		// Each custom feature returned for this context becomes a domain-specific button sharing
		// the same context.
		for (ICustomFeature iCustomFeature : cf) {
			ContextButtonEntry entry = new ContextButtonEntry(iCustomFeature, cc);
			data.getDomainSpecificContextButtons().add(entry);
		}
		return data;
	}
	
	@Override
	public IContextMenuEntry[] getContextMenu(ICustomContext context)
	{
		List<IContextMenuEntry> menuEntries = new ArrayList<>();
		// Base-class entries come first, then the node-diagram entries from addContextMenuItems.
		menuEntries.addAll(Arrays.asList(super.getContextMenu(context)));
		addContextMenuItems(context, menuEntries);
		return menuEntries.toArray(new IContextMenuEntry[0]);
	}

	protected void addContextMenuItems(ICustomContext context, List<IContextMenuEntry> menuEntries)
	{
		// The incoming-references menu appears only when a NodeContainer is found, while the
		// navigator entry is always added.
		addMenuEntriesForIncomingReferences(context, menuEntries);
		menuEntries.add(new SelectInNavigatorMenu(getFeatureProvider(), context));
	}

	private void addMenuEntriesForIncomingReferences(ICustomContext context, List<IContextMenuEntry> menuEntries)
	{
		NodeContainer nc = findNodeContainer(context);
		if (nc != null) {
			Set<MOAO> references = findIncomingReferences(nc);
			menuEntries.add(new IncomingReferencesContextMenu(context, nc, references, getFeatureProvider()));
		}
	}

	private NodeContainer findNodeContainer(ICustomContext customContext)
	{
		// TODO: Is there an easier way to find the NodeContainer?
		
		PictogramElement[] pictogramElements = customContext.getPictogramElements();
		// Only the first selected element is considered, and only when it is a ContainerShape.
		if (pictogramElements.length > 0 && pictogramElements[0] instanceof ContainerShape) {
			ContainerShape diagram = (ContainerShape) pictogramElements[0];
			List<MOAO> moaos = DiagramUtil.toMOAOs(diagram);
			if (moaos.size() > 0) {
				// Takes the first model object linked to the shape and returns it or its nearest
				// ancestor of type NodeContainer; a shape with no linked object yields null.
				return (NodeContainer) MOAOUtil.findMOAOorParentOfClass(moaos.get(0), NodeContainer.class);
			}
		}
		return null;
	}

	/**
	 * Find all incoming references to the given node container.
	 */
	private Set<MOAO> findIncomingReferences(NodeContainer nodeContainer)
	{
		// Searches the whole workspace for objects that refer to the container.
		Collection<MOAO> incoming = MOAOUtil.getIncomingReferences(nodeContainer, SIMAFactory.eINSTANCE.getWorkspace());
		// LinkedHashSet drops duplicates while keeping first-seen order, so two referrers inside
		// the same NodeContainer yield one entry.
		Set<MOAO> references = new LinkedHashSet<>();
		for (MOAO moao : incoming) {
			MOAO ref = findMOAOWithEditor(moao);
			// Referrers for which no editable owner can be found are left out.
			if (ref != null)
				references.add(ref);
		}
		return references;
	}

	private MOAO findMOAOWithEditor(MOAO moao)
	{
		// Try node container parents first
		NodeContainer nodeContainerParent = (NodeContainer) MOAOUtil.findParentOfClass(moao, NodeContainer.class);
		// An enclosing NodeContainer wins even when the object itself has an editor.
		if (nodeContainerParent != null)
			return nodeContainerParent;

		// Use this object if it has an editor
		if (EditorUtil.hasEditor(moao))
			return moao;

		// Search for parent which can have editor
		EObject container = moao.eContainer();
		// Climbs one eContainer level per call and returns null once the container is not a MOAO,
		// such as at the root.
		if (container instanceof MOAO)
			return findMOAOWithEditor((MOAO) container);

		return null;
	}
	
	@Override
	public IDecorator[] getDecorators(PictogramElement pe)
	{
		List<IDecorator> decorators = new ArrayList<>();
		IFeatureProvider featureProvider = getFeatureProvider();
		// The business object decides which decorators apply, so subclasses can extend
		// addDecorators by type.
		Object businessObject = featureProvider.getBusinessObjectForPictogramElement(pe);
		addDecorators(decorators, pe, businessObject);
		return decorators.toArray(new IDecorator[0]);
	}
	
	protected void addDecorators(List<IDecorator> decorators, PictogramElement pe, Object businessObject)
	{
		// Nodes get validation decorators only; any other element keeps the base class's
		// decorators.
		if (businessObject instanceof Node) {
			addDecorator(decorators, (Node) businessObject);
		} else
			decorators.addAll(Arrays.asList(super.getDecorators(pe)));
	}

	protected void addDecorator(List<IDecorator> decorators, Node node)
	{
		// Places decorators at the node's right edge less 12 pixels and 3 pixels from the top; for
		// example, a node 100 wide gives x = 88.
		int xPos = style.getNodeShapeWidth(node) - WIDTH_OF_PICTOGRAM_WITH_MARGIN;
		int yPos = 3;
		List<IDecorator> validationDecorators = new DiagramValidationDecorator().createValidationDecorators(node, xPos, yPos);
		decorators.addAll(validationDecorators);
	}

	@Override
	public ICustomFeature getDoubleClickFeature(IDoubleClickContext context)
	{
		// A new EditMOAODetailsFeature is tried first, and when it cannot run for this context the
		// default double-click feature applies.
		ICustomFeature customFeature = new EditMOAODetailsFeature(getFeatureProvider()); 
		if (customFeature.canExecute(context))
			return customFeature;
		else
			return super.getDoubleClickFeature(context);
	}

	@Override
	public IConnectionSelectionInfo getSelectionInfoForConnection(Connection connection)
	{
		// Don't show handles on connection
		return new ConnectionSelectionInfoImpl();
	}

	@Override
	public IShapeSelectionInfo getSelectionInfoForShape(Shape shape)
	{
		// Don't show handles on shape
		return new ShapeSelectionInfoImpl();
	}

	@Override
	public boolean isDefaultBendPointRenderingActive()
	{
		return false;
	}
}
