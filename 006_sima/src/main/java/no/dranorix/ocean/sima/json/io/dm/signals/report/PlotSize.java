/*
 * Builds the PlotSize enum with three literals: dynamic, fixed and fixed aspect ratio, each
 * created from an upper-case key and a readable label. createEnum adds the enum to the given
 * sub-package as a side effect and also returns it, so ReportPackage can keep a reference and pass
 * it to the line-plot blueprint.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.SubPackage;

import org.eclipse.emf.common.util.EList;

public class PlotSize {
    public static final String NAME = "PlotSize";
    public static final String TYPE = "sima/signals/report/PlotSize";

    static DmtEnum createEnum(final SubPackage pkg) {
        final DmtEnum style = DmtFactory.eINSTANCE.createDmtEnum();
        style.setName(NAME);
        final EList<DmtEnumLiteral> literals = style.getLiterals();
        literals.add(DmtEnum.createLiteral("DYNAMIC", "Dynamic"));
        literals.add(DmtEnum.createLiteral("FIXED", "Fixed"));
        literals.add(DmtEnum.createLiteral("FIXED_ASPECT_RATIO", "Fixed Aspect Ratio"));

        pkg.getEnums().add(style);
        return style;
    }
}
