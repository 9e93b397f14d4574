package unnamed;

import java.util.Stack;

/**
 * Builds the party invitation window (partyInviteDialog, opened by the party panel's
 * wakfu.partyList:openInviteDialog) in its plainest form: a centred window with the field where
 * the invited player's name is typed ("partyInviteName"), the button that invites that player
 * (wakfu.partyList:invite) and the close button, which unloads the dialog.
 */
public class PartyInviteWindowBuilder implements WindowBuilder {
    private final Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap container) {
        // The container is pushed and then read back, so map is always the container.
        this.elementStack.push(container);
        final ElementMap map = this.elementStack.peek();
        final Window window = new Window();
        // Each widget goes through the same order: check out, element map, attributes, added to
        // its parent, onAttributesInitialized, its positioner, then onChildrenAdded.
        window.onCheckOut();
        window.setElementMap(map);
        window.setStyle("windowNew");
        // A 300 by 120 window.
        window.setPrefSize(new ExtendedDimension(300, 120));
        window.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setAlign(Anchor.CENTER);
        window.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        final TextInput name = new TextInput();
        name.onCheckOut();
        name.setElementMap(map);
        if (container != null) {
            // The key the invite callback names, so the typed name can be found by it; nothing is
            // registered without a container.
            container.put("partyInviteName", name);
        }
        name.setPrefSize(new ExtendedDimension(200, 20));
        name.setFocusable(true);
        // Focused so typing goes straight into the name field.
        name.setFocused(true);
        window.addChild(name);
        name.onAttributesInitialized();
        final Positioner namePositioner = new Positioner();
        namePositioner.onCheckOut();
        namePositioner.setElementMap(map);
        namePositioner.setAlign(Anchor.CENTER);
        name.addChild(namePositioner);
        namePositioner.onAttributesInitialized();
        namePositioner.onChildrenAdded();
        name.onChildrenAdded();
        final ButtonWidget valid = new ButtonWidget();
        valid.onCheckOut();
        valid.setElementMap(map);
        if (container != null) {
            container.put("partyInviteValid", valid);
        }
        valid.setStyle("smallValid");
        valid.setPrefSize(new ExtendedDimension(20, 20));
        final ClickAction invite = new ClickAction();
        // the action names the field by its key
        invite.setCallback("wakfu.partyList:invite(partyInviteName)");
        valid.setOnClick(invite);
        window.addChild(valid);
        valid.onAttributesInitialized();
        final Positioner validPositioner = new Positioner();
        validPositioner.onCheckOut();
        validPositioner.setElementMap(map);
        // The invite button sits at the bottom and the close button in the top right corner.
        validPositioner.setAlign(Anchor.SOUTH);
        valid.addChild(validPositioner);
        validPositioner.onAttributesInitialized();
        validPositioner.onChildrenAdded();
        valid.onChildrenAdded();
        final ButtonWidget close = new ButtonWidget();
        close.onCheckOut();
        close.setElementMap(map);
        if (container != null) {
            container.put("closeButton", close);
        }
        close.setStyle("closeWindow");
        close.setPrefSize(new ExtendedDimension(20, 20));
        final ClickAction click = new ClickAction();
        // Closing unloads the dialog rather than only hiding it.
        click.setCallback("unloadDialog");
        close.setOnClick(click);
        window.addChild(close);
        close.onAttributesInitialized();
        final Positioner closePositioner = new Positioner();
        closePositioner.onCheckOut();
        closePositioner.setElementMap(map);
        closePositioner.setAlign(Anchor.NORTH_EAST);
        close.addChild(closePositioner);
        closePositioner.onAttributesInitialized();
        closePositioner.onChildrenAdded();
        close.onChildrenAdded();
        // The window is finished last, after all three children are in place.
        window.onChildrenAdded();
        return window;
    }
}
