package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the market window's widget tree by hand. Every element goes through the same steps in the
 * same order: create or check out, set its element map and attributes, attach it to its parent,
 * call onAttributesInitialized, build its own children, then call onChildrenAdded. Children are
 * therefore closed before their parents, and moving a step out of that order changes what an
 * element has when each hook runs.
 */
public class MarketColumns implements WindowBuilder {
    /**
     * Both builders read the top map with peek, which does not pop it. java.util.Stack.peek throws
     * EmptyStackException when the stack is empty, so a map must be pushed before either builder
     * runs. Every element built in one call shares that one map.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();


    /**
     * Builds the market panel, attaches it to container and returns it. It is a vertical column
     * holding a row of two "caracs" boxes, one for stocked money and one for unsold items, each
     * with a get-back button. Below that row sits the ten-row history grid. mainPanel is added to
     * container before any of its own children are built.
     */
    public Container2 buildMarketPanel(final Container2 container) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Panel2 mainPanel = Panel2.checkOut();
        mainPanel.setElementMap(elementMap);
        container.addChild(mainPanel);
        mainPanel.onAttributesInitialized();
        // mainPanel's visible attribute follows the local "currentPage" value, through a condition
        // whose only child is the constant "2".
        final DataBinding mainPanelDataBinding = DataBinding.checkOut();
        mainPanelDataBinding.setElementMap(elementMap);
        mainPanelDataBinding.setLocal(true);
        mainPanelDataBinding.setName("currentPage");
        mainPanelDataBinding.setAttribute("visible");
        mainPanel.addChild(mainPanelDataBinding);
        mainPanelDataBinding.onAttributesInitialized();
        final Condition3 condition3 = new Condition3();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        mainPanelDataBinding.addChild(condition3);
        condition3.onAttributesInitialized();
        final ConstantValue2 constantValue2 = new ConstantValue2();
        constantValue2.onCheckOut();
        constantValue2.setElementMap(elementMap);
        constantValue2.setValue("2");
        condition3.addChild(constantValue2);
        constantValue2.onAttributesInitialized();
        // Closed innermost first: constant, then condition, then binding.
        constantValue2.onChildrenAdded();
        condition3.onChildrenAdded();
        mainPanelDataBinding.onChildrenAdded();
        final LinearLayout mainPanelLayout = LinearLayout.checkOut();
        mainPanelLayout.setHorizontal(false);
        mainPanelLayout.setAlign(CompassAnchor.NORTH);
        mainPanel.addChild(mainPanelLayout);
        mainPanelLayout.onAttributesInitialized();
        mainPanelLayout.onChildrenAdded();
        final Panel2 p = Panel2.checkOut();
        p.setElementMap(elementMap);
        p.setExpandable(false);
        mainPanel.addChild(p);
        p.onAttributesInitialized();
        final LinearLayout tempLayout = LinearLayout.checkOut();
        tempLayout.setAlign(CompassAnchor.CENTER);
        p.addChild(tempLayout);
        tempLayout.onAttributesInitialized();
        tempLayout.onChildrenAdded();
        // The appearance is taken from p rather than checked out, but it is still added as p's
        // child. That way the padding attached to it goes through the same initialize and close
        // steps as the other children.
        final Appearance tempAppearance = p.getAppearance();
        tempAppearance.setElementMap(elementMap);
        p.addChild(tempAppearance);
        tempAppearance.onAttributesInitialized();
        final Padding tempPadding = Padding.checkOut();
        tempPadding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is 5 on the bottom only.
        tempPadding.setInsets(new Insets(0, 0, 5, 0));
        tempAppearance.addChild(tempPadding);
        tempPadding.onAttributesInitialized();
        tempPadding.onChildrenAdded();
        tempAppearance.onChildrenAdded();
        final Panel2 marketPanelTemp = Panel2.checkOut();
        marketPanelTemp.setElementMap(elementMap);
        marketPanelTemp.setExpandable(false);
        p.addChild(marketPanelTemp);
        marketPanelTemp.onAttributesInitialized();
        final ContentSizer tempContentSizer = new ContentSizer();
        tempContentSizer.onCheckOut();
        tempContentSizer.setAdaptToContentSize(true);
        marketPanelTemp.addChild(tempContentSizer);
        tempContentSizer.onAttributesInitialized();
        tempContentSizer.onChildrenAdded();
        final Panel2 marketMoneyPanelTemp = Panel2.checkOut();
        marketMoneyPanelTemp.setElementMap(elementMap);
        marketMoneyPanelTemp.setStyle("caracs");
        marketPanelTemp.addChild(marketMoneyPanelTemp);
        marketMoneyPanelTemp.onAttributesInitialized();
        final Positioner positionerMarketMoneyTemp = new Positioner();
        positionerMarketMoneyTemp.onCheckOut();
        positionerMarketMoneyTemp.setElementMap(elementMap);
        positionerMarketMoneyTemp.setAlign(Anchor.CENTER);
        positionerMarketMoneyTemp.setSize(new ExtendedDimension(250, 100.0f));
        marketMoneyPanelTemp.addChild(positionerMarketMoneyTemp);
        positionerMarketMoneyTemp.onAttributesInitialized();
        positionerMarketMoneyTemp.onChildrenAdded();
        final ContentSizer contentSizerMMPTemp = new ContentSizer();
        contentSizerMMPTemp.onCheckOut();
        contentSizerMMPTemp.setAdaptToContentSize(true);
        marketMoneyPanelTemp.addChild(contentSizerMMPTemp);
        contentSizerMMPTemp.onAttributesInitialized();
        contentSizerMMPTemp.onChildrenAdded();
        final Panel2 localPanel = Panel2.checkOut();
        localPanel.setElementMap(elementMap);
        localPanel.setStyle("white");
        marketMoneyPanelTemp.addChild(localPanel);
        localPanel.onAttributesInitialized();
        final Positioner localPositioner = new Positioner();
        localPositioner.onCheckOut();
        localPositioner.setElementMap(elementMap);
        localPositioner.setAlign(Anchor.NORTH);
        localPositioner.setSize(new ExtendedDimension(100.0f, 30));
        localPanel.addChild(localPositioner);
        localPositioner.onAttributesInitialized();
        localPositioner.onChildrenAdded();
        final Appearance tempAppearanceLocal = localPanel.getAppearance();
        tempAppearanceLocal.setElementMap(elementMap);
        localPanel.addChild(tempAppearanceLocal);
        tempAppearanceLocal.onAttributesInitialized();
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        // Top 0, left 5, bottom 3, right 10.
        paddingElement.setInsets(new Insets(0, 5, 3, 10));
        tempAppearanceLocal.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // A second, separate Padding on the same appearance, with 15 on the left. The unsold-items
        // box uses 25 here instead.
        padding.setInsets(new Insets(0, 15, 0, 0));
        tempAppearanceLocal.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        tempAppearanceLocal.onChildrenAdded();
        final LinearLayout linearLayoutLocal = LinearLayout.checkOut();
        linearLayoutLocal.setAlign(CompassAnchor.WEST);
        localPanel.addChild(linearLayoutLocal);
        linearLayoutLocal.onAttributesInitialized();
        linearLayoutLocal.onChildrenAdded();
        final Label3 label3 = new Label3();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setStyle("bold");
        label3.setExpandable(false);
        // The pattern is the whole placeholder, so the result is exactly the translation of
        // "stockedKamas". String.replace throws NullPointerException if translate returns null.
        label3.setText("%stockedKamas%".replace("%stockedKamas%", Translator.getInstance().translate("stockedKamas")));
        localPanel.addChild(label3);
        label3.onAttributesInitialized();
        final Appearance tempAppearance2 = label3.getAppearance();
        tempAppearance2.setElementMap(elementMap);
        label3.addChild(tempAppearance2);
        tempAppearance2.onAttributesInitialized();
        final Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(0, 35, 0, 0));
        tempAppearance2.addChild(padding2);
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        tempAppearance2.onChildrenAdded();
        label3.onChildrenAdded();
        final Spacer spacer = new Spacer();
        spacer.onCheckOut();
        spacer.setElementMap(elementMap);
        localPanel.addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();
        final Label3 label4 = new Label3();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("bold");
        label4.setExpandable(false);
        localPanel.addChild(label4);
        label4.onAttributesInitialized();
        // label4 gets no static text. Its text comes from market.moneyStocked through this
        // binding.
        final DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setName("market");
        dataBinding2.setField("moneyStocked");
        dataBinding2.setAttribute("text");
        label4.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();
        dataBinding2.onChildrenAdded();
        final Appearance tempAppearance3 = label4.getAppearance();
        tempAppearance3.setElementMap(elementMap);
        label4.addChild(tempAppearance3);
        tempAppearance3.onAttributesInitialized();
        final Padding padding3 = Padding.checkOut();
        padding3.setElementMap(elementMap);
        padding3.setInsets(new Insets(0, 0, 0, 1));
        tempAppearance3.addChild(padding3);
        padding3.onAttributesInitialized();
        padding3.onChildrenAdded();
        tempAppearance3.onChildrenAdded();
        label4.onChildrenAdded();
        final Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("kamas");
        icon.setExpandable(false);
        localPanel.addChild(icon);
        icon.onAttributesInitialized();
        icon.onChildrenAdded();
        localPanel.onChildrenAdded();
        final Button2 button2 = new Button2();
        button2.onCheckOut();
        button2.setElementMap(elementMap);
        button2.setExpandable(false);
        button2.setText("%getBack%".replace("%getBack%", Translator.getInstance().translate("getBack")));
        // The callback is built and set on the button before addChild, so the button already holds
        // it when onAttributesInitialized runs.
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu.market:getMoneyBack");
        button2.setOnClick(clickAction);
        marketMoneyPanelTemp.addChild(button2);
        button2.onAttributesInitialized();
        final Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.SOUTH_EAST);
        positioner2.setYOffset(3);
        button2.addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();
        final Appearance tempAppearance4 = button2.getAppearance();
        tempAppearance4.setElementMap(elementMap);
        button2.addChild(tempAppearance4);
        tempAppearance4.onAttributesInitialized();
        final PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.onCheckOut();
        paddingElement2.setElementMap(elementMap);
        paddingElement2.setInsets(new Insets(5, 20, 5, 20));
        tempAppearance4.addChild(paddingElement2);
        paddingElement2.onAttributesInitialized();
        paddingElement2.onChildrenAdded();
        tempAppearance4.onChildrenAdded();
        // The button's enabled attribute follows market.hasMoneyStocked.
        final DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("market");
        dataBinding3.setField("hasMoneyStocked");
        dataBinding3.setAttribute("enabled");
        button2.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();
        dataBinding3.onChildrenAdded();
        button2.onChildrenAdded();
        final Icon icon2 = new Icon();
        icon2.onCheckOut();
        icon2.setElementMap(elementMap);
        icon2.setStyle("MarketMoneyBack");
        marketMoneyPanelTemp.addChild(icon2);
        icon2.onAttributesInitialized();
        final Positioner iconPositioner2 = new Positioner();
        iconPositioner2.onCheckOut();
        iconPositioner2.setElementMap(elementMap);
        iconPositioner2.setAlign(Anchor.WEST);
        // icon2 is moved -10 on x from its west anchor. icon3 in the second box has no offset.
        iconPositioner2.setXOffset(-10);
        icon2.addChild(iconPositioner2);
        iconPositioner2.onAttributesInitialized();
        iconPositioner2.onChildrenAdded();
        icon2.onChildrenAdded();
        marketMoneyPanelTemp.onChildrenAdded();
        marketPanelTemp.onChildrenAdded();
        // The second box repeats the first with these differences: padding4 gives 20 on the left,
        // padding5 gives 25, and the label padding is 55 instead of 35. Its callback is
        // getUnsoldBack, its binding is hasUnsoldStocked and its icon style is MarketItemBack.
        final Panel2 moneyPanelTemp2 = Panel2.checkOut();
        moneyPanelTemp2.setElementMap(elementMap);
        moneyPanelTemp2.setExpandable(false);
        p.addChild(moneyPanelTemp2);
        moneyPanelTemp2.onAttributesInitialized();
        final Appearance tempAppearance5 = moneyPanelTemp2.getAppearance();
        tempAppearance5.setElementMap(elementMap);
        moneyPanelTemp2.addChild(tempAppearance5);
        tempAppearance5.onAttributesInitialized();
        final Padding padding4 = Padding.checkOut();
        padding4.setElementMap(elementMap);
        padding4.setInsets(new Insets(0, 20, 0, 0));
        tempAppearance5.addChild(padding4);
        padding4.onAttributesInitialized();
        padding4.onChildrenAdded();
        tempAppearance5.onChildrenAdded();
        final ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        moneyPanelTemp2.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        final Panel2 marketMoneyPanelTemp2 = Panel2.checkOut();
        marketMoneyPanelTemp2.setElementMap(elementMap);
        marketMoneyPanelTemp2.setStyle("caracs");
        moneyPanelTemp2.addChild(marketMoneyPanelTemp2);
        marketMoneyPanelTemp2.onAttributesInitialized();
        final Positioner positionerMarketMoneyTemp2 = new Positioner();
        positionerMarketMoneyTemp2.onCheckOut();
        positionerMarketMoneyTemp2.setElementMap(elementMap);
        positionerMarketMoneyTemp2.setAlign(Anchor.CENTER);
        positionerMarketMoneyTemp2.setSize(new ExtendedDimension(250, 100.0f));
        marketMoneyPanelTemp2.addChild(positionerMarketMoneyTemp2);
        positionerMarketMoneyTemp2.onAttributesInitialized();
        positionerMarketMoneyTemp2.onChildrenAdded();
        final ContentSizer contentSizerMMPTemp2 = new ContentSizer();
        contentSizerMMPTemp2.onCheckOut();
        contentSizerMMPTemp2.setAdaptToContentSize(true);
        marketMoneyPanelTemp2.addChild(contentSizerMMPTemp2);
        contentSizerMMPTemp2.onAttributesInitialized();
        contentSizerMMPTemp2.onChildrenAdded();
        final Panel2 localPanel2 = Panel2.checkOut();
        localPanel2.setElementMap(elementMap);
        localPanel2.setStyle("white");
        marketMoneyPanelTemp2.addChild(localPanel2);
        localPanel2.onAttributesInitialized();
        final Positioner localPositioner2 = new Positioner();
        localPositioner2.onCheckOut();
        localPositioner2.setElementMap(elementMap);
        localPositioner2.setAlign(Anchor.NORTH);
        localPositioner2.setSize(new ExtendedDimension(100.0f, 30));
        localPanel2.addChild(localPositioner2);
        localPositioner2.onAttributesInitialized();
        localPositioner2.onChildrenAdded();
        final LinearLayout tempLinearLayout = LinearLayout.checkOut();
        tempLinearLayout.setAlign(CompassAnchor.WEST);
        localPanel2.addChild(tempLinearLayout);
        tempLinearLayout.onAttributesInitialized();
        tempLinearLayout.onChildrenAdded();
        final Appearance tempAppearance6 = localPanel2.getAppearance();
        tempAppearance6.setElementMap(elementMap);
        localPanel2.addChild(tempAppearance6);
        tempAppearance6.onAttributesInitialized();
        final PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.onCheckOut();
        paddingElement3.setElementMap(elementMap);
        paddingElement3.setInsets(new Insets(0, 5, 3, 10));
        tempAppearance6.addChild(paddingElement3);
        paddingElement3.onAttributesInitialized();
        paddingElement3.onChildrenAdded();
        final Padding padding5 = Padding.checkOut();
        padding5.setElementMap(elementMap);
        padding5.setInsets(new Insets(0, 25, 0, 0));
        tempAppearance6.addChild(padding5);
        padding5.onAttributesInitialized();
        padding5.onChildrenAdded();
        tempAppearance6.onChildrenAdded();
        final Label3 label5 = new Label3();
        label5.onCheckOut();
        label5.setElementMap(elementMap);
        label5.setStyle("bold");
        label5.setExpandable(false);
        label5.setText("%unsoldItems%".replace("%unsoldItems%", Translator.getInstance().translate("unsoldItems")));
        localPanel2.addChild(label5);
        label5.onAttributesInitialized();
        final Appearance tempAppearance7 = label5.getAppearance();
        tempAppearance7.setElementMap(elementMap);
        label5.addChild(tempAppearance7);
        tempAppearance7.onAttributesInitialized();
        final Padding padding6 = Padding.checkOut();
        padding6.setElementMap(elementMap);
        padding6.setInsets(new Insets(0, 55, 0, 0));
        tempAppearance7.addChild(padding6);
        padding6.onAttributesInitialized();
        padding6.onChildrenAdded();
        tempAppearance7.onChildrenAdded();
        label5.onChildrenAdded();
        localPanel2.onChildrenAdded();
        final Button2 button3 = new Button2();
        button3.onCheckOut();
        button3.setElementMap(elementMap);
        button3.setExpandable(false);
        button3.setText("%getBack%".replace("%getBack%", Translator.getInstance().translate("getBack")));
        final ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallback("wakfu.market:getUnsoldBack");
        button3.setOnClick(clickAction2);
        marketMoneyPanelTemp2.addChild(button3);
        button3.onAttributesInitialized();
        final Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.SOUTH_EAST);
        positioner3.setYOffset(3);
        button3.addChild(positioner3);
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();
        final Appearance tempAppearance8 = button3.getAppearance();
        tempAppearance8.setElementMap(elementMap);
        button3.addChild(tempAppearance8);
        tempAppearance8.onAttributesInitialized();
        final PaddingElement paddingElement4 = new PaddingElement();
        paddingElement4.onCheckOut();
        paddingElement4.setElementMap(elementMap);
        paddingElement4.setInsets(new Insets(5, 20, 5, 20));
        tempAppearance8.addChild(paddingElement4);
        paddingElement4.onAttributesInitialized();
        paddingElement4.onChildrenAdded();
        tempAppearance8.onChildrenAdded();
        final DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("market");
        dataBinding4.setField("hasUnsoldStocked");
        dataBinding4.setAttribute("enabled");
        button3.addChild(dataBinding4);
        dataBinding4.onAttributesInitialized();
        dataBinding4.onChildrenAdded();
        button3.onChildrenAdded();
        final Icon icon3 = new Icon();
        icon3.onCheckOut();
        icon3.setElementMap(elementMap);
        icon3.setStyle("MarketItemBack");
        marketMoneyPanelTemp2.addChild(icon3);
        icon3.onAttributesInitialized();
        final Positioner iconPositioner3 = new Positioner();
        iconPositioner3.onCheckOut();
        iconPositioner3.setElementMap(elementMap);
        iconPositioner3.setAlign(Anchor.WEST);
        icon3.addChild(iconPositioner3);
        iconPositioner3.onAttributesInitialized();
        iconPositioner3.onChildrenAdded();
        icon3.onChildrenAdded();
        marketMoneyPanelTemp2.onChildrenAdded();
        moneyPanelTemp2.onChildrenAdded();
        // p is closed only after both boxes are finished. panel5 is added to mainPanel after p, so
        // it comes after the row.
        p.onChildrenAdded();
        final Panel2 panel5 = Panel2.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        mainPanel.addChild(panel5);
        panel5.onAttributesInitialized();
        final ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.onCheckOut();
        contentSizer2.setAdaptToContentSize(true);
        panel5.addChild(contentSizer2);
        contentSizer2.onAttributesInitialized();
        contentSizer2.onChildrenAdded();
        final Appearance tempAppearance9 = panel5.getAppearance();
        tempAppearance9.setElementMap(elementMap);
        panel5.addChild(tempAppearance9);
        tempAppearance9.onAttributesInitialized();
        final PaddingElement paddingElement5 = new PaddingElement();
        paddingElement5.onCheckOut();
        paddingElement5.setElementMap(elementMap);
        paddingElement5.setInsets(new Insets(0, 0, 18, 0));
        tempAppearance9.addChild(paddingElement5);
        paddingElement5.onAttributesInitialized();
        paddingElement5.onChildrenAdded();
        tempAppearance9.onChildrenAdded();
        final String historyId = "history";
        final GridLayout2 gridLayout2 = new GridLayout2();
        gridLayout2.onCheckOut();
        // With a null map the grid is still built and attached, but it is not registered under
        // "history".
        gridLayout2.setElementMap(elementMap);
        // register the grid under its id so it can be looked up later
        if (elementMap != null && historyId != null) {
            elementMap.add(historyId, gridLayout2);
        }
        gridLayout2.setStyle("market");
        gridLayout2.setNetEnabledId("marketBoardSearchLock");
        // Rows are fixed at 10, since min and max are equal. 10 rows × 32 = 320, which is the
        // preferred height set below, and the scroll bar is forced hidden. Changing the cell
        // height or the row count without changing the other values breaks that match.
        gridLayout2.setCellHeight(32);
        gridLayout2.setMinRows(10);
        gridLayout2.setMaxRows(10);
        gridLayout2.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        gridLayout2.setPrefSize(new ExtendedDimension(0, 320));
        panel5.addChild(gridLayout2);
        gridLayout2.onAttributesInitialized();
        final Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.CENTER);
        positioner4.setSize(new ExtendedDimension(100.0f, 100.0f));
        gridLayout2.addChild(positioner4);
        positioner4.onAttributesInitialized();
        positioner4.onChildrenAdded();
        final DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setName("market");
        dataBinding5.setField("history");
        dataBinding5.setAttribute("content");
        gridLayout2.addChild(dataBinding5);
        dataBinding5.onAttributesInitialized();
        dataBinding5.onChildrenAdded();
        final Appearance tempAppearance10 = gridLayout2.getAppearance();
        tempAppearance10.setElementMap(elementMap);
        gridLayout2.addChild(tempAppearance10);
        tempAppearance10.onAttributesInitialized();
        final ColorFill colorFill = new ColorFill();
        colorFill.onCheckOut();
        colorFill.setElementMap(elementMap);
        colorFill.setColor(new Color2(0.14f, 0.26f, 0.21f, 1.0f));
        tempAppearance10.addChild(colorFill);
        colorFill.onAttributesInitialized();
        colorFill.onChildrenAdded();
        tempAppearance10.onChildrenAdded();
        final Column column = new Column();
        column.onCheckOut();
        column.setElementMap(elementMap);
        // The first column is 200 wide, with the translated "name" as its header and "name" as its
        // id. It is not sortable.
        column.setCellWidth(200);
        column.setName("%name%".replace("%name%", Translator.getInstance().translate("name")));
        column.setColumnId("name");
        column.setSortable(false);
        gridLayout2.addChild(column);
        column.onAttributesInitialized();
        final ItemList3 tempItemList4 = new ItemList3();
        tempItemList4.onCheckOut();
        tempItemList4.setElementMap(elementMap);
        final ItemClickAction clickAction2_2 = new ItemClickAction();
        clickAction2_2.setCallback("wakfu.market:showItemDetails");
        tempItemList4.setOnItemClick(clickAction2_2);
        final ItemOverTooltipProvider overTooltipProvider = new ItemOverTooltipProvider();
        // "recipeDesc" must match the popupId that buildRecipePopup2 registers. That method is
        // called for this same list a few lines below.
        overTooltipProvider.setCallback("popup(recipeDesc)");
        tempItemList4.setOnItemOver(overTooltipProvider);
        final ItemOutPacket itemOutPacket = new ItemOutPacket();
        itemOutPacket.setCallback("closePopup");
        tempItemList4.setOnItemOut(itemOutPacket);
        column.addChild(tempItemList4);
        tempItemList4.onAttributesInitialized();
        // The popup and the extras become children of the item list. They are built after its
        // onAttributesInitialized and before its onChildrenAdded, so they are present when the
        // list is closed.
        this.buildRecipePopup2(tempItemList4);
        this.buildItemListExtras(tempItemList4);
        tempItemList4.onChildrenAdded();
        column.onChildrenAdded();
        // Columns two to six are added to the grid after the name column, in call order.
        // Reordering these calls reorders the grid's children.
        this.buildSecondHistoryColumn(gridLayout2);
        this.buildThirdHistoryColumn(gridLayout2);
        this.buildFourthHistoryColumn(gridLayout2);
        this.buildFifthHistoryColumn(gridLayout2);
        this.buildSixthHistoryColumn(gridLayout2);
        gridLayout2.onChildrenAdded();
        // The footer is built after the grid is closed, so it follows the grid in panel5.
        this.buildHistoryFooter(panel5);
        panel5.onChildrenAdded();
        mainPanel.onChildrenAdded();
        return mainPanel;
    }

    /**
     * Builds the "recipeDesc" popup, attaches it to container and returns it. It holds one
     * "popup"-styled panel with a translated hint label.
     */
    public Container2 buildRecipePopup2(final Container2 container) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String popupId = "recipeDesc";
        final Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        // register the popup under its id so "popup(recipeDesc)" can find it
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        container.addChild(popup);
        popup.onAttributesInitialized();
        final Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");
        popup.addChild(panel2);
        panel2.onAttributesInitialized();
        // panel2's visible attribute is driven through this binding and its condition, whose only
        // child is a placeholder.
        final FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("visible");
        panel2.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        final Condition3 condition3 = new Condition3();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        fieldBinding.addChild(condition3);
        condition3.onAttributesInitialized();
        final Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        condition3.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition3.onChildrenAdded();
        fieldBinding.onChildrenAdded();
        final Placement2 placement2 = Placement2.checkOut();
        placement2.setElementMap(elementMap);
        // The placement data is Direction2.CENTER, set before the placement is attached.
        placement2.setData(Direction2.CENTER);
        panel2.addChild(placement2);
        placement2.onAttributesInitialized();
        placement2.onChildrenAdded();
        final Label4 label4 = new Label4();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("PopupInformation");
        label4.setExpandable(false);
        label4.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance()
                .translate("rightClickToShowDetailWindow")));
        panel2.addChild(label4);
        label4.onAttributesInitialized();
        // The cast throws ClassCastException if label4's appearance is not an AlignableAppearance.
        // The alignment is set before the appearance is attached and initialized.
        final Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label4.addChild(appearance);
        appearance.onAttributesInitialized();
        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label4.onChildrenAdded();
        panel2.onChildrenAdded();
        popup.onChildrenAdded();
        return popup;
    }


}
