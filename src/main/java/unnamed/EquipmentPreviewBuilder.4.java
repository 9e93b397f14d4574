package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the element trees for the belt (slot 10) and chest (slot 5) equipment previews. Every
 * element follows the same sequence: configure it, add it to its parent, call onAttached, build
 * its own children, then call onChildrenAdded. This way each element's onChildrenAdded runs only
 * after all of its descendants have finished theirs. Keep that nesting when inserting or moving
 * elements.
 */
public class EquipmentPreviewBuilder implements WindowBuilder {
    /**
     * Each build method reads the map on top of this stack with peek, which throws
     * EmptyStackException when the stack is empty, so a map has to be pushed before any build
     * method runs. A null entry on top is tolerated: names are then not registered, but every
     * element still receives null through setElementMap.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the belt slot under parent and returns its root, already attached. The number 10
     * appears in the registered names (EquipRC10, Equip10) and in every stuffPreview callback
     * argument. All of them have to change together, or clicks, drops and hovers act on a
     * different slot.
     */
    public ContainerElement buildBeltPreview(ContainerElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String rcName = "EquipRC10";
        HandSlotElement handSlotElement = new HandSlotElement();
        handSlotElement.resetDefaults();
        handSlotElement.setElementMap(elementMap);
        if (elementMap != null && rcName != null) {
            elementMap.add(rcName, handSlotElement);
        }
        parent.addChild(handSlotElement);
        handSlotElement.onAttached();
        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(elementMap);
        // Same origin and 49x49 size as the positioner in buildBeltDisabled, so the disabled
        // overlay covers this slot exactly.
        positioner.setX(195);
        positioner.setY(57);
        positioner.setSize(new ExtendedDimension(49, 49));
        handSlotElement.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        // The content attribute of the slot is bound to the beltEquipment field under the name
        // stuffPreview. The chest builder binds chestEquipment instead, and this is the only data
        // binding that differs between the two.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("stuffPreview");
        dataBinding.setField("beltEquipment");
        handSlotElement.addChild(dataBinding);
        dataBinding.onAttached();
        dataBinding.onChildrenAdded();
        ItemListElement itemList = new ItemListElement();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        DropOutTransition dropoutTransition = new DropOutTransition();
        // itemDropOut, unequip and equipmentDropItem all take the slot number. The item click
        // callback names stuffPreviewWindow and carries no slot number.
        dropoutTransition.setCallback("wakfu.stuffPreview:itemDropOut(10)");
        itemList.setOnDropOut(dropoutTransition);
        DoubleClickItemAction doubleClickItemAction = new DoubleClickItemAction();
        doubleClickItemAction.setCallback("wakfu.stuffPreview:unequip(10)");
        itemList.setOnItemDoubleClick(doubleClickItemAction);
        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setCallback("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList.setOnItemClick(itemClickAction);
        handSlotElement.addChild(itemList);
        itemList.onAttached();
        ConditionElement condition = new ConditionElement();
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
        PanelElement panel2 = PanelElement.checkOut();
        panel2.setElementMap(elementMap);
        itemList.addChild(panel2);
        panel2.onAttached();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        panel2.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.onChildrenAdded();
        String slotName = "Equip10";
        PanelElement panel3 = PanelElement.checkOut();
        panel3.setElementMap(elementMap);
        if (elementMap != null && slotName != null) {
            // The key Equip10 is registered again below for the background panel in the second
            // list. Both branches have to keep using the same key.
            elementMap.add(slotName, panel3);
        }
        panel3.setNonBlocking(false);
        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        // Two commands separated by a semicolon run in order: reset the background of slot 10,
        // then close the popup opened on mouse enter.
        mouseExitHandler.setCallback("wakfu.stuffPreview:changeItemBackground(10,stuffPreviewWindow);closePopup");
        panel3.setOnMouseExit(mouseExitHandler);
        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        // The popup named here has to match popupName below, because entering the slot is what
        // opens it. Leaving the slot closes it again through the exit handler above.
        mouseEnterHandler.setCallback("wakfu.stuffPreview:changeItemBackground(10,stuffPreviewWindow);popup(descEquipmentBeltPopup)");
        panel3.setOnMouseEnter(mouseEnterHandler);
        panel2.addChild(panel3);
        panel3.onAttached();
        String popupName = "descEquipmentBeltPopup";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupName != null) {
            // This name is registered again for the second popup in the background list, and both
            // hover callbacks refer to it by this exact string.
            elementMap.add(popupName, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        panel3.addChild(popup);
        popup.onAttached();
        PanelElement panel4 = PanelElement.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setPrefSize(new ExtendedDimension(10, 0));
        panel4.setStyle("popup");
        popup.addChild(panel4);
        panel4.onAttached();
        AlignmentData placement2 = AlignmentData.checkOut();
        placement2.setElementMap(elementMap);
        placement2.setData(LayoutAlignment.CENTER);
        panel4.addChild(placement2);
        placement2.onAttached();
        placement2.onChildrenAdded();
        TextLabel label3 = new TextLabel();
        label3.resetDefaults();
        label3.setElementMap(elementMap);
        label3.setStyle("PopupInformation");
        panel4.addChild(label3);
        label3.onAttached();
        // getAppearance returns the label's own appearance, which is then attached to the label as
        // a child. The cast throws ClassCastException if that appearance is not an
        // AlignableAppearance. Alignment is set before addChild.
        Appearance appearance = label3.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label3.addChild(appearance);
        appearance.onAttached();
        appearance.onChildrenAdded();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("text");
        // The popup text of a filled slot comes from the item's name field. The popup in the
        // second list shows fixed translated text instead.
        fieldBinding.setField("name");
        label3.addChild(fieldBinding);
        fieldBinding.onAttached();
        fieldBinding.onChildrenAdded();
        label3.onChildrenAdded();
        panel4.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner positioner2 = new Positioner();
        positioner2.resetDefaults();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        panel3.addChild(positioner2);
        positioner2.onAttached();
        positioner2.onChildrenAdded();
        Appearance appearance2 = panel3.getAppearance();
        appearance2.setElementMap(elementMap);
        panel3.addChild(appearance2);
        appearance2.onAttached();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        // With 2-pixel insets on each side, a 49-pixel cell leaves 49 - 2 - 2 = 45 pixels inside.
        // That is room for the 42x42 icon with 3 pixels to spare.
        paddingElement.setInsets(new Insets(2, 2, 2, 2));
        appearance2.addChild(paddingElement);
        paddingElement.onAttached();
        paddingElement.onChildrenAdded();
        appearance2.onChildrenAdded();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.resetDefaults();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("style");
        fieldBinding2.setField("backgroundStyle");
        panel3.addChild(fieldBinding2);
        fieldBinding2.onAttached();
        fieldBinding2.onChildrenAdded();
        DropTarget dropTarget = new DropTarget();
        dropTarget.resetDefaults();
        dropTarget.setElementMap(elementMap);
        DropAction dropAction = new DropAction();
        dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(10)");
        dropTarget.setOnDrop(dropAction);
        DragHandler dragHandler = new DragHandler();
        // Only this drop target has a drag handler. The drop target in the second list accepts
        // drops only.
        dragHandler.setCallback("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragHandler);
        panel3.addChild(dropTarget);
        dropTarget.onAttached();
        Icon icon = new Icon();
        icon.resetDefaults();
        icon.setElementMap(elementMap);
        // The icon is non-blocking. The panels carrying the mouse and drop handlers are set
        // blocking.
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(42, 42));
        dropTarget.addChild(icon);
        icon.onAttached();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.resetDefaults();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("texture");
        fieldBinding3.setField("iconUrl");
        sprite.addChild(fieldBinding3);
        fieldBinding3.onAttached();
        fieldBinding3.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        dropTarget.onChildrenAdded();
        panel3.onChildrenAdded();
        PanelElement panel5 = PanelElement.checkOut();
        panel5.setElementMap(elementMap);
        // This overlay is non-blocking like the icon, and it is visible only while isPerfect is
        // true. Its positioner gives it the same 49x49 size as the slot, centred.
        panel5.setNonBlocking(true);
        panel5.setStyle("ItemBackgroundPerfectVariant");
        panel2.addChild(panel5);
        panel5.onAttached();
        Positioner positioner3 = new Positioner();
        positioner3.resetDefaults();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(49, 49));
        panel5.addChild(positioner3);
        positioner3.onAttached();
        positioner3.onChildrenAdded();
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.resetDefaults();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("isPerfect");
        panel5.addChild(fieldBinding4);
        fieldBinding4.onAttached();
        fieldBinding4.onChildrenAdded();
        panel5.onChildrenAdded();
        panel2.onChildrenAdded();
        itemList.onChildrenAdded();
        // This second list holds the belt background panel with a fixed, translated description.
        // Unlike the first list, it has no click, double-click or drop-out callbacks.
        ItemListElement list2 = new ItemListElement();
        list2.resetDefaults();
        list2.setElementMap(elementMap);
        handSlotElement.addChild(list2);
        list2.onAttached();
        String backgroundSlotName = "Equip10";
        PanelElement panel6 = PanelElement.checkOut();
        panel6.setElementMap(elementMap);
        if (elementMap != null && backgroundSlotName != null) {
            elementMap.add(backgroundSlotName, panel6);
        }
        panel6.setNonBlocking(false);
        panel6.setStyle("equipBeltBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // Showing and hiding here refer to the same popup name as the hover callbacks, but do not
        // change the item background.
        popupDisplayAction.setCallback("popup(descEquipmentBeltPopup)");
        panel6.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        panel6.setOnPopupHide(popupHideAction);
        list2.addChild(panel6);
        panel6.onAttached();
        String backgroundPopupName = "descEquipmentBeltPopup";
        Popup popup2 = new Popup();
        popup2.resetDefaults();
        popup2.setElementMap(elementMap);
        if (elementMap != null && backgroundPopupName != null) {
            elementMap.add(backgroundPopupName, popup2);
        }
        popup2.setAlign(CompassAnchor.NORTH);
        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
        panel6.addChild(popup2);
        popup2.onAttached();
        PanelElement panel7 = PanelElement.checkOut();
        panel7.setElementMap(elementMap);
        panel7.setPrefSize(new ExtendedDimension(10, 0));
        panel7.setStyle("popup");
        popup2.addChild(panel7);
        panel7.onAttached();
        AlignmentData placement3 = AlignmentData.checkOut();
        placement3.setElementMap(elementMap);
        placement3.setData(LayoutAlignment.CENTER);
        panel7.addChild(placement3);
        placement3.onAttached();
        placement3.onChildrenAdded();
        TextLabel label4 = new TextLabel();
        label4.resetDefaults();
        label4.setElementMap(elementMap);
        label4.setStyle("PopupInformation");
        // The template consists only of the placeholder, so the result is the translated text
        // itself. String.replace throws NullPointerException if translate returns null.
        label4.setText("%desc.equipment.belt%".replace("%desc.equipment.belt%", Translator.getInstance().translate("desc.equipment.belt")));
        panel7.addChild(label4);
        label4.onAttached();
        Appearance appearance3 = label4.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.WEST);
        label4.addChild(appearance3);
        appearance3.onAttached();
        appearance3.onChildrenAdded();
        label4.onChildrenAdded();
        panel7.onChildrenAdded();
        popup2.onChildrenAdded();
        DropTarget dropTarget2 = new DropTarget();
        dropTarget2.resetDefaults();
        dropTarget2.setElementMap(elementMap);
        DropAction dropAction2 = new DropAction();
        // Same slot number as the drop action in the first list, so a drop on either branch
        // targets slot 10.
        dropAction2.setCallback("wakfu.stuffPreview:equipmentDropItem(10)");
        dropTarget2.setOnDrop(dropAction2);
        panel6.addChild(dropTarget2);
        dropTarget2.onAttached();
        dropTarget2.onChildrenAdded();
        panel6.onChildrenAdded();
        list2.onChildrenAdded();
        handSlotElement.onChildrenAdded();
        return handSlotElement;
    }

    /**
     * Builds the overlay for the belt slot, registered as equipDisabled10, and returns it already
     * attached to parent. Its position and size have to match the slot built in buildBeltPreview.
     */
    public ContainerElement buildBeltDisabled(ContainerElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String name = "equipDisabled10";
        PanelElement panel = PanelElement.checkOut();
        panel.setElementMap(elementMap);
        if (elementMap != null && name != null) {
            elementMap.add(name, panel);
        }
        panel.setStyle("itemDisabled");
        // The overlay is hidden at creation, and nothing in this class makes it visible.
        panel.setVisible(false);
        parent.addChild(panel);
        panel.onAttached();
        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(elementMap);
        positioner.setX(195);
        positioner.setY(57);
        positioner.setSize(new ExtendedDimension(49, 49));
        panel.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Same tree as buildBeltPreview, but for the chest: slot number 5, field chestEquipment,
     * position (0, 4) and popup name descEquipmentChestPopup. A structural change made in one
     * method has to be mirrored in the other.
     */
    public ContainerElement buildChestPreview(ContainerElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String rcName = "EquipRC5";
        HandSlotElement handSlotElement = new HandSlotElement();
        handSlotElement.resetDefaults();
        handSlotElement.setElementMap(elementMap);
        if (elementMap != null && rcName != null) {
            elementMap.add(rcName, handSlotElement);
        }
        parent.addChild(handSlotElement);
        handSlotElement.onAttached();
        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(elementMap);
        // Same origin and 49x49 size as the positioner in buildChestDisabled, so the two stay
        // aligned.
        positioner.setX(0);
        positioner.setY(4);
        positioner.setSize(new ExtendedDimension(49, 49));
        handSlotElement.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("stuffPreview");
        dataBinding.setField("chestEquipment");
        handSlotElement.addChild(dataBinding);
        dataBinding.onAttached();
        dataBinding.onChildrenAdded();
        ItemListElement itemList = new ItemListElement();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        DropOutTransition dropOutTransition = new DropOutTransition();
        dropOutTransition.setCallback("wakfu.stuffPreview:itemDropOut(5)");
        itemList.setOnDropOut(dropOutTransition);
        DoubleClickItemAction doubleClickItemAction = new DoubleClickItemAction();
        doubleClickItemAction.setCallback("wakfu.stuffPreview:unequip(5)");
        itemList.setOnItemDoubleClick(doubleClickItemAction);
        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setCallback("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList.setOnItemClick(itemClickAction);
        handSlotElement.addChild(itemList);
        itemList.onAttached();
        ConditionElement condition = new ConditionElement();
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
        PanelElement panel = PanelElement.checkOut();
        panel.setElementMap(elementMap);
        itemList.addChild(panel);
        panel.onAttached();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.onChildrenAdded();
        String slotName = "Equip5";
        PanelElement panel2 = PanelElement.checkOut();
        panel2.setElementMap(elementMap);
        if (elementMap != null && slotName != null) {
            elementMap.add(slotName, panel2);
        }
        panel2.setNonBlocking(false);
        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        mouseExitHandler.setCallback("wakfu.stuffPreview:changeItemBackground(5,stuffPreviewWindow);closePopup");
        panel2.setOnMouseExit(mouseExitHandler);
        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        // The popup named here has to match popupName below, and the 5 has to match the other
        // chest callbacks.
        mouseEnterHandler.setCallback("wakfu.stuffPreview:changeItemBackground(5,stuffPreviewWindow);popup(descEquipmentChestPopup)");
        panel2.setOnMouseEnter(mouseEnterHandler);
        panel.addChild(panel2);
        panel2.onAttached();
        String popupName = "descEquipmentChestPopup";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupName != null) {
            elementMap.add(popupName, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        panel2.addChild(popup);
        popup.onAttached();
        PanelElement panel3 = PanelElement.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setPrefSize(new ExtendedDimension(10, 0));
        panel3.setStyle("popup");
        popup.addChild(panel3);
        panel3.onAttached();
        AlignmentData placement2 = AlignmentData.checkOut();
        placement2.setElementMap(elementMap);
        placement2.setData(LayoutAlignment.CENTER);
        panel3.addChild(placement2);
        placement2.onAttached();
        placement2.onChildrenAdded();
        TextLabel label3 = new TextLabel();
        label3.resetDefaults();
        label3.setElementMap(elementMap);
        label3.setStyle("PopupInformation");
        panel3.addChild(label3);
        label3.onAttached();
        Appearance appearance = label3.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label3.addChild(appearance);
        appearance.onAttached();
        appearance.onChildrenAdded();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("name");
        label3.addChild(fieldBinding);
        fieldBinding.onAttached();
        fieldBinding.onChildrenAdded();
        label3.onChildrenAdded();
        panel3.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner positioner2 = new Positioner();
        positioner2.resetDefaults();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        panel2.addChild(positioner2);
        positioner2.onAttached();
        positioner2.onChildrenAdded();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(elementMap);
        panel2.addChild(appearance2);
        appearance2.onAttached();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(2, 2, 2, 2));
        appearance2.addChild(paddingElement);
        paddingElement.onAttached();
        paddingElement.onChildrenAdded();
        appearance2.onChildrenAdded();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.resetDefaults();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("style");
        fieldBinding2.setField("backgroundStyle");
        panel2.addChild(fieldBinding2);
        fieldBinding2.onAttached();
        fieldBinding2.onChildrenAdded();
        DropTarget dropTarget = new DropTarget();
        dropTarget.resetDefaults();
        dropTarget.setElementMap(elementMap);
        DropAction dropAction = new DropAction();
        dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(5)");
        dropTarget.setOnDrop(dropAction);
        DragHandler dragHandler = new DragHandler();
        dragHandler.setCallback("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragHandler);
        panel2.addChild(dropTarget);
        dropTarget.onAttached();
        Icon icon = new Icon();
        icon.resetDefaults();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(42, 42));
        dropTarget.addChild(icon);
        icon.onAttached();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.resetDefaults();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("texture");
        fieldBinding3.setField("iconUrl");
        sprite.addChild(fieldBinding3);
        fieldBinding3.onAttached();
        fieldBinding3.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        dropTarget.onChildrenAdded();
        panel2.onChildrenAdded();
        PanelElement panel4 = PanelElement.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setNonBlocking(true);
        panel4.setStyle("ItemBackgroundPerfectVariant");
        panel.addChild(panel4);
        panel4.onAttached();
        Positioner positioner3 = new Positioner();
        positioner3.resetDefaults();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(49, 49));
        panel4.addChild(positioner3);
        positioner3.onAttached();
        positioner3.onChildrenAdded();
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.resetDefaults();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("isPerfect");
        panel4.addChild(fieldBinding4);
        fieldBinding4.onAttached();
        fieldBinding4.onChildrenAdded();
        panel4.onChildrenAdded();
        panel.onChildrenAdded();
        itemList.onChildrenAdded();
        ItemListElement list2 = new ItemListElement();
        list2.resetDefaults();
        list2.setElementMap(elementMap);
        handSlotElement.addChild(list2);
        list2.onAttached();
        String backgroundSlotName = "Equip5";
        PanelElement panel5 = PanelElement.checkOut();
        panel5.setElementMap(elementMap);
        if (elementMap != null && backgroundSlotName != null) {
            elementMap.add(backgroundSlotName, panel5);
        }
        panel5.setNonBlocking(false);
        panel5.setStyle("equipChestBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(descEquipmentChestPopup)");
        panel5.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        panel5.setOnPopupHide(popupHideAction);
        list2.addChild(panel5);
        panel5.onAttached();
        String backgroundPopupName = "descEquipmentChestPopup";
        Popup popup2 = new Popup();
        popup2.resetDefaults();
        popup2.setElementMap(elementMap);
        if (elementMap != null && backgroundPopupName != null) {
            elementMap.add(backgroundPopupName, popup2);
        }
        popup2.setAlign(CompassAnchor.NORTH);
        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
        panel5.addChild(popup2);
        popup2.onAttached();
        PanelElement panel6 = PanelElement.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setPrefSize(new ExtendedDimension(10, 0));
        panel6.setStyle("popup");
        popup2.addChild(panel6);
        panel6.onAttached();
        AlignmentData placement3 = AlignmentData.checkOut();
        placement3.setElementMap(elementMap);
        placement3.setData(LayoutAlignment.CENTER);
        panel6.addChild(placement3);
        placement3.onAttached();
        placement3.onChildrenAdded();
        TextLabel label4 = new TextLabel();
        label4.resetDefaults();
        label4.setElementMap(elementMap);
        label4.setStyle("PopupInformation");
        // As in the belt builder, the whole template is the placeholder and is replaced by the
        // translation. A null translation makes replace throw NullPointerException.
        label4.setText("%desc.equipment.chest%".replace("%desc.equipment.chest%", Translator.getInstance().translate("desc.equipment.chest")));
        panel6.addChild(label4);
        label4.onAttached();
        Appearance appearance3 = label4.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.WEST);
        label4.addChild(appearance3);
        appearance3.onAttached();
        appearance3.onChildrenAdded();
        label4.onChildrenAdded();
        panel6.onChildrenAdded();
        popup2.onChildrenAdded();
        DropTarget dropTarget2 = new DropTarget();
        dropTarget2.resetDefaults();
        dropTarget2.setElementMap(elementMap);
        DropAction dropAction2 = new DropAction();
        // Same slot number as the drop action in the first list.
        dropAction2.setCallback("wakfu.stuffPreview:equipmentDropItem(5)");
        dropTarget2.setOnDrop(dropAction2);
        panel5.addChild(dropTarget2);
        dropTarget2.onAttached();
        dropTarget2.onChildrenAdded();
        panel5.onChildrenAdded();
        list2.onChildrenAdded();
        handSlotElement.onChildrenAdded();
        return handSlotElement;
    }

    /**
     * Builds the overlay for the chest slot, registered as equipDisabled5. It is hidden at
     * creation and placed at the chest slot's (0, 4) with size 49x49.
     */
    public ContainerElement buildChestDisabled(ContainerElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String name = "equipDisabled5";
        PanelElement panel = PanelElement.checkOut();
        panel.setElementMap(elementMap);
        if (elementMap != null && name != null) {
            elementMap.add(name, panel);
        }
        panel.setStyle("itemDisabled");
        panel.setVisible(false);
        parent.addChild(panel);
        panel.onAttached();
        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(elementMap);
        positioner.setX(0);
        positioner.setY(4);
        positioner.setSize(new ExtendedDimension(49, 49));
        panel.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

}
