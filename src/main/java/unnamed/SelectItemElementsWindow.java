/*
 * Builds, in code, the element tree of a dialog in which the user ticks entries in two icon grids,
 * one filled from the damageElements field and one from resElements, then confirms or cancels.
 * build stores the host and pushes the given element map on elementStack, then wires the window
 * from the root down. The helper methods add the spacer, the per-item selector of the second grid,
 * the button row, the decorations and a centered positioner, and each of them reads the same map
 * back with peek. Nodes are built in one order: obtain, configure, attach to the parent, call
 * onAdded, build the node's own children, then finish it, so children are finished before their
 * parent. Visibility, text, grid content and enabled state come from DataBinding nodes named
 * selectItemElements, some of them passed through condition trees.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder by assembling the whole tree on each build call. The map pushed by
 * build stays on elementStack, and all five helper methods read it with peek. Calling a helper
 * before any build call therefore makes Stack.peek throw EmptyStackException.
 */
public class SelectItemElementsWindow implements WindowBuilder {

    /**
     * The element map stack.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * The host of the built window.
     */
    private ElementMapRegistry host;

    /**
     * Builds a window from this element.
     *
     * @param host       The host of the built window.
     * @param elementMap The element map for element lookups.
     */
    @Override
    public UiElement build(ElementMapRegistry host, ElementMap elementMap) {
        // set host
        this.host = host;
        // Push a new element map
        this.elementStack.push(elementMap);
        // Get the element map
        ElementMap elementMap1 = this.elementStack.peek();
        // Initialize Window_1
        Window window = new Window();
        // Elements made with new get init before any setter. Elements taken from a static
        // checkOut, such as ContainerWidget, Padding, LinearLayout, DataBinding and Sprite, get no
        // init call anywhere in this builder.
        window.init();
        // elementMap1 is the map build has just pushed, read back with peek, so it is the same
        // reference as the elementMap argument. If that argument is null, every setElementMap call
        // in build receives null, and both id registrations in build are skipped by their null
        // checks.
        window.setElementMap(elementMap1);
        // Pack is set before onAdded, keeping the rule followed throughout: properties first, then
        // attachment, then children.
        window.setPack(true);
        // The window has no parent, so onAdded is called directly on it. Its finish is held back
        // to the end of build, after the content panel, the decorations and the centered
        // positioner have all been attached.
        window.onAdded();
        // Initialize ContentSizer_1
        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.init();
        // The window's first child is a ContentSizer with adaptToContentSize enabled. Like the
        // LinearLayout nodes in this file, it gets no setElementMap call.
        contentSizer1.setAdaptToContentSize(true);
        window.addChild(contentSizer1);
        contentSizer1.onAdded();
        contentSizer1.finish();
        // Initialize Panel_1
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap1);
        // The outer content panel takes style new. It stays open until near the end of build,
        // because the blocking container and the content panel below are added inside it.
        panel.setStyle("new");
        window.addChild(panel);
        panel.onAdded();
        // Add appearance
        Appearance appearance1 = panel.getAppearance();
        // The appearance comes from the panel itself and is then attached back to that panel as a
        // child. Its padding is finished before appearance1.finish, so the appearance closes only
        // after its contents.
        appearance1.setElementMap(elementMap1);
        panel.addChild(appearance1);
        appearance1.onAdded();
        // Add padding
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap1);
        // java.awt.Insets takes top, left, bottom, right. Insets(50, 50, 50, 50) is therefore 50
        // on each of the four sides.
        padding1.setInsets(new Insets(50, 50, 50, 50));
        appearance1.addChild(padding1);
        padding1.onAdded();
        padding1.finish();
        appearance1.finish();
        // Initialize Positioner_1
        Positioner positioner1 = new Positioner();
        positioner1.init();
        positioner1.setElementMap(elementMap1);
        // The positioner is added after the appearance and before the layout, so the panel's
        // children run appearance, positioner, layout, then the inner containers.
        positioner1.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner1);
        positioner1.onAdded();
        positioner1.finish();
        // Initialize LinearLayout_1
        LinearLayout linearLayout = LinearLayout.checkOut();
        // The layout is set vertical with north alignment. It has no children of its own, so it is
        // finished at once, while the panel it sits in stays open.
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel.addChild(linearLayout);
        linearLayout.onAdded();
        linearLayout.finish();
        // Initialize Panel_2
        BlockingContainer panel3 = new BlockingContainer();
        // panel3 is a BlockingContainer that holds only its appearance padding. It is finished
        // before panel2 is created, so the two are siblings under panel rather than nested.
        panel3.init();
        panel3.setElementMap(elementMap1);
        panel3.setExpandable(false);
        panel.addChild(panel3);
        panel3.onAdded();
        // Add appearance
        Appearance appearance2 = panel3.getAppearance();
        appearance2.setElementMap(elementMap1);
        panel3.addChild(appearance2);
        appearance2.onAdded();
        // Add padding
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap1);
        // Read as top 0, left 15, bottom 0, right 15: horizontal padding only.
        padding2.setInsets(new Insets(0, 15, 0, 15));
        appearance2.addChild(padding2);
        padding2.onAdded();
        padding2.finish();
        appearance2.finish();
        panel3.finish();
        // Initialize Panel_3
        ContainerWidget panel2 = ContainerWidget.checkOut();
        // panel2 holds the content panel panel4. It is finished only after panel4, near the end of
        // build.
        panel2.setElementMap(elementMap1);
        panel.addChild(panel2);
        panel2.onAdded();
        // Add appearance
        Appearance appearance3 = panel2.getAppearance();
        appearance3.setElementMap(elementMap1);
        panel2.addChild(appearance3);
        appearance3.onAdded();
        // Add padding
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(elementMap1);
        // Insets(3, 12, 0, 12) gives top 3, left 12, bottom 0 and right 12.
        padding3.setInsets(new Insets(3, 12, 0, 12));
        appearance3.addChild(padding3);
        padding3.onAdded();
        padding3.finish();
        appearance3.finish();
        // Initialize Panel_4
        String id = "windowContentContainer";
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap1);
        if (elementMap1 != null && id != null) {
            elementMap1.add(id, panel4);
        }
        panel2.addChild(panel4);
        panel4.onAdded();
        // Add appearance
        Appearance appearance4 = panel4.getAppearance();
        appearance4.setElementMap(elementMap1);
        panel4.addChild(appearance4);
        appearance4.onAdded();
        // Initialize PaddingElement_1
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.init();
        paddingElement1.setElementMap(elementMap1);
        // A PaddingElement, not a Padding, is used here, with top 30, left 15, bottom 20 and right
        // 15.
        paddingElement1.setInsets(new Insets(30, 15, 20, 15));
        appearance4.addChild(paddingElement1);
        paddingElement1.onAdded();
        paddingElement1.finish();
        appearance4.finish();
        // Initialize LinearLayout_2
        LinearLayout linearLayout2 = LinearLayout.checkOut();
        // This vertical layout sits directly in panel4 and has no alignment set. The title label
        // and panel5 are added to panel4 after it.
        linearLayout2.setHorizontal(false);
        panel4.addChild(linearLayout2);
        linearLayout2.onAdded();
        linearLayout2.finish();
        // Initialize Label_1
        SelectableLabel label4 = new SelectableLabel();
        label4.init();
        label4.setElementMap(elementMap1);
        // The title label is bold and non-blocking, at least 250 wide and not expandable.
        label4.setStyle("bold");
        label4.setNonBlocking(true);
        label4.setMinWidth(250);
        // The pattern string is exactly the placeholder, so replace swaps out the whole text. If
        // translate returns Choose elements, the label shows Choose elements. The cancel and valid
        // button texts use the same pattern.
        label4.setText("%selectItemElementsTitle%".replace("%selectItemElementsTitle%", Translator.getInstance().translate("selectItemElementsTitle")));
        label4.setExpandable(false);
        panel4.addChild(label4);
        label4.onAdded();
        // Add appearance
        Appearance appearance5 = label4.getAppearance();
        // The cast that follows throws ClassCastException if the label's appearance is not an
        // AlignableAppearance. Through it, the appearance is aligned west before being attached to
        // the label.
        appearance5.setElementMap(elementMap1);
        ((AlignableAppearance) appearance5).setAlign(CompassAnchor.WEST);
        label4.addChild(appearance5);
        appearance5.onAdded();
        // Add padding
        Padding padding4 = Padding.checkOut();
        padding4.setElementMap(elementMap1);
        // Zero insets on all four sides, so this padding adds no space around the title.
        padding4.setInsets(new Insets(0, 0, 0, 0));
        appearance5.addChild(padding4);
        padding4.onAdded();
        padding4.finish();
        appearance5.finish();
        label4.finish();
        // Initialize Panel_5
        ContainerWidget panel5 = ContainerWidget.checkOut();
        // panel5 receives the damage section panel6, the res section panel9 and, through
        // addDialogButtons, the button row. It is finished only after addDialogButtons returns, so
        // the button row is its last child.
        panel5.setElementMap(elementMap1);
        panel5.setExpandable(false);
        panel4.addChild(panel5);
        panel5.onAdded();
        // Add appearance
        Appearance appearance6 = panel5.getAppearance();
        appearance6.setElementMap(elementMap1);
        panel5.addChild(appearance6);
        appearance6.onAdded();
        // Add padding
        Padding padding5 = Padding.checkOut();
        padding5.setElementMap(elementMap1);
        // Top padding of 10 and nothing on the other sides, which separates the grids from the
        // title.
        padding5.setInsets(new Insets(10, 0, 0, 0));
        appearance6.addChild(padding5);
        padding5.onAdded();
        padding5.finish();
        appearance6.finish();
        // Initialize LinearLayout_3
        LinearLayout linearLayout3 = LinearLayout.checkOut();
        // This vertical, north-aligned layout is added before panel6 and panel9, which panel5
        // receives next.
        linearLayout3.setAlign(CompassAnchor.NORTH);
        linearLayout3.setHorizontal(false);
        panel5.addChild(linearLayout3);
        linearLayout3.onAdded();
        linearLayout3.finish();
        // Initialize Panel_6
        ContainerWidget panel6 = ContainerWidget.checkOut();
        // panel6 is the damage section: a visibility binding, a count label and a grid of
        // selectable elements.
        panel6.setElementMap(elementMap1);
        panel6.setExpandable(false);
        panel5.addChild(panel6);
        panel6.onAdded();
        // Initialize LinearLayout_4
        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setHorizontal(false);
        panel6.addChild(linearLayout5);
        linearLayout5.onAdded();
        linearLayout5.finish();
        // Initialize DataBinding_1
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap1);
        // This binding feeds panel6's visible attribute from the damageNbElements field of the
        // selectItemElements source. Its ConditionBlock child sits between the field and the
        // attribute.
        dataBinding1.setAttribute("visible");
        dataBinding1.setName("selectItemElements");
        dataBinding1.setField("damageNbElements");
        panel6.addChild(dataBinding1);
        dataBinding1.onAdded();
        // Initialize Condition_1
        ConditionBlock condition3 = new ConditionBlock();
        // The condition is nested inside the binding. The binding is finished only after the
        // condition and its constant, so the binding closes over a complete condition.
        condition3.init();
        condition3.setElementMap(elementMap1);
        dataBinding1.addChild(condition3);
        condition3.onAdded();
        // Initialize ConstantValue_1
        ConstantValue constantValue1 = new ConstantValue();
        constantValue1.init();
        constantValue1.setElementMap(elementMap1);
        // The string "0", not a number. Any comparison with the bound count is left to the
        // ConditionBlock and ConstantValue classes.
        constantValue1.setValue("0");
        condition3.addChild(constantValue1);
        constantValue1.onAdded();
        constantValue1.finish();
        condition3.finish();
        dataBinding1.finish();
        // Initialize Label_2
        BasicLabel label3 = new BasicLabel();
        label3.init();
        label3.setElementMap(elementMap1);
        // The count label has no static text. Its text attribute comes only from the
        // damageNbElementsText binding below.
        label3.setExpandable(false);
        panel6.addChild(label3);
        label3.onAdded();
        // Initialize DataBinding_2
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap1);
        dataBinding2.setName("selectItemElements");
        dataBinding2.setAttribute("text");
        dataBinding2.setField("damageNbElementsText");
        label3.addChild(dataBinding2);
        dataBinding2.onAdded();
        dataBinding2.finish();
        label3.finish();
        // Initialize GridList_1
        GridList gridList = new GridList();
        gridList.init();
        gridList.setElementMap(elementMap1);
        // The preferred width is four cell widths (4 × 40 = 160) and the height is one cell (40).
        // The grid is also not expandable.
        gridList.setCellSize(new ExtendedDimension(40, 40));
        gridList.setPrefSize(new ExtendedDimension(160, 40));
        gridList.setExpandable(false);
        panel6.addChild(gridList);
        gridList.onAdded();
        // Add appearance
        Appearance appearance9 = gridList.getAppearance();
        appearance9.setElementMap(elementMap1);
        gridList.addChild(appearance9);
        appearance9.onAdded();
        // Add padding
        Padding padding9 = Padding.checkOut();
        padding9.setElementMap(elementMap1);
        // Insets(0, 10, 0, 0) puts 10 on the left only.
        padding9.setInsets(new Insets(0, 10, 0, 0));
        appearance9.addChild(padding9);
        padding9.onAdded();
        padding9.finish();
        appearance9.finish();
        // Initialize DataBinding_3
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap1);
        dataBinding3.setName("selectItemElements");
        dataBinding3.setAttribute("content");
        // Fills the grid with the entries of "damageElements". Each entry is shown through the
        // ListItemRenderer template below.
        dataBinding3.setField("damageElements");
        gridList.addChild(dataBinding3);
        dataBinding3.onAdded();
        dataBinding3.finish();
        // Initialize ItemList_1
        ListItemRenderer itemList3 = new ListItemRenderer();
        // The renderer holds the per-entry template: a ConditionBlock wrapping a Placeholder, then
        // panel7 with the named slot, checkbox and icon. It is added after the content binding and
        // finished only when panel8 and panel7 are done.
        itemList3.init();
        itemList3.setElementMap(elementMap1);
        gridList.addChild(itemList3);
        itemList3.onAdded();
        // Initialize Condition_2
        ConditionBlock condition6 = new ConditionBlock();
        // This ConditionBlock holds no condition nodes, only a Wrapper with a Placeholder. The
        // second grid gets the same pair from addSpacerBlock.
        condition6.init();
        condition6.setElementMap(elementMap1);
        itemList3.addChild(condition6);
        condition6.onAdded();
        // Initialize Wrapper_1
        Wrapper wrapper6 = new Wrapper();
        wrapper6.init();
        wrapper6.setElementMap(elementMap1);
        condition6.addChild(wrapper6);
        wrapper6.onAdded();
        // Initialize Placeholder_1
        Placeholder placeholder6 = new Placeholder();
        placeholder6.init();
        placeholder6.setElementMap(elementMap1);
        wrapper6.addChild(placeholder6);
        placeholder6.onAdded();
        placeholder6.finish();
        wrapper6.finish();
        condition6.finish();
        // Initialize Panel_4
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap1);
        itemList3.addChild(panel7);
        panel7.onAdded();
        // Initialize NamedSlot_1
        String id3 = "element";
        NamedSlot namedSlot3 = new NamedSlot();
        namedSlot3.init();
        namedSlot3.setElementMap(elementMap1);
        if (elementMap1 != null && id3 != null) {
            elementMap1.add(id3, namedSlot3);
        }
        panel7.addChild(namedSlot3);
        namedSlot3.onAdded();
        // Initialize FieldBinding_1
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.init();
        fieldBinding1.setElementMap(elementMap1);
        // This FieldBinding sets only the value attribute and no field, unlike the later
        // FieldBindings, which name selected or element/elementIconUrl.
        fieldBinding1.setAttribute("value");
        namedSlot3.addChild(fieldBinding1);
        fieldBinding1.onAdded();
        fieldBinding1.finish();
        namedSlot3.finish();
        // Initialize ContentSizer_3
        ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.init();
        contentSizer3.setAdaptToContentSize(true);
        panel7.addChild(contentSizer3);
        contentSizer3.onAdded();
        contentSizer3.finish();
        // Initialize Panel_5
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(elementMap1);
        panel7.addChild(panel8);
        panel8.onAdded();
        // Initialize Positioner_2
        Positioner positioner3 = new Positioner();
        positioner3.init();
        positioner3.setElementMap(elementMap1);
        // The item's inner panel is positioned at center. Its layout is west-aligned with no
        // orientation set, and a ContentSizer follows it.
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0f, -2));
        panel8.addChild(positioner3);
        positioner3.onAdded();
        positioner3.finish();
        // Initialize LinearLayout_6
        LinearLayout linearLayout7 = LinearLayout.checkOut();
        linearLayout7.setAlign(CompassAnchor.WEST);
        panel8.addChild(linearLayout7);
        linearLayout7.onAdded();
        linearLayout7.finish();
        // Initialize ContentSizer_4
        ContentSizer contentSizer5 = new ContentSizer();
        contentSizer5.init();
        contentSizer5.setAdaptToContentSize(true);
        panel8.addChild(contentSizer5);
        contentSizer5.onAdded();
        contentSizer5.finish();
        // Initialize CheckBox_1
        CheckBox checkBox3 = new CheckBox();
        checkBox3.init();
        checkBox3.setElementMap(elementMap1);
        // The checkbox is not expandable, so it keeps its own size inside the west-aligned row.
        checkBox3.setExpandable(false);
        // Initialize ClickAction_1
        ClickAction clickAction7 = new ClickAction();
        // The ClickAction is never attached with addChild and gets no init or finish. It is handed
        // to the checkbox through setOnClick before the checkbox is added to panel8. Its command
        // names selectDamageElement with the argument element.
        clickAction7.setCommand("wakfu.selectItemElements:selectDamageElement(element)");
        checkBox3.setOnClick(clickAction7);
        panel8.addChild(checkBox3);
        checkBox3.onAdded();
        // Add position
        Positioner positioner5 = new Positioner();
        positioner5.init();
        positioner5.setElementMap(elementMap1);
        positioner5.setAlign(Anchor.CENTER);
        // This positioner is a child of the checkbox, not of the panel, and centers the checkbox
        // at 100.0f by 100.0f.
        positioner5.setSize(new ExtendedDimension(100.0f, 100.0f));
        checkBox3.addChild(positioner5);
        positioner5.onAdded();
        positioner5.finish();
        // Add appearance
        Appearance appearance10 = checkBox3.getAppearance();
        appearance10.setElementMap(elementMap1);
        checkBox3.addChild(appearance10);
        appearance10.onAdded();
        // Initialize PaddingElement_3
        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.init();
        paddingElement3.setElementMap(elementMap1);
        // Zero insets here. The matching padding in addElementSelector is Insets(0, 0, 0, 30), so
        // the two grids differ by 30 on the right of the checkbox.
        paddingElement3.setInsets(new Insets(0, 0, 0, 0));
        appearance10.addChild(paddingElement3);
        paddingElement3.onAdded();
        paddingElement3.finish();
        appearance10.finish();
        // Initialize DataBinding_4
        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(elementMap1);
        dataBinding7.setName("selectItemElements");
        // The checkbox enabled attribute is bound to checkedDamageNbElements and passes through a
        // condition tree. The tree is an OrCondition whose first branch is a NotCondition over an
        // IsEqualCondition fed by damageNbElements, and whose second branch is an IsTrueCondition
        // fed by the item's selected field. How each condition evaluates its input is defined in
        // those classes.
        dataBinding7.setAttribute("enabled");
        dataBinding7.setField("checkedDamageNbElements");
        checkBox3.addChild(dataBinding7);
        dataBinding7.onAdded();
        // Initialize Condition_3
        ConditionBlock condition9 = new ConditionBlock();
        condition9.init();
        condition9.setElementMap(elementMap1);
        dataBinding7.addChild(condition9);
        condition9.onAdded();
        // Initialize OrCondition_1
        OrCondition orCondition3 = new OrCondition();
        orCondition3.init();
        orCondition3.setElementMap(elementMap1);
        condition9.addChild(orCondition3);
        orCondition3.onAdded();
        // Initialize NotCondition_1
        NotCondition notCondition1 = new NotCondition();
        notCondition1.init();
        notCondition1.setElementMap(elementMap1);
        orCondition3.addChild(notCondition1);
        notCondition1.onAdded();
        // Initialize ConstantValue_2
        IsEqualCondition constantValue2 = new IsEqualCondition();
        constantValue2.init();
        constantValue2.setElementMap(elementMap1);
        // IsEqualCondition takes its value from the child binding below instead of from setValue.
        notCondition1.addChild(constantValue2);
        constantValue2.onAdded();
        // Initialize DataBinding_5
        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(elementMap1);
        dataBinding8.setName("selectItemElements");
        dataBinding8.setAttribute("value");
        dataBinding8.setField("damageNbElements");
        constantValue2.addChild(dataBinding8);
        dataBinding8.onAdded();
        dataBinding8.finish();
        constantValue2.finish();
        notCondition1.finish();
        // Initialize Comparison_1
        IsTrueCondition comparison2 = new IsTrueCondition();
        // The second branch of the OrCondition is added only after the NotCondition subtree is
        // finished, so the Or holds the Not branch first and the IsTrue branch second.
        comparison2.init();
        comparison2.setElementMap(elementMap1);
        orCondition3.addChild(comparison2);
        comparison2.onAdded();
        // Initialize FieldBinding_2
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.init();
        fieldBinding2.setElementMap(elementMap1);
        // Unlike the DataBinding nodes, this FieldBinding carries no selectItemElements name. It
        // supplies comparedValue from the item's own selected field.
        fieldBinding2.setAttribute("comparedValue");
        fieldBinding2.setField("selected");
        comparison2.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.finish();
        comparison2.finish();
        orCondition3.finish();
        condition9.finish();
        dataBinding7.finish();
        // The checkbox finishes only after its positioner, appearance and the whole enabled
        // binding tree have finished.
        checkBox3.finish();
        // Initialize Icon_1
        Icon icon3 = new Icon();
        icon3.init();
        icon3.setElementMap(elementMap1);
        // The icon is non-blocking and not expandable. Its positioner centers it with an x offset
        // of 5.
        icon3.setNonBlocking(true);
        icon3.setExpandable(false);
        panel8.addChild(icon3);
        icon3.onAdded();
        // Add position
        Positioner positioner7 = new Positioner();
        positioner7.init();
        positioner7.setElementMap(elementMap1);
        positioner7.setAlign(Anchor.CENTER);
        positioner7.setXOffset(5);
        icon3.addChild(positioner7);
        positioner7.onAdded();
        positioner7.finish();
        // Initialize Sprite_1
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap1);
        icon3.addChild(sprite2);
        sprite2.onAdded();
        // Initialize FieldBinding_3
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.init();
        fieldBinding4.setElementMap(elementMap1);
        fieldBinding4.setAttribute("texture");
        // The texture comes from the field path element/elementIconUrl, read per grid entry by the
        // Sprite it is attached to.
        fieldBinding4.setField("element/elementIconUrl");
        sprite2.addChild(fieldBinding4);
        fieldBinding4.onAdded();
        fieldBinding4.finish();
        sprite2.finish();
        icon3.finish();
        // These finishes run innermost first: panel8, panel7, the renderer, the grid, then panel6.
        // Moving one earlier would break the child-before-parent order used everywhere else in
        // this builder.
        panel8.finish();
        panel7.finish();
        itemList3.finish();
        gridList.finish();
        panel6.finish();
        // Initialize Panel_7
        ContainerWidget panel9 = ContainerWidget.checkOut();
        // panel9 is the res section. It mirrors panel6, with visibility bound to resNbElements, a
        // label bound to resNbElementsText and a grid whose content is resElements.
        panel9.setElementMap(elementMap1);
        panel9.setExpandable(false);
        panel5.addChild(panel9);
        panel9.onAdded();
        // Initialize LinearLayout_7
        LinearLayout linearLayout8 = LinearLayout.checkOut();
        linearLayout8.setHorizontal(false);
        panel9.addChild(linearLayout8);
        linearLayout8.onAdded();
        linearLayout8.finish();
        // Initialize DataBinding_6
        DataBinding dataBinding9 = DataBinding.checkOut();
        dataBinding9.setElementMap(elementMap1);
        dataBinding9.setAttribute("visible");
        dataBinding9.setName("selectItemElements");
        dataBinding9.setField("resNbElements");
        panel9.addChild(dataBinding9);
        dataBinding9.onAdded();
        // Initialize Condition_4
        ConditionBlock condition10 = new ConditionBlock();
        condition10.init();
        condition10.setElementMap(elementMap1);
        dataBinding9.addChild(condition10);
        condition10.onAdded();
        // Initialize ConstantValue_3
        ConstantValue constantValue3 = new ConstantValue();
        constantValue3.init();
        constantValue3.setElementMap(elementMap1);
        constantValue3.setValue("0");
        condition10.addChild(constantValue3);
        constantValue3.onAdded();
        constantValue3.finish();
        condition10.finish();
        dataBinding9.finish();
        // Initialize Label_3
        BasicLabel label5 = new BasicLabel();
        label5.init();
        label5.setElementMap(elementMap1);
        label5.setExpandable(false);
        panel9.addChild(label5);
        label5.onAdded();
        // Initialize DataBinding_7
        DataBinding dataBinding10 = DataBinding.checkOut();
        dataBinding10.setElementMap(elementMap1);
        dataBinding10.setName("selectItemElements");
        dataBinding10.setAttribute("text");
        dataBinding10.setField("resNbElementsText");
        label5.addChild(dataBinding10);
        dataBinding10.onAdded();
        dataBinding10.finish();
        label5.finish();
        // Initialize GridList_2
        GridList gridList2 = new GridList();
        gridList2.init();
        gridList2.setElementMap(elementMap1);
        // Same 40 by 40 cells and 160 by 40 preferred size as the damage grid, so the preferred
        // area again fits four cells in one row.
        gridList2.setCellSize(new ExtendedDimension(40, 40));
        gridList2.setPrefSize(new ExtendedDimension(160, 40));
        gridList2.setExpandable(false);
        panel9.addChild(gridList2);
        gridList2.onAdded();
        // Add appearance
        Appearance appearance11 = gridList2.getAppearance();
        appearance11.setElementMap(elementMap1);
        gridList2.addChild(appearance11);
        appearance11.onAdded();
        // Add padding
        Padding padding10 = Padding.checkOut();
        padding10.setElementMap(elementMap1);
        padding10.setInsets(new Insets(0, 10, 0, 0));
        appearance11.addChild(padding10);
        padding10.onAdded();
        padding10.finish();
        appearance11.finish();
        // Initialize DataBinding_8
        DataBinding dataBinding11 = DataBinding.checkOut();
        dataBinding11.setElementMap(elementMap1);
        dataBinding11.setName("selectItemElements");
        dataBinding11.setAttribute("content");
        dataBinding11.setField("resElements");
        gridList2.addChild(dataBinding11);
        dataBinding11.onAdded();
        dataBinding11.finish();
        // Initialize ItemList_1
        ListItemRenderer itemList5 = new ListItemRenderer();
        itemList5.init();
        // The renderer receives the same template as the damage grid, built by the helpers.
        // addSpacerBlock fills condition11, and addElementSelector adds the selector panel, whose
        // checkbox calls selectResElement and whose bindings use checkedResNbElements and
        // resNbElements.
        itemList5.setElementMap(elementMap1);
        gridList2.addChild(itemList5);
        itemList5.onAdded();
        // Initialize Condition_5
        ConditionBlock condition11 = new ConditionBlock();
        condition11.init();
        condition11.setElementMap(elementMap1);
        itemList5.addChild(condition11);
        condition11.onAdded();
        // condition11 is finished right after addSpacerBlock returns, because the helper finishes
        // only the wrapper it creates and never its root.
        addSpacerBlock(condition11);
        condition11.finish();
        addElementSelector(itemList5);
        itemList5.finish();
        gridList2.finish();
        panel9.finish();
        // The button row is built only after panel9 is finished, which places it after both grid
        // sections in panel5.
        addDialogButtons(panel5);
        panel5.finish();
        panel4.finish();
        panel2.finish();
        panel.finish();
        // Both helpers attach to the window itself after panel has finished. The window's children
        // therefore end with the decoration panel and the centered positioner.
        addNationDecorations(window);
        addCenteredBox(window);
        // The window finishes last, once every subtree is finished. The pushed map remains on
        // elementStack after build returns.
        window.finish();
        return window;
    }

    /**
     * Creates and adds a new Wrapper.
     */
    public UiElement addSpacerBlock(UiElement root) {
        // Reads the map from the top of elementStack, so it depends on an earlier push by build.
        // It attaches a Wrapper holding one Placeholder to root, finishes both and returns the
        // wrapper. Finishing root is left to the caller.
        ElementMap elementMap = this.elementStack.peek();
        // Initialize Wrapper_1
        Wrapper wrapper = new Wrapper();
        wrapper.init();
        wrapper.setElementMap(elementMap);
        root.addChild(wrapper);
        wrapper.onAdded();
        // Initialize Placeholder_1
        Placeholder placeholder = new Placeholder();
        placeholder.init();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAdded();
        placeholder.finish();
        wrapper.finish();
        return wrapper;
    }

    /**
     * Creates and adds a new Panel.
     */
    public UiElement addElementSelector(UiElement root) {
        // Builds the same selector row as the inline template in the damage grid and returns its
        // outer panel, already finished. The differences are the checkbox padding Insets(0, 0, 0,
        // 30), the selectResElement command, and bindings on checkedResNbElements and
        // resNbElements in place of the damage fields.
        ElementMap elementMap = this.elementStack.peek();
        // Initialize Panel_4
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        root.addChild(panel);
        panel.onAdded();
        // Initialize NamedSlot_1
        String id4 = "element";
        NamedSlot namedSlot4 = new NamedSlot();
        namedSlot4.init();
        namedSlot4.setElementMap(elementMap);
        if (elementMap != null && id4 != null) {
            elementMap.add(id4, namedSlot4);
        }
        panel.addChild(namedSlot4);
        namedSlot4.onAdded();
        // Initialize FieldBinding_1
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.init();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("value");
        namedSlot4.addChild(fieldBinding5);
        fieldBinding5.onAdded();
        fieldBinding5.finish();
        namedSlot4.finish();
        // Initialize ContentSizer_3
        ContentSizer contentSizer7 = new ContentSizer();
        contentSizer7.init();
        contentSizer7.setAdaptToContentSize(true);
        panel.addChild(contentSizer7);
        contentSizer7.onAdded();
        contentSizer7.finish();
        // Initialize Panel_5
        ContainerWidget panel11 = ContainerWidget.checkOut();
        panel11.setElementMap(elementMap);
        panel.addChild(panel11);
        panel11.onAdded();
        // Initialize Positioner_2
        Positioner positioner9 = new Positioner();
        positioner9.init();
        positioner9.setElementMap(elementMap);
        positioner9.setAlign(Anchor.CENTER);
        positioner9.setSize(new ExtendedDimension(100.0f, -2));
        panel11.addChild(positioner9);
        positioner9.onAdded();
        positioner9.finish();
        // Initialize LinearLayout_6
        LinearLayout linearLayout9 = LinearLayout.checkOut();
        linearLayout9.setAlign(CompassAnchor.WEST);
        panel11.addChild(linearLayout9);
        linearLayout9.onAdded();
        linearLayout9.finish();
        // Initialize ContentSizer_4
        ContentSizer contentSizer9 = new ContentSizer();
        contentSizer9.init();
        contentSizer9.setAdaptToContentSize(true);
        panel11.addChild(contentSizer9);
        contentSizer9.onAdded();
        contentSizer9.finish();
        // Initialize CheckBox_1
        CheckBox checkBox5 = new CheckBox();
        checkBox5.init();
        checkBox5.setElementMap(elementMap);
        checkBox5.setExpandable(false);
        // Initialize ClickAction_1
        ClickAction clickAction11 = new ClickAction();
        // As in the damage template, the action goes in through setOnClick before attachment and
        // is never added as a child.
        clickAction11.setCommand("wakfu.selectItemElements:selectResElement(element)");
        checkBox5.setOnClick(clickAction11);
        panel11.addChild(checkBox5);
        checkBox5.onAdded();
        // Add position
        Positioner positioner11 = new Positioner();
        positioner11.init();
        positioner11.setElementMap(elementMap);
        positioner11.setAlign(Anchor.CENTER);
        positioner11.setSize(new ExtendedDimension(100.0f, 100.0f));
        checkBox5.addChild(positioner11);
        positioner11.onAdded();
        positioner11.finish();
        // Add appearance
        Appearance appearance14 = checkBox5.getAppearance();
        appearance14.setElementMap(elementMap);
        checkBox5.addChild(appearance14);
        appearance14.onAdded();
        // Initialize PaddingElement_3
        PaddingElement paddingElement5 = new PaddingElement();
        paddingElement5.init();
        paddingElement5.setElementMap(elementMap);
        // Top 0, left 0, bottom 0, right 30: only the right side is padded.
        paddingElement5.setInsets(new Insets(0, 0, 0, 30));
        appearance14.addChild(paddingElement5);
        paddingElement5.onAdded();
        paddingElement5.finish();
        appearance14.finish();
        // Initialize DataBinding_4
        DataBinding dataBinding13 = DataBinding.checkOut();
        dataBinding13.setElementMap(elementMap);
        dataBinding13.setName("selectItemElements");
        // The tree below has the same shape as the damage checkbox: an Or of a Not over an IsEqual
        // fed by resNbElements, and an IsTrue fed by the item's selected field.
        dataBinding13.setAttribute("enabled");
        dataBinding13.setField("checkedResNbElements");
        checkBox5.addChild(dataBinding13);
        dataBinding13.onAdded();
        // Initialize Condition_3
        ConditionBlock condition13 = new ConditionBlock();
        condition13.init();
        condition13.setElementMap(elementMap);
        dataBinding13.addChild(condition13);
        condition13.onAdded();
        // Initialize OrCondition_1
        OrCondition orCondition5 = new OrCondition();
        orCondition5.init();
        orCondition5.setElementMap(elementMap);
        condition13.addChild(orCondition5);
        orCondition5.onAdded();
        // Initialize NotCondition_1
        NotCondition notCondition3 = new NotCondition();
        notCondition3.init();
        notCondition3.setElementMap(elementMap);
        orCondition5.addChild(notCondition3);
        notCondition3.onAdded();
        // Initialize ConstantValue_2
        IsEqualCondition constantValue5 = new IsEqualCondition();
        constantValue5.init();
        constantValue5.setElementMap(elementMap);
        notCondition3.addChild(constantValue5);
        constantValue5.onAdded();
        // Initialize DataBinding_5
        DataBinding dataBinding14 = DataBinding.checkOut();
        dataBinding14.setElementMap(elementMap);
        dataBinding14.setName("selectItemElements");
        dataBinding14.setAttribute("value");
        dataBinding14.setField("resNbElements");
        constantValue5.addChild(dataBinding14);
        dataBinding14.onAdded();
        dataBinding14.finish();
        constantValue5.finish();
        notCondition3.finish();
        // Initialize Comparison_1
        IsTrueCondition comparison4 = new IsTrueCondition();
        comparison4.init();
        comparison4.setElementMap(elementMap);
        orCondition5.addChild(comparison4);
        comparison4.onAdded();
        // Initialize FieldBinding_2
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.init();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("comparedValue");
        fieldBinding7.setField("selected");
        comparison4.addChild(fieldBinding7);
        fieldBinding7.onAdded();
        fieldBinding7.finish();
        comparison4.finish();
        orCondition5.finish();
        condition13.finish();
        dataBinding13.finish();
        checkBox5.finish();
        // Initialize Icon_1
        Icon icon5 = new Icon();
        icon5.init();
        icon5.setElementMap(elementMap);
        icon5.setNonBlocking(true);
        icon5.setExpandable(false);
        panel11.addChild(icon5);
        icon5.onAdded();
        // Add position
        Positioner positioner13 = new Positioner();
        positioner13.init();
        positioner13.setElementMap(elementMap);
        positioner13.setAlign(Anchor.CENTER);
        positioner13.setXOffset(5);
        icon5.addChild(positioner13);
        positioner13.onAdded();
        positioner13.finish();
        // Initialize Sprite_1
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        icon5.addChild(sprite6);
        sprite6.onAdded();
        // Initialize FieldBinding_3
        FieldBinding fieldBinding10 = new FieldBinding();
        fieldBinding10.init();
        fieldBinding10.setElementMap(elementMap);
        fieldBinding10.setAttribute("texture");
        fieldBinding10.setField("element/elementIconUrl");
        sprite6.addChild(fieldBinding10);
        fieldBinding10.onAdded();
        fieldBinding10.finish();
        sprite6.finish();
        icon5.finish();
        panel11.finish();
        panel.finish();
        return panel;
    }

    /**
     * Creates and adds a new Panel.
     */
    public UiElement addDialogButtons(UiElement root) {
        // Adds a non-expandable button row to root: an east-aligned Aligner, a top padding of 10,
        // a cancel button and a validate button whose enabled state is bound. It returns the
        // finished row and relies on build's push for the map.
        ElementMap elementMap = this.elementStack.peek();
        // Initialize Panel_1
        ContainerWidget panel12 = ContainerWidget.checkOut();
        panel12.setElementMap(elementMap);
        panel12.setExpandable(false);
        root.addChild(panel12);
        panel12.onAdded();
        // Initialize Aligner_1
        Aligner aligner2 = new Aligner();
        aligner2.init();
        aligner2.setElementMap(elementMap);
        // The Aligner is the row's first child, added before the row's appearance and both
        // buttons.
        aligner2.setAlign(CompassAnchor.EAST);
        panel12.addChild(aligner2);
        aligner2.onAdded();
        aligner2.finish();
        // Add appearance
        Appearance appearance = panel12.getAppearance();
        appearance.setElementMap(elementMap);
        panel12.addChild(appearance);
        appearance.onAdded();
        // Add padding
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(10, 0, 0, 0));
        appearance.addChild(padding);
        padding.onAdded();
        padding.finish();
        appearance.finish();
        // Initialize Button_1
        ButtonWidget button3 = new ButtonWidget();
        button3.init();
        button3.setElementMap(elementMap);
        button3.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
        button3.setExpandable(false);
        // Initialize ClickAction_1
        ClickAction clickAction15 = new ClickAction();
        // The cancel button sends unloadDialog and has no binding, so nothing here changes its
        // enabled state.
        clickAction15.setCommand("unloadDialog");
        button3.setOnClick(clickAction15);
        panel12.addChild(button3);
        button3.onAdded();
        // Add appearance
        Appearance appearance18 = button3.getAppearance();
        appearance18.setElementMap(elementMap);
        button3.addChild(appearance18);
        appearance18.onAdded();
        // Initialize PaddingElement_1
        PaddingElement paddingElement9 = new PaddingElement();
        paddingElement9.init();
        paddingElement9.setElementMap(elementMap);
        // The button appearance holds both a PaddingElement, at top 2, left 5, bottom 2 and right
        // 5, and a Padding with 10 on the right only.
        paddingElement9.setInsets(new Insets(2, 5, 2, 5));
        appearance18.addChild(paddingElement9);
        paddingElement9.onAdded();
        paddingElement9.finish();
        // Add padding
        Padding padding20 = Padding.checkOut();
        padding20.setElementMap(elementMap);
        padding20.setInsets(new Insets(0, 0, 0, 10));
        appearance18.addChild(padding20);
        padding20.onAdded();
        padding20.finish();
        appearance18.finish();
        button3.finish();
        // Initialize Button_4
        ButtonWidget button5 = new ButtonWidget();
        button5.init();
        button5.setElementMap(elementMap);
        button5.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
        button5.setExpandable(false);
        // Initialize ClickAction_5
        ClickAction clickAction19 = new ClickAction();
        // The validate button sends the valid command of the selectItemElements source.
        clickAction19.setCommand("wakfu.selectItemElements:valid");
        button5.setOnClick(clickAction19);
        panel12.addChild(button5);
        button5.onAdded();
        // Initialize DataBinding_15
        DataBinding dataBinding25 = DataBinding.checkOut();
        dataBinding25.setElementMap(elementMap);
        dataBinding25.setName("selectItemElements");
        // Enabled is bound to checkedDamageNbElements through an AndCondition. Its first part is
        // an IsEqualCondition fed by damageNbElements. Its second is an IsTrueCondition whose
        // comparedValue comes from a DataBinding on checkedResNbElements, passed through a
        // ConditionBlock with an IsEqualCondition fed by resNbElements. Both grid counts therefore
        // feed this button's enabled value.
        dataBinding25.setAttribute("enabled");
        dataBinding25.setField("checkedDamageNbElements");
        button5.addChild(dataBinding25);
        dataBinding25.onAdded();
        // Initialize Condition_14
        ConditionBlock condition36 = new ConditionBlock();
        condition36.init();
        condition36.setElementMap(elementMap);
        dataBinding25.addChild(condition36);
        condition36.onAdded();
        // Initialize AndCondition_2
        AndCondition andCondition2 = new AndCondition();
        andCondition2.init();
        andCondition2.setElementMap(elementMap);
        condition36.addChild(andCondition2);
        andCondition2.onAdded();
        // Initialize ConstantValue_17
        IsEqualCondition constantValue35 = new IsEqualCondition();
        constantValue35.init();
        constantValue35.setElementMap(elementMap);
        andCondition2.addChild(constantValue35);
        constantValue35.onAdded();
        // Initialize DataBinding_3
        DataBinding dataBinding32 = DataBinding.checkOut();
        dataBinding32.setElementMap(elementMap);
        dataBinding32.setName("selectItemElements");
        dataBinding32.setAttribute("value");
        dataBinding32.setField("damageNbElements");
        constantValue35.addChild(dataBinding32);
        dataBinding32.onAdded();
        dataBinding32.finish();
        constantValue35.finish();
        // Initialize Comparison_17
        IsTrueCondition comparison30 = new IsTrueCondition();
        comparison30.init();
        comparison30.setElementMap(elementMap);
        andCondition2.addChild(comparison30);
        comparison30.onAdded();
        // Initialize DataBinding_4
        DataBinding dataBinding33 = DataBinding.checkOut();
        dataBinding33.setElementMap(elementMap);
        dataBinding33.setName("selectItemElements");
        dataBinding33.setAttribute("comparedValue");
        // This DataBinding supplies comparedValue to the IsTrueCondition and carries its own
        // ConditionBlock child. It is the only DataBinding in the row nested inside another
        // binding's tree.
        dataBinding33.setField("checkedResNbElements");
        comparison30.addChild(dataBinding33);
        dataBinding33.onAdded();
        // Initialize Condition_13
        ConditionBlock condition37 = new ConditionBlock();
        condition37.init();
        condition37.setElementMap(elementMap);
        dataBinding33.addChild(condition37);
        condition37.onAdded();
        // Initialize ConstantValue_12
        IsEqualCondition constantValue34 = new IsEqualCondition();
        constantValue34.init();
        constantValue34.setElementMap(elementMap);
        condition37.addChild(constantValue34);
        constantValue34.onAdded();
        // Initialize DataBinding_10
        DataBinding dataBinding31 = DataBinding.checkOut();
        dataBinding31.setElementMap(elementMap);
        dataBinding31.setName("selectItemElements");
        dataBinding31.setAttribute("value");
        dataBinding31.setField("resNbElements");
        constantValue34.addChild(dataBinding31);
        dataBinding31.onAdded();
        dataBinding31.finish();
        constantValue34.finish();
        condition37.finish();
        // The nested finishes close the inner binding, the comparison, the AndCondition, the outer
        // ConditionBlock and then the outer binding, innermost first.
        dataBinding33.finish();
        comparison30.finish();
        andCondition2.finish();
        condition36.finish();
        dataBinding25.finish();
        // Add appearance
        Appearance appearance24 = button5.getAppearance();
        // The validate button's appearance is attached after its binding tree is finished, whereas
        // the cancel button's appearance follows its click action directly.
        appearance24.setElementMap(elementMap);
        button5.addChild(appearance24);
        appearance24.onAdded();
        // Initialize PaddingElement_3
        PaddingElement paddingElement13 = new PaddingElement();
        paddingElement13.init();
        paddingElement13.setElementMap(elementMap);
        paddingElement13.setInsets(new Insets(2, 5, 2, 5));
        appearance24.addChild(paddingElement13);
        paddingElement13.onAdded();
        paddingElement13.finish();
        // Add padding
        Padding padding24 = Padding.checkOut();
        padding24.setElementMap(elementMap);
        // The same paddings as the cancel button, top 2, left 5, bottom 2 and right 5 plus 10 on
        // the right, keep the two buttons alike.
        padding24.setInsets(new Insets(0, 0, 0, 10));
        appearance24.addChild(padding24);
        padding24.onAdded();
        padding24.finish();
        appearance24.finish();
        button5.finish();
        panel12.finish();
        return panel12;
    }

    /**
     * Creates and adds a new Panel.
     */
    public UiElement addNationDecorations(UiElement root) {
        ElementMap elementMap = this.elementStack.peek();
        // Initialize Panel_2
        ContainerWidget panel2 = ContainerWidget.checkOut();
        // Adds to root a panel sized by a Positioner at 100.0f by 100.0f and a ContentSizer.
        // Inside it sits an inner panel carrying two icons, and the outer panel is returned
        // finished.
        panel2.setElementMap(elementMap);
        root.addChild(panel2);
        panel2.onAdded();
        // Initialize Positioner_1
        Positioner positioner3 = new Positioner();
        positioner3.init();
        positioner3.setElementMap(elementMap);
        positioner3.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel2.addChild(positioner3);
        positioner3.onAdded();
        positioner3.finish();
        // Initialize ContentSizer_1
        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.init();
        contentSizer1.setAdaptToContentSize(true);
        panel2.addChild(contentSizer1);
        contentSizer1.onAdded();
        contentSizer1.finish();
        // Initialize Panel_1
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel2.addChild(panel1);
        panel1.onAdded();
        // Initialize Positioner_1
        Positioner positioner0 = new Positioner();
        positioner0.init();
        positioner0.setElementMap(elementMap);
        // The inner panel is aligned north with a y offset of -35. Its size is set by the values
        // as given.
        positioner0.setAlign(Anchor.NORTH);
        positioner0.setYOffset(-35);
        positioner0.setSize(new ExtendedDimension(-2, -2));
        panel1.addChild(positioner0);
        positioner0.onAdded();
        positioner0.finish();
        // Initialize ContentSizer_1
        ContentSizer contentSizer0 = new ContentSizer();
        contentSizer0.init();
        contentSizer0.setAdaptToContentSize(true);
        panel1.addChild(contentSizer0);
        contentSizer0.onAdded();
        contentSizer0.finish();
        // Initialize Icon_1
        Icon icon1 = new Icon();
        icon1.init();
        icon1.setElementMap(elementMap);
        // Display size 125 by 46 with style NationDecorator; a centered positioner at 100.0f by
        // 100.0f is its only child.
        icon1.setDisplaySize(new ExtendedDimension(125, 46));
        icon1.setStyle("NationDecorator");
        panel1.addChild(icon1);
        icon1.onAdded();
        // Add position
        Positioner positioner1 = new Positioner();
        positioner1.init();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.CENTER);
        positioner1.setSize(new ExtendedDimension(100.0f, 100.0f));
        icon1.addChild(positioner1);
        positioner1.onAdded();
        positioner1.finish();
        icon1.finish();
        // Initialize Icon_2
        Icon icon2 = new Icon();
        icon2.init();
        icon2.setElementMap(elementMap);
        icon2.setStyle("craftHammer");
        panel1.addChild(icon2);
        icon2.onAdded();
        // Add position
        Positioner positioner5 = new Positioner();
        positioner5.init();
        positioner5.setElementMap(elementMap);
        positioner5.setAlign(Anchor.CENTER);
        // The second icon, style craftHammer, is centered with a y offset of 5 and an explicit x
        // offset of 0.
        positioner5.setYOffset(5);
        positioner5.setXOffset(0);
        icon2.addChild(positioner5);
        positioner5.onAdded();
        positioner5.finish();
        icon2.finish();
        panel1.finish();
        panel2.finish();
        return panel2;
    }

    /**
     * Attaches one center-aligned Positioner with no size to root, finishes it and returns it.
     * build calls this on the window after addNationDecorations, making it the window's last
     * child.
     */
    public UiElement addCenteredBox(UiElement root) {
        ElementMap elementMap = this.elementStack.peek();
        // Initialize Positioner_1
        Positioner positioner3 = new Positioner();
        positioner3.init();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        root.addChild(positioner3);
        positioner3.onAdded();
        positioner3.finish();
        return positioner3;
    }
}
