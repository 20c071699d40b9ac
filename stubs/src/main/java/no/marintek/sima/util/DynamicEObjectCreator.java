/*
 * Stand-in for the host platform's builder of dialog models (no.marintek.sima.util.DynamicEObjectCreator);
 * the host's code is not here. Each field added becomes an attribute of a class made at run time; the
 * object holding the values is made once all fields are added (getInstance).
 */
package no.marintek.sima.util;

import java.io.File;

import no.marintek.sima.MOAO;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EcorePackage;

public class DynamicEObjectCreator {

	/** Whether a file is read or written. */
	public enum FileType {
		Input, Output
	}

	/** The annotation whose details the form-binding library reads as arguments of a field. */
	private static final String BINDING_ARGUMENTS = "http://rcp-company.com/schemas/uibindings";

	private final DynamicEMFFactory factory = new DynamicEMFFactory();
	private final EClass eClass;
	private MOAO instance;

	public DynamicEObjectCreator(String name) {
		eClass = factory.createEClass(name);
	}

	/** A field holding the path of a folder; one is chosen the same way for reading and writing. */
	public DynamicFile createFolder(String name, FileType type) {
		return new DynamicFile(name);
	}

	public DynamicBoolean createBoolean(String name, boolean defaultValue) {
		return new DynamicBoolean(name, defaultValue);
	}

	/** The object holding the fields' values. */
	public MOAO getInstance() {
		if (instance == null) {
			instance = factory.createInstance(eClass);
		}
		return instance;
	}

	/** A field: one attribute of the class. */
	public abstract class DynamicField {
		protected final EAttribute attribute;

		DynamicField(String name, EClassifier type) {
			attribute = factory.createAttribute(eClass, name, type);
		}

		public EAttribute getAttribute() {
			return attribute;
		}

		public void setTooltip(String tooltip) {
			DynamicEMFFactory.addAnnotation(attribute, BINDING_ARGUMENTS).getDetails().put("toolTipText", tooltip);
		}

		/** Adds a warning on this field; a warning leaves the values valid, so this is true. */
		public boolean createWarning(String message, DiagnosticChain diagnostics) {
			ValidationUtil.createWarning(getInstance(), attribute, message, diagnostics);
			return true;
		}
	}

	public class DynamicBoolean extends DynamicField {
		DynamicBoolean(String name, boolean defaultValue) {
			super(name, EcorePackage.Literals.EBOOLEAN);
			attribute.setDefaultValueLiteral(String.valueOf(defaultValue));
		}

		public boolean getValue() {
			return (Boolean) getInstance().eGet(attribute);
		}
	}

	/** A path; an empty field holds none. */
	public class DynamicFile extends DynamicField {
		DynamicFile(String name) {
			super(name, EcorePackage.Literals.ESTRING);
			attribute.setUnsettable(true);
		}

		/** The chosen file, or null. */
		public File getValue() {
			String path = (String) getInstance().eGet(attribute);
			return path == null || path.isEmpty() ? null : new File(path);
		}
	}
}
