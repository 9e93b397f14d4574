package unnamed;

/**
 * Builds the plainest view of the message box, the interface's default dialog definition
 * (Translator.setDefaultDialogDefinition, at the start): a PackPanel at the centre with, in a
 * column, the label "title", the label "text" and a button for each option the
 * callers offer, "option2" (valid), "option4" (cancel), "option8" (yes) and "option16" (no).
 * MessageBoxFormatter fills them and shows the options the message offers.
 */
public class MessageBoxBuilder implements WindowBuilder {
    public static final String DIALOG = "messageBox";

    /** The text key of each option's button, by option bit. */
    private static final String[] OPTIONS = {"2", "valid", "4", "cancel", "8", "yes", "16", "no"};

    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap map) {
        final PackPanel box = new PackPanel();
        box.onCheckOut();
        box.setElementMap(map);
        box.setStyle("windowNew");
        box.setPrefSize(new ExtendedDimension(300, 0));
        box.setNonBlocking(false);
        box.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setAlign(Anchor.CENTER);
        box.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        final LinearLayout column = LinearLayout.checkOut();
        column.setHorizontal(false);
        box.addChild(column);
        column.attach();
        column.checkIn();
        add(box, map, MessageBoxFormatter.TITLE_ID, new BasicLabel());
        add(box, map, MessageBoxFormatter.TEXT_ID, new BasicLabel());
        // OPTIONS holds pairs of bit and text key, hence the step of 2. For example, i = 2 builds
        // "option4", labelled with the translation of "cancel".
        for (int i = 0; i < OPTIONS.length; i += 2) {
            final ButtonWidget option = new ButtonWidget();
            add(box, map, MessageBoxFormatter.OPTION_ID_PREFIX + OPTIONS[i], option);
            option.setText(Translator.getInstance().translate(OPTIONS[i + 1]));
        }
        // Called only after the title, the text and every option button have been added.
        box.onChildrenAdded();
        return box;
    }

    /**
     * Sets up one element in the order the box's own children use: check out, map, attributes,
     * add, then children. It registers the element under its name first.
     */
    private static void add(final PackPanel box, final ElementMap map, final String name, final ContainerWidget element) {
        element.onCheckOut();
        element.setElementMap(map);
        // With a null map the element is still built and added, but it can't be found by name, so
        // MessageBoxFormatter leaves it unfilled.
        if (map != null) {
            map.put(name, element);
        }
        element.setExpandable(false);
        box.addChild(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
    }
}
