/*
 * Collects settings for a Config2 through chainable setters that store one value each and return
 * the builder. build hands every collected value to the Config2 constructor by position, so the
 * call must follow that constructor's parameter order. Fields left unset keep the defaults
 * assigned in the constructor. The builder can be reused, and each build creates a new Config2
 * from the current values.
 */
package unnamed;

import java.net.URL;
import java.util.HashMap;

public class ConfigBuilder {
	private long timeoutMillis;
	private Widget sourceRef;
	private String address;
	private Type type;
	private short flags;
	private ElementMap parent;
	private Widget targetRef;
	private URL location;
	private int port;
	private String description;
	private String category;
	private String subtitle;
	private String tooltip;
	private boolean visible;
	private boolean enabled;
	private int columns;
	private int rows;
	private HashMap<String, String> properties;

	/**
	 * Defaults are null, zero or false, with the exception of port.
	 */
	public ConfigBuilder() {
		this.timeoutMillis = 0L;
		this.sourceRef = null;
		this.address = null;
		this.type = null;
		this.flags = 0;
		this.parent = null;
		this.targetRef = null;
		this.location = null;
		// An unset port is passed on as Integer.MAX_VALUE rather than 0.
		this.port = Integer.MAX_VALUE;
		this.description = null;
		this.category = null;
		this.subtitle = null;
		this.tooltip = null;
		this.visible = false;
		this.enabled = false;
		this.columns = 0;
		this.rows = 0;
		this.properties = null;
	}

	/**
	 * The name is resolved through Type.fromName, so the result for an unknown name depends on
	 * that method; the later of setTypeName and setType wins.
	 */
	public ConfigBuilder setTypeName(String typeName) {
		this.type = Type.fromName(typeName);
		return this;
	}

	public ConfigBuilder setType(Type type) {
		this.type = type;
		return this;
	}

	public ConfigBuilder setParent(ElementMap parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setAddress(String address) {
		this.address = address;
		return this;
	}

	/**
	 * The flags are stored as a short and passed unchanged to Config2.
	 */
	public ConfigBuilder setFlags(short flags) {
		this.flags = flags;
		return this;
	}

	public ConfigBuilder setTimeoutMillis(long timeoutMillis) {
		this.timeoutMillis = timeoutMillis;
		return this;
	}

	public ConfigBuilder setTargetRef(Widget targetRef) {
		this.targetRef = targetRef;
		return this;
	}

	public ConfigBuilder setPort(int port) {
		this.port = port;
		return this;
	}

	public ConfigBuilder setLocation(URL location) {
		this.location = location;
		return this;
	}

	public ConfigBuilder setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	public ConfigBuilder setCategory(String category) {
		this.category = category;
		return this;
	}

	public ConfigBuilder setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		return this;
	}

	public ConfigBuilder setDescription(String description) {
		this.description = description;
		return this;
	}

	public ConfigBuilder setTooltip(String tooltip) {
		this.tooltip = tooltip;
		return this;
	}

	public ConfigBuilder setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public ConfigBuilder setColumns(int columns) {
		this.columns = columns;
		return this;
	}

	public ConfigBuilder setRows(int rows) {
		this.rows = rows;
		return this;
	}

	public ConfigBuilder setSourceRef(Widget sourceRef) {
		this.sourceRef = sourceRef;
		return this;
	}

	/**
	 * Returns void, so it cannot be chained. The map is created on the first call, and a repeated
	 * key replaces the earlier value.
	 */
	public void putProperty(String key, String value) {
		if (this.properties == null) {
			this.properties = new HashMap<>();
		}

		this.properties.put(key, value);
	}

	/**
	 * The argument order here does not match the field order: type comes first, while
	 * timeoutMillis, flags and properties come last. properties is still null if putProperty was
	 * never called.
	 */
	public Config2 build() {
		return new Config2(this.type, this.sourceRef, this.address, this.parent, this.targetRef, this.category, this.subtitle, this.description, this.tooltip, this.visible, this.enabled, this.columns, this.rows, this.location, this.port, this.timeoutMillis, this.flags, this.properties);
	}
}
