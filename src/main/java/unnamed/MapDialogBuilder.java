/*
 * Builds the map window as a tree of UI elements and returns its root container. build() stores
 * the registry in context and pushes the caller's element map onto elementStack; every helper
 * reads that map with elementStack.peek() and two of them use context for drop validators, so
 * build must run first. Each element is configured, attached with addChild, given onAdded, filled
 * with its own children and then disposed, so a subtree is complete before its parent is disposed.
 * Widgets that scripts refer to by name are registered in the element map, and interactive
 * behaviour comes from script strings on handler objects.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Shared state lives in the two fields, so the helper methods need only the container they attach
 * to. build ignores every value the helpers return, and each helper takes the element map from the
 * stack top rather than from a parameter.
 */
public class MapDialogBuilder implements WindowBuilder {

    /**
     * Holds the element maps handed to build; only the top entry is ever read, through peek().
     * java.util.Stack.peek() throws EmptyStackException on an empty stack, so calling any add*
     * helper on a fresh instance, before build, fails on its first line.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /**
     * Registry from the latest build call. Its getCurrent() value is passed to each
     * DropValidator.init, once for the map element in build and once for the landmark drop target
     * in addLandMarkPanel; the field stays null until build assigns it, so that helper also
     * depends on build running first.
     */
    private ElementMapRegistry context;

    @Override
    public UiElement build(ElementMapRegistry registry, ElementMap param) {
        this.context = registry;

        // The push must come before any element is built: the helpers called near the end read the
        // map with peek(), and they must see this same param so their named popups and checkboxes
        // land in the same map as the widgets registered here.
        this.elementStack.push(param);

        ElementMap currentElementMap = this.elementStack.peek();

        String name = "mapWindow";

        // Containers, bindings and paddings come from static checkOut() calls, while most other
        // elements are made with new and then resetDefaults(); in both cases setElementMap follows
        // before the element is attached.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(currentElementMap);
        // Registers the root as mapWindow. The check guards only against a null map; the name is a
        // non-null literal, so with a non-null param the put always happens.
        if(currentElementMap != null && name != null)
            currentElementMap.put(name, panel1);

        panel1.setNonBlocking(false);
        // The root is the one element here that is not added to a parent before onAdded; every
        // other element in the class gets addChild first and onAdded right after, so the hook runs
        // with the parent already set.
        panel1.onAdded();

        // The appearance is taken from the panel itself and then added back to it as a child;
        // decorations such as the fill below are attached to the appearance, not to the panel, and
        // the appearance is disposed only after its decorations.
        Appearance appearance1 = panel1.getAppearance();
        appearance1.setElementMap(currentElementMap);
        panel1.addChild(appearance1);

        appearance1.onAdded();

        {
            ColorFill colorFill1 = new ColorFill();
            colorFill1.resetDefaults();
            colorFill1.setElementMap(currentElementMap);

            // The root fill uses components (0, 0, 0, 0.7); the protector viewer later uses (0, 0,
            // 0, 0.5) and the legend swatches end in 1.0.
            colorFill1.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.7F));

            appearance1.addChild(colorFill1);

            colorFill1.onAdded();

            colorFill1.dispose();
        }
        appearance1.dispose();

        // The root's positioner uses the float size 100.0F by 100.0F with CENTER alignment, while
        // nested containers below use the int size (-2, -2).
        Positioner positioner1 = new Positioner();
        positioner1.resetDefaults();
        positioner1.setElementMap(currentElementMap);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));

        positioner1.setAlign(Anchor.CENTER);

        panel1.addChild(positioner1);

        positioner1.onAdded();

        positioner1.dispose();

        // This sizer keeps its defaults, unlike most later sizers, which call
        // setAdaptToContentSize(true). ContentSizer instances in this class are never given an
        // element map.
        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.resetDefaults();

        panel1.addChild(contentSizer1);

        contentSizer1.onAdded();

        contentSizer1.dispose();

        // panel2 is the middle layer: panel3 with the map is added to it first and the overlay
        // panel after, so the overlay comes later among panel2's children.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(currentElementMap);
        panel1.addChild(panel2);

        panel2.onAdded();

        {
            // Each nested container gets the same opening pair, a sizer adapting to content and a
            // CENTER positioner of size (-2, -2), before its real content is added.
            ContentSizer contentSizer = new ContentSizer();
            contentSizer.resetDefaults();

            contentSizer.setAdaptToContentSize(true);

            panel2.addChild(contentSizer);

            contentSizer.onAdded();

            contentSizer.dispose();
        }

        {
            Positioner positioner = new Positioner();
            positioner.resetDefaults();
            positioner.setElementMap(currentElementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));

            positioner.setAlign(Anchor.CENTER);

            panel2.addChild(positioner);

            positioner.onAdded();

            positioner.dispose();
        }

        // panel3 holds only the map element; it is disposed together with the map once all the
        // map's bindings and its appearance are attached.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(currentElementMap);
        panel2.addChild(panel3);

        panel3.onAdded();

        {
            ContentSizer contentSizer = new ContentSizer();
            contentSizer.resetDefaults();

            contentSizer.setAdaptToContentSize(true);

            panel3.addChild(contentSizer);

            contentSizer.onAdded();

            contentSizer.dispose();
        }

        {
            Positioner positioner = new Positioner();
            positioner.resetDefaults();
            positioner.setElementMap(currentElementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));

            positioner.setAlign(Anchor.CENTER);

            panel3.addChild(positioner);

            positioner.onAdded();

            positioner.dispose();
        }

        Appearance appearance = panel3.getAppearance();
        appearance.setElementMap(currentElementMap);
        panel3.addChild(appearance);

        appearance.onAdded();

        {
            // java.awt.Insets takes top, left, bottom, right, so this padding puts 100 above and
            // below the map and 50 on each side.
            PaddingElement paddingElement = new PaddingElement();
            paddingElement.resetDefaults();
            paddingElement.setElementMap(currentElementMap);

            paddingElement.setInsets(new Insets(100, 50, 100, 50));

            appearance.addChild(paddingElement);

            paddingElement.onAdded();

            paddingElement.dispose();
        }
        appearance.dispose();

        // Registered as map; the click script passes this same name as its argument,
        // onMapClick(map), so the registered key and that argument must stay equal.
        String mapName = "map";

        IsoMapElement mapElement = new IsoMapElement();
        mapElement.resetDefaults();
        mapElement.setElementMap(currentElementMap);
        if(currentElementMap != null && mapName != null)
            currentElementMap.put(mapName, mapElement);

        mapElement.setIsoMap(true);

        mapElement.setTooltipHotPoint(CompassAnchor.SOUTH);

        // Every handler below is its own object holding one script string; all use the same module
        // prefix and differ after the colon, so renaming a script function means editing the
        // matching string here. The handlers are all set before the map is attached to panel3.
        KeyPressAction keyPressAction = new KeyPressAction();
        keyPressAction.setScript("wakfu.map:onKeyPress");
        mapElement.setOnKeyPress(keyPressAction);

        MousePressedTrigger mousePressed = new MousePressedTrigger();
        mousePressed.setScript("wakfu.map:onMousePress");
        mapElement.setOnMousePress(mousePressed);

        MouseReleaseTool mouseRelease = new MouseReleaseTool();
        mouseRelease.setScript("wakfu.map:onMouseRelease");
        mapElement.setOnMouseRelease(mouseRelease);

        // The wheel runs radarZoom, while the zoom buttons later run mapZoomIn and mapZoomOut, so
        // wheel and button zoom go through different script entries.
        MouseWheelInputEvent mouseWheelInputEvent = new MouseWheelInputEvent();
        mouseWheelInputEvent.setScript("wakfu.map:radarZoom");
        mapElement.setOnMouseWheel(mouseWheelInputEvent);

        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        mouseEnterHandler.setScript("wakfu.map:onMouseEnter");
        mapElement.setOnMouseEnter(mouseEnterHandler);

        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        mouseExitHandler.setScript("wakfu.map:onMouseExit");
        mapElement.setOnMouseExit(mouseExitHandler);

        MapMoveAction mapMoveAction = new MapMoveAction();
        mapMoveAction.setScript("wakfu.map:onMapMove");
        mapElement.setOnMapMove(mapMoveAction);

        MapClickAction click = new MapClickAction();
        click.setScript("wakfu.map:onMapClick(map)");
        mapElement.setOnMapClick(click);

        // A double click on the map is handled by adminTP, set through setOnMapDoubleClick; single
        // clicks go to onMapClick above.
        AdminTeleportAction adminTeleportAction = new AdminTeleportAction();
        adminTeleportAction.setScript("wakfu.map:adminTP");
        mapElement.setOnMapDoubleClick(adminTeleportAction);

        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setScript("wakfu.map:onMapItemClick");
        mapElement.setOnItemClick(itemClickAction);

        ItemOverTooltipProvider itemOverTooltipProvider = new ItemOverTooltipProvider();
        itemOverTooltipProvider.setScript("wakfu.map:onMapItemOver");
        mapElement.setOnItemOver(itemOverTooltipProvider);

        ItemOutPacket item = new ItemOutPacket();
        item.setScript("wakfu.map:onMapItemOut");
        mapElement.setOnItemOut(item);

        DropAction dropAction = new DropAction();
        dropAction.setScript("wakfu.map:onDrop");
        mapElement.setOnDrop(dropAction);

        DropOutTransition dropOutTransition = new DropOutTransition();
        dropOutTransition.setScript("wakfu.map:onDropOut");
        mapElement.setOnDropOut(dropOutTransition);

        DragHandler dragHandler = new DragHandler();
        dragHandler.setScript("wakfu.map:onMapDrag");
        mapElement.setOnDrag(dragHandler);

        // Unlike the handlers above, the validator is set up through init with both the script
        // name and the registry's current value, so context must already hold the registry, which
        // the first statement of build ensures.
        DropValidator dropValidator = new DropValidator();
        dropValidator.init("wakfu.map:mapDropValidate",this.context.getCurrent());
        mapElement.setValidateDrop(dropValidator);

        mapElement.setExpandable(false);

        // The map is attached only after every handler and the validator are set, so onAdded sees
        // a fully configured element.
        panel3.addChild(mapElement);

        mapElement.onAdded();

        {
            // All five bindings on the map element read from source map: mapPath from field map,
            // mapId from mapId, content from landmarks/points, compassContent from
            // landmarks/compass and knownMaps from availableMapsCoords. Fields with a slash are
            // passed as one string; any splitting is left to DataBinding.
            DataBinding dataBinding1 = DataBinding.checkOut();
            dataBinding1.setElementMap(currentElementMap);

            dataBinding1.setAttribute("mapPath");

            dataBinding1.setName("map");

            dataBinding1.setField("map");

            mapElement.addChild(dataBinding1);

            dataBinding1.onAdded();

            dataBinding1.dispose();
        }

        {
            DataBinding dataBinding1 = DataBinding.checkOut();
            dataBinding1.setElementMap(currentElementMap);

            dataBinding1.setAttribute("mapId");

            dataBinding1.setName("map");

            dataBinding1.setField("mapId");

            mapElement.addChild(dataBinding1);

            dataBinding1.onAdded();

            dataBinding1.dispose();
        }

        {
            DataBinding dataBinding1 = DataBinding.checkOut();
            dataBinding1.setElementMap(currentElementMap);

            dataBinding1.setAttribute("content");

            dataBinding1.setName("map");

            dataBinding1.setField("landmarks/points");

            mapElement.addChild(dataBinding1);

            dataBinding1.onAdded();

            dataBinding1.dispose();
        }

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);

        dataBinding.setAttribute("compassContent");

        dataBinding.setName("map");

        dataBinding.setField("landmarks/compass");

        mapElement.addChild(dataBinding);

        dataBinding.onAdded();

        dataBinding.dispose();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(currentElementMap);
        dataBinding2.setAttribute("knownMaps");
        dataBinding2.setName("map");
        dataBinding2.setField("availableMapsCoords");

        mapElement.addChild(dataBinding2);
        dataBinding2.onAdded();
        dataBinding2.dispose();

        {
            Positioner positioner = new Positioner();
            positioner.resetDefaults();
            positioner.setElementMap(currentElementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));

            positioner.setAlign(Anchor.CENTER);

            mapElement.addChild(positioner);

            positioner.onAdded();

            positioner.dispose();
        }

        {
            // Unlike the other appearances in this class, the map's is given a shape, LOSANGE,
            // rather than padding or a color.
            Appearance mapAppearance = mapElement.getAppearance();
            mapAppearance.setElementMap(currentElementMap);

            mapAppearance.setShape(Shape.LOSANGE);

            mapElement.addChild(mapAppearance);

            mapAppearance.onAdded();

            mapAppearance.dispose();
        }

        // mapElement and panel3 are disposed only now, after the map subtree is complete and
        // before the overlay is started on panel2.
        mapElement.dispose();
        panel3.dispose();

        ContainerWidget overlayPanel = ContainerWidget.checkOut();
        overlayPanel.setElementMap(currentElementMap);
        panel2.addChild(overlayPanel);

        overlayPanel.onAdded();

        // The overlay's appearance is attached and disposed with no decorations of its own.
        Appearance overlayAppearance = overlayPanel.getAppearance();
        overlayAppearance.setElementMap(currentElementMap);
        overlayPanel.addChild(overlayAppearance);

        overlayAppearance.onAdded();

        overlayAppearance.dispose();

        // The same 100.0F sizing is used on panel1.
        Positioner overlayPositioner = new Positioner();
        overlayPositioner.resetDefaults();
        overlayPositioner.setElementMap(currentElementMap);
        overlayPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));

        overlayPanel.addChild(overlayPositioner);

        overlayPositioner.onAdded();

        overlayPositioner.dispose();

        ContentSizer overlaySizer = new ContentSizer();
        overlaySizer.resetDefaults();

        overlaySizer.setAdaptToContentSize(true);

        overlayPanel.addChild(overlaySizer);

        overlaySizer.onAdded();

        overlaySizer.dispose();

        // buttonPanel groups the background icon and the three buttons; percentages place it at
        // 99% across and 65% down, compared with 11% and 11% for the filter panel and 95% and 5%
        // for the landmark panel.
        ContainerWidget buttonPanel = ContainerWidget.checkOut();
        buttonPanel.setElementMap(currentElementMap);
        overlayPanel.addChild(buttonPanel);

        buttonPanel.onAdded();

        {
            Positioner positioner = new Positioner();
            positioner.resetDefaults();
            positioner.setElementMap(currentElementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));
            positioner.setXPerc(new Percentage(99.0D));
            positioner.setYPerc(new Percentage(65.0D));

            buttonPanel.addChild(positioner);

            positioner.onAdded();

            positioner.dispose();
        }

        {
            ContentSizer contentSizer4 = new ContentSizer();
            contentSizer4.resetDefaults();

            contentSizer4.setAdaptToContentSize(true);

            buttonPanel.addChild(contentSizer4);

            contentSizer4.onAdded();

            contentSizer4.dispose();
        }

        {
            // The mapButtons background icon gets top padding 5 only, from Insets(5, 0, 0, 0), and
            // its own (-2, -2) positioner without an alignment call.
            Icon buttonsBackground = new Icon();
            buttonsBackground.resetDefaults();
            buttonsBackground.setElementMap(currentElementMap);

            buttonsBackground.setStyle("mapButtons");

            buttonPanel.addChild(buttonsBackground);

            buttonsBackground.onAdded();

            Appearance appearance2 = buttonsBackground.getAppearance();
            appearance2.setElementMap(currentElementMap);
            buttonsBackground.addChild(appearance2);

            appearance2.onAdded();

            {
                Padding padding = Padding.checkOut();
                padding.setElementMap(currentElementMap);

                padding.setInsets(new Insets(5, 0, 0, 0));

                appearance2.addChild(padding);

                padding.onAdded();

                padding.dispose();
            }
            appearance2.dispose();

            {
                Positioner positioner = new Positioner();
                positioner.resetDefaults();
                positioner.setElementMap(currentElementMap);
                positioner.setSize(new ExtendedDimension(-2, -2));

                buttonsBackground.addChild(positioner);

                positioner.onAdded();

                positioner.dispose();
            }

            buttonsBackground.dispose();
        }

        // The three buttons share buttonPanel and each is placed by its own CENTER positioner with
        // pixel offsets: zoom in at x -30, y 23, zoom out at x -12, y 15, close at x 34, y -10.
        // Moving one button means editing only its offsets.
        String zoomInName = "mapZoomInButton";

        ButtonWidget mapZoomInButton = new ButtonWidget();
        mapZoomInButton.resetDefaults();
        mapZoomInButton.setElementMap(currentElementMap);
        if(currentElementMap != null && zoomInName != null)
            currentElementMap.put(zoomInName, mapZoomInButton);

        mapZoomInButton.setStyle("mapZoomIn");

        mapZoomInButton.setExpandable(false);

        ClickAction zoomInClick = new ClickAction();
        zoomInClick.setScript("wakfu.map:mapZoomIn");
        mapZoomInButton.setOnClick(zoomInClick);

        // The zoom buttons prefer 33 by 26 and the close button 35 by 20; all three are
        // non-expandable.
        mapZoomInButton.setPrefSize(new ExtendedDimension(33, 26));

        buttonPanel.addChild(mapZoomInButton);

        mapZoomInButton.onAdded();

        {
            Positioner positioner = new Positioner();
            positioner.resetDefaults();
            positioner.setElementMap(currentElementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));

            positioner.setAlign(Anchor.CENTER);

            positioner.setXOffset(-30);
            positioner.setYOffset(23);
            mapZoomInButton.addChild(positioner);

            positioner.onAdded();

            positioner.dispose();
        }

        mapZoomInButton.dispose();

        String zoomOutName = "mapZoomOutButton";

        ButtonWidget mapZoomOutButton = new ButtonWidget();
        mapZoomOutButton.resetDefaults();
        mapZoomOutButton.setElementMap(currentElementMap);
        if(currentElementMap != null && zoomOutName != null)
            currentElementMap.put(zoomOutName, mapZoomOutButton);

        mapZoomOutButton.setStyle("mapZoomOut");

        mapZoomOutButton.setExpandable(false);

        ClickAction zoomOutClick = new ClickAction();
        zoomOutClick.setScript("wakfu.map:mapZoomOut");
        mapZoomOutButton.setOnClick(zoomOutClick);

        mapZoomOutButton.setPrefSize(new ExtendedDimension(33, 26));

        buttonPanel.addChild(mapZoomOutButton);

        mapZoomOutButton.onAdded();

        {
            Positioner positioner = new Positioner();
            positioner.resetDefaults();
            positioner.setElementMap(currentElementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));

            positioner.setAlign(Anchor.CENTER);

            positioner.setXOffset(-12);
            positioner.setYOffset(15);
            mapZoomOutButton.addChild(positioner);

            positioner.onAdded();

            positioner.dispose();
        }

        mapZoomOutButton.dispose();

        String closeName = "closeMapButton";

        ButtonWidget closeMapButton = new ButtonWidget();
        closeMapButton.resetDefaults();
        closeMapButton.setElementMap(currentElementMap);
        if(currentElementMap != null && closeName != null)
            currentElementMap.put(closeName, closeMapButton);

        closeMapButton.setStyle("mapClose");

        closeMapButton.setExpandable(false);

        ClickAction clickAction1 = new ClickAction();
        // Close runs the bare unloadDialog script rather than a function from the map module used
        // by the other buttons.
        clickAction1.setScript("unloadDialog");
        closeMapButton.setOnClick(clickAction1);

        closeMapButton.setPrefSize(new ExtendedDimension(35, 20));

        buttonPanel.addChild(closeMapButton);

        closeMapButton.onAdded();

        {
            Positioner positioner = new Positioner();
            positioner.resetDefaults();
            positioner.setElementMap(currentElementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));

            positioner.setAlign(Anchor.CENTER);

            positioner.setXOffset(34);
            positioner.setYOffset(-10);
            closeMapButton.addChild(positioner);

            positioner.onAdded();

            positioner.dispose();
        }

        closeMapButton.dispose();

        buttonPanel.dispose();

        // panel10 is the filter panel inside the overlay: a filter background icon, an isometric
        // grid of type filter checkboxes and, added by a helper, the territory checkbox.
        ContainerWidget panel10 = ContainerWidget.checkOut();
        panel10.setElementMap(currentElementMap);
        overlayPanel.addChild(panel10);

        panel10.onAdded();

        {
            // Only the visible attribute is bound, with no field, from source
            // tutorialProperty.display; addLandMarkPanel binds its panel's visibility the same
            // way, so both panels follow the same value.
            DataBinding dataBinding7 = DataBinding.checkOut();
            dataBinding7.setElementMap(currentElementMap);

            dataBinding7.setName("tutorialProperty.display");

            dataBinding7.setAttribute("visible");

            panel10.addChild(dataBinding7);

            dataBinding7.onAdded();

            dataBinding7.dispose();
        }

        {
            Positioner positioner = new Positioner();
            positioner.resetDefaults();
            positioner.setElementMap(currentElementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));
            positioner.setXPerc(new Percentage(11.0D));
            positioner.setYPerc(new Percentage(11.0D));

            panel10.addChild(positioner);

            positioner.onAdded();

            positioner.dispose();
        }

        {
            ContentSizer contentSizer5 = new ContentSizer();
            contentSizer5.resetDefaults();

            contentSizer5.setAdaptToContentSize(true);

            panel10.addChild(contentSizer5);

            contentSizer5.onAdded();

            contentSizer5.dispose();
        }

        {
            Icon icon = new Icon();
            icon.resetDefaults();
            icon.setElementMap(currentElementMap);

            icon.setStyle("filterBackground");

            // The background is scaled to a display size of 330 by 175 and gets top padding 5,
            // from Insets(5, 0, 0, 0).
            icon.setScaled(true);

            icon.setDisplaySize(new ExtendedDimension(330, 175));

            panel10.addChild(icon);

            icon.onAdded();

            Appearance appearance10 = icon.getAppearance();
            appearance10.setElementMap(currentElementMap);
            icon.addChild(appearance10);

            appearance10.onAdded();

            {
                Padding padding = Padding.checkOut();
                padding.setElementMap(currentElementMap);

                padding.setInsets(new Insets(5, 0, 0, 0));

                appearance10.addChild(padding);

                padding.onAdded();

                padding.dispose();
            }
            appearance10.dispose();

            {
                Positioner positioner = new Positioner();
                positioner.resetDefaults();
                positioner.setElementMap(currentElementMap);
                positioner.setSize(new ExtendedDimension(-2, -2));

                icon.addChild(positioner);

                positioner.onAdded();

                positioner.dispose();
            }

            icon.dispose();
        }

        // One isometric column of 58 by 29 cells; the landmark list in addLandMarkPanel uses two
        // columns of 56 by 28. The grid is non-expandable.
        GridList gridList = new GridList();
        gridList.resetDefaults();
        gridList.setElementMap(currentElementMap);

        gridList.setCellSize(new ExtendedDimension(58, 29));

        gridList.setListLayoutMode(Projection.ISOMETRIC);

        gridList.setIsoColumnCount(1);

        gridList.setIsoPositiveFactor(false);

        gridList.setExpandable(false);

        panel10.addChild(gridList);

        gridList.onAdded();

        {
            Positioner positioner = new Positioner();
            positioner.resetDefaults();
            positioner.setElementMap(currentElementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));

            // The grid is anchored NORTH and shifted 32 left and 2 up, then padded 30 on the left
            // only, from Insets(0, 30, 0, 0).
            positioner.setAlign(Anchor.NORTH);

            positioner.setXOffset(-32);
            positioner.setYOffset(-2);

            gridList.addChild(positioner);

            positioner.onAdded();

            positioner.dispose();
        }
        Appearance gridListAppearance = gridList.getAppearance();
        gridListAppearance.setElementMap(currentElementMap);

        gridList.addChild(gridListAppearance);

        gridListAppearance.onAdded();

        {
            Padding gridListPadding = Padding.checkOut();
            gridListPadding.setElementMap(currentElementMap);

            gridListPadding.setInsets(new Insets(0, 30, 0, 0));

            gridListAppearance.addChild(gridListPadding);

            gridListPadding.onAdded();

            gridListPadding.dispose();
        }

        gridListAppearance.dispose();

        {
            // The grid's content is bound to field typeFilterList of source landMark.filters,
            // which sets the entries the renderer below is applied to.
            DataBinding dataBinding8 = DataBinding.checkOut();
            dataBinding8.setElementMap(currentElementMap);

            dataBinding8.setAttribute("content");

            dataBinding8.setName("landMark.filters");

            dataBinding8.setField("typeFilterList");

            gridList.addChild(dataBinding8);

            dataBinding8.onAdded();

            dataBinding8.dispose();
        }

        // Everything added to itemList3 below, a condition block with a wrapped placeholder, the
        // typeFilter slot, a default sizer and the filter checkbox, sits under this renderer
        // inside the grid.
        ListItemRenderer itemList3 = new ListItemRenderer();
        itemList3.resetDefaults();
        itemList3.setElementMap(currentElementMap);

        gridList.addChild(itemList3);

        itemList3.onAdded();

        {
            ConditionBlock condition3 = new ConditionBlock();
            condition3.resetDefaults();
            condition3.setElementMap(currentElementMap);

            itemList3.addChild(condition3);

            condition3.onAdded();

            {
                Wrapper wrapper = new Wrapper();
                wrapper.resetDefaults();
                wrapper.setElementMap(currentElementMap);

                condition3.addChild(wrapper);

                wrapper.onAdded();

                {
                    Placeholder placeholder = new Placeholder();
                    placeholder.resetDefaults();
                    placeholder.setElementMap(currentElementMap);

                    wrapper.addChild(placeholder);

                    placeholder.onAdded();

                    placeholder.dispose();
                }

                wrapper.dispose();
            }
            condition3.dispose();
        }

        // typeFilter is the argument of the checkbox's selection script,
        // setTypeFilter(typeFilter), so this key and that argument have to match. Its only binding
        // ties the slot's value attribute to field id.
        String elementName = "typeFilter";
        NamedSlot namedElement = new NamedSlot();
        namedElement.resetDefaults();
        namedElement.setElementMap(currentElementMap);
        if(currentElementMap != null && elementName != null)
            currentElementMap.put(elementName, namedElement);

        itemList3.addChild(namedElement);

        namedElement.onAdded();

        {
            FieldBinding fieldBinding = new FieldBinding();
            fieldBinding.resetDefaults();
            fieldBinding.setElementMap(currentElementMap);

            fieldBinding.setAttribute("value");

            fieldBinding.setField("id");

            namedElement.addChild(fieldBinding);

            fieldBinding.onAdded();

            fieldBinding.dispose();
        }

        namedElement.dispose();

        {
            ContentSizer contentSizer6 = new ContentSizer();
            contentSizer6.resetDefaults();

            itemList3.addChild(contentSizer6);

            contentSizer6.onAdded();

            contentSizer6.dispose();
        }

        String filterName = "filter";

        // Registered as filter, which the popup script names as its second argument,
        // popup(filterDescPopup,filter); selection changes run setTypeFilter and hiding runs
        // closePopup.
        CheckBox filter = new CheckBox();
        filter.resetDefaults();
        filter.setElementMap(currentElementMap);
        if(currentElementMap != null && filterName != null)
            currentElementMap.put(filterName, filter);

        SelectionAction selectionAction1 = new SelectionAction();
        selectionAction1.setScript("wakfu.map:setTypeFilter(typeFilter)");
        filter.setOnSelectionChange(selectionAction1);

        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(filterDescPopup,filter)");
        filter.setOnPopupDisplay(popupDisplayAction);

        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        filter.setOnPopupHide(popupHideAction);

        filter.setExpandable(false);

        itemList3.addChild(filter);

        filter.onAdded();

        // The helpers attach, in this order, a CENTER positioner, the filterDescPopup, a CENTER
        // aligner and FieldBindings of style and selected; each reads the map from the stack top,
        // which is param pushed at the start of build.
        addCenteredBox(filter);
        addFilterDescPopup(filter);
        addCenteredPlaceholder(filter);
        addStyleField(filter);
        addSelectedField(filter);

        // The checkbox is disposed only after the helpers return, because they all add children to
        // it.
        filter.dispose();

        itemList3.dispose();
        gridList.dispose();
        // addTerritoryFilter adds its checkbox to panel10 after the grid and registers a second
        // popup under filterDescPopup, the key addFilterDescPopup already used for the filter
        // checkbox's popup.
        addTerritoryFilter(panel10);
        panel10.dispose();
        addLandMarkPanel(overlayPanel);
        overlayPanel.dispose();
        panel2.dispose();

        // The three helpers attach directly to the root after panel2 is disposed, so legend,
        // protector panel and position strip follow panel2 among panel1's children.
        addMapLegend(panel1);
        addProtectorPanel(panel1);
        addPositionPanel(panel1);

        panel1.dispose();

        return panel1;
    }

    /**
     * Adds a CENTER positioner of size (-2, -2) to container and returns it; build discards the
     * returned value.
     */
    public UiElement addCenteredBox(UiElement container) {
        ElementMap element = this.elementStack.peek();

        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(element);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.CENTER);

        container.addChild(positioner);

        positioner.onAdded();

        positioner.dispose();

        return positioner;
    }

    /**
     * Builds a popup registered as filterDescPopup, aligned SOUTH with its hot spot at NORTH,
     * holding a popup-styled panel whose White11 label takes its text from field name through a
     * FieldBinding. The popup scripts on both checkboxes refer to it by that registered name.
     */
    public UiElement addFilterDescPopup(UiElement container) {
        ElementMap element = this.elementStack.peek();

        String name = "filterDescPopup";

        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(element);
        if(element != null && name != null)
            element.put(name, popup);

        popup.setAlign(CompassAnchor.SOUTH);
        popup.setHotSpotPosition(CompassAnchor.NORTH);
        container.addChild(popup);

        popup.onAdded();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(element);
        // Preferred size 10 by 0, the same as the panel inside the territory and protector popups.
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");

        popup.addChild(panel);

        panel.onAdded();

        // The BorderPlacement with region WEST is attached to the panel before the label and
        // disposed right away.
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(element);
        placement.setData(BorderRegion.WEST);
        panel.addChild(placement);

        placement.onAdded();

        placement.dispose();

        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(element);
        label.setStyle("White11");

        panel.addChild(label);

        label.onAdded();

        // The cast throws ClassCastException if the label's appearance is not an
        // AlignableAppearance; the same cast is used for every label alignment in this class.
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(element);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);

        appearance.onAdded();

        appearance.dispose();

        // A FieldBinding carries an attribute and a field but, unlike the DataBinding objects, no
        // source name; it is made with new and resetDefaults instead of checkOut.
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(element);

        fieldBinding.setAttribute("text");

        fieldBinding.setField("name");

        label.addChild(fieldBinding);

        fieldBinding.onAdded();

        fieldBinding.dispose();

        label.dispose();

        panel.dispose();

        popup.dispose();

        return popup;
    }

    /**
     * Adds a CENTER Aligner to container and returns it; build discards the returned value.
     */
    public UiElement addCenteredPlaceholder(UiElement container) {
        ElementMap element = this.elementStack.peek();

        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(element);
        aligner.setAlign(CompassAnchor.CENTER);

        container.addChild(aligner);

        aligner.onAdded();

        aligner.dispose();

        return aligner;
    }

    /**
     * Binds the container's style attribute to field style, so each checkbox's style comes from
     * its list entry rather than a fixed setStyle call.
     */
    public UiElement addStyleField(UiElement container) {
        ElementMap element = this.elementStack.peek();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(element);

        fieldBinding.setAttribute("style");

        fieldBinding.setField("style");

        container.addChild(fieldBinding);

        fieldBinding.onAdded();

        fieldBinding.dispose();

        return fieldBinding;
    }

    /**
     * Binds the container's selected attribute to field selected, the counterpart of the
     * setTypeFilter script that runs on selection change.
     */
    public UiElement addSelectedField(UiElement container) {
        ElementMap element = this.elementStack.peek();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(element);

        fieldBinding.setAttribute("selected");

        fieldBinding.setField("selected");

        container.addChild(fieldBinding);

        fieldBinding.onAdded();

        fieldBinding.dispose();

        return fieldBinding;
    }

    /**
     * Builds the territoryFilter checkbox: selection changes run setDisplayTerritories, its
     * selected state is bound to displayTerritories of source map, and its popup shows a fixed
     * translated label rather than a bound one. It needs build to have pushed a map first.
     */
    public UiElement addTerritoryFilter(UiElement container) {
        ElementMap element = this.elementStack.peek();

        String name = "territoryFilter";

        CheckBox checkBox = new CheckBox();
        checkBox.resetDefaults();
        checkBox.setElementMap(element);
        // Registered as territoryFilter, the second argument of
        // popup(filterDescPopup,territoryFilter) set just below.
        if(element != null && name != null)
            element.put(name, checkBox);

        checkBox.setStyle("filterTerritory");

        SelectionAction selectionAction = new SelectionAction();
        selectionAction.setScript("wakfu.map:setDisplayTerritories");
        checkBox.setOnSelectionChange(selectionAction);

        checkBox.setExpandable(false);

        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(filterDescPopup,territoryFilter)");
        checkBox.setOnPopupDisplay(popupDisplayAction);

        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setScript("closePopup");
        checkBox.setOnPopupHide(popupHideAction);

        container.addChild(checkBox);

        checkBox.onAdded();

        // This positioner gets no size, only SOUTH_EAST alignment shifted 40 left and 24 down.
        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(element);

        positioner.setAlign(Anchor.SOUTH_EAST);

        positioner.setYOffset(24);

        positioner.setXOffset(-40);

        checkBox.addChild(positioner);

        positioner.onAdded();

        positioner.dispose();

        // The checkbox reads displayTerritories from source map, while the legend's visibility
        // reads the same field name from source gamePreferences.
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(element);

        dataBinding1.setName("map");

        dataBinding1.setAttribute("selected");

        dataBinding1.setField("displayTerritories");

        checkBox.addChild(dataBinding1);

        dataBinding1.onAdded();

        dataBinding1.dispose();

        // Puts a second popup under filterDescPopup; during build addFilterDescPopup has already
        // registered one under this key, so what later lookups by that name return is decided by
        // ElementMap.put.
        String filterDescName = "filterDescPopup";

        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(element);
        if(element != null && filterDescName != null)
            element.put(filterDescName, popup);

        popup.setAlign(CompassAnchor.SOUTH);
        popup.setHotSpotPosition(CompassAnchor.NORTH);

        checkBox.addChild(popup);

        popup.onAdded();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(element);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");

        popup.addChild(panel);

        panel.onAdded();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(element);
        placement.setData(BorderRegion.WEST);
        panel.addChild(placement);

        placement.onAdded();

        placement.dispose();

        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(element);
        label.setStyle("White11");
        // The literal equals the placeholder, so replace yields exactly the translation: if
        // map.territories translates to T the text is T. String.replace throws
        // NullPointerException if translate returns null.
        label.setText("%map.territories%".replace("%map.territories%", Translator.getInstance().translate("map.territories")));

        panel.addChild(label);

        label.onAdded();

        Appearance appearance = label.getAppearance();
        appearance.setElementMap(element);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);

        appearance.onAdded();

        appearance.dispose();

        label.dispose();

        panel.dispose();

        popup.dispose();

        checkBox.dispose();

        return checkBox;
    }

    /**
     * Builds the landmark panel at 95% across and 5% down: a purse icon, the landMarkList grid and
     * a 48 by 48 slot whose contents come from landMarkGfxs and compassGfx, with mouse, drag, drop
     * and item events routed to landmark and compass scripts. Visibility follows
     * tutorialProperty.display like panel10, and the list's drop target needs context from build.
     */
    public UiElement addLandMarkPanel(UiElement container) {
        ElementMap element = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(element);
        container.addChild(panel);

        panel.onAdded();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(element);

        dataBinding.setName("tutorialProperty.display");

        dataBinding.setAttribute("visible");

        panel.addChild(dataBinding);

        dataBinding.onAdded();

        dataBinding.dispose();

        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(element);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setXPerc(new Percentage(95.0D));
        positioner.setYPerc(new Percentage(5.0D));

        panel.addChild(positioner);

        positioner.onAdded();

        positioner.dispose();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();

        contentSizer.setAdaptToContentSize(true);

        panel.addChild(contentSizer);

        contentSizer.onAdded();

        contentSizer.dispose();

        Icon icon = new Icon();
        icon.resetDefaults();
        icon.setElementMap(element);

        // The purse icon is non-blocking and centered with a (-2, -2) positioner; it has no
        // bindings or handlers.
        icon.setStyle("purse");

        icon.setNonBlocking(true);

        panel.addChild(icon);

        icon.onAdded();

        Positioner positioner2 = new Positioner();
        positioner2.resetDefaults();
        positioner2.setElementMap(element);
        positioner2.setSize(new ExtendedDimension(-2, -2));

        positioner2.setAlign(Anchor.CENTER);

        icon.addChild(positioner2);

        positioner2.onAdded();

        positioner2.dispose();

        icon.dispose();

        // Registered as landMarkList so scripts can reach the list by name.
        String name = "landMarkList";

        GridList gridList = new GridList();
        gridList.resetDefaults();
        gridList.setElementMap(element);
        if(element != null && name != null)
            element.put(name, gridList);

        // Two isometric columns of 56 by 28 cells inside a preferred 370 by 185 area; scissoring
        // is turned off here, while the protector's viewer panel turns it on.
        gridList.setCellSize(new ExtendedDimension(56, 28));

        gridList.setListLayoutMode(Projection.ISOMETRIC);

        gridList.setIsoColumnCount(2);

        gridList.setPrefSize(new ExtendedDimension(370, 185));
        gridList.setNeedsScissor(false);

        {
            MousePressedTrigger mousePressed = new MousePressedTrigger();
            mousePressed.setScript("wakfu.map:onLandMarkMousePress");
            gridList.setOnMousePress(mousePressed);
        }

        {
            MouseReleaseTool mouseRelease = new MouseReleaseTool();
            mouseRelease.setScript("wakfu.map:onLandMarkMouseRelease");
            gridList.setOnMouseRelease(mouseRelease);
        }

        {
            DragHandler dragHandler = new DragHandler();
            dragHandler.setScript("wakfu.map:onLandMarkDrag");
            gridList.setOnDrag(dragHandler);
        }

        {
            // Both the drop and the drop-out handler run onLandMarkDropOut, so changing that
            // script changes both events; the compass slot below does the same with
            // onCompassDropOut.
            DropAction dropAction = new DropAction();
            dropAction.setScript("wakfu.map:onLandMarkDropOut");
            gridList.setOnDrop(dropAction);
        }

        {
            DropOutTransition dropAction = new DropOutTransition();
            dropAction.setScript("wakfu.map:onLandMarkDropOut");
            gridList.setOnDropOut(dropAction);
        }

        {
            ItemOverTooltipProvider itemOverTooltipProvider = new ItemOverTooltipProvider();
            itemOverTooltipProvider.setScript("wakfu.map:onLandMarkItemOver");
            gridList.setOnItemOver(itemOverTooltipProvider);
        }

        {
            ItemOutPacket item = new ItemOutPacket();
            item.setScript("wakfu.map:onLandMarkItemOut");
            gridList.setOnItemOut(item);
        }

        panel.addChild(gridList);

        gridList.onAdded();

        {
            // Centered and shifted 7 right and 22 down.
            Positioner positioner3 = new Positioner();
            positioner3.resetDefaults();
            positioner3.setElementMap(element);
            positioner3.setSize(new ExtendedDimension(-2, -2));

            positioner3.setAlign(Anchor.CENTER);

            positioner3.setYOffset(22);

            positioner3.setXOffset(7);

            gridList.addChild(positioner3);

            positioner3.onAdded();

            positioner3.dispose();
        }

        {
            // Content comes from source landMarkGfxs with no field set, unlike the map bindings
            // that name a field.
            DataBinding dataBinding1 = DataBinding.checkOut();
            dataBinding1.setElementMap(element);

            dataBinding1.setName("landMarkGfxs");

            dataBinding1.setAttribute("content");

            gridList.addChild(dataBinding1);

            dataBinding1.onAdded();

            dataBinding1.dispose();
        }

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(element);

        gridList.addChild(itemList);

        itemList.onAdded();

        {
            ConditionBlock condition = new ConditionBlock();
            condition.resetDefaults();
            condition.setElementMap(element);

            itemList.addChild(condition);

            condition.onAdded();

            {
                Wrapper wrapper = new Wrapper();
                wrapper.resetDefaults();
                wrapper.setElementMap(element);

                condition.addChild(wrapper);

                wrapper.onAdded();

                {
                    Placeholder placeholder = new Placeholder();
                    placeholder.resetDefaults();
                    placeholder.setElementMap(element);

                    wrapper.addChild(placeholder);

                    placeholder.onAdded();

                    placeholder.dispose();
                }

                wrapper.dispose();
            }

            condition.dispose();
        }

        // Each entry is wrapped in a DropTarget with cursor CUSTOM9 and the same mapDropValidate
        // validator as the map element, initialised with the registry's current value.
        DropTarget dropTarget1 = new DropTarget();
        dropTarget1.resetDefaults();
        dropTarget1.setElementMap(element);
        dropTarget1.setCursorType(CursorType.CUSTOM9);

        DropValidator dropValidator = new DropValidator();
        dropValidator.init("wakfu.map:mapDropValidate",this.context.getCurrent());
        dropTarget1.setValidateDrop(dropValidator);

        itemList.addChild(dropTarget1);

        dropTarget1.onAdded();

        Icon icon1 = new Icon();
        icon1.resetDefaults();
        icon1.setElementMap(element);

        icon1.setNonBlocking(true);

        dropTarget1.addChild(icon1);

        icon1.onAdded();

        // The sprite's texture is bound to field iconUrl of each entry; the icon around it is
        // non-blocking.
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(element);

        icon1.addChild(sprite1);

        sprite1.onAdded();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(element);

        fieldBinding.setAttribute("texture");

        fieldBinding.setField("iconUrl");

        sprite1.addChild(fieldBinding);

        fieldBinding.onAdded();

        fieldBinding.dispose();

        sprite1.dispose();

        icon1.dispose();

        dropTarget1.dispose();

        itemList.dispose();

        gridList.dispose();

        // The 48 by 48 slot uses the compass scripts for the same events the landmark list uses,
        // and sits NORTH_EAST shifted 19 left and 39 up.
        HandSlotElement handSlotElement = new HandSlotElement();
        handSlotElement.resetDefaults();
        handSlotElement.setElementMap(element);
        handSlotElement.setPrefSize(new ExtendedDimension(48, 48));

        {
            MousePressedTrigger mousePressed = new MousePressedTrigger();
            mousePressed.setScript("wakfu.map:onCompassMousePress");
            handSlotElement.setOnMousePress(mousePressed);
        }

        {
            MouseReleaseTool mouseRelease = new MouseReleaseTool();
            mouseRelease.setScript("wakfu.map:onCompassMouseRelease");
            handSlotElement.setOnMouseRelease(mouseRelease);
        }

        {
            DragHandler dragHandler = new DragHandler();
            dragHandler.setScript("wakfu.map:onCompassDrag");
            handSlotElement.setOnDrag(dragHandler);
        }

        {
            DropAction dropAction = new DropAction();
            dropAction.setScript("wakfu.map:onCompassDropOut");
            handSlotElement.setOnDrop(dropAction);
        }

        {
            DropOutTransition dropAction = new DropOutTransition();
            dropAction.setScript("wakfu.map:onCompassDropOut");
            handSlotElement.setOnDropOut(dropAction);
        }

        {
            ItemOverTooltipProvider itemOverTooltipProvider = new ItemOverTooltipProvider();
            itemOverTooltipProvider.setScript("wakfu.map:onCompassItemOver");
            handSlotElement.setOnItemOver(itemOverTooltipProvider);
        }

        {
            ItemOutPacket item = new ItemOutPacket();
            item.setScript("wakfu.map:onCompassItemOut");
            handSlotElement.setOnItemOut(item);
        }

        panel.addChild(handSlotElement);

        handSlotElement.onAdded();

        Positioner positioner4 = new Positioner();
        positioner4.resetDefaults();
        positioner4.setElementMap(element);
        positioner4.setSize(new ExtendedDimension(-2, -2));

        positioner4.setAlign(Anchor.NORTH_EAST);

        positioner4.setXOffset(-19);
        positioner4.setYOffset(-39);

        handSlotElement.addChild(positioner4);

        positioner4.onAdded();

        positioner4.dispose();

        // Content from source compassGfx with no field, mirroring the landMarkGfxs binding on the
        // list.
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(element);

        dataBinding2.setName("compassGfx");

        dataBinding2.setAttribute("content");

        handSlotElement.addChild(dataBinding2);

        dataBinding2.onAdded();

        dataBinding2.dispose();

        ListItemRenderer itemList2 = new ListItemRenderer();
        itemList2.resetDefaults();
        itemList2.setElementMap(element);

        handSlotElement.addChild(itemList2);

        itemList2.onAdded();

        // This drop target gets neither a cursor type nor a validator, unlike the landmark list's;
        // otherwise the icon, sprite and iconUrl binding match.
        DropTarget dropTarget = new DropTarget();
        dropTarget.resetDefaults();
        dropTarget.setElementMap(element);

        itemList2.addChild(dropTarget);

        dropTarget.onAdded();

        Icon icon2 = new Icon();
        icon2.resetDefaults();
        icon2.setElementMap(element);

        icon2.setNonBlocking(true);

        dropTarget.addChild(icon2);

        icon2.onAdded();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);

        icon2.addChild(sprite);

        sprite.onAdded();

        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.resetDefaults();
        fieldBinding2.setElementMap(element);

        fieldBinding2.setAttribute("texture");

        fieldBinding2.setField("iconUrl");

        sprite.addChild(fieldBinding2);

        fieldBinding2.onAdded();

        fieldBinding2.dispose();

        sprite.dispose();

        icon2.dispose();

        dropTarget.dispose();

        itemList2.dispose();

        handSlotElement.dispose();

        panel.dispose();

        return panel;
    }

    /**
     * Builds the legend at SOUTH_WEST: a tiledScroll panel stacking three colour rows with
     * translated labels, then an EncyclopediaPaneSmall backdrop and a title strip. The whole
     * legend's visibility is bound to displayTerritories of source gamePreferences.
     */
    public UiElement addMapLegend(UiElement container) {
        ElementMap element = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(element);
        container.addChild(panel);

        panel.onAdded();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();

        contentSizer.setAdaptToContentSize(true);

        panel.addChild(contentSizer);

        contentSizer.onAdded();

        contentSizer.dispose();

        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(element);

        positioner.setAlign(Anchor.SOUTH_WEST);
        positioner.setSize(new ExtendedDimension(-2, -2));

        panel.addChild(positioner);

        positioner.onAdded();

        positioner.dispose();

        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(element);

        dataBinding1.setName("gamePreferences");

        dataBinding1.setAttribute("visible");

        dataBinding1.setField("displayTerritories");

        panel.addChild(dataBinding1);

        dataBinding1.onAdded();

        dataBinding1.dispose();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(element);
        panel2.setStyle("tiledScroll");

        panel.addChild(panel2);

        panel2.onAdded();

        Appearance appearance1 = panel2.getAppearance();
        appearance1.setElementMap(element);

        panel2.addChild(appearance1);

        appearance1.onAdded();

        // The appearance takes two paddings: a checked-out Padding of 20 on every side and a
        // PaddingElement of top 20, left 15, bottom 3, right 15.
        Padding padding = Padding.checkOut();
        padding.setElementMap(element);

        padding.setInsets(new Insets(20, 20, 20, 20));

        appearance1.addChild(padding);

        padding.onAdded();

        padding.dispose();

        {
            PaddingElement paddingElement1 = new PaddingElement();
            paddingElement1.resetDefaults();
            paddingElement1.setElementMap(element);

            paddingElement1.setInsets(new Insets(20, 15, 3, 15));

            appearance1.addChild(paddingElement1);

            paddingElement1.onAdded();

            paddingElement1.dispose();
        }
        appearance1.dispose();

        Positioner positioner2 = new Positioner();
        positioner2.resetDefaults();
        positioner2.setElementMap(element);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));

        panel2.addChild(positioner2);

        positioner2.onAdded();

        positioner2.dispose();

        // A vertical layout aligned NORTH stacks the rows in the order they are added: allied,
        // enemy, neutral.
        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setHorizontal(false);
        linearLayout1.setAlign(CompassAnchor.NORTH);

        panel2.addChild(linearLayout1);

        linearLayout1.onAdded();

        linearLayout1.dispose();

        // Each row is a panel with bottom padding 2, holding a non-expandable 32 by 6
        // backgroundPopupLight swatch whose inner panel has padding 2 on all sides, a 1-pixel
        // border of (0, 0, 0, 1) and a fill, then a dark label with left padding 3. Rows differ
        // only in fill and translation key.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(element);

        panel2.addChild(panel3);

        panel3.onAdded();

        Appearance appearance2 = panel3.getAppearance();
        appearance2.setElementMap(element);

        panel3.addChild(appearance2);

        appearance2.onAdded();

        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(element);

        padding2.setInsets(new Insets(0, 0, 2, 0));

        appearance2.addChild(padding2);

        padding2.onAdded();

        padding2.dispose();

        appearance2.dispose();

        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(element);
        panel4.setStyle("backgroundPopupLight");
        panel4.setPrefSize(new ExtendedDimension(32, 6));
        panel4.setExpandable(false);

        panel3.addChild(panel4);

        panel4.onAdded();

        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(element);

        panel4.addChild(panel5);

        panel5.onAdded();

        Appearance appearance3 = panel5.getAppearance();
        appearance3.setElementMap(element);

        panel5.addChild(appearance3);

        appearance3.onAdded();

        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(element);

        padding3.setInsets(new Insets(2, 2, 2, 2));

        appearance3.addChild(padding3);

        padding3.onAdded();

        padding3.dispose();

        Border border1 = new Border();
        border1.resetDefaults();
        border1.setElementMap(element);

        border1.setInsets(new Insets(1, 1, 1, 1));

        border1.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));

        appearance3.addChild(border1);

        border1.onAdded();

        border1.dispose();

        ColorFill colorFill1 = new ColorFill();
        colorFill1.resetDefaults();
        colorFill1.setElementMap(element);

        // Allied row fill (0, 1, 0, 1); the enemy row uses (1, 0, 0, 1) and the neutral row (1, 1,
        // 1, 1).
        colorFill1.setColor(new Color2(0.0F, 1.0F, 0.0F, 1.0F));

        appearance3.addChild(colorFill1);

        colorFill1.onAdded();

        colorFill1.dispose();

        appearance3.dispose();

        panel5.dispose();

        panel4.dispose();

        BasicLabel label1 = new BasicLabel();
        label1.resetDefaults();
        label1.setElementMap(element);

        label1.setStyle("dark");

        // Same placeholder pattern as elsewhere: the whole literal is replaced, so the label text
        // is just the translation of nation.allied.
        label1.setText("%nation.allied%".replace("%nation.allied%", Translator.getInstance().translate("nation.allied")));

        panel3.addChild(label1);

        label1.onAdded();

        Appearance appearance4 = label1.getAppearance();
        appearance4.setElementMap(element);

        label1.addChild(appearance4);

        appearance4.onAdded();

        Padding padding4 = Padding.checkOut();
        padding4.setElementMap(element);

        padding4.setInsets(new Insets(0, 3, 0, 0));

        appearance4.addChild(padding4);

        padding4.onAdded();

        padding4.dispose();

        appearance4.dispose();

        label1.dispose();

        panel3.dispose();

        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(element);

        panel2.addChild(panel6);

        panel6.onAdded();

        Appearance appearance5 = panel6.getAppearance();
        appearance5.setElementMap(element);

        panel6.addChild(appearance5);

        appearance5.onAdded();

        Padding padding5 = Padding.checkOut();
        padding5.setElementMap(element);

        padding5.setInsets(new Insets(0, 0, 2, 0));

        appearance5.addChild(padding5);

        padding5.onAdded();

        padding5.dispose();

        appearance5.dispose();

        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(element);
        panel7.setStyle("backgroundPopupLight");
        panel7.setPrefSize(new ExtendedDimension(32, 6));
        panel7.setExpandable(false);

        panel6.addChild(panel7);

        panel7.onAdded();

        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(element);

        panel7.addChild(panel8);

        panel8.onAdded();

        Appearance appearance6 = panel8.getAppearance();
        appearance6.setElementMap(element);

        panel8.addChild(appearance6);

        appearance6.onAdded();

        Padding padding6 = Padding.checkOut();
        padding6.setElementMap(element);

        padding6.setInsets(new Insets(2, 2, 2, 2));

        appearance6.addChild(padding6);

        padding6.onAdded();

        padding6.dispose();

        Border border2 = new Border();
        border2.resetDefaults();
        border2.setElementMap(element);

        border2.setInsets(new Insets(1, 1, 1, 1));

        border2.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));

        appearance6.addChild(border2);

        border2.onAdded();

        border2.dispose();

        ColorFill colorFill2 = new ColorFill();
        colorFill2.resetDefaults();
        colorFill2.setElementMap(element);

        colorFill2.setColor(new Color2(1.0F, 0.0F, 0.0F, 1.0F));

        appearance6.addChild(colorFill2);

        colorFill2.onAdded();

        colorFill2.dispose();

        appearance6.dispose();

        panel8.dispose();

        panel7.dispose();

        BasicLabel label2 = new BasicLabel();
        label2.resetDefaults();
        label2.setElementMap(element);

        label2.setStyle("dark");

        // Text is the translation of nation.ennemy; the key is passed exactly as written and must
        // match the translation table.
        label2.setText("%nation.ennemy%".replace("%nation.ennemy%", Translator.getInstance().translate("nation.ennemy")));

        panel6.addChild(label2);

        label2.onAdded();

        Appearance appearance7 = label2.getAppearance();
        appearance7.setElementMap(element);

        label2.addChild(appearance7);

        appearance7.onAdded();

        Padding padding7 = Padding.checkOut();
        padding7.setElementMap(element);

        padding7.setInsets(new Insets(0, 3, 0, 0));

        appearance7.addChild(padding7);

        padding7.onAdded();

        padding7.dispose();

        appearance7.dispose();

        label2.dispose();

        panel6.dispose();

        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(element);

        panel2.addChild(panel9);

        panel9.onAdded();

        Appearance appearance8 = panel9.getAppearance();
        appearance8.setElementMap(element);

        panel9.addChild(appearance8);

        appearance8.onAdded();

        Padding padding8 = Padding.checkOut();
        padding8.setElementMap(element);

        padding8.setInsets(new Insets(0, 0, 2, 0));

        appearance8.addChild(padding8);

        padding8.onAdded();

        padding8.dispose();

        appearance8.dispose();

        ContainerWidget panel10 = ContainerWidget.checkOut();
        panel10.setElementMap(element);
        panel10.setStyle("backgroundPopupLight");
        panel10.setPrefSize(new ExtendedDimension(32, 6));
        panel10.setExpandable(false);

        panel9.addChild(panel10);

        panel10.onAdded();

        ContainerWidget panel11 = ContainerWidget.checkOut();
        panel11.setElementMap(element);

        panel10.addChild(panel11);

        panel11.onAdded();

        Appearance appearance9 = panel11.getAppearance();
        appearance9.setElementMap(element);

        panel11.addChild(appearance9);

        appearance9.onAdded();

        Padding padding9 = Padding.checkOut();
        padding9.setElementMap(element);

        padding9.setInsets(new Insets(2, 2, 2, 2));

        appearance9.addChild(padding9);

        padding9.onAdded();

        padding9.dispose();

        Border border3 = new Border();
        border3.resetDefaults();
        border3.setElementMap(element);

        border3.setInsets(new Insets(1, 1, 1, 1));

        border3.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));

        appearance9.addChild(border3);

        border3.onAdded();

        border3.dispose();

        ColorFill colorFill3 = new ColorFill();
        colorFill3.resetDefaults();
        colorFill3.setElementMap(element);

        colorFill3.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));

        appearance9.addChild(colorFill3);

        colorFill3.onAdded();

        colorFill3.dispose();

        appearance9.dispose();

        panel11.dispose();

        panel10.dispose();

        BasicLabel label3 = new BasicLabel();
        label3.resetDefaults();
        label3.setElementMap(element);

        label3.setStyle("dark");

        label3.setText("%territory.neutral%".replace("%territory.neutral%", Translator.getInstance().translate("territory.neutral")));

        panel9.addChild(label3);

        label3.onAdded();

        Appearance appearance10 = label3.getAppearance();
        appearance10.setElementMap(element);

        label3.addChild(appearance10);

        appearance10.onAdded();

        Padding padding10 = Padding.checkOut();
        padding10.setElementMap(element);

        padding10.setInsets(new Insets(0, 3, 0, 0));

        appearance10.addChild(padding10);

        padding10.onAdded();

        padding10.dispose();

        appearance10.dispose();

        label3.dispose();

        panel9.dispose();

        panel2.dispose();

        // The EncyclopediaPaneSmall panel is added after the row container and takes the full
        // 100.0F by 100.0F size.
        ContainerWidget panel12 = ContainerWidget.checkOut();
        panel12.setElementMap(element);
        panel12.setStyle("EncyclopediaPaneSmall");

        panel.addChild(panel12);

        panel12.onAdded();

        Positioner positioner3 = new Positioner();
        positioner3.resetDefaults();
        positioner3.setElementMap(element);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));

        panel12.addChild(positioner3);

        positioner3.onAdded();

        positioner3.dispose();

        panel12.dispose();

        ContainerWidget panel13 = ContainerWidget.checkOut();
        panel13.setElementMap(element);
        panel13.setStyle("EncyclopediaSplashTitle");

        panel.addChild(panel13);

        panel13.onAdded();

        // The title strip is NORTH-aligned, 100.0F wide and 32 high, raised 13 above its slot,
        // with left and right padding 21.
        Positioner positioner4 = new Positioner();
        positioner4.resetDefaults();
        positioner4.setElementMap(element);

        positioner4.setAlign(Anchor.NORTH);
        positioner4.setSize(new ExtendedDimension(100.0F, 32));

        positioner4.setYOffset(-13);

        panel13.addChild(positioner4);

        positioner4.onAdded();

        positioner4.dispose();

        Appearance appearance11 = panel13.getAppearance();
        appearance11.setElementMap(element);

        panel13.addChild(appearance11);

        appearance11.onAdded();

        Padding padding11 = Padding.checkOut();
        padding11.setElementMap(element);

        padding11.setInsets(new Insets(0, 21, 0, 21));

        appearance11.addChild(padding11);

        padding11.onAdded();

        padding11.dispose();

        appearance11.dispose();

        // The title label shows the translated map.key, aligned WEST, padded (0, 5, 5, 5) and
        // given a ColorElement of (1, 1, 1, 1).
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(element);
        label.setStyle("title");
        label.setText("%map.key%".replace("%map.key%", Translator.getInstance().translate("map.key")));

        panel13.addChild(label);

        label.onAdded();

        Appearance appearance12 = label.getAppearance();
        appearance12.setElementMap(element);

        ((AlignableAppearance) appearance12).setAlign(CompassAnchor.WEST);

        label.addChild(appearance12);

        appearance12.onAdded();

        Padding padding12 = Padding.checkOut();
        padding12.setElementMap(element);

        padding12.setInsets(new Insets(0, 5, 5, 5));

        appearance12.addChild(padding12);

        padding12.onAdded();

        padding12.dispose();

        ColorElement colorElement1 = ColorElement.checkOut();
        colorElement1.setElementMap(element);

        colorElement1.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));

        appearance12.addChild(colorElement1);

        colorElement1.onAdded();

        colorElement1.dispose();

        appearance12.dispose();

        label.dispose();

        panel13.dispose();

        panel.dispose();

        return panel;
    }

    /**
     * Builds the NORTH_EAST info panel, preferred 400 wide, visible under the condition on
     * currentMapName: a protector frame with animated viewer and description popup, a column of
     * map, territory and recommended level names, and a territory icon, separated by spacers.
     * Every binding here reads source map.
     */
    public UiElement addProtectorPanel(UiElement container) {
        ElementMap element = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(element);
        panel.setStyle("new");
        panel.setPrefSize(new ExtendedDimension(400, 0));
        container.addChild(panel);

        panel.onAdded();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(element);

        dataBinding.setAttribute("visible");

        dataBinding.setName("map");
        dataBinding.setField("currentMapName");

        panel.addChild(dataBinding);

        dataBinding.onAdded();

        {
            // Every visible binding in this method carries this ConditionBlock and Placeholder pair.
            // The text bindings on the same fields do not.
            ConditionBlock condition = new ConditionBlock();
            condition.resetDefaults();
            condition.setElementMap(element);

            dataBinding.addChild(condition);

            condition.onAdded();

            {
                Placeholder placeholder = new Placeholder();
                placeholder.resetDefaults();
                placeholder.setElementMap(element);

                condition.addChild(placeholder);

                placeholder.onAdded();

                placeholder.dispose();
            }

            condition.dispose();
        }

        dataBinding.dispose();

        Appearance appearance7 = panel.getAppearance();
        appearance7.setElementMap(element);

        panel.addChild(appearance7);

        appearance7.onAdded();

        // A PaddingElement of top 5, left 15, bottom 5, right 15 on the outer panel.
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.resetDefaults();
        paddingElement1.setElementMap(element);

        paddingElement1.setInsets(new Insets(5, 15, 5, 15));

        appearance7.addChild(paddingElement1);

        paddingElement1.onAdded();

        paddingElement1.dispose();

        appearance7.dispose();

        Positioner positioner6 = new Positioner();
        positioner6.resetDefaults();
        positioner6.setElementMap(element);

        positioner6.setAlign(Anchor.NORTH_EAST);
        positioner6.setSize(new ExtendedDimension(-2, -2));

        panel.addChild(positioner6);

        positioner6.onAdded();

        positioner6.dispose();

        // The 66 by 66 protector frame opens the popup named in popup(protectorDescPopup), which
        // must match the key registered for popup1 below; hiding runs closePopup.
        ContainerWidget panel13 = ContainerWidget.checkOut();
        panel13.setElementMap(element);
        panel13.setPrefSize(new ExtendedDimension(66, 66));
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setScript("popup(protectorDescPopup)");
        panel13.setOnPopupDisplay(popupDisplayAction);

        {
            PopupHideAction popupHideAction = new PopupHideAction();
            popupHideAction.setScript("closePopup");
            panel13.setOnPopupHide(popupHideAction);
        }

        panel13.setExpandable(false);

        panel.addChild(panel13);

        panel13.onAdded();

        ContentSizer contentSizer15 = new ContentSizer();
        contentSizer15.resetDefaults();

        contentSizer15.setAdaptToContentSize(true);

        panel13.addChild(contentSizer15);

        contentSizer15.onAdded();

        contentSizer15.dispose();

        // Scissoring is turned on for this centered 46 by 46 panel, which holds only the animated
        // viewer.
        ContainerWidget panel15 = ContainerWidget.checkOut();
        panel15.setElementMap(element);
        panel15.setNeedsScissor(true);

        panel13.addChild(panel15);

        panel15.onAdded();

        Positioner positioner8 = new Positioner();
        positioner8.resetDefaults();
        positioner8.setElementMap(element);

        positioner8.setAlign(Anchor.CENTER);
        positioner8.setSize(new ExtendedDimension(46, 46));

        panel15.addChild(positioner8);

        positioner8.onAdded();

        positioner8.dispose();

        // The viewer is offset 1 on x and -7 on y and scaled 0.75 with direction 1; the literal
        // animation name set here and the animName binding below target the same attribute.
        AnimatedElementViewer animatedElement1 = new AnimatedElementViewer();
        animatedElement1.resetDefaults();
        animatedElement1.setElementMap(element);

        animatedElement1.setOffsetY(-7.0F);

        animatedElement1.setOffsetX(1.0F);

        animatedElement1.setScale(0.75F);

        animatedElement1.setAnimName("AnimStatique-Neutre");

        animatedElement1.setDirection(1);

        panel15.addChild(animatedElement1);

        animatedElement1.onAdded();

        Appearance appearance15 = animatedElement1.getAppearance();
        appearance15.setElementMap(element);

        animatedElement1.addChild(appearance15);

        appearance15.onAdded();

        ColorFill colorFill1 = new ColorFill();
        colorFill1.resetDefaults();
        colorFill1.setElementMap(element);

        colorFill1.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.5F));

        appearance15.addChild(colorFill1);

        colorFill1.onAdded();

        colorFill1.dispose();

        appearance15.dispose();

        // The viewer's animatedElement and animName come from protectorAnimatedElem and
        // protectorAnimName of source map.
        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(element);

        dataBinding5.setName("map");

        dataBinding5.setAttribute("animatedElement");

        dataBinding5.setField("protectorAnimatedElem");

        animatedElement1.addChild(dataBinding5);

        dataBinding5.onAdded();

        dataBinding5.dispose();

        DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(element);

        dataBinding6.setName("map");

        dataBinding6.setAttribute("animName");

        dataBinding6.setField("protectorAnimName");

        animatedElement1.addChild(dataBinding6);

        dataBinding6.onAdded();

        dataBinding6.dispose();

        animatedElement1.dispose();

        panel15.dispose();

        // The frame overlay uses the full 100.0F size shifted 1 right and 1 up, and is added after
        // the viewer panel.
        ContainerWidget panel16 = ContainerWidget.checkOut();
        panel16.setElementMap(element);
        panel16.setStyle("protectorSimpleFrameOver");

        panel13.addChild(panel16);

        panel16.onAdded();

        Positioner positioner9 = new Positioner();
        positioner9.resetDefaults();
        positioner9.setElementMap(element);
        positioner9.setSize(new ExtendedDimension(100.0F, 100.0F));

        positioner9.setXOffset(1);
        positioner9.setYOffset(-1);

        panel16.addChild(positioner9);

        positioner9.onAdded();

        positioner9.dispose();

        panel16.dispose();

        // Frame visibility reads protectorAnimatedElem, the same field that supplies the viewer's
        // animatedElement.
        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(element);

        dataBinding7.setName("map");

        dataBinding7.setAttribute("visible");

        dataBinding7.setField("protectorAnimatedElem");

        panel13.addChild(dataBinding7);

        dataBinding7.onAdded();

        {
            ConditionBlock condition2 = new ConditionBlock();
            condition2.resetDefaults();
            condition2.setElementMap(element);

            dataBinding7.addChild(condition2);

            condition2.onAdded();

            {
                Placeholder placeholder1 = new Placeholder();
                placeholder1.resetDefaults();
                placeholder1.setElementMap(element);

                condition2.addChild(placeholder1);

                placeholder1.onAdded();

                placeholder1.dispose();
            }

            condition2.dispose();
        }

        dataBinding7.dispose();

        // Registered as protectorDescPopup; its label text is a DataBinding to
        // currentProtectorDescription, whereas the filter popup's label uses a FieldBinding.
        String elementName2 = "protectorDescPopup";
        Popup popup1 = new Popup();
        popup1.resetDefaults();
        popup1.setElementMap(element);
        if(element != null && elementName2 != null)
            element.put(elementName2, popup1);

        popup1.setAlign(CompassAnchor.SOUTH);
        popup1.setHotSpotPosition(CompassAnchor.NORTH);

        panel13.addChild(popup1);

        popup1.onAdded();

        ContainerWidget panel17 = ContainerWidget.checkOut();
        panel17.setElementMap(element);
        panel17.setPrefSize(new ExtendedDimension(10, 0));
        panel17.setStyle("popup");

        popup1.addChild(panel17);

        panel17.onAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.resetDefaults();
        label4.setElementMap(element);

        label4.setStyle("White11");

        panel17.addChild(label4);

        label4.onAdded();

        Appearance appearance16 = label4.getAppearance();
        appearance16.setElementMap(element);

        ((AlignableAppearance) appearance16).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance16);

        appearance16.onAdded();

        appearance16.dispose();

        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(element);

        dataBinding8.setAttribute("text");

        dataBinding8.setName("map");

        dataBinding8.setField("currentProtectorDescription");

        label4.addChild(dataBinding8);

        dataBinding8.onAdded();

        dataBinding8.dispose();

        label4.dispose();

        panel17.dispose();

        popup1.dispose();

        // This last positioner on the frame is NORTH_WEST, 81 by 81, shifted 2 right and 1 up,
        // while the frame prefers 66 by 66.
        Positioner positioner10 = new Positioner();
        positioner10.resetDefaults();
        positioner10.setElementMap(element);

        positioner10.setAlign(Anchor.NORTH_WEST);
        positioner10.setSize(new ExtendedDimension(81, 81));

        positioner10.setYOffset(-1);
        positioner10.setXOffset(2);

        panel13.addChild(positioner10);

        positioner10.onAdded();

        positioner10.dispose();

        panel13.dispose();

        {
            // Spacers go between the frame, the name column and the territory icon.
            Spacer spacer1 = new Spacer();
            spacer1.resetDefaults();
            spacer1.setElementMap(element);

            panel.addChild(spacer1);

            spacer1.onAdded();

            spacer1.dispose();
        }

        // The name column is 48 high, non-expandable, centered, padded (5, 3, 5, 3) and stacked by
        // a vertical layout: map name, territory name, recommended level.
        ContainerWidget panel14 = ContainerWidget.checkOut();
        panel14.setElementMap(element);
        panel14.setPrefSize(new ExtendedDimension(0, 48));
        panel14.setExpandable(false);

        panel.addChild(panel14);

        panel14.onAdded();

        Aligner aligner5 = new Aligner();
        aligner5.resetDefaults();
        aligner5.setElementMap(element);

        aligner5.setAlign(CompassAnchor.CENTER);

        panel14.addChild(aligner5);

        aligner5.onAdded();

        aligner5.dispose();

        Appearance appearance13 = panel14.getAppearance();
        appearance13.setElementMap(element);

        panel14.addChild(appearance13);

        appearance13.onAdded();

        Padding padding13 = Padding.checkOut();
        padding13.setElementMap(element);

        padding13.setInsets(new Insets(5, 3, 5, 3));

        appearance13.addChild(padding13);

        padding13.onAdded();

        padding13.dispose();

        appearance13.dispose();

        LinearLayout linearLayout3 = LinearLayout.checkOut();
        linearLayout3.setHorizontal(false);

        panel14.addChild(linearLayout3);

        linearLayout3.onAdded();

        linearLayout3.dispose();

        SelectableLabel label5 = new SelectableLabel();
        label5.resetDefaults();
        label5.setElementMap(element);

        label5.setStyle("title");

        label5.setExpandable(false);

        panel14.addChild(label5);

        label5.onAdded();

        Appearance appearance14 = label5.getAppearance();
        appearance14.setElementMap(element);

        ((AlignableAppearance) appearance14).setAlign(CompassAnchor.CENTER);

        label5.addChild(appearance14);

        appearance14.onAdded();

        appearance14.dispose();

        // Text from currentMapName, the same field whose condition controls the whole panel's
        // visibility.
        DataBinding dataBinding12 = DataBinding.checkOut();
        dataBinding12.setElementMap(element);

        dataBinding12.setAttribute("text");

        dataBinding12.setName("map");

        dataBinding12.setField("currentMapName");

        label5.addChild(dataBinding12);

        dataBinding12.onAdded();

        dataBinding12.dispose();

        label5.dispose();

        SelectableLabel label6 = new SelectableLabel();
        label6.resetDefaults();
        label6.setElementMap(element);

        label6.setStyle("title");

        label6.setExpandable(false);

        panel14.addChild(label6);

        label6.onAdded();

        Appearance appearance9 = label6.getAppearance();
        appearance9.setElementMap(element);

        ((AlignableAppearance) appearance9).setAlign(CompassAnchor.CENTER);

        label6.addChild(appearance9);

        appearance9.onAdded();

        appearance9.dispose();

        // Territory name text and visibility both come from currentTerritoryName; the text binding
        // is added first here.
        DataBinding dataBinding9 = DataBinding.checkOut();
        dataBinding9.setElementMap(element);

        dataBinding9.setAttribute("text");

        dataBinding9.setName("map");

        dataBinding9.setField("currentTerritoryName");

        label6.addChild(dataBinding9);

        dataBinding9.onAdded();

        dataBinding9.dispose();

        DataBinding dataBinding10 = DataBinding.checkOut();
        dataBinding10.setElementMap(element);

        dataBinding10.setAttribute("visible");

        dataBinding10.setName("map");

        dataBinding10.setField("currentTerritoryName");

        label6.addChild(dataBinding10);

        dataBinding10.onAdded();

        {
            ConditionBlock condition3 = new ConditionBlock();
            condition3.resetDefaults();
            condition3.setElementMap(element);

            dataBinding10.addChild(condition3);

            condition3.onAdded();

            {
                Placeholder placeholder2 = new Placeholder();
                placeholder2.resetDefaults();
                placeholder2.setElementMap(element);

                condition3.addChild(placeholder2);

                placeholder2.onAdded();

                placeholder2.dispose();
            }

            condition3.dispose();
        }

        dataBinding10.dispose();

        label6.dispose();

        SelectableLabel label7 = new SelectableLabel();
        label7.resetDefaults();
        label7.setElementMap(element);

        label7.setStyle("title");

        label7.setExpandable(false);

        panel14.addChild(label7);

        label7.onAdded();

        Appearance appearance10 = label7.getAppearance();
        appearance10.setElementMap(element);

        ((AlignableAppearance) appearance10).setAlign(CompassAnchor.CENTER);

        label7.addChild(appearance10);

        appearance10.onAdded();

        appearance10.dispose();

        // For the level label the visible binding precedes the text binding, both on
        // recommendedLevel.
        DataBinding dataBinding11 = DataBinding.checkOut();
        dataBinding11.setElementMap(element);

        dataBinding11.setAttribute("visible");

        dataBinding11.setName("map");

        dataBinding11.setField("recommendedLevel");

        label7.addChild(dataBinding11);

        dataBinding11.onAdded();

        {
            ConditionBlock condition = new ConditionBlock();
            condition.resetDefaults();
            condition.setElementMap(element);

            dataBinding11.addChild(condition);

            condition.onAdded();

            {
                Placeholder placeholder = new Placeholder();
                placeholder.resetDefaults();
                placeholder.setElementMap(element);

                condition.addChild(placeholder);

                placeholder.onAdded();

                placeholder.dispose();
            }

            condition.dispose();
        }

        dataBinding11.dispose();

        DataBinding dataBinding13 = DataBinding.checkOut();
        dataBinding13.setElementMap(element);

        dataBinding13.setAttribute("text");

        dataBinding13.setName("map");

        dataBinding13.setField("recommendedLevel");

        label7.addChild(dataBinding13);

        dataBinding13.onAdded();

        dataBinding13.dispose();

        label7.dispose();

        panel14.dispose();

        {
            Spacer spacer2 = new Spacer();
            spacer2.resetDefaults();
            spacer2.setElementMap(element);

            panel.addChild(spacer2);

            spacer2.onAdded();

            spacer2.dispose();
        }

        // The 48 by 48 territory icon has padding (5, 0, 5, 5); its visibility and its sprite's
        // texture both read currentTerritoryIconUrl.
        Icon territoryIcon = new Icon();
        territoryIcon.resetDefaults();
        territoryIcon.setElementMap(element);

        territoryIcon.setDisplaySize(new ExtendedDimension(48, 48));

        territoryIcon.setExpandable(false);

        panel.addChild(territoryIcon);

        territoryIcon.onAdded();

        Appearance appearance17 = territoryIcon.getAppearance();
        appearance17.setElementMap(element);

        territoryIcon.addChild(appearance17);

        appearance17.onAdded();

        {
            Padding padding17 = Padding.checkOut();
            padding17.setElementMap(element);

            padding17.setInsets(new Insets(5, 0, 5, 5));

            appearance17.addChild(padding17);

            padding17.onAdded();

            padding17.dispose();
        }
        appearance17.dispose();

        DataBinding dataBinding14 = DataBinding.checkOut();
        dataBinding14.setElementMap(element);

        dataBinding14.setAttribute("visible");

        dataBinding14.setName("map");
        dataBinding14.setField("currentTerritoryIconUrl");

        territoryIcon.addChild(dataBinding14);

        dataBinding14.onAdded();

        {
            ConditionBlock condition = new ConditionBlock();
            condition.resetDefaults();
            condition.setElementMap(element);

            dataBinding14.addChild(condition);

            condition.onAdded();

            {
                Placeholder placeholder = new Placeholder();
                placeholder.resetDefaults();
                placeholder.setElementMap(element);

                condition.addChild(placeholder);

                placeholder.onAdded();

                placeholder.dispose();
            }

            condition.dispose();
        }

        dataBinding14.dispose();

        Sprite sprite10 = Sprite.checkOut();
        sprite10.setElementMap(element);

        territoryIcon.addChild(sprite10);

        sprite10.onAdded();

        DataBinding territoryIconUrl = DataBinding.checkOut();
        territoryIconUrl.setElementMap(element);

        territoryIconUrl.setAttribute("texture");

        territoryIconUrl.setName("map");

        territoryIconUrl.setField("currentTerritoryIconUrl");

        sprite10.addChild(territoryIconUrl);

        territoryIconUrl.onAdded();

        territoryIconUrl.dispose();

        sprite10.dispose();

        territoryIcon.dispose();

        panel.dispose();

        return panel;

    }

    /**
     * Builds the bottom strip: a SOUTH-aligned panel 100.0F wide and -2 high with an EAST-aligned
     * LinearLayout that has no setHorizontal call, holding a BigTitle label with translated
     * map.position and an 11Light label whose text is bound to displayedPosition of source map.
     */
    public UiElement addPositionPanel(UiElement container) {
        ElementMap element = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(element);
        container.addChild(panel);

        panel.onAdded();

        Appearance appearance1 = panel.getAppearance();
        appearance1.setElementMap(element);

        panel.addChild(appearance1);

        appearance1.onAdded();

        Padding padding = Padding.checkOut();
        padding.setElementMap(element);

        // Insets(0, 0, 0, 0) gives zero padding on every side.
        padding.setInsets(new Insets(0, 0, 0, 0));

        appearance1.addChild(padding);

        padding.onAdded();

        padding.dispose();

        appearance1.dispose();

        Positioner positioner1 = new Positioner();
        positioner1.resetDefaults();
        positioner1.setElementMap(element);
        positioner1.setSize(new ExtendedDimension(100.0F, -2));

        positioner1.setAlign(Anchor.SOUTH);

        panel.addChild(positioner1);

        positioner1.onAdded();

        positioner1.dispose();

        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setAlign(CompassAnchor.EAST);

        panel.addChild(linearLayout1);

        linearLayout1.onAdded();

        linearLayout1.dispose();

        BasicLabel label1 = new BasicLabel();
        label1.resetDefaults();
        label1.setElementMap(element);

        label1.setStyle("BigTitle");

        // The label shows only the translation of map.position, padded 10 on the left.
        label1.setText("%map.position%".replace("%map.position%", Translator.getInstance().translate("map.position")));

        label1.setExpandable(false);

        panel.addChild(label1);

        label1.onAdded();

        Appearance appearance2 = label1.getAppearance();
        appearance2.setElementMap(element);

        label1.addChild(appearance2);

        appearance2.onAdded();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(element);

        padding1.setInsets(new Insets(0, 10, 0, 0));

        appearance2.addChild(padding1);

        padding1.onAdded();

        padding1.dispose();

        appearance2.dispose();

        label1.dispose();

        BasicLabel label2 = new BasicLabel();
        label2.resetDefaults();
        label2.setElementMap(element);

        label2.setExpandable(false);

        label2.setStyle("11Light");

        panel.addChild(label2);

        label2.onAdded();

        Appearance appearance3 = label2.getAppearance();
        appearance3.setElementMap(element);

        label2.addChild(appearance3);

        appearance3.onAdded();

        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(element);

        padding2.setInsets(new Insets(0, 3, 0, 0));

        appearance3.addChild(padding2);

        padding2.onAdded();

        padding2.dispose();

        appearance3.dispose();

        // Text from displayedPosition of source map; the label before it keeps 3 pixels of left
        // padding.
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(element);

        dataBinding1.setName("map");

        dataBinding1.setAttribute("text");

        dataBinding1.setField("displayedPosition");

        label2.addChild(dataBinding1);

        dataBinding1.onAdded();

        dataBinding1.dispose();

        label2.dispose();

        panel.dispose();

        return panel;
    }
}
