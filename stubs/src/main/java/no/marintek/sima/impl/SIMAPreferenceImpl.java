/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of SIMAPreference.
 */
package no.marintek.sima.impl;

import java.util.List;
import java.util.stream.Collectors;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.SIMAPreference;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SIMAPreference</b></em>'.
 *
 * @generated
 */
public abstract class SIMAPreferenceImpl extends MOAOImpl implements SIMAPreference {
	protected SIMAPreferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.SIMA_PREFERENCE;
	}

	public List<EAttribute> getPreferenceAttributes() {
		return eClass().getEAllAttributes().stream()
				.filter(a -> !SIMAPackage.Literals.MOAO.getEAllAttributes().contains(a)).collect(Collectors.toList());
	}
} // SIMAPreferenceImpl
