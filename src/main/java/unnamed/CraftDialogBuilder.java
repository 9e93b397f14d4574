/*
 * Builds the craft page dialog as one tree of UI elements and returns its root Window. build
 * pushes the given ElementMap onto elementMapStack, and every helper reads it back with peek, so
 * helpers only work once build has pushed a map and all of them fill that same map. Each node is
 * made (with new or a static checkOut), configured, attached to its parent, given its
 * attribute-stage lifecycle call, filled with children, and then closed; build calls helpers
 * between a parent's opening and closing calls so that their subtrees land inside it. Nodes are
 * registered in the map under string ids, and those same ids reappear as arguments inside action
 * strings such as "popup(descCraft)" and "wakfu.crafts:nextPage(selectedCraft)".
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * WindowBuilder's single entry point is build. Every other public method attaches one subtree
 * under the parent it receives and returns a node from that subtree. Most return the subtree root,
 * but buildHeaderSpacer returns null, and buildRowAppearance, buildIconPadding,
 * createSlotBackground and createTitleBar return the parent's own appearance. Helpers never push
 * or pop the stack; they only peek.
 */
public class CraftDialogBuilder implements WindowBuilder {
    /**
     * Holds the ElementMap of each build call. build pushes one and no method here pops, so the
     * stack grows by one per build call, and peek in every helper returns the map from the latest
     * build. java.util.Stack.peek throws EmptyStackException on an empty stack, so calling any
     * helper before build fails at its first line. The stack accepts null, in which case every
     * node gets a null map.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();
    private ElementMapRegistry builderHelper;

    /**
     * Creates the window, registers it as craftWindow, and builds its children in a fixed order: a
     * sizer, a background panel, the main panel holding the title bar, the scroll area and every
     * list, and then the window-level close button, spacer, positioner and popups. It returns the
     * Window. The map passed in stays on top of elementMapStack for this call and for any helper
     * called later.
     */
    @Override
    public UiElement build(ElementMapRegistry builderHelper, ElementMap elementMap) {
        this.builderHelper = builderHelper;
        // The push comes before any node is created because the helpers called further down get
        // their map only from peek, never from a parameter.
        elementMapStack.push(elementMap);

        // currentMap is the value just pushed, so it equals elementMap. If elementMap is null,
        // every node here gets a null map and every registration guarded by currentMap != null is
        // skipped without an error.
        ElementMap currentMap = elementMapStack.peek();
        // The text craftWindow is also the argument of each
        // wakfu.crafts:openProducedItemDescription(craftWindow) action string set on the list
        // renderers below, so the id and those strings are kept identical.
        String windowId = "craftWindow";
        Window window = new Window();
        // Nodes made with new get an explicit onCheckOut call before any setter. Nodes obtained
        // from a static checkOut factory, such as ContainerWidget.checkOut or Padding.checkOut,
        // get no onCheckOut call in this method.
        window.onCheckOut();
            window.setElementMap(currentMap);
            // windowId is a non-null literal, so only a null currentMap skips the registration.
            // This guard shape repeats for every registered id in the class. The map method varies
            // by section: add, register, put or addElement.
            if (currentMap != null && windowId != null) {
                currentMap.add(windowId, window);
            }

        // The window's attribute-stage call fires once its map and registration are set. Its
        // matching onChildrenAdded is the last call before the return, after every child and every
        // helper below has closed.
        window.onAttributesInitialized();

        // The window's first child is a sizer that only carries the adapt-to-content flag. Like
        // every ContentSizer and LinearLayout in build, it never gets a setElementMap call.
        ContentSizer windowSizer = new ContentSizer();
        windowSizer.onCheckOut();
            windowSizer.setAdaptToContentSize(true);

            // addChild runs after the setters and before both lifecycle calls, an order every node
            // in build follows. A leaf such as this sizer fires its two calls back to back because
            // nothing is added between them.
            window.addChild(windowSizer);
        windowSizer.onAttributesInitialized();
        windowSizer.onChildrenAdded();

        // A plain checked-out container with no style. Its only child is a Positioner sized 100 by
        // 100, the same size used for mainPosition, scrollAreaPosition and the craft buttons'
        // positioners.
        ContainerWidget backgroundPanel = ContainerWidget.checkOut();
        backgroundPanel.setElementMap(currentMap);

        window.addChild(backgroundPanel);
        backgroundPanel.onAttributesInitialized();

        Positioner backgroundPosition = new Positioner();
        backgroundPosition.onCheckOut();
            backgroundPosition.setElementMap(currentMap);
            backgroundPosition.setSize(new ExtendedDimension(100.0F, 100.0F));

            backgroundPanel.addChild(backgroundPosition);
        backgroundPosition.onAttributesInitialized();
        backgroundPosition.onChildrenAdded();
        // backgroundPanel closes only after its Positioner has fired both calls. Throughout the
        // file a parent's onChildrenAdded comes after every descendant's; moving one earlier would
        // fire it before its subtree exists.
        backgroundPanel.onChildrenAdded();

        // mainPanel, styled windowNew, receives in order: its appearance with a PaddingElement, a
        // Positioner, a vertical NORTH-aligned LinearLayout, the title container, the content
        // wrapper, and finally what createTitleBar adds just before mainPanel closes.
        ContainerWidget mainPanel = ContainerWidget.checkOut();
        mainPanel.setElementMap(currentMap);
        mainPanel.setStyle("windowNew");

        window.addChild(mainPanel);
        mainPanel.onAttributesInitialized();

        // getAppearance returns an object owned by the panel rather than a freshly made node. It
        // is still passed to addChild and given lifecycle calls, so padding and color nodes can
        // hang below it. Every Appearance in the class follows this two-step pattern.
        Appearance appearance = mainPanel.getAppearance();
        appearance.setElementMap(currentMap);

        mainPanel.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement mainPadding = new PaddingElement();
        mainPadding.onCheckOut();
            mainPadding.setElementMap(currentMap);
            // java.awt.Insets takes top, left, bottom, right, so 10, 5, 12, 5 means 10 above, 5
            // left, 12 below and 5 right: 10 horizontally and 22 vertically. createTitleBar later
            // adds a second PaddingElement with these exact values to this same panel's
            // appearance.
            mainPadding.setInsets(new Insets(10, 5, 12, 5));

            appearance.addChild(mainPadding);
        mainPadding.onAttributesInitialized();
        mainPadding.onChildrenAdded();
        // The appearance closes as soon as its single padding child is done, before mainPanel
        // receives any of its other children.
        appearance.onChildrenAdded();

        Positioner mainPosition = new Positioner();
        mainPosition.onCheckOut();
            mainPosition.setElementMap(currentMap);
            mainPosition.setSize(new ExtendedDimension(100.0F, 100.0F));

            mainPanel.addChild(mainPosition);
        mainPosition.onAttributesInitialized();
        mainPosition.onChildrenAdded();

        // The layout comes from LinearLayout.checkOut and gets neither an element map nor any call
        // before addChild. Vertical with NORTH alignment is the same pairing used for
        // tiledPanelLayout and the popup layouts.
        LinearLayout mainLayout = LinearLayout.checkOut();
        mainLayout.setHorizontal(false);
        mainLayout.setAlign(CompassAnchor.NORTH);


        mainPanel.addChild(mainLayout);
        mainLayout.onAttributesInitialized();
        mainLayout.onChildrenAdded();

        // titleContainer is a non-expandable BlockingContainer. It is the first of mainPanel's two
        // content blocks; contentWrapper, built further down, is the second.
        BlockingContainer titleContainer = new BlockingContainer();
        titleContainer.onCheckOut();
            titleContainer.setElementMap(currentMap);
            titleContainer.setExpandable(false);

            mainPanel.addChild(titleContainer);
        titleContainer.onAttributesInitialized();

        Appearance appearance1 = titleContainer.getAppearance();
        appearance1.setElementMap(currentMap);

        titleContainer.addChild(appearance1);
        appearance1.onAttributesInitialized();

        Padding titleContainerPadding = Padding.checkOut();
        titleContainerPadding.setElementMap(currentMap);
        // Left and right 10 each and nothing above or below: 20 horizontally in total around the
        // title bar.
        titleContainerPadding.setInsets(new Insets(0, 10, 0, 10));

        appearance1.addChild(titleContainerPadding);
        titleContainerPadding.onAttributesInitialized();
        titleContainerPadding.onChildrenAdded();
        appearance1.onChildrenAdded();

        ContainerWidget titleBar = ContainerWidget.checkOut();
        titleBar.setElementMap(currentMap);
        // The title bar's look comes from the titleBar style. Its spacing comes from the
        // PaddingElement of 3, 20, 3, 20 on its appearance, 6 vertically and 40 horizontally, and
        // its children are laid out by a horizontal LinearLayout.
        titleBar.setStyle("titleBar");

        titleContainer.addChild(titleBar);
        titleBar.onAttributesInitialized();

        Appearance appearance2 = titleBar.getAppearance();
        appearance2.setElementMap(currentMap);

        titleBar.addChild(appearance2);
        appearance2.onAttributesInitialized();

        PaddingElement titleBarPadding = new PaddingElement();
        titleBarPadding.onCheckOut();
            titleBarPadding.setElementMap(currentMap);
            titleBarPadding.setInsets(new Insets(3, 20, 3, 20));

            appearance2.addChild(titleBarPadding);
        titleBarPadding.onAttributesInitialized();
        titleBarPadding.onChildrenAdded();
        appearance2.onChildrenAdded();

        LinearLayout titleBarLayout = LinearLayout.checkOut();
        // The title bar's layout is horizontal, the opposite of mainLayout. createPageNavigator is
        // the only other method here that sets a layout horizontal.
        titleBarLayout.setHorizontal(true);


        titleBar.addChild(titleBarLayout);
        titleBarLayout.onAttributesInitialized();
        titleBarLayout.onChildrenAdded();

        BasicLabel titleLabel = new BasicLabel();
        titleLabel.onCheckOut();
            titleLabel.setElementMap(currentMap);
            titleLabel.setStyle("StyledBold16White");
            titleLabel.setNonBlocking(true);
            // The literal is exactly the placeholder, so replace swaps the whole string for the
            // translation of desc.characterBook.craftPage; a result of "Crafts" yields a label
            // text of "Crafts". If translate returns null, String.replace throws
            // NullPointerException while the window is being built.
            titleLabel.setText("%desc.characterBook.craftPage%".replace("%desc.characterBook.craftPage%", Translator.getInstance().translate("desc.characterBook.craftPage")));

            titleBar.addChild(titleLabel);
        titleLabel.onAttributesInitialized();

        // The cast on the next statement throws ClassCastException if BasicLabel's appearance is
        // not an AlignableAppearance. This appearance calls setAlignment with CENTER, while the
        // other label appearances in build call setAlign.
        Appearance appearance3 = titleLabel.getAppearance();
        appearance3.setElementMap(currentMap);

        ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.CENTER);

        titleLabel.addChild(appearance3);
        appearance3.onAttributesInitialized();

        // The four closing calls run innermost first: appearance, label, title bar, title
        // container. This is the reverse of the order in which the nodes were opened, which keeps
        // each parent's closing call after its subtree.
        appearance3.onChildrenAdded();
        titleLabel.onChildrenAdded();
        titleBar.onChildrenAdded();
        titleContainer.onChildrenAdded();

        // contentWrapper adds only side padding, 12 each and 24 in total, around the registered
        // content container it holds.
        ContainerWidget contentWrapper = ContainerWidget.checkOut();
        contentWrapper.setElementMap(currentMap);

        mainPanel.addChild(contentWrapper);
        contentWrapper.onAttributesInitialized();

        Appearance appearance4 = contentWrapper.getAppearance();
        appearance4.setElementMap(currentMap);

        contentWrapper.addChild(appearance4);
        appearance4.onAttributesInitialized();

        Padding contentWrapperPadding = Padding.checkOut();
        contentWrapperPadding.setElementMap(currentMap);
        contentWrapperPadding.setInsets(new Insets(0, 12, 0, 12));

        appearance4.addChild(contentWrapperPadding);
        contentWrapperPadding.onAttributesInitialized();
        contentWrapperPadding.onChildrenAdded();
        appearance4.onChildrenAdded();

        // Registered as windowContentContainer. Its children are, in order: a sizer, its
        // appearance with a top PaddingElement of 20, the scroll-string decoration, the
        // selectedCraft slot, the scroll area, and the panes added by createEncyclopediaPane and
        // createNationPanel.
        String contentContainerId = "windowContentContainer";
        ContainerWidget contentContainer = ContainerWidget.checkOut();
        contentContainer.setElementMap(currentMap);
        if (currentMap != null && contentContainerId != null) {
            currentMap.add(contentContainerId, contentContainer);
        }

        contentWrapper.addChild(contentContainer);
        contentContainer.onAttributesInitialized();

        // Here the sizer is added before the appearance, the reverse of mainPanel's order. Like
        // the window's sizer, it never gets an element map.
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
            contentSizer.setAdaptToContentSize(true);

            contentContainer.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Appearance appearance5 = contentContainer.getAppearance();
        appearance5.setElementMap(currentMap);

        contentContainer.addChild(appearance5);
        appearance5.onAttributesInitialized();

        PaddingElement contentContainerPadding = new PaddingElement();
        contentContainerPadding.onCheckOut();
            contentContainerPadding.setElementMap(currentMap);
            contentContainerPadding.setInsets(new Insets(20, 0, 0, 0));

            appearance5.addChild(contentContainerPadding);
        contentContainerPadding.onAttributesInitialized();
        contentContainerPadding.onChildrenAdded();
        appearance5.onChildrenAdded();

        ContainerWidget scrollString = ContainerWidget.checkOut();
        scrollString.setElementMap(currentMap);
        // scrollString is a decoration panel styled ScrollString. It holds no bindings, only a
        // positioner and padding.
        scrollString.setStyle("ScrollString");

        contentContainer.addChild(scrollString);
        scrollString.onAttributesInitialized();

        Positioner scrollStringPosition = new Positioner();
        scrollStringPosition.onCheckOut();
            scrollStringPosition.setElementMap(currentMap);
            scrollStringPosition.setAlign(Anchor.EAST);
            // The width is 10 and the height 100.0F. With EAST alignment and an x offset of -15,
            // the element is placed on the east side and shifted 15 toward the west.
            scrollStringPosition.setSize(new ExtendedDimension(10, 100.0F));
            scrollStringPosition.setXOffset(-15);

            scrollString.addChild(scrollStringPosition);
        scrollStringPosition.onAttributesInitialized();
        scrollStringPosition.onChildrenAdded();

        Appearance appearance6 = scrollString.getAppearance();
        appearance6.setElementMap(currentMap);

        scrollString.addChild(appearance6);
        appearance6.onAttributesInitialized();

        Padding scrollStringPadding = Padding.checkOut();
        scrollStringPadding.setElementMap(currentMap);
        // 30 above and 40 below, 70 vertically in total, with no side insets.
        scrollStringPadding.setInsets(new Insets(30, 0, 40, 0));

        appearance6.addChild(scrollStringPadding);
        scrollStringPadding.onAttributesInitialized();
        scrollStringPadding.onChildrenAdded();
        appearance6.onChildrenAdded();
        scrollString.onChildrenAdded();

        // The slot id selectedCraft is the same text used as the argument of
        // onCraftTypeChanged(selectedCraft), previousPage(selectedCraft) and
        // nextPage(selectedCraft) in the mode bar and page navigator, so those strings name an id
        // registered here.
        String selectedCraftId = "selectedCraft";
        NamedSlot selectedCraft = new NamedSlot();
        selectedCraft.onCheckOut();
            selectedCraft.setElementMap(currentMap);
            if (currentMap != null && selectedCraftId != null) {
                currentMap.add(selectedCraftId, selectedCraft);
            }

            contentContainer.addChild(selectedCraft);
        selectedCraft.onAttributesInitialized();

        // A local DataBinding named craft feeds the slot's value attribute. No field is set,
        // unlike craftGroupBinding below, which reads idString from the same named source.
        DataBinding selectedCraftBinding = DataBinding.checkOut();
        selectedCraftBinding.setElementMap(currentMap);
        selectedCraftBinding.setLocal(true);
        selectedCraftBinding.setName("craft");
        selectedCraftBinding.setAttribute("value");

        selectedCraft.addChild(selectedCraftBinding);
        selectedCraftBinding.onAttributesInitialized();
        selectedCraftBinding.onChildrenAdded();
        selectedCraft.onChildrenAdded();

        ScrollArea scrollArea = new ScrollArea();
        scrollArea.onCheckOut();
            scrollArea.setElementMap(currentMap);
            scrollArea.setStyle("Encyclopedia");
            scrollArea.setExpandable(false);
            scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
            scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
            // The scroll area hides the horizontal bar, always shows the vertical one, is not
            // expandable and uses a page jump ratio of 0.3. It is the parent of tiledPanel, which
            // holds every list on the page.
            scrollArea.setPageJumpRatio(0.3F);

            contentContainer.addChild(scrollArea);
        scrollArea.onAttributesInitialized();

        Positioner scrollAreaPosition = new Positioner();
        scrollAreaPosition.onCheckOut();
            scrollAreaPosition.setElementMap(currentMap);
            scrollAreaPosition.setSize(new ExtendedDimension(100.0F, 100.0F));
            // The scroll area's positioner fills 100 by 100 and is centered, the only positioner
            // in build that sets both values.
            scrollAreaPosition.setAlign(Anchor.CENTER);

            scrollArea.addChild(scrollAreaPosition);
        scrollAreaPosition.onAttributesInitialized();
        scrollAreaPosition.onChildrenAdded();

        Appearance appearance7 = scrollArea.getAppearance();
        appearance7.setElementMap(currentMap);

        scrollArea.addChild(appearance7);
        appearance7.onAttributesInitialized();

        Padding scrollAreaPadding = Padding.checkOut();
        scrollAreaPadding.setElementMap(currentMap);
        // The appearance gets two inset nodes: a checked-out Padding of 17, 3, 20, 0 and, below, a
        // PaddingElement of 0, 18, 0, 4. Vertical insets come only from the first, 37 in total;
        // horizontal ones come from both, 3 and 18 on the left, 0 and 4 on the right.
        scrollAreaPadding.setInsets(new Insets(17, 3, 20, 0));

        appearance7.addChild(scrollAreaPadding);
        scrollAreaPadding.onAttributesInitialized();
        scrollAreaPadding.onChildrenAdded();

        PaddingElement scrollAreaInnerPadding = new PaddingElement();
        scrollAreaInnerPadding.onCheckOut();
            scrollAreaInnerPadding.setElementMap(currentMap);
            scrollAreaInnerPadding.setInsets(new Insets(0, 18, 0, 4));

            appearance7.addChild(scrollAreaInnerPadding);
        scrollAreaInnerPadding.onAttributesInitialized();
        scrollAreaInnerPadding.onChildrenAdded();
        appearance7.onChildrenAdded();

        // tiledPanel is the column that holds every list. Besides its positioner, appearance and
        // layout, it gets the selection group, the Craft header and the craft grid here, then the
        // children appended by the seven helpers called near the end of build.
        ContainerWidget tiledPanel = ContainerWidget.checkOut();
        tiledPanel.setElementMap(currentMap);
        tiledPanel.setStyle("tiledScroll");
        tiledPanel.setExpandable(false);
        // The preferred width is fixed at 415 and the height left at 0. In the craft grids' widest
        // case, 6 columns of 54, the cells take 324 of that width.
        tiledPanel.setPrefSize(new ExtendedDimension(415, 0));

        scrollArea.addChild(tiledPanel);
        tiledPanel.onAttributesInitialized();

        Positioner tiledPanelPosition = new Positioner();
        tiledPanelPosition.onCheckOut();
            tiledPanelPosition.setElementMap(currentMap);
            tiledPanelPosition.setAlign(Anchor.CENTER);

            tiledPanel.addChild(tiledPanelPosition);
        tiledPanelPosition.onAttributesInitialized();
        tiledPanelPosition.onChildrenAdded();

        Appearance appearance8 = tiledPanel.getAppearance();
        appearance8.setElementMap(currentMap);

        tiledPanel.addChild(appearance8);
        appearance8.onAttributesInitialized();

        PaddingElement tiledPanelPadding = new PaddingElement();
        tiledPanelPadding.onCheckOut();
            tiledPanelPadding.setElementMap(currentMap);
            // Two inset nodes again under one appearance: this PaddingElement with 20 above and 25
            // below, and the Padding just after it with 10 on the right.
            tiledPanelPadding.setInsets(new Insets(20, 0, 25, 0));

            appearance8.addChild(tiledPanelPadding);
        tiledPanelPadding.onAttributesInitialized();
        tiledPanelPadding.onChildrenAdded();

        Padding tiledPanelInnerPadding = Padding.checkOut();
        tiledPanelInnerPadding.setElementMap(currentMap);
        tiledPanelInnerPadding.setInsets(new Insets(0, 0, 0, 10));

        appearance8.addChild(tiledPanelInnerPadding);
        tiledPanelInnerPadding.onAttributesInitialized();
        tiledPanelInnerPadding.onChildrenAdded();
        appearance8.onChildrenAdded();

        LinearLayout tiledPanelLayout = LinearLayout.checkOut();
        tiledPanelLayout.setHorizontal(false);
        tiledPanelLayout.setAlign(CompassAnchor.NORTH);


        tiledPanel.addChild(tiledPanelLayout);
        tiledPanelLayout.onAttributesInitialized();
        tiledPanelLayout.onChildrenAdded();

        // The group id craftGroupId is the exact string every RadioButton in this class passes to
        // setGroupId. The group's value binding reads idString, the same field bindId places on
        // each button's value, so the ids and both field names must change together.
        String craftGroupId = "craftGroupId";
        SelectionGroup craftGroup = new SelectionGroup();
        craftGroup.onCheckOut();
            craftGroup.setElementMap(currentMap);
            if (currentMap != null && craftGroupId != null) {
                currentMap.add(craftGroupId, craftGroup);
            }

            tiledPanel.addChild(craftGroup);
        craftGroup.onAttributesInitialized();

        DataBinding craftGroupBinding = DataBinding.checkOut();
        craftGroupBinding.setElementMap(currentMap);
        craftGroupBinding.setLocal(true);
        craftGroupBinding.setName("craft");
        craftGroupBinding.setAttribute("value");
        // The field idString links the group to the buttons: a button's value comes from idString
        // through bindId, and the group's value comes from the local craft binding through the
        // same field.
        craftGroupBinding.setField("idString");

        craftGroup.addChild(craftGroupBinding);
        craftGroupBinding.onAttributesInitialized();
        craftGroupBinding.onChildrenAdded();
        craftGroup.onChildrenAdded();

        // splashTitle is the Craft header: a non-expandable panel styled EncyclopediaSplashTitle
        // with a WEST layout, 25 of left padding and a bold label. buildCollectHeader builds the
        // same shape with the craft.collect key, and buildCraftModeBar builds a variant whose
        // label is bound to the craft name.
        ContainerWidget splashTitle = ContainerWidget.checkOut();
        splashTitle.setElementMap(currentMap);
        splashTitle.setStyle("EncyclopediaSplashTitle");
        splashTitle.setExpandable(false);

        tiledPanel.addChild(splashTitle);
        splashTitle.onAttributesInitialized();

        LinearLayout splashTitleLayout = LinearLayout.checkOut();
        // Only the alignment is set; the horizontal flag is left at whatever LinearLayout.checkOut
        // supplies.
        splashTitleLayout.setAlign(CompassAnchor.WEST);


        splashTitle.addChild(splashTitleLayout);
        splashTitleLayout.onAttributesInitialized();
        splashTitleLayout.onChildrenAdded();

        Appearance appearance9 = splashTitle.getAppearance();
        appearance9.setElementMap(currentMap);

        splashTitle.addChild(appearance9);
        appearance9.onAttributesInitialized();

        PaddingElement splashTitlePadding = new PaddingElement();
        splashTitlePadding.onCheckOut();
            splashTitlePadding.setElementMap(currentMap);
            splashTitlePadding.setInsets(new Insets(0, 25, 0, 0));

            appearance9.addChild(splashTitlePadding);
        splashTitlePadding.onAttributesInitialized();
        splashTitlePadding.onChildrenAdded();
        appearance9.onChildrenAdded();

        BasicLabel craftTitleLabel = new BasicLabel();
        craftTitleLabel.onCheckOut();
            craftTitleLabel.setElementMap(currentMap);
            craftTitleLabel.setStyle("StyledBold16White");
            craftTitleLabel.setNonBlocking(true);
            craftTitleLabel.setExpandable(false);
            // The whole literal is the placeholder, so the label text is exactly the translation
            // of craft; a null translation makes String.replace throw NullPointerException.
            craftTitleLabel.setText("%craft%".replace("%craft%", Translator.getInstance().translate("craft")));

            splashTitle.addChild(craftTitleLabel);
        craftTitleLabel.onAttributesInitialized();

        Appearance appearance10 = craftTitleLabel.getAppearance();
        appearance10.setElementMap(currentMap);

        ((AlignableAppearance)appearance10).setAlign(CompassAnchor.WEST);

        craftTitleLabel.addChild(appearance10);
        appearance10.onAttributesInitialized();

        Padding craftTitlePadding = Padding.checkOut();
        craftTitlePadding.setElementMap(currentMap);
        // 5 above and 10 below the label text, with no side insets; buildCollectHeader and
        // buildCraftModeBar use the same 5, 0, 10, 0.
        craftTitlePadding.setInsets(new Insets(5, 0, 10, 0));

        appearance10.addChild(craftTitlePadding);
        craftTitlePadding.onAttributesInitialized();
        craftTitlePadding.onChildrenAdded();
        appearance10.onChildrenAdded();
        craftTitleLabel.onChildrenAdded();
        splashTitle.onChildrenAdded();

        // Cells are 54 wide and 49 high, and auto ideal size picks between 1 and 6 columns; at six
        // columns the cells span 6 × 54 = 324, and two rows take 2 × 49 = 98. buildCraftList2
        // creates a second grid with the same numbers.
        GridList craftGrid = new GridList();
        craftGrid.onCheckOut();
            craftGrid.setElementMap(currentMap);
            craftGrid.setCellSize(new ExtendedDimension(54, 49));
            craftGrid.setAutoIdealSize(true);
            craftGrid.setIdealSizeMinColumns(1);
            craftGrid.setIdealSizeMaxColumns(6);
            craftGrid.setExpandable(false);

            tiledPanel.addChild(craftGrid);
        craftGrid.onAttributesInitialized();

        Aligner craftGridAligner = new Aligner();
        craftGridAligner.onCheckOut();
            craftGridAligner.setElementMap(currentMap);
            craftGridAligner.setAlign(CompassAnchor.CENTER);

            craftGrid.addChild(craftGridAligner);
        craftGridAligner.onAttributesInitialized();
        craftGridAligner.onChildrenAdded();

        // Unlike the local craft bindings, this binding is not set local and reads from
        // localPlayer, with the field given as the path craft/craftsByKnown. buildCraftList2 binds
        // its grid to craft/harvestsByKnown the same way.
        DataBinding craftsBinding = DataBinding.checkOut();
        craftsBinding.setElementMap(currentMap);
        craftsBinding.setName("localPlayer");
        craftsBinding.setAttribute("content");
        craftsBinding.setField("craft/craftsByKnown");

        craftGrid.addChild(craftsBinding);
        craftsBinding.onAttributesInitialized();
        craftsBinding.onChildrenAdded();

        // The grid's first renderer. Its click action calls wakfu.craft:selectCraft; the namespace
        // is spelled wakfu.craft here and in buildCraftList2, and wakfu.crafts in the other action
        // strings of this class.
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
            itemList.setElementMap(currentMap);

            ItemClickAction selectCraftAction = new ItemClickAction();
            selectCraftAction.setCallFunction("wakfu.craft:selectCraft");

            itemList.setOnItemClick(selectCraftAction);
            craftGrid.addChild(itemList);
        itemList.onAttributesInitialized();

        // The renderer's condition is an AND of two wrappers: the first holds a bare Placeholder,
        // the second reads isUnknown through an IsNotTrueCondition. buildCraftDetails adds another
        // renderer to this same grid whose condition differs only in that last node.
        ConditionBlock itemCondition = new ConditionBlock();
        itemCondition.onCheckOut();
            itemCondition.setElementMap(currentMap);

            itemList.addChild(itemCondition);
        itemCondition.onAttributesInitialized();

        AndCondition andCondition = new AndCondition();
        andCondition.onCheckOut();
            andCondition.setElementMap(currentMap);

            itemCondition.addChild(andCondition);
        andCondition.onAttributesInitialized();

        Wrapper firstOperand = new Wrapper();
        firstOperand.onCheckOut();
            firstOperand.setElementMap(currentMap);

            andCondition.addChild(firstOperand);
        firstOperand.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
            placeholder.setElementMap(currentMap);

            firstOperand.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        firstOperand.onChildrenAdded();

        Wrapper unknownOperand = new Wrapper();
        unknownOperand.onCheckOut();
            unknownOperand.setElementMap(currentMap);
            unknownOperand.setField("isUnknown");

            andCondition.addChild(unknownOperand);
        unknownOperand.onAttributesInitialized();

        IsNotTrueCondition unknownPlaceholder = new IsNotTrueCondition();
        unknownPlaceholder.onCheckOut();
            unknownPlaceholder.setElementMap(currentMap);

            unknownOperand.addChild(unknownPlaceholder);
        unknownPlaceholder.onAttributesInitialized();
        unknownPlaceholder.onChildrenAdded();
        unknownOperand.onChildrenAdded();
        andCondition.onChildrenAdded();
        itemCondition.onChildrenAdded();

        // Registered as craft, the same name the local DataBindings in this class pass to setName.
        // The slot's value comes from a FieldBinding with no field set. buildCraftList2 registers
        // another slot under the same key.
        String craftId = "craft";
        NamedSlot craftSlot = new NamedSlot();
        craftSlot.onCheckOut();
            craftSlot.setElementMap(currentMap);
            if (currentMap != null && craftId != null) {
                currentMap.add(craftId, craftSlot);
            }

            itemList.addChild(craftSlot);
        craftSlot.onAttributesInitialized();

        FieldBinding craftValueBinding = new FieldBinding();
        craftValueBinding.onCheckOut();
            craftValueBinding.setElementMap(currentMap);
            craftValueBinding.setAttribute("value");

            craftSlot.addChild(craftValueBinding);
        craftValueBinding.onAttributesInitialized();
        craftValueBinding.onChildrenAdded();
        craftSlot.onChildrenAdded();

        // Each grid cell is this itemPanel. It gets a sizer and the radio button with its popup,
        // then the passport icon, level background and level label that the helpers add after the
        // button closes.
        ContainerWidget itemPanel = ContainerWidget.checkOut();
        itemPanel.setElementMap(currentMap);

        itemList.addChild(itemPanel);
        itemPanel.onAttributesInitialized();

        ContentSizer itemSizer = new ContentSizer();
        itemSizer.onCheckOut();
            itemSizer.setAdaptToContentSize(true);

            itemPanel.addChild(itemSizer);
        itemSizer.onAttributesInitialized();
        itemSizer.onChildrenAdded();

        // The radio button is styled scroll. Its value comes from bindId and its selected state
        // from buildCraftSelection, both added after the popup subtree below has closed.
        RadioButton craftButton = new RadioButton();
        craftButton.onCheckOut();
            craftButton.setElementMap(currentMap);
            craftButton.setStyle("scroll");

            PopupDisplayAction showPopupAction = new PopupDisplayAction();
            // popup(descCraft) names the Popup registered as descCraft just below, inside this
            // same button.
            showPopupAction.setCallFunction("popup(descCraft)");

            craftButton.setOnPopupDisplay(showPopupAction);

            PopupHideAction hidePopupAction = new PopupHideAction();
            hidePopupAction.setCallFunction("closePopup");

            craftButton.setOnPopupHide(hidePopupAction);
            craftButton.setGroupId("craftGroupId");

            itemPanel.addChild(craftButton);
        craftButton.onAttributesInitialized();

        Positioner craftButtonPosition = new Positioner();
        craftButtonPosition.onCheckOut();
            craftButtonPosition.setElementMap(currentMap);
            craftButtonPosition.setSize(new ExtendedDimension(100.0F, 100.0F));

            craftButton.addChild(craftButtonPosition);
        craftButtonPosition.onAttributesInitialized();
        craftButtonPosition.onChildrenAdded();

        // descCraft is registered here and again by buildCraftDetails and twice by
        // buildCraftList2, each time for a different Popup; what a repeated key does is decided by
        // the ElementMap methods add and register.
        String descCraftId = "descCraft";
        Popup descPopup = new Popup();
        descPopup.onCheckOut();
            descPopup.setElementMap(currentMap);
            if (currentMap != null && descCraftId != null) {
                currentMap.add(descCraftId, descPopup);
            }
            // NORTH alignment with a SOUTH hot spot is the pairing every Popup in this class uses.
            descPopup.setAlign(CompassAnchor.NORTH);
            descPopup.setHotSpotPosition(CompassAnchor.SOUTH);

            craftButton.addChild(descPopup);
        descPopup.onAttributesInitialized();

        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(currentMap);
        // Every popup panel in the class uses this preferred size of 10 by 0 together with the
        // popup style.
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");

        descPopup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();

        LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);


        popupPanel.addChild(popupLayout);
        popupLayout.onAttributesInitialized();
        popupLayout.onChildrenAdded();

        SelectableLabel popupLabel = new SelectableLabel();
        popupLabel.onCheckOut();
            popupLabel.setElementMap(currentMap);
            popupLabel.setStyle("white");
            popupLabel.setExpandable(false);

            popupPanel.addChild(popupLabel);
        popupLabel.onAttributesInitialized();

        Appearance appearance11 = popupLabel.getAppearance();
        appearance11.setElementMap(currentMap);

        ((AlignableAppearance)appearance11).setAlign(CompassAnchor.WEST);

        popupLabel.addChild(appearance11);
        appearance11.onAttributesInitialized();
        appearance11.onChildrenAdded();

        // bindName adds the text binding to popupLabel after the label's appearance has closed and
        // before the label's own onChildrenAdded. The helper fires the binding's calls itself but
        // leaves the parent's closing call to the caller.
        this.bindName(popupLabel);

        popupLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        descPopup.onChildrenAdded();

        // bindId and then buildCraftSelection add two more bindings under the button after its
        // popup subtree is complete. Only after both helpers have returned does the button's
        // onChildrenAdded fire.
        this.bindId(craftButton);

        this.buildCraftSelection(craftButton);

        craftButton.onChildrenAdded();

        // The three helpers add the passport icon, the level background and the level label to
        // itemPanel, in that order. They follow the radio button in child order because they run
        // after it has closed.
        this.buildPassportIcon(itemPanel);

        this.buildCraftLevelBackground(itemPanel);

        this.buildLevelLabel(itemPanel);

        itemPanel.onChildrenAdded();
        itemList.onChildrenAdded();

        // buildCraftDetails adds the grid's second renderer after the first one has closed. It
        // uses a different set of lifecycle calls and a disabled button.
        this.buildCraftDetails(craftGrid);

        craftGrid.onChildrenAdded();

        // Each of these seven helpers appends to tiledPanel, so the call order is also the child
        // order: Collect header, harvest grid, mode bar, info panel, recipe list, harvest list,
        // page navigator.
        this.buildCollectHeader(tiledPanel);

        this.buildCraftList2(tiledPanel);

        this.buildCraftModeBar(tiledPanel);

        this.buildCraftInfoPanel(tiledPanel);

        this.buildRecipeWindow(tiledPanel);

        this.buildHarvestList(tiledPanel);

        this.createPageNavigator(tiledPanel);

        // tiledPanel closes after all seven helper subtrees have been added, and scrollArea closes
        // right after it.
        tiledPanel.onChildrenAdded();
        scrollArea.onChildrenAdded();

        // Both panes are appended to contentContainer after the scroll area has closed, which
        // makes them its last two children.
        this.createEncyclopediaPane(contentContainer);

        this.createNationPanel(contentContainer);

        contentContainer.onChildrenAdded();
        contentWrapper.onChildrenAdded();

        // createTitleBar runs last on mainPanel. It attaches mainPanel's appearance once more,
        // with a Padding of 61 on the left and a PaddingElement of 10, 5, 12, 5, the same values
        // given to mainPadding near the top.
        this.createTitleBar(mainPanel);

        mainPanel.onChildrenAdded();

        // The remaining helpers append to the window itself: a 100 by 100 box, the close button,
        // an EAST positioner and seven registered popups. Some of those popup ids, such as
        // recipesDonePopup and harvestDurationPopup, are the first argument of popup(...) strings
        // set on nodes deep inside tiledPanel.
        this.createSpacerBox(window);

        this.createCloseButton(window);

        this.createEastAnchorBox(window);

        this.createRecipesDonePopup(window);

        this.createLinkedRecipesPopup(window);

        this.createActionDurationPopup(window);

        this.createRecipeLevelPopup(window);

        this.createRecipeSuccessRatePopup(window);

        this.createSwitchModePopup(window);

        this.createHarvestDurationPopup(window);

        // The window's onChildrenAdded is the very last lifecycle call; all subtrees, including
        // those built by helpers, have already closed.
        window.onChildrenAdded();
        return window;
    }

    /**
     * Adds one FieldBinding that feeds the container's text attribute from the item's name field,
     * fires its two calls and returns it. The map comes from peek, so this must run after build
     * has pushed one. The caller still closes the container.
     */
    public UiElement bindName(UiElement container) {
        ElementMap currentMap = elementMapStack.peek();
        FieldBinding nameBinding = new FieldBinding();
        nameBinding.onCheckOut();
            nameBinding.setElementMap(currentMap);
            nameBinding.setAttribute("text");
            nameBinding.setField("name");

            container.addChild(nameBinding);
        nameBinding.onAttributesInitialized();
        nameBinding.onChildrenAdded();
        return nameBinding;
    }

    /**
     * Same pattern as bindName but for the value attribute and the idString field, which is also
     * the field craftGroupBinding reads for the selection group.
     */
    public UiElement bindId(UiElement container) {
        ElementMap currentMap = elementMapStack.peek();
        FieldBinding idBinding = new FieldBinding();
        idBinding.onCheckOut();
            idBinding.setElementMap(currentMap);
            idBinding.setAttribute("value");
            idBinding.setField("idString");

            container.addChild(idBinding);
        idBinding.onAttributesInitialized();
        idBinding.onChildrenAdded();
        return idBinding;
    }

    /**
     * Builds a local DataBinding named craft on the selected attribute. Under it a ConditionBlock
     * holds an IsEqualCondition whose compared value is a FieldBinding on value with no field. The
     * chain is closed innermost first and the top binding is returned.
     */
    public UiElement buildCraftSelection(UiElement container) {
        ElementMap currentMap = elementMapStack.peek();
        DataBinding selectedBinding = DataBinding.checkOut();
        selectedBinding.setElementMap(currentMap);
            selectedBinding.setLocal(true);
            selectedBinding.setName("craft");
            selectedBinding.setAttribute("selected");

            container.addChild(selectedBinding);
        selectedBinding.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
            condition.setElementMap(currentMap);

            selectedBinding.addChild(condition);
        condition.onAttributesInitialized();

        IsEqualCondition constantValue = new IsEqualCondition();
        constantValue.onCheckOut();
            constantValue.setElementMap(currentMap);

            condition.addChild(constantValue);
        constantValue.onAttributesInitialized();

        FieldBinding valueBinding = new FieldBinding();
        valueBinding.onCheckOut();
            valueBinding.setElementMap(currentMap);
            valueBinding.setAttribute("value");

            constantValue.addChild(valueBinding);
        valueBinding.onAttributesInitialized();
        valueBinding.onChildrenAdded();
        constantValue.onChildrenAdded();
        condition.onChildrenAdded();
        selectedBinding.onChildrenAdded();
        return selectedBinding;
    }

    /**
     * Adds a 40 by 40 non-blocking icon with a centered positioner and a Sprite whose texture
     * comes from passportIconUrl, and returns the closed icon.
     */
    public UiElement buildPassportIcon(UiElement container) {
        ElementMap currentMap = elementMapStack.peek();
        Icon icon = new Icon();
        icon.onCheckOut();
            icon.setElementMap(currentMap);
            icon.setDisplaySize(new ExtendedDimension(40, 40));
            icon.setNonBlocking(true);

            container.addChild(icon);
        icon.onAttributesInitialized();

        Positioner iconPosition = new Positioner();
        iconPosition.onCheckOut();
            iconPosition.setElementMap(currentMap);
            iconPosition.setAlign(Anchor.CENTER);
            iconPosition.setSize(new ExtendedDimension(-2, -2));

            icon.addChild(iconPosition);
        iconPosition.onAttributesInitialized();
        iconPosition.onChildrenAdded();

        // The Sprite comes from a checkOut factory and gets no onCheckOut call, unlike the icon
        // and positioner built with new.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);

        icon.addChild(sprite);
        sprite.onAttributesInitialized();

        FieldBinding textureBinding = new FieldBinding();
        textureBinding.onCheckOut();
            textureBinding.setElementMap(currentMap);
            textureBinding.setAttribute("texture");
            textureBinding.setField("passportIconUrl");

            sprite.addChild(textureBinding);
        textureBinding.onAttributesInitialized();
        textureBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        return icon;
    }

    /**
     * Adds the level badge: a 31 by 20 icon styled CraftLevelBackground, anchored SOUTH_EAST. Its
     * visibility comes from isConceptual through a ConditionBlock holding an IsNotTrueCondition.
     */
    public UiElement buildCraftLevelBackground(UiElement container) {
        ElementMap currentMap = elementMapStack.peek();
        Icon background = new Icon();
        background.onCheckOut();
            background.setElementMap(currentMap);
            background.setStyle("CraftLevelBackground");
            background.setDisplaySize(new ExtendedDimension(31, 20));
            background.setNonBlocking(true);

            container.addChild(background);
        background.onAttributesInitialized();

        Positioner backgroundPosition = new Positioner();
        backgroundPosition.onCheckOut();
            backgroundPosition.setElementMap(currentMap);
            backgroundPosition.setAlign(Anchor.SOUTH_EAST);

            background.addChild(backgroundPosition);
        backgroundPosition.onAttributesInitialized();
        backgroundPosition.onChildrenAdded();

        FieldBinding visibleBinding = new FieldBinding();
        visibleBinding.onCheckOut();
            visibleBinding.setElementMap(currentMap);
            visibleBinding.setAttribute("visible");
            visibleBinding.setField("isConceptual");

            background.addChild(visibleBinding);
        visibleBinding.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
            condition.setElementMap(currentMap);

            visibleBinding.addChild(condition);
        condition.onAttributesInitialized();

        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.onCheckOut();
            placeholder.setElementMap(currentMap);

            condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        visibleBinding.onChildrenAdded();
        background.onChildrenAdded();
        return background;
    }

    /**
     * Adds the level number as a 32 by 20 label anchored SOUTH_EAST over the 31 by 20 badge from
     * buildCraftLevelBackground. Its text reads level, and its visibility uses the same
     * isConceptual and IsNotTrueCondition chain as the badge.
     */
    public UiElement buildLevelLabel(UiElement container) {
        ElementMap currentMap = elementMapStack.peek();
        BasicLabel levelLabel = new BasicLabel();
        levelLabel.onCheckOut();
            levelLabel.setElementMap(currentMap);
            levelLabel.setStyle("whiteBold");
            levelLabel.setPrefSize(new ExtendedDimension(32, 20));
            levelLabel.setNonBlocking(true);

            container.addChild(levelLabel);
        levelLabel.onAttributesInitialized();

        Positioner labelPosition = new Positioner();
        labelPosition.onCheckOut();
            labelPosition.setElementMap(currentMap);
            labelPosition.setAlign(Anchor.SOUTH_EAST);

            levelLabel.addChild(labelPosition);
        labelPosition.onAttributesInitialized();
        labelPosition.onChildrenAdded();

        Appearance appearance = levelLabel.getAppearance();
        appearance.setElementMap(currentMap);

        ((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);

        levelLabel.addChild(appearance);
        appearance.onAttributesInitialized();

        // The appearance has no children, so its onChildrenAdded follows its attribute-stage call
        // at once.
        appearance.onChildrenAdded();

        FieldBinding levelBinding = new FieldBinding();
        levelBinding.onCheckOut();
            levelBinding.setElementMap(currentMap);
            levelBinding.setAttribute("text");
            levelBinding.setField("level");

            levelLabel.addChild(levelBinding);
        levelBinding.onAttributesInitialized();
        levelBinding.onChildrenAdded();

        FieldBinding visibleBinding = new FieldBinding();
        visibleBinding.onCheckOut();
            visibleBinding.setElementMap(currentMap);
            visibleBinding.setAttribute("visible");
            visibleBinding.setField("isConceptual");

            levelLabel.addChild(visibleBinding);
        visibleBinding.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
            condition.setElementMap(currentMap);

            visibleBinding.addChild(condition);
        condition.onAttributesInitialized();

        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.onCheckOut();
            placeholder.setElementMap(currentMap);

            condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        visibleBinding.onChildrenAdded();
        levelLabel.onChildrenAdded();
        return levelLabel;
    }



   /**
    * Builds the second renderer of build's craft grid. It repeats the cell of the first renderer
    * but with a disabled radio button, no click action, no value or selected bindings, and a
    * craftUnknown icon in place of the passport icon, badge and level. This method uses
    * resetDefaults, onChildAdded and checkIn instead of onCheckOut and the two-stage calls.
    */
   public UiElement buildCraftDetails(UiElement root) {

      final ElementMap elementMap = elementMapStack.peek();
      ListItemRenderer itemList = new ListItemRenderer();
      // resetDefaults takes the place of onCheckOut and runs before any setter, for each node made
      // with new.
      itemList.resetDefaults();
      itemList.setElementMap(elementMap);
      root.addChild(itemList);
      // onChildAdded is the only call after addChild. Each child is then built in the nested
      // block, and the parent's checkIn comes after all of them.
      itemList.onChildAdded();
      {
         ConditionBlock condition = new ConditionBlock();
         condition.resetDefaults();
         condition.setElementMap(elementMap);
         itemList.addChild(condition);
         condition.onChildAdded();
         {
            // The two-wrapper shape matches buildCraftList2. The child of the isUnknown wrapper is
            // IsTrueCondition here and in itemList2, and IsNotTrueCondition in the selectable itemList. That
            // child is the only difference between the conditions.
            AndCondition andCondition = new AndCondition();
            andCondition.resetDefaults();
            andCondition.setElementMap(elementMap);
            condition.addChild(andCondition);
            andCondition.onChildAdded();
            {
               Wrapper wrapper = new Wrapper();
               wrapper.resetDefaults();
               wrapper.setElementMap(elementMap);
               andCondition.addChild(wrapper);
               wrapper.onChildAdded();
               {
                  Placeholder placeholder = new Placeholder();
                  placeholder.resetDefaults();
                  placeholder.setElementMap(elementMap);
                  wrapper.addChild(placeholder);
                  placeholder.onChildAdded();
                  // A leaf's checkIn follows its onChildAdded directly. Parents call checkIn only
                  // after every nested block has finished, so the checkIn calls run innermost
                  // first.
                  placeholder.checkIn();
               }
               wrapper.checkIn();
            }
            {
               Wrapper wrapper = new Wrapper();
               wrapper.resetDefaults();
               wrapper.setElementMap(elementMap);
               wrapper.setField("isUnknown");
               andCondition.addChild(wrapper);
               wrapper.onChildAdded();
               {
                  IsTrueCondition comparison = new IsTrueCondition();
                  comparison.resetDefaults();
                  comparison.setElementMap(elementMap);
                  wrapper.addChild(comparison);
                  comparison.onChildAdded();
                  comparison.checkIn();
               }
               wrapper.checkIn();
            }
            andCondition.checkIn();
         }
         condition.checkIn();
      }
      {
         // ContainerWidget comes from checkOut and, unlike the elements built with new, gets no
         // resetDefaults call here. Settings it needs are set explicitly after checkout.
         ContainerWidget panel = ContainerWidget.checkOut();
         panel.setElementMap(elementMap);
         itemList.addChild(panel);
         panel.onChildAdded();
         {
            ContentSizer contentSizer = new ContentSizer();
            contentSizer.resetDefaults();
            contentSizer.setAdaptToContentSize(true);
            panel.addChild(contentSizer);
            contentSizer.onChildAdded();
            contentSizer.checkIn();
         }
         {
            RadioButton radioButton = new RadioButton();
            radioButton.resetDefaults();
            radioButton.setElementMap(elementMap);
            // setEnabled(false) is what separates this button from the enabled ones in build and
            // in the first renderer of buildCraftList2.
            radioButton.setEnabled(false);
            radioButton.setStyle("scroll");
            {
               PopupDisplayAction popupDisplay = new PopupDisplayAction();
               // setAction carries the same strings build passes to setCallFunction. The popup it
               // names is the descCraft registered further down in this same subtree.
               popupDisplay.setAction("popup(descCraft)");
               radioButton.setOnPopupDisplay(popupDisplay);
            }
            {
               PopupHideAction popupHide = new PopupHideAction();
               popupHide.setAction("closePopup");
               radioButton.setOnPopupHide(popupHide);
            }
            radioButton.setGroupId("craftGroupId");
            panel.addChild(radioButton);
            radioButton.onChildAdded();
            {
               Positioner positioner = new Positioner();
               positioner.resetDefaults();
               positioner.setElementMap(elementMap);
               positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
               radioButton.addChild(positioner);
               positioner.onChildAdded();
               positioner.checkIn();
            }
            {
               final String popupId = "descCraft";
               Popup popup = new Popup();
               popup.resetDefaults();
               popup.setElementMap(elementMap);
               if(elementMap != null && popupId != null) {
                  // This method registers with register, whereas build uses add for the same key;
                  // both calls are guarded by the null check on the map.
                  elementMap.register(popupId, popup);
               }
               popup.setAlign(CompassAnchor.NORTH);
               popup.setHotSpotPosition(CompassAnchor.SOUTH);
               radioButton.addChild(popup);
               popup.onChildAdded();
               {
                  ContainerWidget panel2 = ContainerWidget.checkOut();
                  panel2.setElementMap(elementMap);
                  panel2.setPrefSize(new ExtendedDimension(10, 0));
                  panel2.setStyle("popup");
                  popup.addChild(panel2);
                  panel2.onChildAdded();
                  {
                     LinearLayout linearLayout = LinearLayout.checkOut();
                     linearLayout.setHorizontal(false);
                     linearLayout.setAlign(CompassAnchor.NORTH);
                     panel2.addChild(linearLayout);
                     linearLayout.onChildAdded();
                     linearLayout.checkIn();
                  }
                  {
                     SelectableLabel label = new SelectableLabel();
                     label.resetDefaults();
                     label.setElementMap(elementMap);
                     label.setStyle("white");
                     label.setExpandable(false);
                     panel2.addChild(label);
                     label.onChildAdded();
                     {
                        Appearance appearance = label.getAppearance();
                        appearance.setElementMap(elementMap);
                        ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
                        label.addChild(appearance);
                        appearance.onChildAdded();
                        appearance.checkIn();
                     }
                     {
                        FieldBinding fieldBinding = new FieldBinding();
                        fieldBinding.resetDefaults();
                        fieldBinding.setElementMap(elementMap);
                        fieldBinding.setAttribute("text");
                        fieldBinding.setField("name");
                        label.addChild(fieldBinding);
                        fieldBinding.onChildAdded();
                        fieldBinding.checkIn();
                     }
                     label.checkIn();
                  }
                  panel2.checkIn();
               }
               popup.checkIn();
            }
            radioButton.checkIn();
         }
         {
            Icon icon = new Icon();
            icon.resetDefaults();
            icon.setElementMap(elementMap);
            // The craftUnknown style stands in for the passport sprite, level badge and level
            // label that the enabled cell shows.
            icon.setStyle("craftUnknown");
            icon.setNonBlocking(true);
            panel.addChild(icon);
            icon.onChildAdded();
            {
               Positioner positioner = new Positioner();
               positioner.resetDefaults();
               positioner.setElementMap(elementMap);
               // A centered positioner with -2 by -2 and an explicit x offset of 0, the same size
               // used by buildPassportIcon's positioner.
               positioner.setSize(new ExtendedDimension(-2, -2));
               positioner.setAlign(Anchor.CENTER);
               positioner.setXOffset(0);
               icon.addChild(positioner);
               positioner.onChildAdded();
               positioner.checkIn();
            }
            icon.checkIn();
         }
         panel.checkIn();
      }
      itemList.checkIn();
      return itemList;
   }

   /**
    * Adds the Collect header to root. It has the same panel, layout, padding and label structure
    * as build's Craft header, but uses the craft.collect translation and the resetDefaults,
    * onChildAdded and checkIn calls.
    */
   public UiElement buildCollectHeader(UiElement root) {

      final ElementMap elementMap = elementMapStack.peek();
      ContainerWidget panel = ContainerWidget.checkOut();
      panel.setElementMap(elementMap);
      panel.setStyle("EncyclopediaSplashTitle");
      panel.setExpandable(false);
      root.addChild(panel);
      panel.onChildAdded();
      {
         LinearLayout linearLayout = LinearLayout.checkOut();
         linearLayout.setAlign(CompassAnchor.WEST);
         panel.addChild(linearLayout);
         linearLayout.onChildAdded();
         linearLayout.checkIn();
      }
      {
         Appearance appearance = panel.getAppearance();
         appearance.setElementMap(elementMap);
         panel.addChild(appearance);
         appearance.onChildAdded();
         {
            PaddingElement paddingElement = new PaddingElement();
            paddingElement.resetDefaults();
            paddingElement.setElementMap(elementMap);
            paddingElement.setInsets(new Insets(0, 25, 0, 0));
            appearance.addChild(paddingElement);
            paddingElement.onChildAdded();
            paddingElement.checkIn();
         }
         appearance.checkIn();
      }
      {
         BasicLabel label = new BasicLabel();
         label.resetDefaults();
         label.setElementMap(elementMap);
         label.setStyle("StyledBold16White");
         label.setNonBlocking(true);
         label.setExpandable(false);
         // The whole literal is the placeholder, so the label shows exactly the translation of
         // craft.collect; a null translation makes replace throw NullPointerException.
         label.setText("%craft.collect%".replace("%craft.collect%", Translator.getInstance().translate("craft.collect")));
         panel.addChild(label);
         label.onChildAdded();
         {
            Appearance appearance = label.getAppearance();
            appearance.setElementMap(elementMap);
            ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
            label.addChild(appearance);
            appearance.onChildAdded();
            {
               Padding padding = Padding.checkOut();
               padding.setElementMap(elementMap);
               padding.setInsets(new Insets(5, 0, 10, 0));
               appearance.addChild(padding);
               padding.onChildAdded();
               padding.checkIn();
            }
            appearance.checkIn();
         }
         label.checkIn();
      }
      panel.checkIn();
      return panel;
   }

   /**
    * Builds the grid of crafts and attaches it to root. Its children are an Aligner, the content
    * binding, a selectable ListItemRenderer, and a disabled ListItemRenderer.
    */
   public UiElement buildCraftList2(UiElement root) {

      final ElementMap elementMap = elementMapStack.peek();
      GridList gridList = new GridList();
      gridList.resetDefaults();
      gridList.setElementMap(elementMap);
      // The grid repeats the first craft grid's geometry: 54 by 49 cells, auto ideal size, 1 to 6
      // columns, not expandable.
      gridList.setCellSize(new ExtendedDimension(54, 49));
      gridList.setAutoIdealSize(true);
      gridList.setIdealSizeMinColumns(1);
      gridList.setIdealSizeMaxColumns(6);
      gridList.setExpandable(false);
      root.addChild(gridList);
      gridList.onChildAdded();
      {
         Aligner aligner = new Aligner();
         aligner.resetDefaults();
         aligner.setElementMap(elementMap);
         aligner.setAlign(CompassAnchor.CENTER);
         gridList.addChild(aligner);
         aligner.onChildAdded();
         aligner.checkIn();
      }
      {
         DataBinding dataBinding = DataBinding.checkOut();
         dataBinding.setElementMap(elementMap);
         dataBinding.setName("localPlayer");
         dataBinding.setAttribute("content");
         // The content path ends in harvestsByKnown, where build's grid uses craftsByKnown. Apart
         // from that path, this grid reproduces the whole first craft grid inline.
         dataBinding.setField("craft/harvestsByKnown");
         gridList.addChild(dataBinding);
         dataBinding.onChildAdded();
         dataBinding.checkIn();
      }
      {
         // This renderer inlines everything build spreads over bindId, buildCraftSelection,
         // buildPassportIcon, buildCraftLevelBackground and buildLevelLabel, and it uses the same
         // selectCraft click action.
         ListItemRenderer itemList = new ListItemRenderer();
         itemList.resetDefaults();
         itemList.setElementMap(elementMap);
         {
            ItemClickAction itemClick = new ItemClickAction();
            // Only this ListItemRenderer gets an item click action; itemList2 and buildCraftDetails set
            // none.
            itemClick.setAction("wakfu.craft:selectCraft");
            itemList.setOnItemClick(itemClick);
         }
         gridList.addChild(itemList);
         itemList.onChildAdded();
         {
            ConditionBlock condition = new ConditionBlock();
            condition.resetDefaults();
            condition.setElementMap(elementMap);
            itemList.addChild(condition);
            condition.onChildAdded();
            {
               AndCondition andCondition = new AndCondition();
               andCondition.resetDefaults();
               andCondition.setElementMap(elementMap);
               condition.addChild(andCondition);
               andCondition.onChildAdded();
               {
                  Wrapper wrapper = new Wrapper();
                  wrapper.resetDefaults();
                  wrapper.setElementMap(elementMap);
                  andCondition.addChild(wrapper);
                  wrapper.onChildAdded();
                  {
                     Placeholder placeholder = new Placeholder();
                     placeholder.resetDefaults();
                     placeholder.setElementMap(elementMap);
                     wrapper.addChild(placeholder);
                     placeholder.onChildAdded();
                     placeholder.checkIn();
                  }
                  wrapper.checkIn();
               }
               {
                  Wrapper wrapper2 = new Wrapper();
                  wrapper2.resetDefaults();
                  wrapper2.setElementMap(elementMap);
                  // IsNotTrueCondition is used under isUnknown here, where itemList2 and
                  // buildCraftDetails use IsTrueCondition.
                  wrapper2.setField("isUnknown");
                  andCondition.addChild(wrapper2);
                  wrapper2.onChildAdded();
                  {
                     IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
                     placeholder2.resetDefaults();
                     placeholder2.setElementMap(elementMap);
                     wrapper2.addChild(placeholder2);
                     placeholder2.onChildAdded();
                     placeholder2.checkIn();
                  }
                  wrapper2.checkIn();
               }
               andCondition.checkIn();
            }
            condition.checkIn();
         }
         {
            final String namedSlotId = "craft";
            NamedSlot namedSlot = new NamedSlot();
            namedSlot.resetDefaults();
            namedSlot.setElementMap(elementMap);
            if(elementMap != null && namedSlotId != null) {
               // craft is registered again here for this grid's slot, after build registered its
               // own slot under the same key.
               elementMap.register(namedSlotId, namedSlot);
            }
            itemList.addChild(namedSlot);
            namedSlot.onChildAdded();
            {
               FieldBinding fieldBinding = new FieldBinding();
               fieldBinding.resetDefaults();
               fieldBinding.setElementMap(elementMap);
               fieldBinding.setAttribute("value");
               namedSlot.addChild(fieldBinding);
               fieldBinding.onChildAdded();
               fieldBinding.checkIn();
            }
            namedSlot.checkIn();
         }
         {
            ContainerWidget panel2 = ContainerWidget.checkOut();
            panel2.setElementMap(elementMap);
            itemList.addChild(panel2);
            panel2.onChildAdded();
            {
               ContentSizer contentSizer = new ContentSizer();
               contentSizer.resetDefaults();
               contentSizer.setAdaptToContentSize(true);
               panel2.addChild(contentSizer);
               contentSizer.onChildAdded();
               contentSizer.checkIn();
            }
            {
               RadioButton radioButton = new RadioButton();
               radioButton.resetDefaults();
               radioButton.setElementMap(elementMap);
               // This button gets no setEnabled call, unlike radioButton2 further down, which is
               // set to false.
               radioButton.setStyle("scroll");
               {
                  PopupDisplayAction popupDisplay = new PopupDisplayAction();
                  popupDisplay.setAction("popup(descCraft)");
                  radioButton.setOnPopupDisplay(popupDisplay);
               }
               {
                  PopupHideAction popupHide = new PopupHideAction();
                  popupHide.setAction("closePopup");
                  radioButton.setOnPopupHide(popupHide);
               }
               radioButton.setGroupId("craftGroupId");
               panel2.addChild(radioButton);
               radioButton.onChildAdded();
               {
                  Positioner positioner = new Positioner();
                  positioner.resetDefaults();
                  positioner.setElementMap(elementMap);
                  positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
                  radioButton.addChild(positioner);
                  positioner.onChildAdded();
                  positioner.checkIn();
               }
               {
                  final String popupId = "descCraft";
                  Popup popup = new Popup();
                  popup.resetDefaults();
                  popup.setElementMap(elementMap);
                  if(elementMap != null && popupId != null) {
                     elementMap.register(popupId, popup);
                  }
                  popup.setAlign(CompassAnchor.NORTH);
                  popup.setHotSpotPosition(CompassAnchor.SOUTH);
                  radioButton.addChild(popup);
                  popup.onChildAdded();
                  {
                     ContainerWidget panel3 = ContainerWidget.checkOut();
                     panel3.setElementMap(elementMap);
                     panel3.setPrefSize(new ExtendedDimension(10, 0));
                     panel3.setStyle("popup");
                     popup.addChild(panel3);
                     panel3.onChildAdded();
                     {
                        LinearLayout linearLayout = LinearLayout.checkOut();
                        linearLayout.setHorizontal(false);
                        linearLayout.setAlign(CompassAnchor.NORTH);
                        panel3.addChild(linearLayout);
                        linearLayout.onChildAdded();
                        linearLayout.checkIn();
                     }
                     {
                        SelectableLabel label = new SelectableLabel();
                        label.resetDefaults();
                        label.setElementMap(elementMap);
                        label.setStyle("white");
                        label.setExpandable(false);
                        panel3.addChild(label);
                        label.onChildAdded();
                        {
                           Appearance appearance = label.getAppearance();
                           appearance.setElementMap(elementMap);
                           ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
                           label.addChild(appearance);
                           appearance.onChildAdded();
                           appearance.checkIn();
                        }
                        {
                           FieldBinding fieldBinding2 = new FieldBinding();
                           fieldBinding2.resetDefaults();
                           fieldBinding2.setElementMap(elementMap);
                           fieldBinding2.setAttribute("text");
                           fieldBinding2.setField("name");
                           label.addChild(fieldBinding2);
                           fieldBinding2.onChildAdded();
                           fieldBinding2.checkIn();
                        }
                        label.checkIn();
                     }
                     panel3.checkIn();
                  }
                  popup.checkIn();
               }
               {
                  // Matches bindId: the button's value read from idString, the field the selection
                  // group also reads.
                  FieldBinding fieldBinding3 = new FieldBinding();
                  fieldBinding3.resetDefaults();
                  fieldBinding3.setElementMap(elementMap);
                  fieldBinding3.setAttribute("value");
                  fieldBinding3.setField("idString");
                  radioButton.addChild(fieldBinding3);
                  fieldBinding3.onChildAdded();
                  fieldBinding3.checkIn();
               }
               {
                  // Matches buildCraftSelection: a local craft binding on selected, compared
                  // through an IsEqualCondition with a value binding that sets no field.
                  DataBinding dataBinding2 = DataBinding.checkOut();
                  dataBinding2.setElementMap(elementMap);
                  dataBinding2.setLocal(true);
                  dataBinding2.setName("craft");
                  dataBinding2.setAttribute("selected");
                  radioButton.addChild(dataBinding2);
                  dataBinding2.onChildAdded();
                  {
                     ConditionBlock condition2 = new ConditionBlock();
                     condition2.resetDefaults();
                     condition2.setElementMap(elementMap);
                     dataBinding2.addChild(condition2);
                     condition2.onChildAdded();
                     {
                        IsEqualCondition constantValue = new IsEqualCondition();
                        constantValue.resetDefaults();
                        constantValue.setElementMap(elementMap);
                        condition2.addChild(constantValue);
                        constantValue.onChildAdded();
                        {
                           FieldBinding fieldBinding4 = new FieldBinding();
                           fieldBinding4.resetDefaults();
                           fieldBinding4.setElementMap(elementMap);
                           fieldBinding4.setAttribute("value");
                           constantValue.addChild(fieldBinding4);
                           fieldBinding4.onChildAdded();
                           fieldBinding4.checkIn();
                        }
                        constantValue.checkIn();
                     }
                     condition2.checkIn();
                  }
                  dataBinding2.checkIn();
               }
               radioButton.checkIn();
            }
            {
               Icon icon = new Icon();
               icon.resetDefaults();
               icon.setElementMap(elementMap);
               // Matches buildPassportIcon: a 40 by 40 icon, a centered -2 by -2 positioner, and a
               // sprite whose texture comes from passportIconUrl.
               icon.setDisplaySize(new ExtendedDimension(40, 40));
               icon.setNonBlocking(true);
               panel2.addChild(icon);
               icon.onChildAdded();
               {
                  Positioner positioner = new Positioner();
                  positioner.resetDefaults();
                  positioner.setElementMap(elementMap);
                  positioner.setAlign(Anchor.CENTER);
                  positioner.setSize(new ExtendedDimension(-2, -2));
                  icon.addChild(positioner);
                  positioner.onChildAdded();
                  positioner.checkIn();
               }
               {
                  Sprite sprite = Sprite.checkOut();
                  sprite.setElementMap(elementMap);
                  icon.addChild(sprite);
                  sprite.onChildAdded();
                  {
                     FieldBinding fieldBinding4 = new FieldBinding();
                     fieldBinding4.resetDefaults();
                     fieldBinding4.setElementMap(elementMap);
                     fieldBinding4.setAttribute("texture");
                     fieldBinding4.setField("passportIconUrl");
                     sprite.addChild(fieldBinding4);
                     fieldBinding4.onChildAdded();
                     fieldBinding4.checkIn();
                  }
                  sprite.checkIn();
               }
               icon.checkIn();
            }
            {
               Icon icon2 = new Icon();
               icon2.resetDefaults();
               icon2.setElementMap(elementMap);
               // The level badge background and the level label below both bind visible to
               // isConceptual through the same ConditionBlock and IsNotTrueCondition pair. Keep the two
               // bindings identical so the badge and its number show and hide together.
               icon2.setStyle("CraftLevelBackground");
               icon2.setDisplaySize(new ExtendedDimension(31, 20));
               icon2.setNonBlocking(true);
               panel2.addChild(icon2);
               icon2.onChildAdded();
               {
                  Positioner positioner = new Positioner();
                  positioner.resetDefaults();
                  positioner.setElementMap(elementMap);
                  positioner.setAlign(Anchor.SOUTH_EAST);
                  icon2.addChild(positioner);
                  positioner.onChildAdded();
                  positioner.checkIn();
               }
               {
                  FieldBinding visibleBinding = new FieldBinding();
                  visibleBinding.resetDefaults();
                  visibleBinding.setElementMap(elementMap);
                  visibleBinding.setAttribute("visible");
                  visibleBinding.setField("isConceptual");
                  icon2.addChild(visibleBinding);
                  visibleBinding.onChildAdded();
                  {
                     ConditionBlock condition3 = new ConditionBlock();
                     condition3.resetDefaults();
                     condition3.setElementMap(elementMap);
                     visibleBinding.addChild(condition3);
                     condition3.onChildAdded();
                     {
                        IsNotTrueCondition placeholder3 = new IsNotTrueCondition();
                        placeholder3.resetDefaults();
                        placeholder3.setElementMap(elementMap);
                        condition3.addChild(placeholder3);
                        placeholder3.onChildAdded();
                        placeholder3.checkIn();
                     }
                     condition3.checkIn();
                  }
                  visibleBinding.checkIn();
               }
               icon2.checkIn();
            }
            {
               BasicLabel label2 = new BasicLabel();
               label2.resetDefaults();
               label2.setElementMap(elementMap);
               label2.setStyle("whiteBold");
               // A 32 by 20 label over the 31 by 20 badge above, both anchored SOUTH_EAST; its
               // text reads level.
               label2.setPrefSize(new ExtendedDimension(32, 20));
               label2.setNonBlocking(true);
               panel2.addChild(label2);
               label2.onChildAdded();
               {
                  Positioner positioner = new Positioner();
                  positioner.resetDefaults();
                  positioner.setElementMap(elementMap);
                  positioner.setAlign(Anchor.SOUTH_EAST);
                  label2.addChild(positioner);
                  positioner.onChildAdded();
                  positioner.checkIn();
               }
               {
                  Appearance appearance2 = label2.getAppearance();
                  appearance2.setElementMap(elementMap);
                  ((AlignableAppearance)appearance2).setAlign(CompassAnchor.CENTER);
                  label2.addChild(appearance2);
                  appearance2.onChildAdded();
                  appearance2.checkIn();
               }
               {
                  FieldBinding fieldBinding5 = new FieldBinding();
                  fieldBinding5.resetDefaults();
                  fieldBinding5.setElementMap(elementMap);
                  fieldBinding5.setAttribute("text");
                  fieldBinding5.setField("level");
                  label2.addChild(fieldBinding5);
                  fieldBinding5.onChildAdded();
                  fieldBinding5.checkIn();
               }
               {
                  FieldBinding visibleBinding2 = new FieldBinding();
                  visibleBinding2.resetDefaults();
                  visibleBinding2.setElementMap(elementMap);
                  visibleBinding2.setAttribute("visible");
                  visibleBinding2.setField("isConceptual");
                  label2.addChild(visibleBinding2);
                  visibleBinding2.onChildAdded();
                  {
                     ConditionBlock condition4 = new ConditionBlock();
                     condition4.resetDefaults();
                     condition4.setElementMap(elementMap);
                     visibleBinding2.addChild(condition4);
                     condition4.onChildAdded();
                     {
                        IsNotTrueCondition placeholder4 = new IsNotTrueCondition();
                        placeholder4.resetDefaults();
                        placeholder4.setElementMap(elementMap);
                        condition4.addChild(placeholder4);
                        placeholder4.onChildAdded();
                        placeholder4.checkIn();
                     }
                     condition4.checkIn();
                  }
                  visibleBinding2.checkIn();
               }
               label2.checkIn();
            }
            panel2.checkIn();
         }
         itemList.checkIn();
      }
      {
         // The second renderer repeats buildCraftDetails' cell on this grid: a disabled button, a
         // craftUnknown icon, and IsTrueCondition under the isUnknown wrapper.
         ListItemRenderer itemList2 = new ListItemRenderer();
         itemList2.resetDefaults();
         itemList2.setElementMap(elementMap);
         gridList.addChild(itemList2);
         itemList2.onChildAdded();
         {
            ConditionBlock condition5 = new ConditionBlock();
            condition5.resetDefaults();
            condition5.setElementMap(elementMap);
            itemList2.addChild(condition5);
            condition5.onChildAdded();
            {
               AndCondition andCondition2 = new AndCondition();
               andCondition2.resetDefaults();
               andCondition2.setElementMap(elementMap);
               condition5.addChild(andCondition2);
               andCondition2.onChildAdded();
               {
                  Wrapper wrapper3 = new Wrapper();
                  wrapper3.resetDefaults();
                  wrapper3.setElementMap(elementMap);
                  andCondition2.addChild(wrapper3);
                  wrapper3.onChildAdded();
                  {
                     Placeholder placeholder5 = new Placeholder();
                     placeholder5.resetDefaults();
                     placeholder5.setElementMap(elementMap);
                     wrapper3.addChild(placeholder5);
                     placeholder5.onChildAdded();
                     placeholder5.checkIn();
                  }
                  wrapper3.checkIn();
               }
               {
                  Wrapper wrapper4 = new Wrapper();
                  wrapper4.resetDefaults();
                  wrapper4.setElementMap(elementMap);
                  wrapper4.setField("isUnknown");
                  andCondition2.addChild(wrapper4);
                  wrapper4.onChildAdded();
                  {
                     IsTrueCondition comparison2 = new IsTrueCondition();
                     comparison2.resetDefaults();
                     comparison2.setElementMap(elementMap);
                     wrapper4.addChild(comparison2);
                     comparison2.onChildAdded();
                     comparison2.checkIn();
                  }
                  wrapper4.checkIn();
               }
               andCondition2.checkIn();
            }
            condition5.checkIn();
         }
         {
            ContainerWidget panel4 = ContainerWidget.checkOut();
            panel4.setElementMap(elementMap);
            itemList2.addChild(panel4);
            panel4.onChildAdded();
            {
               ContentSizer contentSizer2 = new ContentSizer();
               contentSizer2.resetDefaults();
               contentSizer2.setAdaptToContentSize(true);
               panel4.addChild(contentSizer2);
               contentSizer2.onChildAdded();
               contentSizer2.checkIn();
            }
            {
               RadioButton radioButton2 = new RadioButton();
               radioButton2.resetDefaults();
               radioButton2.setElementMap(elementMap);
               radioButton2.setEnabled(false);
               radioButton2.setStyle("scroll");
               {
                  PopupDisplayAction popupDisplay2 = new PopupDisplayAction();
                  popupDisplay2.setAction("popup(descCraft)");
                  radioButton2.setOnPopupDisplay(popupDisplay2);
               }
               {
                  PopupHideAction popupHide2 = new PopupHideAction();
                  popupHide2.setAction("closePopup");
                  radioButton2.setOnPopupHide(popupHide2);
               }
               radioButton2.setGroupId("craftGroupId");
               panel4.addChild(radioButton2);
               radioButton2.onChildAdded();
               {
                  Positioner positioner2 = new Positioner();
                  positioner2.resetDefaults();
                  positioner2.setElementMap(elementMap);
                  positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
                  radioButton2.addChild(positioner2);
                  positioner2.onChildAdded();
                  positioner2.checkIn();
               }
               {
                  final String popupId2 = "descCraft";
                  Popup popup2 = new Popup();
                  popup2.resetDefaults();
                  popup2.setElementMap(elementMap);
                  if(elementMap != null && popupId2 != null) {
                     elementMap.register(popupId2, popup2);
                  }
                  popup2.setAlign(CompassAnchor.NORTH);
                  popup2.setHotSpotPosition(CompassAnchor.SOUTH);
                  radioButton2.addChild(popup2);
                  popup2.onChildAdded();
                  {
                     ContainerWidget panel5 = ContainerWidget.checkOut();
                     panel5.setElementMap(elementMap);
                     panel5.setPrefSize(new ExtendedDimension(10, 0));
                     panel5.setStyle("popup");
                     popup2.addChild(panel5);
                     panel5.onChildAdded();
                     {
                        LinearLayout linearLayout2 = LinearLayout.checkOut();
                        linearLayout2.setHorizontal(false);
                        linearLayout2.setAlign(CompassAnchor.NORTH);
                        panel5.addChild(linearLayout2);
                        linearLayout2.onChildAdded();
                        linearLayout2.checkIn();
                     }
                     {
                        SelectableLabel label4 = new SelectableLabel();
                        label4.resetDefaults();
                        label4.setElementMap(elementMap);
                        label4.setStyle("white");
                        label4.setExpandable(false);
                        panel5.addChild(label4);
                        label4.onChildAdded();
                        {
                           Appearance appearance3 = label4.getAppearance();
                           appearance3.setElementMap(elementMap);
                           ((AlignableAppearance)appearance3).setAlign(CompassAnchor.WEST);
                           label4.addChild(appearance3);
                           appearance3.onChildAdded();
                           appearance3.checkIn();
                        }
                        {
                           FieldBinding fieldBinding6 = new FieldBinding();
                           fieldBinding6.resetDefaults();
                           fieldBinding6.setElementMap(elementMap);
                           fieldBinding6.setAttribute("text");
                           fieldBinding6.setField("name");
                           label4.addChild(fieldBinding6);
                           fieldBinding6.onChildAdded();
                           fieldBinding6.checkIn();
                        }
                        label4.checkIn();
                     }
                     panel5.checkIn();
                  }
                  popup2.checkIn();
               }
               radioButton2.checkIn();
            }
            {
               Icon icon3 = new Icon();
               icon3.resetDefaults();
               icon3.setElementMap(elementMap);
               icon3.setStyle("craftUnknown");
               icon3.setNonBlocking(true);
               panel4.addChild(icon3);
               icon3.onChildAdded();
               {
                  Positioner positioner3 = new Positioner();
                  positioner3.resetDefaults();
                  positioner3.setElementMap(elementMap);
                  positioner3.setSize(new ExtendedDimension(-2, -2));
                  positioner3.setAlign(Anchor.CENTER);
                  positioner3.setXOffset(0);
                  icon3.addChild(positioner3);
                  positioner3.onChildAdded();
                  positioner3.checkIn();
               }
               icon3.checkIn();
            }
            panel4.checkIn();
         }
         itemList2.checkIn();
      }
      // gridList checks in last, after both renderers and their subtrees have checked in.
      gridList.checkIn();
      return gridList;
   }



    /**
     * Builds the display-mode bar with a different element API: ContainerElement, addElement,
     * initialize and onAttributesSet. A header shows the local craft's name next to a checkbox
     * registered as checkBoxMode. The checkbox's selected state reads craftDisplayType against the
     * constant "0", and its enabled state reads hasHarvest through an And of two equality
     * elements.
     */
    public UiElement buildCraftModeBar(final UiElement canvas) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerElement hContainerElement = ContainerElement.checkOut();
        hContainerElement.setElementMap(elementMap);
        canvas.addElement(hContainerElement);
        hContainerElement.onAttributesSet();
        final ContainerLayoutManagerElement hContainerLayoutManagerElement = new ContainerLayoutManagerElement();
        hContainerLayoutManagerElement.initialize();
        // The outer container adapts to its content and holds only two children: the header
        // container and the checkbox.
        hContainerLayoutManagerElement.setAdaptToContentSize(true);
        hContainerElement.addElement(hContainerLayoutManagerElement);
        hContainerLayoutManagerElement.onAttributesSet();
        hContainerLayoutManagerElement.onChildrenAdded();
        final ContainerElement hContainerElement2 = ContainerElement.checkOut();
        hContainerElement2.setElementMap(elementMap);
        hContainerElement2.setStyle("EncyclopediaSplashTitle");
        hContainerElement2.setExpandable(false);
        hContainerElement.addElement(hContainerElement2);
        hContainerElement2.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement = new AlignLayoutElement();
        alignLayoutManagerElement.initialize();
        alignLayoutManagerElement.setElementMap(elementMap);
        // The header's align layout uses a LayoutSize of 100.0f by -2; the checkbox's align layout
        // below uses -2 for both.
        alignLayoutManagerElement.setSize(new LayoutSize(100.0f, -2));
        alignLayoutManagerElement.setAlign(AnchorAlignment.WEST);
        hContainerElement2.addElement(alignLayoutManagerElement);
        alignLayoutManagerElement.onAttributesSet();
        alignLayoutManagerElement.onChildrenAdded();
        final LinearLayoutElement hLinearLayoutManagerElement = LinearLayoutElement.checkOut();
        hLinearLayoutManagerElement.setAlign(Alignment.WEST);
        hContainerElement2.addElement(hLinearLayoutManagerElement);
        hLinearLayoutManagerElement.onAttributesSet();
        hLinearLayoutManagerElement.onChildrenAdded();
        final Appearance hMapElement = hContainerElement2.getAppearance();
        hMapElement.setElementMap(elementMap);
        hContainerElement2.addElement(hMapElement);
        hMapElement.onAttributesSet();
        final MarginElement marginElement = new MarginElement();
        marginElement.initialize();
        marginElement.setElementMap(elementMap);
        // Left margin of 80 and nothing else, more than the 25 used by the Craft and Collect
        // headers.
        marginElement.setInsets(new Insets(0, 80, 0, 0));
        hMapElement.addElement(marginElement);
        marginElement.onAttributesSet();
        marginElement.onChildrenAdded();
        hMapElement.onChildrenAdded();
        final StyledLabelElement styledLabelElement = new StyledLabelElement();
        styledLabelElement.initialize();
        styledLabelElement.setElementMap(elementMap);
        styledLabelElement.setStyle("StyledBold16White");
        styledLabelElement.setNonBlocking(true);
        styledLabelElement.setExpandable(false);
        hContainerElement2.addElement(styledLabelElement);
        styledLabelElement.onAttributesSet();
        final BindingElement varBindingElement = BindingElement.checkOut();
        varBindingElement.setElementMap(elementMap);
        // The label text comes from the name field of the local craft binding, not from a
        // translation as in the other headers.
        varBindingElement.setName("craft");
        varBindingElement.setLocal(true);
        varBindingElement.setAttribute("text");
        varBindingElement.setField("name");
        styledLabelElement.addElement(varBindingElement);
        varBindingElement.onAttributesSet();
        varBindingElement.onChildrenAdded();
        final Appearance hMapElement2 = styledLabelElement.getAppearance();
        hMapElement2.setElementMap(elementMap);
        ((TextAppearance) hMapElement2).setAlign(Alignment.WEST);
        styledLabelElement.addElement(hMapElement2);
        hMapElement2.onAttributesSet();
        final InsetsElement insetsMapElement = InsetsElement.checkOut();
        insetsMapElement.setElementMap(elementMap);
        insetsMapElement.setInsets(new Insets(5, 0, 10, 0));
        hMapElement2.addElement(insetsMapElement);
        insetsMapElement.onAttributesSet();
        insetsMapElement.onChildrenAdded();
        hMapElement2.onChildrenAdded();
        styledLabelElement.onChildrenAdded();
        hContainerElement2.onChildrenAdded();
        final CheckBoxElement checkboxElement = new CheckBoxElement();
        checkboxElement.initialize();
        checkboxElement.setElementMap(elementMap);
        // The registration is nested: the map check is on the outside and a check on the literal
        // name inside, which passes every time. checkBoxMode is then the second argument of this
        // checkbox's popup string.
        if (elementMap != null) {
            final String name = "checkBoxMode";
            if (name != null) {
                elementMap.add(name, checkboxElement);
            }
        }
        checkboxElement.setExpandable(false);
        checkboxElement.setStyle("craftType");
        final SelectionAction hSelectionAction = new SelectionAction();
        // Selection changes call onCraftTypeChanged with selectedCraft, the slot registered in
        // build.
        hSelectionAction.setCallback("wakfu.crafts:onCraftTypeChanged(selectedCraft)");
        checkboxElement.setOnSelectionChange(hSelectionAction);
        final PopupDisplayAction hPopupDisplayAction = new PopupDisplayAction();
        // switchModePopup is created and registered by createSwitchModePopup at window level, not
        // in this subtree.
        hPopupDisplayAction.setCallback("popup(switchModePopup,checkBoxMode)");
        checkboxElement.setOnPopupDisplay(hPopupDisplayAction);
        final PopupHideAction hPopupHideAction = new PopupHideAction();
        hPopupHideAction.setCallback("closePopup");
        checkboxElement.setOnPopupHide(hPopupHideAction);
        hContainerElement.addElement(checkboxElement);
        checkboxElement.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement2 = new AlignLayoutElement();
        alignLayoutManagerElement2.initialize();
        alignLayoutManagerElement2.setElementMap(elementMap);
        alignLayoutManagerElement2.setAlign(AnchorAlignment.WEST);
        alignLayoutManagerElement2.setSize(new LayoutSize(-2, -2));
        checkboxElement.addElement(alignLayoutManagerElement2);
        alignLayoutManagerElement2.onAttributesSet();
        alignLayoutManagerElement2.onChildrenAdded();
        final Appearance hMapElement3 = checkboxElement.getAppearance();
        hMapElement3.setElementMap(elementMap);
        checkboxElement.addElement(hMapElement3);
        hMapElement3.onAttributesSet();
        final InsetsElement insetsMapElement2 = InsetsElement.checkOut();
        insetsMapElement2.setElementMap(elementMap);
        insetsMapElement2.setInsets(new Insets(0, 10, 0, 0));
        hMapElement3.addElement(insetsMapElement2);
        insetsMapElement2.onAttributesSet();
        insetsMapElement2.onChildrenAdded();
        hMapElement3.onChildrenAdded();
        final BindingElement varBindingElement2 = BindingElement.checkOut();
        varBindingElement2.setElementMap(elementMap);
        // Not set local, unlike the craft bindings, so craftDisplayType is read as a plain named
        // binding. The same name drives the recipe list's visibility with "0" and the harvest
        // list's with "1".
        varBindingElement2.setName("craftDisplayType");
        varBindingElement2.setAttribute("selected");
        checkboxElement.addElement(varBindingElement2);
        varBindingElement2.onAttributesSet();
        final ConditionElement conditionElement = new ConditionElement();
        conditionElement.initialize();
        conditionElement.setElementMap(elementMap);
        varBindingElement2.addElement(conditionElement);
        conditionElement.onAttributesSet();
        final ConstantElement constantElement = new ConstantElement();
        constantElement.initialize();
        constantElement.setElementMap(elementMap);
        // The constant "0" is the value selected is compared to; the recipe list's visibility uses
        // the same "0" against the same binding name.
        constantElement.setValue("0");
        conditionElement.addElement(constantElement);
        constantElement.onAttributesSet();
        constantElement.onChildrenAdded();
        conditionElement.onChildrenAdded();
        varBindingElement2.onChildrenAdded();
        final BindingElement varBindingElement3 = BindingElement.checkOut();
        varBindingElement3.setElementMap(elementMap);
        varBindingElement3.setName("craft");
        varBindingElement3.setLocal(true);
        varBindingElement3.setAttribute("enabled");
        // enabled reads hasHarvest. The And below holds two EqualsConditionElements, and only the
        // second has a child: a local craft binding supplying comparedValue from hasRecipe.
        varBindingElement3.setField("hasHarvest");
        checkboxElement.addElement(varBindingElement3);
        varBindingElement3.onAttributesSet();
        final ConditionElement conditionElement2 = new ConditionElement();
        conditionElement2.initialize();
        conditionElement2.setElementMap(elementMap);
        varBindingElement3.addElement(conditionElement2);
        conditionElement2.onAttributesSet();
        final AndConditionElement andConditionElement = new AndConditionElement();
        andConditionElement.initialize();
        andConditionElement.setElementMap(elementMap);
        conditionElement2.addElement(andConditionElement);
        andConditionElement.onAttributesSet();
        final EqualsConditionElement equalsConditionElement = new EqualsConditionElement();
        equalsConditionElement.initialize();
        equalsConditionElement.setElementMap(elementMap);
        andConditionElement.addElement(equalsConditionElement);
        equalsConditionElement.onAttributesSet();
        // This first equality element closes with no children and no value set.
        equalsConditionElement.onChildrenAdded();
        final EqualsConditionElement equalsConditionElement2 = new EqualsConditionElement();
        equalsConditionElement2.initialize();
        equalsConditionElement2.setElementMap(elementMap);
        andConditionElement.addElement(equalsConditionElement2);
        equalsConditionElement2.onAttributesSet();
        final BindingElement varBindingElement4 = BindingElement.checkOut();
        varBindingElement4.setElementMap(elementMap);
        varBindingElement4.setName("craft");
        varBindingElement4.setLocal(true);
        varBindingElement4.setAttribute("comparedValue");
        varBindingElement4.setField("hasRecipe");
        equalsConditionElement2.addElement(varBindingElement4);
        varBindingElement4.onAttributesSet();
        varBindingElement4.onChildrenAdded();
        equalsConditionElement2.onChildrenAdded();
        andConditionElement.onChildrenAdded();
        conditionElement2.onChildrenAdded();
        varBindingElement3.onChildrenAdded();
        checkboxElement.onChildrenAdded();
        hContainerElement.onChildrenAdded();
        return hContainerElement;
    }

    /**
     * Builds the craft info strip, 45 high and not expandable: two 83 by 39 decorators, an XP bar
     * with its popup, the level text over the bar, a book button with its icon, and a row of
     * harvest counters partly built by helpers. It uses the same ContainerElement API as
     * buildCraftModeBar.
     */
    public UiElement buildCraftInfoPanel(final UiElement canvas) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerElement hContainerElement = ContainerElement.checkOut();
        hContainerElement.setElementMap(elementMap);
        hContainerElement.setExpandable(false);
        hContainerElement.setPrefSize(new LayoutSize(0, 45));
        canvas.addElement(hContainerElement);
        hContainerElement.onAttributesSet();
        final Appearance hMapElement = hContainerElement.getAppearance();
        hMapElement.setElementMap(elementMap);
        hContainerElement.addElement(hMapElement);
        hMapElement.onAttributesSet();
        final InsetsElement insetsMapElement = InsetsElement.checkOut();
        insetsMapElement.setElementMap(elementMap);
        // All four insets are 0.
        insetsMapElement.setInsets(new Insets(0, 0, 0, 0));
        hMapElement.addElement(insetsMapElement);
        insetsMapElement.onAttributesSet();
        insetsMapElement.onChildrenAdded();
        hMapElement.onChildrenAdded();
        final ContainerLayoutManagerElement hContainerLayoutManagerElement = new ContainerLayoutManagerElement();
        hContainerLayoutManagerElement.initialize();
        hContainerLayoutManagerElement.setAdaptToContentSize(true);
        hContainerElement.addElement(hContainerLayoutManagerElement);
        hContainerLayoutManagerElement.onAttributesSet();
        hContainerLayoutManagerElement.onChildrenAdded();
        final SpriteDisplayElement spriteDisplayElement = new SpriteDisplayElement();
        spriteDisplayElement.initialize();
        spriteDisplayElement.setElementMap(elementMap);
        spriteDisplayElement.setDisplaySize(new LayoutSize(83, 39));
        spriteDisplayElement.setStyle("NationLeftDecorator");
        hContainerElement.addElement(spriteDisplayElement);
        spriteDisplayElement.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement = new AlignLayoutElement();
        alignLayoutManagerElement.initialize();
        alignLayoutManagerElement.setElementMap(elementMap);
        alignLayoutManagerElement.setAlign(AnchorAlignment.NORTH_WEST);
        alignLayoutManagerElement.setSize(new LayoutSize(83, 39));
        // The left decorator sits NORTH_WEST shifted +20. The right one below, the same 83 by 39,
        // sits NORTH_EAST shifted -80.
        alignLayoutManagerElement.setXOffset(20);
        spriteDisplayElement.addElement(alignLayoutManagerElement);
        alignLayoutManagerElement.onAttributesSet();
        alignLayoutManagerElement.onChildrenAdded();
        spriteDisplayElement.onChildrenAdded();
        final SpriteDisplayElement spriteDisplayElement2 = new SpriteDisplayElement();
        spriteDisplayElement2.initialize();
        spriteDisplayElement2.setElementMap(elementMap);
        spriteDisplayElement2.setDisplaySize(new LayoutSize(83, 39));
        spriteDisplayElement2.setStyle("NationRightDecorator");
        hContainerElement.addElement(spriteDisplayElement2);
        spriteDisplayElement2.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement2 = new AlignLayoutElement();
        alignLayoutManagerElement2.initialize();
        alignLayoutManagerElement2.setElementMap(elementMap);
        alignLayoutManagerElement2.setAlign(AnchorAlignment.NORTH_EAST);
        alignLayoutManagerElement2.setSize(new LayoutSize(83, 39));
        alignLayoutManagerElement2.setXOffset(-80);
        spriteDisplayElement2.addElement(alignLayoutManagerElement2);
        alignLayoutManagerElement2.onAttributesSet();
        alignLayoutManagerElement2.onChildrenAdded();
        spriteDisplayElement2.onChildrenAdded();
        final ProgressBarElement progressBarElement = new ProgressBarElement();
        progressBarElement.initialize();
        progressBarElement.setElementMap(elementMap);
        progressBarElement.setStyle("xp2");
        // The bar starts at 1.0 with both tweens off. Its value attribute also gets a binding to
        // currentXpPercentage further down.
        progressBarElement.setValue(1.0f);
        progressBarElement.setUseIncreaseProgressTween(false);
        progressBarElement.setUseDecreaseProgressTween(false);
        final PopupDisplayAction hPopupDisplayAction = new PopupDisplayAction();
        hPopupDisplayAction.setCallback("popup(xpPopup)");
        progressBarElement.setOnPopupDisplay(hPopupDisplayAction);
        final PopupHideAction hPopupHideAction = new PopupHideAction();
        hPopupHideAction.setCallback("closePopup");
        progressBarElement.setOnPopupHide(hPopupHideAction);
        hContainerElement.addElement(progressBarElement);
        progressBarElement.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement3 = new AlignLayoutElement();
        alignLayoutManagerElement3.initialize();
        alignLayoutManagerElement3.setElementMap(elementMap);
        // 240 by 16 at NORTH, shifted -30. The level text and the ProgressBar container below use
        // these same three values, so all three get the same placement.
        alignLayoutManagerElement3.setSize(new LayoutSize(240, 16));
        alignLayoutManagerElement3.setAlign(AnchorAlignment.NORTH);
        alignLayoutManagerElement3.setXOffset(-30);
        progressBarElement.addElement(alignLayoutManagerElement3);
        alignLayoutManagerElement3.onAttributesSet();
        alignLayoutManagerElement3.onChildrenAdded();
        final BindingElement varBindingElement = BindingElement.checkOut();
        varBindingElement.setElementMap(elementMap);
        varBindingElement.setName("craft");
        varBindingElement.setLocal(true);
        varBindingElement.setAttribute("value");
        varBindingElement.setField("currentXpPercentage");
        progressBarElement.addElement(varBindingElement);
        varBindingElement.onAttributesSet();
        varBindingElement.onChildrenAdded();
        final PopupElement popupElement = new PopupElement();
        popupElement.initialize();
        popupElement.setElementMap(elementMap);
        if (elementMap != null) {
            // xpPopup is registered here and is the only argument of the bar's popup string.
            final String name = "xpPopup";
            if (name != null) {
                elementMap.add(name, popupElement);
            }
        }
        popupElement.setAlign(Alignment.NORTH);
        popupElement.setHotSpotPosition(Alignment.SOUTH);
        progressBarElement.addElement(popupElement);
        popupElement.onAttributesSet();
        final ContainerElement hContainerElement2 = ContainerElement.checkOut();
        hContainerElement2.setElementMap(elementMap);
        hContainerElement2.setPrefSize(new LayoutSize(10, 0));
        hContainerElement2.setStyle("popup");
        popupElement.addElement(hContainerElement2);
        hContainerElement2.onAttributesSet();
        final PopupPlacementElement popupPlacementElement = PopupPlacementElement.checkOut();
        popupPlacementElement.setElementMap(elementMap);
        // A PopupPlacementElement with BorderRegion.WEST is the first child of the popup panel,
        // before the label.
        popupPlacementElement.setData(BorderRegion.WEST);
        hContainerElement2.addElement(popupPlacementElement);
        popupPlacementElement.onAttributesSet();
        popupPlacementElement.onChildrenAdded();
        final StyledLabelElement styledLabelElement = new StyledLabelElement();
        styledLabelElement.initialize();
        styledLabelElement.setElementMap(elementMap);
        styledLabelElement.setStyle("PopupInformation");
        hContainerElement2.addElement(styledLabelElement);
        styledLabelElement.onAttributesSet();
        final Appearance hMapElement2 = styledLabelElement.getAppearance();
        hMapElement2.setElementMap(elementMap);
        ((TextAppearance) hMapElement2).setAlignment(Alignment.WEST);
        styledLabelElement.addElement(hMapElement2);
        hMapElement2.onAttributesSet();
        hMapElement2.onChildrenAdded();
        final BindingElement varBindingElement2 = BindingElement.checkOut();
        varBindingElement2.setElementMap(elementMap);
        varBindingElement2.setName("craft");
        varBindingElement2.setLocal(true);
        varBindingElement2.setAttribute("text");
        // The popup label's text comes from xpRatio on the local craft binding.
        varBindingElement2.setField("xpRatio");
        styledLabelElement.addElement(varBindingElement2);
        varBindingElement2.onAttributesSet();
        varBindingElement2.onChildrenAdded();
        styledLabelElement.onChildrenAdded();
        hContainerElement2.onChildrenAdded();
        popupElement.onChildrenAdded();
        final Appearance hMapElement3 = progressBarElement.getAppearance();
        hMapElement3.setElementMap(elementMap);
        progressBarElement.addElement(hMapElement3);
        hMapElement3.onAttributesSet();
        final StyleAttributeValueElement styleAttributeValueElement = StyleAttributeValueElement.checkOut();
        styleAttributeValueElement.setElementMap(elementMap);
        styleAttributeValueElement.setName("progressBar");
        // The bar's appearance gets a color named progressBar, 1 on every side, and a ColorFill.
        // Both colors are four floats; the fill's first three are 0.
        styleAttributeValueElement.setColor(new ColorValue(0.0f, 0.7f, 0.8f, 1.0f));
        hMapElement3.addElement(styleAttributeValueElement);
        styleAttributeValueElement.onAttributesSet();
        styleAttributeValueElement.onChildrenAdded();
        final InsetsElement insetsMapElement2 = InsetsElement.checkOut();
        insetsMapElement2.setElementMap(elementMap);
        insetsMapElement2.setInsets(new Insets(1, 1, 1, 1));
        hMapElement3.addElement(insetsMapElement2);
        insetsMapElement2.onAttributesSet();
        insetsMapElement2.onChildrenAdded();
        final ColorFillElement colorFillElement = new ColorFillElement();
        colorFillElement.initialize();
        colorFillElement.setElementMap(elementMap);
        colorFillElement.setColor(new ColorValue(0.0f, 0.0f, 0.0f, 1.0f));
        hMapElement3.addElement(colorFillElement);
        colorFillElement.onAttributesSet();
        colorFillElement.onChildrenAdded();
        hMapElement3.onChildrenAdded();
        progressBarElement.onChildrenAdded();
        final StyledTextElement styledTextElement = new StyledTextElement();
        styledTextElement.initialize();
        styledTextElement.setElementMap(elementMap);
        // The level text, StyledBoldDark10 and non-blocking, shows levelText and gets a white text
        // color through a StyleAttributeValueElement named text.
        styledTextElement.setStyle("StyledBoldDark10");
        styledTextElement.setNonBlocking(true);
        hContainerElement.addElement(styledTextElement);
        styledTextElement.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement4 = new AlignLayoutElement();
        alignLayoutManagerElement4.initialize();
        alignLayoutManagerElement4.setElementMap(elementMap);
        alignLayoutManagerElement4.setSize(new LayoutSize(240, 16));
        alignLayoutManagerElement4.setAlign(AnchorAlignment.NORTH);
        alignLayoutManagerElement4.setXOffset(-30);
        styledTextElement.addElement(alignLayoutManagerElement4);
        alignLayoutManagerElement4.onAttributesSet();
        alignLayoutManagerElement4.onChildrenAdded();
        final BindingElement varBindingElement3 = BindingElement.checkOut();
        varBindingElement3.setElementMap(elementMap);
        varBindingElement3.setName("craft");
        varBindingElement3.setLocal(true);
        varBindingElement3.setAttribute("text");
        varBindingElement3.setField("levelText");
        styledTextElement.addElement(varBindingElement3);
        varBindingElement3.onAttributesSet();
        varBindingElement3.onChildrenAdded();
        final Appearance hMapElement4 = styledTextElement.getAppearance();
        hMapElement4.setElementMap(elementMap);
        ((TextAppearance) hMapElement4).setAlign(Alignment.CENTER);
        styledTextElement.addElement(hMapElement4);
        hMapElement4.onAttributesSet();
        final StyleAttributeValueElement styleAttributeValueElement2 = StyleAttributeValueElement.checkOut();
        styleAttributeValueElement2.setElementMap(elementMap);
        styleAttributeValueElement2.setName("text");
        styleAttributeValueElement2.setColor(new ColorValue(1.0f, 1.0f, 1.0f, 1.0f));
        hMapElement4.addElement(styleAttributeValueElement2);
        styleAttributeValueElement2.onAttributesSet();
        styleAttributeValueElement2.onChildrenAdded();
        hMapElement4.onChildrenAdded();
        styledTextElement.onChildrenAdded();
        final ContainerElement hContainerElement3 = ContainerElement.checkOut();
        hContainerElement3.setElementMap(elementMap);
        hContainerElement3.setStyle("ProgressBar");
        // A content-free container 16 high, styled ProgressBar, given the same 240 by 16 NORTH -30
        // placement as the bar.
        hContainerElement3.setPrefSize(new LayoutSize(0, 16));
        hContainerElement.addElement(hContainerElement3);
        hContainerElement3.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement5 = new AlignLayoutElement();
        alignLayoutManagerElement5.initialize();
        alignLayoutManagerElement5.setElementMap(elementMap);
        alignLayoutManagerElement5.setSize(new LayoutSize(240, 16));
        alignLayoutManagerElement5.setAlign(AnchorAlignment.NORTH);
        alignLayoutManagerElement5.setXOffset(-30);
        hContainerElement3.addElement(alignLayoutManagerElement5);
        alignLayoutManagerElement5.onAttributesSet();
        alignLayoutManagerElement5.onChildrenAdded();
        hContainerElement3.onChildrenAdded();
        final ContainerElement hContainerElement4 = ContainerElement.checkOut();
        hContainerElement4.setElementMap(elementMap);
        hContainerElement4.setExpandable(false);
        hContainerElement.addElement(hContainerElement4);
        hContainerElement4.onAttributesSet();
        final ContainerLayoutManagerElement hContainerLayoutManagerElement2 = new ContainerLayoutManagerElement();
        hContainerLayoutManagerElement2.initialize();
        hContainerLayoutManagerElement2.setAdaptToContentSize(true);
        hContainerElement4.addElement(hContainerLayoutManagerElement2);
        hContainerLayoutManagerElement2.onAttributesSet();
        hContainerLayoutManagerElement2.onChildrenAdded();
        final AlignLayoutElement alignLayoutManagerElement6 = new AlignLayoutElement();
        alignLayoutManagerElement6.initialize();
        alignLayoutManagerElement6.setElementMap(elementMap);
        alignLayoutManagerElement6.setAlign(AnchorAlignment.EAST);
        // The button container aligns EAST, shifted -20, and adapts to its content.
        alignLayoutManagerElement6.setXOffset(-20);
        hContainerElement4.addElement(alignLayoutManagerElement6);
        alignLayoutManagerElement6.onAttributesSet();
        alignLayoutManagerElement6.onChildrenAdded();
        final ButtonElement buttonElement = new ButtonElement();
        buttonElement.initialize();
        buttonElement.setElementMap(elementMap);
        buttonElement.setStyle("yellowSmall");
        final ClickAction hClickAction = new ClickAction();
        // A click calls wakfu.crafts:openLinkedBook; hovering opens descCraftBookButton,
        // registered just below.
        hClickAction.setCallback("wakfu.crafts:openLinkedBook");
        buttonElement.setOnClick(hClickAction);
        buttonElement.setExpandable(false);
        final PopupDisplayAction hPopupDisplayAction2 = new PopupDisplayAction();
        hPopupDisplayAction2.setCallback("popup(descCraftBookButton)");
        buttonElement.setOnPopupDisplay(hPopupDisplayAction2);
        final PopupHideAction hPopupHideAction2 = new PopupHideAction();
        hPopupHideAction2.setCallback("closePopup");
        buttonElement.setOnPopupHide(hPopupHideAction2);
        hContainerElement4.addElement(buttonElement);
        buttonElement.onAttributesSet();
        final PopupElement popupElement2 = new PopupElement();
        popupElement2.initialize();
        popupElement2.setElementMap(elementMap);
        if (elementMap != null) {
            final String name2 = "descCraftBookButton";
            if (name2 != null) {
                elementMap.add(name2, popupElement2);
            }
        }
        popupElement2.setAlign(Alignment.NORTH);
        popupElement2.setHotSpotPosition(Alignment.SOUTH);
        buttonElement.addElement(popupElement2);
        popupElement2.onAttributesSet();
        final ContainerElement hContainerElement5 = ContainerElement.checkOut();
        hContainerElement5.setElementMap(elementMap);
        hContainerElement5.setPrefSize(new LayoutSize(10, 0));
        hContainerElement5.setStyle("popup");
        popupElement2.addElement(hContainerElement5);
        hContainerElement5.onAttributesSet();
        final StyledTextElement styledTextElement2 = new StyledTextElement();
        styledTextElement2.initialize();
        styledTextElement2.setElementMap(elementMap);
        styledTextElement2.setStyle("white");
        // This label calls Translator.getString where the others call translate; the replace
        // pattern is the same.
        styledTextElement2.setText("%desc.openCraftInfos%".replace("%desc.openCraftInfos%", Translator.getInstance().getString("desc.openCraftInfos")));
        hContainerElement5.addElement(styledTextElement2);
        styledTextElement2.onAttributesSet();
        final Appearance hMapElement5 = styledTextElement2.getAppearance();
        hMapElement5.setElementMap(elementMap);
        ((TextAppearance) hMapElement5).setAlign(Alignment.WEST);
        styledTextElement2.addElement(hMapElement5);
        hMapElement5.onAttributesSet();
        hMapElement5.onChildrenAdded();
        styledTextElement2.onChildrenAdded();
        hContainerElement5.onChildrenAdded();
        popupElement2.onChildrenAdded();
        final AlignLayoutElement alignLayoutManagerElement7 = new AlignLayoutElement();
        alignLayoutManagerElement7.initialize();
        alignLayoutManagerElement7.setElementMap(elementMap);
        alignLayoutManagerElement7.setSize(new LayoutSize(100.0f, 100.0f));
        buttonElement.addElement(alignLayoutManagerElement7);
        alignLayoutManagerElement7.onAttributesSet();
        alignLayoutManagerElement7.onChildrenAdded();
        buttonElement.onChildrenAdded();
        final SpriteDisplayElement spriteDisplayElement3 = new SpriteDisplayElement();
        spriteDisplayElement3.initialize();
        spriteDisplayElement3.setElementMap(elementMap);
        // A 42 by 42 non-blocking sprite display with 5 on every side. Its
        // SpriteAnimationElement's texture comes from bookIconUrl.
        spriteDisplayElement3.setDisplaySize(new LayoutSize(42, 42));
        spriteDisplayElement3.setNonBlocking(true);
        hContainerElement4.addElement(spriteDisplayElement3);
        spriteDisplayElement3.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement8 = new AlignLayoutElement();
        alignLayoutManagerElement8.initialize();
        alignLayoutManagerElement8.setElementMap(elementMap);
        alignLayoutManagerElement8.setAlign(AnchorAlignment.CENTER);
        alignLayoutManagerElement8.setSize(new LayoutSize(-2, -2));
        spriteDisplayElement3.addElement(alignLayoutManagerElement8);
        alignLayoutManagerElement8.onAttributesSet();
        alignLayoutManagerElement8.onChildrenAdded();
        final Appearance hMapElement6 = spriteDisplayElement3.getAppearance();
        hMapElement6.setElementMap(elementMap);
        spriteDisplayElement3.addElement(hMapElement6);
        hMapElement6.onAttributesSet();
        final InsetsElement insetsMapElement3 = InsetsElement.checkOut();
        insetsMapElement3.setElementMap(elementMap);
        insetsMapElement3.setInsets(new Insets(5, 5, 5, 5));
        hMapElement6.addElement(insetsMapElement3);
        insetsMapElement3.onAttributesSet();
        insetsMapElement3.onChildrenAdded();
        hMapElement6.onChildrenAdded();
        final SpriteAnimationElement spriteAnimationElement = SpriteAnimationElement.checkOut();
        spriteAnimationElement.setElementMap(elementMap);
        spriteDisplayElement3.addElement(spriteAnimationElement);
        spriteAnimationElement.onAttributesSet();
        final BindingElement varBindingElement4 = BindingElement.checkOut();
        varBindingElement4.setElementMap(elementMap);
        varBindingElement4.setLocal(true);
        varBindingElement4.setName("craft");
        varBindingElement4.setAttribute("texture");
        varBindingElement4.setField("bookIconUrl");
        spriteAnimationElement.addElement(varBindingElement4);
        varBindingElement4.onAttributesSet();
        varBindingElement4.onChildrenAdded();
        spriteAnimationElement.onChildrenAdded();
        spriteDisplayElement3.onChildrenAdded();
        hContainerElement4.onChildrenAdded();
        final ContainerElement hContainerElement6 = ContainerElement.checkOut();
        hContainerElement6.setElementMap(elementMap);
        hContainerElement6.setExpandable(false);
        hContainerElement.addElement(hContainerElement6);
        hContainerElement6.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement9 = new AlignLayoutElement();
        alignLayoutManagerElement9.initialize();
        alignLayoutManagerElement9.setElementMap(elementMap);
        alignLayoutManagerElement9.setSize(new LayoutSize(-2, -2));
        // The counters row sits at SOUTH, shifted -25, with a left inset of 15 on its appearance.
        alignLayoutManagerElement9.setAlign(AnchorAlignment.SOUTH);
        alignLayoutManagerElement9.setXOffset(-25);
        hContainerElement6.addElement(alignLayoutManagerElement9);
        alignLayoutManagerElement9.onAttributesSet();
        alignLayoutManagerElement9.onChildrenAdded();
        final Appearance hMapElement7 = hContainerElement6.getAppearance();
        hMapElement7.setElementMap(elementMap);
        hContainerElement6.addElement(hMapElement7);
        hMapElement7.onAttributesSet();
        final InsetsElement insetsMapElement4 = InsetsElement.checkOut();
        insetsMapElement4.setElementMap(elementMap);
        insetsMapElement4.setInsets(new Insets(0, 15, 0, 0));
        hMapElement7.addElement(insetsMapElement4);
        insetsMapElement4.onAttributesSet();
        insetsMapElement4.onChildrenAdded();
        hMapElement7.onChildrenAdded();
        final ContainerElement hContainerElement7 = ContainerElement.checkOut();
        hContainerElement7.setElementMap(elementMap);
        if (elementMap != null) {
            // seedsPlantedContainer is registered and is the second argument of its own popup
            // string. The popup it names, seedsPlantedPopup, is registered inside this container a
            // few steps below.
            final String name3 = "seedsPlantedContainer";
            if (name3 != null) {
                elementMap.add(name3, hContainerElement7);
            }
        }
        final PopupDisplayAction hPopupDisplayAction3 = new PopupDisplayAction();
        hPopupDisplayAction3.setCallback("popup(seedsPlantedPopup,seedsPlantedContainer)");
        hContainerElement7.setOnPopupDisplay(hPopupDisplayAction3);
        final PopupHideAction hPopupHideAction3 = new PopupHideAction();
        hPopupHideAction3.setCallback("closePopup");
        hContainerElement7.setOnPopupHide(hPopupHideAction3);
        hContainerElement7.setNonBlocking(false);
        hContainerElement6.addElement(hContainerElement7);
        hContainerElement7.onAttributesSet();
        final BindingElement varBindingElement5 = BindingElement.checkOut();
        varBindingElement5.setElementMap(elementMap);
        varBindingElement5.setName("craft");
        varBindingElement5.setLocal(true);
        varBindingElement5.setAttribute("visible");
        // visible follows hasSeedsToPlant for the whole counter: icon, count and popup.
        varBindingElement5.setField("hasSeedsToPlant");
        hContainerElement7.addElement(varBindingElement5);
        varBindingElement5.onAttributesSet();
        varBindingElement5.onChildrenAdded();
        final PopupElement popupElement3 = new PopupElement();
        popupElement3.initialize();
        popupElement3.setElementMap(elementMap);
        if (elementMap != null) {
            final String name4 = "seedsPlantedPopup";
            if (name4 != null) {
                elementMap.add(name4, popupElement3);
            }
        }
        popupElement3.setAlign(Alignment.NORTH);
        popupElement3.setHotSpotPosition(Alignment.SOUTH);
        hContainerElement7.addElement(popupElement3);
        popupElement3.onAttributesSet();
        final ContainerElement hContainerElement8 = ContainerElement.checkOut();
        hContainerElement8.setElementMap(elementMap);
        hContainerElement8.setPrefSize(new LayoutSize(10, 0));
        hContainerElement8.setStyle("popup");
        popupElement3.addElement(hContainerElement8);
        hContainerElement8.onAttributesSet();
        final StyledTextElement styledTextElement3 = new StyledTextElement();
        styledTextElement3.initialize();
        styledTextElement3.setElementMap(elementMap);
        styledTextElement3.setStyle("white");
        hContainerElement8.addElement(styledTextElement3);
        styledTextElement3.onAttributesSet();
        final BindingElement varBindingElement6 = BindingElement.checkOut();
        varBindingElement6.setElementMap(elementMap);
        varBindingElement6.setName("craft");
        varBindingElement6.setLocal(true);
        varBindingElement6.setAttribute("text");
        varBindingElement6.setField("numSeedsPlantedTitle");
        styledTextElement3.addElement(varBindingElement6);
        varBindingElement6.onAttributesSet();
        varBindingElement6.onChildrenAdded();
        final Appearance hMapElement8 = styledTextElement3.getAppearance();
        hMapElement8.setElementMap(elementMap);
        ((TextAppearance) hMapElement8).setAlign(Alignment.WEST);
        styledTextElement3.addElement(hMapElement8);
        hMapElement8.onAttributesSet();
        hMapElement8.onChildrenAdded();
        styledTextElement3.onChildrenAdded();
        hContainerElement8.onChildrenAdded();
        popupElement3.onChildrenAdded();
        final SpriteDisplayElement spriteDisplayElement4 = new SpriteDisplayElement();
        spriteDisplayElement4.initialize();
        spriteDisplayElement4.setElementMap(elementMap);
        spriteDisplayElement4.setStyle("passportSeedsPlanted");
        spriteDisplayElement4.setExpandable(false);
        spriteDisplayElement4.setNonBlocking(true);
        hContainerElement7.addElement(spriteDisplayElement4);
        spriteDisplayElement4.onAttributesSet();
        spriteDisplayElement4.onChildrenAdded();
        final StyledTextElement styledTextElement4 = new StyledTextElement();
        styledTextElement4.initialize();
        styledTextElement4.setElementMap(elementMap);
        styledTextElement4.setMultiline(false);
        styledTextElement4.setStyle("StyledBoldDark12");
        styledTextElement4.setEnableAutoZoomShrink(true);
        // Min and max width are both 42, which fixes the count's width; it is single-line with
        // auto zoom shrink.
        styledTextElement4.setMinWidth(42);
        styledTextElement4.setMaxWidth(42);
        styledTextElement4.setExpandable(false);
        styledTextElement4.setNonBlocking(true);
        hContainerElement7.addElement(styledTextElement4);
        styledTextElement4.onAttributesSet();
        final Appearance hMapElement9 = styledTextElement4.getAppearance();
        hMapElement9.setElementMap(elementMap);
        styledTextElement4.addElement(hMapElement9);
        hMapElement9.onAttributesSet();
        final InsetsElement insetsMapElement5 = InsetsElement.checkOut();
        insetsMapElement5.setElementMap(elementMap);
        insetsMapElement5.setInsets(new Insets(0, 1, 0, 1));
        hMapElement9.addElement(insetsMapElement5);
        insetsMapElement5.onAttributesSet();
        insetsMapElement5.onChildrenAdded();
        hMapElement9.onChildrenAdded();
        final BindingElement varBindingElement7 = BindingElement.checkOut();
        varBindingElement7.setElementMap(elementMap);
        varBindingElement7.setName("craft");
        varBindingElement7.setLocal(true);
        varBindingElement7.setAttribute("text");
        varBindingElement7.setField("numSeedsPlanted");
        styledTextElement4.addElement(varBindingElement7);
        varBindingElement7.onAttributesSet();
        varBindingElement7.onChildrenAdded();
        styledTextElement4.onChildrenAdded();
        hContainerElement7.onChildrenAdded();
        final ContainerElement hContainerElement9 = ContainerElement.checkOut();
        hContainerElement9.setElementMap(elementMap);
        if (elementMap != null) {
            // The cuttings container gets its visible binding from buildCuttingsToTakeIndicator
            // rather than inline as the seeds counter does.
            final String name5 = "cuttingsTakenContainer";
            if (name5 != null) {
                elementMap.add(name5, hContainerElement9);
            }
        }
        final PopupDisplayAction hPopupDisplayAction4 = new PopupDisplayAction();
        hPopupDisplayAction4.setCallback("popup(cuttingsTakenPopup,cuttingsTakenContainer)");
        hContainerElement9.setOnPopupDisplay(hPopupDisplayAction4);
        final PopupHideAction hPopupHideAction4 = new PopupHideAction();
        hPopupHideAction4.setCallback("closePopup");
        hContainerElement9.setOnPopupHide(hPopupHideAction4);
        hContainerElement9.setNonBlocking(false);
        hContainerElement6.addElement(hContainerElement9);
        hContainerElement9.onAttributesSet();
        final PopupElement popupElement4 = new PopupElement();
        popupElement4.initialize();
        popupElement4.setElementMap(elementMap);
        if (elementMap != null) {
            final String name6 = "cuttingsTakenPopup";
            if (name6 != null) {
                elementMap.add(name6, popupElement4);
            }
        }
        popupElement4.setAlign(Alignment.NORTH);
        popupElement4.setHotSpotPosition(Alignment.SOUTH);
        hContainerElement9.addElement(popupElement4);
        popupElement4.onAttributesSet();
        // buildSeedsHarvestedPopup fills the cuttings popup between its attribute-stage call and
        // its onChildrenAdded; the label it builds reads numSeedsHarvestedTitle.
        this.buildSeedsHarvestedPopup(popupElement4);
        popupElement4.onChildrenAdded();
        // The three helpers give the cuttings container, in order, its visible binding on
        // hasCuttingsToTake, the passportCuttingsTaken icon, and the 42-wide count of
        // numCuttingsTaken.
        this.buildCuttingsToTakeIndicator(hContainerElement9);
        this.buildCuttingsTakenPassport(hContainerElement9);
        this.buildCuttingsTakenCount(hContainerElement9);
        hContainerElement9.onChildrenAdded();
        // Two more counters, resources harvested and recipes done, are appended to the counters
        // row by helpers. Each builds and registers its own container.
        this.buildResourcesHarvestedPopup(hContainerElement6);
        this.buildRecipesDonePopup(hContainerElement6);
        hContainerElement6.onChildrenAdded();
        hContainerElement.onChildrenAdded();
        return hContainerElement;
    }



  /**
   * Builds a popup panel with one WEST-aligned label whose text reads numSeedsHarvestedTitle from
   * the local craft binding, and returns the panel. It uses onAdded and release. Each node is
   * released after its children, so the label is released before the panel.
   */
  public UiElement buildSeedsHarvestedPopup(UiElement parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    ContainerWidget zw = ContainerWidget.checkOut();

    zw.setElementMap(h);



    zw.setPrefSize( new ExtendedDimension( 10, 0 ) );

    zw.setStyle( "popup" );

    // Add to the parent.
    parent.addChild(zw);
    // onAdded is the single lifecycle call here and fires straight after addChild.
    zw.onAdded();

    // Add children

    // Create and configure a new SelectableLabel.
    SelectableLabel l = new SelectableLabel();
    l.resetDefaults();

    l.setElementMap(h);



    l.setStyle( "white" );

    // Add the label as a child.
    zw.addChild(l);
    l.onAdded();

    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "text" );

    pd.setField( "numSeedsHarvestedTitle" );

    // Add to the parent
    l.addChild( pd );
    pd.onAdded();

    // The binding is a leaf, so it is released as soon as its onAdded has run.
    pd.release();

    // Get the default appearance face.
    Appearance appearance = l.getAppearance();
    appearance.setElementMap(h);

    // Appearances for Labels are align-able.
    ((AlignableAppearance)appearance).setAlign( CompassAnchor.WEST );

    // Add the appearance as a child.
    l.addChild(appearance);
    appearance.onAdded();
    appearance.release();

    // The label is released before the panel because the panel is its parent; the panel is still
    // returned after its release.
    l.release();
    zw.release();

    return zw;
  }
  /**
   * Adds only a local craft binding on visible that reads hasCuttingsToTake, so the parent's
   * visibility follows that field. The binding is released before it is returned.
   */
  public UiElement buildCuttingsToTakeIndicator(UiElement parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "visible" );

    pd.setField( "hasCuttingsToTake" );

    // Add to the parent
    parent.addChild( pd );
    pd.onAdded();

    pd.release();

    return pd;
  }
  /**
   * Adds the passportCuttingsTaken icon, not expandable and non-blocking, and returns it after
   * release.
   */
  public UiElement buildCuttingsTakenPassport(UiElement parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    // Create and configure a new Icon.
    Icon fo = new Icon();
    fo.resetDefaults();

    fo.setElementMap(h);

    fo.setStyle( "passportCuttingsTaken" );

    fo.setExpandable( false );

    fo.setNonBlocking( true );

    // Add the Icon to the parent.
    parent.addChild( fo );
    fo.onAdded();

    fo.release();

    return fo;
  }
  /**
   * Adds the count label: single line, StyledBoldDark12, fixed at 42 wide with auto zoom shrink, 1
   * of inset on each side, text from numCuttingsTaken.
   */
  public UiElement buildCuttingsTakenCount(UiElement parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    // Create and configure a new SelectableLabel.
    SelectableLabel l = new SelectableLabel();
    l.resetDefaults();

    l.setElementMap(h);

    l.setMultiline( false );

    l.setStyle( "StyledBoldDark12" );

    l.setEnableAutoZoomShrink( true );

    l.setMinWidth( 42 );

    l.setMaxWidth( 42 );

    l.setExpandable( false );

    l.setNonBlocking( true );

    // Add the SelectableLabel to the parent.
    parent.addChild( l );
    l.onAdded();

    // Add the appearance.
    // Get the default appearance face.
    Appearance appearance = l.getAppearance();
    appearance.setElementMap(h);

    // Add the appearance as a child.
    l.addChild(appearance);
    appearance.onAdded();






    // Add the padding.
    Padding r = Padding.checkOut();

    r.setElementMap(h);

    r.setInsets( new Insets( 0, 1, 0, 1 ) );

    // Add the padding as a child.
    appearance.addChild( r );
    r.onAdded();
    r.release();

    appearance.release();
    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "text" );

    pd.setField( "numCuttingsTaken" );

    // Add to the parent
    l.addChild( pd );
    pd.onAdded();

    pd.release();

    l.release();

    return l;
  }
  /**
   * Builds the resources counter. The container is registered as resourcesHarvestedContainer, and
   * hovering it opens resourcesHarvestedPopup, registered inside it. Its visibility follows
   * hasResourcesToHarvest, and it shows an icon and a 42-wide count of numResourcesHarvested.
   */
  public UiElement buildResourcesHarvestedPopup(UiElement parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    String s = "resourcesHarvestedContainer";

    ContainerWidget zw = ContainerWidget.checkOut();

    zw.setElementMap(h);

    // Register the panel in the top element map using the registration key provided.
    if (h != null && s != null) {
      h.register(s, zw);
    }

    PopupDisplayAction il = new PopupDisplayAction();

    il.setAction( "popup(resourcesHarvestedPopup,resourcesHarvestedContainer)" );

    zw.setOnPopupDisplay( il );

    PopupHideAction kj1 = new PopupHideAction();

    kj1.setAction( "closePopup" );

    zw.setOnPopupHide( kj1 );

    zw.setNonBlocking( false );

    // Add the panel to the parent.
    parent.addChild(zw);
    zw.onAdded();

    // Add children

    String s1 = "resourcesHarvestedPopup";

    Popup e = new Popup();
    e.resetDefaults();

    e.setElementMap(h);

    // Register the popup in the top element map.
    if (h != null && s1 != null) {
      h.register(s1, e);
    }

    e.setAlign( CompassAnchor.NORTH );

    e.setHotSpotPosition( CompassAnchor.SOUTH );

    // Add the popup to the panel.
    zw.addChild(e);
    e.onAdded();

    // Add children

    // Create and configure a new ContainerWidget.
    ContainerWidget zw1 = ContainerWidget.checkOut();

    zw1.setElementMap(h);



    zw1.setPrefSize( new ExtendedDimension( 10, 0 ) );

    zw1.setStyle( "popup" );

    // Add the panel as a child of the popup.
    e.addChild(zw1);
    zw1.onAdded();

    // Add children

    // Create and configure a new SelectableLabel.
    SelectableLabel l = new SelectableLabel();
    l.resetDefaults();

    l.setElementMap(h);



    l.setStyle( "white" );

    // Add the label as a child.
    zw1.addChild(l);
    l.onAdded();

    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "text" );

    pd.setField( "numResourcesHarvestedTitle" );

    // Add to the parent
    l.addChild( pd );
    pd.onAdded();

    pd.release();

    // Get the default appearance face.
    Appearance appearance = l.getAppearance();
    appearance.setElementMap(h);

    // Appearances for Labels are align-able.
    ((AlignableAppearance)appearance).setAlign( CompassAnchor.WEST );

    // Add the appearance as a child.
    l.addChild(appearance);
    appearance.onAdded();
    appearance.release();

    l.release();
    zw1.release();
    // The popup subtree is fully released before the container receives its visible binding, icon
    // and count.
    e.release();

    // Create and configure a new DataBinding.
    DataBinding pd1 = DataBinding.checkOut();

    pd1.setElementMap(h);

    pd1.setName( "craft" );

    pd1.setLocal( true );

    pd1.setAttribute( "visible" );

    pd1.setField( "hasResourcesToHarvest" );

    // Add to the parent
    zw.addChild( pd1 );
    pd1.onAdded();

    pd1.release();

    // Create and configure a new Icon.
    Icon fo = new Icon();
    fo.resetDefaults();

    fo.setElementMap(h);

    fo.setStyle( "passportResourcesHarvested" );

    fo.setExpandable( false );

    fo.setNonBlocking( true );

    // Add the Icon to the panel.
    zw.addChild( fo );
    fo.onAdded();

    fo.release();

    // Create and configure a new SelectableLabel.
    SelectableLabel l1 = new SelectableLabel();
    l1.resetDefaults();

    l1.setElementMap(h);

    l1.setMultiline( false );

    l1.setStyle( "StyledBoldDark12" );

    l1.setEnableAutoZoomShrink( true );

    l1.setMinWidth( 42 );

    l1.setMaxWidth( 42 );

    l1.setExpandable( false );

    l1.setNonBlocking( true );

    // Add the SelectableLabel to the panel.
    zw.addChild( l1 );
    l1.onAdded();

    // Add the appearance.
    // Get the default appearance face.
    Appearance appearance1 = l1.getAppearance();
    appearance1.setElementMap(h);

    // Add the appearance as a child.
    l1.addChild(appearance1);
    appearance1.onAdded();






    // Add the padding.
    Padding r = Padding.checkOut();

    r.setElementMap(h);

    r.setInsets( new Insets( 0, 1, 0, 1 ) );

    // Add the padding as a child.
    appearance1.addChild( r );
    r.onAdded();
    r.release();

    appearance1.release();
    // Create and configure a new DataBinding.
    DataBinding pd2 = DataBinding.checkOut();

    pd2.setElementMap(h);

    pd2.setName( "craft" );

    pd2.setLocal( true );

    pd2.setAttribute( "text" );

    pd2.setField( "numResourcesHarvested" );

    // Add to the parent
    l1.addChild( pd2 );
    pd2.onAdded();

    pd2.release();

    l1.release();

    zw.release();

    return zw;
  }

  /**
   * Builds the recipes counter: recipesDoneContainer, visible on hasRecipe, with an icon and a
   * count of numRecipesDone. Its popup string names recipesDonePopup, which this method does not
   * build; createRecipesDonePopup registers it at window level.
   */
  public UiElement buildRecipesDonePopup(UiElement parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    String s = "recipesDoneContainer";

    ContainerWidget zw = ContainerWidget.checkOut();

    zw.setElementMap(h);

    // Register the panel in the top element map using the registration key provided.
    if (h != null && s != null) {
      h.register(s, zw);
    }

    // This container is set not expandable, unlike resourcesHarvestedContainer, which leaves that
    // flag alone.
    zw.setExpandable( false );

    PopupDisplayAction il = new PopupDisplayAction();

    il.setAction( "popup(recipesDonePopup,recipesDoneContainer)" );

    zw.setOnPopupDisplay( il );

    PopupHideAction kj1 = new PopupHideAction();

    kj1.setAction( "closePopup" );

    zw.setOnPopupHide( kj1 );

    zw.setNonBlocking( false );

    // Add the panel to the parent.
    parent.addChild(zw);
    zw.onAdded();

    // Add children

    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "visible" );

    pd.setField( "hasRecipe" );

    // Add to the parent
    zw.addChild( pd );
    pd.onAdded();

    pd.release();

    // Create and configure a new Icon.
    Icon fo = new Icon();
    fo.resetDefaults();

    fo.setElementMap(h);

    fo.setStyle( "passportRecipesDone" );

    fo.setExpandable( false );

    fo.setNonBlocking( true );

    // Add the Icon to the panel.
    zw.addChild( fo );
    fo.onAdded();

    fo.release();

    // Create and configure a new SelectableLabel.
    SelectableLabel l = new SelectableLabel();
    l.resetDefaults();

    l.setElementMap(h);

    l.setMultiline( false );

    l.setStyle( "StyledBoldDark12" );

    l.setEnableAutoZoomShrink( true );

    l.setMinWidth( 42 );

    l.setMaxWidth( 42 );

    l.setExpandable( false );

    l.setNonBlocking( true );

    // Add the SelectableLabel to the panel.
    zw.addChild( l );
    l.onAdded();

    // Add the appearance.
    // Get the default appearance face.
    Appearance appearance = l.getAppearance();
    appearance.setElementMap(h);

    // Add the appearance as a child.
    l.addChild(appearance);
    appearance.onAdded();






    // Add the padding.
    Padding r = Padding.checkOut();

    r.setElementMap(h);

    r.setInsets( new Insets( 0, 1, 0, 1 ) );

    // Add the padding as a child.
    appearance.addChild( r );
    r.onAdded();
    r.release();

    appearance.release();
    // Create and configure a new DataBinding.
    DataBinding pd1 = DataBinding.checkOut();

    pd1.setElementMap(h);

    pd1.setName( "craft" );

    pd1.setLocal( true );

    pd1.setAttribute( "text" );

    pd1.setField( "numRecipesDone" );

    // Add to the parent
    l.addChild( pd1 );
    pd1.onAdded();

    pd1.release();

    l.release();

    zw.release();

    return zw;
  }



	// Builds the recipe list: one cell per recipe, with its result icon, name and ingredient list.
	public BuildableElement buildRecipeWindow(BuildableElement parent) {
		// The recipe list uses the put, afterAdd and release calls. It is registered as recipeList
		// and ends with two more renderers added by helpers.
		final ElementMap elementMap = elementMapStack.peek();
		final String recipeListName = "recipeList";
		final GridList recipeList = new GridList();
		recipeList.resetDefaults();
		recipeList.setElementMap(elementMap);
		if ((elementMap != null) && (recipeListName != null)) {
			elementMap.put(recipeListName, recipeList);
		}
		
		// Cells are 100f wide and 50 high. Min and max columns are both 1 and horizontal is false,
		// so the list has one column.
		recipeList.setCellSize(new ExtendedDimension(100f, 50));
		recipeList.setExpandable(false);
		recipeList.setHorizontal(false);
		recipeList.setAutoIdealSize(true);
		recipeList.setIdealSizeMinColumns(1);
		recipeList.setIdealSizeMaxColumns(1);
		parent.addChild(recipeList);
		recipeList.afterAdd();
		// Min and max rows both read numPerPage. With numPerPage at 5, both row bounds become 5.
		final DataBinding pd = DataBinding.checkOut();
		pd.setElementMap(elementMap);
		pd.setName("craft");
		pd.setLocal(true);
		pd.setAttribute("idealSizeMinRows");
		pd.setField("numPerPage");
		recipeList.addChild(pd);
		pd.afterAdd();
		pd.release();
		final DataBinding pd2 = DataBinding.checkOut();
		pd2.setElementMap(elementMap);
		pd2.setName("craft");
		pd2.setLocal(true);
		pd2.setAttribute("idealSizeMaxRows");
		pd2.setField("numPerPage");
		recipeList.addChild(pd2);
		pd2.afterAdd();
		pd2.release();
		final DataBinding pd3 = DataBinding.checkOut();
		pd3.setElementMap(elementMap);
		// Visibility reads the craftDisplayType binding through a ConditionalValue holding the
		// constant "0"; the harvest list uses the same name with "1".
		pd3.setName("craftDisplayType");
		pd3.setAttribute("visible");
		recipeList.addChild(pd3);
		pd3.afterAdd();
		final ConditionalValue o = new ConditionalValue();
		o.resetDefaults();
		o.setElementMap(elementMap);
		pd3.addChild(o);
		o.afterAdd();
		final ConstantValue xc = new ConstantValue();
		xc.resetDefaults();
		xc.setElementMap(elementMap);
		xc.setValue("0");
		o.addChild(xc);
		xc.afterAdd();
		xc.release();
		o.release();
		// pd3 is released only after the ConstantValue and ConditionalValue under it.
		pd3.release();
		final DataBinding pd4 = DataBinding.checkOut();
		pd4.setElementMap(elementMap);
		pd4.setLocal(true);
		pd4.setName("craft");
		pd4.setAttribute("content");
		// The rows come from currentRecipesPage on the local craft binding, the page the navigator
		// buttons move through.
		pd4.setField("currentRecipesPage");
		recipeList.addChild(pd4);
		pd4.afterAdd();
		pd4.release();
		final Appearance appearance = recipeList.getAppearance();
		appearance.setElementMap(elementMap);
		recipeList.addChild(appearance);
		appearance.afterAdd();
		final Margin margin = Margin.checkOut();
		margin.setElementMap(elementMap);
		margin.setInsets(new Insets(0, 20, 0, 10));
		appearance.addChild(margin);
		margin.afterAdd();
		margin.release();
		appearance.release();
		final ListItemRenderer cell = new ListItemRenderer();
		cell.resetDefaults();
		cell.setElementMap(elementMap);
		// The click action passes craftWindow, the id build registers for the window.
		final ItemClickAction clickAction = new ItemClickAction();
		clickAction.setCommand("wakfu.crafts:openProducedItemDescription(craftWindow)");
		cell.setOnItemClick(clickAction);
		recipeList.addChild(cell);
		cell.afterAdd();
		// The cell's condition holds one Wrapper branch with two children: a wrapper around a
		// Spacer2, and a KeyCondition on evenIndex holding an IsTrueCondition.
		final ConditionalValue o2 = new ConditionalValue();
		o2.resetDefaults();
		o2.setElementMap(elementMap);
		cell.addChild(o2);
		o2.afterAdd();
		final Wrapper branch = new Wrapper();
		branch.resetDefaults();
		branch.setElementMap(elementMap);
		o2.addChild(branch);
		branch.afterAdd();
		final Wrapper wrapper = new Wrapper();
		wrapper.resetDefaults();
		wrapper.setElementMap(elementMap);
		branch.addChild(wrapper);
		wrapper.afterAdd();
		final Spacer2 spacer = new Spacer2();
		spacer.resetDefaults();
		spacer.setElementMap(elementMap);
		wrapper.addChild(spacer);
		spacer.afterAdd();
		spacer.release();
		wrapper.release();
		final KeyCondition indexFilter = new KeyCondition();
		indexFilter.resetDefaults();
		indexFilter.setElementMap(elementMap);
		indexFilter.setKey("evenIndex");
		branch.addChild(indexFilter);
		indexFilter.afterAdd();
		final IsTrueCondition comparison2 = new IsTrueCondition();
		comparison2.resetDefaults();
		comparison2.setElementMap(elementMap);
		indexFilter.addChild(comparison2);
		comparison2.afterAdd();
		comparison2.release();
		indexFilter.release();
		branch.release();
		o2.release();
		final String recipeName = "recipe";
		// Registered as recipe; the linked-recipes button built by createLinkedRecipesPanel passes
		// recipe to displayRecipesWithIngredient.
		final NamedWidget recipeWidget = new NamedWidget();
		recipeWidget.resetDefaults();
		recipeWidget.setElementMap(elementMap);
		if ((elementMap != null) && (recipeName != null)) {
			elementMap.put(recipeName, recipeWidget);
		}
		
		cell.addChild(recipeWidget);
		recipeWidget.afterAdd();
		final FieldBinding valueBinding = new FieldBinding();
		valueBinding.resetDefaults();
		valueBinding.setElementMap(elementMap);
		valueBinding.setAttribute("value");
		recipeWidget.addChild(valueBinding);
		valueBinding.afterAdd();
		valueBinding.release();
		recipeWidget.release();
		final Panel recipePanel = Panel.checkOut();
		recipePanel.setElementMap(elementMap);
		cell.addChild(recipePanel);
		recipePanel.afterAdd();
		final BoxLayout recipeLayout = BoxLayout.checkOut();
		recipeLayout.setAlign(Alignment.WEST);
		recipePanel.addChild(recipeLayout);
		recipeLayout.afterAdd();
		recipeLayout.release();
		// Hovering the details panel opens recipeDesc, registered inside it. It holds the popup,
		// the icon panel and the equals panel.
		final Panel recipeDetailsPanel = Panel.checkOut();
		recipeDetailsPanel.setElementMap(elementMap);
		recipeDetailsPanel.setExpandable(false);
		final PopupDisplayAction popupDisplay = new PopupDisplayAction();
		popupDisplay.setCommand("popup(recipeDesc)");
		recipeDetailsPanel.setOnPopupDisplay(popupDisplay);
		final PopupHideAction popupHide = new PopupHideAction();
		popupHide.setCommand("closePopup");
		recipeDetailsPanel.setOnPopupHide(popupHide);
		recipeDetailsPanel.setNonBlocking(false);
		recipePanel.addChild(recipeDetailsPanel);
		recipeDetailsPanel.afterAdd();
		final String recipeDescName = "recipeDesc";
		final Popup popup = new Popup();
		popup.resetDefaults();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (recipeDescName != null)) {
			elementMap.put(recipeDescName, popup);
		}
		
		popup.setAlign(Alignment.NORTH);
		popup.setHotSpotPosition(Alignment.SOUTH);
		recipeDetailsPanel.addChild(popup);
		popup.afterAdd();
		final Panel popupPanel = Panel.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addChild(popupPanel);
		popupPanel.afterAdd();
		final BoxLayout popupLayout = BoxLayout.checkOut();
		popupLayout.setHorizontal(false);
		popupPanel.addChild(popupLayout);
		popupLayout.afterAdd();
		popupLayout.release();
		// The hint label's text is the translation of rightClickToShowDetailWindow, colored with
		// 0.8 in all four components.
		final SelectableLabel rightClickHint = new SelectableLabel();
		rightClickHint.resetDefaults();
		rightClickHint.setElementMap(elementMap);
		rightClickHint.setStyle("PopupInformation");
		rightClickHint.setExpandable(false);
		rightClickHint.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
		popupPanel.addChild(rightClickHint);
		rightClickHint.afterAdd();
		final Appearance labelAppearance = rightClickHint.getAppearance();
		labelAppearance.setElementMap(elementMap);
		final AlignableAppearance alignable = (AlignableAppearance) labelAppearance;
		
		final CompassAnchor align = Alignment.WEST;
		
		alignable.setAlignment(align);
		rightClickHint.addChild(labelAppearance);
		labelAppearance.afterAdd();
		final ColorElement hintColor = ColorElement.checkOut();
		hintColor.setElementMap(elementMap);
		hintColor.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
		labelAppearance.addChild(hintColor);
		hintColor.afterAdd();
		hintColor.release();
		labelAppearance.release();
		rightClickHint.release();
		// The criterion label can range from 1 to 250 wide.
		final SelectableLabel criterionLabel = new SelectableLabel();
		criterionLabel.resetDefaults();
		criterionLabel.setElementMap(elementMap);
		criterionLabel.setStyle("white");
		criterionLabel.setMinWidth(1);
		criterionLabel.setMaxWidth(250);
		popupPanel.addChild(criterionLabel);
		criterionLabel.afterAdd();
		final FieldBinding visibleBinding = new FieldBinding();
		visibleBinding.resetDefaults();
		visibleBinding.setElementMap(elementMap);
		visibleBinding.setAttribute("visible");
		visibleBinding.setField("criterionDescription");
		// Both visibility and text read criterionDescription. Visibility goes through a
		// ConditionalValue holding a Spacer2.
		criterionLabel.addChild(visibleBinding);
		visibleBinding.afterAdd();
		final ConditionalValue conditional2 = new ConditionalValue();
		conditional2.resetDefaults();
		conditional2.setElementMap(elementMap);
		visibleBinding.addChild(conditional2);
		conditional2.afterAdd();
		final Spacer2 spacer2 = new Spacer2();
		spacer2.resetDefaults();
		spacer2.setElementMap(elementMap);
		conditional2.addChild(spacer2);
		spacer2.afterAdd();
		spacer2.release();
		conditional2.release();
		visibleBinding.release();
		final Appearance labelAppearance2 = criterionLabel.getAppearance();
		labelAppearance2.setElementMap(elementMap);
		final AlignableAppearance alignable2 = (AlignableAppearance) labelAppearance2;
		
		final CompassAnchor align2 = Alignment.WEST;
		
		alignable2.setAlign(align2);
		criterionLabel.addChild(labelAppearance2);
		labelAppearance2.afterAdd();
		labelAppearance2.release();
		final FieldBinding textBinding = new FieldBinding();
		textBinding.resetDefaults();
		textBinding.setElementMap(elementMap);
		textBinding.setAttribute("text");
		textBinding.setField("criterionDescription");
		criterionLabel.addChild(textBinding);
		textBinding.afterAdd();
		textBinding.release();
		criterionLabel.release();
		popupPanel.release();
		popup.release();
		final Panel iconPanel = Panel.checkOut();
		iconPanel.setElementMap(elementMap);
		iconPanel.setExpandable(false);
		// A 54 by 54 panel around a 48 by 48 icon, with 6 left over in each direction, plus a
		// right margin of 2.
		iconPanel.setPrefSize(new ExtendedDimension(54, 54));
		recipeDetailsPanel.addChild(iconPanel);
		iconPanel.afterAdd();
		final AlignedSpacer iconSpacer = new AlignedSpacer();
		iconSpacer.resetDefaults();
		iconSpacer.setElementMap(elementMap);
		iconSpacer.setAlign(Alignment.NORTH);
		iconPanel.addChild(iconSpacer);
		iconSpacer.afterAdd();
		iconSpacer.release();
		final AdaptiveBox adaptiveBox = new AdaptiveBox();
		adaptiveBox.resetDefaults();
		adaptiveBox.setAdaptToContentSize(true);
		iconPanel.addChild(adaptiveBox);
		adaptiveBox.afterAdd();
		adaptiveBox.release();
		final Appearance iconPanelAppearance = iconPanel.getAppearance();
		iconPanelAppearance.setElementMap(elementMap);
		iconPanel.addChild(iconPanelAppearance);
		iconPanelAppearance.afterAdd();
		final Margin iconPanelMargin = Margin.checkOut();
		iconPanelMargin.setElementMap(elementMap);
		iconPanelMargin.setInsets(new Insets(0, 0, 0, 2));
		iconPanelAppearance.addChild(iconPanelMargin);
		iconPanelMargin.afterAdd();
		iconPanelMargin.release();
		iconPanelAppearance.release();
		final String recipeIconName = "recipeIcon";
		final Icon2 recipeIcon = new Icon2();
		recipeIcon.resetDefaults();
		recipeIcon.setElementMap(elementMap);
		if ((elementMap != null) && (recipeIconName != null)) {
			// Registered as recipeIcon; buildRecipeTooltip registers another icon under the same
			// key.
			elementMap.put(recipeIconName, recipeIcon);
		}
		
		recipeIcon.setDisplaySize(new ExtendedDimension(48, 48));
		recipeIcon.setNonBlocking(true);
		iconPanel.addChild(recipeIcon);
		recipeIcon.afterAdd();
		final Positioner iconPositioner = new Positioner();
		iconPositioner.resetDefaults();
		iconPositioner.setElementMap(elementMap);
		iconPositioner.setAlign(Anchor.CENTER);
		iconPositioner.setSize(new ExtendedDimension(-2, -2));
		recipeIcon.addChild(iconPositioner);
		iconPositioner.afterAdd();
		iconPositioner.release();
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		recipeIcon.addChild(sprite);
		sprite.afterAdd();
		final FieldBinding spriteFieldBinding = new FieldBinding();
		spriteFieldBinding.resetDefaults();
		spriteFieldBinding.setElementMap(elementMap);
		spriteFieldBinding.setAttribute("texture");
		spriteFieldBinding.setField("iconUrl");
		sprite.addChild(spriteFieldBinding);
		spriteFieldBinding.afterAdd();
		spriteFieldBinding.release();
		sprite.release();
		recipeIcon.release();
		final BasicLabel quantityLabel = new BasicLabel();
		quantityLabel.resetDefaults();
		quantityLabel.setElementMap(elementMap);
		quantityLabel.setNonBlocking(true);
		quantityLabel.setStyle("White10Bordered");
		iconPanel.addChild(quantityLabel);
		quantityLabel.afterAdd();
		final Positioner quantityPositioner = new Positioner();
		quantityPositioner.resetDefaults();
		quantityPositioner.setElementMap(elementMap);
		quantityPositioner.setAlign(Anchor.SOUTH_EAST);
		quantityLabel.addChild(quantityPositioner);
		quantityPositioner.afterAdd();
		quantityPositioner.release();
		final Appearance quantityAppearance = quantityLabel.getAppearance();
		quantityAppearance.setElementMap(elementMap);
		quantityLabel.addChild(quantityAppearance);
		quantityAppearance.afterAdd();
		final Margin quantityMargin = Margin.checkOut();
		quantityMargin.setElementMap(elementMap);
		// 0, 6, 6, 0 puts 6 on the left and 6 below the quantity label, which is anchored
		// SOUTH_EAST.
		quantityMargin.setInsets(new Insets(0, 6, 6, 0));
		quantityAppearance.addChild(quantityMargin);
		quantityMargin.afterAdd();
		quantityMargin.release();
		quantityAppearance.release();
		final FieldBinding quantityFieldBinding = new FieldBinding();
		quantityFieldBinding.resetDefaults();
		quantityFieldBinding.setElementMap(elementMap);
		quantityFieldBinding.setAttribute("text");
		quantityFieldBinding.setField("quantityText");
		quantityLabel.addChild(quantityFieldBinding);
		quantityFieldBinding.afterAdd();
		quantityFieldBinding.release();
		quantityLabel.release();
		iconPanel.release();
		final Panel equalsPanel = Panel.checkOut();
		equalsPanel.setElementMap(elementMap);
		recipeDetailsPanel.addChild(equalsPanel);
		equalsPanel.afterAdd();
		final Appearance equalsAppearance = equalsPanel.getAppearance();
		equalsAppearance.setElementMap(elementMap);
		equalsPanel.addChild(equalsAppearance);
		equalsAppearance.afterAdd();
		// This Padding is made with new and resetDefaults, while the margins around it come from
		// Margin.checkOut.
		final Padding equalsPadding = new Padding();
		equalsPadding.resetDefaults();
		equalsPadding.setElementMap(elementMap);
		equalsPadding.setInsets(new Insets(3, 0, 0, 0));
		equalsAppearance.addChild(equalsPadding);
		equalsPadding.afterAdd();
		equalsPadding.release();
		equalsAppearance.release();
		final BoxLayout equalsLayout = BoxLayout.checkOut();
		equalsLayout.setAlign(Alignment.WEST);
		equalsPanel.addChild(equalsLayout);
		equalsLayout.afterAdd();
		equalsLayout.release();
		final Panel equalsSignPanel = Panel.checkOut();
		equalsSignPanel.setElementMap(elementMap);
		equalsSignPanel.setExpandable(false);
		equalsPanel.addChild(equalsSignPanel);
		equalsSignPanel.afterAdd();
		final SelectableLabel equalsLabel = new SelectableLabel();
		equalsLabel.resetDefaults();
		equalsLabel.setElementMap(elementMap);
		equalsLabel.setStyle("StyledBoldDark10");
		equalsLabel.setText("=");
		equalsLabel.setExpandable(false);
		equalsLabel.setNonBlocking(true);
		equalsSignPanel.addChild(equalsLabel);
		equalsLabel.afterAdd();
		final Appearance appearance3 = equalsLabel.getAppearance();
		appearance3.setElementMap(elementMap);
		equalsLabel.addChild(appearance3);
		appearance3.afterAdd();
		final Margin margin2 = Margin.checkOut();
		margin2.setElementMap(elementMap);
		margin2.setInsets(new Insets(0, 0, 0, 5));
		appearance3.addChild(margin2);
		margin2.afterAdd();
		margin2.release();
		appearance3.release();
		equalsLabel.release();
		final Panel nameColumn = Panel.checkOut();
		nameColumn.setElementMap(elementMap);
		nameColumn.setExpandable(false);
		equalsSignPanel.addChild(nameColumn);
		nameColumn.afterAdd();
		final BoxLayout nameColumnLayout = BoxLayout.checkOut();
		nameColumnLayout.setAlign(Alignment.NORTH);
		nameColumnLayout.setHorizontal(false);
		nameColumn.addChild(nameColumnLayout);
		nameColumnLayout.afterAdd();
		nameColumnLayout.release();
		final SelectableLabel recipeNameLabel = new SelectableLabel();
		recipeNameLabel.resetDefaults();
		recipeNameLabel.setElementMap(elementMap);
		recipeNameLabel.setStyle("StyledBoldDark10");
		recipeNameLabel.setExpandable(false);
		// The name label has a preferred width of 150 and a height left at 0.
		recipeNameLabel.setPrefSize(new ExtendedDimension(150, 0));
		recipeNameLabel.setNonBlocking(true);
		nameColumn.addChild(recipeNameLabel);
		recipeNameLabel.afterAdd();
		final FieldBinding recipeNameBinding = new FieldBinding();
		recipeNameBinding.resetDefaults();
		recipeNameBinding.setElementMap(elementMap);
		recipeNameBinding.setAttribute("text");
		recipeNameBinding.setField("name");
		recipeNameLabel.addChild(recipeNameBinding);
		recipeNameBinding.afterAdd();
		recipeNameBinding.release();
		recipeNameLabel.release();
		final String ingredientListName = "ingredientList";
		final GridList ingredientList = new GridList();
		ingredientList.resetDefaults();
		ingredientList.setElementMap(elementMap);
		if ((elementMap != null) && (ingredientListName != null)) {
			elementMap.put(ingredientListName, ingredientList);
		}
		
		// 27 by 26 cells in a 216 by 26 preferred area: 216 / 27 = 8 ingredient cells fit across
		// one 26-high row.
		ingredientList.setCellSize(new ExtendedDimension(27, 26));
		ingredientList.setPrefSize(new ExtendedDimension(216, 26));
		ingredientList.setExpandable(false);
		nameColumn.addChild(ingredientList);
		ingredientList.afterAdd();
		final Appearance appearance4 = ingredientList.getAppearance();
		appearance4.setElementMap(elementMap);
		ingredientList.addChild(appearance4);
		appearance4.afterAdd();
		final Margin margin3 = Margin.checkOut();
		margin3.setElementMap(elementMap);
		margin3.setInsets(new Insets(3, 0, 0, 0));
		appearance4.addChild(margin3);
		margin3.afterAdd();
		margin3.release();
		appearance4.release();
		final FieldBinding ingredientsBinding = new FieldBinding();
		ingredientsBinding.resetDefaults();
		ingredientsBinding.setElementMap(elementMap);
		ingredientsBinding.setAttribute("content");
		// The ingredient grid's content is the ingredients field of the current recipe item, not a
		// named binding.
		ingredientsBinding.setField("ingredients");
		ingredientList.addChild(ingredientsBinding);
		ingredientsBinding.afterAdd();
		ingredientsBinding.release();
		final ListItemRenderer ingredientCell = new ListItemRenderer();
		ingredientCell.resetDefaults();
		ingredientCell.setElementMap(elementMap);
		ingredientList.addChild(ingredientCell);
		ingredientCell.afterAdd();
		final ConditionalValue ingredientConditional = new ConditionalValue();
		ingredientConditional.resetDefaults();
		ingredientConditional.setElementMap(elementMap);
		ingredientCell.addChild(ingredientConditional);
		ingredientConditional.afterAdd();
		final Wrapper ingredientWrapper = new Wrapper();
		ingredientWrapper.resetDefaults();
		ingredientWrapper.setElementMap(elementMap);
		ingredientConditional.addChild(ingredientWrapper);
		ingredientWrapper.afterAdd();
		final Spacer2 ingredientSpacer = new Spacer2();
		ingredientSpacer.resetDefaults();
		ingredientSpacer.setElementMap(elementMap);
		ingredientWrapper.addChild(ingredientSpacer);
		ingredientSpacer.afterAdd();
		ingredientSpacer.release();
		ingredientWrapper.release();
		ingredientConditional.release();
		// Hovering an ingredient opens descIngredient, registered inside this panel.
		final Panel panel5 = Panel.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setNonBlocking(false);
		final PopupDisplayAction popupDisplay2 = new PopupDisplayAction();
		popupDisplay2.setCommand("popup(descIngredient)");
		panel5.setOnPopupDisplay(popupDisplay2);
		final PopupHideAction popupHide2 = new PopupHideAction();
		popupHide2.setCommand("closePopup");
		panel5.setOnPopupHide(popupHide2);
		ingredientCell.addChild(panel5);
		panel5.afterAdd();
		final String descIngredientName = "descIngredient";
		final Popup popup2 = new Popup();
		popup2.resetDefaults();
		popup2.setElementMap(elementMap);
		if ((elementMap != null) && (descIngredientName != null)) {
			elementMap.put(descIngredientName, popup2);
		}
		
		popup2.setAlign(Alignment.NORTH);
		popup2.setHotSpotPosition(Alignment.SOUTH);
		panel5.addChild(popup2);
		popup2.afterAdd();
		final Panel panel6 = Panel.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setPrefSize(new ExtendedDimension(10, 0));
		panel6.setStyle("popup");
		popup2.addChild(panel6);
		panel6.afterAdd();
		// The four helpers fill the ingredient popup panel in order: a CENTER LayoutData, a
		// vertical layout, the name label and the missing label. buildRecipeTooltip builds the
		// same four nodes inline.
		buildCenterSlot(panel6);
		buildHeaderSpacer(panel6);
		buildNameLabel(panel6);
		buildMissingLabel(panel6);
		panel6.release();
		popup2.release();
		// The ingredient icon panel is added to panel5 after the popup, so it follows the popup in
		// child order.
		buildIngredientIcon(panel5);
		panel5.release();
		ingredientCell.release();
		ingredientList.release();
		nameColumn.release();
		equalsSignPanel.release();
		// Each helper runs before its own parent's release: createCraftStatsPanel before
		// equalsPanel, and addSpacer and createLinkedRecipesPanel before recipePanel.
		createCraftStatsPanel(equalsPanel);
		equalsPanel.release();
		recipeDetailsPanel.release();
		addSpacer(recipePanel);
		createLinkedRecipesPanel(recipePanel);
		recipePanel.release();
		cell.release();
		// Two more renderers are added to recipeList after the first cell: buildRecipeTooltip's,
		// whose AND condition uses oddIndex, and buildOddRowRenderer's, whose OR condition
		// includes oddIndex.
		buildRecipeTooltip(recipeList);
		buildOddRowRenderer(recipeList);
		recipeList.release();
		return recipeList;
	}
	
	// Adds a layout data element centered in its parent.
	public BuildableElement buildCenterSlot(BuildableElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final LayoutData layoutData = LayoutData.checkOut();
		layoutData.setElementMap(elementMap);
		layoutData.setData(BorderRegion.CENTER);
		parent.addChild(layoutData);
		layoutData.afterAdd();
		layoutData.release();
		return layoutData;
	}
	
	// Adds a vertical, north-aligned box layout; returns null.
	public BuildableElement buildHeaderSpacer(BuildableElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final BoxLayout layout = BoxLayout.checkOut();
		layout.setHorizontal(false);
		layout.setAlign(Alignment.NORTH);
		parent.addChild(layout);
		layout.afterAdd();
		layout.release();
		return null;
	}
	
	// Adds a label bound to the "name" field.
	public BuildableElement buildNameLabel(BuildableElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final SelectableLabel label = new SelectableLabel();
		label.resetDefaults();
		label.setElementMap(elementMap);
		label.setStyle("white");
		label.setExpandable(false);
		parent.addChild(label);
		label.afterAdd();
		final Appearance appearance = label.getAppearance();
		appearance.setElementMap(elementMap);
		final AlignableAppearance alignable = (AlignableAppearance) appearance;
		final CompassAnchor align = Alignment.WEST;
		
		alignable.setAlign(align);
		label.addChild(appearance);
		appearance.afterAdd();
		appearance.release();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("name");
		label.addChild(fieldBinding);
		fieldBinding.afterAdd();
		fieldBinding.release();
		label.release();
		return label;
	}
	
	// Adds the "missing ingredient" label, whose visibility depends on "isPossessed".
	public BuildableElement buildMissingLabel(BuildableElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final SelectableLabel label = new SelectableLabel();
		label.resetDefaults();
		label.setElementMap(elementMap);
		label.setStyle("white");
		// The parentheses stay around the translation; a translation of "missing" gives
		// "(missing)". A null translation makes replace throw NullPointerException.
		label.setText("(%desc.missingIngredient%)".replace("%desc.missingIngredient%", Translator.getInstance().translate("desc.missingIngredient")));
		label.setExpandable(false);
		parent.addChild(label);
		label.afterAdd();
		final Appearance appearance = label.getAppearance();
		appearance.setElementMap(elementMap);
		final AlignableAppearance alignable = (AlignableAppearance) appearance;
		final CompassAnchor align = Alignment.WEST;
		
		alignable.setAlign(align);
		label.addChild(appearance);
		appearance.afterAdd();
		appearance.release();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("isPossessed");
		label.addChild(fieldBinding);
		fieldBinding.afterAdd();
		final ConditionalValue conditionalValue = new ConditionalValue();
		conditionalValue.resetDefaults();
		conditionalValue.setElementMap(elementMap);
		fieldBinding.addChild(conditionalValue);
		conditionalValue.afterAdd();
		// Visibility reads isPossessed through a ConditionalValue holding a Comparison with no
		// settings.
		final Comparison comparison = new Comparison();
		comparison.resetDefaults();
		comparison.setElementMap(elementMap);
		conditionalValue.addChild(comparison);
		comparison.afterAdd();
		comparison.release();
		conditionalValue.release();
		fieldBinding.release();
		label.release();
		return label;
	}
	
	// Adds the ingredient icon panel with its quantity label.
	public BuildableElement buildIngredientIcon(BuildableElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel = Panel.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		parent.addChild(panel);
		panel.afterAdd();
		final AdaptiveBox adaptiveBox = new AdaptiveBox();
		adaptiveBox.resetDefaults();
		adaptiveBox.setAdaptToContentSize(true);
		panel.addChild(adaptiveBox);
		adaptiveBox.afterAdd();
		adaptiveBox.release();
		final Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.afterAdd();
		final Margin margin = Margin.checkOut();
		margin.setElementMap(elementMap);
		margin.setInsets(new Insets(0, 0, 0, 1));
		appearance.addChild(margin);
		margin.afterAdd();
		margin.release();
		appearance.release();
		final String iconName = "icon";
		final Icon2 icon = new Icon2();
		icon.resetDefaults();
		icon.setElementMap(elementMap);
		if ((elementMap != null) && (iconName != null)) {
			elementMap.put(iconName, icon);
		}
		
		icon.setDisplaySize(new ExtendedDimension(26, 26));
		icon.setNonBlocking(true);
		panel.addChild(icon);
		icon.afterAdd();
		final Positioner iconPositioner = new Positioner();
		iconPositioner.resetDefaults();
		iconPositioner.setElementMap(elementMap);
		iconPositioner.setAlign(Anchor.CENTER);
		iconPositioner.setSize(new ExtendedDimension(-2, -2));
		icon.addChild(iconPositioner);
		iconPositioner.afterAdd();
		iconPositioner.release();
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.afterAdd();
		final FieldBinding spriteFieldBinding = new FieldBinding();
		spriteFieldBinding.resetDefaults();
		spriteFieldBinding.setElementMap(elementMap);
		spriteFieldBinding.setAttribute("texture");
		spriteFieldBinding.setField("iconUrl");
		sprite.addChild(spriteFieldBinding);
		spriteFieldBinding.afterAdd();
		spriteFieldBinding.release();
		sprite.release();
		icon.release();
		final BasicLabel quantityLabel = new BasicLabel();
		quantityLabel.resetDefaults();
		quantityLabel.setElementMap(elementMap);
		quantityLabel.setStyle("White10Bordered");
		quantityLabel.setNonBlocking(true);
		panel.addChild(quantityLabel);
		quantityLabel.afterAdd();
		final Positioner quantityPositioner = new Positioner();
		quantityPositioner.resetDefaults();
		quantityPositioner.setElementMap(elementMap);
		quantityPositioner.setAlign(Anchor.SOUTH_EAST);
		quantityLabel.addChild(quantityPositioner);
		quantityPositioner.afterAdd();
		quantityPositioner.release();
		final Appearance quantityAppearance = quantityLabel.getAppearance();
		quantityAppearance.setElementMap(elementMap);
		quantityLabel.addChild(quantityAppearance);
		quantityAppearance.afterAdd();
		final Margin quantityMargin = Margin.checkOut();
		quantityMargin.setElementMap(elementMap);
		// 0, 0, 4, 4 puts 4 below and 4 on the right of the SOUTH_EAST quantity label.
		quantityMargin.setInsets(new Insets(0, 0, 4, 4));
		quantityAppearance.addChild(quantityMargin);
		quantityMargin.afterAdd();
		quantityMargin.release();
		quantityAppearance.release();
		final FieldBinding quantityFieldBinding = new FieldBinding();
		quantityFieldBinding.resetDefaults();
		quantityFieldBinding.setElementMap(elementMap);
		quantityFieldBinding.setAttribute("text");
		quantityFieldBinding.setField("quantity");
		quantityLabel.addChild(quantityFieldBinding);
		quantityFieldBinding.afterAdd();
		quantityFieldBinding.release();
		quantityLabel.release();
		panel.release();
		return panel;
	}



    /**
     * Builds the stats column on the recipe's equals panel: a level label reading levelShort and a
     * container with a production label reading productionPercentageShort. This method uses
     * onCheckOut, onAttached and onChildrenAdded.
     */
    public UiElement createCraftStatsPanel(final UiElement parent) {
		final ElementMap currentElementMap = this.elementMapStack.peek();
		ContainerWidget ctnPanel = ContainerWidget.checkOut();
		ctnPanel.setElementMap(currentElementMap);
		ctnPanel.setExpandable(false);
		parent.addChild(ctnPanel);
		ctnPanel.onAttached();
		Appearance appearance = ctnPanel.getAppearance();
		appearance.setElementMap(currentElementMap);
		ctnPanel.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(currentElementMap);
		padding.setInsets(new Insets(0, 0, 0, 5));
		appearance.addChild(padding);
		padding.onAttached();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		LinearLayout layout = LinearLayout.checkOut();
		// A vertical layout aligned SOUTH; buildLevelInfo uses the same values.
		layout.setAlign(CompassAnchor.SOUTH);
		layout.setHorizontal(false);
		ctnPanel.addChild(layout);
		layout.onAttached();
		layout.onChildrenAdded();
		SelectableLabel lblLevel = new SelectableLabel();
		lblLevel.onCheckOut();
		lblLevel.setElementMap(currentElementMap);
		lblLevel.setStyle("StyledBoldDark10");
		lblLevel.setExpandable(false);
		lblLevel.setNonBlocking(true);
		ctnPanel.addChild(lblLevel);
		lblLevel.onAttached();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(currentElementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("levelShort");
		lblLevel.addChild(fieldBinding);
		fieldBinding.onAttached();
		fieldBinding.onChildrenAdded();
		Appearance appearance2 = lblLevel.getAppearance();
		appearance2.setElementMap(currentElementMap);
		((AlignableAppearance) appearance2).setAlign(CompassAnchor.WEST);
		lblLevel.addChild(appearance2);
		appearance2.onAttached();
		appearance2.onChildrenAdded();
		// The level label's visibility comes from isConceptual on the local craft binding through
		// an IsNotTrueCondition.
		DataBinding visible = DataBinding.checkOut();
		visible.setElementMap(currentElementMap);
		visible.setLocal(true);
		visible.setName("craft");
		visible.setAttribute("visible");
		visible.setField("isConceptual");
		lblLevel.addChild(visible);
		visible.onAttached();
		ConditionBlock notCondition = new ConditionBlock();
		notCondition.onCheckOut();
		notCondition.setElementMap(currentElementMap);
		visible.addChild(notCondition);
		notCondition.onAttached();
		IsNotTrueCondition placeholder = new IsNotTrueCondition();
		placeholder.onCheckOut();
		placeholder.setElementMap(currentElementMap);
		notCondition.addChild(placeholder);
		placeholder.onAttached();
		placeholder.onChildrenAdded();
		notCondition.onChildrenAdded();
		visible.onChildrenAdded();
		lblLevel.onChildrenAdded();
		ContainerWidget ctnProductionRate = ContainerWidget.checkOut();
		ctnProductionRate.setElementMap(currentElementMap);
		ctnProductionRate.setExpandable(false);
		ctnPanel.addChild(ctnProductionRate);
		ctnProductionRate.onAttached();
		SelectableLabel lblProductionRate = new SelectableLabel();
		lblProductionRate.onCheckOut();
		lblProductionRate.setElementMap(currentElementMap);
		lblProductionRate.setStyle("StyledBoldDark10");
		lblProductionRate.setNonBlocking(true);
		ctnProductionRate.addChild(lblProductionRate);
		lblProductionRate.onAttached();
		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.onCheckOut();
		fieldBinding2.setElementMap(currentElementMap);
		fieldBinding2.setAttribute("text");
		fieldBinding2.setField("productionPercentageShort");
		lblProductionRate.addChild(fieldBinding2);
		fieldBinding2.onAttached();
		fieldBinding2.onChildrenAdded();
		Appearance appearance3 = lblProductionRate.getAppearance();
		appearance3.setElementMap(currentElementMap);
		((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
		lblProductionRate.addChild(appearance3);
		appearance3.onAttached();
		appearance3.onChildrenAdded();
		lblProductionRate.onChildrenAdded();
		DataBinding visible2 = DataBinding.checkOut();
		visible2.setElementMap(currentElementMap);
		visible2.setLocal(true);
		visible2.setName("craft");
		visible2.setAttribute("visible");
		visible2.setField("isConceptual");
		// The second visibility binding sits on the container around the production label, not on
		// the label itself.
		ctnProductionRate.addChild(visible2);
		visible2.onAttached();
		ConditionBlock notCondition2 = new ConditionBlock();
		notCondition2.onCheckOut();
		notCondition2.setElementMap(currentElementMap);
		visible2.addChild(notCondition2);
		notCondition2.onAttached();
		IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
		placeholder2.onCheckOut();
		placeholder2.setElementMap(currentElementMap);
		notCondition2.addChild(placeholder2);
		placeholder2.onAttached();
		placeholder2.onChildrenAdded();
		notCondition2.onChildrenAdded();
		visible2.onChildrenAdded();
		ctnProductionRate.onChildrenAdded();
		ctnPanel.onChildrenAdded();
		return ctnPanel;
	}
    
	/**
	 * Adds a Spacer with no settings and returns it.
	 */
	public UiElement addSpacer(final UiElement parent) {
		final ElementMap currentElementMap = this.elementMapStack.peek();
		Spacer spacer = new Spacer();
		spacer.onCheckOut();
		spacer.setElementMap(currentElementMap);
		parent.addChild(spacer);
		spacer.onAttached();
		spacer.onChildrenAdded();
		return spacer;
	}
    
	/**
	 * Builds the linked-recipes panel. Visibility follows canUseAsIngredient, and a yellowSmall
	 * button is registered as displayLinkedRecipesButton, with a magnifying-glass icon after it.
	 */
	public UiElement createLinkedRecipesPanel(final UiElement parent) {
		final ElementMap currentElementMap = this.elementMapStack.peek();
		ContainerWidget ctnLinkedRecipes = ContainerWidget.checkOut();
		ctnLinkedRecipes.setElementMap(currentElementMap);
		ctnLinkedRecipes.setExpandable(false);
		parent.addChild(ctnLinkedRecipes);
		ctnLinkedRecipes.onAttached();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(currentElementMap);
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("canUseAsIngredient");
		ctnLinkedRecipes.addChild(fieldBinding);
		fieldBinding.onAttached();
		fieldBinding.onChildrenAdded();
		Appearance appearance = ctnLinkedRecipes.getAppearance();
		appearance.setElementMap(currentElementMap);
		ctnLinkedRecipes.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(currentElementMap);
		padding.setInsets(new Insets(0, 0, 0, 5));
		appearance.addChild(padding);
		padding.onAttached();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(currentElementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		ctnLinkedRecipes.addChild(aligner);
		aligner.onAttached();
		aligner.onChildrenAdded();
		ContentSizer sizer = new ContentSizer();
		sizer.onCheckOut();
		sizer.setAdaptToContentSize(true);
		ctnLinkedRecipes.addChild(sizer);
		sizer.onAttached();
		sizer.onChildrenAdded();
		String buttonId = "displayLinkedRecipesButton";
		ButtonWidget btnLinkedRecipes = new ButtonWidget();
		btnLinkedRecipes.onCheckOut();
		btnLinkedRecipes.setElementMap(currentElementMap);
		// register the button under its id so the popup can refer to it
		if (currentElementMap != null && buttonId != null) {
			currentElementMap.add(buttonId, btnLinkedRecipes);
		}
		btnLinkedRecipes.setStyle("yellowSmall");
		ClickAction onClick = new ClickAction();
		// recipe is the id of the NamedWidget registered by buildRecipeWindow for the current row.
		onClick.setCallFunc("wakfu.crafts:displayRecipesWithIngredient(recipe)");
		btnLinkedRecipes.setOnClick(onClick);
		PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
		// The popup string names displayLinkedRecipesPopup, registered at window level, and this
		// button's own id.
		onPopupDisplay.setCallFunc("popup(displayLinkedRecipesPopup,displayLinkedRecipesButton)");
		btnLinkedRecipes.setOnPopupDisplay(onPopupDisplay);
		PopupHideAction onPopupHide = new PopupHideAction();
		onPopupHide.setCallFunc("closePopup");
		btnLinkedRecipes.setOnPopupHide(onPopupHide);
		ctnLinkedRecipes.addChild(btnLinkedRecipes);
		btnLinkedRecipes.onAttached();
		Positioner buttonPositioner = new Positioner();
		buttonPositioner.onCheckOut();
		buttonPositioner.setElementMap(currentElementMap);
		buttonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		btnLinkedRecipes.addChild(buttonPositioner);
		buttonPositioner.onAttached();
		buttonPositioner.onChildrenAdded();
		btnLinkedRecipes.onChildrenAdded();
		// The magnifier is a sibling of the button inside the container, not its child.
		Icon btnIcon = new Icon();
		btnIcon.onCheckOut();
		btnIcon.setElementMap(currentElementMap);
		btnIcon.setStyle("magnifyingGlass");
		btnIcon.setNonBlocking(true);
		ctnLinkedRecipes.addChild(btnIcon);
		btnIcon.onAttached();
		Appearance btnIconAppearance = btnIcon.getAppearance();
		btnIconAppearance.setElementMap(currentElementMap);
		btnIcon.addChild(btnIconAppearance);
		btnIconAppearance.onAttached();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(currentElementMap);
		padding2.setInsets(new Insets(3, 3, 3, 3));
		btnIconAppearance.addChild(padding2);
		padding2.onAttached();
		padding2.onChildrenAdded();
		btnIconAppearance.onChildrenAdded();
		Positioner iconPositioner = new Positioner();
		iconPositioner.onCheckOut();
		iconPositioner.setElementMap(currentElementMap);
		iconPositioner.setSize(new ExtendedDimension(-2, -2));
		iconPositioner.setAlign(Anchor.CENTER);
		btnIcon.addChild(iconPositioner);
		iconPositioner.onAttached();
		iconPositioner.onChildrenAdded();
		btnIcon.onChildrenAdded();
		ctnLinkedRecipes.onChildrenAdded();
		return ctnLinkedRecipes;
	}



    // Builds a produced recipe entry of the item list, with its description popup
    public UiElement buildRecipeTooltip(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.crafts:openProducedItemDescription(craftWindow)");
        itemList.setOnItemClick(clickAction);
        parent.addChild(itemList);
        itemList.onAttached();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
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
        // oddIndex here, where the cell in buildRecipeWindow uses evenIndex through a
        // KeyCondition.
        indexCondition.setKey("oddIndex");
        andCondition.addChild(indexCondition);
        indexCondition.onAttached();
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.resetDefaults();
        comparison.setElementMap(elementMap);
        indexCondition.addChild(comparison);
        comparison.onAttached();
        comparison.onChildrenAdded();
        indexCondition.onChildrenAdded();
        andCondition.onChildrenAdded();
        condition.onChildrenAdded();
        String recipeKey = "recipe";
        NamedSlot recipeSlot = new NamedSlot();
        recipeSlot.resetDefaults();
        recipeSlot.setElementMap(elementMap);
        if (elementMap != null && recipeKey != null) {
            // recipe is registered a second time, for this renderer's slot.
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
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        itemList.addChild(panel);
        panel.onAttached();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.WEST);
        panel.addChild(layout);
        layout.onAttached();
        layout.onChildrenAdded();
        ContainerWidget descPanel = ContainerWidget.checkOut();
        descPanel.setElementMap(elementMap);
        descPanel.setExpandable(false);
        PopupDisplayAction popupDisplay = new PopupDisplayAction();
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
            // recipeDesc is registered again for this renderer's popup.
            elementMap.add(descKey, descPopup);
        }
        descPopup.setAlign(CompassAnchor.NORTH);
        descPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        descPanel.addChild(descPopup);
        descPopup.onAttached();
        ContainerWidget popupPanel = ContainerWidget.checkOut();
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
        SelectableLabel nameLabel = new SelectableLabel();
        nameLabel.resetDefaults();
        nameLabel.setElementMap(elementMap);
        nameLabel.setStyle("PopupInformation");
        nameLabel.setExpandable(false);
        nameLabel.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        popupPanel.addChild(nameLabel);
        nameLabel.onAttached();
        Appearance appearance = nameLabel.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        nameLabel.addChild(appearance);
        appearance.onAttached();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttached();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        nameLabel.onChildrenAdded();
        SelectableLabel criterionLabel = new SelectableLabel();
        criterionLabel.resetDefaults();
        criterionLabel.setElementMap(elementMap);
        criterionLabel.setStyle("white");
        criterionLabel.setMinWidth(1);
        criterionLabel.setMaxWidth(250);
        popupPanel.addChild(criterionLabel);
        criterionLabel.onAttached();
        FieldBinding visibleBinding = new FieldBinding();
        visibleBinding.resetDefaults();
        visibleBinding.setElementMap(elementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setField("criterionDescription");
        criterionLabel.addChild(visibleBinding);
        visibleBinding.onAttached();
        ConditionBlock condition1 = new ConditionBlock();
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
        ContainerWidget rowPanel = ContainerWidget.checkOut();
        rowPanel.setElementMap(elementMap);
        rowPanel.setExpandable(false);
        // The same 54 by 54 panel for a 48 by 48 icon as in buildRecipeWindow.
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
        BasicLabel quantityLabel = new BasicLabel();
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
        ContainerWidget ingredientRow = ContainerWidget.checkOut();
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
        ContainerWidget equalsPanel = ContainerWidget.checkOut();
        equalsPanel.setElementMap(elementMap);
        equalsPanel.setExpandable(false);
        ingredientRow.addChild(equalsPanel);
        equalsPanel.onAttached();
        SelectableLabel equalsLabel = new SelectableLabel();
        equalsLabel.resetDefaults();
        equalsLabel.setElementMap(elementMap);
        equalsLabel.setStyle("StyledBoldDark10");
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
        ContainerWidget ingredientsColumn = ContainerWidget.checkOut();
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
        SelectableLabel ingredientNameLabel = new SelectableLabel();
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
        FieldBinding contentBinding = new FieldBinding();
        contentBinding.resetDefaults();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setField("ingredients");
        ingredientList.addChild(contentBinding);
        contentBinding.onAttached();
        contentBinding.onChildrenAdded();
        ListItemRenderer ingredientItemList = new ListItemRenderer();
        ingredientItemList.resetDefaults();
        ingredientItemList.setElementMap(elementMap);
        ingredientList.addChild(ingredientItemList);
        ingredientItemList.onAttached();
        ConditionBlock condition2 = new ConditionBlock();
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
        ContainerWidget descIngredientPanel = ContainerWidget.checkOut();
        descIngredientPanel.setElementMap(elementMap);
        descIngredientPanel.setNonBlocking(false);
        PopupDisplayAction ingredientPopupDisplay = new PopupDisplayAction();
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
        ContainerWidget ingredientPopupPanel = ContainerWidget.checkOut();
        ingredientPopupPanel.setElementMap(elementMap);
        ingredientPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        ingredientPopupPanel.setStyle("popup");
        ingredientPopup.addChild(ingredientPopupPanel);
        ingredientPopupPanel.onAttached();
        // BorderPlacement with CENTER plays the part of buildCenterSlot's LayoutData in the
        // ingredient popup.
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        ingredientPopupPanel.addChild(placement);
        placement.onAttached();
        placement.onChildrenAdded();
        LinearLayout popupLayout2 = LinearLayout.checkOut();
        popupLayout2.setHorizontal(false);
        popupLayout2.setAlign(CompassAnchor.NORTH);
        ingredientPopupPanel.addChild(popupLayout2);
        popupLayout2.onAttached();
        popupLayout2.onChildrenAdded();
        SelectableLabel missingNameLabel = new SelectableLabel();
        missingNameLabel.resetDefaults();
        missingNameLabel.setElementMap(elementMap);
        missingNameLabel.setStyle("white");
        missingNameLabel.setExpandable(false);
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
        SelectableLabel missingLabel = new SelectableLabel();
        missingLabel.resetDefaults();
        missingLabel.setElementMap(elementMap);
        missingLabel.setStyle("white");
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
        // This label's visibility follows isPossessed. The condition uses IsNotTrueCondition, as the
        // isConceptual bindings in buildLevelInfo do, rather than the Placeholder used by the
        // other conditions in this method.
        FieldBinding possessedBinding = new FieldBinding();
        possessedBinding.resetDefaults();
        possessedBinding.setElementMap(elementMap);
        possessedBinding.setAttribute("visible");
        possessedBinding.setField("isPossessed");
        missingLabel.addChild(possessedBinding);
        possessedBinding.onAttached();
        ConditionBlock condition3 = new ConditionBlock();
        condition3.resetDefaults();
        condition3.setElementMap(elementMap);
        possessedBinding.addChild(condition3);
        condition3.onAttached();
        IsNotTrueCondition placeholder3 = new IsNotTrueCondition();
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
        // buildQuantityIconEntry adds the ingredient icon after the popup, as buildIngredientIcon
        // does in buildRecipeWindow.
        this.buildQuantityIconEntry(descIngredientPanel);
        descIngredientPanel.onChildrenAdded();
        ingredientItemList.onChildrenAdded();
        ingredientList.onChildrenAdded();
        ingredientsColumn.onChildrenAdded();
        equalsPanel.onChildrenAdded();
        // buildLevelInfo appends the level and production stats to the ingredient row, matching
        // createCraftStatsPanel.
        this.buildLevelInfo(ingredientRow);
        ingredientRow.onChildrenAdded();
        descPanel.onChildrenAdded();
        // buildPlainElement, buildIngredientPanel and buildRowAppearance finish the row panel. The
        // last casts panel to PlacedWidget and throws ClassCastException if ContainerWidget is not
        // one.
        this.buildPlainElement(panel);
        this.buildIngredientPanel(panel);
        this.buildRowAppearance(panel);
        panel.onChildrenAdded();
        itemList.onChildrenAdded();
        return itemList;
    }
    /**
     * Adds a 26 by 26 icon registered as icon and a SOUTH_EAST quantity label reading quantity. It
     * matches buildIngredientIcon with ContainerWidget, Icon and Padding in place of Panel, Icon2
     * and Margin.
     */
    public UiElement buildQuantityIconEntry(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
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
        padding.setInsets(new Insets(0, 0, 0, 1));
        appearance.addChild(padding);
        padding.onAttached();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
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
        BasicLabel quantityLabel = new BasicLabel();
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
     * Adds the level and production column, matching createCraftStatsPanel but with resetDefaults
     * on each node made with new.
     */
    public UiElement buildLevelInfo(UiElement parent) {
        ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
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
        SelectableLabel levelLabel = new SelectableLabel();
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
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setLocal(true);
        dataBinding.setName("craft");
        dataBinding.setAttribute("visible");
        dataBinding.setField("isConceptual");
        levelLabel.addChild(dataBinding);
        dataBinding.onAttached();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        dataBinding.addChild(condition);
        condition.onAttached();
        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttached();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        dataBinding.onChildrenAdded();
        levelLabel.onChildrenAdded();
        ContainerWidget productionPanel = ContainerWidget.checkOut();
        productionPanel.setElementMap(elementMap);
        productionPanel.setExpandable(false);
        panel.addChild(productionPanel);
        productionPanel.onAttached();
        SelectableLabel productionLabel = new SelectableLabel();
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
        DataBinding productionDataBinding = DataBinding.checkOut();
        productionDataBinding.setElementMap(elementMap);
        productionDataBinding.setLocal(true);
        productionDataBinding.setName("craft");
        productionDataBinding.setAttribute("visible");
        productionDataBinding.setField("isConceptual");
        productionPanel.addChild(productionDataBinding);
        productionDataBinding.onAttached();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.resetDefaults();
        condition1.setElementMap(elementMap);
        productionDataBinding.addChild(condition1);
        condition1.onAttached();
        IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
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



   /**
    * Adds a Spacer using the initialize, onAdded and completeInit calls.
    */
   public UiElement buildPlainElement(UiElement parent) {
      ElementMap elementMap = elementMapStack.peek();
      Spacer element = new Spacer();
      element.initialize();
      element.setElementMap(elementMap);
      parent.addChild(element);
      element.onAdded();
      element.completeInit();
      return element;
   }

   /**
    * Adds the linked-recipes panel again, matching createLinkedRecipesPanel but with Button,
    * LayoutData and setScript. The visible binding on canUseAsIngredient is added first.
    */
   public UiElement buildIngredientPanel(UiElement parent) {
      ElementMap elementMap = elementMapStack.peek();
      ContainerWidget panel = ContainerWidget.checkOut();
      panel.setElementMap(elementMap);
      panel.setExpandable(false);
      parent.addChild(panel);
      panel.onAdded();
      FieldBinding visibleBinding = new FieldBinding();
      visibleBinding.initialize();
      visibleBinding.setElementMap(elementMap);
      visibleBinding.setAttribute("visible");
      visibleBinding.setField("canUseAsIngredient");
      panel.addChild(visibleBinding);
      visibleBinding.onAdded();
      visibleBinding.completeInit();
      Appearance appearance = panel.getAppearance();
      appearance.setElementMap(elementMap);
      panel.addChild(appearance);
      appearance.onAdded();
      Padding padding = Padding.checkOut();
      padding.setElementMap(elementMap);
      padding.setInsets(new Insets(0, 0, 0, 5));
      appearance.addChild(padding);
      padding.onAdded();
      padding.completeInit();
      appearance.completeInit();
      Aligner aligner = new Aligner();
      aligner.initialize();
      aligner.setElementMap(elementMap);
      aligner.setAlign(CompassAnchor.CENTER);
      panel.addChild(aligner);
      aligner.onAdded();
      aligner.completeInit();
      ContentSizer sizer = new ContentSizer();
      sizer.initialize();
      sizer.setAdaptToContentSize(true);
      panel.addChild(sizer);
      sizer.onAdded();
      sizer.completeInit();
      String buttonId = "displayLinkedRecipesButton";
      Button button = new Button();
      button.initialize();
      button.setElementMap(elementMap);
      // displayLinkedRecipesButton is registered again here; buildLinkedRecipesPanel and
      // buildRecipeDetailRow register it too.
      if (elementMap != null && buttonId != null) {
         elementMap.add(buttonId, button);
      }

      button.setStyle("yellowSmall");
      ClickAction clickAction = new ClickAction();
      clickAction.setScript("wakfu.crafts:displayRecipesWithIngredient(recipe)");
      button.setOnClick(clickAction);
      PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
      popupDisplayAction.setScript("popup(displayLinkedRecipesPopup,displayLinkedRecipesButton)");
      button.setOnPopupDisplay(popupDisplayAction);
      PopupHideAction popupHideAction = new PopupHideAction();
      popupHideAction.setScript("closePopup");
      button.setOnPopupHide(popupHideAction);
      panel.addChild(button);
      button.onAdded();
      LayoutData buttonLayout = new LayoutData();
      buttonLayout.initialize();
      buttonLayout.setElementMap(elementMap);
      buttonLayout.setSize(new ExtendedDimension(100.0F, 100.0F));
      button.addChild(buttonLayout);
      buttonLayout.onAdded();
      buttonLayout.completeInit();
      button.completeInit();
      Icon magnifier = new Icon();
      magnifier.initialize();
      magnifier.setElementMap(elementMap);
      magnifier.setStyle("magnifyingGlass");
      magnifier.setNonBlocking(true);
      panel.addChild(magnifier);
      magnifier.onAdded();
      Appearance magnifierAppearance = magnifier.getAppearance();
      magnifierAppearance.setElementMap(elementMap);
      magnifier.addChild(magnifierAppearance);
      magnifierAppearance.onAdded();
      Padding magnifierPadding = Padding.checkOut();
      magnifierPadding.setElementMap(elementMap);
      magnifierPadding.setInsets(new Insets(3, 3, 3, 3));
      magnifierAppearance.addChild(magnifierPadding);
      magnifierPadding.onAdded();
      magnifierPadding.completeInit();
      magnifierAppearance.completeInit();
      LayoutData magnifierLayout = new LayoutData();
      magnifierLayout.initialize();
      magnifierLayout.setElementMap(elementMap);
      magnifierLayout.setSize(new ExtendedDimension(-2, -2));
      magnifierLayout.setAlign(Alignment.CENTER);
      magnifier.addChild(magnifierLayout);
      magnifierLayout.onAdded();
      magnifierLayout.completeInit();
      magnifier.completeInit();
      panel.completeInit();
      return panel;
   }

   /**
    * Attaches the parent's own appearance with a border and a fill. The cast throws
    * ClassCastException unless parent is a PlacedWidget.
    */
   public UiElement buildRowAppearance(UiElement parent) {
      ElementMap elementMap = elementMapStack.peek();
      Appearance appearance = ((PlacedWidget) parent).getAppearance();
      appearance.setElementMap(elementMap);
      parent.addChild(appearance);
      appearance.onAdded();
      ColoredBorder border = new ColoredBorder();
      border.initialize();
      border.setElementMap(elementMap);
      // Border and fill share the RGB of 1, 1, 1 and differ in the fourth component: 0.4 for the
      // border and 0.2 for the fill. The border insets are 1 above and 1 below only.
      border.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
      border.setInsets(new Insets(1, 0, 1, 0));
      appearance.addChild(border);
      border.onAdded();
      border.completeInit();
      ColorFill fill = new ColorFill();
      fill.initialize();
      fill.setElementMap(elementMap);
      fill.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));
      appearance.addChild(fill);
      fill.onAdded();
      fill.completeInit();
      appearance.completeInit();
      return appearance;
   }

   /**
    * Adds an ItemRenderer whose condition is an OR of a nested Placeholder and a KeyCondition on
    * oddIndex, with a row panel carrying the same border and fill as buildRowAppearance.
    */
   public UiElement buildOddRowRenderer(UiElement parent) {
      ElementMap elementMap = elementMapStack.peek();
      ItemRenderer renderer = new ItemRenderer();
      renderer.initialize();
      renderer.setElementMap(elementMap);
      parent.addChild(renderer);
      renderer.onAdded();
      ConditionBlock rowCondition = new ConditionBlock();
      rowCondition.initialize();
      rowCondition.setElementMap(elementMap);
      renderer.addChild(rowCondition);
      rowCondition.onAdded();
      OrCondition orCondition = new OrCondition();
      orCondition.initialize();
      orCondition.setElementMap(elementMap);
      rowCondition.addChild(orCondition);
      orCondition.onAdded();
      Placeholder stateCondition = new Placeholder();
      stateCondition.initialize();
      stateCondition.setElementMap(elementMap);
      orCondition.addChild(stateCondition);
      stateCondition.onAdded();
      Placeholder rowStateValue = new Placeholder();
      rowStateValue.initialize();
      rowStateValue.setElementMap(elementMap);
      stateCondition.addChild(rowStateValue);
      rowStateValue.onAdded();
      rowStateValue.completeInit();
      stateCondition.completeInit();
      KeyCondition oddCondition = new KeyCondition();
      oddCondition.initialize();
      oddCondition.setElementMap(elementMap);
      oddCondition.setKey("oddIndex");
      orCondition.addChild(oddCondition);
      oddCondition.onAdded();
      IsTrueCondition oddValue = new IsTrueCondition();
      oddValue.initialize();
      oddValue.setElementMap(elementMap);
      oddCondition.addChild(oddValue);
      oddValue.onAdded();
      oddValue.completeInit();
      oddCondition.completeInit();
      orCondition.completeInit();
      rowCondition.completeInit();
      ContainerWidget row = ContainerWidget.checkOut();
      row.setElementMap(elementMap);
      renderer.addChild(row);
      row.onAdded();
      Appearance appearance = row.getAppearance();
      appearance.setElementMap(elementMap);
      row.addChild(appearance);
      appearance.onAdded();
      ColoredBorder border = new ColoredBorder();
      border.initialize();
      border.setElementMap(elementMap);
      border.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
      border.setInsets(new Insets(1, 0, 1, 0));
      appearance.addChild(border);
      border.onAdded();
      border.completeInit();
      ColorFill fill = new ColorFill();
      fill.initialize();
      fill.setElementMap(elementMap);
      fill.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));
      appearance.addChild(fill);
      fill.onAdded();
      fill.completeInit();
      appearance.completeInit();
      row.completeInit();
      renderer.completeInit();
      return renderer;
   }

   /**
    * Builds the harvest list: one column of 100f by 36 cells, rows bounded by numPerPage, visible
    * when craftDisplayType matches "1", and content from currentHarvestsPage. Its renderer shows
    * an icon, description, level and duration per entry; the list then gets two more renderers
    * from buildRecipeDetailRow and createOddIndexList.
    */
   public UiElement buildHarvestList(UiElement parent) {
      ElementMap elementMap = elementMapStack.peek();
      GridList list = new GridList();
      list.initialize();
      list.setElementMap(elementMap);
      list.setCellSize(new ExtendedDimension(100.0F, 36));
      list.setHorizontal(false);
      list.setAutoIdealSize(true);
      list.setIdealSizeMinColumns(1);
      list.setIdealSizeMaxColumns(1);
      list.setExpandable(false);
      parent.addChild(list);
      list.onAdded();
      Appearance listAppearance = list.getAppearance();
      listAppearance.setElementMap(elementMap);
      list.addChild(listAppearance);
      listAppearance.onAdded();
      Padding listPadding = Padding.checkOut();
      listPadding.setElementMap(elementMap);
      // 0, 20, 0, 10: the same left 20 and right 10 as the recipe list's margin.
      listPadding.setInsets(new Insets(0, 20, 0, 10));
      listAppearance.addChild(listPadding);
      listPadding.onAdded();
      listPadding.completeInit();
      listAppearance.completeInit();
      DataBinding minRowsBinding = DataBinding.checkOut();
      minRowsBinding.setElementMap(elementMap);
      minRowsBinding.setName("craft");
      minRowsBinding.setLocal(true);
      minRowsBinding.setAttribute("idealSizeMinRows");
      minRowsBinding.setField("numPerPage");
      list.addChild(minRowsBinding);
      minRowsBinding.onAdded();
      minRowsBinding.completeInit();
      DataBinding maxRowsBinding = DataBinding.checkOut();
      maxRowsBinding.setElementMap(elementMap);
      maxRowsBinding.setName("craft");
      maxRowsBinding.setLocal(true);
      maxRowsBinding.setAttribute("idealSizeMaxRows");
      maxRowsBinding.setField("numPerPage");
      list.addChild(maxRowsBinding);
      maxRowsBinding.onAdded();
      maxRowsBinding.completeInit();
      DataBinding displayTypeBinding = DataBinding.checkOut();
      displayTypeBinding.setElementMap(elementMap);
      displayTypeBinding.setName("craftDisplayType");
      displayTypeBinding.setAttribute("visible");
      list.addChild(displayTypeBinding);
      displayTypeBinding.onAdded();
      ConditionBlock displayTypeCondition = new ConditionBlock();
      displayTypeCondition.initialize();
      displayTypeCondition.setElementMap(elementMap);
      displayTypeBinding.addChild(displayTypeCondition);
      displayTypeCondition.onAdded();
      IsEqualCondition displayTypeValue = new IsEqualCondition();
      displayTypeValue.initialize();
      displayTypeValue.setElementMap(elementMap);
      // IsEqualCondition with "1", where the recipe list and the checkbox use "0" against the same
      // craftDisplayType name.
      displayTypeValue.setValue("1");
      displayTypeCondition.addChild(displayTypeValue);
      displayTypeValue.onAdded();
      displayTypeValue.completeInit();
      displayTypeCondition.completeInit();
      displayTypeBinding.completeInit();
      DataBinding contentBinding = DataBinding.checkOut();
      contentBinding.setElementMap(elementMap);
      contentBinding.setName("craft");
      contentBinding.setLocal(true);
      contentBinding.setAttribute("content");
      contentBinding.setField("currentHarvestsPage");
      list.addChild(contentBinding);
      contentBinding.onAdded();
      contentBinding.completeInit();
      ItemRenderer renderer = new ItemRenderer();
      renderer.initialize();
      renderer.setElementMap(elementMap);
      ItemClickAction itemClickAction = new ItemClickAction();
      itemClickAction.setScript("wakfu.crafts:openProducedItemDescription(craftWindow)");
      renderer.setOnItemClick(itemClickAction);
      list.addChild(renderer);
      renderer.onAdded();
      ConditionBlock rowCondition = new ConditionBlock();
      rowCondition.initialize();
      rowCondition.setElementMap(elementMap);
      renderer.addChild(rowCondition);
      rowCondition.onAdded();
      OrCondition orCondition = new OrCondition();
      orCondition.initialize();
      orCondition.setElementMap(elementMap);
      rowCondition.addChild(orCondition);
      orCondition.onAdded();
      Placeholder stateCondition = new Placeholder();
      stateCondition.initialize();
      stateCondition.setElementMap(elementMap);
      orCondition.addChild(stateCondition);
      stateCondition.onAdded();
      Placeholder itemStateValue = new Placeholder();
      itemStateValue.initialize();
      itemStateValue.setElementMap(elementMap);
      stateCondition.addChild(itemStateValue);
      itemStateValue.onAdded();
      itemStateValue.completeInit();
      stateCondition.completeInit();
      KeyCondition evenCondition = new KeyCondition();
      evenCondition.initialize();
      evenCondition.setElementMap(elementMap);
      // evenIndex here, combined through OR with a nested Placeholder.
      evenCondition.setKey("evenIndex");
      orCondition.addChild(evenCondition);
      evenCondition.onAdded();
      IsTrueCondition evenValue = new IsTrueCondition();
      evenValue.initialize();
      evenValue.setElementMap(elementMap);
      evenCondition.addChild(evenValue);
      evenValue.onAdded();
      evenValue.completeInit();
      evenCondition.completeInit();
      orCondition.completeInit();
      rowCondition.completeInit();
      ContainerWidget row = ContainerWidget.checkOut();
      row.setElementMap(elementMap);
      renderer.addChild(row);
      row.onAdded();
      ContainerWidget entry = ContainerWidget.checkOut();
      entry.setElementMap(elementMap);
      PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
      popupDisplayAction.setScript("popup(recipeDesc)");
      entry.setOnPopupDisplay(popupDisplayAction);
      PopupHideAction popupHideAction = new PopupHideAction();
      popupHideAction.setScript("closePopup");
      entry.setOnPopupHide(popupHideAction);
      entry.setNonBlocking(false);
      entry.setExpandable(false);
      row.addChild(entry);
      entry.onAdded();
      String popupId = "recipeDesc";
      Popup popup = new Popup();
      popup.initialize();
      popup.setElementMap(elementMap);
      if (elementMap != null && popupId != null) {
         // recipeDesc is registered once more for this entry's popup.
         elementMap.add(popupId, popup);
      }

      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      entry.addChild(popup);
      popup.onAdded();
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(elementMap);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.onAdded();
      LinearLayout popupLayout = LinearLayout.checkOut();
      popupLayout.setHorizontal(false);
      popupLayout.setAlign(CompassAnchor.NORTH);
      popupPanel.addChild(popupLayout);
      popupLayout.onAdded();
      popupLayout.completeInit();
      SelectableLabel nameLabel = new SelectableLabel();
      nameLabel.initialize();
      nameLabel.setElementMap(elementMap);
      nameLabel.setStyle("white");
      nameLabel.setExpandable(false);
      popupPanel.addChild(nameLabel);
      nameLabel.onAdded();
      Appearance nameAppearance = nameLabel.getAppearance();
      nameAppearance.setElementMap(elementMap);
      ((AlignableAppearance) nameAppearance).setAlign(CompassAnchor.WEST);
      nameLabel.addChild(nameAppearance);
      nameAppearance.onAdded();
      nameAppearance.completeInit();
      FieldBinding nameBinding = new FieldBinding();
      nameBinding.initialize();
      nameBinding.setElementMap(elementMap);
      nameBinding.setAttribute("text");
      nameBinding.setField("name");
      nameLabel.addChild(nameBinding);
      nameBinding.onAdded();
      nameBinding.completeInit();
      nameLabel.completeInit();
      SelectableLabel hintLabel = new SelectableLabel();
      hintLabel.initialize();
      hintLabel.setElementMap(elementMap);
      hintLabel.setStyle("PopupInformation");
      hintLabel.setExpandable(false);
      hintLabel.setText("%rightClickToShowDetailWindow%"
            .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
      popupPanel.addChild(hintLabel);
      hintLabel.onAdded();
      Appearance hintAppearance = hintLabel.getAppearance();
      hintAppearance.setElementMap(elementMap);
      ((AlignableAppearance) hintAppearance).setAlignment(CompassAnchor.WEST);
      hintLabel.addChild(hintAppearance);
      hintAppearance.onAdded();
      TextColor hintColor = TextColor.checkOut();
      hintColor.setElementMap(elementMap);
      hintColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
      hintAppearance.addChild(hintColor);
      hintColor.onAdded();
      hintColor.completeInit();
      hintAppearance.completeInit();
      hintLabel.completeInit();
      popupPanel.completeInit();
      popup.completeInit();
      Icon icon = new Icon();
      icon.initialize();
      icon.setElementMap(elementMap);
      // A 32 by 32 icon, not expandable, whose sprite texture comes from iconUrl.
      icon.setDisplaySize(new ExtendedDimension(32, 32));
      icon.setExpandable(false);
      entry.addChild(icon);
      icon.onAdded();
      Sprite iconSprite = Sprite.checkOut();
      iconSprite.setElementMap(elementMap);
      icon.addChild(iconSprite);
      iconSprite.onAdded();
      FieldBinding textureBinding = new FieldBinding();
      textureBinding.initialize();
      textureBinding.setElementMap(elementMap);
      textureBinding.setAttribute("texture");
      textureBinding.setField("iconUrl");
      iconSprite.addChild(textureBinding);
      textureBinding.onAdded();
      textureBinding.completeInit();
      iconSprite.completeInit();
      Appearance iconAppearance = icon.getAppearance();
      iconAppearance.setElementMap(elementMap);
      icon.addChild(iconAppearance);
      iconAppearance.onAdded();
      // Entries are drawn half transparent when the craft level is too low
      FieldBinding iconColorBinding = new FieldBinding();
      iconColorBinding.initialize();
      iconColorBinding.setElementMap(elementMap);
      iconColorBinding.setAttribute("modulationColor");
      iconColorBinding.setField("level");
      iconAppearance.addChild(iconColorBinding);
      iconColorBinding.onAdded();
      ConditionBlock iconColorCondition = new ConditionBlock();
      iconColorCondition.initialize();
      iconColorCondition.setElementMap(elementMap);
      // The ConditionBlock carries the value "1,1,1" and the else value "1,1,1,0.5" for
      // modulationColor. The NotCondition under it wraps a ConstantValue fed by the local craft
      // level.
      iconColorCondition.setValue("1,1,1");
      iconColorCondition.setElseValue("1,1,1,0.5");
      iconColorBinding.addChild(iconColorCondition);
      iconColorCondition.onAdded();
      NotCondition iconNot = new NotCondition();
      iconNot.initialize();
      iconNot.setElementMap(elementMap);
      iconColorCondition.addChild(iconNot);
      iconNot.onAdded();
      ConstantValue iconLevel = new ConstantValue();
      iconLevel.initialize();
      iconLevel.setElementMap(elementMap);
      iconNot.addChild(iconLevel);
      iconLevel.onAdded();
      DataBinding iconLevelBinding = DataBinding.checkOut();
      iconLevelBinding.setElementMap(elementMap);
      iconLevelBinding.setName("craft");
      iconLevelBinding.setLocal(true);
      iconLevelBinding.setAttribute("value");
      iconLevelBinding.setField("level");
      iconLevel.addChild(iconLevelBinding);
      iconLevelBinding.onAdded();
      iconLevelBinding.completeInit();
      iconLevel.completeInit();
      iconNot.completeInit();
      iconColorCondition.completeInit();
      iconColorBinding.completeInit();
      iconAppearance.completeInit();
      icon.completeInit();
      ContainerWidget textPanel = ContainerWidget.checkOut();
      textPanel.setElementMap(elementMap);
      textPanel.setExpandable(false);
      entry.addChild(textPanel);
      textPanel.onAdded();
      Appearance textPanelAppearance = textPanel.getAppearance();
      textPanelAppearance.setElementMap(elementMap);
      textPanel.addChild(textPanelAppearance);
      textPanelAppearance.onAdded();
      Padding textPanelPadding = Padding.checkOut();
      textPanelPadding.setElementMap(elementMap);
      textPanelPadding.setInsets(new Insets(0, 5, 0, 5));
      textPanelAppearance.addChild(textPanelPadding);
      textPanelPadding.onAdded();
      textPanelPadding.completeInit();
      textPanelAppearance.completeInit();
      LinearLayout textPanelLayout = LinearLayout.checkOut();
      textPanelLayout.setHorizontal(false);
      textPanel.addChild(textPanelLayout);
      textPanelLayout.onAdded();
      textPanelLayout.completeInit();
      SelectableLabel descriptionLabel = new SelectableLabel();
      descriptionLabel.initialize();
      descriptionLabel.setElementMap(elementMap);
      descriptionLabel.setStyle("StyledBoldDark10");
      descriptionLabel.setExpandable(false);
      // Min and max width are both 250, which fixes the description's width.
      descriptionLabel.setMinWidth(250);
      descriptionLabel.setMaxWidth(250);
      textPanel.addChild(descriptionLabel);
      descriptionLabel.onAdded();
      Appearance descriptionAppearance = descriptionLabel.getAppearance();
      descriptionAppearance.setElementMap(elementMap);
      descriptionLabel.addChild(descriptionAppearance);
      descriptionAppearance.onAdded();
      descriptionAppearance.completeInit();
      FieldBinding descriptionBinding = new FieldBinding();
      descriptionBinding.initialize();
      descriptionBinding.setElementMap(elementMap);
      descriptionBinding.setAttribute("text");
      descriptionBinding.setField("actionDescription");
      descriptionLabel.addChild(descriptionBinding);
      descriptionBinding.onAdded();
      descriptionBinding.completeInit();
      // A second getAppearance call supplies the node that carries the color binding, which
      // repeats the icon's level-driven value and else strings.
      Appearance descriptionColorAppearance = descriptionLabel.getAppearance();
      descriptionColorAppearance.setElementMap(elementMap);
      descriptionLabel.addChild(descriptionColorAppearance);
      descriptionColorAppearance.onAdded();
      FieldBinding descriptionColorBinding = new FieldBinding();
      descriptionColorBinding.initialize();
      descriptionColorBinding.setElementMap(elementMap);
      descriptionColorBinding.setAttribute("modulationColor");
      descriptionColorBinding.setField("level");
      descriptionColorAppearance.addChild(descriptionColorBinding);
      descriptionColorBinding.onAdded();
      ConditionBlock descriptionColorCondition = new ConditionBlock();
      descriptionColorCondition.initialize();
      descriptionColorCondition.setElementMap(elementMap);
      descriptionColorCondition.setValue("1,1,1");
      descriptionColorCondition.setElseValue("1,1,1,0.5");
      descriptionColorBinding.addChild(descriptionColorCondition);
      descriptionColorCondition.onAdded();
      NotCondition descriptionNot = new NotCondition();
      descriptionNot.initialize();
      descriptionNot.setElementMap(elementMap);
      descriptionColorCondition.addChild(descriptionNot);
      descriptionNot.onAdded();
      ConstantValue descriptionLevel = new ConstantValue();
      descriptionLevel.initialize();
      descriptionLevel.setElementMap(elementMap);
      descriptionNot.addChild(descriptionLevel);
      descriptionLevel.onAdded();
      DataBinding descriptionLevelBinding = DataBinding.checkOut();
      descriptionLevelBinding.setElementMap(elementMap);
      descriptionLevelBinding.setName("craft");
      descriptionLevelBinding.setLocal(true);
      descriptionLevelBinding.setAttribute("value");
      descriptionLevelBinding.setField("level");
      descriptionLevel.addChild(descriptionLevelBinding);
      descriptionLevelBinding.onAdded();
      descriptionLevelBinding.completeInit();
      descriptionLevel.completeInit();
      descriptionNot.completeInit();
      descriptionColorCondition.completeInit();
      descriptionColorBinding.completeInit();
      descriptionColorAppearance.completeInit();
      descriptionLabel.completeInit();
      SelectableLabel levelLabel = new SelectableLabel();
      levelLabel.initialize();
      levelLabel.setElementMap(elementMap);
      levelLabel.setStyle("StyledBoldDark10");
      levelLabel.setExpandable(false);
      textPanel.addChild(levelLabel);
      levelLabel.onAdded();
      Appearance levelAppearance = levelLabel.getAppearance();
      levelAppearance.setElementMap(elementMap);
      levelLabel.addChild(levelAppearance);
      levelAppearance.onAdded();
      levelAppearance.completeInit();
      FieldBinding levelTextBinding = new FieldBinding();
      levelTextBinding.initialize();
      levelTextBinding.setElementMap(elementMap);
      levelTextBinding.setAttribute("text");
      levelTextBinding.setField("levelText");
      levelLabel.addChild(levelTextBinding);
      levelTextBinding.onAdded();
      levelTextBinding.completeInit();
      Appearance levelColorAppearance = levelLabel.getAppearance();
      levelColorAppearance.setElementMap(elementMap);
      levelLabel.addChild(levelColorAppearance);
      levelColorAppearance.onAdded();
      FieldBinding levelColorBinding = new FieldBinding();
      levelColorBinding.initialize();
      levelColorBinding.setElementMap(elementMap);
      levelColorBinding.setAttribute("modulationColor");
      levelColorBinding.setField("level");
      levelColorAppearance.addChild(levelColorBinding);
      levelColorBinding.onAdded();
      ConditionBlock levelColorCondition = new ConditionBlock();
      levelColorCondition.initialize();
      levelColorCondition.setElementMap(elementMap);
      levelColorCondition.setValue("1,1,1");
      levelColorCondition.setElseValue("1,1,1,0.5");
      levelColorBinding.addChild(levelColorCondition);
      levelColorCondition.onAdded();
      NotCondition levelNot = new NotCondition();
      levelNot.initialize();
      levelNot.setElementMap(elementMap);
      levelColorCondition.addChild(levelNot);
      levelNot.onAdded();
      ConstantValue levelValue = new ConstantValue();
      levelValue.initialize();
      levelValue.setElementMap(elementMap);
      levelNot.addChild(levelValue);
      levelValue.onAdded();
      DataBinding levelValueBinding = DataBinding.checkOut();
      levelValueBinding.setElementMap(elementMap);
      levelValueBinding.setName("craft");
      levelValueBinding.setLocal(true);
      levelValueBinding.setAttribute("value");
      levelValueBinding.setField("level");
      levelValue.addChild(levelValueBinding);
      levelValueBinding.onAdded();
      levelValueBinding.completeInit();
      levelValue.completeInit();
      levelNot.completeInit();
      levelColorCondition.completeInit();
      levelColorBinding.completeInit();
      levelColorAppearance.completeInit();
      levelLabel.completeInit();
      textPanel.completeInit();
      // durationText is registered and is the second argument of the harvestDurationPopup string
      // below.
      String durationId = "durationText";
      SelectableLabel durationLabel = new SelectableLabel();
      durationLabel.initialize();
      durationLabel.setElementMap(elementMap);
      if (elementMap != null && durationId != null) {
         elementMap.add(durationId, durationLabel);
      }

      durationLabel.setStyle("StyledBoldDark10");
      durationLabel.setExpandable(false);
      PopupDisplayAction durationPopupAction = new PopupDisplayAction();
      durationPopupAction.setScript("popup(harvestDurationPopup,durationText)");
      durationLabel.setOnPopupDisplay(durationPopupAction);
      PopupHideAction durationPopupHide = new PopupHideAction();
      durationPopupHide.setScript("closePopup");
      durationLabel.setOnPopupHide(durationPopupHide);
      entry.addChild(durationLabel);
      durationLabel.onAdded();
      FieldBinding durationBinding = new FieldBinding();
      durationBinding.initialize();
      durationBinding.setElementMap(elementMap);
      durationBinding.setAttribute("text");
      durationBinding.setField("duration");
      durationLabel.addChild(durationBinding);
      durationBinding.onAdded();
      durationBinding.completeInit();
      // A second text binding on the same label also reads duration.
      FieldBinding secondDurationBinding = new FieldBinding();
      secondDurationBinding.initialize();
      secondDurationBinding.setElementMap(elementMap);
      secondDurationBinding.setAttribute("text");
      secondDurationBinding.setField("duration");
      durationLabel.addChild(secondDurationBinding);
      secondDurationBinding.onAdded();
      secondDurationBinding.completeInit();
      Appearance durationAppearance = durationLabel.getAppearance();
      durationAppearance.setElementMap(elementMap);
      durationLabel.addChild(durationAppearance);
      durationAppearance.onAdded();
      FieldBinding durationColorBinding = new FieldBinding();
      durationColorBinding.initialize();
      durationColorBinding.setElementMap(elementMap);
      durationColorBinding.setAttribute("modulationColor");
      durationColorBinding.setField("level");
      durationAppearance.addChild(durationColorBinding);
      durationColorBinding.onAdded();
      ConditionBlock durationColorCondition = new ConditionBlock();
      durationColorCondition.initialize();
      durationColorCondition.setElementMap(elementMap);
      durationColorCondition.setValue("1,1,1");
      durationColorCondition.setElseValue("1,1,1,0.5");
      durationColorBinding.addChild(durationColorCondition);
      durationColorCondition.onAdded();
      NotCondition durationNot = new NotCondition();
      durationNot.initialize();
      durationNot.setElementMap(elementMap);
      durationColorCondition.addChild(durationNot);
      durationNot.onAdded();
      ConstantValue durationLevel = new ConstantValue();
      durationLevel.initialize();
      durationLevel.setElementMap(elementMap);
      durationNot.addChild(durationLevel);
      durationLevel.onAdded();
      DataBinding durationLevelBinding = DataBinding.checkOut();
      durationLevelBinding.setElementMap(elementMap);
      durationLevelBinding.setName("craft");
      durationLevelBinding.setLocal(true);
      durationLevelBinding.setAttribute("value");
      durationLevelBinding.setField("level");
      durationLevel.addChild(durationLevelBinding);
      durationLevelBinding.onAdded();
      durationLevelBinding.completeInit();
      durationLevel.completeInit();
      durationNot.completeInit();
      durationColorCondition.completeInit();
      durationColorBinding.completeInit();
      durationAppearance.completeInit();
      durationLabel.completeInit();
      Icon characterIcon = new Icon();
      characterIcon.initialize();
      characterIcon.setElementMap(elementMap);
      characterIcon.setStyle("tripleCharacterIcon");
      characterIcon.setExpandable(false);
      entry.addChild(characterIcon);
      characterIcon.onAdded();
      // buildIconPadding and buildMultipleIndicator give the tripleCharacterIcon a left padding of
      // 3 and a visibility bound to multiple.
      buildIconPadding(characterIcon);
      buildMultipleIndicator(characterIcon);
      characterIcon.completeInit();
      entry.completeInit();
      // buildBox, buildLinkedRecipesPanel and buildHarvestItemLabel append a spacer, the
      // linked-recipes panel and the harvestItem slot to the row after the entry.
      buildBox(row);
      buildLinkedRecipesPanel(row);
      buildHarvestItemLabel(row);
      row.completeInit();
      renderer.completeInit();
      // Two more renderers go on the list itself after the first one has closed.
      buildRecipeDetailRow(list);
      createOddIndexList(list);
      list.completeInit();
      return list;
   }

   /**
    * Attaches the parent's own appearance with a left padding of 3. The cast throws
    * ClassCastException unless parent is a PlacedWidget.
    */
   public UiElement buildIconPadding(UiElement parent) {
      ElementMap elementMap = elementMapStack.peek();
      Appearance appearance = ((PlacedWidget) parent).getAppearance();
      appearance.setElementMap(elementMap);
      parent.addChild(appearance);
      appearance.onAdded();
      Padding padding = Padding.checkOut();
      padding.setElementMap(elementMap);
      padding.setInsets(new Insets(0, 3, 0, 0));
      appearance.addChild(padding);
      padding.onAdded();
      padding.completeInit();
      appearance.completeInit();
      return appearance;
   }




	/**
	 * Adds a visible binding on the multiple field and returns it, so the element's visibility
	 * follows that field.
	 */
	public UiElement buildMultipleIndicator(UiElement element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("multiple");
		element.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		return fieldBinding;
	}

	/**
	 * Adds a Spacer with no settings and returns it.
	 */
	public UiElement buildBox(UiElement element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final Spacer spacer = new Spacer();
		spacer.onCheckOut();
		spacer.setElementMap(elementMap);
		element.addChild(spacer);
		spacer.onAttributesInitialized();
		spacer.onChildrenAdded();
		return spacer;
	}

	/**
	 * Builds the linked-recipes panel for harvest rows. The button passes harvestItem, the slot
	 * buildHarvestItemLabel registers, instead of recipe, and the visibility binding on
	 * canUseAsIngredient is added last.
	 */
	public UiElement buildLinkedRecipesPanel(UiElement element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final Panel panel = Panel.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		element.addChild(panel);
		panel.onAttributesInitialized();
		final Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.onAttributesInitialized();
		final Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 0, 5));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		final Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		panel.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		final ContentSizer contentSizer = new ContentSizer();
		contentSizer.onCheckOut();
		contentSizer.setAdaptToContentSize(true);
		panel.addChild(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();
		final String id = "displayLinkedRecipesButton";
		final ButtonWidget button = new ButtonWidget();
		button.onCheckOut();
		button.setElementMap(elementMap);
		if ((elementMap != null) && (id != null)) {
			elementMap.add(id, button);
		}
		button.setStyle("yellowSmall");
		final ClickAction clickAction = new ClickAction();
		// harvestItem names the NamedSlot registered by buildHarvestItemLabel on the same row.
		clickAction.setCommand("wakfu.crafts:displayRecipesWithIngredient(harvestItem)");
		button.setOnClick(clickAction);
		final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCommand("popup(displayLinkedRecipesPopup,displayLinkedRecipesButton)");
		button.setOnPopupDisplay(popupDisplayAction);
		final PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCommand("closePopup");
		button.setOnPopupHide(popupHideAction);
		panel.addChild(button);
		button.onAttributesInitialized();
		final Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		button.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		button.onChildrenAdded();
		final Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		icon.setStyle("magnifyingGlass");
		icon.setNonBlocking(true);
		panel.addChild(icon);
		icon.onAttributesInitialized();
		final Appearance appearance2 = icon.getAppearance();
		appearance2.setElementMap(elementMap);
		icon.addChild(appearance2);
		appearance2.onAttributesInitialized();
		final Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		padding2.setInsets(new Insets(3, 3, 3, 3));
		appearance2.addChild(padding2);
		padding2.onAttributesInitialized();
		padding2.onChildrenAdded();
		appearance2.onChildrenAdded();
		final Positioner positioner2 = new Positioner();
		positioner2.onCheckOut();
		positioner2.setElementMap(elementMap);
		positioner2.setSize(new ExtendedDimension(-2, -2));
		positioner2.setAlign(Anchor.CENTER);
		icon.addChild(positioner2);
		positioner2.onAttributesInitialized();
		positioner2.onChildrenAdded();
		icon.onChildrenAdded();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("canUseAsIngredient");
		panel.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		panel.onChildrenAdded();
		return panel;
	}

	/**
	 * Registers a NamedSlot as harvestItem whose value comes from a field-less FieldBinding, and
	 * returns the slot.
	 */
	public UiElement buildHarvestItemLabel(UiElement element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final String id = "harvestItem";
		final NamedSlot namedSlot = new NamedSlot();
		namedSlot.onCheckOut();
		namedSlot.setElementMap(elementMap);
		if ((elementMap != null) && (id != null)) {
			elementMap.add(id, namedSlot);
		}
		element.addChild(namedSlot);
		namedSlot.onAttributesInitialized();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("value");
		namedSlot.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		namedSlot.onChildrenAdded();
		return namedSlot;
	}

	/**
	 * Builds one list row under element and returns the ListItemRenderer. Each row panel holds a hover
	 * panel with the recipe popup, icon, texts and duration, then a spacer, then the
	 * linked-recipes button panel. It ends with buildRecipeFooter and createHarvestItemSlot on the
	 * same row panel.
	 */
	public UiElement buildRecipeDetailRow(UiElement element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final ListItemRenderer itemList = new ListItemRenderer();
		itemList.onCheckOut();
		itemList.setElementMap(elementMap);
		final ItemClickAction itemClickAction = new ItemClickAction();
		itemClickAction.setCommand("wakfu.crafts:openProducedItemDescription(craftWindow)");
		itemList.setOnItemClick(itemClickAction);
		element.addChild(itemList);
		itemList.onAttributesInitialized();
		// The condition is an AND of a wrapped Placeholder and an IndexCondition on oddIndex
		// holding an IsTrueCondition.
		final ConditionalValue condition = new ConditionalValue();
		condition.onCheckOut();
		condition.setElementMap(elementMap);
		itemList.addChild(condition);
		condition.onAttributesInitialized();
		final AndCondition andCondition = new AndCondition();
		andCondition.onCheckOut();
		andCondition.setElementMap(elementMap);
		condition.addChild(andCondition);
		andCondition.onAttributesInitialized();
		final Wrapper wrapper = new Wrapper();
		wrapper.onCheckOut();
		wrapper.setElementMap(elementMap);
		andCondition.addChild(wrapper);
		wrapper.onAttributesInitialized();
		final Placeholder placeholder = new Placeholder();
		placeholder.onCheckOut();
		placeholder.setElementMap(elementMap);
		wrapper.addChild(placeholder);
		placeholder.onAttributesInitialized();
		placeholder.onChildrenAdded();
		wrapper.onChildrenAdded();
		final IndexCondition indexCondition = new IndexCondition();
		indexCondition.onCheckOut();
		indexCondition.setElementMap(elementMap);
		indexCondition.setKey("oddIndex");
		andCondition.addChild(indexCondition);
		indexCondition.onAttributesInitialized();
		final IsTrueCondition comparison = new IsTrueCondition();
		comparison.onCheckOut();
		comparison.setElementMap(elementMap);
		indexCondition.addChild(comparison);
		comparison.onAttributesInitialized();
		comparison.onChildrenAdded();
		indexCondition.onChildrenAdded();
		andCondition.onChildrenAdded();
		condition.onChildrenAdded();
		final Panel panel = Panel.checkOut();
		panel.setElementMap(elementMap);
		itemList.addChild(panel);
		panel.onAttributesInitialized();
		final Panel panel2 = Panel.checkOut();
		panel2.setElementMap(elementMap);
		final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCommand("popup(recipeDesc)");
		panel2.setOnPopupDisplay(popupDisplayAction);
		final PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCommand("closePopup");
		panel2.setOnPopupHide(popupHideAction);
		panel2.setNonBlocking(false);
		panel2.setExpandable(false);
		panel.addChild(panel2);
		panel2.onAttributesInitialized();
		final String id = "recipeDesc";
		final Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (id != null)) {
			// recipeDesc is registered again for this row's popup.
			elementMap.add(id, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		panel2.addChild(popup);
		popup.onAttributesInitialized();
		final Panel panel3 = Panel.checkOut();
		panel3.setElementMap(elementMap);
		panel3.setPrefSize(new ExtendedDimension(10, 0));
		panel3.setStyle("popup");
		popup.addChild(panel3);
		panel3.onAttributesInitialized();
		final LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		panel3.addChild(linearLayout);
		linearLayout.onAttributesInitialized();
		linearLayout.onChildrenAdded();
		final SelectableLabel label4 = new SelectableLabel();
		label4.onCheckOut();
		label4.setElementMap(elementMap);
		label4.setStyle("white");
		label4.setExpandable(false);
		panel3.addChild(label4);
		label4.onAttributesInitialized();
		final Appearance appearance = label4.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
		label4.addChild(appearance);
		appearance.onAttributesInitialized();
		appearance.onChildrenAdded();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("name");
		label4.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		label4.onChildrenAdded();
		final SelectableLabel label5 = new SelectableLabel();
		label5.onCheckOut();
		label5.setElementMap(elementMap);
		label5.setStyle("PopupInformation");
		label5.setExpandable(false);
		label5.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%",
				Translator.getInstance().translate("rightClickToShowDetailWindow")));
		panel3.addChild(label5);
		label5.onAttributesInitialized();
		final Appearance appearance2 = label5.getAppearance();
		appearance2.setElementMap(elementMap);
		((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
		label5.addChild(appearance2);
		appearance2.onAttributesInitialized();
		final ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap);
		colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
		appearance2.addChild(colorElement);
		colorElement.onAttributesInitialized();
		colorElement.onChildrenAdded();
		appearance2.onChildrenAdded();
		label5.onChildrenAdded();
		panel3.onChildrenAdded();
		popup.onChildrenAdded();
		final Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		icon.setDisplaySize(new ExtendedDimension(32, 32));
		icon.setExpandable(false);
		panel2.addChild(icon);
		icon.onAttributesInitialized();
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.onAttributesInitialized();
		final FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.onCheckOut();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("texture");
		fieldBinding2.setField("iconUrl");
		sprite.addChild(fieldBinding2);
		fieldBinding2.onAttributesInitialized();
		fieldBinding2.onChildrenAdded();
		sprite.onChildrenAdded();
		final Appearance appearance3 = icon.getAppearance();
		appearance3.setElementMap(elementMap);
		icon.addChild(appearance3);
		appearance3.onAttributesInitialized();
		final FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.onCheckOut();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("modulationColor");
		fieldBinding3.setField("level");
		appearance3.addChild(fieldBinding3);
		fieldBinding3.onAttributesInitialized();
		final ConditionalValue conditionalValue = new ConditionalValue();
		conditionalValue.onCheckOut();
		conditionalValue.setElementMap(elementMap);
		// The same value and else strings as the harvest entry's icon, driven by the local craft
		// level through NotCondition and ConstantValue.
		conditionalValue.setValue("1,1,1");
		conditionalValue.setElseValue("1,1,1,0.5");
		fieldBinding3.addChild(conditionalValue);
		conditionalValue.onAttributesInitialized();
		final NotCondition notCondition = new NotCondition();
		notCondition.onCheckOut();
		notCondition.setElementMap(elementMap);
		conditionalValue.addChild(notCondition);
		notCondition.onAttributesInitialized();
		final ConstantValue constantValue = new ConstantValue();
		constantValue.onCheckOut();
		constantValue.setElementMap(elementMap);
		notCondition.addChild(constantValue);
		constantValue.onAttributesInitialized();
		final DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setName("craft");
		dataBinding.setLocal(true);
		dataBinding.setAttribute("value");
		dataBinding.setField("level");
		constantValue.addChild(dataBinding);
		dataBinding.onAttributesInitialized();
		dataBinding.onChildrenAdded();
		constantValue.onChildrenAdded();
		notCondition.onChildrenAdded();
		conditionalValue.onChildrenAdded();
		fieldBinding3.onChildrenAdded();
		appearance3.onChildrenAdded();
		icon.onChildrenAdded();
		final Panel panel4 = Panel.checkOut();
		panel4.setElementMap(elementMap);
		panel4.setExpandable(false);
		panel2.addChild(panel4);
		panel4.onAttributesInitialized();
		final Appearance appearance4 = panel4.getAppearance();
		appearance4.setElementMap(elementMap);
		panel4.addChild(appearance4);
		appearance4.onAttributesInitialized();
		final Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 5, 0, 5));
		appearance4.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance4.onChildrenAdded();
		final LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setHorizontal(false);
		panel4.addChild(linearLayout2);
		linearLayout2.onAttributesInitialized();
		linearLayout2.onChildrenAdded();
		final SelectableLabel label6 = new SelectableLabel();
		label6.onCheckOut();
		label6.setElementMap(elementMap);
		label6.setStyle("StyledBoldDark10");
		label6.setExpandable(false);
		label6.setMinWidth(250);
		label6.setMaxWidth(250);
		panel4.addChild(label6);
		label6.onAttributesInitialized();
		final Appearance appearance5 = label6.getAppearance();
		appearance5.setElementMap(elementMap);
		label6.addChild(appearance5);
		appearance5.onAttributesInitialized();
		appearance5.onChildrenAdded();
		final FieldBinding fieldBinding4 = new FieldBinding();
		fieldBinding4.onCheckOut();
		fieldBinding4.setElementMap(elementMap);
		fieldBinding4.setAttribute("text");
		fieldBinding4.setField("actionDescription");
		label6.addChild(fieldBinding4);
		fieldBinding4.onAttributesInitialized();
		fieldBinding4.onChildrenAdded();
		final Appearance appearance6 = label6.getAppearance();
		appearance6.setElementMap(elementMap);
		label6.addChild(appearance6);
		appearance6.onAttributesInitialized();
		final FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.onCheckOut();
		fieldBinding5.setElementMap(elementMap);
		fieldBinding5.setAttribute("modulationColor");
		fieldBinding5.setField("level");
		appearance6.addChild(fieldBinding5);
		fieldBinding5.onAttributesInitialized();
		final ConditionalValue conditionalValue2 = new ConditionalValue();
		conditionalValue2.onCheckOut();
		conditionalValue2.setElementMap(elementMap);
		conditionalValue2.setValue("1,1,1");
		conditionalValue2.setElseValue("1,1,1,0.5");
		fieldBinding5.addChild(conditionalValue2);
		conditionalValue2.onAttributesInitialized();
		final NotCondition notCondition2 = new NotCondition();
		notCondition2.onCheckOut();
		notCondition2.setElementMap(elementMap);
		conditionalValue2.addChild(notCondition2);
		notCondition2.onAttributesInitialized();
		final ConstantValue constantValue2 = new ConstantValue();
		constantValue2.onCheckOut();
		constantValue2.setElementMap(elementMap);
		notCondition2.addChild(constantValue2);
		constantValue2.onAttributesInitialized();
		final DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setName("craft");
		dataBinding2.setLocal(true);
		dataBinding2.setAttribute("value");
		dataBinding2.setField("level");
		constantValue2.addChild(dataBinding2);
		dataBinding2.onAttributesInitialized();
		dataBinding2.onChildrenAdded();
		constantValue2.onChildrenAdded();
		notCondition2.onChildrenAdded();
		conditionalValue2.onChildrenAdded();
		fieldBinding5.onChildrenAdded();
		appearance6.onChildrenAdded();
		label6.onChildrenAdded();
		final SelectableLabel label7 = new SelectableLabel();
		label7.onCheckOut();
		label7.setElementMap(elementMap);
		label7.setStyle("StyledBoldDark10");
		label7.setExpandable(false);
		panel4.addChild(label7);
		label7.onAttributesInitialized();
		final Appearance appearance7 = label7.getAppearance();
		appearance7.setElementMap(elementMap);
		label7.addChild(appearance7);
		appearance7.onAttributesInitialized();
		appearance7.onChildrenAdded();
		final FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.onCheckOut();
		fieldBinding6.setElementMap(elementMap);
		fieldBinding6.setAttribute("text");
		fieldBinding6.setField("levelText");
		label7.addChild(fieldBinding6);
		fieldBinding6.onAttributesInitialized();
		fieldBinding6.onChildrenAdded();
		final Appearance appearance8 = label7.getAppearance();
		appearance8.setElementMap(elementMap);
		label7.addChild(appearance8);
		appearance8.onAttributesInitialized();
		final FieldBinding fieldBinding7 = new FieldBinding();
		fieldBinding7.onCheckOut();
		fieldBinding7.setElementMap(elementMap);
		fieldBinding7.setAttribute("modulationColor");
		fieldBinding7.setField("level");
		appearance8.addChild(fieldBinding7);
		fieldBinding7.onAttributesInitialized();
		final ConditionalValue conditionalValue3 = new ConditionalValue();
		conditionalValue3.onCheckOut();
		conditionalValue3.setElementMap(elementMap);
		conditionalValue3.setValue("1,1,1");
		conditionalValue3.setElseValue("1,1,1,0.5");
		fieldBinding7.addChild(conditionalValue3);
		conditionalValue3.onAttributesInitialized();
		final NotCondition notCondition3 = new NotCondition();
		notCondition3.onCheckOut();
		notCondition3.setElementMap(elementMap);
		conditionalValue3.addChild(notCondition3);
		notCondition3.onAttributesInitialized();
		final ConstantValue constantValue3 = new ConstantValue();
		constantValue3.onCheckOut();
		constantValue3.setElementMap(elementMap);
		notCondition3.addChild(constantValue3);
		constantValue3.onAttributesInitialized();
		final DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setName("craft");
		dataBinding3.setLocal(true);
		dataBinding3.setAttribute("value");
		dataBinding3.setField("level");
		constantValue3.addChild(dataBinding3);
		dataBinding3.onAttributesInitialized();
		dataBinding3.onChildrenAdded();
		constantValue3.onChildrenAdded();
		notCondition3.onChildrenAdded();
		conditionalValue3.onChildrenAdded();
		fieldBinding7.onChildrenAdded();
		appearance8.onChildrenAdded();
		label7.onChildrenAdded();
		panel4.onChildrenAdded();
		final String id2 = "durationText";
		final SelectableLabel label8 = new SelectableLabel();
		label8.onCheckOut();
		label8.setElementMap(elementMap);
		if ((elementMap != null) && (id2 != null)) {
			// durationText is registered again, matching the label in buildHarvestList.
			elementMap.add(id2, label8);
		}
		label8.setStyle("StyledBoldDark10");
		label8.setExpandable(false);
		final PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
		popupDisplayAction2.setCommand("popup(harvestDurationPopup,durationText)");
		label8.setOnPopupDisplay(popupDisplayAction2);
		final PopupHideAction popupHideAction2 = new PopupHideAction();
		popupHideAction2.setCommand("closePopup");
		label8.setOnPopupHide(popupHideAction2);
		panel2.addChild(label8);
		label8.onAttributesInitialized();
		final FieldBinding fieldBinding8 = new FieldBinding();
		fieldBinding8.onCheckOut();
		fieldBinding8.setElementMap(elementMap);
		fieldBinding8.setAttribute("text");
		fieldBinding8.setField("duration");
		label8.addChild(fieldBinding8);
		fieldBinding8.onAttributesInitialized();
		fieldBinding8.onChildrenAdded();
		final FieldBinding fieldBinding9 = new FieldBinding();
		fieldBinding9.onCheckOut();
		fieldBinding9.setElementMap(elementMap);
		fieldBinding9.setAttribute("text");
		fieldBinding9.setField("duration");
		label8.addChild(fieldBinding9);
		fieldBinding9.onAttributesInitialized();
		fieldBinding9.onChildrenAdded();
		final Appearance appearance9 = label8.getAppearance();
		appearance9.setElementMap(elementMap);
		label8.addChild(appearance9);
		appearance9.onAttributesInitialized();
		final FieldBinding fieldBinding10 = new FieldBinding();
		fieldBinding10.onCheckOut();
		fieldBinding10.setElementMap(elementMap);
		fieldBinding10.setAttribute("modulationColor");
		fieldBinding10.setField("level");
		appearance9.addChild(fieldBinding10);
		fieldBinding10.onAttributesInitialized();
		final ConditionalValue conditionalValue4 = new ConditionalValue();
		conditionalValue4.onCheckOut();
		conditionalValue4.setElementMap(elementMap);
		conditionalValue4.setValue("1,1,1");
		conditionalValue4.setElseValue("1,1,1,0.5");
		fieldBinding10.addChild(conditionalValue4);
		conditionalValue4.onAttributesInitialized();
		final NotCondition notCondition4 = new NotCondition();
		notCondition4.onCheckOut();
		notCondition4.setElementMap(elementMap);
		conditionalValue4.addChild(notCondition4);
		notCondition4.onAttributesInitialized();
		final ConstantValue constantValue4 = new ConstantValue();
		constantValue4.onCheckOut();
		constantValue4.setElementMap(elementMap);
		notCondition4.addChild(constantValue4);
		constantValue4.onAttributesInitialized();
		final DataBinding dataBinding4 = DataBinding.checkOut();
		dataBinding4.setElementMap(elementMap);
		dataBinding4.setName("craft");
		dataBinding4.setLocal(true);
		dataBinding4.setAttribute("value");
		dataBinding4.setField("level");
		constantValue4.addChild(dataBinding4);
		dataBinding4.onAttributesInitialized();
		dataBinding4.onChildrenAdded();
		constantValue4.onChildrenAdded();
		notCondition4.onChildrenAdded();
		conditionalValue4.onChildrenAdded();
		fieldBinding10.onChildrenAdded();
		appearance9.onChildrenAdded();
		label8.onChildrenAdded();
		final Icon icon2 = new Icon();
		icon2.onCheckOut();
		icon2.setElementMap(elementMap);
		icon2.setStyle("tripleCharacterIcon");
		icon2.setExpandable(false);
		panel2.addChild(icon2);
		icon2.onAttributesInitialized();
		final Appearance appearance10 = icon2.getAppearance();
		appearance10.setElementMap(elementMap);
		icon2.addChild(appearance10);
		appearance10.onAttributesInitialized();
		final Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		padding2.setInsets(new Insets(0, 3, 0, 0));
		appearance10.addChild(padding2);
		padding2.onAttributesInitialized();
		padding2.onChildrenAdded();
		appearance10.onChildrenAdded();
		final FieldBinding fieldBinding11 = new FieldBinding();
		fieldBinding11.onCheckOut();
		fieldBinding11.setElementMap(elementMap);
		fieldBinding11.setAttribute("visible");
		fieldBinding11.setField("multiple");
		icon2.addChild(fieldBinding11);
		fieldBinding11.onAttributesInitialized();
		fieldBinding11.onChildrenAdded();
		icon2.onChildrenAdded();
		panel2.onChildrenAdded();
		final Spacer spacer = new Spacer();
		spacer.onCheckOut();
		spacer.setElementMap(elementMap);
		panel.addChild(spacer);
		spacer.onAttributesInitialized();
		spacer.onChildrenAdded();
		final Panel panel5 = Panel.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setExpandable(false);
		panel.addChild(panel5);
		panel5.onAttributesInitialized();
		final Appearance appearance11 = panel5.getAppearance();
		appearance11.setElementMap(elementMap);
		panel5.addChild(appearance11);
		appearance11.onAttributesInitialized();
		final Padding padding3 = Padding.checkOut();
		padding3.setElementMap(elementMap);
		padding3.setInsets(new Insets(0, 0, 0, 5));
		appearance11.addChild(padding3);
		padding3.onAttributesInitialized();
		padding3.onChildrenAdded();
		appearance11.onChildrenAdded();
		final Aligner aligner2 = new Aligner();
		aligner2.onCheckOut();
		aligner2.setElementMap(elementMap);
		aligner2.setAlign(CompassAnchor.CENTER);
		panel5.addChild(aligner2);
		aligner2.onAttributesInitialized();
		aligner2.onChildrenAdded();
		final ContentSizer contentSizer2 = new ContentSizer();
		contentSizer2.onCheckOut();
		contentSizer2.setAdaptToContentSize(true);
		panel5.addChild(contentSizer2);
		contentSizer2.onAttributesInitialized();
		contentSizer2.onChildrenAdded();
		final String id3 = "displayLinkedRecipesButton";
		final ButtonWidget button2 = new ButtonWidget();
		button2.onCheckOut();
		button2.setElementMap(elementMap);
		if ((elementMap != null) && (id3 != null)) {
			elementMap.add(id3, button2);
		}
		button2.setStyle("yellowSmall");
		final ClickAction clickAction2 = new ClickAction();
		clickAction2.setCommand("wakfu.crafts:displayRecipesWithIngredient(harvestItem)");
		button2.setOnClick(clickAction2);
		final PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
		popupDisplayAction3.setCommand("popup(displayLinkedRecipesPopup,displayLinkedRecipesButton)");
		button2.setOnPopupDisplay(popupDisplayAction3);
		final PopupHideAction popupHideAction3 = new PopupHideAction();
		popupHideAction3.setCommand("closePopup");
		button2.setOnPopupHide(popupHideAction3);
		panel5.addChild(button2);
		button2.onAttributesInitialized();
		// buildLargeBox gives the button a 100 by 100 positioner, the same as the inline
		// positioners in other linked-recipes buttons.
		this.buildLargeBox(button2);
		button2.onChildrenAdded();
		this.buildMagnifyingGlass(panel5);
		this.buildIngredientVisibility(panel5);
		panel5.onChildrenAdded();
		// createSlotBackground attaches the row panel's appearance with its border and fill, then
		// createHarvestItemSlot adds the harvestItem slot to the same panel.
		this.createSlotBackground(panel);
		this.createHarvestItemSlot(panel);
		panel.onChildrenAdded();
		itemList.onChildrenAdded();
		return itemList;
	}

	/**
	 * Adds a 100 by 100 Positioner and returns it.
	 */
	public UiElement buildLargeBox(UiElement element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		element.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		return positioner;
	}

	/**
	 * Adds the magnifyingGlass icon with 3 on every side and a centered -2 by -2 positioner, and
	 * returns it.
	 */
	public UiElement buildMagnifyingGlass(UiElement element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		icon.setStyle("magnifyingGlass");
		icon.setNonBlocking(true);
		element.addChild(icon);
		icon.onAttributesInitialized();
		final Appearance appearance = icon.getAppearance();
		appearance.setElementMap(elementMap);
		icon.addChild(appearance);
		appearance.onAttributesInitialized();
		final Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(3, 3, 3, 3));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		final Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.CENTER);
		icon.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		icon.onChildrenAdded();
		return icon;
	}

	/**
	 * Adds a visible binding on canUseAsIngredient and returns it.
	 */
	public UiElement buildIngredientVisibility(UiElement element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("canUseAsIngredient");
		element.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		return fieldBinding;
	}



    /**
     * Attaches the container's own appearance with the shared border and fill, using the reset,
     * onChildAdded and recycle calls.
     */
    public UiElement createSlotBackground(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        // The cast throws ClassCastException unless the container is a PlacedWidget. The appearance
        // attached below is the container's own one, not a new node.
        Appearance appearance = ((PlacedWidget) container).getAppearance();

        appearance.setElementMap(elementMap);

        container.addChild(appearance);
        appearance.onChildAdded();

        Border border = new Border();
        border.reset();
        border.setElementMap(elementMap);
        border.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
        border.setInsets(new Insets(1, 0, 1, 0));

        appearance.addChild(border);
        border.onChildAdded();
        border.recycle();

        ColorFill colorFill = new ColorFill();
        colorFill.reset();
        colorFill.setElementMap(elementMap);
        colorFill.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));

        appearance.addChild(colorFill);
        colorFill.onChildAdded();
        colorFill.recycle();

        appearance.recycle();

        return appearance;
    }

    /**
     * Registers a NamedSlot as harvestItem with addElement and gives it a field-less value
     * binding. buildHarvestItemLabel registers the same key.
     */
    public UiElement createHarvestItemSlot(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "harvestItem";

        NamedSlot namedSlot = new NamedSlot();
        namedSlot.reset();
        namedSlot.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, namedSlot);
        }

        container.addChild(namedSlot);
        namedSlot.onChildAdded();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.reset();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("value");

        namedSlot.addChild(fieldBinding);
        fieldBinding.onChildAdded();
        fieldBinding.recycle();

        namedSlot.recycle();

        return namedSlot;
    }

    /**
     * The list's first child is a condition tree: an AND of a wrapped Comparison and an
     * IndexCondition keyed "oddIndex" holding a IsTrueCondition. Its second child is a panel carrying
     * the same border and fill as createSlotBackground.
     */
    public UiElement createOddIndexList(UiElement container) {
        // Adds a ListItemRenderer using the reset, onChildAdded and recycle calls.
        ElementMap elementMap = this.elementMapStack.peek();

        ListItemRenderer itemList3 = new ListItemRenderer();
        itemList3.reset();
        itemList3.setElementMap(elementMap);

        container.addChild(itemList3);
        itemList3.onChildAdded();

        ConditionBlock condition3 = new ConditionBlock();
        condition3.reset();
        condition3.setElementMap(elementMap);

        itemList3.addChild(condition3);
        condition3.onChildAdded();

        AndCondition andCondition = new AndCondition();
        andCondition.reset();
        andCondition.setElementMap(elementMap);

        condition3.addChild(andCondition);
        andCondition.onChildAdded();

        Wrapper wrapper = new Wrapper();
        wrapper.reset();
        wrapper.setElementMap(elementMap);

        andCondition.addChild(wrapper);
        wrapper.onChildAdded();

        Comparison comparison = new Comparison();
        comparison.reset();
        comparison.setElementMap(elementMap);

        wrapper.addChild(comparison);
        comparison.onChildAdded();
        comparison.recycle();

        wrapper.recycle();

        IndexCondition indexCondition = new IndexCondition();
        indexCondition.reset();
        indexCondition.setElementMap(elementMap);
        indexCondition.setKey("oddIndex");

        andCondition.addChild(indexCondition);
        indexCondition.onChildAdded();

        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.reset();
        comparison2.setElementMap(elementMap);

        indexCondition.addChild(comparison2);
        comparison2.onChildAdded();
        comparison2.recycle();

        indexCondition.recycle();

        andCondition.recycle();

        condition3.recycle();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);

        itemList3.addChild(panel2);
        panel2.onChildAdded();

        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(elementMap);

        panel2.addChild(appearance);
        appearance.onChildAdded();

        Border border = new Border();
        border.reset();
        border.setElementMap(elementMap);
        border.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
        border.setInsets(new Insets(1, 0, 1, 0));

        appearance.addChild(border);
        border.onChildAdded();
        border.recycle();

        ColorFill colorFill = new ColorFill();
        colorFill.reset();
        colorFill.setElementMap(elementMap);
        colorFill.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));

        appearance.addChild(colorFill);
        colorFill.onChildAdded();
        colorFill.recycle();

        appearance.recycle();

        panel2.recycle();

        itemList3.recycle();

        return itemList3;
    }

    /**
     * Builds the page navigator: a horizontal centered row of a left arrow button, a 200-wide page
     * label and a right arrow button. Both buttons call into wakfu.crafts with selectedCraft, and
     * both have their enabled state bound to currentPage.
     */
    public UiElement createPageNavigator(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);

        container.addChild(panel2);
        panel2.onChildAdded();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(true);
        linearLayout.setAlign(CompassAnchor.CENTER);

        panel2.addChild(linearLayout);
        linearLayout.onChildAdded();

        linearLayout.recycle();

        ButtonWidget button2 = new ButtonWidget();
        button2.reset();
        button2.setElementMap(elementMap);
        button2.setExpandable(false);
        button2.setStyle("characterCreationLeftArrow");

        ClickAction clickAction = new ClickAction();
        clickAction.setAction("wakfu.crafts:previousPage(selectedCraft)");

        button2.setOnClick(clickAction);
        panel2.addChild(button2);
        button2.onChildAdded();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setName("craft");
        dataBinding.setLocal(true);
        dataBinding.setAttribute("enabled");
        dataBinding.setField("currentPage");

        button2.addChild(dataBinding);
        dataBinding.onChildAdded();

        ConditionBlock condition3 = new ConditionBlock();
        condition3.reset();
        condition3.setElementMap(elementMap);

        dataBinding.addChild(condition3);
        condition3.onChildAdded();

        IsNotEqualRule isNotEqualRule = new IsNotEqualRule();
        isNotEqualRule.reset();
        isNotEqualRule.setElementMap(elementMap);
        // The previous button's enabled state compares currentPage with "0" through an
        // IsNotEqualRule, so on page 0 the rule does not hold.
        isNotEqualRule.setValue("0");

        condition3.addChild(isNotEqualRule);
        isNotEqualRule.onChildAdded();
        isNotEqualRule.recycle();

        condition3.recycle();

        dataBinding.recycle();

        button2.recycle();

        SelectableLabel label4 = new SelectableLabel();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("StyledBoldDark12");
        // Min and max width are both 200, which fixes the label's width; its text reads
        // currentPageText.
        label4.setMinWidth(200);
        label4.setMaxWidth(200);
        label4.setExpandable(false);

        panel2.addChild(label4);
        label4.onChildAdded();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setName("craft");
        dataBinding2.setLocal(true);
        dataBinding2.setAttribute("text");
        dataBinding2.setField("currentPageText");

        label4.addChild(dataBinding2);
        dataBinding2.onChildAdded();
        dataBinding2.recycle();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        ButtonWidget button22 = new ButtonWidget();
        button22.reset();
        button22.setElementMap(elementMap);
        button22.setExpandable(false);
        button22.setStyle("characterCreationRightArrow");

        ClickAction clickAction2 = new ClickAction();
        clickAction2.setAction("wakfu.crafts:nextPage(selectedCraft)");
        button22.setOnClick(clickAction2);

        panel2.addChild(button22);
        button22.onChildAdded();

        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("craft");
        dataBinding3.setLocal(true);
        dataBinding3.setAttribute("enabled");
        dataBinding3.setField("currentPage");

        button22.addChild(dataBinding3);
        dataBinding3.onChildAdded();

        ConditionBlock condition32 = new ConditionBlock();
        condition32.reset();
        condition32.setElementMap(elementMap);

        dataBinding3.addChild(condition32);
        condition32.onChildAdded();

        // The next button's condition holds a Value fed by maxNumPages from the local craft
        // binding, where the previous button uses the constant "0".
        Value value = new Value();
        value.reset();
        value.setElementMap(elementMap);

        condition32.addChild(value);
        value.onChildAdded();

        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("craft");
        dataBinding4.setLocal(true);
        dataBinding4.setAttribute("value");
        dataBinding4.setField("maxNumPages");

        value.addChild(dataBinding4);
        dataBinding4.onChildAdded();
        dataBinding4.recycle();

        value.recycle();

        condition32.recycle();

        dataBinding3.recycle();

        button22.recycle();

        panel2.recycle();

        return panel2;
    }

    /**
     * Adds a non-blocking panel styled EncyclopediaPane, centered at 454 by 565 and shifted -10
     * horizontally and +1 vertically.
     */
    public UiElement createEncyclopediaPane(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setStyle("EncyclopediaPane");
        panel2.setNonBlocking(true);

        container.addChild(panel2);
        panel2.onChildAdded();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(454, 565));
        positioner.setXOffset(-10);
        positioner.setYOffset(1);

        panel2.addChild(positioner);
        positioner.onChildAdded();
        positioner.recycle();

        panel2.recycle();

        return panel2;
    }

    /**
     * Adds a panel anchored NORTH, shifted +10 down and -8 across, sized -2 by 54. It holds a 125
     * by 46 NationDecorator icon and a centered craftHammer icon shifted +5 down.
     */
    public UiElement createNationPanel(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);


        container.addChild(panel2);
        panel2.onChildAdded();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.NORTH);
        positioner.setYOffset(10);
        positioner.setXOffset(-8);
        positioner.setSize(new ExtendedDimension(-2, 54));

        panel2.addChild(positioner);
        positioner.onChildAdded();
        positioner.recycle();


        ContentSizer contentSizer = new ContentSizer();
        contentSizer.reset();
        contentSizer.setAdaptToContentSize(true);

        panel2.addChild(contentSizer);
        contentSizer.onChildAdded();
        contentSizer.recycle();


        Icon icon = new Icon();
        icon.reset();
        icon.setElementMap(elementMap);
        icon.setDisplaySize(new ExtendedDimension(125, 46));
        icon.setStyle("NationDecorator");

        panel2.addChild(icon);
        icon.onChildAdded();

        Positioner positioner2 = new Positioner();
        positioner2.reset();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100F, 100F));

        icon.addChild(positioner2);
        positioner2.onChildAdded();
        positioner2.recycle();

        icon.recycle();


        Icon icon2 = new Icon();
        icon2.reset();
        icon2.setElementMap(elementMap);
        icon2.setStyle("craftHammer");

        panel2.addChild(icon2);
        icon2.onChildAdded();

        Positioner positioner3 = new Positioner();
        positioner3.reset();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setYOffset(5);
        positioner3.setXOffset(0);

        icon2.addChild(positioner3);
        positioner3.onChildAdded();
        positioner3.recycle();

        icon2.recycle();


        panel2.recycle();

        return panel2;
    }

    /**
     * Attaches mainPanel's appearance a second time with a Padding of 61 on the left and a
     * PaddingElement of 10, 5, 12, 5, and returns the appearance.
     */
    public UiElement createTitleBar(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();

        // The cast throws ClassCastException unless the container is a PlacedWidget.
        Appearance appearance = ((PlacedWidget)container).getAppearance();
        appearance.setElementMap(elementMap);

        container.addChild(appearance);
        appearance.onChildAdded();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 61, 0, 0));

        appearance.addChild(padding);
        padding.onChildAdded();
        padding.recycle();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.reset();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(10, 5, 12, 5));

        appearance.addChild(paddingElement);
        paddingElement.onChildAdded();
        paddingElement.recycle();

        appearance.recycle();

        return appearance;
    }

    /**
     * Adds a plain checked-out panel with a 100 by 100 positioner to the window.
     */
    public UiElement createSpacerBox(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();

        ContainerWidget spacer = ContainerWidget.checkOut();
        spacer.setElementMap(elementMap);

        container.addChild(spacer);
        spacer.onChildAdded();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(100f, 100f));

        spacer.addChild(positioner);
        positioner.onChildAdded();

        positioner.recycle();

        spacer.recycle();

        return spacer;
    }

    /**
     * Adds the close button, registered as closeCraftPageDialog. Clicking runs unloadDialog. It
     * sits NORTH_EAST, shifted -18 across and -12 down.
     */
    public UiElement createCloseButton(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "closeCraftPageDialog";

        ButtonWidget button2 = new ButtonWidget();
        button2.reset();
        button2.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, button2);
        }

        button2.setStyle("close");
        button2.setExpandable(false);

        ClickAction clickAction = new ClickAction();
        clickAction.setAction("unloadDialog");

        button2.setOnClick(clickAction);
        container.addChild(button2);
        button2.onChildAdded();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);

        button2.addChild(positioner);
        positioner.onChildAdded();
        positioner.recycle();

        button2.recycle();

        return button2;
    }

    /**
     * Adds a -2 by -2 Positioner anchored EAST straight to the window, with setInitValue(true).
     */
    public UiElement createEastAnchorBox(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.EAST);
        positioner.setInitValue(true);

        container.addChild(positioner);
        positioner.onChildAdded();
        positioner.recycle();

        return positioner;
    }

    /**
     * Adds the recipesDonePopup at window level, with one WEST label translated from
     * craft.recipesDone. buildRecipesDonePopup's container names this id in its popup string.
     */
    public UiElement createRecipesDonePopup(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "recipesDonePopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        label4.setText("%craft.recipesDone%".replace("%craft.recipesDone%", Translator.getInstance().translate("craft.recipesDone")));

        panel2.addChild(label4);
        label4.onChildAdded();

        // The next step casts this to AlignableAppearance and throws ClassCastException if
        // SelectableLabel's appearance is not one.
        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    /**
     * Adds displayLinkedRecipesPopup, named by every linked-recipes button's popup string; its
     * label is translated from craft.displayLinkedRecipes.
     */
    public UiElement createLinkedRecipesPopup(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "displayLinkedRecipesPopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        label4.setText("%craft.displayLinkedRecipes%".replace("%craft.displayLinkedRecipes%", Translator.getInstance().translate("craft.displayLinkedRecipes")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    /**
     * Adds actionDurationPopup at window level with a label translated from craft.actionDuration,
     * following the same structure as the other window popups.
     */
    public UiElement createActionDurationPopup(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "actionDurationPopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        label4.setText("%craft.actionDuration%".replace("%craft.actionDuration%", Translator.getInstance().translate("craft.actionDuration")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    /**
     * Adds recipeLevelPopup with a label translated from craft.recipeLevelDesc.
     */
    public UiElement createRecipeLevelPopup(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "recipeLevelPopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        label4.setText("%craft.recipeLevelDesc%".replace("%craft.recipeLevelDesc%", Translator.getInstance().translate("craft.recipeLevelDesc")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    /**
     * Adds recipeSuccessRatePopup with a label translated from craft.recipeRecipeChanceDesc.
     */
    public UiElement createRecipeSuccessRatePopup(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "recipeSuccessRatePopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        label4.setText("%craft.recipeRecipeChanceDesc%".replace("%craft.recipeRecipeChanceDesc%", Translator.getInstance().translate("craft.recipeRecipeChanceDesc")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    /**
     * Adds switchModePopup, named by the mode checkbox's popup string, with a label translated
     * from craft.switchDisplayMode.
     */
    public UiElement createSwitchModePopup(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "switchModePopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        label4.setText("%craft.switchDisplayMode%".replace("%craft.switchDisplayMode%", Translator.getInstance().translate("craft.switchDisplayMode")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    /**
     * Adds harvestDurationPopup, named by each durationText label's popup string, with a label
     * translated from harvest.duration.
     */
    public UiElement createHarvestDurationPopup(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "harvestDurationPopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        label4.setText("%harvest.duration%".replace("%harvest.duration%", Translator.getInstance().translate("harvest.duration")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }
}
