package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds sections of the market window as element trees. Each build method takes its element map
 * from the top of elementMaps, so the stack must hold at least one map while a method runs,
 * because java.util.Stack.peek() throws EmptyStackException on an empty stack. Every element
 * follows the same sequence: obtain it (checkOut, or new followed by init), set its element map
 * and properties, add it to its parent, call onAttached, build its children, then recycle it. A
 * parent is therefore recycled only after everything below it.
 */
public class MarketColumns
        implements WindowBuilder {
    // Element maps of the windows being built; the top one receives the registered element ids
    private Stack<ElementMap> elementMaps = new Stack<ElementMap>();
    private MarketFloor marketFloor;

    /**
     * Adds a panel registered as "errorContainer" under parent2 and returns it. The panel holds
     * one centred label, registered as "errorLabel", whose text is bound to
     * "marketBoard.SearchError".
     */
    public Container2 buildErrorPanel(Container2 parent2) {
        ElementMap elementmap = elementMaps.peek();
        String errorContainerId = "errorContainer";
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementmap);
        // The id is a non-null literal, so only a null map on top of the stack skips registration.
        // In that case the panel is still built and attached, but it cannot be found by id.
        if (elementmap != null && errorContainerId != null) {
            elementmap.register(errorContainerId, panel2);
        }
        panel2.setStyle("caracs");
        panel2.setNonBlocking(true);
        parent2.addChild(panel2);
        panel2.onAttached();
        Positioner positioner2 = new Positioner();
        positioner2.init();
        positioner2.setElementMap(elementmap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel2.addChild(positioner2);
        positioner2.onAttached();
        positioner2.recycle();
        // The appearance is taken from the panel itself and then added to it as a child. Its
        // element map and colour are set before that attach.
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(elementmap);
        appearance.setModulationColor(new Color2(0.0F, 0.0F, 0.0F, 0.0F));
        panel2.addChild(appearance);
        appearance.onAttached();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementmap);
        // java.awt.Insets takes top, left, bottom, right in that order, so this gives 30 on top
        // and 10 on each of the other sides.
        padding.setInsets(new Insets(30, 10, 10, 10));
        appearance.addChild(padding);
        padding.onAttached();
        padding.recycle();
        appearance.recycle();

        LinearLayout linearlayout = LinearLayout.checkOut();
        linearlayout.setAlign(CompassAnchor.CENTER);
        panel2.addChild(linearlayout);
        linearlayout.onAttached();
        linearlayout.recycle();

        String errorLabelId = "errorLabel";
        Label3 label2 = new Label3();
        label2.init();
        label2.setElementMap(elementmap);
        // As with the panel above, a null top map leaves the label built but unregistered.
        if (elementmap != null && errorLabelId != null) {
            elementmap.register(errorLabelId, label2);
        }
        label2.setStyle("title");
        label2.setNonBlocking(true);
        panel2.addChild(label2);
        label2.onAttached();
        // The label's own appearance is configured and then attached back to the label, the same
        // way as the panel's appearance above.
        Appearance appearance1 = label2.getAppearance();
        appearance1.setElementMap(elementmap);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.CENTER);
        appearance1.setModulationColor(new Color2(0.0F, 0.0F, 0.0F, 0.0F));
        label2.addChild(appearance1);
        appearance1.onAttached();
        appearance1.recycle();
        DataBinding databinding3 = DataBinding.checkOut();
        databinding3.setElementMap(elementmap);
        // This binding passes a name but no field, unlike the market bindings elsewhere, which
        // name "market" and pick a field.
        databinding3.setAttribute("text");
        databinding3.setName("marketBoard.SearchError");
        label2.addChild(databinding3);
        databinding3.onAttached();
        databinding3.recycle();
        label2.recycle();
        panel2.recycle();
        return panel2;
    }

    /**
     * Adds a non-expandable bar under parent2 and returns it. Its children are added in this
     * order: start button, previous button, result-count label, next button, end button. All four
     * buttons share the lock id "marketBoardSearchLock".
     */
    public Container2 buildSearchResultsBar(Container2 parent2) {
        ElementMap elementmap = elementMaps.peek();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementmap);
        panel2.setExpandable(false);
        parent2.addChild(panel2);
        panel2.onAttached();

        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(elementmap);
        panel2.addChild(appearance);
        appearance.onAttached();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementmap);
        // Top 5, and 0 on the left, bottom and right.
        padding.setInsets(new Insets(5, 0, 0, 0));
        appearance.addChild(padding);
        padding.onAttached();
        padding.recycle();
        appearance.recycle();

        LinearLayout linearlayout = LinearLayout.checkOut();
        linearlayout.setAlign(CompassAnchor.CENTER);
        panel2.addChild(linearlayout);
        linearlayout.onAttached();
        linearlayout.recycle();

        Button2 button2 = new Button2();
        button2.init();
        button2.setElementMap(elementmap);
        button2.setExpandable(false);
        button2.setStyle("whiteLeftArrowWithStop");
        button2.setNetEnabledId("marketBoardSearchLock");
        // The button starts disabled; its enabled attribute is then bound to
        // market.hasPreviousResults below. The same holds for the other three buttons and their
        // fields.
        button2.setEnabled(false);
        ClickAction clickaction1 = new ClickAction();
        clickaction1.setCallback("wakfu.market:startResults");
        button2.setOnClick(clickaction1);
        panel2.addChild(button2);
        button2.onAttached();

        // Both backward buttons bind enabled to hasPreviousResults, and both forward buttons bind
        // it to hasNextResults. Keep each pair on the same field so the two buttons in a pair
        // enable together.
        DataBinding databinding6 = DataBinding.checkOut();
        databinding6.setElementMap(elementmap);
        databinding6.setName("market");
        databinding6.setField("hasPreviousResults");
        databinding6.setAttribute("enabled");
        button2.addChild(databinding6);
        databinding6.onAttached();
        databinding6.recycle();
        button2.recycle();

        Button2 button3 = new Button2();
        button3.init();
        button3.setElementMap(elementmap);
        button3.setExpandable(false);
        button3.setStyle("whiteLeftArrow");
        button3.setNetEnabledId("marketBoardSearchLock");
        button3.setEnabled(false);
        ClickAction clickaction2 = new ClickAction();
        clickaction2.setCallback("wakfu.market:prevResults");
        button3.setOnClick(clickaction2);
        panel2.addChild(button3);
        button3.onAttached();

        DataBinding databinding7 = DataBinding.checkOut();
        databinding7.setElementMap(elementmap);
        databinding7.setName("market");
        databinding7.setField("hasPreviousResults");
        databinding7.setAttribute("enabled");
        button3.addChild(databinding7);
        databinding7.onAttached();
        databinding7.recycle();
        button3.recycle();

        Label3 label6 = new Label3();
        label6.init();
        label6.setElementMap(elementmap);
        label6.setExpandable(false);
        // The preferred size fixes the width at 250, with a height of 0.
        label6.setPrefSize(new ExtendedDimension(250, 0));
        // The template consists only of the token, so the replace yields exactly the translated
        // "marketBoard.noResults" text. For example, if the translation is "No results", the label
        // reads "No results".
        label6.setText("%marketBoard.noResults%".replace("%marketBoard.noResults%",Translator.getInstance().translate("marketBoard.noResults")));
        panel2.addChild(label6);
        label6.onAttached();

        // This binding targets the same text attribute as the translated string set just above,
        // and feeds it from market.numResults.
        DataBinding databinding8 = DataBinding.checkOut();
        databinding8.setElementMap(elementmap);
        databinding8.setName("market");
        databinding8.setField("numResults");
        databinding8.setAttribute("text");
        label6.addChild(databinding8);
        databinding8.onAttached();
        databinding8.recycle();

        Appearance appearance1 = label6.getAppearance();
        appearance1.setElementMap(elementmap);
        ((AlignableAppearance) appearance1).setAlign(CompassAnchor.CENTER);
        label6.addChild(appearance1);
        appearance1.onAttached();
        appearance1.recycle();
        label6.recycle();

        Button2 button7 = new Button2();
        button7.init();
        button7.setElementMap(elementmap);
        button7.setExpandable(false);
        button7.setStyle("whiteRightArrow");
        button7.setNetEnabledId("marketBoardSearchLock");
        button7.setEnabled(false);
        ClickAction clickaction5 = new ClickAction();
        clickaction5.setCallback("wakfu.market:nextResults");
        button7.setOnClick(clickaction5);
        panel2.addChild(button7);
        button7.onAttached();

        DataBinding databinding14 = DataBinding.checkOut();
        databinding14.setElementMap(elementmap);
        databinding14.setName("market");
        databinding14.setField("hasNextResults");
        databinding14.setAttribute("enabled");
        button7.addChild(databinding14);
        databinding14.onAttached();
        databinding14.recycle();
        button7.recycle();

        Button2 button8 = new Button2();
        button8.init();
        button8.setElementMap(elementmap);
        button8.setExpandable(false);
        button8.setStyle("whiteRightArrowWithStop");
        button8.setNetEnabledId("marketBoardSearchLock");
        button8.setEnabled(false);
        ClickAction clickaction6 = new ClickAction();
        clickaction6.setCallback("wakfu.market:endResults");
        button8.setOnClick(clickaction6);
        panel2.addChild(button8);
        button8.onAttached();

        DataBinding databinding15 = DataBinding.checkOut();
        databinding15.setElementMap(elementmap);
        databinding15.setName("market");
        databinding15.setField("hasNextResults");
        databinding15.setAttribute("enabled");
        button8.addChild(databinding15);
        databinding15.onAttached();
        databinding15.recycle();
        button8.recycle();

        panel2.recycle();
        return panel2;
    }

    /**
     * Builds the merchant item page under parent and returns it. The outer panel's visibility is
     * bound to the local "currentPage" with constant "1". Its children, in order, are: the drop
     * area (panel3), the current item slot (panel16), the details block (panel22), and the footer
     * built by buildMerchantItemFooter.
     */
    public Container2 buildMerchantItemPanel(Container2 parent) {

        ElementMap elementmap = elementMaps.peek();
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementmap);
        parent.addChild(panel);
        panel.onAttached();

        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(elementmap);
        // This is the only binding in this class marked local.
        databinding.setLocal(true);
        databinding.setName("currentPage");
        databinding.setAttribute("visible");
        panel.addChild(databinding);
        databinding.onAttached();
        Condition3 condition = new Condition3();
        condition.init();
        condition.setElementMap(elementmap);
        databinding.addChild(condition);
        condition.onAttached();
        ConstantValue2 constantvalue2 = new ConstantValue2();
        constantvalue2.init();
        constantvalue2.setElementMap(elementmap);
        // The constant is given as the string "1", not as a number.
        constantvalue2.setValue("1");
        condition.addChild(constantvalue2);
        constantvalue2.onAttached();
        constantvalue2.recycle();
        condition.recycle();
        databinding.recycle();

        LinearLayout linearlayout1 = LinearLayout.checkOut();
        linearlayout1.setHorizontal(false);
        panel.addChild(linearlayout1);
        linearlayout1.onAttached();
        linearlayout1.recycle();

        Panel2 panel3 = Panel2.checkOut();
        panel3.setElementMap(elementmap);
        panel.addChild(panel3);
        panel3.onAttached();

        // panel3 and panel16 both bind visible to merchantItem.item. Here the condition is a
        // Comparison; panel16 uses a Placeholder instead.
        DataBinding databinding1 = DataBinding.checkOut();
        databinding1.setElementMap(elementmap);
        databinding1.setName("merchantItem");
        databinding1.setAttribute("visible");
        databinding1.setField("item");
        panel3.addChild(databinding1);
        databinding1.onAttached();

        Condition3 condition1 = new Condition3();
        condition1.init();
        condition1.setElementMap(elementmap);
        databinding1.addChild(condition1);
        condition1.onAttached();
        Comparison comparison3 = new Comparison();
        comparison3.init();
        comparison3.setElementMap(elementmap);
        condition1.addChild(comparison3);
        comparison3.onAttached();
        comparison3.recycle();
        condition1.recycle();
        databinding1.recycle();

        // The hand slot registered as "dropRenderable" hosts the three state panels panel6, panel7
        // and panel8 through its item list.
        String dropRenderableId = "dropRenderable";
        HandSlotElement handslotelement = new HandSlotElement();
        handslotelement.init();
        handslotelement.setElementMap(elementmap);
        if (elementmap != null && dropRenderableId != null) {
            elementmap.register(dropRenderableId, handslotelement);
        }
        panel3.addChild(handslotelement);
        handslotelement.onAttached();

        ItemList3 itemlist2 = new ItemList3();
        itemlist2.init();
        itemlist2.setElementMap(elementmap);
        handslotelement.addChild(itemlist2);
        itemlist2.onAttached();
        Panel2 panel5 = Panel2.checkOut();
        panel5.setElementMap(elementmap);
        itemlist2.addChild(panel5);
        panel5.onAttached();
        ContentSizer contentsizer4 = new ContentSizer();
        contentsizer4.init();
        // panel5 takes its size from its content, which means the three 72-high state panels
        // below.
        contentsizer4.setAdaptToContentSize(true);
        panel5.addChild(contentsizer4);
        contentsizer4.onAttached();
        contentsizer4.recycle();

        // panel6 is the only state panel registered by id ("dropContainer"). It holds the drop
        // target that fires the dropItem callback.
        String dropContainerId = "dropContainer";
        Panel2 panel6 = Panel2.checkOut();
        panel6.setElementMap(elementmap);
        if (elementmap != null && dropContainerId != null) {
            elementmap.register(dropContainerId, panel6);
        }
        panel6.setStyle("caracs");
        panel5.addChild(panel6);
        panel6.onAttached();
        Positioner positioner9 = new Positioner();
        positioner9.init();
        positioner9.setElementMap(elementmap);
        positioner9.setAlign(Anchor.CENTER);
        positioner9.setSize(new ExtendedDimension(100.0F, 72));
        panel6.addChild(positioner9);
        positioner9.onAttached();
        positioner9.recycle();

        DataBinding databinding9 = DataBinding.checkOut();
        databinding9.setElementMap(elementmap);
        databinding9.setName("market");
        databinding9.setAttribute("visible");
        // Visibility comes from marketSellsFullText under an And of a Comparison and a
        // Comparison2, where the Comparison2 takes its compared value from subscribedZoneAccount.
        databinding9.setField("marketSellsFullText");
        panel6.addChild(databinding9);
        databinding9.onAttached();
        Condition3 condition10 = new Condition3();
        condition10.init();
        condition10.setElementMap(elementmap);
        databinding9.addChild(condition10);
        condition10.onAttached();

        AndCondition andcondition = new AndCondition();
        andcondition.init();
        andcondition.setElementMap(elementmap);
        condition10.addChild(andcondition);
        andcondition.onAttached();

        Comparison comparison8 = new Comparison();
        comparison8.init();
        comparison8.setElementMap(elementmap);
        andcondition.addChild(comparison8);
        comparison8.onAttached();
        comparison8.recycle();

        Comparison2 comparison9 = new Comparison2();
        comparison9.init();
        comparison9.setElementMap(elementmap);
        andcondition.addChild(comparison9);
        comparison9.onAttached();

        DataBinding databinding10 = DataBinding.checkOut();
        databinding10.setElementMap(elementmap);
        databinding10.setName("subscribedZoneAccount");
        databinding10.setAttribute("comparedValue");
        comparison9.addChild(databinding10);
        databinding10.onAttached();
        databinding10.recycle();
        comparison9.recycle();
        andcondition.recycle();
        condition10.recycle();
        databinding9.recycle();

        DropTarget droptarget1 = new DropTarget();
        droptarget1.init();
        droptarget1.setElementMap(elementmap);
        droptarget1.setDragEnabled(false);
        DropAction dropAction = new DropAction();
        dropAction.setCallback("wakfu.market:dropItem()");
        droptarget1.setOnDrop(dropAction);
        panel6.addChild(droptarget1);
        droptarget1.onAttached();

        // This dropEnabled binding repeats the visibility condition tree of panel6 exactly:
        // marketSellsFullText under And(Comparison, Comparison2 against subscribedZoneAccount). If
        // one tree changes without the other, the drop target could accept drops while its panel
        // is hidden, or refuse them while it is shown.
        DataBinding databinding11 = DataBinding.checkOut();
        databinding11.setElementMap(elementmap);
        databinding11.setName("market");
        databinding11.setAttribute("dropEnabled");
        databinding11.setField("marketSellsFullText");
        droptarget1.addChild(databinding11);
        databinding11.onAttached();
        Condition3 condition11 = new Condition3();
        condition11.init();
        condition11.setElementMap(elementmap);
        databinding11.addChild(condition11);
        condition11.onAttached();
        AndCondition andcondition2 = new AndCondition();
        andcondition2.init();
        andcondition2.setElementMap(elementmap);
        condition11.addChild(andcondition2);
        andcondition2.onAttached();
        Comparison comparison10 = new Comparison();
        comparison10.init();
        comparison10.setElementMap(elementmap);
        andcondition2.addChild(comparison10);
        comparison10.onAttached();
        comparison10.recycle();
        Comparison2 comparison11 = new Comparison2();
        comparison11.init();
        comparison11.setElementMap(elementmap);
        andcondition2.addChild(comparison11);
        comparison11.onAttached();
        DataBinding databinding12 = DataBinding.checkOut();
        databinding12.setElementMap(elementmap);
        databinding12.setName("subscribedZoneAccount");
        databinding12.setAttribute("comparedValue");
        comparison11.addChild(databinding12);
        databinding12.onAttached();
        databinding12.recycle();
        comparison11.recycle();
        andcondition2.recycle();
        condition11.recycle();
        databinding11.recycle();
        LinearLayout linearlayout5 = LinearLayout.checkOut();
        linearlayout5.setAlign(CompassAnchor.CENTER);
        droptarget1.addChild(linearlayout5);
        linearlayout5.onAttached();
        linearlayout5.recycle();
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(elementmap);
        icon.setStyle("MarketItemDrop");
        icon.setExpandable(false);
        droptarget1.addChild(icon);
        icon.onAttached();
        icon.recycle();
        Label4 label2 = new Label4();
        label2.init();
        label2.setElementMap(elementmap);
        label2.setStyle("title");
        label2.setExpandable(false);
        label2.setText("%desc.dropItemToSell%".replace("%desc.dropItemToSell%",Translator.getInstance().translate("desc.dropItemToSell")));
        droptarget1.addChild(label2);
        label2.onAttached();
        Appearance appearance2 = label2.getAppearance();
        appearance2.setElementMap(elementmap);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);
        label2.addChild(appearance2);
        appearance2.onAttached();
        appearance2.recycle();
        label2.recycle();
        droptarget1.recycle();
        panel6.recycle();

        // panel7 shows marketSellsFullText itself as its label text. Its visibility is bound to
        // the same field under a Placeholder condition, and it uses the disabled drop icon.
        Panel2 panel7 = Panel2.checkOut();
        panel7.setElementMap(elementmap);
        panel7.setStyle("caracs");
        panel5.addChild(panel7);
        panel7.onAttached();
        Positioner positioner10 = new Positioner();
        positioner10.init();
        positioner10.setElementMap(elementmap);
        positioner10.setAlign(Anchor.CENTER);
        positioner10.setSize(new ExtendedDimension(100.0F, 72));
        panel7.addChild(positioner10);
        positioner10.onAttached();
        positioner10.recycle();
        DataBinding databinding17 = DataBinding.checkOut();
        databinding17.setElementMap(elementmap);
        databinding17.setName("market");
        databinding17.setAttribute("visible");
        databinding17.setField("marketSellsFullText");
        panel7.addChild(databinding17);
        databinding17.onAttached();
        Condition3 condition18 = new Condition3();
        condition18.init();
        condition18.setElementMap(elementmap);
        databinding17.addChild(condition18);
        condition18.onAttached();
        Placeholder placeholder6 = new Placeholder();
        placeholder6.init();
        placeholder6.setElementMap(elementmap);
        condition18.addChild(placeholder6);
        placeholder6.onAttached();
        placeholder6.recycle();
        condition18.recycle();
        databinding17.recycle();
        LinearLayout linearlayout7 = LinearLayout.checkOut();
        linearlayout7.setAlign(CompassAnchor.CENTER);
        panel7.addChild(linearlayout7);
        linearlayout7.onAttached();
        linearlayout7.recycle();
        Icon icon3 = new Icon();
        icon3.init();
        icon3.setElementMap(elementmap);
        icon3.setStyle("MarketItemDropDisabled");
        icon3.setExpandable(false);
        panel7.addChild(icon3);
        icon3.onAttached();
        icon3.recycle();
        // This label has no static text; its text comes only from the marketSellsFullText binding
        // below.
        Label4 label4 = new Label4();
        label4.init();
        label4.setElementMap(elementmap);
        label4.setStyle("title");
        label4.setExpandable(false);
        panel7.addChild(label4);
        label4.onAttached();
        Appearance appearance5 = label4.getAppearance();
        appearance5.setElementMap(elementmap);
        ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.CENTER);
        label4.addChild(appearance5);
        appearance5.onAttached();
        appearance5.recycle();
        DataBinding databinding18 = DataBinding.checkOut();
        databinding18.setElementMap(elementmap);
        databinding18.setName("market");
        databinding18.setAttribute("text");
        databinding18.setField("marketSellsFullText");
        label4.addChild(databinding18);
        databinding18.onAttached();
        databinding18.recycle();
        label4.recycle();
        panel7.recycle();
        // panel8 is shown according to subscribedZoneAccount through a ValueTest. It carries the
        // translated "error.playerNotSubscribed" text and the disabled drop icon.
        Panel2 panel8 = Panel2.checkOut();
        panel8.setElementMap(elementmap);
        panel8.setStyle("caracs");
        panel5.addChild(panel8);
        panel8.onAttached();
        Positioner positioner11 = new Positioner();
        positioner11.init();
        positioner11.setElementMap(elementmap);
        positioner11.setAlign(Anchor.CENTER);
        positioner11.setSize(new ExtendedDimension(100.0F, 72));
        panel8.addChild(positioner11);
        positioner11.onAttached();
        positioner11.recycle();
        DataBinding databinding19 = DataBinding.checkOut();
        databinding19.setElementMap(elementmap);
        databinding19.setName("subscribedZoneAccount");
        databinding19.setAttribute("visible");
        panel8.addChild(databinding19);
        databinding19.onAttached();
        Condition3 condition19 = new Condition3();
        condition19.init();
        condition19.setElementMap(elementmap);
        databinding19.addChild(condition19);
        condition19.onAttached();
        ValueTest valuetest = new ValueTest();
        valuetest.init();
        valuetest.setElementMap(elementmap);
        condition19.addChild(valuetest);
        valuetest.onAttached();
        valuetest.recycle();
        condition19.recycle();
        databinding19.recycle();
        LinearLayout linearlayout8 = LinearLayout.checkOut();
        linearlayout8.setAlign(CompassAnchor.CENTER);
        panel8.addChild(linearlayout8);
        linearlayout8.onAttached();
        linearlayout8.recycle();
        Icon icon6 = new Icon();
        icon6.init();
        icon6.setElementMap(elementmap);
        icon6.setStyle("MarketItemDropDisabled");
        icon6.setExpandable(false);
        panel8.addChild(icon6);
        icon6.onAttached();
        icon6.recycle();
        Label4 label5 = new Label4();
        label5.init();
        label5.setElementMap(elementmap);
        label5.setStyle("title");
        label5.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%",Translator.getInstance().translate("error.playerNotSubscribed")));
        label5.setExpandable(false);
        panel8.addChild(label5);
        label5.onAttached();
        Appearance appearance6 = label5.getAppearance();
        appearance6.setElementMap(elementmap);
        ((AlignableAppearance) appearance6).setAlignment(CompassAnchor.CENTER);
        label5.addChild(appearance6);
        appearance6.onAttached();
        appearance6.recycle();
        label5.recycle();
        panel8.recycle();
        // Recycling goes innermost first: panel5, then the item list, then the hand slot, then
        // panel3.
        panel5.recycle();
        itemlist2.recycle();
        handslotelement.recycle();
        panel3.recycle();
        Panel2 panel16 = Panel2.checkOut();
        panel16.setElementMap(elementmap);
        panel.addChild(panel16);
        panel16.onAttached();
        DataBinding databinding20 = DataBinding.checkOut();
        databinding20.setElementMap(elementmap);
        databinding20.setName("merchantItem");
        databinding20.setAttribute("visible");
        databinding20.setField("item");
        panel16.addChild(databinding20);
        databinding20.onAttached();
        Condition3 condition20 = new Condition3();
        condition20.init();
        condition20.setElementMap(elementmap);
        databinding20.addChild(condition20);
        condition20.onAttached();
        Placeholder placeholder7 = new Placeholder();
        placeholder7.init();
        placeholder7.setElementMap(elementmap);
        condition20.addChild(placeholder7);
        placeholder7.onAttached();
        placeholder7.recycle();
        condition20.recycle();
        databinding20.recycle();
        Aligner aligner5 = new Aligner();
        aligner5.init();
        aligner5.setElementMap(elementmap);
        aligner5.setAlign(CompassAnchor.WEST);
        panel16.addChild(aligner5);
        aligner5.onAttached();
        aligner5.recycle();
        LinearLayout linearlayout11 = LinearLayout.checkOut();
        linearlayout11.setAlign(CompassAnchor.WEST);
        panel16.addChild(linearlayout11);
        linearlayout11.onAttached();
        linearlayout11.recycle();
        // This second hand slot is not registered. Its content is bound to merchantItem, and
        // dragging an entry out of its item list calls cancelAuction.
        HandSlotElement handslotelement2 = new HandSlotElement();
        handslotelement2.init();
        handslotelement2.setElementMap(elementmap);
        handslotelement2.setExpandable(false);
        panel16.addChild(handslotelement2);
        handslotelement2.onAttached();
        DataBinding databinding21 = DataBinding.checkOut();
        databinding21.setElementMap(elementmap);
        databinding21.setAttribute("content");
        databinding21.setName("merchantItem");
        handslotelement2.addChild(databinding21);
        databinding21.onAttached();
        databinding21.recycle();
        Aligner aligner6 = new Aligner();
        aligner6.init();
        aligner6.setElementMap(elementmap);
        aligner6.setAlign(CompassAnchor.CENTER);
        handslotelement2.addChild(aligner6);
        aligner6.onAttached();
        aligner6.recycle();

        ItemList3 itemlist3 = new ItemList3();
        itemlist3.init();
        itemlist3.setElementMap(elementmap);
        DropOutTransition dropouttransition = new DropOutTransition();
        dropouttransition.setCallback("wakfu.market:cancelAuction");
        itemlist3.setOnDropOut(dropouttransition);
        handslotelement2.addChild(itemlist3);
        itemlist3.onAttached();
        Panel2 panel18 = Panel2.checkOut();
        panel18.setElementMap(elementmap);
        // The slot is 64 by 64. Inside it, a full-size background panel sits under a centred 38 by
        // 38 icon.
        panel18.setPrefSize(new ExtendedDimension(64, 64));
        itemlist3.addChild(panel18);
        panel18.onAttached();
        ContentSizer contentsizer5 = new ContentSizer();
        contentsizer5.init();
        panel18.addChild(contentsizer5);
        contentsizer5.onAttached();
        contentsizer5.recycle();
        Panel2 panel19 = Panel2.checkOut();
        panel19.setElementMap(elementmap);
        panel19.setStyle("itemBackground");
        panel19.setNonBlocking(true);
        panel18.addChild(panel19);
        panel19.onAttached();
        Positioner positioner13 = new Positioner();
        positioner13.init();
        positioner13.setElementMap(elementmap);
        positioner13.setAlign(Anchor.CENTER);
        positioner13.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel19.addChild(positioner13);
        positioner13.onAttached();
        positioner13.recycle();
        panel19.recycle();
        Panel2 panel20 = Panel2.checkOut();
        panel20.setElementMap(elementmap);
        panel18.addChild(panel20);
        panel20.onAttached();
        Positioner positioner14 = new Positioner();
        positioner14.init();
        positioner14.setElementMap(elementmap);
        positioner14.setAlign(Anchor.CENTER);
        positioner14.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel20.addChild(positioner14);
        positioner14.onAttached();
        positioner14.recycle();
        Icon icon7 = new Icon();
        icon7.init();
        icon7.setElementMap(elementmap);
        icon7.setDisplaySize(new ExtendedDimension(38, 38));
        // The icon is set non-blocking like the item background panel beneath it.
        icon7.setNonBlocking(true);
        panel20.addChild(icon7);
        icon7.onAttached();
        Positioner positioner15 = new Positioner();
        positioner15.init();
        positioner15.setElementMap(elementmap);
        positioner15.setAlign(Anchor.CENTER);
        icon7.addChild(positioner15);
        positioner15.onAttached();
        positioner15.recycle();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementmap);
        icon7.addChild(sprite);
        sprite.onAttached();
        FieldBinding fieldbinding = new FieldBinding();
        fieldbinding.init();
        fieldbinding.setElementMap(elementmap);
        fieldbinding.setAttribute("texture");
        // The icon texture is read from the field path "item/iconUrl", given as a single string
        // with a slash separator.
        fieldbinding.setField("item/iconUrl");
        sprite.addChild(fieldbinding);
        fieldbinding.onAttached();
        fieldbinding.recycle();
        sprite.recycle();
        icon7.recycle();
        panel20.recycle();
        panel18.recycle();
        itemlist3.recycle();
        handslotelement2.recycle();
        Panel2 panel22 = Panel2.checkOut();
        panel22.setElementMap(elementmap);
        panel.addChild(panel22);
        panel22.onAttached();
        LinearLayout linearlayout15 = LinearLayout.checkOut();
        linearlayout15.setHorizontal(false);
        panel22.addChild(linearlayout15);
        linearlayout15.onAttached();
        linearlayout15.recycle();
        Panel2 panel23 = Panel2.checkOut();
        panel23.setElementMap(elementmap);
        panel23.setExpandable(false);
        panel22.addChild(panel23);
        panel23.onAttached();
        Panel2 panel24 = Panel2.checkOut();
        panel24.setElementMap(elementmap);
        panel24.setStyle("flat");
        panel23.addChild(panel24);
        panel24.onAttached();


        // These helpers receive panel24 as parent in this order, and all of them run before
        // panel24.recycle(), which keeps a container's recycle after all of its children. The
        // details helpers and the footer helpers follow the same rule for panel23 and panel22.
        buildFlatPanelTop(panel24);
        buildFlatPanelUpper(panel24);
        buildFlatPanelLower(panel24);
        buildFlatPanelBottom(panel24);
        panel24.recycle();
        buildDetailsUpper(panel23);
        buildDetailsLower(panel23);
        panel23.recycle();
        buildDetailsFooter(panel22);
        panel22.recycle();
        // panel16 is recycled only here, after the whole panel22 subtree, even though panel22 is
        // its sibling under panel and not its child.
        panel16.recycle();
        buildMerchantItemFooter(panel);
        panel.recycle();
        return panel;


    }
}
