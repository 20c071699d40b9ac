/*
 * Builds the "Header" blueprint and the header documents that record which EMF packages a set of
 * model objects depends on. createBlueprint stores a PackageInfo blueprint in the given package
 * and gives Header an optional, contained array attribute "packages" typed by it.
 * createHeaderEntity walks all contents of the given objects and collects the package of each
 * distinct EClass and of all its supertypes. It then writes one PackageInfo document per package,
 * holding the package name and a release number derived from its namespace URI.
 */
package no.dranorix.ocean.sima.json.io.dm.sima;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.resource.util.ResourceUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class Header {
    public static final String PACKAGES = "packages";

    private static final String NAME = "Header";
    public static final String TYPE = SIMA.PATH + NAME;

    public Blueprint createBlueprint(DataModelPackage pkg) {
        Blueprint bp = DmtFactory.eINSTANCE.createBlueprint();
        bp.setName(NAME);

        // The PackageInfo blueprint is added to the same package before the "packages" attribute
        // refers to it, so both blueprints live side by side.
        Blueprint packageInfo = new PackageInfo().create(pkg);
        bp.getAttributes().add(createPackages(packageInfo));

        pkg.getBlueprints().add(bp);
        return bp;
    }

    private Attribute createPackages(Blueprint packageInfo) {
        BlueprintAttribute attribute = DmtFactory.eINSTANCE.createBlueprintAttribute();
        attribute.setName(PACKAGES);
        attribute.setType(packageInfo);
        attribute.setArray(true);
        attribute.setContained(true);
        attribute.setOptional(true);
        return attribute;
    }

    public Document createHeaderEntity(Collection<? extends EObject> content) {
        Document header = new Document();
        header.setType(TYPE);

        Set<EPackage> packages = new HashSet<>();
        findPackages(content, packages);
        // With no model objects no packages are found, and the "packages" entry is left out of the
        // document rather than written empty.
        if (!packages.isEmpty()) {
            // Packages come from a HashSet, so the order of the entries in the list is
            // unspecified.
            header.setDocuments(PACKAGES, ListUtils.map(packages, this::toDocument));
        }
        return header;
    }

    private Document toDocument(EPackage pkg) {
        Document pkgDescription = new Document();
        pkgDescription.setType(PackageInfo.TYPE);
        pkgDescription.setString(PackageInfo.PACKAGE_NAME, pkg.getName());
        pkgDescription.setInt(PackageInfo.VERSION, ResourceUtil.findRelease(pkg.getNsURI()));
        return pkgDescription;
    }

    private void findPackages(Collection<? extends EObject> content, Set<EPackage> packages) {
        Set<EClass> eClasses = new HashSet<>();
        // The tree iterator yields the given objects themselves as well as everything they
        // contain, at any depth.
        TreeIterator<Object> it = EcoreUtil.getAllContents(content);
        while (it.hasNext()) {
            EObject next = (EObject) it.next();
            EClass eClass = next.eClass();
            // Remembering visited classes means supertypes are looked up once per class, not once
            // per object; the package set would drop duplicates anyway.
            if (!eClasses.contains(eClass)) {
                eClasses.add(eClass);
                addPackageFor(packages, eClass);
            }
        }
    }

    /**
     * For a class whose supertype is defined in another package, both packages end up in the set.
     */
    private void addPackageFor(Set<EPackage> pkgs, EClass eClass) {
        pkgs.add(eClass.getEPackage());
        EList<EClass> superTypes = eClass.getEAllSuperTypes();
        for (EClass superType : superTypes) {
            pkgs.add(superType.getEPackage());
        }
    }
}
