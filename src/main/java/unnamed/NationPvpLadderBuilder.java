/*
 * Builds, in one build call, the complete widget tree of the nation PvP ladder window and returns
 * its root Window. build pushes the caller's ElementMap onto elementStack, creates the outer
 * frame, header, filter row and breed list inline, and then hands the remaining subtrees to public
 * helpers. Each helper reads the same map with peek and attaches its subtree to the parent it
 * receives. Every element goes through the same order: create, configure, addChild, complete,
 * attach its own children, release. Ladder data arrives through DataBindings and per-item
 * FieldBindings, and user input leaves as command strings, some of which name elements registered
 * in the map.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation PvP ladder window: title bar, filters, breed and nation lists,
 * search field, entries table, pagination controls and close button.
 */
public class NationPvpLadderBuilder implements WindowBuilder {

    /**
     * Holds the map passed to build. build pushes it, and every helper reads it with peek, so the
     * helpers attach their elements and registrations to the same map that build uses.
     * java.util.Stack.peek throws EmptyStackException on an empty stack, so a helper called on a
     * fresh builder before any build call fails at its first line. Nothing in the class pops the
     * stack. After repeated build calls on one instance, the helpers see the map from the most
     * recent call.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private ElementMapRegistry context;

    /**
     * Fills the window in a fixed child order and returns it. The order is a ContentSizer, a
     * full-size frame panel, the styled windowNew panel carrying header and content, and then the
     * filler panel, close button and window Positioner from the helpers. Inside windowNew, the
     * body holds the filters, the breed and nation lists and the search controls. The entries
     * table and pagination follow the body in windowContentContainer. Moving a helper call changes
     * the position at which its subtree is added among its siblings.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap map) {
        this.context = context;
        this.elementStack.push(map);
        // peek returns the object just pushed, so rootMap is the very map that came in. A null map
        // is accepted, because Stack.push allows null. Every setElementMap below then receives
        // null, and each registration guard of the form rootMap != null skips its put, so no named
        // element is recorded in that case.
        ElementMap rootMap = elementStack.peek();

        // Main window frame
        Window win = new Window();
        // The Window has no parent, so unlike the other elements it is never passed to addChild.
        // It is initialised, given the map and completed before any child is attached to it. It
        // stays open for children until its release at the very end of build, after the three
        // helper calls.
        win.init();
        win.setElementMap(rootMap);
        win.complete();

        ContentSizer contentSizer;
        {
            // First child of the window. Like every ContentSizer and every LinearLayout in this
            // class, it is never given the element map. Adapt-to-content-size is its only setting,
            // and it is attached, completed and released with no children of its own.
            contentSizer = new ContentSizer();
            contentSizer.init();
            contentSizer.setAdaptToContentSize(true);
            win.addChild(contentSizer);
            contentSizer.complete();
            contentSizer.release();
        }

        // A plain panel whose only child is a Positioner sized with the float pair 100.0f, 100.0f.
        // addFillerPanel later builds the same panel-plus-positioner pair, also directly under the
        // window, once windowNew has been added.
        ContainerWidget framePanel;
        {
            // ContainerWidget, LinearLayout, Padding, DataBinding and ColorElement instances come from
            // checkOut(). Other types are built with new and init(). Each one is still released at
            // the end of its block.
            framePanel = ContainerWidget.checkOut();
            framePanel.setElementMap(rootMap);
            win.addChild(framePanel);
            framePanel.complete();
            Positioner positioner;
            {
                positioner = new Positioner();
                positioner.init();
                positioner.setElementMap(rootMap);
                positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                framePanel.addChild(positioner);
                positioner.complete();
                positioner.release();
            }
            // The release comes only after the Positioner has been attached and released. The same
            // rule holds in each element block of the class: an element is released at the end of
            // its own block, after all of its children have been added and completed.
            framePanel.release();
        }

        ContainerWidget windowNew;
        {
            // Styled "windowNew", this panel receives five children in this order: its appearance
            // with a PaddingElement, a full-size Positioner, a LinearLayout with horizontal false
            // aligned NORTH, the header, and the content panel. Every control except the close
            // button ends up somewhere beneath it.
            windowNew = ContainerWidget.checkOut();
            windowNew.setElementMap(rootMap);
            windowNew.setStyle("windowNew");
            win.addChild(windowNew);
            windowNew.complete();
            Appearance windowAppearance;
            {
                // The Appearance is obtained from the widget, configured, passed back to that same
                // widget with addChild, and then completed. Every Appearance in this class goes
                // through this sequence. Optional align or modulation-colour settings are inserted
                // between setElementMap and addChild, never after complete.
                windowAppearance = windowNew.getAppearance();
                windowAppearance.setElementMap(rootMap);
                windowNew.addChild(windowAppearance);
                windowAppearance.complete();
                PaddingElement windowMargin;
                {
                    windowMargin = new PaddingElement();
                    windowMargin.init();
                    windowMargin.setElementMap(rootMap);
                    // java.awt.Insets takes top, left, bottom, right. This PaddingElement is
                    // therefore 10 above, 5 on the left, 12 below and 5 on the right.
                    // PaddingElement objects are built with new and init, while Padding objects
                    // come from checkOut, and both take an Insets. The search panel and the
                    // entries scroll panel each receive one of each kind on the same appearance.
                    windowMargin.setInsets(new Insets(10, 5, 12, 5));
                    windowAppearance.addChild(windowMargin);
                    windowMargin.complete();
                    windowMargin.release();
                }
                windowAppearance.release();
            }
            Positioner windowPositioner;
            {
                // Same float-sized Positioner as the one in the frame panel. It is attached to
                // windowNew after the appearance and before the layout.
                windowPositioner = new Positioner();
                windowPositioner.init();
                windowPositioner.setElementMap(rootMap);
                windowPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                windowNew.addChild(windowPositioner);
                windowPositioner.complete();
                windowPositioner.release();
            }
            LinearLayout windowLayout;
            {
                // As with every LinearLayout here, no setElementMap call is made. Orientation and
                // alignment are the only settings. The header and content panels are added to
                // windowNew after it.
                windowLayout = LinearLayout.checkOut();
                windowLayout.setHorizontal(false);
                windowLayout.setAlign(CompassAnchor.NORTH);
                windowNew.addChild(windowLayout);
                windowLayout.complete();
                windowLayout.release();
            }
            BlockingContainer header;
            {
                // The header is a BlockingContainer with expandable false, built with new and init
                // rather than checkOut. Its appearance gets a Padding of 0, 10, 0, 10, which means
                // 10 on the left and right and nothing above or below. Its single content child is
                // the title bar.
                header = new BlockingContainer();
                header.init();
                header.setElementMap(rootMap);
                header.setExpandable(false);
                windowNew.addChild(header);
                header.complete();
                Appearance headerAppearance;
                {
                    headerAppearance = header.getAppearance();
                    headerAppearance.setElementMap(rootMap);
                    header.addChild(headerAppearance);
                    headerAppearance.complete();
                    Padding headerPadding;
                    {
                        headerPadding = Padding.checkOut();
                        headerPadding.setElementMap(rootMap);
                        headerPadding.setInsets(new Insets(0, 10, 0, 10));
                        headerAppearance.addChild(headerPadding);
                        headerPadding.complete();
                        headerPadding.release();
                    }
                    headerAppearance.release();
                }
                ContainerWidget titleBar;
                {
                    // The title bar nests a non-expandable title panel under its own
                    // horizontal-false, NORTH-aligned layout. Its PaddingElement of 3, 20, 3, 20
                    // gives 3 above and below and 20 on each side.
                    titleBar = ContainerWidget.checkOut();
                    titleBar.setElementMap(rootMap);
                    titleBar.setStyle("titleBar");
                    header.addChild(titleBar);
                    titleBar.complete();
                    Appearance titleBarAppearance;
                    {
                        titleBarAppearance = titleBar.getAppearance();
                        titleBarAppearance.setElementMap(rootMap);
                        titleBar.addChild(titleBarAppearance);
                        titleBarAppearance.complete();
                        PaddingElement titleBarMargin;
                        {
                            titleBarMargin = new PaddingElement();
                            titleBarMargin.init();
                            titleBarMargin.setElementMap(rootMap);
                            titleBarMargin.setInsets(new Insets(3, 20, 3, 20));
                            titleBarAppearance.addChild(titleBarMargin);
                            titleBarMargin.complete();
                            titleBarMargin.release();
                        }
                        titleBarAppearance.release();
                    }
                    LinearLayout titleBarLayout;
                    {
                        titleBarLayout = LinearLayout.checkOut();
                        titleBarLayout.setHorizontal(false);
                        titleBarLayout.setAlign(CompassAnchor.NORTH);
                        titleBar.addChild(titleBarLayout);
                        titleBarLayout.complete();
                        titleBarLayout.release();
                    }
                    ContainerWidget titlePanel;
                    {
                        // The title panel is non-expandable and has exactly one child, the title
                        // label. Nothing is registered in the map for the header subtree, so no
                        // command can name any of its elements.
                        titlePanel = ContainerWidget.checkOut();
                        titlePanel.setElementMap(rootMap);
                        titlePanel.setExpandable(false);
                        titleBar.addChild(titlePanel);
                        titlePanel.complete();
                        BasicLabel titleLabel;
                        {
                            titleLabel = new BasicLabel();
                            titleLabel.init();
                            titleLabel.setElementMap(rootMap);
                            titleLabel.setStyle("StyledBold16White");
                            titleLabel.setNonBlocking(true);
                            // The source string is exactly the placeholder, so replace swaps the
                            // whole of it for the translation:
                            // "%pvp.ladder.title%".replace("%pvp.ladder.title%", T) yields T for
                            // whatever T translate returns. String.replace throws
                            // NullPointerException when the replacement is null, so a null
                            // translation fails the build here. Every translated text in this
                            // class is set with this same pattern.
                            titleLabel.setText("%pvp.ladder.title%".replace("%pvp.ladder.title%", Translator.getInstance().translate("pvp.ladder.title")));
                            titlePanel.addChild(titleLabel);
                            titleLabel.complete();
                            Appearance titleLabelAppearance;
                            {
                                titleLabelAppearance = titleLabel.getAppearance();
                                titleLabelAppearance.setElementMap(rootMap);
                                ((AlignableAppearance) titleLabelAppearance).setAlign(CompassAnchor.CENTER);
                                titleLabel.addChild(titleLabelAppearance);
                                titleLabelAppearance.complete();
                                titleLabelAppearance.release();
                            }
                            titleLabel.release();
                        }
                        titlePanel.release();
                    }
                    titleBar.release();
                }
                header.release();
            }
            ContainerWidget content;
            {
                // The content panel pads its appearance with 0, 12, 0, 12, which means 12 on each
                // side and nothing vertically. It holds one child, windowContentContainer, which
                // carries the body, the entries table and the pagination bar.
                content = ContainerWidget.checkOut();
                content.setElementMap(rootMap);
                windowNew.addChild(content);
                content.complete();
                Appearance contentAppearance;
                {
                    contentAppearance = content.getAppearance();
                    contentAppearance.setElementMap(rootMap);
                    content.addChild(contentAppearance);
                    contentAppearance.complete();
                    Padding padding;
                    {
                        padding = Padding.checkOut();
                        padding.setElementMap(rootMap);
                        padding.setInsets(new Insets(0, 12, 0, 12));
                        contentAppearance.addChild(padding);
                        padding.complete();
                        padding.release();
                    }
                    contentAppearance.release();
                }
                // containerName is a literal, so in the guard below only the rootMap null test can
                // ever be false. The container is registered under "windowContentContainer"
                // whenever a map was supplied. The same guard shape, with a literal key, protects
                // every named registration in this class.
                String containerName = "windowContentContainer";
                ContainerWidget windowContentContainer;
                {
                    windowContentContainer = ContainerWidget.checkOut();
                    windowContentContainer.setElementMap(rootMap);
                    if (rootMap != null && containerName != null) {
                        rootMap.put(containerName, windowContentContainer);
                    }
                    content.addChild(windowContentContainer);
                    // complete runs right after the container is attached, before its layout and
                    // children exist. Its children are added afterwards in this order: the layout,
                    // the body, and then the table and pagination from the helpers.
                    windowContentContainer.complete();
                    LinearLayout containerLayout;
                    {
                        containerLayout = LinearLayout.checkOut();
                        // Horizontal false, and no alignment is set. Its siblings are added in
                        // this order: the body in the block below, then the entries table and the
                        // pagination bar through the helpers called after the body block closes.
                        containerLayout.setHorizontal(false);
                        windowContentContainer.addChild(containerLayout);
                        containerLayout.complete();
                        containerLayout.release();
                    }
                    ContainerWidget body;
                    {
                        // The body's appearance has a Padding of 5, 20, 0, 20: 5 at the top, 20 on
                        // the left and right, and none at the bottom. Its children are added in
                        // this order: filter RadioGroup, filter ColumnLayout, Spacer, breed
                        // ListBox, then the nation ListBox, search panel, search button and reset
                        // button from the helpers.
                        body = ContainerWidget.checkOut();
                        body.setElementMap(rootMap);
                        windowContentContainer.addChild(body);
                        body.complete();
                        Appearance bodyAppearance;
                        {
                            bodyAppearance = body.getAppearance();
                            bodyAppearance.setElementMap(rootMap);
                            body.addChild(bodyAppearance);
                            bodyAppearance.complete();
                            Padding bodyPadding;
                            {
                                bodyPadding = Padding.checkOut();
                                bodyPadding.setElementMap(rootMap);
                                bodyPadding.setInsets(new Insets(5, 20, 0, 20));
                                bodyAppearance.addChild(bodyPadding);
                                bodyPadding.complete();
                                bodyPadding.release();
                            }
                            bodyAppearance.release();
                        }
                        // The RadioGroup is registered under "filters". Each RadioButton below
                        // receives the same string through setGroupId, so the two must be renamed
                        // together to keep the strings identical.
                        String filtersName = "filters";
                        RadioGroup radioGroup;
                        {
                            radioGroup = new RadioGroup();
                            radioGroup.init();
                            radioGroup.setElementMap(rootMap);
                            if (rootMap != null && filtersName != null) {
                                rootMap.put(filtersName, radioGroup);
                            }
                            body.addChild(radioGroup);
                            radioGroup.complete();
                            DataBinding currentFilterBinding;
                            {
                                currentFilterBinding = DataBinding.checkOut();
                                currentFilterBinding.setElementMap(rootMap);
                                // The group's value attribute is bound to the currentFilter field
                                // of the binding named nationPvpLadder. The breed list's
                                // visibility binding reads currentFilter/value, so this one field
                                // feeds both this group and that condition.
                                currentFilterBinding.setAttribute("value");
                                currentFilterBinding.setName("nationPvpLadder");
                                currentFilterBinding.setField("currentFilter");
                                radioGroup.addChild(currentFilterBinding);
                                currentFilterBinding.complete();
                                currentFilterBinding.release();
                            }
                            radioGroup.release();
                        }
                        ColumnLayout filterLayout;
                        {
                            // Holds the filter row: a centred horizontal layout, a content binding
                            // to the ladder's filters list, and the ListItemRenderer template.
                            // Expandable and inner-expandable are both switched off. This layout
                            // is built with new and init even though its sibling layouts come from
                            // checkOut.
                            filterLayout = new ColumnLayout();
                            filterLayout.init();
                            filterLayout.setElementMap(rootMap);
                            filterLayout.setExpandable(false);
                            filterLayout.setInnerExpandable(false);
                            body.addChild(filterLayout);
                            filterLayout.complete();
                            LinearLayout filterRowLayout;
                            {
                                filterRowLayout = LinearLayout.checkOut();
                                filterRowLayout.setHorizontal(true);
                                filterRowLayout.setAlign(CompassAnchor.CENTER);
                                filterLayout.addChild(filterRowLayout);
                                filterRowLayout.complete();
                                filterRowLayout.release();
                            }
                            DataBinding filtersBinding;
                            {
                                filtersBinding = DataBinding.checkOut();
                                filtersBinding.setElementMap(rootMap);
                                filtersBinding.setAttribute("content");
                                filtersBinding.setName("nationPvpLadder");
                                // The "content" binding supplies one item per filter. ListItemRenderer
                                // below is the template that is repeated for each item.
                                filtersBinding.setField("filters");
                                filterLayout.addChild(filtersBinding);
                                filtersBinding.complete();
                                filtersBinding.release();
                            }
                            ListItemRenderer filterItems;
                            {
                                // The renderer's children form the per-filter template: first a
                                // NamedSlot registered as "filter", then a 32 by 32 panel holding
                                // the radio button and an icon. The FieldBindings inside carry no
                                // binding name, unlike the DataBindings. They only set attributes
                                // and, where given, fields such as name, enabled and style.
                                filterItems = new ListItemRenderer();
                                filterItems.init();
                                filterItems.setElementMap(rootMap);
                                filterLayout.addChild(filterItems);
                                filterItems.complete();
                                // The slot is put into rootMap under "filter", the exact text
                                // inside selectFilter(filter) in the radio button's command. Its
                                // FieldBinding sets attribute value without any field. Renaming
                                // the slot key requires the same change inside that command string
                                // for the two to keep matching.
                                String filter = "filter";
                                NamedSlot filterSlot;
                                {
                                    filterSlot = new NamedSlot();
                                    filterSlot.init();
                                    filterSlot.setElementMap(rootMap);
                                    if (rootMap != null && filter != null) {
                                        rootMap.put(filter, filterSlot);
                                    }
                                    filterItems.addChild(filterSlot);
                                    filterSlot.complete();
                                    FieldBinding filterValueBinding;
                                    {
                                        filterValueBinding = new FieldBinding();
                                        filterValueBinding.init();
                                        filterValueBinding.setElementMap(rootMap);
                                        filterValueBinding.setAttribute("value");
                                        filterSlot.addChild(filterValueBinding);
                                        filterValueBinding.complete();
                                        filterValueBinding.release();
                                    }
                                    filterSlot.release();
                                }
                                ContainerWidget filterPanel;
                                {
                                    filterPanel = ContainerWidget.checkOut();
                                    filterPanel.setElementMap(rootMap);
                                    // Each filter cell has a preferred size of 32 by 32 and also
                                    // carries a ContentSizer set to adapt to content size. The
                                    // radio button and the icon are both direct children of this
                                    // panel.
                                    filterPanel.setPrefSize(new ExtendedDimension(32, 32));
                                    filterItems.addChild(filterPanel);
                                    filterPanel.complete();
                                    ContentSizer filterSizer;
                                    {
                                        filterSizer = new ContentSizer();
                                        filterSizer.init();
                                        filterSizer.setAdaptToContentSize(true);
                                        filterPanel.addChild(filterSizer);
                                        filterSizer.complete();
                                        filterSizer.release();
                                    }
                                    RadioButton filterButton;
                                    {
                                        // The group id is "filters" and the style is "regular".
                                        // The three action objects below are created with new and
                                        // setCommand only: they get no init, complete, release or
                                        // element map, and are attached through setOn setters
                                        // before the button joins its parent. Every action object
                                        // in this class is wired this way.
                                        filterButton = new RadioButton();
                                        filterButton.init();
                                        filterButton.setElementMap(rootMap);
                                        filterButton.setGroupId("filters");
                                        filterButton.setStyle("regular");
                                        SelectionAction selectionAction;
                                        {
                                            selectionAction = new SelectionAction();
                                            // The text in parentheses matches the key of the
                                            // NamedSlot registered above. selectBreed and
                                            // selectNation, by contrast, carry no argument.
                                            selectionAction.setCommand("wakfu.nationPvpLadder:selectFilter(filter)");
                                            filterButton.setOnSelectionChange(selectionAction);
                                        }
                                        PopupDisplayAction popupDisplayAction;
                                        {
                                            popupDisplayAction = new PopupDisplayAction();
                                            // The argument names "popup", the key under which the
                                            // Popup built just below is put into rootMap. The
                                            // string here and that key must stay identical.
                                            popupDisplayAction.setCommand("popup(popup)");
                                            filterButton.setOnPopupDisplay(popupDisplayAction);
                                        }
                                        PopupHideAction popupHideAction;
                                        {
                                            popupHideAction = new PopupHideAction();
                                            popupHideAction.setCommand("closePopup");
                                            filterButton.setOnPopupHide(popupHideAction);
                                        }
                                        // The button joins the panel only after its style, group
                                        // id and three actions are set. Its popup, positioner, two
                                        // FieldBindings and appearance are attached as its own
                                        // children after complete.
                                        filterPanel.addChild(filterButton);
                                        filterButton.complete();
                                        String popupName = "popup";
                                        Popup filterPopup;
                                        {
                                            filterPopup = new Popup();
                                            filterPopup.init();
                                            filterPopup.setElementMap(rootMap);
                                            if (rootMap != null && popupName != null) {
                                                rootMap.put(popupName, filterPopup);
                                            }
                                            // Aligned NORTH with its hot spot at SOUTH. The
                                            // open-entry popup and the matches popup use the same
                                            // pair, and all three popups hold a 10 by 0 panel
                                            // styled "popup".
                                            filterPopup.setAlign(CompassAnchor.NORTH);
                                            filterPopup.setHotSpotPosition(CompassAnchor.SOUTH);
                                            filterButton.addChild(filterPopup);
                                            filterPopup.complete();
                                            ContainerWidget filterPopupPanel;
                                            {
                                                filterPopupPanel = ContainerWidget.checkOut();
                                                filterPopupPanel.setElementMap(rootMap);
                                                filterPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
                                                filterPopupPanel.setStyle("popup");
                                                filterPopup.addChild(filterPopupPanel);
                                                filterPopupPanel.complete();
                                                BasicLabel label;
                                                {
                                                    label = new BasicLabel();
                                                    label.init();
                                                    label.setElementMap(rootMap);
                                                    label.setStyle("PopupInformation");
                                                    filterPopupPanel.addChild(label);
                                                    label.complete();
                                                    FieldBinding filterNameBinding;
                                                    {
                                                        filterNameBinding = new FieldBinding();
                                                        filterNameBinding.init();
                                                        filterNameBinding.setElementMap(rootMap);
                                                        // The popup label's text binding reads field name.
                                                        // This label is a BasicLabel, whereas the matches
                                                        // popup in addVictoriesColumn uses SelectableLabels
                                                        // with the same PopupInformation style.
                                                        filterNameBinding.setAttribute("text");
                                                        filterNameBinding.setField("name");
                                                        label.addChild(filterNameBinding);
                                                        filterNameBinding.complete();
                                                        filterNameBinding.release();
                                                    }
                                                    label.release();
                                                }
                                                filterPopupPanel.release();
                                            }
                                            filterPopup.release();
                                        }
                                        Positioner filterButtonPositioner;
                                        {
                                            filterButtonPositioner = new Positioner();
                                            filterButtonPositioner.init();
                                            filterButtonPositioner.setElementMap(rootMap);
                                            filterButtonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                                            filterButton.addChild(filterButtonPositioner);
                                            filterButtonPositioner.complete();
                                            filterButtonPositioner.release();
                                        }
                                        FieldBinding filterButtonValue;
                                        {
                                            filterButtonValue = new FieldBinding();
                                            filterButtonValue.init();
                                            filterButtonValue.setElementMap(rootMap);
                                            // Two FieldBindings follow on the button. The first
                                            // sets attribute value with no field, matching the
                                            // slot's binding. The second ties attribute enabled to
                                            // field enabled.
                                            filterButtonValue.setAttribute("value");
                                            filterButton.addChild(filterButtonValue);
                                            filterButtonValue.complete();
                                            filterButtonValue.release();
                                        }
                                        FieldBinding filterButtonEnabled;
                                        {
                                            filterButtonEnabled = new FieldBinding();
                                            filterButtonEnabled.init();
                                            filterButtonEnabled.setElementMap(rootMap);
                                            filterButtonEnabled.setAttribute("enabled");
                                            filterButtonEnabled.setField("enabled");
                                            filterButton.addChild(filterButtonEnabled);
                                            filterButtonEnabled.complete();
                                            filterButtonEnabled.release();
                                        }
                                        Appearance filterButtonAppearance;
                                        {
                                            filterButtonAppearance = filterButton.getAppearance();
                                            filterButtonAppearance.setElementMap(rootMap);
                                            filterButton.addChild(filterButtonAppearance);
                                            filterButtonAppearance.complete();
                                            Padding filterButtonPadding;
                                            {
                                                filterButtonPadding = Padding.checkOut();
                                                filterButtonPadding.setElementMap(rootMap);
                                                // All four insets are zero, so this Padding adds
                                                // nothing on any side. addTrophyIcon gives the
                                                // trophy icon the same zero Padding.
                                                filterButtonPadding.setInsets(new Insets(0, 0, 0, 0));
                                                filterButtonAppearance.addChild(filterButtonPadding);
                                                filterButtonPadding.complete();
                                                filterButtonPadding.release();
                                            }
                                            filterButtonAppearance.release();
                                        }
                                        filterButton.release();
                                    }
                                    Icon filterIcon;
                                    {
                                        // The icon is a sibling of the radio button inside the
                                        // same 32 by 32 panel, added after the button and marked
                                        // non-blocking. Its style is not fixed in code: the
                                        // FieldBinding below reads it from field style. Its
                                        // Positioner is centred with the size pair -2, -2.
                                        filterIcon = new Icon();
                                        filterIcon.init();
                                        filterIcon.setElementMap(rootMap);
                                        filterIcon.setNonBlocking(true);
                                        filterPanel.addChild(filterIcon);
                                        filterIcon.complete();
                                        Positioner filterIconPositioner;
                                        {
                                            filterIconPositioner = new Positioner();
                                            filterIconPositioner.init();
                                            filterIconPositioner.setElementMap(rootMap);
                                            filterIconPositioner.setSize(new ExtendedDimension(-2, -2));
                                            filterIconPositioner.setAlign(Anchor.CENTER);
                                            filterIcon.addChild(filterIconPositioner);
                                            filterIconPositioner.complete();
                                            filterIconPositioner.release();
                                        }
                                        FieldBinding filterIconStyle;
                                        {
                                            filterIconStyle = new FieldBinding();
                                            filterIconStyle.init();
                                            filterIconStyle.setElementMap(rootMap);
                                            filterIconStyle.setAttribute("style");
                                            filterIconStyle.setField("style");
                                            filterIcon.addChild(filterIconStyle);
                                            filterIconStyle.complete();
                                            filterIconStyle.release();
                                        }
                                        filterIcon.release();
                                    }
                                    filterPanel.release();
                                }
                                filterItems.release();
                            }
                            filterLayout.release();
                        }
                        Spacer spacer;
                        {
                            // Separates the filter row from the breed list. The map is its only
                            // setting, and it has no children.
                            spacer = new Spacer();
                            spacer.init();
                            spacer.setElementMap(rootMap);
                            body.addChild(spacer);
                            spacer.complete();
                            spacer.release();
                        }
                        ListBox breedList;
                        {
                            // Preferred size 100 by 15 and style "webShop". The selection listener
                            // sends selectBreed without an argument. It is marked visible here,
                            // but a visible binding follows. addNationList builds the same kind of
                            // list for nations without any visible binding.
                            breedList = new ListBox();
                            breedList.init();
                            breedList.setElementMap(rootMap);
                            breedList.setVisible(true);
                            breedList.setExpandable(false);
                            breedList.setPrefSize(new ExtendedDimension(100, 15));
                            breedList.setStyle("webShop");
                            SelectionChangedListener breedListener;
                            {
                                breedListener = new SelectionChangedListener();
                                breedListener.setCommand("wakfu.nationPvpLadder:selectBreed");
                                breedList.setOnListSelectionChange(breedListener);
                            }
                            body.addChild(breedList);
                            breedList.complete();
                            DataBinding breedVisibility;
                            {
                                breedVisibility = DataBinding.checkOut();
                                breedVisibility.setElementMap(rootMap);
                                breedVisibility.setAttribute("visible");
                                breedVisibility.setName("nationPvpLadder");
                                // Visibility is driven by currentFilter/value through the
                                // ConditionBlock below. That condition's only constant is "0".
                                breedVisibility.setField("currentFilter/value");
                                breedList.addChild(breedVisibility);
                                breedVisibility.complete();
                                ConditionBlock equality;
                                {
                                    // The ConditionBlock is a child of the visibility binding, and
                                    // the IsEqualCondition is a child of the ConditionBlock. Both
                                    // are completed and released inside the binding's block,
                                    // before the binding itself is released.
                                    equality = new ConditionBlock();
                                    equality.init();
                                    equality.setElementMap(rootMap);
                                    breedVisibility.addChild(equality);
                                    equality.complete();
                                    IsEqualCondition zeroValue;
                                    {
                                        zeroValue = new IsEqualCondition();
                                        zeroValue.init();
                                        zeroValue.setElementMap(rootMap);
                                        zeroValue.setValue("0");
                                        equality.addChild(zeroValue);
                                        zeroValue.complete();
                                        zeroValue.release();
                                    }
                                    equality.release();
                                }
                                breedVisibility.release();
                            }
                            DataBinding breedsBinding;
                            {
                                breedsBinding = DataBinding.checkOut();
                                breedsBinding.setElementMap(rootMap);
                                // content lists the ladder's breeds field, and selectedValue is
                                // bound to currentBreed. addNationList pairs nations with
                                // currentNation through the same two attributes.
                                breedsBinding.setAttribute("content");
                                breedsBinding.setName("nationPvpLadder");
                                breedsBinding.setField("breeds");
                                breedList.addChild(breedsBinding);
                                breedsBinding.complete();
                                breedsBinding.release();
                            }
                            DataBinding currentBreedBinding;
                            {
                                currentBreedBinding = DataBinding.checkOut();
                                currentBreedBinding.setElementMap(rootMap);
                                currentBreedBinding.setAttribute("selectedValue");
                                currentBreedBinding.setName("nationPvpLadder");
                                currentBreedBinding.setField("currentBreed");
                                breedList.addChild(currentBreedBinding);
                                currentBreedBinding.complete();
                                currentBreedBinding.release();
                            }
                            HandSlotElement template;
                            {
                                // The list gets two item renderers. This one sits under a
                                // HandSlotElement 150 wide and draws labels capped at 170 with 10
                                // of padding on each side. The second sits under the GridList
                                // below, uses 170 by 16 cells, and pads its labels 7 on each side.
                                // The nation list repeats this pattern with 170 and 190 in place
                                // of 150 and 170.
                                template = new HandSlotElement();
                                template.init();
                                template.setElementMap(rootMap);
                                template.setPrefSize(new ExtendedDimension(150, 0));
                                breedList.addChild(template);
                                template.complete();
                                ListItemRenderer selectedBreedItems;
                                {
                                    selectedBreedItems = new ListItemRenderer();
                                    selectedBreedItems.init();
                                    selectedBreedItems.setElementMap(rootMap);
                                    template.addChild(selectedBreedItems);
                                    selectedBreedItems.complete();
                                    ContainerWidget selectedBreedPanel;
                                    {
                                        selectedBreedPanel = ContainerWidget.checkOut();
                                        selectedBreedPanel.setElementMap(rootMap);
                                        selectedBreedItems.addChild(selectedBreedPanel);
                                        selectedBreedPanel.complete();
                                        LinearLayout selectedBreedLayout;
                                        {
                                            selectedBreedLayout = LinearLayout.checkOut();
                                            // The panel's layout and the label inside it both
                                            // align WEST. Unlike the other lists, no orientation
                                            // is set on this layout.
                                            selectedBreedLayout.setAlign(CompassAnchor.WEST);
                                            selectedBreedPanel.addChild(selectedBreedLayout);
                                            selectedBreedLayout.complete();
                                            selectedBreedLayout.release();
                                        }
                                        SelectableLabel selectedBreedLabel;
                                        {
                                            selectedBreedLabel = new SelectableLabel();
                                            selectedBreedLabel.init();
                                            selectedBreedLabel.setElementMap(rootMap);
                                            selectedBreedLabel.setStyle("titleNameBold12");
                                            // Minimum width 1 and maximum 170, with auto zoom
                                            // shrink on and expandable off. The grid labels below
                                            // set neither width bound.
                                            selectedBreedLabel.setMinWidth(1);
                                            selectedBreedLabel.setMaxWidth(170);
                                            selectedBreedLabel.setExpandable(false);
                                            selectedBreedLabel.setEnableAutoZoomShrink(true);
                                            selectedBreedPanel.addChild(selectedBreedLabel);
                                            selectedBreedLabel.complete();
                                            Aligner selectedBreedAligner;
                                            {
                                                // WEST alignment is applied twice: once through this
                                                // Aligner child and once through the cast appearance
                                                // further down.
                                                selectedBreedAligner = new Aligner();
                                                selectedBreedAligner.init();
                                                selectedBreedAligner.setElementMap(rootMap);
                                                selectedBreedAligner.setAlign(CompassAnchor.WEST);
                                                selectedBreedLabel.addChild(selectedBreedAligner);
                                                selectedBreedAligner.complete();
                                                selectedBreedAligner.release();
                                            }
                                            FieldBinding selectedBreedName;
                                            {
                                                selectedBreedName = new FieldBinding();
                                                selectedBreedName.init();
                                                selectedBreedName.setElementMap(rootMap);
                                                selectedBreedName.setAttribute("text");
                                                selectedBreedName.setField("name");
                                                selectedBreedLabel.addChild(selectedBreedName);
                                                selectedBreedName.complete();
                                                selectedBreedName.release();
                                            }
                                            Appearance selectedBreedAppearance;
                                            {
                                                selectedBreedAppearance = selectedBreedLabel.getAppearance();
                                                selectedBreedAppearance.setElementMap(rootMap);
                                                ((AlignableAppearance) selectedBreedAppearance).setAlign(CompassAnchor.WEST);
                                                selectedBreedLabel.addChild(selectedBreedAppearance);
                                                selectedBreedAppearance.complete();
                                                Padding selectedBreedPadding;
                                                {
                                                    selectedBreedPadding = Padding.checkOut();
                                                    selectedBreedPadding.setElementMap(rootMap);
                                                    selectedBreedPadding.setInsets(new Insets(0, 10, 0, 10));
                                                    selectedBreedAppearance.addChild(selectedBreedPadding);
                                                    selectedBreedPadding.complete();
                                                    selectedBreedPadding.release();
                                                }
                                                selectedBreedAppearance.release();
                                            }
                                            selectedBreedLabel.release();
                                        }
                                        selectedBreedPanel.release();
                                    }
                                    selectedBreedItems.release();
                                }
                                template.release();
                            }
                            GridList breedGrid;
                            {
                                // Horizontal false and a fixed cell size of 170 by 16, which is 20
                                // narrower than the nation grid's 190 by 16 cells.
                                breedGrid = new GridList();
                                breedGrid.init();
                                breedGrid.setElementMap(rootMap);
                                breedGrid.setHorizontal(false);
                                breedGrid.setCellSize(new ExtendedDimension(170, 16));
                                breedList.addChild(breedGrid);
                                breedGrid.complete();
                                ListItemRenderer breedItems;
                                {
                                    breedItems = new ListItemRenderer();
                                    breedItems.init();
                                    breedItems.setElementMap(rootMap);
                                    breedGrid.addChild(breedItems);
                                    breedItems.complete();
                                    ContainerWidget breedPanel;
                                    {
                                        breedPanel = ContainerWidget.checkOut();
                                        breedPanel.setElementMap(rootMap);
                                        breedItems.addChild(breedPanel);
                                        breedPanel.complete();
                                        LinearLayout breedLayout;
                                        {
                                            breedLayout = LinearLayout.checkOut();
                                            breedLayout.setAlign(CompassAnchor.WEST);
                                            breedPanel.addChild(breedLayout);
                                            breedLayout.complete();
                                            breedLayout.release();
                                        }
                                        SelectableLabel breedLabel;
                                        {
                                            breedLabel = new SelectableLabel();
                                            breedLabel.init();
                                            breedLabel.setElementMap(rootMap);
                                            breedLabel.setStyle("titleNameBold12");
                                            breedLabel.setExpandable(false);
                                            breedLabel.setEnableAutoZoomShrink(true);
                                            breedPanel.addChild(breedLabel);
                                            breedLabel.complete();
                                            Aligner breedAligner;
                                            {
                                                breedAligner = new Aligner();
                                                breedAligner.init();
                                                breedAligner.setElementMap(rootMap);
                                                breedAligner.setAlign(CompassAnchor.WEST);
                                                breedLabel.addChild(breedAligner);
                                                breedAligner.complete();
                                                breedAligner.release();
                                            }
                                            // These two helpers stand in for the inline binding
                                            // and appearance blocks used in the selected-breed
                                            // label. They read the map with elementStack.peek,
                                            // which here is the same object as rootMap.
                                            // addListCellAppearance casts the label to
                                            // PlacedWidget and sets 7 of padding on the left and
                                            // right, instead of the 10 used in the selected
                                            // template.
                                            addNameBinding(breedLabel);
                                            addListCellAppearance(breedLabel);
                                            breedLabel.release();
                                        }
                                        breedPanel.release();
                                    }
                                    breedItems.release();
                                }
                                breedGrid.release();
                            }
                            breedList.release();
                        }
                        // Called in this order, these helpers add the nation list, search panel,
                        // search button and reset button as the last four children of the body,
                        // after the breed list. Each one receives body as its parent.
                        addNationList(body);
                        addSearchField(body);
                        addSearchButton(body);
                        addResetSearchButton(body);
                        // body is released only after the four helper calls return, since those
                        // calls attach children to it.
                        body.release();
                    }
                    // Both go into windowContentContainer rather than into the body, so they
                    // follow the body in that container's horizontal-false layout.
                    addEntriesTable(windowContentContainer);
                    addPagination(windowContentContainer);
                    windowContentContainer.release();
                }
                content.release();
            }
            windowNew.release();
        }
        // These helpers attach straight to the Window, after windowNew. The window's children
        // therefore end with the filler panel, the close button and the window Positioner, in that
        // order.
        addFillerPanel(win);
        addCloseButton(win);
        addWindowPositioner(win);
        win.release();
        // The Window returned is the one created at the start of build, and its release call has
        // already run.
        return win;
    }

    /**
     * Adds a FieldBinding that reads field name into the parent's text attribute, and returns it
     * already released. The map comes from the top of elementStack, so a map must have been pushed
     * first. build calls it for each breed grid label.
     */
    public UiElement addNameBinding(UiElement parent) {
        ElementMap map = elementStack.peek();
        FieldBinding nameBinding;
        {
            nameBinding = new FieldBinding();
            nameBinding.init();
            nameBinding.setElementMap(map);
            nameBinding.setAttribute("text");
            nameBinding.setField("name");
            parent.addChild(nameBinding);
            nameBinding.complete();
            nameBinding.release();
        }
        return nameBinding;
    }

    /**
     * Takes the parent's appearance through a cast to PlacedWidget and aligns it WEST through a
     * second cast to AlignableAppearance. It re-adds the appearance to the parent and gives it a
     * Padding of 0, 7, 0, 7, which is 7 on the left and right. A parent that is not a
     * PlacedWidget, or whose appearance is not alignable, throws ClassCastException. The nation
     * grid repeats the same steps inline.
     */
    public UiElement addListCellAppearance(UiElement parent) {
        ElementMap map = elementStack.peek();
        Appearance cellAppearance;
        {
            cellAppearance = ((PlacedWidget) parent).getAppearance();
            cellAppearance.setElementMap(map);
            ((AlignableAppearance) cellAppearance).setAlign(CompassAnchor.WEST);
            parent.addChild(cellAppearance);
            cellAppearance.complete();
            Padding cellPadding;
            {
                cellPadding = Padding.checkOut();
                cellPadding.setElementMap(map);
                cellPadding.setInsets(new Insets(0, 7, 0, 7));
                cellAppearance.addChild(cellPadding);
                cellPadding.complete();
                cellPadding.release();
            }
            cellAppearance.release();
        }
        return cellAppearance;
    }

    /**
     * Builds the nation ListBox, attaches it to the parent and returns it. The structure follows
     * the breed list in build: listener, content and selectedValue bindings, a HandSlotElement
     * template, and a GridList of items. The differences are the selectNation command, the nations
     * and currentNation fields, widths of 170 and 190 instead of 150 and 170, inline label
     * bindings, and no visible binding. Nothing here ties this list to currentFilter.
     */
    public UiElement addNationList(UiElement parent) {
        ElementMap map = elementStack.peek();
        ListBox nationList;
        {
            nationList = new ListBox();
            nationList.init();
            nationList.setElementMap(map);
            nationList.setVisible(true);
            nationList.setExpandable(false);
            nationList.setPrefSize(new ExtendedDimension(100, 15));
            nationList.setStyle("webShop");
            SelectionChangedListener nationListener;
            {
                nationListener = new SelectionChangedListener();
                // selectNation carries no argument, like selectBreed. selectFilter(filter) and
                // search(textEditor), by contrast, each name an element registered in the map.
                nationListener.setCommand("wakfu.nationPvpLadder:selectNation");
                nationList.setOnListSelectionChange(nationListener);
            }
            parent.addChild(nationList);
            nationList.complete();
            DataBinding nationsBinding;
            {
                nationsBinding = DataBinding.checkOut();
                nationsBinding.setElementMap(map);
                nationsBinding.setAttribute("content");
                nationsBinding.setName("nationPvpLadder");
                nationsBinding.setField("nations");
                nationList.addChild(nationsBinding);
                nationsBinding.complete();
                nationsBinding.release();
            }
            DataBinding currentNationBinding;
            {
                currentNationBinding = DataBinding.checkOut();
                currentNationBinding.setElementMap(map);
                currentNationBinding.setAttribute("selectedValue");
                currentNationBinding.setName("nationPvpLadder");
                currentNationBinding.setField("currentNation");
                nationList.addChild(currentNationBinding);
                currentNationBinding.complete();
                currentNationBinding.release();
            }
            HandSlotElement template;
            {
                template = new HandSlotElement();
                template.init();
                template.setElementMap(map);
                // 170 wide, 20 more than the breed template's 150. The selected nation label
                // inside it still caps at 170 and has 10 of padding on each side.
                template.setPrefSize(new ExtendedDimension(170, 0));
                nationList.addChild(template);
                template.complete();
                ListItemRenderer selectedNationItems;
                {
                    selectedNationItems = new ListItemRenderer();
                    selectedNationItems.init();
                    selectedNationItems.setElementMap(map);
                    template.addChild(selectedNationItems);
                    selectedNationItems.complete();
                    ContainerWidget selectedNationPanel;
                    {
                        selectedNationPanel = ContainerWidget.checkOut();
                        selectedNationPanel.setElementMap(map);
                        selectedNationItems.addChild(selectedNationPanel);
                        selectedNationPanel.complete();
                        LinearLayout selectedNationLayout;
                        {
                            selectedNationLayout = LinearLayout.checkOut();
                            selectedNationLayout.setAlign(CompassAnchor.WEST);
                            selectedNationPanel.addChild(selectedNationLayout);
                            selectedNationLayout.complete();
                            selectedNationLayout.release();
                        }
                        SelectableLabel selectedNationLabel;
                        {
                            selectedNationLabel = new SelectableLabel();
                            selectedNationLabel.init();
                            selectedNationLabel.setElementMap(map);
                            selectedNationLabel.setStyle("titleNameBold12");
                            // Minimum 1 and maximum 170, the same bounds as the selected breed
                            // label, with auto zoom shrink on.
                            selectedNationLabel.setMinWidth(1);
                            selectedNationLabel.setMaxWidth(170);
                            selectedNationLabel.setExpandable(false);
                            selectedNationLabel.setEnableAutoZoomShrink(true);
                            selectedNationPanel.addChild(selectedNationLabel);
                            selectedNationLabel.complete();
                            Aligner selectedNationAligner;
                            {
                                selectedNationAligner = new Aligner();
                                selectedNationAligner.init();
                                selectedNationAligner.setElementMap(map);
                                selectedNationAligner.setAlign(CompassAnchor.WEST);
                                selectedNationLabel.addChild(selectedNationAligner);
                                selectedNationAligner.complete();
                                selectedNationAligner.release();
                            }
                            FieldBinding selectedNationName;
                            {
                                selectedNationName = new FieldBinding();
                                selectedNationName.init();
                                selectedNationName.setElementMap(map);
                                selectedNationName.setAttribute("text");
                                selectedNationName.setField("name");
                                selectedNationLabel.addChild(selectedNationName);
                                selectedNationName.complete();
                                selectedNationName.release();
                            }
                            Appearance selectedNationAppearance;
                            {
                                selectedNationAppearance = selectedNationLabel.getAppearance();
                                selectedNationAppearance.setElementMap(map);
                                ((AlignableAppearance) selectedNationAppearance).setAlign(CompassAnchor.WEST);
                                selectedNationLabel.addChild(selectedNationAppearance);
                                selectedNationAppearance.complete();
                                Padding selectedNationPadding;
                                {
                                    selectedNationPadding = Padding.checkOut();
                                    selectedNationPadding.setElementMap(map);
                                    selectedNationPadding.setInsets(new Insets(0, 10, 0, 10));
                                    selectedNationAppearance.addChild(selectedNationPadding);
                                    selectedNationPadding.complete();
                                    selectedNationPadding.release();
                                }
                                selectedNationAppearance.release();
                            }
                            selectedNationLabel.release();
                        }
                        selectedNationPanel.release();
                    }
                    selectedNationItems.release();
                }
                template.release();
            }
            GridList nationGrid;
            {
                nationGrid = new GridList();
                nationGrid.init();
                nationGrid.setElementMap(map);
                nationGrid.setHorizontal(false);
                // Cells are 190 by 16, 20 wider than the breed grid's cells. The item labels
                // inside set no minimum or maximum width.
                nationGrid.setCellSize(new ExtendedDimension(190, 16));
                nationList.addChild(nationGrid);
                nationGrid.complete();
                ListItemRenderer nationItems;
                {
                    nationItems = new ListItemRenderer();
                    nationItems.init();
                    nationItems.setElementMap(map);
                    nationGrid.addChild(nationItems);
                    nationItems.complete();
                    ContainerWidget nationPanel;
                    {
                        nationPanel = ContainerWidget.checkOut();
                        nationPanel.setElementMap(map);
                        nationItems.addChild(nationPanel);
                        nationPanel.complete();
                        LinearLayout nationLayout;
                        {
                            nationLayout = LinearLayout.checkOut();
                            nationLayout.setAlign(CompassAnchor.WEST);
                            nationPanel.addChild(nationLayout);
                            nationLayout.complete();
                            nationLayout.release();
                        }
                        SelectableLabel nationLabel;
                        {
                            nationLabel = new SelectableLabel();
                            nationLabel.init();
                            nationLabel.setElementMap(map);
                            nationLabel.setStyle("titleNameBold12");
                            nationLabel.setExpandable(false);
                            nationLabel.setEnableAutoZoomShrink(true);
                            nationPanel.addChild(nationLabel);
                            nationLabel.complete();
                            Aligner nationAligner;
                            {
                                nationAligner = new Aligner();
                                nationAligner.init();
                                nationAligner.setElementMap(map);
                                nationAligner.setAlign(CompassAnchor.WEST);
                                nationLabel.addChild(nationAligner);
                                nationAligner.complete();
                                nationAligner.release();
                            }
                            FieldBinding nationName;
                            {
                                nationName = new FieldBinding();
                                nationName.init();
                                nationName.setElementMap(map);
                                nationName.setAttribute("text");
                                nationName.setField("name");
                                nationLabel.addChild(nationName);
                                nationName.complete();
                                nationName.release();
                            }
                            Appearance nationAppearance;
                            {
                                nationAppearance = nationLabel.getAppearance();
                                nationAppearance.setElementMap(map);
                                ((AlignableAppearance) nationAppearance).setAlign(CompassAnchor.WEST);
                                nationLabel.addChild(nationAppearance);
                                nationAppearance.complete();
                                Padding nationPadding;
                                {
                                    nationPadding = Padding.checkOut();
                                    nationPadding.setElementMap(map);
                                    // The same 0, 7, 0, 7 padding that addListCellAppearance
                                    // applies to breed cells. The nation grid builds it inline, so
                                    // a padding change has to be made in both places for the two
                                    // lists to stay alike.
                                    nationPadding.setInsets(new Insets(0, 7, 0, 7));
                                    nationAppearance.addChild(nationPadding);
                                    nationPadding.complete();
                                    nationPadding.release();
                                }
                                nationAppearance.release();
                            }
                            nationLabel.release();
                        }
                        nationPanel.release();
                    }
                    nationItems.release();
                }
                nationGrid.release();
            }
            nationList.release();
        }
        return nationList;
    }

    /**
     * Builds a non-blocking, non-expandable panel styled ShortcutRowBackgroundFull that holds the
     * search TextInput, and returns the panel. The input is registered as "textEditor", the same
     * text that the search button's command carries as its argument. The input's own key press
     * action sends search with no argument. The panel's appearance gets both a Padding and a
     * PaddingElement.
     */
    public UiElement addSearchField(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget searchPanel;
        {
            searchPanel = ContainerWidget.checkOut();
            searchPanel.setElementMap(map);
            searchPanel.setStyle("ShortcutRowBackgroundFull");
            searchPanel.setExpandable(false);
            searchPanel.setNonBlocking(true);
            parent.addChild(searchPanel);
            searchPanel.complete();
            Appearance searchAppearance;
            {
                searchAppearance = searchPanel.getAppearance();
                searchAppearance.setElementMap(map);
                searchPanel.addChild(searchAppearance);
                searchAppearance.complete();
                Padding searchPadding;
                {
                    searchPadding = Padding.checkOut();
                    searchPadding.setElementMap(map);
                    // Padding of 1, 5, 1, 0: 1 above and below, 5 on the left, and none on the
                    // right. The PaddingElement that follows adds 5 above and below and 6 on each
                    // side.
                    searchPadding.setInsets(new Insets(1, 5, 1, 0));
                    searchAppearance.addChild(searchPadding);
                    searchPadding.complete();
                    searchPadding.release();
                }
                PaddingElement searchMargin;
                {
                    searchMargin = new PaddingElement();
                    searchMargin.init();
                    searchMargin.setElementMap(map);
                    searchMargin.setInsets(new Insets(5, 6, 5, 6));
                    searchAppearance.addChild(searchMargin);
                    searchMargin.complete();
                    searchMargin.release();
                }
                searchAppearance.release();
            }
            // The key "textEditor" matches the argument in search(textEditor) set by
            // addSearchButton. The two methods share it only through the map on top of
            // elementStack, so both must run while that same map is on top.
            String editorName = "textEditor";
            TextInput textEditor;
            {
                textEditor = new TextInput();
                textEditor.init();
                textEditor.setElementMap(map);
                if (map != null && editorName != null) {
                    map.put(editorName, textEditor);
                }
                textEditor.setStyle("withoutBorder");
                // Preferred width 150. The ghost text is the translated pvp.ladder.search string,
                // and select-on-focus is enabled.
                textEditor.setPrefSize(new ExtendedDimension(150, 0));
                textEditor.setGhostText("%pvp.ladder.search%".replace("%pvp.ladder.search%", Translator.getInstance().translate("pvp.ladder.search")));
                textEditor.setSelectOnFocus(true);
                KeyPressAction keyPressAction;
                {
                    keyPressAction = new KeyPressAction();
                    // Key presses run search without an argument, whereas the button runs
                    // search(textEditor). This command string does not name the field.
                    keyPressAction.setCommand("wakfu.nationPvpLadder:search");
                    textEditor.setOnKeyPress(keyPressAction);
                }
                searchPanel.addChild(textEditor);
                textEditor.complete();
                Appearance textEditorAppearance;
                {
                    // The editor's appearance only gets WEST alignment and has no Padding of its
                    // own. The horizontal spacing around the text comes from the panel's Padding
                    // and PaddingElement.
                    textEditorAppearance = textEditor.getAppearance();
                    textEditorAppearance.setElementMap(map);
                    ((AlignableAppearance) textEditorAppearance).setAlign(CompassAnchor.WEST);
                    textEditor.addChild(textEditorAppearance);
                    textEditorAppearance.complete();
                    textEditorAppearance.release();
                }
                DataBinding readyBinding;
                {
                    // This is the only DataBinding in the class whose name is not nationPvpLadder.
                    // It drives the editor's enabled attribute from field ready.
                    readyBinding = DataBinding.checkOut();
                    readyBinding.setElementMap(map);
                    readyBinding.setAttribute("enabled");
                    readyBinding.setName("webShop");
                    readyBinding.setField("ready");
                    textEditor.addChild(readyBinding);
                    readyBinding.complete();
                    readyBinding.release();
                }
                textEditor.release();
            }
            searchPanel.release();
        }
        return searchPanel;
    }

    /**
     * Builds a 22-wide, non-expandable button whose click runs search(textEditor), naming the
     * TextInput that addSearchField registers. Its only child is a non-blocking 20 by 20 icon
     * styled magnifyingGlass2. The button is returned after release, and addResetSearchButton
     * builds the same shape.
     */
    public UiElement addSearchButton(UiElement parent) {
        ElementMap map = elementStack.peek();
        ButtonWidget searchButton;
        {
            searchButton = new ButtonWidget();
            searchButton.init();
            searchButton.setElementMap(map);
            searchButton.setExpandable(false);
            searchButton.setStyle("");
            ClickAction clickAction;
            {
                clickAction = new ClickAction();
                clickAction.setCommand("wakfu.nationPvpLadder:search(textEditor)");
                searchButton.setOnClick(clickAction);
            }
            // The preferred size is set after the click action but still before addChild, so every
            // setting is in place when the button is attached. A width of 22 is 2 more than the
            // icon's 20.
            searchButton.setPrefSize(new ExtendedDimension(22, 0));
            parent.addChild(searchButton);
            searchButton.complete();
            Icon searchIcon;
            {
                searchIcon = new Icon();
                searchIcon.init();
                searchIcon.setElementMap(map);
                searchIcon.setStyle("magnifyingGlass2");
                searchIcon.setDisplaySize(new ExtendedDimension(20, 20));
                searchIcon.setNonBlocking(true);
                searchButton.addChild(searchIcon);
                searchIcon.complete();
                searchIcon.release();
            }
            searchButton.release();
        }
        return searchButton;
    }

    /**
     * Same shape as the search button: 22 wide with a 20x20 icon. It runs resetSearch with no
     * argument. The local variable name "listener" holds a ButtonWidget.
     */
    public UiElement addResetSearchButton(UiElement parent) {
        ElementMap map = elementStack.peek();
        ButtonWidget listener;
        {
            listener = new ButtonWidget();
            listener.init();
            listener.setElementMap(map);
            listener.setExpandable(false);
            listener.setStyle("");
            ClickAction clickAction;
            {
                clickAction = new ClickAction();
                clickAction.setCommand("wakfu.nationPvpLadder:resetSearch");
                listener.setOnClick(clickAction);
            }
            listener.setPrefSize(new ExtendedDimension(22, 0));
            parent.addChild(listener);
            listener.complete();
            Icon icon;
            {
                icon = new Icon();
                icon.init();
                icon.setElementMap(map);
                // The icon style is "cancel". Otherwise this icon block sets the same size,
                // non-blocking flag and order of calls as the search icon.
                icon.setStyle("cancel");
                icon.setDisplaySize(new ExtendedDimension(20, 20));
                icon.setNonBlocking(true);
                listener.addChild(icon);
                icon.complete();
                icon.release();
            }
            listener.release();
        }
        return listener;
    }

    /**
     * Builds the ladder table inside a panel and returns it. The panel's first children are a
     * ContentSizer and a tiledScroll panel holding a TableList. After that panel closes, helpers
     * add four vertical separators and a frame pane to the same panel. Columns are added in this
     * order: ranking, name, level, pvpStrength and victories. Their cell widths are 70, 240, 56,
     * 120 and 150, which total 636.
     */
    public UiElement addEntriesTable(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget tablePanel;
        {
            tablePanel = ContainerWidget.checkOut();
            tablePanel.setElementMap(map);
            parent.addChild(tablePanel);
            tablePanel.complete();
            ContentSizer tableSizer;
            {
                tableSizer = new ContentSizer();
                tableSizer.init();
                tableSizer.setAdaptToContentSize(true);
                tablePanel.addChild(tableSizer);
                tableSizer.complete();
                tableSizer.release();
            }
            ContainerWidget scrollPanel;
            {
                scrollPanel = ContainerWidget.checkOut();
                scrollPanel.setElementMap(map);
                // The scroll panel is non-expandable. It carries a full-size Positioner, and an
                // appearance holding both a PaddingElement and a Padding, before the TableList is
                // added.
                scrollPanel.setStyle("tiledScroll");
                scrollPanel.setExpandable(false);
                tablePanel.addChild(scrollPanel);
                scrollPanel.complete();
                Positioner scrollPositioner;
                {
                    scrollPositioner = new Positioner();
                    scrollPositioner.init();
                    scrollPositioner.setElementMap(map);
                    scrollPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                    scrollPanel.addChild(scrollPositioner);
                    scrollPositioner.complete();
                    scrollPositioner.release();
                }
                Appearance scrollAppearance;
                {
                    scrollAppearance = scrollPanel.getAppearance();
                    scrollAppearance.setElementMap(map);
                    scrollPanel.addChild(scrollAppearance);
                    scrollAppearance.complete();
                    PaddingElement scrollMargin;
                    {
                        scrollMargin = new PaddingElement();
                        scrollMargin.init();
                        scrollMargin.setElementMap(map);
                        // The PaddingElement of 5, 20, 0, 20 gives 5 above, 20 on each side and
                        // nothing below. The Padding after it adds 20 on all four sides.
                        scrollMargin.setInsets(new Insets(5, 20, 0, 20));
                        scrollAppearance.addChild(scrollMargin);
                        scrollMargin.complete();
                        scrollMargin.release();
                    }
                    Padding scrollPadding;
                    {
                        scrollPadding = Padding.checkOut();
                        scrollPadding.setElementMap(map);
                        scrollPadding.setInsets(new Insets(20, 20, 20, 20));
                        scrollAppearance.addChild(scrollPadding);
                        scrollPadding.complete();
                        scrollPadding.release();
                    }
                    scrollAppearance.release();
                }
                TableList entriesGrid;
                {
                    entriesGrid = new TableList();
                    entriesGrid.init();
                    entriesGrid.setElementMap(map);
                    entriesGrid.setStyle("scroll");
                    // Row height 40, with minimum and maximum both 10, keeps the table at ten
                    // rows: 10 times 40 gives 400 units of row height. The separators' top padding
                    // of 40 equals this row height.
                    entriesGrid.setCellHeight(40);
                    entriesGrid.setMinRows(10);
                    entriesGrid.setMaxRows(10);
                    entriesGrid.setExpandable(false);
                    // Selectionable is off here, unlike the breed and nation ListBoxes, which
                    // report selection changes through their listeners.
                    entriesGrid.setSelectionable(false);
                    scrollPanel.addChild(entriesGrid);
                    entriesGrid.complete();
                    Aligner entriesAligner;
                    {
                        entriesAligner = new Aligner();
                        entriesAligner.init();
                        entriesAligner.setElementMap(map);
                        entriesAligner.setAlign(CompassAnchor.WEST);
                        entriesGrid.addChild(entriesAligner);
                        entriesAligner.complete();
                        entriesAligner.release();
                    }
                    DataBinding entriesBinding;
                    {
                        entriesBinding = DataBinding.checkOut();
                        entriesBinding.setElementMap(map);
                        // Row content comes from the entries field. Each column's renderer then
                        // reads per-item fields through unnamed FieldBindings, such as ranking,
                        // name, level, score and the totalMatches paths.
                        entriesBinding.setAttribute("content");
                        entriesBinding.setName("nationPvpLadder");
                        // Each item in "entries" becomes one row. Each column's ListItemRenderer is the
                        // cell template for that row's item.
                        entriesBinding.setField("entries");
                        entriesGrid.addChild(entriesBinding);
                        entriesBinding.complete();
                        entriesBinding.release();
                    }
                    Column rankingColumn;
                    {
                        // 70 wide, and the only column given no translated header name. It also
                        // has no condition chain before its panel. Its label is fixed at 68 wide,
                        // 2 less than the cell, and centred.
                        rankingColumn = new Column();
                        rankingColumn.init();
                        rankingColumn.setElementMap(map);
                        rankingColumn.setCellWidth(70);
                        rankingColumn.setColumnId("ranking");
                        entriesGrid.addChild(rankingColumn);
                        rankingColumn.complete();
                        ListItemRenderer rankingItems;
                        {
                            rankingItems = new ListItemRenderer();
                            rankingItems.init();
                            rankingItems.setElementMap(map);
                            rankingColumn.addChild(rankingItems);
                            rankingItems.complete();
                            ContainerWidget rankingPanel;
                            {
                                rankingPanel = ContainerWidget.checkOut();
                                rankingPanel.setElementMap(map);
                                rankingItems.addChild(rankingPanel);
                                rankingPanel.complete();
                                LinearLayout rankingLayout;
                                {
                                    rankingLayout = LinearLayout.checkOut();
                                    rankingLayout.setAlign(CompassAnchor.CENTER);
                                    rankingPanel.addChild(rankingLayout);
                                    rankingLayout.complete();
                                    rankingLayout.release();
                                }
                                SelectableLabel rankingLabel;
                                {
                                    rankingLabel = new SelectableLabel();
                                    rankingLabel.init();
                                    rankingLabel.setElementMap(map);
                                    rankingLabel.setStyle("titleNameBold12");
                                    rankingLabel.setMinWidth(68);
                                    rankingLabel.setMaxWidth(68);
                                    rankingLabel.setExpandable(false);
                                    rankingLabel.setEnableAutoZoomShrink(true);
                                    rankingPanel.addChild(rankingLabel);
                                    rankingLabel.complete();
                                    FieldBinding rankingBinding;
                                    {
                                        rankingBinding = new FieldBinding();
                                        rankingBinding.init();
                                        rankingBinding.setElementMap(map);
                                        rankingBinding.setAttribute("text");
                                        rankingBinding.setField("ranking");
                                        rankingLabel.addChild(rankingBinding);
                                        rankingBinding.complete();
                                        rankingBinding.release();
                                    }
                                    Appearance rankingAppearance;
                                    {
                                        rankingAppearance = rankingLabel.getAppearance();
                                        rankingAppearance.setElementMap(map);
                                        ((AlignableAppearance) rankingAppearance).setAlign(CompassAnchor.CENTER);
                                        rankingLabel.addChild(rankingAppearance);
                                        rankingAppearance.complete();
                                        ColorElement rankingColor;
                                        {
                                            rankingColor = ColorElement.checkOut();
                                            rankingColor.setElementMap(map);
                                            // The text colour 0.29, 0.17, 0.07, 1.0 appears
                                            // verbatim in six ColorElements: ranking, name, level,
                                            // score, victories and defeats. No constant is shared,
                                            // so changing the colour means editing each one.
                                            rankingColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
                                            rankingColor.setName("text");
                                            rankingAppearance.addChild(rankingColor);
                                            rankingColor.complete();
                                            rankingColor.release();
                                        }
                                        rankingAppearance.release();
                                    }
                                    rankingLabel.release();
                                }
                                rankingPanel.release();
                            }
                            rankingItems.release();
                        }
                        rankingColumn.release();
                    }
                    Column nameColumn;
                    {
                        nameColumn = new Column();
                        nameColumn.init();
                        nameColumn.setElementMap(map);
                        // 240 wide, the widest column, with its header translated from name. The
                        // cell holds the smiley viewer, the name label, the "entry" slot and the
                        // open-entry button with its icon, all in one WEST-aligned panel after the
                        // condition chain.
                        nameColumn.setCellWidth(240);
                        nameColumn.setName("%name%".replace("%name%", Translator.getInstance().translate("name")));
                        nameColumn.setColumnId("name");
                        entriesGrid.addChild(nameColumn);
                        nameColumn.complete();
                        ListItemRenderer nameItems;
                        {
                            nameItems = new ListItemRenderer();
                            nameItems.init();
                            nameItems.setElementMap(map);
                            nameColumn.addChild(nameItems);
                            nameItems.complete();
                            // Every data column except ranking starts its cell with the same
                            // ConditionBlock, Wrapper and Placeholder chain, followed by the real
                            // panel.
                            ConditionBlock nameCondition;
                            {
                                nameCondition = new ConditionBlock();
                                nameCondition.init();
                                nameCondition.setElementMap(map);
                                nameItems.addChild(nameCondition);
                                nameCondition.complete();
                                Wrapper nameWrapper;
                                {
                                    nameWrapper = new Wrapper();
                                    nameWrapper.init();
                                    nameWrapper.setElementMap(map);
                                    nameCondition.addChild(nameWrapper);
                                    nameWrapper.complete();
                                    Placeholder namePlaceholder;
                                    {
                                        namePlaceholder = new Placeholder();
                                        namePlaceholder.init();
                                        namePlaceholder.setElementMap(map);
                                        nameWrapper.addChild(namePlaceholder);
                                        namePlaceholder.complete();
                                        namePlaceholder.release();
                                    }
                                    nameWrapper.release();
                                }
                                nameCondition.release();
                            }
                            // Here the text "name" is a map key passed to map.put. The "name"
                            // passed to setField further down goes to a FieldBinding. They are
                            // separate calls that happen to share the same text.
                            String namePanelName = "name";
                            ContainerWidget namePanel;
                            {
                                namePanel = ContainerWidget.checkOut();
                                namePanel.setElementMap(map);
                                if (map != null && namePanelName != null) {
                                    map.put(namePanelName, namePanel);
                                }
                                nameItems.addChild(namePanel);
                                namePanel.complete();
                                LinearLayout nameLayout;
                                {
                                    nameLayout = LinearLayout.checkOut();
                                    nameLayout.setAlign(CompassAnchor.WEST);
                                    namePanel.addChild(nameLayout);
                                    nameLayout.complete();
                                    nameLayout.release();
                                }
                                AnimatedElementViewer smiley;
                                {
                                    // 40 by 40, the same as the row height, with scale 1, offsets
                                    // of 5 on x and -17 on y, direction 2, non-blocking, and
                                    // expandable off. The two bindings below supply its
                                    // animatedElement and animName attributes.
                                    smiley = new AnimatedElementViewer();
                                    smiley.init();
                                    smiley.setElementMap(map);
                                    smiley.setScale(1.0f);
                                    smiley.setPrefSize(new ExtendedDimension(40, 40));
                                    smiley.setNonBlocking(true);
                                    smiley.setOffsetY(-17.0f);
                                    smiley.setOffsetX(5.0f);
                                    smiley.setDirection(2);
                                    smiley.setExpandable(false);
                                    namePanel.addChild(smiley);
                                    smiley.complete();
                                    FieldBinding smileyBinding;
                                    {
                                        smileyBinding = new FieldBinding();
                                        smileyBinding.init();
                                        smileyBinding.setElementMap(map);
                                        smileyBinding.setAttribute("animatedElement");
                                        // Both paths start with smiley/. The first reads smiley
                                        // for animatedElement, and the second reads animName for
                                        // the attribute of the same name.
                                        smileyBinding.setField("smiley/smiley");
                                        smiley.addChild(smileyBinding);
                                        smileyBinding.complete();
                                        smileyBinding.release();
                                    }
                                    FieldBinding animNameBinding;
                                    {
                                        animNameBinding = new FieldBinding();
                                        animNameBinding.init();
                                        animNameBinding.setElementMap(map);
                                        animNameBinding.setAttribute("animName");
                                        animNameBinding.setField("smiley/animName");
                                        smiley.addChild(animNameBinding);
                                        animNameBinding.complete();
                                        animNameBinding.release();
                                    }
                                    smiley.release();
                                }
                                SelectableLabel nameLabel;
                                {
                                    nameLabel = new SelectableLabel();
                                    nameLabel.init();
                                    nameLabel.setElementMap(map);
                                    nameLabel.setStyle("titleNameBold12");
                                    // Minimum and maximum width are both 170. The viewer's 40 plus
                                    // this label's 170 make 210, which is 30 less than the
                                    // column's 240 cell width. The label's appearance adds 5 of
                                    // left padding.
                                    nameLabel.setMinWidth(170);
                                    nameLabel.setMaxWidth(170);
                                    nameLabel.setExpandable(false);
                                    nameLabel.setEnableAutoZoomShrink(true);
                                    namePanel.addChild(nameLabel);
                                    nameLabel.complete();
                                    FieldBinding text;
                                    {
                                        text = new FieldBinding();
                                        text.init();
                                        text.setElementMap(map);
                                        text.setAttribute("text");
                                        text.setField("name");
                                        nameLabel.addChild(text);
                                        text.complete();
                                        text.release();
                                    }
                                    Appearance nameAppearance;
                                    {
                                        nameAppearance = nameLabel.getAppearance();
                                        nameAppearance.setElementMap(map);
                                        nameLabel.addChild(nameAppearance);
                                        nameAppearance.complete();
                                        Padding namePadding;
                                        {
                                            namePadding = Padding.checkOut();
                                            namePadding.setElementMap(map);
                                            namePadding.setInsets(new Insets(0, 5, 0, 0));
                                            nameAppearance.addChild(namePadding);
                                            namePadding.complete();
                                            namePadding.release();
                                        }
                                        ColorElement nameColor;
                                        {
                                            nameColor = ColorElement.checkOut();
                                            nameColor.setElementMap(map);
                                            nameColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
                                            nameColor.setName("text");
                                            nameAppearance.addChild(nameColor);
                                            nameColor.complete();
                                            nameColor.release();
                                        }
                                        nameAppearance.release();
                                    }
                                    nameLabel.release();
                                }
                                // The NamedSlot is registered as "entry", the argument in
                                // openPvpLadderEntry(entry). Like the filter slot's binding, its
                                // value binding names no field.
                                String entryName = "entry";
                                NamedSlot entrySlot;
                                {
                                    entrySlot = new NamedSlot();
                                    entrySlot.init();
                                    entrySlot.setElementMap(map);
                                    if (map != null && entryName != null) {
                                        map.put(entryName, entrySlot);
                                    }
                                    namePanel.addChild(entrySlot);
                                    entrySlot.complete();
                                    FieldBinding entryValueBinding;
                                    {
                                        entryValueBinding = new FieldBinding();
                                        entryValueBinding.init();
                                        entryValueBinding.setElementMap(map);
                                        entryValueBinding.setAttribute("value");
                                        entrySlot.addChild(entryValueBinding);
                                        entryValueBinding.complete();
                                        entryValueBinding.release();
                                    }
                                    entrySlot.release();
                                }
                                ContainerWidget openEntryPanel;
                                {
                                    // A non-expandable panel, centred by an Aligner and sized by a
                                    // ContentSizer. The button and the icon are siblings inside
                                    // it; the icon is added after the button and marked
                                    // non-blocking.
                                    openEntryPanel = ContainerWidget.checkOut();
                                    openEntryPanel.setElementMap(map);
                                    openEntryPanel.setExpandable(false);
                                    namePanel.addChild(openEntryPanel);
                                    openEntryPanel.complete();
                                    Aligner openEntryAligner;
                                    {
                                        openEntryAligner = new Aligner();
                                        openEntryAligner.init();
                                        openEntryAligner.setElementMap(map);
                                        openEntryAligner.setAlign(CompassAnchor.CENTER);
                                        openEntryPanel.addChild(openEntryAligner);
                                        openEntryAligner.complete();
                                        openEntryAligner.release();
                                    }
                                    ContentSizer openEntrySizer;
                                    {
                                        openEntrySizer = new ContentSizer();
                                        openEntrySizer.init();
                                        openEntrySizer.setAdaptToContentSize(true);
                                        openEntryPanel.addChild(openEntrySizer);
                                        openEntrySizer.complete();
                                        openEntrySizer.release();
                                    }
                                    ButtonWidget openEntryButton;
                                    {
                                        openEntryButton = new ButtonWidget();
                                        openEntryButton.init();
                                        openEntryButton.setElementMap(map);
                                        openEntryButton.setStyle("yellow");
                                        openEntryButton.setExpandable(false);
                                        ClickAction openEntryClick;
                                        {
                                            openEntryClick = new ClickAction();
                                            // The click names the "entry" slot. The popup actions
                                            // name openEntryPopup, the key registered a few lines
                                            // below, and closePopup takes no argument.
                                            openEntryClick.setCommand("wakfu.nationPvpLadder:openPvpLadderEntry(entry)");
                                            openEntryButton.setOnClick(openEntryClick);
                                        }
                                        PopupDisplayAction openEntryPopupDisplay;
                                        {
                                            openEntryPopupDisplay = new PopupDisplayAction();
                                            openEntryPopupDisplay.setCommand("popup(openEntryPopup)");
                                            openEntryButton.setOnPopupDisplay(openEntryPopupDisplay);
                                        }
                                        PopupHideAction openEntryPopupHide;
                                        {
                                            openEntryPopupHide = new PopupHideAction();
                                            openEntryPopupHide.setCommand("closePopup");
                                            openEntryButton.setOnPopupHide(openEntryPopupHide);
                                        }
                                        openEntryPanel.addChild(openEntryButton);
                                        openEntryButton.complete();
                                        Positioner openEntryButtonPositioner;
                                        {
                                            openEntryButtonPositioner = new Positioner();
                                            openEntryButtonPositioner.init();
                                            openEntryButtonPositioner.setElementMap(map);
                                            openEntryButtonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                                            openEntryButton.addChild(openEntryButtonPositioner);
                                            openEntryButtonPositioner.complete();
                                            openEntryButtonPositioner.release();
                                        }
                                        // The key "openEntryPopup" must match the argument of
                                        // popup(openEntryPopup) above. As with every registration
                                        // guard here, only the map null test can fail.
                                        String hint = "openEntryPopup";
                                        Popup openEntryPopup;
                                        {
                                            openEntryPopup = new Popup();
                                            openEntryPopup.init();
                                            openEntryPopup.setElementMap(map);
                                            if (map != null && hint != null) {
                                                map.put(hint, openEntryPopup);
                                            }
                                            openEntryPopup.setAlign(CompassAnchor.NORTH);
                                            openEntryPopup.setHotSpotPosition(CompassAnchor.SOUTH);
                                            openEntryButton.addChild(openEntryPopup);
                                            openEntryPopup.complete();
                                            ContainerWidget openEntryPopupPanel;
                                            {
                                                openEntryPopupPanel = ContainerWidget.checkOut();
                                                openEntryPopupPanel.setElementMap(map);
                                                openEntryPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
                                                openEntryPopupPanel.setStyle("popup");
                                                openEntryPopup.addChild(openEntryPopupPanel);
                                                openEntryPopupPanel.complete();
                                                SelectableLabel openEntryLabel;
                                                {
                                                    openEntryLabel = new SelectableLabel();
                                                    openEntryLabel.init();
                                                    openEntryLabel.setElementMap(map);
                                                    openEntryLabel.setStyle("white");
                                                    // Shrinking is disabled for this white-styled label.
                                                    // Its text is the translated pvp.ladder.openEntry
                                                    // string, centred through its appearance.
                                                    openEntryLabel.setEnableShrinking(false);
                                                    openEntryLabel.setText("%pvp.ladder.openEntry%".replace("%pvp.ladder.openEntry%", Translator.getInstance().translate("pvp.ladder.openEntry")));
                                                    openEntryPopupPanel.addChild(openEntryLabel);
                                                    openEntryLabel.complete();
                                                    Appearance openEntryLabelAppearance;
                                                    {
                                                        openEntryLabelAppearance = openEntryLabel.getAppearance();
                                                        openEntryLabelAppearance.setElementMap(map);
                                                        ((AlignableAppearance) openEntryLabelAppearance).setAlign(CompassAnchor.CENTER);
                                                        openEntryLabel.addChild(openEntryLabelAppearance);
                                                        openEntryLabelAppearance.complete();
                                                        openEntryLabelAppearance.release();
                                                    }
                                                    openEntryLabel.release();
                                                }
                                                openEntryPopupPanel.release();
                                            }
                                            openEntryPopup.release();
                                        }
                                        openEntryButton.release();
                                    }
                                    Icon partyInviteIcon;
                                    {
                                        partyInviteIcon = new Icon();
                                        partyInviteIcon.init();
                                        partyInviteIcon.setElementMap(map);
                                        // The icon is 11 by 14, non-blocking, and centred by a
                                        // Positioner sized -2, -2. The Padding of 5, 5, 5, 4 gives
                                        // 5 above, on the left and below, and 4 on the right.
                                        partyInviteIcon.setStyle("partyInviteIcon");
                                        partyInviteIcon.setNonBlocking(true);
                                        partyInviteIcon.setDisplaySize(new ExtendedDimension(11, 14));
                                        openEntryPanel.addChild(partyInviteIcon);
                                        partyInviteIcon.complete();
                                        Positioner partyInvitePositioner;
                                        {
                                            partyInvitePositioner = new Positioner();
                                            partyInvitePositioner.init();
                                            partyInvitePositioner.setElementMap(map);
                                            partyInvitePositioner.setAlign(Anchor.CENTER);
                                            partyInvitePositioner.setSize(new ExtendedDimension(-2, -2));
                                            partyInviteIcon.addChild(partyInvitePositioner);
                                            partyInvitePositioner.complete();
                                            partyInvitePositioner.release();
                                        }
                                        Appearance partyInviteAppearance;
                                        {
                                            partyInviteAppearance = partyInviteIcon.getAppearance();
                                            partyInviteAppearance.setElementMap(map);
                                            partyInviteIcon.addChild(partyInviteAppearance);
                                            partyInviteAppearance.complete();
                                            Padding rect;
                                            {
                                                rect = Padding.checkOut();
                                                rect.setElementMap(map);
                                                rect.setInsets(new Insets(5, 5, 5, 4));
                                                partyInviteAppearance.addChild(rect);
                                                rect.complete();
                                                rect.release();
                                            }
                                            partyInviteAppearance.release();
                                        }
                                        partyInviteIcon.release();
                                    }
                                    openEntryPanel.release();
                                }
                                namePanel.release();
                            }
                            nameItems.release();
                        }
                        nameColumn.release();
                    }
                    Column levelColumn;
                    {
                        // 56 wide, with its header translated from levelShort. Its label has a
                        // preferred and maximum width of 55, one less than the cell. The label
                        // sits inside a non-expandable inner panel sized by a ContentSizer.
                        levelColumn = new Column();
                        levelColumn.init();
                        levelColumn.setElementMap(map);
                        levelColumn.setCellWidth(56);
                        levelColumn.setName("%levelShort%".replace("%levelShort%", Translator.getInstance().translate("levelShort")));
                        levelColumn.setColumnId("level");
                        entriesGrid.addChild(levelColumn);
                        levelColumn.complete();
                        ListItemRenderer levelItems;
                        {
                            levelItems = new ListItemRenderer();
                            levelItems.init();
                            levelItems.setElementMap(map);
                            levelColumn.addChild(levelItems);
                            levelItems.complete();
                            ConditionBlock levelCondition;
                            {
                                levelCondition = new ConditionBlock();
                                levelCondition.init();
                                levelCondition.setElementMap(map);
                                levelItems.addChild(levelCondition);
                                levelCondition.complete();
                                Wrapper levelWrapper;
                                {
                                    levelWrapper = new Wrapper();
                                    levelWrapper.init();
                                    levelWrapper.setElementMap(map);
                                    levelCondition.addChild(levelWrapper);
                                    levelWrapper.complete();
                                    Placeholder levelPlaceholder;
                                    {
                                        levelPlaceholder = new Placeholder();
                                        levelPlaceholder.init();
                                        levelPlaceholder.setElementMap(map);
                                        levelWrapper.addChild(levelPlaceholder);
                                        levelPlaceholder.complete();
                                        levelPlaceholder.release();
                                    }
                                    levelWrapper.release();
                                }
                                levelCondition.release();
                            }
                            String levelPanelName = "level";
                            ContainerWidget levelPanel;
                            {
                                levelPanel = ContainerWidget.checkOut();
                                levelPanel.setElementMap(map);
                                // Registered as "level", the same text as this column's id and the
                                // label binding's field. No command in this class names it.
                                if (map != null && levelPanelName != null) {
                                    map.put(levelPanelName, levelPanel);
                                }
                                levelItems.addChild(levelPanel);
                                levelPanel.complete();
                                ContainerWidget levelInnerPanel;
                                {
                                    levelInnerPanel = ContainerWidget.checkOut();
                                    levelInnerPanel.setElementMap(map);
                                    levelInnerPanel.setExpandable(false);
                                    levelPanel.addChild(levelInnerPanel);
                                    levelInnerPanel.complete();
                                    ContentSizer levelSizer;
                                    {
                                        levelSizer = new ContentSizer();
                                        levelSizer.init();
                                        levelSizer.setAdaptToContentSize(true);
                                        levelInnerPanel.addChild(levelSizer);
                                        levelSizer.complete();
                                        levelSizer.release();
                                    }
                                    SelectableLabel levelLabel;
                                    {
                                        levelLabel = new SelectableLabel();
                                        levelLabel.init();
                                        levelLabel.setElementMap(map);
                                        levelLabel.setStyle("titleNameBold12");
                                        levelLabel.setExpandable(false);
                                        levelLabel.setPrefSize(new ExtendedDimension(55, 0));
                                        levelLabel.setMaxWidth(55);
                                        levelInnerPanel.addChild(levelLabel);
                                        levelLabel.complete();
                                        FieldBinding levelBinding;
                                        {
                                            levelBinding = new FieldBinding();
                                            levelBinding.init();
                                            levelBinding.setElementMap(map);
                                            levelBinding.setField("level");
                                            levelBinding.setAttribute("text");
                                            levelLabel.addChild(levelBinding);
                                            levelBinding.complete();
                                            levelBinding.release();
                                        }
                                        Appearance levelAppearance;
                                        {
                                            levelAppearance = levelLabel.getAppearance();
                                            levelAppearance.setElementMap(map);
                                            ((AlignableAppearance) levelAppearance).setAlign(CompassAnchor.CENTER);
                                            levelLabel.addChild(levelAppearance);
                                            levelAppearance.complete();
                                            ColorElement levelColor;
                                            {
                                                levelColor = ColorElement.checkOut();
                                                levelColor.setElementMap(map);
                                                levelColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
                                                levelColor.setName("text");
                                                levelAppearance.addChild(levelColor);
                                                levelColor.complete();
                                                levelColor.release();
                                            }
                                            levelAppearance.release();
                                        }
                                        Positioner levelPositioner;
                                        {
                                            levelPositioner = new Positioner();
                                            levelPositioner.init();
                                            levelPositioner.setElementMap(map);
                                            // The label's Positioner is added after its
                                            // appearance. It is centred with Anchor.CENTER, while
                                            // the appearance is centred with CompassAnchor.CENTER.
                                            levelPositioner.setAlign(Anchor.CENTER);
                                            levelLabel.addChild(levelPositioner);
                                            levelPositioner.complete();
                                            levelPositioner.release();
                                        }
                                        levelLabel.release();
                                    }
                                    levelInnerPanel.release();
                                }
                                levelPanel.release();
                            }
                            levelItems.release();
                        }
                        levelColumn.release();
                    }
                    Column strengthColumn;
                    {
                        // 120 wide, with its header translated from pvpStrength and column id
                        // pvpStrength. Its panel places the trophy icon and the score label
                        // through a horizontal, centred layout.
                        strengthColumn = new Column();
                        strengthColumn.init();
                        strengthColumn.setElementMap(map);
                        strengthColumn.setCellWidth(120);
                        strengthColumn.setName("%pvpStrength%".replace("%pvpStrength%", Translator.getInstance().translate("pvpStrength")));
                        strengthColumn.setColumnId("pvpStrength");
                        entriesGrid.addChild(strengthColumn);
                        strengthColumn.complete();
                        ListItemRenderer strengthItems;
                        {
                            strengthItems = new ListItemRenderer();
                            strengthItems.init();
                            strengthItems.setElementMap(map);
                            strengthColumn.addChild(strengthItems);
                            strengthItems.complete();
                            ConditionBlock strengthCondition;
                            {
                                strengthCondition = new ConditionBlock();
                                strengthCondition.init();
                                strengthCondition.setElementMap(map);
                                strengthItems.addChild(strengthCondition);
                                strengthCondition.complete();
                                Wrapper strengthWrapper;
                                {
                                    strengthWrapper = new Wrapper();
                                    strengthWrapper.init();
                                    strengthWrapper.setElementMap(map);
                                    strengthCondition.addChild(strengthWrapper);
                                    strengthWrapper.complete();
                                    Placeholder strengthPlaceholder;
                                    {
                                        strengthPlaceholder = new Placeholder();
                                        strengthPlaceholder.init();
                                        strengthPlaceholder.setElementMap(map);
                                        strengthWrapper.addChild(strengthPlaceholder);
                                        strengthPlaceholder.complete();
                                        strengthPlaceholder.release();
                                    }
                                    strengthWrapper.release();
                                }
                                strengthCondition.release();
                            }
                            ContainerWidget strengthPanel;
                            {
                                strengthPanel = ContainerWidget.checkOut();
                                strengthPanel.setElementMap(map);
                                strengthItems.addChild(strengthPanel);
                                strengthPanel.complete();
                                LinearLayout strengthLayout;
                                {
                                    strengthLayout = LinearLayout.checkOut();
                                    strengthLayout.setHorizontal(true);
                                    strengthLayout.setAlign(CompassAnchor.CENTER);
                                    strengthPanel.addChild(strengthLayout);
                                    strengthLayout.complete();
                                    strengthLayout.release();
                                }
                                // The trophy is added before the score, so it comes first in the
                                // horizontal layout. Both helpers attach to strengthPanel before
                                // that panel is released.
                                addTrophyIcon(strengthPanel);
                                addScoreLabel(strengthPanel);
                                strengthPanel.release();
                            }
                            strengthItems.release();
                        }
                        strengthColumn.release();
                    }
                    // Added last, after strength, so the five columns run ranking, name, level,
                    // pvpStrength, pvpVictories.
                    addVictoriesColumn(entriesGrid);
                    entriesGrid.release();
                }
                scrollPanel.release();
            }
            // These are added to tablePanel after the scroll panel, not to the TableList. Each
            // separator is 7 wide, with its height given as 100.0f, anchored SOUTH_WEST; only the
            // x offsets differ: 102, 343, 400 and 520. The gaps of 241, 57 and 120 are within one
            // of the name, level and strength widths of 240, 56 and 120. Changing one of those
            // widths leaves the later separators where they are unless their offsets change too.
            addRankingSeparator(tablePanel);
            addNameSeparator(tablePanel);
            addLevelSeparator(tablePanel);
            addPvpStrengthSeparator(tablePanel);
            // The frame pane is added last, after all four separators, so it is the final child of
            // tablePanel.
            addTableFrame(tablePanel);
            tablePanel.release();
        }
        return tablePanel;
    }

    /**
     * Builds the trophy icon: 28 by 21, non-expandable, centred by an Aligner, with a zero Padding
     * on its appearance. It is returned after release. Its style is fixed in code, unlike the
     * filter icons, which read theirs from field style.
     */
    public UiElement addTrophyIcon(UiElement parent) {
        ElementMap map = elementStack.peek();
        Icon trophyIcon;
        {
            trophyIcon = new Icon();
            trophyIcon.init();
            trophyIcon.setElementMap(map);
            trophyIcon.setStyle("trophyIcon");
            trophyIcon.setDisplaySize(new ExtendedDimension(28, 21));
            trophyIcon.setExpandable(false);
            parent.addChild(trophyIcon);
            trophyIcon.complete();
            Aligner trophyAligner;
            {
                trophyAligner = new Aligner();
                trophyAligner.init();
                trophyAligner.setElementMap(map);
                trophyAligner.setAlign(CompassAnchor.CENTER);
                trophyIcon.addChild(trophyAligner);
                trophyAligner.complete();
                trophyAligner.release();
            }
            Appearance trophyAppearance;
            {
                trophyAppearance = trophyIcon.getAppearance();
                trophyAppearance.setElementMap(map);
                trophyIcon.addChild(trophyAppearance);
                trophyAppearance.complete();
                Padding trophyPadding;
                {
                    trophyPadding = Padding.checkOut();
                    trophyPadding.setElementMap(map);
                    trophyPadding.setInsets(new Insets(0, 0, 0, 0));
                    trophyAppearance.addChild(trophyPadding);
                    trophyPadding.complete();
                    trophyPadding.release();
                }
                trophyAppearance.release();
            }
            trophyIcon.release();
        }
        return trophyIcon;
    }

    /**
     * Builds the score label: minimum and maximum width 55, centred both by an Aligner and through
     * its appearance, 3 of left padding, the shared text colour, and a text binding to field
     * score. The fixed text is set before the binding is attached.
     */
    public UiElement addScoreLabel(UiElement parent) {
        ElementMap map = elementStack.peek();
        SelectableLabel scoreLabel;
        {
            scoreLabel = new SelectableLabel();
            scoreLabel.init();
            scoreLabel.setElementMap(map);
            scoreLabel.setStyle("titleNameBold12");
            scoreLabel.setExpandable(false);
            scoreLabel.setText("99,999");
            scoreLabel.setMinWidth(55);
            scoreLabel.setMaxWidth(55);
            parent.addChild(scoreLabel);
            scoreLabel.complete();
            Aligner scoreAligner;
            {
                scoreAligner = new Aligner();
                scoreAligner.init();
                scoreAligner.setElementMap(map);
                scoreAligner.setAlign(CompassAnchor.CENTER);
                scoreLabel.addChild(scoreAligner);
                scoreAligner.complete();
                scoreAligner.release();
            }
            Appearance textElement;
            {
                textElement = scoreLabel.getAppearance();
                textElement.setElementMap(map);
                ((AlignableAppearance) textElement).setAlign(CompassAnchor.CENTER);
                scoreLabel.addChild(textElement);
                textElement.complete();
                Padding scorePadding;
                {
                    scorePadding = Padding.checkOut();
                    scorePadding.setElementMap(map);
                    scorePadding.setInsets(new Insets(0, 3, 0, 0));
                    textElement.addChild(scorePadding);
                    scorePadding.complete();
                    scorePadding.release();
                }
                ColorElement scoreColor;
                {
                    scoreColor = ColorElement.checkOut();
                    scoreColor.setElementMap(map);
                    scoreColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
                    scoreColor.setName("text");
                    textElement.addChild(scoreColor);
                    scoreColor.complete();
                    scoreColor.release();
                }
                textElement.release();
            }
            FieldBinding scoreBinding;
            {
                scoreBinding = new FieldBinding();
                scoreBinding.init();
                scoreBinding.setElementMap(map);
                scoreBinding.setAttribute("text");
                scoreBinding.setField("score");
                scoreLabel.addChild(scoreBinding);
                scoreBinding.complete();
                scoreBinding.release();
            }
            scoreLabel.release();
        }
        return scoreLabel;
    }

    /**
     * Builds the fifth column, 150 wide, with its header translated from pvpVictories. Each cell
     * is a panel with popup actions, a popup of seven match descriptions, and a horizontal row of
     * protector icon, victories label, empty protector icon and defeats label. The condition chain
     * precedes the panel, as in the name, level and strength columns.
     */
    public UiElement addVictoriesColumn(UiElement parent) {
        ElementMap map = elementStack.peek();
        Column victoriesColumn;
        {
            victoriesColumn = new Column();
            victoriesColumn.init();
            victoriesColumn.setElementMap(map);
            victoriesColumn.setCellWidth(150);
            victoriesColumn.setName("%pvpVictories%".replace("%pvpVictories%", Translator.getInstance().translate("pvpVictories")));
            victoriesColumn.setColumnId("pvpVictories");
            parent.addChild(victoriesColumn);
            victoriesColumn.complete();
            ListItemRenderer victoriesItems;
            {
                victoriesItems = new ListItemRenderer();
                victoriesItems.init();
                victoriesItems.setElementMap(map);
                victoriesColumn.addChild(victoriesItems);
                victoriesItems.complete();
                ConditionBlock victoriesCondition;
                {
                    victoriesCondition = new ConditionBlock();
                    victoriesCondition.init();
                    victoriesCondition.setElementMap(map);
                    victoriesItems.addChild(victoriesCondition);
                    victoriesCondition.complete();
                    Wrapper victoriesWrapper;
                    {
                        victoriesWrapper = new Wrapper();
                        victoriesWrapper.init();
                        victoriesWrapper.setElementMap(map);
                        victoriesCondition.addChild(victoriesWrapper);
                        victoriesWrapper.complete();
                        Placeholder victoriesPlaceholder;
                        {
                            victoriesPlaceholder = new Placeholder();
                            victoriesPlaceholder.init();
                            victoriesPlaceholder.setElementMap(map);
                            victoriesWrapper.addChild(victoriesPlaceholder);
                            victoriesPlaceholder.complete();
                            victoriesPlaceholder.release();
                        }
                        victoriesWrapper.release();
                    }
                    victoriesCondition.release();
                }
                ContainerWidget victoriesPanel;
                {
                    victoriesPanel = ContainerWidget.checkOut();
                    victoriesPanel.setElementMap(map);
                    PopupDisplayAction mouseOver;
                    {
                        // The popup actions sit on the panel itself rather than on a button, and
                        // setNonBlocking(false) is called on the panel before it is attached.
                        mouseOver = new PopupDisplayAction();
                        mouseOver.setCommand("popup(popup)");
                        victoriesPanel.setOnPopupDisplay(mouseOver);
                    }
                    PopupHideAction mouseOut;
                    {
                        mouseOut = new PopupHideAction();
                        mouseOut.setCommand("closePopup");
                        victoriesPanel.setOnPopupHide(mouseOut);
                    }
                    victoriesPanel.setNonBlocking(false);
                    victoriesItems.addChild(victoriesPanel);
                    victoriesPanel.complete();
                    // Registered as "popup", matching the popup(popup) command set on the panel a
                    // few lines above.
                    String popupName = "popup";
                    Popup matchesPopup;
                    {
                        matchesPopup = new Popup();
                        matchesPopup.init();
                        matchesPopup.setElementMap(map);
                        if (map != null && popupName != null) {
                            map.put(popupName, matchesPopup);
                        }
                        matchesPopup.setAlign(CompassAnchor.NORTH);
                        matchesPopup.setHotSpotPosition(CompassAnchor.SOUTH);
                        victoriesPanel.addChild(matchesPopup);
                        matchesPopup.complete();
                        ContainerWidget matchesPopupPanel;
                        {
                            matchesPopupPanel = ContainerWidget.checkOut();
                            matchesPopupPanel.setElementMap(map);
                            matchesPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
                            matchesPopupPanel.setStyle("popup");
                            matchesPopup.addChild(matchesPopupPanel);
                            matchesPopupPanel.complete();
                            LinearLayout matchesPopupLayout;
                            {
                                matchesPopupLayout = LinearLayout.checkOut();
                                // Horizontal false, so the seven labels below follow one another:
                                // first the total, then 1v1 through 6v6. Each label has style
                                // PopupInformation, a WEST Aligner, and a text binding to a
                                // fullMatchDesc path.
                                matchesPopupLayout.setHorizontal(false);
                                matchesPopupPanel.addChild(matchesPopupLayout);
                                matchesPopupLayout.complete();
                                matchesPopupLayout.release();
                            }
                            SelectableLabel totalMatchesLabel;
                            {
                                totalMatchesLabel = new SelectableLabel();
                                totalMatchesLabel.init();
                                totalMatchesLabel.setElementMap(map);
                                totalMatchesLabel.setStyle("PopupInformation");
                                matchesPopupPanel.addChild(totalMatchesLabel);
                                totalMatchesLabel.complete();
                                Aligner totalMatchesAligner;
                                {
                                    totalMatchesAligner = new Aligner();
                                    totalMatchesAligner.init();
                                    totalMatchesAligner.setElementMap(map);
                                    totalMatchesAligner.setAlign(CompassAnchor.WEST);
                                    totalMatchesLabel.addChild(totalMatchesAligner);
                                    totalMatchesAligner.complete();
                                    totalMatchesAligner.release();
                                }
                                FieldBinding totalMatchesBinding;
                                {
                                    totalMatchesBinding = new FieldBinding();
                                    totalMatchesBinding.init();
                                    totalMatchesBinding.setElementMap(map);
                                    totalMatchesBinding.setAttribute("text");
                                    // The seven paths share the suffix /fullMatchDesc and differ
                                    // only in the prefix: totalMatches first, then 1v1Matches
                                    // through 6v6Matches, in that order.
                                    totalMatchesBinding.setField("totalMatches/fullMatchDesc");
                                    totalMatchesLabel.addChild(totalMatchesBinding);
                                    totalMatchesBinding.complete();
                                    totalMatchesBinding.release();
                                }
                                totalMatchesLabel.release();
                            }
                            SelectableLabel oneVsOneLabel;
                            {
                                oneVsOneLabel = new SelectableLabel();
                                oneVsOneLabel.init();
                                oneVsOneLabel.setElementMap(map);
                                oneVsOneLabel.setStyle("PopupInformation");
                                matchesPopupPanel.addChild(oneVsOneLabel);
                                oneVsOneLabel.complete();
                                Aligner oneVsOneAligner;
                                {
                                    oneVsOneAligner = new Aligner();
                                    oneVsOneAligner.init();
                                    oneVsOneAligner.setElementMap(map);
                                    oneVsOneAligner.setAlign(CompassAnchor.WEST);
                                    oneVsOneLabel.addChild(oneVsOneAligner);
                                    oneVsOneAligner.complete();
                                    oneVsOneAligner.release();
                                }
                                FieldBinding oneVsOneBinding;
                                {
                                    oneVsOneBinding = new FieldBinding();
                                    oneVsOneBinding.init();
                                    oneVsOneBinding.setElementMap(map);
                                    oneVsOneBinding.setAttribute("text");
                                    oneVsOneBinding.setField("1v1Matches/fullMatchDesc");
                                    oneVsOneLabel.addChild(oneVsOneBinding);
                                    oneVsOneBinding.complete();
                                    oneVsOneBinding.release();
                                }
                                oneVsOneLabel.release();
                            }
                            SelectableLabel twoVsTwoLabel;
                            {
                                twoVsTwoLabel = new SelectableLabel();
                                twoVsTwoLabel.init();
                                twoVsTwoLabel.setElementMap(map);
                                twoVsTwoLabel.setStyle("PopupInformation");
                                matchesPopupPanel.addChild(twoVsTwoLabel);
                                twoVsTwoLabel.complete();
                                Aligner twoVsTwoAligner;
                                {
                                    twoVsTwoAligner = new Aligner();
                                    twoVsTwoAligner.init();
                                    twoVsTwoAligner.setElementMap(map);
                                    twoVsTwoAligner.setAlign(CompassAnchor.WEST);
                                    twoVsTwoLabel.addChild(twoVsTwoAligner);
                                    twoVsTwoAligner.complete();
                                    twoVsTwoAligner.release();
                                }
                                FieldBinding twoVsTwoBinding;
                                {
                                    twoVsTwoBinding = new FieldBinding();
                                    twoVsTwoBinding.init();
                                    twoVsTwoBinding.setElementMap(map);
                                    twoVsTwoBinding.setAttribute("text");
                                    twoVsTwoBinding.setField("2v2Matches/fullMatchDesc");
                                    twoVsTwoLabel.addChild(twoVsTwoBinding);
                                    twoVsTwoBinding.complete();
                                    twoVsTwoBinding.release();
                                }
                                twoVsTwoLabel.release();
                            }
                            SelectableLabel threeVsThreeLabel;
                            {
                                threeVsThreeLabel = new SelectableLabel();
                                threeVsThreeLabel.init();
                                threeVsThreeLabel.setElementMap(map);
                                threeVsThreeLabel.setStyle("PopupInformation");
                                matchesPopupPanel.addChild(threeVsThreeLabel);
                                threeVsThreeLabel.complete();
                                Aligner threeVsThreeAligner;
                                {
                                    threeVsThreeAligner = new Aligner();
                                    threeVsThreeAligner.init();
                                    threeVsThreeAligner.setElementMap(map);
                                    threeVsThreeAligner.setAlign(CompassAnchor.WEST);
                                    threeVsThreeLabel.addChild(threeVsThreeAligner);
                                    threeVsThreeAligner.complete();
                                    threeVsThreeAligner.release();
                                }
                                FieldBinding threeVsThreeBinding;
                                {
                                    threeVsThreeBinding = new FieldBinding();
                                    threeVsThreeBinding.init();
                                    threeVsThreeBinding.setElementMap(map);
                                    threeVsThreeBinding.setAttribute("text");
                                    threeVsThreeBinding.setField("3v3Matches/fullMatchDesc");
                                    threeVsThreeLabel.addChild(threeVsThreeBinding);
                                    threeVsThreeBinding.complete();
                                    threeVsThreeBinding.release();
                                }
                                threeVsThreeLabel.release();
                            }
                            SelectableLabel fourVsFourLabel;
                            {
                                fourVsFourLabel = new SelectableLabel();
                                fourVsFourLabel.init();
                                fourVsFourLabel.setElementMap(map);
                                fourVsFourLabel.setStyle("PopupInformation");
                                matchesPopupPanel.addChild(fourVsFourLabel);
                                fourVsFourLabel.complete();
                                Aligner fourVsFourAligner;
                                {
                                    fourVsFourAligner = new Aligner();
                                    fourVsFourAligner.init();
                                    fourVsFourAligner.setElementMap(map);
                                    fourVsFourAligner.setAlign(CompassAnchor.WEST);
                                    fourVsFourLabel.addChild(fourVsFourAligner);
                                    fourVsFourAligner.complete();
                                    fourVsFourAligner.release();
                                }
                                FieldBinding fourVsFourBinding;
                                {
                                    fourVsFourBinding = new FieldBinding();
                                    fourVsFourBinding.init();
                                    fourVsFourBinding.setElementMap(map);
                                    fourVsFourBinding.setAttribute("text");
                                    fourVsFourBinding.setField("4v4Matches/fullMatchDesc");
                                    fourVsFourLabel.addChild(fourVsFourBinding);
                                    fourVsFourBinding.complete();
                                    fourVsFourBinding.release();
                                }
                                fourVsFourLabel.release();
                            }
                            SelectableLabel fiveVsFiveLabel;
                            {
                                fiveVsFiveLabel = new SelectableLabel();
                                fiveVsFiveLabel.init();
                                fiveVsFiveLabel.setElementMap(map);
                                fiveVsFiveLabel.setStyle("PopupInformation");
                                matchesPopupPanel.addChild(fiveVsFiveLabel);
                                fiveVsFiveLabel.complete();
                                Aligner fiveVsFiveAligner;
                                {
                                    fiveVsFiveAligner = new Aligner();
                                    fiveVsFiveAligner.init();
                                    fiveVsFiveAligner.setElementMap(map);
                                    fiveVsFiveAligner.setAlign(CompassAnchor.WEST);
                                    fiveVsFiveLabel.addChild(fiveVsFiveAligner);
                                    fiveVsFiveAligner.complete();
                                    fiveVsFiveAligner.release();
                                }
                                FieldBinding fiveVsFiveBinding;
                                {
                                    fiveVsFiveBinding = new FieldBinding();
                                    fiveVsFiveBinding.init();
                                    fiveVsFiveBinding.setElementMap(map);
                                    fiveVsFiveBinding.setAttribute("text");
                                    fiveVsFiveBinding.setField("5v5Matches/fullMatchDesc");
                                    fiveVsFiveLabel.addChild(fiveVsFiveBinding);
                                    fiveVsFiveBinding.complete();
                                    fiveVsFiveBinding.release();
                                }
                                fiveVsFiveLabel.release();
                            }
                            SelectableLabel sixVsSixLabel;
                            {
                                sixVsSixLabel = new SelectableLabel();
                                sixVsSixLabel.init();
                                sixVsSixLabel.setElementMap(map);
                                sixVsSixLabel.setStyle("PopupInformation");
                                matchesPopupPanel.addChild(sixVsSixLabel);
                                sixVsSixLabel.complete();
                                Aligner sixVsSixAligner;
                                {
                                    sixVsSixAligner = new Aligner();
                                    sixVsSixAligner.init();
                                    sixVsSixAligner.setElementMap(map);
                                    sixVsSixAligner.setAlign(CompassAnchor.WEST);
                                    sixVsSixLabel.addChild(sixVsSixAligner);
                                    sixVsSixAligner.complete();
                                    sixVsSixAligner.release();
                                }
                                FieldBinding sixVsSixBinding;
                                {
                                    sixVsSixBinding = new FieldBinding();
                                    sixVsSixBinding.init();
                                    sixVsSixBinding.setElementMap(map);
                                    sixVsSixBinding.setAttribute("text");
                                    sixVsSixBinding.setField("6v6Matches/fullMatchDesc");
                                    sixVsSixLabel.addChild(sixVsSixBinding);
                                    sixVsSixBinding.complete();
                                    sixVsSixBinding.release();
                                }
                                sixVsSixLabel.release();
                            }
                            matchesPopupPanel.release();
                        }
                        matchesPopup.release();
                    }
                    LinearLayout victoriesLayout;
                    {
                        victoriesLayout = LinearLayout.checkOut();
                        // The popup is the panel's first child, ahead of this layout. After the
                        // layout come four row children: protector icon, victories label,
                        // protectorIconEmpty icon and defeats label.
                        victoriesLayout.setHorizontal(true);
                        victoriesLayout.setAlign(CompassAnchor.CENTER);
                        victoriesPanel.addChild(victoriesLayout);
                        victoriesLayout.complete();
                        victoriesLayout.release();
                    }
                    Icon protectorIcon;
                    {
                        protectorIcon = new Icon();
                        protectorIcon.init();
                        protectorIcon.setElementMap(map);
                        protectorIcon.setStyle("protectorIcon");
                        protectorIcon.setExpandable(false);
                        // Both protector icons are 17 by 17, non-expandable and centred by an
                        // Aligner. They differ only in style.
                        protectorIcon.setDisplaySize(new ExtendedDimension(17, 17));
                        victoriesPanel.addChild(protectorIcon);
                        protectorIcon.complete();
                        Aligner protectorAligner;
                        {
                            protectorAligner = new Aligner();
                            protectorAligner.init();
                            protectorAligner.setElementMap(map);
                            protectorAligner.setAlign(CompassAnchor.CENTER);
                            protectorIcon.addChild(protectorAligner);
                            protectorAligner.complete();
                            protectorAligner.release();
                        }
                        protectorIcon.release();
                    }
                    SelectableLabel victoriesLabel;
                    {
                        victoriesLabel = new SelectableLabel();
                        victoriesLabel.init();
                        victoriesLabel.setElementMap(map);
                        victoriesLabel.setStyle("titleNameBold12");
                        victoriesLabel.setExpandable(false);
                        victoriesLabel.setMinWidth(1);
                        // Minimum width 1 and maximum 120. Its padding of 0, 3, 0, 20 gives 3 on
                        // the left and 20 on the right, where the defeats label has 3 on the left
                        // and 0 on the right.
                        victoriesLabel.setMaxWidth(120);
                        victoriesPanel.addChild(victoriesLabel);
                        victoriesLabel.complete();
                        Aligner victoriesAligner;
                        {
                            victoriesAligner = new Aligner();
                            victoriesAligner.init();
                            victoriesAligner.setElementMap(map);
                            victoriesAligner.setAlign(CompassAnchor.CENTER);
                            victoriesLabel.addChild(victoriesAligner);
                            victoriesAligner.complete();
                            victoriesAligner.release();
                        }
                        Appearance victoriesAppearance;
                        {
                            victoriesAppearance = victoriesLabel.getAppearance();
                            victoriesAppearance.setElementMap(map);
                            victoriesLabel.addChild(victoriesAppearance);
                            victoriesAppearance.complete();
                            ColorElement victoriesColor;
                            {
                                victoriesColor = ColorElement.checkOut();
                                victoriesColor.setElementMap(map);
                                victoriesColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
                                victoriesColor.setName("text");
                                victoriesAppearance.addChild(victoriesColor);
                                victoriesColor.complete();
                                victoriesColor.release();
                            }
                            Padding victoriesPadding;
                            {
                                victoriesPadding = Padding.checkOut();
                                victoriesPadding.setElementMap(map);
                                victoriesPadding.setInsets(new Insets(0, 3, 0, 20));
                                victoriesAppearance.addChild(victoriesPadding);
                                victoriesPadding.complete();
                                victoriesPadding.release();
                            }
                            victoriesAppearance.release();
                        }
                        FieldBinding victoriesBinding;
                        {
                            victoriesBinding = new FieldBinding();
                            victoriesBinding.init();
                            victoriesBinding.setElementMap(map);
                            victoriesBinding.setAttribute("text");
                            // The victories and defeats labels read totalMatches/victories and
                            // totalMatches/defeats. These use the same totalMatches prefix as the
                            // popup's first label.
                            victoriesBinding.setField("totalMatches/victories");
                            victoriesLabel.addChild(victoriesBinding);
                            victoriesBinding.complete();
                            victoriesBinding.release();
                        }
                        victoriesLabel.release();
                    }
                    Icon protectorIconEmpty;
                    {
                        protectorIconEmpty = new Icon();
                        protectorIconEmpty.init();
                        protectorIconEmpty.setElementMap(map);
                        protectorIconEmpty.setStyle("protectorIconEmpty");
                        protectorIconEmpty.setExpandable(false);
                        protectorIconEmpty.setDisplaySize(new ExtendedDimension(17, 17));
                        victoriesPanel.addChild(protectorIconEmpty);
                        protectorIconEmpty.complete();
                        Aligner protectorEmptyAligner;
                        {
                            protectorEmptyAligner = new Aligner();
                            protectorEmptyAligner.init();
                            protectorEmptyAligner.setElementMap(map);
                            protectorEmptyAligner.setAlign(CompassAnchor.CENTER);
                            protectorIconEmpty.addChild(protectorEmptyAligner);
                            protectorEmptyAligner.complete();
                            protectorEmptyAligner.release();
                        }
                        protectorIconEmpty.release();
                    }
                    SelectableLabel defeatsLabel;
                    {
                        defeatsLabel = new SelectableLabel();
                        defeatsLabel.init();
                        defeatsLabel.setElementMap(map);
                        defeatsLabel.setStyle("titleNameBold12");
                        defeatsLabel.setExpandable(false);
                        defeatsLabel.setMinWidth(1);
                        defeatsLabel.setMaxWidth(120);
                        victoriesPanel.addChild(defeatsLabel);
                        defeatsLabel.complete();
                        Aligner defeatsAligner;
                        {
                            defeatsAligner = new Aligner();
                            defeatsAligner.init();
                            defeatsAligner.setElementMap(map);
                            defeatsAligner.setAlign(CompassAnchor.CENTER);
                            defeatsLabel.addChild(defeatsAligner);
                            defeatsAligner.complete();
                            defeatsAligner.release();
                        }
                        Appearance defeatsAppearance;
                        {
                            defeatsAppearance = defeatsLabel.getAppearance();
                            defeatsAppearance.setElementMap(map);
                            defeatsLabel.addChild(defeatsAppearance);
                            defeatsAppearance.complete();
                            ColorElement defeatsColor;
                            {
                                defeatsColor = ColorElement.checkOut();
                                defeatsColor.setElementMap(map);
                                defeatsColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
                                defeatsColor.setName("text");
                                defeatsAppearance.addChild(defeatsColor);
                                defeatsColor.complete();
                                defeatsColor.release();
                            }
                            Padding defeatsPadding;
                            {
                                defeatsPadding = Padding.checkOut();
                                defeatsPadding.setElementMap(map);
                                defeatsPadding.setInsets(new Insets(0, 3, 0, 0));
                                defeatsAppearance.addChild(defeatsPadding);
                                defeatsPadding.complete();
                                defeatsPadding.release();
                            }
                            defeatsAppearance.release();
                        }
                        FieldBinding defeatsBinding;
                        {
                            defeatsBinding = new FieldBinding();
                            defeatsBinding.init();
                            defeatsBinding.setElementMap(map);
                            defeatsBinding.setAttribute("text");
                            defeatsBinding.setField("totalMatches/defeats");
                            defeatsLabel.addChild(defeatsBinding);
                            defeatsBinding.complete();
                            defeatsBinding.release();
                        }
                        defeatsLabel.release();
                    }
                    victoriesPanel.release();
                }
                victoriesItems.release();
            }
            victoriesColumn.release();
        }
        return victoriesColumn;
    }

    /**
     * Adds a LineSeparatorVertical panel to the parent, anchored SOUTH_WEST at x offset 102. Its
     * appearance gets modulation colour 1, 1, 1, 0.5 and a Padding of 40 above and 30 below. The
     * other three separator helpers repeat this block and change only the x offset.
     */
    public UiElement addRankingSeparator(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget separator;
        {
            separator = ContainerWidget.checkOut();
            separator.setElementMap(map);
            separator.setStyle("LineSeparatorVertical");
            parent.addChild(separator);
            separator.complete();
            Positioner separatorPositioner;
            {
                separatorPositioner = new Positioner();
                separatorPositioner.init();
                separatorPositioner.setElementMap(map);
                // The width is the int 7 and the height the float 100.0f, mixed in one
                // ExtendedDimension.
                separatorPositioner.setSize(new ExtendedDimension(7, 100.0f));
                separatorPositioner.setAlign(Anchor.SOUTH_WEST);
                separatorPositioner.setXOffset(102);
                separator.addChild(separatorPositioner);
                separatorPositioner.complete();
                separatorPositioner.release();
            }
            Appearance separatorAppearance;
            {
                separatorAppearance = separator.getAppearance();
                separatorAppearance.setElementMap(map);
                // The modulation colour is set before the appearance is added back to the
                // separator, and it is identical in all four separator helpers.
                separatorAppearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.5f));
                separator.addChild(separatorAppearance);
                separatorAppearance.complete();
                Padding separatorPadding;
                {
                    separatorPadding = Padding.checkOut();
                    separatorPadding.setElementMap(map);
                    // 40 above and 30 below, with nothing on the sides. The 40 equals the table's
                    // cell height.
                    separatorPadding.setInsets(new Insets(40, 0, 30, 0));
                    separatorAppearance.addChild(separatorPadding);
                    separatorPadding.complete();
                    separatorPadding.release();
                }
                separatorAppearance.release();
            }
            separator.release();
        }
        return separator;
    }

    /**
     * Identical to addRankingSeparator except for the x offset.
     */
    public UiElement addNameSeparator(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget separator;
        {
            separator = ContainerWidget.checkOut();
            separator.setElementMap(map);
            separator.setStyle("LineSeparatorVertical");
            parent.addChild(separator);
            separator.complete();
            Positioner separatorPositioner;
            {
                separatorPositioner = new Positioner();
                separatorPositioner.init();
                separatorPositioner.setElementMap(map);
                separatorPositioner.setSize(new ExtendedDimension(7, 100.0f));
                separatorPositioner.setAlign(Anchor.SOUTH_WEST);
                // 343 lies 241 past the first separator's 102. That is one more than the name
                // column's 240 width.
                separatorPositioner.setXOffset(343);
                separator.addChild(separatorPositioner);
                separatorPositioner.complete();
                separatorPositioner.release();
            }
            Appearance separatorAppearance;
            {
                separatorAppearance = separator.getAppearance();
                separatorAppearance.setElementMap(map);
                separatorAppearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.5f));
                separator.addChild(separatorAppearance);
                separatorAppearance.complete();
                Padding separatorPadding;
                {
                    separatorPadding = Padding.checkOut();
                    separatorPadding.setElementMap(map);
                    separatorPadding.setInsets(new Insets(40, 0, 30, 0));
                    separatorAppearance.addChild(separatorPadding);
                    separatorPadding.complete();
                    separatorPadding.release();
                }
                separatorAppearance.release();
            }
            separator.release();
        }
        return separator;
    }

    /**
     * Identical to the previous separators except for the x offset.
     */
    public UiElement addLevelSeparator(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget separator;
        {
            separator = ContainerWidget.checkOut();
            separator.setElementMap(map);
            separator.setStyle("LineSeparatorVertical");
            parent.addChild(separator);
            separator.complete();
            Positioner separatorPositioner;
            {
                separatorPositioner = new Positioner();
                separatorPositioner.init();
                separatorPositioner.setElementMap(map);
                separatorPositioner.setSize(new ExtendedDimension(7, 100.0f));
                separatorPositioner.setAlign(Anchor.SOUTH_WEST);
                // 400 lies 57 past 343, one more than the level column's 56 width.
                separatorPositioner.setXOffset(400);
                separator.addChild(separatorPositioner);
                separatorPositioner.complete();
                separatorPositioner.release();
            }
            Appearance separatorAppearance;
            {
                separatorAppearance = separator.getAppearance();
                separatorAppearance.setElementMap(map);
                separatorAppearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.5f));
                separator.addChild(separatorAppearance);
                separatorAppearance.complete();
                Padding separatorPadding;
                {
                    separatorPadding = Padding.checkOut();
                    separatorPadding.setElementMap(map);
                    separatorPadding.setInsets(new Insets(40, 0, 30, 0));
                    separatorAppearance.addChild(separatorPadding);
                    separatorPadding.complete();
                    separatorPadding.release();
                }
                separatorAppearance.release();
            }
            separator.release();
        }
        return separator;
    }

    /**
     * Identical to the previous separators except for the x offset.
     */
    public UiElement addPvpStrengthSeparator(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget separator;
        {
            separator = ContainerWidget.checkOut();
            separator.setElementMap(map);
            separator.setStyle("LineSeparatorVertical");
            parent.addChild(separator);
            separator.complete();
            Positioner separatorPositioner;
            {
                separatorPositioner = new Positioner();
                separatorPositioner.init();
                separatorPositioner.setElementMap(map);
                separatorPositioner.setSize(new ExtendedDimension(7, 100.0f));
                separatorPositioner.setAlign(Anchor.SOUTH_WEST);
                // 520 lies 120 past 400, equal to the pvpStrength column's 120 width.
                separatorPositioner.setXOffset(520);
                separator.addChild(separatorPositioner);
                separatorPositioner.complete();
                separatorPositioner.release();
            }
            Appearance separatorAppearance;
            {
                separatorAppearance = separator.getAppearance();
                separatorAppearance.setElementMap(map);
                separatorAppearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.5f));
                separator.addChild(separatorAppearance);
                separatorAppearance.complete();
                Padding separatorPadding;
                {
                    separatorPadding = Padding.checkOut();
                    separatorPadding.setElementMap(map);
                    separatorPadding.setInsets(new Insets(40, 0, 30, 0));
                    separatorAppearance.addChild(separatorPadding);
                    separatorPadding.complete();
                    separatorPadding.release();
                }
                separatorAppearance.release();
            }
            separator.release();
        }
        return separator;
    }

    /**
     * Adds a non-blocking panel styled EncyclopediaPane, with a centred Positioner of 100.0f by
     * 100.0f, and returns it. In addEntriesTable it is the last child of the table panel, after
     * the separators.
     */
    public UiElement addTableFrame(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget encyclopediaPane;
        {
            encyclopediaPane = ContainerWidget.checkOut();
            encyclopediaPane.setElementMap(map);
            encyclopediaPane.setStyle("EncyclopediaPane");
            encyclopediaPane.setNonBlocking(true);
            parent.addChild(encyclopediaPane);
            encyclopediaPane.complete();
            Positioner framePositioner;
            {
                framePositioner = new Positioner();
                framePositioner.init();
                framePositioner.setElementMap(map);
                framePositioner.setAlign(Anchor.CENTER);
                framePositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                encyclopediaPane.addChild(framePositioner);
                framePositioner.complete();
                framePositioner.release();
            }
            encyclopediaPane.release();
        }
        return encyclopediaPane;
    }

    /**
     * Builds a centred row of first, previous, page label, next and last, with 5 of top padding,
     * and returns the panel. All four buttons are non-expandable, disabled at creation and share
     * one net enabled id. First and previous bind enabled to canGoBack, and next and last bind it
     * to canGoForward.
     */
    public UiElement addPagination(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget paginationPanel;
        {
            paginationPanel = ContainerWidget.checkOut();
            paginationPanel.setElementMap(map);
            paginationPanel.setExpandable(false);
            parent.addChild(paginationPanel);
            paginationPanel.complete();
            Appearance paginationAppearance;
            {
                paginationAppearance = paginationPanel.getAppearance();
                paginationAppearance.setElementMap(map);
                paginationPanel.addChild(paginationAppearance);
                paginationAppearance.complete();
                Padding paginationPadding;
                {
                    paginationPadding = Padding.checkOut();
                    paginationPadding.setElementMap(map);
                    paginationPadding.setInsets(new Insets(5, 0, 0, 0));
                    paginationAppearance.addChild(paginationPadding);
                    paginationPadding.complete();
                    paginationPadding.release();
                }
                paginationAppearance.release();
            }
            LinearLayout paginationLayout;
            {
                paginationLayout = LinearLayout.checkOut();
                paginationLayout.setAlign(CompassAnchor.CENTER);
                paginationPanel.addChild(paginationLayout);
                paginationLayout.complete();
                paginationLayout.release();
            }
            ButtonWidget firstButton;
            {
                firstButton = new ButtonWidget();
                firstButton.init();
                firstButton.setElementMap(map);
                firstButton.setExpandable(false);
                firstButton.setStyle("whiteLeftArrowWithStop");
                // The net enabled id nationPvpLadderLock is shared by all four buttons.
                // setEnabled(false) makes each start disabled, and the enabled DataBinding
                // attached after complete carries the ladder's canGoBack value.
                firstButton.setNetEnabledId("nationPvpLadderLock");
                firstButton.setEnabled(false);
                ClickAction firstClick;
                {
                    firstClick = new ClickAction();
                    firstClick.setCommand("wakfu.nationPvpLadder:first");
                    firstButton.setOnClick(firstClick);
                }
                paginationPanel.addChild(firstButton);
                firstButton.complete();
                DataBinding firstEnabled;
                {
                    firstEnabled = DataBinding.checkOut();
                    firstEnabled.setElementMap(map);
                    firstEnabled.setName("nationPvpLadder");
                    // First and previous both read canGoBack, the same field, for their enabled
                    // attribute.
                    firstEnabled.setField("canGoBack");
                    firstEnabled.setAttribute("enabled");
                    firstButton.addChild(firstEnabled);
                    firstEnabled.complete();
                    firstEnabled.release();
                }
                firstButton.release();
            }
            ButtonWidget previousButton;
            {
                previousButton = new ButtonWidget();
                previousButton.init();
                previousButton.setElementMap(map);
                previousButton.setExpandable(false);
                previousButton.setStyle("whiteLeftArrow");
                previousButton.setNetEnabledId("nationPvpLadderLock");
                previousButton.setEnabled(false);
                ClickAction previousClick;
                {
                    previousClick = new ClickAction();
                    previousClick.setCommand("wakfu.nationPvpLadder:previous");
                    previousButton.setOnClick(previousClick);
                }
                paginationPanel.addChild(previousButton);
                previousButton.complete();
                DataBinding previousEnabled;
                {
                    previousEnabled = DataBinding.checkOut();
                    previousEnabled.setElementMap(map);
                    previousEnabled.setName("nationPvpLadder");
                    previousEnabled.setField("canGoBack");
                    previousEnabled.setAttribute("enabled");
                    previousButton.addChild(previousEnabled);
                    previousEnabled.complete();
                    previousEnabled.release();
                }
                previousButton.release();
            }
            BasicLabel pageLabel;
            {
                pageLabel = new BasicLabel();
                pageLabel.init();
                pageLabel.setElementMap(map);
                pageLabel.setExpandable(false);
                // A non-expandable label 250 wide. It starts with the translated
                // marketBoard.noResults text, and a text binding to pageDescription is attached
                // after complete. Its appearance centres the text.
                pageLabel.setPrefSize(new ExtendedDimension(250, 0));
                pageLabel.setText("%marketBoard.noResults%".replace("%marketBoard.noResults%", Translator.getInstance().translate("marketBoard.noResults")));
                paginationPanel.addChild(pageLabel);
                pageLabel.complete();
                DataBinding pageDescription;
                {
                    pageDescription = DataBinding.checkOut();
                    pageDescription.setElementMap(map);
                    pageDescription.setName("nationPvpLadder");
                    pageDescription.setField("pageDescription");
                    pageDescription.setAttribute("text");
                    pageLabel.addChild(pageDescription);
                    pageDescription.complete();
                    pageDescription.release();
                }
                Appearance pageLabelAppearance;
                {
                    pageLabelAppearance = pageLabel.getAppearance();
                    pageLabelAppearance.setElementMap(map);
                    ((AlignableAppearance) pageLabelAppearance).setAlign(CompassAnchor.CENTER);
                    pageLabel.addChild(pageLabelAppearance);
                    pageLabelAppearance.complete();
                    pageLabelAppearance.release();
                }
                pageLabel.release();
            }
            ButtonWidget nextButton;
            {
                nextButton = new ButtonWidget();
                nextButton.init();
                nextButton.setElementMap(map);
                nextButton.setExpandable(false);
                nextButton.setStyle("whiteRightArrow");
                // Next and last both read canGoForward, and both use the same net enabled id as
                // the backward buttons.
                nextButton.setNetEnabledId("nationPvpLadderLock");
                nextButton.setEnabled(false);
                ClickAction nextClick;
                {
                    nextClick = new ClickAction();
                    nextClick.setCommand("wakfu.nationPvpLadder:next");
                    nextButton.setOnClick(nextClick);
                }
                paginationPanel.addChild(nextButton);
                nextButton.complete();
                DataBinding nextEnabled;
                {
                    nextEnabled = DataBinding.checkOut();
                    nextEnabled.setElementMap(map);
                    nextEnabled.setName("nationPvpLadder");
                    nextEnabled.setField("canGoForward");
                    nextEnabled.setAttribute("enabled");
                    nextButton.addChild(nextEnabled);
                    nextEnabled.complete();
                    nextEnabled.release();
                }
                nextButton.release();
            }
            ButtonWidget lastButton;
            {
                lastButton = new ButtonWidget();
                lastButton.init();
                lastButton.setElementMap(map);
                lastButton.setExpandable(false);
                lastButton.setStyle("whiteRightArrowWithStop");
                lastButton.setNetEnabledId("nationPvpLadderLock");
                lastButton.setEnabled(false);
                ClickAction lastClick;
                {
                    lastClick = new ClickAction();
                    lastClick.setCommand("wakfu.nationPvpLadder:last");
                    lastButton.setOnClick(lastClick);
                }
                paginationPanel.addChild(lastButton);
                lastButton.complete();
                DataBinding lastEnabled;
                {
                    lastEnabled = DataBinding.checkOut();
                    lastEnabled.setElementMap(map);
                    lastEnabled.setName("nationPvpLadder");
                    lastEnabled.setField("canGoForward");
                    lastEnabled.setAttribute("enabled");
                    lastButton.addChild(lastEnabled);
                    lastEnabled.complete();
                    lastEnabled.release();
                }
                lastButton.release();
            }
            paginationPanel.release();
        }
        return paginationPanel;
    }

    /**
     * Adds to the parent a plain panel with a Positioner of 100.0f by 100.0f, the same pair build
     * places in the frame panel, and returns it after release.
     */
    public UiElement addFillerPanel(UiElement parent) {
        ElementMap map = elementStack.peek();
        ContainerWidget fillerPanel;
        {
            fillerPanel = ContainerWidget.checkOut();
            fillerPanel.setElementMap(map);
            parent.addChild(fillerPanel);
            fillerPanel.complete();
            Positioner fillerPositioner;
            {
                fillerPositioner = new Positioner();
                fillerPositioner.init();
                fillerPositioner.setElementMap(map);
                fillerPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                fillerPanel.addChild(fillerPositioner);
                fillerPositioner.complete();
                fillerPositioner.release();
            }
            fillerPanel.release();
        }
        return fillerPanel;
    }

    /**
     * Adds the close button: style close, non-expandable, and a click that sends unloadDialog. Its
     * Positioner is sized -2, -2 and anchored NORTH_EAST with offsets of -18 on x and -12 on y. It
     * is returned after release.
     */
    public UiElement addCloseButton(UiElement parent) {
        ElementMap map = elementStack.peek();
        ButtonWidget closeButton;
        {
            closeButton = new ButtonWidget();
            closeButton.init();
            closeButton.setElementMap(map);
            closeButton.setStyle("close");
            closeButton.setExpandable(false);
            ClickAction closeClick;
            {
                closeClick = new ClickAction();
                closeClick.setCommand("unloadDialog");
                closeButton.setOnClick(closeClick);
            }
            parent.addChild(closeButton);
            closeButton.complete();
            Positioner closePositioner;
            {
                closePositioner = new Positioner();
                closePositioner.init();
                closePositioner.setElementMap(map);
                closePositioner.setSize(new ExtendedDimension(-2, -2));
                closePositioner.setAlign(Anchor.NORTH_EAST);
                closePositioner.setXOffset(-18);
                closePositioner.setYOffset(-12);
                closeButton.addChild(closePositioner);
                closePositioner.complete();
                closePositioner.release();
            }
            closeButton.release();
        }
        return closeButton;
    }

    /**
     * Adds a Positioner straight to the parent, sized -2, -2, with init value true, anchored WEST
     * and x offset -20. build calls it last, so it is the window's final child.
     */
    public UiElement addWindowPositioner(UiElement parent) {
        ElementMap map = elementStack.peek();
        Positioner windowPositioner;
        {
            windowPositioner = new Positioner();
            windowPositioner.init();
            windowPositioner.setElementMap(map);
            windowPositioner.setSize(new ExtendedDimension(-2, -2));
            windowPositioner.setInitValue(true);
            windowPositioner.setAlign(Anchor.WEST);
            windowPositioner.setXOffset(-20);
            parent.addChild(windowPositioner);
            windowPositioner.complete();
            windowPositioner.release();
        }
        return windowPositioner;
    }
}
