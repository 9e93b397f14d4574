package unnamed;

/**
 * Parts of the interface state the game pushes to the interface: the weather shown over the world
 * (INSTANCE: weather and intensity), the cursor mode (CURSOR_MODE: enabled), the model of the
 * expanded window panel (instance: active, refreshed on demand) and the weather panel
 * (weatherPanel: trend and wind) and the display mode (displayMode: active). The interface reads each part through its fields; every change
 * is announced on PropertyBus.
 */
public final class UiRegistry extends BaseDataProvider {
    public static final String WEATHER_FIELD = "weather";
    public static final String INTENSITY_FIELD = "intensity";
    public static final String ENABLED_FIELD = "enabled";
    public static final String ACTIVE_FIELD = "active";
    public static final String TREND_FIELD = "trend";
    public static final String WIND_FIELD = "wind";
    /**
     * refresh announces exactly these fields and getFields reports them. A new field needs a
     * constant here, a setter calling changed and a case in getFieldValue.
     */
    public static final String[] FIELDS = {WEATHER_FIELD, INTENSITY_FIELD, ENABLED_FIELD, ACTIVE_FIELD, TREND_FIELD, WIND_FIELD};

    /**
     * Every part has the same fields but uses only its own. The rest keep their defaults: null,
     * 0.0 or false.
     */
    public static final UiRegistry INSTANCE = new UiRegistry("weather");
    public static final UiRegistry CURSOR_MODE = new UiRegistry("cursorMode");
    public static final UiRegistry instance = new UiRegistry("windowPanel");
    public static final UiRegistry weatherPanel = new UiRegistry("weatherPanel");
    /** The mode the interface shows the world in (active: a DisplayMode). */
    public static final UiRegistry displayMode = new UiRegistry("displayMode");

    private final String name;
    private Weather weather;
    private float intensity;
    private boolean enabled;
    private Object active;
    private Weather trend;
    private float wind;

    /**
     * Private, so only the parts declared above exist.
     */
    private UiRegistry(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setWeather(final Weather weather) {
        this.weather = weather;
        this.changed(WEATHER_FIELD);
    }

    public void setIntensity(final float intensity) {
        this.intensity = intensity;
        this.changed(INTENSITY_FIELD);
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        this.changed(ENABLED_FIELD);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The model shown by this part, null for none.
     */
    public void setActive(final Object model) {
        this.active = model;
        this.changed(ACTIVE_FIELD);
    }

    public void setTrend(final Weather trend) {
        this.trend = trend;
        this.changed(TREND_FIELD);
    }

    public void setWind(final float wind) {
        this.wind = wind;
        this.changed(WIND_FIELD);
    }

    /**
     * The interface under the given root shows the world in that mode (the displayMode part's
     * model).
     */
    public static void apply(final ElementMapRegistry root, final DisplayMode mode) {
        // This always sets the shared displayMode part, so every view that listens to it changes
        // mode.
        displayMode.setActive(mode);
    }

    /**
     * Announces every field again, so the interface reads them anew.
     */
    public void refresh() {
        PropertyBus.getInstance().firePropertiesChanged(this, FIELDS);
    }

    /**
     * Each setter announces its field at once, even when the value did not change.
     */
    private void changed(final String field) {
        PropertyBus.getInstance().firePropertiesChanged(this, field);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        // A null field name throws NullPointerException from the string switch.
        switch (fieldName) {
            case WEATHER_FIELD:
                return this.weather;
            case INTENSITY_FIELD:
                // Floats and booleans come back boxed, so an unset part yields 0.0 or false, never
                // null.
                return this.intensity;
            case ENABLED_FIELD:
                return this.enabled;
            case ACTIVE_FIELD:
                return this.active;
            case TREND_FIELD:
                return this.trend;
            case WIND_FIELD:
                return this.wind;
            default:
                // An unknown field name gives null rather than an error.
                return null;
        }
    }
}
