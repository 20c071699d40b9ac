/*
 * Stand-in for the host platform's registry of native applications
 * (no.marintek.sima.native_app.NativeAppRegistry); the host's code is not here. Reads the host's
 * extension point "no.marintek.sima.nativeApp": each "app" element is created once with
 * createExecutableExtension, each "provider" is asked for its apps on every look-up. Of several apps of a
 * category, the one with the highest version is chosen.
 */
package no.marintek.sima.native_app;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

public class NativeAppRegistry {

	public static final String EXTENSION_POINT = "no.marintek.sima.nativeApp";

	private static NativeAppRegistry instance;

	private final List<INativeApp> apps = new ArrayList<>();
	private final List<INativeAppProvider> providers = new ArrayList<>();

	public static synchronized NativeAppRegistry getInstance() {
		if (instance == null) {
			instance = new NativeAppRegistry();
		}
		return instance;
	}

	private NativeAppRegistry() {
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT)) {
			try {
				Object created = element.createExecutableExtension("class");
				if ("provider".equals(element.getName())) {
					providers.add((INativeAppProvider) created);
				} else {
					apps.add((INativeApp) created);
				}
			} catch (CoreException | ClassCastException e) {
				Logger.getLogger(getClass()).error("Native app not created from " + element.getContributor().getName(), e);
			}
		}
	}

	/** The contributed apps, then the providers' apps. */
	public List<INativeApp> getApps() {
		List<INativeApp> all = new ArrayList<>(apps);
		for (INativeAppProvider provider : providers) {
			all.addAll(provider.getApps());
		}
		return all;
	}

	public List<INativeApp> getApps(String category) {
		return getApps().stream().filter(app -> category.equals(app.getCategory())).toList();
	}

	/** The app of the category with the highest version, or null. */
	public INativeApp getApp(String category) {
		return getApps(category).stream().max(Comparator.comparing(INativeApp::getVersion)).orElse(null);
	}

	/** The app of the category with the name, or null. */
	public INativeApp getApp(String category, String name) {
		return getApps(category).stream().filter(app -> name.equals(app.getName())).findFirst().orElse(null);
	}
}
