package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the governor popularity panel. Every method reads its element map from the top of
 * elementMapStack, so a map must be pushed before any of them is called. Each method returns the
 * element it attached, except addAdaptiveSpacer2, which returns null.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
    /**
     * Stack.peek throws EmptyStackException when the stack is empty, so calling any build method
     * with nothing pushed fails on its first line. The stack may hold a null map; the id
     * registrations below then do nothing.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    public Container2 buildPopularityPanel(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        // Every element follows the same order: configure it, add it to its parent, call endChild,
        // attach its own children, then recycle it. Recycling comes only after the last child is
        // attached.
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        parent.addChild(panel);
        panel.endChild();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.resetDefaults();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.endChild();
        contentSizer.recycle();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel.addChild(panel2);
        panel2.endChild();

        Positioner positioner = new Positioner();
        positioner.resetDefaults();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        positioner.setXOffset(5);
        panel2.addChild(positioner);
        positioner.endChild();
        positioner.recycle();

        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(elementMap);
        panel2.addChild(appearance);
        appearance.endChild();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is 2 at the bottom only.
        padding.setInsets(new Insets(0,0,2,0));
        appearance.addChild(padding);
        padding.endChild();
        padding.recycle();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        // 2 at the bottom and 9 on the right.
        paddingElement.setInsets(new Insets(0,0,2,9));
        appearance.addChild(paddingElement);
        paddingElement.endChild();
        paddingElement.recycle();
        appearance.recycle();

        LinearLayout horizontalLayout = LinearLayout.checkOut();
        // Despite its variable name, this layout is set non-horizontal. It arranges the children
        // of panel2 that follow, panelTitle and panel4.
        horizontalLayout.setHorizontal(false);
        horizontalLayout.setAlign(CompassAnchor.NORTH);
        panel2.addChild(horizontalLayout);
        horizontalLayout.endChild();
        horizontalLayout.recycle();

        Panel2 panelTitle = Panel2.checkOut();
        panelTitle.setElementMap(elementMap);
        panelTitle.setStyle("EncyclopediaSplashTitle");
        // The title bar is 280 by 38. The popularity buttons are anchored to its east edge by
        // popularityPositioner at XOffset -5.
        panelTitle.setPrefSize(new ExtendedDimension(280,38));
        panel2.addChild(panelTitle);
        panelTitle.endChild();

        ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.resetDefaults();
        contentSizer2.setAdaptToContentSize(true);
        panelTitle.addChild(contentSizer2);
        contentSizer2.endChild();
        contentSizer2.recycle();

        Appearance appearance2 = panelTitle.getAppearance();
        appearance2.setElementMap(elementMap);
        panelTitle.addChild(appearance2);
        appearance2.endChild();

        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.resetDefaults();
        paddingElement2.setElementMap(elementMap);
        // 20 on the left only, which insets the title text from the panel edge.
        paddingElement2.setInsets(new Insets(0,20,0,0));
        appearance2.addChild(paddingElement2);
        paddingElement2.endChild();
        paddingElement2.recycle();
        appearance2.recycle();

        Label3 title = new Label3();
        title.resetDefaults();
        title.setElementMap(elementMap);
        title.setStyle("StyledBold16White");
        title.setNonBlocking(true);
        title.setExpandable(false);
        // The template is only the placeholder, so the label text is exactly the translation of
        // nation.governorPopularity.
        title.setText("%nation.governorPopularity%"
                .replace("%nation.governorPopularity%", (Translator.getInstance().translate("nation.governorPopularity"))));
        panelTitle.addChild(title);
        title.endChild();

        Positioner titlePositioner = new Positioner();
        titlePositioner.resetDefaults();
        titlePositioner.setElementMap(elementMap);
        titlePositioner.setAlign(Anchor.WEST);
        title.addChild(titlePositioner);
        titlePositioner.endChild();
        titlePositioner.recycle();

        Appearance appearance4 = title.getAppearance();
        appearance4.setElementMap(elementMap);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        title.addChild(appearance4);
        appearance4.endChild();
        appearance4.recycle();
        title.recycle();

        Panel2 panel3 = Panel2.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setExpandable(false);
        panelTitle.addChild(panel3);
        panel3.endChild();

        Positioner popularityPositioner = new Positioner();
        popularityPositioner.resetDefaults();
        popularityPositioner.setElementMap(elementMap);
        popularityPositioner.setAlign(Anchor.EAST);
        popularityPositioner.setXOffset(-5);
        panel3.addChild(popularityPositioner);
        popularityPositioner.endChild();
        popularityPositioner.recycle();

        ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.resetDefaults();
        contentSizer3.setAdaptToContentSize(true);
        panel3.addChild(contentSizer3);
        contentSizer3.endChild();
        contentSizer3.recycle();

        // The press trigger sits on downButton. upButton is added after it to the same panel3 and
        // has no trigger of its own. Both buttons share the net-enabled id nationLock.
        Button2 downButton = new Button2();
        downButton.resetDefaults();
        downButton.setElementMap(elementMap);
        downButton.setNetEnabledId("nationLock");
        downButton.setStyle("Yellow");
        downButton.setExpandable(false);

        MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
        // The arguments popularityButton and popularityContainer are the ids registered below for
        // upButton and panel4. The ids and this string must change together, or the command names
        // elements that are not in the map.
        mousePressedTrigger.setCommand(
                        "wakfu.nation:" +
                        "switchGovernorPopularityVisibility(" +
                        "popularityButton," +
                        "popularityContainer" +
                        ")");
        downButton.setOnMousePress(mousePressedTrigger);

        panel3.addChild(downButton);
        downButton.endChild();

        Positioner downButtonPositioner = new Positioner();
        downButtonPositioner.resetDefaults();
        downButtonPositioner.setElementMap(elementMap);
        downButtonPositioner.setAlign(Anchor.CENTER);
        downButtonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        downButton.addChild(downButtonPositioner);
        downButtonPositioner.endChild();
        downButtonPositioner.recycle();

        Appearance downButtonAppearance = downButton.getAppearance();
        downButtonAppearance.setElementMap(elementMap);
        downButton.addChild(downButtonAppearance);
        downButtonAppearance.endChild();

        PaddingElement downButtonPadding = new PaddingElement();
        downButtonPadding.resetDefaults();
        downButtonPadding.setElementMap(elementMap);
        // 2 on the top, left and bottom, and 3 on the right.
        downButtonPadding.setInsets(new Insets(2,2,2,3));
        downButtonAppearance.addChild(downButtonPadding);
        downButtonPadding.endChild();
        downButtonPadding.recycle();
        downButtonAppearance.recycle();
        downButton.recycle();

        // Must equal the first argument of the switchGovernorPopularityVisibility command on
        // downButton.
        String popularityButtonId = "popularityButton";
        Button2 upButton = new Button2();
        upButton.resetDefaults();
        upButton.setElementMap(elementMap);
        // A control is registered only when a map exists. With a null map the button is still
        // built and attached, but nothing is stored under popularityButton.
        if (elementMap != null && popularityButtonId != null) {
            elementMap.put(popularityButtonId, upButton);
        }
        upButton.setNetEnabledId("nationLock");
        upButton.setExpandable(false);
        upButton.setStyle("YellowDownArrow");
        upButton.setNonBlocking(true);
        panel3.addChild(upButton);
        upButton.endChild();

        Positioner upButtonPositioner = new Positioner();
        upButtonPositioner.resetDefaults();
        upButtonPositioner.setElementMap(elementMap);
        upButtonPositioner.setAlign(Anchor.CENTER);
        upButton.addChild(upButtonPositioner);
        upButtonPositioner.endChild();
        upButtonPositioner.recycle();
        upButton.recycle();
        panel3.recycle();
        panelTitle.recycle();

        // Must equal the second argument of that command. It is the only way this builder refers
        // to panel4 after it is built.
        String popularityContainerId = "popularityContainer";
        Panel2 panel4 = Panel2.checkOut();
        panel4.setElementMap(elementMap);
        if (elementMap != null && popularityContainerId != null) {
            elementMap.put(popularityContainerId, panel4);
        }
        panel4.setExpandable(false);
        // panel4 starts hidden. Its children, including the score label and the opinion panel from
        // buildOpinionPanel, are built now but are not visible yet.
        panel4.setVisible(false);
        panel2.addChild(panel4);
        panel4.endChild();

        Appearance contentAppearance = panel4.getAppearance();
        contentAppearance.setElementMap(elementMap);
        panel4.addChild(contentAppearance);
        contentAppearance.endChild();

        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(elementMap);
        // 5 at the bottom only.
        contentPadding.setInsets(new Insets(0,0,5,0));
        contentAppearance.addChild(contentPadding);
        contentPadding.endChild();
        contentPadding.recycle();
        contentAppearance.recycle();

        LinearLayout verticalLayout = LinearLayout.checkOut();
        verticalLayout.setAlign(CompassAnchor.NORTH);
        verticalLayout.setHorizontal(false);
        panel4.addChild(verticalLayout);
        verticalLayout.endChild();
        verticalLayout.recycle();

        Label4 currentGovernorPopularityLabel = new Label4();
        currentGovernorPopularityLabel.resetDefaults();
        currentGovernorPopularityLabel.setElementMap(elementMap);
        currentGovernorPopularityLabel.setStyle("blackBold");
        currentGovernorPopularityLabel.setExpandable(false);
        panel4.addChild(currentGovernorPopularityLabel);
        currentGovernorPopularityLabel.endChild();

        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(elementMap);
        dataBinding7.setAttribute("text");
        dataBinding7.setName("nation");
        dataBinding7.setField("currentGovernorPopularityScoreText");
        currentGovernorPopularityLabel.addChild(dataBinding7);
        dataBinding7.endChild();
        dataBinding7.recycle();
        currentGovernorPopularityLabel.recycle();

        Panel2 panel6 = Panel2.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setExpandable(false);
        panel4.addChild(panel6);
        panel6.endChild();

        LinearLayout horizontalLayout2 = LinearLayout.checkOut();
        horizontalLayout2.setAlign(CompassAnchor.WEST);
        panel6.addChild(horizontalLayout2);
        horizontalLayout2.endChild();
        horizontalLayout2.recycle();

        Label3 nationalOpinionLabel = new Label3();
        nationalOpinionLabel.resetDefaults();
        nationalOpinionLabel.setElementMap(elementMap);
        nationalOpinionLabel.setStyle("blackBold");
        nationalOpinionLabel.setExpandable(false);
        // The replacements run in order, each on the previous result. First the
        // nation.nationalOpinion placeholder becomes its translation. Then every %colon% still
        // present becomes the colon translation, including one inside the first translation. For
        // example, "Opinion" and ":" give "Opinion:".
        nationalOpinionLabel.setText("%nation.nationalOpinion%%colon%".replace("%nation.nationalOpinion%", (Translator.getInstance().translate("nation.nationalOpinion")))
                .replace("%colon%", (Translator.getInstance().translate("colon"))));
        panel6.addChild(nationalOpinionLabel);
        nationalOpinionLabel.endChild();
        nationalOpinionLabel.recycle();

        Panel2 panel7 = Panel2.checkOut();
        panel7.setElementMap(elementMap);
        panel7.setExpandable(false);
        // Preferred width 290 with height 0. The ContentSizer added below adapts the panel to its
        // content.
        panel7.setPrefSize(new ExtendedDimension(290,0));
        panel6.addChild(panel7);
        panel7.endChild();

        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel7.addChild(aligner);
        aligner.endChild();
        aligner.recycle();

        ContentSizer contentSizer4 = new ContentSizer();
        contentSizer4.resetDefaults();
        contentSizer4.setAdaptToContentSize(true);
        panel7.addChild(contentSizer4);
        contentSizer4.endChild();
        contentSizer4.recycle();

        Icon icon2 = new Icon();
        icon2.resetDefaults();
        icon2.setElementMap(elementMap);
        // Display size and positioner size are both 83 by 39. The left decorator is anchored
        // SOUTH_WEST and the right one SOUTH_EAST, so the pair mirrors; change both sizes
        // together.
        icon2.setDisplaySize(new ExtendedDimension(83,39));
        icon2.setStyle("NationLeftDecorator");
        icon2.setNonBlocking(true);
        panel7.addChild(icon2);
        icon2.endChild();

        Positioner positioner3 = new Positioner();
        positioner3.resetDefaults();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.SOUTH_WEST);
        positioner3.setSize(new ExtendedDimension(83,39));
        icon2.addChild(positioner3);
        positioner3.endChild();
        positioner3.recycle();
        icon2.recycle();

        Icon icon3 = new Icon();
        icon3.resetDefaults();
        icon3.setElementMap(elementMap);
        // Same 83 by 39 as the left decorator.
        icon3.setDisplaySize(new ExtendedDimension(83,39));
        icon3.setStyle("NationRightDecorator");
        icon3.setNonBlocking(true);
        panel7.addChild(icon3);
        icon3.endChild();

        Positioner positioner4 = new Positioner();
        positioner4.resetDefaults();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.SOUTH_EAST);
        positioner4.setSize(new ExtendedDimension(83,39));
        icon3.addChild(positioner4);
        positioner4.endChild();
        positioner4.recycle();
        icon3.recycle();

        Panel2 opinionPanel = Panel2.checkOut();
        opinionPanel.setElementMap(elementMap);

        PopupDisplayAction opinionPopupDisplayAction2 = new PopupDisplayAction();
        // The name inside popup(...) must equal opinionPopupId, the id under which opinionPopup2
        // is registered below.
        opinionPopupDisplayAction2.setCommand("popup(opinionPopup)");
        opinionPanel.setOnPopupDisplay(opinionPopupDisplayAction2);

        PopupHideAction opinionPopupHideAction2 = new PopupHideAction();
        opinionPopupHideAction2.setCommand("closePopup");
        opinionPanel.setOnPopupHide(opinionPopupHideAction2);
        panel7.addChild(opinionPanel);
        opinionPanel.endChild();

        // Must stay equal to the name in the popup(opinionPopup) command set on opinionPanel
        // above.
        String opinionPopupId = "opinionPopup";
        Popup opinionPopup2 = new Popup();
        opinionPopup2.resetDefaults();
        opinionPopup2.setElementMap(elementMap);
        if (elementMap != null && opinionPopupId != null) {
            elementMap.put(opinionPopupId, opinionPopup2);
        }
        opinionPopup2.setAlign(CompassAnchor.NORTH);
        opinionPopup2.setHotSpotPosition(CompassAnchor.SOUTH);
        opinionPanel.addChild(opinionPopup2);
        opinionPopup2.endChild();

        Panel2 opinionPopupPanel2 = Panel2.checkOut();
        opinionPopupPanel2.setElementMap(elementMap);
        opinionPopupPanel2.setPrefSize(new ExtendedDimension(10,0));
        opinionPopupPanel2.setStyle("popup");
        opinionPopup2.addChild(opinionPopupPanel2);
        opinionPopupPanel2.endChild();

        Label4 opinionPopupPanel2Label = new Label4();
        opinionPopupPanel2Label.resetDefaults();
        opinionPopupPanel2Label.setElementMap(elementMap);
        opinionPopupPanel2Label.setStyle("white");
        opinionPopupPanel2Label.setEnableShrinking(false);
        opinionPopupPanel2.addChild(opinionPopupPanel2Label);
        opinionPopupPanel2Label.endChild();

        Appearance opinionPopupPanelLabelAppearance2 = opinionPopupPanel2Label.getAppearance();
        opinionPopupPanelLabelAppearance2.setElementMap(elementMap);
        ((AlignableAppearance) opinionPopupPanelLabelAppearance2).setAlign(CompassAnchor.WEST);
        opinionPopupPanel2Label.addChild(opinionPopupPanelLabelAppearance2);
        opinionPopupPanelLabelAppearance2.endChild();
        opinionPopupPanelLabelAppearance2.recycle();

        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(elementMap);
        dataBinding8.setAttribute("text");
        dataBinding8.setName("nation");
        dataBinding8.setField("currentGovernorOpinionText");
        opinionPopupPanel2Label.addChild(dataBinding8);
        dataBinding8.endChild();
        dataBinding8.recycle();
        opinionPopupPanel2Label.recycle();
        opinionPopupPanel2.recycle();
        opinionPopup2.recycle();

        Positioner positioner5 = new Positioner();
        positioner5.resetDefaults();
        positioner5.setElementMap(elementMap);
        // Width 214 matches the gradient icon and the progress bar below, so the three line up.
        // Height 50 matches the two consequence panels.
        positioner5.setSize(new ExtendedDimension(214,50));
        positioner5.setAlign(Anchor.NORTH);
        opinionPanel.addChild(positioner5);
        positioner5.endChild();
        positioner5.recycle();

        ContentSizer contentSizer5 = new ContentSizer();
        contentSizer5.resetDefaults();
        contentSizer5.setAdaptToContentSize(true);
        opinionPanel.addChild(contentSizer5);
        contentSizer5.endChild();
        contentSizer5.recycle();

        Icon currentOpinionIcon = new Icon();
        currentOpinionIcon.resetDefaults();
        currentOpinionIcon.setElementMap(elementMap);
        currentOpinionIcon.setStyle("GovernorOpinionGradient");
        // Same 214 width as positioner5 and opinionProgression.
        currentOpinionIcon.setDisplaySize(new ExtendedDimension(214,11));
        opinionPanel.addChild(currentOpinionIcon);
        currentOpinionIcon.endChild();

        Positioner positioner6 = new Positioner();
        positioner6.resetDefaults();
        positioner6.setElementMap(elementMap);
        positioner6.setAlign(Anchor.CENTER);
        currentOpinionIcon.addChild(positioner6);
        positioner6.endChild();
        positioner6.recycle();
        currentOpinionIcon.recycle();

        Panel2 opinionProgression = Panel2.checkOut();
        opinionProgression.setElementMap(elementMap);
        opinionProgression.setStyle("ProgressBar");
        // Same 214 width as the gradient above; height 12 against the gradient's 11.
        opinionProgression.setPrefSize(new ExtendedDimension(214,12));
        opinionPanel.addChild(opinionProgression);
        opinionProgression.endChild();

        Positioner positioner7 = new Positioner();
        positioner7.resetDefaults();
        positioner7.setElementMap(elementMap);
        positioner7.setAlign(Anchor.CENTER);
        opinionProgression.addChild(positioner7);
        positioner7.endChild();
        positioner7.recycle();
        opinionProgression.recycle();

        Panel2 badOpinionConsequencyPanel = Panel2.checkOut();
        badOpinionConsequencyPanel.setElementMap(elementMap);
        // Height 50 matches positioner5. The good-consequence panel below uses 15 by 50.
        badOpinionConsequencyPanel.setPrefSize(new ExtendedDimension(0,50));
        badOpinionConsequencyPanel.setNonBlocking(false);
        PopupDisplayAction badOpinionPopupDisplayAction = new PopupDisplayAction();
        // Must equal badPopupId, under which badOpinionPopup2 is registered below.
        badOpinionPopupDisplayAction.setCommand("popup(opinionBadPopupConsequency)");
        badOpinionConsequencyPanel.setOnPopupDisplay(badOpinionPopupDisplayAction);

        PopupHideAction badOpinionPopupHideAction = new PopupHideAction();
        badOpinionPopupHideAction.setCommand("closePopup");
        badOpinionConsequencyPanel.setOnPopupHide(badOpinionPopupHideAction);
        opinionPanel.addChild(badOpinionConsequencyPanel);
        badOpinionConsequencyPanel.endChild();

        // Must stay equal to the name in the popup(opinionBadPopupConsequency) command above.
        String badPopupId = "opinionBadPopupConsequency";
        Popup badOpinionPopup2 = new Popup();
        badOpinionPopup2.resetDefaults();
        badOpinionPopup2.setElementMap(elementMap);
        if (elementMap != null && badPopupId != null) {
            elementMap.put(badPopupId, badOpinionPopup2);
        }
        badOpinionPopup2.setAlign(CompassAnchor.NORTH);
        badOpinionPopup2.setHotSpotPosition(CompassAnchor.SOUTH);
        badOpinionConsequencyPanel.addChild(badOpinionPopup2);
        badOpinionPopup2.endChild();

        Panel2 opinionBadPopupConsequencyPanel = Panel2.checkOut();
        opinionBadPopupConsequencyPanel.setElementMap(elementMap);
        opinionBadPopupConsequencyPanel.setPrefSize(new ExtendedDimension(10,0));
        opinionBadPopupConsequencyPanel.setStyle("popup");
        badOpinionPopup2.addChild(opinionBadPopupConsequencyPanel);
        opinionBadPopupConsequencyPanel.endChild();

        Label4 badOpinionPopupConsequencyLabel = new Label4();
        badOpinionPopupConsequencyLabel.resetDefaults();
        badOpinionPopupConsequencyLabel.setElementMap(elementMap);
        badOpinionPopupConsequencyLabel.setStyle("white");
        badOpinionPopupConsequencyLabel.setEnableShrinking(false);
        opinionBadPopupConsequencyPanel.addChild(badOpinionPopupConsequencyLabel);
        badOpinionPopupConsequencyLabel.endChild();

        DataBinding dataBinding10 = DataBinding.checkOut();
        dataBinding10.setElementMap(elementMap);
        dataBinding10.setAttribute("text");
        dataBinding10.setName("nation");
        dataBinding10.setField("opinionBadConsequency");
        badOpinionPopupConsequencyLabel.addChild(dataBinding10);
        dataBinding10.endChild();
        dataBinding10.recycle();

        Appearance badOpinionPopupConsequencyLabelAppearance2 = badOpinionPopupConsequencyLabel.getAppearance();
        badOpinionPopupConsequencyLabelAppearance2.setElementMap(elementMap);
        ((AlignableAppearance) badOpinionPopupConsequencyLabelAppearance2).setAlignment(CompassAnchor.CENTER);
        badOpinionPopupConsequencyLabel.addChild(badOpinionPopupConsequencyLabelAppearance2);
        badOpinionPopupConsequencyLabelAppearance2.endChild();
        badOpinionPopupConsequencyLabelAppearance2.recycle();
        badOpinionPopupConsequencyLabel.recycle();
        opinionBadPopupConsequencyPanel.recycle();
        badOpinionPopup2.recycle();

        Positioner positioner8 = new Positioner();
        positioner8.resetDefaults();
        positioner8.setElementMap(elementMap);
        positioner8.setAlign(Anchor.WEST);
        // Mirrors addEastAnchoredSpacer. This is +44 from WEST versus -45 from EAST, and both use
        // YOffset -18.
        positioner8.setXOffset(44);
        positioner8.setYOffset(-18);
        badOpinionConsequencyPanel.addChild(positioner8);
        positioner8.endChild();
        positioner8.recycle();

        ContentSizer contentSizer7 = new ContentSizer();
        contentSizer7.resetDefaults();
        contentSizer7.setAdaptToContentSize(true);
        badOpinionConsequencyPanel.addChild(contentSizer7);
        contentSizer7.endChild();
        contentSizer7.recycle();

        Icon badOpinionCurrentOpinionIcon = new Icon();
        badOpinionCurrentOpinionIcon.resetDefaults();
        badOpinionCurrentOpinionIcon.setElementMap(elementMap);
        badOpinionCurrentOpinionIcon.setStyle("WhiteSeparator");
        badOpinionConsequencyPanel.addChild(badOpinionCurrentOpinionIcon);
        badOpinionCurrentOpinionIcon.endChild();

        Positioner positioner9 = new Positioner();
        positioner9.resetDefaults();
        positioner9.setElementMap(elementMap);
        positioner9.setAlign(Anchor.NORTH);
        badOpinionCurrentOpinionIcon.addChild(positioner9);
        positioner9.endChild();
        positioner9.recycle();
        badOpinionCurrentOpinionIcon.recycle();

        Icon badOpinionCurrentOpinionIcon2 = new Icon();
        badOpinionCurrentOpinionIcon2.resetDefaults();
        badOpinionCurrentOpinionIcon2.setElementMap(elementMap);
        // Children are a positioner, a sizer, a WhiteSeparator and a crown. The good-consequence
        // panel gets the same sequence from the helper calls below, with greenCrown instead.
        badOpinionCurrentOpinionIcon2.setStyle("redCrown");
        badOpinionConsequencyPanel.addChild(badOpinionCurrentOpinionIcon2);
        badOpinionCurrentOpinionIcon2.endChild();

        Positioner positioner10 = new Positioner();
        positioner10.resetDefaults();
        positioner10.setElementMap(elementMap);
        positioner10.setAlign(Anchor.CENTER);
        // XOffset 1, the same as the green crown in addGreenCrown.
        positioner10.setXOffset(1);
        badOpinionCurrentOpinionIcon2.addChild(positioner10);
        positioner10.endChild();
        positioner10.recycle();
        badOpinionCurrentOpinionIcon2.recycle();
        badOpinionConsequencyPanel.recycle();

        Panel2 currentGoodGovernorPopularityPanel = Panel2.checkOut();
        currentGoodGovernorPopularityPanel.setElementMap(elementMap);
        currentGoodGovernorPopularityPanel.setPrefSize(new ExtendedDimension(15,50));
        currentGoodGovernorPopularityPanel.setNonBlocking(false);
        PopupDisplayAction goodOpinionPopupDisplayAction2 = new PopupDisplayAction();
        // Must equal goodPopupId, under which the good-consequence popup is registered below.
        goodOpinionPopupDisplayAction2.setCommand("popup(opinionGoodPopupConsequency)");
        currentGoodGovernorPopularityPanel.setOnPopupDisplay(goodOpinionPopupDisplayAction2);

        PopupHideAction goodOpinionPopupHideAction2 = new PopupHideAction();
        goodOpinionPopupHideAction2.setCommand("closePopup");
        currentGoodGovernorPopularityPanel.setOnPopupHide(goodOpinionPopupHideAction2);
        opinionPanel.addChild(currentGoodGovernorPopularityPanel);
        currentGoodGovernorPopularityPanel.endChild();

        // Must stay equal to the name in the popup(opinionGoodPopupConsequency) command above.
        String goodPopupId = "opinionGoodPopupConsequency";
        Popup currentGovernorGoodOpinionConsequency = new Popup();
        currentGovernorGoodOpinionConsequency.resetDefaults();
        currentGovernorGoodOpinionConsequency.setElementMap(elementMap);
        if (elementMap != null && goodPopupId != null) {
            elementMap.put(goodPopupId, currentGovernorGoodOpinionConsequency);
        }
        currentGovernorGoodOpinionConsequency.setAlign(CompassAnchor.NORTH);
        currentGovernorGoodOpinionConsequency.setHotSpotPosition(CompassAnchor.SOUTH);
        currentGoodGovernorPopularityPanel.addChild(currentGovernorGoodOpinionConsequency);
        currentGovernorGoodOpinionConsequency.endChild();
        // Fills the popup before it is recycled, which matches the inline order used for the
        // bad-consequence popup.
        addGoodConsequencePopup(currentGovernorGoodOpinionConsequency);
        currentGovernorGoodOpinionConsequency.recycle();
        // Order matches the bad-consequence panel: spacer, sizer, separator, crown.
        addEastAnchoredSpacer(currentGoodGovernorPopularityPanel);
        addAdaptiveSpacer2(currentGoodGovernorPopularityPanel);
        addWhiteSeparator(currentGoodGovernorPopularityPanel);
        addGreenCrown(currentGoodGovernorPopularityPanel);
        currentGoodGovernorPopularityPanel.recycle();
        opinionPanel.recycle();
        // The buff decorators and the crown cursor are added to panel7 after opinionPanel, so they
        // come later in its child order. panel7 is recycled only afterwards.
        addBadBuffDecorator(panel7);
        addGoodBuffDecorator(panel7);
        buildCrownCursor(panel7);
        panel7.recycle();
        panel6.recycle();
        // The opinion panel goes into panel4 after panel6, and before panel4 is recycled.
        buildOpinionPanel(panel4);
        panel4.recycle();
        panel2.recycle();
        panel.recycle();
        return panel;
    }

    /**
     * Builds the content of the good-consequence popup inside parent: a popup-styled panel holding
     * a label bound to nation.opinionGoodConsequency. Returns that panel.
     */
    public Container2 addGoodConsequencePopup(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Panel2 currentGovernorGoodOpinionConsequencyPanel2 = Panel2.checkOut();
        currentGovernorGoodOpinionConsequencyPanel2.setElementMap(elementMap);
        // Preferred size 10 by 0, the same as the other two popup panels. Its label has shrinking
        // disabled.
        currentGovernorGoodOpinionConsequencyPanel2.setPrefSize(new ExtendedDimension(10,0));
        currentGovernorGoodOpinionConsequencyPanel2.setStyle("popup");
        parent.addChild(currentGovernorGoodOpinionConsequencyPanel2);
        currentGovernorGoodOpinionConsequencyPanel2.endChild();

        Label4 currentGovernorGoodOpinionConsequencyLabel3 = new Label4();
        currentGovernorGoodOpinionConsequencyLabel3.resetDefaults();
        currentGovernorGoodOpinionConsequencyLabel3.setElementMap(elementMap);
        currentGovernorGoodOpinionConsequencyLabel3.setStyle("white");
        currentGovernorGoodOpinionConsequencyLabel3.setEnableShrinking(false);
        currentGovernorGoodOpinionConsequencyPanel2.addChild(currentGovernorGoodOpinionConsequencyLabel3);
        currentGovernorGoodOpinionConsequencyLabel3.endChild();

        DataBinding dataBinding11 = DataBinding.checkOut();
        dataBinding11.setElementMap(elementMap);
        dataBinding11.setAttribute("text");
        dataBinding11.setName("nation");
        dataBinding11.setField("opinionGoodConsequency");
        currentGovernorGoodOpinionConsequencyLabel3.addChild(dataBinding11);
        dataBinding11.endChild();
        dataBinding11.recycle();

        Appearance appearance5 = currentGovernorGoodOpinionConsequencyLabel3.getAppearance();
        appearance5.setElementMap(elementMap);
        ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.CENTER);
        currentGovernorGoodOpinionConsequencyLabel3.addChild(appearance5);
        appearance5.endChild();
        appearance5.recycle();
        currentGovernorGoodOpinionConsequencyLabel3.recycle();
        currentGovernorGoodOpinionConsequencyPanel2.recycle();
        return currentGovernorGoodOpinionConsequencyPanel2;
    }

    /**
     * Adds an EAST-anchored positioner to parent and returns it.
     */
    public Container2 addEastAnchoredSpacer(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Positioner spacer = new Positioner();
        spacer.resetDefaults();
        spacer.setElementMap(elementMap);
        spacer.setAlign(Anchor.EAST);
        // Mirrors positioner8 on the bad side: -45 from EAST versus +44 from WEST, both with
        // YOffset -18.
        spacer.setXOffset(-45);
        spacer.setYOffset(-18);
        parent.addChild(spacer);
        spacer.endChild();
        spacer.recycle();
        return spacer;
    }

    /**
     * Adds a ContentSizer that adapts parent to its content. The element map is read but not used,
     * and the method returns null, not the sizer.
     */
    public Container2 addAdaptiveSpacer2(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        ContentSizer contentSizer6 = new ContentSizer();
        contentSizer6.resetDefaults();
        contentSizer6.setAdaptToContentSize(true);
        parent.addChild(contentSizer6);
        contentSizer6.endChild();
        contentSizer6.recycle();
        return null;
    }

    /**
     * Adds a non-blocking WhiteSeparator icon anchored NORTH in parent and returns the icon.
     */
    public Container2 addWhiteSeparator(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Icon currentGovernorGoodOpinionWhiteSeparatorIcon3 = new Icon();
        currentGovernorGoodOpinionWhiteSeparatorIcon3.resetDefaults();
        currentGovernorGoodOpinionWhiteSeparatorIcon3.setElementMap(elementMap);
        currentGovernorGoodOpinionWhiteSeparatorIcon3.setStyle("WhiteSeparator");
        currentGovernorGoodOpinionWhiteSeparatorIcon3.setNonBlocking(true);
        parent.addChild(currentGovernorGoodOpinionWhiteSeparatorIcon3);
        currentGovernorGoodOpinionWhiteSeparatorIcon3.endChild();

        Positioner currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner = new Positioner();
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.resetDefaults();
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.setElementMap(elementMap);
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.setAlign(Anchor.NORTH);
        currentGovernorGoodOpinionWhiteSeparatorIcon3.addChild(currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner);
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.endChild();
        currentGovernorGoodOpinionWhiteSeparatorIcon3Positioner.recycle();
        currentGovernorGoodOpinionWhiteSeparatorIcon3.recycle();
        return currentGovernorGoodOpinionWhiteSeparatorIcon3;
    }

    /**
     * Adds a non-blocking greenCrown icon centered in parent with XOffset 1, matching redCrown.
     * Returns the icon.
     */
    public Container2 addGreenCrown(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Icon currentGovernorGoodOpinionCrownIcon4 = new Icon();
        currentGovernorGoodOpinionCrownIcon4.resetDefaults();
        currentGovernorGoodOpinionCrownIcon4.setElementMap(elementMap);
        currentGovernorGoodOpinionCrownIcon4.setStyle("greenCrown");
        currentGovernorGoodOpinionCrownIcon4.setNonBlocking(true);
        parent.addChild(currentGovernorGoodOpinionCrownIcon4);
        currentGovernorGoodOpinionCrownIcon4.endChild();

        Positioner currentGovernorGoodOpinionCrownIconPositioner = new Positioner();
        currentGovernorGoodOpinionCrownIconPositioner.resetDefaults();
        currentGovernorGoodOpinionCrownIconPositioner.setElementMap(elementMap);
        currentGovernorGoodOpinionCrownIconPositioner.setAlign(Anchor.CENTER);
        currentGovernorGoodOpinionCrownIconPositioner.setXOffset(1);
        currentGovernorGoodOpinionCrownIcon4.addChild(currentGovernorGoodOpinionCrownIconPositioner);
        currentGovernorGoodOpinionCrownIconPositioner.endChild();
        currentGovernorGoodOpinionCrownIconPositioner.recycle();
        currentGovernorGoodOpinionCrownIcon4.recycle();
        return currentGovernorGoodOpinionCrownIcon4;
    }

    /**
     * Adds the PassportMDCBadBuff icon anchored WEST at XOffset 15. It mirrors
     * addGoodBuffDecorator.
     */
    public Container2 addBadBuffDecorator(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Icon icon5 = new Icon();
        icon5.resetDefaults();
        icon5.setElementMap(elementMap);
        icon5.setStyle("PassportMDCBadBuff");
        parent.addChild(icon5);
        icon5.endChild();

        Positioner positioner13 = new Positioner();
        positioner13.resetDefaults();
        positioner13.setElementMap(elementMap);
        positioner13.setAlign(Anchor.WEST);
        // +15 from WEST against -15 from EAST for the good buff.
        positioner13.setXOffset(15);
        icon5.addChild(positioner13);
        positioner13.endChild();
        positioner13.recycle();
        icon5.recycle();
        return icon5;
    }

    /**
     * Adds the PassportMDCGoodBuff icon anchored EAST at XOffset -15. It mirrors
     * addBadBuffDecorator.
     */
    public Container2 addGoodBuffDecorator(Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Icon icon6 = new Icon();
        icon6.resetDefaults();
        icon6.setElementMap(elementMap);
        icon6.setStyle("PassportMDCGoodBuff");
        parent.addChild(icon6);
        icon6.endChild();

        Positioner positioner14 = new Positioner();
        positioner14.resetDefaults();
        positioner14.setElementMap(elementMap);
        positioner14.setAlign(Anchor.EAST);
        positioner14.setXOffset(-15);
        icon6.addChild(positioner14);
        positioner14.endChild();
        positioner14.recycle();
        icon6.recycle();
        return icon6;
    }
}
