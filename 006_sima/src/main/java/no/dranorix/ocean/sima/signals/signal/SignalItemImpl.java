/*
 * Base class for signal items that keeps the name and the type as entries in a string attribute
 * map, created when first needed. It also holds a parent reference and a cached dotted path.
 * getName falls back to the type when no name is set. The path is computed from the parent chain
 * on the first getPath call and is cleared when setParent runs. Subclasses supply copy.
 */
package no.dranorix.ocean.sima.signals.signal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import no.marintek.sima.utils.StringUtil;

import org.eclipse.core.runtime.Platform;

public abstract class SignalItemImpl implements SignalItem {

    /**
     * Created on the first getAttributes call. A ConcurrentHashMap rejects null values, which is
     * why setAttribute removes the key instead of storing null.
     */
    private Map<String, String> attributes;

    private SignalItemContainer parent;

    protected SignalItemImpl() {
        super();
    }

    public SignalItemImpl(String name) {
        super();
        setName(name);
    }

    /**
     * Null means the path has not been computed. getPath reads it outside the lock and recomputes
     * it only under pathSync.
     */
    private volatile String path = null;
    private final Object pathSync = new Object();

    @Override
    public Map<String, String> getAttributes() {
        if (attributes == null) {
            attributes = new ConcurrentHashMap<>();
        }
        return attributes;
    }

    @Override
    public String getAttribute(String id) {
        if (id == null) {
            return null;
        }
        return getAttributes().get(id);
    }

    @Override
    public void setAttribute(String name, String value) {
        // Any name that StringUtil.isEmpty reports as empty is ignored without error.
        if (StringUtil.isEmpty(name)) {
            return;
        }
        // A null value deletes the key. For example, setType(null) removes the "type" entry.
        if (value == null) {
            getAttributes().remove(name);
        } else {
            getAttributes().put(name, value);
        }
    }

    @Override
    public void setName(String name) {
        setAttribute("name", name);
    }

    @Override
    public String getName() {
        String name = getAttribute("name");
        // An item with no name reports its type as its name.
        if (name == null) {
            return getAttribute("type");
        }
        return name;
    }

    @Override
    public void setType(String type) {
        setAttribute("type", type);
    }

    @Override
    public String getType() {
        return getAttribute("type");
    }

    @Override
    public String toString() {
        Map<String, String> itemAttributes = getAttributes();
        // The output has the form "[ name=a type=b  ]". The key order follows the map's iteration
        // order, and an empty map falls back to Object.toString.
        if (itemAttributes.isEmpty()) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("[ ");
        for (String attribute : itemAttributes.keySet()) {
            sb.append(new StringBuilder().append(attribute).append("=").append(itemAttributes.get(attribute)).toString())
                    .append(" ");
        }
        sb.append(" ]");
        return sb.toString();
    }

    @Override
    public SignalItemContainer getParent() {
        return parent;
    }

    @Override
    public void setParent(SignalItemContainer parent) {
        this.parent = parent;
        // The cached path depends on the parent, so it is cleared here and rebuilt on the next
        // getPath call.
        this.path = null;
    }

    @Override
    public abstract <T extends SignalItem> T copy(boolean deep);

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getAdapter(Class<T> adapter) {
        // Returns null when the Eclipse platform is not running, or when no adapter is loaded for
        // that class.
        if (Platform.isRunning()) {
            return (T) Platform.getAdapterManager().loadAdapter(this, adapter.getName());
        }
        return null;
    }

    // ==================== PATH ================================

    @Override
    public String getPath() {
        if (path == null) {
            createPath();
        }
        return path;
    }

    private void createPath() {
        // The check is repeated inside the lock so that only one thread computes the path.
        synchronized (pathSync) {
            if (path == null) {
                path = findPath(this);
            }
        }
    }

    /**
     * Joins names from the root down with dots. For example, root "A" above "B" above "c" gives
     * "A.B.c". A null name becomes empty, so an unnamed root gives ".B.c".
     */
    private String findPath(SignalItem item) {
        String itemPath = item.getName();
        if (itemPath == null) {
            itemPath = "";
        }
        SignalItem itemParent = item.getParent();
        if (itemParent != null) {
            itemPath = new StringBuilder(String.valueOf(findPath(itemParent))).append(".").append(itemPath).toString();
        }
        return itemPath;
    }

}
