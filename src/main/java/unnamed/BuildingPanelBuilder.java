/*
 * Builds a fixed tree of UI elements for a building-details window entirely in code and returns
 * the root Window. build stores the registry, pushes the given ElementMap onto elementStack, then
 * creates the elements depth first. Each add… helper reads the same map back with
 * elementStack.peek() and attaches its subtree to the parent passed in. Elements follow one
 * lifecycle: obtain the element, set its map and attributes, attach it with addBasicElement, call
 * onAttributesInitialized, build its children, then call onChildrenAdded, so a parent's
 * onChildrenAdded comes after its children's. Texts come from DataBinding and FieldBinding
 * children or translated keys, and five elements are registered in the map under string ids.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * One instance carries state from build into its helpers through elementStack. A helper called on
 * an instance where build has not yet run peeks an empty Stack, and java.util.Stack.peek throws
 * EmptyStackException in that case.
 */
public class BuildingPanelBuilder implements WindowBuilder {

    /**
     * build pushes onto this stack and no method here pops from it. After any number of build
     * calls, every helper's peek therefore returns the ElementMap from the most recent build. All
     * elements created in one build share that single map.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Overwritten with the registry argument at the start of every build call, before any element
     * is created.
     */
    private ElementMapRegistry context;

    /**
     * Returns the finished root Window. The elementMap argument becomes the map handed to every
     * setElementMap call here and in the helpers. When it is null, the elements receive null and
     * none of the five id registrations run, because each one is guarded by a map != null check.
     */
    @Override
    public UiElement build(ElementMapRegistry registry, ElementMap elementMap) {
        context = registry;
        elementStack.push(elementMap);

        // peek right after push returns elementMap itself. Reading it through the stack instead of
        // the parameter keeps build consistent with the helpers, which have only the stack to read
        // from.
        ElementMap map = elementStack.peek();
        Window window = new Window();
        // Window and other types built with new are started with onCheckOut. Types that have a
        // static checkOut, such as ContainerWidget, LinearLayout, Padding and DataBinding, are created with
        // that factory instead and do not call onCheckOut here.
        window.onCheckOut();
        window.setElementMap(map);
        window.setPack(true);
        // Runs once pack and the map are set and before any child is attached. The matching
        // window.onChildrenAdded is held back until the very end of build, after the placeholder,
        // close button and resize spacer helpers have added their elements.
        window.onAttributesInitialized();

        // First child of the window. A ContentSizer has no children of its own, so its
        // onChildrenAdded follows directly after onAttributesInitialized. The same closed-at-once
        // pattern repeats for every sizer, positioner, layout and padding element in the class.
        ContentSizer windowSizer = new ContentSizer();
        windowSizer.onCheckOut();
        windowSizer.setAdaptToContentSize(true);
        window.addBasicElement(windowSizer);
        windowSizer.onAttributesInitialized();
        windowSizer.onChildrenAdded();

        // Background layer whose only child is a Positioner sized 100.0F by 100.0F. The panel is
        // closed with onChildrenAdded before the frame panel is begun, so each sibling subtree is
        // complete before the next one starts.
        ContainerWidget backgroundPanel = ContainerWidget.checkOut();
        backgroundPanel.setElementMap(map);
        window.addBasicElement(backgroundPanel);
        backgroundPanel.onAttributesInitialized();

        Positioner backgroundPositioner = new Positioner();
        backgroundPositioner.onCheckOut();
        backgroundPositioner.setElementMap(map);
        backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        backgroundPanel.addBasicElement(backgroundPositioner);
        backgroundPositioner.onAttributesInitialized();
        backgroundPositioner.onChildrenAdded();
        backgroundPanel.onChildrenAdded();

        // Frame panel with style windowNew. Its children, in order, are its appearance, a
        // positioner, a vertical layout, the title container and the content wrapper. Because the
        // content wrapper subtree is built later, its onChildrenAdded is deferred until after the
        // content wrapper closes near the end of build.
        ContainerWidget framePanel = ContainerWidget.checkOut();
        framePanel.setElementMap(map);
        framePanel.setStyle("windowNew");
        window.addBasicElement(framePanel);
        framePanel.onAttributesInitialized();

        // The appearance is taken from the panel rather than created, yet it is still attached as
        // a child with addBasicElement before its padding is added under it. Every getAppearance
        // use in this class keeps this order: fetch, set map, attach, initialize, fill, close.
        Appearance frameAppearance = framePanel.getAppearance();
        frameAppearance.setElementMap(map);
        framePanel.addBasicElement(frameAppearance);
        frameAppearance.onAttributesInitialized();

        PaddingElement framePadding = new PaddingElement();
        framePadding.onCheckOut();
        framePadding.setElementMap(map);
        // java.awt.Insets takes top, left, bottom, right. Here that is 10 top, 5 left, 12 bottom
        // and 5 right, which comes to 10 horizontally and 22 vertically around the frame content.
        framePadding.setInsets(new Insets(10, 5, 12, 5));
        frameAppearance.addBasicElement(framePadding);
        framePadding.onAttributesInitialized();
        framePadding.onChildrenAdded();

        // Closes the appearance only after its single PaddingElement has finished. The frame panel
        // itself stays open because more children follow.
        frameAppearance.onChildrenAdded();

        Positioner framePositioner = new Positioner();
        framePositioner.onCheckOut();
        framePositioner.setElementMap(map);
        framePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        framePanel.addBasicElement(framePositioner);
        framePositioner.onAttributesInitialized();
        framePositioner.onChildrenAdded();

        // Layouts come from LinearLayout.checkOut and get no setElementMap call. This one is
        // vertical (setHorizontal(false)) and aligned NORTH, and it is closed at once since it has
        // no children. It is attached before the title container and content wrapper, which follow
        // it among the frame panel's children.
        LinearLayout frameLayout = LinearLayout.checkOut();
        frameLayout.setHorizontal(false);
        frameLayout.setAlign(CompassAnchor.NORTH);
        framePanel.addBasicElement(frameLayout);
        frameLayout.onAttributesInitialized();
        frameLayout.onChildrenAdded();

        // Title container that is not expandable. Its children are its appearance with a left and
        // right margin of 10 each, then the titleBar container. It is closed only after the whole
        // title branch finishes.
        BlockingContainer titleContainer = new BlockingContainer();
        titleContainer.onCheckOut();
        titleContainer.setElementMap(map);
        titleContainer.setExpandable(false);
        framePanel.addBasicElement(titleContainer);
        titleContainer.onAttributesInitialized();

        Appearance titleContainerAppearance = titleContainer.getAppearance();
        titleContainerAppearance.setElementMap(map);
        titleContainer.addBasicElement(titleContainerAppearance);
        titleContainerAppearance.onAttributesInitialized();

        Padding titleContainerMargin = Padding.checkOut();
        titleContainerMargin.setElementMap(map);
        // Margin of 0 top, 10 left, 0 bottom, 10 right: 20 horizontally and nothing vertically.
        titleContainerMargin.setInsets(new Insets(0, 10, 0, 10));
        titleContainerAppearance.addBasicElement(titleContainerMargin);
        titleContainerMargin.onAttributesInitialized();
        titleContainerMargin.onChildrenAdded();
        titleContainerAppearance.onChildrenAdded();

        // Container with style titleBar, holding its appearance, a vertical layout and the title
        // panel in that order.
        ContainerWidget titleBar = ContainerWidget.checkOut();
        titleBar.setElementMap(map);
        titleBar.setStyle("titleBar");
        titleContainer.addBasicElement(titleBar);
        titleBar.onAttributesInitialized();

        Appearance titleBarAppearance = titleBar.getAppearance();
        titleBarAppearance.setElementMap(map);
        titleBar.addBasicElement(titleBarAppearance);
        titleBarAppearance.onAttributesInitialized();

        PaddingElement titleBarPadding = new PaddingElement();
        titleBarPadding.onCheckOut();
        titleBarPadding.setElementMap(map);
        // 3 top and bottom, 20 left and right: 6 vertically and 40 horizontally inside the title
        // bar.
        titleBarPadding.setInsets(new Insets(3, 20, 3, 20));
        titleBarAppearance.addBasicElement(titleBarPadding);
        titleBarPadding.onAttributesInitialized();
        titleBarPadding.onChildrenAdded();
        titleBarAppearance.onChildrenAdded();

        LinearLayout titleBarLayout = LinearLayout.checkOut();
        titleBarLayout.setHorizontal(false);
        titleBar.addBasicElement(titleBarLayout);
        titleBarLayout.onAttributesInitialized();
        titleBarLayout.onChildrenAdded();

        // Not expandable. Holds a CENTER Aligner and the title label. The aligner is attached and
        // closed before the label is created.
        ContainerWidget titlePanel = ContainerWidget.checkOut();
        titlePanel.setElementMap(map);
        titlePanel.setExpandable(false);
        titleBar.addBasicElement(titlePanel);
        titlePanel.onAttributesInitialized();

        Aligner titleAligner = new Aligner();
        titleAligner.onCheckOut();
        titleAligner.setElementMap(map);
        titleAligner.setAlign(CompassAnchor.CENTER);
        titlePanel.addBasicElement(titleAligner);
        titleAligner.onAttributesInitialized();
        titleAligner.onChildrenAdded();

        // Title label with style StyledBold16White and nonBlocking true. Its text comes only from
        // the binding below, with no setText call.
        BasicLabel titleLabel = new BasicLabel();
        titleLabel.onCheckOut();
        titleLabel.setElementMap(map);
        titleLabel.setStyle("StyledBold16White");
        titleLabel.setNonBlocking(true);
        titlePanel.addBasicElement(titleLabel);
        titleLabel.onAttributesInitialized();

        // Links the label's text attribute to the name field of the value named selectedBuilding.
        // Attribute, field and name are all set before onAttributesInitialized, and the binding
        // has no children, so it is closed right away.
        DataBinding titleBinding = DataBinding.checkOut();
        titleBinding.setElementMap(map);
        titleBinding.setAttribute("text");
        titleBinding.setField("name");
        titleBinding.setName("selectedBuilding");
        titleLabel.addBasicElement(titleBinding);
        titleBinding.onAttributesInitialized();
        titleBinding.onChildrenAdded();

        // The cast on the next line assumes this label's appearance is an AlignableAppearance; any
        // other type would raise ClassCastException while build runs. Here the alignment is set
        // through setAlignment before the appearance is attached to the label.
        Appearance titleLabelAppearance = titleLabel.getAppearance();
        titleLabelAppearance.setElementMap(map);
        ((AlignableAppearance) titleLabelAppearance).setAlignment(CompassAnchor.CENTER);
        titleLabel.addBasicElement(titleLabelAppearance);
        titleLabelAppearance.onAttributesInitialized();

        Padding titleLabelMargin = Padding.checkOut();
        titleLabelMargin.setElementMap(map);
        // Only the right side gets 5; top, left and bottom are 0.
        titleLabelMargin.setInsets(new Insets(0, 0, 0, 5));
        titleLabelAppearance.addBasicElement(titleLabelMargin);
        titleLabelMargin.onAttributesInitialized();
        titleLabelMargin.onChildrenAdded();
        titleLabelAppearance.onChildrenAdded();
        // Closes the title branch from the inside out: label, title panel, title bar, title
        // container. The frame panel stays open for the content wrapper that follows.
        titleLabel.onChildrenAdded();
        titlePanel.onChildrenAdded();
        titleBar.onChildrenAdded();
        titleContainer.onChildrenAdded();

        // Content wrapper with a margin of 12 on the left and right (24 horizontally). Its only
        // content child after the appearance is the registered content container.
        ContainerWidget contentWrapper = ContainerWidget.checkOut();
        contentWrapper.setElementMap(map);
        framePanel.addBasicElement(contentWrapper);
        contentWrapper.onAttributesInitialized();

        Appearance contentWrapperAppearance = contentWrapper.getAppearance();
        contentWrapperAppearance.setElementMap(map);
        contentWrapper.addBasicElement(contentWrapperAppearance);
        contentWrapperAppearance.onAttributesInitialized();

        Padding contentWrapperMargin = Padding.checkOut();
        contentWrapperMargin.setElementMap(map);
        contentWrapperMargin.setInsets(new Insets(0, 12, 0, 12));
        contentWrapperAppearance.addBasicElement(contentWrapperMargin);
        contentWrapperMargin.onAttributesInitialized();
        contentWrapperMargin.onChildrenAdded();
        contentWrapperAppearance.onChildrenAdded();

        // The id is a local literal, so the id != null half of the guard below always holds. Only
        // the map check decides whether registration happens.
        String contentContainerId = "windowContentContainer";
        ContainerWidget contentContainer = ContainerWidget.checkOut();
        contentContainer.setElementMap(map);
        // register the element under its id so it can be looked up later
        if (map != null && contentContainerId != null) {
            // Registration runs before the container is attached or initialized, so the map holds
            // the entry while its subtree is still being built. No code in this class looks the
            // entry up again.
            map.add(contentContainerId, contentContainer);
        }

        contentWrapper.addBasicElement(contentContainer);
        contentContainer.onAttributesInitialized();

        Appearance contentContainerAppearance = contentContainer.getAppearance();
        contentContainerAppearance.setElementMap(map);
        contentContainer.addBasicElement(contentContainerAppearance);
        contentContainerAppearance.onAttributesInitialized();

        PaddingElement contentContainerPadding = new PaddingElement();
        contentContainerPadding.onCheckOut();
        contentContainerPadding.setElementMap(map);
        // 10 on top only. It applies to the content container's appearance, above its layout,
        // scroll panel and front-slot children.
        contentContainerPadding.setInsets(new Insets(10, 0, 0, 0));
        contentContainerAppearance.addBasicElement(contentContainerPadding);
        contentContainerPadding.onAttributesInitialized();
        contentContainerPadding.onChildrenAdded();
        contentContainerAppearance.onChildrenAdded();

        // Vertical NORTH layout for the content container. The container's children end up in this
        // order: appearance, this layout, the scroll panel, the front-change title and the front
        // slot.
        LinearLayout contentLayout = LinearLayout.checkOut();
        contentLayout.setHorizontal(false);
        contentLayout.setAlign(CompassAnchor.NORTH);
        contentContainer.addBasicElement(contentLayout);
        contentLayout.onAttributesInitialized();
        contentLayout.onChildrenAdded();

        // Not expandable, with a preferred size of 465 by 500. The encyclopedia pane added to it
        // at the end of build is positioned with the same width, 465.
        ContainerWidget scrollPanel = ContainerWidget.checkOut();
        scrollPanel.setElementMap(map);
        scrollPanel.setExpandable(false);
        scrollPanel.setPrefSize(new ExtendedDimension(465, 500));
        contentContainer.addBasicElement(scrollPanel);
        scrollPanel.onAttributesInitialized();

        ContentSizer scrollPanelSizer = new ContentSizer();
        scrollPanelSizer.onCheckOut();
        scrollPanelSizer.setAdaptToContentSize(true);
        scrollPanel.addBasicElement(scrollPanelSizer);
        scrollPanelSizer.onAttributesInitialized();
        scrollPanelSizer.onChildrenAdded();

        // Narrow strip with style ScrollString. Its positioner anchors it EAST with size 10 by
        // 100.0F and an x offset of -11. Its margin is 30 on top and 35 at the bottom, 65
        // vertically in total.
        ContainerWidget scrollStringPanel = ContainerWidget.checkOut();
        scrollStringPanel.setElementMap(map);
        scrollStringPanel.setStyle("ScrollString");
        scrollPanel.addBasicElement(scrollStringPanel);
        scrollStringPanel.onAttributesInitialized();

        Positioner scrollStringPositioner = new Positioner();
        scrollStringPositioner.onCheckOut();
        scrollStringPositioner.setElementMap(map);
        scrollStringPositioner.setAlign(Anchor.EAST);
        scrollStringPositioner.setSize(new ExtendedDimension(10, 100.0F));
        scrollStringPositioner.setXOffset(-11);
        scrollStringPanel.addBasicElement(scrollStringPositioner);
        scrollStringPositioner.onAttributesInitialized();
        scrollStringPositioner.onChildrenAdded();

        Appearance scrollStringAppearance = scrollStringPanel.getAppearance();
        scrollStringAppearance.setElementMap(map);
        scrollStringPanel.addBasicElement(scrollStringAppearance);
        scrollStringAppearance.onAttributesInitialized();

        Padding scrollStringMargin = Padding.checkOut();
        scrollStringMargin.setElementMap(map);
        scrollStringMargin.setInsets(new Insets(30, 0, 35, 0));
        scrollStringAppearance.addBasicElement(scrollStringMargin);
        scrollStringMargin.onAttributesInitialized();
        scrollStringMargin.onChildrenAdded();
        scrollStringAppearance.onChildrenAdded();
        scrollStringPanel.onChildrenAdded();

        // The scroll area uses style Encyclopedia and is not expandable. The horizontal bar is set
        // to FORCE_HIDE and the vertical bar to FORCE_DISPLAY, and the page jump ratio is 0.3F.
        // All of these are set before the area is attached to the scroll panel.
        ScrollArea scrollArea = new ScrollArea();
        scrollArea.onCheckOut();
        scrollArea.setElementMap(map);
        scrollArea.setStyle("Encyclopedia");
        scrollArea.setExpandable(false);
        scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
        scrollArea.setPageJumpRatio(0.3F);
        scrollPanel.addBasicElement(scrollArea);
        scrollArea.onAttributesInitialized();

        Positioner scrollAreaPositioner = new Positioner();
        scrollAreaPositioner.onCheckOut();
        scrollAreaPositioner.setElementMap(map);
        scrollAreaPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        scrollAreaPositioner.setAlign(Anchor.CENTER);
        scrollArea.addBasicElement(scrollAreaPositioner);
        scrollAreaPositioner.onAttributesInitialized();
        scrollAreaPositioner.onChildrenAdded();

        Appearance scrollAreaAppearance = scrollArea.getAppearance();
        scrollAreaAppearance.setElementMap(map);
        scrollArea.addBasicElement(scrollAreaAppearance);
        scrollAreaAppearance.onAttributesInitialized();

        // The scroll area's appearance receives two spacing children, in this order: a
        // PaddingElement of 10 on the left only, then a Padding margin of 17 top, 3 left, 20
        // bottom and 0 right. The appearance closes only after both have closed.
        PaddingElement scrollAreaPadding = new PaddingElement();
        scrollAreaPadding.onCheckOut();
        scrollAreaPadding.setElementMap(map);
        scrollAreaPadding.setInsets(new Insets(0, 10, 0, 0));
        scrollAreaAppearance.addBasicElement(scrollAreaPadding);
        scrollAreaPadding.onAttributesInitialized();
        scrollAreaPadding.onChildrenAdded();

        Padding scrollAreaMargin = Padding.checkOut();
        scrollAreaMargin.setElementMap(map);
        scrollAreaMargin.setInsets(new Insets(17, 3, 20, 0));
        scrollAreaAppearance.addBasicElement(scrollAreaMargin);
        scrollAreaMargin.onAttributesInitialized();
        scrollAreaMargin.onChildrenAdded();
        scrollAreaAppearance.onChildrenAdded();

        // Container with style tiledScroll that is not expandable. It holds all the scrolling
        // content: its appearance, a sizer, the details panel, and the action-button panel that is
        // added after the details panel closes.
        ContainerWidget tiledScroll = ContainerWidget.checkOut();
        tiledScroll.setElementMap(map);
        tiledScroll.setStyle("tiledScroll");
        tiledScroll.setExpandable(false);
        scrollArea.addBasicElement(tiledScroll);
        tiledScroll.onAttributesInitialized();

        Appearance tiledScrollAppearance = tiledScroll.getAppearance();
        tiledScrollAppearance.setElementMap(map);
        tiledScroll.addBasicElement(tiledScrollAppearance);
        tiledScrollAppearance.onAttributesInitialized();

        PaddingElement tiledScrollPadding = new PaddingElement();
        tiledScrollPadding.onCheckOut();
        tiledScrollPadding.setElementMap(map);
        // 5 top and 20 bottom padding, followed below by a margin of 10 left and 15 right. That
        // makes 25 vertically from the padding and 25 horizontally from the margin.
        tiledScrollPadding.setInsets(new Insets(5, 0, 20, 0));
        tiledScrollAppearance.addBasicElement(tiledScrollPadding);
        tiledScrollPadding.onAttributesInitialized();
        tiledScrollPadding.onChildrenAdded();

        Padding tiledScrollMargin = Padding.checkOut();
        tiledScrollMargin.setElementMap(map);
        tiledScrollMargin.setInsets(new Insets(0, 10, 0, 15));
        tiledScrollAppearance.addBasicElement(tiledScrollMargin);
        tiledScrollMargin.onAttributesInitialized();
        tiledScrollMargin.onChildrenAdded();
        tiledScrollAppearance.onChildrenAdded();

        ContentSizer tiledScrollSizer = new ContentSizer();
        tiledScrollSizer.onCheckOut();
        tiledScrollSizer.setAdaptToContentSize(true);
        tiledScroll.addBasicElement(tiledScrollSizer);
        tiledScrollSizer.onAttributesInitialized();
        tiledScrollSizer.onChildrenAdded();

        // The details panel is the attachment point for the five helper calls near the end of
        // build. Its onChildrenAdded runs only after addEffectsList returns.
        ContainerWidget detailsPanel = ContainerWidget.checkOut();
        detailsPanel.setElementMap(map);
        tiledScroll.addBasicElement(detailsPanel);
        detailsPanel.onAttributesInitialized();

        Positioner detailsPositioner = new Positioner();
        detailsPositioner.onCheckOut();
        detailsPositioner.setElementMap(map);
        detailsPositioner.setAlign(Anchor.CENTER);
        detailsPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        detailsPanel.addBasicElement(detailsPositioner);
        detailsPositioner.onAttributesInitialized();
        detailsPositioner.onChildrenAdded();

        LinearLayout detailsLayout = LinearLayout.checkOut();
        detailsLayout.setAlign(CompassAnchor.NORTH);
        detailsLayout.setHorizontal(false);
        detailsPanel.addBasicElement(detailsLayout);
        detailsLayout.onAttributesInitialized();
        detailsLayout.onChildrenAdded();

        // Header area with a preferred size of 300 by 200 that is not expandable. Children in
        // order: sizer, appearance with 20 left and right padding, splash panel, left and right
        // decorators, building icon.
        ContainerWidget headerPanel = ContainerWidget.checkOut();
        headerPanel.setElementMap(map);
        headerPanel.setExpandable(false);
        headerPanel.setPrefSize(new ExtendedDimension(300, 200));
        detailsPanel.addBasicElement(headerPanel);
        headerPanel.onAttributesInitialized();

        ContentSizer headerSizer = new ContentSizer();
        headerSizer.onCheckOut();
        headerSizer.setAdaptToContentSize(true);
        headerPanel.addBasicElement(headerSizer);
        headerSizer.onAttributesInitialized();
        headerSizer.onChildrenAdded();

        Appearance headerAppearance = headerPanel.getAppearance();
        headerAppearance.setElementMap(map);
        headerPanel.addBasicElement(headerAppearance);
        headerAppearance.onAttributesInitialized();

        PaddingElement headerPadding = new PaddingElement();
        headerPadding.onCheckOut();
        headerPadding.setElementMap(map);
        headerPadding.setInsets(new Insets(0, 20, 0, 20));
        headerAppearance.addBasicElement(headerPadding);
        headerPadding.onAttributesInitialized();
        headerPadding.onChildrenAdded();
        headerAppearance.onChildrenAdded();

        // Style AchievementUnlockedSplashScaled with a preferred size of 0 by 70. Its positioner
        // anchors it SOUTH, with 100.0F as the first size value and -2 as the second.
        ContainerWidget splashPanel = ContainerWidget.checkOut();
        splashPanel.setElementMap(map);
        splashPanel.setStyle("AchievementUnlockedSplashScaled");
        splashPanel.setExpandable(false);
        splashPanel.setPrefSize(new ExtendedDimension(0, 70));
        headerPanel.addBasicElement(splashPanel);
        splashPanel.onAttributesInitialized();

        Positioner splashPositioner = new Positioner();
        splashPositioner.onCheckOut();
        splashPositioner.setElementMap(map);
        splashPositioner.setAlign(Anchor.SOUTH);
        splashPositioner.setSize(new ExtendedDimension(100.0F, -2));
        splashPanel.addBasicElement(splashPositioner);
        splashPositioner.onAttributesInitialized();
        splashPositioner.onChildrenAdded();
        splashPanel.onChildrenAdded();

        // The left and right decorators mirror each other. Both use 83 by 39 as display size and
        // positioner size and share a y offset of 10. The left one is anchored SOUTH_WEST with x
        // offset 20 and the right one SOUTH_EAST with x offset -20.
        Icon leftDecorator = new Icon();
        leftDecorator.onCheckOut();
        leftDecorator.setElementMap(map);
        leftDecorator.setDisplaySize(new ExtendedDimension(83, 39));
        leftDecorator.setStyle("NationLeftDecorator");
        headerPanel.addBasicElement(leftDecorator);
        leftDecorator.onAttributesInitialized();

        Positioner leftDecoratorPositioner = new Positioner();
        leftDecoratorPositioner.onCheckOut();
        leftDecoratorPositioner.setElementMap(map);
        leftDecoratorPositioner.setAlign(Anchor.SOUTH_WEST);
        leftDecoratorPositioner.setSize(new ExtendedDimension(83, 39));
        leftDecoratorPositioner.setXOffset(20);
        leftDecoratorPositioner.setYOffset(10);
        leftDecorator.addBasicElement(leftDecoratorPositioner);
        leftDecoratorPositioner.onAttributesInitialized();
        leftDecoratorPositioner.onChildrenAdded();
        leftDecorator.onChildrenAdded();

        Icon rightDecorator = new Icon();
        rightDecorator.onCheckOut();
        rightDecorator.setElementMap(map);
        rightDecorator.setDisplaySize(new ExtendedDimension(83, 39));
        rightDecorator.setStyle("NationRightDecorator");
        headerPanel.addBasicElement(rightDecorator);
        rightDecorator.onAttributesInitialized();

        Positioner rightDecoratorPositioner = new Positioner();
        rightDecoratorPositioner.onCheckOut();
        rightDecoratorPositioner.setElementMap(map);
        rightDecoratorPositioner.setAlign(Anchor.SOUTH_EAST);
        rightDecoratorPositioner.setSize(new ExtendedDimension(83, 39));
        rightDecoratorPositioner.setXOffset(-20);
        rightDecoratorPositioner.setYOffset(10);
        rightDecorator.addBasicElement(rightDecoratorPositioner);
        rightDecoratorPositioner.onAttributesInitialized();
        rightDecoratorPositioner.onChildrenAdded();
        rightDecorator.onChildrenAdded();

        // The building icon is scaled, keeps its aspect ratio and is non-blocking. Its positioner
        // anchors it SOUTH at 200 by 200, the same height as the header's preferred size.
        Icon buildingIcon = new Icon();
        buildingIcon.onCheckOut();
        buildingIcon.setElementMap(map);
        buildingIcon.setNonBlocking(true);
        buildingIcon.setScaled(true);
        buildingIcon.setKeepAspectRatio(true);
        headerPanel.addBasicElement(buildingIcon);
        buildingIcon.onAttributesInitialized();

        Positioner buildingIconPositioner = new Positioner();
        buildingIconPositioner.onCheckOut();
        buildingIconPositioner.setElementMap(map);
        buildingIconPositioner.setAlign(Anchor.SOUTH);
        buildingIconPositioner.setSize(new ExtendedDimension(200, 200));
        buildingIcon.addBasicElement(buildingIconPositioner);
        buildingIconPositioner.onAttributesInitialized();
        buildingIconPositioner.onChildrenAdded();

        Sprite buildingSprite = Sprite.checkOut();
        buildingSprite.setElementMap(map);
        buildingIcon.addBasicElement(buildingSprite);
        buildingSprite.onAttributesInitialized();

        // Binds the sprite's texture attribute to the iconUrl field of selectedBuilding. Closing
        // then runs binding, sprite, icon and finally headerPanel, which ends the header before
        // the description label is added.
        DataBinding iconBinding = DataBinding.checkOut();
        iconBinding.setElementMap(map);
        iconBinding.setAttribute("texture");
        iconBinding.setField("iconUrl");
        iconBinding.setName("selectedBuilding");
        buildingSprite.addBasicElement(iconBinding);
        iconBinding.onAttributesInitialized();
        iconBinding.onChildrenAdded();
        buildingSprite.onChildrenAdded();
        buildingIcon.onChildrenAdded();
        headerPanel.onChildrenAdded();

        // Multiline label limited to widths 1 through 395 with style styledBoldDark10. Its
        // children are a description binding, a WEST aligner, and an appearance with a margin of
        // 15 left and right and 5 top and bottom (30 each way).
        SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.onCheckOut();
        descriptionLabel.setElementMap(map);
        descriptionLabel.setMultiline(true);
        descriptionLabel.setMinWidth(1);
        descriptionLabel.setMaxWidth(395);
        descriptionLabel.setStyle("styledBoldDark10");
        descriptionLabel.setExpandable(false);
        detailsPanel.addBasicElement(descriptionLabel);
        descriptionLabel.onAttributesInitialized();

        DataBinding descriptionBinding = DataBinding.checkOut();
        descriptionBinding.setElementMap(map);
        descriptionBinding.setAttribute("text");
        descriptionBinding.setField("description");
        descriptionBinding.setName("selectedBuilding");
        descriptionLabel.addBasicElement(descriptionBinding);
        descriptionBinding.onAttributesInitialized();
        descriptionBinding.onChildrenAdded();

        Aligner descriptionAligner = new Aligner();
        descriptionAligner.onCheckOut();
        descriptionAligner.setElementMap(map);
        descriptionAligner.setAlign(CompassAnchor.WEST);
        descriptionLabel.addBasicElement(descriptionAligner);
        descriptionAligner.onAttributesInitialized();
        descriptionAligner.onChildrenAdded();

        Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(map);
        descriptionLabel.addBasicElement(descriptionAppearance);
        descriptionAppearance.onAttributesInitialized();

        Padding descriptionMargin = Padding.checkOut();
        descriptionMargin.setElementMap(map);
        descriptionMargin.setInsets(new Insets(5, 15, 5, 15));
        descriptionAppearance.addBasicElement(descriptionMargin);
        descriptionMargin.onAttributesInitialized();
        descriptionMargin.onChildrenAdded();
        descriptionAppearance.onChildrenAdded();
        descriptionLabel.onChildrenAdded();

        // Date section built inline. It has the same shape as the sections from
        // addRemainingTimeSection and addEffectsSection, except that it has no visible binding, so
        // it is always part of the tree.
        ContainerWidget dateSection = ContainerWidget.checkOut();
        dateSection.setElementMap(map);
        dateSection.setExpandable(false);
        detailsPanel.addBasicElement(dateSection);
        dateSection.onAttributesInitialized();

        Appearance dateSectionAppearance = dateSection.getAppearance();
        dateSectionAppearance.setElementMap(map);
        dateSection.addBasicElement(dateSectionAppearance);
        dateSectionAppearance.onAttributesInitialized();

        Padding dateSectionMargin = Padding.checkOut();
        dateSectionMargin.setElementMap(map);
        dateSectionMargin.setInsets(new Insets(10, 0, 5, 0));
        dateSectionAppearance.addBasicElement(dateSectionMargin);
        dateSectionMargin.onAttributesInitialized();
        dateSectionMargin.onChildrenAdded();
        dateSectionAppearance.onChildrenAdded();

        ContentSizer dateSectionSizer = new ContentSizer();
        dateSectionSizer.onCheckOut();
        dateSectionSizer.setAdaptToContentSize(true);
        dateSection.addBasicElement(dateSectionSizer);
        dateSectionSizer.onAttributesInitialized();
        dateSectionSizer.onChildrenAdded();

        Icon dateTitleBar = new Icon();
        dateTitleBar.onCheckOut();
        dateTitleBar.setElementMap(map);
        dateTitleBar.setStyle("scrollTitleBar");
        // The 423 by 29 title-bar size is repeated in the remaining-time and effects sections, so
        // changing one without the others makes the three bars differ.
        dateTitleBar.setPrefSize(new ExtendedDimension(423, 29));
        dateSection.addBasicElement(dateTitleBar);
        dateTitleBar.onAttributesInitialized();

        Positioner dateTitleBarPositioner = new Positioner();
        dateTitleBarPositioner.onCheckOut();
        dateTitleBarPositioner.setElementMap(map);
        dateTitleBarPositioner.setAlign(Anchor.CENTER);
        dateTitleBarPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        dateTitleBar.addBasicElement(dateTitleBarPositioner);
        dateTitleBarPositioner.onAttributesInitialized();
        dateTitleBarPositioner.onChildrenAdded();
        dateTitleBar.onChildrenAdded();

        BasicLabel dateTitle = new BasicLabel();
        dateTitle.onCheckOut();
        dateTitle.setElementMap(map);
        dateTitle.setStyle("StyledBold16White");
        dateTitle.setExpandable(false);
        // The whole string is exactly the placeholder, so replace returns just the translation. If
        // getString("buildingDate") returned "X", the text becomes "X". A null translation would
        // make String.replace throw NullPointerException.
        dateTitle.setText("%buildingDate%".replace("%buildingDate%", Translator.getInstance().getString("buildingDate")));
        dateSection.addBasicElement(dateTitle);
        dateTitle.onAttributesInitialized();
        // The date title gets its CENTER 100.0F by 100.0F positioner from the helper. The other
        // two sections build the same positioner inline.
        addCenteredSpacer(dateTitle);
        dateTitle.onChildrenAdded();
        dateSection.onChildrenAdded();
        // These helpers all attach to detailsPanel, so their call order is the order of its
        // children: construction date, remaining-time title, remaining-time value, effects title,
        // effects list. detailsPanel is closed only after the last one returns.
        addConstructionDateLabel(detailsPanel);
        addRemainingTimeSection(detailsPanel);
        addRemainingTimeLabel(detailsPanel);
        addEffectsSection(detailsPanel);
        addEffectsList(detailsPanel);
        detailsPanel.onChildrenAdded();
        // Added to tiledScroll rather than detailsPanel, after detailsPanel has closed. The
        // buttons are therefore a sibling of the details rather than part of them.
        addActionButtons(tiledScroll);
        tiledScroll.onChildrenAdded();
        scrollArea.onChildrenAdded();

        // Attached to scrollPanel after scrollArea closes, making the pane the fourth child after
        // the sizer, the ScrollString strip and the scroll area.
        addEncyclopediaPane(scrollPanel);
        scrollPanel.onChildrenAdded();
        addFrontChangeTitle(contentContainer);
        addFrontSlot(contentContainer);
        contentContainer.onChildrenAdded();
        contentWrapper.onChildrenAdded();
        framePanel.onChildrenAdded();
        // Three window-level children are added after the frame panel closes: placeholder, close
        // button, resize spacer. window.onChildrenAdded runs only once all of them exist.
        addPlaceholder(window);
        addCloseButton(window);
        addResizeSpacer(window);
        window.onChildrenAdded();

        return window;
    }

    /**
     * Attaches a CENTER Positioner sized 100.0F by 100.0F to parent and returns it, already
     * closed. The caller still has to call onChildrenAdded on parent itself.
     */
    public UiElement addCenteredSpacer(UiElement parent) {
        ElementMap map = elementStack.peek();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        parent.addBasicElement(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        return positioner;
    }

    /**
     * Builds a multiline darkTitle label, widths 1 to 280, whose text is bound to constructionDate
     * of selectedBuilding, and attaches it to parent. It has no visible binding, so it stays in
     * the tree whatever the field holds.
     */
    public UiElement addConstructionDateLabel(UiElement parent) {
        ElementMap map = elementStack.peek();
        SelectableLabel label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(map);
        label.setMultiline(true);
        label.setMinWidth(1);
        label.setMaxWidth(280);
        label.setStyle("darkTitle");
        label.setExpandable(false);
        parent.addBasicElement(label);
        label.onAttributesInitialized();

        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setAttribute("text");
        binding.setField("constructionDate");
        binding.setName("selectedBuilding");
        label.addBasicElement(binding);
        binding.onAttributesInitialized();
        binding.onChildrenAdded();

        // Unlike the other label appearances, this one is aligned through setAlign after the same
        // AlignableAppearance cast. A ClassCastException is possible if the appearance type
        // differs.
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(map);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
        label.addBasicElement(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
        label.onChildrenAdded();

        return label;
    }

    /**
     * Section header for remaining time: a container whose visible attribute is bound to
     * remainingTime of selectedBuilding. It then gets an appearance with 10 top and 5 bottom
     * margin, a sizer, a 423 by 29 title bar, and a translated centered title.
     */
    public UiElement addRemainingTimeSection(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget section = ContainerWidget.checkOut();
        section.setElementMap(map);
        section.setExpandable(false);
        parent.addBasicElement(section);
        section.onAttributesInitialized();

        // Unlike the plain text bindings, this visible binding gets a child: a ConditionBlock
        // holding a Placeholder. The binding stays open until the condition closes, because it
        // calls onChildrenAdded only after condition.onChildrenAdded.
        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(map);
        visibleBinding.setAttribute("visible");
        visibleBinding.setField("remainingTime");
        visibleBinding.setName("selectedBuilding");
        section.addBasicElement(visibleBinding);
        visibleBinding.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(map);
        visibleBinding.addBasicElement(condition);
        condition.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(map);
        condition.addBasicElement(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        visibleBinding.onChildrenAdded();

        Appearance appearance = section.getAppearance();
        appearance.setElementMap(map);
        section.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        Padding margin = Padding.checkOut();
        margin.setElementMap(map);
        margin.setInsets(new Insets(10, 0, 5, 0));
        appearance.addBasicElement(margin);
        margin.onAttributesInitialized();
        margin.onChildrenAdded();
        appearance.onChildrenAdded();

        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        section.addBasicElement(sizer);
        sizer.onAttributesInitialized();
        sizer.onChildrenAdded();

        Icon titleBar = new Icon();
        titleBar.onCheckOut();
        titleBar.setElementMap(map);
        titleBar.setStyle("scrollTitleBar");
        titleBar.setPrefSize(new ExtendedDimension(423, 29));
        section.addBasicElement(titleBar);
        titleBar.onAttributesInitialized();

        Positioner titleBarPositioner = new Positioner();
        titleBarPositioner.onCheckOut();
        titleBarPositioner.setElementMap(map);
        titleBarPositioner.setAlign(Anchor.CENTER);
        titleBarPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        titleBar.addBasicElement(titleBarPositioner);
        titleBarPositioner.onAttributesInitialized();
        titleBarPositioner.onChildrenAdded();
        titleBar.onChildrenAdded();

        BasicLabel title = new BasicLabel();
        title.onCheckOut();
        title.setElementMap(map);
        title.setStyle("StyledBold16White");
        title.setExpandable(false);
        // The placeholder-only string again reduces to the translation of its key. Only one key
        // string needs changing if the key is renamed, but the literal and the getString argument
        // must stay equal.
        title.setText("%havenWorld.buildingRemainingTime%".replace("%havenWorld.buildingRemainingTime%", Translator.getInstance().getString("havenWorld.buildingRemainingTime")));
        section.addBasicElement(title);
        title.onAttributesInitialized();

        Positioner titlePositioner = new Positioner();
        titlePositioner.onCheckOut();
        titlePositioner.setElementMap(map);
        titlePositioner.setAlign(Anchor.CENTER);
        titlePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        title.addBasicElement(titlePositioner);
        titlePositioner.onAttributesInitialized();
        titlePositioner.onChildrenAdded();
        title.onChildrenAdded();
        section.onChildrenAdded();

        return section;
    }

    /**
     * Value label paired with the section above. It carries its own visible binding on
     * remainingTime with the same ConditionBlock and Placeholder, and a second text binding on the
     * same field, so one field drives both its visibility and its text.
     */
    public UiElement addRemainingTimeLabel(UiElement parent) {
        ElementMap map = elementStack.peek();
        SelectableLabel label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(map);
        label.setMultiline(true);
        label.setMinWidth(1);
        label.setMaxWidth(280);
        label.setStyle("darkTitle");
        label.setExpandable(false);
        parent.addBasicElement(label);
        label.onAttributesInitialized();

        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(map);
        visibleBinding.setAttribute("visible");
        visibleBinding.setField("remainingTime");
        visibleBinding.setName("selectedBuilding");
        label.addBasicElement(visibleBinding);
        visibleBinding.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(map);
        visibleBinding.addBasicElement(condition);
        condition.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(map);
        condition.addBasicElement(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        visibleBinding.onChildrenAdded();

        // Added after the visible binding has closed. The label thus has two DataBinding children
        // on remainingTime, visible first, then text.
        DataBinding textBinding = DataBinding.checkOut();
        textBinding.setElementMap(map);
        textBinding.setAttribute("text");
        textBinding.setField("remainingTime");
        textBinding.setName("selectedBuilding");
        label.addBasicElement(textBinding);
        textBinding.onAttributesInitialized();
        textBinding.onChildrenAdded();

        Appearance appearance = label.getAppearance();
        appearance.setElementMap(map);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
        label.addBasicElement(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
        label.onChildrenAdded();

        return label;
    }

    /**
     * Same shape as addRemainingTimeSection with field effects and key buildingEffects. setName is
     * called before setAttribute here; only the fact that all three are set before
     * onAttributesInitialized matters to the order used in this class.
     */
    public UiElement addEffectsSection(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget section = ContainerWidget.checkOut();
        section.setElementMap(map);
        section.setExpandable(false);
        parent.addBasicElement(section);
        section.onAttributesInitialized();

        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(map);
        visibleBinding.setName("selectedBuilding");
        visibleBinding.setAttribute("visible");
        visibleBinding.setField("effects");
        section.addBasicElement(visibleBinding);
        visibleBinding.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(map);
        visibleBinding.addBasicElement(condition);
        condition.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(map);
        condition.addBasicElement(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        visibleBinding.onChildrenAdded();

        Appearance appearance = section.getAppearance();
        appearance.setElementMap(map);
        section.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        Padding margin = Padding.checkOut();
        margin.setElementMap(map);
        margin.setInsets(new Insets(10, 0, 5, 0));
        appearance.addBasicElement(margin);
        margin.onAttributesInitialized();
        margin.onChildrenAdded();
        appearance.onChildrenAdded();

        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        section.addBasicElement(sizer);
        sizer.onAttributesInitialized();
        sizer.onChildrenAdded();

        Icon titleBar = new Icon();
        titleBar.onCheckOut();
        titleBar.setElementMap(map);
        titleBar.setStyle("scrollTitleBar");
        titleBar.setPrefSize(new ExtendedDimension(423, 29));
        section.addBasicElement(titleBar);
        titleBar.onAttributesInitialized();

        Positioner titleBarPositioner = new Positioner();
        titleBarPositioner.onCheckOut();
        titleBarPositioner.setElementMap(map);
        titleBarPositioner.setAlign(Anchor.CENTER);
        titleBarPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        titleBar.addBasicElement(titleBarPositioner);
        titleBarPositioner.onAttributesInitialized();
        titleBarPositioner.onChildrenAdded();
        titleBar.onChildrenAdded();

        BasicLabel title = new BasicLabel();
        title.onCheckOut();
        title.setElementMap(map);
        title.setStyle("StyledBold16White");
        title.setExpandable(false);
        title.setText("%buildingEffects%".replace("%buildingEffects%", Translator.getInstance().getString("buildingEffects")));
        section.addBasicElement(title);
        title.onAttributesInitialized();

        Positioner titlePositioner = new Positioner();
        titlePositioner.onCheckOut();
        titlePositioner.setElementMap(map);
        titlePositioner.setAlign(Anchor.CENTER);
        titlePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        title.addBasicElement(titlePositioner);
        titlePositioner.onAttributesInitialized();
        titlePositioner.onChildrenAdded();
        title.onChildrenAdded();
        section.onChildrenAdded();

        return section;
    }

    /**
     * Builds the effects list: a vertical ColumnLayout with inner expansion off. Its children are
     * an appearance with a 15 left and right margin, a NORTH layout, visible and content bindings
     * on effects of selectedBuilding, and two ListItemRenderer subtrees.
     */
    public UiElement addEffectsList(UiElement parent) {
        ElementMap map = elementStack.peek();

        ColumnLayout list = new ColumnLayout();
        list.onCheckOut();
        list.setElementMap(map);
        list.setHorizontal(false);
        list.setInnerExpandable(false);
        parent.addBasicElement(list);
        list.onAttributesInitialized();

        Appearance appearance = list.getAppearance();
        appearance.setElementMap(map);
        list.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        Padding margin = Padding.checkOut();
        margin.setElementMap(map);
        margin.setInsets(new Insets(0, 15, 0, 15));
        appearance.addBasicElement(margin);
        margin.onAttributesInitialized();
        margin.onChildrenAdded();
        appearance.onChildrenAdded();

        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.NORTH);
        layout.setHorizontal(false);
        list.addBasicElement(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();

        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(map);
        visibleBinding.setName("selectedBuilding");
        visibleBinding.setAttribute("visible");
        visibleBinding.setField("effects");
        list.addBasicElement(visibleBinding);
        visibleBinding.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(map);
        visibleBinding.addBasicElement(condition);
        condition.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(map);
        condition.addBasicElement(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        visibleBinding.onChildrenAdded();

        // Binds the list's content attribute to effects. It is separate from the visible binding
        // on the same field, which is the one that carries the ConditionBlock.
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(map);
        contentBinding.setName("selectedBuilding");
        contentBinding.setAttribute("content");
        contentBinding.setField("effects");
        list.addBasicElement(contentBinding);
        contentBinding.onAttributesInitialized();
        contentBinding.onChildrenAdded();

        // renderer for entries at even indices
        ListItemRenderer evenItem = new ListItemRenderer();
        evenItem.onCheckOut();
        evenItem.setElementMap(map);
        list.addBasicElement(evenItem);
        evenItem.onAttributesInitialized();

        // Condition tree for this renderer: ConditionBlock, then AndCondition with two operands, a
        // Wrapper holding a Placeholder and an IndexCondition keyed evenIndex over an
        // IsTrueCondition. Each node is closed only after its children.
        ConditionBlock evenCondition = new ConditionBlock();
        evenCondition.onCheckOut();
        evenCondition.setElementMap(map);
        evenItem.addBasicElement(evenCondition);
        evenCondition.onAttributesInitialized();

        AndCondition evenAnd = new AndCondition();
        evenAnd.onCheckOut();
        evenAnd.setElementMap(map);
        evenCondition.addBasicElement(evenAnd);
        evenAnd.onAttributesInitialized();

        Wrapper evenWrapper = new Wrapper();
        evenWrapper.onCheckOut();
        evenWrapper.setElementMap(map);
        evenAnd.addBasicElement(evenWrapper);
        evenWrapper.onAttributesInitialized();

        Placeholder evenPlaceholder = new Placeholder();
        evenPlaceholder.onCheckOut();
        evenPlaceholder.setElementMap(map);
        evenWrapper.addBasicElement(evenPlaceholder);
        evenPlaceholder.onAttributesInitialized();
        evenPlaceholder.onChildrenAdded();
        evenWrapper.onChildrenAdded();

        IndexCondition evenIndex = new IndexCondition();
        evenIndex.onCheckOut();
        evenIndex.setElementMap(map);
        evenIndex.setKey("evenIndex");
        evenAnd.addBasicElement(evenIndex);
        evenIndex.onAttributesInitialized();

        IsTrueCondition evenComparison = new IsTrueCondition();
        evenComparison.onCheckOut();
        evenComparison.setElementMap(map);
        evenIndex.addBasicElement(evenComparison);
        evenComparison.onAttributesInitialized();
        evenComparison.onChildrenAdded();
        evenIndex.onChildrenAdded();
        evenAnd.onChildrenAdded();
        evenCondition.onChildrenAdded();

        ContainerWidget evenPanel = ContainerWidget.checkOut();
        evenPanel.setElementMap(map);
        evenItem.addBasicElement(evenPanel);
        evenPanel.onAttributesInitialized();

        Appearance evenAppearance = evenPanel.getAppearance();
        evenAppearance.setElementMap(map);
        evenPanel.addBasicElement(evenAppearance);
        evenAppearance.onAttributesInitialized();

        ColorFill evenFill = new ColorFill();
        evenFill.onCheckOut();
        evenFill.setElementMap(map);
        // The fill and the border use the same first three components, 0.35F, 0.35F and 0.42F.
        // Only the fourth differs: 0.3F for the fill and 0.8F for the border.
        evenFill.setColor(new Color2(0.35F, 0.35F, 0.42F, 0.3F));
        evenAppearance.addBasicElement(evenFill);
        evenFill.onAttributesInitialized();
        evenFill.onChildrenAdded();

        Border evenBorder = new Border();
        evenBorder.onCheckOut();
        evenBorder.setElementMap(map);
        evenBorder.setColor(new Color2(0.35F, 0.35F, 0.42F, 0.8F));
        // 1 on top and 1 at the bottom, none at the sides, so the border adds 2 vertically.
        evenBorder.setInsets(new Insets(1, 0, 1, 0));
        evenAppearance.addBasicElement(evenBorder);
        evenBorder.onAttributesInitialized();
        evenBorder.onChildrenAdded();
        evenAppearance.onChildrenAdded();

        SelectableLabel evenLabel = new SelectableLabel();
        evenLabel.onCheckOut();
        evenLabel.setElementMap(map);
        evenLabel.setStyle("styledBoldDark10");
        evenLabel.setMultiline(true);
        evenLabel.setMinWidth(1);
        evenLabel.setMaxWidth(395);
        evenLabel.setExpandable(false);
        evenPanel.addBasicElement(evenLabel);
        evenLabel.onAttributesInitialized();

        // Unlike DataBinding, this FieldBinding sets only the attribute, text, with no field or
        // name. The label text is therefore not tied to selectedBuilding the way the header labels
        // are.
        FieldBinding evenTextBinding = new FieldBinding();
        evenTextBinding.onCheckOut();
        evenTextBinding.setElementMap(map);
        evenTextBinding.setAttribute("text");
        evenLabel.addBasicElement(evenTextBinding);
        evenTextBinding.onAttributesInitialized();
        evenTextBinding.onChildrenAdded();
        evenLabel.onChildrenAdded();
        evenPanel.onChildrenAdded();
        evenItem.onChildrenAdded();

        // renderer for entries at odd indices
        ListItemRenderer oddItem = new ListItemRenderer();
        oddItem.onCheckOut();
        oddItem.setElementMap(map);
        list.addBasicElement(oddItem);
        oddItem.onAttributesInitialized();

        ConditionBlock oddCondition = new ConditionBlock();
        oddCondition.onCheckOut();
        oddCondition.setElementMap(map);
        oddItem.addBasicElement(oddCondition);
        oddCondition.onAttributesInitialized();

        AndCondition oddAnd = new AndCondition();
        oddAnd.onCheckOut();
        oddAnd.setElementMap(map);
        oddCondition.addBasicElement(oddAnd);
        oddAnd.onAttributesInitialized();

        Wrapper oddWrapper = new Wrapper();
        oddWrapper.onCheckOut();
        oddWrapper.setElementMap(map);
        oddAnd.addBasicElement(oddWrapper);
        oddWrapper.onAttributesInitialized();

        Placeholder oddPlaceholder = new Placeholder();
        oddPlaceholder.onCheckOut();
        oddPlaceholder.setElementMap(map);
        oddWrapper.addBasicElement(oddPlaceholder);
        oddPlaceholder.onAttributesInitialized();
        oddPlaceholder.onChildrenAdded();
        oddWrapper.onChildrenAdded();

        IndexCondition oddIndex = new IndexCondition();
        oddIndex.onCheckOut();
        oddIndex.setElementMap(map);
        // The only change in the condition tree from the even renderer is this key, oddIndex in
        // place of evenIndex.
        oddIndex.setKey("oddIndex");
        oddAnd.addBasicElement(oddIndex);
        oddIndex.onAttributesInitialized();

        IsTrueCondition oddComparison = new IsTrueCondition();
        oddComparison.onCheckOut();
        oddComparison.setElementMap(map);
        oddIndex.addBasicElement(oddComparison);
        oddComparison.onAttributesInitialized();
        oddComparison.onChildrenAdded();
        oddIndex.onChildrenAdded();
        oddAnd.onChildrenAdded();
        oddCondition.onChildrenAdded();

        // The odd panel gets no appearance, fill or border. That is the visible difference between
        // the two renderers; the labels are identical otherwise.
        ContainerWidget oddPanel = ContainerWidget.checkOut();
        oddPanel.setElementMap(map);
        oddItem.addBasicElement(oddPanel);
        oddPanel.onAttributesInitialized();

        SelectableLabel oddLabel = new SelectableLabel();
        oddLabel.onCheckOut();
        oddLabel.setElementMap(map);
        oddLabel.setStyle("styledBoldDark10");
        oddLabel.setMultiline(true);
        oddLabel.setMinWidth(1);
        oddLabel.setMaxWidth(395);
        oddLabel.setExpandable(false);
        oddPanel.addBasicElement(oddLabel);
        oddLabel.onAttributesInitialized();

        FieldBinding oddTextBinding = new FieldBinding();
        oddTextBinding.onCheckOut();
        oddTextBinding.setElementMap(map);
        oddTextBinding.setAttribute("text");
        oddLabel.addBasicElement(oddTextBinding);
        oddTextBinding.onAttributesInitialized();
        oddTextBinding.onChildrenAdded();
        oddLabel.onChildrenAdded();
        oddPanel.onChildrenAdded();
        oddItem.onChildrenAdded();
        // The list closes after both renderers, so it holds exactly two ListItemRenderer children,
        // even first.
        list.onChildrenAdded();

        return list;
    }

    /**
     * Panel anchored NORTH_EAST with offsets -10 and -10 and no positioner size. It holds a NORTH
     * layout and two sub-panels, evolve and destroy, whose visibility is bound to canBeEvolved and
     * canBeDestroyed.
     */
    public UiElement addActionButtons(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(map);
        parent.addBasicElement(panel);
        panel.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-10);
        positioner.setYOffset(-10);
        panel.addBasicElement(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.NORTH);
        layout.setHorizontal(false);
        panel.addBasicElement(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();

        ContainerWidget evolvePanel = ContainerWidget.checkOut();
        evolvePanel.setElementMap(map);
        evolvePanel.setExpandable(false);
        panel.addBasicElement(evolvePanel);
        evolvePanel.onAttributesInitialized();

        // This visible binding has no ConditionBlock child and is closed immediately, unlike the
        // visible bindings in the effects and remaining-time code.
        DataBinding evolveBinding = DataBinding.checkOut();
        evolveBinding.setElementMap(map);
        evolveBinding.setAttribute("visible");
        evolveBinding.setField("canBeEvolved");
        evolveBinding.setName("selectedBuilding");
        evolvePanel.addBasicElement(evolveBinding);
        evolveBinding.onAttributesInitialized();
        evolveBinding.onChildrenAdded();

        ContentSizer evolveSizer = new ContentSizer();
        evolveSizer.onCheckOut();
        evolveSizer.setAdaptToContentSize(true);
        evolvePanel.addBasicElement(evolveSizer);
        evolveSizer.onAttributesInitialized();
        evolveSizer.onChildrenAdded();

        // The click, popup-display and popup-hide actions are assigned before the button is
        // attached and initialized. The button's onChildrenAdded is deferred until its popup and
        // positioner are built.
        ButtonWidget evolveButton = new ButtonWidget();
        evolveButton.onCheckOut();
        evolveButton.setElementMap(map);
        evolveButton.setStyle("yellow");

        ClickAction evolveClick = new ClickAction();
        evolveClick.setCallFunc("wakfu.havenWorld:evolveBuilding");
        evolveButton.setOnClick(evolveClick);

        PopupDisplayAction evolvePopupDisplay = new PopupDisplayAction();
        evolvePopupDisplay.setCallFunc("popup(evolveBuildingButtonPopup)");
        evolveButton.setOnPopupDisplay(evolvePopupDisplay);

        PopupHideAction evolvePopupHide = new PopupHideAction();
        evolvePopupHide.setCallFunc("closePopup");
        evolveButton.setOnPopupHide(evolvePopupHide);

        evolvePanel.addBasicElement(evolveButton);
        evolveButton.onAttributesInitialized();

        // This id is the same text as the name inside the display action's call string,
        // popup(evolveBuildingButtonPopup). Changing one without the other makes them differ.
        String evolvePopupId = "evolveBuildingButtonPopup";
        Popup evolvePopup = new Popup();
        evolvePopup.onCheckOut();
        evolvePopup.setElementMap(map);
        if (map != null && evolvePopupId != null) {
            map.add(evolvePopupId, evolvePopup);
        }

        // The popup is aligned NORTH with its hot spot at SOUTH and is attached under the button,
        // not under the panel.
        evolvePopup.setAlign(CompassAnchor.NORTH);
        evolvePopup.setHotSpotPosition(CompassAnchor.SOUTH);
        evolveButton.addBasicElement(evolvePopup);
        evolvePopup.onAttributesInitialized();

        ContainerWidget evolvePopupPanel = ContainerWidget.checkOut();
        evolvePopupPanel.setElementMap(map);
        evolvePopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        evolvePopupPanel.setStyle("popup");
        evolvePopup.addBasicElement(evolvePopupPanel);
        evolvePopupPanel.onAttributesInitialized();

        SelectableLabel evolvePopupLabel = new SelectableLabel();
        evolvePopupLabel.onCheckOut();
        evolvePopupLabel.setElementMap(map);
        evolvePopupLabel.setStyle("white");
        // Shrinking is disabled for the popup text. The text is the translation of
        // havenWorld.buildingEvolve, produced through the same placeholder replace as the other
        // titles.
        evolvePopupLabel.setEnableShrinking(false);
        evolvePopupLabel.setText("%havenWorld.buildingEvolve%".replace("%havenWorld.buildingEvolve%", Translator.getInstance().getString("havenWorld.buildingEvolve")));
        evolvePopupPanel.addBasicElement(evolvePopupLabel);
        evolvePopupLabel.onAttributesInitialized();

        Appearance evolvePopupAppearance = evolvePopupLabel.getAppearance();
        evolvePopupAppearance.setElementMap(map);
        ((AlignableAppearance) evolvePopupAppearance).setAlignment(CompassAnchor.CENTER);
        evolvePopupLabel.addBasicElement(evolvePopupAppearance);
        evolvePopupAppearance.onAttributesInitialized();
        evolvePopupAppearance.onChildrenAdded();
        evolvePopupLabel.onChildrenAdded();
        evolvePopupPanel.onChildrenAdded();
        evolvePopup.onChildrenAdded();

        // The button's positioner, CENTER at 100.0F by 100.0F, is added after the popup, so the
        // popup comes first among the button's children.
        Positioner evolveButtonPositioner = new Positioner();
        evolveButtonPositioner.onCheckOut();
        evolveButtonPositioner.setElementMap(map);
        evolveButtonPositioner.setAlign(Anchor.CENTER);
        evolveButtonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        evolveButton.addBasicElement(evolveButtonPositioner);
        evolveButtonPositioner.onAttributesInitialized();
        evolveButtonPositioner.onChildrenAdded();
        evolveButton.onChildrenAdded();

        Icon evolveIcon = new Icon();
        evolveIcon.onCheckOut();
        evolveIcon.setElementMap(map);
        evolveIcon.setStyle("HavenWorldEvolution");
        evolveIcon.setNonBlocking(true);
        // The 32 by 32 icon sits beside the button inside evolvePanel. It has a margin of 5 on
        // every side, 10 in each direction, and a CENTER positioner with no size set.
        evolveIcon.setDisplaySize(new ExtendedDimension(32, 32));
        evolvePanel.addBasicElement(evolveIcon);
        evolveIcon.onAttributesInitialized();

        Positioner evolveIconPositioner = new Positioner();
        evolveIconPositioner.onCheckOut();
        evolveIconPositioner.setElementMap(map);
        evolveIconPositioner.setAlign(Anchor.CENTER);
        evolveIcon.addBasicElement(evolveIconPositioner);
        evolveIconPositioner.onAttributesInitialized();
        evolveIconPositioner.onChildrenAdded();

        Appearance evolveIconAppearance = evolveIcon.getAppearance();
        evolveIconAppearance.setElementMap(map);
        evolveIcon.addBasicElement(evolveIconAppearance);
        evolveIconAppearance.onAttributesInitialized();

        Padding evolveIconMargin = Padding.checkOut();
        evolveIconMargin.setElementMap(map);
        evolveIconMargin.setInsets(new Insets(5, 5, 5, 5));
        evolveIconAppearance.addBasicElement(evolveIconMargin);
        evolveIconMargin.onAttributesInitialized();
        evolveIconMargin.onChildrenAdded();
        evolveIconAppearance.onChildrenAdded();
        evolveIcon.onChildrenAdded();
        evolvePanel.onChildrenAdded();

        // Mirrors the evolve panel with field canBeDestroyed, a different click call, popup id
        // removeBuildingButtonPopup and icon style HavenWorldDelete. Unlike evolvePanel, it also
        // gets an appearance with a 5 top margin.
        ContainerWidget destroyPanel = ContainerWidget.checkOut();
        destroyPanel.setElementMap(map);
        destroyPanel.setExpandable(false);
        panel.addBasicElement(destroyPanel);
        destroyPanel.onAttributesInitialized();

        DataBinding destroyBinding = DataBinding.checkOut();
        destroyBinding.setElementMap(map);
        destroyBinding.setAttribute("visible");
        destroyBinding.setField("canBeDestroyed");
        destroyBinding.setName("selectedBuilding");
        destroyPanel.addBasicElement(destroyBinding);
        destroyBinding.onAttributesInitialized();
        destroyBinding.onChildrenAdded();

        Appearance destroyAppearance = destroyPanel.getAppearance();
        destroyAppearance.setElementMap(map);
        destroyPanel.addBasicElement(destroyAppearance);
        destroyAppearance.onAttributesInitialized();

        Padding destroyMargin = Padding.checkOut();
        destroyMargin.setElementMap(map);
        destroyMargin.setInsets(new Insets(5, 0, 0, 0));
        destroyAppearance.addBasicElement(destroyMargin);
        destroyMargin.onAttributesInitialized();
        destroyMargin.onChildrenAdded();
        destroyAppearance.onChildrenAdded();

        ContentSizer destroySizer = new ContentSizer();
        destroySizer.onCheckOut();
        destroySizer.setAdaptToContentSize(true);
        destroyPanel.addBasicElement(destroySizer);
        destroySizer.onAttributesInitialized();
        destroySizer.onChildrenAdded();

        ButtonWidget destroyButton = new ButtonWidget();
        destroyButton.onCheckOut();
        destroyButton.setElementMap(map);
        destroyButton.setStyle("yellow");

        ClickAction destroyClick = new ClickAction();
        destroyClick.setCallFunc("wakfu.buildingPanel:deleteBuilding");
        destroyButton.setOnClick(destroyClick);

        PopupDisplayAction destroyPopupDisplay = new PopupDisplayAction();
        destroyPopupDisplay.setCallFunc("popup(removeBuildingButtonPopup)");
        destroyButton.setOnPopupDisplay(destroyPopupDisplay);

        PopupHideAction destroyPopupHide = new PopupHideAction();
        destroyPopupHide.setCallFunc("closePopup");
        destroyButton.setOnPopupHide(destroyPopupHide);

        destroyPanel.addBasicElement(destroyButton);
        destroyButton.onAttributesInitialized();

        // Registered before the popup is attached, just like the evolve popup. The id appears
        // again inside popup(removeBuildingButtonPopup) above.
        String destroyPopupId = "removeBuildingButtonPopup";
        Popup destroyPopup = new Popup();
        destroyPopup.onCheckOut();
        destroyPopup.setElementMap(map);
        if (map != null && destroyPopupId != null) {
            map.add(destroyPopupId, destroyPopup);
        }

        destroyPopup.setAlign(CompassAnchor.NORTH);
        destroyPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        destroyButton.addBasicElement(destroyPopup);
        destroyPopup.onAttributesInitialized();

        ContainerWidget destroyPopupPanel = ContainerWidget.checkOut();
        destroyPopupPanel.setElementMap(map);
        destroyPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        destroyPopupPanel.setStyle("popup");
        destroyPopup.addBasicElement(destroyPopupPanel);
        destroyPopupPanel.onAttributesInitialized();

        SelectableLabel destroyPopupLabel = new SelectableLabel();
        destroyPopupLabel.onCheckOut();
        destroyPopupLabel.setElementMap(map);
        destroyPopupLabel.setStyle("white");
        destroyPopupLabel.setEnableShrinking(false);
        destroyPopupLabel.setText("%havenWorld.destroyElement%".replace("%havenWorld.destroyElement%", Translator.getInstance().getString("havenWorld.destroyElement")));
        destroyPopupPanel.addBasicElement(destroyPopupLabel);
        destroyPopupLabel.onAttributesInitialized();

        Appearance destroyPopupAppearance = destroyPopupLabel.getAppearance();
        destroyPopupAppearance.setElementMap(map);
        ((AlignableAppearance) destroyPopupAppearance).setAlignment(CompassAnchor.CENTER);
        destroyPopupLabel.addBasicElement(destroyPopupAppearance);
        destroyPopupAppearance.onAttributesInitialized();
        destroyPopupAppearance.onChildrenAdded();
        destroyPopupLabel.onChildrenAdded();
        destroyPopupPanel.onChildrenAdded();
        destroyPopup.onChildrenAdded();

        Positioner destroyButtonPositioner = new Positioner();
        destroyButtonPositioner.onCheckOut();
        destroyButtonPositioner.setElementMap(map);
        destroyButtonPositioner.setAlign(Anchor.CENTER);
        destroyButtonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        destroyButton.addBasicElement(destroyButtonPositioner);
        destroyButtonPositioner.onAttributesInitialized();
        destroyButtonPositioner.onChildrenAdded();
        destroyButton.onChildrenAdded();

        Icon destroyIcon = new Icon();
        destroyIcon.onCheckOut();
        destroyIcon.setElementMap(map);
        destroyIcon.setStyle("HavenWorldDelete");
        destroyIcon.setNonBlocking(true);
        destroyIcon.setDisplaySize(new ExtendedDimension(32, 32));
        destroyPanel.addBasicElement(destroyIcon);
        destroyIcon.onAttributesInitialized();

        Positioner destroyIconPositioner = new Positioner();
        destroyIconPositioner.onCheckOut();
        destroyIconPositioner.setElementMap(map);
        destroyIconPositioner.setAlign(Anchor.CENTER);
        destroyIcon.addBasicElement(destroyIconPositioner);
        destroyIconPositioner.onAttributesInitialized();
        destroyIconPositioner.onChildrenAdded();

        Appearance destroyIconAppearance = destroyIcon.getAppearance();
        destroyIconAppearance.setElementMap(map);
        destroyIcon.addBasicElement(destroyIconAppearance);
        destroyIconAppearance.onAttributesInitialized();

        Padding destroyIconMargin = Padding.checkOut();
        destroyIconMargin.setElementMap(map);
        destroyIconMargin.setInsets(new Insets(5, 5, 5, 5));
        destroyIconAppearance.addBasicElement(destroyIconMargin);
        destroyIconMargin.onAttributesInitialized();
        destroyIconMargin.onChildrenAdded();
        destroyIconAppearance.onChildrenAdded();
        destroyIcon.onChildrenAdded();
        destroyPanel.onChildrenAdded();
        // Closes the panel after both sub-panels, so evolve always comes before destroy among its
        // children.
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Non-blocking pane with style EncyclopediaPane, anchored NORTH at 465 by 100.0F with offsets
     * x -9 and y 1. Its 465 width equals the scroll panel's preferred width.
     */
    public UiElement addEncyclopediaPane(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(map);
        pane.setStyle("EncyclopediaPane");
        pane.setNonBlocking(true);
        parent.addBasicElement(pane);
        pane.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setAlign(Anchor.NORTH);
        positioner.setSize(new ExtendedDimension(465, 100.0F));
        positioner.setXOffset(-9);
        positioner.setYOffset(1);
        pane.addBasicElement(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        pane.onChildrenAdded();

        return pane;
    }

    /**
     * Plain darkTitle label with the translated havenWorld.buildingFrontChange text, centered
     * through setAlignment. It has no bindings, so its text is fixed when it is built.
     */
    public UiElement addFrontChangeTitle(UiElement parent) {
        ElementMap map = elementStack.peek();
        SelectableLabel label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(map);
        label.setStyle("darkTitle");
        label.setExpandable(false);
        label.setText("%havenWorld.buildingFrontChange%".replace("%havenWorld.buildingFrontChange%", Translator.getInstance().getString("havenWorld.buildingFrontChange")));
        parent.addBasicElement(label);
        label.onAttributesInitialized();

        Appearance appearance = label.getAppearance();
        appearance.setElementMap(map);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        label.addBasicElement(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
        label.onChildrenAdded();

        return label;
    }

    /**
     * Builds the front-item slot: a non-expandable panel with a sizer and a decorator icon offset
     * -50 from center. It then adds a registered 55 by 55 slot, and a HandSlotElement whose
     * content comes from customItem of selectedBuilding and which holds the drop target, popup and
     * item icon.
     */
    public UiElement addFrontSlot(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(map);
        panel.setExpandable(false);
        parent.addBasicElement(panel);
        panel.onAttributesInitialized();

        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        panel.addBasicElement(sizer);
        sizer.onAttributesInitialized();
        sizer.onChildrenAdded();

        Icon decorator = new Icon();
        decorator.onCheckOut();
        decorator.setElementMap(map);
        decorator.setNonBlocking(true);
        decorator.setStyle("FrontManualDecorator");
        panel.addBasicElement(decorator);
        decorator.onAttributesInitialized();

        Positioner decoratorPositioner = new Positioner();
        decoratorPositioner.onCheckOut();
        decoratorPositioner.setElementMap(map);
        decoratorPositioner.setAlign(Anchor.CENTER);
        decoratorPositioner.setXOffset(-50);
        decorator.addBasicElement(decoratorPositioner);
        decoratorPositioner.onAttributesInitialized();
        decoratorPositioner.onChildrenAdded();
        decorator.onChildrenAdded();

        String slotId = "frontSlot";
        ContainerWidget slot = ContainerWidget.checkOut();
        slot.setElementMap(map);
        if (map != null && slotId != null) {
            // Registered as frontSlot before its style, preferred size and attachment are set,
            // since the guard needs only the map.
            map.add(slotId, slot);
        }

        slot.setStyle("itemBackground");
        slot.setPrefSize(new ExtendedDimension(55, 55));
        panel.addBasicElement(slot);
        slot.onAttributesInitialized();

        Positioner slotPositioner = new Positioner();
        slotPositioner.onCheckOut();
        slotPositioner.setElementMap(map);
        slotPositioner.setAlign(Anchor.CENTER);
        slot.addBasicElement(slotPositioner);
        slotPositioner.onAttributesInitialized();
        slotPositioner.onChildrenAdded();
        slot.onChildrenAdded();

        // Added to the panel, not inside the slot. Its 55 by 55 CENTER positioner matches the
        // slot's preferred size of 55 by 55, so the two occupy the same centered square.
        HandSlotElement handSlot = new HandSlotElement();
        handSlot.onCheckOut();
        handSlot.setElementMap(map);
        panel.addBasicElement(handSlot);
        handSlot.onAttributesInitialized();

        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(map);
        contentBinding.setAttribute("content");
        contentBinding.setName("selectedBuilding");
        contentBinding.setField("customItem");
        handSlot.addBasicElement(contentBinding);
        contentBinding.onAttributesInitialized();
        contentBinding.onChildrenAdded();

        Positioner handSlotPositioner = new Positioner();
        handSlotPositioner.onCheckOut();
        handSlotPositioner.setElementMap(map);
        handSlotPositioner.setAlign(Anchor.CENTER);
        handSlotPositioner.setSize(new ExtendedDimension(55, 55));
        handSlot.addBasicElement(handSlotPositioner);
        handSlotPositioner.onAttributesInitialized();
        handSlotPositioner.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(map);
        handSlot.addBasicElement(itemList);
        itemList.onAttributesInitialized();

        // The drop and drag handlers call two separate functions. setNonBlocking(false) is set
        // explicitly, and both popup actions refer to frontPopup. The target becomes the single
        // child of the ListItemRenderer.
        DropTarget dropTarget = new DropTarget();
        dropTarget.onCheckOut();
        dropTarget.setElementMap(map);

        DropAction dropAction = new DropAction();
        dropAction.setCallFunc("wakfu.buildingPanel:dropFrontManual");
        dropTarget.setOnDrop(dropAction);

        DragHandler dragHandler = new DragHandler();
        dragHandler.setCallFunc("wakfu.buildingPanel:removeFrontManual");
        dropTarget.setOnDrag(dragHandler);
        dropTarget.setNonBlocking(false);

        PopupDisplayAction popupDisplay = new PopupDisplayAction();
        popupDisplay.setCallFunc("popup(frontPopup)");
        dropTarget.setOnPopupDisplay(popupDisplay);

        PopupHideAction popupHide = new PopupHideAction();
        popupHide.setCallFunc("closePopup");
        dropTarget.setOnPopupHide(popupHide);
        itemList.addBasicElement(dropTarget);
        dropTarget.onAttributesInitialized();

        String popupId = "frontPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(map);
        if (map != null && popupId != null) {
            // Same registration guard as the other popups. The id matches the name inside
            // popup(frontPopup) set on the drop target.
            map.add(popupId, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        dropTarget.addBasicElement(popup);
        popup.onAttributesInitialized();

        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(map);
        popupPanel.setStyle("popup");
        popup.addBasicElement(popupPanel);
        popupPanel.onAttributesInitialized();

        // The placement data is set to BorderRegion.CENTER.
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(map);
        placement.setData(BorderRegion.CENTER);
        popupPanel.addBasicElement(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();

        // Vertical layout for the popup panel, added after the placement element and before the
        // title and description labels.
        LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupPanel.addBasicElement(popupLayout);
        popupLayout.onAttributesInitialized();
        popupLayout.onChildrenAdded();

        BasicLabel titleLabel = new BasicLabel();
        titleLabel.onCheckOut();
        titleLabel.setElementMap(map);
        titleLabel.setStyle("whiteBold");
        titleLabel.setExpandable(false);
        // whiteBold title with the frontManual translation, aligned WEST. The description below
        // uses the same alignment.
        titleLabel.setText("%frontManual%".replace("%frontManual%", Translator.getInstance().getString("frontManual")));
        popupPanel.addBasicElement(titleLabel);
        titleLabel.onAttributesInitialized();

        Appearance titleAppearance = titleLabel.getAppearance();
        titleAppearance.setElementMap(map);
        ((AlignableAppearance) titleAppearance).setAlignment(CompassAnchor.WEST);
        titleLabel.addBasicElement(titleAppearance);
        titleAppearance.onAttributesInitialized();
        titleAppearance.onChildrenAdded();
        titleLabel.onChildrenAdded();

        SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.onCheckOut();
        descriptionLabel.setElementMap(map);
        descriptionLabel.setStyle("PopupInformation");
        descriptionLabel.setExpandable(false);
        descriptionLabel.setText("%desc.frontManual%".replace("%desc.frontManual%", Translator.getInstance().getString("desc.frontManual")));
        popupPanel.addBasicElement(descriptionLabel);
        descriptionLabel.onAttributesInitialized();

        Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(map);
        ((AlignableAppearance) descriptionAppearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.addBasicElement(descriptionAppearance);
        descriptionAppearance.onAttributesInitialized();

        ColorElement descriptionColor = ColorElement.checkOut();
        descriptionColor.setElementMap(map);
        // All four components are 0.8F. The color element is the only child of the description's
        // appearance.
        descriptionColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
        descriptionAppearance.addBasicElement(descriptionColor);
        descriptionColor.onAttributesInitialized();
        descriptionColor.onChildrenAdded();
        descriptionAppearance.onChildrenAdded();
        descriptionLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();

        // Non-blocking panel added to the drop target after the popup closes. It holds the 40 by
        // 40 item icon.
        ContainerWidget iconPanel = ContainerWidget.checkOut();
        iconPanel.setElementMap(map);
        iconPanel.setNonBlocking(true);
        dropTarget.addBasicElement(iconPanel);
        iconPanel.onAttributesInitialized();

        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(map);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(40, 40));
        iconPanel.addBasicElement(icon);
        icon.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        icon.addBasicElement(sprite);
        sprite.onAttributesInitialized();

        // The sprite's texture comes from a FieldBinding on iconUrl with no name set. The header
        // sprite, by contrast, names selectedBuilding.
        FieldBinding iconBinding = new FieldBinding();
        iconBinding.onCheckOut();
        iconBinding.setElementMap(map);
        iconBinding.setAttribute("texture");
        iconBinding.setField("iconUrl");
        sprite.addBasicElement(iconBinding);
        iconBinding.onAttributesInitialized();
        iconBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        iconPanel.onChildrenAdded();
        // Closes the front-slot branch from the inside out: drop target, item renderer, hand slot,
        // then the outer panel. The caller closes contentContainer afterwards.
        dropTarget.onChildrenAdded();
        itemList.onChildrenAdded();
        handSlot.onChildrenAdded();
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Unstyled container with a single 100.0F by 100.0F positioner and no alignment set, attached
     * to the window after the frame panel.
     */
    public UiElement addPlaceholder(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(map);
        parent.addBasicElement(panel);
        panel.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel.addBasicElement(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Close button with style close that is not expandable. Its click calls unloadDialog. The
     * positioner anchors it NORTH_EAST with offsets -18 and -12 and size -2 by -2.
     */
    public UiElement addCloseButton(UiElement parent) {
        ElementMap map = elementStack.peek();
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(map);
        button.setStyle("close");
        button.setExpandable(false);

        ClickAction click = new ClickAction();
        click.setCallFunc("unloadDialog");
        button.setOnClick(click);
        parent.addBasicElement(button);
        button.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);
        button.addBasicElement(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        button.onChildrenAdded();

        return button;
    }

    /**
     * Last child of the window: a CENTER Positioner of size -2 by -2 with setResizeOnce(true). It
     * is closed before build calls window.onChildrenAdded.
     */
    public UiElement addResizeSpacer(UiElement parent) {
        ElementMap map = elementStack.peek();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.CENTER);
        positioner.setResizeOnce(true);
        parent.addBasicElement(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        return positioner;
    }
}
