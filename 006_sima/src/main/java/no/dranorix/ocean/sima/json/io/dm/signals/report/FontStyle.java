/*
 * Builds the font-style enum with four literals and registers it in the given package's enums.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.SubPackage;

import org.eclipse.emf.common.util.EList;

public class FontStyle {
    public static final String NAME = "FontStyle";
    public static final String TYPE = "sima/signals/report/FontStyle";

    /**
     * Creates a new FontStyle enum and adds it to pkg's enums.
     */
    static DmtEnum createBlueprint(final SubPackage pkg) {
        // Each call creates a new enum object, so calling it twice on one package adds two enums
        // with the same name.
        final DmtEnum style = DmtFactory.eINSTANCE.createDmtEnum();
        style.setName(NAME);
        final EList<DmtEnumLiteral> literals = style.getLiterals();
        // Each literal pairs an upper-case name with a readable label, added in this order.
        literals.add(DmtEnum.createLiteral("NORMAL", "Normal"));
        literals.add(DmtEnum.createLiteral("BOLD", "Bold"));
        literals.add(DmtEnum.createLiteral("ITALIC", "Italic"));
        literals.add(DmtEnum.createLiteral("BOLD_ITALIC", "Bold Italic"));
        pkg.getEnums().add(style);
        return style;
    }
}
