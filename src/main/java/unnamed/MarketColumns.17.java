package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds market table columns. Each method adds one Column with its cell template to the given
 * container and returns that column.
 */
public class MarketColumns implements WindowBuilder {
    /**
     * This class only peeks at the stack and never pushes or pops, so the caller owns the stack's
     * contents.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    // Quantity column: a hover popup plus the sold and unsold quantity labels
    public Container2 createQuantityColumn(Container2 container) {
        // peek only reads the top map and leaves it on the stack. An empty stack makes it throw
        // EmptyStackException, so the stack must hold a map before this builder runs. Every
        // element built below shares this one map.
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(180);
        // The whole literal is the placeholder, so the result is just the translation of
        // "quantity". String.replace throws NullPointerException if translate returns null.
        column.setName("%quantity%".replace("%quantity%", Translator.getInstance().translate("quantity")));
        column.setColumnId("quantity");
        // Sorting is turned off for this column only. The remaining-time column leaves sortability
        // at whatever resetDefaults sets.
        column.setSortable(false);
        // Every element follows one order. It is created, gets resetDefaults when built with new,
        // gets its element map and attributes, is added to its parent, and gets
        // onAttributesInitialized. Then its children are built, and onChildrenAdded comes last.
        // Children always finish before their parent, so onChildrenAdded runs bottom-up; keep this
        // order when inserting elements.
        container.addChild(column);
        column.onAttributesInitialized();
        ItemList3 itemList = new ItemList3();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        // Hovering an item opens the popup by name, and leaving it calls "closePopup". Both
        // columns set this pair the same way.
        ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
        overAction.setCallback("popup(recipeDesc)");
        itemList.setOnItemOver(overAction);
        ItemOutPacket outAction = new ItemOutPacket();
        outAction.setCallback("closePopup");
        itemList.setOnItemOut(outAction);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        // This name must equal the argument of the hover callback "popup(recipeDesc)" set above.
        // Change both strings together, or the hover refers to a name this method never registers.
        String popupName = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        // popupName is a literal and never null here, so only a null element map skips the
        // registration. In that case the popup is still built and attached to the item list.
        if (elementMap != null && popupName != null) {
            elementMap.add(popupName, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList.addChild(popup);
        popup.onAttributesInitialized();
        // Panels, placements, colors and layouts come from checkOut and get no resetDefaults call
        // here, unlike elements created with new.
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
        Placeholder spacer = new Placeholder();
        spacer.resetDefaults();
        spacer.setElementMap(elementMap);
        condition.addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();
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
        label.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.onAttributesInitialized();
        // The appearance comes from the label itself and is then added back as its child, so it
        // goes through the same lifecycle calls. The cast throws ClassCastException if the label's
        // appearance is not an AlignableAppearance.
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        // The hint label in both columns' popups uses these same four values; change them together
        // to keep the popups alike.
        colorElement.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        itemList.addChild(panel2);
        panel2.onAttributesInitialized();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(elementMap);
        panel2.addChild(appearance2);
        appearance2.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so (0, 0, 0, 1) gives a border one unit
        // wide on the right edge only.
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
        appearance2.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement padding = new PaddingElement();
        padding.resetDefaults();
        padding.setElementMap(elementMap);
        // (0, 5, 0, 0) pads 5 on the left side and nothing elsewhere.
        padding.setInsets(new Insets(0, 5, 0, 0));
        appearance2.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance2.onChildrenAdded();
        Panel2 panel3 = Panel2.checkOut();
        panel3.setElementMap(elementMap);
        panel2.addChild(panel3);
        panel3.onAttributesInitialized();
        Appearance appearance3 = panel3.getAppearance();
        appearance3.setElementMap(elementMap);
        panel3.addChild(appearance3);
        appearance3.onAttributesInitialized();
        PaddingElement padding2 = new PaddingElement();
        padding2.resetDefaults();
        padding2.setElementMap(elementMap);
        // (1, 3, 2, 3) means 1 top, 3 left, 2 bottom, 3 right. The inner panel gives up 3 + 3 = 6
        // in width and 1 + 2 = 3 in height to padding.
        padding2.setInsets(new Insets(1, 3, 2, 3));
        appearance3.addChild(padding2);
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        appearance3.onChildrenAdded();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel3.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        binding2.setAttribute("visible");
        panel3.addChild(binding2);
        binding2.onAttributesInitialized();
        Condition3 condition2 = new Condition3();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        binding2.addChild(condition2);
        condition2.onAttributesInitialized();
        Placeholder spacer2 = new Placeholder();
        spacer2.resetDefaults();
        spacer2.setElementMap(elementMap);
        condition2.addChild(spacer2);
        spacer2.onAttributesInitialized();
        spacer2.onChildrenAdded();
        condition2.onChildrenAdded();
        binding2.onChildrenAdded();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.CENTER);
        panel3.addChild(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();
        Label4 labelSold = new Label4();
        labelSold.resetDefaults();
        labelSold.setElementMap(elementMap);
        labelSold.setNonBlocking(true);
        labelSold.setStyle("white");
        labelSold.setExpandable(false);
        // labelSold is added to panel3 before panel5, so the sold text comes before the unsold
        // block among panel3's children. Swapping these blocks changes that order.
        panel3.addChild(labelSold);
        labelSold.onAttributesInitialized();
        // Visibility here and the text in the next binding both read "soldQuantitiesText", so the
        // label's shown state and its content follow the same field.
        FieldBinding binding22 = new FieldBinding();
        binding22.resetDefaults();
        binding22.setElementMap(elementMap);
        binding22.setAttribute("visible");
        binding22.setField("soldQuantitiesText");
        labelSold.addChild(binding22);
        binding22.onAttributesInitialized();
        Condition3 condition22 = new Condition3();
        condition22.resetDefaults();
        condition22.setElementMap(elementMap);
        binding22.addChild(condition22);
        condition22.onAttributesInitialized();
        Placeholder spacer22 = new Placeholder();
        spacer22.resetDefaults();
        spacer22.setElementMap(elementMap);
        condition22.addChild(spacer22);
        spacer22.onAttributesInitialized();
        spacer22.onChildrenAdded();
        condition22.onChildrenAdded();
        binding22.onChildrenAdded();
        Appearance appearance22 = labelSold.getAppearance();
        appearance22.setElementMap(elementMap);
        ((AlignableAppearance)appearance22).setAlignment(CompassAnchor.WEST);
        labelSold.addChild(appearance22);
        appearance22.onAttributesInitialized();
        appearance22.onChildrenAdded();
        FieldBinding binding23 = new FieldBinding();
        binding23.resetDefaults();
        binding23.setElementMap(elementMap);
        binding23.setAttribute("text");
        binding23.setField("soldQuantitiesText");
        labelSold.addChild(binding23);
        binding23.onAttributesInitialized();
        binding23.onChildrenAdded();
        labelSold.onChildrenAdded();
        Panel2 panel5 = Panel2.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        panel3.addChild(panel5);
        panel5.onAttributesInitialized();
        // The whole unsold block, separator included, is shown or hidden by
        // "unsoldQuantitiesText". The label inside reads the same field for its text.
        FieldBinding binding6 = new FieldBinding();
        binding6.resetDefaults();
        binding6.setElementMap(elementMap);
        binding6.setAttribute("visible");
        binding6.setField("unsoldQuantitiesText");
        panel5.addChild(binding6);
        binding6.onAttributesInitialized();
        Condition3 condition5 = new Condition3();
        condition5.resetDefaults();
        condition5.setElementMap(elementMap);
        binding6.addChild(condition5);
        condition5.onAttributesInitialized();
        Placeholder spacer5 = new Placeholder();
        spacer5.resetDefaults();
        spacer5.setElementMap(elementMap);
        condition5.addChild(spacer5);
        spacer5.onAttributesInitialized();
        spacer5.onChildrenAdded();
        condition5.onChildrenAdded();
        binding6.onChildrenAdded();
        Spacer separator = new Spacer();
        separator.resetDefaults();
        separator.setElementMap(elementMap);
        panel5.addChild(separator);
        separator.onAttributesInitialized();
        separator.onChildrenAdded();
        Label4 label13 = new Label4();
        label13.resetDefaults();
        label13.setElementMap(elementMap);
        label13.setNonBlocking(true);
        label13.setStyle("white");
        panel5.addChild(label13);
        label13.onAttributesInitialized();
        Appearance appearance13 = label13.getAppearance();
        appearance13.setElementMap(elementMap);
        ((AlignableAppearance)appearance13).setAlignment(CompassAnchor.WEST);
        label13.addChild(appearance13);
        appearance13.onAttributesInitialized();
        appearance13.onChildrenAdded();
        FieldBinding binding24 = new FieldBinding();
        binding24.resetDefaults();
        binding24.setElementMap(elementMap);
        binding24.setAttribute("text");
        binding24.setField("unsoldQuantitiesText");
        label13.addChild(binding24);
        binding24.onAttributesInitialized();
        binding24.onChildrenAdded();
        label13.onChildrenAdded();
        panel5.onChildrenAdded();
        panel3.onChildrenAdded();
        panel2.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }
    
    // Remaining time column: a hover popup plus the remaining duration label in red
    public Container2 createRemainingTimeColumn2(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(100);
        column.setName("%remainingTime%".replace("%remainingTime%", Translator.getInstance().translate("remainingTime")));
        // The column id is "duration", while the header text comes from the "remainingTime" key.
        // Anything that looks this column up by id must use "duration".
        column.setColumnId("duration");
        container.addChild(column);
        column.onAttributesInitialized();
        ItemList3 itemList = new ItemList3();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
        overAction.setCallback("popup(remainingTimeUnsoldPopup)");
        itemList.setOnItemOver(overAction);
        ItemOutPacket outAction = new ItemOutPacket();
        outAction.setCallback("closePopup");
        itemList.setOnItemOut(outAction);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        // Same rule as the quantity column: this name must equal the argument of
        // "popup(remainingTimeUnsoldPopup)" on the hover action.
        String popupName = "remainingTimeUnsoldPopup";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupName != null) {
            elementMap.add(popupName, popup);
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
        Placeholder spacer = new Placeholder();
        spacer.resetDefaults();
        spacer.setElementMap(elementMap);
        condition.addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.CENTER);
        panel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        panel.addChild(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();
        Label4 label = new Label4();
        label.resetDefaults();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%market.remainingTimeBeforeDeletion%".replace("%market.remainingTimeBeforeDeletion%", Translator.getInstance().translate("market.remainingTimeBeforeDeletion")));
        panel.addChild(label);
        label.onAttributesInitialized();
        // The deletion-time heading in the popup is bound to "remainingDuration", the same field
        // labelDuration shows as its text.
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        binding2.setAttribute("visible");
        binding2.setField("remainingDuration");
        label.addChild(binding2);
        binding2.onAttributesInitialized();
        Condition3 condition2 = new Condition3();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        binding2.addChild(condition2);
        condition2.onAttributesInitialized();
        Placeholder spacer2 = new Placeholder();
        spacer2.resetDefaults();
        spacer2.setElementMap(elementMap);
        condition2.addChild(spacer2);
        spacer2.onAttributesInitialized();
        spacer2.onChildrenAdded();
        condition2.onChildrenAdded();
        binding2.onChildrenAdded();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        Label4 label13 = new Label4();
        label13.resetDefaults();
        label13.setElementMap(elementMap);
        label13.setStyle("PopupInformation");
        label13.setExpandable(false);
        label13.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label13);
        label13.onAttributesInitialized();
        Appearance appearance2 = label13.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);
        label13.addChild(appearance2);
        appearance2.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
        appearance2.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance2.onChildrenAdded();
        label13.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        itemList.addChild(panel2);
        panel2.onAttributesInitialized();
        Appearance appearance3 = panel2.getAppearance();
        appearance3.setElementMap(elementMap);
        panel2.addChild(appearance3);
        appearance3.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
        appearance3.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement padding = new PaddingElement();
        padding.resetDefaults();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 5, 0, 0));
        appearance3.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance3.onChildrenAdded();
        Panel2 panel3 = Panel2.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setExpandable(false);
        panel2.addChild(panel3);
        panel3.onAttributesInitialized();
        Appearance appearance4 = panel3.getAppearance();
        appearance4.setElementMap(elementMap);
        panel3.addChild(appearance4);
        appearance4.onAttributesInitialized();
        PaddingElement padding2 = new PaddingElement();
        padding2.resetDefaults();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(1, 3, 2, 3));
        appearance4.addChild(padding2);
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        appearance4.onChildrenAdded();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel3.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        FieldBinding binding6 = new FieldBinding();
        binding6.resetDefaults();
        binding6.setElementMap(elementMap);
        binding6.setAttribute("visible");
        panel3.addChild(binding6);
        binding6.onAttributesInitialized();
        Condition3 condition5 = new Condition3();
        condition5.resetDefaults();
        condition5.setElementMap(elementMap);
        binding6.addChild(condition5);
        condition5.onAttributesInitialized();
        Placeholder spacer5 = new Placeholder();
        spacer5.resetDefaults();
        spacer5.setElementMap(elementMap);
        condition5.addChild(spacer5);
        spacer5.onAttributesInitialized();
        spacer5.onChildrenAdded();
        condition5.onChildrenAdded();
        binding6.onChildrenAdded();
        Label4 labelDuration = new Label4();
        labelDuration.resetDefaults();
        labelDuration.setElementMap(elementMap);
        labelDuration.setNonBlocking(true);
        labelDuration.setStyle("white");
        panel3.addChild(labelDuration);
        labelDuration.onAttributesInitialized();
        Appearance appearance13 = labelDuration.getAppearance();
        appearance13.setElementMap(elementMap);
        ((AlignableAppearance)appearance13).setAlign(CompassAnchor.CENTER);
        labelDuration.addChild(appearance13);
        appearance13.onAttributesInitialized();
        ColorElement colorElement3 = ColorElement.checkOut();
        colorElement3.setElementMap(elementMap);
        // This is the red the method comment mentions. Unlike the unnamed color on the hint
        // labels, this element is named "text".
        colorElement3.setName("text");
        colorElement3.setColor(new Color2(1.0f, 0.0f, 0.0f, 1.0f));
        appearance13.addChild(colorElement3);
        colorElement3.onAttributesInitialized();
        colorElement3.onChildrenAdded();
        appearance13.onChildrenAdded();
        FieldBinding binding24 = new FieldBinding();
        binding24.resetDefaults();
        binding24.setElementMap(elementMap);
        binding24.setAttribute("text");
        binding24.setField("remainingDuration");
        labelDuration.addChild(binding24);
        binding24.onAttributesInitialized();
        binding24.onChildrenAdded();
        labelDuration.onChildrenAdded();
        panel3.onChildrenAdded();
        panel2.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }
}
