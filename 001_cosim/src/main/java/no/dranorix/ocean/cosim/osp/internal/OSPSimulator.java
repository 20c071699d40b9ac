/*
 * Reads one Simulator element: its name, its source, its step size (0 when absent) and its initial
 * values, and resolves the FMU file and its companion model description. Construction order
 * matters, because the FMU lookup needs source and name, and the model description is located from
 * the resolved FMU path. When either file cannot be found, an empty model description is used.
 * Each lookup falls back from explicit paths to conventional names and finally to the
 * FileProvider, which is given a message and a file pattern.
 */
package no.dranorix.ocean.cosim.osp.internal;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Optional;

import no.dranorix.ocean.cosim.FileProvider;

import org.w3c.dom.Element;

public class OSPSimulator extends CSEElement {

	public class InitialValue extends CSEElement {

		private final String variableName;
		private final String value;

		private InitialValue(Element el) {
			this.variableName = getRequiredAttribute(el, "variable");
			// The value comes from the "value" attribute of the entry's only child element and
			// stays null with zero or several children; a missing variable attribute throws
			// IllegalStateException.
			Element element = getValueElement(el);
			if (element != null) {
				this.value = getRequiredAttribute(element, "value");
			} else {
				this.value = null;
			}
		}

		private Element getValueElement(Element el) {
			List<Element> children = getElements(el, include -> true);
			if (children.size() == 1) {
				return children.get(0);
			}
			return null;
		}

		public String getVariableName() {
			return variableName;
		}

		public String getValue() {
			return value;
		}

	}

	private final String name;
	private final OspModelDescription modelDefinition;
	private final double stepSize;
	private final List<InitialValue> initialValues;
	private Optional<File> fmuPath;
	private String source;

	OSPSimulator(Element element, File root, FileProvider fileProvider) {
		this.name = getString(element, "name");
		this.source = getString(element, "source");
		fmuPath = findFMU(root, source, name, fileProvider);
		// Optional.map turns a null result from findModelDefinitionPath into an empty Optional, so
		// a missing description file also falls back to the empty OspModelDescription.
		modelDefinition = fmuPath.map(path -> findModelDefinitionPath(path, root, fileProvider)).map(path -> new OspModelDescription(path))
				.orElse(new OspModelDescription());
		stepSize = getDoubleAttribute(element, "stepSize", 0);
		initialValues = getArray(element, "InitialValue", el -> {
			return new InitialValue(el);
		});
	}

	private File findModelDefinitionPath(File fmuPath, File root, FileProvider fileProvider) {
		String name = fmuPath.getName();
		// For "crane.fmu", "crane_OspModelDescription.xml" is looked for beside the FMU and then
		// in root. Names not ending in ".fmu" go straight to the FileProvider, whose empty result
		// becomes null.
		if (name.endsWith(".fmu")) {
			String fmuName = name.substring(0, name.length() - 4);
			File file = new File(fmuPath.getParentFile(), fmuName + "_OspModelDescription.xml");
			if (file.exists()) {
				return file;
			}
			file = new File(root, fmuName + "_OspModelDescription.xml");
			if (file.exists()) {
				return file;
			}
		}
		String message = "Unable to determine location of OspModelDescription.xml for " + name;
		return fileProvider.findFile(root, message, "*.xml").orElse(null);
	}

	public Optional<File> getFmuPath() {
		return fmuPath;
	}

	public String getSource() {
		try {
			URI uri = new URI(source);
			String host = uri.getHost();
			if ("localhost".equals(host)) {
				if (fmuPath.isPresent()) {
					File file = fmuPath.get();
					return "proxyfmu://localhost?file=" + file.getName();
				}
				String query = uri.getQuery();
				return "proxyfmu://localhost?" +query;
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return source;
	}

	private Optional<File> findFMU(File root, String source, String name, FileProvider fileProvider) {
		if (isFmuProxy(source)) {
			return findFMUFromProxy(name, root, source, fileProvider);
		}
		return findFile(name, root, source, fileProvider);
	}

	private Optional<File> findFile(String name, File root, String source, FileProvider fileProvider) {
		// Search order: the source as a path, then "<name>.fmu" in root, then the FileProvider,
		// whose Optional is returned as is.
		File file = toFile(root, source);
		if (file.exists()) {
			return Optional.of(file);
		}
		File fmuFile = toFile(root, name + ".fmu");
		if (fmuFile.exists()) {
			return Optional.of(fmuFile);
		}
		String message = "Unable to determine location of fmu for " + name;
		String extension = "*.fmu";
		return fileProvider.findFile(root, message, extension);
	}

	private Optional<File> findFMUFromProxy(String name, File root, String source, FileProvider fileProvider) {
		try {
			URI uri = new URI(source);
			String query = uri.getQuery();
			if (query != null) {
				// The query must be exactly one key=value pair with key "file"; "file=a.fmu&x=1"
				// splits into three parts and drops to the fallback below.
				String[] parts = query.split("=");
				if (parts.length == 2) {
					String type = parts[0].trim();
					if ("file".equals(type)) {
						String path = parts[1].trim();
						return findFile(name, root, path, fileProvider);
					}
				}
			}
		} catch (Exception e) {
			// fall through;
		}
		return findFile(name, root, source, fileProvider);
	}

	private boolean isFmuProxy(String source) {
		if (source.startsWith("fmu-proxy://") || source.startsWith("proxyfmu://")) {
			return true;
		} else {
			return false;
		}
	}

	private File toFile(File root, String source) {
		File file = new File(source);
		// Absolute paths are kept as they are. Relative ones are joined to root and canonicalised,
		// and the plain joined path is used if canonicalisation throws IOException.
		if (file.isAbsolute()) {
			return file;
		}
		try {
			return new File(root, source).getCanonicalFile();
		} catch (IOException e) {
			return new File(root, source);
		}
	}

	public String getName() {
		return name;
	}

	public OspModelDescription getModelDefinition() {
		return modelDefinition;
	}

	public double getStepSize() {
		return stepSize;
	}

	public List<InitialValue> getInitialValues() {
		return initialValues;
	}

	public boolean isUseSource() {
		return isFmuProxy(this.source);
	}

}
