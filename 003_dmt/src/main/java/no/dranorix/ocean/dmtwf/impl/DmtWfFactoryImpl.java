package no.dranorix.ocean.dmtwf.impl;

import no.dranorix.ocean.dmtwf.DmtWfFactory;
import no.dranorix.ocean.dmtwf.DmtWfPackage;
import no.dranorix.ocean.dmtwf.EntitySignal;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class DmtWfFactoryImpl extends EFactoryImpl implements DmtWfFactory {
	public static DmtWfFactory init() {
		try {
			DmtWfFactory theDmtWfFactory = (DmtWfFactory)EPackage.Registry.INSTANCE.getEFactory(DmtWfPackage.eNS_URI);
			if (theDmtWfFactory != null) {
				return theDmtWfFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DmtWfFactoryImpl();
	}

	public DmtWfFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case DmtWfPackage.ENTITY_SIGNAL: return createEntitySignal();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public EntitySignal createEntitySignal() {
		EntitySignalImpl entitySignal = new EntitySignalImpl();
		return entitySignal;
	}

	public DmtWfPackage getDmtWfPackage() {
		return (DmtWfPackage)getEPackage();
	}

} // DmtWfFactoryImpl
