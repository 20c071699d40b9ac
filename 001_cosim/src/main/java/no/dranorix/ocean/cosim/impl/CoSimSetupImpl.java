package no.dranorix.ocean.cosim.impl;

import java.util.Collection;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.FMUConnection;
import no.dranorix.ocean.cosim.SimNode;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Co Sim Setup</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.CoSimSetupImpl#getNodes <em>Nodes</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.CoSimSetupImpl#getConnections <em>Connections</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CoSimSetupImpl extends MOAOImpl implements CoSimSetup {
	/**
	 * The cached value of the '{@link #getNodes() <em>Nodes</em>}' containment reference list.
	 * @generated
	 * @ordered
	 */
	protected EList<SimNode> nodes;

	/**
	 * The cached value of the '{@link #getConnections() <em>Connections</em>}' containment reference list.
	 * @generated
	 * @ordered
	 */
	protected EList<FMUConnection> connections;

	/**
	 * @generated
	 */
	protected CoSimSetupImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.CO_SIM_SETUP;
	}

	/**
	 * @generated
	 */
	@Override
	public EList<SimNode> getNodes() {
		if (nodes == null) {
			nodes = new EObjectContainmentEList<SimNode>(SimNode.class, this, 2);
		}
		return nodes;
	}

	/**
	 * @generated
	 */
	@Override
	public EList<FMUConnection> getConnections() {
		if (connections == null) {
			connections = new EObjectContainmentEList<FMUConnection>(FMUConnection.class, this, 3);
		}
		return connections;
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<?>)getNodes()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList<?>)getConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getNodes();
			case 3:
				return getConnections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				getNodes().clear();
				getNodes().addAll((Collection<? extends SimNode>)newValue);
				return;
			case 3:
				getConnections().clear();
				getConnections().addAll((Collection<? extends FMUConnection>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				getNodes().clear();
				return;
			case 3:
				getConnections().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return nodes != null && !nodes.isEmpty();
			case 3:
				return connections != null && !connections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CoSimSetupImpl
