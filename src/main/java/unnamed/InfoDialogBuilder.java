/*
 * Assembles a fixed UI element tree for an item detail dialog and returns its root container, with
 * every on-screen value fed by a DataBinding that names either itemPopupDetail or, in the
 * challenge splash only, a local infoView. build is the single entry point: it records the
 * registry, pushes the caller's element map, and later pushes a second map obtained from
 * ElementMapRegistry.create. The add* helpers it calls in between therefore bind their elements to
 * that second map, while addChallengeSplash and addCloseButton, called after the pop, bind to the
 * caller's map. The elementStack and uiController fields are the only state shared between build
 * and the helpers. Every helper reads the stack top with peek, which throws EmptyStackException if
 * nothing has been pushed.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the item detail popup: an outer ContainerWidget bound to the given element map, with a Popup
 * registered in that map as "itemDetailPopup". Inside the popup is a tree bound to a separate
 * include context created through the registry. The add* helpers each append one section and take
 * the map to bind from the top of elementStack, so their result depends on what build has pushed
 * at the time of the call. Every element follows the same order: configure it, addChild it to its
 * parent, finish it, attach its own children, then recycle it. Children are added only after the
 * parent's finish and before the parent's recycle.
 */
public class InfoDialogBuilder implements WindowBuilder {
    /**
     * Stack of element maps that the helpers bind to; each helper peeks it once on entry and uses
     * that map for every element it creates. build pushes the caller's map, then the include
     * context, and pops only the include context. After build returns, the caller's map is
     * therefore still on top, and a second build call pushes its own map above it.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /**
     * Assigned on each build call and read only in build, where it creates the include context for
     * the popup subtree; none of the add* helpers reads it.
     */
    private ElementMapRegistry uiController;

    /**
     * Builds the whole dialog tree and returns its root, container6. The include context must be
     * on the stack while the popup's sections are added. It must be popped before
     * addChallengeSplash and addCloseButton run, because both read the map to bind from the stack
     * top. The root is recycled on the line before it is returned, after all of its descendants
     * have been attached.
     */
    @Override
    public UiElement build(ElementMapRegistry uiController, ElementMap element) {
        this.uiController = uiController;
        this.elementStack.push(element);
        // peek right after push returns the argument itself, so parentElementMap5, and the aliases
        // parentElementMap8 and parentElementMap11 below, are all the caller's map. A null
        // argument is accepted, since java.util.Stack stores null; the only null checks in this
        // method are the two on the popup map below.
        ElementMap parentElementMap5 = this.elementStack.peek();
        // The root is finished before any child is added. Its children then follow in the order
        // contentSizer7, popup, the challenge splash panel and the close button.
        ContainerWidget container6 = ContainerWidget.checkOut();
        container6.setElementMap(parentElementMap5);
        container6.setNonBlocking(false);
        container6.setPack(true);
        container6.finish();

        // ContentSizer gets no element map, unlike the widgets; adapt-to-content is its only
        // setting besides the defaults. It gets no children here, so it is finished and recycled
        // at once.
        ContentSizer contentSizer7 = new ContentSizer();
        contentSizer7.resetDefaults();
        contentSizer7.setAdaptToContentSize(true);
        container6.addChild(contentSizer7);
        contentSizer7.finish();
        contentSizer7.recycle();

        String popupVarId8 = "itemDetailPopup";
        ElementMap parentElementMap8 = parentElementMap5;
        // The popup is created with new and resetDefaults rather than checkOut. It is bound to the
        // caller's map, not to the include context created further down.
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(parentElementMap8);

        // popupVarId8 is a non-null literal, so the test only guards against a null caller map.
        // With a null map the popup is still built and added to container6, but it is not stored
        // under the itemDetailPopup key.
        if (parentElementMap8 != null && popupVarId8 != null) {
            parentElementMap8.put(popupVarId8, popup);
        }

        // Alignment and hot spot get different anchors, NORTH_EAST and NORTH_WEST. Both are set
        // before the popup is added to container6 and finished.
        popup.setAlign(CompassAnchor.NORTH_EAST);
        popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
        container6.addChild(popup);
        popup.finish();

        ElementMap parentElementMap11 = parentElementMap8;
        // Derives the include id from the caller map's id. For a map whose id is inventory, inc13
        // becomes inventory.itemDetailPopupInc. For a null map the prefix is empty and inc13
        // becomes .itemDetailPopupInc, and the include context is then given a null parent.
        String file12 = parentElementMap8 != null ? parentElementMap8.getId() : "";
        String inc13 = file12 + ".itemDetailPopupInc";
        // The created map is used without a null check, because setParent is called on it at once,
        // so create must return a map for every id derived above. It is linked to the caller's map
        // before any element is bound to it.
        ElementMap elementContext12 = this.uiController.create(inc13);
        elementContext12.setParent(parentElementMap11);
        // From this push until the pop near the end of build, every helper called here peeks
        // elementContext12. The spacer, separator, description, requirement, use requirement,
        // characteristic, effects, storing capacity and companion level sections are therefore
        // bound to the include context rather than to the caller's map.
        this.elementStack.push(elementContext12);
        // container15 is the only direct child of the popup in this method; everything else inside
        // the popup hangs below it.
        ContainerWidget container15 = ContainerWidget.checkOut();
        container15.setElementMap(elementContext12);
        popup.addChild(container15);
        container15.finish();

        // container16 starts hidden, and dataBinding18 below drives its visible attribute. It
        // holds horizontalLayout17, that binding and container21, which carries every visible
        // section of the popup.
        ContainerWidget container16 = ContainerWidget.checkOut();
        container16.setElementMap(elementContext12);
        container16.setVisible(false);
        container15.addChild(container16);
        container16.finish();

        // No LinearLayout in this class is given an element map or any children. Each one is
        // added, finished and recycled straight away.
        LinearLayout horizontalLayout17 = LinearLayout.checkOut();
        container16.addChild(horizontalLayout17);
        horizontalLayout17.finish();
        horizontalLayout17.recycle();

        // Binds container16's visible attribute to itemPopupDetail with no field set, unlike the
        // later bindings, which each name a field. The ConditionBlock under it holds only a
        // Placeholder.
        DataBinding dataBinding18 = DataBinding.checkOut();
        dataBinding18.setElementMap(elementContext12);
        dataBinding18.setName("itemPopupDetail");
        dataBinding18.setAttribute("visible");
        container16.addChild(dataBinding18);
        dataBinding18.finish();

        ConditionBlock condition19 = new ConditionBlock();
        condition19.resetDefaults();
        condition19.setElementMap(elementContext12);
        dataBinding18.addChild(condition19);
        condition19.finish();

        Placeholder placeholder20 = new Placeholder();
        placeholder20.resetDefaults();
        placeholder20.setElementMap(elementContext12);
        condition19.addChild(placeholder20);
        placeholder20.finish();
        // Recycling runs innermost first: placeholder, condition, then binding. Each element is
        // recycled after all of its children, the order this class keeps everywhere.
        placeholder20.recycle();
        condition19.recycle();
        dataBinding18.recycle();

        // container21 is the popup body: not expandable, styled popup, with a preferred width of
        // 250 and height 0. After its appearance and layout, it receives the title label, panel28,
        // container94 and the six helper sections, in that order.
        ContainerWidget container21 = ContainerWidget.checkOut();
        container21.setElementMap(elementContext12);
        container21.setExpandable(false);
        container21.setPrefSize(new ExtendedDimension(250, 0));
        container21.setStyle("popup");
        container16.addChild(container21);
        container21.finish();

        // The appearance comes from the container's own getAppearance rather than checkOut. It is
        // still bound to the map, added as a child, finished and recycled like any checked-out
        // element.
        Appearance appearance22 = container21.getAppearance();
        appearance22.setElementMap(elementContext12);
        container21.addChild(appearance22);
        appearance22.finish();
        appearance22.recycle();

        // Set to non-horizontal and anchored NORTH; this is the layout for container21's stacked
        // children.
        LinearLayout verticalLayout24 = LinearLayout.checkOut();
        verticalLayout24.setAlign(CompassAnchor.NORTH);
        verticalLayout24.setHorizontal(false);
        container21.addChild(verticalLayout24);
        verticalLayout24.finish();
        verticalLayout24.recycle();

        // Title label: style DefaultBold14White, at least 210 wide inside the 250-wide body,
        // aligned WEST by aligner26, with its text bound to nameWithRarity.
        SelectableLabel text25 = new SelectableLabel();
        text25.resetDefaults();
        text25.setElementMap(elementContext12);
        text25.setStyle("DefaultBold14White");
        text25.setExpandable(false);
        text25.setMinWidth(210);
        container21.addChild(text25);
        text25.finish();

        Aligner aligner26 = new Aligner();
        aligner26.resetDefaults();
        aligner26.setElementMap(elementContext12);
        aligner26.setAlign(CompassAnchor.WEST);
        text25.addChild(aligner26);
        aligner26.finish();
        aligner26.recycle();

        DataBinding dataBinding27 = DataBinding.checkOut();
        dataBinding27.setElementMap(elementContext12);
        dataBinding27.setName("itemPopupDetail");
        dataBinding27.setAttribute("text");
        dataBinding27.setField("nameWithRarity");
        text25.addChild(dataBinding27);
        dataBinding27.finish();
        dataBinding27.recycle();
        
        // text25 is recycled only after both of its children, the aligner and the text binding,
        // are attached.
        text25.recycle();

        // horizontalLayout29 lays out panel28, which holds two columns added in order: container30
        // with the item icon, then container45 with the text details.
        ContainerWidget panel28 = ContainerWidget.checkOut();
        panel28.setElementMap(elementContext12);
        panel28.setExpandable(false);
        container21.addChild(panel28);
        panel28.finish();

        LinearLayout horizontalLayout29 = LinearLayout.checkOut();
        panel28.addChild(horizontalLayout29);
        horizontalLayout29.finish();
        horizontalLayout29.recycle();

        // Icon column: not expandable, aligned NORTH, sized to its content, with a right inset of
        // 2. Below it are container36 and icon39.
        ContainerWidget container30 = ContainerWidget.checkOut();
        container30.setElementMap(elementContext12);
        container30.setExpandable(false);
        panel28.addChild(container30);
        container30.finish();

        Aligner aligner31 = new Aligner();
        aligner31.resetDefaults();
        aligner31.setElementMap(elementContext12);
        aligner31.setAlign(CompassAnchor.NORTH);
        container30.addChild(aligner31);
        aligner31.finish();
        aligner31.recycle();

        ContentSizer contentSizer32 = new ContentSizer();
        contentSizer32.resetDefaults();
        contentSizer32.setAdaptToContentSize(true);
        container30.addChild(contentSizer32);
        contentSizer32.finish();
        contentSizer32.recycle();

        Appearance appearance33 = container30.getAppearance();
        appearance33.setElementMap(elementContext12);
        container30.addChild(appearance33);
        appearance33.finish();

        // java.awt.Insets takes top, left, bottom, right. Insets(0, 0, 0, 2) therefore leaves a
        // right inset of 2 and no other padding.
        Padding padding34 = Padding.checkOut();
        padding34.setElementMap(elementContext12);
        padding34.setInsets(new Insets(0, 0, 0, 2));
        appearance33.addChild(padding34);
        padding34.finish();
        padding34.recycle();
        appearance33.recycle();

        // container36 carries only a Positioner, sized with the float arguments 100.0F, 100.0F. It
        // is recycled before icon39 is added, since it gets no further children.
        ContainerWidget container36 = ContainerWidget.checkOut();
        container36.setElementMap(elementContext12);
        container36.setStyle("caracs");
        container30.addChild(container36);
        container36.finish();

        Positioner positioner38 = new Positioner();
        positioner38.resetDefaults();
        positioner38.setElementMap(elementContext12);
        positioner38.setSize(new ExtendedDimension(100.0F, 100.0F));
        container36.addChild(positioner38);
        positioner38.finish();
        positioner38.recycle();

        container36.recycle();

        // icon39 has a 64 by 64 display size. Its Positioner is CENTER with size (-2, -2), and its
        // Sprite child takes its texture from the iconUrl field.
        Icon icon39 = new Icon();
        icon39.resetDefaults();
        icon39.setElementMap(elementContext12);
        icon39.setDisplaySize(new ExtendedDimension(64, 64));
        container30.addChild(icon39);
        icon39.finish();

        Positioner positioner41 = new Positioner();
        positioner41.resetDefaults();
        positioner41.setElementMap(elementContext12);
        positioner41.setAlign(Anchor.CENTER);
        positioner41.setSize(new ExtendedDimension(-2, -2));
        icon39.addChild(positioner41);
        positioner41.finish();
        positioner41.recycle();

        // Sprite is checked out, while Positioner and Icon use new plus resetDefaults. Either way,
        // each element is configured, added, finished, given its children and then recycled, in
        // that order.
        Sprite image42 = Sprite.checkOut();
        image42.setElementMap(elementContext12);
        icon39.addChild(image42);
        image42.finish();

        DataBinding dataBinding44 = DataBinding.checkOut();
        dataBinding44.setElementMap(elementContext12);
        dataBinding44.setName("itemPopupDetail");
        dataBinding44.setAttribute("texture");
        dataBinding44.setField("iconUrl");
        image42.addChild(dataBinding44);
        dataBinding44.finish();
        dataBinding44.recycle();
        // Unwinds the icon column from the innermost element out: sprite, icon, then container30,
        // whose last child this is.
        image42.recycle();
        icon39.recycle();
        container30.recycle();

        // container45 is panel28's second column. verticalLayout49 stacks its contents: level
        // description, type, the AP row, the range row and the bound description label.
        ContainerWidget container45 = ContainerWidget.checkOut();
        container45.setElementMap(elementContext12);
        panel28.addChild(container45);
        container45.finish();

        Appearance appearance46 = container45.getAppearance();
        appearance46.setElementMap(elementContext12);
        container45.addChild(appearance46);
        appearance46.finish();

        Padding padding47 = Padding.checkOut();
        padding47.setElementMap(elementContext12);
        // All four insets are zero here, so this Padding adds no space around container45.
        padding47.setInsets(new Insets(0, 0, 0, 0));
        appearance46.addChild(padding47);
        padding47.finish();
        padding47.recycle();
        appearance46.recycle();

        LinearLayout verticalLayout49 = LinearLayout.checkOut();
        verticalLayout49.setHorizontal(false);
        verticalLayout49.setAlign(CompassAnchor.NORTH);
        container45.addChild(verticalLayout49);
        verticalLayout49.finish();
        verticalLayout49.recycle();

        // Shows levelDescription in a non-expandable label, style 11light, aligned EAST.
        SelectableLabel label51 = new SelectableLabel();
        label51.resetDefaults();
        label51.setElementMap(elementContext12);
        label51.setStyle("11light");
        label51.setExpandable(false);
        container45.addChild(label51);
        label51.finish();

        Aligner aligner52 = new Aligner();
        aligner52.resetDefaults();
        aligner52.setElementMap(elementContext12);
        aligner52.setAlign(CompassAnchor.EAST);
        label51.addChild(aligner52);
        aligner52.finish();
        aligner52.recycle();

        DataBinding dataBinding53 = DataBinding.checkOut();
        dataBinding53.setElementMap(elementContext12);
        dataBinding53.setName("itemPopupDetail");
        dataBinding53.setAttribute("text");
        dataBinding53.setField("levelDescription");
        label51.addChild(dataBinding53);
        dataBinding53.finish();
        dataBinding53.recycle();
        label51.recycle();

        // Shows the type field in a single-line, non-expandable label, style white11, aligned
        // WEST.
        SelectableLabel label54 = new SelectableLabel();
        label54.resetDefaults();
        label54.setElementMap(elementContext12);
        label54.setStyle("white11");
        label54.setMultiline(false);
        label54.setExpandable(false);
        container45.addChild(label54);
        label54.finish();

        Aligner aligner55 = new Aligner();
        aligner55.resetDefaults();
        aligner55.setElementMap(elementContext12);
        aligner55.setAlign(CompassAnchor.WEST);
        label54.addChild(aligner55);
        aligner55.finish();
        aligner55.recycle();

        DataBinding dataBinding56 = DataBinding.checkOut();
        dataBinding56.setElementMap(elementContext12);
        dataBinding56.setAttribute("text");
        dataBinding56.setName("itemPopupDetail");
        dataBinding56.setField("type");
        label54.addChild(dataBinding56);
        dataBinding56.finish();
        dataBinding56.recycle();
        label54.recycle();

        // AP row: the visible binding on ap shows or hides container57, which holds container65
        // with the AP value and an AP icon.
        ContainerWidget container57 = ContainerWidget.checkOut();
        container57.setElementMap(elementContext12);
        container57.setExpandable(false);
        container45.addChild(container57);
        container57.finish();

        Aligner aligner58 = new Aligner();
        aligner58.resetDefaults();
        aligner58.setElementMap(elementContext12);
        aligner58.setAlign(CompassAnchor.EAST);
        container57.addChild(aligner58);
        aligner58.finish();
        aligner58.recycle();

        DataBinding dataBinding59 = DataBinding.checkOut();
        dataBinding59.setElementMap(elementContext12);
        dataBinding59.setName("itemPopupDetail");
        dataBinding59.setAttribute("visible");
        dataBinding59.setField("ap");
        container57.addChild(dataBinding59);
        dataBinding59.finish();

        ConditionBlock condition60 = new ConditionBlock();
        condition60.resetDefaults();
        condition60.setElementMap(elementContext12);
        dataBinding59.addChild(condition60);
        condition60.finish();

        // The AND node has two children: an IsNotEqualRule against "0" and a IsTrueCondition whose
        // compared value is bound to usableInFight. Both sit under the visible binding on field
        // "ap".
        AndCondition andCondition61 = new AndCondition();
        andCondition61.resetDefaults();
        andCondition61.setElementMap(elementContext12);
        condition60.addChild(andCondition61);
        andCondition61.finish();

        // The value is passed to setValue as the string "0", not as a number.
        IsNotEqualRule notEqualRule62 = new IsNotEqualRule();
        notEqualRule62.resetDefaults();
        notEqualRule62.setElementMap(elementContext12);
        notEqualRule62.setValue("0");
        andCondition61.addChild(notEqualRule62);
        notEqualRule62.finish();
        notEqualRule62.recycle();

        IsTrueCondition comparison63 = new IsTrueCondition();
        comparison63.resetDefaults();
        comparison63.setElementMap(elementContext12);
        andCondition61.addChild(comparison63);
        comparison63.finish();

        // Only this IsTrueCondition gets a bound comparedValue; the one in addCaracteristic has no
        // child at all.
        DataBinding dataBinding64 = DataBinding.checkOut();
        dataBinding64.setElementMap(elementContext12);
        dataBinding64.setName("itemPopupDetail");
        dataBinding64.setAttribute("comparedValue");
        dataBinding64.setField("usableInFight");
        comparison63.addChild(dataBinding64);
        dataBinding64.finish();
        dataBinding64.recycle();

        // Recycled inner to outer: comparison, AND node, condition block, then the visible binding
        // that holds them.
        comparison63.recycle();
        andCondition61.recycle();
        condition60.recycle();
        dataBinding59.recycle();

        // container65 sits inside container57, aligned EAST, and lays out its value label and icon
        // with a horizontal gap of 2.
        ContainerWidget container65 = ContainerWidget.checkOut();
        container65.setElementMap(elementContext12);
        container65.setExpandable(false);
        container57.addChild(container65);
        container65.finish();

        Aligner aligner66 = new Aligner();
        aligner66.resetDefaults();
        aligner66.setElementMap(elementContext12);
        aligner66.setAlign(CompassAnchor.EAST);
        container65.addChild(aligner66);
        aligner66.finish();
        aligner66.recycle();

        LinearLayout horizontalLayout67 = LinearLayout.checkOut();
        horizontalLayout67.setHgap((short)2);
        container65.addChild(horizontalLayout67);
        horizontalLayout67.finish();
        horizontalLayout67.recycle();

        // A BasicLabel rather than a SelectableLabel. Its text comes from the same ap field that
        // drives the row's visibility.
        BasicLabel text68 = new BasicLabel();
        text68.resetDefaults();
        text68.setElementMap(elementContext12);
        text68.setStyle("11Light");
        container65.addChild(text68);
        text68.finish();

        DataBinding dataBinding70 = DataBinding.checkOut();
        dataBinding70.setElementMap(elementContext12);
        dataBinding70.setName("itemPopupDetail");
        dataBinding70.setAttribute("text");
        dataBinding70.setField("ap");
        text68.addChild(dataBinding70);
        dataBinding70.finish();
        dataBinding70.recycle();
        text68.recycle();

        // An icon with no binding; only the iconAP style configures it. It is finished and
        // recycled immediately.
        Icon icon71 = new Icon();
        icon71.resetDefaults();
        icon71.setElementMap(elementContext12);
        icon71.setStyle("iconAP");
        icon71.setExpandable(false);
        container65.addChild(icon71);
        icon71.finish();
        icon71.recycle();
        // Recycles container65, then container57, closing the AP row before the range row starts.
        container65.recycle();
        container57.recycle();

        // Range row, built like the AP row, but its visibility on range goes through a
        // ConditionBlock that holds only a Placeholder instead of the AND rule.
        ContainerWidget container72 = ContainerWidget.checkOut();
        container72.setElementMap(elementContext12);
        container72.setExpandable(false);
        container45.addChild(container72);
        container72.finish();

        Aligner aligner73 = new Aligner();
        aligner73.resetDefaults();
        aligner73.setElementMap(elementContext12);
        aligner73.setAlign(CompassAnchor.EAST);
        container72.addChild(aligner73);
        aligner73.finish();
        aligner73.recycle();

        DataBinding dataBinding74 = DataBinding.checkOut();
        dataBinding74.setElementMap(elementContext12);
        dataBinding74.setName("itemPopupDetail");
        dataBinding74.setAttribute("visible");
        dataBinding74.setField("range");
        container72.addChild(dataBinding74);
        dataBinding74.finish();

        ConditionBlock condition75 = new ConditionBlock();
        condition75.resetDefaults();
        condition75.setElementMap(elementContext12);
        dataBinding74.addChild(condition75);
        condition75.finish();

        Placeholder placeholder76 = new Placeholder();
        placeholder76.resetDefaults();
        placeholder76.setElementMap(elementContext12);
        condition75.addChild(placeholder76);
        placeholder76.finish();
        placeholder76.recycle();

        condition75.recycle();
        dataBinding74.recycle();

        ContainerWidget container78 = ContainerWidget.checkOut();
        container78.setElementMap(elementContext12);
        container78.setExpandable(false);
        container72.addChild(container78);
        container78.finish();

        Aligner aligner79 = new Aligner();
        aligner79.resetDefaults();
        aligner79.setElementMap(elementContext12);
        aligner79.setAlign(CompassAnchor.EAST);
        container78.addChild(aligner79);
        aligner79.finish();
        aligner79.recycle();

        LinearLayout horizontalLayout80 = LinearLayout.checkOut();
        horizontalLayout80.setHgap((short)2);
        container78.addChild(horizontalLayout80);
        horizontalLayout80.finish();
        horizontalLayout80.recycle();

        BasicLabel text81 = new BasicLabel();
        text81.resetDefaults();
        text81.setElementMap(elementContext12);
        text81.setStyle("11Light");
        container78.addChild(text81);
        text81.finish();

        // Text bound to range, the same field that gates container72's visibility.
        DataBinding dataBinding83 = DataBinding.checkOut();
        dataBinding83.setElementMap(elementContext12);
        dataBinding83.setName("itemPopupDetail");
        dataBinding83.setAttribute("text");
        dataBinding83.setField("range");
        text81.addChild(dataBinding83);
        dataBinding83.finish();
        dataBinding83.recycle();

        text81.recycle();

        // Like iconAP above, rangeIcon is a styled icon with no binding.
        Icon icon84 = new Icon();
        icon84.resetDefaults();
        icon84.setElementMap(elementContext12);
        icon84.setStyle("rangeIcon");
        icon84.setExpandable(false);
        container78.addChild(icon84);
        icon84.finish();
        icon84.recycle();
        container78.recycle();
        container72.recycle();

        // Bold description label, aligned WEST. A ColorElement named text on its appearance is set
        // to Color2(1.0F, 1.0F, 1.0F, 1.0F), and a binding on boundDescription shows or hides the
        // label.
        SelectableLabel text85 = new SelectableLabel();
        text85.resetDefaults();
        text85.setElementMap(elementContext12);
        text85.setStyle("bold");
        text85.setExpandable(false);
        container45.addChild(text85);
        text85.finish();

        Appearance appearance87 = text85.getAppearance();
        appearance87.setElementMap(elementContext12);
        text85.addChild(appearance87);
        appearance87.finish();

        ColorElement color88 = ColorElement.checkOut();
        color88.setElementMap(elementContext12);
        color88.setName("text");
        color88.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance87.addChild(color88);
        color88.finish();
        color88.recycle();
        appearance87.recycle();

        Aligner aligner90 = new Aligner();
        aligner90.resetDefaults();
        aligner90.setElementMap(elementContext12);
        aligner90.setAlign(CompassAnchor.WEST);
        text85.addChild(aligner90);
        aligner90.finish();
        aligner90.recycle();

        // Two bindings share the field boundDescription: this one drives visible through a
        // Placeholder condition, and the next one sets text.
        DataBinding dataBinding91 = DataBinding.checkOut();
        dataBinding91.setElementMap(elementContext12);
        dataBinding91.setName("itemPopupDetail");
        dataBinding91.setAttribute("visible");
        dataBinding91.setField("boundDescription");
        text85.addChild(dataBinding91);
        dataBinding91.finish();

        ConditionBlock condition92 = new ConditionBlock();
        condition92.resetDefaults();
        condition92.setElementMap(elementContext12);
        dataBinding91.addChild(condition92);
        condition92.finish();

        Placeholder placeholder93 = new Placeholder();
        placeholder93.resetDefaults();
        placeholder93.setElementMap(elementContext12);
        condition92.addChild(placeholder93);
        placeholder93.finish();
        placeholder93.recycle();
        condition92.recycle();
        dataBinding91.recycle();

        DataBinding dataBinding94 = DataBinding.checkOut();
        dataBinding94.setElementMap(elementContext12);
        dataBinding94.setName("itemPopupDetail");
        dataBinding94.setAttribute("text");
        dataBinding94.setField("boundDescription");
        text85.addChild(dataBinding94);
        dataBinding94.finish();
        dataBinding94.recycle();
        // Recycles text85, then the column container45, then panel28. panel28 comes last because
        // both columns are its descendants.
        text85.recycle();
        container45.recycle();
        panel28.recycle();

        // container94 is the description block: a spacer gated on the description field, then a
        // separator and the description label, all bound to the include context.
        ContainerWidget container94 = ContainerWidget.checkOut();
        container94.setElementMap(elementContext12);
        container94.setExpandable(false);
        container21.addChild(container94);
        container94.finish();

        LinearLayout verticalLayout95 = LinearLayout.checkOut();
        verticalLayout95.setHorizontal(false);
        container94.addChild(verticalLayout95);
        verticalLayout95.finish();
        verticalLayout95.recycle();

        DataBinding dataBinding96 = DataBinding.checkOut();
        dataBinding96.setElementMap(elementContext12);
        dataBinding96.setAttribute("visible");
        dataBinding96.setName("itemPopupDetail");
        dataBinding96.setField("description");
        container94.addChild(dataBinding96);
        dataBinding96.finish();

        ConditionBlock condition97 = new ConditionBlock();
        condition97.resetDefaults();
        condition97.setElementMap(elementContext12);
        dataBinding96.addChild(condition97);
        condition97.finish();
        // addSpacer puts a Placeholder under condition97. The include context is still on the
        // stack, so that spacer is bound to elementContext12 like the inline Placeholders above.
        // condition97 is recycled only after this call returns.
        this.addSpacer(condition97);

        condition97.recycle();
        dataBinding96.recycle();

        // The separator and the description label both become children of container94, added after
        // its visible binding. addSeparator's parameter is used as the parent even though it is
        // named previousSibling.
        this.addSeparator(container94);
        this.addDescription(container94);

        container94.recycle();
        // The six sections are added to container21 in this order. Each one is finished and
        // recycled inside its helper before the next begins, and container21 is recycled only
        // after the last of them.
        this.addRequirement(container21);
        this.addUseRequirement(container21);
        this.addCaracteristic(container21);
        this.addEffects(container21);
        this.addStoringCapacity(container21);
        this.addCompanionLevel(container21);
        // Recycles the body, then container16 and container15, unwinding the nesting from the
        // inside.
        container21.recycle();
        container16.recycle();
        container15.recycle();
        // Popping the include context makes the caller's map the stack top again. The peek on the
        // next line therefore returns the same map as parentElementMap5, and the two helpers below
        // bind to it.
        this.elementStack.pop();
        ElementMap parentElementMap105 = this.elementStack.peek();
        // popup is recycled only after its whole subtree under container15 has been finished and
        // recycled.
        popup.recycle();
        // Both helpers receive container6, not the popup. The challenge splash and the close
        // button therefore become children of the root, added after the popup.
        this.addChallengeSplash(container6);
        this.addCloseButton(container6);
        // The root is recycled last, after all its children, and the same object is returned to
        // the caller.
        container6.recycle();
        return container6;
    }

    /**
     * Appends a non-expandable close button, styled close, to parentElement and binds it to the
     * stack-top map. The click handler is a ClickAction with a fixed target string, attached
     * through setOnClick rather than addChild. build calls this with container6 after the include
     * context is popped, so the button binds to the caller's map.
     */
    public UiElement addCloseButton(UiElement parentElement) {
        ElementMap parentElementMap = this.elementStack.peek();
        ButtonWidget closeButton = new ButtonWidget();
        closeButton.resetDefaults();
        closeButton.setElementMap(parentElementMap);
        closeButton.setStyle("close");
        closeButton.setExpandable(false);
        ClickAction button2Click = new ClickAction();
        button2Click.setTarget("wakfu.info:closeDialog");
        closeButton.setOnClick(button2Click);
        parentElement.addChild(closeButton);
        closeButton.finish();
        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(parentElementMap);
        positioner.setAlign(Anchor.NORTH_EAST);
        // Anchors the button NORTH_EAST of its parent and shifts it from that anchor by x -19 and
        // y -42.
        positioner.setYOffset(-42);
        positioner.setXOffset(-19);
        closeButton.addChild(positioner);
        positioner.finish();
        positioner.recycle();

        Appearance appearance = closeButton.getAppearance();
        appearance.setElementMap(parentElementMap);
        closeButton.addChild(appearance);
        appearance.finish();

        Padding padding = Padding.checkOut();
        padding.setElementMap(parentElementMap);
        // Insets(10, 0, 0, 10) gives a top inset of 10 and a right inset of 10.
        padding.setInsets(new Insets(10, 0, 0, 10));
        appearance.addChild(padding);
        padding.finish();
        padding.recycle();
        appearance.recycle();
        closeButton.recycle();
        // Returns the button after it has been recycled, as every helper in this class returns its
        // own recycled root.
        return closeButton;
    }

    /**
     * Builds a panel holding two styled containers, challenge and info, whose labels read the
     * local infoView binding rather than itemPopupDetail. build passes container6 as the popup
     * argument, so the panel is a child of the root, not of the Popup element. The panel binds to
     * whatever map is on the stack top, which in build is the caller's map.
     */
    public UiElement addChallengeSplash(UiElement popup) {
        ElementMap popupInc = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(popupInc);
        popup.addChild(panel);
        panel.finish();

        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(popupInc);
        // This Positioner uses the float arguments 100.0F, 100.0F, as do container36 in build and
        // challengePositioner below.
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel.addChild(positioner);
        positioner.finish();
        positioner.recycle();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.finish();
        contentSizer.recycle();

        // challenge, styled challengeCurrent and anchored SOUTH, is the first child of panel and
        // contains panel2 with the name label.
        ContainerWidget challenge = ContainerWidget.checkOut();
        challenge.setElementMap(popupInc);
        challenge.setStyle("challengeCurrent");
        panel.addChild(challenge);
        challenge.finish();

        Positioner challengePositioner = new Positioner();
        challengePositioner.resetDefaults();
        challengePositioner.setElementMap(popupInc);
        challengePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        challengePositioner.setAlign(Anchor.SOUTH);
        challenge.addChild(challengePositioner);
        challengePositioner.finish();
        challengePositioner.recycle();

        Appearance appearance = challenge.getAppearance();
        appearance.setElementMap(popupInc);
        challenge.addChild(appearance);
        appearance.finish();

        // The appearance gets two padding children. A checked-out Padding has Insets(100, 0, 0,
        // 0), a top inset of 100. A PaddingElement has top 15, left 32, bottom 28 and right 32.
        Padding topPadding = Padding.checkOut();
        topPadding.setElementMap(popupInc);
        topPadding.setInsets(new Insets(100, 0, 0, 0));
        appearance.addChild(topPadding);
        topPadding.finish();
        topPadding.recycle();

        PaddingElement padding = new PaddingElement();
        padding.resetDefaults();
        padding.setElementMap(popupInc);
        padding.setInsets(new Insets(15, 32, 28, 32));
        appearance.addChild(padding);
        padding.finish();
        padding.recycle();
        appearance.recycle();

        LinearLayout verticalLayout1 = LinearLayout.checkOut();
        verticalLayout1.setHorizontal(false);
        challenge.addChild(verticalLayout1);
        verticalLayout1.finish();
        verticalLayout1.recycle();

        // panel2 has its own non-horizontal layout and contains only the name label.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(popupInc);
        challenge.addChild(panel2);
        panel2.finish();

        LinearLayout verticalLayout2 = LinearLayout.checkOut();
        verticalLayout2.setHorizontal(false);
        panel2.addChild(verticalLayout2);
        verticalLayout2.finish();
        verticalLayout2.recycle();

        // Name label: style darkBold, width between 1 and 200, padded top 5, left 20 and bottom 5,
        // and aligned WEST.
        SelectableLabel name = new SelectableLabel();
        name.resetDefaults();
        name.setElementMap(popupInc);
        name.setStyle("darkBold");
        name.setExpandable(false);
        name.setMinWidth(1);
        name.setMaxWidth(200);
        panel2.addChild(name);
        name.finish();

        Appearance appearance2 = name.getAppearance();
        appearance2.setElementMap(popupInc);
        name.addChild(appearance2);
        appearance2.finish();

        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(popupInc);
        padding2.setInsets(new Insets(5, 20, 5, 0));
        appearance2.addChild(padding2);
        padding2.finish();
        padding2.recycle();
        appearance2.recycle();

        Aligner aligner2 = new Aligner();
        aligner2.resetDefaults();
        aligner2.setElementMap(popupInc);
        aligner2.setAlign(CompassAnchor.WEST);
        name.addChild(aligner2);
        aligner2.finish();
        aligner2.recycle();

        // setLocal(true) is set on all three infoView bindings in this method and on none of the
        // itemPopupDetail bindings elsewhere. Both this binding's text and the next binding's
        // visible read description.
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(popupInc);
        dataBinding4.setAttribute("text");
        dataBinding4.setLocal(true);
        dataBinding4.setName("infoView");
        dataBinding4.setField("description");
        name.addChild(dataBinding4);
        dataBinding4.finish();
        dataBinding4.recycle();

        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(popupInc);
        dataBinding5.setAttribute("visible");
        dataBinding5.setLocal(true);
        dataBinding5.setName("infoView");
        dataBinding5.setField("description");
        name.addChild(dataBinding5);
        dataBinding5.finish();

        ConditionBlock condition5 = new ConditionBlock();
        condition5.resetDefaults();
        condition5.setElementMap(popupInc);
        dataBinding5.addChild(condition5);
        condition5.finish();

        Placeholder placeholder5 = new Placeholder();
        placeholder5.resetDefaults();
        placeholder5.setElementMap(popupInc);
        condition5.addChild(placeholder5);
        placeholder5.finish();
        placeholder5.recycle();

        condition5.recycle();
        dataBinding5.recycle();

        name.recycle();
        panel2.recycle();

        challenge.recycle();

        // info, styled AchievementUnlockedSplash, is panel's second child, after challenge, with a
        // fixed 311 by 135 size anchored NORTH.
        ContainerWidget info = ContainerWidget.checkOut();
        info.setElementMap(popupInc);
        info.setStyle("AchievementUnlockedSplash");
        panel.addChild(info);
        info.finish();

        Positioner infoPositioner = new Positioner();
        infoPositioner.resetDefaults();
        infoPositioner.setElementMap(popupInc);
        infoPositioner.setSize(new ExtendedDimension(311, 135));
        infoPositioner.setAlign(Anchor.NORTH);
        info.addChild(infoPositioner);
        infoPositioner.finish();
        infoPositioner.recycle();

        // Unlike the other ContentSizers, this one stays at its defaults, with no adapt-to-content
        // setting and no element map.
        ContentSizer sizer = new ContentSizer();
        sizer.resetDefaults();
        info.addChild(sizer);
        sizer.finish();
        sizer.recycle();

        // Title label: non-blocking, width between 1 and 235, text from the infoView title field,
        // placed NORTH_WEST with offsets x 30 and y -50.
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(popupInc);
        label.setExpandable(false);
        label.setStyle("title");
        label.setNonBlocking(true);
        label.setMinWidth(1);
        label.setMaxWidth(235);
        info.addChild(label);
        label.finish();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(popupInc);
        dataBinding.setAttribute("text");
        dataBinding.setLocal(true);
        dataBinding.setName("infoView");
        dataBinding.setField("title");
        label.addChild(dataBinding);
        dataBinding.finish();
        dataBinding.recycle();

        Positioner positioner3 = new Positioner();
        positioner3.resetDefaults();
        positioner3.setElementMap(popupInc);
        positioner3.setAlign(Anchor.NORTH_WEST);
        positioner3.setXOffset(30);
        positioner3.setYOffset(-50);
        label.addChild(positioner3);
        positioner3.finish();
        positioner3.recycle();

        // The appearance is cast to AlignableAppearance on the next line.
        // SelectableLabel.getAppearance must return that subtype here, or the cast throws
        // ClassCastException.
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(popupInc);
        ((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.WEST);
        label.addChild(labelAppearance);
        labelAppearance.finish();

        Padding padding5 = Padding.checkOut();
        padding5.setElementMap(popupInc);
        padding5.setInsets(new Insets(0, 0, 0, 0));
        labelAppearance.addChild(padding5);
        padding5.finish();
        padding5.recycle();

        ColorElement color6 = ColorElement.checkOut();
        color6.setElementMap(popupInc);
        color6.setName("text");
        color6.setColor(new Color2(0.75F, 1.0F, 0.55F, 1.0F));
        labelAppearance.addChild(color6);
        color6.finish();
        color6.recycle();
        labelAppearance.recycle();

        // Recycles label, then info, then panel, and returns the recycled panel.
        label.recycle();
        info.recycle();
        panel.recycle();
        return panel;
    }

    /**
     * Appends one Placeholder, bound to the stack-top map, to parentElement and returns it
     * recycled. build and addEffects each pass a ConditionBlock, and the spacer is that
     * condition's only child.
     */
    public UiElement addSpacer(UiElement parentElement) {
        ElementMap parentElementMap = this.elementStack.peek();
        Placeholder spacer = new Placeholder();
        spacer.resetDefaults();
        spacer.setElementMap(parentElementMap);
        parentElement.addChild(spacer);
        spacer.finish();
        spacer.recycle();
        return spacer;
    }

    /**
     * Adds a non-expandable lineSeparator2 container with a preferred size of 50 by 1 as a child
     * of the argument. Its appearance is padded by 5 at top and bottom and 20 at left and right.
     * The section helpers build similar separators inline instead of calling this.
     */
    public UiElement addSeparator(UiElement previousSibling) {
        ElementMap parentElementMap = this.elementStack.peek();
        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(parentElementMap);
        separator.setExpandable(false);
        separator.setStyle("lineSeparator2");
        separator.setPrefSize(new ExtendedDimension(50, 1));
        previousSibling.addChild(separator);
        separator.finish();

        Appearance backgroundColor2 = separator.getAppearance();
        backgroundColor2.setElementMap(parentElementMap);
        separator.addChild(backgroundColor2);
        backgroundColor2.finish();

        Padding padding = Padding.checkOut();
        padding.setElementMap(parentElementMap);
        padding.setInsets(new Insets(5, 20, 5, 20));
        backgroundColor2.addChild(padding);
        padding.finish();
        padding.recycle();
        backgroundColor2.recycle();
        separator.recycle();
        return separator;
    }

    /**
     * Adds a narrow12 label, width between 1 and 250, whose text is bound to itemPopupDetail's
     * description field. That is the same field whose visible binding gates container94 in build.
     */
    public UiElement addDescription(UiElement parentElement) {
        ElementMap parentElementMap = this.elementStack.peek();
        SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.resetDefaults();
        descriptionLabel.setElementMap(parentElementMap);
        descriptionLabel.setStyle("narrow12");
        descriptionLabel.setMinWidth(1);
        descriptionLabel.setMaxWidth(250);
        descriptionLabel.setExpandable(false);
        parentElement.addChild(descriptionLabel);
        descriptionLabel.finish();

        Appearance colors = descriptionLabel.getAppearance();
        colors.setElementMap(parentElementMap);
        descriptionLabel.addChild(colors);
        colors.finish();

        // This ColorElement gets no setName call, unlike the ColorElements in build and
        // addChallengeSplash, which are named text.
        ColorElement color2 = ColorElement.checkOut();
        color2.setElementMap(parentElementMap);
        color2.setColor(new Color2(0.98F, 0.77F, 0.0F, 1.0F));
        colors.addChild(color2);
        color2.finish();
        color2.recycle();
        colors.recycle();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(parentElementMap);
        dataBinding2.setName("itemPopupDetail");
        dataBinding2.setAttribute("text");
        dataBinding2.setField("description");
        descriptionLabel.addChild(dataBinding2);
        dataBinding2.finish();
       dataBinding2.recycle();
        descriptionLabel.recycle();
        return descriptionLabel;
    }

    /**
     * Adds a requirement panel whose visibility is bound to the requirement field through a
     * ConditionBlock holding one IsNotEqualRule. It then adds an inline separator and a white11
     * label, at least 250 wide, whose text is the same requirement field. addUseRequirement
     * repeats this gate on useRequirement.
     */
    public UiElement addRequirement(UiElement parentElement) {
        ElementMap parentElementMap = this.elementStack.peek();
        ContainerWidget requirementPanel = ContainerWidget.checkOut();
        requirementPanel.setElementMap(parentElementMap);
        requirementPanel.setExpandable(false);
        parentElement.addChild(requirementPanel);
        requirementPanel.finish();

        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(parentElementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setName("itemPopupDetail");
        visibleBinding.setField("requirement");
        requirementPanel.addChild(visibleBinding);
        visibleBinding.finish();

        ConditionBlock visibleCondition = new ConditionBlock();
        visibleCondition.resetDefaults();
        visibleCondition.setElementMap(parentElementMap);
        visibleBinding.addChild(visibleCondition);
        visibleCondition.finish();

        IsNotEqualRule notEmptyRule = new IsNotEqualRule();
        notEmptyRule.resetDefaults();
        notEmptyRule.setElementMap(parentElementMap);
        notEmptyRule.setValue("");
        visibleCondition.addChild(notEmptyRule);
        notEmptyRule.finish();
        notEmptyRule.recycle();

        visibleCondition.recycle();
        visibleBinding.recycle();

        // The non-horizontal layout is added after the visible binding and before the separator
        // and label it stacks.
        LinearLayout column2 = LinearLayout.checkOut();
        column2.setHorizontal(false);
        requirementPanel.addChild(column2);
        column2.finish();
        column2.recycle();

        // Inline separator with the same settings as addSeparator: lineSeparator2, 50 by 1, insets
        // of 5 vertically and 20 horizontally.
        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(parentElementMap);
        separator.setExpandable(false);
        separator.setStyle("lineSeparator2");
        separator.setPrefSize(new ExtendedDimension(50, 1));
        requirementPanel.addChild(separator);
        separator.finish();

        Appearance backgroundColor2 = separator.getAppearance();
        backgroundColor2.setElementMap(parentElementMap);
        separator.addChild(backgroundColor2);
        backgroundColor2.finish();

        Padding padding = Padding.checkOut();
        padding.setElementMap(parentElementMap);
        padding.setInsets(new Insets(5, 20, 5, 20));
        backgroundColor2.addChild(padding);
        padding.finish();
        padding.recycle();
        backgroundColor2.recycle();
        separator.recycle();

        SelectableLabel alignableLabel2 = new SelectableLabel();
        alignableLabel2.resetDefaults();
        alignableLabel2.setElementMap(parentElementMap);
        alignableLabel2.setExpandable(false);
        alignableLabel2.setStyle("white11");
        alignableLabel2.setMinWidth(250);
        requirementPanel.addChild(alignableLabel2);
        alignableLabel2.finish();

        Appearance colors = alignableLabel2.getAppearance();
        colors.setElementMap(parentElementMap);
        alignableLabel2.addChild(colors);
        colors.finish();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(parentElementMap);
        // Zero insets on every side, so the label gets no padding.
        padding1.setInsets(new Insets(0, 0, 0, 0));
        colors.addChild(padding1);
        padding1.finish();
        padding1.recycle();
        colors.recycle();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(parentElementMap);
        dataBinding2.setName("itemPopupDetail");
        dataBinding2.setAttribute("text");
        dataBinding2.setField("requirement");
        alignableLabel2.addChild(dataBinding2);
        dataBinding2.finish();
        dataBinding2.recycle();
        alignableLabel2.recycle();
        requirementPanel.recycle();
        return requirementPanel;
    }

    /**
     * Adds the use-requirement panel. Its visibility is bound to useRequirement through an
     * IsNotEqualRule, followed by a separator, a translated heading label and a label whose text
     * is the useRequirement field.
     */
    public UiElement addUseRequirement(UiElement parentElement) {
        ElementMap parentElementMap = this.elementStack.peek();
        ContainerWidget useRequirementPanel = ContainerWidget.checkOut();
        useRequirementPanel.setElementMap(parentElementMap);
        useRequirementPanel.setExpandable(false);
        parentElement.addChild(useRequirementPanel);
        useRequirementPanel.finish();

        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(parentElementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setName("itemPopupDetail");
        visibleBinding.setField("useRequirement");
        useRequirementPanel.addChild(visibleBinding);
        visibleBinding.finish();

        ConditionBlock visibleCondition = new ConditionBlock();
        visibleCondition.resetDefaults();
        visibleCondition.setElementMap(parentElementMap);
        visibleBinding.addChild(visibleCondition);
        visibleCondition.finish();

        IsNotEqualRule notEmptyRule = new IsNotEqualRule();
        notEmptyRule.resetDefaults();
        notEmptyRule.setElementMap(parentElementMap);
        notEmptyRule.setValue("");
        visibleCondition.addChild(notEmptyRule);
        notEmptyRule.finish();
        notEmptyRule.recycle();

        visibleCondition.recycle();
        visibleBinding.recycle();

        LinearLayout column2 = LinearLayout.checkOut();
        column2.setHorizontal(false);
        useRequirementPanel.addChild(column2);
        column2.finish();
        column2.recycle();

        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(parentElementMap);
        separator.setExpandable(false);
        separator.setStyle("lineSeparator2");
        separator.setPrefSize(new ExtendedDimension(50, 1));
        useRequirementPanel.addChild(separator);
        separator.finish();

        Appearance backgroundColor2 = separator.getAppearance();
        backgroundColor2.setElementMap(parentElementMap);
        separator.addChild(backgroundColor2);
        backgroundColor2.finish();

        Padding padding = Padding.checkOut();
        padding.setElementMap(parentElementMap);
        padding.setInsets(new Insets(5, 20, 5, 20));
        backgroundColor2.addChild(padding);
        padding.finish();
        padding.recycle();
        backgroundColor2.recycle();
        separator.recycle();

        // Heading label with fixed translated text and no binding, style 11BoldLight,
        // non-blocking.
        BasicLabel alignableLabel2 = new BasicLabel();
        alignableLabel2.resetDefaults();
        alignableLabel2.setElementMap(parentElementMap);
        alignableLabel2.setExpandable(false);
        // The template is exactly the placeholder, so replace swaps the whole string for the
        // translation: if translate returns Use requirements, text becomes Use requirements.
        // String.replace works literally, not as a regex, and throws NullPointerException if
        // translate returns null.
        Translator translator = Translator.getInstance();
        String text = "%use.requirements%";
        text = text.replace("%use.requirements%", translator.translate("use.requirements"));
        alignableLabel2.setText(text);
        alignableLabel2.setStyle("11BoldLight");
        alignableLabel2.setNonBlocking(true);
        useRequirementPanel.addChild(alignableLabel2);
        alignableLabel2.finish();

        Appearance colors = alignableLabel2.getAppearance();
        colors.setElementMap(parentElementMap);
        alignableLabel2.addChild(colors);
        colors.finish();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(parentElementMap);
        // Insets(0, 5, 5, 0) gives a left inset of 5 and a bottom inset of 5, the heading's only
        // padding.
        padding1.setInsets(new Insets(0, 5, 5, 0));
        colors.addChild(padding1);
        padding1.finish();
        padding1.recycle();
        colors.recycle();
        alignableLabel2.recycle();

        // Value label for useRequirement: non-blocking, width between 1 and 250, with a left inset
        // of 20.
        SelectableLabel alignableLabel3 = new SelectableLabel();
        alignableLabel3.resetDefaults();
        alignableLabel3.setElementMap(parentElementMap);
        alignableLabel3.setExpandable(false);
        alignableLabel3.setStyle("white11");
        alignableLabel3.setMinWidth(1);
        alignableLabel3.setMaxWidth(250);
        alignableLabel3.setNonBlocking(true);
        useRequirementPanel.addChild(alignableLabel3);
        alignableLabel3.finish();

        Appearance colors2 = alignableLabel3.getAppearance();
        colors2.setElementMap(parentElementMap);
        alignableLabel3.addChild(colors2);
        colors2.finish();

        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(parentElementMap);
        padding2.setInsets(new Insets(0, 20, 0, 0));
        colors2.addChild(padding2);
        padding2.finish();
        padding2.recycle();
        colors2.recycle();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(parentElementMap);
        dataBinding2.setName("itemPopupDetail");
        dataBinding2.setAttribute("text");
        dataBinding2.setField("useRequirement");
        alignableLabel3.addChild(dataBinding2);
        dataBinding2.finish();
        dataBinding2.recycle();
        alignableLabel3.recycle();
        useRequirementPanel.recycle();
        return useRequirementPanel;
    }

    /**
     * Adds the characteristics section: a separator, then a ColumnLayout with a content binding on
     * caracteristic and an ListItemRenderer child. Visibility is tied to hasCaracteristic through a
     * IsTrueCondition.
     */
    public UiElement addCaracteristic(UiElement parentElement) {
        // Read once here; every element in this section binds to this map, which is the include
        // context when build calls this method.
        ElementMap parentElementMap = this.elementStack.peek();
        ContainerWidget caracteristicPanel = ContainerWidget.checkOut();
        caracteristicPanel.setElementMap(parentElementMap);
        caracteristicPanel.setExpandable(false);
        parentElement.addChild(caracteristicPanel);
        caracteristicPanel.finish();

        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(parentElementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setName("itemPopupDetail");
        visibleBinding.setField("hasCaracteristic");
        caracteristicPanel.addChild(visibleBinding);
        visibleBinding.finish();

        ConditionBlock visibleCondition = new ConditionBlock();
        visibleCondition.resetDefaults();
        visibleCondition.setElementMap(parentElementMap);
        visibleBinding.addChild(visibleCondition);
        visibleCondition.finish();

        // This IsTrueCondition is the condition's only child and has no binding of its own, unlike
        // the one in build, whose comparedValue is bound to usableInFight.
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.resetDefaults();
        comparison.setElementMap(parentElementMap);
        visibleCondition.addChild(comparison);
        comparison.finish();
        comparison.recycle();

        visibleCondition.recycle();
        visibleBinding.recycle();

        LinearLayout column2 = LinearLayout.checkOut();
        column2.setHorizontal(false);
        caracteristicPanel.addChild(column2);
        column2.finish();
        column2.recycle();

        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(parentElementMap);
        separator.setExpandable(false);
        separator.setStyle("lineSeparator2");
        // The preferred width here is 0, where the other section separators use 50; the height is
        // 1 in all of them.
        separator.setPrefSize(new ExtendedDimension(0, 1));
        caracteristicPanel.addChild(separator);
        separator.finish();

        Appearance backgroundColor2 = separator.getAppearance();
        backgroundColor2.setElementMap(parentElementMap);
        separator.addChild(backgroundColor2);
        backgroundColor2.finish();

        Padding padding = Padding.checkOut();
        padding.setElementMap(parentElementMap);
        padding.setInsets(new Insets(5, 20, 5, 20));
        backgroundColor2.addChild(padding);
        padding.finish();
        padding.recycle();
        backgroundColor2.recycle();
        separator.recycle();

        ColumnLayout fixedCellsLayout2 = new ColumnLayout();
        fixedCellsLayout2.resetDefaults();
        fixedCellsLayout2.setElementMap(parentElementMap);
        fixedCellsLayout2.setHorizontal(false);
        caracteristicPanel.addChild(fixedCellsLayout2);
        fixedCellsLayout2.finish();

        Aligner aligner2 = new Aligner();
        aligner2.resetDefaults();
        aligner2.setElementMap(parentElementMap);
        aligner2.setAlign(CompassAnchor.WEST);
        fixedCellsLayout2.addChild(aligner2);
        aligner2.finish();
        aligner2.recycle();

        // The content binding on caracteristic is added before the ListItemRenderer, whereas
        // addEffects adds its content binding after the renderer.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(parentElementMap);
        dataBinding3.setName("itemPopupDetail");
        dataBinding3.setAttribute("content");
        dataBinding3.setField("caracteristic");
        fixedCellsLayout2.addChild(dataBinding3);
        dataBinding3.finish();
        dataBinding3.recycle();

        // The renderer's children are a ConditionBlock holding a Placeholder inside a Wrapper,
        // then container3 with a single-line white11 label fixed at 250 wide.
        ListItemRenderer listView3 = new ListItemRenderer();
        listView3.resetDefaults();
        listView3.setElementMap(parentElementMap);
        fixedCellsLayout2.addChild(listView3);
        listView3.finish();

        ConditionBlock condition3 = new ConditionBlock();
        condition3.resetDefaults();
        condition3.setElementMap(parentElementMap);
        listView3.addChild(condition3);
        condition3.finish();

        Wrapper wrapper3 = new Wrapper();
        wrapper3.resetDefaults();
        wrapper3.setElementMap(parentElementMap);
        condition3.addChild(wrapper3);
        wrapper3.finish();

        Placeholder spacer3 = new Placeholder();
        spacer3.resetDefaults();
        spacer3.setElementMap(parentElementMap);
        wrapper3.addChild(spacer3);
        spacer3.finish();
        spacer3.recycle();
        wrapper3.recycle();

        condition3.recycle();

        ContainerWidget container3 = ContainerWidget.checkOut();
        container3.setElementMap(parentElementMap);
        listView3.addChild(container3);
        container3.finish();

        SelectableLabel alignableLabel3 = new SelectableLabel();
        alignableLabel3.resetDefaults();
        alignableLabel3.setElementMap(parentElementMap);
        alignableLabel3.setStyle("white11");
        alignableLabel3.setMultiline(false);
        alignableLabel3.setMinWidth(250);
        alignableLabel3.setMaxWidth(250);
        alignableLabel3.setExpandable(false);
        container3.addChild(alignableLabel3);
        alignableLabel3.finish();

        Appearance colors2 = alignableLabel3.getAppearance();
        colors2.setElementMap(parentElementMap);
        alignableLabel3.addChild(colors2);
        colors2.finish();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(parentElementMap);
        padding1.setInsets(new Insets(0, 5, 0, 0));
        colors2.addChild(padding1);
        padding1.finish();
        padding1.recycle();
        colors2.recycle();

        // A FieldBinding with only the text attribute set and no name or field, unlike the
        // DataBinding elements that name itemPopupDetail.
        FieldBinding textFieldBinding3 = new FieldBinding();
        textFieldBinding3.resetDefaults();
        textFieldBinding3.setElementMap(parentElementMap);
        textFieldBinding3.setAttribute("text");
        alignableLabel3.addChild(textFieldBinding3);
        textFieldBinding3.finish();
        textFieldBinding3.recycle();
        alignableLabel3.recycle();
        container3.recycle();
        // Recycles the renderer, then the column layout, then the panel, which is returned.
        listView3.recycle();
        fixedCellsLayout2.recycle();
        caracteristicPanel.recycle();
        return caracteristicPanel;
    }

    /**
     * Adds the effects section: a separator, then a ColumnLayout holding an ListItemRenderer and a
     * content binding on effectDetails. Visibility is tied to effect.
     */
    public UiElement addEffects(UiElement parentElement) {
        // Peeks the stack once; every element of the effects section binds to this map.
        ElementMap parentElementMap = this.elementStack.peek();
        ContainerWidget effectsPanel = ContainerWidget.checkOut();
        effectsPanel.setElementMap(parentElementMap);
        effectsPanel.setExpandable(false);
        parentElement.addChild(effectsPanel);
        effectsPanel.finish();

        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(parentElementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setName("itemPopupDetail");
        visibleBinding.setField("effect");
        effectsPanel.addChild(visibleBinding);
        visibleBinding.finish();

        ConditionBlock visibleCondition = new ConditionBlock();
        visibleCondition.resetDefaults();
        visibleCondition.setElementMap(parentElementMap);
        visibleBinding.addChild(visibleCondition);
        visibleCondition.finish();
        // The visible condition on effect holds only the spacer that addSpacer adds, and
        // visibleCondition is recycled after that call returns.
        this.addSpacer(visibleCondition);

        visibleCondition.recycle();
        visibleBinding.recycle();

        LinearLayout column2 = LinearLayout.checkOut();
        column2.setHorizontal(false);
        effectsPanel.addChild(column2);
        column2.finish();
        column2.recycle();

        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(parentElementMap);
        separator.setExpandable(false);
        separator.setStyle("lineSeparator2");
        separator.setPrefSize(new ExtendedDimension(50, 1));
        effectsPanel.addChild(separator);
        separator.finish();

        Appearance backgroundColor2 = separator.getAppearance();
        backgroundColor2.setElementMap(parentElementMap);
        separator.addChild(backgroundColor2);
        backgroundColor2.finish();

        Padding padding = Padding.checkOut();
        padding.setElementMap(parentElementMap);
        padding.setInsets(new Insets(5, 20, 5, 20));
        backgroundColor2.addChild(padding);
        padding.finish();
        padding.recycle();
        backgroundColor2.recycle();
        separator.recycle();

        ColumnLayout fixedCellsLayout2 = new ColumnLayout();
        fixedCellsLayout2.resetDefaults();
        fixedCellsLayout2.setElementMap(parentElementMap);
        fixedCellsLayout2.setHorizontal(false);
        effectsPanel.addChild(fixedCellsLayout2);
        fixedCellsLayout2.finish();

        Aligner aligner2 = new Aligner();
        aligner2.resetDefaults();
        aligner2.setElementMap(parentElementMap);
        aligner2.setAlign(CompassAnchor.WEST);
        fixedCellsLayout2.addChild(aligner2);
        aligner2.finish();
        aligner2.recycle();

        // The renderer subtree matches addCaracteristic's: a condition with a wrapped Placeholder,
        // then a container with a 250-wide white11 label fed by a FieldBinding.
        ListItemRenderer listView3 = new ListItemRenderer();
        listView3.resetDefaults();
        listView3.setElementMap(parentElementMap);
        fixedCellsLayout2.addChild(listView3);
        listView3.finish();

        ConditionBlock condition3 = new ConditionBlock();
        condition3.resetDefaults();
        condition3.setElementMap(parentElementMap);
        listView3.addChild(condition3);
        condition3.finish();

        Wrapper wrapper3 = new Wrapper();
        wrapper3.resetDefaults();
        wrapper3.setElementMap(parentElementMap);
        condition3.addChild(wrapper3);
        wrapper3.finish();

        Placeholder spacer3 = new Placeholder();
        spacer3.resetDefaults();
        spacer3.setElementMap(parentElementMap);
        wrapper3.addChild(spacer3);
        spacer3.finish();
        spacer3.recycle();
        wrapper3.recycle();

        condition3.recycle();

        ContainerWidget container3 = ContainerWidget.checkOut();
        container3.setElementMap(parentElementMap);
        listView3.addChild(container3);
        container3.finish();

        SelectableLabel alignableLabel3 = new SelectableLabel();
        alignableLabel3.resetDefaults();
        alignableLabel3.setElementMap(parentElementMap);
        alignableLabel3.setStyle("white11");
        alignableLabel3.setMultiline(false);
        alignableLabel3.setMinWidth(250);
        alignableLabel3.setMaxWidth(250);
        alignableLabel3.setExpandable(false);
        container3.addChild(alignableLabel3);
        alignableLabel3.finish();

        Appearance colors2 = alignableLabel3.getAppearance();
        colors2.setElementMap(parentElementMap);
        alignableLabel3.addChild(colors2);
        colors2.finish();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(parentElementMap);
        padding1.setInsets(new Insets(0, 5, 0, 0));
        colors2.addChild(padding1);
        padding1.finish();
        padding1.recycle();
        colors2.recycle();

        FieldBinding textFieldBinding3 = new FieldBinding();
        textFieldBinding3.resetDefaults();
        textFieldBinding3.setElementMap(parentElementMap);
        textFieldBinding3.setAttribute("text");
        alignableLabel3.addChild(textFieldBinding3);
        textFieldBinding3.finish();
        textFieldBinding3.recycle();
        alignableLabel3.recycle();
        container3.recycle();
        listView3.recycle();

        // Content binding on effectDetails, added to the column layout after the renderer has been
        // completed and recycled.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(parentElementMap);
        dataBinding3.setName("itemPopupDetail");
        dataBinding3.setAttribute("content");
        dataBinding3.setField("effectDetails");
        fixedCellsLayout2.addChild(dataBinding3);
        dataBinding3.finish();
        dataBinding3.recycle();
        fixedCellsLayout2.recycle();
        effectsPanel.recycle();
        return effectsPanel;
    }

    /**
     * Adds the storing capacity panel: visibility bound to storingCapacity, a separator, then
     * container3 with two labels. Both labels show the translated capacity text, and the second
     * also has its text bound to storingCapacity.
     */
    public UiElement addStoringCapacity(UiElement parentElement) {
        ElementMap parentElementMap = this.elementStack.peek();
        ContainerWidget storingCapacityPanel = ContainerWidget.checkOut();
        storingCapacityPanel.setElementMap(parentElementMap);
        storingCapacityPanel.setExpandable(false);
        parentElement.addChild(storingCapacityPanel);
        storingCapacityPanel.finish();

        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(parentElementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setName("itemPopupDetail");
        visibleBinding.setField("storingCapacity");
        storingCapacityPanel.addChild(visibleBinding);
        visibleBinding.finish();

        ConditionBlock visibleCondition = new ConditionBlock();
        visibleCondition.resetDefaults();
        visibleCondition.setElementMap(parentElementMap);
        visibleBinding.addChild(visibleCondition);
        visibleCondition.finish();

        ConstantValue constantValue = new ConstantValue();
        constantValue.resetDefaults();
        constantValue.setElementMap(parentElementMap);
        // A ConstantValue "0" is this condition's only child, where the other sections use an
        // IsNotEqualRule, a IsTrueCondition or a Placeholder.
        constantValue.setValue("0");
        visibleCondition.addChild(constantValue);
        constantValue.finish();
        constantValue.recycle();

        visibleCondition.recycle();
        visibleBinding.recycle();

        LinearLayout column2 = LinearLayout.checkOut();
        column2.setHorizontal(false);
        storingCapacityPanel.addChild(column2);
        column2.finish();
        column2.recycle();

        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(parentElementMap);
        separator.setExpandable(false);
        separator.setStyle("lineSeparator2");
        separator.setPrefSize(new ExtendedDimension(50, 1));
        storingCapacityPanel.addChild(separator);
        separator.finish();

        Appearance backgroundColor2 = separator.getAppearance();
        backgroundColor2.setElementMap(parentElementMap);
        separator.addChild(backgroundColor2);
        backgroundColor2.finish();

        Padding padding = Padding.checkOut();
        padding.setElementMap(parentElementMap);
        padding.setInsets(new Insets(5, 20, 5, 20));
        backgroundColor2.addChild(padding);
        padding.finish();
        padding.recycle();
        backgroundColor2.recycle();
        separator.recycle();

        // container3 holds two BasicLabels, each given BorderPlacement data of BorderRegion.SOUTH
        // and a left inset of 5.
        ContainerWidget container3 = ContainerWidget.checkOut();
        container3.setElementMap(parentElementMap);
        storingCapacityPanel.addChild(container3);
        container3.finish();

        LinearLayout horizontalLayout3 = LinearLayout.checkOut();
        horizontalLayout3.setAlign(CompassAnchor.WEST);
        container3.addChild(horizontalLayout3);
        horizontalLayout3.finish();
        horizontalLayout3.recycle();

        BasicLabel text3 = new BasicLabel();
        text3.resetDefaults();
        text3.setElementMap(parentElementMap);
        text3.setStyle("whiteBold");
        text3.setNonBlocking(true);
        // As in addUseRequirement, the template equals the placeholder, so text becomes exactly
        // the result of translate("capacity").
        Translator translator = Translator.getInstance();
        String text = "%capacity%";
        text = text.replace("%capacity%", translator.translate("capacity"));
        text3.setText(text);
        text3.setExpandable(false);
        container3.addChild(text3);
        text3.finish();

        BorderPlacement alignLayoutData3 = BorderPlacement.checkOut();
        alignLayoutData3.setElementMap(parentElementMap);
        alignLayoutData3.setData(BorderRegion.SOUTH);
        text3.addChild(alignLayoutData3);
        alignLayoutData3.finish();
        alignLayoutData3.recycle();

        Appearance colors3 = text3.getAppearance();
        colors3.setElementMap(parentElementMap);
        text3.addChild(colors3);
        colors3.finish();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(parentElementMap);
        padding1.setInsets(new Insets(0, 5, 0, 0));
        colors3.addChild(padding1);
        padding1.finish();
        padding1.recycle();
        colors3.recycle();
        text3.recycle();

        // capacityLabel gets the same translated text through setText. It also gets a text
        // DataBinding on storingCapacity, added below; both target its text.
        BasicLabel capacityLabel = new BasicLabel();
        capacityLabel.resetDefaults();
        capacityLabel.setElementMap(parentElementMap);
        capacityLabel.setStyle("white");
        capacityLabel.setNonBlocking(true);
        Translator capacityTranslator = Translator.getInstance();
        String capacityText = "%capacity%";
        capacityText = capacityText.replace("%capacity%", capacityTranslator.translate("capacity"));
        capacityLabel.setText(capacityText);
        capacityLabel.setExpandable(false);
        container3.addChild(capacityLabel);
        capacityLabel.finish();

        BorderPlacement capacityLayoutData = BorderPlacement.checkOut();
        capacityLayoutData.setElementMap(parentElementMap);
        capacityLayoutData.setData(BorderRegion.SOUTH);
        capacityLabel.addChild(capacityLayoutData);
        capacityLayoutData.finish();
        capacityLayoutData.recycle();

        Appearance colors4 = capacityLabel.getAppearance();
        colors4.setElementMap(parentElementMap);
        capacityLabel.addChild(colors4);
        colors4.finish();

        Padding padding4 = Padding.checkOut();
        padding4.setElementMap(parentElementMap);
        padding4.setInsets(new Insets(0, 5, 0, 0));
        colors4.addChild(padding4);
        padding4.finish();
        padding4.recycle();
        colors4.recycle();

        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(parentElementMap);
        dataBinding4.setAttribute("text");
        dataBinding4.setName("itemPopupDetail");
        dataBinding4.setField("storingCapacity");
        capacityLabel.addChild(dataBinding4);
        dataBinding4.finish();

        dataBinding4.recycle();
        capacityLabel.recycle();
        container3.recycle();
        storingCapacityPanel.recycle();
        return storingCapacityPanel;
    }

    /**
     * Adds the companion level panel. Its visibility is bound to companionLevel through a
     * Placeholder condition, followed by a separator and a white label whose text is the same
     * field, padded 5 on the left and right.
     */
    public UiElement addCompanionLevel(UiElement parentElement) {
        ElementMap parentElementMap = this.elementStack.peek();
        ContainerWidget companionLevelPanel = ContainerWidget.checkOut();
        companionLevelPanel.setElementMap(parentElementMap);
        companionLevelPanel.setExpandable(false);
        parentElement.addChild(companionLevelPanel);
        companionLevelPanel.finish();

        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(parentElementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setName("itemPopupDetail");
        visibleBinding.setField("companionLevel");
        companionLevelPanel.addChild(visibleBinding);
        visibleBinding.finish();

        ConditionBlock visibleCondition = new ConditionBlock();
        visibleCondition.resetDefaults();
        visibleCondition.setElementMap(parentElementMap);
        visibleBinding.addChild(visibleCondition);
        visibleCondition.finish();

        Placeholder spacer2 = new Placeholder();
        spacer2.resetDefaults();
        spacer2.setElementMap(parentElementMap);
        visibleCondition.addChild(spacer2);
        spacer2.finish();
        spacer2.recycle();

        visibleCondition.recycle();
        visibleBinding.recycle();

        LinearLayout column2 = LinearLayout.checkOut();
        column2.setHorizontal(false);
        companionLevelPanel.addChild(column2);
        column2.finish();
        column2.recycle();

        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(parentElementMap);
        separator.setExpandable(false);
        separator.setStyle("lineSeparator2");
        separator.setPrefSize(new ExtendedDimension(50, 1));
        companionLevelPanel.addChild(separator);
        separator.finish();

        Appearance backgroundColor2 = separator.getAppearance();
        backgroundColor2.setElementMap(parentElementMap);
        separator.addChild(backgroundColor2);
        backgroundColor2.finish();

        Padding padding = Padding.checkOut();
        padding.setElementMap(parentElementMap);
        padding.setInsets(new Insets(5, 20, 5, 20));
        backgroundColor2.addChild(padding);
        padding.finish();
        padding.recycle();
        backgroundColor2.recycle();
        separator.recycle();

        ContainerWidget container3 = ContainerWidget.checkOut();
        container3.setElementMap(parentElementMap);
        container3.setExpandable(false);
        companionLevelPanel.addChild(container3);
        container3.finish();

        LinearLayout horizontalLayout3 = LinearLayout.checkOut();
        horizontalLayout3.setAlign(CompassAnchor.WEST);
        container3.addChild(horizontalLayout3);
        horizontalLayout3.finish();
        horizontalLayout3.recycle();

        BasicLabel levelText = new BasicLabel();
        levelText.resetDefaults();
        levelText.setElementMap(parentElementMap);
        levelText.setStyle("white");
        levelText.setNonBlocking(true);
        levelText.setExpandable(false);
        container3.addChild(levelText);
        levelText.finish();

        // BorderPlacement SOUTH, as used by both labels in addStoringCapacity.
        BorderPlacement layoutData = BorderPlacement.checkOut();
        layoutData.setElementMap(parentElementMap);
        layoutData.setData(BorderRegion.SOUTH);
        levelText.addChild(layoutData);
        layoutData.finish();
        layoutData.recycle();

        Appearance colors = levelText.getAppearance();
        colors.setElementMap(parentElementMap);
        levelText.addChild(colors);
        colors.finish();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(parentElementMap);
        padding1.setInsets(new Insets(0, 5, 0, 5));
        colors.addChild(padding1);
        padding1.finish();
        padding1.recycle();
        colors.recycle();

        // Text bound to companionLevel, the field that also drives this panel's visible binding.
        // The panel is then recycled and returned.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(parentElementMap);
        dataBinding3.setAttribute("text");
        dataBinding3.setName("itemPopupDetail");
        dataBinding3.setField("companionLevel");
        levelText.addChild(dataBinding3);
        dataBinding3.finish();
        dataBinding3.recycle();
        levelText.recycle();
        container3.recycle();
        companionLevelPanel.recycle();
        return companionLevelPanel;
    }
}
