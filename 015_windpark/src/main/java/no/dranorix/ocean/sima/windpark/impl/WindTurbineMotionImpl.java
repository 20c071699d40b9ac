package no.dranorix.ocean.sima.windpark.impl;

import no.marintek.sima.SFile;
import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.sima.windpark.MotionType;
import no.dranorix.ocean.sima.windpark.WindParkTurbine;
import no.dranorix.ocean.sima.windpark.WindTurbineMotion;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Wind Turbine Motion</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindTurbineMotionImpl#getTurbine
 *   <em>Turbine</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindTurbineMotionImpl#getTimeColumn
 *   <em>Time Column</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindTurbineMotionImpl#getShaftDirectionColumn
 *   <em>Shaft Direction Column</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindTurbineMotionImpl#getMotionType
 *   <em>Motion Type</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindTurbineMotionImpl#getFile
 *   <em>File</em>}</li>
 * </ul>
 * </p>
 */
public class WindTurbineMotionImpl extends MOAOImpl implements WindTurbineMotion {
	/**
	 * The cached value of the '{@link #getTurbine() <em>Turbine</em>}' reference.
	 * 
	 * @see #getTurbine()
	 */
	protected WindParkTurbine turbine;

	/**
	 * The default value of the '{@link #getTimeColumn() <em>Time Column</em>}' attribute.
	 * 
	 * @see #getTimeColumn()
	 */
	protected static final int TIME_COLUMN_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTimeColumn() <em>Time Column</em>}' attribute.
	 * 
	 * @see #getTimeColumn()
	 */
	protected int timeColumn = TIME_COLUMN_EDEFAULT;

	/**
	 * The default value of the '{@link #getShaftDirectionColumn() <em>Shaft Direction Column</em>}'
	 * attribute.
	 * 
	 * @see #getShaftDirectionColumn()
	 */
	protected static final int SHAFT_DIRECTION_COLUMN_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getShaftDirectionColumn() <em>Shaft Direction Column</em>}'
	 * attribute.
	 * 
	 * @see #getShaftDirectionColumn()
	 */
	protected int shaftDirectionColumn = SHAFT_DIRECTION_COLUMN_EDEFAULT;

	/**
	 * The default value of the '{@link #getMotionType() <em>Motion Type</em>}' attribute.
	 * 
	 * @see #getMotionType()
	 */
	protected static final MotionType MOTION_TYPE_EDEFAULT = MotionType.POSI;

	/**
	 * The cached value of the '{@link #getMotionType() <em>Motion Type</em>}' attribute.
	 * 
	 * @see #getMotionType()
	 */
	protected MotionType motionType = MOTION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFile() <em>File</em>}' attribute.
	 * 
	 * @see #getFile()
	 */
	protected static final SFile FILE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFile() <em>File</em>}' attribute.
	 * 
	 * @see #getFile()
	 */
	protected SFile file = FILE_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot call new on it directly.
	 */
	protected WindTurbineMotionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WindparkPackage.Literals.WIND_TURBINE_MOTION;
	}

	public WindParkTurbine getTurbine() {
		// Resolves a proxy turbine lazily and caches the result. RESOLVE (feature 2) is sent only
		// if the resolved object differs from the proxy.
		if (turbine != null && turbine.eIsProxy()) {
			InternalEObject oldTurbine = (InternalEObject)turbine;
			turbine = (WindParkTurbine)eResolveProxy(oldTurbine);
			if (turbine != oldTurbine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2, oldTurbine, turbine));
			}
		}
		return turbine;
	}

	/**
	 * Returns the cached reference without resolving, so it may be a proxy. eGet uses it when
	 * resolve is false.
	 */
	public WindParkTurbine basicGetTurbine() {
		return turbine;
	}

	public void setTurbine(WindParkTurbine newTurbine) {
		WindParkTurbine oldTurbine = turbine;
		turbine = newTurbine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldTurbine, turbine));
	}

	public int getTimeColumn() {
		return timeColumn;
	}

	public void setTimeColumn(int newTimeColumn) {
		int oldTimeColumn = timeColumn;
		timeColumn = newTimeColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldTimeColumn, timeColumn));
	}

	public int getShaftDirectionColumn() {
		return shaftDirectionColumn;
	}

	public void setShaftDirectionColumn(int newShaftDirectionColumn) {
		int oldShaftDirectionColumn = shaftDirectionColumn;
		shaftDirectionColumn = newShaftDirectionColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldShaftDirectionColumn, shaftDirectionColumn));
	}

	public MotionType getMotionType() {
		return motionType;
	}

	public void setMotionType(MotionType newMotionType) {
		MotionType oldMotionType = motionType;
		// Null falls back to POSI, so motionType is never null.
		motionType = newMotionType == null ? MOTION_TYPE_EDEFAULT : newMotionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldMotionType, motionType));
	}

	public SFile getFile() {
		return file;
	}

	public void setFile(SFile newFile) {
		SFile oldFile = file;
		file = newFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldFile, file));
	}

	// Feature IDs: 2 turbine, 3 timeColumn, 4 shaftDirectionColumn, 5 motionType, 6 file
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs here start at 2. Lower or unknown IDs go to MOAOImpl.
		switch (featureID) {
			case 2:
				if (resolve) return getTurbine();
				return basicGetTurbine();
			case 3:
				return getTimeColumn();
			case 4:
				return getShaftDirectionColumn();
			case 5:
				return getMotionType();
			case 6:
				return getFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setTurbine((WindParkTurbine)newValue);
				return;
			case 3:
				// The Integer casts unbox, so a null value throws NullPointerException. eUnset
				// resets the column to 0 instead.
				setTimeColumn((Integer)newValue);
				return;
			case 4:
				setShaftDirectionColumn((Integer)newValue);
				return;
			case 5:
				setMotionType((MotionType)newValue);
				return;
			case 6:
				setFile((SFile)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unsetting clears the reference to null and does not resolve it first.
				setTurbine((WindParkTurbine)null);
				return;
			case 3:
				setTimeColumn(TIME_COLUMN_EDEFAULT);
				return;
			case 4:
				setShaftDirectionColumn(SHAFT_DIRECTION_COLUMN_EDEFAULT);
				return;
			case 5:
				setMotionType(MOTION_TYPE_EDEFAULT);
				return;
			case 6:
				setFile(FILE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return turbine != null;
			case 3:
				// Column 0 is the default, so explicitly choosing column 0 reads as unset.
				return timeColumn != TIME_COLUMN_EDEFAULT;
			case 4:
				return shaftDirectionColumn != SHAFT_DIRECTION_COLUMN_EDEFAULT;
			case 5:
				// Explicitly set POSI cannot be told apart from the default.
				return motionType != MOTION_TYPE_EDEFAULT;
			case 6:
				// FILE_EDEFAULT is null, so this reduces to file != null. The equals branch
				// matters only if the default becomes non-null.
				return FILE_EDEFAULT == null ? file != null : !FILE_EDEFAULT.equals(file);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// The turbine reference is left out of the text, so no proxy is resolved just for
		// printing.
		result.append(" (timeColumn: ");
		result.append(timeColumn);
		result.append(", shaftDirectionColumn: ");
		result.append(shaftDirectionColumn);
		result.append(", motionType: ");
		result.append(motionType);
		result.append(", file: ");
		result.append(file);
		result.append(')');
		return result.toString();
	}

} // WindTurbineMotionImpl
