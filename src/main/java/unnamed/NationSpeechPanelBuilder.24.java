package unnamed;
import java.util.Stack;

/**
 * Window builder that assembles the nation diplomacy speech panel from pooled and newly created UI
 * elements. Every element shares the element map on top of elementMapStack.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {

    /**
     * Starts empty, and buildDiplomacyContent only peeks, never pushes or pops. Callers must push
     * a map before building.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();


    /**
     * Builds the diplomacy block inside container and returns its root panel, which is already
     * attached to container. Every element follows the same lifecycle: create, set its element map
     * and attributes, attach it with addChild, call onAttributesInitialized, build its children,
     * then call onChildrenAdded. Each child finishes before its parent, so onChildrenAdded runs
     * bottom-up.
     */
    public Container2 buildDiplomacyContent(Container2 container) {
        // peek reads the top map without removing it, so a map must already be pushed before this
        // call. On an empty stack java.util.Stack throws EmptyStackException. The same map is
        // handed to every element built below.
        final ElementMap elementMap = elementMapStack.peek();
        final Panel2 panel4 = Panel2.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setExpandable(false);
        container.addChild(panel4);
        panel4.onAttributesInitialized();
        // Layouts come from checkOut and, unlike the other elements here, never receive the
        // element map. They have no children, so onChildrenAdded follows straight away.
        final LinearLayout linearLayout7 = LinearLayout.checkOut();
        linearLayout7.setAlign(Alignment.WEST);
        panel4.addChild(linearLayout7);
        linearLayout7.onAttributesInitialized();
        linearLayout7.onChildrenAdded();
        // Visibility of panel4's content is bound to isLocalNation. The nested and-condition also
        // compares against the nation's localPlayerHasRankToChangeDiplomacy.
        final FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("visible");
        fieldBinding3.setField("isLocalNation");
        panel4.addChild(fieldBinding3);
        fieldBinding3.onAttributesInitialized();
        final Condition3 condition3 = new Condition3();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        fieldBinding3.addChild(condition3);
        condition3.onAttributesInitialized();
        final AndCondition andCondition = new AndCondition();
        andCondition.onCheckOut();
        andCondition.setElementMap(elementMap);
        condition3.addChild(andCondition);
        andCondition.onAttributesInitialized();
        final Placeholder2 placeholder2 = new Placeholder2();
        placeholder2.onCheckOut();
        placeholder2.setElementMap(elementMap);
        andCondition.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        final Comparison2 comparison2 = new Comparison2();
        comparison2.onCheckOut();
        comparison2.setElementMap(elementMap);
        andCondition.addChild(comparison2);
        comparison2.onAttributesInitialized();
        final DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("comparedValue");
        dataBinding.setField("localPlayerHasRankToChangeDiplomacy");
        dataBinding.setName("nation");
        comparison2.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();
        comparison2.onChildrenAdded();
        andCondition.onChildrenAdded();
        condition3.onChildrenAdded();
        fieldBinding3.onChildrenAdded();
        // panel5 holds the two action buttons. Its visibility is bound to
        // isWaitingForAllianceAnswer, as is panel8's on line 465, but through a differently built
        // condition.
        final Panel2 panel5 = Panel2.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        panel4.addChild(panel5);
        panel5.onAttributesInitialized();
        final FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("isWaitingForAllianceAnswer");
        panel5.addChild(fieldBinding4);
        fieldBinding4.onAttributesInitialized();
        final Condition3 condition4 = new Condition3();
        condition4.onCheckOut();
        condition4.setElementMap(elementMap);
        fieldBinding4.addChild(condition4);
        condition4.onAttributesInitialized();
        final Placeholder2 placeholder3 = new Placeholder2();
        placeholder3.onCheckOut();
        placeholder3.setElementMap(elementMap);
        condition4.addChild(placeholder3);
        placeholder3.onAttributesInitialized();
        placeholder3.onChildrenAdded();
        condition4.onChildrenAdded();
        fieldBinding4.onChildrenAdded();
        // Built with new rather than a checkOut factory, so onCheckOut is called explicitly before
        // any setter, as for every other new-constructed element here.
        final Button2 button2 = new Button2();
        button2.onCheckOut();
        button2.setElementMap(elementMap);
        button2.setExpandable(false);
        // Click, popup-display and popup-hide callbacks are all set before the button is attached.
        // The hide callback closePopup is shared with the declare-war button.
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallbackName("wakfu.nation:suggestAlliance(nationDiplomacy)");
        button2.setOnClick(clickAction);
        final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallbackName("popup(suggestAlliancePopup)");
        button2.setOnPopupDisplay(popupDisplayAction);
        final PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallbackName("closePopup");
        button2.setOnPopupHide(popupHideAction);
        button2.setStyle("ProposeAlliance");
        panel5.addChild(button2);
        button2.onAttributesInitialized();
        final DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setName("subscribedAccount");
        dataBinding2.setAttribute("enabled");
        button2.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();
        dataBinding2.onChildrenAdded();
        // This key must match the argument inside the popup(...) callback on line 95. The popup is
        // stored in the element map under this name and nowhere else. The literal is never null,
        // so registration is skipped only when the element map is null.
        final String s = "suggestAlliancePopup";
        final Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        // Registration happens before the popup is attached to the button.
        if (elementMap != null && s != null) {
            elementMap.add(s, popup);
        }
        popup.setAlign(Alignment.NORTH);
        popup.setHotSpotPosition(Alignment.SOUTH);
        button2.addChild(popup);
        popup.onAttributesInitialized();
        // Both popups use the same preferred size, style and west placement, so keep them in step
        // when one changes.
        final Panel2 panel6 = Panel2.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setPrefSize(new Dimension2(10, 0));
        panel6.setStyle("popup");
        popup.addChild(panel6);
        panel6.onAttributesInitialized();
        final Placement2 placement4 = Placement2.checkOut();
        placement4.setElementMap(elementMap);
        placement4.setData(Direction2.WEST);
        panel6.addChild(placement4);
        placement4.onAttributesInitialized();
        placement4.onChildrenAdded();
        final LinearLayout linearLayout8 = LinearLayout.checkOut();
        linearLayout8.setHorizontal(false);
        panel6.addChild(linearLayout8);
        linearLayout8.onAttributesInitialized();
        linearLayout8.onChildrenAdded();
        final Label3 label3 = new Label3();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setStyle("PopupInformation");
        // The whole string is the placeholder, so the replace yields exactly the translation.
        // String.replace throws NullPointerException if translate returns null. Line 162 sets the
        // same text as the condition's else value.
        label3.setText("%nation.suggestAlliance%".replace("%nation.suggestAlliance%", Translator.getInstance().translate("nation.suggestAlliance")));
        label3.setExpandable(false);
        panel6.addChild(label3);
        label3.onAttributesInitialized();
        // The label's own appearance is reattached as a child so it gets the normal lifecycle. The
        // cast throws ClassCastException if this label's appearance is not an AlignableAppearance.
        // Label3 appearances use setAlignment, while the Label4 ones below use setAlign.
        final Appearance appearance = label3.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(Alignment.WEST);
        label3.addChild(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
        final FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("text");
        fieldBinding5.setField("isWaitingForAllianceResult");
        label3.addChild(fieldBinding5);
        fieldBinding5.onAttributesInitialized();
        final Condition3 condition5 = new Condition3();
        condition5.onCheckOut();
        condition5.setElementMap(elementMap);
        // Two texts for the same label, chosen on isWaitingForAllianceResult. The label's initial
        // text on line 142 equals the else value.
        condition5.setElseValue("%nation.suggestAlliance%".replace("%nation.suggestAlliance%", Translator.getInstance().translate("nation.suggestAlliance")));
        condition5.setValue("%nation.cancelAllianceSuggestion%".replace("%nation.cancelAllianceSuggestion%", Translator.getInstance().translate("nation.cancelAllianceSuggestion")));
        fieldBinding5.addChild(condition5);
        condition5.onAttributesInitialized();
        final Comparison2 comparison3 = new Comparison2();
        comparison3.onCheckOut();
        comparison3.setElementMap(elementMap);
        condition5.addChild(comparison3);
        comparison3.onAttributesInitialized();
        comparison3.onChildrenAdded();
        condition5.onChildrenAdded();
        fieldBinding5.onChildrenAdded();
        label3.onChildrenAdded();
        // This warning is only shown according to subscribedAccount, through the condition below.
        // It repeats in the war popup on line 372.
        final Label4 label4 = new Label4();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        label4.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        label4.setEnableShrinking(false);
        label4.setExpandable(false);
        panel6.addChild(label4);
        label4.onAttributesInitialized();
        final DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("subscribedAccount");
        dataBinding3.setAttribute("visible");
        label4.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();
        final Condition3 condition6 = new Condition3();
        condition6.onCheckOut();
        condition6.setElementMap(elementMap);
        dataBinding3.addChild(condition6);
        condition6.onAttributesInitialized();
        final Placeholder2 placeholder4 = new Placeholder2();
        placeholder4.onCheckOut();
        placeholder4.setElementMap(elementMap);
        condition6.addChild(placeholder4);
        placeholder4.onAttributesInitialized();
        placeholder4.onChildrenAdded();
        condition6.onChildrenAdded();
        dataBinding3.onChildrenAdded();
        // Same reattach-and-cast pattern as line 146. This one also receives a colour child before
        // it is finished.
        final Appearance appearance2 = label4.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance) appearance2).setAlign(Alignment.WEST);
        label4.addChild(appearance2);
        appearance2.onAttributesInitialized();
        final ColorElement colorElement3 = ColorElement.checkOut();
        colorElement3.setElementMap(elementMap);
        // Four float components on a 0 to 1 scale. The war popup's subscription warning on line
        // 407 uses the identical value, so change both together.
        colorElement3.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
        appearance2.addChild(colorElement3);
        colorElement3.onAttributesInitialized();
        colorElement3.onChildrenAdded();
        appearance2.onChildrenAdded();
        label4.onChildrenAdded();
        panel6.onChildrenAdded();
        popup.onChildrenAdded();
        // This is a second binding on the button's enabled attribute, besides the
        // subscribedAccount binding on line 103.
        final FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("enabled");
        fieldBinding6.setField("isLocalAlly");
        button2.addChild(fieldBinding6);
        fieldBinding6.onAttributesInitialized();
        final Condition3 condition7 = new Condition3();
        condition7.onCheckOut();
        condition7.setElementMap(elementMap);
        fieldBinding6.addChild(condition7);
        condition7.onAttributesInitialized();
        // Four operands are combined here: a placeholder, the subscribedAccount comparison, a
        // placeholder bound to hasAlreadyAnAlly, and a comparison bound to canInviteAnotherNation.
        final AndCondition andCondition2 = new AndCondition();
        andCondition2.onCheckOut();
        andCondition2.setElementMap(elementMap);
        condition7.addChild(andCondition2);
        andCondition2.onAttributesInitialized();
        final Placeholder2 placeholder5 = new Placeholder2();
        placeholder5.onCheckOut();
        placeholder5.setElementMap(elementMap);
        andCondition2.addChild(placeholder5);
        placeholder5.onAttributesInitialized();
        placeholder5.onChildrenAdded();
        final Comparison2 comparison4 = new Comparison2();
        comparison4.onCheckOut();
        comparison4.setElementMap(elementMap);
        andCondition2.addChild(comparison4);
        comparison4.onAttributesInitialized();
        final DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("subscribedAccount");
        dataBinding4.setAttribute("comparedValue");
        comparison4.addChild(dataBinding4);
        dataBinding4.onAttributesInitialized();
        dataBinding4.onChildrenAdded();
        comparison4.onChildrenAdded();
        final Placeholder2 placeholder6 = new Placeholder2();
        placeholder6.onCheckOut();
        placeholder6.setElementMap(elementMap);
        andCondition2.addChild(placeholder6);
        placeholder6.onAttributesInitialized();
        final FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("comparedValue");
        fieldBinding7.setField("hasAlreadyAnAlly");
        placeholder6.addChild(fieldBinding7);
        fieldBinding7.onAttributesInitialized();
        fieldBinding7.onChildrenAdded();
        placeholder6.onChildrenAdded();
        final Comparison2 comparison5 = new Comparison2();
        comparison5.onCheckOut();
        comparison5.setElementMap(elementMap);
        andCondition2.addChild(comparison5);
        comparison5.onAttributesInitialized();
        final FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.onCheckOut();
        fieldBinding8.setElementMap(elementMap);
        fieldBinding8.setAttribute("comparedValue");
        fieldBinding8.setField("canInviteAnotherNation");
        comparison5.addChild(fieldBinding8);
        fieldBinding8.onAttributesInitialized();
        fieldBinding8.onChildrenAdded();
        comparison5.onChildrenAdded();
        andCondition2.onChildrenAdded();
        condition7.onChildrenAdded();
        fieldBinding6.onChildrenAdded();
        final Appearance appearance3 = button2.getAppearance();
        appearance3.setElementMap(elementMap);
        button2.addChild(appearance3);
        appearance3.onAttributesInitialized();
        final FieldBinding fieldBinding9 = new FieldBinding();
        fieldBinding9.onCheckOut();
        fieldBinding9.setElementMap(elementMap);
        fieldBinding9.setAttribute("modulationColor");
        fieldBinding9.setField("isWaitingForAllianceResult");
        appearance3.addChild(fieldBinding9);
        fieldBinding9.onAttributesInitialized();
        final Condition3 condition8 = new Condition3();
        condition8.onCheckOut();
        condition8.setElementMap(elementMap);
        // The colour alternatives for the button's modulation colour are comma-separated strings
        // of three components on the same 0 to 1 scale as Color2 (for example 0.9,0.5,0.2), not
        // Color2 objects.
        condition8.setElseValue("1,1,1");
        condition8.setValue("0.9,0.5,0.2");
        fieldBinding9.addChild(condition8);
        condition8.onAttributesInitialized();
        final Comparison2 comparison6 = new Comparison2();
        comparison6.onCheckOut();
        comparison6.setElementMap(elementMap);
        condition8.addChild(comparison6);
        comparison6.onAttributesInitialized();
        comparison6.onChildrenAdded();
        condition8.onChildrenAdded();
        fieldBinding9.onChildrenAdded();
        appearance3.onChildrenAdded();
        button2.onChildrenAdded();
        // Same structure as the alliance button, with a popup and a subscription warning. Its
        // enabled state is bound to isLocalEnemy and subscribedAccount, without the ally-count
        // checks.
        final Button2 button3 = new Button2();
        button3.onCheckOut();
        button3.setElementMap(elementMap);
        button3.setExpandable(false);
        final ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallbackName("wakfu.nation:declareWar(nationDiplomacy)");
        button3.setOnClick(clickAction2);
        final PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
        popupDisplayAction2.setCallbackName("popup(declareWarPopup)");
        button3.setOnPopupDisplay(popupDisplayAction2);
        final PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCallbackName("closePopup");
        button3.setOnPopupHide(popupHideAction2);
        button3.setStyle("DeclareWar");
        panel5.addChild(button3);
        button3.onAttributesInitialized();
        // Must match the popup(...) callback name on line 321, for the same reason as the alliance
        // popup.
        final String s2 = "declareWarPopup";
        final Popup popup2 = new Popup();
        popup2.onCheckOut();
        popup2.setElementMap(elementMap);
        if (elementMap != null && s2 != null) {
            elementMap.add(s2, popup2);
        }
        popup2.setAlign(Alignment.NORTH);
        popup2.setHotSpotPosition(Alignment.SOUTH);
        button3.addChild(popup2);
        popup2.onAttributesInitialized();
        final Panel2 panel7 = Panel2.checkOut();
        panel7.setElementMap(elementMap);
        panel7.setPrefSize(new Dimension2(10, 0));
        panel7.setStyle("popup");
        popup2.addChild(panel7);
        panel7.onAttributesInitialized();
        final Placement2 placement5 = Placement2.checkOut();
        placement5.setElementMap(elementMap);
        placement5.setData(Direction2.WEST);
        panel7.addChild(placement5);
        placement5.onAttributesInitialized();
        placement5.onChildrenAdded();
        final LinearLayout linearLayout9 = LinearLayout.checkOut();
        linearLayout9.setHorizontal(false);
        panel7.addChild(linearLayout9);
        linearLayout9.onAttributesInitialized();
        linearLayout9.onChildrenAdded();
        final Label3 label5 = new Label3();
        label5.onCheckOut();
        label5.setElementMap(elementMap);
        label5.setStyle("PopupInformation");
        label5.setText("%nation.declareWar%".replace("%nation.declareWar%", Translator.getInstance().translate("nation.declareWar")));
        label5.setExpandable(false);
        panel7.addChild(label5);
        label5.onAttributesInitialized();
        final Appearance appearance4 = label5.getAppearance();
        appearance4.setElementMap(elementMap);
        ((AlignableAppearance) appearance4).setAlignment(Alignment.WEST);
        label5.addChild(appearance4);
        appearance4.onAttributesInitialized();
        appearance4.onChildrenAdded();
        label5.onChildrenAdded();
        final Label4 label6 = new Label4();
        label6.onCheckOut();
        label6.setElementMap(elementMap);
        label6.setStyle("white");
        label6.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        label6.setEnableShrinking(false);
        label6.setExpandable(false);
        panel7.addChild(label6);
        label6.onAttributesInitialized();
        final DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setName("subscribedAccount");
        dataBinding5.setAttribute("visible");
        label6.addChild(dataBinding5);
        dataBinding5.onAttributesInitialized();
        final Condition3 condition9 = new Condition3();
        condition9.onCheckOut();
        condition9.setElementMap(elementMap);
        dataBinding5.addChild(condition9);
        condition9.onAttributesInitialized();
        final Placeholder2 placeholder7 = new Placeholder2();
        placeholder7.onCheckOut();
        placeholder7.setElementMap(elementMap);
        condition9.addChild(placeholder7);
        placeholder7.onAttributesInitialized();
        placeholder7.onChildrenAdded();
        condition9.onChildrenAdded();
        dataBinding5.onChildrenAdded();
        final Appearance appearance5 = label6.getAppearance();
        appearance5.setElementMap(elementMap);
        ((AlignableAppearance) appearance5).setAlign(Alignment.WEST);
        label6.addChild(appearance5);
        appearance5.onAttributesInitialized();
        final ColorElement colorElement4 = ColorElement.checkOut();
        colorElement4.setElementMap(elementMap);
        colorElement4.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
        appearance5.addChild(colorElement4);
        colorElement4.onAttributesInitialized();
        colorElement4.onChildrenAdded();
        appearance5.onChildrenAdded();
        label6.onChildrenAdded();
        panel7.onChildrenAdded();
        popup2.onChildrenAdded();
        final FieldBinding fieldBinding10 = new FieldBinding();
        fieldBinding10.onCheckOut();
        fieldBinding10.setElementMap(elementMap);
        fieldBinding10.setAttribute("enabled");
        fieldBinding10.setField("isLocalEnemy");
        button3.addChild(fieldBinding10);
        fieldBinding10.onAttributesInitialized();
        final Condition3 condition10 = new Condition3();
        condition10.onCheckOut();
        condition10.setElementMap(elementMap);
        fieldBinding10.addChild(condition10);
        condition10.onAttributesInitialized();
        final AndCondition andCondition3 = new AndCondition();
        andCondition3.onCheckOut();
        andCondition3.setElementMap(elementMap);
        condition10.addChild(andCondition3);
        andCondition3.onAttributesInitialized();
        final Placeholder2 placeholder8 = new Placeholder2();
        placeholder8.onCheckOut();
        placeholder8.setElementMap(elementMap);
        andCondition3.addChild(placeholder8);
        placeholder8.onAttributesInitialized();
        placeholder8.onChildrenAdded();
        final Comparison2 comparison7 = new Comparison2();
        comparison7.onCheckOut();
        comparison7.setElementMap(elementMap);
        andCondition3.addChild(comparison7);
        comparison7.onAttributesInitialized();
        final DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(elementMap);
        dataBinding6.setName("subscribedAccount");
        dataBinding6.setAttribute("comparedValue");
        comparison7.addChild(dataBinding6);
        dataBinding6.onAttributesInitialized();
        dataBinding6.onChildrenAdded();
        comparison7.onChildrenAdded();
        andCondition3.onChildrenAdded();
        condition10.onChildrenAdded();
        fieldBinding10.onChildrenAdded();
        // The button finishes only after its popup, its enabled binding and its children are
        // complete.
        button3.onChildrenAdded();
        panel5.onChildrenAdded();
        // panel8 holds the alliance-proposal block and is added to panel4 after panel5. The order
        // of addChild calls is the order of the children.
        final Panel2 panel8 = Panel2.checkOut();
        panel8.setElementMap(elementMap);
        panel8.setExpandable(false);
        panel4.addChild(panel8);
        panel8.onAttributesInitialized();
        final FieldBinding fieldBinding11 = new FieldBinding();
        fieldBinding11.onCheckOut();
        fieldBinding11.setElementMap(elementMap);
        fieldBinding11.setAttribute("visible");
        fieldBinding11.setField("isWaitingForAllianceAnswer");
        panel8.addChild(fieldBinding11);
        fieldBinding11.onAttributesInitialized();
        final Condition3 condition11 = new Condition3();
        condition11.onCheckOut();
        condition11.setElementMap(elementMap);
        fieldBinding11.addChild(condition11);
        condition11.onAttributesInitialized();
        final Comparison2 comparison8 = new Comparison2();
        comparison8.onCheckOut();
        comparison8.setElementMap(elementMap);
        condition11.addChild(comparison8);
        comparison8.onAttributesInitialized();
        comparison8.onChildrenAdded();
        condition11.onChildrenAdded();
        fieldBinding11.onChildrenAdded();
        final LinearLayout linearLayout10 = LinearLayout.checkOut();
        linearLayout10.setAlign(Alignment.NORTH);
        linearLayout10.setHorizontal(false);
        panel8.addChild(linearLayout10);
        linearLayout10.onAttributesInitialized();
        linearLayout10.onChildrenAdded();
        final Label4 label7 = new Label4();
        label7.onCheckOut();
        label7.setElementMap(elementMap);
        label7.setText("%nation.allianceProposal%".replace("%nation.allianceProposal%", Translator.getInstance().translate("nation.allianceProposal")));
        label7.setExpandable(false);
        label7.setStyle("darkBold");
        // Minimum and maximum keep the heading between 150 and 200 pixels wide, so the minimum
        // must stay below the maximum.
        label7.setMaxWidth(200);
        label7.setMinWidth(150);
        panel8.addChild(label7);
        label7.onAttributesInitialized();
        label7.onChildrenAdded();
        // Called after label7 is attached and before panel8.onChildrenAdded, so anything it adds
        // to panel8 follows the heading and is in place when panel8 is finished.
        buildAllianceProposalContent(panel8);
        panel8.onChildrenAdded();
        // panel4 is finished last, after all three sub-panels are complete.
        panel4.onChildrenAdded();
        return panel4;
    }
}
