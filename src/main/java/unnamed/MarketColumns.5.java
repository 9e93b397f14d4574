package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the market search panels as widget trees. Every element goes through the same order:
 * check out, set attributes, attach to its parent, onAttributesInitialized, build its children,
 * then onChildrenAdded.
 */
public class MarketColumns implements WindowBuilder
{
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the search button panel and attaches it to the given container, so the caller must
     * not add the returned panel again.
     */
    public Container2 buildSearchPanel3(final Container2 container) {
        // Both builders read the top map without popping it, so the caller must push one first; an
        // empty stack makes peek throw EmptyStackException. A null top is allowed and only skips
        // id registration below.
        final ElementMap elementMap = this.elementMapStack.peek();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        panel.setPrefSize(new ExtendedDimension(40, 40));
        // The panel is attached before onAttributesInitialized, as every element here is; keep
        // that order when inserting new elements.
        container.add(panel);
        panel.onAttributesInitialized();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.add(appearance);
        appearance.onAttributesInitialized();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 3));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        // onChildrenAdded runs only once the last child is attached, innermost element first, so
        // the appearance closes only after its padding.
        appearance.onChildrenAdded();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        panel.add(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        final String searchButtonId = "search";
        AdvancedButton searchButton = new AdvancedButton();
        searchButton.onCheckOut();
        searchButton.setElementMap(elementMap);
        if (elementMap != null && searchButtonId != null) {
            elementMap.add(searchButtonId, searchButton);
        }
        searchButton.setNetEnabledId("marketBoardSearchLock");
        searchButton.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallFunction("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
        searchButton.setOnClick(clickAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // The popup name passed here must match the id registered for the popup below, or the
        // popup call cannot find it.
        popupDisplayAction.setCallFunction("popup(searchPopup)");
        searchButton.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallFunction("closePopup");
        searchButton.setOnPopupHide(popupHideAction);
        panel.add(searchButton);
        searchButton.onAttributesInitialized();
        final String popupId = "searchPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        searchButton.add(popup);
        popup.onAttributesInitialized();
        Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.add(popupPanel);
        popupPanel.onAttributesInitialized();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.WEST);
        popupPanel.add(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        Label3 popupLabel = new Label3();
        popupLabel.onCheckOut();
        popupLabel.setElementMap(elementMap);
        popupLabel.setStyle("PopupInformation");
        // The whole text is the placeholder, so the label ends up as the translation of "search"
        // alone. For example, if that translation is "Find", the label reads "Find".
        popupLabel.setText("%search%".replace("%search%", Translator.getInstance().translate("search")));
        popupPanel.add(popupLabel);
        popupLabel.onAttributesInitialized();
        Appearance labelAppearance = popupLabel.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance)labelAppearance).setAlignment(CompassAnchor.WEST);
        popupLabel.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        labelAppearance.onChildrenAdded();
        popupLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner buttonPositioner = new Positioner();
        buttonPositioner.onCheckOut();
        buttonPositioner.setElementMap(elementMap);
        buttonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        searchButton.add(buttonPositioner);
        buttonPositioner.onAttributesInitialized();
        buttonPositioner.onChildrenAdded();
        // The button's "enabled" attribute is bound to "marketSearchDirty" through the condition
        // tree below. That tree is an AND of a comparison and a placeholder whose compared value
        // is bound to "marketSearchInvalid".
        DataBinding enabledBinding = DataBinding.checkOut();
        enabledBinding.setElementMap(elementMap);
        enabledBinding.setAttribute("enabled");
        enabledBinding.setName("marketSearchDirty");
        searchButton.add(enabledBinding);
        enabledBinding.onAttributesInitialized();
        Condition3 condition = new Condition3();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        enabledBinding.add(condition);
        condition.onAttributesInitialized();
        AndCondition andCondition = new AndCondition();
        andCondition.onCheckOut();
        andCondition.setElementMap(elementMap);
        condition.add(andCondition);
        andCondition.onAttributesInitialized();
        Comparison2 comparison = new Comparison2();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        andCondition.add(comparison);
        comparison.onAttributesInitialized();
        comparison.onChildrenAdded();
        Placeholder2 placeholder = new Placeholder2();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        andCondition.add(placeholder);
        placeholder.onAttributesInitialized();
        // This binding feeds the placeholder, not the button, so it closes before the placeholder,
        // the AND, the condition and the outer binding, in that order.
        DataBinding invalidBinding = DataBinding.checkOut();
        invalidBinding.setElementMap(elementMap);
        invalidBinding.setAttribute("comparedValue");
        invalidBinding.setName("marketSearchInvalid");
        placeholder.add(invalidBinding);
        invalidBinding.onAttributesInitialized();
        invalidBinding.onChildrenAdded();
        placeholder.onChildrenAdded();
        andCondition.onChildrenAdded();
        condition.onChildrenAdded();
        enabledBinding.onChildrenAdded();
        // The search button closes only after its popup, positioner and enabled binding are all
        // attached.
        searchButton.onChildrenAdded();
        AdvancedButton detailsButton = new AdvancedButton();
        detailsButton.onCheckOut();
        detailsButton.setElementMap(elementMap);
        detailsButton.setStyle("SeeDetails");
        detailsButton.setNonBlocking(true);
        panel.add(detailsButton);
        detailsButton.onAttributesInitialized();
        Positioner detailsPositioner = new Positioner();
        detailsPositioner.onCheckOut();
        detailsPositioner.setElementMap(elementMap);
        detailsPositioner.setSize(new ExtendedDimension(-2, -2));
        detailsPositioner.setAlign(Anchor.CENTER);
        detailsButton.add(detailsPositioner);
        detailsPositioner.onAttributesInitialized();
        detailsPositioner.onChildrenAdded();
        detailsButton.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Same layout as buildSearchPanel3, with four differences: the click calls clearSearch with
     * the same six arguments, the popup id and text use "clearSearch", the button has no enabled
     * binding, and a cancel icon replaces the details button.
     */
    public Container2 buildClearSearchPanel(final Container2 container) {
        final ElementMap elementMap = this.elementMapStack.peek();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        panel.setPrefSize(new ExtendedDimension(40, 40));
        container.add(panel);
        panel.onAttributesInitialized();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.add(appearance);
        appearance.onAttributesInitialized();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 3));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        panel.add(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        // This button is registered under the same "search" id as the one in buildSearchPanel3.
        final String searchButtonId = "search";
        AdvancedButton searchButton = new AdvancedButton();
        searchButton.onCheckOut();
        searchButton.setElementMap(elementMap);
        if (elementMap != null && searchButtonId != null) {
            elementMap.add(searchButtonId, searchButton);
        }
        searchButton.setNetEnabledId("marketBoardSearchLock");
        searchButton.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallFunction("wakfu.market:clearSearch(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
        searchButton.setOnClick(clickAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // This name must stay equal to the popup id registered below.
        popupDisplayAction.setCallFunction("popup(clearSearchPopup)");
        searchButton.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallFunction("closePopup");
        searchButton.setOnPopupHide(popupHideAction);
        panel.add(searchButton);
        searchButton.onAttributesInitialized();
        final String popupId = "clearSearchPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        searchButton.add(popup);
        popup.onAttributesInitialized();
        Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.add(popupPanel);
        popupPanel.onAttributesInitialized();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.WEST);
        popupPanel.add(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        Label3 popupLabel = new Label3();
        popupLabel.onCheckOut();
        popupLabel.setElementMap(elementMap);
        popupLabel.setStyle("PopupInformation");
        // The whole text is the placeholder, so the label shows only the translation of
        // "clearSearch".
        popupLabel.setText("%clearSearch%".replace("%clearSearch%", Translator.getInstance().translate("clearSearch")));
        popupPanel.add(popupLabel);
        popupLabel.onAttributesInitialized();
        Appearance labelAppearance = popupLabel.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance)labelAppearance).setAlignment(CompassAnchor.WEST);
        popupLabel.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        labelAppearance.onChildrenAdded();
        popupLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner buttonPositioner = new Positioner();
        buttonPositioner.onCheckOut();
        buttonPositioner.setElementMap(elementMap);
        buttonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        searchButton.add(buttonPositioner);
        buttonPositioner.onAttributesInitialized();
        buttonPositioner.onChildrenAdded();
        // Closed right after its positioner because this button has no enabled binding.
        searchButton.onChildrenAdded();
        Icon cancelIcon = new Icon();
        cancelIcon.onCheckOut();
        cancelIcon.setElementMap(elementMap);
        cancelIcon.setStyle("cancel");
        cancelIcon.setNonBlocking(true);
        panel.add(cancelIcon);
        cancelIcon.onAttributesInitialized();
        Positioner iconPositioner = new Positioner();
        iconPositioner.onCheckOut();
        iconPositioner.setElementMap(elementMap);
        iconPositioner.setSize(new ExtendedDimension(-2, -2));
        iconPositioner.setAlign(Anchor.CENTER);
        cancelIcon.add(iconPositioner);
        iconPositioner.onAttributesInitialized();
        iconPositioner.onChildrenAdded();
        cancelIcon.onChildrenAdded();
        // The outer panel closes last, after the cancel icon and everything else beneath it are
        // complete.
        panel.onChildrenAdded();
        return panel;
    }
}
