package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the craft window's widget trees in code. Every build method attaches nodes depth-first. A
 * node gets the element map, is added to its parent and then gets onAttached. Its own children
 * follow, and its onChildrenAdded runs only after every descendant has closed. Moving an
 * onChildrenAdded call above a later addChild on the same node breaks that nesting.
 */
public class CraftWindowBuilder3 implements WindowBuilder {

    /**
     * Build methods only peek at the top entry and never push or pop it, so one map serves every
     * element created in one call. Stack.peek throws EmptyStackException when the stack is empty,
     * so a map must be pushed before any build method runs.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    // Builds a produced recipe entry of the item list, with its description popup
    public Container2 buildRecipeTooltip(Container2 parent) {
        // Every element below registers into and binds against this one map. That includes the
        // elements made by the helper methods called near the end, which peek the same entry
        // again.
        ElementMap elementMap = this.elementMapStack.peek();
        ItemList3 itemList = new ItemList3();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.crafts:openProducedItemDescription(craftWindow)");
        itemList.setOnItemClick(clickAction);
        parent.addChild(itemList);
        itemList.onAttached();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
        // The AND has two operands: the wrapper subtree first, then the index condition added
        // after it.
        AndCondition andCondition = new AndCondition();
        andCondition.resetDefaults();
        andCondition.setElementMap(elementMap);
        condition.addChild(andCondition);
        andCondition.onAttached();
        Wrapper wrapper = new Wrapper();
        wrapper.resetDefaults();
        wrapper.setElementMap(elementMap);
        andCondition.addChild(wrapper);
        wrapper.onAttached();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttached();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        IndexCondition indexCondition = new IndexCondition();
        indexCondition.resetDefaults();
        indexCondition.setElementMap(elementMap);
        indexCondition.setKey("oddIndex");
        andCondition.addChild(indexCondition);
        indexCondition.onAttached();
        Comparison2 comparison = new Comparison2();
        comparison.resetDefaults();
        comparison.setElementMap(elementMap);
        indexCondition.addChild(comparison);
        comparison.onAttached();
        comparison.onChildrenAdded();
        indexCondition.onChildrenAdded();
        // The AND closes only after both of its operands, and then the outer condition closes.
        andCondition.onChildrenAdded();
        condition.onChildrenAdded();
        // The key is a non-null literal, so only a null element map skips the registration. The
        // slot is built and attached either way.
        String recipeKey = "recipe";
        NamedSlot recipeSlot = new NamedSlot();
        recipeSlot.resetDefaults();
        recipeSlot.setElementMap(elementMap);
        if (elementMap != null && recipeKey != null) {
            elementMap.add(recipeKey, recipeSlot);
        }
        itemList.addChild(recipeSlot);
        recipeSlot.onAttached();
        FieldBinding valueBinding = new FieldBinding();
        valueBinding.resetDefaults();
        valueBinding.setElementMap(elementMap);
        valueBinding.setAttribute("value");
        recipeSlot.addChild(valueBinding);
        valueBinding.onAttached();
        valueBinding.onChildrenAdded();
        recipeSlot.onChildrenAdded();
        // Panels, layouts, paddings, colors, sprites and placements come from checkOut() and are
        // not passed through resetDefaults() here, unlike the elements built with new.
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        itemList.addChild(panel);
        panel.onAttached();
        // The layout is closed right after it is attached. The panel's later children are siblings
        // of the layout, not children of it.
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.WEST);
        panel.addChild(layout);
        layout.onAttached();
        layout.onChildrenAdded();
        Panel2 descPanel = Panel2.checkOut();
        descPanel.setElementMap(elementMap);
        descPanel.setExpandable(false);
        PopupDisplayAction popupDisplay = new PopupDisplayAction();
        // "popup(recipeDesc)" names the popup registered below under "recipeDesc". Renaming either
        // string without the other leaves the callback pointing at a key this method does not
        // register.
        popupDisplay.setCallback("popup(recipeDesc)");
        descPanel.setOnPopupDisplay(popupDisplay);
        PopupHideAction popupHide = new PopupHideAction();
        popupHide.setCallback("closePopup");
        descPanel.setOnPopupHide(popupHide);
        descPanel.setNonBlocking(false);
        panel.addChild(descPanel);
        descPanel.onAttached();
        String descKey = "recipeDesc";
        Popup descPopup = new Popup();
        descPopup.resetDefaults();
        descPopup.setElementMap(elementMap);
        if (elementMap != null && descKey != null) {
            elementMap.add(descKey, descPopup);
        }
        descPopup.setAlign(CompassAnchor.NORTH);
        descPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        descPanel.addChild(descPopup);
        descPopup.onAttached();
        Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        descPopup.addChild(popupPanel);
        popupPanel.onAttached();
        LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupPanel.addChild(popupLayout);
        popupLayout.onAttached();
        popupLayout.onChildrenAdded();
        Label4 nameLabel = new Label4();
        nameLabel.resetDefaults();
        nameLabel.setElementMap(elementMap);
        nameLabel.setStyle("PopupInformation");
        nameLabel.setExpandable(false);
        // The placeholder is replaced by the translation of the same key, so the label shows
        // exactly the translated "rightClickToShowDetailWindow" text.
        nameLabel.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        popupPanel.addChild(nameLabel);
        nameLabel.onAttached();
        // The label's own appearance is fetched and then added back as its child, so it receives
        // the element map and the attach calls like any other node. The cast that follows throws
        // ClassCastException unless this appearance is an AlignableAppearance.
        Appearance appearance = nameLabel.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        nameLabel.addChild(appearance);
        appearance.onAttached();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        // All four components are 0.8, so the order of the constructor's arguments makes no
        // difference here.
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttached();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        nameLabel.onChildrenAdded();
        Label4 criterionLabel = new Label4();
        criterionLabel.resetDefaults();
        criterionLabel.setElementMap(elementMap);
        criterionLabel.setStyle("white");
        // Width stays between 1 and 250, so a long criterion description is held to 250 in width.
        criterionLabel.setMinWidth(1);
        criterionLabel.setMaxWidth(250);
        popupPanel.addChild(criterionLabel);
        criterionLabel.onAttached();
        // This binding drives the label's visibility from criterionDescription, and the text
        // binding below reads the same field.
        FieldBinding visibleBinding = new FieldBinding();
        visibleBinding.resetDefaults();
        visibleBinding.setElementMap(elementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setField("criterionDescription");
        criterionLabel.addChild(visibleBinding);
        visibleBinding.onAttached();
        Condition3 condition1 = new Condition3();
        condition1.resetDefaults();
        condition1.setElementMap(elementMap);
        visibleBinding.addChild(condition1);
        condition1.onAttached();
        Placeholder placeholder1 = new Placeholder();
        placeholder1.resetDefaults();
        placeholder1.setElementMap(elementMap);
        condition1.addChild(placeholder1);
        placeholder1.onAttached();
        placeholder1.onChildrenAdded();
        condition1.onChildrenAdded();
        visibleBinding.onChildrenAdded();
        Appearance appearance1 = criterionLabel.getAppearance();
        appearance1.setElementMap(elementMap);
        ((AlignableAppearance) appearance1).setAlign(CompassAnchor.WEST);
        criterionLabel.addChild(appearance1);
        appearance1.onAttached();
        appearance1.onChildrenAdded();
        FieldBinding textBinding = new FieldBinding();
        textBinding.resetDefaults();
        textBinding.setElementMap(elementMap);
        textBinding.setAttribute("text");
        textBinding.setField("criterionDescription");
        criterionLabel.addChild(textBinding);
        textBinding.onAttached();
        textBinding.onChildrenAdded();
        criterionLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        descPopup.onChildrenAdded();
        Panel2 rowPanel = Panel2.checkOut();
        rowPanel.setElementMap(elementMap);
        rowPanel.setExpandable(false);
        // The row is 54 by 54 and the icon inside it is 48 by 48, which leaves 54 - 48 = 6 to
        // spare in each direction.
        rowPanel.setPrefSize(new ExtendedDimension(54, 54));
        descPanel.addChild(rowPanel);
        rowPanel.onAttached();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.NORTH);
        rowPanel.addChild(aligner);
        aligner.onAttached();
        aligner.onChildrenAdded();
        ContentSizer sizer = new ContentSizer();
        sizer.resetDefaults();
        sizer.setAdaptToContentSize(true);
        rowPanel.addChild(sizer);
        sizer.onAttached();
        sizer.onChildrenAdded();
        Appearance appearance2 = rowPanel.getAppearance();
        appearance2.setElementMap(elementMap);
        rowPanel.addChild(appearance2);
        appearance2.onAttached();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is 2 on the right only.
        padding.setInsets(new Insets(0, 0, 0, 2));
        appearance2.addChild(padding);
        padding.onAttached();
        padding.onChildrenAdded();
        appearance2.onChildrenAdded();
        String iconKey = "recipeIcon";
        Icon icon = new Icon();
        icon.resetDefaults();
        icon.setElementMap(elementMap);
        if (elementMap != null && iconKey != null) {
            elementMap.add(iconKey, icon);
        }
        icon.setDisplaySize(new ExtendedDimension(48, 48));
        icon.setNonBlocking(true);
        rowPanel.addChild(icon);
        icon.onAttached();
        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(-2, -2));
        icon.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        FieldBinding textureBinding = new FieldBinding();
        textureBinding.resetDefaults();
        textureBinding.setElementMap(elementMap);
        textureBinding.setAttribute("texture");
        textureBinding.setField("iconUrl");
        sprite.addChild(textureBinding);
        textureBinding.onAttached();
        textureBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        // This label binds "quantityText". The entry built by buildQuantityIconEntry binds
        // "quantity" instead.
        Label3 quantityLabel = new Label3();
        quantityLabel.resetDefaults();
        quantityLabel.setElementMap(elementMap);
        quantityLabel.setNonBlocking(true);
        quantityLabel.setStyle("White10Bordered");
        rowPanel.addChild(quantityLabel);
        quantityLabel.onAttached();
        Positioner positioner1 = new Positioner();
        positioner1.resetDefaults();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.SOUTH_EAST);
        quantityLabel.addChild(positioner1);
        positioner1.onAttached();
        positioner1.onChildrenAdded();
        Appearance appearance3 = quantityLabel.getAppearance();
        appearance3.setElementMap(elementMap);
        quantityLabel.addChild(appearance3);
        appearance3.onAttached();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        // Left 6 and bottom 6, set against a label anchored SOUTH_EAST by its positioner.
        padding1.setInsets(new Insets(0, 6, 6, 0));
        appearance3.addChild(padding1);
        padding1.onAttached();
        padding1.onChildrenAdded();
        appearance3.onChildrenAdded();
        FieldBinding quantityBinding = new FieldBinding();
        quantityBinding.resetDefaults();
        quantityBinding.setElementMap(elementMap);
        quantityBinding.setAttribute("text");
        quantityBinding.setField("quantityText");
        quantityLabel.addChild(quantityBinding);
        quantityBinding.onAttached();
        quantityBinding.onChildrenAdded();
        quantityLabel.onChildrenAdded();
        rowPanel.onChildrenAdded();
        // This row holds the "=" panel with the ingredient column. buildLevelInfo adds the level
        // block to it later, as its last child.
        Panel2 ingredientRow = Panel2.checkOut();
        ingredientRow.setElementMap(elementMap);
        descPanel.addChild(ingredientRow);
        ingredientRow.onAttached();
        Appearance appearance4 = ingredientRow.getAppearance();
        appearance4.setElementMap(elementMap);
        ingredientRow.addChild(appearance4);
        appearance4.onAttached();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(3, 0, 0, 0));
        appearance4.addChild(paddingElement);
        paddingElement.onAttached();
        paddingElement.onChildrenAdded();
        appearance4.onChildrenAdded();
        LinearLayout rowLayout = LinearLayout.checkOut();
        rowLayout.setAlign(CompassAnchor.WEST);
        ingredientRow.addChild(rowLayout);
        rowLayout.onAttached();
        rowLayout.onChildrenAdded();
        Panel2 equalsPanel = Panel2.checkOut();
        equalsPanel.setElementMap(elementMap);
        equalsPanel.setExpandable(false);
        ingredientRow.addChild(equalsPanel);
        equalsPanel.onAttached();
        Label4 equalsLabel = new Label4();
        equalsLabel.resetDefaults();
        equalsLabel.setElementMap(elementMap);
        equalsLabel.setStyle("StyledBoldDark10");
        // The "=" is a literal and is not passed through the Translator.
        equalsLabel.setText("=");
        equalsLabel.setExpandable(false);
        equalsLabel.setNonBlocking(true);
        equalsPanel.addChild(equalsLabel);
        equalsLabel.onAttached();
        Appearance appearance5 = equalsLabel.getAppearance();
        appearance5.setElementMap(elementMap);
        equalsLabel.addChild(appearance5);
        appearance5.onAttached();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(0, 0, 0, 5));
        appearance5.addChild(padding2);
        padding2.onAttached();
        padding2.onChildrenAdded();
        appearance5.onChildrenAdded();
        equalsLabel.onChildrenAdded();
        Panel2 ingredientsColumn = Panel2.checkOut();
        ingredientsColumn.setElementMap(elementMap);
        ingredientsColumn.setExpandable(false);
        equalsPanel.addChild(ingredientsColumn);
        ingredientsColumn.onAttached();
        LinearLayout columnLayout = LinearLayout.checkOut();
        columnLayout.setAlign(CompassAnchor.NORTH);
        columnLayout.setHorizontal(false);
        ingredientsColumn.addChild(columnLayout);
        columnLayout.onAttached();
        columnLayout.onChildrenAdded();
        Label4 ingredientNameLabel = new Label4();
        ingredientNameLabel.resetDefaults();
        ingredientNameLabel.setElementMap(elementMap);
        ingredientNameLabel.setStyle("StyledBoldDark10");
        ingredientNameLabel.setExpandable(false);
        ingredientNameLabel.setPrefSize(new ExtendedDimension(150, 0));
        ingredientNameLabel.setNonBlocking(true);
        ingredientsColumn.addChild(ingredientNameLabel);
        ingredientNameLabel.onAttached();
        FieldBinding nameBinding = new FieldBinding();
        nameBinding.resetDefaults();
        nameBinding.setElementMap(elementMap);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        ingredientNameLabel.addChild(nameBinding);
        nameBinding.onAttached();
        nameBinding.onChildrenAdded();
        ingredientNameLabel.onChildrenAdded();
        String ingredientListKey = "ingredientList";
        GridList ingredientList = new GridList();
        ingredientList.resetDefaults();
        ingredientList.setElementMap(elementMap);
        if (elementMap != null && ingredientListKey != null) {
            elementMap.add(ingredientListKey, ingredientList);
        }
        // Cells are 27 by 26 and the preferred size is 216 by 26. That gives 216 / 27 = 8 cells in
        // a single row one cell high.
        ingredientList.setCellSize(new ExtendedDimension(27, 26));
        ingredientList.setPrefSize(new ExtendedDimension(216, 26));
        ingredientList.setExpandable(false);
        ingredientsColumn.addChild(ingredientList);
        ingredientList.onAttached();
        Appearance appearance6 = ingredientList.getAppearance();
        appearance6.setElementMap(elementMap);
        ingredientList.addChild(appearance6);
        appearance6.onAttached();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(elementMap);
        padding3.setInsets(new Insets(3, 0, 0, 0));
        appearance6.addChild(padding3);
        padding3.onAttached();
        padding3.onChildrenAdded();
        appearance6.onChildrenAdded();
        // The grid's content attribute comes from the "ingredients" field. The item list added
        // next sits under the grid.
        FieldBinding contentBinding = new FieldBinding();
        contentBinding.resetDefaults();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setField("ingredients");
        ingredientList.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();
        ItemList3 ingredientItemList = new ItemList3();
        ingredientItemList.resetDefaults();
        ingredientItemList.setElementMap(elementMap);
        ingredientList.addChild(ingredientItemList);
        ingredientItemList.onAttached();
        Condition3 condition2 = new Condition3();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        ingredientItemList.addChild(condition2);
        condition2.onAttached();
        Wrapper wrapper1 = new Wrapper();
        wrapper1.resetDefaults();
        wrapper1.setElementMap(elementMap);
        condition2.addChild(wrapper1);
        wrapper1.onAttached();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.resetDefaults();
        placeholder2.setElementMap(elementMap);
        wrapper1.addChild(placeholder2);
        placeholder2.onAttached();
        placeholder2.onChildrenAdded();
        wrapper1.onChildrenAdded();
        condition2.onChildrenAdded();
        Panel2 descIngredientPanel = Panel2.checkOut();
        descIngredientPanel.setElementMap(elementMap);
        descIngredientPanel.setNonBlocking(false);
        PopupDisplayAction ingredientPopupDisplay = new PopupDisplayAction();
        // "popup(descIngredient)" names the popup registered below under "descIngredient". The two
        // strings must stay identical.
        ingredientPopupDisplay.setCallback("popup(descIngredient)");
        descIngredientPanel.setOnPopupDisplay(ingredientPopupDisplay);
        PopupHideAction ingredientPopupHide = new PopupHideAction();
        ingredientPopupHide.setCallback("closePopup");
        descIngredientPanel.setOnPopupHide(ingredientPopupHide);
        ingredientItemList.addChild(descIngredientPanel);
        descIngredientPanel.onAttached();
        String ingredientDescKey = "descIngredient";
        Popup ingredientPopup = new Popup();
        ingredientPopup.resetDefaults();
        ingredientPopup.setElementMap(elementMap);
        if (elementMap != null && ingredientDescKey != null) {
            elementMap.add(ingredientDescKey, ingredientPopup);
        }
        ingredientPopup.setAlign(CompassAnchor.NORTH);
        ingredientPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        descIngredientPanel.addChild(ingredientPopup);
        ingredientPopup.onAttached();
        Panel2 ingredientPopupPanel = Panel2.checkOut();
        ingredientPopupPanel.setElementMap(elementMap);
        ingredientPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        ingredientPopupPanel.setStyle("popup");
        ingredientPopup.addChild(ingredientPopupPanel);
        ingredientPopupPanel.onAttached();
        Placement2 placement = Placement2.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(Direction2.CENTER);
        ingredientPopupPanel.addChild(placement);
        placement.onAttached();
        placement.onChildrenAdded();
        LinearLayout popupLayout2 = LinearLayout.checkOut();
        popupLayout2.setHorizontal(false);
        popupLayout2.setAlign(CompassAnchor.NORTH);
        ingredientPopupPanel.addChild(popupLayout2);
        popupLayout2.onAttached();
        popupLayout2.onChildrenAdded();
        Label4 missingNameLabel = new Label4();
        missingNameLabel.resetDefaults();
        missingNameLabel.setElementMap(elementMap);
        missingNameLabel.setStyle("white");
        missingNameLabel.setExpandable(false);
        // Both labels are added straight to the popup panel, after popupLayout2 has already been
        // closed as a sibling.
        ingredientPopupPanel.addChild(missingNameLabel);
        missingNameLabel.onAttached();
        Appearance appearance7 = missingNameLabel.getAppearance();
        appearance7.setElementMap(elementMap);
        ((AlignableAppearance) appearance7).setAlign(CompassAnchor.WEST);
        missingNameLabel.addChild(appearance7);
        appearance7.onAttached();
        appearance7.onChildrenAdded();
        FieldBinding nameBinding2 = new FieldBinding();
        nameBinding2.resetDefaults();
        nameBinding2.setElementMap(elementMap);
        nameBinding2.setAttribute("text");
        nameBinding2.setField("name");
        missingNameLabel.addChild(nameBinding2);
        nameBinding2.onAttached();
        nameBinding2.onChildrenAdded();
        missingNameLabel.onChildrenAdded();
        Label4 missingLabel = new Label4();
        missingLabel.resetDefaults();
        missingLabel.setElementMap(elementMap);
        missingLabel.setStyle("white");
        // Only the placeholder is replaced and the parentheses stay. A translation of "missing"
        // would display as "(missing)".
        missingLabel.setText("(%desc.missingIngredient%)".replace("%desc.missingIngredient%", Translator.getInstance().translate("desc.missingIngredient")));
        missingLabel.setExpandable(false);
        ingredientPopupPanel.addChild(missingLabel);
        missingLabel.onAttached();
        Appearance appearance8 = missingLabel.getAppearance();
        appearance8.setElementMap(elementMap);
        ((AlignableAppearance) appearance8).setAlign(CompassAnchor.WEST);
        missingLabel.addChild(appearance8);
        appearance8.onAttached();
        appearance8.onChildrenAdded();
        // This label's visibility follows isPossessed. The condition uses Placeholder2, as the
        // isConceptual bindings in buildLevelInfo do, rather than the Placeholder used by the
        // other conditions in this method.
        FieldBinding possessedBinding = new FieldBinding();
        possessedBinding.resetDefaults();
        possessedBinding.setElementMap(elementMap);
        possessedBinding.setAttribute("visible");
        possessedBinding.setField("isPossessed");
        missingLabel.addChild(possessedBinding);
        possessedBinding.onAttached();
        Condition3 condition3 = new Condition3();
        condition3.resetDefaults();
        condition3.setElementMap(elementMap);
        possessedBinding.addChild(condition3);
        condition3.onAttached();
        Placeholder2 placeholder3 = new Placeholder2();
        placeholder3.resetDefaults();
        placeholder3.setElementMap(elementMap);
        condition3.addChild(placeholder3);
        placeholder3.onAttached();
        placeholder3.onChildrenAdded();
        condition3.onChildrenAdded();
        possessedBinding.onChildrenAdded();
        missingLabel.onChildrenAdded();
        ingredientPopupPanel.onChildrenAdded();
        ingredientPopup.onChildrenAdded();
        // The icon-and-quantity entry becomes the last child of descIngredientPanel. It is built
        // after the popup is complete and before the panel closes on the next line, so moving this
        // call below that line would add a child to a closed node.
        this.buildQuantityIconEntry(descIngredientPanel);
        descIngredientPanel.onChildrenAdded();
        ingredientItemList.onChildrenAdded();
        ingredientList.onChildrenAdded();
        ingredientsColumn.onChildrenAdded();
        equalsPanel.onChildrenAdded();
        // Same rule for the level block: it must be built as ingredientRow's last child, before
        // ingredientRow closes.
        this.buildLevelInfo(ingredientRow);
        ingredientRow.onChildrenAdded();
        descPanel.onChildrenAdded();
        // These three helpers receive panel while it is still open, before its onChildrenAdded
        // below, and they run in this order.
        this.wrapInGroup(panel);
        this.buildLinkedRecipesBox(panel);
        this.styleHighlightAppearance(panel);
        panel.onChildrenAdded();
        itemList.onChildrenAdded();
        // Returns the item list created here, not parent.
        return itemList;
    }
    /**
     * Builds a 26 by 26 icon with a quantity label anchored to its bottom-right corner under
     * parent, and returns the new panel. The caller in buildRecipeTooltip ignores the result.
     */
    public Container2 buildQuantityIconEntry(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        parent.addChild(panel);
        panel.onAttached();
        ContentSizer sizer = new ContentSizer();
        sizer.resetDefaults();
        sizer.setAdaptToContentSize(true);
        panel.addChild(sizer);
        sizer.onAttached();
        sizer.onChildrenAdded();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttached();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Padding of 1 on the right only, given the top, left, bottom, right order of Insets.
        padding.setInsets(new Insets(0, 0, 0, 1));
        appearance.addChild(padding);
        padding.onAttached();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        // Every call registers its icon under the same key "icon" in the shared map. How
        // ElementMap handles a second add with that key decides which icon a lookup returns.
        String iconKey = "icon";
        Icon icon = new Icon();
        icon.resetDefaults();
        icon.setElementMap(elementMap);
        if (elementMap != null && iconKey != null) {
            elementMap.add(iconKey, icon);
        }
        icon.setDisplaySize(new ExtendedDimension(26, 26));
        icon.setNonBlocking(true);
        panel.addChild(icon);
        icon.onAttached();
        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(-2, -2));
        icon.addChild(positioner);
        positioner.onAttached();
        positioner.onChildrenAdded();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        FieldBinding textureBinding = new FieldBinding();
        textureBinding.resetDefaults();
        textureBinding.setElementMap(elementMap);
        textureBinding.setAttribute("texture");
        textureBinding.setField("iconUrl");
        sprite.addChild(textureBinding);
        textureBinding.onAttached();
        textureBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        Label3 quantityLabel = new Label3();
        quantityLabel.resetDefaults();
        quantityLabel.setElementMap(elementMap);
        quantityLabel.setStyle("White10Bordered");
        quantityLabel.setNonBlocking(true);
        panel.addChild(quantityLabel);
        quantityLabel.onAttached();
        Positioner positioner1 = new Positioner();
        positioner1.resetDefaults();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.SOUTH_EAST);
        quantityLabel.addChild(positioner1);
        positioner1.onAttached();
        positioner1.onChildrenAdded();
        Appearance appearance1 = quantityLabel.getAppearance();
        appearance1.setElementMap(elementMap);
        quantityLabel.addChild(appearance1);
        appearance1.onAttached();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        // Bottom 4 and right 4, set against the SOUTH_EAST positioner above.
        padding1.setInsets(new Insets(0, 0, 4, 4));
        appearance1.addChild(padding1);
        padding1.onAttached();
        padding1.onChildrenAdded();
        appearance1.onChildrenAdded();
        FieldBinding quantityBinding = new FieldBinding();
        quantityBinding.resetDefaults();
        quantityBinding.setElementMap(elementMap);
        quantityBinding.setAttribute("text");
        quantityBinding.setField("quantity");
        quantityLabel.addChild(quantityBinding);
        quantityBinding.onAttached();
        quantityBinding.onChildrenAdded();
        quantityLabel.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }
    /**
     * Builds the level and production-percentage block as a vertical layout aligned SOUTH, with 5
     * padding on the right, and returns the new panel. buildRecipeTooltip ignores the result.
     */
    public Container2 buildLevelInfo(Container2 parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        parent.addChild(panel);
        panel.onAttached();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttached();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 5));
        appearance.addChild(padding);
        padding.onAttached();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.SOUTH);
        layout.setHorizontal(false);
        panel.addChild(layout);
        layout.onAttached();
        layout.onChildrenAdded();
        Label4 levelLabel = new Label4();
        levelLabel.resetDefaults();
        levelLabel.setElementMap(elementMap);
        levelLabel.setStyle("StyledBoldDark10");
        levelLabel.setExpandable(false);
        levelLabel.setNonBlocking(true);
        panel.addChild(levelLabel);
        levelLabel.onAttached();
        FieldBinding levelBinding = new FieldBinding();
        levelBinding.resetDefaults();
        levelBinding.setElementMap(elementMap);
        levelBinding.setAttribute("text");
        levelBinding.setField("levelShort");
        levelLabel.addChild(levelBinding);
        levelBinding.onAttached();
        levelBinding.onChildrenAdded();
        Appearance appearance1 = levelLabel.getAppearance();
        appearance1.setElementMap(elementMap);
        ((AlignableAppearance) appearance1).setAlign(CompassAnchor.WEST);
        levelLabel.addChild(appearance1);
        appearance1.onAttached();
        appearance1.onChildrenAdded();
        // Unlike the FieldBindings, this binding is local and named "craft". It and the binding on
        // productionPanel below both tie visible to isConceptual, so the level label and the
        // production panel appear or hide together.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setLocal(true);
        dataBinding.setName("craft");
        dataBinding.setAttribute("visible");
        dataBinding.setField("isConceptual");
        levelLabel.addChild(dataBinding);
        dataBinding.onAttached();
        Condition3 condition = new Condition3();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        dataBinding.addChild(condition);
        condition.onAttached();
        Placeholder2 placeholder = new Placeholder2();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttached();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        dataBinding.onChildrenAdded();
        levelLabel.onChildrenAdded();
        Panel2 productionPanel = Panel2.checkOut();
        productionPanel.setElementMap(elementMap);
        productionPanel.setExpandable(false);
        panel.addChild(productionPanel);
        productionPanel.onAttached();
        Label4 productionLabel = new Label4();
        productionLabel.resetDefaults();
        productionLabel.setElementMap(elementMap);
        productionLabel.setStyle("StyledBoldDark10");
        productionLabel.setNonBlocking(true);
        productionPanel.addChild(productionLabel);
        productionLabel.onAttached();
        FieldBinding productionBinding = new FieldBinding();
        productionBinding.resetDefaults();
        productionBinding.setElementMap(elementMap);
        productionBinding.setAttribute("text");
        productionBinding.setField("productionPercentageShort");
        productionLabel.addChild(productionBinding);
        productionBinding.onAttached();
        productionBinding.onChildrenAdded();
        Appearance appearance2 = productionLabel.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
        productionLabel.addChild(appearance2);
        appearance2.onAttached();
        appearance2.onChildrenAdded();
        productionLabel.onChildrenAdded();
        // This binding is attached to the panel rather than to the label, so the whole production
        // panel follows isConceptual.
        DataBinding productionDataBinding = DataBinding.checkOut();
        productionDataBinding.setElementMap(elementMap);
        productionDataBinding.setLocal(true);
        productionDataBinding.setName("craft");
        productionDataBinding.setAttribute("visible");
        productionDataBinding.setField("isConceptual");
        productionPanel.addChild(productionDataBinding);
        productionDataBinding.onAttached();
        Condition3 condition1 = new Condition3();
        condition1.resetDefaults();
        condition1.setElementMap(elementMap);
        productionDataBinding.addChild(condition1);
        condition1.onAttached();
        Placeholder2 placeholder1 = new Placeholder2();
        placeholder1.resetDefaults();
        placeholder1.setElementMap(elementMap);
        condition1.addChild(placeholder1);
        placeholder1.onAttached();
        placeholder1.onChildrenAdded();
        condition1.onChildrenAdded();
        productionDataBinding.onChildrenAdded();
        productionPanel.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

}
