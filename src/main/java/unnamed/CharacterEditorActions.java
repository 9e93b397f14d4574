package unnamed;

/**
 * The calls of the administrators' character editor ("wakfu.adminCharacterEditor"): the color
 * chosen in the list is applied to the player's character ("adminColors", taken out of
 * "adminInactiveColors"), the color editor opens ("adminCharacterColorEditorDialog"), and the
 * character's animation ("adminAnimName" in "adminAnimDirection") is played again or looked at in
 * the animation debugger (the "anmDebuggerDialog").
 */
@ServerExposed
public final class CharacterEditorActions {
    public static final String PACKAGE = "wakfu.adminCharacterEditor";
    public static final int RELOAD_ANIMATION_REQUEST = 17994;

    private static Object chosenColor;

    private CharacterEditorActions() {
    }

    /**
     * The color chosen in the list of inactive colors becomes active.
     */
    public static void activateColor(final ActionEvent event) {
        // The item carried by the event wins. chosenColor is used only when the event carries
        // none.
        final Object color = ScreenActions.item(event) != null ? ScreenActions.item(event) : chosenColor;
        if (color == null) {
            return;
        }
        final java.util.List<Object> active = list("adminColors");
        final java.util.List<Object> inactive = list("adminInactiveColors");
        // list() returns copies, so the changes below reach the screen only through the two
        // publish calls.
        inactive.remove(color);
        // A color that is already active is not added a second time.
        if (!active.contains(color)) {
            active.add(color);
        }
        ScreenActions.publish("adminColors", active);
        ScreenActions.publish("adminInactiveColors", inactive);
        chosenColor = null;
    }

    private static java.util.List<Object> list(final String property) {
        final Object value = PropertyBus.getInstance().getProperty(property);
        // A missing property, or one that is not a collection, reads as an empty list.
        return value instanceof java.util.Collection ? new java.util.ArrayList<Object>((java.util.Collection<?>) value) : new java.util.ArrayList<Object>();
    }

    public static void deleteActiveColor(final ActionEvent event, final Object color) {
        final java.util.List<Object> active = list("adminColors");
        final java.util.List<Object> inactive = list("adminInactiveColors");
        // A color that was not active is not moved to the inactive list. Both lists are published
        // anyway.
        if (active.remove(color)) {
            inactive.add(color);
        }
        ScreenActions.publish("adminColors", active);
        ScreenActions.publish("adminInactiveColors", inactive);
    }

    public static void openCharacterColorEditor(final ActionEvent event) {
        DialogTypes.toggle("adminCharacterColorEditorDialog");
    }

    public static void loadAnmDebugger(final ActionEvent event) {
        DialogTypes.open("anmDebuggerDialog");
    }

    public static void reloadAnmimation(final ActionEvent event) {
        ScreenActions.post(RELOAD_ANIMATION_REQUEST, PropertyBus.getInstance().getProperty("adminAnimName"));
    }

    /**
     * A component of the color edited, typed (0 to 255) or set by its slider (0 to 1): kept in
     * "adminEditedColor".
     */
    private static final float[] editedColor = {1.0f, 1.0f, 1.0f};

    private static void setComponent(final int component, final ActionEvent event, final Object editor) {
        final String typed = ScreenActions.text(editor);
        if (typed != null) {
            try {
                // Typed text is clamped to 0..255 and scaled to 0..1, so "300" gives 1.0 and "128"
                // gives about 0.502. Text that is not an integer ("12.5", "") leaves the component
                // as it was and publishes nothing.
                editedColor[component] = Math.max(0, Math.min(255, Integer.parseInt(typed.trim()))) / 255.0f;
            } catch (NumberFormatException e) {
                return;
            }
        } else {
            // A slider value is stored as given, with no clamping.
            editedColor[component] = ScreenActions.value(event);
        }
        // A clone is published, so later edits to editedColor do not change a value already handed
        // out.
        ScreenActions.publish("adminEditedColor", editedColor.clone());
    }

    public static void setFilterRed(final ActionEvent event, final Object color) {
        // These overloads pass no editor, so the component always comes from the slider value.
        setComponent(0, event, null);
    }

    public static void setFilterGreen(final ActionEvent event, final Object color) {
        setComponent(1, event, null);
    }

    public static void setFilterBlue(final ActionEvent event, final Object color) {
        setComponent(2, event, null);
    }

    public static void setFilterRed(final ActionEvent event, final Object editor, final Object color) {
        setComponent(0, event, editor);
    }

    public static void setFilterGreen(final ActionEvent event, final Object editor, final Object color) {
        setComponent(1, event, editor);
    }

    public static void setFilterBlue(final ActionEvent event, final Object editor, final Object color) {
        setComponent(2, event, editor);
    }
}
