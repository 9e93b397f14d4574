package unnamed;

/**
 * The calls of the chat options window ("wakfu.chatOptions"). The view edited ("chat.editedView")
 * and the object whose color is edited ("chat.colorEditedObject": a filter, or the window) are
 * chosen in the window; the color is set by its red, green and blue sliders ("chat.editedColor")
 * and kept by "apply". Each setting is a game preference: "chat.<view>.<setting>" for a view's,
 * "chat.<setting>" for the chat's; "restore" unsets them all. The views are listed in the
 * preference "chat.views", separated by commas.
 */
@ServerExposed
public final class ChatOptionsActions {
    public static final String PACKAGE = "wakfu.chatOptions";
    public static final String PREFIX = "chat.";

    /**
     * One color serves every edited object and view. It starts white (1, 1, 1), with components
     * from 0 to 1. Selecting another object or calling restore does not reset it, so applyColor
     * stores whatever the last edits left.
     */
    private static final float[] color = {1.0f, 1.0f, 1.0f};

    private ChatOptionsActions() {
    }

    private static ConfigStore preferences() {
        return ScreenActions.preferences();
    }

    private static String editedView() {
        final Object view = PropertyBus.getInstance().getProperty("chat.editedView");
        // With no view chosen, view settings are stored as "chat.default.<setting>".
        return view == null ? "default" : view.toString();
    }

    private static void setViewSetting(final String setting, final Object value) {
        preferences().setFieldValue(PREFIX + editedView() + '.' + setting, value);
    }

    private static void toggleChatSetting(final String setting) {
        // The new value is stored as a Boolean, whatever form the old one had.
        final boolean on = NumberParser.getBoolean(preferences().getFieldValue(PREFIX + setting));
        preferences().setFieldValue(PREFIX + setting, !on);
    }

    // --- views ---

    public static void selectView(final ActionEvent event) {
        ScreenActions.publish("chat.editedView", ScreenActions.item(event));
    }

    public static void onViewOver(final ActionEvent event) {
        ScreenActions.publish("chat.viewOver", ScreenActions.item(event));
    }

    public static void onViewOut(final ActionEvent event) {
        ScreenActions.publish("chat.viewOver", null);
    }

    /**
     * A new view, named after its number, becomes the view edited.
     */
    public static void createView(final ActionEvent event) {
        final Object views = preferences().getFieldValue(PREFIX + "views");
        final String list = views == null ? "" : views.toString();
        // The number starts just past the count of views and moves on while that name is taken.
        // With "view1,view3" it starts at 3, finds view3 and gives view4. The added commas keep
        // "view1" from matching inside "view10".
        int number = list.isEmpty() ? 1 : list.split(",").length + 1;
        while (("," + list + ",").contains(",view" + number + ",")) {
            number++;
        }
        final String name = "view" + number;
        // An empty list takes the name alone, with no leading comma.
        preferences().setFieldValue(PREFIX + "views", list.isEmpty() ? name : list + ',' + name);
        ScreenActions.publish("chat.editedView", name);
    }

    public static void deleteView(final ActionEvent event) {
        final Object views = preferences().getFieldValue(PREFIX + "views");
        if (views == null) {
            return;
        }
        final StringBuilder kept = new StringBuilder();
        for (final String view : views.toString().split(",")) {
            // Every entry equal to the edited view is dropped, duplicates too. With no view
            // chosen, an entry named "default" is dropped. The view's own "chat.<view>." settings
            // stay stored.
            if (!view.equals(editedView())) {
                kept.append(kept.length() == 0 ? "" : ",").append(view);
            }
        }
        // When no view is left, the list preference is unset rather than set to an empty text.
        preferences().setFieldValue(PREFIX + "views", kept.length() == 0 ? null : kept.toString());
        ScreenActions.publish("chat.editedView", null);
    }

    public static void setViewName(final ActionEvent event, final Object editor) {
        if (editor instanceof TextInput) {
            // Any other editor is ignored.
            setViewSetting("name", ((TextInput) editor).getText());
        }
    }

    public static void changeChannel(final ActionEvent event) {
        setViewSetting("channel", ScreenActions.item(event));
    }

    public static void changeIcon(final ActionEvent event) {
        setViewSetting("icon", ScreenActions.item(event));
    }

    /**
     * The view edited moves to the chat window chosen.
     */
    public static void transferView(final ActionEvent event) {
        setViewSetting("window", ScreenActions.item(event));
    }

    // --- filters and colors ---

    public static void selectFilter(final ActionEvent event) {
        ScreenActions.publish("chat.colorEditedObject", ScreenActions.item(event));
    }

    public static void onFilterOver(final ActionEvent event) {
        ScreenActions.publish("chat.filterOver", ScreenActions.item(event));
    }

    public static void onFilterOut(final ActionEvent event) {
        ScreenActions.publish("chat.filterOver", null);
    }

    public static void activateDisactivateFilter(final ActionEvent event, final Object filter) {
        // The filter is stored as "chat.<view>.filter.<filter>", and each call flips it.
        toggleChatSetting(editedView() + ".filter." + filter);
    }

    public static void changeWindowColor(final ActionEvent event) {
        ScreenActions.publish("chat.colorEditedObject", "window");
    }

    public static void setFilterRed(final ActionEvent event) {
        setColor(0, event);
    }

    public static void setFilterGreen(final ActionEvent event) {
        setColor(1, event);
    }

    public static void setFilterBlue(final ActionEvent event) {
        setColor(2, event);
    }

    /**
     * The component typed in its field (0 to 255) or set by its slider (0 to 1).
     */
    public static void setFilterRed(final ActionEvent event, final Object editor) {
        setColor(0, editor);
    }

    public static void setFilterGreen(final ActionEvent event, final Object editor) {
        setColor(1, editor);
    }

    public static void setFilterBlue(final ActionEvent event, final Object editor) {
        setColor(2, editor);
    }

    private static void setColor(final int component, final ActionEvent event) {
        // The slider's value is kept as given. A copy is published, so later edits of the shared
        // array do not change what listeners already hold.
        color[component] = ScreenActions.value(event);
        ScreenActions.publish("chat.editedColor", color.clone());
    }

    private static void setColor(final int component, final Object editor) {
        if (editor instanceof TextInput) {
            try {
                // The number is clamped to 0..255, then scaled. "128" gives 128/255, about 0.502;
                // "300" gives 1.0; "-5" gives 0. Spaces around the number are trimmed.
                color[component] = Math.max(0, Math.min(255, Integer.parseInt(((TextInput) editor).getText().trim()))) / 255.0f;
                ScreenActions.publish("chat.editedColor", color.clone());
            } catch (NumberFormatException e) {
                // not a number yet: the color stays
            }
        }
    }

    /**
     * The color set becomes the edited object's.
     */
    public static void applyColor(final ActionEvent event) {
        final Object edited = PropertyBus.getInstance().getProperty("chat.colorEditedObject");
        if (edited != null) {
            // The color is stored as text, for example "1.0,1.0,1.0" for the starting white. With
            // nothing selected, it is not stored at all.
            preferences().setFieldValue(PREFIX + "color." + edited, color[0] + "," + color[1] + "," + color[2]);
        }
    }

    // --- the chat's settings ---

    public static void setChatWindowTransparency(final ActionEvent event) {
        // The slider's value is stored unscaled.
        preferences().setFieldValue(PREFIX + "windowTransparency", ScreenActions.value(event));
    }

    public static void setFontSize(final ActionEvent event) {
        final Object size = ScreenActions.item(event);
        if (size != null) {
            // The font size lives under its own key, outside the "chat." prefix, so restore clears
            // it by hand below.
            preferences().setString(ConfigKey.CHAT_TEXT_FONT_SIZE, size.toString());
        }
    }

    public static void setBorderedText(final ActionEvent event) {
        toggleChatSetting("borderedText");
    }

    public static void setInputLanguageControl(final ActionEvent event) {
        toggleChatSetting("inputLanguageControl");
    }

    public static void setOutputLanguageControl(final ActionEvent event) {
        toggleChatSetting("outputLanguageControl");
    }

    public static void restore(final ActionEvent event) {
        for (final String field : preferences().getFields()) {
            // This unsets every chat preference: the view list, each view's settings, the colors
            // and the toggles.
            if (field.startsWith(PREFIX)) {
                preferences().setFieldValue(field, null);
            }
        }
        preferences().setString(ConfigKey.CHAT_TEXT_FONT_SIZE, null);
        // Afterwards no view is edited, as after deleteView.
        ScreenActions.publish("chat.editedView", null);
    }
}
