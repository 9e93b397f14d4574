package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the cells of three market list columns, all with the same element tree pattern. Every
 * element takes the map on top of elementMapStack and is attached with addChild and then afterAdd.
 * It is checked in only after its own subtree is complete, so check-ins always run innermost
 * first. Moving a checkIn above a later addChild on the same element breaks that order.
 */
public class MarketColumns implements WindowBuilder {
    private Stack<ElementMap> elementMapStack = new Stack<>();
    
    /**
     * Precondition: a map must already be on elementMapStack. peek leaves it in place, and on an
     * empty stack it throws EmptyStackException before anything is built. Returns the column
     * already added to parent, with cells showing sellerName.
     */
    public Container2 createSellerColumn(Container2 parent) {
        ElementMap em = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(em);
        column.setCellWidth(150);
        // The whole string is one placeholder, so the result is exactly the translated text:
        // "%marketBoard.seller%" becomes translate("marketBoard.seller") and nothing else.
        // String.replace throws NullPointerException if the translation is null.
        column.setName("%marketBoard.seller%".replace("%marketBoard.seller%", Translator.getInstance().translate("marketBoard.seller")));
        column.setColumnId("seller");
        // None of the three columns offers sorting. All three share the same click, hover and out
        // actions on their item lists.
        column.setSortable(false);
        parent.addChild(column);
        column.afterAdd();
        ItemList3 itemlist = new ItemList3();
        itemlist.resetDefaults();
        itemlist.setElementMap(em);
        ItemClickAction itemclickaction = new ItemClickAction();
        itemclickaction.setAction("wakfu.market:showItemDetails");
        itemlist.setOnItemClick(itemclickaction);
        ItemOverTooltipProvider itemovertooltipprovider = new ItemOverTooltipProvider();
        itemovertooltipprovider.setAction("popup(recipeDesc)");
        itemlist.setOnItemOver(itemovertooltipprovider);
        ItemOutPacket itemoutpacket = new ItemOutPacket();
        itemoutpacket.setAction("closePopup");
        itemlist.setOnItemOut(itemoutpacket);
        column.addChild(itemlist);
        itemlist.afterAdd();
        final String localRegId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(em);
        // This id must stay equal to the "popup(recipeDesc)" hover action set on the list above,
        // or hovering names a popup never registered. localRegId is a non-null constant, so only
        // the map test can fail. With a null map the popup is still built and attached, just not
        // registered. All three methods register this same id in the map on top of the stack.
        if (em != null && localRegId != null) {
            em.register(localRegId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemlist.addChild(popup);
        popup.afterAdd();
        // Obtained with checkOut instead of new. Each checkOut in this method is matched by
        // exactly one checkIn after the element's children are added.
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(em);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.afterAdd();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(em);
        fieldBinding.setAttribute("visible");
        panel.addChild(fieldBinding);
        fieldBinding.afterAdd();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(em);
        fieldBinding.addChild(condition);
        condition.afterAdd();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(em);
        condition.addChild(placeholder);
        placeholder.afterAdd();
        placeholder.checkIn();
        condition.checkIn();
        fieldBinding.checkIn();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(em);
        placement.setData(Direction2.CENTER);
        panel.addChild(placement);
        placement.afterAdd();
        placement.checkIn();
        Label4 label = new Label4();
        label.resetDefaults();
        label.setElementMap(em);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        // The same one-placeholder pattern: the label text is exactly
        // translate("rightClickToShowDetailWindow").
        label.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.afterAdd();
        Appearance appearance1 = label.getAppearance();
        // The cast on the next line needs the label's appearance to be an AlignableAppearance. Any
        // other type throws ClassCastException there.
        appearance1.setElementMap(em);
        ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.WEST);
        // The appearance is taken from the label and added back to that same label as a child. Its
        // settings and its color child only join the tree through this call.
        label.addChild(appearance1);
        appearance1.afterAdd();
        ColorElement colorelement = ColorElement.checkOut();
        colorelement.setElementMap(em);
        colorelement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance1.addChild(colorelement);
        colorelement.afterAdd();
        colorelement.checkIn();
        appearance1.checkIn();
        label.checkIn();
        panel.checkIn();
        popup.checkIn();
        // The visible cell body. It is a sibling of the popup under the item list, not a child of
        // it, so it stays independent of the popup's visibility binding.
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(em);
        itemlist.addChild(panel2);
        panel2.afterAdd();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(em);
        panel2.addChild(appearance2);
        appearance2.afterAdd();
        Border border1 = new Border();
        border1.resetDefaults();
        border1.setElementMap(em);
        // AWT Insets run top, left, bottom, right, so this is a 1-wide line on the right edge
        // only.
        border1.setInsets(new Insets(0, 0, 0, 1));
        border1.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance2.addChild(border1);
        border1.afterAdd();
        border1.checkIn();
        PaddingElement paddingelement = new PaddingElement();
        paddingelement.resetDefaults();
        paddingelement.setElementMap(em);
        // Left inset of 5 only; top, bottom and right stay 0.
        paddingelement.setInsets(new Insets(0, 5, 0, 0));
        appearance2.addChild(paddingelement);
        paddingelement.afterAdd();
        paddingelement.checkIn();
        appearance2.checkIn();
        LinearLayout linearlayout = LinearLayout.checkOut();
        linearlayout.setAlign(CompassAnchor.CENTER);
        panel2.addChild(linearlayout);
        linearlayout.afterAdd();
        linearlayout.checkIn();
        final String localRegId_1 = "auctionItem";
        NamedSlot namedslot = new NamedSlot();
        namedslot.resetDefaults();
        namedslot.setElementMap(em);
        // "auctionItem" is registered only by the seller column. As with the popup, the slot is
        // still attached when the map is null, just not registered.
        if (em != null && localRegId_1 != null) {
            em.register(localRegId_1, namedslot);
        }
        panel2.addChild(namedslot);
        namedslot.afterAdd();
        FieldBinding fieldBinding_1 = new FieldBinding();
        fieldBinding_1.resetDefaults();
        fieldBinding_1.setElementMap(em);
        fieldBinding_1.setAttribute("value");
        namedslot.addChild(fieldBinding_1);
        fieldBinding_1.afterAdd();
        fieldBinding_1.checkIn();
        namedslot.checkIn();
        Label4 label_1 = new Label4();
        label_1.resetDefaults();
        label_1.setElementMap(em);
        label_1.setStyle("white");
        label_1.setNonBlocking(true);
        label_1.setMinWidth(1);
        // The cap keeps the name inside the 150-wide cell. Together with the 5 left padding and
        // the 1-wide right border of the surrounding panel that makes 140 + 5 + 1 = 146. The
        // minimum of 1 keeps the label from collapsing to zero width.
        label_1.setMaxWidth(140);
        panel2.addChild(label_1);
        label_1.afterAdd();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(em);
        aligner.setAlign(CompassAnchor.CENTER);
        label_1.addChild(aligner);
        aligner.afterAdd();
        aligner.checkIn();
        Appearance appearance3 = label_1.getAppearance();
        appearance3.setElementMap(em);
        ((AlignableAppearance)appearance3).setAlign(CompassAnchor.CENTER);
        label_1.addChild(appearance3);
        appearance3.afterAdd();
        Padding padding = Padding.checkOut();
        padding.setElementMap(em);
        // Right inset of 3 only, applied through the label's appearance rather than the panel.
        padding.setInsets(new Insets(0, 0, 0, 3));
        appearance3.addChild(padding);
        padding.afterAdd();
        padding.checkIn();
        appearance3.checkIn();
        FieldBinding fieldBinding_2 = new FieldBinding();
        fieldBinding_2.resetDefaults();
        fieldBinding_2.setElementMap(em);
        fieldBinding_2.setAttribute("text");
        fieldBinding_2.setField("sellerName");
        label_1.addChild(fieldBinding_2);
        fieldBinding_2.afterAdd();
        fieldBinding_2.checkIn();
        label_1.checkIn();
        panel2.checkIn();
        // The list is checked in only after the popup and the cell panel below it have both been
        // checked in.
        itemlist.checkIn();
        column.checkIn();
        return column;
    }
    
    /**
     * Same stack precondition as createSellerColumn. The cell shows remainingDuration, with its
     * text color driven by overTimed.
     */
    public Container2 createRemainingTimeColumn(Container2 parent) {
        ElementMap em = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(em);
        column.setCellWidth(122);
        // The whole string is one placeholder, so the header is exactly
        // translate("remainingTime"). A null translation throws NullPointerException here.
        column.setName("%remainingTime%".replace("%remainingTime%", Translator.getInstance().translate("remainingTime")));
        column.setColumnId("packType");
        column.setSortable(false);
        parent.addChild(column);
        column.afterAdd();
        ItemList3 itemlist = new ItemList3();
        itemlist.resetDefaults();
        itemlist.setElementMap(em);
        ItemClickAction itemclickaction = new ItemClickAction();
        itemclickaction.setAction("wakfu.market:showItemDetails");
        itemlist.setOnItemClick(itemclickaction);
        ItemOverTooltipProvider itemovertooltipprovider = new ItemOverTooltipProvider();
        itemovertooltipprovider.setAction("popup(recipeDesc)");
        itemlist.setOnItemOver(itemovertooltipprovider);
        ItemOutPacket itemoutpacket = new ItemOutPacket();
        itemoutpacket.setAction("closePopup");
        itemlist.setOnItemOut(itemoutpacket);
        column.addChild(itemlist);
        itemlist.afterAdd();
        final String localRegId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(em);
        if (em != null && localRegId != null) {
            em.register(localRegId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemlist.addChild(popup);
        popup.afterAdd();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(em);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.afterAdd();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(em);
        fieldBinding.setAttribute("visible");
        panel.addChild(fieldBinding);
        fieldBinding.afterAdd();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(em);
        fieldBinding.addChild(condition);
        condition.afterAdd();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(em);
        condition.addChild(placeholder);
        placeholder.afterAdd();
        placeholder.checkIn();
        condition.checkIn();
        fieldBinding.checkIn();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(em);
        placement.setData(Direction2.CENTER);
        panel.addChild(placement);
        placement.afterAdd();
        placement.checkIn();
        Label4 label = new Label4();
        label.resetDefaults();
        label.setElementMap(em);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.afterAdd();
        Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(em);
        ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance1);
        appearance1.afterAdd();
        ColorElement colorelement = ColorElement.checkOut();
        colorelement.setElementMap(em);
        colorelement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance1.addChild(colorelement);
        colorelement.afterAdd();
        colorelement.checkIn();
        appearance1.checkIn();
        label.checkIn();
        panel.checkIn();
        popup.checkIn();
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(em);
        itemlist.addChild(panel2);
        panel2.afterAdd();
        Appearance appearance_1 = panel2.getAppearance();
        appearance_1.setElementMap(em);
        panel2.addChild(appearance_1);
        appearance_1.afterAdd();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(em);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance_1.addChild(border);
        border.afterAdd();
        border.checkIn();
        PaddingElement paddingelement = new PaddingElement();
        paddingelement.resetDefaults();
        paddingelement.setElementMap(em);
        paddingelement.setInsets(new Insets(0, 5, 0, 0));
        appearance_1.addChild(paddingelement);
        paddingelement.afterAdd();
        paddingelement.checkIn();
        appearance_1.checkIn();
        Panel2 panel2_1 = Panel2.checkOut();
        panel2_1.setElementMap(em);
        // Not expandable, so this inner panel keeps the size of its padded label instead of
        // filling the cell.
        panel2_1.setExpandable(false);
        panel2.addChild(panel2_1);
        panel2_1.afterAdd();
        Appearance appearance_2 = panel2_1.getAppearance();
        appearance_2.setElementMap(em);
        panel2_1.addChild(appearance_2);
        appearance_2.afterAdd();
        PaddingElement paddingelement_1 = new PaddingElement();
        paddingelement_1.resetDefaults();
        paddingelement_1.setElementMap(em);
        // Insets run top, left, bottom, right: 1 on top, 3 on the left, 2 below and 3 on the
        // right.
        paddingelement_1.setInsets(new Insets(1, 3, 2, 3));
        appearance_2.addChild(paddingelement_1);
        paddingelement_1.afterAdd();
        paddingelement_1.checkIn();
        appearance_2.checkIn();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(em);
        aligner.setAlign(CompassAnchor.CENTER);
        panel2_1.addChild(aligner);
        aligner.afterAdd();
        aligner.checkIn();
        FieldBinding fieldBinding_1 = new FieldBinding();
        fieldBinding_1.resetDefaults();
        fieldBinding_1.setElementMap(em);
        fieldBinding_1.setAttribute("visible");
        panel2_1.addChild(fieldBinding_1);
        fieldBinding_1.afterAdd();
        Condition3 condition_1 = new Condition3();
        condition_1.resetDefaults();
        condition_1.setElementMap(em);
        fieldBinding_1.addChild(condition_1);
        condition_1.afterAdd();
        Placeholder placeholder_1 = new Placeholder();
        placeholder_1.resetDefaults();
        placeholder_1.setElementMap(em);
        condition_1.addChild(placeholder_1);
        placeholder_1.afterAdd();
        placeholder_1.checkIn();
        condition_1.checkIn();
        fieldBinding_1.checkIn();
        Label4 label_1 = new Label4();
        label_1.resetDefaults();
        label_1.setElementMap(em);
        label_1.setNonBlocking(true);
        label_1.setStyle("white");
        panel2_1.addChild(label_1);
        label_1.afterAdd();
        Appearance appearance_3 = label_1.getAppearance();
        appearance_3.setElementMap(em);
        ((AlignableAppearance)appearance_3).setAlign(CompassAnchor.CENTER);
        label_1.addChild(appearance_3);
        appearance_3.afterAdd();
        FieldBinding fieldBinding_2 = new FieldBinding();
        fieldBinding_2.resetDefaults();
        fieldBinding_2.setElementMap(em);
        fieldBinding_2.setAttribute("textColor");
        // The text color is bound on the label's appearance, not on the label itself. The
        // comparison child of the condition picks between the two color strings below.
        fieldBinding_2.setField("overTimed");
        appearance_3.addChild(fieldBinding_2);
        fieldBinding_2.afterAdd();
        Condition3 condition_2 = new Condition3();
        condition_2.resetDefaults();
        condition_2.setElementMap(em);
        // Values are three comma-separated components. The else string "1,1,1" is used whenever
        // the comparison does not hold.
        condition_2.setValue("0.9,0.5,0.3");
        condition_2.setElseValue("1,1,1");
        fieldBinding_2.addChild(condition_2);
        condition_2.afterAdd();
        Comparison2 comparison = new Comparison2();
        comparison.resetDefaults();
        comparison.setElementMap(em);
        condition_2.addChild(comparison);
        comparison.afterAdd();
        comparison.checkIn();
        condition_2.checkIn();
        fieldBinding_2.checkIn();
        appearance_3.checkIn();
        FieldBinding fieldBinding_3 = new FieldBinding();
        fieldBinding_3.resetDefaults();
        fieldBinding_3.setElementMap(em);
        fieldBinding_3.setAttribute("text");
        // The text and the color come from two separate fields. A row can change color without its
        // duration text changing, and the other way round.
        fieldBinding_3.setField("remainingDuration");
        label_1.addChild(fieldBinding_3);
        fieldBinding_3.afterAdd();
        fieldBinding_3.checkIn();
        label_1.checkIn();
        panel2_1.checkIn();
        panel2.checkIn();
        itemlist.checkIn();
        column.checkIn();
        return column;
    }
    
    /**
     * Same stack precondition as createSellerColumn. At 50 this is the narrowest of the three
     * columns, and the cell text is bound to field packType.
     */
    public Container2 createPackTypeColumn(Container2 parent) {
        ElementMap em = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(em);
        column.setCellWidth(50);
        // The whole string is one placeholder, so the header is exactly
        // translate("packTypeShort").
        column.setName("%packTypeShort%".replace("%packTypeShort%", Translator.getInstance().translate("packTypeShort")));
        column.setColumnId("packType");
        column.setSortable(false);
        parent.addChild(column);
        column.afterAdd();
        ItemList3 itemlist = new ItemList3();
        itemlist.resetDefaults();
        itemlist.setElementMap(em);
        ItemClickAction itemclickaction = new ItemClickAction();
        itemclickaction.setAction("wakfu.market:showItemDetails");
        itemlist.setOnItemClick(itemclickaction);
        ItemOverTooltipProvider itemovertooltipprovider = new ItemOverTooltipProvider();
        itemovertooltipprovider.setAction("popup(recipeDesc)");
        itemlist.setOnItemOver(itemovertooltipprovider);
        ItemOutPacket itemoutpacket = new ItemOutPacket();
        itemoutpacket.setAction("closePopup");
        itemlist.setOnItemOut(itemoutpacket);
        column.addChild(itemlist);
        itemlist.afterAdd();
        final String localRegId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(em);
        if (em != null && localRegId != null) {
            em.register(localRegId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemlist.addChild(popup);
        popup.afterAdd();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(em);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.afterAdd();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(em);
        fieldBinding.setAttribute("visible");
        panel.addChild(fieldBinding);
        fieldBinding.afterAdd();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(em);
        fieldBinding.addChild(condition);
        condition.afterAdd();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(em);
        condition.addChild(placeholder);
        placeholder.afterAdd();
        placeholder.checkIn();
        condition.checkIn();
        fieldBinding.checkIn();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(em);
        placement.setData(Direction2.CENTER);
        panel.addChild(placement);
        placement.afterAdd();
        placement.checkIn();
        Label4 label = new Label4();
        label.resetDefaults();
        label.setElementMap(em);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.afterAdd();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(em);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.afterAdd();
        ColorElement colorelement = ColorElement.checkOut();
        colorelement.setElementMap(em);
        colorelement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorelement);
        colorelement.afterAdd();
        colorelement.checkIn();
        appearance.checkIn();
        label.checkIn();
        panel.checkIn();
        popup.checkIn();
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(em);
        itemlist.addChild(panel2);
        panel2.afterAdd();
        Appearance appearance_1 = panel2.getAppearance();
        appearance_1.setElementMap(em);
        panel2.addChild(appearance_1);
        appearance_1.afterAdd();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(em);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance_1.addChild(border);
        border.afterAdd();
        border.checkIn();
        PaddingElement paddingelement = new PaddingElement();
        paddingelement.resetDefaults();
        paddingelement.setElementMap(em);
        paddingelement.setInsets(new Insets(0, 5, 0, 0));
        appearance_1.addChild(paddingelement);
        paddingelement.afterAdd();
        paddingelement.checkIn();
        appearance_1.checkIn();
        Panel2 panel2_1 = Panel2.checkOut();
        panel2_1.setElementMap(em);
        panel2_1.setExpandable(false);
        panel2.addChild(panel2_1);
        panel2_1.afterAdd();
        Appearance appearance_2 = panel2_1.getAppearance();
        appearance_2.setElementMap(em);
        panel2_1.addChild(appearance_2);
        appearance_2.afterAdd();
        PaddingElement paddingelement_1 = new PaddingElement();
        paddingelement_1.resetDefaults();
        paddingelement_1.setElementMap(em);
        paddingelement_1.setInsets(new Insets(1, 3, 2, 3));
        appearance_2.addChild(paddingelement_1);
        paddingelement_1.afterAdd();
        paddingelement_1.checkIn();
        appearance_2.checkIn();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(em);
        aligner.setAlign(CompassAnchor.CENTER);
        panel2_1.addChild(aligner);
        aligner.afterAdd();
        aligner.checkIn();
        FieldBinding fieldBinding_1 = new FieldBinding();
        fieldBinding_1.resetDefaults();
        fieldBinding_1.setElementMap(em);
        fieldBinding_1.setAttribute("visible");
        panel2_1.addChild(fieldBinding_1);
        fieldBinding_1.afterAdd();
        Condition3 condition_1 = new Condition3();
        condition_1.resetDefaults();
        condition_1.setElementMap(em);
        fieldBinding_1.addChild(condition_1);
        condition_1.afterAdd();
        Placeholder placeholder_1 = new Placeholder();
        placeholder_1.resetDefaults();
        placeholder_1.setElementMap(em);
        condition_1.addChild(placeholder_1);
        placeholder_1.afterAdd();
        placeholder_1.checkIn();
        condition_1.checkIn();
        fieldBinding_1.checkIn();
        Label4 label_1 = new Label4();
        label_1.resetDefaults();
        label_1.setElementMap(em);
        label_1.setNonBlocking(true);
        label_1.setStyle("white");
        panel2_1.addChild(label_1);
        label_1.afterAdd();
        Appearance appearance_3 = label_1.getAppearance();
        appearance_3.setElementMap(em);
        ((AlignableAppearance)appearance_3).setAlign(CompassAnchor.CENTER);
        label_1.addChild(appearance_3);
        appearance_3.afterAdd();
        // Checked in right after being attached, with no children. Unlike the remaining-time
        // column, no text-color binding is placed here.
        appearance_3.checkIn();
        FieldBinding fieldBinding_2 = new FieldBinding();
        fieldBinding_2.resetDefaults();
        fieldBinding_2.setElementMap(em);
        fieldBinding_2.setAttribute("text");
        fieldBinding_2.setField("packType");
        label_1.addChild(fieldBinding_2);
        fieldBinding_2.afterAdd();
        fieldBinding_2.checkIn();
        label_1.checkIn();
        panel2_1.checkIn();
        panel2.checkIn();
        itemlist.checkIn();
        column.checkIn();
        return column;
    }
}
