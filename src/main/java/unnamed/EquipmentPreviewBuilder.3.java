package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the equipment preview slots for the right hand (slot 8) and the first weapon (slot 15).
 * Each slot has an item list bound to stuffPreview and a background list behind it. Each slot also
 * has a hidden "disabled" overlay placed at the same coordinates.
 */
public class EquipmentPreviewBuilder implements WindowBuilder {
    /**
     * Every builder method reads the top of this stack with peek(). An empty stack makes peek()
     * throw EmptyStackException, so a map (or null) must be pushed before any builder is called.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the right-hand slot, attaches it to parent and returns it. Parent must not be null,
     * since addChild is called on it unconditionally.
     */
    public Container2 createRightHandPreview(Container2 parent) {
        // A null map is allowed. Every element still gets setElementMap(null), but none of the ids
        // below are registered.
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "EquipRC8";
        HandSlotElement slot = new HandSlotElement();
        slot.initialize();
        slot.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.register(id, slot);
        }

        // Every element follows the same order: addChild, then onAttached, then its own children,
        // then onChildrenAdded. Innermost elements therefore always finish before their parents,
        // and a reorder would change that.
        parent.addChild(slot);
        slot.onAttached();

        // The 195/110 position and 49x49 size must stay equal to those in createRightHandDisabled,
        // so that the disabled overlay sits exactly on this slot.
        Positioner slotPosition = new Positioner();
        slotPosition.initialize();
        slotPosition.setElementMap(elementMap);
        slotPosition.setX(195);
        slotPosition.setY(110);
        slotPosition.setSize(new ExtendedDimension(49, 49));

        slot.addChild(slotPosition);
        slotPosition.onAttached();

        slotPosition.onChildrenAdded();

        // Sets the slot's "content" attribute from the rightHandEquipment field of stuffPreview.
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        contentBinding.setField("rightHandEquipment");

        slot.addChild(contentBinding);
        contentBinding.onAttached();

        contentBinding.onChildrenAdded();

        {
            ItemList itemList = new ItemList();
            itemList.initialize();
            itemList.setElementMap(elementMap);
            {
                DropOutTransition dropOutAction = new DropOutTransition();
                // The 8 in these callbacks, and in the ids EquipRC8, Equip8 and equipDisabled8,
                // identifies the same slot. Change them together.
                dropOutAction.setCallback("wakfu.stuffPreview:itemDropOut(8)");
                itemList.setOnDropOut(dropOutAction);
            }
            {
                DoubleClickItemAction unequipAction = new DoubleClickItemAction();
                unequipAction.setCallback("wakfu.stuffPreview:unequip(8)");
                itemList.setOnItemDoubleClick(unequipAction);
            }
            {
                ItemClickAction itemClickAction = new ItemClickAction();
                // Unlike the other callbacks, this one carries no slot number. The same string is
                // used for the first-weapon slot.
                itemClickAction.setCallback("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
                itemList.setOnItemClick(itemClickAction);
            }

            slot.addChild(itemList);
            itemList.onAttached();

            // This chain is attached and closed before the item container is added, so it comes
            // first among itemList's children.
            Condition condition = new Condition();
            condition.initialize();
            condition.setElementMap(elementMap);
            itemList.addChild(condition);
            condition.onAttached();

            Wrapper wrapper = new Wrapper();
            wrapper.initialize();
            wrapper.setElementMap(elementMap);
            condition.addChild(wrapper);
            wrapper.onAttached();

            Placeholder placeholder = new Placeholder();
            placeholder.initialize();
            placeholder.setElementMap(elementMap);
            wrapper.addChild(placeholder);
            placeholder.onAttached();
            placeholder.onChildrenAdded();

            wrapper.onChildrenAdded();
            condition.onChildrenAdded();

            Panel2 itemContainer = Panel2.checkOut();
            itemContainer.setElementMap(elementMap);
            itemList.addChild(itemContainer);
            itemContainer.onAttached();

            ContentSizer contentSizer = new ContentSizer();
            contentSizer.initialize();
            // The container takes its size from its content and has no explicit size of its own.
            contentSizer.setAdaptToContentSize(true);

            itemContainer.addChild(contentSizer);
            contentSizer.onAttached();

            contentSizer.onChildrenAdded();

            // The same key is registered again further down for the background panel. Which panel
            // a lookup under "Equip8" returns is decided by ElementMap.register.
            String equipKey = "Equip8";

            Panel2 equipPanel = Panel2.checkOut();
            equipPanel.setElementMap(elementMap);

            if (elementMap != null && equipKey != null) {
                elementMap.register(equipKey, equipPanel);
            }

            // The equip panel is explicitly blocking, while the icon and the perfect overlay below
            // are non-blocking.
            equipPanel.setNonBlocking(false);

            {
                MouseExitHandler mouseExitAction = new MouseExitHandler();
                // The popup name in these callbacks must equal popupKey below, or the enter
                // handler opens nothing under that name.
                mouseExitAction.setCallback("wakfu.stuffPreview:changeItemBackground(8,stuffPreviewWindow);closePopup");
                equipPanel.setOnMouseExit(mouseExitAction);
            }
            {
                MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
                mouseEnterAction.setCallback("wakfu.stuffPreview:changeItemBackground(8,stuffPreviewWindow);popup(descEquipmentRightHandPopup)");
                equipPanel.setOnMouseEnter(mouseEnterAction);
            }

            itemContainer.addChild(equipPanel);
            equipPanel.onAttached();

            String popupKey = "descEquipmentRightHandPopup";

            Popup popup = new Popup();
            popup.initialize();
            popup.setElementMap(elementMap);

            // This key is also registered a second time, for the background panel's popup.
            if (elementMap != null && popupKey != null) {
                elementMap.register(popupKey, popup);
            }

            popup.setAlign(CompassAnchor.NORTH);
            popup.setHotSpotPosition(CompassAnchor.SOUTH);

            equipPanel.addChild(popup);
            popup.onAttached();

            Panel2 popupPanel = Panel2.checkOut();
            popupPanel.setElementMap(elementMap);
            popupPanel.setPrefSize(new ExtendedDimension(10, 0));
            popupPanel.setStyle("popup");

            popup.addChild(popupPanel);
            popupPanel.onAttached();

            Placement2 placement = Placement2.checkOut();
            placement.setElementMap(elementMap);
            placement.setData(Direction2.CENTER);

            popupPanel.addChild(placement);
            placement.onAttached();

            placement.onChildrenAdded();

            // In this list the label text comes from the item's "name" field. The background
            // list's label uses a fixed translated text instead.
            Label3 label = new Label3();
            label.initialize();
            label.setElementMap(elementMap);
            label.setStyle("PopupInformation");

            popupPanel.addChild(label);
            label.onAttached();

            // The label's existing appearance object is re-added as a child. The cast throws
            // ClassCastException if Label3 ever returns a non-AlignableAppearance.
            Appearance labelAppearance = label.getAppearance();
            labelAppearance.setElementMap(elementMap);

            ((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
            label.addChild(labelAppearance);
            labelAppearance.onAttached();

            labelAppearance.onChildrenAdded();

            FieldBinding nameBinding = new FieldBinding();
            nameBinding.initialize();
            nameBinding.setElementMap(elementMap);
            nameBinding.setAttribute("text");
            nameBinding.setField("name");

            label.addChild(nameBinding);
            nameBinding.onAttached();

            nameBinding.onChildrenAdded();

            label.onChildrenAdded();

            popupPanel.onChildrenAdded();

            popup.onChildrenAdded();

            Positioner iconPosition = new Positioner();
            iconPosition.initialize();
            iconPosition.setElementMap(elementMap);
            iconPosition.setAlign(Anchor.CENTER);

            equipPanel.addChild(iconPosition);
            iconPosition.onAttached();

            iconPosition.onChildrenAdded();

            Appearance panelAppearance = equipPanel.getAppearance();
            panelAppearance.setElementMap(elementMap);

            equipPanel.addChild(panelAppearance);
            panelAppearance.onAttached();

            // The padding is 2 px on each side, so the 42x42 icon needs 42 + 2 + 2 = 46 px, which
            // fits within the 49 px slot.
            PaddingElement padding = new PaddingElement();
            padding.initialize();
            padding.setElementMap(elementMap);
            padding.setInsets(new Insets(2, 2, 2, 2));

            panelAppearance.addChild(padding);
            padding.onAttached();

            padding.onChildrenAdded();

            panelAppearance.onChildrenAdded();

            // The panel's style follows the item's backgroundStyle field.
            FieldBinding backgroundBinding = new FieldBinding();
            backgroundBinding.initialize();
            backgroundBinding.setElementMap(elementMap);
            backgroundBinding.setAttribute("style");
            backgroundBinding.setField("backgroundStyle");

            equipPanel.addChild(backgroundBinding);
            backgroundBinding.onAttached();

            backgroundBinding.onChildrenAdded();

            // The drop target wraps the icon. Drops report slot 8, and drags start through
            // dragItem().
            DropTarget dropTarget = new DropTarget();
            dropTarget.initialize();
            dropTarget.setElementMap(elementMap);

            {
                DropAction dropAction = new DropAction();
                dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(8)");
                dropTarget.setOnDrop(dropAction);
            }
            {
                DragHandler dragAction = new DragHandler();
                dragAction.setCallback("wakfu.stuffPreview:dragItem()");
                dropTarget.setOnDrag(dragAction);
            }

            equipPanel.addChild(dropTarget);
            dropTarget.onAttached();

            Icon icon = new Icon();
            icon.initialize();
            icon.setElementMap(elementMap);
            icon.setNonBlocking(true);
            icon.setDisplaySize(new ExtendedDimension(42, 42));

            dropTarget.addChild(icon);
            icon.onAttached();

            // The sprite's texture is bound to the item's iconUrl field.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);

            icon.addChild(sprite);
            sprite.onAttached();

            FieldBinding textureBinding = new FieldBinding();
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

            equipPanel.onChildrenAdded();

            // This overlay is added after the equip panel inside the same container. It shares the
            // 49x49 slot size and is visible only while the item's isPerfect is true.
            Panel2 perfectPanel = Panel2.checkOut();
            perfectPanel.setElementMap(elementMap);
            perfectPanel.setNonBlocking(true);
            perfectPanel.setStyle("ItemBackgroundPerfectVariant");

            itemContainer.addChild(perfectPanel);
            perfectPanel.onAttached();

            Positioner perfectPosition = new Positioner();
            perfectPosition.initialize();
            perfectPosition.setElementMap(elementMap);
            perfectPosition.setAlign(Anchor.CENTER);
            perfectPosition.setSize(new ExtendedDimension(49, 49));

            perfectPanel.addChild(perfectPosition);
            perfectPosition.onAttached();

            perfectPosition.onChildrenAdded();

            FieldBinding perfectBinding = new FieldBinding();
            perfectBinding.initialize();
            perfectBinding.setElementMap(elementMap);
            perfectBinding.setAttribute("visible");
            perfectBinding.setField("isPerfect");

            perfectPanel.addChild(perfectBinding);
            perfectBinding.onAttached();

            perfectBinding.onChildrenAdded();

            perfectPanel.onChildrenAdded();

            // The container is closed only after both the equip panel and the perfect overlay are
            // complete.
            itemContainer.onChildrenAdded();

            itemList.onChildrenAdded();
        }

        // This second list is added after itemList, so it is the slot's last child. It has no
        // content binding of its own in this method.
        ItemList backgroundList = new ItemList();
        backgroundList.initialize();
        backgroundList.setElementMap(elementMap);

        slot.addChild(backgroundList);
        backgroundList.onAttached();

        {
            // This is the same key as the equip panel above (see the note there on double
            // registration).
            String equipKey = "Equip8";

            Panel2 backgroundPanel = Panel2.checkOut();
            backgroundPanel.setElementMap(elementMap);

            if (elementMap != null && equipKey != null) {
                elementMap.register(equipKey, backgroundPanel);
            }

            backgroundPanel.setNonBlocking(false);
            backgroundPanel.setStyle("equipRightHandBackground");

            {
                // The background panel opens and closes the popup through popup display/hide
                // actions. Unlike the equip panel, it does not call changeItemBackground.
                PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
                popupDisplayAction.setCallback("popup(descEquipmentRightHandPopup)");
                backgroundPanel.setOnPopupDisplay(popupDisplayAction);
            }
            {
                PopupHideAction popupHideAction = new PopupHideAction();
                popupHideAction.setCallback("closePopup");
                backgroundPanel.setOnPopupHide(popupHideAction);
            }

            backgroundList.addChild(backgroundPanel);
            backgroundPanel.onAttached();

            {
                // This popup is registered under the same key as the one in the item list, and the
                // callbacks refer to it only by that name.
                String popupKey = "descEquipmentRightHandPopup";

                Popup popup = new Popup();
                popup.initialize();
                popup.setElementMap(elementMap);

                if (elementMap != null && popupKey != null) {
                    elementMap.register(popupKey, popup);
                }

                popup.setAlign(CompassAnchor.NORTH);
                popup.setHotSpotPosition(CompassAnchor.SOUTH);

                backgroundPanel.addChild(popup);
                popup.onAttached();

                Panel2 popupPanel = Panel2.checkOut();
                popupPanel.setElementMap(elementMap);
                popupPanel.setPrefSize(new ExtendedDimension(10, 0));
                popupPanel.setStyle("popup");

                popup.addChild(popupPanel);
                popupPanel.onAttached();

                Placement2 placement = Placement2.checkOut();
                placement.setElementMap(elementMap);
                placement.setData(Direction2.CENTER);

                popupPanel.addChild(placement);
                placement.onAttached();

                placement.onChildrenAdded();

                Label3 label = new Label3();
                label.initialize();
                label.setElementMap(elementMap);
                label.setStyle("PopupInformation");
                // The whole string is the placeholder, so the replace yields exactly
                // translate("desc.equipment.rightHand"). For example, if that returns "Right
                // hand", the label shows "Right hand".
                label.setText("%desc.equipment.rightHand%".replace("%desc.equipment.rightHand%", Translator.getInstance().translate("desc.equipment.rightHand")));

                popupPanel.addChild(label);
                label.onAttached();

                Appearance labelAppearance = label.getAppearance();
                labelAppearance.setElementMap(elementMap);

                ((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
                label.addChild(labelAppearance);
                labelAppearance.onAttached();

                labelAppearance.onChildrenAdded();

                label.onChildrenAdded();

                popupPanel.onChildrenAdded();

                popup.onChildrenAdded();
            }

            // This drop target has only a drop callback. The drag callback exists only on the item
            // panel's drop target.
            DropTarget dropTarget = new DropTarget();
            dropTarget.initialize();
            dropTarget.setElementMap(elementMap);

            {
                DropAction dropAction = new DropAction();
                dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(8)");
                dropTarget.setOnDrop(dropAction);
            }

            backgroundPanel.addChild(dropTarget);
            dropTarget.onAttached();

            dropTarget.onChildrenAdded();

            backgroundPanel.onChildrenAdded();
        }

        backgroundList.onChildrenAdded();

        slot.onChildrenAdded();

        return slot;
    }

    /**
     * Builds the overlay shown over the right-hand slot when it is disabled, attaches it to parent
     * and returns it.
     */
    public Container2 createRightHandDisabled(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        // The suffix 8 matches the slot id EquipRC8 and the callbacks of createRightHandPreview.
        String id = "equipDisabled8";
        Panel2 disabledPanel = Panel2.checkOut();
        disabledPanel.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.register(id, disabledPanel);
        }

        disabledPanel.setStyle("itemDisabled");
        // The overlay starts hidden, and nothing in this method makes it visible.
        disabledPanel.setVisible(false);

        parent.addChild(disabledPanel);
        disabledPanel.onAttached();

        Positioner position = new Positioner();
        position.initialize();
        position.setElementMap(elementMap);
        // These values must equal the slot position in createRightHandPreview (195, 110, 49x49),
        // or the overlay no longer covers the slot.
        position.setX(195);
        position.setY(110);
        position.setSize(new ExtendedDimension(49, 49));

        disabledPanel.addChild(position);
        position.onAttached();

        position.onChildrenAdded();

        disabledPanel.onChildrenAdded();

        return disabledPanel;
    }

    /**
     * Builds the first-weapon slot. It has the same structure as createRightHandPreview, but uses
     * slot number 15, position 146/57 and the firstWeaponEquipment field.
     */
    public Container2 createFirstWeaponPreview(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        // The suffix 15 must stay in step with Equip15, equipDisabled15 and every callback
        // argument in this method.
        String id = "EquipRC15";
        HandSlotElement slot = new HandSlotElement();
        slot.initialize();
        slot.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.register(id, slot);
        }

        parent.addChild(slot);
        slot.onAttached();

        Positioner slotPosition = new Positioner();
        slotPosition.initialize();
        slotPosition.setElementMap(elementMap);
        // The 146/57 position and 49x49 size must stay equal to those in
        // createFirstWeaponDisabled.
        slotPosition.setX(146);
        slotPosition.setY(57);
        slotPosition.setSize(new ExtendedDimension(49, 49));

        slot.addChild(slotPosition);
        slotPosition.onAttached();

        slotPosition.onChildrenAdded();

        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        // Sets the slot's "content" attribute from the firstWeaponEquipment field of stuffPreview.
        contentBinding.setField("firstWeaponEquipment");

        slot.addChild(contentBinding);
        contentBinding.onAttached();

        contentBinding.onChildrenAdded();

        {
            ItemList itemList = new ItemList();
            itemList.initialize();
            itemList.setElementMap(elementMap);
            {
                DropOutTransition dropOutAction = new DropOutTransition();
                // The 15 here identifies this slot in the same way as the 8 does for the right
                // hand.
                dropOutAction.setCallback("wakfu.stuffPreview:itemDropOut(15)");
                itemList.setOnDropOut(dropOutAction);
            }
            {
                DoubleClickItemAction unequipAction = new DoubleClickItemAction();
                unequipAction.setCallback("wakfu.stuffPreview:unequip(15)");
                itemList.setOnItemDoubleClick(unequipAction);
            }
            {
                ItemClickAction itemClickAction = new ItemClickAction();
                itemClickAction.setCallback("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
                itemList.setOnItemClick(itemClickAction);
            }

            slot.addChild(itemList);
            itemList.onAttached();

            Condition condition = new Condition();
            condition.initialize();
            condition.setElementMap(elementMap);
            itemList.addChild(condition);
            condition.onAttached();

            Wrapper wrapper = new Wrapper();
            wrapper.initialize();
            wrapper.setElementMap(elementMap);
            condition.addChild(wrapper);
            wrapper.onAttached();

            Placeholder placeholder = new Placeholder();
            placeholder.initialize();
            placeholder.setElementMap(elementMap);
            wrapper.addChild(placeholder);
            placeholder.onAttached();
            placeholder.onChildrenAdded();

            wrapper.onChildrenAdded();
            condition.onChildrenAdded();

            Panel2 itemContainer = Panel2.checkOut();
            itemContainer.setElementMap(elementMap);
            itemList.addChild(itemContainer);
            itemContainer.onAttached();

            ContentSizer contentSizer = new ContentSizer();
            contentSizer.initialize();
            contentSizer.setAdaptToContentSize(true);

            itemContainer.addChild(contentSizer);
            contentSizer.onAttached();

            contentSizer.onChildrenAdded();

            // This key is registered again for the background panel below, and the ElementMap
            // decides which registration a lookup returns.
            String equipKey = "Equip15";

            Panel2 equipPanel = Panel2.checkOut();
            equipPanel.setElementMap(elementMap);

            if (elementMap != null && equipKey != null) {
                elementMap.register(equipKey, equipPanel);
            }

            equipPanel.setNonBlocking(false);

            {
                MouseExitHandler mouseExitAction = new MouseExitHandler();
                mouseExitAction.setCallback("wakfu.stuffPreview:changeItemBackground(15,stuffPreviewWindow);closePopup");
                equipPanel.setOnMouseExit(mouseExitAction);
            }
            {
                MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
                // The popup name must equal popupKey below.
                mouseEnterAction.setCallback("wakfu.stuffPreview:changeItemBackground(15,stuffPreviewWindow);popup(descEquipmentFirstWeaponPopup)");
                equipPanel.setOnMouseEnter(mouseEnterAction);
            }

            itemContainer.addChild(equipPanel);
            equipPanel.onAttached();

            String popupKey = "descEquipmentFirstWeaponPopup";

            Popup popup = new Popup();
            popup.initialize();
            popup.setElementMap(elementMap);

            if (elementMap != null && popupKey != null) {
                elementMap.register(popupKey, popup);
            }

            popup.setAlign(CompassAnchor.NORTH);
            popup.setHotSpotPosition(CompassAnchor.SOUTH);

            equipPanel.addChild(popup);
            popup.onAttached();

            Panel2 popupPanel = Panel2.checkOut();
            popupPanel.setElementMap(elementMap);
            popupPanel.setPrefSize(new ExtendedDimension(10, 0));
            popupPanel.setStyle("popup");

            popup.addChild(popupPanel);
            popupPanel.onAttached();

            Placement2 placement = Placement2.checkOut();
            placement.setElementMap(elementMap);
            placement.setData(Direction2.CENTER);

            popupPanel.addChild(placement);
            placement.onAttached();

            placement.onChildrenAdded();

            Label3 label = new Label3();
            label.initialize();
            label.setElementMap(elementMap);
            label.setStyle("PopupInformation");

            popupPanel.addChild(label);
            label.onAttached();

            Appearance labelAppearance = label.getAppearance();
            labelAppearance.setElementMap(elementMap);

            ((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
            label.addChild(labelAppearance);
            labelAppearance.onAttached();

            labelAppearance.onChildrenAdded();

            FieldBinding nameBinding = new FieldBinding();
            nameBinding.initialize();
            nameBinding.setElementMap(elementMap);
            nameBinding.setAttribute("text");
            nameBinding.setField("name");

            label.addChild(nameBinding);
            nameBinding.onAttached();

            nameBinding.onChildrenAdded();

            label.onChildrenAdded();

            popupPanel.onChildrenAdded();

            popup.onChildrenAdded();

            Positioner iconPosition = new Positioner();
            iconPosition.initialize();
            iconPosition.setElementMap(elementMap);
            iconPosition.setAlign(Anchor.CENTER);

            equipPanel.addChild(iconPosition);
            iconPosition.onAttached();

            iconPosition.onChildrenAdded();

            Appearance panelAppearance = equipPanel.getAppearance();
            panelAppearance.setElementMap(elementMap);

            equipPanel.addChild(panelAppearance);
            panelAppearance.onAttached();

            // As in the right-hand slot, 42 + 2 + 2 = 46 px fits inside the 49 px slot.
            PaddingElement padding = new PaddingElement();
            padding.initialize();
            padding.setElementMap(elementMap);
            padding.setInsets(new Insets(2, 2, 2, 2));

            panelAppearance.addChild(padding);
            padding.onAttached();

            padding.onChildrenAdded();

            panelAppearance.onChildrenAdded();

            FieldBinding backgroundBinding = new FieldBinding();
            backgroundBinding.initialize();
            backgroundBinding.setElementMap(elementMap);
            backgroundBinding.setAttribute("style");
            backgroundBinding.setField("backgroundStyle");

            equipPanel.addChild(backgroundBinding);
            backgroundBinding.onAttached();

            backgroundBinding.onChildrenAdded();

            DropTarget dropTarget = new DropTarget();
            dropTarget.initialize();
            dropTarget.setElementMap(elementMap);

            {
                DropAction dropAction = new DropAction();
                // Drops on this slot report index 15.
                dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(15)");
                dropTarget.setOnDrop(dropAction);
            }
            {
                DragHandler dragAction = new DragHandler();
                dragAction.setCallback("wakfu.stuffPreview:dragItem()");
                dropTarget.setOnDrag(dragAction);
            }

            equipPanel.addChild(dropTarget);
            dropTarget.onAttached();

            Icon icon = new Icon();
            icon.initialize();
            icon.setElementMap(elementMap);
            icon.setNonBlocking(true);
            icon.setDisplaySize(new ExtendedDimension(42, 42));

            dropTarget.addChild(icon);
            icon.onAttached();

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);

            icon.addChild(sprite);
            sprite.onAttached();

            FieldBinding textureBinding = new FieldBinding();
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

            equipPanel.onChildrenAdded();

            // The overlay is visible only while isPerfect is true, and it shares the 49x49 slot
            // size.
            Panel2 perfectPanel = Panel2.checkOut();
            perfectPanel.setElementMap(elementMap);
            perfectPanel.setNonBlocking(true);
            perfectPanel.setStyle("ItemBackgroundPerfectVariant");

            itemContainer.addChild(perfectPanel);
            perfectPanel.onAttached();

            Positioner perfectPosition = new Positioner();
            perfectPosition.initialize();
            perfectPosition.setElementMap(elementMap);
            perfectPosition.setAlign(Anchor.CENTER);
            perfectPosition.setSize(new ExtendedDimension(49, 49));

            perfectPanel.addChild(perfectPosition);
            perfectPosition.onAttached();

            perfectPosition.onChildrenAdded();

            FieldBinding perfectBinding = new FieldBinding();
            perfectBinding.initialize();
            perfectBinding.setElementMap(elementMap);
            perfectBinding.setAttribute("visible");
            perfectBinding.setField("isPerfect");

            perfectPanel.addChild(perfectBinding);
            perfectBinding.onAttached();

            perfectBinding.onChildrenAdded();

            perfectPanel.onChildrenAdded();

            itemContainer.onChildrenAdded();

            itemList.onChildrenAdded();
        }

        ItemList backgroundList = new ItemList();
        backgroundList.initialize();
        backgroundList.setElementMap(elementMap);

        slot.addChild(backgroundList);
        backgroundList.onAttached();

        {
            // This is the same key as the equip panel above, registered a second time.
            String equipKey = "Equip15";

            Panel2 backgroundPanel = Panel2.checkOut();
            backgroundPanel.setElementMap(elementMap);

            if (elementMap != null && equipKey != null) {
                elementMap.register(equipKey, backgroundPanel);
            }

            backgroundPanel.setNonBlocking(false);
            backgroundPanel.setStyle("equipFirstWeaponBackground");

            {
                PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
                popupDisplayAction.setCallback("popup(descEquipmentFirstWeaponPopup)");
                backgroundPanel.setOnPopupDisplay(popupDisplayAction);
            }
            {
                PopupHideAction popupHideAction = new PopupHideAction();
                popupHideAction.setCallback("closePopup");
                backgroundPanel.setOnPopupHide(popupHideAction);
            }

            backgroundList.addChild(backgroundPanel);
            backgroundPanel.onAttached();

            {
                // This key is registered a second time, matching the item-list popup's key.
                String popupKey = "descEquipmentFirstWeaponPopup";

                Popup popup = new Popup();
                popup.initialize();
                popup.setElementMap(elementMap);

                if (elementMap != null && popupKey != null) {
                    elementMap.register(popupKey, popup);
                }

                popup.setAlign(CompassAnchor.NORTH);
                popup.setHotSpotPosition(CompassAnchor.SOUTH);

                backgroundPanel.addChild(popup);
                popup.onAttached();

                Panel2 popupPanel = Panel2.checkOut();
                popupPanel.setElementMap(elementMap);
                popupPanel.setPrefSize(new ExtendedDimension(10, 0));
                popupPanel.setStyle("popup");

                popup.addChild(popupPanel);
                popupPanel.onAttached();

                Placement2 placement = Placement2.checkOut();
                placement.setElementMap(elementMap);
                placement.setData(Direction2.CENTER);

                popupPanel.addChild(placement);
                placement.onAttached();

                placement.onChildrenAdded();

                Label3 label = new Label3();
                label.initialize();
                label.setElementMap(elementMap);
                label.setStyle("PopupInformation");
                // The replace yields exactly translate("desc.equipment.firstWeapon"), because the
                // placeholder is the whole string.
                label.setText("%desc.equipment.firstWeapon%".replace("%desc.equipment.firstWeapon%", Translator.getInstance().translate("desc.equipment.firstWeapon")));

                popupPanel.addChild(label);
                label.onAttached();

                Appearance labelAppearance = label.getAppearance();
                labelAppearance.setElementMap(elementMap);

                ((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
                label.addChild(labelAppearance);
                labelAppearance.onAttached();

                labelAppearance.onChildrenAdded();

                label.onChildrenAdded();

                popupPanel.onChildrenAdded();

                popup.onChildrenAdded();
            }

            DropTarget dropTarget = new DropTarget();
            dropTarget.initialize();
            dropTarget.setElementMap(elementMap);

            {
                DropAction dropAction = new DropAction();
                // This drop target has a drop callback only, with no drag handler.
                dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(15)");
                dropTarget.setOnDrop(dropAction);
            }

            backgroundPanel.addChild(dropTarget);
            dropTarget.onAttached();

            dropTarget.onChildrenAdded();

            backgroundPanel.onChildrenAdded();
        }

        backgroundList.onChildrenAdded();

        slot.onChildrenAdded();

        return slot;
    }

    /**
     * Builds the hidden overlay for the first-weapon slot, attaches it to parent and returns it.
     */
    public Container2 createFirstWeaponDisabled(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "equipDisabled15";
        Panel2 disabledPanel = Panel2.checkOut();
        disabledPanel.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.register(id, disabledPanel);
        }

        disabledPanel.setStyle("itemDisabled");
        // The overlay starts hidden, and nothing in this method shows it.
        disabledPanel.setVisible(false);

        parent.addChild(disabledPanel);
        disabledPanel.onAttached();

        Positioner position = new Positioner();
        position.initialize();
        position.setElementMap(elementMap);
        // These values must match the slot position in createFirstWeaponPreview (146, 57, 49x49).
        position.setX(146);
        position.setY(57);
        position.setSize(new ExtendedDimension(49, 49));

        disabledPanel.addChild(position);
        position.onAttached();

        position.onChildrenAdded();

        disabledPanel.onChildrenAdded();

        return disabledPanel;
    }
}
