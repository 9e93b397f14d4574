/*
 * Builds, in code, one nested tree of UI elements for an auction window: a titled frame, a
 * scrolling description with a header row and how-to text, a one-row table whose content comes
 * from a data binding, and a bid button with its own popup. build pushes the element map it is
 * given, assembles the window and frame itself, and hands sub-trees to helper methods that read
 * the same map from the top of the elementMaps stack. Most elements are created, given the map,
 * configured, attached to their parent and marked with onAttributesInitialized; then their own
 * children are built, and onChildrenAdded closes them. Every child therefore closes before its
 * parent, and the window closes last. Five elements are stored in the map under string ids
 * ("auctionWindow", "windowContentContainer", "results", "bidPopup" and "addSellerToMapPopup") so
 * they can be looked up later by those ids.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Produces a fresh window tree on each build call. The instance keeps state between calls in its
 * two fields, so the public helper methods are only usable after build has pushed a map.
 */
public class AuctionWindowFactory implements WindowBuilder {


    /**
     * build pushes onto this stack and each helper reads the top with peek; no method of the class
     * pops, so the top is always the map from the most recent build call. Calling a helper before
     * any build makes java.util.Stack.peek throw EmptyStackException.
     */
    private Stack<ElementMap> elementMaps = new Stack<>();
    /**
     * Registry from the latest build call; each call overwrites it.
     */
    private ElementMapRegistry context; 

    /**
     * Builds the whole window and returns it. The elements it creates are wired to the given map,
     * and four helper calls near the end attach the backdrop, close button, spacer and seller
     * popup to the window after the frame is complete. The return value is the same Window object
     * stored under "auctionWindow" when the map is not null.
     */
    @Override
    public UiElement build(ElementMapRegistry registry, ElementMap map)
    {
        // Kept in a field so the registry outlives this call; a later build replaces it.
        context = registry;
        // Pushing and then peeking yields the same map; the helpers call peek again later, so
        // build and every helper work with one map for this window.
        elementMaps.push(map);
        ElementMap elementMap0 = elementMaps.peek();
        String windowId = "auctionWindow";
        Window window = new Window();
        // The window gets its check-out hook, its map and its attributes before
        // onAttributesInitialized, but its onChildrenAdded is held back until the very end of
        // build, after every sub-tree, including those from the helpers, has been attached.
        window.onCheckOut();
        window.setElementMap(elementMap0);
        // Registration is skipped when the caller passes a null map; the window is still built and
        // returned, and every element still receives the null map through setElementMap, but
        // nothing can be found under "auctionWindow".
        if (elementMap0 != null && windowId != null) {
            elementMap0.put(windowId, window);
        }
        window.setPack(true);
        window.onAttributesInitialized();
        // The sizer is the window's first child, added before the filler and frame panels. Like
        // every ContentSizer in this class it receives no element map, only the adapt-to-content
        // flag.
        ContentSizer windowSizer = new ContentSizer();
        windowSizer.onCheckOut();
        windowSizer.setAdaptToContentSize(true);
        window.add(windowSizer);
        windowSizer.onAttributesInitialized();
        windowSizer.onChildrenAdded();
        // ContainerWidget comes from the static checkOut factory instead of a constructor followed
        // by onCheckOut; after that it goes through the same setElementMap, add,
        // onAttributesInitialized and onChildrenAdded steps as the other elements.
        ContainerWidget fillerPanel = ContainerWidget.checkOut();
        fillerPanel.setElementMap(elementMap0);
        window.add(fillerPanel);
        fillerPanel.onAttributesInitialized();
        // The 100.0F by 100.0F size given here is repeated for every full-size Positioner in the
        // class (frame, white panel, main panel, description panel, encyclopedia pane, results
        // table, tiled background and backdrop).
        Positioner fillerPosition = new Positioner();
        fillerPosition.onCheckOut();
        fillerPosition.setElementMap(elementMap0);
        fillerPosition.setSize(new ExtendedDimension(100.0F, 100.0F));
        fillerPanel.add(fillerPosition);
        fillerPosition.onAttributesInitialized();
        fillerPosition.onChildrenAdded();
        // The filler panel closes as soon as its Positioner is in place; it holds nothing else.
        fillerPanel.onChildrenAdded();
        // The frame panel receives the title block and then the content block; it is not closed
        // until the content block, including the results table and bid panel, is complete.
        ContainerWidget framePanel = ContainerWidget.checkOut();
        framePanel.setElementMap(elementMap0);
        framePanel.setStyle("windowNew");
        window.add(framePanel);
        framePanel.onAttributesInitialized();
        // The appearance is obtained from the panel and then added back to it as a child.
        // Throughout this class padding, borders and colours are attached to such an appearance
        // rather than to the widget, and the appearance is closed before the widget's other
        // children are built.
        Appearance frameAppearance = framePanel.getAppearance();
        frameAppearance.setElementMap(elementMap0);
        framePanel.add(frameAppearance);
        frameAppearance.onAttributesInitialized();
        PaddingElement framePadding = new PaddingElement();
        framePadding.onCheckOut();
        framePadding.setElementMap(elementMap0);
        // java.awt.Insets takes top, left, bottom, right, so the frame gets 10 above, 12 below and
        // 5 on the left and right.
        framePadding.setInsets(new Insets(10, 5, 12, 5));
        frameAppearance.add(framePadding);
        framePadding.onAttributesInitialized();
        framePadding.onChildrenAdded();
        frameAppearance.onChildrenAdded();
        Positioner framePosition = new Positioner();
        framePosition.onCheckOut();
        framePosition.setElementMap(elementMap0);
        framePosition.setSize(new ExtendedDimension(100.0F, 100.0F));
        framePanel.add(framePosition);
        framePosition.onAttributesInitialized();
        framePosition.onChildrenAdded();
        // A vertical layout anchored north. The title container is added to framePanel before the
        // content panel, so the title comes first among the frame's children.
        LinearLayout frameLayout = LinearLayout.checkOut();
        frameLayout.setHorizontal(false);
        frameLayout.setAlign(CompassAnchor.NORTH);
        framePanel.add(frameLayout);
        frameLayout.onAttributesInitialized();
        frameLayout.onChildrenAdded();
        // Unlike the other containers here, the title block is a BlockingContainer created with a
        // constructor and onCheckOut; its spacing is a Padding with 10 on the left and right and
        // nothing above or below.
        BlockingContainer titleContainer = new BlockingContainer();
        titleContainer.onCheckOut();
        titleContainer.setElementMap(elementMap0);
        titleContainer.setExpandable(false);
        framePanel.add(titleContainer);
        titleContainer.onAttributesInitialized();
        Appearance titleContainerAppearance = titleContainer.getAppearance();
        titleContainerAppearance.setElementMap(elementMap0);
        titleContainer.add(titleContainerAppearance);
        titleContainerAppearance.onAttributesInitialized();
        Padding titleContainerSpacing = Padding.checkOut();
        titleContainerSpacing.setElementMap(elementMap0);
        titleContainerSpacing.setInsets(new Insets(0, 10, 0, 10));
        titleContainerAppearance.add(titleContainerSpacing);
        titleContainerSpacing.onAttributesInitialized();
        titleContainerSpacing.onChildrenAdded();
        titleContainerAppearance.onChildrenAdded();
        ContainerWidget titleBar = ContainerWidget.checkOut();
        titleBar.setElementMap(elementMap0);
        titleBar.setStyle("titleBar");
        titleContainer.add(titleBar);
        titleBar.onAttributesInitialized();
        Appearance titleBarAppearance = titleBar.getAppearance();
        titleBarAppearance.setElementMap(elementMap0);
        titleBar.add(titleBarAppearance);
        titleBarAppearance.onAttributesInitialized();
        // The title bar's PaddingElement gives 3 above and below and 20 on each side, inside the
        // 10-unit side Padding of its enclosing title container.
        PaddingElement titleBarPadding = new PaddingElement();
        titleBarPadding.onCheckOut();
        titleBarPadding.setElementMap(elementMap0);
        titleBarPadding.setInsets(new Insets(3, 20, 3, 20));
        titleBarAppearance.add(titleBarPadding);
        titleBarPadding.onAttributesInitialized();
        titleBarPadding.onChildrenAdded();
        titleBarAppearance.onChildrenAdded();
        LinearLayout titleBarLayout = LinearLayout.checkOut();
        titleBarLayout.setHorizontal(false);
        titleBar.add(titleBarLayout);
        titleBarLayout.onAttributesInitialized();
        titleBarLayout.onChildrenAdded();
        // The title panel holds a centring Aligner and the title label; the Aligner is added and
        // closed first, before the label exists.
        ContainerWidget titlePanel = ContainerWidget.checkOut();
        titlePanel.setElementMap(elementMap0);
        titlePanel.setExpandable(false);
        titleBar.add(titlePanel);
        titlePanel.onAttributesInitialized();
        Aligner titleAligner = new Aligner();
        titleAligner.onCheckOut();
        titleAligner.setElementMap(elementMap0);
        titleAligner.setAlign(CompassAnchor.CENTER);
        titlePanel.add(titleAligner);
        titleAligner.onAttributesInitialized();
        titleAligner.onChildrenAdded();
        BasicLabel titleLabel = new BasicLabel();
        titleLabel.onCheckOut();
        titleLabel.setElementMap(elementMap0);
        titleLabel.setStyle("StyledBold16White");
        titleLabel.setNonBlocking(true);
        // The literal holds nothing but the token, so replace swaps the whole string for the
        // translated value: if getString returns "Auction", the label text is exactly "Auction".
        // String.replace throws NullPointerException when the replacement is null, so a lookup
        // that returns null stops the whole build here. Every translated text and column name in
        // this class uses the same pattern.
        titleLabel.setText("%havenWorldAuction.title%".replace("%havenWorldAuction.title%", Translator.getInstance().getString("havenWorldAuction.title")));
        titlePanel.add(titleLabel);
        titleLabel.onAttributesInitialized();
        // The appearance is cast to AlignableAppearance before its alignment is set; if
        // getAppearance returns another type, the cast throws ClassCastException and the window is
        // not built.
        Appearance titleLabelAppearance = titleLabel.getAppearance();
        titleLabelAppearance.setElementMap(elementMap0);
        ((AlignableAppearance) titleLabelAppearance).setAlignment(CompassAnchor.CENTER);
        titleLabel.add(titleLabelAppearance);
        titleLabelAppearance.onAttributesInitialized();
        Padding titleLabelSpacing = Padding.checkOut();
        titleLabelSpacing.setElementMap(elementMap0);
        // Only a right-hand space of 5 is added around the title text; top, left and bottom are 0.
        titleLabelSpacing.setInsets(new Insets(0, 0, 0, 5));
        titleLabelAppearance.add(titleLabelSpacing);
        titleLabelSpacing.onAttributesInitialized();
        titleLabelSpacing.onChildrenAdded();
        titleLabelAppearance.onChildrenAdded();
        // Closing runs innermost first: the label, then its panel, the title bar and finally the
        // title container, the reverse of the order in which they were opened.
        titleLabel.onChildrenAdded();
        titlePanel.onChildrenAdded();
        titleBar.onChildrenAdded();
        titleContainer.onChildrenAdded();
        // The content panel is the frame's second child and carries a Padding of 12 on the left
        // and right only.
        ContainerWidget contentPanel = ContainerWidget.checkOut();
        contentPanel.setElementMap(elementMap0);
        framePanel.add(contentPanel);
        contentPanel.onAttributesInitialized();
        Appearance contentAppearance = contentPanel.getAppearance();
        contentAppearance.setElementMap(elementMap0);
        contentPanel.add(contentAppearance);
        contentAppearance.onAttributesInitialized();
        Padding contentSpacing = Padding.checkOut();
        contentSpacing.setElementMap(elementMap0);
        contentSpacing.setInsets(new Insets(0, 12, 0, 12));
        contentAppearance.add(contentSpacing);
        contentSpacing.onAttributesInitialized();
        contentSpacing.onChildrenAdded();
        contentAppearance.onChildrenAdded();
        // The content container is registered under "windowContentContainer" when the map is not
        // null, so code holding the map can reach it; the content root and everything below it
        // hang from this container.
        String contentContainerId = "windowContentContainer";
        ContainerWidget contentContainer = ContainerWidget.checkOut();
        contentContainer.setElementMap(elementMap0);
        if (elementMap0 != null && contentContainerId != null) {
            elementMap0.put(contentContainerId, contentContainer);
        }
        contentPanel.add(contentContainer);
        contentContainer.onAttributesInitialized();
        // The content root receives a sizer, the white panel and the main panel, in that order.
        ContainerWidget contentRoot = ContainerWidget.checkOut();
        contentRoot.setElementMap(elementMap0);
        contentContainer.add(contentRoot);
        contentRoot.onAttributesInitialized();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        contentRoot.add(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        // The white panel is added to contentRoot before mainPanel; both use the same
        // south-aligned full-size Positioner, and the white panel has no other children.
        ContainerWidget whitePanel = ContainerWidget.checkOut();
        whitePanel.setElementMap(elementMap0);
        whitePanel.setStyle("white");
        contentRoot.add(whitePanel);
        whitePanel.onAttributesInitialized();
        Positioner whitePanelPosition = new Positioner();
        whitePanelPosition.onCheckOut();
        whitePanelPosition.setElementMap(elementMap0);
        whitePanelPosition.setAlign(Anchor.SOUTH);
        whitePanelPosition.setSize(new ExtendedDimension(100.0F, 100.0F));
        whitePanel.add(whitePanelPosition);
        whitePanelPosition.onAttributesInitialized();
        whitePanelPosition.onChildrenAdded();
        whitePanel.onChildrenAdded();
        // The main panel holds the column panel that carries the description and results areas.
        ContainerWidget mainPanel = ContainerWidget.checkOut();
        mainPanel.setElementMap(elementMap0);
        contentRoot.add(mainPanel);
        mainPanel.onAttributesInitialized();
        Positioner mainPanelPosition = new Positioner();
        mainPanelPosition.onCheckOut();
        mainPanelPosition.setElementMap(elementMap0);
        mainPanelPosition.setAlign(Anchor.SOUTH);
        mainPanelPosition.setSize(new ExtendedDimension(100.0F, 100.0F));
        mainPanel.add(mainPanelPosition);
        mainPanelPosition.onAttributesInitialized();
        mainPanelPosition.onChildrenAdded();
        LinearLayout mainLayout = LinearLayout.checkOut();
        mainLayout.setHorizontal(false);
        mainLayout.setAlign(CompassAnchor.NORTH);
        mainPanel.add(mainLayout);
        mainLayout.onAttributesInitialized();
        mainLayout.onChildrenAdded();
        // Here the appearance is attached after the Positioner and layout rather than first; its
        // PaddingElement adds 10 on every side.
        Appearance mainAppearance = mainPanel.getAppearance();
        mainAppearance.setElementMap(elementMap0);
        mainPanel.add(mainAppearance);
        mainAppearance.onAttributesInitialized();
        PaddingElement mainPadding = new PaddingElement();
        mainPadding.onCheckOut();
        mainPadding.setElementMap(elementMap0);
        mainPadding.setInsets(new Insets(10, 10, 10, 10));
        mainAppearance.add(mainPadding);
        mainPadding.onAttributesInitialized();
        mainPadding.onChildrenAdded();
        mainAppearance.onChildrenAdded();
        // The column panel's vertical layout receives the description area and then the results
        // area.
        ContainerWidget columnPanel = ContainerWidget.checkOut();
        columnPanel.setElementMap(elementMap0);
        mainPanel.add(columnPanel);
        columnPanel.onAttributesInitialized();
        LinearLayout columnLayout = LinearLayout.checkOut();
        columnLayout.setHorizontal(false);
        columnPanel.add(columnLayout);
        columnLayout.onAttributesInitialized();
        columnLayout.onChildrenAdded();
        // The description area has two children, the description panel and the encyclopedia pane,
        // added in that order; the pane is attached only after the description panel has closed.
        ContainerWidget descriptionArea = ContainerWidget.checkOut();
        descriptionArea.setElementMap(elementMap0);
        columnPanel.add(descriptionArea);
        descriptionArea.onAttributesInitialized();
        ContentSizer descriptionSizer = new ContentSizer();
        descriptionSizer.onCheckOut();
        descriptionSizer.setAdaptToContentSize(true);
        descriptionArea.add(descriptionSizer);
        descriptionSizer.onAttributesInitialized();
        descriptionSizer.onChildrenAdded();
        Appearance descriptionAppearance = descriptionArea.getAppearance();
        descriptionAppearance.setElementMap(elementMap0);
        descriptionArea.add(descriptionAppearance);
        descriptionAppearance.onAttributesInitialized();
        PaddingElement descriptionPadding = new PaddingElement();
        descriptionPadding.onCheckOut();
        descriptionPadding.setElementMap(elementMap0);
        // A top gap of 5 separates the description area from the element above it; the other three
        // sides are 0.
        descriptionPadding.setInsets(new Insets(5, 0, 0, 0));
        descriptionAppearance.add(descriptionPadding);
        descriptionPadding.onAttributesInitialized();
        descriptionPadding.onChildrenAdded();
        descriptionAppearance.onChildrenAdded();
        ContainerWidget descriptionPanel = ContainerWidget.checkOut();
        descriptionPanel.setElementMap(elementMap0);
        descriptionPanel.setExpandable(false);
        descriptionArea.add(descriptionPanel);
        descriptionPanel.onAttributesInitialized();
        // The description panel's Positioner is centred and full-size, unlike the south-aligned
        // ones used for the white and main panels.
        Positioner descriptionPosition = new Positioner();
        descriptionPosition.onCheckOut();
        descriptionPosition.setElementMap(elementMap0);
        descriptionPosition.setSize(new ExtendedDimension(100.0F, 100.0F));
        descriptionPosition.setAlign(Anchor.CENTER);
        descriptionPanel.add(descriptionPosition);
        descriptionPosition.onAttributesInitialized();
        descriptionPosition.onChildrenAdded();
        Appearance descriptionPanelAppearance = descriptionPanel.getAppearance();
        descriptionPanelAppearance.setElementMap(elementMap0);
        descriptionPanel.add(descriptionPanelAppearance);
        descriptionPanelAppearance.onAttributesInitialized();
        // Two spacing elements are attached to this one appearance: a PaddingElement with 20 above
        // and below and a Padding with 20 on the left and right. The two types are created
        // differently, a constructor plus onCheckOut for PaddingElement and the static checkOut
        // for Padding.
        PaddingElement descriptionPanelPadding = new PaddingElement();
        descriptionPanelPadding.onCheckOut();
        descriptionPanelPadding.setElementMap(elementMap0);
        descriptionPanelPadding.setInsets(new Insets(20, 0, 20, 0));
        descriptionPanelAppearance.add(descriptionPanelPadding);
        descriptionPanelPadding.onAttributesInitialized();
        descriptionPanelPadding.onChildrenAdded();
        Padding descriptionPanelSpacing = Padding.checkOut();
        descriptionPanelSpacing.setElementMap(elementMap0);
        descriptionPanelSpacing.setInsets(new Insets(0, 20, 0, 20));
        descriptionPanelAppearance.add(descriptionPanelSpacing);
        descriptionPanelSpacing.onAttributesInitialized();
        descriptionPanelSpacing.onChildrenAdded();
        descriptionPanelAppearance.onChildrenAdded();
        // The scroll panel's appearance gets a PaddingElement of 5 above, 20 left and right and 10
        // below, plus a Padding with all four insets at 0.
        ContainerWidget scrollPanel = ContainerWidget.checkOut();
        scrollPanel.setElementMap(elementMap0);
        scrollPanel.setStyle("tiledScroll");
        descriptionPanel.add(scrollPanel);
        scrollPanel.onAttributesInitialized();
        Appearance scrollAppearance = scrollPanel.getAppearance();
        scrollAppearance.setElementMap(elementMap0);
        scrollPanel.add(scrollAppearance);
        scrollAppearance.onAttributesInitialized();
        PaddingElement scrollPadding = new PaddingElement();
        scrollPadding.onCheckOut();
        scrollPadding.setElementMap(elementMap0);
        scrollPadding.setInsets(new Insets(5, 20, 10, 20));
        scrollAppearance.add(scrollPadding);
        scrollPadding.onAttributesInitialized();
        scrollPadding.onChildrenAdded();
        Padding scrollSpacing = Padding.checkOut();
        scrollSpacing.setElementMap(elementMap0);
        scrollSpacing.setInsets(new Insets(0, 0, 0, 0));
        scrollAppearance.add(scrollSpacing);
        scrollSpacing.onAttributesInitialized();
        scrollSpacing.onChildrenAdded();
        scrollAppearance.onChildrenAdded();
        // The scroll content stacks vertically from the north: the header row is added first, then
        // the how-to panel.
        ContainerWidget scrollContent = ContainerWidget.checkOut();
        scrollContent.setElementMap(elementMap0);
        scrollPanel.add(scrollContent);
        scrollContent.onAttributesInitialized();
        LinearLayout scrollLayout = LinearLayout.checkOut();
        scrollLayout.setAlign(CompassAnchor.NORTH);
        scrollLayout.setHorizontal(false);
        scrollContent.add(scrollLayout);
        scrollLayout.onAttributesInitialized();
        scrollLayout.onChildrenAdded();
        // The header row is given a preferred size of 0 by 30 and receives a centring Aligner, a
        // centring layout, then the left icon, the auction text and the right icon in that order.
        // The two icons share the same 83 by 39 display size.
        ContainerWidget splashTitle = ContainerWidget.checkOut();
        splashTitle.setElementMap(elementMap0);
        splashTitle.setStyle("EncyclopediaSplashTitle");
        splashTitle.setPrefSize(new ExtendedDimension(0, 30));
        splashTitle.setExpandable(false);
        scrollContent.add(splashTitle);
        splashTitle.onAttributesInitialized();
        Aligner splashTitleAligner = new Aligner();
        splashTitleAligner.onCheckOut();
        splashTitleAligner.setElementMap(elementMap0);
        splashTitleAligner.setAlign(CompassAnchor.CENTER);
        splashTitle.add(splashTitleAligner);
        splashTitleAligner.onAttributesInitialized();
        splashTitleAligner.onChildrenAdded();
        Appearance splashTitleAppearance = splashTitle.getAppearance();
        splashTitleAppearance.setElementMap(elementMap0);
        splashTitle.add(splashTitleAppearance);
        splashTitleAppearance.onAttributesInitialized();
        // Only a bottom space of 3 is added under the header row.
        PaddingElement splashTitlePadding = new PaddingElement();
        splashTitlePadding.onCheckOut();
        splashTitlePadding.setElementMap(elementMap0);
        splashTitlePadding.setInsets(new Insets(0, 0, 3, 0));
        splashTitleAppearance.add(splashTitlePadding);
        splashTitlePadding.onAttributesInitialized();
        splashTitlePadding.onChildrenAdded();
        splashTitleAppearance.onChildrenAdded();
        LinearLayout splashTitleLayout = LinearLayout.checkOut();
        splashTitleLayout.setAlign(CompassAnchor.CENTER);
        splashTitle.add(splashTitleLayout);
        splashTitleLayout.onAttributesInitialized();
        splashTitleLayout.onChildrenAdded();
        Icon leftDecorator = new Icon();
        leftDecorator.onCheckOut();
        leftDecorator.setElementMap(elementMap0);
        leftDecorator.setDisplaySize(new ExtendedDimension(83, 39));
        leftDecorator.setStyle("NationLeftDecorator");
        leftDecorator.setExpandable(false);
        splashTitle.add(leftDecorator);
        leftDecorator.onAttributesInitialized();
        leftDecorator.onChildrenAdded();
        SelectableLabel auctionLabel = new SelectableLabel();
        auctionLabel.onCheckOut();
        auctionLabel.setElementMap(elementMap0);
        auctionLabel.setStyle("StyledBold16White");
        auctionLabel.setNonBlocking(true);
        auctionLabel.setExpandable(false);
        auctionLabel.setText("%desc.auction%".replace("%desc.auction%", Translator.getInstance().getString("desc.auction")));
        // The auction text may be between 1 and 450 wide.
        auctionLabel.setMinWidth(1);
        auctionLabel.setMaxWidth(450);
        splashTitle.add(auctionLabel);
        auctionLabel.onAttributesInitialized();
        auctionLabel.onChildrenAdded();
        Icon rightDecorator = new Icon();
        rightDecorator.onCheckOut();
        rightDecorator.setElementMap(elementMap0);
        rightDecorator.setDisplaySize(new ExtendedDimension(83, 39));
        rightDecorator.setStyle("NationRightDecorator");
        rightDecorator.setExpandable(false);
        splashTitle.add(rightDecorator);
        rightDecorator.onAttributesInitialized();
        rightDecorator.onChildrenAdded();
        splashTitle.onChildrenAdded();
        ContainerWidget howToPanel = ContainerWidget.checkOut();
        howToPanel.setElementMap(elementMap0);
        howToPanel.setExpandable(false);
        scrollContent.add(howToPanel);
        howToPanel.onAttributesInitialized();
        Icon havenWorldIcon = new Icon();
        havenWorldIcon.onCheckOut();
        havenWorldIcon.setElementMap(elementMap0);
        havenWorldIcon.setExpandable(false);
        havenWorldIcon.setStyle("havenWorldMini");
        howToPanel.add(havenWorldIcon);
        havenWorldIcon.onAttributesInitialized();
        havenWorldIcon.onChildrenAdded();
        // The how-to text is multiline, with a minimum width of 1 and both its maximum width and
        // the width part of its preferred size at 475; the height part of the preferred size is 0.
        // The icon before it is added to howToPanel first.
        SelectableLabel howToLabel = new SelectableLabel();
        howToLabel.onCheckOut();
        howToLabel.setElementMap(elementMap0);
        howToLabel.setStyle("darkBold");
        howToLabel.setText("%desc.auctionHowTo%".replace("%desc.auctionHowTo%", Translator.getInstance().getString("desc.auctionHowTo")));
        howToLabel.setMultiline(true);
        howToLabel.setMinWidth(1);
        howToLabel.setMaxWidth(475);
        howToLabel.setPrefSize(new ExtendedDimension(475, 0));
        howToLabel.setExpandable(false);
        howToPanel.add(howToLabel);
        howToLabel.onAttributesInitialized();
        howToLabel.onChildrenAdded();
        howToPanel.onChildrenAdded();
        // The scroll content, scroll panel and description panel close in that order, so the whole
        // description sub-tree is finished before its sibling pane is created.
        scrollContent.onChildrenAdded();
        scrollPanel.onChildrenAdded();
        descriptionPanel.onChildrenAdded();
        // The encyclopedia pane is non-blocking and sits in descriptionArea beside
        // descriptionPanel, using a north-aligned, full-size Positioner and no other children.
        ContainerWidget encyclopediaPane = ContainerWidget.checkOut();
        encyclopediaPane.setElementMap(elementMap0);
        encyclopediaPane.setStyle("EncyclopediaPane");
        encyclopediaPane.setNonBlocking(true);
        descriptionArea.add(encyclopediaPane);
        encyclopediaPane.onAttributesInitialized();
        Positioner encyclopediaPanePosition = new Positioner();
        encyclopediaPanePosition.onCheckOut();
        encyclopediaPanePosition.setElementMap(elementMap0);
        encyclopediaPanePosition.setAlign(Anchor.NORTH);
        encyclopediaPanePosition.setSize(new ExtendedDimension(100.0F, 100.0F));
        encyclopediaPane.add(encyclopediaPanePosition);
        encyclopediaPanePosition.onAttributesInitialized();
        encyclopediaPanePosition.onChildrenAdded();
        encyclopediaPane.onChildrenAdded();
        // The description area closes only after both of its children are complete.
        descriptionArea.onChildrenAdded();
        // The results area receives the results panel and then the bid panel from buildBidPanel;
        // its appearance adds 5 above and nothing on the other sides.
        ContainerWidget resultsArea = ContainerWidget.checkOut();
        resultsArea.setElementMap(elementMap0);
        resultsArea.setExpandable(false);
        columnPanel.add(resultsArea);
        resultsArea.onAttributesInitialized();
        Appearance resultsAreaAppearance = resultsArea.getAppearance();
        resultsAreaAppearance.setElementMap(elementMap0);
        resultsArea.add(resultsAreaAppearance);
        resultsAreaAppearance.onAttributesInitialized();
        Padding resultsAreaSpacing = Padding.checkOut();
        resultsAreaSpacing.setElementMap(elementMap0);
        resultsAreaSpacing.setInsets(new Insets(5, 0, 0, 0));
        resultsAreaAppearance.add(resultsAreaSpacing);
        resultsAreaSpacing.onAttributesInitialized();
        resultsAreaSpacing.onChildrenAdded();
        resultsAreaAppearance.onChildrenAdded();
        ContainerWidget resultsPanel = ContainerWidget.checkOut();
        resultsPanel.setElementMap(elementMap0);
        resultsPanel.setExpandable(false);
        resultsArea.add(resultsPanel);
        resultsPanel.onAttributesInitialized();
        ContentSizer resultsSizer = new ContentSizer();
        resultsSizer.onCheckOut();
        resultsSizer.setAdaptToContentSize(true);
        resultsPanel.add(resultsSizer);
        resultsSizer.onAttributesInitialized();
        resultsSizer.onChildrenAdded();
        // The table is registered under "results" before any of its attributes are set, so a
        // lookup finds this same object once building has finished.
        String resultsId = "results";
        TableList results = new TableList();
        results.onCheckOut();
        results.setElementMap(elementMap0);
        if (elementMap0 != null && resultsId != null) {
            elementMap0.put(resultsId, results);
        }
        results.setStyle("market");
        // With minimum and maximum rows both 1 and a cell height of 32, the table is limited to
        // one row of 32, and its scroll bar is forced hidden.
        results.setCellHeight(32);
        results.setMinRows(1);
        results.setMaxRows(1);
        results.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        resultsPanel.add(results);
        results.onAttributesInitialized();
        Positioner resultsPosition = new Positioner();
        resultsPosition.onCheckOut();
        resultsPosition.setElementMap(elementMap0);
        resultsPosition.setAlign(Anchor.CENTER);
        resultsPosition.setSize(new ExtendedDimension(100.0F, 100.0F));
        results.add(resultsPosition);
        resultsPosition.onAttributesInitialized();
        resultsPosition.onChildrenAdded();
        // The content binding is a child of the table. The column renderers below bind labels to
        // the fields startDate, endDate, guildName and currentBid, which are read through this
        // table.
        DataBinding resultsBinding = DataBinding.checkOut();
        resultsBinding.setElementMap(elementMap0);
        resultsBinding.setName("havenWorldAuctionList");
        resultsBinding.setAttribute("content");
        results.add(resultsBinding);
        resultsBinding.onAttributesInitialized();
        resultsBinding.onChildrenAdded();
        Appearance resultsAppearance = results.getAppearance();
        resultsAppearance.setElementMap(elementMap0);
        results.add(resultsAppearance);
        resultsAppearance.onAttributesInitialized();
        ColorFill resultsBackground = new ColorFill();
        resultsBackground.onCheckOut();
        resultsBackground.setElementMap(elementMap0);
        resultsBackground.setColor(new Color2(0.14F, 0.26F, 0.21F, 1.0F));
        resultsAppearance.add(resultsBackground);
        resultsBackground.onAttributesInitialized();
        resultsBackground.onChildrenAdded();
        resultsAppearance.onChildrenAdded();
        // The first column is created here and only its renderer comes from buildStartDateColumn,
        // so build must call onAttributesInitialized before the helper and onChildrenAdded after
        // it. The column widths are 160, 160, 200 and 150, totalling 670 across the four columns.
        Column startDateColumn = new Column();
        startDateColumn.onCheckOut();
        startDateColumn.setElementMap(elementMap0);
        startDateColumn.setCellWidth(160);
        startDateColumn.setName("%start%".replace("%start%", Translator.getInstance().getString("start")));
        startDateColumn.setColumnId("startDate");
        startDateColumn.setSortable(false);
        results.add(startDateColumn);
        startDateColumn.onAttributesInitialized();
        // The helper adds the renderer to this column and returns the renderer, not the column;
        // the return value is not used here.
        this.buildStartDateColumn(startDateColumn);
        startDateColumn.onChildrenAdded();
        // Each of these three helpers creates its own Column and adds it to results, so the
        // table's columns are added in the order start, end, best bid, current bid; swapping these
        // calls changes that order.
        this.buildEndDateColumn(results);
        this.buildBestBidColumn(results);
        this.buildCurrentBidColumn(results);
        // The table closes only after its Positioner, binding, appearance and all four columns are
        // attached.
        results.onChildrenAdded();
        // The tiled background is added to resultsPanel after the table, so it is the panel's
        // third child after the sizer and the table.
        this.buildTiledBackground(resultsPanel);
        resultsPanel.onChildrenAdded();
        // The bid panel is attached to resultsArea after resultsPanel has closed, making it the
        // area's last child.
        this.buildBidPanel(resultsArea);
        resultsArea.onChildrenAdded();
        // The remaining open containers close from the inside out: column panel, main panel,
        // content root, content container, content panel and finally the frame panel.
        columnPanel.onChildrenAdded();
        mainPanel.onChildrenAdded();
        contentRoot.onChildrenAdded();
        contentContainer.onChildrenAdded();
        contentPanel.onChildrenAdded();
        framePanel.onChildrenAdded();
        // These four helpers add their elements directly to the window after the frame, in the
        // order backdrop, close button, spacer, seller popup. Together with the sizer, filler and
        // frame the window ends with seven children before it is closed.
        this.buildBackdrop(window);
        this.buildCloseButton(window);
        this.buildCenterSpacer(window);
        this.buildAddSellerPopup(window);
        window.onChildrenAdded();
        // The returned window is the same object registered under "auctionWindow" when the map is
        // not null.
        return window;
    }

    /**
     * Fills a column supplied by the caller with a renderer and returns that renderer, not the
     * column; closing the column stays with the caller. The cell has a 1-unit border on its right
     * edge only, a left padding of 3 and a label whose text is bound to the startDate field.
     */
    public UiElement buildStartDateColumn(UiElement column)
    {
        // Reads the map pushed by the latest build; a null map is passed on to every element
        // without a check here.
        final ElementMap ma = this.elementMaps.peek();
        ListItemRenderer renderer = new ListItemRenderer();
        renderer.onCheckOut();
        renderer.setElementMap(ma);
        column.add(renderer);
        renderer.onAttributesInitialized();
        ContainerWidget cell = ContainerWidget.checkOut();
        cell.setElementMap(ma);
        renderer.add(cell);
        cell.onAttributesInitialized();
        LinearLayout cellLayout = LinearLayout.checkOut();
        cellLayout.setAlign(CompassAnchor.CENTER);
        cell.add(cellLayout);
        cellLayout.onAttributesInitialized();
        cellLayout.onChildrenAdded();
        Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(ma);
        cell.add(cellAppearance);
        cellAppearance.onAttributesInitialized();
        Border cellBorder = new Border();
        cellBorder.onCheckOut();
        cellBorder.setElementMap(ma);
        // Insets of 0, 0, 0, 1 give the border one unit on the right edge and nothing elsewhere;
        // the same border and colour are used by the end-date and best-bid cells.
        cellBorder.setInsets(new Insets(0, 0, 0, 1));
        cellBorder.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
        cellAppearance.add(cellBorder);
        cellBorder.onAttributesInitialized();
        cellBorder.onChildrenAdded();
        PaddingElement cellPadding = new PaddingElement();
        cellPadding.onCheckOut();
        cellPadding.setElementMap(ma);
        cellPadding.setInsets(new Insets(0, 3, 0, 0));
        cellAppearance.add(cellPadding);
        cellPadding.onAttributesInitialized();
        cellPadding.onChildrenAdded();
        cellAppearance.onChildrenAdded();
        SelectableLabel label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(ma);
        label.setStyle("white");
        label.setExpandable(false);
        // The label is capped at 150 inside a 160-wide column; with the cell's left padding of 3
        // and the label's left spacing of 5, the parts add up to 3 + 5 + 150 = 158.
        label.setMaxWidth(150);
        label.setNonBlocking(true);
        cell.add(label);
        label.onAttributesInitialized();
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(ma);
        ((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.CENTER);
        label.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        Padding labelSpacing = Padding.checkOut();
        labelSpacing.setElementMap(ma);
        labelSpacing.setInsets(new Insets(0, 5, 0, 0));
        labelAppearance.add(labelSpacing);
        labelSpacing.onAttributesInitialized();
        labelSpacing.onChildrenAdded();
        labelAppearance.onChildrenAdded();
        // The label's text attribute is bound to the startDate field of the row being rendered;
        // the binding is a child of the label and closes before the label does.
        FieldBinding textBinding = new FieldBinding();
        textBinding.onCheckOut();
        textBinding.setElementMap(ma);
        textBinding.setAttribute("text");
        textBinding.setField("startDate");
        label.add(textBinding);
        textBinding.onAttributesInitialized();
        textBinding.onChildrenAdded();
        // Closing goes label, cell, renderer; the column itself is closed by build once this
        // method returns.
        label.onChildrenAdded();
        cell.onChildrenAdded();
        renderer.onChildrenAdded();
        return renderer;
    }

    /**
     * Builds a complete column with id endDate, width 160 and a translated heading, adds it to the
     * given table and returns the column. The cell matches the start-date cell (right border, left
     * padding 3, label capped at 150 with left spacing 5), but here the method creates and closes
     * the column itself.
     */
    public UiElement buildEndDateColumn(UiElement table)
    {
        final ElementMap ma = this.elementMaps.peek();
        Column column = new Column();
        column.onCheckOut();
        column.setElementMap(ma);
        column.setCellWidth(160);
        // As in build, the translated value replaces the whole literal, and a null translation
        // throws NullPointerException inside String.replace.
        column.setName("%end%".replace("%end%", Translator.getInstance().getString("end")));
        column.setColumnId("endDate");
        column.setSortable(false);
        // The column is attached to the table before its renderer is built, so it is already a
        // child when onAttributesInitialized runs.
        table.add(column);
        column.onAttributesInitialized();
        ListItemRenderer renderer = new ListItemRenderer();
        renderer.onCheckOut();
        renderer.setElementMap(ma);
        column.add(renderer);
        renderer.onAttributesInitialized();
        ContainerWidget cell = ContainerWidget.checkOut();
        cell.setElementMap(ma);
        renderer.add(cell);
        cell.onAttributesInitialized();
        LinearLayout cellLayout = LinearLayout.checkOut();
        cellLayout.setAlign(CompassAnchor.CENTER);
        cell.add(cellLayout);
        cellLayout.onAttributesInitialized();
        cellLayout.onChildrenAdded();
        Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(ma);
        cell.add(cellAppearance);
        cellAppearance.onAttributesInitialized();
        Border cellBorder = new Border();
        cellBorder.onCheckOut();
        cellBorder.setElementMap(ma);
        cellBorder.setInsets(new Insets(0, 0, 0, 1));
        cellBorder.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
        cellAppearance.add(cellBorder);
        cellBorder.onAttributesInitialized();
        cellBorder.onChildrenAdded();
        PaddingElement cellPadding = new PaddingElement();
        cellPadding.onCheckOut();
        cellPadding.setElementMap(ma);
        cellPadding.setInsets(new Insets(0, 3, 0, 0));
        cellAppearance.add(cellPadding);
        cellPadding.onAttributesInitialized();
        cellPadding.onChildrenAdded();
        cellAppearance.onChildrenAdded();
        SelectableLabel label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(ma);
        label.setStyle("white");
        label.setExpandable(false);
        label.setMaxWidth(150);
        label.setNonBlocking(true);
        cell.add(label);
        label.onAttributesInitialized();
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(ma);
        ((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.CENTER);
        label.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        Padding labelSpacing = Padding.checkOut();
        labelSpacing.setElementMap(ma);
        labelSpacing.setInsets(new Insets(0, 5, 0, 0));
        labelAppearance.add(labelSpacing);
        labelSpacing.onAttributesInitialized();
        labelSpacing.onChildrenAdded();
        labelAppearance.onChildrenAdded();
        FieldBinding textBinding = new FieldBinding();
        textBinding.onCheckOut();
        textBinding.setElementMap(ma);
        textBinding.setAttribute("text");
        // The label shows the endDate field of each row.
        textBinding.setField("endDate");
        label.add(textBinding);
        textBinding.onAttributesInitialized();
        textBinding.onChildrenAdded();
        label.onChildrenAdded();
        cell.onChildrenAdded();
        renderer.onChildrenAdded();
        // The column closes last, after its renderer, cell and label.
        column.onChildrenAdded();
        return column;
    }

    /**
     * Builds the 200-wide best-bid column, adds it to the given table and returns it. Its cell has
     * no layout of its own; a padded name panel with a centring Aligner holds a label bound to
     * guildName, with no width limit on the label.
     */
    public UiElement buildBestBidColumn(UiElement table)
    {
        final ElementMap ma = this.elementMaps.peek();
        Column column = new Column();
        column.onCheckOut();
        column.setElementMap(ma);
        column.setCellWidth(200);
        column.setName("%auction.bestBid%".replace("%auction.bestBid%", Translator.getInstance().getString("auction.bestBid")));
        column.setColumnId("bestBid");
        column.setSortable(false);
        table.add(column);
        column.onAttributesInitialized();
        ListItemRenderer renderer = new ListItemRenderer();
        renderer.onCheckOut();
        renderer.setElementMap(ma);
        column.add(renderer);
        renderer.onAttributesInitialized();
        ContainerWidget cell = ContainerWidget.checkOut();
        cell.setElementMap(ma);
        renderer.add(cell);
        cell.onAttributesInitialized();
        Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(ma);
        cell.add(cellAppearance);
        cellAppearance.onAttributesInitialized();
        Border cellBorder = new Border();
        cellBorder.onCheckOut();
        cellBorder.setElementMap(ma);
        cellBorder.setInsets(new Insets(0, 0, 0, 1));
        cellBorder.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
        cellAppearance.add(cellBorder);
        cellBorder.onAttributesInitialized();
        cellBorder.onChildrenAdded();
        PaddingElement cellPadding = new PaddingElement();
        cellPadding.onCheckOut();
        cellPadding.setElementMap(ma);
        // The cell has 2 on every side here, instead of the left-only 3 used by the date columns.
        cellPadding.setInsets(new Insets(2, 2, 2, 2));
        cellAppearance.add(cellPadding);
        cellPadding.onAttributesInitialized();
        cellPadding.onChildrenAdded();
        cellAppearance.onChildrenAdded();
        ContainerWidget namePanel = ContainerWidget.checkOut();
        namePanel.setElementMap(ma);
        namePanel.setExpandable(false);
        cell.add(namePanel);
        namePanel.onAttributesInitialized();
        Appearance namePanelAppearance = namePanel.getAppearance();
        namePanelAppearance.setElementMap(ma);
        namePanel.add(namePanelAppearance);
        namePanelAppearance.onAttributesInitialized();
        PaddingElement namePanelPadding = new PaddingElement();
        namePanelPadding.onCheckOut();
        namePanelPadding.setElementMap(ma);
        // The name panel adds 1 above, 3 on each side and 2 below, on top of the cell's 2 on every
        // side, so the label sits 3 from the cell edge vertically at the top, 5 horizontally and 4
        // at the bottom.
        namePanelPadding.setInsets(new Insets(1, 3, 2, 3));
        namePanelAppearance.add(namePanelPadding);
        namePanelPadding.onAttributesInitialized();
        namePanelPadding.onChildrenAdded();
        namePanelAppearance.onChildrenAdded();
        Aligner nameAligner = new Aligner();
        nameAligner.onCheckOut();
        nameAligner.setElementMap(ma);
        nameAligner.setAlign(CompassAnchor.CENTER);
        namePanel.add(nameAligner);
        nameAligner.onAttributesInitialized();
        nameAligner.onChildrenAdded();
        SelectableLabel label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(ma);
        label.setStyle("white");
        label.setNonBlocking(true);
        namePanel.add(label);
        label.onAttributesInitialized();
        // No spacing element is added to this label's appearance; it is closed right after being
        // attached.
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(ma);
        ((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.CENTER);
        label.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        labelAppearance.onChildrenAdded();
        FieldBinding textBinding = new FieldBinding();
        textBinding.onCheckOut();
        textBinding.setElementMap(ma);
        textBinding.setAttribute("text");
        // The best-bid label shows the guildName field of each row.
        textBinding.setField("guildName");
        label.add(textBinding);
        textBinding.onAttributesInitialized();
        textBinding.onChildrenAdded();
        label.onChildrenAdded();
        namePanel.onChildrenAdded();
        cell.onChildrenAdded();
        renderer.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }

    /**
     * Builds the 150-wide current-bid column, adds it to the given table and returns it. Unlike
     * the other three columns its cell has no border; a padded bid panel holds the amount label
     * and then an icon, in that order.
     */
    public UiElement buildCurrentBidColumn(UiElement table)
    {
        final ElementMap ma = this.elementMaps.peek();
        Column column = new Column();
        column.onCheckOut();
        column.setElementMap(ma);
        column.setCellWidth(150);
        column.setName("%auction.currentBid%".replace("%auction.currentBid%", Translator.getInstance().getString("auction.currentBid")));
        column.setColumnId("bid");
        column.setSortable(false);
        table.add(column);
        column.onAttributesInitialized();
        ListItemRenderer renderer = new ListItemRenderer();
        renderer.onCheckOut();
        renderer.setElementMap(ma);
        column.add(renderer);
        renderer.onAttributesInitialized();
        ContainerWidget cell = ContainerWidget.checkOut();
        cell.setElementMap(ma);
        renderer.add(cell);
        cell.onAttributesInitialized();
        Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(ma);
        cell.add(cellAppearance);
        cellAppearance.onAttributesInitialized();
        PaddingElement cellPadding = new PaddingElement();
        cellPadding.onCheckOut();
        cellPadding.setElementMap(ma);
        // Only a left padding of 5 is applied to this cell.
        cellPadding.setInsets(new Insets(0, 5, 0, 0));
        cellAppearance.add(cellPadding);
        cellPadding.onAttributesInitialized();
        cellPadding.onChildrenAdded();
        cellAppearance.onChildrenAdded();
        ContainerWidget bidPanel = ContainerWidget.checkOut();
        bidPanel.setElementMap(ma);
        cell.add(bidPanel);
        bidPanel.onAttributesInitialized();
        Appearance bidPanelAppearance = bidPanel.getAppearance();
        bidPanelAppearance.setElementMap(ma);
        bidPanel.add(bidPanelAppearance);
        bidPanelAppearance.onAttributesInitialized();
        PaddingElement bidPanelPadding = new PaddingElement();
        bidPanelPadding.onCheckOut();
        bidPanelPadding.setElementMap(ma);
        bidPanelPadding.setInsets(new Insets(1, 3, 2, 3));
        bidPanelAppearance.add(bidPanelPadding);
        bidPanelPadding.onAttributesInitialized();
        bidPanelPadding.onChildrenAdded();
        bidPanelAppearance.onChildrenAdded();
        Aligner bidAligner = new Aligner();
        bidAligner.onCheckOut();
        bidAligner.setElementMap(ma);
        bidAligner.setAlign(CompassAnchor.CENTER);
        bidPanel.add(bidAligner);
        bidAligner.onAttributesInitialized();
        bidAligner.onChildrenAdded();
        SelectableLabel label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(ma);
        label.setNonBlocking(true);
        label.setStyle("white");
        bidPanel.add(label);
        label.onAttributesInitialized();
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(ma);
        ((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.EAST);
        label.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        Padding labelSpacing = Padding.checkOut();
        labelSpacing.setElementMap(ma);
        labelSpacing.setInsets(new Insets(0, 0, 0, 3));
        labelAppearance.add(labelSpacing);
        labelSpacing.onAttributesInitialized();
        labelSpacing.onChildrenAdded();
        labelAppearance.onChildrenAdded();
        FieldBinding textBinding = new FieldBinding();
        textBinding.onCheckOut();
        textBinding.setElementMap(ma);
        textBinding.setAttribute("text");
        // The label shows the currentBid field of each row.
        textBinding.setField("currentBid");
        label.add(textBinding);
        textBinding.onAttributesInitialized();
        textBinding.onChildrenAdded();
        label.onChildrenAdded();
        // The icon is added to bidPanel after the label has closed, so it is the panel's last
        // child.
        Icon kamasIcon = new Icon();
        kamasIcon.onCheckOut();
        kamasIcon.setElementMap(ma);
        kamasIcon.setStyle("kamas");
        kamasIcon.setExpandable(false);
        bidPanel.add(kamasIcon);
        kamasIcon.onAttributesInitialized();
        kamasIcon.onChildrenAdded();
        bidPanel.onChildrenAdded();
        cell.onChildrenAdded();
        renderer.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }

    /**
     * Adds a styled, centred, full-size panel to the given parent and returns it. Its appearance
     * carries a modulation colour and a Padding of 25 above and nothing on the other sides.
     */
    public UiElement buildTiledBackground(UiElement parent)
    {
        final ElementMap ma = this.elementMaps.peek();
        ContainerWidget splash = ContainerWidget.checkOut();
        splash.setElementMap(ma);
        splash.setStyle("TiledSplash");
        parent.add(splash);
        splash.onAttributesInitialized();
        Positioner splashPosition = new Positioner();
        splashPosition.onCheckOut();
        splashPosition.setElementMap(ma);
        splashPosition.setAlign(Anchor.CENTER);
        splashPosition.setSize(new ExtendedDimension(100.0F, 100.0F));
        splash.add(splashPosition);
        splashPosition.onAttributesInitialized();
        splashPosition.onChildrenAdded();
        Appearance splashAppearance = splash.getAppearance();
        splashAppearance.setElementMap(ma);
        splashAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));
        splash.add(splashAppearance);
        splashAppearance.onAttributesInitialized();
        Padding splashSpacing = Padding.checkOut();
        splashSpacing.setElementMap(ma);
        splashSpacing.setInsets(new Insets(25, 0, 0, 0));
        splashAppearance.add(splashSpacing);
        splashSpacing.onAttributesInitialized();
        splashSpacing.onChildrenAdded();
        splashAppearance.onChildrenAdded();
        splash.onChildrenAdded();
        return splash;
    }

    /**
     * Adds a HandSlotElement to the given parent and returns it. The slot's content is bound to
     * "havenWorldAuction", and its renderer builds one row holding the bid button, with its popup,
     * followed by a tax icon. The popup is registered under "bidPopup" in the current map, and the
     * button's enabled state is bound to the hasRightToBid field.
     */
    public UiElement buildBidPanel(UiElement parent)
    {
        final ElementMap ma = this.elementMaps.peek();
        HandSlotElement hand = new HandSlotElement();
        hand.onCheckOut();
        hand.setElementMap(ma);
        hand.setExpandable(false);
        parent.add(hand);
        hand.onAttributesInitialized();
        // The binding is the slot's first child and is closed before the renderer is created.
        DataBinding auctionBinding = DataBinding.checkOut();
        auctionBinding.setElementMap(ma);
        auctionBinding.setName("havenWorldAuction");
        auctionBinding.setAttribute("content");
        hand.add(auctionBinding);
        auctionBinding.onAttributesInitialized();
        auctionBinding.onChildrenAdded();
        ListItemRenderer renderer = new ListItemRenderer();
        renderer.onCheckOut();
        renderer.setElementMap(ma);
        hand.add(renderer);
        renderer.onAttributesInitialized();
        ContainerWidget bidRow = ContainerWidget.checkOut();
        bidRow.setElementMap(ma);
        renderer.add(bidRow);
        bidRow.onAttributesInitialized();
        Appearance bidRowAppearance = bidRow.getAppearance();
        bidRowAppearance.setElementMap(ma);
        bidRow.add(bidRowAppearance);
        bidRowAppearance.onAttributesInitialized();
        Padding bidRowSpacing = Padding.checkOut();
        bidRowSpacing.setElementMap(ma);
        // The row gets 5 on the left and right only; a south Aligner and a sizer follow it.
        bidRowSpacing.setInsets(new Insets(0, 5, 0, 5));
        bidRowAppearance.add(bidRowSpacing);
        bidRowSpacing.onAttributesInitialized();
        bidRowSpacing.onChildrenAdded();
        bidRowAppearance.onChildrenAdded();
        Aligner bidRowAligner = new Aligner();
        bidRowAligner.onCheckOut();
        bidRowAligner.setElementMap(ma);
        bidRowAligner.setAlign(CompassAnchor.SOUTH);
        bidRow.add(bidRowAligner);
        bidRowAligner.onAttributesInitialized();
        bidRowAligner.onChildrenAdded();
        ContentSizer bidRowSizer = new ContentSizer();
        bidRowSizer.onCheckOut();
        bidRowSizer.setAdaptToContentSize(true);
        bidRow.add(bidRowSizer);
        bidRowSizer.onAttributesInitialized();
        bidRowSizer.onChildrenAdded();
        ButtonWidget bid = new ButtonWidget();
        bid.onCheckOut();
        bid.setElementMap(ma);
        bid.setStyle("Yellow");
        bid.setExpandable(false);
        // The three actions are set as properties of the button rather than added as children, and
        // they are made with plain constructors, without onCheckOut or an element map.
        ClickAction bidClick = new ClickAction();
        bidClick.setCallback("wakfu.havenWorldBid:bid");
        bid.setOnClick(bidClick);
        PopupDisplayAction bidPopupDisplay = new PopupDisplayAction();
        // The callback string names "bidPopup", the same id under which the popup is stored in the
        // map a few steps further on; when the map is null that store is skipped.
        bidPopupDisplay.setCallback("popup(bidPopup)");
        bid.setOnPopupDisplay(bidPopupDisplay);
        PopupHideAction bidPopupHide = new PopupHideAction();
        bidPopupHide.setCallback("closePopup");
        bid.setOnPopupHide(bidPopupHide);
        bidRow.add(bid);
        bid.onAttributesInitialized();
        Positioner bidPosition = new Positioner();
        bidPosition.onCheckOut();
        bidPosition.setElementMap(ma);
        bidPosition.setAlign(Anchor.CENTER);
        // The button's Positioner uses a fixed centred size of 46 by 46 rather than the full-size
        // value used for panels.
        bidPosition.setSize(new ExtendedDimension(46, 46));
        bid.add(bidPosition);
        bidPosition.onAttributesInitialized();
        bidPosition.onChildrenAdded();
        // The enabled attribute is bound to the hasRightToBid field, so the button's enabled state
        // comes from the row data rather than being set here.
        FieldBinding bidEnabledBinding = new FieldBinding();
        bidEnabledBinding.onCheckOut();
        bidEnabledBinding.setElementMap(ma);
        bidEnabledBinding.setAttribute("enabled");
        bidEnabledBinding.setField("hasRightToBid");
        bid.add(bidEnabledBinding);
        bidEnabledBinding.onAttributesInitialized();
        bidEnabledBinding.onChildrenAdded();
        String bidPopupId = "bidPopup";
        Popup bidPopup = new Popup();
        bidPopup.onCheckOut();
        bidPopup.setElementMap(ma);
        // Registration happens before alignment is set and before the popup is attached to the
        // button, mirroring the order used for the window and the results table.
        if (ma != null && bidPopupId != null) {
            ma.put(bidPopupId, bidPopup);
        }
        // The popup is aligned north with its hot spot at the south, the same pair used by the
        // seller popup.
        bidPopup.setAlign(CompassAnchor.NORTH);
        bidPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        bid.add(bidPopup);
        bidPopup.onAttributesInitialized();
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(ma);
        popupPanel.setStyle("popup");
        bidPopup.add(popupPanel);
        popupPanel.onAttributesInitialized();
        // The popup panel stacks vertically: first the translated bid label, then the
        // not-subscribed message.
        LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupPanel.add(popupLayout);
        popupLayout.onAttributesInitialized();
        popupLayout.onChildrenAdded();
        BasicLabel bidLabel = new BasicLabel();
        bidLabel.onCheckOut();
        bidLabel.setElementMap(ma);
        bidLabel.setStyle("white");
        bidLabel.setText("%auction.bid%".replace("%auction.bid%", Translator.getInstance().getString("auction.bid")));
        bidLabel.setExpandable(false);
        popupPanel.add(bidLabel);
        bidLabel.onAttributesInitialized();
        bidLabel.onChildrenAdded();
        SelectableLabel notSubscribedLabel = new SelectableLabel();
        notSubscribedLabel.onCheckOut();
        notSubscribedLabel.setElementMap(ma);
        notSubscribedLabel.setStyle("white");
        // Shrinking is turned off for this label, unlike every other label in the class.
        notSubscribedLabel.setEnableShrinking(false);
        notSubscribedLabel.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().getString("error.playerNotSubscribed")));
        popupPanel.add(notSubscribedLabel);
        notSubscribedLabel.onAttributesInitialized();
        Appearance notSubscribedAppearance = notSubscribedLabel.getAppearance();
        notSubscribedAppearance.setElementMap(ma);
        ((AlignableAppearance) notSubscribedAppearance).setAlignment(CompassAnchor.CENTER);
        notSubscribedLabel.add(notSubscribedAppearance);
        notSubscribedAppearance.onAttributesInitialized();
        // A ColorElement holding a fixed colour is attached to the message's appearance; it comes
        // from the static checkOut factory.
        ColorElement notSubscribedColor = ColorElement.checkOut();
        notSubscribedColor.setElementMap(ma);
        notSubscribedColor.setColor(new Color2(1.0F, 0.0F, 0.0F, 1.0F));
        notSubscribedAppearance.add(notSubscribedColor);
        notSubscribedColor.onAttributesInitialized();
        notSubscribedColor.onChildrenAdded();
        notSubscribedAppearance.onChildrenAdded();
        // The label's visible attribute is bound to "subscribedAccount", and the binding wraps a
        // ConditionBlock holding an IsNotTrueCondition, so the condition is evaluated against that
        // value before it reaches the attribute.
        DataBinding subscribedBinding = DataBinding.checkOut();
        subscribedBinding.setElementMap(ma);
        subscribedBinding.setAttribute("visible");
        subscribedBinding.setName("subscribedAccount");
        notSubscribedLabel.add(subscribedBinding);
        subscribedBinding.onAttributesInitialized();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(ma);
        subscribedBinding.add(condition);
        condition.onAttributesInitialized();
        // The variable name placeholder refers to the IsNotTrueCondition instance itself; it has
        // no further settings besides the element map.
        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.onCheckOut();
        placeholder.setElementMap(ma);
        condition.add(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        subscribedBinding.onChildrenAdded();
        notSubscribedLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        bidPopup.onChildrenAdded();
        // The button closes only after its Positioner, enabled binding and whole popup sub-tree
        // are attached; the tax icon that follows is a sibling in the row, not a child of the
        // button.
        bid.onChildrenAdded();
        Icon taxIcon = new Icon();
        taxIcon.onCheckOut();
        taxIcon.setElementMap(ma);
        // The tax icon is 36 by 42, non-blocking, and centred in the row with a vertical offset of
        // 3.
        taxIcon.setDisplaySize(new ExtendedDimension(36, 42));
        taxIcon.setStyle("TaxProtectorManagement");
        taxIcon.setNonBlocking(true);
        bidRow.add(taxIcon);
        taxIcon.onAttributesInitialized();
        Positioner taxIconPosition = new Positioner();
        taxIconPosition.onCheckOut();
        taxIconPosition.setElementMap(ma);
        taxIconPosition.setAlign(Anchor.CENTER);
        taxIconPosition.setYOffset(3);
        taxIcon.add(taxIconPosition);
        taxIconPosition.onAttributesInitialized();
        taxIconPosition.onChildrenAdded();
        taxIcon.onChildrenAdded();
        // The row, renderer and slot close in that order, completing the sub-tree returned to
        // build.
        bidRow.onChildrenAdded();
        renderer.onChildrenAdded();
        hand.onChildrenAdded();
        return hand;
    }

    /**
     * Adds an unstyled panel with a full-size Positioner and no other children to the given parent
     * and returns it; build attaches it to the window directly after the frame panel.
     */
    public UiElement buildBackdrop(UiElement parent)
    {
        final ElementMap ma = this.elementMaps.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(ma);
        parent.add(panel);
        panel.onAttributesInitialized();
        Positioner position = new Positioner();
        position.onCheckOut();
        position.setElementMap(ma);
        position.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel.add(position);
        position.onAttributesInitialized();
        position.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Adds a button styled "close" to the given parent and returns it. A click sends the callback
     * "unloadDialog", and the button is placed at the north-east corner, moved 18 to the left and
     * 12 upward by the negative offsets.
     */
    public UiElement buildCloseButton(UiElement parent)
    {
        final ElementMap ma = this.elementMaps.peek();
        ButtonWidget closeButton = new ButtonWidget();
        closeButton.onCheckOut();
        closeButton.setElementMap(ma);
        closeButton.setStyle("close");
        closeButton.setExpandable(false);
        // The click action is set as a property before the button is attached to its parent, and,
        // like the bid button's actions, it gets no check-out hook.
        ClickAction closeClick = new ClickAction();
        closeClick.setCallback("unloadDialog");
        closeButton.setOnClick(closeClick);
        parent.add(closeButton);
        closeButton.onAttributesInitialized();
        Positioner closePosition = new Positioner();
        closePosition.onCheckOut();
        closePosition.setElementMap(ma);
        closePosition.setSize(new ExtendedDimension(-2, -2));
        closePosition.setAlign(Anchor.NORTH_EAST);
        closePosition.setXOffset(-18);
        closePosition.setYOffset(-12);
        closeButton.add(closePosition);
        closePosition.onAttributesInitialized();
        closePosition.onChildrenAdded();
        closeButton.onChildrenAdded();
        return closeButton;
    }

    /**
     * Adds a lone Positioner, with no container around it, straight to the given parent and
     * returns it. It is centred, set to resize once, and uses the same -2 by -2 size as the close
     * button's Positioner.
     */
    public UiElement buildCenterSpacer(UiElement parent)
    {
        final ElementMap ma = this.elementMaps.peek();
        Positioner position = new Positioner();
        position.onCheckOut();
        position.setElementMap(ma);
        position.setSize(new ExtendedDimension(-2, -2));
        position.setAlign(Anchor.CENTER);
        position.setResizeOnce(true);
        parent.add(position);
        position.onAttributesInitialized();
        position.onChildrenAdded();
        return position;
    }

    /**
     * Adds a popup registered under "addSellerToMapPopup" to the given parent and returns it.
     * Unlike the bid popup, which hangs from its button, this one is a direct child of the window;
     * it holds a single west-aligned translated label inside a panel with a preferred size of 10
     * by 0.
     */
    public UiElement buildAddSellerPopup(UiElement parent)
    {
        final ElementMap ma = this.elementMaps.peek();
        String popupId = "addSellerToMapPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(ma);
        // A null map skips registration, so the popup can then only be reached through the
        // returned reference or the window's children.
        if (ma != null && popupId != null) {
            ma.put(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        parent.add(popup);
        popup.onAttributesInitialized();
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(ma);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.add(popupPanel);
        popupPanel.onAttributesInitialized();
        // The BorderPlacement child assigns the CENTER region, and it is closed before the label
        // is added to the same panel.
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(ma);
        placement.setData(BorderRegion.CENTER);
        popupPanel.add(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        BasicLabel infoLabel = new BasicLabel();
        infoLabel.onCheckOut();
        infoLabel.setElementMap(ma);
        infoLabel.setStyle("PopupInformation");
        infoLabel.setText("%marketBoard.addSellerToMap%".replace("%marketBoard.addSellerToMap%", Translator.getInstance().getString("marketBoard.addSellerToMap")));
        popupPanel.add(infoLabel);
        infoLabel.onAttributesInitialized();
        Appearance infoAppearance = infoLabel.getAppearance();
        infoAppearance.setElementMap(ma);
        ((AlignableAppearance) infoAppearance).setAlignment(CompassAnchor.WEST);
        infoLabel.add(infoAppearance);
        infoAppearance.onAttributesInitialized();
        infoAppearance.onChildrenAdded();
        infoLabel.onChildrenAdded();
        // Closing runs label, panel, popup; build calls the window's onChildrenAdded only after
        // this method returns.
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        return popup;
    }

}
