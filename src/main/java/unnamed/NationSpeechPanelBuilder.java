package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation speech window as one element tree and returns its root. Every element goes
 * through the same steps. It is obtained (static checkOut, or constructor then onCheckOut), its
 * attributes are set, it is added to its parent, onAttributesInitialized runs, its own children
 * are built, then onChildrenAdded runs. A parent's onChildrenAdded always comes after that of
 * every child it holds, so each closing call must stay below the last child added to that element.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
    /**
     * build pushes the caller's map and nothing in this class pops it, so the add* helpers always
     * read the map from the latest build call. Calling a helper before any build makes peek throw
     * EmptyStackException.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    private ElementRegistry2 context;

    @Override
    public Container2 build(ElementRegistry2 context, ElementMap parent) {
        this.context = context;
        elementMapStack.push(parent);
        // Right after the push, peek returns parent itself. Every element in this method is given
        // this one map.
        ElementMap elementMap = elementMapStack.peek();

        Window window = new Window();
        window.onCheckOut();
        window.setElementMap(elementMap);
        // The root has no parent to attach to, so it is initialized right after its attributes are
        // set.
        window.onAttributesInitialized();

        ContentSizer windowSizer = new ContentSizer();
        windowSizer.onCheckOut();
        // ContentSizer and LinearLayout are the only element types here that never receive
        // setElementMap.
        windowSizer.setAdaptToContentSize(true);
        window.addChild(windowSizer);
        windowSizer.onAttributesInitialized();
        windowSizer.onChildrenAdded();

        Panel2 backgroundPanel = Panel2.checkOut();
        backgroundPanel.setElementMap(elementMap);
        window.addChild(backgroundPanel);
        backgroundPanel.onAttributesInitialized();

        Positioner backgroundPositioner = new Positioner();
        backgroundPositioner.onCheckOut();
        backgroundPositioner.setElementMap(elementMap);
        backgroundPositioner.setSize(new ExtendedDimension(100f, 100f));
        backgroundPanel.addChild(backgroundPositioner);
        backgroundPositioner.onAttributesInitialized();
        backgroundPositioner.onChildrenAdded();
        backgroundPanel.onChildrenAdded();

        Panel2 framePanel = Panel2.checkOut();
        framePanel.setElementMap(elementMap);
        framePanel.setStyle("windowNew");
        window.addChild(framePanel);
        framePanel.onAttributesInitialized();

        // The appearance is taken from its owner and attached back to that owner. The owner is
        // attached and initialized first, and that order is kept for every appearance below.
        Appearance frameAppearance = framePanel.getAppearance();
        frameAppearance.setElementMap(elementMap);
        framePanel.addChild(frameAppearance);
        frameAppearance.onAttributesInitialized();

        PaddingElement framePaddingElement = new PaddingElement();
        framePaddingElement.onCheckOut();
        framePaddingElement.setElementMap(elementMap);
        // Insets are top, left, bottom, right. Here 10 top and 12 bottom add 22 vertically, and 5
        // per side adds 10 horizontally.
        framePaddingElement.setInsets(new Insets(10, 5, 12, 5));
        frameAppearance.addChild(framePaddingElement);
        framePaddingElement.onAttributesInitialized();
        framePaddingElement.onChildrenAdded();
        frameAppearance.onChildrenAdded();

        Positioner framePositioner = new Positioner();
        framePositioner.onCheckOut();
        framePositioner.setElementMap(elementMap);
        framePositioner.setSize(new ExtendedDimension(100f, 100f));
        framePanel.addChild(framePositioner);
        framePositioner.onAttributesInitialized();
        framePositioner.onChildrenAdded();

        LinearLayout frameLayout = LinearLayout.checkOut();
        frameLayout.setHorizontal(false);
        frameLayout.setAlign(CompassAnchor.NORTH);
        framePanel.addChild(frameLayout);
        frameLayout.onAttributesInitialized();
        frameLayout.onChildrenAdded();

        Panel3 titleBarHolder = new Panel3();
        titleBarHolder.onCheckOut();
        titleBarHolder.setElementMap(elementMap);
        titleBarHolder.setExpandable(false);
        framePanel.addChild(titleBarHolder);
        titleBarHolder.onAttributesInitialized();

        Appearance titleBarHolderAppearance = titleBarHolder.getAppearance();
        titleBarHolderAppearance.setElementMap(elementMap);
        titleBarHolder.addChild(titleBarHolderAppearance);
        titleBarHolderAppearance.onAttributesInitialized();

        Padding titleBarHolderPadding = Padding.checkOut();
        titleBarHolderPadding.setElementMap(elementMap);
        // Insets of 10 on each side add 20 horizontally and nothing vertically.
        titleBarHolderPadding.setInsets(new Insets(0, 10, 0, 10));
        titleBarHolderAppearance.addChild(titleBarHolderPadding);
        titleBarHolderPadding.onAttributesInitialized();
        titleBarHolderPadding.onChildrenAdded();
        titleBarHolderAppearance.onChildrenAdded();

        Panel2 titleBar = Panel2.checkOut();
        titleBar.setElementMap(elementMap);
        titleBar.setStyle("titleBar");
        titleBarHolder.addChild(titleBar);
        titleBar.onAttributesInitialized();

        Appearance titleBarAppearance = titleBar.getAppearance();
        titleBarAppearance.setElementMap(elementMap);
        titleBar.addChild(titleBarAppearance);
        titleBarAppearance.onAttributesInitialized();

        PaddingElement titleBarPaddingElement = new PaddingElement();
        titleBarPaddingElement.onCheckOut();
        titleBarPaddingElement.setElementMap(elementMap);
        // 3 top and bottom plus 20 per side add 6 vertically and 40 horizontally.
        titleBarPaddingElement.setInsets(new Insets(3, 20, 3, 20));
        titleBarAppearance.addChild(titleBarPaddingElement);
        titleBarPaddingElement.onAttributesInitialized();
        titleBarPaddingElement.onChildrenAdded();
        titleBarAppearance.onChildrenAdded();

        LinearLayout titleBarLayout = LinearLayout.checkOut();
        titleBarLayout.setHorizontal(false);
        titleBarLayout.setAlign(CompassAnchor.NORTH);
        titleBar.addChild(titleBarLayout);
        titleBarLayout.onAttributesInitialized();
        titleBarLayout.onChildrenAdded();

        Panel2 titleHolder = Panel2.checkOut();
        titleHolder.setElementMap(elementMap);
        titleHolder.setExpandable(false);
        titleBar.addChild(titleHolder);
        titleHolder.onAttributesInitialized();

        Label3 nationNameLabel = new Label3();
        nationNameLabel.onCheckOut();
        nationNameLabel.setElementMap(elementMap);
        nationNameLabel.setStyle("StyledBold16White");
        nationNameLabel.setNonBlocking(true);
        titleHolder.addChild(nationNameLabel);
        nationNameLabel.onAttributesInitialized();

        Appearance nationNameAppearance = nationNameLabel.getAppearance();
        nationNameAppearance.setElementMap(elementMap);
        ((AlignableAppearance) nationNameAppearance).setAlign(CompassAnchor.CENTER);
        nationNameLabel.addChild(nationNameAppearance);
        nationNameAppearance.onAttributesInitialized();
        nationNameAppearance.onChildrenAdded();

        DataBinding nationNameBinding = DataBinding.checkOut();
        nationNameBinding.setElementMap(elementMap);
        nationNameBinding.setName("nation");
        nationNameBinding.setAttribute("text");
        nationNameBinding.setField("name");
        nationNameLabel.addChild(nationNameBinding);
        nationNameBinding.onAttributesInitialized();
        nationNameBinding.onChildrenAdded();
        nationNameLabel.onChildrenAdded();
        titleHolder.onChildrenAdded();
        titleBar.onChildrenAdded();
        titleBarHolder.onChildrenAdded();

        Panel2 contentFrame = Panel2.checkOut();
        contentFrame.setElementMap(elementMap);
        framePanel.addChild(contentFrame);
        contentFrame.onAttributesInitialized();

        Appearance contentFrameAppearance = contentFrame.getAppearance();
        contentFrameAppearance.setElementMap(elementMap);
        contentFrame.addChild(contentFrameAppearance);
        contentFrameAppearance.onAttributesInitialized();

        Padding contentFramePadding = Padding.checkOut();
        contentFramePadding.setElementMap(elementMap);
        // 12 per side adds 24 horizontally and nothing vertically.
        contentFramePadding.setInsets(new Insets(0, 12, 0, 12));
        contentFrameAppearance.addChild(contentFramePadding);
        contentFramePadding.onAttributesInitialized();
        contentFramePadding.onChildrenAdded();
        contentFrameAppearance.onChildrenAdded();

        final String contentContainerId = "windowContentContainer";
        Panel2 contentContainer = Panel2.checkOut();
        contentContainer.setElementMap(elementMap);
        // The id is a non-null constant, so only a null parent map skips registration. The panel
        // is still built, attached and given that same null map. Registering it under
        // "windowContentContainer" lets code holding the map look this panel up by that name.
        if (elementMap != null && contentContainerId != null) {
            elementMap.add(contentContainerId, contentContainer);
        }
        contentFrame.addChild(contentContainer);
        contentContainer.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        contentContainer.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Appearance contentAppearance = contentContainer.getAppearance();
        contentAppearance.setElementMap(elementMap);
        contentContainer.addChild(contentAppearance);
        contentAppearance.onAttributesInitialized();

        PaddingElement contentPaddingElement = new PaddingElement();
        contentPaddingElement.onCheckOut();
        contentPaddingElement.setElementMap(elementMap);
        // 20 above and 15 below add 35 vertically.
        contentPaddingElement.setInsets(new Insets(20, 0, 15, 0));
        contentAppearance.addChild(contentPaddingElement);
        contentPaddingElement.onAttributesInitialized();
        contentPaddingElement.onChildrenAdded();
        contentAppearance.onChildrenAdded();

        Panel2 scrollDecoration = Panel2.checkOut();
        scrollDecoration.setElementMap(elementMap);
        scrollDecoration.setStyle("ScrollString");
        contentContainer.addChild(scrollDecoration);
        scrollDecoration.onAttributesInitialized();

        Positioner scrollDecorationPositioner = new Positioner();
        scrollDecorationPositioner.onCheckOut();
        scrollDecorationPositioner.setElementMap(elementMap);
        scrollDecorationPositioner.setAlign(Anchor.EAST);
        scrollDecorationPositioner.setSize(new ExtendedDimension(10, 100f));
        // Anchored to the east edge, 10 wide, with an x offset of -15 from that anchor.
        scrollDecorationPositioner.setXOffset(-15);
        scrollDecoration.addChild(scrollDecorationPositioner);
        scrollDecorationPositioner.onAttributesInitialized();
        scrollDecorationPositioner.onChildrenAdded();

        Appearance scrollDecorationAppearance = scrollDecoration.getAppearance();
        scrollDecorationAppearance.setElementMap(elementMap);
        scrollDecoration.addChild(scrollDecorationAppearance);
        scrollDecorationAppearance.onAttributesInitialized();

        Padding scrollDecorationPadding = Padding.checkOut();
        scrollDecorationPadding.setElementMap(elementMap);
        // 30 top and 40 bottom add 70 vertically.
        scrollDecorationPadding.setInsets(new Insets(30, 0, 40, 0));
        scrollDecorationAppearance.addChild(scrollDecorationPadding);
        scrollDecorationPadding.onAttributesInitialized();
        scrollDecorationPadding.onChildrenAdded();
        scrollDecorationAppearance.onChildrenAdded();
        scrollDecoration.onChildrenAdded();

        ScrollArea scrollArea = new ScrollArea();
        scrollArea.onCheckOut();
        scrollArea.setElementMap(elementMap);
        scrollArea.setStyle("Encyclopedia");
        scrollArea.setExpandable(false);
        scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        // The horizontal bar is always hidden and the vertical bar always shown, whatever the
        // content size.
        scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
        scrollArea.setPageJumpRatio(0.5F);
        contentContainer.addChild(scrollArea);
        scrollArea.onAttributesInitialized();

        Positioner scrollPositioner = new Positioner();
        scrollPositioner.onCheckOut();
        scrollPositioner.setElementMap(elementMap);
        scrollPositioner.setSize(new ExtendedDimension(100f, 100f));
        scrollPositioner.setAlign(Anchor.CENTER);
        scrollArea.addChild(scrollPositioner);
        scrollPositioner.onAttributesInitialized();
        scrollPositioner.onChildrenAdded();

        Appearance scrollAppearance = scrollArea.getAppearance();
        scrollAppearance.setElementMap(elementMap);
        scrollArea.addChild(scrollAppearance);
        scrollAppearance.onAttributesInitialized();

        Padding scrollPadding = Padding.checkOut();
        scrollPadding.setElementMap(elementMap);
        // A Padding and a PaddingElement both hang on this appearance. The Padding adds 17 top, 3
        // left and 20 bottom, and the element below adds 18 left and 4 right.
        scrollPadding.setInsets(new Insets(17, 3, 20, 0));
        scrollAppearance.addChild(scrollPadding);
        scrollPadding.onAttributesInitialized();
        scrollPadding.onChildrenAdded();

        PaddingElement scrollPaddingElement = new PaddingElement();
        scrollPaddingElement.onCheckOut();
        scrollPaddingElement.setElementMap(elementMap);
        scrollPaddingElement.setInsets(new Insets(0, 18, 0, 4));
        scrollAppearance.addChild(scrollPaddingElement);
        scrollPaddingElement.onAttributesInitialized();
        scrollPaddingElement.onChildrenAdded();
        scrollAppearance.onChildrenAdded();

        Panel2 pagesPanel = Panel2.checkOut();
        pagesPanel.setElementMap(elementMap);
        pagesPanel.setStyle("tiledScroll");
        pagesPanel.setExpandable(false);
        // The width is fixed at 415, and the panel is not expandable.
        pagesPanel.setPrefSize(new ExtendedDimension(415, 0));
        scrollArea.addChild(pagesPanel);
        pagesPanel.onAttributesInitialized();

        Positioner pagesPositioner = new Positioner();
        pagesPositioner.onCheckOut();
        pagesPositioner.setElementMap(elementMap);
        pagesPositioner.setAlign(Anchor.CENTER);
        pagesPanel.addChild(pagesPositioner);
        pagesPositioner.onAttributesInitialized();
        pagesPositioner.onChildrenAdded();

        Appearance pagesAppearance = pagesPanel.getAppearance();
        pagesAppearance.setElementMap(elementMap);
        pagesPanel.addChild(pagesAppearance);
        pagesAppearance.onAttributesInitialized();

        PaddingElement pagesPaddingElement = new PaddingElement();
        pagesPaddingElement.onCheckOut();
        pagesPaddingElement.setElementMap(elementMap);
        // 20 above and 25 below add 45 vertically. The Padding that follows adds 10 on the right
        // only.
        pagesPaddingElement.setInsets(new Insets(20, 0, 25, 0));
        pagesAppearance.addChild(pagesPaddingElement);
        pagesPaddingElement.onAttributesInitialized();
        pagesPaddingElement.onChildrenAdded();

        Padding pagesPadding = Padding.checkOut();
        pagesPadding.setElementMap(elementMap);
        pagesPadding.setInsets(new Insets(0, 0, 0, 10));
        pagesAppearance.addChild(pagesPadding);
        pagesPadding.onAttributesInitialized();
        pagesPadding.onChildrenAdded();
        pagesAppearance.onChildrenAdded();

        Panel2 firstPage = Panel2.checkOut();
        firstPage.setElementMap(elementMap);
        pagesPanel.addChild(firstPage);
        firstPage.onAttributesInitialized();

        // Only visible while the current page index is 0
        DataBinding pageVisibilityBinding = DataBinding.checkOut();
        pageVisibilityBinding.setElementMap(elementMap);
        pageVisibilityBinding.setAttribute("visible");
        pageVisibilityBinding.setName("nationCurrentPageIndex");
        firstPage.addChild(pageVisibilityBinding);
        pageVisibilityBinding.onAttributesInitialized();

        Condition3 pageCondition = new Condition3();
        pageCondition.onCheckOut();
        pageCondition.setElementMap(elementMap);
        pageVisibilityBinding.addChild(pageCondition);
        pageCondition.onAttributesInitialized();

        ConstantValue2 pageIndexValue = new ConstantValue2();
        pageIndexValue.onCheckOut();
        pageIndexValue.setElementMap(elementMap);
        // The constant is the string "0", not a number. The binding sets no field, so it reads the
        // whole "nationCurrentPageIndex" value.
        pageIndexValue.setValue("0");
        pageCondition.addChild(pageIndexValue);
        pageIndexValue.onAttributesInitialized();
        pageIndexValue.onChildrenAdded();
        pageCondition.onChildrenAdded();
        pageVisibilityBinding.onChildrenAdded();

        Appearance firstPageAppearance = firstPage.getAppearance();
        firstPageAppearance.setElementMap(elementMap);
        firstPage.addChild(firstPageAppearance);
        firstPageAppearance.onAttributesInitialized();

        PaddingElement firstPagePaddingElement = new PaddingElement();
        firstPagePaddingElement.onCheckOut();
        firstPagePaddingElement.setElementMap(elementMap);
        firstPagePaddingElement.setInsets(new Insets(0, 15, 0, 0));
        firstPageAppearance.addChild(firstPagePaddingElement);
        firstPagePaddingElement.onAttributesInitialized();
        firstPagePaddingElement.onChildrenAdded();
        firstPageAppearance.onChildrenAdded();

        LinearLayout firstPageLayout = LinearLayout.checkOut();
        firstPageLayout.setHorizontal(false);
        firstPageLayout.setAlign(CompassAnchor.NORTH);
        firstPage.addChild(firstPageLayout);
        firstPageLayout.onAttributesInitialized();
        firstPageLayout.onChildrenAdded();

        Panel2 headerPanel = Panel2.checkOut();
        headerPanel.setElementMap(elementMap);
        headerPanel.setExpandable(false);
        firstPage.addChild(headerPanel);
        headerPanel.onAttributesInitialized();

        Positioner headerPositioner = new Positioner();
        headerPositioner.onCheckOut();
        headerPositioner.setElementMap(elementMap);
        headerPositioner.setAlign(Anchor.NORTH);
        headerPanel.addChild(headerPositioner);
        headerPositioner.onAttributesInitialized();
        headerPositioner.onChildrenAdded();

        ContentSizer headerSizer = new ContentSizer();
        headerSizer.onCheckOut();
        headerSizer.setAdaptToContentSize(true);
        headerPanel.addChild(headerSizer);
        headerSizer.onAttributesInitialized();
        headerSizer.onChildrenAdded();

        Icon leftDecorator = new Icon();
        leftDecorator.onCheckOut();
        leftDecorator.setElementMap(elementMap);
        // Each decorator sets both its display size and its positioner size to 83x39, so change
        // the two together to keep them equal.
        leftDecorator.setDisplaySize(new ExtendedDimension(83, 39));
        leftDecorator.setStyle("NationLeftDecorator");
        headerPanel.addChild(leftDecorator);
        leftDecorator.onAttributesInitialized();

        Positioner leftDecoratorPositioner = new Positioner();
        leftDecoratorPositioner.onCheckOut();
        leftDecoratorPositioner.setElementMap(elementMap);
        leftDecoratorPositioner.setAlign(Anchor.WEST);
        leftDecoratorPositioner.setSize(new ExtendedDimension(83, 39));
        leftDecorator.addChild(leftDecoratorPositioner);
        leftDecoratorPositioner.onAttributesInitialized();
        leftDecoratorPositioner.onChildrenAdded();
        leftDecorator.onChildrenAdded();

        Icon rightDecorator = new Icon();
        rightDecorator.onCheckOut();
        rightDecorator.setElementMap(elementMap);
        rightDecorator.setDisplaySize(new ExtendedDimension(83, 39));
        rightDecorator.setStyle("NationRightDecorator");
        headerPanel.addChild(rightDecorator);
        rightDecorator.onAttributesInitialized();

        Positioner rightDecoratorPositioner = new Positioner();
        rightDecoratorPositioner.onCheckOut();
        rightDecoratorPositioner.setElementMap(elementMap);
        rightDecoratorPositioner.setAlign(Anchor.EAST);
        rightDecoratorPositioner.setSize(new ExtendedDimension(83, 39));
        rightDecorator.addChild(rightDecoratorPositioner);
        rightDecoratorPositioner.onAttributesInitialized();
        rightDecoratorPositioner.onChildrenAdded();
        rightDecorator.onChildrenAdded();

        Label4 headerTitle = new Label4();
        headerTitle.onCheckOut();
        headerTitle.setElementMap(elementMap);
        headerTitle.setStyle("title");
        String acclaimText = "%nation.acclaimGovernor%";
        // The source string is exactly the token, so the result is just the translated text. If
        // getString returns null, String.replace throws NullPointerException and the build stops
        // here.
        acclaimText = acclaimText.replace("%nation.acclaimGovernor%", Translator.getInstance().getString("nation.acclaimGovernor"));
        headerTitle.setText(acclaimText);
        headerPanel.addChild(headerTitle);
        headerTitle.onAttributesInitialized();

        Positioner headerTitlePositioner = new Positioner();
        headerTitlePositioner.onCheckOut();
        headerTitlePositioner.setElementMap(elementMap);
        headerTitlePositioner.setAlign(Anchor.CENTER);
        headerTitle.addChild(headerTitlePositioner);
        headerTitlePositioner.onAttributesInitialized();
        headerTitlePositioner.onChildrenAdded();

        Appearance headerTitleAppearance = headerTitle.getAppearance();
        headerTitleAppearance.setElementMap(elementMap);
        headerTitle.addChild(headerTitleAppearance);
        headerTitleAppearance.onAttributesInitialized();

        ColorElement headerTitleColor = ColorElement.checkOut();
        headerTitleColor.setElementMap(elementMap);
        headerTitleColor.setColor(new Color2(0f, 0f, 0f, 1f));
        headerTitleAppearance.addChild(headerTitleColor);
        headerTitleColor.onAttributesInitialized();
        headerTitleColor.onChildrenAdded();
        headerTitleAppearance.onChildrenAdded();
        headerTitle.onChildrenAdded();
        headerPanel.onChildrenAdded();

        Panel2 governorSection = Panel2.checkOut();
        governorSection.setElementMap(elementMap);
        governorSection.setExpandable(false);
        firstPage.addChild(governorSection);
        governorSection.onAttributesInitialized();

        ContentSizer governorSectionSizer = new ContentSizer();
        governorSectionSizer.onCheckOut();
        governorSectionSizer.setAdaptToContentSize(true);
        governorSection.addChild(governorSectionSizer);
        governorSectionSizer.onAttributesInitialized();
        governorSectionSizer.onChildrenAdded();

        Panel2 governorPanel = Panel2.checkOut();
        governorPanel.setElementMap(elementMap);
        governorSection.addChild(governorPanel);
        governorPanel.onAttributesInitialized();

        Positioner governorPanelPositioner = new Positioner();
        governorPanelPositioner.onCheckOut();
        governorPanelPositioner.setElementMap(elementMap);
        governorPanelPositioner.setAlign(Anchor.EAST);
        // The governor panel is fixed at 330x200 and anchored east inside its section.
        governorPanelPositioner.setSize(new ExtendedDimension(330, 200));
        governorPanel.addChild(governorPanelPositioner);
        governorPanelPositioner.onAttributesInitialized();
        governorPanelPositioner.onChildrenAdded();

        Appearance governorPanelAppearance = governorPanel.getAppearance();
        governorPanelAppearance.setElementMap(elementMap);
        governorPanel.addChild(governorPanelAppearance);
        governorPanelAppearance.onAttributesInitialized();

        Padding governorPanelPadding = Padding.checkOut();
        governorPanelPadding.setElementMap(elementMap);
        governorPanelPadding.setInsets(new Insets(0, 0, 0, 0));
        governorPanelAppearance.addChild(governorPanelPadding);
        governorPanelPadding.onAttributesInitialized();
        governorPanelPadding.onChildrenAdded();
        governorPanelAppearance.onChildrenAdded();

        LinearLayout governorPanelLayout = LinearLayout.checkOut();
        governorPanelLayout.setHorizontal(false);
        governorPanelLayout.setAlign(CompassAnchor.NORTH);
        governorPanel.addChild(governorPanelLayout);
        governorPanelLayout.onAttributesInitialized();
        governorPanelLayout.onChildrenAdded();

        Panel2 governorTitleHolder = Panel2.checkOut();
        governorTitleHolder.setElementMap(elementMap);
        governorTitleHolder.setExpandable(false);
        governorPanel.addChild(governorTitleHolder);
        governorTitleHolder.onAttributesInitialized();

        ContentSizer governorTitleHolderSizer = new ContentSizer();
        governorTitleHolderSizer.onCheckOut();
        governorTitleHolderSizer.setAdaptToContentSize(true);
        governorTitleHolder.addChild(governorTitleHolderSizer);
        governorTitleHolderSizer.onAttributesInitialized();
        governorTitleHolderSizer.onChildrenAdded();

        Panel2 governorTitleFrame = Panel2.checkOut();
        governorTitleFrame.setElementMap(elementMap);
        governorTitleFrame.setExpandable(false);
        governorTitleHolder.addChild(governorTitleFrame);
        governorTitleFrame.onAttributesInitialized();

        Positioner governorTitleFramePositioner = new Positioner();
        governorTitleFramePositioner.onCheckOut();
        governorTitleFramePositioner.setElementMap(elementMap);
        governorTitleFramePositioner.setAlign(Anchor.CENTER);
        governorTitleFramePositioner.setSize(new ExtendedDimension(100f, 100f));
        governorTitleFramePositioner.setYOffset(-5);
        governorTitleFrame.addChild(governorTitleFramePositioner);
        governorTitleFramePositioner.onAttributesInitialized();
        governorTitleFramePositioner.onChildrenAdded();

        Appearance governorTitleFrameAppearance = governorTitleFrame.getAppearance();
        governorTitleFrameAppearance.setElementMap(elementMap);
        governorTitleFrame.addChild(governorTitleFrameAppearance);
        governorTitleFrameAppearance.onAttributesInitialized();

        Padding governorTitleFramePadding = Padding.checkOut();
        governorTitleFramePadding.setElementMap(elementMap);
        // This Padding adds 2 at the bottom. The PaddingElement below adds 9 per side plus its own
        // 2 at the bottom.
        governorTitleFramePadding.setInsets(new Insets(0, 0, 2, 0));
        governorTitleFrameAppearance.addChild(governorTitleFramePadding);
        governorTitleFramePadding.onAttributesInitialized();
        governorTitleFramePadding.onChildrenAdded();

        PaddingElement governorTitleFramePaddingElement = new PaddingElement();
        governorTitleFramePaddingElement.onCheckOut();
        governorTitleFramePaddingElement.setElementMap(elementMap);
        governorTitleFramePaddingElement.setInsets(new Insets(0, 9, 2, 9));
        governorTitleFrameAppearance.addChild(governorTitleFramePaddingElement);
        governorTitleFramePaddingElement.onAttributesInitialized();
        governorTitleFramePaddingElement.onChildrenAdded();
        governorTitleFrameAppearance.onChildrenAdded();

        ContentSizer governorTitleFrameSizer = new ContentSizer();
        governorTitleFrameSizer.onCheckOut();
        governorTitleFrameSizer.setAdaptToContentSize(true);
        governorTitleFrame.addChild(governorTitleFrameSizer);
        governorTitleFrameSizer.onAttributesInitialized();
        governorTitleFrameSizer.onChildrenAdded();

        Panel2 governorTitle = Panel2.checkOut();
        governorTitle.setElementMap(elementMap);
        governorTitle.setStyle("EncyclopediaSplashTitle");
        governorTitleFrame.addChild(governorTitle);
        governorTitle.onAttributesInitialized();

        Positioner governorTitlePositioner = new Positioner();
        governorTitlePositioner.onCheckOut();
        governorTitlePositioner.setElementMap(elementMap);
        governorTitlePositioner.setAlign(Anchor.WEST);
        // Fixed at 300x38, anchored west, with an x offset of -20.
        governorTitlePositioner.setSize(new ExtendedDimension(300, 38));
        governorTitlePositioner.setXOffset(-20);
        governorTitle.addChild(governorTitlePositioner);
        governorTitlePositioner.onAttributesInitialized();
        governorTitlePositioner.onChildrenAdded();

        ContentSizer governorTitleSizer = new ContentSizer();
        governorTitleSizer.onCheckOut();
        governorTitleSizer.setAdaptToContentSize(true);
        governorTitle.addChild(governorTitleSizer);
        governorTitleSizer.onAttributesInitialized();
        governorTitleSizer.onChildrenAdded();

        // The appearance is attached first, then the name label, then the no-governor label. Both
        // labels sit in the same panel, each with its own visibility binding on the nation's
        // "governor" field.
        addTitlePadding(governorTitle);
        addGovernorNameLabel(governorTitle);
        addNoGovernorLabel(governorTitle);
        governorTitle.onChildrenAdded();
        governorTitleFrame.onChildrenAdded();
        governorTitleHolder.onChildrenAdded();

        addGovernorInfoHeader(governorPanel);
        addGovernorInfoBody(governorPanel);
        addGovernorInfoDetails(governorPanel);
        addGovernorInfoFooter(governorPanel);
        governorPanel.onChildrenAdded();

        addGovernorActions(governorSection);
        governorSection.onChildrenAdded();

        addOverviewHeader(firstPage);
        addOverviewDescription(firstPage);
        addOverviewLaws(firstPage);
        addOverviewStats(firstPage);
        addOverviewCandidates(firstPage);
        addOverviewActions(firstPage);
        addOverviewFooter(firstPage);
        firstPage.onChildrenAdded();

        // The later pages are added only after the first page is closed, in page order.
        addSecondPage(pagesPanel);
        addThirdPage(pagesPanel);
        addFourthPage(pagesPanel);
        pagesPanel.onChildrenAdded();
        scrollArea.onChildrenAdded();

        // The navigation controls are added after the scroll area, so they follow it in
        // contentContainer's child order.
        addPreviousPageButton(contentContainer);
        addNextPageButton(contentContainer);
        addPageIndicator(contentContainer);
        contentContainer.onChildrenAdded();
        contentFrame.onChildrenAdded();

        addCloseButton(framePanel);
        framePanel.onChildrenAdded();

        // The root-level helpers run last, just before the window's own onChildrenAdded closes the
        // tree.
        addRootDecoration(window);
        addRootBehaviour(window);
        addRootBindings(window);
        window.onChildrenAdded();
        return window;
    }

    /**
     * Gives the parent 25 of left inset through a padding element on its appearance. It must run
     * before the parent's onChildrenAdded, as it does in build.
     */
    public Container2 addTitlePadding(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        // The cast throws ClassCastException unless the parent is a Widget2. The parent's own
        // appearance is attached back to it as a child, and that appearance, not the parent, is
        // returned.
        Appearance appearance = ((Widget2) parent).getAppearance();
        appearance.setElementMap(elementMap);
        parent.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(0, 25, 0, 0));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance.onChildrenAdded();
        return appearance;
    }

    /**
     * The label gets no fixed text; its text comes from the "nation" binding on "governor/name".
     * Its visibility is bound to the "governor" field through a condition whose child is a
     * Placeholder.
     */
    public Container2 addGovernorNameLabel(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Label3 label = new Label3();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("titleName");
        label.setNonBlocking(true);
        label.setExpandable(false);
        parent.addChild(label);
        label.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.WEST);
        label.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();

        ColorElement textColor = ColorElement.checkOut();
        textColor.setElementMap(elementMap);
        textColor.setName("text");
        textColor.setColor(new Color2(1f, 1f, 1f, 1f));
        appearance.addChild(textColor);
        textColor.onAttributesInitialized();
        textColor.onChildrenAdded();
        appearance.onChildrenAdded();

        DataBinding visibilityBinding = DataBinding.checkOut();
        visibilityBinding.setElementMap(elementMap);
        visibilityBinding.setField("governor");
        visibilityBinding.setName("nation");
        visibilityBinding.setAttribute("visible");
        label.addChild(visibilityBinding);
        visibilityBinding.onAttributesInitialized();

        Condition3 condition = new Condition3();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        visibilityBinding.addChild(condition);
        condition.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        visibilityBinding.onChildrenAdded();

        DataBinding nameBinding = DataBinding.checkOut();
        nameBinding.setElementMap(elementMap);
        nameBinding.setField("governor/name");
        nameBinding.setName("nation");
        nameBinding.setAttribute("text");
        label.addChild(nameBinding);
        nameBinding.onAttributesInitialized();
        nameBinding.onChildrenAdded();
        label.onChildrenAdded();
        return label;
    }

    /**
     * Unlike the name label, this one carries fixed translated text. Its visibility is bound to
     * the same "governor" field, but its condition holds a Comparison rather than a Placeholder,
     * and that Comparison is given no attributes here.
     */
    public Container2 addNoGovernorLabel(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Label3 label = new Label3();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("titleName");
        String noGovernorText = "%nation.noGovernorDesc%";
        // As with the header title, the result is the translated text alone, and a null from
        // getString makes replace throw NullPointerException.
        noGovernorText = noGovernorText.replace("%nation.noGovernorDesc%", Translator.getInstance().getString("nation.noGovernorDesc"));
        label.setText(noGovernorText);
        label.setNonBlocking(true);
        label.setExpandable(false);
        parent.addChild(label);
        label.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.WEST);
        label.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();

        ColorElement textColor = ColorElement.checkOut();
        textColor.setElementMap(elementMap);
        textColor.setName("text");
        textColor.setColor(new Color2(1f, 1f, 1f, 1f));
        appearance.addChild(textColor);
        textColor.onAttributesInitialized();
        textColor.onChildrenAdded();
        appearance.onChildrenAdded();

        DataBinding visibilityBinding = DataBinding.checkOut();
        visibilityBinding.setElementMap(elementMap);
        visibilityBinding.setField("governor");
        visibilityBinding.setName("nation");
        visibilityBinding.setAttribute("visible");
        label.addChild(visibilityBinding);
        visibilityBinding.onAttributesInitialized();

        Condition3 condition = new Condition3();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        visibilityBinding.addChild(condition);
        condition.onAttributesInitialized();

        Comparison comparison = new Comparison();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        condition.addChild(comparison);
        comparison.onAttributesInitialized();
        comparison.onChildrenAdded();
        condition.onChildrenAdded();
        visibilityBinding.onChildrenAdded();
        label.onChildrenAdded();
        return label;
    }

}
