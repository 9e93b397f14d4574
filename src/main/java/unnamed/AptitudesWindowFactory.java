/*
 * Builds, in a single pass, the widget tree for the character sheet's aptitudes window and returns
 * its root Window. build pushes the caller's ElementMap onto elementStack, builds the window
 * frame, title bar and common-aptitude grid inline, and passes parent elements to helper methods;
 * each helper reads the same map back with peek and attaches one subtree. Elements are created
 * (constructor plus init, or a static checkOut), configured, attached with addChild, notified with
 * onAdded, given their children, and then released. Names registered through addNamed are the same
 * strings the action and popup parameter strings refer to, so a name and every string that
 * mentions it must change together.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the widget tree of the character sheet aptitudes window.
 */
public class AptitudesWindowFactory implements WindowBuilder {

    /**
     * Holds the ElementMap that elements are bound to. build pushes onto it and every helper reads
     * the top with peek. A helper called before any build call therefore sees an empty
     * java.util.Stack, and peek throws EmptyStackException. No method here pops the stack, so the
     * owner pushed by the latest build call is the one on top.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Set to the registry passed to the most recent build call. It is null until build runs, and
     * no other method shown reads it.
     */
    private ElementMapRegistry context;

    /**
     * No setup happens here. The stack starts empty, so build must run before any of the add or
     * style helpers can be used.
     */
    public AptitudesWindowFactory() {
    }

    /**
     * Builds the whole window for one owner map and returns the root after its release call. The
     * owner is pushed first and then read back with peek, so owner0 is the argument just passed. A
     * null owner still builds the full tree: each addNamed step is skipped by its null check, but
     * setElementMap is still called with null. Within a parent, the order of addChild calls here
     * and in the helpers is the order of its children. The window-level helpers at the end add
     * their subtrees after the main panel.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap owner) {
        this.context = context;
        this.elementStack.push(owner);
        ElementMap owner0 = this.elementStack.peek();
        // The window's registration name. The common grid's popup action passes this same string
        // as its second parameter, so renaming the window means editing that parameter as well.
        String legacyId0 = "characterSheetAptitudesWindow";
        Window input1 = new Window();
        input1.init();
        input1.setElementMap(owner0);
        // The id is a non-null literal, so only owner0 decides this branch. With a null owner the
        // window is built but never registered by name. The same guard recurs at every named
        // element below.
        if (owner0 != null && legacyId0 != null) {
            owner0.addNamed(legacyId0, input1);
        }
        // onAdded is called only once the element has its map and, for the root, its name. For
        // child elements it comes right after addChild, so the element is already attached when it
        // is notified. Keep setters and addNamed before onAdded when adding elements.
        input1.onAdded();
        // The first child of the window is a ContentSizer with adaptation to content size switched
        // on. The title bar and the breed header each get their own adapting sizer the same way.
        ContentSizer input2 = new ContentSizer();
        input2.init();
        input2.setAdaptToContentSize(true);
        input1.addChild(input2);
        input2.onAdded();
        // Leaf elements are released right after onAdded. Containers are released only after their
        // last child is attached, so releases run innermost first and mirror the nesting;
        // releasing a parent before filling it would break that pairing.
        input2.release();
        // Pooled types are obtained with checkOut and skip init, while constructed types call init
        // before any setter. Keep that split when adding or swapping element types.
        ContainerWidget input3 = ContainerWidget.checkOut();
        input3.setElementMap(owner0);
        input1.addChild(input3);
        input3.onAdded();
        Positioner input4 = new Positioner();
        input4.init();
        input4.setElementMap(owner0);
        input4.setSize(new ExtendedDimension(100.0F, 100.0F));
        input3.addChild(input4);
        input4.onAdded();
        input4.release();
        input3.release();
        // Main panel styled windowNew. It holds the title block input10 and the content area
        // input59. The window's other children are the sizer and container above, plus the
        // subtrees the helpers add after this panel is released.
        ContainerWidget input5 = ContainerWidget.checkOut();
        input5.setElementMap(owner0);
        input5.setStyle("windowNew");
        input1.addChild(input5);
        input5.onAdded();
        // The appearance is fetched from the widget and then added back as that widget's own
        // child, so its padding element applies to this panel. Every styled element below uses the
        // same getAppearance-then-addChild pair, followed by padding, alignment or colour
        // children.
        Appearance input6 = input5.getAppearance();
        input6.setElementMap(owner0);
        input5.addChild(input6);
        input6.onAdded();
        PaddingElement input7 = new PaddingElement();
        input7.init();
        input7.setElementMap(owner0);
        // java.awt.Insets takes top, left, bottom, right. Here that is 10 above, 5 left, 12 below
        // and 5 right.
        input7.setInsets(new Insets(10, 5, 12, 5));
        input6.addChild(input7);
        input7.onAdded();
        input7.release();
        input6.release();
        Positioner input8 = new Positioner();
        input8.init();
        input8.setElementMap(owner0);
        input8.setSize(new ExtendedDimension(100.0F, 100.0F));
        input5.addChild(input8);
        input8.onAdded();
        input8.release();
        // A LinearLayout with setHorizontal(false) and NORTH alignment. After it, the panel
        // receives a positioner-free sequence of two content children: the title block input10
        // first, then the content container input59.
        LinearLayout input9 = LinearLayout.checkOut();
        input9.setHorizontal(false);
        input9.setAlign(CompassAnchor.NORTH);
        input5.addChild(input9);
        input9.onAdded();
        input9.release();
        // Non-expandable block that carries the title bar. Its appearance pads 10 on the left and
        // right only (Insets 0, 10, 0, 10), and its single styled child is the titleBar container
        // input13.
        BlockingContainer input10 = new BlockingContainer();
        input10.init();
        input10.setElementMap(owner0);
        input10.setExpandable(false);
        input5.addChild(input10);
        input10.onAdded();
        Appearance input11 = input10.getAppearance();
        input11.setElementMap(owner0);
        input10.addChild(input11);
        input11.onAdded();
        Padding input12 = Padding.checkOut();
        input12.setElementMap(owner0);
        input12.setInsets(new Insets(0, 10, 0, 10));
        input11.addChild(input12);
        input12.onAdded();
        input12.release();
        input11.release();
        // Title bar container. Its children, in order, are its appearances and layout, a content
        // sizer, the expandable heading row input20, and the flat right-hand group input33 with
        // the point buttons and counter.
        ContainerWidget input13 = ContainerWidget.checkOut();
        input13.setElementMap(owner0);
        input13.setStyle("titleBar");
        input10.addChild(input13);
        input13.onAdded();
        Appearance input14 = input13.getAppearance();
        input14.setElementMap(owner0);
        input13.addChild(input14);
        input14.onAdded();
        PaddingElement input15 = new PaddingElement();
        input15.init();
        input15.setElementMap(owner0);
        // Worked insets: 3 above and below, 20 on each side of the title bar.
        input15.setInsets(new Insets(3, 20, 3, 20));
        input14.addChild(input15);
        input15.onAdded();
        input15.release();
        input14.release();
        LinearLayout input16 = LinearLayout.checkOut();
        // CENTER-aligned layout for the title bar. Unlike the panel layout, no setHorizontal call
        // is made here.
        input16.setAlign(CompassAnchor.CENTER);
        input13.addChild(input16);
        input16.onAdded();
        input16.release();
        Appearance input17 = input13.getAppearance();
        input17.setElementMap(owner0);
        input13.addChild(input17);
        input17.onAdded();
        PaddingElement input18 = new PaddingElement();
        input18.init();
        input18.setElementMap(owner0);
        input18.setInsets(new Insets(0, 10, 0, 20));
        input17.addChild(input18);
        input18.onAdded();
        input18.release();
        input17.release();
        ContentSizer input19 = new ContentSizer();
        input19.init();
        input19.setAdaptToContentSize(true);
        input13.addChild(input19);
        input19.onAdded();
        input19.release();
        // Expandable row inside the title bar, holding the heading label and the question-mark
        // help icon. Its own LinearLayout is aligned WEST, so the heading and icon sit on the left
        // of the bar.
        ContainerWidget input20 = ContainerWidget.checkOut();
        input20.setElementMap(owner0);
        input20.setExpandable(true);
        input13.addChild(input20);
        input20.onAdded();
        Positioner input21 = new Positioner();
        input21.init();
        input21.setElementMap(owner0);
        input21.setSize(new ExtendedDimension(100.0F, 100.0F));
        input20.addChild(input21);
        input21.onAdded();
        input21.release();
        LinearLayout input22 = LinearLayout.checkOut();
        input22.setAlign(CompassAnchor.WEST);
        input20.addChild(input22);
        input22.onAdded();
        input22.release();
        BasicLabel input23 = new BasicLabel();
        input23.init();
        input23.setElementMap(owner0);
        input23.setStyle("StyledBold16White");
        // The literal is exactly the placeholder it replaces, so the label text is the whole
        // result of translate. For example, a translation of "Abilities" yields "Abilities".
        // String.replace throws NullPointerException if translate returns null. Every translated
        // label in this file uses the same pattern with its own key.
        input23.setText("%abilities%".replace("%abilities%", Translator.getInstance().translate("abilities")));
        input23.setNonBlocking(true);
        input23.setExpandable(false);
        input20.addChild(input23);
        input23.onAdded();
        Appearance input24 = input23.getAppearance();
        input24.setElementMap(owner0);
        ((AlignableAppearance) input24).setAlign(CompassAnchor.WEST);
        input23.addChild(input24);
        input24.onAdded();
        Padding input25 = Padding.checkOut();
        input25.setElementMap(owner0);
        input25.setInsets(new Insets(0, 0, 0, 20));
        input24.addChild(input25);
        input25.onAdded();
        input25.release();
        input24.release();
        input23.release();
        // Help icon. The display action names descCaracRestatPopup, the Popup registered just
        // below as this icon's own child, and the hide action passes closePopup. The id string and
        // the action parameter must match.
        Icon input26 = new Icon();
        input26.init();
        input26.setElementMap(owner0);
        input26.setStyle("questionMark");
        input26.setExpandable(false);
        PopupDisplayAction input27 = new PopupDisplayAction();
        input27.setParams("popup(descCaracRestatPopup)");
        input26.setOnPopupDisplay(input27);
        PopupHideAction input28 = new PopupHideAction();
        input28.setParams("closePopup");
        input26.setOnPopupHide(input28);
        input20.addChild(input26);
        input26.onAdded();
        String legacyId1 = "descCaracRestatPopup";
        Popup input29 = new Popup();
        input29.init();
        input29.setElementMap(owner0);
        if (owner0 != null && legacyId1 != null) {
            owner0.addNamed(legacyId1, input29);
        }
        // SOUTH alignment with a NORTH hot spot. This is the reverse of the cancel and validate
        // popups, which use NORTH with a SOUTH hot spot.
        input29.setAlign(CompassAnchor.SOUTH);
        input29.setHotSpotPosition(CompassAnchor.NORTH);
        input26.addChild(input29);
        input29.onAdded();
        ContainerWidget input30 = ContainerWidget.checkOut();
        input30.setElementMap(owner0);
        // Popup body with a preferred size of 10 by 0 and style popup. The cancel, validate and
        // aptitude popups use the same body settings.
        input30.setPrefSize(new ExtendedDimension(10, 0));
        input30.setStyle("popup");
        input29.addChild(input30);
        input30.onAdded();
        SelectableLabel input31 = new SelectableLabel();
        input31.init();
        input31.setElementMap(owner0);
        input31.setStyle("white");
        input31.setText(
                "%tooltip.Restat%".replace("%tooltip.Restat%", Translator.getInstance().translate("tooltip.Restat")));
        // The restat tooltip text gets a minimum width of 1 and a maximum of 250. The 250 matches
        // the minimum width of both labels in the aptitude popup.
        input31.setMinWidth(1);
        input31.setMaxWidth(250);
        input30.addChild(input31);
        input31.onAdded();
        Appearance input32 = input31.getAppearance();
        input32.setElementMap(owner0);
        ((AlignableAppearance) input32).setAlignment(CompassAnchor.WEST);
        input31.addChild(input32);
        input32.onAdded();
        input32.release();
        input31.release();
        input30.release();
        input29.release();
        input26.release();
        input20.release();
        // Flat group on the right of the title bar, holding the common-point buttons, label and
        // counter. Its positioner is aligned EAST with a zero x offset, and its padding is 3
        // above, 5 below and 3 on the right.
        ContainerWidget input33 = ContainerWidget.checkOut();
        input33.setElementMap(owner0);
        input33.setStyle("flat");
        input33.setPrefSize(new ExtendedDimension(0, 0));
        input13.addChild(input33);
        input33.onAdded();
        Positioner input34 = new Positioner();
        input34.init();
        input34.setElementMap(owner0);
        input34.setSize(new ExtendedDimension(-2, -2));
        input34.setAlign(Anchor.EAST);
        input34.setXOffset(0);
        input33.addChild(input34);
        input34.onAdded();
        input34.release();
        Appearance input35 = input33.getAppearance();
        input35.setElementMap(owner0);
        input33.addChild(input35);
        input35.onAdded();
        Padding input36 = Padding.checkOut();
        input36.setElementMap(owner0);
        input36.setInsets(new Insets(3, 0, 5, 3));
        input35.addChild(input36);
        input36.onAdded();
        input36.release();
        input35.release();
        // Non-expandable holder whose children are, in order: the hidden button group, the
        // available-points label and the dark counter box.
        ContainerWidget input37 = ContainerWidget.checkOut();
        input37.setElementMap(owner0);
        input37.setExpandable(false);
        input33.addChild(input37);
        input37.onAdded();
        // The button group's id. It appears in the parameter strings of the common cancel,
        // validate, improve and decrease actions, so renaming it requires editing all four
        // strings.
        String legacyId2 = "commonAptitudeButtonContainer";
        ContainerWidget input38 = ContainerWidget.checkOut();
        input38.setElementMap(owner0);
        if (owner0 != null && legacyId2 != null) {
            owner0.addNamed(legacyId2, input38);
        }
        // The group starts hidden. No method here makes it visible again, so any change to its
        // visibility comes from outside this builder.
        input38.setVisible(false);
        input37.addChild(input38);
        input38.onAdded();
        Aligner input39 = new Aligner();
        input39.init();
        input39.setElementMap(owner0);
        input39.setAlign(CompassAnchor.NORTH);
        input38.addChild(input39);
        input39.onAdded();
        input39.release();
        String legacyId3 = "cancelCommonAptitudePoints";
        ButtonWidget input40 = new ButtonWidget();
        input40.init();
        input40.setElementMap(owner0);
        if (owner0 != null && legacyId3 != null) {
            owner0.addNamed(legacyId3, input40);
        }
        input40.setStyle("smallCancel");
        // The click parameter passes the button group and the validate button by name, not this
        // cancel button. The popup parameter pairs cancelAptitudePointsPopup, which addCancelPopup
        // registers at window level, with this button's own id.
        ClickAction input41 = new ClickAction();
        input41.setParams(
                "wakfu.characterSheet:cancelCommonAptitudePoints(commonAptitudeButtonContainer,validateCommonAptitudePoints)");
        input40.setOnClick(input41);
        PopupDisplayAction input42 = new PopupDisplayAction();
        input42.setParams("popup(cancelAptitudePointsPopup,cancelCommonAptitudePoints)");
        input40.setOnPopupDisplay(input42);
        PopupHideAction input43 = new PopupHideAction();
        input43.setParams("closePopup");
        input40.setOnPopupHide(input43);
        input38.addChild(input40);
        input40.onAdded();
        Appearance input44 = input40.getAppearance();
        input44.setElementMap(owner0);
        input40.addChild(input44);
        input44.onAdded();
        Padding input45 = Padding.checkOut();
        input45.setElementMap(owner0);
        // Worked insets: only 5 on the right, which separates the cancel button from the validate
        // button added after it.
        input45.setInsets(new Insets(0, 0, 0, 5));
        input44.addChild(input45);
        input45.onAdded();
        input45.release();
        input44.release();
        input40.release();
        String legacyId4 = "validateCommonAptitudePoints";
        ButtonWidget input46 = new ButtonWidget();
        input46.init();
        input46.setElementMap(owner0);
        if (owner0 != null && legacyId4 != null) {
            owner0.addNamed(legacyId4, input46);
        }
        input46.setStyle("smallValid");
        // Mirrors the cancel action with the same two names, but calls the validate handler. Its
        // popup parameter names validateAptitudePointsPopup, which addValidatePopup registers,
        // together with this button's id.
        ClickAction input47 = new ClickAction();
        input47.setParams(
                "wakfu.characterSheet:validateCommonAptitudePoints(commonAptitudeButtonContainer,validateCommonAptitudePoints)");
        input46.setOnClick(input47);
        PopupDisplayAction input48 = new PopupDisplayAction();
        input48.setParams("popup(validateAptitudePointsPopup,validateCommonAptitudePoints)");
        input46.setOnPopupDisplay(input48);
        PopupHideAction input49 = new PopupHideAction();
        input49.setParams("closePopup");
        input46.setOnPopupHide(input49);
        input38.addChild(input46);
        input46.onAdded();
        input46.release();
        input38.release();
        BasicLabel input50 = new BasicLabel();
        input50.init();
        input50.setElementMap(owner0);
        input50.setStyle("bold");
        input50.setNonBlocking(true);
        // The label text is the translation of available.aptitude.points, using the
        // placeholder-replace pattern. The breed header repeats the same key for its own counter.
        input50.setText(
                "%available.aptitude.points%".replace("%available.aptitude.points%",
                        Translator.getInstance().translate("available.aptitude.points")));
        input37.addChild(input50);
        input50.onAdded();
        Aligner input51 = new Aligner();
        input51.init();
        input51.setElementMap(owner0);
        input51.setAlign(CompassAnchor.CENTER);
        input50.addChild(input51);
        input51.onAdded();
        input51.release();
        Appearance input52 = input50.getAppearance();
        input52.setElementMap(owner0);
        input50.addChild(input52);
        input52.onAdded();
        Padding input53 = Padding.checkOut();
        input53.setElementMap(owner0);
        // Worked insets: 3 on the left and right of the label, nothing above or below.
        input53.setInsets(new Insets(0, 3, 0, 3));
        input52.addChild(input53);
        input53.onAdded();
        input53.release();
        input52.release();
        input50.release();
        // Dark counter box with a preferred size of 35 by 0, not expandable. It holds a
        // CENTER-aligned white title label.
        ContainerWidget input54 = ContainerWidget.checkOut();
        input54.setElementMap(owner0);
        input54.setStyle("darkBackgrounded");
        input54.setExpandable(false);
        input54.setPrefSize(new ExtendedDimension(35, 0));
        input37.addChild(input54);
        input54.onAdded();
        Aligner input55 = new Aligner();
        input55.init();
        input55.setElementMap(owner0);
        input55.setAlign(CompassAnchor.CENTER);
        input54.addChild(input55);
        input55.onAdded();
        input55.release();
        BasicLabel input56 = new BasicLabel();
        input56.init();
        input56.setElementMap(owner0);
        input56.setStyle("whiteTitle");
        input56.setNonBlocking(true);
        input54.addChild(input56);
        input56.onAdded();
        Appearance input57 = input56.getAppearance();
        input57.setElementMap(owner0);
        ((AlignableAppearance) input57).setAlign(CompassAnchor.CENTER);
        input56.addChild(input57);
        input57.onAdded();
        input57.release();
        // The counter's text is bound by name to localPlayer and its availableCommonPoints field.
        // The breed header's counter binds availableAptitudePoints instead, so the two boxes show
        // separate totals.
        DataBinding input58 = DataBinding.checkOut();
        input58.setElementMap(owner0);
        input58.setName("localPlayer");
        input58.setAttribute("text");
        input58.setField("availableCommonPoints");
        input56.addChild(input58);
        input58.onAdded();
        input58.release();
        input56.release();
        input54.release();
        input37.release();
        input33.release();
        input13.release();
        input10.release();
        // Content wrapper under the main panel. Its appearance pads 12 on the left and right
        // (Insets 0, 12, 0, 12).
        ContainerWidget input59 = ContainerWidget.checkOut();
        input59.setElementMap(owner0);
        input5.addChild(input59);
        input59.onAdded();
        Appearance input60 = input59.getAppearance();
        input60.setElementMap(owner0);
        input59.addChild(input60);
        input60.onAdded();
        Padding input61 = Padding.checkOut();
        input61.setElementMap(owner0);
        input61.setInsets(new Insets(0, 12, 0, 12));
        input60.addChild(input61);
        input61.onAdded();
        input61.release();
        input60.release();
        // Registered as windowContentContainer with a preferred size of 450 by 0. Its children, in
        // order, are two layouts, the padded appearance, the common grid, the breed header and the
        // breed grid.
        String legacyId5 = "windowContentContainer";
        ContainerWidget input62 = ContainerWidget.checkOut();
        input62.setElementMap(owner0);
        if (owner0 != null && legacyId5 != null) {
            owner0.addNamed(legacyId5, input62);
        }
        input62.setPrefSize(new ExtendedDimension(450, 0));
        input59.addChild(input62);
        input62.onAdded();
        LinearLayout input63 = LinearLayout.checkOut();
        input63.setHorizontal(false);
        input62.addChild(input63);
        input63.onAdded();
        input63.release();
        Appearance input64 = input62.getAppearance();
        input64.setElementMap(owner0);
        input62.addChild(input64);
        input64.onAdded();
        PaddingElement input65 = new PaddingElement();
        input65.init();
        input65.setElementMap(owner0);
        input65.setInsets(new Insets(0, 0, 0, 0));
        input64.addChild(input65);
        input65.onAdded();
        input65.release();
        input64.release();
        LinearLayout input66 = LinearLayout.checkOut();
        input66.setAlign(CompassAnchor.NORTH);
        input66.setHorizontal(false);
        input62.addChild(input66);
        input66.onAdded();
        input66.release();
        // Common-aptitude grid. Cells are 50.0F by 37, and the grid is vertical and not
        // expandable. Auto ideal sizing has both its minimum and maximum columns set to 2, so the
        // ideal-size bounds allow only two columns.
        GridList input67 = new GridList();
        input67.init();
        input67.setElementMap(owner0);
        input67.setCellSize(new ExtendedDimension(50.0F, 37));
        input67.setHorizontal(false);
        input67.setExpandable(false);
        input67.setAutoIdealSize(true);
        input67.setIdealSizeMinColumns(2);
        input67.setIdealSizeMaxColumns(2);
        // Item-over tooltips go to the overAptitude handler. The popup action names aptitudePopup,
        // registered by addAptitudePopup, with characterSheetAptitudesWindow as its second
        // parameter. The breed grid passes breedAptitudeTitle in that place.
        ItemOverTooltipProvider input68 = new ItemOverTooltipProvider();
        input68.setParams("wakfu.characterSheet:overAptitude");
        input67.setOnItemOver(input68);
        PopupDisplayAction input69 = new PopupDisplayAction();
        input69.setParams("popup(aptitudePopup,characterSheetAptitudesWindow)");
        input67.setOnPopupDisplay(input69);
        PopupHideAction input70 = new PopupHideAction();
        input70.setParams("closePopup");
        input67.setOnPopupHide(input70);
        input62.addChild(input67);
        input67.onAdded();
        Appearance input71 = input67.getAppearance();
        input71.setElementMap(owner0);
        input67.addChild(input71);
        input71.onAdded();
        Padding input72 = Padding.checkOut();
        input72.setElementMap(owner0);
        // Worked insets: 5 below the grid only.
        input72.setInsets(new Insets(0, 0, 5, 0));
        input71.addChild(input72);
        input72.onAdded();
        input72.release();
        input71.release();
        // The grid's content attribute is bound to localPlayer's commonAptitudes field. The breed
        // grid binds breedAptitudes the same way, so each grid fills from its own field.
        DataBinding input73 = DataBinding.checkOut();
        input73.setElementMap(owner0);
        input73.setName("localPlayer");
        input73.setAttribute("content");
        input73.setField("commonAptitudes");
        input67.addChild(input73);
        input73.onAdded();
        input73.release();
        // Per-item template. A ConditionBlock wrapping a Wrapper and a Placeholder, with no values
        // set, comes first. The item container input78 follows, built by a NamedSlot plus five
        // helper calls.
        ListItemRenderer input74 = new ListItemRenderer();
        input74.init();
        input74.setElementMap(owner0);
        input67.addChild(input74);
        input74.onAdded();
        ConditionBlock input75 = new ConditionBlock();
        input75.init();
        input75.setElementMap(owner0);
        input74.addChild(input75);
        input75.onAdded();
        Wrapper input76 = new Wrapper();
        input76.init();
        input76.setElementMap(owner0);
        input75.addChild(input76);
        input76.onAdded();
        Placeholder input77 = new Placeholder();
        input77.init();
        input77.setElementMap(owner0);
        input76.addChild(input77);
        input77.onAdded();
        input77.release();
        input76.release();
        input75.release();
        ContainerWidget input78 = ContainerWidget.checkOut();
        input78.setElementMap(owner0);
        input74.addChild(input78);
        input78.onAdded();
        // Registered as aptitude in the shared owner map. The improve and decrease parameters pass
        // aptitude as their first name. addBreedAptitudeList registers another NamedSlot under the
        // same name in the same map, and what addNamed does with a repeated name is up to
        // ElementMap.
        String legacyId6 = "aptitude";
        NamedSlot input79 = new NamedSlot();
        input79.init();
        input79.setElementMap(owner0);
        if (owner0 != null && legacyId6 != null) {
            owner0.addNamed(legacyId6, input79);
        }
        input78.addChild(input79);
        input79.onAdded();
        // Attaches a value FieldBinding to the slot before the slot is released, so the binding is
        // in place while the slot is still being built. addBreedAptitudeList does the same inline.
        this.addValueBinding(input79);
        input79.release();
        // These five calls attach, in order, the same children that addBreedAptitudeList builds
        // inline for its item container: padded appearance, content sizer, dark background, icon
        // box, and the row with name, level and buttons. Changing this order changes the child
        // order of every common item.
        this.styleAppearance(input78);
        this.addAdaptiveSpacer(input78);
        this.addDarkBackground(input78);
        this.addAptitudeIcon(input78);
        this.addAptitudeRow(input78);
        input78.release();
        input74.release();
        input67.release();
        // Adds the breed header, then the breed grid, to the content container after the common
        // grid and before input62 is released. Both therefore end up below the common section in
        // the same vertical container.
        this.addBreedAptitudes(input62);
        this.addBreedAptitudeList(input62);
        input62.release();
        input59.release();
        input5.release();
        // Window-level subtrees are added only after the main panel is released. They cover the
        // fill panel, close button, initial positioner and the three named popups that buttons and
        // grids refer to by name.
        this.addFillPanel(input1);
        this.addCloseButton(input1);
        this.addInitPositioner(input1);
        this.addCancelPopup(input1);
        this.addValidatePopup(input1);
        this.addAptitudePopup(input1);
        // The root is released last, after every helper, and then returned. The caller receives
        // the root after its release call has already run.
        input1.release();
        return input1;
    }

    /**
     * Adds a FieldBinding for the value attribute with no field name set, under the given parent,
     * bound to the owner map on top of the stack. Returns the binding after its release.
     */
    public UiElement addValueBinding(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        FieldBinding input1 = new FieldBinding();
        input1.init();
        input1.setElementMap(owner0);
        input1.setAttribute("value");
        parent.addChild(input1);
        input1.onAdded();
        input1.release();
        return input1;
    }

    /**
     * Gives a widget's own appearance a padding of 5 on the right only (Insets 0, 0, 0, 5) by
     * adding the appearance back as the widget's child. The parent must be a PlacedWidget, or the
     * cast throws ClassCastException. Returns the appearance after its release.
     */
    public UiElement styleAppearance(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        Appearance input1 = ((PlacedWidget) parent).getAppearance();
        input1.setElementMap(owner0);
        parent.addChild(input1);
        input1.onAdded();
        Padding input2 = Padding.checkOut();
        input2.setElementMap(owner0);
        input2.setInsets(new Insets(0, 0, 0, 5));
        input1.addChild(input2);
        input2.onAdded();
        input2.release();
        input1.release();
        return input1;
    }

    /**
     * Adds a ContentSizer with no element map and no setAdaptToContentSize call, matching the
     * inline sizer in the breed item template. Unlike the other helpers it returns null; build
     * ignores every helper's return value.
     */
    public UiElement addAdaptiveSpacer(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        ContentSizer input1 = new ContentSizer();
        input1.init();
        parent.addChild(input1);
        input1.onAdded();
        input1.release();
        return null;
    }

    /**
     * Adds the darkBackgrounded container behind an item, with setNonBlocking(false). Its
     * appearance gets a modulation colour of 1.0, 1.0, 1.0 with a fourth component of 0.7 and a
     * padding of 5 on the left. The positioner centres it at a size of 100.0F by 25. The breed
     * version adds a selectAptitude click action, which this one lacks.
     */
    public UiElement addDarkBackground(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        ContainerWidget input1 = ContainerWidget.checkOut();
        input1.setElementMap(owner0);
        input1.setStyle("darkBackgrounded");
        input1.setNonBlocking(false);
        parent.addChild(input1);
        input1.onAdded();
        Appearance input2 = input1.getAppearance();
        input2.setElementMap(owner0);
        input2.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.7F));
        input1.addChild(input2);
        input2.onAdded();
        Padding input3 = Padding.checkOut();
        input3.setElementMap(owner0);
        input3.setInsets(new Insets(0, 5, 0, 0));
        input2.addChild(input3);
        input3.onAdded();
        input3.release();
        input2.release();
        Positioner input4 = new Positioner();
        input4.init();
        input4.setElementMap(owner0);
        input4.setAlign(Anchor.CENTER);
        input4.setSize(new ExtendedDimension(100.0F, 25));
        input1.addChild(input4);
        input4.onAdded();
        input4.release();
        input1.release();
        return input1;
    }

    /**
     * Adds a white2 box anchored WEST with the item's icon. The Icon is registered as
     * aptitudeIcon, displayed at 29 by 29 and padded 4 on every side. A Sprite child takes its
     * texture from the item's iconUrl field. Returns the box after its release.
     */
    public UiElement addAptitudeIcon(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        ContainerWidget input1 = ContainerWidget.checkOut();
        input1.setElementMap(owner0);
        input1.setStyle("white2");
        parent.addChild(input1);
        input1.onAdded();
        Positioner input2 = new Positioner();
        input2.init();
        input2.setElementMap(owner0);
        input2.setAlign(Anchor.WEST);
        input1.addChild(input2);
        input2.onAdded();
        input2.release();
        // The breed template registers its Icon under this same name in the same owner map.
        String legacyId0 = "aptitudeIcon";
        Icon input3 = new Icon();
        input3.init();
        input3.setElementMap(owner0);
        if (owner0 != null && legacyId0 != null) {
            owner0.addNamed(legacyId0, input3);
        }
        input3.setNonBlocking(true);
        input3.setExpandable(false);
        input3.setDisplaySize(new ExtendedDimension(29, 29));
        input1.addChild(input3);
        input3.onAdded();
        Aligner input4 = new Aligner();
        input4.init();
        input4.setElementMap(owner0);
        input4.setAlign(CompassAnchor.CENTER);
        input3.addChild(input4);
        input4.onAdded();
        input4.release();
        Appearance input5 = input3.getAppearance();
        input5.setElementMap(owner0);
        input3.addChild(input5);
        input5.onAdded();
        Padding input6 = Padding.checkOut();
        input6.setElementMap(owner0);
        input6.setInsets(new Insets(4, 4, 4, 4));
        input5.addChild(input6);
        input6.onAdded();
        input6.release();
        input5.release();
        Sprite input7 = Sprite.checkOut();
        input7.setElementMap(owner0);
        input3.addChild(input7);
        input7.onAdded();
        FieldBinding input8 = new FieldBinding();
        input8.init();
        input8.setElementMap(owner0);
        // FieldBinding names only a field, unlike DataBinding, which also names a source such as
        // localPlayer. The texture therefore comes from the current item's iconUrl field.
        input8.setAttribute("texture");
        input8.setField("iconUrl");
        input7.addChild(input8);
        input8.onAdded();
        input8.release();
        input7.release();
        input3.release();
        input1.release();
        return input1;
    }

    /**
     * Adds the item row, anchored WEST at a size of 100.0F by -2 and padded 40 on the left and 3
     * on the right. Its children, in order, are the name label, the remove button, the level label
     * and the add button. The remove and add parameters name the common button group and validate
     * button, so this row belongs to the common grid only.
     */
    public UiElement addAptitudeRow(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        ContainerWidget input1 = ContainerWidget.checkOut();
        input1.setElementMap(owner0);
        parent.addChild(input1);
        input1.onAdded();
        Positioner input2 = new Positioner();
        input2.init();
        input2.setElementMap(owner0);
        input2.setAlign(Anchor.WEST);
        input2.setSize(new ExtendedDimension(100.0F, -2));
        input1.addChild(input2);
        input2.onAdded();
        input2.release();
        Appearance input3 = input1.getAppearance();
        input3.setElementMap(owner0);
        input1.addChild(input3);
        input3.onAdded();
        Padding input4 = Padding.checkOut();
        input4.setElementMap(owner0);
        input4.setInsets(new Insets(0, 40, 0, 3));
        input3.addChild(input4);
        input4.onAdded();
        input4.release();
        input3.release();
        BasicLabel input5 = new BasicLabel();
        input5.init();
        input5.setElementMap(owner0);
        input5.setStyle("white");
        input5.setNonBlocking(true);
        input1.addChild(input5);
        input5.onAdded();
        Appearance input6 = input5.getAppearance();
        input6.setElementMap(owner0);
        ((AlignableAppearance) input6).setAlignment(CompassAnchor.WEST);
        input5.addChild(input6);
        input6.onAdded();
        input6.release();
        // The label's text comes from the item's name field. Unlike the breed row label, no
        // minimum or maximum width is set on it.
        FieldBinding input7 = new FieldBinding();
        input7.init();
        input7.setElementMap(owner0);
        input7.setAttribute("text");
        input7.setField("name");
        input5.addChild(input7);
        input7.onAdded();
        input7.release();
        input5.release();
        ButtonWidget input8 = new ButtonWidget();
        input8.init();
        input8.setElementMap(owner0);
        input8.setStyle("remove");
        input8.setExpandable(false);
        // A mouse-press trigger, not a click action, calls decreaseAptitude with the item slot,
        // the common button group and the common validate button, all by name.
        MousePressedTrigger input9 = new MousePressedTrigger();
        input9.setParams(
                "wakfu.characterSheet:decreaseAptitude(aptitude,commonAptitudeButtonContainer,validateCommonAptitudePoints)");
        input8.setOnMousePress(input9);
        input1.addChild(input8);
        input8.onAdded();
        Aligner input10 = new Aligner();
        input10.init();
        input10.setElementMap(owner0);
        input10.setAlign(CompassAnchor.CENTER);
        input8.addChild(input10);
        input10.onAdded();
        input10.release();
        // The enabled attribute is tied to the item's canBeDecreased field through a
        // ConditionBlock. That block holds an AndCondition of an IsTrueCondition and an
        // IsNotTrueCondition, and the second condition's comparedValue is bound to isInFight.
        FieldBinding input11 = new FieldBinding();
        input11.init();
        input11.setElementMap(owner0);
        input11.setAttribute("enabled");
        input11.setField("canBeDecreased");
        input8.addChild(input11);
        input11.onAdded();
        ConditionBlock input12 = new ConditionBlock();
        input12.init();
        input12.setElementMap(owner0);
        input11.addChild(input12);
        input12.onAdded();
        AndCondition input13 = new AndCondition();
        input13.init();
        input13.setElementMap(owner0);
        input12.addChild(input13);
        input13.onAdded();
        IsTrueCondition input14 = new IsTrueCondition();
        input14.init();
        input14.setElementMap(owner0);
        input13.addChild(input14);
        input14.onAdded();
        input14.release();
        IsNotTrueCondition input15 = new IsNotTrueCondition();
        input15.init();
        input15.setElementMap(owner0);
        input13.addChild(input15);
        input15.onAdded();
        DataBinding input16 = DataBinding.checkOut();
        input16.setElementMap(owner0);
        input16.setName("isInFight");
        input16.setAttribute("comparedValue");
        input15.addChild(input16);
        input16.onAdded();
        input16.release();
        input15.release();
        input13.release();
        input12.release();
        input11.release();
        Appearance input17 = input8.getAppearance();
        input17.setElementMap(owner0);
        input8.addChild(input17);
        input17.onAdded();
        FieldBinding input18 = new FieldBinding();
        input18.init();
        input18.setElementMap(owner0);
        input18.setAttribute("modulationColor");
        input18.setField("canBeDecreased");
        input17.addChild(input18);
        input18.onAdded();
        // The modulation colour uses the same AndCondition layout as the enabled binding. It
        // yields 1,1,1 when the block holds and 1,1,1,0.5 otherwise, so only the fourth component
        // differs between the two states.
        ConditionBlock input19 = new ConditionBlock();
        input19.init();
        input19.setElementMap(owner0);
        input19.setValue("1,1,1");
        input19.setElseValue("1,1,1,0.5");
        input18.addChild(input19);
        input19.onAdded();
        AndCondition input20 = new AndCondition();
        input20.init();
        input20.setElementMap(owner0);
        input19.addChild(input20);
        input20.onAdded();
        IsTrueCondition input21 = new IsTrueCondition();
        input21.init();
        input21.setElementMap(owner0);
        input20.addChild(input21);
        input21.onAdded();
        input21.release();
        IsNotTrueCondition input22 = new IsNotTrueCondition();
        input22.init();
        input22.setElementMap(owner0);
        input20.addChild(input22);
        input22.onAdded();
        DataBinding input23 = DataBinding.checkOut();
        input23.setElementMap(owner0);
        input23.setName("isInFight");
        input23.setAttribute("comparedValue");
        input22.addChild(input23);
        input23.onAdded();
        input23.release();
        input22.release();
        input20.release();
        input19.release();
        input18.release();
        input17.release();
        input8.release();
        // Level label bound to the item's levelWithColor field. It has a preferred size of 15 by
        // 0, is single line and not expandable, and sits in a positioner aligned EAST with an x
        // offset of -20. Its appearance is centred and carries a colour element named text.
        SelectableLabel input24 = new SelectableLabel();
        input24.init();
        input24.setElementMap(owner0);
        input24.setStyle("defaultBold14");
        input24.setPrefSize(new ExtendedDimension(15, 0));
        input24.setExpandable(false);
        input24.setMultiline(false);
        input24.setNonBlocking(true);
        input1.addChild(input24);
        input24.onAdded();
        FieldBinding input25 = new FieldBinding();
        input25.init();
        input25.setElementMap(owner0);
        input25.setAttribute("text");
        input25.setField("levelWithColor");
        input24.addChild(input25);
        input25.onAdded();
        input25.release();
        Appearance input26 = input24.getAppearance();
        input26.setElementMap(owner0);
        ((AlignableAppearance) input26).setAlign(CompassAnchor.CENTER);
        input24.addChild(input26);
        input26.onAdded();
        ColorElement input27 = ColorElement.checkOut();
        input27.setElementMap(owner0);
        input27.setName("text");
        input27.setColor(new Color2(0.55F, 0.85F, 88.0F, 1.0F));
        input26.addChild(input27);
        input27.onAdded();
        input27.release();
        input26.release();
        Positioner input28 = new Positioner();
        input28.init();
        input28.setElementMap(owner0);
        input28.setAlign(Anchor.EAST);
        input28.setXOffset(-20);
        input24.addChild(input28);
        input28.onAdded();
        input28.release();
        input24.release();
        // Add button that mirrors the remove button. It calls improveAptitude with the same three
        // names, and its enabled state and modulation colour follow canBeIncreased with the same
        // isInFight condition.
        ButtonWidget input29 = new ButtonWidget();
        input29.init();
        input29.setElementMap(owner0);
        input29.setStyle("add");
        input29.setExpandable(false);
        MousePressedTrigger input30 = new MousePressedTrigger();
        input30.setParams(
                "wakfu.characterSheet:improveAptitude(aptitude,commonAptitudeButtonContainer,validateCommonAptitudePoints)");
        input29.setOnMousePress(input30);
        input1.addChild(input29);
        input29.onAdded();
        Aligner input31 = new Aligner();
        input31.init();
        input31.setElementMap(owner0);
        input31.setAlign(CompassAnchor.CENTER);
        input29.addChild(input31);
        input31.onAdded();
        input31.release();
        FieldBinding input32 = new FieldBinding();
        input32.init();
        input32.setElementMap(owner0);
        input32.setAttribute("enabled");
        input32.setField("canBeIncreased");
        input29.addChild(input32);
        input32.onAdded();
        ConditionBlock input33 = new ConditionBlock();
        input33.init();
        input33.setElementMap(owner0);
        input32.addChild(input33);
        input33.onAdded();
        AndCondition input34 = new AndCondition();
        input34.init();
        input34.setElementMap(owner0);
        input33.addChild(input34);
        input34.onAdded();
        IsTrueCondition input35 = new IsTrueCondition();
        input35.init();
        input35.setElementMap(owner0);
        input34.addChild(input35);
        input35.onAdded();
        input35.release();
        IsNotTrueCondition input36 = new IsNotTrueCondition();
        input36.init();
        input36.setElementMap(owner0);
        input34.addChild(input36);
        input36.onAdded();
        DataBinding input37 = DataBinding.checkOut();
        input37.setElementMap(owner0);
        input37.setName("isInFight");
        input37.setAttribute("comparedValue");
        input36.addChild(input37);
        input37.onAdded();
        input37.release();
        input36.release();
        input34.release();
        input33.release();
        input32.release();
        Appearance input38 = input29.getAppearance();
        input38.setElementMap(owner0);
        input29.addChild(input38);
        input38.onAdded();
        FieldBinding input39 = new FieldBinding();
        input39.init();
        input39.setElementMap(owner0);
        input39.setAttribute("modulationColor");
        input39.setField("canBeIncreased");
        input38.addChild(input39);
        input39.onAdded();
        ConditionBlock input40 = new ConditionBlock();
        input40.init();
        input40.setElementMap(owner0);
        // Worked case: when the condition holds, the add button's modulation is 1,1,1; otherwise
        // it becomes 1,1,1,0.5, matching the remove button's rule.
        input40.setValue("1,1,1");
        input40.setElseValue("1,1,1,0.5");
        input39.addChild(input40);
        input40.onAdded();
        AndCondition input41 = new AndCondition();
        input41.init();
        input41.setElementMap(owner0);
        input40.addChild(input41);
        input41.onAdded();
        IsTrueCondition input42 = new IsTrueCondition();
        input42.init();
        input42.setElementMap(owner0);
        input41.addChild(input42);
        input42.onAdded();
        input42.release();
        IsNotTrueCondition input43 = new IsNotTrueCondition();
        input43.init();
        input43.setElementMap(owner0);
        input41.addChild(input43);
        input43.onAdded();
        DataBinding input44 = DataBinding.checkOut();
        input44.setElementMap(owner0);
        input44.setName("isInFight");
        input44.setAttribute("comparedValue");
        input43.addChild(input44);
        input44.onAdded();
        input44.release();
        input43.release();
        input41.release();
        input40.release();
        input39.release();
        input38.release();
        input29.release();
        input1.release();
        return input1;
    }

    /**
     * Adds the breed-aptitude header. Its visible attribute is bound to localPlayer's
     * breedAptitudes through a KeyCondition on size with an IsNotEqualRule against "0". A size of
     * 3 passes that rule and a size of 0 does not. Below that come a sizer, the named title bar
     * and the flat group with the spell-point buttons and counter. Returns the header after its
     * release.
     */
    public UiElement addBreedAptitudes(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        ContainerWidget input1 = ContainerWidget.checkOut();
        input1.setElementMap(owner0);
        parent.addChild(input1);
        input1.onAdded();
        DataBinding input2 = DataBinding.checkOut();
        input2.setElementMap(owner0);
        input2.setName("localPlayer");
        input2.setAttribute("visible");
        input2.setField("breedAptitudes");
        input1.addChild(input2);
        input2.onAdded();
        ConditionBlock input3 = new ConditionBlock();
        input3.init();
        input3.setElementMap(owner0);
        input2.addChild(input3);
        input3.onAdded();
        KeyCondition input4 = new KeyCondition();
        input4.init();
        input4.setElementMap(owner0);
        input4.setKey("size");
        input3.addChild(input4);
        input4.onAdded();
        IsNotEqualRule input5 = new IsNotEqualRule();
        input5.init();
        input5.setElementMap(owner0);
        input5.setValue("0");
        input4.addChild(input5);
        input5.onAdded();
        input5.release();
        input4.release();
        input3.release();
        input2.release();
        ContentSizer input6 = new ContentSizer();
        input6.init();
        input6.setAdaptToContentSize(true);
        input1.addChild(input6);
        input6.onAdded();
        input6.release();
        // Registered as breedAptitudeTitle. The breed grid's popup action passes this name as its
        // second parameter, so both strings must change together.
        String legacyId0 = "breedAptitudeTitle";
        ContainerWidget input7 = ContainerWidget.checkOut();
        input7.setElementMap(owner0);
        if (owner0 != null && legacyId0 != null) {
            owner0.addNamed(legacyId0, input7);
        }
        input7.setStyle("titleBar");
        input7.setExpandable(false);
        input1.addChild(input7);
        input7.onAdded();
        Positioner input8 = new Positioner();
        input8.init();
        input8.setElementMap(owner0);
        input8.setSize(new ExtendedDimension(100.0F, 100.0F));
        input7.addChild(input8);
        input8.onAdded();
        input8.release();
        Appearance input9 = input7.getAppearance();
        input9.setElementMap(owner0);
        input7.addChild(input9);
        input9.onAdded();
        Padding input10 = Padding.checkOut();
        input10.setElementMap(owner0);
        input10.setInsets(new Insets(0, 0, 0, 0));
        input9.addChild(input10);
        input10.onAdded();
        input10.release();
        PaddingElement input11 = new PaddingElement();
        input11.init();
        input11.setElementMap(owner0);
        input11.setInsets(new Insets(0, 10, 0, 20));
        input9.addChild(input11);
        input11.onAdded();
        input11.release();
        input9.release();
        BasicLabel input12 = new BasicLabel();
        input12.init();
        input12.setElementMap(owner0);
        input12.setStyle("StyledBold16White");
        // setText assigns the translated breed.aptitudes heading. A DataBinding added below also
        // targets this label's text attribute, from localPlayer's breedAptitudesTitle field. The
        // label is expandable, unlike the common heading.
        input12.setText(
                "%breed.aptitudes%".replace("%breed.aptitudes%", Translator.getInstance().translate("breed.aptitudes")));
        input12.setNonBlocking(true);
        input12.setExpandable(true);
        input7.addChild(input12);
        input12.onAdded();
        Aligner input13 = new Aligner();
        input13.init();
        input13.setElementMap(owner0);
        input13.setAlign(CompassAnchor.CENTER);
        input12.addChild(input13);
        input13.onAdded();
        input13.release();
        Appearance input14 = input12.getAppearance();
        input14.setElementMap(owner0);
        ((AlignableAppearance) input14).setAlign(CompassAnchor.WEST);
        input12.addChild(input14);
        input14.onAdded();
        input14.release();
        DataBinding input15 = DataBinding.checkOut();
        input15.setElementMap(owner0);
        input15.setName("localPlayer");
        input15.setAttribute("text");
        input15.setField("breedAptitudesTitle");
        input12.addChild(input15);
        input15.onAdded();
        input15.release();
        input12.release();
        input7.release();
        ContainerWidget input16 = ContainerWidget.checkOut();
        input16.setElementMap(owner0);
        input16.setStyle("flat");
        input16.setPrefSize(new ExtendedDimension(0, 0));
        input1.addChild(input16);
        input16.onAdded();
        Positioner input17 = new Positioner();
        input17.init();
        input17.setElementMap(owner0);
        input17.setSize(new ExtendedDimension(-2, -2));
        input17.setAlign(Anchor.EAST);
        input17.setXOffset(0);
        input16.addChild(input17);
        input17.onAdded();
        input17.release();
        Appearance input18 = input16.getAppearance();
        input18.setElementMap(owner0);
        input16.addChild(input18);
        input18.onAdded();
        Padding input19 = Padding.checkOut();
        input19.setElementMap(owner0);
        // Worked insets: 3 above, 5 below and 20 on the right. The common group uses 3 on the
        // right instead.
        input19.setInsets(new Insets(3, 0, 5, 20));
        input18.addChild(input19);
        input19.onAdded();
        input19.release();
        input18.release();
        ContainerWidget input20 = ContainerWidget.checkOut();
        input20.setElementMap(owner0);
        input20.setExpandable(false);
        input16.addChild(input20);
        input20.onAdded();
        // Hidden button group for spell points, built like the common group. Its name appears in
        // the spell cancel, validate, improve and decrease parameter strings in this method and in
        // addBreedAptitudeList.
        String legacyId1 = "spellAptitudeButtonContainer";
        ContainerWidget input21 = ContainerWidget.checkOut();
        input21.setElementMap(owner0);
        if (owner0 != null && legacyId1 != null) {
            owner0.addNamed(legacyId1, input21);
        }
        input21.setVisible(false);
        input20.addChild(input21);
        input21.onAdded();
        Aligner input22 = new Aligner();
        input22.init();
        input22.setElementMap(owner0);
        input22.setAlign(CompassAnchor.NORTH);
        input21.addChild(input22);
        input22.onAdded();
        input22.release();
        String legacyId2 = "cancelSpellAptitudePoints";
        ButtonWidget input23 = new ButtonWidget();
        input23.init();
        input23.setElementMap(owner0);
        if (owner0 != null && legacyId2 != null) {
            owner0.addNamed(legacyId2, input23);
        }
        input23.setStyle("smallCancel");
        ClickAction input24 = new ClickAction();
        // The cancel handler gets the spell group and the spell validate button by name. The popup
        // parameter reuses the shared cancelAptitudePointsPopup paired with this button's id.
        input24.setParams(
                "wakfu.characterSheet:cancelSpellAptitudePoints(spellAptitudeButtonContainer,validateSpellAptitudePoints)");
        input23.setOnClick(input24);
        PopupDisplayAction input25 = new PopupDisplayAction();
        input25.setParams("popup(cancelAptitudePointsPopup,cancelSpellAptitudePoints)");
        input23.setOnPopupDisplay(input25);
        PopupHideAction input26 = new PopupHideAction();
        input26.setParams("closePopup");
        input23.setOnPopupHide(input26);
        input21.addChild(input23);
        input23.onAdded();
        Appearance input27 = input23.getAppearance();
        input27.setElementMap(owner0);
        input23.addChild(input27);
        input27.onAdded();
        Padding input28 = Padding.checkOut();
        input28.setElementMap(owner0);
        input28.setInsets(new Insets(0, 0, 0, 5));
        input27.addChild(input28);
        input28.onAdded();
        input28.release();
        input27.release();
        input23.release();
        String legacyId3 = "validateSpellAptitudePoints";
        ButtonWidget input29 = new ButtonWidget();
        input29.init();
        input29.setElementMap(owner0);
        if (owner0 != null && legacyId3 != null) {
            owner0.addNamed(legacyId3, input29);
        }
        input29.setStyle("smallValid");
        ClickAction input30 = new ClickAction();
        // The spell validate handler gets the same two names. Its popup reuses
        // validateAptitudePointsPopup, shared with the common validate button.
        input30.setParams(
                "wakfu.characterSheet:validateSpellAptitudePoints(spellAptitudeButtonContainer,validateSpellAptitudePoints)");
        input29.setOnClick(input30);
        PopupDisplayAction input31 = new PopupDisplayAction();
        input31.setParams("popup(validateAptitudePointsPopup,validateSpellAptitudePoints)");
        input29.setOnPopupDisplay(input31);
        PopupHideAction input32 = new PopupHideAction();
        input32.setParams("closePopup");
        input29.setOnPopupHide(input32);
        input21.addChild(input29);
        input29.onAdded();
        input29.release();
        input21.release();
        BasicLabel input33 = new BasicLabel();
        input33.init();
        input33.setElementMap(owner0);
        input33.setStyle("bold");
        input33.setNonBlocking(true);
        input33.setText(
                "%available.aptitude.points%".replace("%available.aptitude.points%", Translator.getInstance().translate("available.aptitude.points")));
        input20.addChild(input33);
        input33.onAdded();
        Aligner input34 = new Aligner();
        input34.init();
        input34.setElementMap(owner0);
        input34.setAlign(CompassAnchor.CENTER);
        input33.addChild(input34);
        input34.onAdded();
        input34.release();
        Appearance input35 = input33.getAppearance();
        input35.setElementMap(owner0);
        input33.addChild(input35);
        input35.onAdded();
        Padding input36 = Padding.checkOut();
        input36.setElementMap(owner0);
        input36.setInsets(new Insets(0, 3, 0, 3));
        input35.addChild(input36);
        input36.onAdded();
        input36.release();
        input35.release();
        input33.release();
        ContainerWidget input37 = ContainerWidget.checkOut();
        input37.setElementMap(owner0);
        input37.setStyle("darkBackgrounded");
        input37.setExpandable(false);
        input37.setPrefSize(new ExtendedDimension(35, 0));
        input20.addChild(input37);
        input37.onAdded();
        Aligner input38 = new Aligner();
        input38.init();
        input38.setElementMap(owner0);
        input38.setAlign(CompassAnchor.CENTER);
        input37.addChild(input38);
        input38.onAdded();
        input38.release();
        BasicLabel input39 = new BasicLabel();
        input39.init();
        input39.setElementMap(owner0);
        input39.setStyle("whiteTitle");
        input39.setNonBlocking(true);
        input37.addChild(input39);
        input39.onAdded();
        Appearance input40 = input39.getAppearance();
        input40.setElementMap(owner0);
        ((AlignableAppearance) input40).setAlign(CompassAnchor.CENTER);
        input39.addChild(input40);
        input40.onAdded();
        input40.release();
        DataBinding input41 = DataBinding.checkOut();
        input41.setElementMap(owner0);
        input41.setName("localPlayer");
        input41.setAttribute("text");
        // The spell counter reads availableAptitudePoints from localPlayer, so it stays separate
        // from the common counter's availableCommonPoints.
        input41.setField("availableAptitudePoints");
        input39.addChild(input41);
        input41.onAdded();
        input41.release();
        input39.release();
        input37.release();
        input20.release();
        input16.release();
        input1.release();
        return input1;
    }

    /**
     * Builds the breed grid with the same size and column settings as the common grid. It differs
     * in four ways: the popup's second parameter is breedAptitudeTitle, content is bound to
     * breedAptitudes, the item template is written inline, and its buttons name the spell group
     * and spell validate button. Returns the grid after its release.
     */
    public UiElement addBreedAptitudeList(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        GridList input1 = new GridList();
        input1.init();
        input1.setElementMap(owner0);
        input1.setCellSize(new ExtendedDimension(50.0F, 37));
        input1.setHorizontal(false);
        input1.setExpandable(false);
        input1.setAutoIdealSize(true);
        input1.setIdealSizeMinColumns(2);
        input1.setIdealSizeMaxColumns(2);
        ItemOverTooltipProvider input2 = new ItemOverTooltipProvider();
        input2.setParams("wakfu.characterSheet:overAptitude");
        input1.setOnItemOver(input2);
        PopupDisplayAction input3 = new PopupDisplayAction();
        input3.setParams("popup(aptitudePopup,breedAptitudeTitle)");
        input1.setOnPopupDisplay(input3);
        PopupHideAction input4 = new PopupHideAction();
        input4.setParams("closePopup");
        input1.setOnPopupHide(input4);
        parent.addChild(input1);
        input1.onAdded();
        Appearance input5 = input1.getAppearance();
        input5.setElementMap(owner0);
        input1.addChild(input5);
        input5.onAdded();
        Padding input6 = Padding.checkOut();
        input6.setElementMap(owner0);
        input6.setInsets(new Insets(0, 0, 5, 0));
        input5.addChild(input6);
        input6.onAdded();
        input6.release();
        input5.release();
        DataBinding input7 = DataBinding.checkOut();
        input7.setElementMap(owner0);
        input7.setName("localPlayer");
        input7.setAttribute("content");
        input7.setField("breedAptitudes");
        input1.addChild(input7);
        input7.onAdded();
        input7.release();
        ListItemRenderer input8 = new ListItemRenderer();
        input8.init();
        input8.setElementMap(owner0);
        input1.addChild(input8);
        input8.onAdded();
        ConditionBlock input9 = new ConditionBlock();
        input9.init();
        input9.setElementMap(owner0);
        input8.addChild(input9);
        input9.onAdded();
        Wrapper input10 = new Wrapper();
        input10.init();
        input10.setElementMap(owner0);
        input9.addChild(input10);
        input10.onAdded();
        Placeholder input11 = new Placeholder();
        input11.init();
        input11.setElementMap(owner0);
        input10.addChild(input11);
        input11.onAdded();
        input11.release();
        input10.release();
        input9.release();
        ContainerWidget input12 = ContainerWidget.checkOut();
        input12.setElementMap(owner0);
        input8.addChild(input12);
        input12.onAdded();
        // A second NamedSlot registered as aptitude in the same owner map as the common template's
        // slot. The improve, decrease and selectAptitude parameters in this template all pass
        // aptitude as their item name.
        String legacyId0 = "aptitude";
        NamedSlot input13 = new NamedSlot();
        input13.init();
        input13.setElementMap(owner0);
        if (owner0 != null && legacyId0 != null) {
            owner0.addNamed(legacyId0, input13);
        }
        input12.addChild(input13);
        input13.onAdded();
        FieldBinding input14 = new FieldBinding();
        input14.init();
        input14.setElementMap(owner0);
        input14.setAttribute("value");
        input13.addChild(input14);
        input14.onAdded();
        input14.release();
        input13.release();
        Appearance input15 = input12.getAppearance();
        input15.setElementMap(owner0);
        input12.addChild(input15);
        input15.onAdded();
        Padding input16 = Padding.checkOut();
        input16.setElementMap(owner0);
        input16.setInsets(new Insets(0, 0, 0, 5));
        input15.addChild(input16);
        input16.onAdded();
        input16.release();
        input15.release();
        ContentSizer input17 = new ContentSizer();
        input17.init();
        input12.addChild(input17);
        input17.onAdded();
        input17.release();
        ContainerWidget input18 = ContainerWidget.checkOut();
        input18.setElementMap(owner0);
        input18.setStyle("darkBackgrounded");
        input18.setNonBlocking(false);
        // Only the breed template's dark background carries a click action, selectAptitude with
        // the item slot. addDarkBackground builds the common one without it.
        ClickAction input19 = new ClickAction();
        input19.setParams("wakfu.characterSheet:selectAptitude(aptitude)");
        input18.setOnClick(input19);
        input12.addChild(input18);
        input18.onAdded();
        Appearance input20 = input18.getAppearance();
        input20.setElementMap(owner0);
        input20.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.7F));
        input18.addChild(input20);
        input20.onAdded();
        Padding input21 = Padding.checkOut();
        input21.setElementMap(owner0);
        input21.setInsets(new Insets(0, 5, 0, 0));
        input20.addChild(input21);
        input21.onAdded();
        input21.release();
        input20.release();
        Positioner input22 = new Positioner();
        input22.init();
        input22.setElementMap(owner0);
        input22.setAlign(Anchor.CENTER);
        input22.setSize(new ExtendedDimension(100.0F, 25));
        input18.addChild(input22);
        input22.onAdded();
        input22.release();
        input18.release();
        ContainerWidget input23 = ContainerWidget.checkOut();
        input23.setElementMap(owner0);
        input23.setStyle("white2");
        input12.addChild(input23);
        input23.onAdded();
        Positioner input24 = new Positioner();
        input24.init();
        input24.setElementMap(owner0);
        input24.setAlign(Anchor.WEST);
        input23.addChild(input24);
        input24.onAdded();
        input24.release();
        String legacyId1 = "aptitudeIcon";
        Icon input25 = new Icon();
        input25.init();
        input25.setElementMap(owner0);
        if (owner0 != null && legacyId1 != null) {
            owner0.addNamed(legacyId1, input25);
        }
        input25.setNonBlocking(true);
        input25.setExpandable(false);
        input25.setDisplaySize(new ExtendedDimension(29, 29));
        input23.addChild(input25);
        input25.onAdded();
        Aligner input26 = new Aligner();
        input26.init();
        input26.setElementMap(owner0);
        input26.setAlign(CompassAnchor.CENTER);
        input25.addChild(input26);
        input26.onAdded();
        input26.release();
        Appearance input27 = input25.getAppearance();
        input27.setElementMap(owner0);
        input25.addChild(input27);
        input27.onAdded();
        Padding input28 = Padding.checkOut();
        input28.setElementMap(owner0);
        input28.setInsets(new Insets(4, 4, 4, 4));
        input27.addChild(input28);
        input28.onAdded();
        input28.release();
        input27.release();
        Sprite input29 = Sprite.checkOut();
        input29.setElementMap(owner0);
        input25.addChild(input29);
        input29.onAdded();
        FieldBinding input30 = new FieldBinding();
        input30.init();
        input30.setElementMap(owner0);
        input30.setAttribute("texture");
        input30.setField("iconUrl");
        input29.addChild(input30);
        input30.onAdded();
        input30.release();
        input29.release();
        input25.release();
        input23.release();
        ContainerWidget input31 = ContainerWidget.checkOut();
        input31.setElementMap(owner0);
        input12.addChild(input31);
        input31.onAdded();
        Positioner input32 = new Positioner();
        input32.init();
        input32.setElementMap(owner0);
        input32.setAlign(Anchor.WEST);
        // Same row placement as addAptitudeRow: anchored WEST at 100.0F by -2, padded 40 on the
        // left and 3 on the right.
        input32.setSize(new ExtendedDimension(100.0F, -2));
        input31.addChild(input32);
        input32.onAdded();
        input32.release();
        Appearance input33 = input31.getAppearance();
        input33.setElementMap(owner0);
        input31.addChild(input33);
        input33.onAdded();
        Padding input34 = Padding.checkOut();
        input34.setElementMap(owner0);
        input34.setInsets(new Insets(0, 40, 0, 3));
        input33.addChild(input34);
        input34.onAdded();
        input34.release();
        input33.release();
        BasicLabel input35 = new BasicLabel();
        input35.init();
        input35.setElementMap(owner0);
        input35.setStyle("white");
        input35.setNonBlocking(true);
        // A minimum width of 1 and no maximum, so the name is as wide as its text like the
        // common row label.
        input35.setMinWidth(1);
        input35.setMaxWidth(-1);
        input31.addChild(input35);
        input35.onAdded();
        Appearance input36 = input35.getAppearance();
        input36.setElementMap(owner0);
        ((AlignableAppearance) input36).setAlignment(CompassAnchor.WEST);
        input35.addChild(input36);
        input36.onAdded();
        input36.release();
        FieldBinding input37 = new FieldBinding();
        input37.init();
        input37.setElementMap(owner0);
        input37.setAttribute("text");
        input37.setField("name");
        input35.addChild(input37);
        input37.onAdded();
        input37.release();
        input35.release();
        ButtonWidget input38 = new ButtonWidget();
        input38.init();
        input38.setElementMap(owner0);
        input38.setStyle("remove");
        input38.setExpandable(false);
        MousePressedTrigger input39 = new MousePressedTrigger();
        // Decrease for a breed item passes the spell group and spell validate button. Passing the
        // common names here would target the common buttons instead.
        input39.setParams(
                "wakfu.characterSheet:decreaseAptitude(aptitude,spellAptitudeButtonContainer,validateSpellAptitudePoints)");
        input38.setOnMousePress(input39);
        input31.addChild(input38);
        input38.onAdded();
        Aligner input40 = new Aligner();
        input40.init();
        input40.setElementMap(owner0);
        input40.setAlign(CompassAnchor.CENTER);
        input38.addChild(input40);
        input40.onAdded();
        input40.release();
        FieldBinding input41 = new FieldBinding();
        input41.init();
        input41.setElementMap(owner0);
        input41.setAttribute("enabled");
        input41.setField("canBeDecreased");
        input38.addChild(input41);
        input41.onAdded();
        ConditionBlock input42 = new ConditionBlock();
        input42.init();
        input42.setElementMap(owner0);
        input41.addChild(input42);
        input42.onAdded();
        AndCondition input43 = new AndCondition();
        input43.init();
        input43.setElementMap(owner0);
        input42.addChild(input43);
        input43.onAdded();
        IsTrueCondition input44 = new IsTrueCondition();
        input44.init();
        input44.setElementMap(owner0);
        input43.addChild(input44);
        input44.onAdded();
        input44.release();
        IsNotTrueCondition input45 = new IsNotTrueCondition();
        input45.init();
        input45.setElementMap(owner0);
        input43.addChild(input45);
        input45.onAdded();
        DataBinding input46 = DataBinding.checkOut();
        input46.setElementMap(owner0);
        input46.setName("isInFight");
        input46.setAttribute("comparedValue");
        input45.addChild(input46);
        input46.onAdded();
        input46.release();
        input45.release();
        input43.release();
        input42.release();
        input41.release();
        Appearance input47 = input38.getAppearance();
        input47.setElementMap(owner0);
        input38.addChild(input47);
        input47.onAdded();
        FieldBinding input48 = new FieldBinding();
        input48.init();
        input48.setElementMap(owner0);
        input48.setAttribute("modulationColor");
        input48.setField("canBeDecreased");
        input47.addChild(input48);
        input48.onAdded();
        ConditionBlock input49 = new ConditionBlock();
        input49.init();
        input49.setElementMap(owner0);
        input49.setValue("1,1,1");
        input49.setElseValue("1,1,1,0.5");
        input48.addChild(input49);
        input49.onAdded();
        AndCondition input50 = new AndCondition();
        input50.init();
        input50.setElementMap(owner0);
        input49.addChild(input50);
        input50.onAdded();
        IsTrueCondition input51 = new IsTrueCondition();
        input51.init();
        input51.setElementMap(owner0);
        input50.addChild(input51);
        input51.onAdded();
        input51.release();
        IsNotTrueCondition input52 = new IsNotTrueCondition();
        input52.init();
        input52.setElementMap(owner0);
        input50.addChild(input52);
        input52.onAdded();
        DataBinding input53 = DataBinding.checkOut();
        input53.setElementMap(owner0);
        input53.setName("isInFight");
        input53.setAttribute("comparedValue");
        input52.addChild(input53);
        input53.onAdded();
        input53.release();
        input52.release();
        input50.release();
        input49.release();
        input48.release();
        input47.release();
        input38.release();
        // Level label identical to the common row's: levelWithColor text, preferred size 15 by 0,
        // single line, centred appearance with a colour element named text, and an EAST positioner
        // at an x offset of -20.
        SelectableLabel input54 = new SelectableLabel();
        input54.init();
        input54.setElementMap(owner0);
        input54.setStyle("defaultBold14");
        input54.setPrefSize(new ExtendedDimension(15, 0));
        input54.setExpandable(false);
        input54.setMultiline(false);
        input54.setNonBlocking(true);
        input31.addChild(input54);
        input54.onAdded();
        FieldBinding input55 = new FieldBinding();
        input55.init();
        input55.setElementMap(owner0);
        input55.setAttribute("text");
        input55.setField("levelWithColor");
        input54.addChild(input55);
        input55.onAdded();
        input55.release();
        Appearance input56 = input54.getAppearance();
        input56.setElementMap(owner0);
        ((AlignableAppearance) input56).setAlign(CompassAnchor.CENTER);
        input54.addChild(input56);
        input56.onAdded();
        ColorElement input57 = ColorElement.checkOut();
        input57.setElementMap(owner0);
        input57.setName("text");
        input57.setColor(new Color2(0.55F, 0.85F, 88.0F, 1.0F));
        input56.addChild(input57);
        input57.onAdded();
        input57.release();
        input56.release();
        Positioner input58 = new Positioner();
        input58.init();
        input58.setElementMap(owner0);
        input58.setAlign(Anchor.EAST);
        input58.setXOffset(-20);
        input54.addChild(input58);
        input58.onAdded();
        input58.release();
        input54.release();
        ButtonWidget input59 = new ButtonWidget();
        input59.init();
        input59.setElementMap(owner0);
        input59.setStyle("add");
        input59.setExpandable(false);
        MousePressedTrigger input60 = new MousePressedTrigger();
        input60.setParams(
                "wakfu.characterSheet:improveAptitude(aptitude,spellAptitudeButtonContainer,validateSpellAptitudePoints)");
        input59.setOnMousePress(input60);
        input31.addChild(input59);
        input59.onAdded();
        Aligner input61 = new Aligner();
        input61.init();
        input61.setElementMap(owner0);
        input61.setAlign(CompassAnchor.CENTER);
        input59.addChild(input61);
        input61.onAdded();
        input61.release();
        FieldBinding input62 = new FieldBinding();
        input62.init();
        input62.setElementMap(owner0);
        input62.setAttribute("enabled");
        input62.setField("canBeIncreased");
        input59.addChild(input62);
        input62.onAdded();
        ConditionBlock input63 = new ConditionBlock();
        input63.init();
        input63.setElementMap(owner0);
        input62.addChild(input63);
        input63.onAdded();
        AndCondition input64 = new AndCondition();
        input64.init();
        input64.setElementMap(owner0);
        input63.addChild(input64);
        input64.onAdded();
        IsTrueCondition input65 = new IsTrueCondition();
        input65.init();
        input65.setElementMap(owner0);
        input64.addChild(input65);
        input65.onAdded();
        input65.release();
        IsNotTrueCondition input66 = new IsNotTrueCondition();
        input66.init();
        input66.setElementMap(owner0);
        input64.addChild(input66);
        input66.onAdded();
        DataBinding input67 = DataBinding.checkOut();
        input67.setElementMap(owner0);
        input67.setName("isInFight");
        input67.setAttribute("comparedValue");
        input66.addChild(input67);
        input67.onAdded();
        input67.release();
        input66.release();
        input64.release();
        input63.release();
        input62.release();
        Appearance input68 = input59.getAppearance();
        input68.setElementMap(owner0);
        input59.addChild(input68);
        input68.onAdded();
        FieldBinding input69 = new FieldBinding();
        input69.init();
        input69.setElementMap(owner0);
        input69.setAttribute("modulationColor");
        input69.setField("canBeIncreased");
        input68.addChild(input69);
        input69.onAdded();
        ConditionBlock input70 = new ConditionBlock();
        input70.init();
        input70.setElementMap(owner0);
        input70.setValue("1,1,1");
        input70.setElseValue("1,1,1,0.5");
        input69.addChild(input70);
        input70.onAdded();
        AndCondition input71 = new AndCondition();
        input71.init();
        input71.setElementMap(owner0);
        input70.addChild(input71);
        input71.onAdded();
        IsTrueCondition input72 = new IsTrueCondition();
        input72.init();
        input72.setElementMap(owner0);
        input71.addChild(input72);
        input72.onAdded();
        input72.release();
        IsNotTrueCondition input73 = new IsNotTrueCondition();
        input73.init();
        input73.setElementMap(owner0);
        input71.addChild(input73);
        input73.onAdded();
        DataBinding input74 = DataBinding.checkOut();
        input74.setElementMap(owner0);
        input74.setName("isInFight");
        input74.setAttribute("comparedValue");
        input73.addChild(input74);
        input74.onAdded();
        input74.release();
        input73.release();
        input71.release();
        input70.release();
        input69.release();
        input68.release();
        input59.release();
        input31.release();
        input12.release();
        input8.release();
        input1.release();
        return input1;
    }

    /**
     * Adds an empty container to the window, sized by a positioner at 100.0F by 100.0F. Returns it
     * after its release.
     */
    public UiElement addFillPanel(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        ContainerWidget input1 = ContainerWidget.checkOut();
        input1.setElementMap(owner0);
        parent.addChild(input1);
        input1.onAdded();
        Positioner input2 = new Positioner();
        input2.init();
        input2.setElementMap(owner0);
        input2.setSize(new ExtendedDimension(100.0F, 100.0F));
        input1.addChild(input2);
        input2.onAdded();
        input2.release();
        input1.release();
        return input1;
    }

    /**
     * Adds the window's close button, registered as closeCharacterSheetDialog. Its click calls
     * openCloseAptitudes. A positioner anchors it NORTH_EAST at a size of -2 by -2 with offsets of
     * -18 in x and -12 in y.
     */
    public UiElement addCloseButton(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        String legacyId0 = "closeCharacterSheetDialog";
        ButtonWidget input1 = new ButtonWidget();
        input1.init();
        input1.setElementMap(owner0);
        if (owner0 != null && legacyId0 != null) {
            owner0.addNamed(legacyId0, input1);
        }
        input1.setStyle("close");
        input1.setExpandable(false);
        ClickAction input2 = new ClickAction();
        input2.setParams("wakfu.characterSheet:openCloseAptitudes");
        input1.setOnClick(input2);
        parent.addChild(input1);
        input1.onAdded();
        Positioner input3 = new Positioner();
        input3.init();
        input3.setElementMap(owner0);
        input3.setSize(new ExtendedDimension(-2, -2));
        input3.setAlign(Anchor.NORTH_EAST);
        input3.setXOffset(-18);
        input3.setYOffset(-12);
        input1.addChild(input3);
        input3.onAdded();
        input3.release();
        input1.release();
        return input1;
    }

    /**
     * Adds a positioner directly to the window, not wrapped in a container. It is aligned EAST at
     * -2 by -2 with setInitValue(true) and an x offset of -40. Returns it after its release.
     */
    public UiElement addInitPositioner(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        Positioner input1 = new Positioner();
        input1.init();
        input1.setElementMap(owner0);
        input1.setSize(new ExtendedDimension(-2, -2));
        input1.setAlign(Anchor.EAST);
        input1.setInitValue(true);
        input1.setXOffset(-40);
        parent.addChild(input1);
        input1.onAdded();
        input1.release();
        return input1;
    }

    /**
     * Adds the cancelAptitudePointsPopup referenced by both cancel buttons' display actions. It is
     * aligned NORTH with a SOUTH hot spot and shows the translated cancel text in a
     * PopupInformation label aligned WEST.
     */
    public UiElement addCancelPopup(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        String legacyId0 = "cancelAptitudePointsPopup";
        Popup input1 = new Popup();
        input1.init();
        input1.setElementMap(owner0);
        if (owner0 != null && legacyId0 != null) {
            owner0.addNamed(legacyId0, input1);
        }
        input1.setAlign(CompassAnchor.NORTH);
        input1.setHotSpotPosition(CompassAnchor.SOUTH);
        parent.addChild(input1);
        input1.onAdded();
        ContainerWidget input2 = ContainerWidget.checkOut();
        input2.setElementMap(owner0);
        input2.setPrefSize(new ExtendedDimension(10, 0));
        input2.setStyle("popup");
        input1.addChild(input2);
        input2.onAdded();
        BasicLabel input3 = new BasicLabel();
        input3.init();
        input3.setElementMap(owner0);
        input3.setStyle("PopupInformation");
        input3.setText(
                "%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
        input2.addChild(input3);
        input3.onAdded();
        Appearance input4 = input3.getAppearance();
        input4.setElementMap(owner0);
        ((AlignableAppearance) input4).setAlignment(CompassAnchor.WEST);
        input3.addChild(input4);
        input4.onAdded();
        input4.release();
        input3.release();
        input2.release();
        input1.release();
        return input1;
    }

    /**
     * Adds the validateAptitudePointsPopup referenced by both validate buttons. It is built the
     * same way as the cancel popup, but its label shows the translated valid text.
     */
    public UiElement addValidatePopup(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        String legacyId0 = "validateAptitudePointsPopup";
        Popup input1 = new Popup();
        input1.init();
        input1.setElementMap(owner0);
        if (owner0 != null && legacyId0 != null) {
            owner0.addNamed(legacyId0, input1);
        }
        input1.setAlign(CompassAnchor.NORTH);
        input1.setHotSpotPosition(CompassAnchor.SOUTH);
        parent.addChild(input1);
        input1.onAdded();
        ContainerWidget input2 = ContainerWidget.checkOut();
        input2.setElementMap(owner0);
        input2.setPrefSize(new ExtendedDimension(10, 0));
        input2.setStyle("popup");
        input1.addChild(input2);
        input2.onAdded();
        BasicLabel input3 = new BasicLabel();
        input3.init();
        input3.setElementMap(owner0);
        input3.setStyle("PopupInformation");
        input3.setText(
                "%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
        input2.addChild(input3);
        input3.onAdded();
        Appearance input4 = input3.getAppearance();
        input4.setElementMap(owner0);
        ((AlignableAppearance) input4).setAlignment(CompassAnchor.WEST);
        input3.addChild(input4);
        input4.onAdded();
        input4.release();
        input3.release();
        input2.release();
        input1.release();
        return input1;
    }

    /**
     * Adds the aptitudePopup shown by both grids. It is aligned NORTH_EAST with a NORTH_WEST hot
     * spot and setHideOnClick(false). The body's visible attribute is bound to describedAptitude
     * through a ConditionBlock that holds only a Placeholder. A vertical NORTH layout stacks the
     * title and the description.
     */
    public UiElement addAptitudePopup(UiElement parent) {
        ElementMap owner0 = this.elementStack.peek();
        String legacyId0 = "aptitudePopup";
        Popup input1 = new Popup();
        input1.init();
        input1.setElementMap(owner0);
        if (owner0 != null && legacyId0 != null) {
            owner0.addNamed(legacyId0, input1);
        }
        input1.setAlign(CompassAnchor.NORTH_EAST);
        input1.setHotSpotPosition(CompassAnchor.NORTH_WEST);
        input1.setHideOnClick(false);
        parent.addChild(input1);
        input1.onAdded();
        ContainerWidget input2 = ContainerWidget.checkOut();
        input2.setElementMap(owner0);
        input2.setPrefSize(new ExtendedDimension(10, 0));
        input2.setStyle("popup");
        input1.addChild(input2);
        input2.onAdded();
        DataBinding input4 = DataBinding.checkOut();
        input4.setElementMap(owner0);
        input4.setName("describedAptitude");
        input4.setAttribute("visible");
        input2.addChild(input4);
        input4.onAdded();
        ConditionBlock input5 = new ConditionBlock();
        input5.init();
        input5.setElementMap(owner0);
        input4.addChild(input5);
        input5.onAdded();
        Placeholder input6 = new Placeholder();
        input6.init();
        input6.setElementMap(owner0);
        input5.addChild(input6);
        input6.onAdded();
        input6.release();
        input5.release();
        input4.release();
        LinearLayout input7 = LinearLayout.checkOut();
        input7.setHorizontal(false);
        input7.setAlign(CompassAnchor.NORTH);
        input2.addChild(input7);
        input7.onAdded();
        input7.release();
        ContainerWidget input8 = ContainerWidget.checkOut();
        input8.setElementMap(owner0);
        input8.setExpandable(false);
        input2.addChild(input8);
        input8.onAdded();
        Aligner input9 = new Aligner();
        input9.init();
        input9.setElementMap(owner0);
        input9.setAlign(CompassAnchor.WEST);
        input8.addChild(input9);
        input9.onAdded();
        input9.release();
        SelectableLabel input10 = new SelectableLabel();
        input10.init();
        input10.setElementMap(owner0);
        // Title label with style bigTitle and a minimum width of 250. Its text is bound to
        // describedAptitude's nameAndLevel field, and its colour element is 1, 1, 1, 1 with no
        // name, unlike the named text colour on the level labels.
        input10.setStyle("bigTitle");
        input10.setMinWidth(250);
        input10.setExpandable(false);
        input8.addChild(input10);
        input10.onAdded();
        DataBinding input11 = DataBinding.checkOut();
        input11.setElementMap(owner0);
        input11.setName("describedAptitude");
        input11.setAttribute("text");
        input11.setField("nameAndLevel");
        input10.addChild(input11);
        input11.onAdded();
        input11.release();
        Appearance input12 = input10.getAppearance();
        input12.setElementMap(owner0);
        input10.addChild(input12);
        input12.onAdded();
        ColorElement input13 = ColorElement.checkOut();
        input13.setElementMap(owner0);
        input13.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        input12.addChild(input13);
        input13.onAdded();
        input13.release();
        input12.release();
        input10.release();
        input8.release();
        // Description label with a minimum width of 250 and style white11. Its text comes from
        // describedAptitude's description field, and its padding puts 5 above it (Insets 5, 0, 0,
        // 0) to separate it from the title.
        SelectableLabel input14 = new SelectableLabel();
        input14.init();
        input14.setElementMap(owner0);
        input14.setMinWidth(250);
        input14.setStyle("white11");
        input2.addChild(input14);
        input14.onAdded();
        DataBinding input15 = DataBinding.checkOut();
        input15.setElementMap(owner0);
        input15.setName("describedAptitude");
        input15.setAttribute("text");
        input15.setField("description");
        input14.addChild(input15);
        input15.onAdded();
        input15.release();
        Appearance input16 = input14.getAppearance();
        input16.setElementMap(owner0);
        input14.addChild(input16);
        input16.onAdded();
        Padding input17 = Padding.checkOut();
        input17.setElementMap(owner0);
        input17.setInsets(new Insets(5, 0, 0, 0));
        input16.addChild(input17);
        input17.onAdded();
        input17.release();
        input16.release();
        input14.release();
        input2.release();
        input1.release();
        return input1;
    }
}
