/*
 * Assembles a party list window as a tree of UI elements and returns its root panel: a header row
 * with a minimize button, then a content panel holding a member list, invite and leave buttons,
 * and a list-visibility strip. Every element follows the same lifecycle: obtain it, set its
 * attributes, attach it to its parent, call onAttributesInitialized, build its children, then call
 * onChildrenAdded once they are all attached. build pushes the element map onto elementStack, and
 * the three helper methods peek that stack, so they work only once build has pushed a map. Six
 * elements are registered in the map under string ids that the callback strings refer to by name.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Holds per-build state in two fields so the helper methods can reach the current element map
 * without taking it as a parameter.
 */
public class PartyPanelBuilder
        implements WindowBuilder
{
    /**
     * The top of this stack is the map that every element in the tree is bound to; build pushes
     * onto it and nothing in this class pops, so after several build calls the top is the map from
     * the most recent call.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Set to the registry passed to the most recent build call.
     */
    private ElementMapRegistry owner;

    /**
     * Builds the whole window for one element map and returns the root panel, which has already
     * received onChildrenAdded. Children are nested depth-first: a parent's onChildrenAdded is
     * called only after each of its children, including those added by the helper methods, has
     * been attached and closed, so reordering these blocks can close a parent before its contents
     * exist.
     */
    @Override
    public UiElement build(ElementMapRegistry uiContext, ElementMap elementMap) {
        this.owner = uiContext;
        // Peeking right after the push returns the map just pushed, so h is the elementMap
        // argument; the helpers peek the same top later and get the same h as long as nothing
        // pushes in between.
        this.elementStack.push(elementMap);
        ElementMap h = this.elementStack.peek();

        // Root container, and the value build returns. Panel, BoxLayout, Margin and DataBinding
        // come from static checkOut factories, while the types built with new get onCheckOut
        // called by hand before any attribute is set.
        Panel panel = Panel.checkOut();
        panel.setElementMap(h);
        panel.onAttributesInitialized();
        // Places the root relative to its NORTH_WEST anchor using the two fixed offsets below.
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(h);
        positioner.setAlign(Anchor.NORTH_WEST);
        positioner.setXOffset(-10);
        positioner.setYOffset(-120);
        panel.<Positioner>addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        // Vertical layout for the root, whose Panel children are the header row panel2 and the
        // content panel4, attached in that order.
        BoxLayout boxLayout = BoxLayout.checkOut();
        boxLayout.setHorizontal(false);
        panel.<BoxLayout>addChild(boxLayout);
        boxLayout.onAttributesInitialized();
        boxLayout.onChildrenAdded();

        // Header row: a non-expandable panel holding the minimize button, with an icon panel
        // placed after it.
        Panel panel2 = Panel.checkOut();
        panel2.setElementMap(h);
        panel2.setExpandable(false);
        panel.<Panel>addChild(panel2);
        panel2.onAttributesInitialized();
        // The appearance is not created here but fetched from its owner and then added back as a
        // child before its Margin is attached; the same fetch-then-attach step repeats for each
        // appearance in this class.
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(h);
        panel2.<Appearance>addChild(appearance);
        appearance.onAttributesInitialized();
        Margin margin = Margin.checkOut();
        margin.setElementMap(h);
        // java.awt.Insets takes top, left, bottom, right, so this gives the header 3 units of
        // space below and none on the other sides.
        margin.setInsets(new Insets(0, 0, 3, 0));
        appearance.<Margin>addChild(margin);
        margin.onAttributesInitialized();
        margin.onChildrenAdded();
        appearance.onChildrenAdded();

        AlignedSpacer spacer = new AlignedSpacer();
        spacer.onCheckOut();
        spacer.setElementMap(h);
        spacer.setAlign(CompassAnchor.WEST);
        panel2.<AlignedSpacer>addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();

        AdaptiveBox adaptiveBox = new AdaptiveBox();
        adaptiveBox.onCheckOut();
        adaptiveBox.setAdaptToContentSize(true);
        panel2.<AdaptiveBox>addChild(adaptiveBox);
        adaptiveBox.onAttributesInitialized();
        adaptiveBox.onChildrenAdded();

        // Minimize button; only its click action, centered positioner and onChildrenAdded follow,
        // with no appearance or popup.
        Button4 button4 = new Button4();
        button4.onCheckOut();
        button4.setElementMap(h);
        button4.setStyle("yellow");

        ClickAction clickAction = new ClickAction();
        // The callback text names the ids mainSubContainer and minimizeImage, both registered in h
        // further down in this method; renaming either id string means changing this callback too.
        clickAction.setCallback("wakfu.partyList:minimizeMaximizeDialog(mainSubContainer,minimizeImage)");
        button4.setOnClick(clickAction);
        panel2.<Button4>addChild(button4);
        button4.onAttributesInitialized();

        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(h);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        button4.<Positioner>addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();
        button4.onChildrenAdded();

        // Second child of the header row, holding the arrow icon and the contacts icon; it carries
        // its own centered positioner like the button before it.
        Panel panel3 = Panel.checkOut();
        panel3.setElementMap(h);
        panel2.<Panel>addChild(panel3);
        panel3.onAttributesInitialized();
        Appearance appearance2 = panel3.getAppearance();
        appearance2.setElementMap(h);
        panel3.<Appearance>addChild(appearance2);
        appearance2.onAttributesInitialized();
        Margin margin2 = Margin.checkOut();
        margin2.setElementMap(h);
        // Insets(0, 13, 0, 5) gives 13 units on the left and 5 on the right, nothing above or
        // below.
        margin2.setInsets(new Insets(0, 13, 0, 5));
        appearance2.<Margin>addChild(margin2);
        margin2.onAttributesInitialized();
        margin2.onChildrenAdded();
        appearance2.onChildrenAdded();

        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(h);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel3.<Positioner>addChild(positioner3);
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();

        // Id under which the arrow icon is registered; it must match the second argument of the
        // minimize callback above.
        final String minimizeImage = "minimizeImage";
        Icon2 icon2 = new Icon2();
        icon2.onCheckOut();
        icon2.setElementMap(h);

        // Registers the element under its id.
        if (h != null && minimizeImage != null)
            h.add(minimizeImage, icon2);
        icon2.setStyle("yellowLeftArrow");
        icon2.setNonBlocking(true);
        panel3.<Icon2>addChild(icon2);
        icon2.onAttributesInitialized();
        icon2.onChildrenAdded();

        // Second icon in panel3, pushed 3 units right of the arrow icon by its left margin.
        Icon2 icon3 = new Icon2();
        icon3.onCheckOut();
        icon3.setElementMap(h);
        icon3.setStyle("contactsIcon");
        icon3.setNonBlocking(true);
        panel3.<Icon2>addChild(icon3);
        icon3.onAttributesInitialized();
        Appearance appearance3 = icon3.getAppearance();
        appearance3.setElementMap(h);
        icon3.<Appearance>addChild(appearance3);
        appearance3.onAttributesInitialized();
        Margin margin3 = Margin.checkOut();
        margin3.setElementMap(h);
        margin3.setInsets(new Insets(0, 3, 0, 0));
        appearance3.<Margin>addChild(margin3);
        margin3.onAttributesInitialized();
        margin3.onChildrenAdded();
        appearance3.onChildrenAdded();
        icon3.onChildrenAdded();

        // Close the icon panel first, then the header row, since panel3 is a child of panel2.
        panel3.onChildrenAdded();
        panel2.onChildrenAdded();
        // Id for the content panel; it matches the first argument of the minimize callback.
        final String mainSubContainer = "mainSubContainer";
        Panel panel4 = Panel.checkOut();
        panel4.setElementMap(h);

        // Skipped when h is null, in which case nothing is registered under the id; the id test
        // always passes because each id is a non-null constant.
        if (h != null && mainSubContainer != null)
            h.add(mainSubContainer, panel4);
        panel.<Panel>addChild(panel4);
        panel4.onAttributesInitialized();
        Appearance appearance4 = panel4.getAppearance();
        appearance4.setElementMap(h);
        panel4.<Appearance>addChild(appearance4);
        appearance4.onAttributesInitialized();
        Margin margin4 = Margin.checkOut();
        margin4.setElementMap(h);
        margin4.setInsets(new Insets(0, 10, 0, 0));
        appearance4.<Margin>addChild(margin4);
        margin4.onAttributesInitialized();
        margin4.onChildrenAdded();
        appearance4.onChildrenAdded();
        BoxLayout boxLayout2 = BoxLayout.checkOut();
        boxLayout2.setHorizontal(false);
        panel4.<BoxLayout>addChild(boxLayout2);
        boxLayout2.onAttributesInitialized();
        boxLayout2.onChildrenAdded();

        // Member list: a vertical ColumnBox with inner expansion and selection turned off, filled
        // through the DataBinding below and drawn through the ListItemRenderer cell that follows.
        ColumnBox columnBox = new ColumnBox();
        columnBox.onCheckOut();
        columnBox.setElementMap(h);
        columnBox.setHorizontal(false);
        columnBox.setInnerExpandable(false);
        columnBox.setSelectionable(false);
        panel4.<ColumnBox>addChild(columnBox);
        columnBox.onAttributesInitialized();
        BoxLayout boxLayout3 = BoxLayout.checkOut();
        boxLayout3.setHorizontal(false);
        boxLayout3.setAlign(CompassAnchor.NORTH);
        columnBox.<BoxLayout>addChild(boxLayout3);
        boxLayout3.onAttributesInitialized();
        boxLayout3.onChildrenAdded();
        Appearance appearance5 = columnBox.getAppearance();
        appearance5.setElementMap(h);
        columnBox.<Appearance>addChild(appearance5);
        appearance5.onAttributesInitialized();
        Margin margin5 = Margin.checkOut();
        margin5.setElementMap(h);
        margin5.setInsets(new Insets(0, 0, 0, 5));
        appearance5.<Margin>addChild(margin5);
        margin5.onAttributesInitialized();
        margin5.onChildrenAdded();
        appearance5.onChildrenAdded();
        // Binds the box's content attribute to the members field of the source named partyList;
        // unlike the FieldBindings inside the cell, this binding names a source as well as a
        // field.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(h);
        dataBinding.setName("partyList");
        dataBinding.setAttribute("content");
        dataBinding.setField("members");
        columnBox.<DataBinding>addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        // Cell template for the list: everything attached under cell3, down to panel6 and its
        // popup, is built once here with the same h, so the ids member and infoPopup are each
        // registered once per build call.
        ListItemRenderer cell3 = new ListItemRenderer();
        cell3.onCheckOut();
        cell3.setElementMap(h);
        columnBox.<ListItemRenderer>addChild(cell3);
        cell3.onAttributesInitialized();
        Panel panel5 = Panel.checkOut();
        panel5.setElementMap(h);
        ClickAction clickAction2 = new ClickAction();
        // The argument member is the id registered for namedWidget just below in this cell.
        clickAction2.setCallback("wakfu.partyList:onPlayerClick(member)");
        panel5.setOnClick(clickAction2);
        // Width 43 matches the preferred width set on the panel built in buildListVisibility.
        panel5.setPrefSize(new ExtendedDimension(43, 34));
        cell3.<Panel>addChild(panel5);
        panel5.onAttributesInitialized();
        Appearance appearance6 = panel5.getAppearance();
        appearance6.setElementMap(h);
        panel5.<Appearance>addChild(appearance6);
        appearance6.onAttributesInitialized();
        Margin margin6 = Margin.checkOut();
        margin6.setElementMap(h);
        margin6.setInsets(new Insets(0, 0, 2, 0));
        appearance6.<Margin>addChild(margin6);
        margin6.onAttributesInitialized();
        margin6.onChildrenAdded();
        appearance6.onChildrenAdded();
        // Id naming the cell's NamedWidget, used as the argument of the click callback on panel5.
        final String member = "member";
        NamedWidget namedWidget = new NamedWidget();
        namedWidget.onCheckOut();
        namedWidget.setElementMap(h);

        if (h != null && member != null)
            h.add(member, namedWidget);
        panel5.<NamedWidget>addChild(namedWidget);
        namedWidget.onAttributesInitialized();
        // Sets only the attribute value and no field, unlike the other FieldBindings in the cell,
        // which each name a field such as name, level or hpPercentage.
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(h);
        fieldBinding.setAttribute("value");
        namedWidget.<FieldBinding>addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();
        namedWidget.onChildrenAdded();
        // WEST-aligned BoxLayout with no setHorizontal call, so panel5 keeps the BoxLayout default
        // orientation.
        BoxLayout boxLayout4 = BoxLayout.checkOut();
        boxLayout4.setAlign(CompassAnchor.WEST);
        panel5.<BoxLayout>addChild(boxLayout4);
        boxLayout4.onAttributesInitialized();
        boxLayout4.onChildrenAdded();
        // Body of a member entry: its popup, portrait icon, partyMember icon, hp panel and, from
        // buildStateIcon, a state icon, attached in that order.
        Panel panel6 = Panel.checkOut();
        panel6.setElementMap(h);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // popup(infoPopup) names the id registered for popup2 a few lines below; the hide callback
        // is the plain closePopup used by each popup owner in this class.
        popupDisplayAction.setCallback("popup(infoPopup)");
        panel6.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        panel6.setOnPopupHide(popupHideAction);
        panel5.<Panel>addChild(panel6);
        panel6.onAttributesInitialized();
        // Id for the member information popup; it must stay equal to the text inside popup(...)
        // above.
        final String popupId = "infoPopup";
        Popup popup2 = new Popup();
        popup2.onCheckOut();
        popup2.setElementMap(h);

        if (h != null && popupId != null)
            h.add(popupId, popup2);
        // EAST alignment with a WEST hot spot for this popup, whereas the invite and leave popups
        // use NORTH with a SOUTH hot spot.
        popup2.setAlign(CompassAnchor.EAST);
        popup2.setHotSpotPosition(CompassAnchor.WEST);
        panel6.<Popup>addChild(popup2);
        popup2.onAttributesInitialized();
        Panel panel7 = Panel.checkOut();
        panel7.setElementMap(h);
        panel7.setPrefSize(new ExtendedDimension(10, 0));
        panel7.setStyle("popup");
        popup2.<Panel>addChild(panel7);
        panel7.onAttributesInitialized();
        BoxLayout boxLayout5 = BoxLayout.checkOut();
        boxLayout5.setHorizontal(false);
        panel7.<BoxLayout>addChild(boxLayout5);
        boxLayout5.onAttributesInitialized();
        boxLayout5.onChildrenAdded();
        // Four popupInformation labels follow, each with shrinking off and each showing one bound
        // field: name, owner, level and hpDescription.
        BasicLabel label3 = new BasicLabel();
        label3.onCheckOut();
        label3.setElementMap(h);
        label3.setStyle("popupInformation");
        label3.setEnableShrinking(false);
        panel7.<BasicLabel>addChild(label3);
        label3.onAttributesInitialized();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(h);
        fieldBinding2.setAttribute("text");
        fieldBinding2.setField("name");
        label3.<FieldBinding>addChild(fieldBinding2);
        fieldBinding2.onAttributesInitialized();
        fieldBinding2.onChildrenAdded();
        label3.onChildrenAdded();

        BasicLabel label4 = new BasicLabel();
        label4.onCheckOut();
        label4.setElementMap(h);
        label4.setStyle("popupInformation");
        label4.setEnableShrinking(false);
        panel7.<BasicLabel>addChild(label4);
        label4.onAttributesInitialized();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(h);
        fieldBinding3.setAttribute("text");
        fieldBinding3.setField("owner");
        label4.<FieldBinding>addChild(fieldBinding3);
        fieldBinding3.onAttributesInitialized();
        fieldBinding3.onChildrenAdded();
        // A second binding on the same label drives visible from the same owner field, through a
        // ConditionalValue whose only child is a Placeholder; the same shape drives the strip in
        // buildListVisibility.
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(h);
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("owner");
        label4.<FieldBinding>addChild(fieldBinding4);
        fieldBinding4.onAttributesInitialized();
        ConditionalValue conditionalValue = new ConditionalValue();
        conditionalValue.onCheckOut();
        conditionalValue.setElementMap(h);
        fieldBinding4.<ConditionalValue>addChild(conditionalValue);
        conditionalValue.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(h);
        conditionalValue.<Placeholder>addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        conditionalValue.onChildrenAdded();
        fieldBinding4.onChildrenAdded();
        label4.onChildrenAdded();
        BasicLabel label5 = new BasicLabel();
        label5.onCheckOut();
        label5.setElementMap(h);
        label5.setStyle("popupInformation");
        label5.setEnableShrinking(false);
        panel7.<BasicLabel>addChild(label5);
        label5.onAttributesInitialized();
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap(h);
        fieldBinding5.setAttribute("text");
        fieldBinding5.setField("level");
        label5.<FieldBinding>addChild(fieldBinding5);
        fieldBinding5.onAttributesInitialized();
        fieldBinding5.onChildrenAdded();
        label5.onChildrenAdded();

        BasicLabel label6 = new BasicLabel();
        label6.onCheckOut();
        label6.setElementMap(h);
        label6.setStyle("popupInformation");
        label6.setEnableShrinking(false);
        panel7.<BasicLabel>addChild(label6);
        label6.onAttributesInitialized();
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap(h);
        fieldBinding6.setAttribute("text");
        fieldBinding6.setField("hpDescription");
        label6.<FieldBinding>addChild(fieldBinding6);
        fieldBinding6.onAttributesInitialized();
        fieldBinding6.onChildrenAdded();
        label6.onChildrenAdded();

        // Close the popup's panel before the popup itself, and only after all four labels are
        // closed.
        panel7.onChildrenAdded();
        popup2.onChildrenAdded();

        // The remaining children of panel6 are built from here on; panel6 itself is closed only
        // after buildStateIcon adds its icon.
        AdaptiveBox adaptiveBox2 = new AdaptiveBox();
        adaptiveBox2.onCheckOut();
        adaptiveBox2.setAdaptToContentSize(true);
        panel6.<AdaptiveBox>addChild(adaptiveBox2);
        adaptiveBox2.onAttributesInitialized();
        adaptiveBox2.onChildrenAdded();
        Icon2 icon4 = new Icon2();
        icon4.onCheckOut();
        icon4.setElementMap(h);
        // Display size and the positioner below both use 30 by 30; the positioner also shifts the
        // icon 11 units along x from its WEST anchor.
        icon4.setDisplaySize(new ExtendedDimension(30, 30));
        panel6.<Icon2>addChild(icon4);
        icon4.onAttributesInitialized();

        Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(h);
        positioner4.setSize(new ExtendedDimension(30, 30));
        positioner4.setAlign(Anchor.WEST);
        positioner4.setXOffset(11);
        icon4.<Positioner>addChild(positioner4);
        positioner4.onAttributesInitialized();
        positioner4.onChildrenAdded();

        Appearance appearance7 = icon4.getAppearance();
        appearance7.setElementMap(h);
        icon4.<Appearance>addChild(appearance7);
        appearance7.onAttributesInitialized();

        // Solid color fill under the portrait sprite, given as four float components.
        ColorFill colorFill = new ColorFill();
        colorFill.onCheckOut();
        colorFill.setElementMap(h);
        colorFill.setColor(new Color2(0.93F, 0.93F, 0.9F, 1.0F));
        appearance7.<ColorFill>addChild(colorFill);
        colorFill.onAttributesInitialized();
        colorFill.onChildrenAdded();
        appearance7.onChildrenAdded();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(h);
        icon4.<Sprite>addChild(sprite);
        sprite.onAttributesInitialized();

        // Binds the sprite's texture attribute to the iconUrl field, so the image source comes
        // from bound data rather than a fixed style.
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap(h);
        fieldBinding7.setField("iconUrl");
        fieldBinding7.setAttribute("texture");
        sprite.<FieldBinding>addChild(fieldBinding7);
        fieldBinding7.onAttributesInitialized();
        fieldBinding7.onChildrenAdded();
        sprite.onChildrenAdded();
        icon4.onChildrenAdded();

        // Overlay icon styled partyMember, with a 16-unit right margin and its modulationColor
        // bound to isLeader.
        Icon2 icon5 = new Icon2();
        icon5.onCheckOut();
        icon5.setElementMap(h);
        icon5.setStyle("partyMember");
        panel6.<Icon2>addChild(icon5);
        icon5.onAttributesInitialized();
        Positioner positioner5 = new Positioner();
        positioner5.onCheckOut();
        positioner5.setElementMap(h);
        positioner5.setSize(new ExtendedDimension(-2, -2));
        positioner5.setAlign(Anchor.WEST);
        icon5.<Positioner>addChild(positioner5);
        positioner5.onAttributesInitialized();
        positioner5.onChildrenAdded();
        Appearance appearance8 = icon5.getAppearance();
        appearance8.setElementMap(h);
        icon5.<Appearance>addChild(appearance8);
        appearance8.onAttributesInitialized();
        Margin margin7 = Margin.checkOut();
        margin7.setElementMap(h);
        margin7.setInsets(new Insets(0, 0, 0, 16));
        appearance8.<Margin>addChild(margin7);
        margin7.onAttributesInitialized();
        margin7.onChildrenAdded();
        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.onCheckOut();
        fieldBinding8.setElementMap(h);
        fieldBinding8.setAttribute("modulationColor");
        fieldBinding8.setField("isLeader");
        appearance8.<FieldBinding>addChild(fieldBinding8);
        fieldBinding8.onAttributesInitialized();
        // Holds two color strings, one set through setValue and one through setElseValue, with an
        // IsTrueCondition child; the isLeader binding passes through it to reach modulationColor.
        ConditionalValue conditionalValue2 = new ConditionalValue();
        conditionalValue2.onCheckOut();
        conditionalValue2.setElementMap(h);
        conditionalValue2.setValue("1,0.8,0.6");
        conditionalValue2.setElseValue("1,1,1");
        fieldBinding8.<ConditionalValue>addChild(conditionalValue2);
        conditionalValue2.onAttributesInitialized();
        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.onCheckOut();
        comparison2.setElementMap(h);
        conditionalValue2.<IsTrueCondition>addChild(comparison2);
        comparison2.onAttributesInitialized();
        comparison2.onChildrenAdded();
        conditionalValue2.onChildrenAdded();
        fieldBinding8.onChildrenAdded();
        appearance8.onChildrenAdded();
        icon5.onChildrenAdded();
        // Fixed-size panel for the hp gauge, shifted 2 units from its WEST anchor; it holds the
        // ProgressBar and then panel9, attached in that order.
        Panel panel8 = Panel.checkOut();
        panel8.setElementMap(h);
        panel8.setExpandable(false);
        panel8.setPrefSize(new ExtendedDimension(10, 28));
        panel6.<Panel>addChild(panel8);
        panel8.onAttributesInitialized();
        Positioner positioner6 = new Positioner();
        positioner6.onCheckOut();
        positioner6.setElementMap(h);
        positioner6.setAlign(Anchor.WEST);
        positioner6.setXOffset(2);
        panel8.<Positioner>addChild(positioner6);
        positioner6.onAttributesInitialized();
        positioner6.onChildrenAdded();
        AdaptiveBox adaptiveBox3 = new AdaptiveBox();
        adaptiveBox3.onCheckOut();
        adaptiveBox3.setAdaptToContentSize(true);
        panel8.<AdaptiveBox>addChild(adaptiveBox3);
        adaptiveBox3.onAttributesInitialized();
        adaptiveBox3.onChildrenAdded();
        ProgressBar progressBar = new ProgressBar();
        progressBar.onCheckOut();
        progressBar.setElementMap(h);
        progressBar.setHorizontal(false);
        // Max bound and starting value are both 1.0F, so the bar starts at its maximum until the
        // hpPercentage binding supplies a value; both progress tweens are switched off.
        progressBar.setMaxBound(1.0F);
        progressBar.setValue(1.0F);
        progressBar.setUseIncreaseProgressTween(false);
        progressBar.setUseDecreaseProgressTween(false);
        progressBar.setStyle("hp");
        progressBar.setNonBlocking(false);
        panel8.<ProgressBar>addChild(progressBar);
        progressBar.onAttributesInitialized();
        Positioner positioner7 = new Positioner();
        positioner7.onCheckOut();
        positioner7.setElementMap(h);
        positioner7.setSize(new ExtendedDimension(7, 100.0F));
        positioner7.setAlign(Anchor.CENTER);
        progressBar.<Positioner>addChild(positioner7);
        positioner7.onAttributesInitialized();
        positioner7.onChildrenAdded();
        FieldBinding fieldBinding9 = new FieldBinding();
        fieldBinding9.onCheckOut();
        fieldBinding9.setElementMap(h);
        fieldBinding9.setAttribute("value");
        fieldBinding9.setField("hpPercentage");
        progressBar.<FieldBinding>addChild(fieldBinding9);
        fieldBinding9.onAttributesInitialized();
        fieldBinding9.onChildrenAdded();
        progressBar.onChildrenAdded();

        // Styled frame panel placed after the ProgressBar and sized through its own centered
        // positioner.
        Panel panel9 = Panel.checkOut();
        panel9.setElementMap(h);
        panel9.setStyle("verticalProgressBar");
        panel8.<Panel>addChild(panel9);
        panel9.onAttributesInitialized();
        Positioner positioner8 = new Positioner();
        positioner8.onCheckOut();
        positioner8.setElementMap(h);
        positioner8.setSize(new ExtendedDimension(100.0F, 100.0F));
        positioner8.setAlign(Anchor.CENTER);
        panel9.<Positioner>addChild(positioner8);
        positioner8.onAttributesInitialized();
        positioner8.onChildrenAdded();
        panel9.onChildrenAdded();
        panel8.onChildrenAdded();
        // buildStateIcon attaches its icon to panel6 itself, so it must run here, after panel8 is
        // closed and before panel6.onChildrenAdded; its return value is not needed.
        buildStateIcon(panel6);
        panel6.onChildrenAdded();
        panel5.onChildrenAdded();
        // Close from the innermost outward: panel6, panel5, the cell, then the list box.
        cell3.onChildrenAdded();
        columnBox.onChildrenAdded();

        // Both helpers append to panel4 in this order, after the list box, and must run before
        // panel4 is closed; each reads h from elementStack, which still holds the map pushed at
        // the start of this method.
        buildInviteControls(panel4);
        buildListVisibility(panel4);
        panel4.onChildrenAdded();
        // Root closed last, after every descendant has received onChildrenAdded.
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Adds to container2 an icon anchored SOUTH_EAST whose style attribute is bound to the
     * stateStyle field, and returns it closed; the caller must still call onChildrenAdded on
     * container2 afterwards.
     */
    public UiElement buildStateIcon(UiElement container2)
    {
        // Stack.peek throws EmptyStackException on an empty stack, so this works only after build
        // has pushed a map; the same holds for each of the three helpers.
        ElementMap h = this.elementStack.peek();
        Icon2 icon2 = new Icon2();
        icon2.onCheckOut();
        icon2.setElementMap(h);

        container2.<Icon2>addChild(icon2);
        icon2.onAttributesInitialized();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(h);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.SOUTH_EAST);
        icon2.<Positioner>addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(h);
        fieldBinding.setAttribute("style");
        fieldBinding.setField("stateStyle");
        icon2.<FieldBinding>addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();
        icon2.onChildrenAdded();

        return icon2;
    }

    /**
     * Adds to container2 a horizontal row with two button groups, invite and leave, each a fixed
     * panel holding a yellow button with a popup and an icon after it; returns the row panel,
     * already closed.
     */
    public UiElement buildInviteControls(UiElement container2)
    {
        ElementMap h = this.elementStack.peek();
        Panel panel = Panel.checkOut();
        panel.setElementMap(h);
        container2.<Panel>addChild(panel);
        panel.onAttributesInitialized();

        // WEST-aligned spacer first, as in the header row of build.
        AlignedSpacer spacer = new AlignedSpacer();
        spacer.onCheckOut();
        spacer.setElementMap(h);
        spacer.setAlign(CompassAnchor.WEST);
        panel.<AlignedSpacer>addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();


        // Horizontal layout, unlike the vertical layouts in build, so the two button groups are
        // laid out along one row.
        BoxLayout boxLayout = BoxLayout.checkOut();
        boxLayout.setHorizontal(true);
        panel.<BoxLayout>addChild(boxLayout);
        boxLayout.onAttributesInitialized();
        boxLayout.onChildrenAdded();

        Panel panel2 = Panel.checkOut();
        panel2.setElementMap(h);
        panel2.setExpandable(false);
        panel.<Panel>addChild(panel2);
        panel2.onAttributesInitialized();

        AdaptiveBox adaptiveBox = new AdaptiveBox();
        adaptiveBox.onCheckOut();
        adaptiveBox.setAdaptToContentSize(true);
        panel2.<AdaptiveBox>addChild(adaptiveBox);
        adaptiveBox.onAttributesInitialized();
        adaptiveBox.onChildrenAdded();

        Button4 button4 = new Button4();
        button4.onCheckOut();
        button4.setElementMap(h);
        button4.setStyle("yellow");


        // The popup callbacks and the click callback are set independently: popup(invitePopup)
        // refers to the id registered below, while the click runs openInviteDialog.
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(invitePopup)");
        button4.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        button4.setOnPopupHide(popupHideAction);

        ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu.partyList:openInviteDialog");
        button4.setOnClick(clickAction);
        panel2.<Button4>addChild(button4);
        button4.onAttributesInitialized();

        // Id for the invite popup, matching the text inside popup(...) above.
        final String invitePopup = "invitePopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(h);
        if (h != null && invitePopup != null)
            h.add(invitePopup, popup);
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button4.<Popup>addChild(popup);
        popup.onAttributesInitialized();
        Panel panel3 = Panel.checkOut();
        panel3.setElementMap(h);
        panel3.setPrefSize(new ExtendedDimension(10, 0));
        panel3.setStyle("popup");
        popup.<Panel>addChild(panel3);
        panel3.onAttributesInitialized();
        SelectableLabel label4 = new SelectableLabel();
        label4.onCheckOut();
        label4.setElementMap(h);
        label4.setStyle("white");
        // The format string is exactly the placeholder, so replace swaps the whole text: if
        // getString returns the text T, the label text is T. String.replace throws
        // NullPointerException if getString returns null.
        String format3 = "%group.party.invite.action%";
        label4.setText(format3.replace("%group.party.invite.action%", Translator.getInstance().getString("group.party.invite.action")));
        panel3.<SelectableLabel>addChild(label4);
        label4.onAttributesInitialized();
        // The cast below throws ClassCastException unless the label's appearance is an
        // AlignableAppearance; it is aligned WEST before being attached.
        Appearance appearance5 = label4.getAppearance();
        appearance5.setElementMap(h);
        ((AlignableAppearance)appearance5).setAlignment(CompassAnchor.WEST);
        label4.<Appearance>addChild(appearance5);
        appearance5.onAttributesInitialized();
        appearance5.onChildrenAdded();
        label4.onChildrenAdded();
        panel3.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner positioner5 = new Positioner();
        positioner5.onCheckOut();
        positioner5.setElementMap(h);
        positioner5.setAlign(Anchor.CENTER);
        positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
        button4.<Positioner>addChild(positioner5);
        positioner5.onAttributesInitialized();
        positioner5.onChildrenAdded();
        Appearance appearance6 = button4.getAppearance();
        appearance6.setElementMap(h);
        button4.<Appearance>addChild(appearance6);
        appearance6.onAttributesInitialized();
        // Insets(2, 1, 2, 2) gives 2 units top, bottom and right and 1 on the left; the leave
        // button below uses 2 on every side.
        Padding padding = new Padding();
        padding.onCheckOut();
        padding.setElementMap(h);
        padding.setInsets(new Insets(2, 1, 2, 2));
        appearance6.<Padding>addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance6.onChildrenAdded();
        button4.onChildrenAdded();

        // Icon placed as the second child of panel2, after the invite button, with the same
        // centered positioner as the button.
        Icon2 icon2 = new Icon2();
        icon2.onCheckOut();
        icon2.setElementMap(h);
        icon2.setStyle("partyInviteIcon");
        icon2.setNonBlocking(true);
        panel2.<Icon2>addChild(icon2);
        icon2.onAttributesInitialized();
        final Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(h);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        icon2.<Positioner>addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();
        icon2.onChildrenAdded();
        panel2.onChildrenAdded();

        // Leave group: built like the invite group, but with a 2-unit left margin, an enabled
        // state bound to isInFight, and popup text that depends on the same source.
        Panel panel4 = Panel.checkOut();
        panel4.setElementMap(h);
        panel4.setExpandable(false);
        panel.<Panel>addChild(panel4);
        panel4.onAttributesInitialized();

        Appearance appearance2 = panel4.getAppearance();
        appearance2.setElementMap(h);
        panel4.<Appearance>addChild(appearance2);
        appearance2.onAttributesInitialized();
        Margin margin2 = Margin.checkOut();
        margin2.setElementMap(h);
        margin2.setInsets(new Insets(0, 2, 0, 0));
        appearance2.<Margin>addChild(margin2);
        margin2.onAttributesInitialized();
        margin2.onChildrenAdded();
        appearance2.onChildrenAdded();

        AdaptiveBox adaptiveBox2 = new AdaptiveBox();
        adaptiveBox2.onCheckOut();
        adaptiveBox2.setAdaptToContentSize(true);
        panel4.<AdaptiveBox>addChild(adaptiveBox2);
        adaptiveBox2.onAttributesInitialized();
        adaptiveBox2.onChildrenAdded();
        Button4 button5 = new Button4();
        button5.onCheckOut();
        button5.setElementMap(h);
        button5.setStyle("yellow");

        PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
        popupDisplayAction2.setCallback("popup(leavePopup)");
        button5.setOnPopupDisplay(popupDisplayAction2);
        PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCallback("closePopup");
        button5.setOnPopupHide(popupHideAction2);

        ClickAction clickAction2 = new ClickAction();
        // Click runs leaveParty; the enabled binding is attached next, before the popup,
        // positioner and appearance.
        clickAction2.setCallback("wakfu.partyList:leaveParty");
        button5.setOnClick(clickAction2);
        panel4.<Button4>addChild(button5);
        button5.onAttributesInitialized();

        // Binds enabled to the source isInFight with no field set, through a ConditionalValue that
        // has no values of its own and whose only child is a Comparison.
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(h);
        dataBinding2.setName("isInFight");
        dataBinding2.setAttribute("enabled");
        button5.<DataBinding>addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();

        ConditionalValue conditionalValue2 = new ConditionalValue();
        conditionalValue2.onCheckOut();
        conditionalValue2.setElementMap(h);
        dataBinding2.<ConditionalValue>addChild(conditionalValue2);
        conditionalValue2.onAttributesInitialized();

        Comparison comparison = new Comparison();
        comparison.onCheckOut();
        comparison.setElementMap(h);
        conditionalValue2.<Comparison>addChild(comparison);
        comparison.onAttributesInitialized();
        comparison.onChildrenAdded();
        conditionalValue2.onChildrenAdded();
        dataBinding2.onChildrenAdded();

        // Id for the leave popup, matching popup(leavePopup) above.
        final String leavePopup = "leavePopup";
        Popup popup2 = new Popup();
        popup2.onCheckOut();
        popup2.setElementMap(h);
        if (h != null && leavePopup != null)
            h.add(leavePopup, popup2);
        popup2.setAlign(CompassAnchor.NORTH);
        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
        button5.<Popup>addChild(popup2);
        popup2.onAttributesInitialized();
        Panel panel5 = Panel.checkOut();
        panel5.setElementMap(h);
        panel5.setPrefSize(new ExtendedDimension(10, 0));
        panel5.setStyle("popup");
        popup2.<Panel>addChild(panel5);
        panel5.onAttributesInitialized();
        SelectableLabel label5 = new SelectableLabel();
        label5.onCheckOut();
        label5.setElementMap(h);
        label5.setStyle("white");
        panel5.<SelectableLabel>addChild(label5);
        label5.onAttributesInitialized();
        // The popup text is bound to the same isInFight source through a ConditionalValue holding
        // two translated strings and a Comparison child.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(h);
        dataBinding3.setName("isInFight");
        dataBinding3.setAttribute("text");
        label5.<DataBinding>addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();
        ConditionalValue conditionalValue3 = new ConditionalValue();
        conditionalValue3.onCheckOut();
        conditionalValue3.setElementMap(h);
        // Each format string is the whole placeholder, so each candidate becomes the bare
        // translation of its key; a null translation would make replace throw
        // NullPointerException.
        String format4 = "%group.party.leave.action%";
        conditionalValue3.setValue(format4.replace("%group.party.leave.action%", Translator.getInstance().getString("group.party.leave.action")));
        String format5 = "%group.party.leave.action.impossibleInFight%";
        conditionalValue3.setElseValue(format5.replace("%group.party.leave.action.impossibleInFight%", Translator.getInstance().getString("group.party.leave.action.impossibleInFight")));
        dataBinding3.<ConditionalValue>addChild(conditionalValue3);
        conditionalValue3.onAttributesInitialized();
        Comparison comparison3 = new Comparison();
        comparison3.onCheckOut();
        comparison3.setElementMap(h);
        conditionalValue3.<Comparison>addChild(comparison3);
        comparison3.onAttributesInitialized();
        comparison3.onChildrenAdded();
        conditionalValue3.onChildrenAdded();
        dataBinding3.onChildrenAdded();
        Appearance appearance7 = label5.getAppearance();
        appearance7.setElementMap(h);
        ((AlignableAppearance)appearance7).setAlignment(CompassAnchor.WEST);
        label5.<Appearance>addChild(appearance7);
        appearance7.onAttributesInitialized();
        appearance7.onChildrenAdded();
        label5.onChildrenAdded();
        panel5.onChildrenAdded();
        popup2.onChildrenAdded();
        Positioner positioner6 = new Positioner();
        positioner6.onCheckOut();
        positioner6.setElementMap(h);
        positioner6.setAlign(Anchor.CENTER);
        positioner6.setSize(new ExtendedDimension(100.0F, 100.0F));
        button5.<Positioner>addChild(positioner6);
        positioner6.onAttributesInitialized();
        positioner6.onChildrenAdded();
        Appearance appearance8 = button5.getAppearance();
        appearance8.setElementMap(h);
        button5.<Appearance>addChild(appearance8);
        appearance8.onAttributesInitialized();
        Padding padding2 = new Padding();
        padding2.onCheckOut();
        padding2.setElementMap(h);
        padding2.setInsets(new Insets(2, 2, 2, 2));
        appearance8.<Padding>addChild(padding2);
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        appearance8.onChildrenAdded();
        button5.onChildrenAdded();

        // Cancel icon after the leave button, with a 12 by 12 display size but the same centered
        // positioner as the invite icon.
        Icon2 icon3 = new Icon2();
        icon3.onCheckOut();
        icon3.setElementMap(h);
        icon3.setStyle("cancel");
        icon3.setDisplaySize(new ExtendedDimension(12, 12));
        icon3.setNonBlocking(true);
        panel4.<Icon2>addChild(icon3);
        icon3.onAttributesInitialized();
        final Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(h);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        icon3.<Positioner>addChild(positioner3);
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();
        icon3.onChildrenAdded();
        // Close the leave group, then the row; the caller still closes container2.
        panel4.onChildrenAdded();
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Adds to container2 a fixed panel with an EAST-aligned spacer and a 5-unit bottom margin,
     * whose visible attribute is bound to the members field of partyList; returns the panel,
     * already closed.
     */
    public UiElement buildListVisibility(UiElement container2)
    {
        ElementMap h = this.elementStack.peek();
        Panel panel = Panel.checkOut();
        panel.setElementMap(h);
        panel.setExpandable(false);
        // Preferred width 43 equals the width of each member cell built in build.
        panel.setPrefSize(new ExtendedDimension(43, 0));
        container2.<Panel>addChild(panel);
        panel.onAttributesInitialized();

        AlignedSpacer spacer3 = new AlignedSpacer();
        spacer3.onCheckOut();
        spacer3.setElementMap(h);
        spacer3.setAlign(CompassAnchor.EAST);
        panel.<AlignedSpacer>addChild(spacer3);
        spacer3.onAttributesInitialized();
        spacer3.onChildrenAdded();
        // Same source and field as the member list's content binding, but driving visible through
        // a ConditionalValue with a Placeholder child.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(h);
        dataBinding.setAttribute("visible");
        dataBinding.setName("partyList");
        dataBinding.setField("members");
        panel.<DataBinding>addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        ConditionalValue conditionalValue = new ConditionalValue();
        conditionalValue.onCheckOut();
        conditionalValue.setElementMap(h);
        dataBinding.<ConditionalValue>addChild(conditionalValue);
        conditionalValue.onAttributesInitialized();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.onCheckOut();
        placeholder2.setElementMap(h);
        conditionalValue.<Placeholder>addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        conditionalValue.onChildrenAdded();
        dataBinding.onChildrenAdded();
        Appearance appearance2 = panel.getAppearance();
        appearance2.setElementMap(h);
        panel.<Appearance>addChild(appearance2);
        appearance2.onAttributesInitialized();
        Margin margin = Margin.checkOut();
        margin.setElementMap(h);
        // Insets(0, 0, 5, 0) gives 5 units below only.
        margin.setInsets(new Insets(0, 0, 5, 0));
        appearance2.<Margin>addChild(margin);
        margin.onAttributesInitialized();
        margin.onChildrenAdded();
        appearance2.onChildrenAdded();

        panel.onChildrenAdded();

        return panel;
    }
}
