/*
 * Builds one fixed widget tree for a map window in code and returns its root container. build
 * pushes the given element map onto elementStack, and every element made by build and the three
 * helper methods gets the map on top of that stack. Ids such as map, filter and filterDescPopup
 * are put into that map so that script strings can name those elements. Under the root, a middle
 * container holds the map area and an overlay with a close button, a type-filter grid and a
 * territory check box; build then appends a protector panel and a position panel directly to the
 * root. Every element is created, configured, added to its parent and attached, then given its own
 * children, and released only after those children are in place.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * build is the entry point and calls all three public helpers. Each helper adds a subtree under
 * the container it is passed and returns the top element of that subtree. The helpers get their
 * element map from elementStack rather than from a parameter, so calling one before any build call
 * makes Stack.peek throw EmptyStackException.
 */
public class MapWindowFactory implements WindowBuilder {
    /**
     * Each build call pushes its preloaded map here, and the helpers read only the top entry with
     * peek. They therefore bind to whichever map the latest build pushed. A null map can be
     * pushed, and it then reaches every setElementMap call.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Overwritten with the registry passed to each build call.
     */
    private ElementMapRegistry context;

    /**
     * Registers the root container as mapWindow and nests the backdrop, the map area and its
     * overlays under it. It then hands the root to buildProtectorPanel and buildPositionPanel, in
     * that order. The returned element is the same panel2 instance that was registered under
     * mapWindow. With a null preloaded map the tree is still built, but nothing is registered,
     * because every put is guarded by a null check on the element map.
     */
    @Override
    public UiElement build(ElementMapRegistry registry, ElementMap preloadedElementMap) {
        this.context = registry;
        // Pushing and then peeking means element below is the argument itself, and the helpers
        // called later see that same entry at the top of the stack.
        elementStack.push(preloadedElementMap);
        ElementMap element = elementStack.peek();
        String elementId = "mapWindow";
        // Containers, bindings, paddings and sprites come from checkOut factories, while leaves
        // such as ColorFill, Positioner and labels come from new plus initialize. In both cases
        // the element is added to its parent and attached before its own children, and it is
        // released after them, innermost first.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(element);
        // The guard skips registration when the map is null. A registered id is what later script
        // strings use to name an element.
        if (element != null && elementId != null)
            element.put(elementId, panel2);
        panel2.setNonBlocking(false);
        panel2.attach();
        // The appearance is taken from the container and then also added to it as a child and
        // attached. Decorations such as the fill below become children of the appearance, not of
        // the container.
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(element);
        panel2.addChild(appearance);
        appearance.attach();
        ColorFill colorFill = new ColorFill();
        colorFill.initialize();
        colorFill.setElementMap(element);
        colorFill.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.7f));
        appearance.addChild(colorFill);
        colorFill.attach();
        colorFill.release();
        appearance.release();
        // The root positioner uses the float form of ExtendedDimension, 100.0f on both axes, and
        // centers the window. Most inner positioners use the integer form with -2 on both axes.
        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(element);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        positioner.setAlign(Anchor.CENTER);
        panel2.addChild(positioner);
        positioner.attach();
        positioner.release();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.initialize();
        panel2.addChild(contentSizer);
        contentSizer.attach();
        contentSizer.release();
        // panel2Bis is the middle layer. It receives the map area container position first and the
        // overlay container position2 second, so the overlay is added after the map.
        ContainerWidget panel2Bis = ContainerWidget.checkOut();
        panel2Bis.setElementMap(element);
        panel2.addChild(panel2Bis);
        panel2Bis.attach();
        ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.initialize();
        // Unlike the root's sizer, this one sets adaptToContentSize, as do the sizers of the map
        // area and overlay containers below. The sizer inside the filter item renderer does not
        // set it.
        contentSizer2.setAdaptToContentSize(true);
        panel2Bis.addChild(contentSizer2);
        contentSizer2.attach();
        contentSizer2.release();
        Positioner positioner2 = new Positioner();
        positioner2.initialize();
        positioner2.setElementMap(element);
        positioner2.setSize(new ExtendedDimension(-2, -2));
        positioner2.setAlign(Anchor.CENTER);
        panel2Bis.addChild(positioner2);
        positioner2.attach();
        positioner2.release();
        // position holds the map element together with its own sizer, centered positioner and
        // padded appearance.
        ContainerWidget position = ContainerWidget.checkOut();
        position.setElementMap(element);
        panel2Bis.addChild(position);
        position.attach();
        ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.initialize();
        contentSizer3.setAdaptToContentSize(true);
        position.addChild(contentSizer3);
        contentSizer3.attach();
        contentSizer3.release();
        Positioner positioner3 = new Positioner();
        positioner3.initialize();
        positioner3.setElementMap(element);
        positioner3.setSize(new ExtendedDimension(-2, -2));
        positioner3.setAlign(Anchor.CENTER);
        position.addChild(positioner3);
        positioner3.attach();
        positioner3.release();
        Appearance appearance2 = position.getAppearance();
        appearance2.setElementMap(element);
        position.addChild(appearance2);
        appearance2.attach();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(element);
        // java.awt.Insets takes top, left, bottom, right. This pads 100 above and 100 below and 50
        // on each side, 200 vertically and 100 horizontally in total around the map.
        paddingElement.setInsets(new Insets(100, 50, 100, 50));
        appearance2.addChild(paddingElement);
        paddingElement.attach();
        paddingElement.release();
        appearance2.release();
        elementId = "map";
        // The map element is registered as map before its handlers are set. The click script below
        // passes map as its argument, which matches this id.
        IsoMapElement mapElement = new IsoMapElement();
        mapElement.initialize();
        mapElement.setElementMap(element);
        if (element != null && elementId != null)
            element.put(elementId, mapElement);
        mapElement.setIsoMap(true);
        mapElement.setTooltipHotPoint(CompassAnchor.SOUTH);
        // Each mouse, map and item event gets its own action object holding a script string. All
        // ten of these scripts share one module prefix before the colon. Only the click script
        // passes an argument, and the double click maps to adminTP instead of an on-prefixed name.
        MousePressedTrigger onMousePressTrigger = new MousePressedTrigger();
        onMousePressTrigger.setScript("wakfu.dragoMap:onMousePress");
        mapElement.setOnMousePress(onMousePressTrigger);
        MouseReleaseTool onMouseReleaseTool = new MouseReleaseTool();
        onMouseReleaseTool.setScript("wakfu.dragoMap:onMouseRelease");
        mapElement.setOnMouseRelease(onMouseReleaseTool);
        MouseEnterHandler onMouseEnterHandler = new MouseEnterHandler();
        onMouseEnterHandler.setScript("wakfu.dragoMap:onMouseEnter");
        mapElement.setOnMouseEnter(onMouseEnterHandler);
        MouseExitHandler onMouseExitHandler = new MouseExitHandler();
        onMouseExitHandler.setScript("wakfu.dragoMap:onMouseExit");
        mapElement.setOnMouseExit(onMouseExitHandler);
        MapMoveAction onMapMoveAction = new MapMoveAction();
        onMapMoveAction.setScript("wakfu.dragoMap:onMapMove");
        mapElement.setOnMapMove(onMapMoveAction);
        MapClickAction onMapClickAction = new MapClickAction();
        onMapClickAction.setScript("wakfu.dragoMap:onMapClick(map)");
        mapElement.setOnMapClick(onMapClickAction);
        MapDoubleClickAction mapDoubleClickAction = new MapDoubleClickAction();
        mapDoubleClickAction.setScript("wakfu.dragoMap:adminTP");
        mapElement.setOnMapDoubleClick(mapDoubleClickAction);
        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setScript("wakfu.dragoMap:onMapItemClick");
        mapElement.setOnItemClick(itemClickAction);
        ItemOverTooltipProvider itemOverTooltipProvider = new ItemOverTooltipProvider();
        itemOverTooltipProvider.setScript("wakfu.dragoMap:onMapItemOver");
        mapElement.setOnItemOver(itemOverTooltipProvider);
        ItemOutPacket itemOutPacket = new ItemOutPacket();
        itemOutPacket.setScript("wakfu.dragoMap:onMapItemOut");
        mapElement.setOnItemOut(itemOutPacket);
        // The map element is added to position only after all handlers are set, and it is not
        // expandable.
        mapElement.setExpandable(false);
        position.addChild(mapElement);
        mapElement.attach();
        // Five DataBinding children link map element attributes to fields of the source named map:
        // mapPath, mapId, content, compassContent and knownMaps. Attribute and field names differ.
        // content reads landmarks/points, compassContent reads landmarks/compass, and knownMaps
        // reads availableMapsCoords. The two landmark fields are written as slash-separated paths.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(element);
        dataBinding.setAttribute("mapPath");
        dataBinding.setName("map");
        dataBinding.setField("map");
        mapElement.addChild(dataBinding);
        dataBinding.attach();
        dataBinding.release();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(element);
        dataBinding2.setAttribute("mapId");
        dataBinding2.setName("map");
        dataBinding2.setField("mapId");
        mapElement.addChild(dataBinding2);
        dataBinding2.attach();
        dataBinding2.release();
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(element);
        dataBinding3.setAttribute("content");
        dataBinding3.setName("map");
        dataBinding3.setField("landmarks/points");
        mapElement.addChild(dataBinding3);
        dataBinding3.attach();
        dataBinding3.release();
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(element);
        dataBinding4.setAttribute("compassContent");
        dataBinding4.setName("map");
        dataBinding4.setField("landmarks/compass");
        mapElement.addChild(dataBinding4);
        dataBinding4.attach();
        dataBinding4.release();
        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(element);
        dataBinding5.setAttribute("knownMaps");
        dataBinding5.setName("map");
        dataBinding5.setField("availableMapsCoords");
        mapElement.addChild(dataBinding5);
        dataBinding5.attach();
        dataBinding5.release();
        Positioner positioner4 = new Positioner();
        positioner4.initialize();
        positioner4.setElementMap(element);
        positioner4.setSize(new ExtendedDimension(-2, -2));
        positioner4.setAlign(Anchor.CENTER);
        mapElement.addChild(positioner4);
        positioner4.attach();
        positioner4.release();
        // This is the only appearance in the tree that sets a shape, LOSANGE. Every other
        // appearance keeps its default shape.
        Appearance appearance3 = mapElement.getAppearance();
        appearance3.setElementMap(element);
        appearance3.setShape(Shape.LOSANGE);
        mapElement.addChild(appearance3);
        appearance3.attach();
        appearance3.release();
        // The map element is released before its container position, and position before the
        // overlay is started, following the innermost-first order.
        mapElement.release();
        position.release();
        // position2 is the overlay and the second child of panel2Bis. It holds two groups: the
        // close button group position3 and the filter group position4.
        ContainerWidget position2 = ContainerWidget.checkOut();
        position2.setElementMap(element);
        panel2Bis.addChild(position2);
        position2.attach();
        Appearance appearance4 = position2.getAppearance();
        appearance4.setElementMap(element);
        position2.addChild(appearance4);
        appearance4.attach();
        appearance4.release();
        Positioner positioner5 = new Positioner();
        positioner5.initialize();
        positioner5.setElementMap(element);
        // Sized like the root, with 100.0f on both axes, but given no alignment, unlike the root
        // positioner.
        positioner5.setSize(new ExtendedDimension(100.0f, 100.0f));
        position2.addChild(positioner5);
        positioner5.attach();
        positioner5.release();
        ContentSizer contentSizer4 = new ContentSizer();
        contentSizer4.initialize();
        contentSizer4.setAdaptToContentSize(true);
        position2.addChild(contentSizer4);
        contentSizer4.attach();
        contentSizer4.release();
        ContainerWidget position3 = ContainerWidget.checkOut();
        position3.setElementMap(element);
        position2.addChild(position3);
        position3.attach();
        Positioner positioner6 = new Positioner();
        positioner6.initialize();
        positioner6.setElementMap(element);
        positioner6.setSize(new ExtendedDimension(-2, -2));
        // Placed by percentages rather than an anchor: 80 on both axes for the close button group,
        // compared with 11 on both axes for the filter group below.
        positioner6.setXPerc(new Percentage(80.0d));
        positioner6.setYPerc(new Percentage(80.0d));
        position3.addChild(positioner6);
        positioner6.attach();
        positioner6.release();
        ContentSizer contentSizer5 = new ContentSizer();
        contentSizer5.initialize();
        contentSizer5.setAdaptToContentSize(true);
        position3.addChild(contentSizer5);
        contentSizer5.attach();
        contentSizer5.release();
        Icon icon = new Icon();
        icon.initialize();
        icon.setElementMap(element);
        // The mapButtons icon is a sibling that comes before the close button inside position3, so
        // it is added first and the button is added after it.
        icon.setStyle("mapButtons");
        position3.addChild(icon);
        icon.attach();
        Appearance appearance5 = icon.getAppearance();
        appearance5.setElementMap(element);
        icon.addChild(appearance5);
        appearance5.attach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(element);
        // Insets(5, 0, 0, 0) pads only the top edge, by 5. The filter background icon uses the
        // same padding.
        padding.setInsets(new Insets(5, 0, 0, 0));
        appearance5.addChild(padding);
        padding.attach();
        padding.release();
        appearance5.release();
        Positioner positioner7 = new Positioner();
        positioner7.initialize();
        positioner7.setElementMap(element);
        positioner7.setSize(new ExtendedDimension(-2, -2));
        icon.addChild(positioner7);
        positioner7.attach();
        positioner7.release();
        icon.release();
        // The close button is registered as closeMapButton before its style, click action and size
        // are set.
        elementId = "closeMapButton";
        ButtonWidget button2 = new ButtonWidget();
        button2.initialize();
        button2.setElementMap(element);
        if (element != null && elementId != null)
            element.put(elementId, button2);
        button2.setStyle("mapClose");
        button2.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        // unloadDialog has no module prefix, unlike the map event scripts, so it names a script
        // outside the map's own module.
        clickAction.setScript("unloadDialog");
        button2.setOnClick(clickAction);
        // Preferred size is 35 by 20. The positioner below centers the button and then shifts it
        // by 44 on x and -15 on y from that center.
        button2.setPrefSize(new ExtendedDimension(35, 20));
        position3.addChild(button2);
        button2.attach();
        Positioner positioner8 = new Positioner();
        positioner8.initialize();
        positioner8.setElementMap(element);
        positioner8.setSize(new ExtendedDimension(-2, -2));
        positioner8.setAlign(Anchor.CENTER);
        positioner8.setXOffset(44);
        positioner8.setYOffset(-15);
        button2.addChild(positioner8);
        positioner8.attach();
        positioner8.release();
        button2.release();
        position3.release();
        // position4 holds, in order of addChild calls, a sizer, the scaled filter background icon,
        // the isometric filter grid and, through buildTerritoryFilter, the territory check box.
        ContainerWidget position4 = ContainerWidget.checkOut();
        position4.setElementMap(element);
        position2.addChild(position4);
        position4.attach();
        Positioner positioner9 = new Positioner();
        positioner9.initialize();
        positioner9.setElementMap(element);
        positioner9.setSize(new ExtendedDimension(-2, -2));
        positioner9.setXPerc(new Percentage(11.0d));
        positioner9.setYPerc(new Percentage(11.0d));
        position4.addChild(positioner9);
        positioner9.attach();
        positioner9.release();
        ContentSizer contentSizer6 = new ContentSizer();
        contentSizer6.initialize();
        contentSizer6.setAdaptToContentSize(true);
        position4.addChild(contentSizer6);
        contentSizer6.attach();
        contentSizer6.release();
        Icon icon2 = new Icon();
        icon2.initialize();
        icon2.setElementMap(element);
        icon2.setStyle("filterBackground");
        icon2.setScaled(true);
        // Scaling is switched on and the display size is fixed at 330 by 175, so the background
        // does not follow the size of its content.
        icon2.setDisplaySize(new ExtendedDimension(330, 175));
        position4.addChild(icon2);
        icon2.attach();
        Appearance appearance6 = icon2.getAppearance();
        appearance6.setElementMap(element);
        icon2.addChild(appearance6);
        appearance6.attach();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(element);
        padding2.setInsets(new Insets(5, 0, 0, 0));
        appearance6.addChild(padding2);
        padding2.attach();
        padding2.release();
        appearance6.release();
        Positioner positioner10 = new Positioner();
        positioner10.initialize();
        positioner10.setElementMap(element);
        positioner10.setSize(new ExtendedDimension(-2, -2));
        icon2.addChild(positioner10);
        positioner10.attach();
        positioner10.release();
        icon2.release();
        // Cells are 58 by 29, twice as wide as they are tall. They are laid out with an isometric
        // projection in a single iso column, with the positive factor turned off.
        GridList gridList = new GridList();
        gridList.initialize();
        gridList.setElementMap(element);
        gridList.setCellSize(new ExtendedDimension(58, 29));
        gridList.setListLayoutMode(Projection.ISOMETRIC);
        gridList.setIsoColumnCount(1);
        gridList.setIsoPositiveFactor(false);
        gridList.setExpandable(false);
        position4.addChild(gridList);
        gridList.attach();
        Positioner positioner11 = new Positioner();
        positioner11.initialize();
        positioner11.setElementMap(element);
        positioner11.setSize(new ExtendedDimension(-2, -2));
        positioner11.setAlign(Anchor.NORTH);
        // Anchored north and then offset by -20 on x and -2 on y.
        positioner11.setXOffset(-20);
        positioner11.setYOffset(-2);
        gridList.addChild(positioner11);
        positioner11.attach();
        positioner11.release();
        Appearance appearance7 = gridList.getAppearance();
        appearance7.setElementMap(element);
        gridList.addChild(appearance7);
        appearance7.attach();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(element);
        // Insets(0, 30, 0, 0) pads only the left edge, by 30.
        padding3.setInsets(new Insets(0, 30, 0, 0));
        appearance7.addChild(padding3);
        padding3.attach();
        padding3.release();
        appearance7.release();
        // The grid's content is bound to typeFilterList on the source named landMark.filters. That
        // source name differs from map, which all of the map element's bindings use.
        DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(element);
        dataBinding6.setAttribute("content");
        dataBinding6.setName("landMark.filters");
        dataBinding6.setField("typeFilterList");
        gridList.addChild(dataBinding6);
        dataBinding6.attach();
        dataBinding6.release();
        // The children of the renderer are built once here: a condition around an empty
        // placeholder, a named slot, a sizer and a check box. The FieldBinding children set no
        // source name, unlike DataBinding, and read the fields id, name, style and selected.
        ListItemRenderer itemList3 = new ListItemRenderer();
        itemList3.initialize();
        itemList3.setElementMap(element);
        gridList.addChild(itemList3);
        itemList3.attach();
        // This condition holds only a wrapped placeholder, and no test or value is configured on
        // it here.
        ConditionBlock condition3 = new ConditionBlock();
        condition3.initialize();
        condition3.setElementMap(element);
        itemList3.addChild(condition3);
        condition3.attach();
        Wrapper wrapper = new Wrapper();
        wrapper.initialize();
        wrapper.setElementMap(element);
        condition3.addChild(wrapper);
        wrapper.attach();
        Placeholder placeholder = new Placeholder();
        placeholder.initialize();
        placeholder.setElementMap(element);
        wrapper.addChild(placeholder);
        placeholder.attach();
        placeholder.release();
        wrapper.release();
        condition3.release();
        // typeFilter names the slot whose value is bound to the id field. The check box's
        // selection script passes typeFilter by this same name.
        elementId = "typeFilter";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.initialize();
        namedSlot.setElementMap(element);
        if (element != null && elementId != null)
            element.put(elementId, namedSlot);
        itemList3.addChild(namedSlot);
        namedSlot.attach();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.initialize();
        fieldBinding.setElementMap(element);
        fieldBinding.setAttribute("value");
        fieldBinding.setField("id");
        namedSlot.addChild(fieldBinding);
        fieldBinding.attach();
        fieldBinding.release();
        namedSlot.release();
        ContentSizer contentSizer7 = new ContentSizer();
        contentSizer7.initialize();
        itemList3.addChild(contentSizer7);
        contentSizer7.attach();
        contentSizer7.release();
        // filter is registered before the popup. The script popup(filterDescPopup,filter) names
        // both this check box and the popup that is registered next.
        elementId = "filter";
        CheckBox checkBox = new CheckBox();
        checkBox.initialize();
        checkBox.setElementMap(element);
        if (element != null && elementId != null)
            element.put(elementId, checkBox);
        SelectionAction selectionAction = new SelectionAction();
        selectionAction.setScript("wakfu.dragoMap:setTypeFilter(typeFilter)");
        checkBox.setOnSelectionChange(selectionAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(filterDescPopup,filter)");
        checkBox.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        checkBox.setOnPopupHide(popupHideAction);
        itemList3.addChild(checkBox);
        checkBox.attach();
        Positioner positioner12 = new Positioner();
        positioner12.initialize();
        positioner12.setElementMap(element);
        positioner12.setSize(new ExtendedDimension(-2, -2));
        positioner12.setAlign(Anchor.CENTER);
        checkBox.addChild(positioner12);
        positioner12.attach();
        positioner12.release();
        // buildTerritoryFilter runs later in build and puts a second popup under this same id,
        // filterDescPopup.
        elementId = "filterDescPopup";
        Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(element);
        if (element != null && elementId != null)
            element.put(elementId, popup);
        // Aligned south with its hot spot north. The territory popup and the protector popup use
        // the same pair.
        popup.setAlign(CompassAnchor.SOUTH);
        popup.setHotSpotPosition(CompassAnchor.NORTH);
        checkBox.addChild(popup);
        popup.attach();
        ContainerWidget position5 = ContainerWidget.checkOut();
        position5.setElementMap(element);
        // Every popup body in this tree is a container with preferred size 10 by 0 and style
        // popup.
        position5.setPrefSize(new ExtendedDimension(10, 0));
        position5.setStyle("popup");
        popup.addChild(position5);
        position5.attach();
        BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(element);
        // The placement is given BorderRegion.WEST, and the label after it aligns its appearance
        // west as well.
        placement2.setData(BorderRegion.WEST);
        position5.addChild(placement2);
        placement2.attach();
        placement2.release();
        SelectableLabel label = new SelectableLabel();
        label.initialize();
        label.setElementMap(element);
        label.setStyle("White11");
        position5.addChild(label);
        label.attach();
        Appearance appearance8 = label.getAppearance();
        appearance8.setElementMap(element);
        ((AlignableAppearance)appearance8).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance8);
        appearance8.attach();
        appearance8.release();
        // The popup text comes from each item's name field, whereas the territory popup gets a
        // translated text that is fixed once.
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.initialize();
        fieldBinding2.setElementMap(element);
        fieldBinding2.setAttribute("text");
        fieldBinding2.setField("name");
        label.addChild(fieldBinding2);
        fieldBinding2.attach();
        fieldBinding2.release();
        label.release();
        position5.release();
        popup.release();
        Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(element);
        aligner.setAlign(CompassAnchor.CENTER);
        checkBox.addChild(aligner);
        aligner.attach();
        aligner.release();
        // style and selected are read from the item's fields. The territory check box instead gets
        // selected from displayTerritories on map.
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.initialize();
        fieldBinding3.setElementMap(element);
        fieldBinding3.setAttribute("style");
        fieldBinding3.setField("style");
        checkBox.addChild(fieldBinding3);
        fieldBinding3.attach();
        fieldBinding3.release();
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.initialize();
        fieldBinding4.setElementMap(element);
        fieldBinding4.setAttribute("selected");
        fieldBinding4.setField("selected");
        checkBox.addChild(fieldBinding4);
        fieldBinding4.attach();
        fieldBinding4.release();
        checkBox.release();
        itemList3.release();
        gridList.release();
        // Called after the grid list is attached, so the territory check box becomes the last
        // child of position4. The returned element is not used.
        buildTerritoryFilter(position4);
        position4.release();
        position2.release();
        panel2Bis.release();
        // Both panels are added directly under the root, after panel2Bis. Both run while panel2 is
        // still attached and not yet released.
        buildProtectorPanel(panel2);
        buildPositionPanel(panel2);
        // The root is released only after all three helpers have added their subtrees, and the
        // same reference is then returned.
        panel2.release();
        return panel2;
    }

    /**
     * Adds a territory check box under the given container and returns that check box. Its
     * selected attribute is bound to displayTerritories on map, and its selection change runs
     * setDisplayTerritories. Its hover popup shows a translated label that is fixed at build time.
     * The element map comes from the top of elementStack, so this helper must run after build has
     * pushed a map.
     */
    public UiElement buildTerritoryFilter(UiElement container) {
        ElementMap element = elementStack.peek();
        String elementId = "territoryFilter";
        CheckBox checkBox = new CheckBox();
        checkBox.initialize();
        checkBox.setElementMap(element);
        if (element != null && elementId != null)
            element.put(elementId, checkBox);
        checkBox.setStyle("filterTerritory");
        SelectionAction selectionAction = new SelectionAction();
        selectionAction.setScript("wakfu.dragoMap:setDisplayTerritories");
        checkBox.setOnSelectionChange(selectionAction);
        checkBox.setExpandable(false);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(filterDescPopup,territoryFilter)");
        checkBox.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        checkBox.setOnPopupHide(popupHideAction);
        container.addChild(checkBox);
        checkBox.attach();
        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(element);
        // Anchored south-east with a y offset of 24 and an x offset of -40. No size is set here,
        // unlike most positioners in this tree.
        positioner.setAlign(Anchor.SOUTH_EAST);
        positioner.setYOffset(24);
        positioner.setXOffset(-40);
        checkBox.addChild(positioner);
        positioner.attach();
        positioner.release();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(element);
        dataBinding.setName("map");
        dataBinding.setAttribute("selected");
        dataBinding.setField("displayTerritories");
        checkBox.addChild(dataBinding);
        dataBinding.attach();
        dataBinding.release();
        // This put comes after the one in build for the same id, filterDescPopup, and refers to a
        // different popup.
        elementId = "filterDescPopup";
        Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(element);
        if (element != null && elementId != null)
            element.put(elementId, popup);
        popup.setAlign(CompassAnchor.SOUTH);
        popup.setHotSpotPosition(CompassAnchor.NORTH);
        checkBox.addChild(popup);
        popup.attach();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(element);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");
        popup.addChild(panel2);
        panel2.attach();
        BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(element);
        placement2.setData(BorderRegion.WEST);
        panel2.addChild(placement2);
        placement2.attach();
        placement2.release();
        SelectableLabel label = new SelectableLabel();
        label.initialize();
        label.setElementMap(element);
        label.setStyle("White11");
        // The template is exactly the placeholder, so replace returns the translated string and
        // nothing else. If translate returned null, String.replace would throw
        // NullPointerException.
        String content = "%map.territories%";
        content = content.replace("%map.territories%", Translator.getInstance().translate("map.territories"));
        label.setText(content);
        panel2.addChild(label);
        label.attach();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(element);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.attach();
        appearance.release();
        label.release();
        panel2.release();
        popup.release();
        checkBox.release();
        return checkBox;
    }

    /**
     * Adds a protector frame and a name block under the given container and returns the new panel.
     * The frame is a 66 by 66 container holding a scissored animated viewer, an overlay frame and
     * a hover popup. The name block stacks the map name and the territory name, followed by a
     * territory icon. The protector viewer binds to the source named protector, while the names,
     * description and icon bind to map.
     */
    public UiElement buildProtectorPanel(UiElement container) {
        ElementMap element = elementStack.peek();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(element);
        panel2.setStyle("new");
        container.addChild(panel2);
        panel2.attach();
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(element);
        panel2.addChild(appearance);
        appearance.attach();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(element);
        // Insets(5, 15, 5, 15) pads 5 above and below and 15 on each side, 10 vertically and 30
        // horizontally in total.
        paddingElement.setInsets(new Insets(5, 15, 5, 15));
        appearance.addChild(paddingElement);
        paddingElement.attach();
        paddingElement.release();
        appearance.release();
        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(element);
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setSize(new ExtendedDimension(-2, -2));
        panel2.addChild(positioner);
        positioner.attach();
        positioner.release();
        ContainerWidget panel2Bis = ContainerWidget.checkOut();
        panel2Bis.setElementMap(element);
        panel2Bis.setPrefSize(new ExtendedDimension(66, 66));
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(protectorDescPopup)");
        panel2Bis.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        panel2Bis.setOnPopupHide(popupHideAction);
        panel2.addChild(panel2Bis);
        panel2Bis.attach();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.initialize();
        contentSizer.setAdaptToContentSize(true);
        panel2Bis.addChild(contentSizer);
        contentSizer.attach();
        contentSizer.release();
        ContainerWidget panel2Bis2 = ContainerWidget.checkOut();
        panel2Bis2.setElementMap(element);
        panel2Bis2.setNeedsScissor(true);
        panel2Bis.addChild(panel2Bis2);
        panel2Bis2.attach();
        Positioner positioner2 = new Positioner();
        positioner2.initialize();
        positioner2.setElementMap(element);
        positioner2.setAlign(Anchor.CENTER);
        // The viewer area is 46 by 46 and centered inside the 66 by 66 frame, leaving 20 on each
        // axis, 10 per side if it is centered evenly.
        positioner2.setSize(new ExtendedDimension(46, 46));
        panel2Bis2.addChild(positioner2);
        positioner2.attach();
        positioner2.release();
        AnimatedElementViewer animatedElement = new AnimatedElementViewer();
        animatedElement.initialize();
        animatedElement.setElementMap(element);
        // The animation is offset by -7 on y and 1 on x, scaled to 0.75 and given direction 1. A
        // starting animation name is set, and a binding below also targets animName.
        animatedElement.setOffsetY(-7.0f);
        animatedElement.setOffsetX(1.0f);
        animatedElement.setScale(0.75f);
        animatedElement.setAnimName("AnimStatique-Neutre");
        animatedElement.setDirection(1);
        panel2Bis2.addChild(animatedElement);
        animatedElement.attach();
        Appearance appearance2 = animatedElement.getAppearance();
        appearance2.setElementMap(element);
        animatedElement.addChild(appearance2);
        appearance2.attach();
        ColorFill colorFill = new ColorFill();
        colorFill.initialize();
        colorFill.setElementMap(element);
        colorFill.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.5f));
        appearance2.addChild(colorFill);
        colorFill.attach();
        colorFill.release();
        appearance2.release();
        // Both bindings read the source named protector: animation goes into the animatedElement
        // attribute, and animName goes into animName.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(element);
        dataBinding.setName("protector");
        dataBinding.setAttribute("animatedElement");
        dataBinding.setField("animation");
        animatedElement.addChild(dataBinding);
        dataBinding.attach();
        dataBinding.release();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(element);
        dataBinding2.setName("protector");
        dataBinding2.setAttribute("animName");
        dataBinding2.setField("animName");
        animatedElement.addChild(dataBinding2);
        dataBinding2.attach();
        dataBinding2.release();
        animatedElement.release();
        panel2Bis2.release();
        ContainerWidget panel2Bis3 = ContainerWidget.checkOut();
        panel2Bis3.setElementMap(element);
        panel2Bis3.setStyle("protectorSimpleFrameOver");
        panel2Bis.addChild(panel2Bis3);
        panel2Bis3.attach();
        Positioner positioner3 = new Positioner();
        positioner3.initialize();
        positioner3.setElementMap(element);
        positioner3.setSize(new ExtendedDimension(100.0f, 100.0f));
        positioner3.setXOffset(1);
        positioner3.setYOffset(-1);
        panel2Bis3.addChild(positioner3);
        positioner3.attach();
        positioner3.release();
        panel2Bis3.release();
        // Visibility follows currentProtector through a condition that ORs an empty placeholder
        // with a comparison against isStatic. The comparison has no operator or reference value
        // set, so the result depends on the defaults of IsTrueCondition and OrCondition.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(element);
        dataBinding3.setName("protector");
        dataBinding3.setAttribute("visible");
        dataBinding3.setField("currentProtector");
        panel2Bis.addChild(dataBinding3);
        dataBinding3.attach();
        ConditionBlock condition3 = new ConditionBlock();
        condition3.initialize();
        condition3.setElementMap(element);
        dataBinding3.addChild(condition3);
        condition3.attach();
        OrCondition orCondition = new OrCondition();
        orCondition.initialize();
        orCondition.setElementMap(element);
        condition3.addChild(orCondition);
        orCondition.attach();
        Placeholder placeholder = new Placeholder();
        placeholder.initialize();
        placeholder.setElementMap(element);
        orCondition.addChild(placeholder);
        placeholder.attach();
        placeholder.release();
        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.initialize();
        comparison2.setElementMap(element);
        orCondition.addChild(comparison2);
        comparison2.attach();
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(element);
        dataBinding4.setName("protector");
        dataBinding4.setAttribute("comparedValue");
        dataBinding4.setField("isStatic");
        comparison2.addChild(dataBinding4);
        dataBinding4.attach();
        dataBinding4.release();
        comparison2.release();
        orCondition.release();
        condition3.release();
        dataBinding3.release();
        // Registered as protectorDescPopup. The frame's popup display script,
        // popup(protectorDescPopup), names this id.
        String elementId = "protectorDescPopup";
        Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(element);
        if (element != null && elementId != null)
            element.put(elementId, popup);
        popup.setAlign(CompassAnchor.SOUTH);
        popup.setHotSpotPosition(CompassAnchor.NORTH);
        panel2Bis.addChild(popup);
        popup.attach();
        ContainerWidget panel2Bis4 = ContainerWidget.checkOut();
        panel2Bis4.setElementMap(element);
        panel2Bis4.setPrefSize(new ExtendedDimension(10, 0));
        panel2Bis4.setStyle("popup");
        popup.addChild(panel2Bis4);
        panel2Bis4.attach();
        SelectableLabel label = new SelectableLabel();
        label.initialize();
        label.setElementMap(element);
        label.setStyle("White11");
        panel2Bis4.addChild(label);
        label.attach();
        Appearance appearance3 = label.getAppearance();
        appearance3.setElementMap(element);
        ((AlignableAppearance)appearance3).setAlign(CompassAnchor.WEST);
        label.addChild(appearance3);
        appearance3.attach();
        appearance3.release();
        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(element);
        dataBinding5.setAttribute("text");
        dataBinding5.setName("map");
        // The description text comes from map, not from the protector source that drives the
        // viewer.
        dataBinding5.setField("currentProtectorDescription");
        label.addChild(dataBinding5);
        dataBinding5.attach();
        dataBinding5.release();
        label.release();
        panel2Bis4.release();
        popup.release();
        Positioner positioner4 = new Positioner();
        positioner4.initialize();
        positioner4.setElementMap(element);
        positioner4.setAlign(Anchor.NORTH_WEST);
        // An 81 by 81 box anchored north-west with offsets 2 on x and -1 on y, larger than the 66
        // by 66 preferred size of the frame.
        positioner4.setSize(new ExtendedDimension(81, 81));
        positioner4.setYOffset(-1);
        positioner4.setXOffset(2);
        panel2Bis.addChild(positioner4);
        positioner4.attach();
        positioner4.release();
        panel2Bis.release();
        ContainerWidget panel2Bis5 = ContainerWidget.checkOut();
        panel2Bis5.setElementMap(element);
        // Preferred height is fixed at 48 and preferred width is 0. A layout with horizontal set
        // to false holds the two centered title labels, the map name first and then the territory
        // name.
        panel2Bis5.setPrefSize(new ExtendedDimension(0, 48));
        panel2.addChild(panel2Bis5);
        panel2Bis5.attach();
        Appearance appearance4 = panel2Bis5.getAppearance();
        appearance4.setElementMap(element);
        panel2Bis5.addChild(appearance4);
        appearance4.attach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(element);
        // Insets(5, 3, 5, 3) pads 5 above and below and 3 on each side.
        padding.setInsets(new Insets(5, 3, 5, 3));
        appearance4.addChild(padding);
        padding.attach();
        padding.release();
        appearance4.release();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel2Bis5.addChild(linearLayout);
        linearLayout.attach();
        linearLayout.release();
        SelectableLabel label2 = new SelectableLabel();
        label2.initialize();
        label2.setElementMap(element);
        label2.setStyle("title");
        panel2Bis5.addChild(label2);
        label2.attach();
        Appearance appearance5 = label2.getAppearance();
        appearance5.setElementMap(element);
        ((AlignableAppearance)appearance5).setAlign(CompassAnchor.CENTER);
        label2.addChild(appearance5);
        appearance5.attach();
        appearance5.release();
        DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(element);
        dataBinding6.setAttribute("text");
        dataBinding6.setName("map");
        dataBinding6.setField("currentMapName");
        label2.addChild(dataBinding6);
        dataBinding6.attach();
        dataBinding6.release();
        label2.release();
        SelectableLabel label3 = new SelectableLabel();
        label3.initialize();
        label3.setElementMap(element);
        label3.setStyle("title");
        panel2Bis5.addChild(label3);
        label3.attach();
        Appearance appearance6 = label3.getAppearance();
        appearance6.setElementMap(element);
        ((AlignableAppearance)appearance6).setAlign(CompassAnchor.CENTER);
        label3.addChild(appearance6);
        appearance6.attach();
        appearance6.release();
        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(element);
        dataBinding7.setAttribute("text");
        dataBinding7.setName("map");
        dataBinding7.setField("currentTerritoryName");
        label3.addChild(dataBinding7);
        dataBinding7.attach();
        dataBinding7.release();
        label3.release();
        panel2Bis5.release();
        Icon icon = new Icon();
        icon.initialize();
        icon.setElementMap(element);
        // The icon is fixed at 48 by 48. Insets(5, 0, 5, 5) pads top, bottom and right by 5 and
        // leaves the left edge unpadded.
        icon.setDisplaySize(new ExtendedDimension(48, 48));
        panel2.addChild(icon);
        icon.attach();
        Appearance appearance7 = icon.getAppearance();
        appearance7.setElementMap(element);
        icon.addChild(appearance7);
        appearance7.attach();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(element);
        padding2.setInsets(new Insets(5, 0, 5, 5));
        appearance7.addChild(padding2);
        padding2.attach();
        padding2.release();
        appearance7.release();
        // Visibility and the sprite texture below both read currentTerritoryIconUrl from map. The
        // visibility binding goes through a condition that holds only a placeholder.
        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(element);
        dataBinding8.setAttribute("visible");
        dataBinding8.setName("map");
        dataBinding8.setField("currentTerritoryIconUrl");
        icon.addChild(dataBinding8);
        dataBinding8.attach();
        ConditionBlock condition32 = new ConditionBlock();
        condition32.initialize();
        condition32.setElementMap(element);
        dataBinding8.addChild(condition32);
        condition32.attach();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.initialize();
        placeholder2.setElementMap(element);
        condition32.addChild(placeholder2);
        placeholder2.attach();
        placeholder2.release();
        condition32.release();
        dataBinding8.release();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        icon.addChild(sprite);
        sprite.attach();
        DataBinding dataBinding9 = DataBinding.checkOut();
        dataBinding9.setElementMap(element);
        dataBinding9.setAttribute("texture");
        dataBinding9.setName("map");
        dataBinding9.setField("currentTerritoryIconUrl");
        sprite.addChild(dataBinding9);
        dataBinding9.attach();
        dataBinding9.release();
        sprite.release();
        icon.release();
        panel2.release();
        return panel2;
    }

    /**
     * Adds a bottom strip under the given container and returns it. The strip holds a translated
     * position title and a value label bound to displayedPosition on map. Like the other helpers,
     * it reads the element map from the top of elementStack.
     */
    public UiElement buildPositionPanel(UiElement container) {
        ElementMap element = elementStack.peek();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(element);
        container.addChild(panel2);
        panel2.attach();
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(element);
        panel2.addChild(appearance);
        appearance.attach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(element);
        // The padding is explicitly zero on all four edges.
        padding.setInsets(new Insets(0, 0, 0, 0));
        appearance.addChild(padding);
        padding.attach();
        padding.release();
        appearance.release();
        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(element);
        // The width uses 100.0f and the height uses -2, and the strip is anchored south.
        positioner.setSize(new ExtendedDimension(100.0f, -2));
        positioner.setAlign(Anchor.SOUTH);
        panel2.addChild(positioner);
        positioner.attach();
        positioner.release();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.WEST);
        panel2.addChild(linearLayout);
        linearLayout.attach();
        linearLayout.release();
        BasicLabel label3 = new BasicLabel();
        label3.initialize();
        label3.setElementMap(element);
        label3.setStyle("BigTitle");
        // Same placeholder replacement as the territory popup: the label shows only the translated
        // text, and a null translation would throw NullPointerException inside String.replace.
        label3.setText("%map.position%".replace("%map.position%", Translator.getInstance().translate("map.position")));
        label3.setExpandable(false);
        panel2.addChild(label3);
        label3.attach();
        Appearance appearance2 = label3.getAppearance();
        appearance2.setElementMap(element);
        label3.addChild(appearance2);
        appearance2.attach();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(element);
        // The title is padded 10 on the left only. The value label below is padded 3 on the left
        // only.
        padding2.setInsets(new Insets(0, 10, 0, 0));
        appearance2.addChild(padding2);
        padding2.attach();
        padding2.release();
        appearance2.release();
        label3.release();
        BasicLabel label32 = new BasicLabel();
        label32.initialize();
        label32.setElementMap(element);
        label32.setExpandable(false);
        label32.setStyle("11Light");
        panel2.addChild(label32);
        label32.attach();
        Appearance appearance3 = label32.getAppearance();
        appearance3.setElementMap(element);
        label32.addChild(appearance3);
        appearance3.attach();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(element);
        padding3.setInsets(new Insets(0, 3, 0, 0));
        appearance3.addChild(padding3);
        padding3.attach();
        padding3.release();
        appearance3.release();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(element);
        dataBinding.setName("map");
        dataBinding.setAttribute("text");
        // The value text is bound to displayedPosition on map, so it changes with the data, unlike
        // the fixed title.
        dataBinding.setField("displayedPosition");
        label32.addChild(dataBinding);
        dataBinding.attach();
        dataBinding.release();
        label32.release();
        panel2.release();
        return panel2;
    }

}
