/*
 * Builds a dialog's widget tree and returns its root container. The root holds a hidden
 * item-detail popup, a reward area with three ranked reward tiles and a header splash, and a close
 * button. build drives the whole process and shares two fields with the helper methods.
 * elementStack decides which element map each new element is tagged with. build pushes a child map
 * before it fills the popup and pops it before it builds the rewards, so the popup helpers and the
 * reward helpers end up on different maps. Each element goes through the same lifecycle: obtain,
 * set attributes, add to parent, onAttributesInitialized, build children, onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The builder keeps its state in two fields between build and its helpers. Every method other than
 * build reads its element map from the top of elementStack instead of taking one as a parameter,
 * so the map an element gets depends on when the method runs. Each helper returns the top element
 * it attached, except addVerticalLayout, which returns null. Calling a helper before build has
 * pushed anything makes Stack.peek throw EmptyStackException.
 */
public class ShukruteRewardDialogBuilder implements WindowBuilder {

    /**
     * Stack of element maps. build pushes the caller's map, then the popup's child map, and pops
     * the child map once the popup subtree is done. The map on top while a helper runs is the one
     * set on everything that helper creates. Helpers that build popup content therefore have to
     * run between that push and that pop.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Registry passed to build and kept in this field. It is used only to create the popup's child
     * element map, so it stays null until build is first called.
     */
    private ElementMapRegistry document;

    /**
     * Nothing to set up here. elementStack comes from its initializer and document is filled in by
     * build.
     */
    public ShukruteRewardDialogBuilder() {
        super();
    }

    /**
     * Builds the root in this order: push the parent map, create the root and its content sizer,
     * create and register the popup, create and push a child map, fill the popup, pop the map,
     * then add the rewards and the close button and close the root. parentElementMap may be null,
     * because Stack accepts null. In that case no ids are registered and the child map gets no
     * parent.
     */
    @Override
    public UiElement build(ElementMapRegistry document, ElementMap parentElementMap) {
        // Stored first because the child map is created from this registry further down. A later
        // build call on the same instance replaces it.
        this.document = document;

        // Pushing first puts the parent map on top, so peek hands it straight back as
        // currentTarget. It becomes the top again once the child map is popped, and addRewards and
        // createCloseButton rely on that.
        elementStack.push(parentElementMap);
        ElementMap currentTarget = elementStack.peek();
        // Root of the returned tree. Its onAttributesInitialized runs as soon as its attributes
        // are set. Its onChildrenAdded is held back until the end of build, after the popup,
        // rewards and close button are all attached.
        ContainerWidget panel_1 = ContainerWidget.checkOut();
        panel_1.setElementMap(currentTarget);
        panel_1.setNonBlocking(false);
        panel_1.setPack(true);
        panel_1.onAttributesInitialized();
        // ContentSizer is created with new plus onCheckOut, while ContainerWidget comes from a
        // static checkOut. The builder uses one form per type throughout, so a new element of an
        // existing type should be obtained the same way. Added before the popup, this sizer is the
        // root's first child.
        ContentSizer contentSizer_2 = new ContentSizer();
        contentSizer_2.onCheckOut();
        contentSizer_2.setAdaptToContentSize(true);
        panel_1.add(contentSizer_2);
        contentSizer_2.onAttributesInitialized();
        // The sizer has no children, so both lifecycle calls follow directly after it is added.
        contentSizer_2.onChildrenAdded();

        // The popup is registered in the parent map under this id. The display callbacks on the
        // reward tiles name the same id, so this literal and those callback strings have to change
        // together.
        String ref = "itemDetailPopup";
        Popup popup_3 = new Popup();
        popup_3.onCheckOut();
        popup_3.setElementMap(currentTarget);
        // Registration is skipped when there is no parent map. The popup still receives that null
        // map through setElementMap and is still added to the root.
        if (currentTarget != null && ref != null) currentTarget.add(ref, popup_3);
        popup_3.setAlign(CompassAnchor.NORTH_EAST);
        popup_3.setHotSpotPosition(CompassAnchor.NORTH_WEST);
        // The popup joins the root before its contents exist. Its own onChildrenAdded waits until
        // the child map has been popped, so it closes over a finished subtree.
        panel_1.add(popup_3);
        popup_3.onAttributesInitialized();

        // the popup content gets its own element map, child of the current one
        ElementMap parentMap_2 = currentTarget;
        // The child map's id is the parent's id plus a fixed suffix. For example, a parent with id
        // "rewardDlg" gives "rewardDlg.itemDetailPopupInc". With no parent map the id is the
        // suffix alone. create is called once per build call.
        ElementMap newTarget = this.document.create((currentTarget != null ? currentTarget.getId() : "") + ".itemDetailPopupInc");
        // Links the child map to the parent map, which is null when build got no map. Pushing the
        // child map makes it the top, so everything inside the popup is tagged with it. That
        // includes the section helpers called from build.
        newTarget.setParent(parentMap_2);
        elementStack.push(newTarget);

        // The popup's only direct child. Everything else in the popup hangs under panel_4 inside
        // this panel.
        ContainerWidget panel_3 = ContainerWidget.checkOut();
        panel_3.setElementMap(newTarget);
        popup_3.add(panel_3);
        panel_3.onAttributesInitialized();

        ContainerWidget panel_4 = ContainerWidget.checkOut();
        panel_4.setElementMap(newTarget);
        // panel_4 starts hidden. Whether the popup body shows is then left to the itemPopupDetail
        // visible binding added to panel_4 below.
        panel_4.setVisible(false);
        panel_3.add(panel_4);
        panel_4.onAttributesInitialized();
        // LinearLayouts in this builder never get an element map or children. Each one is
        // initialized and closed straight after it is added.
        LinearLayout linearLayout_5 = LinearLayout.checkOut();
        panel_4.add(linearLayout_5);
        linearLayout_5.onAttributesInitialized();
        linearLayout_5.onChildrenAdded();

        // Unlike the other itemPopupDetail bindings, this one sets no field, only the name and the
        // visible attribute.
        DataBinding dataBinding_6 = DataBinding.checkOut();
        dataBinding_6.setElementMap(newTarget);
        dataBinding_6.setName("itemPopupDetail");
        dataBinding_6.setAttribute("visible");
        panel_4.add(dataBinding_6);
        dataBinding_6.onAttributesInitialized();
        // The condition block's single child is a Placeholder. Closing runs innermost first:
        // placeholder, condition, binding. The same three-level shape returns for the range,
        // bound-description, description, effect and companion-level visibility, and for the
        // reward ranks.
        ConditionBlock condition_7 = new ConditionBlock();
        condition_7.onCheckOut();
        condition_7.setElementMap(newTarget);
        dataBinding_6.add(condition_7);
        condition_7.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(newTarget);
        condition_7.add(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition_7.onChildrenAdded();
        dataBinding_6.onChildrenAdded();

        // title
        ContainerWidget contentPanel = ContainerWidget.checkOut();
        contentPanel.setElementMap(newTarget);
        contentPanel.setExpandable(false);
        contentPanel.setPrefSize(new ExtendedDimension(250, 0));
        contentPanel.setStyle("popup");
        panel_4.add(contentPanel);
        contentPanel.onAttributesInitialized();
        // getAppearance returns the widget's own appearance object. It is still added to the
        // widget and taken through both lifecycle calls. Every Appearance here is handled this
        // way, and this one gets no children.
        Appearance appearance_5 = contentPanel.getAppearance();
        appearance_5.setElementMap(newTarget);
        contentPanel.add(appearance_5);
        appearance_5.onAttributesInitialized();
        appearance_5.onChildrenAdded();

        // setHorizontal(false) gives the vertical layout used throughout the popup. Layouts that
        // skip this call keep whatever orientation LinearLayout starts with.
        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setAlign(CompassAnchor.NORTH);
        linearLayout5.setHorizontal(false);
        contentPanel.add(linearLayout5);
        linearLayout5.onAttributesInitialized();
        linearLayout5.onChildrenAdded();

        // Item name line. It has a minimum width of 210 and is not expandable. A west aligner is
        // added first and a text binding on the nameWithRarity field second. The label is closed
        // only after both are in place.
        SelectableLabel label4_5 = new SelectableLabel();
        label4_5.onCheckOut();
        label4_5.setElementMap(newTarget);
        label4_5.setStyle("DefaultBold14White");
        label4_5.setExpandable(false);
        label4_5.setMinWidth(210);
        contentPanel.add(label4_5);
        label4_5.onAttributesInitialized();
        Aligner aligner_6 = new Aligner();
        aligner_6.onCheckOut();
        aligner_6.setElementMap(newTarget);
        aligner_6.setAlign(CompassAnchor.WEST);
        // The Aligner is a child of the label, not of contentPanel, so it positions the label's
        // own content.
        label4_5.add(aligner_6);
        aligner_6.onAttributesInitialized();
        aligner_6.onChildrenAdded();

        DataBinding nameBinding_6 = DataBinding.checkOut();
        nameBinding_6.setElementMap(newTarget);
        nameBinding_6.setName("itemPopupDetail");
        nameBinding_6.setAttribute("text");
        nameBinding_6.setField("nameWithRarity");
        label4_5.add(nameBinding_6);
        nameBinding_6.onAttributesInitialized();
        nameBinding_6.onChildrenAdded();

        label4_5.onChildrenAdded();

        // Row under the name. panel_6 holds the icon and panel_6_2 holds the text details. Its
        // layout sets no orientation, unlike the vertical layouts, so the two columns follow
        // LinearLayout's default arrangement.
        ContainerWidget panel_5 = ContainerWidget.checkOut();
        panel_5.setElementMap(newTarget);
        panel_5.setExpandable(false);
        contentPanel.add(panel_5);
        panel_5.onAttributesInitialized();

        LinearLayout linearLayout_6 = LinearLayout.checkOut();
        panel_5.add(linearLayout_6);
        linearLayout_6.onAttributesInitialized();
        linearLayout_6.onChildrenAdded();

        // Icon column, aligned north and sized to its content. The padding leaves a right inset of
        // 2; java.awt.Insets takes top, left, bottom, right. Children in order: aligner, content
        // sizer, appearance, the "caracs" panel, then the icon.
        ContainerWidget panel_6 = ContainerWidget.checkOut();
        panel_6.setElementMap(newTarget);
        panel_6.setExpandable(false);
        panel_5.add(panel_6);
        panel_6.onAttributesInitialized();
        Aligner aligner_7 = new Aligner();
        aligner_7.onCheckOut();
        aligner_7.setElementMap(newTarget);
        aligner_7.setAlign(CompassAnchor.NORTH);
        panel_6.add(aligner_7);
        aligner_7.onAttributesInitialized();
        aligner_7.onChildrenAdded();

        ContentSizer contentSizer_7 = new ContentSizer();
        contentSizer_7.onCheckOut();
        contentSizer_7.setAdaptToContentSize(true);
        panel_6.add(contentSizer_7);
        contentSizer_7.onAttributesInitialized();
        // As with the root's sizer, adaptToContentSize is set before the sizer is added, and it
        // gets no children.
        contentSizer_7.onChildrenAdded();

        Appearance appearance_7 = panel_6.getAppearance();
        appearance_7.setElementMap(newTarget);
        panel_6.add(appearance_7);
        appearance_7.onAttributesInitialized();

        Padding padding_8 = Padding.checkOut();
        padding_8.setElementMap(newTarget);
        padding_8.setInsets(new Insets(0, 0, 0, 2));
        appearance_7.add(padding_8);
        padding_8.onAttributesInitialized();
        padding_8.onChildrenAdded();
        // The appearance is closed only after its Padding child has gone through both of its own
        // lifecycle calls.
        appearance_7.onChildrenAdded();

        // Panel styled "caracs" with a Positioner of 100F by 100F. It is closed before the icon is
        // added, so it and the icon are siblings inside panel_6 rather than nested.
        ContainerWidget panel_7 = ContainerWidget.checkOut();
        panel_7.setElementMap(newTarget);
        panel_7.setStyle("caracs");
        panel_6.add(panel_7);
        panel_7.onAttributesInitialized();
        Positioner positioner_8 = new Positioner();
        positioner_8.onCheckOut();
        positioner_8.setElementMap(newTarget);
        positioner_8.setSize(new ExtendedDimension(100F, 100F));
        panel_7.add(positioner_8);
        positioner_8.onAttributesInitialized();
        positioner_8.onChildrenAdded();

        panel_7.onChildrenAdded();

        // 64 by 64 icon. Its Positioner centres it with a size pair of -2 by -2, the same pair the
        // other centred positioners here use.
        Icon icon_7 = new Icon();
        icon_7.onCheckOut();
        icon_7.setElementMap(newTarget);
        icon_7.setDisplaySize(new ExtendedDimension(64, 64));
        panel_6.add(icon_7);
        icon_7.onAttributesInitialized();
        Positioner iconPositioner_8 = new Positioner();
        iconPositioner_8.onCheckOut();
        iconPositioner_8.setElementMap(newTarget);
        iconPositioner_8.setAlign(Anchor.CENTER);
        iconPositioner_8.setSize(new ExtendedDimension(-2, -2));
        icon_7.add(iconPositioner_8);
        iconPositioner_8.onAttributesInitialized();
        iconPositioner_8.onChildrenAdded();

        // The Sprite's only child is a texture binding on the iconUrl field. Closing then runs
        // sprite, icon, panel_6, innermost first.
        Sprite sprite_8 = Sprite.checkOut();
        sprite_8.setElementMap(newTarget);
        icon_7.add(sprite_8);
        sprite_8.onAttributesInitialized();
        DataBinding iconBinding_9 = DataBinding.checkOut();
        iconBinding_9.setElementMap(newTarget);
        iconBinding_9.setName("itemPopupDetail");
        iconBinding_9.setAttribute("texture");
        iconBinding_9.setField("iconUrl");
        sprite_8.add(iconBinding_9);
        iconBinding_9.onAttributesInitialized();
        iconBinding_9.onChildrenAdded();

        sprite_8.onChildrenAdded();

        icon_7.onChildrenAdded();
        panel_6.onChildrenAdded();

        // Detail column beside the icon. It has zero padding and a vertical, north-aligned layout.
        // Then come, in order: the level label, the type label, the action-point panel, the range
        // panel and the bound-description label.
        ContainerWidget panel_6_2 = ContainerWidget.checkOut();
        panel_6_2.setElementMap(newTarget);
        panel_5.add(panel_6_2);
        panel_6_2.onAttributesInitialized();
        Appearance appearance_7_2 = panel_6_2.getAppearance();
        appearance_7_2.setElementMap(newTarget);
        panel_6_2.add(appearance_7_2);
        appearance_7_2.onAttributesInitialized();
        Padding padding_8_2 = Padding.checkOut();
        padding_8_2.setElementMap(newTarget);
        padding_8_2.setInsets(new Insets(0, 0, 0, 0));
        appearance_7_2.add(padding_8_2);
        padding_8_2.onAttributesInitialized();
        padding_8_2.onChildrenAdded();

        appearance_7_2.onChildrenAdded();

        LinearLayout linearLayout_7 = LinearLayout.checkOut();
        linearLayout_7.setHorizontal(false);
        linearLayout_7.setAlign(CompassAnchor.NORTH);
        panel_6_2.add(linearLayout_7);
        linearLayout_7.onAttributesInitialized();
        linearLayout_7.onChildrenAdded();

        // Level line, bound to levelDescription and right-aligned by its east Aligner.
        SelectableLabel label4_7 = new SelectableLabel();
        label4_7.onCheckOut();
        label4_7.setElementMap(newTarget);
        label4_7.setStyle("11light");
        label4_7.setExpandable(false);
        panel_6_2.add(label4_7);
        label4_7.onAttributesInitialized();
        Aligner aligner_8 = new Aligner();
        aligner_8.onCheckOut();
        aligner_8.setElementMap(newTarget);
        aligner_8.setAlign(CompassAnchor.EAST);
        label4_7.add(aligner_8);
        aligner_8.onAttributesInitialized();
        aligner_8.onChildrenAdded();

        DataBinding dataBinding_8 = DataBinding.checkOut();
        dataBinding_8.setElementMap(newTarget);
        dataBinding_8.setName("itemPopupDetail");
        dataBinding_8.setAttribute("text");
        dataBinding_8.setField("levelDescription");
        label4_7.add(dataBinding_8);
        dataBinding_8.onAttributesInitialized();
        dataBinding_8.onChildrenAdded();

        label4_7.onChildrenAdded();

        // Item type on a single line, aligned west, with its text taken from the type field.
        SelectableLabel typeLabel_7 = new SelectableLabel();
        typeLabel_7.onCheckOut();
        typeLabel_7.setElementMap(newTarget);
        typeLabel_7.setStyle("white11");
        typeLabel_7.setMultiline(false);
        typeLabel_7.setExpandable(false);
        panel_6_2.add(typeLabel_7);
        typeLabel_7.onAttributesInitialized();
        Aligner aligner_8_8 = new Aligner();
        aligner_8_8.onCheckOut();
        aligner_8_8.setElementMap(newTarget);
        aligner_8_8.setAlign(CompassAnchor.WEST);
        typeLabel_7.add(aligner_8_8);
        aligner_8_8.onAttributesInitialized();
        aligner_8_8.onChildrenAdded();

        DataBinding dataBinding_8_2 = DataBinding.checkOut();
        dataBinding_8_2.setElementMap(newTarget);
        dataBinding_8_2.setAttribute("text");
        dataBinding_8_2.setName("itemPopupDetail");
        dataBinding_8_2.setField("type");
        typeLabel_7.add(dataBinding_8_2);
        dataBinding_8_2.onAttributesInitialized();
        dataBinding_8_2.onChildrenAdded();

        // Type label closed. The action-point panel that follows becomes the next child of
        // panel_6_2.
        typeLabel_7.onChildrenAdded();

        // action points
        ContainerWidget panel_8 = ContainerWidget.checkOut();
        panel_8.setElementMap(newTarget);
        panel_8.setExpandable(false);
        panel_6_2.add(panel_8);
        panel_8.onAttributesInitialized();
        Aligner aligner_9 = new Aligner();
        aligner_9.onCheckOut();
        aligner_9.setElementMap(newTarget);
        aligner_9.setAlign(CompassAnchor.EAST);
        panel_8.add(aligner_9);
        aligner_9.onAttributesInitialized();
        aligner_9.onChildrenAdded();

        DataBinding dataBinding_9 = DataBinding.checkOut();
        dataBinding_9.setElementMap(newTarget);
        dataBinding_9.setName("itemPopupDetail");
        dataBinding_9.setAttribute("visible");
        dataBinding_9.setField("ap");
        panel_8.add(dataBinding_9);
        dataBinding_9.onAttributesInitialized();
        ConditionBlock condition_9 = new ConditionBlock();
        condition_9.onCheckOut();
        condition_9.setElementMap(newTarget);
        dataBinding_9.add(condition_9);
        condition_9.onAttributesInitialized();
        AndCondition andCondition_3 = new AndCondition();
        andCondition_3.onCheckOut();
        andCondition_3.setElementMap(newTarget);
        condition_9.add(andCondition_3);
        andCondition_3.onAttributesInitialized();
        IsNotEqualRule isNotEqualRule_4 = new IsNotEqualRule();
        isNotEqualRule_4.onCheckOut();
        isNotEqualRule_4.setElementMap(newTarget);
        isNotEqualRule_4.setValue("0");
        andCondition_3.add(isNotEqualRule_4);
        isNotEqualRule_4.onAttributesInitialized();
        isNotEqualRule_4.onChildrenAdded();
        IsTrueCondition comparison_4 = new IsTrueCondition();
        comparison_4.onCheckOut();
        comparison_4.setElementMap(newTarget);
        andCondition_3.add(comparison_4);
        comparison_4.onAttributesInitialized();
        // Targets the comparedValue attribute of the IsTrueCondition. That condition therefore
        // reads usableInFight, while the enclosing visible binding reads ap.
        DataBinding dataBinding_4 = DataBinding.checkOut();
        dataBinding_4.setElementMap(newTarget);
        dataBinding_4.setName("itemPopupDetail");
        dataBinding_4.setAttribute("comparedValue");
        dataBinding_4.setField("usableInFight");
        comparison_4.add(dataBinding_4);
        dataBinding_4.onAttributesInitialized();
        dataBinding_4.onChildrenAdded();

        // Closing climbs outward: comparison, AndCondition, condition block, then the ap binding.
        comparison_4.onChildrenAdded();

        andCondition_3.onChildrenAdded();

        condition_9.onChildrenAdded();

        dataBinding_9.onChildrenAdded();

        // Inner row inside panel_8, aligned east with a horizontal gap of 2. It holds the ap text
        // label and then the "iconAP" icon. The (short) cast is needed because Java does not
        // narrow an int literal to short when it is passed as a method argument.
        ContainerWidget panel_10 = ContainerWidget.checkOut();
        panel_10.setElementMap(newTarget);
        panel_10.setExpandable(false);
        panel_8.add(panel_10);
        panel_10.onAttributesInitialized();
        Aligner aligner_10 = new Aligner();
        aligner_10.onCheckOut();
        aligner_10.setElementMap(newTarget);
        aligner_10.setAlign(CompassAnchor.EAST);
        panel_10.add(aligner_10);
        aligner_10.onAttributesInitialized();
        aligner_10.onChildrenAdded();

        LinearLayout linearLayout_10 = LinearLayout.checkOut();
        linearLayout_10.setHgap((short)2);
        panel_10.add(linearLayout_10);
        linearLayout_10.onAttributesInitialized();
        linearLayout_10.onChildrenAdded();

        // Shows the ap field's value as text. The icon added next follows it in the row.
        BasicLabel label3_10 = new BasicLabel();
        label3_10.onCheckOut();
        label3_10.setElementMap(newTarget);
        label3_10.setStyle("11Light");
        panel_10.add(label3_10);
        label3_10.onAttributesInitialized();
        DataBinding dataBinding_11 = DataBinding.checkOut();
        dataBinding_11.setElementMap(newTarget);
        dataBinding_11.setName("itemPopupDetail");
        dataBinding_11.setAttribute("text");
        dataBinding_11.setField("ap");
        label3_10.add(dataBinding_11);
        dataBinding_11.onAttributesInitialized();
        dataBinding_11.onChildrenAdded();

        label3_10.onChildrenAdded();

        Icon icon_11 = new Icon();
        icon_11.onCheckOut();
        icon_11.setElementMap(newTarget);
        icon_11.setStyle("iconAP");
        icon_11.setExpandable(false);
        panel_10.add(icon_11);
        icon_11.onAttributesInitialized();
        // The icon has no children, so it is closed as soon as it is initialized.
        icon_11.onChildrenAdded();

        panel_10.onChildrenAdded();

        // panel_10 is closed before panel_8, keeping the innermost-first closing order.
        panel_8.onChildrenAdded();

        // range
        ContainerWidget panel_11 = ContainerWidget.checkOut();
        panel_11.setElementMap(newTarget);
        panel_11.setExpandable(false);
        panel_6_2.add(panel_11);
        panel_11.onAttributesInitialized();
        Aligner aligner_11 = new Aligner();
        aligner_11.onCheckOut();
        aligner_11.setElementMap(newTarget);
        aligner_11.setAlign(CompassAnchor.EAST);
        panel_11.add(aligner_11);
        aligner_11.onAttributesInitialized();
        aligner_11.onChildrenAdded();

        DataBinding dataBinding_12 = DataBinding.checkOut();
        dataBinding_12.setElementMap(newTarget);
        dataBinding_12.setName("itemPopupDetail");
        dataBinding_12.setAttribute("visible");
        dataBinding_12.setField("range");
        panel_11.add(dataBinding_12);
        dataBinding_12.onAttributesInitialized();
        ConditionBlock condition_12 = new ConditionBlock();
        condition_12.onCheckOut();
        condition_12.setElementMap(newTarget);
        dataBinding_12.add(condition_12);
        condition_12.onAttributesInitialized();
        Placeholder placeholder_13 = new Placeholder();
        placeholder_13.onCheckOut();
        placeholder_13.setElementMap(newTarget);
        condition_12.add(placeholder_13);
        placeholder_13.onAttributesInitialized();
        placeholder_13.onChildrenAdded();

        condition_12.onChildrenAdded();

        dataBinding_12.onChildrenAdded();

        // Inner row with a gap of 2: the range text bound to "range", then the "rangeIcon" icon.
        ContainerWidget panel_12 = ContainerWidget.checkOut();
        panel_12.setElementMap(newTarget);
        panel_12.setExpandable(false);
        panel_11.add(panel_12);
        panel_12.onAttributesInitialized();
        Aligner aligner_12 = new Aligner();
        aligner_12.onCheckOut();
        aligner_12.setElementMap(newTarget);
        aligner_12.setAlign(CompassAnchor.EAST);
        panel_12.add(aligner_12);
        aligner_12.onAttributesInitialized();
        aligner_12.onChildrenAdded();

        LinearLayout linearLayout_12 = LinearLayout.checkOut();
        linearLayout_12.setHgap((short)2);
        panel_12.add(linearLayout_12);
        linearLayout_12.onAttributesInitialized();
        linearLayout_12.onChildrenAdded();

        BasicLabel label3_12 = new BasicLabel();
        label3_12.onCheckOut();
        label3_12.setElementMap(newTarget);
        label3_12.setStyle("11Light");
        panel_12.add(label3_12);
        label3_12.onAttributesInitialized();
        DataBinding dataBinding_13 = DataBinding.checkOut();
        dataBinding_13.setElementMap(newTarget);
        dataBinding_13.setName("itemPopupDetail");
        dataBinding_13.setAttribute("text");
        dataBinding_13.setField("range");
        label3_12.add(dataBinding_13);
        dataBinding_13.onAttributesInitialized();
        dataBinding_13.onChildrenAdded();

        label3_12.onChildrenAdded();

        Icon icon_13 = new Icon();
        icon_13.onCheckOut();
        icon_13.setElementMap(newTarget);
        icon_13.setStyle("rangeIcon");
        icon_13.setExpandable(false);
        panel_12.add(icon_13);
        icon_13.onAttributesInitialized();
        icon_13.onChildrenAdded();

        panel_12.onChildrenAdded();

        // Range row closed. The bound-description label is the last child of panel_6_2.
        panel_11.onChildrenAdded();

        // Bold bound-description line. Its appearance holds a ColorElement named "text". The label
        // carries two bindings on boundDescription: one drives visible through a Placeholder
        // condition, the other supplies the text.
        SelectableLabel label4_11 = new SelectableLabel();
        label4_11.onCheckOut();
        label4_11.setElementMap(newTarget);
        label4_11.setStyle("bold");
        label4_11.setExpandable(false);
        panel_6_2.add(label4_11);
        label4_11.onAttributesInitialized();
        Appearance appearance6_11 = label4_11.getAppearance();
        appearance6_11.setElementMap(newTarget);
        label4_11.add(appearance6_11);
        appearance6_11.onAttributesInitialized();
        // colorName=text color=#FFFFFF
        ColorElement colorElement_12 = ColorElement.checkOut();
        colorElement_12.setElementMap(newTarget);
        colorElement_12.setName("text");
        colorElement_12.setColor(new Color2(1F, 1F, 1F, 1F));
        appearance6_11.add(colorElement_12);
        colorElement_12.onAttributesInitialized();
        colorElement_12.onChildrenAdded();

        appearance6_11.onChildrenAdded();

        // Added after the appearance, whereas the name and level labels get their Aligner before
        // any binding. The alignment is still west.
        Aligner aligner_14 = new Aligner();
        aligner_14.onCheckOut();
        aligner_14.setElementMap(newTarget);
        aligner_14.setAlign(CompassAnchor.WEST);
        label4_11.add(aligner_14);
        aligner_14.onAttributesInitialized();
        aligner_14.onChildrenAdded();

        DataBinding dataBinding_14 = DataBinding.checkOut();
        dataBinding_14.setElementMap(newTarget);
        dataBinding_14.setName("itemPopupDetail");
        dataBinding_14.setAttribute("visible");
        dataBinding_14.setField("boundDescription");
        label4_11.add(dataBinding_14);
        dataBinding_14.onAttributesInitialized();
        ConditionBlock condition_14 = new ConditionBlock();
        condition_14.onCheckOut();
        condition_14.setElementMap(newTarget);
        dataBinding_14.add(condition_14);
        condition_14.onAttributesInitialized();
        Placeholder placeholder_15 = new Placeholder();
        placeholder_15.onCheckOut();
        placeholder_15.setElementMap(newTarget);
        condition_14.add(placeholder_15);
        placeholder_15.onAttributesInitialized();
        placeholder_15.onChildrenAdded();

        condition_14.onChildrenAdded();

        dataBinding_14.onChildrenAdded();

        DataBinding dataBinding_15 = DataBinding.checkOut();
        dataBinding_15.setElementMap(newTarget);
        dataBinding_15.setName("itemPopupDetail");
        dataBinding_15.setAttribute("text");
        dataBinding_15.setField("boundDescription");
        label4_11.add(dataBinding_15);
        dataBinding_15.onAttributesInitialized();
        dataBinding_15.onChildrenAdded();

        // Label closed once its appearance, aligner and both bindings are attached. Then panel_6_2
        // and panel_5 close.
        label4_11.onChildrenAdded();

        panel_6_2.onChildrenAdded();

        panel_5.onChildrenAdded();

        // description
        ContainerWidget descriptionPanel = ContainerWidget.checkOut();
        descriptionPanel.setElementMap(newTarget);
        descriptionPanel.setExpandable(false);
        contentPanel.add(descriptionPanel);
        descriptionPanel.onAttributesInitialized();
        LinearLayout descriptionLayout = LinearLayout.checkOut();
        descriptionLayout.setHorizontal(false);
        descriptionPanel.add(descriptionLayout);
        descriptionLayout.onAttributesInitialized();
        descriptionLayout.onChildrenAdded();
        DataBinding descriptionBinding = DataBinding.checkOut();
        descriptionBinding.setElementMap(newTarget);
        descriptionBinding.setAttribute("visible");
        descriptionBinding.setName("itemPopupDetail");
        descriptionBinding.setField("description");
        descriptionPanel.add(descriptionBinding);
        descriptionBinding.onAttributesInitialized();
        ConditionBlock descriptionCondition = new ConditionBlock();
        descriptionCondition.onCheckOut();
        descriptionCondition.setElementMap(newTarget);
        descriptionBinding.add(descriptionCondition);
        descriptionCondition.onAttributesInitialized();
        // The spacer goes into the condition block, not the panel. The block closes only after it.
        addInnerSpacer(descriptionCondition);
        descriptionCondition.onChildrenAdded();
        descriptionBinding.onChildrenAdded();
        addSeparator(descriptionPanel);
        addDescription(descriptionPanel);
        // descriptionPanel closes after the separator and the label, its last two children.
        descriptionPanel.onChildrenAdded();

        // Each helper appends one self-contained section panel to contentPanel, and the sections
        // are stacked in this call order. They must run before the child map is popped, or peek
        // would hand them the parent map.
        addRequirement(contentPanel);
        addUseRequirement(contentPanel);
        addCaracteristic(contentPanel);
        addEffect(contentPanel);
        addStoringCapacity(contentPanel);
        addCompanionLevel(contentPanel);
        // contentPanel closes after the last section, then panel_4 and panel_3 close, working
        // outward.
        contentPanel.onChildrenAdded();

        panel_4.onChildrenAdded();

        panel_3.onChildrenAdded();

        // Popping restores the parent map as the top. The popup's onChildrenAdded follows, and
        // from here on addRewards and createCloseButton tag their elements with the parent map.
        elementStack.pop();
        ElementMap parentMap_2_2 = elementStack.peek();
        popup_3.onChildrenAdded();

        // The reward area and then the close button are appended after the popup. The root's
        // children end up as: content sizer, popup, reward container, close button. The value
        // addRewards returns is not kept.
        this.addRewards(panel_1);
        createCloseButton(panel_1);

        panel_1.onChildrenAdded();

        // The caller receives panel_1, the root of the whole tree.
        return panel_1;
    }

    /**
     * Adds one Placeholder, tagged with the current top map, to container and returns it. build
     * uses it to fill the description section's visibility condition.
     */
    public UiElement addInnerSpacer(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(currentTarget);
        container.add(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        return placeholder;
    }

    /**
     * Thin separator panel with style "lineSeparator2" and a preferred size of 50 by 1. Its
     * padding is 5 above and below and 20 left and right. The requirement, use-requirement,
     * effect, storing and companion sections build the same block inline. addCaracteristic's copy
     * uses a preferred width of 0 instead. Returns the separator panel.
     */
    public UiElement addSeparator(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(currentTarget);
        panel.setExpandable(false);
        panel.setStyle("lineSeparator2");
        panel.setPrefSize(new ExtendedDimension(50, 1));
        container.add(panel);
        panel.onAttributesInitialized();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(currentTarget);
        panel.add(appearance);
        appearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(currentTarget);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        appearance.onChildrenAdded();

        panel.onChildrenAdded();

        return panel;
        
    }

    /**
     * Description label with style "narrow12", width held between 1 and 250, not expandable. Its
     * text is bound to the description field of itemPopupDetail. Its ColorElement sets no name,
     * unlike the ColorElements named "text" elsewhere. Returns the label.
     */
    public UiElement addDescription(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        SelectableLabel label4 = new SelectableLabel();
        label4.onCheckOut();
        label4.setElementMap(currentTarget);
        label4.setStyle("narrow12");
        label4.setMinWidth(1);
        label4.setMaxWidth(250);
        label4.setExpandable(false);
        container.add(label4);
        label4.onAttributesInitialized();
        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(currentTarget);
        label4.add(appearance);
        appearance.onAttributesInitialized();

        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(currentTarget);
        colorElement.setColor(new Color2(0.98F, 0.77F, 0F, 1F));
        appearance.add(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();

        // The appearance closes after its ColorElement, before the text binding is added to the
        // label.
        appearance.onChildrenAdded();

        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(currentTarget);
        databinding.setName("itemPopupDetail");
        databinding.setAttribute("text");
        databinding.setField("description");
        label4.add(databinding);
        databinding.onAttributesInitialized();
        databinding.onChildrenAdded();

        label4.onChildrenAdded();
        
        return label4;
    }

    /**
     * Requirement section. Visibility is bound to the requirement field through a condition block
     * holding an IsNotEqualRule with an empty literal value. Inside are a vertical layout, the
     * inline separator, and a white11 label of minimum width 250 that shows requirement. Returns
     * the section panel; build does not use it.
     */
    public UiElement addRequirement(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(currentTarget);
        panel.setExpandable(false);
        container.add(panel);
        panel.onAttributesInitialized();
        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(currentTarget);
        databinding.setAttribute("visible");
        databinding.setName("itemPopupDetail");
        databinding.setField("requirement");
        panel.add(databinding);
        databinding.onAttributesInitialized();
    
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(currentTarget);
        databinding.add(condition);
        condition.onAttributesInitialized();
        IsNotEqualRule constantValue = new IsNotEqualRule();
        constantValue.onCheckOut();
        constantValue.setElementMap(currentTarget);
        constantValue.setValue("");
        condition.add(constantValue);
        constantValue.onAttributesInitialized();
        constantValue.onChildrenAdded();
        
    
        // The rule has no children, so the condition block closes right after it, then the
        // binding.
        condition.onChildrenAdded();

        
        databinding.onChildrenAdded();

        
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.add(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();
        

        // Same separator as addSeparator, written inline so it belongs to this section's panel and
        // shares its visibility.
        ContainerWidget separatorPanel = ContainerWidget.checkOut();
        separatorPanel.setElementMap(currentTarget);
        separatorPanel.setExpandable(false);
        separatorPanel.setStyle("lineSeparator2");
        separatorPanel.setPrefSize(new ExtendedDimension(50, 1));
        panel.add(separatorPanel);
        separatorPanel.onAttributesInitialized();
        Appearance appearance = separatorPanel.getAppearance();
        appearance.setElementMap(currentTarget);
        separatorPanel.add(appearance);
        appearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(currentTarget);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        appearance.onChildrenAdded();

        separatorPanel.onChildrenAdded();

    
        // Requirement text. The label's appearance holds a single Padding with zero on every side.
        SelectableLabel label4 = new SelectableLabel();
        label4.onCheckOut();
        label4.setElementMap(currentTarget);
        label4.setExpandable(false);
        label4.setStyle("white11");
        label4.setMinWidth(250);
        panel.add(label4);
        label4.onAttributesInitialized();
        Appearance labelAppearance = label4.getAppearance();
        labelAppearance.setElementMap(currentTarget);
        label4.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        Padding labelPadding = Padding.checkOut();
        labelPadding.setElementMap(currentTarget);
        labelPadding.setInsets(new Insets(0, 0, 0, 0));
        labelAppearance.add(labelPadding);
        labelPadding.onAttributesInitialized();
        labelPadding.onChildrenAdded();

        labelAppearance.onChildrenAdded();

    
        DataBinding labelDatabinding = DataBinding.checkOut();
        labelDatabinding.setElementMap(currentTarget);
        labelDatabinding.setName("itemPopupDetail");
        labelDatabinding.setAttribute("text");
        labelDatabinding.setField("requirement");
        label4.add(labelDatabinding);
        labelDatabinding.onAttributesInitialized();
        labelDatabinding.onChildrenAdded();
        
    
        // Label closes after its appearance and binding, then the section panel closes.
        label4.onChildrenAdded();
    
        panel.onChildrenAdded();
        
        return panel;
    }

    /**
     * Use-requirement section. It uses the same visibility form as the requirement section, but on
     * the useRequirement field. After the separator it adds a translated heading and a content
     * label indented 20 on the left, both non-blocking. Returns the section panel.
     */
    public UiElement addUseRequirement(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(currentTarget);
        panel.setExpandable(false);
        container.add(panel);
        panel.onAttributesInitialized();
        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(currentTarget);
        databinding.setAttribute("visible");
        databinding.setName("itemPopupDetail");
        databinding.setField("useRequirement");
        panel.add(databinding);
        databinding.onAttributesInitialized();
    
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(currentTarget);
        databinding.add(condition);
        condition.onAttributesInitialized();
        IsNotEqualRule constantValue = new IsNotEqualRule();
        constantValue.onCheckOut();
        constantValue.setElementMap(currentTarget);
        constantValue.setValue("");
        condition.add(constantValue);
        constantValue.onAttributesInitialized();
        constantValue.onChildrenAdded();
        
    
        condition.onChildrenAdded();

        
        databinding.onChildrenAdded();

        
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.add(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();
    
        ContainerWidget separatorPanel = ContainerWidget.checkOut();
        separatorPanel.setElementMap(currentTarget);
        separatorPanel.setExpandable(false);
        separatorPanel.setStyle("lineSeparator2");
        separatorPanel.setPrefSize(new ExtendedDimension(50, 1));
        panel.add(separatorPanel);
        separatorPanel.onAttributesInitialized();
        Appearance appearance = separatorPanel.getAppearance();
        appearance.setElementMap(currentTarget);
        separatorPanel.add(appearance);
        appearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(currentTarget);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        appearance.onChildrenAdded();

        separatorPanel.onChildrenAdded();

    
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(currentTarget);
        label.setExpandable(false);
    
        // The whole placeholder string is the search target, so replace returns the translated
        // text itself. For example, a translation "Requires:" comes back unchanged. If getString
        // returned null, String.replace would throw NullPointerException. The same pattern sets
        // the capacity, rank and header texts.
        String use_requirement_key = "%use.requirements%";
        String use_requirement_loc_string = Translator.getInstance().getString("use.requirements");
        String use_requirement_label_text = use_requirement_key.replace(use_requirement_key, use_requirement_loc_string);
        label.setText(use_requirement_label_text);
        // The heading has static text rather than a binding. Its padding gives it a left inset of
        // 5 and a bottom inset of 5.
        label.setStyle("11BoldLight");
        label.setNonBlocking(true);
        panel.add(label);
        label.onAttributesInitialized();
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(currentTarget);
        label.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        Padding labelPadding = Padding.checkOut();
        labelPadding.setElementMap(currentTarget);
        labelPadding.setInsets(new Insets(0, 5, 5, 0));
        labelAppearance.add(labelPadding);
        labelPadding.onAttributesInitialized();
        labelPadding.onChildrenAdded();

        labelAppearance.onChildrenAdded();

    
        label.onChildrenAdded();
    
    
    
        // Content label, width between 1 and 250, with a left indent of 20. Its text is bound to
        // useRequirement, and it is the section's last child.
        SelectableLabel content = new SelectableLabel();
        content.onCheckOut();
        content.setElementMap(currentTarget);
        content.setExpandable(false);
        content.setStyle("white11");
        content.setMinWidth(1);
        content.setMaxWidth(250);
        content.setNonBlocking(true);
        panel.add(content);
        content.onAttributesInitialized();
        Appearance contentAppearance = content.getAppearance();
        contentAppearance.setElementMap(currentTarget);
        content.add(contentAppearance);
        contentAppearance.onAttributesInitialized();
        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(currentTarget);
        contentPadding.setInsets(new Insets(0, 20, 0, 0));
        contentAppearance.add(contentPadding);
        contentPadding.onAttributesInitialized();
        contentPadding.onChildrenAdded();

        contentAppearance.onChildrenAdded();

        DataBinding contentDatabinding = DataBinding.checkOut();
        contentDatabinding.setElementMap(currentTarget);
        contentDatabinding.setName("itemPopupDetail");
        contentDatabinding.setAttribute("text");
        contentDatabinding.setField("useRequirement");
        content.add(contentDatabinding);
        contentDatabinding.onAttributesInitialized();
        contentDatabinding.onChildrenAdded();
        
    
        content.onChildrenAdded();
    
        panel.onChildrenAdded();
        
        return panel;
    }

    /**
     * Characteristic section. Visibility uses an IsTrueCondition on hasCaracteristic. Below the
     * separator, a vertical ColumnLayout holds a west aligner, a content binding on caracteristic,
     * and a ListItemRenderer with a separator condition and a row template. Here the content
     * binding is added before the renderer; addEffect adds its content binding after it.
     */
    public UiElement addCaracteristic(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(currentTarget);
        panel.setExpandable(false);
        container.add(panel);
        panel.onAttributesInitialized();
        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(currentTarget);
        databinding.setAttribute("visible");
        databinding.setName("itemPopupDetail");
        databinding.setField("hasCaracteristic");
        panel.add(databinding);
        databinding.onAttributesInitialized();
    
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(currentTarget);
        databinding.add(condition);
        condition.onAttributesInitialized();
        // The IsTrueCondition has no binding child here, unlike the one in the action-point row.
        // It sits directly in the condition block.
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.onCheckOut();
        comparison.setElementMap(currentTarget);
        condition.add(comparison);
        comparison.onAttributesInitialized();
        comparison.onChildrenAdded();
        
    
        condition.onChildrenAdded();

        
        databinding.onChildrenAdded();

        
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.add(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();
        

        ContainerWidget separatorPanel = ContainerWidget.checkOut();
        separatorPanel.setElementMap(currentTarget);
        separatorPanel.setExpandable(false);
        separatorPanel.setStyle("lineSeparator2");
        // Preferred width 0, where the other separators use 50. The height stays 1.
        separatorPanel.setPrefSize(new ExtendedDimension(0, 1));
        panel.add(separatorPanel);
        separatorPanel.onAttributesInitialized();
        Appearance appearance = separatorPanel.getAppearance();
        appearance.setElementMap(currentTarget);
        separatorPanel.add(appearance);
        appearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(currentTarget);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        appearance.onChildrenAdded();

        separatorPanel.onChildrenAdded();
        

        // ColumnLayout is made with new and onCheckOut and does take an element map, unlike the
        // LinearLayouts.
        ColumnLayout caracteristicsContainer = new ColumnLayout();
        caracteristicsContainer.onCheckOut();
        caracteristicsContainer.setElementMap(currentTarget);
        caracteristicsContainer.setHorizontal(false);
        panel.add(caracteristicsContainer);
        caracteristicsContainer.onAttributesInitialized();

        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(currentTarget);
        aligner.setAlign(CompassAnchor.WEST);
        caracteristicsContainer.add(aligner);
        aligner.onAttributesInitialized();

        aligner.onChildrenAdded();

        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(currentTarget);
        contentBinding.setName("itemPopupDetail");
        // The content binding feeds the ListItemRenderer below. The list repeats listPanel once per
        // entry.
        contentBinding.setAttribute("content");
        contentBinding.setField("caracteristic");
        caracteristicsContainer.add(contentBinding);
        contentBinding.onAttributesInitialized();
        contentBinding.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(currentTarget);
        caracteristicsContainer.add(itemList);
        itemList.onAttributesInitialized();

        // First child of the renderer: a condition block holding a Wrapper around a Placeholder,
        // closed innermost first. The row template listPanel is added after it.
        ConditionBlock separatorCondition = new ConditionBlock();
        separatorCondition.onCheckOut();
        separatorCondition.setElementMap(currentTarget);
        itemList.add(separatorCondition);
        separatorCondition.onAttributesInitialized();

        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(currentTarget);
        separatorCondition.add(wrapper);
        wrapper.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(currentTarget);
        wrapper.add(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();

        wrapper.onChildrenAdded();
        

        separatorCondition.onChildrenAdded();
        
        // Row template: a single-line white11 label fixed at width 250 (minimum and maximum both
        // 250), with a left padding of 5.
        ContainerWidget listPanel = ContainerWidget.checkOut();
        listPanel.setElementMap(currentTarget);
        itemList.add(listPanel);
        listPanel.onAttributesInitialized();

        SelectableLabel itemText = new SelectableLabel();
        itemText.onCheckOut();
        itemText.setElementMap(currentTarget);
        itemText.setStyle("white11");
        itemText.setMultiline(false);
        itemText.setMinWidth(250);
        itemText.setMaxWidth(250);
        itemText.setExpandable(false);
        listPanel.add(itemText);
        itemText.onAttributesInitialized();
        Appearance appearance_7_24 = itemText.getAppearance();
        appearance_7_24.setElementMap(currentTarget);
        itemText.add(appearance_7_24);
        appearance_7_24.onAttributesInitialized();
    
        Padding itemPadding = Padding.checkOut();
        itemPadding.setElementMap(currentTarget);
        itemPadding.setInsets(new Insets(0, 5, 0, 0));
        appearance_7_24.add(itemPadding);
        itemPadding.onAttributesInitialized();
        itemPadding.onChildrenAdded();

        appearance_7_24.onChildrenAdded();

    
        // The FieldBinding gets only an attribute, with no name or field. Unlike the DataBindings,
        // it does not name itemPopupDetail. It is the label's last child.
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(currentTarget);
        fieldBinding.setAttribute("text");
        itemText.add(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();
        
    
        itemText.onChildrenAdded();
    
        listPanel.onChildrenAdded();

    
        // Closing order: label, row template, renderer, column layout, and last the section panel.
        itemList.onChildrenAdded();

    
        caracteristicsContainer.onChildrenAdded();
    
    
    
        panel.onChildrenAdded();
        
        return panel;
    }

    /**
     * Effect section. Visibility is on field "effect" through a Placeholder condition. After the
     * separator comes a ColumnLayout with a west aligner and a ListItemRenderer built like the
     * characteristic list. The content binding on effectDetails goes into the column layout after
     * the renderer has closed, as its last child.
     */
    public UiElement addEffect(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(currentTarget);
        panel.setExpandable(false);
        container.add(panel);
        panel.onAttributesInitialized();
        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(currentTarget);
        databinding.setAttribute("visible");
        databinding.setName("itemPopupDetail");
        databinding.setField("effect");
        panel.add(databinding);
        databinding.onAttributesInitialized();
    
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(currentTarget);
        databinding.add(condition);
        condition.onAttributesInitialized();
        Placeholder spacer = new Placeholder();
        spacer.onCheckOut();
        spacer.setElementMap(currentTarget);
        condition.add(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();

    
        condition.onChildrenAdded();

        
        databinding.onChildrenAdded();

        
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.add(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();
    
        ContainerWidget separatorPanel = ContainerWidget.checkOut();
        separatorPanel.setElementMap(currentTarget);
        separatorPanel.setExpandable(false);
        separatorPanel.setStyle("lineSeparator2");
        separatorPanel.setPrefSize(new ExtendedDimension(50, 1));
        panel.add(separatorPanel);
        separatorPanel.onAttributesInitialized();
        Appearance appearance = separatorPanel.getAppearance();
        appearance.setElementMap(currentTarget);
        separatorPanel.add(appearance);
        appearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(currentTarget);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        appearance.onChildrenAdded();

        separatorPanel.onChildrenAdded();

    
        ColumnLayout caracteristicsContainer = new ColumnLayout();
        caracteristicsContainer.onCheckOut();
        caracteristicsContainer.setElementMap(currentTarget);
        caracteristicsContainer.setHorizontal(false);
        panel.add(caracteristicsContainer);
        caracteristicsContainer.onAttributesInitialized();
        Aligner aligner_7_2 = new Aligner();
        aligner_7_2.onCheckOut();
        aligner_7_2.setElementMap(currentTarget);
        aligner_7_2.setAlign(CompassAnchor.WEST);
        caracteristicsContainer.add(aligner_7_2);
        aligner_7_2.onAttributesInitialized();
        aligner_7_2.onChildrenAdded();
    
        // The renderer's children match the characteristic list: a Wrapper-and-Placeholder
        // condition, then a fixed-width 250 row template with a FieldBinding on text.
        ListItemRenderer itemListBuilder_7_2 = new ListItemRenderer();
        itemListBuilder_7_2.onCheckOut();
        itemListBuilder_7_2.setElementMap(currentTarget);
        caracteristicsContainer.add(itemListBuilder_7_2);
        itemListBuilder_7_2.onAttributesInitialized();

        ConditionBlock separatorCondition_7 = new ConditionBlock();
        separatorCondition_7.onCheckOut();
        separatorCondition_7.setElementMap(currentTarget);
        itemListBuilder_7_2.add(separatorCondition_7);
        separatorCondition_7.onAttributesInitialized();
        Wrapper wrapper_2 = new Wrapper();
        wrapper_2.onCheckOut();
        wrapper_2.setElementMap(currentTarget);
        separatorCondition_7.add(wrapper_2);
        wrapper_2.onAttributesInitialized();
        Placeholder placeholder_8 = new Placeholder();
        placeholder_8.onCheckOut();
        placeholder_8.setElementMap(currentTarget);
        wrapper_2.add(placeholder_8);
        placeholder_8.onAttributesInitialized();

        placeholder_8.onChildrenAdded();

        wrapper_2.onChildrenAdded();

        separatorCondition_7.onChildrenAdded();
        
    
        ContainerWidget listPanel = ContainerWidget.checkOut();
        listPanel.setElementMap(currentTarget);
        itemListBuilder_7_2.add(listPanel);
        listPanel.onAttributesInitialized();
        SelectableLabel itemText = new SelectableLabel();
        itemText.onCheckOut();
        itemText.setElementMap(currentTarget);
        itemText.setStyle("white11");
        itemText.setMultiline(false);
        itemText.setMinWidth(250);
        itemText.setMaxWidth(250);
        itemText.setExpandable(false);
        listPanel.add(itemText);
        itemText.onAttributesInitialized();
        Appearance appearance_7_24 = itemText.getAppearance();
        appearance_7_24.setElementMap(currentTarget);
        itemText.add(appearance_7_24);
        appearance_7_24.onAttributesInitialized();
    
        Padding itemPadding = Padding.checkOut();
        itemPadding.setElementMap(currentTarget);
        itemPadding.setInsets(new Insets(0, 5, 0, 0));
        appearance_7_24.add(itemPadding);
        itemPadding.onAttributesInitialized();
        itemPadding.onChildrenAdded();

        appearance_7_24.onChildrenAdded();

    
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(currentTarget);
        fieldBinding.setAttribute("text");
        itemText.add(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();
        
    
        itemText.onChildrenAdded();
    
        listPanel.onChildrenAdded();

    
        itemListBuilder_7_2.onChildrenAdded();

    
        DataBinding content = DataBinding.checkOut();
        content.setElementMap(currentTarget);
        content.setName("itemPopupDetail");
        content.setAttribute("content");
        content.setField("effectDetails");
        caracteristicsContainer.add(content);
        content.onAttributesInitialized();
        content.onChildrenAdded();

    
        // Column layout closed after the content binding, then the section panel closes.
        caracteristicsContainer.onChildrenAdded();
    
    
    
        panel.onChildrenAdded();
        
        return panel;
    }



    /**
     * Storing-capacity section. Its visibility condition holds a ConstantValue "0" instead of a
     * rule. The body is a panel with a west-aligned layout and two labels. Each label is placed at
     * BorderRegion.SOUTH with a left inset of 5: a bold title with the translated "capacity" text,
     * and a content label.
     */
    public UiElement addStoringCapacity(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(currentTarget);
        panel.setExpandable(false);
        container.add(panel);
        panel.onAttributesInitialized();
        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(currentTarget);
        databinding.setAttribute("visible");
        databinding.setName("itemPopupDetail");
        databinding.setField("storingCapacity");
        panel.add(databinding);
        databinding.onAttributesInitialized();
    
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(currentTarget);
        databinding.add(condition);
        condition.onAttributesInitialized();
        ConstantValue constantValue = new ConstantValue();
        constantValue.onCheckOut();
        constantValue.setElementMap(currentTarget);
        constantValue.setValue("0");
        condition.add(constantValue);
        constantValue.onAttributesInitialized();
        constantValue.onChildrenAdded();
        
    
        condition.onChildrenAdded();

        
        databinding.onChildrenAdded();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.add(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();
    
        ContainerWidget separatorPanel = ContainerWidget.checkOut();
        separatorPanel.setElementMap(currentTarget);
        separatorPanel.setExpandable(false);
        separatorPanel.setStyle("lineSeparator2");
        separatorPanel.setPrefSize(new ExtendedDimension(50, 1));
        panel.add(separatorPanel);
        separatorPanel.onAttributesInitialized();
        Appearance appearance = separatorPanel.getAppearance();
        appearance.setElementMap(currentTarget);
        separatorPanel.add(appearance);
        appearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(currentTarget);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        appearance.onChildrenAdded();

        separatorPanel.onChildrenAdded();


        ContainerWidget capacityPanel = ContainerWidget.checkOut();
        capacityPanel.setElementMap(currentTarget);
        panel.add(capacityPanel);
        capacityPanel.onAttributesInitialized();
        LinearLayout capacityLayout = LinearLayout.checkOut();
        capacityLayout.setAlign(CompassAnchor.WEST);
        capacityPanel.add(capacityLayout);
        capacityLayout.onAttributesInitialized();
        capacityLayout.onChildrenAdded();
        BasicLabel title = new BasicLabel();
        title.onCheckOut();
        title.setElementMap(currentTarget);
        title.setStyle("whiteBold");
        title.setNonBlocking(true);

        String capacity_label_key = "%capacity%";
        String capacity_label_loc_string = Translator.getInstance().getString("capacity");
        String capacity_label_text = capacity_label_key.replace(capacity_label_key, capacity_label_loc_string);
        title.setText(capacity_label_text);

        title.setExpandable(false);
        capacityPanel.add(title);
        title.onAttributesInitialized();
        // The BorderPlacement is a child of the label it places and is closed before the label's
        // appearance is added.
        BorderPlacement titlePlacement = BorderPlacement.checkOut();
        titlePlacement.setElementMap(currentTarget);
        titlePlacement.setData(BorderRegion.SOUTH);
        title.add(titlePlacement);
        titlePlacement.onAttributesInitialized();
        titlePlacement.onChildrenAdded();
        Appearance titleAppearance = title.getAppearance();
        titleAppearance.setElementMap(currentTarget);
        title.add(titleAppearance);
        titleAppearance.onAttributesInitialized();

        Padding titlePadding = Padding.checkOut();
        titlePadding.setElementMap(currentTarget);
        titlePadding.setInsets(new Insets(0, 5, 0, 0));
        titleAppearance.add(titlePadding);
        titlePadding.onAttributesInitialized();
        titlePadding.onChildrenAdded();

        titleAppearance.onChildrenAdded();

        title.onChildrenAdded();
        // The content label gets the same translated "capacity" text as the title as its static
        // text. It then gets a text binding on storingCapacity, so both set the text attribute.
        BasicLabel content = new BasicLabel();
        content.onCheckOut();
        content.setElementMap(currentTarget);
        content.setStyle("white");
        content.setNonBlocking(true);

        String capacity_content_key = "%capacity%";
        String capacity_content_loc_string = Translator.getInstance().getString("capacity");
        String capacity_content_text = capacity_content_key.replace(capacity_content_key, capacity_content_loc_string);
        content.setText(capacity_content_text);

        content.setExpandable(false);
        capacityPanel.add(content);
        content.onAttributesInitialized();
        BorderPlacement contentPlacement = BorderPlacement.checkOut();
        contentPlacement.setElementMap(currentTarget);
        contentPlacement.setData(BorderRegion.SOUTH);
        content.add(contentPlacement);
        contentPlacement.onAttributesInitialized();
        contentPlacement.onChildrenAdded();
        Appearance contentAppearance = content.getAppearance();
        contentAppearance.setElementMap(currentTarget);
        content.add(contentAppearance);
        contentAppearance.onAttributesInitialized();

        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(currentTarget);
        contentPadding.setInsets(new Insets(0, 5, 0, 0));
        contentAppearance.add(contentPadding);
        contentPadding.onAttributesInitialized();
        contentPadding.onChildrenAdded();

        contentAppearance.onChildrenAdded();

        DataBinding contentDatabinding = DataBinding.checkOut();
        contentDatabinding.setElementMap(currentTarget);
        contentDatabinding.setAttribute("text");
        contentDatabinding.setName("itemPopupDetail");
        contentDatabinding.setField("storingCapacity");
        content.add(contentDatabinding);
        contentDatabinding.onAttributesInitialized();
        contentDatabinding.onChildrenAdded();

        content.onChildrenAdded();

        capacityPanel.onChildrenAdded();

        panel.onChildrenAdded();

        return panel;
    }


    /**
     * Companion-level section. Visibility is on companionLevel through a Placeholder condition.
     * After the separator comes a row with one label placed south, padded 5 on the left and right,
     * with its text bound to companionLevel.
     */
    public UiElement addCompanionLevel(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(currentTarget);
        panel.setExpandable(false);
        container.add(panel);
        panel.onAttributesInitialized();
        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(currentTarget);
        databinding.setAttribute("visible");
        databinding.setName("itemPopupDetail");
        databinding.setField("companionLevel");
        panel.add(databinding);
        databinding.onAttributesInitialized();
    
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(currentTarget);
        databinding.add(condition);
        condition.onAttributesInitialized();

        Placeholder spacer = new Placeholder();
        spacer.onCheckOut();
        spacer.setElementMap(currentTarget);
        condition.add(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();
        
    
        condition.onChildrenAdded();

        
        databinding.onChildrenAdded();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.add(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();
    
        ContainerWidget separatorPanel = ContainerWidget.checkOut();
        separatorPanel.setElementMap(currentTarget);
        separatorPanel.setExpandable(false);
        separatorPanel.setStyle("lineSeparator2");
        separatorPanel.setPrefSize(new ExtendedDimension(50, 1));
        panel.add(separatorPanel);
        separatorPanel.onAttributesInitialized();
        Appearance appearance = separatorPanel.getAppearance();
        appearance.setElementMap(currentTarget);
        separatorPanel.add(appearance);
        appearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(currentTarget);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        appearance.onChildrenAdded();

        separatorPanel.onChildrenAdded();

    
        ContainerWidget levelRow = ContainerWidget.checkOut();
        levelRow.setElementMap(currentTarget);
        levelRow.setExpandable(false);
        panel.add(levelRow);
        levelRow.onAttributesInitialized();
        LinearLayout linearLayout_7_21 = LinearLayout.checkOut();
        linearLayout_7_21.setAlign(CompassAnchor.WEST);
        levelRow.add(linearLayout_7_21);
        linearLayout_7_21.onAttributesInitialized();
        linearLayout_7_21.onChildrenAdded();
        BasicLabel label_7_21 = new BasicLabel();
        label_7_21.onCheckOut();
        label_7_21.setElementMap(currentTarget);

        label_7_21.setStyle("white");
        label_7_21.setNonBlocking(true);
        label_7_21.setExpandable(false);
        levelRow.add(label_7_21);
        label_7_21.onAttributesInitialized();
        BorderPlacement placement_7_21 = BorderPlacement.checkOut();
        placement_7_21.setElementMap(currentTarget);
        placement_7_21.setData(BorderRegion.SOUTH);
        label_7_21.add(placement_7_21);
        placement_7_21.onAttributesInitialized();
        placement_7_21.onChildrenAdded();
        Appearance appearance_7_21 = label_7_21.getAppearance();
        appearance_7_21.setElementMap(currentTarget);
        label_7_21.add(appearance_7_21);
        appearance_7_21.onAttributesInitialized();
    
        Padding padding_7_21 = Padding.checkOut();
        padding_7_21.setElementMap(currentTarget);
        padding_7_21.setInsets(new Insets(0, 5, 0, 5));
        appearance_7_21.add(padding_7_21);
        padding_7_21.onAttributesInitialized();
        padding_7_21.onChildrenAdded();

        appearance_7_21.onChildrenAdded();

    
        DataBinding databinding_7_21 = DataBinding.checkOut();
        databinding_7_21.setElementMap(currentTarget);
        databinding_7_21.setAttribute("text");
        databinding_7_21.setName("itemPopupDetail");
        databinding_7_21.setField("companionLevel");
        label_7_21.add(databinding_7_21);
        databinding_7_21.onAttributesInitialized();
        databinding_7_21.onChildrenAdded();

        label_7_21.onChildrenAdded();

    
        levelRow.onChildrenAdded();
    
    
    
        panel.onChildrenAdded();
        
        return panel;
    }

    /**
     * Reward area, built with the parent map after the popup map has been popped. The outer
     * rewardContainer holds a positioner, a content sizer, the "challengeCurrent" panel with the
     * column of title and rewards, and last the header from addRewardsHeader. The ids
     * rewardsContainer, firstRankReward, secondRankReward and thirdRankReward are registered in
     * the current map when it is not null.
     */
    public UiElement addRewards(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget rewardContainer = ContainerWidget.checkOut();
        rewardContainer.setElementMap(currentTarget);
        container.add(rewardContainer);
        rewardContainer.onAttributesInitialized();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(currentTarget);
        positioner.setSize(new ExtendedDimension(100F, 100F));
        rewardContainer.add(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        ContentSizer contentSizer_0_1 = new ContentSizer();
        contentSizer_0_1.onCheckOut();
        contentSizer_0_1.setAdaptToContentSize(true);
        rewardContainer.add(contentSizer_0_1);
        contentSizer_0_1.onAttributesInitialized();
        contentSizer_0_1.onChildrenAdded();
        // Panel placed at the south of the reward container with a 100F by 100F positioner. Its
        // appearance carries both a Padding and a PaddingElement.
        ContainerWidget insaneModeContainer = ContainerWidget.checkOut();
        insaneModeContainer.setElementMap(currentTarget);
        insaneModeContainer.setStyle("challengeCurrent");
        rewardContainer.add(insaneModeContainer);
        insaneModeContainer.onAttributesInitialized();
        Positioner positioner_8 = new Positioner();
        positioner_8.onCheckOut();
        positioner_8.setElementMap(currentTarget);
        positioner_8.setSize(new ExtendedDimension(100.0F, 100.0F));
        positioner_8.setAlign(Anchor.SOUTH);
        insaneModeContainer.add(positioner_8);
        positioner_8.onAttributesInitialized();
        positioner_8.onChildrenAdded();
        Appearance appearance = insaneModeContainer.getAppearance();
        appearance.setElementMap(currentTarget);
        insaneModeContainer.add(appearance);
        appearance.onAttributesInitialized();
        Padding padding = Padding.checkOut();
        padding.setElementMap(currentTarget);
        // A top padding of 100 leaves room for the title splash added by addRewardsHeader() at the end.
        padding.setInsets(new Insets(100, 0, 0, 0));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        // A second padding-type child on the same appearance, with insets of 15 top, 32 left, 28
        // bottom and 32 right. PaddingElement is made with new and onCheckOut, while Padding comes
        // from the static checkOut.
        PaddingElement inModeContainerPadding = new PaddingElement();
        inModeContainerPadding.onCheckOut();
        inModeContainerPadding.setElementMap(currentTarget);
        inModeContainerPadding.setInsets(new Insets(15, 32, 28, 32));
        appearance.add(inModeContainerPadding);
        inModeContainerPadding.onAttributesInitialized();
        inModeContainerPadding.onChildrenAdded();

        appearance.onChildrenAdded();

        LinearLayout inModeContainerLayout = LinearLayout.checkOut();
        inModeContainerLayout.setHorizontal(false);
        insaneModeContainer.add(inModeContainerLayout);
        inModeContainerLayout.onAttributesInitialized();
        inModeContainerLayout.onChildrenAdded();

        // Vertical column inside the panel: the description title first, then rewardsContainer
        // with the three rank blocks.
        ContainerWidget layout_8_16 = ContainerWidget.checkOut();
        layout_8_16.setElementMap(currentTarget);
        insaneModeContainer.add(layout_8_16);
        layout_8_16.onAttributesInitialized();
        LinearLayout linearLayout_8_17 = LinearLayout.checkOut();
        linearLayout_8_17.setHorizontal(false);
        layout_8_16.add(linearLayout_8_17);
        linearLayout_8_17.onAttributesInitialized();
        linearLayout_8_17.onChildrenAdded();
        // Width 1 to 200, with padding of 5 top, 20 left and 5 bottom, aligned west. Both bindings
        // on this title use the shukruteReward name with field "description". One supplies the
        // text, the other drives visible through a Placeholder condition.
        SelectableLabel title = new SelectableLabel();
        title.onCheckOut();
        title.setElementMap(currentTarget);

        title.setStyle("darkBold");

        title.setExpandable(false);
        title.setMinWidth(1);
        title.setMaxWidth(200);
        layout_8_16.add(title);
        title.onAttributesInitialized();
        Appearance appearance_8_16 = title.getAppearance();
        appearance_8_16.setElementMap(currentTarget);
        title.add(appearance_8_16);
        appearance_8_16.onAttributesInitialized();

        Padding padding_8_20 = Padding.checkOut();
        padding_8_20.setElementMap(currentTarget);
        padding_8_20.setInsets(new Insets(5, 20, 5, 0));
        appearance_8_16.add(padding_8_20);
        padding_8_20.onAttributesInitialized();
        padding_8_20.onChildrenAdded();

        appearance_8_16.onChildrenAdded();

        Aligner aligner_8_16 = new Aligner();
        aligner_8_16.onCheckOut();
        aligner_8_16.setElementMap(currentTarget);
        aligner_8_16.setAlign(CompassAnchor.WEST);
        title.add(aligner_8_16);
        aligner_8_16.onAttributesInitialized();
        aligner_8_16.onChildrenAdded();
        DataBinding descriptionBinding = DataBinding.checkOut();
        descriptionBinding.setElementMap(currentTarget);
        descriptionBinding.setAttribute("text");
        // setLocal(true) is set on every shukruteReward binding and on none of the itemPopupDetail
        // bindings.
        descriptionBinding.setLocal(true);
        descriptionBinding.setName("shukruteReward");
        descriptionBinding.setField("description");
        title.add(descriptionBinding);
        descriptionBinding.onAttributesInitialized();
        descriptionBinding.onChildrenAdded();

        DataBinding visibilityBinding = DataBinding.checkOut();
        visibilityBinding.setElementMap(currentTarget);
        visibilityBinding.setAttribute("visible");
        visibilityBinding.setLocal(true);
        visibilityBinding.setName("shukruteReward");
        visibilityBinding.setField("description");
        title.add(visibilityBinding);
        visibilityBinding.onAttributesInitialized();
        ConditionBlock condition_8_17 = new ConditionBlock();
        condition_8_17.onCheckOut();
        condition_8_17.setElementMap(currentTarget);
        visibilityBinding.add(condition_8_17);
        condition_8_17.onAttributesInitialized();

        Placeholder placeholder_8 = new Placeholder();
        placeholder_8.onCheckOut();
        placeholder_8.setElementMap(currentTarget);
        condition_8_17.add(placeholder_8);
        placeholder_8.onAttributesInitialized();
        placeholder_8.onChildrenAdded();

        condition_8_17.onChildrenAdded();

        visibilityBinding.onChildrenAdded();

        title.onChildrenAdded();

        // Registered in the parent map. Each tile's display callback ends with rewardsContainer,
        // so this id and those strings go together.
        String id_8_18 = "rewardsContainer";

        ContainerWidget rewardsContainer = ContainerWidget.checkOut();
        rewardsContainer.setElementMap(currentTarget);
        if (currentTarget != null && id_8_18 != null) currentTarget.add(id_8_18, rewardsContainer);
        layout_8_16.add(rewardsContainer);
        rewardsContainer.onAttributesInitialized();
        Positioner positioner_9 = new Positioner();
        positioner_9.onCheckOut();
        positioner_9.setElementMap(currentTarget);
        positioner_9.setSize(new ExtendedDimension(100.0F, 100.0F));
        positioner_9.setAlign(Anchor.NORTH);
        rewardsContainer.add(positioner_9);
        positioner_9.onAttributesInitialized();
        positioner_9.onChildrenAdded();
        String id_9_8 = "firstRankReward";

        // The slot is registered as firstRankReward, which is also the first argument of the first
        // tile's display callback. Its value attribute is bound to firstRankReward/item. The
        // second and third slots repeat this with their own ids and paths.
        NamedSlot namedSlot_9_8 = new NamedSlot();
        namedSlot_9_8.onCheckOut();
        namedSlot_9_8.setElementMap(currentTarget);
        if (currentTarget != null && id_9_8 != null) currentTarget.add(id_9_8, namedSlot_9_8);
        rewardsContainer.add(namedSlot_9_8);
        namedSlot_9_8.onAttributesInitialized();
        DataBinding databinding_9_8 = DataBinding.checkOut();
        databinding_9_8.setElementMap(currentTarget);
        databinding_9_8.setAttribute("value");
        databinding_9_8.setLocal(true);

        databinding_9_8.setName("shukruteReward");
        databinding_9_8.setField("firstRankReward/item");
        namedSlot_9_8.add(databinding_9_8);
        databinding_9_8.onAttributesInitialized();
        databinding_9_8.onChildrenAdded();

        namedSlot_9_8.onChildrenAdded();

        String id_9_9 = "secondRankReward";
        NamedSlot namedSlot_9_9 = new NamedSlot();
        namedSlot_9_9.onCheckOut();
        namedSlot_9_9.setElementMap(currentTarget);
        if (currentTarget != null && id_9_9 != null) currentTarget.add(id_9_9, namedSlot_9_9);
        rewardsContainer.add(namedSlot_9_9);
        namedSlot_9_9.onAttributesInitialized();

        DataBinding databinding_9_9 = DataBinding.checkOut();
        databinding_9_9.setElementMap(currentTarget);
        databinding_9_9.setAttribute("value");
        databinding_9_9.setLocal(true);
        databinding_9_9.setName("shukruteReward");
        databinding_9_9.setField("secondRankReward/item");
        namedSlot_9_9.add(databinding_9_9);
        databinding_9_9.onAttributesInitialized();
        databinding_9_9.onChildrenAdded();

        namedSlot_9_9.onChildrenAdded();

        String id_9_10 = "thirdRankReward";
        NamedSlot namedSlot_9_10 = new NamedSlot();
        namedSlot_9_10.onCheckOut();
        namedSlot_9_10.setElementMap(currentTarget);
        if (currentTarget != null && id_9_10 != null) currentTarget.add(id_9_10, namedSlot_9_10);
        rewardsContainer.add(namedSlot_9_10);
        namedSlot_9_10.onAttributesInitialized();

        DataBinding databinding_9_10 = DataBinding.checkOut();
        databinding_9_10.setElementMap(currentTarget);
        databinding_9_10.setAttribute("value");
        databinding_9_10.setLocal(true);
        databinding_9_10.setName("shukruteReward");
        databinding_9_10.setField("thirdRankReward/item");
        namedSlot_9_10.add(databinding_9_10);
        databinding_9_10.onAttributesInitialized();
        databinding_9_10.onChildrenAdded();

        namedSlot_9_10.onChildrenAdded();

        // The container's appearance, with 10 on the left and right, is added after the three
        // slots and before the rank blocks.
        Appearance appearance_9_8 = rewardsContainer.getAppearance();
        appearance_9_8.setElementMap(currentTarget);
        rewardsContainer.add(appearance_9_8);
        appearance_9_8.onAttributesInitialized();
        Padding rewardsPadding = Padding.checkOut();
        rewardsPadding.setElementMap(currentTarget);
        rewardsPadding.setInsets(new Insets(0, 10, 0, 10));
        appearance_9_8.add(rewardsPadding);
        rewardsPadding.onAttributesInitialized();
        rewardsPadding.onChildrenAdded();
        appearance_9_8.onChildrenAdded();

        // first rank reward
        ContainerWidget layout_9_9 = ContainerWidget.checkOut();
        layout_9_9.setElementMap(currentTarget);
        rewardsContainer.add(layout_9_9);
        layout_9_9.onAttributesInitialized();
        DataBinding firstRankReward = DataBinding.checkOut();
        firstRankReward.setElementMap(currentTarget);
        firstRankReward.setLocal(true);
        firstRankReward.setAttribute("visible");
        firstRankReward.setName("shukruteReward");
        firstRankReward.setField("firstRankReward");
        layout_9_9.add(firstRankReward);
        firstRankReward.onAttributesInitialized();
        ConditionBlock condition_9_9 = new ConditionBlock();
        condition_9_9.onCheckOut();
        condition_9_9.setElementMap(currentTarget);
        firstRankReward.add(condition_9_9);
        condition_9_9.onAttributesInitialized();

        Placeholder placeholder_9_10 = new Placeholder();
        placeholder_9_10.onCheckOut();
        placeholder_9_10.setElementMap(currentTarget);
        condition_9_9.add(placeholder_9_10);
        placeholder_9_10.onAttributesInitialized();
        placeholder_9_10.onChildrenAdded();

        condition_9_9.onChildrenAdded();

        firstRankReward.onChildrenAdded();

        ContentSizer contentSizer_9_9 = new ContentSizer();
        contentSizer_9_9.onCheckOut();
        contentSizer_9_9.setAdaptToContentSize(true);
        layout_9_9.add(contentSizer_9_9);
        contentSizer_9_9.onAttributesInitialized();
        contentSizer_9_9.onChildrenAdded();

        ContainerWidget iconContainer_9_9 = ContainerWidget.checkOut();
        iconContainer_9_9.setElementMap(currentTarget);
        iconContainer_9_9.setExpandable(false);
        iconContainer_9_9.setPrefSize(new ExtendedDimension(43, 43));
        iconContainer_9_9.setStyle("challengeRewardContainer");

        // The display callback string carries three comma-separated ids: this slot, the popup
        // registered by build, and the rewards container, all registered in the parent map. Hiding
        // uses a plain "closePopup" callback. Both actions are set on the tile before it is added
        // and get no lifecycle calls of their own.
        PopupDisplayAction action = new PopupDisplayAction();
        action.setCallback("wakfu.popupInfos:showPopup(firstRankReward,itemDetailPopup,rewardsContainer)");
        iconContainer_9_9.setOnPopupDisplay(action);

        PopupHideAction action_2 = new PopupHideAction();
        action_2.setCallback("closePopup");
        iconContainer_9_9.setOnPopupHide(action_2);

        iconContainer_9_9.setNonBlocking(false);

        layout_9_9.add(iconContainer_9_9);
        iconContainer_9_9.onAttributesInitialized();

        Appearance iconContainerAppearance = iconContainer_9_9.getAppearance();
        iconContainerAppearance.setElementMap(currentTarget);
        // Modulation color for the first tile. Ranks two and three share a different value.
        iconContainerAppearance.setModulationColor(new Color2(1F, 0.95F, 0.1F, 1F));
        iconContainer_9_9.add(iconContainerAppearance);
        iconContainerAppearance.onAttributesInitialized();

        // The tile's appearance takes both a PaddingElement of 10 on every side and a Padding of 7
        // at the bottom, as do the other two tiles.
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(currentTarget);
        paddingElement.setInsets(new Insets(10, 10, 10, 10));
        iconContainerAppearance.add(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        Padding padding7_9 = Padding.checkOut();
        padding7_9.setElementMap(currentTarget);
        padding7_9.setInsets(new Insets(0, 0, 7, 0));
        iconContainerAppearance.add(padding7_9);
        padding7_9.onAttributesInitialized();
        padding7_9.onChildrenAdded();

        iconContainerAppearance.onChildrenAdded();

        // Centres the tile's content with the -2 by -2 size pair that the other centred
        // positioners also use.
        Positioner positioner_10 = new Positioner();
        positioner_10.onCheckOut();
        positioner_10.setElementMap(currentTarget);
        positioner_10.setSize(new ExtendedDimension(-2, -2));
        positioner_10.setAlign(Anchor.CENTER);
        iconContainer_9_9.add(positioner_10);
        positioner_10.onAttributesInitialized();
        positioner_10.onChildrenAdded();

        // Icon panel sized to its content. It holds a 32 by 32 icon whose sprite texture is bound
        // to firstRankReward/item/iconUrl, then the quantity label placed at south-west.
        ContainerWidget iconPanel_9_10 = ContainerWidget.checkOut();
        iconPanel_9_10.setElementMap(currentTarget);
        iconContainer_9_9.add(iconPanel_9_10);
        iconPanel_9_10.onAttributesInitialized();

        ContentSizer contentSizer_9_10 = new ContentSizer();
        contentSizer_9_10.onCheckOut();
        contentSizer_9_10.setAdaptToContentSize(true);
        iconPanel_9_10.add(contentSizer_9_10);
        contentSizer_9_10.onAttributesInitialized();
        contentSizer_9_10.onChildrenAdded();

        Icon icon_9_10 = new Icon();
        icon_9_10.onCheckOut();
        icon_9_10.setElementMap(currentTarget);
        icon_9_10.setExpandable(false);
        icon_9_10.setDisplaySize(new ExtendedDimension(32, 32));
        iconPanel_9_10.add(icon_9_10);
        icon_9_10.onAttributesInitialized();

        Positioner positioner_11 = new Positioner();
        positioner_11.onCheckOut();
        positioner_11.setElementMap(currentTarget);
        positioner_11.setSize(new ExtendedDimension(100F, 100F));
        icon_9_10.add(positioner_11);
        positioner_11.onAttributesInitialized();
        positioner_11.onChildrenAdded();

        Sprite sprite_10 = Sprite.checkOut();
        sprite_10.setElementMap(currentTarget);
        icon_9_10.add(sprite_10);
        sprite_10.onAttributesInitialized();
        DataBinding databinding_3_4 = DataBinding.checkOut();
        databinding_3_4.setElementMap(currentTarget);
        databinding_3_4.setLocal(true);
        databinding_3_4.setAttribute("texture");

        databinding_3_4.setName("shukruteReward");
        databinding_3_4.setField("firstRankReward/item/iconUrl");
        sprite_10.add(databinding_3_4);
        databinding_3_4.onAttributesInitialized();

        databinding_3_4.onChildrenAdded();

        sprite_10.onChildrenAdded();

        icon_9_10.onChildrenAdded();

        // Quantity label. Its visibility binding on firstRankReward/quantity holds a ConstantValue
        // "1", and a second binding on the same path supplies the text. It sits at south-west with
        // 6 on the left and 6 at the bottom. The other two ranks use the same block.
        BasicLabel quantity = new BasicLabel();
        quantity.onCheckOut();
        quantity.setElementMap(currentTarget);
        quantity.setNonBlocking(true);
        quantity.setStyle("White10Bordered");
        iconPanel_9_10.add(quantity);
        quantity.onAttributesInitialized();
        DataBinding databinding_2_7 = DataBinding.checkOut();
        databinding_2_7.setElementMap(currentTarget);
        databinding_2_7.setLocal(true);
        databinding_2_7.setAttribute("visible");
        databinding_2_7.setName("shukruteReward");
        databinding_2_7.setField("firstRankReward/quantity");
        quantity.add(databinding_2_7);
        databinding_2_7.onAttributesInitialized();
        ConditionBlock condition_7 = new ConditionBlock();
        condition_7.onCheckOut();
        condition_7.setElementMap(currentTarget);
        databinding_2_7.add(condition_7);
        condition_7.onAttributesInitialized();
        ConstantValue constantValue_7 = new ConstantValue();
        constantValue_7.onCheckOut();
        constantValue_7.setElementMap(currentTarget);
        constantValue_7.setValue("1");
        condition_7.add(constantValue_7);
        constantValue_7.onAttributesInitialized();

        constantValue_7.onChildrenAdded();

        condition_7.onChildrenAdded();

        databinding_2_7.onChildrenAdded();

        Positioner quantityPositioner = new Positioner();
        quantityPositioner.onCheckOut();
        quantityPositioner.setElementMap(currentTarget);
        quantityPositioner.setAlign(Anchor.SOUTH_WEST);
        quantity.add(quantityPositioner);
        quantityPositioner.onAttributesInitialized();
        quantityPositioner.onChildrenAdded();

        Appearance appearance_5 = quantity.getAppearance();
        appearance_5.setElementMap(currentTarget);
        quantity.add(appearance_5);
        appearance_5.onAttributesInitialized();

        Padding padding_6 = Padding.checkOut();
        padding_6.setElementMap(currentTarget);
        padding_6.setInsets(new Insets(0, 6, 6, 0));
        appearance_5.add(padding_6);
        padding_6.onAttributesInitialized();
        padding_6.onChildrenAdded();

        appearance_5.onChildrenAdded();

        DataBinding databinding_3_6 = DataBinding.checkOut();
        databinding_3_6.setElementMap(currentTarget);
        databinding_3_6.setLocal(true);
        databinding_3_6.setAttribute("text");

        databinding_3_6.setName("shukruteReward");
        databinding_3_6.setField("firstRankReward/quantity");
        quantity.add(databinding_3_6);
        databinding_3_6.onAttributesInitialized();

        databinding_3_6.onChildrenAdded();

        quantity.onChildrenAdded();

        iconPanel_9_10.onChildrenAdded();

        iconContainer_9_9.onChildrenAdded();

        // Title splash under the tile, aligned south. It has a padding of 10 on the left and an
        // inner PaddingElement of 5 top, 5 left, 7 bottom, 5 right.
        ContainerWidget title_9_162 = ContainerWidget.checkOut();
        title_9_162.setElementMap(currentTarget);
        title_9_162.setStyle("encyclopediaSplashTitle");
        layout_9_9.add(title_9_162);
        title_9_162.onAttributesInitialized();

        Positioner positioner_9_18 = new Positioner();
        positioner_9_18.onCheckOut();
        positioner_9_18.setElementMap(currentTarget);
        positioner_9_18.setSize(new ExtendedDimension(-2, -2));
        positioner_9_18.setAlign(Anchor.SOUTH);
        title_9_162.add(positioner_9_18);
        positioner_9_18.onAttributesInitialized();
        positioner_9_18.onChildrenAdded();

        Appearance appearance_9_18 = title_9_162.getAppearance();
        appearance_9_18.setElementMap(currentTarget);
        title_9_162.add(appearance_9_18);
        appearance_9_18.onAttributesInitialized();

        Padding padding_9_18 = Padding.checkOut();
        padding_9_18.setElementMap(currentTarget);
        padding_9_18.setInsets(new Insets(0, 10, 0, 0));
        appearance_9_18.add(padding_9_18);
        padding_9_18.onAttributesInitialized();
        padding_9_18.onChildrenAdded();
        PaddingElement paddingElement_9_18 = new PaddingElement();
        paddingElement_9_18.onCheckOut();
        paddingElement_9_18.setElementMap(currentTarget);
        paddingElement_9_18.setInsets(new Insets(5, 5, 7, 5));
        appearance_9_18.add(paddingElement_9_18);
        paddingElement_9_18.onAttributesInitialized();
        paddingElement_9_18.onChildrenAdded();

        appearance_9_18.onChildrenAdded();

        // The static text is the translated "rank.1" string. A local text binding on
        // firstRankReward/text is then added to the same label.
        SelectableLabel title_9_18 = new SelectableLabel();
        title_9_18.onCheckOut();
        title_9_18.setElementMap(currentTarget);
        title_9_18.setStyle("whiteBold");

        String key = "%rank.1%";
        String loc = Translator.getInstance().getString("rank.1");
        String text = key.replace(key, loc);
        title_9_18.setText(text);

        title_9_162.add(title_9_18);
        title_9_18.onAttributesInitialized();
        DataBinding databinding_9_18 = DataBinding.checkOut();
        databinding_9_18.setElementMap(currentTarget);
        databinding_9_18.setLocal(true);
        databinding_9_18.setAttribute("text");

        databinding_9_18.setName("shukruteReward");
        databinding_9_18.setField("firstRankReward/text");
        title_9_18.add(databinding_9_18);
        databinding_9_18.onAttributesInitialized();
        databinding_9_18.onChildrenAdded();

        title_9_18.onChildrenAdded();

        title_9_162.onChildrenAdded();

        // First rank block closed. The second rank block follows in rewardsContainer.
        layout_9_9.onChildrenAdded();

        // second rank reward
        ContainerWidget regionreward = ContainerWidget.checkOut();
        regionreward.setElementMap(currentTarget);
        rewardsContainer.add(regionreward);
        regionreward.onAttributesInitialized();
        DataBinding databinding_9_111 = DataBinding.checkOut();
        databinding_9_111.setElementMap(currentTarget);
        databinding_9_111.setLocal(true);

        databinding_9_111.setAttribute("visible");
        databinding_9_111.setName("shukruteReward");
        databinding_9_111.setField("secondRankReward");
        regionreward.add(databinding_9_111);
        databinding_9_111.onAttributesInitialized();

        ConditionBlock condition_9_2 = new ConditionBlock();
        condition_9_2.onCheckOut();
        condition_9_2.setElementMap(currentTarget);
        databinding_9_111.add(condition_9_2);
        condition_9_2.onAttributesInitialized();

        Placeholder spacer_9_1111areward = new Placeholder();
        spacer_9_1111areward.onCheckOut();
        spacer_9_1111areward.setElementMap(currentTarget);
        condition_9_2.add(spacer_9_1111areward);
        spacer_9_1111areward.onAttributesInitialized();
        spacer_9_1111areward.onChildrenAdded();

        condition_9_2.onChildrenAdded();
        databinding_9_111.onChildrenAdded();

        ContentSizer secondRewardsizer = new ContentSizer();
        secondRewardsizer.onCheckOut();
        secondRewardsizer.setAdaptToContentSize(true);
        regionreward.add(secondRewardsizer);
        secondRewardsizer.onAttributesInitialized();
        secondRewardsizer.onChildrenAdded();
        ContainerWidget secondRewardPanel = ContainerWidget.checkOut();
        secondRewardPanel.setElementMap(currentTarget);
        secondRewardPanel.setExpandable(false);
        secondRewardPanel.setPrefSize(new ExtendedDimension(43, 43));
        secondRewardPanel.setStyle("challengeRewardContainer");
        PopupDisplayAction action_9_22 = new PopupDisplayAction();

        // Same three-id callback shape as the first rank, with secondRankReward as the slot id.
        action_9_22.setCallback("wakfu.popupInfos:showPopup(secondRankReward,itemDetailPopup,rewardsContainer)");
        secondRewardPanel.setOnPopupDisplay(action_9_22);
        PopupHideAction action_9_2 = new PopupHideAction();
        action_9_2.setCallback("closePopup");
        secondRewardPanel.setOnPopupHide(action_9_2);
        secondRewardPanel.setNonBlocking(false);
        regionreward.add(secondRewardPanel);
        secondRewardPanel.onAttributesInitialized();

        Appearance appearance_2 = secondRewardPanel.getAppearance();
        appearance_2.setElementMap(currentTarget);
        // This modulation color is shared with the third rank tile.
        appearance_2.setModulationColor(new Color2(0.4F, 0.34F, 0.23F, 1F));
        secondRewardPanel.add(appearance_2);
        appearance_2.onAttributesInitialized();

        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.onCheckOut();
        paddingElement2.setElementMap(currentTarget);
        paddingElement2.setInsets(new Insets(10, 10, 10, 10));
        appearance_2.add(paddingElement2);
        paddingElement2.onAttributesInitialized();
        paddingElement2.onChildrenAdded();

        Padding padding2Areward = Padding.checkOut();
        padding2Areward.setElementMap(currentTarget);
        padding2Areward.setInsets(new Insets(0, 0, 7, 0));
        appearance_2.add(padding2Areward);
        padding2Areward.onAttributesInitialized();
        padding2Areward.onChildrenAdded();

        appearance_2.onChildrenAdded();

        Positioner secondRewardPositioner = new Positioner();
        secondRewardPositioner.onCheckOut();
        secondRewardPositioner.setElementMap(currentTarget);
        secondRewardPositioner.setSize(new ExtendedDimension(-2, -2));
        secondRewardPositioner.setAlign(Anchor.CENTER);
        secondRewardPanel.add(secondRewardPositioner);
        secondRewardPositioner.onAttributesInitialized();
        secondRewardPositioner.onChildrenAdded();

        // Ranks two and three are split across helpers: addSecondRankIcon builds the slot icon,
        // addSecondRankTitle the title, addThirdRank the whole third rank and addRewardsHeader the
        // splash header. Their call order fixes the sibling order.
        addVerticalLayout(secondRewardPanel);
        addSecondRankIcon(secondRewardPanel);
        // The tile closes after addVerticalLayout and addSecondRankIcon have put their children
        // into it. regionreward closes after addSecondRankTitle adds its title.
        secondRewardPanel.onChildrenAdded();
        addSecondRankTitle(regionreward);
        regionreward.onChildrenAdded();
        // The third rank goes into rewardsContainer after the second rank block. rewardsContainer,
        // the column and the challenge panel then close in that order, innermost first.
        addThirdRank(rewardsContainer);
        rewardsContainer.onChildrenAdded();
        layout_8_16.onChildrenAdded();
        insaneModeContainer.onChildrenAdded();
        // Added after the challenge panel has closed, which makes the header the last child of
        // rewardContainer.
        addRewardsHeader(rewardContainer);
        rewardContainer.onChildrenAdded();

        // Returned to the caller, though build does not use the value.
        return rewardContainer;

    }


    /**
     * Adds a vertical LinearLayout to container. It returns null rather than the layout, so
     * callers cannot use the result.
     */
    public UiElement addVerticalLayout(UiElement container) {
        ElementMap currentTarget = this.elementStack.peek();
        LinearLayout linearLayout_7 = LinearLayout.checkOut();
        linearLayout_7.setHorizontal(false);
        container.add(linearLayout_7);
        linearLayout_7.onAttributesInitialized();
        linearLayout_7.onChildrenAdded();
        return null;
        
    }

    // 第二个列表
    public UiElement addSecondRankIcon(UiElement container) {
        // Second rank icon panel, the counterpart of the first rank's iconPanel. It holds a
        // content sizer, a 32 by 32 icon textured from secondRankReward/item/iconUrl, and the
        // quantity label. That label has ConstantValue "1" visibility, sits at south-west, and is
        // padded 6 left and 6 bottom. The panel is closed before it is returned.
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget panel_2_11 = ContainerWidget.checkOut();
        panel_2_11.setElementMap(currentTarget);
        container.add(panel_2_11);
        panel_2_11.onAttributesInitialized();

        ContentSizer contentSizer_2_2 = new ContentSizer();
        contentSizer_2_2.onCheckOut();
        contentSizer_2_2.setAdaptToContentSize(true);
        panel_2_11.add(contentSizer_2_2);
        contentSizer_2_2.onAttributesInitialized();
        contentSizer_2_2.onChildrenAdded();

        Icon icon_2_2 = new Icon();
        icon_2_2.onCheckOut();
        icon_2_2.setElementMap(currentTarget);
        icon_2_2.setExpandable(false);
        icon_2_2.setDisplaySize(new ExtendedDimension(32, 32));
        panel_2_11.add(icon_2_2);
        icon_2_2.onAttributesInitialized();

        Positioner positioner_2_2 = new Positioner();
        positioner_2_2.onCheckOut();
        positioner_2_2.setElementMap(currentTarget);
        positioner_2_2.setSize(new ExtendedDimension(100.0F, 100.0F));
        icon_2_2.add(positioner_2_2);
        positioner_2_2.onAttributesInitialized();
        positioner_2_2.onChildrenAdded();

        Sprite sprite_2_2 = Sprite.checkOut();
        sprite_2_2.setElementMap(currentTarget);
        icon_2_2.add(sprite_2_2);
        sprite_2_2.onAttributesInitialized();

        DataBinding databinding_2_2 = DataBinding.checkOut();
        databinding_2_2.setElementMap(currentTarget);
        databinding_2_2.setLocal(true);

        databinding_2_2.setAttribute("texture");
        databinding_2_2.setName("shukruteReward");
        databinding_2_2.setField("secondRankReward/item/iconUrl");
        sprite_2_2.add(databinding_2_2);
        databinding_2_2.onAttributesInitialized();

        databinding_2_2.onChildrenAdded();

        sprite_2_2.onChildrenAdded();

        icon_2_2.onChildrenAdded();

        BasicLabel label_2_2 = new BasicLabel();
        label_2_2.onCheckOut();
        label_2_2.setElementMap(currentTarget);
        label_2_2.setNonBlocking(true);
        label_2_2.setStyle("White10Bordered");
        panel_2_11.add(label_2_2);
        label_2_2.onAttributesInitialized();

        DataBinding webServiceResolver_2_2 = DataBinding.checkOut();
        webServiceResolver_2_2.setElementMap(currentTarget);
        webServiceResolver_2_2.setLocal(true);
        webServiceResolver_2_2.setAttribute("visible");
        webServiceResolver_2_2.setName("shukruteReward");
        // Drives the quantity label's visible attribute from secondRankReward/quantity. The text
        // binding further down reads the same path.
        webServiceResolver_2_2.setField("secondRankReward/quantity");
        label_2_2.add(webServiceResolver_2_2);
        webServiceResolver_2_2.onAttributesInitialized();

        ConditionBlock condition_2_2 = new ConditionBlock();
        condition_2_2.onCheckOut();
        condition_2_2.setElementMap(currentTarget);
        webServiceResolver_2_2.add(condition_2_2);
        condition_2_2.onAttributesInitialized();

    
        ConstantValue constantValue_2_2 = new ConstantValue();
        constantValue_2_2.onCheckOut();
        constantValue_2_2.setElementMap(currentTarget);
        constantValue_2_2.setValue("1");
        condition_2_2.add(constantValue_2_2);
        constantValue_2_2.onAttributesInitialized();
        constantValue_2_2.onChildrenAdded();
        
    
        condition_2_2.onChildrenAdded();
        
        webServiceResolver_2_2.onChildrenAdded();
        

        Positioner positioner_2_3 = new Positioner();
        positioner_2_3.onCheckOut();
        positioner_2_3.setElementMap(currentTarget);
        positioner_2_3.setAlign(Anchor.SOUTH_WEST);
        label_2_2.add(positioner_2_3);
        positioner_2_3.onAttributesInitialized();
        positioner_2_3.onChildrenAdded();

        Appearance appearance_2_2 = label_2_2.getAppearance();
        appearance_2_2.setElementMap(currentTarget);
        label_2_2.add(appearance_2_2);
        appearance_2_2.onAttributesInitialized();

        Padding padding_2_2 = Padding.checkOut();
        padding_2_2.setElementMap(currentTarget);
        padding_2_2.setInsets(new Insets(0, 6, 6, 0));
        appearance_2_2.add(padding_2_2);
        padding_2_2.onAttributesInitialized();
        padding_2_2.onChildrenAdded();

        appearance_2_2.onChildrenAdded();

        DataBinding databinding_2_3 = DataBinding.checkOut();
        databinding_2_3.setElementMap(currentTarget);
        databinding_2_3.setLocal(true);

        databinding_2_3.setAttribute("text");
        databinding_2_3.setName("shukruteReward");
        databinding_2_3.setField("secondRankReward/quantity");
        label_2_2.add(databinding_2_3);
        databinding_2_3.onAttributesInitialized();

        databinding_2_3.onChildrenAdded();

        label_2_2.onChildrenAdded();

        panel_2_11.onChildrenAdded();

        return panel_2_11;
    }

    // 第二个列表 标题
    public UiElement addSecondRankTitle(UiElement container) {
        // Second rank title splash in encyclopediaSplashTitle style, positioned south, padded 10
        // on the left, with an inner padding of 5, 5, 7, 5. Its whiteBold label has the translated
        // "rank.2" string as static text, plus a local binding on secondRankReward/text.
        ElementMap currentTarget = this.elementStack.peek();

        ContainerWidget titlePanel = ContainerWidget.checkOut();
        titlePanel.setElementMap(currentTarget);
        titlePanel.setStyle("encyclopediaSplashTitle");
        container.add(titlePanel);
        titlePanel.onAttributesInitialized();

        Positioner title2positioner_3_3 = new Positioner();
        title2positioner_3_3.onCheckOut();
        title2positioner_3_3.setElementMap(currentTarget);
        title2positioner_3_3.setSize(new ExtendedDimension(-2, -2));
        title2positioner_3_3.setAlign(Anchor.SOUTH);
        titlePanel.add(title2positioner_3_3);
        title2positioner_3_3.onAttributesInitialized();
        title2positioner_3_3.onChildrenAdded();

        Appearance title2_3_3 = titlePanel.getAppearance();
        title2_3_3.setElementMap(currentTarget);
        titlePanel.add(title2_3_3);
        title2_3_3.onAttributesInitialized();

        Padding title2_3_3_appearancePadding = Padding.checkOut();
        title2_3_3_appearancePadding.setElementMap(currentTarget);
        title2_3_3_appearancePadding.setInsets(new Insets(0, 10, 0, 0));
        title2_3_3.add(title2_3_3_appearancePadding);
        title2_3_3_appearancePadding.onAttributesInitialized();
        title2_3_3_appearancePadding.onChildrenAdded();

        PaddingElement title2_3_3_appearancePaddingElement = new PaddingElement();
        title2_3_3_appearancePaddingElement.onCheckOut();
        title2_3_3_appearancePaddingElement.setElementMap(currentTarget);
        title2_3_3_appearancePaddingElement.setInsets(new Insets(5, 5, 7, 5));
        title2_3_3.add(title2_3_3_appearancePaddingElement);
        title2_3_3_appearancePaddingElement.onAttributesInitialized();

        title2_3_3_appearancePaddingElement.onChildrenAdded();

        title2_3_3.onChildrenAdded();

        SelectableLabel titleLabel_10_3 = new SelectableLabel();
        titleLabel_10_3.onCheckOut();
        titleLabel_10_3.setElementMap(currentTarget);

        titleLabel_10_3.setStyle("whiteBold");

        String SecondTitle = "%rank.2%";
        String SecondLocal = Translator.getInstance().getString("rank.2");
        String SecondRewardTitile = SecondTitle.replace(SecondTitle, SecondLocal);

        titleLabel_10_3.setText(SecondRewardTitile);
        titlePanel.add(titleLabel_10_3);
        titleLabel_10_3.onAttributesInitialized();

        DataBinding titleLable_10_3_databinding = DataBinding.checkOut();
        titleLable_10_3_databinding.setElementMap(currentTarget);
        titleLable_10_3_databinding.setLocal(true);
        titleLable_10_3_databinding.setAttribute("text");
        titleLable_10_3_databinding.setName("shukruteReward");
        titleLable_10_3_databinding.setField("secondRankReward/text");
        titleLabel_10_3.add(titleLable_10_3_databinding);
        titleLable_10_3_databinding.onAttributesInitialized();

        titleLable_10_3_databinding.onChildrenAdded();

        titleLabel_10_3.onChildrenAdded();

        titlePanel.onChildrenAdded();
        return titlePanel;
    }

    // 第三个列表
    public UiElement addThirdRank(UiElement container) {
        // The whole third rank block in one method. It has visibility bound to thirdRankReward
        // through a Placeholder condition, a content sizer, the 43 by 43 tile with callbacks
        // naming thirdRankReward, and a title splash. Unlike the first rank, the tile also gets a
        // vertical layout and wraps the icon and quantity in an extra rewardInModContainer.
        ElementMap currentTarget = this.elementStack.peek();

        ContainerWidget panel_3_3 = ContainerWidget.checkOut();
        panel_3_3.setElementMap(currentTarget);
        container.add(panel_3_3);
        panel_3_3.onAttributesInitialized();

        DataBinding thirdRewardVisibilityDatabinding = DataBinding.checkOut();
        thirdRewardVisibilityDatabinding.setElementMap(currentTarget);
        thirdRewardVisibilityDatabinding.setLocal(true);
        thirdRewardVisibilityDatabinding.setAttribute("visible");
        thirdRewardVisibilityDatabinding.setName("shukruteReward");
        thirdRewardVisibilityDatabinding.setField("thirdRankReward");
        panel_3_3.add(thirdRewardVisibilityDatabinding);
        thirdRewardVisibilityDatabinding.onAttributesInitialized();

        ConditionBlock condition_3_3 = new ConditionBlock();
        condition_3_3.onCheckOut();
        condition_3_3.setElementMap(currentTarget);
        thirdRewardVisibilityDatabinding.add(condition_3_3);
        condition_3_3.onAttributesInitialized();

        Placeholder condition3_3_placeholder = new Placeholder();
        condition3_3_placeholder.onCheckOut();
        condition3_3_placeholder.setElementMap(currentTarget);
        condition_3_3.add(condition3_3_placeholder);
        condition3_3_placeholder.onAttributesInitialized();
        condition3_3_placeholder.onChildrenAdded();

        condition_3_3.onChildrenAdded();

        thirdRewardVisibilityDatabinding.onChildrenAdded();

        ContentSizer contentSizer_3_3 = new ContentSizer();
        contentSizer_3_3.onCheckOut();
        contentSizer_3_3.setAdaptToContentSize(true);
        panel_3_3.add(contentSizer_3_3);
        contentSizer_3_3.onAttributesInitialized();
        contentSizer_3_3.onChildrenAdded();

        ContainerWidget thirdRewardContainer_10_26 = ContainerWidget.checkOut();
        thirdRewardContainer_10_26.setElementMap(currentTarget);
        thirdRewardContainer_10_26.setExpandable(false);
        thirdRewardContainer_10_26.setPrefSize(new ExtendedDimension(43, 43));
        thirdRewardContainer_10_26.setStyle("challengeRewardContainer");
        PopupDisplayAction action_10_26 = new PopupDisplayAction();
        // Same three-id callback shape as the other tiles, with thirdRankReward as the slot id.
        action_10_26.setCallback("wakfu.popupInfos:showPopup(thirdRankReward,itemDetailPopup,rewardsContainer)");
        thirdRewardContainer_10_26.setOnPopupDisplay(action_10_26);
        PopupHideAction action2_10_26 = new PopupHideAction();
        action2_10_26.setCallback("closePopup");
        thirdRewardContainer_10_26.setOnPopupHide(action2_10_26);
        thirdRewardContainer_10_26.setNonBlocking(false);
        panel_3_3.add(thirdRewardContainer_10_26);
        thirdRewardContainer_10_26.onAttributesInitialized();

        Appearance thirdRewardContainerAppearance = thirdRewardContainer_10_26.getAppearance();
        thirdRewardContainerAppearance.setElementMap(currentTarget);
        thirdRewardContainerAppearance.setModulationColor(new Color2(0.4F, 0.34F, 0.23F, 1F));
        thirdRewardContainer_10_26.add(thirdRewardContainerAppearance);
        thirdRewardContainerAppearance.onAttributesInitialized();

        PaddingElement thirdReward_paddingElement = new PaddingElement();
        thirdReward_paddingElement.onCheckOut();
        thirdReward_paddingElement.setElementMap(currentTarget);
        thirdReward_paddingElement.setInsets(new Insets(10, 10, 10, 10));
        thirdRewardContainerAppearance.add(thirdReward_paddingElement);
        thirdReward_paddingElement.onAttributesInitialized();

        thirdReward_paddingElement.onChildrenAdded();

        Padding thirdReward_padding_10_27 = Padding.checkOut();
        thirdReward_padding_10_27.setElementMap(currentTarget);
        thirdReward_padding_10_27.setInsets(new Insets(0, 0, 7, 0));
        thirdRewardContainerAppearance.add(thirdReward_padding_10_27);
        thirdReward_padding_10_27.onAttributesInitialized();
        thirdReward_padding_10_27.onChildrenAdded();

        thirdRewardContainerAppearance.onChildrenAdded();

        Positioner thirdReward_10_26 = new Positioner();
        thirdReward_10_26.onCheckOut();
        thirdReward_10_26.setElementMap(currentTarget);
        thirdReward_10_26.setSize(new ExtendedDimension(-2, -2));
        thirdReward_10_26.setAlign(Anchor.CENTER);
        thirdRewardContainer_10_26.add(thirdReward_10_26);
        thirdReward_10_26.onAttributesInitialized();

        thirdReward_10_26.onChildrenAdded();

        LinearLayout thirdReward_linearlayout_10_30 = LinearLayout.checkOut();
        thirdReward_linearlayout_10_30.setHorizontal(false);
        thirdRewardContainer_10_26.add(thirdReward_linearlayout_10_30);
        thirdReward_linearlayout_10_30.onAttributesInitialized();

        thirdReward_linearlayout_10_30.onChildrenAdded();

        // Extra wrapper sized to its content. It holds the icon and the quantity label, which the
        // first rank places directly in its icon panel.
        ContainerWidget rewardInModContainer = ContainerWidget.checkOut();
        rewardInModContainer.setElementMap(currentTarget);
        thirdRewardContainer_10_26.add(rewardInModContainer);
        rewardInModContainer.onAttributesInitialized();
        ContentSizer rewardInModSizerContainer = new ContentSizer();
        rewardInModSizerContainer.onCheckOut();
        rewardInModSizerContainer.setAdaptToContentSize(true);
        rewardInModContainer.add(rewardInModSizerContainer);
        rewardInModSizerContainer.onAttributesInitialized();
        rewardInModSizerContainer.onChildrenAdded();

        Icon icon_10_3 = new Icon();
        icon_10_3.onCheckOut();
        icon_10_3.setElementMap(currentTarget);
        icon_10_3.setExpandable(false);
        icon_10_3.setDisplaySize(new ExtendedDimension(32, 32));
        rewardInModContainer.add(icon_10_3);
        icon_10_3.onAttributesInitialized();

        Positioner positioner_10_1 = new Positioner();
        positioner_10_1.onCheckOut();
        positioner_10_1.setElementMap(currentTarget);
        positioner_10_1.setSize(new ExtendedDimension(100.0F, 100.0F));
        icon_10_3.add(positioner_10_1);
        positioner_10_1.onAttributesInitialized();
        positioner_10_1.onChildrenAdded();

        Sprite sprite_10_1 = Sprite.checkOut();
        sprite_10_1.setElementMap(currentTarget);
        icon_10_3.add(sprite_10_1);
        sprite_10_1.onAttributesInitialized();

        DataBinding datatbinding_10_1 = DataBinding.checkOut();
        datatbinding_10_1.setElementMap(currentTarget);
        datatbinding_10_1.setLocal(true);

        datatbinding_10_1.setAttribute("texture");
        datatbinding_10_1.setName("shukruteReward");
        datatbinding_10_1.setField("thirdRankReward/item/iconUrl");
        sprite_10_1.add(datatbinding_10_1);
        datatbinding_10_1.onAttributesInitialized();

        datatbinding_10_1.onChildrenAdded();

        sprite_10_1.onChildrenAdded();

        icon_10_3.onChildrenAdded();

        BasicLabel label_10_3 = new BasicLabel();
        label_10_3.onCheckOut();
        label_10_3.setElementMap(currentTarget);
        label_10_3.setNonBlocking(true);
        label_10_3.setStyle("White10Bordered");
        rewardInModContainer.add(label_10_3);
        label_10_3.onAttributesInitialized();

        // Quantity visibility and text both read thirdRankReward/quantity. The condition's
        // ConstantValue is "1", as in the other ranks.
        DataBinding databinding_10_4 = DataBinding.checkOut();
        databinding_10_4.setElementMap(currentTarget);
        databinding_10_4.setLocal(true);
        databinding_10_4.setAttribute("visible");
        databinding_10_4.setName("shukruteReward");
        databinding_10_4.setField("thirdRankReward/quantity");
        label_10_3.add(databinding_10_4);
        databinding_10_4.onAttributesInitialized();

        ConditionBlock conditionlevel_10_4 = new ConditionBlock();
        conditionlevel_10_4.onCheckOut();
        conditionlevel_10_4.setElementMap(currentTarget);
        databinding_10_4.add(conditionlevel_10_4);
        conditionlevel_10_4.onAttributesInitialized();

        ConstantValue constantValue_10_3 = new ConstantValue();
        constantValue_10_3.onCheckOut();
        constantValue_10_3.setElementMap(currentTarget);
        constantValue_10_3.setValue("1");
        conditionlevel_10_4.add(constantValue_10_3);
        constantValue_10_3.onAttributesInitialized();
        constantValue_10_3.onChildrenAdded();

        conditionlevel_10_4.onChildrenAdded();

        databinding_10_4.onChildrenAdded();

        Positioner positioner_10_4 = new Positioner();
        positioner_10_4.onCheckOut();
        positioner_10_4.setElementMap(currentTarget);
        positioner_10_4.setAlign(Anchor.SOUTH_WEST);
        label_10_3.add(positioner_10_4);
        positioner_10_4.onAttributesInitialized();
        positioner_10_4.onChildrenAdded();

        Appearance appearancedata_10_3 = label_10_3.getAppearance();
        appearancedata_10_3.setElementMap(currentTarget);
        label_10_3.add(appearancedata_10_3);
        appearancedata_10_3.onAttributesInitialized();
        Padding appearancedata_10_3l_pappearancedata = Padding.checkOut();
        appearancedata_10_3l_pappearancedata.setElementMap(currentTarget);
        appearancedata_10_3l_pappearancedata.setInsets(new Insets(0, 6, 6, 0));
        appearancedata_10_3.add(appearancedata_10_3l_pappearancedata);
        appearancedata_10_3l_pappearancedata.onAttributesInitialized();
        appearancedata_10_3l_pappearancedata.onChildrenAdded();

        appearancedata_10_3.onChildrenAdded();

        DataBinding defaultDatabinding = DataBinding.checkOut();
        defaultDatabinding.setElementMap(currentTarget);
        defaultDatabinding.setLocal(true);
        defaultDatabinding.setAttribute("text");

        defaultDatabinding.setName("shukruteReward");
        defaultDatabinding.setField("thirdRankReward/quantity");
        label_10_3.add(defaultDatabinding);
        defaultDatabinding.onAttributesInitialized();

        defaultDatabinding.onChildrenAdded();

        label_10_3.onChildrenAdded();

        rewardInModContainer.onChildrenAdded();

        thirdRewardContainer_10_26.onChildrenAdded();

        // Title splash like the other ranks, with padding of 10 on the left and 5, 5, 7, 5 inside.
        ContainerWidget rewardstitlePanel = ContainerWidget.checkOut();
        rewardstitlePanel.setElementMap(currentTarget);
        rewardstitlePanel.setStyle("encyclopediaSplashTitle");
        panel_3_3.add(rewardstitlePanel);
        rewardstitlePanel.onAttributesInitialized();

        Positioner rewardstitlePanel_positioner = new Positioner();
        rewardstitlePanel_positioner.onCheckOut();
        rewardstitlePanel_positioner.setElementMap(currentTarget);
        rewardstitlePanel_positioner.setSize(new ExtendedDimension(-2, -2));
        rewardstitlePanel_positioner.setAlign(Anchor.SOUTH);
        rewardstitlePanel.add(rewardstitlePanel_positioner);
        rewardstitlePanel_positioner.onAttributesInitialized();
        rewardstitlePanel_positioner.onChildrenAdded();

        Appearance rewardstitlePanel_appearance = rewardstitlePanel.getAppearance();
        rewardstitlePanel_appearance.setElementMap(currentTarget);
        rewardstitlePanel.add(rewardstitlePanel_appearance);
        rewardstitlePanel_appearance.onAttributesInitialized();

        Padding rewardstitlePanel_appearance_padding = Padding.checkOut();
        rewardstitlePanel_appearance_padding.setElementMap(currentTarget);
        rewardstitlePanel_appearance_padding.setInsets(new Insets(0, 10, 0, 0));
        rewardstitlePanel_appearance.add(rewardstitlePanel_appearance_padding);
        rewardstitlePanel_appearance_padding.onAttributesInitialized();
        rewardstitlePanel_appearance_padding.onChildrenAdded();

        PaddingElement rewardstitlePanel_appearance_paddingelement = new PaddingElement();
        rewardstitlePanel_appearance_paddingelement.onCheckOut();
        rewardstitlePanel_appearance_paddingelement.setElementMap(currentTarget);
        rewardstitlePanel_appearance_paddingelement.setInsets(new Insets(5, 5, 7, 5));
        rewardstitlePanel_appearance.add(rewardstitlePanel_appearance_paddingelement);
        rewardstitlePanel_appearance_paddingelement.onAttributesInitialized();

        rewardstitlePanel_appearance_paddingelement.onChildrenAdded();

        rewardstitlePanel_appearance.onChildrenAdded();

        SelectableLabel rewardsTitleLabel = new SelectableLabel();
        rewardsTitleLabel.onCheckOut();
        rewardsTitleLabel.setElementMap(currentTarget);
        rewardsTitleLabel.setStyle("whiteBold");
        // Same replace pattern as the other titles, written inline. The result is the translated
        // "rank.3" string.
        rewardsTitleLabel
                .setText("%rank.3%".replace("%rank.3%", Translator.getInstance().getString("rank.3")));
        rewardstitlePanel.add(rewardsTitleLabel);
        rewardsTitleLabel.onAttributesInitialized();

        DataBinding rewardsTitleText = DataBinding.checkOut();
        rewardsTitleText.setElementMap(currentTarget);
        rewardsTitleText.setLocal(true);
        rewardsTitleText.setAttribute("text");
        rewardsTitleText.setName("shukruteReward");
        rewardsTitleText.setField("thirdRankReward/text");
        rewardsTitleLabel.add(rewardsTitleText);
        rewardsTitleText.onAttributesInitialized();
        rewardsTitleText.onChildrenAdded();

        rewardsTitleLabel.onChildrenAdded();

        rewardstitlePanel.onChildrenAdded();

        // The splash is closed before the rank panel, and the panel is returned as the third child
        // block of rewardsContainer.
        panel_3_3.onChildrenAdded();

        return panel_3_3;
    }

    // 奖励标题
    public UiElement addRewardsHeader(UiElement container) {
        // Header splash, the last child of the reward container, in style
        // "AchievementUnlockedSplash". It has a 311 by 135 positioner at the north and a content
        // sizer with no setAdaptToContentSize call, unlike the other sizers. Then come an
        // appearance with no children, a "challengeBigIcon" icon, the translated title label, and
        // a second label with no binding.
        ElementMap currentTarget = this.elementStack.peek();
        ContainerWidget panel_11_2 = ContainerWidget.checkOut();
        panel_11_2.setElementMap(currentTarget);
        panel_11_2.setStyle("AchievementUnlockedSplash");
        container.add(panel_11_2);
        panel_11_2.onAttributesInitialized();

        Positioner positioner_11_1 = new Positioner();
        positioner_11_1.onCheckOut();
        positioner_11_1.setElementMap(currentTarget);
        positioner_11_1.setSize(new ExtendedDimension(311, 135));
        positioner_11_1.setAlign(Anchor.NORTH);
        panel_11_2.add(positioner_11_1);
        positioner_11_1.onAttributesInitialized();

        positioner_11_1.onChildrenAdded();

        ContentSizer contentSizer_11_1 = new ContentSizer();
        contentSizer_11_1.onCheckOut();
        panel_11_2.add(contentSizer_11_1);
        contentSizer_11_1.onAttributesInitialized();

        contentSizer_11_1.onChildrenAdded();

        Appearance appearance_11_1 = panel_11_2.getAppearance();
        appearance_11_1.setElementMap(currentTarget);
        panel_11_2.add(appearance_11_1);
        appearance_11_1.onAttributesInitialized();

        appearance_11_1.onChildrenAdded();

        Icon icon_11_2 = new Icon();
        icon_11_2.onCheckOut();
        icon_11_2.setElementMap(currentTarget);
        icon_11_2.setStyle("challengeBigIcon");
        panel_11_2.add(icon_11_2);
        icon_11_2.onAttributesInitialized();

        // The icon is placed north-west with offsets of 20 on x and -23 on y, using the -2 by -2
        // size pair.
        Positioner icon_11_2_positioner = new Positioner();
        icon_11_2_positioner.onCheckOut();
        icon_11_2_positioner.setElementMap(currentTarget);
        icon_11_2_positioner.setSize(new ExtendedDimension(-2, -2));
        icon_11_2_positioner.setAlign(Anchor.NORTH_WEST);
        icon_11_2_positioner.setXOffset(20);
        icon_11_2_positioner.setYOffset(-23);
        icon_11_2.add(icon_11_2_positioner);
        icon_11_2_positioner.onAttributesInitialized();

        icon_11_2_positioner.onChildrenAdded();

        icon_11_2.onChildrenAdded();

        // The title label's text is the translated "shukrute.rewards" string. It has style
        // "title", is non-blocking, and is placed north-west with a width of 230 and offsets of 70
        // on x and -50 on y.
        BasicLabel label3_11_2 = new BasicLabel();
        label3_11_2.onCheckOut();
        label3_11_2.setElementMap(currentTarget);
        label3_11_2.setExpandable(false);

        String RewardTitketitle = "%shukrute.rewards%";
        String RewardTitleConent = Translator.getInstance().getString("shukrute.rewards");
        String finaltitle = RewardTitketitle.replace(RewardTitketitle, RewardTitleConent);

        label3_11_2.setText(finaltitle);
        label3_11_2.setStyle("title");
        label3_11_2.setNonBlocking(true);
        panel_11_2.add(label3_11_2);
        label3_11_2.onAttributesInitialized();

        Positioner title3positioner_11_1 = new Positioner();
        title3positioner_11_1.onCheckOut();
        title3positioner_11_1.setElementMap(currentTarget);
        title3positioner_11_1.setSize(new ExtendedDimension(230, -2));
        title3positioner_11_1.setAlign(Anchor.NORTH_WEST);
        title3positioner_11_1.setXOffset(70);
        title3positioner_11_1.setYOffset(-50);
        label3_11_2.add(title3positioner_11_1);
        title3positioner_11_1.onAttributesInitialized();

        title3positioner_11_1.onChildrenAdded();

        // The appearance is cast to AlignableAppearance so its alignment can be set. The cast
        // throws ClassCastException if getAppearance returns another kind of Appearance. The
        // second label below uses the same cast.
        Appearance title3appearance_11_1 = label3_11_2.getAppearance();
        title3appearance_11_1.setElementMap(currentTarget);
        ((AlignableAppearance) title3appearance_11_1).setAlign(CompassAnchor.WEST);
        label3_11_2.add(title3appearance_11_1);
        title3appearance_11_1.onAttributesInitialized();

        Padding title3_appearace_padding = Padding.checkOut();
        title3_appearace_padding.setElementMap(currentTarget);
        title3_appearace_padding.setInsets(new Insets(0, 0, 0, 0));
        title3appearance_11_1.add(title3_appearace_padding);
        title3_appearace_padding.onAttributesInitialized();
        title3_appearace_padding.onChildrenAdded();

        {
            // The braces scope colorElement. This ColorElement, named "text", is the appearance's
            // last child, after the zero padding.
            ColorElement colorElement = ColorElement.checkOut();
            colorElement.setElementMap(currentTarget);
            colorElement.setName("text");
            colorElement.setColor(new Color2(0.75F, 1F, 0.55F, 1F));
            title3appearance_11_1.add(colorElement);
            colorElement.onAttributesInitialized();
            colorElement.onChildrenAdded();
        }
        title3appearance_11_1.onChildrenAdded();

        label3_11_2.onChildrenAdded();

        // Second header label in style StyledBoldWhite12, width 1 to 250, non-blocking. It is
        // placed north with a width of 250 and a y offset of -77, and its appearance is centred.
        // No binding is added to it here.
        SelectableLabel lable4_11_2 = new SelectableLabel();
        lable4_11_2.onCheckOut();
        lable4_11_2.setElementMap(currentTarget);

        lable4_11_2.setStyle("StyledBoldWhite12");
        lable4_11_2.setText("");
        lable4_11_2.setMinWidth(1);
        lable4_11_2.setMaxWidth(250);
        lable4_11_2.setNonBlocking(true);
        panel_11_2.add(lable4_11_2);
        lable4_11_2.onAttributesInitialized();

        Positioner title3positioner_12_1 = new Positioner();
        title3positioner_12_1.onCheckOut();
        title3positioner_12_1.setElementMap(currentTarget);
        title3positioner_12_1.setSize(new ExtendedDimension(250, -2));
        title3positioner_12_1.setAlign(Anchor.NORTH);
        title3positioner_12_1.setYOffset(-77);
        lable4_11_2.add(title3positioner_12_1);
        title3positioner_12_1.onAttributesInitialized();

        title3positioner_12_1.onChildrenAdded();

        Appearance title3appearance_12_2 = lable4_11_2.getAppearance();
        title3appearance_12_2.setElementMap(currentTarget);
        ((AlignableAppearance) title3appearance_12_2).setAlign(CompassAnchor.CENTER);
        lable4_11_2.add(title3appearance_12_2);
        title3appearance_12_2.onAttributesInitialized();
        title3appearance_12_2.onChildrenAdded();

        lable4_11_2.onChildrenAdded();

        panel_11_2.onChildrenAdded();

        return panel_11_2;

    }

    // close button
    public UiElement createCloseButton(UiElement container) {

        // Close button, added to the root last. Its ClickAction carries a callback string for the
        // closeDialog handler. It sits at north-east with offsets of -19 on x and -42 on y, and
        // padding of 10 at the top and 10 on the right. Returns the button.
        ElementMap currentTarget = this.elementStack.peek();

        ButtonWidget closeIcon = new ButtonWidget();
        closeIcon.onCheckOut();
        closeIcon.setElementMap(currentTarget);
        closeIcon.setStyle("close");
        closeIcon.setExpandable(false);

        ClickAction action = new ClickAction();
        action.setCallback("wakfu.shukrute:closeDialog");
        closeIcon.setOnClick(action);
        container.add(closeIcon);
        // Initialized after the click action is set and the button is added, so the action is in
        // place before the lifecycle begins.
        closeIcon.onAttributesInitialized();

        Positioner positioner_2 = new Positioner();
        positioner_2.onCheckOut();
        positioner_2.setElementMap(currentTarget);
        positioner_2.setAlign(Anchor.NORTH_EAST);
        positioner_2.setYOffset(-42);
        positioner_2.setXOffset(-19);
        closeIcon.add(positioner_2);
        positioner_2.onAttributesInitialized();

        positioner_2.onChildrenAdded();

        Appearance appearance_32 = closeIcon.getAppearance();
        appearance_32.setElementMap(currentTarget);
        closeIcon.add(appearance_32);
        appearance_32.onAttributesInitialized();

        Padding padding_32 = Padding.checkOut();
        padding_32.setElementMap(currentTarget);
        padding_32.setInsets(new Insets(10, 0, 0, 10));
        appearance_32.add(padding_32);
        padding_32.onAttributesInitialized();
        padding_32.onChildrenAdded();

        appearance_32.onChildrenAdded();

        closeIcon.onChildrenAdded();

        return closeIcon;
    }

}
