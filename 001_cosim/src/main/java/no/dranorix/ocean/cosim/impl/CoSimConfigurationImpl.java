package no.dranorix.ocean.cosim.impl;

import no.marintek.sima.Named;
import no.marintek.sima.NamedObject;
import no.marintek.sima.SFile;
import no.marintek.sima.impl.ConditionImpl;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.CoSimSetup;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Co Sim Configuration</b></em>'. A new
 * configuration holds an empty setup.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.CoSimConfigurationImpl#getName <em>Name</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.CoSimConfigurationImpl#getStartTime <em>Start Time</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.CoSimConfigurationImpl#getBaseStepSize <em>Base Step Size</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.CoSimConfigurationImpl#getDuration <em>Duration</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.CoSimConfigurationImpl#getSetup <em>Setup</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.CoSimConfigurationImpl#getLogFilePath <em>Log File Path</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CoSimConfigurationImpl extends ConditionImpl implements CoSimConfiguration {
	/**
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * @generated
	 * @ordered
	 */
	protected static final double START_TIME_EDEFAULT = 0.0;

	/**
	 * @generated
	 * @ordered
	 */
	protected double startTime = START_TIME_EDEFAULT;

	/**
	 * @generated
	 * @ordered
	 */
	protected static final double BASE_STEP_SIZE_EDEFAULT = 0.1;

	/**
	 * @generated
	 * @ordered
	 */
	protected double baseStepSize = BASE_STEP_SIZE_EDEFAULT;

	/**
	 * @generated
	 * @ordered
	 */
	protected static final double DURATION_EDEFAULT = 10.0;

	/**
	 * @generated
	 * @ordered
	 */
	protected double duration = DURATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSetup() <em>Setup</em>}' containment reference.
	 * @generated
	 * @ordered
	 */
	protected CoSimSetup setup;

	/**
	 * @generated
	 * @ordered
	 */
	protected static final SFile LOG_FILE_PATH_EDEFAULT = null;

	/**
	 * @generated
	 * @ordered
	 */
	protected SFile logFilePath = LOG_FILE_PATH_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * The setup is created here, so callers never see a configuration without one.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected CoSimConfigurationImpl() {
		super();
		setSetup(CoSimFactory.eINSTANCE.createCoSimSetup());
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.CO_SIM_CONFIGURATION;
	}

	/**
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldName, name));
	}

	/**
	 * @generated
	 */
	@Override
	public double getStartTime() {
		return startTime;
	}

	/**
	 * @generated
	 */
	@Override
	public void setStartTime(double newStartTime) {
		double oldStartTime = startTime;
		startTime = newStartTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldStartTime, startTime));
	}

	/**
	 * @generated
	 */
	@Override
	public double getBaseStepSize() {
		return baseStepSize;
	}

	/**
	 * @generated
	 */
	@Override
	public void setBaseStepSize(double newBaseStepSize) {
		double oldBaseStepSize = baseStepSize;
		baseStepSize = newBaseStepSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldBaseStepSize, baseStepSize));
	}

	/**
	 * @generated
	 */
	@Override
	public double getDuration() {
		return duration;
	}

	/**
	 * @generated
	 */
	@Override
	public void setDuration(double newDuration) {
		double oldDuration = duration;
		duration = newDuration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDuration, duration));
	}

	/**
	 * @generated
	 */
	@Override
	public CoSimSetup getSetup() {
		return setup;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetSetup(CoSimSetup newSetup, NotificationChain msgs) {
		CoSimSetup oldSetup = setup;
		setup = newSetup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldSetup, newSetup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setSetup(CoSimSetup newSetup) {
		if (newSetup != setup) {
			NotificationChain msgs = null;
			if (setup != null)
				msgs = ((InternalEObject)setup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newSetup != null)
				msgs = ((InternalEObject)newSetup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetSetup(newSetup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newSetup, newSetup));
	}

	/**
	 * @generated
	 */
	@Override
	public SFile getLogFilePath() {
		return logFilePath;
	}

	/**
	 * @generated
	 */
	@Override
	public void setLogFilePath(SFile newLogFilePath) {
		SFile oldLogFilePath = logFilePath;
		logFilePath = newLogFilePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLogFilePath, logFilePath));
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return basicSetSetup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getName();
			case 5:
				return getStartTime();
			case 6:
				return getBaseStepSize();
			case 7:
				return getDuration();
			case 8:
				return getSetup();
			case 9:
				return getLogFilePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setName((String)newValue);
				return;
			case 5:
				setStartTime((Double)newValue);
				return;
			case 6:
				setBaseStepSize((Double)newValue);
				return;
			case 7:
				setDuration((Double)newValue);
				return;
			case 8:
				setSetup((CoSimSetup)newValue);
				return;
			case 9:
				setLogFilePath((SFile)newValue);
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
			case 4:
				setName(NAME_EDEFAULT);
				return;
			case 5:
				setStartTime(START_TIME_EDEFAULT);
				return;
			case 6:
				setBaseStepSize(BASE_STEP_SIZE_EDEFAULT);
				return;
			case 7:
				setDuration(DURATION_EDEFAULT);
				return;
			case 8:
				setSetup((CoSimSetup)null);
				return;
			case 9:
				setLogFilePath(LOG_FILE_PATH_EDEFAULT);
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
			case 4:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 5:
				return startTime != START_TIME_EDEFAULT;
			case 6:
				return baseStepSize != BASE_STEP_SIZE_EDEFAULT;
			case 7:
				return duration != DURATION_EDEFAULT;
			case 8:
				return setup != null;
			case 9:
				return LOG_FILE_PATH_EDEFAULT == null ? logFilePath != null : !LOG_FILE_PATH_EDEFAULT.equals(logFilePath);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Named.class) {
			switch (derivedFeatureID) {
				case 4: return 2;
				default: return -1;
			}
		}
		if (baseClass == NamedObject.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Named.class) {
			switch (baseFeatureID) {
				case 2: return 4;
				default: return -1;
			}
		}
		if (baseClass == NamedObject.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", startTime: ");
		result.append(startTime);
		result.append(", baseStepSize: ");
		result.append(baseStepSize);
		result.append(", duration: ");
		result.append(duration);
		result.append(", logFilePath: ");
		result.append(logFilePath);
		result.append(')');
		return result.toString();
	}

} //CoSimConfigurationImpl
