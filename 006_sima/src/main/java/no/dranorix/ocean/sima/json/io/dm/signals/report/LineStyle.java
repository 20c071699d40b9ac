package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.SubPackage;

import org.eclipse.emf.common.util.EList;

public class LineStyle {
    public static final String NAME = "LineStyle";
    public static final String TYPE = "sima/signals/report/LineStyle";

    /**
     * Creates a new LineStyle enum and adds it to pkg's enums. The first literal is the default
     * line style of a plot line.
     */
    static DmtEnum createEnum(final SubPackage pkg) {
        final DmtEnum style = DmtFactory.eINSTANCE.createDmtEnum();
        style.setName(NAME);
        final EList<DmtEnumLiteral> literals = style.getLiterals();
        literals.add(DmtEnum.createLiteral("SOLID", "Solid"));
        literals.add(DmtEnum.createLiteral("DASH", "Dash"));
        literals.add(DmtEnum.createLiteral("DOT", "Dot"));
        literals.add(DmtEnum.createLiteral("DASH_DOT", "Dash Dot"));
        literals.add(DmtEnum.createLiteral("NONE", "None"));
        pkg.getEnums().add(style);
        return style;
    }
}
