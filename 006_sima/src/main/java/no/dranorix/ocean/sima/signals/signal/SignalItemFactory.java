/*
 * Static helpers that build SignalImpl signals and SignalItemContainerImpl containers. Each value
 * helper creates a named signal, then sets units or a type as needed and attaches the matching
 * series for scalars, arrays, XY pairs, file paths, error messages, models or documents. The last
 * two methods build and unpack link containers. createExternalLink marks a container with type
 * "link" and keeps its earlier type under the "_type" attribute. convertExternalLink copies the
 * parent's attributes onto each child and restores that child's type from "_type".
 */
package no.dranorix.ocean.sima.signals.signal;

import java.io.File;
import java.util.List;
import java.util.Map;

import no.marintek.sima.MOAO;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.signals.series.ArrayXYDoubleSeries;
import no.dranorix.ocean.sima.signals.series.ConstantBooleanArraySeries;
import no.dranorix.ocean.sima.signals.series.ConstantBooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantDoubleArraySeries;
import no.dranorix.ocean.sima.signals.series.ConstantDoubleValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantIntegerArraySeries;
import no.dranorix.ocean.sima.signals.series.ConstantIntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantStringArraySeries;
import no.dranorix.ocean.sima.signals.series.ConstantStringValueSeries;
import no.dranorix.ocean.sima.signals.series.EntitySeries;
import no.dranorix.ocean.sima.signals.series.ErrorSeries;
import no.dranorix.ocean.sima.signals.series.MOAOSeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.signal.impl.SignalImpl;
import no.dranorix.ocean.sima.signals.signal.impl.SignalItemContainerImpl;

import org.apache.log4j.Logger;

public class SignalItemFactory {

	/**
	 * Used only for the debug message in createExternalLink.
	 */
	private static Logger logger = Logger.getLogger(SignalItemFactory.class);

	public static SignalItemContainer createContainer() {
		return new SignalItemContainerImpl();
	}

	public static SignalItemContainer createContainer(String name) {
		return new SignalItemContainerImpl(name);
	}

	public static Signal createSignal() {
		return new SignalImpl();
	}

	public static Signal createSignal(String name) {
		return new SignalImpl(name);
	}

	public static Signal createSignal(String name, Series series) {
		Signal signal = createSignal(name);
		signal.setSeries(series);
		return signal;
	}

	public static Signal createConstant(String name, double value, String unit) {
		Signal item = createSignal(name);
		item.setYUnit(unit);
		item.setSeries(new ConstantDoubleValueSeries(value));
		return item;
	}

	public static Signal createDoubles(String name, double[] values) {
		Signal item = createSignal(name);
		item.setSeries(new ConstantDoubleArraySeries(values));
		return item;
	}

	/**
	 * Passes 1 in the slot where the six-argument overload passes deltaX.
	 */
	public static Signal createEquidistantSignal(String name, double[] values, String xUnit, String yUnit) {
		Signal item = createSignal(name);
		item.setXUnit(xUnit);
		item.setYUnit(yUnit);
		item.setSeries(new ConstantDoubleArraySeries(values, 1));
		return item;
	}

	/**
	 * The series constructor takes deltaX before startX, the reverse of this method's parameter
	 * order.
	 */
	public static Signal createEquidistantSignal(String name, double startX, double deltaX, double[] values,
			String xUnit, String yUnit) {
		Signal item = createSignal(name);
		item.setXUnit(xUnit);
		item.setYUnit(yUnit);
		item.setSeries(new ConstantDoubleArraySeries(values, deltaX, startX));
		return item;
	}

	/**
	 * The series is given the x values and the y values as two separate arrays.
	 */
	public static Signal createXYSignal(String name, double[] x, double[] y, String xUnit, String yUnit) {
		Signal item = createSignal(name);
		item.setXUnit(xUnit);
		item.setYUnit(yUnit);
		item.setSeries(new ArrayXYDoubleSeries(x, y));
		return item;
	}

	/**
	 * Each element is unboxed into a new array, so a null element throws NullPointerException. For
	 * example, [1.0, 2.5] becomes {1.0, 2.5}.
	 */
	public static Signal createEquidistantSignal(String name, List<Double> list, String xUnit, String yUnit) {
		Signal item = createSignal(name);
		item.setXUnit(xUnit);
		item.setYUnit(yUnit);
		double[] values = new double[list.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = list.get(i);
		}
		item.setSeries(new ConstantDoubleArraySeries(values, 1));
		return item;
	}

	public static Signal createString(String name, String value) {
		Signal item = createSignal(name);
		item.setSeries(new ConstantStringValueSeries(value));
		return item;
	}

	public static Signal createStrings(String name, String[] values) {
		Signal item = createSignal(name);
		item.setSeries(new ConstantStringArraySeries(values));
		return item;
	}

	public static Signal createBoolean(String name, boolean value) {
		Signal item = createSignal(name);
		item.setSeries(new ConstantBooleanValueSeries(value));
		return item;
	}

	public static Signal createBooleans(String name, boolean[] values) {
		Signal item = createSignal(name);
		item.setSeries(new ConstantBooleanArraySeries(values));
		return item;
	}

	public static Signal createInt(String name, int value) {
		Signal item = createSignal(name);
		item.setSeries(new ConstantIntegerValueSeries(value));
		return item;
	}

	public static Signal createInts(String name, int[] values) {
		Signal item = createSignal(name);
		item.setSeries(new ConstantIntegerArraySeries(values));
		return item;
	}

	/**
	 * Stores the file's absolute path as a string value and sets the type to "path", which tells
	 * it apart from a plain string signal.
	 */
	public static Signal createFile(String name, File file) {
		Signal item = createSignal(name);
		item.setSeries(new ConstantStringValueSeries(file.getAbsolutePath()));
		item.setType("path");
		return item;
	}

	public static Signal createError(String name, String message) {
		Signal item = createSignal(name);
		item.setSeries(new ErrorSeries(message));
		return item;
	}

	public static Signal createModel(String name, MOAO moao) {
		Signal signal = createSignal(name);
		signal.setSeries(new MOAOSeries(moao));
		return signal;
	}

	public static Signal createDocumentSignal(String name, Document doc) {
		return createSignal(name, new EntitySeries(doc));
	}

	/**
	 * Reads the type only after the given attributes are copied in, so the "type" entry from those
	 * attributes is what moves to "_type". The container then gets type "link", and the name
	 * argument is set again so it wins over any "name" in the attributes. Finally one string
	 * signal, also typed "link", holds linkedFile.getPath() rather than the absolute path.
	 */
	public static SignalItemContainer createExternalLink(File linkedFile, String name, Map<String, String> attributes) {
		logger.debug(String.format("Creating external link %s, %s", linkedFile.getAbsolutePath(), name));
		SignalItemContainer linkContainer = createContainer(name);
		linkContainer.getAttributes().putAll(attributes);
		// store old type value
		String oldType = linkContainer.getType();
		// set new type
		linkContainer.setType("link");
		if (oldType != null) {
			// store old type value
			linkContainer.setAttribute("_type", oldType);
		}
		linkContainer.setName(name);

		Signal link = createStrings(name, new String[] { linkedFile.getPath() });
		link.setType("link");
		linkContainer.addSignal(link);
		return linkContainer;
	}

	/**
	 * Changes the children in place and returns the container's own child list. Each child's name
	 * is saved first and set back after the parent's attributes are copied in, so the parent's
	 * "name" cannot replace it. The parent's "type" entry is then overwritten by the removed
	 * "_type" value, which is null if none was stored.
	 */
	public static List<? extends SignalItem> convertExternalLink(SignalItemContainer container) {
		List<SignalItemContainer> children = container.getChildren();
		for (SignalItemContainer child : children) {
			String name = child.getName();
			child.getAttributes().putAll(container.getAttributes());
			child.setName(name);
			String oldType = child.getAttributes().remove("_type");
			child.setType(oldType);
		}
		return children;
	}
}
