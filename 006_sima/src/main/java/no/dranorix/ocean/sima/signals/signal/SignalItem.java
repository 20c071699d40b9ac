/*
 * Node in a signal tree: a string-to-string attribute map, a name, a type, a parent container and
 * a path, plus copying.
 */
package no.dranorix.ocean.sima.signals.signal;

import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;

public interface SignalItem extends IAdaptable, Cloneable {

    public Map<String, String> getAttributes();

    public String getAttribute(String key);

    /**
     * Only a null result from getAttribute falls back to defaultValue; any stored value is
     * returned unchanged.
     */
    default public String getOrDefault(String name, String defaultValue) {
        String value = getAttribute(name);
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public void setAttribute(String key, String value);

    public void setName(String name);

    public String getName();

    public void setType(String string);

    public String getType();

    public SignalItemContainer getParent();

    public void setParent(SignalItemContainer parent);

    public <T extends SignalItem> T copy(boolean source);

    public String getPath();
}
