package no.dranorix.ocean.sima.json.io;

/**
 * Simple property objects for JSON export
 */
public interface DocumentTranslationProperties {
	
	/**
	 * Shared instance that keeps every default: the header is written, no alias is used and there
	 * is no direct model export.
	 */
	public static final DocumentTranslationProperties DEFAULT = new DocumentTranslationProperties() {};

	/**
	 * Should the "header" section be skipped in JSON export?
	 * @return
	 */
	default public boolean skipHeader() {
		return false;
	}
	
	/**
	 * Should use of "sima:" alias be used?
	 * @return
	 */
	default public boolean useAlias() {
		return false;
	}
	
	/**
	 * If true, the exporter should export containers as-is, without adding any SIMA
	 * JSON artifacts.
	 * @return
	 */
	default boolean isDirectModelExport() {
		return false;
	}
}
