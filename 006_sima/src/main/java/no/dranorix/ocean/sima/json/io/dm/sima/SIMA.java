/*
 * Holds one shared root package named "sima", versioned with the product version string. The
 * signals package sits under the root and the report package under signals. The tree is built
 * once, when INSTANCE is initialised.
 */
package no.dranorix.ocean.sima.json.io.dm.sima;

import java.util.Optional;

import no.marintek.sima.utils.ProductInformation;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.dm.DMEntity;
import no.dranorix.ocean.dmt.dm.EntityPackage;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.dm.signals.SignalsPackage;
import no.dranorix.ocean.sima.json.io.dm.signals.report.ReportPackage;

/**
 * Root data model package for SIMA, holding the signals and report packages.
 */
public class SIMA {
    /**
     * INSTANCE is created before the other fields are declared, but NAME is a compile-time
     * constant, so the constructor already sees "sima".
     */
    public static final SIMA INSTANCE = new SIMA();
    public static final String NAME = "sima";
    /**
     * Prefix for type names, giving for example "sima/Header" as Header.TYPE.
     */
    public static final String PATH = NAME + '/';

    private final RootPackage pkg;
    private final SignalsPackage signalsPackage;
    private final ReportPackage reportPackage;

    private SIMA() {
        this.pkg = DmtFactory.eINSTANCE.createRootPackage();
        this.pkg.setName(NAME);
        this.pkg.setVersion(ProductInformation.getProductVersionString());

        this.signalsPackage = new SignalsPackage();
        this.reportPackage = new ReportPackage();
        // The report package is nested inside signals, not placed directly under the root.
        this.signalsPackage.getPackage().getPackages().add(reportPackage.getPackage());

        this.pkg.getPackages().add(signalsPackage.getPackage());
    }

    public RootPackage getRootPackage() {
        return pkg;
    }

    public ReportPackage getReportPackage() {
        return reportPackage;
    }

    public SignalsPackage getSignalsPackage() {
        return signalsPackage;
    }

    /**
     * The parameter hides the field, so the entity is built by the given package's factory, not by
     * the root package.
     */
    public <T extends DMEntity> Optional<T> create(EntityPackage pkg, Document doc) {
        return pkg.getFactory().create(doc);
    }
}
