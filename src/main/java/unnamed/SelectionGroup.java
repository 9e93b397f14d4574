package unnamed;

/**
 * Group of radio buttons registered under its name: its value is the value of the selected
 * button of the group (the buttons whose groupId is the group's name).
 */
public class SelectionGroup extends NamedSlot {
    public static final String TAG = "RadioGroup";

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Selects the button of the group carrying the value.
     */
    @Override
    public void setValue(final Object value) {
        // The value is stored even when there is no element map or no button matches it.
        super.setValue(value);
        if (elementMap == null || value == null) {
            return;
        }
        for (final UiElement element : elementMap.getElements().values()) {
            // Matches by the value's toString against any RadioButton in the element map. Every
            // match is selected; this loop never deselects.
            if (element instanceof RadioButton && value.toString().equals(((RadioButton) element).getValue())) {
                ((RadioButton) element).setSelected(true);
            }
        }
    }
}
