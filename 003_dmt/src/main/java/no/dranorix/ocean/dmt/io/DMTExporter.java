/*
 * Writes a DataModelPackage tree to disk as indented JSON. Each package becomes a folder named
 * after it under the given folder. That folder holds a package.json when the package has a
 * version, one .json file per blueprint and per enum, and one subfolder per nested package,
 * written by recursion.
 */
package no.dranorix.ocean.dmt.io;

import java.io.File;

import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.sima.json.Document;

public class DMTExporter {

    private static final boolean indent = true;

    public void exportPackage(DataModelPackage pkg, File folder) {
        exportPackage(pkg, folder, false);
    }

    /**
     * Deletion applies only to this package's own folder. Nested packages are exported through the
     * two-argument overload, so they never delete; their folders already lie inside the one
     * removed here.
     */
    public void exportPackage(DataModelPackage pkg, File folder, boolean delete) {
        File packageRoot = new File(folder, pkg.getName());
        if (delete)
            FileUtil.deleteDirectory(packageRoot);
        packageRoot.mkdirs();

        writeVersions(pkg, packageRoot);

        pkg.getBlueprints().forEach(bp -> exportBlueprint(bp, packageRoot));
        pkg.getEnums().forEach(bp -> exportEnum(bp, packageRoot));
        pkg.getPackages().forEach(subPkg -> exportPackage(subPkg, packageRoot));
    }

    /**
     * An empty or missing version skips package.json entirely, so no metadata or dependency list
     * is written for that package.
     */
    private void writeVersions(DataModelPackage pkg, File packageRoot) {
        if (StringUtil.isNotEmpty(pkg.getVersion())) {
            File file = new File(packageRoot, "package.json");
            Document dPackage = toPackageMeta(pkg);
            dPackage.export(file, indent);
        }
    }

    private Document toPackageMeta(DataModelPackage pkg) {
        return new DMTMeta().create(pkg);
    }

    private void exportBlueprint(Blueprint bp, File folder) {
        File file = new File(folder,bp.getName() + ".json");
        Document doc = bp.asDocument();
        doc.export(file, indent);
    }

    private void exportEnum(DmtEnum dEnum, File folder) {
        File file = new File(folder, dEnum.getName() + ".json");
        Document doc = dEnum.toDocument();
        doc.export(file, indent);
    }
}
