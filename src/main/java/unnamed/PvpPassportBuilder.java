/*
 * Builds a fixed widget tree for a PvP passport window and returns its root. The window holds a
 * 662 by 450 panel with a left and a right background half. Over them go a header, a nation
 * selector, a rank display, ranking values, match statistics, streak values and a close button.
 * build pushes the given ElementMap onto elementStack, and every add* helper reads it back with
 * peek, so all elements share one map. Each element is added to its parent and attached, its own
 * children are added, and then it is detached, so attach and detach calls nest like brackets
 * around each subtree. Shown values come from DataBinding and FieldBinding children, and fixed
 * text comes from Translator keys.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * One instance keeps elementStack across calls, and the add* helpers read from it, so the helpers
 * depend on state that build sets. Calling a helper on a fresh instance, before any build, makes
 * peek throw EmptyStackException because java.util.Stack is empty.
 */
public class PvpPassportBuilder implements WindowBuilder {

    // attributes
    private Stack<ElementMap> elementStack = new Stack<>();
    private ElementMapRegistry context;

    /**
     * Builds the whole tree under a new Window and returns it after every element, the window
     * included, has been detached. Each helper is called after the other children of the container
     * it fills and before that container's detach call, so the helper's subtree becomes that
     * container's last child at that point. build ignores the elements the helpers return.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        // Every build call pushes one more entry, and the helpers peek, so they always use the map
        // from the latest build call. Stack accepts null, so a null elementMap reaches every
        // setElementMap call below.
        elementStack.push(elementMap);
        // top is the map just pushed, so it is the same reference as elementMap for the rest of
        // this method.
        final ElementMap top = elementStack.peek();

        // The window is attached here and stays attached until just before the return, so every
        // other element is created while it is open. It is the value this method returns.
        Window window = new Window();
        window.initialize();
        window.setElementMap(top);
        window.setNonBlocking(true);
        window.attach();

        // First of the window's three children. It is followed by contentSizer and then panel2, in
        // add order.
        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(top);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.CENTER);
        window.add(positioner);
        positioner.attach();
        positioner.detach();

        // Adapts to content size, like contentSizer3 and contentSizer4 further down. contentSizer1
        // and contentSizer2 leave that setting unset.
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.initialize();
        contentSizer.setAdaptToContentSize(true);
        window.add(contentSizer);
        contentSizer.attach();
        contentSizer.detach();

        // ContainerWidget, Padding, ColorElement, DataBinding, LinearLayout and Sprite are obtained through
        // checkOut() and get no initialize() call. The other types are created with new and then
        // initialize(). Keep each type on its own path when adding elements.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        panel2.setNonBlocking(false);
        // 662 by 450 is the fixed size of the passport body. The two background halves below each
        // use 331 by 450, and 331 + 331 = 662. Changing this width or height therefore needs the
        // same change in positioner2 and positioner3.
        panel2.setPrefSize(new ExtendedDimension(662, 450));
        window.add(panel2);
        panel2.attach();

        Positioner positioner1 = new Positioner();
        positioner1.initialize();
        positioner1.setElementMap(top);
        positioner1.setSize(new ExtendedDimension(-2, -2));
        positioner1.setAlign(Anchor.NORTH);
        panel2.add(positioner1);
        positioner1.attach();
        positioner1.detach();

        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.initialize();
        panel2.add(contentSizer1);
        contentSizer1.attach();
        contentSizer1.detach();

        // The Appearance is fetched from its owner and then added back to that owner as a child,
        // and every Appearance in this class follows that pattern. java.awt.Insets takes top,
        // left, bottom, right, so Insets(0, 0, 80, 0) below sets 80 on the bottom only.
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(top);
        panel2.add(appearance);
        appearance.attach();

        Padding padding = Padding.checkOut();
        padding.setElementMap(top);
        padding.setInsets(new Insets(0, 0, 80, 0));
        appearance.add(padding);
        padding.attach();
        padding.detach();

        appearance.detach();

        // Left background half, anchored WEST at 331 by 450. icon1 below is the matching right
        // half, anchored EAST at the same size. Both set nonBlocking to true, like the window.
        Icon icon = new Icon();
        icon.initialize();
        icon.setElementMap(top);
        icon.setStyle("PassportLeft2");
        icon.setNonBlocking(true);
        panel2.add(icon);
        icon.attach();

        Positioner positioner2 = new Positioner();
        positioner2.initialize();
        positioner2.setElementMap(top);
        positioner2.setSize(new ExtendedDimension(331, 450));
        positioner2.setAlign(Anchor.WEST);
        icon.add(positioner2);
        positioner2.attach();
        positioner2.detach();

        icon.detach();

        Icon icon1 = new Icon();
        icon1.initialize();
        icon1.setElementMap(top);
        icon1.setStyle("PassportRight");
        icon1.setNonBlocking(true);
        panel2.add(icon1);
        icon1.attach();

        Positioner positioner3 = new Positioner();
        positioner3.initialize();
        positioner3.setElementMap(top);
        positioner3.setSize(new ExtendedDimension(331, 450));
        positioner3.setAlign(Anchor.EAST);
        icon1.add(positioner3);
        positioner3.attach();
        positioner3.detach();

        icon1.detach();

        // panel21 holds everything drawn over the two halves, in this order: the header decorator,
        // the two titles, three decorations, and the left column panel22. addRankingStats then
        // appends the right column near the end of build.
        ContainerWidget panel21 = ContainerWidget.checkOut();
        panel21.setElementMap(top);
        panel2.add(panel21);
        panel21.attach();

        ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.initialize();
        panel21.add(contentSizer2);
        contentSizer2.attach();
        contentSizer2.detach();

        Positioner positioner4 = new Positioner();
        positioner4.initialize();
        positioner4.setElementMap(top);
        positioner4.setSize(new ExtendedDimension(100.0f, 100.0f));
        positioner4.setAlign(Anchor.CENTER);
        panel21.add(positioner4);
        positioner4.attach();
        positioner4.detach();

        Icon icon2 = new Icon();
        icon2.initialize();
        icon2.setElementMap(top);
        icon2.setStyle("passportPvpDecorator");
        icon2.setNonBlocking(true);
        panel21.add(icon2);
        icon2.attach();

        // The decorator hangs from the NORTH anchor with an x offset of 0 and a y offset of -45.
        // It is the only element in build that sets both offsets with a zero x.
        Positioner positioner5 = new Positioner();
        positioner5.initialize();
        positioner5.setElementMap(top);
        positioner5.setSize(new ExtendedDimension(-2, -2));
        positioner5.setAlign(Anchor.NORTH);
        positioner5.setXOffset(0);
        positioner5.setYOffset(-45);
        icon2.add(positioner5);
        positioner5.attach();
        positioner5.detach();

        icon2.detach();

        // Min and max width are both 250, so this title keeps a box 250 wide whatever the
        // translated text length. The whole string is the one token, so the replace yields exactly
        // translate("passport.pvp.nation"). label41 and label47 follow the same one-token pattern.
        SelectableLabel label4 = new SelectableLabel();
        label4.initialize();
        label4.setElementMap(top);
        label4.setStyle("whiteTitle");
        label4.setText("%passport.pvp.nation%".replace("%passport.pvp.nation%", Translator.getInstance().translate("passport.pvp.nation")));
        label4.setMinWidth(250);
        label4.setMaxWidth(250);
        panel21.add(label4);
        label4.attach();

        // label4 and label41 both hang from the NORTH_WEST corner. Their x offsets, 50 and 355,
        // lie on either side of 331, the width of each background half, and their y offsets, -65
        // and -63, differ by 2.
        Positioner positioner6 = new Positioner();
        positioner6.initialize();
        positioner6.setElementMap(top);
        positioner6.setSize(new ExtendedDimension(-2, -2));
        positioner6.setAlign(Anchor.NORTH_WEST);
        positioner6.setXOffset(50);
        positioner6.setYOffset(-65);
        label4.add(positioner6);
        positioner6.attach();
        positioner6.detach();

        // getAppearance returns an Appearance, and the cast on the next line assumes a label's
        // appearance is an AlignableAppearance. A ClassCastException would be thrown at build time
        // if a label returned another type.
        Appearance appearance1 = label4.getAppearance();
        appearance1.setElementMap(top);
        ((AlignableAppearance) appearance1).setAlign(CompassAnchor.CENTER);
        label4.add(appearance1);
        appearance1.attach();

        // The four values 1.0f, 0.9f, 0.75f, 1.0f are repeated for label4, label41 and label47.
        // Changing this title color means editing each copy.
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(top);
        colorElement.setName("text");
        colorElement.setColor(new Color2(1.0f, 0.9f, 0.75f, 1.0f));
        appearance1.add(colorElement);
        colorElement.attach();
        colorElement.detach();

        appearance1.detach();

        label4.detach();

        SelectableLabel label41 = new SelectableLabel();
        label41.initialize();
        label41.setElementMap(top);
        label41.setStyle("whiteTitle");
        label41.setText("%passport.pvp.score%".replace("%passport.pvp.score%", Translator.getInstance().translate("passport.pvp.score")));
        label41.setMinWidth(250);
        label41.setMaxWidth(250);
        panel21.add(label41);
        label41.attach();

        Positioner positioner7 = new Positioner();
        positioner7.initialize();
        positioner7.setElementMap(top);
        positioner7.setSize(new ExtendedDimension(-2, -2));
        positioner7.setAlign(Anchor.NORTH_WEST);
        positioner7.setXOffset(355);
        positioner7.setYOffset(-63);
        label41.add(positioner7);
        positioner7.attach();
        positioner7.detach();

        Appearance appearance2 = label41.getAppearance();
        appearance2.setElementMap(top);
        ((AlignableAppearance) appearance2).setAlign(CompassAnchor.CENTER);
        label41.add(appearance2);
        appearance2.attach();

        ColorElement colorElement1 = ColorElement.checkOut();
        colorElement1.setElementMap(top);
        colorElement1.setName("text");
        colorElement1.setColor(new Color2(1.0f, 0.9f, 0.75f, 1.0f));
        appearance2.add(colorElement1);
        colorElement1.attach();
        colorElement1.detach();

        appearance2.detach();

        label41.detach();

        // Three decorations follow, each with its own anchor: SOUTH_EAST with offsets (-50, 100),
        // CENTER with (-50, -100), and NORTH_WEST with (15, -100). None of them sets nonBlocking,
        // unlike the background and header icons.
        Icon icon3 = new Icon();
        icon3.initialize();
        icon3.setElementMap(top);
        icon3.setStyle("passportBackgroundDeco1");
        panel21.add(icon3);
        icon3.attach();

        Positioner positioner8 = new Positioner();
        positioner8.initialize();
        positioner8.setElementMap(top);
        positioner8.setSize(new ExtendedDimension(-2, -2));
        positioner8.setAlign(Anchor.SOUTH_EAST);
        positioner8.setXOffset(-50);
        positioner8.setYOffset(100);
        icon3.add(positioner8);
        positioner8.attach();
        positioner8.detach();

        icon3.detach();

        Icon icon31 = new Icon();
        icon31.initialize();
        icon31.setElementMap(top);
        icon31.setStyle("passportBackgroundDeco2");
        panel21.add(icon31);
        icon31.attach();

        Positioner positioner9 = new Positioner();
        positioner9.initialize();
        positioner9.setElementMap(top);
        positioner9.setSize(new ExtendedDimension(-2, -2));
        positioner9.setAlign(Anchor.CENTER);
        positioner9.setXOffset(-50);
        positioner9.setYOffset(-100);
        icon31.add(positioner9);
        positioner9.attach();
        positioner9.detach();

        icon31.detach();

        Icon icon32 = new Icon();
        icon32.initialize();
        icon32.setElementMap(top);
        icon32.setStyle("passportBackgroundDeco3");
        panel21.add(icon32);
        icon32.attach();

        Positioner positioner10 = new Positioner();
        positioner10.initialize();
        positioner10.setElementMap(top);
        positioner10.setSize(new ExtendedDimension(-2, -2));
        positioner10.setAlign(Anchor.NORTH_WEST);
        positioner10.setXOffset(15);
        positioner10.setYOffset(-100);
        icon32.add(positioner10);
        positioner10.attach();
        positioner10.detach();

        icon32.detach();

        // panel22 is the left column: a Positioner of 50.0f by 100.0f anchored WEST, and Padding
        // (90, 35, 35, 5). addRankingStats builds the right column with the same Positioner size
        // anchored EAST and Padding (90, 5, 35, 35). Only left and right are swapped, so the two
        // columns mirror each other.
        ContainerWidget panel22 = ContainerWidget.checkOut();
        panel22.setElementMap(top);
        panel21.add(panel22);
        panel22.attach();

        Positioner positioner11 = new Positioner();
        positioner11.initialize();
        positioner11.setElementMap(top);
        positioner11.setSize(new ExtendedDimension(50.0f, 100.0f));
        positioner11.setAlign(Anchor.WEST);
        panel22.add(positioner11);
        positioner11.attach();
        positioner11.detach();

        // This LinearLayout, like every checked-out LinearLayout here, gets no setElementMap call.
        // In add order, panel22's children are panel3, the separator icon34, panel5, and the rank
        // panel from addRankPanel.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel22.add(linearLayout);
        linearLayout.attach();
        linearLayout.detach();

        Appearance appearance3 = panel22.getAppearance();
        appearance3.setElementMap(top);
        panel22.add(appearance3);
        appearance3.attach();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(top);
        padding1.setInsets(new Insets(90, 35, 35, 5));
        appearance3.add(padding1);
        padding1.attach();
        padding1.detach();

        appearance3.detach();

        // panel3 pairs a SelectionGroup with a GridList of nation items. Both are added before
        // panel3 is detached.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(top);
        panel3.setExpandable(false);
        panel22.add(panel3);
        panel3.attach();

        // The group is registered in top under this name. Each list item's RadioButton passes the
        // same literal to setGroupId, so the two strings must stay identical.
        String selectionGroupNameFormat = "nationsRadioGroup";
        SelectionGroup selectionGroup = new SelectionGroup();
        selectionGroup.initialize();
        selectionGroup.setElementMap(top);
        // top is null only when build received a null map. In that case the registration is
        // skipped, but the group is still added to panel3 and attached.
        if (top != null && selectionGroupNameFormat != null) {
            top.addElement(selectionGroupNameFormat, selectionGroup);
        }
        panel3.add(selectionGroup);
        selectionGroup.attach();

        // Binds the group's value attribute to the nationId field of the pvpLadderEntry source.
        // Each radio button in the list binds its own value to the nationId field of its item, so
        // the same field name sits on both sides of the selection.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setLocal(true);
        dataBinding.setName("pvpLadderEntry");
        dataBinding.setAttribute("value");
        dataBinding.setField("nationId");
        selectionGroup.add(dataBinding);
        dataBinding.attach();
        dataBinding.detach();

        selectionGroup.detach();

        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setAlign(CompassAnchor.CENTER);
        panel3.add(linearLayout1);
        linearLayout1.attach();
        linearLayout1.detach();

        // The cell size is 48 by 48, and the minimum and maximum ideal-size rows are both 1, so
        // the ideal size is worked out for exactly one row. The flag icon inside each cell is 38
        // by 38, which is 10 less than the cell on each axis.
        GridList gridList = new GridList();
        gridList.initialize();
        gridList.setElementMap(top);
        gridList.setCellSize(new ExtendedDimension(48, 48));
        gridList.setAutoIdealSize(true);
        gridList.setIdealSizeMinRows(1);
        gridList.setIdealSizeMaxRows(1);
        gridList.setExpandable(false);
        panel3.add(gridList);
        gridList.attach();

        // Feeds the grid's content attribute from the nations field. This binding is added before
        // the ListItemRenderer, the same content-then-renderer order that addAllMatches and
        // addProtectorStats follow on the column layout.
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(top);
        dataBinding1.setName("nations");
        dataBinding1.setAttribute("content");
        dataBinding1.setField("nations");
        gridList.add(dataBinding1);
        dataBinding1.attach();
        dataBinding1.detach();

        // ListItemRenderer appears to hold the per-item template. The elements under it use FieldBinding,
        // which names only a field and no source. The bindings outside the list use DataBinding
        // with a source name.
        ListItemRenderer itemList3 = new ListItemRenderer();
        itemList3.initialize();
        itemList3.setElementMap(top);
        gridList.add(itemList3);
        itemList3.attach();

        // The template's first child is a ConditionBlock. It holds a Wrapper around a Placeholder
        // and gets nothing here beyond its map.
        ConditionBlock condition3 = new ConditionBlock();
        condition3.initialize();
        condition3.setElementMap(top);
        itemList3.add(condition3);
        condition3.attach();

        Wrapper wrapper = new Wrapper();
        wrapper.initialize();
        wrapper.setElementMap(top);
        condition3.add(wrapper);
        wrapper.attach();

        Placeholder placeholder = new Placeholder();
        placeholder.initialize();
        placeholder.setElementMap(top);
        wrapper.add(placeholder);
        placeholder.attach();
        placeholder.detach();

        wrapper.detach();

        condition3.detach();

        // Per-item body: a 38 by 38 flag icon whose sprite texture comes from the item's
        // flagIconUrl, then a radio button sized by a centred 100.0f by 100.0f Positioner.
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(top);
        itemList3.add(panel4);
        panel4.attach();

        ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.initialize();
        contentSizer3.setAdaptToContentSize(true);
        panel4.add(contentSizer3);
        contentSizer3.attach();
        contentSizer3.detach();

        Icon icon33 = new Icon();
        icon33.initialize();
        icon33.setElementMap(top);
        icon33.setDisplaySize(new ExtendedDimension(38, 38));
        panel4.add(icon33);
        icon33.attach();

        Appearance appearance4 = icon33.getAppearance();
        appearance4.setElementMap(top);
        icon33.add(appearance4);
        appearance4.attach();
        appearance4.detach();

        Positioner positioner12 = new Positioner();
        positioner12.initialize();
        positioner12.setElementMap(top);
        positioner12.setSize(new ExtendedDimension(-2, -2));
        positioner12.setAlign(Anchor.CENTER);
        icon33.add(positioner12);
        positioner12.attach();
        positioner12.detach();

        // Sprite is checked out, gets no initialize call, and stays attached while its
        // FieldBinding is added.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        icon33.add(sprite);
        sprite.attach();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.initialize();
        fieldBinding.setElementMap(top);
        fieldBinding.setAttribute("texture");
        fieldBinding.setField("flagIconUrl");
        sprite.add(fieldBinding);
        fieldBinding.attach();
        fieldBinding.detach();

        sprite.detach();

        icon33.detach();

        // setEnabled(false) is set here, next to the group id and style. The button's value comes
        // from the FieldBinding below, which reads nationId of the current item.
        RadioButton radioButton = new RadioButton();
        radioButton.initialize();
        radioButton.setElementMap(top);
        radioButton.setStyle("nationSelect");
        radioButton.setGroupId("nationsRadioGroup");
        radioButton.setEnabled(false);
        panel4.add(radioButton);
        radioButton.attach();

        Positioner positioner13 = new Positioner();
        positioner13.initialize();
        positioner13.setElementMap(top);
        positioner13.setSize(new ExtendedDimension(100.0f, 100.0f));
        positioner13.setAlign(Anchor.CENTER);
        radioButton.add(positioner13);
        positioner13.attach();
        positioner13.detach();

        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.initialize();
        fieldBinding1.setElementMap(top);
        fieldBinding1.setAttribute("value");
        fieldBinding1.setField("nationId");
        radioButton.add(fieldBinding1);
        fieldBinding1.attach();
        fieldBinding1.detach();

        radioButton.detach();

        panel4.detach();

        itemList3.detach();

        gridList.detach();

        panel3.detach();

        // The TiledScrollBottom icon is 180 by 4, with Padding 3 top and 3 bottom. addRankingStats
        // repeats it twice with the same settings, so all three copies must be edited together.
        Icon icon34 = new Icon();
        icon34.initialize();
        icon34.setElementMap(top);
        icon34.setStyle("TiledScrollBottom");
        icon34.setExpandable(false);
        icon34.setDisplaySize(new ExtendedDimension(180, 4));
        panel22.add(icon34);
        icon34.attach();

        Appearance appearance5 = icon34.getAppearance();
        appearance5.setElementMap(top);
        icon34.add(appearance5);
        appearance5.attach();

        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(top);
        padding2.setInsets(new Insets(3, 0, 3, 0));
        appearance5.add(padding2);
        padding2.attach();
        padding2.detach();

        appearance5.detach();

        icon34.detach();

        // panel5 adapts to its content. It holds panel6, made of the rank icon, a 60 by 0 spacer
        // and the flipped rank icon, followed by the animated element added by addPvpAnimation.
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(top);
        panel22.add(panel5);
        panel5.attach();

        ContentSizer contentSizer4 = new ContentSizer();
        contentSizer4.initialize();
        contentSizer4.setAdaptToContentSize(true);
        panel5.add(contentSizer4);
        contentSizer4.attach();
        contentSizer4.detach();

        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(top);
        panel5.add(panel6);
        panel6.attach();

        // Width is 100.0f, the anchor is NORTH, and the y offset is -20. The height uses the same
        // -2 value as the other Positioners here.
        Positioner positioner14 = new Positioner();
        positioner14.initialize();
        positioner14.setElementMap(top);
        positioner14.setSize(new ExtendedDimension(100.0f, -2));
        positioner14.setAlign(Anchor.NORTH);
        positioner14.setYOffset(-20);
        panel6.add(positioner14);
        positioner14.attach();
        positioner14.detach();

        Appearance appearance6 = panel6.getAppearance();
        appearance6.setElementMap(top);
        panel6.add(appearance6);
        appearance6.attach();

        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(top);
        padding3.setInsets(new Insets(0, 10, 0, 10));
        appearance6.add(padding3);
        padding3.attach();
        padding3.detach();

        appearance6.detach();

        // A 64 by 128 icon textured from pvpRankPassportIconUrl. addPassportIcon adds the same
        // size and binding but flips the sprite horizontally, so the two copies frame the spacer.
        Icon icon35 = new Icon();
        icon35.initialize();
        icon35.setElementMap(top);
        icon35.setDisplaySize(new ExtendedDimension(64, 128));
        icon35.setExpandable(false);
        panel6.add(icon35);
        icon35.attach();

        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(top);
        icon35.add(sprite1);
        sprite1.attach();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(top);
        dataBinding2.setName("pvpLadderEntry");
        dataBinding2.setLocal(true);
        dataBinding2.setAttribute("texture");
        dataBinding2.setField("pvpRankPassportIconUrl");
        sprite1.add(dataBinding2);
        dataBinding2.attach();
        dataBinding2.detach();

        sprite1.detach();

        icon35.detach();

        Spacer spacer = new Spacer();
        spacer.initialize();
        spacer.setElementMap(top);
        spacer.setPrefSize(new ExtendedDimension(60, 0));
        spacer.setExpandable(false);
        panel6.add(spacer);
        spacer.attach();
        spacer.detach();

        // The flipped copy is added after icon35 and the spacer, so it is panel6's third child.
        addPassportIcon(panel6);

        panel6.detach();

        // Added after panel6 and before panel5's detach call, so the animation is panel5's last
        // child.
        addPvpAnimation(panel5);

        panel5.detach();

        // Makes the rank panel the last child of the left column, below panel5.
        addRankPanel(panel22);

        panel22.detach();

        // Adds the right column to panel21 after panel22, so the two columns are siblings.
        addRankingStats(panel21);

        panel21.detach();

        // The close button is panel2's last child, added after panel21.
        addCloseBackground(panel2);

        panel2.detach();

        window.detach();

        return window;
    }

    /**
     * Adds a 64 by 128 non-expandable icon and returns it already detached. Its checked-out sprite
     * is flipped horizontally and textured from pvpRankPassportIconUrl of the pvpLadderEntry
     * source, with local set to true. It reads the map from the top of elementStack, so it must
     * run after build's push.
     */
    public UiElement addPassportIcon(UiElement container) {
        final ElementMap top = elementStack.peek();

        Icon icon = new Icon();
        icon.initialize();
        icon.setElementMap(top);
        icon.setDisplaySize(new ExtendedDimension(64, 128));
        icon.setExpandable(false);
        container.add(icon);
        icon.attach();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setFlipHorizontaly(true);
        icon.add(sprite);
        sprite.attach();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setName("pvpLadderEntry");
        dataBinding.setLocal(true);
        dataBinding.setAttribute("texture");
        dataBinding.setField("pvpRankPassportIconUrl");
        sprite.add(dataBinding);
        dataBinding.attach();
        dataBinding.detach();

        sprite.detach();

        icon.detach();

        return icon;
    }

    /**
     * Adds an AnimatedElementViewer sized by a centred 100.0f by 100.0f Positioner, and returns it
     * detached. The offset, scale and direction are set directly, and two pvpLadderEntry bindings
     * copy animName and animatedElement into the attributes of the same names.
     */
    public UiElement addPvpAnimation(UiElement container) {
        final ElementMap top = elementStack.peek();

        AnimatedElementViewer animatedElement = new AnimatedElementViewer();
        animatedElement.initialize();
        animatedElement.setElementMap(top);
        animatedElement.setOffsetY(-80.0f);
        animatedElement.setOffsetX(0.0f);
        animatedElement.setScale(2.0f);
        animatedElement.setDirection(2);
        container.add(animatedElement);
        animatedElement.attach();

        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(top);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        animatedElement.add(positioner);
        positioner.attach();
        positioner.detach();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setName("pvpLadderEntry");
        dataBinding.setLocal(true);
        dataBinding.setAttribute("animName");
        dataBinding.setField("animName");
        animatedElement.add(dataBinding);
        dataBinding.attach();
        dataBinding.detach();

        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(top);
        dataBinding1.setName("pvpLadderEntry");
        dataBinding1.setLocal(true);
        dataBinding1.setAttribute("animatedElement");
        dataBinding1.setField("animatedElement");
        animatedElement.add(dataBinding1);
        dataBinding1.attach();
        dataBinding1.detach();

        animatedElement.detach();

        return animatedElement;
    }

    /**
     * Adds a non-expandable 200 by 40 panel with the pvpRank style, centred by an Aligner, and
     * returns it. Padding (5, 0, 20, 0) puts 5 above and 20 below. Its one label shows the rank
     * field of pvpLadderEntry in the same four-value dark color used by every stats label.
     */
    public UiElement addRankPanel(UiElement container) {
        final ElementMap top = elementStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        panel2.setStyle("pvpRank");
        panel2.setExpandable(false);
        panel2.setPrefSize(new ExtendedDimension(200, 40));
        container.add(panel2);
        panel2.attach();

        Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(top);
        aligner.setAlign(CompassAnchor.CENTER);
        panel2.add(aligner);
        aligner.attach();
        aligner.detach();

        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(top);
        panel2.add(appearance);
        appearance.attach();

        Padding padding = Padding.checkOut();
        padding.setElementMap(top);
        padding.setInsets(new Insets(5, 0, 20, 0));
        appearance.add(padding);
        padding.attach();
        padding.detach();

        appearance.detach();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.CENTER);
        panel2.add(linearLayout);
        linearLayout.attach();
        linearLayout.detach();

        SelectableLabel label4 = new SelectableLabel();
        label4.initialize();
        label4.setElementMap(top);
        label4.setStyle("title");
        label4.setExpandable(false);
        // Width may range from 1 to 250, unlike the fixed 250 titles, so the box can shrink to the
        // bound rank text.
        label4.setMinWidth(1);
        label4.setMaxWidth(250);
        panel2.add(label4);
        label4.attach();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setLocal(true);
        dataBinding.setName("pvpLadderEntry");
        dataBinding.setAttribute("text");
        dataBinding.setField("rank");
        label4.add(dataBinding);
        dataBinding.attach();
        dataBinding.detach();

        Appearance appearance1 = label4.getAppearance();
        appearance1.setElementMap(top);
        ((AlignableAppearance) appearance1).setAlign(CompassAnchor.CENTER);
        label4.add(appearance1);
        appearance1.attach();

        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(top);
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        colorElement.setName("text");
        appearance1.add(colorElement);
        colorElement.attach();
        colorElement.detach();

        appearance1.detach();

        label4.detach();

        panel2.detach();

        return panel2;
    }

    /**
     * Builds the right column and returns its panel. panel2's children, in order, are: a ranking
     * row, a separator, a strength row with a trophy, a separator, and a coins row with a popup
     * icon. Then come a title bar, the stats body panel26, and the spacer from addSpacer.
     */
    public UiElement addRankingStats(UiElement container) {
        final ElementMap top = elementStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        container.add(panel2);
        panel2.attach();

        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(top);
        positioner.setSize(new ExtendedDimension(50.0f, 100.0f));
        positioner.setAlign(Anchor.EAST);
        panel2.add(positioner);
        positioner.attach();
        positioner.detach();

        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(top);
        panel2.add(appearance);
        appearance.attach();

        Padding padding = Padding.checkOut();
        padding.setElementMap(top);
        padding.setInsets(new Insets(90, 5, 35, 35));
        appearance.add(padding);
        padding.attach();
        padding.detach();

        appearance.detach();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel2.add(linearLayout);
        linearLayout.attach();
        linearLayout.detach();

        ContainerWidget panel21 = ContainerWidget.checkOut();
        panel21.setElementMap(top);
        panel21.setExpandable(false);
        panel2.add(panel21);
        panel21.attach();

        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setAlign(CompassAnchor.CENTER);
        panel21.add(linearLayout1);
        linearLayout1.attach();
        linearLayout1.detach();

        SelectableLabel label4 = new SelectableLabel();
        label4.initialize();
        label4.setElementMap(top);
        label4.setStyle("titleNameBold12");
        // The two tokens are replaced in turn. With translations Ranking and a colon,
        // "%pvpRanking%%colon%" first becomes "Ranking%colon%" and then "Ranking:". The strength
        // and coins captions are built the same way.
        label4.setText("%pvpRanking%%colon%".replace("%pvpRanking%", Translator.getInstance().translate("pvpRanking"))
                .replace("%colon%", Translator.getInstance().translate("colon")));
        label4.setExpandable(false);
        panel21.add(label4);
        label4.attach();

        Appearance appearance1 = label4.getAppearance();
        appearance1.setElementMap(top);
        ((AlignableAppearance) appearance1).setAlign(CompassAnchor.WEST);
        label4.add(appearance1);
        appearance1.attach();

        // A caption gets Insets(0, 0, 0, 0), which adds no space. Its value label gets (0, 10, 0,
        // 10), which adds 10 on the left and 10 on the right.
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(top);
        padding1.setInsets(new Insets(0, 0, 0, 0));
        appearance1.add(padding1);
        padding1.attach();
        padding1.detach();

        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(top);
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        colorElement.setName("text");
        appearance1.add(colorElement);
        colorElement.attach();
        colorElement.detach();

        appearance1.detach();

        label4.detach();

        SelectableLabel label41 = new SelectableLabel();
        label41.initialize();
        label41.setElementMap(top);
        label41.setStyle("titleNameBold12");
        label41.setMinWidth(1);
        label41.setMaxWidth(170);
        label41.setExpandable(false);
        panel21.add(label41);
        label41.attach();

        // The ranking value comes from the ranking field of pvpLadderEntry with local set to true,
        // and its width is capped at 170.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setLocal(true);
        dataBinding.setName("pvpLadderEntry");
        dataBinding.setAttribute("text");
        dataBinding.setField("ranking");
        label41.add(dataBinding);
        dataBinding.attach();
        dataBinding.detach();

        Appearance appearance2 = label41.getAppearance();
        appearance2.setElementMap(top);
        ((AlignableAppearance) appearance2).setAlign(CompassAnchor.WEST);
        label41.add(appearance2);
        appearance2.attach();

        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(top);
        padding2.setInsets(new Insets(0, 10, 0, 10));
        appearance2.add(padding2);
        padding2.attach();
        padding2.detach();

        ColorElement colorElement1 = ColorElement.checkOut();
        colorElement1.setElementMap(top);
        colorElement1.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        colorElement1.setName("text");
        appearance2.add(colorElement1);
        colorElement1.attach();
        colorElement1.detach();

        appearance2.detach();

        label41.detach();

        panel21.detach();

        Icon icon = new Icon();
        icon.initialize();
        icon.setElementMap(top);
        icon.setStyle("TiledScrollBottom");
        icon.setExpandable(false);
        icon.setDisplaySize(new ExtendedDimension(180, 4));
        panel2.add(icon);
        icon.attach();

        Appearance appearance3 = icon.getAppearance();
        appearance3.setElementMap(top);
        icon.add(appearance3);
        appearance3.attach();

        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(top);
        padding3.setInsets(new Insets(3, 0, 3, 0));
        appearance3.add(padding3);
        padding3.attach();
        padding3.detach();

        appearance3.detach();

        icon.detach();

        ContainerWidget panel22 = ContainerWidget.checkOut();
        panel22.setElementMap(top);
        panel22.setExpandable(false);
        panel2.add(panel22);
        panel22.attach();

        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setAlign(CompassAnchor.CENTER);
        panel22.add(linearLayout2);
        linearLayout2.attach();
        linearLayout2.detach();

        SelectableLabel label42 = new SelectableLabel();
        label42.initialize();
        label42.setElementMap(top);
        label42.setStyle("titleNameBold12");
        label42.setText("%pvpStrength%%colon%".replace("%pvpStrength%", Translator.getInstance().translate("pvpStrength"))
                .replace("%colon%", Translator.getInstance().translate("colon")));
        label42.setExpandable(false);
        panel22.add(label42);
        label42.attach();

        Appearance appearance4 = label42.getAppearance();
        appearance4.setElementMap(top);
        ((AlignableAppearance) appearance4).setAlign(CompassAnchor.WEST);
        label42.add(appearance4);
        appearance4.attach();

        Padding padding4 = Padding.checkOut();
        padding4.setElementMap(top);
        padding4.setInsets(new Insets(0, 0, 0, 0));
        appearance4.add(padding4);
        padding4.attach();
        padding4.detach();

        ColorElement colorElement2 = ColorElement.checkOut();
        colorElement2.setElementMap(top);
        colorElement2.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        colorElement2.setName("text");
        appearance4.add(colorElement2);
        colorElement2.attach();
        colorElement2.detach();

        appearance4.detach();

        label42.detach();

        SelectableLabel label43 = new SelectableLabel();
        label43.initialize();
        label43.setElementMap(top);
        label43.setStyle("titleNameBold12");
        label43.setMinWidth(1);
        label43.setMaxWidth(170);
        label43.setExpandable(false);
        panel22.add(label43);
        label43.attach();

        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(top);
        dataBinding1.setLocal(true);
        dataBinding1.setName("pvpLadderEntry");
        dataBinding1.setAttribute("text");
        dataBinding1.setField("score");
        label43.add(dataBinding1);
        dataBinding1.attach();
        dataBinding1.detach();

        Appearance appearance5 = label43.getAppearance();
        appearance5.setElementMap(top);
        ((AlignableAppearance) appearance5).setAlign(CompassAnchor.WEST);
        label43.add(appearance5);
        appearance5.attach();

        Padding padding5 = Padding.checkOut();
        padding5.setElementMap(top);
        padding5.setInsets(new Insets(0, 10, 0, 10));
        appearance5.add(padding5);
        padding5.attach();
        padding5.detach();

        ColorElement colorElement3 = ColorElement.checkOut();
        colorElement3.setElementMap(top);
        colorElement3.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        colorElement3.setName("text");
        appearance5.add(colorElement3);
        colorElement3.attach();
        colorElement3.detach();

        appearance5.detach();

        label43.detach();

        // The trophy is 28 by 21, centred by an Aligner, and added after the score label as the
        // row's third child.
        Icon icon1 = new Icon();
        icon1.initialize();
        icon1.setElementMap(top);
        icon1.setStyle("trophyIcon");
        icon1.setDisplaySize(new ExtendedDimension(28, 21));
        icon1.setExpandable(false);
        panel22.add(icon1);
        icon1.attach();

        Aligner aligner1 = new Aligner();
        aligner1.initialize();
        aligner1.setElementMap(top);
        aligner1.setAlign(CompassAnchor.CENTER);
        icon1.add(aligner1);
        aligner1.attach();
        aligner1.detach();

        Appearance appearance6 = icon1.getAppearance();
        appearance6.setElementMap(top);
        icon1.add(appearance6);
        appearance6.attach();

        Padding padding6 = Padding.checkOut();
        padding6.setElementMap(top);
        padding6.setInsets(new Insets(0, 0, 0, 0));
        appearance6.add(padding6);
        padding6.attach();
        padding6.detach();

        appearance6.detach();

        icon1.detach();

        panel22.detach();

        Icon icon2 = new Icon();
        icon2.initialize();
        icon2.setElementMap(top);
        icon2.setStyle("TiledScrollBottom");
        icon2.setExpandable(false);
        icon2.setDisplaySize(new ExtendedDimension(180, 4));
        panel2.add(icon2);
        icon2.attach();

        Appearance appearance7 = icon2.getAppearance();
        appearance7.setElementMap(top);
        icon2.add(appearance7);
        appearance7.attach();

        Padding padding7 = Padding.checkOut();
        padding7.setElementMap(top);
        padding7.setInsets(new Insets(3, 0, 3, 0));
        appearance7.add(padding7);
        padding7.attach();
        padding7.detach();

        appearance7.detach();

        icon2.detach();

        ContainerWidget panel23 = ContainerWidget.checkOut();
        panel23.setElementMap(top);
        panel23.setExpandable(false);
        panel2.add(panel23);
        panel23.attach();

        LinearLayout linearLayout3 = LinearLayout.checkOut();
        linearLayout3.setAlign(CompassAnchor.CENTER);
        panel23.add(linearLayout3);
        linearLayout3.attach();
        linearLayout3.detach();

        SelectableLabel label44 = new SelectableLabel();
        label44.initialize();
        label44.setElementMap(top);
        label44.setStyle("titleNameBold12");
        label44.setText("%pvpCoins%%colon%".replace("%pvpCoins%", Translator.getInstance().translate("pvpCoins"))
                .replace("%colon%", Translator.getInstance().translate("colon")));
        label44.setExpandable(false);
        panel23.add(label44);
        label44.attach();

        Appearance appearance8 = label44.getAppearance();
        appearance8.setElementMap(top);
        ((AlignableAppearance) appearance8).setAlign(CompassAnchor.WEST);
        label44.add(appearance8);
        appearance8.attach();

        Padding padding8 = Padding.checkOut();
        padding8.setElementMap(top);
        padding8.setInsets(new Insets(0, 0, 0, 0));
        appearance8.add(padding8);
        padding8.attach();
        padding8.detach();

        ColorElement colorElement4 = ColorElement.checkOut();
        colorElement4.setElementMap(top);
        colorElement4.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        colorElement4.setName("text");
        appearance8.add(colorElement4);
        colorElement4.attach();
        colorElement4.detach();

        appearance8.detach();

        label44.detach();

        SelectableLabel label45 = new SelectableLabel();
        label45.initialize();
        label45.setElementMap(top);
        label45.setStyle("titleNameBold12");
        label45.setMinWidth(1);
        label45.setMaxWidth(170);
        label45.setExpandable(false);
        panel23.add(label45);
        label45.attach();

        // This value reads the localPlayer source through the path nation/pvpMoney and leaves
        // local unset. Every other value in this column reads pvpLadderEntry with local set to
        // true.
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(top);
        dataBinding2.setName("localPlayer");
        dataBinding2.setAttribute("text");
        dataBinding2.setField("nation/pvpMoney");
        label45.add(dataBinding2);
        dataBinding2.attach();
        dataBinding2.detach();

        Appearance appearance9 = label45.getAppearance();
        appearance9.setElementMap(top);
        ((AlignableAppearance) appearance9).setAlign(CompassAnchor.WEST);
        label45.add(appearance9);
        appearance9.attach();

        Padding padding9 = Padding.checkOut();
        padding9.setElementMap(top);
        padding9.setInsets(new Insets(0, 10, 0, 10));
        appearance9.add(padding9);
        padding9.attach();
        padding9.detach();

        ColorElement colorElement5 = ColorElement.checkOut();
        colorElement5.setElementMap(top);
        colorElement5.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        colorElement5.setName("text");
        appearance9.add(colorElement5);
        colorElement5.attach();
        colorElement5.detach();

        appearance9.detach();

        label45.detach();

        // The popup is wired by name: the display action targets popup(pvpMoneyPopup), and the
        // Popup below is registered in top as pvpMoneyPopup, so both strings must change together.
        // Both actions are set before the icon is added to panel23.
        Icon icon3 = new Icon();
        icon3.initialize();
        icon3.setElementMap(top);
        icon3.setStyle("coins2");
        icon3.setExpandable(false);

        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setTarget("popup(pvpMoneyPopup)");
        icon3.setOnPopupDisplay(popupDisplayAction);

        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setTarget("closePopup");
        icon3.setOnPopupHide(popupHideAction);
        panel23.add(icon3);
        icon3.attach();

        String popupNameFormat = "pvpMoneyPopup";
        // As with the selection group, registration is skipped when top is null. The popup is
        // still added as icon3's child before the Aligner and the Appearance.
        Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(top);
        if (top != null && popupNameFormat != null) {
            top.addElement(popupNameFormat, popup);
        }
        popup.setAlign(CompassAnchor.EAST);
        popup.setHotSpotPosition(CompassAnchor.WEST);
        icon3.add(popup);
        popup.attach();

        // The popup body is one popup-styled panel with a preferred size of 10 by 0. It holds the
        // translated money description, whose width ranges from 1 to 250.
        ContainerWidget panel24 = ContainerWidget.checkOut();
        panel24.setElementMap(top);
        panel24.setPrefSize(new ExtendedDimension(10, 0));
        panel24.setStyle("popup");
        popup.add(panel24);
        panel24.attach();

        SelectableLabel label46 = new SelectableLabel();
        label46.initialize();
        label46.setElementMap(top);
        label46.setStyle("white");
        label46.setText("%passport.pvp.money.desc%"
                .replace("%passport.pvp.money.desc%", Translator.getInstance().translate("passport.pvp.money.desc")));
        label46.setMinWidth(1);
        label46.setMaxWidth(250);
        panel24.add(label46);
        label46.attach();

        Appearance appearance10 = label46.getAppearance();
        appearance10.setElementMap(top);
        ((AlignableAppearance) appearance10).setAlignment(CompassAnchor.WEST);
        label46.add(appearance10);
        appearance10.attach();

        appearance10.detach();

        label46.detach();

        panel24.detach();

        popup.detach();

        Aligner aligner2 = new Aligner();
        aligner2.initialize();
        aligner2.setElementMap(top);
        aligner2.setAlign(CompassAnchor.CENTER);
        icon3.add(aligner2);
        aligner2.attach();
        aligner2.detach();

        Appearance appearance11 = icon3.getAppearance();
        appearance11.setElementMap(top);
        icon3.add(appearance11);
        appearance11.attach();

        Padding padding10 = Padding.checkOut();
        padding10.setElementMap(top);
        padding10.setInsets(new Insets(0, 0, 0, 0));
        appearance11.add(padding10);
        padding10.attach();
        padding10.detach();

        appearance11.detach();

        icon3.detach();

        panel23.detach();

        // Title bar styled encyclopediaSplashTitle. Its appearance uses a PaddingElement created
        // with new and initialize, a different type from the checked-out Padding, with 6 top, 10
        // left, 8 bottom and 10 right.
        ContainerWidget panel25 = ContainerWidget.checkOut();
        panel25.setElementMap(top);
        panel25.setStyle("encyclopediaSplashTitle");
        panel25.setExpandable(false);
        panel2.add(panel25);
        panel25.attach();

        Appearance appearance12 = panel25.getAppearance();
        appearance12.setElementMap(top);
        panel25.add(appearance12);
        appearance12.attach();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(top);
        paddingElement.setInsets(new Insets(6, 10, 8, 10));
        appearance12.add(paddingElement);
        paddingElement.attach();
        paddingElement.detach();

        appearance12.detach();

        SelectableLabel label47 = new SelectableLabel();
        label47.initialize();
        label47.setElementMap(top);
        label47.setStyle("whiteTitle");
        label47.setText("%passport.pvp.stats%".replace("%passport.pvp.stats%", Translator.getInstance().translate("passport.pvp.stats")));
        label47.setMinWidth(250);
        label47.setMaxWidth(250);
        panel25.add(label47);
        label47.attach();

        Appearance appearance13 = label47.getAppearance();
        appearance13.setElementMap(top);
        ((AlignableAppearance) appearance13).setAlign(CompassAnchor.CENTER);
        label47.add(appearance13);
        appearance13.attach();

        ColorElement colorElement6 = ColorElement.checkOut();
        colorElement6.setElementMap(top);
        colorElement6.setName("text");
        colorElement6.setColor(new Color2(1.0f, 0.9f, 0.75f, 1.0f));
        appearance13.add(colorElement6);
        colorElement6.attach();
        colorElement6.detach();

        appearance13.detach();

        label47.detach();

        panel25.detach();

        // panel26 has horizontal set to true. Its children, in order, are the 150 wide panel27
        // with the match list, the vertical separator, and the streak panel.
        ContainerWidget panel26 = ContainerWidget.checkOut();
        panel26.setElementMap(top);
        panel2.add(panel26);
        panel26.attach();

        Appearance appearance14 = panel26.getAppearance();
        appearance14.setElementMap(top);
        panel26.add(appearance14);
        appearance14.attach();

        Padding padding11 = Padding.checkOut();
        padding11.setElementMap(top);
        padding11.setInsets(new Insets(0, 8, 0, 5));
        appearance14.add(padding11);
        padding11.attach();
        padding11.detach();

        appearance14.detach();

        LinearLayout linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setHorizontal(true);
        panel26.add(linearLayout4);
        linearLayout4.attach();
        linearLayout4.detach();

        ContainerWidget panel27 = ContainerWidget.checkOut();
        panel27.setElementMap(top);
        panel27.setExpandable(false);
        panel27.setPrefSize(new ExtendedDimension(150, 0));
        panel26.add(panel27);
        panel27.attach();

        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setHorizontal(false);
        linearLayout5.setAlign(CompassAnchor.NORTH);
        panel27.add(linearLayout5);
        linearLayout5.attach();
        linearLayout5.detach();

        // The column layout first receives the allMatches content binding from addAllMatches and
        // then the item template from addProtectorStats. Both are added before its detach call.
        ColumnLayout columnLayout = new ColumnLayout();
        columnLayout.initialize();
        columnLayout.setElementMap(top);
        columnLayout.setHorizontal(false);
        columnLayout.setExpandable(false);
        panel27.add(columnLayout);
        columnLayout.attach();

        addAllMatches(columnLayout);

        addProtectorStats(columnLayout);

        columnLayout.detach();

        panel27.detach();

        addVerticalSeparator(panel26);

        addStreakStats(panel26);

        panel26.detach();

        addSpacer(panel2);

        panel2.detach();

        return panel2;
    }

    /**
     * Adds only a DataBinding that fills the container's content attribute from the allMatches
     * field of pvpLadderEntry, and returns that binding. The ListItemRenderer that
     * addProtectorStats adds next draws each entry.
     */
    public UiElement addAllMatches(UiElement container) {
        final ElementMap top = elementStack.peek();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setLocal(true);
        dataBinding.setName("pvpLadderEntry");
        dataBinding.setAttribute("content");
        dataBinding.setField("allMatches");
        container.add(dataBinding);
        dataBinding.attach();
        dataBinding.detach();

        return dataBinding;
    }

    /**
     * Adds a ListItemRenderer and returns it. Its template row shows the item's typeName, a
     * protector icon with victories, and an empty protector icon with defeats. All three values
     * come from FieldBinding, which names only a field of the current item, as in the nation grid.
     */
    public UiElement addProtectorStats(UiElement container) {
        final ElementMap top = elementStack.peek();

        ListItemRenderer itemList3 = new ListItemRenderer();
        itemList3.initialize();
        itemList3.setElementMap(top);
        container.add(itemList3);
        itemList3.attach();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        itemList3.add(panel2);
        panel2.attach();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(true);
        linearLayout.setAlign(CompassAnchor.CENTER);
        panel2.add(linearLayout);
        linearLayout.attach();
        linearLayout.detach();

        SelectableLabel label4 = new SelectableLabel();
        label4.initialize();
        label4.setElementMap(top);
        label4.setStyle("titleNameBold12");
        panel2.add(label4);
        label4.attach();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.initialize();
        fieldBinding.setElementMap(top);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("typeName");
        label4.add(fieldBinding);
        fieldBinding.attach();
        fieldBinding.detach();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(top);
        label4.add(appearance);
        appearance.attach();

        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(top);
        // The only label in this class with this color; the other stats labels share 0.29f, 0.17f,
        // 0.07f, 1.0f.
        colorElement.setColor(new Color2(0.14901961f, 0.5176471f, 0.42352942f, 1.0f));
        colorElement.setName("text");
        appearance.add(colorElement);
        colorElement.attach();
        colorElement.detach();

        appearance.detach();

        label4.detach();

        Icon icon1 = new Icon();
        icon1.initialize();
        icon1.setElementMap(top);
        icon1.setStyle("protectorIcon");
        icon1.setExpandable(false);
        icon1.setDisplaySize(new ExtendedDimension(17, 17));
        panel2.add(icon1);
        icon1.attach();

        Aligner aligner2 = new Aligner();
        aligner2.initialize();
        aligner2.setElementMap(top);
        aligner2.setAlign(CompassAnchor.CENTER);
        icon1.add(aligner2);
        aligner2.attach();
        aligner2.detach();

        icon1.detach();

        SelectableLabel label41 = new SelectableLabel();
        label41.initialize();
        label41.setElementMap(top);
        label41.setStyle("titleNameBold12");
        label41.setExpandable(false);
        label41.setMinWidth(1);
        label41.setMaxWidth(120);
        panel2.add(label41);
        label41.attach();

        Aligner aligner3 = new Aligner();
        aligner3.initialize();
        aligner3.setElementMap(top);
        aligner3.setAlign(CompassAnchor.CENTER);
        label41.add(aligner3);
        aligner3.attach();
        aligner3.detach();

        Appearance appearance1 = label41.getAppearance();
        appearance1.setElementMap(top);
        label41.add(appearance1);
        appearance1.attach();

        ColorElement colorElement1 = ColorElement.checkOut();
        colorElement1.setElementMap(top);
        colorElement1.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        colorElement1.setName("text");
        appearance1.add(colorElement1);
        colorElement1.attach();
        colorElement1.detach();

        // The victories label gets 3 on the left and 20 on the right. The defeats label below gets
        // only the 3 on the left.
        Padding padding = Padding.checkOut();
        padding.setElementMap(top);
        padding.setInsets(new Insets(0, 3, 0, 20));
        appearance1.add(padding);
        padding.attach();
        padding.detach();

        appearance1.detach();

        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.initialize();
        fieldBinding1.setElementMap(top);
        fieldBinding1.setAttribute("text");
        fieldBinding1.setField("victories");
        label41.add(fieldBinding1);
        fieldBinding1.attach();
        fieldBinding1.detach();

        label41.detach();

        Icon icon2 = new Icon();
        icon2.initialize();
        icon2.setElementMap(top);
        icon2.setStyle("protectorIconEmpty");
        icon2.setExpandable(false);
        icon2.setDisplaySize(new ExtendedDimension(17, 17));
        panel2.add(icon2);
        icon2.attach();

        Aligner aligner4 = new Aligner();
        aligner4.initialize();
        aligner4.setElementMap(top);
        aligner4.setAlign(CompassAnchor.CENTER);
        icon2.add(aligner4);
        aligner4.attach();
        aligner4.detach();

        icon2.detach();

        SelectableLabel label42 = new SelectableLabel();
        label42.initialize();
        label42.setElementMap(top);
        label42.setStyle("titleNameBold12");
        label42.setExpandable(false);
        label42.setMinWidth(1);
        label42.setMaxWidth(120);
        panel2.add(label42);
        label42.attach();

        Aligner aligner5 = new Aligner();
        aligner5.initialize();
        aligner5.setElementMap(top);
        aligner5.setAlign(CompassAnchor.CENTER);
        label42.add(aligner5);
        aligner5.attach();
        aligner5.detach();

        Appearance appearance2 = label42.getAppearance();
        appearance2.setElementMap(top);
        label42.add(appearance2);
        appearance2.attach();

        ColorElement colorElement2 = ColorElement.checkOut();
        colorElement2.setElementMap(top);
        colorElement2.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        colorElement2.setName("text");
        appearance2.add(colorElement2);
        colorElement2.attach();
        colorElement2.detach();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(top);
        padding1.setInsets(new Insets(0, 3, 0, 0));
        appearance2.add(padding1);
        padding1.attach();
        padding1.detach();

        appearance2.detach();

        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.initialize();
        fieldBinding2.setElementMap(top);
        fieldBinding2.setAttribute("text");
        fieldBinding2.setField("defeats");
        label42.add(fieldBinding2);
        fieldBinding2.attach();
        fieldBinding2.detach();

        label42.detach();

        panel2.detach();

        itemList3.detach();

        return itemList3;
    }

    /**
     * Adds a non-expandable 7 by 0 LineSeparatorVertical panel and returns it. Its padding is 3 on
     * the left and right, and its modulation color is (1.0f, 1.0f, 1.0f, 0.5f). addStreakStats
     * draws the horizontal counterpart at 0 by 7 with the LineSeparator style and the same
     * modulation color.
     */
    public UiElement addVerticalSeparator(UiElement container) {
        final ElementMap top = elementStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        panel2.setStyle("LineSeparatorVertical");
        panel2.setExpandable(false);
        panel2.setPrefSize(new ExtendedDimension(7, 0));
        container.add(panel2);
        panel2.attach();

        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(top);
        appearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.5f));
        panel2.add(appearance);
        appearance.attach();

        Padding padding = Padding.checkOut();
        padding.setElementMap(top);
        padding.setInsets(new Insets(0, 3, 0, 3));
        appearance.add(padding);
        padding.attach();
        padding.detach();

        appearance.detach();

        panel2.detach();

        return panel2;
    }

    /**
     * Builds a vertical stack and returns its panel. The stack holds the current streak caption, a
     * star icon with currentStreakDescription, a separator line, the record streak caption, and a
     * star icon with maxStreakDescription.
     */
    public UiElement addStreakStats(UiElement container) {
        final ElementMap top = elementStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(top);
        panel2.setExpandable(false);
        container.add(panel2);
        panel2.attach();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel2.add(linearLayout);
        linearLayout.attach();
        linearLayout.detach();

        SelectableLabel label4 = new SelectableLabel();
        label4.initialize();
        label4.setElementMap(top);
        label4.setStyle("StyledBoldDark12");
        label4.setText("%pvp.currentStreak%".replace("%pvp.currentStreak%", Translator.getInstance().translate("pvp.currentStreak")));
        label4.setMinWidth(1);
        label4.setMaxWidth(110);
        label4.setExpandable(false);
        panel2.add(label4);
        label4.attach();

        Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(top);
        aligner.setAlign(CompassAnchor.CENTER);
        label4.add(aligner);
        aligner.attach();
        aligner.detach();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(top);
        label4.add(appearance);
        appearance.attach();

        // The caption color is bound rather than fixed: textColor on the appearance follows
        // nation/nationColor of localPlayer. The record streak caption below uses the same
        // binding.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(top);
        dataBinding.setName("localPlayer");
        dataBinding.setAttribute("textColor");
        dataBinding.setField("nation/nationColor");
        appearance.add(dataBinding);
        dataBinding.attach();
        dataBinding.detach();

        Padding padding = Padding.checkOut();
        padding.setElementMap(top);
        padding.setInsets(new Insets(0, 0, 2, 0));
        appearance.add(padding);
        padding.attach();
        padding.detach();

        appearance.detach();

        label4.detach();

        ContainerWidget panel21 = ContainerWidget.checkOut();
        panel21.setElementMap(top);
        panel21.setExpandable(false);
        panel2.add(panel21);
        panel21.attach();

        Icon icon1 = new Icon();
        icon1.initialize();
        icon1.setElementMap(top);
        icon1.setStyle("starIcon2");
        icon1.setDisplaySize(new ExtendedDimension(24, 24));
        icon1.setExpandable(false);
        panel21.add(icon1);
        icon1.attach();

        Aligner aligner1 = new Aligner();
        aligner1.initialize();
        aligner1.setElementMap(top);
        aligner1.setAlign(CompassAnchor.CENTER);
        icon1.add(aligner1);
        aligner1.attach();
        aligner1.detach();

        icon1.detach();

        SelectableLabel label41 = new SelectableLabel();
        label41.initialize();
        label41.setElementMap(top);
        label41.setStyle("bold11");
        label41.setExpandable(false);
        label41.setMinWidth(1);
        // The current streak text is capped at 80 wide. The record streak text below is capped at
        // 120.
        label41.setMaxWidth(80);
        panel21.add(label41);
        label41.attach();

        Aligner aligner2 = new Aligner();
        aligner2.initialize();
        aligner2.setElementMap(top);
        aligner2.setAlign(CompassAnchor.CENTER);
        label41.add(aligner2);
        aligner2.attach();
        aligner2.detach();

        Appearance appearance1 = label41.getAppearance();
        appearance1.setElementMap(top);
        label41.add(appearance1);
        appearance1.attach();

        appearance1.detach();

        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(top);
        dataBinding1.setLocal(true);
        dataBinding1.setName("pvpLadderEntry");
        dataBinding1.setAttribute("text");
        dataBinding1.setField("currentStreakDescription");
        label41.add(dataBinding1);
        dataBinding1.attach();
        dataBinding1.detach();

        label41.detach();

        panel21.detach();

        ContainerWidget panel22 = ContainerWidget.checkOut();
        panel22.setElementMap(top);
        panel22.setStyle("LineSeparator");
        panel22.setExpandable(false);
        panel22.setPrefSize(new ExtendedDimension(0, 7));
        panel2.add(panel22);
        panel22.attach();

        Appearance appearance2 = panel22.getAppearance();
        appearance2.setElementMap(top);
        appearance2.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.5f));
        panel22.add(appearance2);
        appearance2.attach();

        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(top);
        // The separator line is padded by 10 on every side, while the vertical separator gets only
        // 3 on the left and right.
        padding1.setInsets(new Insets(10, 10, 10, 10));
        appearance2.add(padding1);
        padding1.attach();
        padding1.detach();

        appearance2.detach();

        panel22.detach();

        SelectableLabel label42 = new SelectableLabel();
        label42.initialize();
        label42.setElementMap(top);
        label42.setStyle("StyledBoldDark12");
        label42.setText("%pvp.recordStreak%".replace("%pvp.recordStreak%", Translator.getInstance().translate("pvp.recordStreak")));
        label42.setMinWidth(1);
        label42.setMaxWidth(110);
        label42.setExpandable(false);
        panel2.add(label42);
        label42.attach();

        Aligner aligner3 = new Aligner();
        aligner3.initialize();
        aligner3.setElementMap(top);
        aligner3.setAlign(CompassAnchor.CENTER);
        label42.add(aligner3);
        aligner3.attach();
        aligner3.detach();

        Appearance appearance3 = label42.getAppearance();
        appearance3.setElementMap(top);
        label42.add(appearance3);
        appearance3.attach();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(top);
        dataBinding2.setName("localPlayer");
        dataBinding2.setAttribute("textColor");
        dataBinding2.setField("nation/nationColor");
        appearance3.add(dataBinding2);
        dataBinding2.attach();
        dataBinding2.detach();

        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(top);
        padding2.setInsets(new Insets(0, 0, 2, 0));
        appearance3.add(padding2);
        padding2.attach();
        padding2.detach();

        appearance3.detach();

        label42.detach();

        ContainerWidget panel23 = ContainerWidget.checkOut();
        panel23.setElementMap(top);
        panel23.setExpandable(false);
        panel2.add(panel23);
        panel23.attach();

        Icon icon2 = new Icon();
        icon2.initialize();
        icon2.setElementMap(top);
        icon2.setStyle("starIcon2");
        icon2.setDisplaySize(new ExtendedDimension(24, 24));
        icon2.setExpandable(false);
        panel23.add(icon2);
        icon2.attach();

        Aligner aligner4 = new Aligner();
        aligner4.initialize();
        aligner4.setElementMap(top);
        aligner4.setAlign(CompassAnchor.CENTER);
        icon2.add(aligner4);
        aligner4.attach();
        aligner4.detach();

        icon2.detach();

        SelectableLabel label43 = new SelectableLabel();
        label43.initialize();
        label43.setElementMap(top);
        label43.setStyle("bold11");
        label43.setExpandable(false);
        label43.setMinWidth(1);
        label43.setMaxWidth(120);
        panel23.add(label43);
        label43.attach();

        Aligner aligner5 = new Aligner();
        aligner5.initialize();
        aligner5.setElementMap(top);
        aligner5.setAlign(CompassAnchor.CENTER);
        label43.add(aligner5);
        aligner5.attach();
        aligner5.detach();

        Appearance appearance4 = label43.getAppearance();
        appearance4.setElementMap(top);
        label43.add(appearance4);
        appearance4.attach();

        appearance4.detach();

        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(top);
        dataBinding3.setLocal(true);
        dataBinding3.setName("pvpLadderEntry");
        dataBinding3.setAttribute("text");
        dataBinding3.setField("maxStreakDescription");
        label43.add(dataBinding3);
        dataBinding3.attach();
        dataBinding3.detach();

        label43.detach();

        panel23.detach();

        panel2.detach();

        return panel2;
    }

    /**
     * Adds a plain Spacer with no size set and returns it. build's right column gets it as its
     * last child.
     */
    public UiElement addSpacer(UiElement container) {
        final ElementMap top = elementStack.peek();

        Spacer spacer = new Spacer();
        spacer.initialize();
        spacer.setElementMap(top);
        container.add(spacer);
        spacer.attach();
        spacer.detach();

        return spacer;
    }

    /**
     * Adds a button with the backgroundDisplayClose style and returns it. Its click action targets
     * unloadDialog, and it is placed at the NORTH_EAST corner with offsets -40 and -35. The action
     * is set before the button is added to the container.
     */
    public UiElement addCloseBackground(UiElement container) {
        final ElementMap top = elementStack.peek();

        ButtonWidget button2 = new ButtonWidget();
        button2.initialize();
        button2.setElementMap(top);
        button2.setStyle("backgroundDisplayClose");

        ClickAction clickAction = new ClickAction();
        clickAction.setTarget("unloadDialog");
        button2.setOnClick(clickAction);
        container.add(button2);
        button2.attach();

        Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(top);
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-40);
        positioner.setYOffset(-35);
        button2.add(positioner);
        positioner.attach();
        positioner.detach();

        button2.detach();

        return button2;
    }
}
