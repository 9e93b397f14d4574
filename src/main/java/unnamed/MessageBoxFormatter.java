package unnamed;

/**
 * Fills a message box built from its definition: the label registered as "title" gets the
 * message's title, the one registered as "text" its text, and each button registered as
 * "option" followed by an option bit (option2, option4, ...) is shown when the message offers
 * that option and ends the box with it when clicked.
 */
public final class MessageBoxFormatter {
    public static final String TITLE_ID = "title";
    public static final String TEXT_ID = "text";
    public static final String OPTION_ID_PREFIX = "option";

    private MessageBoxFormatter() {
    }

    /**
     * Ends its box with its option.
     */
    private static final class OptionAction extends ClickAction {
        private final DialogInstance box;
        private final int option;

        OptionAction(final DialogInstance box, final int option) {
            this.box = box;
            this.option = option;
        }

        @Override
        public boolean onClick(final ActionEvent event) {
            box.dispatch(option, null);
            return false;
        }
    }

    /**
     * Fills the window, then ties each option button to the box. reformat alone doesn't bind
     * clicks.
     */
    public static void format(final Window window, final DialogInstance box, final DialogMessage message) {
        reformat(window, message);
        final ElementMap map = window.getElementMap();
        // Without a map no button can be found, so none is bound.
        if (map == null) {
            return;
        }
        // Bits 2, 4, ..., 256 are tried, eight in all. Names with no element, or with an element
        // that is not a button, are skipped.
        for (int option = 2; option <= 0x100; option <<= 1) {
            final UiElement element = map.getElement(OPTION_ID_PREFIX + option);
            if (element instanceof ButtonWidget) {
                ((ButtonWidget) element).setOnClick(new OptionAction(box, option));
            }
        }
    }

    /**
     * Shows the message's texts and options again (after the message changed).
     */
    public static void reformat(final Window window, final DialogMessage message) {
        final ElementMap map = window.getElementMap();
        if (map == null) {
            return;
        }
        final UiElement title = map.getElement(TITLE_ID);
        if (title instanceof BasicLabel) {
            ((BasicLabel) title).setText(message.getTitle());
        }
        final UiElement text = map.getElement(TEXT_ID);
        if (text instanceof BasicLabel) {
            ((BasicLabel) text).setText(message.getMessage());
        }
        for (int option = 2; option <= 0x100; option <<= 1) {
            final UiElement element = map.getElement(OPTION_ID_PREFIX + option);
            // A button is shown only when its bit is set in the options: options 10 show option2
            // and option8.
            if (element instanceof Widget) {
                ((Widget) element).setVisible((message.getOptions() & option) == option);
            }
        }
        // The layout is redone because the set of shown buttons may have changed.
        window.invalidateLayout();
    }
}
