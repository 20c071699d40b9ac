package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;

/**
 * Maps Booleans to Boolean. If any of the inputs are true, returns true,
 * otherwise returns false. Is written with its particular purpose in mind.
 *
 */
public class CheckboxSelectorChecker extends WritableValue<Boolean> {

    /** Input */
    private IObservableValue<Boolean> applyLowPassFilter;

    /** Input */
    private IObservableValue<Boolean> applyAreaAveraging;

    /**
     * Constructs an observable Boolean which evaluates to true if any of the
     * input {@code Boolean}s is true.
     *
     * @param applyLowPassFilter
     * @param applyAreaAveraging
     */
    public CheckboxSelectorChecker(IObservableValue<Boolean> applyLowPassFilter,
            IObservableValue<Boolean> applyAreaAveraging) {
        // The initial TRUE is replaced at once by update() at the end of the constructor.
        super(Boolean.TRUE, Boolean.class);
        this.applyLowPassFilter = applyLowPassFilter;
        this.applyAreaAveraging = applyAreaAveraging;
        // Recomputed whenever either input changes, so the value tracks both checkboxes.
        applyLowPassFilter.addValueChangeListener(event -> update());
        applyAreaAveraging.addValueChangeListener(event -> update());
        update();
    }

    private void update() {
        // Unboxing means neither input may hold null, or update throws NullPointerException.
        boolean applyLowPassFilter = this.applyLowPassFilter.getValue();
        boolean applyAreaAveraging = this.applyAreaAveraging.getValue();
        this.setValue(applyLowPassFilter || applyAreaAveraging);
    }

}
