package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the element trees for two equipment slots of the stuff preview, legs (slot 12) and pet
 * (slot 22). Each create method attaches its tree to the given parent and returns the root it
 * built. Every element is wired with the same ElementMap, taken from the top of elementMapStack.
 */
public class EquipmentPreviewBuilder implements ElementTreeBuilder
{
    /**
     * Only the top entry is read, by peek in every create method. The stack must hold an entry
     * before any create method runs. A null entry is allowed, and then nothing gets registered by
     * id.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    
    /**
     * Builds the legs slot: a container with an item list bound to "legsEquipment" and a
     * background list shown behind it. Slot number 12 appears in the ids and in every script
     * argument, and all of them must change together.
     */
    public Element2 createLegsStuffPreview(final Element2 parent) {
        // On an empty java.util.Stack, peek throws EmptyStackException, so this method cannot run
        // before a map is pushed.
        final ElementMap elementMap = this.elementMapStack.peek();
        final String containerId = "EquipRC12";
        final Container2 container = new Container2();
        container.initialize();
        container.setElementMap(elementMap);
        // With a null map the container is still built and attached, but it cannot be found by
        // "EquipRC12" afterwards.
        if (elementMap != null && containerId != null) {
            elementMap.add(containerId, container);
        }
        // Every element follows the same order: configure it, add it to its parent, then call
        // onAttached. It gets onChildrenAdded only after all of its own children have had theirs.
        // This container's onChildrenAdded is therefore the last call before return.
        parent.addChild(container);
        container.onAttached();
        // The slot sits at x=49, y=4 and is 49x49, so it covers x 49..97 and y 4..52. The disabled
        // overlay from createLegsDisabledItem uses the same numbers so that it lies exactly over
        // this slot.
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        positioner.setX(49);
        positioner.setY(4);
        positioner.setSize(new Dimension2(49, 49));
        container.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        // Fills the container's "content" from the "legsEquipment" field of the data named
        // "stuffPreview". The item list below is built against that content.
        final DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        contentBinding.setField("legsEquipment");
        container.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();
        final ItemList3 itemList = new ItemList3();
        itemList.initialize();
        itemList.setElementMap(elementMap);
        final DropOutTransition dropOutAction = new DropOutTransition();
        // The 12 passed to itemDropOut, unequip, changeItemBackground and equipmentDropItem is
        // this slot's number. It matches the 12 in "EquipRC12", "Equip12" and "equipDisabled12".
        dropOutAction.setScript("wakfu.stuffPreview:itemDropOut(12)");
        itemList.setOnDropOut(dropOutAction);
        final DoubleClickItemAction doubleClickAction = new DoubleClickItemAction();
        doubleClickAction.setScript("wakfu.stuffPreview:unequip(12)");
        itemList.setOnItemDoubleClick(doubleClickAction);
        final ItemClickAction clickAction = new ItemClickAction();
        clickAction.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList.setOnItemClick(clickAction);
        container.addChild(itemList);
        itemList.onAttached();
        // The condition, wrapper and placeholder branch is closed completely, placeholder first,
        // then wrapper, then condition. Only after that does the item panel begin as the list's
        // second child.
        final Condition3 condition = new Condition3();
        condition.initialize();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
        final Wrapper wrapper = new Wrapper();
        wrapper.initialize();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttached();
        final Placeholder placeholder = new Placeholder();
        placeholder.initialize();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttached();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        final Panel itemPanel = Panel.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttached();
        final AdaptiveBox adaptiveBox = new AdaptiveBox();
        adaptiveBox.initialize();
        adaptiveBox.setAdaptToContentSize(true);
        itemPanel.addChild(adaptiveBox);
        adaptiveBox.onAttached();
        adaptiveBox.onChildrenAdded();
        // "Equip12" is registered again further down for the background panel. Both panels share
        // this id, so renaming it means changing both.
        final String slotId = "Equip12";
        final Panel slotPanel = Panel.checkOut();
        slotPanel.setElementMap(elementMap);
        if (elementMap != null && slotId != null) {
            elementMap.add(slotId, slotPanel);
        }
        slotPanel.setNonBlocking(false);
        final MouseExitAction mouseExitAction = new MouseExitAction();
        // Leaving the slot closes the popup that the enter script opens. Both scripts first call
        // changeItemBackground with the same slot number and window name.
        mouseExitAction.setScript("wakfu.stuffPreview:changeItemBackground(12,stuffPreviewWindow);closePopup");
        slotPanel.setOnMouseExit(mouseExitAction);
        final MouseEnterAction mouseEnterAction = new MouseEnterAction();
        mouseEnterAction.setScript("wakfu.stuffPreview:changeItemBackground(12,stuffPreviewWindow);popup(descEquipmentLegsPopup)");
        slotPanel.setOnMouseEnter(mouseEnterAction);
        itemPanel.addChild(slotPanel);
        slotPanel.onAttached();
        // This id is the name used by "popup(descEquipmentLegsPopup)" in the mouse-enter script
        // and in the background panel's display script. Changing it here without changing those
        // strings leaves the scripts naming a different popup. The background popup below is
        // registered under the same id.
        final String popupId = "descEquipmentLegsPopup";
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(Alignment.NORTH);
        popup.setHotSpotPosition(Alignment.SOUTH);
        slotPanel.addChild(popup);
        popup.onAttached();
        final Panel popupPanel = Panel.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new Dimension2(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttached();
        final LayoutData layoutData = LayoutData.checkOut();
        layoutData.setElementMap(elementMap);
        layoutData.setData(Direction2.CENTER);
        popupPanel.addChild(layoutData);
        layoutData.onAttached();
        layoutData.onChildrenAdded();
        final Label3 nameLabel = new Label3();
        nameLabel.initialize();
        nameLabel.setElementMap(elementMap);
        nameLabel.setStyle("PopupInformation");
        popupPanel.addChild(nameLabel);
        nameLabel.onAttached();
        // The label's own appearance is fetched and then added back as the label's child, which
        // attaches it to the tree. The cast throws ClassCastException if the appearance is not an
        // AlignableAppearance.
        final Appearance nameAppearance = nameLabel.getAppearance();
        nameAppearance.setElementMap(elementMap);
        ((AlignableAppearance)nameAppearance).setAlignment(Alignment.WEST);
        nameLabel.addChild(nameAppearance);
        nameAppearance.onAttached();
        nameAppearance.onChildrenAdded();
        final FieldBinding nameBinding = new FieldBinding();
        nameBinding.initialize();
        nameBinding.setElementMap(elementMap);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        nameLabel.addChild(nameBinding);
        nameBinding.onAttached();
        nameBinding.onChildrenAdded();
        nameLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        final Positioner slotPositioner = new Positioner();
        slotPositioner.initialize();
        slotPositioner.setElementMap(elementMap);
        slotPositioner.setAlign(Anchor.CENTER);
        slotPanel.addChild(slotPositioner);
        slotPositioner.onAttached();
        slotPositioner.onChildrenAdded();
        // As with the labels, the slot panel's own appearance is added to it as a child, and the
        // padding becomes that appearance's child.
        final Appearance slotAppearance = slotPanel.getAppearance();
        slotAppearance.setElementMap(elementMap);
        slotPanel.addChild(slotAppearance);
        slotAppearance.onAttached();
        // There are 2 px on every side, so a 49x49 slot leaves 45x45 inside. That is room for the
        // 42x42 icon below, with 3 px to spare in each direction.
        final Padding padding = new Padding();
        padding.initialize();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(2, 2, 2, 2));
        slotAppearance.addChild(padding);
        padding.onAttached();
        padding.onChildrenAdded();
        slotAppearance.onChildrenAdded();
        final FieldBinding styleBinding = new FieldBinding();
        styleBinding.initialize();
        styleBinding.setElementMap(elementMap);
        styleBinding.setAttribute("style");
        styleBinding.setField("backgroundStyle");
        slotPanel.addChild(styleBinding);
        styleBinding.onAttached();
        styleBinding.onChildrenAdded();
        // Dropping calls equipmentDropItem(12), and dragging out of the slot calls dragItem(). The
        // icon is the drop target's child, so it sits inside the drop area.
        final DropTarget dropTarget = new DropTarget();
        dropTarget.initialize();
        dropTarget.setElementMap(elementMap);
        final DropAction dropAction = new DropAction();
        dropAction.setScript("wakfu.stuffPreview:equipmentDropItem(12)");
        dropTarget.setOnDrop(dropAction);
        final DragAction dragAction = new DragAction();
        dragAction.setScript("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragAction);
        slotPanel.addChild(dropTarget);
        dropTarget.onAttached();
        final Icon2 icon = new Icon2();
        icon.initialize();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new Dimension2(42, 42));
        dropTarget.addChild(icon);
        icon.onAttached();
        // Elements taken with checkOut are not passed to initialize here, unlike those created
        // with new. Keep that split if an element's creation style changes.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        final FieldBinding textureBinding = new FieldBinding();
        textureBinding.initialize();
        textureBinding.setElementMap(elementMap);
        textureBinding.setAttribute("texture");
        textureBinding.setField("iconUrl");
        sprite.addChild(textureBinding);
        textureBinding.onAttached();
        textureBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        dropTarget.onChildrenAdded();
        slotPanel.onChildrenAdded();
        // This panel is a sibling of the slot panel inside the item panel, and its visibility is
        // bound to the item's "isPerfect" field. Its 49x49 size below matches the slot, so the
        // highlight covers the same area.
        final Panel perfectPanel = Panel.checkOut();
        perfectPanel.setElementMap(elementMap);
        perfectPanel.setNonBlocking(true);
        perfectPanel.setStyle("ItemBackgroundPerfectVariant");
        itemPanel.addChild(perfectPanel);
        perfectPanel.onAttached();
        final Positioner perfectPositioner = new Positioner();
        perfectPositioner.initialize();
        perfectPositioner.setElementMap(elementMap);
        perfectPositioner.setAlign(Anchor.CENTER);
        perfectPositioner.setSize(new Dimension2(49, 49));
        perfectPanel.addChild(perfectPositioner);
        perfectPositioner.onAttached();
        perfectPositioner.onChildrenAdded();
        final FieldBinding visibleBinding = new FieldBinding();
        visibleBinding.initialize();
        visibleBinding.setElementMap(elementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setField("isPerfect");
        perfectPanel.addChild(visibleBinding);
        visibleBinding.onAttached();
        visibleBinding.onChildrenAdded();
        perfectPanel.onChildrenAdded();
        itemPanel.onChildrenAdded();
        itemList.onChildrenAdded();
        // The second list under the container carries the slot's background, popup and drop
        // target, independently of the bound item list built above.
        final ItemList3 backgroundList = new ItemList3();
        backgroundList.initialize();
        backgroundList.setElementMap(elementMap);
        container.addChild(backgroundList);
        backgroundList.onAttached();
        // This is the same id as the item slot panel, "Equip12", registered a second time.
        final String backgroundSlotId = "Equip12";
        final Panel backgroundPanel = Panel.checkOut();
        backgroundPanel.setElementMap(elementMap);
        if (elementMap != null && backgroundSlotId != null) {
            elementMap.add(backgroundSlotId, backgroundPanel);
        }
        backgroundPanel.setNonBlocking(false);
        backgroundPanel.setStyle("equipLegsBackground");
        // The background panel opens and closes the same popup id as the item slot, using its
        // display and hide actions rather than mouse enter and exit.
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(descEquipmentLegsPopup)");
        backgroundPanel.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        backgroundPanel.setOnPopupHide(popupHideAction);
        backgroundList.addChild(backgroundPanel);
        backgroundPanel.onAttached();
        // A second popup is built and registered under "descEquipmentLegsPopup". This one carries
        // a fixed translated description instead of the bound item name.
        final String backgroundPopupId = "descEquipmentLegsPopup";
        final Popup backgroundPopup = new Popup();
        backgroundPopup.initialize();
        backgroundPopup.setElementMap(elementMap);
        if (elementMap != null && backgroundPopupId != null) {
            elementMap.add(backgroundPopupId, backgroundPopup);
        }
        backgroundPopup.setAlign(Alignment.NORTH);
        backgroundPopup.setHotSpotPosition(Alignment.SOUTH);
        backgroundPanel.addChild(backgroundPopup);
        backgroundPopup.onAttached();
        final Panel backgroundPopupPanel = Panel.checkOut();
        backgroundPopupPanel.setElementMap(elementMap);
        backgroundPopupPanel.setPrefSize(new Dimension2(10, 0));
        backgroundPopupPanel.setStyle("popup");
        backgroundPopup.addChild(backgroundPopupPanel);
        backgroundPopupPanel.onAttached();
        final LayoutData backgroundLayoutData = LayoutData.checkOut();
        backgroundLayoutData.setElementMap(elementMap);
        backgroundLayoutData.setData(Direction2.CENTER);
        backgroundPopupPanel.addChild(backgroundLayoutData);
        backgroundLayoutData.onAttached();
        backgroundLayoutData.onChildrenAdded();
        final Label3 descriptionLabel = new Label3();
        descriptionLabel.initialize();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // The placeholder string is the whole text, so the label ends up holding exactly the
        // translation of "desc.equipment.legs". If getString returned null, String.replace would
        // throw NullPointerException.
        descriptionLabel.setText("%desc.equipment.legs%".replace("%desc.equipment.legs%", Translator.getInstance().getString("desc.equipment.legs")));
        backgroundPopupPanel.addChild(descriptionLabel);
        descriptionLabel.onAttached();
        final Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance)descriptionAppearance).setAlignment(Alignment.WEST);
        descriptionLabel.addChild(descriptionAppearance);
        descriptionAppearance.onAttached();
        descriptionAppearance.onChildrenAdded();
        descriptionLabel.onChildrenAdded();
        backgroundPopupPanel.onChildrenAdded();
        backgroundPopup.onChildrenAdded();
        final DropTarget backgroundDropTarget = new DropTarget();
        backgroundDropTarget.initialize();
        backgroundDropTarget.setElementMap(elementMap);
        // The background accepts drops with the same script as the item slot,
        // equipmentDropItem(12), but has no drag action.
        final DropAction backgroundDropAction = new DropAction();
        backgroundDropAction.setScript("wakfu.stuffPreview:equipmentDropItem(12)");
        backgroundDropTarget.setOnDrop(backgroundDropAction);
        backgroundPanel.addChild(backgroundDropTarget);
        backgroundDropTarget.onAttached();
        backgroundDropTarget.onChildrenAdded();
        backgroundPanel.onChildrenAdded();
        backgroundList.onChildrenAdded();
        container.onChildrenAdded();
        return container;
    }
    
    /**
     * Builds the overlay for the legs slot. It is registered as "equipDisabled12", uses the
     * "itemDisabled" style, and is positioned exactly like the slot in createLegsStuffPreview.
     */
    public Element2 createLegsDisabledItem(final Element2 parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String disabledId = "equipDisabled12";
        final Panel disabledPanel = Panel.checkOut();
        disabledPanel.setElementMap(elementMap);
        if (elementMap != null && disabledId != null) {
            elementMap.add(disabledId, disabledPanel);
        }
        disabledPanel.setStyle("itemDisabled");
        // The overlay starts hidden, and nothing in this method makes it visible.
        disabledPanel.setVisible(false);
        parent.addChild(disabledPanel);
        disabledPanel.onAttached();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        // These coordinates must stay equal to the legs slot's (49, 4, 49x49), or the overlay will
        // not cover the slot.
        positioner.setX(49);
        positioner.setY(4);
        positioner.setSize(new Dimension2(49, 49));
        disabledPanel.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        disabledPanel.onChildrenAdded();
        return disabledPanel;
    }
    
    /**
     * Builds the pet slot. It has the same tree as createLegsStuffPreview, with slot number 22,
     * the "petEquipment" field, pet popup ids and x=144. Any structural change to one method needs
     * the same change in the other.
     */
    public Element2 createPetStuffPreview(final Element2 parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String containerId = "EquipRC22";
        final Container2 container = new Container2();
        container.initialize();
        container.setElementMap(elementMap);
        if (elementMap != null && containerId != null) {
            elementMap.add(containerId, container);
        }
        parent.addChild(container);
        container.onAttached();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        // The pet slot covers x 144..192 and y 4..52. That is 95 px to the right of the legs slot,
        // which starts at 49.
        positioner.setX(144);
        positioner.setY(4);
        positioner.setSize(new Dimension2(49, 49));
        container.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        final DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        contentBinding.setField("petEquipment");
        container.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();
        final ItemList3 itemList = new ItemList3();
        itemList.initialize();
        itemList.setElementMap(elementMap);
        final DropOutTransition dropOutAction = new DropOutTransition();
        // The 22 in every script matches "EquipRC22", "Equip22" and "equipDisabled22".
        dropOutAction.setScript("wakfu.stuffPreview:itemDropOut(22)");
        itemList.setOnDropOut(dropOutAction);
        final DoubleClickItemAction doubleClickAction = new DoubleClickItemAction();
        doubleClickAction.setScript("wakfu.stuffPreview:unequip(22)");
        itemList.setOnItemDoubleClick(doubleClickAction);
        final ItemClickAction clickAction = new ItemClickAction();
        clickAction.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList.setOnItemClick(clickAction);
        container.addChild(itemList);
        itemList.onAttached();
        final Condition3 condition = new Condition3();
        condition.initialize();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
        final Wrapper wrapper = new Wrapper();
        wrapper.initialize();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttached();
        final Placeholder placeholder = new Placeholder();
        placeholder.initialize();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttached();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        final Panel itemPanel = Panel.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttached();
        final AdaptiveBox adaptiveBox = new AdaptiveBox();
        adaptiveBox.initialize();
        adaptiveBox.setAdaptToContentSize(true);
        itemPanel.addChild(adaptiveBox);
        adaptiveBox.onAttached();
        adaptiveBox.onChildrenAdded();
        // "Equip22" is registered again later for the background panel.
        final String slotId = "Equip22";
        final Panel slotPanel = Panel.checkOut();
        slotPanel.setElementMap(elementMap);
        if (elementMap != null && slotId != null) {
            elementMap.add(slotId, slotPanel);
        }
        slotPanel.setNonBlocking(false);
        final MouseExitAction mouseExitAction = new MouseExitAction();
        mouseExitAction.setScript("wakfu.stuffPreview:changeItemBackground(22,stuffPreviewWindow);closePopup");
        slotPanel.setOnMouseExit(mouseExitAction);
        final MouseEnterAction mouseEnterAction = new MouseEnterAction();
        mouseEnterAction.setScript("wakfu.stuffPreview:changeItemBackground(22,stuffPreviewWindow);popup(descEquipmentPetPopup)");
        slotPanel.setOnMouseEnter(mouseEnterAction);
        itemPanel.addChild(slotPanel);
        slotPanel.onAttached();
        // This id is the name used by "popup(descEquipmentPetPopup)" in the mouse-enter script and
        // the background display script, and it is registered a second time for the background
        // popup.
        final String popupId = "descEquipmentPetPopup";
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(Alignment.NORTH);
        popup.setHotSpotPosition(Alignment.SOUTH);
        slotPanel.addChild(popup);
        popup.onAttached();
        final Panel popupPanel = Panel.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new Dimension2(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttached();
        final LayoutData layoutData = LayoutData.checkOut();
        layoutData.setElementMap(elementMap);
        layoutData.setData(Direction2.CENTER);
        popupPanel.addChild(layoutData);
        layoutData.onAttached();
        layoutData.onChildrenAdded();
        final Label3 nameLabel = new Label3();
        nameLabel.initialize();
        nameLabel.setElementMap(elementMap);
        nameLabel.setStyle("PopupInformation");
        popupPanel.addChild(nameLabel);
        nameLabel.onAttached();
        final Appearance nameAppearance = nameLabel.getAppearance();
        nameAppearance.setElementMap(elementMap);
        ((AlignableAppearance)nameAppearance).setAlignment(Alignment.WEST);
        nameLabel.addChild(nameAppearance);
        nameAppearance.onAttached();
        nameAppearance.onChildrenAdded();
        final FieldBinding nameBinding = new FieldBinding();
        nameBinding.initialize();
        nameBinding.setElementMap(elementMap);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        nameLabel.addChild(nameBinding);
        nameBinding.onAttached();
        nameBinding.onChildrenAdded();
        nameLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        final Positioner slotPositioner = new Positioner();
        slotPositioner.initialize();
        slotPositioner.setElementMap(elementMap);
        slotPositioner.setAlign(Anchor.CENTER);
        slotPanel.addChild(slotPositioner);
        slotPositioner.onAttached();
        slotPositioner.onChildrenAdded();
        final Appearance slotAppearance = slotPanel.getAppearance();
        slotAppearance.setElementMap(elementMap);
        slotPanel.addChild(slotAppearance);
        slotAppearance.onAttached();
        final Padding padding = new Padding();
        padding.initialize();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(2, 2, 2, 2));
        slotAppearance.addChild(padding);
        padding.onAttached();
        padding.onChildrenAdded();
        slotAppearance.onChildrenAdded();
        final FieldBinding styleBinding = new FieldBinding();
        styleBinding.initialize();
        styleBinding.setElementMap(elementMap);
        styleBinding.setAttribute("style");
        styleBinding.setField("backgroundStyle");
        slotPanel.addChild(styleBinding);
        styleBinding.onAttached();
        styleBinding.onChildrenAdded();
        final DropTarget dropTarget = new DropTarget();
        dropTarget.initialize();
        dropTarget.setElementMap(elementMap);
        final DropAction dropAction = new DropAction();
        dropAction.setScript("wakfu.stuffPreview:equipmentDropItem(22)");
        dropTarget.setOnDrop(dropAction);
        final DragAction dragAction = new DragAction();
        dragAction.setScript("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragAction);
        slotPanel.addChild(dropTarget);
        dropTarget.onAttached();
        final Icon2 icon = new Icon2();
        icon.initialize();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new Dimension2(42, 42));
        dropTarget.addChild(icon);
        icon.onAttached();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        final FieldBinding textureBinding = new FieldBinding();
        textureBinding.initialize();
        textureBinding.setElementMap(elementMap);
        textureBinding.setAttribute("texture");
        textureBinding.setField("iconUrl");
        sprite.addChild(textureBinding);
        textureBinding.onAttached();
        textureBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        dropTarget.onChildrenAdded();
        slotPanel.onChildrenAdded();
        final Panel perfectPanel = Panel.checkOut();
        perfectPanel.setElementMap(elementMap);
        perfectPanel.setNonBlocking(true);
        perfectPanel.setStyle("ItemBackgroundPerfectVariant");
        itemPanel.addChild(perfectPanel);
        perfectPanel.onAttached();
        final Positioner perfectPositioner = new Positioner();
        perfectPositioner.initialize();
        perfectPositioner.setElementMap(elementMap);
        perfectPositioner.setAlign(Anchor.CENTER);
        perfectPositioner.setSize(new Dimension2(49, 49));
        perfectPanel.addChild(perfectPositioner);
        perfectPositioner.onAttached();
        perfectPositioner.onChildrenAdded();
        final FieldBinding visibleBinding = new FieldBinding();
        visibleBinding.initialize();
        visibleBinding.setElementMap(elementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setField("isPerfect");
        perfectPanel.addChild(visibleBinding);
        visibleBinding.onAttached();
        visibleBinding.onChildrenAdded();
        perfectPanel.onChildrenAdded();
        itemPanel.onChildrenAdded();
        itemList.onChildrenAdded();
        final ItemList3 backgroundList = new ItemList3();
        backgroundList.initialize();
        backgroundList.setElementMap(elementMap);
        container.addChild(backgroundList);
        backgroundList.onAttached();
        final String backgroundSlotId = "Equip22";
        final Panel backgroundPanel = Panel.checkOut();
        backgroundPanel.setElementMap(elementMap);
        if (elementMap != null && backgroundSlotId != null) {
            elementMap.add(backgroundSlotId, backgroundPanel);
        }
        backgroundPanel.setNonBlocking(false);
        backgroundPanel.setStyle("equipPetBackground");
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(descEquipmentPetPopup)");
        backgroundPanel.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        backgroundPanel.setOnPopupHide(popupHideAction);
        backgroundList.addChild(backgroundPanel);
        backgroundPanel.onAttached();
        final String backgroundPopupId = "descEquipmentPetPopup";
        final Popup backgroundPopup = new Popup();
        backgroundPopup.initialize();
        backgroundPopup.setElementMap(elementMap);
        if (elementMap != null && backgroundPopupId != null) {
            elementMap.add(backgroundPopupId, backgroundPopup);
        }
        backgroundPopup.setAlign(Alignment.NORTH);
        backgroundPopup.setHotSpotPosition(Alignment.SOUTH);
        backgroundPanel.addChild(backgroundPopup);
        backgroundPopup.onAttached();
        final Panel backgroundPopupPanel = Panel.checkOut();
        backgroundPopupPanel.setElementMap(elementMap);
        backgroundPopupPanel.setPrefSize(new Dimension2(10, 0));
        backgroundPopupPanel.setStyle("popup");
        backgroundPopup.addChild(backgroundPopupPanel);
        backgroundPopupPanel.onAttached();
        final LayoutData backgroundLayoutData = LayoutData.checkOut();
        backgroundLayoutData.setElementMap(elementMap);
        backgroundLayoutData.setData(Direction2.CENTER);
        backgroundPopupPanel.addChild(backgroundLayoutData);
        backgroundLayoutData.onAttached();
        backgroundLayoutData.onChildrenAdded();
        final Label3 descriptionLabel = new Label3();
        descriptionLabel.initialize();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // The text becomes exactly the translation of "desc.equipment.pet". A null translation
        // would make String.replace throw NullPointerException.
        descriptionLabel.setText("%desc.equipment.pet%".replace("%desc.equipment.pet%", Translator.getInstance().getString("desc.equipment.pet")));
        backgroundPopupPanel.addChild(descriptionLabel);
        descriptionLabel.onAttached();
        final Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance)descriptionAppearance).setAlignment(Alignment.WEST);
        descriptionLabel.addChild(descriptionAppearance);
        descriptionAppearance.onAttached();
        descriptionAppearance.onChildrenAdded();
        descriptionLabel.onChildrenAdded();
        backgroundPopupPanel.onChildrenAdded();
        backgroundPopup.onChildrenAdded();
        final DropTarget backgroundDropTarget = new DropTarget();
        backgroundDropTarget.initialize();
        backgroundDropTarget.setElementMap(elementMap);
        final DropAction backgroundDropAction = new DropAction();
        backgroundDropAction.setScript("wakfu.stuffPreview:equipmentDropItem(22)");
        backgroundDropTarget.setOnDrop(backgroundDropAction);
        backgroundPanel.addChild(backgroundDropTarget);
        backgroundDropTarget.onAttached();
        backgroundDropTarget.onChildrenAdded();
        backgroundPanel.onChildrenAdded();
        backgroundList.onChildrenAdded();
        container.onChildrenAdded();
        return container;
    }
    
    /**
     * Builds the hidden overlay for the pet slot, registered as "equipDisabled22".
     */
    public Element2 createPetDisabledItem(final Element2 parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String disabledId = "equipDisabled22";
        final Panel disabledPanel = Panel.checkOut();
        disabledPanel.setElementMap(elementMap);
        if (elementMap != null && disabledId != null) {
            elementMap.add(disabledId, disabledPanel);
        }
        disabledPanel.setStyle("itemDisabled");
        disabledPanel.setVisible(false);
        parent.addChild(disabledPanel);
        disabledPanel.onAttached();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        // These must stay equal to the pet slot's position and size (144, 4, 49x49).
        positioner.setX(144);
        positioner.setY(4);
        positioner.setSize(new Dimension2(49, 49));
        disabledPanel.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        disabledPanel.onChildrenAdded();
        return disabledPanel;
    }
}
