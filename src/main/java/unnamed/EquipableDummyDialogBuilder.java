/*
 * Builds in code the widget tree for a dialog: a window holding a scroll panel with an equipment
 * column and a character display, plus top and bottom border pieces and a close button. build
 * pushes the given parent map and uses it as the element map of every element. It also registers a
 * few elements in that map by name, and string actions such as the popup ones use those same
 * names. Each element goes through the same sequence: create it, set the element map, configure
 * it, addChild it onto its parent, call afterAdd, build its own children, then release it. The
 * window is returned once the whole tree is attached.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class EquipableDummyDialogBuilder implements WindowBuilder
{
    /**
     * Builds the whole tree in one pass. Siblings are attached in the order of their addChild
     * calls. For example, the window receives its positioner, sizer, scroll panel, top border,
     * bottom border and close button in that sequence.
     */
    @Override
    public UiElement build(final ElementMapRegistry context, final ElementMap parent) {
        this.context = context;
        // current is always the parent just pushed, so a null parent gives a null map. The put
        // calls below check for that, while setElementMap simply receives null.
        this.elementStack.push(parent);
        final ElementMap current = this.elementStack.peek();
        final Window window = new Window();
        window.resetDefaults();
        window.setElementMap(current);
        window.afterAdd();
        final Positioner windowPositioner = new Positioner();
        windowPositioner.resetDefaults();
        windowPositioner.setElementMap(current);
        // The integer pair (-2, -2) is also used for the emote icon, border and close-button
        // positioners. The scroll and pennon positioners use the float pair (100.0f, 100.0f)
        // instead.
        windowPositioner.setSize(new ExtendedDimension(-2, -2));
        windowPositioner.setAlign(Anchor.WEST);
        windowPositioner.setInitValue(true);
        window.addChild(windowPositioner);
        windowPositioner.afterAdd();
        windowPositioner.release();
        // ContentSizer with adaptToContentSize set is added to the window, the equipment panel and
        // the item panel. The display panel's sizer is left at its defaults.
        final ContentSizer windowSizer = new ContentSizer();
        windowSizer.resetDefaults();
        windowSizer.setAdaptToContentSize(true);
        window.addChild(windowSizer);
        windowSizer.afterAdd();
        windowSizer.release();
        // ContainerWidget, Padding, DataBinding, BorderPlacement and Sprite come from a static
        // checkOut call instead of a constructor, and no resetDefaults call follows for them.
        final ContainerWidget scrollPanel = ContainerWidget.checkOut();
        scrollPanel.setElementMap(current);
        scrollPanel.setStyle("tiledScroll");
        window.addChild(scrollPanel);
        scrollPanel.afterAdd();
        // The appearance is taken from the scroll panel rather than created, then added back as
        // its child so the two padding children below attach to it.
        final Appearance appearance = scrollPanel.getAppearance();
        appearance.setElementMap(current);
        scrollPanel.addChild(appearance);
        appearance.afterAdd();
        final Padding scrollPadding = Padding.checkOut();
        scrollPadding.setElementMap(current);
        // java.awt.Insets takes top, left, bottom and right, so this gives 25 above and below and
        // 10 on each side. The PaddingElement that follows uses 10, 5, 17 and 5.
        scrollPadding.setInsets(new Insets(25, 10, 25, 10));
        appearance.addChild(scrollPadding);
        scrollPadding.afterAdd();
        scrollPadding.release();
        final PaddingElement scrollPaddingElement = new PaddingElement();
        scrollPaddingElement.resetDefaults();
        scrollPaddingElement.setElementMap(current);
        scrollPaddingElement.setInsets(new Insets(10, 5, 17, 5));
        appearance.addChild(scrollPaddingElement);
        scrollPaddingElement.afterAdd();
        scrollPaddingElement.release();
        // An element is released only after its children are attached and released, so releases
        // run innermost first: the two paddings, then the appearance.
        appearance.release();
        final Positioner scrollPanelPositioner = new Positioner();
        scrollPanelPositioner.resetDefaults();
        scrollPanelPositioner.setElementMap(current);
        scrollPanelPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        scrollPanel.addChild(scrollPanelPositioner);
        scrollPanelPositioner.afterAdd();
        scrollPanelPositioner.release();

        // The scroll panel's children are, in order, its appearance, its positioner, this
        // equipment panel and the display panel.
        final ContainerWidget equipmentPanel = ContainerWidget.checkOut();
        equipmentPanel.setElementMap(current);
        scrollPanel.addChild(equipmentPanel);
        equipmentPanel.afterAdd();
        final ContentSizer equipmentPanelSizer = new ContentSizer();
        equipmentPanelSizer.resetDefaults();
        equipmentPanelSizer.setAdaptToContentSize(true);
        equipmentPanel.addChild(equipmentPanelSizer);
        equipmentPanelSizer.afterAdd();
        equipmentPanelSizer.release();
        final Aligner equipmentAligner = new Aligner();
        equipmentAligner.resetDefaults();
        equipmentAligner.setElementMap(current);
        equipmentAligner.setAlign(CompassAnchor.NORTH);
        equipmentPanel.addChild(equipmentAligner);
        equipmentAligner.afterAdd();
        equipmentAligner.release();
        // Named elements are stored in current under a string key. This block and its four
        // siblings (descRenderablePopup, Equip22, descEmptyRenderablePopup, localPlayerDisplay)
        // each skip the put when current is null. The test of the local string against null always
        // passes, because it holds a literal.
        final String pennon = "pennon";
        final Icon pennonIcon = new Icon();
        pennonIcon.resetDefaults();
        pennonIcon.setElementMap(current);
        if (current != null && pennon != null) {
            current.put(pennon, pennonIcon);
        }
        pennonIcon.setStyle("Pennon");
        pennonIcon.setDisplaySize(new ExtendedDimension(79, 113));
        equipmentPanel.addChild(pennonIcon);
        pennonIcon.afterAdd();
        final Positioner pennonPositioner = new Positioner();
        pennonPositioner.resetDefaults();
        pennonPositioner.setElementMap(current);
        pennonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        pennonIcon.addChild(pennonPositioner);
        pennonPositioner.afterAdd();
        pennonPositioner.release();
        pennonIcon.release();
        // The hand slot gets a positioner, one DataBinding and two ListItemRenderer children. The
        // first renderer shows an item through name and icon bindings; the second holds the slot
        // registered as Equip22.
        final HandSlotElement handSlot = new HandSlotElement();
        handSlot.resetDefaults();
        handSlot.setElementMap(current);
        equipmentPanel.addChild(handSlot);
        handSlot.afterAdd();
        final Positioner handSlotPositioner = new Positioner();
        handSlotPositioner.resetDefaults();
        handSlotPositioner.setElementMap(current);
        handSlotPositioner.setAlign(Anchor.SOUTH);
        // The slot is 49 by 49 and anchored SOUTH, then shifted 48 on the y axis and -1 on the x
        // axis from that anchor.
        handSlotPositioner.setSize(new ExtendedDimension(49, 49));
        handSlotPositioner.setYOffset(48);
        handSlotPositioner.setXOffset(-1);
        handSlot.addChild(handSlotPositioner);
        handSlotPositioner.afterAdd();
        handSlotPositioner.release();
        // Binds the hand slot's content attribute to field equipedItem of the source named
        // equipableDummy. Both bindings on the player display use the same source name.
        final DataBinding equipedItemBinding = DataBinding.checkOut();
        equipedItemBinding.setElementMap(current);
        equipedItemBinding.setAttribute("content");
        equipedItemBinding.setName("equipableDummy");
        equipedItemBinding.setField("equipedItem");
        handSlot.addChild(equipedItemBinding);
        equipedItemBinding.afterAdd();
        equipedItemBinding.release();
        // Two actions are attached before the renderer is added: a drop-out action and a
        // double-click action, each given as a namespaced string passed to setAction.
        final ListItemRenderer filledSlotList = new ListItemRenderer();
        filledSlotList.resetDefaults();
        filledSlotList.setElementMap(current);
        final DropOutTransition dropOutTransition = new DropOutTransition();
        dropOutTransition.setAction("wakfu.equipment:itemDropOut");
        filledSlotList.setOnDropOut(dropOutTransition);
        final DoubleClickItemAction unequipAction = new DoubleClickItemAction();
        unequipAction.setAction("wakfu.equipableDummy:unequip");
        filledSlotList.setOnItemDoubleClick(unequipAction);
        handSlot.addChild(filledSlotList);
        filledSlotList.afterAdd();
        // A ConditionBlock holding a Wrapper with a Placeholder is the renderer's first child,
        // ahead of the item panel.
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(current);
        filledSlotList.addChild(condition);
        condition.afterAdd();
        Wrapper wrapper = new Wrapper();
        wrapper.resetDefaults();
        wrapper.setElementMap(current);
        condition.addChild(wrapper);
        wrapper.afterAdd();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(current);
        wrapper.addChild(placeholder);
        placeholder.afterAdd();
        placeholder.release();
        wrapper.release();
        condition.release();
        final ContainerWidget itemPanel = ContainerWidget.checkOut();
        itemPanel.setElementMap(current);
        filledSlotList.addChild(itemPanel);
        itemPanel.afterAdd();
        final ContentSizer itemPanelSizer = new ContentSizer();
        itemPanelSizer.resetDefaults();
        itemPanelSizer.setAdaptToContentSize(true);
        itemPanel.addChild(itemPanelSizer);
        itemPanelSizer.afterAdd();
        itemPanelSizer.release();
        final ContainerWidget itemSlot = ContainerWidget.checkOut();
        itemSlot.setElementMap(current);
        // The slot is blocking while the icon inside it is set non-blocking. The popup display and
        // hide actions are attached to the slot itself.
        itemSlot.setNonBlocking(false);
        final PopupDisplayAction itemPopupDisplayAction = new PopupDisplayAction();
        // The text inside popup(...) is the same key the Popup below is stored under in current.
        // The hide action uses the plain string closePopup.
        itemPopupDisplayAction.setAction("popup(descRenderablePopup)");
        itemSlot.setOnPopupDisplay(itemPopupDisplayAction);
        final PopupHideAction itemPopupHideAction = new PopupHideAction();
        itemPopupHideAction.setAction("closePopup");
        itemSlot.setOnPopupHide(itemPopupHideAction);
        itemPanel.addChild(itemSlot);
        itemSlot.afterAdd();
        final String descRenderablePopup = "descRenderablePopup";
        final Popup itemPopup = new Popup();
        itemPopup.resetDefaults();
        itemPopup.setElementMap(current);
        if (current != null && descRenderablePopup != null) {
            current.put(descRenderablePopup, itemPopup);
        }
        // The popup is aligned NORTH with its hot spot at SOUTH. The empty-slot popup uses the
        // same pair.
        itemPopup.setAlign(CompassAnchor.NORTH);
        itemPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemSlot.addChild(itemPopup);
        itemPopup.afterAdd();
        final ContainerWidget itemPopupPanel = ContainerWidget.checkOut();
        itemPopupPanel.setElementMap(current);
        // Preferred size (10, 0) with style popup, the same as the empty-slot popup panel.
        itemPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        itemPopupPanel.setStyle("popup");
        itemPopup.addChild(itemPopupPanel);
        itemPopupPanel.afterAdd();
        final BorderPlacement itemPopupPlacement = BorderPlacement.checkOut();
        itemPopupPlacement.setElementMap(current);
        itemPopupPlacement.setData(BorderRegion.CENTER);
        itemPopupPanel.addChild(itemPopupPlacement);
        itemPopupPlacement.afterAdd();
        itemPopupPlacement.release();
        final BasicLabel itemPopupLabel = new BasicLabel();
        itemPopupLabel.resetDefaults();
        itemPopupLabel.setElementMap(current);
        itemPopupLabel.setStyle("PopupInformation");
        itemPopupPanel.addChild(itemPopupLabel);
        itemPopupLabel.afterAdd();
        // Maps the label's text attribute to field name. Unlike the DataBinding instances it is
        // given no source name, and it is built with a constructor plus resetDefaults.
        final FieldBinding nameBinding = new FieldBinding();
        nameBinding.resetDefaults();
        nameBinding.setElementMap(current);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        itemPopupLabel.addChild(nameBinding);
        nameBinding.afterAdd();
        nameBinding.release();
        // The cast on the next line requires the label's appearance to be an AlignableAppearance;
        // any other type throws a ClassCastException there.
        final Appearance itemPopupLabelAppearance = itemPopupLabel.getAppearance();
        itemPopupLabelAppearance.setElementMap(current);
        ((AlignableAppearance)itemPopupLabelAppearance).setAlignment(CompassAnchor.WEST);
        itemPopupLabel.addChild(itemPopupLabelAppearance);
        itemPopupLabelAppearance.afterAdd();
        itemPopupLabelAppearance.release();
        itemPopupLabel.release();
        itemPopupPanel.release();
        itemPopup.release();
        final Positioner itemSlotPositioner = new Positioner();
        itemSlotPositioner.resetDefaults();
        itemSlotPositioner.setElementMap(current);
        itemSlotPositioner.setAlign(Anchor.CENTER);
        itemSlot.addChild(itemSlotPositioner);
        itemSlotPositioner.afterAdd();
        itemSlotPositioner.release();
        final Appearance itemSlotAppearance = itemSlot.getAppearance();
        itemSlotAppearance.setElementMap(current);
        itemSlot.addChild(itemSlotAppearance);
        itemSlotAppearance.afterAdd();
        final PaddingElement itemSlotPadding = new PaddingElement();
        itemSlotPadding.resetDefaults();
        itemSlotPadding.setElementMap(current);
        itemSlotPadding.setInsets(new Insets(2, 2, 2, 2));
        itemSlotAppearance.addChild(itemSlotPadding);
        itemSlotPadding.afterAdd();
        itemSlotPadding.release();
        itemSlotAppearance.release();
        // The drop target wraps the item icon, so the icon and its sprite are its descendants.
        // Both drop targets in this builder use the same dropItem and dragItem action strings.
        final DropTarget itemDropTarget = new DropTarget();
        itemDropTarget.resetDefaults();
        itemDropTarget.setElementMap(current);
        final DropAction itemDropAction = new DropAction();
        itemDropAction.setAction("wakfu.equipableDummy:dropItem");
        itemDropTarget.setOnDrop(itemDropAction);
        final DragHandler itemDragHandler = new DragHandler();
        itemDragHandler.setAction("wakfu.equipableDummy:dragItem");
        itemDropTarget.setOnDrag(itemDragHandler);
        itemSlot.addChild(itemDropTarget);
        itemDropTarget.afterAdd();
        final Icon itemIcon = new Icon();
        itemIcon.resetDefaults();
        itemIcon.setElementMap(current);
        itemIcon.setNonBlocking(true);
        itemIcon.setDisplaySize(new ExtendedDimension(42, 42));
        itemDropTarget.addChild(itemIcon);
        itemIcon.afterAdd();
        // The sprite's texture is bound to field iconUrl. The icon is shown at 42 by 42 inside a
        // slot padded by 2 on every side.
        final Sprite itemSprite = Sprite.checkOut();
        itemSprite.setElementMap(current);
        itemIcon.addChild(itemSprite);
        itemSprite.afterAdd();
        final FieldBinding iconUrlBinding = new FieldBinding();
        iconUrlBinding.resetDefaults();
        iconUrlBinding.setElementMap(current);
        iconUrlBinding.setAttribute("texture");
        iconUrlBinding.setField("iconUrl");
        itemSprite.addChild(iconUrlBinding);
        iconUrlBinding.afterAdd();
        iconUrlBinding.release();
        itemSprite.release();
        itemIcon.release();
        itemDropTarget.release();
        itemSlot.release();
        itemPanel.release();
        filledSlotList.release();
        // Second renderer of the hand slot, with no actions of its own. Its slot carries the popup
        // and the drop handling.
        final ListItemRenderer emptySlotList = new ListItemRenderer();
        emptySlotList.resetDefaults();
        emptySlotList.setElementMap(current);
        handSlot.addChild(emptySlotList);
        emptySlotList.afterAdd();
        final String equip22 = "Equip22";
        final ContainerWidget emptySlot = ContainerWidget.checkOut();
        emptySlot.setElementMap(current);
        if (current != null && equip22 != null) {
            current.put(equip22, emptySlot);
        }
        emptySlot.setNonBlocking(false);
        final PopupDisplayAction emptyPopupDisplayAction = new PopupDisplayAction();
        emptyPopupDisplayAction.setAction("popup(descEmptyRenderablePopup)");
        emptySlot.setOnPopupDisplay(emptyPopupDisplayAction);
        final PopupHideAction emptyPopupHideAction = new PopupHideAction();
        emptyPopupHideAction.setAction("closePopup");
        emptySlot.setOnPopupHide(emptyPopupHideAction);
        emptySlotList.addChild(emptySlot);
        emptySlot.afterAdd();
        final Appearance emptySlotAppearance = emptySlot.getAppearance();
        emptySlotAppearance.setElementMap(current);
        emptySlotAppearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.5f));
        emptySlot.addChild(emptySlotAppearance);
        emptySlotAppearance.afterAdd();
        emptySlotAppearance.release();
        final String descEmptyRenderablePopup = "descEmptyRenderablePopup";
        final Popup emptyPopup = new Popup();
        emptyPopup.resetDefaults();
        emptyPopup.setElementMap(current);
        if (current != null && descEmptyRenderablePopup != null) {
            current.put(descEmptyRenderablePopup, emptyPopup);
        }
        emptyPopup.setAlign(CompassAnchor.NORTH);
        emptyPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        emptySlot.addChild(emptyPopup);
        emptyPopup.afterAdd();
        final ContainerWidget emptyPopupPanel = ContainerWidget.checkOut();
        emptyPopupPanel.setElementMap(current);
        emptyPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        emptyPopupPanel.setStyle("popup");
        emptyPopup.addChild(emptyPopupPanel);
        emptyPopupPanel.afterAdd();
        final BorderPlacement emptyPopupPlacement = BorderPlacement.checkOut();
        emptyPopupPlacement.setElementMap(current);
        emptyPopupPlacement.setData(BorderRegion.CENTER);
        emptyPopupPanel.addChild(emptyPopupPlacement);
        emptyPopupPlacement.afterAdd();
        emptyPopupPlacement.release();
        final BasicLabel emptyPopupLabel = new BasicLabel();
        emptyPopupLabel.resetDefaults();
        emptyPopupLabel.setElementMap(current);
        emptyPopupLabel.setStyle("PopupInformation");
        // The literal and the search string are identical, so replace returns exactly the
        // translation for key equipable.dummy.drop.description. A null translation would make
        // String.replace throw a NullPointerException.
        emptyPopupLabel.setText("%equipable.dummy.drop.description%".replace("%equipable.dummy.drop.description%", Translator.getInstance().translate("equipable.dummy.drop.description")));
        emptyPopupPanel.addChild(emptyPopupLabel);
        emptyPopupLabel.afterAdd();
        final Appearance emptyPopupLabelAppearance = emptyPopupLabel.getAppearance();
        emptyPopupLabelAppearance.setElementMap(current);
        ((AlignableAppearance)emptyPopupLabelAppearance).setAlignment(CompassAnchor.WEST);
        emptyPopupLabel.addChild(emptyPopupLabelAppearance);
        emptyPopupLabelAppearance.afterAdd();
        emptyPopupLabelAppearance.release();
        emptyPopupLabel.release();
        emptyPopupPanel.release();
        emptyPopup.release();
        final DropTarget emptyDropTarget = new DropTarget();
        emptyDropTarget.resetDefaults();
        emptyDropTarget.setElementMap(current);
        final DropAction emptyDropAction = new DropAction();
        emptyDropAction.setAction("wakfu.equipableDummy:dropItem");
        emptyDropTarget.setOnDrop(emptyDropAction);
        final DragHandler emptyDragHandler = new DragHandler();
        emptyDragHandler.setAction("wakfu.equipableDummy:dragItem");
        emptyDropTarget.setOnDrag(emptyDragHandler);
        emptySlot.addChild(emptyDropTarget);
        emptyDropTarget.afterAdd();
        emptyDropTarget.release();
        emptySlot.release();
        emptySlotList.release();
        handSlot.release();
        equipmentPanel.release();
        // Fixed preferred size of 125 by 180 with setExpandable(false). Unlike the other
        // ContentSizers here, its sizer keeps its default settings.
        final ContainerWidget displayPanel = ContainerWidget.checkOut();
        displayPanel.setElementMap(current);
        displayPanel.setPrefSize(new ExtendedDimension(125, 180));
        displayPanel.setExpandable(false);
        scrollPanel.addChild(displayPanel);
        displayPanel.afterAdd();
        final ContentSizer displayPanelSizer = new ContentSizer();
        displayPanelSizer.resetDefaults();
        displayPanel.addChild(displayPanelSizer);
        displayPanelSizer.afterAdd();
        displayPanelSizer.release();
        final Icon emoteIcon = new Icon();
        emoteIcon.resetDefaults();
        emoteIcon.setElementMap(current);
        emoteIcon.setStyle("IconEmptyEmote");
        emoteIcon.setDisplaySize(new ExtendedDimension(90, 45));
        displayPanel.addChild(emoteIcon);
        emoteIcon.afterAdd();
        final Positioner emoteIconPositioner = new Positioner();
        emoteIconPositioner.resetDefaults();
        emoteIconPositioner.setElementMap(current);
        emoteIconPositioner.setSize(new ExtendedDimension(-2, -2));
        emoteIconPositioner.setAlign(Anchor.SOUTH);
        emoteIcon.addChild(emoteIconPositioner);
        emoteIconPositioner.afterAdd();
        emoteIconPositioner.release();
        emoteIcon.release();
        // Non-blocking container centred by its positioner; its only content is the animated
        // player viewer.
        final ContainerWidget actorPanel = ContainerWidget.checkOut();
        actorPanel.setElementMap(current);
        actorPanel.setNonBlocking(true);
        displayPanel.addChild(actorPanel);
        actorPanel.afterAdd();
        final Positioner actorPanelPositioner = new Positioner();
        actorPanelPositioner.resetDefaults();
        actorPanelPositioner.setElementMap(current);
        actorPanelPositioner.setAlign(Anchor.CENTER);
        actorPanel.addChild(actorPanelPositioner);
        actorPanelPositioner.afterAdd();
        actorPanelPositioner.release();
        final String localPlayerDisplay = "localPlayerDisplay";
        final AnimatedElementViewer playerDisplay = new AnimatedElementViewer();
        playerDisplay.resetDefaults();
        playerDisplay.setElementMap(current);
        if (current != null && localPlayerDisplay != null) {
            current.put(localPlayerDisplay, playerDisplay);
        }
        // The viewer is offset by (-5, -70) and uses scale 2.0 and direction 3. The two bindings
        // below read from source equipableDummy: animatedElement from actorDescriptorLibrary, and
        // animName from animName.
        playerDisplay.setOffsetY(-70.0f);
        playerDisplay.setOffsetX(-5.0f);
        playerDisplay.setScale(2.0f);
        playerDisplay.setDirection(3);
        actorPanel.addChild(playerDisplay);
        playerDisplay.afterAdd();
        final DataBinding actorLibraryBinding = DataBinding.checkOut();
        actorLibraryBinding.setElementMap(current);
        actorLibraryBinding.setName("equipableDummy");
        actorLibraryBinding.setAttribute("animatedElement");
        actorLibraryBinding.setField("actorDescriptorLibrary");
        playerDisplay.addChild(actorLibraryBinding);
        actorLibraryBinding.afterAdd();
        actorLibraryBinding.release();
        final DataBinding animNameBinding = DataBinding.checkOut();
        animNameBinding.setElementMap(current);
        animNameBinding.setName("equipableDummy");
        animNameBinding.setAttribute("animName");
        animNameBinding.setField("animName");
        playerDisplay.addChild(animNameBinding);
        animNameBinding.afterAdd();
        animNameBinding.release();
        playerDisplay.release();
        actorPanel.release();
        displayPanel.release();
        scrollPanel.release();
        // The top border sits in a BlockingContainer whose icon is non-blocking. The bottom border
        // icon is added straight to the window with no wrapper.
        final BlockingContainer topBorderPanel = new BlockingContainer();
        topBorderPanel.resetDefaults();
        topBorderPanel.setElementMap(current);
        window.addChild(topBorderPanel);
        topBorderPanel.afterAdd();
        final Positioner topBorderPositioner = new Positioner();
        topBorderPositioner.resetDefaults();
        topBorderPositioner.setElementMap(current);
        topBorderPositioner.setAlign(Anchor.NORTH);
        topBorderPositioner.setSize(new ExtendedDimension(-2, -2));
        topBorderPanel.addChild(topBorderPositioner);
        topBorderPositioner.afterAdd();
        topBorderPositioner.release();
        final Icon topBorderIcon = new Icon();
        topBorderIcon.resetDefaults();
        topBorderIcon.setElementMap(current);
        topBorderIcon.setStyle("ScrollBorderTop2");
        topBorderIcon.setNonBlocking(true);
        topBorderPanel.addChild(topBorderIcon);
        topBorderIcon.afterAdd();
        topBorderIcon.release();
        topBorderPanel.release();
        final Icon bottomBorderIcon = new Icon();
        bottomBorderIcon.resetDefaults();
        bottomBorderIcon.setElementMap(current);
        bottomBorderIcon.setStyle("ScrollBorderBottom2");
        window.addChild(bottomBorderIcon);
        bottomBorderIcon.afterAdd();
        final Positioner bottomBorderPositioner = new Positioner();
        bottomBorderPositioner.resetDefaults();
        bottomBorderPositioner.setElementMap(current);
        bottomBorderPositioner.setAlign(Anchor.SOUTH);
        bottomBorderPositioner.setSize(new ExtendedDimension(-2, -2));
        bottomBorderIcon.addChild(bottomBorderPositioner);
        bottomBorderPositioner.afterAdd();
        bottomBorderPositioner.release();
        bottomBorderIcon.release();
        // Clicking runs the unloadDialog action. The positioner pins the button NORTH_EAST,
        // shifted -16 on x and -13 on y.
        final ButtonWidget closeButton = new ButtonWidget();
        closeButton.resetDefaults();
        closeButton.setElementMap(current);
        closeButton.setStyle("close");
        final ClickAction closeAction = new ClickAction();
        closeAction.setAction("unloadDialog");
        closeButton.setOnClick(closeAction);
        window.addChild(closeButton);
        closeButton.afterAdd();
        final Positioner closeButtonPositioner = new Positioner();
        closeButtonPositioner.resetDefaults();
        closeButtonPositioner.setElementMap(current);
        closeButtonPositioner.setAlign(Anchor.NORTH_EAST);
        closeButtonPositioner.setSize(new ExtendedDimension(-2, -2));
        closeButtonPositioner.setXOffset(-16);
        closeButtonPositioner.setYOffset(-13);
        closeButton.addChild(closeButtonPositioner);
        closeButtonPositioner.afterAdd();
        closeButtonPositioner.release();
        closeButton.release();
        // The window is released like every other element, and the caller receives the root of the
        // finished tree.
        window.release();
        return window;
    }

    /**
     * build pushes its parent here and reads only the entry it has just pushed.
     */
    private Stack<ElementMap> elementStack;
    /**
     * Set to the registry passed to the most recent build call.
     */
    private ElementMapRegistry context;
    
    /**
     * Creates the stack that build pushes onto; without it build would throw a
     * NullPointerException on its first push.
     */
    public EquipableDummyDialogBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
}
