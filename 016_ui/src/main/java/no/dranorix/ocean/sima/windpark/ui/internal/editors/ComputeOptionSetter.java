/*
 * Derives four flags from the current deficit option and power option, one for each pairing of
 * COMP/READ deficit with COMP/SKIP power. The values are read once, in the constructor. The
 * observables are kept, but no listener is registered, so the flags show the values at
 * construction, and a new instance is needed after either option changes.
 */
package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import no.dranorix.ocean.sima.windpark.DeficitAnalysisOption;
import no.dranorix.ocean.sima.windpark.PowerOption;

import org.eclipse.core.databinding.observable.value.IObservableValue;

class ComputeOptionSetter {
    /**
     * At most one of the four flags is true. When either value is none of the compared constants
     * (for example null), all four are false.
     */
    private boolean deficitComputePowerCompute;
    private boolean deficitComputePowerSkip;
    private boolean deficitReadPowerCompute;
    private boolean deficitReadPowerSkip;

    private IObservableValue<? extends DeficitAnalysisOption> deficitOptionOV;
    private IObservableValue<? extends PowerOption> powerOptionOV;

    /**
     * DIWA calculation options depend on the deficit option and power option.
     * This constructor computes what the different options are.
     *
     * @param deficitOptionOV
     * @param powerOptionOV
     */
    ComputeOptionSetter(IObservableValue<? extends DeficitAnalysisOption> deficitOptionOV,
            IObservableValue<? extends PowerOption> powerOptionOV) {
        this.deficitOptionOV = deficitOptionOV;
        this.powerOptionOV = powerOptionOV;
        // Flags are computed before the constructor returns, so the getters are valid right after
        // construction.
        computeOptions();
    }

    /**
     * Each setter compares enum constants with ==. For example, power SKIP with deficit READ makes
     * only deficitReadPowerSkip true.
     */
    private void computeOptions() {
        setDeficitComputePowerCompute();
        setDeficitComputePowerSkip();
        setDeficitReadPowerCompute();
        setDeficitReadPowerSkip();
    }

    private void setDeficitComputePowerCompute() {
        this.deficitComputePowerCompute = powerOptionOV.getValue() == PowerOption.COMP
                && deficitOptionOV.getValue() == DeficitAnalysisOption.COMP;
    }

    private void setDeficitComputePowerSkip() {
        this.deficitComputePowerSkip = powerOptionOV.getValue() == PowerOption.SKIP
                && deficitOptionOV.getValue() == DeficitAnalysisOption.COMP;
    }

    private void setDeficitReadPowerCompute() {
        this.deficitReadPowerCompute = powerOptionOV.getValue() == PowerOption.COMP
                && deficitOptionOV.getValue() == DeficitAnalysisOption.READ;
    }

    private void setDeficitReadPowerSkip() {
        this.deficitReadPowerSkip = powerOptionOV.getValue() == PowerOption.SKIP
                && deficitOptionOV.getValue() == DeficitAnalysisOption.READ;
    }

    /**
     * The getters return the cached flags and do not read the observables again.
     */
    boolean isDeficitComputePowerCompute() {
        return deficitComputePowerCompute;
    }

    boolean isDeficitComputePowerSkip() {
        return deficitComputePowerSkip;
    }

    boolean isDeficitReadPowerCompute() {
        return deficitReadPowerCompute;
    }

    boolean isDeficitReadPowerSkip() {
        return deficitReadPowerSkip;
    }
}
