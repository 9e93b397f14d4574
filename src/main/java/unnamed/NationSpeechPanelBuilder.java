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
    Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    private ElementMapRegistry context;

    @Override
    public UiElement build(ElementMapRegistry context, ElementMap parent) {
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

        ContainerWidget backgroundPanel = ContainerWidget.checkOut();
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

        ContainerWidget framePanel = ContainerWidget.checkOut();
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

        BlockingContainer titleBarHolder = new BlockingContainer();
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

        ContainerWidget titleBar = ContainerWidget.checkOut();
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

        ContainerWidget titleHolder = ContainerWidget.checkOut();
        titleHolder.setElementMap(elementMap);
        titleHolder.setExpandable(false);
        titleBar.addChild(titleHolder);
        titleHolder.onAttributesInitialized();

        BasicLabel nationNameLabel = new BasicLabel();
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

        ContainerWidget contentFrame = ContainerWidget.checkOut();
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
        ContainerWidget contentContainer = ContainerWidget.checkOut();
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

        ContainerWidget scrollDecoration = ContainerWidget.checkOut();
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

        ContainerWidget pagesPanel = ContainerWidget.checkOut();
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

        ContainerWidget firstPage = ContainerWidget.checkOut();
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

        ConditionBlock pageCondition = new ConditionBlock();
        pageCondition.onCheckOut();
        pageCondition.setElementMap(elementMap);
        pageVisibilityBinding.addChild(pageCondition);
        pageCondition.onAttributesInitialized();

        IsEqualCondition pageIndexValue = new IsEqualCondition();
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

        ContainerWidget headerPanel = ContainerWidget.checkOut();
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

        SelectableLabel headerTitle = new SelectableLabel();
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

        ContainerWidget governorSection = ContainerWidget.checkOut();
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

        ContainerWidget governorPanel = ContainerWidget.checkOut();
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

        ContainerWidget governorTitleHolder = ContainerWidget.checkOut();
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

        ContainerWidget governorTitleFrame = ContainerWidget.checkOut();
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

        ContainerWidget governorTitle = ContainerWidget.checkOut();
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

        createGovernorTitlePanel(governorPanel);
        createGovernorRankPanel(governorPanel);
        buildGuildInfoPanel(governorPanel);
        buildNationMandatePanel(governorPanel);
        governorPanel.onChildrenAdded();

        buildNationPanel(governorSection);
        governorSection.onChildrenAdded();

        buildSpeechTitlePanel(firstPage);
        buildGovernorSpeechPanel(firstPage);
        createSpeechPanel(firstPage);
        buildPopularityPanel(firstPage);
        buildGovernmentPanel(firstPage);
        createSpeechesPanel(firstPage);
        buildEconomyPanel(firstPage);
        firstPage.onChildrenAdded();

        // The later pages are added only after the first page is closed, in page order.
        addSecondPage(pagesPanel);
        buildNationRights(pagesPanel);
        buildNationInfoPanel(pagesPanel);
        pagesPanel.onChildrenAdded();
        scrollArea.onChildrenAdded();

        // The pane backdrop, the law points bar and the page indicator are added after the scroll
        // area, so they follow it in contentContainer's child order.
        buildEncyclopediaPane(contentContainer);
        buildAptitudePointsPanel(contentContainer);
        buildNationPage(contentContainer);
        contentContainer.onChildrenAdded();
        contentFrame.onChildrenAdded();

        buildAppearance(framePanel);
        framePanel.onChildrenAdded();

        // The root-level helpers run last, just before the window's own onChildrenAdded closes the
        // tree.
        buildNationWindow(window);
        buildCloseButton(window);
        buildLeftMarker(window);
        window.onChildrenAdded();
        return window;
    }

    /**
     * Gives the parent 25 of left inset through a padding element on its appearance. It must run
     * before the parent's onChildrenAdded, as it does in build.
     */
    public UiElement addTitlePadding(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        // The cast throws ClassCastException unless the parent is a PlacedWidget. The parent's own
        // appearance is attached back to it as a child, and that appearance, not the parent, is
        // returned.
        Appearance appearance = ((PlacedWidget) parent).getAppearance();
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
    public UiElement addGovernorNameLabel(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        BasicLabel label = new BasicLabel();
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

        ConditionBlock condition = new ConditionBlock();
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
    public UiElement addNoGovernorLabel(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        BasicLabel label = new BasicLabel();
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

        ConditionBlock condition = new ConditionBlock();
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



    /**
     * Adds the governor title row (title selection dropdown, or the current title) to the given parent.
     */
    public UiElement createGovernorTitlePanel(UiElement parent) {
        // Stack.peek throws EmptyStackException on an empty stack, so an ElementMap must already
        // be on the stack before either create method runs. The map is only read, not popped, so
        // the stack is left as it was.
        ElementMap elementMap = elementMapStack.peek();
        ContainerWidget root = ContainerWidget.checkOut();
        root.setElementMap(elementMap);
        root.setExpandable(false);
        parent.addChild(root);
        root.checkIn();
        Appearance rootAppearance = root.getAppearance();
        rootAppearance.setElementMap(elementMap);
        root.addChild(rootAppearance);
        rootAppearance.checkIn();
        Padding rootPadding = Padding.checkOut();
        rootPadding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is a left inset of 15 only. The
        // content panel adds a right inset of 10 (0, 0, 0, 10), and grid cells a left inset of 5.
        rootPadding.setInsets(new Insets(0, 15, 0, 0));
        rootAppearance.addChild(rootPadding);
        rootPadding.checkIn();
        rootPadding.release();
        rootAppearance.release();
        ContentSizer sizer = new ContentSizer();
        sizer.resetDefaults();
        sizer.setAdaptToContentSize(true);
        root.addChild(sizer);
        sizer.checkIn();
        sizer.release();
        ContainerWidget centerPanel = ContainerWidget.checkOut();
        centerPanel.setElementMap(elementMap);
        centerPanel.setStyle("TiledScrollCenter");
        root.addChild(centerPanel);
        centerPanel.checkIn();
        Positioner centerPositioner = new Positioner();
        centerPositioner.resetDefaults();
        centerPositioner.setElementMap(elementMap);
        centerPositioner.setAlign(Anchor.WEST);
        centerPositioner.setSize(new ExtendedDimension(100.0F, 30));
        centerPanel.addChild(centerPositioner);
        centerPositioner.checkIn();
        centerPositioner.release();
        centerPanel.release();
        Icon topIcon = new Icon();
        topIcon.resetDefaults();
        topIcon.setElementMap(elementMap);
        topIcon.setStyle("TiledScrollTop");
        root.addChild(topIcon);
        topIcon.checkIn();
        Positioner topPositioner = new Positioner();
        topPositioner.resetDefaults();
        topPositioner.setElementMap(elementMap);
        topPositioner.setAlign(Anchor.NORTH_WEST);
        topIcon.addChild(topPositioner);
        topPositioner.checkIn();
        topPositioner.release();
        topIcon.release();
        Icon bottomIcon = new Icon();
        bottomIcon.resetDefaults();
        bottomIcon.setElementMap(elementMap);
        bottomIcon.setStyle("TiledScrollBottom");
        root.addChild(bottomIcon);
        bottomIcon.checkIn();
        Positioner bottomPositioner = new Positioner();
        bottomPositioner.resetDefaults();
        bottomPositioner.setElementMap(elementMap);
        bottomPositioner.setAlign(Anchor.SOUTH_WEST);
        bottomIcon.addChild(bottomPositioner);
        bottomPositioner.checkIn();
        bottomPositioner.release();
        bottomIcon.release();
        ContainerWidget contentPanel = ContainerWidget.checkOut();
        contentPanel.setElementMap(elementMap);
        root.addChild(contentPanel);
        contentPanel.checkIn();
        Appearance contentAppearance = contentPanel.getAppearance();
        contentAppearance.setElementMap(elementMap);
        contentPanel.addChild(contentAppearance);
        contentAppearance.checkIn();
        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(elementMap);
        contentPadding.setInsets(new Insets(0, 0, 0, 10));
        contentAppearance.addChild(contentPadding);
        contentPadding.checkIn();
        contentPadding.release();
        contentAppearance.release();
        Positioner contentPositioner = new Positioner();
        contentPositioner.resetDefaults();
        contentPositioner.setElementMap(elementMap);
        contentPositioner.setAlign(Anchor.EAST);
        contentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        contentPanel.addChild(contentPositioner);
        contentPositioner.checkIn();
        contentPositioner.release();
        LinearLayout contentLayout = LinearLayout.checkOut();
        contentLayout.setAlign(CompassAnchor.WEST);
        contentPanel.addChild(contentLayout);
        contentLayout.checkIn();
        contentLayout.release();
        BasicLabel titleLabel = new BasicLabel();
        titleLabel.resetDefaults();
        titleLabel.setElementMap(elementMap);
        titleLabel.setStyle("blackBold");
        titleLabel.setExpandable(false);
        // The template is exactly the placeholder, so the label text ends up as the plain
        // translation of "nation.honorificTitle". Every fixed text in this class uses the same
        // pattern.
        titleLabel.setText("%nation.honorificTitle%".replace("%nation.honorificTitle%", Translator.getInstance().translate("nation.honorificTitle")));
        contentPanel.addChild(titleLabel);
        titleLabel.checkIn();
        titleLabel.release();
        ListBox titleDropdown = new ListBox();
        titleDropdown.resetDefaults();
        titleDropdown.setElementMap(elementMap);
        titleDropdown.setStyle("yellow");
        titleDropdown.setExpandable(false);
        titleDropdown.setPrefSize(new ExtendedDimension(153, 0));
        // Selecting an entry fires the "wakfu.nation:changeTitle" target. The entries come from
        // nation's "governorTitles" and the shown selection from "governor/title"; both are bound
        // further down on this dropdown.
        ListSelectionChangeAction selectionListener = new ListSelectionChangeAction();
        selectionListener.setTarget("wakfu.nation:changeTitle");
        titleDropdown.setOnListSelectionChange(selectionListener);
        PopupDisplayAction popupShowAction = new PopupDisplayAction();
        // The name in parentheses is the id under which the error popup is registered further
        // down. Keep the two strings identical.
        popupShowAction.setTarget("popup(subscriptionError1Popup)");
        titleDropdown.setOnPopupDisplay(popupShowAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setTarget("closePopup");
        titleDropdown.setOnPopupHide(popupHideAction);
        contentPanel.addChild(titleDropdown);
        titleDropdown.checkIn();
        // This id must match the name inside the "popup(subscriptionError1Popup)" target set on
        // the dropdown above. The display action refers to the popup by that name, so renaming one
        // string without the other leaves the action pointing at an id nothing is registered
        // under.
        String popupId = "subscriptionError1Popup";
        Popup errorPopup = new Popup();
        errorPopup.resetDefaults();
        errorPopup.setElementMap(elementMap);
        // registered under its id so that the "popup(...)" action can find it
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, errorPopup);
        }
        errorPopup.setAlign(CompassAnchor.NORTH);
        errorPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        titleDropdown.addChild(errorPopup);
        errorPopup.checkIn();
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        errorPopup.addChild(popupPanel);
        popupPanel.checkIn();
        // The popup panel's visibility and the dropdown's enabled state (bound below) both come
        // from "subscribedAccount". Here it passes through a IsTrueCondition condition; on the
        // dropdown it is bound directly. Renaming the property means editing both bindings.
        DataBinding popupVisibleBinding = DataBinding.checkOut();
        popupVisibleBinding.setElementMap(elementMap);
        popupVisibleBinding.setName("subscribedAccount");
        popupVisibleBinding.setAttribute("visible");
        popupPanel.addChild(popupVisibleBinding);
        popupVisibleBinding.checkIn();
        ConditionBlock popupVisibleCondition = new ConditionBlock();
        popupVisibleCondition.resetDefaults();
        popupVisibleCondition.setElementMap(elementMap);
        popupVisibleBinding.addChild(popupVisibleCondition);
        popupVisibleCondition.checkIn();
        IsTrueCondition popupVisibleCheck = new IsTrueCondition();
        popupVisibleCheck.resetDefaults();
        popupVisibleCheck.setElementMap(elementMap);
        popupVisibleCondition.addChild(popupVisibleCheck);
        popupVisibleCheck.checkIn();
        popupVisibleCheck.release();
        popupVisibleCondition.release();
        popupVisibleBinding.release();
        SelectableLabel errorLabel = new SelectableLabel();
        errorLabel.resetDefaults();
        errorLabel.setElementMap(elementMap);
        errorLabel.setStyle("white");
        errorLabel.setText("%error.playerNotSubscribed%"
                .replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        errorLabel.setEnableShrinking(false);
        popupPanel.addChild(errorLabel);
        errorLabel.checkIn();
        // The cast below requires this label's appearance to be an AlignableAppearance. Any other
        // type throws ClassCastException while the panel is being built.
        Appearance errorAppearance = errorLabel.getAppearance();
        errorAppearance.setElementMap(elementMap);
        ((AlignableAppearance) errorAppearance).setAlign(CompassAnchor.WEST);
        errorLabel.addChild(errorAppearance);
        errorAppearance.checkIn();
        ColorElement errorColor = ColorElement.checkOut();
        errorColor.setElementMap(elementMap);
        errorColor.setColor(new Color2(0.8F, 0.0F, 0.0F, 1.0F));
        errorAppearance.addChild(errorColor);
        errorColor.checkIn();
        errorColor.release();
        errorAppearance.release();
        errorLabel.release();
        popupPanel.release();
        errorPopup.release();
        DataBinding enabledBinding = DataBinding.checkOut();
        enabledBinding.setElementMap(elementMap);
        enabledBinding.setName("subscribedAccount");
        enabledBinding.setAttribute("enabled");
        titleDropdown.addChild(enabledBinding);
        enabledBinding.checkIn();
        enabledBinding.release();
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("nation");
        contentBinding.setField("governorTitles");
        titleDropdown.addChild(contentBinding);
        contentBinding.checkIn();
        contentBinding.release();
        DataBinding selectedValueBinding = DataBinding.checkOut();
        selectedValueBinding.setElementMap(elementMap);
        selectedValueBinding.setAttribute("selectedValue");
        selectedValueBinding.setName("nation");
        selectedValueBinding.setField("governor/title");
        titleDropdown.addChild(selectedValueBinding);
        selectedValueBinding.checkIn();
        selectedValueBinding.release();
        // The dropdown and the governor panel below both take their visibility from nation's
        // "governorIsLocalPlayer". The dropdown binds it directly and the panel goes through a
        // IsTrueCondition condition. Change the field or the condition on both together, or the two
        // rows stop switching as a pair.
        DataBinding dropdownVisibleBinding = DataBinding.checkOut();
        dropdownVisibleBinding.setElementMap(elementMap);
        dropdownVisibleBinding.setField("governorIsLocalPlayer");
        dropdownVisibleBinding.setName("nation");
        dropdownVisibleBinding.setAttribute("visible");
        titleDropdown.addChild(dropdownVisibleBinding);
        dropdownVisibleBinding.checkIn();
        dropdownVisibleBinding.release();
        Aligner dropdownAligner = new Aligner();
        dropdownAligner.resetDefaults();
        dropdownAligner.setElementMap(elementMap);
        dropdownAligner.setAlign(CompassAnchor.CENTER);
        titleDropdown.addChild(dropdownAligner);
        dropdownAligner.checkIn();
        dropdownAligner.release();
        // The selected-item view built here and the grid cells built after it have the same
        // structure. They differ only in label style ("darkBold" here, "dark" in the grid) and the
        // grid's extra left inset of 5. A change to one usually belongs in the other.
        HandSlotElement selectedItemElement = new HandSlotElement();
        selectedItemElement.resetDefaults();
        selectedItemElement.setElementMap(elementMap);
        titleDropdown.addChild(selectedItemElement);
        selectedItemElement.checkIn();
        ListItemRenderer selectedItemList = new ListItemRenderer();
        selectedItemList.resetDefaults();
        selectedItemList.setElementMap(elementMap);
        selectedItemElement.addChild(selectedItemList);
        selectedItemList.checkIn();
        ConditionBlock selectedCondition = new ConditionBlock();
        selectedCondition.resetDefaults();
        selectedCondition.setElementMap(elementMap);
        selectedItemList.addChild(selectedCondition);
        selectedCondition.checkIn();
        Wrapper selectedWrapper = new Wrapper();
        selectedWrapper.resetDefaults();
        selectedWrapper.setElementMap(elementMap);
        selectedCondition.addChild(selectedWrapper);
        selectedWrapper.checkIn();
        Placeholder selectedPlaceholder = new Placeholder();
        selectedPlaceholder.resetDefaults();
        selectedPlaceholder.setElementMap(elementMap);
        selectedWrapper.addChild(selectedPlaceholder);
        selectedPlaceholder.checkIn();
        selectedPlaceholder.release();
        selectedWrapper.release();
        selectedCondition.release();
        ContainerWidget selectedPanel = ContainerWidget.checkOut();
        selectedPanel.setElementMap(elementMap);
        selectedItemList.addChild(selectedPanel);
        selectedPanel.checkIn();
        LinearLayout selectedLayout = LinearLayout.checkOut();
        selectedLayout.setAlign(CompassAnchor.WEST);
        selectedPanel.addChild(selectedLayout);
        selectedLayout.checkIn();
        selectedLayout.release();
        BasicLabel selectedLabel = new BasicLabel();
        selectedLabel.resetDefaults();
        selectedLabel.setElementMap(elementMap);
        selectedLabel.setStyle("darkBold");
        selectedLabel.setNonBlocking(true);
        selectedLabel.setExpandable(false);
        selectedPanel.addChild(selectedLabel);
        selectedLabel.checkIn();
        Aligner selectedAligner = new Aligner();
        selectedAligner.resetDefaults();
        selectedAligner.setElementMap(elementMap);
        selectedAligner.setAlign(CompassAnchor.CENTER);
        selectedLabel.addChild(selectedAligner);
        selectedAligner.checkIn();
        selectedAligner.release();
        FieldBinding selectedTextBinding = new FieldBinding();
        selectedTextBinding.resetDefaults();
        selectedTextBinding.setElementMap(elementMap);
        selectedTextBinding.setAttribute("text");
        selectedTextBinding.setField("titleText");
        selectedLabel.addChild(selectedTextBinding);
        selectedTextBinding.checkIn();
        ConditionBlock selectedTextCondition = new ConditionBlock();
        selectedTextCondition.resetDefaults();
        selectedTextCondition.setElementMap(elementMap);
        // This is the same translated "player.title.no.title" text used by the no-title label
        // further down. Changing the key here without changing it there makes the dropdown and the
        // read-only row disagree.
        selectedTextCondition.setValue("%player.title.no.title%".replace("%player.title.no.title%", Translator.getInstance().translate("player.title.no.title")));
        selectedTextCondition.setReturnOriginalValue(true);
        selectedTextBinding.addChild(selectedTextCondition);
        selectedTextCondition.checkIn();
        Comparison selectedTextComparison = new Comparison();
        selectedTextComparison.resetDefaults();
        selectedTextComparison.setElementMap(elementMap);
        selectedTextCondition.addChild(selectedTextComparison);
        selectedTextComparison.checkIn();
        selectedTextComparison.release();
        selectedTextCondition.release();
        selectedTextBinding.release();
        selectedLabel.release();
        selectedPanel.release();
        selectedItemList.release();
        selectedItemElement.release();
        GridList titleGrid = new GridList();
        titleGrid.resetDefaults();
        titleGrid.setElementMap(elementMap);
        titleGrid.setHorizontal(false);
        // With horizontal set to false the titles are listed one per row, each cell sized 100.0F
        // by 16.
        titleGrid.setCellSize(new ExtendedDimension(100.0F, 16));
        titleDropdown.addChild(titleGrid);
        titleGrid.checkIn();
        ListItemRenderer gridItemList = new ListItemRenderer();
        gridItemList.resetDefaults();
        gridItemList.setElementMap(elementMap);
        titleGrid.addChild(gridItemList);
        gridItemList.checkIn();
        ConditionBlock gridCondition = new ConditionBlock();
        gridCondition.resetDefaults();
        gridCondition.setElementMap(elementMap);
        gridItemList.addChild(gridCondition);
        gridCondition.checkIn();
        Wrapper gridWrapper = new Wrapper();
        gridWrapper.resetDefaults();
        gridWrapper.setElementMap(elementMap);
        gridCondition.addChild(gridWrapper);
        gridWrapper.checkIn();
        Placeholder gridPlaceholder = new Placeholder();
        gridPlaceholder.resetDefaults();
        gridPlaceholder.setElementMap(elementMap);
        gridWrapper.addChild(gridPlaceholder);
        gridPlaceholder.checkIn();
        gridPlaceholder.release();
        gridWrapper.release();
        gridCondition.release();
        ContainerWidget gridPanel = ContainerWidget.checkOut();
        gridPanel.setElementMap(elementMap);
        gridItemList.addChild(gridPanel);
        gridPanel.checkIn();
        Appearance gridAppearance = gridPanel.getAppearance();
        gridAppearance.setElementMap(elementMap);
        gridPanel.addChild(gridAppearance);
        gridAppearance.checkIn();
        Padding gridPadding = Padding.checkOut();
        gridPadding.setElementMap(elementMap);
        gridPadding.setInsets(new Insets(0, 5, 0, 0));
        gridAppearance.addChild(gridPadding);
        gridPadding.checkIn();
        gridPadding.release();
        gridAppearance.release();
        LinearLayout gridLayout = LinearLayout.checkOut();
        gridLayout.setAlign(CompassAnchor.WEST);
        gridPanel.addChild(gridLayout);
        gridLayout.checkIn();
        gridLayout.release();
        BasicLabel gridLabel = new BasicLabel();
        gridLabel.resetDefaults();
        gridLabel.setElementMap(elementMap);
        gridLabel.setStyle("dark");
        gridLabel.setNonBlocking(true);
        gridLabel.setExpandable(false);
        gridPanel.addChild(gridLabel);
        gridLabel.checkIn();
        Aligner gridAligner = new Aligner();
        gridAligner.resetDefaults();
        gridAligner.setElementMap(elementMap);
        gridAligner.setAlign(CompassAnchor.CENTER);
        gridLabel.addChild(gridAligner);
        gridAligner.checkIn();
        gridAligner.release();
        FieldBinding gridTextBinding = new FieldBinding();
        gridTextBinding.resetDefaults();
        gridTextBinding.setElementMap(elementMap);
        gridTextBinding.setAttribute("text");
        gridTextBinding.setField("titleText");
        gridLabel.addChild(gridTextBinding);
        gridTextBinding.checkIn();
        ConditionBlock gridTextCondition = new ConditionBlock();
        gridTextCondition.resetDefaults();
        gridTextCondition.setElementMap(elementMap);
        gridTextCondition.setValue("%player.title.no.title%".replace("%player.title.no.title%", Translator.getInstance().translate("player.title.no.title")));
        gridTextCondition.setReturnOriginalValue(true);
        gridTextBinding.addChild(gridTextCondition);
        gridTextCondition.checkIn();
        Comparison gridTextComparison = new Comparison();
        gridTextComparison.resetDefaults();
        gridTextComparison.setElementMap(elementMap);
        gridTextCondition.addChild(gridTextComparison);
        gridTextComparison.checkIn();
        gridTextComparison.release();
        gridTextCondition.release();
        gridTextBinding.release();
        gridLabel.release();
        gridPanel.release();
        gridItemList.release();
        titleGrid.release();
        titleDropdown.release();
        ContainerWidget governorPanel = ContainerWidget.checkOut();
        governorPanel.setElementMap(elementMap);
        governorPanel.setExpandable(false);
        contentPanel.addChild(governorPanel);
        governorPanel.checkIn();
        LinearLayout governorLayout = LinearLayout.checkOut();
        governorLayout.setAlign(CompassAnchor.WEST);
        governorPanel.addChild(governorLayout);
        governorLayout.checkIn();
        governorLayout.release();
        DataBinding governorVisibleBinding = DataBinding.checkOut();
        governorVisibleBinding.setElementMap(elementMap);
        governorVisibleBinding.setField("governorIsLocalPlayer");
        governorVisibleBinding.setName("nation");
        governorVisibleBinding.setAttribute("visible");
        governorPanel.addChild(governorVisibleBinding);
        governorVisibleBinding.checkIn();
        ConditionBlock governorVisibleCondition = new ConditionBlock();
        governorVisibleCondition.resetDefaults();
        governorVisibleCondition.setElementMap(elementMap);
        governorVisibleBinding.addChild(governorVisibleCondition);
        governorVisibleCondition.checkIn();
        IsTrueCondition governorVisibleCheck = new IsTrueCondition();
        governorVisibleCheck.resetDefaults();
        governorVisibleCheck.setElementMap(elementMap);
        governorVisibleCondition.addChild(governorVisibleCheck);
        governorVisibleCheck.checkIn();
        governorVisibleCheck.release();
        governorVisibleCondition.release();
        governorVisibleBinding.release();
        SelectableLabel governorTitleLabel = new SelectableLabel();
        governorTitleLabel.resetDefaults();
        governorTitleLabel.setElementMap(elementMap);
        governorTitleLabel.setExpandable(false);
        governorTitleLabel.setStyle("DefaultDarkBold14");
        governorPanel.addChild(governorTitleLabel);
        governorTitleLabel.checkIn();
        DataBinding governorTitleTextBinding = DataBinding.checkOut();
        governorTitleTextBinding.setElementMap(elementMap);
        governorTitleTextBinding.setAttribute("text");
        governorTitleTextBinding.setName("nation");
        governorTitleTextBinding.setField("governor/title/titleText");
        governorTitleLabel.addChild(governorTitleTextBinding);
        governorTitleTextBinding.checkIn();
        governorTitleTextBinding.release();
        // The title label and the no-title label below both base their visibility on
        // "governor/title/titleText". This one tests it with a Placeholder condition and the other
        // with a Comparison. Keep both bindings on the same field path when it changes, or the two
        // labels can show or hide out of step.
        DataBinding governorTitleVisibleBinding = DataBinding.checkOut();
        governorTitleVisibleBinding.setElementMap(elementMap);
        governorTitleVisibleBinding.setAttribute("visible");
        governorTitleVisibleBinding.setName("nation");
        governorTitleVisibleBinding.setField("governor/title/titleText");
        governorTitleLabel.addChild(governorTitleVisibleBinding);
        governorTitleVisibleBinding.checkIn();
        ConditionBlock governorTitleCondition = new ConditionBlock();
        governorTitleCondition.resetDefaults();
        governorTitleCondition.setElementMap(elementMap);
        governorTitleVisibleBinding.addChild(governorTitleCondition);
        governorTitleCondition.checkIn();
        Placeholder governorTitlePlaceholder = new Placeholder();
        governorTitlePlaceholder.resetDefaults();
        governorTitlePlaceholder.setElementMap(elementMap);
        governorTitleCondition.addChild(governorTitlePlaceholder);
        governorTitlePlaceholder.checkIn();
        governorTitlePlaceholder.release();
        governorTitleCondition.release();
        governorTitleVisibleBinding.release();
        governorTitleLabel.release();
        SelectableLabel noTitleLabel = new SelectableLabel();
        noTitleLabel.resetDefaults();
        noTitleLabel.setElementMap(elementMap);
        noTitleLabel.setExpandable(false);
        // Unlike the title label above, whose text is bound to "governor/title/titleText", this
        // label always shows the translated "player.title.no.title". Only its visibility depends
        // on the governor's title.
        noTitleLabel.setText("%player.title.no.title%".replace("%player.title.no.title%", Translator.getInstance().translate("player.title.no.title")));
        noTitleLabel.setStyle("DefaultDarkBold14");
        governorPanel.addChild(noTitleLabel);
        noTitleLabel.checkIn();
        DataBinding noTitleVisibleBinding = DataBinding.checkOut();
        noTitleVisibleBinding.setElementMap(elementMap);
        noTitleVisibleBinding.setAttribute("visible");
        noTitleVisibleBinding.setName("nation");
        noTitleVisibleBinding.setField("governor/title/titleText");
        noTitleLabel.addChild(noTitleVisibleBinding);
        noTitleVisibleBinding.checkIn();
        ConditionBlock noTitleCondition = new ConditionBlock();
        noTitleCondition.resetDefaults();
        noTitleCondition.setElementMap(elementMap);
        noTitleVisibleBinding.addChild(noTitleCondition);
        noTitleCondition.checkIn();
        Comparison noTitleComparison = new Comparison();
        noTitleComparison.resetDefaults();
        noTitleComparison.setElementMap(elementMap);
        noTitleCondition.addChild(noTitleComparison);
        noTitleComparison.checkIn();
        noTitleComparison.release();
        noTitleCondition.release();
        noTitleVisibleBinding.release();
        noTitleLabel.release();
        governorPanel.release();
        contentPanel.release();
        // Root was added to parent at the start, so the reference returned after release is the
        // same node the parent now holds.
        root.release();
        return root;
    }

    /**
     * Adds the governor rank row (rank description and wakfu/stasis value) to the given parent.
     */
    public UiElement createGovernorRankPanel(UiElement parent) {
        // The frame built here matches the one in createGovernorTitlePanel: left inset 15, sizer,
        // TiledScroll center, top and bottom pieces, then a content panel with right inset 10.
        // Keep the two methods in step when changing layout or styles.
        ElementMap elementMap = elementMapStack.peek();
        ContainerWidget root = ContainerWidget.checkOut();
        root.setElementMap(elementMap);
        root.setExpandable(false);
        parent.addChild(root);
        root.checkIn();
        Appearance rootAppearance = root.getAppearance();
        rootAppearance.setElementMap(elementMap);
        root.addChild(rootAppearance);
        rootAppearance.checkIn();
        Padding rootPadding = Padding.checkOut();
        rootPadding.setElementMap(elementMap);
        rootPadding.setInsets(new Insets(0, 15, 0, 0));
        rootAppearance.addChild(rootPadding);
        rootPadding.checkIn();
        rootPadding.release();
        rootAppearance.release();
        ContentSizer sizer = new ContentSizer();
        sizer.resetDefaults();
        sizer.setAdaptToContentSize(true);
        root.addChild(sizer);
        sizer.checkIn();
        sizer.release();
        ContainerWidget centerPanel = ContainerWidget.checkOut();
        centerPanel.setElementMap(elementMap);
        centerPanel.setStyle("TiledScrollCenter");
        root.addChild(centerPanel);
        centerPanel.checkIn();
        Positioner centerPositioner = new Positioner();
        centerPositioner.resetDefaults();
        centerPositioner.setElementMap(elementMap);
        centerPositioner.setAlign(Anchor.WEST);
        centerPositioner.setSize(new ExtendedDimension(100.0F, 30));
        centerPanel.addChild(centerPositioner);
        centerPositioner.checkIn();
        centerPositioner.release();
        centerPanel.release();
        Icon topIcon = new Icon();
        topIcon.resetDefaults();
        topIcon.setElementMap(elementMap);
        topIcon.setStyle("TiledScrollTop");
        root.addChild(topIcon);
        topIcon.checkIn();
        Positioner topPositioner = new Positioner();
        topPositioner.resetDefaults();
        topPositioner.setElementMap(elementMap);
        topPositioner.setAlign(Anchor.NORTH_WEST);
        topIcon.addChild(topPositioner);
        topPositioner.checkIn();
        topPositioner.release();
        topIcon.release();
        Icon bottomIcon = new Icon();
        bottomIcon.resetDefaults();
        bottomIcon.setElementMap(elementMap);
        bottomIcon.setStyle("TiledScrollBottom");
        root.addChild(bottomIcon);
        bottomIcon.checkIn();
        Positioner bottomPositioner = new Positioner();
        bottomPositioner.resetDefaults();
        bottomPositioner.setElementMap(elementMap);
        bottomPositioner.setAlign(Anchor.SOUTH_WEST);
        bottomIcon.addChild(bottomPositioner);
        bottomPositioner.checkIn();
        bottomPositioner.release();
        bottomIcon.release();
        ContainerWidget contentPanel = ContainerWidget.checkOut();
        contentPanel.setElementMap(elementMap);
        root.addChild(contentPanel);
        contentPanel.checkIn();
        Appearance contentAppearance = contentPanel.getAppearance();
        contentAppearance.setElementMap(elementMap);
        contentPanel.addChild(contentAppearance);
        contentAppearance.checkIn();
        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(elementMap);
        contentPadding.setInsets(new Insets(0, 0, 0, 10));
        contentAppearance.addChild(contentPadding);
        contentPadding.checkIn();
        contentPadding.release();
        contentAppearance.release();
        Positioner contentPositioner = new Positioner();
        contentPositioner.resetDefaults();
        contentPositioner.setElementMap(elementMap);
        contentPositioner.setAlign(Anchor.EAST);
        contentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        contentPanel.addChild(contentPositioner);
        contentPositioner.checkIn();
        contentPositioner.release();
        LinearLayout contentLayout = LinearLayout.checkOut();
        contentLayout.setAlign(CompassAnchor.WEST);
        contentPanel.addChild(contentLayout);
        contentLayout.checkIn();
        contentLayout.release();
        BasicLabel rankTitleLabel = new BasicLabel();
        rankTitleLabel.resetDefaults();
        rankTitleLabel.setElementMap(elementMap);
        rankTitleLabel.setStyle("blackBold");
        rankTitleLabel.setExpandable(false);
        // Both keys are wrapped in percent signs and each placeholder is replaced by its
        // translation. So the text is the "nation.rank" translation followed directly by the
        // "colon" translation: "Rank" and ":" give "Rank:".
        rankTitleLabel.setText("%nation.rank%%colon%".replace("%nation.rank%", Translator.getInstance().translate("nation.rank"))
                .replace("%colon%", Translator.getInstance().translate("colon")));
        contentPanel.addChild(rankTitleLabel);
        rankTitleLabel.checkIn();
        rankTitleLabel.release();
        SelectableLabel rankLabel = new SelectableLabel();
        rankLabel.resetDefaults();
        rankLabel.setElementMap(elementMap);
        rankLabel.setStyle("DefaultDarkBold14");
        rankLabel.setExpandable(false);
        contentPanel.addChild(rankLabel);
        rankLabel.checkIn();
        DataBinding rankBinding = DataBinding.checkOut();
        rankBinding.setElementMap(elementMap);
        rankBinding.setAttribute("text");
        rankBinding.setName("nation");
        rankBinding.setField("governor/rankDescription");
        rankLabel.addChild(rankBinding);
        rankBinding.checkIn();
        rankBinding.release();
        rankLabel.release();
        Spacer spacer = new Spacer();
        spacer.resetDefaults();
        spacer.setElementMap(elementMap);
        contentPanel.addChild(spacer);
        spacer.checkIn();
        spacer.release();
        Icon wakfuIcon = new Icon();
        wakfuIcon.resetDefaults();
        wakfuIcon.setElementMap(elementMap);
        wakfuIcon.setExpandable(false);
        contentPanel.addChild(wakfuIcon);
        wakfuIcon.checkIn();
        Positioner wakfuIconPositioner = new Positioner();
        wakfuIconPositioner.resetDefaults();
        wakfuIconPositioner.setElementMap(elementMap);
        wakfuIconPositioner.setAlign(Anchor.EAST);
        wakfuIcon.addChild(wakfuIconPositioner);
        wakfuIconPositioner.checkIn();
        wakfuIconPositioner.release();
        DataBinding styleBinding = DataBinding.checkOut();
        styleBinding.setElementMap(elementMap);
        styleBinding.setName("nation");
        styleBinding.setAttribute("style");
        styleBinding.setField("governor/wakfuValue");
        wakfuIcon.addChild(styleBinding);
        styleBinding.checkIn();
        // The icon style is chosen between "StasisIcon" and "WakfuIcon" by testing
        // "governor/wakfuValue" against the Value "0" added below. The tint is bound separately
        // from "governor/wakfuStasisColor", so style and colour come from different fields and can
        // disagree if only one is renamed.
        ConditionBlock styleCondition = new ConditionBlock();
        styleCondition.resetDefaults();
        styleCondition.setElementMap(elementMap);
        styleCondition.setValue("StasisIcon");
        styleCondition.setElseValue("WakfuIcon");
        styleBinding.addChild(styleCondition);
        styleCondition.checkIn();
        Value zeroValue = new Value();
        zeroValue.resetDefaults();
        zeroValue.setElementMap(elementMap);
        zeroValue.setValue("0");
        styleCondition.addChild(zeroValue);
        zeroValue.checkIn();
        zeroValue.release();
        styleCondition.release();
        styleBinding.release();
        Appearance wakfuIconAppearance = wakfuIcon.getAppearance();
        wakfuIconAppearance.setElementMap(elementMap);
        wakfuIcon.addChild(wakfuIconAppearance);
        wakfuIconAppearance.checkIn();
        DataBinding colorBinding = DataBinding.checkOut();
        colorBinding.setElementMap(elementMap);
        colorBinding.setName("nation");
        colorBinding.setAttribute("modulationColor");
        colorBinding.setField("governor/wakfuStasisColor");
        wakfuIconAppearance.addChild(colorBinding);
        colorBinding.checkIn();
        colorBinding.release();
        wakfuIconAppearance.release();
        wakfuIcon.release();
        BasicLabel wakfuLabel = new BasicLabel();
        wakfuLabel.resetDefaults();
        wakfuLabel.setElementMap(elementMap);
        wakfuLabel.setStyle("darkBold");
        wakfuLabel.setExpandable(false);
        contentPanel.addChild(wakfuLabel);
        wakfuLabel.checkIn();
        DataBinding wakfuTextBinding = DataBinding.checkOut();
        wakfuTextBinding.setElementMap(elementMap);
        wakfuTextBinding.setName("nation");
        wakfuTextBinding.setAttribute("text");
        wakfuTextBinding.setField("governor/wakfuStasisDescription");
        wakfuLabel.addChild(wakfuTextBinding);
        wakfuTextBinding.checkIn();
        wakfuTextBinding.release();
        wakfuLabel.release();
        contentPanel.release();
        root.release();
        return root;
    }


	/**
	 * Builds the guild strip under parent and returns its root panel, which is already attached to
	 * parent. An ElementMap must be on elementMapStack before the call. Stack.peek throws
	 * EmptyStackException on an empty stack, and the first peek happens before anything is
	 * attached. The stack is only read here, so every element of the strip gets the same map.
	 */
	public UiElement buildGuildInfoPanel(UiElement parent){

		// tag_nation_speech.guild panel
		ContainerWidget tag_guild__panel__0 = ContainerWidget.checkOut();
		tag_guild__panel__0.setElementMap(elementMapStack.peek());
		tag_guild__panel__0.setExpandable(false);
		parent.addChild(tag_guild__panel__0);
		// Every element follows the same order. First it is configured. Then it is added to its
		// parent and gets onAttributesInitialized. Then its own children are built. Last comes
		// onChildrenAdded. So an element's onAttributesInitialized always runs after it is
		// attached. Its onChildrenAdded runs only after every descendant has had its own
		// onChildrenAdded.
		tag_guild__panel__0.onAttributesInitialized();

		// appearance of tag_guild__panel__0
		Appearance tag_appearance__0 = tag_guild__panel__0.getAppearance();
		tag_appearance__0.setElementMap(elementMapStack.peek());
		tag_guild__panel__0.addChild(tag_appearance__0);
		tag_appearance__0.onAttributesInitialized();

		// insets of tag_appearance__0
		Padding tag_insets__0 = Padding.checkOut();
		tag_insets__0.setElementMap(elementMapStack.peek());
		// java.awt.Insets takes (top, left, bottom, right), so this is 15 on the left only.
		tag_insets__0.setInsets(new Insets(0, 15, 0, 0));
		tag_appearance__0.addChild(tag_insets__0);
		tag_insets__0.onAttributesInitialized();
		tag_insets__0.onChildrenAdded();
		tag_appearance__0.onChildrenAdded();

		// childSizer of tag_guild__panel__0
		ContentSizer tag_childSizer__0 = new ContentSizer();
		// Elements created with new get onCheckOut before any setter. Elements from a static
		// checkOut() skip that call here.
		tag_childSizer__0.onCheckOut();
		tag_childSizer__0.setAdaptToContentSize(true);
		tag_guild__panel__0.addChild(tag_childSizer__0);
		tag_childSizer__0.onAttributesInitialized();
		tag_childSizer__0.onChildrenAdded();

		// tag_nation_speech.guild_panel panel
		ContainerWidget tag_guild_panel__panel__1 = ContainerWidget.checkOut();
		tag_guild_panel__panel__1.setElementMap(elementMapStack.peek());
		tag_guild_panel__panel__1.setStyle("TiledScrollCenter");
		tag_guild__panel__0.addChild(tag_guild_panel__panel__1);
		tag_guild_panel__panel__1.onAttributesInitialized();

		// position of tag_guild_panel__panel__1
		Positioner tag_position__0 = new Positioner();
		tag_position__0.onCheckOut();
		tag_position__0.setElementMap(elementMapStack.peek());
		tag_position__0.setAlign(Anchor.WEST);
		tag_position__0.setSize(new ExtendedDimension(100f, 30));
		tag_guild_panel__panel__1.addChild(tag_position__0);
		tag_position__0.onAttributesInitialized();
		tag_position__0.onChildrenAdded();
		tag_guild_panel__panel__1.onChildrenAdded();

		// tag_nation_speech.guild_panelTop icon
		Icon tag_guild_panelTop__icon__2 = new Icon();
		tag_guild_panelTop__icon__2.onCheckOut();
		tag_guild_panelTop__icon__2.setElementMap(elementMapStack.peek());
		tag_guild_panelTop__icon__2.setStyle("TiledScrollTop");
		tag_guild__panel__0.addChild(tag_guild_panelTop__icon__2);
		tag_guild_panelTop__icon__2.onAttributesInitialized();

		// position of tag_guild_panelTop__icon__2
		Positioner tag_position__1 = new Positioner();
		tag_position__1.onCheckOut();
		tag_position__1.setElementMap(elementMapStack.peek());
		tag_position__1.setAlign(Anchor.NORTH_WEST);
		tag_guild_panelTop__icon__2.addChild(tag_position__1);
		tag_position__1.onAttributesInitialized();
		tag_position__1.onChildrenAdded();
		tag_guild_panelTop__icon__2.onChildrenAdded();

		// tag_nation_speech.guild_panelBot icon
		Icon tag_guild_panelBot__icon__3 = new Icon();
		tag_guild_panelBot__icon__3.onCheckOut();
		tag_guild_panelBot__icon__3.setElementMap(elementMapStack.peek());
		tag_guild_panelBot__icon__3.setStyle("TiledScrollBottom");
		tag_guild__panel__0.addChild(tag_guild_panelBot__icon__3);
		tag_guild_panelBot__icon__3.onAttributesInitialized();

		// position of tag_guild_panelBot__icon__3
		Positioner tag_position__2 = new Positioner();
		tag_position__2.onCheckOut();
		tag_position__2.setElementMap(elementMapStack.peek());
		tag_position__2.setAlign(Anchor.SOUTH_WEST);
		tag_guild_panelBot__icon__3.addChild(tag_position__2);
		tag_position__2.onAttributesInitialized();
		tag_position__2.onChildrenAdded();
		tag_guild_panelBot__icon__3.onChildrenAdded();

		// tag_nation_speech.guild_panelContainer panel
		ContainerWidget tag_guild_panelContainer__panel__4 = ContainerWidget.checkOut();
		tag_guild_panelContainer__panel__4.setElementMap(elementMapStack.peek());
		tag_guild__panel__0.addChild(tag_guild_panelContainer__panel__4);
		tag_guild_panelContainer__panel__4.onAttributesInitialized();

		// appearance of tag_guild_panelContainer__panel__4
		Appearance tag_appearance__1 = tag_guild_panelContainer__panel__4.getAppearance();
		tag_appearance__1.setElementMap(elementMapStack.peek());
		tag_guild_panelContainer__panel__4.addChild(tag_appearance__1);
		tag_appearance__1.onAttributesInitialized();

		// insets of tag_appearance__1
		Padding tag_insets__1 = Padding.checkOut();
		tag_insets__1.setElementMap(elementMapStack.peek());
		// (top, left, bottom, right): 10 on the right only, which keeps the text clear of the
		// strip's right edge.
		tag_insets__1.setInsets(new Insets(0, 0, 0, 10));
		tag_appearance__1.addChild(tag_insets__1);
		tag_insets__1.onAttributesInitialized();
		tag_insets__1.onChildrenAdded();
		tag_appearance__1.onChildrenAdded();

		// position of tag_guild_panelContainer__panel__4
		Positioner tag_position__3 = new Positioner();
		tag_position__3.onCheckOut();
		tag_position__3.setElementMap(elementMapStack.peek());
		tag_position__3.setAlign(Anchor.EAST);
		tag_position__3.setSize(new ExtendedDimension(100f, 100f));
		tag_guild_panelContainer__panel__4.addChild(tag_position__3);
		tag_position__3.onAttributesInitialized();
		tag_position__3.onChildrenAdded();

		// layout of tag_guild_panelContainer__panel__4
		LinearLayout tag_layout__0 = LinearLayout.checkOut();
		tag_layout__0.setAlign(CompassAnchor.WEST);
		tag_guild_panelContainer__panel__4.addChild(tag_layout__0);
		tag_layout__0.onAttributesInitialized();
		tag_layout__0.onChildrenAdded();

		// tag_nation_speech.guild_title label
		BasicLabel tag_guild_title__label__5 = new BasicLabel();
		tag_guild_title__label__5.onCheckOut();
		tag_guild_title__label__5.setElementMap(elementMapStack.peek());
		tag_guild_title__label__5.setStyle("blackBold");
		tag_guild_title__label__5.setExpandable(false);
		// String.replace substitutes every literal occurrence, in the order written. If the
		// translations are "Guild" and ":", the label reads "Guild:". The colon replace runs
		// second, so a "%colon%" inside the translated guild text would also be replaced.
		tag_guild_title__label__5.setText("%desc.guild%%colon%".replace("%desc.guild%", Translator.getInstance().translate("desc.guild")).replace("%colon%", Translator.getInstance().translate("colon")));
		tag_guild_panelContainer__panel__4.addChild(tag_guild_title__label__5);
		tag_guild_title__label__5.onAttributesInitialized();
		tag_guild_title__label__5.onChildrenAdded();

		// tag_nation_speech.guild_name label
		SelectableLabel tag_guild_name__label__6 = new SelectableLabel();
		tag_guild_name__label__6.onCheckOut();
		tag_guild_name__label__6.setElementMap(elementMapStack.peek());
		tag_guild_name__label__6.setStyle("titleName");
		tag_guild_name__label__6.setExpandable(false);
		tag_guild_panelContainer__panel__4.addChild(tag_guild_name__label__6);
		tag_guild_name__label__6.onAttributesInitialized();

		// appearance of tag_guild_name__label__6
		Appearance tag_appearance__2 = tag_guild_name__label__6.getAppearance();
		tag_appearance__2.setElementMap(elementMapStack.peek());
		tag_guild_name__label__6.addChild(tag_appearance__2);
		tag_appearance__2.onAttributesInitialized();

		// colorElement of tag_appearance__2
		ColorElement tag_colorElement__5 = ColorElement.checkOut();
		tag_colorElement__5.setElementMap(elementMapStack.peek());
		tag_colorElement__5.setName("text");
		tag_colorElement__5.setColor(new Color2(0.29f, 0.17f, 0.07f, 1f));
		tag_appearance__2.addChild(tag_colorElement__5);
		tag_colorElement__5.onAttributesInitialized();
		tag_colorElement__5.onChildrenAdded();
		tag_appearance__2.onChildrenAdded();

		// dataBinding of tag_guild_name__label__6
		DataBinding tag_dataBinding__1 = DataBinding.checkOut();
		tag_dataBinding__1.setElementMap(elementMapStack.peek());
		tag_dataBinding__1.setAttribute("text");
		tag_dataBinding__1.setName("nation");
		tag_dataBinding__1.setField("governor/guildName");
		tag_guild_name__label__6.addChild(tag_dataBinding__1);
		tag_dataBinding__1.onAttributesInitialized();

		// dataCondition of tag_dataBinding__1
		ConditionBlock tag_dataCondition__4 = new ConditionBlock();
		tag_dataCondition__4.onCheckOut();
		tag_dataCondition__4.setElementMap(elementMapStack.peek());
		// "-" and returnOriginalValue(true) are both set before the condition is attached and
		// before onAttributesInitialized.
		tag_dataCondition__4.setElseValue("-");
		tag_dataCondition__4.setReturnOriginalValue(true);
		// The condition sits under the binding, so it stands between the "governor/guildName"
		// field and the label's text. Its Placeholder is its only child.
		tag_dataBinding__1.addChild(tag_dataCondition__4);
		tag_dataCondition__4.onAttributesInitialized();

		// default of tag_dataCondition__4
		Placeholder tag_default__0 = new Placeholder();
		tag_default__0.onCheckOut();
		tag_default__0.setElementMap(elementMapStack.peek());
		tag_dataCondition__4.addChild(tag_default__0);
		tag_default__0.onAttributesInitialized();
		tag_default__0.onChildrenAdded();
		// This closes the condition, then the binding, then the label, then the content panel,
		// then the root, from the innermost outward.
		tag_dataCondition__4.onChildrenAdded();
		tag_dataBinding__1.onChildrenAdded();
		tag_guild_name__label__6.onChildrenAdded();
		tag_guild_panelContainer__panel__4.onChildrenAdded();
		// The root is closed last, after every descendant in the strip is complete. Calling this
		// earlier would run onChildrenAdded on a partly built tree.
		tag_guild__panel__0.onChildrenAdded();
		// The returned panel is already a child of parent.
		return tag_guild__panel__0;
	}
	/**
	 * Builds the mandate strip under parent and returns its root panel, which is already attached
	 * to parent. It has the same precondition as buildGuildInfoPanel: a map must be on
	 * elementMapStack, or the first peek throws EmptyStackException. The outer frame repeats
	 * buildGuildInfoPanel: a "TiledScrollCenter" strip, "TiledScrollTop" and "TiledScrollBottom"
	 * icons, and a content panel padded 10 on the right. If you change the frame in one method,
	 * change it in the other too.
	 */
	public UiElement buildNationMandatePanel(UiElement parent){

		// tag_nation_speech.mand_panel panel
		ContainerWidget tag_mand__panel__0 = ContainerWidget.checkOut();
		tag_mand__panel__0.setElementMap(elementMapStack.peek());
		tag_mand__panel__0.setExpandable(false);
		parent.addChild(tag_mand__panel__0);
		tag_mand__panel__0.onAttributesInitialized();

		// appearance of tag_mand__panel__0
		Appearance tag_appearance__3 = tag_mand__panel__0.getAppearance();
		tag_appearance__3.setElementMap(elementMapStack.peek());
		tag_mand__panel__0.addChild(tag_appearance__3);
		tag_appearance__3.onAttributesInitialized();

		// insets of tag_appearance__3
		Padding tag_insets__2 = Padding.checkOut();
		tag_insets__2.setElementMap(elementMapStack.peek());
		// Same as the guild strip: 15 on the left only.
		tag_insets__2.setInsets(new Insets(0, 15, 0, 0));
		tag_appearance__3.addChild(tag_insets__2);
		tag_insets__2.onAttributesInitialized();
		tag_insets__2.onChildrenAdded();
		tag_appearance__3.onChildrenAdded();

		// childSizer of tag_mand__panel__0
		ContentSizer tag_childSizer__1 = new ContentSizer();
		tag_childSizer__1.onCheckOut();
		tag_childSizer__1.setAdaptToContentSize(true);
		tag_mand__panel__0.addChild(tag_childSizer__1);
		tag_childSizer__1.onAttributesInitialized();
		tag_childSizer__1.onChildrenAdded();

		// tag_nation_speech.mand_panelMiddle panel
		ContainerWidget tag_mand_panelMiddle__panel__1 = ContainerWidget.checkOut();
		tag_mand_panelMiddle__panel__1.setElementMap(elementMapStack.peek());
		tag_mand_panelMiddle__panel__1.setStyle("TiledScrollCenter");
		tag_mand__panel__0.addChild(tag_mand_panelMiddle__panel__1);
		tag_mand_panelMiddle__panel__1.onAttributesInitialized();

		// position of tag_mand_panelMiddle__panel__1
		Positioner tag_position__4 = new Positioner();
		tag_position__4.onCheckOut();
		tag_position__4.setElementMap(elementMapStack.peek());
		tag_position__4.setAlign(Anchor.WEST);
		tag_position__4.setSize(new ExtendedDimension(100f, 30));
		tag_mand_panelMiddle__panel__1.addChild(tag_position__4);
		tag_position__4.onAttributesInitialized();
		tag_position__4.onChildrenAdded();
		tag_mand_panelMiddle__panel__1.onChildrenAdded();

		// tag_nation_speech.mand_panelTop icon
		Icon tag_mand_panelTop__icon__2 = new Icon();
		tag_mand_panelTop__icon__2.onCheckOut();
		tag_mand_panelTop__icon__2.setElementMap(elementMapStack.peek());
		tag_mand_panelTop__icon__2.setStyle("TiledScrollTop");
		tag_mand__panel__0.addChild(tag_mand_panelTop__icon__2);
		tag_mand_panelTop__icon__2.onAttributesInitialized();

		// position of tag_mand_panelTop__icon__2
		Positioner tag_position__5 = new Positioner();
		tag_position__5.onCheckOut();
		tag_position__5.setElementMap(elementMapStack.peek());
		tag_position__5.setAlign(Anchor.NORTH_WEST);
		tag_mand_panelTop__icon__2.addChild(tag_position__5);
		tag_position__5.onAttributesInitialized();
		tag_position__5.onChildrenAdded();
		tag_mand_panelTop__icon__2.onChildrenAdded();

		// tag_nation_speech.mand_panelBot icon
		Icon tag_mand_panelBot__icon__3 = new Icon();
		tag_mand_panelBot__icon__3.onCheckOut();
		tag_mand_panelBot__icon__3.setElementMap(elementMapStack.peek());
		tag_mand_panelBot__icon__3.setStyle("TiledScrollBottom");
		tag_mand__panel__0.addChild(tag_mand_panelBot__icon__3);
		tag_mand_panelBot__icon__3.onAttributesInitialized();

		// position of tag_mand_panelBot__icon__3
		Positioner tag_position__6 = new Positioner();
		tag_position__6.onCheckOut();
		tag_position__6.setElementMap(elementMapStack.peek());
		tag_position__6.setAlign(Anchor.SOUTH_WEST);
		tag_mand_panelBot__icon__3.addChild(tag_position__6);
		tag_position__6.onAttributesInitialized();
		tag_position__6.onChildrenAdded();
		tag_mand_panelBot__icon__3.onChildrenAdded();

		// tag_nation_speech.mand_panelMain panel
		ContainerWidget tag_mand_panelMain__panel__4 = ContainerWidget.checkOut();
		tag_mand_panelMain__panel__4.setElementMap(elementMapStack.peek());
		tag_mand__panel__0.addChild(tag_mand_panelMain__panel__4);
		tag_mand_panelMain__panel__4.onAttributesInitialized();

		// appearance of tag_mand_panelMain__panel__4
		Appearance tag_appearance__4 = tag_mand_panelMain__panel__4.getAppearance();
		tag_appearance__4.setElementMap(elementMapStack.peek());
		tag_mand_panelMain__panel__4.addChild(tag_appearance__4);
		tag_appearance__4.onAttributesInitialized();

		// insets of tag_appearance__4
		Padding tag_insets__3 = Padding.checkOut();
		tag_insets__3.setElementMap(elementMapStack.peek());
		// 10 on the right only, matching the guild content panel.
		tag_insets__3.setInsets(new Insets(0, 0, 0, 10));
		tag_appearance__4.addChild(tag_insets__3);
		tag_insets__3.onAttributesInitialized();
		tag_insets__3.onChildrenAdded();
		tag_appearance__4.onChildrenAdded();

		// position of tag_mand_panelMain__panel__4
		Positioner tag_position__7 = new Positioner();
		tag_position__7.onCheckOut();
		tag_position__7.setElementMap(elementMapStack.peek());
		tag_position__7.setAlign(Anchor.EAST);
		tag_position__7.setSize(new ExtendedDimension(100f, 100f));
		tag_mand_panelMain__panel__4.addChild(tag_position__7);
		tag_position__7.onAttributesInitialized();
		tag_position__7.onChildrenAdded();

		// layout of tag_mand_panelMain__panel__4
		LinearLayout tag_layout__1 = LinearLayout.checkOut();
		tag_layout__1.setAlign(CompassAnchor.WEST);
		tag_mand_panelMain__panel__4.addChild(tag_layout__1);
		tag_layout__1.onAttributesInitialized();
		tag_layout__1.onChildrenAdded();

		// tag_nation_speech.mand_title label
		BasicLabel tag_mand_title__label__5 = new BasicLabel();
		tag_mand_title__label__5.onCheckOut();
		tag_mand_title__label__5.setElementMap(elementMapStack.peek());
		tag_mand_title__label__5.setStyle("blackBold");
		tag_mand_title__label__5.setExpandable(false);
		// This works the same way as the guild title. If the translations are "Mandate" and ":",
		// the text becomes "Mandate:". A "%colon%" inside the first translation would be replaced
		// as well.
		tag_mand_title__label__5.setText("%nation.mandate%%colon%".replace("%nation.mandate%", Translator.getInstance().translate("nation.mandate")).replace("%colon%", Translator.getInstance().translate("colon")));
		tag_mand_panelMain__panel__4.addChild(tag_mand_title__label__5);
		tag_mand_title__label__5.onAttributesInitialized();
		tag_mand_title__label__5.onChildrenAdded();

		// tag_nation_speech.mand_nbMand label
		SelectableLabel tag_mand_nbMand__label__6 = new SelectableLabel();
		tag_mand_nbMand__label__6.onCheckOut();
		tag_mand_nbMand__label__6.setElementMap(elementMapStack.peek());
		tag_mand_nbMand__label__6.setStyle("DefaultDarkBold14");
		tag_mand_nbMand__label__6.setExpandable(false);
		tag_mand_panelMain__panel__4.addChild(tag_mand_nbMand__label__6);
		tag_mand_nbMand__label__6.onAttributesInitialized();

		// dataBinding of tag_mand_nbMand__label__6
		DataBinding tag_dataBinding__2 = DataBinding.checkOut();
		tag_dataBinding__2.setElementMap(elementMapStack.peek());
		tag_dataBinding__2.setAttribute("text");
		tag_dataBinding__2.setName("nation");
		tag_dataBinding__2.setField("governor/nbMandates");
		tag_mand_nbMand__label__6.addChild(tag_dataBinding__2);
		tag_dataBinding__2.onAttributesInitialized();
		tag_dataBinding__2.onChildrenAdded();
		tag_mand_nbMand__label__6.onChildrenAdded();

		// tag_nation_speech.mand_bar_container panel
		ContainerWidget tag_mand_bar_container__panel__7 = ContainerWidget.checkOut();
		tag_mand_bar_container__panel__7.setElementMap(elementMapStack.peek());
		tag_mand_bar_container__panel__7.setExpandable(false);
		tag_mand_bar_container__panel__7.setPrefSize(new ExtendedDimension(200, 10));
		tag_mand_panelMain__panel__4.addChild(tag_mand_bar_container__panel__7);
		tag_mand_bar_container__panel__7.onAttributesInitialized();

		// childSizer of tag_mand_bar_container__panel__7
		ContentSizer tag_childSizer__2 = new ContentSizer();
		tag_childSizer__2.onCheckOut();
		tag_childSizer__2.setAdaptToContentSize(true);
		tag_mand_bar_container__panel__7.addChild(tag_childSizer__2);
		tag_childSizer__2.onAttributesInitialized();
		tag_childSizer__2.onChildrenAdded();

		// tag_nation_speech.mand_bar_groupPanel panel
		ContainerWidget tag_mand_bar_groupPanel__panel__8 = ContainerWidget.checkOut();
		tag_mand_bar_groupPanel__panel__8.setElementMap(elementMapStack.peek());
		tag_mand_bar_container__panel__7.addChild(tag_mand_bar_groupPanel__panel__8);
		tag_mand_bar_groupPanel__panel__8.onAttributesInitialized();

		// position of tag_mand_bar_groupPanel__panel__8
		Positioner tag_position__8 = new Positioner();
		tag_position__8.onCheckOut();
		tag_position__8.setElementMap(elementMapStack.peek());
		tag_position__8.setSize(new ExtendedDimension(100f, 100f));
		tag_position__8.setAlign(Anchor.CENTER);
		tag_mand_bar_groupPanel__panel__8.addChild(tag_position__8);
		tag_position__8.onAttributesInitialized();
		tag_position__8.onChildrenAdded();

		// childSizer of tag_mand_bar_groupPanel__panel__8
		ContentSizer tag_childSizer__3 = new ContentSizer();
		tag_childSizer__3.onCheckOut();
		tag_childSizer__3.setAdaptToContentSize(true);
		tag_mand_bar_groupPanel__panel__8.addChild(tag_childSizer__3);
		tag_childSizer__3.onAttributesInitialized();
		tag_childSizer__3.onChildrenAdded();

		// appearance of tag_mand_bar_groupPanel__panel__8
		Appearance tag_appearance__5 = tag_mand_bar_groupPanel__panel__8.getAppearance();
		tag_appearance__5.setElementMap(elementMapStack.peek());
		tag_mand_bar_groupPanel__panel__8.addChild(tag_appearance__5);
		tag_appearance__5.onAttributesInitialized();

		// insets of tag_appearance__5
		Padding tag_insets__4 = Padding.checkOut();
		tag_insets__4.setElementMap(elementMapStack.peek());
		// 20 on both left and right, none at top or bottom.
		tag_insets__4.setInsets(new Insets(0, 20, 0, 20));
		tag_appearance__5.addChild(tag_insets__4);
		tag_insets__4.onAttributesInitialized();
		tag_insets__4.onChildrenAdded();
		tag_appearance__5.onChildrenAdded();

		// tag_nation_speech.mand_bar panel
		ContainerWidget tag_mand_bar__panel__9 = ContainerWidget.checkOut();
		tag_mand_bar__panel__9.setElementMap(elementMapStack.peek());
		tag_mand_bar__panel__9.setStyle("ScrollJauge");
		tag_mand_bar_groupPanel__panel__8.addChild(tag_mand_bar__panel__9);
		tag_mand_bar__panel__9.onAttributesInitialized();

		// position of tag_mand_bar__panel__9
		Positioner tag_position__9 = new Positioner();
		tag_position__9.onCheckOut();
		tag_position__9.setElementMap(elementMapStack.peek());
		tag_position__9.setAlign(Anchor.CENTER);
		tag_position__9.setSize(new ExtendedDimension(100f, 21));
		tag_mand_bar__panel__9.addChild(tag_position__9);
		tag_position__9.onAttributesInitialized();
		tag_position__9.onChildrenAdded();
		tag_mand_bar__panel__9.onChildrenAdded();

		// tag_nation_speech.mand_progress progressBar
		ProgressBar tag_mand_progress__progressBar__10 = new ProgressBar();
		tag_mand_progress__progressBar__10.onCheckOut();
		tag_mand_progress__progressBar__10.setElementMap(elementMapStack.peek());
		tag_mand_progress__progressBar__10.setUseIncreaseProgressTween(false);
		tag_mand_progress__progressBar__10.setUseDecreaseProgressTween(false);
		tag_mand_progress__progressBar__10.setStyle("XP2");
		tag_mand_progress__progressBar__10.setNonBlocking(false);
		tag_mand_bar_groupPanel__panel__8.addChild(tag_mand_progress__progressBar__10);
		tag_mand_progress__progressBar__10.onAttributesInitialized();

		// position of tag_mand_progress__progressBar__10
		Positioner tag_position__10 = new Positioner();
		tag_position__10.onCheckOut();
		tag_position__10.setElementMap(elementMapStack.peek());
		tag_position__10.setSize(new ExtendedDimension(100f, 1));
		tag_position__10.setAlign(Anchor.CENTER);
		tag_position__10.setYOffset(1);
		tag_mand_progress__progressBar__10.addChild(tag_position__10);
		tag_position__10.onAttributesInitialized();
		tag_position__10.onChildrenAdded();

		// appearance of tag_mand_progress__progressBar__10
		Appearance tag_appearance__6 = tag_mand_progress__progressBar__10.getAppearance();
		tag_appearance__6.setElementMap(elementMapStack.peek());
		tag_mand_progress__progressBar__10.addChild(tag_appearance__6);
		tag_appearance__6.onAttributesInitialized();

		// colorElement of tag_appearance__6
		ColorElement tag_colorElement__11 = ColorElement.checkOut();
		tag_colorElement__11.setElementMap(elementMapStack.peek());
		tag_colorElement__11.setName("progressBar");
		tag_colorElement__11.setColor(new Color2(0.98f, 0.79f, 0f, 1f));
		tag_appearance__6.addChild(tag_colorElement__11);
		tag_colorElement__11.onAttributesInitialized();
		tag_colorElement__11.onChildrenAdded();

		// insets of tag_appearance__6
		Padding tag_insets__5 = Padding.checkOut();
		tag_insets__5.setElementMap(elementMapStack.peek());
		// 5 on each side horizontally for the progress bar.
		tag_insets__5.setInsets(new Insets(0, 5, 0, 5));
		tag_appearance__6.addChild(tag_insets__5);
		tag_insets__5.onAttributesInitialized();
		tag_insets__5.onChildrenAdded();
		tag_appearance__6.onChildrenAdded();

		// dataBinding of tag_mand_progress__progressBar__10
		DataBinding tag_dataBinding__3 = DataBinding.checkOut();
		tag_dataBinding__3.setElementMap(elementMapStack.peek());
		// This binding targets "value", not "text". The bar's value follows "timeBeforeMandateEnd"
		// from the same "nation" source as the labels.
		tag_dataBinding__3.setAttribute("value");
		tag_dataBinding__3.setName("nation");
		tag_dataBinding__3.setField("timeBeforeMandateEnd");
		tag_mand_progress__progressBar__10.addChild(tag_dataBinding__3);
		tag_dataBinding__3.onAttributesInitialized();
		tag_dataBinding__3.onChildrenAdded();
		tag_mand_progress__progressBar__10.onChildrenAdded();
		// The group panel closes once the gauge strip and the progress bar are complete. The icons
		// and location panel that follow are added to the bar container, not to this panel.
		tag_mand_bar_groupPanel__panel__8.onChildrenAdded();

		// tag_nation_speech.mand_begin icon
		Icon tag_mand_begin__icon__11 = new Icon();
		tag_mand_begin__icon__11.onCheckOut();
		tag_mand_begin__icon__11.setElementMap(elementMapStack.peek());
		tag_mand_begin__icon__11.setStyle("GreyUrn");
		tag_mand_begin__icon__11.setDisplaySize(new ExtendedDimension(34, 34));
		tag_mand_begin__icon__11.setNonBlocking(false);

		// onPopupDisplay of tag_mand_begin__icon__11
		PopupDisplayAction tag_onPopupDisplay__6 = new PopupDisplayAction();
		tag_onPopupDisplay__6.setCommand("popup(mandateStartPopup)");
		tag_mand_begin__icon__11.setOnPopupDisplay(tag_onPopupDisplay__6);

		// onPopupHide of tag_mand_begin__icon__11
		PopupHideAction tag_onPopupHide__6 = new PopupHideAction();
		tag_onPopupHide__6.setCommand("closePopup");
		tag_mand_begin__icon__11.setOnPopupHide(tag_onPopupHide__6);
		// The icon is attached to the bar container before its popup and Positioner are built. Its
		// onChildrenAdded waits until both of them exist.
		tag_mand_bar_container__panel__7.addChild(tag_mand_begin__icon__11);
		tag_mand_begin__icon__11.onAttributesInitialized();

		// popup of tag_mand_begin__icon__11
		String tag_popupID__6 = "mandateStartPopup";
		Popup tag_popup__12 = new Popup();
		tag_popup__12.onCheckOut();
		tag_popup__12.setElementMap(elementMapStack.peek());
		// Only this ID ties the popup to the icon's display command. The same name appears as a
		// separate literal inside "popup(mandateStartPopup)", and nothing keeps the two in step.
		// If the current map is null, the popup is not registered at all, even though
		// setElementMap above has already received that null.
		if (elementMapStack.peek() != null && tag_popupID__6 != null) {
			elementMapStack.peek().add(tag_popupID__6, tag_popup__12);
		}
		tag_popup__12.setAlign(CompassAnchor.NORTH);
		tag_popup__12.setHotSpotPosition(CompassAnchor.SOUTH);
		// The popup belongs to the icon that shows it. It is closed before the icon's Positioner
		// is built.
		tag_mand_begin__icon__11.addChild(tag_popup__12);
		tag_popup__12.onAttributesInitialized();

		// tag_nation_speech.mand_begin_panel panel
		ContainerWidget tag_mand_begin_panel__panel__13 = ContainerWidget.checkOut();
		tag_mand_begin_panel__panel__13.setElementMap(elementMapStack.peek());
		// The start and end popups use the same pref size, style and layout. Change both together.
		tag_mand_begin_panel__panel__13.setPrefSize(new ExtendedDimension(10, 0));
		tag_mand_begin_panel__panel__13.setStyle("popup");
		tag_popup__12.addChild(tag_mand_begin_panel__panel__13);
		tag_mand_begin_panel__panel__13.onAttributesInitialized();

		// layout of tag_mand_begin_panel__panel__13
		LinearLayout tag_layout__2 = LinearLayout.checkOut();
		// The layout is vertical, so the fixed label stacks above the bound date.
		tag_layout__2.setHorizontal(false);
		tag_mand_begin_panel__panel__13.addChild(tag_layout__2);
		tag_layout__2.onAttributesInitialized();
		tag_layout__2.onChildrenAdded();

		// tag_nation_speech.mand_begin_label label
		SelectableLabel tag_mand_begin_label__label__14 = new SelectableLabel();
		tag_mand_begin_label__label__14.onCheckOut();
		tag_mand_begin_label__label__14.setElementMap(elementMapStack.peek());
		tag_mand_begin_label__label__14.setStyle("white");
		tag_mand_begin_label__label__14.setEnableShrinking(false);
		// The template is only the placeholder for one key, so the text is exactly the translation
		// of "nation.mandateStart".
		tag_mand_begin_label__label__14.setText("%nation.mandateStart%".replace("%nation.mandateStart%", Translator.getInstance().translate("nation.mandateStart")));
		tag_mand_begin_label__label__14.setExpandable(false);
		tag_mand_begin_panel__panel__13.addChild(tag_mand_begin_label__label__14);
		tag_mand_begin_label__label__14.onAttributesInitialized();

		// appearance of tag_mand_begin_label__label__14
		Appearance tag_appearance__7 = tag_mand_begin_label__label__14.getAppearance();
		// The cast throws ClassCastException if this label's appearance is not an
		// AlignableAppearance. The same cast is repeated for each centred popup label.
		tag_appearance__7.setElementMap(elementMapStack.peek());
		((AlignableAppearance) tag_appearance__7).setAlignment(CompassAnchor.CENTER);
		tag_mand_begin_label__label__14.addChild(tag_appearance__7);
		tag_appearance__7.onAttributesInitialized();
		tag_appearance__7.onChildrenAdded();
		tag_mand_begin_label__label__14.onChildrenAdded();

		// tag_nation_speech.mand_begin_dateLabel label
		SelectableLabel tag_mand_begin_dateLabel__label__15 = new SelectableLabel();
		tag_mand_begin_dateLabel__label__15.onCheckOut();
		tag_mand_begin_dateLabel__label__15.setElementMap(elementMapStack.peek());
		tag_mand_begin_dateLabel__label__15.setStyle("white");
		tag_mand_begin_dateLabel__label__15.setEnableShrinking(false);
		tag_mand_begin_dateLabel__label__15.setExpandable(false);
		tag_mand_begin_panel__panel__13.addChild(tag_mand_begin_dateLabel__label__15);
		tag_mand_begin_dateLabel__label__15.onAttributesInitialized();

		// appearance of tag_mand_begin_dateLabel__label__15
		Appearance tag_appearance__8 = tag_mand_begin_dateLabel__label__15.getAppearance();
		tag_appearance__8.setElementMap(elementMapStack.peek());
		((AlignableAppearance) tag_appearance__8).setAlignment(CompassAnchor.CENTER);
		tag_mand_begin_dateLabel__label__15.addChild(tag_appearance__8);
		tag_appearance__8.onAttributesInitialized();
		tag_appearance__8.onChildrenAdded();

		// dataBinding of tag_mand_begin_dateLabel__label__15
		DataBinding tag_dataBinding__4 = DataBinding.checkOut();
		tag_dataBinding__4.setElementMap(elementMapStack.peek());
		tag_dataBinding__4.setAttribute("text");
		tag_dataBinding__4.setName("nation");
		tag_dataBinding__4.setField("mandateStartDate");
		tag_mand_begin_dateLabel__label__15.addChild(tag_dataBinding__4);
		tag_dataBinding__4.onAttributesInitialized();
		tag_dataBinding__4.onChildrenAdded();
		tag_mand_begin_dateLabel__label__15.onChildrenAdded();
		tag_mand_begin_panel__panel__13.onChildrenAdded();
		tag_popup__12.onChildrenAdded();

		// position of tag_mand_begin__icon__11
		Positioner tag_position__11 = new Positioner();
		tag_position__11.onCheckOut();
		tag_position__11.setElementMap(elementMapStack.peek());
		tag_position__11.setAlign(Anchor.WEST);
		tag_mand_begin__icon__11.addChild(tag_position__11);
		tag_position__11.onAttributesInitialized();
		tag_position__11.onChildrenAdded();
		tag_mand_begin__icon__11.onChildrenAdded();

		// tag_nation_speech.mand_end icon
		Icon tag_mand_end__icon__16 = new Icon();
		tag_mand_end__icon__16.onCheckOut();
		tag_mand_end__icon__16.setElementMap(elementMapStack.peek());
		tag_mand_end__icon__16.setStyle("ColoredUrn");
		tag_mand_end__icon__16.setDisplaySize(new ExtendedDimension(34, 34));
		tag_mand_end__icon__16.setNonBlocking(false);

		// onPopupDisplay of tag_mand_end__icon__16
		PopupDisplayAction tag_onPopupDisplay__11 = new PopupDisplayAction();
		tag_onPopupDisplay__11.setCommand("popup(mandateEndPopup)");
		tag_mand_end__icon__16.setOnPopupDisplay(tag_onPopupDisplay__11);

		// onPopupHide of tag_mand_end__icon__16
		PopupHideAction tag_onPopupHide__11 = new PopupHideAction();
		tag_onPopupHide__11.setCommand("closePopup");
		tag_mand_end__icon__16.setOnPopupHide(tag_onPopupHide__11);
		// Same order as the start icon: first attach, then the popup, then the Positioner. The
		// icon closes last.
		tag_mand_bar_container__panel__7.addChild(tag_mand_end__icon__16);
		tag_mand_end__icon__16.onAttributesInitialized();

		// popup of tag_mand_end__icon__16
		String tag_popupID__11 = "mandateEndPopup";
		Popup tag_popup__17 = new Popup();
		tag_popup__17.onCheckOut();
		tag_popup__17.setElementMap(elementMapStack.peek());
		// The ID must match the name inside the "popup(mandateEndPopup)" command given to this
		// icon. The two are independent literals. A null map on top of the stack skips
		// registration.
		if (elementMapStack.peek() != null && tag_popupID__11 != null) {
			elementMapStack.peek().add(tag_popupID__11, tag_popup__17);
		}
		tag_popup__17.setAlign(CompassAnchor.NORTH);
		tag_popup__17.setHotSpotPosition(CompassAnchor.SOUTH);
		tag_mand_end__icon__16.addChild(tag_popup__17);
		tag_popup__17.onAttributesInitialized();

		// tag_nation_speech.mand_end_panel panel
		ContainerWidget tag_mand_end_panel__panel__18 = ContainerWidget.checkOut();
		tag_mand_end_panel__panel__18.setElementMap(elementMapStack.peek());
		// The same settings as the start popup panel.
		tag_mand_end_panel__panel__18.setPrefSize(new ExtendedDimension(10, 0));
		tag_mand_end_panel__panel__18.setStyle("popup");
		tag_popup__17.addChild(tag_mand_end_panel__panel__18);
		tag_mand_end_panel__panel__18.onAttributesInitialized();

		// layout of tag_mand_end_panel__panel__18
		LinearLayout tag_layout__3 = LinearLayout.checkOut();
		tag_layout__3.setHorizontal(false);
		tag_mand_end_panel__panel__18.addChild(tag_layout__3);
		tag_layout__3.onAttributesInitialized();
		tag_layout__3.onChildrenAdded();

		// tag_nation_speech.mand_end_label label
		SelectableLabel tag_mand_end_label__label__19 = new SelectableLabel();
		tag_mand_end_label__label__19.onCheckOut();
		tag_mand_end_label__label__19.setElementMap(elementMapStack.peek());
		tag_mand_end_label__label__19.setStyle("white");
		tag_mand_end_label__label__19.setEnableShrinking(false);
		// The template is only the placeholder for one key, so the text is exactly the translation
		// of "nation.mandateEnd".
		tag_mand_end_label__label__19.setText("%nation.mandateEnd%".replace("%nation.mandateEnd%", Translator.getInstance().translate("nation.mandateEnd")));
		tag_mand_end_label__label__19.setExpandable(false);
		tag_mand_end_panel__panel__18.addChild(tag_mand_end_label__label__19);
		tag_mand_end_label__label__19.onAttributesInitialized();

		// appearance of tag_mand_end_label__label__19
		Appearance tag_appearance__9 = tag_mand_end_label__label__19.getAppearance();
		tag_appearance__9.setElementMap(elementMapStack.peek());
		((AlignableAppearance) tag_appearance__9).setAlignment(CompassAnchor.CENTER);
		tag_mand_end_label__label__19.addChild(tag_appearance__9);
		tag_appearance__9.onAttributesInitialized();
		tag_appearance__9.onChildrenAdded();
		tag_mand_end_label__label__19.onChildrenAdded();

		// tag_nation_speech.mand_end_dateLabel label
		SelectableLabel tag_mand_end_dateLabel__label__20 = new SelectableLabel();
		tag_mand_end_dateLabel__label__20.onCheckOut();
		tag_mand_end_dateLabel__label__20.setElementMap(elementMapStack.peek());
		tag_mand_end_dateLabel__label__20.setStyle("white");
		tag_mand_end_dateLabel__label__20.setEnableShrinking(false);
		tag_mand_end_dateLabel__label__20.setExpandable(false);
		tag_mand_end_panel__panel__18.addChild(tag_mand_end_dateLabel__label__20);
		tag_mand_end_dateLabel__label__20.onAttributesInitialized();

		// appearance of tag_mand_end_dateLabel__label__20
		Appearance tag_appearance__10 = tag_mand_end_dateLabel__label__20.getAppearance();
		tag_appearance__10.setElementMap(elementMapStack.peek());
		((AlignableAppearance) tag_appearance__10).setAlignment(CompassAnchor.CENTER);
		tag_mand_end_dateLabel__label__20.addChild(tag_appearance__10);
		tag_appearance__10.onAttributesInitialized();
		tag_appearance__10.onChildrenAdded();

		// dataBinding of tag_mand_end_dateLabel__label__20
		DataBinding tag_dataBinding__5 = DataBinding.checkOut();
		tag_dataBinding__5.setElementMap(elementMapStack.peek());
		tag_dataBinding__5.setAttribute("text");
		tag_dataBinding__5.setName("nation");
		tag_dataBinding__5.setField("mandateEndDate");
		tag_mand_end_dateLabel__label__20.addChild(tag_dataBinding__5);
		tag_dataBinding__5.onAttributesInitialized();
		tag_dataBinding__5.onChildrenAdded();
		tag_mand_end_dateLabel__label__20.onChildrenAdded();
		tag_mand_end_panel__panel__18.onChildrenAdded();
		tag_popup__17.onChildrenAdded();

		// position of tag_mand_end__icon__16
		Positioner tag_position__12 = new Positioner();
		tag_position__12.onCheckOut();
		tag_position__12.setElementMap(elementMapStack.peek());
		tag_position__12.setAlign(Anchor.EAST);
		tag_mand_end__icon__16.addChild(tag_position__12);
		tag_position__12.onAttributesInitialized();
		tag_position__12.onChildrenAdded();
		tag_mand_end__icon__16.onChildrenAdded();

		// tag_nation_speech.mand_location panel
		ContainerWidget tag_mand_location__panel__21 = ContainerWidget.checkOut();
		tag_mand_location__panel__21.setElementMap(elementMapStack.peek());
		tag_mand_bar_container__panel__7.addChild(tag_mand_location__panel__21);
		tag_mand_location__panel__21.onAttributesInitialized();

		// position of tag_mand_location__panel__21
		Positioner tag_position__13 = new Positioner();
		tag_position__13.onCheckOut();
		tag_position__13.setElementMap(elementMapStack.peek());
		tag_position__13.setSize(new ExtendedDimension(100f, 100f));
		tag_position__13.setAlign(Anchor.CENTER);
		tag_mand_location__panel__21.addChild(tag_position__13);
		tag_position__13.onAttributesInitialized();
		tag_position__13.onChildrenAdded();

		// childSizer of tag_mand_location__panel__21
		ContentSizer tag_childSizer__4 = new ContentSizer();
		tag_childSizer__4.onCheckOut();
		tag_childSizer__4.setAdaptToContentSize(true);
		tag_mand_location__panel__21.addChild(tag_childSizer__4);
		tag_childSizer__4.onAttributesInitialized();
		tag_childSizer__4.onChildrenAdded();

		// appearance of tag_mand_location__panel__21
		Appearance tag_appearance__11 = tag_mand_location__panel__21.getAppearance();
		tag_appearance__11.setElementMap(elementMapStack.peek());
		tag_mand_location__panel__21.addChild(tag_appearance__11);
		tag_appearance__11.onAttributesInitialized();

		// insets of tag_appearance__11
		Padding tag_insets__6 = Padding.checkOut();
		tag_insets__6.setElementMap(elementMapStack.peek());
		// 20 left and right, the same as the group panel, so the location panel's padding matches
		// the gauge's.
		tag_insets__6.setInsets(new Insets(0, 20, 0, 20));
		tag_appearance__11.addChild(tag_insets__6);
		tag_insets__6.onAttributesInitialized();
		tag_insets__6.onChildrenAdded();
		tag_appearance__11.onChildrenAdded();

		// tag_nation_speech.mand_location_coming icon
		Icon tag_mand_location_coming__icon__22 = new Icon();
		tag_mand_location_coming__icon__22.onCheckOut();
		tag_mand_location_coming__icon__22.setElementMap(elementMapStack.peek());
		tag_mand_location_coming__icon__22.setStyle("LittleCrown");
		tag_mand_location_coming__icon__22.setDisplaySize(new ExtendedDimension(16, 18));
		tag_mand_location__panel__21.addChild(tag_mand_location_coming__icon__22);
		tag_mand_location_coming__icon__22.onAttributesInitialized();

		// position of tag_mand_location_coming__icon__22
		Positioner tag_position__14 = new Positioner();
		tag_position__14.onCheckOut();
		tag_position__14.setElementMap(elementMapStack.peek());
		tag_position__14.setAlign(Anchor.CENTER);
		tag_position__14.setYOffset(2);
		tag_mand_location_coming__icon__22.addChild(tag_position__14);
		tag_position__14.onAttributesInitialized();

		// dataBinding of tag_position__14
		DataBinding tag_dataBinding__6 = DataBinding.checkOut();
		tag_dataBinding__6.setElementMap(elementMapStack.peek());
		tag_dataBinding__6.setAttribute("xPerc");
		tag_dataBinding__6.setName("nation");
		tag_dataBinding__6.setField("timeBeforeMandateEndPerc");
		// The binding is a child of the Positioner, not of the icon. So "xPerc" is set on the
		// Positioner, and it follows "timeBeforeMandateEndPerc" from the "nation" source.
		tag_position__14.addChild(tag_dataBinding__6);
		tag_dataBinding__6.onAttributesInitialized();
		tag_dataBinding__6.onChildrenAdded();
		// The Positioner is closed only after its binding is attached.
		tag_position__14.onChildrenAdded();
		tag_mand_location_coming__icon__22.onChildrenAdded();
		tag_mand_location__panel__21.onChildrenAdded();
		tag_mand_bar_container__panel__7.onChildrenAdded();
		tag_mand_panelMain__panel__4.onChildrenAdded();
		// Closing runs innermost first: the location panel, then the bar container, then the
		// content panel, then the root. Each call comes only after all of that element's children
		// are closed.
		tag_mand__panel__0.onChildrenAdded();

		// The returned panel is already a child of parent.
		return tag_mand__panel__0;
	}



	/**
	 * Builds the flag and governor-portrait block. Each element is added to its parent before its
	 * own children are added. finish() runs on the children before the parent, and on the root
	 * last, just before it is returned.
	 */
	public UiElement buildNationPanel(UiElement parent) {
		// accesseurs.
		ElementMap elementMap = elementMapStack.peek();
		
		// 0.
		ContainerWidget cT0 = ContainerWidget.checkOut();
		cT0.setElementMap(elementMap);
		cT0.setExpandable(false);
		parent.addChild(cT0);
		cT0.detachDecorator();
		
		// 1.
		Positioner c1 = new Positioner();
		c1.resetDefaults();
		c1.setElementMap(elementMap);
		c1.setAlign(Anchor.WEST);
		c1.setSize(new ExtendedDimension(-2, 100f));
		cT0.addChild(c1);
		c1.detachDecorator();
		c1.finish();
		
		// 2.
		ContentSizer c2 = new ContentSizer();
		c2.resetDefaults();
		c2.setAdaptToContentSize(true);
		cT0.addChild(c2);
		c2.detachDecorator();
		c2.finish();
		
		// 3.
		Icon cT3 = new Icon();
		cT3.resetDefaults();
		cT3.setElementMap(elementMap);
		cT3.setStyle("Pennon");
		cT3.setDisplaySize(new ExtendedDimension(79, 113));
		cT0.addChild(cT3);
		cT3.detachDecorator();
		
		// 4.
		Positioner c4 = new Positioner();
		c4.resetDefaults();
		c4.setElementMap(elementMap);
		c4.setAlign(Anchor.SOUTH);
		cT3.addChild(c4);
		c4.detachDecorator();
		c4.finish();
		
		//end cT3
		cT3.finish();
		
		// 5.
		Icon cT5 = new Icon();
		cT5.resetDefaults();
		cT5.setElementMap(elementMap);
		cT5.setDisplaySize(new ExtendedDimension(38, 38));
		cT0.addChild(cT5);
		cT5.detachDecorator();
		
		// 6.
		Positioner c6 = new Positioner();
		c6.resetDefaults();
		c6.setElementMap(elementMap);
		c6.setAlign(Anchor.CENTER);
		c6.setYOffset(-26);
		c6.setXOffset(-1);
		cT5.addChild(c6);
		c6.detachDecorator();
		c6.finish();
		
		// 7.
		DataBinding c7 = DataBinding.checkOut();
		c7.setElementMap(elementMap);
		// The visibility of cT5 and the texture of the sprite cT10 (binding c11) both read
		// nation/flagIconUrl. Renaming that field means changing both bindings.
		c7.setAttribute("visible");
		c7.setName("nation");
		c7.setField("flagIconUrl");
		cT5.addChild(c7);
		c7.detachDecorator();
		
		// 7':
		ConditionBlock cT7 = new ConditionBlock();
		cT7.resetDefaults();
		cT7.setElementMap(elementMap);
		c7.addChild(cT7);
		cT7.detachDecorator();
		
		//8.
		Placeholder c8 = new Placeholder();
		c8.resetDefaults();
		c8.setElementMap(elementMap);
		cT7.addChild(c8);
		c8.detachDecorator();
		c8.finish();
		
		//end cT7
		cT7.finish();
		
		//end c7
		c7.finish();
		
		// 10.
		Sprite cT10 = Sprite.checkOut();
		cT10.setElementMap(elementMap);
		cT5.addChild(cT10);
		cT10.detachDecorator();
		
		// 11.
		DataBinding c11 = DataBinding.checkOut();
		c11.setElementMap(elementMap);
		c11.setAttribute("texture");
		c11.setName("nation");
		c11.setField("flagIconUrl");
		cT10.addChild(c11);
		c11.detachDecorator();
		
		//end c11
		c11.finish();
		
		//end cT10
		cT10.finish();
		
		//end cT5
		cT5.finish();
		
		// 12.
		ContainerWidget cT12 = ContainerWidget.checkOut();
		cT12.setElementMap(elementMap);
		cT0.addChild(cT12);
		cT12.detachDecorator();
		
		// 13.
		Positioner c13 = new Positioner();
		c13.resetDefaults();
		c13.setElementMap(elementMap);
		c13.setAlign(Anchor.NORTH);
		cT12.addChild(c13);
		c13.detachDecorator();
		c13.finish();
		
		// 14.
		ContentSizer c14 = new ContentSizer();
		c14.resetDefaults();
		c14.setAdaptToContentSize(true);
		cT12.addChild(c14);
		c14.detachDecorator();
		c14.finish();
		
		//15.
		Icon cT15 = new Icon();
		cT15.resetDefaults();
		cT15.setElementMap(elementMap);
		cT15.setStyle("Portrait");
		cT12.addChild(cT15);
		cT15.detachDecorator();
		
		//16.
		Positioner c16 = new Positioner();
		c16.resetDefaults();
		c16.setElementMap(elementMap);
		c16.setAlign(Anchor.CENTER);
		c16.setSize(new ExtendedDimension(87, 102));
		cT15.addChild(c16);
		c16.detachDecorator();
		c16.finish();
		
		//end cT15
		cT15.finish();
		
		// 17.
		ContainerWidget cT17 = ContainerWidget.checkOut();
		cT17.setElementMap(elementMap);
		// This panel holds the animated governor figure cT19, whose fixed offsets and 2.2 scale
		// are set below.
		cT17.setNeedsScissor(true);
		cT12.addChild(cT17);
		cT17.detachDecorator();
		
		//18.
		Positioner c18 = new Positioner();
		c18.resetDefaults();
		c18.setElementMap(elementMap);
		c18.setAlign(Anchor.CENTER);
		c18.setSize(new ExtendedDimension(55, 68));
		c18.setXOffset(-1);
		cT17.addChild(c18);
		c18.detachDecorator();
		c18.finish();
		
		//19.
		AnimatedElementViewer cT19 = new AnimatedElementViewer();
		cT19.resetDefaults();
		cT19.setElementMap(elementMap);
		cT19.setOffsetY(-125f);
		cT19.setOffsetX(0f);
		cT19.setScale(2.2f);
		cT19.setAnimName("AnimStatique");
		cT19.setDirection(2);
		cT17.addChild(cT19);
		cT19.detachDecorator();
		
		// 20.
		DataBinding c20 = DataBinding.checkOut();
		c20.setElementMap(elementMap);
		// The animation source reads governor/actorDescriptorLibrary, while the visibility binding
		// c21 reads governor itself. Both paths hang off the same "nation" name.
		c20.setField("governor/actorDescriptorLibrary");
		c20.setName("nation");
		c20.setAttribute("animatedElement");
		cT19.addChild(c20);
		c20.detachDecorator();
		
		//end c20
		c20.finish();
		
		// 21.
		DataBinding c21 = DataBinding.checkOut();
		c21.setElementMap(elementMap);
		c21.setField("governor");
		c21.setName("nation");
		c21.setAttribute("visible");
		cT19.addChild(c21);
		c21.detachDecorator();
		
		// 21':
		ConditionBlock cT21 = new ConditionBlock();
		cT21.resetDefaults();
		cT21.setElementMap(elementMap);
		c21.addChild(cT21);
		cT21.detachDecorator();
		
		//22.
		Placeholder c22 = new Placeholder();
		c22.resetDefaults();
		c22.setElementMap(elementMap);
		cT21.addChild(c22);
		c22.detachDecorator();
		c22.finish();
		
		//end cT21
		cT21.finish();
		
		//end c21
		c21.finish();
		
		//end 19.
		cT19.finish();
		
		//end cT17
		cT17.finish();
		
		//end cT12
		cT12.finish();
		
		//end cT0
		cT0.finish();		
		

		return cT0;
	}

	/**
	 * Builds the fixed title bar. Its label text comes only from the translation, not from any
	 * binding.
	 */
	public UiElement buildSpeechTitlePanel(UiElement parent) {
		// accesseurs.
		ElementMap elementMap = elementMapStack.peek();
		
		// 0.
		ContainerWidget cT0 = ContainerWidget.checkOut();
		cT0.setElementMap(elementMap);
		cT0.setStyle("EncyclopediaSplashTitle");
		cT0.setPrefSize(new ExtendedDimension(280, 38));
		cT0.setExpandable(false);
		parent.addChild(cT0);
		cT0.detachDecorator();
		
		// 1.
		ContentSizer c1 = new ContentSizer();
		c1.resetDefaults();
		c1.setAdaptToContentSize(true);
		cT0.addChild(c1);
		c1.detachDecorator();
		c1.finish();
		
		// 2.
		Appearance cFContainerElement0 = cT0.getAppearance();
		cFContainerElement0.setElementMap(elementMap);
		
		cT0.addChild(cFContainerElement0);
		// appearance
		cFContainerElement0.detachDecorator();
		// <padding left="20" right="0"/>
		PaddingElement cFPaddingElement3 = new PaddingElement();
		cFPaddingElement3.resetDefaults();
		cFPaddingElement3.setElementMap(elementMap);
		// java.awt.Insets takes (top, left, bottom, right), so padding left=20 right=0 becomes
		// Insets(0, 20, 0, 0).
		cFPaddingElement3.setInsets(new Insets(0, 20, 0, 0));
		cFContainerElement0.addChild(cFPaddingElement3);
		cFPaddingElement3.detachDecorator();	
		cFPaddingElement3.finish();	
		cFContainerElement0.finish();
		
		// 3.
		BasicLabel c3 = new BasicLabel();
		c3.resetDefaults();
		c3.setElementMap(elementMap);
		c3.setStyle("StyledBold16White");
		c3.setNonBlocking(true);
		c3.setExpandable(false);
		// The literal equals the placeholder it replaces, so the label text is exactly the
		// translation of "nation.governorSpeech". String.replace throws NullPointerException on a
		// null replacement, so translate() must return a non-null string here.
		c3.setText("%nation.governorSpeech%"
				.replace("%nation.governorSpeech%", Translator.getInstance()
						.translate("nation.governorSpeech")));
		cT0.addChild(c3);
		c3.detachDecorator();
		
		// 4.
		Positioner c4 = new Positioner();
		c4.resetDefaults();
		c4.setElementMap(elementMap);
		c4.setAlign(Anchor.WEST);
		c3.addChild(c4);
		c4.detachDecorator();
		c4.finish();
		
		// 5.
		Appearance cFContainerElement5 = c3.getAppearance();
		// The cast on the next line assumes c3's appearance is an AlignableAppearance. Any other
		// type throws ClassCastException while the panel is being built.
		cFContainerElement5.setElementMap(elementMap);
		
		((AlignableAppearance) cFContainerElement5).setAlignment(CompassAnchor.WEST);
		c3.addChild(cFContainerElement5);
		// appearance
		cFContainerElement5.detachDecorator();			
		cFContainerElement5.finish();
		
		//end c3
		c3.finish();
		
		//end cT0
		cT0.finish();
		

		return cT0;
	}

	/**
	 * Builds the speech body: the speech text, a fallback text, and the switch, cancel and
	 * validate buttons. Bindings on governorIsLocalPlayer sit on both cT0 (c1) and the button row
	 * cT20 (c21).
	 */
	public UiElement buildGovernorSpeechPanel(UiElement parent) {
		// accesseurs.
		ElementMap elementMap = elementMapStack.peek();
		
		// 0.
		ContainerWidget cT0 = ContainerWidget.checkOut();
		cT0.setElementMap(elementMap);
		cT0.setExpandable(false);
		parent.addChild(cT0);
		cT0.detachDecorator();
		
		// 1.
		DataBinding c1 = DataBinding.checkOut();
		c1.setElementMap(elementMap);
		c1.setField("governorIsLocalPlayer");
		c1.setName("nation");
		c1.setAttribute("visible");
		cT0.addChild(c1);
		c1.detachDecorator();
		
		// 1':
		ConditionBlock cT1 = new ConditionBlock();
		cT1.resetDefaults();
		cT1.setElementMap(elementMap);
		c1.addChild(cT1);
		cT1.detachDecorator();
		
		//2.
		OrCondition c2 = new OrCondition();
		c2.resetDefaults();
		c2.setElementMap(elementMap);
		cT1.addChild(c2);
		c2.detachDecorator();
		
		//3.
		IsNotTrueCondition c3 = new IsNotTrueCondition();
		c3.resetDefaults();
		c3.setElementMap(elementMap);
		c2.addChild(c3);
		c3.detachDecorator();

		
		
		//end c3
		c3.finish();
		
		
		//4.
		IsTrueCondition c4 = new IsTrueCondition();
		c4.resetDefaults();
		c4.setElementMap(elementMap);
		c2.addChild(c4);
		c4.detachDecorator();
		
		//5.
		DataBinding c5 = DataBinding.checkOut();
		c5.setElementMap(elementMap);
		// No field path is set, so the compared value is the whole speechVisualisationMode value,
		// not a sub-field.
		c5.setName("speechVisualisationMode");
		c5.setAttribute("comparedValue");
		c4.addChild(c5);
		c5.detachDecorator();

		
		
		//end c5
		c5.finish();
		
		
		
		//end c4
		c4.finish();
		
		
		//end c2
		c2.finish();
		
		
		//end cT1
		cT1.finish();
		
		
		//end c1
		c1.finish();
		
		
		//6.
		LinearLayout c6 = LinearLayout.checkOut();
		c6.setHorizontal(false);
		c6.setAlign(CompassAnchor.NORTH);
		cT0.addChild(c6);
		c6.detachDecorator();

		
		
		//end c6
		c6.finish();
		
		
		//7.
		Appearance cFContainerElement7 = cT0.getAppearance();
		cFContainerElement7.setElementMap(elementMap);
		
		cT0.addChild(cFContainerElement7);
		// appearance
		cFContainerElement7.detachDecorator();
		// <padding bottom="10"/>
		Padding cFPadding5 = Padding.checkOut();
		cFPadding5.setElementMap(elementMap);
		// Padding bottom=10 becomes Insets(0, 0, 10, 0) in top, left, bottom, right order.
		cFPadding5.setInsets(new Insets(0, 0, 10, 0));
		cFContainerElement7.addChild(cFPadding5);
		cFPadding5.detachDecorator();	
		cFPadding5.finish();	
		cFContainerElement7.finish();
		
		//8.
		SelectableLabel c8 = new SelectableLabel();
		c8.resetDefaults();
		c8.setElementMap(elementMap);
		c8.setStyle("titleName");
		c8.setMinWidth(250);
		c8.setMaxWidth(370);
		// The width here must stay equal to setMaxWidth(370), or the two limits disagree. c15
		// repeats the same 250 to 370 width range and the same 90 height cap.
		c8.setMaxSize(new ExtendedDimension(370, 90));
		c8.setExpandable(false);
		cT0.addChild(c8);
		c8.detachDecorator();
		
		//9.
		DataBinding c9 = DataBinding.checkOut();
		c9.setElementMap(elementMap);
		// nation/governor/speech is read in three places: the text of c8, the visibility of c8,
		// and the visibility of c15 (through a Comparison rather than a Placeholder). A renamed
		// path must be changed in all three.
		c9.setField("governor/speech");
		c9.setName("nation");
		c9.setAttribute("text");
		c8.addChild(c9);
		c9.detachDecorator();
		
		//end c9
		c9.finish();
		
		
		//11.
		DataBinding c11 = DataBinding.checkOut();
		c11.setElementMap(elementMap);
		c11.setField("governor/speech");
		c11.setName("nation");
		c11.setAttribute("visible");
		c8.addChild(c11);
		c11.detachDecorator();
		
		// 11':
		ConditionBlock cT11 = new ConditionBlock();
		cT11.resetDefaults();
		cT11.setElementMap(elementMap);
		c11.addChild(cT11);
		cT11.detachDecorator();
		
		//12.
		Placeholder c12 = new Placeholder();
		c12.resetDefaults();
		c12.setElementMap(elementMap);
		cT11.addChild(c12);
		c12.detachDecorator();
		c12.finish();
		
		//end cT11
		cT11.finish();
		
		//end c11
		c11.finish();
		
		
		//14.
		Appearance cFContainerElement14 = c8.getAppearance();
		cFContainerElement14.setElementMap(elementMap);
		
		c8.addChild(cFContainerElement14);
		// appearance
		cFContainerElement14.detachDecorator();
		// <padding left="5"/>
		PaddingElement cFPaddingElement16 = new PaddingElement();
		cFPaddingElement16.resetDefaults();
		cFPaddingElement16.setElementMap(elementMap);
		cFPaddingElement16.setInsets(new Insets(0, 5, 0, 0));
		cFContainerElement14.addChild(cFPaddingElement16);
		cFPaddingElement16.detachDecorator();	
		cFPaddingElement16.finish();	
		
		// text color
		ColorElement cFColorElement17 = ColorElement.checkOut();
		cFColorElement17.setElementMap(elementMap);
		cFColorElement17.setName("text");
		// The same text color is repeated for c15; change both together to keep the two labels
		// matching.
		cFColorElement17.setColor(new Color(0.29f, 0.17f, 0.07f, 1.00f));
		cFContainerElement14.addChild(cFColorElement17);
		cFColorElement17.detachDecorator();	
		cFColorElement17.finish();
		
		cFContainerElement14.finish();
		//end c8
		c8.finish();
		
		//15.
		SelectableLabel c15 = new SelectableLabel();
		c15.resetDefaults();
		c15.setElementMap(elementMap);
		c15.setStyle("titleName");
		c15.setMinWidth(250);
		c15.setMaxWidth(370);
		c15.setMaxSize(new ExtendedDimension(370, 90));
		c15.setText("%nation.noGovernorSpeech%"
				.replace("%nation.noGovernorSpeech%", Translator.getInstance()
						.translate("nation.noGovernorSpeech")));
		cT0.addChild(c15);
		c15.detachDecorator();
		
		// 16.
		DataBinding c16 = DataBinding.checkOut();
		c16.setElementMap(elementMap);
		c16.setField("governor/speech");
		c16.setName("nation");
		c16.setAttribute("visible");
		c15.addChild(c16);
		c16.detachDecorator();
		
		// 16':
		ConditionBlock cT16 = new ConditionBlock();
		cT16.resetDefaults();
		cT16.setElementMap(elementMap);
		c16.addChild(cT16);
		cT16.detachDecorator();
		
		// 17.
		Comparison c17 = new Comparison();
		c17.resetDefaults();
		c17.setElementMap(elementMap);
		cT16.addChild(c17);
		c17.detachDecorator();
				
		//end c17
		c17.finish();
		
		//end cT16
		cT16.finish();
		
		//end c16
		c16.finish();
		
		// 19.
		Appearance cFContainerElement19 = c15.getAppearance();
		cFContainerElement19.setElementMap(elementMap);
		
		c15.addChild(cFContainerElement19);
		// appearance
		cFContainerElement19.detachDecorator();
		// <padding left="5"/>
		PaddingElement cFPaddingElement22 = new PaddingElement();
		cFPaddingElement22.resetDefaults();
		cFPaddingElement22.setElementMap(elementMap);
		cFPaddingElement22.setInsets(new Insets(0, 5, 0, 0));
		cFContainerElement19.addChild(cFPaddingElement22);
		cFPaddingElement22.detachDecorator();	
		cFPaddingElement22.finish();	
		
		// text color
		ColorElement cFColorElement23 = ColorElement.checkOut();
		cFColorElement23.setElementMap(elementMap);
		cFColorElement23.setName("text");
		cFColorElement23.setColor(new Color(0.29f, 0.17f, 0.07f, 1.00f));
		cFContainerElement19.addChild(cFColorElement23);
		cFColorElement23.detachDecorator();	
		cFColorElement23.finish();
		
		cFContainerElement19.finish();
		//end c15
		c15.finish();
		
		//20.
		ContainerWidget cT20 = ContainerWidget.checkOut();
		cT20.setElementMap(elementMap);
		cT20.setExpandable(false);
		cT0.addChild(cT20);
		cT20.detachDecorator();
		
		//21.
		DataBinding c21 = DataBinding.checkOut();
		c21.setElementMap(elementMap);
		c21.setField("governorIsLocalPlayer");
		c21.setName("nation");
		c21.setAttribute("visible");
		cT20.addChild(c21);
		c21.detachDecorator();
		
		//end c21
		c21.finish();
		
		//22.
		Aligner c22 = new Aligner();
		c22.resetDefaults();
		c22.setElementMap(elementMap);
		c22.setAlign(CompassAnchor.EAST);
		cT20.addChild(c22);
		c22.detachDecorator();

		
		
		//end c22
		c22.finish();
		
		
		//23.
		ContainerWidget cT23 = ContainerWidget.checkOut();
		cT23.setElementMap(elementMap);
		cT23.setExpandable(false);
		cT20.addChild(cT23);
		cT23.detachDecorator();

		
		
		//24.
		ContentSizer c24 = new ContentSizer();
		c24.resetDefaults();
		c24.setAdaptToContentSize(true);
		cT23.addChild(c24);
		c24.detachDecorator();

		
		
		//end c24
		c24.finish();
		
		
		//25.
		Aligner c25 = new Aligner();
		c25.resetDefaults();
		c25.setElementMap(elementMap);
		c25.setAlign(CompassAnchor.EAST);
		cT23.addChild(c25);
		c25.detachDecorator();

		
		
		//end c25
		c25.finish();
		
		
		//26.
		Appearance cFContainerElement26 = cT23.getAppearance();
		cFContainerElement26.setElementMap(elementMap);
		
		cT23.addChild(cFContainerElement26);
		// appearance
		cFContainerElement26.detachDecorator();
		// <padding right="10"/>
		Padding cFPadding28 = Padding.checkOut();
		cFPadding28.setElementMap(elementMap);
		cFPadding28.setInsets(new Insets(0, 0, 0, 10));
		cFContainerElement26.addChild(cFPadding28);
		cFPadding28.detachDecorator();	
		cFPadding28.finish();	
		cFContainerElement26.finish();
		
		//27.
		ButtonWidget cT27 = new ButtonWidget();
		cT27.resetDefaults();
		cT27.setElementMap(elementMap);
		cT27.setExpandable(false);
		cT27.setStyle("yellow");
		ClickAction a27 = new ClickAction();
		// The "enabled" state of this button comes from subscribedAccount (binding c36). The popup
		// below is wired to it through the display and hide actions.
		a27.setCallback("wakfu.nation:switchVisualizeSpeech(speech)");
		cT27.setOnClick(a27);
		cT27.setPrefSize(new ExtendedDimension(45, 10));
		PopupDisplayAction a29 = new PopupDisplayAction();
		// The name inside popup(...) must match c28name, under which the Popup is registered in
		// the element map. Renaming either one alone breaks the link.
		a29.setCallback("popup(subscriptionErrorPopup)");
		cT27.setOnPopupDisplay(a29);
		PopupHideAction a30 = new PopupHideAction();
		a30.setCallback("closePopup");
		cT27.setOnPopupHide(a30);
		cT23.addChild(cT27);
		cT27.detachDecorator();
		
		//28.
		String c28name = "subscriptionErrorPopup";
		Popup c28 = new Popup();
		c28.resetDefaults();
		c28.setElementMap(elementMap);
		// When elementMap is null the popup is not registered by name, but it is still built and
		// attached to the button.
		if (elementMap != null && c28name != null)
			elementMap.add(c28name, c28);
		c28.setAlign(CompassAnchor.NORTH);
		c28.setHotSpotPosition(CompassAnchor.SOUTH);
		cT27.addChild(c28);
		c28.detachDecorator();
		
		//29.
		ContainerWidget cT29 = ContainerWidget.checkOut();
		cT29.setElementMap(elementMap);
		cT29.setPrefSize(new ExtendedDimension(10, 0));
		cT29.setStyle("popup");
		c28.addChild(cT29);
		cT29.detachDecorator();
		
		//30.
		DataBinding c30 = DataBinding.checkOut();
		c30.setElementMap(elementMap);
		c30.setName("subscribedAccount");
		c30.setAttribute("visible");
		cT29.addChild(c30);
		c30.detachDecorator();
		
		// 30':
		ConditionBlock cT30 = new ConditionBlock();
		cT30.resetDefaults();
		cT30.setElementMap(elementMap);
		c30.addChild(cT30);
		cT30.detachDecorator();
		
		// 31.
		IsNotTrueCondition c31 = new IsNotTrueCondition();
		c31.resetDefaults();
		c31.setElementMap(elementMap);
		cT30.addChild(c31);
		c31.detachDecorator();
				
		//end c31
		c31.finish();
		
		//end cT30
		cT30.finish();
		
		//end c30
		c30.finish();
		
		//33.
		SelectableLabel c33 = new SelectableLabel();
		c33.resetDefaults();
		c33.setElementMap(elementMap);
		c33.setStyle("white");
		c33.setText("%error.playerNotSubscribed%"
				.replace("%error.playerNotSubscribed%", Translator.getInstance()
						.translate("error.playerNotSubscribed")));
		c33.setEnableShrinking(false);
		cT29.addChild(c33);
		c33.detachDecorator();
		
		// 34.
		Appearance cFContainerElement34 = c33.getAppearance();
		cFContainerElement34.setElementMap(elementMap);
		
		((AlignableAppearance) cFContainerElement34).setAlign(CompassAnchor.WEST);
		c33.addChild(cFContainerElement34);
		// appearance
		cFContainerElement34.detachDecorator();
		
		// <color value="#CC0000FF"/>
		ColorElement cFColorElement35 = ColorElement.checkOut();
		cFColorElement35.setElementMap(elementMap);
		// The hex pairs are divided by 255: CC = 204/255 = 0.80, 00 = 0.00, FF = 255/255 = 1.00.
		cFColorElement35.setColor(new Color(0.80f, 0.00f, 0.00f, 1.00f));
		cFContainerElement34.addChild(cFColorElement35);
		cFColorElement35.detachDecorator();	
		cFColorElement35.finish();
		
		cFContainerElement34.finish();
		//end c33
		c33.finish();
		
		//end cT29
		cT29.finish();
		
		//end c28
		c28.finish();
		
		//36.
		DataBinding c36 = DataBinding.checkOut();
		c36.setElementMap(elementMap);
		c36.setName("subscribedAccount");
		// subscribedAccount drives both this button's enabled state and the visibility of the
		// popup content (binding c30). Both therefore follow the same value.
		c36.setAttribute("enabled");
		cT27.addChild(c36);
		c36.detachDecorator();
		
		//end c36
		c36.finish();
		
		
		//38.
		Positioner c38 = new Positioner();
		c38.resetDefaults();
		c38.setElementMap(elementMap);
		c38.setAlign(Anchor.CENTER);
		cT27.addChild(c38);
		c38.detachDecorator();
		c38.finish();
		
		//end cT27
		cT27.finish();
		
		//39.
		BasicLabel c39 = new BasicLabel();
		c39.resetDefaults();
		c39.setElementMap(elementMap);
		c39.setStyle("darkBold");
		c39.setText("%edit%"
				.replace("%edit%", Translator.getInstance()
						.translate("edit")));
		c39.setNonBlocking(true);
		cT23.addChild(c39);
		c39.detachDecorator();
		
		//40.
		Positioner c40 = new Positioner();
		c40.resetDefaults();
		c40.setElementMap(elementMap);
		c40.setAlign(Anchor.CENTER);
		c39.addChild(c40);
		c40.detachDecorator();
		c40.finish();
		
		//end c39
		c39.finish();
		
		//end cT23
		cT23.finish();
		
		
		//41.
		ContainerWidget cT41 = ContainerWidget.checkOut();
		cT41.setElementMap(elementMap);
		cT41.setExpandable(false);
		cT20.addChild(cT41);
		cT41.detachDecorator();

		//42.
		ContentSizer c42 = new ContentSizer();
		c42.resetDefaults();
		c42.setAdaptToContentSize(true);
		cT41.addChild(c42);
		c42.detachDecorator();

		
		
		//end c42
		c42.finish();
		
		
		//43.
		Aligner c43 = new Aligner();
		c43.resetDefaults();
		c43.setElementMap(elementMap);
		c43.setAlign(CompassAnchor.EAST);
		cT41.addChild(c43);
		c43.detachDecorator();

		
		
		//end c43
		c43.finish();
		
		
		//44.
		Appearance cFContainerElement44 = cT41.getAppearance();
		cFContainerElement44.setElementMap(elementMap);
		
		cT41.addChild(cFContainerElement44);
		// appearance
		cFContainerElement44.detachDecorator();
		// <padding right="10"/>
		Padding cFPadding46 = Padding.checkOut();
		cFPadding46.setElementMap(elementMap);
		cFPadding46.setInsets(new Insets(0, 0, 0, 10));
		cFContainerElement44.addChild(cFPadding46);
		cFPadding46.detachDecorator();	
		cFPadding46.finish();	
		cFContainerElement44.finish();
		
		//45.
		ButtonWidget cT45 = new ButtonWidget();
		cT45.resetDefaults();
		cT45.setElementMap(elementMap);
		cT45.setExpandable(false);
		cT45.setStyle("yellow");
		ClickAction a47 = new ClickAction();
		a47.setCallback("wakfu.nation:cancelGovernorSpeech");
		cT45.setOnClick(a47);
		cT45.setPrefSize(new ExtendedDimension(40, 10));
		cT41.addChild(cT45);
		cT45.detachDecorator();
		
		//48.
		Positioner c48 = new Positioner();
		c48.resetDefaults();
		c48.setElementMap(elementMap);
		c48.setAlign(Anchor.CENTER);
		cT45.addChild(c48);
		c48.detachDecorator();
		c48.finish();
		
		//49.
		DataBinding c49 = DataBinding.checkOut();
		c49.setElementMap(elementMap);
		c49.setAttribute("enabled");
		// Cancel is enabled from speechDirty, the same value that enables the validate button
		// through c62.
		c49.setName("speechDirty");
		cT45.addChild(c49);
		c49.detachDecorator();

		
		
		//end c49
		c49.finish();
		
		//end cT45
		cT45.finish();
		
		//50.
		BasicLabel c50 = new BasicLabel();
		c50.resetDefaults();
		c50.setElementMap(elementMap);
		c50.setStyle("darkBold");
		c50.setText("%cancel%"
				.replace("%cancel%", Translator.getInstance()
						.translate("cancel")));
		c50.setNonBlocking(true);
		cT41.addChild(c50);
		c50.detachDecorator();
		
		//51.
		Positioner c51 = new Positioner();
		c51.resetDefaults();
		c51.setElementMap(elementMap);
		c51.setAlign(Anchor.CENTER);
		c50.addChild(c51);
		c51.detachDecorator();
		c51.finish();
		
		//end c50
		c50.finish();
		
		//end cT41
		cT41.finish();
		
		//52.
		ContainerWidget cT52 = ContainerWidget.checkOut();
		cT52.setElementMap(elementMap);
		cT52.setExpandable(false);
		cT20.addChild(cT52);
		cT52.detachDecorator();

		//53.
		ContentSizer c53 = new ContentSizer();
		c53.resetDefaults();
		c53.setAdaptToContentSize(true);
		cT52.addChild(c53);
		c53.detachDecorator();

		
		
		//end c53
		c53.finish();
		
		
		//54.
		Aligner c54 = new Aligner();
		c54.resetDefaults();
		c54.setElementMap(elementMap);
		c54.setAlign(CompassAnchor.EAST);
		cT52.addChild(c54);
		c54.detachDecorator();

		
		
		//end c54
		c54.finish();
		
		
		//55.
		Appearance cFContainerElement55 = cT52.getAppearance();
		cFContainerElement55.setElementMap(elementMap);
		
		cT52.addChild(cFContainerElement55);
		// appearance
		cFContainerElement55.detachDecorator();
		// <padding right="15"/>
		Padding cFPadding57 = Padding.checkOut();
		cFPadding57.setElementMap(elementMap);
		// This uses a right padding of 15, against 10 for the switch and cancel panels: Insets(0,
		// 0, 0, 15).
		cFPadding57.setInsets(new Insets(0, 0, 0, 15));
		cFContainerElement55.addChild(cFPadding57);
		cFPadding57.detachDecorator();	
		cFPadding57.finish();	
		cFContainerElement55.finish();
		
		//58.
		ButtonWidget cT58 = new ButtonWidget();
		cT58.resetDefaults();
		cT58.setElementMap(elementMap);
		cT58.setExpandable(false);
		cT58.setStyle("yellow");
		ClickAction a60 = new ClickAction();
		// This passes the same "speech" argument as the switch button's callback.
		a60.setCallback("wakfu.nation:validateGovernorSpeech(speech)");
		cT58.setOnClick(a60);
		cT58.setPrefSize(new ExtendedDimension(40, 10));
		cT52.addChild(cT58);
		cT58.detachDecorator();
		
		//61.
		Positioner c61 = new Positioner();
		c61.resetDefaults();
		c61.setElementMap(elementMap);
		c61.setAlign(Anchor.CENTER);
		cT58.addChild(c61);
		c61.detachDecorator();
		c61.finish();
		
		//62.
		DataBinding c62 = DataBinding.checkOut();
		c62.setElementMap(elementMap);
		c62.setAttribute("enabled");
		c62.setName("speechDirty");
		cT58.addChild(c62);
		c62.detachDecorator();

		
		
		//end c62
		c62.finish();
		
		//end cT58
		cT58.finish();
		

		//63.
		BasicLabel c63 = new BasicLabel();
		c63.resetDefaults();
		c63.setElementMap(elementMap);
		c63.setStyle("darkBold");
		c63.setText("%valid%"
				.replace("%valid%", Translator.getInstance()
						.translate("valid")));
		c63.setNonBlocking(true);
		cT52.addChild(c63);
		c63.detachDecorator();
		
		//64.
		Positioner c64 = new Positioner();
		c64.resetDefaults();
		c64.setElementMap(elementMap);
		c64.setAlign(Anchor.CENTER);
		c63.addChild(c64);
		c64.detachDecorator();
		c64.finish();
		
		//end c63
		c63.finish();
		
		//end cT52
		cT52.finish();
		
		
		//end cT20
		cT20.finish();
		
		
		
		//end cT0
		cT0.finish();		
		

		return cT0;
	}



	public UiElement createSpeechPanel(final UiElement parent) {

		// Stack.peek throws EmptyStackException when the stack is empty. The map stays on the
		// stack, so later builders see the same one.
		final ElementMap elementMap = this.elementMapStack.peek();

		final ContainerWidget panel5 = ContainerWidget.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setExpandable(false);
		parent.addChild(panel5);
		panel5.release();
		// The whole panel's visibility follows the nation's governorIsLocalPlayer field.
		final DataBinding dataBinding28 = DataBinding.checkOut();
		dataBinding28.setElementMap(elementMap);
		dataBinding28.setField("governorIsLocalPlayer");
		dataBinding28.setName("nation");
		dataBinding28.setAttribute("visible");
		panel5.addChild(dataBinding28);
		dataBinding28.release();
		// The visibility binding holds a condition that ANDs a comparison with a value taken from
		// speechVisualisationMode.
		final ConditionBlock condition85 = new ConditionBlock();
		condition85.resetDefaults();
		condition85.setElementMap(elementMap);
		dataBinding28.addChild(condition85);
		condition85.release();
		final AndCondition andCondition34 = new AndCondition();
		andCondition34.resetDefaults();
		andCondition34.setElementMap(elementMap);
		condition85.addChild(andCondition34);
		andCondition34.release();
		final IsTrueCondition comparison6 = new IsTrueCondition();
		comparison6.resetDefaults();
		comparison6.setElementMap(elementMap);
		andCondition34.addChild(comparison6);
		comparison6.release();

		// Every element follows the same order: configure it, add it to its parent, release it,
		// attach its own children, and only then dispose it. Disposing before the children are
		// attached would break that order.
		comparison6.dispose();

		final IsNotTrueCondition placeholder5 = new IsNotTrueCondition();
		placeholder5.resetDefaults();
		placeholder5.setElementMap(elementMap);
		andCondition34.addChild(placeholder5);
		placeholder5.release();
		final DataBinding dataBinding29 = DataBinding.checkOut();
		dataBinding29.setElementMap(elementMap);
		dataBinding29.setName("speechVisualisationMode");
		dataBinding29.setAttribute("comparedValue");
		placeholder5.addChild(dataBinding29);
		dataBinding29.release();

		dataBinding29.dispose();
		placeholder5.dispose();

		andCondition34.dispose();
		condition85.dispose();
		dataBinding28.dispose();
		final LinearLayout linearLayout6 = LinearLayout.checkOut();
		linearLayout6.setHorizontal(false);
		panel5.addChild(linearLayout6);
		linearLayout6.release();

		linearLayout6.dispose();

		// Keep this id equal to the argument in the switchVisualizeSpeech(speech) and
		// validateGovernorSpeech(speech) action paths. Renaming only one side breaks the match.
		final String id6 = "speech";
		final TextInput textInput8 = new TextInput();
		textInput8.resetDefaults();
		textInput8.setElementMap(elementMap);
		// With a null element map the input is built but not registered under its id.
		if (elementMap != null && id6 != null) {
			elementMap.addElement(id6, textInput8);
		}
		textInput8.setStyle("darkBold");
		textInput8.setSelectOnFocus(true);
		textInput8.setPrefSize(new ExtendedDimension(370, 65));
		textInput8.setMaxWidth(200);
		// Typed text is capped at 200 characters, independent of the preferred width of 370.
		textInput8.setMaxChars(200);
		final KeyPressAction keyPressAction = new KeyPressAction();
		keyPressAction.setActionPath("wakfu.nation:onKeyPress");
		textInput8.setOnKeyPress(keyPressAction);
		textInput8.setMultiline(true);
		panel5.addChild(textInput8);
		textInput8.release();
		final Aligner aligner36 = new Aligner();
		aligner36.resetDefaults();
		aligner36.setElementMap(elementMap);
		aligner36.setAlign(CompassAnchor.WEST);
		textInput8.addChild(aligner36);
		aligner36.release();

		aligner36.dispose();

		// The input's text is bound to the nation's governor/speech field.
		final DataBinding dataBinding30 = DataBinding.checkOut();
		dataBinding30.setElementMap(elementMap);
		dataBinding30.setField("governor/speech");
		dataBinding30.setName("nation");
		dataBinding30.setAttribute("text");
		textInput8.addChild(dataBinding30);
		dataBinding30.release();

		dataBinding30.dispose();

		textInput8.dispose();

		// Row of three right-aligned button groups: cancel, visualise, validate, added in that
		// order.
		final ContainerWidget panel9 = ContainerWidget.checkOut();
		panel9.setElementMap(elementMap);
		panel5.addChild(panel9);
		panel9.release();
		final Aligner aligner38 = new Aligner();
		aligner38.resetDefaults();
		aligner38.setElementMap(elementMap);
		aligner38.setAlign(CompassAnchor.EAST);
		panel9.addChild(aligner38);
		aligner38.release();

		aligner38.dispose();

		final ContainerWidget panel7 = ContainerWidget.checkOut();
		panel7.setElementMap(elementMap);
		panel7.setExpandable(false);
		panel9.addChild(panel7);
		panel7.release();
		final ContentSizer contentSizer3 = new ContentSizer();
		contentSizer3.resetDefaults();
		contentSizer3.setAdaptToContentSize(true);
		panel7.addChild(contentSizer3);
		contentSizer3.release();

		contentSizer3.dispose();

		final Aligner aligner39 = new Aligner();
		aligner39.resetDefaults();
		aligner39.setElementMap(elementMap);
		aligner39.setAlign(CompassAnchor.EAST);
		panel7.addChild(aligner39);
		aligner39.release();

		aligner39.dispose();

		// The group's appearance is added back as a child so its padding can be attached.
		final Appearance appearance3 = panel7.getAppearance();
		appearance3.setElementMap(elementMap);
		panel7.addChild(appearance3);
		appearance3.release();
		final Padding padding3 = Padding.checkOut();
		padding3.setElementMap(elementMap);
		// Insets are top, left, bottom, right, so this leaves 10 pixels on the right of the cancel
		// group only.
		padding3.setInsets(new Insets(0, 0, 0, 10));
		appearance3.addChild(padding3);
		padding3.release();

		padding3.dispose();

		appearance3.dispose();

		final ButtonWidget button5 = new ButtonWidget();
		button5.resetDefaults();
		button5.setElementMap(elementMap);
		button5.setExpandable(false);
		button5.setStyle("yellow");
		final ClickAction clickAction7 = new ClickAction();
		clickAction7.setActionPath("wakfu.nation:cancelGovernorSpeech");
		button5.setOnClick(clickAction7);
		button5.setPrefSize(new ExtendedDimension(40, 10));
		panel7.addChild(button5);
		button5.release();
		final Positioner positioner5 = new Positioner();
		positioner5.resetDefaults();
		positioner5.setElementMap(elementMap);
		positioner5.setAlign(Anchor.CENTER);
		button5.addChild(positioner5);
		positioner5.release();

		positioner5.dispose();

		// Cancel is enabled only while speechDirty holds. The visualise button has no such
		// binding, so it stays enabled.
		final DataBinding dataBinding31 = DataBinding.checkOut();
		dataBinding31.setElementMap(elementMap);
		dataBinding31.setAttribute("enabled");
		dataBinding31.setName("speechDirty");
		button5.addChild(dataBinding31);
		dataBinding31.release();

		dataBinding31.dispose();

		button5.dispose();

		final BasicLabel label5 = new BasicLabel();
		label5.resetDefaults();
		label5.setElementMap(elementMap);
		label5.setStyle("darkBold");
		// Replacing the whole placeholder makes the label text exactly the translation of
		// "cancel".
		label5.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
		label5.setNonBlocking(true);
		panel7.addChild(label5);
		label5.release();
		final Positioner positioner6 = new Positioner();
		positioner6.resetDefaults();
		positioner6.setElementMap(elementMap);
		positioner6.setAlign(Anchor.CENTER);
		label5.addChild(positioner6);
		positioner6.release();

		positioner6.dispose();

		label5.dispose();

		panel7.dispose();

		final ContainerWidget panel11 = ContainerWidget.checkOut();
		panel11.setElementMap(elementMap);
		panel11.setExpandable(false);
		panel9.addChild(panel11);
		panel11.release();
		final ContentSizer contentSizer4 = new ContentSizer();
		contentSizer4.resetDefaults();
		contentSizer4.setAdaptToContentSize(true);
		panel11.addChild(contentSizer4);
		contentSizer4.release();

		contentSizer4.dispose();

		final Aligner aligner40 = new Aligner();
		aligner40.resetDefaults();
		aligner40.setElementMap(elementMap);
		aligner40.setAlign(CompassAnchor.EAST);
		panel11.addChild(aligner40);
		aligner40.release();

		aligner40.dispose();

		final Appearance appearance4 = panel11.getAppearance();
		appearance4.setElementMap(elementMap);
		panel11.addChild(appearance4);
		appearance4.release();
		final Padding padding4 = Padding.checkOut();
		padding4.setElementMap(elementMap);
		padding4.setInsets(new Insets(0, 0, 0, 10));
		appearance4.addChild(padding4);
		padding4.release();

		padding4.dispose();

		appearance4.dispose();

		final ButtonWidget button7 = new ButtonWidget();
		button7.resetDefaults();
		button7.setElementMap(elementMap);
		button7.setExpandable(false);
		button7.setStyle("yellow");
		final ClickAction clickAction8 = new ClickAction();
		// Same id as the text input, so this action acts on the speech being edited.
		clickAction8.setActionPath("wakfu.nation:switchVisualizeSpeech(speech)");
		button7.setOnClick(clickAction8);
		button7.setPrefSize(new ExtendedDimension(45, 10));
		panel11.addChild(button7);
		button7.release();
		final Positioner positioner7 = new Positioner();
		positioner7.resetDefaults();
		positioner7.setElementMap(elementMap);
		positioner7.setAlign(Anchor.CENTER);
		button7.addChild(positioner7);
		positioner7.release();

		positioner7.dispose();

		button7.dispose();

		final BasicLabel label7 = new BasicLabel();
		label7.resetDefaults();
		label7.setElementMap(elementMap);
		label7.setStyle("darkBold");
		label7.setText("%visualise%".replace("%visualise%", Translator.getInstance().translate("visualise")));
		label7.setNonBlocking(true);
		panel11.addChild(label7);
		label7.release();
		final Positioner positioner8 = new Positioner();
		positioner8.resetDefaults();
		positioner8.setElementMap(elementMap);
		positioner8.setAlign(Anchor.CENTER);
		label7.addChild(positioner8);
		positioner8.release();

		positioner8.dispose();

		label7.dispose();

		panel11.dispose();

		final ContainerWidget panel13 = ContainerWidget.checkOut();
		panel13.setElementMap(elementMap);
		panel13.setExpandable(false);
		panel9.addChild(panel13);
		panel13.release();
		final ContentSizer contentSizer5 = new ContentSizer();
		contentSizer5.resetDefaults();
		contentSizer5.setAdaptToContentSize(true);
		panel13.addChild(contentSizer5);
		contentSizer5.release();

		contentSizer5.dispose();

		final Aligner aligner41 = new Aligner();
		aligner41.resetDefaults();
		aligner41.setElementMap(elementMap);
		aligner41.setAlign(CompassAnchor.EAST);
		panel13.addChild(aligner41);
		aligner41.release();

		aligner41.dispose();

		final Appearance appearance5 = panel13.getAppearance();
		appearance5.setElementMap(elementMap);
		panel13.addChild(appearance5);
		appearance5.release();
		final Padding padding5 = Padding.checkOut();
		padding5.setElementMap(elementMap);
		// The validate group gets 15 pixels of right padding, where the other two groups get 10.
		padding5.setInsets(new Insets(0, 0, 0, 15));
		appearance5.addChild(padding5);
		padding5.release();

		padding5.dispose();

		appearance5.dispose();

		final ButtonWidget button8 = new ButtonWidget();
		button8.resetDefaults();
		button8.setElementMap(elementMap);
		button8.setExpandable(false);
		button8.setStyle("yellow");
		final ClickAction clickAction9 = new ClickAction();
		clickAction9.setActionPath("wakfu.nation:validateGovernorSpeech(speech)");
		button8.setOnClick(clickAction9);
		button8.setPrefSize(new ExtendedDimension(40, 10));
		panel13.addChild(button8);
		button8.release();
		final Positioner positioner9 = new Positioner();
		positioner9.resetDefaults();
		positioner9.setElementMap(elementMap);
		positioner9.setAlign(Anchor.CENTER);
		button8.addChild(positioner9);
		positioner9.release();

		positioner9.dispose();
		// Validate shares cancel's speechDirty binding, so both buttons enable and disable
		// together.
		final DataBinding dataBinding32 = DataBinding.checkOut();
		dataBinding32.setElementMap(elementMap);
		dataBinding32.setAttribute("enabled");
		dataBinding32.setName("speechDirty");
		button8.addChild(dataBinding32);
		dataBinding32.release();
		dataBinding32.dispose();
		button8.dispose();
		final BasicLabel label10 = new BasicLabel();
		label10.resetDefaults();
		label10.setElementMap(elementMap);
		label10.setStyle("darkBold");
		label10.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
		label10.setNonBlocking(true);
		panel13.addChild(label10);
		label10.release();
		final Positioner positioner10 = new Positioner();
		positioner10.resetDefaults();
		positioner10.setElementMap(elementMap);
		positioner10.setAlign(Anchor.CENTER);
		label10.addChild(positioner10);
		positioner10.release();
		positioner10.dispose();
		label10.dispose();
		panel13.dispose();
		panel9.dispose();
		panel5.dispose();
		return panel5;
	}



    public UiElement buildPopularityPanel(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        // Every element follows the same order: configure it, add it to its parent, call endChild,
        // attach its own children, then recycle it. Recycling comes only after the last child is
        // attached.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        parent.addChild(panel);
        panel.endChild();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.endChild();
        contentSizer.recycle();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel.addChild(panel2);
        panel2.endChild();

        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        positioner.setXOffset(5);
        panel2.addChild(positioner);
        positioner.endChild();
        positioner.recycle();

        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(elementMap);
        panel2.addChild(appearance);
        appearance.endChild();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is 2 at the bottom only.
        padding.setInsets(new Insets(0,0,2,0));
        appearance.addChild(padding);
        padding.endChild();
        padding.recycle();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        // 2 at the bottom and 9 on the right.
        paddingElement.setInsets(new Insets(0,0,2,9));
        appearance.addChild(paddingElement);
        paddingElement.endChild();
        paddingElement.recycle();
        appearance.recycle();

        LinearLayout panel2Layout = LinearLayout.checkOut();
        // It arranges the children of panel2 that follow, panelTitle and panel4.
        panel2Layout.setHorizontal(false);
        panel2Layout.setAlign(CompassAnchor.NORTH);
        panel2.addChild(panel2Layout);
        panel2Layout.endChild();
        panel2Layout.recycle();

        ContainerWidget panelTitle = ContainerWidget.checkOut();
        panelTitle.setElementMap(elementMap);
        panelTitle.setStyle("EncyclopediaSplashTitle");
        // The title bar is 280 by 38. The popularity buttons are anchored to its east edge by
        // popularityPositioner at XOffset -5.
        panelTitle.setPrefSize(new ExtendedDimension(280,38));
        panel2.addChild(panelTitle);
        panelTitle.endChild();

        ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.resetDefaults();
        contentSizer2.setAdaptToContentSize(true);
        panelTitle.addChild(contentSizer2);
        contentSizer2.endChild();
        contentSizer2.recycle();

        Appearance appearance2 = panelTitle.getAppearance();
        appearance2.setElementMap(elementMap);
        panelTitle.addChild(appearance2);
        appearance2.endChild();

        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.resetDefaults();
        paddingElement2.setElementMap(elementMap);
        // 20 on the left only, which insets the title text from the panel edge.
        paddingElement2.setInsets(new Insets(0,20,0,0));
        appearance2.addChild(paddingElement2);
        paddingElement2.endChild();
        paddingElement2.recycle();
        appearance2.recycle();

        BasicLabel title = new BasicLabel();
        title.resetDefaults();
        title.setElementMap(elementMap);
        title.setStyle("StyledBold16White");
        title.setNonBlocking(true);
        title.setExpandable(false);
        // The template is only the placeholder, so the label text is exactly the translation of
        // nation.governorPopularity.
        title.setText("%nation.governorPopularity%"
                .replace("%nation.governorPopularity%", (Translator.getInstance().translate("nation.governorPopularity"))));
        panelTitle.addChild(title);
        title.endChild();

        Positioner titlePositioner = new Positioner();
        titlePositioner.resetDefaults();
        titlePositioner.setElementMap(elementMap);
        titlePositioner.setAlign(Anchor.WEST);
        title.addChild(titlePositioner);
        titlePositioner.endChild();
        titlePositioner.recycle();

        Appearance appearance4 = title.getAppearance();
        appearance4.setElementMap(elementMap);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        title.addChild(appearance4);
        appearance4.endChild();
        appearance4.recycle();
        title.recycle();

        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setExpandable(false);
        panelTitle.addChild(panel3);
        panel3.endChild();

        Positioner popularityPositioner = new Positioner();
        popularityPositioner.resetDefaults();
        popularityPositioner.setElementMap(elementMap);
        popularityPositioner.setAlign(Anchor.EAST);
        popularityPositioner.setXOffset(-5);
        panel3.addChild(popularityPositioner);
        popularityPositioner.endChild();
        popularityPositioner.recycle();

        ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.resetDefaults();
        contentSizer3.setAdaptToContentSize(true);
        panel3.addChild(contentSizer3);
        contentSizer3.endChild();
        contentSizer3.recycle();

        // The press trigger sits on downButton. upButton is added after it to the same panel3 and
        // has no trigger of its own. Both buttons share the net-enabled id nationLock.
        ButtonWidget downButton = new ButtonWidget();
        downButton.resetDefaults();
        downButton.setElementMap(elementMap);
        downButton.setNetEnabledId("nationLock");
        downButton.setStyle("Yellow");
        downButton.setExpandable(false);

        MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
        // The arguments popularityButton and popularityContainer are the ids registered below for
        // upButton and panel4. The ids and this string must change together, or the command names
        // elements that are not in the map.
        mousePressedTrigger.setCommand(
                        "wakfu.nation:" +
                        "switchGovernorPopularityVisibility(" +
                        "popularityButton," +
                        "popularityContainer" +
                        ")");
        downButton.setOnMousePress(mousePressedTrigger);

        panel3.addChild(downButton);
        downButton.endChild();

        Positioner downButtonPositioner = new Positioner();
        downButtonPositioner.resetDefaults();
        downButtonPositioner.setElementMap(elementMap);
        downButtonPositioner.setAlign(Anchor.CENTER);
        downButtonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        downButton.addChild(downButtonPositioner);
        downButtonPositioner.endChild();
        downButtonPositioner.recycle();

        Appearance downButtonAppearance = downButton.getAppearance();
        downButtonAppearance.setElementMap(elementMap);
        downButton.addChild(downButtonAppearance);
        downButtonAppearance.endChild();

        PaddingElement downButtonPadding = new PaddingElement();
        downButtonPadding.resetDefaults();
        downButtonPadding.setElementMap(elementMap);
        // 2 on the top, left and bottom, and 3 on the right.
        downButtonPadding.setInsets(new Insets(2,2,2,3));
        downButtonAppearance.addChild(downButtonPadding);
        downButtonPadding.endChild();
        downButtonPadding.recycle();
        downButtonAppearance.recycle();
        downButton.recycle();

        // Must equal the first argument of the switchGovernorPopularityVisibility command on
        // downButton.
        String popularityButtonId = "popularityButton";
        ButtonWidget upButton = new ButtonWidget();
        upButton.resetDefaults();
        upButton.setElementMap(elementMap);
        // A control is registered only when a map exists. With a null map the button is still
        // built and attached, but nothing is stored under popularityButton.
        if (elementMap != null && popularityButtonId != null) {
            elementMap.put(popularityButtonId, upButton);
        }
        upButton.setNetEnabledId("nationLock");
        upButton.setExpandable(false);
        upButton.setStyle("YellowDownArrow");
        upButton.setNonBlocking(true);
        panel3.addChild(upButton);
        upButton.endChild();

        Positioner upButtonPositioner = new Positioner();
        upButtonPositioner.resetDefaults();
        upButtonPositioner.setElementMap(elementMap);
        upButtonPositioner.setAlign(Anchor.CENTER);
        upButton.addChild(upButtonPositioner);
        upButtonPositioner.endChild();
        upButtonPositioner.recycle();
        upButton.recycle();
        panel3.recycle();
        panelTitle.recycle();

        // Must equal the second argument of that command. It is the only way this builder refers
        // to panel4 after it is built.
        String popularityContainerId = "popularityContainer";
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        if (elementMap != null && popularityContainerId != null) {
            elementMap.put(popularityContainerId, panel4);
        }
        panel4.setExpandable(false);
        // panel4 starts hidden. Its children, including the score label and the opinion panel from
        // buildOpinionPanel, are built now but are not visible yet.
        panel4.setVisible(false);
        panel2.addChild(panel4);
        panel4.endChild();

        Appearance contentAppearance = panel4.getAppearance();
        contentAppearance.setElementMap(elementMap);
        panel4.addChild(contentAppearance);
        contentAppearance.endChild();

        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(elementMap);
        // 5 at the bottom only.
        contentPadding.setInsets(new Insets(0,0,5,0));
        contentAppearance.addChild(contentPadding);
        contentPadding.endChild();
        contentPadding.recycle();
        contentAppearance.recycle();

        LinearLayout verticalLayout = LinearLayout.checkOut();
        verticalLayout.setAlign(CompassAnchor.NORTH);
        verticalLayout.setHorizontal(false);
        panel4.addChild(verticalLayout);
        verticalLayout.endChild();
        verticalLayout.recycle();

        SelectableLabel currentGovernorPopularityLabel = new SelectableLabel();
        currentGovernorPopularityLabel.resetDefaults();
        currentGovernorPopularityLabel.setElementMap(elementMap);
        currentGovernorPopularityLabel.setStyle("blackBold");
        currentGovernorPopularityLabel.setExpandable(false);
        panel4.addChild(currentGovernorPopularityLabel);
        currentGovernorPopularityLabel.endChild();

        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(elementMap);
        dataBinding7.setAttribute("text");
        dataBinding7.setName("nation");
        dataBinding7.setField("currentGovernorPopularityScoreText");
        currentGovernorPopularityLabel.addChild(dataBinding7);
        dataBinding7.endChild();
        dataBinding7.recycle();
        currentGovernorPopularityLabel.recycle();

        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setExpandable(false);
        panel4.addChild(panel6);
        panel6.endChild();

        LinearLayout horizontalLayout2 = LinearLayout.checkOut();
        horizontalLayout2.setAlign(CompassAnchor.WEST);
        panel6.addChild(horizontalLayout2);
        horizontalLayout2.endChild();
        horizontalLayout2.recycle();

        BasicLabel nationalOpinionLabel = new BasicLabel();
        nationalOpinionLabel.resetDefaults();
        nationalOpinionLabel.setElementMap(elementMap);
        nationalOpinionLabel.setStyle("blackBold");
        nationalOpinionLabel.setExpandable(false);
        // The replacements run in order, each on the previous result. First the
        // nation.nationalOpinion placeholder becomes its translation. Then every %colon% still
        // present becomes the colon translation, including one inside the first translation. For
        // example, "Opinion" and ":" give "Opinion:".
        nationalOpinionLabel.setText("%nation.nationalOpinion%%colon%".replace("%nation.nationalOpinion%", (Translator.getInstance().translate("nation.nationalOpinion")))
                .replace("%colon%", (Translator.getInstance().translate("colon"))));
        panel6.addChild(nationalOpinionLabel);
        nationalOpinionLabel.endChild();
        nationalOpinionLabel.recycle();

        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel7.setExpandable(false);
        // Preferred width 290 with height 0. The ContentSizer added below adapts the panel to its
        // content.
        panel7.setPrefSize(new ExtendedDimension(290,0));
        panel6.addChild(panel7);
        panel7.endChild();

        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel7.addChild(aligner);
        aligner.endChild();
        aligner.recycle();

        ContentSizer contentSizer4 = new ContentSizer();
        contentSizer4.resetDefaults();
        contentSizer4.setAdaptToContentSize(true);
        panel7.addChild(contentSizer4);
        contentSizer4.endChild();
        contentSizer4.recycle();

        Icon icon2 = new Icon();
        icon2.resetDefaults();
        icon2.setElementMap(elementMap);
        // Display size and positioner size are both 83 by 39. The left decorator is anchored
        // SOUTH_WEST and the right one SOUTH_EAST, so the pair mirrors; change both sizes
        // together.
        icon2.setDisplaySize(new ExtendedDimension(83,39));
        icon2.setStyle("NationLeftDecorator");
        icon2.setNonBlocking(true);
        panel7.addChild(icon2);
        icon2.endChild();

        Positioner positioner3 = new Positioner();
        positioner3.resetDefaults();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.SOUTH_WEST);
        positioner3.setSize(new ExtendedDimension(83,39));
        icon2.addChild(positioner3);
        positioner3.endChild();
        positioner3.recycle();
        icon2.recycle();

        Icon icon3 = new Icon();
        icon3.resetDefaults();
        icon3.setElementMap(elementMap);
        // Same 83 by 39 as the left decorator.
        icon3.setDisplaySize(new ExtendedDimension(83,39));
        icon3.setStyle("NationRightDecorator");
        icon3.setNonBlocking(true);
        panel7.addChild(icon3);
        icon3.endChild();

        Positioner positioner4 = new Positioner();
        positioner4.resetDefaults();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.SOUTH_EAST);
        positioner4.setSize(new ExtendedDimension(83,39));
        icon3.addChild(positioner4);
        positioner4.endChild();
        positioner4.recycle();
        icon3.recycle();

        ContainerWidget opinionPanel = ContainerWidget.checkOut();
        opinionPanel.setElementMap(elementMap);

        PopupDisplayAction opinionPopupDisplayAction2 = new PopupDisplayAction();
        // The name inside popup(...) must equal opinionPopupId, the id under which opinionPopup2
        // is registered below.
        opinionPopupDisplayAction2.setCommand("popup(opinionPopup)");
        opinionPanel.setOnPopupDisplay(opinionPopupDisplayAction2);

        PopupHideAction opinionPopupHideAction2 = new PopupHideAction();
        opinionPopupHideAction2.setCommand("closePopup");
        opinionPanel.setOnPopupHide(opinionPopupHideAction2);
        panel7.addChild(opinionPanel);
        opinionPanel.endChild();

        // Must stay equal to the name in the popup(opinionPopup) command set on opinionPanel
        // above.
        String opinionPopupId = "opinionPopup";
        Popup opinionPopup2 = new Popup();
        opinionPopup2.resetDefaults();
        opinionPopup2.setElementMap(elementMap);
        if (elementMap != null && opinionPopupId != null) {
            elementMap.put(opinionPopupId, opinionPopup2);
        }
        opinionPopup2.setAlign(CompassAnchor.NORTH);
        opinionPopup2.setHotSpotPosition(CompassAnchor.SOUTH);
        opinionPanel.addChild(opinionPopup2);
        opinionPopup2.endChild();

        ContainerWidget opinionPopupPanel2 = ContainerWidget.checkOut();
        opinionPopupPanel2.setElementMap(elementMap);
        opinionPopupPanel2.setPrefSize(new ExtendedDimension(10,0));
        opinionPopupPanel2.setStyle("popup");
        opinionPopup2.addChild(opinionPopupPanel2);
        opinionPopupPanel2.endChild();

        SelectableLabel opinionPopupPanel2Label = new SelectableLabel();
        opinionPopupPanel2Label.resetDefaults();
        opinionPopupPanel2Label.setElementMap(elementMap);
        opinionPopupPanel2Label.setStyle("white");
        opinionPopupPanel2Label.setEnableShrinking(false);
        opinionPopupPanel2.addChild(opinionPopupPanel2Label);
        opinionPopupPanel2Label.endChild();

        Appearance opinionPopupPanelLabelAppearance2 = opinionPopupPanel2Label.getAppearance();
        opinionPopupPanelLabelAppearance2.setElementMap(elementMap);
        ((AlignableAppearance) opinionPopupPanelLabelAppearance2).setAlign(CompassAnchor.WEST);
        opinionPopupPanel2Label.addChild(opinionPopupPanelLabelAppearance2);
        opinionPopupPanelLabelAppearance2.endChild();
        opinionPopupPanelLabelAppearance2.recycle();

        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(elementMap);
        dataBinding8.setAttribute("text");
        dataBinding8.setName("nation");
        dataBinding8.setField("currentGovernorOpinionText");
        opinionPopupPanel2Label.addChild(dataBinding8);
        dataBinding8.endChild();
        dataBinding8.recycle();
        opinionPopupPanel2Label.recycle();
        opinionPopupPanel2.recycle();
        opinionPopup2.recycle();

        Positioner positioner5 = new Positioner();
        positioner5.resetDefaults();
        positioner5.setElementMap(elementMap);
        // Width 214 matches the gradient icon and the progress bar below, so the three line up.
        // Height 50 matches the two consequence panels.
        positioner5.setSize(new ExtendedDimension(214,50));
        positioner5.setAlign(Anchor.NORTH);
        opinionPanel.addChild(positioner5);
        positioner5.endChild();
        positioner5.recycle();

        ContentSizer contentSizer5 = new ContentSizer();
        contentSizer5.resetDefaults();
        contentSizer5.setAdaptToContentSize(true);
        opinionPanel.addChild(contentSizer5);
        contentSizer5.endChild();
        contentSizer5.recycle();

        Icon currentOpinionIcon = new Icon();
        currentOpinionIcon.resetDefaults();
        currentOpinionIcon.setElementMap(elementMap);
        currentOpinionIcon.setStyle("GovernorOpinionGradient");
        // Same 214 width as positioner5 and opinionProgression.
        currentOpinionIcon.setDisplaySize(new ExtendedDimension(214,11));
        opinionPanel.addChild(currentOpinionIcon);
        currentOpinionIcon.endChild();

        Positioner positioner6 = new Positioner();
        positioner6.resetDefaults();
        positioner6.setElementMap(elementMap);
        positioner6.setAlign(Anchor.CENTER);
        currentOpinionIcon.addChild(positioner6);
        positioner6.endChild();
        positioner6.recycle();
        currentOpinionIcon.recycle();

        ContainerWidget opinionProgression = ContainerWidget.checkOut();
        opinionProgression.setElementMap(elementMap);
        opinionProgression.setStyle("ProgressBar");
        // Same 214 width as the gradient above; height 12 against the gradient's 11.
        opinionProgression.setPrefSize(new ExtendedDimension(214,12));
        opinionPanel.addChild(opinionProgression);
        opinionProgression.endChild();

        Positioner positioner7 = new Positioner();
        positioner7.resetDefaults();
        positioner7.setElementMap(elementMap);
        positioner7.setAlign(Anchor.CENTER);
        opinionProgression.addChild(positioner7);
        positioner7.endChild();
        positioner7.recycle();
        opinionProgression.recycle();

        ContainerWidget badOpinionConsequencyPanel = ContainerWidget.checkOut();
        badOpinionConsequencyPanel.setElementMap(elementMap);
        // Height 50 matches positioner5. The good-consequence panel below uses 15 by 50.
        badOpinionConsequencyPanel.setPrefSize(new ExtendedDimension(0,50));
        badOpinionConsequencyPanel.setNonBlocking(false);
        PopupDisplayAction badOpinionPopupDisplayAction = new PopupDisplayAction();
        // Must equal badPopupId, under which badOpinionPopup2 is registered below.
        badOpinionPopupDisplayAction.setCommand("popup(opinionBadPopupConsequency)");
        badOpinionConsequencyPanel.setOnPopupDisplay(badOpinionPopupDisplayAction);

        PopupHideAction badOpinionPopupHideAction = new PopupHideAction();
        badOpinionPopupHideAction.setCommand("closePopup");
        badOpinionConsequencyPanel.setOnPopupHide(badOpinionPopupHideAction);
        opinionPanel.addChild(badOpinionConsequencyPanel);
        badOpinionConsequencyPanel.endChild();

        // Must stay equal to the name in the popup(opinionBadPopupConsequency) command above.
        String badPopupId = "opinionBadPopupConsequency";
        Popup badOpinionPopup2 = new Popup();
        badOpinionPopup2.resetDefaults();
        badOpinionPopup2.setElementMap(elementMap);
        if (elementMap != null && badPopupId != null) {
            elementMap.put(badPopupId, badOpinionPopup2);
        }
        badOpinionPopup2.setAlign(CompassAnchor.NORTH);
        badOpinionPopup2.setHotSpotPosition(CompassAnchor.SOUTH);
        badOpinionConsequencyPanel.addChild(badOpinionPopup2);
        badOpinionPopup2.endChild();

        ContainerWidget opinionBadPopupConsequencyPanel = ContainerWidget.checkOut();
        opinionBadPopupConsequencyPanel.setElementMap(elementMap);
        opinionBadPopupConsequencyPanel.setPrefSize(new ExtendedDimension(10,0));
        opinionBadPopupConsequencyPanel.setStyle("popup");
        badOpinionPopup2.addChild(opinionBadPopupConsequencyPanel);
        opinionBadPopupConsequencyPanel.endChild();

        SelectableLabel badOpinionPopupConsequencyLabel = new SelectableLabel();
        badOpinionPopupConsequencyLabel.resetDefaults();
        badOpinionPopupConsequencyLabel.setElementMap(elementMap);
        badOpinionPopupConsequencyLabel.setStyle("white");
        badOpinionPopupConsequencyLabel.setEnableShrinking(false);
        opinionBadPopupConsequencyPanel.addChild(badOpinionPopupConsequencyLabel);
        badOpinionPopupConsequencyLabel.endChild();

        DataBinding dataBinding10 = DataBinding.checkOut();
        dataBinding10.setElementMap(elementMap);
        dataBinding10.setAttribute("text");
        dataBinding10.setName("nation");
        dataBinding10.setField("opinionBadConsequency");
        badOpinionPopupConsequencyLabel.addChild(dataBinding10);
        dataBinding10.endChild();
        dataBinding10.recycle();

        Appearance badOpinionPopupConsequencyLabelAppearance2 = badOpinionPopupConsequencyLabel.getAppearance();
        badOpinionPopupConsequencyLabelAppearance2.setElementMap(elementMap);
        ((AlignableAppearance) badOpinionPopupConsequencyLabelAppearance2).setAlignment(CompassAnchor.CENTER);
        badOpinionPopupConsequencyLabel.addChild(badOpinionPopupConsequencyLabelAppearance2);
        badOpinionPopupConsequencyLabelAppearance2.endChild();
        badOpinionPopupConsequencyLabelAppearance2.recycle();
        badOpinionPopupConsequencyLabel.recycle();
        opinionBadPopupConsequencyPanel.recycle();
        badOpinionPopup2.recycle();

        Positioner positioner8 = new Positioner();
        positioner8.resetDefaults();
        positioner8.setElementMap(elementMap);
        positioner8.setAlign(Anchor.WEST);
        // Mirrors addEastAnchoredSpacer. This is +44 from WEST versus -45 from EAST, and both use
        // YOffset -18.
        positioner8.setXOffset(44);
        positioner8.setYOffset(-18);
        badOpinionConsequencyPanel.addChild(positioner8);
        positioner8.endChild();
        positioner8.recycle();

        ContentSizer contentSizer7 = new ContentSizer();
        contentSizer7.resetDefaults();
        contentSizer7.setAdaptToContentSize(true);
        badOpinionConsequencyPanel.addChild(contentSizer7);
        contentSizer7.endChild();
        contentSizer7.recycle();

        Icon badOpinionCurrentOpinionIcon = new Icon();
        badOpinionCurrentOpinionIcon.resetDefaults();
        badOpinionCurrentOpinionIcon.setElementMap(elementMap);
        badOpinionCurrentOpinionIcon.setStyle("WhiteSeparator");
        badOpinionConsequencyPanel.addChild(badOpinionCurrentOpinionIcon);
        badOpinionCurrentOpinionIcon.endChild();

        Positioner positioner9 = new Positioner();
        positioner9.resetDefaults();
        positioner9.setElementMap(elementMap);
        positioner9.setAlign(Anchor.NORTH);
        badOpinionCurrentOpinionIcon.addChild(positioner9);
        positioner9.endChild();
        positioner9.recycle();
        badOpinionCurrentOpinionIcon.recycle();

        Icon badOpinionCurrentOpinionIcon2 = new Icon();
        badOpinionCurrentOpinionIcon2.resetDefaults();
        badOpinionCurrentOpinionIcon2.setElementMap(elementMap);
        // Children are a positioner, a sizer, a WhiteSeparator and a crown. The good-consequence
        // panel gets the same sequence from the helper calls below, with greenCrown instead.
        badOpinionCurrentOpinionIcon2.setStyle("redCrown");
        badOpinionConsequencyPanel.addChild(badOpinionCurrentOpinionIcon2);
        badOpinionCurrentOpinionIcon2.endChild();

        Positioner positioner10 = new Positioner();
        positioner10.resetDefaults();
        positioner10.setElementMap(elementMap);
        positioner10.setAlign(Anchor.CENTER);
        // XOffset 1, the same as the green crown in addGreenCrown.
        positioner10.setXOffset(1);
        badOpinionCurrentOpinionIcon2.addChild(positioner10);
        positioner10.endChild();
        positioner10.recycle();
        badOpinionCurrentOpinionIcon2.recycle();
        badOpinionConsequencyPanel.recycle();

        ContainerWidget currentGoodGovernorPopularityPanel = ContainerWidget.checkOut();
        currentGoodGovernorPopularityPanel.setElementMap(elementMap);
        currentGoodGovernorPopularityPanel.setPrefSize(new ExtendedDimension(15,50));
        currentGoodGovernorPopularityPanel.setNonBlocking(false);
        PopupDisplayAction goodOpinionPopupDisplayAction2 = new PopupDisplayAction();
        // Must equal goodPopupId, under which the good-consequence popup is registered below.
        goodOpinionPopupDisplayAction2.setCommand("popup(opinionGoodPopupConsequency)");
        currentGoodGovernorPopularityPanel.setOnPopupDisplay(goodOpinionPopupDisplayAction2);

        PopupHideAction goodOpinionPopupHideAction2 = new PopupHideAction();
        goodOpinionPopupHideAction2.setCommand("closePopup");
        currentGoodGovernorPopularityPanel.setOnPopupHide(goodOpinionPopupHideAction2);
        opinionPanel.addChild(currentGoodGovernorPopularityPanel);
        currentGoodGovernorPopularityPanel.endChild();

        // Must stay equal to the name in the popup(opinionGoodPopupConsequency) command above.
        String goodPopupId = "opinionGoodPopupConsequency";
        Popup currentGovernorGoodOpinionConsequency = new Popup();
        currentGovernorGoodOpinionConsequency.resetDefaults();
        currentGovernorGoodOpinionConsequency.setElementMap(elementMap);
        if (elementMap != null && goodPopupId != null) {
            elementMap.put(goodPopupId, currentGovernorGoodOpinionConsequency);
        }
        currentGovernorGoodOpinionConsequency.setAlign(CompassAnchor.NORTH);
        currentGovernorGoodOpinionConsequency.setHotSpotPosition(CompassAnchor.SOUTH);
        currentGoodGovernorPopularityPanel.addChild(currentGovernorGoodOpinionConsequency);
        currentGovernorGoodOpinionConsequency.endChild();
        // Fills the popup before it is recycled, which matches the inline order used for the
        // bad-consequence popup.
        addGoodConsequencePopup(currentGovernorGoodOpinionConsequency);
        currentGovernorGoodOpinionConsequency.recycle();
        // Order matches the bad-consequence panel: spacer, sizer, separator, crown.
        addEastAnchoredSpacer(currentGoodGovernorPopularityPanel);
        addAdaptiveSpacer2(currentGoodGovernorPopularityPanel);
        addWhiteSeparator(currentGoodGovernorPopularityPanel);
        addGreenCrown(currentGoodGovernorPopularityPanel);
        currentGoodGovernorPopularityPanel.recycle();
        opinionPanel.recycle();
        // The buff decorators and the crown cursor are added to panel7 after opinionPanel, so they
        // come later in its child order. panel7 is recycled only afterwards.
        addBadBuffDecorator(panel7);
        addGoodBuffDecorator(panel7);
        buildCrownCursor(panel7);
        panel7.recycle();
        panel6.recycle();
        // The opinion panel goes into panel4 after panel6, and before panel4 is recycled.
        buildOpinionPanel(panel4);
        panel4.recycle();
        panel2.recycle();
        panel.recycle();
        return panel;
    }

    /**
     * Builds the content of the good-consequence popup inside parent: a popup-styled panel holding
     * a label bound to nation.opinionGoodConsequency. Returns that panel.
     */
    public UiElement addGoodConsequencePopup(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        ContainerWidget currentGovernorGoodOpinionConsequencyPanel2 = ContainerWidget.checkOut();
        currentGovernorGoodOpinionConsequencyPanel2.setElementMap(elementMap);
        // Preferred size 10 by 0, the same as the other two popup panels. Its label has shrinking
        // disabled.
        currentGovernorGoodOpinionConsequencyPanel2.setPrefSize(new ExtendedDimension(10,0));
        currentGovernorGoodOpinionConsequencyPanel2.setStyle("popup");
        parent.addChild(currentGovernorGoodOpinionConsequencyPanel2);
        currentGovernorGoodOpinionConsequencyPanel2.endChild();

        SelectableLabel currentGovernorGoodOpinionConsequencyLabel3 = new SelectableLabel();
        currentGovernorGoodOpinionConsequencyLabel3.resetDefaults();
        currentGovernorGoodOpinionConsequencyLabel3.setElementMap(elementMap);
        currentGovernorGoodOpinionConsequencyLabel3.setStyle("white");
        currentGovernorGoodOpinionConsequencyLabel3.setEnableShrinking(false);
        currentGovernorGoodOpinionConsequencyPanel2.addChild(currentGovernorGoodOpinionConsequencyLabel3);
        currentGovernorGoodOpinionConsequencyLabel3.endChild();

        DataBinding dataBinding11 = DataBinding.checkOut();
        dataBinding11.setElementMap(elementMap);
        dataBinding11.setAttribute("text");
        dataBinding11.setName("nation");
        dataBinding11.setField("opinionGoodConsequency");
        currentGovernorGoodOpinionConsequencyLabel3.addChild(dataBinding11);
        dataBinding11.endChild();
        dataBinding11.recycle();

        Appearance appearance5 = currentGovernorGoodOpinionConsequencyLabel3.getAppearance();
        appearance5.setElementMap(elementMap);
        ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.CENTER);
        currentGovernorGoodOpinionConsequencyLabel3.addChild(appearance5);
        appearance5.endChild();
        appearance5.recycle();
        currentGovernorGoodOpinionConsequencyLabel3.recycle();
        currentGovernorGoodOpinionConsequencyPanel2.recycle();
        return currentGovernorGoodOpinionConsequencyPanel2;
    }

    /**
     * Adds an EAST-anchored positioner to parent and returns it.
     */
    public UiElement addEastAnchoredSpacer(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        Positioner spacer = new Positioner();
        spacer.resetDefaults();
        spacer.setElementMap(elementMap);
        spacer.setAlign(Anchor.EAST);
        // Mirrors positioner8 on the bad side: -45 from EAST versus +44 from WEST, both with
        // YOffset -18.
        spacer.setXOffset(-45);
        spacer.setYOffset(-18);
        parent.addChild(spacer);
        spacer.endChild();
        spacer.recycle();
        return spacer;
    }

    /**
     * Adds a ContentSizer that adapts parent to its content. The element map is read but not used,
     * and the method returns null, not the sizer.
     */
    public UiElement addAdaptiveSpacer2(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        ContentSizer contentSizer6 = new ContentSizer();
        contentSizer6.resetDefaults();
        contentSizer6.setAdaptToContentSize(true);
        parent.addChild(contentSizer6);
        contentSizer6.endChild();
        contentSizer6.recycle();
        return null;
    }

    /**
     * Adds a non-blocking WhiteSeparator icon anchored NORTH in parent and returns the icon.
     */
    public UiElement addWhiteSeparator(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        Icon currentGovernorGoodOpinionWhiteSeparatorIcon3 = new Icon();
        currentGovernorGoodOpinionWhiteSeparatorIcon3.resetDefaults();
        currentGovernorGoodOpinionWhiteSeparatorIcon3.setElementMap(elementMap);
        currentGovernorGoodOpinionWhiteSeparatorIcon3.setStyle("WhiteSeparator");
        currentGovernorGoodOpinionWhiteSeparatorIcon3.setNonBlocking(true);
        parent.addChild(currentGovernorGoodOpinionWhiteSeparatorIcon3);
        currentGovernorGoodOpinionWhiteSeparatorIcon3.endChild();

        Positioner currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner = new Positioner();
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.resetDefaults();
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.setElementMap(elementMap);
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.setAlign(Anchor.NORTH);
        currentGovernorGoodOpinionWhiteSeparatorIcon3.addChild(currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner);
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.endChild();
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.recycle();
        currentGovernorGoodOpinionWhiteSeparatorIcon3.recycle();
        return currentGovernorGoodOpinionWhiteSeparatorIcon3;
    }

    /**
     * Adds a non-blocking greenCrown icon centered in parent with XOffset 1, matching redCrown.
     * Returns the icon.
     */
    public UiElement addGreenCrown(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        Icon currentGovernorGoodOpinionCrownIcon4 = new Icon();
        currentGovernorGoodOpinionCrownIcon4.resetDefaults();
        currentGovernorGoodOpinionCrownIcon4.setElementMap(elementMap);
        currentGovernorGoodOpinionCrownIcon4.setStyle("greenCrown");
        currentGovernorGoodOpinionCrownIcon4.setNonBlocking(true);
        parent.addChild(currentGovernorGoodOpinionCrownIcon4);
        currentGovernorGoodOpinionCrownIcon4.endChild();

        Positioner currentGovernorGoodOpinionCrownIconPositioner = new Positioner();
        currentGovernorGoodOpinionCrownIconPositioner.resetDefaults();
        currentGovernorGoodOpinionCrownIconPositioner.setElementMap(elementMap);
        currentGovernorGoodOpinionCrownIconPositioner.setAlign(Anchor.CENTER);
        currentGovernorGoodOpinionCrownIconPositioner.setXOffset(1);
        currentGovernorGoodOpinionCrownIcon4.addChild(currentGovernorGoodOpinionCrownIconPositioner);
        currentGovernorGoodOpinionCrownIconPositioner.endChild();
        currentGovernorGoodOpinionCrownIconPositioner.recycle();
        currentGovernorGoodOpinionCrownIcon4.recycle();
        return currentGovernorGoodOpinionCrownIcon4;
    }

    /**
     * Adds the PassportMDCBadBuff icon anchored WEST at XOffset 15. It mirrors
     * addGoodBuffDecorator.
     */
    public UiElement addBadBuffDecorator(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        Icon icon5 = new Icon();
        icon5.resetDefaults();
        icon5.setElementMap(elementMap);
        icon5.setStyle("PassportMDCBadBuff");
        parent.addChild(icon5);
        icon5.endChild();

        Positioner positioner13 = new Positioner();
        positioner13.resetDefaults();
        positioner13.setElementMap(elementMap);
        positioner13.setAlign(Anchor.WEST);
        // +15 from WEST against -15 from EAST for the good buff.
        positioner13.setXOffset(15);
        icon5.addChild(positioner13);
        positioner13.endChild();
        positioner13.recycle();
        icon5.recycle();
        return icon5;
    }

    /**
     * Adds the PassportMDCGoodBuff icon anchored EAST at XOffset -15. It mirrors
     * addBadBuffDecorator.
     */
    public UiElement addGoodBuffDecorator(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        Icon icon6 = new Icon();
        icon6.resetDefaults();
        icon6.setElementMap(elementMap);
        icon6.setStyle("PassportMDCGoodBuff");
        parent.addChild(icon6);
        icon6.endChild();

        Positioner positioner14 = new Positioner();
        positioner14.resetDefaults();
        positioner14.setElementMap(elementMap);
        positioner14.setAlign(Anchor.EAST);
        positioner14.setXOffset(-15);
        icon6.addChild(positioner14);
        positioner14.endChild();
        positioner14.recycle();
        icon6.recycle();
        return icon6;
    }



	public UiElement buildCrownCursor(UiElement container) {
		// peek() on a java.util.Stack throws EmptyStackException when the stack is empty, so an
		// ElementMap must be pushed before either build method runs. A null entry is allowed and
		// only skips the id registrations below.
		ElementMap elements = this.elementMapStack.peek();

		String id = "crownCursorContainer";
		ContainerWidget panel2Graphic = ContainerWidget.checkOut();

		panel2Graphic.setElementMap(elements);

		if (elements != null && id != null) {
			elements.put(id, panel2Graphic);
		}

		container.addChild(panel2Graphic);
		// Each element is added to its parent and checked in before its own children are attached.
		// It is disposed only after its last child is added, so nesting follows the order of the
		// checkIn and dispose calls.
		panel2Graphic.checkIn();

		Positioner positioner_2 = new Positioner();
		positioner_2.initialize();
		positioner_2.setElementMap(elements);
		positioner_2.setAlign(Anchor.CENTER);
		positioner_2.setYOffset(0);
		positioner_2.setSize(new ExtendedDimension(100.0f, 100.0f));
		panel2Graphic.addChild(positioner_2);
		positioner_2.checkIn();
		positioner_2.dispose();

		Appearance appearance = panel2Graphic.getAppearance();

		appearance.setElementMap(elements);
		panel2Graphic.addChild(appearance);
		appearance.checkIn();

		PaddingElement paddingElement_1 = new PaddingElement();
		paddingElement_1.initialize();
		paddingElement_1.setElementMap(elements);
		// AWT Insets run top, left, bottom, right, so this pads 30 on the left and 30 on the
		// right, 60 horizontally in all, and nothing vertically.
		paddingElement_1.setInsets(new Insets(0, 30, 0, 30));
		appearance.addChild(paddingElement_1);
		paddingElement_1.checkIn();
		paddingElement_1.dispose();
		appearance.dispose();

		ContentSizer contentSizer_2 = new ContentSizer();
		contentSizer_2.initialize();
		contentSizer_2.setAdaptToContentSize(true);
		panel2Graphic.addChild(contentSizer_2);
		contentSizer_2.checkIn();
		contentSizer_2.dispose();

		Icon icon = new Icon();
		icon.initialize();
		icon.setElementMap(elements);
		icon.setStyle("CrownCursor");
		icon.setDisplaySize(new ExtendedDimension(18, 23));
		icon.setNonBlocking(true);
		panel2Graphic.addChild(icon);
		icon.checkIn();

		// The icon's horizontal place comes from the xPerc binding on currentGovernorOpinionValue.
		// The fixed 5 only shifts it vertically.
		Positioner positioner_3 = new Positioner();
		positioner_3.initialize();
		positioner_3.setElementMap(elements);
		positioner_3.setAlign(Anchor.CENTER);
		positioner_3.setYOffset(5);
		icon.addChild(positioner_3);
		positioner_3.checkIn();

		DataBinding dataBinding = DataBinding.checkOut();

		dataBinding.setElementMap(elements);
		dataBinding.setAttribute("xPerc");
		dataBinding.setName("nation");
		dataBinding.setField("currentGovernorOpinionValue");
		positioner_3.addChild(dataBinding);
		dataBinding.checkIn();
		dataBinding.dispose();
		positioner_3.dispose();
		icon.dispose();
		// The panel is returned after dispose. Callers get the same instance that was added to the
		// container.
		panel2Graphic.dispose();

		return panel2Graphic;
	}

	/**
	 * Builds the opinion row: a caption, three radio choices (bad, neutral, good) each with a
	 * hover popup, a confirm button, and a red label for the reason no opinion can be given.
	 */
	public UiElement buildOpinionPanel(UiElement container) {
		ElementMap elements = this.elementMapStack.peek();

		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elements);
		panel2.setExpandable(false);
		container.addChild(panel2);
		panel2.checkIn();

		Appearance appearance = panel2.getAppearance();
		appearance.setElementMap(elements);
		panel2.addChild(appearance);
		appearance.checkIn();

		Padding padding = Padding.checkOut();
		padding.setElementMap(elements);
		// Top inset of 3 only, since Insets order is top, left, bottom, right.
		padding.setInsets(new Insets(3, 0, 0, 0));
		appearance.addChild(padding);
		padding.checkIn();
		padding.dispose();
		appearance.dispose();

		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setAlign(CompassAnchor.WEST);
		panel2.addChild(linearLayout);
		linearLayout.checkIn();
		linearLayout.dispose();

		BasicLabel label = new BasicLabel();
		label.initialize();
		label.setElementMap(elements);
		label.setStyle("blackBold");
		label.setExpandable(false);
		// The template is filled by plain string replacement. With, say, "My opinion" for
		// nation.myOpinion and ":" for colon, the text becomes "My opinion:".
		label.setText("%nation.myOpinion%%colon%".replace("%nation.myOpinion%", Translator.getInstance().translate("nation.myOpinion"))
				.replace("%colon%", Translator.getInstance().translate("colon")));
		panel2.addChild(label);
		label.checkIn();

		Aligner aligner = new Aligner();
		aligner.initialize();
		aligner.setElementMap(elements);
		aligner.setAlign(CompassAnchor.NORTH);
		label.addChild(aligner);
		aligner.checkIn();
		aligner.dispose();
		label.dispose();

		ContainerWidget panel2_2 = ContainerWidget.checkOut();
		panel2_2.setElementMap(elements);
		panel2_2.setExpandable(false);
		panel2.addChild(panel2_2);
		panel2_2.checkIn();

		// The same cantGiveOpinionReason field also drives the visibility and text of the reason
		// label at the end. A rename must touch all three bindings. The Comparison child decides
		// how the field's value becomes true or false here.
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elements);
		dataBinding.setAttribute("visible");
		dataBinding.setName("nation");
		dataBinding.setField("cantGiveOpinionReason");
		panel2_2.addChild(dataBinding);
		dataBinding.checkIn();

		ConditionBlock condition = new ConditionBlock();
		condition.initialize();
		condition.setElementMap(elements);
		dataBinding.addChild(condition);
		condition.checkIn();

		Comparison comparison = new Comparison();
		comparison.initialize();
		comparison.setElementMap(elements);
		condition.addChild(comparison);
		comparison.checkIn();
		comparison.dispose();
		condition.dispose();
		dataBinding.dispose();

		LinearLayout linearLayout_2 = LinearLayout.checkOut();
		linearLayout_2.setAlign(CompassAnchor.WEST);
		panel2_2.addChild(linearLayout_2);
		linearLayout_2.checkIn();
		linearLayout_2.dispose();

		String id = "opinionGroup";
		SelectionGroup selectionGroup = new SelectionGroup();
		selectionGroup.initialize();
		selectionGroup.setElementMap(elements);

		// The literal id is never null, so only a null element map skips registration. In that
		// case the radio buttons' group lookup by "opinionGroup" has nothing registered to find.
		if (elements != null && id != null) {
			elements.put(id, selectionGroup);
		}

		panel2_2.addChild(selectionGroup);
		selectionGroup.checkIn();

		DataBinding dataBinding_2 = DataBinding.checkOut();
		dataBinding_2.setElementMap(elements);
		dataBinding_2.setAttribute("value");
		dataBinding_2.setName("nation");
		dataBinding_2.setField("currentGovernorOpinionId");
		selectionGroup.addChild(dataBinding_2);
		dataBinding_2.checkIn();
		dataBinding_2.dispose();
		selectionGroup.dispose();

		ContainerWidget panel2_3 = ContainerWidget.checkOut();
		panel2_3.setElementMap(elements);
		panel2_3.setExpandable(false);
		panel2_3.setStyle("ShortcutRowBackground");
		panel2_2.addChild(panel2_3);
		panel2_3.checkIn();

		Appearance appearance_2 = panel2_3.getAppearance();
		appearance_2.setElementMap(elements);
		// Black at alpha 0.5 tints the row background. The same tint is repeated on all three
		// choice rows.
		appearance_2.setModulationColor(new Color2(0.0f, 0.0f, 0.0f, 0.5f));
		panel2_3.addChild(appearance_2);
		appearance_2.checkIn();
		appearance_2.dispose();

		Icon icon = new Icon();
		icon.initialize();
		icon.setElementMap(elements);
		icon.setStyle("PassportMDCBadBuff");
		icon.setExpandable(false);
		panel2_3.addChild(icon);
		icon.checkIn();
		icon.dispose();

		RadioButton radioButton = new RadioButton();
		radioButton.initialize();
		radioButton.setElementMap(elements);
		radioButton.setStyle("ChatChannel");
		radioButton.setExpandable(false);
		// Must match the "opinionGroup" id of the SelectionGroup above. That group's value is
		// bound to currentGovernorOpinionId, so this button's value "-1" is what gets selected
		// when that field holds -1.
		radioButton.setGroupId("opinionGroup");

		// The action names its popup by the id "opinionBadPopup", which is registered in the
		// element map further down. The id string and the action text must stay identical.
		PopupDisplayAction displayPopupBad = new PopupDisplayAction();
		displayPopupBad.setAction("popup(opinionBadPopup)");
		radioButton.setOnPopupDisplay(displayPopupBad);

		radioButton.setValue("-1");

		PopupHideAction hidePopupBad = new PopupHideAction();
		hidePopupBad.setAction("closePopup");
		radioButton.setOnPopupHide(hidePopupBad);

		// The argument to changeOpinion matches the radio value set above (-1, 0, 1 across the
		// three rows). Change both together or the highlighted choice and the sent opinion
		// disagree.
		ClickAction actionChangeOpinionToMinus1 = new ClickAction();
		actionChangeOpinionToMinus1.setAction("wakfu.nation:changeOpinion(-1)");
		radioButton.setOnClick(actionChangeOpinionToMinus1);
		// All three radio buttons and the confirm button share the "nationLock" net-enabled id, so
		// they are enabled or disabled as one set.
		radioButton.setNetEnabledId("nationLock");
		panel2_3.addChild(radioButton);
		radioButton.checkIn();

		String id_2 = "opinionBadPopup";
		Popup popup = new Popup();
		popup.initialize();
		popup.setElementMap(elements);

		if (elements != null && id_2 != null) {
			elements.put(id_2, popup);
		}

		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		radioButton.addChild(popup);
		popup.checkIn();

		ContainerWidget panel2_4 = ContainerWidget.checkOut();
		panel2_4.setElementMap(elements);
		// Preferred width 10 and height 0 give the popup panel only a minimal size. Its actual
		// extent comes from the text inside.
		panel2_4.setPrefSize(new ExtendedDimension(10, 0));
		panel2_4.setStyle("popup");
		popup.addChild(panel2_4);
		panel2_4.checkIn();

		TextView label_2 = new TextView();
		label_2.initialize();
		label_2.setElementMap(elements);
		label_2.setStyle("white");
		label_2.setEnableShrinking(false);
		label_2.setText("%nation.opinionBad%".replace("%nation.opinionBad%", Translator.getInstance().translate("nation.opinionBad")));
		panel2_4.addChild(label_2);
		label_2.checkIn();

		Appearance appearance_3 = label_2.getAppearance();
		// The cast throws ClassCastException unless a TextView's appearance is an
		// AlignableAppearance. The same holds for the two other popup labels.
		appearance_3.setElementMap(elements);
		((AlignableAppearance) appearance_3).setAlignment(CompassAnchor.CENTER);
		label_2.addChild(appearance_3);
		appearance_3.checkIn();
		appearance_3.dispose();
		label_2.dispose();
		panel2_4.dispose();
		popup.dispose();
		radioButton.dispose();
		panel2_3.dispose();

		ContainerWidget panel2_5 = ContainerWidget.checkOut();
		panel2_5.setElementMap(elements);
		panel2_5.setExpandable(false);
		panel2_5.setStyle("ShortcutRowBackground");
		panel2_2.addChild(panel2_5);
		panel2_5.checkIn();

		Appearance appearance_4 = panel2_5.getAppearance();
		appearance_4.setElementMap(elements);
		appearance_4.setModulationColor(new Color2(0.0f, 0.0f, 0.0f, 0.5f));
		panel2_5.addChild(appearance_4);
		appearance_4.checkIn();

		Padding padding_2 = Padding.checkOut();
		padding_2.setElementMap(elements);
		// Insets(0, 3, 0, 0) pads 3 on the left only.
		padding_2.setInsets(new Insets(0, 3, 0, 0));
		appearance_4.addChild(padding_2);
		padding_2.checkIn();
		padding_2.dispose();
		appearance_4.dispose();

		Icon icon_2 = new Icon();
		icon_2.initialize();
		icon_2.setElementMap(elements);
		icon_2.setStyle("PassportMDCMediumBuff");
		icon_2.setExpandable(false);
		panel2_5.addChild(icon_2);
		icon_2.checkIn();
		icon_2.dispose();

		RadioButton radioButton_2 = new RadioButton();
		radioButton_2.initialize();
		radioButton_2.setElementMap(elements);
		radioButton_2.setStyle("ChatChannel");
		radioButton_2.setExpandable(false);
		radioButton_2.setGroupId("opinionGroup");

		PopupDisplayAction displayPopupNeutral = new PopupDisplayAction();
		displayPopupNeutral.setAction("popup(opinionNeutralPopup)");
		radioButton_2.setOnPopupDisplay(displayPopupNeutral);

		radioButton_2.setValue("0");

		PopupHideAction hidePopupNeutral = new PopupHideAction();
		hidePopupNeutral.setAction("closePopup");
		radioButton_2.setOnPopupHide(hidePopupNeutral);

		ClickAction actionChangeOpinionTo0 = new ClickAction();
		actionChangeOpinionTo0.setAction("wakfu.nation:changeOpinion(0)");
		radioButton_2.setOnClick(actionChangeOpinionTo0);
		radioButton_2.setNetEnabledId("nationLock");
		panel2_5.addChild(radioButton_2);
		radioButton_2.checkIn();

		String id_3 = "opinionNeutralPopup";
		Popup popup_2 = new Popup();
		popup_2.initialize();
		popup_2.setElementMap(elements);

		if (elements != null && id_3 != null) {
			elements.put(id_3, popup_2);
		}

		popup_2.setAlign(CompassAnchor.NORTH);
		popup_2.setHotSpotPosition(CompassAnchor.SOUTH);
		radioButton_2.addChild(popup_2);
		popup_2.checkIn();

		ContainerWidget panel2_6 = ContainerWidget.checkOut();
		panel2_6.setElementMap(elements);
		panel2_6.setPrefSize(new ExtendedDimension(10, 0));
		panel2_6.setStyle("popup");
		popup_2.addChild(panel2_6);
		panel2_6.checkIn();

		TextView label_3 = new TextView();
		label_3.initialize();
		label_3.setElementMap(elements);
		label_3.setStyle("white");
		label_3.setEnableShrinking(false);
		label_3.setText("%nation.opinionNeutral%".replace("%nation.opinionNeutral%", Translator.getInstance().translate("nation.opinionNeutral")));
		panel2_6.addChild(label_3);
		label_3.checkIn();

		Appearance appearance_5 = label_3.getAppearance();
		appearance_5.setElementMap(elements);
		((AlignableAppearance) appearance_5).setAlignment(CompassAnchor.CENTER);
		label_3.addChild(appearance_5);
		appearance_5.checkIn();
		appearance_5.dispose();
		label_3.dispose();
		panel2_6.dispose();
		popup_2.dispose();
		radioButton_2.dispose();
		panel2_5.dispose();

		ContainerWidget panel2_7 = ContainerWidget.checkOut();
		panel2_7.setElementMap(elements);
		panel2_7.setExpandable(false);
		panel2_7.setStyle("ShortcutRowBackground");
		panel2_2.addChild(panel2_7);
		panel2_7.checkIn();

		Appearance appearance_6 = panel2_7.getAppearance();
		appearance_6.setElementMap(elements);
		appearance_6.setModulationColor(new Color2(0.0f, 0.0f, 0.0f, 0.5f));
		panel2_7.addChild(appearance_6);
		appearance_6.checkIn();

		Padding padding_3 = Padding.checkOut();
		padding_3.setElementMap(elements);
		padding_3.setInsets(new Insets(0, 3, 0, 0));
		appearance_6.addChild(padding_3);
		padding_3.checkIn();
		padding_3.dispose();
		appearance_6.dispose();

		Icon icon_3 = new Icon();
		icon_3.initialize();
		icon_3.setElementMap(elements);
		icon_3.setStyle("PassportMDCGoodBuff");
		icon_3.setExpandable(false);
		panel2_7.addChild(icon_3);
		icon_3.checkIn();
		icon_3.dispose();

		RadioButton radioButton_3 = new RadioButton();
		radioButton_3.initialize();
		radioButton_3.setElementMap(elements);
		radioButton_3.setStyle("ChatChannel");
		radioButton_3.setExpandable(false);
		radioButton_3.setGroupId("opinionGroup");

		PopupDisplayAction displayPopupGood = new PopupDisplayAction();
		displayPopupGood.setAction("popup(opinionGoodPopup)");
		radioButton_3.setOnPopupDisplay(displayPopupGood);

		radioButton_3.setValue("1");

		PopupHideAction hidePopupGood = new PopupHideAction();
		hidePopupGood.setAction("closePopup");
		radioButton_3.setOnPopupHide(hidePopupGood);

		ClickAction actionChangeOpinionTo1 = new ClickAction();
		actionChangeOpinionTo1.setAction("wakfu.nation:changeOpinion(1)");
		radioButton_3.setOnClick(actionChangeOpinionTo1);
		radioButton_3.setNetEnabledId("nationLock");
		panel2_7.addChild(radioButton_3);
		radioButton_3.checkIn();

		String id_4 = "opinionGoodPopup";
		Popup popup_3 = new Popup();
		popup_3.initialize();
		popup_3.setElementMap(elements);

		if (elements != null && id_4 != null) {
			elements.put(id_4, popup_3);
		}

		popup_3.setAlign(CompassAnchor.NORTH);
		popup_3.setHotSpotPosition(CompassAnchor.SOUTH);
		radioButton_3.addChild(popup_3);
		popup_3.checkIn();

		ContainerWidget panel2_8 = ContainerWidget.checkOut();
		panel2_8.setElementMap(elements);
		panel2_8.setPrefSize(new ExtendedDimension(10, 0));
		panel2_8.setStyle("popup");
		popup_3.addChild(panel2_8);
		panel2_8.checkIn();

		TextView label_4 = new TextView();
		label_4.initialize();
		label_4.setElementMap(elements);
		label_4.setStyle("white");
		label_4.setEnableShrinking(false);
		label_4.setText("%nation.opinionGood%".replace("%nation.opinionGood%", Translator.getInstance().translate("nation.opinionGood")));
		panel2_8.addChild(label_4);
		label_4.checkIn();

		Appearance appearance_7 = label_4.getAppearance();
		appearance_7.setElementMap(elements);
		((AlignableAppearance) appearance_7).setAlignment(CompassAnchor.CENTER);
		label_4.addChild(appearance_7);
		appearance_7.checkIn();
		appearance_7.dispose();
		label_4.dispose();
		panel2_8.dispose();
		popup_3.dispose();
		radioButton_3.dispose();
		panel2_7.dispose();

		ContainerWidget panel2_9 = ContainerWidget.checkOut();
		panel2_9.setElementMap(elements);
		panel2_9.setExpandable(false);
		panel2_2.addChild(panel2_9);
		panel2_9.checkIn();

		Appearance appearance_8 = panel2_9.getAppearance();
		appearance_8.setElementMap(elements);
		panel2_9.addChild(appearance_8);
		appearance_8.checkIn();

		Padding padding_4 = Padding.checkOut();
		padding_4.setElementMap(elements);
		padding_4.setInsets(new Insets(0, 3, 0, 0));
		appearance_8.addChild(padding_4);
		padding_4.checkIn();
		padding_4.dispose();
		appearance_8.dispose();

		ContentSizer contentSizer_3 = new ContentSizer();
		contentSizer_3.initialize();
		contentSizer_3.setAdaptToContentSize(true);
		panel2_9.addChild(contentSizer_3);
		contentSizer_3.checkIn();
		contentSizer_3.dispose();

		ButtonWidget button2 = new ButtonWidget();
		button2.initialize();
		button2.setElementMap(elements);
		button2.setExpandable(false);
		button2.setStyle("yellow");

		// Opinion rows only stage a choice. This confirm action sends it, and the enabled binding
		// below on opinionDirty keeps the button inactive until the choice differs.
		ClickAction actionChangeOpinion = new ClickAction();
		actionChangeOpinion.setAction("wakfu.nation:confirmOpinionChange");
		button2.setOnClick(actionChangeOpinion);
		button2.setPrefSize(new ExtendedDimension(40, 10));
		button2.setNetEnabledId("nationLock");
		panel2_9.addChild(button2);
		button2.checkIn();

		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(elements);
		positioner.setAlign(Anchor.CENTER);
		button2.addChild(positioner);
		positioner.checkIn();
		positioner.dispose();

		DataBinding dataBinding_3 = DataBinding.checkOut();
		dataBinding_3.setElementMap(elements);
		dataBinding_3.setAttribute("enabled");
		dataBinding_3.setName("nation");
		dataBinding_3.setField("opinionDirty");
		button2.addChild(dataBinding_3);
		dataBinding_3.checkIn();
		dataBinding_3.dispose();
		button2.dispose();

		BasicLabel label_5 = new BasicLabel();
		label_5.initialize();
		label_5.setElementMap(elements);
		label_5.setStyle("darkBold");
		label_5.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
		// This label is non-blocking and is laid out in the same panel as the button, so it is
		// drawn with the button but does not take its input.
		label_5.setNonBlocking(true);
		panel2_9.addChild(label_5);
		label_5.checkIn();

		Positioner positioner_2 = new Positioner();
		positioner_2.initialize();
		positioner_2.setElementMap(elements);
		positioner_2.setAlign(Anchor.CENTER);
		label_5.addChild(positioner_2);
		positioner_2.checkIn();
		positioner_2.dispose();
		label_5.dispose();
		panel2_9.dispose();
		panel2_2.dispose();

		TextView label_6 = new TextView();
		label_6.initialize();
		label_6.setElementMap(elements);
		label_6.setStyle("bold");
		label_6.setExpandable(false);
		// The reason text is limited to between 50 and 300 in width. Longer translated reasons
		// have to wrap or fit within 300.
		label_6.setMaxWidth(300);
		label_6.setMinWidth(50);
		panel2.addChild(label_6);
		label_6.checkIn();

		DataBinding dataBinding_4 = DataBinding.checkOut();
		dataBinding_4.setElementMap(elements);
		dataBinding_4.setAttribute("visible");
		dataBinding_4.setName("nation");
		dataBinding_4.setField("cantGiveOpinionReason");
		label_6.addChild(dataBinding_4);
		dataBinding_4.checkIn();

		ConditionBlock condition_2 = new ConditionBlock();
		condition_2.initialize();
		condition_2.setElementMap(elements);
		dataBinding_4.addChild(condition_2);
		condition_2.checkIn();

		Placeholder placeholder = new Placeholder();
		placeholder.initialize();
		placeholder.setElementMap(elements);
		condition_2.addChild(placeholder);
		placeholder.checkIn();
		placeholder.dispose();
		condition_2.dispose();
		dataBinding_4.dispose();

		DataBinding dataBinding_5 = DataBinding.checkOut();
		dataBinding_5.setElementMap(elements);
		dataBinding_5.setAttribute("text");
		dataBinding_5.setName("nation");
		dataBinding_5.setField("cantGiveOpinionReason");
		label_6.addChild(dataBinding_5);
		dataBinding_5.checkIn();
		dataBinding_5.dispose();

		Appearance appearance_9 = label_6.getAppearance();
		appearance_9.setElementMap(elements);
		label_6.addChild(appearance_9);
		appearance_9.checkIn();

		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elements);
		// Opaque red (0.8, 0, 0, 1) marks the reason text as a refusal message.
		colorElement.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
		appearance_9.addChild(colorElement);
		colorElement.checkIn();
		colorElement.dispose();
		appearance_9.dispose();
		label_6.dispose();
		panel2.dispose();
		return panel2;
	}



	/**
	 * Adds the government panel to container. It holds a title bar with the toggle and arrow
	 * buttons, plus a hidden grid list whose content is bound to the government field of nation.
	 * Returns the outermost panel it added.
	 */
	public UiElement buildGovernmentPanel(UiElement container) {
		// Every builder here reads the top of the stack with peek and never pops it, so a map must
		// already be pushed before the call. java.util.Stack.peek throws EmptyStackException on an
		// empty stack. All elements built in one call share that one map.
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		container.addChild(panel);
		// onAdded runs right after addChild and before any child is attached. This holds for every
		// element in this class.
		panel.onAdded();
		ContentSizer sizer = new ContentSizer();
		sizer.resetDefaults();
		sizer.setAdaptToContentSize(true);
		panel.addChild(sizer);
		sizer.onAdded();
		sizer.recycle();
		ContainerWidget panel1 = ContainerWidget.checkOut();
		panel1.setElementMap(elementMap);
		panel1.setExpandable(false);
		panel.addChild(panel1);
		panel1.onAdded();
		Positioner positioner = new Positioner();
		positioner.resetDefaults();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		positioner.setXOffset(5);
		panel1.addChild(positioner);
		positioner.onAdded();
		positioner.recycle();
		Appearance appearance = panel1.getAppearance();
		appearance.setElementMap(elementMap);
		panel1.addChild(appearance);
		appearance.onAdded();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 2, 0));
		appearance.addChild(padding);
		padding.onAdded();
		padding.recycle();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.resetDefaults();
		paddingElement.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so this gives 2 at the bottom and 9 on
		// the right. The Padding above gives only 2 at the bottom.
		paddingElement.setInsets(new Insets(0, 0, 2, 9));
		appearance.addChild(paddingElement);
		paddingElement.onAdded();
		paddingElement.recycle();
		appearance.recycle();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		panel1.addChild(linearLayout);
		linearLayout.onAdded();
		linearLayout.recycle();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setStyle("EncyclopediaSplashTitle");
		panel2.setPrefSize(new ExtendedDimension(280, 38));
		panel1.addChild(panel2);
		panel2.onAdded();
		ContentSizer sizer1 = new ContentSizer();
		sizer1.resetDefaults();
		sizer1.setAdaptToContentSize(true);
		panel2.addChild(sizer1);
		sizer1.onAdded();
		sizer1.recycle();
		Appearance appearance1 = panel2.getAppearance();
		appearance1.setElementMap(elementMap);
		panel2.addChild(appearance1);
		appearance1.onAdded();
		PaddingElement paddingElement1 = new PaddingElement();
		paddingElement1.resetDefaults();
		paddingElement1.setElementMap(elementMap);
		paddingElement1.setInsets(new Insets(0, 20, 0, 0));
		appearance1.addChild(paddingElement1);
		paddingElement1.onAdded();
		paddingElement1.recycle();
		appearance1.recycle();
		BasicLabel label3 = new BasicLabel();
		label3.resetDefaults();
		label3.setElementMap(elementMap);
		label3.setStyle("StyledBold16White");
		label3.setNonBlocking(true);
		label3.setExpandable(false);
		// Replacing the whole placeholder leaves exactly the translation of nation.vip.government
		// as the text. The other translated texts in this file follow the same pattern.
		label3.setText(
				"%nation.vip.government%".replace("%nation.vip.government%", Translator.getInstance().translate("nation.vip.government")));
		panel2.addChild(label3);
		label3.onAdded();
		Positioner positioner1 = new Positioner();
		positioner1.resetDefaults();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.WEST);
		label3.addChild(positioner1);
		positioner1.onAdded();
		positioner1.recycle();
		Appearance appearance2 = label3.getAppearance();
		appearance2.setElementMap(elementMap);
		((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
		label3.addChild(appearance2);
		appearance2.onAdded();
		appearance2.recycle();
		label3.recycle();
		ContainerWidget panel3 = ContainerWidget.checkOut();
		panel3.setElementMap(elementMap);
		panel3.setExpandable(false);
		panel2.addChild(panel3);
		panel3.onAdded();
		Positioner positioner2 = new Positioner();
		positioner2.resetDefaults();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.EAST);
		positioner2.setXOffset(-5);
		panel3.addChild(positioner2);
		positioner2.onAdded();
		positioner2.recycle();
		ContentSizer sizer2 = new ContentSizer();
		sizer2.resetDefaults();
		sizer2.setAdaptToContentSize(true);
		panel3.addChild(sizer2);
		sizer2.onAdded();
		sizer2.recycle();
		ButtonWidget button2 = new ButtonWidget();
		button2.resetDefaults();
		button2.setElementMap(elementMap);
		button2.setNetEnabledId("nationLock");
		button2.setStyle("Yellow");
		button2.setExpandable(false);
		MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
		// The script reaches its targets by the names governmentButton and governmentContainer.
		// This method registers both in the element map, at the arrow button and at panel4, so
		// renaming either key means changing this string too.
		mousePressedTrigger.setScript("wakfu.nation:switchGovernmentVisibility(governmentButton,governmentContainer)");
		button2.setOnMousePress(mousePressedTrigger);
		panel3.addChild(button2);
		button2.onAdded();
		Positioner positioner3 = new Positioner();
		positioner3.resetDefaults();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.CENTER);
		positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
		button2.addChild(positioner3);
		positioner3.onAdded();
		positioner3.recycle();
		Appearance appearance3 = button2.getAppearance();
		appearance3.setElementMap(elementMap);
		button2.addChild(appearance3);
		appearance3.onAdded();
		PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.resetDefaults();
		paddingElement2.setElementMap(elementMap);
		// In top, left, bottom, right order, this is 2 on three sides and 3 on the right.
		paddingElement2.setInsets(new Insets(2, 2, 2, 3));
		appearance3.addChild(paddingElement2);
		paddingElement2.onAdded();
		paddingElement2.recycle();
		appearance3.recycle();
		button2.recycle();
		// This button and the one above share nationLock as their net-enabled id. Only the one
		// above has a press trigger.
		String mapKey = "governmentButton";
		ButtonWidget button3 = new ButtonWidget();
		button3.resetDefaults();
		button3.setElementMap(elementMap);
		// Only a null map skips registration, because the key is a literal. In that case the names
		// used in the scripts have no entry.
		if (elementMap != null && mapKey != null) {
			elementMap.put(mapKey, button3);
		}
		button3.setNetEnabledId("nationLock");
		button3.setExpandable(false);
		button3.setStyle("YellowDownArrow");
		button3.setNonBlocking(true);
		panel3.addChild(button3);
		button3.onAdded();
		Positioner positioner4 = new Positioner();
		positioner4.resetDefaults();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.CENTER);
		button3.addChild(positioner4);
		positioner4.onAdded();
		positioner4.recycle();
		button3.recycle();
		panel3.recycle();
		panel2.recycle();
		String s = "governmentContainer";
		ContainerWidget panel4 = ContainerWidget.checkOut();
		panel4.setElementMap(elementMap);
		if (elementMap != null && s != null) {
			elementMap.put(s, panel4);
		}
		// The container starts hidden. Its only handle for the scripts is the name
		// governmentContainer, registered just above.
		panel4.setPrefSize(new ExtendedDimension(0, 65));
		panel4.setExpandable(false);
		panel4.setVisible(false);
		panel1.addChild(panel4);
		panel4.onAdded();
		GridList gridList = new GridList();
		gridList.resetDefaults();
		gridList.setElementMap(elementMap);
		// The cell height splits the preferred height into 210 / 30 = 7 rows of 370-wide cells.
		gridList.setPrefSize(new ExtendedDimension(370, 210));
		gridList.setCellSize(new ExtendedDimension(370, 30));
		gridList.setNonBlocking(true);
		panel4.addChild(gridList);
		gridList.onAdded();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("content");
		dataBinding.setName("nation");
		dataBinding.setField("government");
		gridList.addChild(dataBinding);
		dataBinding.onAdded();
		dataBinding.recycle();
		ListItemRenderer itemList = new ListItemRenderer();
		itemList.resetDefaults();
		itemList.setElementMap(elementMap);
		gridList.addChild(itemList);
		itemList.onAdded();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.resetDefaults();
		condition3.setElementMap(elementMap);
		itemList.addChild(condition3);
		condition3.onAdded();
		Wrapper wrapper = new Wrapper();
		wrapper.resetDefaults();
		wrapper.setElementMap(elementMap);
		condition3.addChild(wrapper);
		wrapper.onAdded();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elementMap);
		wrapper.addChild(placeholder);
		placeholder.onAdded();
		placeholder.recycle();
		wrapper.recycle();
		condition3.recycle();
		ContainerWidget panel5 = ContainerWidget.checkOut();
		panel5.setElementMap(elementMap);
		itemList.addChild(panel5);
		panel5.onAdded();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setHorizontal(false);
		panel5.addChild(linearLayout1);
		linearLayout1.onAdded();
		linearLayout1.recycle();
		ContainerWidget panel6 = ContainerWidget.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setExpandable(false);
		panel5.addChild(panel6);
		panel6.onAdded();
		LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setAlign(CompassAnchor.WEST);
		panel6.addChild(linearLayout2);
		linearLayout2.onAdded();
		linearLayout2.recycle();
		String s2 = "rank";
		NamedSlot namedSlot = new NamedSlot();
		namedSlot.resetDefaults();
		namedSlot.setElementMap(elementMap);
		if (elementMap != null && s2 != null) {
			elementMap.put(s2, namedSlot);
		}
		panel6.addChild(namedSlot);
		namedSlot.onAdded();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		// The slot binds value with no field set, unlike the other field bindings in this file.
		fieldBinding.setAttribute("value");
		namedSlot.addChild(fieldBinding);
		fieldBinding.onAdded();
		fieldBinding.recycle();
		namedSlot.recycle();
		Icon icon = new Icon();
		icon.resetDefaults();
		icon.setElementMap(elementMap);
		icon.setExpandable(false);
		icon.setDisplaySize(new ExtendedDimension(26, 26));
		panel6.addChild(icon);
		icon.onAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.onAdded();
		FieldBinding fieldBinding1 = new FieldBinding();
		fieldBinding1.resetDefaults();
		fieldBinding1.setElementMap(elementMap);
		fieldBinding1.setAttribute("texture");
		fieldBinding1.setField("iconUrl");
		sprite.addChild(fieldBinding1);
		fieldBinding1.onAdded();
		fieldBinding1.recycle();
		sprite.recycle();
		icon.recycle();
		ContainerWidget panel7 = ContainerWidget.checkOut();
		panel7.setElementMap(elementMap);
		// This panel carries the show and hide actions for the rank popup. It is the only element
		// in this file set explicitly to blocking.
		panel7.setNonBlocking(false);
		panel7.setExpandable(false);
		panel7.setPrefSize(new ExtendedDimension(135, 0));
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		// rankDescPopup must stay equal to the key under which the Popup below is registered. The
		// script names the popup and holds no reference to it.
		popupDisplayAction.setScript("popup(rankDescPopup)");
		panel7.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setScript("closePopup");
		panel7.setOnPopupHide(popupHideAction);
		panel6.addChild(panel7);
		panel7.onAdded();
		String s3 = "rankDescPopup";
		Popup popup = new Popup();
		popup.resetDefaults();
		popup.setElementMap(elementMap);
		if (elementMap != null && s3 != null) {
			elementMap.put(s3, popup);
		}
		popup.setAlign(CompassAnchor.NORTH_WEST);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		panel7.addChild(popup);
		popup.onAdded();
		ContainerWidget panel8 = ContainerWidget.checkOut();
		panel8.setElementMap(elementMap);
		panel8.setPrefSize(new ExtendedDimension(10, 0));
		panel8.setStyle("popup");
		popup.addChild(panel8);
		panel8.onAdded();
		LinearLayout linearLayout3 = LinearLayout.checkOut();
		linearLayout3.setHorizontal(false);
		panel8.addChild(linearLayout3);
		linearLayout3.onAdded();
		linearLayout3.recycle();
		SelectableLabel label4 = new SelectableLabel();
		label4.resetDefaults();
		label4.setElementMap(elementMap);
		label4.setStyle("white");
		label4.setEnableShrinking(false);
		label4.setExpandable(false);
		// Width is held between 150 and 200, with shrinking turned off.
		label4.setMinWidth(150);
		label4.setMaxWidth(200);
		panel8.addChild(label4);
		label4.onAdded();
		Aligner aligner = new Aligner();
		aligner.resetDefaults();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.WEST);
		label4.addChild(aligner);
		aligner.onAdded();
		aligner.recycle();
		Appearance appearance4 = label4.getAppearance();
		appearance4.setElementMap(elementMap);
		((AlignableAppearance) appearance4).setAlignment(CompassAnchor.CENTER);
		label4.addChild(appearance4);
		appearance4.onAdded();
		appearance4.recycle();
		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.resetDefaults();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("text");
		fieldBinding2.setField("description");
		label4.addChild(fieldBinding2);
		fieldBinding2.onAdded();
		fieldBinding2.recycle();
		label4.recycle();
		panel8.recycle();
		popup.recycle();
		LinearLayout linearLayout4 = LinearLayout.checkOut();
		linearLayout4.setAlign(CompassAnchor.WEST);
		panel7.addChild(linearLayout4);
		linearLayout4.onAdded();
		linearLayout4.recycle();
		BasicLabel label5 = new BasicLabel();
		label5.resetDefaults();
		label5.setElementMap(elementMap);
		label5.setStyle("blackBold");
		label5.setExpandable(false);
		panel7.addChild(label5);
		label5.onAdded();
		Appearance appearance5 = label5.getAppearance();
		appearance5.setElementMap(elementMap);
		((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
		label5.addChild(appearance5);
		appearance5.onAdded();
		appearance5.recycle();
		FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.resetDefaults();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("text");
		fieldBinding3.setField("name");
		label5.addChild(fieldBinding3);
		fieldBinding3.onAdded();
		fieldBinding3.recycle();
		label5.recycle();
		BasicLabel label6 = new BasicLabel();
		label6.resetDefaults();
		label6.setElementMap(elementMap);
		label6.setStyle("blackBold");
		label6.setExpandable(false);
		label6.setText("%colon%".replace("%colon%", Translator.getInstance().translate("colon")));
		panel7.addChild(label6);
		label6.onAdded();
		label6.recycle();
		panel7.recycle();
		BasicLabel label7 = new BasicLabel();
		label7.resetDefaults();
		label7.setElementMap(elementMap);
		label7.setStyle("darkBold");
		label7.setExpandable(false);
		label7.setPrefSize(new ExtendedDimension(150, 0));
		panel6.addChild(label7);
		label7.onAdded();
		Appearance appearance6 = label7.getAppearance();
		appearance6.setElementMap(elementMap);
		((AlignableAppearance) appearance6).setAlignment(CompassAnchor.WEST);
		label7.addChild(appearance6);
		appearance6.onAdded();
		appearance6.recycle();
		FieldBinding fieldBinding4 = new FieldBinding();
		fieldBinding4.resetDefaults();
		fieldBinding4.setElementMap(elementMap);
		// Visibility follows localPlayerHasRightToNominate, filtered by the condition chain below,
		// which also compares against ownerName. label8 binds the same field through a different
		// condition.
		fieldBinding4.setAttribute("visible");
		fieldBinding4.setField("localPlayerHasRightToNominate");
		label7.addChild(fieldBinding4);
		fieldBinding4.onAdded();
		ConditionBlock condition4 = new ConditionBlock();
		condition4.resetDefaults();
		condition4.setElementMap(elementMap);
		fieldBinding4.addChild(condition4);
		condition4.onAdded();
		AndCondition andCondition = new AndCondition();
		andCondition.resetDefaults();
		andCondition.setElementMap(elementMap);
		condition4.addChild(andCondition);
		andCondition.onAdded();
		IsTrueCondition comparison2 = new IsTrueCondition();
		comparison2.resetDefaults();
		comparison2.setElementMap(elementMap);
		andCondition.addChild(comparison2);
		comparison2.onAdded();
		comparison2.recycle();
		IsTrueCondition comparison3 = new IsTrueCondition();
		comparison3.resetDefaults();
		comparison3.setElementMap(elementMap);
		andCondition.addChild(comparison3);
		comparison3.onAdded();
		FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.resetDefaults();
		fieldBinding5.setElementMap(elementMap);
		fieldBinding5.setAttribute("comparedValue");
		fieldBinding5.setField("ownerName");
		comparison3.addChild(fieldBinding5);
		fieldBinding5.onAdded();
		ConditionBlock condition5 = new ConditionBlock();
		condition5.resetDefaults();
		condition5.setElementMap(elementMap);
		fieldBinding5.addChild(condition5);
		condition5.onAdded();
		Placeholder placeholder2 = new Placeholder();
		placeholder2.resetDefaults();
		placeholder2.setElementMap(elementMap);
		condition5.addChild(placeholder2);
		placeholder2.onAdded();
		placeholder2.recycle();
		condition5.recycle();
		fieldBinding5.recycle();
		comparison3.recycle();
		andCondition.recycle();
		condition4.recycle();
		fieldBinding4.recycle();
		FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.resetDefaults();
		fieldBinding6.setElementMap(elementMap);
		fieldBinding6.setAttribute("text");
		fieldBinding6.setField("ownerName");
		label7.addChild(fieldBinding6);
		fieldBinding6.onAdded();
		fieldBinding6.recycle();
		label7.recycle();
		BasicLabel label8 = new BasicLabel();
		label8.resetDefaults();
		label8.setElementMap(elementMap);
		label8.setStyle("darkBold");
		label8.setExpandable(false);
		label8.setPrefSize(new ExtendedDimension(150, 0));
		panel6.addChild(label8);
		label8.onAdded();
		Appearance appearance7 = label8.getAppearance();
		appearance7.setElementMap(elementMap);
		((AlignableAppearance) appearance7).setAlignment(CompassAnchor.WEST);
		label8.addChild(appearance7);
		appearance7.onAdded();
		appearance7.recycle();
		FieldBinding fieldBinding7 = new FieldBinding();
		fieldBinding7.resetDefaults();
		fieldBinding7.setElementMap(elementMap);
		fieldBinding7.setAttribute("visible");
		fieldBinding7.setField("localPlayerHasRightToNominate");
		label8.addChild(fieldBinding7);
		fieldBinding7.onAdded();
		ConditionBlock condition6 = new ConditionBlock();
		condition6.resetDefaults();
		condition6.setElementMap(elementMap);
		fieldBinding7.addChild(condition6);
		condition6.onAdded();
		IsNotTrueCondition placeholder3 = new IsNotTrueCondition();
		placeholder3.resetDefaults();
		placeholder3.setElementMap(elementMap);
		condition6.addChild(placeholder3);
		placeholder3.onAdded();
		placeholder3.recycle();
		condition6.recycle();
		fieldBinding7.recycle();
		// Adds the ownerName text binding to label8. When the condition's else value applies, the
		// text is the translation of noOne.
		this.buildOwnerNameLabel(label8);
		label8.recycle();
		// These three rows, and then the footer, are appended after the labels. This call order is
		// therefore the child order within panel6 and panel5.
		this.buildMemberDetailRow(panel6);
		this.buildRevokePanel(panel6);
		this.buildNominatePanel(panel6);
		panel6.recycle();
		this.buildFooterPanel(panel5);
		panel5.recycle();
		itemList.recycle();
		gridList.recycle();
		panel4.recycle();
		panel1.recycle();
		// The outer panel is recycled as the last step and then returned. buildMemberDetailRow
		// uses the same order.
		panel.recycle();
		return panel;
	}

	/**
	 * Attaches a text binding on ownerName to container, with a condition whose else value is the
	 * translated noOne. It returns the binding rather than the container, and the only caller here
	 * ignores the result.
	 */
	public UiElement buildOwnerNameLabel(UiElement container) {
		// Same precondition as buildGovernmentPanel: a map must be on the stack.
		ElementMap elementMap = this.elementMapStack.peek();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("ownerName");
		container.addChild(fieldBinding);
		fieldBinding.onAdded();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.resetDefaults();
		condition3.setElementMap(elementMap);
		condition3
				.setElseValue("%noOne%".replace("%noOne%", Translator.getInstance().translate("noOne")));
		condition3.setReturnOriginalValue(true);
		fieldBinding.addChild(condition3);
		condition3.onAdded();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elementMap);
		condition3.addChild(placeholder);
		placeholder.onAdded();
		placeholder.recycle();
		condition3.recycle();
		fieldBinding.recycle();
		return fieldBinding;
	}

	/**
	 * Adds one padded panel to container, with its visibility bound to ownerName. The panel holds
	 * a button that runs detailRankMember(rank) on click and shows detailPopup, plus a
	 * non-blocking icon. The same stack precondition applies.
	 */
	public UiElement buildMemberDetailRow(UiElement container) {
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		container.addChild(panel);
		panel.onAdded();
		Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.onAdded();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(2, 0, 1, 0));
		appearance.addChild(padding);
		padding.onAdded();
		padding.recycle();
		appearance.recycle();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		// Visibility is driven by ownerName through the condition below. The row therefore depends
		// on the same field as the owner name label.
		fieldBinding.setField("ownerName");
		panel.addChild(fieldBinding);
		fieldBinding.onAdded();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.resetDefaults();
		condition3.setElementMap(elementMap);
		fieldBinding.addChild(condition3);
		condition3.onAdded();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elementMap);
		condition3.addChild(placeholder);
		placeholder.onAdded();
		placeholder.recycle();
		condition3.recycle();
		fieldBinding.recycle();
		ContentSizer sizer = new ContentSizer();
		sizer.resetDefaults();
		sizer.setAdaptToContentSize(true);
		panel.addChild(sizer);
		sizer.onAdded();
		sizer.recycle();
		ButtonWidget button2 = new ButtonWidget();
		button2.resetDefaults();
		button2.setElementMap(elementMap);
		button2.setStyle("yellow");
		button2.setExpandable(false);
		ClickAction clickAction = new ClickAction();
		// The argument rank is the key that buildGovernmentPanel registers for the NamedSlot
		// before it calls this method. With a null element map nothing is registered under that
		// name.
		clickAction.setScript("wakfu.nation:detailRankMember(rank)");
		button2.setOnClick(clickAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		// detailPopup must stay equal to the key under which the Popup below is registered.
		popupDisplayAction.setScript("popup(detailPopup)");
		button2.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setScript("closePopup");
		button2.setOnPopupHide(popupHideAction);
		panel.addChild(button2);
		button2.onAdded();
		String s = "detailPopup";
		Popup popup = new Popup();
		popup.resetDefaults();
		popup.setElementMap(elementMap);
		if (elementMap != null && s != null) {
			elementMap.put(s, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		button2.addChild(popup);
		popup.onAdded();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setPrefSize(new ExtendedDimension(10, 0));
		panel2.setStyle("popup");
		popup.addChild(panel2);
		panel2.onAdded();
		SelectableLabel label4 = new SelectableLabel();
		label4.resetDefaults();
		label4.setElementMap(elementMap);
		label4.setStyle("white");
		label4.setEnableShrinking(false);
		label4.setText("%desc.seeGovernmentMemberDetails%".replace("%desc.seeGovernmentMemberDetails%",
				Translator.getInstance().translate("desc.seeGovernmentMemberDetails")));
		panel2.addChild(label4);
		label4.onAdded();
		Appearance appearance2 = label4.getAppearance();
		appearance2.setElementMap(elementMap);
		((AlignableAppearance) appearance2).setAlign(CompassAnchor.CENTER);
		label4.addChild(appearance2);
		appearance2.onAdded();
		appearance2.recycle();
		label4.recycle();
		panel2.recycle();
		popup.recycle();
		Positioner positioner = new Positioner();
		positioner.resetDefaults();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		button2.addChild(positioner);
		positioner.onAdded();
		positioner.recycle();
		Appearance appearance3 = button2.getAppearance();
		appearance3.setElementMap(elementMap);
		button2.addChild(appearance3);
		appearance3.onAdded();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.resetDefaults();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(3, 3, 3, 3));
		appearance3.addChild(paddingElement);
		paddingElement.onAdded();
		paddingElement.recycle();
		appearance3.recycle();
		button2.recycle();
		Icon icon = new Icon();
		icon.resetDefaults();
		icon.setElementMap(elementMap);
		icon.setStyle("partyInviteIcon");
		icon.setNonBlocking(true);
		panel.addChild(icon);
		icon.onAdded();
		Positioner positioner2 = new Positioner();
		positioner2.resetDefaults();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
		// The icon is centred on the panel at full size and shifted 1 to the left.
		positioner2.setXOffset(-1);
		icon.addChild(positioner2);
		positioner2.onAdded();
		positioner2.recycle();
		icon.recycle();
		panel.recycle();
		return panel;
	}


    

	/**
	 * Builds the revoke row inside parent: a panel holding a yellow button with a confirmation
	 * popup, plus a cancel icon. It returns the panel.
	 */
	public UiElement buildRevokePanel(final UiElement parent) {
		// Stack.peek throws EmptyStackException on an empty stack. Every build method reads the
		// top map this way, so a map must already be pushed before any of them runs.
		final ElementMap elementMap0 = this.elementMapStack.peek();
		final ContainerWidget revokePanel = ContainerWidget.checkOut();
		revokePanel.setElementMap(elementMap0);
		revokePanel.setExpandable(false);
		// Every element follows the same order: configure it, add it to its parent, call release,
		// attach its own children, then call recycle. Children are only ever added between release
		// and recycle, so new children belong inside that window.
		parent.addChild(revokePanel);
		revokePanel.release();
		final Appearance revokePanelAppearance = revokePanel.getAppearance();
		revokePanelAppearance.setElementMap(elementMap0);
		revokePanel.addChild(revokePanelAppearance);
		revokePanelAppearance.release();
		final Padding revokePanelAppearancePadding = Padding.checkOut();
		revokePanelAppearancePadding.setElementMap(elementMap0);
		// java.awt.Insets takes top, left, bottom, right, so this gives 2 above, 1 below and
		// nothing at the sides.
		revokePanelAppearancePadding.setInsets(new Insets(2, 0, 1, 0));
		revokePanelAppearance.addChild(revokePanelAppearancePadding);
		revokePanelAppearancePadding.release();
		revokePanelAppearancePadding.recycle();
		revokePanelAppearance.recycle();
 
		FieldBinding revokePanelVisibilityBinding = new FieldBinding();
		revokePanelVisibilityBinding.resetDefaults();
		revokePanelVisibilityBinding.setElementMap(elementMap0);
		revokePanelVisibilityBinding.setAttribute("visible");
		// The whole panel's visibility is bound to ownerName and filtered by the condition below.
		// That condition ANDs a placeholder with a comparison.
		revokePanelVisibilityBinding.setField("ownerName");
		revokePanel.addChild(revokePanelVisibilityBinding);
		revokePanelVisibilityBinding.release();		
		{
			final ConditionBlock rankCondition3 = new ConditionBlock();
			rankCondition3.resetDefaults();
			rankCondition3.setElementMap(elementMap0);
			revokePanelVisibilityBinding.addChild(rankCondition3);
			rankCondition3.release();
 
			final AndCondition rankBindingAnd3 = new AndCondition();
			rankBindingAnd3.resetDefaults();
			rankBindingAnd3.setElementMap(elementMap0);
			rankCondition3.addChild(rankBindingAnd3);
			rankBindingAnd3.release();
 
			final Placeholder placeholder3 = new Placeholder();
			placeholder3.resetDefaults();
			placeholder3.setElementMap(elementMap0);
			rankBindingAnd3.addChild(placeholder3);
			placeholder3.release();
			placeholder3.recycle();
 
			final IsTrueCondition comparison3 = new IsTrueCondition();
			comparison3.resetDefaults();
			comparison3.setElementMap(elementMap0);
			rankBindingAnd3.addChild(comparison3);
			comparison3.release();
			
			FieldBinding fieldBinding3 = new FieldBinding();
			fieldBinding3.resetDefaults();
			fieldBinding3.setElementMap(elementMap0);
			fieldBinding3.setAttribute("comparedValue");
			// The comparison's comparedValue is taken from localPlayerHasRightToRevoke rather than
			// set as a constant.
			fieldBinding3.setField("localPlayerHasRightToRevoke");
			comparison3.addChild(fieldBinding3);
			fieldBinding3.release();
			fieldBinding3.recycle();
 
			comparison3.recycle();
			rankBindingAnd3.recycle();
			rankCondition3.recycle();
		}
		revokePanelVisibilityBinding.recycle();
 
 
		ContentSizer contentSizer300 = new ContentSizer();
		contentSizer300.resetDefaults();
		contentSizer300.setAdaptToContentSize(true);
		revokePanel.addChild(contentSizer300);
		contentSizer300.release();
		contentSizer300.recycle();
 
		final ButtonWidget button = new ButtonWidget();
		button.resetDefaults();
		button.setElementMap(elementMap0);
		button.setStyle("yellow");
		button.setExpandable(false);
		ClickAction clickAction3 = new ClickAction();
		// Clicking runs the revoke script with rank as its argument.
		clickAction3.setScript("wakfu.nation:revokeRankMember(rank)");
		button.setOnClick(clickAction3);
		PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
		popupDisplayAction3.setScript("popup(revokePopup)");
		button.setOnPopupDisplay(popupDisplayAction3);
		PopupHideAction popupHideAction3 = new PopupHideAction();
		popupHideAction3.setScript("closePopup");
		button.setOnPopupHide(popupHideAction3);
		revokePanel.addChild(button);
		button.release();		
		{
			// The button's enabled state follows subscribedAccount. The not-subscribed label in
			// the popup binds its visibility to the same name.
			final DataBinding dataBinding3 = DataBinding.checkOut();
			dataBinding3.setElementMap(elementMap0);
			dataBinding3.setName("subscribedAccount");
			dataBinding3.setAttribute("enabled");
			button.addChild(dataBinding3);
			dataBinding3.release();
			dataBinding3.recycle();
		}
 
 
		// The name is held in a local so the popup script below and the registration both refer to
		// the same string.
		final String revokePopup = "revokePopup";
		final Popup popup = new Popup();
		popup.resetDefaults();
		popup.setElementMap(elementMap0);
		// Registration is skipped when the peeked map is null, but the popup is still built and
		// attached. The button's popup script refers to it as revokePopup, so this key and that
		// script string must stay identical.
		if(elementMap0 != null && revokePopup != null) {
			elementMap0.register(revokePopup, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		button.addChild(popup);
		popup.release();		
		{
			final ContainerWidget panel3 = ContainerWidget.checkOut();
			panel3.setElementMap(elementMap0);
			panel3.setPrefSize(new ExtendedDimension(10, 0));
			panel3.setStyle("popup");
			popup.addChild(panel3);
			panel3.release();			
			{
				final LinearLayout layout4 = LinearLayout.checkOut();
				layout4.setHorizontal(false);
				panel3.addChild(layout4);
				layout4.release();
				layout4.recycle();
			}
			
			
			
			SelectableLabel label4 = new SelectableLabel();
			label4.resetDefaults();
			label4.setElementMap(elementMap0);
			label4.setStyle("white");
			label4.setEnableShrinking(false);
			// The literal is exactly the placeholder, so replace yields the translated text alone.
			// For example, a translation of "Revoke" gives "Revoke". String.replace throws
			// NullPointerException if translate returns null.
			label4.setText("%nation.revoke%".replace("%nation.revoke%", Translator.getInstance().translate("nation.revoke")));
			label4.setExpandable(false);
			panel3.addChild(label4);
			label4.release();			
			{
				final Appearance appearance3 = label4.getAppearance();
				appearance3.setElementMap(elementMap0);
				((AlignableAppearance) appearance3).setAlign(CompassAnchor.CENTER);
				label4.addChild(appearance3);
				appearance3.release();
				appearance3.recycle();
			}
 
 
			// The label's text is bound to isSelf. When condition3 holds it shows the
			// nation.resign text; otherwise it shows nation.revoke, the same text set statically
			// above.
			final FieldBinding isSelfBinding = new FieldBinding();
			isSelfBinding.resetDefaults();
			isSelfBinding.setElementMap(elementMap0);
			isSelfBinding.setAttribute("text");
			isSelfBinding.setField("isSelf");
			label4.addChild(isSelfBinding);
			isSelfBinding.release();			
			{
				final ConditionBlock condition3 = new ConditionBlock();
				condition3.resetDefaults();
				condition3.setElementMap(elementMap0);
				condition3.setValue("%nation.resign%".replace("%nation.resign%", Translator.getInstance().translate("nation.resign")));
				condition3.setElseValue("%nation.revoke%".replace("%nation.revoke%", Translator.getInstance().translate("nation.revoke")));
				isSelfBinding.addChild(condition3);
				condition3.release();				
				{
					final IsTrueCondition comparison4 = new IsTrueCondition();
					comparison4.resetDefaults();
					comparison4.setElementMap(elementMap0);
					condition3.addChild(comparison4);
					comparison4.release();
					comparison4.recycle();
				}
				
				
				condition3.recycle();
			}
			
			
			isSelfBinding.recycle();
			label4.recycle();
 
 
			final SelectableLabel label5 = new SelectableLabel();
			label5.resetDefaults();
			label5.setElementMap(elementMap0);
			label5.setStyle("white");
			label5.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
			label5.setEnableShrinking(false);
			label5.setExpandable(false);
			panel3.addChild(label5);
			label5.release();			
			{
				// This label is visible according to subscribedAccount, through the condition
				// below.
				final DataBinding dataBinding4 = DataBinding.checkOut();
				dataBinding4.setElementMap(elementMap0);
				dataBinding4.setName("subscribedAccount");
				dataBinding4.setAttribute("visible");
				label5.addChild(dataBinding4);
				dataBinding4.release();				
				{
					final ConditionBlock condition4 = new ConditionBlock();
					condition4.resetDefaults();
					condition4.setElementMap(elementMap0);
					dataBinding4.addChild(condition4);
					condition4.release();					
					{
						final IsNotTrueCondition placeholder4 = new IsNotTrueCondition();
						placeholder4.resetDefaults();
						placeholder4.setElementMap(elementMap0);
						condition4.addChild(placeholder4);
						placeholder4.release();
						placeholder4.recycle();
					}
					
					
					condition4.recycle();
				}
				
				
				dataBinding4.recycle();
			}
 
 
			final Appearance appearance4 = label5.getAppearance();
			appearance4.setElementMap(elementMap0);
			((AlignableAppearance) appearance4).setAlign(CompassAnchor.WEST);
			label5.addChild(appearance4);
			appearance4.release();
			final ColorElement colorElement4 = ColorElement.checkOut();
			colorElement4.setElementMap(elementMap0);
			colorElement4.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
			appearance4.addChild(colorElement4);
			colorElement4.release();
			colorElement4.recycle();
			appearance4.recycle();
			
			label5.recycle();
			
			panel3.recycle();
		}
		
		
		popup.recycle();
 
 
		Positioner positioner300 = new Positioner();
		positioner300.resetDefaults();
		positioner300.setElementMap(elementMap0);
		positioner300.setAlign(Anchor.CENTER);
		positioner300.setSize(new ExtendedDimension(100.0f, 100.0f));
		button.addChild(positioner300);
		positioner300.release();
		positioner300.recycle();
 
		final Appearance appearance300 = button.getAppearance();
		appearance300.setElementMap(elementMap0);
		button.addChild(appearance300);
		appearance300.release();
		PaddingElement paddingElement300 = new PaddingElement();
		paddingElement300.resetDefaults();
		paddingElement300.setElementMap(elementMap0);
		// Insets of 3 on every side of the button content.
		paddingElement300.setInsets(new Insets(3, 3, 3, 3));
		appearance300.addChild(paddingElement300);
		paddingElement300.release();
		paddingElement300.recycle();
		appearance300.recycle();
		
		button.recycle();


 
 
		final Icon icon3 = new Icon();
		icon3.resetDefaults();
		icon3.setElementMap(elementMap0);
		icon3.setStyle("cancel");
		// The cancel icon is drawn at 16 by 16.
		icon3.setDisplaySize(new ExtendedDimension(16, 16));
		icon3.setNonBlocking(true);
		revokePanel.addChild(icon3);
		icon3.release();		
		{
			final Positioner positioner4 = new Positioner();
			positioner4.resetDefaults();
			positioner4.setElementMap(elementMap0);
			positioner4.setAlign(Anchor.CENTER);
			positioner4.setSize(new ExtendedDimension(100.0f, 100.0f));
			icon3.addChild(positioner4);
			positioner4.release();
			positioner4.recycle();
		}
		
		icon3.recycle();
		// The panel is returned after recycle. Callers get the same instance already attached to
		// parent.
		revokePanel.recycle();
 
		return revokePanel;
	}
 
	/**
	 * Builds the nominate row inside parent: a name input, then a panel holding the rank button
	 * with its popup and an apply icon. It returns the outer panel.
	 */
	public UiElement buildNominatePanel(final UiElement parent) {
		final ElementMap elementMap0 = this.elementMapStack.peek();
		final ContainerWidget nominatePanel = ContainerWidget.checkOut();
		nominatePanel.setElementMap(elementMap0);		
		nominatePanel.setExpandable(false);
		parent.addChild(nominatePanel);
		nominatePanel.release();		
		{
			final LinearLayout linearLayout4 = LinearLayout.checkOut();
			linearLayout4.setAlign(CompassAnchor.WEST);
			nominatePanel.addChild(linearLayout4);
			linearLayout4.release();
			linearLayout4.recycle();
		}
 
		FieldBinding nominatePanelVisibilityBinding = new FieldBinding();
		nominatePanelVisibilityBinding.resetDefaults();
		nominatePanelVisibilityBinding.setElementMap(elementMap0);
		nominatePanelVisibilityBinding.setAttribute("visible");
		// Visibility is bound to ownerName, as on the revoke panel. The condition below ANDs a
		// Comparison with a IsTrueCondition.
		nominatePanelVisibilityBinding.setField("ownerName");
		nominatePanel.addChild(nominatePanelVisibilityBinding);
		nominatePanelVisibilityBinding.release();		
		{
			ConditionBlock nominatePanelVisibilityCondition = new ConditionBlock();
			nominatePanelVisibilityCondition.resetDefaults();
			nominatePanelVisibilityCondition.setElementMap(elementMap0);
			nominatePanelVisibilityBinding.addChild(nominatePanelVisibilityCondition);
			nominatePanelVisibilityCondition.release();
			
			final AndCondition rankBindingAnd4 = new AndCondition();
			rankBindingAnd4.resetDefaults();
			rankBindingAnd4.setElementMap(elementMap0);
			nominatePanelVisibilityCondition.addChild(rankBindingAnd4);
			rankBindingAnd4.release();
 
			final Comparison comparison4 = new Comparison();
			comparison4.resetDefaults();
			comparison4.setElementMap(elementMap0);
			rankBindingAnd4.addChild(comparison4);
			comparison4.release();
			
			
			
			comparison4.recycle();
			
			final IsTrueCondition comparison5 = new IsTrueCondition();
			comparison5.resetDefaults();
			comparison5.setElementMap(elementMap0);
			rankBindingAnd4.addChild(comparison5);
			comparison5.release();
			
			FieldBinding fieldBinding5 = new FieldBinding();
			fieldBinding5.resetDefaults();
			fieldBinding5.setElementMap(elementMap0);
			fieldBinding5.setAttribute("comparedValue");
			// IsTrueCondition's comparedValue comes from localPlayerHasRightToNominate.
			fieldBinding5.setField("localPlayerHasRightToNominate");
			comparison5.addChild(fieldBinding5);
			fieldBinding5.release();
			fieldBinding5.recycle();
 
			comparison5.recycle();
			rankBindingAnd4.recycle();

			nominatePanelVisibilityCondition.recycle();
		}
		nominatePanelVisibilityBinding.recycle();
 
 
		final String characterName = "characterName";
		final TextInput textInput = new TextInput();
		textInput.resetDefaults();
		textInput.setElementMap(elementMap0);
		if(elementMap0 != null && characterName != null) {
			// The key is characterName because both addToRank scripts pass characterName as an
			// argument. Renaming it here means renaming it in those script strings as well.
			elementMap0.register(characterName, textInput);
		}
		textInput.setStyle("DarkBold");
		// The typed name is limited to 64 characters.
		textInput.setMaxChars(64);
		textInput.setPrefSize(new ExtendedDimension(162, 0));
		textInput.setExpandable(false);
		textInput.setGhostText("%nation.nameToNominate%".replace("%nation.nameToNominate%", Translator.getInstance().translate("nation.nameToNominate")));
		final FocusChangeAction focusAction4 = new FocusChangeAction();
		// The focus script receives the rank button as rankBtn, which is the key the button
		// registers under further down. Keep the two in step.
		focusAction4.setScript("wakfu.nation:onFocusGain(rankBtn)");
		textInput.setOnFocusChange(focusAction4);
		textInput.setSelectOnFocus(true);
		final KeyPressAction keyPressAction4 = new KeyPressAction();
		// Enter-style key presses run the same addToRank script as the rank button's click. The
		// two paths only behave alike while both script strings stay equal.
		keyPressAction4.setScript("wakfu.nation:addToRank(rank,characterName)");
		textInput.setOnKeyPress(keyPressAction4);
		nominatePanel.addChild(textInput);
		textInput.release();		
		{
			final Appearance appearance4 = textInput.getAppearance();
			appearance4.setElementMap(elementMap0);
			textInput.addChild(appearance4);
			appearance4.release();			
			{
				final Padding padding4 = Padding.checkOut();
				padding4.setElementMap(elementMap0);
				// Only the right inset is set: 0 top, 0 left, 0 bottom, 5 right.
				padding4.setInsets(new Insets(0, 0, 0, 5));
				appearance4.addChild(padding4);
				padding4.release();
				padding4.recycle();
			}
			
			
			appearance4.recycle();
		}
		
		
		final Aligner aligner4 = new Aligner();
		aligner4.resetDefaults();
		aligner4.setElementMap(elementMap0);
		aligner4.setAlign(CompassAnchor.CENTER);
		textInput.addChild(aligner4);
		aligner4.release();
		aligner4.recycle();
		
		textInput.recycle();
 
 
		final ContainerWidget panel5 = ContainerWidget.checkOut();
		panel5.setElementMap(elementMap0);
		panel5.setExpandable(false);
		nominatePanel.addChild(panel5);
		panel5.release();		
		{
			final ContentSizer contentSizer500 = new ContentSizer();
			contentSizer500.resetDefaults();
			contentSizer500.setAdaptToContentSize(true);
			panel5.addChild(contentSizer500);
			contentSizer500.release();
			contentSizer500.recycle();
		}
 
 
		final String rankBtn = "rankBtn";
		final ButtonWidget rankButton = new ButtonWidget();
		rankButton.resetDefaults();
		rankButton.setElementMap(elementMap0);
		if(elementMap0 != null && rankBtn != null) {
			// This key must stay rankBtn; the text input's focus script uses that name.
			elementMap0.register(rankBtn, rankButton);
		}
		rankButton.setStyle("yellow");
		rankButton.setExpandable(false);
		final ClickAction clickAction5 = new ClickAction();
		// Clicking runs the same addToRank(rank,characterName) script that the text input fires on
		// key press.
		clickAction5.setScript("wakfu.nation:addToRank(rank,characterName)");
		rankButton.setOnClick(clickAction5);
		PopupDisplayAction popupDisplayAction5 = new PopupDisplayAction();
		popupDisplayAction5.setScript("popup(nominatePopup)");
		rankButton.setOnPopupDisplay(popupDisplayAction5);
		PopupHideAction popupHideAction5 = new PopupHideAction();
		popupHideAction5.setScript("closePopup");
		rankButton.setOnPopupHide(popupHideAction5);
		// The button starts disabled. The DataBinding added just below ties its enabled attribute
		// to subscribedAccount.
		rankButton.setEnabled(false);
		panel5.addChild(rankButton);
		rankButton.release();		
		{
			final DataBinding dataBinding5 = DataBinding.checkOut();
			dataBinding5.setElementMap(elementMap0);
			dataBinding5.setName("subscribedAccount");
			dataBinding5.setAttribute("enabled");
			rankButton.addChild(dataBinding5);
			dataBinding5.release();
			dataBinding5.recycle();
		}
 
 
		final String nominatePopup = "nominatePopup";
		final Popup nominatePopupElement = new Popup();
		nominatePopupElement.resetDefaults();
		nominatePopupElement.setElementMap(elementMap0);
		if(elementMap0 != null && nominatePopup != null) {
			// The rank button's popup script names this popup nominatePopup, so the registered key
			// has to match it.
			elementMap0.register(nominatePopup, nominatePopupElement);
		}
		nominatePopupElement.setAlign(CompassAnchor.NORTH);
		nominatePopupElement.setHotSpotPosition(CompassAnchor.SOUTH);
		rankButton.addChild(nominatePopupElement);
		nominatePopupElement.release();		
		{
			final ContainerWidget popupPanel7 = ContainerWidget.checkOut();
			popupPanel7.setElementMap(elementMap0);
			popupPanel7.setPrefSize(new ExtendedDimension(10, 0));
			popupPanel7.setStyle("popup");
			nominatePopupElement.addChild(popupPanel7);
			popupPanel7.release();			
			{
				final BorderPlacement placement8 = BorderPlacement.checkOut();
				placement8.setElementMap(elementMap0);
				// The popup panel's content is placed on the WEST side.
				placement8.setData(BorderRegion.WEST);
				popupPanel7.addChild(placement8);
				placement8.release();
				placement8.recycle();
			}
			
			
			final LinearLayout popupPanelLinearLayout7 = LinearLayout.checkOut();
			popupPanelLinearLayout7.setHorizontal(false);
			popupPanel7.addChild(popupPanelLinearLayout7);
			popupPanelLinearLayout7.release();
			popupPanelLinearLayout7.recycle();
			
			final BasicLabel label8 = new BasicLabel();
			label8.resetDefaults();
			label8.setElementMap(elementMap0);
			label8.setStyle("PopupInformation");
			label8.setText("%nation.nominate%".replace("%nation.nominate%", Translator.getInstance().translate("nation.nominate")));
			label8.setExpandable(false);
			popupPanel7.addChild(label8);
			label8.release();			
			{
				final Appearance appearance4 = label8.getAppearance();
				appearance4.setElementMap(elementMap0);
				((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
				label8.addChild(appearance4);
				appearance4.release();
				appearance4.recycle();
			}
			
			
			label8.recycle();
			
			final SelectableLabel label9 = new SelectableLabel();
			label9.resetDefaults();
			label9.setElementMap(elementMap0);
			label9.setStyle("white");
			label9.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
			label9.setEnableShrinking(false);
			label9.setExpandable(false);
			popupPanel7.addChild(label9);
			label9.release();			
			{
				final DataBinding dataBinding6 = DataBinding.checkOut();
				dataBinding6.setElementMap(elementMap0);
				dataBinding6.setName("subscribedAccount");
				dataBinding6.setAttribute("visible");
				label9.addChild(dataBinding6);
				dataBinding6.release();				
				{
					final ConditionBlock condition6 = new ConditionBlock();
					condition6.resetDefaults();
					condition6.setElementMap(elementMap0);
					dataBinding6.addChild(condition6);
					condition6.release();					
					{
						final IsNotTrueCondition placeholder7 = new IsNotTrueCondition();
						placeholder7.resetDefaults();
						placeholder7.setElementMap(elementMap0);
						condition6.addChild(placeholder7);
						placeholder7.release();
						placeholder7.recycle();
					}
					
					
					condition6.recycle();
				}
				
				
				dataBinding6.recycle();
			}
			
			
			final Appearance appearance5 = label9.getAppearance();
			appearance5.setElementMap(elementMap0);
			((AlignableAppearance) appearance5).setAlign(CompassAnchor.WEST);
			label9.addChild(appearance5);
			appearance5.release();			
			{
				final ColorElement colorElement5 = ColorElement.checkOut();
				colorElement5.setElementMap(elementMap0);
				colorElement5.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
				appearance5.addChild(colorElement5);
				colorElement5.release();
				colorElement5.recycle();
			}
			
			
			appearance5.recycle();
			label9.recycle();
			popupPanel7.recycle();
		}
		
		
		nominatePopupElement.recycle();
 
 
		Positioner positioner500 = new Positioner();
		positioner500.resetDefaults();
		positioner500.setElementMap(elementMap0);
		positioner500.setAlign(Anchor.CENTER);
		positioner500.setSize(new ExtendedDimension(100.0f, 100.0f));
		rankButton.addChild(positioner500);
		positioner500.release();
		positioner500.recycle();
 
		final Appearance appearance500 = rankButton.getAppearance();
		appearance500.setElementMap(elementMap0);
		rankButton.addChild(appearance500);
		appearance500.release();
		PaddingElement paddingElement500 = new PaddingElement();
		paddingElement500.resetDefaults();
		paddingElement500.setElementMap(elementMap0);
		paddingElement500.setInsets(new Insets(3, 3, 3, 3));
		appearance500.addChild(paddingElement500);
		paddingElement500.release();
		paddingElement500.recycle();
		appearance500.recycle();
		
		rankButton.recycle();
 
 
 
		final Icon icon5 = new Icon();
		icon5.resetDefaults();
		icon5.setElementMap(elementMap0);
		icon5.setStyle("apply");
		// The apply icon is drawn at 16 by 16, matching the cancel icon on the revoke row.
		icon5.setDisplaySize(new ExtendedDimension(16, 16));
		icon5.setNonBlocking(true);
		panel5.addChild(icon5);
		icon5.release();		
		{
			final Positioner positioner6 = new Positioner();
			positioner6.resetDefaults();
			positioner6.setElementMap(elementMap0);
			positioner6.setAlign(Anchor.CENTER);
			positioner6.setSize(new ExtendedDimension(100.0f, 100.0f));
			icon5.addChild(positioner6);
			positioner6.release();
			positioner6.recycle();
		}
		
		icon5.recycle();
		panel5.recycle();
		// Returned after recycle. This is the same instance already added to parent.
		nominatePanel.recycle();
 
		return nominatePanel;
	}
 
 
	/**
	 * Adds one bottom-edge icon, anchored south-west, directly to parent. No panel wraps it.
	 */
	public UiElement buildFooterPanel(final UiElement parent) {
		final ElementMap elementMap0 = this.elementMapStack.peek();
		final Icon icon0 = new Icon();
		icon0.resetDefaults();
		icon0.setElementMap(elementMap0);
		icon0.setStyle("TiledScrollBottom");
		icon0.setExpandable(false);
		parent.addChild(icon0);
		icon0.release();		
		{
			final Positioner positioner0 = new Positioner();
			positioner0.resetDefaults();
			positioner0.setElementMap(elementMap0);
			positioner0.setAlign(Anchor.SOUTH_WEST);
			icon0.addChild(positioner0);
			positioner0.release();
			positioner0.recycle();
		}
		
		icon0.recycle();
		// The icon is both the only element attached to parent and the return value.
		return icon0;
	}



	/**
	 * Attaches the outer panel to duiContainer0 and returns it. Nothing is added to duiContainer0
	 * after the outer panel's own onChildrenAdded.
	 */
	public UiElement createSpeechesPanel(UiElement duiContainer0) {
		// All elements in this method share the one map taken here, including the two elements
		// registered by id below.
		ElementMap elementMap = elementMapStack.peek();
		// Elements obtained from checkOut() are used directly. Elements built with new get
		// onCheckOut called before anything else is set on them.
		ContainerWidget duiContainer1 = ContainerWidget.checkOut();
		duiContainer1.setElementMap(elementMap);
		duiContainer1.setExpandable(false);
		duiContainer0.add(duiContainer1);
		duiContainer1.onAttributesInitialized();
		ContentSizer rootSizer = new ContentSizer();
		rootSizer.onCheckOut();
		rootSizer.setAdaptToContentSize(true);
		duiContainer1.add(rootSizer);
		rootSizer.onAttributesInitialized();
		rootSizer.onChildrenAdded();
		ContainerWidget contentPanel = ContainerWidget.checkOut();
		contentPanel.setElementMap(elementMap);
		contentPanel.setExpandable(false);
		duiContainer1.add(contentPanel);
		contentPanel.onAttributesInitialized();
		Positioner contentPositioner = new Positioner();
		contentPositioner.onCheckOut();
		contentPositioner.setElementMap(elementMap);
		contentPositioner.setAlign(Anchor.CENTER);
		contentPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		// The content is shifted 5 to the right here, and the buttons panel is shifted 5 to the
		// left further down.
		contentPositioner.setXOffset(5);
		contentPanel.add(contentPositioner);
		contentPositioner.onAttributesInitialized();
		contentPositioner.onChildrenAdded();
		// A panel's own appearance is fetched and then added to it as a child, like any other
		// element. Its padding children are attached before the appearance's onChildrenAdded.
		Appearance contentAppearance = contentPanel.getAppearance();
		contentAppearance.setElementMap(elementMap);
		contentPanel.add(contentAppearance);
		contentAppearance.onAttributesInitialized();
		Padding contentPadding = Padding.checkOut();
		contentPadding.setElementMap(elementMap);
		// Insets take top, left, bottom, right, so this is 2 at the bottom only. The margin below
		// adds 2 at the bottom and 9 on the right.
		contentPadding.setInsets(new Insets(0, 0, 2, 0));
		contentAppearance.add(contentPadding);
		contentPadding.onAttributesInitialized();
		contentPadding.onChildrenAdded();
		PaddingElement contentMargin = new PaddingElement();
		contentMargin.onCheckOut();
		contentMargin.setElementMap(elementMap);
		contentMargin.setInsets(new Insets(0, 0, 2, 9));
		contentAppearance.add(contentMargin);
		contentMargin.onAttributesInitialized();
		contentMargin.onChildrenAdded();
		contentAppearance.onChildrenAdded();
		LinearLayout contentLayout = LinearLayout.checkOut();
		contentLayout.setHorizontal(false);
		contentLayout.setAlign(CompassAnchor.NORTH);
		contentPanel.add(contentLayout);
		contentLayout.onAttributesInitialized();
		contentLayout.onChildrenAdded();
		ContainerWidget titlePanel = ContainerWidget.checkOut();
		titlePanel.setElementMap(elementMap);
		titlePanel.setStyle("EncyclopediaSplashTitle");
		// Integer sizes are used here, while the positioners use float sizes such as 100.0f. The
		// two forms are kept as written.
		titlePanel.setPrefSize(new ExtendedDimension(280, 38));
		contentPanel.add(titlePanel);
		titlePanel.onAttributesInitialized();
		ContentSizer titleSizer = new ContentSizer();
		titleSizer.onCheckOut();
		titleSizer.setAdaptToContentSize(true);
		titlePanel.add(titleSizer);
		titleSizer.onAttributesInitialized();
		titleSizer.onChildrenAdded();
		Appearance titleAppearance = titlePanel.getAppearance();
		titleAppearance.setElementMap(elementMap);
		titlePanel.add(titleAppearance);
		titleAppearance.onAttributesInitialized();
		PaddingElement titleMargin = new PaddingElement();
		titleMargin.onCheckOut();
		titleMargin.setElementMap(elementMap);
		titleMargin.setInsets(new Insets(0, 20, 0, 0));
		titleAppearance.add(titleMargin);
		titleMargin.onAttributesInitialized();
		titleMargin.onChildrenAdded();
		titleAppearance.onChildrenAdded();
		BasicLabel titleLabel = new BasicLabel();
		titleLabel.onCheckOut();
		titleLabel.setElementMap(elementMap);
		titleLabel.setStyle("StyledBold16White");
		titleLabel.setNonBlocking(true);
		titleLabel.setExpandable(false);
		// The source string is exactly the placeholder, so the replace returns the translated text
		// for "nation.speeches" unchanged. The same pattern is used for every translated label in
		// this class.
		titleLabel.setText("%nation.speeches%".replace("%nation.speeches%", Translator.getInstance().translate("nation.speeches")));
		titlePanel.add(titleLabel);
		titleLabel.onAttributesInitialized();
		Positioner titleLabelPositioner = new Positioner();
		titleLabelPositioner.onCheckOut();
		titleLabelPositioner.setElementMap(elementMap);
		titleLabelPositioner.setAlign(Anchor.WEST);
		titleLabel.add(titleLabelPositioner);
		titleLabelPositioner.onAttributesInitialized();
		titleLabelPositioner.onChildrenAdded();
		Appearance titleLabelAppearance = titleLabel.getAppearance();
		titleLabelAppearance.setElementMap(elementMap);
		((AlignableAppearance) titleLabelAppearance).setAlignment(CompassAnchor.WEST);
		titleLabel.add(titleLabelAppearance);
		titleLabelAppearance.onAttributesInitialized();
		titleLabelAppearance.onChildrenAdded();
		titleLabel.onChildrenAdded();
		ContainerWidget buttonsPanel = ContainerWidget.checkOut();
		buttonsPanel.setElementMap(elementMap);
		buttonsPanel.setExpandable(false);
		titlePanel.add(buttonsPanel);
		buttonsPanel.onAttributesInitialized();
		Positioner buttonsPositioner = new Positioner();
		buttonsPositioner.onCheckOut();
		buttonsPositioner.setElementMap(elementMap);
		buttonsPositioner.setAlign(Anchor.EAST);
		buttonsPositioner.setXOffset(-5);
		buttonsPanel.add(buttonsPositioner);
		buttonsPositioner.onAttributesInitialized();
		buttonsPositioner.onChildrenAdded();
		ContentSizer buttonsSizer = new ContentSizer();
		buttonsSizer.onCheckOut();
		buttonsSizer.setAdaptToContentSize(true);
		buttonsPanel.add(buttonsSizer);
		buttonsSizer.onAttributesInitialized();
		buttonsSizer.onChildrenAdded();
		ButtonWidget toggleButton = new ButtonWidget();
		toggleButton.onCheckOut();
		toggleButton.setElementMap(elementMap);
		// The toggle and arrow buttons share the net-enabled id "nationLock".
		toggleButton.setNetEnabledId("nationLock");
		toggleButton.setStyle("Yellow");
		toggleButton.setExpandable(false);
		MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
		// The arguments name the ids registered below for the arrow button and the speeches
		// container. Renaming either id means changing this string too.
		mousePressedTrigger.setCallback("wakfu.nation:switchGovernmentVisibility(speechesButton,speechesContainer)");
		toggleButton.setOnMousePress(mousePressedTrigger);
		buttonsPanel.add(toggleButton);
		toggleButton.onAttributesInitialized();
		Positioner toggleButtonPositioner = new Positioner();
		toggleButtonPositioner.onCheckOut();
		toggleButtonPositioner.setElementMap(elementMap);
		toggleButtonPositioner.setAlign(Anchor.CENTER);
		toggleButtonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		toggleButton.add(toggleButtonPositioner);
		toggleButtonPositioner.onAttributesInitialized();
		toggleButtonPositioner.onChildrenAdded();
		Appearance toggleButtonAppearance = toggleButton.getAppearance();
		toggleButtonAppearance.setElementMap(elementMap);
		toggleButton.add(toggleButtonAppearance);
		toggleButtonAppearance.onAttributesInitialized();
		PaddingElement toggleButtonMargin = new PaddingElement();
		toggleButtonMargin.onCheckOut();
		toggleButtonMargin.setElementMap(elementMap);
		toggleButtonMargin.setInsets(new Insets(2, 2, 2, 3));
		toggleButtonAppearance.add(toggleButtonMargin);
		toggleButtonMargin.onAttributesInitialized();
		toggleButtonMargin.onChildrenAdded();
		toggleButtonAppearance.onChildrenAdded();
		toggleButton.onChildrenAdded();
		// This id is registered in the shared map so the toggle callback can refer to the arrow
		// button by name.
		String duiId = "speechesButton";
		ButtonWidget arrowButton = new ButtonWidget();
		arrowButton.onCheckOut();
		arrowButton.setElementMap(elementMap);
		if (elementMap != null && duiId != null) {
			elementMap.add(duiId, arrowButton);
		}
		arrowButton.setNetEnabledId("nationLock");
		arrowButton.setExpandable(false);
		arrowButton.setStyle("YellowDownArrow");
		arrowButton.setNonBlocking(true);
		buttonsPanel.add(arrowButton);
		arrowButton.onAttributesInitialized();
		Positioner arrowButtonPositioner = new Positioner();
		arrowButtonPositioner.onCheckOut();
		arrowButtonPositioner.setElementMap(elementMap);
		arrowButtonPositioner.setAlign(Anchor.CENTER);
		arrowButton.add(arrowButtonPositioner);
		arrowButtonPositioner.onAttributesInitialized();
		arrowButtonPositioner.onChildrenAdded();
		arrowButton.onChildrenAdded();
		buttonsPanel.onChildrenAdded();
		titlePanel.onChildrenAdded();
		// This id is the second name in the toggle callback.
		String duiId2 = "speechesContainer";
		ContainerWidget speechesContainer = ContainerWidget.checkOut();
		speechesContainer.setElementMap(elementMap);
		if (elementMap != null && duiId2 != null) {
			elementMap.add(duiId2, speechesContainer);
		}
		// Width 0, height 65. The container is attached hidden and only shows once its visibility
		// is switched.
		speechesContainer.setPrefSize(new ExtendedDimension(0, 65));
		speechesContainer.setExpandable(false);
		speechesContainer.setVisible(false);
		contentPanel.add(speechesContainer);
		speechesContainer.onAttributesInitialized();
		// The layout is added before the header and speech panels, so it is in place when those
		// children arrive.
		LinearLayout speechesLayout = LinearLayout.checkOut();
		speechesLayout.setAlign(CompassAnchor.NORTH);
		speechesLayout.setHorizontal(false);
		speechesContainer.add(speechesLayout);
		speechesLayout.onAttributesInitialized();
		speechesLayout.onChildrenAdded();
		ContainerWidget headerPanel = ContainerWidget.checkOut();
		headerPanel.setElementMap(elementMap);
		headerPanel.setExpandable(false);
		speechesContainer.add(headerPanel);
		headerPanel.onAttributesInitialized();
		Appearance headerAppearance = headerPanel.getAppearance();
		headerAppearance.setElementMap(elementMap);
		headerPanel.add(headerAppearance);
		headerAppearance.onAttributesInitialized();
		Padding headerPadding = Padding.checkOut();
		headerPadding.setElementMap(elementMap);
		headerPadding.setInsets(new Insets(0, 15, 0, 0));
		headerAppearance.add(headerPadding);
		headerPadding.onAttributesInitialized();
		headerPadding.onChildrenAdded();
		headerAppearance.onChildrenAdded();
		ContentSizer headerSizer = new ContentSizer();
		headerSizer.onCheckOut();
		headerSizer.setAdaptToContentSize(true);
		headerPanel.add(headerSizer);
		headerSizer.onAttributesInitialized();
		headerSizer.onChildrenAdded();
		ContainerWidget scrollCenterPanel = ContainerWidget.checkOut();
		scrollCenterPanel.setElementMap(elementMap);
		scrollCenterPanel.setStyle("TiledScrollCenter");
		headerPanel.add(scrollCenterPanel);
		scrollCenterPanel.onAttributesInitialized();
		Positioner scrollCenterPositioner = new Positioner();
		scrollCenterPositioner.onCheckOut();
		scrollCenterPositioner.setElementMap(elementMap);
		scrollCenterPositioner.setAlign(Anchor.WEST);
		// Width 100.0f and height 30. The top and bottom scroll icons are pinned to the north-west
		// and south-west corners of the same header.
		scrollCenterPositioner.setSize(new ExtendedDimension(100.0f, 30));
		scrollCenterPanel.add(scrollCenterPositioner);
		scrollCenterPositioner.onAttributesInitialized();
		scrollCenterPositioner.onChildrenAdded();
		scrollCenterPanel.onChildrenAdded();
		Icon scrollTopIcon = new Icon();
		scrollTopIcon.onCheckOut();
		scrollTopIcon.setElementMap(elementMap);
		scrollTopIcon.setStyle("TiledScrollTop");
		headerPanel.add(scrollTopIcon);
		scrollTopIcon.onAttributesInitialized();
		Positioner scrollTopPositioner = new Positioner();
		scrollTopPositioner.onCheckOut();
		scrollTopPositioner.setElementMap(elementMap);
		scrollTopPositioner.setAlign(Anchor.NORTH_WEST);
		scrollTopIcon.add(scrollTopPositioner);
		scrollTopPositioner.onAttributesInitialized();
		scrollTopPositioner.onChildrenAdded();
		scrollTopIcon.onChildrenAdded();
		Icon scrollBottomIcon = new Icon();
		scrollBottomIcon.onCheckOut();
		scrollBottomIcon.setElementMap(elementMap);
		scrollBottomIcon.setStyle("TiledScrollBottom");
		headerPanel.add(scrollBottomIcon);
		scrollBottomIcon.onAttributesInitialized();
		Positioner scrollBottomPositioner = new Positioner();
		scrollBottomPositioner.onCheckOut();
		scrollBottomPositioner.setElementMap(elementMap);
		scrollBottomPositioner.setAlign(Anchor.SOUTH_WEST);
		scrollBottomIcon.add(scrollBottomPositioner);
		scrollBottomPositioner.onAttributesInitialized();
		scrollBottomPositioner.onChildrenAdded();
		scrollBottomIcon.onChildrenAdded();
		ContainerWidget headerTitlePanel = ContainerWidget.checkOut();
		headerTitlePanel.setElementMap(elementMap);
		headerPanel.add(headerTitlePanel);
		headerTitlePanel.onAttributesInitialized();
		Appearance headerTitleAppearance = headerTitlePanel.getAppearance();
		headerTitleAppearance.setElementMap(elementMap);
		headerTitlePanel.add(headerTitleAppearance);
		headerTitleAppearance.onAttributesInitialized();
		Padding headerTitlePadding = Padding.checkOut();
		headerTitlePadding.setElementMap(elementMap);
		// Insets take top, left, bottom, right, so this is 10 on the right of the header title.
		headerTitlePadding.setInsets(new Insets(0, 0, 0, 10));
		headerTitleAppearance.add(headerTitlePadding);
		headerTitlePadding.onAttributesInitialized();
		headerTitlePadding.onChildrenAdded();
		headerTitleAppearance.onChildrenAdded();
		Positioner headerTitlePositioner = new Positioner();
		headerTitlePositioner.onCheckOut();
		headerTitlePositioner.setElementMap(elementMap);
		headerTitlePositioner.setAlign(Anchor.EAST);
		headerTitlePositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		headerTitlePanel.add(headerTitlePositioner);
		headerTitlePositioner.onAttributesInitialized();
		headerTitlePositioner.onChildrenAdded();
		LinearLayout headerTitleLayout = LinearLayout.checkOut();
		headerTitleLayout.setAlign(CompassAnchor.WEST);
		headerTitlePanel.add(headerTitleLayout);
		headerTitleLayout.onAttributesInitialized();
		headerTitleLayout.onChildrenAdded();
		BasicLabel marshalSpeechTitle = new BasicLabel();
		marshalSpeechTitle.onCheckOut();
		marshalSpeechTitle.setElementMap(elementMap);
		marshalSpeechTitle.setStyle("blackBold");
		marshalSpeechTitle.setExpandable(false);
		marshalSpeechTitle.setText("%nation.marshalSpeech%".replace("%nation.marshalSpeech%", Translator.getInstance().translate("nation.marshalSpeech")));
		headerTitlePanel.add(marshalSpeechTitle);
		marshalSpeechTitle.onAttributesInitialized();
		marshalSpeechTitle.onChildrenAdded();
		headerTitlePanel.onChildrenAdded();
		headerPanel.onChildrenAdded();
		ContainerWidget marshalSpeechPanel = ContainerWidget.checkOut();
		marshalSpeechPanel.setElementMap(elementMap);
		marshalSpeechPanel.setExpandable(false);
		speechesContainer.add(marshalSpeechPanel);
		marshalSpeechPanel.onAttributesInitialized();
		// The marshal speech panel's visibility is bound to nation.marshalIsLocalPlayer, filtered
		// through the condition tree below. The edit bar reads the same field without a condition.
		DataBinding marshalVisibleBinding = DataBinding.checkOut();
		marshalVisibleBinding.setElementMap(elementMap);
		marshalVisibleBinding.setField("marshalIsLocalPlayer");
		marshalVisibleBinding.setName("nation");
		marshalVisibleBinding.setAttribute("visible");
		marshalSpeechPanel.add(marshalVisibleBinding);
		marshalVisibleBinding.onAttributesInitialized();
		ConditionBlock visibleCondition = new ConditionBlock();
		visibleCondition.onCheckOut();
		visibleCondition.setElementMap(elementMap);
		marshalVisibleBinding.add(visibleCondition);
		visibleCondition.onAttributesInitialized();
		// The OR node holds a placeholder and a comparison. The comparison takes its compared
		// value from the speechVisualisationMode binding, which has no field set.
		OrCondition orCondition = new OrCondition();
		orCondition.onCheckOut();
		orCondition.setElementMap(elementMap);
		visibleCondition.add(orCondition);
		orCondition.onAttributesInitialized();
		IsNotTrueCondition placeholder = new IsNotTrueCondition();
		placeholder.onCheckOut();
		placeholder.setElementMap(elementMap);
		orCondition.add(placeholder);
		placeholder.onAttributesInitialized();
		placeholder.onChildrenAdded();
		IsTrueCondition comparison = new IsTrueCondition();
		comparison.onCheckOut();
		comparison.setElementMap(elementMap);
		orCondition.add(comparison);
		comparison.onAttributesInitialized();
		DataBinding visualisationModeBinding = DataBinding.checkOut();
		visualisationModeBinding.setElementMap(elementMap);
		visualisationModeBinding.setName("speechVisualisationMode");
		visualisationModeBinding.setAttribute("comparedValue");
		comparison.add(visualisationModeBinding);
		visualisationModeBinding.onAttributesInitialized();
		visualisationModeBinding.onChildrenAdded();
		comparison.onChildrenAdded();
		orCondition.onChildrenAdded();
		visibleCondition.onChildrenAdded();
		marshalVisibleBinding.onChildrenAdded();
		LinearLayout marshalSpeechLayout = LinearLayout.checkOut();
		marshalSpeechLayout.setHorizontal(false);
		marshalSpeechLayout.setAlign(CompassAnchor.NORTH);
		marshalSpeechPanel.add(marshalSpeechLayout);
		marshalSpeechLayout.onAttributesInitialized();
		marshalSpeechLayout.onChildrenAdded();
		Appearance marshalSpeechAppearance = marshalSpeechPanel.getAppearance();
		marshalSpeechAppearance.setElementMap(elementMap);
		marshalSpeechPanel.add(marshalSpeechAppearance);
		marshalSpeechAppearance.onAttributesInitialized();
		Padding marshalSpeechPadding = Padding.checkOut();
		marshalSpeechPadding.setElementMap(elementMap);
		marshalSpeechPadding.setInsets(new Insets(0, 0, 10, 0));
		marshalSpeechAppearance.add(marshalSpeechPadding);
		marshalSpeechPadding.onAttributesInitialized();
		marshalSpeechPadding.onChildrenAdded();
		marshalSpeechAppearance.onChildrenAdded();
		// Width is held between 250 and 370, and the maximum size caps it at 370 by 90. The
		// no-speech label uses the same limits so the two labels take the same space.
		SelectableLabel speechLabel = new SelectableLabel();
		speechLabel.onCheckOut();
		speechLabel.setElementMap(elementMap);
		speechLabel.setStyle("background");
		speechLabel.setMinWidth(250);
		speechLabel.setMaxWidth(370);
		speechLabel.setMaxSize(new ExtendedDimension(370, 90));
		speechLabel.setExpandable(false);
		marshalSpeechPanel.add(speechLabel);
		speechLabel.onAttributesInitialized();
		// The text and visibility both come from nation's marshal/speech. The no-speech label
		// reads the same field, so a rename has to cover all three bindings.
		DataBinding speechTextBinding = DataBinding.checkOut();
		speechTextBinding.setElementMap(elementMap);
		speechTextBinding.setField("marshal/speech");
		speechTextBinding.setName("nation");
		speechTextBinding.setAttribute("text");
		speechLabel.add(speechTextBinding);
		speechTextBinding.onAttributesInitialized();
		speechTextBinding.onChildrenAdded();
		DataBinding speechVisibleBinding = DataBinding.checkOut();
		speechVisibleBinding.setElementMap(elementMap);
		speechVisibleBinding.setField("marshal/speech");
		speechVisibleBinding.setName("nation");
		speechVisibleBinding.setAttribute("visible");
		speechLabel.add(speechVisibleBinding);
		speechVisibleBinding.onAttributesInitialized();
		ConditionBlock speechCondition = new ConditionBlock();
		speechCondition.onCheckOut();
		speechCondition.setElementMap(elementMap);
		speechVisibleBinding.add(speechCondition);
		speechCondition.onAttributesInitialized();
		// This label differs from the no-speech label only in the condition child: a Placeholder
		// here and a Comparison there.
		Placeholder speechPresentCheck = new Placeholder();
		speechPresentCheck.onCheckOut();
		speechPresentCheck.setElementMap(elementMap);
		speechCondition.add(speechPresentCheck);
		speechPresentCheck.onAttributesInitialized();
		speechPresentCheck.onChildrenAdded();
		speechCondition.onChildrenAdded();
		speechVisibleBinding.onChildrenAdded();
		Appearance speechLabelAppearance = speechLabel.getAppearance();
		speechLabelAppearance.setElementMap(elementMap);
		speechLabel.add(speechLabelAppearance);
		speechLabelAppearance.onAttributesInitialized();
		PaddingElement speechLabelMargin = new PaddingElement();
		speechLabelMargin.onCheckOut();
		speechLabelMargin.setElementMap(elementMap);
		speechLabelMargin.setInsets(new Insets(0, 5, 0, 0));
		speechLabelAppearance.add(speechLabelMargin);
		speechLabelMargin.onAttributesInitialized();
		speechLabelMargin.onChildrenAdded();
		speechLabelAppearance.onChildrenAdded();
		speechLabel.onChildrenAdded();
		SelectableLabel noSpeechLabel = new SelectableLabel();
		noSpeechLabel.onCheckOut();
		noSpeechLabel.setElementMap(elementMap);
		noSpeechLabel.setStyle("background");
		noSpeechLabel.setMinWidth(250);
		noSpeechLabel.setMaxWidth(370);
		noSpeechLabel.setMaxSize(new ExtendedDimension(370, 90));
		// The no-speech label gets fixed translated text instead of a text binding. Only its
		// visibility follows marshal/speech.
		noSpeechLabel.setText("%nation.noMarshalSpeech%".replace("%nation.noMarshalSpeech%", Translator.getInstance().translate("nation.noMarshalSpeech")));
		marshalSpeechPanel.add(noSpeechLabel);
		noSpeechLabel.onAttributesInitialized();
		DataBinding noSpeechVisibleBinding = DataBinding.checkOut();
		noSpeechVisibleBinding.setElementMap(elementMap);
		noSpeechVisibleBinding.setField("marshal/speech");
		noSpeechVisibleBinding.setName("nation");
		noSpeechVisibleBinding.setAttribute("visible");
		noSpeechLabel.add(noSpeechVisibleBinding);
		noSpeechVisibleBinding.onAttributesInitialized();
		ConditionBlock noSpeechCondition = new ConditionBlock();
		noSpeechCondition.onCheckOut();
		noSpeechCondition.setElementMap(elementMap);
		noSpeechVisibleBinding.add(noSpeechCondition);
		noSpeechCondition.onAttributesInitialized();
		Comparison speechMissingCheck = new Comparison();
		speechMissingCheck.onCheckOut();
		speechMissingCheck.setElementMap(elementMap);
		noSpeechCondition.add(speechMissingCheck);
		speechMissingCheck.onAttributesInitialized();
		speechMissingCheck.onChildrenAdded();
		noSpeechCondition.onChildrenAdded();
		noSpeechVisibleBinding.onChildrenAdded();
		Appearance noSpeechLabelAppearance = noSpeechLabel.getAppearance();
		noSpeechLabelAppearance.setElementMap(elementMap);
		noSpeechLabel.add(noSpeechLabelAppearance);
		noSpeechLabelAppearance.onAttributesInitialized();
		PaddingElement noSpeechLabelMargin = new PaddingElement();
		noSpeechLabelMargin.onCheckOut();
		noSpeechLabelMargin.setElementMap(elementMap);
		noSpeechLabelMargin.setInsets(new Insets(0, 5, 0, 0));
		noSpeechLabelAppearance.add(noSpeechLabelMargin);
		noSpeechLabelMargin.onAttributesInitialized();
		noSpeechLabelMargin.onChildrenAdded();
		noSpeechLabelAppearance.onChildrenAdded();
		noSpeechLabel.onChildrenAdded();
		// The edit bar holds the edit panel, then the cancel bar, then the validate bar, added in
		// that order.
		ContainerWidget editBar = ContainerWidget.checkOut();
		editBar.setElementMap(elementMap);
		editBar.setExpandable(false);
		marshalSpeechPanel.add(editBar);
		editBar.onAttributesInitialized();
		DataBinding editBarVisibleBinding = DataBinding.checkOut();
		editBarVisibleBinding.setElementMap(elementMap);
		editBarVisibleBinding.setField("marshalIsLocalPlayer");
		editBarVisibleBinding.setName("nation");
		editBarVisibleBinding.setAttribute("visible");
		editBar.add(editBarVisibleBinding);
		editBarVisibleBinding.onAttributesInitialized();
		editBarVisibleBinding.onChildrenAdded();
		Aligner editBarAligner = new Aligner();
		editBarAligner.onCheckOut();
		editBarAligner.setElementMap(elementMap);
		editBarAligner.setAlign(CompassAnchor.EAST);
		editBar.add(editBarAligner);
		editBarAligner.onAttributesInitialized();
		editBarAligner.onChildrenAdded();
		ContainerWidget editPanel = ContainerWidget.checkOut();
		editPanel.setElementMap(elementMap);
		editPanel.setExpandable(false);
		editBar.add(editPanel);
		editPanel.onAttributesInitialized();
		ContentSizer editSizer = new ContentSizer();
		editSizer.onCheckOut();
		editSizer.setAdaptToContentSize(true);
		editPanel.add(editSizer);
		editSizer.onAttributesInitialized();
		editSizer.onChildrenAdded();
		Aligner editAligner = new Aligner();
		editAligner.onCheckOut();
		editAligner.setElementMap(elementMap);
		editAligner.setAlign(CompassAnchor.EAST);
		editPanel.add(editAligner);
		editAligner.onAttributesInitialized();
		editAligner.onChildrenAdded();
		Appearance editAppearance = editPanel.getAppearance();
		editAppearance.setElementMap(elementMap);
		editPanel.add(editAppearance);
		editAppearance.onAttributesInitialized();
		// The spacer adds 10 on the right of the edit panel's appearance and must be in place
		// before the appearance's onChildrenAdded.
		addRightSpacer(editAppearance);
		editAppearance.onChildrenAdded();
		// The button is added before the label, so they become the edit panel's children in that
		// order.
		addVisualizeButton(editPanel);
		addEditLabel(editPanel);
		editPanel.onChildrenAdded();
		createCancelBar(editBar);
		createValidateBar(editBar);
		editBar.onChildrenAdded();
		marshalSpeechPanel.onChildrenAdded();
		// These calls add more children to speechesContainer after the marshal speech panel. They
		// must run before the container's onChildrenAdded.
		createMarshalSpeechPanel(speechesContainer);
		createGeneralSpeechPanel(speechesContainer);
		buildSpeechPanel(speechesContainer);
		buildSpeechPanel2(speechesContainer);
		speechesContainer.onChildrenAdded();
		// The parents are closed innermost first: content panel, then the outer panel.
		contentPanel.onChildrenAdded();
		duiContainer1.onChildrenAdded();
		return duiContainer1;
	}

	/**
	 * Adds a Padding with 10 on the right to container2 and returns it. It reads the map on top of
	 * the stack, so that map must be present.
	 */
	public UiElement addRightSpacer(UiElement container2) {
		ElementMap elementMap = elementMapStack.peek();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 0, 10));
		container2.add(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		return padding;
	}

	/**
	 * Adds a 40 by 10 button to container2 and returns the button. The click callback names the id
	 * marshalSpeech.
	 */
	public UiElement addVisualizeButton(UiElement container2) {
		ElementMap elementMap = elementMapStack.peek();
		ButtonWidget button = new ButtonWidget();
		button.onCheckOut();
		button.setElementMap(elementMap);
		button.setExpandable(false);
		// The style here is lowercase "yellow". The toggle button above uses "Yellow", and the two
		// strings are distinct values.
		button.setStyle("yellow");
		ClickAction clickAction = new ClickAction();
		clickAction.setCallback("wakfu.nation:switchVisualizeSpeech(marshalSpeech)");
		button.setOnClick(clickAction);
		button.setPrefSize(new ExtendedDimension(40, 10));
		container2.add(button);
		button.onAttributesInitialized();
		Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		button.add(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		button.onChildrenAdded();
		return button;
	}

	/**
	 * Adds a translated "edit" label to container2 and returns it. The label is non-blocking and
	 * centered.
	 */
	public UiElement addEditLabel(UiElement container2) {
		ElementMap elementMap = elementMapStack.peek();
		BasicLabel label = new BasicLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("darkBold");
		label.setText("%edit%".replace("%edit%", Translator.getInstance().translate("edit")));
		label.setNonBlocking(true);
		container2.add(label);
		label.onAttributesInitialized();
		Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		label.add(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		label.onChildrenAdded();
		return label;
	}

	/**
	 * Adds the cancel bar to the given container and returns the bar, not the container. The bar
	 * has 10 of right padding, while the validate bar uses 15.
	 */
	public UiElement createCancelBar(UiElement duiLabel) {
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget cancelBar = ContainerWidget.checkOut();
		cancelBar.setElementMap(elementMap);
		cancelBar.setExpandable(false);
		duiLabel.add(cancelBar);
		cancelBar.onAttributesInitialized();
		ContentSizer sizer = new ContentSizer();
		sizer.onCheckOut();
		sizer.setAdaptToContentSize(true);
		cancelBar.add(sizer);
		sizer.onAttributesInitialized();
		sizer.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.EAST);
		cancelBar.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance appearance = cancelBar.getAppearance();
		appearance.setElementMap(elementMap);
		cancelBar.add(appearance);
		appearance.onAttributesInitialized();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 0, 10));
		appearance.add(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		ButtonWidget button = new ButtonWidget();
		button.onCheckOut();
		button.setElementMap(elementMap);
		button.setExpandable(false);
		button.setStyle("yellow");
		ClickAction clickAction = new ClickAction();
		// This callback takes no arguments, unlike the validate callback, which passes
		// marshalSpeech.
		clickAction.setCallback("wakfu.nation:cancelMarshalSpeech");
		button.setOnClick(clickAction);
		button.setPrefSize(new ExtendedDimension(40, 10));
		cancelBar.add(button);
		button.onAttributesInitialized();
		Positioner buttonPositioner = new Positioner();
		buttonPositioner.onCheckOut();
		buttonPositioner.setElementMap(elementMap);
		buttonPositioner.setAlign(Anchor.CENTER);
		button.add(buttonPositioner);
		buttonPositioner.onAttributesInitialized();
		buttonPositioner.onChildrenAdded();
		// Only a name and an attribute are set, with no field. This differs from the nation
		// bindings, which all set a field. The validate button's binding is built the same way.
		DataBinding enabledBinding = DataBinding.checkOut();
		enabledBinding.setElementMap(elementMap);
		enabledBinding.setAttribute("enabled");
		enabledBinding.setName("speechDirty");
		button.add(enabledBinding);
		enabledBinding.onAttributesInitialized();
		enabledBinding.onChildrenAdded();
		button.onChildrenAdded();
		// The label is added after the button, so it becomes the bar's second child and sits in
		// the same bar as the button.
		BasicLabel label = new BasicLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("darkBold");
		label.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
		label.setNonBlocking(true);
		cancelBar.add(label);
		label.onAttributesInitialized();
		Positioner labelPositioner = new Positioner();
		labelPositioner.onCheckOut();
		labelPositioner.setElementMap(elementMap);
		labelPositioner.setAlign(Anchor.CENTER);
		label.add(labelPositioner);
		labelPositioner.onAttributesInitialized();
		labelPositioner.onChildrenAdded();
		label.onChildrenAdded();
		cancelBar.onChildrenAdded();
		return cancelBar;
	}

	/**
	 * Mirrors createCancelBar except for three things: 15 of right padding instead of 10, the
	 * validateMarshalSpeech callback, and the "valid" text.
	 */
	public UiElement createValidateBar(UiElement duiLabel) {
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget validateBar = ContainerWidget.checkOut();
		validateBar.setElementMap(elementMap);
		validateBar.setExpandable(false);
		duiLabel.add(validateBar);
		validateBar.onAttributesInitialized();
		ContentSizer sizer = new ContentSizer();
		sizer.onCheckOut();
		sizer.setAdaptToContentSize(true);
		validateBar.add(sizer);
		sizer.onAttributesInitialized();
		sizer.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.EAST);
		validateBar.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance appearance = validateBar.getAppearance();
		appearance.setElementMap(elementMap);
		validateBar.add(appearance);
		appearance.onAttributesInitialized();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// Insets take top, left, bottom, right, so this is 15 on the right.
		padding.setInsets(new Insets(0, 0, 0, 15));
		appearance.add(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		ButtonWidget button = new ButtonWidget();
		button.onCheckOut();
		button.setElementMap(elementMap);
		button.setExpandable(false);
		button.setStyle("yellow");
		ClickAction clickAction = new ClickAction();
		clickAction.setCallback("wakfu.nation:validateMarshalSpeech(marshalSpeech)");
		button.setOnClick(clickAction);
		button.setPrefSize(new ExtendedDimension(40, 10));
		validateBar.add(button);
		button.onAttributesInitialized();
		Positioner buttonPositioner = new Positioner();
		buttonPositioner.onCheckOut();
		buttonPositioner.setElementMap(elementMap);
		buttonPositioner.setAlign(Anchor.CENTER);
		button.add(buttonPositioner);
		buttonPositioner.onAttributesInitialized();
		buttonPositioner.onChildrenAdded();
		DataBinding enabledBinding = DataBinding.checkOut();
		enabledBinding.setElementMap(elementMap);
		enabledBinding.setAttribute("enabled");
		enabledBinding.setName("speechDirty");
		button.add(enabledBinding);
		enabledBinding.onAttributesInitialized();
		enabledBinding.onChildrenAdded();
		button.onChildrenAdded();
		BasicLabel label = new BasicLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("darkBold");
		label.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
		label.setNonBlocking(true);
		validateBar.add(label);
		label.onAttributesInitialized();
		Positioner labelPositioner = new Positioner();
		labelPositioner.onCheckOut();
		labelPositioner.setElementMap(elementMap);
		labelPositioner.setAlign(Anchor.CENTER);
		label.add(labelPositioner);
		labelPositioner.onAttributesInitialized();
		labelPositioner.onChildrenAdded();
		label.onChildrenAdded();
		validateBar.onChildrenAdded();
		return validateBar;
	}



	/**
	 * Builds the marshal speech editor and attaches it to the given container. The editor is a
	 * text field with a subscription popup plus a visualise, cancel and validate toolbar. Returns
	 * the new panel, already attached.
	 */
	public UiElement createMarshalSpeechPanel(UiElement marshalSpeechPanel) {
		// Every node below is given this one map, so ids registered here resolve in the same
		// namespace as the other panels that use this map.
		ElementMap nationCaree3PanelElementMap = elementMapStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(nationCaree3PanelElementMap);
		panel.setExpandable(false);
		marshalSpeechPanel.addChild(panel);
		panel.onAttached();
			// The panel's visibility comes from the nation's marshalIsLocalPlayer field. The
			// condition tree under this binding decides how that value is applied.
			DataBinding visibleVisualizeMarshalSpeechCareer = DataBinding.checkOut();
			visibleVisualizeMarshalSpeechCareer.setElementMap(nationCaree3PanelElementMap);
			visibleVisualizeMarshalSpeechCareer.setField("marshalIsLocalPlayer");
			visibleVisualizeMarshalSpeechCareer.setName("nation");
			visibleVisualizeMarshalSpeechCareer.setAttribute("visible");
			panel.addChild(visibleVisualizeMarshalSpeechCareer);
			visibleVisualizeMarshalSpeechCareer.onAttached();
				ConditionBlock andCondition_mode2 = new ConditionBlock();
				andCondition_mode2.onCheckOut();
				andCondition_mode2.setElementMap(nationCaree3PanelElementMap);
				visibleVisualizeMarshalSpeechCareer.addChild(andCondition_mode2);
				andCondition_mode2.onAttached();
					AndCondition andCondition_mode2_marshalSpeechVisible = new AndCondition();
					andCondition_mode2_marshalSpeechVisible.onCheckOut();
					andCondition_mode2_marshalSpeechVisible.setElementMap(nationCaree3PanelElementMap);
					andCondition_mode2.addChild(andCondition_mode2_marshalSpeechVisible);
					andCondition_mode2_marshalSpeechVisible.onAttached();
						// This comparison gets no settings of its own. Its compared value comes
						// from the sibling placeholder below, which binds speechVisualisationMode,
						// so both must stay under the same AndCondition.
						IsTrueCondition speechVisualiseMode_Not_EDIT = new IsTrueCondition();
						speechVisualiseMode_Not_EDIT.onCheckOut();
						speechVisualiseMode_Not_EDIT.setElementMap(nationCaree3PanelElementMap);
						andCondition_mode2_marshalSpeechVisible.addChild(speechVisualiseMode_Not_EDIT);
						speechVisualiseMode_Not_EDIT.onAttached();
						speechVisualiseMode_Not_EDIT.onChildrenAdded();
						
						IsNotTrueCondition isLocalPlayerPlaceholder = new IsNotTrueCondition();
						isLocalPlayerPlaceholder.onCheckOut();
						isLocalPlayerPlaceholder.setElementMap(nationCaree3PanelElementMap);
						andCondition_mode2_marshalSpeechVisible.addChild(isLocalPlayerPlaceholder);
						isLocalPlayerPlaceholder.onAttached();
							DataBinding speechVisualisationModeEditConstant = DataBinding.checkOut();
							speechVisualisationModeEditConstant.setElementMap(nationCaree3PanelElementMap);
							speechVisualisationModeEditConstant.setName("speechVisualisationMode");
							speechVisualisationModeEditConstant.setAttribute("comparedValue");
							isLocalPlayerPlaceholder.addChild(speechVisualisationModeEditConstant);
							speechVisualisationModeEditConstant.onAttached();
							speechVisualisationModeEditConstant.onChildrenAdded();
						isLocalPlayerPlaceholder.onChildrenAdded();
						
					andCondition_mode2_marshalSpeechVisible.onChildrenAdded();
				andCondition_mode2.onChildrenAdded();
			visibleVisualizeMarshalSpeechCareer.onChildrenAdded();
			
			LinearLayout marshalSpeechLinearLayout = LinearLayout.checkOut();
			// With horizontal set to false, the layout stacks vertically.
			marshalSpeechLinearLayout.setHorizontal(false);
			panel.addChild(marshalSpeechLinearLayout);
			marshalSpeechLinearLayout.onAttached();
			marshalSpeechLinearLayout.onChildrenAdded();
			
			// speech
			TextInput marshalSpeechTextField = new TextInput();
			marshalSpeechTextField.onCheckOut();
			marshalSpeechTextField.setElementMap(nationCaree3PanelElementMap);
			// This id is registered in the element map. The visualise and validate click actions
			// pass marshalSpeech by name, so renaming it here means changing those call strings
			// too.
			String marshalSpeech = "marshalSpeech";
			if (nationCaree3PanelElementMap != null && marshalSpeech != null) {
				nationCaree3PanelElementMap.add(marshalSpeech, marshalSpeechTextField);
			}
			marshalSpeechTextField.setStyle("darkBold");
			marshalSpeechTextField.setSelectOnFocus(true);
			marshalSpeechTextField.setPrefSize(new ExtendedDimension(370, 65));
			marshalSpeechTextField.setMaxWidth(200);
			// Caps the speech at 200 characters.
			marshalSpeechTextField.setMaxChars(200);
			
			KeyPressAction action_2 = new KeyPressAction();
			action_2.setCallFunc("wakfu.nation:onKeyPress");
			marshalSpeechTextField.setOnKeyPress(action_2);

			marshalSpeechTextField.setMultiline(true);
			
			PopupDisplayAction showPopupCareer = new PopupDisplayAction();
			// The popup is named by the id registered just below, subscriptionErrorPopup. The two
			// strings must match.
			showPopupCareer.setCallFunc("popup(subscriptionErrorPopup)");
			marshalSpeechTextField.setOnPopupDisplay(showPopupCareer);

			PopupHideAction hidePopupCareer = new PopupHideAction();
			hidePopupCareer.setCallFunc("closePopup");
			marshalSpeechTextField.setOnPopupHide(hidePopupCareer);

			panel.addChild(marshalSpeechTextField);
			marshalSpeechTextField.onAttached();
				// subscription error popup
				String subscriptionErrorPopupId = "subscriptionErrorPopup";
				PopupElement subscriptionErrorPopup = new PopupElement();
				subscriptionErrorPopup.onCheckOut();
				subscriptionErrorPopup.setElementMap(nationCaree3PanelElementMap);
				if (nationCaree3PanelElementMap != null && subscriptionErrorPopupId != null) {
					nationCaree3PanelElementMap.add(subscriptionErrorPopupId, subscriptionErrorPopup);
				}
				// The popup aligns NORTH with its hot spot at SOUTH.
				subscriptionErrorPopup.setAlign(CompassAnchor.NORTH);
				subscriptionErrorPopup.setHotSpotPosition(CompassAnchor.SOUTH);
				marshalSpeechTextField.addChild(subscriptionErrorPopup);
				subscriptionErrorPopup.onAttached();

				// popup content
				ContainerWidget menuPanel = ContainerWidget.checkOut();
				menuPanel.setElementMap(nationCaree3PanelElementMap);
				menuPanel.setPrefSize(new ExtendedDimension(10, 0));
				menuPanel.setStyle("popup");
				subscriptionErrorPopup.addChild(menuPanel);
				menuPanel.onAttached();
				
					// The popup content's visibility is bound to subscribedAccount, the same value
					// that drives the text field's editable state below.
					DataBinding visibleAccountIconData = DataBinding.checkOut();
					visibleAccountIconData.setElementMap(nationCaree3PanelElementMap);
					visibleAccountIconData.setName("subscribedAccount");
					visibleAccountIconData.setAttribute("visible");
					menuPanel.addChild(visibleAccountIconData);
					visibleAccountIconData.onAttached();
					
					ConditionBlock c = new ConditionBlock();
					c.onCheckOut();
					c.setElementMap(nationCaree3PanelElementMap);
					visibleAccountIconData.addChild(c);
					c.onAttached();
					
					IsNotTrueCondition ph = new IsNotTrueCondition();
					ph.onCheckOut();
					ph.setElementMap(nationCaree3PanelElementMap);
					c.addChild(ph);
					ph.onAttached();
					ph.onChildrenAdded();
					
					c.onChildrenAdded();
					
					visibleAccountIconData.onChildrenAdded();
					
					//  SUBSCRIPTION MESSAGE
					SelectableLabel subscriptionMessageLabel = new SelectableLabel();
					subscriptionMessageLabel.onCheckOut();
					subscriptionMessageLabel.setElementMap(nationCaree3PanelElementMap);
					subscriptionMessageLabel.setStyle("white");
					// The placeholder covers the whole string, so the text ends up being just the
					// translation. String.replace throws NullPointerException if the translation
					// is null.
					subscriptionMessageLabel.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
					subscriptionMessageLabel.setEnableShrinking(false);
					menuPanel.addChild(subscriptionMessageLabel);
					subscriptionMessageLabel.onAttached();
						Appearance subscriptionMessageAppearance = subscriptionMessageLabel.getAppearance();
						subscriptionMessageAppearance.setElementMap(nationCaree3PanelElementMap);
						((AlignableAppearance) subscriptionMessageAppearance).setAlign(CompassAnchor.WEST);
						// The appearance comes from the widget and is added back as its child, so
						// that its own children, here the colour, are attached through the normal
						// tree.
						subscriptionMessageLabel.addChild(subscriptionMessageAppearance);
						subscriptionMessageAppearance.onAttached();
							ColorElement colorElement = ColorElement.checkOut();
							colorElement.setElementMap(nationCaree3PanelElementMap);
							// 204F / 255 = 0.8, so the colour is 80% red, no green or blue, and
							// fully opaque.
							colorElement.setColor(new Color2(204F / 255, 0F, 0F, 1));
							subscriptionMessageAppearance.addChild(colorElement);
							colorElement.onAttached();
							colorElement.onChildrenAdded();
						subscriptionMessageAppearance.onChildrenAdded();
					subscriptionMessageLabel.onChildrenAdded();
				menuPanel.onChildrenAdded();
			subscriptionErrorPopup.onChildrenAdded();
		
				// The text field is editable only while subscribedAccount allows it. The popup
				// above shows the matching error.
				DataBinding subscriptionState = DataBinding.checkOut();
				subscriptionState.setElementMap(nationCaree3PanelElementMap);
				subscriptionState.setName("subscribedAccount");
				subscriptionState.setAttribute("editable");
				marshalSpeechTextField.addChild(subscriptionState);
				subscriptionState.onAttached();
				subscriptionState.onChildrenAdded();
				
				// aligner
				Aligner aligner = new Aligner();
				aligner.onCheckOut();
				aligner.setElementMap(nationCaree3PanelElementMap);
				aligner.setAlign(CompassAnchor.WEST);
				marshalSpeechTextField.addChild(aligner);
				aligner.onAttached();
				aligner.onChildrenAdded();

				// data bind marshal speech
				DataBinding marshalSpeechDataBinding_2 = DataBinding.checkOut();
				marshalSpeechDataBinding_2.setElementMap(nationCaree3PanelElementMap);
				marshalSpeechDataBinding_2.setField("marshal/speech");
				marshalSpeechDataBinding_2.setName("nation");
				marshalSpeechDataBinding_2.setAttribute("text");
				marshalSpeechTextField.addChild(marshalSpeechDataBinding_2);
				marshalSpeechDataBinding_2.onAttached();
				marshalSpeechDataBinding_2.onChildrenAdded();
			marshalSpeechTextField.onChildrenAdded();
			
			// toolbar
			ContainerWidget toolbarMarshalSpeechPanel = ContainerWidget.checkOut();
			toolbarMarshalSpeechPanel.setElementMap(nationCaree3PanelElementMap);
			panel.addChild(toolbarMarshalSpeechPanel);
			toolbarMarshalSpeechPanel.onAttached();
				Aligner aligner_4 = new Aligner();
				aligner_4.onCheckOut();
				aligner_4.setElementMap(nationCaree3PanelElementMap);
				aligner_4.setAlign(CompassAnchor.EAST);
				toolbarMarshalSpeechPanel.addChild(aligner_4);
				aligner_4.onAttached();
				aligner_4.onChildrenAdded();

				ContainerWidget textValidateSizer = ContainerWidget.checkOut();
				textValidateSizer.setElementMap(nationCaree3PanelElementMap);
				textValidateSizer.setExpandable(false);
				toolbarMarshalSpeechPanel.addChild(textValidateSizer);
				textValidateSizer.onAttached();
					ContentSizer textValidateSizer_contentSize_9 = new ContentSizer();
					textValidateSizer_contentSize_9.onCheckOut();
					// The sizer shrinks to its button and label instead of taking the width the
					// toolbar offers.
					textValidateSizer_contentSize_9.setAdaptToContentSize(true);
					textValidateSizer.addChild(textValidateSizer_contentSize_9);
					textValidateSizer_contentSize_9.onAttached();
					textValidateSizer_contentSize_9.onChildrenAdded();
					Aligner textValidateSizer_aligner_10 = new Aligner();
					textValidateSizer_aligner_10.onCheckOut();
					textValidateSizer_aligner_10.setElementMap(nationCaree3PanelElementMap);
					textValidateSizer_aligner_10.setAlign(CompassAnchor.EAST);
					textValidateSizer.addChild(textValidateSizer_aligner_10);
					textValidateSizer_aligner_10.onAttached();
					textValidateSizer_aligner_10.onChildrenAdded();
					
					Appearance appearance_paddingCareer = textValidateSizer.getAppearance();
					appearance_paddingCareer.setElementMap(nationCaree3PanelElementMap);
					textValidateSizer.addChild(appearance_paddingCareer);
					appearance_paddingCareer.onAttached();
						Padding comparator_default = Padding.checkOut();
						comparator_default.setElementMap(nationCaree3PanelElementMap);
						// Insets run top, left, bottom, right, so this gives 10 on the right only.
						comparator_default.setInsets(new Insets(0, 0, 0, 10));
						appearance_paddingCareer.addChild(comparator_default);
						comparator_default.onAttached();
						comparator_default.onChildrenAdded();
					appearance_paddingCareer.onChildrenAdded();
					
					// visualize button
					ButtonWidget visualizeButton = new ButtonWidget();
					visualizeButton.onCheckOut();
					visualizeButton.setElementMap(nationCaree3PanelElementMap);
					visualizeButton.setExpandable(false);
					visualizeButton.setStyle("yellow");
					
					ClickAction clickAction = new ClickAction();
					// Passes the marshalSpeech element id, which must match the id registered for
					// the text field.
					clickAction.setCallFunc("wakfu.nation:switchVisualizeMarshalSpeech(marshalSpeech)");
					visualizeButton.setOnClick(clickAction);
					
					visualizeButton.setPrefSize(new ExtendedDimension(45, 10));
					textValidateSizer.addChild(visualizeButton);
					visualizeButton.onAttached();
						Positioner positioner_text_1_56 = new Positioner();
						positioner_text_1_56.onCheckOut();
						positioner_text_1_56.setElementMap(nationCaree3PanelElementMap);
						positioner_text_1_56.setAlign(Anchor.CENTER);
						visualizeButton.addChild(positioner_text_1_56);
						positioner_text_1_56.onAttached();
						positioner_text_1_56.onChildrenAdded();
					visualizeButton.onChildrenAdded();
					
					// The label is a sibling of the button in the same sizer, not its child. Both
					// are centred by their own positioners.
					BasicLabel visualizeButtonLabel = new BasicLabel();
					visualizeButtonLabel.onCheckOut();
					visualizeButtonLabel.setElementMap(nationCaree3PanelElementMap);
					visualizeButtonLabel.setStyle("darkBold");
					// As with the other labels, the result is the translation alone.
					visualizeButtonLabel.setText("%visualise%".replace("%visualise%", Translator.getInstance().translate("visualise")));
					visualizeButtonLabel.setNonBlocking(true);
					textValidateSizer.addChild(visualizeButtonLabel);
					visualizeButtonLabel.onAttached();
						Positioner positioner_visualizeButtonLabel_1_57 = new Positioner();
						positioner_visualizeButtonLabel_1_57.onCheckOut();
						positioner_visualizeButtonLabel_1_57.setElementMap(nationCaree3PanelElementMap);
						positioner_visualizeButtonLabel_1_57.setAlign(Anchor.CENTER);
						visualizeButtonLabel.addChild(positioner_visualizeButtonLabel_1_57);
						positioner_visualizeButtonLabel_1_57.onAttached();
						positioner_visualizeButtonLabel_1_57.onChildrenAdded();
					visualizeButtonLabel.onChildrenAdded();
				textValidateSizer.onChildrenAdded();
				
				ContainerWidget textCancelSizer = ContainerWidget.checkOut();
				textCancelSizer.setElementMap(nationCaree3PanelElementMap);
				textCancelSizer.setExpandable(false);
				toolbarMarshalSpeechPanel.addChild(textCancelSizer);
				textCancelSizer.onAttached();
					ContentSizer textCancelSizer_contentSize_9 = new ContentSizer();
					textCancelSizer_contentSize_9.onCheckOut();
					textCancelSizer_contentSize_9.setAdaptToContentSize(true);
					textCancelSizer.addChild(textCancelSizer_contentSize_9);
					textCancelSizer_contentSize_9.onAttached();
					textCancelSizer_contentSize_9.onChildrenAdded();
					Aligner textCancelSizer_aligner_10 = new Aligner();
					textCancelSizer_aligner_10.onCheckOut();
					textCancelSizer_aligner_10.setElementMap(nationCaree3PanelElementMap);
					textCancelSizer_aligner_10.setAlign(CompassAnchor.EAST);
					textCancelSizer.addChild(textCancelSizer_aligner_10);
					textCancelSizer_aligner_10.onAttached();
					textCancelSizer_aligner_10.onChildrenAdded();

					Appearance appearance_paddingCancel = textCancelSizer.getAppearance();
					appearance_paddingCancel.setElementMap(nationCaree3PanelElementMap);
					textCancelSizer.addChild(appearance_paddingCancel);
					appearance_paddingCancel.onAttached();
						Padding comparator_default_2 = Padding.checkOut();
						comparator_default_2.setElementMap(nationCaree3PanelElementMap);
						comparator_default_2.setInsets(new Insets(0, 0, 0, 10));
						appearance_paddingCancel.addChild(comparator_default_2);
						comparator_default_2.onAttached();
						comparator_default_2.onChildrenAdded();
					appearance_paddingCancel.onChildrenAdded();
					
					// cancel button
					ButtonWidget cancelButton = new ButtonWidget();
					cancelButton.onCheckOut();
					cancelButton.setElementMap(nationCaree3PanelElementMap);
					cancelButton.setExpandable(false);
					cancelButton.setStyle("yellow");
					
					ClickAction clickActionCancel = new ClickAction();
					clickActionCancel.setCallFunc("wakfu.nation:cancelMarshalSpeech");
					cancelButton.setOnClick(clickActionCancel);
					
					cancelButton.setPrefSize(new ExtendedDimension(40, 10));
					textCancelSizer.addChild(cancelButton);
					cancelButton.onAttached();
						Positioner positioner_text_1_57 = new Positioner();
						positioner_text_1_57.onCheckOut();
						positioner_text_1_57.setElementMap(nationCaree3PanelElementMap);
						positioner_text_1_57.setAlign(Anchor.CENTER);
						cancelButton.addChild(positioner_text_1_57);
						positioner_text_1_57.onAttached();
						positioner_text_1_57.onChildrenAdded();
						
						// Cancel is enabled only while speechDirty is set. Validate uses the same
						// binding, so both change state together.
						DataBinding cancelButtonDataBinding = DataBinding.checkOut();
						cancelButtonDataBinding.setElementMap(nationCaree3PanelElementMap);
						cancelButtonDataBinding.setAttribute("enabled");
						cancelButtonDataBinding.setName("speechDirty");
						cancelButton.addChild(cancelButtonDataBinding);
						cancelButtonDataBinding.onAttached();
						cancelButtonDataBinding.onChildrenAdded();
						
					cancelButton.onChildrenAdded();
					
					BasicLabel cancelButtonLabel = new BasicLabel();
					cancelButtonLabel.onCheckOut();
					cancelButtonLabel.setElementMap(nationCaree3PanelElementMap);
					cancelButtonLabel.setStyle("darkBold");
					cancelButtonLabel.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
					cancelButtonLabel.setNonBlocking(true);
					textCancelSizer.addChild(cancelButtonLabel);
					cancelButtonLabel.onAttached();
						Positioner positioner_visualizeButtonLabel_1_580 = new Positioner();
						positioner_visualizeButtonLabel_1_580.onCheckOut();
						positioner_visualizeButtonLabel_1_580.setElementMap(nationCaree3PanelElementMap);
						positioner_visualizeButtonLabel_1_580.setAlign(Anchor.CENTER);
						cancelButtonLabel.addChild(positioner_visualizeButtonLabel_1_580);
						positioner_visualizeButtonLabel_1_580.onAttached();
						positioner_visualizeButtonLabel_1_580.onChildrenAdded();
					cancelButtonLabel.onChildrenAdded();
				textCancelSizer.onChildrenAdded();
				
				ContainerWidget textValidateSizer2 = ContainerWidget.checkOut();
				textValidateSizer2.setElementMap(nationCaree3PanelElementMap);
				textValidateSizer2.setExpandable(false);
				toolbarMarshalSpeechPanel.addChild(textValidateSizer2);
				textValidateSizer2.onAttached();
					ContentSizer textValidateSizer_contentSize_92 = new ContentSizer();
					textValidateSizer_contentSize_92.onCheckOut();
					textValidateSizer_contentSize_92.setAdaptToContentSize(true);
					textValidateSizer2.addChild(textValidateSizer_contentSize_92);
					textValidateSizer_contentSize_92.onAttached();
					textValidateSizer_contentSize_92.onChildrenAdded();
					Aligner textValidateSizer_aligner_102 = new Aligner();
					textValidateSizer_aligner_102.onCheckOut();
					textValidateSizer_aligner_102.setElementMap(nationCaree3PanelElementMap);
					textValidateSizer_aligner_102.setAlign(CompassAnchor.EAST);
					textValidateSizer2.addChild(textValidateSizer_aligner_102);
					textValidateSizer_aligner_102.onAttached();
					textValidateSizer_aligner_102.onChildrenAdded();
					
					Appearance appearance_paddingCareer2 = textValidateSizer2.getAppearance();
					appearance_paddingCareer2.setElementMap(nationCaree3PanelElementMap);
					textValidateSizer2.addChild(appearance_paddingCareer2);
					appearance_paddingCareer2.onAttached();
						Padding comparator_default2 = Padding.checkOut();
						comparator_default2.setElementMap(nationCaree3PanelElementMap);
						// The validate sizer has 15 on the right, not 10 like the other two
						// sizers.
						comparator_default2.setInsets(new Insets(0, 0, 0, 15));
						appearance_paddingCareer2.addChild(comparator_default2);
						comparator_default2.onAttached();
						comparator_default2.onChildrenAdded();
					appearance_paddingCareer2.onChildrenAdded();
					
					// validate button
					ButtonWidget validateButton = new ButtonWidget();
					validateButton.onCheckOut();
					validateButton.setElementMap(nationCaree3PanelElementMap);
					validateButton.setExpandable(false);
					validateButton.setStyle("yellow");
					
					ClickAction clickAction2 = new ClickAction();
					// The element id passed here must match the one registered for the text field.
					clickAction2.setCallFunc("wakfu.nation:validateMarshalSpeech(marshalSpeech)");
					validateButton.setOnClick(clickAction2);
					
					validateButton.setPrefSize(new ExtendedDimension(40, 10));
					textValidateSizer2.addChild(validateButton);
					validateButton.onAttached();
						Positioner positioner_text_1_572 = new Positioner();
						positioner_text_1_572.onCheckOut();
						positioner_text_1_572.setElementMap(nationCaree3PanelElementMap);
						positioner_text_1_572.setAlign(Anchor.CENTER);
						validateButton.addChild(positioner_text_1_572);
						positioner_text_1_572.onAttached();
						positioner_text_1_572.onChildrenAdded();
						
						DataBinding validateButtonDataBinding = DataBinding.checkOut();
						validateButtonDataBinding.setElementMap(nationCaree3PanelElementMap);
						validateButtonDataBinding.setAttribute("enabled");
						validateButtonDataBinding.setName("speechDirty");
						validateButton.addChild(validateButtonDataBinding);
						validateButtonDataBinding.onAttached();
						validateButtonDataBinding.onChildrenAdded();
						
					validateButton.onChildrenAdded();
					
					BasicLabel validateButtonLabel = new BasicLabel();
					validateButtonLabel.onCheckOut();
					validateButtonLabel.setElementMap(nationCaree3PanelElementMap);
					validateButtonLabel.setStyle("darkBold");
					validateButtonLabel.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
					validateButtonLabel.setNonBlocking(true);
					textValidateSizer2.addChild(validateButtonLabel);
					validateButtonLabel.onAttached();
						Positioner positioner_visualizeButtonLabel_1_59 = new Positioner();
						positioner_visualizeButtonLabel_1_59.onCheckOut();
						positioner_visualizeButtonLabel_1_59.setElementMap(nationCaree3PanelElementMap);
						positioner_visualizeButtonLabel_1_59.setAlign(Anchor.CENTER);
						validateButtonLabel.addChild(positioner_visualizeButtonLabel_1_59);
						positioner_visualizeButtonLabel_1_59.onAttached();
						positioner_visualizeButtonLabel_1_59.onChildrenAdded();
					validateButtonLabel.onChildrenAdded();
				textValidateSizer2.onChildrenAdded();
			toolbarMarshalSpeechPanel.onChildrenAdded();
		panel.onChildrenAdded();
		
		return panel;
	}

	/**
	 * Builds the general speech header and attaches it to the given container. The header has a
	 * tiled fill, a top and a bottom icon, and a padded title. Returns the new panel.
	 */
	public UiElement createGeneralSpeechPanel(UiElement informationPanel) {
		ElementMap elementMap = elementMapStack.peek();
		
		ContainerWidget generalSpeechPanel = ContainerWidget.checkOut();
		generalSpeechPanel.setElementMap(elementMap);
		generalSpeechPanel.setExpandable(false);
		informationPanel.addChild(generalSpeechPanel);
		generalSpeechPanel.onAttached();
			Appearance appearance = generalSpeechPanel.getAppearance();
			appearance.setElementMap(elementMap);
			generalSpeechPanel.addChild(appearance);
			appearance.onAttached();
				Padding padding = Padding.checkOut();
				padding.setElementMap(elementMap);
				// Insets run top, left, bottom, right, so this indents the whole panel 15 on the
				// left.
				padding.setInsets(new Insets(0, 15, 0, 0));
				appearance.addChild(padding);
				padding.onAttached();
				padding.onChildrenAdded();
			appearance.onChildrenAdded();
			
			ContentSizer contentSize_3 = new ContentSizer();
			contentSize_3.onCheckOut();
			// The panel's size follows its content instead of the space the container offers.
			contentSize_3.setAdaptToContentSize(true);
			generalSpeechPanel.addChild(contentSize_3);
			contentSize_3.onAttached();
			contentSize_3.onChildrenAdded();
			
			ContainerWidget generalSpeechFillPanel = ContainerWidget.checkOut();
			generalSpeechFillPanel.setElementMap(elementMap);
			generalSpeechFillPanel.setStyle("TiledScrollCenter");
			generalSpeechPanel.addChild(generalSpeechFillPanel);
			generalSpeechFillPanel.onAttached();
				// The fill panel is placed WEST, with a height value of 30. The top and bottom
				// icons are pinned to the NORTH_WEST and SOUTH_WEST corners.
				Positioner positionerGeneralSpeechFillPanel = new Positioner();
				positionerGeneralSpeechFillPanel.onCheckOut();
				positionerGeneralSpeechFillPanel.setElementMap(elementMap);
				positionerGeneralSpeechFillPanel.setAlign(Anchor.WEST);
				positionerGeneralSpeechFillPanel.setSize(new ExtendedDimension(100.0F, 30));
				generalSpeechFillPanel.addChild(positionerGeneralSpeechFillPanel);
				positionerGeneralSpeechFillPanel.onAttached();
				positionerGeneralSpeechFillPanel.onChildrenAdded();
			generalSpeechFillPanel.onChildrenAdded();
			
			// add top icon
			Icon generalSpeechPanelTopIcon = new Icon();
			generalSpeechPanelTopIcon.onCheckOut();
			generalSpeechPanelTopIcon.setElementMap(elementMap);
			generalSpeechPanelTopIcon.setStyle("TiledScrollTop");
			generalSpeechPanel.addChild(generalSpeechPanelTopIcon);
			generalSpeechPanelTopIcon.onAttached();
				Positioner positioner_northWestIcon_3 = new Positioner();
				positioner_northWestIcon_3.onCheckOut();
				positioner_northWestIcon_3.setElementMap(elementMap);
				positioner_northWestIcon_3.setAlign(Anchor.NORTH_WEST);
				generalSpeechPanelTopIcon.addChild(positioner_northWestIcon_3);
				positioner_northWestIcon_3.onAttached();
				positioner_northWestIcon_3.onChildrenAdded();
			generalSpeechPanelTopIcon.onChildrenAdded();

			// add bottom icon
			Icon generalSpeechPanelBottomIcon = new Icon();
			generalSpeechPanelBottomIcon.onCheckOut();
			generalSpeechPanelBottomIcon.setElementMap(elementMap);
			generalSpeechPanelBottomIcon.setStyle("TiledScrollBottom");
			generalSpeechPanel.addChild(generalSpeechPanelBottomIcon);
			generalSpeechPanelBottomIcon.onAttached();
				Positioner positioner_southWestIcon_3 = new Positioner();
				positioner_southWestIcon_3.onCheckOut();
				positioner_southWestIcon_3.setElementMap(elementMap);
				positioner_southWestIcon_3.setAlign(Anchor.SOUTH_WEST);
				generalSpeechPanelBottomIcon.addChild(positioner_southWestIcon_3);
				positioner_southWestIcon_3.onAttached();
				positioner_southWestIcon_3.onChildrenAdded();
			generalSpeechPanelBottomIcon.onChildrenAdded();

			ContainerWidget generalSpeechContent = ContainerWidget.checkOut();
			generalSpeechContent.setElementMap(elementMap);
			generalSpeechPanel.addChild(generalSpeechContent);
			generalSpeechContent.onAttached();
				Appearance generalSpeechContentAppearance = generalSpeechContent.getAppearance();
				generalSpeechContentAppearance.setElementMap(elementMap);
				generalSpeechContent.addChild(generalSpeechContentAppearance);
				generalSpeechContentAppearance.onAttached();
					Padding paddingGeneralSpeech = Padding.checkOut();
					paddingGeneralSpeech.setElementMap(elementMap);
					paddingGeneralSpeech.setInsets(new Insets(0, 0, 0, 10));
					generalSpeechContentAppearance.addChild(paddingGeneralSpeech);
					paddingGeneralSpeech.onAttached();
					paddingGeneralSpeech.onChildrenAdded();
				generalSpeechContentAppearance.onChildrenAdded();
			
				Positioner positioner_generalSpeechContent_3 = new Positioner();
				positioner_generalSpeechContent_3.onCheckOut();
				positioner_generalSpeechContent_3.setElementMap(elementMap);
				positioner_generalSpeechContent_3.setAlign(Anchor.EAST);
				// The content panel is anchored EAST with size 100 by 100. It sits over the fill
				// panel and the icons, which are earlier children of the same panel.
				positioner_generalSpeechContent_3.setSize(new ExtendedDimension(100.0F, 100.0F));
				generalSpeechContent.addChild(positioner_generalSpeechContent_3);
				positioner_generalSpeechContent_3.onAttached();
				positioner_generalSpeechContent_3.onChildrenAdded();
			
				// This layout has no children. The title label below is added to the content panel
				// directly, not to this layout.
				LinearLayout generalSpeechTitleLinearLayout = LinearLayout.checkOut();
				generalSpeechTitleLinearLayout.setAlign(CompassAnchor.WEST);
				generalSpeechContent.addChild(generalSpeechTitleLinearLayout);
				generalSpeechTitleLinearLayout.onAttached();
				generalSpeechTitleLinearLayout.onChildrenAdded();
				
				// general speech title
				BasicLabel generalSpeechTitleLabel = new BasicLabel();
				generalSpeechTitleLabel.onCheckOut();
				generalSpeechTitleLabel.setElementMap(elementMap);
				generalSpeechTitleLabel.setStyle("blackBold");
				generalSpeechTitleLabel.setExpandable(false);
				// The placeholder covers the whole string, so the title is just the translation of
				// nation.generalSpeech.
				generalSpeechTitleLabel.setText("%nation.generalSpeech%".replace("%nation.generalSpeech%", Translator.getInstance().translate("nation.generalSpeech")));
				generalSpeechContent.addChild(generalSpeechTitleLabel);
				generalSpeechTitleLabel.onAttached();
				generalSpeechTitleLabel.onChildrenAdded();
			generalSpeechContent.onChildrenAdded();
		generalSpeechPanel.onChildrenAdded();
		
		return generalSpeechPanel;
	}


    /**
     * Builds the nation speech panel under parent and returns its root. Every element follows the
     * same order: check out, set the element map and attributes, add to its parent, call
     * onAttributesInitialized, build its children, then call onChildrenAdded. Children always
     * finish before their parent does, so moving an onChildrenAdded call above a child's
     * construction changes what the parent sees when it completes.
     */
    public UiElement buildSpeechPanel(final UiElement parent) {
        // peek throws EmptyStackException when the stack is empty, so an ElementMap must already
        // be pushed before this method is called. Every element built below shares that one map.
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerWidget panel50 = ContainerWidget.checkOut();
        panel50.setElementMap(elementMap);
        panel50.setExpandable(false);
        parent.addElement(panel50);
        panel50.onAttributesInitialized();
        // The root panel's visibility follows generalIsLocalPlayer only through the condition
        // below. That condition ORs a placeholder with a comparison against the
        // speechVisualisationMode binding.
        final DataBinding dataBinding102 = DataBinding.checkOut();
        dataBinding102.setElementMap(elementMap);
        dataBinding102.setField("generalIsLocalPlayer");
        dataBinding102.setName("nation");
        dataBinding102.setAttribute("visible");
        panel50.addElement(dataBinding102);
        dataBinding102.onAttributesInitialized();
        final ConditionBlock condition25 = new ConditionBlock();
        condition25.onCheckOut();
        condition25.setElementMap(elementMap);
        dataBinding102.addElement(condition25);
        condition25.onAttributesInitialized();
        final OrCondition orCondition5 = new OrCondition();
        orCondition5.onCheckOut();
        orCondition5.setElementMap(elementMap);
        condition25.addElement(orCondition5);
        orCondition5.onAttributesInitialized();
        final IsNotTrueCondition placeholder3 = new IsNotTrueCondition();
        placeholder3.onCheckOut();
        placeholder3.setElementMap(elementMap);
        orCondition5.addElement(placeholder3);
        placeholder3.onAttributesInitialized();
        placeholder3.onChildrenAdded();
        final IsTrueCondition comparison24 = new IsTrueCondition();
        comparison24.onCheckOut();
        comparison24.setElementMap(elementMap);
        orCondition5.addElement(comparison24);
        comparison24.onAttributesInitialized();
        final DataBinding dataBinding103 = DataBinding.checkOut();
        dataBinding103.setElementMap(elementMap);
        dataBinding103.setName("speechVisualisationMode");
        // This binding feeds the comparison's comparedValue rather than a visible attribute. It is
        // closed before the comparison, the or and the outer condition, in that inner-to-outer
        // order.
        dataBinding103.setAttribute("comparedValue");
        comparison24.addElement(dataBinding103);
        dataBinding103.onAttributesInitialized();
        dataBinding103.onChildrenAdded();
        comparison24.onChildrenAdded();
        orCondition5.onChildrenAdded();
        condition25.onChildrenAdded();
        dataBinding102.onChildrenAdded();
        final LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setHorizontal(false);
        linearLayout5.setAlign(CompassAnchor.NORTH);
        panel50.addElement(linearLayout5);
        linearLayout5.onAttributesInitialized();
        linearLayout5.onChildrenAdded();
        // The appearance comes from the panel itself, yet it is still added back as a child and
        // run through the same lifecycle calls, so its padding child applies.
        final Appearance appearance44 = panel50.getAppearance();
        appearance44.setElementMap(elementMap);
        panel50.addElement(appearance44);
        appearance44.onAttributesInitialized();
        final Padding padding22 = Padding.checkOut();
        padding22.setElementMap(elementMap);
        // Insets are top, left, bottom, right, so this leaves 10 below the panel's content.
        padding22.setInsets(new Insets(0, 0, 10, 0));
        appearance44.addElement(padding22);
        padding22.onAttributesInitialized();
        padding22.onChildrenAdded();
        appearance44.onChildrenAdded();
        final SelectableLabel label411 = new SelectableLabel();
        label411.onCheckOut();
        label411.setElementMap(elementMap);
        label411.setStyle("background");
        label411.setMinWidth(250);
        label411.setMaxWidth(370);
        label411.setMaxSize(new ExtendedDimension(370, 90));
        label411.setExpandable(false);
        panel50.addElement(label411);
        label411.onAttributesInitialized();
        // The two bindings on this label share the field general/speech. The first sets the text;
        // the second sets visibility through a condition holding only a placeholder.
        final DataBinding dataBinding104 = DataBinding.checkOut();
        dataBinding104.setElementMap(elementMap);
        dataBinding104.setField("general/speech");
        dataBinding104.setName("nation");
        dataBinding104.setAttribute("text");
        label411.addElement(dataBinding104);
        dataBinding104.onAttributesInitialized();
        dataBinding104.onChildrenAdded();
        final DataBinding dataBinding105 = DataBinding.checkOut();
        dataBinding105.setElementMap(elementMap);
        dataBinding105.setField("general/speech");
        dataBinding105.setName("nation");
        dataBinding105.setAttribute("visible");
        label411.addElement(dataBinding105);
        dataBinding105.onAttributesInitialized();
        final ConditionBlock condition26 = new ConditionBlock();
        condition26.onCheckOut();
        condition26.setElementMap(elementMap);
        dataBinding105.addElement(condition26);
        condition26.onAttributesInitialized();
        final Placeholder placeholder4 = new Placeholder();
        placeholder4.onCheckOut();
        placeholder4.setElementMap(elementMap);
        condition26.addElement(placeholder4);
        placeholder4.onAttributesInitialized();
        placeholder4.onChildrenAdded();
        condition26.onChildrenAdded();
        dataBinding105.onChildrenAdded();
        final Appearance appearance45 = label411.getAppearance();
        appearance45.setElementMap(elementMap);
        label411.addElement(appearance45);
        appearance45.onAttributesInitialized();
        final PaddingElement paddingElement23 = new PaddingElement();
        paddingElement23.onCheckOut();
        paddingElement23.setElementMap(elementMap);
        // 5 on the left, so the text does not touch the label's edge.
        paddingElement23.setInsets(new Insets(0, 5, 0, 0));
        appearance45.addElement(paddingElement23);
        paddingElement23.onAttributesInitialized();
        paddingElement23.onChildrenAdded();
        appearance45.onChildrenAdded();
        label411.onChildrenAdded();
        final SelectableLabel label412 = new SelectableLabel();
        label412.onCheckOut();
        label412.setElementMap(elementMap);
        label412.setStyle("background");
        label412.setMinWidth(250);
        label412.setMaxWidth(370);
        label412.setMaxSize(new ExtendedDimension(370, 90));
        // Replacing the whole "%...%" token with the translation makes the label text exactly the
        // translated string. The same pattern is used for the button captions below.
        label412.setText("%nation.noGeneralSpeech%".replace("%nation.noGeneralSpeech%", Translator.getInstance().translate("nation.noGeneralSpeech")));
        panel50.addElement(label412);
        label412.onAttributesInitialized();
        // This label binds visibility to the same general/speech field as the speech label above,
        // but through a comparison instead of a placeholder. Which of the two shows therefore
        // depends on those two conditions. Unlike the speech label, this one is not set
        // non-expandable.
        final DataBinding dataBinding106 = DataBinding.checkOut();
        dataBinding106.setElementMap(elementMap);
        dataBinding106.setField("general/speech");
        dataBinding106.setName("nation");
        dataBinding106.setAttribute("visible");
        label412.addElement(dataBinding106);
        dataBinding106.onAttributesInitialized();
        final ConditionBlock condition27 = new ConditionBlock();
        condition27.onCheckOut();
        condition27.setElementMap(elementMap);
        dataBinding106.addElement(condition27);
        condition27.onAttributesInitialized();
        final Comparison comparison25 = new Comparison();
        comparison25.onCheckOut();
        comparison25.setElementMap(elementMap);
        condition27.addElement(comparison25);
        comparison25.onAttributesInitialized();
        comparison25.onChildrenAdded();
        condition27.onChildrenAdded();
        dataBinding106.onChildrenAdded();
        final Appearance appearance46 = label412.getAppearance();
        appearance46.setElementMap(elementMap);
        label412.addElement(appearance46);
        appearance46.onAttributesInitialized();
        final PaddingElement paddingElement24 = new PaddingElement();
        paddingElement24.onCheckOut();
        paddingElement24.setElementMap(elementMap);
        paddingElement24.setInsets(new Insets(0, 5, 0, 0));
        appearance46.addElement(paddingElement24);
        paddingElement24.onAttributesInitialized();
        paddingElement24.onChildrenAdded();
        appearance46.onChildrenAdded();
        label412.onChildrenAdded();
        final ContainerWidget panel51 = ContainerWidget.checkOut();
        panel51.setElementMap(elementMap);
        panel51.setExpandable(false);
        panel50.addElement(panel51);
        panel51.onAttributesInitialized();
        // This sub-panel binds generalIsLocalPlayer to visible directly, with no condition. Its
        // own visibility therefore uses the raw value, while the root panel's uses the
        // or-condition.
        final DataBinding dataBinding107 = DataBinding.checkOut();
        dataBinding107.setElementMap(elementMap);
        dataBinding107.setField("generalIsLocalPlayer");
        dataBinding107.setName("nation");
        dataBinding107.setAttribute("visible");
        panel51.addElement(dataBinding107);
        dataBinding107.onAttributesInitialized();
        dataBinding107.onChildrenAdded();
        final Aligner aligner52 = new Aligner();
        aligner52.onCheckOut();
        aligner52.setElementMap(elementMap);
        aligner52.setAlign(CompassAnchor.EAST);
        panel51.addElement(aligner52);
        aligner52.onAttributesInitialized();
        aligner52.onChildrenAdded();
        // Each of the three button panels sizes to its content and is aligned east inside panel51.
        // Each holds a button and a caption label as siblings.
        final ContainerWidget panel52 = ContainerWidget.checkOut();
        panel52.setElementMap(elementMap);
        panel52.setExpandable(false);
        panel51.addElement(panel52);
        panel52.onAttributesInitialized();
        final ContentSizer contentSizer8 = new ContentSizer();
        contentSizer8.onCheckOut();
        contentSizer8.setAdaptToContentSize(true);
        panel52.addElement(contentSizer8);
        contentSizer8.onAttributesInitialized();
        contentSizer8.onChildrenAdded();
        final Aligner aligner53 = new Aligner();
        aligner53.onCheckOut();
        aligner53.setElementMap(elementMap);
        aligner53.setAlign(CompassAnchor.EAST);
        panel52.addElement(aligner53);
        aligner53.onAttributesInitialized();
        aligner53.onChildrenAdded();
        final Appearance appearance47 = panel52.getAppearance();
        appearance47.setElementMap(elementMap);
        panel52.addElement(appearance47);
        appearance47.onAttributesInitialized();
        final Padding padding23 = Padding.checkOut();
        padding23.setElementMap(elementMap);
        // 10 on the right separates this panel from the next one.
        padding23.setInsets(new Insets(0, 0, 0, 10));
        appearance47.addElement(padding23);
        padding23.onAttributesInitialized();
        padding23.onChildrenAdded();
        appearance47.onChildrenAdded();
        final ButtonWidget button254 = new ButtonWidget();
        button254.onCheckOut();
        button254.setElementMap(elementMap);
        button254.setExpandable(false);
        button254.setStyle("yellow");
        final ClickAction clickAction21 = new ClickAction();
        // The edit and validate actions pass generalSpeech as an argument; the cancel action
        // passes none.
        clickAction21.setFunction("wakfu.nation:switchVisualizeSpeech(generalSpeech)");
        button254.setOnClick(clickAction21);
        // Preferred size is 40 by 10. The caption label, not the button, carries the text.
        button254.setPrefSize(new ExtendedDimension(40, 10));
        panel52.addElement(button254);
        button254.onAttributesInitialized();
        final Positioner positioner47 = new Positioner();
        positioner47.onCheckOut();
        positioner47.setElementMap(elementMap);
        positioner47.setAlign(Anchor.CENTER);
        button254.addElement(positioner47);
        positioner47.onAttributesInitialized();
        positioner47.onChildrenAdded();
        button254.onChildrenAdded();
        // The caption is a sibling of the button, added after it and centered by its own
        // positioner just as the button is. It is marked non-blocking.
        final BasicLabel label413 = new BasicLabel();
        label413.onCheckOut();
        label413.setElementMap(elementMap);
        label413.setStyle("darkBold");
        label413.setText("%edit%".replace("%edit%", Translator.getInstance().translate("edit")));
        label413.setNonBlocking(true);
        panel52.addElement(label413);
        label413.onAttributesInitialized();
        final Positioner positioner48 = new Positioner();
        positioner48.onCheckOut();
        positioner48.setElementMap(elementMap);
        positioner48.setAlign(Anchor.CENTER);
        label413.addElement(positioner48);
        positioner48.onAttributesInitialized();
        positioner48.onChildrenAdded();
        label413.onChildrenAdded();
        panel52.onChildrenAdded();
        final ContainerWidget panel53 = ContainerWidget.checkOut();
        panel53.setElementMap(elementMap);
        panel53.setExpandable(false);
        panel51.addElement(panel53);
        panel53.onAttributesInitialized();
        final ContentSizer contentSizer9 = new ContentSizer();
        contentSizer9.onCheckOut();
        contentSizer9.setAdaptToContentSize(true);
        panel53.addElement(contentSizer9);
        contentSizer9.onAttributesInitialized();
        contentSizer9.onChildrenAdded();
        final Aligner aligner54 = new Aligner();
        aligner54.onCheckOut();
        aligner54.setElementMap(elementMap);
        aligner54.setAlign(CompassAnchor.EAST);
        panel53.addElement(aligner54);
        aligner54.onAttributesInitialized();
        aligner54.onChildrenAdded();
        final Appearance appearance48 = panel53.getAppearance();
        appearance48.setElementMap(elementMap);
        panel53.addElement(appearance48);
        appearance48.onAttributesInitialized();
        final Padding padding24 = Padding.checkOut();
        padding24.setElementMap(elementMap);
        padding24.setInsets(new Insets(0, 0, 0, 10));
        appearance48.addElement(padding24);
        padding24.onAttributesInitialized();
        padding24.onChildrenAdded();
        appearance48.onChildrenAdded();
        final ButtonWidget button255 = new ButtonWidget();
        button255.onCheckOut();
        button255.setElementMap(elementMap);
        button255.setExpandable(false);
        button255.setStyle("yellow");
        final ClickAction clickAction22 = new ClickAction();
        clickAction22.setFunction("wakfu.nation:cancelGeneralSpeech");
        button255.setOnClick(clickAction22);
        button255.setPrefSize(new ExtendedDimension(40, 10));
        panel53.addElement(button255);
        button255.onAttributesInitialized();
        final Positioner positioner49 = new Positioner();
        positioner49.onCheckOut();
        positioner49.setElementMap(elementMap);
        positioner49.setAlign(Anchor.CENTER);
        button255.addElement(positioner49);
        positioner49.onAttributesInitialized();
        positioner49.onChildrenAdded();
        // Cancel is enabled by the speechDirty value as a whole, since no field is set. The edit
        // button has no enabled binding.
        final DataBinding dataBinding108 = DataBinding.checkOut();
        dataBinding108.setElementMap(elementMap);
        dataBinding108.setAttribute("enabled");
        dataBinding108.setName("speechDirty");
        button255.addElement(dataBinding108);
        dataBinding108.onAttributesInitialized();
        dataBinding108.onChildrenAdded();
        button255.onChildrenAdded();
        final BasicLabel label414 = new BasicLabel();
        label414.onCheckOut();
        label414.setElementMap(elementMap);
        label414.setStyle("darkBold");
        label414.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
        label414.setNonBlocking(true);
        panel53.addElement(label414);
        label414.onAttributesInitialized();
        final Positioner positioner50 = new Positioner();
        positioner50.onCheckOut();
        positioner50.setElementMap(elementMap);
        positioner50.setAlign(Anchor.CENTER);
        label414.addElement(positioner50);
        positioner50.onAttributesInitialized();
        positioner50.onChildrenAdded();
        label414.onChildrenAdded();
        panel53.onChildrenAdded();
        final ContainerWidget panel54 = ContainerWidget.checkOut();
        panel54.setElementMap(elementMap);
        panel54.setExpandable(false);
        panel51.addElement(panel54);
        panel54.onAttributesInitialized();
        final ContentSizer contentSizer10 = new ContentSizer();
        contentSizer10.onCheckOut();
        contentSizer10.setAdaptToContentSize(true);
        panel54.addElement(contentSizer10);
        contentSizer10.onAttributesInitialized();
        contentSizer10.onChildrenAdded();
        final Aligner aligner55 = new Aligner();
        aligner55.onCheckOut();
        aligner55.setElementMap(elementMap);
        aligner55.setAlign(CompassAnchor.EAST);
        panel54.addElement(aligner55);
        aligner55.onAttributesInitialized();
        aligner55.onChildrenAdded();
        final Appearance appearance49 = panel54.getAppearance();
        appearance49.setElementMap(elementMap);
        panel54.addElement(appearance49);
        appearance49.onAttributesInitialized();
        final Padding padding25 = Padding.checkOut();
        padding25.setElementMap(elementMap);
        // 15 on the right instead of 10, so the last panel sits further from the edge.
        padding25.setInsets(new Insets(0, 0, 0, 15));
        appearance49.addElement(padding25);
        padding25.onAttributesInitialized();
        padding25.onChildrenAdded();
        appearance49.onChildrenAdded();
        final ButtonWidget button256 = new ButtonWidget();
        button256.onCheckOut();
        button256.setElementMap(elementMap);
        button256.setExpandable(false);
        button256.setStyle("yellow");
        final ClickAction clickAction23 = new ClickAction();
        clickAction23.setFunction("wakfu.nation:validateGeneralSpeech(generalSpeech)");
        button256.setOnClick(clickAction23);
        button256.setPrefSize(new ExtendedDimension(40, 10));
        panel54.addElement(button256);
        button256.onAttributesInitialized();
        final Positioner positioner51 = new Positioner();
        positioner51.onCheckOut();
        positioner51.setElementMap(elementMap);
        positioner51.setAlign(Anchor.CENTER);
        button256.addElement(positioner51);
        positioner51.onAttributesInitialized();
        positioner51.onChildrenAdded();
        // Validate shares the speechDirty enable rule with cancel, so both turn on and off
        // together.
        final DataBinding dataBinding109 = DataBinding.checkOut();
        dataBinding109.setElementMap(elementMap);
        dataBinding109.setAttribute("enabled");
        dataBinding109.setName("speechDirty");
        button256.addElement(dataBinding109);
        dataBinding109.onAttributesInitialized();
        dataBinding109.onChildrenAdded();
        button256.onChildrenAdded();
        final BasicLabel label415 = new BasicLabel();
        label415.onCheckOut();
        label415.setElementMap(elementMap);
        label415.setStyle("darkBold");
        label415.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
        label415.setNonBlocking(true);
        panel54.addElement(label415);
        label415.onAttributesInitialized();
        final Positioner positioner52 = new Positioner();
        positioner52.onCheckOut();
        positioner52.setElementMap(elementMap);
        positioner52.setAlign(Anchor.CENTER);
        label415.addElement(positioner52);
        positioner52.onAttributesInitialized();
        positioner52.onChildrenAdded();
        label415.onChildrenAdded();
        panel54.onChildrenAdded();
        panel51.onChildrenAdded();
        // The root is completed last, after every nested element has run onChildrenAdded, and only
        // then is it returned to the caller.
        panel50.onChildrenAdded();
        return panel50;
    }



    public UiElement buildSpeechPanel2(UiElement parent)
    {
        // The stack must hold a map before this runs: Stack.peek throws EmptyStackException when
        // it is empty. Every element built below registers with this same map.
        ElementMap currentElementMap = elementMapStack.peek();

        // Each element follows one pattern: obtain it, configure it, add it to its parent, release
        // it, add its own children, then dispose it. Every dispose comes after the disposes of all
        // elements nested under it, so the disposes mirror the nesting. A new element must be
        // added before its parent's dispose.
        ContainerWidget generalSpeechPanel = ContainerWidget.checkOut();
        generalSpeechPanel.setElementMap(currentElementMap);
        generalSpeechPanel.setExpandable(false);
        parent.addChild(generalSpeechPanel);
        generalSpeechPanel.release();

        // The panel's "visible" attribute is bound to the nation field generalIsLocalPlayer. The
        // condition chain nested under this binding also refers to speechVisualisationMode.
        DataBinding dataBinding35 = DataBinding.checkOut();
        dataBinding35.setElementMap(currentElementMap);
        dataBinding35.setField("generalIsLocalPlayer");
        dataBinding35.setName("nation");
        dataBinding35.setAttribute("visible");
        generalSpeechPanel.addChild(dataBinding35);
        dataBinding35.release();

        ConditionBlock condition25 = new ConditionBlock();
        condition25.resetDefaults();
        condition25.setElementMap(currentElementMap);
        dataBinding35.addChild(condition25);
        condition25.release();

        AndCondition andCondition = new AndCondition();
        andCondition.resetDefaults();
        andCondition.setElementMap(currentElementMap);
        condition25.addChild(andCondition);
        andCondition.release();

        IsTrueCondition comparison = new IsTrueCondition();
        comparison.resetDefaults();
        comparison.setElementMap(currentElementMap);
        andCondition.addChild(comparison);
        comparison.release();

        comparison.dispose();

        IsNotTrueCondition placeholder12 = new IsNotTrueCondition();
        placeholder12.resetDefaults();
        placeholder12.setElementMap(currentElementMap);
        andCondition.addChild(placeholder12);
        placeholder12.release();

        DataBinding dataBinding36 = DataBinding.checkOut();
        dataBinding36.setElementMap(currentElementMap);
        dataBinding36.setName("speechVisualisationMode");
        dataBinding36.setAttribute("comparedValue");
        placeholder12.addChild(dataBinding36);
        dataBinding36.release();
        dataBinding36.dispose();

        placeholder12.dispose();

        andCondition.dispose();

        condition25.dispose();

        dataBinding35.dispose();

        // Vertical layout for the speech panel's children: the text input, then the button row.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        generalSpeechPanel.addChild(linearLayout);
        linearLayout.release();

        linearLayout.dispose();

        // This key must match the "generalSpeech" argument in the visualise and validate click
        // actions below. Renaming one without the other breaks that link.
        String key39 = "generalSpeech";
        TextInput generalSpeechTextInput = new TextInput();
        generalSpeechTextInput.resetDefaults();
        generalSpeechTextInput.setElementMap(currentElementMap);
        // key39 is a non-null literal, so only a null map skips the registration. The input is
        // still added to the panel either way.
        if (currentElementMap != null && key39 != null)
        {
            currentElementMap.addElement(key39, generalSpeechTextInput);
        }
        generalSpeechTextInput.setStyle("darkBold");
        generalSpeechTextInput.setSelectOnFocus(true);
        generalSpeechTextInput.setPrefSize(new ExtendedDimension(370, 65));
        generalSpeechTextInput.setMaxWidth(200);
        // Speech text is capped at 200 characters. The width limit is a separate setting with the
        // same number.
        generalSpeechTextInput.setMaxChars(200);
        KeyPressAction keyPressAction = new KeyPressAction();
        keyPressAction.setAction("wakfu.nation:onKeyPress");
        generalSpeechTextInput.setOnKeyPress(keyPressAction);
        generalSpeechTextInput.setMultiline(true);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setAction("popup(subscriptionErrorPopup)");
        generalSpeechTextInput.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setAction("closePopup");
        generalSpeechTextInput.setOnPopupHide(popupHideAction);
        generalSpeechPanel.addChild(generalSpeechTextInput);
        generalSpeechTextInput.release();

        // This key must match the name in "popup(subscriptionErrorPopup)" on the text input's
        // popup action.
        String key40 = "subscriptionErrorPopup";
        Popup subscriptionPopup = new Popup();
        subscriptionPopup.resetDefaults();
        subscriptionPopup.setElementMap(currentElementMap);
        if (currentElementMap != null && key40 != null)
        {
            currentElementMap.addElement(key40, subscriptionPopup);
        }
        // The popup's NORTH alignment and SOUTH hot spot are set together. Change them as a pair.
        subscriptionPopup.setAlign(CompassAnchor.NORTH);
        subscriptionPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        generalSpeechTextInput.addChild(subscriptionPopup);
        subscriptionPopup.release();

        ContainerWidget subscriptionPanel = ContainerWidget.checkOut();
        subscriptionPanel.setElementMap(currentElementMap);
        // A 10 by 0 preferred size leaves the panel's size to come mostly from the error label
        // inside it.
        subscriptionPanel.setPrefSize(new ExtendedDimension(10, 0));
        subscriptionPanel.setStyle("popup");
        subscriptionPopup.addChild(subscriptionPanel);
        subscriptionPanel.release();

        DataBinding dataBinding37 = DataBinding.checkOut();
        dataBinding37.setElementMap(currentElementMap);
        dataBinding37.setName("subscribedAccount");
        dataBinding37.setAttribute("visible");
        subscriptionPanel.addChild(dataBinding37);
        dataBinding37.release();

        ConditionBlock condition26 = new ConditionBlock();
        condition26.resetDefaults();
        condition26.setElementMap(currentElementMap);
        dataBinding37.addChild(condition26);
        condition26.release();

        IsNotTrueCondition placeholder13 = new IsNotTrueCondition();
        placeholder13.resetDefaults();
        placeholder13.setElementMap(currentElementMap);
        condition26.addChild(placeholder13);
        placeholder13.release();

        placeholder13.dispose();

        condition26.dispose();

        dataBinding37.dispose();

        SelectableLabel translatedLabel = new SelectableLabel();
        translatedLabel.resetDefaults();
        translatedLabel.setElementMap(currentElementMap);
        translatedLabel.setStyle("white");
        // The whole literal is the placeholder, so the replace yields just the translated text.
        // For example, a translation "Not subscribed" becomes the label text unchanged. Labels 19,
        // 18 and 17 work the same way.
        translatedLabel.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        translatedLabel.setEnableShrinking(false);
        subscriptionPanel.addChild(translatedLabel);
        translatedLabel.release();

        // The cast throws ClassCastException if the label's appearance is not an
        // AlignableAppearance.
        Appearance appearance16 = translatedLabel.getAppearance();
        appearance16.setElementMap(currentElementMap);
        ((AlignableAppearance)appearance16).setAlign(CompassAnchor.WEST);
        translatedLabel.addChild(appearance16);
        appearance16.release();

        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(currentElementMap);
        colorElement.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
        appearance16.addChild(colorElement);
        colorElement.release();
        colorElement.dispose();

        appearance16.dispose();

        translatedLabel.dispose();

        subscriptionPanel.dispose();

        subscriptionPopup.dispose();

        // The text input's "editable" is bound to subscribedAccount, the same property that drives
        // the error panel's visibility above. Change them together.
        DataBinding dataBinding38 = DataBinding.checkOut();
        dataBinding38.setElementMap(currentElementMap);
        dataBinding38.setName("subscribedAccount");
        dataBinding38.setAttribute("editable");
        generalSpeechTextInput.addChild(dataBinding38);
        dataBinding38.release();
        dataBinding38.dispose();

        Aligner aligner19 = new Aligner();
        aligner19.resetDefaults();
        aligner19.setElementMap(currentElementMap);
        aligner19.setAlign(CompassAnchor.WEST);
        generalSpeechTextInput.addChild(aligner19);
        aligner19.release();

        aligner19.dispose();

        DataBinding dataBinding39 = DataBinding.checkOut();
        dataBinding39.setElementMap(currentElementMap);
        dataBinding39.setField("general/speech");
        dataBinding39.setName("nation");
        dataBinding39.setAttribute("text");
        generalSpeechTextInput.addChild(dataBinding39);
        dataBinding39.release();
        dataBinding39.dispose();

        generalSpeechTextInput.dispose();

        // Holds three button groups in order: visualise, cancel, validate. Each group is aligned
        // east inside this panel.
        ContainerWidget panel22 = ContainerWidget.checkOut();
        panel22.setElementMap(currentElementMap);
        generalSpeechPanel.addChild(panel22);
        panel22.release();

        Aligner aligner20 = new Aligner();
        aligner20.resetDefaults();
        aligner20.setElementMap(currentElementMap);
        aligner20.setAlign(CompassAnchor.EAST);
        panel22.addChild(aligner20);
        aligner20.release();

        aligner20.dispose();

        ContainerWidget panel21 = ContainerWidget.checkOut();
        panel21.setElementMap(currentElementMap);
        panel21.setExpandable(false);
        panel22.addChild(panel21);
        panel21.release();

        ContentSizer sizer6 = new ContentSizer();
        sizer6.resetDefaults();
        // Each button group sizes itself to its content. This together with setExpandable(false)
        // keeps a group from stretching in panel22.
        sizer6.setAdaptToContentSize(true);
        panel21.addChild(sizer6);
        sizer6.release();

        sizer6.dispose();

        Aligner aligner18 = new Aligner();
        aligner18.resetDefaults();
        aligner18.setElementMap(currentElementMap);
        aligner18.setAlign(CompassAnchor.EAST);
        panel21.addChild(aligner18);
        aligner18.release();

        aligner18.dispose();

        Appearance appearance12 = panel21.getAppearance();
        appearance12.setElementMap(currentElementMap);
        panel21.addChild(appearance12);
        appearance12.release();

        Padding padding10 = Padding.checkOut();
        padding10.setElementMap(currentElementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is 10 pixels of right padding
        // only. The validate group uses 15.
        padding10.setInsets(new Insets(0, 0, 0, 10));
        appearance12.addChild(padding10);
        padding10.release();

        padding10.dispose();

        appearance12.dispose();

        ButtonWidget button21 = new ButtonWidget();
        button21.resetDefaults();
        button21.setElementMap(currentElementMap);
        button21.setExpandable(false);
        button21.setStyle("yellow");
        ClickAction clickAction = new ClickAction();
        clickAction.setAction("wakfu.nation:switchVisualizeGeneralSpeech(generalSpeech)");
        button21.setOnClick(clickAction);
        // The visualise button is 45 wide; cancel and validate are 40.
        button21.setPrefSize(new ExtendedDimension(45, 10));
        panel21.addChild(button21);
        button21.release();

        // The button and its label both sit in the same group panel and both are centered by their
        // positioners.
        Positioner positioner16 = new Positioner();
        positioner16.resetDefaults();
        positioner16.setElementMap(currentElementMap);
        positioner16.setAlign(Anchor.CENTER);
        button21.addChild(positioner16);
        positioner16.release();

        positioner16.dispose();

        button21.dispose();

        BasicLabel label19 = new BasicLabel();
        label19.resetDefaults();
        label19.setElementMap(currentElementMap);
        label19.setStyle("darkBold");
        label19.setText("%visualise%".replace("%visualise%", Translator.getInstance().translate("visualise")));
        // The label is set non-blocking. The same is done for the cancel and validate labels.
        label19.setNonBlocking(true);
        panel21.addChild(label19);
        label19.release();

        Positioner positioner17 = new Positioner();
        positioner17.resetDefaults();
        positioner17.setElementMap(currentElementMap);
        positioner17.setAlign(Anchor.CENTER);
        label19.addChild(positioner17);
        positioner17.release();

        positioner17.dispose();

        label19.dispose();

        panel21.dispose();

        ContainerWidget panel20 = ContainerWidget.checkOut();
        panel20.setElementMap(currentElementMap);
        panel20.setExpandable(false);
        panel22.addChild(panel20);
        panel20.release();

        ContentSizer sizer5 = new ContentSizer();
        sizer5.resetDefaults();
        sizer5.setAdaptToContentSize(true);
        panel20.addChild(sizer5);
        sizer5.release();

        sizer5.dispose();

        Aligner aligner17 = new Aligner();
        aligner17.resetDefaults();
        aligner17.setElementMap(currentElementMap);
        aligner17.setAlign(CompassAnchor.EAST);
        panel20.addChild(aligner17);
        aligner17.release();

        aligner17.dispose();

        Appearance appearance11 = panel20.getAppearance();
        appearance11.setElementMap(currentElementMap);
        panel20.addChild(appearance11);
        appearance11.release();

        Padding padding9 = Padding.checkOut();
        padding9.setElementMap(currentElementMap);
        padding9.setInsets(new Insets(0, 0, 0, 10));
        appearance11.addChild(padding9);
        padding9.release();

        padding9.dispose();

        appearance11.dispose();

        ButtonWidget button20 = new ButtonWidget();
        button20.resetDefaults();
        button20.setElementMap(currentElementMap);
        button20.setExpandable(false);
        button20.setStyle("yellow");
        ClickAction clickAction2 = new ClickAction();
        clickAction2.setAction("wakfu.nation:cancelGeneralSpeech");
        button20.setOnClick(clickAction2);
        button20.setPrefSize(new ExtendedDimension(40, 10));
        panel20.addChild(button20);
        button20.release();

        Positioner positioner14 = new Positioner();
        positioner14.resetDefaults();
        positioner14.setElementMap(currentElementMap);
        positioner14.setAlign(Anchor.CENTER);
        button20.addChild(positioner14);
        positioner14.release();

        positioner14.dispose();

        // Cancel is enabled from speechDirty, as validate is. The visualise button has no such
        // binding.
        DataBinding dataBinding16 = DataBinding.checkOut();
        dataBinding16.setElementMap(currentElementMap);
        dataBinding16.setAttribute("enabled");
        dataBinding16.setName("speechDirty");
        button20.addChild(dataBinding16);
        dataBinding16.release();
        dataBinding16.dispose();

        button20.dispose();

        BasicLabel label18 = new BasicLabel();
        label18.resetDefaults();
        label18.setElementMap(currentElementMap);
        label18.setStyle("darkBold");
        label18.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
        label18.setNonBlocking(true);
        panel20.addChild(label18);
        label18.release();

        Positioner positioner15 = new Positioner();
        positioner15.resetDefaults();
        positioner15.setElementMap(currentElementMap);
        positioner15.setAlign(Anchor.CENTER);
        label18.addChild(positioner15);
        positioner15.release();

        positioner15.dispose();

        label18.dispose();

        panel20.dispose();

        ContainerWidget panel19 = ContainerWidget.checkOut();
        panel19.setElementMap(currentElementMap);
        panel19.setExpandable(false);
        panel22.addChild(panel19);
        panel19.release();

        ContentSizer sizer4 = new ContentSizer();
        sizer4.resetDefaults();
        sizer4.setAdaptToContentSize(true);
        panel19.addChild(sizer4);
        sizer4.release();

        sizer4.dispose();

        Aligner aligner16 = new Aligner();
        aligner16.resetDefaults();
        aligner16.setElementMap(currentElementMap);
        aligner16.setAlign(CompassAnchor.EAST);
        panel19.addChild(aligner16);
        aligner16.release();

        aligner16.dispose();

        Appearance appearance10 = panel19.getAppearance();
        appearance10.setElementMap(currentElementMap);
        panel19.addChild(appearance10);
        appearance10.release();

        Padding padding8 = Padding.checkOut();
        padding8.setElementMap(currentElementMap);
        padding8.setInsets(new Insets(0, 0, 0, 15));
        appearance10.addChild(padding8);
        padding8.release();

        padding8.dispose();

        appearance10.dispose();

        ButtonWidget button19 = new ButtonWidget();
        button19.resetDefaults();
        button19.setElementMap(currentElementMap);
        button19.setExpandable(false);
        button19.setStyle("yellow");
        ClickAction clickAction3 = new ClickAction();
        clickAction3.setAction("wakfu.nation:validateGeneralSpeech(generalSpeech)");
        button19.setOnClick(clickAction3);
        button19.setPrefSize(new ExtendedDimension(40, 10));
        panel19.addChild(button19);
        button19.release();

        Positioner positioner12 = new Positioner();
        positioner12.resetDefaults();
        positioner12.setElementMap(currentElementMap);
        positioner12.setAlign(Anchor.CENTER);
        button19.addChild(positioner12);
        positioner12.release();

        positioner12.dispose();

        // Same speechDirty binding as the cancel button, so validate and cancel are enabled
        // together.
        DataBinding dataBinding13 = DataBinding.checkOut();
        dataBinding13.setElementMap(currentElementMap);
        dataBinding13.setAttribute("enabled");
        dataBinding13.setName("speechDirty");
        button19.addChild(dataBinding13);
        dataBinding13.release();
        dataBinding13.dispose();

        button19.dispose();

        BasicLabel label17 = new BasicLabel();
        label17.resetDefaults();
        label17.setElementMap(currentElementMap);
        label17.setStyle("darkBold");
        label17.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
        label17.setNonBlocking(true);
        panel19.addChild(label17);
        label17.release();

        Positioner positioner13 = new Positioner();
        positioner13.resetDefaults();
        positioner13.setElementMap(currentElementMap);
        positioner13.setAlign(Anchor.CENTER);
        label17.addChild(positioner13);
        positioner13.release();

        positioner13.dispose();

        label17.dispose();

        panel19.dispose();

        panel22.dispose();

        generalSpeechPanel.dispose();

        return generalSpeechPanel;
    }



	// node ContainerWidget creation
	public UiElement buildEconomyPanel(UiElement parent) {
		// peek() throws EmptyStackException when the stack is empty, so a map must be on top
		// before any build method runs. Every node built here uses that same map, and so do the
		// helper builders called at the end. Each helper peeks again, so the top must not change
		// while the tree is being built.
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		parent.addChild(panel);
		panel.onAttributesInitialized();

		ContentSizer contentSizer = new ContentSizer();
		contentSizer.onCheckOut();
		contentSizer.setAdaptToContentSize(true);
		panel.addChild(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();

		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setExpandable(false);
		panel.addChild(panel2);
		panel2.onAttributesInitialized();

		Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		positioner.setXOffset(5);
		panel2.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();

		// The appearance is taken from panel2 itself and then attached back to it through addChild
		// and the usual lifecycle. This way its padding children are added like any other node.
		Appearance appearance = panel2.getAppearance();
		appearance.setElementMap(elementMap);
		panel2.addChild(appearance);
		appearance.onAttributesInitialized();

		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// java.awt.Insets order is top, left, bottom, right, so this is 2 below only. The
		// PaddingElement after it uses 2 below and 9 on the right.
		padding.setInsets(new Insets(0, 0, 2, 0));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();

		PaddingElement paddingElement = new PaddingElement();
		paddingElement.onCheckOut();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(0, 0, 2, 9));
		appearance.addChild(paddingElement);
		paddingElement.onAttributesInitialized();
		paddingElement.onChildrenAdded();
		appearance.onChildrenAdded();

		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		panel2.addChild(linearLayout);
		linearLayout.onAttributesInitialized();
		linearLayout.onChildrenAdded();

		ContainerWidget panel22 = ContainerWidget.checkOut();
		panel22.setElementMap(elementMap);
		panel22.setStyle("EncyclopediaSplashTitle");
		// Title bar with a preferred size of 280 x 38. It holds the title label on the west and
		// the button panel on the east.
		panel22.setPrefSize(new ExtendedDimension(280, 38));
		panel2.addChild(panel22);
		panel22.onAttributesInitialized();

		ContentSizer contentSizer2 = new ContentSizer();
		contentSizer2.onCheckOut();
		contentSizer2.setAdaptToContentSize(true);
		panel22.addChild(contentSizer2);
		contentSizer2.onAttributesInitialized();
		contentSizer2.onChildrenAdded();

		Appearance titleAppearance = panel22.getAppearance();
		titleAppearance.setElementMap(elementMap);
		panel22.addChild(titleAppearance);
		titleAppearance.onAttributesInitialized();

		PaddingElement titlePadding = new PaddingElement();
		titlePadding.onCheckOut();
		titlePadding.setElementMap(elementMap);
		// 20 of left inset before the title text.
		titlePadding.setInsets(new Insets(0, 20, 0, 0));
		titleAppearance.addChild(titlePadding);
		titlePadding.onAttributesInitialized();
		titlePadding.onChildrenAdded();
		titleAppearance.onChildrenAdded();

		BasicLabel label = new BasicLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("StyledBold16White");
		label.setNonBlocking(true);
		label.setExpandable(false);
		String text = "%nation.economy%";
		// The template is nothing but the placeholder, so the result is exactly the translation of
		// "nation.economy". String.replace throws NullPointerException if translate returns null.
		text = text.replace("%nation.economy%", Translator.getInstance().translate("nation.economy"));
		label.setText(text);
		panel22.addChild(label);
		label.onAttributesInitialized();

		Positioner positioner2 = new Positioner();
		positioner2.onCheckOut();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.WEST);
		label.addChild(positioner2);
		positioner2.onAttributesInitialized();
		positioner2.onChildrenAdded();
		label.onChildrenAdded();

		ContainerWidget panel222 = ContainerWidget.checkOut();
		panel222.setElementMap(elementMap);
		panel222.setExpandable(false);
		panel22.addChild(panel222);
		panel222.onAttributesInitialized();

		Positioner positioner22 = new Positioner();
		positioner22.onCheckOut();
		positioner22.setElementMap(elementMap);
		positioner22.setAlign(Anchor.EAST);
		// Mirrors the +5 offset of the outer positioner, anchored on the opposite (east) side.
		positioner22.setXOffset(-5);
		panel222.addChild(positioner22);
		positioner22.onAttributesInitialized();
		positioner22.onChildrenAdded();

		ContentSizer contentSizer22 = new ContentSizer();
		contentSizer22.onCheckOut();
		contentSizer22.setAdaptToContentSize(true);
		panel222.addChild(contentSizer22);
		contentSizer22.onAttributesInitialized();
		contentSizer22.onChildrenAdded();

		ButtonWidget button2 = new ButtonWidget();
		button2.onCheckOut();
		button2.setElementMap(elementMap);
		// Both buttons in this header share the net-enabled id "nationLock".
		button2.setNetEnabledId("nationLock");
		button2.setStyle("Yellow");
		button2.setExpandable(false);

		ClickAction clickAction = new ClickAction();
		// The arguments are element ids, not Java variable names. They must match the ids
		// "economyButton" and "economyContainer" registered below, so renaming either id means
		// editing this string too.
		clickAction.setCallFunction("wakfu.nation:switchEconomyVisibility(economyButton,economyContainer)");
		button2.setOnClick(clickAction);
		panel222.addChild(button2);
		button2.onAttributesInitialized();

		Positioner positioner222 = new Positioner();
		positioner222.onCheckOut();
		positioner222.setElementMap(elementMap);
		positioner222.setAlign(Anchor.CENTER);
		positioner222.setSize(new ExtendedDimension(100.0F, 100.0F));
		button2.addChild(positioner222);
		positioner222.onAttributesInitialized();
		positioner222.onChildrenAdded();

		Appearance appearance222 = button2.getAppearance();
		appearance222.setElementMap(elementMap);
		button2.addChild(appearance222);
		appearance222.onAttributesInitialized();

		PaddingElement buttonPadding = new PaddingElement();
		buttonPadding.onCheckOut();
		buttonPadding.setElementMap(elementMap);
		buttonPadding.setInsets(new Insets(2, 2, 2, 3));
		appearance222.addChild(buttonPadding);
		buttonPadding.onAttributesInitialized();
		buttonPadding.onChildrenAdded();
		appearance222.onChildrenAdded();

		button2.onChildrenAdded();

		// This id is how the click action on the yellow button reaches the arrow button. The arrow
		// is found by name, not by reference. When the element map is null, registration is
		// skipped and the name cannot be looked up through it.
		String id = "economyButton";
		ButtonWidget arrowButton = new ButtonWidget();
		arrowButton.onCheckOut();
		arrowButton.setElementMap(elementMap);
		// id is never null here; only the map check can fail.
		if (elementMap != null && id != null) {
			elementMap.add(id, arrowButton);
		}
		arrowButton.setNetEnabledId("nationLock");
		arrowButton.setExpandable(false);
		arrowButton.setStyle("YellowDownArrow");
		// Non-blocking, with no click action of its own. The action on the yellow button receives
		// this arrow by id. Both buttons are centered in the same panel, so they overlap.
		arrowButton.setNonBlocking(true);
		panel222.addChild(arrowButton);
		arrowButton.onAttributesInitialized();

		Positioner arrowPositioner = new Positioner();
		arrowPositioner.onCheckOut();
		arrowPositioner.setElementMap(elementMap);
		arrowPositioner.setAlign(Anchor.CENTER);
		arrowButton.addChild(arrowPositioner);
		arrowPositioner.onAttributesInitialized();
		arrowPositioner.onChildrenAdded();
		arrowButton.onChildrenAdded();
		// panel222 and then panel22 are closed only now, after both buttons are complete, keeping
		// the innermost-first order of onChildrenAdded.
		panel222.onChildrenAdded();
		panel22.onChildrenAdded();

		// Registered under the second name used by the click action. The container starts hidden
		// (setVisible(false) below), so its rows are built but not shown until something changes
		// its visibility.
		id = "economyContainer";
		ContainerWidget economyContainer = ContainerWidget.checkOut();
		economyContainer.setElementMap(elementMap);
		if (elementMap != null && id != null) {
			elementMap.add(id, economyContainer);
		}
		// Preferred height 65; the width given is 0.
		economyContainer.setPrefSize(new ExtendedDimension(0, 65));
		economyContainer.setExpandable(false);
		economyContainer.setVisible(false);
		panel2.addChild(economyContainer);
		economyContainer.onAttributesInitialized();

		LinearLayout containerLayout = LinearLayout.checkOut();
		containerLayout.setHorizontal(false);
		containerLayout.setAlign(CompassAnchor.NORTH);
		economyContainer.addChild(containerLayout);
		containerLayout.onAttributesInitialized();
		containerLayout.onChildrenAdded();

		// The funds and taxes rows, and the row built by buildTotalCostRow, share one layout. Each
		// has 15 left padding and a three-part tiled background: a center strip sized (100.0F,
		// 30), with top and bottom caps pinned north-west and south-west. Then comes an
		// east-anchored content panel with 20 right padding that holds the caption, a spacer and
		// the bound value. A style or inset change must be made in all three places.
		ContainerWidget fundsRow = ContainerWidget.checkOut();
		fundsRow.setElementMap(elementMap);
		fundsRow.setExpandable(false);
		economyContainer.addChild(fundsRow);
		fundsRow.onAttributesInitialized();

		Appearance fundsRowAppearance = fundsRow.getAppearance();
		fundsRowAppearance.setElementMap(elementMap);
		fundsRow.addChild(fundsRowAppearance);
		fundsRowAppearance.onAttributesInitialized();

		Padding fundsRowPadding = Padding.checkOut();
		fundsRowPadding.setElementMap(elementMap);
		fundsRowPadding.setInsets(new Insets(0, 15, 0, 0));
		fundsRowAppearance.addChild(fundsRowPadding);
		fundsRowPadding.onAttributesInitialized();
		fundsRowPadding.onChildrenAdded();
		fundsRowAppearance.onChildrenAdded();

		ContentSizer fundsContentSizer = new ContentSizer();
		fundsContentSizer.onCheckOut();
		fundsContentSizer.setAdaptToContentSize(true);
		fundsRow.addChild(fundsContentSizer);
		fundsContentSizer.onAttributesInitialized();
		fundsContentSizer.onChildrenAdded();

		ContainerWidget fundsBackground = ContainerWidget.checkOut();
		fundsBackground.setElementMap(elementMap);
		fundsBackground.setStyle("TiledScrollCenter");
		fundsRow.addChild(fundsBackground);
		fundsBackground.onAttributesInitialized();

		Positioner fundsBackgroundPositioner = new Positioner();
		fundsBackgroundPositioner.onCheckOut();
		fundsBackgroundPositioner.setElementMap(elementMap);
		fundsBackgroundPositioner.setAlign(Anchor.WEST);
		fundsBackgroundPositioner.setSize(new ExtendedDimension(100.0F, 30));
		fundsBackground.addChild(fundsBackgroundPositioner);
		fundsBackgroundPositioner.onAttributesInitialized();
		fundsBackgroundPositioner.onChildrenAdded();
		fundsBackground.onChildrenAdded();

		Icon fundsTopIcon = new Icon();
		fundsTopIcon.onCheckOut();
		fundsTopIcon.setElementMap(elementMap);
		fundsTopIcon.setStyle("TiledScrollTop");
		fundsRow.addChild(fundsTopIcon);
		fundsTopIcon.onAttributesInitialized();

		Positioner fundsTopPositioner = new Positioner();
		fundsTopPositioner.onCheckOut();
		fundsTopPositioner.setElementMap(elementMap);
		fundsTopPositioner.setAlign(Anchor.NORTH_WEST);
		fundsTopIcon.addChild(fundsTopPositioner);
		fundsTopPositioner.onAttributesInitialized();
		fundsTopPositioner.onChildrenAdded();
		fundsTopIcon.onChildrenAdded();

		Icon fundsBottomIcon = new Icon();
		fundsBottomIcon.onCheckOut();
		fundsBottomIcon.setElementMap(elementMap);
		fundsBottomIcon.setStyle("TiledScrollBottom");
		fundsRow.addChild(fundsBottomIcon);
		fundsBottomIcon.onAttributesInitialized();

		Positioner fundsBottomPositioner = new Positioner();
		fundsBottomPositioner.onCheckOut();
		fundsBottomPositioner.setElementMap(elementMap);
		fundsBottomPositioner.setAlign(Anchor.SOUTH_WEST);
		fundsBottomIcon.addChild(fundsBottomPositioner);
		fundsBottomPositioner.onAttributesInitialized();
		fundsBottomPositioner.onChildrenAdded();
		fundsBottomIcon.onChildrenAdded();

		ContainerWidget fundsContent = ContainerWidget.checkOut();
		fundsContent.setElementMap(elementMap);
		fundsRow.addChild(fundsContent);
		fundsContent.onAttributesInitialized();

		Appearance fundsContentAppearance = fundsContent.getAppearance();
		fundsContentAppearance.setElementMap(elementMap);
		fundsContent.addChild(fundsContentAppearance);
		fundsContentAppearance.onAttributesInitialized();

		Padding fundsContentPadding = Padding.checkOut();
		fundsContentPadding.setElementMap(elementMap);
		fundsContentPadding.setInsets(new Insets(0, 0, 0, 20));
		fundsContentAppearance.addChild(fundsContentPadding);
		fundsContentPadding.onAttributesInitialized();
		fundsContentPadding.onChildrenAdded();
		fundsContentAppearance.onChildrenAdded();

		Positioner fundsContentPositioner = new Positioner();
		fundsContentPositioner.onCheckOut();
		fundsContentPositioner.setElementMap(elementMap);
		fundsContentPositioner.setAlign(Anchor.EAST);
		fundsContentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		fundsContent.addChild(fundsContentPositioner);
		fundsContentPositioner.onAttributesInitialized();
		fundsContentPositioner.onChildrenAdded();

		LinearLayout fundsLayout = LinearLayout.checkOut();
		fundsLayout.setAlign(CompassAnchor.WEST);
		fundsContent.addChild(fundsLayout);
		fundsLayout.onAttributesInitialized();
		fundsLayout.onChildrenAdded();

		BasicLabel fundsLabel = new BasicLabel();
		fundsLabel.onCheckOut();
		fundsLabel.setElementMap(elementMap);
		fundsLabel.setStyle("blackBold");
		fundsLabel.setExpandable(false);
		text = "%economy.nationalFunds%";
		text = text.replace("%economy.nationalFunds%", Translator.getInstance().translate("economy.nationalFunds"));
		fundsLabel.setText(text);
		fundsContent.addChild(fundsLabel);
		fundsLabel.onAttributesInitialized();
		fundsLabel.onChildrenAdded();

		Spacer fundsSpacer = new Spacer();
		fundsSpacer.onCheckOut();
		fundsSpacer.setElementMap(elementMap);
		fundsContent.addChild(fundsSpacer);
		fundsSpacer.onAttributesInitialized();
		fundsSpacer.onChildrenAdded();

		SelectableLabel fundsValue = new SelectableLabel();
		fundsValue.onCheckOut();
		fundsValue.setElementMap(elementMap);
		fundsValue.setExpandable(false);
		fundsValue.setStyle("DefaultDarkBold14");
		fundsContent.addChild(fundsValue);
		fundsValue.onAttributesInitialized();

		// Binds the value label's "text" attribute to the field "economy/nationalFunds" of the
		// data named "nation". The label has no static text, so it shows only what the binding
		// supplies.
		DataBinding fundsBinding = DataBinding.checkOut();
		fundsBinding.setElementMap(elementMap);
		fundsBinding.setAttribute("text");
		fundsBinding.setName("nation");
		fundsBinding.setField("economy/nationalFunds");
		fundsValue.addChild(fundsBinding);
		fundsBinding.onAttributesInitialized();
		fundsBinding.onChildrenAdded();
		fundsValue.onChildrenAdded();
		fundsContent.onChildrenAdded();
		fundsRow.onChildrenAdded();

		// Header placed between the funds row and the taxes row, with a preferred size of 250 x
		// 25.
		ContainerWidget resultsHeader = ContainerWidget.checkOut();
		resultsHeader.setElementMap(elementMap);
		resultsHeader.setPrefSize(new ExtendedDimension(250, 25));
		economyContainer.addChild(resultsHeader);
		resultsHeader.onAttributesInitialized();

		Aligner resultsAligner = new Aligner();
		resultsAligner.onCheckOut();
		resultsAligner.setElementMap(elementMap);
		resultsAligner.setAlign(CompassAnchor.WEST);
		resultsHeader.addChild(resultsAligner);
		resultsAligner.onAttributesInitialized();
		resultsAligner.onChildrenAdded();

		ContentSizer resultsContentSizer = new ContentSizer();
		resultsContentSizer.onCheckOut();
		resultsContentSizer.setAdaptToContentSize(true);
		resultsHeader.addChild(resultsContentSizer);
		resultsContentSizer.onAttributesInitialized();
		resultsContentSizer.onChildrenAdded();

		Appearance resultsAppearance = resultsHeader.getAppearance();
		resultsAppearance.setElementMap(elementMap);
		resultsHeader.addChild(resultsAppearance);
		resultsAppearance.onAttributesInitialized();

		PaddingElement resultsPadding = new PaddingElement();
		resultsPadding.onCheckOut();
		resultsPadding.setElementMap(elementMap);
		resultsPadding.setInsets(new Insets(0, 10, 0, 0));
		resultsAppearance.addChild(resultsPadding);
		resultsPadding.onAttributesInitialized();
		resultsPadding.onChildrenAdded();
		resultsAppearance.onChildrenAdded();

		ContainerWidget resultsTitle = ContainerWidget.checkOut();
		resultsTitle.setElementMap(elementMap);
		resultsTitle.setStyle("EncyclopediaSplashTitle");
		resultsHeader.addChild(resultsTitle);
		resultsTitle.onAttributesInitialized();

		Positioner resultsTitlePositioner = new Positioner();
		resultsTitlePositioner.onCheckOut();
		resultsTitlePositioner.setElementMap(elementMap);
		resultsTitlePositioner.setAlign(Anchor.WEST);
		resultsTitlePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		resultsTitle.addChild(resultsTitlePositioner);
		resultsTitlePositioner.onAttributesInitialized();
		resultsTitlePositioner.onChildrenAdded();
		resultsTitle.onChildrenAdded();

		// The label variable is reused for the results caption; the title label it held was
		// already closed above.
		label = new BasicLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("whiteBold");
		label.setNonBlocking(true);
		label.setExpandable(false);
		text = "%economy.governmentResults%";
		text = text.replace("%economy.governmentResults%", Translator.getInstance().translate("economy.governmentResults"));
		label.setText(text);
		resultsHeader.addChild(label);
		label.onAttributesInitialized();

		Positioner labelPositioner = new Positioner();
		labelPositioner.onCheckOut();
		labelPositioner.setElementMap(elementMap);
		labelPositioner.setAlign(Anchor.WEST);
		label.addChild(labelPositioner);
		labelPositioner.onAttributesInitialized();
		labelPositioner.onChildrenAdded();

		Appearance labelAppearance = label.getAppearance();
		labelAppearance.setElementMap(elementMap);
		((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
		label.addChild(labelAppearance);
		labelAppearance.onAttributesInitialized();

		PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.onCheckOut();
		paddingElement2.setElementMap(elementMap);
		paddingElement2.setInsets(new Insets(5, 10, 5, 10));
		labelAppearance.addChild(paddingElement2);
		paddingElement2.onAttributesInitialized();
		paddingElement2.onChildrenAdded();
		labelAppearance.onChildrenAdded();

		label.onChildrenAdded();
		resultsHeader.onChildrenAdded();

		ContainerWidget taxesRow = ContainerWidget.checkOut();
		taxesRow.setElementMap(elementMap);
		taxesRow.setExpandable(false);
		economyContainer.addChild(taxesRow);
		taxesRow.onAttributesInitialized();

		Appearance taxesRowAppearance = taxesRow.getAppearance();
		taxesRowAppearance.setElementMap(elementMap);
		taxesRow.addChild(taxesRowAppearance);
		taxesRowAppearance.onAttributesInitialized();

		Padding taxesRowPadding = Padding.checkOut();
		taxesRowPadding.setElementMap(elementMap);
		taxesRowPadding.setInsets(new Insets(0, 15, 0, 0));
		taxesRowAppearance.addChild(taxesRowPadding);
		taxesRowPadding.onAttributesInitialized();
		taxesRowPadding.onChildrenAdded();
		taxesRowAppearance.onChildrenAdded();

		ContentSizer taxesContentSizer = new ContentSizer();
		taxesContentSizer.onCheckOut();
		taxesContentSizer.setAdaptToContentSize(true);
		taxesRow.addChild(taxesContentSizer);
		taxesContentSizer.onAttributesInitialized();
		taxesContentSizer.onChildrenAdded();

		ContainerWidget taxesBackground = ContainerWidget.checkOut();
		taxesBackground.setElementMap(elementMap);
		taxesBackground.setStyle("TiledScrollCenter");
		taxesRow.addChild(taxesBackground);
		taxesBackground.onAttributesInitialized();

		Positioner taxesBackgroundPositioner = new Positioner();
		taxesBackgroundPositioner.onCheckOut();
		taxesBackgroundPositioner.setElementMap(elementMap);
		taxesBackgroundPositioner.setAlign(Anchor.WEST);
		taxesBackgroundPositioner.setSize(new ExtendedDimension(100.0F, 30));
		taxesBackground.addChild(taxesBackgroundPositioner);
		taxesBackgroundPositioner.onAttributesInitialized();
		taxesBackgroundPositioner.onChildrenAdded();
		taxesBackground.onChildrenAdded();

		Icon taxesTopIcon = new Icon();
		taxesTopIcon.onCheckOut();
		taxesTopIcon.setElementMap(elementMap);
		taxesTopIcon.setStyle("TiledScrollTop");
		taxesRow.addChild(taxesTopIcon);
		taxesTopIcon.onAttributesInitialized();

		Positioner taxesTopPositioner = new Positioner();
		taxesTopPositioner.onCheckOut();
		taxesTopPositioner.setElementMap(elementMap);
		taxesTopPositioner.setAlign(Anchor.NORTH_WEST);
		taxesTopIcon.addChild(taxesTopPositioner);
		taxesTopPositioner.onAttributesInitialized();
		taxesTopPositioner.onChildrenAdded();
		taxesTopIcon.onChildrenAdded();

		Icon taxesBottomIcon = new Icon();
		taxesBottomIcon.onCheckOut();
		taxesBottomIcon.setElementMap(elementMap);
		taxesBottomIcon.setStyle("TiledScrollBottom");
		taxesRow.addChild(taxesBottomIcon);
		taxesBottomIcon.onAttributesInitialized();

		Positioner taxesBottomPositioner = new Positioner();
		taxesBottomPositioner.onCheckOut();
		taxesBottomPositioner.setElementMap(elementMap);
		taxesBottomPositioner.setAlign(Anchor.SOUTH_WEST);
		taxesBottomIcon.addChild(taxesBottomPositioner);
		taxesBottomPositioner.onAttributesInitialized();
		taxesBottomPositioner.onChildrenAdded();
		taxesBottomIcon.onChildrenAdded();

		ContainerWidget taxesContent = ContainerWidget.checkOut();
		taxesContent.setElementMap(elementMap);
		taxesRow.addChild(taxesContent);
		taxesContent.onAttributesInitialized();

		Appearance taxesContentAppearance = taxesContent.getAppearance();
		taxesContentAppearance.setElementMap(elementMap);
		taxesContent.addChild(taxesContentAppearance);
		taxesContentAppearance.onAttributesInitialized();

		Padding taxesContentPadding = Padding.checkOut();
		taxesContentPadding.setElementMap(elementMap);
		taxesContentPadding.setInsets(new Insets(0, 0, 0, 20));
		taxesContentAppearance.addChild(taxesContentPadding);
		taxesContentPadding.onAttributesInitialized();
		taxesContentPadding.onChildrenAdded();
		taxesContentAppearance.onChildrenAdded();

		Positioner taxesContentPositioner = new Positioner();
		taxesContentPositioner.onCheckOut();
		taxesContentPositioner.setElementMap(elementMap);
		taxesContentPositioner.setAlign(Anchor.EAST);
		taxesContentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		taxesContent.addChild(taxesContentPositioner);
		taxesContentPositioner.onAttributesInitialized();
		taxesContentPositioner.onChildrenAdded();

		LinearLayout taxesLayout = LinearLayout.checkOut();
		taxesLayout.setAlign(CompassAnchor.WEST);
		taxesContent.addChild(taxesLayout);
		taxesLayout.onAttributesInitialized();
		taxesLayout.onChildrenAdded();

		BasicLabel taxesLabel = new BasicLabel();
		taxesLabel.onCheckOut();
		taxesLabel.setElementMap(elementMap);
		taxesLabel.setStyle("blackBold");
		taxesLabel.setExpandable(false);
		text = "%economy.collectedTaxes%";
		text = text.replace("%economy.collectedTaxes%", Translator.getInstance().translate("economy.collectedTaxes"));
		taxesLabel.setText(text);
		taxesContent.addChild(taxesLabel);
		taxesLabel.onAttributesInitialized();
		taxesLabel.onChildrenAdded();

		Spacer taxesSpacer = new Spacer();
		taxesSpacer.onCheckOut();
		taxesSpacer.setElementMap(elementMap);
		taxesContent.addChild(taxesSpacer);
		taxesSpacer.onAttributesInitialized();
		taxesSpacer.onChildrenAdded();

		// The return value is not used, because the helper already attaches the label to
		// taxesContent. taxesContent is closed only after the helper returns.
		buildCollectedTaxesLabel(taxesContent);
		taxesContent.onChildrenAdded();
		taxesRow.onChildrenAdded();

		// Children of economyContainer are added in this order: layout, funds row, results header,
		// taxes row, then the total, challenges, climate and animal cost sections. Moving a call
		// changes where that section sits among its siblings.
		buildTotalCostRow(economyContainer);
		buildChallengesCost(economyContainer);
		buildClimateCost(economyContainer);
		buildAnimalCost(economyContainer);
		economyContainer.onChildrenAdded();

		panel2.onChildrenAdded();
		panel.onChildrenAdded();

		return panel;
	}

	/**
	 * Adds to parent a SelectableLabel whose text is bound to "economy/collectedTaxes" of "nation", and
	 * returns the label, not the parent. Uses the map on top of elementMapStack, which must not be
	 * empty.
	 */
	public UiElement buildCollectedTaxesLabel(UiElement parent) {
		ElementMap elementMap = this.elementMapStack.peek();
		SelectableLabel label = new SelectableLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setExpandable(false);
		label.setStyle("DefaultDarkBold14");
		parent.addChild(label);
		label.onAttributesInitialized();

		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(elementMap);
		binding.setAttribute("text");
		binding.setName("nation");
		binding.setField("economy/collectedTaxes");
		label.addChild(binding);
		binding.onAttributesInitialized();
		binding.onChildrenAdded();
		label.onChildrenAdded();

		return label;
	}

	/**
	 * Adds one total-cost row to parent and returns the row. It has the same layout as the funds
	 * and taxes rows, with the value bound to "economy/totalCost". The row is attached before its
	 * children are built, as everywhere else, and it uses the map on top of elementMapStack.
	 */
	public UiElement buildTotalCostRow(UiElement parent) {
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget row = ContainerWidget.checkOut();
		row.setElementMap(elementMap);
		row.setExpandable(false);
		parent.addChild(row);
		row.onAttributesInitialized();

		Appearance appearance = row.getAppearance();
		appearance.setElementMap(elementMap);
		row.addChild(appearance);
		appearance.onAttributesInitialized();

		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 15, 0, 0));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();

		ContentSizer contentSizer = new ContentSizer();
		contentSizer.onCheckOut();
		contentSizer.setAdaptToContentSize(true);
		row.addChild(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();

		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		panel.setStyle("TiledScrollCenter");
		row.addChild(panel);
		panel.onAttributesInitialized();

		Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.WEST);
		positioner.setSize(new ExtendedDimension(100.0F, 30));
		panel.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		panel.onChildrenAdded();

		Icon icon2 = new Icon();
		icon2.onCheckOut();
		icon2.setElementMap(elementMap);
		icon2.setStyle("TiledScrollTop");
		row.addChild(icon2);
		icon2.onAttributesInitialized();

		Positioner positioner2 = new Positioner();
		positioner2.onCheckOut();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.NORTH_WEST);
		icon2.addChild(positioner2);
		positioner2.onAttributesInitialized();
		positioner2.onChildrenAdded();
		icon2.onChildrenAdded();

		Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		icon.setStyle("TiledScrollBottom");
		row.addChild(icon);
		icon.onAttributesInitialized();

		Positioner positioner3 = new Positioner();
		positioner3.onCheckOut();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.SOUTH_WEST);
		icon.addChild(positioner3);
		positioner3.onAttributesInitialized();
		positioner3.onChildrenAdded();
		icon.onChildrenAdded();

		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		row.addChild(panel2);
		panel2.onAttributesInitialized();

		Appearance appearance2 = panel2.getAppearance();
		appearance2.setElementMap(elementMap);
		panel2.addChild(appearance2);
		appearance2.onAttributesInitialized();

		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		padding2.setInsets(new Insets(0, 0, 0, 20));
		appearance2.addChild(padding2);
		padding2.onAttributesInitialized();
		padding2.onChildrenAdded();
		appearance2.onChildrenAdded();

		Positioner positioner4 = new Positioner();
		positioner4.onCheckOut();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.EAST);
		positioner4.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel2.addChild(positioner4);
		positioner4.onAttributesInitialized();
		positioner4.onChildrenAdded();

		LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setAlign(CompassAnchor.WEST);
		panel2.addChild(linearLayout2);
		linearLayout2.onAttributesInitialized();
		linearLayout2.onChildrenAdded();

		BasicLabel label2 = new BasicLabel();
		label2.onCheckOut();
		label2.setElementMap(elementMap);
		label2.setStyle("blackBold");
		label2.setExpandable(false);
		String text2 = "%economy.totalCost%";
		text2 = text2.replace("%economy.totalCost%", Translator.getInstance().translate("economy.totalCost"));
		label2.setText(text2);
		panel2.addChild(label2);
		label2.onAttributesInitialized();
		label2.onChildrenAdded();

		Spacer spacer2 = new Spacer();
		spacer2.onCheckOut();
		spacer2.setElementMap(elementMap);
		panel2.addChild(spacer2);
		spacer2.onAttributesInitialized();
		spacer2.onChildrenAdded();

		SelectableLabel label3 = new SelectableLabel();
		label3.onCheckOut();
		label3.setElementMap(elementMap);
		label3.setExpandable(false);
		label3.setStyle("DefaultDarkBold14");
		panel2.addChild(label3);
		label3.onAttributesInitialized();

		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setAttribute("text");
		dataBinding2.setName("nation");
		dataBinding2.setField("economy/totalCost");
		label3.addChild(dataBinding2);
		dataBinding2.onAttributesInitialized();
		dataBinding2.onChildrenAdded();
		label3.onChildrenAdded();

		panel2.onChildrenAdded();
		row.onChildrenAdded();

		return row;
	}



	/**
	 * Builds one fixed-size row of the economy list: a tinted, padded panel holding a translated
	 * caption, a spacer and a bound value label. The returned row is already attached to parent.
	 */
	public UiElement buildChallengesCost(UiElement parent) {
		// peek on an empty Stack throws EmptyStackException, so a map must already be on
		// elementMapStack before any build method runs. It is only read here, never pushed or
		// popped, and every element built below shares this one map.
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel0 = Panel.checkOut();
		panel0.setElementMap(elementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		// Every element goes through the same order: obtain it, set its attributes, attach it to
		// its parent, call onAttributesInitialized, add its own children, then call
		// onChildrenAdded. A parent's onChildrenAdded comes only after all of its children are
		// closed, so panel0 stays open until the end of the method.
		panel0.onAttributesInitialized();
		
		// The Appearance is the panel's own instance, not a new one. It is still added to the
		// panel as a child and gets its own lifecycle calls.
		final Appearance appearance0 = panel0.getAppearance();
		appearance0.setElementMap(elementMap);
		panel0.addChild(appearance0);
		appearance0.onAttributesInitialized();
		
		final Padding padding0 = Padding.checkOut();
		padding0.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so this gives 15 on the left, 5 on the
		// right and no vertical space. The PaddingElement below uses 15 on both sides.
		padding0.setInsets(new Insets(0, 15, 0, 5));
		appearance0.addChild(padding0);
		padding0.onAttributesInitialized();
		padding0.onChildrenAdded();
		
		final PaddingElement paddingElement0 = new PaddingElement();
		paddingElement0.onCheckOut();
		paddingElement0.setElementMap(elementMap);
		paddingElement0.setInsets(new Insets(0, 15, 0, 15));
		appearance0.addChild(paddingElement0);
		paddingElement0.onAttributesInitialized();
		paddingElement0.onChildrenAdded();
		
		final ColorFill colorFill0 = new ColorFill();
		colorFill0.onCheckOut();
		colorFill0.setElementMap(elementMap);
		colorFill0.setColor(new Color2(0.46F,0.43F,0.36F,0.4F));
		appearance0.addChild(colorFill0);
		colorFill0.onAttributesInitialized();
		colorFill0.onChildrenAdded();
		appearance0.onChildrenAdded();
		
		final LinearLayout linearLayout0 = LinearLayout.checkOut();
		linearLayout0.setAlign(CompassAnchor.WEST);
		panel0.addChild(linearLayout0);
		linearLayout0.onAttributesInitialized();
		linearLayout0.onChildrenAdded();
		
		final Label label0 = new Label();
		label0.onCheckOut();
		label0.setElementMap(elementMap);
		label0.setStyle("blackBold");
		label0.setExpandable(false);
		// The template holds only the placeholder after "- ", so the result is "- " followed by
		// the translation of economy.challengesCost. If that translation were "Challenges", the
		// label would read "- Challenges".
		label0.setText("- %economy.challengesCost%".replace("%economy.challengesCost%", Translator.getInstance().translate("economy.challengesCost")));
		panel0.addChild(label0);
		label0.onAttributesInitialized();
		label0.onChildrenAdded();
		
		final Spacer spacer0 = new Spacer();
		spacer0.onCheckOut();
		spacer0.setElementMap(elementMap);
		panel0.addChild(spacer0);
		spacer0.onAttributesInitialized();
		spacer0.onChildrenAdded();
		
		final TextLabel textLabel0 = new TextLabel();
		textLabel0.onCheckOut();
		textLabel0.setElementMap(elementMap);
		textLabel0.setExpandable(false);
		textLabel0.setStyle("DefaultDarkBold14");
		panel0.addChild(textLabel0);
		textLabel0.onAttributesInitialized();
		
		// The value text is never set directly. It comes from the "economy/challengeCost" field of
		// the "nation" binding, applied to the label's text attribute.
		final DataBinding dataBinding0 = DataBinding.checkOut();
		dataBinding0.setElementMap(elementMap);
		dataBinding0.setAttribute("text");
		dataBinding0.setName("nation");
		dataBinding0.setField("economy/challengeCost");
		textLabel0.addChild(dataBinding0);
		dataBinding0.onAttributesInitialized();
		dataBinding0.onChildrenAdded();
		textLabel0.onChildrenAdded();
		
		panel0.onChildrenAdded();
		return panel0;
	}
	
	/**
	 * Same layout as buildChallengesCost; only the translation key and the bound field differ. A
	 * styling change to one cost row has to be copied to all three builders to keep the rows
	 * alike.
	 */
	public UiElement buildClimateCost(UiElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel0 = Panel.checkOut();
		panel0.setElementMap(elementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.onAttributesInitialized();
		
		final Appearance appearance0 = panel0.getAppearance();
		appearance0.setElementMap(elementMap);
		panel0.addChild(appearance0);
		appearance0.onAttributesInitialized();
		
		final Padding padding0 = Padding.checkOut();
		padding0.setElementMap(elementMap);
		padding0.setInsets(new Insets(0, 15, 0, 5));
		appearance0.addChild(padding0);
		padding0.onAttributesInitialized();
		padding0.onChildrenAdded();
		
		final PaddingElement paddingElement0 = new PaddingElement();
		paddingElement0.onCheckOut();
		paddingElement0.setElementMap(elementMap);
		paddingElement0.setInsets(new Insets(0, 15, 0, 15));
		appearance0.addChild(paddingElement0);
		paddingElement0.onAttributesInitialized();
		paddingElement0.onChildrenAdded();
		
		final ColorFill colorFill0 = new ColorFill();
		colorFill0.onCheckOut();
		colorFill0.setElementMap(elementMap);
		colorFill0.setColor(new Color2(0.46F,0.43F,0.36F,0.4F));
		appearance0.addChild(colorFill0);
		colorFill0.onAttributesInitialized();
		colorFill0.onChildrenAdded();
		appearance0.onChildrenAdded();
		
		final LinearLayout linearLayout0 = LinearLayout.checkOut();
		linearLayout0.setAlign(CompassAnchor.WEST);
		panel0.addChild(linearLayout0);
		linearLayout0.onAttributesInitialized();
		linearLayout0.onChildrenAdded();
		
		final Label label0 = new Label();
		label0.onCheckOut();
		label0.setElementMap(elementMap);
		label0.setStyle("blackBold");
		label0.setExpandable(false);
		label0.setText("- %economy.climateCost%".replace("%economy.climateCost%", Translator.getInstance().translate("economy.climateCost")));
		panel0.addChild(label0);
		label0.onAttributesInitialized();
		label0.onChildrenAdded();
		
		final Spacer spacer0 = new Spacer();
		spacer0.onCheckOut();
		spacer0.setElementMap(elementMap);
		panel0.addChild(spacer0);
		spacer0.onAttributesInitialized();
		spacer0.onChildrenAdded();
		
		final TextLabel textLabel0 = new TextLabel();
		textLabel0.onCheckOut();
		textLabel0.setElementMap(elementMap);
		textLabel0.setExpandable(false);
		textLabel0.setStyle("DefaultDarkBold14");
		panel0.addChild(textLabel0);
		textLabel0.onAttributesInitialized();
		
		final DataBinding dataBinding0 = DataBinding.checkOut();
		dataBinding0.setElementMap(elementMap);
		dataBinding0.setAttribute("text");
		dataBinding0.setName("nation");
		dataBinding0.setField("economy/climateCost");
		textLabel0.addChild(dataBinding0);
		dataBinding0.onAttributesInitialized();
		dataBinding0.onChildrenAdded();
		textLabel0.onChildrenAdded();
		
		panel0.onChildrenAdded();
		return panel0;
	}
	
	/**
	 * Same layout as buildChallengesCost, using the animal cost key and field.
	 */
	public UiElement buildAnimalCost(UiElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel0 = Panel.checkOut();
		panel0.setElementMap(elementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.onAttributesInitialized();
		
		final Appearance appearance0 = panel0.getAppearance();
		appearance0.setElementMap(elementMap);
		panel0.addChild(appearance0);
		appearance0.onAttributesInitialized();
		
		final Padding padding0 = Padding.checkOut();
		padding0.setElementMap(elementMap);
		padding0.setInsets(new Insets(0, 15, 0, 5));
		appearance0.addChild(padding0);
		padding0.onAttributesInitialized();
		padding0.onChildrenAdded();
		
		final PaddingElement paddingElement0 = new PaddingElement();
		paddingElement0.onCheckOut();
		paddingElement0.setElementMap(elementMap);
		paddingElement0.setInsets(new Insets(0, 15, 0, 15));
		appearance0.addChild(paddingElement0);
		paddingElement0.onAttributesInitialized();
		paddingElement0.onChildrenAdded();
		
		final ColorFill colorFill0 = new ColorFill();
		colorFill0.onCheckOut();
		colorFill0.setElementMap(elementMap);
		colorFill0.setColor(new Color2(0.46F,0.43F,0.36F,0.4F));
		appearance0.addChild(colorFill0);
		colorFill0.onAttributesInitialized();
		colorFill0.onChildrenAdded();
		appearance0.onChildrenAdded();
		
		final LinearLayout linearLayout0 = LinearLayout.checkOut();
		linearLayout0.setAlign(CompassAnchor.WEST);
		panel0.addChild(linearLayout0);
		linearLayout0.onAttributesInitialized();
		linearLayout0.onChildrenAdded();
		
		final Label label0 = new Label();
		label0.onCheckOut();
		label0.setElementMap(elementMap);
		label0.setStyle("blackBold");
		label0.setExpandable(false);
		label0.setText("- %economy.animalCost%".replace("%economy.animalCost%", Translator.getInstance().translate("economy.animalCost")));
		panel0.addChild(label0);
		label0.onAttributesInitialized();
		label0.onChildrenAdded();
		
		final Spacer spacer0 = new Spacer();
		spacer0.onCheckOut();
		spacer0.setElementMap(elementMap);
		panel0.addChild(spacer0);
		spacer0.onAttributesInitialized();
		spacer0.onChildrenAdded();
		
		final TextLabel textLabel0 = new TextLabel();
		textLabel0.onCheckOut();
		textLabel0.setElementMap(elementMap);
		textLabel0.setExpandable(false);
		textLabel0.setStyle("DefaultDarkBold14");
		panel0.addChild(textLabel0);
		textLabel0.onAttributesInitialized();
		
		final DataBinding dataBinding0 = DataBinding.checkOut();
		dataBinding0.setElementMap(elementMap);
		dataBinding0.setAttribute("text");
		dataBinding0.setName("nation");
		dataBinding0.setField("economy/animalCost");
		textLabel0.addChild(dataBinding0);
		dataBinding0.onAttributesInitialized();
		dataBinding0.onChildrenAdded();
		textLabel0.onChildrenAdded();
		
		panel0.onChildrenAdded();
		return panel0;
	}
	
	/**
	 * Builds the second page (page index 1) under parent and returns its root, already attached. The root is a
	 * vertical layout holding a content-sized column with a title bar, a governor row and a
	 * satisfied-wills row. After that column come the flag panel and the no-governor panel, added
	 * by other builders.
	 */
	public UiElement addSecondPage(UiElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel0 = Panel.checkOut();
		panel0.setElementMap(elementMap);
		parent.addChild(panel0);
		panel0.onAttributesInitialized();
		
		// The root's visible attribute is bound to nationCurrentPageIndex through a Condition
		// holding the constant "1". Its visibility therefore follows that index and is not set
		// anywhere in this method.
		final DataBinding dataBinding0 = DataBinding.checkOut();
		dataBinding0.setElementMap(elementMap);
		dataBinding0.setAttribute("visible");
		dataBinding0.setName("nationCurrentPageIndex");
		panel0.addChild(dataBinding0);
		dataBinding0.onAttributesInitialized();
		
		final ConditionBlock condition0 = new ConditionBlock();
		condition0.onCheckOut();
		condition0.setElementMap(elementMap);
		dataBinding0.addChild(condition0);
		condition0.onAttributesInitialized();
		
		final ConstantValue constantValue0 = new ConstantValue();
		constantValue0.onCheckOut();
		constantValue0.setElementMap(elementMap);
		constantValue0.setValue("1");
		condition0.addChild(constantValue0);
		constantValue0.onAttributesInitialized();
		constantValue0.onChildrenAdded();
		condition0.onChildrenAdded();
		dataBinding0.onChildrenAdded();
		
		final Appearance appearance0 = panel0.getAppearance();
		appearance0.setElementMap(elementMap);
		panel0.addChild(appearance0);
		appearance0.onAttributesInitialized();
		
		final PaddingElement paddingElement0 = new PaddingElement();
		paddingElement0.onCheckOut();
		paddingElement0.setElementMap(elementMap);
		paddingElement0.setInsets(new Insets(0, 5, 0, 0));
		appearance0.addChild(paddingElement0);
		paddingElement0.onAttributesInitialized();
		paddingElement0.onChildrenAdded();
		appearance0.onChildrenAdded();
		
		final LinearLayout linearLayout0 = LinearLayout.checkOut();
		linearLayout0.setHorizontal(false);
		panel0.addChild(linearLayout0);
		linearLayout0.onAttributesInitialized();
		linearLayout0.onChildrenAdded();
		
		// panel1 wraps panel2 and later receives the flag panel, so it is closed only after
		// buildFlagPanel has added to it.
		final Panel panel1 = Panel.checkOut();
		panel1.setElementMap(elementMap);
		panel1.setExpandable(false);
		panel0.addChild(panel1);
		panel1.onAttributesInitialized();
		
		final ContentSizer contentSizer0 = new ContentSizer();
		contentSizer0.onCheckOut();
		contentSizer0.setAdaptToContentSize(true);
		panel1.addChild(contentSizer0);
		contentSizer0.onAttributesInitialized();
		contentSizer0.onChildrenAdded();
		
		final Panel panel2 = Panel.checkOut();
		panel2.setElementMap(elementMap);
		panel1.addChild(panel2);
		panel2.onAttributesInitialized();
		
		final Positioner positioner0 = new Positioner();
		positioner0.onCheckOut();
		positioner0.setElementMap(elementMap);
		positioner0.setAlign(Anchor.NORTH_EAST);
		positioner0.setSize(new ExtendedDimension(330, -2));
		positioner0.setXOffset(-15);
		panel2.addChild(positioner0);
		positioner0.onAttributesInitialized();
		positioner0.onChildrenAdded();
		
		final LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setHorizontal(false);
		linearLayout1.setAlign(CompassAnchor.NORTH);
		panel2.addChild(linearLayout1);
		linearLayout1.onAttributesInitialized();
		linearLayout1.onChildrenAdded();
		
		final Panel panel3 = Panel.checkOut();
		panel3.setElementMap(elementMap);
		panel3.setExpandable(false);
		panel2.addChild(panel3);
		panel3.onAttributesInitialized();
		
		final ContentSizer contentSizer1 = new ContentSizer();
		contentSizer1.onCheckOut();
		contentSizer1.setAdaptToContentSize(true);
		panel3.addChild(contentSizer1);
		contentSizer1.onAttributesInitialized();
		contentSizer1.onChildrenAdded();
		
		final Panel panel4 = Panel.checkOut();
		panel4.setElementMap(elementMap);
		panel4.setExpandable(false);
		panel3.addChild(panel4);
		panel4.onAttributesInitialized();
		
		final Positioner positioner1 = new Positioner();
		positioner1.onCheckOut();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.CENTER);
		positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel4.addChild(positioner1);
		positioner1.onAttributesInitialized();
		positioner1.onChildrenAdded();
		
		final Appearance appearance1 = panel4.getAppearance();
		appearance1.setElementMap(elementMap);
		panel4.addChild(appearance1);
		appearance1.onAttributesInitialized();
		
		final PaddingElement paddingElement1 = new PaddingElement();
		paddingElement1.onCheckOut();
		paddingElement1.setElementMap(elementMap);
		paddingElement1.setInsets(new Insets(0, 9, 0, 9));
		appearance1.addChild(paddingElement1);
		paddingElement1.onAttributesInitialized();
		paddingElement1.onChildrenAdded();
		appearance1.onChildrenAdded();
		
		final ContentSizer contentSizer2 = new ContentSizer();
		contentSizer2.onCheckOut();
		contentSizer2.setAdaptToContentSize(true);
		panel4.addChild(contentSizer2);
		contentSizer2.onAttributesInitialized();
		contentSizer2.onChildrenAdded();
		
		final Panel panel5 = Panel.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setStyle("EncyclopediaSplashTitle");
		panel4.addChild(panel5);
		panel5.onAttributesInitialized();
		
		final Positioner positioner2 = new Positioner();
		positioner2.onCheckOut();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.WEST);
		positioner2.setSize(new ExtendedDimension(362, 38));
		positioner2.setXOffset(-20);
		panel5.addChild(positioner2);
		positioner2.onAttributesInitialized();
		positioner2.onChildrenAdded();
		
		final ContentSizer contentSizer3 = new ContentSizer();
		contentSizer3.onCheckOut();
		contentSizer3.setAdaptToContentSize(true);
		panel5.addChild(contentSizer3);
		contentSizer3.onAttributesInitialized();
		contentSizer3.onChildrenAdded();
		
		final Appearance appearance2 = panel5.getAppearance();
		appearance2.setElementMap(elementMap);
		panel5.addChild(appearance2);
		appearance2.onAttributesInitialized();
		
		final PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.onCheckOut();
		paddingElement2.setElementMap(elementMap);
		paddingElement2.setInsets(new Insets(0, 25, 0, 0));
		appearance2.addChild(paddingElement2);
		paddingElement2.onAttributesInitialized();
		paddingElement2.onChildrenAdded();
		appearance2.onChildrenAdded();
		
		final Label label0 = new Label();
		label0.onCheckOut();
		label0.setElementMap(elementMap);
		label0.setStyle("StyledBold16White");
		label0.setNonBlocking(true);
		label0.setExpandable(false);
		panel5.addChild(label0);
		label0.onAttributesInitialized();
		
		final Positioner positioner3 = new Positioner();
		positioner3.onCheckOut();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.WEST);
		label0.addChild(positioner3);
		positioner3.onAttributesInitialized();
		positioner3.onChildrenAdded();
		
		// The cast throws ClassCastException if the label's appearance is not an
		// AlignableAppearance. The same cast is repeated for every west-aligned label below.
		final Appearance appearance3 = label0.getAppearance();
		appearance3.setElementMap(elementMap);
		((AlignableAppearance)(appearance3)).setAlignment(CompassAnchor.WEST);
		label0.addChild(appearance3);
		appearance3.onAttributesInitialized();
		appearance3.onChildrenAdded();
		
		// Two bindings read the same "name" field. This one drives visibility through a Condition
		// holding a Placeholder, and the next one supplies the text.
		final DataBinding dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elementMap);
		dataBinding1.setField("name");
		dataBinding1.setName("nation");
		dataBinding1.setAttribute("visible");
		label0.addChild(dataBinding1);
		dataBinding1.onAttributesInitialized();
		
		final ConditionBlock condition1 = new ConditionBlock();
		condition1.onCheckOut();
		condition1.setElementMap(elementMap);
		dataBinding1.addChild(condition1);
		condition1.onAttributesInitialized();
		
		final Placeholder placeholder0 = new Placeholder();
		placeholder0.onCheckOut();
		placeholder0.setElementMap(elementMap);
		condition1.addChild(placeholder0);
		placeholder0.onAttributesInitialized();
		placeholder0.onChildrenAdded();
		condition1.onChildrenAdded();
		dataBinding1.onChildrenAdded();
		
		final DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setField("name");
		dataBinding2.setName("nation");
		dataBinding2.setAttribute("text");
		label0.addChild(dataBinding2);
		dataBinding2.onAttributesInitialized();
		dataBinding2.onChildrenAdded();
		label0.onChildrenAdded();
		
		// The title branch is closed innermost first (panel5, then panel4, then panel3), so panel3
		// is finished before panel6 is added beside it in panel2.
		panel5.onChildrenAdded();
		panel4.onChildrenAdded();
		panel3.onChildrenAdded();
		
		final Panel panel6 = Panel.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setExpandable(false);
		panel2.addChild(panel6);
		panel6.onAttributesInitialized();
		
		final Appearance appearance4 = panel6.getAppearance();
		appearance4.setElementMap(elementMap);
		panel6.addChild(appearance4);
		appearance4.onAttributesInitialized();
		
		final Padding padding0 = Padding.checkOut();
		padding0.setElementMap(elementMap);
		padding0.setInsets(new Insets(0, 15, 0, 0));
		appearance4.addChild(padding0);
		padding0.onAttributesInitialized();
		padding0.onChildrenAdded();
		appearance4.onChildrenAdded();
		
		final ContentSizer contentSizer4 = new ContentSizer();
		contentSizer4.onCheckOut();
		contentSizer4.setAdaptToContentSize(true);
		panel6.addChild(contentSizer4);
		contentSizer4.onAttributesInitialized();
		contentSizer4.onChildrenAdded();
		
		// The same strip style and display size appear again at icon1 in the satisfied-wills row;
		// changing one without the other makes the two rows differ.
		final Icon icon0 = new Icon();
		icon0.onCheckOut();
		icon0.setElementMap(elementMap);
		icon0.setStyle("TiledScrollBottom");
		icon0.setDisplaySize(new ExtendedDimension(200, 4));
		panel6.addChild(icon0);
		icon0.onAttributesInitialized();
		
		final Positioner positioner4 = new Positioner();
		positioner4.onCheckOut();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.SOUTH_WEST);
		positioner4.setSize(new ExtendedDimension(-2, 4));
		icon0.addChild(positioner4);
		positioner4.onAttributesInitialized();
		positioner4.onChildrenAdded();
		icon0.onChildrenAdded();
		
		final Panel panel7 = Panel.checkOut();
		panel7.setElementMap(elementMap);
		panel6.addChild(panel7);
		panel7.onAttributesInitialized();
		
		final Positioner positioner5 = new Positioner();
		positioner5.onCheckOut();
		positioner5.setElementMap(elementMap);
		positioner5.setAlign(Anchor.WEST);
		positioner5.setSize(new ExtendedDimension(100.0F, 20));
		panel7.addChild(positioner5);
		positioner5.onAttributesInitialized();
		positioner5.onChildrenAdded();
		
		final LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setAlign(CompassAnchor.WEST);
		panel7.addChild(linearLayout2);
		linearLayout2.onAttributesInitialized();
		linearLayout2.onChildrenAdded();
		
		final Label label1 = new Label();
		label1.onCheckOut();
		label1.setElementMap(elementMap);
		label1.setStyle("blackBold");
		label1.setExpandable(false);
		// Two keys are translated separately and joined with no space between them. For example,
		// "Governor" and ":" give "Governor:".
		label1.setText("%nation.governor%%colon%".replace("%nation.governor%", Translator.getInstance().translate("nation.governor")).replace("%colon%", Translator.getInstance().translate("colon")));
		panel7.addChild(label1);
		label1.onAttributesInitialized();
		
		final Appearance appearance5 = label1.getAppearance();
		appearance5.setElementMap(elementMap);
		((AlignableAppearance)(appearance5)).setAlignment(CompassAnchor.WEST);
		label1.addChild(appearance5);
		appearance5.onAttributesInitialized();
		appearance5.onChildrenAdded();
		label1.onChildrenAdded();
		
		final TextLabel textLabel0 = new TextLabel();
		textLabel0.onCheckOut();
		textLabel0.setElementMap(elementMap);
		textLabel0.setStyle("DefaultDarkBold14");
		textLabel0.setNonBlocking(true);
		textLabel0.setExpandable(false);
		panel7.addChild(textLabel0);
		textLabel0.onAttributesInitialized();
		
		final Positioner positioner6 = new Positioner();
		positioner6.onCheckOut();
		positioner6.setElementMap(elementMap);
		positioner6.setAlign(Anchor.WEST);
		textLabel0.addChild(positioner6);
		positioner6.onAttributesInitialized();
		positioner6.onChildrenAdded();
		
		final Appearance appearance6 = textLabel0.getAppearance();
		appearance6.setElementMap(elementMap);
		((AlignableAppearance)(appearance6)).setAlignment(CompassAnchor.WEST);
		textLabel0.addChild(appearance6);
		appearance6.onAttributesInitialized();
		appearance6.onChildrenAdded();
		
		// textLabel0 and textLabel1 both bind visibility to the same "governor" field, but with
		// different conditions: a Placeholder here and a Comparison for the no-governor text
		// below. Renaming the field means changing both bindings.
		final DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setField("governor");
		dataBinding3.setName("nation");
		dataBinding3.setAttribute("visible");
		textLabel0.addChild(dataBinding3);
		dataBinding3.onAttributesInitialized();
		
		final ConditionBlock condition2 = new ConditionBlock();
		condition2.onCheckOut();
		condition2.setElementMap(elementMap);
		dataBinding3.addChild(condition2);
		condition2.onAttributesInitialized();
		
		final Placeholder placeholder1 = new Placeholder();
		placeholder1.onCheckOut();
		placeholder1.setElementMap(elementMap);
		condition2.addChild(placeholder1);
		placeholder1.onAttributesInitialized();
		placeholder1.onChildrenAdded();
		condition2.onChildrenAdded();
		dataBinding3.onChildrenAdded();
		
		final DataBinding dataBinding4 = DataBinding.checkOut();
		dataBinding4.setElementMap(elementMap);
		// The text reads the nested path "governor/name", while the visibility binding above reads
		// "governor" itself.
		dataBinding4.setField("governor/name");
		dataBinding4.setName("nation");
		dataBinding4.setAttribute("text");
		textLabel0.addChild(dataBinding4);
		dataBinding4.onAttributesInitialized();
		dataBinding4.onChildrenAdded();
		textLabel0.onChildrenAdded();
		
		// This label's text is fixed at build time from the translation; only its visibility is
		// bound.
		final TextLabel textLabel1 = new TextLabel();
		textLabel1.onCheckOut();
		textLabel1.setElementMap(elementMap);
		textLabel1.setStyle("DefaultDarkBold14");
		textLabel1.setText("%nation.noGovernorDesc%".replace("%nation.noGovernorDesc%", Translator.getInstance().translate("nation.noGovernorDesc")));
		textLabel1.setNonBlocking(true);
		textLabel1.setExpandable(false);
		panel7.addChild(textLabel1);
		textLabel1.onAttributesInitialized();
		
		final Positioner positioner7 = new Positioner();
		positioner7.onCheckOut();
		positioner7.setElementMap(elementMap);
		positioner7.setAlign(Anchor.WEST);
		textLabel1.addChild(positioner7);
		positioner7.onAttributesInitialized();
		positioner7.onChildrenAdded();
		
		final Appearance appearance7 = textLabel1.getAppearance();
		appearance7.setElementMap(elementMap);
		((AlignableAppearance)(appearance7)).setAlignment(CompassAnchor.WEST);
		textLabel1.addChild(appearance7);
		appearance7.onAttributesInitialized();
		appearance7.onChildrenAdded();
		
		final DataBinding dataBinding5 = DataBinding.checkOut();
		dataBinding5.setElementMap(elementMap);
		dataBinding5.setField("governor");
		dataBinding5.setName("nation");
		dataBinding5.setAttribute("visible");
		textLabel1.addChild(dataBinding5);
		dataBinding5.onAttributesInitialized();
		
		final ConditionBlock condition3 = new ConditionBlock();
		condition3.onCheckOut();
		condition3.setElementMap(elementMap);
		dataBinding5.addChild(condition3);
		condition3.onAttributesInitialized();
		
		final Comparison comparison0 = new Comparison();
		comparison0.onCheckOut();
		comparison0.setElementMap(elementMap);
		condition3.addChild(comparison0);
		comparison0.onAttributesInitialized();
		comparison0.onChildrenAdded();
		condition3.onChildrenAdded();
		dataBinding5.onChildrenAdded();
		textLabel1.onChildrenAdded();
		panel7.onChildrenAdded();
		panel6.onChildrenAdded();
		
		final Panel panel8 = Panel.checkOut();
		panel8.setElementMap(elementMap);
		panel8.setExpandable(false);
		panel2.addChild(panel8);
		panel8.onAttributesInitialized();
		
		final Appearance appearance8 = panel8.getAppearance();
		appearance8.setElementMap(elementMap);
		panel8.addChild(appearance8);
		appearance8.onAttributesInitialized();
		
		final Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elementMap);
		padding1.setInsets(new Insets(0, 15, 0, 0));
		appearance8.addChild(padding1);
		padding1.onAttributesInitialized();
		padding1.onChildrenAdded();
		appearance8.onChildrenAdded();
		
		final ContentSizer contentSizer5 = new ContentSizer();
		contentSizer5.onCheckOut();
		contentSizer5.setAdaptToContentSize(true);
		panel8.addChild(contentSizer5);
		contentSizer5.onAttributesInitialized();
		contentSizer5.onChildrenAdded();
		
		final Icon icon1 = new Icon();
		icon1.onCheckOut();
		icon1.setElementMap(elementMap);
		icon1.setStyle("TiledScrollBottom");
		icon1.setDisplaySize(new ExtendedDimension(200, 4));
		panel8.addChild(icon1);
		icon1.onAttributesInitialized();
		
		final Positioner positioner8 = new Positioner();
		positioner8.onCheckOut();
		positioner8.setElementMap(elementMap);
		positioner8.setAlign(Anchor.SOUTH_WEST);
		positioner8.setSize(new ExtendedDimension(-2, 4));
		icon1.addChild(positioner8);
		positioner8.onAttributesInitialized();
		positioner8.onChildrenAdded();
		icon1.onChildrenAdded();
		
		final Panel panel9 = Panel.checkOut();
		panel9.setElementMap(elementMap);
		panel8.addChild(panel9);
		panel9.onAttributesInitialized();
		
		final Positioner positioner9 = new Positioner();
		positioner9.onCheckOut();
		positioner9.setElementMap(elementMap);
		positioner9.setAlign(Anchor.WEST);
		positioner9.setSize(new ExtendedDimension(100.0F, 20));
		panel9.addChild(positioner9);
		positioner9.onAttributesInitialized();
		positioner9.onChildrenAdded();
		
		final LinearLayout linearLayout3 = LinearLayout.checkOut();
		linearLayout3.setAlign(CompassAnchor.WEST);
		panel9.addChild(linearLayout3);
		linearLayout3.onAttributesInitialized();
		linearLayout3.onChildrenAdded();
		
		final Label label2 = new Label();
		label2.onCheckOut();
		label2.setElementMap(elementMap);
		label2.setStyle("blackBold");
		label2.setExpandable(false);
		label2.setText("%nation.satisfiedWills%".replace("%nation.satisfiedWills%", Translator.getInstance().translate("nation.satisfiedWills")));
		panel9.addChild(label2);
		label2.onAttributesInitialized();
		
		final Appearance appearance9 = label2.getAppearance();
		appearance9.setElementMap(elementMap);
		((AlignableAppearance)(appearance9)).setAlignment(CompassAnchor.WEST);
		label2.addChild(appearance9);
		appearance9.onAttributesInitialized();
		appearance9.onChildrenAdded();
		label2.onChildrenAdded();
		
		final Panel panel10 = Panel.checkOut();
		panel10.setElementMap(elementMap);
		panel9.addChild(panel10);
		panel10.onAttributesInitialized();
		
		final Positioner positioner10 = new Positioner();
		positioner10.onCheckOut();
		positioner10.setElementMap(elementMap);
		positioner10.setAlign(Anchor.WEST);
		panel10.addChild(positioner10);
		positioner10.onAttributesInitialized();
		positioner10.onChildrenAdded();
		
		final LinearLayout linearLayout4 = LinearLayout.checkOut();
		linearLayout4.setAlign(CompassAnchor.WEST);
		panel10.addChild(linearLayout4);
		linearLayout4.onAttributesInitialized();
		linearLayout4.onChildrenAdded();
		
		final TextLabel textLabel2 = new TextLabel();
		textLabel2.onCheckOut();
		textLabel2.setElementMap(elementMap);
		textLabel2.setStyle("DefaultDarkBold14");
		textLabel2.setNonBlocking(true);
		textLabel2.setExpandable(false);
		panel10.addChild(textLabel2);
		textLabel2.onAttributesInitialized();
		
		final Appearance appearance10 = textLabel2.getAppearance();
		appearance10.setElementMap(elementMap);
		((AlignableAppearance)(appearance10)).setAlignment(CompassAnchor.WEST);
		textLabel2.addChild(appearance10);
		appearance10.onAttributesInitialized();
		appearance10.onChildrenAdded();
		
		final DataBinding dataBinding6 = DataBinding.checkOut();
		dataBinding6.setElementMap(elementMap);
		// The count comes from the binding and the slash below is literal text. Whatever
		// buildProtectorTable adds follows the slash inside panel10.
		dataBinding6.setField("protectorSatisfiedWillsSize");
		dataBinding6.setName("nation");
		dataBinding6.setAttribute("text");
		textLabel2.addChild(dataBinding6);
		dataBinding6.onAttributesInitialized();
		dataBinding6.onChildrenAdded();
		textLabel2.onChildrenAdded();
		
		final TextLabel textLabel3 = new TextLabel();
		textLabel3.onCheckOut();
		textLabel3.setElementMap(elementMap);
		textLabel3.setStyle("DefaultDarkBold14");
		textLabel3.setNonBlocking(true);
		textLabel3.setExpandable(false);
		textLabel3.setText("/");
		panel10.addChild(textLabel3);
		textLabel3.onAttributesInitialized();
		textLabel3.onChildrenAdded();
		// This runs after the slash label is added and before panel10.onChildrenAdded. Its
		// elements therefore join panel10 while it is still open and come after the slash in
		// panel10's child order.
		buildProtectorTable(panel10);
		panel10.onChildrenAdded();
		panel9.onChildrenAdded();
		panel8.onChildrenAdded();
		// panel10, panel9, panel8 and then panel2 are closed innermost first. panel2 closes only
		// after its last row, panel8, is complete.
		panel2.onChildrenAdded();
		
		// The flag panel goes under panel1, after panel2, and before panel1 is closed.
		buildFlagPanel(panel1);
		panel1.onChildrenAdded();
		// The no-governor panel is added directly under the root, after panel1, and before the
		// root is closed.
		buildNoGovernorPanel(panel0);
		panel0.onChildrenAdded();
		
		return panel0;
	}



  /**
   * Builds the "wills" column under the given container and returns that column. Every element in
   * the tree is bound to the element map on top of elementMapStack, so a map must be pushed
   * before calling; Stack.peek throws EmptyStackException when the stack is empty. Each element is
   * added to its parent and checked in before any of its own children are added. It is released
   * only after its whole subtree is finished, so releases run innermost first.
   */
  public UiElement buildWillsPanel(UiElement container) {
    ElementMap localElementMap1 = this.elementMapStack.peek();

    Column localColumn = new Column();
    // Defaults are reset before the element map and properties are set, so every later setter
    // overrides a default rather than being overwritten by one.
    localColumn.resetDefaults();
    localColumn.setElementMap(localElementMap1);

    localColumn.setCellWidth(70);
    // Replacing the whole placeholder leaves exactly the translation of "wills" as the name.
    // String.replace throws NullPointerException if the translation is null.
    localColumn.setName("%wills%".replace("%wills%", Translator.getInstance().translate("wills")));
    localColumn.setColumnId("wills");

    container.addChild(localColumn);
    localColumn.checkIn();

    ListItemRenderer localItemList32 = new ListItemRenderer();
    localItemList32.resetDefaults();
    localItemList32.setElementMap(localElementMap1);

    localColumn.addChild(localItemList32);
    localItemList32.checkIn();

    ConditionBlock localCondition32 = new ConditionBlock();
    localCondition32.resetDefaults();
    localCondition32.setElementMap(localElementMap1);

    localItemList32.addChild(localCondition32);
    localCondition32.checkIn();

    Wrapper localWrapper5 = new Wrapper();
    localWrapper5.resetDefaults();
    localWrapper5.setElementMap(localElementMap1);

    localCondition32.addChild(localWrapper5);
    localWrapper5.checkIn();

    Placeholder localPlaceholder4 = new Placeholder();
    localPlaceholder4.resetDefaults();
    localPlaceholder4.setElementMap(localElementMap1);

    localWrapper5.addChild(localPlaceholder4);
    localPlaceholder4.checkIn();

    localPlaceholder4.release();

    localWrapper5.release();

    localCondition32.release();

    String str1 = "zone";
    NamedSlot localNamedSlot1 = new NamedSlot();
    localNamedSlot1.resetDefaults();
    localNamedSlot1.setElementMap(localElementMap1);
    // Registering under "zone" makes this slot reachable by name through the element map. When the
    // map on the stack is null, registration is skipped.
    if ((localElementMap1 != null) && (str1 != null)) {
      localElementMap1.addNamedElement(str1, localNamedSlot1);
    }

    localItemList32.addChild(localNamedSlot1);
    localNamedSlot1.checkIn();

    FieldBinding localFieldBinding86 = new FieldBinding();
    localFieldBinding86.resetDefaults();
    localFieldBinding86.setElementMap(localElementMap1);

    localFieldBinding86.setAttribute("value");

    localNamedSlot1.addChild(localFieldBinding86);
    localFieldBinding86.checkIn();

    localFieldBinding86.release();

    localNamedSlot1.release();

    // Panels, linear layouts, paddings and the data binding come from checkOut instead of new.
    // They get no resetDefaults call here, so only the properties set after checkout are applied
    // by this method.
    ContainerWidget localPanel21 = ContainerWidget.checkOut();
    localPanel21.setElementMap(localElementMap1);

    PopupDisplayAction localPopupDisplayAction1 = new PopupDisplayAction();
    // This action text refers to the elements registered below as "zone" and "zoneNamePopup".
    // Renaming either registration without changing this string breaks the match between them.
    localPopupDisplayAction1
      .setAction("wakfu.nation:onZoneOver(zone);popup(zoneNamePopup)");
    localPanel21.setOnPopupDisplay(localPopupDisplayAction1);

    localPanel21.setNonBlocking(false);

    PopupHideAction localPopupHideAction1 = new PopupHideAction();
    localPopupHideAction1.setAction("wakfu.nation:onZoneOut;closePopup");
    localPanel21.setOnPopupHide(localPopupHideAction1);

    localItemList32.addChild(localPanel21);
    localPanel21.checkIn();

    // Must stay equal to the name inside popup(zoneNamePopup) in the display action above.
    String str2 = "zoneNamePopup";
    Popup localPopup1 = new Popup();
    localPopup1.resetDefaults();
    localPopup1.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str2 != null)) {
      localElementMap1.addNamedElement(str2, localPopup1);
    }

    localPopup1.setAlign(CompassAnchor.NORTH);

    localPopup1.setHotSpotPosition(CompassAnchor.SOUTH);

    localPanel21.addChild(localPopup1);
    localPopup1.checkIn();

    ContainerWidget localPanel22 = ContainerWidget.checkOut();
    localPanel22.setElementMap(localElementMap1);

    localPanel22.setPrefSize(new ExtendedDimension(10, 0));

    localPanel22.setStyle("popup");

    localPopup1.addChild(localPanel22);
    localPanel22.checkIn();

    LinearLayout localLinearLayout7 = LinearLayout.checkOut();
    localLinearLayout7.setHorizontal(false);

    localLinearLayout7.setAlign(CompassAnchor.NORTH);

    localPanel22.addChild(localLinearLayout7);
    localLinearLayout7.checkIn();

    localLinearLayout7.release();

    SelectableLabel localLabel41 = new SelectableLabel();
    localLabel41.resetDefaults();
    localLabel41.setElementMap(localElementMap1);

    localLabel41.setStyle("StyledBoldWhite12");

    localLabel41.setExpandable(false);

    localPanel22.addChild(localLabel41);
    localLabel41.checkIn();

    // The label's appearance is cast to AlignableAppearance to centre its text. An appearance of
    // another type would throw ClassCastException.
    Appearance localAppearance10 = localLabel41.getAppearance();
    localAppearance10.setElementMap(localElementMap1);

    ((AlignableAppearance)localAppearance10).setAlignment(CompassAnchor.CENTER);
    // The appearance is obtained from the label and then added back as its child before anything
    // is attached to it. This is the same parent-then-children order used for every element here.
    localLabel41.addChild(localAppearance10);
    localAppearance10.checkIn();

    localAppearance10.release();

    FieldBinding localFieldBinding87 = new FieldBinding();
    localFieldBinding87.resetDefaults();
    localFieldBinding87.setElementMap(localElementMap1);

    localFieldBinding87.setAttribute("text");

    localFieldBinding87.setField("name");
    localLabel41.addChild(localFieldBinding87);
    localFieldBinding87.checkIn();

    localFieldBinding87.release();

    localLabel41.release();

    ColumnLayout localColumnLayout5 = new ColumnLayout();
    localColumnLayout5.resetDefaults();
    localColumnLayout5.setElementMap(localElementMap1);

    localColumnLayout5.setExpandable(false);

    localColumnLayout5.setHorizontal(false);

    localPanel22.addChild(localColumnLayout5);
    localColumnLayout5.checkIn();

    LinearLayout localLinearLayout8 = LinearLayout.checkOut();
    localLinearLayout8.setHorizontal(false);

    localColumnLayout5.addChild(localLinearLayout8);
    localLinearLayout8.checkIn();

    localLinearLayout8.release();

    Appearance localAppearance11 = localColumnLayout5.getAppearance();
    localAppearance11.setElementMap(localElementMap1);

    localColumnLayout5.addChild(localAppearance11);
    localAppearance11.checkIn();

    Padding localPadding8 = Padding.checkOut();
    localPadding8.setElementMap(localElementMap1);

    // java.awt.Insets takes top, left, bottom, right, so this is a 10-pixel inset on the left
    // only.
    localPadding8.setInsets(new Insets(0, 10, 0, 0));

    localAppearance11.addChild(localPadding8);
    localPadding8.checkIn();

    localPadding8.release();

    localAppearance11.release();

    DataBinding localDataBinding1 = DataBinding.checkOut();
    localDataBinding1.setElementMap(localElementMap1);

    localDataBinding1.setName("protectorInList");

    localDataBinding1.setAttribute("content");

    localDataBinding1.setField("buffs");
    localColumnLayout5.addChild(localDataBinding1);
    localDataBinding1.checkIn();

    localDataBinding1.release();

    ListItemRenderer localItemList36 = new ListItemRenderer();
    localItemList36.resetDefaults();
    localItemList36.setElementMap(localElementMap1);

    localColumnLayout5.addChild(localItemList36);
    localItemList36.checkIn();

    ConditionBlock localCondition34 = new ConditionBlock();
    localCondition34.resetDefaults();
    localCondition34.setElementMap(localElementMap1);

    localItemList36.addChild(localCondition34);
    localCondition34.checkIn();

    Wrapper localWrapper7 = new Wrapper();
    localWrapper7.resetDefaults();
    localWrapper7.setElementMap(localElementMap1);

    localCondition34.addChild(localWrapper7);
    localWrapper7.checkIn();

    Placeholder localPlaceholder6 = new Placeholder();
    localPlaceholder6.resetDefaults();
    localPlaceholder6.setElementMap(localElementMap1);

    localWrapper7.addChild(localPlaceholder6);
    localPlaceholder6.checkIn();

    localPlaceholder6.release();

    localWrapper7.release();

    localCondition34.release();

    ContainerWidget localPanel23 = ContainerWidget.checkOut();
    localPanel23.setElementMap(localElementMap1);

    localItemList36.addChild(localPanel23);
    localPanel23.checkIn();

    Appearance localAppearance12 = localPanel23.getAppearance();
    localAppearance12.setElementMap(localElementMap1);

    localPanel23.addChild(localAppearance12);
    localAppearance12.checkIn();

    Padding localPadding9 = Padding.checkOut();
    localPadding9.setElementMap(localElementMap1);

    // Top, left, bottom, right: a 1-pixel inset at the bottom only.
    localPadding9.setInsets(new Insets(0, 0, 1, 0));

    localAppearance12.addChild(localPadding9);
    localPadding9.checkIn();

    localPadding9.release();

    localAppearance12.release();

    Icon localIcon5 = new Icon();
    localIcon5.resetDefaults();
    localIcon5.setElementMap(localElementMap1);

    localIcon5.setExpandable(false);

    localPanel23.addChild(localIcon5);
    localIcon5.checkIn();

    FieldBinding localFieldBinding88 = new FieldBinding();
    localFieldBinding88.resetDefaults();
    localFieldBinding88.setElementMap(localElementMap1);

    localFieldBinding88.setAttribute("style");

    localFieldBinding88.setField("style");
    localIcon5.addChild(localFieldBinding88);
    localFieldBinding88.checkIn();

    localFieldBinding88.release();

    Appearance localAppearance13 = localIcon5.getAppearance();
    localAppearance13.setElementMap(localElementMap1);

    localIcon5.addChild(localAppearance13);
    localAppearance13.checkIn();

    FieldBinding localFieldBinding89 = new FieldBinding();
    localFieldBinding89.resetDefaults();
    localFieldBinding89.setElementMap(localElementMap1);

    localFieldBinding89.setAttribute("modulationColor");

    localFieldBinding89.setField("enabled");
    localAppearance13.addChild(localFieldBinding89);
    localFieldBinding89.checkIn();

    ConditionBlock localCondition35 = new ConditionBlock();
    localCondition35.resetDefaults();
    localCondition35.setElementMap(localElementMap1);

    // When the condition on the bound "enabled" field holds, the icon keeps "1,1,1,1"; otherwise
    // the last component drops to 0.5. The label below drops only to 0.8, so the icon dims more
    // than its text.
    localCondition35.setValue("1,1,1,1");

    localCondition35.setElseValue("1,1,1,0.5");

    localFieldBinding89.addChild(localCondition35);
    localCondition35.checkIn();

    IsTrueCondition localComparison21 = new IsTrueCondition();
    localComparison21.resetDefaults();
    localComparison21.setElementMap(localElementMap1);

    localCondition35.addChild(localComparison21);
    localComparison21.checkIn();

    localComparison21.release();

    localCondition35.release();

    localFieldBinding89.release();

    localAppearance13.release();

    localIcon5.release();

    SelectableLabel localLabel42 = new SelectableLabel();
    localLabel42.resetDefaults();
    localLabel42.setElementMap(localElementMap1);

    localLabel42.setStyle("StyledBoldWhite12");

    // The label's width stays between 1 and 250 pixels whatever "effect" text is bound to it.
    localLabel42.setMinWidth(1);

    localLabel42.setMaxWidth(250);

    localPanel23.addChild(localLabel42);
    localLabel42.checkIn();

    Aligner localAligner4 = new Aligner();
    localAligner4.resetDefaults();
    localAligner4.setElementMap(localElementMap1);

    localAligner4.setAlign(CompassAnchor.CENTER);

    localLabel42.addChild(localAligner4);
    localAligner4.checkIn();

    localAligner4.release();

    Appearance localAppearance14 = localLabel42.getAppearance();
    localAppearance14.setElementMap(localElementMap1);

    localLabel42.addChild(localAppearance14);
    localAppearance14.checkIn();

    Padding localPadding10 = Padding.checkOut();
    localPadding10.setElementMap(localElementMap1);

    // Top, left, bottom, right: a 5-pixel inset on the left only.
    localPadding10.setInsets(new Insets(0, 5, 0, 0));

    localAppearance14.addChild(localPadding10);
    localPadding10.checkIn();

    localPadding10.release();

    FieldBinding localFieldBinding90 = new FieldBinding();
    localFieldBinding90.resetDefaults();
    localFieldBinding90.setElementMap(localElementMap1);

    localFieldBinding90.setAttribute("modulationColor");

    localFieldBinding90.setField("enabled");
    localAppearance14.addChild(localFieldBinding90);
    localFieldBinding90.checkIn();

    ConditionBlock localCondition36 = new ConditionBlock();
    localCondition36.resetDefaults();
    localCondition36.setElementMap(localElementMap1);

    localCondition36.setValue("1,1,1,1");

    localCondition36.setElseValue("1,1,1,0.8");

    localFieldBinding90.addChild(localCondition36);
    localCondition36.checkIn();

    IsTrueCondition localComparison22 = new IsTrueCondition();
    localComparison22.resetDefaults();
    localComparison22.setElementMap(localElementMap1);

    localCondition36.addChild(localComparison22);
    localComparison22.checkIn();

    localComparison22.release();

    localCondition36.release();

    localFieldBinding90.release();

    localAppearance14.release();

    FieldBinding localFieldBinding91 = new FieldBinding();
    localFieldBinding91.resetDefaults();
    localFieldBinding91.setElementMap(localElementMap1);

    localFieldBinding91.setAttribute("text");

    localFieldBinding91.setField("effect");
    localLabel42.addChild(localFieldBinding91);
    localFieldBinding91.checkIn();

    localFieldBinding91.release();

    localLabel42.release();

    localPanel23.release();

    localItemList36.release();

    ListItemRenderer localItemList37 = new ListItemRenderer();
    localItemList37.resetDefaults();
    localItemList37.setElementMap(localElementMap1);

    localColumnLayout5.addChild(localItemList37);
    localItemList37.checkIn();

    ConditionBlock localCondition37 = new ConditionBlock();
    localCondition37.resetDefaults();
    localCondition37.setElementMap(localElementMap1);

    localItemList37.addChild(localCondition37);
    localCondition37.checkIn();

    Wrapper localWrapper8 = new Wrapper();
    localWrapper8.resetDefaults();
    localWrapper8.setElementMap(localElementMap1);

    localCondition37.addChild(localWrapper8);
    localWrapper8.checkIn();

    Comparison localComparison9 = new Comparison();
    localComparison9.resetDefaults();
    localComparison9.setElementMap(localElementMap1);

    localWrapper8.addChild(localComparison9);
    localComparison9.checkIn();

    localComparison9.release();

    localWrapper8.release();

    localCondition37.release();

    localItemList37.release();

    localColumnLayout5.release();

    localPanel22.release();

    localPopup1.release();

    ContainerWidget localPanel24 = ContainerWidget.checkOut();
    localPanel24.setElementMap(localElementMap1);

    localPanel24.setExpandable(false);

    localPanel21.addChild(localPanel24);
    localPanel24.checkIn();

    Appearance localAppearance15 = localPanel24.getAppearance();
    localAppearance15.setElementMap(localElementMap1);

    localPanel24.addChild(localAppearance15);
    localAppearance15.checkIn();

    Border localBorder1 = new Border();
    localBorder1.resetDefaults();
    localBorder1.setElementMap(localElementMap1);

    // Top, left, bottom, right: only the left edge gets a 1-pixel border.
    localBorder1.setInsets(new Insets(0, 1, 0, 0));

    localBorder1.setColor(new Color2(0.94F, 0.86F, 0.66F, 0.8F));
    localAppearance15.addChild(localBorder1);
    localBorder1.checkIn();

    localBorder1.release();

    localAppearance15.release();

    ContainerWidget localPanel25 = ContainerWidget.checkOut();
    localPanel25.setElementMap(localElementMap1);

    localPanel25.setExpandable(false);

    localPanel25.setNonBlocking(false);

    // Width 69 plus the 1-pixel left border on the enclosing panel gives 70, the cell width of the
    // column set at the top.
    localPanel25.setPrefSize(new ExtendedDimension(69, 0));

    localPanel24.addChild(localPanel25);
    localPanel25.checkIn();

    LinearLayout localLinearLayout9 = LinearLayout.checkOut();
    localLinearLayout9.setAlign(CompassAnchor.CENTER);

    localLinearLayout9.setHorizontal(false);

    localPanel25.addChild(localLinearLayout9);
    localLinearLayout9.checkIn();

    localLinearLayout9.release();

    GridList localGridList1 = new GridList();
    localGridList1.resetDefaults();
    localGridList1.setElementMap(localElementMap1);

    localGridList1.setExpandable(false);

    // With 17 x 17 cells, the ideal size ranges from a single cell up to 3 columns by 2 rows. That
    // is 6 cells and 51 x 34 from cell sizes alone, which stays inside the 69-wide panel around
    // it.
    localGridList1.setCellSize(new ExtendedDimension(17, 17));

    localGridList1.setAutoIdealSize(true);

    localGridList1.setNonBlocking(true);

    localGridList1.setIdealSizeMinColumns(1);

    localGridList1.setIdealSizeMaxColumns(3);

    localGridList1.setIdealSizeMinRows(1);

    localGridList1.setIdealSizeMaxRows(2);

    localPanel25.addChild(localGridList1);
    localGridList1.checkIn();

    Aligner localAligner5 = new Aligner();
    localAligner5.resetDefaults();
    localAligner5.setElementMap(localElementMap1);

    localAligner5.setAlign(CompassAnchor.CENTER);

    localGridList1.addChild(localAligner5);
    localAligner5.checkIn();

    localAligner5.release();

    FieldBinding localFieldBinding92 = new FieldBinding();
    localFieldBinding92.resetDefaults();
    localFieldBinding92.setElementMap(localElementMap1);

    localFieldBinding92.setAttribute("content");

    localFieldBinding92.setField("satisfaction");
    localGridList1.addChild(localFieldBinding92);
    localFieldBinding92.checkIn();

    localFieldBinding92.release();

    ListItemRenderer localItemList38 = new ListItemRenderer();
    localItemList38.resetDefaults();
    localItemList38.setElementMap(localElementMap1);

    localGridList1.addChild(localItemList38);
    localItemList38.checkIn();

    ConditionBlock localCondition38 = new ConditionBlock();
    localCondition38.resetDefaults();
    localCondition38.setElementMap(localElementMap1);

    localItemList38.addChild(localCondition38);
    localCondition38.checkIn();

    Wrapper localWrapper9 = new Wrapper();
    localWrapper9.resetDefaults();
    localWrapper9.setElementMap(localElementMap1);

    localCondition38.addChild(localWrapper9);
    localWrapper9.checkIn();

    Placeholder localPlaceholder8 = new Placeholder();
    localPlaceholder8.resetDefaults();
    localPlaceholder8.setElementMap(localElementMap1);

    localWrapper9.addChild(localPlaceholder8);
    localPlaceholder8.checkIn();

    localPlaceholder8.release();

    localWrapper9.release();

    localCondition38.release();

    ContainerWidget localPanel26 = ContainerWidget.checkOut();
    localPanel26.setElementMap(localElementMap1);

    localItemList38.addChild(localPanel26);
    localPanel26.checkIn();

    Icon localIcon6 = new Icon();
    localIcon6.resetDefaults();
    localIcon6.setElementMap(localElementMap1);

    localIcon6.setNonBlocking(true);

    localPanel26.addChild(localIcon6);
    localIcon6.checkIn();

    FieldBinding localFieldBinding93 = new FieldBinding();
    localFieldBinding93.resetDefaults();
    localFieldBinding93.setElementMap(localElementMap1);

    localFieldBinding93.setAttribute("style");

    localIcon6.addChild(localFieldBinding93);
    localFieldBinding93.checkIn();

    ConditionBlock localCondition39 = new ConditionBlock();
    localCondition39.resetDefaults();
    localCondition39.setElementMap(localElementMap1);

    // The bound style is "ProtectorIconEmpty" when the condition holds and "ProtectorIcon"
    // otherwise.
    localCondition39.setValue("ProtectorIconEmpty");

    localCondition39.setElseValue("ProtectorIcon");

    localFieldBinding93.addChild(localCondition39);
    localCondition39.checkIn();

    IsNotTrueCondition localPlaceholder21 = new IsNotTrueCondition();
    localPlaceholder21.resetDefaults();
    localPlaceholder21.setElementMap(localElementMap1);

    localCondition39.addChild(localPlaceholder21);
    localPlaceholder21.checkIn();

    localPlaceholder21.release();

    localCondition39.release();

    localFieldBinding93.release();

    localIcon6.release();

    localPanel26.release();

    localItemList38.release();

    ListItemRenderer localItemList39 = new ListItemRenderer();
    localItemList39.resetDefaults();
    localItemList39.setElementMap(localElementMap1);

    localGridList1.addChild(localItemList39);
    localItemList39.checkIn();

    ConditionBlock localCondition40 = new ConditionBlock();
    localCondition40.resetDefaults();
    localCondition40.setElementMap(localElementMap1);

    localItemList39.addChild(localCondition40);
    localCondition40.checkIn();

    Wrapper localWrapper10 = new Wrapper();
    localWrapper10.resetDefaults();
    localWrapper10.setElementMap(localElementMap1);

    localCondition40.addChild(localWrapper10);
    localWrapper10.checkIn();

    Comparison localComparison10 = new Comparison();
    localComparison10.resetDefaults();
    localComparison10.setElementMap(localElementMap1);

    localWrapper10.addChild(localComparison10);
    localComparison10.checkIn();

    localComparison10.release();

    localWrapper10.release();

    localCondition40.release();

    ContainerWidget localPanel27 = ContainerWidget.checkOut();
    localPanel27.setElementMap(localElementMap1);

    localItemList39.addChild(localPanel27);
    localPanel27.checkIn();

    BasicLabel localLabel31 = new BasicLabel();
    localLabel31.resetDefaults();
    localLabel31.setElementMap(localElementMap1);

    localLabel31.setStyle("blackBold");

    // A fixed dash; no binding is attached to this label, so this method never changes its text.
    localLabel31.setText("-");

    localLabel31.setNonBlocking(true);

    localLabel31.setExpandable(false);

    localPanel27.addChild(localLabel31);
    localLabel31.checkIn();

    localLabel31.release();

    localPanel27.release();

    localItemList39.release();

    localGridList1.release();

    localPanel25.release();

    localPanel24.release();

    localPanel21.release();

    localItemList32.release();

    ListItemRenderer localItemList310 = new ListItemRenderer();
    localItemList310.resetDefaults();
    localItemList310.setElementMap(localElementMap1);

    localColumn.addChild(localItemList310);
    localItemList310.checkIn();

    ConditionBlock localCondition41 = new ConditionBlock();
    localCondition41.resetDefaults();
    localCondition41.setElementMap(localElementMap1);

    localItemList310.addChild(localCondition41);
    localCondition41.checkIn();

    Wrapper localWrapper11 = new Wrapper();
    localWrapper11.resetDefaults();
    localWrapper11.setElementMap(localElementMap1);

    localCondition41.addChild(localWrapper11);
    localWrapper11.checkIn();

    Comparison localComparison11 = new Comparison();
    localComparison11.resetDefaults();
    localComparison11.setElementMap(localElementMap1);

    localWrapper11.addChild(localComparison11);
    localComparison11.checkIn();

    localComparison11.release();

    localWrapper11.release();

    localCondition41.release();

    ContainerWidget localPanel28 = ContainerWidget.checkOut();
    localPanel28.setElementMap(localElementMap1);

    localPanel28.setPrefSize(new ExtendedDimension(75, 0));

    localItemList310.addChild(localPanel28);
    localPanel28.checkIn();

    Appearance localAppearance16 = localPanel28.getAppearance();
    localAppearance16.setElementMap(localElementMap1);

    localPanel28.addChild(localAppearance16);
    localAppearance16.checkIn();

    // This draws the same 1-pixel left edge in the same colour as the border around the
    // satisfaction grid. Change both together to keep them alike.
    addBackground(localAppearance16);

    localAppearance16.release();

    localPanel28.release();

    localItemList310.release();

    // The column is released like every other element once its subtree is complete, and it is
    // still the value returned.
    localColumn.release();

    return localColumn;
  }

  /**
   * Adds a 1-pixel left border in colour (0.94, 0.86, 0.66, 0.8) to the given container. It
   * returns the border, not the container. It reads the element map from the top of
   * elementMapStack itself, so the stack must be non-empty here too.
   */
  public UiElement addBackground(UiElement container) {
    ElementMap localElementMap1 = this.elementMapStack.peek();

    Border localBorder1 = new Border();
    localBorder1.resetDefaults();
    localBorder1.setElementMap(localElementMap1);

    localBorder1.setInsets(new Insets(0, 1, 0, 0));

    localBorder1.setColor(new Color2(0.94F, 0.86F, 0.66F, 0.8F));
    container.addChild(localBorder1);
    localBorder1.checkIn();

    localBorder1.release();

    return localBorder1;
  }


    
    // Builds the "taxes" column: a zone cell with a name popup and the taxes label, then a trailing bordered cell.
    public UiElement buildTaxesColumn(UiElement parent) {
        final Column column;
        // peek leaves the map on the stack for whoever pushed it, and every element built below
        // shares this one map. If the stack is empty, java.util.Stack throws EmptyStackException
        // here and nothing is built.
        ElementMap elementMap = elementMapStack.peek();
        column = new Column();
        column.onCheckOut();
        column.setElementMap(elementMap);
        // The width 40 is repeated in the zone cell's preferred size, the tax label's min and max
        // width, and the trailing cell. Change them together to keep the cells matching the
        // column.
        column.setCellWidth(40);
        // The whole string is the placeholder, so the column name is simply the translation of
        // "taxes".
        column.setName("%taxes%".replace("%taxes%", Translator.getInstance().translate("taxes")));
        column.setColumnId("taxes");
        // The column is attached to the parent before any of its children are built, so the parent
        // holds it while it is still incomplete.
        parent.addElement( column);
        column.onAttributesInitialized();
        
        final ListItemRenderer itemList3;
        itemList3 = new ListItemRenderer();
        itemList3.onCheckOut();
        itemList3.setElementMap(elementMap);
        column.addElement( itemList3);
        itemList3.onAttributesInitialized();
        
        final ConditionBlock condition;
        condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList3.addElement( condition);
        condition.onAttributesInitialized();
        
        final Wrapper wrapper;
        wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addElement( wrapper);
        wrapper.onAttributesInitialized();
        
        final Placeholder placeholder;
        placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addElement( placeholder);
        placeholder.onAttributesInitialized();
        // The onChildrenAdded calls close from the deepest element outward. Calling one before a
        // child is attached would report a subtree as complete while it is still partial.
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        
        final String s;
        s = "zone";
        final NamedSlot namedSlot;
        namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        // When the map is null, registration is skipped. The slot is still built and attached, but
        // scripts cannot find it by "zone".
        if (elementMap != null && s != null) {
        	elementMap.add(s, namedSlot);
        }
        itemList3.addElement( namedSlot);
        namedSlot.onAttributesInitialized();
        
        final FieldBinding fieldBinding;
        fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("value");
        namedSlot.addElement( fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();
        namedSlot.onChildrenAdded();
        final ContainerWidget panel2;
        // ContainerWidget, LinearLayout and Padding come from a static checkOut, not from new plus
        // onCheckOut.
        panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel2.setPrefSize(new ExtendedDimension(40, 0));
        final PopupDisplayAction popupDisplayAction;
        popupDisplayAction = new PopupDisplayAction();
        
        // The names in this script, "zone" and "zoneNamePopup", are the keys the slot and the
        // popup are registered under in this method. Renaming either key without changing this
        // script breaks the hover popup.
        popupDisplayAction.setScript("wakfu.nation:onZoneOver(zone);popup(zoneNamePopup)");
        panel2.setOnPopupDisplay( popupDisplayAction);
        panel2.setNonBlocking(false);
        final PopupHideAction popupHideAction;
        popupHideAction = new PopupHideAction();
        
        // This is the counterpart of the display script: it ends the zone hover and closes the
        // popup opened by name.
        popupHideAction.setScript("wakfu.nation:onZoneOut;closePopup");
        panel2.setOnPopupHide( popupHideAction);
        itemList3.addElement( panel2);
        panel2.onAttributesInitialized();
        
        final String s4;
        s4 = "zoneNamePopup";
        final Popup popup;
        popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        // The same null rule applies here. Without a map the popup still exists, but
        // popup(zoneNamePopup) has no registered element to open.
        if (elementMap != null && s4 != null) {
        	elementMap.add(s4, popup);
        }
        popup.setAlign( CompassAnchor.NORTH);
        popup.setHotSpotPosition( CompassAnchor.SOUTH);
        panel2.addElement( popup);
        popup.onAttributesInitialized();
        
        final ContainerWidget panel3;
        panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setPrefSize(new ExtendedDimension(10, 0));
        panel3.setStyle("popup");
        popup.addElement( panel3);
        panel3.onAttributesInitialized();
        
        final LinearLayout linearLayout;
        linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel3.addElement( linearLayout);
        linearLayout.onAttributesInitialized();
        
        // This layout has no children, so its completion is signalled right after it is attached.
        linearLayout.onChildrenAdded();
        
        final SelectableLabel label;
        label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("StyledBoldWhite12");
        label.setExpandable(false);
        panel3.addElement( label);
        label.onAttributesInitialized();
        
        final Appearance appearance;
        // This appearance is the label's own object, not a new one, so it gets no onCheckOut. It
        // is still added as a child so it goes through the same callbacks. The cast requires
        // SelectableLabel's appearance to be an AlignableAppearance; otherwise it throws
        // ClassCastException.
        appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        label.addElement( appearance);
        appearance.onAttributesInitialized();
        
        appearance.onChildrenAdded();
        
        final FieldBinding fieldBinding4;
        fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("text");
        fieldBinding4.setField("name");
        label.addElement( fieldBinding4);
        fieldBinding4.onAttributesInitialized();
        fieldBinding4.onChildrenAdded();
        label.onChildrenAdded();
        
        final ColumnLayout columnLayout;
        columnLayout = new ColumnLayout();
        columnLayout.onCheckOut();
        columnLayout.setElementMap(elementMap);
        columnLayout.setExpandable(false);
        columnLayout.setHorizontal(false);
        panel3.addElement( columnLayout);
        columnLayout.onAttributesInitialized();
        
        final LinearLayout linearLayout4;
        linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setHorizontal(false);
        columnLayout.addElement( linearLayout4);
        linearLayout4.onAttributesInitialized();
        
        linearLayout4.onChildrenAdded();
        
        final Appearance appearance4;
        // The column layout's own appearance is attached like a child, and the padding inside it
        // applies to that layout.
        appearance4 = columnLayout.getAppearance();
        appearance4.setElementMap(elementMap);
        columnLayout.addElement( appearance4);
        appearance4.onAttributesInitialized();
        
        final Padding padding;
        padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Insets are top, left, bottom, right, so this indents the popup list by 10 on the left
        // only.
        padding.setInsets(new Insets(0, 10, 0, 0));
        appearance4.addElement( padding);
        padding.onAttributesInitialized();
        
        padding.onChildrenAdded();
        appearance4.onChildrenAdded();
        
        final DataBinding dataBinding;
        dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        // The column layout's content is bound to the "buffs" field under the name
        // "protectorInList". The item lists that follow are attached after this binding.
        dataBinding.setName("protectorInList");
        dataBinding.setAttribute("content");
        dataBinding.setField("buffs");
        columnLayout.addElement( dataBinding);
        dataBinding.onAttributesInitialized();
        
        dataBinding.onChildrenAdded();
        
        final ListItemRenderer itemList4;
        itemList4 = new ListItemRenderer();
        itemList4.onCheckOut();
        itemList4.setElementMap(elementMap);
        columnLayout.addElement( itemList4);
        itemList4.onAttributesInitialized();
        
        final ConditionBlock condition3;
        condition3 = new ConditionBlock();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        itemList4.addElement( condition3);
        condition3.onAttributesInitialized();
        
        final Wrapper wrapper3;
        wrapper3 = new Wrapper();
        wrapper3.onCheckOut();
        wrapper3.setElementMap(elementMap);
        condition3.addElement( wrapper3);
        wrapper3.onAttributesInitialized();
        
        final Placeholder placeholder3;
        placeholder3 = new Placeholder();
        placeholder3.onCheckOut();
        placeholder3.setElementMap(elementMap);
        wrapper3.addElement( placeholder3);
        placeholder3.onAttributesInitialized();
        placeholder3.onChildrenAdded();
        wrapper3.onChildrenAdded();
        condition3.onChildrenAdded();
        
        final ContainerWidget panel6;
        panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        itemList4.addElement( panel6);
        panel6.onAttributesInitialized();
        
        final Appearance appearance7;
        appearance7 = panel6.getAppearance();
        appearance7.setElementMap(elementMap);
        panel6.addElement( appearance7);
        appearance7.onAttributesInitialized();
        
        final Padding padding4;
        padding4 = Padding.checkOut();
        padding4.setElementMap(elementMap);
        // This adds 1 at the bottom of each effect row only.
        padding4.setInsets(new Insets(0, 0, 1, 0));
        appearance7.addElement( padding4);
        padding4.onAttributesInitialized();
        
        padding4.onChildrenAdded();
        appearance7.onChildrenAdded();
        
        final Icon icon;
        icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setExpandable(false);
        panel6.addElement( icon);
        icon.onAttributesInitialized();
        
        final FieldBinding fieldBinding7;
        fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("style");
        fieldBinding7.setField("style");
        icon.addElement( fieldBinding7);
        fieldBinding7.onAttributesInitialized();
        fieldBinding7.onChildrenAdded();
        
        final Appearance appearance10;
        appearance10 = icon.getAppearance();
        appearance10.setElementMap(elementMap);
        icon.addElement( appearance10);
        appearance10.onAttributesInitialized();
        
        final FieldBinding fieldBinding10;
        fieldBinding10 = new FieldBinding();
        fieldBinding10.onCheckOut();
        fieldBinding10.setElementMap(elementMap);
        fieldBinding10.setAttribute("modulationColor");
        fieldBinding10.setField("enabled");
        appearance10.addElement( fieldBinding10);
        fieldBinding10.onAttributesInitialized();
        
        final ConditionBlock condition4;
        condition4 = new ConditionBlock();
        condition4.onCheckOut();
        condition4.setElementMap(elementMap);
        // The value and the else value are RGBA strings. The icon gets opaque white when the
        // condition holds and 0.5 alpha otherwise, which dims it.
        condition4.setValue("1,1,1,1");
        condition4.setElseValue("1,1,1,0.5");
        fieldBinding10.addElement( condition4);
        condition4.onAttributesInitialized();
        
        final IsTrueCondition comparison;
        comparison = new IsTrueCondition();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        condition4.addElement( comparison);
        comparison.onAttributesInitialized();
        comparison.onChildrenAdded();
        condition4.onChildrenAdded();
        fieldBinding10.onChildrenAdded();
        appearance10.onChildrenAdded();
        icon.onChildrenAdded();
        
        final SelectableLabel label4;
        label4 = new SelectableLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("StyledBoldWhite12");
        // The effect text width is kept between 1 and 250.
        label4.setMinWidth(1);
        label4.setMaxWidth(250);
        panel6.addElement( label4);
        label4.onAttributesInitialized();
        
        final Aligner aligner;
        aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign( CompassAnchor.CENTER);
        label4.addElement( aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        
        final Appearance appearance11;
        appearance11 = label4.getAppearance();
        appearance11.setElementMap(elementMap);
        label4.addElement( appearance11);
        appearance11.onAttributesInitialized();
        
        final Padding padding7;
        padding7 = Padding.checkOut();
        padding7.setElementMap(elementMap);
        // This puts 5 on the left, which separates the text from the icon.
        padding7.setInsets(new Insets(0, 5, 0, 0));
        appearance11.addElement( padding7);
        padding7.onAttributesInitialized();
        padding7.onChildrenAdded();
        
        final FieldBinding fieldBinding13;
        fieldBinding13 = new FieldBinding();
        fieldBinding13.onCheckOut();
        fieldBinding13.setElementMap(elementMap);
        fieldBinding13.setAttribute("modulationColor");
        fieldBinding13.setField("enabled");
        appearance11.addElement( fieldBinding13);
        fieldBinding13.onAttributesInitialized();
        
        final ConditionBlock condition7;
        condition7 = new ConditionBlock();
        condition7.onCheckOut();
        condition7.setElementMap(elementMap);
        condition7.setValue("1,1,1,1");
        // This follows the same rule as the icon but dims only to 0.8 alpha, so the effect text
        // fades less than its icon.
        condition7.setElseValue("1,1,1,0.8");
        fieldBinding13.addElement( condition7);
        condition7.onAttributesInitialized();
        
        final IsTrueCondition comparison2;
        comparison2 = new IsTrueCondition();
        comparison2.onCheckOut();
        comparison2.setElementMap(elementMap);
        condition7.addElement( comparison2);
        comparison2.onAttributesInitialized();
        comparison2.onChildrenAdded();
        condition7.onChildrenAdded();
        fieldBinding13.onChildrenAdded();
        appearance11.onChildrenAdded();
        
        final FieldBinding fieldBinding14;
        fieldBinding14 = new FieldBinding();
        fieldBinding14.onCheckOut();
        fieldBinding14.setElementMap(elementMap);
        fieldBinding14.setAttribute("text");
        fieldBinding14.setField("effect");
        label4.addElement( fieldBinding14);
        fieldBinding14.onAttributesInitialized();
        fieldBinding14.onChildrenAdded();
        label4.onChildrenAdded();
        panel6.onChildrenAdded();
        itemList4.onChildrenAdded();
        
        final ListItemRenderer itemList5;
        itemList5 = new ListItemRenderer();
        itemList5.onCheckOut();
        itemList5.setElementMap(elementMap);
        columnLayout.addElement( itemList5);
        itemList5.onAttributesInitialized();
        
        final ConditionBlock condition10;
        condition10 = new ConditionBlock();
        condition10.onCheckOut();
        condition10.setElementMap(elementMap);
        itemList5.addElement( condition10);
        condition10.onAttributesInitialized();
        
        final Wrapper wrapper4;
        wrapper4 = new Wrapper();
        wrapper4.onCheckOut();
        wrapper4.setElementMap(elementMap);
        condition10.addElement( wrapper4);
        wrapper4.onAttributesInitialized();
        
        final Comparison comparison5;
        comparison5 = new Comparison();
        comparison5.onCheckOut();
        comparison5.setElementMap(elementMap);
        wrapper4.addElement( comparison5);
        comparison5.onAttributesInitialized();
        comparison5.onChildrenAdded();
        wrapper4.onChildrenAdded();
        condition10.onChildrenAdded();
        itemList5.onChildrenAdded();
        
        columnLayout.onChildrenAdded();
        
        panel3.onChildrenAdded();
        popup.onChildrenAdded();
        
        final Appearance appearance14;
        appearance14 = panel2.getAppearance();
        appearance14.setElementMap(elementMap);
        panel2.addElement( appearance14);
        appearance14.onAttributesInitialized();
        
        final Border border;
        border = new Border();
        border.onCheckOut();
        border.setElementMap(elementMap);
        // This is a border 1 wide on the left side only. Color2 takes RGBA floats in the 0 to 1
        // range, here with 0.8 alpha. The trailing cell uses the same colour.
        border.setInsets(new Insets(0, 1, 0, 0));
        border.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        appearance14.addElement( border);
        border.onAttributesInitialized();
        
        border.onChildrenAdded();
        appearance14.onChildrenAdded();
        
        final LinearLayout linearLayout7;
        linearLayout7 = LinearLayout.checkOut();
        linearLayout7.setAlign(CompassAnchor.WEST);
        panel2.addElement( linearLayout7);
        linearLayout7.onAttributesInitialized();
        linearLayout7.onChildrenAdded();
        
        final BasicLabel label7;
        label7 = new BasicLabel();
        label7.onCheckOut();
        label7.setElementMap(elementMap);
        label7.setStyle("blackBold");
        label7.setNonBlocking(true);
        // Equal min and max fix the tax label at the column width of 40.
        label7.setMinWidth(40);
        label7.setMaxWidth(40);
        label7.setExpandable(false);
        label7.setEnableAutoZoomShrink(true);
        panel2.addElement( label7);
        label7.onAttributesInitialized();
        
        final FieldBinding fieldBinding15;
        fieldBinding15 = new FieldBinding();
        fieldBinding15.onCheckOut();
        fieldBinding15.setElementMap(elementMap);
        fieldBinding15.setAttribute("text");
        fieldBinding15.setField("taxes");
        label7.addElement( fieldBinding15);
        fieldBinding15.onAttributesInitialized();
        fieldBinding15.onChildrenAdded();
        
        final Appearance appearance15;
        appearance15 = label7.getAppearance();
        appearance15.setElementMap(elementMap);
        label7.addElement( appearance15);
        appearance15.onAttributesInitialized();
        
        final Padding padding10;
        padding10 = Padding.checkOut();
        padding10.setElementMap(elementMap);
        // This puts 3 on the left of the tax text inside the bordered cell.
        padding10.setInsets(new Insets(0, 3, 0, 0));
        appearance15.addElement( padding10);
        padding10.onAttributesInitialized();
        padding10.onChildrenAdded();
        appearance15.onChildrenAdded();
        
        label7.onChildrenAdded();
        panel2.onChildrenAdded();
        itemList3.onChildrenAdded();
        
        // The second item list builds the trailing cell: 40 wide, with the same 1-wide left border
        // and no content.
        final ListItemRenderer itemList6;
        itemList6 = new ListItemRenderer();
        itemList6.onCheckOut();
        itemList6.setElementMap(elementMap);
        column.addElement( itemList6);
        itemList6.onAttributesInitialized();
        
        final ConditionBlock condition11;
        condition11 = new ConditionBlock();
        condition11.onCheckOut();
        condition11.setElementMap(elementMap);
        itemList6.addElement( condition11);
        condition11.onAttributesInitialized();
        
        final Wrapper wrapper5;
        wrapper5 = new Wrapper();
        wrapper5.onCheckOut();
        wrapper5.setElementMap(elementMap);
        condition11.addElement( wrapper5);
        wrapper5.onAttributesInitialized();
        
        final Comparison comparison6;
        comparison6 = new Comparison();
        comparison6.onCheckOut();
        comparison6.setElementMap(elementMap);
        wrapper5.addElement( comparison6);
        comparison6.onAttributesInitialized();
        comparison6.onChildrenAdded();
        wrapper5.onChildrenAdded();
        condition11.onChildrenAdded();
        
        final ContainerWidget panel9;
        panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(elementMap);
        panel9.setPrefSize(new ExtendedDimension(40, 0));
        itemList6.addElement( panel9);
        panel9.onAttributesInitialized();
        
        final Appearance appearance16;
        appearance16 = panel9.getAppearance();
        appearance16.setElementMap(elementMap);
        panel9.addElement( appearance16);
        appearance16.onAttributesInitialized();
        
        final Border border4;
        border4 = new Border();
        border4.onCheckOut();
        border4.setElementMap(elementMap);
        border4.setInsets(new Insets(0, 1, 0, 0));
        border4.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        appearance16.addElement( border4);
        border4.onAttributesInitialized();
        border4.onChildrenAdded();
        appearance16.onChildrenAdded();
        
        panel9.onChildrenAdded();
        itemList6.onChildrenAdded();
        // The column completes last, after every descendant has reported onChildrenAdded.
        column.onChildrenAdded();
        
        // This returns the same column that was already added to parent.
        return column;
    }



    /**
     * Builds the cash column under parent and returns it. Every element follows the same order:
     * reset or check out, set the element map, add to its parent, call onAttached, add its own
     * children, and only then checkIn. Each checkIn comes after all of that element's children and
     * before its parent's checkIn, so moving one breaks the nesting.
     */
    public UiElement buildCashHeader(final UiElement parent) {
        // Stack.peek throws EmptyStackException when nothing has been pushed, so an element map
        // must be on the stack before this runs. Every element built below is registered against
        // that same map, and the null checks further down allow a null entry there.
        final ElementMap localElementMap = this.elementMapStack.peek();

        final Column _columns0 = new Column();
        _columns0.resetDefaults();
        _columns0.setElementMap(localElementMap);
        // The column is 101 wide. Both 100-wide zone panels below carry a Border with a left inset
        // of 1, and 100 + 1 = 101.
        _columns0.setCellWidth(101);
        // Replacing the whole placeholder leaves only the translated text. If translate("cash")
        // returned "Gold", the column name would be "Gold".
        _columns0.setName("%cash%".replace("%cash%", Translator.getInstance().translate("cash")));
        _columns0.setColumnId("cash");
        parent.addChild(_columns0);
        _columns0.onAttached();

        final ListItemRenderer _listItemLists1 = new ListItemRenderer();
        _listItemLists1.resetDefaults();
        _listItemLists1.setElementMap(localElementMap);
        _columns0.addChild(_listItemLists1);
        _listItemLists1.onAttached();

        final ConditionBlock _if2 = new ConditionBlock();
        _if2.resetDefaults();
        _if2.setElementMap(localElementMap);
        _listItemLists1.addChild(_if2);
        _if2.onAttached();

        final Wrapper _contents3 = new Wrapper();
        _contents3.resetDefaults();
        _contents3.setElementMap(localElementMap);
        _if2.addChild(_contents3);
        _contents3.onAttached();

        final Placeholder _placeholder4 = new Placeholder();
        _placeholder4.resetDefaults();
        _placeholder4.setElementMap(localElementMap);
        _contents3.addChild(_placeholder4);
        _placeholder4.onAttached();

        _placeholder4.checkIn();

        _contents3.checkIn();

        _if2.checkIn();

        final String _localString5 = "zone";

        final NamedSlot _slots6 = new NamedSlot();
        _slots6.resetDefaults();
        _slots6.setElementMap(localElementMap);
        if (localElementMap != null && _localString5 != null) {
            // The "zone" key is put before the slot gets its children. _localString5 is a constant
            // and is never null, so only a null map skips the registration.
            localElementMap.put(_localString5, _slots6);
        }
        _listItemLists1.addChild(_slots6);
        _slots6.onAttached();

        final FieldBinding _terminalBindings7 = new FieldBinding();
        _terminalBindings7.resetDefaults();
        _terminalBindings7.setElementMap(localElementMap);
        _terminalBindings7.setAttribute("value");
        _slots6.addChild(_terminalBindings7);
        _terminalBindings7.onAttached();

        _terminalBindings7.checkIn();

        _slots6.checkIn();

        // Pooled-style elements come from checkOut() and get no resetDefaults call. Every setting
        // they need is therefore applied explicitly here.
        final ContainerWidget _zone8 = ContainerWidget.checkOut();
        _zone8.setElementMap(localElementMap);
        _zone8.setExpandable(false);
        _zone8.setPrefSize(new ExtendedDimension(100, 0));

        final PopupDisplayAction _onPopupDisplayActions9 = new PopupDisplayAction();
        // The script names "zone" and "zoneNamePopup", and these are exactly the keys registered
        // in the element map at the two put calls. Renaming either key without changing this
        // script and the hide script breaks the hover popup.
        _onPopupDisplayActions9.setScript("wakfu.nation:onZoneOver(zone);popup(zoneNamePopup)");

        _zone8.setOnPopupDisplay(_onPopupDisplayActions9);
        _zone8.setNonBlocking(false);

        final PopupHideAction _onPopupHideActions10 = new PopupHideAction();
        _onPopupHideActions10.setScript("wakfu.nation:onZoneOut;closePopup");

        _zone8.setOnPopupHide(_onPopupHideActions10);
        _listItemLists1.addChild(_zone8);
        _zone8.onAttached();

        final String _localString11 = "zoneNamePopup";

        final Popup _popup12 = new Popup();
        _popup12.resetDefaults();
        _popup12.setElementMap(localElementMap);
        if (localElementMap != null && _localString11 != null) {
            // "zoneNamePopup" is registered here under the same name the display script passes to
            // popup(...), so the two must stay identical.
            localElementMap.put(_localString11, _popup12);
        }
        _popup12.setAlign(CompassAnchor.NORTH);
        _popup12.setHotSpotPosition(CompassAnchor.SOUTH);
        _zone8.addChild(_popup12);
        _popup12.onAttached();

        final ContainerWidget _panel13 = ContainerWidget.checkOut();
        _panel13.setElementMap(localElementMap);
        _panel13.setPrefSize(new ExtendedDimension(10, 0));
        _panel13.setStyle("popup");
        _popup12.addChild(_panel13);
        _panel13.onAttached();

        final LinearLayout _columns14 = LinearLayout.checkOut();
        _columns14.setHorizontal(false);
        _columns14.setAlign(CompassAnchor.NORTH);
        _panel13.addChild(_columns14);
        _columns14.onAttached();

        // A layout with no children of its own is checked in right after attaching. It only
        // arranges the siblings added to _panel13 after it.
        _columns14.checkIn();

        final SelectableLabel _label15 = new SelectableLabel();
        _label15.resetDefaults();
        _label15.setElementMap(localElementMap);
        _label15.setStyle("StyledBoldWhite12");
        _label15.setExpandable(false);
        _panel13.addChild(_label15);
        _label15.onAttached();

        final Appearance _appearances16 = _label15.getAppearance();
        _appearances16.setElementMap(localElementMap);
        ((AlignableAppearance) _appearances16).setAlignment(CompassAnchor.CENTER);
        _label15.addChild(_appearances16);
        _appearances16.onAttached();

        _appearances16.checkIn();

        final FieldBinding _terminalBindings17 = new FieldBinding();
        _terminalBindings17.resetDefaults();
        _terminalBindings17.setElementMap(localElementMap);
        _terminalBindings17.setAttribute("text");
        _terminalBindings17.setField("name");
        _label15.addChild(_terminalBindings17);
        _terminalBindings17.onAttached();

        _terminalBindings17.checkIn();

        _label15.checkIn();

        final ColumnLayout _columns18 = new ColumnLayout();
        _columns18.resetDefaults();
        _columns18.setElementMap(localElementMap);
        _columns18.setExpandable(false);
        _columns18.setHorizontal(false);
        _panel13.addChild(_columns18);
        _columns18.onAttached();

        final LinearLayout _columns19 = LinearLayout.checkOut();
        _columns19.setHorizontal(false);
        _columns18.addChild(_columns19);
        _columns19.onAttached();

        _columns19.checkIn();

        final Appearance _appearances20 = _columns18.getAppearance();
        _appearances20.setElementMap(localElementMap);
        _columns18.addChild(_appearances20);
        _appearances20.onAttached();

        final Padding _borders21 = Padding.checkOut();
        _borders21.setElementMap(localElementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is a 10-pixel left padding. The
        // same order gives 1 pixel at the bottom for each buff row, 5 pixels left of the buff
        // text, and 5 pixels right of the cash text.
        _borders21.setInsets(new Insets(0, 10, 0, 0));
        _appearances20.addChild(_borders21);
        _borders21.onAttached();

        _borders21.checkIn();

        _appearances20.checkIn();

        final DataBinding _dataBinding22 = DataBinding.checkOut();
        _dataBinding22.setElementMap(localElementMap);
        _dataBinding22.setName("protectorInList");
        _dataBinding22.setAttribute("content");
        _dataBinding22.setField("buffs");
        _columns18.addChild(_dataBinding22);
        _dataBinding22.onAttached();

        _dataBinding22.checkIn();

        final ListItemRenderer _listItemLists23 = new ListItemRenderer();
        _listItemLists23.resetDefaults();
        _listItemLists23.setElementMap(localElementMap);
        _columns18.addChild(_listItemLists23);
        _listItemLists23.onAttached();

        final ConditionBlock _if24 = new ConditionBlock();
        _if24.resetDefaults();
        _if24.setElementMap(localElementMap);
        _listItemLists23.addChild(_if24);
        _if24.onAttached();

        final Wrapper _contents25 = new Wrapper();
        _contents25.resetDefaults();
        _contents25.setElementMap(localElementMap);
        _if24.addChild(_contents25);
        _contents25.onAttached();

        final Placeholder _placeholder26 = new Placeholder();
        _placeholder26.resetDefaults();
        _placeholder26.setElementMap(localElementMap);
        _contents25.addChild(_placeholder26);
        _placeholder26.onAttached();

        _placeholder26.checkIn();

        _contents25.checkIn();

        _if24.checkIn();

        final ContainerWidget _buffZones27 = ContainerWidget.checkOut();
        _buffZones27.setElementMap(localElementMap);
        _listItemLists23.addChild(_buffZones27);
        _buffZones27.onAttached();

        final Appearance _appearances28 = _buffZones27.getAppearance();
        _appearances28.setElementMap(localElementMap);
        _buffZones27.addChild(_appearances28);
        _appearances28.onAttached();

        final Padding _borders29 = Padding.checkOut();
        _borders29.setElementMap(localElementMap);
        _borders29.setInsets(new Insets(0, 0, 1, 0));
        _appearances28.addChild(_borders29);
        _borders29.onAttached();

        _borders29.checkIn();

        _appearances28.checkIn();

        final Icon _styledicons30 = new Icon();
        _styledicons30.resetDefaults();
        _styledicons30.setElementMap(localElementMap);
        _styledicons30.setExpandable(false);
        _buffZones27.addChild(_styledicons30);
        _styledicons30.onAttached();

        final FieldBinding _terminalBindings31 = new FieldBinding();
        _terminalBindings31.resetDefaults();
        _terminalBindings31.setElementMap(localElementMap);
        _terminalBindings31.setAttribute("style");
        _terminalBindings31.setField("style");
        _styledicons30.addChild(_terminalBindings31);
        _terminalBindings31.onAttached();

        _terminalBindings31.checkIn();

        final Appearance _appearances32 = _styledicons30.getAppearance();
        _appearances32.setElementMap(localElementMap);
        _styledicons30.addChild(_appearances32);
        _appearances32.onAttached();

        final FieldBinding _terminalBindings33 = new FieldBinding();
        _terminalBindings33.resetDefaults();
        _terminalBindings33.setElementMap(localElementMap);
        _terminalBindings33.setAttribute("modulationColor");
        _terminalBindings33.setField("enabled");
        _appearances32.addChild(_terminalBindings33);
        _terminalBindings33.onAttached();

        final ConditionBlock _if34 = new ConditionBlock();
        _if34.resetDefaults();
        _if34.setElementMap(localElementMap);
        // The modulation colour switches on the "enabled" field. On the else branch the icon's
        // fourth component is 0.5, while the buff text below uses 0.8, so the icon and its text
        // are not faded equally.
        _if34.setValue("1,1,1,1");
        _if34.setElseValue("1,1,1,0.5");
        _terminalBindings33.addChild(_if34);
        _if34.onAttached();

        final IsTrueCondition _condition35 = new IsTrueCondition();
        _condition35.resetDefaults();
        _condition35.setElementMap(localElementMap);
        _if34.addChild(_condition35);
        _condition35.onAttached();

        _condition35.checkIn();

        _if34.checkIn();

        _terminalBindings33.checkIn();

        _appearances32.checkIn();

        _styledicons30.checkIn();

        final SelectableLabel _styledtexts36 = new SelectableLabel();
        _styledtexts36.resetDefaults();
        _styledtexts36.setElementMap(localElementMap);
        _styledtexts36.setStyle("StyledBoldWhite12");
        // The buff text is capped at 250, wider than the 100-wide zone panel that opens the popup.
        _styledtexts36.setMinWidth(1);
        _styledtexts36.setMaxWidth(250);
        _buffZones27.addChild(_styledtexts36);
        _styledtexts36.onAttached();

        final Aligner _aligners37 = new Aligner();
        _aligners37.resetDefaults();
        _aligners37.setElementMap(localElementMap);
        _aligners37.setAlign(CompassAnchor.CENTER);
        _styledtexts36.addChild(_aligners37);
        _aligners37.onAttached();

        _aligners37.checkIn();

        final Appearance _appearances38 = _styledtexts36.getAppearance();
        _appearances38.setElementMap(localElementMap);
        _styledtexts36.addChild(_appearances38);
        _appearances38.onAttached();

        final Padding _borders39 = Padding.checkOut();
        _borders39.setElementMap(localElementMap);
        _borders39.setInsets(new Insets(0, 5, 0, 0));
        _appearances38.addChild(_borders39);
        _borders39.onAttached();

        _borders39.checkIn();

        final FieldBinding _terminalBindings40 = new FieldBinding();
        _terminalBindings40.resetDefaults();
        _terminalBindings40.setElementMap(localElementMap);
        _terminalBindings40.setAttribute("modulationColor");
        _terminalBindings40.setField("enabled");
        _appearances38.addChild(_terminalBindings40);
        _terminalBindings40.onAttached();

        final ConditionBlock _if41 = new ConditionBlock();
        _if41.resetDefaults();
        _if41.setElementMap(localElementMap);
        _if41.setValue("1,1,1,1");
        _if41.setElseValue("1,1,1,0.8");
        _terminalBindings40.addChild(_if41);
        _if41.onAttached();

        final IsTrueCondition _condition42 = new IsTrueCondition();
        _condition42.resetDefaults();
        _condition42.setElementMap(localElementMap);
        _if41.addChild(_condition42);
        _condition42.onAttached();

        _condition42.checkIn();

        _if41.checkIn();

        _terminalBindings40.checkIn();

        _appearances38.checkIn();

        final FieldBinding _terminalBindings43 = new FieldBinding();
        _terminalBindings43.resetDefaults();
        _terminalBindings43.setElementMap(localElementMap);
        _terminalBindings43.setAttribute("text");
        _terminalBindings43.setField("effect");
        _styledtexts36.addChild(_terminalBindings43);
        _terminalBindings43.onAttached();

        _terminalBindings43.checkIn();

        _styledtexts36.checkIn();

        _buffZones27.checkIn();

        _listItemLists23.checkIn();

        final ListItemRenderer _listItemLists44 = new ListItemRenderer();
        _listItemLists44.resetDefaults();
        _listItemLists44.setElementMap(localElementMap);
        _columns18.addChild(_listItemLists44);
        _listItemLists44.onAttached();

        final ConditionBlock _if45 = new ConditionBlock();
        _if45.resetDefaults();
        _if45.setElementMap(localElementMap);
        _listItemLists44.addChild(_if45);
        _if45.onAttached();

        final Wrapper _contents46 = new Wrapper();
        _contents46.resetDefaults();
        _contents46.setElementMap(localElementMap);
        _if45.addChild(_contents46);
        _contents46.onAttached();

        final Comparison _condition47 = new Comparison();
        _condition47.resetDefaults();
        _condition47.setElementMap(localElementMap);
        _contents46.addChild(_condition47);
        _condition47.onAttached();

        _condition47.checkIn();

        _contents46.checkIn();

        _if45.checkIn();

        _listItemLists44.checkIn();

        _columns18.checkIn();

        _panel13.checkIn();

        _popup12.checkIn();

        // The zone panel's appearance and border are added only after the popup subtree is fully
        // checked in. They follow that subtree in child order.
        final Appearance _appearances48 = _zone8.getAppearance();
        _appearances48.setElementMap(localElementMap);
        _zone8.addChild(_appearances48);
        _appearances48.onAttached();

        final Border _borders49 = new Border();
        _borders49.resetDefaults();
        _borders49.setElementMap(localElementMap);
        _borders49.setInsets(new Insets(0, 1, 0, 0));
        // This colour is repeated on the second zone panel's border, so a change to one needs the
        // same change to the other.
        _borders49.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        _appearances48.addChild(_borders49);
        _borders49.onAttached();

        _borders49.checkIn();

        _appearances48.checkIn();

        final LinearLayout _columns50 = LinearLayout.checkOut();
        _columns50.setAlign(CompassAnchor.EAST);
        _zone8.addChild(_columns50);
        _columns50.onAttached();

        _columns50.checkIn();

        final BasicLabel _styledtexts51 = new BasicLabel();
        _styledtexts51.resetDefaults();
        _styledtexts51.setElementMap(localElementMap);
        _styledtexts51.setStyle("blackBold");
        _styledtexts51.setNonBlocking(true);
        _styledtexts51.setMinWidth(0);
        // The cash text is capped at the zone panel's 100 width. Auto zoom shrink is switched on
        // here alongside that cap.
        _styledtexts51.setMaxWidth(100);
        _styledtexts51.setExpandable(false);
        _styledtexts51.setEnableAutoZoomShrink(true);
        _zone8.addChild(_styledtexts51);
        _styledtexts51.onAttached();

        final FieldBinding _terminalBindings52 = new FieldBinding();
        _terminalBindings52.resetDefaults();
        _terminalBindings52.setElementMap(localElementMap);
        _terminalBindings52.setAttribute("text");
        _terminalBindings52.setField("cash");
        _styledtexts51.addChild(_terminalBindings52);
        _terminalBindings52.onAttached();

        _terminalBindings52.checkIn();

        final Appearance _appearances53 = _styledtexts51.getAppearance();
        _appearances53.setElementMap(localElementMap);
        _styledtexts51.addChild(_appearances53);
        _appearances53.onAttached();

        final Padding _borders54 = Padding.checkOut();
        _borders54.setElementMap(localElementMap);
        _borders54.setInsets(new Insets(0, 0, 0, 5));
        _appearances53.addChild(_borders54);
        _borders54.onAttached();

        _borders54.checkIn();

        _appearances53.checkIn();

        _styledtexts51.checkIn();

        _zone8.checkIn();

        _listItemLists1.checkIn();

        final ListItemRenderer _listItemLists55 = new ListItemRenderer();
        _listItemLists55.resetDefaults();
        _listItemLists55.setElementMap(localElementMap);
        _columns0.addChild(_listItemLists55);
        _listItemLists55.onAttached();

        // This second list holds a single 100-wide panel with only the shared left border and no
        // bindings or popup.
        final ContainerWidget _zone456 = ContainerWidget.checkOut();
        _zone456.setElementMap(localElementMap);
        _zone456.setPrefSize(new ExtendedDimension(100, 0));
        _listItemLists55.addChild(_zone456);
        _zone456.onAttached();

        final Appearance _appearances57 = _zone456.getAppearance();
        _appearances57.setElementMap(localElementMap);
        _zone456.addChild(_appearances57);
        _appearances57.onAttached();

        final Border _borders58 = new Border();
        _borders58.resetDefaults();
        _borders58.setElementMap(localElementMap);
        _borders58.setInsets(new Insets(0, 1, 0, 0));
        _borders58.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        _appearances57.addChild(_borders58);
        _borders58.onAttached();

        _borders58.checkIn();

        _appearances57.checkIn();

        _zone456.checkIn();

        _listItemLists55.checkIn();

        _columns0.checkIn();

        // By the time it returns, the column and every descendant have been attached and checked
        // in, and it is already a child of parent.
        return _columns0;
    }


	/**
	 * Attaches the rights panel to parent and returns it. The element map on top of
	 * elementMapStack must already be pushed, because peek on an empty java.util.Stack throws
	 * EmptyStackException.
	 */
	public UiElement buildNationRights(UiElement parent)
	{
		// Every element in this tree shares the map on top of the stack, so ids registered here
		// land in that map.
		ElementMap elementMap = elementMapStack.peek();

		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		parent.addChild(panel);
		panel.finishAdd();

		DataBinding attributeBinding1 = DataBinding.checkOut();
		attributeBinding1.setElementMap(elementMap);
		// The panel's visibility is bound to nationCurrentPageIndex through the condition below,
		// which holds the constant "2".
		attributeBinding1.setAttribute("visible");
		attributeBinding1.setName("nationCurrentPageIndex");
		panel.addChild(attributeBinding1);
		attributeBinding1.finishAdd();

		ConditionBlock condition1 = new ConditionBlock();
		condition1.resetDefaults();
		condition1.setElementMap(elementMap);
		attributeBinding1.addChild(condition1);
		condition1.finishAdd();

		IsEqualCondition constantValue1 = new IsEqualCondition();
		constantValue1.resetDefaults();
		constantValue1.setElementMap(elementMap);
		constantValue1.setValue("2");
		condition1.addChild(constantValue1);
		constantValue1.finishAdd();
		// The constant, condition and binding are released innermost first, and only after each
		// one's child is attached.
		constantValue1.release();
		condition1.release();
		attributeBinding1.release();

		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setAlign(CompassAnchor.NORTH);
		linearLayout1.setHorizontal(false);
		panel.addChild(linearLayout1);
		linearLayout1.finishAdd();
		linearLayout1.release();

		// The panel's own appearance is added back as a child so the padding below can hang under
		// it. It is released only after that padding is attached.
		Appearance appearance1 = panel.getAppearance();
		appearance1.setElementMap(elementMap);
		panel.addChild(appearance1);
		appearance1.finishAdd();

		PaddingElement paddingElement1 = new PaddingElement();
		paddingElement1.resetDefaults();
		paddingElement1.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so this indents the content 15 on the
		// left only.
		paddingElement1.setInsets(new Insets(0, 15, 0, 0));
		appearance1.addChild(paddingElement1);
		paddingElement1.finishAdd();
		paddingElement1.release();
		appearance1.release();

		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setStyle("EncyclopediaSplashTitle");
		// The title strip prefers 280 by 38 and does not expand. The content sizer below lets it
		// follow its content size.
		panel2.setPrefSize(new ExtendedDimension(280, 38));
		panel2.setExpandable(false);
		panel.addChild(panel2);
		panel2.finishAdd();

		ContentSizer contentSizer1 = new ContentSizer();
		contentSizer1.resetDefaults();
		contentSizer1.setAdaptToContentSize(true);
		panel2.addChild(contentSizer1);
		contentSizer1.finishAdd();
		contentSizer1.release();

		Appearance appearance2 = panel2.getAppearance();
		appearance2.setElementMap(elementMap);
		panel2.addChild(appearance2);
		appearance2.finishAdd();

		PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.resetDefaults();
		paddingElement2.setElementMap(elementMap);
		paddingElement2.setInsets(new Insets(0, 20, 0, 0));
		appearance2.addChild(paddingElement2);
		paddingElement2.finishAdd();
		paddingElement2.release();
		appearance2.release();

		BasicLabel label1 = new BasicLabel();
		label1.resetDefaults();
		label1.setElementMap(elementMap);
		label1.setStyle("StyledBold16White");
		label1.setNonBlocking(true);
		label1.setExpandable(false);
		// The literal is exactly the token being replaced, so the label text is the whole
		// translation of nation.citizenRights.
		label1.setText("%nation.citizenRights%".replace("%nation.citizenRights%", Translator.getInstance().translate("nation.citizenRights")));
		panel2.addChild(label1);
		label1.finishAdd();

		Positioner positioner1 = new Positioner();
		positioner1.resetDefaults();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.WEST);
		label1.addChild(positioner1);
		positioner1.finishAdd();
		positioner1.release();

		Appearance appearance3 = label1.getAppearance();
		appearance3.setElementMap(elementMap);
		((AlignableAppearance)appearance3).setAlignment(CompassAnchor.WEST);
		label1.addChild(appearance3);
		appearance3.finishAdd();
		appearance3.release();
		label1.release();
		panel2.release();

		ColumnLayout columnLayout1 = new ColumnLayout();
		columnLayout1.resetDefaults();
		columnLayout1.setElementMap(elementMap);
		columnLayout1.setExpandable(false);
		columnLayout1.setHorizontal(false);
		columnLayout1.setInnerExpandable(false);
		panel.addChild(columnLayout1);
		columnLayout1.finishAdd();

		Aligner aligner1 = new Aligner();
		aligner1.resetDefaults();
		aligner1.setElementMap(elementMap);
		aligner1.setAlign(CompassAnchor.WEST);
		columnLayout1.addChild(aligner1);
		aligner1.finishAdd();
		aligner1.release();

		LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setHorizontal(false);
		linearLayout2.setAlign(CompassAnchor.NORTH);
		columnLayout1.addChild(linearLayout2);
		linearLayout2.finishAdd();
		linearLayout2.release();

		// The column's content is bound to the laws/rights field of "nation". This binding is
		// added before the item list that shares the column.
		DataBinding contentBind1 = DataBinding.checkOut();
		contentBind1.setElementMap(elementMap);
		contentBind1.setAttribute("content");
		contentBind1.setName("nation");
		contentBind1.setField("laws/rights");
		columnLayout1.addChild(contentBind1);
		contentBind1.finishAdd();
		contentBind1.release();

		ListItemRenderer itemList1 = new ListItemRenderer();
		itemList1.resetDefaults();
		itemList1.setElementMap(elementMap);
		columnLayout1.addChild(itemList1);
		itemList1.finishAdd();

		// The condition, wrapper and placeholder form the item list's first child. panel3 follows
		// as its second child.
		ConditionBlock condition2 = new ConditionBlock();
		condition2.resetDefaults();
		condition2.setElementMap(elementMap);
		itemList1.addChild(condition2);
		condition2.finishAdd();

		Wrapper wrapper1 = new Wrapper();
		wrapper1.resetDefaults();
		wrapper1.setElementMap(elementMap);
		condition2.addChild(wrapper1);
		wrapper1.finishAdd();

		Placeholder placeholder1 = new Placeholder();
		placeholder1.resetDefaults();
		placeholder1.setElementMap(elementMap);
		wrapper1.addChild(placeholder1);
		placeholder1.finishAdd();
		placeholder1.release();
		wrapper1.release();
		condition2.release();

		ContainerWidget panel3 = ContainerWidget.checkOut();
		panel3.setElementMap(elementMap);
		itemList1.addChild(panel3);
		panel3.finishAdd();

		Appearance appearance4 = panel3.getAppearance();
		appearance4.setElementMap(elementMap);
		panel3.addChild(appearance4);
		appearance4.finishAdd();

		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elementMap);
		// Leaves 5 below each law row and nothing on the other sides.
		padding1.setInsets(new Insets(0, 0, 5, 0));
		appearance4.addChild(padding1);
		padding1.finishAdd();
		padding1.release();
		appearance4.release();

		String name1 = "law";
		NamedSlot namedSlot1 = new NamedSlot();
		namedSlot1.resetDefaults();
		namedSlot1.setElementMap(elementMap);
		// make the slot reachable by its id through the element map
		if ((elementMap != null) && (name1 != null) )
			elementMap.register(name1, namedSlot1);
		panel3.addChild(namedSlot1);
		namedSlot1.finishAdd();

		// No field is set here, unlike the other field bindings. This one binds only the slot's
		// "value" attribute.
		FieldBinding fieldBinding1 = new FieldBinding();
		fieldBinding1.resetDefaults();
		fieldBinding1.setElementMap(elementMap);
		fieldBinding1.setAttribute("value");
		namedSlot1.addChild(fieldBinding1);
		fieldBinding1.finishAdd();
		fieldBinding1.release();
		namedSlot1.release();

		ContentSizer contentSizer2 = new ContentSizer();
		contentSizer2.resetDefaults();
		contentSizer2.setAdaptToContentSize(true);
		panel3.addChild(contentSizer2);
		contentSizer2.finishAdd();
		contentSizer2.release();

		ContainerWidget panel4 = ContainerWidget.checkOut();
		panel4.setElementMap(elementMap);
		panel3.addChild(panel4);
		panel4.finishAdd();

		Positioner positioner2 = new Positioner();
		positioner2.resetDefaults();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		// The row content is centred with a width of 385.
		positioner2.setSize(new ExtendedDimension(385, 100f));
		panel4.addChild(positioner2);
		positioner2.finishAdd();
		positioner2.release();

		LinearLayout linearLayout3 = LinearLayout.checkOut();
		linearLayout3.setHorizontal(false);
		linearLayout3.setAlign(CompassAnchor.NORTH);
		panel4.addChild(linearLayout3);
		linearLayout3.finishAdd();
		linearLayout3.release();

		ContainerWidget panel5 = ContainerWidget.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setExpandable(false);
		panel4.addChild(panel5);
		panel5.finishAdd();

		ContentSizer contentSizer3 = new ContentSizer();
		contentSizer3.resetDefaults();
		contentSizer3.setAdaptToContentSize(true);
		panel5.addChild(contentSizer3);
		contentSizer3.finishAdd();
		contentSizer3.release();

		Appearance appearance5 = panel5.getAppearance();
		appearance5.setElementMap(elementMap);
		panel5.addChild(appearance5);
		appearance5.finishAdd();

		PaddingElement paddingElement3 = new PaddingElement();
		paddingElement3.resetDefaults();
		paddingElement3.setElementMap(elementMap);
		// Indents 10 on the left, the same as paddingElement4 below.
		paddingElement3.setInsets(new Insets(0, 10, 0, 0));
		appearance5.addChild(paddingElement3);
		paddingElement3.finishAdd();
		paddingElement3.release();
		appearance5.release();

		ContainerWidget panel6 = ContainerWidget.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setStyle("TiledScrollCenter");
		panel5.addChild(panel6);
		panel6.finishAdd();

		Positioner positioner3 = new Positioner();
		positioner3.resetDefaults();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.WEST);
		// The tiled strip is anchored west and is 30 high.
		positioner3.setSize(new ExtendedDimension(100f, 30));
		panel6.addChild(positioner3);
		positioner3.finishAdd();
		positioner3.release();
		panel6.release();

		ContainerWidget panel7 = ContainerWidget.checkOut();
		panel7.setElementMap(elementMap);
		panel5.addChild(panel7);
		panel7.finishAdd();

		Positioner positioner4 = new Positioner();
		positioner4.resetDefaults();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.EAST);
		positioner4.setSize(new ExtendedDimension(100f, 100f));
		panel7.addChild(positioner4);
		positioner4.finishAdd();
		positioner4.release();

		LinearLayout linearLayout4 = LinearLayout.checkOut();
		linearLayout4.setAlign(CompassAnchor.WEST);
		panel7.addChild(linearLayout4);
		linearLayout4.finishAdd();
		linearLayout4.release();

		Appearance appearance6 = panel7.getAppearance();
		appearance6.setElementMap(elementMap);
		panel7.addChild(appearance6);
		appearance6.finishAdd();

		PaddingElement paddingElement4 = new PaddingElement();
		paddingElement4.resetDefaults();
		paddingElement4.setElementMap(elementMap);
		paddingElement4.setInsets(new Insets(0, 10, 0, 0));
		appearance6.addChild(paddingElement4);
		paddingElement4.finishAdd();
		paddingElement4.release();
		appearance6.release();

		SelectableLabel label2 = new SelectableLabel();
		label2.resetDefaults();
		label2.setElementMap(elementMap);
		label2.setStyle("DefaultDarkBold14");
		label2.setExpandable(false);
		// The name label prefers a width of 50 and a height of 0, and does not expand.
		label2.setPrefSize(new ExtendedDimension(50, 0));
		panel7.addChild(label2);
		label2.finishAdd();

		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.resetDefaults();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("text");
		fieldBinding2.setField("name");
		label2.addChild(fieldBinding2);
		fieldBinding2.finishAdd();
		fieldBinding2.release();
		label2.release();
		panel7.release();
		panel5.release();

		ContainerWidget panel8 = ContainerWidget.checkOut();
		panel8.setElementMap(elementMap);
		panel8.setExpandable(false);
		panel4.addChild(panel8);
		panel8.finishAdd();

		ContentSizer contentSizer4 = new ContentSizer();
		contentSizer4.resetDefaults();
		contentSizer4.setAdaptToContentSize(true);
		panel8.addChild(contentSizer4);
		contentSizer4.finishAdd();
		contentSizer4.release();

		ContainerWidget panel9 = ContainerWidget.checkOut();
		panel9.setElementMap(elementMap);
		panel8.addChild(panel9);
		panel9.finishAdd();

		Positioner positioner5 = new Positioner();
		positioner5.resetDefaults();
		positioner5.setElementMap(elementMap);
		positioner5.setAlign(Anchor.CENTER);
		positioner5.setSize(new ExtendedDimension(100f, 100f));
		panel9.addChild(positioner5);
		positioner5.finishAdd();
		positioner5.release();

		LinearLayout linearLayout5 = LinearLayout.checkOut();
		linearLayout5.setAlign(CompassAnchor.WEST);
		panel9.addChild(linearLayout5);
		linearLayout5.finishAdd();
		linearLayout5.release();

		Icon icon1 = new Icon();
		icon1.resetDefaults();
		icon1.setElementMap(elementMap);
		icon1.setDisplaySize(new ExtendedDimension(64, 64));
		icon1.setExpandable(false);
		panel9.addChild(icon1);
		icon1.finishAdd();

		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(elementMap);
		icon1.addChild(sprite1);
		sprite1.finishAdd();

		FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.resetDefaults();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("texture");
		// The sprite texture comes from each row's iconUrl field, drawn at 64 by 64.
		fieldBinding3.setField("iconUrl");
		sprite1.addChild(fieldBinding3);
		fieldBinding3.finishAdd();
		fieldBinding3.release();
		sprite1.release();
		icon1.release();

		ContainerWidget panel10 = ContainerWidget.checkOut();
		panel10.setElementMap(elementMap);
		panel9.addChild(panel10);
		panel10.finishAdd();

		Appearance appearance7 = panel10.getAppearance();
		appearance7.setElementMap(elementMap);
		panel10.addChild(appearance7);
		appearance7.finishAdd();

		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		// Pads 5 on the left and right of the text column, with none above or below.
		padding2.setInsets(new Insets(0, 5, 0, 5));
		appearance7.addChild(padding2);
		padding2.finishAdd();
		padding2.release();
		appearance7.release();

		LinearLayout linearLayout6 = LinearLayout.checkOut();
		linearLayout6.setHorizontal(false);
		linearLayout6.setAlign(CompassAnchor.NORTH);
		panel10.addChild(linearLayout6);
		linearLayout6.finishAdd();
		linearLayout6.release();

		SelectableLabel label3 = new SelectableLabel();
		label3.resetDefaults();
		label3.setElementMap(elementMap);
		label3.setStyle("Dark14");
		// The description wraps between widths 1 and 280. Its height prefers 50 and is capped at
		// 75, so text beyond that height is limited by the label.
		label3.setMinWidth(1);
		label3.setMaxWidth(280);
		label3.setPrefSize(new ExtendedDimension(280, 50));
		label3.setMaxSize(new ExtendedDimension(280, 75));
		label3.setExpandable(false);
		panel10.addChild(label3);
		label3.finishAdd();

		Aligner aligner2 = new Aligner();
		aligner2.resetDefaults();
		aligner2.setElementMap(elementMap);
		aligner2.setAlign(CompassAnchor.WEST);
		label3.addChild(aligner2);
		aligner2.finishAdd();
		aligner2.release();

		FieldBinding fieldBinding4 = new FieldBinding();
		fieldBinding4.resetDefaults();
		fieldBinding4.setElementMap(elementMap);
		fieldBinding4.setAttribute("text");
		fieldBinding4.setField("description");
		label3.addChild(fieldBinding4);
		fieldBinding4.finishAdd();
		fieldBinding4.release();
		label3.release();

		ContainerWidget panel11 = ContainerWidget.checkOut();
		panel11.setElementMap(elementMap);
		panel11.setExpandable(false);
		panel10.addChild(panel11);
		panel11.finishAdd();

		Aligner aligner3 = new Aligner();
		aligner3.resetDefaults();
		aligner3.setElementMap(elementMap);
		// The points row sits at the east edge: percentPoints, then points, then the laurel icon,
		// in the order they are added.
		aligner3.setAlign(CompassAnchor.EAST);
		panel11.addChild(aligner3);
		aligner3.finishAdd();
		aligner3.release();

		LinearLayout linearLayout7 = LinearLayout.checkOut();
		linearLayout7.setAlign(CompassAnchor.EAST);
		panel11.addChild(linearLayout7);
		linearLayout7.finishAdd();
		linearLayout7.release();

		SelectableLabel label4 = new SelectableLabel();
		label4.resetDefaults();
		label4.setElementMap(elementMap);
		label4.setStyle("WhiteBordered");
		label4.setExpandable(false);
		panel11.addChild(label4);
		label4.finishAdd();

		FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.resetDefaults();
		fieldBinding5.setElementMap(elementMap);
		fieldBinding5.setAttribute("text");
		fieldBinding5.setField("percentPoints");
		label4.addChild(fieldBinding5);
		fieldBinding5.finishAdd();
		fieldBinding5.release();

		Aligner aligner4 = new Aligner();
		aligner4.resetDefaults();
		aligner4.setElementMap(elementMap);
		aligner4.setAlign(CompassAnchor.CENTER);
		label4.addChild(aligner4);
		aligner4.finishAdd();
		aligner4.release();
		label4.release();

		SelectableLabel label5 = new SelectableLabel();
		label5.resetDefaults();
		label5.setElementMap(elementMap);
		label5.setStyle("WhiteBordered");
		label5.setExpandable(false);
		panel11.addChild(label5);
		label5.finishAdd();

		FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.resetDefaults();
		fieldBinding6.setElementMap(elementMap);
		fieldBinding6.setAttribute("text");
		fieldBinding6.setField("points");
		label5.addChild(fieldBinding6);
		fieldBinding6.finishAdd();
		fieldBinding6.release();

		Aligner aligner5 = new Aligner();
		aligner5.resetDefaults();
		aligner5.setElementMap(elementMap);
		aligner5.setAlign(CompassAnchor.CENTER);
		label5.addChild(aligner5);
		aligner5.finishAdd();
		aligner5.release();
		label5.release();

		Icon laurelIcon = new Icon();
		laurelIcon.resetDefaults();
		laurelIcon.setElementMap(elementMap);
		laurelIcon.setStyle("LawLaurel");
		laurelIcon.setDisplaySize(new ExtendedDimension(24, 24));
		laurelIcon.setExpandable(false);
		panel11.addChild(laurelIcon);
		laurelIcon.finishAdd();

		Appearance appearance8 = laurelIcon.getAppearance();
		appearance8.setElementMap(elementMap);
		// Color2 takes red, green, blue, alpha in the 0 to 1 range. Alpha 1 tints the laurel
		// without fading it.
		appearance8.setModulationColor(new Color2(0.82f, 0.98f, 0.32f, 1f));
		laurelIcon.addChild(appearance8);
		appearance8.finishAdd();

		Padding padding3 = Padding.checkOut();
		padding3.setElementMap(elementMap);
		// Pads 3 at the left and 3 at the bottom of the 24 by 24 laurel.
		padding3.setInsets(new Insets(0, 3, 3, 0));
		appearance8.addChild(padding3);
		padding3.finishAdd();
		padding3.release();
		appearance8.release();

		Aligner aligner6 = new Aligner();
		aligner6.resetDefaults();
		aligner6.setElementMap(elementMap);
		aligner6.setAlign(CompassAnchor.CENTER);
		laurelIcon.addChild(aligner6);
		aligner6.finishAdd();
		aligner6.release();
		laurelIcon.release();
		panel11.release();
		panel10.release();
		panel9.release();

		ContainerWidget panel12 = ContainerWidget.checkOut();
		panel12.setElementMap(elementMap);
		panel8.addChild(panel12);
		panel12.finishAdd();

		Positioner positioner6 = new Positioner();
		positioner6.resetDefaults();
		positioner6.setElementMap(elementMap);
		positioner6.setAlign(Anchor.CENTER);
		positioner6.setSize(new ExtendedDimension(100f, 100f));
		panel12.addChild(positioner6);
		positioner6.finishAdd();
		positioner6.release();

		Appearance appearance9 = panel12.getAppearance();
		appearance9.setElementMap(elementMap);
		panel12.addChild(appearance9);
		appearance9.finishAdd();

		// The dim overlay is attached to panel12's appearance before it is released. The activated
		// indicator goes on panel12 itself.
		addDimOverlay(appearance9);
		appearance9.release();
		addActivatedIndicator(panel12);
		panel12.release();

		// panel8 and panel3 are handed to their helper builders before they are released, so the
		// helpers add children to panels that are still open.
		buildLawsList(panel8);
		panel8.release();
		panel4.release();
		buildScrollFrame(panel3);
		panel3.release();
		// The remaining open containers are released from the inside out: itemList1, then
		// columnLayout1, and panel last.
		itemList1.release();
		columnLayout1.release();

		// The title and the panel built next are added to panel after the column, so they follow
		// it in child order.
		buildLawsTitle(panel);

		buildLawsPanel(panel);
		panel.release();

		return panel;
	}

	/**
	 * Adds a fill to parent that covers it with black at 0.3 alpha, so 30 percent of black is
	 * blended over the content beneath.
	 */
	public UiElement addDimOverlay(UiElement parent)
	{
		ElementMap elementMap = elementMapStack.peek();

		ColorFill colorFill1 = new ColorFill();
		colorFill1.resetDefaults();
		colorFill1.setElementMap(elementMap);
		colorFill1.setColor(new Color2(0f, 0f, 0f, 0.3f));
		parent.addChild(colorFill1);
		colorFill1.finishAdd();
		colorFill1.release();

		return colorFill1;
	}

	/**
	 * Binds parent's visibility to the row's activated field. The condition and placeholder below
	 * sit under that binding.
	 */
	public UiElement addActivatedIndicator(UiElement parent)
	{
		ElementMap elementMap = elementMapStack.peek();

		FieldBinding fieldBinding1 = new FieldBinding();
		fieldBinding1.resetDefaults();
		fieldBinding1.setElementMap(elementMap);
		fieldBinding1.setAttribute("visible");
		// The field is read from the row each item is bound to, so each law row shows this
		// independently.
		fieldBinding1.setField("activated");
		parent.addChild(fieldBinding1);
		fieldBinding1.finishAdd();

		ConditionBlock condition1 = new ConditionBlock();
		condition1.resetDefaults();
		condition1.setElementMap(elementMap);
		fieldBinding1.addChild(condition1);
		condition1.finishAdd();

		IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
		placeholder1.resetDefaults();
		placeholder1.setElementMap(elementMap);
		condition1.addChild(placeholder1);
		placeholder1.finishAdd();
		placeholder1.release();
		condition1.release();
		fieldBinding1.release();

		return fieldBinding1;
	}



    public UiElement buildLawsList(final UiElement parent) {
        // peek() throws EmptyStackException on an empty stack, so an element map must be pushed
        // before any build method runs. It may be null, which the popup registration below allows
        // for.
        final ElementMap h = this.elementMapStack.peek();
        // ContainerWidget, DataBinding and ColorElement come from checkOut() rather than a constructor, and
        // resetDefaults() is not called on them here, unlike the elements built with new.
        final ContainerWidget pnl = ContainerWidget.checkOut();
        pnl.setElementMap(h);
        pnl.setExpandable(false);
        parent.addChild(pnl);
        // Each element follows the same order: set attributes, attach to its parent, call
        // onAttributesInitialized(), add its own children, then call onChildrenAdded(). The inner
        // onChildrenAdded() calls always come before their parent's, so the tree closes from the
        // leaves up.
        pnl.onAttributesInitialized();
        final Positioner pos = new Positioner();
        pos.resetDefaults();
        pos.setElementMap(h);
        pos.setAlign(Anchor.NORTH_EAST);
        pnl.addChild(pos);
        pos.onAttributesInitialized();
        pos.onChildrenAdded();
        // The appearance is taken from the panel itself, yet it is still added as a child so that
        // it goes through the same initialization steps.
        final Appearance appearance1 = pnl.getAppearance();
        appearance1.setElementMap(h);
        pnl.addChild(appearance1);
        appearance1.onAttributesInitialized();
        final PaddingElement pdding = new PaddingElement();
        pdding.resetDefaults();
        pdding.setElementMap(h);
        // AWT Insets take (top, left, bottom, right), so this gives only 5 units of right padding.
        pdding.setInsets(new Insets(0, 0, 0, 5));
        appearance1.addChild(pdding);
        pdding.onAttributesInitialized();
        pdding.onChildrenAdded();
        appearance1.onChildrenAdded();
        final ContentSizer cs = new ContentSizer();
        cs.resetDefaults();
        cs.setAdaptToContentSize(true);
        pnl.addChild(cs);
        cs.onAttributesInitialized();
        cs.onChildrenAdded();
        final DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(h);
        // The panel's visibility follows the nation's localPlayerHasRankToChangeLaws field. The
        // condition below combines a comparison with a placeholder whose comparedValue comes from
        // the "locked" field.
        databinding.setAttribute("visible");
        databinding.setField("localPlayerHasRankToChangeLaws");
        databinding.setName("nation");
        pnl.addChild(databinding);
        databinding.onAttributesInitialized();
        final ConditionBlock cnd = new ConditionBlock();
        cnd.resetDefaults();
        cnd.setElementMap(h);
        databinding.addChild(cnd);
        cnd.onAttributesInitialized();
        final AndCondition and = new AndCondition();
        and.resetDefaults();
        and.setElementMap(h);
        cnd.addChild(and);
        and.onAttributesInitialized();
        final IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.resetDefaults();
        comparison2.setElementMap(h);
        and.addChild(comparison2);
        comparison2.onAttributesInitialized();
        comparison2.onChildrenAdded();
        final IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
        placeholder2.resetDefaults();
        placeholder2.setElementMap(h);
        and.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        final FieldBinding fb = new FieldBinding();
        fb.resetDefaults();
        fb.setElementMap(h);
        fb.setAttribute("comparedValue");
        fb.setField("locked");
        placeholder2.addChild(fb);
        fb.onAttributesInitialized();
        fb.onChildrenAdded();
        placeholder2.onChildrenAdded();
        and.onChildrenAdded();
        cnd.onChildrenAdded();
        databinding.onChildrenAdded();
        final CheckBox cb = new CheckBox();
        cb.resetDefaults();
        cb.setElementMap(h);
        // The checkbox reports selection changes through the chooseLaw callback, opens and closes
        // the subscription popup through its display and hide callbacks, and uses "nationLock" as
        // its net enabled id.
        cb.setStyle("Law");
        final SelectionAction sa = new SelectionAction();
        sa.setCallback("wakfu.nation:chooseLaw(law)");
        cb.setOnSelectionChange(sa);
        cb.setExpandable(false);
        cb.setNetEnabledId("nationLock");
        final PopupDisplayAction pda = new PopupDisplayAction();
        pda.setCallback("popup(subscriptionErrorPopup)");
        cb.setOnPopupDisplay(pda);
        final PopupHideAction pha = new PopupHideAction();
        pha.setCallback("closePopup");
        cb.setOnPopupHide(pha);
        pnl.addChild(cb);
        cb.onAttributesInitialized();
        final java.lang.String var = "subscriptionErrorPopup";
        final Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(h);
        // The popup is registered in the element map under the same name that the checkbox's
        // popup-display callback passes, "popup(subscriptionErrorPopup)". Renaming one without the
        // other breaks that link. The null check on h lets the build go on without registering
        // when no map is on the stack top; var is a constant, so it is never null.
        if (h != null && var != null) { h.add(var, popup); }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        cb.addChild(popup);
        popup.onAttributesInitialized();
        final ContainerWidget pnl2 = ContainerWidget.checkOut();
        pnl2.setElementMap(h);
        // Preferred width 10 with height 0.
        pnl2.setPrefSize(new ExtendedDimension(10, 0));
        pnl2.setStyle("popup");
        popup.addChild(pnl2);
        pnl2.onAttributesInitialized();
        final DataBinding db = DataBinding.checkOut();
        db.setElementMap(h);
        // The popup content is shown according to "subscribedAccount", tested through a condition
        // that holds only a placeholder.
        db.setName("subscribedAccount");
        db.setAttribute("visible");
        pnl2.addChild(db);
        db.onAttributesInitialized();
        final ConditionBlock cnd2 = new ConditionBlock();
        cnd2.resetDefaults();
        cnd2.setElementMap(h);
        db.addChild(cnd2);
        cnd2.onAttributesInitialized();
        final IsNotTrueCondition ph2 = new IsNotTrueCondition();
        ph2.resetDefaults();
        ph2.setElementMap(h);
        cnd2.addChild(ph2);
        ph2.onAttributesInitialized();
        ph2.onChildrenAdded();
        cnd2.onChildrenAdded();
        db.onChildrenAdded();
        final SelectableLabel lb = new SelectableLabel();
        lb.resetDefaults();
        lb.setElementMap(h);
        lb.setStyle("white");
        // The whole literal is the placeholder, so the replace yields just the translated text of
        // "error.playerNotSubscribed".
        lb.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        lb.setEnableShrinking(false);
        pnl2.addChild(lb);
        lb.onAttributesInitialized();
        final Appearance appearance2 = lb.getAppearance();
        appearance2.setElementMap(h);
        ((AlignableAppearance)appearance2).setAlign(CompassAnchor.WEST);
        lb.addChild(appearance2);
        appearance2.onAttributesInitialized();
        final ColorElement ce = ColorElement.checkOut();
        ce.setElementMap(h);
        ce.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
        appearance2.addChild(ce);
        ce.onAttributesInitialized();
        ce.onChildrenAdded();
        appearance2.onChildrenAdded();
        lb.onChildrenAdded();
        pnl2.onChildrenAdded();
        popup.onChildrenAdded();
        // The checkbox's enabled state is bound directly to "subscribedAccount" with no condition,
        // so the same value that drives the popup content also drives whether the checkbox can be
        // used.
        final DataBinding databinding2 = DataBinding.checkOut();
        databinding2.setElementMap(h);
        databinding2.setName("subscribedAccount");
        databinding2.setAttribute("enabled");
        cb.addChild(databinding2);
        databinding2.onAttributesInitialized();
        databinding2.onChildrenAdded();
        final Positioner pos2 = new Positioner();
        pos2.resetDefaults();
        pos2.setElementMap(h);
        pos2.setAlign(Anchor.CENTER);
        // These are int dimensions, unlike the float (100.0f, 100.0f) size used in
        // buildScrollFrame.
        pos2.setSize(new ExtendedDimension(51, 52));
        cb.addChild(pos2);
        pos2.onAttributesInitialized();
        pos2.onChildrenAdded();
        final FieldBinding fb2 = new FieldBinding();
        fb2.resetDefaults();
        fb2.setElementMap(h);
        // The checkbox's selected state mirrors the "activated" field, and the label below shows
        // the "cost" field.
        fb2.setAttribute("selected");
        fb2.setField("activated");
        cb.addChild(fb2);
        fb2.onAttributesInitialized();
        fb2.onChildrenAdded();
        cb.onChildrenAdded();
        final SelectableLabel lb2 = new SelectableLabel();
        lb2.resetDefaults();
        lb2.setElementMap(h);
        lb2.setStyle("White16Bordered");
        // The cost label is non-blocking and is centred over the panel alongside the checkbox.
        lb2.setNonBlocking(true);
        pnl.addChild(lb2);
        lb2.onAttributesInitialized();
        final FieldBinding fb3 = new FieldBinding();
        fb3.resetDefaults();
        fb3.setElementMap(h);
        fb3.setAttribute("text");
        fb3.setField("cost");
        lb2.addChild(fb3);
        fb3.onAttributesInitialized();
        fb3.onChildrenAdded();
        final Positioner pos3 = new Positioner();
        pos3.resetDefaults();
        pos3.setElementMap(h);
        pos3.setAlign(Anchor.CENTER);
        lb2.addChild(pos3);
        pos3.onAttributesInitialized();
        pos3.onChildrenAdded();
        lb2.onChildrenAdded();
        pnl.onChildrenAdded();
        // The returned panel is already attached to parent.
        return pnl;
    }

    /**
     * Builds a frame of decorations around the content: four corner icons, vertical decorators on
     * the west and east edges, and the same tiled strip on the south and north edges. All
     * decorations are non-blocking.
     */
    public UiElement buildScrollFrame(final UiElement parent) {
        final ElementMap h = this.elementMapStack.peek();
        final ContainerWidget pnl = ContainerWidget.checkOut();
        pnl.setElementMap(h);
        parent.addChild(pnl);
        pnl.onAttributesInitialized();
        final Positioner pos = new Positioner();
        pos.resetDefaults();
        pos.setElementMap(h);
        pos.setAlign(Anchor.CENTER);
        pos.setSize(new ExtendedDimension(100.0f, 100.0f));
        pnl.addChild(pos);
        pos.onAttributesInitialized();
        pos.onChildrenAdded();
        final ContentSizer cs = new ContentSizer();
        cs.resetDefaults();
        cs.setAdaptToContentSize(true);
        pnl.addChild(cs);
        cs.onAttributesInitialized();
        cs.onChildrenAdded();
        final Icon icon = new Icon();
        icon.resetDefaults();
        icon.setElementMap(h);
        icon.setStyle("ScrollCornerDecoratorNW");
        icon.setNonBlocking(true);
        pnl.addChild(icon);
        icon.onAttributesInitialized();
        final Positioner pos2 = new Positioner();
        pos2.resetDefaults();
        pos2.setElementMap(h);
        pos2.setAlign(Anchor.NORTH_WEST);
        icon.addChild(pos2);
        pos2.onAttributesInitialized();
        pos2.onChildrenAdded();
        icon.onChildrenAdded();
        final Icon icon2 = new Icon();
        icon2.resetDefaults();
        icon2.setElementMap(h);
        icon2.setStyle("ScrollCornerDecoratorNE");
        icon2.setNonBlocking(true);
        pnl.addChild(icon2);
        icon2.onAttributesInitialized();
        final Positioner pos3 = new Positioner();
        pos3.resetDefaults();
        pos3.setElementMap(h);
        pos3.setAlign(Anchor.NORTH_EAST);
        icon2.addChild(pos3);
        pos3.onAttributesInitialized();
        pos3.onChildrenAdded();
        icon2.onChildrenAdded();
        final Icon icon3 = new Icon();
        icon3.resetDefaults();
        icon3.setElementMap(h);
        icon3.setStyle("ScrollCornerDecoratorSE");
        icon3.setNonBlocking(true);
        pnl.addChild(icon3);
        icon3.onAttributesInitialized();
        final Positioner pos4 = new Positioner();
        pos4.resetDefaults();
        pos4.setElementMap(h);
        pos4.setAlign(Anchor.SOUTH_EAST);
        icon3.addChild(pos4);
        pos4.onAttributesInitialized();
        pos4.onChildrenAdded();
        icon3.onChildrenAdded();
        final Icon icon4 = new Icon();
        icon4.resetDefaults();
        icon4.setElementMap(h);
        icon4.setStyle("ScrollCornerDecoratorSW");
        icon4.setNonBlocking(true);
        pnl.addChild(icon4);
        icon4.onAttributesInitialized();
        final Positioner pos5 = new Positioner();
        pos5.resetDefaults();
        pos5.setElementMap(h);
        pos5.setAlign(Anchor.SOUTH_WEST);
        icon4.addChild(pos5);
        pos5.onAttributesInitialized();
        pos5.onChildrenAdded();
        icon4.onChildrenAdded();
        final Icon icon5 = new Icon();
        icon5.resetDefaults();
        icon5.setElementMap(h);
        icon5.setStyle("ScrollVerticalDecorator");
        icon5.setNonBlocking(true);
        pnl.addChild(icon5);
        icon5.onAttributesInitialized();
        final Positioner pos6 = new Positioner();
        pos6.resetDefaults();
        pos6.setElementMap(h);
        pos6.setAlign(Anchor.WEST);
        icon5.addChild(pos6);
        pos6.onAttributesInitialized();
        pos6.onChildrenAdded();
        icon5.onChildrenAdded();
        final Icon icon6 = new Icon();
        icon6.resetDefaults();
        icon6.setElementMap(h);
        icon6.setStyle("ScrollVerticalDecorator");
        icon6.setNonBlocking(true);
        pnl.addChild(icon6);
        icon6.onAttributesInitialized();
        final Positioner pos7 = new Positioner();
        pos7.resetDefaults();
        pos7.setElementMap(h);
        pos7.setAlign(Anchor.EAST);
        icon6.addChild(pos7);
        pos7.onAttributesInitialized();
        pos7.onChildrenAdded();
        icon6.onChildrenAdded();
        final Icon icon7 = new Icon();
        icon7.resetDefaults();
        icon7.setElementMap(h);
        icon7.setStyle("TiledScrollBottom");
        icon7.setNonBlocking(true);
        // The tiled strip has a display size of 300 by 2, while its positioner below is sized
        // (100, -2).
        icon7.setDisplaySize(new ExtendedDimension(300, 2));
        pnl.addChild(icon7);
        icon7.onAttributesInitialized();
        final Positioner pos8 = new Positioner();
        pos8.resetDefaults();
        pos8.setElementMap(h);
        pos8.setAlign(Anchor.SOUTH);
        pos8.setSize(new ExtendedDimension(100, -2));
        icon7.addChild(pos8);
        pos8.onAttributesInitialized();
        pos8.onChildrenAdded();
        icon7.onChildrenAdded();
        final Icon icon8 = new Icon();
        icon8.resetDefaults();
        icon8.setElementMap(h);
        icon8.setStyle("TiledScrollBottom");
        icon8.setNonBlocking(true);
        icon8.setDisplaySize(new ExtendedDimension(300, 2));
        pnl.addChild(icon8);
        icon8.onAttributesInitialized();
        final Positioner pos9 = new Positioner();
        pos9.resetDefaults();
        pos9.setElementMap(h);
        pos9.setAlign(Anchor.NORTH);
        pos9.setSize(new ExtendedDimension(100, -2));
        icon8.addChild(pos9);
        pos9.onAttributesInitialized();
        pos9.onChildrenAdded();
        icon8.onChildrenAdded();
        pnl.onChildrenAdded();
        return pnl;
    }

    public UiElement buildLawsTitle(final UiElement parent) {
        final ElementMap h = this.elementMapStack.peek();
        final ContainerWidget pnl = ContainerWidget.checkOut();
        pnl.setElementMap(h);
        // Fixed preferred size of 280 by 38, not expandable, with a content sizer that adapts to
        // the content.
        pnl.setStyle("EncyclopediaSplashTitle");
        pnl.setPrefSize(new ExtendedDimension(280, 38));
        pnl.setExpandable(false);
        parent.addChild(pnl);
        pnl.onAttributesInitialized();
        final ContentSizer cs = new ContentSizer();
        cs.resetDefaults();
        cs.setAdaptToContentSize(true);
        pnl.addChild(cs);
        cs.onAttributesInitialized();
        cs.onChildrenAdded();
        final Appearance appearance1 = pnl.getAppearance();
        appearance1.setElementMap(h);
        pnl.addChild(appearance1);
        appearance1.onAttributesInitialized();
        final PaddingElement pdding = new PaddingElement();
        pdding.resetDefaults();
        pdding.setElementMap(h);
        // Insets(0, 20, 0, 0) gives 20 units of left padding only, which pushes the west-aligned
        // title inward.
        pdding.setInsets(new Insets(0, 20, 0, 0));
        appearance1.addChild(pdding);
        pdding.onAttributesInitialized();
        pdding.onChildrenAdded();
        appearance1.onChildrenAdded();
        final BasicLabel lb = new BasicLabel();
        lb.resetDefaults();
        lb.setElementMap(h);
        lb.setStyle("StyledBold16White");
        lb.setNonBlocking(true);
        lb.setExpandable(false);
        // The whole literal is the placeholder, so the label text is just the translation of
        // "nation.laws".
        lb.setText("%nation.laws%".replace("%nation.laws%", Translator.getInstance().translate("nation.laws")));
        pnl.addChild(lb);
        lb.onAttributesInitialized();
        final Positioner pos = new Positioner();
        pos.resetDefaults();
        pos.setElementMap(h);
        pos.setAlign(Anchor.WEST);
        lb.addChild(pos);
        pos.onAttributesInitialized();
        pos.onChildrenAdded();
        final Appearance appearance2 = lb.getAppearance();
        appearance2.setElementMap(h);
        ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);
        lb.addChild(appearance2);
        appearance2.onAttributesInitialized();
        appearance2.onChildrenAdded();
        lb.onChildrenAdded();
        pnl.onChildrenAdded();
        return pnl;
    }



   /**
    * Builds the laws panel under lawPanel and returns its root column. Every element follows the
    * same order: it is created, configured, passed to addElement on its parent, then gets onAdded,
    * then its own children, then onChildrenAdded. The onChildrenAdded calls close in the reverse
    * order of opening, like nested brackets, so moving a block means moving its closing call with
    * it.
    */
   public UiElement buildLawsPanel(UiElement lawPanel) {
      // Stack.peek leaves the map on the stack and throws EmptyStackException when nothing has
      // been pushed. Every method here reads the top map this way, so one must be pushed before
      // any of them is called.
      final ElementMap elementMap = this.elementMapStack.peek();
      final ColumnLayout root = new ColumnLayout();
      root.onCheckOut();
      root.setElementMap(elementMap);
      root.setExpandable(false);
      root.setHorizontal(false);
      root.setInnerExpandable(false);
      // lawPanel must not be null; root has already been checked out by this point.
      lawPanel.addElement(root);
      root.onAdded();
      final Aligner root_Aligner = new Aligner();
      root_Aligner.onCheckOut();
      root_Aligner.setElementMap(elementMap);
      root_Aligner.setAlign(CompassAnchor.WEST);
      root.addElement(root_Aligner);
      root_Aligner.onAdded();
      root_Aligner.onChildrenAdded();
      // Types taken with a static checkOut (LinearLayout, DataBinding, ContainerWidget, Padding, Sprite,
      // ColorElement) get no separate onCheckOut call here. Types built with new call onCheckOut
      // before any setter. The LinearLayouts never get setElementMap.
      final LinearLayout root_LinearLayout = LinearLayout.checkOut();
      root_LinearLayout.setHorizontal(false);
      root_LinearLayout.setAlign(CompassAnchor.NORTH);
      // The aligner has already run onChildrenAdded, so this layout sits beside it under root.
      root.addElement(root_LinearLayout);
      root_LinearLayout.onAdded();
      root_LinearLayout.onChildrenAdded();
      final DataBinding root_DataBinding = DataBinding.checkOut();
      root_DataBinding.setElementMap(elementMap);
      root_DataBinding.setAttribute("content");
      root_DataBinding.setName("nation");
      root_DataBinding.setField("laws/laws");
      // This binding is also a direct child of root. It reads field laws/laws of the value named
      // nation into the content attribute.
      root.addElement(root_DataBinding);
      root_DataBinding.onAdded();
      root_DataBinding.onChildrenAdded();
      // The local named ContentSizer is an ListItemRenderer. Where ContentSizer appears in a type
      // position, as in the declarations and new expressions below, Java still resolves it to the
      // class. The same holds for the locals named Condition, Label and Icon.
      final ListItemRenderer ContentSizer = new ListItemRenderer();
      ContentSizer.onCheckOut();
      ContentSizer.setElementMap(elementMap);
      root.addElement(ContentSizer);
      ContentSizer.onAdded();
      final ConditionBlock ContentSizer_Condition = new ConditionBlock();
      ContentSizer_Condition.onCheckOut();
      ContentSizer_Condition.setElementMap(elementMap);
      ContentSizer.addElement(ContentSizer_Condition);
      ContentSizer_Condition.onAdded();
      final Wrapper ContentSizer_Condition_Wrapper = new Wrapper();
      ContentSizer_Condition_Wrapper.onCheckOut();
      ContentSizer_Condition_Wrapper.setElementMap(elementMap);
      ContentSizer_Condition.addElement(ContentSizer_Condition_Wrapper);
      ContentSizer_Condition_Wrapper.onAdded();
      final Placeholder ContentSizer_Condition_Wrapper_Placeholder = new Placeholder();
      ContentSizer_Condition_Wrapper_Placeholder.onCheckOut();
      ContentSizer_Condition_Wrapper_Placeholder.setElementMap(elementMap);
      ContentSizer_Condition_Wrapper.addElement(ContentSizer_Condition_Wrapper_Placeholder);
      ContentSizer_Condition_Wrapper_Placeholder.onAdded();
      ContentSizer_Condition_Wrapper_Placeholder.onChildrenAdded();
      ContentSizer_Condition_Wrapper.onChildrenAdded();
      ContentSizer_Condition.onChildrenAdded();
      // This panel is the item list's second child, after the ConditionBlock block closed just above.
      final ContainerWidget Condition = ContainerWidget.checkOut();
      Condition.setElementMap(elementMap);
      ContentSizer.addElement(Condition);
      Condition.onAdded();
      // getAppearance returns the panel's own appearance, which is then added as a child of that
      // same panel. Every Appearance in this file is attached this way.
      final Appearance Condition_Appearance = Condition.getAppearance();
      Condition_Appearance.setElementMap(elementMap);
      Condition.addElement(Condition_Appearance);
      Condition_Appearance.onAdded();
      final Padding Condition_Appearance_Padding = Padding.checkOut();
      Condition_Appearance_Padding.setElementMap(elementMap);
      // java.awt.Insets takes top, left, bottom and right in that order. Here that leaves 5 below
      // each entry and nothing on the other sides.
      Condition_Appearance_Padding.setInsets(new Insets(0, 0, 5, 0));
      Condition_Appearance.addElement(Condition_Appearance_Padding);
      Condition_Appearance_Padding.onAdded();
      Condition_Appearance_Padding.onChildrenAdded();
      Condition_Appearance.onChildrenAdded();
      final String Condition_NamedSlot_name = "law";
      final NamedSlot Condition_NamedSlot = new NamedSlot();
      Condition_NamedSlot.onCheckOut();
      Condition_NamedSlot.setElementMap(elementMap);
      if (elementMap != null && Condition_NamedSlot_name != null) {
         // The name "law" registered here is the one the check box selection callback passes as
         // its argument in buildSubscriptionPopup, so renaming this slot means changing that
         // callback string as well. The map is skipped when the peeked map is null; the name
         // literal itself is never null, so only the map check can fail.
         elementMap.add(Condition_NamedSlot_name, Condition_NamedSlot);
      }
      Condition.addElement(Condition_NamedSlot);
      Condition_NamedSlot.onAdded();
      final FieldBinding Condition_NamedSlot_FieldBinding = new FieldBinding();
      Condition_NamedSlot_FieldBinding.onCheckOut();
      Condition_NamedSlot_FieldBinding.setElementMap(elementMap);
      Condition_NamedSlot_FieldBinding.setAttribute("value");
      Condition_NamedSlot.addElement(Condition_NamedSlot_FieldBinding);
      Condition_NamedSlot_FieldBinding.onAdded();
      Condition_NamedSlot_FieldBinding.onChildrenAdded();
      Condition_NamedSlot.onChildrenAdded();
      final ContentSizer Condition_ContentSizer = new ContentSizer();
      Condition_ContentSizer.onCheckOut();
      // This sizer closes with no children, and the panel below is added to Condition rather than
      // to it.
      Condition_ContentSizer.setAdaptToContentSize(true);
      Condition.addElement(Condition_ContentSizer);
      Condition_ContentSizer.onAdded();
      Condition_ContentSizer.onChildrenAdded();
      final ContainerWidget Condition_ContentSizer_Panel = ContainerWidget.checkOut();
      Condition_ContentSizer_Panel.setElementMap(elementMap);
      Condition.addElement(Condition_ContentSizer_Panel);
      Condition_ContentSizer_Panel.onAdded();
      final Positioner Condition_ContentSizer_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Positioner.setAlign(Anchor.CENTER);
      // Integer and float arguments are kept as written here and in the other ExtendedDimension
      // calls. Changing one kind for the other changes which constructor parameter types apply.
      Condition_ContentSizer_Panel_Positioner.setSize(new ExtendedDimension(385, 100.0f));
      Condition_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_Positioner);
      Condition_ContentSizer_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_Positioner.onChildrenAdded();
      final LinearLayout Condition_ContentSizer_Panel_LinearLayout = LinearLayout.checkOut();
      Condition_ContentSizer_Panel_LinearLayout.setHorizontal(false);
      Condition_ContentSizer_Panel_LinearLayout.setAlign(CompassAnchor.NORTH);
      Condition_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_LinearLayout);
      Condition_ContentSizer_Panel_LinearLayout.onAdded();
      Condition_ContentSizer_Panel_LinearLayout.onChildrenAdded();
      final ContainerWidget Condition_ContentSizer_Panel_LinearLayout_Panel = ContainerWidget.checkOut();
      Condition_ContentSizer_Panel_LinearLayout_Panel.setElementMap(elementMap);
      Condition_ContentSizer_Panel_LinearLayout_Panel.setExpandable(false);
      // This panel is added straight to Condition_ContentSizer_Panel, next to its Positioner and
      // LinearLayout.
      Condition_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_LinearLayout_Panel);
      Condition_ContentSizer_Panel_LinearLayout_Panel.onAdded();
      final ContentSizer Condition_ContentSizer_Panel_ContentSizer = new ContentSizer();
      Condition_ContentSizer_Panel_ContentSizer.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer.setAdaptToContentSize(true);
      Condition_ContentSizer_Panel_LinearLayout_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer);
      Condition_ContentSizer_Panel_ContentSizer.onAdded();
      Condition_ContentSizer_Panel_ContentSizer.onChildrenAdded();
      final Appearance Condition_ContentSizer_Panel_ContentSizer_Appearance = Condition_ContentSizer_Panel_LinearLayout_Panel.getAppearance();
      Condition_ContentSizer_Panel_ContentSizer_Appearance.setElementMap(elementMap);
      Condition_ContentSizer_Panel_LinearLayout_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Appearance);
      Condition_ContentSizer_Panel_ContentSizer_Appearance.onAdded();
      final PaddingElement Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement = new PaddingElement();
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.setElementMap(elementMap);
      // 10 on the left only.
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.setInsets(new Insets(0, 10, 0, 0));
      Condition_ContentSizer_Panel_ContentSizer_Appearance.addElement(Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement);
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.onChildrenAdded();
      Condition_ContentSizer_Panel_ContentSizer_Appearance.onChildrenAdded();
      final ContainerWidget Condition_ContentSizer_Panel_ContentSizer_Panel = ContainerWidget.checkOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel.setElementMap(elementMap);
      // Its Positioner is aligned west with a fixed height of 30, and the panel gets no other
      // children.
      Condition_ContentSizer_Panel_ContentSizer_Panel.setStyle("TiledScrollCenter");
      Condition_ContentSizer_Panel_LinearLayout_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel);
      Condition_ContentSizer_Panel_ContentSizer_Panel.onAdded();
      final Positioner Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.setAlign(Anchor.WEST);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.setSize(new ExtendedDimension(100.0f, 30));
      Condition_ContentSizer_Panel_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.onChildrenAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel.onChildrenAdded();
      final ContainerWidget Condition_ContentSizer_Panel_LinearLayout_Panel2 = ContainerWidget.checkOut();
      Condition_ContentSizer_Panel_LinearLayout_Panel2.setElementMap(elementMap);
      // This is the fourth child of the LinearLayout_Panel, after its sizer, its appearance and
      // the TiledScrollCenter panel.
      Condition_ContentSizer_Panel_LinearLayout_Panel.addElement(Condition_ContentSizer_Panel_LinearLayout_Panel2);
      Condition_ContentSizer_Panel_LinearLayout_Panel2.onAdded();
      final Positioner Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.setAlign(Anchor.EAST);
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner);
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.onChildrenAdded();
      final LinearLayout Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout = LinearLayout.checkOut();
      Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout.setAlign(CompassAnchor.WEST);
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout);
      Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout.onAdded();
      Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout.onChildrenAdded();
      final Appearance LinearLayout_Appearance = Condition_ContentSizer_Panel_LinearLayout_Panel2.getAppearance();
      LinearLayout_Appearance.setElementMap(elementMap);
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(LinearLayout_Appearance);
      LinearLayout_Appearance.onAdded();
      final PaddingElement LinearLayout_Appearance_PaddingElement = new PaddingElement();
      LinearLayout_Appearance_PaddingElement.onCheckOut();
      LinearLayout_Appearance_PaddingElement.setElementMap(elementMap);
      LinearLayout_Appearance_PaddingElement.setInsets(new Insets(0, 10, 0, 0));
      LinearLayout_Appearance.addElement(LinearLayout_Appearance_PaddingElement);
      LinearLayout_Appearance_PaddingElement.onAdded();
      LinearLayout_Appearance_PaddingElement.onChildrenAdded();
      LinearLayout_Appearance.onChildrenAdded();
      final SelectableLabel LinearLayout_Label = new SelectableLabel();
      LinearLayout_Label.onCheckOut();
      LinearLayout_Label.setElementMap(elementMap);
      LinearLayout_Label.setStyle("DefaultDarkBold14");
      LinearLayout_Label.setExpandable(false);
      // The preferred size of 50 by 0 is kept as two ints.
      LinearLayout_Label.setPrefSize(new ExtendedDimension(50, 0));
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(LinearLayout_Label);
      LinearLayout_Label.onAdded();
      final FieldBinding LinearLayout_Label_FieldBinding = new FieldBinding();
      LinearLayout_Label_FieldBinding.onCheckOut();
      LinearLayout_Label_FieldBinding.setElementMap(elementMap);
      LinearLayout_Label_FieldBinding.setAttribute("text");
      LinearLayout_Label_FieldBinding.setField("name");
      LinearLayout_Label.addElement(LinearLayout_Label_FieldBinding);
      LinearLayout_Label_FieldBinding.onAdded();
      LinearLayout_Label_FieldBinding.onChildrenAdded();
      LinearLayout_Label.onChildrenAdded();
      final BasicLabel Label = new BasicLabel();
      Label.onCheckOut();
      Label.setElementMap(elementMap);
      Label.setStyle("darkBold");
      Label.setExpandable(false);
      // The category label follows the name label in the same panel, offset by the 5 of left
      // padding set below.
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(Label);
      Label.onAdded();
      final FieldBinding Label_FieldBinding = new FieldBinding();
      Label_FieldBinding.onCheckOut();
      Label_FieldBinding.setElementMap(elementMap);
      Label_FieldBinding.setAttribute("text");
      Label_FieldBinding.setField("categoryName");
      Label.addElement(Label_FieldBinding);
      Label_FieldBinding.onAdded();
      Label_FieldBinding.onChildrenAdded();
      final Appearance Label_Appearance = Label.getAppearance();
      Label_Appearance.setElementMap(elementMap);
      Label.addElement(Label_Appearance);
      Label_Appearance.onAdded();
      final Padding Label_Appearance_Padding = Padding.checkOut();
      Label_Appearance_Padding.setElementMap(elementMap);
      Label_Appearance_Padding.setInsets(new Insets(0, 5, 0, 0));
      Label_Appearance.addElement(Label_Appearance_Padding);
      Label_Appearance_Padding.onAdded();
      Label_Appearance_Padding.onChildrenAdded();
      Label_Appearance.onChildrenAdded();
      Label.onChildrenAdded();
      Condition_ContentSizer_Panel_LinearLayout_Panel2.onChildrenAdded();
      Condition_ContentSizer_Panel_LinearLayout_Panel.onChildrenAdded();
      final ContainerWidget Condition_ContentSizer_Panel_ContentSizer_Panel2 = ContainerWidget.checkOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel2.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.setExpandable(false);
      Condition_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel2);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.onAdded();
      final ContentSizer Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer = new ContentSizer();
      Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer.setAdaptToContentSize(true);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer);
      Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer.onChildrenAdded();
      final ContainerWidget Condition_ContentSizer_Panel_ContentSizer_Panel_Panel = ContainerWidget.checkOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_Panel);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.onAdded();
      final Positioner Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.setAlign(Anchor.CENTER);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.onChildrenAdded();
      final LinearLayout Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout = LinearLayout.checkOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout.setAlign(CompassAnchor.WEST);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout.onChildrenAdded();
      final Icon Icon = new Icon();
      Icon.onCheckOut();
      Icon.setElementMap(elementMap);
      // The law icon is shown at 64 by 64. Its texture is bound to the entry's iconUrl field.
      Icon.setDisplaySize(new ExtendedDimension(64, 64));
      Icon.setExpandable(false);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.addElement(Icon);
      Icon.onAdded();
      final Sprite Icon_Sprite = Sprite.checkOut();
      Icon_Sprite.setElementMap(elementMap);
      Icon.addElement(Icon_Sprite);
      Icon_Sprite.onAdded();
      final FieldBinding Icon_Sprite_FieldBinding = new FieldBinding();
      Icon_Sprite_FieldBinding.onCheckOut();
      Icon_Sprite_FieldBinding.setElementMap(elementMap);
      Icon_Sprite_FieldBinding.setAttribute("texture");
      Icon_Sprite_FieldBinding.setField("iconUrl");
      Icon_Sprite.addElement(Icon_Sprite_FieldBinding);
      Icon_Sprite_FieldBinding.onAdded();
      Icon_Sprite_FieldBinding.onChildrenAdded();
      Icon_Sprite.onChildrenAdded();
      Icon.onChildrenAdded();
      final ContainerWidget Icon_Panel = ContainerWidget.checkOut();
      Icon_Panel.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.addElement(Icon_Panel);
      Icon_Panel.onAdded();
      final Appearance Icon_Panel_Appearance = Icon_Panel.getAppearance();
      Icon_Panel_Appearance.setElementMap(elementMap);
      Icon_Panel.addElement(Icon_Panel_Appearance);
      Icon_Panel_Appearance.onAdded();
      final Padding Icon_Panel_Appearance_Padding = Padding.checkOut();
      Icon_Panel_Appearance_Padding.setElementMap(elementMap);
      // 5 on the left and 5 on the right.
      Icon_Panel_Appearance_Padding.setInsets(new Insets(0, 5, 0, 5));
      Icon_Panel_Appearance.addElement(Icon_Panel_Appearance_Padding);
      Icon_Panel_Appearance_Padding.onAdded();
      Icon_Panel_Appearance_Padding.onChildrenAdded();
      Icon_Panel_Appearance.onChildrenAdded();
      final LinearLayout Icon_Panel_LinearLayout = LinearLayout.checkOut();
      Icon_Panel_LinearLayout.setHorizontal(false);
      Icon_Panel_LinearLayout.setAlign(CompassAnchor.NORTH);
      Icon_Panel.addElement(Icon_Panel_LinearLayout);
      Icon_Panel_LinearLayout.onAdded();
      Icon_Panel_LinearLayout.onChildrenAdded();
      final SelectableLabel Icon_Panel_LinearLayout_Label = new SelectableLabel();
      Icon_Panel_LinearLayout_Label.onCheckOut();
      Icon_Panel_LinearLayout_Label.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Label.setStyle("Dark14");
      // The description label's width is held between 1 and 280. Its preferred size is 280 by 50
      // and its maximum 280 by 75, so the height may grow to 75 while the width stays 280. The
      // width limit of 280 appears three times and the three must change together.
      Icon_Panel_LinearLayout_Label.setMinWidth(1);
      Icon_Panel_LinearLayout_Label.setMaxWidth(280);
      Icon_Panel_LinearLayout_Label.setPrefSize(new ExtendedDimension(280, 50));
      Icon_Panel_LinearLayout_Label.setMaxSize(new ExtendedDimension(280, 75));
      Icon_Panel_LinearLayout_Label.setExpandable(false);
      // This label and the panel below are added to Icon_Panel, not to its LinearLayout, which
      // closed with no children.
      Icon_Panel.addElement(Icon_Panel_LinearLayout_Label);
      Icon_Panel_LinearLayout_Label.onAdded();
      final Aligner Icon_Panel_LinearLayout_Label_Aligner = new Aligner();
      Icon_Panel_LinearLayout_Label_Aligner.onCheckOut();
      Icon_Panel_LinearLayout_Label_Aligner.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Label_Aligner.setAlign(CompassAnchor.WEST);
      Icon_Panel_LinearLayout_Label.addElement(Icon_Panel_LinearLayout_Label_Aligner);
      Icon_Panel_LinearLayout_Label_Aligner.onAdded();
      Icon_Panel_LinearLayout_Label_Aligner.onChildrenAdded();
      final FieldBinding Icon_Panel_LinearLayout_Label_FieldBinding = new FieldBinding();
      Icon_Panel_LinearLayout_Label_FieldBinding.onCheckOut();
      Icon_Panel_LinearLayout_Label_FieldBinding.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Label_FieldBinding.setAttribute("text");
      Icon_Panel_LinearLayout_Label_FieldBinding.setField("description");
      Icon_Panel_LinearLayout_Label.addElement(Icon_Panel_LinearLayout_Label_FieldBinding);
      Icon_Panel_LinearLayout_Label_FieldBinding.onAdded();
      Icon_Panel_LinearLayout_Label_FieldBinding.onChildrenAdded();
      Icon_Panel_LinearLayout_Label.onChildrenAdded();
      final ContainerWidget Icon_Panel_LinearLayout_Panel = ContainerWidget.checkOut();
      Icon_Panel_LinearLayout_Panel.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Panel.setExpandable(false);
      Icon_Panel.addElement(Icon_Panel_LinearLayout_Panel);
      Icon_Panel_LinearLayout_Panel.onAdded();
      final Aligner Icon_Panel_LinearLayout_Panel_Aligner = new Aligner();
      Icon_Panel_LinearLayout_Panel_Aligner.onCheckOut();
      Icon_Panel_LinearLayout_Panel_Aligner.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Panel_Aligner.setAlign(CompassAnchor.EAST);
      Icon_Panel_LinearLayout_Panel.addElement(Icon_Panel_LinearLayout_Panel_Aligner);
      Icon_Panel_LinearLayout_Panel_Aligner.onAdded();
      Icon_Panel_LinearLayout_Panel_Aligner.onChildrenAdded();
      final LinearLayout Icon_Panel_LinearLayout_Panel_LinearLayout = LinearLayout.checkOut();
      Icon_Panel_LinearLayout_Panel_LinearLayout.setAlign(CompassAnchor.EAST);
      Icon_Panel_LinearLayout_Panel.addElement(Icon_Panel_LinearLayout_Panel_LinearLayout);
      Icon_Panel_LinearLayout_Panel_LinearLayout.onAdded();
      Icon_Panel_LinearLayout_Panel_LinearLayout.onChildrenAdded();
      final SelectableLabel LinearLayout_Label4 = new SelectableLabel();
      LinearLayout_Label4.onCheckOut();
      LinearLayout_Label4.setElementMap(elementMap);
      LinearLayout_Label4.setStyle("WhiteBordered");
      LinearLayout_Label4.setExpandable(false);
      // The three labels and the icon are added to this panel in order: percentPoints, the fixed "
      // / ", points, then the laurel icon. With 40 and 100 in those fields, the text reads "40 /
      // 100".
      Icon_Panel_LinearLayout_Panel.addElement(LinearLayout_Label4);
      LinearLayout_Label4.onAdded();
      final FieldBinding LinearLayout_Label4_FieldBinding = new FieldBinding();
      LinearLayout_Label4_FieldBinding.onCheckOut();
      LinearLayout_Label4_FieldBinding.setElementMap(elementMap);
      LinearLayout_Label4_FieldBinding.setAttribute("text");
      LinearLayout_Label4_FieldBinding.setField("percentPoints");
      LinearLayout_Label4.addElement(LinearLayout_Label4_FieldBinding);
      LinearLayout_Label4_FieldBinding.onAdded();
      LinearLayout_Label4_FieldBinding.onChildrenAdded();
      final Aligner LinearLayout_Label4_Aligner = new Aligner();
      LinearLayout_Label4_Aligner.onCheckOut();
      LinearLayout_Label4_Aligner.setElementMap(elementMap);
      LinearLayout_Label4_Aligner.setAlign(CompassAnchor.CENTER);
      LinearLayout_Label4.addElement(LinearLayout_Label4_Aligner);
      LinearLayout_Label4_Aligner.onAdded();
      LinearLayout_Label4_Aligner.onChildrenAdded();
      LinearLayout_Label4.onChildrenAdded();
      // The separator text is fixed. Unlike its neighbours, it is not marked non-expandable.
      final SelectableLabel LinearLayout_Label42 = new SelectableLabel();
      LinearLayout_Label42.onCheckOut();
      LinearLayout_Label42.setElementMap(elementMap);
      LinearLayout_Label42.setStyle("WhiteBordered");
      LinearLayout_Label42.setText(" / ");
      Icon_Panel_LinearLayout_Panel.addElement(LinearLayout_Label42);
      LinearLayout_Label42.onAdded();
      final Aligner LinearLayout_Label42_Aligner = new Aligner();
      LinearLayout_Label42_Aligner.onCheckOut();
      LinearLayout_Label42_Aligner.setElementMap(elementMap);
      LinearLayout_Label42_Aligner.setAlign(CompassAnchor.CENTER);
      LinearLayout_Label42.addElement(LinearLayout_Label42_Aligner);
      LinearLayout_Label42_Aligner.onAdded();
      LinearLayout_Label42_Aligner.onChildrenAdded();
      LinearLayout_Label42.onChildrenAdded();
      final SelectableLabel LinearLayout_Label43 = new SelectableLabel();
      LinearLayout_Label43.onCheckOut();
      LinearLayout_Label43.setElementMap(elementMap);
      LinearLayout_Label43.setStyle("WhiteBordered");
      LinearLayout_Label43.setExpandable(false);
      Icon_Panel_LinearLayout_Panel.addElement(LinearLayout_Label43);
      LinearLayout_Label43.onAdded();
      final FieldBinding LinearLayout_Label43_FieldBinding = new FieldBinding();
      LinearLayout_Label43_FieldBinding.onCheckOut();
      LinearLayout_Label43_FieldBinding.setElementMap(elementMap);
      LinearLayout_Label43_FieldBinding.setAttribute("text");
      LinearLayout_Label43_FieldBinding.setField("points");
      LinearLayout_Label43.addElement(LinearLayout_Label43_FieldBinding);
      LinearLayout_Label43_FieldBinding.onAdded();
      LinearLayout_Label43_FieldBinding.onChildrenAdded();
      final Aligner LinearLayout_Label43_Aligner = new Aligner();
      LinearLayout_Label43_Aligner.onCheckOut();
      LinearLayout_Label43_Aligner.setElementMap(elementMap);
      LinearLayout_Label43_Aligner.setAlign(CompassAnchor.CENTER);
      LinearLayout_Label43.addElement(LinearLayout_Label43_Aligner);
      LinearLayout_Label43_Aligner.onAdded();
      LinearLayout_Label43_Aligner.onChildrenAdded();
      LinearLayout_Label43.onChildrenAdded();
      final Icon LinearLayout_Icon = new Icon();
      LinearLayout_Icon.onCheckOut();
      LinearLayout_Icon.setElementMap(elementMap);
      LinearLayout_Icon.setStyle("LawLaurel");
      LinearLayout_Icon.setDisplaySize(new ExtendedDimension(24, 24));
      LinearLayout_Icon.setExpandable(false);
      Icon_Panel_LinearLayout_Panel.addElement(LinearLayout_Icon);
      LinearLayout_Icon.onAdded();
      final Appearance LinearLayout_Icon_Appearance = LinearLayout_Icon.getAppearance();
      LinearLayout_Icon_Appearance.setElementMap(elementMap);
      // This modulation colour tints the LawLaurel icon. Its Padding adds 3 on the left and 3
      // below.
      LinearLayout_Icon_Appearance.setModulationColor(new Color2(0.99f, 0.29f, 0.11f, 1.0f));
      LinearLayout_Icon.addElement(LinearLayout_Icon_Appearance);
      LinearLayout_Icon_Appearance.onAdded();
      final Padding LinearLayout_Icon_Appearance_Padding = Padding.checkOut();
      LinearLayout_Icon_Appearance_Padding.setElementMap(elementMap);
      LinearLayout_Icon_Appearance_Padding.setInsets(new Insets(0, 3, 3, 0));
      LinearLayout_Icon_Appearance.addElement(LinearLayout_Icon_Appearance_Padding);
      LinearLayout_Icon_Appearance_Padding.onAdded();
      LinearLayout_Icon_Appearance_Padding.onChildrenAdded();
      LinearLayout_Icon_Appearance.onChildrenAdded();
      final Aligner LinearLayout_Icon_Aligner = new Aligner();
      LinearLayout_Icon_Aligner.onCheckOut();
      LinearLayout_Icon_Aligner.setElementMap(elementMap);
      LinearLayout_Icon_Aligner.setAlign(CompassAnchor.CENTER);
      LinearLayout_Icon.addElement(LinearLayout_Icon_Aligner);
      LinearLayout_Icon_Aligner.onAdded();
      LinearLayout_Icon_Aligner.onChildrenAdded();
      LinearLayout_Icon.onChildrenAdded();
      Icon_Panel_LinearLayout_Panel.onChildrenAdded();
      Icon_Panel.onChildrenAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.onChildrenAdded();
      final ContainerWidget Condition_ContentSizer_Panel_Panel = ContainerWidget.checkOut();
      Condition_ContentSizer_Panel_Panel.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.addElement(Condition_ContentSizer_Panel_Panel);
      Condition_ContentSizer_Panel_Panel.onAdded();
      final Positioner Condition_ContentSizer_Panel_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel_Positioner.setAlign(Anchor.CENTER);
      Condition_ContentSizer_Panel_Panel_Positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
      Condition_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_Panel_Positioner);
      Condition_ContentSizer_Panel_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_Panel_Positioner.onChildrenAdded();
      final Appearance Condition_ContentSizer_Panel_Panel_Appearance = Condition_ContentSizer_Panel_Panel.getAppearance();
      Condition_ContentSizer_Panel_Panel_Appearance.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_Panel_Appearance);
      Condition_ContentSizer_Panel_Panel_Appearance.onAdded();
      final ColorFill Condition_ContentSizer_Panel_Panel_Appearance_ColorFill = new ColorFill();
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.onCheckOut();
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.setElementMap(elementMap);
      // A fill colour on the overlay panel. Its visibility is bound to the entry's activated field
      // just below.
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.3f));
      Condition_ContentSizer_Panel_Panel_Appearance.addElement(Condition_ContentSizer_Panel_Panel_Appearance_ColorFill);
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.onAdded();
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel_Appearance.onChildrenAdded();
      final FieldBinding Condition_ContentSizer_Panel_Panel_FieldBinding = new FieldBinding();
      Condition_ContentSizer_Panel_Panel_FieldBinding.onCheckOut();
      Condition_ContentSizer_Panel_Panel_FieldBinding.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel_FieldBinding.setAttribute("visible");
      // The activated field drives this overlay's visibility and also the check box's selected
      // state in buildSubscriptionPopup.
      Condition_ContentSizer_Panel_Panel_FieldBinding.setField("activated");
      Condition_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_Panel_FieldBinding);
      Condition_ContentSizer_Panel_Panel_FieldBinding.onAdded();
      final ConditionBlock Condition_ContentSizer_Panel_Panel_Condition = new ConditionBlock();
      Condition_ContentSizer_Panel_Panel_Condition.onCheckOut();
      Condition_ContentSizer_Panel_Panel_Condition.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel_FieldBinding.addElement(Condition_ContentSizer_Panel_Panel_Condition);
      Condition_ContentSizer_Panel_Panel_Condition.onAdded();
      final IsNotTrueCondition Condition_ContentSizer_Panel_Panel_Condition_Placeholder = new IsNotTrueCondition();
      Condition_ContentSizer_Panel_Panel_Condition_Placeholder.onCheckOut();
      Condition_ContentSizer_Panel_Panel_Condition_Placeholder.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel_Condition.addElement(Condition_ContentSizer_Panel_Panel_Condition_Placeholder);
      Condition_ContentSizer_Panel_Panel_Condition_Placeholder.onAdded();
      Condition_ContentSizer_Panel_Panel_Condition_Placeholder.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel_Condition.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel_FieldBinding.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel.onChildrenAdded();
      final ContainerWidget Condition_ContentSizer_Panel_Panel2 = ContainerWidget.checkOut();
      Condition_ContentSizer_Panel_Panel2.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel2.setExpandable(false);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.addElement(Condition_ContentSizer_Panel_Panel2);
      Condition_ContentSizer_Panel_Panel2.onAdded();
      final Positioner Condition_ContentSizer_Panel_Panel2_Positioner = new Positioner();
      Condition_ContentSizer_Panel_Panel2_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_Panel2_Positioner.setElementMap(elementMap);
      // The Positioner has no size set, only a north-east alignment.
      Condition_ContentSizer_Panel_Panel2_Positioner.setAlign(Anchor.NORTH_EAST);
      Condition_ContentSizer_Panel_Panel2.addElement(Condition_ContentSizer_Panel_Panel2_Positioner);
      Condition_ContentSizer_Panel_Panel2_Positioner.onAdded();
      Condition_ContentSizer_Panel_Panel2_Positioner.onChildrenAdded();
      final Appearance Condition_ContentSizer_Panel_Panel2_Appearance = Condition_ContentSizer_Panel_Panel2.getAppearance();
      Condition_ContentSizer_Panel_Panel2_Appearance.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel2.addElement(Condition_ContentSizer_Panel_Panel2_Appearance);
      Condition_ContentSizer_Panel_Panel2_Appearance.onAdded();
      final PaddingElement Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement = new PaddingElement();
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.onCheckOut();
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.setElementMap(elementMap);
      // 5 on the right only.
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.setInsets(new Insets(0, 0, 0, 5));
      Condition_ContentSizer_Panel_Panel2_Appearance.addElement(Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement);
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.onAdded();
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel2_Appearance.onChildrenAdded();
      // These four helpers attach to this panel in this order. They must run before its
      // onChildrenAdded so that the call comes after all their elements.
      this.addAdaptiveSpacer(Condition_ContentSizer_Panel_Panel2);
      this.buildRankLockVisibility(Condition_ContentSizer_Panel_Panel2);
      this.buildSubscriptionPopup(Condition_ContentSizer_Panel_Panel2);
      this.buildCostLabel(Condition_ContentSizer_Panel_Panel2);
      Condition_ContentSizer_Panel_Panel2.onChildrenAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel2.onChildrenAdded();
      Condition_ContentSizer_Panel.onChildrenAdded();
      // Runs before Condition.onChildrenAdded, so whatever it attaches becomes part of Condition
      // before Condition closes.
      this.buildScrollDecorators(Condition);
      Condition.onChildrenAdded();
      ContentSizer.onChildrenAdded();
      root.onChildrenAdded();
      // root is already attached to lawPanel when it is returned.
      return root;
   }

   /**
    * Adds a single ContentSizer that adapts to content size. Always returns null, and the caller
    * here ignores the result. It still peeks the stack, so an empty stack throws here as well.
    */
   public UiElement addAdaptiveSpacer(final UiElement parent) {
      final ElementMap elementMap = this.elementMapStack.peek();
      final ContentSizer contentSizer = new ContentSizer();
      contentSizer.onCheckOut();
      contentSizer.setAdaptToContentSize(true);
      parent.addElement(contentSizer);
      contentSizer.onAdded();
      contentSizer.onChildrenAdded();
      return null;
   }

   /**
    * Binds the parent's visible attribute to localPlayerHasRankToChangeLaws on the value named
    * nation. The binding goes through a condition that combines, with AND, a comparison and a
    * placeholder whose comparedValue comes from the entry's locked field. Returns the binding,
    * already attached to the parent.
    */
   public UiElement buildRankLockVisibility(final UiElement lockVisibilitybinding) {
      final ElementMap elementMap = this.elementMapStack.peek();
      final DataBinding binding = DataBinding.checkOut();
      binding.setElementMap(elementMap);
      binding.setAttribute("visible");
      binding.setField("localPlayerHasRankToChangeLaws");
      binding.setName("nation");
      lockVisibilitybinding.addElement(binding);
      binding.onAdded();
      final ConditionBlock rankLockCondition = new ConditionBlock();
      rankLockCondition.onCheckOut();
      rankLockCondition.setElementMap(elementMap);
      binding.addElement(rankLockCondition);
      rankLockCondition.onAdded();
      final AndCondition and = new AndCondition();
      and.onCheckOut();
      and.setElementMap(elementMap);
      rankLockCondition.addElement(and);
      and.onAdded();
      final IsTrueCondition presidentOrMemberLockComparison = new IsTrueCondition();
      presidentOrMemberLockComparison.onCheckOut();
      presidentOrMemberLockComparison.setElementMap(elementMap);
      and.addElement(presidentOrMemberLockComparison);
      presidentOrMemberLockComparison.onAdded();
      presidentOrMemberLockComparison.onChildrenAdded();
      final IsNotTrueCondition projectLockPh = new IsNotTrueCondition();
      projectLockPh.onCheckOut();
      projectLockPh.setElementMap(elementMap);
      and.addElement(projectLockPh);
      projectLockPh.onAdded();
      final FieldBinding projectLockBinding = new FieldBinding();
      projectLockBinding.onCheckOut();
      projectLockBinding.setElementMap(elementMap);
      projectLockBinding.setAttribute("comparedValue");
      projectLockBinding.setField("locked");
      projectLockPh.addElement(projectLockBinding);
      projectLockBinding.onAdded();
      projectLockBinding.onChildrenAdded();
      projectLockPh.onChildrenAdded();
      and.onChildrenAdded();
      rankLockCondition.onChildrenAdded();
      binding.onChildrenAdded();
      return binding;
   }

   /**
    * Builds the law check box inside the given parent. On selection change it calls the chooseLaw
    * callback with the slot registered as law. Its popup display and hide actions open the popup
    * registered below and call closePopup. Returns the check box, already attached.
    */
   public UiElement buildSubscriptionPopup(final UiElement popupDisplayAction) {
      final ElementMap elementMap = this.elementMapStack.peek();
      final CheckBox checkBox = new CheckBox();
      checkBox.onCheckOut();
      checkBox.setElementMap(elementMap);
      checkBox.setStyle("Law");
      // The action objects are plain values handed to the box before it is attached. They get no
      // onCheckOut call and no element map.
      final SelectionAction selectionAction = new SelectionAction();
      selectionAction.setCallback("wakfu.nation:chooseLaw(law)");
      checkBox.setOnSelectionChange(selectionAction);
      checkBox.setExpandable(false);
      // All entries share the net enabled id "nationLock".
      checkBox.setNetEnabledId("nationLock");
      final PopupDisplayAction popupOnHover = new PopupDisplayAction();
      popupOnHover.setCallback("popup(subscriptionErrorPopup)");
      checkBox.setOnPopupDisplay(popupOnHover);
      final PopupHideAction popupHideAction = new PopupHideAction();
      popupHideAction.setCallback("closePopup");
      checkBox.setOnPopupHide(popupHideAction);
      popupDisplayAction.addElement(checkBox);
      checkBox.onAdded();
      final String subscriptionErrorPopup_name = "subscriptionErrorPopup";
      final Popup subscriptionErrorPopup = new Popup();
      subscriptionErrorPopup.onCheckOut();
      subscriptionErrorPopup.setElementMap(elementMap);
      if (elementMap != null && subscriptionErrorPopup_name != null) {
         // "subscriptionErrorPopup" must match the name inside the popup display callback
         // "popup(subscriptionErrorPopup)" set above, or the callback names something not in the
         // map. As with the law slot, registration is skipped when the peeked map is null.
         elementMap.add(subscriptionErrorPopup_name, subscriptionErrorPopup);
      }
      // The popup is aligned north of the box with its hot spot on its own south side.
      subscriptionErrorPopup.setAlign(CompassAnchor.NORTH);
      subscriptionErrorPopup.setHotSpotPosition(CompassAnchor.SOUTH);
      checkBox.addElement(subscriptionErrorPopup);
      subscriptionErrorPopup.onAdded();
      final ContainerWidget subscriptionErrorPopup_Panel = ContainerWidget.checkOut();
      subscriptionErrorPopup_Panel.setElementMap(elementMap);
      // The preferred width is 10 and the height 0. The label's shrinking is turned off below, so
      // the text is not shrunk to that width.
      subscriptionErrorPopup_Panel.setPrefSize(new ExtendedDimension(10, 0));
      subscriptionErrorPopup_Panel.setStyle("popup");
      subscriptionErrorPopup.addElement(subscriptionErrorPopup_Panel);
      subscriptionErrorPopup_Panel.onAdded();
      final DataBinding subscriptionErrorPopup_Panel_DataBinding = DataBinding.checkOut();
      subscriptionErrorPopup_Panel_DataBinding.setElementMap(elementMap);
      subscriptionErrorPopup_Panel_DataBinding.setName("subscribedAccount");
      // This panel's visibility and the box's enabled state further down are both bound to the
      // value named subscribedAccount.
      subscriptionErrorPopup_Panel_DataBinding.setAttribute("visible");
      subscriptionErrorPopup_Panel.addElement(subscriptionErrorPopup_Panel_DataBinding);
      subscriptionErrorPopup_Panel_DataBinding.onAdded();
      final ConditionBlock subscriptionErrorPopup_Panel_DataBinding_Condition = new ConditionBlock();
      subscriptionErrorPopup_Panel_DataBinding_Condition.onCheckOut();
      subscriptionErrorPopup_Panel_DataBinding_Condition.setElementMap(elementMap);
      subscriptionErrorPopup_Panel_DataBinding.addElement(subscriptionErrorPopup_Panel_DataBinding_Condition);
      subscriptionErrorPopup_Panel_DataBinding_Condition.onAdded();
      final IsNotTrueCondition subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder = new IsNotTrueCondition();
      subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder.onCheckOut();
      subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder.setElementMap(elementMap);
      subscriptionErrorPopup_Panel_DataBinding_Condition.addElement(subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder);
      subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder.onAdded();
      subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder.onChildrenAdded();
      subscriptionErrorPopup_Panel_DataBinding_Condition.onChildrenAdded();
      subscriptionErrorPopup_Panel_DataBinding.onChildrenAdded();
      final SelectableLabel subscriptionErrorPopupLabel = new SelectableLabel();
      subscriptionErrorPopupLabel.onCheckOut();
      subscriptionErrorPopupLabel.setElementMap(elementMap);
      subscriptionErrorPopupLabel.setStyle("white");
      // The literal and the replace target are the same string, so the label text is exactly the
      // translated value for error.playerNotSubscribed. String.replace throws NullPointerException
      // if that lookup returns null.
      subscriptionErrorPopupLabel.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().getString("error.playerNotSubscribed")));
      subscriptionErrorPopupLabel.setEnableShrinking(false);
      subscriptionErrorPopup_Panel.addElement(subscriptionErrorPopupLabel);
      subscriptionErrorPopupLabel.onAdded();
      final Appearance subscriptionErrorPopupLabel_Appearance = subscriptionErrorPopupLabel.getAppearance();
      // The next line casts this appearance to AlignableAppearance, so a label whose appearance is
      // not one throws ClassCastException there.
      subscriptionErrorPopupLabel_Appearance.setElementMap(elementMap);
      ((AlignableAppearance)subscriptionErrorPopupLabel_Appearance).setAlign(CompassAnchor.WEST);
      subscriptionErrorPopupLabel.addElement(subscriptionErrorPopupLabel_Appearance);
      subscriptionErrorPopupLabel_Appearance.onAdded();
      final ColorElement subscriptionOnlyAppearance_ColorElement = ColorElement.checkOut();
      subscriptionOnlyAppearance_ColorElement.setElementMap(elementMap);
      // The error text is drawn in this colour, aligned west.
      subscriptionOnlyAppearance_ColorElement.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
      subscriptionErrorPopupLabel_Appearance.addElement(subscriptionOnlyAppearance_ColorElement);
      subscriptionOnlyAppearance_ColorElement.onAdded();
      subscriptionOnlyAppearance_ColorElement.onChildrenAdded();
      subscriptionErrorPopupLabel_Appearance.onChildrenAdded();
      subscriptionErrorPopupLabel.onChildrenAdded();
      subscriptionErrorPopup_Panel.onChildrenAdded();
      subscriptionErrorPopup.onChildrenAdded();
      final DataBinding dataBinding = DataBinding.checkOut();
      dataBinding.setElementMap(elementMap);
      dataBinding.setName("subscribedAccount");
      dataBinding.setAttribute("enabled");
      checkBox.addElement(dataBinding);
      dataBinding.onAdded();
      dataBinding.onChildrenAdded();
      final Positioner positioner = new Positioner();
      positioner.onCheckOut();
      positioner.setElementMap(elementMap);
      positioner.setAlign(Anchor.CENTER);
      // The check box is fixed at 51 by 52, centred.
      positioner.setSize(new ExtendedDimension(51, 52));
      checkBox.addElement(positioner);
      positioner.onAdded();
      positioner.onChildrenAdded();
      final FieldBinding fieldBinding = new FieldBinding();
      fieldBinding.onCheckOut();
      fieldBinding.setElementMap(elementMap);
      fieldBinding.setAttribute("selected");
      // Selection follows the entry's activated field, the same field that shows the dark overlay
      // in buildLawsPanel.
      fieldBinding.setField("activated");
      checkBox.addElement(fieldBinding);
      fieldBinding.onAdded();
      fieldBinding.onChildrenAdded();
      checkBox.onChildrenAdded();
      return checkBox;
   }

   /**
    * Adds a label whose text is bound to the entry's cost field. It is centred by a Positioner
    * with no size. Returns the label, already attached.
    */
   public UiElement buildCostLabel(final UiElement costLabel) {
      final ElementMap elementMap = this.elementMapStack.peek();
      final SelectableLabel label4 = new SelectableLabel();
      label4.onCheckOut();
      label4.setElementMap(elementMap);
      label4.setStyle("White16Bordered");
      label4.setNonBlocking(true);
      costLabel.addElement(label4);
      label4.onAdded();
      final FieldBinding require = new FieldBinding();
      require.onCheckOut();
      require.setElementMap(elementMap);
      require.setAttribute("text");
      require.setField("cost");
      label4.addElement(require);
      require.onAdded();
      require.onChildrenAdded();
      final Positioner putHideableUI = new Positioner();
      putHideableUI.onCheckOut();
      putHideableUI.setElementMap(elementMap);
      putHideableUI.setAlign(Anchor.CENTER);
      label4.addElement(putHideableUI);
      putHideableUI.onAdded();
      putHideableUI.onChildrenAdded();
      label4.onChildrenAdded();
      return label4;
   }


	
	/**
	 * Builds a panel of scroll frame decorations and attaches it to parent. The panel holds four
	 * corner icons, two vertical edge icons and two horizontal edge icons. Returns the new panel,
	 * not parent.
	 */
	public UiElement buildScrollDecorators(UiElement parent)
	{
        // java.util.Stack.peek throws EmptyStackException on an empty stack, so a map must be
        // pushed before this method runs. Peek leaves the map in place, so every element built
        // here shares that one map.
        ElementMap elementMap = elementMapStack.peek();
        
		// Scroll decorators
		ContainerWidget scrollDecorators = ContainerWidget.checkOut();
		scrollDecorators.setElementMap(elementMap);
		// Attach to parent
		parent.addChild(scrollDecorators);
		// onAttach follows addChild, so the panel already has its parent when notified. Its
		// children are built only after that.
		scrollDecorators.onAttach();
		// Positioner scrollDecoratorsPositioner
		// parent: scrollDecorators
		{
			// Elements made with new get onCheckOut before any setter runs. Types taken from a
			// static checkOut, such as ContainerWidget, DataBinding, LinearLayout, ColorElement, Padding,
			// BorderPlacement and Sprite, skip that call.
			Positioner scrollDecoratorsPositioner = new Positioner();
			scrollDecoratorsPositioner.onCheckOut();
			scrollDecoratorsPositioner.setElementMap(elementMap);
			scrollDecoratorsPositioner.setAlign(Anchor.CENTER);
			scrollDecoratorsPositioner.setSize(new ExtendedDimension(100f, 100f));
			// Attach to parent
			scrollDecorators.addChild(scrollDecoratorsPositioner);
			scrollDecoratorsPositioner.onAttach();
			// End of element scrollDecoratorsPositioner
			scrollDecoratorsPositioner.onChildrenAdded();
		}
		// ContentSizer scrollDecoratorsContentSizer
		// parent: scrollDecorators
		{
			ContentSizer scrollDecoratorsContentSizer = new ContentSizer();
			scrollDecoratorsContentSizer.onCheckOut();
			scrollDecoratorsContentSizer.setAdaptToContentSize(true);
			// Attach to parent
			scrollDecorators.addChild(scrollDecoratorsContentSizer);
			scrollDecoratorsContentSizer.onAttach();
			// End of element scrollDecoratorsContentSizer
			scrollDecoratorsContentSizer.onChildrenAdded();
		}
		// Icon corner_nw_decorator
		// parent: scrollDecorators
		{
			Icon corner_nw_decorator = new Icon();
			corner_nw_decorator.onCheckOut();
			corner_nw_decorator.setElementMap(elementMap);
			corner_nw_decorator.setStyle("ScrollCornerDecoratorNW");
			corner_nw_decorator.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(corner_nw_decorator);
			corner_nw_decorator.onAttach();
			// Positioner corner_nw_decoratorPositioner
			// parent: corner_nw_decorator
			{
				Positioner corner_nw_decoratorPositioner = new Positioner();
				corner_nw_decoratorPositioner.onCheckOut();
				corner_nw_decoratorPositioner.setElementMap(elementMap);
				corner_nw_decoratorPositioner.setAlign(Anchor.NORTH_WEST);
				// Attach to parent
				corner_nw_decorator.addChild(corner_nw_decoratorPositioner);
				corner_nw_decoratorPositioner.onAttach();
				// End of element corner_nw_decoratorPositioner
				corner_nw_decoratorPositioner.onChildrenAdded();
			}
			// End of element corner_nw_decorator
			corner_nw_decorator.onChildrenAdded();
		}
		// Icon corner_ne_decorator
		// parent: scrollDecorators
		{
			Icon corner_ne_decorator = new Icon();
			corner_ne_decorator.onCheckOut();
			corner_ne_decorator.setElementMap(elementMap);
			corner_ne_decorator.setStyle("ScrollCornerDecoratorNE");
			corner_ne_decorator.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(corner_ne_decorator);
			corner_ne_decorator.onAttach();
			// Positioner corner_ne_decoratorPositioner
			// parent: corner_ne_decorator
			{
				Positioner corner_ne_decoratorPositioner = new Positioner();
				corner_ne_decoratorPositioner.onCheckOut();
				corner_ne_decoratorPositioner.setElementMap(elementMap);
				corner_ne_decoratorPositioner.setAlign(Anchor.NORTH_EAST);
				// Attach to parent
				corner_ne_decorator.addChild(corner_ne_decoratorPositioner);
				corner_ne_decoratorPositioner.onAttach();
				// End of element corner_ne_decoratorPositioner
				corner_ne_decoratorPositioner.onChildrenAdded();
			}
			// End of element corner_ne_decorator
			corner_ne_decorator.onChildrenAdded();
		}
		// Icon corner_se_decorator
		// parent: scrollDecorators
		{
			Icon corner_se_decorator = new Icon();
			corner_se_decorator.onCheckOut();
			corner_se_decorator.setElementMap(elementMap);
			corner_se_decorator.setStyle("ScrollCornerDecoratorSE");
			corner_se_decorator.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(corner_se_decorator);
			corner_se_decorator.onAttach();
			// Positioner corner_se_decoratorPositioner
			// parent: corner_se_decorator
			{
				Positioner corner_se_decoratorPositioner = new Positioner();
				corner_se_decoratorPositioner.onCheckOut();
				corner_se_decoratorPositioner.setElementMap(elementMap);
				corner_se_decoratorPositioner.setAlign(Anchor.SOUTH_EAST);
				// Attach to parent
				corner_se_decorator.addChild(corner_se_decoratorPositioner);
				corner_se_decoratorPositioner.onAttach();
				// End of element corner_se_decoratorPositioner
				corner_se_decoratorPositioner.onChildrenAdded();
			}
			// End of element corner_se_decorator
			corner_se_decorator.onChildrenAdded();
		}
		// Icon corner_sw_decorator
		// parent: scrollDecorators
		{
			Icon corner_sw_decorator = new Icon();
			corner_sw_decorator.onCheckOut();
			corner_sw_decorator.setElementMap(elementMap);
			corner_sw_decorator.setStyle("ScrollCornerDecoratorSW");
			corner_sw_decorator.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(corner_sw_decorator);
			corner_sw_decorator.onAttach();
			// Positioner corner_sw_decoratorPositioner
			// parent: corner_sw_decorator
			{
				Positioner corner_sw_decoratorPositioner = new Positioner();
				corner_sw_decoratorPositioner.onCheckOut();
				corner_sw_decoratorPositioner.setElementMap(elementMap);
				corner_sw_decoratorPositioner.setAlign(Anchor.SOUTH_WEST);
				// Attach to parent
				corner_sw_decorator.addChild(corner_sw_decoratorPositioner);
				corner_sw_decoratorPositioner.onAttach();
				// End of element corner_sw_decoratorPositioner
				corner_sw_decoratorPositioner.onChildrenAdded();
			}
			// End of element corner_sw_decorator
			corner_sw_decorator.onChildrenAdded();
		}
		// Icon vertical_scroll_decorator_w
		// parent: scrollDecorators
		{
			Icon vertical_scroll_decorator_w = new Icon();
			vertical_scroll_decorator_w.onCheckOut();
			vertical_scroll_decorator_w.setElementMap(elementMap);
			// Both vertical edges share this style. Only the WEST or EAST anchor of their
			// positioners tells them apart.
			vertical_scroll_decorator_w.setStyle("ScrollVerticalDecorator");
			vertical_scroll_decorator_w.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(vertical_scroll_decorator_w);
			vertical_scroll_decorator_w.onAttach();
			// Positioner vertical_scroll_decorator_wPositioner
			// parent: vertical_scroll_decorator_w
			{
				Positioner vertical_scroll_decorator_wPositioner = new Positioner();
				vertical_scroll_decorator_wPositioner.onCheckOut();
				vertical_scroll_decorator_wPositioner.setElementMap(elementMap);
				vertical_scroll_decorator_wPositioner.setAlign(Anchor.WEST);
				// Attach to parent
				vertical_scroll_decorator_w.addChild(vertical_scroll_decorator_wPositioner);
				vertical_scroll_decorator_wPositioner.onAttach();
				// End of element vertical_scroll_decorator_wPositioner
				vertical_scroll_decorator_wPositioner.onChildrenAdded();
			}
			// End of element vertical_scroll_decorator_w
			vertical_scroll_decorator_w.onChildrenAdded();
		}
		// Icon vertical_scroll_decorator_e
		// parent: scrollDecorators
		{
			Icon vertical_scroll_decorator_e = new Icon();
			vertical_scroll_decorator_e.onCheckOut();
			vertical_scroll_decorator_e.setElementMap(elementMap);
			// Same style as the west edge. The EAST anchor below is the only difference.
			vertical_scroll_decorator_e.setStyle("ScrollVerticalDecorator");
			vertical_scroll_decorator_e.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(vertical_scroll_decorator_e);
			vertical_scroll_decorator_e.onAttach();
			// Positioner vertical_scroll_decorator_ePositioner
			// parent: vertical_scroll_decorator_e
			{
				Positioner vertical_scroll_decorator_ePositioner = new Positioner();
				vertical_scroll_decorator_ePositioner.onCheckOut();
				vertical_scroll_decorator_ePositioner.setElementMap(elementMap);
				vertical_scroll_decorator_ePositioner.setAlign(Anchor.EAST);
				// Attach to parent
				vertical_scroll_decorator_e.addChild(vertical_scroll_decorator_ePositioner);
				vertical_scroll_decorator_ePositioner.onAttach();
				// End of element vertical_scroll_decorator_ePositioner
				vertical_scroll_decorator_ePositioner.onChildrenAdded();
			}
			// End of element vertical_scroll_decorator_e
			vertical_scroll_decorator_e.onChildrenAdded();
		}
		// Icon horizontal_scroll_decorator_s
		// parent: scrollDecorators
		{
			Icon horizontal_scroll_decorator_s = new Icon();
			horizontal_scroll_decorator_s.onCheckOut();
			horizontal_scroll_decorator_s.setElementMap(elementMap);
			// The top and bottom edges both use TiledScrollBottom. Only the SOUTH or NORTH anchor
			// of their positioners tells them apart.
			horizontal_scroll_decorator_s.setStyle("TiledScrollBottom");
			horizontal_scroll_decorator_s.setNonBlocking(true);
			// The icon's display size and its positioner's size are set separately. Both
			// horizontal edges use the same pair of values.
			horizontal_scroll_decorator_s.setDisplaySize(new ExtendedDimension(300, 2));
			// Attach to parent
			scrollDecorators.addChild(horizontal_scroll_decorator_s);
			horizontal_scroll_decorator_s.onAttach();
			// Positioner horizontal_scroll_decorator_sPositioner
			// parent: horizontal_scroll_decorator_s
			{
				Positioner horizontal_scroll_decorator_sPositioner = new Positioner();
				horizontal_scroll_decorator_sPositioner.onCheckOut();
				horizontal_scroll_decorator_sPositioner.setElementMap(elementMap);
				horizontal_scroll_decorator_sPositioner.setAlign(Anchor.SOUTH);
				horizontal_scroll_decorator_sPositioner.setSize(new ExtendedDimension(100, -2));
				// Attach to parent
				horizontal_scroll_decorator_s.addChild(horizontal_scroll_decorator_sPositioner);
				horizontal_scroll_decorator_sPositioner.onAttach();
				// End of element horizontal_scroll_decorator_sPositioner
				horizontal_scroll_decorator_sPositioner.onChildrenAdded();
			}
			// End of element horizontal_scroll_decorator_s
			horizontal_scroll_decorator_s.onChildrenAdded();
		}
		// Icon horizontal_scroll_decorator_n
		// parent: scrollDecorators
		{
			Icon horizontal_scroll_decorator_n = new Icon();
			horizontal_scroll_decorator_n.onCheckOut();
			horizontal_scroll_decorator_n.setElementMap(elementMap);
			// Same style, display size and positioner size as the south edge. Only the NORTH
			// anchor differs.
			horizontal_scroll_decorator_n.setStyle("TiledScrollBottom");
			horizontal_scroll_decorator_n.setNonBlocking(true);
			horizontal_scroll_decorator_n.setDisplaySize(new ExtendedDimension(300, 2));
			// Attach to parent
			scrollDecorators.addChild(horizontal_scroll_decorator_n);
			horizontal_scroll_decorator_n.onAttach();
			// Positioner horizontal_scroll_decorator_nPositioner
			// parent: horizontal_scroll_decorator_n
			{
				Positioner horizontal_scroll_decorator_nPositioner = new Positioner();
				horizontal_scroll_decorator_nPositioner.onCheckOut();
				horizontal_scroll_decorator_nPositioner.setElementMap(elementMap);
				horizontal_scroll_decorator_nPositioner.setAlign(Anchor.NORTH);
				horizontal_scroll_decorator_nPositioner.setSize(new ExtendedDimension(100, -2));
				// Attach to parent
				horizontal_scroll_decorator_n.addChild(horizontal_scroll_decorator_nPositioner);
				horizontal_scroll_decorator_nPositioner.onAttach();
				// End of element horizontal_scroll_decorator_nPositioner
				horizontal_scroll_decorator_nPositioner.onChildrenAdded();
			}
			// End of element horizontal_scroll_decorator_n
			horizontal_scroll_decorator_n.onChildrenAdded();
		}
		// End of element scrollDecorators
		scrollDecorators.onChildrenAdded();
		
		return scrollDecorators;
	}
	
	/**
	 * Builds the nation information panel and attaches it to parent. In order it adds a visibility
	 * binding, a vertical layout, the territories title, the territories content and the diplomacy
	 * title, then the sections from createDiplomacyPanel and createOtherNationsSection. Returns
	 * nation_territories.
	 */
	public UiElement buildNationInfoPanel(UiElement parent)
	{
        // Same stack precondition as buildScrollDecorators: peek throws EmptyStackException when
        // no map has been pushed.
        ElementMap elementMap = elementMapStack.peek();
        
		// Panel nation_territories
		ContainerWidget nation_territories = ContainerWidget.checkOut();
		nation_territories.setElementMap(elementMap);
		// Attach to parent
		parent.addChild(nation_territories);
		nation_territories.onAttach();
		// DataBinding input_nationCurrentPageIndex
		// parent: nation_territories
		{
			DataBinding input_nationCurrentPageIndex = DataBinding.checkOut();
			input_nationCurrentPageIndex.setElementMap(elementMap);
			// Drives the "visible" attribute of nation_territories from the value named
			// nationCurrentPageIndex, through the condition below.
			input_nationCurrentPageIndex.setAttribute("visible");
			input_nationCurrentPageIndex.setName("nationCurrentPageIndex");
			// Attach to parent
			nation_territories.addChild(input_nationCurrentPageIndex);
			input_nationCurrentPageIndex.onAttach();
			// ConditionBlock condition
			// parent: input_nationCurrentPageIndex
			{
				ConditionBlock condition = new ConditionBlock();
				condition.onCheckOut();
				condition.setElementMap(elementMap);
				// Attach to parent
				input_nationCurrentPageIndex.addChild(condition);
				condition.onAttach();
				// IsEqualCondition conditionConstant
				// parent: condition
				{
					IsEqualCondition conditionConstant = new IsEqualCondition();
					conditionConstant.onCheckOut();
					conditionConstant.setElementMap(elementMap);
					// The constant is given as the string "3", not as a number.
					conditionConstant.setValue("3");
					// Attach to parent
					condition.addChild(conditionConstant);
					conditionConstant.onAttach();
					// End of element conditionConstant
					conditionConstant.onChildrenAdded();
				}
				// End of element condition
				condition.onChildrenAdded();
			}
			// End of element input_nationCurrentPageIndex
			input_nationCurrentPageIndex.onChildrenAdded();
		}
		// LinearLayout nationLLayout
		// parent: nation_territories
		{
			// Vertical layout anchored north. The panels after it are added to nation_territories
			// in the order they appear in this method.
			LinearLayout nationLLayout = LinearLayout.checkOut();
			nationLLayout.setAlign(CompassAnchor.NORTH);
			nationLLayout.setHorizontal(false);
			// Attach to parent
			nation_territories.addChild(nationLLayout);
			nationLLayout.onAttach();
			// End of element nationLLayout
			nationLLayout.onChildrenAdded();
		}
		// Appearance nation_territoriesAppearance
		// parent: nation_territories
		{
			// Appearances are taken from their own widget with getAppearance rather than checked
			// out, then added to that same widget as a child.
			Appearance nation_territoriesAppearance = nation_territories.getAppearance();
			nation_territoriesAppearance.setElementMap(elementMap);
			// Attach to parent
			nation_territories.addChild(nation_territoriesAppearance);
			nation_territoriesAppearance.onAttach();
			// PaddingElement nation_territoriesPadding
			// parent: nation_territoriesAppearance
			{
				PaddingElement nation_territoriesPadding = new PaddingElement();
				nation_territoriesPadding.onCheckOut();
				nation_territoriesPadding.setElementMap(elementMap);
				// java.awt.Insets takes top, left, bottom, right, so this pads 15 on the left
				// only.
				nation_territoriesPadding.setInsets(new Insets(0, 15, 0, 0));
				// Attach to parent
				nation_territoriesAppearance.addChild(nation_territoriesPadding);
				nation_territoriesPadding.onAttach();
				// End of element nation_territoriesPadding
				nation_territoriesPadding.onChildrenAdded();
			}
			// End of element nation_territoriesAppearance
			nation_territoriesAppearance.onChildrenAdded();
		}
		// Panel nationTitle_territories
		// parent: nation_territories
		ContainerWidget nationTitle_territories = ContainerWidget.checkOut();
		nationTitle_territories.setElementMap(elementMap);
		nationTitle_territories.setStyle("EncyclopediaSplashTitle");
		// The diplomacy title repeats this style and the 280x38 size, so change both titles
		// together.
		nationTitle_territories.setPrefSize(new ExtendedDimension(280, 38));
		nationTitle_territories.setExpandable(false);
		// Attach to parent
		nation_territories.addChild(nationTitle_territories);
		nationTitle_territories.onAttach();
		// ContentSizer nationTitle_territoriesContentSizer
		// parent: nationTitle_territories
		{
			ContentSizer nationTitle_territoriesContentSizer = new ContentSizer();
			nationTitle_territoriesContentSizer.onCheckOut();
			nationTitle_territoriesContentSizer.setAdaptToContentSize(true);
			// Attach to parent
			nationTitle_territories.addChild(nationTitle_territoriesContentSizer);
			nationTitle_territoriesContentSizer.onAttach();
			// End of element nationTitle_territoriesContentSizer
			nationTitle_territoriesContentSizer.onChildrenAdded();
		}
		// Appearance nationTitle_territoriesAppearance
		// parent: nationTitle_territories
		{
			Appearance nationTitle_territoriesAppearance = nationTitle_territories.getAppearance();
			nationTitle_territoriesAppearance.setElementMap(elementMap);
			// Attach to parent
			nationTitle_territories.addChild(nationTitle_territoriesAppearance);
			nationTitle_territoriesAppearance.onAttach();
			// PaddingElement nationTitle_territoriesPadding
			// parent: nationTitle_territoriesAppearance
			{
				PaddingElement nationTitle_territoriesPadding = new PaddingElement();
				nationTitle_territoriesPadding.onCheckOut();
				nationTitle_territoriesPadding.setElementMap(elementMap);
				// Pads 20 on the left only, the same inset as the diplomacy title further down.
				nationTitle_territoriesPadding.setInsets(new Insets(0, 20, 0, 0));
				// Attach to parent
				nationTitle_territoriesAppearance.addChild(nationTitle_territoriesPadding);
				nationTitle_territoriesPadding.onAttach();
				// End of element nationTitle_territoriesPadding
				nationTitle_territoriesPadding.onChildrenAdded();
			}
			// End of element nationTitle_territoriesAppearance
			nationTitle_territoriesAppearance.onChildrenAdded();
		}
		// BasicLabel nationTitle_territoriesLabel
		// parent: nationTitle_territories
		{
			BasicLabel nationTitle_territoriesLabel = new BasicLabel();
			nationTitle_territoriesLabel.onCheckOut();
			nationTitle_territoriesLabel.setElementMap(elementMap);
			nationTitle_territoriesLabel.setStyle("StyledBold16White");
			nationTitle_territoriesLabel.setNonBlocking(true);
			nationTitle_territoriesLabel.setExpandable(false);
			// The source string is exactly the placeholder, so the label text ends up as the
			// translation alone. For example, if the key translates to "Territories", the label
			// shows "Territories". String.replace throws NullPointerException if translate returns
			// null.
			nationTitle_territoriesLabel.setText("%map.territories%".replace("%map.territories%", Translator.getInstance().translate("map.territories")));
			// Attach to parent
			nationTitle_territories.addChild(nationTitle_territoriesLabel);
			nationTitle_territoriesLabel.onAttach();
			// Positioner nationTitle_territoriesLabelPositioner
			// parent: nationTitle_territoriesLabel
			{
				Positioner nationTitle_territoriesLabelPositioner = new Positioner();
				nationTitle_territoriesLabelPositioner.onCheckOut();
				nationTitle_territoriesLabelPositioner.setElementMap(elementMap);
				nationTitle_territoriesLabelPositioner.setAlign(Anchor.WEST);
				// Attach to parent
				nationTitle_territoriesLabel.addChild(nationTitle_territoriesLabelPositioner);
				nationTitle_territoriesLabelPositioner.onAttach();
				// End of element nationTitle_territoriesLabelPositioner
				nationTitle_territoriesLabelPositioner.onChildrenAdded();
			}
			// Appearance nationTitle_territoriesLabelAppearance
			// parent: nationTitle_territoriesLabel
			{
				// This appearance is cast to AlignableAppearance below, so a label whose
				// appearance is another type throws ClassCastException.
				Appearance nationTitle_territoriesLabelAppearance = nationTitle_territoriesLabel.getAppearance();
				nationTitle_territoriesLabelAppearance.setElementMap(elementMap);
				((AlignableAppearance) nationTitle_territoriesLabelAppearance).setAlignment(CompassAnchor.WEST);
				// Attach to parent
				nationTitle_territoriesLabel.addChild(nationTitle_territoriesLabelAppearance);
				nationTitle_territoriesLabelAppearance.onAttach();
				// End of element nationTitle_territoriesLabelAppearance
				nationTitle_territoriesLabelAppearance.onChildrenAdded();
			}
			// End of element nationTitle_territoriesLabel
			nationTitle_territoriesLabel.onChildrenAdded();
		}
		// End of element nationTitle_territories
		nationTitle_territories.onChildrenAdded();
		// Panel nation_territories_content
		// parent: nation_territories
		ContainerWidget nation_territories_content = ContainerWidget.checkOut();
		nation_territories_content.setElementMap(elementMap);
		nation_territories_content.setExpandable(false);
		// Fixed preferred size of 395x75 and not expandable. The decorators, the bar list, the
		// progress bar panel and the 350-wide plot list are all placed inside it.
		nation_territories_content.setPrefSize(new ExtendedDimension(395, 75));
		// Attach to parent
		nation_territories.addChild(nation_territories_content);
		nation_territories_content.onAttach();
		// Aligner nation_territories_contentAligner
		// parent: nation_territories_content
		{
			Aligner nation_territories_contentAligner = new Aligner();
			nation_territories_contentAligner.onCheckOut();
			nation_territories_contentAligner.setElementMap(elementMap);
			nation_territories_contentAligner.setAlign(CompassAnchor.WEST);
			// Attach to parent
			nation_territories_content.addChild(nation_territories_contentAligner);
			nation_territories_contentAligner.onAttach();
			// End of element nation_territories_contentAligner
			nation_territories_contentAligner.onChildrenAdded();
		}
		// ContentSizer nation_territories_contentContentSizer
		// parent: nation_territories_content
		{
			ContentSizer nation_territories_contentContentSizer = new ContentSizer();
			nation_territories_contentContentSizer.onCheckOut();
			nation_territories_contentContentSizer.setAdaptToContentSize(true);
			// Attach to parent
			nation_territories_content.addChild(nation_territories_contentContentSizer);
			nation_territories_contentContentSizer.onAttach();
			// End of element nation_territories_contentContentSizer
			nation_territories_contentContentSizer.onChildrenAdded();
		}
		// Icon left_decorator
		// parent: nation_territories_content
		{
			Icon left_decorator = new Icon();
			left_decorator.onCheckOut();
			left_decorator.setElementMap(elementMap);
			// Display size and positioner size are both 83x39, and the right decorator repeats the
			// same pair. All four values have to change together to stay matched.
			left_decorator.setDisplaySize(new ExtendedDimension(83, 39));
			left_decorator.setStyle("NationLeftDecorator");
			// Attach to parent
			nation_territories_content.addChild(left_decorator);
			left_decorator.onAttach();
			// Positioner left_decoratorPositioner
			// parent: left_decorator
			{
				Positioner left_decoratorPositioner = new Positioner();
				left_decoratorPositioner.onCheckOut();
				left_decoratorPositioner.setElementMap(elementMap);
				left_decoratorPositioner.setAlign(Anchor.NORTH_WEST);
				left_decoratorPositioner.setSize(new ExtendedDimension(83, 39));
				// Attach to parent
				left_decorator.addChild(left_decoratorPositioner);
				left_decoratorPositioner.onAttach();
				// End of element left_decoratorPositioner
				left_decoratorPositioner.onChildrenAdded();
			}
			// End of element left_decorator
			left_decorator.onChildrenAdded();
		}
		// Icon right_decorator
		// parent: nation_territories_content
		{
			Icon right_decorator = new Icon();
			right_decorator.onCheckOut();
			right_decorator.setElementMap(elementMap);
			right_decorator.setDisplaySize(new ExtendedDimension(83, 39));
			right_decorator.setStyle("NationRightDecorator");
			// Attach to parent
			nation_territories_content.addChild(right_decorator);
			right_decorator.onAttach();
			// Positioner right_decoratorPositioner
			// parent: right_decorator
			{
				Positioner right_decoratorPositioner = new Positioner();
				right_decoratorPositioner.onCheckOut();
				right_decoratorPositioner.setElementMap(elementMap);
				right_decoratorPositioner.setAlign(Anchor.NORTH_EAST);
				right_decoratorPositioner.setSize(new ExtendedDimension(83, 39));
				// Attach to parent
				right_decorator.addChild(right_decoratorPositioner);
				right_decoratorPositioner.onAttach();
				// End of element right_decoratorPositioner
				right_decoratorPositioner.onChildrenAdded();
			}
			// End of element right_decorator
			right_decorator.onChildrenAdded();
		}
		// ColumnLayout nation_territories_contentList
		// parent: nation_territories_content
		{
			ColumnLayout nation_territories_contentList = new ColumnLayout();
			nation_territories_contentList.onCheckOut();
			nation_territories_contentList.setElementMap(elementMap);
			// Attach to parent
			nation_territories_content.addChild(nation_territories_contentList);
			nation_territories_contentList.onAttach();
			// Positioner nation_territories_contentListPositioner
			// parent: nation_territories_contentList
			{
				Positioner nation_territories_contentListPositioner = new Positioner();
				nation_territories_contentListPositioner.onCheckOut();
				nation_territories_contentListPositioner.setElementMap(elementMap);
				// The list's positioner and each item's positioner both use 330x15. The progress
				// bar panel below uses 330x16.
				nation_territories_contentListPositioner.setSize(new ExtendedDimension(330, 15));
				nation_territories_contentListPositioner.setAlign(Anchor.NORTH);
				// Attach to parent
				nation_territories_contentList.addChild(nation_territories_contentListPositioner);
				nation_territories_contentListPositioner.onAttach();
				// End of element nation_territories_contentListPositioner
				nation_territories_contentListPositioner.onChildrenAdded();
			}
			// DataBinding input_nationSortedTerritories
			// parent: nation_territories_contentList
			{
				// Fills the column layout's content from sortedNationTerritoriesList on the
				// binding named "nation". The plot marker list further down binds the same field.
				DataBinding input_nationSortedTerritories = DataBinding.checkOut();
				input_nationSortedTerritories.setElementMap(elementMap);
				input_nationSortedTerritories.setAttribute("content");
				input_nationSortedTerritories.setName("nation");
				input_nationSortedTerritories.setField("sortedNationTerritoriesList");
				// Attach to parent
				nation_territories_contentList.addChild(input_nationSortedTerritories);
				input_nationSortedTerritories.onAttach();
				// End of element input_nationSortedTerritories
				input_nationSortedTerritories.onChildrenAdded();
			}
			// ContentSizer nation_territories_contentListContentSizer
			// parent: nation_territories_contentList
			{
				ContentSizer nation_territories_contentListContentSizer = new ContentSizer();
				nation_territories_contentListContentSizer.onCheckOut();
				// Attach to parent
				nation_territories_contentList.addChild(nation_territories_contentListContentSizer);
				nation_territories_contentListContentSizer.onAttach();
				// End of element nation_territories_contentListContentSizer
				nation_territories_contentListContentSizer.onChildrenAdded();
			}
			// ListItemRenderer nation_territories_contentListList
			// parent: nation_territories_contentList
			{
				ListItemRenderer nation_territories_contentListList = new ListItemRenderer();
				nation_territories_contentListList.onCheckOut();
				nation_territories_contentListList.setElementMap(elementMap);
				// Attach to parent
				nation_territories_contentList.addChild(nation_territories_contentListList);
				nation_territories_contentListList.onAttach();
				// ConditionBlock nation_territories_contentListListCondition
				// parent: nation_territories_contentListList
				{
					ConditionBlock nation_territories_contentListListCondition = new ConditionBlock();
					nation_territories_contentListListCondition.onCheckOut();
					nation_territories_contentListListCondition.setElementMap(elementMap);
					// Attach to parent
					nation_territories_contentListList.addChild(nation_territories_contentListListCondition);
					nation_territories_contentListListCondition.onAttach();
					// Wrapper nation_territories_contentListListConditionTrue
					// parent: nation_territories_contentListListCondition
					{
						Wrapper nation_territories_contentListListConditionTrue = new Wrapper();
						nation_territories_contentListListConditionTrue.onCheckOut();
						nation_territories_contentListListConditionTrue.setElementMap(elementMap);
						// Attach to parent
						nation_territories_contentListListCondition.addChild(nation_territories_contentListListConditionTrue);
						nation_territories_contentListListConditionTrue.onAttach();
						// Placeholder input_color2
						// parent: nation_territories_contentListListConditionTrue
						{
							Placeholder input_color2 = new Placeholder();
							input_color2.onCheckOut();
							input_color2.setElementMap(elementMap);
							// Attach to parent
							nation_territories_contentListListConditionTrue.addChild(input_color2);
							input_color2.onAttach();
							// End of element input_color2
							input_color2.onChildrenAdded();
						}
						// End of element nation_territories_contentListListConditionTrue
						nation_territories_contentListListConditionTrue.onChildrenAdded();
					}
					// End of element nation_territories_contentListListCondition
					nation_territories_contentListListCondition.onChildrenAdded();
				}
				// Positioner nation_territories_contentListListPositioner
				// parent: nation_territories_contentListList
				{
					Positioner nation_territories_contentListListPositioner = new Positioner();
					nation_territories_contentListListPositioner.onCheckOut();
					nation_territories_contentListListPositioner.setElementMap(elementMap);
					nation_territories_contentListListPositioner.setSize(new ExtendedDimension(330, 15));
					// Attach to parent
					nation_territories_contentListList.addChild(nation_territories_contentListListPositioner);
					nation_territories_contentListListPositioner.onAttach();
					// End of element nation_territories_contentListListPositioner
					nation_territories_contentListListPositioner.onChildrenAdded();
				}
				// ProgressBar nation_territories_contentListListProgressBar
				// parent: nation_territories_contentListList
				{
					ProgressBar nation_territories_contentListListProgressBar = new ProgressBar();
					nation_territories_contentListListProgressBar.onCheckOut();
					nation_territories_contentListListProgressBar.setElementMap(elementMap);
					nation_territories_contentListListProgressBar.setStyle("xp2");
					// Both tweens are off, so the bar is not animated toward a new value in either
					// direction.
					nation_territories_contentListListProgressBar.setUseIncreaseProgressTween(false);
					nation_territories_contentListListProgressBar.setUseDecreaseProgressTween(false);
					// Attach to parent
					nation_territories_contentListList.addChild(nation_territories_contentListListProgressBar);
					nation_territories_contentListListProgressBar.onAttach();
					// FieldBinding nation_territories_contentListListProgressBarValue
					// parent: nation_territories_contentListListProgressBar
					{
						FieldBinding nation_territories_contentListListProgressBarValue = new FieldBinding();
						nation_territories_contentListListProgressBarValue.onCheckOut();
						nation_territories_contentListListProgressBarValue.setElementMap(elementMap);
						nation_territories_contentListListProgressBarValue.setAttribute("value");
						// Each bar's value is read from its item's territoriesRatio. The plot
						// markers use territoriesRatioPerc instead.
						nation_territories_contentListListProgressBarValue.setField("territoriesRatio");
						// Attach to parent
						nation_territories_contentListListProgressBar.addChild(nation_territories_contentListListProgressBarValue);
						nation_territories_contentListListProgressBarValue.onAttach();
						// End of element nation_territories_contentListListProgressBarValue
						nation_territories_contentListListProgressBarValue.onChildrenAdded();
					}
					// Appearance nation_territories_contentListListProgressBarAppearance
					// parent: nation_territories_contentListListProgressBar
					{
						Appearance nation_territories_contentListListProgressBarAppearance = nation_territories_contentListListProgressBar.getAppearance();
						nation_territories_contentListListProgressBarAppearance.setElementMap(elementMap);
						// Attach to parent
						nation_territories_contentListListProgressBar.addChild(nation_territories_contentListListProgressBarAppearance);
						nation_territories_contentListListProgressBarAppearance.onAttach();
						// ColorElement progressColor
						// parent: nation_territories_contentListListProgressBarAppearance
						{
							ColorElement progressColor = ColorElement.checkOut();
							progressColor.setElementMap(elementMap);
							progressColor.setName("progressBar");
							// Attach to parent
							nation_territories_contentListListProgressBarAppearance.addChild(progressColor);
							progressColor.onAttach();
							// FieldBinding nationColorBinding
							// parent: progressColor
							{
								// It feeds the "color" attribute of the progressBar color element,
								// so each item's bar takes that item's color.
								FieldBinding nationColorBinding = new FieldBinding();
								nationColorBinding.onCheckOut();
								nationColorBinding.setElementMap(elementMap);
								nationColorBinding.setAttribute("color");
								nationColorBinding.setField("nationColor");
								// Attach to parent
								progressColor.addChild(nationColorBinding);
								nationColorBinding.onAttach();
								// End of element nationColorBinding
								nationColorBinding.onChildrenAdded();
							}
							// End of element progressColor
							progressColor.onChildrenAdded();
						}
						// End of element nation_territories_contentListListProgressBarAppearance
						nation_territories_contentListListProgressBarAppearance.onChildrenAdded();
					}
					// End of element nation_territories_contentListListProgressBar
					nation_territories_contentListListProgressBar.onChildrenAdded();
				}
				// End of element nation_territories_contentListList
				nation_territories_contentListList.onChildrenAdded();
			}
			// End of element nation_territories_contentList
			nation_territories_contentList.onChildrenAdded();
		}
		// Panel nation_territories_progressBar
		// parent: nation_territories_content
		{
			ContainerWidget nation_territories_progressBar = ContainerWidget.checkOut();
			nation_territories_progressBar.setElementMap(elementMap);
			nation_territories_progressBar.setStyle("ProgressBar");
			// Preferred width is 0 here, while the positioner below sizes this panel to 330x16.
			nation_territories_progressBar.setPrefSize(new ExtendedDimension(0, 16));
			// Attach to parent
			nation_territories_content.addChild(nation_territories_progressBar);
			nation_territories_progressBar.onAttach();
			// Positioner nation_territories_progressBarPositioner
			// parent: nation_territories_progressBar
			{
				Positioner nation_territories_progressBarPositioner = new Positioner();
				nation_territories_progressBarPositioner.onCheckOut();
				nation_territories_progressBarPositioner.setElementMap(elementMap);
				nation_territories_progressBarPositioner.setSize(new ExtendedDimension(330, 16));
				nation_territories_progressBarPositioner.setAlign(Anchor.NORTH);
				// Attach to parent
				nation_territories_progressBar.addChild(nation_territories_progressBarPositioner);
				nation_territories_progressBarPositioner.onAttach();
				// End of element nation_territories_progressBarPositioner
				nation_territories_progressBarPositioner.onChildrenAdded();
			}
			// End of element nation_territories_progressBar
			nation_territories_progressBar.onChildrenAdded();
		}
		// ColumnLayout nation_plots_content
		// parent: nation_territories_content
		{
			ColumnLayout nation_plots_content = new ColumnLayout();
			nation_plots_content.onCheckOut();
			nation_plots_content.setElementMap(elementMap);
			// Preferred size and positioner size are both 350x64.
			nation_plots_content.setPrefSize(new ExtendedDimension(350, 64));
			// Attach to parent
			nation_territories_content.addChild(nation_plots_content);
			nation_plots_content.onAttach();
			// Positioner nation_plots_contentPositioner
			// parent: nation_plots_content
			{
				Positioner nation_plots_contentPositioner = new Positioner();
				nation_plots_contentPositioner.onCheckOut();
				nation_plots_contentPositioner.setElementMap(elementMap);
				nation_plots_contentPositioner.setSize(new ExtendedDimension(350, 64));
				nation_plots_contentPositioner.setAlign(Anchor.SOUTH);
				// Attach to parent
				nation_plots_content.addChild(nation_plots_contentPositioner);
				nation_plots_contentPositioner.onAttach();
				// End of element nation_plots_contentPositioner
				nation_plots_contentPositioner.onChildrenAdded();
			}
			// DataBinding input_nationPlotsRatios
			// parent: nation_plots_content
			{
				// Same binding name and field as input_nationSortedTerritories. The bar list and
				// the plot marker list therefore read one source list, and renaming the field
				// means changing both bindings.
				DataBinding input_nationPlotsRatios = DataBinding.checkOut();
				input_nationPlotsRatios.setElementMap(elementMap);
				input_nationPlotsRatios.setAttribute("content");
				input_nationPlotsRatios.setName("nation");
				input_nationPlotsRatios.setField("sortedNationTerritoriesList");
				// Attach to parent
				nation_plots_content.addChild(input_nationPlotsRatios);
				input_nationPlotsRatios.onAttach();
				// End of element input_nationPlotsRatios
				input_nationPlotsRatios.onChildrenAdded();
			}
			// ContentSizer nation_plots_contentContentSizer
			// parent: nation_plots_content
			{
				ContentSizer nation_plots_contentContentSizer = new ContentSizer();
				nation_plots_contentContentSizer.onCheckOut();
				nation_plots_contentContentSizer.setAdaptToContentSize(true);
				// Attach to parent
				nation_plots_content.addChild(nation_plots_contentContentSizer);
				nation_plots_contentContentSizer.onAttach();
				// End of element nation_plots_contentContentSizer
				nation_plots_contentContentSizer.onChildrenAdded();
			}
			// Appearance nation_plots_contentAppearance
			// parent: nation_plots_content
			{
				Appearance nation_plots_contentAppearance = nation_plots_content.getAppearance();
				nation_plots_contentAppearance.setElementMap(elementMap);
				// Attach to parent
				nation_plots_content.addChild(nation_plots_contentAppearance);
				nation_plots_contentAppearance.onAttach();
				// Padding nation_plots_contentPadding
				// parent: nation_plots_contentAppearance
				{
					Padding nation_plots_contentPadding = Padding.checkOut();
					nation_plots_contentPadding.setElementMap(elementMap);
					// Pads 10 on the left only.
					nation_plots_contentPadding.setInsets(new Insets(0, 10, 0, 0));
					// Attach to parent
					nation_plots_contentAppearance.addChild(nation_plots_contentPadding);
					nation_plots_contentPadding.onAttach();
					// End of element nation_plots_contentPadding
					nation_plots_contentPadding.onChildrenAdded();
				}
				// End of element nation_plots_contentAppearance
				nation_plots_contentAppearance.onChildrenAdded();
			}
			// ListItemRenderer plot_ratio_list
			// parent: nation_plots_content
			{
				ListItemRenderer plot_ratio_list = new ListItemRenderer();
				plot_ratio_list.onCheckOut();
				plot_ratio_list.setElementMap(elementMap);
				// Attach to parent
				nation_plots_content.addChild(plot_ratio_list);
				plot_ratio_list.onAttach();
				// ConditionBlock plot_ratio_listCondition
				// parent: plot_ratio_list
				{
					ConditionBlock plot_ratio_listCondition = new ConditionBlock();
					plot_ratio_listCondition.onCheckOut();
					plot_ratio_listCondition.setElementMap(elementMap);
					// Attach to parent
					plot_ratio_list.addChild(plot_ratio_listCondition);
					plot_ratio_listCondition.onAttach();
					// Wrapper plot_ratio_listConditionTrue
					// parent: plot_ratio_listCondition
					{
						Wrapper plot_ratio_listConditionTrue = new Wrapper();
						plot_ratio_listConditionTrue.onCheckOut();
						plot_ratio_listConditionTrue.setElementMap(elementMap);
						// Attach to parent
						plot_ratio_listCondition.addChild(plot_ratio_listConditionTrue);
						plot_ratio_listConditionTrue.onAttach();
						// Placeholder input_color3
						// parent: plot_ratio_listConditionTrue
						{
							Placeholder input_color3 = new Placeholder();
							input_color3.onCheckOut();
							input_color3.setElementMap(elementMap);
							// Attach to parent
							plot_ratio_listConditionTrue.addChild(input_color3);
							input_color3.onAttach();
							// End of element input_color3
							input_color3.onChildrenAdded();
						}
						// End of element plot_ratio_listConditionTrue
						plot_ratio_listConditionTrue.onChildrenAdded();
					}
					// End of element plot_ratio_listCondition
					plot_ratio_listCondition.onChildrenAdded();
				}
				// Positioner plot_ratio_listPositioner
				// parent: plot_ratio_list
				{
					Positioner plot_ratio_listPositioner = new Positioner();
					plot_ratio_listPositioner.onCheckOut();
					plot_ratio_listPositioner.setElementMap(elementMap);
					// The item positioner, the item panel and the glow icon all use 41x64.
					plot_ratio_listPositioner.setSize(new ExtendedDimension(41, 64));
					// Attach to parent
					plot_ratio_list.addChild(plot_ratio_listPositioner);
					plot_ratio_listPositioner.onAttach();
					// FieldBinding plot_ratio_listPositionerXPerc
					// parent: plot_ratio_listPositioner
					{
						FieldBinding plot_ratio_listPositionerXPerc = new FieldBinding();
						plot_ratio_listPositionerXPerc.onCheckOut();
						plot_ratio_listPositionerXPerc.setElementMap(elementMap);
						plot_ratio_listPositionerXPerc.setAttribute("xPerc");
						// Sets each plot marker's horizontal position from its item's
						// territoriesRatioPerc. This is a different field from the
						// territoriesRatio that drives the bar values.
						plot_ratio_listPositionerXPerc.setField("territoriesRatioPerc");
						// Attach to parent
						plot_ratio_listPositioner.addChild(plot_ratio_listPositionerXPerc);
						plot_ratio_listPositionerXPerc.onAttach();
						// End of element plot_ratio_listPositionerXPerc
						plot_ratio_listPositionerXPerc.onChildrenAdded();
					}
					// End of element plot_ratio_listPositioner
					plot_ratio_listPositioner.onChildrenAdded();
				}
				// Panel plot_ratio_listList
				// parent: plot_ratio_list
				ContainerWidget plot_ratio_listList = ContainerWidget.checkOut();
				plot_ratio_listList.setElementMap(elementMap);
				plot_ratio_listList.setPrefSize(new ExtendedDimension(41, 64));
				// Attach to parent
				plot_ratio_list.addChild(plot_ratio_listList);
				plot_ratio_listList.onAttach();
				// ContentSizer nationPlotGlowContentSizer
				// parent: plot_ratio_listList
				{
					ContentSizer nationPlotGlowContentSizer = new ContentSizer();
					nationPlotGlowContentSizer.onCheckOut();
					nationPlotGlowContentSizer.setAdaptToContentSize(true);
					// Attach to parent
					plot_ratio_listList.addChild(nationPlotGlowContentSizer);
					nationPlotGlowContentSizer.onAttach();
					// End of element nationPlotGlowContentSizer
					nationPlotGlowContentSizer.onChildrenAdded();
				}
				// Icon nationPlotGlow
				// parent: plot_ratio_listList
				{
					Icon nationPlotGlow = new Icon();
					nationPlotGlow.onCheckOut();
					nationPlotGlow.setElementMap(elementMap);
					nationPlotGlow.setStyle("NationPlot");
					// Attach to parent
					plot_ratio_listList.addChild(nationPlotGlow);
					nationPlotGlow.onAttach();
					// Positioner nationPlotGlowPositioner
					// parent: nationPlotGlow
					{
						Positioner nationPlotGlowPositioner = new Positioner();
						nationPlotGlowPositioner.onCheckOut();
						nationPlotGlowPositioner.setElementMap(elementMap);
						nationPlotGlowPositioner.setAlign(Anchor.CENTER);
						nationPlotGlowPositioner.setSize(new ExtendedDimension(41, 64));
						// Attach to parent
						nationPlotGlow.addChild(nationPlotGlowPositioner);
						nationPlotGlowPositioner.onAttach();
						// End of element nationPlotGlowPositioner
						nationPlotGlowPositioner.onChildrenAdded();
					}
					// End of element nationPlotGlow
					nationPlotGlow.onChildrenAdded();
				}
				// Icon nationPlotIcon
				// parent: plot_ratio_listList
				{
					Icon nationPlotIcon = new Icon();
					nationPlotIcon.onCheckOut();
					nationPlotIcon.setElementMap(elementMap);
					// The icon is 30x30. It is drawn by the sprite bound to flagIconUrl below.
					nationPlotIcon.setDisplaySize(new ExtendedDimension(30, 30));
					PopupDisplayAction popupAction = new PopupDisplayAction();
					// The name inside the parentheses must match the id under which the popup is
					// added to elementMap further down. The hide callback below names no id.
					popupAction.setCallback("popup(nationPlotPopup)");
					nationPlotIcon.setOnPopupDisplay(popupAction);
					PopupHideAction closePopupAction = new PopupHideAction();
					closePopupAction.setCallback("closePopup");
					nationPlotIcon.setOnPopupHide(closePopupAction);
					// Attach to parent
					plot_ratio_listList.addChild(nationPlotIcon);
					nationPlotIcon.onAttach();
					// Popup nationPlotDescriptionPopup
					// parent: nationPlotIcon
					{
						String iD = "nationPlotPopup";
						Popup nationPlotDescriptionPopup = new Popup();
						nationPlotDescriptionPopup.onCheckOut();
						nationPlotDescriptionPopup.setElementMap(elementMap);
						// Registers the popup in elementMap under the id "nationPlotPopup", the
						// same name used in the display callback "popup(nationPlotPopup)" set
						// above. Renaming one without the other breaks the link between them. iD
						// is a literal, so only the elementMap null check decides whether the
						// popup is registered at all. Registration happens before addChild, so the
						// id is in the map before the popup is attached.
						if (elementMap != null && iD != null) elementMap.add(iD, nationPlotDescriptionPopup);
						nationPlotDescriptionPopup.setAlign(CompassAnchor.NORTH);
						nationPlotDescriptionPopup.setHotSpotPosition(CompassAnchor.SOUTH);
						// Attach to parent
						nationPlotIcon.addChild(nationPlotDescriptionPopup);
						nationPlotDescriptionPopup.onAttach();
						// Panel nationPlotPopupContent
						// parent: nationPlotDescriptionPopup
						{
							ContainerWidget nationPlotPopupContent = ContainerWidget.checkOut();
							nationPlotPopupContent.setElementMap(elementMap);
							nationPlotPopupContent.setPrefSize(new ExtendedDimension(10, 0));
							nationPlotPopupContent.setStyle("popup");
							// Attach to parent
							nationPlotDescriptionPopup.addChild(nationPlotPopupContent);
							nationPlotPopupContent.onAttach();
							// BorderPlacement nationPlotPopupContentPlacement
							// parent: nationPlotPopupContent
							{
								BorderPlacement nationPlotPopupContentPlacement = BorderPlacement.checkOut();
								nationPlotPopupContentPlacement.setElementMap(elementMap);
								nationPlotPopupContentPlacement.setData(BorderRegion.WEST);
								// Attach to parent
								nationPlotPopupContent.addChild(nationPlotPopupContentPlacement);
								nationPlotPopupContentPlacement.onAttach();
								// End of element nationPlotPopupContentPlacement
								nationPlotPopupContentPlacement.onChildrenAdded();
							}
							// BasicLabel nationPlotPopupLabel
							// parent: nationPlotPopupContent
							{
								BasicLabel nationPlotPopupLabel = new BasicLabel();
								nationPlotPopupLabel.onCheckOut();
								nationPlotPopupLabel.setElementMap(elementMap);
								nationPlotPopupLabel.setStyle("PopupInformation");
								// Attach to parent
								nationPlotPopupContent.addChild(nationPlotPopupLabel);
								nationPlotPopupLabel.onAttach();
								// Appearance nationPlotPopupAppearance
								// parent: nationPlotPopupLabel
								{
									Appearance nationPlotPopupAppearance = nationPlotPopupLabel.getAppearance();
									nationPlotPopupAppearance.setElementMap(elementMap);
									((AlignableAppearance) nationPlotPopupAppearance).setAlignment(CompassAnchor.WEST);
									// Attach to parent
									nationPlotPopupLabel.addChild(nationPlotPopupAppearance);
									nationPlotPopupAppearance.onAttach();
									// End of element nationPlotPopupAppearance
									nationPlotPopupAppearance.onChildrenAdded();
								}
								// FieldBinding nationPlotName
								// parent: nationPlotPopupLabel
								{
									FieldBinding nationPlotName = new FieldBinding();
									nationPlotName.onCheckOut();
									nationPlotName.setElementMap(elementMap);
									nationPlotName.setAttribute("text");
									// The popup text is the current item's name field.
									nationPlotName.setField("name");
									// Attach to parent
									nationPlotPopupLabel.addChild(nationPlotName);
									nationPlotName.onAttach();
									// End of element nationPlotName
									nationPlotName.onChildrenAdded();
								}
								// End of element nationPlotPopupLabel
								nationPlotPopupLabel.onChildrenAdded();
							}
							// End of element nationPlotPopupContent
							nationPlotPopupContent.onChildrenAdded();
						}
						// End of element nationPlotDescriptionPopup
						nationPlotDescriptionPopup.onChildrenAdded();
					}
					// Positioner nationPlotIconPositioner
					// parent: nationPlotIcon
					{
						Positioner nationPlotIconPositioner = new Positioner();
						nationPlotIconPositioner.onCheckOut();
						nationPlotIconPositioner.setElementMap(elementMap);
						nationPlotIconPositioner.setAlign(Anchor.SOUTH);
						nationPlotIconPositioner.setYOffset(6);
						// Attach to parent
						nationPlotIcon.addChild(nationPlotIconPositioner);
						nationPlotIconPositioner.onAttach();
						// End of element nationPlotIconPositioner
						nationPlotIconPositioner.onChildrenAdded();
					}
					// Sprite nationPlotSprite
					// parent: nationPlotIcon
					{
						Sprite nationPlotSprite = Sprite.checkOut();
						nationPlotSprite.setElementMap(elementMap);
						// Attach to parent
						nationPlotIcon.addChild(nationPlotSprite);
						nationPlotSprite.onAttach();
						// FieldBinding nationFlagUrl
						// parent: nationPlotSprite
						{
							FieldBinding nationFlagUrl = new FieldBinding();
							nationFlagUrl.onCheckOut();
							nationFlagUrl.setElementMap(elementMap);
							nationFlagUrl.setAttribute("texture");
							// The sprite's texture comes from the current item's flagIconUrl.
							nationFlagUrl.setField("flagIconUrl");
							// Attach to parent
							nationPlotSprite.addChild(nationFlagUrl);
							nationFlagUrl.onAttach();
							// End of element nationFlagUrl
							nationFlagUrl.onChildrenAdded();
						}
						// End of element nationPlotSprite
						nationPlotSprite.onChildrenAdded();
					}
					// End of element nationPlotIcon
					nationPlotIcon.onChildrenAdded();
				}
				// SelectableLabel nationPlotCount
				// parent: plot_ratio_listList
				{
					SelectableLabel nationPlotCount = new SelectableLabel();
					nationPlotCount.onCheckOut();
					nationPlotCount.setElementMap(elementMap);
					nationPlotCount.setStyle("White16Bordered");
					// Attach to parent
					plot_ratio_listList.addChild(nationPlotCount);
					nationPlotCount.onAttach();
					// Positioner nationPlotCountPositioner
					// parent: nationPlotCount
					{
						Positioner nationPlotCountPositioner = new Positioner();
						nationPlotCountPositioner.onCheckOut();
						nationPlotCountPositioner.setElementMap(elementMap);
						nationPlotCountPositioner.setAlign(Anchor.CENTER);
						nationPlotCountPositioner.setYOffset(13);
						nationPlotCountPositioner.setXOffset(0);
						// Attach to parent
						nationPlotCount.addChild(nationPlotCountPositioner);
						nationPlotCountPositioner.onAttach();
						// End of element nationPlotCountPositioner
						nationPlotCountPositioner.onChildrenAdded();
					}
					// FieldBinding nationTerritoriesCount
					// parent: nationPlotCount
					{
						FieldBinding nationTerritoriesCount = new FieldBinding();
						nationTerritoriesCount.onCheckOut();
						nationTerritoriesCount.setElementMap(elementMap);
						nationTerritoriesCount.setAttribute("text");
						// The count label's text is the current item's territoriesCount.
						nationTerritoriesCount.setField("territoriesCount");
						// Attach to parent
						nationPlotCount.addChild(nationTerritoriesCount);
						nationTerritoriesCount.onAttach();
						// End of element nationTerritoriesCount
						nationTerritoriesCount.onChildrenAdded();
					}
					// End of element nationPlotCount
					nationPlotCount.onChildrenAdded();
				}
				// End of element plot_ratio_listList
				plot_ratio_listList.onChildrenAdded();
			}
			// End of element nation_plots_content
			nation_plots_content.onChildrenAdded();
		}
		// End of element nation_territories_content
		nation_territories_content.onChildrenAdded();
		// Panel nation_diplomacy
		// parent: nation_territories
		{
			ContainerWidget nation_diplomacy = ContainerWidget.checkOut();
			nation_diplomacy.setElementMap(elementMap);
			// Same style, size, content sizer and padding as nationTitle_territories. The label
			// here uses the shared west helpers instead of inline blocks.
			nation_diplomacy.setStyle("EncyclopediaSplashTitle");
			nation_diplomacy.setPrefSize(new ExtendedDimension(280, 38));
			nation_diplomacy.setExpandable(false);
			// Attach to parent
			nation_territories.addChild(nation_diplomacy);
			nation_diplomacy.onAttach();
			// ContentSizer nation_diplomacyContentSizer
			// parent: nation_diplomacy
			{
				ContentSizer nation_diplomacyContentSizer = new ContentSizer();
				nation_diplomacyContentSizer.onCheckOut();
				nation_diplomacyContentSizer.setAdaptToContentSize(true);
				// Attach to parent
				nation_diplomacy.addChild(nation_diplomacyContentSizer);
				nation_diplomacyContentSizer.onAttach();
				// End of element nation_diplomacyContentSizer
				nation_diplomacyContentSizer.onChildrenAdded();
			}
			// Appearance nation_diplomacyAppearance
			// parent: nation_diplomacy
			{
				Appearance nation_diplomacyAppearance = nation_diplomacy.getAppearance();
				nation_diplomacyAppearance.setElementMap(elementMap);
				// Attach to parent
				nation_diplomacy.addChild(nation_diplomacyAppearance);
				nation_diplomacyAppearance.onAttach();
				// PaddingElement input_horizontal3
				// parent: nation_diplomacyAppearance
				{
					PaddingElement input_horizontal3 = new PaddingElement();
					input_horizontal3.onCheckOut();
					input_horizontal3.setElementMap(elementMap);
					// Same left inset of 20 as the territories title padding. Top, bottom and
					// right are 0.
					input_horizontal3.setInsets(new Insets(0, 20, 0, 0));
					// Attach to parent
					nation_diplomacyAppearance.addChild(input_horizontal3);
					input_horizontal3.onAttach();
					// End of element input_horizontal3
					input_horizontal3.onChildrenAdded();
				}
				// End of element nation_diplomacyAppearance
				nation_diplomacyAppearance.onChildrenAdded();
			}
			// BasicLabel nation_diplomacyLabel
			// parent: nation_diplomacy
			{
				BasicLabel nation_diplomacyLabel = new BasicLabel();
				nation_diplomacyLabel.onCheckOut();
				nation_diplomacyLabel.setElementMap(elementMap);
				nation_diplomacyLabel.setStyle("StyledBold16White");
				nation_diplomacyLabel.setNonBlocking(true);
				nation_diplomacyLabel.setExpandable(false);
				// Same placeholder pattern as the territories title. The whole literal is
				// replaced, so the label shows only the translated "nation.diplomacy" text, and a
				// null translation throws NullPointerException.
				nation_diplomacyLabel.setText("%nation.diplomacy%".replace("%nation.diplomacy%", Translator.getInstance().translate("nation.diplomacy")));
				// Attach to parent
				nation_diplomacy.addChild(nation_diplomacyLabel);
				nation_diplomacyLabel.onAttach();
				// These two helpers add the same west-anchored Positioner and west-aligned
				// appearance that the territories title label builds inline above. The two copies
				// are separate, so a change to one does not reach the other.
				buildWestPositioner(nation_diplomacyLabel);
				buildWestAlignedAppearance(nation_diplomacyLabel);
				// End of element nation_diplomacyLabel
				nation_diplomacyLabel.onChildrenAdded();
			}
			// End of element nation_diplomacy
			nation_diplomacy.onChildrenAdded();
		}
		// Both sections are attached to nation_territories after the diplomacy title and before
		// onChildrenAdded closes the panel.
		buildDiplomacyPanel(nation_territories);
		createOtherNationsSection(nation_territories);
		// End of element nation_territories
		nation_territories.onChildrenAdded();
		
		return nation_territories;
	}
	
	// Adds a west-aligned positioner to the given element
	public UiElement buildWestPositioner(UiElement parent)
	{
        // Same stack precondition as the other build methods: peek throws EmptyStackException when
        // no map has been pushed.
        ElementMap elementMap = elementMapStack.peek();
        
		Positioner westPositioner = new Positioner();
		westPositioner.onCheckOut();
		westPositioner.setElementMap(elementMap);
		westPositioner.setAlign(Anchor.WEST);
		// Attach to parent
		parent.addChild(westPositioner);
		westPositioner.onAttach();
		// End of element westPositioner
		westPositioner.onChildrenAdded();
		
		// Returns the new positioner, not parent.
		return westPositioner;
	}
	
	// Aligns the appearance of the given element to the west
	public UiElement buildWestAlignedAppearance(UiElement parent)
	{
        // Same stack precondition: the map must be on the stack before this runs.
        ElementMap elementMap = elementMapStack.peek();
        
		// parent is cast to Widget to reach its appearance, so a UiElement that is not a Widget
		// throws ClassCastException here. The appearance is then cast to AlignableAppearance,
		// which throws the same way if it is another type. It comes from the widget rather than
		// from a checkout, so it gets no onCheckOut call.
		Appearance westAppearance = ((Widget) parent).getAppearance();
		westAppearance.setElementMap(elementMap);
		((AlignableAppearance) westAppearance).setAlignment(CompassAnchor.WEST);
		// Attach to parent
		parent.addChild(westAppearance);
		westAppearance.onAttach();
		// End of element westAppearance
		westAppearance.onChildrenAdded();
		
		// Returns the appearance, which is parent's own appearance object and not a new one.
		return westAppearance;
	}


  
  /**
   * Builds the whole diplomacy tree under a non-expandable vertical column and returns that
   * column. Every element follows the same order: configure it, add it to its parent, call
   * onAttributesInitialized(), add its children, then call onChildrenAdded(). As a result,
   * onChildrenAdded() runs innermost first and the root column is the last to receive it. New
   * elements must follow this order.
   */
  public UiElement buildDiplomacyPanel ( UiElement parent ) {
    // The map is read once, so every element built in this call is registered against the same
    // map, even if the stack changes later.
    ElementMap elementMap = elementMapStack.peek( );
    ColumnLayout element1 = new ColumnLayout( );
    element1.initialize( );
    element1.setElementMap( elementMap );
    element1.setExpandable( false );
    element1.setHorizontal( false );
    parent.addChild( element1 );
    element1.onAttributesInitialized( );
    // Elements obtained with checkOut() are not passed through initialize() here; elements made
    // with new are. New elements of each type should be created the way that type already is.
    DataBinding element2 = DataBinding.checkOut( );
    element2.setElementMap( elementMap );
    element2.setAttribute( "content" );
    element2.setName( "nation" );
    element2.setField( "nationDiplomacyList" );
    element1.addChild( element2 );
    element2.onAttributesInitialized( );
    element2.onChildrenAdded( );
    // The item list is shaped as a condition holding a wrapper and placeholder, followed by the
    // item panel. buildFlagHeader and buildEnnemiesSection repeat the same shape.
    ListItemRenderer element3 = new ListItemRenderer( );
    element3.initialize( );
    element3.setElementMap( elementMap );
    element1.addChild( element3 );
    element3.onAttributesInitialized( );
    ConditionBlock element4 = new ConditionBlock( );
    element4.initialize( );
    element4.setElementMap( elementMap );
    element3.addChild( element4 );
    element4.onAttributesInitialized( );
    Wrapper element5 = new Wrapper( );
    element5.initialize( );
    element5.setElementMap( elementMap );
    element4.addChild( element5 );
    element5.onAttributesInitialized( );
    Placeholder element6 = new Placeholder( );
    element6.initialize( );
    element6.setElementMap( elementMap );
    element5.addChild( element6 );
    element6.onAttributesInitialized( );
    element6.onChildrenAdded( );
    element5.onChildrenAdded( );
    element4.onChildrenAdded( );
    ContainerWidget element7 = ContainerWidget.checkOut( );
    element7.setElementMap( elementMap );
    element3.addChild( element7 );
    element7.onAttributesInitialized( );
    // The appearance is taken from the panel itself and then added back as its child, so the
    // padding below applies to element7.
    Appearance element8 = element7.getAppearance( );
    element8.setElementMap( elementMap );
    element7.addChild( element8 );
    element8.onAttributesInitialized( );
    Padding element9 = Padding.checkOut( );
    element9.setElementMap( elementMap );
    // Insets run top, left, bottom, right, so this leaves only a 2 px gap below the row.
    element9.setInsets( new Insets( 0, 0, 2, 0 ) );
    element8.addChild( element9 );
    element9.onAttributesInitialized( );
    element9.onChildrenAdded( );
    element8.onChildrenAdded( );
    LinearLayout element10 = LinearLayout.checkOut( );
    element10.setAlign( CompassAnchor.WEST );
    element7.addChild( element10 );
    element10.onAttributesInitialized( );
    element10.onChildrenAdded( );
    ContainerWidget element11 = ContainerWidget.checkOut( );
    element11.setElementMap( elementMap );
    element11.setExpandable( false );
    element7.addChild( element11 );
    element11.onAttributesInitialized( );
    ContentSizer element12 = new ContentSizer( );
    element12.initialize( );
    element12.setAdaptToContentSize( true );
    element11.addChild( element12 );
    element12.onAttributesInitialized( );
    element12.onChildrenAdded( );
    Icon element13 = new Icon( );
    element13.initialize( );
    element13.setElementMap( elementMap );
    element13.setExpandable( false );
    element13.setStyle( "ProtectorSmallFrame" );
    element11.addChild( element13 );
    element13.onAttributesInitialized( );
    Positioner element14 = new Positioner( );
    element14.initialize( );
    element14.setElementMap( elementMap );
    element14.setAlign( Anchor.NORTH );
    // The 52 px frame is 10 px wider than the 42 px flag drawn over it. The flag's x offset of 5
    // is half of that difference.
    element14.setSize( new ExtendedDimension( 52, 52 ) );
    element14.setYOffset( -1 );
    element13.addChild( element14 );
    element14.onAttributesInitialized( );
    element14.onChildrenAdded( );
    element13.onChildrenAdded( );
    Icon element15 = new Icon( );
    element15.initialize( );
    element15.setElementMap( elementMap );
    element15.setDisplaySize( new ExtendedDimension( 42, 42 ) );
    element11.addChild( element15 );
    element15.onAttributesInitialized( );
    Positioner element16 = new Positioner( );
    element16.initialize( );
    element16.setElementMap( elementMap );
    element16.setAlign( Anchor.NORTH );
    element16.setXOffset( 5 );
    element15.addChild( element16 );
    element16.onAttributesInitialized( );
    element16.onChildrenAdded( );
    Appearance element17 = element15.getAppearance( );
    element17.setElementMap( elementMap );
    element15.addChild( element17 );
    element17.onAttributesInitialized( );
    PaddingElement element18 = new PaddingElement( );
    element18.initialize( );
    element18.setElementMap( elementMap );
    // This padding gives 5 px on top and 10 px on the right of the flag.
    element18.setInsets( new Insets( 5, 0, 0, 10 ) );
    element17.addChild( element18 );
    element18.onAttributesInitialized( );
    element18.onChildrenAdded( );
    element17.onChildrenAdded( );
    Sprite element19 = Sprite.checkOut( );
    element19.setElementMap( elementMap );
    element15.addChild( element19 );
    element19.onAttributesInitialized( );
    FieldBinding element20 = new FieldBinding( );
    element20.initialize( );
    element20.setElementMap( elementMap );
    element20.setAttribute( "texture" );
    element20.setField( "flagIconUrl" );
    element19.addChild( element20 );
    element20.onAttributesInitialized( );
    element20.onChildrenAdded( );
    element19.onChildrenAdded( );
    element15.onChildrenAdded( );
    Icon element21 = new Icon( );
    element21.initialize( );
    element21.setElementMap( elementMap );
    // The "Waiting" and "Warning" icons share the same anchor and the same (-5, -5) offset, so
    // whenever both are visible they are drawn on the same spot.
    element21.setStyle( "Waiting" );
    element11.addChild( element21 );
    element21.onAttributesInitialized( );
    Positioner element22 = new Positioner( );
    element22.initialize( );
    element22.setElementMap( elementMap );
    element22.setAlign( Anchor.WEST );
    element22.setXOffset( -5 );
    element22.setYOffset( -5 );
    element21.addChild( element22 );
    element22.onAttributesInitialized( );
    element22.onChildrenAdded( );
    // Visibility uses the "nation" binding on localPlayerHasRankToChangeDiplomacy, filtered
    // through an AND of two comparisons. This icon's second comparison reads
    // isWaitingForAllianceResult.
    DataBinding element23 = DataBinding.checkOut( );
    element23.setElementMap( elementMap );
    element23.setAttribute( "visible" );
    element23.setField( "localPlayerHasRankToChangeDiplomacy" );
    element23.setName( "nation" );
    element21.addChild( element23 );
    element23.onAttributesInitialized( );
    ConditionBlock element24 = new ConditionBlock( );
    element24.initialize( );
    element24.setElementMap( elementMap );
    element23.addChild( element24 );
    element24.onAttributesInitialized( );
    AndCondition element25 = new AndCondition( );
    element25.initialize( );
    element25.setElementMap( elementMap );
    element24.addChild( element25 );
    element25.onAttributesInitialized( );
    IsTrueCondition element26 = new IsTrueCondition( );
    element26.initialize( );
    element26.setElementMap( elementMap );
    element25.addChild( element26 );
    element26.onAttributesInitialized( );
    element26.onChildrenAdded( );
    IsTrueCondition element27 = new IsTrueCondition( );
    element27.initialize( );
    element27.setElementMap( elementMap );
    element25.addChild( element27 );
    element27.onAttributesInitialized( );
    FieldBinding element28 = new FieldBinding( );
    element28.initialize( );
    element28.setElementMap( elementMap );
    element28.setAttribute( "comparedValue" );
    // This reads isWaitingForAllianceResult; the "Warning" icon below reads
    // isWaitingForAllianceAnswer. The two fields must not be swapped.
    element28.setField( "isWaitingForAllianceResult" );
    element27.addChild( element28 );
    element28.onAttributesInitialized( );
    ConditionBlock element29 = new ConditionBlock( );
    element29.initialize( );
    element29.setElementMap( elementMap );
    element28.addChild( element29 );
    element29.onAttributesInitialized( );
    IsTrueCondition element30 = new IsTrueCondition( );
    element30.initialize( );
    element30.setElementMap( elementMap );
    element29.addChild( element30 );
    element30.onAttributesInitialized( );
    element30.onChildrenAdded( );
    element29.onChildrenAdded( );
    element28.onChildrenAdded( );
    element27.onChildrenAdded( );
    element25.onChildrenAdded( );
    element24.onChildrenAdded( );
    element23.onChildrenAdded( );
    element21.onChildrenAdded( );
    Icon element31 = new Icon( );
    element31.initialize( );
    element31.setElementMap( elementMap );
    element31.setStyle( "Warning" );
    element11.addChild( element31 );
    element31.onAttributesInitialized( );
    Positioner element32 = new Positioner( );
    element32.initialize( );
    element32.setElementMap( elementMap );
    element32.setAlign( Anchor.WEST );
    element32.setXOffset( -5 );
    element32.setYOffset( -5 );
    element31.addChild( element32 );
    element32.onAttributesInitialized( );
    element32.onChildrenAdded( );
    // This mirrors the "Waiting" icon's binding; only the field compared at the end differs.
    DataBinding element33 = DataBinding.checkOut( );
    element33.setElementMap( elementMap );
    element33.setAttribute( "visible" );
    element33.setField( "localPlayerHasRankToChangeDiplomacy" );
    element33.setName( "nation" );
    element31.addChild( element33 );
    element33.onAttributesInitialized( );
    ConditionBlock element34 = new ConditionBlock( );
    element34.initialize( );
    element34.setElementMap( elementMap );
    element33.addChild( element34 );
    element34.onAttributesInitialized( );
    AndCondition element35 = new AndCondition( );
    element35.initialize( );
    element35.setElementMap( elementMap );
    element34.addChild( element35 );
    element35.onAttributesInitialized( );
    IsTrueCondition element36 = new IsTrueCondition( );
    element36.initialize( );
    element36.setElementMap( elementMap );
    element35.addChild( element36 );
    element36.onAttributesInitialized( );
    element36.onChildrenAdded( );
    IsTrueCondition element37 = new IsTrueCondition( );
    element37.initialize( );
    element37.setElementMap( elementMap );
    element35.addChild( element37 );
    element37.onAttributesInitialized( );
    FieldBinding element38 = new FieldBinding( );
    element38.initialize( );
    element38.setElementMap( elementMap );
    element38.setAttribute( "comparedValue" );
    element38.setField( "isWaitingForAllianceAnswer" );
    element37.addChild( element38 );
    element38.onAttributesInitialized( );
    ConditionBlock element39 = new ConditionBlock( );
    element39.initialize( );
    element39.setElementMap( elementMap );
    element38.addChild( element39 );
    element39.onAttributesInitialized( );
    IsTrueCondition element40 = new IsTrueCondition( );
    element40.initialize( );
    element40.setElementMap( elementMap );
    element39.addChild( element40 );
    element40.onAttributesInitialized( );
    element40.onChildrenAdded( );
    element39.onChildrenAdded( );
    element38.onChildrenAdded( );
    element37.onChildrenAdded( );
    element35.onChildrenAdded( );
    element34.onChildrenAdded( );
    element33.onChildrenAdded( );
    element31.onChildrenAdded( );
    element11.onChildrenAdded( );
    ContainerWidget element41 = ContainerWidget.checkOut( );
    element41.setElementMap( elementMap );
    element41.setExpandable( false );
    element7.addChild( element41 );
    element41.onAttributesInitialized( );
    LinearLayout element42 = LinearLayout.checkOut( );
    element42.setHorizontal( false );
    element42.setAlign( CompassAnchor.NORTH );
    element41.addChild( element42 );
    element42.onAttributesInitialized( );
    element42.onChildrenAdded( );
    ContainerWidget element43 = ContainerWidget.checkOut( );
    element43.setElementMap( elementMap );
    element43.setExpandable( false );
    element41.addChild( element43 );
    element43.onAttributesInitialized( );
    ContentSizer element44 = new ContentSizer( );
    element44.initialize( );
    element44.setAdaptToContentSize( true );
    element43.addChild( element44 );
    element44.onAttributesInitialized( );
    element44.onChildrenAdded( );
    ContainerWidget element45 = ContainerWidget.checkOut( );
    element45.setElementMap( elementMap );
    element45.setStyle( "TiledScrollCenter" );
    element43.addChild( element45 );
    element45.onAttributesInitialized( );
    Positioner element46 = new Positioner( );
    element46.initialize( );
    element46.setElementMap( elementMap );
    element46.setAlign( Anchor.WEST );
    // The centre strip is sized 320 by 30. The top and bottom pieces that follow are pinned to its
    // north-west and south-west corners.
    element46.setSize( new ExtendedDimension( 320, 30 ) );
    element45.addChild( element46 );
    element46.onAttributesInitialized( );
    element46.onChildrenAdded( );
    element45.onChildrenAdded( );
    Icon element47 = new Icon( );
    element47.initialize( );
    element47.setElementMap( elementMap );
    element47.setStyle( "TiledScrollTop" );
    element43.addChild( element47 );
    element47.onAttributesInitialized( );
    Positioner element48 = new Positioner( );
    element48.initialize( );
    element48.setElementMap( elementMap );
    element48.setAlign( Anchor.NORTH_WEST );
    element47.addChild( element48 );
    element48.onAttributesInitialized( );
    element48.onChildrenAdded( );
    element47.onChildrenAdded( );
    Icon element49 = new Icon( );
    element49.initialize( );
    element49.setElementMap( elementMap );
    element49.setStyle( "TiledScrollBottom" );
    element43.addChild( element49 );
    element49.onAttributesInitialized( );
    Positioner element50 = new Positioner( );
    element50.initialize( );
    element50.setElementMap( elementMap );
    element50.setAlign( Anchor.SOUTH_WEST );
    element49.addChild( element50 );
    element50.onAttributesInitialized( );
    element50.onChildrenAdded( );
    element49.onChildrenAdded( );
    ContainerWidget element51 = ContainerWidget.checkOut( );
    element51.setElementMap( elementMap );
    element43.addChild( element51 );
    element51.onAttributesInitialized( );
    Positioner element52 = new Positioner( );
    element52.initialize( );
    element52.setElementMap( elementMap );
    element52.setAlign( Anchor.EAST );
    element52.setSize( new ExtendedDimension( 100.0f, 100.0f ) );
    element51.addChild( element52 );
    element52.onAttributesInitialized( );
    element52.onChildrenAdded( );
    LinearLayout element53 = LinearLayout.checkOut( );
    element53.setAlign( CompassAnchor.WEST );
    element51.addChild( element53 );
    element53.onAttributesInitialized( );
    element53.onChildrenAdded( );
    Appearance element54 = element51.getAppearance( );
    element54.setElementMap( elementMap );
    element51.addChild( element54 );
    element54.onAttributesInitialized( );
    PaddingElement element55 = new PaddingElement( );
    element55.initialize( );
    element55.setElementMap( elementMap );
    // This gives 10 px of left padding before the name label.
    element55.setInsets( new Insets( 0, 10, 0, 0 ) );
    element54.addChild( element55 );
    element55.onAttributesInitialized( );
    element55.onChildrenAdded( );
    element54.onChildrenAdded( );
    SelectableLabel element56 = new SelectableLabel( );
    element56.initialize( );
    element56.setElementMap( elementMap );
    element56.setStyle( "DefaultDarkBold14" );
    element56.setExpandable( false );
    // The preferred width is fixed at 150 px; a height of 0 is passed with it.
    element56.setPrefSize( new ExtendedDimension( 150, 0 ) );
    element51.addChild( element56 );
    element56.onAttributesInitialized( );
    FieldBinding element57 = new FieldBinding( );
    element57.initialize( );
    element57.setElementMap( elementMap );
    element57.setAttribute( "text" );
    element57.setField( "name" );
    element56.addChild( element57 );
    element57.onAttributesInitialized( );
    element57.onChildrenAdded( );
    element56.onChildrenAdded( );
    ContainerWidget element58 = ContainerWidget.checkOut( );
    element58.setElementMap( elementMap );
    element58.setExpandable( false );
    element51.addChild( element58 );
    element58.onAttributesInitialized( );
    LinearLayout element59 = LinearLayout.checkOut( );
    element59.setAlign( CompassAnchor.WEST );
    element58.addChild( element59 );
    element59.onAttributesInitialized( );
    element59.onChildrenAdded( );
    Icon element60 = new Icon( );
    element60.initialize( );
    element60.setElementMap( elementMap );
    element60.setStyle( "LittleCrown" );
    // The crown is drawn at 16 by 18 px ahead of the governor's name.
    element60.setDisplaySize( new ExtendedDimension( 16, 18 ) );
    element60.setExpandable( false );
    element58.addChild( element60 );
    element60.onAttributesInitialized( );
    element60.onChildrenAdded( );
    BasicLabel element61 = new BasicLabel( );
    element61.initialize( );
    element61.setElementMap( elementMap );
    element61.setStyle( "darkBold" );
    element61.setExpandable( false );
    // The template is exactly the token, so the label text is the translated "colon" text on its
    // own. The translation is looked up once, when the panel is built. A null translation would
    // make String.replace throw NullPointerException.
    element61.setText( "%colon%".replace( "%colon%", Translator.getInstance( ).translate( "colon" ) ) );
    element58.addChild( element61 );
    element61.onAttributesInitialized( );
    element61.onChildrenAdded( );
    BasicLabel element62 = new BasicLabel( );
    element62.initialize( );
    element62.setElementMap( elementMap );
    element62.setStyle( "darkBold" );
    element62.setExpandable( false );
    element58.addChild( element62 );
    element62.onAttributesInitialized( );
    FieldBinding element63 = new FieldBinding( );
    element63.initialize( );
    element63.setElementMap( elementMap );
    element63.setAttribute( "text" );
    element63.setField( "governorName" );
    element62.addChild( element63 );
    element63.onAttributesInitialized( );
    element63.onChildrenAdded( );
    element62.onChildrenAdded( );
    element58.onChildrenAdded( );
    element51.onChildrenAdded( );
    element43.onChildrenAdded( );
    ContainerWidget element64 = ContainerWidget.checkOut( );
    element64.setElementMap( elementMap );
    element64.setExpandable( false );
    element41.addChild( element64 );
    element64.onAttributesInitialized( );
    LinearLayout element65 = LinearLayout.checkOut( );
    element65.setAlign( CompassAnchor.WEST );
    element64.addChild( element65 );
    element65.onAttributesInitialized( );
    element65.onChildrenAdded( );
    ContainerWidget element66 = ContainerWidget.checkOut( );
    element66.setElementMap( elementMap );
    element66.setExpandable( false );
    element64.addChild( element66 );
    element66.onAttributesInitialized( );
    LinearLayout element67 = LinearLayout.checkOut( );
    element67.setAlign( CompassAnchor.NORTH );
    element67.setHorizontal( false );
    element66.addChild( element67 );
    element67.onAttributesInitialized( );
    element67.onChildrenAdded( );
    ContainerWidget element68 = ContainerWidget.checkOut( );
    element68.setElementMap( elementMap );
    element68.setExpandable( false );
    element66.addChild( element68 );
    element68.onAttributesInitialized( );
    LinearLayout element69 = LinearLayout.checkOut( );
    element69.setAlign( CompassAnchor.WEST );
    element68.addChild( element69 );
    element69.onAttributesInitialized( );
    element69.onChildrenAdded( );
    Appearance element70 = element68.getAppearance( );
    element70.setElementMap( elementMap );
    element68.addChild( element70 );
    element70.onAttributesInitialized( );
    ColorFill element71 = new ColorFill( );
    element71.initialize( );
    element71.setElementMap( elementMap );
    // These fill values match the ones in buildEnnemiesSection, so the allies and enemies rows
    // look the same; change both together.
    element71.setColor( new Color2( 0.46f, 0.43f, 0.36f, 0.4f ) );
    element70.addChild( element71 );
    element71.onAttributesInitialized( );
    element71.onChildrenAdded( );
    PaddingElement element72 = new PaddingElement( );
    element72.initialize( );
    element72.setElementMap( elementMap );
    // The vertical padding is 5 + 3 = 8 px, the same total as the 2 + 6 in the enemies section, so
    // both rows get the same height of padding.
    element72.setInsets( new Insets( 5, 0, 3, 0 ) );
    element70.addChild( element72 );
    element72.onAttributesInitialized( );
    element72.onChildrenAdded( );
    element70.onChildrenAdded( );
    BasicLabel element73 = new BasicLabel( );
    element73.initialize( );
    element73.setElementMap( elementMap );
    element73.setStyle( "blackBold" );
    // The two replaces run in sequence. If the "nation.status.allied" translation itself contained
    // "%colon%", the second replace would also change that text. For example, with "Allies" and
    // ":" the label reads "Allies:".
    element73.setText( "%nation.status.allied%%colon%".replace( "%nation.status.allied%", Translator.getInstance( ).translate( "nation.status.allied" ) )
    .replace( "%colon%", Translator.getInstance( ).translate( "colon" ) ) );
    element73.setExpandable( false );
    element68.addChild( element73 );
    element73.onAttributesInitialized( );
    element73.onChildrenAdded( );
    Spacer element74 = new Spacer( );
    element74.initialize( );
    element74.setElementMap( elementMap );
    element68.addChild( element74 );
    element74.onAttributesInitialized( );
    element74.onChildrenAdded( );
    GridList element75 = new GridList( );
    element75.initialize( );
    element75.setElementMap( elementMap );
    // With 16 px cells and a preferred width of 64 px, the row is sized for 16 × 4 = 64, that is
    // four flags side by side.
    element75.setCellSize( new ExtendedDimension( 16, 16 ) );
    element75.setPrefSize( new ExtendedDimension( 64, 16 ) );
    element75.setHorizontal( true );
    element75.setExpandable( false );
    element68.addChild( element75 );
    element75.onAttributesInitialized( );
    // The "allies" content binding is added before the item template, the same order the enemies
    // section uses for its binding and item list. The grid gets onChildrenAdded() only after both
    // helpers return.
    buildAlliesRow( element75 );
    buildFlagHeader( element75 );
    element75.onChildrenAdded( );
    element68.onChildrenAdded( );
    // The enemies row is added after the allies row inside the vertical layout of element66, so it
    // sits below it.
    buildEnnemiesSection( element66 );
    element66.onChildrenAdded( );
    // The named diplomacy slot is added to element64 before the panel that follows it. Both must
    // be in place before element64.onChildrenAdded().
    buildNationDiplomacyElement( element64 );
    buildDiplomacyContent( element64 );
    element64.onChildrenAdded( );
    element41.onChildrenAdded( );
    element7.onChildrenAdded( );
    element3.onChildrenAdded( );
    element1.onChildrenAdded( );
    return element1;
  }
  

  /**
   * Adds only the content binding that feeds the "allies" collection into the parent grid and
   * returns that binding. The caller must still add an item template, here buildFlagHeader, to the
   * same parent.
   */
  public UiElement buildAlliesRow ( UiElement parent ) {
    ElementMap elementMap = elementMapStack.peek( );
    FieldBinding element1 = new FieldBinding( );
    element1.initialize( );
    element1.setElementMap( elementMap );
    element1.setAttribute( "content" );
    element1.setField( "allies" );
    parent.addChild( element1 );
    element1.onAttributesInitialized( );
    element1.onChildrenAdded( );
    return element1;
  }
  

  /**
   * Builds the per-item template used by the allies grid: a 16 by 16 flag whose texture is bound
   * to each item's flagIconUrl. Returns the item list, which is attached to the given parent.
   */
  public UiElement buildFlagHeader ( UiElement parent ) {
    ElementMap elementMap = elementMapStack.peek( );
    ListItemRenderer element1 = new ListItemRenderer( );
    element1.initialize( );
    element1.setElementMap( elementMap );
    parent.addChild( element1 );
    element1.onAttributesInitialized( );
    ConditionBlock element2 = new ConditionBlock( );
    element2.initialize( );
    element2.setElementMap( elementMap );
    element1.addChild( element2 );
    element2.onAttributesInitialized( );
    Wrapper element3 = new Wrapper( );
    element3.initialize( );
    element3.setElementMap( elementMap );
    element2.addChild( element3 );
    element3.onAttributesInitialized( );
    Placeholder element4 = new Placeholder( );
    element4.initialize( );
    element4.setElementMap( elementMap );
    element3.addChild( element4 );
    element4.onAttributesInitialized( );
    element4.onChildrenAdded( );
    element3.onChildrenAdded( );
    element2.onChildrenAdded( );
    ContainerWidget element5 = ContainerWidget.checkOut( );
    element5.setElementMap( elementMap );
    element1.addChild( element5 );
    element5.onAttributesInitialized( );
    Icon element6 = new Icon( );
    element6.initialize( );
    element6.setElementMap( elementMap );
    element6.setDisplaySize( new ExtendedDimension( 16, 16 ) );
    element5.addChild( element6 );
    element6.onAttributesInitialized( );
    Sprite element7 = Sprite.checkOut( );
    element7.setElementMap( elementMap );
    element6.addChild( element7 );
    element7.onAttributesInitialized( );
    FieldBinding element8 = new FieldBinding( );
    element8.initialize( );
    element8.setElementMap( elementMap );
    element8.setAttribute( "texture" );
    element8.setField( "flagIconUrl" );
    element7.addChild( element8 );
    element8.onAttributesInitialized( );
    element8.onChildrenAdded( );
    element7.onChildrenAdded( );
    element6.onChildrenAdded( );
    element5.onChildrenAdded( );
    element1.onChildrenAdded( );
    return element1;
  }
  

  /**
   * Builds the enemies row as one self-contained panel. The label, spacer and a four-flag grid are
   * bound to "ennemies" with its own flag template inline. Layout, fill and cell sizes match the
   * allies row.
   */
  public UiElement buildEnnemiesSection ( UiElement parent ) {
    ElementMap elementMap = elementMapStack.peek( );
    ContainerWidget element1 = ContainerWidget.checkOut( );
    element1.setElementMap( elementMap );
    element1.setExpandable( false );
    parent.addChild( element1 );
    element1.onAttributesInitialized( );
    LinearLayout element2 = LinearLayout.checkOut( );
    element2.setAlign( CompassAnchor.WEST );
    element1.addChild( element2 );
    element2.onAttributesInitialized( );
    element2.onChildrenAdded( );
    Appearance element3 = element1.getAppearance( );
    element3.setElementMap( elementMap );
    element1.addChild( element3 );
    element3.onAttributesInitialized( );
    ColorFill element4 = new ColorFill( );
    element4.initialize( );
    element4.setElementMap( elementMap );
    element4.setColor( new Color2( 0.46f, 0.43f, 0.36f, 0.4f ) );
    element3.addChild( element4 );
    element4.onAttributesInitialized( );
    element4.onChildrenAdded( );
    PaddingElement element5 = new PaddingElement( );
    element5.initialize( );
    element5.setElementMap( elementMap );
    // This gives 2 px on top and 6 px below, 8 px in total, matching the allies row's 5 + 3.
    element5.setInsets( new Insets( 2, 0, 6, 0 ) );
    element3.addChild( element5 );
    element5.onAttributesInitialized( );
    element5.onChildrenAdded( );
    element3.onChildrenAdded( );
    BasicLabel element6 = new BasicLabel( );
    element6.initialize( );
    element6.setElementMap( elementMap );
    element6.setStyle( "blackBold" );
    element6.setText( "%nation.status.ennemy%%colon%".replace( "%nation.status.ennemy%", Translator.getInstance( ).translate( "nation.status.ennemy" ) )
    .replace( "%colon%", Translator.getInstance( ).translate( "colon" ) ) );
    element6.setExpandable( false );
    element1.addChild( element6 );
    element6.onAttributesInitialized( );
    element6.onChildrenAdded( );
    Spacer element7 = new Spacer( );
    element7.initialize( );
    element7.setElementMap( elementMap );
    element1.addChild( element7 );
    element7.onAttributesInitialized( );
    element7.onChildrenAdded( );
    GridList element8 = new GridList( );
    element8.initialize( );
    element8.setElementMap( elementMap );
    element8.setCellSize( new ExtendedDimension( 16, 16 ) );
    element8.setPrefSize( new ExtendedDimension( 64, 16 ) );
    element8.setHorizontal( true );
    element8.setExpandable( false );
    element1.addChild( element8 );
    element8.onAttributesInitialized( );
    FieldBinding element9 = new FieldBinding( );
    element9.initialize( );
    element9.setElementMap( elementMap );
    element9.setAttribute( "content" );
    // The field is spelled "ennemies" here and in the translation key above; both must match the
    // bound data exactly as written.
    element9.setField( "ennemies" );
    element8.addChild( element9 );
    element9.onAttributesInitialized( );
    element9.onChildrenAdded( );
    ListItemRenderer element10 = new ListItemRenderer( );
    element10.initialize( );
    element10.setElementMap( elementMap );
    element8.addChild( element10 );
    element10.onAttributesInitialized( );
    ConditionBlock element11 = new ConditionBlock( );
    element11.initialize( );
    element11.setElementMap( elementMap );
    element10.addChild( element11 );
    element11.onAttributesInitialized( );
    Wrapper element12 = new Wrapper( );
    element12.initialize( );
    element12.setElementMap( elementMap );
    element11.addChild( element12 );
    element12.onAttributesInitialized( );
    Placeholder element13 = new Placeholder( );
    element13.initialize( );
    element13.setElementMap( elementMap );
    element12.addChild( element13 );
    element13.onAttributesInitialized( );
    element13.onChildrenAdded( );
    element12.onChildrenAdded( );
    element11.onChildrenAdded( );
    ContainerWidget element14 = ContainerWidget.checkOut( );
    element14.setElementMap( elementMap );
    element10.addChild( element14 );
    element14.onAttributesInitialized( );
    Icon element15 = new Icon( );
    element15.initialize( );
    element15.setElementMap( elementMap );
    element15.setDisplaySize( new ExtendedDimension( 16, 16 ) );
    element14.addChild( element15 );
    element15.onAttributesInitialized( );
    Sprite element16 = Sprite.checkOut( );
    element16.setElementMap( elementMap );
    element15.addChild( element16 );
    element16.onAttributesInitialized( );
    FieldBinding element17 = new FieldBinding( );
    element17.initialize( );
    element17.setElementMap( elementMap );
    element17.setAttribute( "texture" );
    element17.setField( "flagIconUrl" );
    element16.addChild( element17 );
    element17.onAttributesInitialized( );
    element17.onChildrenAdded( );
    element16.onChildrenAdded( );
    element15.onChildrenAdded( );
    element14.onChildrenAdded( );
    element10.onChildrenAdded( );
    element8.onChildrenAdded( );
    element1.onChildrenAdded( );
    return element1;
  }
  

  /**
   * Creates a named slot and registers it in the current element map under "nationDiplomacy"
   * before attaching it to the parent. Registration is skipped when the map on the stack is null.
   * The slot is still added to the tree in that case.
   */
  public UiElement buildNationDiplomacyElement ( UiElement parent ) {
    ElementMap elementMap = elementMapStack.peek( );
    NamedSlot element = new NamedSlot( );
    element.initialize( );
    element.setElementMap( elementMap );
    // This string is the key the slot is registered under, so other code looking it up depends on
    // it staying the same.
    String elementName = "nationDiplomacy";
    // register the element under its id so it can be looked up later
    if( elementMap != null && elementName != null ) {
      elementMap.add( elementName, element );
    }
    parent.addChild( element );
    element.onAttributesInitialized( );
    FieldBinding element1 = new FieldBinding( );
    element1.initialize( );
    element1.setElementMap( elementMap );
    element1.setAttribute( "value" );
    // The binding targets the slot's "value" attribute; no field is set on it in this method.
    element.addChild( element1 );
    element1.onAttributesInitialized( );
    element1.onChildrenAdded( );
    element.onChildrenAdded( );
    return element;
  }




    /**
     * Builds the diplomacy block inside container and returns its root panel, which is already
     * attached to container. Every element follows the same lifecycle: create, set its element map
     * and attributes, attach it with addChild, call onAttributesInitialized, build its children,
     * then call onChildrenAdded. Each child finishes before its parent, so onChildrenAdded runs
     * bottom-up.
     */
    public UiElement buildDiplomacyContent(UiElement container) {
        // peek reads the top map without removing it, so a map must already be pushed before this
        // call. On an empty stack java.util.Stack throws EmptyStackException. The same map is
        // handed to every element built below.
        final ElementMap elementMap = elementMapStack.peek();
        final ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setExpandable(false);
        container.addChild(panel4);
        panel4.onAttributesInitialized();
        // Layouts come from checkOut and, unlike the other elements here, never receive the
        // element map. They have no children, so onChildrenAdded follows straight away.
        final LinearLayout linearLayout7 = LinearLayout.checkOut();
        linearLayout7.setAlign(Alignment.WEST);
        panel4.addChild(linearLayout7);
        linearLayout7.onAttributesInitialized();
        linearLayout7.onChildrenAdded();
        // Visibility of panel4's content is bound to isLocalNation. The nested and-condition also
        // compares against the nation's localPlayerHasRankToChangeDiplomacy.
        final FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("visible");
        fieldBinding3.setField("isLocalNation");
        panel4.addChild(fieldBinding3);
        fieldBinding3.onAttributesInitialized();
        final ConditionBlock condition3 = new ConditionBlock();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        fieldBinding3.addChild(condition3);
        condition3.onAttributesInitialized();
        final AndCondition andCondition = new AndCondition();
        andCondition.onCheckOut();
        andCondition.setElementMap(elementMap);
        condition3.addChild(andCondition);
        andCondition.onAttributesInitialized();
        final IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
        placeholder2.onCheckOut();
        placeholder2.setElementMap(elementMap);
        andCondition.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        final IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.onCheckOut();
        comparison2.setElementMap(elementMap);
        andCondition.addChild(comparison2);
        comparison2.onAttributesInitialized();
        final DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("comparedValue");
        dataBinding.setField("localPlayerHasRankToChangeDiplomacy");
        dataBinding.setName("nation");
        comparison2.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();
        comparison2.onChildrenAdded();
        andCondition.onChildrenAdded();
        condition3.onChildrenAdded();
        fieldBinding3.onChildrenAdded();
        // panel5 holds the two action buttons. Its visibility is bound to
        // isWaitingForAllianceAnswer, as is panel8's on line 465, but through a differently built
        // condition.
        final ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        panel4.addChild(panel5);
        panel5.onAttributesInitialized();
        final FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("isWaitingForAllianceAnswer");
        panel5.addChild(fieldBinding4);
        fieldBinding4.onAttributesInitialized();
        final ConditionBlock condition4 = new ConditionBlock();
        condition4.onCheckOut();
        condition4.setElementMap(elementMap);
        fieldBinding4.addChild(condition4);
        condition4.onAttributesInitialized();
        final IsNotTrueCondition placeholder3 = new IsNotTrueCondition();
        placeholder3.onCheckOut();
        placeholder3.setElementMap(elementMap);
        condition4.addChild(placeholder3);
        placeholder3.onAttributesInitialized();
        placeholder3.onChildrenAdded();
        condition4.onChildrenAdded();
        fieldBinding4.onChildrenAdded();
        // Built with new rather than a checkOut factory, so onCheckOut is called explicitly before
        // any setter, as for every other new-constructed element here.
        final ButtonWidget button2 = new ButtonWidget();
        button2.onCheckOut();
        button2.setElementMap(elementMap);
        button2.setExpandable(false);
        // Click, popup-display and popup-hide callbacks are all set before the button is attached.
        // The hide callback closePopup is shared with the declare-war button.
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallbackName("wakfu.nation:suggestAlliance(nationDiplomacy)");
        button2.setOnClick(clickAction);
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallbackName("popup(suggestAlliancePopup)");
        button2.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallbackName("closePopup");
        button2.setOnPopupHide(popupHideAction);
        button2.setStyle("ProposeAlliance");
        panel5.addChild(button2);
        button2.onAttributesInitialized();
        final DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setName("subscribedAccount");
        dataBinding2.setAttribute("enabled");
        button2.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();
        dataBinding2.onChildrenAdded();
        // This key must match the argument inside the popup(...) callback on line 95. The popup is
        // stored in the element map under this name and nowhere else. The literal is never null,
        // so registration is skipped only when the element map is null.
        final String s = "suggestAlliancePopup";
        final Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        // Registration happens before the popup is attached to the button.
        if (elementMap != null && s != null) {
            elementMap.add(s, popup);
        }
        popup.setAlign(Alignment.NORTH);
        popup.setHotSpotPosition(Alignment.SOUTH);
        button2.addChild(popup);
        popup.onAttributesInitialized();
        // Both popups use the same preferred size, style and west placement, so keep them in step
        // when one changes.
        final ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setPrefSize(new PixelDimension(10, 0));
        panel6.setStyle("popup");
        popup.addChild(panel6);
        panel6.onAttributesInitialized();
        final BorderPlacement placement4 = BorderPlacement.checkOut();
        placement4.setElementMap(elementMap);
        placement4.setData(BorderRegion.WEST);
        panel6.addChild(placement4);
        placement4.onAttributesInitialized();
        placement4.onChildrenAdded();
        final LinearLayout linearLayout8 = LinearLayout.checkOut();
        linearLayout8.setHorizontal(false);
        panel6.addChild(linearLayout8);
        linearLayout8.onAttributesInitialized();
        linearLayout8.onChildrenAdded();
        final BasicLabel label3 = new BasicLabel();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setStyle("PopupInformation");
        // The whole string is the placeholder, so the replace yields exactly the translation.
        // String.replace throws NullPointerException if translate returns null. Line 162 sets the
        // same text as the condition's else value.
        label3.setText("%nation.suggestAlliance%".replace("%nation.suggestAlliance%", Translator.getInstance().translate("nation.suggestAlliance")));
        label3.setExpandable(false);
        panel6.addChild(label3);
        label3.onAttributesInitialized();
        // The label's own appearance is reattached as a child so it gets the normal lifecycle. The
        // cast throws ClassCastException if this label's appearance is not an AlignableAppearance.
        // BasicLabel appearances use setAlignment, while the SelectableLabel ones below use setAlign.
        final Appearance appearance = label3.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(Alignment.WEST);
        label3.addChild(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
        final FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("text");
        fieldBinding5.setField("isWaitingForAllianceResult");
        label3.addChild(fieldBinding5);
        fieldBinding5.onAttributesInitialized();
        final ConditionBlock condition5 = new ConditionBlock();
        condition5.onCheckOut();
        condition5.setElementMap(elementMap);
        // Two texts for the same label, chosen on isWaitingForAllianceResult. The label's initial
        // text on line 142 equals the else value.
        condition5.setElseValue("%nation.suggestAlliance%".replace("%nation.suggestAlliance%", Translator.getInstance().translate("nation.suggestAlliance")));
        condition5.setValue("%nation.cancelAllianceSuggestion%".replace("%nation.cancelAllianceSuggestion%", Translator.getInstance().translate("nation.cancelAllianceSuggestion")));
        fieldBinding5.addChild(condition5);
        condition5.onAttributesInitialized();
        final IsTrueCondition comparison3 = new IsTrueCondition();
        comparison3.onCheckOut();
        comparison3.setElementMap(elementMap);
        condition5.addChild(comparison3);
        comparison3.onAttributesInitialized();
        comparison3.onChildrenAdded();
        condition5.onChildrenAdded();
        fieldBinding5.onChildrenAdded();
        label3.onChildrenAdded();
        // This warning is only shown according to subscribedAccount, through the condition below.
        // It repeats in the war popup on line 372.
        final SelectableLabel label4 = new SelectableLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        label4.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        label4.setEnableShrinking(false);
        label4.setExpandable(false);
        panel6.addChild(label4);
        label4.onAttributesInitialized();
        final DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("subscribedAccount");
        dataBinding3.setAttribute("visible");
        label4.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();
        final ConditionBlock condition6 = new ConditionBlock();
        condition6.onCheckOut();
        condition6.setElementMap(elementMap);
        dataBinding3.addChild(condition6);
        condition6.onAttributesInitialized();
        final IsNotTrueCondition placeholder4 = new IsNotTrueCondition();
        placeholder4.onCheckOut();
        placeholder4.setElementMap(elementMap);
        condition6.addChild(placeholder4);
        placeholder4.onAttributesInitialized();
        placeholder4.onChildrenAdded();
        condition6.onChildrenAdded();
        dataBinding3.onChildrenAdded();
        // Same reattach-and-cast pattern as line 146. This one also receives a colour child before
        // it is finished.
        final Appearance appearance2 = label4.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance) appearance2).setAlign(Alignment.WEST);
        label4.addChild(appearance2);
        appearance2.onAttributesInitialized();
        final ColorElement colorElement3 = ColorElement.checkOut();
        colorElement3.setElementMap(elementMap);
        // Four float components on a 0 to 1 scale. The war popup's subscription warning on line
        // 407 uses the identical value, so change both together.
        colorElement3.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
        appearance2.addChild(colorElement3);
        colorElement3.onAttributesInitialized();
        colorElement3.onChildrenAdded();
        appearance2.onChildrenAdded();
        label4.onChildrenAdded();
        panel6.onChildrenAdded();
        popup.onChildrenAdded();
        // This is a second binding on the button's enabled attribute, besides the
        // subscribedAccount binding on line 103.
        final FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("enabled");
        fieldBinding6.setField("isLocalAlly");
        button2.addChild(fieldBinding6);
        fieldBinding6.onAttributesInitialized();
        final ConditionBlock condition7 = new ConditionBlock();
        condition7.onCheckOut();
        condition7.setElementMap(elementMap);
        fieldBinding6.addChild(condition7);
        condition7.onAttributesInitialized();
        // Four operands are combined here: a placeholder, the subscribedAccount comparison, a
        // placeholder bound to hasAlreadyAnAlly, and a comparison bound to canInviteAnotherNation.
        final AndCondition andCondition2 = new AndCondition();
        andCondition2.onCheckOut();
        andCondition2.setElementMap(elementMap);
        condition7.addChild(andCondition2);
        andCondition2.onAttributesInitialized();
        final IsNotTrueCondition placeholder5 = new IsNotTrueCondition();
        placeholder5.onCheckOut();
        placeholder5.setElementMap(elementMap);
        andCondition2.addChild(placeholder5);
        placeholder5.onAttributesInitialized();
        placeholder5.onChildrenAdded();
        final IsTrueCondition comparison4 = new IsTrueCondition();
        comparison4.onCheckOut();
        comparison4.setElementMap(elementMap);
        andCondition2.addChild(comparison4);
        comparison4.onAttributesInitialized();
        final DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("subscribedAccount");
        dataBinding4.setAttribute("comparedValue");
        comparison4.addChild(dataBinding4);
        dataBinding4.onAttributesInitialized();
        dataBinding4.onChildrenAdded();
        comparison4.onChildrenAdded();
        final IsNotTrueCondition placeholder6 = new IsNotTrueCondition();
        placeholder6.onCheckOut();
        placeholder6.setElementMap(elementMap);
        andCondition2.addChild(placeholder6);
        placeholder6.onAttributesInitialized();
        final FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("comparedValue");
        fieldBinding7.setField("hasAlreadyAnAlly");
        placeholder6.addChild(fieldBinding7);
        fieldBinding7.onAttributesInitialized();
        fieldBinding7.onChildrenAdded();
        placeholder6.onChildrenAdded();
        final IsTrueCondition comparison5 = new IsTrueCondition();
        comparison5.onCheckOut();
        comparison5.setElementMap(elementMap);
        andCondition2.addChild(comparison5);
        comparison5.onAttributesInitialized();
        final FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.onCheckOut();
        fieldBinding8.setElementMap(elementMap);
        fieldBinding8.setAttribute("comparedValue");
        fieldBinding8.setField("canInviteAnotherNation");
        comparison5.addChild(fieldBinding8);
        fieldBinding8.onAttributesInitialized();
        fieldBinding8.onChildrenAdded();
        comparison5.onChildrenAdded();
        andCondition2.onChildrenAdded();
        condition7.onChildrenAdded();
        fieldBinding6.onChildrenAdded();
        final Appearance appearance3 = button2.getAppearance();
        appearance3.setElementMap(elementMap);
        button2.addChild(appearance3);
        appearance3.onAttributesInitialized();
        final FieldBinding fieldBinding9 = new FieldBinding();
        fieldBinding9.onCheckOut();
        fieldBinding9.setElementMap(elementMap);
        fieldBinding9.setAttribute("modulationColor");
        fieldBinding9.setField("isWaitingForAllianceResult");
        appearance3.addChild(fieldBinding9);
        fieldBinding9.onAttributesInitialized();
        final ConditionBlock condition8 = new ConditionBlock();
        condition8.onCheckOut();
        condition8.setElementMap(elementMap);
        // The colour alternatives for the button's modulation colour are comma-separated strings
        // of three components on the same 0 to 1 scale as Color2 (for example 0.9,0.5,0.2), not
        // Color2 objects.
        condition8.setElseValue("1,1,1");
        condition8.setValue("0.9,0.5,0.2");
        fieldBinding9.addChild(condition8);
        condition8.onAttributesInitialized();
        final IsTrueCondition comparison6 = new IsTrueCondition();
        comparison6.onCheckOut();
        comparison6.setElementMap(elementMap);
        condition8.addChild(comparison6);
        comparison6.onAttributesInitialized();
        comparison6.onChildrenAdded();
        condition8.onChildrenAdded();
        fieldBinding9.onChildrenAdded();
        appearance3.onChildrenAdded();
        button2.onChildrenAdded();
        // Same structure as the alliance button, with a popup and a subscription warning. Its
        // enabled state is bound to isLocalEnemy and subscribedAccount, without the ally-count
        // checks.
        final ButtonWidget button3 = new ButtonWidget();
        button3.onCheckOut();
        button3.setElementMap(elementMap);
        button3.setExpandable(false);
        final ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallbackName("wakfu.nation:declareWar(nationDiplomacy)");
        button3.setOnClick(clickAction2);
        final PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
        popupDisplayAction2.setCallbackName("popup(declareWarPopup)");
        button3.setOnPopupDisplay(popupDisplayAction2);
        final PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCallbackName("closePopup");
        button3.setOnPopupHide(popupHideAction2);
        button3.setStyle("DeclareWar");
        panel5.addChild(button3);
        button3.onAttributesInitialized();
        // Must match the popup(...) callback name on line 321, for the same reason as the alliance
        // popup.
        final String s2 = "declareWarPopup";
        final Popup popup2 = new Popup();
        popup2.onCheckOut();
        popup2.setElementMap(elementMap);
        if (elementMap != null && s2 != null) {
            elementMap.add(s2, popup2);
        }
        popup2.setAlign(Alignment.NORTH);
        popup2.setHotSpotPosition(Alignment.SOUTH);
        button3.addChild(popup2);
        popup2.onAttributesInitialized();
        final ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel7.setPrefSize(new PixelDimension(10, 0));
        panel7.setStyle("popup");
        popup2.addChild(panel7);
        panel7.onAttributesInitialized();
        final BorderPlacement placement5 = BorderPlacement.checkOut();
        placement5.setElementMap(elementMap);
        placement5.setData(BorderRegion.WEST);
        panel7.addChild(placement5);
        placement5.onAttributesInitialized();
        placement5.onChildrenAdded();
        final LinearLayout linearLayout9 = LinearLayout.checkOut();
        linearLayout9.setHorizontal(false);
        panel7.addChild(linearLayout9);
        linearLayout9.onAttributesInitialized();
        linearLayout9.onChildrenAdded();
        final BasicLabel label5 = new BasicLabel();
        label5.onCheckOut();
        label5.setElementMap(elementMap);
        label5.setStyle("PopupInformation");
        label5.setText("%nation.declareWar%".replace("%nation.declareWar%", Translator.getInstance().translate("nation.declareWar")));
        label5.setExpandable(false);
        panel7.addChild(label5);
        label5.onAttributesInitialized();
        final Appearance appearance4 = label5.getAppearance();
        appearance4.setElementMap(elementMap);
        ((AlignableAppearance) appearance4).setAlignment(Alignment.WEST);
        label5.addChild(appearance4);
        appearance4.onAttributesInitialized();
        appearance4.onChildrenAdded();
        label5.onChildrenAdded();
        final SelectableLabel label6 = new SelectableLabel();
        label6.onCheckOut();
        label6.setElementMap(elementMap);
        label6.setStyle("white");
        label6.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        label6.setEnableShrinking(false);
        label6.setExpandable(false);
        panel7.addChild(label6);
        label6.onAttributesInitialized();
        final DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setName("subscribedAccount");
        dataBinding5.setAttribute("visible");
        label6.addChild(dataBinding5);
        dataBinding5.onAttributesInitialized();
        final ConditionBlock condition9 = new ConditionBlock();
        condition9.onCheckOut();
        condition9.setElementMap(elementMap);
        dataBinding5.addChild(condition9);
        condition9.onAttributesInitialized();
        final IsNotTrueCondition placeholder7 = new IsNotTrueCondition();
        placeholder7.onCheckOut();
        placeholder7.setElementMap(elementMap);
        condition9.addChild(placeholder7);
        placeholder7.onAttributesInitialized();
        placeholder7.onChildrenAdded();
        condition9.onChildrenAdded();
        dataBinding5.onChildrenAdded();
        final Appearance appearance5 = label6.getAppearance();
        appearance5.setElementMap(elementMap);
        ((AlignableAppearance) appearance5).setAlign(Alignment.WEST);
        label6.addChild(appearance5);
        appearance5.onAttributesInitialized();
        final ColorElement colorElement4 = ColorElement.checkOut();
        colorElement4.setElementMap(elementMap);
        colorElement4.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
        appearance5.addChild(colorElement4);
        colorElement4.onAttributesInitialized();
        colorElement4.onChildrenAdded();
        appearance5.onChildrenAdded();
        label6.onChildrenAdded();
        panel7.onChildrenAdded();
        popup2.onChildrenAdded();
        final FieldBinding fieldBinding10 = new FieldBinding();
        fieldBinding10.onCheckOut();
        fieldBinding10.setElementMap(elementMap);
        fieldBinding10.setAttribute("enabled");
        fieldBinding10.setField("isLocalEnemy");
        button3.addChild(fieldBinding10);
        fieldBinding10.onAttributesInitialized();
        final ConditionBlock condition10 = new ConditionBlock();
        condition10.onCheckOut();
        condition10.setElementMap(elementMap);
        fieldBinding10.addChild(condition10);
        condition10.onAttributesInitialized();
        final AndCondition andCondition3 = new AndCondition();
        andCondition3.onCheckOut();
        andCondition3.setElementMap(elementMap);
        condition10.addChild(andCondition3);
        andCondition3.onAttributesInitialized();
        final IsNotTrueCondition placeholder8 = new IsNotTrueCondition();
        placeholder8.onCheckOut();
        placeholder8.setElementMap(elementMap);
        andCondition3.addChild(placeholder8);
        placeholder8.onAttributesInitialized();
        placeholder8.onChildrenAdded();
        final IsTrueCondition comparison7 = new IsTrueCondition();
        comparison7.onCheckOut();
        comparison7.setElementMap(elementMap);
        andCondition3.addChild(comparison7);
        comparison7.onAttributesInitialized();
        final DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(elementMap);
        dataBinding6.setName("subscribedAccount");
        dataBinding6.setAttribute("comparedValue");
        comparison7.addChild(dataBinding6);
        dataBinding6.onAttributesInitialized();
        dataBinding6.onChildrenAdded();
        comparison7.onChildrenAdded();
        andCondition3.onChildrenAdded();
        condition10.onChildrenAdded();
        fieldBinding10.onChildrenAdded();
        // The button finishes only after its popup, its enabled binding and its children are
        // complete.
        button3.onChildrenAdded();
        panel5.onChildrenAdded();
        // panel8 holds the alliance-proposal block and is added to panel4 after panel5. The order
        // of addChild calls is the order of the children.
        final ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(elementMap);
        panel8.setExpandable(false);
        panel4.addChild(panel8);
        panel8.onAttributesInitialized();
        final FieldBinding fieldBinding11 = new FieldBinding();
        fieldBinding11.onCheckOut();
        fieldBinding11.setElementMap(elementMap);
        fieldBinding11.setAttribute("visible");
        fieldBinding11.setField("isWaitingForAllianceAnswer");
        panel8.addChild(fieldBinding11);
        fieldBinding11.onAttributesInitialized();
        final ConditionBlock condition11 = new ConditionBlock();
        condition11.onCheckOut();
        condition11.setElementMap(elementMap);
        fieldBinding11.addChild(condition11);
        condition11.onAttributesInitialized();
        final IsTrueCondition comparison8 = new IsTrueCondition();
        comparison8.onCheckOut();
        comparison8.setElementMap(elementMap);
        condition11.addChild(comparison8);
        comparison8.onAttributesInitialized();
        comparison8.onChildrenAdded();
        condition11.onChildrenAdded();
        fieldBinding11.onChildrenAdded();
        final LinearLayout linearLayout10 = LinearLayout.checkOut();
        linearLayout10.setAlign(Alignment.NORTH);
        linearLayout10.setHorizontal(false);
        panel8.addChild(linearLayout10);
        linearLayout10.onAttributesInitialized();
        linearLayout10.onChildrenAdded();
        final SelectableLabel label7 = new SelectableLabel();
        label7.onCheckOut();
        label7.setElementMap(elementMap);
        label7.setText("%nation.allianceProposal%".replace("%nation.allianceProposal%", Translator.getInstance().translate("nation.allianceProposal")));
        label7.setExpandable(false);
        label7.setStyle("darkBold");
        // Minimum and maximum keep the heading between 150 and 200 pixels wide, so the minimum
        // must stay below the maximum.
        label7.setMaxWidth(200);
        label7.setMinWidth(150);
        panel8.addChild(label7);
        label7.onAttributesInitialized();
        label7.onChildrenAdded();
        // Called after label7 is attached and before panel8.onChildrenAdded, so anything it adds
        // to panel8 follows the heading and is in place when panel8 is finished.
        buildDiplomacyContent25(panel8);
        panel8.onChildrenAdded();
        // panel4 is finished last, after all three sub-panels are complete.
        panel4.onChildrenAdded();
        return panel4;
    }



    /**
     * Builds the tree under the given container and returns its root. The root is already attached
     * to the container when it is returned. Each widget goes through the same steps in this order:
     * checked out, attributes set, attached to its parent, onAttributesInitialized, its own
     * children built, then onChildrenAdded.
     */
    public UiElement buildDiplomacyContent25(final UiElement container) {
        // The stack must not be empty: Stack.peek throws EmptyStackException when it is. The entry
        // itself may be null, and the popup registration below checks for that.
        final ElementMap elementMap = this.elementMapStack.peek();

        {
            final ContainerWidget root = ContainerWidget.checkOut();
            root.setElementMap(elementMap);
            root.setExpandable(false);

            // The root is attached to the container before onAttributesInitialized. All children
            // below follow the same attach-then-initialize order.
            container.addChild(root);
            root.onAttributesInitialized();

            {
                // Holds the validate row: a west-aligned layout, then the button panel.
                final ContainerWidget content = ContainerWidget.checkOut();
                content.setElementMap(elementMap);
                content.setExpandable(false);
                root.addChild(content);
                content.onAttributesInitialized();

                {
                    final LinearLayout layout = LinearLayout.checkOut();
                    layout.setAlign(CompassAnchor.WEST);
                    content.addChild(layout);
                    layout.onAttributesInitialized();
                    layout.onChildrenAdded();
                }
                {
                    final ContainerWidget buttons = ContainerWidget.checkOut();
                    buttons.setElementMap(elementMap);
                    buttons.setExpandable(false);
                    content.addChild(buttons);
                    buttons.onAttributesInitialized();

                    {
                        // Widgets without a static checkOut are built with new and then
                        // onCheckOut. That call comes before any setter, as in every such block in
                        // this method.
                        final ContentSizer sizer = new ContentSizer();
                        sizer.onCheckOut();
                        sizer.setAdaptToContentSize(true);
                        buttons.addChild(sizer);
                        sizer.onAttributesInitialized();
                        sizer.onChildrenAdded();
                    }
                    {
                        final ButtonWidget button2 = new ButtonWidget();
                        button2.onCheckOut();
                        button2.setElementMap(elementMap);
                        // Both buttons use the "yellow" style. Change them together to keep the
                        // two rows matching.
                        button2.setStyle("yellow");
                        button2.setExpandable(false);

                        final ClickAction onClick = new ClickAction();
                        // Runs the validate command against nationDiplomacy. The cancel button
                        // below passes the same argument to cancelProposal.
                        onClick.setCommand("wakfu.nation:validProposal(nationDiplomacy)");

                        button2.setOnClick(onClick);
                        final PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
                        // The name inside popup(...) must equal the id registered in the element
                        // map below. If they differ, the display command refers to a different id
                        // than the popup actually added to this button.
                        onPopupDisplay.setCommand("popup(proposalValidPopup)");
                        button2.setOnPopupDisplay(onPopupDisplay);
                        final PopupHideAction onPopupHide = new PopupHideAction();
                        onPopupHide.setCommand("closePopup");
                        button2.setOnPopupHide(onPopupHide);
                        buttons.addChild(button2);
                        button2.onAttributesInitialized();

                        {
                            // Registered in the shared element map under this id, so the display
                            // command above can name it. With a null map the popup is still
                            // attached to the button but is never registered.
                            final String popupId = "proposalValidPopup";
                            final Popup popup = new Popup();
                            popup.onCheckOut();
                            popup.setElementMap(elementMap);
                            if (elementMap != null && popupId != null) {
                                elementMap.add(popupId, popup);
                            }
                            popup.setAlign(CompassAnchor.NORTH);
                            popup.setHotSpotPosition(CompassAnchor.SOUTH);
                            button2.addChild(popup);
                            popup.onAttributesInitialized();

                            {
                                final ContainerWidget contentPanel = ContainerWidget.checkOut();
                                contentPanel.setElementMap(elementMap);
                                // Both popups use the same preferred size (10, 0) and the "popup"
                                // style.
                                contentPanel.setPrefSize(new ExtendedDimension(10, 0));
                                contentPanel.setStyle("popup");
                                popup.addChild(contentPanel);
                                contentPanel.onAttributesInitialized();

                                {
                                    final BorderPlacement placement = BorderPlacement.checkOut();
                                    placement.setElementMap(elementMap);
                                    placement.setData(BorderRegion.WEST);
                                    contentPanel.addChild(placement);
                                    placement.onAttributesInitialized();
                                    placement.onChildrenAdded();
                                }
                                {
                                    // A vertical layout stacks the popup's labels top to bottom in
                                    // the order they are added.
                                    final LinearLayout layout2 = LinearLayout.checkOut();
                                    layout2.setHorizontal(false);
                                    contentPanel.addChild(layout2);
                                    layout2.onAttributesInitialized();
                                    layout2.onChildrenAdded();
                                }
                                {
                                    final BasicLabel label = new BasicLabel();
                                    label.onCheckOut();
                                    label.setElementMap(elementMap);
                                    label.setStyle("PopupInformation");
                                    // The template is exactly the placeholder. So the label ends
                                    // up showing the translation of "desc.accept" and nothing
                                    // else.
                                    label.setText("%desc.accept%".replace("%desc.accept%", Translator.getInstance().translate("desc.accept")));
                                    label.setExpandable(false);
                                    contentPanel.addChild(label);
                                    label.onAttributesInitialized();

                                    {
                                        // The label's own appearance is added back as a child, so
                                        // the attributes set on it go through the same
                                        // initialization steps. The cast assumes the appearance is
                                        // an AlignableAppearance and throws ClassCastException if
                                        // it is not.
                                        final Appearance appearance = label.getAppearance();
                                        appearance.setElementMap(elementMap);
                                        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
                                        label.addChild(appearance);
                                        appearance.onAttributesInitialized();
                                        appearance.onChildrenAdded();
                                    }
                                    label.onChildrenAdded();
                                }
                                {
                                    final SelectableLabel label2 = new SelectableLabel();
                                    label2.onCheckOut();
                                    label2.setElementMap(elementMap);
                                    label2.setStyle("white");
                                    // Same error text as the cancel popup. Both use the key
                                    // "error.playerNotSubscribed".
                                    label2.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
                                    label2.setEnableShrinking(false);
                                    label2.setExpandable(false);
                                    contentPanel.addChild(label2);
                                    label2.onAttributesInitialized();
                                    {
                                        // Drives this label's visible attribute from
                                        // "subscribedAccount" through the nested condition. The
                                        // button's enabled attribute is bound to the same name
                                        // below, so the error label and the button both follow one
                                        // value.
                                        final DataBinding binding = DataBinding.checkOut();
                                        binding.setElementMap(elementMap);
                                        binding.setName("subscribedAccount");
                                        binding.setAttribute("visible");
                                        label2.addChild(binding);
                                        binding.onAttributesInitialized();

                                        {
                                            final ConditionBlock condition = new ConditionBlock();
                                            condition.onCheckOut();
                                            condition.setElementMap(elementMap);
                                            binding.addChild(condition);
                                            condition.onAttributesInitialized();

                                            {
                                                final IsNotTrueCondition placeholder = new IsNotTrueCondition();
                                                placeholder.onCheckOut();
                                                placeholder.setElementMap(elementMap);
                                                condition.addChild(placeholder);
                                                placeholder.onAttributesInitialized();
                                                // Leaf of the condition. It completes its own
                                                // lifecycle before the condition calls
                                                // onChildrenAdded.
                                                placeholder.onChildrenAdded();
                                            }
                                            condition.onChildrenAdded();
                                        }
                                        binding.onChildrenAdded();
                                    }
                                    {
                                        final Appearance appearance2 = label2.getAppearance();
                                        appearance2.setElementMap(elementMap);
                                        ((AlignableAppearance)appearance2).setAlign(CompassAnchor.WEST);
                                        label2.addChild(appearance2);
                                        appearance2.onAttributesInitialized();
                                        {
                                            final ColorElement colorElement = ColorElement.checkOut();
                                            colorElement.setElementMap(elementMap);
                                            // Both error labels use this same color. Change them
                                            // together.
                                            colorElement.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
                                            appearance2.addChild(colorElement);
                                            colorElement.onAttributesInitialized();
                                            colorElement.onChildrenAdded();
                                        }
                                        appearance2.onChildrenAdded();
                                    }
                                    label2.onChildrenAdded();
                                }
                                contentPanel.onChildrenAdded();
                            }
                            popup.onChildrenAdded();
                        }
                        {
                            // All four positioners use Anchor.CENTER with size (100.0, 100.0).
                            // Button and icon children line up the same way in both rows.
                            final Positioner positioner = new Positioner();
                            positioner.onCheckOut();
                            positioner.setElementMap(elementMap);
                            positioner.setAlign(Anchor.CENTER);
                            positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                            button2.addChild(positioner);
                            positioner.onAttributesInitialized();
                            positioner.onChildrenAdded();
                        }
                        {
                            // The button's appearance gets 3 pixels of padding on every side: new
                            // Insets(3, 3, 3, 3) is top, left, bottom, right.
                            final Appearance appearance3 = button2.getAppearance();
                            appearance3.setElementMap(elementMap);
                            button2.addChild(appearance3);
                            appearance3.onAttributesInitialized();

                            {
                                final PaddingElement paddingElement = new PaddingElement();
                                paddingElement.onCheckOut();
                                paddingElement.setElementMap(elementMap);
                                paddingElement.setInsets(new Insets(3, 3, 3, 3));
                                appearance3.addChild(paddingElement);
                                paddingElement.onAttributesInitialized();
                                paddingElement.onChildrenAdded();
                            }
                            appearance3.onChildrenAdded();
                        }
                        {
                            // Binds the button's enabled attribute to "subscribedAccount", the
                            // same value that shows or hides the error label in its popup.
                            final DataBinding binding2 = DataBinding.checkOut();
                            binding2.setElementMap(elementMap);
                            binding2.setName("subscribedAccount");
                            binding2.setAttribute("enabled");
                            button2.addChild(binding2);
                            binding2.onAttributesInitialized();
                            binding2.onChildrenAdded();
                        }
                        // Runs only after the popup, positioner, appearance and binding are all
                        // attached.
                        button2.onChildrenAdded();
                    }
                    {
                        final Icon icon = new Icon();
                        icon.onCheckOut();
                        icon.setElementMap(elementMap);
                        icon.setStyle("apply");
                        // Both icons are 16 by 16 and non-blocking. Only the style differs:
                        // "apply" here, "cancel" in the second row.
                        icon.setDisplaySize(new ExtendedDimension(16, 16));
                        icon.setNonBlocking(true);
                        buttons.addChild(icon);
                        icon.onAttributesInitialized();
                        {
                            final Positioner positioner2 = new Positioner();
                            positioner2.onCheckOut();
                            positioner2.setElementMap(elementMap);
                            positioner2.setAlign(Anchor.CENTER);
                            positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
                            icon.addChild(positioner2);
                            positioner2.onAttributesInitialized();
                            positioner2.onChildrenAdded();
                        }
                        icon.onChildrenAdded();
                    }
                    buttons.onChildrenAdded();
                }
                content.onChildrenAdded();
            }
            {
                // Cancel row. It mirrors the validate row, except the padding and sizer sit
                // directly on this panel instead of on a nested button panel.
                final ContainerWidget panel2 = ContainerWidget.checkOut();
                panel2.setElementMap(elementMap);
                panel2.setExpandable(false);
                root.addChild(panel2);
                panel2.onAttributesInitialized();
                {
                    final Appearance appearance4 = panel2.getAppearance();
                    appearance4.setElementMap(elementMap);
                    panel2.addChild(appearance4);
                    appearance4.onAttributesInitialized();

                    {
                        final Padding padding = Padding.checkOut();
                        padding.setElementMap(elementMap);
                        // java.awt.Insets takes top, left, bottom, right. This gives 2 above, 1
                        // below and nothing at the sides.
                        padding.setInsets(new Insets(2, 0, 1, 0));
                        appearance4.addChild(padding);
                        padding.onAttributesInitialized();
                        padding.onChildrenAdded();
                    }
                    appearance4.onChildrenAdded();
                }
                {
                    final ContentSizer sizer2 = new ContentSizer();
                    sizer2.onCheckOut();
                    sizer2.setAdaptToContentSize(true);
                    panel2.addChild(sizer2);
                    sizer2.onAttributesInitialized();
                    sizer2.onChildrenAdded();
                }
                {
                    final ButtonWidget button3 = new ButtonWidget();
                    button3.onCheckOut();
                    button3.setElementMap(elementMap);
                    button3.setStyle("yellow");
                    button3.setExpandable(false);

                    final ClickAction onClick2 = new ClickAction();
                    // Cancels the proposal for nationDiplomacy. Its popup id and commands must
                    // stay distinct from the validate button's.
                    onClick2.setCommand("wakfu.nation:cancelProposal(nationDiplomacy)");
                    button3.setOnClick(onClick2);

                    final PopupDisplayAction onPopupDisplay2 = new PopupDisplayAction();
                    onPopupDisplay2.setCommand("popup(proposalCancelPopup)");
                    button3.setOnPopupDisplay(onPopupDisplay2);
                    final PopupHideAction onPopupHide2 = new PopupHideAction();
                    onPopupHide2.setCommand("closePopup");
                    button3.setOnPopupHide(onPopupHide2);
                    panel2.addChild(button3);
                    button3.onAttributesInitialized();

                    {
                        // A different id from the validate popup's. Reusing "proposalValidPopup"
                        // here would give both popups the same key in the shared element map.
                        final String popupId2 = "proposalCancelPopup";
                        final Popup popup2 = new Popup();
                        popup2.onCheckOut();
                        popup2.setElementMap(elementMap);
                        if (elementMap != null && popupId2 != null) {
                            elementMap.add(popupId2, popup2);
                        }
                        popup2.setAlign(CompassAnchor.NORTH);
                        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
                        button3.addChild(popup2);
                        popup2.onAttributesInitialized();

                        {
                            final ContainerWidget contentPanel2 = ContainerWidget.checkOut();
                            contentPanel2.setElementMap(elementMap);
                            contentPanel2.setPrefSize(new ExtendedDimension(10, 0));
                            contentPanel2.setStyle("popup");
                            popup2.addChild(contentPanel2);
                            contentPanel2.onAttributesInitialized();

                            {
                                final LinearLayout layout3 = LinearLayout.checkOut();
                                layout3.setHorizontal(false);
                                contentPanel2.addChild(layout3);
                                layout3.onAttributesInitialized();
                                layout3.onChildrenAdded();
                            }
                            {
                                final SelectableLabel label3 = new SelectableLabel();
                                label3.onCheckOut();
                                label3.setElementMap(elementMap);
                                label3.setStyle("white");
                                label3.setEnableShrinking(false);
                                label3.setText("%desc.refuse%".replace("%desc.refuse%", Translator.getInstance().translate("desc.refuse")));
                                label3.setExpandable(false);
                                contentPanel2.addChild(label3);
                                label3.onAttributesInitialized();

                                {
                                    final Appearance appearance5 = label3.getAppearance();
                                    appearance5.setElementMap(elementMap);
                                    ((AlignableAppearance)appearance5).setAlign(CompassAnchor.CENTER);
                                    label3.addChild(appearance5);
                                    appearance5.onAttributesInitialized();
                                    appearance5.onChildrenAdded();
                                }
                                label3.onChildrenAdded();
                            }
                            {
                                final SelectableLabel label4 = new SelectableLabel();
                                label4.onCheckOut();
                                label4.setElementMap(elementMap);
                                label4.setStyle("white");
                                // The template equals the placeholder, so the text is just the
                                // translation of "error.playerNotSubscribed".
                                label4.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
                                label4.setEnableShrinking(false);
                                label4.setExpandable(false);
                                contentPanel2.addChild(label4);
                                label4.onAttributesInitialized();
                                {
                                    // Same visible binding as the validate popup's error label, so
                                    // both popups show this error under the same
                                    // "subscribedAccount" value.
                                    final DataBinding binding3 = DataBinding.checkOut();
                                    binding3.setElementMap(elementMap);
                                    binding3.setName("subscribedAccount");
                                    binding3.setAttribute("visible");
                                    label4.addChild(binding3);
                                    binding3.onAttributesInitialized();

                                    {
                                        final ConditionBlock condition2 = new ConditionBlock();
                                        condition2.onCheckOut();
                                        condition2.setElementMap(elementMap);
                                        binding3.addChild(condition2);
                                        condition2.onAttributesInitialized();

                                        {
                                            final IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
                                            placeholder2.onCheckOut();
                                            placeholder2.setElementMap(elementMap);
                                            condition2.addChild(placeholder2);
                                            placeholder2.onAttributesInitialized();
                                            placeholder2.onChildrenAdded();
                                        }
                                        condition2.onChildrenAdded();
                                    }
                                    binding3.onChildrenAdded();
                                }
                                {
                                    final Appearance appearance6 = label4.getAppearance();
                                    appearance6.setElementMap(elementMap);
                                    ((AlignableAppearance)appearance6).setAlign(CompassAnchor.WEST);
                                    label4.addChild(appearance6);
                                    appearance6.onAttributesInitialized();
                                    {
                                        final ColorElement colorElement2 = ColorElement.checkOut();
                                        colorElement2.setElementMap(elementMap);
                                        colorElement2.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
                                        appearance6.addChild(colorElement2);
                                        colorElement2.onAttributesInitialized();
                                        colorElement2.onChildrenAdded();
                                    }
                                    appearance6.onChildrenAdded();
                                }
                                label4.onChildrenAdded();
                            }
                            contentPanel2.onChildrenAdded();
                        }
                        popup2.onChildrenAdded();
                    }
                    {
                        final Positioner positioner3 = new Positioner();
                        positioner3.onCheckOut();
                        positioner3.setElementMap(elementMap);
                        positioner3.setAlign(Anchor.CENTER);
                        positioner3.setSize(new ExtendedDimension(100.0f, 100.0f));
                        button3.addChild(positioner3);
                        positioner3.onAttributesInitialized();
                        positioner3.onChildrenAdded();
                    }
                    {
                        final Appearance appearance7 = button3.getAppearance();
                        appearance7.setElementMap(elementMap);
                        button3.addChild(appearance7);
                        appearance7.onAttributesInitialized();

                        {
                            final PaddingElement paddingElement2 = new PaddingElement();
                            paddingElement2.onCheckOut();
                            paddingElement2.setElementMap(elementMap);
                            paddingElement2.setInsets(new Insets(3, 3, 3, 3));
                            appearance7.addChild(paddingElement2);
                            paddingElement2.onAttributesInitialized();
                            paddingElement2.onChildrenAdded();
                        }
                        appearance7.onChildrenAdded();
                    }
                    {
                        // Like the validate button, this button is enabled from
                        // "subscribedAccount". Both buttons follow the same value.
                        final DataBinding binding4 = DataBinding.checkOut();
                        binding4.setElementMap(elementMap);
                        binding4.setName("subscribedAccount");
                        binding4.setAttribute("enabled");
                        button3.addChild(binding4);
                        binding4.onAttributesInitialized();
                        binding4.onChildrenAdded();
                    }
                    button3.onChildrenAdded();
                }
                {
                    final Icon icon2 = new Icon();
                    icon2.onCheckOut();
                    icon2.setElementMap(elementMap);
                    icon2.setStyle("cancel");
                    icon2.setDisplaySize(new ExtendedDimension(16, 16));
                    icon2.setNonBlocking(true);
                    panel2.addChild(icon2);
                    icon2.onAttributesInitialized();
                    {
                        final Positioner positioner4 = new Positioner();
                        positioner4.onCheckOut();
                        positioner4.setElementMap(elementMap);
                        positioner4.setAlign(Anchor.CENTER);
                        positioner4.setSize(new ExtendedDimension(100.0f, 100.0f));
                        icon2.addChild(positioner4);
                        positioner4.onAttributesInitialized();
                        positioner4.onChildrenAdded();
                    }
                    icon2.onChildrenAdded();
                }
                panel2.onChildrenAdded();
            }
            // Called last, after both rows have finished their own onChildrenAdded, so the root
            // runs this step only once its whole subtree is complete.
            root.onChildrenAdded();

            // The root is already a child of the container. Callers get it back to reach the tree,
            // not to attach it again.
            return root;
        }
    }


    /**
     * This method builds a column whose item template is a panel. Each panel holds a title row
     * with the nation name and two buttons, plus a hidden container with citizen rights and laws.
     * It returns the new column, not the container passed in.
     */
    public UiElement createOtherNationsSection(UiElement container) {
        // java.util.Stack.peek throws EmptyStackException on an empty stack, so a map must be
        // pushed before any build method runs. The same map is used for every element built in
        // this call.
        ElementMap h = elementMapStack.peek();
        ColumnLayout e = new ColumnLayout();
        // Every element follows the same order: check out, set the map and attributes, attach to
        // the parent, call onAttributesInitialized, build its children, then call onChildrenAdded.
        // A parent's onChildrenAdded always comes after all of its children's, so the calls close
        // in reverse order of opening.
        e.onCheckOut();
        e.setElementMap(h);
        e.setExpandable(false);
        e.setHorizontal(false);
        container.addElement(e);
        e.onAttributesInitialized();
        // This binds the column's "content" attribute to "otherNationsLaws" and is added before
        // the item list. The bindings inside the template read fields of each item.
        DataBinding pd = DataBinding.checkOut();
        pd.setElementMap(h);
        pd.setAttribute("content");
        pd.setName("nation");
        pd.setField("otherNationsLaws");
        e.addElement(pd);
        pd.onAttributesInitialized();
        pd.onChildrenAdded();
        ListItemRenderer fr1 = new ListItemRenderer();
        fr1.onCheckOut();
        fr1.setElementMap(h);
        e.addElement(fr1);
        fr1.onAttributesInitialized();
        ConditionBlock o = new ConditionBlock();
        o.onCheckOut();
        o.setElementMap(h);
        fr1.addElement(o);
        o.onAttributesInitialized();
        Wrapper bd = new Wrapper();
        bd.onCheckOut();
        bd.setElementMap(h);
        o.addElement(bd);
        bd.onAttributesInitialized();
        Placeholder c = new Placeholder();
        c.onCheckOut();
        c.setElementMap(h);
        bd.addElement(c);
        c.onAttributesInitialized();
        c.onChildrenAdded();
        bd.onChildrenAdded();
        o.onChildrenAdded();
        ContainerWidget zw = ContainerWidget.checkOut();
        zw.setElementMap(h);
        fr1.addElement(zw);
        zw.onAttributesInitialized();
        // Local names are only used as map keys. The null check on the key can never fail for a
        // literal.
        String s = "otherNation";
        NamedSlot g = new NamedSlot();
        g.onCheckOut();
        g.setElementMap(h);
        // The slot is registered under "otherNation" before it is attached, so the button callback
        // can find it by that name. Registration is skipped when the current map is null.
        if (h != null && s != null) {
            h.add(s, g);
        }
        zw.addElement(g);
        g.onAttributesInitialized();
        FieldBinding acl1 = new FieldBinding();
        acl1.onCheckOut();
        acl1.setElementMap(h);
        acl1.setAttribute("value");
        g.addElement(acl1);
        acl1.onAttributesInitialized();
        acl1.onChildrenAdded();
        g.onChildrenAdded();
        // The appearance comes from the panel itself and is then attached as a child. Its padding
        // is added before appearance.onChildrenAdded closes it.
        Appearance appearance = zw.getAppearance();
        appearance.setElementMap(h);
        zw.addElement(appearance);
        appearance.onAttributesInitialized();
        Padding r = Padding.checkOut();
        r.setElementMap(h);
        // java.awt.Insets takes top, left, bottom, right, so this leaves a 2-unit gap below each
        // list item.
        r.setInsets(new Insets(0, 0, 2, 0));
        appearance.addElement(r);
        r.onAttributesInitialized();
        r.onChildrenAdded();
        appearance.onChildrenAdded();
        // The vertical layout stacks the title row zw1 above the hidden laws container zw3 in the
        // order they are added.
        LinearLayout kk = LinearLayout.checkOut();
        kk.setHorizontal(false);
        kk.setAlign(CompassAnchor.NORTH);
        zw.addElement(kk);
        kk.onAttributesInitialized();
        kk.onChildrenAdded();
        ContainerWidget zw1 = ContainerWidget.checkOut();
        zw1.setElementMap(h);
        zw1.setStyle("EncyclopediaSplashTitle");
        // The title rows here and in createLawsTitle share the same style and size, 280 by 38, so
        // their headers line up.
        zw1.setPrefSize(new ExtendedDimension(280, 38));
        zw.addElement(zw1);
        zw1.onAttributesInitialized();
        ContentSizer gg = new ContentSizer();
        gg.onCheckOut();
        gg.setAdaptToContentSize(true);
        zw1.addElement(gg);
        gg.onAttributesInitialized();
        gg.onChildrenAdded();
        Appearance appearance1 = zw1.getAppearance();
        appearance1.setElementMap(h);
        zw1.addElement(appearance1);
        appearance1.onAttributesInitialized();
        PaddingElement ay = new PaddingElement();
        ay.onCheckOut();
        ay.setElementMap(h);
        // Insets(0, 20, 0, 0) indents the title content by 20 on the left only.
        ay.setInsets(new Insets(0, 20, 0, 0));
        appearance1.addElement(ay);
        ay.onAttributesInitialized();
        ay.onChildrenAdded();
        appearance1.onChildrenAdded();
        BasicLabel n = new BasicLabel();
        n.onCheckOut();
        n.setElementMap(h);
        n.setStyle("StyledBold16White");
        n.setNonBlocking(true);
        n.setExpandable(false);
        zw1.addElement(n);
        n.onAttributesInitialized();
        Positioner db = new Positioner();
        db.onCheckOut();
        db.setElementMap(h);
        db.setAlign(Anchor.WEST);
        n.addElement(db);
        db.onAttributesInitialized();
        db.onChildrenAdded();
        Appearance appearance2 = n.getAppearance();
        appearance2.setElementMap(h);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
        n.addElement(appearance2);
        appearance2.onAttributesInitialized();
        appearance2.onChildrenAdded();
        FieldBinding acl2 = new FieldBinding();
        acl2.onCheckOut();
        acl2.setElementMap(h);
        acl2.setAttribute("text");
        acl2.setField("nation/name");
        n.addElement(acl2);
        acl2.onAttributesInitialized();
        acl2.onChildrenAdded();
        n.onChildrenAdded();
        ContainerWidget zw2 = ContainerWidget.checkOut();
        zw2.setElementMap(h);
        zw2.setExpandable(false);
        zw1.addElement(zw2);
        zw2.onAttributesInitialized();
        Positioner db1 = new Positioner();
        db1.onCheckOut();
        db1.setElementMap(h);
        db1.setAlign(Anchor.EAST);
        db1.setXOffset(-5);
        zw2.addElement(db1);
        db1.onAttributesInitialized();
        db1.onChildrenAdded();
        ContentSizer gg1 = new ContentSizer();
        gg1.onCheckOut();
        gg1.setAdaptToContentSize(true);
        zw2.addElement(gg1);
        gg1.onAttributesInitialized();
        gg1.onChildrenAdded();
        ButtonWidget g1 = new ButtonWidget();
        g1.onCheckOut();
        g1.setElementMap(h);
        g1.setStyle("Yellow");
        g1.setExpandable(false);
        MousePressedTrigger ps = new MousePressedTrigger();
        // The three names in this callback must match the keys registered in the element map at
        // lines 60, 198 and 220. If any key is renamed there, it must be renamed here too. If the
        // map is null, none of them is registered.
        ps.setCallback("wakfu.nation:switchOtherNationLaws(otherNationLawsButton,otherNationLawsContainer,otherNation)");
        g1.setOnMousePress(ps);
        zw2.addElement(g1);
        g1.onAttributesInitialized();
        Positioner db2 = new Positioner();
        db2.onCheckOut();
        db2.setElementMap(h);
        db2.setAlign(Anchor.CENTER);
        db2.setSize(new ExtendedDimension(100.0f, 100.0f));
        g1.addElement(db2);
        db2.onAttributesInitialized();
        db2.onChildrenAdded();
        Appearance appearance3 = g1.getAppearance();
        appearance3.setElementMap(h);
        g1.addElement(appearance3);
        appearance3.onAttributesInitialized();
        PaddingElement ay1 = new PaddingElement();
        ay1.onCheckOut();
        ay1.setElementMap(h);
        // Insets(2, 2, 2, 3) pads the button by 2 on the top, left and bottom, and by 3 on the
        // right.
        ay1.setInsets(new Insets(2, 2, 2, 3));
        appearance3.addElement(ay1);
        ay1.onAttributesInitialized();
        ay1.onChildrenAdded();
        appearance3.onChildrenAdded();
        g1.onChildrenAdded();
        String s1 = "otherNationLawsButton";
        ButtonWidget g2 = new ButtonWidget();
        g2.onCheckOut();
        g2.setElementMap(h);
        // Registering the down-arrow button as "otherNationLawsButton" lets the switch callback on
        // line 168 reach it by name.
        if (h != null && s1 != null) {
            h.add(s1, g2);
        }
        g2.setNetEnabledId("nationLock");
        g2.setExpandable(false);
        g2.setStyle("YellowDownArrow");
        g2.setNonBlocking(true);
        zw2.addElement(g2);
        g2.onAttributesInitialized();
        Positioner db3 = new Positioner();
        db3.onCheckOut();
        db3.setElementMap(h);
        db3.setAlign(Anchor.CENTER);
        g2.addElement(db3);
        db3.onAttributesInitialized();
        db3.onChildrenAdded();
        g2.onChildrenAdded();
        zw2.onChildrenAdded();
        zw1.onChildrenAdded();
        String s2 = "otherNationLawsContainer";
        ContainerWidget zw3 = ContainerWidget.checkOut();
        zw3.setElementMap(h);
        // The laws container is registered as "otherNationLawsContainer", the second name passed
        // to the switch callback.
        if (h != null && s2 != null) {
            h.add(s2, zw3);
        }
        // The preferred size is 0 wide and 65 high.
        zw3.setPrefSize(new ExtendedDimension(0, 65));
        zw3.setExpandable(false);
        // The container starts hidden. The only thing shown here that refers to it afterwards is
        // the button callback, which receives its key.
        zw3.setVisible(false);
        zw.addElement(zw3);
        zw3.onAttributesInitialized();
        LinearLayout kk1 = LinearLayout.checkOut();
        kk1.setAlign(CompassAnchor.NORTH);
        kk1.setHorizontal(false);
        zw3.addElement(kk1);
        kk1.onAttributesInitialized();
        kk1.onChildrenAdded();
        ContainerWidget zw4 = ContainerWidget.checkOut();
        zw4.setElementMap(h);
        zw4.setStyle("EncyclopediaSplashTitle");
        zw4.setPrefSize(new ExtendedDimension(280, 38));
        zw4.setExpandable(false);
        zw3.addElement(zw4);
        zw4.onAttributesInitialized();
        ContentSizer gg2 = new ContentSizer();
        gg2.onCheckOut();
        gg2.setAdaptToContentSize(true);
        zw4.addElement(gg2);
        gg2.onAttributesInitialized();
        gg2.onChildrenAdded();
        Appearance appearance4 = zw4.getAppearance();
        appearance4.setElementMap(h);
        zw4.addElement(appearance4);
        appearance4.onAttributesInitialized();
        PaddingElement ay2 = new PaddingElement();
        ay2.onCheckOut();
        ay2.setElementMap(h);
        ay2.setInsets(new Insets(0, 20, 0, 0));
        appearance4.addElement(ay2);
        ay2.onAttributesInitialized();
        ay2.onChildrenAdded();
        appearance4.onChildrenAdded();
        BasicLabel n1 = new BasicLabel();
        n1.onCheckOut();
        n1.setElementMap(h);
        n1.setStyle("StyledBold16White");
        n1.setNonBlocking(true);
        n1.setExpandable(false);
        // The source string is exactly the placeholder, so the label text is the whole translated
        // string. String.replace throws NullPointerException if the translation is null.
        n1.setText("%nation.citizenRights%".replace("%nation.citizenRights%", Translator.getInstance().getString("nation.citizenRights")));
        zw4.addElement(n1);
        n1.onAttributesInitialized();
        Positioner db4 = new Positioner();
        db4.onCheckOut();
        db4.setElementMap(h);
        db4.setAlign(Anchor.WEST);
        n1.addElement(db4);
        db4.onAttributesInitialized();
        db4.onChildrenAdded();
        Appearance appearance5 = n1.getAppearance();
        appearance5.setElementMap(h);
        ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
        n1.addElement(appearance5);
        appearance5.onAttributesInitialized();
        appearance5.onChildrenAdded();
        n1.onChildrenAdded();
        zw4.onChildrenAdded();
        ColumnLayout e1 = new ColumnLayout();
        e1.onCheckOut();
        e1.setElementMap(h);
        e1.setExpandable(false);
        e1.setHorizontal(false);
        zw3.addElement(e1);
        e1.onAttributesInitialized();
        // This binds the inner column's content to the item's "rights" field. The list fr2 below
        // repeats the zw5 template for each right.
        FieldBinding acl3 = new FieldBinding();
        acl3.onCheckOut();
        acl3.setElementMap(h);
        acl3.setAttribute("content");
        acl3.setField("rights");
        e1.addElement(acl3);
        acl3.onAttributesInitialized();
        acl3.onChildrenAdded();
        ListItemRenderer fr2 = new ListItemRenderer();
        fr2.onCheckOut();
        fr2.setElementMap(h);
        e1.addElement(fr2);
        fr2.onAttributesInitialized();
        ConditionBlock o1 = new ConditionBlock();
        o1.onCheckOut();
        o1.setElementMap(h);
        fr2.addElement(o1);
        o1.onAttributesInitialized();
        Wrapper bd1 = new Wrapper();
        bd1.onCheckOut();
        bd1.setElementMap(h);
        o1.addElement(bd1);
        bd1.onAttributesInitialized();
        Placeholder c1 = new Placeholder();
        c1.onCheckOut();
        c1.setElementMap(h);
        bd1.addElement(c1);
        c1.onAttributesInitialized();
        c1.onChildrenAdded();
        bd1.onChildrenAdded();
        o1.onChildrenAdded();
        ContainerWidget zw5 = ContainerWidget.checkOut();
        zw5.setElementMap(h);
        fr2.addElement(zw5);
        zw5.onAttributesInitialized();
        Appearance appearance6 = zw5.getAppearance();
        appearance6.setElementMap(h);
        zw5.addElement(appearance6);
        appearance6.onAttributesInitialized();
        Padding r1 = Padding.checkOut();
        r1.setElementMap(h);
        r1.setInsets(new Insets(0, 0, 2, 0));
        appearance6.addElement(r1);
        r1.onAttributesInitialized();
        r1.onChildrenAdded();
        appearance6.onChildrenAdded();
        LinearLayout kk2 = LinearLayout.checkOut();
        kk2.setHorizontal(false);
        kk2.setAlign(CompassAnchor.NORTH);
        zw5.addElement(kk2);
        kk2.onAttributesInitialized();
        kk2.onChildrenAdded();
        // zw6 layers a centre strip, a top icon, a bottom icon and the name panel. Their adding
        // order sets their order among zw6's children.
        ContainerWidget zw6 = ContainerWidget.checkOut();
        zw6.setElementMap(h);
        zw6.setExpandable(false);
        zw5.addElement(zw6);
        zw6.onAttributesInitialized();
        ContentSizer gg3 = new ContentSizer();
        gg3.onCheckOut();
        gg3.setAdaptToContentSize(true);
        zw6.addElement(gg3);
        gg3.onAttributesInitialized();
        gg3.onChildrenAdded();
        ContainerWidget zw7 = ContainerWidget.checkOut();
        zw7.setElementMap(h);
        zw7.setStyle("TiledScrollCenter");
        zw6.addElement(zw7);
        zw7.onAttributesInitialized();
        Positioner db5 = new Positioner();
        db5.onCheckOut();
        db5.setElementMap(h);
        db5.setAlign(Anchor.WEST);
        // The scroll background is fixed at 320 by 30 and anchored west.
        db5.setSize(new ExtendedDimension(320, 30));
        zw7.addElement(db5);
        db5.onAttributesInitialized();
        db5.onChildrenAdded();
        zw7.onChildrenAdded();
        Icon fo = new Icon();
        fo.onCheckOut();
        fo.setElementMap(h);
        fo.setStyle("TiledScrollTop");
        zw6.addElement(fo);
        fo.onAttributesInitialized();
        Positioner db6 = new Positioner();
        db6.onCheckOut();
        db6.setElementMap(h);
        db6.setAlign(Anchor.NORTH_WEST);
        fo.addElement(db6);
        db6.onAttributesInitialized();
        db6.onChildrenAdded();
        fo.onChildrenAdded();
        Icon fo1 = new Icon();
        fo1.onCheckOut();
        fo1.setElementMap(h);
        fo1.setStyle("TiledScrollBottom");
        zw6.addElement(fo1);
        fo1.onAttributesInitialized();
        Positioner db7 = new Positioner();
        db7.onCheckOut();
        db7.setElementMap(h);
        db7.setAlign(Anchor.SOUTH_WEST);
        fo1.addElement(db7);
        db7.onAttributesInitialized();
        db7.onChildrenAdded();
        fo1.onChildrenAdded();
        ContainerWidget zw8 = ContainerWidget.checkOut();
        zw8.setElementMap(h);
        zw6.addElement(zw8);
        zw8.onAttributesInitialized();
        Positioner db8 = new Positioner();
        db8.onCheckOut();
        db8.setElementMap(h);
        db8.setAlign(Anchor.EAST);
        db8.setSize(new ExtendedDimension(100.0f, 100.0f));
        zw8.addElement(db8);
        db8.onAttributesInitialized();
        db8.onChildrenAdded();
        LinearLayout kk3 = LinearLayout.checkOut();
        kk3.setAlign(CompassAnchor.WEST);
        zw8.addElement(kk3);
        kk3.onAttributesInitialized();
        kk3.onChildrenAdded();
        Appearance appearance7 = zw8.getAppearance();
        appearance7.setElementMap(h);
        zw8.addElement(appearance7);
        appearance7.onAttributesInitialized();
        PaddingElement ay3 = new PaddingElement();
        ay3.onCheckOut();
        ay3.setElementMap(h);
        ay3.setInsets(new Insets(0, 20, 0, 0));
        appearance7.addElement(ay3);
        ay3.onAttributesInitialized();
        ay3.onChildrenAdded();
        appearance7.onChildrenAdded();
        SelectableLabel l = new SelectableLabel();
        l.onCheckOut();
        l.setElementMap(h);
        l.setStyle("DefaultDarkBold14");
        l.setExpandable(false);
        // The preferred width of 250 is set with a height of 0.
        l.setPrefSize(new ExtendedDimension(250, 0));
        zw8.addElement(l);
        l.onAttributesInitialized();
        FieldBinding acl4 = new FieldBinding();
        acl4.onCheckOut();
        acl4.setElementMap(h);
        acl4.setAttribute("text");
        acl4.setField("name");
        l.addElement(acl4);
        acl4.onAttributesInitialized();
        acl4.onChildrenAdded();
        l.onChildrenAdded();
        zw8.onChildrenAdded();
        zw6.onChildrenAdded();
        ContainerWidget zw9 = ContainerWidget.checkOut();
        zw9.setElementMap(h);
        zw9.setExpandable(false);
        zw5.addElement(zw9);
        zw9.onAttributesInitialized();
        LinearLayout kk4 = LinearLayout.checkOut();
        kk4.setAlign(CompassAnchor.WEST);
        zw9.addElement(kk4);
        kk4.onAttributesInitialized();
        kk4.onChildrenAdded();
        ContainerWidget zw10 = ContainerWidget.checkOut();
        zw10.setElementMap(h);
        zw10.setExpandable(false);
        zw9.addElement(zw10);
        zw10.onAttributesInitialized();
        ContentSizer gg4 = new ContentSizer();
        gg4.onCheckOut();
        gg4.setAdaptToContentSize(true);
        zw10.addElement(gg4);
        gg4.onAttributesInitialized();
        gg4.onChildrenAdded();
        Icon fo2 = new Icon();
        fo2.onCheckOut();
        fo2.setElementMap(h);
        fo2.setStyle("LawLaurel");
        zw10.addElement(fo2);
        fo2.onAttributesInitialized();
        Positioner db9 = new Positioner();
        db9.onCheckOut();
        db9.setElementMap(h);
        db9.setAlign(Anchor.CENTER);
        // The laurel icon is fixed at 56 by 46 and centred. The points label below is centred over
        // it with a y offset of 2.
        db9.setSize(new ExtendedDimension(56, 46));
        fo2.addElement(db9);
        db9.onAttributesInitialized();
        db9.onChildrenAdded();
        Appearance appearance8 = fo2.getAppearance();
        appearance8.setElementMap(h);
        appearance8.setModulationColor(new Color2(0.82f, 0.98f, 0.32f, 1.0f));
        fo2.addElement(appearance8);
        appearance8.onAttributesInitialized();
        appearance8.onChildrenAdded();
        fo2.onChildrenAdded();
        SelectableLabel l1 = new SelectableLabel();
        l1.onCheckOut();
        l1.setElementMap(h);
        l1.setStyle("White16Bordered");
        zw10.addElement(l1);
        l1.onAttributesInitialized();
        FieldBinding acl5 = new FieldBinding();
        acl5.onCheckOut();
        acl5.setElementMap(h);
        acl5.setAttribute("text");
        acl5.setField("points");
        l1.addElement(acl5);
        acl5.onAttributesInitialized();
        acl5.onChildrenAdded();
        Positioner db10 = new Positioner();
        db10.onCheckOut();
        db10.setElementMap(h);
        db10.setAlign(Anchor.CENTER);
        db10.setYOffset(2);
        l1.addElement(db10);
        db10.onAttributesInitialized();
        db10.onChildrenAdded();
        l1.onChildrenAdded();
        zw10.onChildrenAdded();
        // The description label is added after zw10 is closed and before zw9.onChildrenAdded, so
        // it becomes the last child of zw9.
        createDescriptionLabel(zw9);
        zw9.onChildrenAdded();
        zw5.onChildrenAdded();
        fr2.onChildrenAdded();
        e1.onChildrenAdded();
        // The laws title and laws panel are added after the rights column e1 is closed. Under the
        // vertical layout kk1, they therefore appear below the citizen rights. They are added
        // before zw3.onChildrenAdded so that zw3 closes last.
        createLawsTitle(zw3);
        buildLawsPanel2(zw3);
        zw3.onChildrenAdded();
        zw.onChildrenAdded();
        fr1.onChildrenAdded();
        e.onChildrenAdded();
        return e;
    }

    /**
     * This adds a label bound to the current item's "description" field and returns the label. Its
     * width is held between 1 and 280. The preferred size is 280 by 50, and height grows up to the
     * maximum size of 280 by 75.
     */
    public UiElement createDescriptionLabel(UiElement container) {
        ElementMap h = elementMapStack.peek();
        SelectableLabel l = new SelectableLabel();
        l.onCheckOut();
        l.setElementMap(h);
        l.setStyle("Dark14");
        l.setMinWidth(1);
        l.setMaxWidth(280);
        l.setPrefSize(new ExtendedDimension(280, 50));
        l.setMaxSize(new ExtendedDimension(280, 75));
        l.setExpandable(false);
        container.addElement(l);
        l.onAttributesInitialized();
        Aligner dwm1 = new Aligner();
        dwm1.onCheckOut();
        dwm1.setElementMap(h);
        dwm1.setAlign(CompassAnchor.WEST);
        l.addElement(dwm1);
        dwm1.onAttributesInitialized();
        dwm1.onChildrenAdded();
        FieldBinding acl1 = new FieldBinding();
        acl1.onCheckOut();
        acl1.setElementMap(h);
        acl1.setAttribute("text");
        acl1.setField("description");
        l.addElement(acl1);
        acl1.onAttributesInitialized();
        acl1.onChildrenAdded();
        l.onChildrenAdded();
        return l;
    }

    /**
     * This adds a laws header with the same structure as the citizen rights header, but with the
     * "nation.laws" translation, and returns the header panel. Translator.getString must return
     * non-null, or the replace call throws.
     */
    public UiElement createLawsTitle(UiElement container) {
        ElementMap h = elementMapStack.peek();
        ContainerWidget zw = ContainerWidget.checkOut();
        zw.setElementMap(h);
        zw.setStyle("EncyclopediaSplashTitle");
        zw.setPrefSize(new ExtendedDimension(280, 38));
        zw.setExpandable(false);
        container.addElement(zw);
        zw.onAttributesInitialized();
        ContentSizer gg = new ContentSizer();
        gg.onCheckOut();
        gg.setAdaptToContentSize(true);
        zw.addElement(gg);
        gg.onAttributesInitialized();
        gg.onChildrenAdded();
        Appearance appearance = zw.getAppearance();
        appearance.setElementMap(h);
        zw.addElement(appearance);
        appearance.onAttributesInitialized();
        PaddingElement ay = new PaddingElement();
        ay.onCheckOut();
        ay.setElementMap(h);
        ay.setInsets(new Insets(0, 20, 0, 0));
        appearance.addElement(ay);
        ay.onAttributesInitialized();
        ay.onChildrenAdded();
        appearance.onChildrenAdded();
        BasicLabel n = new BasicLabel();
        n.onCheckOut();
        n.setElementMap(h);
        n.setStyle("StyledBold16White");
        n.setNonBlocking(true);
        n.setExpandable(false);
        // The whole source string is the placeholder, so the text equals the translation.
        n.setText("%nation.laws%".replace("%nation.laws%", Translator.getInstance().getString("nation.laws")));
        zw.addElement(n);
        n.onAttributesInitialized();
        Positioner db = new Positioner();
        db.onCheckOut();
        db.setElementMap(h);
        db.setAlign(Anchor.WEST);
        n.addElement(db);
        db.onAttributesInitialized();
        db.onChildrenAdded();
        Appearance appearance1 = n.getAppearance();
        appearance1.setElementMap(h);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
        n.addElement(appearance1);
        appearance1.onAttributesInitialized();
        appearance1.onChildrenAdded();
        n.onChildrenAdded();
        zw.onChildrenAdded();
        return zw;
    }


  
  public UiElement buildLawsPanel2(UiElement context)
  {
    // The context must be non-null, since the root is added to it. The returned column layout is
    // already attached to the context.
    ElementMap elementMap = this.elementMapStack.peek();
    
    ColumnLayout columnLayout0 = new ColumnLayout();
    columnLayout0.onCheckOut();
    columnLayout0.setElementMap(elementMap);
    columnLayout0.setExpandable(false);
    columnLayout0.setHorizontal(false);
    
    // All attributes are set before the element is attached and before onAttributesInitialized, so
    // nothing set later is seen by that call.
    context.addChild(columnLayout0);
    columnLayout0.onAttributesInitialized();
    
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.onCheckOut();
    fieldBinding1.setElementMap(elementMap);
    // Binds the column layout's content attribute to the "laws" field. The item list is added
    // after this binding, as a sibling.
    fieldBinding1.setAttribute("content");
    fieldBinding1.setField("laws");
    
    columnLayout0.addChild(fieldBinding1);
    fieldBinding1.onAttributesInitialized();
    fieldBinding1.onChildrenAdded();
    
    ListItemRenderer itemList2 = new ListItemRenderer();
    itemList2.onCheckOut();
    itemList2.setElementMap(elementMap);
    
    columnLayout0.addChild(itemList2);
    itemList2.onAttributesInitialized();
    
    ConditionBlock condition3 = new ConditionBlock();
    condition3.onCheckOut();
    condition3.setElementMap(elementMap);
    
    itemList2.addChild(condition3);
    condition3.onAttributesInitialized();
    
    Wrapper wrapper4 = new Wrapper();
    wrapper4.onCheckOut();
    wrapper4.setElementMap(elementMap);
    
    condition3.addChild(wrapper4);
    wrapper4.onAttributesInitialized();
    
    Placeholder placeholder5 = new Placeholder();
    placeholder5.onCheckOut();
    placeholder5.setElementMap(elementMap);
    
    wrapper4.addChild(placeholder5);
    placeholder5.onAttributesInitialized();
    placeholder5.onChildrenAdded();
    wrapper4.onChildrenAdded();
    condition3.onChildrenAdded();
    
    // ContainerWidget, LinearLayout, DataBinding, Padding and BorderPlacement come from a static checkOut. That
    // call takes the place of the new plus onCheckOut pair used for the other elements, so they
    // get no separate onCheckOut call.
    ContainerWidget aContainer6 = ContainerWidget.checkOut();
    aContainer6.setElementMap(elementMap);
    
    itemList2.addChild(aContainer6);
    aContainer6.onAttributesInitialized();
    
    
    String string8 = "law";
    
    NamedSlot namedSlot7 = new NamedSlot();
    namedSlot7.onCheckOut();
    namedSlot7.setElementMap(elementMap);

      // register the element under its id so it can be looked up later
      if ((elementMap != null) && (string8 != null)) {
          elementMap.add(string8, namedSlot7);
      }

    
    aContainer6.addChild(namedSlot7);
    namedSlot7.onAttributesInitialized();
    
    FieldBinding fieldBinding9 = new FieldBinding();
    fieldBinding9.onCheckOut();
    fieldBinding9.setElementMap(elementMap);
    fieldBinding9.setAttribute("value");
    
    namedSlot7.addChild(fieldBinding9);
    fieldBinding9.onAttributesInitialized();
    fieldBinding9.onChildrenAdded();
    namedSlot7.onChildrenAdded();
    
    // This layout is attached without its own element map, unlike most elements here.
    LinearLayout linearLayout10 = LinearLayout.checkOut();
    linearLayout10.setHorizontal(false);
    linearLayout10.setAlign(CompassAnchor.NORTH);
    
    aContainer6.addChild(linearLayout10);
    linearLayout10.onAttributesInitialized();
    linearLayout10.onChildrenAdded();
    
    ContainerWidget aContainer11 = ContainerWidget.checkOut();
    aContainer11.setElementMap(elementMap);
    aContainer11.setExpandable(false);
    
    aContainer6.addChild(aContainer11);
    aContainer11.onAttributesInitialized();
    
    // Attached without an element map. Adapting to content size is enabled before attachment.
    ContentSizer contentSizer12 = new ContentSizer();
    contentSizer12.onCheckOut();
    contentSizer12.setAdaptToContentSize(true);
    
    aContainer11.addChild(contentSizer12);
    contentSizer12.onAttributesInitialized();
    contentSizer12.onChildrenAdded();
    
    // The appearance is taken from the panel itself and then added back to it as a child, so the
    // padding built under it belongs to this panel's appearance.
    Appearance appearance13 = aContainer11.getAppearance();
    appearance13.setElementMap(elementMap);
    
    aContainer11.addChild(appearance13);
    appearance13.onAttributesInitialized();
    
    PaddingElement paddingElement14 = new PaddingElement();
    paddingElement14.onCheckOut();
    paddingElement14.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 10 on the left only.
    paddingElement14.setInsets(new Insets(0, 10, 0, 0));
    
    appearance13.addChild(paddingElement14);
    paddingElement14.onAttributesInitialized();
    paddingElement14.onChildrenAdded();
    appearance13.onChildrenAdded();
    
    ContainerWidget aContainer15 = ContainerWidget.checkOut();
    aContainer15.setElementMap(elementMap);
    aContainer15.setStyle("TiledScrollCenter");
    
    aContainer11.addChild(aContainer15);
    aContainer15.onAttributesInitialized();
    
    Positioner positioner16 = new Positioner();
    positioner16.onCheckOut();
    positioner16.setElementMap(elementMap);
    positioner16.setAlign(Anchor.WEST);
    // A 320 by 30 box aligned west inside the "TiledScrollCenter" panel.
    positioner16.setSize(new ExtendedDimension(320, 30));
    
    aContainer15.addChild(positioner16);
    positioner16.onAttributesInitialized();
    positioner16.onChildrenAdded();
    aContainer15.onChildrenAdded();
    
    Icon aContainer17 = new Icon();
    aContainer17.onCheckOut();
    aContainer17.setElementMap(elementMap);
    aContainer17.setStyle("TiledScrollTop");
    
    aContainer11.addChild(aContainer17);
    aContainer17.onAttributesInitialized();
    
    Positioner positioner18 = new Positioner();
    positioner18.onCheckOut();
    positioner18.setElementMap(elementMap);
    positioner18.setAlign(Anchor.NORTH_WEST);
    
    aContainer17.addChild(positioner18);
    positioner18.onAttributesInitialized();
    positioner18.onChildrenAdded();
    aContainer17.onChildrenAdded();
    
    Icon aContainer19 = new Icon();
    aContainer19.onCheckOut();
    aContainer19.setElementMap(elementMap);
    aContainer19.setStyle("TiledScrollBottom");
    
    aContainer11.addChild(aContainer19);
    aContainer19.onAttributesInitialized();
    
    Positioner positioner20 = new Positioner();
    positioner20.onCheckOut();
    positioner20.setElementMap(elementMap);
    positioner20.setAlign(Anchor.SOUTH_WEST);
    
    aContainer19.addChild(positioner20);
    positioner20.onAttributesInitialized();
    positioner20.onChildrenAdded();
    aContainer19.onChildrenAdded();
    
    ContainerWidget aContainer21 = ContainerWidget.checkOut();
    aContainer21.setElementMap(elementMap);
    
    aContainer11.addChild(aContainer21);
    aContainer21.onAttributesInitialized();
    
    Positioner positioner22 = new Positioner();
    positioner22.onCheckOut();
    positioner22.setElementMap(elementMap);
    positioner22.setAlign(Anchor.EAST);
    positioner22.setSize(new ExtendedDimension(100.0F, 100.0F));
    
    aContainer21.addChild(positioner22);
    positioner22.onAttributesInitialized();
    positioner22.onChildrenAdded();
    
    LinearLayout linearLayout23 = LinearLayout.checkOut();
    linearLayout23.setAlign(CompassAnchor.WEST);
    
    aContainer21.addChild(linearLayout23);
    linearLayout23.onAttributesInitialized();
    linearLayout23.onChildrenAdded();
    
    Appearance appearance24 = aContainer21.getAppearance();
    appearance24.setElementMap(elementMap);
    
    aContainer21.addChild(appearance24);
    appearance24.onAttributesInitialized();
    
    PaddingElement paddingElement25 = new PaddingElement();
    paddingElement25.onCheckOut();
    paddingElement25.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 10 on the left only.
    paddingElement25.setInsets(new Insets(0, 10, 0, 0));
    
    appearance24.addChild(paddingElement25);
    paddingElement25.onAttributesInitialized();
    paddingElement25.onChildrenAdded();
    appearance24.onChildrenAdded();
    
    SelectableLabel aContainer26 = new SelectableLabel();
    aContainer26.onCheckOut();
    aContainer26.setElementMap(elementMap);
    aContainer26.setStyle("DefaultDarkBold14");
    aContainer26.setExpandable(false);
    // The preferred width is fixed at 250 and the height is given as 0, while the label itself is
    // not expandable.
    aContainer26.setPrefSize(new ExtendedDimension(250, 0));
    
    aContainer21.addChild(aContainer26);
    aContainer26.onAttributesInitialized();
    
    FieldBinding fieldBinding27 = new FieldBinding();
    fieldBinding27.onCheckOut();
    fieldBinding27.setElementMap(elementMap);
    fieldBinding27.setAttribute("text");
    fieldBinding27.setField("name");
    
    aContainer26.addChild(fieldBinding27);
    fieldBinding27.onAttributesInitialized();
    fieldBinding27.onChildrenAdded();
    aContainer26.onChildrenAdded();
    
    BasicLabel aContainer28 = new BasicLabel();
    aContainer28.onCheckOut();
    aContainer28.setElementMap(elementMap);
    aContainer28.setStyle("darkBold");
    aContainer28.setExpandable(false);
    
    aContainer21.addChild(aContainer28);
    aContainer28.onAttributesInitialized();
    
    FieldBinding fieldBinding29 = new FieldBinding();
    fieldBinding29.onCheckOut();
    fieldBinding29.setElementMap(elementMap);
    fieldBinding29.setAttribute("text");
    fieldBinding29.setField("categoryName");
    
    aContainer28.addChild(fieldBinding29);
    fieldBinding29.onAttributesInitialized();
    fieldBinding29.onChildrenAdded();
    
    Appearance appearance30 = aContainer28.getAppearance();
    appearance30.setElementMap(elementMap);
    
    aContainer28.addChild(appearance30);
    appearance30.onAttributesInitialized();
    
    Padding padding31 = Padding.checkOut();
    padding31.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 5 on the left only.
    padding31.setInsets(new Insets(0, 5, 0, 0));
    
    appearance30.addChild(padding31);
    padding31.onAttributesInitialized();
    padding31.onChildrenAdded();
    appearance30.onChildrenAdded();
    aContainer28.onChildrenAdded();
    
    aContainer21.onChildrenAdded();
    // aContainer11 closes only after the whole aContainer21 subtree has closed.
    aContainer11.onChildrenAdded();
    
    ContainerWidget aContainer32 = ContainerWidget.checkOut();
    aContainer32.setElementMap(elementMap);
    aContainer32.setExpandable(false);
    
    aContainer6.addChild(aContainer32);
    aContainer32.onAttributesInitialized();
    
    ContentSizer contentSizer33 = new ContentSizer();
    contentSizer33.onCheckOut();
    contentSizer33.setAdaptToContentSize(true);
    
    aContainer32.addChild(contentSizer33);
    contentSizer33.onAttributesInitialized();
    contentSizer33.onChildrenAdded();
    
    ContainerWidget aContainer34 = ContainerWidget.checkOut();
    aContainer34.setElementMap(elementMap);
    
    aContainer32.addChild(aContainer34);
    aContainer34.onAttributesInitialized();
    
    Positioner positioner35 = new Positioner();
    positioner35.onCheckOut();
    positioner35.setElementMap(elementMap);
    positioner35.setAlign(Anchor.CENTER);
    positioner35.setSize(new ExtendedDimension(100.0F, 100.0F));
    
    aContainer34.addChild(positioner35);
    positioner35.onAttributesInitialized();
    positioner35.onChildrenAdded();
    
    LinearLayout linearLayout36 = LinearLayout.checkOut();
    linearLayout36.setAlign(CompassAnchor.WEST);
    
    aContainer34.addChild(linearLayout36);
    linearLayout36.onAttributesInitialized();
    linearLayout36.onChildrenAdded();
    
    ContainerWidget aContainer37 = ContainerWidget.checkOut();
    aContainer37.setElementMap(elementMap);
    aContainer37.setExpandable(false);
    
    aContainer34.addChild(aContainer37);
    aContainer37.onAttributesInitialized();
    
    ContentSizer contentSizer38 = new ContentSizer();
    contentSizer38.onCheckOut();
    contentSizer38.setAdaptToContentSize(true);
    
    aContainer37.addChild(contentSizer38);
    contentSizer38.onAttributesInitialized();
    contentSizer38.onChildrenAdded();
    
    Icon aContainer39 = new Icon();
    aContainer39.onCheckOut();
    aContainer39.setElementMap(elementMap);
    aContainer39.setStyle("LawLaurel");
    
    aContainer37.addChild(aContainer39);
    aContainer39.onAttributesInitialized();
    
    Positioner positioner40 = new Positioner();
    positioner40.onCheckOut();
    positioner40.setElementMap(elementMap);
    positioner40.setAlign(Anchor.CENTER);
    // A 56 by 46 box centred in the "LawLaurel" icon.
    positioner40.setSize(new ExtendedDimension(56, 46));
    
    aContainer39.addChild(positioner40);
    positioner40.onAttributesInitialized();
    positioner40.onChildrenAdded();
    
    Appearance appearance41 = aContainer39.getAppearance();
    appearance41.setElementMap(elementMap);
    appearance41.setModulationColor(new Color(0.99F, 0.29F, 0.11F, 1.0F));
    
    aContainer39.addChild(appearance41);
    appearance41.onAttributesInitialized();
    appearance41.onChildrenAdded();
    aContainer39.onChildrenAdded();
    
    SelectableLabel aContainer42 = new SelectableLabel();
    aContainer42.onCheckOut();
    aContainer42.setElementMap(elementMap);
    aContainer42.setStyle("White16Bordered");
    
    aContainer37.addChild(aContainer42);
    aContainer42.onAttributesInitialized();
    
    FieldBinding fieldBinding43 = new FieldBinding();
    fieldBinding43.onCheckOut();
    fieldBinding43.setElementMap(elementMap);
    fieldBinding43.setAttribute("text");
    fieldBinding43.setField("points");
    
    aContainer42.addChild(fieldBinding43);
    fieldBinding43.onAttributesInitialized();
    fieldBinding43.onChildrenAdded();
    
    Positioner positioner44 = new Positioner();
    positioner44.onCheckOut();
    positioner44.setElementMap(elementMap);
    positioner44.setAlign(Anchor.CENTER);
    // The points text is centred, then offset by 2 on y.
    positioner44.setYOffset(2);
    
    aContainer42.addChild(positioner44);
    positioner44.onAttributesInitialized();
    positioner44.onChildrenAdded();
    aContainer42.onChildrenAdded();
    
    aContainer37.onChildrenAdded();
    
    SelectableLabel aContainer45 = new SelectableLabel();
    aContainer45.onCheckOut();
    aContainer45.setElementMap(elementMap);
    aContainer45.setStyle("Dark14");
    // Width is held between 1 and 280, with 280 preferred. Height prefers 50 and is capped at 75,
    // so a long description gets at most 25 beyond its preferred height.
    aContainer45.setMinWidth(1);
    aContainer45.setMaxWidth(280);
    aContainer45.setPrefSize(new ExtendedDimension(280, 50));
    aContainer45.setMaxSize(new ExtendedDimension(280, 75));
    aContainer45.setExpandable(false);
    
    aContainer34.addChild(aContainer45);
    aContainer45.onAttributesInitialized();
    
    Aligner aligner46 = new Aligner();
    aligner46.onCheckOut();
    aligner46.setElementMap(elementMap);
    aligner46.setAlign(CompassAnchor.WEST);
    
    aContainer45.addChild(aligner46);
    aligner46.onAttributesInitialized();
    aligner46.onChildrenAdded();
    
    FieldBinding fieldBinding47 = new FieldBinding();
    fieldBinding47.onCheckOut();
    fieldBinding47.setElementMap(elementMap);
    fieldBinding47.setAttribute("text");
    fieldBinding47.setField("description");
    
    aContainer45.addChild(fieldBinding47);
    fieldBinding47.onAttributesInitialized();
    fieldBinding47.onChildrenAdded();
    aContainer45.onChildrenAdded();
    // These close the open parents innermost first: aContainer34, aContainer32, aContainer6,
    // itemList2, then the column layout. Reordering them would close a parent before one of its
    // children.
    aContainer34.onChildrenAdded();
    aContainer32.onChildrenAdded();
    aContainer6.onChildrenAdded();
    itemList2.onChildrenAdded();
    columnLayout0.onChildrenAdded();
    
    return columnLayout0;
  }
  
  public UiElement buildEncyclopediaPane(UiElement context)
  {
    ElementMap elementMap = this.elementMapStack.peek();
    
    ContainerWidget aContainer0 = ContainerWidget.checkOut();
    aContainer0.setElementMap(elementMap);
    aContainer0.setStyle("EncyclopediaPane");
    aContainer0.setNonBlocking(true);
    
    context.addChild(aContainer0);
    aContainer0.onAttributesInitialized();
    
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.CENTER);
    // A fixed 454 by 565 box at the centre, shifted by -10 on x and 1 on y.
    positioner1.setSize(new ExtendedDimension(454, 565));
    positioner1.setXOffset(-10);
    positioner1.setYOffset(1);
    
    aContainer0.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    aContainer0.onChildrenAdded();
    
    return aContainer0;
  }
  
  public UiElement buildAptitudePointsPanel(UiElement context) {
    ElementMap elementMap = this.elementMapStack.peek();
    
    ContainerWidget aContainer0 = ContainerWidget.checkOut();
    aContainer0.setElementMap(elementMap);
    
    context.addChild(aContainer0);
    aContainer0.onAttributesInitialized();
    
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.SOUTH_EAST);
    // Anchored south-east and offset by -50 on x and -18 on y.
    positioner1.setXOffset(-50);
    positioner1.setYOffset(-18);
    
    aContainer0.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    
    DataBinding dataBinding2 = DataBinding.checkOut();
    dataBinding2.setElementMap(elementMap);
    // The visible attribute of this panel is driven by nationCurrentPageIndex through the
    // condition below. That condition combines the constant "2" with a comparison on
    // localPlayerHasRankToChangeLaws under an AndCondition.
    dataBinding2.setAttribute("visible");
    dataBinding2.setName("nationCurrentPageIndex");
    
    aContainer0.addChild(dataBinding2);
    dataBinding2.onAttributesInitialized();
    
    ConditionBlock condition3 = new ConditionBlock();
    condition3.onCheckOut();
    condition3.setElementMap(elementMap);
    
    dataBinding2.addChild(condition3);
    condition3.onAttributesInitialized();
    
    AndCondition andCondition4 = new AndCondition();
    andCondition4.onCheckOut();
    andCondition4.setElementMap(elementMap);
    
    condition3.addChild(andCondition4);
    andCondition4.onAttributesInitialized();
    
    ConstantValue constantValue5 = new ConstantValue();
    constantValue5.onCheckOut();
    constantValue5.setElementMap(elementMap);
    constantValue5.setValue("2");
    
    andCondition4.addChild(constantValue5);
    constantValue5.onAttributesInitialized();
    constantValue5.onChildrenAdded();
    
    IsTrueCondition comparison6 = new IsTrueCondition();
    comparison6.onCheckOut();
    comparison6.setElementMap(elementMap);
    
    andCondition4.addChild(comparison6);
    comparison6.onAttributesInitialized();
    
    DataBinding dataBinding7 = DataBinding.checkOut();
    dataBinding7.setElementMap(elementMap);
    dataBinding7.setAttribute("comparedValue");
    // The comparison reads localPlayerHasRankToChangeLaws from the "nation" data as its compared
    // value.
    dataBinding7.setField("localPlayerHasRankToChangeLaws");
    dataBinding7.setName("nation");
    
    comparison6.addChild(dataBinding7);
    dataBinding7.onAttributesInitialized();
    dataBinding7.onChildrenAdded();
    comparison6.onChildrenAdded();
    andCondition4.onChildrenAdded();
    condition3.onChildrenAdded();
    dataBinding2.onChildrenAdded();
    
    ContainerWidget aContainer8 = ContainerWidget.checkOut();
    aContainer8.setElementMap(elementMap);
    aContainer8.setStyle("characterSheetAptitudePoints");
    // The preferred height is 31 and the width is given as 0.
    aContainer8.setPrefSize(new ExtendedDimension(0, 31));
    
    aContainer0.addChild(aContainer8);
    aContainer8.onAttributesInitialized();
    
    Appearance appearance9 = aContainer8.getAppearance();
    appearance9.setElementMap(elementMap);
    
    aContainer8.addChild(appearance9);
    appearance9.onAttributesInitialized();
    
    PaddingElement paddingElement10 = new PaddingElement();
    paddingElement10.onCheckOut();
    paddingElement10.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 14 on the left and 14 on the right, none
    // above or below.
    paddingElement10.setInsets(new Insets(0, 14, 0, 14));
    
    appearance9.addChild(paddingElement10);
    paddingElement10.onAttributesInitialized();
    paddingElement10.onChildrenAdded();
    appearance9.onChildrenAdded();
    
    ContainerWidget aContainer11 = ContainerWidget.checkOut();
    aContainer11.setElementMap(elementMap);
    aContainer11.setExpandable(false);
    
    aContainer8.addChild(aContainer11);
    aContainer11.onAttributesInitialized();
    
    ContainerWidget aContainer12 = ContainerWidget.checkOut();
    aContainer12.setElementMap(elementMap);
    
    aContainer11.addChild(aContainer12);
    aContainer12.onAttributesInitialized();
    
    Aligner aligner13 = new Aligner();
    aligner13.onCheckOut();
    aligner13.setElementMap(elementMap);
    aligner13.setAlign(CompassAnchor.NORTH);
    
    aContainer12.addChild(aligner13);
    aligner13.onAttributesInitialized();
    aligner13.onChildrenAdded();
    
    DataBinding dataBinding14 = DataBinding.checkOut();
    dataBinding14.setElementMap(elementMap);
    // The cancel and validate buttons both sit in this panel. Binding its visible attribute to
    // lawsDirty shows or hides them together.
    dataBinding14.setName("lawsDirty");
    dataBinding14.setAttribute("visible");
    
    aContainer12.addChild(dataBinding14);
    dataBinding14.onAttributesInitialized();
    dataBinding14.onChildrenAdded();
    
    ButtonWidget aContainer15 = new ButtonWidget();
    aContainer15.onCheckOut();
    aContainer15.setElementMap(elementMap);
    aContainer15.setStyle("smallCancel");
    
    // Click and popup actions are attached before the button goes to its parent, like every other
    // attribute.
    ClickAction clickAction16 = new ClickAction();
    clickAction16.setCallback("wakfu.nation:cancelLawPoints");
    
    aContainer15.setOnClick(clickAction16);
    
    PopupDisplayAction popupDisplayAction17 = new PopupDisplayAction();
    // The name inside popup(...) must equal the id registered below, "cancelLawsPointsPopup",
    // spelled exactly, "Laws" included. It is not the same form as the validate popup's id.
    popupDisplayAction17.setCallback("popup(cancelLawsPointsPopup)");
    
    aContainer15.setOnPopupDisplay(popupDisplayAction17);
    
    PopupHideAction popupHideAction18 = new PopupHideAction();
    popupHideAction18.setCallback("closePopup");
    
    aContainer15.setOnPopupHide(popupHideAction18);
    
    aContainer12.addChild(aContainer15);
    aContainer15.onAttributesInitialized();
    
    Appearance appearance19 = aContainer15.getAppearance();
    appearance19.setElementMap(elementMap);
    
    aContainer15.addChild(appearance19);
    appearance19.onAttributesInitialized();
    
    Padding padding20 = Padding.checkOut();
    padding20.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 5 on the right only.
    padding20.setInsets(new Insets(0, 0, 0, 5));
    
    appearance19.addChild(padding20);
    padding20.onAttributesInitialized();
    padding20.onChildrenAdded();
    appearance19.onChildrenAdded();
    
    String string22 = "cancelLawsPointsPopup";
    
    Popup popup21 = new Popup();
    popup21.onCheckOut();
    popup21.setElementMap(elementMap);

      // register the popup under its id so the button's popup action can find it
      if ((elementMap != null) && (string22 != null)) {
          elementMap.add(string22, popup21);
      }

    
    // The popup is aligned north with its hot spot south. These are set after registration and
    // before it is attached to the button.
    popup21.setAlign(CompassAnchor.NORTH);
    popup21.setHotSpotPosition(CompassAnchor.SOUTH);
    
    aContainer15.addChild(popup21);
    popup21.onAttributesInitialized();
    
    ContainerWidget aContainer23 = ContainerWidget.checkOut();
    aContainer23.setElementMap(elementMap);
    aContainer23.setPrefSize(new ExtendedDimension(10, 0));
    aContainer23.setStyle("popup");
    
    popup21.addChild(aContainer23);
    aContainer23.onAttributesInitialized();
    
    // Placement direction WEST for the popup panel. The same setting is repeated for the validate
    // popup.
    BorderPlacement placement224 = BorderPlacement.checkOut();
    placement224.setElementMap(elementMap);
    placement224.setData(BorderRegion.WEST);
    
    aContainer23.addChild(placement224);
    placement224.onAttributesInitialized();
    placement224.onChildrenAdded();
    
    BasicLabel aContainer25 = new BasicLabel();
    aContainer25.onCheckOut();
    aContainer25.setElementMap(elementMap);
    aContainer25.setStyle("PopupInformation");
    
    // The pattern is the whole string, so the text is exactly the translation of "cancel". For
    // example, if translate returns "Cancel", the label shows "Cancel".
    aContainer25.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
    
    aContainer23.addChild(aContainer25);
    aContainer25.onAttributesInitialized();
    
    // The cast below throws ClassCastException if this label's appearance is not an
    // AlignableAppearance.
    Appearance appearance26 = aContainer25.getAppearance();
    appearance26.setElementMap(elementMap);
    ((AlignableAppearance)appearance26).setAlignment(CompassAnchor.WEST);
    
    aContainer25.addChild(appearance26);
    appearance26.onAttributesInitialized();
    appearance26.onChildrenAdded();
    aContainer25.onChildrenAdded();
    
    aContainer23.onChildrenAdded();
    popup21.onChildrenAdded();
    aContainer15.onChildrenAdded();
    
    ButtonWidget aContainer27 = new ButtonWidget();
    aContainer27.onCheckOut();
    aContainer27.setElementMap(elementMap);
    aContainer27.setStyle("smallValid");
    
    ClickAction clickAction28 = new ClickAction();
    clickAction28.setCallback("wakfu.nation:validateLawPoints");
    
    aContainer27.setOnClick(clickAction28);
    
    PopupDisplayAction popupDisplayAction29 = new PopupDisplayAction();
    // The name inside popup(...) must equal the id the popup is registered under below,
    // "validateLawPointsPopup". Renaming one without the other leaves the display action with no
    // popup to find.
    popupDisplayAction29.setCallback("popup(validateLawPointsPopup)");
    
    aContainer27.setOnPopupDisplay(popupDisplayAction29);
    
    PopupHideAction popupHideAction30 = new PopupHideAction();
    popupHideAction30.setCallback("closePopup");
    
    aContainer27.setOnPopupHide(popupHideAction30);
    
    aContainer12.addChild(aContainer27);
    aContainer27.onAttributesInitialized();
    
    String string32 = "validateLawPointsPopup";
    
    Popup popup31 = new Popup();
    popup31.onCheckOut();
    popup31.setElementMap(elementMap);

        // Registration is skipped when the map is null, leaving the popup unreachable by its id.
        // It runs before the popup is aligned and attached, so the id is in the map by the time
        // onAttributesInitialized is called.
        if ((elementMap != null) && (string32 != null)) {
            elementMap.add(string32, popup31);
        }

    
    popup31.setAlign(CompassAnchor.NORTH);
    popup31.setHotSpotPosition(CompassAnchor.SOUTH);
    
    aContainer27.addChild(popup31);
    popup31.onAttributesInitialized();
    
    ContainerWidget aContainer33 = ContainerWidget.checkOut();
    aContainer33.setElementMap(elementMap);
    aContainer33.setPrefSize(new ExtendedDimension(10, 0));
    aContainer33.setStyle("popup");
    
    popup31.addChild(aContainer33);
    aContainer33.onAttributesInitialized();
    
    BorderPlacement placement234 = BorderPlacement.checkOut();
    placement234.setElementMap(elementMap);
    placement234.setData(BorderRegion.WEST);
    
    aContainer33.addChild(placement234);
    placement234.onAttributesInitialized();
    placement234.onChildrenAdded();
    
    BasicLabel aContainer35 = new BasicLabel();
    aContainer35.onCheckOut();
    aContainer35.setElementMap(elementMap);
    aContainer35.setStyle("PopupInformation");
    
    // As with the cancel label, the text ends up exactly the translation of "valid".
    aContainer35.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
    
    aContainer33.addChild(aContainer35);
    aContainer35.onAttributesInitialized();
    
    Appearance appearance36 = aContainer35.getAppearance();
    appearance36.setElementMap(elementMap);
    ((AlignableAppearance)appearance36).setAlignment(CompassAnchor.WEST);
    
    aContainer35.addChild(appearance36);
    appearance36.onAttributesInitialized();
    appearance36.onChildrenAdded();
    aContainer35.onChildrenAdded();
    
    aContainer33.onChildrenAdded();
    popup31.onChildrenAdded();
    aContainer27.onChildrenAdded();
    
    aContainer12.onChildrenAdded();
    
    BasicLabel aContainer37 = new BasicLabel();
    aContainer37.onCheckOut();
    aContainer37.setElementMap(elementMap);
    aContainer37.setStyle("bold");
    aContainer37.setNonBlocking(true);
    // The text ends up exactly the translation of "available.aptitude.points".
    aContainer37.setText("%available.aptitude.points%".replace("%available.aptitude.points%", Translator.getInstance().translate("available.aptitude.points")));
    
    aContainer11.addChild(aContainer37);
    aContainer37.onAttributesInitialized();
    
    Appearance appearance38 = aContainer37.getAppearance();
    appearance38.setElementMap(elementMap);
    
    aContainer37.addChild(appearance38);
    appearance38.onAttributesInitialized();
    
    Padding padding39 = Padding.checkOut();
    padding39.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 0 top, 3 left, 5 bottom and 3 right.
    padding39.setInsets(new Insets(0, 3, 5, 3));
    
    appearance38.addChild(padding39);
    padding39.onAttributesInitialized();
    padding39.onChildrenAdded();
    appearance38.onChildrenAdded();
    aContainer37.onChildrenAdded();
    
    ContainerWidget aContainer40 = ContainerWidget.checkOut();
    aContainer40.setElementMap(elementMap);
    aContainer40.setStyle("darkBackgrounded");
    aContainer40.setExpandable(false);
    aContainer40.setPrefSize(new ExtendedDimension(35, 0));
    
    aContainer11.addChild(aContainer40);
    aContainer40.onAttributesInitialized();
    
    Aligner aligner41 = new Aligner();
    aligner41.onCheckOut();
    aligner41.setElementMap(elementMap);
    aligner41.setAlign(CompassAnchor.NORTH);
    
    aContainer40.addChild(aligner41);
    aligner41.onAttributesInitialized();
    aligner41.onChildrenAdded();
    
    String string43 = "lawPointsLabel";
    
    BasicLabel aContainer42 = new BasicLabel();
    aContainer42.onCheckOut();
    aContainer42.setElementMap(elementMap);

      // Registers the label under "lawPointsLabel" so it can be looked up by that id. With a null
      // map, nothing is registered.
      if ((elementMap != null) && (string43 != null)) {
          elementMap.add(string43, aContainer42);
      }

    
    aContainer42.setStyle("whiteTitle");
    aContainer42.setNonBlocking(true);
    
    aContainer40.addChild(aContainer42);
    aContainer42.onAttributesInitialized();
    
    // The cast below throws ClassCastException if this label's appearance is not an
    // AlignableAppearance.
    Appearance appearance44 = aContainer42.getAppearance();
    appearance44.setElementMap(elementMap);
    ((AlignableAppearance)appearance44).setAlign(CompassAnchor.CENTER);
    
    aContainer42.addChild(appearance44);
    appearance44.onAttributesInitialized();
    appearance44.onChildrenAdded();
    
    DataBinding dataBinding45 = DataBinding.checkOut();
    dataBinding45.setElementMap(elementMap);
    dataBinding45.setName("nation");
    dataBinding45.setAttribute("text");
    // The text is bound to the field path "laws/currentLawPoints" on the "nation" data.
    dataBinding45.setField("laws/currentLawPoints");
    
    aContainer42.addChild(dataBinding45);
    dataBinding45.onAttributesInitialized();
    dataBinding45.onChildrenAdded();
    aContainer42.onChildrenAdded();
    
    aContainer40.onChildrenAdded();
    // aContainer11 closes after both of its children, the title label and the points panel.
    aContainer11.onChildrenAdded();
    
    aContainer8.onChildrenAdded();
    aContainer0.onChildrenAdded();
    
    return aContainer0;
  }



   /**
    * Each child follows the same order: create, set the map, addChild, onAttached, build its own
    * children, then onBuildComplete. A parent's onBuildComplete runs only after all its children
    * have completed. The method returns the new panel, not the window passed in.
    */
   public UiElement buildNationPage(UiElement window)
   {
      // get iteration element (on top of iteration element stack)
      final ElementMap map = elementMapStack.peek();

      // Objects taken with checkOut() get no initialize() call here, while objects made with new
      // always call initialize() before anything else.
      final Panel panel = Panel.checkOut();
      panel.setElementMap(map);
      window.addChild(panel);
      panel.onAttached();

      {
         {
            final Positioner element = new Positioner();
            element.initialize();
            element.setElementMap(map);
            element.setAlign(Anchor.NORTH);
            element.setYOffset(10);
            element.setXOffset(-8);
            element.setSize(new ExtendedDimension(-2, 54));
            panel.addChild(element);
            element.onAttached();
            element.onBuildComplete();
         }

         {
            final ContentSizer text = new ContentSizer();
            text.initialize();
            text.setAdaptToContentSize(true);
            panel.addChild(text);
            text.onAttached();
            text.onBuildComplete();
         }

         {
            // This icon gets no visibility binding here, unlike the four page icons after it.
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExtendedDimension(125, 46));
            element.setStyle("NationDecorator");
            panel.addChild(element);
            element.onAttached();

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setSize(new ExtendedDimension(100.0F, 100.0F));
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            element.onBuildComplete();
         }

         {
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExtendedDimension(46, 54));
            element.setStyle("crown");
            panel.addChild(element);
            element.onAttached();

            // visible only while the page index equals the condition value
            {
               // The condition is added under the binding, and the value under the condition. Each
               // one completes before its parent, so the binding is complete before the icon's own
               // onBuildComplete.
               final DataBinding str = DataBinding.checkOut();
               str.setElementMap(map);
               str.setAttribute("visible");
               str.setName("nationCurrentPageIndex");
               element.addChild(str);
               str.onAttached();

               final ConditionBlock condition = new ConditionBlock();
               condition.initialize();
               condition.setElementMap(map);
               str.addChild(condition);
               condition.onAttached();

               final IsEqualCondition value = new IsEqualCondition();
               value.initialize();
               value.setElementMap(map);
               // The four icons share the nationCurrentPageIndex binding and differ only in this
               // value: crown uses 0, DomesticPolicy 1, Laurel 2 and InternationalPolicy 3. A new
               // page needs a new icon with the next value.
               value.setValue("0");
               condition.addChild(value);
               value.onAttached();
               value.onBuildComplete();

               condition.onBuildComplete();
               str.onBuildComplete();
            }

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setYOffset(10);
               text.setXOffset(1);
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            element.onBuildComplete();
         }

         {
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExtendedDimension(47, 43));
            element.setStyle("DomesticPolicy");
            panel.addChild(element);
            element.onAttached();

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setYOffset(10);
               text.setXOffset(1);
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            {
               final DataBinding str = DataBinding.checkOut();
               str.setElementMap(map);
               str.setAttribute("visible");
               str.setName("nationCurrentPageIndex");
               element.addChild(str);
               str.onAttached();

               final ConditionBlock condition = new ConditionBlock();
               condition.initialize();
               condition.setElementMap(map);
               str.addChild(condition);
               condition.onAttached();

               final IsEqualCondition value = new IsEqualCondition();
               value.initialize();
               value.setElementMap(map);
               value.setValue("1");
               condition.addChild(value);
               value.onAttached();
               value.onBuildComplete();

               condition.onBuildComplete();
               str.onBuildComplete();
            }

            element.onBuildComplete();
         }

         {
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExtendedDimension(47, 54));
            element.setStyle("Laurel");
            panel.addChild(element);
            element.onAttached();

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setYOffset(10);
               text.setXOffset(1);
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            {
               final DataBinding str = DataBinding.checkOut();
               str.setElementMap(map);
               str.setAttribute("visible");
               str.setName("nationCurrentPageIndex");
               element.addChild(str);
               str.onAttached();

               final ConditionBlock condition = new ConditionBlock();
               condition.initialize();
               condition.setElementMap(map);
               str.addChild(condition);
               condition.onAttached();

               final IsEqualCondition value = new IsEqualCondition();
               value.initialize();
               value.setElementMap(map);
               value.setValue("2");
               condition.addChild(value);
               value.onAttached();
               value.onBuildComplete();

               condition.onBuildComplete();
               str.onBuildComplete();
            }

            element.onBuildComplete();
         }

         {
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExtendedDimension(47, 34));
            element.setStyle("InternationalPolicy");
            panel.addChild(element);
            element.onAttached();

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setYOffset(10);
               text.setXOffset(1);
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            {
               final DataBinding str = DataBinding.checkOut();
               str.setElementMap(map);
               str.setAttribute("visible");
               str.setName("nationCurrentPageIndex");
               element.addChild(str);
               str.onAttached();

               final ConditionBlock condition = new ConditionBlock();
               condition.initialize();
               condition.setElementMap(map);
               str.addChild(condition);
               condition.onAttached();

               final IsEqualCondition value = new IsEqualCondition();
               value.initialize();
               value.setElementMap(map);
               value.setValue("3");
               condition.addChild(value);
               value.onAttached();
               value.onBuildComplete();

               condition.onBuildComplete();
               str.onBuildComplete();
            }

            element.onBuildComplete();
         }
      }

      // The panel completes last, after all five icons and the sizer.
      panel.onBuildComplete();
      return panel;
   }

   /**
    * This adds to the window's own Appearance rather than to a new container, and returns that
    * Appearance.
    */
   public UiElement buildAppearance(UiElement window)
   {
      // get iteration element (on top of iteration element stack)
      final ElementMap map = elementMapStack.peek();

      // The window must implement AppearanceOwner, or this cast throws ClassCastException.
      final Appearance app = ((PlacedWidget) window).getAppearance();
      app.setElementMap(map);
      window.addChild(app);
      app.onAttached();
      {
         {
            final Padding element = Padding.checkOut();
            element.setElementMap(map);
            // Insets take top, left, bottom, right in that order, so this is 61 on the left only.
            element.setInsets(new Insets(0, 61, 0, 0));
            app.addChild(element);
            element.onAttached();
            element.onBuildComplete();
         }
         {
            final PaddingElement element = new PaddingElement();
            element.initialize();
            element.setElementMap(map);
            // This means top 10, left 5, bottom 12, right 5, giving 10 of horizontal padding in
            // total and 22 of vertical.
            element.setInsets(new Insets(10, 5, 12, 5));
            app.addChild(element);
            element.onAttached();
            element.onBuildComplete();
         }
      }
      app.onBuildComplete();
      return app;
   }



    /**
     * Builds the nation panel under parent and returns its root panel, already attached. The panel
     * holds a column of four page buttons, each with a hover popup and an icon.
     */
    public UiElement buildNationWindow(UiElement parent) {
        // Stack.peek throws EmptyStackException when nothing has been pushed. A null map on top
        // does not throw here; it only causes the id registrations below to be skipped.
        final ElementMap nationSpeechPanel = this.elementMapStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(nationSpeechPanel);
        parent.addChild(panel);
        // Attributes are set before addChild and before this call, so the element sees them all
        // when it initializes. Keep new setters above this line.
        panel.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(nationSpeechPanel);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner);
        // The braces only limit variable scope. Everything created inside is a child of the
        // element whose onAttributesInitialized call comes just before.
        positioner.onAttributesInitialized();    {
            positioner.onChildrenAdded();
        }

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.WEST);
        panel.addChild(linearLayout);
        linearLayout.onAttributesInitialized();    {
            linearLayout.onChildrenAdded();
        }

        // This is the column that holds the selection group and the four button panels. The order
        // of its addChild calls is the order in which the buttons are attached.
        ContainerWidget panel_35771168 = ContainerWidget.checkOut();
        panel_35771168.setElementMap(nationSpeechPanel);
        panel_35771168.setExpandable(false);
        panel.addChild(panel_35771168);
        panel_35771168.onAttributesInitialized();    {
            Appearance appear_8681730 = panel_35771168.getAppearance();
            appear_8681730.setElementMap(nationSpeechPanel);
            panel_35771168.addChild(appear_8681730);
            appear_8681730.onAttributesInitialized();    {
                Padding paddin_22555421 = Padding.checkOut();
                paddin_22555421.setElementMap(nationSpeechPanel);
                // java.awt.Insets takes top, left, bottom, right, so this puts 40 above the column
                // and nothing on the other sides.
                paddin_22555421.setInsets(new Insets(40, 0, 0, 0));
                appear_8681730.addChild(paddin_22555421);
                paddin_22555421.onAttributesInitialized();    {
                    paddin_22555421.onChildrenAdded();
                }
                appear_8681730.onChildrenAdded();
            }

            Aligner aligner = new Aligner();
            aligner.onCheckOut();
            aligner.setElementMap(nationSpeechPanel);
            aligner.setAlign(CompassAnchor.NORTH);
            panel_35771168.addChild(aligner);
            aligner.onAttributesInitialized();    {
                aligner.onChildrenAdded();
            }

            LinearLayout linearLa_7988952 = LinearLayout.checkOut();
            linearLa_7988952.setHorizontal(false);
            panel_35771168.addChild(linearLa_7988952);
            linearLa_7988952.onAttributesInitialized();    {
                linearLa_7988952.onChildrenAdded();
            }

            // The selection group is registered under this id only when both the map and the id
            // are non-null. Every radio button's groupId below uses the same string and must be
            // changed together with it.
            String identifier_22263404 = "nationPage";
            SelectionGroup selectionGroup = new SelectionGroup();
            selectionGroup.onCheckOut();
            selectionGroup.setElementMap(nationSpeechPanel);
            if (nationSpeechPanel != null && identifier_22263404 != null) {
                nationSpeechPanel.add(identifier_22263404, selectionGroup);
            }
            panel_35771168.addChild(selectionGroup);
            selectionGroup.onAttributesInitialized();    {
                // Binds the group's "value" attribute to the name nationCurrentPageIndex.
                DataBinding dataBindin_8101851 = DataBinding.checkOut();
                dataBindin_8101851.setElementMap(nationSpeechPanel);
                dataBindin_8101851.setAttribute("value");
                dataBindin_8101851.setName("nationCurrentPageIndex");
                selectionGroup.addChild(dataBindin_8101851);
                dataBindin_8101851.onAttributesInitialized();    {
                    dataBindin_8101851.onChildrenAdded();
                }
                selectionGroup.onChildrenAdded();
            }

            // Governor button. The four button panels share the same structure: padding, content
            // sizer, radio button with popup and positioner, then an icon. A change to one usually
            // has to be repeated in the other three.
            ContainerWidget panel_30409158 = ContainerWidget.checkOut();
            panel_30409158.setElementMap(nationSpeechPanel);
            panel_30409158.setExpandable(false);
            panel_35771168.addChild(panel_30409158);
            panel_30409158.onAttributesInitialized();    {
                Appearance appear_12296748 = panel_30409158.getAppearance();
                appear_12296748.setElementMap(nationSpeechPanel);
                panel_30409158.addChild(appear_12296748);
                appear_12296748.onAttributesInitialized();    {
                    Padding paddin_11587041 = Padding.checkOut();
                    paddin_11587041.setElementMap(nationSpeechPanel);
                    // This gives 10 below each button panel and nothing above it. The gap between
                    // buttons therefore comes only from the bottom inset.
                    paddin_11587041.setInsets(new Insets(0, 0, 10, 0));
                    appear_12296748.addChild(paddin_11587041);
                    paddin_11587041.onAttributesInitialized();    {
                        paddin_11587041.onChildrenAdded();
                    }
                    appear_12296748.onChildrenAdded();
                }

                ContentSizer contentSi_8473453 = new ContentSizer();
                contentSi_8473453.onCheckOut();
                // Sized to fit its content, so the panel takes its size from the button and the
                // icon inside it.
                contentSi_8473453.setAdaptToContentSize(true);
                panel_30409158.addChild(contentSi_8473453);
                contentSi_8473453.onAttributesInitialized();    {
                    contentSi_8473453.onChildrenAdded();
                }

                // Radio buttons are created with new followed by onCheckOut, whereas panels,
                // paddings and layouts come from checkOut. Keep each type's own creation style
                // when copying a block.
                RadioButton radioButt_29944767 = new RadioButton();
                radioButt_29944767.onCheckOut();
                radioButt_29944767.setElementMap(nationSpeechPanel);
                // All four buttons share the net-enabled id nationLock and are therefore tied to
                // the same flag.
                radioButt_29944767.setNetEnabledId("nationLock");
                // This must match the selection group id registered as "nationPage" above.
                radioButt_29944767.setGroupId("nationPage");
                // The value 0 pairs with the displayPage(0) click callback below. If one changes,
                // the other has to change too.
                radioButt_29944767.setValue("0");
                radioButt_29944767.setStyle("bigLeftWindow");
                PopupDisplayAction popupDisplayActio_4333032 = new PopupDisplayAction();
                // The name inside popup(...) must equal the id under which the popup is registered
                // below ("governorPopup"). If the two differ, they no longer refer to the same
                // element.
                popupDisplayActio_4333032.setCallback("popup(governorPopup)");
                radioButt_29944767.setOnPopupDisplay(popupDisplayActio_4333032);
                PopupHideAction pupHideActio_36162023 = new PopupHideAction();
                // All four buttons use the same "closePopup" hide callback.
                pupHideActio_36162023.setCallback("closePopup");
                radioButt_29944767.setOnPopupHide(pupHideActio_36162023);
                ClickAction clickActio_3364328 = new ClickAction();
                clickActio_3364328.setCallback("wakfu.nation:displayPage(0)");
                radioButt_29944767.setOnClick(clickActio_3364328);
                panel_30409158.addChild(radioButt_29944767);
                radioButt_29944767.onAttributesInitialized();    {
                    // The popup is registered only if the map is non-null. With a null map it is
                    // still built and attached to the button.
                    String identif_30120720 = "governorPopup";
                    Popup popup_22955852 = new Popup();
                    popup_22955852.onCheckOut();
                    popup_22955852.setElementMap(nationSpeechPanel);
                    if (nationSpeechPanel != null && identif_30120720 != null) {
                        nationSpeechPanel.add(identif_30120720, popup_22955852);
                    }
                    // With align NORTH and hot spot SOUTH, the two anchors are set to opposite
                    // sides of the popup.
                    popup_22955852.setAlign(CompassAnchor.NORTH);
                    popup_22955852.setHotSpotPosition(CompassAnchor.SOUTH);
                    radioButt_29944767.addChild(popup_22955852);
                    popup_22955852.onAttributesInitialized();    {
                        ContainerWidget panel_34357792 = ContainerWidget.checkOut();
                        panel_34357792.setElementMap(nationSpeechPanel);
                        panel_34357792.setPrefSize(new ExtendedDimension(10, 0));
                        panel_34357792.setStyle("popup");
                        popup_22955852.addChild(panel_34357792);
                        panel_34357792.onAttributesInitialized();    {
                            SelectableLabel label_16518770 = new SelectableLabel();
                            label_16518770.onCheckOut();
                            label_16518770.setElementMap(nationSpeechPanel);
                            label_16518770.setStyle("white");
                            label_16518770.setEnableShrinking(false);
                            // The whole string is the placeholder, so the text ends up being just
                            // the translation of nation.vip.government. String.replace throws
                            // NullPointerException if translate returns null.
                            label_16518770.setText("%nation.vip.government%".replace("%nation.vip.government%", Translator.getInstance().translate("nation.vip.government")));
                            panel_34357792.addChild(label_16518770);
                            label_16518770.onAttributesInitialized();    {
                                // The label's appearance is cast to AlignableAppearance. If it is
                                // of another type, a ClassCastException is thrown here.
                                Appearance appear_24134134 = label_16518770.getAppearance();
                                appear_24134134.setElementMap(nationSpeechPanel);
                                ((AlignableAppearance) appear_24134134).setAlignment(CompassAnchor.CENTER);
                                label_16518770.addChild(appear_24134134);
                                appear_24134134.onAttributesInitialized();    {
                                    appear_24134134.onChildrenAdded();
                                }
                                label_16518770.onChildrenAdded();
                            }
                            panel_34357792.onChildrenAdded();
                        }
                        popup_22955852.onChildrenAdded();
                    }

                    Positioner positione_24467257 = new Positioner();
                    positione_24467257.onCheckOut();
                    positione_24467257.setElementMap(nationSpeechPanel);
                    // The same fixed size of 69 by 58 is used for all four page buttons.
                    positione_24467257.setSize(new ExtendedDimension(69, 58));
                    positione_24467257.setAlign(Anchor.SOUTH);
                    radioButt_29944767.addChild(positione_24467257);
                    positione_24467257.onAttributesInitialized();    {
                        positione_24467257.onChildrenAdded();
                    }
                    radioButt_29944767.onChildrenAdded();
                }

                // The icon is a sibling of the radio button inside the same panel, not a child of
                // it. It is attached after the button.
                Icon icon_8508853 = new Icon();
                icon_8508853.onCheckOut();
                icon_8508853.setElementMap(nationSpeechPanel);
                icon_8508853.setDisplaySize(new ExtendedDimension(46, 54));
                icon_8508853.setNonBlocking(true);
                icon_8508853.setStyle("Crown");
                panel_30409158.addChild(icon_8508853);
                icon_8508853.onAttributesInitialized();    {
                    Positioner positione_32606298 = new Positioner();
                    positione_32606298.onCheckOut();
                    positione_32606298.setElementMap(nationSpeechPanel);
                    positione_32606298.setSize(new ExtendedDimension(-2, -2));
                    positione_32606298.setAlign(Anchor.NORTH);
                    // Each icon has its own offsets and display size (46x54 here, 47x54, 47x43 and
                    // 47x34 for the others). These values are not shared.
                    positione_32606298.setYOffset(20);
                    positione_32606298.setXOffset(3);
                    icon_8508853.addChild(positione_32606298);
                    positione_32606298.onAttributesInitialized();    {
                        positione_32606298.onChildrenAdded();
                    }
                    icon_8508853.onChildrenAdded();
                }
                panel_30409158.onChildrenAdded();
            }

            ContainerWidget panel_4082703 = ContainerWidget.checkOut();
            panel_4082703.setElementMap(nationSpeechPanel);
            panel_4082703.setExpandable(false);
            panel_35771168.addChild(panel_4082703);
            panel_4082703.onAttributesInitialized();    {
                Appearance appear_19680596 = panel_4082703.getAppearance();
                appear_19680596.setElementMap(nationSpeechPanel);
                panel_4082703.addChild(appear_19680596);
                appear_19680596.onAttributesInitialized();    {
                    Padding paddin_17151525 = Padding.checkOut();
                    paddin_17151525.setElementMap(nationSpeechPanel);
                    paddin_17151525.setInsets(new Insets(0, 0, 10, 0));
                    appear_19680596.addChild(paddin_17151525);
                    paddin_17151525.onAttributesInitialized();    {
                        paddin_17151525.onChildrenAdded();
                    }
                    appear_19680596.onChildrenAdded();
                }

                ContentSizer contentSi_10551401 = new ContentSizer();
                contentSi_10551401.onCheckOut();
                contentSi_10551401.setAdaptToContentSize(true);
                panel_4082703.addChild(contentSi_10551401);
                contentSi_10551401.onAttributesInitialized();    {
                    contentSi_10551401.onChildrenAdded();
                }

                // Laws button. It has the same structure as the governor button, with its own
                // value, popup id, click page and icon.
                RadioButton radioButt_1723602 = new RadioButton();
                radioButt_1723602.onCheckOut();
                radioButt_1723602.setElementMap(nationSpeechPanel);
                radioButt_1723602.setNetEnabledId("nationLock");
                radioButt_1723602.setGroupId("nationPage");
                // The value 2 pairs with the displayPage(2) click callback below.
                radioButt_1723602.setValue("2");
                radioButt_1723602.setStyle("bigLeftWindow");
                PopupDisplayAction popupDisplayActio_4651926 = new PopupDisplayAction();
                // The name must equal the id "lawsPopup" registered below.
                popupDisplayActio_4651926.setCallback("popup(lawsPopup)");
                radioButt_1723602.setOnPopupDisplay(popupDisplayActio_4651926);
                PopupHideAction pupHideActio_667798 = new PopupHideAction();
                pupHideActio_667798.setCallback("closePopup");
                radioButt_1723602.setOnPopupHide(pupHideActio_667798);
                ClickAction clickActio_36452841 = new ClickAction();
                clickActio_36452841.setCallback("wakfu.nation:displayPage(2)");
                radioButt_1723602.setOnClick(clickActio_36452841);
                panel_4082703.addChild(radioButt_1723602);
                radioButt_1723602.onAttributesInitialized();    {
                    // The popup is registered in the element map under this id, and only when the
                    // map is non-null.
                    String identif_37277395 = "lawsPopup";
                    Popup popup_11638395 = new Popup();
                    popup_11638395.onCheckOut();
                    popup_11638395.setElementMap(nationSpeechPanel);
                    if (nationSpeechPanel != null && identif_37277395 != null) {
                        nationSpeechPanel.add(identif_37277395, popup_11638395);
                    }
                    popup_11638395.setAlign(CompassAnchor.NORTH);
                    popup_11638395.setHotSpotPosition(CompassAnchor.SOUTH);
                    radioButt_1723602.addChild(popup_11638395);
                    popup_11638395.onAttributesInitialized();    {
                        ContainerWidget panel_38684570 = ContainerWidget.checkOut();
                        panel_38684570.setElementMap(nationSpeechPanel);
                        panel_38684570.setPrefSize(new ExtendedDimension(10, 0));
                        panel_38684570.setStyle("popup");
                        popup_11638395.addChild(panel_38684570);
                        panel_38684570.onAttributesInitialized();    {
                            SelectableLabel label_25053081 = new SelectableLabel();
                            label_25053081.onCheckOut();
                            label_25053081.setElementMap(nationSpeechPanel);
                            label_25053081.setStyle("white");
                            label_25053081.setEnableShrinking(false);
                            // The text is the translation of nation.nationLaws. A null translation
                            // throws in String.replace.
                            label_25053081.setText("%nation.nationLaws%".replace("%nation.nationLaws%", Translator.getInstance().translate("nation.nationLaws")));
                            panel_38684570.addChild(label_25053081);
                            label_25053081.onAttributesInitialized();    {
                                Appearance appear_2456553 = label_25053081.getAppearance();
                                appear_2456553.setElementMap(nationSpeechPanel);
                                ((AlignableAppearance) appear_2456553).setAlignment(CompassAnchor.CENTER);
                                label_25053081.addChild(appear_2456553);
                                appear_2456553.onAttributesInitialized();    {
                                    appear_2456553.onChildrenAdded();
                                }
                                label_25053081.onChildrenAdded();
                            }
                            panel_38684570.onChildrenAdded();
                        }
                        popup_11638395.onChildrenAdded();
                    }

                    Positioner positione_37472679 = new Positioner();
                    positione_37472679.onCheckOut();
                    positione_37472679.setElementMap(nationSpeechPanel);
                    positione_37472679.setSize(new ExtendedDimension(69, 58));
                    positione_37472679.setAlign(Anchor.SOUTH);
                    radioButt_1723602.addChild(positione_37472679);
                    positione_37472679.onAttributesInitialized();    {
                        positione_37472679.onChildrenAdded();
                    }
                    radioButt_1723602.onChildrenAdded();
                }

                Icon icon_5141814 = new Icon();
                icon_5141814.onCheckOut();
                icon_5141814.setElementMap(nationSpeechPanel);
                icon_5141814.setDisplaySize(new ExtendedDimension(47, 54));
                icon_5141814.setNonBlocking(true);
                icon_5141814.setStyle("Laurel");
                panel_4082703.addChild(icon_5141814);
                icon_5141814.onAttributesInitialized();    {
                    Positioner positione_23223474 = new Positioner();
                    positione_23223474.onCheckOut();
                    positione_23223474.setElementMap(nationSpeechPanel);
                    positione_23223474.setSize(new ExtendedDimension(-2, -2));
                    positione_23223474.setAlign(Anchor.NORTH);
                    positione_23223474.setXOffset(0);
                    positione_23223474.setYOffset(20);
                    icon_5141814.addChild(positione_23223474);
                    positione_23223474.onAttributesInitialized();    {
                        positione_23223474.onChildrenAdded();
                    }
                    icon_5141814.onChildrenAdded();
                }
                panel_4082703.onChildrenAdded();
            }

            // Domestic policy button. It is attached third in the column, but its page index is 1,
            // because each button carries its page index explicitly in its click callback and not
            // through its position.
            ContainerWidget panel_77994 = ContainerWidget.checkOut();
            panel_77994.setElementMap(nationSpeechPanel);
            panel_77994.setExpandable(false);
            panel_35771168.addChild(panel_77994);
            panel_77994.onAttributesInitialized();    {
                Appearance appear_1441976 = panel_77994.getAppearance();
                appear_1441976.setElementMap(nationSpeechPanel);
                panel_77994.addChild(appear_1441976);
                appear_1441976.onAttributesInitialized();    {
                    Padding paddin_111470 = Padding.checkOut();
                    paddin_111470.setElementMap(nationSpeechPanel);
                    paddin_111470.setInsets(new Insets(0, 0, 10, 0));
                    appear_1441976.addChild(paddin_111470);
                    paddin_111470.onAttributesInitialized();    {
                        paddin_111470.onChildrenAdded();
                    }
                    appear_1441976.onChildrenAdded();
                }

                ContentSizer contentSi_3557312 = new ContentSizer();
                contentSi_3557312.onCheckOut();
                contentSi_3557312.setAdaptToContentSize(true);
                panel_77994.addChild(contentSi_3557312);
                contentSi_3557312.onAttributesInitialized();    {
                    contentSi_3557312.onChildrenAdded();
                }

                RadioButton radioButt_17279333 = new RadioButton();
                radioButt_17279333.onCheckOut();
                radioButt_17279333.setElementMap(nationSpeechPanel);
                radioButt_17279333.setNetEnabledId("nationLock");
                radioButt_17279333.setGroupId("nationPage");
                // The value 1 pairs with the displayPage(1) click callback below.
                radioButt_17279333.setValue("1");
                radioButt_17279333.setStyle("bigLeftWindow");
                PopupDisplayAction popupDisplayActio_12853671 = new PopupDisplayAction();
                // The name must equal the id "domesticPolicyPopup" registered below.
                popupDisplayActio_12853671.setCallback("popup(domesticPolicyPopup)");
                radioButt_17279333.setOnPopupDisplay(popupDisplayActio_12853671);
                PopupHideAction pupHideActio_36515247 = new PopupHideAction();
                pupHideActio_36515247.setCallback("closePopup");
                radioButt_17279333.setOnPopupHide(pupHideActio_36515247);
                ClickAction clickActio_17807147 = new ClickAction();
                clickActio_17807147.setCallback("wakfu.nation:displayPage(1)");
                radioButt_17279333.setOnClick(clickActio_17807147);
                panel_77994.addChild(radioButt_17279333);
                radioButt_17279333.onAttributesInitialized();    {
                    String identif_17051004 = "domesticPolicyPopup";
                    Popup popup_18489434 = new Popup();
                    popup_18489434.onCheckOut();
                    popup_18489434.setElementMap(nationSpeechPanel);
                    if (nationSpeechPanel != null && identif_17051004 != null) {
                        nationSpeechPanel.add(identif_17051004, popup_18489434);
                    }
                    popup_18489434.setAlign(CompassAnchor.NORTH);
                    popup_18489434.setHotSpotPosition(CompassAnchor.SOUTH);
                    radioButt_17279333.addChild(popup_18489434);
                    popup_18489434.onAttributesInitialized();    {
                        ContainerWidget panel_4641796 = ContainerWidget.checkOut();
                        panel_4641796.setElementMap(nationSpeechPanel);
                        panel_4641796.setPrefSize(new ExtendedDimension(10, 0));
                        panel_4641796.setStyle("popup");
                        popup_18489434.addChild(panel_4641796);
                        panel_4641796.onAttributesInitialized();    {
                            SelectableLabel label_32435751 = new SelectableLabel();
                            label_32435751.onCheckOut();
                            label_32435751.setElementMap(nationSpeechPanel);
                            label_32435751.setStyle("white");
                            label_32435751.setEnableShrinking(false);
                            // The text is the translation of nation.domesticPolicy. A null
                            // translation throws in String.replace.
                            label_32435751.setText("%nation.domesticPolicy%".replace("%nation.domesticPolicy%", Translator.getInstance().translate("nation.domesticPolicy")));
                            panel_4641796.addChild(label_32435751);
                            label_32435751.onAttributesInitialized();    {
                                Appearance appear_17787862 = label_32435751.getAppearance();
                                appear_17787862.setElementMap(nationSpeechPanel);
                                ((AlignableAppearance) appear_17787862).setAlignment(CompassAnchor.CENTER);
                                label_32435751.addChild(appear_17787862);
                                appear_17787862.onAttributesInitialized();    {
                                    appear_17787862.onChildrenAdded();
                                }
                                label_32435751.onChildrenAdded();
                            }
                            panel_4641796.onChildrenAdded();
                        }
                        popup_18489434.onChildrenAdded();
                    }

                    Positioner positione_2951726 = new Positioner();
                    positione_2951726.onCheckOut();
                    positione_2951726.setElementMap(nationSpeechPanel);
                    positione_2951726.setSize(new ExtendedDimension(69, 58));
                    positione_2951726.setAlign(Anchor.SOUTH);
                    radioButt_17279333.addChild(positione_2951726);
                    positione_2951726.onAttributesInitialized();    {
                        positione_2951726.onChildrenAdded();
                    }
                    radioButt_17279333.onChildrenAdded();
                }

                Icon icon_31338126 = new Icon();
                icon_31338126.onCheckOut();
                icon_31338126.setElementMap(nationSpeechPanel);
                icon_31338126.setDisplaySize(new ExtendedDimension(47, 43));
                icon_31338126.setNonBlocking(true);
                icon_31338126.setStyle("DomesticPolicy");
                panel_77994.addChild(icon_31338126);
                icon_31338126.onAttributesInitialized();    {
                    Positioner positione_32649703 = new Positioner();
                    positione_32649703.onCheckOut();
                    positione_32649703.setElementMap(nationSpeechPanel);
                    positione_32649703.setSize(new ExtendedDimension(-2, -2));
                    positione_32649703.setAlign(Anchor.NORTH);
                    positione_32649703.setXOffset(3);
                    positione_32649703.setYOffset(6);
                    icon_31338126.addChild(positione_32649703);
                    positione_32649703.onAttributesInitialized();    {
                        positione_32649703.onChildrenAdded();
                    }
                    icon_31338126.onChildrenAdded();
                }
                panel_77994.onChildrenAdded();
            }

            // International policy button, the last in the column.
            ContainerWidget panel_35400953 = ContainerWidget.checkOut();
            panel_35400953.setElementMap(nationSpeechPanel);
            panel_35400953.setExpandable(false);
            panel_35771168.addChild(panel_35400953);
            panel_35400953.onAttributesInitialized();    {
                Appearance appear_10975610 = panel_35400953.getAppearance();
                appear_10975610.setElementMap(nationSpeechPanel);
                panel_35400953.addChild(appear_10975610);
                appear_10975610.onAttributesInitialized();    {
                    Padding paddin_35880646 = Padding.checkOut();
                    paddin_35880646.setElementMap(nationSpeechPanel);
                    paddin_35880646.setInsets(new Insets(0, 0, 10, 0));
                    appear_10975610.addChild(paddin_35880646);
                    paddin_35880646.onAttributesInitialized();    {
                        paddin_35880646.onChildrenAdded();
                    }
                    appear_10975610.onChildrenAdded();
                }

                ContentSizer contentSi_29150256 = new ContentSizer();
                contentSi_29150256.onCheckOut();
                contentSi_29150256.setAdaptToContentSize(true);
                panel_35400953.addChild(contentSi_29150256);
                contentSi_29150256.onAttributesInitialized();    {
                    contentSi_29150256.onChildrenAdded();
                }

                RadioButton radioButt_21762102 = new RadioButton();
                radioButt_21762102.onCheckOut();
                radioButt_21762102.setElementMap(nationSpeechPanel);
                radioButt_21762102.setNetEnabledId("nationLock");
                radioButt_21762102.setGroupId("nationPage");
                radioButt_21762102.setValue("2");
                radioButt_21762102.setStyle("bigLeftWindow");
                PopupDisplayAction popupDisplayActio_10724898 = new PopupDisplayAction();
                // The name must equal the id "internationalPolicyPopup" registered below.
                popupDisplayActio_10724898.setCallback("popup(internationalPolicyPopup)");
                radioButt_21762102.setOnPopupDisplay(popupDisplayActio_10724898);
                PopupHideAction pupHideActio_25520392 = new PopupHideAction();
                pupHideActio_25520392.setCallback("closePopup");
                radioButt_21762102.setOnPopupHide(pupHideActio_25520392);
                ClickAction clickActio_36634675 = new ClickAction();
                // The page index is written directly in the callback string. Changing it only
                // changes which page index the click sends.
                clickActio_36634675.setCallback("wakfu.nation:displayPage(3)");
                radioButt_21762102.setOnClick(clickActio_36634675);
                panel_35400953.addChild(radioButt_21762102);
                radioButt_21762102.onAttributesInitialized();    {
                    String identif_20360309 = "internationalPolicyPopup";
                    Popup popup_7148027 = new Popup();
                    popup_7148027.onCheckOut();
                    popup_7148027.setElementMap(nationSpeechPanel);
                    if (nationSpeechPanel != null && identif_20360309 != null) {
                        nationSpeechPanel.add(identif_20360309, popup_7148027);
                    }
                    popup_7148027.setAlign(CompassAnchor.NORTH);
                    popup_7148027.setHotSpotPosition(CompassAnchor.SOUTH);
                    radioButt_21762102.addChild(popup_7148027);
                    popup_7148027.onAttributesInitialized();    {
                        ContainerWidget panel_16440683 = ContainerWidget.checkOut();
                        panel_16440683.setElementMap(nationSpeechPanel);
                        panel_16440683.setPrefSize(new ExtendedDimension(10, 0));
                        panel_16440683.setStyle("popup");
                        popup_7148027.addChild(panel_16440683);
                        panel_16440683.onAttributesInitialized();    {
                            SelectableLabel label_30406801 = new SelectableLabel();
                            label_30406801.onCheckOut();
                            label_30406801.setElementMap(nationSpeechPanel);
                            label_30406801.setStyle("white");
                            label_30406801.setEnableShrinking(false);
                            // The text is the translation of nation.internationalPolicy. A null
                            // translation throws in String.replace.
                            label_30406801.setText("%nation.internationalPolicy%".replace("%nation.internationalPolicy%", Translator.getInstance().translate("nation.internationalPolicy")));
                            panel_16440683.addChild(label_30406801);
                            label_30406801.onAttributesInitialized();    {
                                Appearance appear_31495075 = label_30406801.getAppearance();
                                appear_31495075.setElementMap(nationSpeechPanel);
                                ((AlignableAppearance) appear_31495075).setAlignment(CompassAnchor.CENTER);
                                label_30406801.addChild(appear_31495075);
                                appear_31495075.onAttributesInitialized();    {
                                    appear_31495075.onChildrenAdded();
                                }
                                label_30406801.onChildrenAdded();
                            }
                            panel_16440683.onChildrenAdded();
                        }
                        popup_7148027.onChildrenAdded();
                    }

                    Positioner positione_12163998 = new Positioner();
                    positione_12163998.onCheckOut();
                    positione_12163998.setElementMap(nationSpeechPanel);
                    positione_12163998.setSize(new ExtendedDimension(69, 58));
                    positione_12163998.setAlign(Anchor.SOUTH);
                    radioButt_21762102.addChild(positione_12163998);
                    positione_12163998.onAttributesInitialized();    {
                        positione_12163998.onChildrenAdded();
                    }
                    radioButt_21762102.onChildrenAdded();
                }

                Icon icon_23407125 = new Icon();
                icon_23407125.onCheckOut();
                icon_23407125.setElementMap(nationSpeechPanel);
                icon_23407125.setDisplaySize(new ExtendedDimension(47, 34));
                icon_23407125.setNonBlocking(true);
                icon_23407125.setStyle("InternationalPolicy");
                panel_35400953.addChild(icon_23407125);
                icon_23407125.onAttributesInitialized();    {
                    Positioner positione_14659452 = new Positioner();
                    positione_14659452.onCheckOut();
                    positione_14659452.setElementMap(nationSpeechPanel);
                    positione_14659452.setSize(new ExtendedDimension(-2, -2));
                    positione_14659452.setAlign(Anchor.NORTH);
                    positione_14659452.setXOffset(3);
                    positione_14659452.setYOffset(4);
                    icon_23407125.addChild(positione_14659452);
                    positione_14659452.onAttributesInitialized();    {
                        positione_14659452.onChildrenAdded();
                    }
                    icon_23407125.onChildrenAdded();
                }
                panel_35400953.onChildrenAdded();
            }
            // This runs only after all four button panels are attached to the column.
            panel_35771168.onChildrenAdded();
        }
        // The root panel is completed last, after the whole subtree under it has been built.
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Builds a close button under parent and returns it, already attached. It reads its element
     * map from the top of the stack, like the panel builder does.
     */
    public UiElement buildCloseButton(UiElement parent) {
        final ElementMap closeButton = this.elementMapStack.peek();

        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(closeButton);
        button.setStyle("close");
        button.setExpandable(false);
        ClickAction clickActio_21711656 = new ClickAction();
        // A click runs the "unloadDialog" callback.
        clickActio_21711656.setCallback("unloadDialog");
        button.setOnClick(clickActio_21711656);
        parent.addChild(button);
        button.onAttributesInitialized();    {
            Positioner positione_31866839 = new Positioner();
            positione_31866839.onCheckOut();
            positione_31866839.setElementMap(closeButton);
            positione_31866839.setSize(new ExtendedDimension(-2, -2));
            positione_31866839.setAlign(Anchor.NORTH_EAST);
            // The offsets are negative, anchored to NORTH_EAST: -18 on x and -12 on y from that
            // anchor.
            positione_31866839.setXOffset(-18);
            positione_31866839.setYOffset(-12);
            button.addChild(positione_31866839);
            positione_31866839.onAttributesInitialized();    {
                positione_31866839.onChildrenAdded();
            }
            button.onChildrenAdded();
        }

        return button;
    }
    /**
     * Builds a single positioner under parent and returns it as the UiElement, so there is no
     * container wrapping it. Nothing is registered in the element map.
     */
    public UiElement buildLeftMarker(UiElement parent) {
        final ElementMap leftMarker  = this.elementMapStack.peek();

        Positioner positione_29972341 = new Positioner();
        positione_29972341.onCheckOut();
        positione_29972341.setElementMap(leftMarker);
        positione_29972341.setSize(new ExtendedDimension(-2, -2));
        positione_29972341.setInitValue(true);
        positione_29972341.setAlign(Anchor.WEST);
        // The offset is -20 on x from the WEST anchor, with no y offset set.
        positione_29972341.setXOffset(-20);
        parent.addChild(positione_29972341);
        positione_29972341.onAttributesInitialized();    {
            positione_29972341.onChildrenAdded();
        }
        return positione_29972341;
    }

  /**
   * The nation dialog's own panels (flag, no-governor text, protector table), built on this
   * builder's map stack.
   */
  private NationDialogLoader dialogPanels() {
    final NationDialogLoader loader = new NationDialogLoader();
    loader.elementMapStack = this.elementMapStack;
    return loader;
  }

  public UiElement buildFlagPanel(UiElement parent) {
    return dialogPanels().buildFlagContainer(parent);
  }

  public UiElement buildNoGovernorPanel(UiElement parent) {
    return dialogPanels().buildNoGovernorLabel(parent);
  }

  public UiElement buildProtectorTable(UiElement parent) {
    return dialogPanels().buildProtectorTable(parent);
  }
}
