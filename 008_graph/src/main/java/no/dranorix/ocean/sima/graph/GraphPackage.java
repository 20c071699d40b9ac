package no.dranorix.ocean.sima.graph;

import no.dranorix.ocean.sima.graph.impl.GraphPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see no.dranorix.ocean.sima.graph.GraphFactory
 * @model kind="package"
 * @generated
 */
public interface GraphPackage extends EPackage {
    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "graph";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://marintek.no/schemas/sima/graph/r5";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "graph";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    GraphPackage eINSTANCE = GraphPackageImpl.init();

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.Positionable <em>Positionable</em>}' interface.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.Positionable
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getPositionable()
     * @generated
     */
    int POSITIONABLE = 0;

    /**
     * The feature id for the '<em><b>X</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POSITIONABLE__X = 0;

    /**
     * The feature id for the '<em><b>Y</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POSITIONABLE__Y = 1;

    /**
     * The number of structural features of the '<em>Positionable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POSITIONABLE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.Resizeable <em>Resizeable</em>}' interface.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.Resizeable
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getResizeable()
     * @generated
     */
    int RESIZEABLE = 1;

    /**
     * The feature id for the '<em><b>H</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int RESIZEABLE__H = 0;

    /**
     * The feature id for the '<em><b>W</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int RESIZEABLE__W = 1;

    /**
     * The number of structural features of the '<em>Resizeable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int RESIZEABLE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.Node <em>Node</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.Node
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getNode()
     * @generated
     */
    int NODE = 2;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Scriptable Values</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE__SCRIPTABLE_VALUES = 1;

    /**
     * The feature id for the '<em><b>X</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE__X = 2;

    /**
     * The feature id for the '<em><b>Y</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE__Y = 3;

    /**
     * The number of structural features of the '<em>Node</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.Slot <em>Slot</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.Slot
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getSlot()
     * @generated
     */
    int SLOT = 3;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SLOT__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Scriptable Values</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SLOT__SCRIPTABLE_VALUES = 1;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SLOT__NAME = 2;

    /**
     * The number of structural features of the '<em>Slot</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SLOT_FEATURE_COUNT = 3;

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.NodeInputSlot <em>Node Input Slot</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.NodeInputSlot
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getNodeInputSlot()
     * @generated
     */
    int NODE_INPUT_SLOT = 4;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_INPUT_SLOT__DESCRIPTION = SLOT__DESCRIPTION;

    /**
     * The feature id for the '<em><b>Scriptable Values</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_INPUT_SLOT__SCRIPTABLE_VALUES = SLOT__SCRIPTABLE_VALUES;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_INPUT_SLOT__NAME = SLOT__NAME;

    /**
     * The number of structural features of the '<em>Node Input Slot</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_INPUT_SLOT_FEATURE_COUNT = SLOT_FEATURE_COUNT + 0;

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.NodeOutputSlot <em>Node Output Slot</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.NodeOutputSlot
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getNodeOutputSlot()
     * @generated
     */
    int NODE_OUTPUT_SLOT = 5;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_OUTPUT_SLOT__DESCRIPTION = SLOT__DESCRIPTION;

    /**
     * The feature id for the '<em><b>Scriptable Values</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_OUTPUT_SLOT__SCRIPTABLE_VALUES = SLOT__SCRIPTABLE_VALUES;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_OUTPUT_SLOT__NAME = SLOT__NAME;

    /**
     * The number of structural features of the '<em>Node Output Slot</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_OUTPUT_SLOT_FEATURE_COUNT = SLOT_FEATURE_COUNT + 0;

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.Connection <em>Connection</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.Connection
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getConnection()
     * @generated
     */
    int CONNECTION = 6;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Scriptable Values</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION__SCRIPTABLE_VALUES = 1;

    /**
     * The number of structural features of the '<em>Connection</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.NodeContainer <em>Node Container</em>}' interface.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.NodeContainer
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getNodeContainer()
     * @generated
     */
    int NODE_CONTAINER = 7;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_CONTAINER__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Scriptable Values</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_CONTAINER__SCRIPTABLE_VALUES = 1;

    /**
     * The number of structural features of the '<em>Node Container</em>' interface.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int NODE_CONTAINER_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.Point <em>Point</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.Point
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getPoint()
     * @generated
     */
    int POINT = 8;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POINT__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Scriptable Values</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POINT__SCRIPTABLE_VALUES = 1;

    /**
     * The feature id for the '<em><b>X</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POINT__X = 2;

    /**
     * The feature id for the '<em><b>Y</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POINT__Y = 3;

    /**
     * The number of structural features of the '<em>Point</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POINT_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link no.dranorix.ocean.sima.graph.PointContainer <em>Point Container</em>}' interface.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see no.dranorix.ocean.sima.graph.PointContainer
     * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getPointContainer()
     * @generated
     */
    int POINT_CONTAINER = 9;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POINT_CONTAINER__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Scriptable Values</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POINT_CONTAINER__SCRIPTABLE_VALUES = 1;

    /**
     * The feature id for the '<em><b>Points</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POINT_CONTAINER__POINTS = 2;

    /**
     * The number of structural features of the '<em>Point Container</em>' interface.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int POINT_CONTAINER_FEATURE_COUNT = 3;

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.Positionable <em>Positionable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Positionable</em>'.
     * @see no.dranorix.ocean.sima.graph.Positionable
     * @generated
     */
    EClass getPositionable();

    /**
     * Returns the meta object for the attribute '{@link no.dranorix.ocean.sima.graph.Positionable#getX <em>X</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>X</em>'.
     * @see no.dranorix.ocean.sima.graph.Positionable#getX()
     * @see #getPositionable()
     * @generated
     */
    EAttribute getPositionable_X();

    /**
     * Returns the meta object for the attribute '{@link no.dranorix.ocean.sima.graph.Positionable#getY <em>Y</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Y</em>'.
     * @see no.dranorix.ocean.sima.graph.Positionable#getY()
     * @see #getPositionable()
     * @generated
     */
    EAttribute getPositionable_Y();

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.Resizeable <em>Resizeable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Resizeable</em>'.
     * @see no.dranorix.ocean.sima.graph.Resizeable
     * @generated
     */
    EClass getResizeable();

    /**
     * Returns the meta object for the attribute '{@link no.dranorix.ocean.sima.graph.Resizeable#getH <em>H</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>H</em>'.
     * @see no.dranorix.ocean.sima.graph.Resizeable#getH()
     * @see #getResizeable()
     * @generated
     */
    EAttribute getResizeable_H();

    /**
     * Returns the meta object for the attribute '{@link no.dranorix.ocean.sima.graph.Resizeable#getW <em>W</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>W</em>'.
     * @see no.dranorix.ocean.sima.graph.Resizeable#getW()
     * @see #getResizeable()
     * @generated
     */
    EAttribute getResizeable_W();

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.Node <em>Node</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Node</em>'.
     * @see no.dranorix.ocean.sima.graph.Node
     * @generated
     */
    EClass getNode();

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.Slot <em>Slot</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Slot</em>'.
     * @see no.dranorix.ocean.sima.graph.Slot
     * @generated
     */
    EClass getSlot();

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.NodeInputSlot <em>Node Input Slot</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Node Input Slot</em>'.
     * @see no.dranorix.ocean.sima.graph.NodeInputSlot
     * @generated
     */
    EClass getNodeInputSlot();

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.NodeOutputSlot <em>Node Output Slot</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Node Output Slot</em>'.
     * @see no.dranorix.ocean.sima.graph.NodeOutputSlot
     * @generated
     */
    EClass getNodeOutputSlot();

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.Connection <em>Connection</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Connection</em>'.
     * @see no.dranorix.ocean.sima.graph.Connection
     * @generated
     */
    EClass getConnection();

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.NodeContainer <em>Node Container</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Node Container</em>'.
     * @see no.dranorix.ocean.sima.graph.NodeContainer
     * @generated
     */
    EClass getNodeContainer();

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.Point <em>Point</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Point</em>'.
     * @see no.dranorix.ocean.sima.graph.Point
     * @generated
     */
    EClass getPoint();

    /**
     * Returns the meta object for the attribute '{@link no.dranorix.ocean.sima.graph.Point#getX <em>X</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>X</em>'.
     * @see no.dranorix.ocean.sima.graph.Point#getX()
     * @see #getPoint()
     * @generated
     */
    EAttribute getPoint_X();

    /**
     * Returns the meta object for the attribute '{@link no.dranorix.ocean.sima.graph.Point#getY <em>Y</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Y</em>'.
     * @see no.dranorix.ocean.sima.graph.Point#getY()
     * @see #getPoint()
     * @generated
     */
    EAttribute getPoint_Y();

    /**
     * Returns the meta object for class '{@link no.dranorix.ocean.sima.graph.PointContainer <em>Point Container</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Point Container</em>'.
     * @see no.dranorix.ocean.sima.graph.PointContainer
     * @generated
     */
    EClass getPointContainer();

    /**
     * Returns the meta object for the containment reference list '{@link no.dranorix.ocean.sima.graph.PointContainer#getPoints <em>Points</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Points</em>'.
     * @see no.dranorix.ocean.sima.graph.PointContainer#getPoints()
     * @see #getPointContainer()
     * @generated
     */
    EReference getPointContainer_Points();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    GraphFactory getGraphFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.Positionable <em>Positionable</em>}' interface.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.Positionable
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getPositionable()
         * @generated
         */
        EClass POSITIONABLE = eINSTANCE.getPositionable();

        /**
         * The meta object literal for the '<em><b>X</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute POSITIONABLE__X = eINSTANCE.getPositionable_X();

        /**
         * The meta object literal for the '<em><b>Y</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute POSITIONABLE__Y = eINSTANCE.getPositionable_Y();

        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.Resizeable <em>Resizeable</em>}' interface.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.Resizeable
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getResizeable()
         * @generated
         */
        EClass RESIZEABLE = eINSTANCE.getResizeable();

        /**
         * The meta object literal for the '<em><b>H</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute RESIZEABLE__H = eINSTANCE.getResizeable_H();

        /**
         * The meta object literal for the '<em><b>W</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute RESIZEABLE__W = eINSTANCE.getResizeable_W();

        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.Node <em>Node</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.Node
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getNode()
         * @generated
         */
        EClass NODE = eINSTANCE.getNode();

        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.Slot <em>Slot</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.Slot
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getSlot()
         * @generated
         */
        EClass SLOT = eINSTANCE.getSlot();

        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.NodeInputSlot <em>Node Input Slot</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.NodeInputSlot
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getNodeInputSlot()
         * @generated
         */
        EClass NODE_INPUT_SLOT = eINSTANCE.getNodeInputSlot();

        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.NodeOutputSlot <em>Node Output Slot</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.NodeOutputSlot
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getNodeOutputSlot()
         * @generated
         */
        EClass NODE_OUTPUT_SLOT = eINSTANCE.getNodeOutputSlot();

        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.Connection <em>Connection</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.Connection
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getConnection()
         * @generated
         */
        EClass CONNECTION = eINSTANCE.getConnection();

        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.NodeContainer <em>Node Container</em>}' interface.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.NodeContainer
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getNodeContainer()
         * @generated
         */
        EClass NODE_CONTAINER = eINSTANCE.getNodeContainer();

        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.Point <em>Point</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.Point
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getPoint()
         * @generated
         */
        EClass POINT = eINSTANCE.getPoint();

        /**
         * The meta object literal for the '<em><b>X</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute POINT__X = eINSTANCE.getPoint_X();

        /**
         * The meta object literal for the '<em><b>Y</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute POINT__Y = eINSTANCE.getPoint_Y();

        /**
         * The meta object literal for the '{@link no.dranorix.ocean.sima.graph.PointContainer <em>Point Container</em>}' interface.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see no.dranorix.ocean.sima.graph.PointContainer
         * @see no.dranorix.ocean.sima.graph.impl.GraphPackageImpl#getPointContainer()
         * @generated
         */
        EClass POINT_CONTAINER = eINSTANCE.getPointContainer();

        /**
         * The meta object literal for the '<em><b>Points</b></em>' containment reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference POINT_CONTAINER__POINTS = eINSTANCE.getPointContainer_Points();

    }

} //GraphPackage
