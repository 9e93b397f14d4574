/*
 * Builds the moderation window's widget tree in code and returns its root Window. build pushes the
 * given ElementMap onto elementStack, and each helper reads the top of that stack with peek, so
 * helpers only work during or after a build call. Every element follows the same order: it is
 * created (a static checkOut, or new followed by onCheckOut), given its attributes, attached with
 * addChild, told onAttributesInitialized, given its own children, and finally told
 * onChildrenAdded. Elements that callbacks or other code look up by name are registered in the
 * ElementMap under string keys. List and label content comes from DataBinding elements that name
 * "moderationPanelView" and one of its fields.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Assembles the moderation window for a WindowBuilder caller. The window body is built inline in
 * build, and the repeated or self-contained parts come from the public add* helpers. Those helpers
 * share the element map through elementStack rather than through a parameter.
 */
public class ModerationPanelBuilder implements WindowBuilder {

    /**
     * Stack of element maps. build pushes onto it, and every add* helper reads the top with peek
     * to register keyed elements and to hand the map to new elements. Nothing in this class pops
     * it, so after several builds the top is the map from the latest call. On an empty stack, peek
     * throws EmptyStackException, so calling a helper before any build fails.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Registry passed to the most recent build call. It is stored on each call, and the shown
     * methods do not read it back.
     */
    private ElementMapRegistry context;

    /**
     * Builds the whole window for one element map and returns the Window root. It pushes
     * elementMap first so the helpers called near the end see the same map through peek. It then
     * nests containers down to panel14, attaches helper output for the search list, pages, log
     * list and window chrome, and closes each container with onChildrenAdded in reverse order of
     * opening. Each helper is called before its parent's onChildrenAdded, which keeps the helper's
     * output inside that parent's child list when the parent finalizes.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        // Overwritten on every call, so only the latest registry is kept.
        this.context = context;
        // The push has to come before any helper call, because each helper takes its map from peek
        // rather than from an argument.
        this.elementStack.push(elementMap);
        // Reads back the map just pushed. Every element created inline below receives this same
        // reference.
        ElementMap current = this.elementStack.peek();

        // Root of the tree. pack is turned on before onAttributesInitialized, so the flag is in
        // place when attribute initialization runs.
        Window window = new Window();
        window.onCheckOut();
        window.setElementMap(current);
        window.setPack(true);
        window.onAttributesInitialized();

        // Size adapter attached directly to the window with adapt-to-content on. Unlike most
        // elements here, it gets no element map.
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        window.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        // First window child: a plain container whose only child is a Positioner of size 100 by
        // 100. addFullSizePanel later builds the same pair at the end of build.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(current);
        window.addChild(panel);
        panel.onAttributesInitialized();

        // Its onChildrenAdded is called right after onAttributesInitialized because it has no
        // children of its own.
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(current);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        // Closes the first container before panel1 is opened, so the two sibling subtrees do not
        // overlap in the build order.
        panel.onChildrenAdded();

        // Main framed body with style "windowNew". Everything visible in the window (title bar,
        // search column, pages and log list) is nested under panel1, which is only closed near the
        // end of build, after all helper output is attached.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(current);
        panel1.setStyle("windowNew");
        window.addChild(panel1);
        panel1.onAttributesInitialized();

        // The widget's own Appearance is fetched, pointed at the map and added back as a child of
        // that same widget. The padding and fill elements hang under it. Every Appearance in this
        // class follows this pattern.
        Appearance appearance = panel1.getAppearance();
        appearance.setElementMap(current);
        panel1.addChild(appearance);
        appearance.onAttributesInitialized();

        // java.awt.Insets takes top, left, bottom, right, so this gives 10 above, 5 at the left,
        // 12 below and 5 at the right.
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(current);
        paddingElement.setInsets(new Insets(10, 5, 12, 5));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();

        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(current);
        positioner1.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel1.addChild(positioner1);
        positioner1.onAttributesInitialized();
        positioner1.onChildrenAdded();

        // Vertical layout (horizontal is false) aligned NORTH. No element map is set on it, and
        // the same holds for every LinearLayout in this class.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel1.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();

        // Container that holds the title bar. Expandable is off, so it does not stretch in its
        // parent's layout.
        BlockingContainer expandablePanel = new BlockingContainer();
        expandablePanel.onCheckOut();
        expandablePanel.setElementMap(current);
        expandablePanel.setExpandable(false);
        panel1.addChild(expandablePanel);
        expandablePanel.onAttributesInitialized();

        Appearance appearance1 = expandablePanel.getAppearance();
        appearance1.setElementMap(current);
        expandablePanel.addChild(appearance1);
        appearance1.onAttributesInitialized();

        // Padding comes from the static Padding.checkOut, while other spots use a new
        // PaddingElement followed by onCheckOut. Both are given Insets the same way. Here that is
        // 0 top, 10 left, 0 bottom and 10 right.
        Padding padding = Padding.checkOut();
        padding.setElementMap(current);
        padding.setInsets(new Insets(0, 10, 0, 10));
        appearance1.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        appearance1.onChildrenAdded();

        // Title bar strip (style "titleBar") inside the non-expanding container. It holds only
        // panel3 with the centred title label.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(current);
        panel2.setStyle("titleBar");
        expandablePanel.addChild(panel2);
        panel2.onAttributesInitialized();

        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(current);
        panel2.addChild(appearance2);
        appearance2.onAttributesInitialized();

        // Insets of 3 top and bottom and 20 left and right inside the title bar.
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(current);
        paddingElement1.setInsets(new Insets(3, 20, 3, 20));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();

        appearance2.onChildrenAdded();

        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setHorizontal(false);
        panel2.addChild(linearLayout1);
        linearLayout1.onAttributesInitialized();
        linearLayout1.onChildrenAdded();

        // Holds the centred title. The Aligner child gives CENTER placement to this container's
        // content.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(current);
        panel3.setExpandable(false);
        panel2.addChild(panel3);
        panel3.onAttributesInitialized();

        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(current);
        aligner1.setAlign(CompassAnchor.CENTER);
        panel3.addChild(aligner1);
        aligner1.onAttributesInitialized();
        aligner1.onChildrenAdded();

        // Window title label. NonBlocking is set to true here, while label1 in the player rows
        // sets it to false.
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(current);
        label.setStyle("StyledBold16White");
        label.setNonBlocking(true);
        // The literal equals the whole placeholder, so replace returns just the translated string
        // from Translator for "moderationPanel.title". If getString returned null, String.replace
        // would throw NullPointerException. The warning, mute and sanction headers build their
        // text the same way.
        label.setText("%moderationPanel.title%".replace("%moderationPanel.title%", Translator.getInstance().getString("moderationPanel.title")));
        panel3.addChild(label);
        label.onAttributesInitialized();

        // The cast to AlignableAppearance assumes the label's appearance is of that type. Any
        // other type would throw ClassCastException here, before alignment is set.
        Appearance appearance3 = label.getAppearance();
        appearance3.setElementMap(current);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.CENTER);
        label.addChild(appearance3);
        appearance3.onAttributesInitialized();
        appearance3.onChildrenAdded();

        // Closes the title subtree from the innermost element outward: label, panel3, panel2, then
        // the blocking container. Each element finishes only after its own children have finished.
        label.onChildrenAdded();
        panel3.onChildrenAdded();
        panel2.onChildrenAdded();
        expandablePanel.onChildrenAdded();

        // Content frame under panel1, padded 12 on the left and right. It holds panel5, which is
        // registered under "windowContentContainer".
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(current);
        panel1.addChild(panel4);
        panel4.onAttributesInitialized();

        Appearance appearance4 = panel4.getAppearance();
        appearance4.setElementMap(current);
        panel4.addChild(appearance4);
        appearance4.onAttributesInitialized();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(current);
        padding1.setInsets(new Insets(0, 12, 0, 12));
        appearance4.addChild(padding1);
        padding1.onAttributesInitialized();
        padding1.onChildrenAdded();

        appearance4.onChildrenAdded();

        // The key is a non-null literal, so registration depends only on current being non-null.
        // With a null map, panel5 is still built and attached but cannot be found by key. Every
        // keyed registration in this class uses the same guard.
        String windowContentContainerKey = "windowContentContainer";
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(current);
        if(current != null && windowContentContainerKey != null) {
            current.add(windowContentContainerKey, panel5);
        }
        panel4.addChild(panel5);
        panel5.onAttributesInitialized();

        // Fixed 760 by 400 content area that does not expand. It stacks panel7 (navigation plus
        // page area) above the log list added by addLogList.
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(current);
        panel6.setPrefSize(new ExtendedDimension(760, 400));
        panel6.setExpandable(false);
        panel5.addChild(panel6);
        panel6.onAttributesInitialized();

        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setHorizontal(false);
        panel6.addChild(linearLayout2);
        linearLayout2.onAttributesInitialized();
        linearLayout2.onChildrenAdded();

        // Row that holds the navigation column (panel8) and the page area (panel10). It gets two
        // LinearLayout children, WEST then EAST, and the EAST one is added just before panel10.
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(current);
        panel6.addChild(panel7);
        panel7.onAttributesInitialized();

        LinearLayout linearLayout3 = LinearLayout.checkOut();
        linearLayout3.setAlign(CompassAnchor.WEST);
        panel7.addChild(linearLayout3);
        linearLayout3.onAttributesInitialized();
        linearLayout3.onChildrenAdded();

        // Left navigation column, 190 wide, with style "white". Its Appearance is only added after
        // the grid list is closed, further down.
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(current);
        panel8.setPrefSize(new ExtendedDimension(190, 100f));
        panel8.setExpandable(false);
        panel8.setStyle("white");
        panel7.addChild(panel8);
        panel8.onAttributesInitialized();

        // Vertical, NORTH-aligned layout, so the home button sits above the player grid.
        LinearLayout linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setAlign(CompassAnchor.NORTH);
        linearLayout4.setHorizontal(false);
        panel8.addChild(linearLayout4);
        linearLayout4.onAttributesInitialized();
        linearLayout4.onChildrenAdded();

        // Button of 164 by 17 whose text is the translated "moderationPanel.accueil" string, built
        // the same way as the title.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(current);
        button.setPrefSize(new ExtendedDimension(164, 17));
        button.setExpandable(false);
        button.setText("%moderationPanel.accueil%".replace("%moderationPanel.accueil%", Translator.getInstance().getString("moderationPanel.accueil")));
        // The click runs the backToMainPage moderationPanel callback, with no argument.
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallback("wakfu.moderationPanel:backToMainPage");
        button.setOnClick(clickAction1);
        panel8.addChild(button);
        button.onAttributesInitialized();
        button.onChildrenAdded();

        // Grid of players: cells of 170 by 20 and a preferred size of 170 by 273. At 20 per cell,
        // 273 holds 13 full rows (260), with 13 left over.
        GridList gridList = new GridList();
        gridList.onCheckOut();
        gridList.setElementMap(current);
        gridList.setCellSize(new ExtendedDimension(170, 20));
        gridList.setPrefSize(new ExtendedDimension(170, 273));
        gridList.setExpandable(false);
        panel8.addChild(gridList);
        gridList.onAttributesInitialized();

        // Supplies the grid's content from the "playerList" field of "moderationPanelView". This
        // element has no children, so it is closed immediately.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(current);
        dataBinding.setAttribute("content");
        dataBinding.setName("moderationPanelView");
        dataBinding.setField("playerList");
        gridList.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        // Row template for the grid. Its children are, in order: a ConditionBlock holding a
        // Wrapper and a Placeholder, the NamedSlot keyed "player", and the row panel panel9. The
        // other list helpers repeat the same ConditionBlock, Wrapper and Placeholder skeleton.
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(current);
        gridList.addChild(itemList);
        itemList.onAttributesInitialized();

        // This ConditionBlock sets no value of its own and only contains the Wrapper and
        // Placeholder pair.
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(current);
        itemList.addChild(condition);
        condition.onAttributesInitialized();

        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(current);
        condition.addChild(wrapper);
        wrapper.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(current);
        wrapper.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();

        wrapper.onChildrenAdded();
        condition.onChildrenAdded();

        // Registers the row's NamedSlot under "player". The selectPlayer and removePlayerTab
        // callbacks below pass that key name as their argument.
        String playerKey = "player";
        NamedSlot namedSlot1 = new NamedSlot();
        namedSlot1.onCheckOut();
        namedSlot1.setElementMap(current);
        if(current != null && playerKey != null) {
            current.add(playerKey, namedSlot1);
        }
        itemList.addChild(namedSlot1);
        namedSlot1.onAttributesInitialized();

        // A FieldBinding on "value" with no field set, so the slot is bound to the row entry as a
        // whole rather than to one of its fields.
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(current);
        fieldBinding.setAttribute("value");
        namedSlot1.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();

        namedSlot1.onChildrenAdded();

        // Row panel. Both the mouse-enter and mouse-exit handlers call changeBackgroundColor with
        // the key "background", which is the ColorFill registered a few steps below.
        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(current);
        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        mouseEnterHandler.setCallback("wakfu.moderationPanel:changeBackgroundColor(background)");
        panel9.setOnMouseEnter(mouseEnterHandler);
        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        mouseExitHandler.setCallback("wakfu.moderationPanel:changeBackgroundColor(background)");
        panel9.setOnMouseExit(mouseExitHandler);
        itemList.addChild(panel9);
        panel9.onAttributesInitialized();

        Appearance appearance5 = panel9.getAppearance();
        appearance5.setElementMap(current);
        panel9.addChild(appearance5);
        appearance5.onAttributesInitialized();

        // The "background" key is registered again in each search-result row built by
        // addSearchResultList, so both lists use the same key name.
        String backgroundKey = "background";
        ColorFill colorFill1 = new ColorFill();
        colorFill1.onCheckOut();
        colorFill1.setElementMap(current);
        if(current != null && backgroundKey != null) {
            current.add(backgroundKey, colorFill1);
        }
        // Starting colour (1, 1, 1, 0) for the fill that the hover callbacks target by the
        // "background" key.
        colorFill1.setColor(new Color2(1.0f, 1.0f, 1.0f, 0.0f));
        appearance5.addChild(colorFill1);
        colorFill1.onAttributesInitialized();
        colorFill1.onChildrenAdded();

        appearance5.onChildrenAdded();

        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setAlign(CompassAnchor.WEST);
        panel9.addChild(linearLayout5);
        linearLayout5.onAttributesInitialized();
        linearLayout5.onChildrenAdded();

        // Player name cell of 150 by 20. NonBlocking is false here, unlike the title label, and
        // the label carries the click action.
        BasicLabel label1 = new BasicLabel();
        label1.onCheckOut();
        label1.setElementMap(current);
        label1.setPrefSize(new ExtendedDimension(150, 20));
        label1.setExpandable(false);
        label1.setNonBlocking(false);
        // Clicking the name runs selectPlayer with the "player" key from this row's NamedSlot.
        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallback("wakfu.moderationPanel:selectPlayer(player)");
        label1.setOnClick(clickAction2);
        panel9.addChild(label1);
        label1.onAttributesInitialized();

        // Takes the label text from the row entry's "nameWithoutText" field.
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(current);
        fieldBinding1.setAttribute("text");
        fieldBinding1.setField("nameWithoutText");
        label1.addChild(fieldBinding1);
        fieldBinding1.onAttributesInitialized();
        fieldBinding1.onChildrenAdded();

        // Pads the name by 2 on each side, using Insets (2, 2, 2, 2).
        Appearance appearance6 = label1.getAppearance();
        appearance6.setElementMap(current);
        label1.addChild(appearance6);
        appearance6.onAttributesInitialized();

        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.onCheckOut();
        paddingElement2.setElementMap(current);
        paddingElement2.setInsets(new Insets(2, 2, 2, 2));
        appearance6.addChild(paddingElement2);
        paddingElement2.onAttributesInitialized();
        paddingElement2.onChildrenAdded();

        appearance6.onChildrenAdded();

        // Binds the label's style to "moderationPanelView" field "currentPlayer". The
        // ConditionBlock below turns that value into a style name, so the bound object itself is
        // not used as a style.
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(current);
        dataBinding1.setAttribute("style");
        dataBinding1.setName("moderationPanelView");
        dataBinding1.setField("currentPlayer");
        label1.addChild(dataBinding1);
        dataBinding1.onAttributesInitialized();

        // Produces "bold" when its IsEqualCondition child holds and "" otherwise. That selects the
        // bold style for the row that matches currentPlayer and no named style for the others.
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(current);
        condition1.setValue("bold");
        condition1.setElseValue("");
        dataBinding1.addChild(condition1);
        condition1.onAttributesInitialized();

        // Unlike constantValue1 further down, this condition gets no setValue. Its only child is
        // the FieldBinding that follows.
        IsEqualCondition constantValue = new IsEqualCondition();
        constantValue.onCheckOut();
        constantValue.setElementMap(current);
        condition1.addChild(constantValue);
        constantValue.onAttributesInitialized();

        // With no field set, this compares against the row entry as a whole, using the constant
        // from the enclosing IsEqualCondition.
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(current);
        fieldBinding2.setAttribute("value");
        constantValue.addChild(fieldBinding2);
        fieldBinding2.onAttributesInitialized();
        fieldBinding2.onChildrenAdded();

        // Closes the style binding from the inside out: condition, ConditionBlock, DataBinding.
        // After that the label itself is closed.
        constantValue.onChildrenAdded();
        condition1.onChildrenAdded();
        dataBinding1.onChildrenAdded();

        label1.onChildrenAdded();

        // Remove button with style "remove". It calls removePlayerTab with the row's "player" key,
        // and an Aligner centres its content.
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(current);
        button1.setStyle("remove");
        button1.setExpandable(false);
        ClickAction clickAction3 = new ClickAction();
        clickAction3.setCallback("wakfu.moderationPanel:removePlayerTab(player)");
        button1.setOnClick(clickAction3);
        panel9.addChild(button1);
        button1.onAttributesInitialized();

        Aligner aligner2 = new Aligner();
        aligner2.onCheckOut();
        aligner2.setElementMap(current);
        aligner2.setAlign(CompassAnchor.CENTER);
        button1.addChild(aligner2);
        aligner2.onAttributesInitialized();
        aligner2.onChildrenAdded();

        Appearance appearance7 = button1.getAppearance();
        appearance7.setElementMap(current);
        button1.addChild(appearance7);
        appearance7.onAttributesInitialized();

        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.onCheckOut();
        paddingElement3.setElementMap(current);
        paddingElement3.setInsets(new Insets(2, 2, 2, 2));
        appearance7.addChild(paddingElement3);
        paddingElement3.onAttributesInitialized();
        paddingElement3.onChildrenAdded();

        appearance7.onChildrenAdded();
        button1.onChildrenAdded();
        panel9.onChildrenAdded();
        // The row template and the grid are closed only after panel9 is complete, so each row that
        // ListItemRenderer produces starts from the full template.
        itemList.onChildrenAdded();
        gridList.onChildrenAdded();

        // panel8's Appearance is attached after the grid list, so it comes after the layout,
        // button and grid in panel8's child order.
        Appearance appearance8 = panel8.getAppearance();
        appearance8.setElementMap(current);
        panel8.addChild(appearance8);
        appearance8.onAttributesInitialized();

        // Insets of 10 top, 10 left, 2 bottom and 10 right. Taking the 10 left and 10 right out of
        // the 190 column width leaves 170, the same as the grid's cell and preferred width.
        PaddingElement paddingElement4 = new PaddingElement();
        paddingElement4.onCheckOut();
        paddingElement4.setElementMap(current);
        paddingElement4.setInsets(new Insets(10, 10, 2, 10));
        appearance8.addChild(paddingElement4);
        paddingElement4.onAttributesInitialized();
        paddingElement4.onChildrenAdded();

        appearance8.onChildrenAdded();
        panel8.onChildrenAdded();

        // Second layout child of panel7, aligned EAST and added just before panel10. This is in
        // addition to the WEST layout added earlier.
        LinearLayout linearLayout6 = LinearLayout.checkOut();
        linearLayout6.setAlign(CompassAnchor.EAST);
        panel7.addChild(linearLayout6);
        linearLayout6.onAttributesInitialized();
        linearLayout6.onChildrenAdded();

        // Page area of 600 by 300. It holds panel11 (search and moderator page) and the player
        // page from addPlayerPage, one after the other.
        ContainerWidget panel10 = ContainerWidget.checkOut();
        panel10.setElementMap(current);
        panel10.setPrefSize(new ExtendedDimension(600, 300));
        panel10.setExpandable(false);
        panel7.addChild(panel10);
        panel10.onAttributesInitialized();

        // Page 0 container. Its visibility is bound below, and addModeratorPage adds the moderator
        // section into it after the search area.
        ContainerWidget panel11 = ContainerWidget.checkOut();
        panel11.setElementMap(current);
        panel10.addChild(panel11);
        panel11.onAttributesInitialized();

        // Binds panel11's visible attribute to "currentPage". The ConditionBlock maps the current
        // page to a visible or hidden state.
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(current);
        dataBinding2.setAttribute("visible");
        dataBinding2.setName("moderationPanelView");
        dataBinding2.setField("currentPage");
        panel11.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();

        ConditionBlock condition2 = new ConditionBlock();
        condition2.onCheckOut();
        condition2.setElementMap(current);
        dataBinding2.addChild(condition2);
        condition2.onAttributesInitialized();

        // Compares the current page with the constant "0". addPlayerPage does the same with "1",
        // so one value of currentPage shows this container and the other shows the player page.
        IsEqualCondition constantValue1 = new IsEqualCondition();
        constantValue1.onCheckOut();
        constantValue1.setElementMap(current);
        constantValue1.setValue("0");
        condition2.addChild(constantValue1);
        constantValue1.onAttributesInitialized();
        constantValue1.onChildrenAdded();

        condition2.onChildrenAdded();
        dataBinding2.onChildrenAdded();

        // Search column of 200 by 300 with style "white", holding the search row (panel13) and the
        // result list (panel14).
        ContainerWidget panel12 = ContainerWidget.checkOut();
        panel12.setElementMap(current);
        panel12.setStyle("white");
        panel12.setPrefSize(new ExtendedDimension(200, 300));
        panel12.setExpandable(false);
        panel11.addChild(panel12);
        panel12.onAttributesInitialized();

        LinearLayout linearLayout7 = LinearLayout.checkOut();
        linearLayout7.setHorizontal(false);
        panel12.addChild(linearLayout7);
        linearLayout7.onAttributesInitialized();
        linearLayout7.onChildrenAdded();

        ContainerWidget panel13 = ContainerWidget.checkOut();
        panel13.setElementMap(current);
        panel13.setExpandable(false);
        panel12.addChild(panel13);
        panel13.onAttributesInitialized();

        // Registers the text field under "viewNameEditor". Both the key-press and button callbacks
        // below pass that key name to searchPlayer.
        String viewNameEditorKey = "viewNameEditor";
        TextInput textInput = new TextInput();
        textInput.onCheckOut();
        textInput.setElementMap(current);
        if(current != null && viewNameEditorKey != null) {
            current.add(viewNameEditorKey, textInput);
        }
        // Preferred width of 165 and a height of 0. Input is capped at 25 characters by
        // setMaxChars.
        textInput.setPrefSize(new ExtendedDimension(165, 0));
        textInput.setExpandable(false);
        textInput.setMaxChars(25);
        // searchPlayer runs on a key press in the field, and again on the SeeDetails button click,
        // with the same argument.
        KeyPressAction keyPressAction = new KeyPressAction();
        keyPressAction.setCallback("wakfu.moderationPanel:searchPlayer(viewNameEditor)");
        textInput.setOnKeyPress(keyPressAction);
        panel13.addChild(textInput);
        textInput.onAttributesInitialized();

        Aligner aligner3 = new Aligner();
        aligner3.onCheckOut();
        aligner3.setElementMap(current);
        aligner3.setAlign(CompassAnchor.CENTER);
        textInput.addChild(aligner3);
        aligner3.onAttributesInitialized();
        aligner3.onChildrenAdded();

        textInput.onChildrenAdded();

        ButtonWidget button2 = new ButtonWidget();
        button2.onCheckOut();
        button2.setElementMap(current);
        button2.setStyle("SeeDetails");
        button2.setExpandable(false);
        ClickAction clickAction4 = new ClickAction();
        clickAction4.setCallback("wakfu.moderationPanel:searchPlayer(viewNameEditor)");
        button2.setOnClick(clickAction4);
        panel13.addChild(button2);
        button2.onAttributesInitialized();
        button2.onChildrenAdded();

        Appearance appearance9 = panel13.getAppearance();
        appearance9.setElementMap(current);
        panel13.addChild(appearance9);
        appearance9.onAttributesInitialized();

        PaddingElement paddingElement5 = new PaddingElement();
        paddingElement5.onCheckOut();
        paddingElement5.setElementMap(current);
        // A top inset of -5 (Insets order: top, left, bottom, right), with 10 on the left and
        // nothing on the bottom or right.
        paddingElement5.setInsets(new Insets(-5, 10, 0, 0));
        appearance9.addChild(paddingElement5);
        paddingElement5.onAttributesInitialized();
        paddingElement5.onChildrenAdded();

        appearance9.onChildrenAdded();
        panel13.onChildrenAdded();

        // Result list holder. addSearchResultList fills it before it is closed, and the whole
        // search column is padded by addSearchAreaAppearance before panel12 is closed.
        ContainerWidget panel14 = ContainerWidget.checkOut();
        panel14.setElementMap(current);
        panel12.addChild(panel14);
        panel14.onAttributesInitialized();
        // Must run before panel14.onChildrenAdded so the grid list becomes a child of panel14
        // before it finalizes. The same rule applies to each helper call that follows.
        this.addSearchResultList(panel14);
        panel14.onChildrenAdded();

        this.addSearchAreaAppearance(panel12);
        panel12.onChildrenAdded();

        // The moderator section goes into panel11 after panel12, so it follows the search column
        // in panel11's child list and shares the page-0 visibility binding.
        this.addModeratorPage(panel11);
        panel11.onChildrenAdded();

        // The player page is a sibling of panel11 under panel10. Its own binding shows it when
        // currentPage equals "1".
        this.addPlayerPage(panel10);
        panel10.onChildrenAdded();

        // Pads panel7 by 2 on each side through its own Appearance. panel7 must be a PlacedWidget
        // for the cast inside the helper.
        this.addContentAppearance(panel7);
        panel7.onChildrenAdded();

        // The log list is added after panel7, so it sits under the navigation and page row in
        // panel6.
        this.addLogList(panel6);
        panel6.onChildrenAdded();

        // Closes the remaining open containers from the innermost outward: panel5, panel4, then
        // panel1.
        panel5.onChildrenAdded();
        panel4.onChildrenAdded();
        panel1.onChildrenAdded();

        // Window-level extras are added last, after panel1 is closed: a full-size panel, the close
        // button and the centring positioner.
        this.addFullSizePanel(window);

        this.addCloseButton(window);

        this.addWindowPositioner(window);

        // The root finalizes only after every subtree and helper element is attached.
        window.onChildrenAdded();
        return window;
    }

    /**
     * Builds the search-result grid under parent and returns the GridList. The content comes from
     * "searchResult", and each row has a hover fill keyed "background", a NamedSlot keyed
     * "playerResult", an add button and a text label. The map comes from the top of elementStack,
     * so build must have pushed one first.
     */
    public UiElement addSearchResultList(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        // Cells of 100 by 20. No preferred size is set here, unlike the player grid.
        GridList gridList = new GridList();
        gridList.onCheckOut();
        gridList.setElementMap(elementMap);
        gridList.setCellSize(new ExtendedDimension(100f, 20));
        parent.addChild(gridList);
        gridList.onAttributesInitialized();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("moderationPanelView");
        dataBinding.setField("searchResult");
        gridList.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        gridList.addChild(itemList);
        itemList.onAttributesInitialized();

        // Same ConditionBlock, Wrapper and Placeholder skeleton as the other row templates.
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesInitialized();

        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();

        wrapper.onChildrenAdded();
        condition.onChildrenAdded();

        // Row panel with the same changeBackgroundColor callbacks as the player rows. The
        // callbacks take the "background" key registered further down in this method.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        mouseEnterHandler.setCallback("wakfu.moderationPanel:changeBackgroundColor(background)");
        panel.setOnMouseEnter(mouseEnterHandler);
        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        mouseExitHandler.setCallback("wakfu.moderationPanel:changeBackgroundColor(background)");
        panel.setOnMouseExit(mouseExitHandler);
        itemList.addChild(panel);
        panel.onAttributesInitialized();

        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttributesInitialized();

        // Left padding of 10 only, inside the row's Appearance. The ColorFill is added to the same
        // Appearance right after.
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 10, 0, 0));
        appearance.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        // Uses the same "background" key that build registers for the player rows.
        String backgroundKey = "background";
        ColorFill colorFill1 = new ColorFill();
        colorFill1.onCheckOut();
        colorFill1.setElementMap(elementMap);
        if(elementMap != null && backgroundKey != null) {
            elementMap.add(backgroundKey, colorFill1);
        }
        colorFill1.setColor(new Color2(1.0f, 1.0f, 1.0f, 0.0f));
        appearance.addChild(colorFill1);
        colorFill1.onAttributesInitialized();
        colorFill1.onChildrenAdded();

        appearance.onChildrenAdded();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.WEST);
        panel.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();

        // The add button's callback names this key, so the row entry bound to the slot is what
        // addTabPlayer receives.
        String playerResultKey = "playerResult";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        if(elementMap != null && playerResultKey != null) {
            elementMap.add(playerResultKey, namedSlot);
        }
        panel.addChild(namedSlot);
        namedSlot.onAttributesInitialized();

        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("value");
        namedSlot.addChild(fieldBinding1);
        fieldBinding1.onAttributesInitialized();
        fieldBinding1.onChildrenAdded();

        namedSlot.onChildrenAdded();

        // Button with style "add" that calls addTabPlayer with the "playerResult" key. It is
        // padded by 2 on each side.
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        button1.setStyle("add");
        button1.setExpandable(false);
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallback("wakfu.moderationPanel:addTabPlayer(playerResult)");
        button1.setOnClick(clickAction1);
        panel.addChild(button1);
        button1.onAttributesInitialized();

        Appearance appearance1 = button1.getAppearance();
        appearance1.setElementMap(elementMap);
        button1.addChild(appearance1);
        appearance1.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(2, 2, 2, 2));
        appearance1.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance1.onChildrenAdded();
        button1.onChildrenAdded();

        // Result text cell of 100 by 20, padded 8 on the left (Insets 0, 8, 0, 0).
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setPrefSize(new ExtendedDimension(100, 20));
        label.setExpandable(false);
        panel.addChild(label);
        label.onAttributesInitialized();

        Appearance appearance2 = label.getAppearance();
        appearance2.setElementMap(elementMap);
        label.addChild(appearance2);
        appearance2.onAttributesInitialized();

        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(0, 8, 0, 0));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();

        appearance2.onChildrenAdded();

        // A text binding with no field, so the label text is taken from the row entry as a whole
        // rather than a named field.
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("text");
        label.addChild(fieldBinding2);
        fieldBinding2.onAttributesInitialized();
        fieldBinding2.onChildrenAdded();

        label.onChildrenAdded();
        panel.onChildrenAdded();
        itemList.onChildrenAdded();
        gridList.onChildrenAdded();
        // Returns the grid list itself, not parent.
        return gridList;
    }

    /**
     * Adds padding to parent's own appearance. The parent must be a PlacedWidget or the cast throws
     * ClassCastException.
     */
    public UiElement addSearchAreaAppearance(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        Appearance appearance = ((PlacedWidget) parent).getAppearance();
        appearance.setElementMap(elementMap);
        parent.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        // Insets of 10 top, 2 left, 10 bottom and 10 right around the search column's content.
        paddingElement.setInsets(new Insets(10, 2, 10, 10));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();
        // Returns the Appearance, not the parent widget.
        return appearance;
    }

    /**
     * Builds the moderator section under parent and returns its outer container. It stacks a white
     * info block (three bound labels, two empty labels and a selectable moderators list) above a
     * white block of on/off toggle rows and two single buttons. All bindings read
     * "moderationPanelView".
     */
    public UiElement addModeratorPage(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        // Vertical, NORTH-aligned layout, so the info block comes first and the toggle block below
        // it.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();

        // Info block: white style, not expanding, with 10 padding on every side added after its
        // labels.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setStyle("white");
        panel1.setExpandable(false);
        panel.addChild(panel1);
        panel1.onAttributesInitialized();

        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setHorizontal(false);
        linearLayout1.setAlign(CompassAnchor.NORTH);
        panel1.addChild(linearLayout1);
        linearLayout1.onAttributesInitialized();
        linearLayout1.onChildrenAdded();

        // Shows "moderatorGameServer" as text. The next two labels do the same for
        // "moderatorPosition" and "moderatorInstance".
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setExpandable(false);
        panel1.addChild(label);
        label.onAttributesInitialized();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("text");
        dataBinding.setName("moderationPanelView");
        dataBinding.setField("moderatorGameServer");
        label.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        label.onChildrenAdded();

        BasicLabel label1 = new BasicLabel();
        label1.onCheckOut();
        label1.setElementMap(elementMap);
        label1.setExpandable(false);
        panel1.addChild(label1);
        label1.onAttributesInitialized();

        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap);
        dataBinding1.setAttribute("text");
        dataBinding1.setName("moderationPanelView");
        dataBinding1.setField("moderatorPosition");
        label1.addChild(dataBinding1);
        dataBinding1.onAttributesInitialized();
        dataBinding1.onChildrenAdded();

        label1.onChildrenAdded();

        BasicLabel label2 = new BasicLabel();
        label2.onCheckOut();
        label2.setElementMap(elementMap);
        label2.setExpandable(false);
        panel1.addChild(label2);
        label2.onAttributesInitialized();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setAttribute("text");
        dataBinding2.setName("moderationPanelView");
        dataBinding2.setField("moderatorInstance");
        label2.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();
        dataBinding2.onChildrenAdded();

        label2.onChildrenAdded();

        // Two labels with empty text sit between the three bound labels and the moderators list.
        // They have no bindings.
        BasicLabel label3 = new BasicLabel();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setExpandable(false);
        label3.setText("");
        panel1.addChild(label3);
        label3.onAttributesInitialized();
        label3.onChildrenAdded();

        BasicLabel label4 = new BasicLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setExpandable(false);
        label4.setText("");
        panel1.addChild(label4);
        label4.onAttributesInitialized();
        label4.onChildrenAdded();

        // Selectable text with a width between 1 and 250, bound to "moderatorsList".
        SelectableLabel textLabel = new SelectableLabel();
        textLabel.onCheckOut();
        textLabel.setElementMap(elementMap);
        textLabel.setMinWidth(1);
        textLabel.setMaxWidth(250);
        textLabel.setExpandable(false);
        panel1.addChild(textLabel);
        textLabel.onAttributesInitialized();

        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setAttribute("text");
        dataBinding3.setName("moderationPanelView");
        dataBinding3.setField("moderatorsList");
        textLabel.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();
        dataBinding3.onChildrenAdded();

        textLabel.onChildrenAdded();

        Appearance appearance = panel1.getAppearance();
        appearance.setElementMap(elementMap);
        panel1.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(10, 10, 10, 10));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();
        panel1.onChildrenAdded();

        // Toggle block. It is padded 10 on each side and laid out vertically, aligned WEST, with
        // one container per toggle row.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setStyle("white");
        panel.addChild(panel2);
        panel2.onAttributesInitialized();

        Appearance appearance1 = panel2.getAppearance();
        appearance1.setElementMap(elementMap);
        panel2.addChild(appearance1);
        appearance1.onAttributesInitialized();

        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(10, 10, 10, 10));
        appearance1.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();

        appearance1.onChildrenAdded();

        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setHorizontal(false);
        linearLayout2.setAlign(CompassAnchor.WEST);
        panel2.addChild(linearLayout2);
        linearLayout2.onAttributesInitialized();
        linearLayout2.onChildrenAdded();

        // Row container with a WEST-aligned layout: a fixed-width caption followed by On and Off
        // buttons.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel2.addChild(panel3);
        panel3.onAttributesInitialized();

        LinearLayout linearLayout3 = LinearLayout.checkOut();
        linearLayout3.setAlign(CompassAnchor.WEST);
        panel3.addChild(linearLayout3);
        linearLayout3.onAttributesInitialized();
        linearLayout3.onChildrenAdded();

        // Captions of 130 wide and 0 high, so the On and Off buttons of each row start at the same
        // horizontal offset.
        BasicLabel label5 = new BasicLabel();
        label5.onCheckOut();
        label5.setElementMap(elementMap);
        label5.setExpandable(false);
        label5.setPrefSize(new ExtendedDimension(130, 0));
        label5.setText("Emote Untargetable : ");
        panel3.addChild(label5);
        label5.onAttributesInitialized();
        label5.onChildrenAdded();

        // In this row On sends eTargetable(1) and Off sends eTargetable(0). The "Do Not Disturb"
        // row follows the same 1/0 pattern with dnd.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu.moderationPanel:eTargetable(1)");
        button.setOnClick(clickAction);
        button.setText("On");
        panel3.addChild(button);
        button.onAttributesInitialized();
        button.onChildrenAdded();

        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        button1.setExpandable(false);
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallback("wakfu.moderationPanel:eTargetable(0)");
        button1.setOnClick(clickAction1);
        button1.setText("Off");
        panel3.addChild(button1);
        button1.onAttributesInitialized();
        button1.onChildrenAdded();

        panel3.onChildrenAdded();

        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel2.addChild(panel4);
        panel4.onAttributesInitialized();

        LinearLayout linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setAlign(CompassAnchor.WEST);
        panel4.addChild(linearLayout4);
        linearLayout4.onAttributesInitialized();
        linearLayout4.onChildrenAdded();

        BasicLabel label6 = new BasicLabel();
        label6.onCheckOut();
        label6.setElementMap(elementMap);
        label6.setExpandable(false);
        label6.setPrefSize(new ExtendedDimension(130, 0));
        label6.setText("Do Not Disturb : ");
        panel4.addChild(label6);
        label6.onAttributesInitialized();
        label6.onChildrenAdded();

        ButtonWidget button2 = new ButtonWidget();
        button2.onCheckOut();
        button2.setElementMap(elementMap);
        button2.setExpandable(false);
        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallback("wakfu.moderationPanel:dnd(1)");
        button2.setOnClick(clickAction2);
        button2.setText("On");
        panel4.addChild(button2);
        button2.onAttributesInitialized();
        button2.onChildrenAdded();

        ButtonWidget button3 = new ButtonWidget();
        button3.onCheckOut();
        button3.setElementMap(elementMap);
        button3.setExpandable(false);
        ClickAction clickAction3 = new ClickAction();
        clickAction3.setCallback("wakfu.moderationPanel:dnd(0)");
        button3.setOnClick(clickAction3);
        button3.setText("Off");
        panel4.addChild(button3);
        button3.onAttributesInitialized();
        button3.onChildrenAdded();

        panel4.onChildrenAdded();

        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel2.addChild(panel5);
        panel5.onAttributesInitialized();

        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setAlign(CompassAnchor.WEST);
        panel5.addChild(linearLayout5);
        linearLayout5.onAttributesInitialized();
        linearLayout5.onChildrenAdded();

        BasicLabel label7 = new BasicLabel();
        label7.onCheckOut();
        label7.setElementMap(elementMap);
        label7.setExpandable(false);
        label7.setPrefSize(new ExtendedDimension(130, 0));
        label7.setText("Invisibility : ");
        panel5.addChild(label7);
        label7.onAttributesInitialized();
        label7.onChildrenAdded();

        // In this row On sends setVisibility(0) and Off sends setVisibility(1), the reverse
        // numbering of the two rows above.
        ButtonWidget button4 = new ButtonWidget();
        button4.onCheckOut();
        button4.setElementMap(elementMap);
        button4.setExpandable(false);
        ClickAction clickAction4 = new ClickAction();
        clickAction4.setCallback("wakfu.moderationPanel:setVisibility(0)");
        button4.setOnClick(clickAction4);
        button4.setText("On");
        panel5.addChild(button4);
        button4.onAttributesInitialized();
        button4.onChildrenAdded();

        ButtonWidget button5 = new ButtonWidget();
        button5.onCheckOut();
        button5.setElementMap(elementMap);
        button5.setExpandable(false);
        ClickAction clickAction5 = new ClickAction();
        clickAction5.setCallback("wakfu.moderationPanel:setVisibility(1)");
        button5.setOnClick(clickAction5);
        button5.setText("Off");
        panel5.addChild(button5);
        button5.onAttributesInitialized();
        button5.onChildrenAdded();

        panel5.onChildrenAdded();

        // Two standalone buttons added directly to the toggle block, below the rows: redMessage()
        // and tpCoords(). Both are called with empty argument lists.
        ButtonWidget button6 = new ButtonWidget();
        button6.onCheckOut();
        button6.setElementMap(elementMap);
        button6.setExpandable(false);
        ClickAction clickAction6 = new ClickAction();
        clickAction6.setCallback("wakfu.moderationPanel:redMessage()");
        button6.setOnClick(clickAction6);
        button6.setText("RedMessage");
        panel2.addChild(button6);
        button6.onAttributesInitialized();
        button6.onChildrenAdded();

        ButtonWidget button7 = new ButtonWidget();
        button7.onCheckOut();
        button7.setElementMap(elementMap);
        button7.setExpandable(false);
        ClickAction clickAction7 = new ClickAction();
        clickAction7.setCallback("wakfu.moderationPanel:tpCoords()");
        button7.setOnClick(clickAction7);
        button7.setText("TP coords");
        panel2.addChild(button7);
        button7.onAttributesInitialized();
        button7.onChildrenAdded();

        // Closes the toggle block and then the outer section container that is returned.
        panel2.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Builds the player page under parent and returns its container. The container is visible only
     * when "currentPage" equals "1". It holds a white column of selectable fields bound to
     * "currentPlayer/…" paths, then a scroll area with action buttons and the collapsible info,
     * warning, mute and sanction sections.
     */
    public UiElement addPlayerPage(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        // Visibility binding paired with the page-0 binding in build. With currentPage "1" this
        // page is shown, and panel11 is hidden because its constant is "0".
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("visible");
        dataBinding.setName("moderationPanelView");
        dataBinding.setField("currentPage");
        panel.addChild(dataBinding);
        dataBinding.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        dataBinding.addChild(condition);
        condition.onAttributesInitialized();

        IsEqualCondition constantValue = new IsEqualCondition();
        constantValue.onCheckOut();
        constantValue.setElementMap(elementMap);
        constantValue.setValue("1");
        condition.addChild(constantValue);
        constantValue.onAttributesInitialized();
        constantValue.onChildrenAdded();

        condition.onChildrenAdded();
        dataBinding.onChildrenAdded();

        // Layout aligned SOUTH. Its orientation is left at the LinearLayout default.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.SOUTH);
        panel.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();

        // White details column of 200 by 300 with a vertical, NORTH-aligned layout and 10 padding
        // on all sides.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setStyle("white");
        panel1.setPrefSize(new ExtendedDimension(200, 300));
        panel1.setExpandable(false);
        panel.addChild(panel1);
        panel1.onAttributesInitialized();

        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setHorizontal(false);
        linearLayout1.setAlign(CompassAnchor.NORTH);
        panel1.addChild(linearLayout1);
        linearLayout1.onAttributesInitialized();
        linearLayout1.onChildrenAdded();

        // The first field has a preferred size of 50 by 0, while every later field uses 50 by 20.
        SelectableLabel textLabel = new SelectableLabel();
        textLabel.onCheckOut();
        textLabel.setElementMap(elementMap);
        textLabel.setPrefSize(new ExtendedDimension(50f, 0));
        textLabel.setExpandable(false);
        panel1.addChild(textLabel);
        textLabel.onAttributesInitialized();

        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap);
        dataBinding1.setAttribute("text");
        dataBinding1.setName("moderationPanelView");
        // A slash-separated field path: "online" read from the "currentPlayer" object of
        // "moderationPanelView". The labels below use the same form for name, ids, race, level,
        // guild, position, instance, server and respawn data.
        dataBinding1.setField("currentPlayer/online");
        textLabel.addChild(dataBinding1);
        dataBinding1.onAttributesInitialized();
        dataBinding1.onChildrenAdded();

        textLabel.onChildrenAdded();

        SelectableLabel textLabel1 = new SelectableLabel();
        textLabel1.onCheckOut();
        textLabel1.setElementMap(elementMap);
        textLabel1.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel1.setExpandable(false);
        panel1.addChild(textLabel1);
        textLabel1.onAttributesInitialized();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setAttribute("text");
        dataBinding2.setName("moderationPanelView");
        dataBinding2.setField("currentPlayer/name");
        textLabel1.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();
        dataBinding2.onChildrenAdded();

        textLabel1.onChildrenAdded();

        SelectableLabel textLabel2 = new SelectableLabel();
        textLabel2.onCheckOut();
        textLabel2.setElementMap(elementMap);
        textLabel2.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel2.setExpandable(false);
        panel1.addChild(textLabel2);
        textLabel2.onAttributesInitialized();

        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setAttribute("text");
        dataBinding3.setName("moderationPanelView");
        dataBinding3.setField("currentPlayer/characterId");
        textLabel2.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();
        dataBinding3.onChildrenAdded();

        textLabel2.onChildrenAdded();

        SelectableLabel textLabel3 = new SelectableLabel();
        textLabel3.onCheckOut();
        textLabel3.setElementMap(elementMap);
        textLabel3.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel3.setExpandable(false);
        panel1.addChild(textLabel3);
        textLabel3.onAttributesInitialized();

        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setAttribute("text");
        dataBinding4.setName("moderationPanelView");
        dataBinding4.setField("currentPlayer/ankamaName");
        textLabel3.addChild(dataBinding4);
        dataBinding4.onAttributesInitialized();
        dataBinding4.onChildrenAdded();

        textLabel3.onChildrenAdded();

        SelectableLabel textLabel4 = new SelectableLabel();
        textLabel4.onCheckOut();
        textLabel4.setElementMap(elementMap);
        textLabel4.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel4.setExpandable(false);
        panel1.addChild(textLabel4);
        textLabel4.onAttributesInitialized();

        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setAttribute("text");
        dataBinding5.setName("moderationPanelView");
        dataBinding5.setField("currentPlayer/accountId");
        textLabel4.addChild(dataBinding5);
        dataBinding5.onAttributesInitialized();
        dataBinding5.onChildrenAdded();

        textLabel4.onChildrenAdded();

        SelectableLabel textLabel5 = new SelectableLabel();
        textLabel5.onCheckOut();
        textLabel5.setElementMap(elementMap);
        textLabel5.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel5.setExpandable(false);
        panel1.addChild(textLabel5);
        textLabel5.onAttributesInitialized();

        DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(elementMap);
        dataBinding6.setAttribute("text");
        dataBinding6.setName("moderationPanelView");
        dataBinding6.setField("currentPlayer/race");
        textLabel5.addChild(dataBinding6);
        dataBinding6.onAttributesInitialized();
        dataBinding6.onChildrenAdded();

        textLabel5.onChildrenAdded();

        SelectableLabel textLabel6 = new SelectableLabel();
        textLabel6.onCheckOut();
        textLabel6.setElementMap(elementMap);
        textLabel6.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel6.setExpandable(false);
        panel1.addChild(textLabel6);
        textLabel6.onAttributesInitialized();

        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(elementMap);
        dataBinding7.setAttribute("text");
        dataBinding7.setName("moderationPanelView");
        dataBinding7.setField("currentPlayer/level");
        textLabel6.addChild(dataBinding7);
        dataBinding7.onAttributesInitialized();
        dataBinding7.onChildrenAdded();

        textLabel6.onChildrenAdded();

        SelectableLabel textLabel7 = new SelectableLabel();
        textLabel7.onCheckOut();
        textLabel7.setElementMap(elementMap);
        textLabel7.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel7.setExpandable(false);
        panel1.addChild(textLabel7);
        textLabel7.onAttributesInitialized();

        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(elementMap);
        dataBinding8.setAttribute("text");
        dataBinding8.setName("moderationPanelView");
        dataBinding8.setField("currentPlayer/guild");
        textLabel7.addChild(dataBinding8);
        dataBinding8.onAttributesInitialized();
        dataBinding8.onChildrenAdded();

        textLabel7.onChildrenAdded();

        SelectableLabel textLabel8 = new SelectableLabel();
        textLabel8.onCheckOut();
        textLabel8.setElementMap(elementMap);
        textLabel8.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel8.setExpandable(false);
        panel1.addChild(textLabel8);
        textLabel8.onAttributesInitialized();

        DataBinding dataBinding9 = DataBinding.checkOut();
        dataBinding9.setElementMap(elementMap);
        dataBinding9.setAttribute("text");
        dataBinding9.setName("moderationPanelView");
        dataBinding9.setField("currentPlayer/position");
        textLabel8.addChild(dataBinding9);
        dataBinding9.onAttributesInitialized();
        dataBinding9.onChildrenAdded();

        textLabel8.onChildrenAdded();

        SelectableLabel textLabel9 = new SelectableLabel();
        textLabel9.onCheckOut();
        textLabel9.setElementMap(elementMap);
        textLabel9.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel9.setExpandable(false);
        panel1.addChild(textLabel9);
        textLabel9.onAttributesInitialized();

        DataBinding dataBinding10 = DataBinding.checkOut();
        dataBinding10.setElementMap(elementMap);
        dataBinding10.setAttribute("text");
        dataBinding10.setName("moderationPanelView");
        dataBinding10.setField("currentPlayer/instance");
        textLabel9.addChild(dataBinding10);
        dataBinding10.onAttributesInitialized();
        dataBinding10.onChildrenAdded();

        textLabel9.onChildrenAdded();

        SelectableLabel textLabel10 = new SelectableLabel();
        textLabel10.onCheckOut();
        textLabel10.setElementMap(elementMap);
        textLabel10.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel10.setExpandable(false);
        panel1.addChild(textLabel10);
        textLabel10.onAttributesInitialized();

        DataBinding dataBinding11 = DataBinding.checkOut();
        dataBinding11.setElementMap(elementMap);
        dataBinding11.setAttribute("text");
        dataBinding11.setName("moderationPanelView");
        dataBinding11.setField("currentPlayer/gameServer");
        textLabel10.addChild(dataBinding11);
        dataBinding11.onAttributesInitialized();
        dataBinding11.onChildrenAdded();

        textLabel10.onChildrenAdded();

        SelectableLabel textLabel11 = new SelectableLabel();
        textLabel11.onCheckOut();
        textLabel11.setElementMap(elementMap);
        textLabel11.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel11.setExpandable(false);
        panel1.addChild(textLabel11);
        textLabel11.onAttributesInitialized();

        DataBinding dataBinding12 = DataBinding.checkOut();
        dataBinding12.setElementMap(elementMap);
        dataBinding12.setAttribute("text");
        dataBinding12.setName("moderationPanelView");
        dataBinding12.setField("currentPlayer/respawnCoords");
        textLabel11.addChild(dataBinding12);
        dataBinding12.onAttributesInitialized();
        dataBinding12.onChildrenAdded();

        textLabel11.onChildrenAdded();

        SelectableLabel textLabel12 = new SelectableLabel();
        textLabel12.onCheckOut();
        textLabel12.setElementMap(elementMap);
        textLabel12.setPrefSize(new ExtendedDimension(50f, 20));
        textLabel12.setExpandable(false);
        panel1.addChild(textLabel12);
        textLabel12.onAttributesInitialized();

        DataBinding dataBinding13 = DataBinding.checkOut();
        dataBinding13.setElementMap(elementMap);
        dataBinding13.setAttribute("text");
        dataBinding13.setName("moderationPanelView");
        dataBinding13.setField("currentPlayer/respawnGameServer");
        textLabel12.addChild(dataBinding13);
        dataBinding13.onAttributesInitialized();
        dataBinding13.onChildrenAdded();

        textLabel12.onChildrenAdded();

        // The details column is padded only after all twelve fields are attached.
        Appearance appearance = panel1.getAppearance();
        appearance.setElementMap(elementMap);
        panel1.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(10, 10, 10, 10));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();
        panel1.onChildrenAdded();

        // Scroll area with the horizontal bar force-hidden and the vertical bar force-shown. It
        // wraps the white panel holding the actions and the collapsible sections.
        ScrollArea scrollArea = new ScrollArea();
        scrollArea.onCheckOut();
        scrollArea.setElementMap(elementMap);
        scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
        panel.addChild(scrollArea);
        scrollArea.onAttributesInitialized();

        // Scrolled content, laid out vertically and aligned NORTH. It gets the action bar, the
        // info header, and then the sections added by the helper calls near the end of this
        // method.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setStyle("white");
        scrollArea.addChild(panel2);
        panel2.onAttributesInitialized();

        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setHorizontal(false);
        linearLayout2.setAlign(CompassAnchor.NORTH);
        panel2.addChild(linearLayout2);
        linearLayout2.onAttributesInitialized();
        linearLayout2.onChildrenAdded();

        // Action bar in "titleBar" style, holding two button columns side by side (panel4) and a
        // PopUpMessage button below them (panel7).
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setStyle("titleBar");
        panel3.setExpandable(false);
        panel2.addChild(panel3);
        panel3.onAttributesInitialized();

        LinearLayout linearLayout3 = LinearLayout.checkOut();
        linearLayout3.setHorizontal(false);
        panel3.addChild(linearLayout3);
        linearLayout3.onAttributesInitialized();
        linearLayout3.onChildrenAdded();

        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel3.addChild(panel4);
        panel4.onAttributesInitialized();

        // Horizontal layout, so panel5 and panel6 sit next to each other, each with its own
        // vertical layout.
        LinearLayout linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setHorizontal(true);
        panel4.addChild(linearLayout4);
        linearLayout4.onAttributesInitialized();
        linearLayout4.onChildrenAdded();

        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel4.addChild(panel5);
        panel5.onAttributesInitialized();

        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setHorizontal(false);
        panel5.addChild(linearLayout5);
        linearLayout5.onAttributesInitialized();
        linearLayout5.onChildrenAdded();

        // The three teleport buttons call tpToPlayer, tpToMe and tpToJail with empty argument
        // lists. No player key is passed.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setText("TP to player");
        button.setExpandable(false);
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallback("wakfu.moderationPanel:tpToPlayer()");
        button.setOnClick(clickAction1);
        panel5.addChild(button);
        button.onAttributesInitialized();
        button.onChildrenAdded();

        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        button1.setText("TP to me");
        button1.setExpandable(false);
        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallback("wakfu.moderationPanel:tpToMe()");
        button1.setOnClick(clickAction2);
        panel5.addChild(button1);
        button1.onAttributesInitialized();
        button1.onChildrenAdded();

        ButtonWidget button2 = new ButtonWidget();
        button2.onCheckOut();
        button2.setElementMap(elementMap);
        button2.setText("TP to jail");
        button2.setExpandable(false);
        ClickAction clickAction3 = new ClickAction();
        clickAction3.setCallback("wakfu.moderationPanel:tpToJail()");
        button2.setOnClick(clickAction3);
        panel5.addChild(button2);
        button2.onAttributesInitialized();
        button2.onChildrenAdded();

        panel5.onChildrenAdded();

        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        panel4.addChild(panel6);
        panel6.onAttributesInitialized();

        LinearLayout linearLayout6 = LinearLayout.checkOut();
        linearLayout6.setHorizontal(false);
        panel6.addChild(linearLayout6);
        linearLayout6.onAttributesInitialized();
        linearLayout6.onChildrenAdded();

        // Second column: red message to the player, haven bag kick and freedom, also called with
        // empty argument lists.
        ButtonWidget button3 = new ButtonWidget();
        button3.onCheckOut();
        button3.setElementMap(elementMap);
        button3.setText("RedMessageToPlayer");
        button3.setExpandable(false);
        ClickAction clickAction4 = new ClickAction();
        clickAction4.setCallback("wakfu.moderationPanel:redMessageToPlayer()");
        button3.setOnClick(clickAction4);
        panel6.addChild(button3);
        button3.onAttributesInitialized();
        button3.onChildrenAdded();

        ButtonWidget button4 = new ButtonWidget();
        button4.onCheckOut();
        button4.setElementMap(elementMap);
        button4.setText("HavenBag Kick");
        button4.setExpandable(false);
        ClickAction clickAction5 = new ClickAction();
        clickAction5.setCallback("wakfu.moderationPanel:havenBagKick()");
        button4.setOnClick(clickAction5);
        panel6.addChild(button4);
        button4.onAttributesInitialized();
        button4.onChildrenAdded();

        ButtonWidget button5 = new ButtonWidget();
        button5.onCheckOut();
        button5.setElementMap(elementMap);
        button5.setText("Freedom");
        button5.setExpandable(false);
        ClickAction clickAction6 = new ClickAction();
        clickAction6.setCallback("wakfu.moderationPanel:freedom()");
        button5.setOnClick(clickAction6);
        panel6.addChild(button5);
        button5.onAttributesInitialized();
        button5.onChildrenAdded();

        panel6.onChildrenAdded();
        panel4.onChildrenAdded();

        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel3.addChild(panel7);
        panel7.onAttributesInitialized();

        ButtonWidget button6 = new ButtonWidget();
        button6.onCheckOut();
        button6.setElementMap(elementMap);
        button6.setText("PopUpMessage");
        ClickAction clickAction7 = new ClickAction();
        clickAction7.setCallback("wakfu.moderationPanel:pum()");
        button6.setOnClick(clickAction7);
        panel7.addChild(button6);
        button6.onAttributesInitialized();
        button6.onChildrenAdded();

        panel7.onChildrenAdded();
        panel3.onChildrenAdded();

        // Info section header, 280 wide with height 0 and style "titleBar". Unlike the warning,
        // mute and sanction headers, it sets no mouse-press callback.
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(elementMap);
        panel8.setStyle("titleBar");
        panel8.setPrefSize(new ExtendedDimension(280, 0));
        panel8.setExpandable(false);
        panel8.setNonBlocking(false);
        panel2.addChild(panel8);
        panel8.onAttributesInitialized();

        // Header height follows its content, through a ContentSizer with adapt-to-content on.
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        panel8.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Appearance appearance1 = panel8.getAppearance();
        appearance1.setElementMap(elementMap);
        panel8.addChild(appearance1);
        appearance1.onAttributesInitialized();

        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(elementMap);
        // Left padding of 20 inside the header. The caption label is placed WEST.
        paddingElement1.setInsets(new Insets(0, 20, 0, 0));
        appearance1.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();

        appearance1.onChildrenAdded();

        // Fixed caption "Infos - disactivated", not a translated string, with style "whiteBold"
        // and a left-aligned appearance.
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("whiteBold");
        label.setNonBlocking(true);
        label.setExpandable(false);
        label.setText("Infos - disactivated");
        panel8.addChild(label);
        label.onAttributesInitialized();

        // The Positioner takes Anchor.WEST, while the appearance alignment uses
        // CompassAnchor.WEST. The two use different enum types.
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.WEST);
        label.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        Appearance appearance2 = label.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance2);
        appearance2.onAttributesInitialized();
        appearance2.onChildrenAdded();

        label.onChildrenAdded();

        // Right-hand button group, anchored EAST with an x offset of -5 and sized to its content.
        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(elementMap);
        panel9.setExpandable(false);
        panel8.addChild(panel9);
        panel9.onAttributesInitialized();

        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.EAST);
        positioner1.setXOffset(-5);
        panel9.addChild(positioner1);
        positioner1.onAttributesInitialized();
        positioner1.onChildrenAdded();

        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.onCheckOut();
        contentSizer1.setAdaptToContentSize(true);
        panel9.addChild(contentSizer1);
        contentSizer1.onAttributesInitialized();
        contentSizer1.onChildrenAdded();

        // Background button with style "Yellow", centred at size 100 by 100 with Insets 2, 2, 2,
        // 3. The arrow button from addInfosButton is added on top of it in the same group.
        ButtonWidget button7 = new ButtonWidget();
        button7.onCheckOut();
        button7.setElementMap(elementMap);
        button7.setStyle("Yellow");
        button7.setExpandable(false);
        button7.setNonBlocking(true);
        panel9.addChild(button7);
        button7.onAttributesInitialized();

        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
        button7.addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();

        Appearance appearance3 = button7.getAppearance();
        appearance3.setElementMap(elementMap);
        button7.addChild(appearance3);
        appearance3.onAttributesInitialized();

        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.onCheckOut();
        paddingElement2.setElementMap(elementMap);
        paddingElement2.setInsets(new Insets(2, 2, 2, 3));
        appearance3.addChild(paddingElement2);
        paddingElement2.onAttributesInitialized();
        paddingElement2.onChildrenAdded();

        appearance3.onChildrenAdded();
        button7.onChildrenAdded();
        // Called before panel9 closes, so the arrow button lands inside the same right-hand group.
        this.addInfosButton(panel9);
        panel9.onChildrenAdded();

        panel8.onChildrenAdded();

        // The section helpers run in this order so each header sits directly above its container:
        // info container, then the warning, mute and sanction header and container pairs.
        this.addInfosContainer(panel2);

        this.addWarningHeader(panel2);

        this.addWarningContainer(panel2);

        this.addMuteHeader(panel2);

        this.addMuteContainer(panel2);

        this.addSanctionHeader(panel2);

        this.addSanctionContainer(panel2);

        // Padding on panel2 is added last, after all sections. The helper casts panel2 to
        // PlacedWidget.
        this.addPlayerActionsAppearance(panel2);
        panel2.onChildrenAdded();

        scrollArea.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Adds a "YellowDownArrow" button registered as "infosButton", centred by a Positioner, to
     * parent. It returns the button.
     */
    public UiElement addInfosButton(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        String infosButtonKey = "infosButton";
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        if(elementMap != null && infosButtonKey != null) {
            elementMap.add(infosButtonKey, button);
        }
        // The key is registered before attributes are set. How long it stays registered depends
        // only on the shared element map.
        button.setExpandable(false);
        button.setStyle("YellowDownArrow");
        button.setNonBlocking(true);
        parent.addChild(button);
        button.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        button.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        button.onChildrenAdded();
        return button;
    }

    /**
     * Adds an empty, hidden container registered as "infosContainer" and returns it. It gets no
     * children here.
     */
    public UiElement addInfosContainer(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        String infosContainerKey = "infosContainer";
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        if(elementMap != null && infosContainerKey != null) {
            elementMap.add(infosContainerKey, panel);
        }
        panel.setExpandable(false);
        // Starts hidden. No shown callback refers to "infosContainer".
        panel.setVisible(false);
        parent.addChild(panel);
        panel.onAttributesInitialized();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Builds the clickable warning header. Its caption is translated from
     * "moderationPanel.warning", and its arrow button is registered as "warningButton". It returns
     * the header panel.
     */
    public UiElement addWarningHeader(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setStyle("titleBar");
        panel.setPrefSize(new ExtendedDimension(280, 0));
        panel.setExpandable(false);
        panel.setNonBlocking(false);
        // Pressing anywhere on the header runs switchContainerVisibility with the key names
        // "warningButton" and "warningContainer". Those keys are registered by this method and by
        // addWarningContainer, so both must be built against the same map.
        MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
        mousePressedTrigger.setCallback("wakfu.moderationPanel:switchContainerVisibility(warningButton,warningContainer)");
        panel.setOnMousePress(mousePressedTrigger);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(0, 20, 0, 0));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();

        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("whiteBold");
        label.setNonBlocking(true);
        label.setExpandable(false);
        label.setText("%moderationPanel.warning%".replace("%moderationPanel.warning%", Translator.getInstance().getString("moderationPanel.warning")));
        panel.addChild(label);
        label.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.WEST);
        label.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(elementMap);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance1);
        appearance1.onAttributesInitialized();
        appearance1.onChildrenAdded();

        label.onChildrenAdded();

        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setExpandable(false);
        panel.addChild(panel1);
        panel1.onAttributesInitialized();

        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.EAST);
        positioner1.setXOffset(-5);
        panel1.addChild(positioner1);
        positioner1.onAttributesInitialized();
        positioner1.onChildrenAdded();

        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.onCheckOut();
        contentSizer1.setAdaptToContentSize(true);
        panel1.addChild(contentSizer1);
        contentSizer1.onAttributesInitialized();
        contentSizer1.onChildrenAdded();

        // Yellow background button, non-blocking and centred at 100 by 100. It has no callback of
        // its own; presses are handled by the header's trigger.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("Yellow");
        button.setExpandable(false);
        button.setNonBlocking(true);
        panel1.addChild(button);
        button.onAttributesInitialized();

        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
        button.addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();

        Appearance appearance2 = button.getAppearance();
        appearance2.setElementMap(elementMap);
        button.addChild(appearance2);
        appearance2.onAttributesInitialized();

        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(2, 2, 2, 3));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();

        appearance2.onChildrenAdded();
        button.onChildrenAdded();

        // Arrow button whose key is passed to switchContainerVisibility. It is added after the
        // yellow button in panel1.
        String warningButtonKey = "warningButton";
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        if(elementMap != null && warningButtonKey != null) {
            elementMap.add(warningButtonKey, button1);
        }
        button1.setExpandable(false);
        button1.setStyle("YellowDownArrow");
        button1.setNonBlocking(true);
        panel1.addChild(button1);
        button1.onAttributesInitialized();

        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        button1.addChild(positioner3);
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();

        button1.onChildrenAdded();
        panel1.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Builds the hidden warning container registered as "warningContainer" and returns it. Inside
     * is a grid of sanction buttons bound to "warningList", with cells of 100 by 20 and a
     * preferred height of 200, which is 10 rows of 20.
     */
    public UiElement addWarningContainer(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        String warningContainerKey = "warningContainer";
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        if(elementMap != null && warningContainerKey != null) {
            elementMap.add(warningContainerKey, panel);
        }
        panel.setExpandable(false);
        // Hidden at start. The header's switchContainerVisibility callback refers to it by key.
        panel.setVisible(false);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();

        GridList gridList1 = new GridList();
        gridList1.onCheckOut();
        gridList1.setElementMap(elementMap);
        gridList1.setCellSize(new ExtendedDimension(100.0f, 20));
        gridList1.setPrefSize(new ExtendedDimension(100.0f, 200));
        panel.addChild(gridList1);
        gridList1.onAttributesInitialized();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("moderationPanelView");
        dataBinding.setField("warningList");
        gridList1.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        gridList1.addChild(itemList);
        itemList.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesInitialized();

        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();

        wrapper.onChildrenAdded();
        condition.onChildrenAdded();

        // The mute and sanction containers register the same "sanction" key. Each row's button
        // passes that key name to the sanction callback.
        String sanctionKey = "sanction";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        if(elementMap != null && sanctionKey != null) {
            elementMap.add(sanctionKey, namedSlot);
        }
        itemList.addChild(namedSlot);
        namedSlot.onAttributesInitialized();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("value");
        namedSlot.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();

        namedSlot.onChildrenAdded();

        // Row button whose text comes from the entry's "sanctionText" field. Clicking it calls
        // sanction with the "sanction" key.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu.moderationPanel:sanction(sanction)");
        button.setOnClick(clickAction);
        itemList.addChild(button);
        button.onAttributesInitialized();

        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("text");
        fieldBinding1.setField("sanctionText");
        button.addChild(fieldBinding1);
        fieldBinding1.onAttributesInitialized();
        fieldBinding1.onChildrenAdded();

        button.onChildrenAdded();
        itemList.onChildrenAdded();
        gridList1.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Mute header built like addWarningHeader, with a caption translated from
     * "moderationPanel.mute" and an arrow button registered as "muteButton".
     */
    public UiElement addMuteHeader(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setStyle("titleBar");
        panel.setPrefSize(new ExtendedDimension(280, 0));
        panel.setExpandable(false);
        panel.setNonBlocking(false);
        MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
        // Pairs the "muteButton" key with "muteContainer", the key registered by addMuteContainer.
        mousePressedTrigger.setCallback("wakfu.moderationPanel:switchContainerVisibility(muteButton,muteContainer)");
        panel.setOnMousePress(mousePressedTrigger);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(0, 20, 0, 0));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();

        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("whiteBold");
        label.setNonBlocking(true);
        label.setExpandable(false);
        label.setText("%moderationPanel.mute%".replace("%moderationPanel.mute%", Translator.getInstance().getString("moderationPanel.mute")));
        panel.addChild(label);
        label.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.WEST);
        label.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(elementMap);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance1);
        appearance1.onAttributesInitialized();
        appearance1.onChildrenAdded();

        label.onChildrenAdded();

        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setExpandable(false);
        panel.addChild(panel1);
        panel1.onAttributesInitialized();

        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.EAST);
        positioner1.setXOffset(-5);
        panel1.addChild(positioner1);
        positioner1.onAttributesInitialized();
        positioner1.onChildrenAdded();

        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.onCheckOut();
        contentSizer1.setAdaptToContentSize(true);
        panel1.addChild(contentSizer1);
        contentSizer1.onAttributesInitialized();
        contentSizer1.onChildrenAdded();

        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("Yellow");
        button.setExpandable(false);
        button.setNonBlocking(true);
        panel1.addChild(button);
        button.onAttributesInitialized();

        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
        button.addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();

        Appearance appearance2 = button.getAppearance();
        appearance2.setElementMap(elementMap);
        button.addChild(appearance2);
        appearance2.onAttributesInitialized();

        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(2, 2, 2, 3));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();

        appearance2.onChildrenAdded();
        button.onChildrenAdded();

        // Arrow button key passed as the first argument of the mute header's callback.
        String muteButtonKey = "muteButton";
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        if(elementMap != null && muteButtonKey != null) {
            elementMap.add(muteButtonKey, button1);
        }
        button1.setExpandable(false);
        button1.setStyle("YellowDownArrow");
        button1.setNonBlocking(true);
        panel1.addChild(button1);
        button1.onAttributesInitialized();

        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        button1.addChild(positioner3);
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();

        button1.onChildrenAdded();
        panel1.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Hidden mute container registered as "muteContainer", holding a grid bound to "muteList" with
     * the same row template as the warning container.
     */
    public UiElement addMuteContainer(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        String muteContainerKey = "muteContainer";
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        if(elementMap != null && muteContainerKey != null) {
            elementMap.add(muteContainerKey, panel);
        }
        panel.setExpandable(false);
        panel.setVisible(false);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();

        GridList gridList1 = new GridList();
        gridList1.onCheckOut();
        gridList1.setElementMap(elementMap);
        gridList1.setCellSize(new ExtendedDimension(100.0f, 20));
        gridList1.setPrefSize(new ExtendedDimension(100.0f, 200));
        panel.addChild(gridList1);
        gridList1.onAttributesInitialized();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("moderationPanelView");
        dataBinding.setField("muteList");
        gridList1.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        gridList1.addChild(itemList);
        itemList.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesInitialized();

        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();

        wrapper.onChildrenAdded();
        condition.onChildrenAdded();

        // Same "sanction" key as in the warning and sanction containers.
        String sanctionKey = "sanction";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        if(elementMap != null && sanctionKey != null) {
            elementMap.add(sanctionKey, namedSlot);
        }
        itemList.addChild(namedSlot);
        namedSlot.onAttributesInitialized();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("value");
        namedSlot.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();

        namedSlot.onChildrenAdded();

        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu.moderationPanel:sanction(sanction)");
        button.setOnClick(clickAction);
        itemList.addChild(button);
        button.onAttributesInitialized();

        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("text");
        fieldBinding1.setField("sanctionText");
        button.addChild(fieldBinding1);
        fieldBinding1.onAttributesInitialized();
        fieldBinding1.onChildrenAdded();

        button.onChildrenAdded();
        itemList.onChildrenAdded();
        gridList1.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Sanction header built like the other two. Its caption is translated from
     * "moderationPanel.sanction" and its arrow button is registered as "sanctionButton".
     */
    public UiElement addSanctionHeader(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setStyle("titleBar");
        panel.setPrefSize(new ExtendedDimension(280, 0));
        panel.setExpandable(false);
        panel.setNonBlocking(false);
        MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
        // Pairs the "sanctionButton" key with "sanctionContainer", the key registered by
        // addSanctionContainer.
        mousePressedTrigger.setCallback("wakfu.moderationPanel:switchContainerVisibility(sanctionButton,sanctionContainer)");
        panel.setOnMousePress(mousePressedTrigger);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(0, 20, 0, 0));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();

        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("whiteBold");
        label.setNonBlocking(true);
        label.setExpandable(false);
        label.setText("%moderationPanel.sanction%".replace("%moderationPanel.sanction%", Translator.getInstance().getString("moderationPanel.sanction")));
        panel.addChild(label);
        label.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.WEST);
        label.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(elementMap);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance1);
        appearance1.onAttributesInitialized();
        appearance1.onChildrenAdded();

        label.onChildrenAdded();

        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setExpandable(false);
        panel.addChild(panel1);
        panel1.onAttributesInitialized();

        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.EAST);
        positioner1.setXOffset(-5);
        panel1.addChild(positioner1);
        positioner1.onAttributesInitialized();
        positioner1.onChildrenAdded();

        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.onCheckOut();
        contentSizer1.setAdaptToContentSize(true);
        panel1.addChild(contentSizer1);
        contentSizer1.onAttributesInitialized();
        contentSizer1.onChildrenAdded();

        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("Yellow");
        button.setExpandable(false);
        button.setNonBlocking(true);
        panel1.addChild(button);
        button.onAttributesInitialized();

        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
        button.addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();

        Appearance appearance2 = button.getAppearance();
        appearance2.setElementMap(elementMap);
        button.addChild(appearance2);
        appearance2.onAttributesInitialized();

        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(2, 2, 2, 3));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();

        appearance2.onChildrenAdded();
        button.onChildrenAdded();

        // Arrow button key passed as the first argument of the sanction header's callback.
        String sanctionButtonKey = "sanctionButton";
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        if(elementMap != null && sanctionButtonKey != null) {
            elementMap.add(sanctionButtonKey, button1);
        }
        button1.setExpandable(false);
        button1.setStyle("YellowDownArrow");
        button1.setNonBlocking(true);
        panel1.addChild(button1);
        button1.onAttributesInitialized();

        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        button1.addChild(positioner3);
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();

        button1.onChildrenAdded();
        panel1.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Hidden sanction container registered as "sanctionContainer", holding a grid bound to
     * "sanctionList" with 100 by 20 cells and a preferred height of 200.
     */
    public UiElement addSanctionContainer(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        String sanctionContainerKey = "sanctionContainer";
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        if(elementMap != null && sanctionContainerKey != null) {
            elementMap.add(sanctionContainerKey, panel);
        }
        panel.setExpandable(false);
        panel.setVisible(false);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();

        GridList gridList1 = new GridList();
        gridList1.onCheckOut();
        gridList1.setElementMap(elementMap);
        gridList1.setCellSize(new ExtendedDimension(100.0f, 20));
        gridList1.setPrefSize(new ExtendedDimension(100.0f, 200));
        panel.addChild(gridList1);
        gridList1.onAttributesInitialized();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("moderationPanelView");
        dataBinding.setField("sanctionList");
        gridList1.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        gridList1.addChild(itemList);
        itemList.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesInitialized();

        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();

        wrapper.onChildrenAdded();
        condition.onChildrenAdded();

        // Third registration of the "sanction" key, used by this grid's rows.
        String sanctionKey = "sanction";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        if(elementMap != null && sanctionKey != null) {
            elementMap.add(sanctionKey, namedSlot);
        }
        itemList.addChild(namedSlot);
        namedSlot.onAttributesInitialized();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("value");
        namedSlot.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();

        namedSlot.onChildrenAdded();

        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu.moderationPanel:sanction(sanction)");
        button.setOnClick(clickAction);
        itemList.addChild(button);
        button.onAttributesInitialized();

        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("text");
        fieldBinding1.setField("sanctionText");
        button.addChild(fieldBinding1);
        fieldBinding1.onAttributesInitialized();
        fieldBinding1.onChildrenAdded();

        button.onChildrenAdded();
        itemList.onChildrenAdded();
        gridList1.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Adds 10 units of padding on all sides of parent's appearance. The parent must be a PlacedWidget.
     */
    public UiElement addPlayerActionsAppearance(UiElement parent) {
        // Only the map is read from the stack. The padded appearance belongs to parent, which must
        // be a PlacedWidget.
        ElementMap elementMap = this.elementStack.peek();

        Appearance appearance = ((PlacedWidget) parent).getAppearance();
        appearance.setElementMap(elementMap);
        parent.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(10, 10, 10, 10));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();
        return appearance;
    }

    /**
     * Adds 2 units of padding on all sides of parent's appearance. The parent must be a PlacedWidget.
     */
    public UiElement addContentAppearance(UiElement parent) {
        // Reads the map from the top of the stack and pads parent's own appearance. It returns the
        // Appearance.
        ElementMap elementMap = this.elementStack.peek();

        Appearance appearance = ((PlacedWidget) parent).getAppearance();
        appearance.setElementMap(elementMap);
        parent.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(2, 2, 2, 2));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();
        return appearance;
    }

    /**
     * Builds the log area under parent and returns the ScrollArea: a non-expanding scroll area of
     * 100 by 100 holding a white, padded panel with a grid bound to "logs". Each row is a
     * NamedSlot keyed "line" plus a label bound to the whole entry.
     */
    public UiElement addLogList(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        ScrollArea scrollArea = new ScrollArea();
        scrollArea.onCheckOut();
        scrollArea.setElementMap(elementMap);
        // Horizontal bar force-hidden and vertical bar force-shown, as in the player page's scroll
        // area.
        scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
        scrollArea.setPrefSize(new ExtendedDimension(100.0f, 100));
        scrollArea.setExpandable(false);
        parent.addChild(scrollArea);
        scrollArea.onAttributesInitialized();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setStyle("white");
        scrollArea.addChild(panel);
        panel.onAttributesInitialized();

        GridList gridList = new GridList();
        gridList.onCheckOut();
        gridList.setElementMap(elementMap);
        // Cells of 100 by 12 with a preferred height of 80. At 12 per row, 80 holds 6 full rows
        // (72), with 8 to spare.
        gridList.setCellSize(new ExtendedDimension(100f, 12));
        gridList.setPrefSize(new ExtendedDimension(100f, 80));
        panel.addChild(gridList);
        gridList.onAttributesInitialized();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("moderationPanelView");
        dataBinding.setField("logs");
        gridList.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        gridList.addChild(itemList);
        itemList.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesInitialized();

        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();

        wrapper.onChildrenAdded();
        condition.onChildrenAdded();

        // Registers each log row's slot under "line". No callback in this class names that key.
        String lineKey = "line";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        if(elementMap != null && lineKey != null) {
            elementMap.add(lineKey, namedSlot);
        }
        itemList.addChild(namedSlot);
        namedSlot.onAttributesInitialized();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("value");
        namedSlot.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();

        namedSlot.onChildrenAdded();

        // Label of 100 by 12, matching the cell size. Its text binding sets no field, so it shows
        // the entry as a whole.
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setPrefSize(new ExtendedDimension(100f, 12));
        label.setExpandable(false);
        itemList.addChild(label);
        label.onAttributesInitialized();

        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("text");
        label.addChild(fieldBinding1);
        fieldBinding1.onAttributesInitialized();
        fieldBinding1.onChildrenAdded();

        label.onChildrenAdded();
        itemList.onChildrenAdded();
        gridList.onChildrenAdded();

        // The white panel is padded 10 on each side after the grid is closed.
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(10, 10, 10, 10));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();
        panel.onChildrenAdded();

        scrollArea.onChildrenAdded();
        return scrollArea;
    }

    /**
     * Adds a plain container with a 100 by 100 Positioner to parent and returns the container.
     * build calls it on the window after panel1 is closed.
     */
    public UiElement addFullSizePanel(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        parent.addChild(panel);
        panel.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Adds a close button with style "close" to parent and returns it. Its click callback is
     * "unloadDialog", the only callback here without the moderationPanel prefix.
     */
    public UiElement addCloseButton(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("close");
        button.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallback("unloadDialog");
        button.setOnClick(clickAction);
        parent.addChild(button);
        button.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        // The button is positioned at NORTH_EAST with size -2 by -2 and offsets of -18 in x and
        // -12 in y.
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);
        button.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        button.onChildrenAdded();
        return button;
    }

    /**
     * Adds a Positioner straight to parent, with no wrapper, and returns it. build adds it last,
     * just before the window's own onChildrenAdded.
     */
    public UiElement addWindowPositioner(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.CENTER);
        // Centre anchor, size -2 by -2, and resize-once turned on before onAttributesInitialized.
        positioner.setResizeOnce(true);
        parent.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        return positioner;
    }


}
