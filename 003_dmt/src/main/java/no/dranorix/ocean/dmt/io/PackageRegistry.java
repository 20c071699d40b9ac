/*
 * Resolves blueprint and enum paths against data model packages indexed by name. Packages come
 * from data-modeling tasks in a workspace or from datasources, and their names must be unique.
 * find splits a path into a root package, subpackages and an item name, after getPaths rewrites a
 * revision-tagged or alias prefix. Aliases map a lower-cased prefix to a slash path, and core is
 * preset to system/SIMOS.
 */
package no.dranorix.ocean.dmt.io;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DataModelingTask;
import no.dranorix.ocean.dmt.Datasource;
import no.dranorix.ocean.dmt.DmtEnum;

public class PackageRegistry
{
	private final Map<String, DataModelPackage> packages = new HashMap<>();
	/**
	 * Keys are stored lower-cased, and getPaths lower-cases the prefix before lookup, so aliases
	 * match regardless of case.
	 */
	private final Map<String, String> aliases = new HashMap<>();

	public PackageRegistry()
	{
		aliases.put("core", "system/SIMOS");
	}

	public PackageRegistry(SIMAWorkspace ws)
	{
		this();
		Collection<DataModelingTask> tasks = ws.getAllTasks(DataModelingTask.class);
		for (DataModelingTask task : tasks)
		{
			task.getPackages().forEach(this::put);
		}
	}

	public PackageRegistry(Collection<Datasource> datasources)
	{
		this();
		for (Datasource ds : datasources)
		{
			ds.getPackages().forEach(this::put);
		}
	}

	private DataModelPackage findPackage(String name)
	{
		return packages.get(name);
	}

	public void put(DataModelPackage pkg)
	{
		final String name = pkg.getName();
		// Because duplicates throw, two tasks or datasources holding packages with the same name
		// make the constructor fail.
		if (packages.containsKey(name)) throw new IllegalArgumentException("Package already defined: " + name);
		packages.put(name, pkg);
	}

    public Optional<Blueprint> findBlueprint(String path) {
        return find(path, DataModelPackage::getBlueprint);
    }

    public Optional<DmtEnum> findEnum(String path) {
        return find(path, DataModelPackage::getEnum);
    }

    /**
     * Empty for an empty path or for a missing package or subpackage anywhere along it. Example:
     * hydro/sub/Foo looks up Foo in subpackage sub of hydro. A one-part path such as Foo looks for
     * Foo inside a root package that is also named Foo.
     */
    private <T> Optional<T> find(String path, BiFunction<DataModelPackage, String, T> finder) {
        if (StringUtil.isEmpty(path)) return Optional.empty();

		String[] parts = getPaths(path);
        String rootPackageName = parts[0];
        String name = parts[parts.length - 1];
        DataModelPackage pkg = findPackage(rootPackageName);
        if (pkg == null) return Optional.empty();

        if (parts.length > 2) {
            for (int i=1; i<parts.length-1; i++) {
                DataModelPackage subPkg = pkg.getPackage(parts[i]);
                if (subPkg == null) return Optional.empty();
                pkg = subPkg;
            }
        }
        T item = finder.apply(pkg, name);
        return Optional.ofNullable(item);
    }

	private String[] getPaths(String path)
	{
		// Example: core:Foo becomes system/SIMOS/Foo, giving [system, SIMOS, Foo]. An unknown
		// prefix such as Hydro:Foo is used lower-cased as written, giving [hydro, Foo].
		if (path.startsWith("/")) path = path.substring(1);
		int idx = path.indexOf(":");
		if (idx > 0)
		{
			String[] parts = path.split(":");
			// A prefix containing _r twice, such as a_rb_r2, splits into three parts and is
			// treated as an alias.
			if (parts.length > 1 && parts[0].split("_r").length == 2)
			{
				String root = parts[0];
				// A root with one revision suffix names a package: pkg_r2:A gives [pkg, A]. Any
				// other prefix, as in alias:sub/A, is an alias.
				String[] rev = root.split("_r");
				if (rev.length==2) {
					root = rev[0];
					parts[0] = root;
				}
				// The remainder is taken from the original path after the first colon, so
				// pkg_r2:sub/A yields [pkg, sub, A].
				return (parts[0] + "/" + path.substring(idx + 1)).split("/");
			}
			// resolve the alias prefix to its full address
			String alias = path.substring(0, idx).toLowerCase();
			String rest = path.substring(idx+1);

			String address = aliases.getOrDefault(alias, alias);
			String fullPath = address + "/" + rest;
			return fullPath.split("/");
		}
		return path.split("/");
	}

	public void setAlias(String alias, String address)
	{
		aliases.put(alias.toLowerCase(), address);
	}
}
