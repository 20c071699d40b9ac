/*
 * Writes Java sources for a RootPackage into a folder. The four JSON helper classes are copied
 * from bundle templates into a fixed package path, the root package writer fills the root package
 * directory, and then each package is written in turn: a package file, an interface and an Impl
 * class for each blueprint, one file per enum, and then its subpackages in nested folders. Unless
 * only sources are asked for, .classpath, .project and pom.xml are also written from templates,
 * and the sources go under src.
 */
package no.dranorix.ocean.dmt.io;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.utils.BundleFileLocator;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.io.javagen.ClassWriter;
import no.dranorix.ocean.dmt.io.javagen.EnumWriter;
import no.dranorix.ocean.dmt.io.javagen.PackageWriter;
import no.dranorix.ocean.dmt.io.javagen.RootPackageWriter;

import org.eclipse.emf.common.util.EList;

/**
 * Write Java sources, and optionally project files, for a package authored by DMT.
 *
 */
public class DMTCodeGenerator {

  private static final String LIB_ID = "no.dranorix.ocean.dmt";

  public void exportRootPackage(RootPackage pkg, File folder, boolean sourceOnly) {
    // With sourceOnly the sources go directly into folder; otherwise the project files go into
    // folder and the sources into folder/src.
    if (sourceOnly) {
      exportSources(pkg, folder);
    } else {
      exportProject(pkg, folder);
      File src = new File(folder, "src");
      exportSources(pkg, src);
    }
  }

  private void exportSources(RootPackage pkg, File src) {
    // The JSON helper classes always go under no/dranorix/ocean/dmt/io, whatever the package name
    // is.
    exportJsonBuilder(src);
    File packageRoot = new File(src, pkg.getName());
    // Created here so RootPackageWriter has a directory to write to; exportPackage then uses the
    // same directory for the root package.
    packageRoot.mkdirs();

    new RootPackageWriter(pkg).write(packageRoot);
    exportPackage(pkg, src);
  }

  private void exportProject(RootPackage pkg, File folder) {
    String projectName = folder.getName();

    // Templates get their placeholders from the map; the classpath template gets an empty map.
    copyTemplate("templates/template.classpath", new File(folder, ".classpath"), Collections.emptyMap());
    copyTemplate("templates/template.project", new File(folder, ".project"), Collections.singletonMap("name", projectName));
    copyTemplate("templates/pom.template", new File(folder, "pom.xml"), pomParameters(pkg, projectName));
  }

  /**
   * groupId is fixed, artifactId is the project folder name, and description comes from the
   * package and can be null.
   */
  private Map<String, String> pomParameters(RootPackage pkg, String projectName) {
    Map<String, String> params = new HashMap<>();
    params.put("groupId", "no.dranorix.ocean.dmt");
    params.put("artifactId", projectName);
    params.put("description", pkg.getDescription());
    return params;
  }

  private void copyTemplate(String template, File destFile, Map<String, String> params) {
    File srcFile = BundleFileLocator.getBundleResource(LIB_ID, template);
    TemplateWriter writer = new TemplateWriter();
    writer.write(srcFile, destFile, params);
  }

  private void exportJsonBuilder(File folder) {
    copyTemplate(folder,"JsonBuilder.java");
    copyTemplate(folder,"NodeBuilder.java");
    copyTemplate(folder,"JsonLoader.java");
    copyTemplate(folder,"NodeLoader.java");
  }

  /**
   * The copied file keeps the template's file name in the fixed io package directory.
   */
  private void copyTemplate(File folder, String templateName) {
    File srcFile = BundleFileLocator.getBundleResource(LIB_ID, "templates/" + templateName);
    File packageDir = new File(folder, "no/dranorix/ocean/dmt/io");
    packageDir.mkdirs();
    copy(srcFile, new File(packageDir, srcFile.getName()));
  }

  private void copy(File srcFile, File destFile) {
    FileUtil.copyFile(srcFile, destFile);
  }

  /**
   * Each package folder sits inside its parent's, so the folder tree mirrors the package tree; the
   * impl folder holds the class implementations.
   */
  private void exportPackage(DataModelPackage pkg, File folder) {
    File packageRoot = new File(folder, pkg.getName());
    File classImplRoot = new File(packageRoot, "impl");
    classImplRoot.mkdirs();

    new PackageWriter(pkg).write(packageRoot);

    EList<Blueprint> blueprints = pkg.getBlueprints();
    for (Blueprint blueprint : blueprints) {
      // Each blueprint is written twice, so a blueprint named Vessel gives Vessel.java in the
      // package folder and impl/VesselImpl.java.
      exportBlueprint(blueprint, packageRoot, true);
      exportBlueprint(blueprint, classImplRoot, false);
    }
    pkg.getEnums().forEach(bp -> exportEnum(bp, packageRoot));
    pkg.getPackages().forEach(subPkg -> exportPackage(subPkg, packageRoot));
  }

  private void exportBlueprint(Blueprint bp, File folder, boolean isInterface) {
    String name = bp.getName();
    if (!isInterface) {
      // Only the implementation class takes the Impl suffix, so it does not clash with the
      // interface name.
      name += "Impl";
    }
    File file = new File(folder, name + ".java");
    FileUtil.writeTo(file, pw -> new ClassWriter(isInterface).write(bp, pw));
  }

  private void exportEnum(DmtEnum dEnum, File folder) {
    File file = new File(folder, dEnum.getName() + ".java");
    FileUtil.writeTo(file, pw -> new EnumWriter().write(dEnum, pw));
  }
}
