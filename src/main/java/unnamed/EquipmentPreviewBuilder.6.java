package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the widget subtrees for two equipment preview slots: slot 24 for the mount and slot 17
 * for the accessory. Every node follows the same sequence. It is checked out, then gets the
 * element map and its attributes. It is attached to its parent, then onAttributesInitialized runs.
 * Its children are built, and finally onChildrenAdded runs. So attributes are always set before
 * attaching, and onChildrenAdded fires child-first.
 */
public class EquipmentPreviewBuilder implements WindowBuilder {
    /**
     * Each build method reads the top map with peek and never pops it. An empty stack makes every
     * build method throw EmptyStackException. A null entry on top is tolerated: nodes get a null
     * map and no ids are registered.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    public Widget buildMountEquipmentPreview(Widget parent) {
        ElementMap elementMap = this.elementMapStack.peek();

        // The slot number is baked into the ids (EquipRC24, Equip24, equipDisabled24) and into
        // every script argument below. Moving this preview to another slot means changing all of
        // them together.
        String s = "EquipRC24";
        HandSlotElement container = new HandSlotElement();
        container.onCheckOut();
        container.setElementMap(elementMap);
        // s always holds a literal here, so only the elementMap test can skip the registration.
        if (elementMap != null && s != null) {
            elementMap.add(s, container);
        }
        parent.addChild(container);
        container.onAttributesInitialized();
        Positioner position = new Positioner();
        position.onCheckOut();
        position.setElementMap(elementMap);
        // Uses the same x, y and 49x49 size as buildMountDisabledItem, so the disabled overlay
        // covers exactly this slot. The accessory slot sits 100 pixels to the left, at x=96.
        position.setX(196);
        position.setY(4);
        position.setSize(new ExtendedDimension(49, 49));
        container.addChild(position);
        position.onAttributesInitialized();
        position.onChildrenAdded();
        // Fills the container's content from the mountEquipment field of the element named
        // stuffPreview. The FieldBindings nested below name only a field, no source.
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        contentBinding.setField("mountEquipment");
        container.addChild(contentBinding);
        contentBinding.onAttributesInitialized();
        contentBinding.onChildrenAdded();
        ItemList3 itemList = new ItemList3();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        // All three list scripts target this slot or window. Dropping out and unequipping pass
        // slot 24; a single click opens the detail window for stuffPreviewWindow.
        DropOutTransition dropOutAction = new DropOutTransition();
        dropOutAction.setScript("wakfu.stuffPreview:itemDropOut(24)");
        itemList.setOnDropOut(dropOutAction);
        DoubleClickItemAction doubleClickAction = new DoubleClickItemAction();
        doubleClickAction.setScript("wakfu.stuffPreview:unequip(24)");
        itemList.setOnItemDoubleClick(doubleClickAction);
        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList.setOnItemClick(itemClickAction);
        container.addChild(itemList);
        itemList.onAttributesInitialized();
        // The condition, wrapper and placeholder carry no attributes of their own. They are added
        // as the list's first child, before itemPanel.
        Condition3 condition = new Condition3();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesInitialized();
        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        Panel2 itemPanel = Panel2.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttributesInitialized();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        // With adaptToContentSize, itemPanel takes its size from its children rather than from a
        // fixed size.
        contentSizer.setAdaptToContentSize(true);
        itemPanel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        s = "Equip24";
        Panel2 slotPanel = Panel2.checkOut();
        slotPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            // The same id Equip24 is registered again for backgroundPanel further down.
            elementMap.add(s, slotPanel);
        }
        // slotPanel is set blocking and carries the mouse enter and exit handlers. The icon and
        // the perfect overlay inside it are set non-blocking.
        slotPanel.setNonBlocking(false);
        MouseExitHandler mouseExitAction = new MouseExitHandler();
        // Both handlers first call changeItemBackground for slot 24 and then close or open the
        // popup. The popup name must match the id registered just below.
        mouseExitAction.setScript("wakfu.stuffPreview:changeItemBackground(24,stuffPreviewWindow);closePopup");
        slotPanel.setOnMouseExit(mouseExitAction);
        MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
        mouseEnterAction.setScript("wakfu.stuffPreview:changeItemBackground(24,stuffPreviewWindow);popup(descEquipmentMountPopup)");
        slotPanel.setOnMouseEnter(mouseEnterAction);
        itemPanel.addChild(slotPanel);
        slotPanel.onAttributesInitialized();
        // This id is registered twice: for this popup and for backgroundPopup below. The
        // mouse-enter script above and the popup-display script below both open it by this name,
        // so the names must stay in step.
        String s2 = "descEquipmentMountPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && s2 != null) {
            elementMap.add(s2, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        slotPanel.addChild(popup);
        popup.onAttributesInitialized();
        Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        Label3 label = new Label3();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        popupPanel.addChild(label);
        label.onAttributesInitialized();
        // getAppearance returns the label's own appearance, which is then added as a child so it
        // goes through the same lifecycle calls. The cast throws ClassCastException if that
        // appearance is not an AlignableAppearance.
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
        // This popup's text follows the bound item's name field. The background popup below
        // instead shows a fixed translated description.
        FieldBinding nameBinding = new FieldBinding();
        nameBinding.onCheckOut();
        nameBinding.setElementMap(elementMap);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        label.addChild(nameBinding);
        nameBinding.onAttributesInitialized();
        nameBinding.onChildrenAdded();
        label.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner slotPosition = new Positioner();
        slotPosition.onCheckOut();
        slotPosition.setElementMap(elementMap);
        slotPosition.setAlign(Anchor.CENTER);
        slotPanel.addChild(slotPosition);
        slotPosition.onAttributesInitialized();
        slotPosition.onChildrenAdded();
        Appearance appearance1 = slotPanel.getAppearance();
        appearance1.setElementMap(elementMap);
        slotPanel.addChild(appearance1);
        appearance1.onAttributesInitialized();
        PaddingElement padding = new PaddingElement();
        padding.onCheckOut();
        padding.setElementMap(elementMap);
        // With 2 pixels on every side, the 42x42 icon needs a 46x46 padded area, which fits inside
        // the 49x49 set on the container's positioner.
        padding.setInsets(new Insets(2, 2, 2, 2));
        appearance1.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance1.onChildrenAdded();
        FieldBinding styleBinding = new FieldBinding();
        styleBinding.onCheckOut();
        styleBinding.setElementMap(elementMap);
        styleBinding.setAttribute("style");
        // The slot's style is bound to backgroundStyle, so it changes with the bound data rather
        // than staying fixed.
        styleBinding.setField("backgroundStyle");
        slotPanel.addChild(styleBinding);
        styleBinding.onAttributesInitialized();
        styleBinding.onChildrenAdded();
        // Only this drop target has a drag handler; the background drop target below accepts drops
        // only.
        DropTarget dropTarget = new DropTarget();
        dropTarget.onCheckOut();
        dropTarget.setElementMap(elementMap);
        DropAction dropAction = new DropAction();
        dropAction.setScript("wakfu.stuffPreview:equipmentDropItem(24)");
        dropTarget.setOnDrop(dropAction);
        DragHandler dragAction = new DragHandler();
        dragAction.setScript("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragAction);
        slotPanel.addChild(dropTarget);
        dropTarget.onAttributesInitialized();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(42, 42));
        dropTarget.addChild(icon);
        icon.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttributesInitialized();
        FieldBinding iconBinding = new FieldBinding();
        iconBinding.onCheckOut();
        iconBinding.setElementMap(elementMap);
        iconBinding.setAttribute("texture");
        iconBinding.setField("iconUrl");
        sprite.addChild(iconBinding);
        iconBinding.onAttributesInitialized();
        iconBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        dropTarget.onChildrenAdded();
        slotPanel.onChildrenAdded();
        Panel2 perfectPanel = Panel2.checkOut();
        perfectPanel.setElementMap(elementMap);
        perfectPanel.setNonBlocking(true);
        perfectPanel.setStyle("ItemBackgroundPerfectVariant");
        itemPanel.addChild(perfectPanel);
        perfectPanel.onAttributesInitialized();
        Positioner perfectPosition = new Positioner();
        perfectPosition.onCheckOut();
        perfectPosition.setElementMap(elementMap);
        perfectPosition.setAlign(Anchor.CENTER);
        perfectPosition.setSize(new ExtendedDimension(49, 49));
        perfectPanel.addChild(perfectPosition);
        perfectPosition.onAttributesInitialized();
        perfectPosition.onChildrenAdded();
        // The perfect-variant overlay is visible only while isPerfect is true. Its 49x49 size
        // matches the container's positioner.
        FieldBinding perfectBinding = new FieldBinding();
        perfectBinding.onCheckOut();
        perfectBinding.setElementMap(elementMap);
        perfectBinding.setAttribute("visible");
        perfectBinding.setField("isPerfect");
        perfectPanel.addChild(perfectBinding);
        perfectBinding.onAttributesInitialized();
        perfectBinding.onChildrenAdded();
        perfectPanel.onChildrenAdded();
        itemPanel.onChildrenAdded();
        itemList.onChildrenAdded();
        // A second list under the same container holds the slot background, with its own
        // description popup and drop target. It has no item click, double-click or drop-out
        // scripts.
        ItemList3 backgroundList = new ItemList3();
        backgroundList.onCheckOut();
        backgroundList.setElementMap(elementMap);
        container.addChild(backgroundList);
        backgroundList.onAttributesInitialized();
        s = "Equip24";
        Panel2 backgroundPanel = Panel2.checkOut();
        backgroundPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            elementMap.add(s, backgroundPanel);
        }
        backgroundPanel.setNonBlocking(false);
        backgroundPanel.setStyle("equipPetBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // On this panel the popup is opened and closed through popup display and hide actions, not
        // through mouse enter and exit as on slotPanel.
        popupDisplayAction.setScript("popup(descEquipmentMountPopup)");
        backgroundPanel.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        backgroundPanel.setOnPopupHide(popupHideAction);
        backgroundList.addChild(backgroundPanel);
        backgroundPanel.onAttributesInitialized();
        s2 = "descEquipmentMountPopup";
        Popup backgroundPopup = new Popup();
        backgroundPopup.onCheckOut();
        backgroundPopup.setElementMap(elementMap);
        if (elementMap != null && s2 != null) {
            elementMap.add(s2, backgroundPopup);
        }
        backgroundPopup.setAlign(CompassAnchor.NORTH);
        backgroundPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        backgroundPanel.addChild(backgroundPopup);
        backgroundPopup.onAttributesInitialized();
        Panel2 backgroundPopupPanel = Panel2.checkOut();
        backgroundPopupPanel.setElementMap(elementMap);
        backgroundPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        backgroundPopupPanel.setStyle("popup");
        backgroundPopup.addChild(backgroundPopupPanel);
        backgroundPopupPanel.onAttributesInitialized();
        Placement2 backgroundPlacement = Placement2.checkOut();
        backgroundPlacement.setElementMap(elementMap);
        backgroundPlacement.setData(Direction2.CENTER);
        backgroundPopupPanel.addChild(backgroundPlacement);
        backgroundPlacement.onAttributesInitialized();
        backgroundPlacement.onChildrenAdded();
        Label3 descriptionLabel = new Label3();
        descriptionLabel.onCheckOut();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // The whole text is the placeholder, so the result is just the translation of
        // desc.equipment.mount. It is resolved once, when the subtree is built. String.replace
        // throws NullPointerException if translate returns null.
        descriptionLabel.setText("%desc.equipment.mount%".replace("%desc.equipment.mount%", Translator.getInstance().translate("desc.equipment.mount")));
        backgroundPopupPanel.addChild(descriptionLabel);
        descriptionLabel.onAttributesInitialized();
        Appearance appearance2 = descriptionLabel.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);
        descriptionLabel.addChild(appearance2);
        appearance2.onAttributesInitialized();
        appearance2.onChildrenAdded();
        descriptionLabel.onChildrenAdded();
        backgroundPopupPanel.onChildrenAdded();
        backgroundPopup.onChildrenAdded();
        DropTarget backgroundDropTarget = new DropTarget();
        backgroundDropTarget.onCheckOut();
        backgroundDropTarget.setElementMap(elementMap);
        DropAction backgroundDropAction = new DropAction();
        // A drop on the background calls the same equipmentDropItem(24) as the item's drop target,
        // so both land in slot 24.
        backgroundDropAction.setScript("wakfu.stuffPreview:equipmentDropItem(24)");
        backgroundDropTarget.setOnDrop(backgroundDropAction);
        backgroundPanel.addChild(backgroundDropTarget);
        backgroundDropTarget.onAttributesInitialized();
        backgroundDropTarget.onChildrenAdded();
        backgroundPanel.onChildrenAdded();
        backgroundList.onChildrenAdded();
        // onChildrenAdded on the root runs last. The returned container is already a child of
        // parent.
        container.onChildrenAdded();
        return container;
    }

    /**
     * Builds the overlay for slot 24. It is registered as equipDisabled24 and starts hidden, so it
     * stays invisible until its visibility is changed; the id is how it can be found in the
     * element map.
     */
    public Widget buildMountDisabledItem(Widget parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String s = "equipDisabled24";
        Panel2 disabledPanel = Panel2.checkOut();
        disabledPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            elementMap.add(s, disabledPanel);
        }
        disabledPanel.setStyle("itemDisabled");
        disabledPanel.setVisible(false);
        parent.addChild(disabledPanel);
        disabledPanel.onAttributesInitialized();
        Positioner position = new Positioner();
        position.onCheckOut();
        position.setElementMap(elementMap);
        // Must stay equal to the x, y and size in buildMountEquipmentPreview so the overlay lines
        // up with the slot.
        position.setX(196);
        position.setY(4);
        position.setSize(new ExtendedDimension(49, 49));
        disabledPanel.addChild(position);
        position.onAttributesInitialized();
        position.onChildrenAdded();
        disabledPanel.onChildrenAdded();
        return disabledPanel;
    }

    /**
     * Same tree as buildMountEquipmentPreview except for the slot-specific values. These are slot
     * 17, x=96, the accessoryEquipment field, the descEquipmentInsignePopup id, the
     * equipInsigneBackground style and the desc.equipment.insigne text.
     */
    public Widget buildAccessoryPreview(Widget parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        // Slot 17 appears in the ids EquipRC17, Equip17 and equipDisabled17 and in every script
        // argument below; they must change together.
        String s = "EquipRC17";
        HandSlotElement container = new HandSlotElement();
        container.onCheckOut();
        container.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            elementMap.add(s, container);
        }
        parent.addChild(container);
        container.onAttributesInitialized();
        Positioner position = new Positioner();
        position.onCheckOut();
        position.setElementMap(elementMap);
        // Must stay equal to the x, y and size in buildAccessoryDisabledItem so the overlay lines
        // up.
        position.setX(96);
        position.setY(4);
        position.setSize(new ExtendedDimension(49, 49));
        container.addChild(position);
        position.onAttributesInitialized();
        position.onChildrenAdded();
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        contentBinding.setField("accessoryEquipment");
        container.addChild(contentBinding);
        contentBinding.onAttributesInitialized();
        contentBinding.onChildrenAdded();
        ItemList3 itemList = new ItemList3();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        DropOutTransition dropOutAction = new DropOutTransition();
        dropOutAction.setScript("wakfu.stuffPreview:itemDropOut(17)");
        itemList.setOnDropOut(dropOutAction);
        DoubleClickItemAction doubleClickAction = new DoubleClickItemAction();
        doubleClickAction.setScript("wakfu.stuffPreview:unequip(17)");
        itemList.setOnItemDoubleClick(doubleClickAction);
        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList.setOnItemClick(itemClickAction);
        container.addChild(itemList);
        itemList.onAttributesInitialized();
        Condition3 condition = new Condition3();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesInitialized();
        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        Panel2 itemPanel = Panel2.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttributesInitialized();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        itemPanel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        s = "Equip17";
        Panel2 slotPanel = Panel2.checkOut();
        slotPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            // Equip17 is registered again for backgroundPanel further down, under the same id.
            elementMap.add(s, slotPanel);
        }
        slotPanel.setNonBlocking(false);
        MouseExitHandler mouseExitAction = new MouseExitHandler();
        mouseExitAction.setScript("wakfu.stuffPreview:changeItemBackground(17,stuffPreviewWindow);closePopup");
        slotPanel.setOnMouseExit(mouseExitAction);
        MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
        // The popup name here must match the id registered just below and the popup-display script
        // on the background panel.
        mouseEnterAction.setScript("wakfu.stuffPreview:changeItemBackground(17,stuffPreviewWindow);popup(descEquipmentInsignePopup)");
        slotPanel.setOnMouseEnter(mouseEnterAction);
        itemPanel.addChild(slotPanel);
        slotPanel.onAttributesInitialized();
        String s2 = "descEquipmentInsignePopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && s2 != null) {
            elementMap.add(s2, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        slotPanel.addChild(popup);
        popup.onAttributesInitialized();
        Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        Label3 label = new Label3();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        popupPanel.addChild(label);
        label.onAttributesInitialized();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
        FieldBinding nameBinding = new FieldBinding();
        nameBinding.onCheckOut();
        nameBinding.setElementMap(elementMap);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        label.addChild(nameBinding);
        nameBinding.onAttributesInitialized();
        nameBinding.onChildrenAdded();
        label.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner slotPosition = new Positioner();
        slotPosition.onCheckOut();
        slotPosition.setElementMap(elementMap);
        slotPosition.setAlign(Anchor.CENTER);
        slotPanel.addChild(slotPosition);
        slotPosition.onAttributesInitialized();
        slotPosition.onChildrenAdded();
        Appearance appearance1 = slotPanel.getAppearance();
        appearance1.setElementMap(elementMap);
        slotPanel.addChild(appearance1);
        appearance1.onAttributesInitialized();
        PaddingElement padding = new PaddingElement();
        padding.onCheckOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(2, 2, 2, 2));
        appearance1.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance1.onChildrenAdded();
        FieldBinding styleBinding = new FieldBinding();
        styleBinding.onCheckOut();
        styleBinding.setElementMap(elementMap);
        styleBinding.setAttribute("style");
        styleBinding.setField("backgroundStyle");
        slotPanel.addChild(styleBinding);
        styleBinding.onAttributesInitialized();
        styleBinding.onChildrenAdded();
        DropTarget dropTarget = new DropTarget();
        dropTarget.onCheckOut();
        dropTarget.setElementMap(elementMap);
        DropAction dropAction = new DropAction();
        dropAction.setScript("wakfu.stuffPreview:equipmentDropItem(17)");
        dropTarget.setOnDrop(dropAction);
        DragHandler dragAction = new DragHandler();
        dragAction.setScript("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragAction);
        slotPanel.addChild(dropTarget);
        dropTarget.onAttributesInitialized();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(42, 42));
        dropTarget.addChild(icon);
        icon.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttributesInitialized();
        FieldBinding iconBinding = new FieldBinding();
        iconBinding.onCheckOut();
        iconBinding.setElementMap(elementMap);
        iconBinding.setAttribute("texture");
        iconBinding.setField("iconUrl");
        sprite.addChild(iconBinding);
        iconBinding.onAttributesInitialized();
        iconBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        dropTarget.onChildrenAdded();
        slotPanel.onChildrenAdded();
        Panel2 perfectPanel = Panel2.checkOut();
        perfectPanel.setElementMap(elementMap);
        perfectPanel.setNonBlocking(true);
        perfectPanel.setStyle("ItemBackgroundPerfectVariant");
        itemPanel.addChild(perfectPanel);
        perfectPanel.onAttributesInitialized();
        Positioner perfectPosition = new Positioner();
        perfectPosition.onCheckOut();
        perfectPosition.setElementMap(elementMap);
        perfectPosition.setAlign(Anchor.CENTER);
        perfectPosition.setSize(new ExtendedDimension(49, 49));
        perfectPanel.addChild(perfectPosition);
        perfectPosition.onAttributesInitialized();
        perfectPosition.onChildrenAdded();
        FieldBinding perfectBinding = new FieldBinding();
        perfectBinding.onCheckOut();
        perfectBinding.setElementMap(elementMap);
        perfectBinding.setAttribute("visible");
        perfectBinding.setField("isPerfect");
        perfectPanel.addChild(perfectBinding);
        perfectBinding.onAttributesInitialized();
        perfectBinding.onChildrenAdded();
        perfectPanel.onChildrenAdded();
        itemPanel.onChildrenAdded();
        itemList.onChildrenAdded();
        ItemList3 backgroundList = new ItemList3();
        backgroundList.onCheckOut();
        backgroundList.setElementMap(elementMap);
        container.addChild(backgroundList);
        backgroundList.onAttributesInitialized();
        s = "Equip17";
        Panel2 backgroundPanel = Panel2.checkOut();
        backgroundPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            // Same id as slotPanel above.
            elementMap.add(s, backgroundPanel);
        }
        backgroundPanel.setNonBlocking(false);
        backgroundPanel.setStyle("equipInsigneBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(descEquipmentInsignePopup)");
        backgroundPanel.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        backgroundPanel.setOnPopupHide(popupHideAction);
        backgroundList.addChild(backgroundPanel);
        backgroundPanel.onAttributesInitialized();
        s2 = "descEquipmentInsignePopup";
        Popup backgroundPopup = new Popup();
        backgroundPopup.onCheckOut();
        backgroundPopup.setElementMap(elementMap);
        if (elementMap != null && s2 != null) {
            elementMap.add(s2, backgroundPopup);
        }
        backgroundPopup.setAlign(CompassAnchor.NORTH);
        backgroundPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        backgroundPanel.addChild(backgroundPopup);
        backgroundPopup.onAttributesInitialized();
        Panel2 backgroundPopupPanel = Panel2.checkOut();
        backgroundPopupPanel.setElementMap(elementMap);
        backgroundPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        backgroundPopupPanel.setStyle("popup");
        backgroundPopup.addChild(backgroundPopupPanel);
        backgroundPopupPanel.onAttributesInitialized();
        Placement2 backgroundPlacement = Placement2.checkOut();
        backgroundPlacement.setElementMap(elementMap);
        backgroundPlacement.setData(Direction2.CENTER);
        backgroundPopupPanel.addChild(backgroundPlacement);
        backgroundPlacement.onAttributesInitialized();
        backgroundPlacement.onChildrenAdded();
        Label3 descriptionLabel = new Label3();
        descriptionLabel.onCheckOut();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // The whole text is the placeholder, so the result is just the translation of
        // desc.equipment.insigne, resolved once at build time. A null translation makes
        // String.replace throw NullPointerException.
        descriptionLabel.setText("%desc.equipment.insigne%".replace("%desc.equipment.insigne%", Translator.getInstance().translate("desc.equipment.insigne")));
        backgroundPopupPanel.addChild(descriptionLabel);
        descriptionLabel.onAttributesInitialized();
        Appearance appearance2 = descriptionLabel.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);
        descriptionLabel.addChild(appearance2);
        appearance2.onAttributesInitialized();
        appearance2.onChildrenAdded();
        descriptionLabel.onChildrenAdded();
        backgroundPopupPanel.onChildrenAdded();
        backgroundPopup.onChildrenAdded();
        DropTarget backgroundDropTarget = new DropTarget();
        backgroundDropTarget.onCheckOut();
        backgroundDropTarget.setElementMap(elementMap);
        DropAction backgroundDropAction = new DropAction();
        // A drop on the background equips into the same slot 17 as the item's drop target.
        backgroundDropAction.setScript("wakfu.stuffPreview:equipmentDropItem(17)");
        backgroundDropTarget.setOnDrop(backgroundDropAction);
        backgroundPanel.addChild(backgroundDropTarget);
        backgroundDropTarget.onAttributesInitialized();
        backgroundDropTarget.onChildrenAdded();
        backgroundPanel.onChildrenAdded();
        backgroundList.onChildrenAdded();
        container.onChildrenAdded();
        return container;
    }

    /**
     * Builds the overlay for slot 17. It is registered as equipDisabled17 and starts hidden until
     * its visibility is changed.
     */
    public Widget buildAccessoryDisabledItem(Widget parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String s = "equipDisabled17";
        Panel2 disabledPanel = Panel2.checkOut();
        disabledPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            elementMap.add(s, disabledPanel);
        }
        disabledPanel.setStyle("itemDisabled");
        disabledPanel.setVisible(false);
        parent.addChild(disabledPanel);
        disabledPanel.onAttributesInitialized();
        Positioner position = new Positioner();
        position.onCheckOut();
        position.setElementMap(elementMap);
        // Must stay equal to the x, y and size in buildAccessoryPreview so the overlay covers that
        // slot.
        position.setX(96);
        position.setY(4);
        position.setSize(new ExtendedDimension(49, 49));
        disabledPanel.addChild(position);
        position.onAttributesInitialized();
        position.onChildrenAdded();
        disabledPanel.onChildrenAdded();
        return disabledPanel;
    }

}
