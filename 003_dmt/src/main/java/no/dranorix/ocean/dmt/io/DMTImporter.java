/*
 * Builds a RootPackage from a folder tree of JSON files. Folders become sub-packages, package.json
 * files supply names, versions and dependency aliases, and every other .json file goes to a
 * blueprint reader. Reading runs in two passes: the folder walk creates the package tree and lets
 * readers queue Runnables, which run only after the whole tree exists. The registry and the root
 * package are shared with every reader.
 */
package no.dranorix.ocean.dmt.io;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.util.ECollections;

public class DMTImporter {

    private final PackageRegistry pkgRegistry;
    /**
     * Set anew by each readModelsIn call before any file is parsed, because parseModel passes it
     * to every reader it creates.
     */
    private RootPackage rootPackage;

    public DMTImporter(PackageRegistry pkgRegistry) {
        this.pkgRegistry = pkgRegistry;
    }

    public DMTImporter() {
        this(new PackageRegistry());
    }

    public RootPackage readModelsIn(String name, File modelRoot) {
        try {
            rootPackage = DmtFactory.eINSTANCE.createRootPackage();
            rootPackage.setName(name.trim());
            // Reading package.json before registering means the registered root already carries
            // any name and version given there.
            readPackageInfo(rootPackage, modelRoot);
            pkgRegistry.put(rootPackage);

            List<Runnable> blueprintParsers = new ArrayList<>();
            visitPackage(rootPackage, modelRoot, blueprintParsers);
            blueprintParsers.forEach(Runnable::run);
            return rootPackage;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to import models from " + modelRoot, e);
        }
    }

    private void readPackageInfo(DataModelPackage pkg, File dir) {
        File packageInfo = new File(dir, "package.json");
        if (packageInfo.exists()) {
            Document doc = new Document(packageInfo);
            String type = doc.getType();
            if (type != null) {
                // Only documents whose type ends in Package are read, such as the core:Package
                // that DMTMeta writes. A name found there replaces the current name only when it
                // is non-empty.
                if (type.endsWith("Package")) {
                    String pName = doc.getString("name");
                    if (StringUtil.isNotEmpty(pName)) {
                        pkg.setName(pName);
                    }

                    doc.getDocument("_meta_").ifPresent(meta -> parseMeta(pkg, meta));
                }
            }
        }
    }

    private void parseMeta(DataModelPackage pkg, Document meta) {
        pkg.setVersion(meta.getString("version"));
        List<Document> dependencies = meta.getDocuments("dependencies");
        for (Document dependency : dependencies) {
            // Aliases are lowercased before registration, so Marine and marine register as the
            // same alias.
            String alias = dependency.getString("alias").toLowerCase();
            String address = dependency.getString("address");
            pkgRegistry.setAlias(alias, address);
        }
    }

    private SubPackage createPackage(String folderName, File dir) {
        SubPackage pkg = DmtFactory.eINSTANCE.createSubPackage();

        // A folder name may carry a revision suffix, e.g. "name_r2"
        String name = folderName.trim();
        // Only the last "_r" after the first character, followed by an integer, counts. For
        // "hull_r02" the name becomes "hull" and the version "2"; "my_run" keeps its name.
        int idx = name.lastIndexOf("_r");
        if (idx > 0 && StringUtil.isInteger(name.substring(idx + 2))) {
            String nameAndVersion = name;
            name = nameAndVersion.substring(0, idx);
            int version = Integer.parseInt(nameAndVersion.substring(idx + 2));
            pkg.setVersion(String.valueOf(version));
        }
        // Reading package.json after the suffix lets a version in its _meta_ replace the suffix
        // version. The name set just below then overrides any name from package.json, so the
        // folder name wins.
        readPackageInfo(pkg, dir);

        pkg.setName(name);
        return pkg;
    }

    private void visitPackage(DataModelPackage pkg, File packageRoot, List<Runnable> blueprintParsers) {
        FileUtil.filesAndFoldersInDirectory(packageRoot).forEach(f -> visit(f, pkg, blueprintParsers));
        // Sub-packages are sorted by case-sensitive name once their folder is done, while queued
        // parsers keep file listing order.
        ECollections.sort(pkg.getPackages(), (p1,p2) -> p1.getName().compareTo(p2.getName()));
    }

    private void visit(File file, DataModelPackage pkg, List<Runnable> blueprintParsers) {
        if (file.isDirectory()) {
            String name = file.getName();
            SubPackage subPkg = createPackage(name, file);
            pkg.getPackages().add(subPkg);
            visitPackage(subPkg, file, blueprintParsers);
        } else if (isModelFile(file)) {
            parseModel(file, pkg, blueprintParsers);
        }
    }

    private void parseModel(File file, DataModelPackage pkg, List<Runnable> blueprintParsers) {
        // A fresh DMT reader is tried first; only when it returns false does a SIMOS reader take
        // the same file.
        boolean parsed = new DMTBlueprintReader(pkgRegistry, rootPackage).parseBlueprint(file, pkg, blueprintParsers);
        if (!parsed)
            new SIMOSBlueprintReader(pkgRegistry, rootPackage).parseEntity(file, pkg, blueprintParsers);
    }

    private boolean isModelFile(File file) {
        String name = file.getName().toLowerCase();
        // package.json is skipped in any letter case because readPackageInfo handles it
        // separately.
        if ("package.json".equals(name))
            return false;
        return name.endsWith(".json");
    }
}
