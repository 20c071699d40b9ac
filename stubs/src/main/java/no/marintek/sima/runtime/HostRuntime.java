/*
 * Stand-in for the host platform's runtime start. The host normally runs inside an OSGi launch; here the
 * real Eclipse runtime services (extension registry, adapter manager, preferences, application arguments)
 * are booted on a plain classpath, once per JVM, and every plugin.xml on the classpath is contributed
 * under the Bundle-SymbolicName of the META-INF/MANIFEST.MF beside it.
 */
package no.marintek.sima.runtime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.internal.runtime.DataArea;
import org.eclipse.core.internal.runtime.IAdapterFactoryExt;
import org.eclipse.core.internal.runtime.MetaDataKeeper;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.emf.ecore.EPackage;
import org.osgi.framework.BundleContext;

public final class HostRuntime {

	private static File workspace;
	private static File configuration;

	private HostRuntime() {
	}

	/**
	 * Boots the runtime once per JVM. {@code -data <folder>} and {@code -configuration <folder>} name the
	 * workspace and configuration folders (temporary ones otherwise); the other arguments become
	 * {@code Platform.getApplicationArgs()}.
	 */
	public static synchronized void boot(String... args) {
		if (workspace != null) {
			return;
		}
		try {
			List<String> appArgs = new ArrayList<>();
			File ws = null;
			File cfg = null;
			for (int i = 0; i < args.length; i++) {
				if ("-data".equals(args[i]) && i + 1 < args.length) {
					ws = new File(args[++i]);
				} else if ("-configuration".equals(args[i]) && i + 1 < args.length) {
					cfg = new File(args[++i]);
				} else {
					appArgs.add(args[i]);
				}
			}
			ws = ws != null ? ws : Files.createTempDirectory("sima-workspace").toFile();
			cfg = cfg != null ? cfg : Files.createTempDirectory("sima-configuration").toFile();
			ws.mkdirs();
			cfg.mkdirs();
			EclipseStarter.setInitialProperties(Map.of("osgi.configuration.area", cfg.toURI().toString(),
					"osgi.instance.area", ws.toURI().toString(), "osgi.noShutdown", "true"));
			BundleContext ctx = EclipseStarter.startup(appArgs.toArray(String[]::new), null);

			Object token = new Object();
			IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
			RegistryFactory.setDefaultRegistryProvider(() -> registry);
			ClassLoader loader = HostRuntime.class.getClassLoader();
			for (URL xml : Collections.list(loader.getResources("plugin.xml"))) {
				try (InputStream in = xml.openStream()) {
					registry.addContribution(in, ContributorFactorySimple.createContributor(symbolicNameBeside(xml)),
							false, xml.toString(), null, token);
				}
			}
			setInstanceDataArea(ws);
			new org.eclipse.core.internal.preferences.Activator().start(ctx);
			new org.eclipse.equinox.internal.app.Activator().start(ctx);
			new org.eclipse.core.internal.runtime.PlatformActivator().start(ctx);
			new org.eclipse.core.internal.adapter.AdapterManagerListener();
			// Every plug-in on the classpath counts as started, so its adapter factories load now and
			// getAdapter finds them (in OSGi only those of started bundles are used without loadAdapter).
			for (List<IAdapterFactory> factories : AdapterManager.getDefault().getFactories().values()) {
				for (IAdapterFactory factory : factories) {
					if (factory instanceof IAdapterFactoryExt) {
						try {
							((IAdapterFactoryExt) factory).loadFactory(true);
						} catch (LinkageError e) {
							// left to loadAdapter, which tries again
						}
					}
				}
			}
			registerGeneratedPackages(registry);
			workspace = ws;
			configuration = cfg;
		} catch (Exception e) {
			throw new IllegalStateException("The host runtime could not start", e);
		}
	}

	/**
	 * EMF registers the packages of plugin.xml itself only in a running platform or stand-alone (where it
	 * also contributes every plugin.xml it finds, some twice); each one not yet registered, other than
	 * EMF's own, is created and registered here.
	 */
	private static void registerGeneratedPackages(IExtensionRegistry registry) throws ReflectiveOperationException {
		for (IConfigurationElement element : registry.getConfigurationElementsFor("org.eclipse.emf.ecore.generated_package")) {
			String uri = element.getAttribute("uri");
			if (!element.getContributor().getName().startsWith("org.eclipse.emf") && !EPackage.Registry.INSTANCE.containsKey(uri)) {
				EPackage.Registry.INSTANCE.put(uri, Class.forName(element.getAttribute("class")).getField("eINSTANCE").get(null));
			}
		}
	}

	/**
	 * The instance scope of preferences keeps its files in the workspace's data area, which asks equinox.common's
	 * activator for the instance location; that activator only starts inside OSGi, so the area is set here.
	 */
	private static void setInstanceDataArea(File ws) throws ReflectiveOperationException {
		DataArea area = MetaDataKeeper.getMetaArea();
		Field location = DataArea.class.getDeclaredField("location");
		Field initialized = DataArea.class.getDeclaredField("initialized");
		location.setAccessible(true);
		initialized.setAccessible(true);
		location.set(area, IPath.fromOSString(ws.getAbsolutePath()));
		initialized.set(area, true);
	}

	/** The workspace folder of this run. */
	public static File getWorkspaceFolder() {
		return workspace;
	}

	/** The configuration folder of this run. */
	public static File getConfigurationFolder() {
		return configuration;
	}

	private static String symbolicNameBeside(URL pluginXml) throws IOException {
		String s = pluginXml.toString();
		URL manifestUrl = new URL(s.substring(0, s.length() - "plugin.xml".length()) + "META-INF/MANIFEST.MF");
		try (InputStream in = manifestUrl.openStream()) {
			String name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
			return name.split(";")[0].trim();
		}
	}
}
