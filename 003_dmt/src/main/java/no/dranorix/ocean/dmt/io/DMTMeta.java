/*
 * Builds JSON metadata documents for packages. create yields a core:Package document whose _meta_
 * holds the version and a dependency list, while addProductMeta attaches a _meta_ with only
 * default dependencies to an existing document. Each dependency is a small alias, address and
 * version document made by createDependency. A package's list comes from the package itself, the
 * root's declared aliases, and a scan of every blueprint attribute under the root for references
 * into other packages.
 */
package no.dranorix.ocean.dmt.io;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.utils.ProductInformation;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.PackageAlias;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.util.EList;

public class DMTMeta {

    public Document create(DataModelPackage pkg) {
        return new Document(doc -> {
            doc.setName(pkg.getName());
            doc.setType("core:Package");
            String version = pkg.getVersion();
            addMeta(doc, version, findDependencies(pkg));
        });
    }

    public void addProductMeta(Document doc) {
        // Unlike addMeta, no version is written; the list holds the core entry and the running
        // product's entry.
        List<Document> dependencies = getDefaultDependencies(true);
        doc.setDocument("_meta_", new Document(meta -> {
            meta.setType("core:Meta");
            meta.setDocuments("dependencies", dependencies);
        }));
    }

    private List<Document> getDefaultDependencies(boolean addSima) {
        List<Document> dependencies = new ArrayList<>();
        dependencies.add(createCore());
        if (addSima)
            dependencies.add(createProductDependency());
        return dependencies;
    }

    private Document createProductDependency() {
        // Without a product name a fixed default is used; the lowercased name serves as both alias
        // and address, paired with the product version.
        String product = ProductInformation.getProductName().orElse("SIMA").toLowerCase();
        String version = ProductInformation.getProductVersionString();
        return createDependency(product, version, product);
    }

    private void addMeta(Document doc, String version, List<Document> dependencies) {
        doc.setDocument("_meta_", new Document(meta -> {
            meta.setType("core:Meta");
            meta.setString("version", version);
            meta.setDocuments("dependencies", dependencies);
        }));
    }

    /**
     * The result starts with core and the package itself, then root aliases, then discovered
     * packages. For a root declaring alias marine, an attribute referencing marine:Hull adds
     * nothing new, because alias entries are put first and computeIfAbsent keeps them.
     */
    private List<Document> findDependencies(DataModelPackage pkg) {
        String name = pkg.getName();
        Document dependency = createDependency(name, pkg.getVersion(), name);
        List<Document> dependencies = new ArrayList<>();
        dependencies.add(createCore());
        dependencies.add(dependency);

        Map<String,Document> externalDeps = new LinkedHashMap<>();
        if (pkg instanceof RootPackage) {
            RootPackage root = (RootPackage)pkg;
            EList<PackageAlias> aliases = root.getAliases();
            for (PackageAlias pkgAlias : aliases) {
                String alias = pkgAlias.getName();
                Document aliasDependency = createDependency(alias, pkgAlias.getVersion(), pkgAlias.getAddress());
                externalDeps.put(alias, aliasDependency);
            }
        }

        findExternalDependenciesIn(pkg, externalDeps);
        dependencies.addAll(externalDeps.values());
        return dependencies;
    }

    private void findExternalDependenciesIn(DataModelPackage pkg, Map<String, Document> deps) {
        // The scan covers the whole root tree, so a sub-package also receives dependencies found
        // in its sibling packages.
        RootPackage root = pkg.getRootPackage();
        if (root != null) {
            MOAOUtil.forEachChildIn(root, BlueprintAttribute.class, bpa -> findExternalDependency(bpa, root, deps));
        }
    }

    private void findExternalDependency(BlueprintAttribute bpa, RootPackage root, Map<String, Document> deps) {
        if (bpa.isExternal()) {
            String ref = bpa.getReference();
            if (StringUtil.isNotEmpty(ref)) {
                // A reference needs a prefix before its first colon. core is skipped in any letter
                // case because every list already starts with it, and any other prefix gets an
                // entry with no version whose address is the prefix.
                int idx = ref.indexOf(":");
                if (idx > 0) {
                    String alias = ref.substring(0, idx);
                    if ("core".equalsIgnoreCase(alias))
                        return;

                    deps.computeIfAbsent(alias, br -> createDependency(alias, null, alias));
                }
            }
        } else {
            Blueprint bp = bpa.getType();
            if (bp != null) {
                RootPackage bpRoot = (RootPackage) MOAOUtil.findParentOfClass(bp, RootPackage.class);
                // Identity comparison: an attribute typed by a blueprint from another RootPackage
                // adds that root as a dependency, keyed by its name and carrying its version.
                if ((bpRoot != null) && (root != bpRoot)) {
                    deps.computeIfAbsent(bpRoot.getName(), br -> createDependency(bpRoot));
                }
            }
        }
    }

    private Document createDependency(RootPackage pkg) {
        return createDependency(pkg.getName(), pkg.getVersion(), pkg.getName());
    }

    /**
     * Both getDefaultDependencies and findDependencies put this fixed entry first in their lists.
     */
    private Document createCore() {
        return createDependency("core", "0.0.1", "system/SIMOS");
    }

    private Document createDependency(String alias, String version, String address) {
        return new Document(dep -> {
            dep.setString("alias", alias);
            if (StringUtil.isEmpty(address))
                dep.setString("address", alias);
            else
                dep.setString("address", address);
            dep.setString("version", version);
        });
    }

}
