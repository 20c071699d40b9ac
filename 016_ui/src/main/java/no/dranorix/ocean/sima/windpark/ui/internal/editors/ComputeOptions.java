package no.dranorix.ocean.sima.windpark.ui.internal.editors;

/**
 * DIWA calculation options, as combinations of the deficit option and power
 * option.
 */
enum ComputeOptions {
    /**
     * Same four combinations as the flags in ComputeOptionSetter.
     */
    DEFICIT_COMPUTE_POWER_COMPUTE, DEFICIT_COMPUTE_POWER_SKIP, DEFICIT_READ_POWER_COMPUTE, DEFICIT_READ_POWER_SKIP
}
