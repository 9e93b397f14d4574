package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the general speech panel: a multiline speech input with a popup shown for unsubscribed
 * accounts, and a row of visualise, cancel and validate buttons.
 */
public class NationSpeechPanelBuilder implements WindowBuilder
{
    /**
     * Stack of element maps; only the top map is read by the builder.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    public Container2 buildSpeechPanel2(Container2 parent)
    {
        // The stack must hold a map before this runs: Stack.peek throws EmptyStackException when
        // it is empty. Every element built below registers with this same map.
        ElementMap currentElementMap = elementMapStack.peek();

        // Each element follows one pattern: obtain it, configure it, add it to its parent, release
        // it, add its own children, then dispose it. Every dispose comes after the disposes of all
        // elements nested under it, so the disposes mirror the nesting. A new element must be
        // added before its parent's dispose.
        Panel2 generalSpeechPanel = Panel2.checkOut();
        generalSpeechPanel.setElementMap(currentElementMap);
        generalSpeechPanel.setExpandable(false);
        parent.addChild(generalSpeechPanel);
        generalSpeechPanel.release();

        // The panel's "visible" attribute is bound to the nation field generalIsLocalPlayer. The
        // condition chain nested under this binding also refers to speechVisualisationMode.
        DataBinding dataBinding35 = DataBinding.checkOut();
        dataBinding35.setElementMap(currentElementMap);
        dataBinding35.setField("generalIsLocalPlayer");
        dataBinding35.setName("nation");
        dataBinding35.setAttribute("visible");
        generalSpeechPanel.addChild(dataBinding35);
        dataBinding35.release();

        Condition3 condition25 = new Condition3();
        condition25.resetDefaults();
        condition25.setElementMap(currentElementMap);
        dataBinding35.addChild(condition25);
        condition25.release();

        AndCondition andCondition = new AndCondition();
        andCondition.resetDefaults();
        andCondition.setElementMap(currentElementMap);
        condition25.addChild(andCondition);
        andCondition.release();

        Comparison2 comparison = new Comparison2();
        comparison.resetDefaults();
        comparison.setElementMap(currentElementMap);
        andCondition.addChild(comparison);
        comparison.release();

        comparison.dispose();

        Placeholder2 placeholder12 = new Placeholder2();
        placeholder12.resetDefaults();
        placeholder12.setElementMap(currentElementMap);
        andCondition.addChild(placeholder12);
        placeholder12.release();

        DataBinding dataBinding36 = DataBinding.checkOut();
        dataBinding36.setElementMap(currentElementMap);
        dataBinding36.setName("speechVisualisationMode");
        dataBinding36.setAttribute("comparedValue");
        placeholder12.addChild(dataBinding36);
        dataBinding36.release();
        dataBinding36.dispose();

        placeholder12.dispose();

        andCondition.dispose();

        condition25.dispose();

        dataBinding35.dispose();

        // Vertical layout for the speech panel's children: the text input, then the button row.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        generalSpeechPanel.addChild(linearLayout);
        linearLayout.release();

        linearLayout.dispose();

        // This key must match the "generalSpeech" argument in the visualise and validate click
        // actions below. Renaming one without the other breaks that link.
        String key39 = "generalSpeech";
        TextInput generalSpeechTextInput = new TextInput();
        generalSpeechTextInput.resetDefaults();
        generalSpeechTextInput.setElementMap(currentElementMap);
        // key39 is a non-null literal, so only a null map skips the registration. The input is
        // still added to the panel either way.
        if (currentElementMap != null && key39 != null)
        {
            currentElementMap.addElement(key39, generalSpeechTextInput);
        }
        generalSpeechTextInput.setStyle("darkBold");
        generalSpeechTextInput.setSelectOnFocus(true);
        generalSpeechTextInput.setPrefSize(new ExtendedDimension(370, 65));
        generalSpeechTextInput.setMaxWidth(200);
        // Speech text is capped at 200 characters. The width limit is a separate setting with the
        // same number.
        generalSpeechTextInput.setMaxChars(200);
        KeyPressAction keyPressAction = new KeyPressAction();
        keyPressAction.setAction("wakfu.nation:onKeyPress");
        generalSpeechTextInput.setOnKeyPress(keyPressAction);
        generalSpeechTextInput.setMultiline(true);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setAction("popup(subscriptionErrorPopup)");
        generalSpeechTextInput.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setAction("closePopup");
        generalSpeechTextInput.setOnPopupHide(popupHideAction);
        generalSpeechPanel.addChild(generalSpeechTextInput);
        generalSpeechTextInput.release();

        // This key must match the name in "popup(subscriptionErrorPopup)" on the text input's
        // popup action.
        String key40 = "subscriptionErrorPopup";
        Popup subscriptionPopup = new Popup();
        subscriptionPopup.resetDefaults();
        subscriptionPopup.setElementMap(currentElementMap);
        if (currentElementMap != null && key40 != null)
        {
            currentElementMap.addElement(key40, subscriptionPopup);
        }
        // The popup's NORTH alignment and SOUTH hot spot are set together. Change them as a pair.
        subscriptionPopup.setAlign(CompassAnchor.NORTH);
        subscriptionPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        generalSpeechTextInput.addChild(subscriptionPopup);
        subscriptionPopup.release();

        Panel2 subscriptionPanel = Panel2.checkOut();
        subscriptionPanel.setElementMap(currentElementMap);
        // A 10 by 0 preferred size leaves the panel's size to come mostly from the error label
        // inside it.
        subscriptionPanel.setPrefSize(new ExtendedDimension(10, 0));
        subscriptionPanel.setStyle("popup");
        subscriptionPopup.addChild(subscriptionPanel);
        subscriptionPanel.release();

        DataBinding dataBinding37 = DataBinding.checkOut();
        dataBinding37.setElementMap(currentElementMap);
        dataBinding37.setName("subscribedAccount");
        dataBinding37.setAttribute("visible");
        subscriptionPanel.addChild(dataBinding37);
        dataBinding37.release();

        Condition3 condition26 = new Condition3();
        condition26.resetDefaults();
        condition26.setElementMap(currentElementMap);
        dataBinding37.addChild(condition26);
        condition26.release();

        Placeholder2 placeholder13 = new Placeholder2();
        placeholder13.resetDefaults();
        placeholder13.setElementMap(currentElementMap);
        condition26.addChild(placeholder13);
        placeholder13.release();

        placeholder13.dispose();

        condition26.dispose();

        dataBinding37.dispose();

        Label4 translatedLabel = new Label4();
        translatedLabel.resetDefaults();
        translatedLabel.setElementMap(currentElementMap);
        translatedLabel.setStyle("white");
        // The whole literal is the placeholder, so the replace yields just the translated text.
        // For example, a translation "Not subscribed" becomes the label text unchanged. Labels 19,
        // 18 and 17 work the same way.
        translatedLabel.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        translatedLabel.setEnableShrinking(false);
        subscriptionPanel.addChild(translatedLabel);
        translatedLabel.release();

        // The cast throws ClassCastException if the label's appearance is not an
        // AlignableAppearance.
        Appearance appearance16 = translatedLabel.getAppearance();
        appearance16.setElementMap(currentElementMap);
        ((AlignableAppearance)appearance16).setAlign(CompassAnchor.WEST);
        translatedLabel.addChild(appearance16);
        appearance16.release();

        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(currentElementMap);
        colorElement.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
        appearance16.addChild(colorElement);
        colorElement.release();
        colorElement.dispose();

        appearance16.dispose();

        translatedLabel.dispose();

        subscriptionPanel.dispose();

        subscriptionPopup.dispose();

        // The text input's "editable" is bound to subscribedAccount, the same property that drives
        // the error panel's visibility above. Change them together.
        DataBinding dataBinding38 = DataBinding.checkOut();
        dataBinding38.setElementMap(currentElementMap);
        dataBinding38.setName("subscribedAccount");
        dataBinding38.setAttribute("editable");
        generalSpeechTextInput.addChild(dataBinding38);
        dataBinding38.release();
        dataBinding38.dispose();

        Aligner aligner19 = new Aligner();
        aligner19.resetDefaults();
        aligner19.setElementMap(currentElementMap);
        aligner19.setAlign(CompassAnchor.WEST);
        generalSpeechTextInput.addChild(aligner19);
        aligner19.release();

        aligner19.dispose();

        DataBinding dataBinding39 = DataBinding.checkOut();
        dataBinding39.setElementMap(currentElementMap);
        dataBinding39.setField("general/speech");
        dataBinding39.setName("nation");
        dataBinding39.setAttribute("text");
        generalSpeechTextInput.addChild(dataBinding39);
        dataBinding39.release();
        dataBinding39.dispose();

        generalSpeechTextInput.dispose();

        // Holds three button groups in order: visualise, cancel, validate. Each group is aligned
        // east inside this panel.
        Panel2 panel22 = Panel2.checkOut();
        panel22.setElementMap(currentElementMap);
        generalSpeechPanel.addChild(panel22);
        panel22.release();

        Aligner aligner20 = new Aligner();
        aligner20.resetDefaults();
        aligner20.setElementMap(currentElementMap);
        aligner20.setAlign(CompassAnchor.EAST);
        panel22.addChild(aligner20);
        aligner20.release();

        aligner20.dispose();

        Panel2 panel21 = Panel2.checkOut();
        panel21.setElementMap(currentElementMap);
        panel21.setExpandable(false);
        panel22.addChild(panel21);
        panel21.release();

        ContentSizer sizer6 = new ContentSizer();
        sizer6.resetDefaults();
        // Each button group sizes itself to its content. This together with setExpandable(false)
        // keeps a group from stretching in panel22.
        sizer6.setAdaptToContentSize(true);
        panel21.addChild(sizer6);
        sizer6.release();

        sizer6.dispose();

        Aligner aligner18 = new Aligner();
        aligner18.resetDefaults();
        aligner18.setElementMap(currentElementMap);
        aligner18.setAlign(CompassAnchor.EAST);
        panel21.addChild(aligner18);
        aligner18.release();

        aligner18.dispose();

        Appearance appearance12 = panel21.getAppearance();
        appearance12.setElementMap(currentElementMap);
        panel21.addChild(appearance12);
        appearance12.release();

        Padding padding10 = Padding.checkOut();
        padding10.setElementMap(currentElementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is 10 pixels of right padding
        // only. The validate group uses 15.
        padding10.setInsets(new Insets(0, 0, 0, 10));
        appearance12.addChild(padding10);
        padding10.release();

        padding10.dispose();

        appearance12.dispose();

        Button2 button21 = new Button2();
        button21.resetDefaults();
        button21.setElementMap(currentElementMap);
        button21.setExpandable(false);
        button21.setStyle("yellow");
        ClickAction clickAction = new ClickAction();
        clickAction.setAction("wakfu.nation:switchVisualizeGeneralSpeech(generalSpeech)");
        button21.setOnClick(clickAction);
        // The visualise button is 45 wide; cancel and validate are 40.
        button21.setPrefSize(new ExtendedDimension(45, 10));
        panel21.addChild(button21);
        button21.release();

        // The button and its label both sit in the same group panel and both are centered by their
        // positioners.
        Positioner positioner16 = new Positioner();
        positioner16.resetDefaults();
        positioner16.setElementMap(currentElementMap);
        positioner16.setAlign(Anchor.CENTER);
        button21.addChild(positioner16);
        positioner16.release();

        positioner16.dispose();

        button21.dispose();

        Label3 label19 = new Label3();
        label19.resetDefaults();
        label19.setElementMap(currentElementMap);
        label19.setStyle("darkBold");
        label19.setText("%visualise%".replace("%visualise%", Translator.getInstance().translate("visualise")));
        // The label is set non-blocking. The same is done for the cancel and validate labels.
        label19.setNonBlocking(true);
        panel21.addChild(label19);
        label19.release();

        Positioner positioner17 = new Positioner();
        positioner17.resetDefaults();
        positioner17.setElementMap(currentElementMap);
        positioner17.setAlign(Anchor.CENTER);
        label19.addChild(positioner17);
        positioner17.release();

        positioner17.dispose();

        label19.dispose();

        panel21.dispose();

        Panel2 panel20 = Panel2.checkOut();
        panel20.setElementMap(currentElementMap);
        panel20.setExpandable(false);
        panel22.addChild(panel20);
        panel20.release();

        ContentSizer sizer5 = new ContentSizer();
        sizer5.resetDefaults();
        sizer5.setAdaptToContentSize(true);
        panel20.addChild(sizer5);
        sizer5.release();

        sizer5.dispose();

        Aligner aligner17 = new Aligner();
        aligner17.resetDefaults();
        aligner17.setElementMap(currentElementMap);
        aligner17.setAlign(CompassAnchor.EAST);
        panel20.addChild(aligner17);
        aligner17.release();

        aligner17.dispose();

        Appearance appearance11 = panel20.getAppearance();
        appearance11.setElementMap(currentElementMap);
        panel20.addChild(appearance11);
        appearance11.release();

        Padding padding9 = Padding.checkOut();
        padding9.setElementMap(currentElementMap);
        padding9.setInsets(new Insets(0, 0, 0, 10));
        appearance11.addChild(padding9);
        padding9.release();

        padding9.dispose();

        appearance11.dispose();

        Button2 button20 = new Button2();
        button20.resetDefaults();
        button20.setElementMap(currentElementMap);
        button20.setExpandable(false);
        button20.setStyle("yellow");
        ClickAction clickAction2 = new ClickAction();
        clickAction2.setAction("wakfu.nation:cancelGeneralSpeech");
        button20.setOnClick(clickAction2);
        button20.setPrefSize(new ExtendedDimension(40, 10));
        panel20.addChild(button20);
        button20.release();

        Positioner positioner14 = new Positioner();
        positioner14.resetDefaults();
        positioner14.setElementMap(currentElementMap);
        positioner14.setAlign(Anchor.CENTER);
        button20.addChild(positioner14);
        positioner14.release();

        positioner14.dispose();

        // Cancel is enabled from speechDirty, as validate is. The visualise button has no such
        // binding.
        DataBinding dataBinding16 = DataBinding.checkOut();
        dataBinding16.setElementMap(currentElementMap);
        dataBinding16.setAttribute("enabled");
        dataBinding16.setName("speechDirty");
        button20.addChild(dataBinding16);
        dataBinding16.release();
        dataBinding16.dispose();

        button20.dispose();

        Label3 label18 = new Label3();
        label18.resetDefaults();
        label18.setElementMap(currentElementMap);
        label18.setStyle("darkBold");
        label18.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
        label18.setNonBlocking(true);
        panel20.addChild(label18);
        label18.release();

        Positioner positioner15 = new Positioner();
        positioner15.resetDefaults();
        positioner15.setElementMap(currentElementMap);
        positioner15.setAlign(Anchor.CENTER);
        label18.addChild(positioner15);
        positioner15.release();

        positioner15.dispose();

        label18.dispose();

        panel20.dispose();

        Panel2 panel19 = Panel2.checkOut();
        panel19.setElementMap(currentElementMap);
        panel19.setExpandable(false);
        panel22.addChild(panel19);
        panel19.release();

        ContentSizer sizer4 = new ContentSizer();
        sizer4.resetDefaults();
        sizer4.setAdaptToContentSize(true);
        panel19.addChild(sizer4);
        sizer4.release();

        sizer4.dispose();

        Aligner aligner16 = new Aligner();
        aligner16.resetDefaults();
        aligner16.setElementMap(currentElementMap);
        aligner16.setAlign(CompassAnchor.EAST);
        panel19.addChild(aligner16);
        aligner16.release();

        aligner16.dispose();

        Appearance appearance10 = panel19.getAppearance();
        appearance10.setElementMap(currentElementMap);
        panel19.addChild(appearance10);
        appearance10.release();

        Padding padding8 = Padding.checkOut();
        padding8.setElementMap(currentElementMap);
        padding8.setInsets(new Insets(0, 0, 0, 15));
        appearance10.addChild(padding8);
        padding8.release();

        padding8.dispose();

        appearance10.dispose();

        Button2 button19 = new Button2();
        button19.resetDefaults();
        button19.setElementMap(currentElementMap);
        button19.setExpandable(false);
        button19.setStyle("yellow");
        ClickAction clickAction3 = new ClickAction();
        clickAction3.setAction("wakfu.nation:validateGeneralSpeech(generalSpeech)");
        button19.setOnClick(clickAction3);
        button19.setPrefSize(new ExtendedDimension(40, 10));
        panel19.addChild(button19);
        button19.release();

        Positioner positioner12 = new Positioner();
        positioner12.resetDefaults();
        positioner12.setElementMap(currentElementMap);
        positioner12.setAlign(Anchor.CENTER);
        button19.addChild(positioner12);
        positioner12.release();

        positioner12.dispose();

        // Same speechDirty binding as the cancel button, so validate and cancel are enabled
        // together.
        DataBinding dataBinding13 = DataBinding.checkOut();
        dataBinding13.setElementMap(currentElementMap);
        dataBinding13.setAttribute("enabled");
        dataBinding13.setName("speechDirty");
        button19.addChild(dataBinding13);
        dataBinding13.release();
        dataBinding13.dispose();

        button19.dispose();

        Label3 label17 = new Label3();
        label17.resetDefaults();
        label17.setElementMap(currentElementMap);
        label17.setStyle("darkBold");
        label17.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
        label17.setNonBlocking(true);
        panel19.addChild(label17);
        label17.release();

        Positioner positioner13 = new Positioner();
        positioner13.resetDefaults();
        positioner13.setElementMap(currentElementMap);
        positioner13.setAlign(Anchor.CENTER);
        label17.addChild(positioner13);
        positioner13.release();

        positioner13.dispose();

        label17.dispose();

        panel19.dispose();

        panel22.dispose();

        generalSpeechPanel.dispose();

        return generalSpeechPanel;
    }
}
