package unnamed;

/**
 * What the screens' calls read from the event that ran them (the state of a check box, the value
 * of a slider, the item of a list) and the ways they answer (a text among the game information).
 */
final class ScreenActions {
    private ScreenActions() {
    }

    /**
     * The state of the check box or toggle the event comes from; false for any other event.
     */
    static boolean selected(final ActionEvent event) {
        // A selection event gives its own state; only other events fall back to the widget's
        // toggle state.
        if (event instanceof SelectionChangedEvent) {
            return ((SelectionChangedEvent) event).isSelected();
        }
        // A null event has no widget and so gives false.
        final Widget widget = event == null ? null : event.getWidget();
        return widget instanceof ToggleButton && ((ToggleButton) widget).isSelected();
    }

    /**
     * The value of the slider the event comes from.
     */
    static float value(final ActionEvent event) {
        if (event instanceof CharacterSlider) {
            return ((CharacterSlider) event).getValue();
        }
        final Widget widget = event == null ? null : event.getWidget();
        // Any widget other than a slider, or a null event, gives 0.
        return widget instanceof Slider ? ((Slider) widget).getValue() : 0.0f;
    }

    /**
     * The text of the field the event comes from (a key typed in it); empty for any other event.
     */
    static String text(final ActionEvent event) {
        final Widget widget = event == null ? null : event.getWidget();
        // A field whose text is null reads as empty, so callers never get null here.
        return widget instanceof BasicLabel && ((BasicLabel) widget).getText() != null ? ((BasicLabel) widget).getText() : "";
    }

    /**
     * The number typed in the event's field; -1 when it holds none.
     */
    static int number(final ActionEvent event) {
        try {
            // Spaces around the number are dropped. An empty field, other text or a number beyond
            // int range gives -1, and so does a field that holds -1.
            return Integer.parseInt(text(event).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The item the event is about: the list entry clicked, hovered, dragged or selected; null
     * when the event names none.
     */
    static Object item(final ActionEvent event) {
        // The types are checked in this order, and the first match answers; an event of none of
        // them gives null.
        if (event instanceof PooledLayer) {
            return ((PooledLayer) event).getItemValue();
        }
        if (event instanceof SelectionChangedEvent) {
            return ((SelectionChangedEvent) event).getValue();
        }
        if (event instanceof ColumnLayout.SelectionEvent) {
            return ((ColumnLayout.SelectionEvent) event).getValue();
        }
        if (event instanceof DropEvent) {
            return ((DropEvent) event).getValue();
        }
        if (event instanceof DragDropEvent) {
            return ((DragDropEvent) event).getValue();
        }
        if (event instanceof ValueEvent) {
            return ((ValueEvent) event).getValue();
        }
        return null;
    }

    /**
     * The item of the event when it is of the given type, else null.
     */
    static <T> T item(final ActionEvent event, final Class<T> type) {
        final Object item = item(event);
        // An item of the wrong type gives null rather than a ClassCastException.
        return type.isInstance(item) ? type.cast(item) : null;
    }

    /**
     * The game preferences, which the options and the screens' settings are kept in: those the
     * interface binds to ("gamePreferences").
     */
    static ConfigStore preferences() {
        // The cast fails when the property holds anything other than a ConfigStore; an unset
        // property gives null.
        return (ConfigStore) PropertyBus.getInstance().getProperty("gamePreferences");
    }

    /**
     * Shows the text of the key among the game information.
     */
    static void inform(final String key, final Object... args) {
        GameClient.getInstance().getChatManager().print(LocalizationManager.getInstance().getString(key, args));
    }

    /**
     * Shows the text of the key among the errors.
     */
    static void error(final String key) {
        ChatUtils.showError(key);
    }

    /**
     * Posts a request of the interface on the client's message bus, for the frame of its screen:
     * its id and the value it is about.
     */
    static void post(final int id, final Object value) {
        final BaseSlot request = new BaseSlot();
        // The id and value are set before posting, since the request is handed on at post.
        request.setId(id);
        request.setObjectValue(value);
        EventBus.getInstance().post(request);
    }

    /**
     * Sets a property of the interface.
     */
    static void publish(final String name, final Object value) {
        PropertyBus.getInstance().setProperty(name, value);
    }

    /**
     * Shows the element (a container of the dialog) when hidden, hides it when shown.
     */
    static void switchVisibility(final Object element) {
        // Anything other than a widget, null included, is left as it is.
        if (element instanceof Widget) {
            ((Widget) element).setVisible(!((Widget) element).isVisible());
        }
    }

    /**
     * The text of a field of the dialog; null for any other element.
     */
    static String text(final Object field) {
        // Unlike text(ActionEvent), this gives null for other elements and passes a null text
        // through; any argument typed as an ActionEvent picks the other overload.
        return field instanceof BasicLabel ? ((BasicLabel) field).getText() : null;
    }
}
