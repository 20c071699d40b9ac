package no.dranorix.ocean.cosim;

/**
 * Base class for all functions.
 */
public interface OSPFunction extends SimNode {

}
