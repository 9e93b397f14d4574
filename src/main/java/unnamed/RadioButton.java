package unnamed;

/**
 * Toggle button of a group (its groupId): selecting it unselects the other buttons of the group
 * in the same element map. It carries the value the group takes when it is selected.
 */
public class RadioButton extends ToggleButton {
    public static final String TAG = "RadioButton";

    protected String groupId;
    protected String value;
    protected boolean overrideClickSound;

    @Override
    public String getTag() {
        return TAG;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public boolean isOverrideClickSound() {
        return overrideClickSound;
    }

    public void setOverrideClickSound(final boolean overrideClickSound) {
        this.overrideClickSound = overrideClickSound;
    }

    @Override
    protected void onSelectionChanged() {
        // Only a button turning selected clears the others. Deselecting does nothing, and so does
        // having no group or no element map.
        if (!selected || groupId == null || elementMap == null) {
            return;
        }
        for (final UiElement element : elementMap.getElements().values()) {
            // Group ids are compared with equals, so equal names match across different String
            // instances. The button itself is skipped.
            if (element != this && element instanceof RadioButton && groupId.equals(((RadioButton) element).groupId)) {
                ((RadioButton) element).setSelected(false);
            }
        }
    }

    /**
     * A selected radio button stays selected when clicked again.
     */
    @Override
    public void toggle() {
        setSelected(true);
    }

    @Override
    public void resetDefaults() {
        // The superclass is reset first, then this class's own fields.
        super.resetDefaults();
        groupId = null;
        value = null;
        overrideClickSound = false;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // The fields are copied only when the copy is a RadioButton; otherwise only the superclass
        // part is copied.
        if (copy instanceof RadioButton) {
            final RadioButton r = (RadioButton) copy;
            r.groupId = groupId;
            r.value = value;
            r.overrideClickSound = overrideClickSound;
        }
    }
}
