package no.dranorix.ocean.sima.srv.bin;

public class SrvConstants {

	/**
	 * Name variable for DLL binding to simo
	 */
	public static final String SIMO_PYTHON_DLL_BINDINGS  = "simopy";

	/**
	 * Holds constants only, so no instances are ever created.
	 */
	private SrvConstants() {
	}
}
