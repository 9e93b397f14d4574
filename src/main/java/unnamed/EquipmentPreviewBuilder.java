package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the equipment preview window as a tree of elements. Most elements follow one order: reset
 * or checkOut, setElementMap, configure, addChild to the parent, onAdded, then release once all of
 * their own children are attached.
 */
public class EquipmentPreviewBuilder implements WindowBuilder
{
    /**
     * Only pushed in the code shown, so every peek() in a build reads the map pushed at the start
     * of that build.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    private ElementRegistry2 context;

    /**
     * Returns the root window; ids registered along the way are looked up by the scripts attached
     * to handlers.
     */
    @Override
    public Container2 buildStuffPreview(final ElementRegistry2 registry, ElementMap elementMap) {
        // The registry is kept in a field and the element map pushed here, so the helper builders
        // called on panel8 and window see the same state.
        this.context = registry;
        this.elementMapStack.push(elementMap);
        
        final String windowId = "stuffPreviewWindow";
        Window window = new Window();
        window.reset();
        window.setElementMap(this.elementMapStack.peek());
        // The id is a constant, so this test only skips registration when the pushed map is null;
        // the window is still built and returned.
        if (this.elementMapStack.peek() != null && windowId != null) {
            this.elementMapStack.peek().add(windowId, window);
        }
        window.onAdded();
        
        ContentSizer sizer2 = new ContentSizer();
        sizer2.reset();
        sizer2.setAdaptToContentSize(true);
        window.addChild(sizer2);
        sizer2.onAdded();
        sizer2.release();
        
        Panel2 panel1 = Panel2.checkOut();
        panel1.setElementMap(this.elementMapStack.peek());
        window.addChild(panel1);
        panel1.onAdded();
        
        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(this.elementMapStack.peek());
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel1.addChild(positioner);
        positioner.onAdded();
        positioner.release();

        panel1.release();
        
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(this.elementMapStack.peek());
        panel2.setStyle("windowNew");
        window.addChild(panel2);
        panel2.onAdded();
        
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(this.elementMapStack.peek());
        panel2.addChild(appearance);
        appearance.onAdded();
        
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.reset();
        paddingElement2.setElementMap(this.elementMapStack.peek());
        // Insets are top, left, bottom, right: 10 and 12 vertically (22 total), 5 on each side
        // horizontally (10 total).
        paddingElement2.setInsets(new Insets(10, 5, 12, 5));
        appearance.addChild(paddingElement2);
        paddingElement2.onAdded();
        paddingElement2.release();
        
        appearance.release();
        
        Positioner positioner2 = new Positioner();
        positioner2.reset();
        positioner2.setElementMap(this.elementMapStack.peek());
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel2.addChild(positioner2);
        positioner2.onAdded();
        positioner2.release();

        LinearLayout layout = LinearLayout.checkOut();
        // Vertical layout with children stacked from the top.
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        panel2.addChild(layout);
        layout.onAdded();
        layout.release();

        Panel3 panel3 = new Panel3();
        panel3.reset();
        panel3.setElementMap(this.elementMapStack.peek());
        panel3.setExpandable(false);
        panel2.addChild(panel3);
        panel3.onAdded();
        
        Appearance appearance2 = panel3.getAppearance();
        appearance2.setElementMap(this.elementMapStack.peek());
        panel3.addChild(appearance2);
        appearance2.onAdded();
        
        Padding padding = Padding.checkOut();
        padding.setElementMap(this.elementMapStack.peek());
        padding.setInsets(new Insets(0, 10, 0, 10));
        appearance2.addChild(padding);
        padding.onAdded();
        padding.release();

        appearance2.release();
        
        Panel2 panel4 = Panel2.checkOut();
        panel4.setElementMap(this.elementMapStack.peek());
        panel4.setStyle("titleBar");
        panel3.addChild(panel4);
        panel4.onAdded();
        
        Appearance appearance3 = panel4.getAppearance();
        appearance3.setElementMap(this.elementMapStack.peek());
        panel4.addChild(appearance3);
        appearance3.onAdded();
        
        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.reset();
        paddingElement3.setElementMap(this.elementMapStack.peek());
        paddingElement3.setInsets(new Insets(3, 20, 3, 20));
        appearance3.addChild(paddingElement3);
        paddingElement3.onAdded();
        paddingElement3.release();

        appearance3.release();
        
        Label3 label = new Label3();
        label.reset();
        label.setElementMap(this.elementMapStack.peek());
        label.setStyle("titleName16");
        label.setNonBlocking(true);
        label.setExpandable(false);
        panel4.addChild(label);
        label.onAdded();
        
        // The title text comes from the "name" field of "localPlayer".
        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(this.elementMapStack.peek());
        databinding.setAttribute("text");
        databinding.setName("localPlayer");
        databinding.setField("name");
        label.addChild(databinding);
        databinding.onAdded();
        databinding.release();
        
        Appearance appearance4 = label.getAppearance();
        // The cast assumes a label's appearance is an AlignableAppearance; any other type throws
        // ClassCastException here.
        appearance4.setElementMap(this.elementMapStack.peek());
        ((AlignableAppearance)appearance4).setAlign(CompassAnchor.CENTER);
        label.addChild(appearance4);
        appearance4.onAdded();
        
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(this.elementMapStack.peek());
        colorElement.setName("text");
        colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance4.addChild(colorElement);
        colorElement.onAdded();
        colorElement.release();

        appearance4.release();
        label.release();
        panel4.release();
        panel3.release();
        
        Panel2 panel5 = Panel2.checkOut();
        panel5.setElementMap(this.elementMapStack.peek());
        panel2.addChild(panel5);
        panel5.onAdded();
        
        Appearance appearance5 = panel5.getAppearance();
        appearance5.setElementMap(this.elementMapStack.peek());
        panel5.addChild(appearance5);
        appearance5.onAdded();
        
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(this.elementMapStack.peek());
        padding2.setInsets(new Insets(0, 12, 0, 12));
        appearance5.addChild(padding2);
        padding2.onAdded();
        padding2.release();

        appearance5.release();
        
        final String contentContainerId = "windowContentContainer";
        Panel2 panel6 = Panel2.checkOut();
        panel6.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && contentContainerId != null) {
            this.elementMapStack.peek().add(contentContainerId, panel6);
        }
        // The content container registers as "windowContentContainer" with a preferred size of
        // 0x0.
        panel6.setPrefSize(new ExtendedDimension(0, 0));
        panel5.addChild(panel6);
        panel6.onAdded();
        
        Panel2 panel7 = Panel2.checkOut();
        panel7.setElementMap(this.elementMapStack.peek());
        panel7.setExpandable(false);
        panel6.addChild(panel7);
        panel7.onAdded();
        
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setHorizontal(false);
        layout2.setAlign(CompassAnchor.NORTH);
        panel7.addChild(layout2);
        layout2.onAdded();
        layout2.release();

        Panel2 panel8 = Panel2.checkOut();
        panel8.setElementMap(this.elementMapStack.peek());
        // Slots inside this panel are placed by absolute coordinates. The head slot at x=146,
        // y=163 with size 49x49 ends at 195 and 212, inside the 245x215 box.
        panel8.setPrefSize(new ExtendedDimension(245, 215));
        panel8.setExpandable(false);
        panel7.addChild(panel8);
        panel8.onAdded();
        
        Aligner aligner = new Aligner();
        aligner.reset();
        aligner.setElementMap(this.elementMapStack.peek());
        aligner.setAlign(CompassAnchor.WEST);
        panel8.addChild(aligner);
        aligner.onAdded();
        aligner.release();

        ContentSizer sizer3 = new ContentSizer();
        sizer3.reset();
        panel8.addChild(sizer3);
        sizer3.onAdded();
        sizer3.release();

        final String playerId = "player";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.reset();
        namedSlot.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && playerId != null) {
            this.elementMapStack.peek().add(playerId, namedSlot);
        }
        panel8.addChild(namedSlot);
        namedSlot.onAdded();
        
        // The named slot "player" takes its value from "localPlayer" as a whole, with no field
        // set.
        DataBinding databinding2 = DataBinding.checkOut();
        databinding2.setElementMap(this.elementMapStack.peek());
        databinding2.setAttribute("value");
        databinding2.setName("localPlayer");
        namedSlot.addChild(databinding2);
        databinding2.onAdded();
        databinding2.release();

        namedSlot.release();
        
        // Head equipment slot
        final String headSlotId = "EquipRC0";
        HandSlotElement handSlot1 = new HandSlotElement();
        handSlot1.reset();
        handSlot1.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && headSlotId != null) {
            this.elementMapStack.peek().add(headSlotId, handSlot1);
        }
        panel8.addChild(handSlot1);
        handSlot1.onAdded();
        
        Positioner slotPositioner = new Positioner();
        slotPositioner.reset();
        slotPositioner.setElementMap(this.elementMapStack.peek());
        slotPositioner.setX(146);
        slotPositioner.setY(163);
        slotPositioner.setSize(new ExtendedDimension(49, 49));
        handSlot1.addChild(slotPositioner);
        slotPositioner.onAdded();
        slotPositioner.release();
        
        // Fills the head slot's content from the "headEquipment" field of "stuffPreview".
        DataBinding databinding3 = DataBinding.checkOut();
        databinding3.setElementMap(this.elementMapStack.peek());
        databinding3.setAttribute("content");
        databinding3.setName("stuffPreview");
        databinding3.setField("headEquipment");
        handSlot1.addChild(databinding3);
        databinding3.onAdded();
        databinding3.release();
        
        // First of two item lists on the head slot: this one carries the drop-out, double-click
        // and click scripts and is fed by the "headEquipment" binding above.
        ItemList3 itemList1 = new ItemList3();
        itemList1.reset();
        itemList1.setElementMap(this.elementMapStack.peek());
        
        DropOutTransition dropOutTransition = new DropOutTransition();
        dropOutTransition.setScript("wakfu.stuffPreview:itemDropOut(0)");
        itemList1.setOnDropOut(dropOutTransition);

        DoubleClickItemAction doubleClickItemAction = new DoubleClickItemAction();
        doubleClickItemAction.setScript("wakfu.stuffPreview:unequip(0)");
        itemList1.setOnItemDoubleClick(doubleClickItemAction);

        ItemClickAction itemClickAction = new ItemClickAction();
        // The window id is passed to the script by name, so it must stay equal to the
        // "stuffPreviewWindow" id registered on the window.
        itemClickAction.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList1.setOnItemClick(itemClickAction);
        handSlot1.addChild(itemList1);
        itemList1.onAdded();
        
        Condition3 condition = new Condition3();
        condition.reset();
        condition.setElementMap(this.elementMapStack.peek());
        itemList1.addChild(condition);
        condition.onAdded();
        
        Wrapper wrapper = new Wrapper();
        wrapper.reset();
        wrapper.setElementMap(this.elementMapStack.peek());
        condition.addChild(wrapper);
        wrapper.onAdded();
        
        Placeholder placeholder = new Placeholder();
        placeholder.reset();
        placeholder.setElementMap(this.elementMapStack.peek());
        wrapper.addChild(placeholder);
        placeholder.onAdded();
        placeholder.release();

        wrapper.release();
        condition.release();
        
        Panel2 panel9 = Panel2.checkOut();
        panel9.setElementMap(this.elementMapStack.peek());
        itemList1.addChild(panel9);
        panel9.onAdded();
        
        ContentSizer sizer4 = new ContentSizer();
        sizer4.reset();
        sizer4.setAdaptToContentSize(true);
        panel9.addChild(sizer4);
        sizer4.onAdded();
        sizer4.release();

        // The filled-slot panel takes the id "Equip0", the same id the empty-slot panel registers
        // later under itemList2. What the map keeps for a repeated id depends on ElementMap.add.
        final String equipId = "Equip0";
        Panel2 panel10 = Panel2.checkOut();
        panel10.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && equipId != null) {
            this.elementMapStack.peek().add(equipId, panel10);
        }
        panel10.setNonBlocking(false);
        
        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        // Mouse-exit restores the background for slot 0 and closes the popup; mouse-enter below
        // changes it and opens the head description popup.
        mouseExitHandler.setScript("wakfu.stuffPreview:changeItemBackground(0,stuffPreviewWindow);closePopup");
        panel10.setOnMouseExit(mouseExitHandler);
        
        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        mouseEnterHandler.setScript("wakfu.stuffPreview:changeItemBackground(0,stuffPreviewWindow);popup(descEquipmentHeadPopup)");
        panel10.setOnMouseEnter(mouseEnterHandler);
        
        panel9.addChild(panel10);
        panel10.onAdded();
        
        // This id must match the name passed to popup(...) in the mouse-enter script above and in
        // the empty slot's popup-display script. The empty slot registers a second popup under the
        // same id.
        final String popupId = "descEquipmentHeadPopup";
        Popup popupDescEquipmentHeadPopup2 = new Popup();
        popupDescEquipmentHeadPopup2.reset();
        popupDescEquipmentHeadPopup2.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && popupId != null) {
            this.elementMapStack.peek().add(popupId, popupDescEquipmentHeadPopup2);
        }
        // The popup is aligned to the north of its owner with its hot spot on the south side.
        popupDescEquipmentHeadPopup2.setAlign(CompassAnchor.NORTH);
        popupDescEquipmentHeadPopup2.setHotSpotPosition(CompassAnchor.SOUTH);
        panel10.addChild(popupDescEquipmentHeadPopup2);
        popupDescEquipmentHeadPopup2.onAdded();
        
        Panel2 panel11 = Panel2.checkOut();
        panel11.setElementMap(this.elementMapStack.peek());
        // The popup panel's preferred size is 10 wide and 0 high.
        panel11.setPrefSize(new ExtendedDimension(10, 0));
        panel11.setStyle("popup");
        popupDescEquipmentHeadPopup2.addChild(panel11);
        panel11.onAdded();
        
        Placement2 placement2 = Placement2.checkOut();
        placement2.setElementMap(this.elementMapStack.peek());
        placement2.setData(Direction2.CENTER);
        panel11.addChild(placement2);
        placement2.onAdded();
        placement2.release();

        Label3 label2 = new Label3();
        label2.reset();
        label2.setElementMap(this.elementMapStack.peek());
        label2.setStyle("PopupInformation");
        panel11.addChild(label2);
        label2.onAdded();
        
        Appearance appearance6 = label2.getAppearance();
        appearance6.setElementMap(this.elementMapStack.peek());
        ((AlignableAppearance)appearance6).setAlignment(CompassAnchor.WEST);
        label2.addChild(appearance6);
        appearance6.onAdded();
        appearance6.release();
        
        // Unlike the DataBinding calls, no name is set here, only the attribute and field.
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.reset();
        fieldBinding.setElementMap(this.elementMapStack.peek());
        fieldBinding.setAttribute("text");
        fieldBinding.setField("name");
        label2.addChild(fieldBinding);
        fieldBinding.onAdded();
        fieldBinding.release();

        label2.release();
        panel11.release();
        popupDescEquipmentHeadPopup2.release();
        
        Positioner positioner3 = new Positioner();
        positioner3.reset();
        positioner3.setElementMap(this.elementMapStack.peek());
        positioner3.setAlign(Anchor.CENTER);
        panel10.addChild(positioner3);
        positioner3.onAdded();
        positioner3.release();

        Appearance appearance7 = panel10.getAppearance();
        appearance7.setElementMap(this.elementMapStack.peek());
        panel10.addChild(appearance7);
        appearance7.onAdded();
        
        PaddingElement paddingElement4 = new PaddingElement();
        paddingElement4.reset();
        paddingElement4.setElementMap(this.elementMapStack.peek());
        // java.awt.Insets takes top, left, bottom, right; all four are 2 here.
        paddingElement4.setInsets(new Insets(2, 2, 2, 2));
        appearance7.addChild(paddingElement4);
        paddingElement4.onAdded();
        paddingElement4.release();

        appearance7.release();
        
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.reset();
        fieldBinding2.setElementMap(this.elementMapStack.peek());
        // The panel's style is switched by the item's "backgroundStyle" field.
        fieldBinding2.setAttribute("style");
        fieldBinding2.setField("backgroundStyle");
        panel10.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.release();

        DropTarget dropTarget = new DropTarget();
        dropTarget.reset();
        dropTarget.setElementMap(this.elementMapStack.peek());
        
        DropAction dropAction = new DropAction();
        dropAction.setScript("wakfu.stuffPreview:equipmentDropItem(0)");
        dropTarget.setOnDrop(dropAction);
        
        DragHandler dragHandler = new DragHandler();
        dragHandler.setScript("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragHandler);
        panel10.addChild(dropTarget);
        dropTarget.onAdded();
        
        Icon icon = new Icon();
        icon.reset();
        icon.setElementMap(this.elementMapStack.peek());
        icon.setNonBlocking(true);
        // The slot is 49x49 with 2px padding on every side, leaving 49 - 2*2 = 45 px, so a 42x42
        // icon fits without clipping.
        icon.setDisplaySize(new ExtendedDimension(42, 42));
        dropTarget.addChild(icon);
        icon.onAdded();
        
        Sprite icon2 = Sprite.checkOut();
        icon2.setElementMap(this.elementMapStack.peek());
        icon.addChild(icon2);
        icon2.onAdded();
        
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.reset();
        fieldBinding3.setElementMap(this.elementMapStack.peek());
        fieldBinding3.setAttribute("texture");
        fieldBinding3.setField("iconUrl");
        icon2.addChild(fieldBinding3);
        fieldBinding3.onAdded();
        fieldBinding3.release();

        icon2.release();
        icon.release();
        dropTarget.release();
        panel10.release();
        
        // Non-blocking overlay whose visibility follows the item's "isPerfect" field. It is sized
        // 49x49 and centred like the slot.
        Panel2 panel12 = Panel2.checkOut();
        panel12.setElementMap(this.elementMapStack.peek());
        panel12.setNonBlocking(true);
        panel12.setStyle("ItemBackgroundPerfectVariant");
        panel9.addChild(panel12);
        panel12.onAdded();
        
        Positioner positioner4 = new Positioner();
        positioner4.reset();
        positioner4.setElementMap(this.elementMapStack.peek());
        positioner4.setAlign(Anchor.CENTER);
        positioner4.setSize(new ExtendedDimension(49, 49));
        panel12.addChild(positioner4);
        positioner4.onAdded();
        positioner4.release();

        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.reset();
        fieldBinding4.setElementMap(this.elementMapStack.peek());
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("isPerfect");
        panel12.addChild(fieldBinding4);
        fieldBinding4.onAdded();
        fieldBinding4.release();

        panel12.release();
        panel9.release();
        itemList1.release();
        
        // Empty head slot
        ItemList3 itemList2 = new ItemList3();
        itemList2.reset();
        itemList2.setElementMap(this.elementMapStack.peek());
        handSlot1.addChild(itemList2);
        itemList2.onAdded();
        
        final String emptyEquipId = "Equip0";
        Panel2 panel13 = Panel2.checkOut();
        panel13.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && emptyEquipId != null) {
            this.elementMapStack.peek().add(emptyEquipId, panel13);
        }
        panel13.setNonBlocking(false);
        panel13.setStyle("equipHeadBackground");
        
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(descEquipmentHeadPopup)");
        panel13.setOnPopupDisplay(popupDisplayAction);
        
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        panel13.setOnPopupHide(popupHideAction);
        
        itemList2.addChild(panel13);
        panel13.onAdded();
        
        final String emptyPopupId = "descEquipmentHeadPopup";
        Popup popupDescEquipmentHeadPopup3 = new Popup();
        popupDescEquipmentHeadPopup3.reset();
        popupDescEquipmentHeadPopup3.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && emptyPopupId != null) {
            this.elementMapStack.peek().add(emptyPopupId, popupDescEquipmentHeadPopup3);
        }
        popupDescEquipmentHeadPopup3.setAlign(CompassAnchor.NORTH);
        popupDescEquipmentHeadPopup3.setHotSpotPosition(CompassAnchor.SOUTH);
        panel13.addChild(popupDescEquipmentHeadPopup3);
        popupDescEquipmentHeadPopup3.onAdded();
        
        Panel2 panel14 = Panel2.checkOut();
        panel14.setElementMap(this.elementMapStack.peek());
        panel14.setPrefSize(new ExtendedDimension(10, 0));
        panel14.setStyle("popup");
        popupDescEquipmentHeadPopup3.addChild(panel14);
        panel14.onAdded();
        
        Placement2 placement3 = Placement2.checkOut();
        placement3.setElementMap(this.elementMapStack.peek());
        placement3.setData(Direction2.CENTER);
        panel14.addChild(placement3);
        placement3.onAdded();
        placement3.release();

        Label3 label3 = new Label3();
        label3.reset();
        label3.setElementMap(this.elementMapStack.peek());
        label3.setStyle("PopupInformation");
        // The literal is exactly the token, so the replace yields the translation of
        // "desc.equipment.head" as the whole label text.
        label3.setText("%desc.equipment.head%".replace("%desc.equipment.head%", Translator.getInstance().translate("desc.equipment.head")));
        panel14.addChild(label3);
        label3.onAdded();
        
        Appearance appearance8 = label3.getAppearance();
        appearance8.setElementMap(this.elementMapStack.peek());
        ((AlignableAppearance)appearance8).setAlignment(CompassAnchor.WEST);
        label3.addChild(appearance8);
        appearance8.onAdded();
        appearance8.release();

        label3.release();
        panel14.release();
        popupDescEquipmentHeadPopup3.release();
        
        DropTarget dropTarget2 = new DropTarget();
        dropTarget2.reset();
        dropTarget2.setElementMap(this.elementMapStack.peek());
        
        DropAction dropAction2 = new DropAction();
        dropAction2.setScript("wakfu.stuffPreview:equipmentDropItem(0)");
        dropTarget2.setOnDrop(dropAction2);
        panel13.addChild(dropTarget2);
        dropTarget2.onAdded();
        dropTarget2.release();
        
        panel13.release();
        itemList2.release();
        handSlot1.release();
        
        // Overlay placed at the same x=146, y=163, 49x49 as the head slot so it covers it exactly;
        // it starts hidden.
        final String disabledId = "equipDisabled0";
        Panel2 panel15 = Panel2.checkOut();
        panel15.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && disabledId != null) {
            this.elementMapStack.peek().add(disabledId, panel15);
        }
        panel15.setStyle("itemDisabled");
        // Hidden until something changes visibility through the "equipDisabled0" id.
        panel15.setVisible(false);
        panel8.addChild(panel15);
        panel15.onAdded();
        
        Positioner positioner5 = new Positioner();
        positioner5.reset();
        positioner5.setElementMap(this.elementMapStack.peek());
        positioner5.setX(146);
        positioner5.setY(163);
        positioner5.setSize(new ExtendedDimension(49, 49));
        panel15.addChild(positioner5);
        positioner5.onAdded();
        positioner5.release();

        panel15.release();
        
        // Each remaining slot is built as a preview followed by its disabled overlay, all inside
        // panel8. These calls must stay before panel8.release().
        this.buildShoulderPreview(panel8);
        this.buildShoulderDisabled(panel8);
        this.buildLeftHandPreview(panel8);
        this.buildLeftHandDisabled(panel8);
        this.createRightHandPreview(panel8);
        this.createRightHandDisabled(panel8);
        this.createFirstWeaponPreview(panel8);
        this.createFirstWeaponDisabled(panel8);
        this.buildBeltPreview(panel8);
        this.buildBeltDisabled(panel8);
        this.buildChestPreview(panel8);
        this.buildChestDisabled(panel8);
        this.createLegsStuffPreview(panel8);
        this.createLegsDisabledItem(panel8);
        this.createPetStuffPreview(panel8);
        this.createPetDisabledItem(panel8);
        this.buildMountEquipmentPreview(panel8);
        this.buildMountDisabledItem(panel8);
        this.buildAccessoryPreview(panel8);
        this.buildAccessoryDisabledItem(panel8);
        this.addCostumeEquipmentPreview(panel8);
        this.addDisabledItemOverlay(panel8);
        this.addSecondWeaponPreview(panel8);
        this.buildSecondWeaponPanel(panel8);
        this.buildEquipDisabled16Overlay(panel8);
        this.buildNeckEquipmentPanel(panel8);
        this.buildEquipDisabled4Overlay(panel8);
        this.buildSlotPreview(panel8);
        this.buildDisabledItemOverlay(panel8);
        this.buildJumpDisplay(panel8);
        this.buildLocalPlayerDisplay(panel8);
        this.buildDirectionArea(panel8);
        // Containers are released innermost first, only after every child and helper-built slot
        // has been attached.
        panel8.release();
        panel7.release();
        panel6.release();
        panel5.release();
        panel2.release();
        
        // These window-level parts are added after panel2, so they follow sizer2, panel1 and
        // panel2 in the window's child order.
        this.buildPlaceholder(window);
        this.buildCloseButton(window);
        this.buildHiddenBox(window);
        window.release();
        return window;
    }
}
