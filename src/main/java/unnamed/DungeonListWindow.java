/*
 * Builds, in one pass, the widget tree of a window that lists dungeons: a title bar, a row of
 * filter radio buttons, a ten-row grid of dungeon entries and a details pane for the current
 * dungeon, plus a background layer, a close button and a spacer. build pushes the given ElementMap
 * onto elementStack, and every add helper reads it back with peek, so the helpers depend on a
 * prior build call. Elements come from new plus initialize, from a static checkOut, or from their
 * owner's getAppearance; each is configured, added to its parent, attached, given its own children
 * and then checked in. DataBinding and FieldBinding children named after dungeonList fields drive
 * list content, text, selection, colors and visibility.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder imperatively; elementStack and context live on the instance, so what
 * the add helpers see depends on the most recent build call made on this same object.
 */
public class DungeonListWindow implements WindowBuilder {

    /**
     * build pushes one map per call and each helper peeks the top. No method here pops, so after
     * two builds the second map is on top. Calling a helper before any build makes Stack.peek
     * throw EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Registry handed to the latest build call; each call overwrites it.
     */
    private ElementMapRegistry context;

    /**
     * Returns the finished root Window, already checked in. elementMap may be null, because Stack
     * accepts null: currentMap is then null, every setElementMap receives null and the guarded
     * currentMap.put registrations are skipped.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {

        this.context = context;
        // Push then peek hands back elementMap itself, and the helpers called later in this method
        // peek the same value, so the whole tree shares one map.
        elementStack.push(elementMap);
        ElementMap currentMap = elementStack.peek();

        Window window = new Window();
        {
            // Elements made with new get initialize before any setter; the ones obtained from
            // checkOut or getAppearance receive no initialize call in this file.
            window.initialize();
        }
        window.setElementMap(currentMap);
        window.setPack(true);
        // The root is attached with no parent; every other element here is attached only after
        // addChild has linked it to its parent.
        window.attach();

        ContentSizer contentSizer = new ContentSizer();
        {
            contentSizer.initialize();
            // Configured before addChild, then checked in at once because it gets no children.
            contentSizer.setAdaptToContentSize(true);
        }
        window.addChild(contentSizer);
        contentSizer.attach();
        contentSizer.checkIn();

        // First layer of the window: a plain container whose only child is a Positioner sized
        // (100.0f, 100.0f), the same size addBackground gives the layer it adds at the end.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        {
            panel2.setElementMap(currentMap);
        }
        window.addChild(panel2);
        panel2.attach();

        Positioner positioner = new Positioner();
        {
            positioner.initialize();
            positioner.setElementMap(currentMap);
            positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        }
        panel2.addChild(positioner);
        positioner.attach();
        positioner.checkIn();
        // panel2 is checked in right after its single Positioner, keeping the order used
        // throughout: a node's check-in comes after all of its children's.
        panel2.checkIn();

        // panel2_1, styled windowNew, holds the visible frame: the title bar container panel3 and
        // the content container panel2_4, stacked by the vertical LinearLayout aligned NORTH that
        // is added before them.
        ContainerWidget panel2_1 = ContainerWidget.checkOut();
        {
            panel2_1.setElementMap(currentMap);
            panel2_1.setStyle("windowNew");
        }
        window.addChild(panel2_1);
        panel2_1.attach();

        // Appearance pattern used across the file: fetch the widget's own appearance, give it the
        // map, add it as a child of that same widget, then hang padding or color elements under
        // it.
        Appearance appearance = panel2_1.getAppearance();
        {
            appearance.setElementMap(currentMap);
        }
        panel2_1.addChild(appearance);
        appearance.attach();

        PaddingElement paddingElement = new PaddingElement();
        {
            paddingElement.initialize();
            paddingElement.setElementMap(currentMap);
            // java.awt.Insets takes top, left, bottom, right, so this leaves 10 above, 12 below
            // and 5 on each side.
            paddingElement.setInsets(new Insets(10, 5, 12, 5));
        }
        appearance.addChild(paddingElement);
        paddingElement.attach();
        paddingElement.checkIn();
        // appearance is checked in only after paddingElement, its last child.
        appearance.checkIn();

        Positioner positioner2 = new Positioner();
        {
            positioner2.initialize();
            positioner2.setElementMap(currentMap);
            positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
        }
        panel2_1.addChild(positioner2);
        positioner2.attach();
        positioner2.checkIn();

        // LinearLayouts are taken from checkOut and get neither initialize nor setElementMap
        // anywhere in this file; only orientation and alignment are set.
        LinearLayout linearLayout = LinearLayout.checkOut();
        {
            // setHorizontal(false) stacks children vertically; here that means the title bar above
            // the content area.
            linearLayout.setHorizontal(false);
            linearLayout.setAlign(CompassAnchor.NORTH);
        }
        panel2_1.addChild(linearLayout);
        linearLayout.attach();
        linearLayout.checkIn();

        // panel3 is a BlockingContainer set non-expandable, wrapping the title bar; its appearance
        // gets a padding of 10 on left and right only.
        BlockingContainer panel3 = new BlockingContainer();
        {
            panel3.initialize();
            panel3.setElementMap(currentMap);
            panel3.setExpandable(false);
        }
        panel2_1.addChild(panel3);
        panel3.attach();

        Appearance appearance2 = panel3.getAppearance();
        {
            appearance2.setElementMap(currentMap);
        }
        panel3.addChild(appearance2);
        appearance2.attach();

        Padding padding = Padding.checkOut();
        {
            padding.setElementMap(currentMap);
            // Insets(0, 10, 0, 10): left and right 10, top and bottom 0.
            padding.setInsets(new Insets(0, 10, 0, 10));
        }
        appearance2.addChild(padding);
        padding.attach();
        padding.checkIn();
        appearance2.checkIn();

        // Title bar: panel2_2, styled titleBar, holds through panel2_3 the dungeon icon and the
        // translated window title.
        ContainerWidget panel2_2 = ContainerWidget.checkOut();
        {
            panel2_2.setElementMap(currentMap);
            panel2_2.setStyle("titleBar");
        }
        panel3.addChild(panel2_2);
        panel2_2.attach();

        Appearance appearance3 = panel2_2.getAppearance();
        {
            appearance3.setElementMap(currentMap);
        }
        panel2_2.addChild(appearance3);
        appearance3.attach();

        PaddingElement paddingElement2 = new PaddingElement();
        {
            paddingElement2.initialize();
            paddingElement2.setElementMap(currentMap);
            // Top and bottom 3, left and right 20.
            paddingElement2.setInsets(new Insets(3, 20, 3, 20));
        }
        appearance3.addChild(paddingElement2);
        paddingElement2.attach();
        paddingElement2.checkIn();
        appearance3.checkIn();

        LinearLayout linearLayout2 = LinearLayout.checkOut();
        {
            linearLayout2.setHorizontal(false);
        }
        panel2_2.addChild(linearLayout2);
        linearLayout2.attach();
        linearLayout2.checkIn();

        // A second getAppearance call on panel2_2, which then gets another PaddingElement with
        // insets (3, 3, 3, 32), meaning 32 on the right and 3 on the other sides. How this
        // combines with the padding element added just before depends on Appearance and
        // PaddingElement.
        Appearance appearance4 = panel2_2.getAppearance();
        {
            appearance4.setElementMap(currentMap);
        }
        panel2_2.addChild(appearance4);
        appearance4.attach();

        PaddingElement paddingElement3 = new PaddingElement();
        {
            paddingElement3.initialize();
            paddingElement3.setElementMap(currentMap);
            paddingElement3.setInsets(new Insets(3, 3, 3, 32));
        }
        appearance4.addChild(paddingElement3);
        paddingElement3.attach();
        paddingElement3.checkIn();
        appearance4.checkIn();

        // Non-expandable row inside the title bar holding the icon and the title label.
        ContainerWidget panel2_3 = ContainerWidget.checkOut();
        {
            panel2_3.setElementMap(currentMap);
            panel2_3.setExpandable(false);
        }
        panel2_2.addChild(panel2_3);
        panel2_3.attach();

        Icon icon = new Icon();
        {
            icon.initialize();
            icon.setElementMap(currentMap);
            // 32 by 32, the same display size as the icons inside each dungeon entry.
            icon.setDisplaySize(new ExtendedDimension(32, 32));
            icon.setExpandable(false);
            icon.setStyle("dungeonIcon");
        }
        panel2_3.addChild(icon);
        icon.attach();
        icon.checkIn();

        BasicLabel label3 = new BasicLabel();
        {
            label3.initialize();
            label3.setElementMap(currentMap);
            label3.setStyle("StyledBold16White");
            label3.setNonBlocking(true);
            String translationKey = "%dungeonList%";
            String translationValue = "dungeonList";
            String translatedText = Translator.getInstance().translate(translationValue);
            // The whole key is replaced by the translation, so finalText equals translatedText; if
            // translate returns "Dungeons", the label shows "Dungeons". translate must not return
            // null, since String.replace throws NullPointerException for a null replacement.
            String finalText = translationKey.replace(translationKey, translatedText);
            label3.setText(finalText);
        }
        panel2_3.addChild(label3);
        label3.attach();

        // The cast to AlignableAppearance is needed to call setAlignment; it throws
        // ClassCastException if the label's appearance is some other type.
        Appearance appearance5 = label3.getAppearance();
        {
            appearance5.setElementMap(currentMap);
            ((AlignableAppearance)appearance5).setAlignment(CompassAnchor.CENTER);
        }
        label3.addChild(appearance5);
        appearance5.attach();
        appearance5.checkIn();
        // Closing the title branch innermost first: the label, then its row, the title bar and
        // panel3.
        label3.checkIn();
        panel2_3.checkIn();
        panel2_2.checkIn();
        panel3.checkIn();

        // panel2_4 is the content area below the title bar; its appearance gets padding 12 on left
        // and right only.
        ContainerWidget panel2_4 = ContainerWidget.checkOut();
        {
            panel2_4.setElementMap(currentMap);
        }
        panel2_1.addChild(panel2_4);
        panel2_4.attach();

        Appearance appearance6 = panel2_4.getAppearance();
        {
            appearance6.setElementMap(currentMap);
        }
        panel2_4.addChild(appearance6);
        appearance6.attach();

        Padding padding2 = Padding.checkOut();
        {
            padding2.setElementMap(currentMap);
            padding2.setInsets(new Insets(0, 12, 0, 12));
        }
        appearance6.addChild(padding2);
        padding2.attach();
        padding2.checkIn();
        appearance6.checkIn();

        // The content container is stored in the map under windowContentContainer so other holders
        // of the map can look it up. key is a literal, so only a null currentMap skips the put.
        String key = "windowContentContainer";
        ContainerWidget panel2_5 = ContainerWidget.checkOut();
        {
            panel2_5.setElementMap(currentMap);
            if(currentMap != null && key != null){ currentMap.put(key, panel2_5); }
        }
        panel2_4.addChild(panel2_5);
        panel2_5.attach();

        // Horizontal: the list column panel2_6 is added first, then the details pane from
        // addDetailsPanel, in that order.
        LinearLayout linearLayout3 = LinearLayout.checkOut();
        {
            linearLayout3.setHorizontal(true);
        }
        panel2_5.addChild(linearLayout3);
        linearLayout3.attach();
        linearLayout3.checkIn();

        ContainerWidget panel2_6 = ContainerWidget.checkOut();
        {
            panel2_6.setElementMap(currentMap);
            panel2_6.setExpandable(false);
            panel2_6.setStyle("white");
            // Non-expandable, white-styled list column with preferred width 250 and height 100.
            panel2_6.setPrefSize(new ExtendedDimension(250, 100));
        }
        panel2_5.addChild(panel2_6);
        panel2_6.attach();

        Appearance appearance7 = panel2_6.getAppearance();
        {
            appearance7.setElementMap(currentMap);
        }
        panel2_6.addChild(appearance7);
        appearance7.attach();

        PaddingElement paddingElement4 = new PaddingElement();
        {
            paddingElement4.initialize();
            paddingElement4.setElementMap(currentMap);
            // 10 on every side.
            paddingElement4.setInsets(new Insets(10, 10, 10, 10));
        }
        appearance7.addChild(paddingElement4);
        paddingElement4.attach();
        paddingElement4.checkIn();
        appearance7.checkIn();

        LinearLayout linearLayout4 = LinearLayout.checkOut();
        {
            linearLayout4.setHorizontal(false);
            // Vertical, aligned NORTH, over the children added below in this order: the filter
            // grid, the list title bar, then the dungeon grid.
            linearLayout4.setAlign(CompassAnchor.NORTH);
        }
        panel2_6.addChild(linearLayout4);
        linearLayout4.attach();
        linearLayout4.checkIn();

        // The SelectionGroup is stored under filters, the same string later passed to each radio
        // button's setGroupId.
        String key2 = "filters";
        SelectionGroup selectionGroup = new SelectionGroup();
        {
            selectionGroup.initialize();
            selectionGroup.setElementMap(currentMap);
            if(currentMap != null && key2 != null){ currentMap.put(key2, selectionGroup); }
        }
        panel2_6.addChild(selectionGroup);
        selectionGroup.attach();
        selectionGroup.checkIn();

        GridList gridList = new GridList();
        {
            gridList.initialize();
            gridList.setElementMap(currentMap);
            // Filter grid: cells 150 by 15, laid out horizontally, with the ideal size limited to
            // exactly one row because the minimum and maximum row counts are both 1.
            gridList.setCellSize(new ExtendedDimension(150, 15));
            gridList.setHorizontal(true);
            gridList.setAutoIdealSize(true);
            gridList.setIdealSizeMinRows(1);
            gridList.setIdealSizeMaxRows(1);
            gridList.setExpandable(false);
        }
        panel2_6.addChild(gridList);
        gridList.attach();

        // Grid content comes from the filters field of the dungeonList source; itemList3 below is
        // the renderer for those items.
        DataBinding dataBinding = DataBinding.checkOut();
        {
            dataBinding.setElementMap(currentMap);
            dataBinding.setName("dungeonList");
            dataBinding.setAttribute("content");
            dataBinding.setField("filters");
        }
        gridList.addChild(dataBinding);
        dataBinding.attach();
        dataBinding.checkIn();

        ListItemRenderer itemList3 = new ListItemRenderer();
        {
            itemList3.initialize();
            itemList3.setElementMap(currentMap);
        }
        gridList.addChild(itemList3);
        itemList3.attach();

        // filterData is also the argument written in the setFilter click action below; the
        // NamedSlot stored under that key holds one FieldBinding on attribute value with no field
        // set.
        String key3 = "filterData";
        NamedSlot namedSlot = new NamedSlot();
        {
            namedSlot.initialize();
            namedSlot.setElementMap(currentMap);
            if(currentMap != null && key3 != null){ currentMap.put(key3, namedSlot); }
        }
        itemList3.addChild(namedSlot);
        namedSlot.attach();

        FieldBinding fieldBinding = new FieldBinding();
        {
            fieldBinding.initialize();
            fieldBinding.setElementMap(currentMap);
            fieldBinding.setAttribute("value");
        }
        namedSlot.addChild(fieldBinding);
        fieldBinding.attach();
        fieldBinding.checkIn();
        // The slot is checked in before the radio button is built, so it is complete when the
        // button that names filterData in its action is added next to it.
        namedSlot.checkIn();

        RadioButton radioButton = new RadioButton();
        {
            radioButton.initialize();
            radioButton.setElementMap(currentMap);
            ClickAction clickAction = new ClickAction();
            // Each filter cell is a radio button: a click runs the setFilter action with
            // filterData, and its group id filters matches the SelectionGroup's key.
            clickAction.setAction("wakfu.dungeon:setFilter(filterData)");
            radioButton.setOnClick(clickAction);
            radioButton.setGroupId("filters");
        }
        itemList3.addChild(radioButton);
        radioButton.attach();

        FieldBinding fieldBinding2 = new FieldBinding();
        {
            fieldBinding2.initialize();
            fieldBinding2.setElementMap(currentMap);
            fieldBinding2.setAttribute("text");
            // Button text comes from the name field of the rendered filter item.
            fieldBinding2.setField("name");
        }
        radioButton.addChild(fieldBinding2);
        fieldBinding2.attach();
        fieldBinding2.checkIn();

        // selected is bound to currentFilter of dungeonList through a ConditionBlock whose
        // IsEqualCondition compares against a FieldBinding on value.
        DataBinding dataBinding2 = DataBinding.checkOut();
        {
            dataBinding2.setElementMap(currentMap);
            dataBinding2.setName("dungeonList");
            dataBinding2.setAttribute("selected");
            dataBinding2.setField("currentFilter");
        }
        radioButton.addChild(dataBinding2);
        dataBinding2.attach();

        ConditionBlock condition = new ConditionBlock();
        {
            condition.initialize();
            condition.setElementMap(currentMap);
        }
        dataBinding2.addChild(condition);
        condition.attach();

        IsEqualCondition constantValue2 = new IsEqualCondition();
        {
            constantValue2.initialize();
            constantValue2.setElementMap(currentMap);
        }
        condition.addChild(constantValue2);
        constantValue2.attach();

        FieldBinding fieldBinding3 = new FieldBinding();
        {
            fieldBinding3.initialize();
            fieldBinding3.setElementMap(currentMap);
            fieldBinding3.setAttribute("value");
        }
        constantValue2.addChild(fieldBinding3);
        fieldBinding3.attach();
        fieldBinding3.checkIn();
        // Unwinding innermost first: the equality test, its ConditionBlock, the binding, the
        // button, the renderer, and finally the filter grid.
        constantValue2.checkIn();
        condition.checkIn();
        dataBinding2.checkIn();
        radioButton.checkIn();
        itemList3.checkIn();
        gridList.checkIn();

        // Second title bar inside the list column, above the dungeon grid, repeating the
        // translated dungeonList title.
        ContainerWidget panel2_7 = ContainerWidget.checkOut();
        {
            panel2_7.setElementMap(currentMap);
            panel2_7.setStyle("titleBar");
        }
        panel2_6.addChild(panel2_7);
        panel2_7.attach();

        Appearance appearance8 = panel2_7.getAppearance();
        {
            appearance8.setElementMap(currentMap);
        }
        panel2_7.addChild(appearance8);
        appearance8.attach();

        PaddingElement paddingElement5 = new PaddingElement();
        {
            paddingElement5.initialize();
            paddingElement5.setElementMap(currentMap);
            // Top 2, left and right 20, bottom 3 from this padding element, plus a separate
            // Padding of 5 at the top only.
            paddingElement5.setInsets(new Insets(2, 20, 3, 20));
        }
        appearance8.addChild(paddingElement5);
        paddingElement5.attach();
        paddingElement5.checkIn();

        Padding padding3 = Padding.checkOut();
        {
            padding3.setElementMap(currentMap);
            padding3.setInsets(new Insets(5, 0, 0, 0));
        }
        appearance8.addChild(padding3);
        padding3.attach();
        padding3.checkIn();
        appearance8.checkIn();

        BasicLabel label3_1 = new BasicLabel();
        {
            label3_1.initialize();
            label3_1.setElementMap(currentMap);
            label3_1.setStyle("StyledBold16White");
            label3_1.setNonBlocking(true);
            String translationKey = "%dungeonList%";
            String translationValue = "dungeonList";
            String translatedText = Translator.getInstance().translate(translationValue);
            // Same translation step as the window title: finalText equals whatever translate
            // returns for dungeonList.
            String finalText = translationKey.replace(translationKey, translatedText);
            label3_1.setText(finalText);
        }
        panel2_7.addChild(label3_1);
        label3_1.attach();

        Appearance appearance9 = label3_1.getAppearance();
        {
            appearance9.setElementMap(currentMap);
            ((AlignableAppearance)appearance9).setAlignment(CompassAnchor.CENTER);
        }
        label3_1.addChild(appearance9);
        appearance9.attach();
        appearance9.checkIn();
        label3_1.checkIn();
        panel2_7.checkIn();

        GridList gridList2 = new GridList();
        {
            gridList2.initialize();
            gridList2.setElementMap(currentMap);
            // Dungeon grid: cells 300 by 40, ideal size pinned at one column and ten rows, since
            // min equals max for both.
            gridList2.setCellSize(new ExtendedDimension(300, 40));
            gridList2.setAutoIdealSize(true);
            gridList2.setIdealSizeMinColumns(1);
            gridList2.setIdealSizeMaxColumns(1);
            gridList2.setIdealSizeMinRows(10);
            gridList2.setIdealSizeMaxRows(10);
        }
        panel2_6.addChild(gridList2);
        gridList2.attach();

        // Content is the dungeons field. itemList4 here, and the renderers from addDungeonEntries,
        // addEvenRow and addOddRow, make four ListItemRenderers on this grid, each with its own
        // condition tree.
        DataBinding dataBinding3 = DataBinding.checkOut();
        {
            dataBinding3.setElementMap(currentMap);
            dataBinding3.setName("dungeonList");
            dataBinding3.setAttribute("content");
            dataBinding3.setField("dungeons");
        }
        gridList2.addChild(dataBinding3);
        dataBinding3.attach();
        dataBinding3.checkIn();

        // Dungeon renderer: an item click runs the selectDungeon action. Its condition is an
        // AndCondition over a wrapped Placeholder and an evenIndex test; addDungeonEntries builds
        // the same renderer with oddIndex.
        ListItemRenderer itemList4 = new ListItemRenderer();
        {
            itemList4.initialize();
            itemList4.setElementMap(currentMap);
            ItemClickAction itemClickAction = new ItemClickAction();
            itemClickAction.setAction("wakfu.dungeon:selectDungeon");
            itemList4.setOnItemClick(itemClickAction);
        }
        gridList2.addChild(itemList4);
        itemList4.attach();

        ConditionBlock condition2 = new ConditionBlock();
        {
            condition2.initialize();
            condition2.setElementMap(currentMap);
        }
        itemList4.addChild(condition2);
        condition2.attach();

        AndCondition andCondition = new AndCondition();
        {
            andCondition.initialize();
            andCondition.setElementMap(currentMap);
        }
        condition2.addChild(andCondition);
        andCondition.attach();

        Wrapper wrapper = new Wrapper();
        {
            wrapper.initialize();
            wrapper.setElementMap(currentMap);
        }
        andCondition.addChild(wrapper);
        wrapper.attach();

        Placeholder placeholder = new Placeholder();
        {
            placeholder.initialize();
            placeholder.setElementMap(currentMap);
        }
        wrapper.addChild(placeholder);
        placeholder.attach();
        placeholder.checkIn();
        wrapper.checkIn();

        IndexCondition indexCondition = new IndexCondition();
        {
            indexCondition.initialize();
            indexCondition.setElementMap(currentMap);
            // Key evenIndex with an IsTrueCondition child; the odd-index renderer uses oddIndex
            // with the same structure.
            indexCondition.setKey("evenIndex");
        }
        andCondition.addChild(indexCondition);
        indexCondition.attach();

        IsTrueCondition comparison2 = new IsTrueCondition();
        {
            comparison2.initialize();
            comparison2.setElementMap(currentMap);
        }
        indexCondition.addChild(comparison2);
        comparison2.attach();
        comparison2.checkIn();
        indexCondition.checkIn();
        andCondition.checkIn();
        condition2.checkIn();

        // Per-entry container sized to its content, holding a hidden gradient strip and the entry
        // row.
        ContainerWidget panel2_8 = ContainerWidget.checkOut();
        {
            panel2_8.setElementMap(currentMap);
        }
        itemList4.addChild(panel2_8);
        panel2_8.attach();

        ContentSizer contentSizer2 = new ContentSizer();
        {
            contentSizer2.initialize();
            contentSizer2.setAdaptToContentSize(true);
        }
        panel2_8.addChild(contentSizer2);
        contentSizer2.attach();
        contentSizer2.checkIn();

        ContainerWidget panel2_9 = ContainerWidget.checkOut();
        {
            panel2_9.setElementMap(currentMap);
            panel2_9.setStyle("loginGradientBottom");
            // Hidden when created; its visible attribute is bound below to a test against
            // currentDungeon, and its appearance gets black modulation at alpha 0.3.
            panel2_9.setVisible(false);
        }
        panel2_8.addChild(panel2_9);
        panel2_9.attach();

        Positioner positioner3 = new Positioner();
        {
            positioner3.initialize();
            positioner3.setElementMap(currentMap);
            // Anchored SOUTH with size (100.0f, 30).
            positioner3.setAlign(Anchor.SOUTH);
            positioner3.setSize(new ExtendedDimension(100.0f, 30));
        }
        panel2_9.addChild(positioner3);
        positioner3.attach();
        positioner3.checkIn();

        Appearance appearance10 = panel2_9.getAppearance();
        {
            appearance10.setElementMap(currentMap);
            appearance10.setModulationColor(new Color2(0.0f, 0.0f, 0.0f, 0.3f));
        }
        panel2_9.addChild(appearance10);
        appearance10.attach();
        appearance10.checkIn();

        DataBinding dataBinding4 = DataBinding.checkOut();
        {
            dataBinding4.setElementMap(currentMap);
            dataBinding4.setAttribute("visible");
            dataBinding4.setName("dungeonList");
            dataBinding4.setField("currentDungeon");
        }
        panel2_9.addChild(dataBinding4);
        dataBinding4.attach();

        ConditionBlock condition3 = new ConditionBlock();
        {
            condition3.initialize();
            condition3.setElementMap(currentMap);
        }
        dataBinding4.addChild(condition3);
        condition3.attach();

        // Stores this condition under dungeon. addDungeonTitleColor and addDungeonEntries, twice,
        // later put other conditions under the same key during the same build, making four puts in
        // that order; which entry remains depends on ElementMap.put.
        String key4 = "dungeon";
        IsEqualCondition constantValue2_1 = new IsEqualCondition();
        {
            constantValue2_1.initialize();
            constantValue2_1.setElementMap(currentMap);
            if(currentMap != null && key4 != null){ currentMap.put(key4, constantValue2_1); }
        }
        condition3.addChild(constantValue2_1);
        constantValue2_1.attach();

        FieldBinding fieldBinding4 = new FieldBinding();
        {
            fieldBinding4.initialize();
            fieldBinding4.setElementMap(currentMap);
            fieldBinding4.setAttribute("value");
        }
        constantValue2_1.addChild(fieldBinding4);
        fieldBinding4.attach();
        fieldBinding4.checkIn();
        constantValue2_1.checkIn();
        condition3.checkIn();
        dataBinding4.checkIn();
        panel2_9.checkIn();

        // Entry row: a horizontal layout holding the icon, then a column with the name and level
        // range labels.
        ContainerWidget panel2_10 = ContainerWidget.checkOut();
        {
            panel2_10.setElementMap(currentMap);
        }
        panel2_8.addChild(panel2_10);
        panel2_10.attach();

        Positioner positioner4 = new Positioner();
        {
            positioner4.initialize();
            positioner4.setElementMap(currentMap);
            positioner4.setSize(new ExtendedDimension(100.0f, 100.0f));
        }
        panel2_10.addChild(positioner4);
        positioner4.attach();
        positioner4.checkIn();

        LinearLayout linearLayout5 = LinearLayout.checkOut();
        {
            linearLayout5.setHorizontal(true);
        }
        panel2_10.addChild(linearLayout5);
        linearLayout5.attach();
        linearLayout5.checkIn();

        Icon icon2 = new Icon();
        {
            icon2.initialize();
            icon2.setElementMap(currentMap);
            icon2.setDisplaySize(new ExtendedDimension(32, 32));
            icon2.setExpandable(false);
            icon2.setStyle("dungeonIcon");
        }
        panel2_10.addChild(icon2);
        icon2.attach();
        icon2.checkIn();

        ContainerWidget panel2_11 = ContainerWidget.checkOut();
        {
            panel2_11.setElementMap(currentMap);
        }
        panel2_10.addChild(panel2_11);
        panel2_11.attach();

        Appearance appearance11 = panel2_11.getAppearance();
        {
            appearance11.setElementMap(currentMap);
        }
        panel2_11.addChild(appearance11);
        appearance11.attach();

        Padding padding4 = Padding.checkOut();
        {
            padding4.setElementMap(currentMap);
            // Left 3 only, separating the text column from the icon.
            padding4.setInsets(new Insets(0, 3, 0, 0));
        }
        appearance11.addChild(padding4);
        padding4.attach();
        padding4.checkIn();
        appearance11.checkIn();

        // Called during build, so elementStack.peek inside each helper returns the currentMap
        // pushed above; each helper runs after its parent is attached and before that parent's
        // checkIn.
        addVerticalLayout(panel2_11);
        addLevelNameLabel(panel2_11);
        addLevelRangeLabel(panel2_11);
        panel2_11.checkIn();
        panel2_10.checkIn();
        // Adds panel2_8's border and fill; the fill 0.37,0.44,0.43 equals addEvenRow's fill,
        // matching this evenIndex renderer.
        addDungeonTitleColor(panel2_8);
        panel2_8.checkIn();
        itemList4.checkIn();
        // Three more renderers on the dungeon grid: the odd-index dungeon entry, then plain even
        // and odd row fills whose wrapped condition is a LeafCondition.
        addDungeonEntries(gridList2);
        addEvenRow(gridList2);
        addOddRow(gridList2);
        gridList2.checkIn();
        panel2_6.checkIn();
        // The details pane goes into panel2_5 after panel2_6 has been checked in, so it follows
        // the list column in the horizontal layout.
        addDetailsPanel(panel2_5);
        panel2_5.checkIn();
        panel2_4.checkIn();
        panel2_1.checkIn();
        // Window-level extras added after panel2_1, so they follow the content in the window's
        // child list: a background layer, the close button and an EAST spacer.
        addBackground(window);
        addCloseButton(window);
        addSpacer(window);
        window.checkIn();

        // The caller receives the root only after every element in the tree has been checked in.
        return window;
    }

    /**
     * Adds a vertical LinearLayout to parent, the first child build puts into the entry's text
     * column before the name and range labels.
     */
    public UiElement addVerticalLayout(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        LinearLayout verticalLayout = LinearLayout.checkOut();
        verticalLayout.setHorizontal(false);
        parent.addChild(verticalLayout);
        verticalLayout.attach();
        verticalLayout.checkIn();
        return null;
    }

    /**
     * Adds a label bound to the name field of the rendered item, style StyledBold16White, width
     * kept between 1 and 250, text aligned WEST. Returns the label.
     */
    public UiElement addLevelNameLabel(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        SelectableLabel label = new SelectableLabel();
        {
            label.initialize();
            label.setElementMap(currentMap);
            label.setStyle("StyledBold16White");
            label.setMinWidth(1);
            label.setMaxWidth(250);
        }
        parent.addChild(label);
        label.attach();

        // The cast gives access to setAlign; WEST here, against CENTER for the title labels.
        Appearance appearance = label.getAppearance();
        {
            appearance.setElementMap(currentMap);
            ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
        }
        label.addChild(appearance);
        appearance.attach();
        appearance.checkIn();

        // FieldBinding takes only an attribute and a field, unlike DataBinding, which also names
        // the dungeonList source.
        FieldBinding fieldBinding = new FieldBinding();
        {
            fieldBinding.initialize();
            fieldBinding.setElementMap(currentMap);
            fieldBinding.setAttribute("text");
            fieldBinding.setField("name");
        }
        label.addChild(fieldBinding);
        fieldBinding.attach();
        fieldBinding.checkIn();
        label.checkIn();
        return label;
    }

    /**
     * Same as addLevelNameLabel except style whiteBold and the levelRange field.
     */
    public UiElement addLevelRangeLabel(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        SelectableLabel label = new SelectableLabel();
        {
            label.initialize();
            label.setElementMap(currentMap);
            label.setStyle("whiteBold");
            label.setMinWidth(1);
            label.setMaxWidth(250);
        }
        parent.addChild(label);
        label.attach();

        Appearance appearance = label.getAppearance();
        {
            appearance.setElementMap(currentMap);
            ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
        }
        label.addChild(appearance);
        appearance.attach();
        appearance.checkIn();

        FieldBinding fieldBinding = new FieldBinding();
        {
            fieldBinding.initialize();
            fieldBinding.setElementMap(currentMap);
            fieldBinding.setAttribute("text");
            fieldBinding.setField("levelRange");
        }
        label.addChild(fieldBinding);
        fieldBinding.attach();
        fieldBinding.checkIn();
        label.checkIn();
        return label;
    }

    /**
     * Gives the parent a 1-pixel border and a fill. The parent must be a PlacedWidget, because its
     * appearance is read through that cast.
     */
    public UiElement addDungeonTitleColor(UiElement parent) {
        // Reads the map pushed by build, so this helper also needs a prior build call.
        ElementMap currentMap = elementStack.peek();

        Appearance appearance = ((PlacedWidget)parent).getAppearance();
        {
            appearance.setElementMap(currentMap);
        }
        parent.addChild(appearance);
        appearance.attach();

        Border border = new Border();
        {
            border.initialize();
            border.setElementMap(currentMap);
            // Default border color 0.37,0.44,0.43 at full alpha, equal to the fill below and to
            // the condition's else value, so the border only stands apart from the fill when the
            // condition yields 0.65,0.7,0.7.
            border.setColor(new Color2(0.37f,0.44f,0.43f,1.0f));
            // 1 on all four sides.
            border.setInsets(new Insets(1, 1, 1, 1));
        }
        appearance.addChild(border);
        border.attach();

        // color is bound to currentDungeon; the ConditionBlock below holds 0.65,0.7,0.7 as its
        // value and 0.37,0.44,0.43 as its else value, with an IsEqualCondition as the test.
        DataBinding dataBinding = DataBinding.checkOut();
        {
            dataBinding.setElementMap(currentMap);
            dataBinding.setAttribute("color");
            dataBinding.setName("dungeonList");
            dataBinding.setField("currentDungeon");
        }
        border.addChild(dataBinding);
        dataBinding.attach();

        ConditionBlock condition = new ConditionBlock();
        {
            condition.initialize();
            condition.setElementMap(currentMap);
            condition.setValue("0.65,0.7,0.7");
            condition.setElseValue("0.37,0.44,0.43");
        }
        dataBinding.addChild(condition);
        condition.attach();

        // Second of the four puts under dungeon in one build, after the one for the hidden strip
        // in build.
        String key = "dungeon";
        IsEqualCondition constantValue2 = new IsEqualCondition();
        {
            constantValue2.initialize();
            constantValue2.setElementMap(currentMap);
            if(currentMap != null && key != null){ currentMap.put(key, constantValue2); }
        }
        condition.addChild(constantValue2);
        constantValue2.attach();

        FieldBinding fieldBinding = new FieldBinding();
        {
            fieldBinding.initialize();
            fieldBinding.setElementMap(currentMap);
            fieldBinding.setAttribute("value");
        }
        constantValue2.addChild(fieldBinding);
        fieldBinding.attach();
        fieldBinding.checkIn();
        constantValue2.checkIn();
        condition.checkIn();
        dataBinding.checkIn();
        border.checkIn();

        // Fill added after the border, under the same appearance.
        ColorFill colorFill = new ColorFill();
        {
            colorFill.initialize();
            colorFill.setElementMap(currentMap);
            colorFill.setColor(new Color2(0.37f,0.44f,0.43f,1.0f));
        }
        appearance.addChild(colorFill);
        colorFill.attach();
        colorFill.checkIn();
        appearance.checkIn();
        return appearance;
    }

    /**
     * Builds a second dungeon renderer on parent. It differs from itemList4 in build in three
     * ways: the oddIndex key, labels built inline rather than through helpers, and colors
     * 0.45,0.52,0.51 matching addOddRow. Returns the renderer.
     */
    public UiElement addDungeonEntries(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        ListItemRenderer itemList3 = new ListItemRenderer();
        {
            itemList3.initialize();
            itemList3.setElementMap(currentMap);
            ItemClickAction itemClickAction = new ItemClickAction();
            // Same selectDungeon item-click action as itemList4, so dungeon entries behave alike
            // on click whatever their index.
            itemClickAction.setAction("wakfu.dungeon:selectDungeon");
            itemList3.setOnItemClick(itemClickAction);
        }
        parent.addChild(itemList3);
        itemList3.attach();

        ConditionBlock condition = new ConditionBlock();
        {
            condition.initialize();
            condition.setElementMap(currentMap);
        }
        itemList3.addChild(condition);
        condition.attach();

        AndCondition andCondition = new AndCondition();
        {
            andCondition.initialize();
            andCondition.setElementMap(currentMap);
        }
        condition.addChild(andCondition);
        andCondition.attach();

        Wrapper wrapper = new Wrapper();
        {
            wrapper.initialize();
            wrapper.setElementMap(currentMap);
        }
        andCondition.addChild(wrapper);
        wrapper.attach();

        Placeholder placeholder = new Placeholder();
        {
            placeholder.initialize();
            placeholder.setElementMap(currentMap);
        }
        wrapper.addChild(placeholder);
        placeholder.attach();
        placeholder.checkIn();
        wrapper.checkIn();

        IndexCondition indexCondition = new IndexCondition();
        {
            indexCondition.initialize();
            indexCondition.setElementMap(currentMap);
            // oddIndex where itemList4 uses evenIndex.
            indexCondition.setKey("oddIndex");
        }
        andCondition.addChild(indexCondition);
        indexCondition.attach();

        IsTrueCondition comparison2 = new IsTrueCondition();
        {
            comparison2.initialize();
            comparison2.setElementMap(currentMap);
        }
        indexCondition.addChild(comparison2);
        comparison2.attach();
        comparison2.checkIn();
        indexCondition.checkIn();
        andCondition.checkIn();
        condition.checkIn();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        {
            panel2.setElementMap(currentMap);
        }
        itemList3.addChild(panel2);
        panel2.attach();

        ContentSizer contentSizer = new ContentSizer();
        {
            contentSizer.initialize();
            contentSizer.setAdaptToContentSize(true);
        }
        panel2.addChild(contentSizer);
        contentSizer.attach();
        contentSizer.checkIn();

        // Hidden gradient strip anchored SOUTH, shown through the currentDungeon binding, with 30%
        // black modulation, as in build.
        ContainerWidget panel2_1 = ContainerWidget.checkOut();
        {
            panel2_1.setElementMap(currentMap);
            panel2_1.setStyle("loginGradientBottom");
            panel2_1.setVisible(false);
        }
        panel2.addChild(panel2_1);
        panel2_1.attach();

        Positioner positioner = new Positioner();
        {
            positioner.initialize();
            positioner.setElementMap(currentMap);
            positioner.setAlign(Anchor.SOUTH);
            positioner.setSize(new ExtendedDimension(100.0f, 30));
        }
        panel2_1.addChild(positioner);
        positioner.attach();
        positioner.checkIn();

        Appearance appearance = panel2_1.getAppearance();
        {
            appearance.setElementMap(currentMap);
            appearance.setModulationColor(new Color2(0.0f, 0.0f, 0.0f, 0.3f));
        }
        panel2_1.addChild(appearance);
        appearance.attach();
        appearance.checkIn();

        DataBinding dataBinding = DataBinding.checkOut();
        {
            dataBinding.setElementMap(currentMap);
            dataBinding.setAttribute("visible");
            dataBinding.setName("dungeonList");
            dataBinding.setField("currentDungeon");
        }
        panel2_1.addChild(dataBinding);
        dataBinding.attach();

        ConditionBlock condition2 = new ConditionBlock();
        {
            condition2.initialize();
            condition2.setElementMap(currentMap);
        }
        dataBinding.addChild(condition2);
        condition2.attach();

        // Third put under dungeon in one build.
        String key = "dungeon";
        IsEqualCondition constantValue2 = new IsEqualCondition();
        {
            constantValue2.initialize();
            constantValue2.setElementMap(currentMap);
            if(currentMap != null && key != null){ currentMap.put(key, constantValue2); }
        }
        condition2.addChild(constantValue2);
        constantValue2.attach();

        FieldBinding fieldBinding = new FieldBinding();
        {
            fieldBinding.initialize();
            fieldBinding.setElementMap(currentMap);
            fieldBinding.setAttribute("value");
        }
        constantValue2.addChild(fieldBinding);
        fieldBinding.attach();
        fieldBinding.checkIn();
        constantValue2.checkIn();
        condition2.checkIn();
        dataBinding.checkIn();
        panel2_1.checkIn();

        ContainerWidget panel2_2 = ContainerWidget.checkOut();
        {
            panel2_2.setElementMap(currentMap);
        }
        panel2.addChild(panel2_2);
        panel2_2.attach();

        Positioner positioner2 = new Positioner();
        {
            positioner2.initialize();
            positioner2.setElementMap(currentMap);
            positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
        }
        panel2_2.addChild(positioner2);
        positioner2.attach();
        positioner2.checkIn();

        LinearLayout horizontalLayout = LinearLayout.checkOut();
        {
            horizontalLayout.setHorizontal(true);
        }
        panel2_2.addChild(horizontalLayout);
        horizontalLayout.attach();
        horizontalLayout.checkIn();

        Icon icon = new Icon();
        {
            icon.initialize();
            icon.setElementMap(currentMap);
            icon.setDisplaySize(new ExtendedDimension(32, 32));
            icon.setExpandable(false);
            icon.setStyle("dungeonIcon");
        }
        panel2_2.addChild(icon);
        icon.attach();
        icon.checkIn();

        ContainerWidget panel2_3 = ContainerWidget.checkOut();
        {
            panel2_3.setElementMap(currentMap);
        }
        panel2_2.addChild(panel2_3);
        panel2_3.attach();

        Appearance appearance2 = panel2_3.getAppearance();
        {
            appearance2.setElementMap(currentMap);
        }
        panel2_3.addChild(appearance2);
        appearance2.attach();

        Padding padding = Padding.checkOut();
        {
            padding.setElementMap(currentMap);
            padding.setInsets(new Insets(0, 3, 0, 0));
        }
        appearance2.addChild(padding);
        padding.attach();
        padding.checkIn();
        appearance2.checkIn();

        LinearLayout verticalLayout = LinearLayout.checkOut();
        {
            verticalLayout.setHorizontal(false);
        }
        panel2_3.addChild(verticalLayout);
        verticalLayout.attach();
        verticalLayout.checkIn();

        // The same label addLevelNameLabel produces, built inline.
        SelectableLabel label = new SelectableLabel();
        {
            label.initialize();
            label.setElementMap(currentMap);
            label.setStyle("StyledBold16White");
            label.setMinWidth(1);
            label.setMaxWidth(250);
        }
        panel2_3.addChild(label);
        label.attach();

        Appearance appearance3 = label.getAppearance();
        {
            appearance3.setElementMap(currentMap);
            ((AlignableAppearance)appearance3).setAlign(CompassAnchor.WEST);
        }
        label.addChild(appearance3);
        appearance3.attach();
        appearance3.checkIn();

        FieldBinding fieldBinding2 = new FieldBinding();
        {
            fieldBinding2.initialize();
            fieldBinding2.setElementMap(currentMap);
            fieldBinding2.setAttribute("text");
            fieldBinding2.setField("name");
        }
        label.addChild(fieldBinding2);
        fieldBinding2.attach();
        fieldBinding2.checkIn();
        label.checkIn();

        // The same label addLevelRangeLabel produces, built inline.
        SelectableLabel label4_1 = new SelectableLabel();
        {
            label4_1.initialize();
            label4_1.setElementMap(currentMap);
            label4_1.setStyle("whiteBold");
            label4_1.setMinWidth(1);
            label4_1.setMaxWidth(250);
        }
        panel2_3.addChild(label4_1);
        label4_1.attach();

        Appearance appearance4 = label4_1.getAppearance();
        {
            appearance4.setElementMap(currentMap);
            ((AlignableAppearance)appearance4).setAlign(CompassAnchor.WEST);
        }
        label4_1.addChild(appearance4);
        appearance4.attach();
        appearance4.checkIn();

        FieldBinding fieldBinding3 = new FieldBinding();
        {
            fieldBinding3.initialize();
            fieldBinding3.setElementMap(currentMap);
            fieldBinding3.setAttribute("text");
            fieldBinding3.setField("levelRange");
        }
        label4_1.addChild(fieldBinding3);
        fieldBinding3.attach();
        fieldBinding3.checkIn();
        label4_1.checkIn();
        panel2_3.checkIn();
        panel2_2.checkIn();

        Appearance appearance5 = panel2.getAppearance();
        {
            appearance5.setElementMap(currentMap);
        }
        panel2.addChild(appearance5);
        appearance5.attach();

        Border border = new Border();
        {
            border.initialize();
            border.setElementMap(currentMap);
            // 0.45,0.52,0.51 is the odd-row fill and also this border's else value below.
            border.setColor(new Color2(0.45f,0.52f,0.51f,1.0f));
            border.setInsets(new Insets(1, 1, 1, 1));
        }
        appearance5.addChild(border);
        border.attach();

        DataBinding dataBinding2 = DataBinding.checkOut();
        {
            dataBinding2.setElementMap(currentMap);
            dataBinding2.setAttribute("color");
            dataBinding2.setName("dungeonList");
            dataBinding2.setField("currentDungeon");
        }
        border.addChild(dataBinding2);
        dataBinding2.attach();

        ConditionBlock condition3 = new ConditionBlock();
        {
            condition3.initialize();
            condition3.setElementMap(currentMap);
            condition3.setValue("0.65,0.7,0.7");
            condition3.setElseValue("0.45,0.52,0.51");
        }
        dataBinding2.addChild(condition3);
        condition3.attach();

        // Fourth and last put under dungeon in one build.
        String key2 = "dungeon";
        IsEqualCondition constantValue2_1 = new IsEqualCondition();
        {
            constantValue2_1.initialize();
            constantValue2_1.setElementMap(currentMap);
            if(currentMap != null && key2 != null){ currentMap.put(key2, constantValue2_1); }
        }
        condition3.addChild(constantValue2_1);
        constantValue2_1.attach();

        FieldBinding fieldBinding4 = new FieldBinding();
        {
            fieldBinding4.initialize();
            fieldBinding4.setElementMap(currentMap);
            fieldBinding4.setAttribute("value");
        }
        constantValue2_1.addChild(fieldBinding4);
        fieldBinding4.attach();
        fieldBinding4.checkIn();
        constantValue2_1.checkIn();
        condition3.checkIn();
        dataBinding2.checkIn();
        border.checkIn();

        ColorFill colorFill = new ColorFill();
        {
            colorFill.initialize();
            colorFill.setElementMap(currentMap);
            colorFill.setColor(new Color2(0.45f,0.52f,0.51f,1.0f));
        }
        appearance5.addChild(colorFill);
        colorFill.attach();
        colorFill.checkIn();
        appearance5.checkIn();
        panel2.checkIn();
        itemList3.checkIn();
        // Returns the renderer, the element added directly to parent.
        return itemList3;
    }

    /**
     * Adds a row renderer whose condition joins a wrapped LeafCondition with the evenIndex test
     * and whose content is a container filled 0.37,0.44,0.43. Returns the renderer.
     */
    public UiElement addEvenRow(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        ListItemRenderer itemList3 = new ListItemRenderer();
        {
            itemList3.initialize();
            itemList3.setElementMap(currentMap);
        }
        parent.addChild(itemList3);
        itemList3.attach();

        ConditionBlock condition = new ConditionBlock();
        {
            condition.initialize();
            condition.setElementMap(currentMap);
        }
        itemList3.addChild(condition);
        condition.attach();

        AndCondition andCondition = new AndCondition();
        {
            andCondition.initialize();
            andCondition.setElementMap(currentMap);
        }
        condition.addChild(andCondition);
        andCondition.attach();

        Wrapper wrapper = new Wrapper();
        {
            wrapper.initialize();
            wrapper.setElementMap(currentMap);
        }
        andCondition.addChild(wrapper);
        wrapper.attach();

        // LeafCondition where the dungeon renderers have a Placeholder; that is the only
        // difference between the two condition trees.
        LeafCondition leafCondition = new LeafCondition();
        {
            leafCondition.initialize();
            leafCondition.setElementMap(currentMap);
        }
        wrapper.addChild(leafCondition);
        leafCondition.attach();
        leafCondition.checkIn();
        wrapper.checkIn();

        IndexCondition indexCondition = new IndexCondition();
        {
            indexCondition.initialize();
            indexCondition.setElementMap(currentMap);
            indexCondition.setKey("evenIndex");
        }
        andCondition.addChild(indexCondition);
        indexCondition.attach();

        IsTrueCondition comparison2 = new IsTrueCondition();
        {
            comparison2.initialize();
            comparison2.setElementMap(currentMap);
        }
        indexCondition.addChild(comparison2);
        comparison2.attach();
        comparison2.checkIn();
        indexCondition.checkIn();
        andCondition.checkIn();
        condition.checkIn();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        {
            panel2.setElementMap(currentMap);
        }
        itemList3.addChild(panel2);
        panel2.attach();

        Appearance appearance = panel2.getAppearance();
        {
            appearance.setElementMap(currentMap);
        }
        panel2.addChild(appearance);
        appearance.attach();

        ColorFill colorFill = new ColorFill();
        {
            colorFill.initialize();
            colorFill.setElementMap(currentMap);
            colorFill.setColor(new Color2(0.37f,0.44f,0.43f,1.0f));
        }
        appearance.addChild(colorFill);
        colorFill.attach();
        colorFill.checkIn();
        appearance.checkIn();
        panel2.checkIn();
        itemList3.checkIn();
        return itemList3;
    }

    /**
     * Mirror of addEvenRow using oddIndex and fill 0.45,0.52,0.51.
     */
    public UiElement addOddRow(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        ListItemRenderer itemList3 = new ListItemRenderer();
        {
            itemList3.initialize();
            itemList3.setElementMap(currentMap);
        }
        parent.addChild(itemList3);
        itemList3.attach();

        ConditionBlock condition = new ConditionBlock();
        {
            condition.initialize();
            condition.setElementMap(currentMap);
        }
        itemList3.addChild(condition);
        condition.attach();

        AndCondition andCondition = new AndCondition();
        {
            andCondition.initialize();
            andCondition.setElementMap(currentMap);
        }
        condition.addChild(andCondition);
        andCondition.attach();

        Wrapper wrapper = new Wrapper();
        {
            wrapper.initialize();
            wrapper.setElementMap(currentMap);
        }
        andCondition.addChild(wrapper);
        wrapper.attach();

        LeafCondition leafCondition = new LeafCondition();
        {
            leafCondition.initialize();
            leafCondition.setElementMap(currentMap);
        }
        wrapper.addChild(leafCondition);
        leafCondition.attach();
        leafCondition.checkIn();
        wrapper.checkIn();

        IndexCondition indexCondition = new IndexCondition();
        {
            indexCondition.initialize();
            indexCondition.setElementMap(currentMap);
            indexCondition.setKey("oddIndex");
        }
        andCondition.addChild(indexCondition);
        indexCondition.attach();

        IsTrueCondition comparison2 = new IsTrueCondition();
        {
            comparison2.initialize();
            comparison2.setElementMap(currentMap);
        }
        indexCondition.addChild(comparison2);
        comparison2.attach();
        comparison2.checkIn();
        indexCondition.checkIn();
        andCondition.checkIn();
        condition.checkIn();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        {
            panel2.setElementMap(currentMap);
        }
        itemList3.addChild(panel2);
        panel2.attach();

        Appearance appearance = panel2.getAppearance();
        {
            appearance.setElementMap(currentMap);
        }
        panel2.addChild(appearance);
        appearance.attach();

        ColorFill colorFill = new ColorFill();
        {
            colorFill.initialize();
            colorFill.setElementMap(currentMap);
            colorFill.setColor(new Color2(0.45f,0.52f,0.51f,1.0f));
        }
        appearance.addChild(colorFill);
        colorFill.attach();
        colorFill.checkIn();
        appearance.checkIn();
        panel2.checkIn();
        itemList3.checkIn();
        return itemList3;
    }

    /**
     * Builds the details pane: a tiledScroll container of preferred width 400 holding a decorated
     * header with the current dungeon's name, scroll-styled rows for location and level range, and
     * a lock row. addPaneBackground adds the EncyclopediaPane layer last. Returns the outer
     * container.
     */
    public UiElement addDetailsPanel(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        {
            panel2.setElementMap(currentMap);
        }
        parent.addChild(panel2);
        panel2.attach();

        ContentSizer contentSizer = new ContentSizer();
        {
            contentSizer.initialize();
            contentSizer.setAdaptToContentSize(true);
        }
        panel2.addChild(contentSizer);
        contentSizer.attach();
        contentSizer.checkIn();

        ContainerWidget panel2_1 = ContainerWidget.checkOut();
        {
            panel2_1.setElementMap(currentMap);
            panel2_1.setStyle("tiledScroll");
            panel2_1.setExpandable(false);
            // Preferred width 400 and height 0.
            panel2_1.setPrefSize(new ExtendedDimension(400, 0));
        }
        panel2.addChild(panel2_1);
        panel2_1.attach();

        Positioner positioner = new Positioner();
        {
            positioner.initialize();
            positioner.setElementMap(currentMap);
            positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
            positioner.setAlign(Anchor.CENTER);
        }
        panel2_1.addChild(positioner);
        positioner.attach();
        positioner.checkIn();

        Appearance appearance = panel2_1.getAppearance();
        {
            appearance.setElementMap(currentMap);
        }
        panel2_1.addChild(appearance);
        appearance.attach();

        PaddingElement paddingElement = new PaddingElement();
        {
            paddingElement.initialize();
            paddingElement.setElementMap(currentMap);
            paddingElement.setInsets(new Insets(5, 0, 5, 0));
        }
        appearance.addChild(paddingElement);
        paddingElement.attach();
        paddingElement.checkIn();

        Padding padding = Padding.checkOut();
        {
            padding.setElementMap(currentMap);
            // Top 20, left and right 20, bottom 19, on top of the padding element's 5 above and 5
            // below.
            padding.setInsets(new Insets(20, 20, 19, 20));
        }
        appearance.addChild(padding);
        padding.attach();
        padding.checkIn();
        appearance.checkIn();

        LinearLayout linearLayout = LinearLayout.checkOut();
        {
            linearLayout.setHorizontal(false);
            linearLayout.setAlign(CompassAnchor.NORTH);
        }
        panel2_1.addChild(linearLayout);
        linearLayout.attach();
        linearLayout.checkIn();

        ContainerWidget panel2_2 = ContainerWidget.checkOut();
        {
            panel2_2.setElementMap(currentMap);
            panel2_2.setStyle("EncyclopediaSplashTitle");
            // Header with preferred height 30 and width 0.
            panel2_2.setPrefSize(new ExtendedDimension(0, 30));
            panel2_2.setExpandable(false);
        }
        panel2_1.addChild(panel2_2);
        panel2_2.attach();

        Aligner aligner = new Aligner();
        {
            aligner.initialize();
            aligner.setElementMap(currentMap);
            aligner.setAlign(CompassAnchor.CENTER);
        }
        panel2_2.addChild(aligner);
        aligner.attach();
        aligner.checkIn();

        Appearance appearance2 = panel2_2.getAppearance();
        {
            appearance2.setElementMap(currentMap);
        }
        panel2_2.addChild(appearance2);
        appearance2.attach();

        PaddingElement paddingElement2 = new PaddingElement();
        {
            paddingElement2.initialize();
            paddingElement2.setElementMap(currentMap);
            paddingElement2.setInsets(new Insets(0, 0, 3, 0));
        }
        appearance2.addChild(paddingElement2);
        paddingElement2.attach();
        paddingElement2.checkIn();

        Padding padding2 = Padding.checkOut();
        {
            padding2.setElementMap(currentMap);
            padding2.setInsets(new Insets(0, 0, 10, 0));
        }
        appearance2.addChild(padding2);
        padding2.attach();
        padding2.checkIn();
        appearance2.checkIn();

        LinearLayout linearLayout2 = LinearLayout.checkOut();
        {
            linearLayout2.setAlign(CompassAnchor.CENTER);
        }
        panel2_2.addChild(linearLayout2);
        linearLayout2.attach();
        linearLayout2.checkIn();

        Icon icon = new Icon();
        {
            icon.initialize();
            icon.setElementMap(currentMap);
            // 83 by 39, the same size as the right decorator here, icon7 and addRightDecorator's
            // icon.
            icon.setDisplaySize(new ExtendedDimension(83, 39));
            icon.setStyle("NationLeftDecorator");
            icon.setExpandable(false);
        }
        panel2_2.addChild(icon);
        icon.attach();
        icon.checkIn();

        SelectableLabel label = new SelectableLabel();
        {
            label.initialize();
            label.setElementMap(currentMap);
            label.setStyle("StyledBold16White");
            label.setNonBlocking(true);
            label.setExpandable(false);
        }
        panel2_2.addChild(label);
        label.attach();

        DataBinding dataBinding = DataBinding.checkOut();
        {
            dataBinding.setElementMap(currentMap);
            dataBinding.setName("dungeonList");
            dataBinding.setAttribute("text");
            // currentDungeon/name names the name field of currentDungeon; the same slash form is
            // used below for location, levelRange and lockDesc.
            dataBinding.setField("currentDungeon/name");
        }
        label.addChild(dataBinding);
        dataBinding.attach();
        dataBinding.checkIn();
        label.checkIn();

        Icon icon2 = new Icon();
        {
            icon2.initialize();
            icon2.setElementMap(currentMap);
            icon2.setDisplaySize(new ExtendedDimension(83, 39));
            icon2.setStyle("NationRightDecorator");
            icon2.setExpandable(false);
        }
        panel2_2.addChild(icon2);
        icon2.attach();
        icon2.checkIn();
        panel2_2.checkIn();

        ContainerWidget panel2_3 = ContainerWidget.checkOut();
        {
            panel2_3.setElementMap(currentMap);
            panel2_3.setExpandable(false);
        }
        panel2_1.addChild(panel2_3);
        panel2_3.attach();

        Aligner aligner2 = new Aligner();
        {
            aligner2.initialize();
            aligner2.setElementMap(currentMap);
            aligner2.setAlign(CompassAnchor.CENTER);
        }
        panel2_3.addChild(aligner2);
        aligner2.attach();
        aligner2.checkIn();

        LinearLayout linearLayout3 = LinearLayout.checkOut();
        {
            linearLayout3.setHorizontal(false);
            linearLayout3.setAlign(CompassAnchor.NORTH);
        }
        panel2_3.addChild(linearLayout3);
        linearLayout3.attach();
        linearLayout3.checkIn();

        // Location row: panel2_4 holds a TiledScrollCenter strip, top and bottom scroll caps
        // pinned NORTH_WEST and SOUTH_WEST, and the text row panel2_6, with 30 of padding on left
        // and right.
        ContainerWidget panel2_4 = ContainerWidget.checkOut();
        {
            panel2_4.setElementMap(currentMap);
            panel2_4.setExpandable(false);
        }
        panel2_3.addChild(panel2_4);
        panel2_4.attach();

        Appearance appearance3 = panel2_4.getAppearance();
        {
            appearance3.setElementMap(currentMap);
        }
        panel2_4.addChild(appearance3);
        appearance3.attach();

        Padding padding3 = Padding.checkOut();
        {
            padding3.setElementMap(currentMap);
            padding3.setInsets(new Insets(0, 30, 0, 30));
        }
        appearance3.addChild(padding3);
        padding3.attach();
        padding3.checkIn();
        appearance3.checkIn();

        ContentSizer contentSizer2 = new ContentSizer();
        {
            contentSizer2.initialize();
            contentSizer2.setAdaptToContentSize(true);
        }
        panel2_4.addChild(contentSizer2);
        contentSizer2.attach();
        contentSizer2.checkIn();

        ContainerWidget panel2_5 = ContainerWidget.checkOut();
        {
            panel2_5.setElementMap(currentMap);
            panel2_5.setStyle("TiledScrollCenter");
        }
        panel2_4.addChild(panel2_5);
        panel2_5.attach();

        Positioner positioner2 = new Positioner();
        {
            positioner2.initialize();
            positioner2.setElementMap(currentMap);
            positioner2.setAlign(Anchor.WEST);
            positioner2.setSize(new ExtendedDimension(100.0f, 30));
        }
        panel2_5.addChild(positioner2);
        positioner2.attach();
        positioner2.checkIn();
        panel2_5.checkIn();

        Icon icon3 = new Icon();
        {
            icon3.initialize();
            icon3.setElementMap(currentMap);
            icon3.setStyle("TiledScrollTop");
        }
        panel2_4.addChild(icon3);
        icon3.attach();

        Positioner positioner3 = new Positioner();
        {
            positioner3.initialize();
            positioner3.setElementMap(currentMap);
            positioner3.setAlign(Anchor.NORTH_WEST);
        }
        icon3.addChild(positioner3);
        positioner3.attach();
        positioner3.checkIn();
        icon3.checkIn();

        Icon icon4 = new Icon();
        {
            icon4.initialize();
            icon4.setElementMap(currentMap);
            icon4.setStyle("TiledScrollBottom");
        }
        panel2_4.addChild(icon4);
        icon4.attach();

        Positioner positioner4 = new Positioner();
        {
            positioner4.initialize();
            positioner4.setElementMap(currentMap);
            positioner4.setAlign(Anchor.SOUTH_WEST);
        }
        icon4.addChild(positioner4);
        positioner4.attach();
        positioner4.checkIn();
        icon4.checkIn();

        ContainerWidget panel2_6 = ContainerWidget.checkOut();
        {
            panel2_6.setElementMap(currentMap);
        }
        panel2_4.addChild(panel2_6);
        panel2_6.attach();

        Appearance appearance4 = panel2_6.getAppearance();
        {
            appearance4.setElementMap(currentMap);
        }
        panel2_6.addChild(appearance4);
        appearance4.attach();

        Padding padding4 = Padding.checkOut();
        {
            padding4.setElementMap(currentMap);
            padding4.setInsets(new Insets(0, 0, 0, 10));
        }
        appearance4.addChild(padding4);
        padding4.attach();
        padding4.checkIn();
        appearance4.checkIn();

        Positioner positioner5 = new Positioner();
        {
            positioner5.initialize();
            positioner5.setElementMap(currentMap);
            // Text row pinned EAST with 10 of padding on the right.
            positioner5.setAlign(Anchor.EAST);
            positioner5.setSize(new ExtendedDimension(100.0f, 100.0f));
        }
        panel2_6.addChild(positioner5);
        positioner5.attach();
        positioner5.checkIn();

        LinearLayout linearLayout4 = LinearLayout.checkOut();
        {
            linearLayout4.setAlign(CompassAnchor.WEST);
        }
        panel2_6.addChild(linearLayout4);
        linearLayout4.attach();
        linearLayout4.checkIn();

        BasicLabel label3 = new BasicLabel();
        {
            label3.initialize();
            label3.setElementMap(currentMap);
            label3.setStyle("blackBold");
            label3.setExpandable(false);
            String translationKey = "%dungeon.location%";
            String translationValue = "dungeon.location";
            String translatedText = Translator.getInstance().translate(translationValue);
            // finalText equals the translation of dungeon.location, and the same non-null rule
            // applies.
            String finalText = translationKey.replace(translationKey, translatedText);
            label3.setText(finalText);
        }
        panel2_6.addChild(label3);
        label3.attach();
        label3.checkIn();

        SelectableLabel label4_1 = new SelectableLabel();
        {
            label4_1.initialize();
            label4_1.setElementMap(currentMap);
            label4_1.setExpandable(false);
            label4_1.setStyle("DefaultDarkBold14");
        }
        panel2_6.addChild(label4_1);
        label4_1.attach();

        Appearance appearance5 = label4_1.getAppearance();
        {
            appearance5.setElementMap(currentMap);
        }
        label4_1.addChild(appearance5);
        appearance5.attach();

        Padding padding5 = Padding.checkOut();
        {
            padding5.setElementMap(currentMap);
            padding5.setInsets(new Insets(0, 5, 0, 0));
        }
        appearance5.addChild(padding5);
        padding5.attach();
        padding5.checkIn();
        appearance5.checkIn();

        DataBinding dataBinding2 = DataBinding.checkOut();
        {
            dataBinding2.setElementMap(currentMap);
            dataBinding2.setAttribute("text");
            dataBinding2.setName("dungeonList");
            // Location text, placed after the translated caption with 5 of padding on its left.
            dataBinding2.setField("currentDungeon/location");
        }
        label4_1.addChild(dataBinding2);
        dataBinding2.attach();
        dataBinding2.checkIn();
        label4_1.checkIn();
        panel2_6.checkIn();
        panel2_4.checkIn();

        // Level row: the same layout as the location row, with the dungeon.level caption and the
        // levelRange field.
        ContainerWidget panel2_7 = ContainerWidget.checkOut();
        {
            panel2_7.setElementMap(currentMap);
            panel2_7.setExpandable(false);
        }
        panel2_3.addChild(panel2_7);
        panel2_7.attach();

        Appearance appearance6 = panel2_7.getAppearance();
        {
            appearance6.setElementMap(currentMap);
        }
        panel2_7.addChild(appearance6);
        appearance6.attach();

        Padding padding6 = Padding.checkOut();
        {
            padding6.setElementMap(currentMap);
            padding6.setInsets(new Insets(0, 30, 0, 30));
        }
        appearance6.addChild(padding6);
        padding6.attach();
        padding6.checkIn();
        appearance6.checkIn();

        ContentSizer contentSizer3 = new ContentSizer();
        {
            contentSizer3.initialize();
            contentSizer3.setAdaptToContentSize(true);
        }
        panel2_7.addChild(contentSizer3);
        contentSizer3.attach();
        contentSizer3.checkIn();

        ContainerWidget panel2_8 = ContainerWidget.checkOut();
        {
            panel2_8.setElementMap(currentMap);
            panel2_8.setStyle("TiledScrollCenter");
        }
        panel2_7.addChild(panel2_8);
        panel2_8.attach();

        Positioner positioner6 = new Positioner();
        {
            positioner6.initialize();
            positioner6.setElementMap(currentMap);
            positioner6.setAlign(Anchor.WEST);
            positioner6.setSize(new ExtendedDimension(100.0f, 30));
        }
        panel2_8.addChild(positioner6);
        positioner6.attach();
        positioner6.checkIn();
        panel2_8.checkIn();

        Icon icon5 = new Icon();
        {
            icon5.initialize();
            icon5.setElementMap(currentMap);
            icon5.setStyle("TiledScrollTop");
        }
        panel2_7.addChild(icon5);
        icon5.attach();

        Positioner positioner7 = new Positioner();
        {
            positioner7.initialize();
            positioner7.setElementMap(currentMap);
            positioner7.setAlign(Anchor.NORTH_WEST);
        }
        icon5.addChild(positioner7);
        positioner7.attach();
        positioner7.checkIn();
        icon5.checkIn();

        Icon icon6 = new Icon();
        {
            icon6.initialize();
            icon6.setElementMap(currentMap);
            icon6.setStyle("TiledScrollBottom");
        }
        panel2_7.addChild(icon6);
        icon6.attach();

        Positioner positioner8 = new Positioner();
        {
            positioner8.initialize();
            positioner8.setElementMap(currentMap);
            positioner8.setAlign(Anchor.SOUTH_WEST);
        }
        icon6.addChild(positioner8);
        positioner8.attach();
        positioner8.checkIn();
        icon6.checkIn();

        ContainerWidget panel2_9 = ContainerWidget.checkOut();
        {
            panel2_9.setElementMap(currentMap);
        }
        panel2_7.addChild(panel2_9);
        panel2_9.attach();

        Appearance appearance7 = panel2_9.getAppearance();
        {
            appearance7.setElementMap(currentMap);
        }
        panel2_9.addChild(appearance7);
        appearance7.attach();

        Padding padding7 = Padding.checkOut();
        {
            padding7.setElementMap(currentMap);
            padding7.setInsets(new Insets(0, 0, 0, 10));
        }
        appearance7.addChild(padding7);
        padding7.attach();
        padding7.checkIn();
        appearance7.checkIn();

        Positioner positioner9 = new Positioner();
        {
            positioner9.initialize();
            positioner9.setElementMap(currentMap);
            positioner9.setAlign(Anchor.EAST);
            positioner9.setSize(new ExtendedDimension(100.0f, 100.0f));
        }
        panel2_9.addChild(positioner9);
        positioner9.attach();
        positioner9.checkIn();

        LinearLayout linearLayout5 = LinearLayout.checkOut();
        {
            linearLayout5.setAlign(CompassAnchor.WEST);
        }
        panel2_9.addChild(linearLayout5);
        linearLayout5.attach();
        linearLayout5.checkIn();

        BasicLabel label3_1 = new BasicLabel();
        {
            label3_1.initialize();
            label3_1.setElementMap(currentMap);
            label3_1.setStyle("blackBold");
            label3_1.setExpandable(false);
            String translationKey = "%dungeon.level%";
            String translationValue = "dungeon.level";
            String translatedText = Translator.getInstance().translate(translationValue);
            String finalText = translationKey.replace(translationKey, translatedText);
            label3_1.setText(finalText);
        }
        panel2_9.addChild(label3_1);
        label3_1.attach();
        label3_1.checkIn();

        SelectableLabel label4_2 = new SelectableLabel();
        {
            label4_2.initialize();
            label4_2.setElementMap(currentMap);
            label4_2.setExpandable(false);
            label4_2.setStyle("DefaultDarkBold14");
        }
        panel2_9.addChild(label4_2);
        label4_2.attach();

        Appearance appearance8 = label4_2.getAppearance();
        {
            appearance8.setElementMap(currentMap);
        }
        label4_2.addChild(appearance8);
        appearance8.attach();

        Padding padding8 = Padding.checkOut();
        {
            padding8.setElementMap(currentMap);
            padding8.setInsets(new Insets(0, 5, 0, 0));
        }
        appearance8.addChild(padding8);
        padding8.attach();
        padding8.checkIn();
        appearance8.checkIn();

        DataBinding dataBinding3 = DataBinding.checkOut();
        {
            dataBinding3.setElementMap(currentMap);
            dataBinding3.setAttribute("text");
            dataBinding3.setName("dungeonList");
            dataBinding3.setField("currentDungeon/levelRange");
        }
        label4_2.addChild(dataBinding3);
        dataBinding3.attach();
        dataBinding3.checkIn();
        label4_2.checkIn();
        panel2_9.checkIn();
        panel2_7.checkIn();
        panel2_3.checkIn();

        // Lock row, preferred height 30. Its visibility is bound to currentDungeon/lockDesc
        // through a ConditionBlock holding only a Placeholder; addLockDescription binds the label
        // text to the same field.
        ContainerWidget panel2_10 = ContainerWidget.checkOut();
        {
            panel2_10.setElementMap(currentMap);
            panel2_10.setPrefSize(new ExtendedDimension(0, 30));
            panel2_10.setExpandable(false);
        }
        panel2_1.addChild(panel2_10);
        panel2_10.attach();

        DataBinding dataBinding4 = DataBinding.checkOut();
        {
            dataBinding4.setElementMap(currentMap);
            dataBinding4.setAttribute("visible");
            dataBinding4.setName("dungeonList");
            dataBinding4.setField("currentDungeon/lockDesc");
        }
        panel2_10.addChild(dataBinding4);
        dataBinding4.attach();

        ConditionBlock condition = new ConditionBlock();
        {
            condition.initialize();
            condition.setElementMap(currentMap);
        }
        dataBinding4.addChild(condition);
        condition.attach();

        Placeholder placeholder = new Placeholder();
        {
            placeholder.initialize();
            placeholder.setElementMap(currentMap);
        }
        condition.addChild(placeholder);
        placeholder.attach();
        placeholder.checkIn();
        condition.checkIn();
        dataBinding4.checkIn();

        Aligner aligner3 = new Aligner();
        {
            aligner3.initialize();
            aligner3.setElementMap(currentMap);
            aligner3.setAlign(CompassAnchor.CENTER);
        }
        panel2_10.addChild(aligner3);
        aligner3.attach();
        aligner3.checkIn();

        Appearance appearance9 = panel2_10.getAppearance();
        {
            appearance9.setElementMap(currentMap);
        }
        panel2_10.addChild(appearance9);
        appearance9.attach();

        Padding padding9 = Padding.checkOut();
        {
            padding9.setElementMap(currentMap);
            padding9.setInsets(new Insets(5, 0, 0, 0));
        }
        appearance9.addChild(padding9);
        padding9.attach();
        padding9.checkIn();

        PaddingElement paddingElement3 = new PaddingElement();
        {
            paddingElement3.initialize();
            paddingElement3.setElementMap(currentMap);
            // Zero on every side.
            paddingElement3.setInsets(new Insets(0, 0, 0, 0));
        }
        appearance9.addChild(paddingElement3);
        paddingElement3.attach();
        paddingElement3.checkIn();
        appearance9.checkIn();

        LinearLayout linearLayout6 = LinearLayout.checkOut();
        {
            linearLayout6.setAlign(CompassAnchor.CENTER);
        }
        panel2_10.addChild(linearLayout6);
        linearLayout6.attach();
        linearLayout6.checkIn();

        Icon icon7 = new Icon();
        {
            icon7.initialize();
            icon7.setElementMap(currentMap);
            icon7.setDisplaySize(new ExtendedDimension(83, 39));
            icon7.setStyle("NationLeftDecorator");
            icon7.setExpandable(false);
        }
        panel2_10.addChild(icon7);
        icon7.attach();
        icon7.checkIn();

        SelectableLabel label4_3 = new SelectableLabel();
        {
            label4_3.initialize();
            label4_3.setElementMap(currentMap);
            label4_3.setExpandable(false);
            label4_3.setStyle("darkBold");
            // Minimum and maximum width are both 200, which fixes the label at 200.
            label4_3.setMinWidth(200);
            label4_3.setMaxWidth(200);
        }
        panel2_10.addChild(label4_3);
        label4_3.attach();

        Appearance appearance10 = label4_3.getAppearance();
        {
            appearance10.setElementMap(currentMap);
            ((AlignableAppearance)appearance10).setAlign(CompassAnchor.CENTER);
        }
        label4_3.addChild(appearance10);
        appearance10.attach();

        Padding padding10 = Padding.checkOut();
        {
            padding10.setElementMap(currentMap);
            padding10.setInsets(new Insets(0, 5, 0, 0));
        }
        appearance10.addChild(padding10);
        padding10.attach();
        padding10.checkIn();
        appearance10.checkIn();

        // Called before label4_3.checkIn so the binding joins the still-open label; the right
        // decorator follows the label in panel2_10's children, matching icon7 before it.
        addLockDescription(label4_3);
        label4_3.checkIn();
        addRightDecorator(panel2_10);
        panel2_10.checkIn();
        panel2_1.checkIn();
        // Background added after panel2_1 as the last child of panel2.
        addPaneBackground(panel2);
        panel2.checkIn();
        return panel2;
    }

    /**
     * Adds a text binding on currentDungeon/lockDesc to parent and returns it; it has no children,
     * so it is checked in at once.
     */
    public UiElement addLockDescription(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        DataBinding dataBinding = DataBinding.checkOut();
        {
            dataBinding.setElementMap(currentMap);
            dataBinding.setAttribute("text");
            dataBinding.setName("dungeonList");
            dataBinding.setField("currentDungeon/lockDesc");
        }
        parent.addChild(dataBinding);
        dataBinding.attach();
        dataBinding.checkIn();
        return dataBinding;
    }

    /**
     * Counterpart of icon7: the same 83 by 39 size with style NationRightDecorator,
     * non-expandable. Returns the icon.
     */
    public UiElement addRightDecorator(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        Icon icon = new Icon();
        {
            icon.initialize();
            icon.setElementMap(currentMap);
            icon.setDisplaySize(new ExtendedDimension(83, 39));
            icon.setStyle("NationRightDecorator");
            icon.setExpandable(false);
        }
        parent.addChild(icon);
        icon.attach();
        icon.checkIn();
        return icon;
    }

    /**
     * Adds a non-blocking EncyclopediaPane container, centered at size (100.0f, 100.0f). Returns
     * it.
     */
    public UiElement addPaneBackground(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        {
            panel2.setElementMap(currentMap);
            panel2.setStyle("EncyclopediaPane");
            panel2.setNonBlocking(true);
        }
        parent.addChild(panel2);
        panel2.attach();

        Positioner positioner = new Positioner();
        {
            positioner.initialize();
            positioner.setElementMap(currentMap);
            positioner.setAlign(Anchor.CENTER);
            positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        }
        panel2.addChild(positioner);
        positioner.attach();
        positioner.checkIn();
        panel2.checkIn();
        return panel2;
    }

    /**
     * Adds a plain container with a (100.0f, 100.0f) positioner to the window, after the content.
     * Returns it.
     */
    public UiElement addBackground(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        {
            panel2.setElementMap(currentMap);
        }
        parent.addChild(panel2);
        panel2.attach();

        Positioner positioner = new Positioner();
        {
            positioner.initialize();
            positioner.setElementMap(currentMap);
            positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        }
        panel2.addChild(positioner);
        positioner.attach();
        positioner.checkIn();
        panel2.checkIn();
        return panel2;
    }

    /**
     * Adds a non-expandable button styled close whose click runs unloadDialog. Returns the button.
     */
    public UiElement addCloseButton(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        ButtonWidget button = new ButtonWidget();
        {
            button.initialize();
            button.setElementMap(currentMap);
            button.setStyle("close");
            button.setExpandable(false);
            ClickAction clickAction = new ClickAction();
            clickAction.setAction("unloadDialog");
            button.setOnClick(clickAction);
        }
        parent.addChild(button);
        button.attach();

        Positioner positioner = new Positioner();
        {
            positioner.initialize();
            positioner.setElementMap(currentMap);
            // Size (-2, -2), the same pair the spacer uses, anchored NORTH_EAST and shifted -18
            // horizontally and -12 vertically.
            positioner.setSize(new ExtendedDimension(-2, -2));
            positioner.setAlign(Anchor.NORTH_EAST);
            positioner.setXOffset(-18);
            positioner.setYOffset(-12);
        }
        button.addChild(positioner);
        positioner.attach();
        positioner.checkIn();
        button.checkIn();
        return button;
    }

    /**
     * Adds a Positioner directly to the window, anchored EAST with size (-2, -2) and resizeOnce
     * set. Returns it.
     */
    public UiElement addSpacer(UiElement parent) {
        ElementMap currentMap = elementStack.peek();

        Positioner positioner = new Positioner();
        {
            positioner.initialize();
            positioner.setElementMap(currentMap);
            positioner.setSize(new ExtendedDimension(-2, -2));
            positioner.setAlign(Anchor.EAST);
            positioner.setResizeOnce(true);
        }
        parent.addChild(positioner);
        positioner.attach();
        positioner.checkIn();
        return positioner;
    }
}
