/*
 * Generates a Java project from a small package tree, compiles its sources in process with the
 * system Java compiler, then loads the classes through a separate class loader and drives them by
 * reflection. The built vessel must serialise to JSON with its defaults, enum choices and child
 * nodes. Loading that JSON into a fresh vessel and building again must give the identical text.
 */
package no.dranorix.ocean.dmt.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.sima.json.Document;
import no.marintek.sima.runtime.HostRuntime;

import org.bson.BsonDocument;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DMTCodeGeneratorTest {

	@TempDir
	Path dir;

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	/** Packages root/sub and root/parts: an enum, an abstract base, a vessel with every kind of attribute, a hull, a keel named in lower case. */
	static RootPackage createTree() {
		RootPackage root = DmtFactory.eINSTANCE.createRootPackage();
		root.setName("root");
		root.setDescription("Generated");
		SubPackage sub = DmtFactory.eINSTANCE.createSubPackage();
		sub.setName("sub");
		SubPackage parts = DmtFactory.eINSTANCE.createSubPackage();
		parts.setName("parts");
		root.getPackages().addAll(List.of(sub, parts));
		DmtEnum color = DmtFactory.eINSTANCE.createDmtEnum();
		color.setName("Color");
		// The generated enum exposes the literal values as the constants RED and GREEN, which are
		// read back by field name below.
		color.getLiterals().addAll(List.of(DmtEnum.createLiteral("RED", "Red"), DmtEnum.createLiteral("GREEN", "Green")));
		sub.getEnums().add(color);

		BlueprintFactory hull = new BlueprintFactory(parts, "Hull");
		hull.addNumber("weight", true);
		// The lower-case blueprint name keel checks that generation copes with a name that does
		// not start with a capital; nothing uses it afterwards.
		new BlueprintFactory(parts, "keel").addNumber("depth", true);
		BlueprintFactory base = new BlueprintFactory(sub, "Base");
		base.setAbstract(true);
		// The default contains quotes, so the generated code must escape them for the value to
		// read back unchanged after building.
		base.addString("name", false).setDefaultValue("a \"ship\"");
		BlueprintFactory vessel = new BlueprintFactory(sub, "Vessel", base.get());
		vessel.addNumber("length", false).setDefaultValue(12.5);
		vessel.addInt("crew", true).setDefaultValue(3);
		vessel.addInts("counts", true);
		vessel.addBoolean("afloat", true).setDefaultValue(true);
		vessel.addStrings("tags", true);
		vessel.addNumbers("draughts", true);
		vessel.addEnum("color", true, color).setDefaultValue("GREEN");
		vessel.addEnum("colors", true, color).setArray(true);
		vessel.addFile("drawing", true);
		vessel.addBlueprintAttribute(hull.get(), "hull", true, true);
		vessel.addArrayOf(hull.get(), "spares", true);
		return root;
	}

	@Test
	@SuppressWarnings("unchecked")
	void J24GeneratedCodeCompilesAndBuildsJson() throws Exception {
		File project = dir.resolve("vessels").toFile();
		new DMTCodeGenerator().exportRootPackage(createTree(), project, false);
		// The project is named after its target directory, and the pom carries the root package's
		// description.
		assertTrue(Files.readString(project.toPath().resolve(".project")).contains("<name>vessels</name>"));
		String pom = Files.readString(project.toPath().resolve("pom.xml"));
		assertTrue(pom.contains("<artifactId>vessels</artifactId>") && pom.contains("<description>Generated</description>"));
		assertTrue(new File(project, ".classpath").exists());

		File classes = dir.resolve("classes").toFile();
		List<String> args;
		try (Stream<Path> files = Files.walk(project.toPath().resolve("src"))) {
			args = files.map(Path::toString).filter(f -> f.endsWith(".java")).collect(Collectors.toList());
		}
		// The jar or directory holding the BSON classes is found from their code source and is the
		// only classpath entry, so that sources using that library compile.
		String bson = new File(BsonDocument.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		// The options are inserted at the front so that they come before the source file names in
		// the compiler arguments.
		args.addAll(0, List.of("-d", classes.getPath(), "-classpath", bson));
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		int rc = javac.run(null, null, errors, args.toArray(String[]::new));
		// A non-zero return code fails the test with the compiler's diagnostics, which were sent
		// to the error stream.
		assertEquals(0, rc, errors.toString());

		// The test's own loader is the parent, so the BSON classes, and any class the parent
		// already has, are shared with the generated ones.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL() }, getClass().getClassLoader())) {
			Class<?> factoryClass = loader.loadClass("root.RootFactory");
			Object factory = factoryClass.getMethod("getInstance").invoke(null);
			Method create = factoryClass.getMethod("create", String.class);
			Object vessel = create.invoke(factory, "root/sub/Vessel");
			Object hull = create.invoke(factory, "root/parts/Hull");
			// getMethod needs the exact parameter class, so Hull is looked up through the same
			// loader that defined the generated vessel.
			vessel.getClass().getMethod("setHull", loader.loadClass("root.parts.Hull")).invoke(vessel, hull);
			((List<Object>) vessel.getClass().getMethod("getSpares").invoke(vessel)).add(create.invoke(factory, "root/parts/Hull"));
			Class<?> color = loader.loadClass("root.sub.Color");
			Object red = color.getField("RED").get(null);
			vessel.getClass().getMethod("setColor", color).invoke(vessel, red);
			((List<Object>) vessel.getClass().getMethod("getColors").invoke(vessel)).addAll(List.of(red, color.getField("GREEN").get(null)));

			String json = build(loader, vessel);
			Document doc = new Document(json);
			assertEquals("root/sub/Vessel", doc.getType());
			assertEquals("a \"ship\"", doc.getString("name"));
			assertEquals(12.5, doc.getDouble("length", 0));
			assertEquals(3, doc.getInt("crew"));
			// RED, set explicitly, replaces the GREEN default, and the enum is written by its
			// value name.
			assertEquals("RED", doc.getString("color"));
			assertEquals("root/parts/Hull", doc.getRequiredDocument("hull").getType());
			assertEquals(1, doc.getDocuments("spares").size());

			// In the round trip, a fresh vessel loads the JSON and must rebuild exactly the same
			// text, including key order and indentation.
			Object loaded = create.invoke(factory, "root/sub/Vessel");
			Object loader2 = loader.loadClass("no.dranorix.ocean.dmt.io.JsonLoader").getConstructor(String.class).newInstance(json);
			loaded.getClass().getMethod("load", loader.loadClass("no.dranorix.ocean.dmt.io.NodeLoader")).invoke(loaded, loader2);
			assertEquals(json, build(loader, loaded));
		}
	}

	/**
	 * The builder types are looked up by name through the given loader, so they match the classes
	 * that the entity's build method was compiled against.
	 */
	private static String build(ClassLoader loader, Object entity) throws Exception {
		Class<?> builderClass = loader.loadClass("no.dranorix.ocean.dmt.io.JsonBuilder");
		Object builder = builderClass.getConstructor().newInstance();
		entity.getClass().getMethod("build", loader.loadClass("no.dranorix.ocean.dmt.io.NodeBuilder")).invoke(entity, builder);
		return (String) builderClass.getMethod("toJson").invoke(builder);
	}
}
