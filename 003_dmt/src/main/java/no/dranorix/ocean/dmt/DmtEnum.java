/*
 * An enumeration with ordered literals. Its full name comes from the enclosing package, its first
 * literal serves as its default, and it can be built from an EMF EEnum through the shared factory.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;

public interface DmtEnum extends NamedElement {

	EList<DmtEnumLiteral> getLiterals();
	
	Document toDocument();

	default String getFullName(boolean useAlias) {
		// Uses the package found by the utility lookup. When no package is found, the plain name
		// is returned.
		DataModelPackage pkg = (DataModelPackage) MOAOUtil.findParentOfClass(this, DataModelPackage.class);
		if (pkg != null) {
			// Gives a path such as "pkgFullName/enumName".
			return pkg.getFullName(useAlias) + '/' + getName();
		}
		return getName();
	}

	default DataModelPackage getPackage() {
		return  (DataModelPackage) eContainer();
	}
	
	default String getDefaultValue() {
		EList<DmtEnumLiteral> literals = getLiterals();
		// An enum without literals has no default, so this returns null.
		if (literals.isEmpty()) {
			return null;
		}
		return literals.get(0).getValue();
	}


  static DmtEnum create(EEnum eEnum) {
    final DmtEnum dEnum = DmtFactory.eINSTANCE.createDmtEnum();
    dEnum.setName(eEnum.getName());
    EList<DmtEnumLiteral> literals = dEnum.getLiterals();
    EList<EEnumLiteral> eLiterals = eEnum.getELiterals();
    for (EEnumLiteral eEnumLiteral : eLiterals) {
      // Each literal takes the upper-cased EMF name as its value and the EMF literal string as its
      // label; e.g. name "north" with literal "N" gives value "NORTH" and label "N".
      literals.add(createLiteral(eEnumLiteral.getName().toUpperCase(), eEnumLiteral.getLiteral()));
    }

    return dEnum;
  }

  static DmtEnumLiteral createLiteral(final String value, final String label) {
    DmtEnumLiteral literal = DmtFactory.eINSTANCE.createDmtEnumLiteral();
    literal.setValue(value);
    literal.setLabel(label);
    return literal;
  }
}
