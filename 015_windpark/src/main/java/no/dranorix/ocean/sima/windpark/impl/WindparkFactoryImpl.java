/*
 * Creates the windpark model objects and turns enum literals from text into the model's enum
 * constants. init reuses the factory already registered under the package namespace in the global
 * EMF registry, so callers share one instance. create dispatches on a metaclass's classifier ID to
 * the per-class create methods, and each of these only instantiates its Impl class.
 * createFromString handles this package's enums and hands every other data type to EFactoryImpl.
 */
package no.dranorix.ocean.sima.windpark.impl;

import no.dranorix.ocean.sima.windpark.BladeElement;
import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.PerformanceRelationItem;
import no.dranorix.ocean.sima.windpark.TurbulenceBoxScaling;
import no.dranorix.ocean.sima.windpark.WindParkTask;
import no.dranorix.ocean.sima.windpark.WindParkTurbine;
import no.dranorix.ocean.sima.windpark.WindTurbineMotion;
import no.dranorix.ocean.sima.windpark.WindTurbineType;
import no.dranorix.ocean.sima.windpark.WindparkFactory;
import no.dranorix.ocean.sima.windpark.WindparkPackage;
import no.dranorix.ocean.sima.windpark.YawPerformanceRelation;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class WindparkFactoryImpl extends EFactoryImpl implements WindparkFactory {
	/**
	 * Returns the factory registered for the package's namespace URI, or a new one when none is.
	 */
	public static WindparkFactory init() {
		// A failed lookup is logged and treated like a missing registration. This includes a
		// registered factory of another type that fails the cast. In both cases control falls
		// through to a fresh factory that is not registered.
		try {
			WindparkFactory theWindparkFactory = (WindparkFactory)EPackage.Registry.INSTANCE.getEFactory(WindparkPackage.eNS_URI);
			if (theWindparkFactory != null) {
				return theWindparkFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WindparkFactoryImpl();
	}

	public WindparkFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// IDs 0 to 8 are the nine classes declared in WindparkPackage. Every ID from 9 up belongs
		// to one of its enums, for example 28 for ShaftDirection, so those reach default and
		// throw.
		switch (eClass.getClassifierID()) {
			case WindparkPackage.WIND_PARK_TASK: return createWindParkTask();
			case WindparkPackage.GENERATOR: return createGenerator();
			case WindparkPackage.TURBULENCE_BOX_SCALING: return createTurbulenceBoxScaling();
			case WindparkPackage.WIND_TURBINE_TYPE: return createWindTurbineType();
			case WindparkPackage.PERFORMANCE_RELATION_ITEM: return createPerformanceRelationItem();
			case WindparkPackage.WIND_PARK_TURBINE: return createWindParkTurbine();
			case WindparkPackage.WIND_TURBINE_MOTION: return createWindTurbineMotion();
			case WindparkPackage.BLADE_ELEMENT: return createBladeElement();
			case WindparkPackage.YAW_PERFORMANCE_RELATION: return createYawPerformanceRelation();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * An enum value of this package from its literal: the enum constant itself, as the model's
	 * attributes hold it. Other data types and the string form are left to EFactoryImpl.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The literal is looked up by its literal text, not by name or integer value. An unknown
		// string gives a null literal here and the exception below.
		if (eDataType instanceof EEnum && eDataType.getEPackage() == getEPackage()) {
			EEnumLiteral literal = ((EEnum)eDataType).getEEnumLiteralByLiteral(initialValue);
			if (literal == null)
				throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
			// getInstance yields the generated enum constant itself, so callers can compare with
			// ==, as the export test does with assertSame.
			return literal.getInstance();
		}
		return super.createFromString(eDataType, initialValue);
	}

	/**
	 * Each creator returns a new object with its field defaults and no container. The caller adds
	 * it to a parent list, as the export test does with a task's generator list.
	 */
	public WindParkTask createWindParkTask() {
		WindParkTaskImpl windParkTask = new WindParkTaskImpl();
		return windParkTask;
	}

	public Generator createGenerator() {
		GeneratorImpl generator = new GeneratorImpl();
		return generator;
	}

	public TurbulenceBoxScaling createTurbulenceBoxScaling() {
		TurbulenceBoxScalingImpl turbulenceBoxScaling = new TurbulenceBoxScalingImpl();
		return turbulenceBoxScaling;
	}

	public WindTurbineType createWindTurbineType() {
		WindTurbineTypeImpl windTurbineType = new WindTurbineTypeImpl();
		return windTurbineType;
	}

	public PerformanceRelationItem createPerformanceRelationItem() {
		PerformanceRelationItemImpl performanceRelationItem = new PerformanceRelationItemImpl();
		return performanceRelationItem;
	}

	public WindParkTurbine createWindParkTurbine() {
		WindParkTurbineImpl windParkTurbine = new WindParkTurbineImpl();
		return windParkTurbine;
	}

	public WindTurbineMotion createWindTurbineMotion() {
		WindTurbineMotionImpl windTurbineMotion = new WindTurbineMotionImpl();
		return windTurbineMotion;
	}

	public BladeElement createBladeElement() {
		BladeElementImpl bladeElement = new BladeElementImpl();
		return bladeElement;
	}

	public YawPerformanceRelation createYawPerformanceRelation() {
		YawPerformanceRelationImpl yawPerformanceRelation = new YawPerformanceRelationImpl();
		return yawPerformanceRelation;
	}

	/**
	 * The cast holds only while this factory's package is the WindparkPackage.
	 */
	public WindparkPackage getWindparkPackage() {
		return (WindparkPackage)getEPackage();
	}

} //WindparkFactoryImpl
