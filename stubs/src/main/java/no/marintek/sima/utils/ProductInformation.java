/*
 * Stand-in for the host platform's product information (no.marintek.sima.utils.ProductInformation); the
 * host's code is not here. Reads the running Eclipse product, if any.
 */
package no.marintek.sima.utils;

import java.util.Optional;

import org.eclipse.core.runtime.IProduct;
import org.eclipse.core.runtime.Platform;

public class ProductInformation {

	public static Optional<String> getProductName() {
		return product().map(IProduct::getName);
	}

	/** The version of the bundle that defines the product, or "0.0.0" without a product. */
	public static String getProductVersionString() {
		return product().map(p -> p.getDefiningBundle().getVersion().toString()).orElse("0.0.0");
	}

	/** The version of the bundle that defines the product; empty without a product. */
	public static Optional<String> getProductVersion() {
		return product().map(p -> p.getDefiningBundle().getVersion().toString());
	}

	private static Optional<IProduct> product() {
		return Platform.isRunning() ? Optional.ofNullable(Platform.getProduct()) : Optional.empty();
	}
}
