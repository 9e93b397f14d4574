package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds parts of the market window in code. Every element follows the same lifecycle: checked
 * out, given the current element map and its attributes, attached to its parent, then
 * onAttributesInitialized. onChildrenAdded runs only after all of an element's own children have
 * had theirs, so the closing calls run innermost first.
 */
public class MarketColumns implements WindowBuilder {
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Adds the total price column to the given parent, with one row per item showing the item,
     * its total price and a remove button.
     */
    public BasicElement buildTotalPriceColumn(BasicElement parent) {
        // Every element built here shares the map on top of the stack. Stack.peek throws
        // EmptyStackException on an empty stack, so a map must be pushed before any build method
        // is called.
        ElementMap elementMap = elementMapStack.peek();

        Column priceColumn = new Column();
        priceColumn.onCheckOut();
        priceColumn.setElementMap(elementMap);
        priceColumn.setCellWidth(140);
        // The placeholder is the whole string, so the column name is exactly the translation of
        // "item.totalPrice".
        priceColumn.setName("%item.totalPrice%".replace("%item.totalPrice%", Translator.getInstance().translate("item.totalPrice")));
        priceColumn.setColumnId("price");
        priceColumn.setSortable(false);
        parent.addChild(priceColumn);
        priceColumn.onAttributesInitialized();

        ItemList3 paymentItemList = new ItemList3();
        paymentItemList.onCheckOut();
        paymentItemList.setElementMap(elementMap);
        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setCallback("wakfu.market:showItemDetails");
        paymentItemList.setOnItemClick(itemClickAction);
        ItemOverTooltipProvider itemOverAction = new ItemOverTooltipProvider();
        // The id inside this callback is the same string the popup is registered under below, so
        // the two must change together.
        itemOverAction.setCallback("popup(recipeDesc)");
        paymentItemList.setOnItemOver(itemOverAction);
        ItemOutPacket itemOutAction = new ItemOutPacket();
        itemOutAction.setCallback("closePopup");
        paymentItemList.setOnItemOut(itemOutAction);
        priceColumn.addChild(paymentItemList);
        paymentItemList.onAttributesInitialized();

        String recipeDescId = "recipeDesc";
        Popup orderRecipeDescPopup = new Popup();
        orderRecipeDescPopup.onCheckOut();
        orderRecipeDescPopup.setElementMap(elementMap);
        // recipeDescId is a non-null literal, so only a null element map skips the registration.
        // The popup is still built and attached in that case.
        if (elementMap != null && recipeDescId != null) {
            elementMap.addElement(recipeDescId, orderRecipeDescPopup);
        }
        orderRecipeDescPopup.setAlign(Alignment.NORTH);
        orderRecipeDescPopup.setHotSpotPosition(Alignment.SOUTH);
        paymentItemList.addChild(orderRecipeDescPopup);
        orderRecipeDescPopup.onAttributesInitialized();

        Panel2 orderRecipeDescPanel = Panel2.checkOut();
        orderRecipeDescPanel.setElementMap(elementMap);
        orderRecipeDescPanel.setPrefSize(new ExtendedDimension(10, 0));
        orderRecipeDescPanel.setStyle("popup");
        orderRecipeDescPopup.addChild(orderRecipeDescPanel);
        orderRecipeDescPanel.onAttributesInitialized();

        FieldBinding orderRecipeDescPopupContentCdt = new FieldBinding();
        orderRecipeDescPopupContentCdt.onCheckOut();
        orderRecipeDescPopupContentCdt.setElementMap(elementMap);
        orderRecipeDescPopupContentCdt.setAttribute("visible");
        orderRecipeDescPanel.addChild(orderRecipeDescPopupContentCdt);
        orderRecipeDescPopupContentCdt.onAttributesInitialized();

        Condition3 orderRecipeDescTitleCdt = new Condition3();
        orderRecipeDescTitleCdt.onCheckOut();
        orderRecipeDescTitleCdt.setElementMap(elementMap);
        orderRecipeDescPopupContentCdt.addChild(orderRecipeDescTitleCdt);
        orderRecipeDescTitleCdt.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        orderRecipeDescTitleCdt.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        // Closed innermost first: the placeholder, then the condition, then the visibility
        // binding.
        orderRecipeDescTitleCdt.onChildrenAdded();
        orderRecipeDescPopupContentCdt.onChildrenAdded();

        Placement2 orderRecipeDescTableCloserTxt = Placement2.checkOut();
        orderRecipeDescTableCloserTxt.setElementMap(elementMap);
        orderRecipeDescTableCloserTxt.setData(Direction2.CENTER);
        orderRecipeDescPanel.addChild(orderRecipeDescTableCloserTxt);
        orderRecipeDescTableCloserTxt.onAttributesInitialized();
        orderRecipeDescTableCloserTxt.onChildrenAdded();

        Label4 orderItemDescType = new Label4();
        orderItemDescType.onCheckOut();
        orderItemDescType.setElementMap(elementMap);
        orderItemDescType.setStyle("PopupInformation");
        orderItemDescType.setExpandable(false);
        orderItemDescType.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        orderRecipeDescPanel.addChild(orderItemDescType);
        orderItemDescType.onAttributesInitialized();

        // getAppearance returns the label's own appearance, which is then attached as its child.
        // The cast on the next line throws ClassCastException if it is not an AlignableAppearance.
        Appearance appearance = orderItemDescType.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(Alignment.WEST);
        orderItemDescType.addChild(appearance);
        appearance.onAttributesInitialized();

        ColorElement textColor = ColorElement.checkOut();
        textColor.setElementMap(elementMap);
        textColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
        appearance.addChild(textColor);
        textColor.onAttributesInitialized();
        textColor.onChildrenAdded();
        appearance.onChildrenAdded();
        orderItemDescType.onChildrenAdded();
        orderRecipeDescPanel.onChildrenAdded();
        orderRecipeDescPopup.onChildrenAdded();

        // This row holds the item slot, quantity, total price, kamas icon and remove button. It is
        // added to the list after the description popup.
        Panel2 paymentItemRow = Panel2.checkOut();
        paymentItemRow.setElementMap(elementMap);
        paymentItemList.addChild(paymentItemRow);
        paymentItemRow.onAttributesInitialized();

        Appearance appearance2 = paymentItemRow.getAppearance();
        appearance2.setElementMap(elementMap);
        paymentItemRow.addChild(appearance2);
        appearance2.onAttributesInitialized();

        PaddingElement itemRowPadding = new PaddingElement();
        itemRowPadding.onCheckOut();
        itemRowPadding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is 5 on the left only.
        itemRowPadding.setInsets(new Insets(0, 5, 0, 0));
        appearance2.addChild(itemRowPadding);
        itemRowPadding.onAttributesInitialized();
        itemRowPadding.onChildrenAdded();
        appearance2.onChildrenAdded();

        Panel2 itemPanel = Panel2.checkOut();
        itemPanel.setElementMap(elementMap);
        paymentItemRow.addChild(itemPanel);
        itemPanel.onAttributesInitialized();

        // The remove button's callback passes this same id to removeItem, so renaming it means
        // changing that callback string too.
        String itemId = "item";
        NamedSlot paymentItemNamedSlot = new NamedSlot();
        paymentItemNamedSlot.onCheckOut();
        paymentItemNamedSlot.setElementMap(elementMap);
        if (elementMap != null && itemId != null) {
            elementMap.addElement(itemId, paymentItemNamedSlot);
        }
        itemPanel.addChild(paymentItemNamedSlot);
        paymentItemNamedSlot.onAttributesInitialized();

        FieldBinding paymentItemFieldBinding = new FieldBinding();
        paymentItemFieldBinding.onCheckOut();
        paymentItemFieldBinding.setElementMap(elementMap);
        paymentItemFieldBinding.setAttribute("value");
        paymentItemNamedSlot.addChild(paymentItemFieldBinding);
        paymentItemFieldBinding.onAttributesInitialized();
        paymentItemFieldBinding.onChildrenAdded();
        paymentItemNamedSlot.onChildrenAdded();

        Appearance sellItemBorder = itemPanel.getAppearance();
        sellItemBorder.setElementMap(elementMap);
        itemPanel.addChild(sellItemBorder);
        sellItemBorder.onAttributesInitialized();

        PaddingElement sellItemBorderPadding = new PaddingElement();
        sellItemBorderPadding.onCheckOut();
        sellItemBorderPadding.setElementMap(elementMap);
        // Top 1, left 3, bottom 2, right 3.
        sellItemBorderPadding.setInsets(new Insets(1, 3, 2, 3));
        sellItemBorder.addChild(sellItemBorderPadding);
        sellItemBorderPadding.onAttributesInitialized();
        sellItemBorderPadding.onChildrenAdded();
        sellItemBorder.onChildrenAdded();

        Aligner itemRowAligner = new Aligner();
        itemRowAligner.onCheckOut();
        itemRowAligner.setElementMap(elementMap);
        itemRowAligner.setAlign(Alignment.CENTER);
        itemPanel.addChild(itemRowAligner);
        itemRowAligner.onAttributesInitialized();
        itemRowAligner.onChildrenAdded();

        FieldBinding itemRowQuantityCdt = new FieldBinding();
        itemRowQuantityCdt.onCheckOut();
        itemRowQuantityCdt.setElementMap(elementMap);
        itemRowQuantityCdt.setAttribute("visible");
        itemPanel.addChild(itemRowQuantityCdt);
        itemRowQuantityCdt.onAttributesInitialized();

        Condition3 quantityV2 = new Condition3();
        quantityV2.onCheckOut();
        quantityV2.setElementMap(elementMap);
        itemRowQuantityCdt.addChild(quantityV2);
        quantityV2.onAttributesInitialized();

        Placeholder quantityPlaceholder = new Placeholder();
        quantityPlaceholder.onCheckOut();
        quantityPlaceholder.setElementMap(elementMap);
        quantityV2.addChild(quantityPlaceholder);
        quantityPlaceholder.onAttributesInitialized();
        quantityPlaceholder.onChildrenAdded();
        quantityV2.onChildrenAdded();
        itemRowQuantityCdt.onChildrenAdded();

        Label4 totalPriceText = new Label4();
        totalPriceText.onCheckOut();
        totalPriceText.setElementMap(elementMap);
        totalPriceText.setNonBlocking(true);
        totalPriceText.setStyle("white");
        itemPanel.addChild(totalPriceText);
        totalPriceText.onAttributesInitialized();

        // The same cast as for the description label: this label's appearance must be an
        // AlignableAppearance.
        Appearance labelAppearance = totalPriceText.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance) labelAppearance).setAlign(Alignment.EAST);
        totalPriceText.addChild(labelAppearance);
        labelAppearance.onAttributesInitialized();

        Padding totalPriceTextPadding = Padding.checkOut();
        totalPriceTextPadding.setElementMap(elementMap);
        // 3 on the right only.
        totalPriceTextPadding.setInsets(new Insets(0, 0, 0, 3));
        labelAppearance.addChild(totalPriceTextPadding);
        totalPriceTextPadding.onAttributesInitialized();
        totalPriceTextPadding.onChildrenAdded();
        labelAppearance.onChildrenAdded();

        FieldBinding itemTotalPriceFieldBinding = new FieldBinding();
        itemTotalPriceFieldBinding.onCheckOut();
        itemTotalPriceFieldBinding.setElementMap(elementMap);
        itemTotalPriceFieldBinding.setAttribute("text");
        // The label's text follows the row's "totalPrice" field.
        itemTotalPriceFieldBinding.setField("totalPrice");
        totalPriceText.addChild(itemTotalPriceFieldBinding);
        itemTotalPriceFieldBinding.onAttributesInitialized();
        itemTotalPriceFieldBinding.onChildrenAdded();
        totalPriceText.onChildrenAdded();

        Icon paymentItemKamasIcon = new Icon();
        paymentItemKamasIcon.onCheckOut();
        paymentItemKamasIcon.setElementMap(elementMap);
        paymentItemKamasIcon.setStyle("kamas");
        paymentItemKamasIcon.setExpandable(false);
        itemPanel.addChild(paymentItemKamasIcon);
        paymentItemKamasIcon.onAttributesInitialized();
        paymentItemKamasIcon.onChildrenAdded();

        Panel2 removeButtonPanel = Panel2.checkOut();
        removeButtonPanel.setElementMap(elementMap);
        removeButtonPanel.setExpandable(false);
        itemPanel.addChild(removeButtonPanel);
        removeButtonPanel.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        removeButtonPanel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Button2 removeButton = new Button2();
        removeButton.onCheckOut();
        removeButton.setElementMap(elementMap);
        removeButton.setStyle("smallDeleteYellow");
        removeButton.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        // "item" names the slot registered above, and "popup(removePopup)" below names the popup
        // registered further down. Keep these strings in step with those ids.
        clickAction.setCallback("wakfu.market:removeItem(item)");
        removeButton.setOnClick(clickAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(removePopup)");
        removeButton.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        removeButton.setOnPopupHide(popupHideAction);
        removeButtonPanel.addChild(removeButton);
        removeButton.onAttributesInitialized();

        Positioner removeButtonPositioner = new Positioner();
        removeButtonPositioner.onCheckOut();
        removeButtonPositioner.setElementMap(elementMap);
        removeButtonPositioner.setAlign(Anchor.CENTER);
        removeButtonPositioner.setSize(new ExtendedDimension(30, 30));
        removeButton.addChild(removeButtonPositioner);
        removeButtonPositioner.onAttributesInitialized();
        removeButtonPositioner.onChildrenAdded();

        FieldBinding removeBtnActivationCdt = new FieldBinding();
        removeBtnActivationCdt.onCheckOut();
        removeBtnActivationCdt.setElementMap(elementMap);
        removeBtnActivationCdt.setAttribute("enabled");
        // The remove button's enabled state follows the row's "hasUnsold" field.
        removeBtnActivationCdt.setField("hasUnsold");
        removeButton.addChild(removeBtnActivationCdt);
        removeBtnActivationCdt.onAttributesInitialized();
        removeBtnActivationCdt.onChildrenAdded();

        String removePopupId = "removePopup";
        Popup removeButtonPopup = new Popup();
        removeButtonPopup.onCheckOut();
        removeButtonPopup.setElementMap(elementMap);
        // As with the recipe popup, the literal id is never null, so only a null map skips the
        // registration.
        if (elementMap != null && removePopupId != null) {
            elementMap.addElement(removePopupId, removeButtonPopup);
        }
        removeButtonPopup.setAlign(Alignment.NORTH);
        removeButtonPopup.setHotSpotPosition(Alignment.SOUTH);
        removeButton.addChild(removeButtonPopup);
        removeButtonPopup.onAttributesInitialized();

        Panel2 removeButtonPopupContent = Panel2.checkOut();
        removeButtonPopupContent.setElementMap(elementMap);
        removeButtonPopupContent.setStyle("popup");
        removeButtonPopup.addChild(removeButtonPopupContent);
        removeButtonPopupContent.onAttributesInitialized();

        LinearLayout vLinearLayout = LinearLayout.checkOut();
        vLinearLayout.setHorizontal(false);
        removeButtonPopupContent.addChild(vLinearLayout);
        vLinearLayout.onAttributesInitialized();
        vLinearLayout.onChildrenAdded();

        Label3 removeItemButtonTooltip = new Label3();
        removeItemButtonTooltip.onCheckOut();
        removeItemButtonTooltip.setElementMap(elementMap);
        removeItemButtonTooltip.setStyle("white");
        removeItemButtonTooltip.setText("%desc.removeItem%".replace("%desc.removeItem%", Translator.getInstance().translate("desc.removeItem")));
        removeItemButtonTooltip.setExpandable(false);
        removeButtonPopupContent.addChild(removeItemButtonTooltip);
        removeItemButtonTooltip.onAttributesInitialized();
        removeItemButtonTooltip.onChildrenAdded();

        // The closing calls run outward from the popup content to the column. Moving any of them
        // above a later addChild would signal a parent as complete while it is still receiving
        // children.
        removeButtonPopupContent.onChildrenAdded();
        removeButtonPopup.onChildrenAdded();
        removeButton.onChildrenAdded();

        removeButtonPanel.onChildrenAdded();
        itemPanel.onChildrenAdded();
        paymentItemRow.onChildrenAdded();
        paymentItemList.onChildrenAdded();
        priceColumn.onChildrenAdded();

        // Returns the new column, not the parent it was added to.
        return priceColumn;
    }

    /**
     * Adds a faded, tiled splash panel to the given parent.
     */
    public BasicElement buildTiledBackground(BasicElement parent) {
        ElementMap elementMap = elementMapStack.peek();

        Panel2 backGround = Panel2.checkOut();
        backGround.setElementMap(elementMap);
        backGround.setStyle("TiledSplash");
        parent.addChild(backGround);
        backGround.onAttributesInitialized();

        Positioner backGroundPositioner = new Positioner();
        backGroundPositioner.onCheckOut();
        backGroundPositioner.setElementMap(elementMap);
        backGroundPositioner.setAlign(Anchor.CENTER);
        backGroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        backGround.addChild(backGroundPositioner);
        backGroundPositioner.onAttributesInitialized();
        backGroundPositioner.onChildrenAdded();

        Appearance appearance = backGround.getAppearance();
        appearance.setElementMap(elementMap);
        // The first three components stay at 1.0; only the last, 0.2, differs.
        appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));
        backGround.addChild(appearance);
        appearance.onAttributesInitialized();

        Padding backgroundPadding = Padding.checkOut();
        backgroundPadding.setElementMap(elementMap);
        // 25 on the top only.
        backgroundPadding.setInsets(new Insets(25, 0, 0, 0));
        appearance.addChild(backgroundPadding);
        backgroundPadding.onAttributesInitialized();
        backgroundPadding.onChildrenAdded();
        appearance.onChildrenAdded();
        backGround.onChildrenAdded();
        return backGround;
    }

    /**
     * Sets the header insets on the appearance of the given widget.
     */
    public BasicElement applyHeaderInsets(BasicElement titleLabel) {
        ElementMap elementMap = elementMapStack.peek();

        // The argument must be a Widget2, or the cast throws ClassCastException.
        Appearance titleAppearance = ((Widget2) titleLabel).getAppearance();
        titleAppearance.setElementMap(elementMap);
        titleLabel.addChild(titleAppearance);
        titleAppearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // 61 on the left only. This Padding and the PaddingElement below are both added as
        // children of the same appearance.
        padding.setInsets(new Insets(0, 61, 0, 0));
        titleAppearance.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        PaddingElement titlePadding = new PaddingElement();
        titlePadding.onCheckOut();
        titlePadding.setElementMap(elementMap);
        // Top 10, left 5, bottom 12, right 5.
        titlePadding.setInsets(new Insets(10, 5, 12, 5));
        titleAppearance.addChild(titlePadding);
        titlePadding.onAttributesInitialized();
        titlePadding.onChildrenAdded();
        titleAppearance.onChildrenAdded();

        // Returns the title's appearance, not the widget passed in.
        return titleAppearance;
    }
}
