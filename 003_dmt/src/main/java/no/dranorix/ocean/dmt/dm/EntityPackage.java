package no.dranorix.ocean.dmt.dm;

/**
 * Gives access to the factory that creates this package's entities.
 */
public interface EntityPackage {
    EntityFactory getFactory();
}
