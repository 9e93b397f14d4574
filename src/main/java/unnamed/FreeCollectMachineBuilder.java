/*
 * Builds the collect machine window's widget tree in code. build creates the root Window and lays
 * out a titled frame, a money row with take and give buttons, and an item grid, then hands
 * subtrees to the public helpers, which attach their elements to the container they are given. The
 * shared state is a stack of element maps: build pushes the map it receives, and every helper
 * reads the top with peek, so the helpers work only after a build call. Each element is
 * configured, attached with addChild, notified with onAdded, filled with its children and only
 * then released. Names registered with addNamed let script strings refer to elements such as the
 * window, the popup and the current item.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the element tree of the collect machine window.
 */
public class FreeCollectMachineBuilder implements WindowBuilder {
    /**
     * Holds the maps passed to build. Each helper calls peek on it, and java.util.Stack.peek
     * throws EmptyStackException when nothing has been pushed, so a helper called before any build
     * call fails at its first line.
     */
    private Stack<ElementMap> elementMapStack;
    /**
     * Holds the registry handed to the most recent build call.
     */
    private ElementMapRegistry context;

    /**
     * Starts with an empty stack. The first build call supplies the map that every later peek
     * returns, until another build call pushes a new one.
     */
    public FreeCollectMachineBuilder() {
        this.elementMapStack = new Stack<ElementMap>();
    }

    /**
     * Pushes the given map, builds the whole tree against it and returns the released root. The
     * window's children are, in order: a content sizer, a full-size frame panel, the styled main
     * panel, then the content frame, close button and left spacer from the helpers. The nested
     * helpers receive containers deep in the tree, so moving their calls would change which parent
     * an element lands in and its order among siblings.
     */
    @Override
    public UiElement build(final ElementMapRegistry context, final ElementMap elementMap) {
        this.context = context;
        this.elementMapStack.push(elementMap);
        // Peeking straight after the push gives back the map that was passed in, including null if
        // null was passed; in that case every addNamed below is skipped, though setElementMap
        // still receives null.
        final ElementMap top = this.elementMapStack.peek();
        // Name of the root element. The item-click script and the itemContainer mouse scripts pass
        // collectMachineWindow as an argument, which is this registered name.
        final String windowName = "collectMachineWindow";
        final Window window = new Window();
        window.init();
        window.setElementMap(top);
        // The name is a non-null constant, so only the map decides whether registration happens.
        // The same guard form repeats at each addNamed below.
        if (top != null && windowName != null) {
            top.addNamed(windowName, window);
        }
        // Pack is enabled and the first child is a content sizer that adapts to its content, so
        // the window's size is driven by what it contains rather than by a fixed size.
        window.setPack(true);
        window.onAdded();
        final ContentSizer contentSizer = new ContentSizer();
        contentSizer.init();
        contentSizer.setAdaptToContentSize(true);
        window.addChild(contentSizer);
        contentSizer.onAdded();
        contentSizer.release();
        // Unstyled panel whose positioner spans 100 by 100. It is released before the main panel
        // is created, so the positioner is its only child.
        final ContainerWidget framePanel = ContainerWidget.checkOut();
        framePanel.setElementMap(top);
        window.addChild(framePanel);
        framePanel.onAdded();
        final Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(top);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        framePanel.addChild(positioner);
        positioner.onAdded();
        positioner.release();
        framePanel.release();
        // Main panel in the windowNew style. Its appearance padding of Insets(10, 5, 12, 5) means
        // 10 top, 5 left, 12 bottom and 5 right, because java.awt.Insets takes top, left, bottom,
        // right.
        final ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        panel2.setStyle("windowNew");
        window.addChild(panel2);
        panel2.onAdded();
        final Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(top);
        panel2.addChild(appearance);
        appearance.onAdded();
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.init();
        paddingElement.setElementMap(top);
        paddingElement.setInsets(new Insets(10, 5, 12, 5));
        appearance.addChild(paddingElement);
        paddingElement.onAdded();
        paddingElement.release();
        appearance.release();
        final Positioner positioner2 = new Positioner();
        positioner2.init();
        positioner2.setElementMap(top);
        positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel2.addChild(positioner2);
        positioner2.onAdded();
        positioner2.release();
        // A vertical layout anchored north stacks the title block above the content panel, in the
        // order the two are added.
        final LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel2.addChild(linearLayout);
        linearLayout.onAdded();
        linearLayout.release();
        // The title block is a non-expandable blocking container, padded 10 on the left and the
        // right. Inside it, the titleBar panel is padded 3 at the top and bottom and 20 on each
        // side.
        final BlockingContainer panel3 = new BlockingContainer();
        panel3.init();
        panel3.setElementMap(top);
        panel3.setExpandable(false);
        panel2.addChild(panel3);
        panel3.onAdded();
        final Appearance appearance2 = panel3.getAppearance();
        appearance2.setElementMap(top);
        panel3.addChild(appearance2);
        appearance2.onAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(top);
        padding.setInsets(new Insets(0, 10, 0, 10));
        appearance2.addChild(padding);
        padding.onAdded();
        padding.release();
        appearance2.release();
        final ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(top);
        panel4.setStyle("titleBar");
        panel3.addChild(panel4);
        panel4.onAdded();
        final Appearance appearance3 = panel4.getAppearance();
        appearance3.setElementMap(top);
        panel4.addChild(appearance3);
        appearance3.onAdded();
        final PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.init();
        paddingElement2.setElementMap(top);
        paddingElement2.setInsets(new Insets(3, 20, 3, 20));
        appearance3.addChild(paddingElement2);
        paddingElement2.onAdded();
        paddingElement2.release();
        appearance3.release();
        final LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setHorizontal(false);
        panel4.addChild(linearLayout2);
        linearLayout2.onAdded();
        linearLayout2.release();
        final ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(top);
        panel5.setExpandable(false);
        panel4.addChild(panel5);
        panel5.onAdded();
        // A centered aligner places the title label in the middle of the non-expandable panel5.
        final Aligner aligner = new Aligner();
        aligner.init();
        aligner.setElementMap(top);
        aligner.setAlign(CompassAnchor.CENTER);
        panel5.addChild(aligner);
        aligner.onAdded();
        aligner.release();
        final BasicLabel label3 = new BasicLabel();
        label3.init();
        label3.setElementMap(top);
        label3.setStyle("StyledBold16White");
        label3.setNonBlocking(true);
        // The replace swaps the whole placeholder for the translation, since the string is exactly
        // the placeholder: with a translation T for chat.contactList, the result is just T. A
        // DataBinding added below also targets this label's text attribute, from the name field of
        // collectMachine.
        label3.setText("%chat.contactList%".replace("%chat.contactList%", Translator.instance().translate("chat.contactList")));
        panel5.addChild(label3);
        label3.onAdded();
        final Appearance appearance4 = label3.getAppearance();
        appearance4.setElementMap(top);
        ((AlignableAppearance)appearance4).setAlignment(CompassAnchor.CENTER);
        label3.addChild(appearance4);
        appearance4.onAdded();
        appearance4.release();
        final DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setAttribute("text");
        dataBinding.setName("collectMachine");
        dataBinding.setField("name");
        label3.addChild(dataBinding);
        dataBinding.onAdded();
        dataBinding.release();
        label3.release();
        panel5.release();
        panel4.release();
        panel3.release();
        // Content panel padded 12 on the left and the right. The named panel7 sits inside it, and
        // panel8 inside that gets a light grey modulation of 0.9 on each colour channel at full
        // alpha.
        final ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(top);
        panel2.addChild(panel6);
        panel6.onAdded();
        final Appearance appearance5 = panel6.getAppearance();
        appearance5.setElementMap(top);
        panel6.addChild(appearance5);
        appearance5.onAdded();
        final Padding padding2 = Padding.checkOut();
        padding2.setElementMap(top);
        padding2.setInsets(new Insets(0, 12, 0, 12));
        appearance5.addChild(padding2);
        padding2.onAdded();
        padding2.release();
        appearance5.release();
        final String panelName = "windowContentContainer";
        final ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(top);
        if (top != null && panelName != null) {
            top.addNamed(panelName, panel7);
        }
        panel6.addChild(panel7);
        panel7.onAdded();
        final ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(top);
        panel7.addChild(panel8);
        panel8.onAdded();
        final Appearance appearance6 = panel8.getAppearance();
        appearance6.setElementMap(top);
        appearance6.setModulationColor(new Color2(0.9f, 0.9f, 0.9f, 1.0f));
        panel8.addChild(appearance6);
        appearance6.onAdded();
        appearance6.release();
        // A vertical layout anchored north places the money and button row above the item grid,
        // following the order in which panel9 and panel15 are added.
        final LinearLayout linearLayout3 = LinearLayout.checkOut();
        linearLayout3.setAlign(CompassAnchor.NORTH);
        linearLayout3.setHorizontal(false);
        panel8.addChild(linearLayout3);
        linearLayout3.onAdded();
        linearLayout3.release();
        // Non-expandable row that holds, in order, the money display, the take button panel and
        // the give button panel. It is laid out by a layout anchored west.
        final ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(top);
        panel9.setExpandable(false);
        panel8.addChild(panel9);
        panel9.onAdded();
        final LinearLayout linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setAlign(CompassAnchor.WEST);
        panel9.addChild(linearLayout4);
        linearLayout4.onAdded();
        linearLayout4.release();
        // Registered as localMoney. Its layout is anchored east and it has a content sizer that
        // adapts to content. It holds a background panel with a preferred size of 120 by 31 and,
        // after it, a centered panel with the money label and icon.
        final String panelName2 = "localMoney";
        final ContainerWidget panel10 = ContainerWidget.checkOut();
        panel10.setElementMap(top);
        if (top != null && panelName2 != null) {
            top.addNamed(panelName2, panel10);
        }
        panel10.setExpandable(false);
        panel9.addChild(panel10);
        panel10.onAdded();
        final LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setAlign(CompassAnchor.EAST);
        panel10.addChild(linearLayout5);
        linearLayout5.onAdded();
        linearLayout5.release();
        final ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.init();
        contentSizer2.setAdaptToContentSize(true);
        panel10.addChild(contentSizer2);
        contentSizer2.onAdded();
        contentSizer2.release();
        final ContainerWidget panel11 = ContainerWidget.checkOut();
        panel11.setElementMap(top);
        panel11.setStyle("characterSheetAptitudePoints");
        panel11.setPrefSize(new ExtendedDimension(120, 31));
        panel10.addChild(panel11);
        panel11.onAdded();
        final Positioner positioner3 = new Positioner();
        positioner3.init();
        positioner3.setElementMap(top);
        positioner3.setAlign(Anchor.CENTER);
        // Centers the background panel at the full 100 by 100 positioner size, shifted by a y
        // offset of 2.
        positioner3.setSize(new ExtendedDimension(100.0f, 100.0f));
        positioner3.setYOffset(2);
        panel11.addChild(positioner3);
        positioner3.onAdded();
        positioner3.release();
        panel11.release();
        final ContainerWidget panel12 = ContainerWidget.checkOut();
        panel12.setElementMap(top);
        panel10.addChild(panel12);
        panel12.onAdded();
        final Positioner positioner4 = new Positioner();
        positioner4.init();
        positioner4.setElementMap(top);
        positioner4.setAlign(Anchor.CENTER);
        panel12.addChild(positioner4);
        positioner4.onAdded();
        positioner4.release();
        final Appearance appearance7 = panel12.getAppearance();
        appearance7.setElementMap(top);
        panel12.addChild(appearance7);
        appearance7.onAdded();
        // Padding of 10 on the right of panel12, keeping the label and icon pair off the panel's
        // right edge.
        final Padding padding3 = Padding.checkOut();
        padding3.setElementMap(top);
        padding3.setInsets(new Insets(0, 0, 0, 10));
        appearance7.addChild(padding3);
        padding3.onAdded();
        padding3.release();
        appearance7.release();
        // Registered as money. The label has a preferred width of 75 and is not expandable, and
        // its text attribute is bound below to the kama field of collectMachine.
        final String labelName = "money";
        final BasicLabel label4 = new BasicLabel();
        label4.init();
        label4.setElementMap(top);
        if (top != null && labelName != null) {
            top.addNamed(labelName, label4);
        }
        label4.setStyle("smallTitle");
        label4.setPrefSize(new ExtendedDimension(75, 0));
        label4.setExpandable(false);
        panel12.addChild(label4);
        label4.onAdded();
        final DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(top);
        dataBinding2.setName("collectMachine");
        dataBinding2.setAttribute("text");
        dataBinding2.setField("kama");
        label4.addChild(dataBinding2);
        dataBinding2.onAdded();
        dataBinding2.release();
        final Appearance appearance8 = label4.getAppearance();
        appearance8.setElementMap(top);
        ((AlignableAppearance)appearance8).setAlignment(CompassAnchor.EAST);
        label4.addChild(appearance8);
        appearance8.onAdded();
        final Padding padding4 = Padding.checkOut();
        padding4.setElementMap(top);
        padding4.setInsets(new Insets(0, 0, 2, 5));
        appearance8.addChild(padding4);
        padding4.onAdded();
        padding4.release();
        appearance8.release();
        label4.release();
        // Icon in the kamas style, added after the label so it follows the label inside panel12,
        // with 2 of bottom padding.
        final Icon icon = new Icon();
        icon.init();
        icon.setElementMap(top);
        icon.setStyle("kamas");
        icon.setExpandable(false);
        panel12.addChild(icon);
        icon.onAdded();
        final Appearance appearance9 = icon.getAppearance();
        appearance9.setElementMap(top);
        icon.addChild(appearance9);
        appearance9.onAdded();
        final Padding padding5 = Padding.checkOut();
        padding5.setElementMap(top);
        padding5.setInsets(new Insets(0, 0, 2, 0));
        appearance9.addChild(padding5);
        padding5.onAdded();
        padding5.release();
        appearance9.release();
        icon.release();
        panel12.release();
        panel10.release();
        final ContainerWidget panel13 = ContainerWidget.checkOut();
        panel13.setElementMap(top);
        panel9.addChild(panel13);
        panel13.onAdded();
        final LinearLayout linearLayout6 = LinearLayout.checkOut();
        linearLayout6.setHorizontal(false);
        panel13.addChild(linearLayout6);
        linearLayout6.onAdded();
        linearLayout6.release();
        final ButtonWidget button2 = new ButtonWidget();
        button2.init();
        button2.setElementMap(top);
        // Same whole-string replace as the title: "%takeKamas%" is replaced entirely by the
        // translation of takeKamas. The click action runs the collectMachine takeKamas script.
        button2.setText("%takeKamas%".replace("%takeKamas%", Translator.instance().translate("takeKamas")));
        final ClickAction clickAction = new ClickAction();
        clickAction.setScript("wakfu.collectMachine:takeKamas");
        button2.setOnClick(clickAction);
        button2.setExpandable(false);
        panel13.addChild(button2);
        button2.onAdded();
        final Appearance appearance10 = button2.getAppearance();
        appearance10.setElementMap(top);
        button2.addChild(appearance10);
        appearance10.onAdded();
        final Padding padding6 = Padding.checkOut();
        padding6.setElementMap(top);
        padding6.setInsets(new Insets(0, 0, 0, 5));
        appearance10.addChild(padding6);
        padding6.onAdded();
        padding6.release();
        appearance10.release();
        button2.release();
        panel13.release();
        // The give button repeats the take button's structure: its own panel with a vertical
        // layout, 5 of right padding and a translated label, but its click action runs giveKamas.
        final ContainerWidget panel14 = ContainerWidget.checkOut();
        panel14.setElementMap(top);
        panel9.addChild(panel14);
        panel14.onAdded();
        final LinearLayout linearLayout7 = LinearLayout.checkOut();
        linearLayout7.setHorizontal(false);
        panel14.addChild(linearLayout7);
        linearLayout7.onAdded();
        linearLayout7.release();
        final ButtonWidget button3 = new ButtonWidget();
        button3.init();
        button3.setElementMap(top);
        button3.setText("%giveKamas%".replace("%giveKamas%", Translator.instance().translate("giveKamas")));
        final ClickAction clickAction2 = new ClickAction();
        clickAction2.setScript("wakfu.collectMachine:giveKamas");
        button3.setOnClick(clickAction2);
        button3.setExpandable(false);
        panel14.addChild(button3);
        button3.onAdded();
        final Appearance appearance11 = button3.getAppearance();
        appearance11.setElementMap(top);
        button3.addChild(appearance11);
        appearance11.onAdded();
        final Padding padding7 = Padding.checkOut();
        padding7.setElementMap(top);
        padding7.setInsets(new Insets(0, 0, 0, 5));
        appearance11.addChild(padding7);
        padding7.onAdded();
        padding7.release();
        appearance11.release();
        button3.release();
        panel14.release();
        panel9.release();
        // Item area panel in the white style, modulated to 0.73, 0.77 and 0.79 at full alpha, with
        // padding of 10 on every side around the grid.
        final ContainerWidget panel15 = ContainerWidget.checkOut();
        panel15.setElementMap(top);
        panel15.setStyle("white");
        panel15.setExpandable(false);
        panel8.addChild(panel15);
        panel15.onAdded();
        final Appearance appearance12 = panel15.getAppearance();
        appearance12.setElementMap(top);
        appearance12.setModulationColor(new Color2(0.73f, 0.77f, 0.79f, 1.0f));
        panel15.addChild(appearance12);
        appearance12.onAdded();
        final PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.init();
        paddingElement3.setElementMap(top);
        paddingElement3.setInsets(new Insets(10, 10, 10, 10));
        appearance12.addChild(paddingElement3);
        paddingElement3.onAdded();
        paddingElement3.release();
        appearance12.release();
        // Registered as itemList. Cells are 40 by 40, and the minimum and maximum of both rows and
        // columns are equal, so the ideal size is fixed at 8 columns by 5 rows. That gives 40
        // cells and 320 by 200 of cell area before any spacing the list adds.
        final String itemListName = "itemList";
        final GridList gridList = new GridList();
        gridList.init();
        gridList.setElementMap(top);
        if (top != null && itemListName != null) {
            top.addNamed(itemListName, gridList);
        }
        gridList.setCellSize(new ExtendedDimension(40, 40));
        gridList.setHorizontal(false);
        gridList.setAutoIdealSize(true);
        gridList.setIdealSizeMinRows(5);
        gridList.setIdealSizeMaxRows(5);
        gridList.setIdealSizeMaxColumns(8);
        gridList.setIdealSizeMinColumns(8);
        gridList.setSelectionTogglable(false);
        panel15.addChild(gridList);
        gridList.onAdded();
        final Aligner aligner2 = new Aligner();
        aligner2.init();
        aligner2.setElementMap(top);
        aligner2.setAlign(CompassAnchor.WEST);
        gridList.addChild(aligner2);
        aligner2.onAdded();
        aligner2.release();
        // Binds the grid's content attribute to the content field of collectMachine. The renderers
        // added to the grid below are what produce each cell.
        final DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(top);
        dataBinding3.setName("collectMachine");
        dataBinding3.setAttribute("content");
        dataBinding3.setField("content");
        gridList.addChild(dataBinding3);
        dataBinding3.onAdded();
        dataBinding3.release();
        // First of three renderers on the grid. It holds the item cell with popup, slot and badge;
        // the two added later by buildItemTable and buildItemTableWhite hold itemBackground cells
        // chosen by conditions on tableIndex.
        final ListItemRenderer itemList2 = new ListItemRenderer();
        itemList2.init();
        itemList2.setElementMap(top);
        final DoubleClickItemAction doubleClickItemAction = new DoubleClickItemAction();
        doubleClickItemAction.setScript("wakfu.collectMachine:onItemDoubleClick");
        itemList2.setOnItemDoubleClick(doubleClickItemAction);
        final ItemClickAction itemClickAction = new ItemClickAction();
        // A single click passes collectMachineWindow, the root's registered name, to the item
        // detail script; a double click runs onItemDoubleClick.
        itemClickAction.setScript("wakfu.equipment:openItemDetailWindow(collectMachineWindow)");
        itemList2.setOnItemClick(itemClickAction);
        gridList.addChild(itemList2);
        itemList2.onAdded();
        // Condition block wrapping a placeholder, added ahead of the slot binding and the cell
        // panel in this renderer.
        final ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(top);
        itemList2.addChild(condition);
        condition.onAdded();
        final Wrapper wrapper = new Wrapper();
        wrapper.init();
        wrapper.setElementMap(top);
        condition.addChild(wrapper);
        wrapper.onAdded();
        final Placeholder placeholder = new Placeholder();
        placeholder.init();
        placeholder.setElementMap(top);
        wrapper.addChild(placeholder);
        placeholder.onAdded();
        placeholder.release();
        wrapper.release();
        condition.release();
        // Registered as currentItem, which is the first argument of the mouse enter and exit
        // scripts on itemContainer. Its FieldBinding sets the value attribute without naming a
        // field.
        final String namedSlotName = "currentItem";
        final NamedSlot namedSlot = new NamedSlot();
        namedSlot.init();
        namedSlot.setElementMap(top);
        if (top != null && namedSlotName != null) {
            top.addNamed(namedSlotName, namedSlot);
        }
        itemList2.addChild(namedSlot);
        namedSlot.onAdded();
        final FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(top);
        fieldBinding.setAttribute("value");
        namedSlot.addChild(fieldBinding);
        fieldBinding.onAdded();
        fieldBinding.release();
        namedSlot.release();
        // Cell wrapper sized by a content sizer. It holds itemContainer and then the perfect badge
        // from buildPerfectBadge, which sit side by side as siblings.
        final ContainerWidget panel16 = ContainerWidget.checkOut();
        panel16.setElementMap(top);
        itemList2.addChild(panel16);
        panel16.onAdded();
        final ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.init();
        panel16.addChild(contentSizer3);
        contentSizer3.onAdded();
        contentSizer3.release();
        final String panelName3 = "itemContainer";
        final ContainerWidget panel17 = ContainerWidget.checkOut();
        panel17.setElementMap(top);
        if (top != null && panelName3 != null) {
            top.addNamed(panelName3, panel17);
        }
        // itemContainer is made blocking so that it takes part in pointer handling. Enter and exit
        // both call changeItemBackground with currentItem, collectMachineWindow and itemPopup,
        // each a name registered in this map.
        panel17.setNonBlocking(false);
        final MouseExitHandler mouseExitHandler = new MouseExitHandler();
        mouseExitHandler.setScript("wakfu.collectMachine:changeItemBackground(currentItem,collectMachineWindow,itemPopup)");
        panel17.setOnMouseExit(mouseExitHandler);
        final MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        mouseEnterHandler.setScript("wakfu.collectMachine:changeItemBackground(currentItem,collectMachineWindow,itemPopup)");
        panel17.setOnMouseEnter(mouseEnterHandler);
        panel16.addChild(panel17);
        panel17.onAdded();
        final Positioner positioner5 = new Positioner();
        positioner5.init();
        positioner5.setElementMap(top);
        positioner5.setAlign(Anchor.CENTER);
        // A centered 43 by 43 box, 3 larger on each axis than the 40 by 40 grid cell; the perfect
        // badge and the background cells use the same 43 by 43 size.
        positioner5.setSize(new ExtendedDimension(43, 43));
        panel17.addChild(positioner5);
        positioner5.onAdded();
        positioner5.release();
        // Fills itemContainer in order: the popup, the style binding, then the drop-target slot
        // with icon and quantity. panel17 is released only after all three are attached.
        this.buildItemPopup(panel17);
        this.buildBackgroundStyle(panel17);
        this.buildItemSlot(panel17);
        panel17.release();
        this.buildPerfectBadge(panel16);
        panel16.release();
        itemList2.release();
        // The two background renderers are attached after the item renderer and before the grid is
        // released. They use opposite index conditions.
        this.buildItemTable(gridList);
        this.buildItemTableWhite(gridList);
        gridList.release();
        panel15.release();
        panel8.release();
        panel7.release();
        panel6.release();
        panel2.release();
        // The content frame, close button and left spacer are attached straight to the window
        // after panel2 is released, so they follow the main panel among the window's children.
        this.buildContentFrame(window);
        this.buildCloseButton(window);
        this.buildLeftSpacer(window);
        // The root is released after its last child is added, and the same instance is returned to
        // the caller.
        window.release();
        return window;
    }

    /**
     * Creates the popup on the given container and registers it as itemPopup. It is anchored north
     * with its hot spot at south. Inside, a popup-styled panel in the center border region holds a
     * non-expandable, west-aligned whiteBold label whose text binds to the name field. Returns the
     * released popup.
     */
    public UiElement buildItemPopup(final UiElement container2) {
        final ElementMap top = this.elementMapStack.peek();
        final String popupName = "itemPopup";
        final Popup popup = new Popup();
        popup.init();
        popup.setElementMap(top);
        if (top != null && popupName != null) {
            // Registered under itemPopup, which is the third argument of the itemContainer mouse
            // scripts.
            top.addNamed(popupName, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        container2.addChild(popup);
        popup.onAdded();
        final ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        panel2.setStyle("popup");
        popup.addChild(panel2);
        panel2.onAdded();
        // Places the panel's content in the center region of its border placement.
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(top);
        placement.setData(BorderRegion.CENTER);
        panel2.addChild(placement);
        placement.onAdded();
        placement.release();
        final LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel2.addChild(linearLayout);
        linearLayout.onAdded();
        linearLayout.release();
        final BasicLabel label3 = new BasicLabel();
        label3.init();
        label3.setElementMap(top);
        label3.setStyle("whiteBold");
        label3.setExpandable(false);
        panel2.addChild(label3);
        label3.onAdded();
        final Appearance appearance = label3.getAppearance();
        appearance.setElementMap(top);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label3.addChild(appearance);
        appearance.onAdded();
        appearance.release();
        final FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(top);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("name");
        label3.addChild(fieldBinding);
        fieldBinding.onAdded();
        fieldBinding.release();
        label3.release();
        panel2.release();
        popup.release();
        return popup;
    }

    /**
     * Adds a single FieldBinding that sets the container's style attribute from the
     * backgroundStyle field, and returns that binding after release. build calls it on
     * itemContainer, so that panel's style follows the field.
     */
    public UiElement buildBackgroundStyle(final UiElement container2) {
        final ElementMap top = this.elementMapStack.peek();
        final FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(top);
        fieldBinding.setAttribute("style");
        fieldBinding.setField("backgroundStyle");
        container2.addChild(fieldBinding);
        fieldBinding.onAdded();
        fieldBinding.release();
        return fieldBinding;
    }

    /**
     * Attaches an item slot to the given container: a DropTarget that runs dropItem on drop and
     * dragItem on drag, with its dragEnabled attribute bound to movable. Inside it, in order, are
     * a content sizer, a 38 by 38 icon whose sprite texture binds to iconUrl, a 40 by 40 dark
     * overlay and a quantity label. Returns the released drop target.
     */
    public UiElement buildItemSlot(final UiElement container2) {
        final ElementMap top = this.elementMapStack.peek();
        final DropTarget dropTarget = new DropTarget();
        dropTarget.init();
        dropTarget.setElementMap(top);
        final DropAction dropAction = new DropAction();
        dropAction.setScript("wakfu.collectMachine:dropItem");
        dropTarget.setOnDrop(dropAction);
        final DragHandler dragHandler = new DragHandler();
        dragHandler.setScript("wakfu.collectMachine:dragItem");
        dropTarget.setOnDrag(dragHandler);
        container2.addChild(dropTarget);
        dropTarget.onAdded();
        final FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(top);
        fieldBinding.setAttribute("dragEnabled");
        fieldBinding.setField("movable");
        dropTarget.addChild(fieldBinding);
        fieldBinding.onAdded();
        fieldBinding.release();
        final ContentSizer contentSizer = new ContentSizer();
        contentSizer.init();
        dropTarget.addChild(contentSizer);
        contentSizer.onAdded();
        contentSizer.release();
        final Icon icon = new Icon();
        icon.init();
        icon.setElementMap(top);
        icon.setNonBlocking(true);
        // At 38 by 38 and centered, the icon sits inside the 40 by 40 overlay and the 43 by 43
        // itemContainer. The icon is non-blocking.
        icon.setDisplaySize(new ExtendedDimension(38, 38));
        dropTarget.addChild(icon);
        icon.onAdded();
        final Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(top);
        positioner.setAlign(Anchor.CENTER);
        icon.addChild(positioner);
        positioner.onAdded();
        positioner.release();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        icon.addChild(sprite);
        sprite.onAdded();
        final FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.init();
        fieldBinding2.setElementMap(top);
        fieldBinding2.setAttribute("texture");
        fieldBinding2.setField("iconUrl");
        sprite.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.release();
        sprite.release();
        icon.release();
        // Overlay filling 40 by 40 with black at alpha 0.3. Its visible attribute binds to
        // movable, with the bound value passed through a condition block holding an
        // IsNotTrueCondition.
        final ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        dropTarget.addChild(panel2);
        panel2.onAdded();
        final Positioner positioner2 = new Positioner();
        positioner2.init();
        positioner2.setElementMap(top);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(40, 40));
        panel2.addChild(positioner2);
        positioner2.onAdded();
        positioner2.release();
        final FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.init();
        fieldBinding3.setElementMap(top);
        fieldBinding3.setAttribute("visible");
        fieldBinding3.setField("movable");
        panel2.addChild(fieldBinding3);
        fieldBinding3.onAdded();
        final ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(top);
        fieldBinding3.addChild(condition);
        condition.onAdded();
        final IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.init();
        placeholder.setElementMap(top);
        condition.addChild(placeholder);
        placeholder.onAdded();
        placeholder.release();
        condition.release();
        fieldBinding3.release();
        final Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(top);
        panel2.addChild(appearance);
        appearance.onAdded();
        final ColorFill colorFill = new ColorFill();
        colorFill.init();
        colorFill.setElementMap(top);
        colorFill.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.3f));
        appearance.addChild(colorFill);
        colorFill.onAdded();
        colorFill.release();
        appearance.release();
        panel2.release();
        // Quantity label in the White10Bordered style, anchored south-west. Insets(0, 6, 6, 0)
        // give it 6 on the left and 6 at the bottom, and its text binds to quantity.
        final BasicLabel label3 = new BasicLabel();
        label3.init();
        label3.setElementMap(top);
        label3.setNonBlocking(true);
        label3.setStyle("White10Bordered");
        dropTarget.addChild(label3);
        label3.onAdded();
        // Visibility also binds to quantity, passed through a condition block holding the constant
        // value "1".
        final FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.init();
        fieldBinding4.setElementMap(top);
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("quantity");
        label3.addChild(fieldBinding4);
        fieldBinding4.onAdded();
        final ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(top);
        fieldBinding4.addChild(condition2);
        condition2.onAdded();
        final ConstantValue constantValue = new ConstantValue();
        constantValue.init();
        constantValue.setElementMap(top);
        constantValue.setValue("1");
        condition2.addChild(constantValue);
        constantValue.onAdded();
        constantValue.release();
        condition2.release();
        fieldBinding4.release();
        final Positioner positioner3 = new Positioner();
        positioner3.init();
        positioner3.setElementMap(top);
        positioner3.setAlign(Anchor.SOUTH_WEST);
        label3.addChild(positioner3);
        positioner3.onAdded();
        positioner3.release();
        final Appearance appearance2 = label3.getAppearance();
        appearance2.setElementMap(top);
        label3.addChild(appearance2);
        appearance2.onAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(top);
        padding.setInsets(new Insets(0, 6, 6, 0));
        appearance2.addChild(padding);
        padding.onAdded();
        padding.release();
        appearance2.release();
        final FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.init();
        fieldBinding5.setElementMap(top);
        fieldBinding5.setAttribute("text");
        fieldBinding5.setField("quantity");
        label3.addChild(fieldBinding5);
        fieldBinding5.onAdded();
        fieldBinding5.release();
        label3.release();
        dropTarget.release();
        return dropTarget;
    }

    /**
     * Adds a non-blocking panel in the ItemBackgroundPerfectVariant style to the given container.
     * It is centered at 43 by 43, the same box as its sibling itemContainer, and its visible
     * attribute binds to isPerfect. Returns the released panel.
     */
    public UiElement buildPerfectBadge(final UiElement container2) {
        final ElementMap top = this.elementMapStack.peek();
        final ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        panel2.setNonBlocking(true);
        panel2.setStyle("ItemBackgroundPerfectVariant");
        container2.addChild(panel2);
        panel2.onAdded();
        final Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(top);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(43, 43));
        panel2.addChild(positioner);
        positioner.onAdded();
        positioner.release();
        final FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(top);
        fieldBinding.setAttribute("visible");
        fieldBinding.setField("isPerfect");
        panel2.addChild(fieldBinding);
        fieldBinding.onAdded();
        fieldBinding.release();
        panel2.release();
        return panel2;
    }

    /**
     * Adds a background renderer to the grid. Its condition joins, through an AndCondition, a
     * wrapped Comparison and an IndexCondition keyed tableIndex whose value binds to the
     * freeBagSlotsSize field of collectMachine. The rendered cell is a content-sized panel holding
     * a 43 by 43 itemBackground panel with a drop target that runs dropItem. Returns the released
     * renderer.
     */
    public UiElement buildItemTable(final UiElement container2) {
        final ElementMap top = this.elementMapStack.peek();
        final ListItemRenderer itemList = new ListItemRenderer();
        itemList.init();
        itemList.setElementMap(top);
        container2.addChild(itemList);
        itemList.onAdded();
        final ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(top);
        itemList.addChild(condition);
        condition.onAdded();
        final AndCondition andCondition = new AndCondition();
        andCondition.init();
        andCondition.setElementMap(top);
        condition.addChild(andCondition);
        andCondition.onAdded();
        final Wrapper wrapper = new Wrapper();
        wrapper.init();
        wrapper.setElementMap(top);
        andCondition.addChild(wrapper);
        wrapper.onAdded();
        final Comparison comparison = new Comparison();
        comparison.init();
        comparison.setElementMap(top);
        wrapper.addChild(comparison);
        comparison.onAdded();
        comparison.release();
        wrapper.release();
        final IndexCondition indexCondition = new IndexCondition();
        indexCondition.init();
        indexCondition.setElementMap(top);
        indexCondition.setKey("tableIndex");
        andCondition.addChild(indexCondition);
        indexCondition.onAdded();
        final Value value = new Value();
        value.init();
        value.setElementMap(top);
        indexCondition.addChild(value);
        value.onAdded();
        final DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setName("collectMachine");
        dataBinding.setField("freeBagSlotsSize");
        dataBinding.setAttribute("value");
        value.addChild(dataBinding);
        dataBinding.onAdded();
        dataBinding.release();
        value.release();
        indexCondition.release();
        andCondition.release();
        condition.release();
        final ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        itemList.addChild(panel2);
        panel2.onAdded();
        final ContentSizer contentSizer = new ContentSizer();
        contentSizer.init();
        panel2.addChild(contentSizer);
        contentSizer.onAdded();
        contentSizer.release();
        // Registered as itemBackgroundContainer; buildItemTableWhite registers its own panel under
        // the same name.
        final String panelName = "itemBackgroundContainer";
        final ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(top);
        if (top != null && panelName != null) {
            top.addNamed(panelName, panel3);
        }
        panel3.setStyle("itemBackground");
        panel2.addChild(panel3);
        panel3.onAdded();
        final Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(top);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(43, 43));
        panel3.addChild(positioner);
        positioner.onAdded();
        positioner.release();
        // Unlike the item slot, this drop target sets only a drop action: no drag handler and no
        // bindings, so it serves as an empty cell that still accepts dropped items.
        final DropTarget dropTarget = new DropTarget();
        dropTarget.init();
        dropTarget.setElementMap(top);
        final DropAction dropAction = new DropAction();
        dropAction.setScript("wakfu.collectMachine:dropItem");
        dropTarget.setOnDrop(dropAction);
        panel3.addChild(dropTarget);
        dropTarget.onAdded();
        dropTarget.release();
        panel3.release();
        panel2.release();
        itemList.release();
        return itemList;
    }

    /**
     * Builds the same tree as buildItemTable, with two differences. A NotCondition sits between
     * the index condition and its value, so this renderer takes the opposite index test. Its cell
     * has no drop target; instead, the itemBackground appearance is modulated to white at alpha
     * 0.1.
     */
    public UiElement buildItemTableWhite(final UiElement container2) {
        final ElementMap top = this.elementMapStack.peek();
        final ListItemRenderer itemList = new ListItemRenderer();
        itemList.init();
        itemList.setElementMap(top);
        container2.addChild(itemList);
        itemList.onAdded();
        final ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(top);
        itemList.addChild(condition);
        condition.onAdded();
        final AndCondition andCondition = new AndCondition();
        andCondition.init();
        andCondition.setElementMap(top);
        condition.addChild(andCondition);
        andCondition.onAdded();
        final Wrapper wrapper = new Wrapper();
        wrapper.init();
        wrapper.setElementMap(top);
        andCondition.addChild(wrapper);
        wrapper.onAdded();
        final Comparison comparison = new Comparison();
        comparison.init();
        comparison.setElementMap(top);
        wrapper.addChild(comparison);
        comparison.onAdded();
        comparison.release();
        wrapper.release();
        final IndexCondition indexCondition = new IndexCondition();
        indexCondition.init();
        indexCondition.setElementMap(top);
        indexCondition.setKey("tableIndex");
        andCondition.addChild(indexCondition);
        indexCondition.onAdded();
        // Wraps the freeBagSlotsSize value in a NotCondition, which inverts the index test used by
        // buildItemTable.
        final NotCondition notCondition = new NotCondition();
        notCondition.init();
        notCondition.setElementMap(top);
        indexCondition.addChild(notCondition);
        notCondition.onAdded();
        final Value value = new Value();
        value.init();
        value.setElementMap(top);
        notCondition.addChild(value);
        value.onAdded();
        final DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setName("collectMachine");
        dataBinding.setField("freeBagSlotsSize");
        dataBinding.setAttribute("value");
        value.addChild(dataBinding);
        dataBinding.onAdded();
        dataBinding.release();
        value.release();
        notCondition.release();
        indexCondition.release();
        andCondition.release();
        condition.release();
        final ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        itemList.addChild(panel2);
        panel2.onAdded();
        final ContentSizer contentSizer = new ContentSizer();
        contentSizer.init();
        panel2.addChild(contentSizer);
        contentSizer.onAdded();
        contentSizer.release();
        final String panelName = "itemBackgroundContainer";
        final ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(top);
        if (top != null && panelName != null) {
            top.addNamed(panelName, panel3);
        }
        panel3.setStyle("itemBackground");
        panel2.addChild(panel3);
        panel3.onAdded();
        final Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(top);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(43, 43));
        panel3.addChild(positioner);
        positioner.onAdded();
        positioner.release();
        final Appearance appearance = panel3.getAppearance();
        appearance.setElementMap(top);
        // White at alpha 0.1 keeps only a faint trace of the itemBackground style, setting these
        // cells apart from the droppable ones.
        appearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.1f));
        panel3.addChild(appearance);
        appearance.onAdded();
        appearance.release();
        panel3.release();
        panel2.release();
        itemList.release();
        return itemList;
    }

    /**
     * Adds an unstyled panel spanning 100 by 100 to the given container and returns it released.
     * build passes the window, so this panel follows the main panel, mirroring the frame panel
     * added near the start.
     */
    public UiElement buildContentFrame(final UiElement container2) {
        final ElementMap top = this.elementMapStack.peek();
        final ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        container2.addChild(panel2);
        panel2.onAdded();
        final Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(top);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel2.addChild(positioner);
        positioner.onAdded();
        positioner.release();
        panel2.release();
        return panel2;
    }

    /**
     * Adds a non-expandable button in the close style whose click action runs the unloadDialog
     * script. It is anchored north-east with size -2 by -2, and its x offset of -18 and y offset
     * of -12 move it away from that corner. Returns the released button.
     */
    public UiElement buildCloseButton(final UiElement container2) {
        final ElementMap top = this.elementMapStack.peek();
        final ButtonWidget button2 = new ButtonWidget();
        button2.init();
        button2.setElementMap(top);
        button2.setStyle("close");
        button2.setExpandable(false);
        final ClickAction clickAction = new ClickAction();
        clickAction.setScript("unloadDialog");
        button2.setOnClick(clickAction);
        container2.addChild(button2);
        button2.onAdded();
        final Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(top);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);
        button2.addChild(positioner);
        positioner.onAdded();
        positioner.release();
        button2.release();
        return button2;
    }

    /**
     * Adds a positioner directly to the given container, anchored west with size -2 by -2 and
     * resizeOnce set. build passes the window, so this positioner applies to the window itself
     * rather than to a child panel. Returns it released.
     */
    public UiElement buildLeftSpacer(final UiElement container2) {
        final ElementMap top = this.elementMapStack.peek();
        final Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(top);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.WEST);
        positioner.setResizeOnce(true);
        container2.addChild(positioner);
        positioner.onAdded();
        positioner.release();
        return positioner;
    }
}
