package unnamed;

/**
 * How fights are shown: whether the fighters' action points and the fight area's border are
 * shown, and whether the fight is hidden. Changes are told to the interface (PropertyBus) once
 * applied.
 */
public final class FightDisplayOptions implements FieldProvider {
    public static final String APS_FIELD = "fightApsVisible";
    public static final String BORDER_FIELD = "fightBorderVisible";
    public static final String VISIBILITY_FIELD = "fightVisibilityDisabled";
    /**
     * FIELDS is the list applyChanges announces and getFields returns. The same array is handed
     * out each time, so callers must not change it.
     */
    private static final String[] FIELDS = {APS_FIELD, BORDER_FIELD, VISIBILITY_FIELD};
    private static final FightDisplayOptions INSTANCE = new FightDisplayOptions();

    /**
     * Action points and border start shown, and the fight starts not hidden (false by default).
     */
    private boolean aps = true;
    private boolean border = true;
    private boolean visibilityDisabled;

    private FightDisplayOptions() {
    }

    public static FightDisplayOptions getInstance() {
        return INSTANCE;
    }

    /**
     * None of the setters tells the interface anything; call applyChanges after changing the
     * options.
     */
    public void enableAps() {
        this.aps = true;
    }

    public void disableAps() {
        this.aps = false;
    }

    public boolean isApsEnabled() {
        return this.aps;
    }

    public void enableBorder() {
        this.border = true;
    }

    public void disableBorder() {
        this.border = false;
    }

    public boolean isBorderEnabled() {
        return this.border;
    }

    public void setVisibilityDisabled(boolean disabled) {
        this.visibilityDisabled = disabled;
    }

    public boolean isVisibilityDisabled() {
        return this.visibilityDisabled;
    }

    /**
     * Tells the interface the options as they are now.
     */
    public void applyChanges() {
        PropertyBus.getInstance().fieldsChanged(this, FIELDS);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(String name) {
        // The values come back boxed as Boolean. A name not among FIELDS gives null.
        if (APS_FIELD.equals(name)) {
            return this.aps;
        }
        if (BORDER_FIELD.equals(name)) {
            return this.border;
        }
        if (VISIBILITY_FIELD.equals(name)) {
            return this.visibilityDisabled;
        }
        return null;
    }
}
