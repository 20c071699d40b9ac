package no.dranorix.ocean.sima.windpark.impl;

import java.util.Collection;
import java.util.Map;

import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.impl.NamedObjectImpl;
import no.marintek.sima.util.SIMAValidator;
import no.dranorix.ocean.sima.windpark.BladeElement;
import no.dranorix.ocean.sima.windpark.PerformanceRelationItem;
import no.dranorix.ocean.sima.windpark.TurbineDirection;
import no.dranorix.ocean.sima.windpark.WindTurbineType;
import no.dranorix.ocean.sima.windpark.WindparkPackage;
import no.dranorix.ocean.sima.windpark.YawPerformanceRelation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Wind Turbine Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getAirfoilDatabaseFilename
 * <em>Airfoil Database Filename</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getDirection
 * <em>Direction</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getOuterRadius
 * <em>Outer Radius</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getNumberOfBlades
 * <em>Number Of Blades</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getTurbineDirection
 * <em>Turbine Direction</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getBladeElements
 * <em>Blade Elements</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getCutInWindSpeed
 * <em>Cut In Wind Speed</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getCutOutWindSpeed
 * <em>Cut Out Wind Speed</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getYawPerformanceRelations
 * <em>Yaw Performance Relations</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.WindTurbineTypeImpl#getPerformanceRelations
 * <em>Performance Relations</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class WindTurbineTypeImpl extends NamedObjectImpl implements
		WindTurbineType {
	/**
	 * The default value of the '
	 * {@link #getAirfoilDatabaseFilename() <em>Airfoil Database Filename</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAirfoilDatabaseFilename()
	 * @generated
	 * @ordered
	 */
	protected static final SFile AIRFOIL_DATABASE_FILENAME_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link #getAirfoilDatabaseFilename() <em>Airfoil Database Filename</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAirfoilDatabaseFilename()
	 * @generated
	 * @ordered
	 */
	protected SFile airfoilDatabaseFilename = AIRFOIL_DATABASE_FILENAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDirection()
	 * @generated
	 * @ordered
	 */
	protected static final TurbineDirection DIRECTION_EDEFAULT = TurbineDirection.UPWIND;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDirection()
	 * @generated
	 * @ordered
	 */
	protected TurbineDirection direction = DIRECTION_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link #getOuterRadius() <em>Outer Radius</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOuterRadius()
	 * @generated
	 * @ordered
	 */
	protected static final double OUTER_RADIUS_EDEFAULT = 0.0;

	/**
	 * The cached value of the '
	 * {@link #getOuterRadius() <em>Outer Radius</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOuterRadius()
	 * @generated
	 * @ordered
	 */
	protected double outerRadius = OUTER_RADIUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getNumberOfBlades() <em>Number Of
	 * Blades</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNumberOfBlades()
	 * @generated
	 * @ordered
	 */
	protected static final int NUMBER_OF_BLADES_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNumberOfBlades()
	 * <em>Number Of Blades</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getNumberOfBlades()
	 * @generated
	 * @ordered
	 */
	protected int numberOfBlades = NUMBER_OF_BLADES_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link #getTurbineDirection() <em>Turbine Direction</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTurbineDirection()
	 * @generated
	 * @ordered
	 */
	protected static final TurbineDirection TURBINE_DIRECTION_EDEFAULT = TurbineDirection.UPWIND;

	/**
	 * The cached value of the '
	 * {@link #getTurbineDirection() <em>Turbine Direction</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTurbineDirection()
	 * @generated
	 * @ordered
	 */
	protected TurbineDirection turbineDirection = TURBINE_DIRECTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBladeElements() <em>Blade Elements</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getBladeElements()
	 * @generated
	 * @ordered
	 */
	protected EList<BladeElement> bladeElements;

	/**
	 * The default value of the '{@link #getCutInWindSpeed() <em>Cut In Wind Speed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCutInWindSpeed()
	 * @generated
	 * @ordered
	 */
	protected static final double CUT_IN_WIND_SPEED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getCutInWindSpeed() <em>Cut In Wind Speed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCutInWindSpeed()
	 * @generated
	 * @ordered
	 */
	protected double cutInWindSpeed = CUT_IN_WIND_SPEED_EDEFAULT;

	/**
	 * The default value of the '{@link #getCutOutWindSpeed() <em>Cut Out Wind Speed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCutOutWindSpeed()
	 * @generated
	 * @ordered
	 */
	protected static final double CUT_OUT_WIND_SPEED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getCutOutWindSpeed() <em>Cut Out Wind Speed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCutOutWindSpeed()
	 * @generated
	 * @ordered
	 */
	protected double cutOutWindSpeed = CUT_OUT_WIND_SPEED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getYawPerformanceRelations() <em>Yaw Performance Relations</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getYawPerformanceRelations()
	 * @generated
	 * @ordered
	 */
	protected EList<YawPerformanceRelation> yawPerformanceRelations;

	/**
	 * The cached value of the '{@link #getPerformanceRelations() <em>Performance Relations</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPerformanceRelations()
	 * @generated
	 * @ordered
	 */
	protected EList<PerformanceRelationItem> performanceRelations;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected WindTurbineTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return WindparkPackage.Literals.WIND_TURBINE_TYPE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SFile getAirfoilDatabaseFilename() {
		return airfoilDatabaseFilename;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setAirfoilDatabaseFilename(SFile newAirfoilDatabaseFilename) {
		SFile oldAirfoilDatabaseFilename = airfoilDatabaseFilename;
		airfoilDatabaseFilename = newAirfoilDatabaseFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldAirfoilDatabaseFilename, airfoilDatabaseFilename));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public TurbineDirection getDirection() {
		return direction;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDirection(TurbineDirection newDirection) {
		TurbineDirection oldDirection = direction;
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldDirection,
					direction));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public double getOuterRadius() {
		return outerRadius;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setOuterRadius(double newOuterRadius) {
		double oldOuterRadius = outerRadius;
		outerRadius = newOuterRadius;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					oldOuterRadius, outerRadius));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getNumberOfBlades() {
		return numberOfBlades;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setNumberOfBlades(int newNumberOfBlades) {
		int oldNumberOfBlades = numberOfBlades;
		numberOfBlades = newNumberOfBlades;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					oldNumberOfBlades, numberOfBlades));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public TurbineDirection getTurbineDirection() {
		return turbineDirection;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setTurbineDirection(TurbineDirection newTurbineDirection) {
		TurbineDirection oldTurbineDirection = turbineDirection;
		turbineDirection = newTurbineDirection == null ? TURBINE_DIRECTION_EDEFAULT : newTurbineDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTurbineDirection, turbineDirection));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<BladeElement> getBladeElements() {
		if (bladeElements == null) {
			bladeElements = new EObjectContainmentEList<BladeElement>(BladeElement.class, this, 8);
		}
		return bladeElements;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public double getCutInWindSpeed() {
		return cutInWindSpeed;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setCutInWindSpeed(double newCutInWindSpeed) {
		double oldCutInWindSpeed = cutInWindSpeed;
		cutInWindSpeed = newCutInWindSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCutInWindSpeed, cutInWindSpeed));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public double getCutOutWindSpeed() {
		return cutOutWindSpeed;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setCutOutWindSpeed(double newCutOutWindSpeed) {
		double oldCutOutWindSpeed = cutOutWindSpeed;
		cutOutWindSpeed = newCutOutWindSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCutOutWindSpeed, cutOutWindSpeed));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<YawPerformanceRelation> getYawPerformanceRelations() {
		if (yawPerformanceRelations == null) {
			yawPerformanceRelations = new EObjectContainmentEList<YawPerformanceRelation>(YawPerformanceRelation.class, this, 11);
		}
		return yawPerformanceRelations;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<PerformanceRelationItem> getPerformanceRelations() {
		if (performanceRelations == null) {
			performanceRelations = new EObjectContainmentEList<PerformanceRelationItem>(PerformanceRelationItem.class, this, 12);
		}
		return performanceRelations;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return ((InternalEList<?>)getBladeElements()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getYawPerformanceRelations()).basicRemove(otherEnd, msgs);
			case 12:
				return ((InternalEList<?>)getPerformanceRelations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getAirfoilDatabaseFilename();
			case 4:
				return getDirection();
			case 5:
				return getOuterRadius();
			case 6:
				return getNumberOfBlades();
			case 7:
				return getTurbineDirection();
			case 8:
				return getBladeElements();
			case 9:
				return getCutInWindSpeed();
			case 10:
				return getCutOutWindSpeed();
			case 11:
				return getYawPerformanceRelations();
			case 12:
				return getPerformanceRelations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setAirfoilDatabaseFilename((SFile) newValue);
				return;
			case 4:
				setDirection((TurbineDirection) newValue);
				return;
			case 5:
				setOuterRadius((Double) newValue);
				return;
			case 6:
				setNumberOfBlades((Integer) newValue);
				return;
			case 7:
				setTurbineDirection((TurbineDirection)newValue);
				return;
			case 8:
				getBladeElements().clear();
				getBladeElements().addAll((Collection<? extends BladeElement>)newValue);
				return;
			case 9:
				setCutInWindSpeed((Double)newValue);
				return;
			case 10:
				setCutOutWindSpeed((Double)newValue);
				return;
			case 11:
				getYawPerformanceRelations().clear();
				getYawPerformanceRelations().addAll((Collection<? extends YawPerformanceRelation>)newValue);
				return;
			case 12:
				getPerformanceRelations().clear();
				getPerformanceRelations().addAll((Collection<? extends PerformanceRelationItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setAirfoilDatabaseFilename(AIRFOIL_DATABASE_FILENAME_EDEFAULT);
				return;
			case 4:
				setDirection(DIRECTION_EDEFAULT);
				return;
			case 5:
				setOuterRadius(OUTER_RADIUS_EDEFAULT);
				return;
			case 6:
				setNumberOfBlades(NUMBER_OF_BLADES_EDEFAULT);
				return;
			case 7:
				setTurbineDirection(TURBINE_DIRECTION_EDEFAULT);
				return;
			case 8:
				getBladeElements().clear();
				return;
			case 9:
				setCutInWindSpeed(CUT_IN_WIND_SPEED_EDEFAULT);
				return;
			case 10:
				setCutOutWindSpeed(CUT_OUT_WIND_SPEED_EDEFAULT);
				return;
			case 11:
				getYawPerformanceRelations().clear();
				return;
			case 12:
				getPerformanceRelations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return AIRFOIL_DATABASE_FILENAME_EDEFAULT == null ? airfoilDatabaseFilename != null : !AIRFOIL_DATABASE_FILENAME_EDEFAULT.equals(airfoilDatabaseFilename);
			case 4:
				return direction != DIRECTION_EDEFAULT;
			case 5:
				return outerRadius != OUTER_RADIUS_EDEFAULT;
			case 6:
				return numberOfBlades != NUMBER_OF_BLADES_EDEFAULT;
			case 7:
				return turbineDirection != TURBINE_DIRECTION_EDEFAULT;
			case 8:
				return bladeElements != null && !bladeElements.isEmpty();
			case 9:
				return cutInWindSpeed != CUT_IN_WIND_SPEED_EDEFAULT;
			case 10:
				return cutOutWindSpeed != CUT_OUT_WIND_SPEED_EDEFAULT;
			case 11:
				return yawPerformanceRelations != null && !yawPerformanceRelations.isEmpty();
			case 12:
				return performanceRelations != null && !performanceRelations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (airfoilDatabaseFilename: ");
		result.append(airfoilDatabaseFilename);
		result.append(", direction: ");
		result.append(direction);
		result.append(", outerRadius: ");
		result.append(outerRadius);
		result.append(", numberOfBlades: ");
		result.append(numberOfBlades);
		result.append(", turbineDirection: ");
		result.append(turbineDirection);
		result.append(", cutInWindSpeed: ");
		result.append(cutInWindSpeed);
		result.append(", cutOutWindSpeed: ");
		result.append(cutOutWindSpeed);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isValid(DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		isValid &= validateNames(diagnostics);
		isValid &= validatePerformanceData(diagnostics);

		return isValid & super.isValid(diagnostics, context);
	}

	private boolean validateNames(DiagnosticChain diagnostics) {
		boolean isValid = true;
		if(getName() == null || getName().isEmpty()) {
			String message = "Please add a wind turbine type name";
			isValid &= SIMAValidator.createError(this, 
					SIMAPackage.eINSTANCE.getNamed_Name(), message, diagnostics);
		}
		if(getAirfoilDatabaseFilename() == null || 
										getAirfoilDatabaseFilename().getPath().isEmpty()) {
			WindparkPackage pkg = WindparkPackage.eINSTANCE;
			String message = "Please add an airfoil database";
			isValid &= SIMAValidator.createError(this, 
					pkg.getWindTurbineType_AirfoilDatabaseFilename(), message, diagnostics);
		}
		return isValid;
	}

	private boolean validatePerformanceData(DiagnosticChain diagnostics) {
		WindparkPackage pkg = WindparkPackage.eINSTANCE;
		boolean isValid = true;
		if(getCutOutWindSpeed() <= getCutInWindSpeed()) {
			String message = "Cut out wind speed must be greater than cut in wind speed";
			isValid &= SIMAValidator.createError(this, 
					pkg.getWindTurbineType_CutOutWindSpeed(), message, diagnostics);
		}
		return isValid;
	}

} // WindTurbineTypeImpl
