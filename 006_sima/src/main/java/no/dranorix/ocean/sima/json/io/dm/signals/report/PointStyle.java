/*
 * Builds the PointStyle enum with four literals, none, point, circle and square, registers it in
 * the given sub-package and returns it. ReportPackage hands the result to the plot-line blueprint,
 * and PlotLine.getPointStyle falls back to this enum's default value when a line has no point
 * style stored.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.SubPackage;

import org.eclipse.emf.common.util.EList;

public class PointStyle {
    public static final String NAME = "PointStyle";
    public static final String TYPE = "sima/signals/report/PointStyle";

    static DmtEnum createEnum(final SubPackage pkg) {
        final DmtEnum style = DmtFactory.eINSTANCE.createDmtEnum();
        style.setName(NAME);
        final EList<DmtEnumLiteral> literals = style.getLiterals();
        literals.add(DmtEnum.createLiteral("NONE", "None"));
        literals.add(DmtEnum.createLiteral("POINT", "Point"));
        literals.add(DmtEnum.createLiteral("CIRCLE", "Circle"));
        literals.add(DmtEnum.createLiteral("SQUARE", "Square"));
        pkg.getEnums().add(style);
        return style;
    }
}
