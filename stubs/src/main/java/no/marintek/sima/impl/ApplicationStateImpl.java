/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of ApplicationState.
 */
package no.marintek.sima.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import no.marintek.sima.ApplicationState;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.SIMAPreference;
import no.marintek.sima.model.preferences.PreferenceSyncher;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ApplicationState</b></em>'.
 *
 * @generated
 */
public class ApplicationStateImpl extends MOAOImpl implements ApplicationState {
	protected EList<SIMAPreference> preferences;

	protected ApplicationStateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.APPLICATION_STATE;
	}

	public EList<SIMAPreference> getPreferences() {
		if (preferences == null) {
			preferences = new EObjectContainmentEList<SIMAPreference>(SIMAPreference.class, this, SIMAPackage.APPLICATION_STATE__PREFERENCES);
		}
		return preferences;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SIMAPackage.APPLICATION_STATE__PREFERENCES:
				return ((InternalEList<?>)getPreferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.APPLICATION_STATE__PREFERENCES:
				return getPreferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.APPLICATION_STATE__PREFERENCES:
				getPreferences().clear();
				getPreferences().addAll((Collection<? extends SIMAPreference>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.APPLICATION_STATE__PREFERENCES:
				getPreferences().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.APPLICATION_STATE__PREFERENCES:
				return preferences != null && !preferences.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/** The preference object of the class, created with its stored values when first asked for. */
	public SIMAPreference getPreference(EClass eClass) {
		for (SIMAPreference preference : getPreferences()) {
			if (preference.eClass() == eClass) {
				return preference;
			}
		}
		SIMAPreference preference = (SIMAPreference)EcoreUtil.create(eClass);
		new PreferenceSyncher().load(preference);
		getPreferences().add(preference);
		return preference;
	}

	public List<SIMAPreference> getAllPreferences() {
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		if (registry != null) {
			for (IConfigurationElement element : registry.getConfigurationElementsFor("org.eclipse.emf.ecore.generated_package")) {
				EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(element.getAttribute("uri"));
				for (EClassifier classifier : ePackage == null ? List.<EClassifier>of() : ePackage.getEClassifiers()) {
					if (classifier instanceof EClass && !((EClass)classifier).isAbstract()
							&& SIMAPackage.Literals.SIMA_PREFERENCE.isSuperTypeOf((EClass)classifier)) {
						getPreference((EClass)classifier);
					}
				}
			}
		}
		return new ArrayList<SIMAPreference>(getPreferences());
	}
} // ApplicationStateImpl
