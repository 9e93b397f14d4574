/*
 * Builds the chat options dialog as a tree of widget objects created one by one in code. build
 * pushes the caller's element map on a stack. Build and every helper read it back with peek and
 * hand it to most elements they create, so every id registered with put lands in that one map.
 * Each element goes through the same steps: it is created (constructor plus initialize, or a
 * static checkOut), given the map and its properties, attached with addChild, sent onAdded, filled
 * with its own children, then released. Widgets carry no logic of their own: clicks, key presses,
 * slider moves and selection changes are action strings, and shown values come from DataBinding
 * and FieldBinding children that name data sources such as gamePreferences, chatManager,
 * chat.colorEditedObject and chat.editedView. Helpers are called from build or from one another,
 * and the call order is the order in which children reach each parent.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the chat options dialog: a general tab with chat preferences and filter colours,
 * and a views tab for creating and editing chat views.
 */
public class ChatOptionsBuilder implements WindowBuilder {
    /**
     * Stack of element maps. build pushes its argument, and every helper reads the top with peek
     * without popping. A helper called before any build call finds the stack empty, and Stack.peek
     * then throws EmptyStackException. java.util.Stack accepts null, so build(context, null)
     * pushes null. Every setElementMap then receives null, and each id registration guarded by a
     * null test is skipped.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    /**
     * Overwritten on each build call with that call's registry; build stores it before creating
     * any element.
     */
    private ElementMapRegistry context;

    /**
     * Assembles the whole dialog and returns its root panel. The root is a 480 by 410
     * ContainerWidget in the MainBackground style with non-blocking switched off. Beneath it, in
     * this order, come a centring Positioner, a padded appearance, a ContentSizer, the header
     * strip, a white backdrop and the tab container. Sections long enough to stand alone are
     * delegated to the add methods, each handed the container it must fill. All of them run while
     * this call's map is still on top of the stack.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        // The push has to come before any element is created. The peek on the next line and the
        // peek inside each helper must see this map. Without the push they would read whatever map
        // an earlier build call left on the stack, or throw on an empty stack.
        this.elementMapStack.push(elementMap);
        ElementMap wildcardElementMap = elementMapStack.peek();
        // Root container, obtained through the static checkOut factory rather than new plus
        // initialize. ContainerWidget, Padding, LinearLayout, DataBinding and Sprite are always
        // obtained this way in this class. The other element types are constructed and then
        // initialized.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(wildcardElementMap);
        panel.setNonBlocking(false);
        panel.setStyle("MainBackground");
        panel.setPrefSize(new ExtendedDimension(480, 410));
        // The root has no parent, yet it still gets onAdded before any child is attached. That
        // keeps the order every nested element follows: properties first, then addChild, then
        // onAdded, then children, then release.
        panel.onAdded();
        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(wildcardElementMap);
        positioner.setAlign(Anchor.CENTER);
        panel.addChild(positioner);
        positioner.onAdded();
        // Leaf elements are released straight after onAdded. Containers stay unreleased until
        // their last child has been attached, as the root does until just before the return.
        positioner.release();
        // The appearance object comes from the widget through getAppearance. It is still given the
        // map, added back as a child of that same widget and sent onAdded, exactly like a freshly
        // created element, and it is released only after its own padding child.
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(wildcardElementMap);
        panel.addChild(appearance);
        appearance.onAdded();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(wildcardElementMap);
        // java.awt.Insets takes top, left, bottom, right. This padding is therefore 5 at the top
        // and 10 on the left, bottom and right.
        paddingElement.setInsets(new Insets(5, 10, 10, 10));
        appearance.addChild(paddingElement);
        paddingElement.onAdded();
        paddingElement.release();
        appearance.release();
        // Added with default settings and no element map. The header's ContentSizer below differs
        // by switching adaptToContentSize on and, like this one, is never given a map.
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.initialize();
        panel.addChild(contentSizer);
        contentSizer.onAdded();
        contentSizer.release();
        // Header strip that holds the title label and the right-hand button group. Its Positioner
        // anchors it NORTH with a height of 30, and it stays unreleased until both buttons and
        // their popups are complete.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(wildcardElementMap);
        panel.addChild(panel1);
        panel1.onAdded();
        Positioner positioner1 = new Positioner();
        positioner1.initialize();
        positioner1.setElementMap(wildcardElementMap);
        positioner1.setAlign(Anchor.NORTH);
        // The first argument is written as the float 100f, while the heights in this class are
        // integer literals. The white backdrop (360) and the tab container (380) below use the
        // same two-argument shape.
        positioner1.setSize(new ExtendedDimension(100f, 30));
        panel1.addChild(positioner1);
        positioner1.onAdded();
        positioner1.release();
        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.initialize();
        contentSizer1.setAdaptToContentSize(true);
        panel1.addChild(contentSizer1);
        contentSizer1.onAdded();
        contentSizer1.release();
        BasicLabel label = new BasicLabel();
        label.initialize();
        label.setElementMap(wildcardElementMap);
        // Placeholder pattern: String.replace swaps the literal %chatOptions% for the translation
        // of key chatOptions. If the translator returned Chat options, the label would read
        // exactly that. Every translated label in the class uses this form, with the placeholder
        // naming its own key, so changing a key means changing both the placeholder text and the
        // translate argument.
        label.setText("%chatOptions%".replace("%chatOptions%", Translator.getInstance().translate("chatOptions")));
        label.setStyle("title");
        panel1.addChild(label);
        label.onAdded();
        Positioner positioner2 = new Positioner();
        positioner2.initialize();
        positioner2.setElementMap(wildcardElementMap);
        positioner2.setAlign(Anchor.CENTER);
        label.addChild(positioner2);
        positioner2.onAdded();
        positioner2.release();
        // The cast to AlignableAppearance assumes that getAppearance on a BasicLabel returns that
        // type. Every label whose alignment is set in this class relies on the same cast, and it
        // would throw ClassCastException otherwise.
        Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.CENTER);
        label.addChild(appearance1);
        appearance1.onAdded();
        appearance1.release();
        label.release();
        // Right-hand button group inside the header. A Positioner anchors it EAST, and its
        // appearance pads it with Insets(0, 0, 0, 5), that is 5 on the right only.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(wildcardElementMap);
        panel1.addChild(panel2);
        panel2.onAdded();
        Positioner positioner3 = new Positioner();
        positioner3.initialize();
        positioner3.setElementMap(wildcardElementMap);
        positioner3.setAlign(Anchor.EAST);
        panel2.addChild(positioner3);
        positioner3.onAdded();
        positioner3.release();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(wildcardElementMap);
        panel2.addChild(appearance2);
        appearance2.onAdded();
        // Padding is a separate type from the PaddingElement used on the root. Both take
        // java.awt.Insets, and the two are used side by side throughout the class.
        Padding padding = Padding.checkOut();
        padding.setElementMap(wildcardElementMap);
        padding.setInsets(new Insets(0, 0, 0, 5));
        appearance2.addChild(padding);
        padding.onAdded();
        padding.release();
        appearance2.release();
        // Restore button. A click dispatches the chatOptions:restore action, the popup display
        // action names restorePopup, and the hide action is closePopup. It sets no style or text
        // of its own; a GoBackIcon child, added after its popup, is its only visible content built
        // here.
        ButtonWidget button = new ButtonWidget();
        button.initialize();
        button.setElementMap(wildcardElementMap);
        button.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setAction("wakfu.chatOptions:restore");
        button.setOnClick(clickAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setAction("popup(restorePopup)");
        button.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setAction("closePopup");
        button.setOnPopupHide(popupHideAction);
        panel2.addChild(button);
        button.onAdded();
        // This id must be the same text as the argument inside popup(restorePopup) above. The
        // popup is registered under it before it is attached to the button.
        String popupId = "restorePopup";
        Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(wildcardElementMap);
        // popupId is a non-null string literal, so the second test always passes. Registration is
        // skipped only when the map on top of the stack is null, which happens when build was
        // given null. Every registration in the class follows this guard.
        if ((wildcardElementMap != null) && (popupId != null))
            wildcardElementMap.put(popupId, popup);
        // Aligned NORTH with its hot spot SOUTH. Every popup in this class uses this pair and is
        // attached as a child of the control that names it.
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button.addChild(popup);
        popup.onAdded();
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(wildcardElementMap);
        // A 10 by 0 preferred size in the popup style. Every popup body panel in the class uses
        // these same values and holds one PopupInformation label aligned WEST.
        panel3.setPrefSize(new ExtendedDimension(10, 0));
        panel3.setStyle("popup");
        popup.addChild(panel3);
        panel3.onAdded();
        BasicLabel label1 = new BasicLabel();
        label1.initialize();
        label1.setElementMap(wildcardElementMap);
        label1.setStyle("PopupInformation");
        label1.setText("%restore%".replace("%restore%", Translator.getInstance().translate("restore")));
        panel3.addChild(label1);
        label1.onAdded();
        Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        label1.addChild(appearance3);
        appearance3.onAdded();
        appearance3.release();
        label1.release();
        panel3.release();
        popup.release();
        // The icon is added after the popup, so the button's children are, in order: the popup,
        // then the GoBackIcon.
        Icon icon = new Icon();
        icon.initialize();
        icon.setElementMap(wildcardElementMap);
        icon.setStyle("GoBackIcon");
        button.addChild(icon);
        icon.onAdded();
        icon.release();
        button.release();
        // Close button in the close style. A click dispatches unloadDialog, a bare action string
        // without the chatOptions: prefix that the settings handlers carry. Its popup shows the
        // translated back text and is registered as backPopup.
        ButtonWidget button1 = new ButtonWidget();
        button1.initialize();
        button1.setElementMap(wildcardElementMap);
        button1.setStyle("close");
        button1.setExpandable(false);
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setAction("unloadDialog");
        button1.setOnClick(clickAction1);
        PopupDisplayAction popupDisplayAction1 = new PopupDisplayAction();
        popupDisplayAction1.setAction("popup(backPopup)");
        button1.setOnPopupDisplay(popupDisplayAction1);
        PopupHideAction popupHideAction1 = new PopupHideAction();
        popupHideAction1.setAction("closePopup");
        button1.setOnPopupHide(popupHideAction1);
        panel2.addChild(button1);
        button1.onAdded();
        // Id matched by popup(backPopup) on the close button above. Like restorePopup, it is put
        // in the map before the popup is attached.
        String popupId1 = "backPopup";
        Popup popup1 = new Popup();
        popup1.initialize();
        popup1.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (popupId1 != null))
            wildcardElementMap.put(popupId1, popup1);
        popup1.setAlign(CompassAnchor.NORTH);
        popup1.setHotSpotPosition(CompassAnchor.SOUTH);
        button1.addChild(popup1);
        popup1.onAdded();
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(wildcardElementMap);
        panel4.setPrefSize(new ExtendedDimension(10, 0));
        panel4.setStyle("popup");
        popup1.addChild(panel4);
        panel4.onAdded();
        BasicLabel label2 = new BasicLabel();
        label2.initialize();
        label2.setElementMap(wildcardElementMap);
        label2.setStyle("PopupInformation");
        label2.setText("%back%".replace("%back%", Translator.getInstance().translate("back")));
        panel4.addChild(label2);
        label2.onAdded();
        Appearance appearance4 = label2.getAppearance();
        appearance4.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        label2.addChild(appearance4);
        appearance4.onAdded();
        appearance4.release();
        label2.release();
        panel4.release();
        popup1.release();
        // The close button's appearance pads it 5 on the left (Insets 0, 5, 0, 0), the side facing
        // the restore button.
        Appearance appearance5 = button1.getAppearance();
        appearance5.setElementMap(wildcardElementMap);
        button1.addChild(appearance5);
        appearance5.onAdded();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(wildcardElementMap);
        padding1.setInsets(new Insets(0, 5, 0, 0));
        appearance5.addChild(padding1);
        padding1.onAdded();
        padding1.release();
        appearance5.release();
        button1.release();
        // The group panel and then the header are released here, in reverse order of creation,
        // once both buttons and their popups are done.
        panel2.release();
        panel1.release();
        // White backdrop behind the tab area, anchored SOUTH with height 360. It has no children
        // beyond its Positioner and is a sibling of the tab container added next, not its parent.
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(wildcardElementMap);
        panel5.setStyle("white");
        panel.addChild(panel5);
        panel5.onAdded();
        Positioner positioner4 = new Positioner();
        positioner4.initialize();
        positioner4.setElementMap(wildcardElementMap);
        positioner4.setAlign(Anchor.SOUTH);
        positioner4.setSize(new ExtendedDimension(100f, 360));
        panel5.addChild(positioner4);
        positioner4.onAdded();
        positioner4.release();
        panel5.release();
        // Registered under the id tabbedContainer. The tabs come from the TitleElement children
        // added to it: the general tab first, built inline below, then the views tab from
        // addViewsSection.
        String tabbedContainerId = "tabbedContainer";
        TabbedContainer tabbedContainer = new TabbedContainer();
        tabbedContainer.initialize();
        tabbedContainer.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (tabbedContainerId != null))
            wildcardElementMap.put(tabbedContainerId, tabbedContainer);
        // Tab captions run EAST and are centred; the tab strip sits NORTH and is centred along its
        // edge.
        tabbedContainer.setTextOrientation(TextOrientation.EAST);
        tabbedContainer.setTabsLabelAlignment(CompassAnchor.CENTER);
        tabbedContainer.setTabsPosition(IconAlignment.NORTH);
        tabbedContainer.setTabsAlignment(TabsAlignment.CENTER);
        panel.addChild(tabbedContainer);
        tabbedContainer.onAdded();
        Positioner positioner5 = new Positioner();
        positioner5.initialize();
        positioner5.setElementMap(wildcardElementMap);
        positioner5.setAlign(Anchor.SOUTH);
        // Height 380 with a y offset of 10, against 360 for the white backdrop. Both are anchored
        // SOUTH within the same root panel, so the tab container is 20 taller than the backdrop.
        positioner5.setSize(new ExtendedDimension(100f, 380));
        positioner5.setYOffset(10);
        tabbedContainer.addChild(positioner5);
        positioner5.onAdded();
        positioner5.release();
        // First tab, captioned by the key nation.general. Its content is one ScrollArea around
        // panel6, a vertical column of settings that build and its helpers fill from top to
        // bottom.
        TitleElement titleElement1 = new TitleElement();
        titleElement1.initialize();
        titleElement1.setElementMap(wildcardElementMap);
        titleElement1.setText("%nation.general%".replace("%nation.general%", Translator.getInstance().translate("nation.general")));
        tabbedContainer.addChild(titleElement1);
        titleElement1.onAdded();
        ScrollArea scrollArea = new ScrollArea();
        scrollArea.initialize();
        scrollArea.setElementMap(wildcardElementMap);
        titleElement1.addChild(scrollArea);
        scrollArea.onAdded();
        Appearance appearance6 = scrollArea.getAppearance();
        appearance6.setElementMap(wildcardElementMap);
        scrollArea.addChild(appearance6);
        appearance6.onAdded();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.initialize();
        paddingElement1.setElementMap(wildcardElementMap);
        // Padding of 5 at the top, 10 left and right, and 0 at the bottom.
        paddingElement1.setInsets(new Insets(5, 10, 0, 10));
        appearance6.addChild(paddingElement1);
        paddingElement1.onAdded();
        paddingElement1.release();
        appearance6.release();
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(wildcardElementMap);
        scrollArea.addChild(panel6);
        panel6.onAdded();
        // Horizontal set to false and aligned NORTH, unlike the WEST-aligned rows inside this
        // column. Each row added to panel6 after this layout stacks in call order.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel6.addChild(linearLayout);
        linearLayout.onAdded();
        linearLayout.release();
        // First of three checkboxes with one pattern. A click dispatches a chatOptions setter,
        // here setInputLanguageControl, while a DataBinding ties the selected attribute to a
        // gamePreferences field, here inputLanguageControlActivated. The setter name and the bound
        // field are written separately in each checkbox, so renaming one side needs the other kept
        // in step.
        CheckBox checkBox = new CheckBox();
        checkBox.initialize();
        checkBox.setElementMap(wildcardElementMap);
        checkBox.setText("%options.languageControlInput%".replace("%options.languageControlInput%", Translator.getInstance().translate("options.languageControlInput")));
        checkBox.setExpandable(false);
        ClickAction clickAction2 = new ClickAction();
        clickAction2.setAction("wakfu.chatOptions:setInputLanguageControl");
        checkBox.setOnClick(clickAction2);
        panel6.addChild(checkBox);
        checkBox.onAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(wildcardElementMap);
        dataBinding.setAttribute("selected");
        dataBinding.setName("gamePreferences");
        dataBinding.setField("inputLanguageControlActivated");
        checkBox.addChild(dataBinding);
        dataBinding.onAdded();
        dataBinding.release();
        Appearance appearance7 = checkBox.getAppearance();
        appearance7.setElementMap(wildcardElementMap);
        checkBox.addChild(appearance7);
        appearance7.onAdded();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(wildcardElementMap);
        // Insets(0, 0, 10, 0) put 10 below each checkbox, and the three checkboxes use identical
        // insets.
        padding2.setInsets(new Insets(0, 0, 10, 0));
        appearance7.addChild(padding2);
        padding2.onAdded();
        padding2.release();
        appearance7.release();
        checkBox.release();
        // Second checkbox: the click dispatches setOutputLanguageControl, and selected is bound to
        // gamePreferences.outputLanguageControlActivated.
        CheckBox checkBox1 = new CheckBox();
        checkBox1.initialize();
        checkBox1.setElementMap(wildcardElementMap);
        checkBox1.setText("%options.languageControlOutput%".replace("%options.languageControlOutput%", Translator.getInstance().translate("options.languageControlOutput")));
        checkBox1.setExpandable(false);
        ClickAction clickAction3 = new ClickAction();
        clickAction3.setAction("wakfu.chatOptions:setOutputLanguageControl");
        checkBox1.setOnClick(clickAction3);
        panel6.addChild(checkBox1);
        checkBox1.onAdded();
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(wildcardElementMap);
        dataBinding1.setAttribute("selected");
        dataBinding1.setName("gamePreferences");
        dataBinding1.setField("outputLanguageControlActivated");
        checkBox1.addChild(dataBinding1);
        dataBinding1.onAdded();
        dataBinding1.release();
        Appearance appearance8 = checkBox1.getAppearance();
        appearance8.setElementMap(wildcardElementMap);
        checkBox1.addChild(appearance8);
        appearance8.onAdded();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(wildcardElementMap);
        padding3.setInsets(new Insets(0, 0, 10, 0));
        appearance8.addChild(padding3);
        padding3.onAdded();
        padding3.release();
        appearance8.release();
        checkBox1.release();
        // Third checkbox: the click dispatches setBorderedText, and selected is bound to
        // gamePreferences.borderedChatText.
        CheckBox checkBox2 = new CheckBox();
        checkBox2.initialize();
        checkBox2.setElementMap(wildcardElementMap);
        checkBox2.setText("%options.chatBorderedText%".replace("%options.chatBorderedText%", Translator.getInstance().translate("options.chatBorderedText")));
        checkBox2.setExpandable(false);
        ClickAction clickAction4 = new ClickAction();
        clickAction4.setAction("wakfu.chatOptions:setBorderedText");
        checkBox2.setOnClick(clickAction4);
        panel6.addChild(checkBox2);
        checkBox2.onAdded();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(wildcardElementMap);
        dataBinding2.setAttribute("selected");
        dataBinding2.setName("gamePreferences");
        dataBinding2.setField("borderedChatText");
        checkBox2.addChild(dataBinding2);
        dataBinding2.onAdded();
        dataBinding2.release();
        Appearance appearance9 = checkBox2.getAppearance();
        appearance9.setElementMap(wildcardElementMap);
        checkBox2.addChild(appearance9);
        appearance9.onAdded();
        Padding padding4 = Padding.checkOut();
        padding4.setElementMap(wildcardElementMap);
        padding4.setInsets(new Insets(0, 0, 10, 0));
        appearance9.addChild(padding4);
        padding4.onAdded();
        padding4.release();
        appearance9.release();
        checkBox2.release();
        // Font-size row, 26 high and not expandable, laid out WEST. It holds a label with 10 of
        // right padding, then a 150-wide ListBox.
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(wildcardElementMap);
        panel7.setPrefSize(new ExtendedDimension(0, 26));
        panel7.setExpandable(false);
        panel6.addChild(panel7);
        panel7.onAdded();
        Appearance appearance10 = panel7.getAppearance();
        appearance10.setElementMap(wildcardElementMap);
        panel7.addChild(appearance10);
        appearance10.onAdded();
        Padding padding5 = Padding.checkOut();
        padding5.setElementMap(wildcardElementMap);
        padding5.setInsets(new Insets(0, 0, 5, 0));
        appearance10.addChild(padding5);
        padding5.onAdded();
        padding5.release();
        appearance10.release();
        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setAlign(CompassAnchor.WEST);
        panel7.addChild(linearLayout1);
        linearLayout1.onAdded();
        linearLayout1.release();
        BasicLabel label3 = new BasicLabel();
        label3.initialize();
        label3.setElementMap(wildcardElementMap);
        label3.setText("%options.chatfontSize%".replace("%options.chatfontSize%", Translator.getInstance().translate("options.chatfontSize")));
        label3.setExpandable(false);
        panel7.addChild(label3);
        label3.onAdded();
        Appearance appearance11 = label3.getAppearance();
        appearance11.setElementMap(wildcardElementMap);
        label3.addChild(appearance11);
        appearance11.onAdded();
        Padding padding6 = Padding.checkOut();
        padding6.setElementMap(wildcardElementMap);
        padding6.setInsets(new Insets(0, 0, 0, 10));
        appearance11.addChild(padding6);
        padding6.onAdded();
        padding6.release();
        appearance11.release();
        label3.release();
        ListBox listBox = new ListBox();
        listBox.initialize();
        listBox.setElementMap(wildcardElementMap);
        listBox.setExpandable(false);
        listBox.setPrefSize(new ExtendedDimension(150, 0));
        // Changing the selection dispatches setFontSize. The list entries come from the content
        // binding and the selected entry from the selectedValue binding, both on gamePreferences.
        SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
        selectionChangedListener.setAction("wakfu.chatOptions:setFontSize");
        listBox.setOnListSelectionChange(selectionChangedListener);
        panel7.addChild(listBox);
        listBox.onAdded();
        // The field strings contain a slash: chatTextFontSize/list for the entries and, below,
        // chatTextFontSize/name for the selection. Both share the chatTextFontSize prefix.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(wildcardElementMap);
        dataBinding3.setAttribute("content");
        dataBinding3.setName("gamePreferences");
        dataBinding3.setField("chatTextFontSize/list");
        listBox.addChild(dataBinding3);
        dataBinding3.onAdded();
        dataBinding3.release();
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(wildcardElementMap);
        dataBinding4.setAttribute("selectedValue");
        dataBinding4.setName("gamePreferences");
        dataBinding4.setField("chatTextFontSize/name");
        listBox.addChild(dataBinding4);
        dataBinding4.onAdded();
        dataBinding4.release();
        // This subtree holds an ListItemRenderer with a non-blocking, text-bound label. The GridList
        // below holds the rows, whose template addListItem builds.
        HandSlotElement handSlotElement = new HandSlotElement();
        handSlotElement.initialize();
        handSlotElement.setElementMap(wildcardElementMap);
        listBox.addChild(handSlotElement);
        handSlotElement.onAdded();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.initialize();
        itemList.setElementMap(wildcardElementMap);
        handSlotElement.addChild(itemList);
        itemList.onAdded();
        BasicLabel label4 = new BasicLabel();
        label4.initialize();
        label4.setElementMap(wildcardElementMap);
        label4.setNonBlocking(true);
        itemList.addChild(label4);
        label4.onAdded();
        Positioner positioner6 = new Positioner();
        positioner6.initialize();
        positioner6.setElementMap(wildcardElementMap);
        positioner6.setAlign(Anchor.CENTER);
        label4.addChild(positioner6);
        positioner6.onAdded();
        positioner6.release();
        // This FieldBinding sets only the text attribute and no field. Most field bindings
        // elsewhere name a field such as name or command.
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.initialize();
        fieldBinding.setElementMap(wildcardElementMap);
        fieldBinding.setAttribute("text");
        label4.addChild(fieldBinding);
        fieldBinding.onAdded();
        fieldBinding.release();
        label4.release();
        itemList.release();
        handSlotElement.release();
        GridList gridList = new GridList();
        gridList.initialize();
        gridList.setElementMap(wildcardElementMap);
        gridList.setHorizontal(false);
        // Cells are (100f, 16). Every drop-down grid in the class uses the same size and
        // setHorizontal(false).
        gridList.setCellSize(new ExtendedDimension(100f, 16));
        listBox.addChild(gridList);
        gridList.onAdded();
        // The helper attaches the row template while gridList is between its onAdded and its
        // release, the only window in which children are attached anywhere in this class.
        addListItem(gridList);
        gridList.release();
        // The list is released after its grid, and panel7 after the list, inner element first.
        listBox.release();
        panel7.release();
        // The remaining general-tab rows come from helpers in this order: a line separator, the
        // transparency row, then the filter and colour section. Each attaches to panel6 before
        // panel6 is released two lines further on.
        addLineSeparator(panel6);
        addTransparencySlider(panel6);
        addFiltersSection(panel6);
        panel6.release();
        scrollArea.release();
        titleElement1.release();
        // The views tab becomes the second child of tabbedContainer, after the first TitleElement
        // and everything inside it have been released.
        addViewsSection(tabbedContainer);
        tabbedContainer.release();
        panel.release();
        // The returned object is the same panel taken from checkOut at the top, released on the
        // previous line.
        return panel;
    }

    /**
     * Adds an ListItemRenderer holding a non-blocking label, whose text is bound with no field name, to
     * the given container. The map comes from the top of the stack. The caller ignores the
     * returned element.
     */
    public UiElement addListItem(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        // Same shape as the template built inline in build under handSlotElement, except that this
        // label has no centring Positioner child.
        ListItemRenderer itemList3 = new ListItemRenderer();
        itemList3.initialize();
        itemList3.setElementMap(wildcardElementMap);
        parent.addChild(itemList3);
        itemList3.onAdded();

        BasicLabel label5 = new BasicLabel();
        label5.initialize();
        label5.setElementMap(wildcardElementMap);
        label5.setNonBlocking(true);
        itemList3.addChild(label5);
        label5.onAdded();

        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.initialize();
        fieldBinding5.setElementMap(wildcardElementMap);
        fieldBinding5.setAttribute("text");
        label5.addChild(fieldBinding5);
        fieldBinding5.onAdded();
        fieldBinding5.release();
        label5.release();
        itemList3.release();
        return itemList3;
    }

    /**
     * Adds a non-expandable panel, 7 high, in the lineSeparator style, with Insets(2, 0, 2, 0): 2
     * at top and bottom and none at the sides. Returns that panel; build ignores the return value.
     */
    public UiElement addLineSeparator(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        ContainerWidget panel18 = ContainerWidget.checkOut();
        panel18.setElementMap(wildcardElementMap);
        panel18.setStyle("lineSeparator");
        panel18.setPrefSize(new ExtendedDimension(0, 7));
        panel18.setExpandable(false);
        parent.addChild(panel18);
        panel18.onAdded();

        Appearance appearance35 = panel18.getAppearance();
        appearance35.setElementMap(wildcardElementMap);
        panel18.addChild(appearance35);
        appearance35.onAdded();

        Padding padding31 = Padding.checkOut();
        padding31.setElementMap(wildcardElementMap);
        padding31.setInsets(new Insets(2, 0, 2, 0));
        appearance35.addChild(padding31);
        padding31.onAdded();
        padding31.release();
        appearance35.release();
        panel18.release();
        return panel18;
    }

    /**
     * Adds one WEST-aligned row. It holds a label whose text ends in 0, a 250-wide horizontal
     * slider in the volume style, and a 100% label. Moving the slider dispatches
     * setChatWindowTransparency, and its value is bound to gamePreferences.chatWindowTransparency.
     * Returns the row panel, which build ignores.
     */
    public UiElement addTransparencySlider(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        ContainerWidget panel17 = ContainerWidget.checkOut();
        panel17.setElementMap(wildcardElementMap);
        panel17.setExpandable(false);
        parent.addChild(panel17);
        panel17.onAdded();

        LinearLayout linearLayout12 = LinearLayout.checkOut();
        linearLayout12.setAlign(CompassAnchor.WEST);
        panel17.addChild(linearLayout12);
        linearLayout12.onAdded();
        linearLayout12.release();

        Appearance appearance34 = panel17.getAppearance();
        appearance34.setElementMap(wildcardElementMap);
        panel17.addChild(appearance34);
        appearance34.onAdded();

        Padding padding30 = Padding.checkOut();
        padding30.setElementMap(wildcardElementMap);
        // Insets(10, 0, 5, 0): 10 above the row, after the separator, and 5 below it, before the
        // filter section.
        padding30.setInsets(new Insets(10, 0, 5, 0));
        appearance34.addChild(padding30);
        padding30.onAdded();
        padding30.release();
        appearance34.release();

        BasicLabel label9 = new BasicLabel();
        label9.initialize();
        label9.setElementMap(wildcardElementMap);
        label9.setExpandable(false);
        // The pattern keeps a literal suffix after the placeholder. If the translation were
        // Transparency, the label would read Transparency 0. The 0 here and the 100% label after
        // the slider are fixed text and do not follow the slider's value or range.
        label9.setText("%options.chatWindowTransparency% 0".replace("%options.chatWindowTransparency%", Translator.getInstance().translate("options.chatWindowTransparency")));
        panel17.addChild(label9);
        label9.onAdded();

        Appearance appearance36 = label9.getAppearance();
        appearance36.setElementMap(wildcardElementMap);
        label9.addChild(appearance36);
        appearance36.onAdded();

        Padding padding_1 = Padding.checkOut();
        padding_1.setElementMap(wildcardElementMap);
        // 3 of right padding on the left label and, below, 3 of left padding on the right label,
        // so each label sits 3 from the slider between them.
        padding_1.setInsets(new Insets(0, 0, 0, 3));
        appearance36.addChild(padding_1);
        padding_1.onAdded();
        padding_1.release();
        appearance36.release();
        label9.release();

        Slider slider2 = new Slider();
        slider2.initialize();
        slider2.setElementMap(wildcardElementMap);
        slider2.setExpandable(false);
        slider2.setHorizontal(true);
        slider2.setStyle("volume");
        slider2.setPrefSize(new ExtendedDimension(250, 0));
        // The slider's move action and its value binding name different things: the setter
        // setChatWindowTransparency and the preference field chatWindowTransparency.
        SliderMoveAction sliderMoveAction3 = new SliderMoveAction();
        sliderMoveAction3.setAction("wakfu.chatOptions:setChatWindowTransparency");
        slider2.setOnSliderMove(sliderMoveAction3);
        panel17.addChild(slider2);
        slider2.onAdded();

        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(wildcardElementMap);
        dataBinding8.setName("gamePreferences");
        dataBinding8.setAttribute("value");
        dataBinding8.setField("chatWindowTransparency");
        slider2.addChild(dataBinding8);
        dataBinding8.onAdded();
        dataBinding8.release();
        slider2.release();

        BasicLabel label10 = new BasicLabel();
        label10.initialize();
        label10.setElementMap(wildcardElementMap);
        label10.setExpandable(false);
        label10.setText("100%");
        panel17.addChild(label10);
        label10.onAdded();

        Appearance appearance37 = label10.getAppearance();
        appearance37.setElementMap(wildcardElementMap);
        label10.addChild(appearance37);
        appearance37.onAdded();

        Padding padding_2 = Padding.checkOut();
        padding_2.setElementMap(wildcardElementMap);
        padding_2.setInsets(new Insets(0, 3, 0, 0));
        appearance37.addChild(padding_2);
        padding_2.onAdded();
        padding_2.release();

        appearance37.release();
        label10.release();
        panel17.release();

        return panel17;
    }

    /**
     * Builds the filter colour section as one WEST-aligned row in three parts. On the left is a
     * 170 by 150 caracs-style list of filters, then a Spacer, then an editor column. The column
     * shows the edited filter's name, red, green and blue rows, a colour preview and two buttons.
     * The list rows and the editor hold no references to each other: a row click dispatches
     * selectFilter, while the editor's widgets read chat.colorEditedObject. Returns the outer row
     * panel, which build ignores.
     */
    public UiElement addFiltersSection(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        ContainerWidget panel17 = ContainerWidget.checkOut();
        panel17.setElementMap(wildcardElementMap);
        panel17.setExpandable(false);
        parent.addChild(panel17);
        panel17.onAdded();

        LinearLayout linearLayout12 = LinearLayout.checkOut();
        linearLayout12.setAlign(CompassAnchor.WEST);
        panel17.addChild(linearLayout12);
        linearLayout12.onAdded();
        linearLayout12.release();

        ContainerWidget panel18 = ContainerWidget.checkOut();
        panel18.setElementMap(wildcardElementMap);
        panel18.setPrefSize(new ExtendedDimension(170, 150));
        panel18.setExpandable(false);
        panel18.setStyle("caracs");
        panel17.addChild(panel18);
        panel18.onAdded();

        LinearLayout linearLayout13 = LinearLayout.checkOut();
        linearLayout13.setAlign(CompassAnchor.NORTH);
        linearLayout13.setHorizontal(false);
        panel18.addChild(linearLayout13);
        linearLayout13.onAdded();
        linearLayout13.release();

        BasicLabel label9 = new BasicLabel();
        label9.initialize();
        label9.setElementMap(wildcardElementMap);
        label9.setStyle("bold");
        // Two replaces run in sequence: the filters translation first, then the colon key. With
        // Filters and a colon, the label reads Filters:. The second replace scans the text already
        // substituted, so a filters translation that itself contained %colon% would be replaced as
        // well.
        label9.setText("%chat.filters%%colon%".replace("%chat.filters%", Translator.getInstance().translate("chat.filters")).replace("%colon%", Translator.getInstance().translate("colon")));
        label9.setExpandable(false);
        panel18.addChild(label9);
        label9.onAdded();

        Appearance appearance34 = label9.getAppearance();
        appearance34.setElementMap(wildcardElementMap);
        label9.addChild(appearance34);
        appearance34.onAdded();

        Padding padding30 = Padding.checkOut();
        padding30.setElementMap(wildcardElementMap);
        padding30.setInsets(new Insets(0, 0, 0, 5));
        appearance34.addChild(padding30);
        padding30.onAdded();
        padding30.release();
        appearance34.release();
        label9.release();

        GridList gridList2 = new GridList();
        gridList2.initialize();
        gridList2.setElementMap(wildcardElementMap);
        // Cells 150 by 15 inside the 170-wide panel. setHorizontal is not called here, unlike the
        // drop-down grids.
        gridList2.setCellSize(new ExtendedDimension(150, 15));
        panel18.addChild(gridList2);
        gridList2.onAdded();

        DataBinding dataBinding_1 = DataBinding.checkOut();
        dataBinding_1.setElementMap(wildcardElementMap);
        dataBinding_1.setAttribute("content");
        // Rows come from chatManager.allFiltersList, one per entry, each built from the ListItemRenderer
        // template below.
        dataBinding_1.setName("chatManager");
        dataBinding_1.setField("allFiltersList");
        gridList2.addChild(dataBinding_1);
        dataBinding_1.onAdded();
        dataBinding_1.release();

        ListItemRenderer itemList4 = new ListItemRenderer();
        itemList4.initialize();
        itemList4.setElementMap(wildcardElementMap);
        // Row handlers: selectFilter on click, and onFilterOver and onFilterOut for the over and
        // out events. Each is a separate chatOptions action string.
        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setAction("wakfu.chatOptions:selectFilter");
        itemList4.setOnItemClick(itemClickAction);
        ItemOverTooltipProvider itemOverTooltipProvider = new ItemOverTooltipProvider();
        itemOverTooltipProvider.setAction("wakfu.chatOptions:onFilterOver");
        itemList4.setOnItemOver(itemOverTooltipProvider);
        ItemOutPacket itemOutPacket = new ItemOutPacket();
        itemOutPacket.setAction("wakfu.chatOptions:onFilterOut");
        itemList4.setOnItemOut(itemOutPacket);
        gridList2.addChild(itemList4);
        itemList4.onAdded();

        // The row template opens with a condition block wrapping a Wrapper around a Placeholder,
        // then the row panel. The views grid in addViewsSection and the view filter grid in
        // addViewFilters open their first row template the same way.
        ConditionBlock condition4 = new ConditionBlock();
        condition4.initialize();
        condition4.setElementMap(wildcardElementMap);
        itemList4.addChild(condition4);
        condition4.onAdded();

        Wrapper wrapper1 = new Wrapper();
        wrapper1.initialize();
        wrapper1.setElementMap(wildcardElementMap);
        condition4.addChild(wrapper1);
        wrapper1.onAdded();

        Placeholder placeholder2 = new Placeholder();
        placeholder2.initialize();
        placeholder2.setElementMap(wildcardElementMap);
        wrapper1.addChild(placeholder2);
        placeholder2.onAdded();
        placeholder2.release();
        wrapper1.release();
        condition4.release();

        ContainerWidget panel19 = ContainerWidget.checkOut();
        panel19.setElementMap(wildcardElementMap);
        itemList4.addChild(panel19);
        panel19.onAdded();

        Appearance appearance35 = panel19.getAppearance();
        appearance35.setElementMap(wildcardElementMap);
        panel19.addChild(appearance35);
        appearance35.onAdded();

        ColorFill colorFill2 = new ColorFill();
        colorFill2.initialize();
        colorFill2.setElementMap(wildcardElementMap);
        appearance35.addChild(colorFill2);
        colorFill2.onAdded();

        // The row fill's color attribute is bound to chat.filterOver through a condition block. It
        // yields 0.69,0.68,0.65,1 when its IsEqualCondition holds and 1,1,1,0 otherwise; the else
        // value's fourth component is 0. The IsEqualCondition gets its value from a FieldBinding
        // with no field set.
        DataBinding dataBinding9 = DataBinding.checkOut();
        dataBinding9.setElementMap(wildcardElementMap);
        dataBinding9.setAttribute("color");
        dataBinding9.setName("chat.filterOver");
        colorFill2.addChild(dataBinding9);
        dataBinding9.onAdded();

        ConditionBlock condition5 = new ConditionBlock();
        condition5.initialize();
        condition5.setElementMap(wildcardElementMap);
        condition5.setValue("0.69,0.68,0.65,1");
        condition5.setElseValue("1,1,1,0");
        dataBinding9.addChild(condition5);
        condition5.onAdded();

        IsEqualCondition constantValue3 = new IsEqualCondition();
        constantValue3.initialize();
        constantValue3.setElementMap(wildcardElementMap);
        condition5.addChild(constantValue3);
        constantValue3.onAdded();

        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.initialize();
        fieldBinding7.setElementMap(wildcardElementMap);
        fieldBinding7.setAttribute("value");
        constantValue3.addChild(fieldBinding7);
        fieldBinding7.onAdded();
        fieldBinding7.release();
        constantValue3.release();
        condition5.release();
        dataBinding9.release();
        colorFill2.release();

        // The border starts with all four colour components 0. Its color attribute is then bound
        // to chat.colorEditedObject.value through the same kind of equality condition, giving
        // 0,0,0,1 when it holds and 1,1,1,0 otherwise, so the row border and the row fill follow
        // two different data names.
        Border border3 = new Border();
        border3.initialize();
        border3.setElementMap(wildcardElementMap);
        border3.setSpacing(new Insets(1, 1, 1, 1));
        border3.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.0f));
        appearance35.addChild(border3);
        border3.onAdded();

        DataBinding dataBinding_2 = DataBinding.checkOut();
        dataBinding_2.setElementMap(wildcardElementMap);
        dataBinding_2.setAttribute("color");
        dataBinding_2.setName("chat.colorEditedObject");
        dataBinding_2.setField("value");
        border3.addChild(dataBinding_2);
        dataBinding_2.onAdded();

        ConditionBlock condition6 = new ConditionBlock();
        condition6.initialize();
        condition6.setElementMap(wildcardElementMap);
        condition6.setValue("0,0,0,1");
        condition6.setElseValue("1,1,1,0");
        dataBinding_2.addChild(condition6);
        condition6.onAdded();

        IsEqualCondition constantValue4 = new IsEqualCondition();
        constantValue4.initialize();
        constantValue4.setElementMap(wildcardElementMap);
        condition6.addChild(constantValue4);
        constantValue4.onAdded();

        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.initialize();
        fieldBinding8.setElementMap(wildcardElementMap);
        fieldBinding8.setAttribute("value");
        constantValue4.addChild(fieldBinding8);
        fieldBinding8.onAdded();
        fieldBinding8.release();
        constantValue4.release();
        condition6.release();
        dataBinding_2.release();
        border3.release();
        appearance35.release();

        // Registers this row's NamedSlot under filterName, with its value bound to the item's name
        // field. addViewFilters registers another NamedSlot under the same key in the same map,
        // and its checkbox action names filterName as its argument.
        String filterName = "filterName";
        NamedSlot namedSlot2 = new NamedSlot();
        namedSlot2.initialize();
        namedSlot2.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (filterName != null))
            wildcardElementMap.put(filterName, namedSlot2);
        panel19.addChild(namedSlot2);
        namedSlot2.onAdded();

        FieldBinding fieldBinding9 = new FieldBinding();
        fieldBinding9.initialize();
        fieldBinding9.setElementMap(wildcardElementMap);
        fieldBinding9.setAttribute("value");
        fieldBinding9.setField("name");
        namedSlot2.addChild(fieldBinding9);
        fieldBinding9.onAdded();
        fieldBinding9.release();
        namedSlot2.release();

        LinearLayout linearLayout14 = LinearLayout.checkOut();
        linearLayout14.setAlign(CompassAnchor.WEST);
        panel19.addChild(linearLayout14);
        linearLayout14.onAdded();
        linearLayout14.release();

        // Filter name label, with a maximum width of 150, the same as the grid cell width. It is
        // aligned WEST, and its text comes from the item's name field.
        BasicLabel label11 = new BasicLabel();
        label11.initialize();
        label11.setElementMap(wildcardElementMap);
        label11.setExpandable(false);
        label11.setMaxWidth(150);
        panel19.addChild(label11);
        label11.onAdded();

        Appearance appearance38 = label11.getAppearance();
        appearance38.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance38).setAlignment(CompassAnchor.WEST);
        label11.addChild(appearance38);
        appearance38.onAdded();
        appearance38.release();

        FieldBinding fieldBinding10 = new FieldBinding();
        fieldBinding10.initialize();
        fieldBinding10.setElementMap(wildcardElementMap);
        fieldBinding10.setAttribute("text");
        fieldBinding10.setField("name");
        label11.addChild(fieldBinding10);
        fieldBinding10.onAdded();
        fieldBinding10.release();
        label11.release();

        // Spacer between the name and the 15 by 15 swatch. The swatch's fill takes the item's
        // color field, and a 1-wide border with fourth component 1.0 surrounds it.
        Spacer spacer_1 = new Spacer();
        spacer_1.initialize();
        spacer_1.setElementMap(wildcardElementMap);
        panel19.addChild(spacer_1);
        spacer_1.onAdded();
        spacer_1.release();

        ContainerWidget panel20 = ContainerWidget.checkOut();
        panel20.setElementMap(wildcardElementMap);
        panel20.setPrefSize(new ExtendedDimension(15, 15));
        panel20.setExpandable(false);
        panel19.addChild(panel20);
        panel20.onAdded();

        Appearance appearance39 = panel20.getAppearance();
        appearance39.setElementMap(wildcardElementMap);
        panel20.addChild(appearance39);
        appearance39.onAdded();

        ColorFill colorFill3 = new ColorFill();
        colorFill3.initialize();
        colorFill3.setElementMap(wildcardElementMap);
        appearance39.addChild(colorFill3);
        colorFill3.onAdded();

        FieldBinding fieldBinding11 = new FieldBinding();
        fieldBinding11.initialize();
        fieldBinding11.setElementMap(wildcardElementMap);
        fieldBinding11.setAttribute("color");
        fieldBinding11.setField("color");
        colorFill3.addChild(fieldBinding11);
        fieldBinding11.onAdded();
        fieldBinding11.release();
        colorFill3.release();

        Border border4 = new Border();
        border4.initialize();
        border4.setElementMap(wildcardElementMap);
        border4.setColor(new Color2(0.0f, 0.0f, 0.0f, 1.0f));
        border4.setSpacing(new Insets(1, 1, 1, 1));
        appearance39.addChild(border4);
        border4.onAdded();
        border4.release();
        appearance39.release();

        panel20.release();
        panel19.release();
        itemList4.release();
        gridList2.release();
        panel18.release();

        // Spacer separating the 170-wide filter list from the editor column.
        Spacer spacer_2 = new Spacer();
        spacer_2.initialize();
        spacer_2.setElementMap(wildcardElementMap);
        panel17.addChild(spacer_2);
        spacer_2.onAdded();
        spacer_2.release();

        // Editor column, stacked NORTH: a 20-high heading row, then panel23 with one row per
        // colour channel, then the preview block from addColorPreview.
        ContainerWidget panel21 = ContainerWidget.checkOut();
        panel21.setElementMap(wildcardElementMap);
        panel17.addChild(panel21);
        panel21.onAdded();

        LinearLayout linearLayout15 = LinearLayout.checkOut();
        linearLayout15.setHorizontal(false);
        linearLayout15.setAlign(CompassAnchor.NORTH);
        panel21.addChild(linearLayout15);
        linearLayout15.onAdded();
        linearLayout15.release();

        ContainerWidget panel22 = ContainerWidget.checkOut();
        panel22.setElementMap(wildcardElementMap);
        panel22.setPrefSize(new ExtendedDimension(0, 20));
        panel22.setExpandable(false);
        panel21.addChild(panel22);
        panel22.onAdded();

        // Heading label with no fixed text. Its text is bound to chat.colorEditedObject.name, and
        // its visible attribute to chat.colorEditedObject itself (no field) through a condition
        // whose only child is a Placeholder.
        BasicLabel label12 = new BasicLabel();
        label12.initialize();
        label12.setElementMap(wildcardElementMap);
        label12.setStyle("bold");
        label12.setExpandable(false);
        panel22.addChild(label12);
        label12.onAdded();

        Appearance appearance40 = label12.getAppearance();
        appearance40.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance40).setAlignment(CompassAnchor.CENTER);
        label12.addChild(appearance40);
        appearance40.onAdded();

        Padding padding32 = Padding.checkOut();
        padding32.setElementMap(wildcardElementMap);
        padding32.setInsets(new Insets(0, 0, 5, 0));
        appearance40.addChild(padding32);
        padding32.onAdded();
        padding32.release();
        appearance40.release();

        DataBinding dataBinding10 = DataBinding.checkOut();
        dataBinding10.setElementMap(wildcardElementMap);
        dataBinding10.setAttribute("text");
        dataBinding10.setName("chat.colorEditedObject");
        dataBinding10.setField("name");
        label12.addChild(dataBinding10);
        dataBinding10.onAdded();
        dataBinding10.release();

        DataBinding dataBinding11 = DataBinding.checkOut();
        dataBinding11.setElementMap(wildcardElementMap);
        dataBinding11.setAttribute("visible");
        dataBinding11.setName("chat.colorEditedObject");
        label12.addChild(dataBinding11);
        dataBinding11.onAdded();

        ConditionBlock condition7 = new ConditionBlock();
        condition7.initialize();
        condition7.setElementMap(wildcardElementMap);
        dataBinding11.addChild(condition7);
        condition7.onAdded();

        Placeholder placeholder3 = new Placeholder();
        placeholder3.initialize();
        placeholder3.setElementMap(wildcardElementMap);
        condition7.addChild(placeholder3);
        placeholder3.onAdded();
        placeholder3.release();
        condition7.release();
        dataBinding11.release();
        label12.release();
        panel22.release();

        ContainerWidget panel23 = ContainerWidget.checkOut();
        panel23.setElementMap(wildcardElementMap);
        panel23.setExpandable(false);
        panel21.addChild(panel23);
        panel23.onAdded();

        LinearLayout linearLayout16 = LinearLayout.checkOut();
        linearLayout16.setHorizontal(false);
        linearLayout16.setAlign(CompassAnchor.NORTH);
        panel23.addChild(linearLayout16);
        linearLayout16.onAdded();
        linearLayout16.release();

        ContainerWidget panel24 = ContainerWidget.checkOut();
        panel24.setElementMap(wildcardElementMap);
        panel24.setExpandable(false);
        panel23.addChild(panel24);
        panel24.onAdded();

        LinearLayout linearLayout17 = LinearLayout.checkOut();
        linearLayout17.setAlign(CompassAnchor.WEST);
        panel24.addChild(linearLayout17);
        linearLayout17.onAdded();
        linearLayout17.release();

        // Red row, built inline. The green row has the same shape, split across addSpacer through
        // addGreenTextEditor, and addBlueColorRow builds the blue row whole. Keeping the three
        // channels alike means editing three places.
        BasicLabel label13 = new BasicLabel();
        label13.initialize();
        label13.setElementMap(wildcardElementMap);
        label13.setExpandable(false);
        label13.setText("%red%".replace("%red%", Translator.getInstance().translate("red")));
        // 50 wide. The green and blue name labels use the same width.
        label13.setPrefSize(new ExtendedDimension(50, 0));
        panel24.addChild(label13);
        label13.onAdded();
        label13.release();

        BasicLabel label14 = new BasicLabel();
        label14.initialize();
        label14.setElementMap(wildcardElementMap);
        label14.setExpandable(false);
        label14.setText("0");
        panel24.addChild(label14);
        label14.onAdded();
        label14.release();

        // Slider 100 wide in the volume style. Moving it dispatches setFilterRed, its value
        // attribute reads chat.colorEditedObject.red, and its enabled attribute is bound to the
        // edited object itself through a Placeholder-only condition.
        Slider slider3 = new Slider();
        slider3.initialize();
        slider3.setElementMap(wildcardElementMap);
        slider3.setExpandable(false);
        slider3.setHorizontal(true);
        slider3.setStyle("volume");
        slider3.setPrefSize(new ExtendedDimension(100, 0));
        SliderMoveAction sliderMoveAction4 = new SliderMoveAction();
        sliderMoveAction4.setAction("wakfu.chatOptions:setFilterRed");
        slider3.setOnSliderMove(sliderMoveAction4);
        panel24.addChild(slider3);
        slider3.onAdded();

        DataBinding dataBinding12 = DataBinding.checkOut();
        dataBinding12.setElementMap(wildcardElementMap);
        dataBinding12.setAttribute("value");
        dataBinding12.setName("chat.colorEditedObject");
        dataBinding12.setField("red");
        slider3.addChild(dataBinding12);
        dataBinding12.onAdded();
        dataBinding12.release();

        DataBinding dataBinding_3 = DataBinding.checkOut();
        dataBinding_3.setElementMap(wildcardElementMap);
        dataBinding_3.setAttribute("enabled");
        dataBinding_3.setName("chat.colorEditedObject");
        slider3.addChild(dataBinding_3);
        dataBinding_3.onAdded();

        ConditionBlock condition8 = new ConditionBlock();
        condition8.initialize();
        condition8.setElementMap(wildcardElementMap);
        dataBinding_3.addChild(condition8);
        condition8.onAdded();

        Placeholder placeholder4 = new Placeholder();
        placeholder4.initialize();
        placeholder4.setElementMap(wildcardElementMap);
        condition8.addChild(placeholder4);
        placeholder4.onAdded();
        placeholder4.release();
        condition8.release();
        dataBinding_3.release();

        Appearance appearance41 = slider3.getAppearance();
        appearance41.setElementMap(wildcardElementMap);
        slider3.addChild(appearance41);
        appearance41.onAdded();

        // 5 on each side (Insets 0, 5, 0, 5) between the slider and the 0 and 100% labels around
        // it.
        Padding padding33 = Padding.checkOut();
        padding33.setElementMap(wildcardElementMap);
        padding33.setInsets(new Insets(0, 5, 0, 5));
        appearance41.addChild(padding33);
        padding33.onAdded();
        padding33.release();
        appearance41.release();
        slider3.release();

        BasicLabel label15 = new BasicLabel();
        label15.initialize();
        label15.setElementMap(wildcardElementMap);
        label15.setExpandable(false);
        label15.setText("100%");
        panel24.addChild(label15);
        label15.onAdded();
        label15.release();

        // Text field registered as redTextEditor. Its key-type action,
        // setFilterRed(redTextEditor), passes that same id as its argument, while the slider's
        // setFilterRed action takes none.
        String redTextEditorId = "redTextEditor";
        TextInput textInput2 = new TextInput();
        textInput2.initialize();
        textInput2.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (redTextEditorId != null))
            wildcardElementMap.put(redTextEditorId, textInput2);
        textInput2.setPrefSize(new ExtendedDimension(25, 15));
        textInput2.setExpandable(false);
        // At most 3 characters, and the pattern [0-9]+ admits only digits. Typed text can
        // therefore range from 0 to 999, including forms such as 007. The text shown is bound to
        // red255, and this builder adds no other bound.
        textInput2.setMaxChars(3);
        textInput2.setRestrict("[0-9]+");
        KeyTypeAction keyTypeAction2 = new KeyTypeAction();
        keyTypeAction2.setAction("wakfu.chatOptions:setFilterRed(redTextEditor)");
        textInput2.setOnKeyType(keyTypeAction2);
        panel24.addChild(textInput2);
        textInput2.onAdded();

        DataBinding dataBinding_4 = DataBinding.checkOut();
        dataBinding_4.setElementMap(wildcardElementMap);
        dataBinding_4.setAttribute("text");
        dataBinding_4.setName("chat.colorEditedObject");
        dataBinding_4.setField("red255");
        textInput2.addChild(dataBinding_4);
        dataBinding_4.onAdded();
        dataBinding_4.release();

        // getAppearance is called twice on this input: here to align its content EAST, and again
        // below to add 5 of left padding. Each result is given the map, added as a child, sent
        // onAdded and released in turn.
        Appearance appearance42 = textInput2.getAppearance();
        appearance42.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance42).setAlign(CompassAnchor.EAST);
        textInput2.addChild(appearance42);
        appearance42.onAdded();
        appearance42.release();

        // Editable is bound to chat.colorEditedObject as a whole, the same source as the slider's
        // enabled attribute, each through its own Placeholder-only condition.
        DataBinding dataBinding_5 = DataBinding.checkOut();
        dataBinding_5.setElementMap(wildcardElementMap);
        dataBinding_5.setAttribute("editable");
        dataBinding_5.setName("chat.colorEditedObject");
        textInput2.addChild(dataBinding_5);
        dataBinding_5.onAdded();

        ConditionBlock condition9 = new ConditionBlock();
        condition9.initialize();
        condition9.setElementMap(wildcardElementMap);
        dataBinding_5.addChild(condition9);
        condition9.onAdded();

        Placeholder placeholder5 = new Placeholder();
        placeholder5.initialize();
        placeholder5.setElementMap(wildcardElementMap);
        condition9.addChild(placeholder5);
        placeholder5.onAdded();
        placeholder5.release();
        condition9.release();
        dataBinding_5.release();

        Appearance appearance43 = textInput2.getAppearance();
        appearance43.setElementMap(wildcardElementMap);
        textInput2.addChild(appearance43);
        appearance43.onAdded();

        Padding padding34 = Padding.checkOut();
        padding34.setElementMap(wildcardElementMap);
        padding34.setInsets(new Insets(0, 5, 0, 0));
        appearance43.addChild(padding34);
        padding34.onAdded();
        padding34.release();
        appearance43.release();
        textInput2.release();
        panel24.release();

        ContainerWidget panel25 = ContainerWidget.checkOut();
        panel25.setElementMap(wildcardElementMap);
        panel25.setExpandable(false);
        panel23.addChild(panel25);
        panel25.onAdded();

        // Green row assembled by six helpers, each adding one element to panel25 in the order the
        // red row builds inline. addSpacer adds only the WEST LinearLayout.
        addSpacer(panel25);
        addGreenLabel(panel25);
        addZeroLabel(panel25);
        addGreenSlider(panel25);
        addMaxLabel(panel25);
        addGreenTextEditor(panel25);
        panel25.release();
        // The blue row goes to panel23, beside the red and green rows, not into panel25.
        // addBlueColorRow creates its own row panel.
        addBlueColorRow(panel23);
        panel23.release();
        // The preview and buttons attach to panel21, after panel23 has been released, so they
        // follow the three channel rows.
        addColorPreview(panel21);
        panel21.release();
        panel17.release();

        return panel17;
    }

    /**
     * Adds only a WEST-aligned LinearLayout to parent, giving the green row the same layout as the
     * red row's panel24. It returns null, which its caller ignores. The peeked map goes nowhere,
     * since LinearLayout never receives a map in this class.
     */
    public UiElement addSpacer(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        LinearLayout linearLayout6 = LinearLayout.checkOut();
        linearLayout6.setAlign(CompassAnchor.WEST);
        parent.addChild(linearLayout6);
        linearLayout6.onAdded();
        linearLayout6.release();
        return null;
    }

    /**
     * Adds the translated green label, 50 wide and not expandable, to parent and returns it. It is
     * released before the return, as every helper releases what it returns.
     */
    public UiElement addGreenLabel(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        BasicLabel label16 = new BasicLabel();
        label16.initialize();
        label16.setElementMap(wildcardElementMap);
        label16.setExpandable(false);
        label16.setText("%green%".replace("%green%", Translator.getInstance().translate("green")));
        label16.setPrefSize(new ExtendedDimension(50, 0));
        parent.addChild(label16);
        label16.onAdded();
        label16.release();
        return label16;
    }

    /**
     * Adds a fixed 0 label ahead of the green slider, matching the 0 label in the red and blue
     * rows; the text is not translated.
     */
    public UiElement addZeroLabel(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        BasicLabel label17 = new BasicLabel();
        label17.initialize();
        label17.setElementMap(wildcardElementMap);
        label17.setExpandable(false);
        label17.setText("0");
        parent.addChild(label17);
        label17.onAdded();
        label17.release();
        return label17;
    }

    /**
     * Green counterpart of the red slider. It is 100 wide, dispatches setFilterGreen on move, has
     * its value bound to chat.colorEditedObject.green and its enabled attribute to the edited
     * object itself, with 5 of padding on each side.
     */
    public UiElement addGreenSlider(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        Slider slider4 = new Slider();
        slider4.initialize();
        slider4.setElementMap(wildcardElementMap);
        slider4.setExpandable(false);
        slider4.setHorizontal(true);
        slider4.setStyle("volume");
        slider4.setPrefSize(new ExtendedDimension(100, 0));
        SliderMoveAction sliderMoveAction5 = new SliderMoveAction();
        sliderMoveAction5.setAction("wakfu.chatOptions:setFilterGreen");
        slider4.setOnSliderMove(sliderMoveAction5);
        parent.addChild(slider4);
        slider4.onAdded();

        DataBinding dataBinding13 = DataBinding.checkOut();
        dataBinding13.setElementMap(wildcardElementMap);
        dataBinding13.setAttribute("value");
        dataBinding13.setName("chat.colorEditedObject");
        dataBinding13.setField("green");
        slider4.addChild(dataBinding13);
        dataBinding13.onAdded();
        dataBinding13.release();

        DataBinding dataBinding_6 = DataBinding.checkOut();
        dataBinding_6.setElementMap(wildcardElementMap);
        dataBinding_6.setAttribute("enabled");
        dataBinding_6.setName("chat.colorEditedObject");
        slider4.addChild(dataBinding_6);
        dataBinding_6.onAdded();

        ConditionBlock condition10 = new ConditionBlock();
        condition10.initialize();
        condition10.setElementMap(wildcardElementMap);
        dataBinding_6.addChild(condition10);
        condition10.onAdded();

        Placeholder placeholder6 = new Placeholder();
        placeholder6.initialize();
        placeholder6.setElementMap(wildcardElementMap);
        condition10.addChild(placeholder6);
        placeholder6.onAdded();
        placeholder6.release();
        condition10.release();
        dataBinding_6.release();

        Appearance appearance44 = slider4.getAppearance();
        appearance44.setElementMap(wildcardElementMap);
        slider4.addChild(appearance44);
        appearance44.onAdded();

        Padding padding35 = Padding.checkOut();
        padding35.setElementMap(wildcardElementMap);
        padding35.setInsets(new Insets(0, 5, 0, 5));
        appearance44.addChild(padding35);
        padding35.onAdded();
        padding35.release();
        appearance44.release();
        slider4.release();
        return slider4;
    }

    /**
     * Adds a fixed 100% label after the green slider; like the other channel end labels, it is not
     * translated.
     */
    public UiElement addMaxLabel(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        BasicLabel label18 = new BasicLabel();
        label18.initialize();
        label18.setElementMap(wildcardElementMap);
        label18.setExpandable(false);
        label18.setText("100%");
        parent.addChild(label18);
        label18.onAdded();
        label18.release();
        return label18;
    }

    /**
     * Adds the green text field, registered as greenTextEditor. Its action
     * setFilterGreen(greenTextEditor) names that id. The field has the same 3-digit limit, EAST
     * alignment, editable binding and 5 left padding as the red field, and its text is bound to
     * green255.
     */
    public UiElement addGreenTextEditor(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        String greenTextEditorId = "greenTextEditor";
        TextInput textInput3 = new TextInput();
        textInput3.initialize();
        textInput3.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (greenTextEditorId != null))
            wildcardElementMap.put(greenTextEditorId, textInput3);
        textInput3.setPrefSize(new ExtendedDimension(25, 15));
        textInput3.setExpandable(false);
        textInput3.setMaxChars(3);
        textInput3.setRestrict("[0-9]+");
        KeyTypeAction keyTypeAction3 = new KeyTypeAction();
        keyTypeAction3.setAction("wakfu.chatOptions:setFilterGreen(greenTextEditor)");
        textInput3.setOnKeyType(keyTypeAction3);
        parent.addChild(textInput3);
        textInput3.onAdded();

        DataBinding dataBinding_7 = DataBinding.checkOut();
        dataBinding_7.setElementMap(wildcardElementMap);
        dataBinding_7.setAttribute("text");
        dataBinding_7.setName("chat.colorEditedObject");
        dataBinding_7.setField("green255");
        textInput3.addChild(dataBinding_7);
        dataBinding_7.onAdded();
        dataBinding_7.release();

        Appearance appearance45 = textInput3.getAppearance();
        appearance45.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance45).setAlign(CompassAnchor.EAST);
        textInput3.addChild(appearance45);
        appearance45.onAdded();
        appearance45.release();

        DataBinding dataBinding_8 = DataBinding.checkOut();
        dataBinding_8.setElementMap(wildcardElementMap);
        dataBinding_8.setAttribute("editable");
        dataBinding_8.setName("chat.colorEditedObject");
        textInput3.addChild(dataBinding_8);
        dataBinding_8.onAdded();

        ConditionBlock condition11 = new ConditionBlock();
        condition11.initialize();
        condition11.setElementMap(wildcardElementMap);
        dataBinding_8.addChild(condition11);
        condition11.onAdded();

        Placeholder placeholder7 = new Placeholder();
        placeholder7.initialize();
        placeholder7.setElementMap(wildcardElementMap);
        condition11.addChild(placeholder7);
        placeholder7.onAdded();
        placeholder7.release();
        condition11.release();
        dataBinding_8.release();

        Appearance appearance46 = textInput3.getAppearance();
        appearance46.setElementMap(wildcardElementMap);
        textInput3.addChild(appearance46);
        appearance46.onAdded();

        Padding padding36 = Padding.checkOut();
        padding36.setElementMap(wildcardElementMap);
        padding36.setInsets(new Insets(0, 5, 0, 0));
        appearance46.addChild(padding36);
        padding36.onAdded();
        padding36.release();
        appearance46.release();
        textInput3.release();
        return textInput3;
    }

    /**
     * Builds the whole blue row in one method. Its own non-expandable panel holds a WEST layout, a
     * label, a 0 label, a slider bound to blue, a 100% label and a text field registered as
     * blueTextEditor with its text bound to blue255. Returns the row panel.
     */
    public UiElement addBlueColorRow(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        ContainerWidget panel26 = ContainerWidget.checkOut();
        panel26.setElementMap(wildcardElementMap);
        panel26.setExpandable(false);
        parent.addChild(panel26);
        panel26.onAdded();

        LinearLayout linearLayout18 = LinearLayout.checkOut();
        linearLayout18.setAlign(CompassAnchor.WEST);
        panel26.addChild(linearLayout18);
        linearLayout18.onAdded();
        linearLayout18.release();

        BasicLabel label19 = new BasicLabel();
        label19.initialize();
        label19.setElementMap(wildcardElementMap);
        label19.setExpandable(false);
        label19.setText("%blue%".replace("%blue%", Translator.getInstance().translate("blue")));
        label19.setPrefSize(new ExtendedDimension(50, 0));
        panel26.addChild(label19);
        label19.onAdded();
        label19.release();

        BasicLabel label20 = new BasicLabel();
        label20.initialize();
        label20.setElementMap(wildcardElementMap);
        label20.setExpandable(false);
        label20.setText("0");
        panel26.addChild(label20);
        label20.onAdded();
        label20.release();

        Slider slider5 = new Slider();
        slider5.initialize();
        slider5.setElementMap(wildcardElementMap);
        slider5.setExpandable(false);
        slider5.setHorizontal(true);
        slider5.setStyle("volume");
        slider5.setPrefSize(new ExtendedDimension(100, 0));
        SliderMoveAction sliderMoveAction6 = new SliderMoveAction();
        sliderMoveAction6.setAction("wakfu.chatOptions:setFilterBlue");
        slider5.setOnSliderMove(sliderMoveAction6);
        panel26.addChild(slider5);
        slider5.onAdded();

        DataBinding dataBinding14 = DataBinding.checkOut();
        dataBinding14.setElementMap(wildcardElementMap);
        dataBinding14.setAttribute("value");
        dataBinding14.setName("chat.colorEditedObject");
        dataBinding14.setField("blue");
        slider5.addChild(dataBinding14);
        dataBinding14.onAdded();
        dataBinding14.release();

        DataBinding dataBinding_9 = DataBinding.checkOut();
        dataBinding_9.setElementMap(wildcardElementMap);
        dataBinding_9.setAttribute("enabled");
        dataBinding_9.setName("chat.colorEditedObject");
        slider5.addChild(dataBinding_9);
        dataBinding_9.onAdded();

        ConditionBlock condition12 = new ConditionBlock();
        condition12.initialize();
        condition12.setElementMap(wildcardElementMap);
        dataBinding_9.addChild(condition12);
        condition12.onAdded();

        Placeholder placeholder8 = new Placeholder();
        placeholder8.initialize();
        placeholder8.setElementMap(wildcardElementMap);
        condition12.addChild(placeholder8);
        placeholder8.onAdded();
        placeholder8.release();
        condition12.release();
        dataBinding_9.release();

        Appearance appearance47 = slider5.getAppearance();
        appearance47.setElementMap(wildcardElementMap);
        slider5.addChild(appearance47);
        appearance47.onAdded();

        Padding padding37 = Padding.checkOut();
        padding37.setElementMap(wildcardElementMap);
        padding37.setInsets(new Insets(0, 5, 0, 5));
        appearance47.addChild(padding37);
        padding37.onAdded();
        padding37.release();
        appearance47.release();
        slider5.release();

        BasicLabel label21 = new BasicLabel();
        label21.initialize();
        label21.setElementMap(wildcardElementMap);
        label21.setExpandable(false);
        label21.setText("100%");
        panel26.addChild(label21);
        label21.onAdded();
        label21.release();

        String blueTextEditorId = "blueTextEditor";
        TextInput textInput4 = new TextInput();
        textInput4.initialize();
        textInput4.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (blueTextEditorId != null))
            wildcardElementMap.put(blueTextEditorId, textInput4);
        textInput4.setPrefSize(new ExtendedDimension(25, 15));
        textInput4.setExpandable(false);
        textInput4.setMaxChars(3);
        textInput4.setRestrict("[0-9]+");
        KeyTypeAction keyTypeAction4 = new KeyTypeAction();
        // The argument blueTextEditor is the id registered just above. Renaming one requires the
        // other to match.
        keyTypeAction4.setAction("wakfu.chatOptions:setFilterBlue(blueTextEditor)");
        textInput4.setOnKeyType(keyTypeAction4);
        panel26.addChild(textInput4);
        textInput4.onAdded();

        DataBinding dataBinding_10 = DataBinding.checkOut();
        dataBinding_10.setElementMap(wildcardElementMap);
        dataBinding_10.setAttribute("text");
        dataBinding_10.setName("chat.colorEditedObject");
        dataBinding_10.setField("blue255");
        textInput4.addChild(dataBinding_10);
        dataBinding_10.onAdded();
        dataBinding_10.release();

        Appearance appearance48 = textInput4.getAppearance();
        appearance48.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance48).setAlign(CompassAnchor.EAST);
        textInput4.addChild(appearance48);
        appearance48.onAdded();
        appearance48.release();

        DataBinding dataBinding_11 = DataBinding.checkOut();
        dataBinding_11.setElementMap(wildcardElementMap);
        dataBinding_11.setAttribute("editable");
        dataBinding_11.setName("chat.colorEditedObject");
        textInput4.addChild(dataBinding_11);
        dataBinding_11.onAdded();

        ConditionBlock condition13 = new ConditionBlock();
        condition13.initialize();
        condition13.setElementMap(wildcardElementMap);
        dataBinding_11.addChild(condition13);
        condition13.onAdded();

        Placeholder placeholder9 = new Placeholder();
        placeholder9.initialize();
        placeholder9.setElementMap(wildcardElementMap);
        condition13.addChild(placeholder9);
        placeholder9.onAdded();
        placeholder9.release();
        condition13.release();
        dataBinding_11.release();

        Appearance appearance49 = textInput4.getAppearance();
        appearance49.setElementMap(wildcardElementMap);
        textInput4.addChild(appearance49);
        appearance49.onAdded();

        Padding padding38 = Padding.checkOut();
        padding38.setElementMap(wildcardElementMap);
        padding38.setInsets(new Insets(0, 5, 0, 0));
        appearance49.addChild(padding38);
        padding38.onAdded();
        padding38.release();
        appearance49.release();
        textInput4.release();
        panel26.release();
        return panel26;
    }

    /**
     * Adds a vertical block: a 40-high row holding two 40-wide swatches, then an EAST-aligned row
     * with two flat buttons. The first swatch tints with chat.colorEditedObject.color and the
     * second with currentColor. Each chooses the white or popup style from isWindow through an OR
     * condition. Returns the block.
     */
    public UiElement addColorPreview(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        ContainerWidget panel27 = ContainerWidget.checkOut();
        panel27.setElementMap(wildcardElementMap);
        panel27.setExpandable(false);
        parent.addChild(panel27);
        panel27.onAdded();

        LinearLayout linearLayout19 = LinearLayout.checkOut();
        linearLayout19.setHorizontal(false);
        panel27.addChild(linearLayout19);
        linearLayout19.onAdded();
        linearLayout19.release();

        ContainerWidget panel28 = ContainerWidget.checkOut();
        panel28.setElementMap(wildcardElementMap);
        panel28.setPrefSize(new ExtendedDimension(0, 40));
        panel28.setExpandable(false);
        panel27.addChild(panel28);
        panel28.onAdded();

        Appearance appearance50 = panel28.getAppearance();
        appearance50.setElementMap(wildcardElementMap);
        panel28.addChild(appearance50);
        appearance50.onAdded();

        Padding padding39 = Padding.checkOut();
        padding39.setElementMap(wildcardElementMap);
        padding39.setInsets(new Insets(0, 0, 5, 0));
        appearance50.addChild(padding39);
        padding39.onAdded();
        padding39.release();
        appearance50.release();

        ContainerWidget panel29 = ContainerWidget.checkOut();
        panel29.setElementMap(wildcardElementMap);
        panel29.setPrefSize(new ExtendedDimension(40, 0));
        panel29.setExpandable(false);
        panel28.addChild(panel29);
        panel29.onAdded();

        Appearance appearance51 = panel29.getAppearance();
        appearance51.setElementMap(wildcardElementMap);
        panel29.addChild(appearance51);
        appearance51.onAdded();

        // modulationColor is bound on the first swatch's appearance, not on the panel, and that
        // same appearance carries the 5 of right padding separating the two swatches.
        DataBinding dataBinding_12 = DataBinding.checkOut();
        dataBinding_12.setElementMap(wildcardElementMap);
        dataBinding_12.setAttribute("modulationColor");
        dataBinding_12.setName("chat.colorEditedObject");
        dataBinding_12.setField("color");
        appearance51.addChild(dataBinding_12);
        dataBinding_12.onAdded();
        dataBinding_12.release();

        Padding padding40 = Padding.checkOut();
        padding40.setElementMap(wildcardElementMap);
        padding40.setInsets(new Insets(0, 0, 0, 5));
        appearance51.addChild(padding40);
        padding40.onAdded();
        padding40.release();
        appearance51.release();

        // The style attribute reads isWindow. It becomes white when the condition holds and popup
        // otherwise. The condition is an OR of a bare IsTrueCondition and one whose compared value
        // is bound to the edited object through a Placeholder-only condition.
        DataBinding dataBinding_13 = DataBinding.checkOut();
        dataBinding_13.setElementMap(wildcardElementMap);
        dataBinding_13.setAttribute("style");
        dataBinding_13.setName("chat.colorEditedObject");
        dataBinding_13.setField("isWindow");
        panel29.addChild(dataBinding_13);
        dataBinding_13.onAdded();

        ConditionBlock condition14 = new ConditionBlock();
        condition14.initialize();
        condition14.setElementMap(wildcardElementMap);
        condition14.setValue("white");
        condition14.setElseValue("popup");
        dataBinding_13.addChild(condition14);
        condition14.onAdded();

        OrCondition orCondition = new OrCondition();
        orCondition.initialize();
        orCondition.setElementMap(wildcardElementMap);
        condition14.addChild(orCondition);
        orCondition.onAdded();

        IsTrueCondition comparison= new IsTrueCondition();
        comparison.initialize();
        comparison.setElementMap(wildcardElementMap);
        orCondition.addChild(comparison);
        comparison.onAdded();
        comparison.release();

        IsTrueCondition comparison_1 = new IsTrueCondition();
        comparison_1.initialize();
        comparison_1.setElementMap(wildcardElementMap);
        orCondition.addChild(comparison_1);
        comparison_1.onAdded();

        DataBinding dataBinding_14 = DataBinding.checkOut();
        dataBinding_14.setElementMap(wildcardElementMap);
        dataBinding_14.setAttribute("comparedValue");
        dataBinding_14.setName("chat.colorEditedObject");
        comparison_1.addChild(dataBinding_14);
        dataBinding_14.onAdded();

        ConditionBlock condition15 = new ConditionBlock();
        condition15.initialize();
        condition15.setElementMap(wildcardElementMap);
        dataBinding_14.addChild(condition15);
        condition15.onAdded();

        Placeholder placeholder10 = new Placeholder();
        placeholder10.initialize();
        placeholder10.setElementMap(wildcardElementMap);
        condition15.addChild(placeholder10);
        placeholder10.onAdded();
        placeholder10.release();
        condition15.release();
        dataBinding_14.release();
        comparison_1.release();
        orCondition.release();
        condition14.release();
        dataBinding_13.release();
        panel29.release();

        // Second swatch. It matches the first except that its tint reads currentColor and its
        // appearance has no padding.
        ContainerWidget panel30 = ContainerWidget.checkOut();
        panel30.setElementMap(wildcardElementMap);
        panel30.setPrefSize(new ExtendedDimension(40, 0));
        panel30.setExpandable(false);
        panel28.addChild(panel30);
        panel30.onAdded();

        Appearance appearance52 = panel30.getAppearance();
        appearance52.setElementMap(wildcardElementMap);
        panel30.addChild(appearance52);
        appearance52.onAdded();

        DataBinding dataBinding_15 = DataBinding.checkOut();
        dataBinding_15.setElementMap(wildcardElementMap);
        dataBinding_15.setAttribute("modulationColor");
        dataBinding_15.setName("chat.colorEditedObject");
        dataBinding_15.setField("currentColor");
        appearance52.addChild(dataBinding_15);
        dataBinding_15.onAdded();
        dataBinding_15.release();
        appearance52.release();

        DataBinding dataBinding16 = DataBinding.checkOut();
        dataBinding16.setElementMap(wildcardElementMap);
        dataBinding16.setAttribute("style");
        dataBinding16.setName("chat.colorEditedObject");
        dataBinding16.setField("isWindow");
        panel30.addChild(dataBinding16);
        dataBinding16.onAdded();

        ConditionBlock condition16 = new ConditionBlock();
        condition16.initialize();
        condition16.setElementMap(wildcardElementMap);
        condition16.setValue("white");
        condition16.setElseValue("popup");
        dataBinding16.addChild(condition16);
        condition16.onAdded();

        OrCondition orCondition_1 = new OrCondition();
        orCondition_1.initialize();
        orCondition_1.setElementMap(wildcardElementMap);
        condition16.addChild(orCondition_1);
        orCondition_1.onAdded();

        IsTrueCondition comparison_2 = new IsTrueCondition();
        comparison_2.initialize();
        comparison_2.setElementMap(wildcardElementMap);
        orCondition_1.addChild(comparison_2);
        comparison_2.onAdded();
        comparison_2.release();

        IsTrueCondition comparison_3 = new IsTrueCondition();
        comparison_3.initialize();
        comparison_3.setElementMap(wildcardElementMap);
        orCondition_1.addChild(comparison_3);
        comparison_3.onAdded();

        DataBinding dataBinding17 = DataBinding.checkOut();
        dataBinding17.setElementMap(wildcardElementMap);
        dataBinding17.setAttribute("comparedValue");
        dataBinding17.setName("chat.colorEditedObject");
        comparison_3.addChild(dataBinding17);
        dataBinding17.onAdded();

        ConditionBlock condition17 = new ConditionBlock();
        condition17.initialize();
        condition17.setElementMap(wildcardElementMap);
        dataBinding17.addChild(condition17);
        condition17.onAdded();

        Placeholder placeholder11 = new Placeholder();
        placeholder11.initialize();
        placeholder11.setElementMap(wildcardElementMap);
        condition17.addChild(placeholder11);
        placeholder11.onAdded();
        placeholder11.release();
        condition17.release();
        dataBinding17.release();

        comparison_3.release();
        orCondition_1.release();
        condition16.release();
        dataBinding16.release();
        panel30.release();
        panel28.release();

        ContainerWidget panel55 = ContainerWidget.checkOut();
        panel55.setElementMap(wildcardElementMap);
        panel55.setExpandable(false);
        panel27.addChild(panel55);
        panel55.onAdded();

        LinearLayout linearLayout34 = LinearLayout.checkOut();
        linearLayout34.setAlign(CompassAnchor.EAST);
        panel55.addChild(linearLayout34);
        linearLayout34.onAdded();
        linearLayout34.release();

        Appearance appearance78 = panel55.getAppearance();
        appearance78.setElementMap(wildcardElementMap);
        panel55.addChild(appearance78);
        appearance78.onAdded();

        Padding padding54 = Padding.checkOut();
        padding54.setElementMap(wildcardElementMap);
        padding54.setInsets(new Insets(0, 0, 0, 10));
        appearance78.addChild(padding54);
        padding54.onAdded();
        padding54.release();
        appearance78.release();

        // Change-colour button in the flat style, dispatching changeWindowColor. Its appearance
        // carries both a Padding of 10 on the right and a PaddingElement of 3 on the left and
        // right.
        ButtonWidget button4 = new ButtonWidget();
        button4.initialize();
        button4.setElementMap(wildcardElementMap);
        button4.setExpandable(false);
        button4.setStyle("flat");
        button4.setText("%chat.changeWindowColor%".replace("%chat.changeWindowColor%", Translator.getInstance().translate("chat.changeWindowColor")));
        ClickAction clickAction8 = new ClickAction();
        clickAction8.setAction("wakfu.chatOptions:changeWindowColor");
        button4.setOnClick(clickAction8);
        panel55.addChild(button4);
        button4.onAdded();

        Appearance appearance79 = button4.getAppearance();
        appearance79.setElementMap(wildcardElementMap);
        button4.addChild(appearance79);
        appearance79.onAdded();

        Padding padding55 = Padding.checkOut();
        padding55.setElementMap(wildcardElementMap);
        padding55.setInsets(new Insets(0, 0, 0, 10));
        appearance79.addChild(padding55);
        padding55.onAdded();
        padding55.release();

        PaddingElement paddingElement6 = new PaddingElement();
        paddingElement6.initialize();
        paddingElement6.setElementMap(wildcardElementMap);
        paddingElement6.setInsets(new Insets(0, 3, 0, 3));
        appearance79.addChild(paddingElement6);
        paddingElement6.onAdded();
        paddingElement6.release();
        appearance79.release();
        button4.release();

        // Registered as applyColorButton. A click dispatches applyColor, and its enabled attribute
        // is bound to chat.colorEditedObject through a Placeholder-only condition.
        String applyColorButtonId = "applyColorButton";
        ButtonWidget button5 = new ButtonWidget();
        button5.initialize();
        button5.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (applyColorButtonId != null))
            wildcardElementMap.put(applyColorButtonId, button5);
        button5.setStyle("flat");
        button5.setText("%apply%".replace("%apply%", Translator.getInstance().translate("apply")));
        button5.setExpandable(false);
        ClickAction clickAction9 = new ClickAction();
        clickAction9.setAction("wakfu.chatOptions:applyColor");
        button5.setOnClick(clickAction9);
        panel55.addChild(button5);
        button5.onAdded();

        Appearance appearance80 = button5.getAppearance();
        appearance80.setElementMap(wildcardElementMap);
        button5.addChild(appearance80);
        appearance80.onAdded();

        PaddingElement paddingElement7 = new PaddingElement();
        paddingElement7.initialize();
        paddingElement7.setElementMap(wildcardElementMap);
        paddingElement7.setInsets(new Insets(3, 3, 3, 3));
        appearance80.addChild(paddingElement7);
        paddingElement7.onAdded();
        paddingElement7.release();
        appearance80.release();

        DataBinding dataBinding31 = DataBinding.checkOut();
        dataBinding31.setElementMap(wildcardElementMap);
        dataBinding31.setAttribute("enabled");
        dataBinding31.setName("chat.colorEditedObject");
        button5.addChild(dataBinding31);
        dataBinding31.onAdded();

        ConditionBlock condition30 = new ConditionBlock();
        condition30.initialize();
        condition30.setElementMap(wildcardElementMap);
        dataBinding31.addChild(condition30);
        condition30.onAdded();

        Placeholder placeholder20 = new Placeholder();
        placeholder20.initialize();
        placeholder20.setElementMap(wildcardElementMap);
        condition30.addChild(placeholder20);
        placeholder20.onAdded();
        placeholder20.release();
        condition30.release();
        dataBinding31.release();
        button5.release();
        panel55.release();
        panel27.release();

        return panel27;
    }

    /**
     * Builds the views tab: a scroll area holding a WEST row of two columns. The left column is
     * 150 wide and white. It has a + button and a window-number list, then a grid of every view
     * from chatManager.allViews, where a row click dispatches selectView. The right column comes
     * from addViewEditor and edits chat.editedView. Returns the tab's TitleElement, which build
     * ignores.
     */
    public UiElement addViewsSection(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        TitleElement titleElement2 = new TitleElement();
        titleElement2.initialize();
        titleElement2.setElementMap(wildcardElementMap);
        titleElement2.setText("%views%".replace("%views%", Translator.getInstance().translate("views")));
        parent.addChild(titleElement2);
        titleElement2.onAdded();

        ScrollArea scrollArea1 = new ScrollArea();
        scrollArea1.initialize();
        scrollArea1.setElementMap(wildcardElementMap);
        // The vertical scroll bar position is set to 50.0f; the general tab's scroll area leaves
        // this setting alone.
        scrollArea1.setVerticalScrollBarPosition(50.0f);
        titleElement2.addChild(scrollArea1);
        scrollArea1.onAdded();

        Appearance appearance53 = scrollArea1.getAppearance();
        appearance53.setElementMap(wildcardElementMap);
        scrollArea1.addChild(appearance53);
        appearance53.onAdded();

        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.initialize();
        paddingElement2.setElementMap(wildcardElementMap);
        paddingElement2.setInsets(new Insets(10, 10, 10, 10));
        appearance53.addChild(paddingElement2);
        paddingElement2.onAdded();
        paddingElement2.release();
        appearance53.release();

        ContainerWidget panel31 = ContainerWidget.checkOut();
        panel31.setElementMap(wildcardElementMap);
        scrollArea1.addChild(panel31);
        panel31.onAdded();

        LinearLayout linearLayout20 = LinearLayout.checkOut();
        linearLayout20.setAlign(CompassAnchor.WEST);
        panel31.addChild(linearLayout20);
        linearLayout20.onAdded();
        linearLayout20.release();

        ContainerWidget panel32 = ContainerWidget.checkOut();
        panel32.setElementMap(wildcardElementMap);
        panel32.setStyle("white");
        panel32.setPrefSize(new ExtendedDimension(150, 0));
        panel32.setExpandable(false);
        panel31.addChild(panel32);
        panel32.onAdded();

        LinearLayout linearLayout21 = LinearLayout.checkOut();
        linearLayout21.setAlign(CompassAnchor.NORTH);
        linearLayout21.setHorizontal(false);
        panel32.addChild(linearLayout21);
        linearLayout21.onAdded();
        linearLayout21.release();

        Appearance appearance54 = panel32.getAppearance();
        appearance54.setElementMap(wildcardElementMap);
        panel32.addChild(appearance54);
        appearance54.onAdded();

        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.initialize();
        paddingElement3.setElementMap(wildcardElementMap);
        paddingElement3.setInsets(new Insets(10, 10, 10, 10));
        appearance54.addChild(paddingElement3);
        paddingElement3.onAdded();
        paddingElement3.release();
        appearance54.release();

        ContainerWidget panel33 = ContainerWidget.checkOut();
        panel33.setElementMap(wildcardElementMap);
        panel33.setExpandable(false);
        panel33.setStyle("caracs");
        panel32.addChild(panel33);
        panel33.onAdded();

        LinearLayout linearLayout22 = LinearLayout.checkOut();
        linearLayout22.setAlign(CompassAnchor.WEST);
        panel33.addChild(linearLayout22);
        linearLayout22.onAdded();
        linearLayout22.release();

        Appearance appearance55 = panel33.getAppearance();
        appearance55.setElementMap(wildcardElementMap);
        panel33.addChild(appearance55);
        appearance55.onAdded();

        Padding padding41 = Padding.checkOut();
        padding41.setElementMap(wildcardElementMap);
        padding41.setInsets(new Insets(0, 0, 10, 0));
        appearance55.addChild(padding41);
        padding41.onAdded();
        padding41.release();
        appearance55.release();

        // Create-view button, 20 by 20 with the text +. A click dispatches createView, and its
        // enabled attribute tracks chatManager.canAddView through a plain field binding with no
        // condition.
        ButtonWidget button2 = new ButtonWidget();
        button2.initialize();
        button2.setElementMap(wildcardElementMap);
        button2.setText("+");
        button2.setPrefSize(new ExtendedDimension(20, 20));
        ClickAction clickAction5 = new ClickAction();
        clickAction5.setAction("wakfu.chatOptions:createView");
        button2.setOnClick(clickAction5);
        button2.setExpandable(false);
        PopupDisplayAction popupDisplayAction5 = new PopupDisplayAction();
        popupDisplayAction5.setAction("popup(createViewPopup)");
        button2.setOnPopupDisplay(popupDisplayAction5);
        PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setAction("closePopup");
        button2.setOnPopupHide(popupHideAction2);
        panel33.addChild(button2);
        button2.onAdded();

        String createViewPopupId = "createViewPopup";
        Popup popup2 = new Popup();
        popup2.initialize();
        popup2.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (createViewPopupId != null))
            wildcardElementMap.put(createViewPopupId, popup2);
        popup2.setAlign(CompassAnchor.NORTH);
        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
        button2.addChild(popup2);
        popup2.onAdded();

        ContainerWidget panel34 = ContainerWidget.checkOut();
        panel34.setElementMap(wildcardElementMap);
        panel34.setPrefSize(new ExtendedDimension(10, 0));
        panel34.setStyle("popup");
        popup2.addChild(panel34);
        panel34.onAdded();

        BasicLabel label22 = new BasicLabel();
        label22.initialize();
        label22.setElementMap(wildcardElementMap);
        label22.setStyle("PopupInformation");
        label22.setText("%chat.createView%".replace("%chat.createView%", Translator.getInstance().translate("chat.createView")));
        panel34.addChild(label22);
        label22.onAdded();

        Appearance appearance56 = label22.getAppearance();
        appearance56.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance56).setAlignment(CompassAnchor.WEST);
        label22.addChild(appearance56);
        appearance56.onAdded();
        appearance56.release();
        label22.release();
        panel34.release();
        popup2.release();

        DataBinding dataBinding18 = DataBinding.checkOut();
        dataBinding18.setElementMap(wildcardElementMap);
        dataBinding18.setAttribute("enabled");
        dataBinding18.setName("chatManager");
        dataBinding18.setField("canAddView");
        button2.addChild(dataBinding18);
        dataBinding18.onAdded();
        dataBinding18.release();
        button2.release();

        Spacer spacer3 = new Spacer();
        spacer3.initialize();
        spacer3.setElementMap(wildcardElementMap);
        panel33.addChild(spacer3);
        spacer3.onAdded();
        spacer3.release();

        ContainerWidget panel35 = ContainerWidget.checkOut();
        panel35.setElementMap(wildcardElementMap);
        panel35.setPrefSize(new ExtendedDimension(0, 26));
        panel35.setExpandable(false);
        panel33.addChild(panel35);
        panel35.onAdded();

        LinearLayout linearLayout23 = LinearLayout.checkOut();
        linearLayout23.setAlign(CompassAnchor.WEST);
        panel35.addChild(linearLayout23);
        linearLayout23.onAdded();
        linearLayout23.release();

        BasicLabel label23 = new BasicLabel();
        label23.initialize();
        label23.setElementMap(wildcardElementMap);
        label23.setText("%options.windowNumber%".replace("%options.windowNumber%", Translator.getInstance().translate("options.windowNumber")));
        label23.setExpandable(false);
        panel35.addChild(label23);
        label23.onAdded();

        Appearance appearance57 = label23.getAppearance();
        appearance57.setElementMap(wildcardElementMap);
        label23.addChild(appearance57);
        appearance57.onAdded();

        Padding padding42 = Padding.checkOut();
        padding42.setElementMap(wildcardElementMap);
        padding42.setInsets(new Insets(0, 5, 0, 5));
        appearance57.addChild(padding42);
        padding42.onAdded();
        padding42.release();
        appearance57.release();
        label23.release();

        // Window-number list registered as windowsComboBox, with entries from
        // chatManager.windowsIds. It has no selection listener; the transfer list in addViewEditor
        // reads the same field and dispatches transferView.
        String windowsComboBoxId = "windowsComboBox";
        ListBox listBox1 = new ListBox();
        listBox1.initialize();
        listBox1.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (windowsComboBoxId != null))
            wildcardElementMap.put(windowsComboBoxId, listBox1);
        listBox1.setExpandable(false);
        PopupDisplayAction popupDisplayAction6 = new PopupDisplayAction();
        popupDisplayAction6.setAction("popup(selectChatToCreateViewPopup)");
        listBox1.setOnPopupDisplay(popupDisplayAction6);
        PopupHideAction popupHideAction3 = new PopupHideAction();
        popupHideAction3.setAction("closePopup");
        listBox1.setOnPopupHide(popupHideAction3);
        panel35.addChild(listBox1);
        listBox1.onAdded();

        String selectChatPopupId = "selectChatToCreateViewPopup";
        Popup popup3 = new Popup();
        popup3.initialize();
        popup3.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (selectChatPopupId != null))
            wildcardElementMap.put(selectChatPopupId, popup3);
        popup3.setAlign(CompassAnchor.NORTH);
        popup3.setHotSpotPosition(CompassAnchor.SOUTH);
        listBox1.addChild(popup3);
        popup3.onAdded();

        ContainerWidget panel36 = ContainerWidget.checkOut();
        panel36.setElementMap(wildcardElementMap);
        panel36.setPrefSize(new ExtendedDimension(10, 0));
        panel36.setStyle("popup");
        popup3.addChild(panel36);
        panel36.onAdded();

        BasicLabel label24 = new BasicLabel();
        label24.initialize();
        label24.setElementMap(wildcardElementMap);
        label24.setStyle("PopupInformation");
        label24.setText("%chat.selectChatToCreateView%".replace("%chat.selectChatToCreateView%", Translator.getInstance().translate("chat.selectChatToCreateView")));
        panel36.addChild(label24);
        label24.onAdded();

        Appearance appearance58 = label24.getAppearance();
        appearance58.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance58).setAlignment(CompassAnchor.WEST);
        label24.addChild(appearance58);
        appearance58.onAdded();
        appearance58.release();
        label24.release();
        panel36.release();
        popup3.release();

        DataBinding dataBinding19 = DataBinding.checkOut();
        dataBinding19.setElementMap(wildcardElementMap);
        dataBinding19.setAttribute("content");
        dataBinding19.setName("chatManager");
        dataBinding19.setField("windowsIds");
        listBox1.addChild(dataBinding19);
        dataBinding19.onAdded();
        dataBinding19.release();

        // Drop-down layout shared by every ListBox in the class: a HandSlotElement holding one row
        // template, then a vertical GridList of (100f, 16) cells holding another.
        HandSlotElement handSlotElement5 = new HandSlotElement();
        handSlotElement5.initialize();
        handSlotElement5.setElementMap(wildcardElementMap);
        listBox1.addChild(handSlotElement5);
        handSlotElement5.onAdded();

        ListItemRenderer itemList5 = new ListItemRenderer();
        itemList5.initialize();
        itemList5.setElementMap(wildcardElementMap);
        handSlotElement5.addChild(itemList5);
        itemList5.onAdded();

        BasicLabel label25 = new BasicLabel();
        label25.initialize();
        label25.setElementMap(wildcardElementMap);
        label25.setNonBlocking(true);
        itemList5.addChild(label25);
        label25.onAdded();

        FieldBinding fieldBinding12 = new FieldBinding();
        fieldBinding12.initialize();
        fieldBinding12.setElementMap(wildcardElementMap);
        fieldBinding12.setAttribute("text");
        label25.addChild(fieldBinding12);
        fieldBinding12.onAdded();
        fieldBinding12.release();
        label25.release();
        itemList5.release();
        handSlotElement5.release();

        GridList gridList3 = new GridList();
        gridList3.initialize();
        gridList3.setElementMap(wildcardElementMap);
        gridList3.setHorizontal(false);
        gridList3.setCellSize(new ExtendedDimension(100f, 16));
        listBox1.addChild(gridList3);
        gridList3.onAdded();

        ListItemRenderer itemList6 = new ListItemRenderer();
        itemList6.initialize();
        itemList6.setElementMap(wildcardElementMap);
        gridList3.addChild(itemList6);
        itemList6.onAdded();

        BasicLabel label26 = new BasicLabel();
        label26.initialize();
        label26.setElementMap(wildcardElementMap);
        label26.setNonBlocking(true);
        itemList6.addChild(label26);
        label26.onAdded();

        FieldBinding fieldBinding13 = new FieldBinding();
        fieldBinding13.initialize();
        fieldBinding13.setElementMap(wildcardElementMap);
        fieldBinding13.setAttribute("text");
        label26.addChild(fieldBinding13);
        fieldBinding13.onAdded();
        fieldBinding13.release();
        label26.release();
        itemList6.release();
        gridList3.release();
        listBox1.release();
        panel35.release();
        panel33.release();

        // Grid of all views, cells 140 by 20 inside the 150-wide column, with setHorizontal(false)
        // after the cell size.
        GridList gridList4 = new GridList();
        gridList4.initialize();
        gridList4.setElementMap(wildcardElementMap);
        gridList4.setCellSize(new ExtendedDimension(140, 20));
        gridList4.setHorizontal(false);
        panel32.addChild(gridList4);
        gridList4.onAdded();

        DataBinding dataBinding20 = DataBinding.checkOut();
        dataBinding20.setElementMap(wildcardElementMap);
        dataBinding20.setAttribute("content");
        dataBinding20.setName("chatManager");
        dataBinding20.setField("allViews");
        gridList4.addChild(dataBinding20);
        dataBinding20.onAdded();
        dataBinding20.release();

        ListItemRenderer itemList7 = new ListItemRenderer();
        itemList7.initialize();
        itemList7.setElementMap(wildcardElementMap);
        // Row handlers: selectView on click, and onViewOver and onViewOut for the over and out
        // events.
        ItemClickAction itemClickAction2 = new ItemClickAction();
        itemClickAction2.setAction("wakfu.chatOptions:selectView");
        itemList7.setOnItemClick(itemClickAction2);
        ItemOverTooltipProvider itemOverTooltipProvider2 = new ItemOverTooltipProvider();
        itemOverTooltipProvider2.setAction("wakfu.chatOptions:onViewOver");
        itemList7.setOnItemOver(itemOverTooltipProvider2);
        ItemOutPacket itemOutPacket2 = new ItemOutPacket();
        itemOutPacket2.setAction("wakfu.chatOptions:onViewOut");
        itemList7.setOnItemOut(itemOutPacket2);
        gridList4.addChild(itemList7);
        itemList7.onAdded();

        ConditionBlock condition18 = new ConditionBlock();
        condition18.initialize();
        condition18.setElementMap(wildcardElementMap);
        itemList7.addChild(condition18);
        condition18.onAdded();

        Wrapper wrapper2 = new Wrapper();
        wrapper2.initialize();
        wrapper2.setElementMap(wildcardElementMap);
        condition18.addChild(wrapper2);
        wrapper2.onAdded();

        Placeholder placeholder12 = new Placeholder();
        placeholder12.initialize();
        placeholder12.setElementMap(wildcardElementMap);
        wrapper2.addChild(placeholder12);
        placeholder12.onAdded();
        placeholder12.release();
        wrapper2.release();
        condition18.release();

        ContainerWidget panel37 = ContainerWidget.checkOut();
        panel37.setElementMap(wildcardElementMap);
        itemList7.addChild(panel37);
        panel37.onAdded();

        LinearLayout linearLayout24 = LinearLayout.checkOut();
        linearLayout24.setAlign(CompassAnchor.WEST);
        panel37.addChild(linearLayout24);
        linearLayout24.onAdded();
        linearLayout24.release();

        Appearance appearance59 = panel37.getAppearance();
        appearance59.setElementMap(wildcardElementMap);
        panel37.addChild(appearance59);
        appearance59.onAdded();

        ColorFill colorFill4 = new ColorFill();
        colorFill4.initialize();
        colorFill4.setElementMap(wildcardElementMap);
        appearance59.addChild(colorFill4);
        colorFill4.onAdded();

        // Same fill and border scheme as the filter rows, keyed here on chat.viewOver for the fill
        // and chat.editedView for the border, with the same pair of colour strings.
        DataBinding dataBinding_16 = DataBinding.checkOut();
        dataBinding_16.setElementMap(wildcardElementMap);
        dataBinding_16.setAttribute("color");
        dataBinding_16.setName("chat.viewOver");
        colorFill4.addChild(dataBinding_16);
        dataBinding_16.onAdded();

        ConditionBlock condition19 = new ConditionBlock();
        condition19.initialize();
        condition19.setElementMap(wildcardElementMap);
        condition19.setValue("0.69,0.68,0.65,1");
        condition19.setElseValue("1,1,1,0");
        dataBinding_16.addChild(condition19);
        condition19.onAdded();

        IsEqualCondition constantValue5 = new IsEqualCondition();
        constantValue5.initialize();
        constantValue5.setElementMap(wildcardElementMap);
        condition19.addChild(constantValue5);
        constantValue5.onAdded();

        FieldBinding fieldBinding14 = new FieldBinding();
        fieldBinding14.initialize();
        fieldBinding14.setElementMap(wildcardElementMap);
        fieldBinding14.setAttribute("value");
        constantValue5.addChild(fieldBinding14);
        fieldBinding14.onAdded();
        fieldBinding14.release();
        constantValue5.release();
        condition19.release();
        dataBinding_16.release();
        colorFill4.release();

        Border border5 = new Border();
        border5.initialize();
        border5.setElementMap(wildcardElementMap);
        border5.setSpacing(new Insets(1, 1, 1, 1));
        border5.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.0f));
        appearance59.addChild(border5);
        border5.onAdded();

        DataBinding dataBinding_17 = DataBinding.checkOut();
        dataBinding_17.setElementMap(wildcardElementMap);
        dataBinding_17.setAttribute("color");
        dataBinding_17.setName("chat.editedView");
        border5.addChild(dataBinding_17);
        dataBinding_17.onAdded();

        ConditionBlock condition20 = new ConditionBlock();
        condition20.initialize();
        condition20.setElementMap(wildcardElementMap);
        condition20.setValue("0,0,0,1");
        condition20.setElseValue("1,1,1,0");
        dataBinding_17.addChild(condition20);
        condition20.onAdded();

        IsEqualCondition constantValue6 = new IsEqualCondition();
        constantValue6.initialize();
        constantValue6.setElementMap(wildcardElementMap);
        condition20.addChild(constantValue6);
        constantValue6.onAdded();

        FieldBinding fieldBinding15 = new FieldBinding();
        fieldBinding15.initialize();
        fieldBinding15.setElementMap(wildcardElementMap);
        fieldBinding15.setAttribute("value");
        constantValue6.addChild(fieldBinding15);
        fieldBinding15.onAdded();
        fieldBinding15.release();
        constantValue6.release();
        condition20.release();
        dataBinding_17.release();
        border5.release();
        appearance59.release();

        // The name label is 120 wide and the window id label 10 wide, 130 of the 140-wide cell.
        // The id label is aligned EAST.
        BasicLabel label27 = new BasicLabel();
        label27.initialize();
        label27.setElementMap(wildcardElementMap);
        label27.setExpandable(false);
        label27.setPrefSize(new ExtendedDimension(120, 20));
        label27.setMaxWidth(120);
        panel37.addChild(label27);
        label27.onAdded();

        FieldBinding fieldBinding16 = new FieldBinding();
        fieldBinding16.initialize();
        fieldBinding16.setElementMap(wildcardElementMap);
        fieldBinding16.setAttribute("text");
        fieldBinding16.setField("name");
        label27.addChild(fieldBinding16);
        fieldBinding16.onAdded();
        fieldBinding16.release();
        label27.release();

        BasicLabel label28 = new BasicLabel();
        label28.initialize();
        label28.setElementMap(wildcardElementMap);
        label28.setExpandable(false);
        label28.setPrefSize(new ExtendedDimension(10, 20));
        panel37.addChild(label28);
        label28.onAdded();

        FieldBinding fieldBinding17 = new FieldBinding();
        fieldBinding17.initialize();
        fieldBinding17.setElementMap(wildcardElementMap);
        fieldBinding17.setAttribute("text");
        fieldBinding17.setField("windowId");
        label28.addChild(fieldBinding17);
        fieldBinding17.onAdded();
        fieldBinding17.release();

        Appearance appearance60 = label28.getAppearance();
        appearance60.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance60).setAlignment(CompassAnchor.EAST);
        label28.addChild(appearance60);
        appearance60.onAdded();
        appearance60.release();
        label28.release();
        panel37.release();
        itemList7.release();

        // This is a second ListItemRenderer in the same grid. Its condition wraps an AlternatePlaceholder
        // where the first one wraps a Placeholder, and its panel has no children.
        ListItemRenderer itemList15 = new ListItemRenderer();
        itemList15.initialize();
        itemList15.setElementMap(wildcardElementMap);
        gridList4.addChild(itemList15);
        itemList15.onAdded();

        ConditionBlock condition29 = new ConditionBlock();
        condition29.initialize();
        condition29.setElementMap(wildcardElementMap);
        itemList15.addChild(condition29);
        condition29.onAdded();

        Wrapper wrapper4 = new Wrapper();
        wrapper4.initialize();
        wrapper4.setElementMap(wildcardElementMap);
        condition29.addChild(wrapper4);
        wrapper4.onAdded();

        AlternatePlaceholder alternatePlaceholder = new AlternatePlaceholder();
        alternatePlaceholder.initialize();
        alternatePlaceholder.setElementMap(wildcardElementMap);
        wrapper4.addChild(alternatePlaceholder);
        alternatePlaceholder.onAdded();
        alternatePlaceholder.release();
        wrapper4.release();
        condition29.release();

        ContainerWidget panel54 = ContainerWidget.checkOut();
        panel54.setElementMap(wildcardElementMap);
        itemList15.addChild(panel54);
        panel54.onAdded();
        panel54.release();
        itemList15.release();

        gridList4.release();
        panel32.release();
        // The editor is added to panel31 after the left column panel32 has been released, so it
        // becomes the second child of the WEST row.
        addViewEditor(panel31);
        panel31.release();
        scrollArea1.release();
        titleElement2.release();
        return titleElement2;
    }

    /**
     * Adds the right-hand column that edits chat.editedView, stacked NORTH. It holds a name field,
     * a window-number list and an icon list, then filter checkboxes, a default channel selector, a
     * Spacer and the delete button from helpers. Most rows bind the shown value to a field of
     * chat.editedView and dispatch a chatOptions action on change. Returns the column panel.
     */
    public UiElement addViewEditor(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        ContainerWidget panel38 = ContainerWidget.checkOut();
        panel38.setElementMap(wildcardElementMap);
        parent.addChild(panel38);
        panel38.onAdded();

        Appearance appearance61 = panel38.getAppearance();
        appearance61.setElementMap(wildcardElementMap);
        panel38.addChild(appearance61);
        appearance61.onAdded();

        Padding padding43 = Padding.checkOut();
        padding43.setElementMap(wildcardElementMap);
        // 5 of left padding separates this column from the 150-wide view list to its left.
        padding43.setInsets(new Insets(0, 5, 0, 0));
        appearance61.addChild(padding43);
        padding43.onAdded();
        padding43.release();
        appearance61.release();

        LinearLayout linearLayout25 = LinearLayout.checkOut();
        linearLayout25.setAlign(CompassAnchor.NORTH);
        linearLayout25.setHorizontal(false);
        panel38.addChild(linearLayout25);
        linearLayout25.onAdded();
        linearLayout25.release();

        ContainerWidget panel39 = ContainerWidget.checkOut();
        panel39.setElementMap(wildcardElementMap);
        panel39.setExpandable(false);
        panel38.addChild(panel39);
        panel39.onAdded();

        LinearLayout linearLayout26 = LinearLayout.checkOut();
        linearLayout26.setAlign(CompassAnchor.WEST);
        panel39.addChild(linearLayout26);
        linearLayout26.onAdded();
        linearLayout26.release();

        Appearance appearance62 = panel39.getAppearance();
        appearance62.setElementMap(wildcardElementMap);
        panel39.addChild(appearance62);
        appearance62.onAdded();

        Padding padding44 = Padding.checkOut();
        padding44.setElementMap(wildcardElementMap);
        padding44.setInsets(new Insets(0, 0, 3, 0));
        appearance62.addChild(padding44);
        padding44.onAdded();
        padding44.release();
        appearance62.release();

        BasicLabel label29 = new BasicLabel();
        label29.initialize();
        label29.setElementMap(wildcardElementMap);
        label29.setStyle("bold");
        // Name label pattern %name%%colon%, replaced in two passes: with Name and a colon it reads
        // Name:.
        label29.setText("%name%%colon%".replace("%name%", Translator.getInstance().translate("name")).replace("%colon%", Translator.getInstance().translate("colon")));
        label29.setExpandable(false);
        panel39.addChild(label29);
        label29.onAdded();

        Appearance appearance63 = label29.getAppearance();
        appearance63.setElementMap(wildcardElementMap);
        label29.addChild(appearance63);
        appearance63.onAdded();

        Padding padding45 = Padding.checkOut();
        padding45.setElementMap(wildcardElementMap);
        padding45.setInsets(new Insets(0, 0, 0, 5));
        appearance63.addChild(padding45);
        padding45.onAdded();
        padding45.release();
        appearance63.release();
        label29.release();

        // Name field registered as nameEditor. Each typed key dispatches setViewName(nameEditor),
        // passing its own id. The text is bound to chat.editedView.name and editable to the edited
        // view itself. The width is 150, both preferred and maximum.
        String nameEditorId = "nameEditor";
        TextInput textInput5 = new TextInput();
        textInput5.initialize();
        textInput5.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (nameEditorId != null))
            wildcardElementMap.put(nameEditorId, textInput5);
        textInput5.setExpandable(false);
        textInput5.setPrefSize(new ExtendedDimension(150, 0));
        textInput5.setMaxWidth(150);
        KeyTypeAction keyTypeAction5 = new KeyTypeAction();
        keyTypeAction5.setAction("wakfu.chatOptions:setViewName(nameEditor)");
        textInput5.setOnKeyType(keyTypeAction5);
        PopupDisplayAction popupDisplayAction7 = new PopupDisplayAction();
        popupDisplayAction7.setAction("popup(viewNamePopup)");
        textInput5.setOnPopupDisplay(popupDisplayAction7);
        PopupHideAction popupHideAction4 = new PopupHideAction();
        popupHideAction4.setAction("closePopup");
        textInput5.setOnPopupHide(popupHideAction4);
        panel39.addChild(textInput5);
        textInput5.onAdded();

        String viewNamePopupId = "viewNamePopup";
        Popup popup4 = new Popup();
        popup4.initialize();
        popup4.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (viewNamePopupId != null))
            wildcardElementMap.put(viewNamePopupId, popup4);
        popup4.setAlign(CompassAnchor.NORTH);
        popup4.setHotSpotPosition(CompassAnchor.SOUTH);
        textInput5.addChild(popup4);
        popup4.onAdded();

        ContainerWidget panel40 = ContainerWidget.checkOut();
        panel40.setElementMap(wildcardElementMap);
        panel40.setPrefSize(new ExtendedDimension(10, 0));
        panel40.setStyle("popup");
        popup4.addChild(panel40);
        panel40.onAdded();

        BasicLabel label30 = new BasicLabel();
        label30.initialize();
        label30.setElementMap(wildcardElementMap);
        label30.setStyle("PopupInformation");
        label30.setText("%chat.editViewName%".replace("%chat.editViewName%", Translator.getInstance().translate("chat.editViewName")));
        panel40.addChild(label30);
        label30.onAdded();

        Appearance appearance64 = label30.getAppearance();
        appearance64.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance64).setAlignment(CompassAnchor.WEST);
        label30.addChild(appearance64);
        appearance64.onAdded();
        appearance64.release();
        label30.release();
        panel40.release();
        popup4.release();

        DataBinding dataBinding21 = DataBinding.checkOut();
        dataBinding21.setElementMap(wildcardElementMap);
        dataBinding21.setAttribute("text");
        dataBinding21.setName("chat.editedView");
        dataBinding21.setField("name");
        textInput5.addChild(dataBinding21);
        dataBinding21.onAdded();
        dataBinding21.release();

        DataBinding dataBinding_18 = DataBinding.checkOut();
        dataBinding_18.setElementMap(wildcardElementMap);
        dataBinding_18.setAttribute("editable");
        dataBinding_18.setName("chat.editedView");
        textInput5.addChild(dataBinding_18);
        dataBinding_18.onAdded();

        ConditionBlock condition21 = new ConditionBlock();
        condition21.initialize();
        condition21.setElementMap(wildcardElementMap);
        dataBinding_18.addChild(condition21);
        condition21.onAdded();

        Placeholder placeholder13 = new Placeholder();
        placeholder13.initialize();
        placeholder13.setElementMap(wildcardElementMap);
        condition21.addChild(placeholder13);
        placeholder13.onAdded();
        placeholder13.release();
        condition21.release();
        dataBinding_18.release();
        textInput5.release();
        panel39.release();

        ContainerWidget panel41 = ContainerWidget.checkOut();
        panel41.setElementMap(wildcardElementMap);
        panel41.setExpandable(false);
        panel41.setPrefSize(new ExtendedDimension(0, 30));
        panel38.addChild(panel41);
        panel41.onAdded();

        Appearance appearance65 = panel41.getAppearance();
        appearance65.setElementMap(wildcardElementMap);
        panel41.addChild(appearance65);
        appearance65.onAdded();

        Padding padding46 = Padding.checkOut();
        padding46.setElementMap(wildcardElementMap);
        padding46.setInsets(new Insets(0, 0, 3, 0));
        appearance65.addChild(padding46);
        padding46.onAdded();
        padding46.release();
        appearance65.release();

        LinearLayout linearLayout27 = LinearLayout.checkOut();
        linearLayout27.setAlign(CompassAnchor.WEST);
        panel41.addChild(linearLayout27);
        linearLayout27.onAdded();
        linearLayout27.release();

        BasicLabel label31 = new BasicLabel();
        label31.initialize();
        label31.setElementMap(wildcardElementMap);
        label31.setStyle("bold");
        label31.setText("%options.windowNumber%%colon%".replace("%options.windowNumber%", Translator.getInstance().translate("options.windowNumber")).replace("%colon%", Translator.getInstance().translate("colon")));
        label31.setExpandable(false);
        panel41.addChild(label31);
        label31.onAdded();

        Appearance appearance66 = label31.getAppearance();
        appearance66.setElementMap(wildcardElementMap);
        label31.addChild(appearance66);
        appearance66.onAdded();

        Padding padding47 = Padding.checkOut();
        padding47.setElementMap(wildcardElementMap);
        padding47.setInsets(new Insets(0, 0, 0, 5));
        appearance66.addChild(padding47);
        padding47.onAdded();
        padding47.release();
        appearance66.release();
        label31.release();

        // Transfer list: entries from chatManager.windowsIds and selection from
        // chat.editedView.windowId, with transferView dispatched on change. Its visible attribute
        // is bound to the edited view. It is not registered in the map, unlike windowsComboBox,
        // which lists the same entries.
        ListBox listBox2 = new ListBox();
        listBox2.initialize();
        listBox2.setElementMap(wildcardElementMap);
        listBox2.setExpandable(false);
        // A preferred height of 16 with no width, the same as the default channel list in
        // addDefaultChannelSelector.
        listBox2.setPrefSize(new ExtendedDimension(0, 16));
        SelectionChangedListener selectionChangedListener3 = new SelectionChangedListener();
        selectionChangedListener3.setAction("wakfu.chatOptions:transferView");
        listBox2.setOnListSelectionChange(selectionChangedListener3);
        PopupDisplayAction popupDisplayAction8 = new PopupDisplayAction();
        popupDisplayAction8.setAction("popup(selectChatToTransferPopup)");
        listBox2.setOnPopupDisplay(popupDisplayAction8);
        PopupHideAction popupHideAction5 = new PopupHideAction();
        popupHideAction5.setAction("closePopup");
        listBox2.setOnPopupHide(popupHideAction5);
        panel41.addChild(listBox2);
        listBox2.onAdded();

        String selectTransferPopupId = "selectChatToTransferPopup";
        Popup popup5 = new Popup();
        popup5.initialize();
        popup5.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (selectTransferPopupId != null))
            wildcardElementMap.put(selectTransferPopupId, popup5);
        popup5.setAlign(CompassAnchor.NORTH);
        popup5.setHotSpotPosition(CompassAnchor.SOUTH);
        listBox2.addChild(popup5);
        popup5.onAdded();

        ContainerWidget panel42 = ContainerWidget.checkOut();
        panel42.setElementMap(wildcardElementMap);
        panel42.setPrefSize(new ExtendedDimension(10, 0));
        panel42.setStyle("popup");
        popup5.addChild(panel42);
        panel42.onAdded();

        BasicLabel label32 = new BasicLabel();
        label32.initialize();
        label32.setElementMap(wildcardElementMap);
        label32.setStyle("PopupInformation");
        label32.setText("%chat.selectChatToTransfer%".replace("%chat.selectChatToTransfer%", Translator.getInstance().translate("chat.selectChatToTransfer")));
        panel42.addChild(label32);
        label32.onAdded();

        Appearance appearance67 = label32.getAppearance();
        appearance67.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance67).setAlignment(CompassAnchor.WEST);
        label32.addChild(appearance67);
        appearance67.onAdded();
        appearance67.release();
        label32.release();
        panel42.release();
        popup5.release();

        DataBinding dataBinding22 = DataBinding.checkOut();
        dataBinding22.setElementMap(wildcardElementMap);
        dataBinding22.setAttribute("content");
        dataBinding22.setName("chatManager");
        dataBinding22.setField("windowsIds");
        listBox2.addChild(dataBinding22);
        dataBinding22.onAdded();
        dataBinding22.release();

        DataBinding dataBinding23 = DataBinding.checkOut();
        dataBinding23.setElementMap(wildcardElementMap);
        dataBinding23.setAttribute("selectedValue");
        dataBinding23.setName("chat.editedView");
        dataBinding23.setField("windowId");
        listBox2.addChild(dataBinding23);
        dataBinding23.onAdded();
        dataBinding23.release();

        DataBinding dataBinding_19 = DataBinding.checkOut();
        dataBinding_19.setElementMap(wildcardElementMap);
        dataBinding_19.setAttribute("visible");
        dataBinding_19.setName("chat.editedView");
        listBox2.addChild(dataBinding_19);
        dataBinding_19.onAdded();

        ConditionBlock condition22 = new ConditionBlock();
        condition22.initialize();
        condition22.setElementMap(wildcardElementMap);
        dataBinding_19.addChild(condition22);
        condition22.onAdded();

        Placeholder placeholder14 = new Placeholder();
        placeholder14.initialize();
        placeholder14.setElementMap(wildcardElementMap);
        condition22.addChild(placeholder14);
        placeholder14.onAdded();
        placeholder14.release();
        condition22.release();
        dataBinding_19.release();

        HandSlotElement handSlotElement8 = new HandSlotElement();
        handSlotElement8.initialize();
        handSlotElement8.setElementMap(wildcardElementMap);
        listBox2.addChild(handSlotElement8);
        handSlotElement8.onAdded();

        ListItemRenderer itemList8 = new ListItemRenderer();
        itemList8.initialize();
        itemList8.setElementMap(wildcardElementMap);
        handSlotElement8.addChild(itemList8);
        itemList8.onAdded();

        BasicLabel label33 = new BasicLabel();
        label33.initialize();
        label33.setElementMap(wildcardElementMap);
        label33.setNonBlocking(true);
        itemList8.addChild(label33);
        label33.onAdded();

        FieldBinding fieldBinding18 = new FieldBinding();
        fieldBinding18.initialize();
        fieldBinding18.setElementMap(wildcardElementMap);
        fieldBinding18.setAttribute("text");
        label33.addChild(fieldBinding18);
        fieldBinding18.onAdded();
        fieldBinding18.release();
        label33.release();
        itemList8.release();
        handSlotElement8.release();

        GridList gridList5 = new GridList();
        gridList5.initialize();
        gridList5.setElementMap(wildcardElementMap);
        gridList5.setHorizontal(false);
        gridList5.setCellSize(new ExtendedDimension(100f, 16));
        listBox2.addChild(gridList5);
        gridList5.onAdded();

        ListItemRenderer itemList9 = new ListItemRenderer();
        itemList9.initialize();
        itemList9.setElementMap(wildcardElementMap);
        gridList5.addChild(itemList9);
        itemList9.onAdded();

        BasicLabel label34 = new BasicLabel();
        label34.initialize();
        label34.setElementMap(wildcardElementMap);
        label34.setNonBlocking(true);
        itemList9.addChild(label34);
        label34.onAdded();

        FieldBinding fieldBinding19 = new FieldBinding();
        fieldBinding19.initialize();
        fieldBinding19.setElementMap(wildcardElementMap);
        fieldBinding19.setAttribute("text");
        label34.addChild(fieldBinding19);
        fieldBinding19.onAdded();
        fieldBinding19.release();
        label34.release();
        itemList9.release();
        gridList5.release();
        listBox2.release();
        panel41.release();

        ContainerWidget panel43 = ContainerWidget.checkOut();
        panel43.setElementMap(wildcardElementMap);
        panel43.setExpandable(false);
        panel43.setPrefSize(new ExtendedDimension(0, 35));
        panel38.addChild(panel43);
        panel43.onAdded();

        Appearance appearance68 = panel43.getAppearance();
        appearance68.setElementMap(wildcardElementMap);
        panel43.addChild(appearance68);
        appearance68.onAdded();

        Padding padding48 = Padding.checkOut();
        padding48.setElementMap(wildcardElementMap);
        padding48.setInsets(new Insets(0, 0, 3, 0));
        appearance68.addChild(padding48);
        padding48.onAdded();
        padding48.release();
        appearance68.release();

        LinearLayout linearLayout29 = LinearLayout.checkOut();
        linearLayout29.setAlign(CompassAnchor.WEST);
        panel43.addChild(linearLayout29);
        linearLayout29.onAdded();
        linearLayout29.release();

        BasicLabel label35 = new BasicLabel();
        label35.initialize();
        label35.setElementMap(wildcardElementMap);
        label35.setStyle("bold");
        label35.setText("%icon%%colon%".replace("%icon%", Translator.getInstance().translate("icon")).replace("%colon%", Translator.getInstance().translate("colon")));
        label35.setExpandable(false);
        panel43.addChild(label35);
        label35.onAdded();

        Appearance appearance69 = label35.getAppearance();
        appearance69.setElementMap(wildcardElementMap);
        label35.addChild(appearance69);
        appearance69.onAdded();

        Padding padding49 = Padding.checkOut();
        padding49.setElementMap(wildcardElementMap);
        padding49.setInsets(new Insets(0, 0, 0, 5));
        appearance69.addChild(padding49);
        padding49.onAdded();
        padding49.release();
        appearance69.release();
        label35.release();

        // Icon list: entries from chatManager.viewIconsList, selected value from
        // chat.editedView.iconUrl, and changeIcon dispatched on change. Its visible attribute is
        // bound to the edited view through a Placeholder-only condition.
        ListBox listBox3 = new ListBox();
        listBox3.initialize();
        listBox3.setElementMap(wildcardElementMap);
        listBox3.setExpandable(false);
        listBox3.setPrefSize(new ExtendedDimension(0, 20));
        SelectionChangedListener selectionChangedListener4 = new SelectionChangedListener();
        selectionChangedListener4.setAction("wakfu.chatOptions:changeIcon");
        listBox3.setOnListSelectionChange(selectionChangedListener4);
        PopupDisplayAction popupDisplayAction9 = new PopupDisplayAction();
        popupDisplayAction9.setAction("popup(selectIconPopup)");
        listBox3.setOnPopupDisplay(popupDisplayAction9);
        PopupHideAction popupHideAction6 = new PopupHideAction();
        popupHideAction6.setAction("closePopup");
        listBox3.setOnPopupHide(popupHideAction6);
        panel43.addChild(listBox3);
        listBox3.onAdded();

        String selectIconPopupId = "selectIconPopup";
        Popup popup6 = new Popup();
        popup6.initialize();
        popup6.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (selectIconPopupId != null))
            wildcardElementMap.put(selectIconPopupId, popup6);
        popup6.setAlign(CompassAnchor.NORTH);
        popup6.setHotSpotPosition(CompassAnchor.SOUTH);
        listBox3.addChild(popup6);
        popup6.onAdded();

        ContainerWidget panel44 = ContainerWidget.checkOut();
        panel44.setElementMap(wildcardElementMap);
        panel44.setPrefSize(new ExtendedDimension(10, 0));
        panel44.setStyle("popup");
        popup6.addChild(panel44);
        panel44.onAdded();

        BasicLabel label36 = new BasicLabel();
        label36.initialize();
        label36.setElementMap(wildcardElementMap);
        label36.setStyle("PopupInformation");
        label36.setText("%chat.selectIcon%".replace("%chat.selectIcon%", Translator.getInstance().translate("chat.selectIcon")));
        panel44.addChild(label36);
        label36.onAdded();

        Appearance appearance70 = label36.getAppearance();
        appearance70.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance70).setAlignment(CompassAnchor.WEST);
        label36.addChild(appearance70);
        appearance70.onAdded();
        appearance70.release();
        label36.release();
        panel44.release();
        popup6.release();

        DataBinding dataBinding24 = DataBinding.checkOut();
        dataBinding24.setElementMap(wildcardElementMap);
        dataBinding24.setAttribute("content");
        dataBinding24.setName("chatManager");
        dataBinding24.setField("viewIconsList");
        listBox3.addChild(dataBinding24);
        dataBinding24.onAdded();
        dataBinding24.release();

        DataBinding dataBinding25 = DataBinding.checkOut();
        dataBinding25.setElementMap(wildcardElementMap);
        dataBinding25.setAttribute("selectedValue");
        dataBinding25.setName("chat.editedView");
        dataBinding25.setField("iconUrl");
        listBox3.addChild(dataBinding25);
        dataBinding25.onAdded();
        dataBinding25.release();

        DataBinding dataBinding_20 = DataBinding.checkOut();
        dataBinding_20.setElementMap(wildcardElementMap);
        dataBinding_20.setAttribute("visible");
        dataBinding_20.setName("chat.editedView");
        listBox3.addChild(dataBinding_20);
        dataBinding_20.onAdded();

        ConditionBlock condition23 = new ConditionBlock();
        condition23.initialize();
        condition23.setElementMap(wildcardElementMap);
        dataBinding_20.addChild(condition23);
        condition23.onAdded();

        Placeholder placeholder15 = new Placeholder();
        placeholder15.initialize();
        placeholder15.setElementMap(wildcardElementMap);
        condition23.addChild(placeholder15);
        placeholder15.onAdded();
        placeholder15.release();
        condition23.release();
        dataBinding_20.release();

        HandSlotElement handSlotElement9 = new HandSlotElement();
        handSlotElement9.initialize();
        handSlotElement9.setElementMap(wildcardElementMap);
        listBox3.addChild(handSlotElement9);
        handSlotElement9.onAdded();

        ListItemRenderer itemList10 = new ListItemRenderer();
        itemList10.initialize();
        itemList10.setElementMap(wildcardElementMap);
        handSlotElement9.addChild(itemList10);
        itemList10.onAdded();

        // The HandSlotElement template holds a 20 by 20 icon in the chatView style and a 16 by 16
        // icon whose sprite texture comes from the item. addChatViewIcons repeats the same pair
        // inline for the grid rows.
        ContainerWidget panel45 = ContainerWidget.checkOut();
        panel45.setElementMap(wildcardElementMap);
        itemList10.addChild(panel45);
        panel45.onAdded();

        ContentSizer contentSizer4 = new ContentSizer();
        contentSizer4.initialize();
        contentSizer4.setAdaptToContentSize(true);
        panel45.addChild(contentSizer4);
        contentSizer4.onAdded();
        contentSizer4.release();

        Icon icon1 = new Icon();
        icon1.initialize();
        icon1.setElementMap(wildcardElementMap);
        icon1.setDisplaySize(new ExtendedDimension(20, 20));
        icon1.setNonBlocking(true);
        icon1.setStyle("chatView");
        panel45.addChild(icon1);
        icon1.onAdded();

        addCenteredSpacer(icon1);
        icon1.release();

        // The 16 by 16 icon is added to panel45 after the 20 by 20 one has been released, making
        // it the panel's third child after the ContentSizer.
        addChatIcon(panel45);
        panel45.release();
        itemList10.release();
        handSlotElement9.release();

        // The drop-down grid for this list is attached after handSlotElement9 has been released,
        // matching the order of every other ListBox in the class.
        addChatViewIcons(listBox3);
        listBox3.release();
        panel43.release();

        // Last four rows of the editor column, in order: the view's filters, the default channel,
        // a Spacer and the delete button.
        addViewFilters(panel38);
        addDefaultChannelSelector(panel38);
        addEmptyBlock(panel38);
        addDeleteViewButton(panel38);
        panel38.release();
        return panel38;
    }

    /**
     * Adds a CENTER-aligned Positioner to the given container, which here is the 20-by-20 view
     * icon.
     */
    public UiElement addCenteredSpacer(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        Positioner positioner9 = new Positioner();
        positioner9.initialize();
        positioner9.setElementMap(wildcardElementMap);
        positioner9.setAlign(Anchor.CENTER);
        parent.addChild(positioner9);
        positioner9.onAdded();
        positioner9.release();
        return positioner9;
    }

    /**
     * Adds a 16 by 16 non-blocking icon, centred by a Positioner. Its Sprite's texture is bound
     * through a FieldBinding with no field. Returns the icon, which addViewEditor ignores.
     */
    public UiElement addChatIcon(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        Icon icon2 = new Icon();
        icon2.initialize();
        icon2.setElementMap(wildcardElementMap);
        icon2.setDisplaySize(new ExtendedDimension(16, 16));
        icon2.setNonBlocking(true);
        parent.addChild(icon2);
        icon2.onAdded();

        Positioner positioner10 = new Positioner();
        positioner10.initialize();
        positioner10.setElementMap(wildcardElementMap);
        positioner10.setAlign(Anchor.CENTER);
        icon2.addChild(positioner10);
        positioner10.onAdded();
        positioner10.release();

        // The Sprite comes from the static checkOut factory and is added after the Positioner,
        // making it the icon's second child.
        Sprite sprite31 = Sprite.checkOut();
        sprite31.setElementMap(wildcardElementMap);
        icon2.addChild(sprite31);
        sprite31.onAdded();

        FieldBinding fieldBinding20 = new FieldBinding();
        fieldBinding20.initialize();
        fieldBinding20.setElementMap(wildcardElementMap);
        fieldBinding20.setAttribute("texture");
        sprite31.addChild(fieldBinding20);
        fieldBinding20.onAdded();
        fieldBinding20.release();
        sprite31.release();
        icon2.release();
        return icon2;
    }

    /**
     * Adds the drop-down grid for the icon list: a vertical GridList of (100f, 16) cells whose
     * single row template repeats panel45's content from addViewEditor. Here the centring
     * Positioners are built inline rather than through addCenteredSpacer and addChatIcon. Returns
     * the grid.
     */
    public UiElement addChatViewIcons(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        GridList gridList6 = new GridList();
        gridList6.initialize();
        gridList6.setElementMap(wildcardElementMap);
        gridList6.setHorizontal(false);
        gridList6.setCellSize(new ExtendedDimension(100f, 16));
        parent.addChild(gridList6);
        gridList6.onAdded();

        ListItemRenderer itemList11 = new ListItemRenderer();
        itemList11.initialize();
        itemList11.setElementMap(wildcardElementMap);
        gridList6.addChild(itemList11);
        itemList11.onAdded();

        ContainerWidget panel46 = ContainerWidget.checkOut();
        panel46.setElementMap(wildcardElementMap);
        itemList11.addChild(panel46);
        panel46.onAdded();

        ContentSizer contentSizer5 = new ContentSizer();
        contentSizer5.initialize();
        contentSizer5.setAdaptToContentSize(true);
        panel46.addChild(contentSizer5);
        contentSizer5.onAdded();
        contentSizer5.release();

        Icon icon3 = new Icon();
        icon3.initialize();
        icon3.setElementMap(wildcardElementMap);
        icon3.setDisplaySize(new ExtendedDimension(20, 20));
        icon3.setNonBlocking(true);
        icon3.setStyle("chatView");
        panel46.addChild(icon3);
        icon3.onAdded();

        Positioner positioner18 = new Positioner();
        positioner18.initialize();
        positioner18.setElementMap(wildcardElementMap);
        positioner18.setAlign(Anchor.CENTER);
        icon3.addChild(positioner18);
        positioner18.onAdded();
        positioner18.release();
        icon3.release();

        Icon icon4 = new Icon();
        icon4.initialize();
        icon4.setElementMap(wildcardElementMap);
        icon4.setDisplaySize(new ExtendedDimension(16, 16));
        icon4.setNonBlocking(true);
        panel46.addChild(icon4);
        icon4.onAdded();

        Positioner positioner19 = new Positioner();
        positioner19.initialize();
        positioner19.setElementMap(wildcardElementMap);
        positioner19.setAlign(Anchor.CENTER);
        icon4.addChild(positioner19);
        positioner19.onAdded();
        positioner19.release();

        Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(wildcardElementMap);
        icon4.addChild(sprite32);
        sprite32.onAdded();

        FieldBinding fieldBinding21 = new FieldBinding();
        fieldBinding21.initialize();
        fieldBinding21.setElementMap(wildcardElementMap);
        fieldBinding21.setAttribute("texture");
        sprite32.addChild(fieldBinding21);
        fieldBinding21.onAdded();
        fieldBinding21.release();

        sprite32.release();
        icon4.release();
        panel46.release();
        itemList11.release();
        gridList6.release();

        return gridList6;
    }

    /**
     * Adds the edited view's filter block. A 120-high column holds a bold heading, then a 170 by
     * 150 white panel holds a grid of rows from chat.editedView.allFiltersList. Each row registers
     * a NamedSlot as filterName and shows a checkbox with the filter's name and enabled flag. A
     * click dispatches activateDisactivateFilter(filterName). Returns the outer panel.
     */
    public UiElement addViewFilters(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        ContainerWidget panel47 = ContainerWidget.checkOut();
        panel47.setElementMap(wildcardElementMap);
        panel47.setExpandable(false);
        parent.addChild(panel47);
        panel47.onAdded();

        Appearance appearance71 = panel47.getAppearance();
        appearance71.setElementMap(wildcardElementMap);
        panel47.addChild(appearance71);
        appearance71.onAdded();

        Padding padding50 = Padding.checkOut();
        padding50.setElementMap(wildcardElementMap);
        padding50.setInsets(new Insets(0, 0, 3, 0));
        appearance71.addChild(padding50);
        padding50.onAdded();
        padding50.release();
        appearance71.release();

        LinearLayout linearLayout30 = LinearLayout.checkOut();
        linearLayout30.setAlign(CompassAnchor.WEST);
        panel47.addChild(linearLayout30);
        linearLayout30.onAdded();
        linearLayout30.release();

        ContainerWidget panel48 = ContainerWidget.checkOut();
        panel48.setElementMap(wildcardElementMap);
        panel48.setPrefSize(new ExtendedDimension(0, 120));
        panel48.setExpandable(false);
        panel47.addChild(panel48);
        panel48.onAdded();

        LinearLayout linearLayout31 = LinearLayout.checkOut();
        linearLayout31.setAlign(CompassAnchor.NORTH);
        linearLayout31.setHorizontal(false);
        panel48.addChild(linearLayout31);
        linearLayout31.onAdded();
        linearLayout31.release();

        BasicLabel label37 = new BasicLabel();
        label37.initialize();
        label37.setElementMap(wildcardElementMap);
        label37.setStyle("bold");
        label37.setText("%chat.filters%%colon%".replace("%chat.filters%", Translator.getInstance().translate("chat.filters")).replace("%colon%", Translator.getInstance().translate("colon")));
        label37.setExpandable(false);
        panel48.addChild(label37);
        label37.onAdded();

        Appearance appearance72 = label37.getAppearance();
        appearance72.setElementMap(wildcardElementMap);
        label37.addChild(appearance72);
        appearance72.onAdded();

        Padding padding51 = Padding.checkOut();
        padding51.setElementMap(wildcardElementMap);
        padding51.setInsets(new Insets(0, 0, 0, 5));
        appearance72.addChild(padding51);
        padding51.onAdded();
        padding51.release();
        appearance72.release();
        label37.release();
        panel48.release();

        ContainerWidget panel49 = ContainerWidget.checkOut();
        panel49.setElementMap(wildcardElementMap);
        panel49.setStyle("white");
        panel49.setPrefSize(new ExtendedDimension(170, 150));
        panel49.setExpandable(false);
        panel47.addChild(panel49);
        panel49.onAdded();

        Appearance appearance73 = panel49.getAppearance();
        appearance73.setElementMap(wildcardElementMap);
        panel49.addChild(appearance73);
        appearance73.onAdded();

        PaddingElement paddingElement4 = new PaddingElement();
        paddingElement4.initialize();
        paddingElement4.setElementMap(wildcardElementMap);
        // 10 on all four sides inside the white panel, leaving the 150-wide grid cells inside its
        // 170-wide preferred width with 10 to spare on each side.
        paddingElement4.setInsets(new Insets(10, 10, 10, 10));
        appearance73.addChild(paddingElement4);
        paddingElement4.onAdded();
        paddingElement4.release();
        appearance73.release();

        GridList gridList7 = new GridList();
        gridList7.initialize();
        gridList7.setElementMap(wildcardElementMap);
        gridList7.setCellSize(new ExtendedDimension(150, 15));
        panel49.addChild(gridList7);
        gridList7.onAdded();

        DataBinding dataBinding26 = DataBinding.checkOut();
        dataBinding26.setElementMap(wildcardElementMap);
        dataBinding26.setAttribute("content");
        dataBinding26.setName("chat.editedView");
        dataBinding26.setField("allFiltersList");
        gridList7.addChild(dataBinding26);
        dataBinding26.onAdded();
        dataBinding26.release();

        // The grid's visible attribute is bound to chat.editedView as a whole through a
        // Placeholder-only condition, the same arrangement as the other edited-view rows.
        DataBinding dataBinding_21 = DataBinding.checkOut();
        dataBinding_21.setElementMap(wildcardElementMap);
        dataBinding_21.setAttribute("visible");
        dataBinding_21.setName("chat.editedView");
        gridList7.addChild(dataBinding_21);
        dataBinding_21.onAdded();

        ConditionBlock condition24 = new ConditionBlock();
        condition24.initialize();
        condition24.setElementMap(wildcardElementMap);
        dataBinding_21.addChild(condition24);
        condition24.onAdded();

        Placeholder placeholder16 = new Placeholder();
        placeholder16.initialize();
        placeholder16.setElementMap(wildcardElementMap);
        condition24.addChild(placeholder16);
        placeholder16.onAdded();
        placeholder16.release();
        condition24.release();
        dataBinding_21.release();

        ListItemRenderer itemList12 = new ListItemRenderer();
        itemList12.initialize();
        itemList12.setElementMap(wildcardElementMap);
        gridList7.addChild(itemList12);
        itemList12.onAdded();

        ConditionBlock condition25 = new ConditionBlock();
        condition25.initialize();
        condition25.setElementMap(wildcardElementMap);
        itemList12.addChild(condition25);
        condition25.onAdded();

        Wrapper wrapper3 = new Wrapper();
        wrapper3.initialize();
        wrapper3.setElementMap(wildcardElementMap);
        condition25.addChild(wrapper3);
        wrapper3.onAdded();

        Placeholder placeholder17 = new Placeholder();
        placeholder17.initialize();
        placeholder17.setElementMap(wildcardElementMap);
        wrapper3.addChild(placeholder17);
        placeholder17.onAdded();
        placeholder17.release();

        wrapper3.release();
        condition25.release();

        ContainerWidget panel50 = ContainerWidget.checkOut();
        panel50.setElementMap(wildcardElementMap);
        itemList12.addChild(panel50);
        panel50.onAdded();

        // Same key filterName as the NamedSlot in addFiltersSection's row template, in the same
        // map; the checkbox action below names this key.
        String filterNameId = "filterName";
        NamedSlot namedSlot3 = new NamedSlot();
        namedSlot3.initialize();
        namedSlot3.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (filterNameId != null))
            wildcardElementMap.put(filterNameId, namedSlot3);
        panel50.addChild(namedSlot3);
        namedSlot3.onAdded();

        FieldBinding fieldBinding22 = new FieldBinding();
        fieldBinding22.initialize();
        fieldBinding22.setElementMap(wildcardElementMap);
        fieldBinding22.setAttribute("value");
        fieldBinding22.setField("name");
        namedSlot3.addChild(fieldBinding22);
        fieldBinding22.onAdded();
        fieldBinding22.release();
        namedSlot3.release();

        CheckBox checkBox3 = new CheckBox();
        checkBox3.initialize();
        checkBox3.setElementMap(wildcardElementMap);
        ClickAction clickAction6 = new ClickAction();
        clickAction6.setAction("wakfu.chatOptions:activateDisactivateFilter(filterName)");
        checkBox3.setOnClick(clickAction6);
        panel50.addChild(checkBox3);
        checkBox3.onAdded();

        FieldBinding fieldBinding23 = new FieldBinding();
        fieldBinding23.initialize();
        fieldBinding23.setElementMap(wildcardElementMap);
        fieldBinding23.setAttribute("text");
        fieldBinding23.setField("name");
        checkBox3.addChild(fieldBinding23);
        fieldBinding23.onAdded();
        fieldBinding23.release();

        // The selected state comes from the item's enabled field, while the click dispatches a
        // separate action. The shown state is therefore whatever enabled holds once the data
        // refreshes.
        FieldBinding fieldBinding24 = new FieldBinding();
        fieldBinding24.initialize();
        fieldBinding24.setElementMap(wildcardElementMap);
        fieldBinding24.setAttribute("selected");
        fieldBinding24.setField("enabled");
        checkBox3.addChild(fieldBinding24);
        fieldBinding24.onAdded();
        fieldBinding24.release();
        checkBox3.release();
        panel50.release();
        itemList12.release();

        gridList7.release();
        panel49.release();
        panel47.release();
        return panel47;
    }

    /**
     * Adds the default-channel row. A bold label stands beside a list registered under the id
     * test, whose entries come from chat.editedView.channelsList and whose selection comes from
     * currentChannel. A change dispatches changeChannel. Both row templates show each item's
     * command field.
     */
    public UiElement addDefaultChannelSelector(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        ContainerWidget panel51 = ContainerWidget.checkOut();
        panel51.setElementMap(wildcardElementMap);
        panel51.setExpandable(false);
        panel51.setPrefSize(new ExtendedDimension(0, 30));
        parent.addChild(panel51);
        panel51.onAdded();

        Appearance appearance74 = panel51.getAppearance();
        appearance74.setElementMap(wildcardElementMap);
        panel51.addChild(appearance74);
        appearance74.onAdded();

        Padding padding52 = Padding.checkOut();
        padding52.setElementMap(wildcardElementMap);
        padding52.setInsets(new Insets(0, 0, 3, 0));
        appearance74.addChild(padding52);
        padding52.onAdded();
        padding52.release();
        appearance74.release();

        LinearLayout linearLayout32 = LinearLayout.checkOut();
        linearLayout32.setAlign(CompassAnchor.WEST);
        panel51.addChild(linearLayout32);
        linearLayout32.onAdded();
        linearLayout32.release();

        BasicLabel label38 = new BasicLabel();
        label38.initialize();
        label38.setElementMap(wildcardElementMap);
        label38.setStyle("bold");
        label38.setText("%defaultChannel%%colon%".replace("%defaultChannel%", Translator.getInstance().translate("defaultChannel")).replace("%colon%", Translator.getInstance().translate("colon")));
        label38.setExpandable(false);
        panel51.addChild(label38);
        label38.onAdded();

        Appearance appearance75 = label38.getAppearance();
        appearance75.setElementMap(wildcardElementMap);
        label38.addChild(appearance75);
        appearance75.onAdded();

        Padding padding53 = Padding.checkOut();
        padding53.setElementMap(wildcardElementMap);
        padding53.setInsets(new Insets(0, 0, 0, 5));
        appearance75.addChild(padding53);
        padding53.onAdded();
        padding53.release();
        appearance75.release();
        label38.release();

        // The registered id is the literal test; no action string in this class names it.
        String testId = "test";
        ListBox listBox4 = new ListBox();
        listBox4.initialize();
        listBox4.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (testId != null))
            wildcardElementMap.put(testId, listBox4);
        listBox4.setExpandable(false);
        listBox4.setPrefSize(new ExtendedDimension(0, 16));
        SelectionChangedListener selectionChangedListener5 = new SelectionChangedListener();
        selectionChangedListener5.setAction("wakfu.chatOptions:changeChannel");
        listBox4.setOnListSelectionChange(selectionChangedListener5);
        PopupDisplayAction popupDisplayAction10 = new PopupDisplayAction();
        popupDisplayAction10.setAction("popup(selectDefaultChannelPopup)");
        listBox4.setOnPopupDisplay(popupDisplayAction10);
        PopupHideAction popupHideAction7 = new PopupHideAction();
        popupHideAction7.setAction("closePopup");
        listBox4.setOnPopupHide(popupHideAction7);
        panel51.addChild(listBox4);
        listBox4.onAdded();

        String selectDefaultPopupId = "selectDefaultChannelPopup";
        Popup popup7 = new Popup();
        popup7.initialize();
        popup7.setElementMap(wildcardElementMap);
        if ((wildcardElementMap != null) && (selectDefaultPopupId != null))
            wildcardElementMap.put(selectDefaultPopupId, popup7);
        popup7.setAlign(CompassAnchor.NORTH);
        popup7.setHotSpotPosition(CompassAnchor.SOUTH);
        listBox4.addChild(popup7);
        popup7.onAdded();

        ContainerWidget panel52 = ContainerWidget.checkOut();
        panel52.setElementMap(wildcardElementMap);
        panel52.setPrefSize(new ExtendedDimension(10, 0));
        panel52.setStyle("popup");
        popup7.addChild(panel52);
        panel52.onAdded();

        BasicLabel label39 = new BasicLabel();
        label39.initialize();
        label39.setElementMap(wildcardElementMap);
        label39.setStyle("PopupInformation");
        label39.setText("%chat.selectDefaultChannel%".replace("%chat.selectDefaultChannel%", Translator.getInstance().translate("chat.selectDefaultChannel")));
        panel52.addChild(label39);
        label39.onAdded();

        Appearance appearance76 = label39.getAppearance();
        appearance76.setElementMap(wildcardElementMap);
        ((AlignableAppearance) appearance76).setAlignment(CompassAnchor.WEST);
        label39.addChild(appearance76);
        appearance76.onAdded();
        appearance76.release();
        label39.release();
        panel52.release();
        popup7.release();

        DataBinding dataBinding27 = DataBinding.checkOut();
        dataBinding27.setElementMap(wildcardElementMap);
        dataBinding27.setAttribute("content");
        dataBinding27.setName("chat.editedView");
        dataBinding27.setField("channelsList");
        listBox4.addChild(dataBinding27);
        dataBinding27.onAdded();
        dataBinding27.release();

        DataBinding dataBinding28 = DataBinding.checkOut();
        dataBinding28.setElementMap(wildcardElementMap);
        dataBinding28.setAttribute("selectedValue");
        dataBinding28.setName("chat.editedView");
        dataBinding28.setField("currentChannel");
        listBox4.addChild(dataBinding28);
        dataBinding28.onAdded();
        dataBinding28.release();

        DataBinding dataBinding_22 = DataBinding.checkOut();
        dataBinding_22.setElementMap(wildcardElementMap);
        dataBinding_22.setAttribute("visible");
        dataBinding_22.setName("chat.editedView");
        listBox4.addChild(dataBinding_22);
        dataBinding_22.onAdded();

        ConditionBlock condition26 = new ConditionBlock();
        condition26.initialize();
        condition26.setElementMap(wildcardElementMap);
        dataBinding_22.addChild(condition26);
        condition26.onAdded();

        Placeholder placeholder18 = new Placeholder();
        placeholder18.initialize();
        placeholder18.setElementMap(wildcardElementMap);
        condition26.addChild(placeholder18);
        placeholder18.onAdded();
        placeholder18.release();
        condition26.release();
        dataBinding_22.release();

        HandSlotElement handSlotElement10 = new HandSlotElement();
        handSlotElement10.initialize();
        handSlotElement10.setElementMap(wildcardElementMap);
        listBox4.addChild(handSlotElement10);
        handSlotElement10.onAdded();

        ListItemRenderer itemList13 = new ListItemRenderer();
        itemList13.initialize();
        itemList13.setElementMap(wildcardElementMap);
        handSlotElement10.addChild(itemList13);
        itemList13.onAdded();

        BasicLabel label40 = new BasicLabel();
        label40.initialize();
        label40.setElementMap(wildcardElementMap);
        label40.setNonBlocking(true);
        itemList13.addChild(label40);
        label40.onAdded();

        FieldBinding fieldBinding25 = new FieldBinding();
        fieldBinding25.initialize();
        fieldBinding25.setElementMap(wildcardElementMap);
        fieldBinding25.setAttribute("text");
        fieldBinding25.setField("command");
        label40.addChild(fieldBinding25);
        fieldBinding25.onAdded();
        fieldBinding25.release();
        label40.release();
        itemList13.release();
        handSlotElement10.release();

        GridList gridList8 = new GridList();
        gridList8.initialize();
        gridList8.setElementMap(wildcardElementMap);
        gridList8.setHorizontal(false);
        gridList8.setCellSize(new ExtendedDimension(100f, 16));
        listBox4.addChild(gridList8);
        gridList8.onAdded();

        ListItemRenderer itemList14 = new ListItemRenderer();
        itemList14.initialize();
        itemList14.setElementMap(wildcardElementMap);
        gridList8.addChild(itemList14);
        itemList14.onAdded();

        BasicLabel label41 = new BasicLabel();
        label41.initialize();
        label41.setElementMap(wildcardElementMap);
        label41.setNonBlocking(true);
        itemList14.addChild(label41);
        label41.onAdded();

        FieldBinding fieldBinding26 = new FieldBinding();
        fieldBinding26.initialize();
        fieldBinding26.setElementMap(wildcardElementMap);
        fieldBinding26.setAttribute("text");
        fieldBinding26.setField("command");
        label41.addChild(fieldBinding26);
        fieldBinding26.onAdded();
        fieldBinding26.release();
        label41.release();
        itemList14.release();
        gridList8.release();
        listBox4.release();
        panel51.release();

        return panel51;
    }

    /**
     * Adds a single Spacer between the default-channel row and the delete button, then returns it.
     */
    public UiElement addEmptyBlock(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        Spacer spacer4 = new Spacer();
        spacer4.initialize();
        spacer4.setElementMap(wildcardElementMap);
        parent.addChild(spacer4);
        spacer4.onAdded();
        spacer4.release();
        return spacer4;
    }

    /**
     * Adds an EAST-aligned row holding the translated delete-view button. A click dispatches
     * deleteView, and a PaddingElement pads the button 3 on its left and right.
     */
    public UiElement addDeleteViewButton(UiElement parent) {

        ElementMap wildcardElementMap = elementMapStack.peek();

        ContainerWidget panel53 = ContainerWidget.checkOut();
        panel53.setElementMap(wildcardElementMap);
        panel53.setExpandable(false);
        parent.addChild(panel53);
        panel53.onAdded();

        LinearLayout linearLayout33 = LinearLayout.checkOut();
        linearLayout33.setAlign(CompassAnchor.EAST);
        panel53.addChild(linearLayout33);
        linearLayout33.onAdded();
        linearLayout33.release();

        ButtonWidget button3 = new ButtonWidget();
        button3.initialize();
        button3.setElementMap(wildcardElementMap);
        button3.setExpandable(false);
        button3.setText("%chatOptions.deleteView%".replace("%chatOptions.deleteView%", Translator.getInstance().translate("chatOptions.deleteView")));
        ClickAction clickAction7 = new ClickAction();
        clickAction7.setAction("wakfu.chatOptions:deleteView");
        button3.setOnClick(clickAction7);
        panel53.addChild(button3);
        button3.onAdded();

        Appearance appearance77 = button3.getAppearance();
        appearance77.setElementMap(wildcardElementMap);
        button3.addChild(appearance77);
        appearance77.onAdded();

        PaddingElement paddingElement5 = new PaddingElement();
        paddingElement5.initialize();
        paddingElement5.setElementMap(wildcardElementMap);
        paddingElement5.setInsets(new Insets(0, 3, 0, 3));
        appearance77.addChild(paddingElement5);
        paddingElement5.onAdded();
        paddingElement5.release();
        appearance77.release();

        DataBinding dataBinding29 = DataBinding.checkOut();
        dataBinding29.setElementMap(wildcardElementMap);
        dataBinding29.setAttribute("enabled");
        // The enabled state comes from chatManager.isLastView through the condition below. That
        // condition ANDs a IsTrueCondition with a ValueComparison whose compared value is bound to
        // chat.editedView.
        dataBinding29.setField("isLastView");
        dataBinding29.setName("chatManager");
        button3.addChild(dataBinding29);
        dataBinding29.onAdded();

        ConditionBlock condition27 = new ConditionBlock();
        condition27.initialize();
        condition27.setElementMap(wildcardElementMap);
        dataBinding29.addChild(condition27);
        condition27.onAdded();

        AndCondition andCondition = new AndCondition();
        andCondition.initialize();
        andCondition.setElementMap(wildcardElementMap);
        condition27.addChild(andCondition);
        andCondition.onAdded();

        IsTrueCondition comparison_4 = new IsTrueCondition();
        comparison_4.initialize();
        comparison_4.setElementMap(wildcardElementMap);
        andCondition.addChild(comparison_4);
        comparison_4.onAdded();
        comparison_4.release();

        // The ValueComparison has no value of its own set here; only its compared value is bound,
        // to chat.editedView through a Placeholder-only condition.
        ValueComparison comparison_5 = new ValueComparison();
        comparison_5.initialize();
        comparison_5.setElementMap(wildcardElementMap);
        andCondition.addChild(comparison_5);
        comparison_5.onAdded();

        DataBinding dataBinding30 = DataBinding.checkOut();
        dataBinding30.setElementMap(wildcardElementMap);
        dataBinding30.setAttribute("comparedValue");
        dataBinding30.setName("chat.editedView");
        comparison_5.addChild(dataBinding30);
        dataBinding30.onAdded();

        ConditionBlock condition28 = new ConditionBlock();
        condition28.initialize();
        condition28.setElementMap(wildcardElementMap);
        dataBinding30.addChild(condition28);
        condition28.onAdded();

        Placeholder placeholder19 = new Placeholder();
        placeholder19.initialize();
        placeholder19.setElementMap(wildcardElementMap);
        condition28.addChild(placeholder19);
        placeholder19.onAdded();
        placeholder19.release();
        condition28.release();
        dataBinding30.release();
        comparison_5.release();
        andCondition.release();
        condition27.release();
        dataBinding29.release();
        button3.release();
        panel53.release();
        return panel53;
    }
}
