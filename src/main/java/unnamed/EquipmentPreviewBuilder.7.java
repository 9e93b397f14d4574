package unnamed;

import java.awt.Insets;

/**
 * UI builder for the stuff preview window.
 */
public class EquipmentPreviewBuilder implements WindowBuilder {

    /**
     * Each build method reads the top map with peek and never pops it. Several calls therefore
     * register into the same map, and the maps stay on the stack after the call.
     */
    private java.util.Stack<ElementMap> elementMapStack = new java.util.Stack<ElementMap>();

    /** Creates the costume equipment slot. */
    public Container2 addCostumeEquipmentPreview(Container2 parent) {
        // Precondition: an ElementMap must be on top of the stack, because Stack.peek throws
        // EmptyStackException on an empty stack. The map itself may be null. That is why every
        // registration below is guarded, and why elements are still built and attached when
        // nothing gets registered.
        ElementMap elementMap = this.elementMapStack.peek();
        String slotId = "EquipRC23";
        HandSlotElement slot = new HandSlotElement();
        slot.resetDefaults();
        slot.setElementMap(elementMap);
        // slotId is a non-null literal, so only a null map skips registration.
        if ((elementMap != null) && (slotId != null)) {
            elementMap.add(slotId, slot);
        }
        parent.addChild(slot);
        slot.onAttached();
        Positioner slotPosition = new Positioner();
        slotPosition.resetDefaults();
        slotPosition.setElementMap(elementMap);
        slotPosition.setX(98);
        slotPosition.setY(53);
        slotPosition.setSize(new ExtendedDimension(49, 49));
        slot.addChild(slotPosition);
        slotPosition.onAttached();
        // Every element here follows the same order. It is configured, added to its parent, then
        // onAttached is called, then its own children are built, and finally onChildrenAdded runs
        // once its last child is in. A parent's onChildrenAdded always comes after all of its
        // descendants' calls, which is why this slot's own call is the last step before it is
        // returned.
        slotPosition.onChildrenAdded();
        // Binds the slot's content attribute to the costumeEquipment field of the source named
        // stuffPreview.
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        contentBinding.setField("costumeEquipment");
        slot.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();
        ItemList itemList = new ItemList();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        DropOutTransition dropOutAction = new DropOutTransition();
        // The slot number 23 appears in every callback of this method and in the ids "EquipRC23"
        // and "Equip23". The overlay built by addDisabledItemOverlay uses it too, as
        // "equipDisabled23". Moving this slot to another number means changing all of them
        // together.
        dropOutAction.setCallback("wakfu.stuffPreview:itemDropOut(23)");
        itemList.setOnDropOut(dropOutAction);
        DoubleClickItemAction doubleClickAction = new DoubleClickItemAction();
        doubleClickAction.setCallback("wakfu.stuffPreview:unequip(23)");
        itemList.setOnItemDoubleClick(doubleClickAction);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList.setOnItemClick(clickAction);
        slot.addChild(itemList);
        itemList.onAttached();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
        Wrapper wrapper = new Wrapper();
        wrapper.resetDefaults();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttached();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttached();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        // Panels, placements, sprites and the data binding come from checkOut rather than a
        // constructor, and resetDefaults is not called on them in this builder.
        Panel2 itemPanel = Panel2.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttached();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        itemPanel.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.onChildrenAdded();
        String itemCellId = "Equip23";
        Panel2 itemCell = Panel2.checkOut();
        itemCell.setElementMap(elementMap);
        if ((elementMap != null) && (itemCellId != null)) {
            elementMap.add(itemCellId, itemCell);
        }
        itemCell.setNonBlocking(false);
        MouseExitHandler mouseExitAction = new MouseExitHandler();
        mouseExitAction.setCallback("wakfu.stuffPreview:changeItemBackground(23,stuffPreviewWindow);closePopup");
        itemCell.setOnMouseExit(mouseExitAction);
        MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
        // The semicolon joins two commands. The second opens the popup by name, and that name must
        // stay identical to the id registered for the popup just below and to the name used by the
        // background cell's popup display action.
        mouseEnterAction.setCallback("wakfu.stuffPreview:changeItemBackground(23,stuffPreviewWindow);popup(descEquipmentCostumePopup)");
        itemCell.setOnMouseEnter(mouseEnterAction);
        itemPanel.addChild(itemCell);
        itemCell.onAttached();
        String popupId = "descEquipmentCostumePopup";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if ((elementMap != null) && (popupId != null)) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemCell.addChild(popup);
        popup.onAttached();
        Panel2 popupContent = Panel2.checkOut();
        popupContent.setElementMap(elementMap);
        popupContent.setPrefSize(new ExtendedDimension(10, 0));
        popupContent.setStyle("popup");
        popup.addChild(popupContent);
        popupContent.onAttached();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.CENTER);
        popupContent.addChild(placement);
        placement.onAttached();
        placement.onChildrenAdded();
        Label3 nameLabel = new Label3();
        nameLabel.resetDefaults();
        nameLabel.setElementMap(elementMap);
        nameLabel.setStyle("PopupInformation");
        popupContent.addChild(nameLabel);
        nameLabel.onAttached();
        // The cast assumes a Label3 appearance is an AlignableAppearance. Any other appearance
        // type fails here with ClassCastException.
        Appearance labelAppearance = nameLabel.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
        nameLabel.addChild(labelAppearance);
        labelAppearance.onAttached();
        labelAppearance.onChildrenAdded();
        FieldBinding nameBinding = new FieldBinding();
        nameBinding.resetDefaults();
        nameBinding.setElementMap(elementMap);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        nameLabel.addChild(nameBinding);
        nameBinding.onAttached();
        nameBinding.onChildrenAdded();
        nameLabel.onChildrenAdded();
        popupContent.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner cellPosition = new Positioner();
        cellPosition.resetDefaults();
        cellPosition.setElementMap(elementMap);
        cellPosition.setAlign(Anchor.CENTER);
        itemCell.addChild(cellPosition);
        cellPosition.onAttached();
        cellPosition.onChildrenAdded();
        Appearance cellAppearance = itemCell.getAppearance();
        cellAppearance.setElementMap(elementMap);
        itemCell.addChild(cellAppearance);
        cellAppearance.onAttached();
        PaddingElement padding = new PaddingElement();
        padding.resetDefaults();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(2, 2, 2, 2));
        cellAppearance.addChild(padding);
        padding.onAttached();
        padding.onChildrenAdded();
        cellAppearance.onChildrenAdded();
        FieldBinding styleBinding = new FieldBinding();
        styleBinding.resetDefaults();
        styleBinding.setElementMap(elementMap);
        styleBinding.setAttribute("style");
        // The cell style comes from the item's backgroundStyle field. The mouse enter and exit
        // callbacks also call changeItemBackground with this slot number and the window name.
        styleBinding.setField("backgroundStyle");
        itemCell.addChild(styleBinding);
        styleBinding.onAttached();
        styleBinding.onChildrenAdded();
        DropTarget dropTarget = new DropTarget();
        dropTarget.resetDefaults();
        dropTarget.setElementMap(elementMap);
        DropAction dropAction = new DropAction();
        dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(23)");
        dropTarget.setOnDrop(dropAction);
        // Only the item cell's drop target sets a drag callback. dragItem takes no slot number,
        // unlike the drop, drop-out and unequip callbacks.
        DragHandler dragAction = new DragHandler();
        dragAction.setCallback("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragAction);
        itemCell.addChild(dropTarget);
        dropTarget.onAttached();
        Icon icon = new Icon();
        icon.resetDefaults();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        // The icon leaves room for the cell padding: 42 + 2 + 2 = 46 pixels on each axis, which
        // fits within the 49 by 49 slot.
        icon.setDisplaySize(new ExtendedDimension(42, 42));
        dropTarget.addChild(icon);
        icon.onAttached();
        Sprite iconSprite = Sprite.checkOut();
        iconSprite.setElementMap(elementMap);
        icon.addChild(iconSprite);
        iconSprite.onAttached();
        FieldBinding textureBinding = new FieldBinding();
        textureBinding.resetDefaults();
        textureBinding.setElementMap(elementMap);
        textureBinding.setAttribute("texture");
        textureBinding.setField("iconUrl");
        iconSprite.addChild(textureBinding);
        textureBinding.onAttached();
        textureBinding.onChildrenAdded();
        iconSprite.onChildrenAdded();
        icon.onChildrenAdded();
        dropTarget.onChildrenAdded();
        itemCell.onChildrenAdded();
        Panel2 perfectBackground = Panel2.checkOut();
        perfectBackground.setElementMap(elementMap);
        perfectBackground.setNonBlocking(true);
        perfectBackground.setStyle("ItemBackgroundPerfectVariant");
        itemPanel.addChild(perfectBackground);
        perfectBackground.onAttached();
        Positioner perfectPosition = new Positioner();
        perfectPosition.resetDefaults();
        perfectPosition.setElementMap(elementMap);
        perfectPosition.setAlign(Anchor.CENTER);
        // This background is 49 by 49, the same size as the slot, and is centred on it. Its
        // visibility follows the item's isPerfect field through the binding below.
        perfectPosition.setSize(new ExtendedDimension(49, 49));
        perfectBackground.addChild(perfectPosition);
        perfectPosition.onAttached();
        perfectPosition.onChildrenAdded();
        FieldBinding perfectBinding = new FieldBinding();
        perfectBinding.resetDefaults();
        perfectBinding.setElementMap(elementMap);
        perfectBinding.setAttribute("visible");
        perfectBinding.setField("isPerfect");
        perfectBackground.addChild(perfectBinding);
        perfectBinding.onAttached();
        perfectBinding.onChildrenAdded();
        perfectBackground.onChildrenAdded();
        itemPanel.onChildrenAdded();
        itemList.onChildrenAdded();
        // A second list under the same slot holds the background cell styled
        // equipCostumeBackground. Its drop target uses the same equipmentDropItem(23) callback as
        // the item cell, so an item dropped on either list goes to this slot.
        ItemList backgroundList = new ItemList();
        backgroundList.resetDefaults();
        backgroundList.setElementMap(elementMap);
        slot.addChild(backgroundList);
        backgroundList.onAttached();
        String backgroundCellId = "Equip23";
        Panel2 backgroundCell = Panel2.checkOut();
        backgroundCell.setElementMap(elementMap);
        if ((elementMap != null) && (backgroundCellId != null)) {
            elementMap.add(backgroundCellId, backgroundCell);
        }
        backgroundCell.setNonBlocking(false);
        backgroundCell.setStyle("equipCostumeBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(descEquipmentCostumePopup)");
        backgroundCell.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        backgroundCell.setOnPopupHide(popupHideAction);
        backgroundList.addChild(backgroundCell);
        backgroundCell.onAttached();
        String descriptionPopupId = "descEquipmentCostumePopup";
        Popup descriptionPopup = new Popup();
        descriptionPopup.resetDefaults();
        descriptionPopup.setElementMap(elementMap);
        if ((elementMap != null) && (descriptionPopupId != null)) {
            elementMap.add(descriptionPopupId, descriptionPopup);
        }
        descriptionPopup.setAlign(CompassAnchor.NORTH);
        descriptionPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        backgroundCell.addChild(descriptionPopup);
        descriptionPopup.onAttached();
        Panel2 descriptionContent = Panel2.checkOut();
        descriptionContent.setElementMap(elementMap);
        descriptionContent.setPrefSize(new ExtendedDimension(10, 0));
        descriptionContent.setStyle("popup");
        descriptionPopup.addChild(descriptionContent);
        descriptionContent.onAttached();
        Placement2 descriptionPlacement = Placement2.checkOut();
        descriptionPlacement.setElementMap(elementMap);
        descriptionPlacement.setData(Direction2.CENTER);
        descriptionContent.addChild(descriptionPlacement);
        descriptionPlacement.onAttached();
        descriptionPlacement.onChildrenAdded();
        Label3 descriptionLabel = new Label3();
        descriptionLabel.resetDefaults();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // The source string is nothing but the placeholder, so the result is the translation
        // itself. For example, "%desc.equipment.costume%" is replaced whole by
        // translate("desc.equipment.costume"). String.replace throws NullPointerException if
        // translate returns null, so the key must resolve to a non-null string.
        descriptionLabel.setText("%desc.equipment.costume%".replace("%desc.equipment.costume%", Translator.getInstance().translate("desc.equipment.costume")));
        descriptionContent.addChild(descriptionLabel);
        descriptionLabel.onAttached();
        Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance) descriptionAppearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.addChild(descriptionAppearance);
        descriptionAppearance.onAttached();
        descriptionAppearance.onChildrenAdded();
        descriptionLabel.onChildrenAdded();
        descriptionContent.onChildrenAdded();
        descriptionPopup.onChildrenAdded();
        // Only onDrop is wired on this drop target. Unlike the item cell's drop target, it has no
        // drag callback.
        DropTarget backgroundDropTarget = new DropTarget();
        backgroundDropTarget.resetDefaults();
        backgroundDropTarget.setElementMap(elementMap);
        DropAction backgroundDropAction = new DropAction();
        backgroundDropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(23)");
        backgroundDropTarget.setOnDrop(backgroundDropAction);
        backgroundCell.addChild(backgroundDropTarget);
        backgroundDropTarget.onAttached();
        backgroundDropTarget.onChildrenAdded();
        backgroundCell.onChildrenAdded();
        backgroundList.onChildrenAdded();
        slot.onChildrenAdded();
        return slot;
    }

    /** Creates the disabled-item overlay. */
    public Container2 addDisabledItemOverlay(Container2 parent) {
        // The overlay is registered under "equipDisabled23", which shares slot number 23 with the
        // costume slot, and it is also returned to the caller.
        ElementMap elementMap = this.elementMapStack.peek();
        String overlayId = "equipDisabled23";
        Panel2 overlay = Panel2.checkOut();
        overlay.setElementMap(elementMap);
        if ((elementMap != null) && (overlayId != null)) {
            elementMap.add(overlayId, overlay);
        }
        overlay.setStyle("itemDisabled");
        // The overlay starts hidden. It uses the same position (98, 53) and size (49 by 49) as the
        // costume slot built by addCostumeEquipmentPreview, so when shown it covers that slot
        // exactly.
        overlay.setVisible(false);
        parent.addChild(overlay);
        overlay.onAttached();
        Positioner overlayPosition = new Positioner();
        overlayPosition.resetDefaults();
        overlayPosition.setElementMap(elementMap);
        overlayPosition.setX(98);
        overlayPosition.setY(53);
        overlayPosition.setSize(new ExtendedDimension(49, 49));
        overlay.addChild(overlayPosition);
        overlayPosition.onAttached();
        overlayPosition.onChildrenAdded();
        overlay.onChildrenAdded();
        return overlay;
    }

    /** Creates the second-weapon equipment slot. */
    public Container2 addSecondWeaponPreview(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        // This method builds the same tree as the costume slot, with slot number 16, at position
        // 0, 57. Two things differ: the item cell adds its appearance before its positioner, and
        // its drop target carries an extra binding on isActive.
        String slotId = "EquipRC16";
        HandSlotElement slot = new HandSlotElement();
        slot.resetDefaults();
        slot.setElementMap(elementMap);
        if ((elementMap != null) && (slotId != null)) {
            elementMap.add(slotId, slot);
        }
        parent.addChild(slot);
        slot.onAttached();
        Positioner slotPosition = new Positioner();
        slotPosition.resetDefaults();
        slotPosition.setElementMap(elementMap);
        slotPosition.setX(0);
        slotPosition.setY(57);
        slotPosition.setSize(new ExtendedDimension(49, 49));
        slot.addChild(slotPosition);
        slotPosition.onAttached();
        slotPosition.onChildrenAdded();
        // Same content binding as the costume slot, reading secondWeaponEquipment instead.
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        contentBinding.setField("secondWeaponEquipment");
        slot.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();
        ItemList itemList = new ItemList();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        DropOutTransition dropOutAction = new DropOutTransition();
        // The slot number 16 must agree across the drop-out, unequip, background, popup and drop
        // callbacks and the ids "EquipRC16" and "Equip16".
        dropOutAction.setCallback("wakfu.stuffPreview:itemDropOut(16)");
        itemList.setOnDropOut(dropOutAction);
        DoubleClickItemAction doubleClickAction = new DoubleClickItemAction();
        doubleClickAction.setCallback("wakfu.stuffPreview:unequip(16)");
        itemList.setOnItemDoubleClick(doubleClickAction);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList.setOnItemClick(clickAction);
        slot.addChild(itemList);
        itemList.onAttached();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
        Wrapper wrapper = new Wrapper();
        wrapper.resetDefaults();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttached();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttached();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        Panel2 itemPanel = Panel2.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttached();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        itemPanel.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.onChildrenAdded();
        String itemCellId = "Equip16";
        Panel2 itemCell = Panel2.checkOut();
        itemCell.setElementMap(elementMap);
        if ((elementMap != null) && (itemCellId != null)) {
            elementMap.add(itemCellId, itemCell);
        }
        itemCell.setNonBlocking(false);
        MouseExitHandler mouseExitAction = new MouseExitHandler();
        mouseExitAction.setCallback("wakfu.stuffPreview:changeItemBackground(16,stuffPreviewWindow);closePopup");
        itemCell.setOnMouseExit(mouseExitAction);
        MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
        // The popup named here must match the id "descEquipmentSecondWeaponPopup" registered
        // below. The background cell's popup display action uses the same name.
        mouseEnterAction.setCallback("wakfu.stuffPreview:changeItemBackground(16,stuffPreviewWindow);popup(descEquipmentSecondWeaponPopup)");
        itemCell.setOnMouseEnter(mouseEnterAction);
        itemPanel.addChild(itemCell);
        itemCell.onAttached();
        String popupId = "descEquipmentSecondWeaponPopup";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if ((elementMap != null) && (popupId != null)) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemCell.addChild(popup);
        popup.onAttached();
        Panel2 popupContent = Panel2.checkOut();
        popupContent.setElementMap(elementMap);
        popupContent.setPrefSize(new ExtendedDimension(10, 0));
        popupContent.setStyle("popup");
        popup.addChild(popupContent);
        popupContent.onAttached();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.CENTER);
        popupContent.addChild(placement);
        placement.onAttached();
        placement.onChildrenAdded();
        Label3 nameLabel = new Label3();
        nameLabel.resetDefaults();
        nameLabel.setElementMap(elementMap);
        nameLabel.setStyle("PopupInformation");
        popupContent.addChild(nameLabel);
        nameLabel.onAttached();
        Appearance labelAppearance = nameLabel.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
        nameLabel.addChild(labelAppearance);
        labelAppearance.onAttached();
        labelAppearance.onChildrenAdded();
        FieldBinding nameBinding = new FieldBinding();
        nameBinding.resetDefaults();
        nameBinding.setElementMap(elementMap);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        nameLabel.addChild(nameBinding);
        nameBinding.onAttached();
        nameBinding.onChildrenAdded();
        nameLabel.onChildrenAdded();
        popupContent.onChildrenAdded();
        popup.onChildrenAdded();
        Appearance cellAppearance = itemCell.getAppearance();
        cellAppearance.setElementMap(elementMap);
        itemCell.addChild(cellAppearance);
        cellAppearance.onAttached();
        PaddingElement padding = new PaddingElement();
        padding.resetDefaults();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(2, 2, 2, 2));
        cellAppearance.addChild(padding);
        padding.onAttached();
        padding.onChildrenAdded();
        cellAppearance.onChildrenAdded();
        Positioner cellPosition = new Positioner();
        cellPosition.resetDefaults();
        cellPosition.setElementMap(elementMap);
        cellPosition.setAlign(Anchor.CENTER);
        itemCell.addChild(cellPosition);
        cellPosition.onAttached();
        cellPosition.onChildrenAdded();
        FieldBinding styleBinding = new FieldBinding();
        styleBinding.resetDefaults();
        styleBinding.setElementMap(elementMap);
        styleBinding.setAttribute("style");
        styleBinding.setField("backgroundStyle");
        itemCell.addChild(styleBinding);
        styleBinding.onAttached();
        styleBinding.onChildrenAdded();
        DropTarget dropTarget = new DropTarget();
        dropTarget.resetDefaults();
        dropTarget.setElementMap(elementMap);
        DropAction dropAction = new DropAction();
        dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(16)");
        dropTarget.setOnDrop(dropAction);
        DragHandler dragAction = new DragHandler();
        dragAction.setCallback("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragAction);
        itemCell.addChild(dropTarget);
        dropTarget.onAttached();
        FieldBinding activeBinding = new FieldBinding();
        activeBinding.resetDefaults();
        activeBinding.setElementMap(elementMap);
        // Binds the drop target's usedInLayout attribute to the item's isActive field. The costume
        // slot has no such binding.
        activeBinding.setAttribute("usedInLayout");
        activeBinding.setField("isActive");
        dropTarget.addChild(activeBinding);
        activeBinding.onAttached();
        activeBinding.onChildrenAdded();
        Icon icon = new Icon();
        icon.resetDefaults();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(42, 42));
        dropTarget.addChild(icon);
        icon.onAttached();
        Sprite iconSprite = Sprite.checkOut();
        iconSprite.setElementMap(elementMap);
        icon.addChild(iconSprite);
        iconSprite.onAttached();
        FieldBinding textureBinding = new FieldBinding();
        textureBinding.resetDefaults();
        textureBinding.setElementMap(elementMap);
        textureBinding.setAttribute("texture");
        textureBinding.setField("iconUrl");
        iconSprite.addChild(textureBinding);
        textureBinding.onAttached();
        textureBinding.onChildrenAdded();
        iconSprite.onChildrenAdded();
        icon.onChildrenAdded();
        dropTarget.onChildrenAdded();
        itemCell.onChildrenAdded();
        Panel2 perfectBackground = Panel2.checkOut();
        perfectBackground.setElementMap(elementMap);
        perfectBackground.setNonBlocking(true);
        perfectBackground.setStyle("ItemBackgroundPerfectVariant");
        itemPanel.addChild(perfectBackground);
        perfectBackground.onAttached();
        Positioner perfectPosition = new Positioner();
        perfectPosition.resetDefaults();
        perfectPosition.setElementMap(elementMap);
        perfectPosition.setAlign(Anchor.CENTER);
        perfectPosition.setSize(new ExtendedDimension(49, 49));
        perfectBackground.addChild(perfectPosition);
        perfectPosition.onAttached();
        perfectPosition.onChildrenAdded();
        FieldBinding perfectBinding = new FieldBinding();
        perfectBinding.resetDefaults();
        perfectBinding.setElementMap(elementMap);
        perfectBinding.setAttribute("visible");
        perfectBinding.setField("isPerfect");
        perfectBackground.addChild(perfectBinding);
        perfectBinding.onAttached();
        perfectBinding.onChildrenAdded();
        perfectBackground.onChildrenAdded();
        itemPanel.onChildrenAdded();
        itemList.onChildrenAdded();
        ItemList backgroundList = new ItemList();
        backgroundList.resetDefaults();
        backgroundList.setElementMap(elementMap);
        slot.addChild(backgroundList);
        backgroundList.onAttached();
        String backgroundCellId = "Equip16";
        Panel2 backgroundCell = Panel2.checkOut();
        backgroundCell.setElementMap(elementMap);
        if ((elementMap != null) && (backgroundCellId != null)) {
            elementMap.add(backgroundCellId, backgroundCell);
        }
        backgroundCell.setNonBlocking(false);
        backgroundCell.setStyle("equipSecondWeaponBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(descEquipmentSecondWeaponPopup)");
        backgroundCell.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        backgroundCell.setOnPopupHide(popupHideAction);
        backgroundList.addChild(backgroundCell);
        backgroundCell.onAttached();
        String descriptionPopupId = "descEquipmentSecondWeaponPopup";
        Popup descriptionPopup = new Popup();
        descriptionPopup.resetDefaults();
        descriptionPopup.setElementMap(elementMap);
        if ((elementMap != null) && (descriptionPopupId != null)) {
            elementMap.add(descriptionPopupId, descriptionPopup);
        }
        descriptionPopup.setAlign(CompassAnchor.NORTH);
        descriptionPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        backgroundCell.addChild(descriptionPopup);
        descriptionPopup.onAttached();
        Panel2 descriptionContent = Panel2.checkOut();
        descriptionContent.setElementMap(elementMap);
        descriptionContent.setPrefSize(new ExtendedDimension(10, 0));
        descriptionContent.setStyle("popup");
        descriptionPopup.addChild(descriptionContent);
        descriptionContent.onAttached();
        Placement2 descriptionPlacement = Placement2.checkOut();
        descriptionPlacement.setElementMap(elementMap);
        descriptionPlacement.setData(Direction2.CENTER);
        descriptionContent.addChild(descriptionPlacement);
        descriptionPlacement.onAttached();
        descriptionPlacement.onChildrenAdded();
        Label3 descriptionLabel = new Label3();
        descriptionLabel.resetDefaults();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // As with the costume description, the whole string is the placeholder, so the label text
        // is exactly translate("desc.equipment.secondWeapon"). A null translation makes
        // String.replace throw NullPointerException.
        descriptionLabel.setText("%desc.equipment.secondWeapon%".replace("%desc.equipment.secondWeapon%", Translator.getInstance().translate("desc.equipment.secondWeapon")));
        descriptionContent.addChild(descriptionLabel);
        descriptionLabel.onAttached();
        Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance) descriptionAppearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.addChild(descriptionAppearance);
        descriptionAppearance.onAttached();
        descriptionAppearance.onChildrenAdded();
        descriptionLabel.onChildrenAdded();
        descriptionContent.onChildrenAdded();
        descriptionPopup.onChildrenAdded();
        DropTarget backgroundDropTarget = new DropTarget();
        backgroundDropTarget.resetDefaults();
        backgroundDropTarget.setElementMap(elementMap);
        DropAction backgroundDropAction = new DropAction();
        backgroundDropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(16)");
        backgroundDropTarget.setOnDrop(backgroundDropAction);
        backgroundCell.addChild(backgroundDropTarget);
        backgroundDropTarget.onAttached();
        backgroundDropTarget.onChildrenAdded();
        backgroundCell.onChildrenAdded();
        backgroundList.onChildrenAdded();
        slot.onChildrenAdded();
        return slot;
    }

}
