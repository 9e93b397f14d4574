/*
 * Builds the equipment preview window as a tree of interface elements, entirely in code. build
 * pushes the caller's element map onto elementMapStack, creates the window frame and an inner 245
 * by 215 slot panel, and passes that panel to a chain of slot helpers, each of which reads the map
 * back with peek. Each equipment slot gets a container on a 49 by 49 cell holding two list
 * renderers, one for an equipped item and one for the empty background, plus a hidden overlay on
 * the same cell. Elements are registered under string ids that the attached scripts name, so ids
 * and script strings must change together.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder through build; every other public method is a helper that build calls
 * in a fixed order, and each helper depends on a map already pushed onto elementMapStack. The
 * helpers share one order of steps per element: create or check out, reset, set the element map,
 * register the id, set attributes and scripts, add to the parent, signal the attachment, build the
 * children, then signal completion. The names of the reset, attach and completion calls differ
 * from helper to helper (reset/onAdded/release, init/attach/recycle,
 * initialize/onAttached/onChildrenAdded, onCheckOut/onAttributesInitialized), but the sequence is
 * the same.
 */
public class EquipmentPreviewBuilder implements WindowBuilder
{
    /**
     * Stack of element maps. build pushes one and every helper reads the top with peek, so a
     * helper called before any build call meets an empty Stack and peek throws
     * EmptyStackException. No shown code pops the stack, so after several build calls the most
     * recently pushed map is the one every helper uses, and older maps stay underneath.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    /**
     * Registry passed to the most recent build call. The shown code only assigns it; all element
     * maps used while building come from elementMapStack, not from this field.
     */
    private ElementMapRegistry context;

    /**
     * Builds the whole window and returns it. The registry is stored and the map pushed before
     * anything else, because the window and every element below take their map from the top of the
     * stack. The method then builds the frame, the title bar and the content panels itself, builds
     * the head slot inline, and hands the slot panel to helpers for the other fourteen slots, the
     * character view and the click area, ignoring their return values. The window extras are added
     * last, after the frame panel has been released.
     */
    @Override
    public UiElement build(final ElementMapRegistry registry, ElementMap elementMap) {
        // Only stored; nothing later in build reads context, and the helpers do not read it
        // either.
        this.context = registry;
        // Must run before the window is created: the window calls setElementMap with peek on the
        // next lines, and every helper called at the end of build peeks the same entry, so pushing
        // later would leave them with an empty stack or an older map.
        this.elementMapStack.push(elementMap);
        
        // Id of the window. Scripts attached further down pass this same literal as an argument,
        // for example openItemDetailWindow(stuffPreviewWindow),
        // changeItemBackground(0,stuffPreviewWindow) and
        // popup(characterDetailPopup,stuffPreviewWindow), so renaming it here means renaming it
        // inside every one of those script strings.
        final String windowId = "stuffPreviewWindow";
        Window window = new Window();
        // Elements made with new are reset before any attribute is set, so each starts from its
        // defaults; elements obtained from a static checkOut method, such as ContainerWidget,
        // LinearLayout and DataBinding, skip this call in build and go straight to setElementMap.
        window.reset();
        window.setElementMap(this.elementMapStack.peek());
        // The id is a non-null literal, so only the map check can fail. With a null map the window
        // is still built, attached to its children and returned, but it is not registered under
        // its id, and the same holds for every other id registered in this class.
        if (this.elementMapStack.peek() != null && windowId != null) {
            this.elementMapStack.peek().add(windowId, window);
        }
        // The window is the root of the tree, so no addChild precedes this call; everything below
        // is attached either directly to the window or through panel1 and panel2.
        window.onAdded();
        
        // Sizer set to adapt to content, added straight to the window as its first child. Leaf
        // elements like this one are released right after onAdded, while containers such as panel1
        // and panel2 stay open until all their children have been added and signalled.
        ContentSizer sizer2 = new ContentSizer();
        sizer2.reset();
        sizer2.setAdaptToContentSize(true);
        window.addChild(sizer2);
        sizer2.onAdded();
        sizer2.release();
        
        // Containers come from the static checkOut factory rather than a constructor and are not
        // reset in build; the element map is still set explicitly on each before it is added.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(this.elementMapStack.peek());
        window.addChild(panel1);
        panel1.onAdded();
        
        // Fixed size of 100 by 100, given as float values, for panel1's positioner; panel1 gets no
        // other child and is released right after this positioner.
        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(this.elementMapStack.peek());
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel1.addChild(positioner);
        positioner.onAdded();
        positioner.release();

        // A container is released only after its last child, so panel1 is closed here, while
        // panel2 below stays open until almost the end of build because panel5 and the whole slot
        // tree still hang off it.
        panel1.release();
        
        // Outer frame panel with style windowNew. It holds a padded appearance, its own 100 by 100
        // positioner, a layout, the title block panel3 and the content block panel5, and is
        // released only after every slot helper has run.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(this.elementMapStack.peek());
        panel2.setStyle("windowNew");
        window.addChild(panel2);
        panel2.onAdded();
        
        // The panel's own appearance object is fetched, given the map and added back to the panel
        // as a child, so the padding element created next nests inside it; the same fetch, add and
        // release pattern repeats for every styled element in the class.
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(this.elementMapStack.peek());
        panel2.addChild(appearance);
        appearance.onAdded();
        
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.reset();
        paddingElement2.setElementMap(this.elementMapStack.peek());
        // java.awt.Insets takes top, left, bottom and right in that order, so the frame's
        // appearance is padded 10 above, 12 below and 5 on each side.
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

        // Layout with horizontal set to false and north alignment, added before panel3 and panel5.
        // Because panel3 is added to panel2 before panel5, the title block precedes the content
        // block in panel2's child order.
        LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        panel2.addChild(layout);
        layout.onAdded();
        layout.release();

        // Title block created with new plus reset rather than checkOut. It is not expandable; its
        // appearance pads 0 above and below and 10 on each side, and it holds the title bar panel4
        // as its only container child.
        BlockingContainer panel3 = new BlockingContainer();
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
        
        // Title bar with style titleBar. Its appearance is padded 3 above and below and 20 on each
        // side, following the top, left, bottom, right order of Insets.
        ContainerWidget panel4 = ContainerWidget.checkOut();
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
        
        // Title label with style titleName16, non-blocking and not expandable. No text is set
        // here; the text attribute is filled through the data binding added next.
        BasicLabel label = new BasicLabel();
        label.reset();
        label.setElementMap(this.elementMapStack.peek());
        label.setStyle("titleName16");
        label.setNonBlocking(true);
        label.setExpandable(false);
        panel4.addChild(label);
        label.onAdded();
        
        // Binds the label's text attribute to the name field of the source called localPlayer. The
        // same source name feeds the player slot further down, which binds its value attribute
        // without a field.
        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(this.elementMapStack.peek());
        databinding.setAttribute("text");
        databinding.setName("localPlayer");
        databinding.setField("name");
        label.addChild(databinding);
        databinding.onAdded();
        databinding.release();
        
        // The label's appearance is cast to AlignableAppearance to center the title, then receives
        // a color element; it is released at 158, only after that color element has been attached
        // and released.
        Appearance appearance4 = label.getAppearance();
        appearance4.setElementMap(this.elementMapStack.peek());
        ((AlignableAppearance)appearance4).setAlign(CompassAnchor.CENTER);
        label.addChild(appearance4);
        appearance4.onAdded();
        
        // Color element named text, with all four float components set to 1.0F, attached to the
        // title label's appearance rather than to the label itself.
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(this.elementMapStack.peek());
        colorElement.setName("text");
        colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance4.addChild(colorElement);
        colorElement.onAdded();
        colorElement.release();

        // Releases run from the innermost element outwards, appearance, label, title bar, title
        // block, the reverse of their creation order; panel2 stays open because panel5 still has
        // to be added to it.
        appearance4.release();
        label.release();
        panel4.release();
        panel3.release();
        
        // Content block added to panel2 after the title block. Its appearance pads 0 above and
        // below and 12 on each side, and it holds the content container panel6.
        ContainerWidget panel5 = ContainerWidget.checkOut();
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
        
        // Id for the content container. Like every id in this class it is registered only when the
        // map is present, and like the window id it is a literal, so the null check on the id
        // never fails.
        final String contentContainerId = "windowContentContainer";
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && contentContainerId != null) {
            this.elementMapStack.peek().add(contentContainerId, panel6);
        }
        // Preferred size of 0 by 0 on the content container, which holds panel7 and, through it,
        // the slot panel.
        panel6.setPrefSize(new ExtendedDimension(0, 0));
        panel5.addChild(panel6);
        panel6.onAdded();
        
        // Non-expandable column holding a vertical, north-aligned layout and then the slot panel
        // panel8; the layout is added first, as in panel2.
        ContainerWidget panel7 = ContainerWidget.checkOut();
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

        // Slot panel that every slot helper receives as parent. Its 245 by 215 preferred size
        // matches the slot grid: the rightmost cell, the mount slot, starts at x 196 and is 49
        // wide, and 196 plus 49 is 245; the lowest row starts at y 163, and 163 plus 49 is 212,
        // within the 215 height.
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(this.elementMapStack.peek());
        panel8.setPrefSize(new ExtendedDimension(245, 215));
        panel8.setExpandable(false);
        panel7.addChild(panel8);
        panel8.onAdded();
        
        // West aligner for the slot panel, added before any slot, as is the sizer below, so both
        // come first in panel8's child order.
        Aligner aligner = new Aligner();
        aligner.reset();
        aligner.setElementMap(this.elementMapStack.peek());
        aligner.setAlign(CompassAnchor.WEST);
        panel8.addChild(aligner);
        aligner.onAdded();
        aligner.release();

        // Sizer added without setElementMap and without setAdaptToContentSize, unlike sizer2 at
        // the top of build, which sets adaptation to true.
        ContentSizer sizer3 = new ContentSizer();
        sizer3.reset();
        panel8.addChild(sizer3);
        sizer3.onAdded();
        sizer3.release();

        // Slot registered as player, with its value attribute bound to the localPlayer source and
        // no field. It gets no positioner and no other child.
        final String playerId = "player";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.reset();
        namedSlot.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && playerId != null) {
            this.elementMapStack.peek().add(playerId, namedSlot);
        }
        panel8.addChild(namedSlot);
        namedSlot.onAdded();
        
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
        // Slot container for index 0, the head. Its id EquipRC0, the ids Equip0 and equipDisabled0
        // below, and every numeric script argument in this slot carry the same index; a copy of
        // this block for another slot must change all of them together.
        HandSlotElement handSlot1 = new HandSlotElement();
        handSlot1.reset();
        handSlot1.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && headSlotId != null) {
            this.elementMapStack.peek().add(headSlotId, handSlot1);
        }
        panel8.addChild(handSlot1);
        handSlot1.onAdded();
        
        // Places the head cell at x 146, y 163, 49 by 49. The shoulder cell sits at x 195, which
        // is 146 plus 49, so the two bottom-right cells touch without a gap.
        Positioner slotPositioner = new Positioner();
        slotPositioner.reset();
        slotPositioner.setElementMap(this.elementMapStack.peek());
        slotPositioner.setX(146);
        slotPositioner.setY(163);
        slotPositioner.setSize(new ExtendedDimension(49, 49));
        handSlot1.addChild(slotPositioner);
        slotPositioner.onAdded();
        slotPositioner.release();
        
        // Binds the slot's content attribute to the headEquipment field of the stuffPreview
        // source; every other slot builder repeats this binding and differs only in the field
        // name.
        DataBinding databinding3 = DataBinding.checkOut();
        databinding3.setElementMap(this.elementMapStack.peek());
        databinding3.setAttribute("content");
        databinding3.setName("stuffPreview");
        databinding3.setField("headEquipment");
        handSlot1.addChild(databinding3);
        databinding3.onAdded();
        databinding3.release();
        
        // Renderer for an equipped item. Its three scripts run on drop out, double click and
        // single click: itemDropOut(0), unequip(0) and openItemDetailWindow(stuffPreviewWindow).
        // The click script is the only one of the three that carries the window id instead of the
        // slot index.
        ListItemRenderer itemList1 = new ListItemRenderer();
        itemList1.reset();
        itemList1.setElementMap(this.elementMapStack.peek());
        
        DropOutTransition dropOutTransition = new DropOutTransition();
        dropOutTransition.setScript("wakfu.stuffPreview:itemDropOut(0)");
        itemList1.setOnDropOut(dropOutTransition);

        DoubleClickItemAction doubleClickItemAction = new DoubleClickItemAction();
        doubleClickItemAction.setScript("wakfu.stuffPreview:unequip(0)");
        itemList1.setOnItemDoubleClick(doubleClickItemAction);

        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
        itemList1.setOnItemClick(itemClickAction);
        handSlot1.addChild(itemList1);
        itemList1.onAdded();
        
        // Condition block holding a wrapper with an empty placeholder; no condition is configured
        // here. The neck slot places an AND of an isActive check and a placeholder at the same
        // position in its tree.
        ConditionBlock condition = new ConditionBlock();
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
        
        // Cell container sized to its content. It holds the interactive cell panel10 first and the
        // perfect-item overlay panel12 second, so the overlay follows the cell in child order.
        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(this.elementMapStack.peek());
        itemList1.addChild(panel9);
        panel9.onAdded();
        
        ContentSizer sizer4 = new ContentSizer();
        sizer4.reset();
        sizer4.setAdaptToContentSize(true);
        panel9.addChild(sizer4);
        sizer4.onAdded();
        sizer4.release();

        // Interactive cell registered as Equip0. Non-blocking is set to false here, while the icon
        // inside it and the perfect overlay beside it are set to true.
        final String equipId = "Equip0";
        ContainerWidget panel10 = ContainerWidget.checkOut();
        panel10.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && equipId != null) {
            this.elementMapStack.peek().add(equipId, panel10);
        }
        panel10.setNonBlocking(false);
        
        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        // The exit script runs two commands separated by a semicolon: changeItemBackground with
        // index 0 and the window id, then closePopup. The enter script runs the same background
        // change and then popup with the id registered a few lines below.
        mouseExitHandler.setScript("wakfu.stuffPreview:changeItemBackground(0,stuffPreviewWindow);closePopup");
        panel10.setOnMouseExit(mouseExitHandler);
        
        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        mouseEnterHandler.setScript("wakfu.stuffPreview:changeItemBackground(0,stuffPreviewWindow);popup(descEquipmentHeadPopup)");
        panel10.setOnMouseEnter(mouseEnterHandler);
        
        panel9.addChild(panel10);
        panel10.onAdded();
        
        // Popup id named in the enter script at 341. The empty-slot branch registers a second
        // popup under this same id at 534, and the occupied and empty cells also share Equip0.
        final String popupId = "descEquipmentHeadPopup";
        Popup popupDescEquipmentHeadPopup2 = new Popup();
        popupDescEquipmentHeadPopup2.reset();
        popupDescEquipmentHeadPopup2.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && popupId != null) {
            this.elementMapStack.peek().add(popupId, popupDescEquipmentHeadPopup2);
        }
        // Popup aligned north with its hot spot to the south. The item popups in every slot
        // builder use this pair; the placeholder popup of buildSecondWeaponPanel swaps it.
        popupDescEquipmentHeadPopup2.setAlign(CompassAnchor.NORTH);
        popupDescEquipmentHeadPopup2.setHotSpotPosition(CompassAnchor.SOUTH);
        panel10.addChild(popupDescEquipmentHeadPopup2);
        popupDescEquipmentHeadPopup2.onAdded();
        
        // Popup body with style popup and a preferred size of 10 by 0, placed in the center border
        // region by the placement element added next; it holds one label.
        ContainerWidget panel11 = ContainerWidget.checkOut();
        panel11.setElementMap(this.elementMapStack.peek());
        panel11.setPrefSize(new ExtendedDimension(10, 0));
        panel11.setStyle("popup");
        popupDescEquipmentHeadPopup2.addChild(panel11);
        panel11.onAdded();
        
        BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(this.elementMapStack.peek());
        placement2.setData(BorderRegion.CENTER);
        panel11.addChild(placement2);
        placement2.onAdded();
        placement2.release();

        // Tooltip label with style PopupInformation. Its appearance is aligned west and released
        // right after attachment, and the label's text comes from the name field binding that
        // follows.
        BasicLabel label2 = new BasicLabel();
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
        
        // Unlike the DataBinding objects, a FieldBinding is built with new, reset, and given only
        // an attribute and a field, with no source name; here it drives the label's text attribute
        // from name.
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
        
        // Centered positioner with no size for the interactive cell, added after the popup so the
        // popup is the cell's first child.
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
        
        // Padding of 2 on every side of the cell appearance. For comparison with the 42 by 42 icon
        // inside the cell, 42 plus 2 plus 2 is 46, three short of the 49-wide cell.
        PaddingElement paddingElement4 = new PaddingElement();
        paddingElement4.reset();
        paddingElement4.setElementMap(this.elementMapStack.peek());
        paddingElement4.setInsets(new Insets(2, 2, 2, 2));
        appearance7.addChild(paddingElement4);
        paddingElement4.onAdded();
        paddingElement4.release();

        appearance7.release();
        
        // Binds the cell's style attribute to the backgroundStyle field, so the occupied cell's
        // look follows data, whereas the empty cell at 516 gets a fixed style string.
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.reset();
        fieldBinding2.setElementMap(this.elementMapStack.peek());
        fieldBinding2.setAttribute("style");
        fieldBinding2.setField("backgroundStyle");
        panel10.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.release();

        // Drop target of an occupied cell: a drop runs equipmentDropItem(0) and a drag runs
        // dragItem(), which takes no index. The empty-slot drop target at 574 has only the drop
        // script.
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
        
        // Item icon shown at 42 by 42 and non-blocking; its sprite child is checked out from the
        // pool and takes its texture from the iconUrl field.
        Icon icon = new Icon();
        icon.reset();
        icon.setElementMap(this.elementMapStack.peek());
        icon.setNonBlocking(true);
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
        
        // Overlay with style ItemBackgroundPerfectVariant, centered, sized to the full 49 by 49
        // cell and non-blocking, whose visible attribute is bound to the isPerfect field.
        ContainerWidget panel12 = ContainerWidget.checkOut();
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

        // Overlay, cell container and renderer are released in that order, closing the
        // equipped-item branch before the empty-slot renderer is added to the same slot element.
        panel12.release();
        panel9.release();
        itemList1.release();
        
        // Empty head slot
        ListItemRenderer itemList2 = new ListItemRenderer();
        // Second renderer in the slot, for the empty state. It has no drop-out, double-click or
        // click scripts; the slot element receives both renderers as children, this one after the
        // occupied one.
        itemList2.reset();
        itemList2.setElementMap(this.elementMapStack.peek());
        handSlot1.addChild(itemList2);
        itemList2.onAdded();
        
        // Same id string as the occupied cell at 328, so the empty cell is registered under Equip0
        // as well; its popup below likewise reuses descEquipmentHeadPopup.
        final String emptyEquipId = "Equip0";
        ContainerWidget panel13 = ContainerWidget.checkOut();
        panel13.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && emptyEquipId != null) {
            this.elementMapStack.peek().add(emptyEquipId, panel13);
        }
        panel13.setNonBlocking(false);
        // Fixed background style equipHeadBackground, instead of the backgroundStyle binding the
        // occupied cell uses.
        panel13.setStyle("equipHeadBackground");
        
        // The empty cell uses popup display and hide actions instead of mouse enter and exit
        // scripts: display runs popup(descEquipmentHeadPopup), hide runs closePopup, and no
        // background change script is attached.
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
        
        ContainerWidget panel14 = ContainerWidget.checkOut();
        panel14.setElementMap(this.elementMapStack.peek());
        panel14.setPrefSize(new ExtendedDimension(10, 0));
        panel14.setStyle("popup");
        popupDescEquipmentHeadPopup3.addChild(panel14);
        panel14.onAdded();
        
        BorderPlacement placement3 = BorderPlacement.checkOut();
        placement3.setElementMap(this.elementMapStack.peek());
        placement3.setData(BorderRegion.CENTER);
        panel14.addChild(placement3);
        placement3.onAdded();
        placement3.release();

        BasicLabel label3 = new BasicLabel();
        label3.reset();
        label3.setElementMap(this.elementMapStack.peek());
        label3.setStyle("PopupInformation");
        // The template string equals the placeholder exactly, so replace swaps the whole string
        // for the translation of desc.equipment.head. String.replace throws NullPointerException
        // if that translation is null.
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
        
        // Drop target for the empty cell: equipmentDropItem(0) on drop, no drag handler and no
        // icon child, since there is no item to show.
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
        
        // Hidden overlay equipDisabled0 on the same cell as the head slot, x 146, y 163, 49 by 49,
        // with style itemDisabled. No code in this class makes it visible again after
        // setVisible(false).
        final String disabledId = "equipDisabled0";
        ContainerWidget panel15 = ContainerWidget.checkOut();
        panel15.setElementMap(this.elementMapStack.peek());
        if (this.elementMapStack.peek() != null && disabledId != null) {
            this.elementMapStack.peek().add(disabledId, panel15);
        }
        panel15.setStyle("itemDisabled");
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
        
        // Slot helpers run mostly in pairs, each building a slot on panel8 and then its hidden
        // overlay on the same cell, so each overlay follows its slot in panel8's child order.
        // Index and cell of the first pairs: shoulder 3 at x 195, y 163; left hand 7 at 146, 110;
        // right hand 8 at 195, 110; first weapon 15 at 146, 57; belt 10 at 195, 57; chest 5 at 0,
        // 4.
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
        // Top row and costume: legs 12 at x 49, y 4; pet 22 at 144, 4; mount 24 at 196, 4;
        // accessory 17 at 96, 4; costume 23 at 98, 53, the one cell below the top row away from
        // the two outer columns.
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
        // The second weapon, index 16 at x 0, y 57, takes three calls: the slot itself,
        // buildSecondWeaponPanel, which adds another container on the same cell whose visibility
        // follows secondWeaponEquipment, and the overlay equipDisabled16.
        this.addSecondWeaponPreview(panel8);
        this.buildSecondWeaponPanel(panel8);
        this.buildEquipDisabled16Overlay(panel8);
        // Neck 4 at x 0, y 110 and back 13 at x 0, y 163 complete the left column under the second
        // weapon at y 57; the chest at y 4 tops that column.
        this.buildNeckEquipmentPanel(panel8);
        this.buildEquipDisabled4Overlay(panel8);
        this.buildStuffPreview(panel8);
        this.buildDisabledItemOverlay(panel8);
        // The click script set by buildDirectionArea names deltaJump and localPlayerDisplay, and
        // these two calls are what register those ids in the map.
        this.buildJumpDisplay(panel8);
        this.buildLocalPlayerDisplay(panel8);
        this.buildDirectionArea(panel8);
        // Containers are released from the innermost out: slot panel, its column, the content
        // container, the content block and finally the frame panel2.
        panel8.release();
        panel7.release();
        panel6.release();
        panel5.release();
        panel2.release();
        
        // Window-level extras are added after the frame: an unregistered panel with a 100 by 100
        // positioner, the close button and a west-aligned positioner.
        this.buildPlaceholder(window);
        this.buildCloseButton(window);
        this.buildHiddenBox(window);
        // The window is released last and then returned; with a map present, the returned object
        // is the one registered as stuffPreviewWindow at the start.
        window.release();
        return window;
    }


	
	/**
	 * Builds the shoulder slot, index 3, at x 195, y 163, and returns the slot element. Elements
	 * are reset with init, signalled with attach and finished with recycle, and ids are stored
	 * with register. The tree matches the head slot in build: an occupied-item renderer with
	 * tooltip, drag and drop and perfect overlay, then an empty-slot renderer with its own tooltip
	 * and drop target.
	 */
	public UiElement buildShoulderPreview(UiElement parent)
	{
		// Read once and reused for every element, so the whole slot uses the map build pushed;
		// with an empty stack peek throws EmptyStackException here, before anything is created.
		ElementMap elementMap = elementMapStack.peek();
		
		// Slot id with index 3; Equip3, equipDisabled3 in the paired helper, and every numeric
		// script argument in this method carry the same number.
		String id	= "EquipRC3";
		
		// Construction de l'element.
		HandSlotElement grouped = new HandSlotElement();

		// Ajout de l'element a la map.
		grouped.init();
		grouped.setElementMap(elementMap);
		if (elementMap != null && id != null)
		{
			// register is the storing call in this builder, where build and several other helpers
			// use add with the same id-then-element arguments.
			elementMap.register(id, grouped);
		}

		// Ajout de l'element au parent.
		parent.addChild(grouped);
		grouped.attach();
		
		// Contenu de l'element.
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		// x 195 is 146 plus 49, one cell right of the head slot on the same row, y 163.
		positioner.setX(195);
		positioner.setY(163);
		positioner.setSize(new ExtendedDimension(49, 49));
		grouped.addChild(positioner);
		positioner.attach();
		positioner.recycle();

		DataBinding databinding = DataBinding.checkOut();
		databinding.setElementMap(elementMap);
		databinding.setAttribute("content");
		databinding.setName("stuffPreview");
		// Content comes from the shoulderEquipment field of the stuffPreview source.
		databinding.setField("shoulderEquipment");
		grouped.addChild(databinding);
		databinding.attach();
		databinding.recycle();

		ListItemRenderer list = new ListItemRenderer();
		list.init();
		list.setElementMap(elementMap);

		// Scripts of the occupied renderer: itemDropOut(3) on drop out, unequip(3) on double
		// click, and the index-free openItemDetailWindow(stuffPreviewWindow) on click.
		DropOutTransition transition = new DropOutTransition();
		transition.setScript("wakfu.stuffPreview:itemDropOut(3)");
		list.setOnDropOut(transition);

		DoubleClickItemAction doubleclick = new DoubleClickItemAction();
		doubleclick.setScript("wakfu.stuffPreview:unequip(3)");
		list.setOnItemDoubleClick(doubleclick);

		ItemClickAction click = new ItemClickAction();
		click.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
		list.setOnItemClick(click);

		grouped.addChild(list);
		list.attach();

		// Condition, wrapper and placeholder are each recycled right after the innermost one
		// attaches, in the order placeholder, wrapper, condition.
		ConditionBlock condition = new ConditionBlock();
		condition.init();
		condition.setElementMap(elementMap);
		list.addChild(condition);
		condition.attach();

		Wrapper wrapper = new Wrapper();
		wrapper.init();
		wrapper.setElementMap(elementMap);
		condition.addChild(wrapper);
		wrapper.attach();

		Placeholder placeholder = new Placeholder();
		placeholder.init();
		placeholder.setElementMap(elementMap);
		wrapper.addChild(placeholder);
		placeholder.attach();
		placeholder.recycle();
		wrapper.recycle();
		condition.recycle();

		// Cell container sized to its content; it holds the interactive cell first and, after it,
		// the perfect overlay group2.
		ContainerWidget group = ContainerWidget.checkOut();
		group.setElementMap(elementMap);
		list.addChild(group);
		group.attach();
		
		ContentSizer content = new ContentSizer();
		content.init();
		content.setAdaptToContentSize(true);
		group.addChild(content);
		content.attach();
		content.recycle();

		// Id for the interactive cell; the empty-slot cell at 983 registers under the same string.
		String id1 = "Equip3";

		// Construction de l'element.
		ContainerWidget container = ContainerWidget.checkOut();
		container.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id1 != null)
		{
			elementMap.register(id1, container);
		}


		container.setNonBlocking(false);

		// Exit runs changeItemBackground(3,stuffPreviewWindow) and closes the popup; enter runs
		// the same change and opens descEquipmentShoulderPopup, the id registered inside the block
		// just below.
		MouseExitHandler mouseout = new MouseExitHandler();
		mouseout.setScript("wakfu.stuffPreview:changeItemBackground(3,stuffPreviewWindow);closePopup");
		container.setOnMouseExit(mouseout);

		MouseEnterHandler mouserover = new MouseEnterHandler();
		mouserover.setScript("wakfu.stuffPreview:changeItemBackground(3,stuffPreviewWindow);popup(descEquipmentShoulderPopup)");
		container.setOnMouseEnter(mouserover);

		// Ajout de l'element au parent.
		group.addChild(container);
		container.attach();

		// Contenu de l'element.
		{
			// The braces limit the popup's locals to this block; the empty-slot branch later
			// builds a similar block with its own local names.
			String id2 = "descEquipmentShoulderPopup";

			// Construction de l'element.
			Popup popup = new Popup();

			// Ajout de l'element a la map.
			popup.init();
			popup.setElementMap(elementMap);
			if (elementMap != null && id2 != null)
			{
				elementMap.register(id2, popup);
			}

			popup.setAlign(CompassAnchor.NORTH);
			popup.setHotSpotPosition(CompassAnchor.SOUTH);

			// Ajout de l'element au parent.
			container.addChild(popup);
			popup.attach();

			// Contenu de l'element.
			ContainerWidget group1 = ContainerWidget.checkOut();
			group1.setElementMap(elementMap);

			group1.setPrefSize(new ExtendedDimension(10, 0));
			group1.setStyle("popup");

			// Ajout de l'element au parent.
			popup.addChild(group1);
			group1.attach();

			// Contenu de l'element.
			BorderPlacement placement = BorderPlacement.checkOut();
			placement.setElementMap(elementMap);

			// Local holding the center region before it is passed to setData; most other helpers
			// pass BorderRegion.CENTER directly.
			BorderRegion direction = BorderRegion.CENTER;
			placement.setData(direction);

			// Ajout de l'element au parent.
			group1.addChild(placement);
			placement.attach();
			placement.recycle();

			// Label text is left unset here; the name field binding added after the appearance
			// supplies it.
			BasicLabel label = new BasicLabel();
			label.init();
			label.setElementMap(elementMap);

			label.setStyle("PopupInformation");

			// Ajout de l'element au parent.
			group1.addChild(label);
			label.attach();

			// Contenu de l'element.
			Appearance appearance = label.getAppearance();
			appearance.setElementMap(elementMap);

			((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);

			// Ajout de l'element au parent.
			label.addChild(appearance);
			appearance.attach();
			appearance.recycle();

			FieldBinding fieldbinding = new FieldBinding();
			fieldbinding.init();
			fieldbinding.setElementMap(elementMap);
			fieldbinding.setAttribute("text");
			fieldbinding.setField("name");
			label.addChild(fieldbinding);
			fieldbinding.attach();
			fieldbinding.recycle();

			label.recycle();

			group1.recycle();

			popup.recycle();
		}


		// Centered positioner with no size, added after the popup block, so the popup stays the
		// cell's first child.
		Positioner positioner1 = new Positioner();
		positioner1.init();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.CENTER);
		container.addChild(positioner1);
		positioner1.attach();
		positioner1.recycle();

		// Cell appearance padded by 2 on every side and recycled before the style binding to
		// backgroundStyle is added.
		Appearance appearance1 = container.getAppearance();
		appearance1.setElementMap(elementMap);
		container.addChild(appearance1);
		appearance1.attach();

		PaddingElement padding = new PaddingElement();
		padding.init();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(2, 2, 2, 2));
		appearance1.addChild(padding);
		padding.attach();
		padding.recycle();

		appearance1.recycle();

		FieldBinding fieldbinding1 = new FieldBinding();
		fieldbinding1.init();
		fieldbinding1.setElementMap(elementMap);
		fieldbinding1.setAttribute("style");
		fieldbinding1.setField("backgroundStyle");
		container.addChild(fieldbinding1);
		fieldbinding1.attach();
		fieldbinding1.recycle();

		// Drop target with equipmentDropItem(3) on drop and dragItem() on drag; the icon inside is
		// 42 by 42 and non-blocking, and its sprite takes the iconUrl texture.
		DropTarget dropTarget = new DropTarget();
		dropTarget.init();
		dropTarget.setElementMap(elementMap);

		DropAction drop = new DropAction();
		drop.setScript("wakfu.stuffPreview:equipmentDropItem(3)");
		dropTarget.setOnDrop(drop);

		DragHandler drag = new DragHandler();
		drag.setScript("wakfu.stuffPreview:dragItem()");
		dropTarget.setOnDrag(drag);

		container.addChild(dropTarget);
		dropTarget.attach();

		Icon icon = new Icon();
		icon.init();
		icon.setElementMap(elementMap);
		icon.setNonBlocking(true);
		icon.setDisplaySize(new ExtendedDimension(42, 42));
		dropTarget.addChild(icon);
		icon.attach();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.attach();

		FieldBinding fieldbinding2 = new FieldBinding();
		fieldbinding2.init();
		fieldbinding2.setElementMap(elementMap);
		fieldbinding2.setAttribute("texture");
		fieldbinding2.setField("iconUrl");
		sprite.addChild(fieldbinding2);
		fieldbinding2.attach();
		fieldbinding2.recycle();

		sprite.recycle();

		icon.recycle();

		dropTarget.recycle();

		container.recycle();

		// Construction de l'element.
		ContainerWidget group2 = ContainerWidget.checkOut();
		group2.setElementMap(elementMap);

		group2.setNonBlocking(true);

		group2.setStyle("ItemBackgroundPerfectVariant");

		// Ajout de l'element au parent.
		group.addChild(group2);
		group2.attach();

		// Contenu de l'element.
		Positioner positioner2 = new Positioner();
		positioner2.init();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(49, 49));
		group2.addChild(positioner2);
		positioner2.attach();
		positioner2.recycle();

		FieldBinding fieldbinding3 = new FieldBinding();
		fieldbinding3.init();
		fieldbinding3.setElementMap(elementMap);
		fieldbinding3.setAttribute("visible");
		fieldbinding3.setField("isPerfect");
		group2.addChild(fieldbinding3);
		fieldbinding3.attach();
		fieldbinding3.recycle();

		group2.recycle();

		group.recycle();

		list.recycle();

		// Empty-slot renderer; it carries no item scripts, only the background cell with popup
		// actions and a drop target.
		ListItemRenderer list1 = new ListItemRenderer();
		list1.init();
		list1.setElementMap(elementMap);

		grouped.addChild(list1);
		list1.attach();

		String id3 = "Equip3";

		// Construction de l'element.
		ContainerWidget group3 = ContainerWidget.checkOut();
		group3.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id3 != null)
		{
			elementMap.register(id3, group3);
		}


		// Same non-blocking setting as the occupied cell, followed by the fixed style
		// equipShouldersBackground; the left-hand builder sets these two in the other order, and
		// both run before the cell is added.
		group3.setNonBlocking(false);


		group3.setStyle("equipShouldersBackground");

		// Popup display opens descEquipmentShoulderPopup, the id that the block below registers
		// again for this branch; popup hide runs closePopup.
		PopupDisplayAction popupdisplay = new PopupDisplayAction();
		popupdisplay.setScript("popup(descEquipmentShoulderPopup)");
		group3.setOnPopupDisplay(popupdisplay);

		PopupHideAction popuphide = new PopupHideAction();
		popuphide.setScript("closePopup");
		group3.setOnPopupHide(popuphide);

		// Ajout de l'element au parent.
		list1.addChild(group3);
		group3.attach();

		// Contenu de l'element.
		{
			String id4 = "descEquipmentShoulderPopup";

			// Construction de l'element.
			Popup popup1 = new Popup();

			// Ajout de l'element a la map.
			popup1.init();
			popup1.setElementMap(elementMap);
			if (elementMap != null && id4 != null)
			{
				elementMap.register(id4, popup1);
			}

			popup1.setAlign(CompassAnchor.NORTH);
			popup1.setHotSpotPosition(CompassAnchor.SOUTH);

			// Ajout de l'element au parent.
			group3.addChild(popup1);
			popup1.attach();

			// Contenu de l'element.
			ContainerWidget group4 = ContainerWidget.checkOut();
			group4.setElementMap(elementMap);

			group4.setPrefSize(new ExtendedDimension(10, 0));
			group4.setStyle("popup");

			// Ajout de l'element au parent.
			popup1.addChild(group4);
			group4.attach();

			// Contenu de l'element.
			BorderPlacement placement1 = BorderPlacement.checkOut();
			placement1.setElementMap(elementMap);

			BorderRegion direction1 = BorderRegion.CENTER;
			placement1.setData(direction1);

			// Ajout de l'element au parent.
			group4.addChild(placement1);
			placement1.attach();
			placement1.recycle();

			BasicLabel label1 = new BasicLabel();
			label1.init();
			label1.setElementMap(elementMap);

			label1.setStyle("PopupInformation");
			// The literal equals the placeholder it replaces, so the label shows the translated
			// desc.equipment.shoulder text; replace throws NullPointerException when the
			// translation is null.
			label1.setText("%desc.equipment.shoulder%"
					.replace("%desc.equipment.shoulder%", 
						Translator.getInstance().translate("desc.equipment.shoulder")));

			// Ajout de l'element au parent.
			group4.addChild(label1);
			label1.attach();

			// Contenu de l'element.
			Appearance appearance2 = label1.getAppearance();
			appearance2.setElementMap(elementMap);

			((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);

			// Ajout de l'element au parent.
			label1.addChild(appearance2);
			appearance2.attach();
			appearance2.recycle();

			label1.recycle();

			group4.recycle();

			popup1.recycle();
		}


		// The empty cell accepts drops through equipmentDropItem(3) but has no drag handler.
		DropTarget dropTarget1 = new DropTarget();
		dropTarget1.init();
		dropTarget1.setElementMap(elementMap);

		DropAction drop1 = new DropAction();
		drop1.setScript("wakfu.stuffPreview:equipmentDropItem(3)");
		dropTarget1.setOnDrop(drop1);

		group3.addChild(dropTarget1);
		dropTarget1.attach();

		dropTarget1.recycle();

		group3.recycle();

		list1.recycle();

		// The slot is finished last, after both renderers. build discards the returned element,
		// which stays reachable through its parent and, with a map, through the id EquipRC3.
		grouped.recycle();

		return grouped;
	}
	
	/**
	 * Builds the hidden overlay for index 3 on the shoulder cell, x 195, y 163, 49 by 49, with
	 * style itemDisabled, and returns it. It carries no scripts and no bindings.
	 */
	public UiElement buildShoulderDisabled(UiElement parent)
	{
		ElementMap elementMap = elementMapStack.peek();

		String id			= "equipDisabled3";

		// Construction de l'element.
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id != null)
		{
			elementMap.register(id, panel);
		}

		panel.setStyle("itemDisabled");
		// Starts hidden; no code in this class makes it visible.
		panel.setVisible(false);

		// Ajout de l'element au parent.
		parent.addChild(panel);
		panel.attach();

		// Contenu de l'element.
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setX(195);
		positioner.setY(163);
		positioner.setSize(new ExtendedDimension(49, 49));
		panel.addChild(positioner);
		positioner.attach();
		positioner.recycle();

		panel.recycle();

		return panel;
	}

	/**
	 * Builds the left-hand slot, index 7, at x 146, y 110, above the head slot: 163 minus 110 is
	 * 53, a 4-pixel gap above a 49-pixel cell. The init, attach, recycle and register steps match
	 * the shoulder builder, with field leftHandEquipment and popup id descEquipmentLeftHandPopup.
	 */
	public UiElement buildLeftHandPreview(UiElement parent)
	{
		ElementMap elementMap = elementMapStack.peek();

		String id			= "EquipRC7";

		// Construction de l'element.
		HandSlotElement grouped = new HandSlotElement();

		// Ajout de l'element a la map.
		grouped.init();
		grouped.setElementMap(elementMap);
		if (elementMap != null && id != null)
		{
			elementMap.register(id, grouped);
		}

		// Ajout de l'element au parent.
		parent.addChild(grouped);
		grouped.attach();

		// Contenu de l'element.
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setX(146);
		positioner.setY(110);
		positioner.setSize(new ExtendedDimension(49, 49));
		grouped.addChild(positioner);
		positioner.attach();
		positioner.recycle();

		DataBinding databinding = DataBinding.checkOut();
		databinding.setElementMap(elementMap);
		databinding.setAttribute("content");
		databinding.setName("stuffPreview");
		// Field leftHandEquipment; the rest of the slot reads item fields such as name, iconUrl,
		// backgroundStyle and isPerfect through field bindings.
		databinding.setField("leftHandEquipment");
		grouped.addChild(databinding);
		databinding.attach();
		databinding.recycle();

		ListItemRenderer list = new ListItemRenderer();
		list.init();
		list.setElementMap(elementMap);

		// Index 7 scripts: itemDropOut(7) and unequip(7); the click script again passes only the
		// window id.
		DropOutTransition transition = new DropOutTransition();
		transition.setScript("wakfu.stuffPreview:itemDropOut(7)");
		list.setOnDropOut(transition);

		DoubleClickItemAction doubleclick = new DoubleClickItemAction();
		doubleclick.setScript("wakfu.stuffPreview:unequip(7)");
		list.setOnItemDoubleClick(doubleclick);

		ItemClickAction click = new ItemClickAction();
		click.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
		list.setOnItemClick(click);

		grouped.addChild(list);
		list.attach();

		ConditionBlock condition = new ConditionBlock();
		condition.init();
		condition.setElementMap(elementMap);
		list.addChild(condition);
		condition.attach();

		Wrapper wrapper = new Wrapper();
		wrapper.init();
		wrapper.setElementMap(elementMap);
		condition.addChild(wrapper);
		wrapper.attach();

		Placeholder placeholder = new Placeholder();
		placeholder.init();
		placeholder.setElementMap(elementMap);
		wrapper.addChild(placeholder);
		placeholder.attach();
		placeholder.recycle();
		wrapper.recycle();
		condition.recycle();

		ContainerWidget group = ContainerWidget.checkOut();
		group.setElementMap(elementMap);
		list.addChild(group);
		group.attach();
		
		ContentSizer content = new ContentSizer();
		content.init();
		content.setAdaptToContentSize(true);
		group.addChild(content);
		content.attach();
		content.recycle();

		// Occupied cell id Equip7; the empty cell at 1474 reuses it.
		String id1 = "Equip7";

		// Construction de l'element.
		ContainerWidget container = ContainerWidget.checkOut();
		container.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id1 != null)
		{
			elementMap.register(id1, container);
		}


		container.setNonBlocking(false);

		MouseExitHandler mouseout = new MouseExitHandler();
		mouseout.setScript("wakfu.stuffPreview:changeItemBackground(7,stuffPreviewWindow);closePopup");
		container.setOnMouseExit(mouseout);

		MouseEnterHandler mouserover = new MouseEnterHandler();
		// The popup named in this enter script is registered inside the block just below under
		// descEquipmentLeftHandPopup.
		mouserover.setScript("wakfu.stuffPreview:changeItemBackground(7,stuffPreviewWindow);popup(descEquipmentLeftHandPopup)");
		container.setOnMouseEnter(mouserover);

		// Ajout de l'element au parent.
		group.addChild(container);
		container.attach();

		// Contenu de l'element.
		{
			String id2 = "descEquipmentLeftHandPopup";

			// Construction de l'element.
			Popup popup = new Popup();

			// Ajout de l'element a la map.
			popup.init();
			popup.setElementMap(elementMap);
			if (elementMap != null && id2 != null)
			{
				elementMap.register(id2, popup);
			}

			popup.setAlign(CompassAnchor.NORTH);
			popup.setHotSpotPosition(CompassAnchor.SOUTH);

			// Ajout de l'element au parent.
			container.addChild(popup);
			popup.attach();

			// Contenu de l'element.
			ContainerWidget group1 = ContainerWidget.checkOut();
			group1.setElementMap(elementMap);

			group1.setPrefSize(new ExtendedDimension(10, 0));
			group1.setStyle("popup");

			// Ajout de l'element au parent.
			popup.addChild(group1);
			group1.attach();

			// Contenu de l'element.
			BorderPlacement placement = BorderPlacement.checkOut();
			placement.setElementMap(elementMap);

			BorderRegion direction = BorderRegion.CENTER;
			placement.setData(direction);

			// Ajout de l'element au parent.
			group1.addChild(placement);
			placement.attach();
			placement.recycle();

			// Name label with a west-aligned appearance and a name binding, the tooltip body for
			// an occupied left hand.
			BasicLabel label = new BasicLabel();
			label.init();
			label.setElementMap(elementMap);

			label.setStyle("PopupInformation");

			// Ajout de l'element au parent.
			group1.addChild(label);
			label.attach();

			// Contenu de l'element.
			Appearance appearance = label.getAppearance();
			appearance.setElementMap(elementMap);

			((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);

			// Ajout de l'element au parent.
			label.addChild(appearance);
			appearance.attach();
			appearance.recycle();

			FieldBinding fieldbinding = new FieldBinding();
			fieldbinding.init();
			fieldbinding.setElementMap(elementMap);
			fieldbinding.setAttribute("text");
			fieldbinding.setField("name");
			label.addChild(fieldbinding);
			fieldbinding.attach();
			fieldbinding.recycle();

			label.recycle();

			group1.recycle();

			popup.recycle();
		}


		Positioner positioner1 = new Positioner();
		positioner1.init();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.CENTER);
		container.addChild(positioner1);
		positioner1.attach();
		positioner1.recycle();

		Appearance appearance1 = container.getAppearance();
		appearance1.setElementMap(elementMap);
		container.addChild(appearance1);
		appearance1.attach();

		PaddingElement padding = new PaddingElement();
		padding.init();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(2, 2, 2, 2));
		appearance1.addChild(padding);
		padding.attach();
		padding.recycle();

		appearance1.recycle();

		FieldBinding fieldbinding1 = new FieldBinding();
		fieldbinding1.init();
		fieldbinding1.setElementMap(elementMap);
		fieldbinding1.setAttribute("style");
		fieldbinding1.setField("backgroundStyle");
		container.addChild(fieldbinding1);
		fieldbinding1.attach();
		fieldbinding1.recycle();

		DropTarget dropTarget = new DropTarget();
		dropTarget.init();
		dropTarget.setElementMap(elementMap);

		DropAction drop = new DropAction();
		// Drop calls equipmentDropItem(7); drag calls dragItem() with no index.
		drop.setScript("wakfu.stuffPreview:equipmentDropItem(7)");
		dropTarget.setOnDrop(drop);

		DragHandler drag = new DragHandler();
		drag.setScript("wakfu.stuffPreview:dragItem()");
		dropTarget.setOnDrag(drag);

		container.addChild(dropTarget);
		dropTarget.attach();

		Icon icon = new Icon();
		icon.init();
		icon.setElementMap(elementMap);
		icon.setNonBlocking(true);
		icon.setDisplaySize(new ExtendedDimension(42, 42));
		dropTarget.addChild(icon);
		icon.attach();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.attach();

		FieldBinding fieldbinding2 = new FieldBinding();
		fieldbinding2.init();
		fieldbinding2.setElementMap(elementMap);
		fieldbinding2.setAttribute("texture");
		fieldbinding2.setField("iconUrl");
		sprite.addChild(fieldbinding2);
		fieldbinding2.attach();
		fieldbinding2.recycle();

		sprite.recycle();

		icon.recycle();

		dropTarget.recycle();

		container.recycle();

		// Construction de l'element.
		ContainerWidget group2 = ContainerWidget.checkOut();
		// Perfect overlay for the left-hand cell, non-blocking, with visibility bound to
		// isPerfect.
		group2.setElementMap(elementMap);

		group2.setNonBlocking(true);
		group2.setStyle("ItemBackgroundPerfectVariant");

		// Ajout de l'element au parent.
		group.addChild(group2);
		group2.attach();

		// Contenu de l'element.
		Positioner positioner2 = new Positioner();
		positioner2.init();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(49, 49));
		group2.addChild(positioner2);
		positioner2.attach();
		positioner2.recycle();

		FieldBinding fieldbinding3 = new FieldBinding();
		fieldbinding3.init();
		fieldbinding3.setElementMap(elementMap);
		fieldbinding3.setAttribute("visible");
		fieldbinding3.setField("isPerfect");
		group2.addChild(fieldbinding3);
		fieldbinding3.attach();
		fieldbinding3.recycle();

		group2.recycle();

		group.recycle();

		list.recycle();

		// Empty-slot renderer whose cell gets the fixed style equipLeftHandBackground.
		ListItemRenderer list1 = new ListItemRenderer();
		list1.init();
		list1.setElementMap(elementMap);

		grouped.addChild(list1);
		list1.attach();

		String id3 = "Equip7";

		// Construction de l'element.
		ContainerWidget group3 = ContainerWidget.checkOut();
		group3.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id3 != null)
		{
			elementMap.register(id3, group3);
		}


		group3.setStyle("equipLeftHandBackground");
		group3.setNonBlocking(false);

		PopupDisplayAction popupdisplay = new PopupDisplayAction();
		popupdisplay.setScript("popup(descEquipmentLeftHandPopup)");
		group3.setOnPopupDisplay(popupdisplay);

		PopupHideAction popuphide = new PopupHideAction();
		popuphide.setScript("closePopup");
		group3.setOnPopupHide(popuphide);

		// Ajout de l'element au parent.
		list1.addChild(group3);
		group3.attach();

		// Contenu de l'element.
		{
			String id4 = "descEquipmentLeftHandPopup";

			// Construction de l'element.
			Popup popup1 = new Popup();

			// Ajout de l'element a la map.
			popup1.init();
			popup1.setElementMap(elementMap);
			if (elementMap != null && id4 != null)
			{
				elementMap.register(id4, popup1);
			}

			popup1.setAlign(CompassAnchor.NORTH);
			popup1.setHotSpotPosition(CompassAnchor.SOUTH);

			// Ajout de l'element au parent.
			group3.addChild(popup1);
			popup1.attach();

			// Contenu de l'element.
			ContainerWidget group4 = ContainerWidget.checkOut();
			group4.setElementMap(elementMap);

			group4.setPrefSize(new ExtendedDimension(10, 0));
			group4.setStyle("popup");

			// Ajout de l'element au parent.
			popup1.addChild(group4);
			group4.attach();

			// Contenu de l'element.
			BorderPlacement placement1 = BorderPlacement.checkOut();
			placement1.setElementMap(elementMap);

			BorderRegion direction1 = BorderRegion.CENTER;
			placement1.setData(direction1);

			// Ajout de l'element au parent.
			group4.addChild(placement1);
			placement1.attach();
			placement1.recycle();

			BasicLabel label1 = new BasicLabel();
			label1.init();
			label1.setElementMap(elementMap);

			label1.setStyle("PopupInformation");
			// The translated desc.equipment.leftHand text replaces the whole literal.
			label1.setText("%desc.equipment.leftHand%"
					.replace("%desc.equipment.leftHand%", 
						Translator.getInstance().translate("desc.equipment.leftHand")));

			// Ajout de l'element au parent.
			group4.addChild(label1);
			label1.attach();

			// Contenu de l'element.
			Appearance appearance2 = label1.getAppearance();
			appearance2.setElementMap(elementMap);

			((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);

			// Ajout de l'element au parent.
			label1.addChild(appearance2);
			appearance2.attach();
			appearance2.recycle();

			label1.recycle();

			group4.recycle();

			popup1.recycle();
		}


		DropTarget dropTarget1 = new DropTarget();
		dropTarget1.init();
		dropTarget1.setElementMap(elementMap);

		DropAction drop1 = new DropAction();
		drop1.setScript("wakfu.stuffPreview:equipmentDropItem(7)");
		dropTarget1.setOnDrop(drop1);

		group3.addChild(dropTarget1);
		dropTarget1.attach();

		dropTarget1.recycle();

		group3.recycle();

		list1.recycle();

		// The slot is finished after both renderers; build ignores the returned element.
		grouped.recycle();

		return grouped;
	}

	/**
	 * Hidden overlay equipDisabled7 on the left-hand cell, x 146, y 110, 49 by 49, built with the
	 * same init and register steps as the shoulder overlay.
	 */
	public UiElement buildLeftHandDisabled(UiElement parent)
	{
		ElementMap elementMap = elementMapStack.peek();

		String id			= "equipDisabled7";

		// Construction de l'element.
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id != null)
		{
			elementMap.register(id, panel);
		}

		panel.setStyle("itemDisabled");
		panel.setVisible(false);

		// Ajout de l'element au parent.
		parent.addChild(panel);
		panel.attach();

		// Contenu de l'element.
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setX(146);
		positioner.setY(110);
		positioner.setSize(new ExtendedDimension(49, 49));
		panel.addChild(positioner);
		positioner.attach();
		positioner.recycle();

		panel.recycle();

		return panel;
	}



    /**
     * Builds the right-hand slot, index 8, at x 195, y 110, next to the left-hand cell. Elements
     * are reset with initialize, signalled with onAttached once added to their parent and with
     * onChildrenAdded once their own children are in place; for leaf elements the two calls follow
     * each other directly. Handler objects are created in small brace blocks that scope each
     * local.
     */
    public UiElement createRightHandPreview(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "EquipRC8";
        HandSlotElement slot = new HandSlotElement();
        slot.initialize();
        slot.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.register(id, slot);
        }

        parent.addChild(slot);
        slot.onAttached();

        // x 195 is 146 plus 49, the column right of the left hand, on row y 110.
        Positioner slotPosition = new Positioner();
        slotPosition.initialize();
        slotPosition.setElementMap(elementMap);
        slotPosition.setX(195);
        slotPosition.setY(110);
        slotPosition.setSize(new ExtendedDimension(49, 49));

        slot.addChild(slotPosition);
        slotPosition.onAttached();

        // Leaf element, so onChildrenAdded follows onAttached directly; containers such as slot
        // receive it only at the end of the method, after everything below them.
        slotPosition.onChildrenAdded();

        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        // Content field rightHandEquipment.
        contentBinding.setField("rightHandEquipment");

        slot.addChild(contentBinding);
        contentBinding.onAttached();

        contentBinding.onChildrenAdded();

        {
            // Occupied-item renderer built inside a block; its scripts use index 8 and its popup
            // id is descEquipmentRightHandPopup.
            ListItemRenderer itemList = new ListItemRenderer();
            itemList.initialize();
            itemList.setElementMap(elementMap);
            {
                DropOutTransition dropOutAction = new DropOutTransition();
                // setCallback carries the script string in this builder, where the shoulder and
                // left-hand builders call setScript; the strings themselves have the same shape.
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
                itemClickAction.setCallback("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
                itemList.setOnItemClick(itemClickAction);
            }

            slot.addChild(itemList);
            itemList.onAttached();

            // Condition, wrapper and placeholder complete in reverse order, placeholder first,
            // before the item container is added.
            ConditionBlock condition = new ConditionBlock();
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

            ContainerWidget itemContainer = ContainerWidget.checkOut();
            itemContainer.setElementMap(elementMap);
            itemList.addChild(itemContainer);
            itemContainer.onAttached();

            ContentSizer contentSizer = new ContentSizer();
            contentSizer.initialize();
            contentSizer.setAdaptToContentSize(true);

            itemContainer.addChild(contentSizer);
            contentSizer.onAttached();

            contentSizer.onChildrenAdded();

            // Occupied cell id Equip8; the background cell at 1967 registers under the same id.
            String equipKey = "Equip8";

            ContainerWidget equipPanel = ContainerWidget.checkOut();
            equipPanel.setElementMap(elementMap);

            if (elementMap != null && equipKey != null) {
                elementMap.register(equipKey, equipPanel);
            }

            equipPanel.setNonBlocking(false);

            {
                MouseExitHandler mouseExitAction = new MouseExitHandler();
                // Exit and enter both run changeItemBackground(8,stuffPreviewWindow); exit then
                // closes the popup, enter opens descEquipmentRightHandPopup.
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

            // Popup registered under the id the enter script names; the background branch
            // registers a second popup under the same id.
            String popupKey = "descEquipmentRightHandPopup";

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

            ContainerWidget popupPanel = ContainerWidget.checkOut();
            popupPanel.setElementMap(elementMap);
            popupPanel.setPrefSize(new ExtendedDimension(10, 0));
            popupPanel.setStyle("popup");

            popup.addChild(popupPanel);
            popupPanel.onAttached();

            BorderPlacement placement = BorderPlacement.checkOut();
            placement.setElementMap(elementMap);
            placement.setData(BorderRegion.CENTER);

            popupPanel.addChild(placement);
            placement.onAttached();

            placement.onChildrenAdded();

            BasicLabel label = new BasicLabel();
            label.initialize();
            label.setElementMap(elementMap);
            label.setStyle("PopupInformation");

            popupPanel.addChild(label);
            label.onAttached();

            // The label's existing appearance object is re-added as a child. The cast throws
            // ClassCastException if BasicLabel ever returns a non-AlignableAppearance.
            Appearance labelAppearance = label.getAppearance();
            labelAppearance.setElementMap(elementMap);

            ((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
            label.addChild(labelAppearance);
            labelAppearance.onAttached();

            labelAppearance.onChildrenAdded();

            // Name binding on the label, attached after its appearance; the label signals
            // completion at 1825 only after both are in place.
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

            // Cell appearance with 2-pixel padding on each side, completed before the style
            // binding is added.
            Appearance panelAppearance = equipPanel.getAppearance();
            panelAppearance.setElementMap(elementMap);

            equipPanel.addChild(panelAppearance);
            panelAppearance.onAttached();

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

            // Drop target with equipmentDropItem(8) and dragItem(); it holds the 42 by 42 icon
            // and, through it, the sprite bound to iconUrl.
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

            // Completion signals run innermost first: texture binding, sprite, icon, drop target,
            // then the cell.
            textureBinding.onChildrenAdded();

            sprite.onChildrenAdded();

            icon.onChildrenAdded();

            dropTarget.onChildrenAdded();

            equipPanel.onChildrenAdded();

            // Perfect overlay sized to the full 49 by 49 cell and centered, shown according to
            // isPerfect.
            ContainerWidget perfectPanel = ContainerWidget.checkOut();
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

            // Cell container and renderer complete after the overlay, closing the occupied branch.
            itemContainer.onChildrenAdded();

            itemList.onChildrenAdded();
        }

        // Background renderer for the empty state; the block that follows builds its cell with the
        // fixed style equipRightHandBackground.
        ListItemRenderer backgroundList = new ListItemRenderer();
        backgroundList.initialize();
        backgroundList.setElementMap(elementMap);

        slot.addChild(backgroundList);
        backgroundList.onAttached();

        {
            String equipKey = "Equip8";

            ContainerWidget backgroundPanel = ContainerWidget.checkOut();
            backgroundPanel.setElementMap(elementMap);

            if (elementMap != null && equipKey != null) {
                elementMap.register(equipKey, backgroundPanel);
            }

            backgroundPanel.setNonBlocking(false);
            backgroundPanel.setStyle("equipRightHandBackground");

            {
                // Popup display and hide actions stand in for mouse scripts on the empty cell; no
                // background change is requested.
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

                ContainerWidget popupPanel = ContainerWidget.checkOut();
                popupPanel.setElementMap(elementMap);
                popupPanel.setPrefSize(new ExtendedDimension(10, 0));
                popupPanel.setStyle("popup");

                popup.addChild(popupPanel);
                popupPanel.onAttached();

                BorderPlacement placement = BorderPlacement.checkOut();
                placement.setElementMap(elementMap);
                placement.setData(BorderRegion.CENTER);

                popupPanel.addChild(placement);
                placement.onAttached();

                placement.onChildrenAdded();

                BasicLabel label = new BasicLabel();
                label.initialize();
                label.setElementMap(elementMap);
                label.setStyle("PopupInformation");
                // Label text becomes the translation of desc.equipment.rightHand; no name binding
                // is attached in this branch.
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

            // Empty cell drop target: drop only, through equipmentDropItem(8).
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

        // Slot completion is signalled last, after both renderers.
        slot.onChildrenAdded();

        return slot;
    }

    /**
     * Hidden overlay equipDisabled8 on the right-hand cell, x 195, y 110, 49 by 49, with style
     * itemDisabled.
     */
    public UiElement createRightHandDisabled(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "equipDisabled8";
        ContainerWidget disabledPanel = ContainerWidget.checkOut();
        disabledPanel.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.register(id, disabledPanel);
        }

        disabledPanel.setStyle("itemDisabled");
        disabledPanel.setVisible(false);

        parent.addChild(disabledPanel);
        disabledPanel.onAttached();

        Positioner position = new Positioner();
        position.initialize();
        position.setElementMap(elementMap);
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
     * Builds the first weapon slot, index 15, at x 146, y 57, one row above the hands: 110 minus
     * 57 is 53, the same step as between the hand row and the bottom row. The steps match the
     * right-hand builder, with field firstWeaponEquipment and popup id
     * descEquipmentFirstWeaponPopup.
     */
    public UiElement createFirstWeaponPreview(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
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
        // firstWeaponEquipment is read here for the slot content and again by buildJumpDisplay,
        // which turns it into the value of deltaJump.
        contentBinding.setField("firstWeaponEquipment");

        slot.addChild(contentBinding);
        contentBinding.onAttached();

        contentBinding.onChildrenAdded();

        {
            ListItemRenderer itemList = new ListItemRenderer();
            itemList.initialize();
            itemList.setElementMap(elementMap);
            {
                DropOutTransition dropOutAction = new DropOutTransition();
                // Index 15 in drop out and unequip. Changing the index means changing every script
                // string in this method, the ids EquipRC15 and Equip15, and equipDisabled15 in the
                // paired helper.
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

            ConditionBlock condition = new ConditionBlock();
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

            ContainerWidget itemContainer = ContainerWidget.checkOut();
            itemContainer.setElementMap(elementMap);
            itemList.addChild(itemContainer);
            itemContainer.onAttached();

            ContentSizer contentSizer = new ContentSizer();
            contentSizer.initialize();
            contentSizer.setAdaptToContentSize(true);

            itemContainer.addChild(contentSizer);
            contentSizer.onAttached();

            contentSizer.onChildrenAdded();

            // Id shared with the empty-state cell at 2432.
            String equipKey = "Equip15";

            ContainerWidget equipPanel = ContainerWidget.checkOut();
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
                // Enter opens descEquipmentFirstWeaponPopup, the id registered a few lines below.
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

            ContainerWidget popupPanel = ContainerWidget.checkOut();
            popupPanel.setElementMap(elementMap);
            popupPanel.setPrefSize(new ExtendedDimension(10, 0));
            popupPanel.setStyle("popup");

            popup.addChild(popupPanel);
            popupPanel.onAttached();

            BorderPlacement placement = BorderPlacement.checkOut();
            placement.setElementMap(elementMap);
            placement.setData(BorderRegion.CENTER);

            popupPanel.addChild(placement);
            placement.onAttached();

            placement.onChildrenAdded();

            // Tooltip label whose text comes from the item's name field.
            BasicLabel label = new BasicLabel();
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

            // equipmentDropItem(15) on drop and dragItem() on drag.
            DropTarget dropTarget = new DropTarget();
            dropTarget.initialize();
            dropTarget.setElementMap(elementMap);

            {
                DropAction dropAction = new DropAction();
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

            // Perfect overlay for this cell, centered at 49 by 49.
            ContainerWidget perfectPanel = ContainerWidget.checkOut();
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

        // Empty-state renderer; its background cell gets the style equipFirstWeaponBackground.
        ListItemRenderer backgroundList = new ListItemRenderer();
        backgroundList.initialize();
        backgroundList.setElementMap(elementMap);

        slot.addChild(backgroundList);
        backgroundList.onAttached();

        {
            String equipKey = "Equip15";

            ContainerWidget backgroundPanel = ContainerWidget.checkOut();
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

                ContainerWidget popupPanel = ContainerWidget.checkOut();
                popupPanel.setElementMap(elementMap);
                popupPanel.setPrefSize(new ExtendedDimension(10, 0));
                popupPanel.setStyle("popup");

                popup.addChild(popupPanel);
                popupPanel.onAttached();

                BorderPlacement placement = BorderPlacement.checkOut();
                placement.setElementMap(elementMap);
                placement.setData(BorderRegion.CENTER);

                popupPanel.addChild(placement);
                placement.onAttached();

                placement.onChildrenAdded();

                BasicLabel label = new BasicLabel();
                label.initialize();
                label.setElementMap(elementMap);
                label.setStyle("PopupInformation");
                // The translation of desc.equipment.firstWeapon replaces the whole literal.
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
                dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(15)");
                dropTarget.setOnDrop(dropAction);
            }

            backgroundPanel.addChild(dropTarget);
            dropTarget.onAttached();

            dropTarget.onChildrenAdded();

            backgroundPanel.onChildrenAdded();
        }

        backgroundList.onChildrenAdded();

        // Slot completion after both renderers.
        slot.onChildrenAdded();

        return slot;
    }

    /**
     * Hidden overlay equipDisabled15 on the first weapon cell, x 146, y 57.
     */
    public UiElement createFirstWeaponDisabled(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "equipDisabled15";
        ContainerWidget disabledPanel = ContainerWidget.checkOut();
        disabledPanel.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.register(id, disabledPanel);
        }

        disabledPanel.setStyle("itemDisabled");
        disabledPanel.setVisible(false);

        parent.addChild(disabledPanel);
        disabledPanel.onAttached();

        Positioner position = new Positioner();
        position.initialize();
        position.setElementMap(elementMap);
        position.setX(146);
        position.setY(57);
        position.setSize(new ExtendedDimension(49, 49));

        disabledPanel.addChild(position);
        position.onAttached();

        position.onChildrenAdded();

        disabledPanel.onChildrenAdded();

        return disabledPanel;
    }



    /**
     * Builds the belt slot, index 10, at x 195, y 57, right of the first weapon. It resets with
     * resetDefaults, registers with add, and uses ConditionElement, TextLabel and
     * LayoutAlignment.CENTER where neighbouring builders use ConditionBlock, BasicLabel and
     * BorderRegion.CENTER; the tree has the same shape.
     */
    public UiElement buildBeltPreview(UiElement parent) {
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
        positioner.setX(195);
        // Row y 57, column x 195, which is 146 plus 49.
        positioner.setY(57);
        positioner.setSize(new ExtendedDimension(49, 49));
        handSlotElement.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("stuffPreview");
        // Content field beltEquipment.
        dataBinding.setField("beltEquipment");
        handSlotElement.addChild(dataBinding);
        dataBinding.onAttached();
        dataBinding.onChildrenAdded();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        // Index 10 scripts for drop out and unequip; the click opens the item detail window for
        // the window id.
        DropOutTransition dropoutTransition = new DropOutTransition();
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
        // Condition element holding a wrapper and a placeholder, with no condition set.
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
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        itemList.addChild(panel2);
        panel2.onAttached();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        panel2.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.onChildrenAdded();
        // Occupied cell id Equip10, reused by the empty cell at 2798.
        String slotName = "Equip10";
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        if (elementMap != null && slotName != null) {
            elementMap.add(slotName, panel3);
        }
        panel3.setNonBlocking(false);
        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        mouseExitHandler.setCallback("wakfu.stuffPreview:changeItemBackground(10,stuffPreviewWindow);closePopup");
        panel3.setOnMouseExit(mouseExitHandler);
        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        // Enter opens descEquipmentBeltPopup, registered right after.
        mouseEnterHandler.setCallback("wakfu.stuffPreview:changeItemBackground(10,stuffPreviewWindow);popup(descEquipmentBeltPopup)");
        panel3.setOnMouseEnter(mouseEnterHandler);
        panel2.addChild(panel3);
        panel3.onAttached();
        String popupName = "descEquipmentBeltPopup";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupName != null) {
            elementMap.add(popupName, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        panel3.addChild(popup);
        popup.onAttached();
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setPrefSize(new ExtendedDimension(10, 0));
        panel4.setStyle("popup");
        popup.addChild(panel4);
        panel4.onAttached();
        BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(elementMap);
        // Center placement given as LayoutAlignment.CENTER in this builder.
        placement2.setData(LayoutAlignment.CENTER);
        panel4.addChild(placement2);
        placement2.onAttached();
        placement2.onChildrenAdded();
        // TextLabel with style PopupInformation; its text comes from the name binding.
        TextLabel label3 = new TextLabel();
        label3.resetDefaults();
        label3.setElementMap(elementMap);
        label3.setStyle("PopupInformation");
        panel4.addChild(label3);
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
        // 2-pixel padding on every side of the cell appearance.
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
        panel3.addChild(fieldBinding2);
        fieldBinding2.onAttached();
        fieldBinding2.onChildrenAdded();
        DropTarget dropTarget = new DropTarget();
        dropTarget.resetDefaults();
        dropTarget.setElementMap(elementMap);
        // equipmentDropItem(10) on drop, dragItem() on drag.
        DropAction dropAction = new DropAction();
        dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(10)");
        dropTarget.setOnDrop(dropAction);
        DragHandler dragHandler = new DragHandler();
        dragHandler.setCallback("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragHandler);
        panel3.addChild(dropTarget);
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
        panel3.onChildrenAdded();
        // Perfect overlay for the belt cell.
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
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
        // Empty-state renderer; its cell gets the style equipBeltBackground.
        ListItemRenderer list2 = new ListItemRenderer();
        list2.resetDefaults();
        list2.setElementMap(elementMap);
        handSlotElement.addChild(list2);
        list2.onAttached();
        String backgroundSlotName = "Equip10";
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        if (elementMap != null && backgroundSlotName != null) {
            elementMap.add(backgroundSlotName, panel6);
        }
        panel6.setNonBlocking(false);
        panel6.setStyle("equipBeltBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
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
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel7.setPrefSize(new ExtendedDimension(10, 0));
        panel7.setStyle("popup");
        popup2.addChild(panel7);
        panel7.onAttached();
        BorderPlacement placement3 = BorderPlacement.checkOut();
        placement3.setElementMap(elementMap);
        placement3.setData(LayoutAlignment.CENTER);
        panel7.addChild(placement3);
        placement3.onAttached();
        placement3.onChildrenAdded();
        TextLabel label4 = new TextLabel();
        label4.resetDefaults();
        label4.setElementMap(elementMap);
        label4.setStyle("PopupInformation");
        // The translated desc.equipment.belt becomes the label text.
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
        // Drop only on the empty belt cell.
        DropTarget dropTarget2 = new DropTarget();
        dropTarget2.resetDefaults();
        dropTarget2.setElementMap(elementMap);
        DropAction dropAction2 = new DropAction();
        dropAction2.setCallback("wakfu.stuffPreview:equipmentDropItem(10)");
        dropTarget2.setOnDrop(dropAction2);
        panel6.addChild(dropTarget2);
        dropTarget2.onAttached();
        dropTarget2.onChildrenAdded();
        panel6.onChildrenAdded();
        list2.onChildrenAdded();
        // Slot completion after both renderers.
        handSlotElement.onChildrenAdded();
        return handSlotElement;
    }

    /**
     * Hidden overlay equipDisabled10 at x 195, y 57.
     */
    public UiElement buildBeltDisabled(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String name = "equipDisabled10";
        ContainerWidget panel = ContainerWidget.checkOut();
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
     * Builds the chest slot, index 5, at x 0, y 4, the top-left cell. Same resetDefaults and add
     * steps and the same element types as the belt builder; field chestEquipment, popup id
     * descEquipmentChestPopup, background style equipChestBackground.
     */
    public UiElement buildChestPreview(UiElement parent) {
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
        positioner.setX(0);
        // y 4 is the top row shared with legs, accessory, pet and mount; x 0 is the left column.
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
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        DropOutTransition dropOutTransition = new DropOutTransition();
        // Index 5 scripts for drop out and unequip.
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
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        itemList.addChild(panel);
        panel.onAttached();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.onChildrenAdded();
        // Id Equip5, used again by the empty cell at 3115.
        String slotName = "Equip5";
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        if (elementMap != null && slotName != null) {
            elementMap.add(slotName, panel2);
        }
        panel2.setNonBlocking(false);
        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        mouseExitHandler.setCallback("wakfu.stuffPreview:changeItemBackground(5,stuffPreviewWindow);closePopup");
        panel2.setOnMouseExit(mouseExitHandler);
        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        // Enter opens descEquipmentChestPopup.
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
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setPrefSize(new ExtendedDimension(10, 0));
        panel3.setStyle("popup");
        popup.addChild(panel3);
        panel3.onAttached();
        BorderPlacement placement2 = BorderPlacement.checkOut();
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
        // equipmentDropItem(5) and dragItem().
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
        // Perfect overlay for the chest cell.
        ContainerWidget panel4 = ContainerWidget.checkOut();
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
        // Empty-state renderer for the chest.
        ListItemRenderer list2 = new ListItemRenderer();
        list2.resetDefaults();
        list2.setElementMap(elementMap);
        handSlotElement.addChild(list2);
        list2.onAttached();
        String backgroundSlotName = "Equip5";
        ContainerWidget panel5 = ContainerWidget.checkOut();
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
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setPrefSize(new ExtendedDimension(10, 0));
        panel6.setStyle("popup");
        popup2.addChild(panel6);
        panel6.onAttached();
        BorderPlacement placement3 = BorderPlacement.checkOut();
        placement3.setElementMap(elementMap);
        placement3.setData(LayoutAlignment.CENTER);
        panel6.addChild(placement3);
        placement3.onAttached();
        placement3.onChildrenAdded();
        TextLabel label4 = new TextLabel();
        label4.resetDefaults();
        label4.setElementMap(elementMap);
        label4.setStyle("PopupInformation");
        // Translated desc.equipment.chest text for the empty-state tooltip.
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
        dropAction2.setCallback("wakfu.stuffPreview:equipmentDropItem(5)");
        dropTarget2.setOnDrop(dropAction2);
        panel5.addChild(dropTarget2);
        dropTarget2.onAttached();
        dropTarget2.onChildrenAdded();
        panel5.onChildrenAdded();
        list2.onChildrenAdded();
        // Slot completion after both renderers.
        handSlotElement.onChildrenAdded();
        return handSlotElement;
    }

    /**
     * Hidden overlay equipDisabled5 at x 0, y 4.
     */
    public UiElement buildChestDisabled(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String name = "equipDisabled5";
        ContainerWidget panel = ContainerWidget.checkOut();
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


    
    /**
     * Builds the legs slot, index 12, at x 49, y 4, right of the chest. It takes and returns
     * BuildableElement, uses a plain UiElement as slot container, and builds with Panel,
     * AdaptiveBox, MouseExitAction, MouseEnterAction, DragAction, Icon2, Padding, LayoutData and
     * Alignment; the tree matches the other slots.
     */
    public BuildableElement createLegsStuffPreview(final BuildableElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String containerId = "EquipRC12";
        final UiElement container = new UiElement();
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
        // x 49 is 0 plus 49, so legs touches chest; the next top-row cell, accessory, starts at
        // 96.
        positioner.setX(49);
        positioner.setY(4);
        positioner.setSize(new ExtendedDimension(49, 49));
        container.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        final DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        // Content field legsEquipment.
        contentBinding.setField("legsEquipment");
        container.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();
        final ListItemRenderer itemList = new ListItemRenderer();
        itemList.initialize();
        itemList.setElementMap(elementMap);
        // Index 12 scripts.
        final DropOutTransition dropOutAction = new DropOutTransition();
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
        final ConditionBlock condition = new ConditionBlock();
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
        // Panel from the static checkOut factory, with an AdaptiveBox child set to adapt to
        // content.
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
        // Equip12 is shared with the empty cell at 3434.
        final String slotId = "Equip12";
        final Panel slotPanel = Panel.checkOut();
        slotPanel.setElementMap(elementMap);
        if (elementMap != null && slotId != null) {
            elementMap.add(slotId, slotPanel);
        }
        slotPanel.setNonBlocking(false);
        final MouseExitAction mouseExitAction = new MouseExitAction();
        mouseExitAction.setScript("wakfu.stuffPreview:changeItemBackground(12,stuffPreviewWindow);closePopup");
        slotPanel.setOnMouseExit(mouseExitAction);
        final MouseEnterAction mouseEnterAction = new MouseEnterAction();
        // Enter opens descEquipmentLegsPopup.
        mouseEnterAction.setScript("wakfu.stuffPreview:changeItemBackground(12,stuffPreviewWindow);popup(descEquipmentLegsPopup)");
        slotPanel.setOnMouseEnter(mouseEnterAction);
        itemPanel.addChild(slotPanel);
        slotPanel.onAttached();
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
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttached();
        // LayoutData set to the center border region for the popup body.
        final LayoutData layoutData = LayoutData.checkOut();
        layoutData.setElementMap(elementMap);
        layoutData.setData(BorderRegion.CENTER);
        popupPanel.addChild(layoutData);
        layoutData.onAttached();
        layoutData.onChildrenAdded();
        final BasicLabel nameLabel = new BasicLabel();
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
        // Padding constructed with new and initialized, whereas build takes its Padding objects
        // from checkOut.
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
        // equipmentDropItem(12) on drop, dragItem() through a DragAction on drag.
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
        // Icon2 displayed at 42 by 42, non-blocking.
        final Icon2 icon = new Icon2();
        icon.initialize();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(42, 42));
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
        // Perfect overlay for the legs cell.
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
        perfectPositioner.setSize(new ExtendedDimension(49, 49));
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
        // Empty-state renderer; background style equipLegsBackground.
        final ListItemRenderer backgroundList = new ListItemRenderer();
        backgroundList.initialize();
        backgroundList.setElementMap(elementMap);
        container.addChild(backgroundList);
        backgroundList.onAttached();
        final String backgroundSlotId = "Equip12";
        final Panel backgroundPanel = Panel.checkOut();
        backgroundPanel.setElementMap(elementMap);
        if (elementMap != null && backgroundSlotId != null) {
            elementMap.add(backgroundSlotId, backgroundPanel);
        }
        backgroundPanel.setNonBlocking(false);
        backgroundPanel.setStyle("equipLegsBackground");
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(descEquipmentLegsPopup)");
        backgroundPanel.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        backgroundPanel.setOnPopupHide(popupHideAction);
        backgroundList.addChild(backgroundPanel);
        backgroundPanel.onAttached();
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
        backgroundPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        backgroundPopupPanel.setStyle("popup");
        backgroundPopup.addChild(backgroundPopupPanel);
        backgroundPopupPanel.onAttached();
        final LayoutData backgroundLayoutData = LayoutData.checkOut();
        backgroundLayoutData.setElementMap(elementMap);
        backgroundLayoutData.setData(BorderRegion.CENTER);
        backgroundPopupPanel.addChild(backgroundLayoutData);
        backgroundLayoutData.onAttached();
        backgroundLayoutData.onChildrenAdded();
        final BasicLabel descriptionLabel = new BasicLabel();
        descriptionLabel.initialize();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // Label text from Translator getString for desc.equipment.legs; a null result makes
        // replace throw NullPointerException.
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
        final DropAction backgroundDropAction = new DropAction();
        backgroundDropAction.setScript("wakfu.stuffPreview:equipmentDropItem(12)");
        backgroundDropTarget.setOnDrop(backgroundDropAction);
        backgroundPanel.addChild(backgroundDropTarget);
        backgroundDropTarget.onAttached();
        backgroundDropTarget.onChildrenAdded();
        backgroundPanel.onChildrenAdded();
        backgroundList.onChildrenAdded();
        // Slot completion after both renderers.
        container.onChildrenAdded();
        return container;
    }
    
    /**
     * Hidden overlay equipDisabled12 at x 49, y 4.
     */
    public BuildableElement createLegsDisabledItem(final BuildableElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String disabledId = "equipDisabled12";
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
        positioner.setX(49);
        positioner.setY(4);
        positioner.setSize(new ExtendedDimension(49, 49));
        disabledPanel.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        disabledPanel.onChildrenAdded();
        return disabledPanel;
    }
    
    /**
     * Builds the pet slot, index 22, at x 144, y 4, with the same element types as the legs
     * builder; field petEquipment, popup id descEquipmentPetPopup, background style
     * equipPetBackground.
     */
    public BuildableElement createPetStuffPreview(final BuildableElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String containerId = "EquipRC22";
        final UiElement container = new UiElement();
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
        // The pet cell spans x 144 to 193 on the top row.
        positioner.setX(144);
        positioner.setY(4);
        positioner.setSize(new ExtendedDimension(49, 49));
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
        final ListItemRenderer itemList = new ListItemRenderer();
        itemList.initialize();
        itemList.setElementMap(elementMap);
        final DropOutTransition dropOutAction = new DropOutTransition();
        // Index 22 scripts.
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
        final ConditionBlock condition = new ConditionBlock();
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
        // Equip22 is shared with the empty cell.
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
        // Enter opens descEquipmentPetPopup.
        mouseEnterAction.setScript("wakfu.stuffPreview:changeItemBackground(22,stuffPreviewWindow);popup(descEquipmentPetPopup)");
        slotPanel.setOnMouseEnter(mouseEnterAction);
        itemPanel.addChild(slotPanel);
        slotPanel.onAttached();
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
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttached();
        final LayoutData layoutData = LayoutData.checkOut();
        layoutData.setElementMap(elementMap);
        layoutData.setData(BorderRegion.CENTER);
        popupPanel.addChild(layoutData);
        layoutData.onAttached();
        layoutData.onChildrenAdded();
        final BasicLabel nameLabel = new BasicLabel();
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
        // equipmentDropItem(22) and dragItem().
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
        icon.setDisplaySize(new ExtendedDimension(42, 42));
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
        perfectPositioner.setSize(new ExtendedDimension(49, 49));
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
        // Empty-state renderer for the pet.
        final ListItemRenderer backgroundList = new ListItemRenderer();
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
        backgroundPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        backgroundPopupPanel.setStyle("popup");
        backgroundPopup.addChild(backgroundPopupPanel);
        backgroundPopupPanel.onAttached();
        final LayoutData backgroundLayoutData = LayoutData.checkOut();
        backgroundLayoutData.setElementMap(elementMap);
        backgroundLayoutData.setData(BorderRegion.CENTER);
        backgroundPopupPanel.addChild(backgroundLayoutData);
        backgroundLayoutData.onAttached();
        backgroundLayoutData.onChildrenAdded();
        final BasicLabel descriptionLabel = new BasicLabel();
        descriptionLabel.initialize();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // Translated desc.equipment.pet text.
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
        // Slot completion after both renderers.
        container.onChildrenAdded();
        return container;
    }
    
    /**
     * Hidden overlay equipDisabled22 at x 144, y 4.
     */
    public BuildableElement createPetDisabledItem(final BuildableElement parent) {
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
        positioner.setX(144);
        positioner.setY(4);
        positioner.setSize(new ExtendedDimension(49, 49));
        disabledPanel.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        disabledPanel.onChildrenAdded();
        return disabledPanel;
    }



    /**
     * Builds the mount slot, index 24, at x 196, y 4, the rightmost top-row cell. Elements are
     * reset with onCheckOut and signalled with onAttributesInitialized after being added; one
     * string variable is reassigned for the successive ids EquipRC24 and Equip24, and a second for
     * the popup id.
     */
    public Widget buildMountEquipmentPreview(Widget parent) {
        ElementMap elementMap = this.elementMapStack.peek();

        String s = "EquipRC24";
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
        position.setX(196);
        // 196 plus 49 is 245, the slot panel's preferred width.
        position.setY(4);
        position.setSize(new ExtendedDimension(49, 49));
        container.addChild(position);
        position.onAttributesInitialized();
        position.onChildrenAdded();
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        // Content field mountEquipment.
        contentBinding.setField("mountEquipment");
        container.addChild(contentBinding);
        contentBinding.onAttributesInitialized();
        contentBinding.onChildrenAdded();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        DropOutTransition dropOutAction = new DropOutTransition();
        // Index 24 scripts.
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
        ConditionBlock condition = new ConditionBlock();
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
        ContainerWidget itemPanel = ContainerWidget.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttributesInitialized();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        itemPanel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        // Reassigned to the cell id; the same value is assigned again at 4071 for the empty cell.
        s = "Equip24";
        ContainerWidget slotPanel = ContainerWidget.checkOut();
        slotPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            elementMap.add(s, slotPanel);
        }
        slotPanel.setNonBlocking(false);
        MouseExitHandler mouseExitAction = new MouseExitHandler();
        mouseExitAction.setScript("wakfu.stuffPreview:changeItemBackground(24,stuffPreviewWindow);closePopup");
        slotPanel.setOnMouseExit(mouseExitAction);
        MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
        // Enter opens descEquipmentMountPopup, the id stored just below.
        mouseEnterAction.setScript("wakfu.stuffPreview:changeItemBackground(24,stuffPreviewWindow);popup(descEquipmentMountPopup)");
        slotPanel.setOnMouseEnter(mouseEnterAction);
        itemPanel.addChild(slotPanel);
        slotPanel.onAttributesInitialized();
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
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        BasicLabel label = new BasicLabel();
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
        // equipmentDropItem(24) and dragItem().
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
        ContainerWidget perfectPanel = ContainerWidget.checkOut();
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
        // Empty-state renderer for the mount.
        ListItemRenderer backgroundList = new ListItemRenderer();
        backgroundList.onCheckOut();
        backgroundList.setElementMap(elementMap);
        container.addChild(backgroundList);
        backgroundList.onAttributesInitialized();
        s = "Equip24";
        ContainerWidget backgroundPanel = ContainerWidget.checkOut();
        backgroundPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            elementMap.add(s, backgroundPanel);
        }
        backgroundPanel.setNonBlocking(false);
        backgroundPanel.setStyle("equipPetBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(descEquipmentMountPopup)");
        backgroundPanel.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        backgroundPanel.setOnPopupHide(popupHideAction);
        backgroundList.addChild(backgroundPanel);
        backgroundPanel.onAttributesInitialized();
        // Popup id reassigned to the same value for the empty-state popup.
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
        ContainerWidget backgroundPopupPanel = ContainerWidget.checkOut();
        backgroundPopupPanel.setElementMap(elementMap);
        backgroundPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        backgroundPopupPanel.setStyle("popup");
        backgroundPopup.addChild(backgroundPopupPanel);
        backgroundPopupPanel.onAttributesInitialized();
        BorderPlacement backgroundPlacement = BorderPlacement.checkOut();
        backgroundPlacement.setElementMap(elementMap);
        backgroundPlacement.setData(BorderRegion.CENTER);
        backgroundPopupPanel.addChild(backgroundPlacement);
        backgroundPlacement.onAttributesInitialized();
        backgroundPlacement.onChildrenAdded();
        BasicLabel descriptionLabel = new BasicLabel();
        descriptionLabel.onCheckOut();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // Translated desc.equipment.mount text.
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
        backgroundDropAction.setScript("wakfu.stuffPreview:equipmentDropItem(24)");
        backgroundDropTarget.setOnDrop(backgroundDropAction);
        backgroundPanel.addChild(backgroundDropTarget);
        backgroundDropTarget.onAttributesInitialized();
        backgroundDropTarget.onChildrenAdded();
        backgroundPanel.onChildrenAdded();
        backgroundList.onChildrenAdded();
        // Slot completion after both renderers.
        container.onChildrenAdded();
        return container;
    }

    /**
     * Hidden overlay equipDisabled24 at x 196, y 4.
     */
    public Widget buildMountDisabledItem(Widget parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String s = "equipDisabled24";
        ContainerWidget disabledPanel = ContainerWidget.checkOut();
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
     * Builds the accessory slot, index 17, at x 96, y 4, with the same onCheckOut and
     * onAttributesInitialized steps as the mount builder; field accessoryEquipment, popup id
     * descEquipmentInsignePopup, background style equipInsigneBackground.
     */
    public Widget buildAccessoryPreview(Widget parent) {
        ElementMap elementMap = this.elementMapStack.peek();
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
        position.setX(96);
        // Top row, x 96 to 145.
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
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        DropOutTransition dropOutAction = new DropOutTransition();
        // Index 17 scripts.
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
        ConditionBlock condition = new ConditionBlock();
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
        ContainerWidget itemPanel = ContainerWidget.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttributesInitialized();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        itemPanel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        // Equip17, shared with the empty cell at 4388.
        s = "Equip17";
        ContainerWidget slotPanel = ContainerWidget.checkOut();
        slotPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            elementMap.add(s, slotPanel);
        }
        slotPanel.setNonBlocking(false);
        MouseExitHandler mouseExitAction = new MouseExitHandler();
        mouseExitAction.setScript("wakfu.stuffPreview:changeItemBackground(17,stuffPreviewWindow);closePopup");
        slotPanel.setOnMouseExit(mouseExitAction);
        MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
        // Enter opens descEquipmentInsignePopup.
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
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        BasicLabel label = new BasicLabel();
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
        // equipmentDropItem(17) and dragItem().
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
        ContainerWidget perfectPanel = ContainerWidget.checkOut();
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
        // Empty-state renderer for the accessory.
        ListItemRenderer backgroundList = new ListItemRenderer();
        backgroundList.onCheckOut();
        backgroundList.setElementMap(elementMap);
        container.addChild(backgroundList);
        backgroundList.onAttributesInitialized();
        s = "Equip17";
        ContainerWidget backgroundPanel = ContainerWidget.checkOut();
        backgroundPanel.setElementMap(elementMap);
        if (elementMap != null && s != null) {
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
        ContainerWidget backgroundPopupPanel = ContainerWidget.checkOut();
        backgroundPopupPanel.setElementMap(elementMap);
        backgroundPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        backgroundPopupPanel.setStyle("popup");
        backgroundPopup.addChild(backgroundPopupPanel);
        backgroundPopupPanel.onAttributesInitialized();
        BorderPlacement backgroundPlacement = BorderPlacement.checkOut();
        backgroundPlacement.setElementMap(elementMap);
        backgroundPlacement.setData(BorderRegion.CENTER);
        backgroundPopupPanel.addChild(backgroundPlacement);
        backgroundPlacement.onAttributesInitialized();
        backgroundPlacement.onChildrenAdded();
        BasicLabel descriptionLabel = new BasicLabel();
        descriptionLabel.onCheckOut();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // Translated desc.equipment.insigne text.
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
        backgroundDropAction.setScript("wakfu.stuffPreview:equipmentDropItem(17)");
        backgroundDropTarget.setOnDrop(backgroundDropAction);
        backgroundPanel.addChild(backgroundDropTarget);
        backgroundDropTarget.onAttributesInitialized();
        backgroundDropTarget.onChildrenAdded();
        backgroundPanel.onChildrenAdded();
        backgroundList.onChildrenAdded();
        // Slot completion after both renderers.
        container.onChildrenAdded();
        return container;
    }

    /**
     * Hidden overlay equipDisabled17 at x 96, y 4.
     */
    public Widget buildAccessoryDisabledItem(Widget parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        String s = "equipDisabled17";
        ContainerWidget disabledPanel = ContainerWidget.checkOut();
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
        position.setX(96);
        position.setY(4);
        position.setSize(new ExtendedDimension(49, 49));
        disabledPanel.addChild(position);
        position.onAttributesInitialized();
        position.onChildrenAdded();
        disabledPanel.onChildrenAdded();
        return disabledPanel;
    }



    /** Creates the costume equipment slot. */
    public UiElement addCostumeEquipmentPreview(UiElement parent) {
        // Index 23 slot at x 98, y 53, below the accessory cell: 4 plus 49 is 53. Steps use
        // resetDefaults, onAttached, onChildrenAdded and add; field costumeEquipment, popup id
        // descEquipmentCostumePopup, background style equipCostumeBackground.
        ElementMap elementMap = this.elementMapStack.peek();
        String slotId = "EquipRC23";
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
        slotPosition.setX(98);
        slotPosition.setY(53);
        slotPosition.setSize(new ExtendedDimension(49, 49));
        slot.addChild(slotPosition);
        slotPosition.onAttached();
        slotPosition.onChildrenAdded();
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        contentBinding.setField("costumeEquipment");
        slot.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        DropOutTransition dropOutAction = new DropOutTransition();
        // Index 23 scripts.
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
        ConditionBlock condition = new ConditionBlock();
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
        ContainerWidget itemPanel = ContainerWidget.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttached();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        itemPanel.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.onChildrenAdded();
        // Equip23, shared with the empty cell at 4710.
        String itemCellId = "Equip23";
        ContainerWidget itemCell = ContainerWidget.checkOut();
        itemCell.setElementMap(elementMap);
        if ((elementMap != null) && (itemCellId != null)) {
            elementMap.add(itemCellId, itemCell);
        }
        itemCell.setNonBlocking(false);
        MouseExitHandler mouseExitAction = new MouseExitHandler();
        mouseExitAction.setCallback("wakfu.stuffPreview:changeItemBackground(23,stuffPreviewWindow);closePopup");
        itemCell.setOnMouseExit(mouseExitAction);
        MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
        // Enter opens descEquipmentCostumePopup.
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
        ContainerWidget popupContent = ContainerWidget.checkOut();
        popupContent.setElementMap(elementMap);
        popupContent.setPrefSize(new ExtendedDimension(10, 0));
        popupContent.setStyle("popup");
        popup.addChild(popupContent);
        popupContent.onAttached();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        popupContent.addChild(placement);
        placement.onAttached();
        placement.onChildrenAdded();
        BasicLabel nameLabel = new BasicLabel();
        nameLabel.resetDefaults();
        nameLabel.setElementMap(elementMap);
        nameLabel.setStyle("PopupInformation");
        popupContent.addChild(nameLabel);
        nameLabel.onAttached();
        // The cast assumes a BasicLabel appearance is an AlignableAppearance. Any other appearance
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
        // Cell appearance with 2-pixel padding.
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
        styleBinding.setField("backgroundStyle");
        itemCell.addChild(styleBinding);
        styleBinding.onAttached();
        styleBinding.onChildrenAdded();
        DropTarget dropTarget = new DropTarget();
        dropTarget.resetDefaults();
        dropTarget.setElementMap(elementMap);
        DropAction dropAction = new DropAction();
        // equipmentDropItem(23) and dragItem().
        dropAction.setCallback("wakfu.stuffPreview:equipmentDropItem(23)");
        dropTarget.setOnDrop(dropAction);
        DragHandler dragAction = new DragHandler();
        dragAction.setCallback("wakfu.stuffPreview:dragItem()");
        dropTarget.setOnDrag(dragAction);
        itemCell.addChild(dropTarget);
        dropTarget.onAttached();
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
        // Perfect overlay for the costume cell.
        ContainerWidget perfectBackground = ContainerWidget.checkOut();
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
        // Empty-state renderer for the costume.
        ListItemRenderer backgroundList = new ListItemRenderer();
        backgroundList.resetDefaults();
        backgroundList.setElementMap(elementMap);
        slot.addChild(backgroundList);
        backgroundList.onAttached();
        String backgroundCellId = "Equip23";
        ContainerWidget backgroundCell = ContainerWidget.checkOut();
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
        ContainerWidget descriptionContent = ContainerWidget.checkOut();
        descriptionContent.setElementMap(elementMap);
        descriptionContent.setPrefSize(new ExtendedDimension(10, 0));
        descriptionContent.setStyle("popup");
        descriptionPopup.addChild(descriptionContent);
        descriptionContent.onAttached();
        BorderPlacement descriptionPlacement = BorderPlacement.checkOut();
        descriptionPlacement.setElementMap(elementMap);
        descriptionPlacement.setData(BorderRegion.CENTER);
        descriptionContent.addChild(descriptionPlacement);
        descriptionPlacement.onAttached();
        descriptionPlacement.onChildrenAdded();
        BasicLabel descriptionLabel = new BasicLabel();
        descriptionLabel.resetDefaults();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // Translated desc.equipment.costume text.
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
        // Slot completion after both renderers.
        slot.onChildrenAdded();
        return slot;
    }

    /** Creates the disabled-item overlay. */
    public UiElement addDisabledItemOverlay(UiElement parent) {
        // Same cell as addCostumeEquipmentPreview, x 98, y 53, 49 by 49, hidden from the start
        // with style itemDisabled.
        ElementMap elementMap = this.elementMapStack.peek();
        String overlayId = "equipDisabled23";
        ContainerWidget overlay = ContainerWidget.checkOut();
        overlay.setElementMap(elementMap);
        if ((elementMap != null) && (overlayId != null)) {
            elementMap.add(overlayId, overlay);
        }
        overlay.setStyle("itemDisabled");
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
    public UiElement addSecondWeaponPreview(UiElement parent) {
        // Index 16 at x 0, y 57, in the left column below the chest. Built like the costume slot,
        // with two differences: the cell appearance is added before the centered positioner, and
        // the drop target carries an extra binding of usedInLayout to the item's isActive field.
        ElementMap elementMap = this.elementMapStack.peek();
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
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        // Field secondWeaponEquipment; buildSecondWeaponPanel binds the same field for its own
        // content and visibility.
        contentBinding.setField("secondWeaponEquipment");
        slot.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        DropOutTransition dropOutAction = new DropOutTransition();
        // Index 16 scripts.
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
        ConditionBlock condition = new ConditionBlock();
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
        ContainerWidget itemPanel = ContainerWidget.checkOut();
        itemPanel.setElementMap(elementMap);
        itemList.addChild(itemPanel);
        itemPanel.onAttached();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        itemPanel.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.onChildrenAdded();
        // Equip16, shared with the empty cell at 5037.
        String itemCellId = "Equip16";
        ContainerWidget itemCell = ContainerWidget.checkOut();
        itemCell.setElementMap(elementMap);
        if ((elementMap != null) && (itemCellId != null)) {
            elementMap.add(itemCellId, itemCell);
        }
        itemCell.setNonBlocking(false);
        MouseExitHandler mouseExitAction = new MouseExitHandler();
        mouseExitAction.setCallback("wakfu.stuffPreview:changeItemBackground(16,stuffPreviewWindow);closePopup");
        itemCell.setOnMouseExit(mouseExitAction);
        MouseEnterHandler mouseEnterAction = new MouseEnterHandler();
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
        ContainerWidget popupContent = ContainerWidget.checkOut();
        popupContent.setElementMap(elementMap);
        popupContent.setPrefSize(new ExtendedDimension(10, 0));
        popupContent.setStyle("popup");
        popup.addChild(popupContent);
        popupContent.onAttached();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        popupContent.addChild(placement);
        placement.onAttached();
        placement.onChildrenAdded();
        BasicLabel nameLabel = new BasicLabel();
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
        // Appearance before positioner here; the other slot cells add the positioner first.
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
        // Binds the drop target's usedInLayout attribute to isActive, the field that
        // buildSecondWeaponPanel checks through the path secondWeaponEquipment/isActive.
        FieldBinding activeBinding = new FieldBinding();
        activeBinding.resetDefaults();
        activeBinding.setElementMap(elementMap);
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
        ContainerWidget perfectBackground = ContainerWidget.checkOut();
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
        // Empty-state renderer; its cell gets the style equipSecondWeaponBackground.
        ListItemRenderer backgroundList = new ListItemRenderer();
        backgroundList.resetDefaults();
        backgroundList.setElementMap(elementMap);
        slot.addChild(backgroundList);
        backgroundList.onAttached();
        String backgroundCellId = "Equip16";
        ContainerWidget backgroundCell = ContainerWidget.checkOut();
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
        ContainerWidget descriptionContent = ContainerWidget.checkOut();
        descriptionContent.setElementMap(elementMap);
        descriptionContent.setPrefSize(new ExtendedDimension(10, 0));
        descriptionContent.setStyle("popup");
        descriptionPopup.addChild(descriptionContent);
        descriptionContent.onAttached();
        BorderPlacement descriptionPlacement = BorderPlacement.checkOut();
        descriptionPlacement.setElementMap(elementMap);
        descriptionPlacement.setData(BorderRegion.CENTER);
        descriptionContent.addChild(descriptionPlacement);
        descriptionPlacement.onAttached();
        descriptionPlacement.onChildrenAdded();
        BasicLabel descriptionLabel = new BasicLabel();
        descriptionLabel.resetDefaults();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        // Translated desc.equipment.secondWeapon text.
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
        // Slot completion after both renderers.
        slot.onChildrenAdded();
        return slot;
    }



    /**
     * Builds the second weapon slot, with its placeholder popup and the disabled overlay
     * shown while the second weapon is inactive.
     */
    public UiElement buildSecondWeaponPanel(UiElement parent) {
      // Container on the second weapon cell, registered as secondWeaponDisabledContainer rather
      // than with an index id. Its content comes from secondWeaponEquipment and its visibility
      // from a condition on that field; inside, a renderer shows an itemDisabled cell with a 32 by
      // 32 icon that accepts drops for index 16. Scripts are set with setParameters in this
      // builder.
      final ElementMap h = this.elementMapStack.peek();

      String s = "secondWeaponDisabledContainer";
      HandSlotElement bkg = new HandSlotElement();
      bkg.resetDefaults();

      bkg.setElementMap(h);
      if (h != null && s != null) {
        h.register(s, bkg);
      }

      bkg.setNonBlocking(false);

      PopupDisplayAction popupDisplay = new PopupDisplayAction();
      // Popup display opens descEquipmentPlaceHolderPopup, registered just below; hide runs
      // closePopup.
      popupDisplay.setParameters("popup(descEquipmentPlaceHolderPopup)");
      bkg.setOnPopupDisplay(popupDisplay);

      PopupHideAction popupHide = new PopupHideAction();
      popupHide.setParameters("closePopup");
      bkg.setOnPopupHide(popupHide);

      parent.addChild(bkg);
      bkg.onAttached();

      DataBinding contentBinding = DataBinding.checkOut();
      contentBinding.setElementMap(h);
      contentBinding.setAttribute("content");
      contentBinding.setName("stuffPreview");
      contentBinding.setField("secondWeaponEquipment");
      bkg.addChild(contentBinding);
      contentBinding.onAttached();
      contentBinding.onChildrenAdded();

      String elemId = "descEquipmentPlaceHolderPopup";
      Popup elem = new Popup();
      elem.resetDefaults();
      elem.setElementMap(h);
      if (h != null && elemId != null) {
        h.register(elemId, elem);
      }
      // Alignment and hot spot are swapped relative to the item popups: align south, hot spot
      // north.
      elem.setAlign(CompassAnchor.SOUTH);
      elem.setHotSpotPosition(CompassAnchor.NORTH);
      bkg.addChild(elem);
      elem.onAttached();

      ContainerWidget bkg0 = ContainerWidget.checkOut();
      bkg0.setElementMap(h);
      bkg0.setPrefSize(new ExtendedDimension(10, 0));
      bkg0.setStyle("popup");
      elem.addChild(bkg0);
      bkg0.onAttached();

      BorderPlacement elem0 = BorderPlacement.checkOut();
      elem0.setElementMap(h);
      elem0.setData(BorderRegion.CENTER);
      bkg0.addChild(elem0);
      elem0.onAttached();
      elem0.onChildrenAdded();

      BasicLabel elem1 = new BasicLabel();
      elem1.resetDefaults();
      elem1.setElementMap(h);
      elem1.setStyle("PopupInformation");
      // Text from Translator getString for desc.equipment.placeHolder, replacing the whole
      // literal.
      elem1.setText("%desc.equipment.placeHolder%".replace("%desc.equipment.placeHolder%", Translator.getInstance().getString("desc.equipment.placeHolder")));
      bkg0.addChild(elem1);
      elem1.onAttached();

      Appearance elem2 = elem1.getAppearance();
      elem2.setElementMap(h);
      ((AlignableAppearance)elem2).setAlignment(CompassAnchor.WEST);
      elem1.addChild(elem2);
      elem2.onAttached();
      elem2.onChildrenAdded();

      elem1.onChildrenAdded();

      bkg0.onChildrenAdded();
      elem.onChildrenAdded();

      // Visibility binding on the same field as the content binding; the condition block below is
      // its child.
      DataBinding visibleBinding = DataBinding.checkOut();
      visibleBinding.setElementMap(h);
      visibleBinding.setAttribute("visible");
      visibleBinding.setName("stuffPreview");
      visibleBinding.setField("secondWeaponEquipment");
      bkg.addChild(visibleBinding);
      visibleBinding.onAttached();

      // The block is configured with value false and else value true, the two strings the visible
      // attribute can receive from it.
      ConditionBlock elem3 = new ConditionBlock();
      elem3.resetDefaults();
      elem3.setElementMap(h);
      elem3.setValue("false");
      elem3.setElseValue("true");
      visibleBinding.addChild(elem3);
      elem3.onAttached();

      // OR of an unconfigured Comparison and an IsTrueCondition whose compared value is bound to
      // the slash-separated path secondWeaponEquipment/isActive.
      OrCondition elem4 = new OrCondition();
      elem4.resetDefaults();
      elem4.setElementMap(h);
      elem3.addChild(elem4);
      elem4.onAttached();

      Comparison comparison = new Comparison();
      comparison.resetDefaults();
      comparison.setElementMap(h);
      elem4.addChild(comparison);
      comparison.onAttached();
      comparison.onChildrenAdded();

      IsTrueCondition isTrueComparison = new IsTrueCondition();
      isTrueComparison.resetDefaults();
      isTrueComparison.setElementMap(h);
      elem4.addChild(isTrueComparison);
      isTrueComparison.onAttached();

      DataBinding comparedValueBinding = DataBinding.checkOut();
      comparedValueBinding.setElementMap(h);
      comparedValueBinding.setAttribute("comparedValue");
      comparedValueBinding.setName("stuffPreview");
      comparedValueBinding.setField("secondWeaponEquipment/isActive");
      isTrueComparison.addChild(comparedValueBinding);
      comparedValueBinding.onAttached();
      comparedValueBinding.onChildrenAdded();

      isTrueComparison.onChildrenAdded();

      elem4.onChildrenAdded();

      elem3.onChildrenAdded();

      visibleBinding.onChildrenAdded();

      // Same cell as the slot, x 0, y 57, 49 by 49.
      Positioner elem5 = new Positioner();
      elem5.resetDefaults();
      elem5.setElementMap(h);
      elem5.setX(0);
      elem5.setY(57);
      elem5.setSize(new ExtendedDimension(49, 49));
      bkg.addChild(elem5);
      elem5.onAttached();
      elem5.onChildrenAdded();

      ListItemRenderer bkg1 = new ListItemRenderer();
      bkg1.resetDefaults();
      bkg1.setElementMap(h);
      bkg.addChild(bkg1);
      bkg1.onAttached();

      // Cell with the fixed style itemDisabled and 2-pixel padding.
      ContainerWidget bkg2 = ContainerWidget.checkOut();
      bkg2.setElementMap(h);
      bkg2.setStyle("itemDisabled");
      bkg1.addChild(bkg2);
      bkg2.onAttached();

      Appearance elem6 = bkg2.getAppearance();
      elem6.setElementMap(h);
      bkg2.addChild(elem6);
      elem6.onAttached();

      PaddingElement elem7 = new PaddingElement();
      elem7.resetDefaults();
      elem7.setElementMap(h);
      elem7.setInsets(new Insets(2, 2, 2, 2));
      elem6.addChild(elem7);
      elem7.onAttached();
      elem7.onChildrenAdded();

      elem6.onChildrenAdded();

      DropTarget bkg3 = new DropTarget();
      bkg3.resetDefaults();
      bkg3.setElementMap(h);
      DropAction dropAction = new DropAction();
      dropAction.setParameters("wakfu.stuffPreview:equipmentDropItem(16)");
      bkg3.setOnDrop(dropAction);
      // Drops call equipmentDropItem(16); dragging is switched off with setDragEnabled(false)
      // instead of attaching a drag handler.
      bkg3.setDragEnabled(false);
      bkg2.addChild(bkg3);
      bkg3.onAttached();

      Icon icon = new Icon();
      icon.resetDefaults();
      icon.setElementMap(h);
      icon.setNonBlocking(true);
      // Icon at 32 by 32, smaller than the 42 by 42 item icons; the texture comes from the path
      // secondWeaponEquipment/iconUrl through a DataBinding on stuffPreview, not a field binding.
      icon.setDisplaySize(new ExtendedDimension(32, 32));
      bkg3.addChild(icon);
      icon.onAttached();

      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(h);
      icon.addChild(sprite);
      sprite.onAttached();

      DataBinding textureBinding = DataBinding.checkOut();
      textureBinding.setElementMap(h);
      textureBinding.setName("stuffPreview");
      textureBinding.setAttribute("texture");
      textureBinding.setField("secondWeaponEquipment/iconUrl");
      sprite.addChild(textureBinding);
      textureBinding.onAttached();
      textureBinding.onChildrenAdded();

      sprite.onChildrenAdded();

      icon.onChildrenAdded();

      bkg3.onChildrenAdded();

      bkg2.onChildrenAdded();

      bkg1.onChildrenAdded();

      // Container completion after the renderer.
      bkg.onChildrenAdded();

      return bkg;

    }

    /** Builds the hidden overlay that greys out slot 16. */
    public UiElement buildEquipDisabled16Overlay(UiElement parent) {
      // Hidden overlay equipDisabled16 at x 0, y 57, registered with register.
      final ElementMap h = this.elementMapStack.peek();

      String s = "equipDisabled16";
      ContainerWidget bkg = ContainerWidget.checkOut();
      bkg.setElementMap(h);
      if (h != null && s != null) {
        h.register(s, bkg);
      }

      bkg.setStyle("itemDisabled");
      bkg.setVisible(false);

      parent.addChild(bkg);
      bkg.onAttached();

      Positioner elem6 = new Positioner();
      elem6.resetDefaults();
      elem6.setElementMap(h);
      elem6.setX(0);
      elem6.setY(57);
      elem6.setSize(new ExtendedDimension(49, 49));
      bkg.addChild(elem6);
      elem6.onAttached();
      elem6.onChildrenAdded();

      bkg.onChildrenAdded();

      return bkg;

      }

    /**
     * Builds the neck slot: the equipped item with its tooltip and drag and drop handlers,
     * and the empty background shown when nothing is equipped.
     */
    public UiElement buildNeckEquipmentPanel(UiElement parent) {
        // Index 4 slot at x 0, y 110, below the second weapon. The occupied renderer differs from
        // other slots in two places: drop out uses a PlaceholderDropOut, and its condition wrapper
        // holds an AND of an isActive check and a placeholder.
        final ElementMap h = this.elementMapStack.peek();

        String s = "EquipRC4";
        HandSlotElement bkg = new HandSlotElement();
        bkg.resetDefaults();

        bkg.setElementMap(h);
        if (h != null && s != null) {
          h.register(s, bkg);
        }

        parent.addChild(bkg);
        bkg.onAttached();

        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(h);
        positioner.setX(0);
        positioner.setY(110);
        positioner.setSize(new ExtendedDimension(49, 49));
        bkg.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();

        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(h);
        contentBinding.setAttribute("content");
        contentBinding.setName("stuffPreview");
        // Content field neckEquipment.
        contentBinding.setField("neckEquipment");
        bkg.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();

        ListItemRenderer elem = new ListItemRenderer();
        elem.resetDefaults();
        elem.setElementMap(h);
        // PlaceholderDropOut with itemDropOut(4), where other slots use DropOutTransition.
        PlaceholderDropOut dropOut = new PlaceholderDropOut();
        dropOut.setParameters("wakfu.stuffPreview:itemDropOut(4)");
        elem.setOnDropOut(dropOut);
        DoubleClickItemAction doubleClick = new DoubleClickItemAction();
        doubleClick.setParameters("wakfu.stuffPreview:unequip(4)");
        elem.setOnItemDoubleClick(doubleClick);

      ItemClickAction itemClick = new ItemClickAction();
      itemClick.setParameters("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
      elem.setOnItemClick(itemClick);
      bkg.addChild(elem);
      elem.onAttached();

        ConditionBlock elem0 = new ConditionBlock();
        elem0.resetDefaults();
        elem0.setElementMap(h);
        elem.addChild(elem0);
        elem0.onAttached();

        Wrapper bkg0 = new Wrapper();
        bkg0.resetDefaults();
        bkg0.setElementMap(h);
        elem0.addChild(bkg0);
        bkg0.onAttached();

        // AND condition: a field binding on isActive whose condition block holds an
        // IsTrueCondition, followed by a placeholder; binding first, placeholder second.
        AndCondition elem1 = new AndCondition();
        elem1.resetDefaults();
        elem1.setElementMap(h);
        bkg0.addChild(elem1);
        elem1.onAttached();

        FieldBinding isActiveBinding = new FieldBinding();
        isActiveBinding.resetDefaults();
        isActiveBinding.setElementMap(h);
        isActiveBinding.setField("isActive");
        elem1.addChild(isActiveBinding);
        isActiveBinding.onAttached();

        ConditionBlock elem2 = new ConditionBlock();
        elem2.resetDefaults();
        elem2.setElementMap(h);
        isActiveBinding.addChild(elem2);
        elem2.onAttached();

        IsTrueCondition elem3 = new IsTrueCondition();
        elem3.resetDefaults();
        elem3.setElementMap(h);
        elem2.addChild(elem3);
        elem3.onAttached();
        elem3.onChildrenAdded();

        elem2.onChildrenAdded();

        isActiveBinding.onChildrenAdded();

        Placeholder elem4 = new Placeholder();
        elem4.resetDefaults();
        elem4.setElementMap(h);
        elem1.addChild(elem4);
        elem4.onAttached();
        elem4.onChildrenAdded();

        elem1.onChildrenAdded();

        bkg0.onChildrenAdded();

        elem0.onChildrenAdded();

        // Cell container sized to content, holding the interactive cell and the perfect overlay.
        ContainerWidget icon = ContainerWidget.checkOut();
        icon.setElementMap(h);
        elem.addChild(icon);
        icon.onAttached();

        ContentSizer elem5 = new ContentSizer();
        elem5.resetDefaults();
        elem5.setAdaptToContentSize(true);
        icon.addChild(elem5);
        elem5.onAttached();
        elem5.onChildrenAdded();

        // Equip4 id for the interactive cell.
        String elemId = "Equip4";
        ContainerWidget spriteSheet = ContainerWidget.checkOut();
        spriteSheet.setElementMap(h);
        if (h != null && elemId != null) {
          h.register(elemId, spriteSheet);
        }

        spriteSheet.setNonBlocking(false);

      // Mouse scripts with index 4, as in the other slots.
      MouseExitHandler mouseExit = new MouseExitHandler();
      mouseExit.setParameters("wakfu.stuffPreview:changeItemBackground(4,stuffPreviewWindow);closePopup");
      spriteSheet.setOnMouseExit(mouseExit);
      MouseEnterHandler f4 = new MouseEnterHandler();
      f4.setParameters("wakfu.stuffPreview:changeItemBackground(4,stuffPreviewWindow);popup(descEquipmentNeckPopup)");
      spriteSheet.setOnMouseEnter(f4);
        icon.addChild(spriteSheet);
        spriteSheet.onAttached();

        String elemId0 = "descEquipmentNeckPopup";
        Popup elem6 = new Popup();
        elem6.resetDefaults();
        elem6.setElementMap(h);
        if (h != null && elemId0 != null) {
          h.register(elemId0, elem6);
        }
        elem6.setAlign(CompassAnchor.NORTH);
        elem6.setHotSpotPosition(CompassAnchor.SOUTH);
        spriteSheet.addChild(elem6);
        elem6.onAttached();

        ContainerWidget bkg1 = ContainerWidget.checkOut();
        bkg1.setElementMap(h);
        bkg1.setPrefSize(new ExtendedDimension(10, 0));
        bkg1.setStyle("popup");
        elem6.addChild(bkg1);
        bkg1.onAttached();

        BorderPlacement elem7 = BorderPlacement.checkOut();
        elem7.setElementMap(h);
        elem7.setData(BorderRegion.CENTER);
        bkg1.addChild(elem7);
        elem7.onAttached();
        elem7.onChildrenAdded();

        BasicLabel elem8 = new BasicLabel();
        elem8.resetDefaults();
        elem8.setElementMap(h);
        elem8.setStyle("PopupInformation");
        bkg1.addChild(elem8);
        elem8.onAttached();

        Appearance elem9 = elem8.getAppearance();
        elem9.setElementMap(h);
        ((AlignableAppearance)elem9).setAlignment(CompassAnchor.WEST);
        elem8.addChild(elem9);
        elem9.onAttached();
        elem9.onChildrenAdded();

        FieldBinding nameBinding = new FieldBinding();
        nameBinding.resetDefaults();
        nameBinding.setElementMap(h);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        elem8.addChild(nameBinding);
        nameBinding.onAttached();
        nameBinding.onChildrenAdded();

        elem8.onChildrenAdded();

        bkg1.onChildrenAdded();

        elem6.onChildrenAdded();

        // Appearance before positioner in this cell.
        Appearance elem10 = spriteSheet.getAppearance();
        elem10.setElementMap(h);
        spriteSheet.addChild(elem10);
        elem10.onAttached();

        PaddingElement elem11 = new PaddingElement();
        elem11.resetDefaults();
        elem11.setElementMap(h);
        elem11.setInsets(new Insets(2, 2, 2, 2));
        elem10.addChild(elem11);
        elem11.onAttached();
        elem11.onChildrenAdded();

        elem10.onChildrenAdded();

        Positioner bkg2 = new Positioner();
        bkg2.resetDefaults();
        bkg2.setElementMap(h);
        bkg2.setAlign(Anchor.CENTER);
        spriteSheet.addChild(bkg2);
        bkg2.onAttached();
        bkg2.onChildrenAdded();

        FieldBinding styleBinding = new FieldBinding();
        styleBinding.resetDefaults();
        styleBinding.setElementMap(h);
        styleBinding.setAttribute("style");
        styleBinding.setField("backgroundStyle");
        spriteSheet.addChild(styleBinding);
        styleBinding.onAttached();
        styleBinding.onChildrenAdded();

        // equipmentDropItem(4) and dragItem().
        DropTarget bkg3 = new DropTarget();
        bkg3.resetDefaults();
        bkg3.setElementMap(h);
        DropAction f5 = new DropAction();
        f5.setParameters("wakfu.stuffPreview:equipmentDropItem(4)");
        bkg3.setOnDrop(f5);
        DragHandler f6 = new DragHandler();
        f6.setParameters("wakfu.stuffPreview:dragItem()");
        bkg3.setOnDrag(f6);
        spriteSheet.addChild(bkg3);
        bkg3.onAttached();

        Icon icon0 = new Icon();
        icon0.resetDefaults();
        icon0.setElementMap(h);
        icon0.setNonBlocking(true);
        icon0.setDisplaySize(new ExtendedDimension(42, 42));
        bkg3.addChild(icon0);
        icon0.onAttached();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(h);
        icon0.addChild(sprite);
        sprite.onAttached();

        FieldBinding textureBinding = new FieldBinding();
        textureBinding.resetDefaults();
        textureBinding.setElementMap(h);
        textureBinding.setAttribute("texture");
        textureBinding.setField("iconUrl");
        sprite.addChild(textureBinding);
        textureBinding.onAttached();
        textureBinding.onChildrenAdded();

        sprite.onChildrenAdded();

        icon0.onChildrenAdded();

        bkg3.onChildrenAdded();

        spriteSheet.onChildrenAdded();

        ContainerWidget elem12 = ContainerWidget.checkOut();
        elem12.setElementMap(h);
        elem12.setNonBlocking(true);
        elem12.setStyle("ItemBackgroundPerfectVariant");
        icon.addChild(elem12);
        elem12.onAttached();

        Positioner elem13 = new Positioner();
        elem13.resetDefaults();
        elem13.setElementMap(h);
        elem13.setAlign(Anchor.CENTER);
        elem13.setSize(new ExtendedDimension(49, 49));
        elem12.addChild(elem13);
        elem13.onAttached();
        elem13.onChildrenAdded();

        FieldBinding perfectBinding = new FieldBinding();
        perfectBinding.resetDefaults();
        perfectBinding.setElementMap(h);
        perfectBinding.setAttribute("visible");
        perfectBinding.setField("isPerfect");
        elem12.addChild(perfectBinding);
        perfectBinding.onAttached();
        perfectBinding.onChildrenAdded();

        elem12.onChildrenAdded();

        icon.onChildrenAdded();

        elem.onChildrenAdded();

        // Empty-state renderer; its cell id Equip4 is registered after setElementMap.
        ListItemRenderer elem14 = new ListItemRenderer();
        elem14.resetDefaults();
        elem14.setElementMap(h);
        bkg.addChild(elem14);
        elem14.onAttached();

        ContainerWidget elem15 = ContainerWidget.checkOut();
        elem15.setElementMap(h);
        String elemId2 = "Equip4";
        if (h != null && elemId2 != null) {
          h.register(elemId2, elem15);
        }

        elem15.setNonBlocking(false);
        elem15.setStyle("equipNeckBackground");

        PopupDisplayAction f7 = new PopupDisplayAction();
        f7.setParameters("popup(descEquipmentNeckPopup)");
        elem15.setOnPopupDisplay(f7);

        PopupHideAction hideAction = new PopupHideAction();
        hideAction.setParameters("closePopup");
        elem15.setOnPopupHide(hideAction);
        elem14.addChild(elem15);
        elem15.onAttached();

        String elemId3 = "descEquipmentNeckPopup";
        Popup elem16 = new Popup();
        elem16.resetDefaults();
        elem16.setElementMap(h);
        if (h != null && elemId3 != null) {
          h.register(elemId3, elem16);
        }
        elem16.setAlign(CompassAnchor.NORTH);
        elem16.setHotSpotPosition(CompassAnchor.SOUTH);
        elem15.addChild(elem16);
        elem16.onAttached();

        ContainerWidget bkg4 = ContainerWidget.checkOut();
        bkg4.setElementMap(h);
        bkg4.setPrefSize(new ExtendedDimension(10, 0));
        bkg4.setStyle("popup");
        elem16.addChild(bkg4);
        bkg4.onAttached();

        BorderPlacement elem17 = BorderPlacement.checkOut();
        elem17.setElementMap(h);
        elem17.setData(BorderRegion.CENTER);
        bkg4.addChild(elem17);
        elem17.onAttached();
        elem17.onChildrenAdded();

        BasicLabel elem18 = new BasicLabel();
        elem18.resetDefaults();
        elem18.setElementMap(h);
        elem18.setStyle("PopupInformation");
        // Translated desc.equipment.neck text.
        elem18.setText("%desc.equipment.neck%".replace("%desc.equipment.neck%", Translator.getInstance().getString("desc.equipment.neck")));
        bkg4.addChild(elem18);
        elem18.onAttached();

        Appearance elem19 = elem18.getAppearance();
        elem19.setElementMap(h);
        ((AlignableAppearance)elem19).setAlignment(CompassAnchor.WEST);
        elem18.addChild(elem19);
        elem19.onAttached();
        elem19.onChildrenAdded();

        elem18.onChildrenAdded();

        bkg4.onChildrenAdded();

        elem16.onChildrenAdded();

        DropTarget elem20 = new DropTarget();
        elem20.resetDefaults();
        elem20.setElementMap(h);
      DropAction f8 = new DropAction();
      f8.setParameters("wakfu.stuffPreview:equipmentDropItem(4)");
      elem20.setOnDrop(f8);
      elem15.addChild(elem20);
      elem20.onAttached();
        elem20.onChildrenAdded();

        elem15.onChildrenAdded();

        elem14.onChildrenAdded();

        // Slot completion after both renderers.
        bkg.onChildrenAdded();

        return bkg;

    }

    /** Builds the hidden overlay that greys out slot 4. */
    public UiElement buildEquipDisabled4Overlay(UiElement parent) {
      // Hidden overlay equipDisabled4 at x 0, y 110.
      final ElementMap h = this.elementMapStack.peek();

      String s = "equipDisabled4";

      ContainerWidget bkg = ContainerWidget.checkOut();
      bkg.setElementMap(h);
      if (h != null && s != null) {
        h.register(s, bkg);
      }

      bkg.setStyle("itemDisabled");
      bkg.setVisible(false);

      parent.addChild(bkg);
      bkg.onAttached();

      Positioner elem6 = new Positioner();
      elem6.resetDefaults();
      elem6.setElementMap(h);
      elem6.setX(0);
      elem6.setY(110);
      elem6.setSize(new ExtendedDimension(49, 49));
      bkg.addChild(elem6);
      elem6.onAttached();
      elem6.onChildrenAdded();

      bkg.onChildrenAdded();

      return bkg;

      }



    /**
     * Builds the back slot, index 13, at x 0, y 163, bottom of the left column. Ids are passed to
     * add as literals, so only the map is null-checked; label appearances are cast to
     * TextAppearance, which throws ClassCastException if the appearance is not one.
     */
    public UiElement buildStuffPreview(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();

        HandSlotElement stuffPreview = new HandSlotElement();
        stuffPreview.initialize();
        stuffPreview.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("EquipRC13", stuffPreview);
        }
        parent.addChild(stuffPreview);
        stuffPreview.onAttributesInitialized();

        Positioner css = new Positioner();
        css.initialize();
        css.setElementMap(elementMap);
        css.setX(0);
        css.setY(163);
        css.setSize(new ExtendedDimension(49, 49));
        stuffPreview.addChild(css);
        css.onAttributesInitialized();
        css.onChildrenAdded();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("stuffPreview");
        // Content field backEquipment.
        dataBinding.setField("backEquipment");
        stuffPreview.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.initialize();
        itemList.setElementMap(elementMap);
        DropOutTransition onDropOut = new DropOutTransition();
        // Index 13 scripts.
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

        ConditionBlock condition = new ConditionBlock();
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

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        itemList.addChild(panel);
        panel.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.initialize();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        // Equip13 literal.
        ContainerWidget equipSlot = ContainerWidget.checkOut();
        equipSlot.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("Equip13", equipSlot);
        }
        equipSlot.setNonBlocking(false);
        MouseExitHandler onMouseExit = new MouseExitHandler();
        onMouseExit.setCallback("wakfu.stuffPreview:changeItemBackground(13,stuffPreviewWindow);closePopup");
        equipSlot.setOnMouseExit(onMouseExit);
        MouseEnterHandler onMouseEnter = new MouseEnterHandler();
        // Enter opens descEquipmentBackPopup.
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

        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();

        BasicLabel label = new BasicLabel();
        label.initialize();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        popupPanel.addChild(label);
        label.onAttributesInitialized();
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

        // equipmentDropItem(13) and dragItem().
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

        ContainerWidget perfectBackground = ContainerWidget.checkOut();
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

        // Empty-state renderer; its cell gets the style equipBackBackground.
        ListItemRenderer space1List = new ListItemRenderer();
        space1List.initialize();
        space1List.setElementMap(elementMap);
        stuffPreview.addChild(space1List);
        space1List.onAttributesInitialized();

        ContainerWidget backSlot = ContainerWidget.checkOut();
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

        ContainerWidget backPopupPanel = ContainerWidget.checkOut();
        backPopupPanel.setElementMap(elementMap);
        backPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        backPopupPanel.setStyle("popup");
        backPopup.addChild(backPopupPanel);
        backPopupPanel.onAttributesInitialized();

        BorderPlacement backPlacement = BorderPlacement.checkOut();
        backPlacement.setElementMap(elementMap);
        backPlacement.setData(BorderRegion.CENTER);
        backPopupPanel.addChild(backPlacement);
        backPlacement.onAttributesInitialized();
        backPlacement.onChildrenAdded();

        BasicLabel backLabel = new BasicLabel();
        backLabel.initialize();
        backLabel.setElementMap(elementMap);
        backLabel.setStyle("PopupInformation");
        // Translated desc.equipment.back text.
        backLabel.setText("%desc.equipment.back%".replace("%desc.equipment.back%", Translator.getInstance().translate("desc.equipment.back")));
        backPopupPanel.addChild(backLabel);
        backLabel.onAttributesInitialized();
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

        // Slot completion after both renderers.
        stuffPreview.onChildrenAdded();

        return stuffPreview;
    }

    /**
     * Hidden overlay equipDisabled13 at x 0, y 163.
     */
    public UiElement buildDisabledItemOverlay(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget disabledPanel = ContainerWidget.checkOut();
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
     * Registers deltaJump, a named slot whose value attribute is bound to firstWeaponEquipment
     * through a condition block with an unconfigured Comparison. The click script in
     * buildDirectionArea passes deltaJump by id.
     */
    public UiElement buildJumpDisplay(UiElement parent) {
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

        ConditionBlock condition = new ConditionBlock();
        condition.initialize();
        condition.setElementMap(elementMap);
        // The two strings, 1 and 2, the block can yield for the value attribute.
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

    /**
     * Non-blocking centered panel holding the viewer registered as localPlayerDisplay. The viewer
     * starts with offsets x -22 and y -40, scale 2, animation AnimStatique and direction 3, then
     * gets three stuffPreview bindings: animName from actorAnimationName, animatedElement from
     * actorDescriptorLibrary and equipment from actorEquipment.
     */
    public UiElement buildLocalPlayerDisplay(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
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

        AnimatedElementViewer localPlayerDisplay = new AnimatedElementViewer();
        localPlayerDisplay.initialize();
        localPlayerDisplay.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.add("localPlayerDisplay", localPlayerDisplay);
        }
        // The literal animation name is set before the binding to the same animName attribute is
        // attached.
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
     * Clickable area with no registered id. Click runs changeDirection with the ids
     * localPlayerDisplay and deltaJump, registered by the two preceding helpers; popup display
     * opens characterDetailPopup with the window id, and hide runs closePopup.
     */
    public UiElement buildDirectionArea(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget directionArea = ContainerWidget.checkOut();
        directionArea.setElementMap(elementMap);
        PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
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
        // Spans x 60 to 135, 60 plus 75, which lies between the left column ending at 49 and the
        // right columns starting at 146.
        positioner.setX(60);
        positioner.setY(57);
        positioner.setSize(new ExtendedDimension(75, 160));
        directionArea.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        directionArea.onChildrenAdded();

        return directionArea;
    }


    /**
     * Unregistered panel with a 100 by 100 positioner, added to the window after the frame.
     */
    public UiElement buildPlaceholder(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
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

    /**
     * Close button with style close, not expandable; a click runs unloadDialog. Its positioner
     * anchors north-east with offsets -18 and -12 and a size of -2 by -2.
     */
    public UiElement buildCloseButton(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        ButtonWidget closeButton = new ButtonWidget();
        closeButton.initialize();
        closeButton.setElementMap(elementMap);
        closeButton.setStyle("close");
        closeButton.setExpandable(false);
        ClickAction onClick = new ClickAction();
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
     * Positioner added straight to the window with no element of its own: size -2 by -2, west
     * alignment, init value true; it is returned as is.
     */
    public UiElement buildHiddenBox(UiElement parent) {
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
