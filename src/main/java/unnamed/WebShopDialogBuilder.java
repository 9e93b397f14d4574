/*
 * Builds one fixed tree of UI elements for a purchase dialog. The tree is a window holding a
 * framed panel with a title bar, a wallet list, an article grid, a price bar and cancel/buy
 * buttons, followed by an overlay, a close button and an outer positioner. The build method
 * creates the window and the upper levels inline and hands repeated subtrees to public helper
 * methods; each helper attaches its result to the parent it is given. Every element goes through
 * the same lifecycle: it is created, gets the shared element map and its attributes, is added to
 * its parent, has onAttributesSet called, gets its own children built, and then has
 * onChildrenAdded called. All helpers read the element map from the top of nodeStack, so build
 * must push it before any helper runs.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder by constructing the whole widget tree in code, with no markup. The
 * braces nested inside build follow the parent/child nesting of the elements, and they limit each
 * local variable to the subtree it belongs to.
 */
public class WebShopDialogBuilder implements WindowBuilder {

    /**
     * Shared between build and every helper. build pushes the map it receives, and each helper
     * calls peek on it, so all elements created during one build call get the same map.
     * java.util.Stack.peek throws EmptyStackException on an empty stack, so calling a helper on a
     * builder whose build has never run fails before any element is created.
     */
    private Stack<ElementMap> nodeStack = new Stack<>();

    private ElementMapRegistry context;

    /**
     * Returns the root Window once it holds its whole tree. The window's children are added in
     * this order: a content sizer, a background panel, the frame panel, and then the overlay,
     * close button and outer positioner from helpers. The window's own onChildrenAdded call and
     * the return come last, from the innermost block, after all of those children are closed.
     */
    @Override
    public UiElement build(ElementMapRegistry registry, ElementMap map) {
        this.context = registry;

        // The map is pushed before anything else so that the peek below and the peek in every
        // helper return this same map. A null map is pushed as it is. In that case peek returns
        // null, setElementMap receives null, and the putNamed guards skip every name registration.
        this.nodeStack.push(map);

        final ElementMap elementMap = nodeStack.peek();
        // The name is a non-null literal, so in the guard below only elementMap can be null.
        String windowName = "window";
        {
            // Elements created with new get an explicit init() before any setter is called.
            // Elements obtained through checkOut() are used with no init call. Both orders are
            // kept the same way throughout the class.
            Window window = new Window();
            window.init();
            window.setElementMap(elementMap);
            if (elementMap != null && windowName != null) {
                // Registers the window under the name "window". The content container, the session
                // and article slots, and the per-cell article content slot are registered the same
                // way, each behind the same null guard.
                elementMap.putNamed(windowName, window);
            }
            window.setPack(true);

            // Called once all of the window's attributes are set and before any child exists. The
            // window's matching onChildrenAdded is held back until the very end of build, after
            // the helper-built children are in place.
            window.onAttributesSet();
            // The sizer has no children, so its onChildrenAdded follows straight after
            // onAttributesSet. Adapt-to-content-size is set before the sizer is attached, as with
            // every attribute in this class.
            ContentSizer windowSizer = new ContentSizer();
            windowSizer.init();
            windowSizer.setAdaptToContentSize(true);
            window.addChild(windowSizer);
            windowSizer.onAttributesSet();
            windowSizer.onChildrenAdded();

            // A background panel whose only child is a positioner with size 100.0F by 100.0F. The
            // same float size is used for the frame, article-scroll, encyclopedia-pane and overlay
            // positioners, while the positioners under icons, labels and the close button use -2,
            // -2.
            ContainerWidget backgroundPanel = ContainerWidget.checkOut();
            backgroundPanel.setElementMap(elementMap);
            window.addChild(backgroundPanel);
            backgroundPanel.onAttributesSet();
            Positioner backgroundPositioner = new Positioner();
            backgroundPositioner.init();
            backgroundPositioner.setElementMap(elementMap);
            backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
            backgroundPanel.addChild(backgroundPositioner);
            backgroundPositioner.onAttributesSet();
            backgroundPositioner.onChildrenAdded();
            // The panel is closed only after its positioner has been added and closed. Every
            // container in this class keeps this innermost-first closing order.
            backgroundPanel.onChildrenAdded();

            {
                // The frame panel, styled "windowNew", is the window's main body. Its children are
                // added in this order: its appearance (with padding), a positioner, a vertical
                // layout, the title container and the content panel.
                ContainerWidget framePanel = ContainerWidget.checkOut();
                framePanel.setElementMap(elementMap);
                framePanel.setStyle("windowNew");
                window.addChild(framePanel);
                framePanel.onAttributesSet();
                // getAppearance hands back the panel's own appearance object, which is then added
                // as a child of that same panel. Padding goes onto the appearance before the
                // appearance is closed. Every styled element below uses this get-then-add pattern.
                Appearance frameAppearance = framePanel.getAppearance();
                frameAppearance.setElementMap(elementMap);
                framePanel.addChild(frameAppearance);
                frameAppearance.onAttributesSet();
                PaddingElement framePaddingElement = new PaddingElement();
                framePaddingElement.init();
                framePaddingElement.setElementMap(elementMap);
                // java.awt.Insets takes top, left, bottom, right, so this pads 10 above, 5 on the
                // left, 12 below and 5 on the right.
                framePaddingElement.setInsets(new Insets(10, 5, 12, 5));
                frameAppearance.addChild(framePaddingElement);
                framePaddingElement.onAttributesSet();
                framePaddingElement.onChildrenAdded();
                frameAppearance.onChildrenAdded();
                Positioner framePositioner = new Positioner();
                framePositioner.init();
                framePositioner.setElementMap(elementMap);
                framePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
                framePanel.addChild(framePositioner);
                framePositioner.onAttributesSet();
                framePositioner.onChildrenAdded();

                {
                    // The layout is vertical with NORTH alignment. It is added to framePanel as a
                    // child with no children of its own, so it is closed at once. The title
                    // container and the content panel are then added directly to framePanel as its
                    // siblings, not to the layout.
                    LinearLayout frameLayout = LinearLayout.checkOut();
                    frameLayout.setHorizontal(false);
                    frameLayout.setAlign(CompassAnchor.NORTH);
                    framePanel.addChild(frameLayout);
                    frameLayout.onAttributesSet();
                    frameLayout.onChildrenAdded();

                    {
                        // The title container is set non-expandable before it is attached. Its
                        // appearance padding of (0, 10, 0, 10) adds 10 on the left and right only.
                        BlockingContainer titleContainer = new BlockingContainer();
                        titleContainer.init();

                        titleContainer.setElementMap(elementMap);
                        titleContainer.setExpandable(false);

                        framePanel.addChild(titleContainer);
                        titleContainer.onAttributesSet();
                        Appearance titleContainerAppearance = titleContainer.getAppearance();
                        titleContainerAppearance.setElementMap(elementMap);
                        titleContainer.addChild(titleContainerAppearance);
                        titleContainerAppearance.onAttributesSet();
                        // The Padding here comes from checkOut and takes no init call, while the
                        // frame and title bar use a PaddingElement built with new and init. Both
                        // kinds take insets and are added under an appearance. The article scroll
                        // gets one of each on the same appearance.
                        Padding titleContainerPadding = Padding.checkOut();
                        titleContainerPadding.setElementMap(elementMap);
                        titleContainerPadding.setInsets(new Insets(0, 10, 0, 10));
                        titleContainerAppearance.addChild(titleContainerPadding);
                        titleContainerPadding.onAttributesSet();
                        titleContainerPadding.onChildrenAdded();
                        titleContainerAppearance.onChildrenAdded();

                        {
                            // The title bar, styled "titleBar", pads its appearance 3 above and
                            // below and 20 on the left and right. It holds a vertical layout with
                            // no children, then a single titleContent child.
                            ContainerWidget titleBar = ContainerWidget.checkOut();
                            titleBar.setElementMap(elementMap);
                            titleBar.setStyle("titleBar");
                            titleContainer.addChild(titleBar);
                            titleBar.onAttributesSet();
                            Appearance titleBarAppearance = titleBar.getAppearance();
                            titleBarAppearance.setElementMap(elementMap);
                            titleBar.addChild(titleBarAppearance);
                            titleBarAppearance.onAttributesSet();
                            PaddingElement titleBarPaddingElement = new PaddingElement();
                            titleBarPaddingElement.init();
                            titleBarPaddingElement.setElementMap(elementMap);
                            titleBarPaddingElement.setInsets(new Insets(3, 20, 3, 20));
                            titleBarAppearance.addChild(titleBarPaddingElement);
                            titleBarPaddingElement.onAttributesSet();
                            titleBarPaddingElement.onChildrenAdded();
                            titleBarAppearance.onChildrenAdded();
                            LinearLayout titleBarLayout = LinearLayout.checkOut();
                            titleBarLayout.setHorizontal(false);
                            titleBar.addChild(titleBarLayout);
                            titleBarLayout.onAttributesSet();
                            titleBarLayout.onChildrenAdded();

                            {
                                // Holds a center aligner and the title label. It is set
                                // non-expandable before it is attached.
                                ContainerWidget titleContent = ContainerWidget.checkOut();
                                titleContent.setElementMap(elementMap);
                                titleContent.setExpandable(false);
                                titleBar.addChild(titleContent);
                                titleContent.onAttributesSet();
                                Aligner titleContentAligner = new Aligner();
                                titleContentAligner.init();
                                titleContentAligner.setElementMap(elementMap);
                                titleContentAligner.setAlign(CompassAnchor.CENTER);
                                titleContent.addChild(titleContentAligner);
                                titleContentAligner.onAttributesSet();
                                titleContentAligner.onChildrenAdded();
                                BasicLabel titleLabel = new BasicLabel();
                                titleLabel.init();
                                titleLabel.setElementMap(elementMap);
                                titleLabel.setStyle("StyledBold16White");
                                // The title label is non-blocking and styled bold white. Its text
                                // does not come from a literal: it comes from the binding created
                                // next.
                                titleLabel.setNonBlocking(true);
                                titleContent.addChild(titleLabel);
                                titleLabel.onAttributesSet();
                                // Binds the label's "text" attribute to the "name" field of
                                // "webShop.article" and marks the binding as local. The binding is
                                // added as a child of the label it drives, and it is closed before
                                // the label's appearance is attached.
                                DataBinding titleBinding = DataBinding.checkOut();
                                titleBinding.setElementMap(elementMap);
                                titleBinding.setLocal(true);
                                titleBinding.setName("webShop.article");
                                titleBinding.setAttribute("text");
                                titleBinding.setField("name");
                                titleLabel.addChild(titleBinding);
                                titleBinding.onAttributesSet();
                                titleBinding.onChildrenAdded();
                                // The appearance is cast to AlignableAppearance, which throws
                                // ClassCastException if the label's appearance has some other
                                // type. This call uses setAlignment with CENTER, whereas the
                                // labels built in buildTitle and buildArticleCard call setAlign.
                                Appearance titleLabelAppearance = titleLabel.getAppearance();
                                titleLabelAppearance.setElementMap(elementMap);

                                ((AlignableAppearance) titleLabelAppearance).setAlignment(CompassAnchor.CENTER);

                                titleLabel.addChild(titleLabelAppearance);
                                titleLabelAppearance.onAttributesSet();
                                // Pads only the right side of the title label, by 5.
                                Padding titleLabelPadding = Padding.checkOut();
                                titleLabelPadding.setElementMap(elementMap);
                                titleLabelPadding.setInsets(new Insets(0, 0, 0, 5));
                                titleLabelAppearance.addChild(titleLabelPadding);
                                titleLabelPadding.onAttributesSet();
                                titleLabelPadding.onChildrenAdded();
                                titleLabelAppearance.onChildrenAdded();
                                // Closing runs from the inside out: the label, then titleContent,
                                // then titleBar, then titleContainer. Each onChildrenAdded
                                // therefore sees a subtree that is already complete.
                                titleLabel.onChildrenAdded();
                                titleContent.onChildrenAdded();
                            }
                            titleBar.onChildrenAdded();
                        }
                        titleContainer.onChildrenAdded();
                    }

                    {
                        // The content panel pads its appearance 12 on the left and right. Its one
                        // child is the named content container, which carries the rest of the
                        // dialog body.
                        ContainerWidget contentPanel = ContainerWidget.checkOut();
                        contentPanel.setElementMap(elementMap);
                        framePanel.addChild(contentPanel);
                        contentPanel.onAttributesSet();
                        Appearance contentAppearance = contentPanel.getAppearance();
                        contentAppearance.setElementMap(elementMap);
                        contentPanel.addChild(contentAppearance);
                        contentAppearance.onAttributesSet();
                        Padding contentPadding = Padding.checkOut();
                        contentPadding.setElementMap(elementMap);
                        contentPadding.setInsets(new Insets(0, 12, 0, 12));
                        contentAppearance.addChild(contentPadding);
                        contentPadding.onAttributesSet();
                        contentPadding.onChildrenAdded();
                        contentAppearance.onChildrenAdded();

                        {
                            // The content container is registered as "windowContentContainer". Its
                            // children are added in this order: the session slot, the article
                            // slot, a vertical layout with no children, the wallet column and the
                            // article pane.
                            String contentContainerName = "windowContentContainer";
                            ContainerWidget contentContainer = ContainerWidget.checkOut();
                            contentContainer.setElementMap(elementMap);
                            if (elementMap != null && contentContainerName != null) {
                                elementMap.putNamed(contentContainerName, contentContainer);
                            }
                            contentPanel.addChild(contentContainer);
                            contentContainer.onAttributesSet();

                            {
                                // A NamedSlot registered as "session". Its "value" attribute is
                                // bound to "webShop" with no field and without setLocal, unlike
                                // the article slot. The buy button's script text names "session"
                                // and "article", the same strings registered for these two slots.
                                String sessionName = "session";
                                NamedSlot sessionSlot = new NamedSlot();
                                sessionSlot.init();
                                sessionSlot.setElementMap(elementMap);

                                if (elementMap != null && sessionName != null) {
                                    elementMap.putNamed(sessionName, sessionSlot);
                                }

                                contentContainer.addChild(sessionSlot);
                                sessionSlot.onAttributesSet();
                                DataBinding sessionBinding = DataBinding.checkOut();
                                sessionBinding.setElementMap(elementMap);
                                sessionBinding.setName("webShop");
                                sessionBinding.setAttribute("value");
                                sessionSlot.addChild(sessionBinding);
                                sessionBinding.onAttributesSet();
                                sessionBinding.onChildrenAdded();
                                sessionSlot.onChildrenAdded();
                            }

                            {
                                // A NamedSlot registered as "article". Its value is bound, as a
                                // local binding, to the "webShop.article" object as a whole, since
                                // no field is set.
                                String articleName = "article";
                                NamedSlot articleSlot = new NamedSlot();
                                articleSlot.init();
                                articleSlot.setElementMap(elementMap);

                                if (elementMap != null && articleName != null) {
                                    elementMap.putNamed(articleName, articleSlot);
                                }

                                contentContainer.addChild(articleSlot);
                                articleSlot.onAttributesSet();
                                DataBinding articleBinding = DataBinding.checkOut();
                                articleBinding.setElementMap(elementMap);
                                articleBinding.setLocal(true);
                                articleBinding.setName("webShop.article");
                                articleBinding.setAttribute("value");
                                articleSlot.addChild(articleBinding);
                                articleBinding.onAttributesSet();
                                articleBinding.onChildrenAdded();
                                articleSlot.onChildrenAdded();
                            }

                            {
                                // Another vertical layout with no children of its own. The wallet
                                // column and the article pane are added afterward directly to
                                // contentContainer, so the layout sits before them in its child
                                // list.
                                LinearLayout contentContainerLayout = LinearLayout.checkOut();
                                contentContainerLayout.setHorizontal(false);
                                contentContainer.addChild(contentContainerLayout);
                                contentContainerLayout.onAttributesSet();
                                contentContainerLayout.onChildrenAdded();

                                {
                                    // The wallet column pads its appearance 5 above, 15 on the
                                    // left and right and 0 below. Its "content" attribute is bound
                                    // to the "wallet" field of "webShop". It then gets two
                                    // ListItemRenderer children: the entry template, and a
                                    // renderer holding only a hidden panel.
                                    ColumnLayout walletColumn = new ColumnLayout();
                                    walletColumn.init();
                                    walletColumn.setElementMap(elementMap);
                                    contentContainer.addChild(walletColumn);
                                    walletColumn.onAttributesSet();
                                    Appearance walletAppearance = walletColumn.getAppearance();
                                    walletAppearance.setElementMap(elementMap);
                                    walletColumn.addChild(walletAppearance);
                                    walletAppearance.onAttributesSet();
                                    Padding walletPadding = Padding.checkOut();
                                    walletPadding.setElementMap(elementMap);
                                    walletPadding.setInsets(new Insets(5, 15, 0, 15));
                                    walletAppearance.addChild(walletPadding);
                                    walletPadding.onAttributesSet();
                                    walletPadding.onChildrenAdded();
                                    walletAppearance.onChildrenAdded();
                                    LinearLayout walletLayout = LinearLayout.checkOut();
                                    walletLayout.setHorizontal(false);
                                    walletColumn.addChild(walletLayout);
                                    walletLayout.onAttributesSet();
                                    walletLayout.onChildrenAdded();
                                    {
                                        // The column's content comes from the webShop wallet
                                        // field. This binding is not local, unlike the article
                                        // bindings. It is attached before either renderer, so both
                                        // renderers follow it in the column's child list.
                                        DataBinding walletBinding = DataBinding.checkOut();
                                        walletBinding.setElementMap(elementMap);
                                        walletBinding.setName("webShop");
                                        walletBinding.setAttribute("content");
                                        walletBinding.setField("wallet");
                                        walletColumn.addChild(walletBinding);
                                        walletBinding.onAttributesSet();
                                        walletBinding.onChildrenAdded();

                                        {
                                            // The first renderer holds, in order, a condition
                                            // block and the walletEntry row. Nothing is set on the
                                            // renderer itself beyond the element map.
                                            ListItemRenderer walletList = new ListItemRenderer();
                                            walletList.init();

                                            walletList.setElementMap(elementMap);

                                            walletColumn.addChild(walletList);
                                            walletList.onAttributesSet();

                                            {
                                                // The condition block wraps a Wrapper keyed
                                                // "currencyId". That wrapper holds an
                                                // IsEqualCondition whose only child is the article's
                                                // currencyId binding. The nesting is block, wrapper,
                                                // equality, binding, and each level is closed only
                                                // after the one inside it.
                                                ConditionBlock currencyCondition = new ConditionBlock();
                                                currencyCondition.init();

                                                currencyCondition.setElementMap(elementMap);

                                                walletList.addChild(currencyCondition);
                                                currencyCondition.onAttributesSet();

                                                {
                                                    Wrapper currencyWrapper = new Wrapper();
                                                    currencyWrapper.init();

                                                    currencyWrapper.setElementMap(elementMap);
                                                    currencyWrapper.setKey("currencyId");

                                                    currencyCondition.addChild(currencyWrapper);
                                                    currencyWrapper.onAttributesSet();

                                                    {
                                                        IsEqualCondition currencyConstant = new IsEqualCondition();
                                                        currencyConstant.init();

                                                        currencyConstant.setElementMap(elementMap);

                                                        currencyWrapper.addChild(currencyConstant);
                                                        currencyConstant.onAttributesSet();
                                                        {
                                                            // A local binding to the "currencyId" field of
                                                            // "webShop.article", placed on the "value"
                                                            // attribute. It is the same key string the enclosing
                                                            // Wrapper carries.
                                                            DataBinding currencyBinding = DataBinding.checkOut();
                                                            currencyBinding.setElementMap(elementMap);
                                                            currencyBinding.setLocal(true);
                                                            currencyBinding.setName("webShop.article");
                                                            currencyBinding.setAttribute("value");
                                                            currencyBinding.setField("currencyId");
                                                            currencyConstant.addChild(currencyBinding);
                                                            currencyBinding.onAttributesSet();
                                                            currencyBinding.onChildrenAdded();
                                                        }
                                                        currencyConstant.onChildrenAdded();
                                                    }
                                                    currencyWrapper.onChildrenAdded();
                                                }
                                                currencyCondition.onChildrenAdded();
                                            }

                                            {
                                                // One white-styled horizontal row per wallet item.
                                                // Its children are added in this order: a bold cash
                                                // label, a description label, a value label and a
                                                // currency icon.
                                                ContainerWidget walletEntry = ContainerWidget.checkOut();
                                                walletEntry.setElementMap(elementMap);
                                                walletEntry.setStyle("white");
                                                walletList.addChild(walletEntry);
                                                walletEntry.onAttributesSet();
                                                LinearLayout walletEntryLayout = LinearLayout.checkOut();
                                                walletEntryLayout.setHorizontal(true);
                                                walletEntry.addChild(walletEntryLayout);
                                                walletEntryLayout.onAttributesSet();
                                                walletEntryLayout.onChildrenAdded();

                                                {
                                                    BasicLabel cashLabel = new BasicLabel();
                                                    cashLabel.init();
                                                    cashLabel.setElementMap(elementMap);
                                                    cashLabel.setStyle("bold");
                                                    // Minimum width 1 and maximum width 100. The
                                                    // description and value labels in this row use the
                                                    // same pair, while the title, name and price labels
                                                    // use maximum widths of 200, 115 and 300.
                                                    cashLabel.setMinWidth(1);
                                                    cashLabel.setMaxWidth(100);
                                                    // The literal is exactly the placeholder, so replace
                                                    // swaps the whole string for the translation: if the
                                                    // translator returns T, the text becomes T.
                                                    // String.replace throws NullPointerException when
                                                    // the replacement is null. The description, cancel,
                                                    // buy and rent texts are built the same way.
                                                    cashLabel.setText("%webShop.availableCash%".replace("%webShop.availableCash%", Translator.getInstance().getString("webShop.availableCash")));
                                                    walletEntry.addChild(cashLabel);
                                                    cashLabel.onAttributesSet();

                                                    {
                                                        Aligner cashAligner = new Aligner();
                                                        cashAligner.init();

                                                        cashAligner.setElementMap(elementMap);

                                                        cashAligner.setAlign(CompassAnchor.CENTER);

                                                        cashLabel.addChild(cashAligner);
                                                        cashAligner.onAttributesSet();
                                                        cashAligner.onChildrenAdded();
                                                    }

                                                    {
                                                        // The cash label's appearance gets a Padding of 10
                                                        // on the left only. The label's aligner and
                                                        // appearance each sit in their own block.
                                                        Appearance cashAppearance = cashLabel.getAppearance();
                                                        cashAppearance.setElementMap(elementMap);
                                                        cashLabel.addChild(cashAppearance);
                                                        cashAppearance.onAttributesSet();

                                                        {
                                                            Padding cashPadding = Padding.checkOut();
                                                            cashPadding.setElementMap(elementMap);
                                                            cashPadding.setInsets(new Insets(0, 10, 0, 0));
                                                            cashAppearance.addChild(cashPadding);
                                                            cashPadding.onAttributesSet();
                                                            cashPadding.onChildrenAdded();
                                                        }
                                                        cashAppearance.onChildrenAdded();
                                                    }
                                                    cashLabel.onChildrenAdded();
                                                }

                                                {
                                                    // The description label has no style and takes its
                                                    // width limits from this row. Its text comes from a
                                                    // FieldBinding on "description" that sets no name,
                                                    // unlike the DataBinding in buildTitle, which names
                                                    // "webShop.article".
                                                    SelectableLabel descriptionLabel = new SelectableLabel();
                                                    descriptionLabel.init();

                                                    descriptionLabel.setElementMap(elementMap);


                                                    descriptionLabel.setMinWidth(1);
                                                    descriptionLabel.setMaxWidth(100);

                                                    walletEntry.addChild(descriptionLabel);
                                                    descriptionLabel.onAttributesSet();

                                                    {
                                                        Aligner descriptionAligner = new Aligner();
                                                        descriptionAligner.init();

                                                        descriptionAligner.setElementMap(elementMap);

                                                        descriptionAligner.setAlign(CompassAnchor.CENTER);

                                                        descriptionLabel.addChild(descriptionAligner);
                                                        descriptionAligner.onAttributesSet();
                                                        descriptionAligner.onChildrenAdded();
                                                    }

                                                    {
                                                        FieldBinding descriptionBinding = new FieldBinding();
                                                        descriptionBinding.init();

                                                        descriptionBinding.setElementMap(elementMap);

                                                        descriptionBinding.setAttribute("text");
                                                        descriptionBinding.setField("description");

                                                        descriptionLabel.addChild(descriptionBinding);
                                                        descriptionBinding.onAttributesSet();
                                                        descriptionBinding.onChildrenAdded();
                                                    }
                                                    descriptionLabel.onChildrenAdded();
                                                }

                                                {
                                                    // The value label is styled "title" and is
                                                    // non-expandable, with 4 of padding on the right. It
                                                    // is centered by an aligner, and its text is bound
                                                    // through a FieldBinding to the "value" field.
                                                    SelectableLabel valueLabel = new SelectableLabel();
                                                    valueLabel.init();

                                                    valueLabel.setElementMap(elementMap);
                                                    valueLabel.setMinWidth(1);
                                                    valueLabel.setMaxWidth(100);
                                                    valueLabel.setStyle("title");

                                                    valueLabel.setExpandable(false);

                                                    walletEntry.addChild(valueLabel);
                                                    valueLabel.onAttributesSet();
                                                    Appearance valueAppearance = valueLabel.getAppearance();
                                                    valueAppearance.setElementMap(elementMap);
                                                    valueLabel.addChild(valueAppearance);
                                                    valueAppearance.onAttributesSet();
                                                    Padding valuePadding = Padding.checkOut();
                                                    valuePadding.setElementMap(elementMap);
                                                    valuePadding.setInsets(new Insets(0, 0, 0, 4));
                                                    valueAppearance.addChild(valuePadding);
                                                    valuePadding.onAttributesSet();
                                                    valuePadding.onChildrenAdded();
                                                    valueAppearance.onChildrenAdded();

                                                    {
                                                        Aligner valueAligner = new Aligner();
                                                        valueAligner.init();

                                                        valueAligner.setElementMap(elementMap);

                                                        valueAligner.setAlign(CompassAnchor.CENTER);

                                                        valueLabel.addChild(valueAligner);
                                                        valueAligner.onAttributesSet();
                                                        valueAligner.onChildrenAdded();
                                                    }

                                                    {
                                                        FieldBinding valueBinding = new FieldBinding();
                                                        valueBinding.init();

                                                        valueBinding.setElementMap(elementMap);

                                                        valueBinding.setAttribute("text");
                                                        valueBinding.setField("value");

                                                        valueLabel.addChild(valueBinding);
                                                        valueBinding.onAttributesSet();
                                                        valueBinding.onChildrenAdded();
                                                    }
                                                    valueLabel.onChildrenAdded();
                                                }

                                                {
                                                    // A non-expandable, centered icon. Its sprite
                                                    // texture is bound through a FieldBinding to the
                                                    // "currency" field. The price bar builds a similar
                                                    // icon but binds it with a local DataBinding on
                                                    // webShop.article.
                                                    Icon currencyIcon = new Icon();
                                                    currencyIcon.init();

                                                    currencyIcon.setElementMap(elementMap);

                                                    currencyIcon.setExpandable(false);

                                                    walletEntry.addChild(currencyIcon);
                                                    currencyIcon.onAttributesSet();
                                                    {
                                                        Aligner currencyIconAligner = new Aligner();
                                                        currencyIconAligner.init();

                                                        currencyIconAligner.setElementMap(elementMap);

                                                        currencyIconAligner.setAlign(CompassAnchor.CENTER);

                                                        currencyIcon.addChild(currencyIconAligner);
                                                        currencyIconAligner.onAttributesSet();
                                                        currencyIconAligner.onChildrenAdded();
                                                    }

                                                    {
                                                        Sprite currencySprite = Sprite.checkOut();
                                                        currencySprite.setElementMap(elementMap);
                                                        currencyIcon.addChild(currencySprite);
                                                        currencySprite.onAttributesSet();
                                                        FieldBinding currencyTextureBinding = new FieldBinding();
                                                        currencyTextureBinding.init();

                                                        currencyTextureBinding.setElementMap(elementMap);

                                                        currencyTextureBinding.setAttribute("texture");
                                                        currencyTextureBinding.setField("currency");

                                                        currencySprite.addChild(currencyTextureBinding);
                                                        currencyTextureBinding.onAttributesSet();
                                                        currencyTextureBinding.onChildrenAdded();
                                                        currencySprite.onChildrenAdded();
                                                    }
                                                    currencyIcon.onChildrenAdded();
                                                }
                                                walletEntry.onChildrenAdded();
                                            }
                                            walletList.onChildrenAdded();
                                        }

                                        {
                                            // The second renderer has no condition block. Its only
                                            // child is a panel whose visibility is set to false
                                            // before it is attached.
                                            ListItemRenderer emptyWalletList = new ListItemRenderer();
                                            emptyWalletList.init();

                                            emptyWalletList.setElementMap(elementMap);

                                            walletColumn.addChild(emptyWalletList);
                                            emptyWalletList.onAttributesSet();

                                            {
                                                ContainerWidget hiddenPanel = ContainerWidget.checkOut();
                                                hiddenPanel.setElementMap(elementMap);

                                                hiddenPanel.setVisible(false);

                                                emptyWalletList.addChild(hiddenPanel);
                                                hiddenPanel.onAttributesSet();
                                                hiddenPanel.onChildrenAdded();
                                            }
                                            emptyWalletList.onChildrenAdded();
                                        }
                                        walletColumn.onChildrenAdded();
                                    }
                                }

                                {
                                    // The article pane has a content sizer, then the article
                                    // scroll, and finally the encyclopedia pane. The encyclopedia
                                    // pane is added through a helper only after the scroll has
                                    // been fully closed.
                                    ContainerWidget articlePane = ContainerWidget.checkOut();
                                    articlePane.setElementMap(elementMap);
                                    contentContainer.addChild(articlePane);
                                    articlePane.onAttributesSet();
                                    ContentSizer articlePaneSizer = new ContentSizer();
                                    articlePaneSizer.init();
                                    articlePaneSizer.setAdaptToContentSize(true);
                                    articlePane.addChild(articlePaneSizer);
                                    articlePaneSizer.onAttributesSet();
                                    articlePaneSizer.onChildrenAdded();

                                    {
                                        // The article scroll is styled "tiledScroll", is
                                        // non-expandable and has a preferred size of 400 by 0. Its
                                        // appearance gets a PaddingElement of (5, 0, 5, 0) and a
                                        // Padding of (20, 20, 19, 20). Its children, in order, are
                                        // a positioner, the appearance, a vertical NORTH layout,
                                        // the splash title, and then the title, grid, price bar
                                        // and buttons from helpers.
                                        ContainerWidget articleScroll = ContainerWidget.checkOut();
                                        articleScroll.setElementMap(elementMap);
                                        articleScroll.setStyle("tiledScroll");

                                        articleScroll.setExpandable(false);
                                        articleScroll.setPrefSize(new ExtendedDimension(400, 0));
                                        articlePane.addChild(articleScroll);
                                        articleScroll.onAttributesSet();
                                        Positioner articleScrollPositioner = new Positioner();

                                        articleScrollPositioner.init();

                                        articleScrollPositioner.setElementMap(elementMap);

                                        articleScrollPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));

                                        // Positioners take the Anchor type, while aligners,
                                        // layouts and appearances take CompassAnchor. Both types
                                        // appear side by side in this class.
                                        articleScrollPositioner.setAlign(Anchor.CENTER);

                                        articleScroll.addChild(articleScrollPositioner);
                                        articleScrollPositioner.onAttributesSet();
                                        articleScrollPositioner.onChildrenAdded();
                                        Appearance articleScrollAppearance = articleScroll.getAppearance();
                                        articleScrollAppearance.setElementMap(elementMap);
                                        articleScroll.addChild(articleScrollAppearance);
                                        articleScrollAppearance.onAttributesSet();
                                        PaddingElement articleScrollPaddingElement = new PaddingElement();
                                        articleScrollPaddingElement.init();
                                        articleScrollPaddingElement.setElementMap(elementMap);
                                        articleScrollPaddingElement.setInsets(new Insets(5, 0, 5, 0));
                                        articleScrollAppearance.addChild(articleScrollPaddingElement);
                                        articleScrollPaddingElement.onAttributesSet();
                                        articleScrollPaddingElement.onChildrenAdded();
                                        Padding articleScrollPadding = Padding.checkOut();
                                        articleScrollPadding.setElementMap(elementMap);
                                        articleScrollPadding.setInsets(new Insets(20, 20, 19, 20));
                                        articleScrollAppearance.addChild(articleScrollPadding);
                                        articleScrollPadding.onAttributesSet();
                                        articleScrollPadding.onChildrenAdded();
                                        articleScrollAppearance.onChildrenAdded();
                                        LinearLayout articleScrollLayout = LinearLayout.checkOut();
                                        articleScrollLayout.setHorizontal(false);
                                        articleScrollLayout.setAlign(CompassAnchor.NORTH);
                                        articleScroll.addChild(articleScrollLayout);
                                        articleScrollLayout.onAttributesSet();
                                        articleScrollLayout.onChildrenAdded();

                                        {
                                            // The splash title, styled "EncyclopediaSplashTitle",
                                            // has a preferred size of 0 by 30 and is
                                            // non-expandable. Its children are a center aligner,
                                            // its appearance (bottom padding 3 from the element
                                            // and 10 from the Padding), a centered layout, and
                                            // then the left decorator, description and right
                                            // decorator from helpers.
                                            ContainerWidget splashTitle = ContainerWidget.checkOut();
                                            splashTitle.setElementMap(elementMap);
                                            splashTitle.setStyle("EncyclopediaSplashTitle");

                                            splashTitle.setPrefSize(new ExtendedDimension(0, 30));
                                            splashTitle.setExpandable(false);
                                            articleScroll.addChild(splashTitle);
                                            splashTitle.onAttributesSet();
                                            Aligner splashTitleAligner = new Aligner();
                                            splashTitleAligner.init();

                                            splashTitleAligner.setElementMap(elementMap);

                                            splashTitleAligner.setAlign(CompassAnchor.CENTER);

                                            splashTitle.addChild(splashTitleAligner);
                                            splashTitleAligner.onAttributesSet();
                                            splashTitleAligner.onChildrenAdded();
                                            Appearance splashTitleAppearance = splashTitle.getAppearance();
                                            splashTitleAppearance.setElementMap(elementMap);
                                            splashTitle.addChild(splashTitleAppearance);
                                            splashTitleAppearance.onAttributesSet();
                                            PaddingElement splashTitlePaddingElement = new PaddingElement();
                                            splashTitlePaddingElement.init();
                                            splashTitlePaddingElement.setElementMap(elementMap);
                                            splashTitlePaddingElement.setInsets(new Insets(0, 0, 3, 0));
                                            splashTitleAppearance.addChild(splashTitlePaddingElement);
                                            splashTitlePaddingElement.onAttributesSet();
                                            splashTitlePaddingElement.onChildrenAdded();
                                            Padding splashTitlePadding = Padding.checkOut();
                                            splashTitlePadding.setElementMap(elementMap);
                                            splashTitlePadding.setInsets(new Insets(0, 0, 10, 0));
                                            splashTitleAppearance.addChild(splashTitlePadding);
                                            splashTitlePadding.onAttributesSet();
                                            splashTitlePadding.onChildrenAdded();
                                            splashTitleAppearance.onChildrenAdded();
                                            // This layout sets only the alignment. Unlike the
                                            // other layouts in this class, it makes no
                                            // setHorizontal call.
                                            LinearLayout splashTitleLayout = LinearLayout.checkOut();
                                            splashTitleLayout.setAlign(CompassAnchor.CENTER);
                                            splashTitle.addChild(splashTitleLayout);
                                            splashTitleLayout.onAttributesSet();
                                            splashTitleLayout.onChildrenAdded();
                                            // Each helper adds its element to splashTitle itself
                                            // and closes it, so the return values are not needed.
                                            // The order of these three calls sets the child order:
                                            // left decorator, description label, right decorator.
                                            buildLeftDecorator(splashTitle);
                                            buildDescription(splashTitle);
                                            buildRightDecorator(splashTitle);
                                            // The splash title is closed only after the three
                                            // helper-built children are attached.
                                            splashTitle.onChildrenAdded();
                                        }

                                        // These run after the splash title is closed, so the
                                        // scroll's children continue in this order: splash title,
                                        // article title, card grid, price bar, buttons.
                                        buildTitle(articleScroll);
                                        buildArticleCard(articleScroll);
                                        buildPriceBar(articleScroll);
                                        buildButtons(articleScroll);
                                        articleScroll.onChildrenAdded();
                                    }
                                    // Added to articlePane after articleScroll has been closed,
                                    // which makes the encyclopedia pane the pane's last child.
                                    buildEncyclopediaPane(articlePane);
                                    articlePane.onChildrenAdded();
                                }
                                // The closing calls unwind in order: content container, content
                                // panel, frame panel. Each happens once everything inside it has
                                // been added.
                                contentContainer.onChildrenAdded();
                            }
                            contentPanel.onChildrenAdded();
                        }
                        framePanel.onChildrenAdded();
                    }
                    // These three helpers attach directly to the window after the frame panel is
                    // closed. The overlay, the close button and the outer positioner therefore
                    // follow framePanel in the window's child list.
                    buildOverlay(window);
                    buildCloseButton(window);
                    buildFrame(window);

                    // The window is closed last of all elements, so its onChildrenAdded call sees
                    // the complete tree before build returns it.
                    window.onChildrenAdded();
                    return window;
                }
            }
        }
    }


    /**
     * Creates a non-expandable icon with a display size of 83 by 39, styled "NationLeftDecorator",
     * attaches it to parent and closes it at once because it has no children. It needs a non-empty
     * nodeStack and is otherwise the same as buildRightDecorator except for the style.
     */
    public UiElement buildLeftDecorator(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        Icon decorator = new Icon();
        decorator.init();

        decorator.setElementMap(elementMap);

        decorator.setDisplaySize(new ExtendedDimension(83, 39));
        decorator.setStyle("NationLeftDecorator");

        decorator.setExpandable(false);

        parent.addChild(decorator);
        decorator.onAttributesSet();
        decorator.onChildrenAdded();

        return decorator;
    }

    /**
     * Creates a non-expandable, non-blocking label styled bold white. Its text is the translation
     * of "description", produced by the whole-string replace. It has no children, so it is closed
     * right after it is attached.
     */
    public UiElement buildDescription(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        SelectableLabel label = new SelectableLabel();
        label.init();

        label.setElementMap(elementMap);


        label.setStyle("StyledBold16White");
        label.setNonBlocking(true);

        label.setExpandable(false);
        label.setText("%description%".replace("%description%", Translator.getInstance().getString("description")));

        parent.addChild(label);
        label.onAttributesSet();
        label.onChildrenAdded();

        return label;
    }

    /**
     * The same as buildLeftDecorator except that the style is "NationRightDecorator". Both helpers
     * add their icon to the given parent and return it already closed.
     */
    public UiElement buildRightDecorator(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        Icon decorator = new Icon();
        decorator.init();

        decorator.setElementMap(elementMap);

        decorator.setDisplaySize(new ExtendedDimension(83, 39));
        decorator.setStyle("NationRightDecorator");

        decorator.setExpandable(false);

        parent.addChild(decorator);
        decorator.onAttributesSet();
        decorator.onChildrenAdded();
        return decorator;
    }

    /**
     * Builds a non-expandable label styled "darkbold11" with widths from 1 to 200. Its appearance
     * is aligned WEST and padded 7 above and below and 15 on the left and right. Its text is bound
     * locally to the "description" field of webShop.article. Here the appearance is closed before
     * the binding is attached, the reverse of the title label in build.
     */
    public UiElement buildTitle(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        SelectableLabel label = new SelectableLabel();
        label.init();

        label.setElementMap(elementMap);


        label.setStyle("darkbold11");
        label.setExpandable(false);

        label.setMinWidth(1);
        label.setMaxWidth(200);

        parent.addChild(label);
        label.onAttributesSet();
        // The cast to AlignableAppearance throws ClassCastException if the label's appearance has
        // a different type. This path calls setAlign rather than setAlignment.
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label.addChild(appearance);
        appearance.onAttributesSet();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(7, 15, 7, 15));
        appearance.addChild(padding);
        padding.onAttributesSet();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(elementMap);
        binding.setLocal(true);
        binding.setName("webShop.article");
        binding.setAttribute("text");
        binding.setField("description");
        label.addChild(binding);
        binding.onAttributesSet();
        binding.onChildrenAdded();
        label.onChildrenAdded();

        return label;
    }

    /**
     * Builds a grid whose content is bound locally to the "contents" field of webShop.article.
     * Each item is rendered by one ListItemRenderer template, which holds a placeholder condition
     * followed by a cell with a named slot, a clickable icon button and a name label.
     */
    public UiElement buildArticleCard(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        GridList grid = new GridList();
        grid.init();

        grid.setElementMap(elementMap);


        // The cell size is 170 by 52, and both the minimum and maximum ideal column counts are 2,
        // so two columns need 2 × 170 = 340. That matches the 340 preferred width set next. The
        // height of 0 is passed as given.
        grid.setCellSize(new ExtendedDimension(170, 52));
        grid.setPrefSize(new ExtendedDimension(340, 0));
        grid.setExpandable(false);
        grid.setAutoIdealSize(true);
        grid.setIdealSizeMinColumns(2);
        grid.setIdealSizeMaxColumns(2);

        parent.addChild(grid);
        grid.onAttributesSet();
        DataBinding contentsBinding = DataBinding.checkOut();
        contentsBinding.setElementMap(elementMap);
        contentsBinding.setName("webShop.article");
        contentsBinding.setLocal(true);
        contentsBinding.setField("contents");
        contentsBinding.setAttribute("content");
        grid.addChild(contentsBinding);
        contentsBinding.onAttributesSet();
        contentsBinding.onChildrenAdded();
        Aligner gridAligner = new Aligner();
        gridAligner.init();

        gridAligner.setElementMap(elementMap);

        gridAligner.setAlign(CompassAnchor.CENTER);

        grid.addChild(gridAligner);
        gridAligner.onAttributesSet();
        gridAligner.onChildrenAdded();
        Appearance gridAppearance = grid.getAppearance();
        gridAppearance.setElementMap(elementMap);
        grid.addChild(gridAppearance);
        gridAppearance.onAttributesSet();
        Padding gridPadding = Padding.checkOut();
        gridPadding.setElementMap(elementMap);
        // Insets of all zeros give no padding on any side. The Padding is still added to the
        // appearance like the others.
        gridPadding.setInsets(new Insets(0, 0, 0, 0));
        gridAppearance.addChild(gridPadding);
        gridPadding.onAttributesSet();
        gridPadding.onChildrenAdded();
        gridAppearance.onChildrenAdded();

        {
            // The item template holds, in order, a condition block containing a Wrapper around a
            // Placeholder with no attributes, and then the cell.
            ListItemRenderer itemList = new ListItemRenderer();
            itemList.init();

            itemList.setElementMap(elementMap);

            grid.addChild(itemList);
            itemList.onAttributesSet();

            {
                ConditionBlock condition = new ConditionBlock();
                condition.init();

                condition.setElementMap(elementMap);

                itemList.addChild(condition);
                condition.onAttributesSet();

                {
                    Wrapper wrapper = new Wrapper();
                    wrapper.init();

                    wrapper.setElementMap(elementMap);

                    condition.addChild(wrapper);
                    wrapper.onAttributesSet();

                    {
                        Placeholder placeholder = new Placeholder();
                        placeholder.init();

                        placeholder.setElementMap(elementMap);

                        wrapper.addChild(placeholder);
                        placeholder.onAttributesSet();
                        placeholder.onChildrenAdded();
                    }
                    wrapper.onChildrenAdded();
                }
                condition.onChildrenAdded();
            }

            {
                // The cell is laid out with a WEST-aligned layout. Its children are the named
                // content slot, the icon button and the name label, in that order.
                ContainerWidget cell = ContainerWidget.checkOut();
                cell.setElementMap(elementMap);
                itemList.addChild(cell);
                cell.onAttributesSet();
                LinearLayout cellLayout = LinearLayout.checkOut();
                cellLayout.setAlign(CompassAnchor.WEST);
                cell.addChild(cellLayout);
                cellLayout.onAttributesSet();
                cellLayout.onChildrenAdded();

                {
                    // Registers a slot named "articleContent" in the shared map. A FieldBinding
                    // sets its "value" attribute without giving a field. The icon button's script
                    // text passes this same name.
                    String contentName = "articleContent";
                    NamedSlot contentSlot = new NamedSlot();
                    contentSlot.init();
                    contentSlot.setElementMap(elementMap);

                    if (elementMap != null && contentName != null) {
                        elementMap.putNamed(contentName, contentSlot);
                    }

                    cell.addChild(contentSlot);
                    contentSlot.onAttributesSet();
                    FieldBinding contentBinding = new FieldBinding();
                    contentBinding.init();
                    contentBinding.setElementMap(elementMap);
                    contentBinding.setAttribute("value");

                    contentSlot.addChild(contentBinding);
                    contentBinding.onAttributesSet();
                    contentBinding.onChildrenAdded();
                    contentSlot.onChildrenAdded();
                }

                {
                    // The icon button is a non-expandable container made clickable by setting its
                    // nonBlocking flag to false. Its right side is padded by 5, and it adapts to
                    // its content. It then holds an empty-emote backdrop icon, the 48 by 48 item
                    // icon and the quantity label.
                    ContainerWidget iconButton = ContainerWidget.checkOut();
                    iconButton.setElementMap(elementMap);
                    iconButton.setExpandable(false);
                    ClickAction clickAction = new ClickAction();
                    // The script string passes "articleContent", the name registered just above,
                    // to the item description command.
                    clickAction.setScript("wakfu.webShop:openItemDescription(articleContent)");
                    iconButton.setOnClick(clickAction);

                    iconButton.setNonBlocking(false);

                    cell.addChild(iconButton);
                    iconButton.onAttributesSet();
                    Appearance iconButtonAppearance = iconButton.getAppearance();
                    iconButtonAppearance.setElementMap(elementMap);
                    iconButton.addChild(iconButtonAppearance);
                    iconButtonAppearance.onAttributesSet();

                    {
                        Padding iconButtonPadding = Padding.checkOut();
                        iconButtonPadding.setElementMap(elementMap);
                        iconButtonPadding.setInsets(new Insets(0, 0, 0, 5));
                        iconButtonAppearance.addChild(iconButtonPadding);
                        iconButtonPadding.onAttributesSet();
                        iconButtonPadding.onChildrenAdded();
                    }
                    iconButtonAppearance.onChildrenAdded();

                    ContentSizer iconButtonSizer = new ContentSizer();
                    iconButtonSizer.init();
                    iconButtonSizer.setAdaptToContentSize(true);
                    iconButton.addChild(iconButtonSizer);
                    iconButtonSizer.onAttributesSet();
                    iconButtonSizer.onChildrenAdded();
                    {
                        // The backdrop icon is non-blocking and styled "IconEmptyEmote". It is
                        // centered by a positioner sized -2 by -2.
                        Icon emptyIcon = new Icon();
                        emptyIcon.init();

                        emptyIcon.setElementMap(elementMap);

                        emptyIcon.setStyle("IconEmptyEmote");
                        emptyIcon.setNonBlocking(true);

                        iconButton.addChild(emptyIcon);
                        emptyIcon.onAttributesSet();
                        Positioner emptyIconPositioner = new Positioner();
                        emptyIconPositioner.init();

                        emptyIconPositioner.setElementMap(elementMap);

                        emptyIconPositioner.setSize(new ExtendedDimension(-2, -2));

                        emptyIconPositioner.setAlign(Anchor.CENTER);

                        emptyIcon.addChild(emptyIconPositioner);
                        emptyIconPositioner.onAttributesSet();
                        emptyIconPositioner.onChildrenAdded();
                        emptyIcon.onChildrenAdded();
                    }

                    {
                        // The item icon is non-blocking, with a display size of 48 by 48, and is
                        // centered by a positioner. Its sprite texture is bound through a
                        // FieldBinding to the "iconUrl" field.
                        Icon itemIcon = new Icon();
                        itemIcon.init();

                        itemIcon.setElementMap(elementMap);

                        itemIcon.setDisplaySize(new ExtendedDimension(48, 48));
                        itemIcon.setNonBlocking(true);

                        iconButton.addChild(itemIcon);
                        itemIcon.onAttributesSet();
                        Positioner itemIconPositioner = new Positioner();
                        itemIconPositioner.init();
                        itemIconPositioner.setElementMap(elementMap);
                        itemIconPositioner.setAlign(Anchor.CENTER);
                        itemIconPositioner.setSize(new ExtendedDimension(-2, -2));
                        itemIcon.addChild(itemIconPositioner);
                        itemIconPositioner.onAttributesSet();
                        itemIconPositioner.onChildrenAdded();

                        {
                            Sprite itemSprite = Sprite.checkOut();
                            itemSprite.setElementMap(elementMap);
                            itemIcon.addChild(itemSprite);
                            itemSprite.onAttributesSet();
                            FieldBinding iconBinding = new FieldBinding();
                            iconBinding.init();

                            iconBinding.setElementMap(elementMap);

                            iconBinding.setAttribute("texture");
                            iconBinding.setField("iconUrl");

                            itemSprite.addChild(iconBinding);
                            iconBinding.onAttributesSet();
                            iconBinding.onChildrenAdded();
                            itemSprite.onChildrenAdded();
                        }
                        itemIcon.onChildrenAdded();
                    }

                    {
                        // The quantity label is bold and non-blocking, padded 5 on every side, and
                        // anchored SOUTH_EAST by its positioner. Its appearance also holds a
                        // ColorElement named "text". Both its text and its visibility are bound to
                        // the "quantity" field.
                        BasicLabel quantityLabel = new BasicLabel();
                        quantityLabel.init();

                        quantityLabel.setElementMap(elementMap);

                        quantityLabel.setStyle("bold");
                        quantityLabel.setNonBlocking(true);

                        iconButton.addChild(quantityLabel);
                        quantityLabel.onAttributesSet();
                        Appearance quantityAppearance = quantityLabel.getAppearance();
                        quantityAppearance.setElementMap(elementMap);
                        quantityLabel.addChild(quantityAppearance);
                        quantityAppearance.onAttributesSet();

                        {
                            Padding quantityPadding = Padding.checkOut();
                            quantityPadding.setElementMap(elementMap);
                            quantityPadding.setInsets(new Insets(5, 5, 5, 5));
                            quantityAppearance.addChild(quantityPadding);
                            quantityPadding.onAttributesSet();
                            quantityPadding.onChildrenAdded();
                            ColorElement quantityColor = ColorElement.checkOut();
                            quantityColor.setElementMap(elementMap);
                            // The color is given as four float components. The price label in
                            // buildPriceBar uses the same four values, but its ColorElement gets
                            // no name.
                            quantityColor.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
                            quantityColor.setName("text");
                            quantityAppearance.addChild(quantityColor);
                            quantityColor.onAttributesSet();
                            quantityColor.onChildrenAdded();
                        }
                        quantityAppearance.onChildrenAdded();
                        Positioner quantityPositioner = new Positioner();
                        quantityPositioner.init();

                        quantityPositioner.setElementMap(elementMap);

                        quantityPositioner.setSize(new ExtendedDimension(-2, -2));

                        quantityPositioner.setAlign(Anchor.SOUTH_EAST);

                        quantityLabel.addChild(quantityPositioner);
                        quantityPositioner.onAttributesSet();
                        quantityPositioner.onChildrenAdded();

                        {
                            FieldBinding quantityTextBinding = new FieldBinding();
                            quantityTextBinding.init();

                            quantityTextBinding.setElementMap(elementMap);

                            quantityTextBinding.setAttribute("text");
                            quantityTextBinding.setField("quantity");

                            quantityLabel.addChild(quantityTextBinding);
                            quantityTextBinding.onAttributesSet();
                            quantityTextBinding.onChildrenAdded();
                        }

                        {
                            // The binding for the "visible" attribute is not closed until a
                            // condition block has been added under it. That block's only child is
                            // a constant, so the block sits between the quantity field and the
                            // visible attribute.
                            FieldBinding quantityVisibleBinding = new FieldBinding();
                            quantityVisibleBinding.init();

                            quantityVisibleBinding.setElementMap(elementMap);

                            quantityVisibleBinding.setAttribute("visible");
                            quantityVisibleBinding.setField("quantity");

                            quantityLabel.addChild(quantityVisibleBinding);
                            quantityVisibleBinding.onAttributesSet();
                            ConditionBlock quantityCondition = new ConditionBlock();
                            quantityCondition.init();

                            quantityCondition.setElementMap(elementMap);

                            quantityVisibleBinding.addChild(quantityCondition);
                            quantityCondition.onAttributesSet();

                            {
                                ConstantValue quantityThreshold = new ConstantValue();
                                quantityThreshold.init();

                                quantityThreshold.setElementMap(elementMap);

                                // The constant is stored as the string "1", not as a number.
                                quantityThreshold.setValue("1");

                                quantityCondition.addChild(quantityThreshold);
                                quantityThreshold.onAttributesSet();
                                quantityThreshold.onChildrenAdded();
                            }
                            quantityCondition.onChildrenAdded();
                            quantityVisibleBinding.onChildrenAdded();
                        }
                        quantityLabel.onChildrenAdded();
                    }
                    iconButton.onChildrenAdded();
                }

                {
                    // The name label is styled "styledBoldDark10", is non-expandable and has
                    // widths from 1 to 115. Its text comes from the "name" field. Its appearance
                    // is aligned NORTH with 10 of top padding. The binding is attached before the
                    // appearance here.
                    SelectableLabel nameLabel = new SelectableLabel();
                    nameLabel.init();

                    nameLabel.setElementMap(elementMap);


                    nameLabel.setStyle("styledBoldDark10");
                    nameLabel.setMinWidth(1);
                    nameLabel.setMaxWidth(115);

                    nameLabel.setExpandable(false);

                    cell.addChild(nameLabel);
                    nameLabel.onAttributesSet();

                    {
                        FieldBinding nameBinding = new FieldBinding();
                        nameBinding.init();

                        nameBinding.setElementMap(elementMap);

                        nameBinding.setAttribute("text");
                        nameBinding.setField("name");

                        nameLabel.addChild(nameBinding);
                        nameBinding.onAttributesSet();
                        nameBinding.onChildrenAdded();
                    }

                    {
                        Appearance nameAppearance = nameLabel.getAppearance();
                        nameAppearance.setElementMap(elementMap);
                        ((AlignableAppearance) nameAppearance).setAlign(CompassAnchor.NORTH);
                        nameLabel.addChild(nameAppearance);
                        nameAppearance.onAttributesSet();
                        Padding namePadding = Padding.checkOut();
                        namePadding.setElementMap(elementMap);
                        namePadding.setInsets(new Insets(10, 0, 0, 0));
                        nameAppearance.addChild(namePadding);
                        namePadding.onAttributesSet();
                        namePadding.onChildrenAdded();
                        nameAppearance.onChildrenAdded();
                    }
                    nameLabel.onChildrenAdded();
                }
                cell.onChildrenAdded();
            }
            itemList.onChildrenAdded();
        }
        grid.onChildrenAdded();

        return grid;
    }

    /**
     * Builds a row, with 20 of right padding and EAST alignment, that holds the price label and a
     * currency icon. Both take their data from local DataBindings on webShop.article, through the
     * "price" and "currency" fields.
     */
    public UiElement buildPriceBar(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        ContainerWidget bar = ContainerWidget.checkOut();
        bar.setElementMap(elementMap);

        parent.addChild(bar);
        bar.onAttributesSet();
        Appearance barAppearance = bar.getAppearance();
        barAppearance.setElementMap(elementMap);
        bar.addChild(barAppearance);
        barAppearance.onAttributesSet();

        {
            Padding barPadding = Padding.checkOut();
            barPadding.setElementMap(elementMap);
            barPadding.setInsets(new Insets(0, 0, 0, 20));
            barAppearance.addChild(barPadding);
            barPadding.onAttributesSet();
            barPadding.onChildrenAdded();
        }
        barAppearance.onChildrenAdded();
        Aligner barAligner = new Aligner();
        barAligner.init();

        barAligner.setElementMap(elementMap);

        barAligner.setAlign(CompassAnchor.EAST);

        bar.addChild(barAligner);
        barAligner.onAttributesSet();
        barAligner.onChildrenAdded();
        {
            SelectableLabel priceLabel = new SelectableLabel();
            priceLabel.init();

            priceLabel.setElementMap(elementMap);


            // The price label is styled "BorderedLight26" with widths from 1 to 300. Its
            // appearance gets a color and 3 of right padding, and a center aligner follows.
            priceLabel.setStyle("BorderedLight26");

            priceLabel.setMinWidth(1);
            priceLabel.setMaxWidth(300);

            bar.addChild(priceLabel);
            priceLabel.onAttributesSet();
            Appearance priceAppearance = priceLabel.getAppearance();
            priceAppearance.setElementMap(elementMap);
            priceLabel.addChild(priceAppearance);
            priceAppearance.onAttributesSet();

            {
                // This ColorElement carries the same components as the quantity label's color but
                // is given no name.
                ColorElement priceColor = ColorElement.checkOut();
                priceColor.setElementMap(elementMap);
                priceColor.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
                priceAppearance.addChild(priceColor);
                priceColor.onAttributesSet();
                priceColor.onChildrenAdded();
            }

            {
                Padding pricePadding = Padding.checkOut();
                pricePadding.setElementMap(elementMap);
                pricePadding.setInsets(new Insets(0, 0, 0, 3));
                priceAppearance.addChild(pricePadding);
                pricePadding.onAttributesSet();
                pricePadding.onChildrenAdded();
            }
            priceAppearance.onChildrenAdded();
            Aligner priceAligner = new Aligner();
            priceAligner.init();

            priceAligner.setElementMap(elementMap);

            priceAligner.setAlign(CompassAnchor.CENTER);

            priceLabel.addChild(priceAligner);
            priceAligner.onAttributesSet();
            priceAligner.onChildrenAdded();

            {
                DataBinding priceBinding = DataBinding.checkOut();
                priceBinding.setElementMap(elementMap);
                priceBinding.setName("webShop.article");
                priceBinding.setLocal(true);
                priceBinding.setField("price");
                priceBinding.setAttribute("text");
                priceLabel.addChild(priceBinding);
                priceBinding.onAttributesSet();
                priceBinding.onChildrenAdded();
            }
            priceLabel.onChildrenAdded();
        }

        {
            Icon currencyIcon = new Icon();
            currencyIcon.init();

            currencyIcon.setElementMap(elementMap);

            currencyIcon.setExpandable(false);

            bar.addChild(currencyIcon);
            currencyIcon.onAttributesSet();
            {
                Aligner currencyIconAligner = new Aligner();
                currencyIconAligner.init();

                currencyIconAligner.setElementMap(elementMap);

                currencyIconAligner.setAlign(CompassAnchor.CENTER);

                currencyIcon.addChild(currencyIconAligner);
                currencyIconAligner.onAttributesSet();
                currencyIconAligner.onChildrenAdded();
            }

            {
                // The sprite texture is bound to the article's "currency" field through a
                // DataBinding, whereas the wallet row's icon uses a FieldBinding with no name.
                Sprite currencySprite = Sprite.checkOut();
                currencySprite.setElementMap(elementMap);
                currencyIcon.addChild(currencySprite);
                currencySprite.onAttributesSet();

                {
                    DataBinding currencyBinding = DataBinding.checkOut();
                    currencyBinding.setElementMap(elementMap);
                    currencyBinding.setName("webShop.article");
                    currencyBinding.setLocal(true);
                    currencyBinding.setField("currency");
                    currencyBinding.setAttribute("texture");
                    currencySprite.addChild(currencyBinding);
                    currencyBinding.onAttributesSet();
                    currencyBinding.onChildrenAdded();
                }
                currencySprite.onChildrenAdded();
            }
            currencyIcon.onChildrenAdded();
        }
        bar.onChildrenAdded();

        return bar;
    }

    /**
     * Builds an EAST-aligned row with 15 of right padding that holds the cancel button and then
     * the buy button, both styled with the "yellowWebShop" prefix and aligned SOUTH.
     */
    public UiElement buildButtons(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        ContainerWidget bar = ContainerWidget.checkOut();
        bar.setElementMap(elementMap);

        parent.addChild(bar);
        bar.onAttributesSet();
        Appearance barAppearance = bar.getAppearance();
        barAppearance.setElementMap(elementMap);
        bar.addChild(barAppearance);
        barAppearance.onAttributesSet();

        {
            Padding barPadding = Padding.checkOut();
            barPadding.setElementMap(elementMap);
            barPadding.setInsets(new Insets(0, 0, 0, 15));
            barAppearance.addChild(barPadding);
            barPadding.onAttributesSet();
            barPadding.onChildrenAdded();
        }
        barAppearance.onChildrenAdded();
        Aligner barAligner = new Aligner();
        barAligner.init();

        barAligner.setElementMap(elementMap);

        barAligner.setAlign(CompassAnchor.EAST);

        bar.addChild(barAligner);
        barAligner.onAttributesSet();
        barAligner.onChildrenAdded();
        {
            ButtonWidget cancelButton = new ButtonWidget();
            cancelButton.init();

            cancelButton.setElementMap(elementMap);

            cancelButton.setStyle("yellowWebShop1");
            // The whole-string replace makes the text exactly the translation of "cancel". The
            // click script "unloadDialog" is the same one the close button uses.
            cancelButton.setText("%cancel%".replace("%cancel%", Translator.getInstance().getString("cancel")));
            ClickAction cancelAction = new ClickAction();
            cancelAction.setScript("unloadDialog");
            cancelButton.setOnClick(cancelAction);

            bar.addChild(cancelButton);
            cancelButton.onAttributesSet();

            {
                Aligner cancelAligner = new Aligner();
                cancelAligner.init();

                cancelAligner.setElementMap(elementMap);

                cancelAligner.setAlign(CompassAnchor.SOUTH);

                cancelButton.addChild(cancelAligner);
                cancelAligner.onAttributesSet();
                cancelAligner.onChildrenAdded();
            }

            {
                // The cancel button's "enabled" attribute is bound straight to the "ready" field
                // of "webShop", with no condition block between them.
                DataBinding cancelEnabledBinding = DataBinding.checkOut();
                cancelEnabledBinding.setElementMap(elementMap);
                cancelEnabledBinding.setAttribute("enabled");
                cancelEnabledBinding.setName("webShop");
                cancelEnabledBinding.setField("ready");
                cancelButton.addChild(cancelEnabledBinding);
                cancelEnabledBinding.onAttributesSet();
                cancelEnabledBinding.onChildrenAdded();
            }
            cancelButton.onChildrenAdded();
        }

        {
            // The buy button is styled "yellowWebShop2" and gets the translated "buy" text, with
            // its pixmap aligned EAST. A 16 by 16 purse icon is one of its children. It also
            // carries bindings for its text and for whether it is enabled.
            ButtonWidget buyButton = new ButtonWidget();
            buyButton.init();

            buyButton.setElementMap(elementMap);

            buyButton.setStyle("yellowWebShop2");
            buyButton.setText("%buy%".replace("%buy%", Translator.getInstance().getString("buy")));
            buyButton.setPixmapAlign(IconAlignment.EAST);
            ClickAction buyAction = new ClickAction();
            // The script string holds two commands separated by a semicolon. The first passes the
            // slot names "session" and "article" registered in build, and the second is the same
            // unloadDialog used by cancel.
            buyAction.setScript("wakfu.webShop:quickBuy(session,article);unloadDialog");
            buyButton.setOnClick(buyAction);

            bar.addChild(buyButton);
            buyButton.onAttributesSet();

            {
                // A local binding from the article's "isARental" field to the button's "text"
                // attribute. It works through a condition block holding an IsTrueCondition that
                // has no binding of its own. The static text set earlier is assigned before this
                // binding is attached.
                DataBinding rentalBinding = DataBinding.checkOut();
                rentalBinding.setElementMap(elementMap);
                rentalBinding.setLocal(true);
                rentalBinding.setName("webShop.article");
                rentalBinding.setAttribute("text");
                rentalBinding.setField("isARental");
                buyButton.addChild(rentalBinding);
                rentalBinding.onAttributesSet();
                ConditionBlock rentalCondition = new ConditionBlock();
                rentalCondition.init();

                rentalCondition.setElementMap(elementMap);
                // Both values are computed here, once per build, as translated plain strings:
                // "rent" for the value and "buy" for the else value.
                rentalCondition.setValue("%rent%".replace("%rent%", Translator.getInstance().getString("rent")));
                rentalCondition.setElseValue("%buy%".replace("%buy%", Translator.getInstance().getString("buy")));
                rentalBinding.addChild(rentalCondition);
                rentalCondition.onAttributesSet();

                {
                    IsTrueCondition rentalComparison = new IsTrueCondition();
                    rentalComparison.init();

                    rentalComparison.setElementMap(elementMap);

                    rentalCondition.addChild(rentalComparison);
                    rentalComparison.onAttributesSet();
                    rentalComparison.onChildrenAdded();
                }
                rentalCondition.onChildrenAdded();
                rentalBinding.onChildrenAdded();
            }

            {
                Aligner buyAligner = new Aligner();
                buyAligner.init();

                buyAligner.setElementMap(elementMap);

                buyAligner.setAlign(CompassAnchor.SOUTH);

                buyButton.addChild(buyAligner);
                buyAligner.onAttributesSet();
                buyAligner.onChildrenAdded();
            }

            {
                Icon purseIcon = new Icon();
                purseIcon.init();

                purseIcon.setElementMap(elementMap);

                purseIcon.setStyle("webShopPurse");
                purseIcon.setDisplaySize(new ExtendedDimension(16, 16));

                buyButton.addChild(purseIcon);
                purseIcon.onAttributesSet();
                purseIcon.onChildrenAdded();
            }

            {
                // The buy button's "enabled" attribute is bound to the "ready" field of webShop
                // through a condition block. That block holds an AndCondition with two
                // IsTrueConditions. The first has no child. The second gets its "comparedValue"
                // from the article's "hasEnoughMoney" field. Cancel, by contrast, binds ready
                // directly.
                DataBinding buyEnabledBinding = DataBinding.checkOut();
                buyEnabledBinding.setElementMap(elementMap);
                buyEnabledBinding.setAttribute("enabled");
                buyEnabledBinding.setName("webShop");
                buyEnabledBinding.setField("ready");
                buyButton.addChild(buyEnabledBinding);
                buyEnabledBinding.onAttributesSet();
                ConditionBlock buyCondition = new ConditionBlock();
                buyCondition.init();

                buyCondition.setElementMap(elementMap);

                buyEnabledBinding.addChild(buyCondition);
                buyCondition.onAttributesSet();

                {
                    AndCondition buyConditions = new AndCondition();
                    buyConditions.init();

                    buyConditions.setElementMap(elementMap);

                    buyCondition.addChild(buyConditions);
                    buyConditions.onAttributesSet();

                    {
                        IsTrueCondition readyComparison = new IsTrueCondition();
                        readyComparison.init();

                        readyComparison.setElementMap(elementMap);

                        buyConditions.addChild(readyComparison);
                        readyComparison.onAttributesSet();
                        readyComparison.onChildrenAdded();
                    }

                    {
                        IsTrueCondition moneyComparison = new IsTrueCondition();
                        moneyComparison.init();

                        moneyComparison.setElementMap(elementMap);

                        buyConditions.addChild(moneyComparison);
                        moneyComparison.onAttributesSet();
                        {
                            DataBinding moneyBinding = DataBinding.checkOut();
                            moneyBinding.setElementMap(elementMap);
                            moneyBinding.setName("webShop.article");
                            moneyBinding.setLocal(true);
                            moneyBinding.setAttribute("comparedValue");
                            moneyBinding.setField("hasEnoughMoney");
                            moneyComparison.addChild(moneyBinding);
                            moneyBinding.onAttributesSet();
                            moneyBinding.onChildrenAdded();
                        }
                        moneyComparison.onChildrenAdded();
                    }
                    buyConditions.onChildrenAdded();
                }
                buyCondition.onChildrenAdded();
                buyEnabledBinding.onChildrenAdded();
            }
            buyButton.onChildrenAdded();
        }
        bar.onChildrenAdded();

        return bar;
    }

    /**
     * Builds a non-blocking pane styled "EncyclopediaPane" whose only child is a centered
     * positioner sized 100.0F by 100.0F. It returns the pane after closing it.
     */
    public UiElement buildEncyclopediaPane(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(elementMap);
        pane.setStyle("EncyclopediaPane");

        pane.setNonBlocking(true);

        parent.addChild(pane);
        pane.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.init();

        positioner.setElementMap(elementMap);

        positioner.setAlign(Anchor.CENTER);

        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));

        pane.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        pane.onChildrenAdded();

        return pane;
    }

    /**
     * Builds an unstyled container whose only child is a positioner sized 100.0F by 100.0F, and
     * returns it closed. In build it is added to the window directly after the frame panel.
     */
    public UiElement buildOverlay(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        ContainerWidget overlay = ContainerWidget.checkOut();
        overlay.setElementMap(elementMap);

        parent.addChild(overlay);
        overlay.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.init();

        positioner.setElementMap(elementMap);

        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));

        overlay.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        overlay.onChildrenAdded();
        return overlay;
    }

    /**
     * Builds a non-expandable button styled "close" whose click runs "unloadDialog". A positioner
     * sized -2 by -2 anchors it NORTH_EAST.
     */
    public UiElement buildCloseButton(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        ButtonWidget button = new ButtonWidget();
        button.init();

        button.setElementMap(elementMap);

        button.setStyle("close");

        button.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setScript("unloadDialog");
        button.setOnClick(clickAction);

        parent.addChild(button);
        button.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.init();

        positioner.setElementMap(elementMap);

        positioner.setSize(new ExtendedDimension(-2, -2));

        positioner.setAlign(Anchor.NORTH_EAST);

        // The x offset of -18 and the y offset of -12 are set on the positioner together with the
        // NORTH_EAST anchor, before the positioner is attached to the button.
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);

        button.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        button.onChildrenAdded();
        return button;
    }

    /**
     * Adds a bare positioner straight to the given parent, with EAST anchoring, a size of -2 by -2
     * and resizeOnce set. The positioner has no widget or children of its own and is returned
     * already closed. In build it is the window's last child.
     */
    public UiElement buildFrame(UiElement parent) {
        final ElementMap elementMap = nodeStack.peek();
        Positioner positioner = new Positioner();
        positioner.init();

        positioner.setElementMap(elementMap);

        positioner.setSize(new ExtendedDimension(-2, -2));

        positioner.setAlign(Anchor.EAST);

        positioner.setResizeOnce(true);

        parent.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        return positioner;
    }
}
