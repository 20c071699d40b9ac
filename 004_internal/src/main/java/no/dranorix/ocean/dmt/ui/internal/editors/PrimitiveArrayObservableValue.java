package no.dranorix.ocean.dmt.ui.internal.editors;

import java.util.List;
import java.util.Objects;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.EditingDomainObservableValue;
import no.marintek.sima.model.ui.FeatureIndexObservableValue;
import no.dranorix.ocean.dmt.PrimitiveArrayAttributeInstance;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An Observable Value that binds an element in a primitive array in a MOAO
 * instance
 */
public class PrimitiveArrayObservableValue extends EditingDomainObservableValue<Object> implements
        FeatureIndexObservableValue<Object> {
    /**
     * Until the constructor has assigned idx, basicGetValue returns null instead of reading the
     * array. After that, updateValue fetches the real element.
     */
    private boolean                  initialized = false;

    // Element within array
    private int                      idx;
    // The array
    private final EAttribute         attribute;

    /**
     * @param matrixOV the value holding the MO that has the array attribute
     * @param attribute the actual attribute
     * @param index the index within the array for this value
     */
    public PrimitiveArrayObservableValue(IObservableValue<? extends PrimitiveArrayAttributeInstance> matrixOV, EAttribute attribute, int index) {
        super((IObservableValue<? extends MOAO>) matrixOV, attribute);
        this.attribute = attribute;
        this.idx = index;

        // Now we might update the value considering the index
        initialized = true;
        // This must run after initialized and idx are set, or the value would stay null.
        updateValue();

        matrixOV.addDisposeListener(e -> dispose());
    }

    @Override
    public MOAO getMOAO() {
        return (MOAO) myValueOV.getValue();
    }

    @Override
    public EStructuralFeature getFeature() {
        return attribute;
    }

    @Override
    public int getIndex() {
        return idx;
    }

    @Override
    public Object basicGetValue(final MOAO moao) {
        if (!initialized) {
            return null;
        }

        final List<Object> values = (List<Object>) moao.eGet(attribute);
        // An index past the end gives null instead of an exception. For example, idx 5 on a list
        // of 5 elements gives null.
        if (values.size() <= idx) {
            return null;
        }
        return values.get(idx);
    }

    @Override
    protected void doSetValue(Object newValue) {
        final MOAO moao = getMOAO();
        final List<Object> values = (List<Object>) moao.eGet(attribute);
        // Writes past the end are dropped silently.
        if (values.size() <= idx) {
            return;
        }

        // Did we really change anything?
        if (Objects.equals(newValue, values.get(idx))) {
            return;
        }

        SimaEditingDomain.set(moao, attribute, newValue, idx);
    }

    @Override
    public void basicSetValue(MOAO object, Object value) {
        // All writes go through doSetValue, which sets a single element by index.
        throw new IllegalStateException("Should not have been called");
    }

    @Override
    public String getUnit() {
        return null;
    }
}
