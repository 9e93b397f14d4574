/*
 * Builds a fixed widget tree for a dialog in which the user types a whole-number amount, picks a
 * territory from a list and confirms or cancels, and returns the root window. build pushes the
 * given element map on a stack, and every add* helper peeks that same map, so most elements are
 * bound to one map. Five elements are also put into it under string ids that the key and click
 * scripts name as plain words. Each element is made, configured, attached to its parent, finished
 * with finishSetup and then released, and a parent is released only after its last child is
 * attached. build calls the helpers in a fixed order, and that order sets the child order inside
 * each container.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds through build from WindowBuilder. An instance keeps state between calls in its map stack,
 * so the public add* helpers only work on an instance whose build has already run.
 */
public class TransferDialogFactory implements WindowBuilder {
    /**
     * build pushes onto this stack and no method of this class pops from it, so after n builds it
     * holds n maps and every helper reads the one pushed last. java.util.Stack accepts null, so a
     * null map can sit on top.
     */
    private Stack<ElementMap> elementMapStack;
    private ElementMapRegistry context;

    /**
     * The stack starts empty, so calling any add* helper before build makes peek throw
     * EmptyStackException.
     */
    public TransferDialogFactory() {
        this.elementMapStack = new Stack<>();
    }

    /**
     * Pushes elementMap, builds the whole tree under a new Window and returns that window after it
     * has been released. The window's children are, in order: a content sizer, panel1, panel3
     * (title bar above body), the panel from addContentContainer, the close button from
     * addCloseButton and the positioner from addCenteredBlock.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        this.elementMapStack.push(elementMap);
        // Peeking straight after the push gives back elementMap itself, which may be null. Every
        // setElementMap call below and every named put uses this one reference.
        ElementMap current = this.elementMapStack.peek();

        Window window = new Window();
        // Elements made with new get initialize before any setter. Elements taken from a static
        // checkOut, such as ContainerWidget, LinearLayout, Padding and DataBinding, skip this
        // call.
        window.initialize();
        window.setElementMap(current);
        // The string literal is never null, so the put depends only on current. With a null map
        // the window is still built but nothing is registered. The same guard is used for every
        // named element: windowContentContainer, amountTextEditor, territoryCombo and
        // confirmButton.
        if (current != null && "confirmPurchaseWindow" != null) {
            current.put("confirmPurchaseWindow", window);
        }
        // The window runs finishSetup before any child is attached, and children are still added
        // afterwards. Containers in the rest of the method follow the same pattern, finishing
        // first and filling later.
        window.setPack(true);
        window.finishSetup();

        // === CONTENT SIZER SETUP ===
        ContentSizer contentSizer = new ContentSizer();
        // The content sizer gets no element map, unlike most elements. Its only setting is to
        // adapt to content size.
        contentSizer.initialize();
        contentSizer.setAdaptToContentSize(true);
        window.addChild(contentSizer);
        contentSizer.finishSetup();
        // Released straight after finishSetup because nothing is attached to it.
        contentSizer.release();

        // === PANEL 1 SETUP ===
        ContainerWidget panel1 = ContainerWidget.checkOut();
        // panel1 holds only a 100 x 100 positioner and is released once that positioner is
        // attached.
        panel1.setElementMap(current);
        window.addChild(panel1);
        panel1.finishSetup();

        // === POSITIONER SETUP ===
        Positioner positioner1 = new Positioner();
        positioner1.initialize();
        positioner1.setElementMap(current);
        positioner1.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel1.addChild(positioner1);
        positioner1.finishSetup();
        positioner1.release();
        panel1.release();

        // === PANEL 3 SETUP ===
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(current);
        // panel3 is the dialog frame. Its appearance gets padding, a 100 x 100 positioner and a
        // vertical layout, and then its two content children: panel2 with the title, and panel5
        // with the body.
        panel3.setStyle("windowNew");
        window.addChild(panel3);
        panel3.finishSetup();

        // === APPEARANCE SETUP FOR PANEL 3 ===
        Appearance appearance1 = panel3.getAppearance();
        // The appearance is read from panel3 and then added back to panel3 as a child. Padding for
        // the frame is attached to this appearance, not to the panel.
        appearance1.setElementMap(current);
        panel3.addChild(appearance1);
        appearance1.finishSetup();


        // === PADDING ELEMENT SETUP ===
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(current);
        // With top, left, bottom, right order this gives 10 px above, 5 px left, 12 px below and 5
        // px right.
        paddingElement.setInsets(new Insets(10, 5, 12, 5));
        appearance1.addChild(paddingElement);
        paddingElement.finishSetup();
        paddingElement.release();
        appearance1.release();

        Positioner positioner3 = new Positioner();
        positioner3.initialize();
        positioner3.setElementMap(current);
        positioner3.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel3.addChild(positioner3);
        positioner3.finishSetup();
        positioner3.release();


        // The layout is vertical and anchored NORTH. panel2 is added before panel5, so the title
        // bar is placed above the body.
        LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setHorizontal(false);
        layout1.setAlign(CompassAnchor.NORTH);
        panel3.addChild(layout1);
        layout1.finishSetup();
        layout1.release();


        // panel2 is a BlockingContainer made with new and initialize, unlike the checked-out
        // ContainerWidgets. It holds only the title bar and is set not to expand.
        BlockingContainer panel2 = new BlockingContainer();
        panel2.initialize();
        panel2.setElementMap(current);
        panel2.setExpandable(false);
        panel3.addChild(panel2);
        panel2.finishSetup();

        // === APPEARANCE SETUP FOR PANEL 2 ===
        Appearance appearance3 = panel2.getAppearance();
        appearance3.setElementMap(current);
        panel2.addChild(appearance3);
        appearance3.finishSetup();

        // === PADDING SETUP ===
        Padding padding = Padding.checkOut();
        padding.setElementMap(current);
        padding.setInsets(new Insets(0, 10, 0, 10));
        appearance3.addChild(padding);
        padding.finishSetup();
        padding.release();
        appearance3.release();


        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(current);
        // The titleBar panel gets padding of 3 px above and below and 20 px at each side, a
        // vertical layout and panel6, which carries the title label.
        panel4.setStyle("titleBar");
        panel2.addChild(panel4);
        panel4.finishSetup();

        // === APPEARANCE SETUP FOR PANEL 4 ===
        Appearance appearance5 = panel4.getAppearance();
        appearance5.setElementMap(current);
        panel4.addChild(appearance5);
        appearance5.finishSetup();

        // === PADDING ELEMENT SETUP FOR PANEL 4 ===
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.initialize();
        paddingElement1.setElementMap(current);
        paddingElement1.setInsets(new Insets(3, 20, 3, 20));
        appearance5.addChild(paddingElement1);
        paddingElement1.finishSetup();
        paddingElement1.release();
        appearance5.release();

        // === LAYOUT SETUP ===
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setHorizontal(false);
        panel4.addChild(layout2);
        layout2.finishSetup();
        layout2.release();


        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(current);
        // panel6 does not expand and centers its content with the Aligner added next.
        panel6.setExpandable(false);
        panel4.addChild(panel6);
        panel6.finishSetup();

        // === ALIGNER SETUP ===
        Aligner aligner1 = new Aligner();
        aligner1.initialize();
        aligner1.setElementMap(current);
        aligner1.setAlign(CompassAnchor.CENTER);
        panel6.addChild(aligner1);
        aligner1.finishSetup();
        aligner1.release();
        // === LABEL 5 SETUP ===
        SelectableLabel label5 = new SelectableLabel();
        label5.initialize();
        label5.setElementMap(current);
        // label5 is a SelectableLabel, not a BasicLabel, styled StyledBold16White and set
        // non-blocking.
        label5.setStyle("StyledBold16White");
        label5.setNonBlocking(true);
        // The placeholder is the whole string, so replace swaps all of it for the translation. For
        // example, if translate returns "T" for protector.kamas.transfer, the label text is
        // exactly "T". The same pattern is used for the other two translated labels.
        label5.setText("%protector.kamas.transfer%".replace("%protector.kamas.transfer%", Translator.getInstance().translate("protector.kamas.transfer")));
        panel6.addChild(label5);
        label5.finishSetup();

        // === APPEARANCE SETUP FOR LABEL 5 ===
        Appearance appearance8 = label5.getAppearance();
        appearance8.setElementMap(current);
        // This cast throws ClassCastException if the label's appearance is not an
        // AlignableAppearance. Every labeled element that needs CENTER or EAST alignment in this
        // class relies on the same cast.
        AlignableAppearance alignableAppearance2 = (AlignableAppearance) appearance8;
        alignableAppearance2.setAlign(CompassAnchor.CENTER);
        label5.addChild(appearance8);
        appearance8.finishSetup();

        // === PADDING SETUP ===
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(current);
        padding1.setInsets(new Insets(0, 0, 0, 0));
        appearance8.addChild(padding1);
        padding1.finishSetup();
        padding1.release();
        // Released innermost first: appearance8, label5, panel6, panel4 and finally panel2. Each
        // one goes only after its last child is attached, and panel3 stays open because panel5 is
        // still to come.
        appearance8.release();
        label5.release();
        panel6.release();
        panel4.release();
        panel2.release();

        // === PANEL ELEMENT SETUP FOR PANEL 5 ===
        ContainerWidget panel5 = ContainerWidget.checkOut();
        // panel5 is the body of the frame. Its padding of 12 px left and right wraps panel8, which
        // holds the inputs and the buttons.
        panel5.setElementMap(current);
        panel3.addChild(panel5);
        panel5.finishSetup();

        // === APPEARANCE SETUP FOR PANEL 5 ===
        Appearance appearance2 = panel5.getAppearance();
        appearance2.setElementMap(current);
        panel5.addChild(appearance2);
        appearance2.finishSetup();


        // === PADDING SETUP ===
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(current);
        padding2.setInsets(new Insets(0, 12, 0, 12));
        appearance2.addChild(padding2);
        padding2.finishSetup();
        padding2.release();
        appearance2.release();


        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(current);
        // panel8 is registered as windowContentContainer. Its horizontal layout places panel7 (the
        // inputs) first and then the button panel that addTransferButtons appends later, side by
        // side.
        if (current != null && "windowContentContainer" != null) {
            current.put("windowContentContainer", panel8);
        }
        panel5.addChild(panel8);
        panel8.finishSetup();

        // === LAYOUT SETUP FOR PANEL 8 ===
        LinearLayout layout4 = LinearLayout.checkOut();
        layout4.setHorizontal(true);
        panel8.addChild(layout4);
        layout4.finishSetup();
        layout4.release();

        // === PANEL SETUP FOR PANEL 7 INSIDE PANEL 8 ===
        ContainerWidget panel7 = ContainerWidget.checkOut();
        // panel7 has a horizontal layout with three children in order: panel17 (amount entry),
        // panel21 (funds display) and listBox2 (territory list).
        panel7.setElementMap(current);
        panel8.addChild(panel7);
        panel7.finishSetup();

        // === LAYOUT SETUP FOR PANEL 7 ===
        LinearLayout layout5 = LinearLayout.checkOut();
        layout5.setHorizontal(true);
        panel7.addChild(layout5);
        layout5.finishSetup();
        layout5.release();

        // === PANEL 17 SETUP ===
        ContainerWidget panel17 = ContainerWidget.checkOut();
        panel17.setElementMap(current);
        panel17.setStyle("flat");
        // A preferred size of 0 wide and 35 high. panel21 uses the same values, so both blocks ask
        // for the same height.
        panel17.setPrefSize(new ExtendedDimension(0, 35));
        panel7.addChild(panel17);
        panel17.finishSetup();

        // === ALIGNER SETUP FOR PANEL 17 ===
        Aligner aligner3 = new Aligner();
        aligner3.initialize();
        aligner3.setElementMap(current);
        aligner3.setAlign(CompassAnchor.CENTER);
        panel17.addChild(aligner3);
        aligner3.finishSetup();
        aligner3.release();

        // === LAYOUT SETUP FOR PANEL 17 ===
        LinearLayout layout6 = LinearLayout.checkOut();
        layout6.setHorizontal(false);
        panel17.addChild(layout6);
        layout6.finishSetup();
        layout6.release();

        // === LABEL 14 SETUP ===
        BasicLabel label14 = new BasicLabel();
        label14.initialize();
        label14.setElementMap(current);
        // Same translation pattern as the title: the text becomes the full translation of
        // protector.kamasToTransfer.
        label14.setText("%protector.kamasToTransfer%".replace("%protector.kamasToTransfer%", Translator.getInstance().translate("protector.kamasToTransfer")));
        label14.setStyle("bold");
        panel17.addChild(label14);
        label14.finishSetup();

        // === APPEARANCE SETUP FOR LABEL 14 ===
        Appearance appearance20 = label14.getAppearance();
        appearance20.setElementMap(current);
        AlignableAppearance alignableAppearance4 = (AlignableAppearance) appearance20;
        alignableAppearance4.setAlign(CompassAnchor.CENTER);
        label14.addChild(appearance20);
        appearance20.finishSetup();
        appearance20.release();
        label14.release();

        // === PANEL 18 SETUP ===
        ContainerWidget panel18 = ContainerWidget.checkOut();
        panel18.setElementMap(current);
        panel18.setStyle("ShortcutRowBackgroundFull");
        // The entry background asks for 150 px width. The funds panel below asks for 100 px and
        // the list for 250 px.
        panel18.setPrefSize(new ExtendedDimension(150, 0));
        panel17.addChild(panel18);
        panel18.finishSetup();

        // === APPEARANCE SETUP FOR PANEL 18 ===
        Appearance appearance18 = panel18.getAppearance();
        appearance18.setElementMap(current);
        panel18.addChild(appearance18);
        appearance18.finishSetup();

        // === PADDING ELEMENT SETUP FOR PANEL 18 ===
        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.initialize();
        paddingElement3.setElementMap(current);
        // 2 px above and below and 5 px at each side inside the entry background. The funds panel
        // uses the same insets.
        paddingElement3.setInsets(new Insets(2, 5, 2, 5));
        appearance18.addChild(paddingElement3);
        paddingElement3.finishSetup();
        paddingElement3.release();
        appearance18.release();

        // === TEXT INPUT SETUP ===
        TextInput textInput1 = new TextInput();
        textInput1.initialize();
        textInput1.setElementMap(current);
        // Registered as amountTextEditor. The confirm button's click script in addTransferButtons
        // names this id, so the two strings must stay in step.
        if (current != null && "amountTextEditor" != null) {
            current.put("amountTextEditor", textInput1);
        }
        textInput1.setStyle("dark");
        // The starting text "0" already matches the pattern [0-9]+, which is one or more ASCII
        // digits. An empty text or a minus sign would not match it.
        textInput1.setText("0");
        textInput1.setRestrict("[0-9]+");
        // The field is focused and set to select its text on focus, so it starts focused with the
        // initial "0".
        textInput1.setFocused(true);
        textInput1.setSelectOnFocus(true);
        KeyTypeAction keyTypeAction1 = new KeyTypeAction();
        // The concatenation yields the script text ending in
        // validateBudgetTransfer(confirmButton). The confirmButton id is put into the map only
        // later, inside addTransferButtons, so renaming either side breaks the link.
        keyTypeAction1.setScript("wakfu.protectorManagement:validateBudgetTransfer(" + "confirmButton" + ")");
        textInput1.setOnKeyType(keyTypeAction1);
        panel18.addChild(textInput1);
        textInput1.finishSetup();

        // === APPEARANCE FOR TEXT INPUT ===
        Appearance appearance42 = textInput1.getAppearance();
        appearance42.setElementMap(current);
        AlignableAppearance alignableAppearance6 = (AlignableAppearance) appearance42;
        // The entry aligns EAST. Its zero padding sits directly under this appearance, as it does
        // for the title label.
        alignableAppearance6.setAlign(CompassAnchor.EAST);
        textInput1.addChild(appearance42);
        appearance42.finishSetup();

        // === PADDING FOR TEXT INPUT ===
        Padding padding5 = Padding.checkOut();
        padding5.setElementMap(current);
        padding5.setInsets(new Insets(0, 0, 0, 0));
        appearance42.addChild(padding5);
        padding5.finishSetup();
        padding5.release();
        appearance42.release();
        textInput1.release();
        panel18.release();
        panel17.release();

        // === PANEL 21 SETUP ===
        ContainerWidget panel21 = ContainerWidget.checkOut();
        panel21.setElementMap(current);
        panel21.setStyle("flat");
        panel21.setPrefSize(new ExtendedDimension(0, 35));
        panel7.addChild(panel21);
        panel21.finishSetup();

        // === ALIGNER SETUP FOR PANEL 21 ===
        Aligner aligner9 = new Aligner();
        aligner9.initialize();
        aligner9.setElementMap(current);
        aligner9.setAlign(CompassAnchor.CENTER);
        panel21.addChild(aligner9);
        aligner9.finishSetup();
        aligner9.release();

        // === VERTICAL LAYOUT FOR PANEL 21 ===
        LinearLayout layout9 = LinearLayout.checkOut();
        layout9.setHorizontal(false);
        panel21.addChild(layout9);
        layout9.finishSetup();
        layout9.release();

        // === LABEL 42 SETUP ===
        BasicLabel label42 = new BasicLabel();
        label42.initialize();
        label42.setElementMap(current);
        // The funds caption uses the translation of protector.funds as its whole text, through the
        // same replace pattern.
        label42.setText("%protector.funds%".replace("%protector.funds%", Translator.getInstance().translate("protector.funds")));
        label42.setStyle("bold");
        panel21.addChild(label42);
        label42.finishSetup();

        // === APPEARANCE FOR LABEL 42 ===
        Appearance appearance29 = label42.getAppearance();
        appearance29.setElementMap(current);
        AlignableAppearance alignableAppearance1 = (AlignableAppearance) appearance29;
        alignableAppearance1.setAlign(CompassAnchor.CENTER);
        label42.addChild(appearance29);
        appearance29.finishSetup();
        appearance29.release();
        label42.release();

        // === PANEL 42 SETUP ===
        ContainerWidget panel42 = ContainerWidget.checkOut();
        panel42.setElementMap(current);
        panel42.setStyle("ShortcutRowBackgroundFull");
        panel42.setPrefSize(new ExtendedDimension(100, 0));
        panel21.addChild(panel42);
        panel42.finishSetup();

        // === APPEARANCE FOR PANEL 42 ===
        Appearance appearance90 = panel42.getAppearance();
        appearance90.setElementMap(current);
        panel42.addChild(appearance90);
        appearance90.finishSetup();

        // === PADDING ELEMENT FOR PANEL 42 ===
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.initialize();
        paddingElement2.setElementMap(current);
        paddingElement2.setInsets(new Insets(2, 5, 2, 5));
        appearance90.addChild(paddingElement2);
        paddingElement2.finishSetup();
        paddingElement2.release();
        appearance90.release();

        // === LABEL 92 SETUP ===
        BasicLabel label92 = new BasicLabel();
        label92.initialize();
        label92.setElementMap(current);
        label92.setStyle("bold");
        panel42.addChild(label92);
        // label92 never gets setText, so its text comes only from the DataBinding attached below.
        label92.finishSetup();

        // === APPEARANCE FOR LABEL 92 ===
        Appearance appearance92 = label92.getAppearance();
        appearance92.setElementMap(current);
        AlignableAppearance alignableAppearance8 = (AlignableAppearance) appearance92;
        alignableAppearance8.setAlign(CompassAnchor.EAST);
        label92.addChild(appearance92);
        appearance92.finishSetup();

        // === PADDING FOR LABEL 92 ===
        Padding padding7 = Padding.checkOut();
        padding7.setElementMap(current);
        // Only the right inset is set: 3 px, with nothing above, below or on the left.
        padding7.setInsets(new Insets(0, 0, 0, 3));
        appearance92.addChild(padding7);
        padding7.finishSetup();
        padding7.release();
        appearance92.release();

        // === DATA BINDING SETUP FOR LABEL 92 ===
        DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(current);
        // The binding joins the source named protector, the slash-separated field path
        // walletHandler/totalAmount and the label's text attribute. It sets all three, unlike the
        // FieldBindings further down, which set no name.
        dataBinding6.setName("protector");
        dataBinding6.setAttribute("text");
        dataBinding6.setField("walletHandler/totalAmount");
        label92.addChild(dataBinding6);
        dataBinding6.finishSetup();
        dataBinding6.release();
        label92.release();
        panel42.release();
        panel21.release();

        // === LIST BOX 2 SETUP ===
        ListBox listBox2 = new ListBox();
        listBox2.initialize();
        listBox2.setElementMap(current);
        // Registered as territoryCombo. The confirm button's transfer script passes this id next
        // to amountTextEditor.
        if (current != null && "territoryCombo" != null) {
            current.put("territoryCombo", listBox2);
        }
        listBox2.setExpandable(false);
        // Not expandable and asks for 250 px width. These are the only size settings the list
        // itself gets.
        listBox2.setPrefSize(new ExtendedDimension(250, 0));
        panel7.addChild(listBox2);
        listBox2.finishSetup();

        // === DATA BINDING SETUP FOR LIST BOX 2 ===
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(current);
        // Fills the list's content attribute from field protectorList of the source named nation.
        // The renderers below then bind to fields of each entry.
        dataBinding1.setAttribute("content");
        dataBinding1.setName("nation");
        dataBinding1.setField("protectorList");
        listBox2.addChild(dataBinding1);
        dataBinding1.finishSetup();
        dataBinding1.release();

        // === HAND SLOT ELEMENT SETUP ===
        HandSlotElement handSlotElement1 = new HandSlotElement();
        handSlotElement1.initialize();
        handSlotElement1.setElementMap(current);
        listBox2.addChild(handSlotElement1);
        handSlotElement1.finishSetup();

        // === ITEM LIST SETUP ===
        ListItemRenderer itemList5 = new ListItemRenderer();
        itemList5.initialize();
        itemList5.setElementMap(current);
        handSlotElement1.addChild(itemList5);
        itemList5.finishSetup();

        // === PANEL 24 SETUP FOR ITEM LIST 5 ===
        ContainerWidget panel24 = ContainerWidget.checkOut();
        panel24.setElementMap(current);
        itemList5.addChild(panel24);
        panel24.finishSetup();

        // === VERTICAL LAYOUT SETUP ===
        LinearLayout layout12 = LinearLayout.checkOut();
        layout12.setHorizontal(false);
        panel24.addChild(layout12);
        layout12.finishSetup();
        layout12.release();

        // === LABEL 72 SETUP ===
        BasicLabel label72 = new BasicLabel();
        label72.initialize();
        label72.setElementMap(current);
        label72.setNonBlocking(true);
        label72.setStyle("bold");
        panel24.addChild(label72);
        label72.finishSetup();

        // === ALIGNER SETUP FOR LABEL 72 ===
        Aligner aligner12 = new Aligner();
        aligner12.initialize();
        aligner12.setElementMap(current);
        aligner12.setAlign(CompassAnchor.CENTER);
        label72.addChild(aligner12);
        aligner12.finishSetup();
        aligner12.release();

        // === FIELD BINDING FOR LABEL 72 ===
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.initialize();
        fieldBinding5.setElementMap(current);
        fieldBinding5.setAttribute("text");
        // FieldBinding sets only attribute and field, with no source name. territoryName and cash
        // are the two fields every renderer in this list binds.
        fieldBinding5.setField("territoryName");
        label72.addChild(fieldBinding5);
        fieldBinding5.finishSetup();
        fieldBinding5.release();
        label72.release();

        // === LABEL 82 SETUP ===
        BasicLabel label82 = new BasicLabel();
        label82.initialize();
        label82.setElementMap(current);
        label82.setNonBlocking(true);
        label82.setStyle("bold");
        panel24.addChild(label82);
        label82.finishSetup();

        // === ALIGNER SETUP FOR LABEL 82 ===
        Aligner aligner13 = new Aligner();
        aligner13.initialize();
        aligner13.setElementMap(current);
        aligner13.setAlign(CompassAnchor.CENTER);
        label82.addChild(aligner13);
        aligner13.finishSetup();
        aligner13.release();

        // === FIELD BINDING FOR LABEL 82 ===
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.initialize();
        fieldBinding6.setElementMap(current);
        fieldBinding6.setAttribute("text");
        fieldBinding6.setField("cash");
        label82.addChild(fieldBinding6);
        fieldBinding6.finishSetup();
        fieldBinding6.release();
        label82.release();
        panel24.release();
        itemList5.release();
        handSlotElement1.release();

        // === GRID LIST SETUP FOR LIST BOX 2 ===
        GridList gridList2 = new GridList();
        gridList2.initialize();
        gridList2.setElementMap(current);
        gridList2.setHorizontal(false);
        // A vertical grid with cells 100 wide and 30 high. It ends up with two renderers:
        // itemList6 built here and itemList4 appended by addTerritoryRow.
        gridList2.setCellSize(new ExtendedDimension(100.0f, 30));
        listBox2.addChild(gridList2);
        gridList2.finishSetup();

        // === ITEM LIST SETUP FOR GRID LIST 2 ===
        ListItemRenderer itemList6 = new ListItemRenderer();
        itemList6.initialize();
        itemList6.setElementMap(current);
        gridList2.addChild(itemList6);
        itemList6.finishSetup();

        // === CONDITION SETUP FOR ITEM LIST 6 ===
        ConditionBlock condition2 = new ConditionBlock();
        condition2.initialize();
        condition2.setElementMap(current);
        // The ConditionBlock is added to itemList6 before panel31. It holds an IndexCondition
        // keyed evenIndex, which in turn holds an IsTrueCondition.
        itemList6.addChild(condition2);
        condition2.finishSetup();

        // === INDEX CONDITION SETUP FOR CONDITION 2 ===
        IndexCondition indexCondition1 = new IndexCondition();
        indexCondition1.initialize();
        indexCondition1.setElementMap(current);
        indexCondition1.setKey("evenIndex");
        condition2.addChild(indexCondition1);
        indexCondition1.finishSetup();

        // === COMPARISON SETUP FOR INDEX CONDITION 1 ===
        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.initialize();
        comparison2.setElementMap(current);
        indexCondition1.addChild(comparison2);
        comparison2.finishSetup();
        comparison2.release();
        indexCondition1.release();
        condition2.release();

        // === PANEL 31 SETUP FOR ITEM LIST 6 ===
        ContainerWidget panel31 = ContainerWidget.checkOut();
        panel31.setElementMap(current);
        itemList6.addChild(panel31);
        panel31.finishSetup();

        // === VERTICAL LAYOUT SETUP FOR PANEL 31 ===
        LinearLayout layout15 = LinearLayout.checkOut();
        layout15.setHorizontal(false);
        panel31.addChild(layout15);
        layout15.finishSetup();
        layout15.release();

        // === APPEARANCE SETUP FOR PANEL 31 ===
        Appearance appearance17 = panel31.getAppearance();
        appearance17.setElementMap(current);
        panel31.addChild(appearance17);
        appearance17.finishSetup();

        // === COLOR FILL SETUP FOR APPEARANCE 17 ===
        ColorFill colorFill2 = new ColorFill();
        colorFill2.initialize();
        colorFill2.setElementMap(current);
        // Four float components: the first three are zero and the last is 0.1. It fills panel31's
        // appearance.
        colorFill2.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.1f));
        appearance17.addChild(colorFill2);
        colorFill2.finishSetup();
        colorFill2.release();
        appearance17.release();

        // === LABEL 102 SETUP FOR PANEL 31 ===
        BasicLabel label102 = new BasicLabel();
        label102.initialize();
        label102.setElementMap(current);
        label102.setNonBlocking(true);
        label102.setStyle("bold");
        label102.setExpandable(false);
        panel31.addChild(label102);
        label102.finishSetup();

        // === FIELD BINDING FOR LABEL 102 ===
        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.initialize();
        fieldBinding8.setElementMap(current);
        fieldBinding8.setAttribute("text");
        fieldBinding8.setField("territoryName");
        label102.addChild(fieldBinding8);
        fieldBinding8.finishSetup();
        fieldBinding8.release();

        // === APPEARANCE SETUP FOR LABEL 102 ===
        addIndentedAppearance(label102);
        label102.release();

        // === CALL ADD_KAMAS_ROW METHOD ===
        addKamasRow(panel31);
        panel31.release();
        // itemList6 is finished before addTerritoryRow appends itemList4 to gridList2, so the
        // grid's renderers come in that order. gridList2 must stay unreleased until that call has
        // returned.
        itemList6.release();

        // === CALL ADD_TERRITORY_ROW METHOD ===
        addTerritoryRow(gridList2);

        // Final cleanup
        gridList2.release();
        listBox2.release();
        panel7.release();

        // === CONFIRMATION BUTTONS PANEL SETUP ===
        addTransferButtons(panel8);
        // addTransferButtons has just appended the button panel to panel8 after panel7. Only then
        // are panel8, panel5 and panel3 released, innermost first.
        panel8.release();
        panel5.release();
        panel3.release();
        // The window's fourth child follows panel3. The close button and the centered positioner
        // come after it, in that order.
        addContentContainer(window);

        // === WINDOW CLOSE BUTTON SETUP ===
        addCloseButton(window);

        // === CENTER POSITIONER SETUP ===
        addCenteredBlock(window);

        // Final cleanup for window and exit
        window.release();
        // The window comes back already released. If elementMap was non-null, it is also reachable
        // there as confirmPurchaseWindow.
        return window;
    }


    /**
     * This helper reads the map from the top of the stack, so it must run after
     * createTransferWindow has pushed one. It gives the container an appearance with 10 px left
     * padding. Insets are top, left, bottom, right, so (0, 10, 0, 0) is 10 px on the left only.
     * The cast needs container2 to be a PlacedWidget, or a ClassCastException is thrown. The returned
     * appearance has already been released.
     */
    public UiElement addIndentedAppearance(UiElement container2) {
        ElementMap current = this.elementMapStack.peek();
        Appearance appearance13 = ((PlacedWidget) container2).getAppearance();
        appearance13.setElementMap(current);
        container2.addChild(appearance13);
        appearance13.finishSetup();
        Padding padding15 = Padding.checkOut();
        padding15.setElementMap(current);
        padding15.setInsets(new Insets(0, 10, 0, 0));
        appearance13.addChild(padding15);
        padding15.finishSetup();
        padding15.release();
        appearance13.release();
        return appearance13;
    }

    /**
     * Appends to container2 a bold label that is not expandable and whose text is bound to the
     * field cash. It gets 10 px left padding on its appearance. No alignment cast is made here,
     * unlike the header labels. The map is read from the top of the stack, so a build must have
     * run, and the label is returned already released.
     */
    public UiElement addKamasRow(UiElement container2) {
        ElementMap current = this.elementMapStack.peek();
        BasicLabel label22 = new BasicLabel();
        label22.initialize();
        label22.setElementMap(current);
        label22.setNonBlocking(true);
        label22.setStyle("bold");
        label22.setExpandable(false);
        container2.addChild(label22);
        label22.finishSetup();
        // The binding is attached before the appearance, so the label's children are, in order,
        // the FieldBinding and then the appearance with its padding.
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.initialize();
        fieldBinding3.setElementMap(current);
        fieldBinding3.setAttribute("text");
        fieldBinding3.setField("cash");
        label22.addChild(fieldBinding3);
        fieldBinding3.finishSetup();
        fieldBinding3.release();
        Appearance appearance8 = label22.getAppearance();
        appearance8.setElementMap(current);
        label22.addChild(appearance8);
        appearance8.finishSetup();
        Padding padding7 = Padding.checkOut();
        padding7.setElementMap(current);
        padding7.setInsets(new Insets(0, 10, 0, 0));
        appearance8.addChild(padding7);
        padding7.finishSetup();
        padding7.release();
        appearance8.release();
        label22.release();
        return label22;
    }


    /**
     * This appends another item template to the given container, a vertical panel with the
     * "territoryName" and "cash" labels, each indented 10 px. Called on gridList2, it sits after
     * itemList6, so the grid holds two ListItemRenderer children. The returned list has already been
     * released.
     */
    public UiElement addTerritoryRow(UiElement container2) {
        ElementMap current = this.elementMapStack.peek();
        ListItemRenderer itemList4 = new ListItemRenderer();
        itemList4.initialize();
        itemList4.setElementMap(current);
        container2.addChild(itemList4);
        itemList4.finishSetup();
        ContainerWidget panel23 = ContainerWidget.checkOut();
        panel23.setElementMap(current);
        itemList4.addChild(panel23);
        panel23.finishSetup();
        LinearLayout layout11 = LinearLayout.checkOut();
        layout11.setHorizontal(false);
        panel23.addChild(layout11);
        layout11.finishSetup();
        layout11.release();
        BasicLabel label23 = new BasicLabel();
        label23.initialize();
        label23.setElementMap(current);
        label23.setNonBlocking(true);
        label23.setStyle("bold");
        panel23.addChild(label23);
        label23.finishSetup();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.initialize();
        fieldBinding2.setElementMap(current);
        fieldBinding2.setAttribute("text");
        fieldBinding2.setField("territoryName");
        label23.addChild(fieldBinding2);
        fieldBinding2.finishSetup();
        fieldBinding2.release();
        Appearance appearance7 = label23.getAppearance();
        appearance7.setElementMap(current);
        label23.addChild(appearance7);
        appearance7.finishSetup();
        Padding padding6 = Padding.checkOut();
        padding6.setElementMap(current);
        padding6.setInsets(new Insets(0, 10, 0, 0));
        appearance7.addChild(padding6);
        padding6.finishSetup();
        padding6.release();
        appearance7.release();
        label23.release();
        BasicLabel label24 = new BasicLabel();
        label24.initialize();
        label24.setElementMap(current);
        label24.setNonBlocking(true);
        label24.setStyle("bold");
        // Only the cash label is made non-expandable. The territoryName label above it keeps
        // whatever the default is.
        label24.setExpandable(false);
        panel23.addChild(label24);
        label24.finishSetup();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.initialize();
        fieldBinding3.setElementMap(current);
        fieldBinding3.setAttribute("text");
        fieldBinding3.setField("cash");
        label24.addChild(fieldBinding3);
        fieldBinding3.finishSetup();
        fieldBinding3.release();
        Appearance appearance8 = label24.getAppearance();
        appearance8.setElementMap(current);
        label24.addChild(appearance8);
        appearance8.finishSetup();
        Padding padding7 = Padding.checkOut();
        padding7.setElementMap(current);
        padding7.setInsets(new Insets(0, 10, 0, 0));
        appearance8.addChild(padding7);
        padding7.finishSetup();
        padding7.release();
        appearance8.release();
        label24.release();
        panel23.release();
        itemList4.release();
        return itemList4;
    }


    /**
     * Appends to container2 a panel with two button cells, cancel first and confirm second, and
     * returns that panel already released. Each cell is a non-expanding panel with a content
     * sizer. It holds a yellow button with 7 px padding on all sides, plus an icon added after the
     * button as its sibling. The button and the icon each get a centered 100 x 100 positioner.
     */
    public UiElement addTransferButtons(UiElement container2) {
        ElementMap current = this.elementMapStack.peek();
        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(current);
        container2.addChild(panel9);
        panel9.finishSetup();
        // This layout is anchored EAST and, unlike the others, gets no setHorizontal call.
        LinearLayout layout5 = LinearLayout.checkOut();
        layout5.setAlign(CompassAnchor.EAST);
        panel9.addChild(layout5);
        layout5.finishSetup();
        layout5.release();
        ContainerWidget panel11 = ContainerWidget.checkOut();
        panel11.setElementMap(current);
        panel11.setExpandable(false);
        panel9.addChild(panel11);
        panel11.finishSetup();
        ContentSizer contentSizer4 = new ContentSizer();
        contentSizer4.initialize();
        contentSizer4.setAdaptToContentSize(true);
        panel11.addChild(contentSizer4);
        contentSizer4.finishSetup();
        contentSizer4.release();
        ButtonWidget button12 = new ButtonWidget();
        button12.initialize();
        button12.setElementMap(current);
        button12.setStyle("yellow");
        button12.setExpandable(false);
        ClickAction clickAction4 = new ClickAction();
        // The cancel button runs the same unloadDialog script as the close button from
        // addCloseButton.
        clickAction4.setScript("unloadDialog");
        button12.setOnClick(clickAction4);
        panel11.addChild(button12);
        button12.finishSetup();
        Positioner positioner12 = new Positioner();
        positioner12.initialize();
        positioner12.setElementMap(current);
        positioner12.setAlign(Anchor.CENTER);
        positioner12.setSize(new ExtendedDimension(100.0f, 100.0f));
        button12.addChild(positioner12);
        positioner12.finishSetup();
        positioner12.release();
        Appearance appearance21 = button12.getAppearance();
        appearance21.setElementMap(current);
        button12.addChild(appearance21);
        appearance21.finishSetup();
        PaddingElement paddingElement7 = new PaddingElement();
        paddingElement7.initialize();
        paddingElement7.setElementMap(current);
        paddingElement7.setInsets(new Insets(7, 7, 7, 7));
        appearance21.addChild(paddingElement7);
        paddingElement7.finishSetup();
        paddingElement7.release();
        appearance21.release();
        button12.release();
        // The icon is a sibling of the button inside panel11, not a child of it. It is
        // non-blocking and styled cancel; the confirm cell below repeats this with the style
        // apply.
        Icon icon1 = new Icon();
        icon1.initialize();
        icon1.setElementMap(current);
        icon1.setStyle("cancel");
        icon1.setNonBlocking(true);
        panel11.addChild(icon1);
        icon1.finishSetup();
        Positioner positioner13 = new Positioner();
        positioner13.initialize();
        positioner13.setElementMap(current);
        positioner13.setAlign(Anchor.CENTER);
        positioner13.setSize(new ExtendedDimension(100.0f, 100.0f));
        icon1.addChild(positioner13);
        positioner13.finishSetup();
        positioner13.release();
        icon1.release();
        panel11.release();
        ContainerWidget panel12 = ContainerWidget.checkOut();
        panel12.setElementMap(current);
        panel12.setExpandable(false);
        panel9.addChild(panel12);
        panel12.finishSetup();
        ContentSizer contentSizer5 = new ContentSizer();
        contentSizer5.initialize();
        contentSizer5.setAdaptToContentSize(true);
        panel12.addChild(contentSizer5);
        contentSizer5.finishSetup();
        contentSizer5.release();
        ButtonWidget button13 = new ButtonWidget();
        button13.initialize();
        button13.setElementMap(current);
        // Registered as confirmButton, the id that the amount field's key script passes to
        // validateBudgetTransfer. The registration happens here, after that script text was
        // already set.
        if (current != null && "confirmButton" != null) {
            current.put("confirmButton", button13);
        }
        button13.setStyle("yellow");
        button13.setExpandable(false);
        // The button starts enabled. Nothing else in this class changes its enabled state.
        button13.setEnabled(true);
        ClickAction clickAction5 = new ClickAction();
        // The concatenation yields a script ending in
        // transferBudget(amountTextEditor,territoryCombo), with no space after the comma. Both ids
        // are registered earlier in build.
        clickAction5.setScript("wakfu.protectorManagement:transferBudget(" + "amountTextEditor" + "," + "territoryCombo" + ")");
        button13.setOnClick(clickAction5);
        panel12.addChild(button13);
        button13.finishSetup();
        Positioner positioner14 = new Positioner();
        positioner14.initialize();
        positioner14.setElementMap(current);
        positioner14.setAlign(Anchor.CENTER);
        positioner14.setSize(new ExtendedDimension(100.0f, 100.0f));
        button13.addChild(positioner14);
        positioner14.finishSetup();
        positioner14.release();
        Appearance appearance32 = button13.getAppearance();
        appearance32.setElementMap(current);
        button13.addChild(appearance32);
        appearance32.finishSetup();
        PaddingElement paddingElement8 = new PaddingElement();
        paddingElement8.initialize();
        paddingElement8.setElementMap(current);
        paddingElement8.setInsets(new Insets(7, 7, 7, 7));
        appearance32.addChild(paddingElement8);
        paddingElement8.finishSetup();
        paddingElement8.release();
        appearance32.release();
        button13.release();
        Icon icon2 = new Icon();
        icon2.initialize();
        icon2.setElementMap(current);
        icon2.setStyle("apply");
        icon2.setNonBlocking(true);
        panel12.addChild(icon2);
        icon2.finishSetup();
        Positioner positioner15 = new Positioner();
        positioner15.initialize();
        positioner15.setElementMap(current);
        positioner15.setAlign(Anchor.CENTER);
        positioner15.setSize(new ExtendedDimension(100.0f, 100.0f));
        icon2.addChild(positioner15);
        positioner15.finishSetup();
        positioner15.release();
        icon2.release();
        panel12.release();
        // panel9 is released after panel12, its last child. The returned reference is that already
        // released panel.
        panel9.release();
        return panel9;
    }


    /**
     * Appends to container2 an empty panel whose only child is a 100 x 100 positioner, and returns
     * the panel already released. In build it becomes the window's fourth child, right after
     * panel3.
     */
    public UiElement addContentContainer(UiElement container2) {
        ElementMap current = this.elementMapStack.peek();
        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(current);
        container2.addChild(panel9);
        panel9.finishSetup();
        Positioner positioner6 = new Positioner();
        positioner6.initialize();
        positioner6.setElementMap(current);
        positioner6.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel9.addChild(positioner6);
        positioner6.finishSetup();
        positioner6.release();
        panel9.release();
        return panel9;
    }

    /**
     * Appends to container2 a non-expanding button with style close and the unloadDialog script.
     * Its positioner is anchored NORTH_EAST with size (-2, -2), x offset -18 and y offset -12. The
     * button is returned already released.
     */
    public UiElement addCloseButton(UiElement container2) {
        ElementMap current = this.elementMapStack.peek();
        ButtonWidget button2 = new ButtonWidget();
        button2.initialize();
        button2.setElementMap(current);
        button2.setStyle("close");
        button2.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setScript("unloadDialog");
        button2.setOnClick(clickAction);
        container2.addChild(button2);
        button2.finishSetup();
        Positioner positioner2 = new Positioner();
        positioner2.initialize();
        positioner2.setElementMap(current);
        positioner2.setSize(new ExtendedDimension(-2, -2));
        positioner2.setAlign(Anchor.NORTH_EAST);
        positioner2.setXOffset(-18);
        positioner2.setYOffset(-12);
        button2.addChild(positioner2);
        positioner2.finishSetup();
        positioner2.release();
        button2.release();
        return button2;
    }


    /**
     * Appends to container2 a positioner anchored CENTER with no size set. In build it is the
     * window's last child, and it is returned already released.
     */
    public UiElement addCenteredBlock(UiElement container2) {
        ElementMap current = this.elementMapStack.peek();
        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(current);
        positioner.setAlign(Anchor.CENTER);
        container2.addChild(positioner);
        positioner.finishSetup();
        positioner.release();
        return positioner;
    }
}
