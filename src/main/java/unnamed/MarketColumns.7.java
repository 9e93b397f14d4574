package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds market table columns. Each column is a Column holding an ItemList3 whose cells share one
 * hover popup. Every element follows one order: reset defaults, set the map and attributes, attach
 * to the parent, then call onAttributesInitialized. Next its children are built, and only then is
 * its onChildrenAdded called. Keep this order when inserting elements, so that a child always
 * finishes before its parent does.
 */
public class MarketColumns implements WindowBuilder {
    /**
     * Holds the element maps that builders register named elements into. The builders only peek at
     * it and never push or pop.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the level column at a 50-wide cell and attaches it to the container before filling
     * it. The returned column is already a child of the container. Unlike the other two columns,
     * this one is marked not sortable.
     */
    public Container2 buildLevelColumn2(Container2 container) {
        // peek() reads the map without popping it, so the stack is left unchanged. On an empty
        // stack java.util.Stack throws EmptyStackException, so a map must already be pushed before
        // any build method is called. Every element built below gets this same map.
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(50);
        // The template consists only of the placeholder, so the column name is the whole
        // translation of the "levelShort" key. The same pattern is used for every translated
        // string in this class.
        column.setName("%levelShort%".replace("%levelShort%", Translator.getInstance().translate("levelShort")));
        column.setColumnId("level");
        column.setSortable(false);
        container.addChild(column);
        column.onAttributesInitialized();
        ItemList3 itemList = new ItemList3();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        // Click, hover and leave each get their own handler instance, and all three columns wire
        // them identically. A hover on a cell opens the popup by id, and leaving the cell closes
        // it. Keep the callback strings and the popup id in step.
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        ItemOverTooltipProvider overTooltip = new ItemOverTooltipProvider();
        overTooltip.setCallback("popup(recipeDesc)");
        itemList.setOnItemOver(overTooltip);
        ItemOutPacket outPacket = new ItemOutPacket();
        outPacket.setCallback("closePopup");
        itemList.setOnItemOut(outPacket);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        String popupId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        // The popup is registered under its id only when a map is present. The hover callback set
        // above names this same id. With a null map the popup is still built and attached to the
        // item list, but it is not registered under that id.
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList.addChild(popup);
        popup.onAttributesInitialized();
        // Elements obtained through checkOut() are used without a resetDefaults call. Only
        // instances built with new are reset first.
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.onAttributesInitialized();
        FieldBinding binding = new FieldBinding();
        binding.resetDefaults();
        binding.setElementMap(elementMap);
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAttributesInitialized();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.CENTER);
        panel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        Label4 label = new Label4();
        label.resetDefaults();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.onAttributesInitialized();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        Panel2 panel1 = Panel2.checkOut();
        panel1.setElementMap(elementMap);
        itemList.addChild(panel1);
        panel1.onAttributesInitialized();
        Appearance appearance1 = panel1.getAppearance();
        appearance1.setElementMap(elementMap);
        panel1.addChild(appearance1);
        appearance1.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        // java.awt.Insets take (top, left, bottom, right), so this draws a border 1 wide on the
        // right edge only. That gives each cell a divider toward the next column.
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance1.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        // Puts 2 of padding on all four sides of the level cell.
        paddingElement.setInsets(new Insets(2, 2, 2, 2));
        appearance1.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance1.onChildrenAdded();
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel1.addChild(panel2);
        panel2.onAttributesInitialized();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(elementMap);
        panel2.addChild(appearance2);
        appearance2.onAttributesInitialized();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.resetDefaults();
        paddingElement1.setElementMap(elementMap);
        // Inner padding is 1 on top, 3 on the left, 2 at the bottom and 3 on the right. This is
        // the same in the level and duration columns.
        paddingElement1.setInsets(new Insets(1, 3, 2, 3));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();
        appearance2.onChildrenAdded();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel2.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        binding2.setAttribute("visible");
        panel2.addChild(binding2);
        binding2.onAttributesInitialized();
        Condition3 condition2 = new Condition3();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        binding2.addChild(condition2);
        condition2.onAttributesInitialized();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.resetDefaults();
        placeholder2.setElementMap(elementMap);
        condition2.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        condition2.onChildrenAdded();
        binding2.onChildrenAdded();
        Label4 label1 = new Label4();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        label1.setStyle("white");
        label1.setNonBlocking(true);
        panel2.addChild(label1);
        label1.onAttributesInitialized();
        Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance3);
        appearance3.onAttributesInitialized();
        appearance3.onChildrenAdded();
        FieldBinding binding3 = new FieldBinding();
        binding3.resetDefaults();
        binding3.setElementMap(elementMap);
        binding3.setAttribute("text");
        // The label text is bound to the item's "level" field. The other columns bind "sellerName"
        // and "remainingDuration" the same way.
        binding3.setField("level");
        label1.addChild(binding3);
        binding3.onAttributesInitialized();
        binding3.onChildrenAdded();
        label1.onChildrenAdded();
        panel2.onChildrenAdded();
        panel1.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }

    /**
     * Builds the 150-wide seller column. Its cell holds a named slot and a seller-name label
     * instead of the inner non-expandable panel used by the other two columns.
     */
    public Container2 buildSellerColumn(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(150);
        column.setName("%marketBoard.seller%".replace("%marketBoard.seller%", Translator.getInstance().translate("marketBoard.seller")));
        column.setColumnId("seller");
        container.addChild(column);
        column.onAttributesInitialized();
        ItemList3 itemList = new ItemList3();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        ItemOverTooltipProvider overTooltip = new ItemOverTooltipProvider();
        overTooltip.setCallback("popup(recipeDesc)");
        itemList.setOnItemOver(overTooltip);
        ItemOutPacket outPacket = new ItemOutPacket();
        outPacket.setCallback("closePopup");
        itemList.setOnItemOut(outPacket);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        String popupId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            // This column registers its popup under the same "recipeDesc" id as the level and
            // duration columns. When several columns are built against one map, they all write to
            // one key. Which popup that key ends up holding depends on how ElementMap.add treats a
            // repeated id.
            elementMap.add(popupId, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList.addChild(popup);
        popup.onAttributesInitialized();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.onAttributesInitialized();
        FieldBinding binding = new FieldBinding();
        binding.resetDefaults();
        binding.setElementMap(elementMap);
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAttributesInitialized();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.CENTER);
        panel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        Label4 label = new Label4();
        label.resetDefaults();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.onAttributesInitialized();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        Panel2 panel1 = Panel2.checkOut();
        panel1.setElementMap(elementMap);
        itemList.addChild(panel1);
        panel1.onAttributesInitialized();
        Appearance appearance1 = panel1.getAppearance();
        appearance1.setElementMap(elementMap);
        panel1.addChild(appearance1);
        appearance1.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance1.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        // Puts 5 of padding on the left only. With the label capped at 140, the content needs 5 +
        // 140 = 145, which stays inside the 150 cell width.
        paddingElement.setInsets(new Insets(0, 5, 0, 0));
        appearance1.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance1.onChildrenAdded();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.CENTER);
        panel1.addChild(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();
        String slotId = "auctionItem";
        NamedSlot slot = new NamedSlot();
        slot.resetDefaults();
        slot.setElementMap(elementMap);
        // The slot is registered under "auctionItem" on every call, so building the seller column
        // twice against one map writes that key twice. A null map skips registration, but the slot
        // is still added to the panel.
        if (elementMap != null && slotId != null) {
            elementMap.add(slotId, slot);
        }

        panel1.addChild(slot);
        slot.onAttributesInitialized();
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        // The slot's "value" attribute is bound. No field is named here, unlike the text bindings.
        binding2.setAttribute("value");
        slot.addChild(binding2);
        binding2.onAttributesInitialized();
        binding2.onChildrenAdded();
        slot.onChildrenAdded();
        Label4 label1 = new Label4();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        label1.setStyle("white");
        label1.setNonBlocking(true);
        // Limits the seller name to between 1 and 140 wide, so a long name cannot push past the
        // column.
        label1.setMinWidth(1);
        label1.setMaxWidth(140);
        panel1.addChild(label1);
        label1.onAttributesInitialized();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        label1.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        Appearance appearance2 = label1.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance) appearance2).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance2);
        appearance2.onAttributesInitialized();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Adds 3 of padding on the right of the seller label, inside its 140 maximum width.
        padding.setInsets(new Insets(0, 0, 0, 3));
        appearance2.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance2.onChildrenAdded();
        FieldBinding binding3 = new FieldBinding();
        binding3.resetDefaults();
        binding3.setElementMap(elementMap);
        binding3.setAttribute("text");
        binding3.setField("sellerName");
        label1.addChild(binding3);
        binding3.onAttributesInitialized();
        binding3.onChildrenAdded();
        label1.onChildrenAdded();
        panel1.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }

    /**
     * Builds the 132-wide remaining-time column. Apart from its width, name, id and bound field,
     * its cell layout matches the level column, except for the outer padding.
     */
    public Container2 buildDurationColumn(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(132);
        column.setName("%remainingTime%".replace("%remainingTime%", Translator.getInstance().translate("remainingTime")));
        column.setColumnId("duration");
        container.addChild(column);
        column.onAttributesInitialized();
        ItemList3 itemList = new ItemList3();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        ItemOverTooltipProvider overTooltip = new ItemOverTooltipProvider();
        overTooltip.setCallback("popup(recipeDesc)");
        itemList.setOnItemOver(overTooltip);
        ItemOutPacket outPacket = new ItemOutPacket();
        outPacket.setCallback("closePopup");
        itemList.setOnItemOut(outPacket);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        String popupId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList.addChild(popup);
        popup.onAttributesInitialized();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.onAttributesInitialized();
        FieldBinding binding = new FieldBinding();
        binding.resetDefaults();
        binding.setElementMap(elementMap);
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAttributesInitialized();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.CENTER);
        panel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        Label4 label = new Label4();
        label.resetDefaults();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.onAttributesInitialized();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        Panel2 panel1 = Panel2.checkOut();
        panel1.setElementMap(elementMap);
        itemList.addChild(panel1);
        panel1.onAttributesInitialized();
        Appearance appearance1 = panel1.getAppearance();
        appearance1.setElementMap(elementMap);
        panel1.addChild(appearance1);
        appearance1.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance1.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        // Puts 5 of padding on the left only, the same as the seller column. The level column uses
        // 2 on every side instead.
        paddingElement.setInsets(new Insets(0, 5, 0, 0));
        appearance1.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance1.onChildrenAdded();
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel1.addChild(panel2);
        panel2.onAttributesInitialized();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(elementMap);
        panel2.addChild(appearance2);
        appearance2.onAttributesInitialized();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.resetDefaults();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(1, 3, 2, 3));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();
        appearance2.onChildrenAdded();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel2.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        binding2.setAttribute("visible");
        panel2.addChild(binding2);
        binding2.onAttributesInitialized();
        Condition3 condition2 = new Condition3();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        binding2.addChild(condition2);
        condition2.onAttributesInitialized();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.resetDefaults();
        placeholder2.setElementMap(elementMap);
        condition2.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        condition2.onChildrenAdded();
        binding2.onChildrenAdded();
        Label4 label1 = new Label4();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        label1.setNonBlocking(true);
        label1.setStyle("white");
        panel2.addChild(label1);
        label1.onAttributesInitialized();
        Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance3);
        appearance3.onAttributesInitialized();
        appearance3.onChildrenAdded();
        FieldBinding binding3 = new FieldBinding();
        binding3.resetDefaults();
        binding3.setElementMap(elementMap);
        binding3.setAttribute("text");
        // The label text is bound to the item's "remainingDuration" field.
        binding3.setField("remainingDuration");
        label1.addChild(binding3);
        binding3.onAttributesInitialized();
        binding3.onChildrenAdded();
        label1.onChildrenAdded();
        panel2.onChildrenAdded();
        panel1.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }

}
