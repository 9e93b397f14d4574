/*
 * Builds a widget tree in code: a hover popup that describes one "describedRunningEffect" entry, a
 * grid list of the "observedCharacter" states, and a row of text buttons whose visibility is bound
 * to "isAdmin". build stores the registry, pushes the given ElementMap on elementStack and creates
 * the root Panel. It then calls decorateAppearance, addSpacer, addStateBar and the five button
 * helpers in that order; each helper reads the same map through elementStack.peek() and appends
 * its subtree to the root. Nodes are linked by string ids registered in the map, which callback
 * strings then name, and by binding and ConditionBlock children that feed values into widget
 * attributes.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * One builder instance carries state from build into the helper methods through its two fields.
 * The helpers take the map from elementStack rather than from a parameter, so they only have a map
 * to use after build has pushed one. Within build they run in a fixed sequence, and that sequence
 * decides the order of the root's children.
 */
public class StatePopupBuilder implements WindowBuilder {
    /**
     * build pushes onto this stack and every helper peeks at it; nothing in this class pops, so
     * the top is always the map from the latest build call. Stack.peek throws EmptyStackException
     * on an empty stack, so calling a helper such as addStateBar on a fresh builder, before any
     * build call, fails instead of returning.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /**
     * Holds the registry passed to the most recent build call; each call overwrites it.
     */
    private ElementMapRegistry context;

    /**
     * Creates the root Panel and the effect popup inline, then hands the same root to the helper
     * methods and closes it with onChildrenAdded. Elements are built depth first. Each one is
     * configured, attached to its parent, given onAttributesInitialized, filled with its own
     * children, and only then given onChildrenAdded, so inner elements finish before outer ones.
     * The returned root is the only handle the caller receives; other nodes can be reached only
     * through the ids registered in the map.
     */
    @Override
    public UiElement build(final ElementMapRegistry context, final ElementMap elementMap) {
        // The registry is kept for the life of the builder, but only the element map is passed
        // down to the nodes.
        this.context = context;
        // Pushing and then peeking returns the same elementMap argument. The helpers use the same
        // peek later, so every node in the tree is tied to one map.
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();
        // The root is obtained through the static checkOut factory rather than a constructor.
        // setPack(true) is applied before onAttributesInitialized, following the
        // configure-then-initialize order used for every element here.
        final Panel root = Panel.checkOut();
        root.setElementMap(currentMap);
        root.setPack(true);
        root.onAttributesInitialized();
        // popupId is a constant, so the null guard below only skips registration when the map
        // itself is null. Registration matters because the state list's item-over callback passes
        // "statePopup" by name, and the map is where that name finds this Popup.
        final String popupId = "statePopup";
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(currentMap);
        if (currentMap != null && popupId != null) {
            currentMap.put(popupId, popup);
        }
        // The popup's align and hotspot are opposite anchors, NORTH and SOUTH. The admin-button
        // popups further down use NORTH_WEST and NORTH_EAST instead.
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        root.addChild(popup);
        popup.onAttributesInitialized();
        // The styled "popup" panel wraps both the vertical layout and contentPanel. Its preferred
        // size is 10 by 0; contentPanel's 150 by 0 preference sits inside it.
        final Panel popupPanel = Panel.checkOut();
        popupPanel.setElementMap(currentMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        // This vertical, north-aligned layout is attached before contentPanel, so it is already in
        // place when the content arrives. LinearLayout nodes in this file are not given
        // setElementMap, unlike panels and labels.
        final LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);
        popupPanel.addChild(popupLayout);
        popupLayout.onAttributesInitialized();
        popupLayout.onChildrenAdded();
        // contentPanel stacks three sections through its own vertical layout, in the order they
        // are added: the header with icon and name, the description, and the effect list.
        final Panel contentPanel = Panel.checkOut();
        contentPanel.setElementMap(currentMap);
        contentPanel.setPrefSize(new ExtendedDimension(150, 0));
        popupPanel.addChild(contentPanel);
        contentPanel.onAttributesInitialized();
        // Each panel's Appearance is taken from the panel with getAppearance and then added back
        // as a child, so padding children attach to that object. With Insets(3, 3, 3, 3) the
        // content gets a 3-unit margin on every side; java.awt.Insets takes top, left, bottom,
        // right.
        final Appearance contentAppearance = contentPanel.getAppearance();
        contentAppearance.setElementMap(currentMap);
        contentPanel.addChild(contentAppearance);
        contentAppearance.onAttributesInitialized();
        final PaddingElement contentMargin = new PaddingElement();
        contentMargin.initialize();
        contentMargin.setElementMap(currentMap);
        contentMargin.setInsets(new Insets(3, 3, 3, 3));
        contentAppearance.addChild(contentMargin);
        contentMargin.onAttributesInitialized();
        contentMargin.onChildrenAdded();
        contentAppearance.onChildrenAdded();
        final LinearLayout contentLayout = LinearLayout.checkOut();
        contentLayout.setHorizontal(false);
        contentPanel.addChild(contentLayout);
        contentLayout.onAttributesInitialized();
        contentLayout.onChildrenAdded();
        // headerPanel has no layout child of its own. Its two children, the effect icon and
        // infoPanel, are added in that order.
        final Panel headerPanel = Panel.checkOut();
        headerPanel.setElementMap(currentMap);
        contentPanel.addChild(headerPanel);
        headerPanel.onAttributesInitialized();
        // The icon draws scaled into a fixed 48 by 48 display size and does not expand. Marking it
        // non-blocking is the same setting the labels here use.
        final Icon effectIcon = new Icon();
        effectIcon.initialize();
        effectIcon.setElementMap(currentMap);
        effectIcon.setExpandable(false);
        effectIcon.setScaled(true);
        effectIcon.setDisplaySize(new ExtendedDimension(48, 48));
        effectIcon.setNonBlocking(true);
        headerPanel.addChild(effectIcon);
        effectIcon.onAttributesInitialized();
        final Aligner iconAligner = new Aligner();
        iconAligner.initialize();
        iconAligner.setElementMap(currentMap);
        iconAligner.setAlign(CompassAnchor.NORTH);
        effectIcon.addChild(iconAligner);
        iconAligner.onAttributesInitialized();
        iconAligner.onChildrenAdded();
        // The sprite's texture attribute comes from the iconUrl field of "describedRunningEffect".
        // The binding is flagged local, as are the other popup bindings on that name.
        final Sprite iconSprite = Sprite.checkOut();
        iconSprite.setElementMap(currentMap);
        effectIcon.addChild(iconSprite);
        iconSprite.onAttributesInitialized();
        final DataBinding iconBinding = DataBinding.checkOut();
        iconBinding.setElementMap(currentMap);
        iconBinding.setName("describedRunningEffect");
        iconBinding.setLocal(true);
        iconBinding.setField("iconUrl");
        iconBinding.setAttribute("texture");
        iconSprite.addChild(iconBinding);
        iconBinding.onAttributesInitialized();
        iconBinding.onChildrenAdded();
        iconSprite.onChildrenAdded();
        effectIcon.onChildrenAdded();
        // Insets(0, 3, 0, 0) puts 3 units only on the left, spacing the name and duration column
        // away from the 48-unit icon.
        final Panel infoPanel = Panel.checkOut();
        infoPanel.setElementMap(currentMap);
        headerPanel.addChild(infoPanel);
        infoPanel.onAttributesInitialized();
        final Appearance infoAppearance = infoPanel.getAppearance();
        infoAppearance.setElementMap(currentMap);
        infoPanel.addChild(infoAppearance);
        infoAppearance.onAttributesInitialized();
        final Padding infoPadding = Padding.checkOut();
        infoPadding.setElementMap(currentMap);
        infoPadding.setInsets(new Insets(0, 3, 0, 0));
        infoAppearance.addChild(infoPadding);
        infoPadding.onAttributesInitialized();
        infoPadding.onChildrenAdded();
        infoAppearance.onChildrenAdded();
        // This vertical layout stacks namePanel above durationPanel, since namePanel is added to
        // infoPanel first.
        final LinearLayout infoLayout = LinearLayout.checkOut();
        infoLayout.setAlign(CompassAnchor.NORTH);
        infoLayout.setHorizontal(false);
        infoPanel.addChild(infoLayout);
        infoLayout.onAttributesInitialized();
        infoLayout.onChildrenAdded();
        // Height is fixed by a 20-unit preferred height with expansion turned off; the width of 0
        // leaves the width to the layout. durationPanel and descriptionPanel repeat this 0 by 20
        // pattern.
        final Panel namePanel = Panel.checkOut();
        namePanel.setElementMap(currentMap);
        namePanel.setStyle("smallDarkBackground");
        namePanel.setPrefSize(new ExtendedDimension(0, 20));
        namePanel.setExpandable(false);
        infoPanel.addChild(namePanel);
        namePanel.onAttributesInitialized();
        final Appearance namePanelAppearance = namePanel.getAppearance();
        namePanelAppearance.setElementMap(currentMap);
        namePanel.addChild(namePanelAppearance);
        namePanelAppearance.onAttributesInitialized();
        final Padding namePanelPadding = Padding.checkOut();
        namePanelPadding.setElementMap(currentMap);
        // Insets(2, 0, 2, 0) adds 2 units above and below only. For the label below, Insets(0, 5,
        // 0, 5) adds 5 units left and right.
        namePanelPadding.setInsets(new Insets(2, 0, 2, 0));
        namePanelAppearance.addChild(namePanelPadding);
        namePanelPadding.onAttributesInitialized();
        namePanelPadding.onChildrenAdded();
        namePanelAppearance.onChildrenAdded();
        // The cast to AlignableAppearance on the next lines assumes getAppearance on a TextView
        // returns that subtype. Otherwise the cast throws ClassCastException at build time.
        final TextView nameLabel = new TextView();
        nameLabel.initialize();
        nameLabel.setElementMap(currentMap);
        nameLabel.setStyle("whiteBold11");
        nameLabel.setNonBlocking(true);
        namePanel.addChild(nameLabel);
        nameLabel.onAttributesInitialized();
        final Appearance nameLabelAppearance = nameLabel.getAppearance();
        nameLabelAppearance.setElementMap(currentMap);
        ((AlignableAppearance) nameLabelAppearance).setAlign(CompassAnchor.WEST);
        nameLabel.addChild(nameLabelAppearance);
        nameLabelAppearance.onAttributesInitialized();
        final Padding nameLabelPadding = Padding.checkOut();
        nameLabelPadding.setElementMap(currentMap);
        nameLabelPadding.setInsets(new Insets(0, 5, 0, 5));
        nameLabelAppearance.addChild(nameLabelPadding);
        nameLabelPadding.onAttributesInitialized();
        nameLabelPadding.onChildrenAdded();
        nameLabelAppearance.onChildrenAdded();
        // The label's text attribute is filled from the "nameAndLevel" field; no static text is
        // set here.
        final DataBinding nameBinding = DataBinding.checkOut();
        nameBinding.setElementMap(currentMap);
        nameBinding.setName("describedRunningEffect");
        nameBinding.setLocal(true);
        nameBinding.setAttribute("text");
        nameBinding.setField("nameAndLevel");
        nameLabel.addChild(nameBinding);
        nameBinding.onAttributesInitialized();
        nameBinding.onChildrenAdded();
        nameLabel.onChildrenAdded();
        namePanel.onChildrenAdded();
        // This panel's style and height match namePanel. Its visibility is driven by the same
        // field that supplies the duration text, so it shows only when that field satisfies its
        // condition block.
        final Panel durationPanel = Panel.checkOut();
        durationPanel.setElementMap(currentMap);
        durationPanel.setExpandable(false);
        durationPanel.setPrefSize(new ExtendedDimension(0, 20));
        durationPanel.setStyle("smallDarkBackground");
        infoPanel.addChild(durationPanel);
        durationPanel.onAttributesInitialized();
        final Appearance durationPanelAppearance = durationPanel.getAppearance();
        durationPanelAppearance.setElementMap(currentMap);
        durationPanel.addChild(durationPanelAppearance);
        durationPanelAppearance.onAttributesInitialized();
        final Padding durationPanelPadding = Padding.checkOut();
        durationPanelPadding.setElementMap(currentMap);
        durationPanelPadding.setInsets(new Insets(2, 0, 2, 0));
        durationPanelAppearance.addChild(durationPanelPadding);
        durationPanelPadding.onAttributesInitialized();
        durationPanelPadding.onChildrenAdded();
        // The appearance receives both a Padding, with 2 units above and below, and a
        // PaddingElement, with 5 units left and right. The two are appended in that order before
        // the appearance is closed.
        final PaddingElement durationPanelMargin = new PaddingElement();
        durationPanelMargin.initialize();
        durationPanelMargin.setElementMap(currentMap);
        durationPanelMargin.setInsets(new Insets(0, 5, 0, 5));
        durationPanelAppearance.addChild(durationPanelMargin);
        durationPanelMargin.onAttributesInitialized();
        durationPanelMargin.onChildrenAdded();
        durationPanelAppearance.onChildrenAdded();
        // No setHorizontal call is made, so this layout keeps LinearLayout's default orientation
        // while lining up the title and value to the west.
        final LinearLayout durationLayout = LinearLayout.checkOut();
        durationLayout.setAlign(CompassAnchor.WEST);
        durationPanel.addChild(durationLayout);
        durationLayout.onAttributesInitialized();
        durationLayout.onChildrenAdded();
        // The visible attribute is computed by a ConditionBlock whose only child is a Placeholder.
        // No value or else-value is set on it here, unlike the offset and hack-mode blocks further
        // down.
        final DataBinding durationPanelVisibility = DataBinding.checkOut();
        durationPanelVisibility.setElementMap(currentMap);
        durationPanelVisibility.setName("describedRunningEffect");
        durationPanelVisibility.setLocal(true);
        durationPanelVisibility.setAttribute("visible");
        durationPanelVisibility.setField("remainingDurationText");
        durationPanel.addChild(durationPanelVisibility);
        durationPanelVisibility.onAttributesInitialized();
        final ConditionBlock durationPanelCondition = new ConditionBlock();
        durationPanelCondition.initialize();
        durationPanelCondition.setElementMap(currentMap);
        durationPanelVisibility.addChild(durationPanelCondition);
        durationPanelCondition.onAttributesInitialized();
        final Placeholder durationPanelCheck = new Placeholder();
        durationPanelCheck.initialize();
        durationPanelCheck.setElementMap(currentMap);
        durationPanelCondition.addChild(durationPanelCheck);
        durationPanelCheck.onAttributesInitialized();
        durationPanelCheck.onChildrenAdded();
        durationPanelCondition.onChildrenAdded();
        durationPanelVisibility.onChildrenAdded();
        final Label durationTitle = new Label();
        durationTitle.initialize();
        durationTitle.setElementMap(currentMap);
        durationTitle.setExpandable(false);
        durationTitle.setStyle("whiteBold");
        // The template's placeholder is swapped for the translation of the key "duration", with
        // the trailing space kept. For a translation "Duration", the text becomes "Duration ",
        // which separates the title from the bound value added next.
        durationTitle.setText("%duration% ".replace("%duration%", Translator.getInstance().getString("duration")));
        durationTitle.setNonBlocking(true);
        durationPanel.addChild(durationTitle);
        durationTitle.onAttributesInitialized();
        durationTitle.onChildrenAdded();
        // Both the text and the visible attribute of this label come from "remainingDurationText".
        // The label repeats the visibility check already placed on its parent panel.
        final TextView durationLabel = new TextView();
        durationLabel.initialize();
        durationLabel.setElementMap(currentMap);
        durationLabel.setStyle("white");
        durationLabel.setNonBlocking(true);
        durationPanel.addChild(durationLabel);
        durationLabel.onAttributesInitialized();
        final Appearance durationLabelAppearance = durationLabel.getAppearance();
        durationLabelAppearance.setElementMap(currentMap);
        ((AlignableAppearance) durationLabelAppearance).setAlign(CompassAnchor.WEST);
        durationLabel.addChild(durationLabelAppearance);
        durationLabelAppearance.onAttributesInitialized();
        durationLabelAppearance.onChildrenAdded();
        // The text binding is closed before the visibility binding is attached, so the label ends
        // with two DataBinding children in this order.
        final DataBinding durationTextBinding = DataBinding.checkOut();
        durationTextBinding.setElementMap(currentMap);
        durationTextBinding.setName("describedRunningEffect");
        durationTextBinding.setLocal(true);
        durationTextBinding.setAttribute("text");
        durationTextBinding.setField("remainingDurationText");
        durationLabel.addChild(durationTextBinding);
        durationTextBinding.onAttributesInitialized();
        durationTextBinding.onChildrenAdded();
        final DataBinding durationLabelVisibility = DataBinding.checkOut();
        durationLabelVisibility.setElementMap(currentMap);
        durationLabelVisibility.setName("describedRunningEffect");
        durationLabelVisibility.setLocal(true);
        durationLabelVisibility.setAttribute("visible");
        durationLabelVisibility.setField("remainingDurationText");
        durationLabel.addChild(durationLabelVisibility);
        durationLabelVisibility.onAttributesInitialized();
        final ConditionBlock durationLabelCondition = new ConditionBlock();
        durationLabelCondition.initialize();
        durationLabelCondition.setElementMap(currentMap);
        durationLabelVisibility.addChild(durationLabelCondition);
        durationLabelCondition.onAttributesInitialized();
        final Placeholder durationLabelCheck = new Placeholder();
        durationLabelCheck.initialize();
        durationLabelCheck.setElementMap(currentMap);
        durationLabelCondition.addChild(durationLabelCheck);
        durationLabelCheck.onAttributesInitialized();
        durationLabelCheck.onChildrenAdded();
        durationLabelCondition.onChildrenAdded();
        durationLabelVisibility.onChildrenAdded();
        durationLabel.onChildrenAdded();
        // Closing order runs inside out: durationLabel, durationPanel, infoPanel, headerPanel.
        // Each parent is closed only after its last child.
        durationPanel.onChildrenAdded();
        infoPanel.onChildrenAdded();
        headerPanel.onChildrenAdded();
        // The description section has the same 0 by 20, non-expanding shape as the header rows.
        // Its visible binding, however, reads "isInFight" without the local flag and without a
        // field.
        final Panel descriptionPanel = Panel.checkOut();
        descriptionPanel.setElementMap(currentMap);
        descriptionPanel.setStyle("smallDarkBackground");
        descriptionPanel.setPrefSize(new ExtendedDimension(0, 20));
        descriptionPanel.setExpandable(false);
        contentPanel.addChild(descriptionPanel);
        descriptionPanel.onAttributesInitialized();
        final DataBinding fightVisibility = DataBinding.checkOut();
        fightVisibility.setElementMap(currentMap);
        fightVisibility.setName("isInFight");
        fightVisibility.setAttribute("visible");
        descriptionPanel.addChild(fightVisibility);
        fightVisibility.onAttributesInitialized();
        // The condition is an AndCondition of an OperandElement and a Comparison. The Comparison's
        // compared value comes from the description field of "describedRunningEffect", so that
        // field takes part in the visibility decision.
        final ConditionBlock fightCondition = new ConditionBlock();
        fightCondition.initialize();
        fightCondition.setElementMap(currentMap);
        fightVisibility.addChild(fightCondition);
        fightCondition.onAttributesInitialized();
        final AndCondition fightAnd = new AndCondition();
        fightAnd.initialize();
        fightAnd.setElementMap(currentMap);
        fightCondition.addChild(fightAnd);
        fightAnd.onAttributesInitialized();
        final OperandElement fightOperand = new OperandElement();
        fightOperand.initialize();
        fightOperand.setElementMap(currentMap);
        fightAnd.addChild(fightOperand);
        fightOperand.onAttributesInitialized();
        fightOperand.onChildrenAdded();
        final Comparison descriptionComparison = new Comparison();
        descriptionComparison.initialize();
        descriptionComparison.setElementMap(currentMap);
        fightAnd.addChild(descriptionComparison);
        descriptionComparison.onAttributesInitialized();
        final DataBinding descriptionCompared = DataBinding.checkOut();
        descriptionCompared.setElementMap(currentMap);
        descriptionCompared.setName("describedRunningEffect");
        descriptionCompared.setLocal(true);
        descriptionCompared.setAttribute("comparedValue");
        descriptionCompared.setField("description");
        descriptionComparison.addChild(descriptionCompared);
        descriptionCompared.onAttributesInitialized();
        final ConditionBlock descriptionCondition = new ConditionBlock();
        descriptionCondition.initialize();
        descriptionCondition.setElementMap(currentMap);
        descriptionCompared.addChild(descriptionCondition);
        descriptionCondition.onAttributesInitialized();
        final Placeholder descriptionCheck = new Placeholder();
        descriptionCheck.initialize();
        descriptionCheck.setElementMap(currentMap);
        descriptionCondition.addChild(descriptionCheck);
        descriptionCheck.onAttributesInitialized();
        descriptionCheck.onChildrenAdded();
        descriptionCondition.onChildrenAdded();
        descriptionCompared.onChildrenAdded();
        descriptionComparison.onChildrenAdded();
        fightAnd.onChildrenAdded();
        fightCondition.onChildrenAdded();
        fightVisibility.onChildrenAdded();
        // In this panel the appearance is attached after the visibility binding. In namePanel it
        // comes first, so the child order differs between sections.
        final Appearance descriptionPanelAppearance = descriptionPanel.getAppearance();
        descriptionPanelAppearance.setElementMap(currentMap);
        descriptionPanel.addChild(descriptionPanelAppearance);
        descriptionPanelAppearance.onAttributesInitialized();
        final Padding descriptionPanelPadding = Padding.checkOut();
        descriptionPanelPadding.setElementMap(currentMap);
        descriptionPanelPadding.setInsets(new Insets(2, 0, 2, 0));
        descriptionPanelAppearance.addChild(descriptionPanelPadding);
        descriptionPanelPadding.onAttributesInitialized();
        descriptionPanelPadding.onChildrenAdded();
        // The panel ends up with 2 units of vertical Padding plus a 5-unit PaddingElement on every
        // side. Both sit on the same appearance.
        final PaddingElement descriptionPanelMargin = new PaddingElement();
        descriptionPanelMargin.initialize();
        descriptionPanelMargin.setElementMap(currentMap);
        descriptionPanelMargin.setInsets(new Insets(5, 5, 5, 5));
        descriptionPanelAppearance.addChild(descriptionPanelMargin);
        descriptionPanelMargin.onAttributesInitialized();
        descriptionPanelMargin.onChildrenAdded();
        descriptionPanelAppearance.onChildrenAdded();
        // Width is kept between 1 and 230 units, so long descriptions stay within 230 instead of
        // widening the popup.
        final TextView descriptionLabel = new TextView();
        descriptionLabel.initialize();
        descriptionLabel.setElementMap(currentMap);
        descriptionLabel.setStyle("narrow12");
        descriptionLabel.setNonBlocking(true);
        descriptionLabel.setMinWidth(1);
        descriptionLabel.setMaxWidth(230);
        descriptionPanel.addChild(descriptionLabel);
        descriptionLabel.onAttributesInitialized();
        final Appearance descriptionLabelAppearance = descriptionLabel.getAppearance();
        descriptionLabelAppearance.setElementMap(currentMap);
        ((AlignableAppearance) descriptionLabelAppearance).setAlign(CompassAnchor.WEST);
        descriptionLabel.addChild(descriptionLabelAppearance);
        descriptionLabelAppearance.onAttributesInitialized();
        // RgbaColor takes red, green, blue and alpha as floats from 0 to 1. An alpha of 1.0 makes
        // the text fully opaque.
        final ColorElement descriptionColor = ColorElement.checkOut();
        descriptionColor.setElementMap(currentMap);
        descriptionColor.setColor(new RgbaColor(0.980000f, 0.770000f, 0.000000f, 1.000000f));
        descriptionLabelAppearance.addChild(descriptionColor);
        descriptionColor.onAttributesInitialized();
        descriptionColor.onChildrenAdded();
        descriptionLabelAppearance.onChildrenAdded();
        // The same description field feeds both this text and the comparison above. A change in
        // that field updates the label and the panel's visibility together.
        final DataBinding descriptionBinding = DataBinding.checkOut();
        descriptionBinding.setElementMap(currentMap);
        descriptionBinding.setName("describedRunningEffect");
        descriptionBinding.setLocal(true);
        descriptionBinding.setAttribute("text");
        descriptionBinding.setField("description");
        descriptionLabel.addChild(descriptionBinding);
        descriptionBinding.onAttributesInitialized();
        descriptionBinding.onChildrenAdded();
        descriptionLabel.onChildrenAdded();
        descriptionPanel.onChildrenAdded();
        // Unlike the rows above, no preferred height is set here. Visibility is bound to the
        // "effects" field through another Placeholder-only condition block.
        final Panel effectsPanel = Panel.checkOut();
        effectsPanel.setElementMap(currentMap);
        effectsPanel.setExpandable(false);
        effectsPanel.setStyle("smallDarkBackground");
        contentPanel.addChild(effectsPanel);
        effectsPanel.onAttributesInitialized();
        final DataBinding effectsVisibility = DataBinding.checkOut();
        effectsVisibility.setElementMap(currentMap);
        effectsVisibility.setName("describedRunningEffect");
        effectsVisibility.setLocal(true);
        effectsVisibility.setAttribute("visible");
        effectsVisibility.setField("effects");
        effectsPanel.addChild(effectsVisibility);
        effectsVisibility.onAttributesInitialized();
        final ConditionBlock effectsCondition = new ConditionBlock();
        effectsCondition.initialize();
        effectsCondition.setElementMap(currentMap);
        effectsVisibility.addChild(effectsCondition);
        effectsCondition.onAttributesInitialized();
        final Placeholder effectsCheck = new Placeholder();
        effectsCheck.initialize();
        effectsCheck.setElementMap(currentMap);
        effectsCondition.addChild(effectsCheck);
        effectsCheck.onAttributesInitialized();
        effectsCheck.onChildrenAdded();
        effectsCondition.onChildrenAdded();
        effectsVisibility.onChildrenAdded();
        final Appearance effectsPanelAppearance = effectsPanel.getAppearance();
        effectsPanelAppearance.setElementMap(currentMap);
        effectsPanel.addChild(effectsPanelAppearance);
        effectsPanelAppearance.onAttributesInitialized();
        final Padding effectsPanelPadding = Padding.checkOut();
        effectsPanelPadding.setElementMap(currentMap);
        effectsPanelPadding.setInsets(new Insets(2, 0, 2, 0));
        effectsPanelAppearance.addChild(effectsPanelPadding);
        effectsPanelPadding.onAttributesInitialized();
        effectsPanelPadding.onChildrenAdded();
        final PaddingElement effectsPanelMargin = new PaddingElement();
        effectsPanelMargin.initialize();
        effectsPanelMargin.setElementMap(currentMap);
        effectsPanelMargin.setInsets(new Insets(5, 5, 5, 5));
        effectsPanelAppearance.addChild(effectsPanelMargin);
        effectsPanelMargin.onAttributesInitialized();
        effectsPanelMargin.onChildrenAdded();
        effectsPanelAppearance.onChildrenAdded();
        // The label has the same 1 to 230 width range as the description. It enables interaction
        // only on selectable parts, and its handlers are set before it is attached.
        final TextView effectsLabel = new TextView();
        effectsLabel.initialize();
        effectsLabel.setElementMap(currentMap);
        effectsLabel.setStyle("white11");
        effectsLabel.setMinWidth(1);
        effectsLabel.setMaxWidth(230);
        effectsLabel.setEnableOnlySelectablePartInteraction(true);
        // The click and mouse-enter handlers run the same callback string, which names
        // "stateDetailPopup". Mouse-exit runs a separate closePopup callback, so hover opens and
        // leaving closes.
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu.spellDetails:processText(container,stateDetailPopup)");
        effectsLabel.setOnClick(clickAction);
        final MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        mouseEnterHandler.setCallback("wakfu.spellDetails:processText(container,stateDetailPopup)");
        effectsLabel.setOnMouseEnter(mouseEnterHandler);
        final MouseExitHandler mouseExitHandler = new MouseExitHandler();
        mouseExitHandler.setCallback("xulor:closePopup");
        effectsLabel.setOnMouseExit(mouseExitHandler);
        effectsPanel.addChild(effectsLabel);
        effectsLabel.onAttributesInitialized();
        // Here the text binding is attached before the label's appearance, the reverse of the
        // other labels in the popup. Children are appended in call order.
        final DataBinding effectsBinding = DataBinding.checkOut();
        effectsBinding.setElementMap(currentMap);
        effectsBinding.setName("describedRunningEffect");
        effectsBinding.setLocal(true);
        effectsBinding.setAttribute("text");
        effectsBinding.setField("effects");
        effectsLabel.addChild(effectsBinding);
        effectsBinding.onAttributesInitialized();
        effectsBinding.onChildrenAdded();
        final Appearance effectsLabelAppearance = effectsLabel.getAppearance();
        effectsLabelAppearance.setElementMap(currentMap);
        effectsLabel.addChild(effectsLabelAppearance);
        effectsLabelAppearance.onAttributesInitialized();
        final Padding effectsLabelPadding = Padding.checkOut();
        effectsLabelPadding.setElementMap(currentMap);
        // Insets(0, 0, 0, 0) adds no space; the Padding child is still attached, keeping the same
        // appearance shape as the other labels.
        effectsLabelPadding.setInsets(new Insets(0, 0, 0, 0));
        effectsLabelAppearance.addChild(effectsLabelPadding);
        effectsLabelPadding.onAttributesInitialized();
        effectsLabelPadding.onChildrenAdded();
        effectsLabelAppearance.onChildrenAdded();
        effectsLabel.onChildrenAdded();
        effectsPanel.onChildrenAdded();
        // These three calls close the popup subtree bottom up, after every nested section has
        // finished. Only after this is the positioner added to the root as the popup's sibling.
        contentPanel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        // The positioner is anchored NORTH_EAST with a size of (-2, -2). Its horizontal offset is
        // not fixed here but comes from the binding below.
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(currentMap);
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setSize(new ExtendedDimension(-2, -2));
        root.addChild(positioner);
        positioner.onAttributesInitialized();
        // The binding reads "isInGame" and writes the "xOffset" attribute through a ConditionBlock
        // that carries both branch values.
        final DataBinding offsetBinding = DataBinding.checkOut();
        offsetBinding.setElementMap(currentMap);
        offsetBinding.setAttribute("xOffset");
        offsetBinding.setName("isInGame");
        positioner.addChild(offsetBinding);
        offsetBinding.onAttributesInitialized();
        final ConditionBlock offsetCondition = new ConditionBlock();
        offsetCondition.initialize();
        offsetCondition.setElementMap(currentMap);
        // When the condition holds, xOffset receives the string "-305"; otherwise it receives "0".
        // For example, a true condition shifts the positioner by -305 on x, and a false one leaves
        // it in place.
        offsetCondition.setValue("-305");
        offsetCondition.setElseValue("0");
        offsetBinding.addChild(offsetCondition);
        offsetCondition.onAttributesInitialized();
        // The Comparison is added with no children or settings. The block's test relies on
        // whatever Comparison does by default together with the bound "isInGame" value.
        final Comparison offsetComparison = new Comparison();
        offsetComparison.initialize();
        offsetComparison.setElementMap(currentMap);
        offsetCondition.addChild(offsetComparison);
        offsetComparison.onAttributesInitialized();
        offsetComparison.onChildrenAdded();
        offsetCondition.onChildrenAdded();
        offsetBinding.onChildrenAdded();
        positioner.onChildrenAdded();
        // The helpers share the map through elementStack, not through parameters. Each appends to
        // root in call order, so the appearance, spacer, state grid and the five buttons follow
        // the popup and positioner. build ignores their return values.
        this.decorateAppearance(root);
        this.addSpacer(root);
        this.addStateBar(root);
        this.addModeratorButton(root);
        this.addModerationButton(root);
        this.addHackRightsButton(root);
        this.addAdminPanelButton(root);
        this.addCharacterEditorButton(root);
        // The root is closed only after all eight helper calls. Moving this call earlier would
        // close it before the helper children are added.
        root.onChildrenAdded();
        return root;
    }

    /**
     * Casts parent to Widget to reach its Appearance, so a parent that is not a Widget throws
     * ClassCastException. build passes a Panel. Insets(0, 0, 0, 2) adds 2 units on the right only.
     * The returned value is the appearance, not the parent.
     */
    public UiElement decorateAppearance(final UiElement parent) {
        ElementMap currentMap = this.elementStack.peek();
        Appearance appearance = ((Widget) parent).getAppearance();
        appearance.setElementMap(currentMap);
        parent.addChild(appearance);
        appearance.onAttributesInitialized();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(currentMap);
        padding.setInsets(new Insets(0, 0, 0, 2));
        appearance.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        return appearance;
    }

    /**
     * Appends an empty LinearLayout with no settings or children. It returns null rather than the
     * layout, so callers cannot reach the new node through the result.
     */
    public UiElement addSpacer(final UiElement parent) {
        ElementMap currentMap = this.elementStack.peek();
        final LinearLayout layout = LinearLayout.checkOut();
        parent.addChild(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();
        return null;
    }

    /**
     * Builds the grid of state cells and registers it under "stateBarWindow". That is the second
     * argument of the item-over callback, which also names "statePopup", the id registered in
     * build. Showing the popup from the grid therefore needs both entries in the same map, which
     * holds only when build runs before this helper.
     */
    public UiElement addStateBar(final UiElement parent) {
        ElementMap currentMap = this.elementStack.peek();
        final String listId = "stateBarWindow";
        final GridList stateList = new GridList();
        stateList.initialize();
        stateList.setElementMap(currentMap);
        if (currentMap != null && listId != null) {
            currentMap.put(listId, stateList);
        }
        // Cells are 34 by 47 units, and automatic ideal sizing works with 1 to 6 columns. For
        // example, six columns of cells span 6 × 34 = 204 units and one column spans 34, before
        // the 5-unit left and right padding added below.
        stateList.setCellSize(new ExtendedDimension(34, 47));
        stateList.setExpandable(false);
        stateList.setHorizontal(false);
        stateList.setAutoIdealSize(true);
        stateList.setIdealSizeMinColumns(1);
        stateList.setIdealSizeMaxColumns(6);
        stateList.setNonBlocking(true);
        // Hovering an item shows the registered popup, leaving an item closes it, and clicking
        // runs a separate callback. Each handler is a distinct object with its own callback
        // string.
        final ItemOverTooltipProvider itemOverAction = new ItemOverTooltipProvider();
        itemOverAction.setCallback("wakfu.popupInfos:showPopup(statePopup,stateBarWindow)");
        stateList.setOnItemOver(itemOverAction);
        final ItemOutPacket itemOutAction = new ItemOutPacket();
        itemOutAction.setCallback("wakfu.popupInfos:closePopup");
        stateList.setOnItemOut(itemOutAction);
        final ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setCallback("wakfu.controlCenter:openRunningEffectDescription");
        stateList.setOnItemClick(itemClickAction);
        parent.addChild(stateList);
        stateList.onAttributesInitialized();
        // The list's content attribute is bound to the "allStates" field of "observedCharacter";
        // this binding is the only source of list items here.
        final DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(currentMap);
        contentBinding.setName("observedCharacter");
        contentBinding.setAttribute("content");
        contentBinding.setField("allStates");
        stateList.addChild(contentBinding);
        contentBinding.onAttributesInitialized();
        contentBinding.onChildrenAdded();
        // Unlike the integer sizes elsewhere, this positioner uses float values of 100 for both
        // dimensions.
        final Positioner listPositioner = new Positioner();
        listPositioner.initialize();
        listPositioner.setElementMap(currentMap);
        listPositioner.setSize(new ExtendedDimension(100.000000f, 100.000000f));
        stateList.addChild(listPositioner);
        listPositioner.onAttributesInitialized();
        listPositioner.onChildrenAdded();
        final Appearance listAppearance = stateList.getAppearance();
        listAppearance.setElementMap(currentMap);
        stateList.addChild(listAppearance);
        listAppearance.onAttributesInitialized();
        final Padding listPadding = Padding.checkOut();
        listPadding.setElementMap(currentMap);
        listPadding.setInsets(new Insets(0, 5, 0, 5));
        listAppearance.addChild(listPadding);
        listPadding.onAttributesInitialized();
        listPadding.onChildrenAdded();
        listAppearance.onChildrenAdded();
        // The ItemRenderer first gets a ConditionBlock holding a Wrapper with a Placeholder, then
        // cellPanel. cellPanel is the visual template for each cell, stacked vertically with the
        // bordered icon above the duration strip.
        final ItemRenderer renderer = new ItemRenderer();
        renderer.initialize();
        renderer.setElementMap(currentMap);
        stateList.addChild(renderer);
        renderer.onAttributesInitialized();
        final ConditionBlock rendererCondition = new ConditionBlock();
        rendererCondition.initialize();
        rendererCondition.setElementMap(currentMap);
        renderer.addChild(rendererCondition);
        rendererCondition.onAttributesInitialized();
        final Wrapper rendererWrapper = new Wrapper();
        rendererWrapper.initialize();
        rendererWrapper.setElementMap(currentMap);
        rendererCondition.addChild(rendererWrapper);
        rendererWrapper.onAttributesInitialized();
        final Placeholder rendererCheck = new Placeholder();
        rendererCheck.initialize();
        rendererCheck.setElementMap(currentMap);
        rendererWrapper.addChild(rendererCheck);
        rendererCheck.onAttributesInitialized();
        rendererCheck.onChildrenAdded();
        rendererWrapper.onChildrenAdded();
        rendererCondition.onChildrenAdded();
        final Panel cellPanel = Panel.checkOut();
        cellPanel.setElementMap(currentMap);
        renderer.addChild(cellPanel);
        cellPanel.onAttributesInitialized();
        final LinearLayout cellLayout = LinearLayout.checkOut();
        cellLayout.setAlign(CompassAnchor.NORTH);
        cellLayout.setHorizontal(false);
        cellPanel.addChild(cellLayout);
        cellLayout.onAttributesInitialized();
        cellLayout.onChildrenAdded();
        // The id is registered once per addStateBar call, while this template is built. It points
        // at the single borderPanel created here.
        final String borderId = "borderContainer";
        final Panel borderPanel = Panel.checkOut();
        borderPanel.setElementMap(currentMap);
        if (currentMap != null && borderId != null) {
            currentMap.put(borderId, borderPanel);
        }
        borderPanel.setStyle("white2");
        borderPanel.setExpandable(false);
        // The border panel is explicitly blocking, while the icon, stack label and duration label
        // inside it are marked non-blocking.
        borderPanel.setNonBlocking(false);
        cellPanel.addChild(borderPanel);
        borderPanel.onAttributesInitialized();
        final Aligner borderAligner = new Aligner();
        borderAligner.initialize();
        borderAligner.setElementMap(currentMap);
        borderAligner.setAlign(CompassAnchor.CENTER);
        borderPanel.addChild(borderAligner);
        borderAligner.onAttributesInitialized();
        borderAligner.onChildrenAdded();
        final Appearance borderAppearance = borderPanel.getAppearance();
        borderAppearance.setElementMap(currentMap);
        borderPanel.addChild(borderAppearance);
        borderAppearance.onAttributesInitialized();
        final PaddingElement borderMargin = new PaddingElement();
        borderMargin.initialize();
        borderMargin.setElementMap(currentMap);
        borderMargin.setInsets(new Insets(4, 4, 4, 4));
        borderAppearance.addChild(borderMargin);
        borderMargin.onAttributesInitialized();
        borderMargin.onChildrenAdded();
        borderAppearance.onChildrenAdded();
        // ContentSizer is set to adapt to its content size and, like the LinearLayouts, gets no
        // element map.
        final ContentSizer contentSizer = new ContentSizer();
        contentSizer.initialize();
        contentSizer.setAdaptToContentSize(true);
        borderPanel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        // The cell icon is 24 by 24, half of the 48 by 48 icon in the popup header. Its texture
        // comes from the same iconUrl field name.
        final Icon stateIcon = new Icon();
        stateIcon.initialize();
        stateIcon.setElementMap(currentMap);
        stateIcon.setExpandable(false);
        stateIcon.setScaled(true);
        stateIcon.setDisplaySize(new ExtendedDimension(24, 24));
        stateIcon.setNonBlocking(true);
        borderPanel.addChild(stateIcon);
        stateIcon.onAttributesInitialized();
        final Positioner iconPositioner = new Positioner();
        iconPositioner.initialize();
        iconPositioner.setElementMap(currentMap);
        iconPositioner.setAlign(Anchor.CENTER);
        iconPositioner.setSize(new ExtendedDimension(100.000000f, 100.000000f));
        stateIcon.addChild(iconPositioner);
        iconPositioner.onAttributesInitialized();
        iconPositioner.onChildrenAdded();
        final Sprite iconSprite = Sprite.checkOut();
        iconSprite.setElementMap(currentMap);
        stateIcon.addChild(iconSprite);
        iconSprite.onAttributesInitialized();
        // FieldBinding carries only a field and an attribute, with no setName or setLocal. That
        // differs from the DataBinding nodes in build, which name "describedRunningEffect".
        final FieldBinding iconBinding = new FieldBinding();
        iconBinding.initialize();
        iconBinding.setElementMap(currentMap);
        iconBinding.setField("iconUrl");
        iconBinding.setAttribute("texture");
        iconSprite.addChild(iconBinding);
        iconBinding.onAttributesInitialized();
        iconBinding.onChildrenAdded();
        iconSprite.onChildrenAdded();
        stateIcon.onChildrenAdded();
        // The stack badge is shown according to a condition on "stackSize" whose operand is the
        // ConstantValue "1". Its text comes from the same field further down.
        final Panel stackPanel = Panel.checkOut();
        stackPanel.setElementMap(currentMap);
        stackPanel.setStyle("backgroundPopupLight");
        borderPanel.addChild(stackPanel);
        stackPanel.onAttributesInitialized();
        final FieldBinding stackVisibility = new FieldBinding();
        stackVisibility.initialize();
        stackVisibility.setElementMap(currentMap);
        stackVisibility.setAttribute("visible");
        stackVisibility.setField("stackSize");
        stackPanel.addChild(stackVisibility);
        stackVisibility.onAttributesInitialized();
        final ConditionBlock stackCondition = new ConditionBlock();
        stackCondition.initialize();
        stackCondition.setElementMap(currentMap);
        stackVisibility.addChild(stackCondition);
        stackCondition.onAttributesInitialized();
        final ConstantValue stackThreshold = new ConstantValue();
        stackThreshold.initialize();
        stackThreshold.setElementMap(currentMap);
        stackThreshold.setValue("1");
        stackCondition.addChild(stackThreshold);
        stackThreshold.onAttributesInitialized();
        stackThreshold.onChildrenAdded();
        stackCondition.onChildrenAdded();
        stackVisibility.onChildrenAdded();
        final Appearance stackAppearance = stackPanel.getAppearance();
        stackAppearance.setElementMap(currentMap);
        stackPanel.addChild(stackAppearance);
        stackAppearance.onAttributesInitialized();
        final PaddingElement stackMargin = new PaddingElement();
        stackMargin.initialize();
        stackMargin.setElementMap(currentMap);
        stackMargin.setInsets(new Insets(2, 2, 2, 2));
        stackAppearance.addChild(stackMargin);
        stackMargin.onAttributesInitialized();
        stackMargin.onChildrenAdded();
        stackAppearance.onChildrenAdded();
        // The badge is anchored SOUTH_EAST with offsets of 3 on x and -3 on y, applied with the
        // same (-2, -2) size used by the root positioner.
        final Positioner stackPositioner = new Positioner();
        stackPositioner.initialize();
        stackPositioner.setElementMap(currentMap);
        stackPositioner.setAlign(Anchor.SOUTH_EAST);
        stackPositioner.setSize(new ExtendedDimension(-2, -2));
        stackPositioner.setXOffset(3);
        stackPositioner.setYOffset(-3);
        stackPanel.addChild(stackPositioner);
        stackPositioner.onAttributesInitialized();
        stackPositioner.onChildrenAdded();
        // The stack count is limited to 22 units wide, with auto zoom shrink enabled so that
        // longer counts are scaled down to fit.
        final Label stackLabel = new Label();
        stackLabel.initialize();
        stackLabel.setElementMap(currentMap);
        stackLabel.setStyle("White10Bordered");
        stackLabel.setExpandable(false);
        stackLabel.setNonBlocking(true);
        stackLabel.setMaxWidth(22);
        stackLabel.setEnableAutoZoomShrink(true);
        stackPanel.addChild(stackLabel);
        stackLabel.onAttributesInitialized();
        final Appearance stackLabelAppearance = stackLabel.getAppearance();
        stackLabelAppearance.setElementMap(currentMap);
        ((AlignableAppearance) stackLabelAppearance).setAlign(CompassAnchor.CENTER);
        stackLabel.addChild(stackLabelAppearance);
        stackLabelAppearance.onAttributesInitialized();
        stackLabelAppearance.onChildrenAdded();
        final FieldBinding stackBinding = new FieldBinding();
        stackBinding.initialize();
        stackBinding.setElementMap(currentMap);
        stackBinding.setAttribute("text");
        stackBinding.setField("stackSize");
        stackLabel.addChild(stackBinding);
        stackBinding.onAttributesInitialized();
        stackBinding.onChildrenAdded();
        stackLabel.onChildrenAdded();
        stackPanel.onChildrenAdded();
        borderPanel.onChildrenAdded();
        // The duration strip sits below borderPanel in the vertical cell layout. Its visibility
        // and text both read "remainingDuration", a different field from the
        // "remainingDurationText" used in the popup.
        final Panel durationPanel = Panel.checkOut();
        durationPanel.setElementMap(currentMap);
        durationPanel.setStyle("backgroundPopupLight");
        durationPanel.setExpandable(false);
        cellPanel.addChild(durationPanel);
        durationPanel.onAttributesInitialized();
        final Aligner durationAligner = new Aligner();
        durationAligner.initialize();
        durationAligner.setElementMap(currentMap);
        durationAligner.setAlign(CompassAnchor.CENTER);
        durationPanel.addChild(durationAligner);
        durationAligner.onAttributesInitialized();
        durationAligner.onChildrenAdded();
        final FieldBinding durationVisibility = new FieldBinding();
        durationVisibility.initialize();
        durationVisibility.setElementMap(currentMap);
        durationVisibility.setAttribute("visible");
        durationVisibility.setField("remainingDuration");
        durationPanel.addChild(durationVisibility);
        durationVisibility.onAttributesInitialized();
        final ConditionBlock durationCondition = new ConditionBlock();
        durationCondition.initialize();
        durationCondition.setElementMap(currentMap);
        durationVisibility.addChild(durationCondition);
        durationCondition.onAttributesInitialized();
        final Placeholder durationCheck = new Placeholder();
        durationCheck.initialize();
        durationCheck.setElementMap(currentMap);
        durationCondition.addChild(durationCheck);
        durationCheck.onAttributesInitialized();
        durationCheck.onChildrenAdded();
        durationCondition.onChildrenAdded();
        durationVisibility.onChildrenAdded();
        final Appearance durationAppearance = durationPanel.getAppearance();
        durationAppearance.setElementMap(currentMap);
        durationPanel.addChild(durationAppearance);
        durationAppearance.onAttributesInitialized();
        // Insets(0, 3, 0, 3) adds 3 units left and right around the centered duration text.
        final PaddingElement durationMargin = new PaddingElement();
        durationMargin.initialize();
        durationMargin.setElementMap(currentMap);
        durationMargin.setInsets(new Insets(0, 3, 0, 3));
        durationAppearance.addChild(durationMargin);
        durationMargin.onAttributesInitialized();
        durationMargin.onChildrenAdded();
        durationAppearance.onChildrenAdded();
        final TextView durationLabel = new TextView();
        durationLabel.initialize();
        durationLabel.setElementMap(currentMap);
        durationLabel.setStyle("white");
        durationLabel.setExpandable(false);
        durationLabel.setNonBlocking(true);
        durationPanel.addChild(durationLabel);
        durationLabel.onAttributesInitialized();
        final Appearance durationLabelAppearance = durationLabel.getAppearance();
        durationLabelAppearance.setElementMap(currentMap);
        ((AlignableAppearance) durationLabelAppearance).setAlign(CompassAnchor.CENTER);
        durationLabel.addChild(durationLabelAppearance);
        durationLabelAppearance.onAttributesInitialized();
        durationLabelAppearance.onChildrenAdded();
        final FieldBinding durationBinding = new FieldBinding();
        durationBinding.initialize();
        durationBinding.setElementMap(currentMap);
        durationBinding.setAttribute("text");
        durationBinding.setField("remainingDuration");
        durationLabel.addChild(durationBinding);
        durationBinding.onAttributesInitialized();
        durationBinding.onChildrenAdded();
        durationLabel.onChildrenAdded();
        durationPanel.onChildrenAdded();
        // The template closes inside out: cellPanel, renderer, then the grid, which is returned to
        // the caller.
        cellPanel.onChildrenAdded();
        renderer.onChildrenAdded();
        stateList.onChildrenAdded();
        return stateList;
    }

    /**
     * The button starts with empty text; its visible text comes from the
     * "numModeratorHelpRequestText" binding attached further down. Click, popup-display and
     * popup-hide each get their own callback object before the button is attached.
     */
    public UiElement addModeratorButton(final UiElement parent) {
        ElementMap currentMap = this.elementStack.peek();
        final TextButton button = new TextButton();
        button.initialize();
        button.setElementMap(currentMap);
        button.setExpandable(false);
        button.setText("");
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu:moderatorRequestUserRequest");
        button.setOnClick(clickAction);
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(moderationPopup)");
        button.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        button.setOnPopupHide(popupHideAction);
        parent.addChild(button);
        button.onAttributesInitialized();
        final Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(currentMap);
        aligner.setAlign(CompassAnchor.NORTH);
        button.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        // addModerationButton registers its own popup under this same key afterwards, because
        // build calls that helper next.
        final String popupId = "moderationPopup";
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(currentMap);
        if (currentMap != null && popupId != null) {
            currentMap.put(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH_WEST);
        popup.setHotSpotPosition(CompassAnchor.NORTH_EAST);
        button.addChild(popup);
        popup.onAttributesInitialized();
        final Panel popupPanel = Panel.checkOut();
        popupPanel.setElementMap(currentMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        // The popup panel receives a BorderPlacement whose data is BorderRegion.CENTER, in the
        // same configure, attach, initialize, close order as the other nodes.
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentMap);
        placement.setData(BorderRegion.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        final Label popupText = new Label();
        popupText.initialize();
        popupText.setElementMap(currentMap);
        popupText.setStyle("PopupInformation");
        // The text is a literal string, not looked up through Translator like the duration title
        // in build.
        popupText.setText("Process next user request");
        popupPanel.addChild(popupText);
        popupText.onAttributesInitialized();
        final Appearance popupTextAppearance = popupText.getAppearance();
        popupTextAppearance.setElementMap(currentMap);
        ((AlignableAppearance) popupTextAppearance).setAlignment(CompassAnchor.WEST);
        popupText.addChild(popupTextAppearance);
        popupTextAppearance.onAttributesInitialized();
        popupTextAppearance.onChildrenAdded();
        popupText.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        final DataBinding textBinding = DataBinding.checkOut();
        textBinding.setElementMap(currentMap);
        textBinding.setName("numModeratorHelpRequestText");
        textBinding.setAttribute("text");
        button.addChild(textBinding);
        textBinding.onAttributesInitialized();
        textBinding.onChildrenAdded();
        // Visibility reads "isAdmin" through an AndCondition of three children: an empty
        // Comparison, a Placeholder holding an "isInGame" comparedValue binding, and a Comparison
        // with its own "isInGame" binding. The next four button helpers repeat this exact tree.
        final DataBinding adminVisibility = DataBinding.checkOut();
        adminVisibility.setElementMap(currentMap);
        adminVisibility.setName("isAdmin");
        adminVisibility.setAttribute("visible");
        button.addChild(adminVisibility);
        adminVisibility.onAttributesInitialized();
        final ConditionBlock visibilityCondition = new ConditionBlock();
        visibilityCondition.initialize();
        visibilityCondition.setElementMap(currentMap);
        adminVisibility.addChild(visibilityCondition);
        visibilityCondition.onAttributesInitialized();
        final AndCondition andCondition = new AndCondition();
        andCondition.initialize();
        andCondition.setElementMap(currentMap);
        visibilityCondition.addChild(andCondition);
        andCondition.onAttributesInitialized();
        final Comparison firstComparison = new Comparison();
        firstComparison.initialize();
        firstComparison.setElementMap(currentMap);
        andCondition.addChild(firstComparison);
        firstComparison.onAttributesInitialized();
        firstComparison.onChildrenAdded();
        final Placeholder inGameCheck = new Placeholder();
        inGameCheck.initialize();
        inGameCheck.setElementMap(currentMap);
        andCondition.addChild(inGameCheck);
        inGameCheck.onAttributesInitialized();
        final DataBinding inGameBinding = DataBinding.checkOut();
        inGameBinding.setElementMap(currentMap);
        inGameBinding.setAttribute("comparedValue");
        inGameBinding.setName("isInGame");
        inGameCheck.addChild(inGameBinding);
        inGameBinding.onAttributesInitialized();
        inGameBinding.onChildrenAdded();
        inGameCheck.onChildrenAdded();
        final Comparison secondComparison = new Comparison();
        secondComparison.initialize();
        secondComparison.setElementMap(currentMap);
        andCondition.addChild(secondComparison);
        secondComparison.onAttributesInitialized();
        final DataBinding inGameComparedBinding = DataBinding.checkOut();
        inGameComparedBinding.setElementMap(currentMap);
        inGameComparedBinding.setAttribute("comparedValue");
        inGameComparedBinding.setName("isInGame");
        secondComparison.addChild(inGameComparedBinding);
        inGameComparedBinding.onAttributesInitialized();
        inGameComparedBinding.onChildrenAdded();
        secondComparison.onChildrenAdded();
        andCondition.onChildrenAdded();
        visibilityCondition.onChildrenAdded();
        adminVisibility.onChildrenAdded();
        button.onChildrenAdded();
        return button;
    }

    /**
     * This button has the same structure as addModeratorButton but a fixed "[M]" label, a
     * different click callback and no text binding.
     */
    public UiElement addModerationButton(final UiElement parent) {
        ElementMap currentMap = this.elementStack.peek();
        final TextButton button = new TextButton();
        button.initialize();
        button.setElementMap(currentMap);
        button.setExpandable(false);
        button.setText("[M]");
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu:moderation");
        button.setOnClick(clickAction);
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(moderationPopup)");
        button.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        button.setOnPopupHide(popupHideAction);
        parent.addChild(button);
        button.onAttributesInitialized();
        final Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(currentMap);
        aligner.setAlign(CompassAnchor.NORTH);
        button.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        // The id is the same "moderationPopup" used by addModeratorButton. Both buttons' display
        // callbacks name it.
        final String popupId = "moderationPopup";
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(currentMap);
        if (currentMap != null && popupId != null) {
            currentMap.put(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH_WEST);
        popup.setHotSpotPosition(CompassAnchor.NORTH_EAST);
        button.addChild(popup);
        popup.onAttributesInitialized();
        final Panel popupPanel = Panel.checkOut();
        popupPanel.setElementMap(currentMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentMap);
        placement.setData(BorderRegion.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        final Label popupText = new Label();
        popupText.initialize();
        popupText.setElementMap(currentMap);
        popupText.setStyle("PopupInformation");
        popupText.setText("Moderation");
        popupPanel.addChild(popupText);
        popupText.onAttributesInitialized();
        final Appearance popupTextAppearance = popupText.getAppearance();
        popupTextAppearance.setElementMap(currentMap);
        ((AlignableAppearance) popupTextAppearance).setAlignment(CompassAnchor.WEST);
        popupText.addChild(popupTextAppearance);
        popupTextAppearance.onAttributesInitialized();
        popupTextAppearance.onChildrenAdded();
        popupText.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        // The visibility tree matches the moderator button node for node, so changing the admin
        // condition means editing each button helper separately.
        final DataBinding adminVisibility = DataBinding.checkOut();
        adminVisibility.setElementMap(currentMap);
        adminVisibility.setName("isAdmin");
        adminVisibility.setAttribute("visible");
        button.addChild(adminVisibility);
        adminVisibility.onAttributesInitialized();
        final ConditionBlock visibilityCondition = new ConditionBlock();
        visibilityCondition.initialize();
        visibilityCondition.setElementMap(currentMap);
        adminVisibility.addChild(visibilityCondition);
        visibilityCondition.onAttributesInitialized();
        final AndCondition andCondition = new AndCondition();
        andCondition.initialize();
        andCondition.setElementMap(currentMap);
        visibilityCondition.addChild(andCondition);
        andCondition.onAttributesInitialized();
        final Comparison firstComparison = new Comparison();
        firstComparison.initialize();
        firstComparison.setElementMap(currentMap);
        andCondition.addChild(firstComparison);
        firstComparison.onAttributesInitialized();
        firstComparison.onChildrenAdded();
        final Placeholder inGameCheck = new Placeholder();
        inGameCheck.initialize();
        inGameCheck.setElementMap(currentMap);
        andCondition.addChild(inGameCheck);
        inGameCheck.onAttributesInitialized();
        final DataBinding inGameBinding = DataBinding.checkOut();
        inGameBinding.setElementMap(currentMap);
        inGameBinding.setAttribute("comparedValue");
        inGameBinding.setName("isInGame");
        inGameCheck.addChild(inGameBinding);
        inGameBinding.onAttributesInitialized();
        inGameBinding.onChildrenAdded();
        inGameCheck.onChildrenAdded();
        final Comparison secondComparison = new Comparison();
        secondComparison.initialize();
        secondComparison.setElementMap(currentMap);
        andCondition.addChild(secondComparison);
        secondComparison.onAttributesInitialized();
        final DataBinding inGameComparedBinding = DataBinding.checkOut();
        inGameComparedBinding.setElementMap(currentMap);
        inGameComparedBinding.setAttribute("comparedValue");
        inGameComparedBinding.setName("isInGame");
        secondComparison.addChild(inGameComparedBinding);
        inGameComparedBinding.onAttributesInitialized();
        inGameComparedBinding.onChildrenAdded();
        secondComparison.onChildrenAdded();
        andCondition.onChildrenAdded();
        visibilityCondition.onChildrenAdded();
        adminVisibility.onChildrenAdded();
        button.onChildrenAdded();
        return button;
    }

    /**
     * The button starts as "[X]". A DataBinding on "rightsHackMode" targets the same text
     * attribute, and the popup is registered under "descHackRights", the id named in its display
     * callback.
     */
    public UiElement addHackRightsButton(final UiElement parent) {
        ElementMap currentMap = this.elementStack.peek();
        final TextButton button = new TextButton();
        button.initialize();
        button.setElementMap(currentMap);
        button.setExpandable(false);
        button.setText("[X]");
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu:hackClientRights");
        button.setOnClick(clickAction);
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(descHackRights)");
        button.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        button.setOnPopupHide(popupHideAction);
        parent.addChild(button);
        button.onAttributesInitialized();
        final Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(currentMap);
        aligner.setAlign(CompassAnchor.NORTH);
        button.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        final String popupId = "descHackRights";
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(currentMap);
        if (currentMap != null && popupId != null) {
            currentMap.put(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH_WEST);
        popup.setHotSpotPosition(CompassAnchor.NORTH_EAST);
        button.addChild(popup);
        popup.onAttributesInitialized();
        final Panel popupPanel = Panel.checkOut();
        popupPanel.setElementMap(currentMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentMap);
        placement.setData(BorderRegion.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        final Label popupText = new Label();
        popupText.initialize();
        popupText.setElementMap(currentMap);
        popupText.setStyle("PopupInformation");
        popupText.setText("Hack client rights");
        popupPanel.addChild(popupText);
        popupText.onAttributesInitialized();
        final Appearance popupTextAppearance = popupText.getAppearance();
        popupTextAppearance.setElementMap(currentMap);
        ((AlignableAppearance) popupTextAppearance).setAlignment(CompassAnchor.WEST);
        popupText.addChild(popupTextAppearance);
        popupTextAppearance.onAttributesInitialized();
        popupTextAppearance.onChildrenAdded();
        popupText.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        final DataBinding hackModeBinding = DataBinding.checkOut();
        hackModeBinding.setElementMap(currentMap);
        hackModeBinding.setAttribute("text");
        hackModeBinding.setName("rightsHackMode");
        button.addChild(hackModeBinding);
        hackModeBinding.onAttributesInitialized();
        // The block's two strings are the two possible text values. When the condition holds the
        // text is "[hack=on]", otherwise "[hack=off]".
        final ConditionBlock hackModeCondition = new ConditionBlock();
        hackModeCondition.initialize();
        hackModeCondition.setElementMap(currentMap);
        hackModeCondition.setValue("[hack=on]");
        hackModeCondition.setElseValue("[hack=off]");
        hackModeBinding.addChild(hackModeCondition);
        hackModeCondition.onAttributesInitialized();
        // As with the positioner offset, this Comparison gets no children or settings of its own.
        final Comparison hackModeComparison = new Comparison();
        hackModeComparison.initialize();
        hackModeComparison.setElementMap(currentMap);
        hackModeCondition.addChild(hackModeComparison);
        hackModeComparison.onAttributesInitialized();
        hackModeComparison.onChildrenAdded();
        hackModeCondition.onChildrenAdded();
        hackModeBinding.onChildrenAdded();
        // This is the fifth copy of the shared admin visibility tree, attached after the text
        // binding.
        final DataBinding adminVisibility = DataBinding.checkOut();
        adminVisibility.setElementMap(currentMap);
        adminVisibility.setName("isAdmin");
        adminVisibility.setAttribute("visible");
        button.addChild(adminVisibility);
        adminVisibility.onAttributesInitialized();
        final ConditionBlock visibilityCondition = new ConditionBlock();
        visibilityCondition.initialize();
        visibilityCondition.setElementMap(currentMap);
        adminVisibility.addChild(visibilityCondition);
        visibilityCondition.onAttributesInitialized();
        final AndCondition andCondition = new AndCondition();
        andCondition.initialize();
        andCondition.setElementMap(currentMap);
        visibilityCondition.addChild(andCondition);
        andCondition.onAttributesInitialized();
        final Comparison firstComparison = new Comparison();
        firstComparison.initialize();
        firstComparison.setElementMap(currentMap);
        andCondition.addChild(firstComparison);
        firstComparison.onAttributesInitialized();
        firstComparison.onChildrenAdded();
        final Placeholder inGameCheck = new Placeholder();
        inGameCheck.initialize();
        inGameCheck.setElementMap(currentMap);
        andCondition.addChild(inGameCheck);
        inGameCheck.onAttributesInitialized();
        final DataBinding inGameBinding = DataBinding.checkOut();
        inGameBinding.setElementMap(currentMap);
        inGameBinding.setAttribute("comparedValue");
        inGameBinding.setName("isInGame");
        inGameCheck.addChild(inGameBinding);
        inGameBinding.onAttributesInitialized();
        inGameBinding.onChildrenAdded();
        inGameCheck.onChildrenAdded();
        final Comparison secondComparison = new Comparison();
        secondComparison.initialize();
        secondComparison.setElementMap(currentMap);
        andCondition.addChild(secondComparison);
        secondComparison.onAttributesInitialized();
        final DataBinding inGameComparedBinding = DataBinding.checkOut();
        inGameComparedBinding.setElementMap(currentMap);
        inGameComparedBinding.setAttribute("comparedValue");
        inGameComparedBinding.setName("isInGame");
        secondComparison.addChild(inGameComparedBinding);
        inGameComparedBinding.onAttributesInitialized();
        inGameComparedBinding.onChildrenAdded();
        secondComparison.onChildrenAdded();
        andCondition.onChildrenAdded();
        visibilityCondition.onChildrenAdded();
        adminVisibility.onChildrenAdded();
        button.onChildrenAdded();
        return button;
    }

    /**
     * The label is "[A]" and the popup is registered under "descAdminPanel". Apart from the text
     * and callback, the button matches the moderation button.
     */
    public UiElement addAdminPanelButton(final UiElement parent) {
        ElementMap currentMap = this.elementStack.peek();
        final TextButton button = new TextButton();
        button.initialize();
        button.setElementMap(currentMap);
        button.setExpandable(false);
        button.setText("[A]");
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu:openAdminMonitorPanel");
        button.setOnClick(clickAction);
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(descAdminPanel)");
        button.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        button.setOnPopupHide(popupHideAction);
        parent.addChild(button);
        button.onAttributesInitialized();
        final Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(currentMap);
        aligner.setAlign(CompassAnchor.NORTH);
        button.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        // This id matches the argument inside the display callback above, which is how that
        // callback finds this Popup through the map.
        final String popupId = "descAdminPanel";
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(currentMap);
        if (currentMap != null && popupId != null) {
            currentMap.put(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH_WEST);
        popup.setHotSpotPosition(CompassAnchor.NORTH_EAST);
        button.addChild(popup);
        popup.onAttributesInitialized();
        final Panel popupPanel = Panel.checkOut();
        popupPanel.setElementMap(currentMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentMap);
        placement.setData(BorderRegion.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        final Label popupText = new Label();
        popupText.initialize();
        popupText.setElementMap(currentMap);
        popupText.setStyle("PopupInformation");
        popupText.setText("Admin Panel");
        popupPanel.addChild(popupText);
        popupText.onAttributesInitialized();
        final Appearance popupTextAppearance = popupText.getAppearance();
        popupTextAppearance.setElementMap(currentMap);
        ((AlignableAppearance) popupTextAppearance).setAlignment(CompassAnchor.WEST);
        popupText.addChild(popupTextAppearance);
        popupTextAppearance.onAttributesInitialized();
        popupTextAppearance.onChildrenAdded();
        popupText.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        // The admin visibility tree is repeated here with the same three AndCondition children.
        final DataBinding adminVisibility = DataBinding.checkOut();
        adminVisibility.setElementMap(currentMap);
        adminVisibility.setName("isAdmin");
        adminVisibility.setAttribute("visible");
        button.addChild(adminVisibility);
        adminVisibility.onAttributesInitialized();
        final ConditionBlock visibilityCondition = new ConditionBlock();
        visibilityCondition.initialize();
        visibilityCondition.setElementMap(currentMap);
        adminVisibility.addChild(visibilityCondition);
        visibilityCondition.onAttributesInitialized();
        final AndCondition andCondition = new AndCondition();
        andCondition.initialize();
        andCondition.setElementMap(currentMap);
        visibilityCondition.addChild(andCondition);
        andCondition.onAttributesInitialized();
        final Comparison firstComparison = new Comparison();
        firstComparison.initialize();
        firstComparison.setElementMap(currentMap);
        andCondition.addChild(firstComparison);
        firstComparison.onAttributesInitialized();
        firstComparison.onChildrenAdded();
        final Placeholder inGameCheck = new Placeholder();
        inGameCheck.initialize();
        inGameCheck.setElementMap(currentMap);
        andCondition.addChild(inGameCheck);
        inGameCheck.onAttributesInitialized();
        final DataBinding inGameBinding = DataBinding.checkOut();
        inGameBinding.setElementMap(currentMap);
        inGameBinding.setAttribute("comparedValue");
        inGameBinding.setName("isInGame");
        inGameCheck.addChild(inGameBinding);
        inGameBinding.onAttributesInitialized();
        inGameBinding.onChildrenAdded();
        inGameCheck.onChildrenAdded();
        final Comparison secondComparison = new Comparison();
        secondComparison.initialize();
        secondComparison.setElementMap(currentMap);
        andCondition.addChild(secondComparison);
        secondComparison.onAttributesInitialized();
        final DataBinding inGameComparedBinding = DataBinding.checkOut();
        inGameComparedBinding.setElementMap(currentMap);
        inGameComparedBinding.setAttribute("comparedValue");
        inGameComparedBinding.setName("isInGame");
        secondComparison.addChild(inGameComparedBinding);
        inGameComparedBinding.onAttributesInitialized();
        inGameComparedBinding.onChildrenAdded();
        secondComparison.onChildrenAdded();
        andCondition.onChildrenAdded();
        visibilityCondition.onChildrenAdded();
        adminVisibility.onChildrenAdded();
        button.onChildrenAdded();
        return button;
    }

    /**
     * This is the last button appended to the root; build calls root.onChildrenAdded right after
     * it returns. Its label is "[o_o]" and its popup id is "descCharactereditor".
     */
    public UiElement addCharacterEditorButton(final UiElement parent) {
        ElementMap currentMap = this.elementStack.peek();
        final TextButton button = new TextButton();
        button.initialize();
        button.setElementMap(currentMap);
        button.setExpandable(false);
        button.setText("[o_o]");
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu:openAdminCharacterEditor");
        button.setOnClick(clickAction);
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(descCharactereditor)");
        button.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        button.setOnPopupHide(popupHideAction);
        parent.addChild(button);
        button.onAttributesInitialized();
        final Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(currentMap);
        aligner.setAlign(CompassAnchor.NORTH);
        button.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        // The display callback above names this id, so the two strings must stay identical for
        // that callback to find the popup.
        final String popupId = "descCharactereditor";
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(currentMap);
        if (currentMap != null && popupId != null) {
            currentMap.put(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH_WEST);
        popup.setHotSpotPosition(CompassAnchor.NORTH_EAST);
        button.addChild(popup);
        popup.onAttributesInitialized();
        final Panel popupPanel = Panel.checkOut();
        popupPanel.setElementMap(currentMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentMap);
        placement.setData(BorderRegion.CENTER);
        popupPanel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        final Label popupText = new Label();
        popupText.initialize();
        popupText.setElementMap(currentMap);
        popupText.setStyle("PopupInformation");
        popupText.setText("Character Editor");
        popupPanel.addChild(popupText);
        popupText.onAttributesInitialized();
        final Appearance popupTextAppearance = popupText.getAppearance();
        popupTextAppearance.setElementMap(currentMap);
        ((AlignableAppearance) popupTextAppearance).setAlignment(CompassAnchor.WEST);
        popupText.addChild(popupTextAppearance);
        popupTextAppearance.onAttributesInitialized();
        popupTextAppearance.onChildrenAdded();
        popupText.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        // Visibility again uses the shared "isAdmin" and "isInGame" condition tree, the last copy
        // in this file.
        final DataBinding adminVisibility = DataBinding.checkOut();
        adminVisibility.setElementMap(currentMap);
        adminVisibility.setName("isAdmin");
        adminVisibility.setAttribute("visible");
        button.addChild(adminVisibility);
        adminVisibility.onAttributesInitialized();
        final ConditionBlock visibilityCondition = new ConditionBlock();
        visibilityCondition.initialize();
        visibilityCondition.setElementMap(currentMap);
        adminVisibility.addChild(visibilityCondition);
        visibilityCondition.onAttributesInitialized();
        final AndCondition andCondition = new AndCondition();
        andCondition.initialize();
        andCondition.setElementMap(currentMap);
        visibilityCondition.addChild(andCondition);
        andCondition.onAttributesInitialized();
        final Comparison firstComparison = new Comparison();
        firstComparison.initialize();
        firstComparison.setElementMap(currentMap);
        andCondition.addChild(firstComparison);
        firstComparison.onAttributesInitialized();
        firstComparison.onChildrenAdded();
        final Placeholder inGameCheck = new Placeholder();
        inGameCheck.initialize();
        inGameCheck.setElementMap(currentMap);
        andCondition.addChild(inGameCheck);
        inGameCheck.onAttributesInitialized();
        final DataBinding inGameBinding = DataBinding.checkOut();
        inGameBinding.setElementMap(currentMap);
        inGameBinding.setAttribute("comparedValue");
        inGameBinding.setName("isInGame");
        inGameCheck.addChild(inGameBinding);
        inGameBinding.onAttributesInitialized();
        inGameBinding.onChildrenAdded();
        inGameCheck.onChildrenAdded();
        final Comparison secondComparison = new Comparison();
        secondComparison.initialize();
        secondComparison.setElementMap(currentMap);
        andCondition.addChild(secondComparison);
        secondComparison.onAttributesInitialized();
        final DataBinding inGameComparedBinding = DataBinding.checkOut();
        inGameComparedBinding.setElementMap(currentMap);
        inGameComparedBinding.setAttribute("comparedValue");
        inGameComparedBinding.setName("isInGame");
        secondComparison.addChild(inGameComparedBinding);
        inGameComparedBinding.onAttributesInitialized();
        inGameComparedBinding.onChildrenAdded();
        secondComparison.onChildrenAdded();
        andCondition.onChildrenAdded();
        visibilityCondition.onChildrenAdded();
        adminVisibility.onChildrenAdded();
        button.onChildrenAdded();
        return button;
    }
}
