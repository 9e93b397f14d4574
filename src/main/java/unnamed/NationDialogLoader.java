/*
 * Builds nested UI element trees for a nation panel in code. Each build method takes a parent,
 * creates elements, configures them, attaches each with addChild, calls initialize, builds that
 * element's own children, calls release, and returns the element it attached. The methods that
 * create elements here read the current element map from the top of the shared elementMapStack and
 * hand it to each element, so a map must be pushed before any of them runs. Property and field
 * bindings tie element attributes to named data, and condition blocks choose the values.
 * buildProtectorTable builds the largest tree and leaves its last three table children to a
 * NationSpeechPanelBuilder that shares the same stack.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Its only state is the map stack. Every public build method works on any parent it is given and
 * returns the element it attached to that parent.
 */
public class NationDialogLoader implements DialogLoader {
    /**
     * Only the top of this stack is read, with peek. Nothing in this class pushes or pops, so the
     * caller that drives loading owns that. A peek on an empty java.util.Stack throws
     * EmptyStackException, which aborts any build method here. speechPanels assigns this same
     * stack object to its builder, so any push or pop made by the caller is seen by both.
     */
    Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds a bold west-aligned label showing the translated "nation.noGovernorDesc" text, and
     * adds it to parent. Its layout data, appearance and a binding of its visibility to the
     * nation's governor (shown while there is none) are attached as children.
     */
    public UiElement buildNoGovernorLabel(UiElement parent) {
        // Read once and reused for every element below. A null map on top of the stack is not
        // rejected; it is simply passed to each setElementMap call.
        final ElementMap localElementMap = this.elementMapStack.peek();
        final Label label = new Label();
        label.resetDefaults();
        label.setElementMap(localElementMap);
        label.setStyle("DefaultDarkBold14");
        // The literal is nothing but the placeholder token, so replace returns exactly the
        // translator's string. A null translation would make String.replace throw
        // NullPointerException.
        label.setText("%nation.noGovernorDesc%".replace("%nation.noGovernorDesc%", Translator.getInstance().getString("nation.noGovernorDesc")));
        label.setNonBlocking(true);
        label.setExpandable(false);
        parent.addChild(label);
        // initialize runs only after addChild, so the label is already attached to parent before
        // its layout data, appearance and binding are added as its children. The same
        // attach-then-initialize order is kept for every element in this class.
        label.initialize();
        final StaticLayoutData layoutData = new StaticLayoutData();
        layoutData.resetDefaults();
        layoutData.setElementMap(localElementMap);
        layoutData.setAlign(StaticAlignment.WEST);
        label.addChild(layoutData);
        layoutData.initialize();
        layoutData.release();
        // The appearance is fetched from the label itself and then added back as the label's
        // child, with the same map. The cast throws ClassCastException if getAppearance returns
        // something other than a TextAppearance.
        final Appearance appearance = label.getAppearance();
        appearance.setElementMap(localElementMap);
        ((TextAppearance)appearance).setAlignment(Alignment.WEST);
        label.addChild(appearance);
        appearance.initialize();
        appearance.release();
        // PropertyBinding is obtained through checkOut, not through new followed by resetDefaults.
        // Every type here that offers checkOut is obtained that way.
        final PropertyBinding binding = PropertyBinding.checkOut();
        binding.setElementMap(localElementMap);
        // This binding drives the label's visibility and leaves the static text set above intact:
        // through a Comparison, the label shows while the nation has no governor.
        binding.setField("governor");
        binding.setName("nation");
        binding.setAttribute("visible");
        label.addChild(binding);
        binding.initialize();
        // The condition block sits under the binding and holds the comparison. No value or else
        // value is set on it, unlike the colour conditions in buildProtectorTable.
        final ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(localElementMap);
        binding.addChild(condition);
        condition.initialize();
        final Comparison comparison = new Comparison();
        comparison.resetDefaults();
        comparison.setElementMap(localElementMap);
        condition.addChild(comparison);
        comparison.initialize();
        // Releases run innermost first: comparison, condition, binding, then label. Each element
        // is released only after its own children have been added and initialized.
        comparison.release();
        condition.release();
        binding.release();
        label.release();
        return label;
    }

    /**
     * Builds a 90 by 90 north-west-aligned box with a static layout that holds two icons. One is a
     * styled pennon image. The other is a 38 by 38 flag image whose visibility and texture both
     * come from the nation's flagIconUrl field.
     */
    public UiElement buildFlagContainer(UiElement parent) {
        final ElementMap localElementMap = this.elementMapStack.peek();
        // ContainerWidget comes from checkOut and gets no resetDefaults call, unlike the types
        // built with new.
        final ContainerWidget container = ContainerWidget.checkOut();
        container.setElementMap(localElementMap);
        container.setExpandable(false);
        parent.addChild(container);
        container.initialize();
        final StaticLayoutData layoutData = new StaticLayoutData();
        layoutData.resetDefaults();
        layoutData.setElementMap(localElementMap);
        layoutData.setAlign(StaticAlignment.NORTH_WEST);
        layoutData.setSize(new ExtendedDimension(90, 90));
        container.addChild(layoutData);
        layoutData.initialize();
        layoutData.release();
        // The static layout is given no element map, unlike the layout data around it, and it is
        // released right after initialize.
        final StaticLayout staticLayout = new StaticLayout();
        staticLayout.resetDefaults();
        container.addChild(staticLayout);
        staticLayout.initialize();
        staticLayout.release();
        final Icon pennonImage = new Icon();
        pennonImage.resetDefaults();
        pennonImage.setElementMap(localElementMap);
        pennonImage.setStyle("Pennon");
        container.addChild(pennonImage);
        pennonImage.initialize();
        final StaticLayoutData pennonLayoutData = new StaticLayoutData();
        pennonLayoutData.resetDefaults();
        pennonLayoutData.setElementMap(localElementMap);
        pennonLayoutData.setAlign(StaticAlignment.NORTH);
        // Both icons are north-aligned in the 90 by 90 box. The pennon's y offset of 19 against
        // the flag's -1 puts the pennon 20 units lower than the flag. Only the flag sets its x
        // offset, explicitly to 0.
        pennonLayoutData.setYOffset(19);
        pennonImage.addChild(pennonLayoutData);
        pennonLayoutData.initialize();
        pennonLayoutData.release();
        pennonImage.release();
        final Icon flagImage = new Icon();
        flagImage.resetDefaults();
        flagImage.setElementMap(localElementMap);
        // The 38 by 38 size is set on the flag icon itself as a display size. The 90 by 90 size
        // belongs to the container's layout data.
        flagImage.setDisplaySize(new ExtendedDimension(38, 38));
        container.addChild(flagImage);
        flagImage.initialize();
        final StaticLayoutData flagLayoutData = new StaticLayoutData();
        flagLayoutData.resetDefaults();
        flagLayoutData.setElementMap(localElementMap);
        flagLayoutData.setAlign(StaticAlignment.NORTH);
        flagLayoutData.setYOffset(-1);
        flagLayoutData.setXOffset(0);
        flagImage.addChild(flagLayoutData);
        flagLayoutData.initialize();
        flagLayoutData.release();
        // Visibility and texture are two separate bindings to the same nation field. This one sits
        // on the icon and decides through a ValueTest. The texture binding sits on the pixmap
        // below.
        final PropertyBinding visibleBinding = PropertyBinding.checkOut();
        visibleBinding.setElementMap(localElementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setName("nation");
        visibleBinding.setField("flagIconUrl");
        flagImage.addChild(visibleBinding);
        visibleBinding.initialize();
        final ConditionBlock visibleCondition = new ConditionBlock();
        visibleCondition.resetDefaults();
        visibleCondition.setElementMap(localElementMap);
        visibleBinding.addChild(visibleCondition);
        visibleCondition.initialize();
        final ValueTest valueTest = new ValueTest();
        valueTest.resetDefaults();
        valueTest.setElementMap(localElementMap);
        visibleCondition.addChild(valueTest);
        valueTest.initialize();
        valueTest.release();
        visibleCondition.release();
        visibleBinding.release();
        // Added after the visibility binding, so the flag icon's children are layout data,
        // visibility binding, then pixmap, in that order.
        final PixmapElement pixmap = PixmapElement.checkOut();
        pixmap.setElementMap(localElementMap);
        flagImage.addChild(pixmap);
        pixmap.initialize();
        final PropertyBinding textureBinding = PropertyBinding.checkOut();
        textureBinding.setElementMap(localElementMap);
        textureBinding.setAttribute("texture");
        textureBinding.setName("nation");
        textureBinding.setField("flagIconUrl");
        pixmap.addChild(textureBinding);
        textureBinding.initialize();
        textureBinding.release();
        pixmap.release();
        flagImage.release();
        container.release();
        return container;
    }

    /**
     * Builds the protector table. Its rows are bound to the nation's protectorList. Its first
     * column's cells show a portrait, a territory name and a popup listing buffs. Three more
     * children are then added by buildWillsPanel, buildTaxesColumn and buildCashHeader. It
     * registers three ids in the current map: protectorTable, zone and zoneNamePopup.
     */
    public UiElement buildProtectorTable(UiElement parent) {
        final ElementMap localElementMap = this.elementMapStack.peek();
        final String tableId = "protectorTable";
        final Table table = new Table();
        table.resetDefaults();
        table.setElementMap(localElementMap);
        // registered under its id so that scripts and other elements can refer to it
        if (localElementMap != null && tableId != null) {
            localElementMap.put(tableId, table);
        }
        // Rows are 45 high, with at least 10 and at most 50 of them. Inside each cell the zone
        // container asks for a height of 40, and the portrait frame is 44 high.
        table.setCellHeight(45);
        table.setMinRows(10);
        table.setMaxRows(50);
        table.setExpandable(false);
        table.setStyle("dark");
        parent.addChild(table);
        table.initialize();
        final AlignedLayoutData tableAlignData = new AlignedLayoutData();
        tableAlignData.resetDefaults();
        tableAlignData.setElementMap(localElementMap);
        tableAlignData.setAlign(Alignment.NORTH);
        table.addChild(tableAlignData);
        tableAlignData.initialize();
        tableAlignData.release();
        // This PropertyBinding and the one on the buff list each name a source (nation,
        // protectorInList). The FieldBindings inside the renderer name only a field.
        final PropertyBinding contentBinding = PropertyBinding.checkOut();
        contentBinding.setElementMap(localElementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("nation");
        contentBinding.setField("protectorList");
        table.addChild(contentBinding);
        contentBinding.initialize();
        contentBinding.release();
        final TableColumn territoriesColumn = new TableColumn();
        territoriesColumn.resetDefaults();
        territoriesColumn.setElementMap(localElementMap);
        territoriesColumn.setCellWidth(170);
        // As in buildNoGovernorLabel, the literal is only the token, so the header text is exactly
        // the translation for territories. The column id is that same key.
        territoriesColumn.setName("%territories%".replace("%territories%", Translator.getInstance().getString("territories")));
        territoriesColumn.setColumnId("territories");
        table.addChild(territoriesColumn);
        territoriesColumn.initialize();
        // The column has one renderer. Its condition holds a CompositeTest wrapping a ValueTest,
        // with nothing set on either. The zone variable and the cell's zone container follow it as
        // the renderer's children.
        final ItemRenderer renderer = new ItemRenderer();
        renderer.resetDefaults();
        renderer.setElementMap(localElementMap);
        territoriesColumn.addChild(renderer);
        renderer.initialize();
        final ConditionBlock rendererCondition = new ConditionBlock();
        rendererCondition.resetDefaults();
        rendererCondition.setElementMap(localElementMap);
        renderer.addChild(rendererCondition);
        rendererCondition.initialize();
        final CompositeTest rendererCompositeTest = new CompositeTest();
        rendererCompositeTest.resetDefaults();
        rendererCompositeTest.setElementMap(localElementMap);
        rendererCondition.addChild(rendererCompositeTest);
        rendererCompositeTest.initialize();
        final ValueTest rendererValueTest = new ValueTest();
        rendererValueTest.resetDefaults();
        rendererValueTest.setElementMap(localElementMap);
        rendererCompositeTest.addChild(rendererValueTest);
        rendererValueTest.initialize();
        rendererValueTest.release();
        rendererCompositeTest.release();
        rendererCondition.release();
        // Registered under zone. The popup display action string set below names both zone and
        // zoneNamePopup, the two ids this method registers next to protectorTable.
        final String zoneId = "zone";
        final Variable zoneVariable = new Variable();
        zoneVariable.resetDefaults();
        zoneVariable.setElementMap(localElementMap);
        if (localElementMap != null && zoneId != null) {
            localElementMap.put(zoneId, zoneVariable);
        }
        renderer.addChild(zoneVariable);
        zoneVariable.initialize();
        // This FieldBinding sets only its attribute and no field. Every other FieldBinding in this
        // method sets both an attribute and a field.
        final FieldBinding zoneValueBinding = new FieldBinding();
        zoneValueBinding.resetDefaults();
        zoneValueBinding.setElementMap(localElementMap);
        zoneValueBinding.setAttribute("value");
        zoneVariable.addChild(zoneValueBinding);
        zoneValueBinding.initialize();
        zoneValueBinding.release();
        zoneVariable.release();
        // This container is the whole visible cell: popup, row layout, padding, portrait and
        // territory name. It alone carries the popup display and hide listeners. It is set
        // blocking, while the territory label, animation viewer and frame image are all set
        // non-blocking.
        final ContainerWidget zoneContainer = ContainerWidget.checkOut();
        zoneContainer.setElementMap(localElementMap);
        final PopupDisplayListener popupDisplayListener = new PopupDisplayListener();
        popupDisplayListener.setAction("wakfu.nation:onZoneOver(zone);popup(zoneNamePopup)");
        zoneContainer.setOnPopupDisplay(popupDisplayListener);
        zoneContainer.setNonBlocking(false);
        final PopupHideListener popupHideListener = new PopupHideListener();
        // The hide action is paired with the display action set above. Both are plain strings
        // stored on listener objects attached to the same container.
        popupHideListener.setAction("wakfu.nation:onZoneOut;closePopup");
        zoneContainer.setOnPopupHide(popupHideListener);
        // Width is given as 0 and height as 40, within rows 45 high.
        zoneContainer.setPrefSize(new ExtendedDimension(0, 40));
        renderer.addChild(zoneContainer);
        zoneContainer.initialize();
        final String popupId = "zoneNamePopup";
        final Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(localElementMap);
        // Same null-map rule as the table: popupId is constant, so only a null map leaves
        // zoneNamePopup unregistered.
        if (localElementMap != null && popupId != null) {
            localElementMap.put(popupId, popup);
        }
        // The popup is aligned north with its hot spot at south, and it is the zone container's
        // first child because the row layout is added later.
        popup.setAlign(Alignment.NORTH);
        popup.setHotSpotPosition(Alignment.SOUTH);
        zoneContainer.addChild(popup);
        popup.initialize();
        // Preferred size 10 wide by 0 high, styled popup. It holds the name label above the buff
        // list.
        final ContainerWidget popupContainer = ContainerWidget.checkOut();
        popupContainer.setElementMap(localElementMap);
        popupContainer.setPrefSize(new ExtendedDimension(10, 0));
        popupContainer.setStyle("popup");
        popup.addChild(popupContainer);
        popupContainer.initialize();
        // RowLayout from checkOut gets no element map. setHorizontal(false) lays the popup's
        // children out one below another, in the order they are added.
        final RowLayout popupLayout = RowLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(Alignment.NORTH);
        popupContainer.addChild(popupLayout);
        popupLayout.initialize();
        popupLayout.release();
        final Label nameLabel = new Label();
        nameLabel.resetDefaults();
        nameLabel.setElementMap(localElementMap);
        nameLabel.setStyle("StyledBoldWhite12");
        nameLabel.setExpandable(false);
        popupContainer.addChild(nameLabel);
        nameLabel.initialize();
        // The name label's appearance centres its text. The text itself comes from the item's name
        // field through the FieldBinding that follows.
        final Appearance nameAppearance = nameLabel.getAppearance();
        nameAppearance.setElementMap(localElementMap);
        ((TextAppearance)nameAppearance).setAlignment(Alignment.CENTER);
        nameLabel.addChild(nameAppearance);
        nameAppearance.initialize();
        nameAppearance.release();
        final FieldBinding nameBinding = new FieldBinding();
        nameBinding.resetDefaults();
        nameBinding.setElementMap(localElementMap);
        nameBinding.setAttribute("text");
        nameBinding.setField("name");
        nameLabel.addChild(nameBinding);
        nameBinding.initialize();
        nameBinding.release();
        nameLabel.release();
        // A vertical, non-expanding list whose content is bound below to the buffs field of
        // protectorInList.
        final ListElement buffList = new ListElement();
        buffList.resetDefaults();
        buffList.setElementMap(localElementMap);
        buffList.setExpandable(false);
        buffList.setHorizontal(false);
        popupContainer.addChild(buffList);
        buffList.initialize();
        final RowLayout buffListLayout = RowLayout.checkOut();
        buffListLayout.setHorizontal(false);
        buffList.addChild(buffListLayout);
        buffListLayout.initialize();
        buffListLayout.release();
        final Appearance buffListAppearance = buffList.getAppearance();
        buffListAppearance.setElementMap(localElementMap);
        buffList.addChild(buffListAppearance);
        buffListAppearance.initialize();
        // java.awt.Insets takes top, left, bottom, right, so this margin is 10 on the left and 0
        // elsewhere.
        final Margin buffListMargin = Margin.checkOut();
        buffListMargin.setElementMap(localElementMap);
        buffListMargin.setInsets(new Insets(0, 10, 0, 0));
        buffListAppearance.addChild(buffListMargin);
        buffListMargin.initialize();
        buffListMargin.release();
        buffListAppearance.release();
        final PropertyBinding buffsBinding = PropertyBinding.checkOut();
        buffsBinding.setElementMap(localElementMap);
        buffsBinding.setName("protectorInList");
        buffsBinding.setAttribute("content");
        buffsBinding.setField("buffs");
        buffList.addChild(buffsBinding);
        buffsBinding.initialize();
        buffsBinding.release();
        // The list gets two renderers, in this order. This one builds the buff icon and effect
        // text. emptyRenderer, below, has a condition wrapping a ListTest and no visual children
        // at all.
        final ItemRenderer buffRenderer = new ItemRenderer();
        buffRenderer.resetDefaults();
        buffRenderer.setElementMap(localElementMap);
        buffList.addChild(buffRenderer);
        buffRenderer.initialize();
        final ConditionBlock buffCondition = new ConditionBlock();
        buffCondition.resetDefaults();
        buffCondition.setElementMap(localElementMap);
        buffRenderer.addChild(buffCondition);
        buffCondition.initialize();
        final CompositeTest buffCompositeTest = new CompositeTest();
        buffCompositeTest.resetDefaults();
        buffCompositeTest.setElementMap(localElementMap);
        buffCondition.addChild(buffCompositeTest);
        buffCompositeTest.initialize();
        final ValueTest buffValueTest = new ValueTest();
        buffValueTest.resetDefaults();
        buffValueTest.setElementMap(localElementMap);
        buffCompositeTest.addChild(buffValueTest);
        buffValueTest.initialize();
        buffValueTest.release();
        buffCompositeTest.release();
        buffCondition.release();
        final ContainerWidget buffContainer = ContainerWidget.checkOut();
        buffContainer.setElementMap(localElementMap);
        buffRenderer.addChild(buffContainer);
        buffContainer.initialize();
        final Appearance buffContainerAppearance = buffContainer.getAppearance();
        buffContainerAppearance.setElementMap(localElementMap);
        buffContainer.addChild(buffContainerAppearance);
        buffContainerAppearance.initialize();
        final Margin buffContainerMargin = Margin.checkOut();
        buffContainerMargin.setElementMap(localElementMap);
        // Insets order is top, left, bottom, right, so each buff row has a 1-unit bottom margin
        // only.
        buffContainerMargin.setInsets(new Insets(0, 0, 1, 0));
        buffContainerAppearance.addChild(buffContainerMargin);
        buffContainerMargin.initialize();
        buffContainerMargin.release();
        buffContainerAppearance.release();
        final Icon buffIcon = new Icon();
        buffIcon.resetDefaults();
        buffIcon.setElementMap(localElementMap);
        buffIcon.setExpandable(false);
        buffContainer.addChild(buffIcon);
        buffIcon.initialize();
        // The icon's style is taken from the item's style field rather than set as a constant.
        final FieldBinding buffIconStyleBinding = new FieldBinding();
        buffIconStyleBinding.resetDefaults();
        buffIconStyleBinding.setElementMap(localElementMap);
        buffIconStyleBinding.setAttribute("style");
        buffIconStyleBinding.setField("style");
        buffIcon.addChild(buffIconStyleBinding);
        buffIconStyleBinding.initialize();
        buffIconStyleBinding.release();
        final Appearance buffIconAppearance = buffIcon.getAppearance();
        buffIconAppearance.setElementMap(localElementMap);
        buffIcon.addChild(buffIconAppearance);
        buffIconAppearance.initialize();
        // The icon tint is driven by the enabled field. The condition's value and else value
        // strings differ only in their fourth component, 1 against 0.5. A ColorFactory is added as
        // the condition's child.
        final FieldBinding buffIconColorBinding = new FieldBinding();
        buffIconColorBinding.resetDefaults();
        buffIconColorBinding.setElementMap(localElementMap);
        buffIconColorBinding.setAttribute("modulationColor");
        buffIconColorBinding.setField("enabled");
        buffIconAppearance.addChild(buffIconColorBinding);
        buffIconColorBinding.initialize();
        final ConditionBlock buffIconColorCondition = new ConditionBlock();
        buffIconColorCondition.resetDefaults();
        buffIconColorCondition.setElementMap(localElementMap);
        buffIconColorCondition.setValue("1,1,1,1");
        buffIconColorCondition.setElseValue("1,1,1,0.5");
        buffIconColorBinding.addChild(buffIconColorCondition);
        buffIconColorCondition.initialize();
        final ColorFactory buffIconColorFactory = new ColorFactory();
        buffIconColorFactory.resetDefaults();
        buffIconColorFactory.setElementMap(localElementMap);
        buffIconColorCondition.addChild(buffIconColorFactory);
        buffIconColorFactory.initialize();
        buffIconColorFactory.release();
        buffIconColorCondition.release();
        buffIconColorBinding.release();
        buffIconAppearance.release();
        buffIcon.release();
        // Width is held between 1 and 250. The label is centred by its layout data and has a
        // 5-unit left margin, from Insets(0, 5, 0, 0).
        final Label effectLabel = new Label();
        effectLabel.resetDefaults();
        effectLabel.setElementMap(localElementMap);
        effectLabel.setStyle("StyledBoldWhite12");
        effectLabel.setMinWidth(1);
        effectLabel.setMaxWidth(250);
        buffContainer.addChild(effectLabel);
        effectLabel.initialize();
        final AlignedLayoutData effectAlignData = new AlignedLayoutData();
        effectAlignData.resetDefaults();
        effectAlignData.setElementMap(localElementMap);
        effectAlignData.setAlign(Alignment.CENTER);
        effectLabel.addChild(effectAlignData);
        effectAlignData.initialize();
        effectAlignData.release();
        final Appearance effectAppearance = effectLabel.getAppearance();
        effectAppearance.setElementMap(localElementMap);
        effectLabel.addChild(effectAppearance);
        effectAppearance.initialize();
        final Margin effectMargin = Margin.checkOut();
        effectMargin.setElementMap(localElementMap);
        effectMargin.setInsets(new Insets(0, 5, 0, 0));
        effectAppearance.addChild(effectMargin);
        effectMargin.initialize();
        effectMargin.release();
        // Uses the same enabled-driven tint as the icon, but the else string ends in 0.8 instead
        // of 0.5, so the two elements differ there.
        final FieldBinding effectColorBinding = new FieldBinding();
        effectColorBinding.resetDefaults();
        effectColorBinding.setElementMap(localElementMap);
        effectColorBinding.setAttribute("modulationColor");
        effectColorBinding.setField("enabled");
        effectAppearance.addChild(effectColorBinding);
        effectColorBinding.initialize();
        final ConditionBlock effectColorCondition = new ConditionBlock();
        effectColorCondition.resetDefaults();
        effectColorCondition.setElementMap(localElementMap);
        effectColorCondition.setValue("1,1,1,1");
        effectColorCondition.setElseValue("1,1,1,0.8");
        effectColorBinding.addChild(effectColorCondition);
        effectColorCondition.initialize();
        final ColorFactory effectColorFactory = new ColorFactory();
        effectColorFactory.resetDefaults();
        effectColorFactory.setElementMap(localElementMap);
        effectColorCondition.addChild(effectColorFactory);
        effectColorFactory.initialize();
        effectColorFactory.release();
        effectColorCondition.release();
        effectColorBinding.release();
        effectAppearance.release();
        // The text binding is added after the appearance, making it the label's last child.
        final FieldBinding effectTextBinding = new FieldBinding();
        effectTextBinding.resetDefaults();
        effectTextBinding.setElementMap(localElementMap);
        effectTextBinding.setAttribute("text");
        effectTextBinding.setField("effect");
        effectLabel.addChild(effectTextBinding);
        effectTextBinding.initialize();
        effectTextBinding.release();
        effectLabel.release();
        buffContainer.release();
        buffRenderer.release();
        // Its CompositeTest wraps a ListTest instead of the ValueTest used by the buff renderer.
        // Nothing else is set on either test.
        final ItemRenderer emptyRenderer = new ItemRenderer();
        emptyRenderer.resetDefaults();
        emptyRenderer.setElementMap(localElementMap);
        buffList.addChild(emptyRenderer);
        emptyRenderer.initialize();
        final ConditionBlock emptyCondition = new ConditionBlock();
        emptyCondition.resetDefaults();
        emptyCondition.setElementMap(localElementMap);
        emptyRenderer.addChild(emptyCondition);
        emptyCondition.initialize();
        final CompositeTest emptyCompositeTest = new CompositeTest();
        emptyCompositeTest.resetDefaults();
        emptyCompositeTest.setElementMap(localElementMap);
        emptyCondition.addChild(emptyCompositeTest);
        emptyCompositeTest.initialize();
        final ListTest listTest = new ListTest();
        listTest.resetDefaults();
        listTest.setElementMap(localElementMap);
        emptyCompositeTest.addChild(listTest);
        listTest.initialize();
        listTest.release();
        emptyCompositeTest.release();
        emptyCondition.release();
        emptyRenderer.release();
        buffList.release();
        popupContainer.release();
        popup.release();
        // Added after the popup. Unlike the popup's and territory's layouts, it does not call
        // setHorizontal, so it keeps RowLayout's default direction, and it aligns west.
        final RowLayout zoneLayout = RowLayout.checkOut();
        zoneLayout.setAlign(Alignment.WEST);
        zoneContainer.addChild(zoneLayout);
        zoneLayout.initialize();
        zoneLayout.release();
        final Appearance zoneAppearance = zoneContainer.getAppearance();
        zoneAppearance.setElementMap(localElementMap);
        zoneContainer.addChild(zoneAppearance);
        zoneAppearance.initialize();
        // Padding is built with new and resetDefaults, while Margin comes from checkOut. Insets(0,
        // 1, 0, 0) gives 1 unit on the left only.
        final Padding zonePadding = new Padding();
        zonePadding.resetDefaults();
        zonePadding.setElementMap(localElementMap);
        zonePadding.setInsets(new Insets(0, 1, 0, 0));
        zoneAppearance.addChild(zonePadding);
        zonePadding.initialize();
        zonePadding.release();
        zoneAppearance.release();
        // The portrait box clips its children (scissor on) and does not expand. Its static layout
        // adapts to content size, so the box takes its size from the frame and animation inside
        // it.
        final ContainerWidget portraitContainer = ContainerWidget.checkOut();
        portraitContainer.setElementMap(localElementMap);
        portraitContainer.setNeedsScissor(true);
        portraitContainer.setExpandable(false);
        zoneContainer.addChild(portraitContainer);
        portraitContainer.initialize();
        final StaticLayout portraitLayout = new StaticLayout();
        portraitLayout.resetDefaults();
        portraitLayout.setAdaptToContentSize(true);
        portraitContainer.addChild(portraitLayout);
        portraitLayout.initialize();
        portraitLayout.release();
        final ContainerWidget animationContainer = ContainerWidget.checkOut();
        animationContainer.setElementMap(localElementMap);
        animationContainer.setNeedsScissor(true);
        portraitContainer.addChild(animationContainer);
        animationContainer.initialize();
        // The 35 by 36 animation box is centred under a frame of 45 by 44, which is 10 units wider
        // and 8 taller.
        final StaticLayoutData animationLayoutData = new StaticLayoutData();
        animationLayoutData.resetDefaults();
        animationLayoutData.setElementMap(localElementMap);
        animationLayoutData.setAlign(StaticAlignment.CENTER);
        animationLayoutData.setSize(new ExtendedDimension(35, 36));
        animationContainer.addChild(animationLayoutData);
        animationLayoutData.initialize();
        animationLayoutData.release();
        final AnimatedElementViewer animationViewer = new AnimatedElementViewer();
        animationViewer.resetDefaults();
        animationViewer.setElementMap(localElementMap);
        animationViewer.setOffsetY(-2.0f);
        animationViewer.setScale(0.6f);
        // A fixed animation name is set here, and the animNameBinding below also targets the
        // animName attribute, from the item's animName field. The viewer's model comes from the
        // animation field.
        animationViewer.setAnimName("AnimStatique-Neutre");
        animationViewer.setDirection(1);
        animationViewer.setNonBlocking(true);
        animationContainer.addChild(animationViewer);
        animationViewer.initialize();
        final FieldBinding animationBinding = new FieldBinding();
        animationBinding.resetDefaults();
        animationBinding.setElementMap(localElementMap);
        animationBinding.setAttribute("animatedElement");
        animationBinding.setField("animation");
        animationViewer.addChild(animationBinding);
        animationBinding.initialize();
        animationBinding.release();
        final FieldBinding animNameBinding = new FieldBinding();
        animNameBinding.resetDefaults();
        animNameBinding.setElementMap(localElementMap);
        animNameBinding.setAttribute("animName");
        animNameBinding.setField("animName");
        animationViewer.addChild(animNameBinding);
        animNameBinding.initialize();
        animNameBinding.release();
        animationViewer.release();
        animationContainer.release();
        final Icon frameImage = new Icon();
        frameImage.resetDefaults();
        frameImage.setElementMap(localElementMap);
        frameImage.setExpandable(false);
        frameImage.setStyle("ProtectorSmallFrame");
        frameImage.setNonBlocking(true);
        portraitContainer.addChild(frameImage);
        frameImage.initialize();
        final StaticLayoutData frameLayoutData = new StaticLayoutData();
        frameLayoutData.resetDefaults();
        frameLayoutData.setElementMap(localElementMap);
        // The frame's 45 width plus the territory label's fixed 125 equals the column's 170 cell
        // width. The 1-unit padding and 2-unit margin come on top of that sum.
        frameLayoutData.setSize(new ExtendedDimension(45, 44));
        frameImage.addChild(frameLayoutData);
        frameLayoutData.initialize();
        frameLayoutData.release();
        // The frame tint follows the inChaos field. The value string 0.8,0,0 is the same one the
        // territory text colour uses. These strings have three components, unlike the
        // four-component buff tints.
        final FieldBinding frameColorBinding = new FieldBinding();
        frameColorBinding.resetDefaults();
        frameColorBinding.setElementMap(localElementMap);
        frameColorBinding.setAttribute("modulationColor");
        frameColorBinding.setField("inChaos");
        frameImage.addChild(frameColorBinding);
        frameColorBinding.initialize();
        final ConditionBlock frameColorCondition = new ConditionBlock();
        frameColorCondition.resetDefaults();
        frameColorCondition.setElementMap(localElementMap);
        frameColorCondition.setValue("0.8,0,0");
        frameColorCondition.setElseValue("1,1,1");
        frameColorBinding.addChild(frameColorCondition);
        frameColorCondition.initialize();
        final ColorFactory frameColorFactory = new ColorFactory();
        frameColorFactory.resetDefaults();
        frameColorFactory.setElementMap(localElementMap);
        frameColorCondition.addChild(frameColorFactory);
        frameColorFactory.initialize();
        frameColorFactory.release();
        frameColorCondition.release();
        frameColorBinding.release();
        frameImage.release();
        portraitContainer.release();
        final ContainerWidget territoryContainer = ContainerWidget.checkOut();
        territoryContainer.setElementMap(localElementMap);
        zoneContainer.addChild(territoryContainer);
        territoryContainer.initialize();
        final RowLayout territoryLayout = RowLayout.checkOut();
        territoryLayout.setHorizontal(false);
        territoryLayout.setAlign(Alignment.NORTH);
        territoryContainer.addChild(territoryLayout);
        territoryLayout.initialize();
        territoryLayout.release();
        // Min and max width are both 125, fixing the width. Auto zoom shrink is enabled on this
        // label only.
        final Label territoryLabel = new Label();
        territoryLabel.resetDefaults();
        territoryLabel.setElementMap(localElementMap);
        territoryLabel.setStyle("blackBold");
        territoryLabel.setMinWidth(125);
        territoryLabel.setMaxWidth(125);
        territoryLabel.setNonBlocking(true);
        territoryLabel.setExpandable(false);
        territoryLabel.setEnableAutoZoomShrink(true);
        territoryContainer.addChild(territoryLabel);
        territoryLabel.initialize();
        final FieldBinding territoryTextBinding = new FieldBinding();
        territoryTextBinding.resetDefaults();
        territoryTextBinding.setElementMap(localElementMap);
        territoryTextBinding.setAttribute("text");
        territoryTextBinding.setField("territoryName");
        territoryLabel.addChild(territoryTextBinding);
        territoryTextBinding.initialize();
        territoryTextBinding.release();
        final Appearance territoryAppearance = territoryLabel.getAppearance();
        territoryAppearance.setElementMap(localElementMap);
        territoryLabel.addChild(territoryAppearance);
        territoryAppearance.initialize();
        // Insets(0, 2, 0, 0) gives a 2-unit left margin.
        final Margin territoryMargin = Margin.checkOut();
        territoryMargin.setElementMap(localElementMap);
        territoryMargin.setInsets(new Insets(0, 2, 0, 0));
        territoryAppearance.addChild(territoryMargin);
        territoryMargin.initialize();
        territoryMargin.release();
        // Also reads inChaos, like the frame tint. It uses the same then string but falls back to
        // 0,0,0 instead of 1,1,1.
        final FieldBinding territoryColorBinding = new FieldBinding();
        territoryColorBinding.resetDefaults();
        territoryColorBinding.setElementMap(localElementMap);
        territoryColorBinding.setAttribute("textColor");
        territoryColorBinding.setField("inChaos");
        territoryAppearance.addChild(territoryColorBinding);
        territoryColorBinding.initialize();
        final ConditionBlock territoryColorCondition = new ConditionBlock();
        territoryColorCondition.resetDefaults();
        territoryColorCondition.setElementMap(localElementMap);
        territoryColorCondition.setValue("0.8,0,0");
        territoryColorCondition.setElseValue("0,0,0");
        territoryColorBinding.addChild(territoryColorCondition);
        territoryColorCondition.initialize();
        // addColorFactory runs the same steps as the inline ColorFactory blocks above: new,
        // resetDefaults, map, addChild, initialize, release. It peeks the stack again, which
        // returns the same map as localElementMap as long as nothing changed the stack in between.
        this.addColorFactory(territoryColorCondition);
        territoryColorCondition.release();
        territoryColorBinding.release();
        territoryAppearance.release();
        territoryLabel.release();
        territoryContainer.release();
        zoneContainer.release();
        renderer.release();
        territoriesColumn.release();
        // Called after the territories column is released. These three add further children to the
        // table in this order, and the table itself is released only after all three return.
        this.buildWillsPanel(table);
        this.buildTaxesColumn(table);
        this.buildCashHeader(table);
        table.release();
        return table;
    }

    /**
     * Adds an unconfigured ColorFactory to parent and returns it already initialized and released.
     * It throws EmptyStackException like every peek here if no map is pushed.
     */
    public UiElement addColorFactory(UiElement parent) {
        final ElementMap localElementMap = this.elementMapStack.peek();
        final ColorFactory colorFactory = new ColorFactory();
        colorFactory.resetDefaults();
        colorFactory.setElementMap(localElementMap);
        parent.addChild(colorFactory);
        colorFactory.initialize();
        colorFactory.release();
        return colorFactory;
    }

    /**
     * The protector table's wills, taxes and cash columns, built by the nation speech panel on this
     * loader's map stack.
     */
    private NationSpeechPanelBuilder speechPanels() {
        // A fresh builder is made on every call, so each of the three delegating methods uses its
        // own builder. Only the stack reference is shared; plain field assignment gives the
        // builder the same Stack object.
        final NationSpeechPanelBuilder builder = new NationSpeechPanelBuilder();
        builder.elementMapStack = this.elementMapStack;
        return builder;
    }

    public UiElement buildWillsPanel(UiElement parent) {
        // Each delegate hands parent to a new builder and returns whatever that builder's method
        // of the same name returns.
        return speechPanels().buildWillsPanel(parent);
    }

    public UiElement buildTaxesColumn(UiElement parent) {
        return speechPanels().buildTaxesColumn(parent);
    }

    public UiElement buildCashHeader(UiElement parent) {
        return speechPanels().buildCashHeader(parent);
    }
}
