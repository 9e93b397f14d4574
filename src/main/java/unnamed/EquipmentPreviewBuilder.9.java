package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Builds widgets of the stuff preview window: the back equipment slot, its disabled overlay,
// the jump display, the local player display, the direction area, a placeholder, the close
// button and a hidden box.
public class EquipmentPreviewBuilder implements WindowBuilder {
    /**
     * The top entry supplies the element map for every build method. Stack.peek throws
     * EmptyStackException when the stack is empty. A null top entry is allowed and only skips the
     * id registrations.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the back-slot tree under parent. Every element follows one order: initialize (only
     * for instances made with new), setElementMap, attributes, addChild, onAttributesInitialized,
     * its own children, then onChildrenAdded. So each element's onChildrenAdded runs only after
     * all of its descendants have finished theirs. The returned container is already a child of
     * parent.
     */
    public Container2 buildStuffPreview(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();

        HandSlotElement stuffPreview = new HandSlotElement();
        stuffPreview.initialize();
        stuffPreview.setElementMap(elementMap);
        if (elementMap != null) {
            // Callback strings find elements by the ids registered in the element map. The slot
            // number 13 recurs in these ids and in the callback arguments, so change them
            // together.
            elementMap.add("EquipRC13", stuffPreview);
        }
        parent.addChild(stuffPreview);
        stuffPreview.onAttributesInitialized();

        // Same origin (0,163) and 49×49 size as the overlay in buildDisabledItemOverlay. The
        // overlay therefore covers this slot exactly; keep both in step.
        Positioner css = new Positioner();
        css.initialize();
        css.setElementMap(elementMap);
        css.setX(0);
        css.setY(163);
        css.setSize(new ExtendedDimension(49, 49));
        stuffPreview.addChild(css);
        css.onAttributesInitialized();
        css.onChildrenAdded();

        // Fills the content attribute from the backEquipment field of the "stuffPreview" data
        // source, and the item lists below render that content.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("stuffPreview");
        dataBinding.setField("backEquipment");
        stuffPreview.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        ItemList3 itemList = new ItemList3();
        itemList.initialize();
        itemList.setElementMap(elementMap);
        DropOutTransition onDropOut = new DropOutTransition();
        onDropOut.setCallback("wakfu.stuffPreview:itemDropOut(13)");
        itemList.setOnDropOut(onDropOut);
        DoubleClickItemAction onItemDoubleClick = new DoubleClickItemAction();
        onItemDoubleClick.setCallback("wakfu.stuffPreview:unequip(13)");
        itemList.setOnItemDoubleClick(onItemDoubleClick);
        ItemClickAction onItemClick = new ItemClickAction();
        onItemClick.setCallback("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList.setOnItemClick(onItemClick);
        stuffPreview.addChild(itemList);
        itemList.onAttributesInitialized();

        Condition3 condition = new Condition3();
        condition.initialize();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesInitialized();

        Wrapper wrapper = new Wrapper();
        wrapper.initialize();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.initialize();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();

        wrapper.onChildrenAdded();
        condition.onChildrenAdded();

        // Instances from checkOut() are used without calling initialize(), unlike those created
        // with new.
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        itemList.addChild(panel);
        panel.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.initialize();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Panel2 equipSlot = Panel2.checkOut();
        equipSlot.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("Equip13", equipSlot);
        }
        equipSlot.setNonBlocking(false);
        MouseExitHandler onMouseExit = new MouseExitHandler();
        // Actions are chained with ';', so changeItemBackground runs before closePopup. The enter
        // handler opens the popup by the id registered just below.
        onMouseExit.setCallback("wakfu.stuffPreview:changeItemBackground(13,stuffPreviewWindow);closePopup");
        equipSlot.setOnMouseExit(onMouseExit);
        MouseEnterHandler onMouseEnter = new MouseEnterHandler();
        onMouseEnter.setCallback("wakfu.stuffPreview:changeItemBackground(13,stuffPreviewWindow);popup(descEquipmentBackPopup)");
        equipSlot.setOnMouseEnter(onMouseEnter);
        panel.addChild(equipSlot);
        equipSlot.onAttributesInitialized();

        Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("descEquipmentBackPopup", popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        equipSlot.addChild(popup);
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
        label.initialize();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        popupPanel.addChild(label);
        label.onAttributesInitialized();
        // The appearance is cast to TextAppearance below, so a label with any other appearance
        // type throws ClassCastException. It is added as a child so it goes through the same init
        // callbacks as the other elements.
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.initialize();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("name");
        label.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();

        label.onChildrenAdded();

        popupPanel.onChildrenAdded();

        popup.onChildrenAdded();

        Positioner slotPositioner = new Positioner();
        slotPositioner.initialize();
        slotPositioner.setElementMap(elementMap);
        slotPositioner.setAlign(Anchor.CENTER);
        equipSlot.addChild(slotPositioner);
        slotPositioner.onAttributesInitialized();
        slotPositioner.onChildrenAdded();

        Appearance slotAppearance = equipSlot.getAppearance();
        slotAppearance.setElementMap(elementMap);
        equipSlot.addChild(slotAppearance);
        slotAppearance.onAttributesInitialized();

        // 2 on each side plus the 42×42 icon below gives 46, which fits within the 49×49 cell.
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(2, 2, 2, 2));
        slotAppearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        slotAppearance.onChildrenAdded();

        FieldBinding styleBinding = new FieldBinding();
        styleBinding.initialize();
        styleBinding.setElementMap(elementMap);
        styleBinding.setAttribute("style");
        styleBinding.setField("backgroundStyle");
        equipSlot.addChild(styleBinding);
        styleBinding.onAttributesInitialized();
        styleBinding.onChildrenAdded();

        DropTarget dropTarget = new DropTarget();
        dropTarget.initialize();
        dropTarget.setElementMap(elementMap);
        DropAction onDrop = new DropAction();
        onDrop.setCallback("wakfu.stuffPreview:equipmentDropItem(13)");
        dropTarget.setOnDrop(onDrop);
        DragHandler onDrag = new DragHandler();
        onDrag.setCallback("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(onDrag);
        equipSlot.addChild(dropTarget);
        dropTarget.onAttributesInitialized();

        Icon icon = new Icon();
        icon.initialize();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(42, 42));
        dropTarget.addChild(icon);
        icon.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttributesInitialized();

        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.initialize();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("texture");
        fieldBinding2.setField("iconUrl");
        sprite.addChild(fieldBinding2);
        fieldBinding2.onAttributesInitialized();
        fieldBinding2.onChildrenAdded();

        sprite.onChildrenAdded();

        icon.onChildrenAdded();
        dropTarget.onChildrenAdded();
        equipSlot.onChildrenAdded();

        // Shares the slot's 49×49 centered cell. Its visibility comes only from the isPerfect
        // field binding.
        Panel2 perfectBackground = Panel2.checkOut();
        perfectBackground.setElementMap(elementMap);
        perfectBackground.setNonBlocking(true);
        perfectBackground.setStyle("ItemBackgroundPerfectVariant");
        panel.addChild(perfectBackground);
        perfectBackground.onAttributesInitialized();

        Positioner perfectPositioner = new Positioner();
        perfectPositioner.initialize();
        perfectPositioner.setElementMap(elementMap);
        perfectPositioner.setAlign(Anchor.CENTER);
        perfectPositioner.setSize(new ExtendedDimension(49, 49));
        perfectBackground.addChild(perfectPositioner);
        perfectPositioner.onAttributesInitialized();
        perfectPositioner.onChildrenAdded();

        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.initialize();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("visible");
        fieldBinding3.setField("isPerfect");
        perfectBackground.addChild(fieldBinding3);
        fieldBinding3.onAttributesInitialized();
        fieldBinding3.onChildrenAdded();

        perfectBackground.onChildrenAdded();

        panel.onChildrenAdded();

        itemList.onChildrenAdded();

        ItemList3 space1List = new ItemList3();
        space1List.initialize();
        space1List.setElementMap(elementMap);
        stuffPreview.addChild(space1List);
        space1List.onAttributesInitialized();

        Panel2 backSlot = Panel2.checkOut();
        backSlot.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("Equip13", backSlot);
        }
        backSlot.setNonBlocking(false);
        backSlot.setStyle("equipBackBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(descEquipmentBackPopup)");
        backSlot.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        backSlot.setOnPopupHide(popupHideAction);
        space1List.addChild(backSlot);
        backSlot.onAttributesInitialized();

        Popup backPopup = new Popup();
        backPopup.initialize();
        backPopup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("descEquipmentBackPopup", backPopup);
        }
        backPopup.setAlign(CompassAnchor.NORTH);
        backPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        backSlot.addChild(backPopup);
        backPopup.onAttributesInitialized();

        Panel2 backPopupPanel = Panel2.checkOut();
        backPopupPanel.setElementMap(elementMap);
        backPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        backPopupPanel.setStyle("popup");
        backPopup.addChild(backPopupPanel);
        backPopupPanel.onAttributesInitialized();

        Placement2 backPlacement = Placement2.checkOut();
        backPlacement.setElementMap(elementMap);
        backPlacement.setData(Direction2.CENTER);
        backPopupPanel.addChild(backPlacement);
        backPlacement.onAttributesInitialized();
        backPlacement.onChildrenAdded();

        Label3 backLabel = new Label3();
        backLabel.initialize();
        backLabel.setElementMap(elementMap);
        backLabel.setStyle("PopupInformation");
        // The literal is exactly the placeholder, so the label text becomes the whole translation
        // of "desc.equipment.back". This label's text is fixed, while the first popup's label is
        // bound to the name field.
        backLabel.setText("%desc.equipment.back%".replace("%desc.equipment.back%", Translator.getInstance().translate("desc.equipment.back")));
        backPopupPanel.addChild(backLabel);
        backLabel.onAttributesInitialized();
        // Same TextAppearance cast as in the first popup label.
        Appearance backAppearance = backLabel.getAppearance();
        backAppearance.setElementMap(elementMap);
        ((TextAppearance) backAppearance).setAlignment(CompassAnchor.WEST);
        backLabel.addChild(backAppearance);
        backAppearance.onAttributesInitialized();
        backAppearance.onChildrenAdded();

        backLabel.onChildrenAdded();

        backPopupPanel.onChildrenAdded();

        backPopup.onChildrenAdded();

        DropTarget backDropTarget = new DropTarget();
        backDropTarget.initialize();
        backDropTarget.setElementMap(elementMap);
        DropAction backOnDrop = new DropAction();
        backOnDrop.setCallback("wakfu.stuffPreview:equipmentDropItem(13)");
        backDropTarget.setOnDrop(backOnDrop);
        backSlot.addChild(backDropTarget);
        backDropTarget.onAttributesInitialized();
        backDropTarget.onChildrenAdded();

        backSlot.onChildrenAdded();

        space1List.onChildrenAdded();

        stuffPreview.onChildrenAdded();

        return stuffPreview;
    }

    /**
     * Registered as equipDisabled13 and created with visible set to false. Nothing here shows it,
     * so it is reached through that id.
     */
    public Container2 buildDisabledItemOverlay(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        Panel2 disabledPanel = Panel2.checkOut();
        disabledPanel.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("equipDisabled13", disabledPanel);
        }
        disabledPanel.setStyle("itemDisabled");
        disabledPanel.setVisible(false);
        parent.addChild(disabledPanel);
        disabledPanel.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        // Must match the (0,163) 49×49 rectangle used for the slot in buildStuffPreview.
        positioner.setX(0);
        positioner.setY(163);
        positioner.setSize(new ExtendedDimension(49, 49));
        disabledPanel.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        disabledPanel.onChildrenAdded();

        return disabledPanel;
    }

    /**
     * deltaJump is passed by id to changeDirection in buildDirectionArea. Both builders must
     * therefore run against the same element map for that string to resolve.
     */
    public Container2 buildJumpDisplay(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        NamedSlot deltaJump = new NamedSlot();
        deltaJump.initialize();
        deltaJump.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("deltaJump", deltaJump);
        }
        parent.addChild(deltaJump);
        deltaJump.onAttributesInitialized();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("value");
        dataBinding.setName("stuffPreview");
        dataBinding.setField("firstWeaponEquipment");
        deltaJump.addChild(dataBinding);
        dataBinding.onAttributesInitialized();

        // deltaJump's value becomes "1" when the comparison holds and "2" otherwise. The
        // comparison sits under the binding of firstWeaponEquipment.
        Condition3 condition = new Condition3();
        condition.initialize();
        condition.setElementMap(elementMap);
        condition.setValue("1");
        condition.setElseValue("2");
        dataBinding.addChild(condition);
        condition.onAttributesInitialized();

        Comparison comparison = new Comparison();
        comparison.initialize();
        comparison.setElementMap(elementMap);
        condition.addChild(comparison);
        comparison.onAttributesInitialized();
        comparison.onChildrenAdded();

        condition.onChildrenAdded();

        dataBinding.onChildrenAdded();

        deltaJump.onChildrenAdded();

        return deltaJump;
    }

    public Container2 buildLocalPlayerDisplay(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setNonBlocking(true);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        panel.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        // Also referenced by id from the changeDirection callback in buildDirectionArea.
        AnimatedActorView localPlayerDisplay = new AnimatedActorView();
        localPlayerDisplay.initialize();
        localPlayerDisplay.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("localPlayerDisplay", localPlayerDisplay);
        }
        // The offsets and the 2× scale are fixed. "AnimStatique" and direction 3 are only starting
        // values, and the animName binding below targets the same attribute.
        localPlayerDisplay.setOffsetY(-40.0F);
        localPlayerDisplay.setOffsetX(-22.0F);
        localPlayerDisplay.setScale(2.0F);
        localPlayerDisplay.setAnimName("AnimStatique");
        localPlayerDisplay.setDirection(3);
        panel.addChild(localPlayerDisplay);
        localPlayerDisplay.onAttributesInitialized();

        DataBinding animNameBinding = DataBinding.checkOut();
        animNameBinding.setElementMap(elementMap);
        animNameBinding.setName("stuffPreview");
        animNameBinding.setAttribute("animName");
        animNameBinding.setField("actorAnimationName");
        localPlayerDisplay.addChild(animNameBinding);
        animNameBinding.onAttributesInitialized();
        animNameBinding.onChildrenAdded();

        DataBinding animatedElementBinding = DataBinding.checkOut();
        animatedElementBinding.setElementMap(elementMap);
        animatedElementBinding.setName("stuffPreview");
        animatedElementBinding.setAttribute("animatedElement");
        animatedElementBinding.setField("actorDescriptorLibrary");
        localPlayerDisplay.addChild(animatedElementBinding);
        animatedElementBinding.onAttributesInitialized();
        animatedElementBinding.onChildrenAdded();

        DataBinding equipmentBinding = DataBinding.checkOut();
        equipmentBinding.setElementMap(elementMap);
        equipmentBinding.setName("stuffPreview");
        equipmentBinding.setAttribute("equipment");
        equipmentBinding.setField("actorEquipment");
        localPlayerDisplay.addChild(equipmentBinding);
        equipmentBinding.onAttributesInitialized();
        equipmentBinding.onChildrenAdded();

        localPlayerDisplay.onChildrenAdded();

        panel.onChildrenAdded();

        return panel;
    }

    /**
     * The click passes the ids localPlayerDisplay and deltaJump, both registered by other build
     * methods in this class. Renaming either id requires updating this string.
     */
    public Container2 buildDirectionArea(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        Panel2 directionArea = Panel2.checkOut();
        directionArea.setElementMap(elementMap);
        PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
        // The second argument names the window the popup belongs to.
        onPopupDisplay.setCallback("popup(characterDetailPopup,stuffPreviewWindow)");
        directionArea.setOnPopupDisplay(onPopupDisplay);
        PopupHideAction onPopupHide = new PopupHideAction();
        onPopupHide.setCallback("closePopup");
        directionArea.setOnPopupHide(onPopupHide);
        ClickAction onClick = new ClickAction();
        onClick.setCallback("wakfu.stuffPreview:changeDirection(localPlayerDisplay,deltaJump)");
        directionArea.setOnClick(onClick);
        directionArea.setNonBlocking(false);
        parent.addChild(directionArea);
        directionArea.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        positioner.setX(60);
        positioner.setY(57);
        // Covers x 60 to 135 and y 57 to 217 of the parent.
        positioner.setSize(new ExtendedDimension(75, 160));
        directionArea.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        directionArea.onChildrenAdded();

        return directionArea;
    }


    public Container2 buildPlaceholder(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(100f, 100f));
        panel.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        panel.onChildrenAdded();

        return panel;
    }

    public Container2 buildCloseButton(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        Button2 closeButton = new Button2();
        closeButton.initialize();
        closeButton.setElementMap(elementMap);
        closeButton.setStyle("close");
        closeButton.setExpandable(false);
        ClickAction onClick = new ClickAction();
        // Clicking unloads the dialog. setExpandable(false) keeps the button from taking extra
        // layout space.
        onClick.setCallback("unloadDialog");
        closeButton.setOnClick(onClick);
        parent.addChild(closeButton);
        closeButton.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);
        closeButton.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        closeButton.onChildrenAdded();

        return closeButton;
    }

    /**
     * Returns the Positioner itself, added straight to parent with no container of its own.
     */
    public Container2 buildHiddenBox(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.WEST);
        positioner.setInitValue(true);
        parent.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        return positioner;
    }

}
