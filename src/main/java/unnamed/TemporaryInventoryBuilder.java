/*
 * Builds the element tree of a temporary transfer inventory window in code and returns its root.
 * build creates the window frame, a title bar, a fixed 5-by-2 item grid bound to the local
 * player's temporary bag, a close button and an item detail popup. It then adds a spacer and a bag
 * slot through addSpacer and buildBagSection. buildItemPopup assembles the popup body and hands
 * each optional block to buildRequirements, buildUseRequirements, buildCaracteristics,
 * buildEffects, buildStorageCapacity and buildCompanionLevel. Every helper takes its element map
 * from the top of windowStack, so build pushes a separate popup map before the popup is built and
 * pops it afterwards.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * An instance carries state between calls through its two fields. The helper methods therefore
 * depend on build having pushed at least one element map, and on the map currently on top being
 * the one their elements belong to.
 */
public class TemporaryInventoryBuilder implements WindowBuilder {

    /**
     * Assigned at the start of every build call and read only when build creates the popup's child
     * element map. It stays null until build has run once.
     */
    private ElementMapRegistry windowManager;

    /**
     * Element maps in nesting order. No helper takes a map argument; each one peeks here, so the
     * top entry decides which map new elements are attached to and which map registerNamed writes
     * names into. java.util.Stack.peek throws EmptyStackException on an empty stack, so calling a
     * helper before build has pushed a map fails.
     */
    private Stack<ElementMap> windowStack = new Stack<>();

    @Override
    public UiElement build(ElementMapRegistry windowManager, ElementMap map) {
        this.windowManager = windowManager;
        ElementMap parentMap = map;
        // map is pushed and then peeked at once, so parentMap2 is the same object as map. It stays
        // the window's map for every element until the popup section pushes its own map.
        this.windowStack.push(parentMap);
        ElementMap parentMap2 = this.windowStack.peek();
        // The name under which the window itself is registered in its element map, so other code
        // can look the window up through that map.
        String id = "temporaryTransferInventoryWindow";

        Window window = new Window();
        window.reset();
        window.setElementMap(parentMap2);
        // When map is null, the name registration is skipped but the window is still built and
        // returned. Every registerNamed call in this class is wrapped in the same null guard.
        if ((parentMap2 != null) && (id != null)) {
            parentMap2.registerNamed(id, window);
        }
        // The window gets a fixed position of x 150 and y 200, set before onAdded runs.
        window.setX(150);
        window.setY(200);
        window.onAdded();
        // This is the first child of the window: a ContentSizer with adaptToContentSize set to
        // true. No element map is assigned to it, and it is released straight away because it has
        // no children.
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.reset();
        contentSizer.setAdaptToContentSize(true);
        window.addChild(contentSizer);
        contentSizer.onAdded();
        contentSizer.release();
        // ContainerWidget, LinearLayout, Padding, Sprite, DataBinding, ColorElement and
        // BorderPlacement instances come from checkOut and get no reset call here. Elements built
        // with new, such as Positioner, are reset before use.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(parentMap2);
        window.addChild(panel);
        panel.onAdded();
        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(parentMap2);
        // A float-sized Positioner of 100 by 100 is panel's only child. The same float size is
        // used again for positioner1 and positioner7 further down.
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel.addChild(positioner);
        positioner.onAdded();
        positioner.release();

        panel.release();

        // background carries the visible frame in the windowNew style. Its children are added in
        // this order: its appearance, a positioner, a vertical layout, the title panel and the
        // content panel panel2.
        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(parentMap2);
        background.setStyle("windowNew");
        window.addChild(background);
        background.onAdded();
        // The appearance is read from background and then added back to it as a child. It
        // therefore goes through the same addChild, onAdded and release steps as every other
        // child, and it receives the padding below.
        Appearance appearance = background.getAppearance();
        appearance.setElementMap(parentMap2);
        background.addChild(appearance);
        appearance.onAdded();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.reset();
        paddingElement.setElementMap(parentMap2);
        // java.awt.Insets takes top, left, bottom and right in that order. Here that means 10
        // above, 5 on the left, 12 below and 5 on the right of the frame's content.
        paddingElement.setInsets(new Insets(10, 5, 12, 5));
        appearance.addChild(paddingElement);
        paddingElement.onAdded();
        paddingElement.release();
        appearance.release();

        Positioner positioner1 = new Positioner();
        positioner1.reset();
        positioner1.setElementMap(parentMap2);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        background.addChild(positioner1);
        positioner1.onAdded();
        positioner1.release();

        // A vertical LinearLayout aligned NORTH is attached to background as a layout child. It is
        // released immediately because nothing is added under it.
        LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        background.addChild(layout);
        layout.onAdded();
        layout.release();


        // The title block is a BlockingContainer, unlike the plain ContainerWidget panels around
        // it, and it is made non-expandable.
        BlockingContainer titlePanel = new BlockingContainer();
        titlePanel.reset();
        titlePanel.setElementMap(parentMap2);
        titlePanel.setExpandable(false);
        background.addChild(titlePanel);
        titlePanel.onAdded();


        Appearance titleAppearance = titlePanel.getAppearance();
        titleAppearance.setElementMap(parentMap2);
        titlePanel.addChild(titleAppearance);
        titleAppearance.onAdded();

        Padding padding = Padding.checkOut();
        padding.setElementMap(parentMap2);
        // Pads the title panel by 10 on the left and right, with nothing above or below.
        padding.setInsets(new Insets(0, 10, 0, 10));
        titleAppearance.addChild(padding);
        padding.onAdded();

        padding.release();
        titleAppearance.release();

        // The titleBar style container sits inside titlePanel. Its appearance adds 3 above and
        // below and 20 on each side around the centred title text.
        ContainerWidget titleBar = ContainerWidget.checkOut();
        titleBar.setElementMap(parentMap2);
        titleBar.setStyle("titleBar");
        titlePanel.addChild(titleBar);
        titleBar.onAdded();

        Appearance titleAppearance2 = titleBar.getAppearance();
        titleAppearance2.setElementMap(parentMap2);
        titleBar.addChild(titleAppearance2);
        titleAppearance2.onAdded();

        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.reset();
        paddingElement2.setElementMap(parentMap2);
        paddingElement2.setInsets(new Insets(3, 20, 3, 20));
        titleAppearance2.addChild(paddingElement2);
        paddingElement2.onAdded();
        paddingElement2.release();
        titleAppearance2.release();

        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setHorizontal(false);
        titleBar.addChild(linearLayout2);
        linearLayout2.onAdded();

        linearLayout2.release();

        // titleContent is non-expandable. It holds a CENTER aligner followed by the title label,
        // so the label is placed by that alignment.
        ContainerWidget titleContent = ContainerWidget.checkOut();
        titleContent.setElementMap(parentMap2);
        titleContent.setExpandable(false);
        titleBar.addChild(titleContent);
        titleContent.onAdded();

        Aligner aligner2 = new Aligner();
        aligner2.reset();
        aligner2.setElementMap(parentMap2);
        aligner2.setAlign(CompassAnchor.CENTER);
        titleContent.addChild(aligner2);
        aligner2.onAdded();
        aligner2.release();


        BasicLabel titleLabel = new BasicLabel();
        titleLabel.reset();
        titleLabel.setElementMap(parentMap2);
        titleLabel.setStyle("StyledBold16White");

        // The title label is marked non-blocking, as are the item icon and quantity label further
        // down.
        titleLabel.setNonBlocking(true);
        String titleText = "%temporaryInventory.name%";
        // The template string consists only of the placeholder token, so after replace the text is
        // exactly what translate returns for the temporaryInventory.name key. String.replace
        // throws NullPointerException if the replacement is null, so a null translation would stop
        // the build here.
        titleText = titleText.replace("%temporaryInventory.name%", Translator.getInstance().translate("temporaryInventory.name"));
        titleLabel.setText(titleText);

        titleContent.addChild(titleLabel);
        titleLabel.onAdded();

        // The next lines cast this appearance to AlignableAppearance. If a BasicLabel ever returns
        // another Appearance type, the cast throws ClassCastException.
        Appearance labelAppearance = titleLabel.getAppearance();
        labelAppearance.setElementMap(parentMap2);
        ((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.CENTER);
        titleLabel.addChild(labelAppearance);
        labelAppearance.onAdded();

        labelAppearance.release();
        titleLabel.release();
        titleContent.release();
        titleBar.release();
        titlePanel.release();
        // panel2 is background's content area. Its appearance pads 12 on the left and right and
        // nothing above or below. It holds windowContentContainerPanel, which in turn holds the
        // item grid.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(parentMap2);
        background.addChild(panel2);
        panel2.onAdded();

        Appearance appearanceTwo = panel2.getAppearance();
        appearanceTwo.setElementMap(parentMap2);
        panel2.addChild(appearanceTwo);
        appearanceTwo.onAdded();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(parentMap2);
        padding2.setInsets(new Insets(0, 12, 0, 12));
        appearanceTwo.addChild(padding2);
        padding2.onAdded();
        padding2.release();

        appearanceTwo.release();

        // Registered under windowContentContainer so the container around the grid can be found by
        // name in the window's map.
        String windowContentContainer = "windowContentContainer";
        ContainerWidget windowContentContainerPanel = ContainerWidget.checkOut();
        windowContentContainerPanel.setElementMap(parentMap2);
        if ((parentMap2 != null) && (windowContentContainer != null)) {
            parentMap2.registerNamed(windowContentContainer, windowContentContainerPanel);
        }
        windowContentContainerPanel.setPrefSize(new ExtendedDimension(0, 0));
        panel2.addChild(windowContentContainerPanel);
        windowContentContainerPanel.onAdded();


        // The grid is registered as itemList in the window's map, before its own properties are
        // set.
        String itemList = "itemList";
        GridList gridList = new GridList();
        gridList.reset();
        gridList.setElementMap(parentMap2);
        if ((parentMap2 != null) && (itemList != null)) {
            parentMap2.registerNamed(itemList, gridList);
        }
        gridList.setExpandable(false);
        // Each grid cell is 40 by 40, and horizontal is false.
        gridList.setCellSize(new ExtendedDimension(40, 40));
        gridList.setHorizontal(false);

        gridList.setAutoIdealSize(true);

        // The minimum and maximum rows are both 2 and the minimum and maximum columns are both 5,
        // so with autoIdealSize on, the ideal size always covers exactly 5 columns by 2 rows,
        // which is ten 40-by-40 cells.
        gridList.setIdealSizeMaxRows(2);
        gridList.setIdealSizeMinRows(2);
        gridList.setIdealSizeMaxColumns(5);
        gridList.setIdealSizeMinColumns(5);
        gridList.setSelectionTogglable(false);

        // Dropping an item out of the grid runs this command string. Like every command below, it
        // is passed along as text and not interpreted by this class.
        DropOutTransition dropOutTransition = new DropOutTransition();


        dropOutTransition.setCommand("wakfu.temporaryInventory:dropOut()");
        gridList.setOnDropOut(dropOutTransition);

        ItemOverTooltipProvider ootp = new ItemOverTooltipProvider();

        // Hovering an item runs a showPopup command whose argument is itemDetailPopup. That is the
        // same name the popup is registered under later in build, so the hover command and the
        // popup are tied together through that name.
        ootp.setCommand("wakfu.popupInfos:showPopup(itemDetailPopup)");
        gridList.setOnItemOver(ootp);

        ItemOutPacket outPacket = new ItemOutPacket();

        // Leaving an item runs closePopup, which pairs with the showPopup command that runs on
        // hover.
        outPacket.setCommand("closePopup");
        gridList.setOnItemOut(outPacket);

        windowContentContainerPanel.addChild(gridList);
        gridList.onAdded();



        // The grid's content attribute is bound through the binding named localPlayer, read at the
        // slash-separated field path temporaryTransferInventory/temporaryBagInventory. This
        // binding is the grid's first child and comes before both renderers.
        DataBinding localPlayer = DataBinding.checkOut();
        localPlayer.setElementMap(parentMap2);
        localPlayer.setName("localPlayer");
        localPlayer.setField("temporaryTransferInventory/temporaryBagInventory");
        localPlayer.setAttribute("content");
        gridList.addChild(localPlayer);
        localPlayer.onAdded();
        localPlayer.release();
        // The first renderer template for grid items. A double click on an item runs the
        // onItemDoubleClick command, and the item cell is built inside panel3.
        ListItemRenderer item = new ListItemRenderer();
        item.reset();
        item.setElementMap(parentMap2);
        DoubleClickItemAction dclickAction = new DoubleClickItemAction();
        dclickAction.setCommand("wakfu.temporaryInventory:onItemDoubleClick()");
        item.setOnItemDoubleClick(dclickAction);
        gridList.addChild(item);
        item.onAdded();
        // ConditionBlock holding a Wrapper around a Placeholder. The second template uses the same
        // shape with EmptyElement2 in place of the Placeholder.
        ConditionBlock condition3 = new ConditionBlock();
        condition3.reset();
        condition3.setElementMap(parentMap2);
        item.addChild(condition3);
        condition3.onAdded();
        Wrapper wrapper = new Wrapper();
        wrapper.reset();
        wrapper.setElementMap(parentMap2);
        condition3.addChild(wrapper);
        wrapper.onAdded();
        Placeholder placeholder = new Placeholder();
        placeholder.reset();
        placeholder.setElementMap(parentMap2);
        wrapper.addChild(placeholder);
        placeholder.onAdded();
        placeholder.release();



        wrapper.release();
        condition3.release();

        // panel3 stacks three children in order: a content-adapting sizer, the itemBackground cell
        // panel4, and the perfect-variant overlay panel5.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(parentMap2);

        item.addChild(panel3);
        panel3.onAdded();

        ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.reset();
        contentSizer2.setAdaptToContentSize(true);

        panel3.addChild(contentSizer2);
        contentSizer2.onAdded();

        contentSizer2.release();
        // This name, itemContainer, is registered once in the window's map while the template is
        // being built, not once per displayed item.
        String itemBackgroundContainer = "itemContainer";
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(parentMap2);
        if ((parentMap2 != null) && (itemBackgroundContainer != null)) {
            parentMap2.registerNamed(itemBackgroundContainer, panel4);
        }
        // The cell background is explicitly blocking, while the icon and quantity label inside it
        // are non-blocking.
        panel4.setNonBlocking(false);
        panel4.setStyle("itemBackground");
        panel3.addChild(panel4);
        panel4.onAdded();

        Positioner positioner2 = new Positioner();
        positioner2.reset();
        positioner2.setElementMap(parentMap2);
        positioner2.setAlign(Anchor.CENTER);
        // The 43 by 43 size is three larger in each dimension than the grid's 40 by 40 cells. It
        // is centred in the cell, and the same size is used for panel5 and panel7.
        positioner2.setSize(new ExtendedDimension(43, 43));
        panel4.addChild(positioner2);
        positioner2.onAdded();
        positioner2.release();




        // The drop target wraps the cell contents, and dragging runs the dragItem command. A
        // ContentSizer inside it holds the icon and the quantity label.
        DropTarget dropTarget = new DropTarget();
        dropTarget.reset();
        dropTarget.setElementMap(parentMap2);
        DragHandler dragHandler = new DragHandler();
        dragHandler.setCommand("wakfu.temporaryInventory:dragItem()");
        dropTarget.setOnDrag(dragHandler);

        panel4.addChild(dropTarget);
        dropTarget.onAdded();

        ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.reset();
        dropTarget.addChild(contentSizer3);
        contentSizer3.onAdded();


        Icon icon = new Icon();
        icon.reset();
        icon.setElementMap(parentMap2);
        icon.setNonBlocking(true);
        // The icon is drawn at 32 by 32 and centred by its positioner. Its sprite texture comes
        // from the iconUrl field through a FieldBinding that has no binding name, unlike the named
        // DataBindings used elsewhere.
        icon.setDisplaySize(new ExtendedDimension(32, 32));
        contentSizer3.addChild(icon);
        icon.onAdded();

        Positioner positioner3 = new Positioner();
        positioner3.reset();
        positioner3.setElementMap(parentMap2);
        positioner3.setAlign(Anchor.CENTER);
        icon.addChild(positioner3);
        positioner3.onAdded();
        positioner3.release();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(parentMap2);
        icon.addChild(sprite);
        sprite.onAdded();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.reset();
        fieldBinding.setElementMap(parentMap2);
        fieldBinding.setAttribute("texture");
        fieldBinding.setField("iconUrl");
        sprite.addChild(fieldBinding);
        fieldBinding.onAdded();

        fieldBinding.release();
        sprite.release();
        icon.release();
        BasicLabel label3 = new BasicLabel();
        label3.reset();
        label3.setElementMap(parentMap2);
        label3.setNonBlocking(true);
        label3.setStyle("White10Bordered");
        contentSizer3.addChild(label3);
        label3.onAdded();

        // The quantity label's visible attribute is bound to the quantity field. The
        // ConditionBlock nested under the binding holds a ConstantValue of 1.
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.reset();
        fieldBinding2.setElementMap(parentMap2);
        fieldBinding2.setAttribute("visible");
        fieldBinding2.setField("quantity");
        label3.addChild(fieldBinding2);
        fieldBinding2.onAdded();

        ConditionBlock condition4 = new ConditionBlock();
        condition4.reset();
        condition4.setElementMap(parentMap2);
        fieldBinding2.addChild(condition4);
        condition4.onAdded();

        ConstantValue constantValue = new ConstantValue();
        constantValue.reset();
        constantValue.setElementMap(parentMap2);
        constantValue.setValue("1");
        condition4.addChild(constantValue);
        constantValue.onAdded();

        constantValue.release();
        condition4.release();

        fieldBinding2.release();
        Positioner positioner4 = new Positioner();
        positioner4.reset();
        positioner4.setElementMap(parentMap2);
        // The quantity label is anchored SOUTH_WEST. Its padding of 6 on the left and 6 below,
        // from Insets(0, 6, 6, 0), keeps it inside that corner.
        positioner4.setAlign(Anchor.SOUTH_WEST);
        label3.addChild(positioner4);
        positioner4.onAdded();
        positioner4.release();
        Appearance appearance2 = label3.getAppearance();
        appearance2.setElementMap(parentMap2);
        label3.addChild(appearance2);
        appearance2.onAdded();


        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(parentMap2);
        padding3.setInsets(new Insets(0, 6, 6, 0));
        appearance2.addChild(padding3);
        padding3.onAdded();

        padding3.release();
        appearance2.release();

        // A second binding on the same quantity field feeds the label's text. Visibility and text
        // therefore both follow quantity.
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.reset();
        fieldBinding3.setElementMap(parentMap2);
        fieldBinding3.setAttribute("text");
        fieldBinding3.setField("quantity");

        label3.addChild(fieldBinding3);
        fieldBinding3.onAdded();
        fieldBinding3.release();

        label3.release();
        contentSizer3.release();
        dropTarget.release();
        panel4.release();


        // The overlay uses the ItemBackgroundPerfectVariant style and is non-blocking. Its visible
        // attribute is bound to isPerfect, so it is shown or hidden according to that field of the
        // item.
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(parentMap2);
        panel5.setNonBlocking(true);
        panel5.setStyle("ItemBackgroundPerfectVariant");
        panel3.addChild(panel5);
        panel5.onAdded();


        Positioner positioner5 = new Positioner();
        positioner5.reset();
        positioner5.setElementMap(parentMap2);
        positioner5.setAlign(Anchor.CENTER);
        positioner5.setSize(new ExtendedDimension(43, 43));
        panel5.addChild(positioner5);
        positioner5.onAdded();

        positioner5.release();


        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.reset();
        fieldBinding4.setElementMap(parentMap2);
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("isPerfect");

        panel5.addChild(fieldBinding4);
        fieldBinding4.onAdded();

        fieldBinding4.release();


        panel5.release();
        panel3.release();
        item.release();




        // The second renderer template. It has the same ConditionBlock and Wrapper shape as the
        // first, and an itemBackground cell registered as itemBackgroundContainer, but no icon, no
        // label and no double-click action.
        ListItemRenderer itemList2 = new ListItemRenderer();
        itemList2.reset();
        itemList2.setElementMap(parentMap2);

        gridList.addChild(itemList2);
        itemList2.onAdded();
        ConditionBlock condition5 = new ConditionBlock();
        condition5.reset();
        condition5.setElementMap(parentMap2);
        itemList2.addChild(condition5);
        condition5.onAdded();


        Wrapper wrapper2 = new Wrapper();
        wrapper2.reset();
        wrapper2.setElementMap(parentMap2);
        condition5.addChild(wrapper2);
        wrapper2.onAdded();
        EmptyElement2 emptyElement2 = new EmptyElement2();
        emptyElement2.reset();
        emptyElement2.setElementMap(parentMap2);
        wrapper2.addChild(emptyElement2);
        emptyElement2.onAdded();
        emptyElement2.release();



        wrapper2.release();
        condition5.release();
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(parentMap2);
        itemList2.addChild(panel6);
        panel6.onAdded();

        ContentSizer contentSizer4 = new ContentSizer();
        contentSizer4.reset();
        contentSizer4.setAdaptToContentSize(true);
        panel6.addChild(contentSizer4);
        contentSizer4.onAdded();

        contentSizer4.release();





        String itemBackgroundContainer2 = "itemBackgroundContainer";
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(parentMap2);
        if ((parentMap2 != null) && (itemBackgroundContainer2 != null)) {
            parentMap2.registerNamed(itemBackgroundContainer2, panel7);
        }
        panel7.setStyle("itemBackground");
        panel6.addChild(panel7);
        panel7.onAdded();
        Positioner positioner6 = new Positioner();
        positioner6.reset();
        positioner6.setElementMap(parentMap2);
        positioner6.setSize(new ExtendedDimension(43, 43));
        positioner6.setAlign(Anchor.CENTER);
        panel7.addChild(positioner6);
        positioner6.onAdded();
        positioner6.release();

        panel7.release();
        panel6.release();
        itemList2.release();



        // Releasing the grid comes after both renderer templates are attached, and then its
        // containers are released outward: windowContentContainerPanel, panel2, then background.
        gridList.release();

        windowContentContainerPanel.release();
        panel2.release();
        background.release();

        // panel8 is a direct child of the window and holds a single 100 by 100 float positioner,
        // set up the same way as panel at the top of the window.
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(parentMap2);
        window.addChild(panel8);
        panel8.onAdded();
        Positioner positioner7 = new Positioner();
        positioner7.reset();
        positioner7.setElementMap(parentMap2);
        positioner7.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel8.addChild(positioner7);
        positioner7.onAdded();
        positioner7.release();

        panel8.release();

        // The close button is registered by name and uses the close style. Clicking it runs the
        // closeTemporaryInventory command.
        String closeTempInventoryButton = "closeTempInventoryButton";
        ButtonWidget button2 = new ButtonWidget();
        button2.reset();
        button2.setElementMap(parentMap2);
        if ((parentMap2 != null) && (closeTempInventoryButton != null)) {
            parentMap2.registerNamed(closeTempInventoryButton, button2);
        }
        button2.setStyle("close");
        button2.setExpandable(false);
        ClickAction closeClickAction = new ClickAction();

        closeClickAction.setCommand("wakfu.temporaryInventory:closeTemporaryInventory()");
        button2.setOnClick(closeClickAction);

        window.addChild(button2);
        button2.onAdded();
        Positioner positioner8 = new Positioner();
        positioner8.reset();
        positioner8.setElementMap(parentMap2);
        // The button is anchored NORTH_EAST of the window and shifted by -18 horizontally and -12
        // vertically from that anchor.
        positioner8.setSize(new ExtendedDimension(-2, -2));
        positioner8.setAlign(Anchor.NORTH_EAST);
        positioner8.setXOffset(-18);
        positioner8.setYOffset(-12);
        button2.addChild(positioner8);
        positioner8.onAdded();
        positioner8.release();
        button2.release();



        // The popup is registered under itemDetailPopup, the name used by the grid's item-over
        // command. Its align is NORTH_EAST and its hot spot is NORTH_WEST.
        String itemDetailPopup = "itemDetailPopup";
        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(parentMap2);
        if ((parentMap2 != null) && (itemDetailPopup != null)) {
            parentMap2.registerNamed(itemDetailPopup, popup);
        }
        popup.setAlign(CompassAnchor.NORTH_EAST);
        popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);

        window.addChild(popup);
        popup.onAdded();

        // The popup content gets its own element map, child of the window's map
        ElementMap subParentMap = parentMap2;
        // The child map's id is the window map's id with .itemDetailPopupInc appended. For
        // example, an id of inv gives inv.itemDetailPopupInc. With a null map, the prefix is empty
        // and the id is just .itemDetailPopupInc.
        ElementMap subParent = this.windowManager.create((parentMap2 != null ? parentMap2.getId() : "") + ".itemDetailPopupInc");
        // The window's map becomes the parent of the new map. Pushing the new map then makes it
        // the top of the stack, so the popup content and every helper called before the pop use
        // subParent instead of parentMap2.
        subParent.setParent(subParentMap);
        this.windowStack.push(subParent);
        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(subParent);
        popup.addChild(panel9);
        panel9.onAdded();
        ContainerWidget panel10 = ContainerWidget.checkOut();
        panel10.setElementMap(subParent);
        // panel10 starts out invisible. Its visible attribute is then bound through the
        // itemPopupDetail binding, with a ConditionBlock that holds the filler placeholder.
        panel10.setVisible(false);
        panel9.addChild(panel10);
        panel10.onAdded();

        LinearLayout linearLayout3 = LinearLayout.checkOut();
        panel10.addChild(linearLayout3);
        linearLayout3.onAdded();

        linearLayout3.release();

        DataBinding itemPopupDetail = DataBinding.checkOut();
        itemPopupDetail.setElementMap(subParent);
        itemPopupDetail.setName("itemPopupDetail");
        itemPopupDetail.setAttribute("visible");
        panel10.addChild(itemPopupDetail);
        itemPopupDetail.onAdded();
        ConditionBlock condition6 = new ConditionBlock();
        condition6.reset();
        condition6.setElementMap(subParent);
        itemPopupDetail.addChild(condition6);
        condition6.onAdded();

        // addFiller peeks the stack, so the placeholder it adds goes into subParent and not the
        // window's map.
        addFiller(condition6);

        condition6.release();
        itemPopupDetail.release();




        // The whole popup body is built while subParent is still on top, which is what makes
        // buildItemPopup and the section helpers it calls use the popup map.
        buildItemPopup(panel10);
        panel10.release();
        panel9.release();
        // The pop must come before addSpacer and buildBagSection. Once subParent is removed, the
        // top is parentMap2 again, so the spacer and the bag slot belong to the window's map and
        // the bag name is registered there.
        this.windowStack.pop();
        ElementMap parent2 = this.windowStack.peek();
        popup.release();

        // The spacer and the bag slot are the window's last two children, added after the popup.
        addSpacer(window);
        buildBagSection(window);

        window.release();

        // The returned Window is the root that the close button, popup, spacer and bag slot were
        // attached to. Its name was registered only when map was not null.
        return window;
    }





    /**
     * Attaches a single Placeholder to parent5, using the map currently on top of the stack, and
     * returns that placeholder after it has been released.
     */
    public UiElement addFiller(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        Placeholder placeholder = new Placeholder();
        placeholder.reset();
        placeholder.setElementMap(parent);
        parent5.addChild(placeholder);
        placeholder.onAdded();
        placeholder.release();
        return placeholder;
    }

    /**
     * Builds the popup card into parent5 and returns it. Everything inside is bound through the
     * binding named itemPopupDetail. The order is: the name label, then a header row with the icon
     * and a details column, then the description, then six optional sections. Each section is
     * added by its own helper in a fixed order, and that order is the order they appear in the
     * card.
     */
    public UiElement buildItemPopup(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(parent);
        panel.setExpandable(false);

        // The card's preferred width is 250 and its preferred height is 0. The name label below
        // has a minimum width of 210.
        panel.setPrefSize(new ExtendedDimension(250, 0));
        panel.setStyle("popup");

        parent5.addChild(panel);
        panel.onAdded();
        Appearance appearance4 = panel.getAppearance();
        appearance4.setElementMap(parent);
        panel.addChild(appearance4);
        appearance4.onAdded();

        appearance4.release();

        LinearLayout linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setAlign(CompassAnchor.NORTH);
        linearLayout4.setHorizontal(false);

        panel.addChild(linearLayout4);
        linearLayout4.onAdded();

        linearLayout4.release();
        SelectableLabel label2 = new SelectableLabel();
        label2.reset();
        label2.setElementMap(parent);

        label2.setStyle("DefaultBold14White");
        label2.setExpandable(false);
        label2.setMinWidth(210);

        panel.addChild(label2);
        label2.onAdded();
        Aligner aligner = new Aligner();
        aligner.reset();
        aligner.setElementMap(parent);
        aligner.setAlign(CompassAnchor.WEST);
        label2.addChild(aligner);
        aligner.onAdded();
        aligner.release();

        // The name label's text comes from the nameWithRarity field of itemPopupDetail, and it is
        // aligned WEST.
        DataBinding detail = DataBinding.checkOut();
        detail.setElementMap(parent);
        detail.setName("itemPopupDetail");

        detail.setAttribute("text");
        detail.setField("nameWithRarity");

        label2.addChild(detail);
        detail.onAdded();

        detail.release();

        label2.release();

        // panel16 is the header row. It holds panel17, the icon block, and panel19, the details
        // column, in that order, under a LinearLayout whose orientation is left at its default.
        ContainerWidget panel16 = ContainerWidget.checkOut();
        panel16.setElementMap(parent);

        panel16.setExpandable(false);

        panel.addChild(panel16);
        panel16.onAdded();

        LinearLayout linearLayout8 = LinearLayout.checkOut();

        panel16.addChild(linearLayout8);
        linearLayout8.onAdded();

        linearLayout8.release();

        ContainerWidget panel17 = ContainerWidget.checkOut();
        panel17.setElementMap(parent);

        panel17.setExpandable(false);

        panel16.addChild(panel17);
        panel17.onAdded();
        Aligner aligner6 = new Aligner();
        aligner6.reset();
        aligner6.setElementMap(parent);
        aligner6.setAlign(CompassAnchor.NORTH);
        panel17.addChild(aligner6);
        aligner6.onAdded();
        aligner6.release();

        ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.reset();
        contentSizer3.setAdaptToContentSize(true);
        panel17.addChild(contentSizer3);
        contentSizer3.onAdded();

        contentSizer3.release();

        Appearance appearance9 = panel17.getAppearance();
        appearance9.setElementMap(parent);


        panel17.addChild(appearance9);
        appearance9.onAdded();


        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(parent);
        // Pads the icon block by 2 on the right only, which separates it from the details column.
        padding2.setInsets(new Insets(0, 0, 0, 2));
        appearance9.addChild(padding2);
        padding2.onAdded();

        padding2.release();
        appearance9.release();

        ContainerWidget panel18 = ContainerWidget.checkOut();
        panel18.setElementMap(parent);


        // The caracs style frame sits behind the 64 by 64 icon. The icon's sprite texture is bound
        // to iconUrl of itemPopupDetail.
        panel18.setStyle("caracs");
        panel17.addChild(panel18);
        panel18.onAdded();
        Positioner positioner2 = new Positioner();
        positioner2.reset();
        positioner2.setElementMap(parent);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));

        panel18.addChild(positioner2);
        positioner2.onAdded();
        positioner2.release();

        panel18.release();
        Icon icon3 = new Icon();
        icon3.reset();
        icon3.setElementMap(parent);
        icon3.setDisplaySize(new ExtendedDimension(64, 64));
        panel17.addChild(icon3);
        icon3.onAdded();
        Positioner positioner4 = new Positioner();
        positioner4.reset();
        positioner4.setElementMap(parent);
        positioner4.setAlign(Anchor.CENTER);
        positioner4.setSize(new ExtendedDimension(-2, -2));
        icon3.addChild(positioner4);
        positioner4.onAdded();
        positioner4.release();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(parent);
        icon3.addChild(sprite3);
        sprite3.onAdded();
        DataBinding itemPopupDetail3 = DataBinding.checkOut();
        itemPopupDetail3.setElementMap(parent);
        itemPopupDetail3.setName("itemPopupDetail");
        itemPopupDetail3.setAttribute("texture");
        itemPopupDetail3.setField("iconUrl");
        sprite3.addChild(itemPopupDetail3);
        itemPopupDetail3.onAdded();
        itemPopupDetail3.release();
        sprite3.release();
        icon3.release();
        panel17.release();
        ContainerWidget panel19 = ContainerWidget.checkOut();
        panel19.setElementMap(parent);

        panel16.addChild(panel19);
        panel19.onAdded();

        Appearance appearance10 = panel19.getAppearance();
        appearance10.setElementMap(parent);

        panel19.addChild(appearance10);
        appearance10.onAdded();

        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(parent);
        padding3.setInsets(new Insets(0, 0, 0, 0));
        appearance10.addChild(padding3);
        padding3.onAdded();

        padding3.release();
        appearance10.release();
        LinearLayout linearLayout9 = LinearLayout.checkOut();
        linearLayout9.setHorizontal(false);
        linearLayout9.setAlign(CompassAnchor.NORTH);
        panel19.addChild(linearLayout9);
        linearLayout9.onAdded();
        linearLayout9.release();
        // The details column stacks these elements under a vertical NORTH layout: the level
        // description, the type, the AP row, the range row and the bound description. Each is
        // taken from a field of itemPopupDetail.
        SelectableLabel label4 = new SelectableLabel();
        label4.reset();
        label4.setElementMap(parent);

        label4.setStyle("11light");
        label4.setExpandable(false);
        panel19.addChild(label4);
        label4.onAdded();

        Aligner aligner7 = new Aligner();
        aligner7.reset();
        aligner7.setElementMap(parent);
        aligner7.setAlign(CompassAnchor.EAST);
        label4.addChild(aligner7);
        aligner7.onAdded();
        aligner7.release();
        DataBinding itemPopupDetail4 = DataBinding.checkOut();
        itemPopupDetail4.setElementMap(parent);
        itemPopupDetail4.setName("itemPopupDetail");
        itemPopupDetail4.setAttribute("text");
        itemPopupDetail4.setField("levelDescription");
        label4.addChild(itemPopupDetail4);
        itemPopupDetail4.onAdded();
        itemPopupDetail4.release();
        label4.release();
        SelectableLabel label5 = new SelectableLabel();
        label5.reset();
        label5.setElementMap(parent);
        label5.setStyle("white11");
        label5.setMultiline(false);
        label5.setExpandable(false);
        panel19.addChild(label5);
        label5.onAdded();

        Aligner aligner8 = new Aligner();
        aligner8.reset();
        aligner8.setElementMap(parent);
        aligner8.setAlign(CompassAnchor.WEST);
        label5.addChild(aligner8);
        aligner8.onAdded();

        aligner8.release();
        DataBinding itemPopupDetail5 = DataBinding.checkOut();
        itemPopupDetail5.setElementMap(parent);

        itemPopupDetail5.setAttribute("text");
        itemPopupDetail5.setName("itemPopupDetail");
        itemPopupDetail5.setField("type");
        label5.addChild(itemPopupDetail5);
        itemPopupDetail5.onAdded();
        itemPopupDetail5.release();
        label5.release();
        ContainerWidget panel20 = ContainerWidget.checkOut();
        panel20.setElementMap(parent);

        panel20.setExpandable(false);
        panel19.addChild(panel20);
        panel20.onAdded();

        Aligner aligner9 = new Aligner();
        aligner9.reset();
        aligner9.setElementMap(parent);
        aligner9.setAlign(CompassAnchor.EAST);
        panel20.addChild(aligner9);
        aligner9.onAdded();
        aligner9.release();

        // The AP row's visible attribute is bound to the ap field. The condition is an
        // AndCondition that combines an IsNotEqualRule with value 0 and an IsTrueCondition whose
        // compared value is bound to usableInFight.
        DataBinding itemPopupDetail6 = DataBinding.checkOut();
        itemPopupDetail6.setElementMap(parent);
        itemPopupDetail6.setName("itemPopupDetail");
        itemPopupDetail6.setAttribute("visible");

        itemPopupDetail6.setField("ap");
        panel20.addChild(itemPopupDetail6);
        itemPopupDetail6.onAdded();

        ConditionBlock condition8 = new ConditionBlock();
        condition8.reset();
        condition8.setElementMap(parent);
        itemPopupDetail6.addChild(condition8);
        condition8.onAdded();

        AndCondition andCondition2 = new AndCondition();
        andCondition2.reset();
        andCondition2.setElementMap(parent);
        condition8.addChild(andCondition2);
        andCondition2.onAdded();
        IsNotEqualRule isNotEqualRule2 = new IsNotEqualRule();
        isNotEqualRule2.reset();
        isNotEqualRule2.setElementMap(parent);
        isNotEqualRule2.setValue("0");
        andCondition2.addChild(isNotEqualRule2);
        isNotEqualRule2.onAdded();
        isNotEqualRule2.release();
        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.reset();
        comparison2.setElementMap(parent);
        andCondition2.addChild(comparison2);
        comparison2.onAdded();
        DataBinding itemPopupDetail7 = DataBinding.checkOut();
        itemPopupDetail7.setElementMap(parent);
        itemPopupDetail7.setName("itemPopupDetail");
        itemPopupDetail7.setAttribute("comparedValue");

        itemPopupDetail7.setField("usableInFight");
        comparison2.addChild(itemPopupDetail7);
        itemPopupDetail7.onAdded();

        itemPopupDetail7.release();
        comparison2.release();
        andCondition2.release();
        condition8.release();
        itemPopupDetail6.release();
        ContainerWidget panel48 = ContainerWidget.checkOut();
        panel48.setElementMap(parent);

        panel48.setExpandable(false);
        panel20.addChild(panel48);
        panel48.onAdded();
        Aligner aligner15 = new Aligner();
        aligner15.reset();
        aligner15.setElementMap(parent);
        aligner15.setAlign(CompassAnchor.EAST);
        panel48.addChild(aligner15);
        aligner15.onAdded();

        aligner15.release();
        LinearLayout linearLayout28 = LinearLayout.checkOut();
        // Puts a horizontal gap of 2 between the AP number and its iconAP icon.
        linearLayout28.setHgap((short) 2);
        panel48.addChild(linearLayout28);
        linearLayout28.onAdded();

        linearLayout28.release();
        BasicLabel label32 = new BasicLabel();
        label32.reset();
        label32.setElementMap(parent);

        label32.setStyle("11Light");
        panel48.addChild(label32);
        label32.onAdded();


        DataBinding itemPopupDetail27 = DataBinding.checkOut();
        itemPopupDetail27.setElementMap(parent);
        itemPopupDetail27.setName("itemPopupDetail");
        itemPopupDetail27.setAttribute("text");

        itemPopupDetail27.setField("ap");
        label32.addChild(itemPopupDetail27);
        itemPopupDetail27.onAdded();

        itemPopupDetail27.release();
        label32.release();
        Icon icon4 = new Icon();
        icon4.reset();
        icon4.setElementMap(parent);

        icon4.setStyle("iconAP");
        icon4.setExpandable(false);
        panel48.addChild(icon4);
        icon4.onAdded();

        icon4.release();
        panel48.release();
        panel20.release();
        ContainerWidget panel49 = ContainerWidget.checkOut();
        panel49.setElementMap(parent);

        panel49.setExpandable(false);
        panel19.addChild(panel49);
        panel49.onAdded();


        Aligner aligner16 = new Aligner();
        aligner16.reset();
        aligner16.setElementMap(parent);
        aligner16.setAlign(CompassAnchor.EAST);
        panel49.addChild(aligner16);
        aligner16.onAdded();
        aligner16.release();

        // The range row follows the same pattern as the AP row, but its visible binding on range
        // holds only a placeholder condition rather than the And and NotEqual rules.
        DataBinding itemPopupDetail28 = DataBinding.checkOut();
        itemPopupDetail28.setElementMap(parent);
        itemPopupDetail28.setName("itemPopupDetail");
        itemPopupDetail28.setAttribute("visible");

        itemPopupDetail28.setField("range");
        panel49.addChild(itemPopupDetail28);
        itemPopupDetail28.onAdded();
        ConditionBlock condition9 = new ConditionBlock();
        condition9.reset();
        condition9.setElementMap(parent);
        itemPopupDetail28.addChild(condition9);
        condition9.onAdded();

        Placeholder placeholder8 = new Placeholder();
        placeholder8.reset();
        placeholder8.setElementMap(parent);
        condition9.addChild(placeholder8);
        placeholder8.onAdded();

        placeholder8.release();
        condition9.release();
        itemPopupDetail28.release();
        ContainerWidget panel50 = ContainerWidget.checkOut();
        panel50.setElementMap(parent);

        panel50.setExpandable(false);
        panel49.addChild(panel50);
        panel50.onAdded();

        Aligner aligner17 = new Aligner();
        aligner17.reset();
        aligner17.setElementMap(parent);
        aligner17.setAlign(CompassAnchor.EAST);
        panel50.addChild(aligner17);
        aligner17.onAdded();
        aligner17.release();
        LinearLayout linearLayout29 = LinearLayout.checkOut();
        linearLayout29.setHgap((short) 2);
        panel50.addChild(linearLayout29);
        linearLayout29.onAdded();
        linearLayout29.release();
        BasicLabel label33 = new BasicLabel();
        label33.reset();
        label33.setElementMap(parent);

        label33.setStyle("11Light");
        panel50.addChild(label33);
        label33.onAdded();

        DataBinding itemPopupDetail29 = DataBinding.checkOut();
        itemPopupDetail29.setElementMap(parent);
        itemPopupDetail29.setName("itemPopupDetail");
        itemPopupDetail29.setAttribute("text");

        itemPopupDetail29.setField("range");
        label33.addChild(itemPopupDetail29);
        itemPopupDetail29.onAdded();

        itemPopupDetail29.release();
        label33.release();
        Icon icon5 = new Icon();
        icon5.reset();
        icon5.setElementMap(parent);

        icon5.setStyle("rangeIcon");
        icon5.setExpandable(false);
        panel50.addChild(icon5);
        icon5.onAdded();

        icon5.release();
        panel50.release();
        panel49.release();
        SelectableLabel label7 = new SelectableLabel();
        label7.reset();
        label7.setElementMap(parent);

        label7.setStyle("bold");
        label7.setExpandable(false);
        panel19.addChild(label7);
        label7.onAdded();
        Appearance appearance14 = label7.getAppearance();
        appearance14.setElementMap(parent);
        label7.addChild(appearance14);
        appearance14.onAdded();
        // Sets the text color of the bound-description label through a ColorElement named text.
        // Visibility and text both come from boundDescription.
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(parent);
        colorElement.setName("text");

        colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance14.addChild(colorElement);
        colorElement.onAdded();
        colorElement.release();
        appearance14.release();
        Aligner aligner21 = new Aligner();
        aligner21.reset();
        aligner21.setElementMap(parent);
        aligner21.setAlign(CompassAnchor.WEST);
        label7.addChild(aligner21);
        aligner21.onAdded();
        aligner21.release();
        DataBinding itemPopupDetail34 = DataBinding.checkOut();
        itemPopupDetail34.setElementMap(parent);
        itemPopupDetail34.setName("itemPopupDetail");
        itemPopupDetail34.setAttribute("visible");

        itemPopupDetail34.setField("boundDescription");
        label7.addChild(itemPopupDetail34);
        itemPopupDetail34.onAdded();
        ConditionBlock condition14 = new ConditionBlock();
        condition14.reset();
        condition14.setElementMap(parent);
        itemPopupDetail34.addChild(condition14);
        condition14.onAdded();
        Placeholder placeholder11 = new Placeholder();
        placeholder11.reset();
        placeholder11.setElementMap(parent);
        condition14.addChild(placeholder11);
        placeholder11.onAdded();
        placeholder11.release();
        condition14.release();
        itemPopupDetail34.release();
        DataBinding itemPopupDetail35 = DataBinding.checkOut();
        itemPopupDetail35.setElementMap(parent);
        itemPopupDetail35.setName("itemPopupDetail");
        itemPopupDetail35.setAttribute("text");

        itemPopupDetail35.setField("boundDescription");
        label7.addChild(itemPopupDetail35);
        itemPopupDetail35.onAdded();

        itemPopupDetail35.release();
        label7.release();
        panel19.release();
        panel16.release();

        // The description block is a vertical container. Its visible attribute follows the
        // description field, and it holds a 50 by 1 lineSeparator2 line padded 5 above and below
        // and 20 on the sides, followed by a label whose width is kept between 1 and 250.
        ContainerWidget descriptionPanel = ContainerWidget.checkOut();
        descriptionPanel.setElementMap(parent);
        descriptionPanel.setExpandable(false);
        panel.addChild(descriptionPanel);
        descriptionPanel.onAdded();
        LinearLayout descriptionLayout = LinearLayout.checkOut();
        descriptionLayout.setHorizontal(false);
        descriptionPanel.addChild(descriptionLayout);
        descriptionLayout.onAdded();
        descriptionLayout.release();
        DataBinding descriptionVisible = DataBinding.checkOut();
        descriptionVisible.setElementMap(parent);
        descriptionVisible.setAttribute("visible");
        descriptionVisible.setName("itemPopupDetail");
        descriptionVisible.setField("description");
        descriptionPanel.addChild(descriptionVisible);
        descriptionVisible.onAdded();
        ConditionBlock descriptionCondition = new ConditionBlock();
        descriptionCondition.reset();
        descriptionCondition.setElementMap(parent);
        descriptionVisible.addChild(descriptionCondition);
        descriptionCondition.onAdded();
        Placeholder descriptionPlaceholder = new Placeholder();
        descriptionPlaceholder.reset();
        descriptionPlaceholder.setElementMap(parent);
        descriptionCondition.addChild(descriptionPlaceholder);
        descriptionPlaceholder.onAdded();
        descriptionPlaceholder.release();
        descriptionCondition.release();
        descriptionVisible.release();
        ContainerWidget descriptionSeparator = ContainerWidget.checkOut();
        descriptionSeparator.setElementMap(parent);
        descriptionSeparator.setExpandable(false);
        descriptionSeparator.setStyle("lineSeparator2");
        descriptionSeparator.setPrefSize(new ExtendedDimension(50, 1));
        descriptionPanel.addChild(descriptionSeparator);
        descriptionSeparator.onAdded();
        Appearance separatorAppearance = descriptionSeparator.getAppearance();
        separatorAppearance.setElementMap(parent);
        descriptionSeparator.addChild(separatorAppearance);
        separatorAppearance.onAdded();
        Padding separatorPadding = Padding.checkOut();
        separatorPadding.setElementMap(parent);
        separatorPadding.setInsets(new Insets(5, 20, 5, 20));
        separatorAppearance.addChild(separatorPadding);
        separatorPadding.onAdded();
        separatorPadding.release();
        separatorAppearance.release();
        descriptionSeparator.release();
        SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.reset();
        descriptionLabel.setElementMap(parent);
        descriptionLabel.setStyle("narrow12");
        descriptionLabel.setMinWidth(1);
        descriptionLabel.setMaxWidth(250);
        descriptionLabel.setExpandable(false);
        descriptionPanel.addChild(descriptionLabel);
        descriptionLabel.onAdded();
        Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(parent);
        descriptionLabel.addChild(descriptionAppearance);
        descriptionAppearance.onAdded();
        ColorElement descriptionColor = ColorElement.checkOut();
        descriptionColor.setElementMap(parent);
        // The description label's color is set from four float components passed to Color2.
        descriptionColor.setColor(new Color2(0.98F, 0.77F, 0.0F, 1.0F));
        descriptionAppearance.addChild(descriptionColor);
        descriptionColor.onAdded();
        descriptionColor.release();
        descriptionAppearance.release();
        DataBinding descriptionText = DataBinding.checkOut();
        descriptionText.setElementMap(parent);
        descriptionText.setName("itemPopupDetail");
        descriptionText.setAttribute("text");
        descriptionText.setField("description");
        descriptionLabel.addChild(descriptionText);
        descriptionText.onAdded();
        descriptionText.release();
        descriptionLabel.release();
        descriptionPanel.release();

        // These six section helpers each append a non-expandable container to panel. Every one of
        // them reads the popup map from the stack, so they are called before build pops subParent.
        buildRequirements(panel);

        buildUseRequirements(panel);
        buildCaracteristics(panel);
        buildEffects(panel);
        buildStorageCapacity(panel);
        buildCompanionLevel(panel);

        panel.release();
        return panel;
    }

    /**
     * Builds the requirements section and returns its container. The container's visible attribute
     * is bound to the requirement field, and the ConditionBlock under that binding holds an
     * IsNotEqualRule with an empty value. The section is a separator line followed by a label
     * whose text is the requirement field.
     */
    public UiElement buildRequirements(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        ContainerWidget container = ContainerWidget.checkOut();
        container.setElementMap(parent);
        container.setExpandable(false);
        parent5.addChild(container);
        container.onAdded();
        DataBinding itemPopupDetail8 = DataBinding.checkOut();
        itemPopupDetail8.setElementMap(parent);
        itemPopupDetail8.setAttribute("visible");
        itemPopupDetail8.setName("itemPopupDetail");
        itemPopupDetail8.setField("requirement");
        container.addChild(itemPopupDetail8);
        itemPopupDetail8.onAdded();
        ConditionBlock condition10 = new ConditionBlock();
        condition10.reset();
        condition10.setElementMap(parent);
        itemPopupDetail8.addChild(condition10);
        condition10.onAdded();
        IsNotEqualRule isNotEqualRule3 = new IsNotEqualRule();
        isNotEqualRule3.reset();
        isNotEqualRule3.setElementMap(parent);
        isNotEqualRule3.setValue("");
        condition10.addChild(isNotEqualRule3);
        isNotEqualRule3.onAdded();
        isNotEqualRule3.release();
        condition10.release();
        itemPopupDetail8.release();
        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setHorizontal(false);
        container.addChild(linearLayout5);
        linearLayout5.onAdded();
        linearLayout5.release();
        ContainerWidget panel21 = ContainerWidget.checkOut();
        panel21.setElementMap(parent);

        panel21.setExpandable(false);

        panel21.setStyle("lineSeparator2");
        panel21.setPrefSize(new ExtendedDimension(50, 1));
        container.addChild(panel21);
        panel21.onAdded();
        Appearance appearance5 = panel21.getAppearance();
        appearance5.setElementMap(parent);
        panel21.addChild(appearance5);
        appearance5.onAdded();
        Padding padding = Padding.checkOut();
        padding.setElementMap(parent);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance5.addChild(padding);
        padding.onAdded();
        padding.release();
        appearance5.release();
        panel21.release();
        SelectableLabel label3 = new SelectableLabel();
        label3.reset();
        label3.setElementMap(parent);
        label3.setExpandable(false);

        label3.setStyle("white11");
        // The requirement label has a minimum width of 250, which matches the card's preferred
        // width.
        label3.setMinWidth(250);
        container.addChild(label3);
        label3.onAdded();
        Appearance appearance6 = label3.getAppearance();
        appearance6.setElementMap(parent);
        label3.addChild(appearance6);
        appearance6.onAdded();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(parent);

        padding2.setInsets(new Insets(0, 0, 0, 0));
        appearance6.addChild(padding2);
        padding2.onAdded();
        padding2.release();
        appearance6.release();
        DataBinding itemPopupDetail9 = DataBinding.checkOut();
        itemPopupDetail9.setElementMap(parent);
        itemPopupDetail9.setName("itemPopupDetail");
        itemPopupDetail9.setAttribute("text");
        itemPopupDetail9.setField("requirement");
        label3.addChild(itemPopupDetail9);
        itemPopupDetail9.onAdded();
        itemPopupDetail9.release();
        label3.release();
        container.release();
        return container;
    }

    /**
     * Builds the use requirements section and returns its container. Visibility is bound to
     * useRequirement with the same empty-valued IsNotEqualRule used in buildRequirements. After
     * the separator come a translated heading and the bound text.
     */
    public UiElement buildUseRequirements(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        ContainerWidget container = ContainerWidget.checkOut();
        container.setElementMap(parent);
        container.setExpandable(false);
        parent5.addChild(container);
        container.onAdded();
        DataBinding itemPopupDetail10 = DataBinding.checkOut();
        itemPopupDetail10.setElementMap(parent);
        itemPopupDetail10.setAttribute("visible");
        itemPopupDetail10.setName("itemPopupDetail");
        itemPopupDetail10.setField("useRequirement");
        container.addChild(itemPopupDetail10);
        itemPopupDetail10.onAdded();
        ConditionBlock condition11 = new ConditionBlock();
        condition11.reset();
        condition11.setElementMap(parent);
        itemPopupDetail10.addChild(condition11);
        condition11.onAdded();
        IsNotEqualRule isNotEqualRule4 = new IsNotEqualRule();
        isNotEqualRule4.reset();
        isNotEqualRule4.setElementMap(parent);
        isNotEqualRule4.setValue("");
        condition11.addChild(isNotEqualRule4);
        isNotEqualRule4.onAdded();
        isNotEqualRule4.release();
        condition11.release();
        itemPopupDetail10.release();
        LinearLayout linearLayout6 = LinearLayout.checkOut();
        linearLayout6.setHorizontal(false);
        container.addChild(linearLayout6);
        linearLayout6.onAdded();
        linearLayout6.release();
        ContainerWidget panel22 = ContainerWidget.checkOut();
        panel22.setElementMap(parent);

        panel22.setExpandable(false);

        panel22.setStyle("lineSeparator2");
        panel22.setPrefSize(new ExtendedDimension(50, 1));
        container.addChild(panel22);
        panel22.onAdded();
        Appearance appearance7 = panel22.getAppearance();
        appearance7.setElementMap(parent);
        panel22.addChild(appearance7);
        appearance7.onAdded();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(parent);
        padding3.setInsets(new Insets(5, 20, 5, 20));
        appearance7.addChild(padding3);
        padding3.onAdded();
        padding3.release();
        appearance7.release();
        panel22.release();
        BasicLabel label4 = new BasicLabel();
        label4.reset();
        label4.setElementMap(parent);
        label4.setExpandable(false);
        String text = "%use.requirements%";
        // The template is only the token, so the heading text is exactly the translation of
        // use.requirements. A null translation makes String.replace throw NullPointerException.
        text = text.replace("%use.requirements%", Translator.getInstance().translate("use.requirements"));
        label4.setText(text);

        label4.setStyle("11BoldLight");

        label4.setNonBlocking(true);
        container.addChild(label4);
        label4.onAdded();
        Appearance appearance8 = label4.getAppearance();
        appearance8.setElementMap(parent);
        label4.addChild(appearance8);
        appearance8.onAdded();
        Padding padding4 = Padding.checkOut();
        padding4.setElementMap(parent);

        padding4.setInsets(new Insets(0, 5, 5, 0));
        appearance8.addChild(padding4);
        padding4.onAdded();
        padding4.release();
        appearance8.release();
        label4.release();
        SelectableLabel label5 = new SelectableLabel();
        label5.reset();
        label5.setElementMap(parent);
        label5.setExpandable(false);

        label5.setStyle("white11");
        label5.setMinWidth(1);

        label5.setMaxWidth(250);
        label5.setNonBlocking(true);
        container.addChild(label5);
        label5.onAdded();
        Appearance appearance10 = label5.getAppearance();
        appearance10.setElementMap(parent);
        label5.addChild(appearance10);
        appearance10.onAdded();
        Padding padding5 = Padding.checkOut();
        padding5.setElementMap(parent);
        // The requirement text is indented 20 from the left. The heading above it is padded 5 on
        // the left and 5 below.
        padding5.setInsets(new Insets(0, 20, 0, 0));
        appearance10.addChild(padding5);
        padding5.onAdded();
        padding5.release();
        appearance10.release();
        DataBinding itemPopupDetail11 = DataBinding.checkOut();
        itemPopupDetail11.setElementMap(parent);
        itemPopupDetail11.setName("itemPopupDetail");
        itemPopupDetail11.setAttribute("text");
        itemPopupDetail11.setField("useRequirement");
        label5.addChild(itemPopupDetail11);
        itemPopupDetail11.onAdded();
        itemPopupDetail11.release();
        label5.release();
        container.release();
        return container;
    }

    /**
     * Builds the characteristics list and returns its container. Visibility is bound to
     * hasCaracteristic through an IsTrueCondition. The list entries come from the caracteristic
     * field, laid out by a vertical ColumnLayout aligned WEST.
     */
    public UiElement buildCaracteristics(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        ContainerWidget container = ContainerWidget.checkOut();
        container.setElementMap(parent);

        container.setExpandable(false);
        parent5.addChild(container);
        container.onAdded();
        DataBinding itemPopupDetail12 = DataBinding.checkOut();
        itemPopupDetail12.setElementMap(parent);
        itemPopupDetail12.setAttribute("visible");
        itemPopupDetail12.setName("itemPopupDetail");
        itemPopupDetail12.setField("hasCaracteristic");
        container.addChild(itemPopupDetail12);
        itemPopupDetail12.onAdded();
        ConditionBlock condition12 = new ConditionBlock();
        condition12.reset();
        condition12.setElementMap(parent);
        itemPopupDetail12.addChild(condition12);
        condition12.onAdded();
        IsTrueCondition comparison4 = new IsTrueCondition();
        comparison4.reset();
        comparison4.setElementMap(parent);

        condition12.addChild(comparison4);
        comparison4.onAdded();

        comparison4.release();
        condition12.release();
        itemPopupDetail12.release();
        LinearLayout linearLayout7 = LinearLayout.checkOut();
        linearLayout7.setHorizontal(false);
        container.addChild(linearLayout7);
        linearLayout7.onAdded();
        linearLayout7.release();
        ContainerWidget panel23 = ContainerWidget.checkOut();
        panel23.setElementMap(parent);

        panel23.setExpandable(false);

        panel23.setStyle("lineSeparator2");
        // This separator's preferred width is 0, while the other sections use 50. Its height is 1
        // as in the others.
        panel23.setPrefSize(new ExtendedDimension(0, 1));
        container.addChild(panel23);
        panel23.onAdded();
        Appearance appearance11 = panel23.getAppearance();
        appearance11.setElementMap(parent);
        panel23.addChild(appearance11);
        appearance11.onAdded();
        Padding padding6 = Padding.checkOut();
        padding6.setElementMap(parent);
        padding6.setInsets(new Insets(5, 20, 5, 20));
        appearance11.addChild(padding6);
        padding6.onAdded();
        padding6.release();
        appearance11.release();
        panel23.release();
        ColumnLayout columnLayout2 = new ColumnLayout();
        columnLayout2.reset();
        columnLayout2.setElementMap(parent);
        columnLayout2.setHorizontal(false);
        container.addChild(columnLayout2);
        columnLayout2.onAdded();
        Aligner aligner10 = new Aligner();
        aligner10.reset();
        aligner10.setElementMap(parent);
        aligner10.setAlign(CompassAnchor.WEST);
        columnLayout2.addChild(aligner10);
        aligner10.onAdded();
        aligner10.release();



        // The content binding is attached before the renderer template, so the ColumnLayout
        // receives its data source first and then the template for each entry.
        DataBinding itemPopupDetail13 = DataBinding.checkOut();
        itemPopupDetail13.setElementMap(parent);

        itemPopupDetail13.setName("itemPopupDetail");
        itemPopupDetail13.setAttribute("content");
        itemPopupDetail13.setField("caracteristic");
        columnLayout2.addChild(itemPopupDetail13);
        itemPopupDetail13.onAdded();
        itemPopupDetail13.release();
        ListItemRenderer itemList3 = new ListItemRenderer();
        itemList3.reset();
        itemList3.setElementMap(parent);
        columnLayout2.addChild(itemList3);
        itemList3.onAdded();
        ConditionBlock condition13 = new ConditionBlock();
        condition13.reset();
        condition13.setElementMap(parent);
        itemList3.addChild(condition13);
        condition13.onAdded();


        Wrapper wrapper7 = new Wrapper();
        wrapper7.reset();
        wrapper7.setElementMap(parent);
        condition13.addChild(wrapper7);
        wrapper7.onAdded();
        Placeholder placeholder13 = new Placeholder();
        placeholder13.reset();
        placeholder13.setElementMap(parent);
        wrapper7.addChild(placeholder13);
        placeholder13.onAdded();
        placeholder13.release();



        wrapper7.release();
        condition13.release();
        ContainerWidget panel42 = ContainerWidget.checkOut();
        panel42.setElementMap(parent);
        itemList3.addChild(panel42);
        panel42.onAdded();
        SelectableLabel label26 = new SelectableLabel();
        label26.reset();
        label26.setElementMap(parent);

        label26.setStyle("white11");
        label26.setMultiline(false);
        // The minimum and maximum width are both 250, which fixes each entry label at 250 wide on
        // a single line. Each label is padded 5 on the left.
        label26.setMinWidth(250);
        label26.setMaxWidth(250);
        label26.setExpandable(false);
        panel42.addChild(label26);
        label26.onAdded();
        Appearance appearance38 = label26.getAppearance();
        appearance38.setElementMap(parent);
        label26.addChild(appearance38);
        appearance38.onAdded();
        Padding padding20 = Padding.checkOut();
        padding20.setElementMap(parent);

        padding20.setInsets(new Insets(0, 5, 0, 0));
        appearance38.addChild(padding20);
        padding20.onAdded();
        padding20.release();
        appearance38.release();

        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.reset();
        fieldBinding3.setElementMap(parent);
        fieldBinding3.setAttribute("text");
        label26.addChild(fieldBinding3);
        fieldBinding3.onAdded();
        fieldBinding3.release();
        label26.release();
        panel42.release();
        itemList3.release();

        columnLayout2.release();
        container.release();
        return container;
    }

    public UiElement buildEffects(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        ContainerWidget container = ContainerWidget.checkOut();
        container.setElementMap(parent);

        container.setExpandable(false);
        parent5.addChild(container);
        container.onAdded();
        DataBinding itemPopupDetail14 = DataBinding.checkOut();
        itemPopupDetail14.setElementMap(parent);
        itemPopupDetail14.setAttribute("visible");
        itemPopupDetail14.setName("itemPopupDetail");
        itemPopupDetail14.setField("effect");
        container.addChild(itemPopupDetail14);
        itemPopupDetail14.onAdded();
        ConditionBlock condition15 = new ConditionBlock();
        condition15.reset();
        condition15.setElementMap(parent);
        itemPopupDetail14.addChild(condition15);
        condition15.onAdded();
        Placeholder placeholder15 = new Placeholder();
        placeholder15.reset();
        placeholder15.setElementMap(parent);
        condition15.addChild(placeholder15);
        placeholder15.onAdded();
        placeholder15.release();
        condition15.release();
        itemPopupDetail14.release();
        LinearLayout linearLayout10 = LinearLayout.checkOut();
        linearLayout10.setHorizontal(false);
        container.addChild(linearLayout10);
        linearLayout10.onAdded();
        linearLayout10.release();
        ContainerWidget panel24 = ContainerWidget.checkOut();
        panel24.setElementMap(parent);

        panel24.setExpandable(false);

        panel24.setStyle("lineSeparator2");
        panel24.setPrefSize(new ExtendedDimension(50, 1));
        container.addChild(panel24);
        panel24.onAdded();
        Appearance appearance12 = panel24.getAppearance();
        appearance12.setElementMap(parent);
        panel24.addChild(appearance12);
        appearance12.onAdded();
        Padding padding7 = Padding.checkOut();
        padding7.setElementMap(parent);
        padding7.setInsets(new Insets(5, 20, 5, 20));
        appearance12.addChild(padding7);
        padding7.onAdded();
        padding7.release();
        appearance12.release();
        panel24.release();
        ColumnLayout columnLayout3 = new ColumnLayout();
        columnLayout3.reset();
        columnLayout3.setElementMap(parent);
        columnLayout3.setHorizontal(false);
        container.addChild(columnLayout3);
        columnLayout3.onAdded();
        Aligner aligner11 = new Aligner();
        aligner11.reset();
        aligner11.setElementMap(parent);
        aligner11.setAlign(CompassAnchor.WEST);
        columnLayout3.addChild(aligner11);
        aligner11.onAdded();
        aligner11.release();
        ListItemRenderer itemList4 = new ListItemRenderer();
        itemList4.reset();
        itemList4.setElementMap(parent);
        columnLayout3.addChild(itemList4);
        itemList4.onAdded();
        ConditionBlock condition16 = new ConditionBlock();
        condition16.reset();
        condition16.setElementMap(parent);
        itemList4.addChild(condition16);
        condition16.onAdded();
        Wrapper wrapper8 = new Wrapper();
        wrapper8.reset();
        wrapper8.setElementMap(parent);
        condition16.addChild(wrapper8);
        wrapper8.onAdded();
        Placeholder placeholder16 = new Placeholder();
        placeholder16.reset();
        placeholder16.setElementMap(parent);
        wrapper8.addChild(placeholder16);
        placeholder16.onAdded();
        placeholder16.release();
        wrapper8.release();
        condition16.release();
        ContainerWidget panel25 = ContainerWidget.checkOut();
        panel25.setElementMap(parent);
        itemList4.addChild(panel25);
        panel25.onAdded();
        SelectableLabel label8 = new SelectableLabel();
        label8.reset();
        label8.setElementMap(parent);

        label8.setStyle("white11");
        label8.setMultiline(false);
        label8.setMinWidth(250);
        label8.setMaxWidth(250);
        label8.setExpandable(false);
        panel25.addChild(label8);
        label8.onAdded();
        Appearance appearance15 = label8.getAppearance();
        appearance15.setElementMap(parent);
        label8.addChild(appearance15);
        appearance15.onAdded();
        Padding padding8 = Padding.checkOut();
        padding8.setElementMap(parent);

        padding8.setInsets(new Insets(0, 5, 0, 0));
        appearance15.addChild(padding8);
        padding8.onAdded();
        padding8.release();
        appearance15.release();

        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.reset();
        fieldBinding2.setElementMap(parent);
        fieldBinding2.setAttribute("text");
        label8.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.release();
        label8.release();
        panel25.release();
        itemList4.release();

        // The content binding for effectDetails is added after the renderer template, as the last
        // child of the ColumnLayout.
        DataBinding itemPopupDetail15 = DataBinding.checkOut();
        itemPopupDetail15.setElementMap(parent);
        itemPopupDetail15.setName("itemPopupDetail");
        itemPopupDetail15.setAttribute("content");
        itemPopupDetail15.setField("effectDetails");
        columnLayout3.addChild(itemPopupDetail15);
        itemPopupDetail15.onAdded();
        itemPopupDetail15.release();
        columnLayout3.release();
        container.release();
        return container;
    }

    /**
     * Builds the storage capacity section and returns its container. Visibility is bound to
     * storingCapacity, and the condition under that binding holds a ConstantValue of 0.
     */
    public UiElement buildStorageCapacity(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        ContainerWidget container = ContainerWidget.checkOut();
        container.setElementMap(parent);
        container.setExpandable(false);
        parent5.addChild(container);
        container.onAdded();
        DataBinding itemPopupDetail16 = DataBinding.checkOut();
        itemPopupDetail16.setElementMap(parent);
        itemPopupDetail16.setAttribute("visible");
        itemPopupDetail16.setName("itemPopupDetail");
        itemPopupDetail16.setField("storingCapacity");
        container.addChild(itemPopupDetail16);
        itemPopupDetail16.onAdded();
        ConditionBlock condition17 = new ConditionBlock();
        condition17.reset();
        condition17.setElementMap(parent);

        itemPopupDetail16.addChild(condition17);
        condition17.onAdded();
        ConstantValue constantValue3 = new ConstantValue();
        constantValue3.reset();
        constantValue3.setElementMap(parent);
        constantValue3.setValue("0");
        condition17.addChild(constantValue3);
        constantValue3.onAdded();
        constantValue3.release();
        condition17.release();
        itemPopupDetail16.release();
        LinearLayout linearLayout11 = LinearLayout.checkOut();
        linearLayout11.setHorizontal(false);
        container.addChild(linearLayout11);
        linearLayout11.onAdded();
        linearLayout11.release();
        ContainerWidget panel26 = ContainerWidget.checkOut();
        panel26.setElementMap(parent);

        panel26.setExpandable(false);
        panel26.setStyle("lineSeparator2");
        panel26.setPrefSize(new ExtendedDimension(50, 1));
        container.addChild(panel26);
        panel26.onAdded();
        Appearance appearance13 = panel26.getAppearance();
        appearance13.setElementMap(parent);
        panel26.addChild(appearance13);
        appearance13.onAdded();
        Padding padding9 = Padding.checkOut();
        padding9.setElementMap(parent);
        padding9.setInsets(new Insets(5, 20, 5, 20));
        appearance13.addChild(padding9);
        padding9.onAdded();
        padding9.release();
        appearance13.release();
        panel26.release();
        ContainerWidget panel27 = ContainerWidget.checkOut();
        panel27.setElementMap(parent);
        container.addChild(panel27);
        panel27.onAdded();
        LinearLayout linearLayout12 = LinearLayout.checkOut();
        linearLayout12.setAlign(CompassAnchor.WEST);
        panel27.addChild(linearLayout12);
        linearLayout12.onAdded();
        linearLayout12.release();
        // Both labels in this row get the translated capacity text and are placed in
        // BorderRegion.SOUTH. Only the second label also has a text binding on storingCapacity,
        // which feeds its text from that field.
        BasicLabel label9 = new BasicLabel();
        label9.reset();
        label9.setElementMap(parent);

        label9.setStyle("whiteBold");

        label9.setNonBlocking(true);
        String capacity = "%capacity%";
        capacity = capacity.replace("%capacity%", Translator.getInstance().translate("capacity"));
        label9.setText(capacity);

        label9.setExpandable(false);
        panel27.addChild(label9);
        label9.onAdded();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(parent);
        placement.setData(BorderRegion.SOUTH);
        label9.addChild(placement);
        placement.onAdded();
        placement.release();
        Appearance appearance16 = label9.getAppearance();
        appearance16.setElementMap(parent);
        label9.addChild(appearance16);
        appearance16.onAdded();
        Padding padding10 = Padding.checkOut();
        padding10.setElementMap(parent);

        padding10.setInsets(new Insets(0, 5, 0, 0));
        appearance16.addChild(padding10);
        padding10.onAdded();
        padding10.release();
        appearance16.release();
        label9.release();
        BasicLabel label10 = new BasicLabel();
        label10.reset();
        label10.setElementMap(parent);

        label10.setStyle("white");

        label10.setNonBlocking(true);
        String capacity2 = "%capacity%";
        capacity2 = capacity2.replace("%capacity%", Translator.getInstance().translate("capacity"));
        label10.setText(capacity2);

        label10.setExpandable(false);
        panel27.addChild(label10);
        label10.onAdded();
        BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(parent);
        placement2.setData(BorderRegion.SOUTH);
        label10.addChild(placement2);
        placement2.onAdded();
        placement2.release();
        Appearance appearance17 = label10.getAppearance();
        appearance17.setElementMap(parent);
        label10.addChild(appearance17);
        appearance17.onAdded();
        Padding padding11 = Padding.checkOut();
        padding11.setElementMap(parent);

        padding11.setInsets(new Insets(0, 5, 0, 0));
        appearance17.addChild(padding11);
        padding11.onAdded();
        padding11.release();
        appearance17.release();
        DataBinding itemPopupDetail17 = DataBinding.checkOut();
        itemPopupDetail17.setElementMap(parent);
        itemPopupDetail17.setAttribute("text");
        itemPopupDetail17.setName("itemPopupDetail");
        itemPopupDetail17.setField("storingCapacity");
        label10.addChild(itemPopupDetail17);
        itemPopupDetail17.onAdded();

        itemPopupDetail17.release();
        label10.release();
        panel27.release();
        container.release();
        return container;
    }

    /**
     * Builds the companion level section and returns its container. Visibility is bound to
     * companionLevel, with a placeholder condition. The label has no fixed text, so its content
     * comes only from its text binding on companionLevel, and it is padded 5 on each side.
     */
    public UiElement buildCompanionLevel(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        ContainerWidget container = ContainerWidget.checkOut();
        container.setElementMap(parent);
        container.setExpandable(false);
        parent5.addChild(container);
        container.onAdded();
        DataBinding itemPopupDetail18 = DataBinding.checkOut();
        itemPopupDetail18.setElementMap(parent);
        itemPopupDetail18.setAttribute("visible");
        itemPopupDetail18.setName("itemPopupDetail");
        itemPopupDetail18.setField("companionLevel");
        container.addChild(itemPopupDetail18);
        itemPopupDetail18.onAdded();
        ConditionBlock condition18 = new ConditionBlock();
        condition18.reset();
        condition18.setElementMap(parent);
        itemPopupDetail18.addChild(condition18);
        condition18.onAdded();
        Placeholder placeholder17 = new Placeholder();
        placeholder17.reset();
        placeholder17.setElementMap(parent);
        condition18.addChild(placeholder17);
        placeholder17.onAdded();
        placeholder17.release();
        condition18.release();
        itemPopupDetail18.release();
        LinearLayout linearLayout13 = LinearLayout.checkOut();
        linearLayout13.setHorizontal(false);
        container.addChild(linearLayout13);
        linearLayout13.onAdded();
        linearLayout13.release();
        ContainerWidget panel28 = ContainerWidget.checkOut();
        panel28.setElementMap(parent);

        panel28.setExpandable(false);
        panel28.setStyle("lineSeparator2");
        panel28.setPrefSize(new ExtendedDimension(50, 1));
        container.addChild(panel28);
        panel28.onAdded();
        Appearance appearance18 = panel28.getAppearance();
        appearance18.setElementMap(parent);
        panel28.addChild(appearance18);
        appearance18.onAdded();
        Padding padding12 = Padding.checkOut();
        padding12.setElementMap(parent);
        padding12.setInsets(new Insets(5, 20, 5, 20));
        appearance18.addChild(padding12);
        padding12.onAdded();
        padding12.release();
        appearance18.release();
        panel28.release();
        ContainerWidget panel29 = ContainerWidget.checkOut();
        panel29.setElementMap(parent);

        panel29.setExpandable(false);
        container.addChild(panel29);
        panel29.onAdded();

        LinearLayout linearLayout14 = LinearLayout.checkOut();
        linearLayout14.setAlign(CompassAnchor.WEST);
        panel29.addChild(linearLayout14);
        linearLayout14.onAdded();

        linearLayout14.release();
        BasicLabel label11 = new BasicLabel();
        label11.reset();
        label11.setElementMap(parent);

        label11.setStyle("white");

        label11.setNonBlocking(true);

        label11.setExpandable(false);
        panel29.addChild(label11);
        label11.onAdded();
        BorderPlacement placement3 = BorderPlacement.checkOut();
        placement3.setElementMap(parent);
        placement3.setData(BorderRegion.SOUTH);
        label11.addChild(placement3);
        placement3.onAdded();
        placement3.release();
        Appearance appearance19 = label11.getAppearance();
        appearance19.setElementMap(parent);
        label11.addChild(appearance19);
        appearance19.onAdded();
        Padding padding13 = Padding.checkOut();
        padding13.setElementMap(parent);

        padding13.setInsets(new Insets(0, 5, 0, 5));
        appearance19.addChild(padding13);
        padding13.onAdded();
        padding13.release();
        appearance19.release();
        DataBinding itemPopupDetail19 = DataBinding.checkOut();
        itemPopupDetail19.setElementMap(parent);
        itemPopupDetail19.setAttribute("text");
        itemPopupDetail19.setName("itemPopupDetail");
        itemPopupDetail19.setField("companionLevel");
        label11.addChild(itemPopupDetail19);
        itemPopupDetail19.onAdded();

        itemPopupDetail19.release();
        label11.release();
        panel29.release();
        container.release();
        return container;
    }

    /**
     * Attaches a Positioner of size -2 by -2 to parent5 and returns it. build calls this after the
     * pop, so the positioner uses the window's map.
     */
    public UiElement addSpacer(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        Positioner positioner5 = new Positioner();
        positioner5.reset();
        positioner5.setElementMap(parent);
        positioner5.setSize(new ExtendedDimension(-2, -2));
        parent5.addChild(positioner5);
        positioner5.onAdded();

        positioner5.release();
        return positioner5;
    }

    /**
     * Adds a NamedSlot registered as bag in the map on top of the stack, which is the window's map
     * when build calls it. The slot's value attribute is bound through a local DataBinding named
     * editableBag. The slot is returned after release.
     */
    public UiElement buildBagSection(UiElement parent5) {
        ElementMap parent = this.windowStack.peek();
        String bag = "bag";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.reset();
        namedSlot.setElementMap(parent);
        if ((parent != null) && (bag != null)) {
            parent.registerNamed(bag, namedSlot);
        }
        parent5.addChild(namedSlot);
        namedSlot.onAdded();

        DataBinding editableBag = DataBinding.checkOut();
        editableBag.setElementMap(parent);
        // Of all the bindings in this class, only this one is marked local. No field is set on it,
        // only the name and the attribute.
        editableBag.setLocal(true);
        editableBag.setName("editableBag");
        editableBag.setAttribute("value");

        namedSlot.addChild(editableBag);
        editableBag.onAdded();

        editableBag.release();
        namedSlot.release();

        return namedSlot;
    }
}
