package unnamed;

import java.net.URL;
import java.util.HashMap;

/**
 * A request to load a dialog (built by ConfigBuilder, queued by the interface loader): which
 * definition, under which id, into which element map and parent, with its cascade, group and
 * alias, whether hidden and placed at x, y, its url, its lifetime (Integer.MAX_VALUE for none),
 * its load options and flags, and the properties handed to it.
 */
public class Config2 implements ActionItem {
    private final Type type;
    private final Widget widget;
    private final String id;
    private final ElementMap elementMap;
    private final Widget parent;
    private final String cascadeMethod;
    private final String referentId;
    private final String controlGroup;
    private final String alias;
    private final boolean hidden;
    private final boolean positioned;
    private final int x;
    private final int y;
    private final URL url;
    private final int duration;
    private final long options;
    private final short flags;
    private final HashMap<String, String> properties;

    /**
     * Every value is kept as given and nothing is checked. The properties map is stored as is, so
     * the caller and this request share it.
     */
    public Config2(final Type type, final Widget widget, final String id, final ElementMap elementMap, final Widget parent, final String cascadeMethod, final String referentId, final String controlGroup, final String alias, final boolean hidden, final boolean positioned, final int x, final int y, final URL url, final int duration, final long options, final short flags, final HashMap<String, String> properties) {
        this.type = type;
        this.widget = widget;
        this.id = id;
        this.elementMap = elementMap;
        this.parent = parent;
        this.cascadeMethod = cascadeMethod;
        this.referentId = referentId;
        this.controlGroup = controlGroup;
        this.alias = alias;
        this.hidden = hidden;
        this.positioned = positioned;
        this.x = x;
        this.y = y;
        this.url = url;
        this.duration = duration;
        this.options = options;
        this.flags = flags;
        this.properties = properties;
    }

    public Type getType() {
        return this.type;
    }

    /**
     * The widget already made for the dialog, when it is a loadable one.
     */
    public PlacedWidget getWidget() {
        // A widget of any other kind, or none at all, gives null instead of failing the cast.
        return this.widget instanceof PlacedWidget ? (PlacedWidget) this.widget : null;
    }

    public String getId() {
        return this.id;
    }

    public ElementMap getElementMap() {
        return this.elementMap;
    }

    /**
     * A parent of any other kind, or none at all, gives null instead of failing the cast.
     */
    public PlacedWidget getParent() {
        return this.parent instanceof PlacedWidget ? (PlacedWidget) this.parent : null;
    }

    public String getCascadeMethod() {
        return this.cascadeMethod;
    }

    public String getReferentId() {
        return this.referentId;
    }

    public String getControlGroup() {
        return this.controlGroup;
    }

    public String getAlias() {
        return this.alias;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isPositioned() {
        return this.positioned;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    /**
     * The definition's location: the one given, else the definition's own.
     */
    public URL getUrl() {
        // Gives null when neither this request nor its type gives a location.
        if (this.url != null) {
            return this.url;
        }
        return this.type == null ? null : this.type.url;
    }

    public int getDuration() {
        return this.duration;
    }

    public long getOptions() {
        return this.options;
    }

    public short getFlags() {
        return this.flags;
    }

    public HashMap<String, String> getProperties() {
        return this.properties;
    }

    /**
     * Shows only the id and type, and leaves every other field out.
     */
    @Override
    public String toString() {
        return "Config2{id=" + this.id + ", type=" + this.type + '}';
    }
}
