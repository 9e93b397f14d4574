package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Builds the plainest view of a named dialog that has no builder of its own, registered under
 * each such name (DialogTypes, its frame beside it where it has one): a centred window with its
 * title and a close button that unloads the dialog. The world bar's screens have a title: the
 * spells (spellsDialog, wakfu.controlCenter:openSpellsPage), the quests (questsDialog,
 * openCloseQuestsDialog) and the almanax (almanachDialog, openCloseAlmanach), with the text that
 * their world bar button's popup shows. Two show a property in it instead: the book (bookDialog,
 * opened by wakfu.bookcase:displayBook) its "displayedBook"'s name, as "bookName", and the dungeon
 * ladder (dungeonLadderDialog, shown by the frame LadderDialog) the "splashText", as "splashText".
 */
public class PlainWindowBuilder implements WindowBuilder {
    /** The title's text key of each screen, by dialog name. */
    private static final Map<String, String> TITLES = new HashMap<String, String>();
    /** The title's element name, property and field (null: the property itself), by dialog name. */
    private static final Map<String, String[]> BOUND = new HashMap<String, String[]>();

    static {
        TITLES.put("spellsDialog", "desc.characterBook.spellPage");
        TITLES.put("questsDialog", "achievements.quests");
        TITLES.put("almanachDialog", "almanach");
        BOUND.put("bookDialog", new String[] {"bookName", "displayedBook", "name"});
        BOUND.put("dungeonLadderDialog", new String[] {"splashText", "splashText", null});
    }

    private final Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap container) {
        // The container is pushed and read back, so every part below is bound to this same map.
        this.elementStack.push(container);
        final ElementMap map = this.elementStack.peek();
        final Window window = new Window();
        // Each element goes through check-out, its attributes, then onChildrenAdded, in that
        // order; every part below repeats this sequence.
        window.onCheckOut();
        window.setElementMap(map);
        window.setStyle("windowNew");
        // A fixed 400 by 300 window, whatever the dialog shows.
        window.setPrefSize(new ExtendedDimension(400, 300));
        window.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setAlign(Anchor.CENTER);
        window.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        final BasicLabel title = new BasicLabel();
        title.onCheckOut();
        title.setElementMap(map);
        // A null container gets an untitled window that registers no element by name.
        final String[] bound = container == null ? null : BOUND.get(container.getId());
        if (container != null) {
            // Registered as bookName or splashText for a bound dialog, otherwise as title.
            container.put(bound == null ? "title" : bound[0], title);
        }
        final String key = container == null ? null : TITLES.get(container.getId());
        // Dialogs without a title key, the bound ones among them, start with empty text; the
        // binding sets the text attribute.
        title.setText(key == null ? "" : Translator.getInstance().translate(key));
        window.addChild(title);
        title.onAttributesInitialized();
        if (bound != null) {
            final DataBinding binding = DataBinding.checkOut();
            binding.setElementMap(map);
            // bound[1] is the property and bound[2] its field; a null field, as for splashText,
            // binds the property itself.
            binding.setName(bound[1]);
            if (bound[2] != null) {
                binding.setField(bound[2]);
            }
            binding.setAttribute("text");
            title.addChild(binding);
            binding.onAttributesInitialized();
            binding.onChildrenAdded();
        }
        final Positioner titlePositioner = new Positioner();
        titlePositioner.onCheckOut();
        titlePositioner.setElementMap(map);
        titlePositioner.setAlign(Anchor.NORTH);
        titlePositioner.setYOffset(-12);
        title.addChild(titlePositioner);
        titlePositioner.onAttributesInitialized();
        titlePositioner.onChildrenAdded();
        // The label's children are complete only once the binding, where there is one, and its
        // positioner are both added.
        title.onChildrenAdded();

        final ButtonWidget close = new ButtonWidget();
        close.onCheckOut();
        close.setElementMap(map);
        if (container != null) {
            container.put("closeButton", close);
        }
        close.setStyle("close");
        close.setPrefSize(new ExtendedDimension(20, 20));
        final ClickAction click = new ClickAction();
        click.setCallback("unloadDialog");
        close.setOnClick(click);
        window.addChild(close);
        close.onAttributesInitialized();
        final Positioner closePositioner = new Positioner();
        closePositioner.onCheckOut();
        closePositioner.setElementMap(map);
        closePositioner.setAlign(Anchor.NORTH_EAST);
        closePositioner.setXOffset(-18);
        closePositioner.setYOffset(-12);
        close.addChild(closePositioner);
        closePositioner.onAttributesInitialized();
        closePositioner.onChildrenAdded();
        close.onChildrenAdded();
        // The window is closed last, after its positioner, title and close button are all its
        // children.
        window.onChildrenAdded();
        return window;
    }
}
