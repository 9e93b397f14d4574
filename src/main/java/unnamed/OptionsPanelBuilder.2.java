package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the option rows of the options panel, one method per option. Every method reads the
 * ElementMap on top of elementStack and never pushes or pops it. A map must therefore already be
 * on the stack, because peek on an empty java.util.Stack throws EmptyStackException. Each method
 * adds its root widget to the given parent and returns that same widget.
 */
public class OptionsPanelBuilder implements WindowBuilder {
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    public Container2 createHideFightOccludersOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        // The template string is the whole placeholder, so the checkbox text ends up being exactly
        // the translation of the key.
        comp2.setText("%options.hideFightOccluders.showNone%".replace("%options.hideFightOccluders.showNone%", Translator.getInstance().translate("options.hideFightOccluders.showNone")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setHideFightOccluders");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        // This command names "hideFightOccludersPopup", the same literal the popup is registered
        // under below. That name is the only link in this code between the checkbox and its popup,
        // so both strings must be changed together.
        comp4.setCommand("popup(hideFightOccludersPopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        comp2.onAdded();
        String comp6 = "hideFightOccludersPopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        // comp6 is a literal and is never null here, so the test only matters when the top of the
        // stack holds a null map. In that case the popup is built and attached but registered
        // under no name.
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        Panel2 comp9 = Panel2.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        Label4 comp10 = new Label4();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        // The description wraps to a width between 1 and 200. The enclosing panel asks for only 10
        // in width, with height 0.
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.wallTransparency%".replace("%options.desc.wallTransparency%", Translator.getInstance().translate("options.desc.wallTransparency")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        // Recycling runs innermost first: appearance, label, panel, then popup. Each widget is
        // recycled only after its own children were added and their onAdded ran.
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        DataBinding comp13 = DataBinding.checkOut();
        comp13.setElementMap(elementMap);
        // Binds the checkbox's "selected" state to the hideFightOccludersActivated field of
        // "gamePreferences". User changes are also sent through the SelectionAction set above.
        comp13.setAttribute("selected");
        comp13.setName("gamePreferences");
        comp13.setField("hideFightOccludersActivated");
        comp2.add(comp13);
        comp13.onAdded();
        comp13.recycle();
        Appearance comp14 = comp2.getAppearance();
        comp14.setElementMap(elementMap);
        comp2.add(comp14);
        comp14.onAdded();
        Padding comp15 = Padding.checkOut();
        comp15.setElementMap(elementMap);
        // AWT Insets take top, left, bottom, right, and all four are zero here.
        comp15.setInsets(new Insets(0, 0, 0, 0));
        comp14.add(comp15);
        comp15.onAdded();
        comp15.recycle();
        comp14.recycle();
        // The root checkbox is recycled last, after every child below it has been attached.
        comp2.recycle();
        return comp2;
    }

    /**
     * Plain checkbox with no popup, bound to the displayHPBar field and sending setDisplayHPBar on
     * change.
     */
    public Container2 createDisplayHpBarOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.displayHpBar%".replace("%options.displayHpBar%", Translator.getInstance().translate("options.displayHpBar")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setDisplayHPBar");
        comp2.setOnSelectionChange(comp3);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp5 = comp2.getAppearance();
        comp5.setElementMap(elementMap);
        comp2.add(comp5);
        comp5.onAdded();
        Padding comp6 = Padding.checkOut();
        comp6.setElementMap(elementMap);
        comp6.setInsets(new Insets(0, 0, 0, 0));
        comp5.add(comp6);
        comp6.onAdded();
        comp6.recycle();
        comp5.recycle();
        DataBinding comp8 = DataBinding.checkOut();
        comp8.setElementMap(elementMap);
        comp8.setAttribute("selected");
        comp8.setName("gamePreferences");
        comp8.setField("displayHPBar");
        comp2.add(comp8);
        comp8.onAdded();
        comp8.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Same shape as the HP bar row, bound to displayXpBar and sending setDisplayXPBar.
     */
    public Container2 createDisplayXpBarOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.displayXpBar%".replace("%options.displayXpBar%", Translator.getInstance().translate("options.displayXpBar")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setDisplayXPBar");
        comp2.setOnSelectionChange(comp3);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp5 = comp2.getAppearance();
        comp5.setElementMap(elementMap);
        comp2.add(comp5);
        comp5.onAdded();
        Padding comp6 = Padding.checkOut();
        comp6.setElementMap(elementMap);
        comp6.setInsets(new Insets(0, 0, 0, 0));
        comp5.add(comp6);
        comp6.onAdded();
        comp6.recycle();
        comp5.recycle();
        DataBinding comp8 = DataBinding.checkOut();
        comp8.setElementMap(elementMap);
        comp8.setAttribute("selected");
        comp8.setName("gamePreferences");
        comp8.setField("displayXpBar");
        comp2.add(comp8);
        comp8.onAdded();
        comp8.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Bold heading that opens the chat section.
     */
    public Container2 createChatOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        Label3 comp2 = new Label3();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setStyle("bold");
        comp2.setText("%options.chat%".replace("%options.chat%", Translator.getInstance().translate("options.chat")));
        comp2.setExpandable(false);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp4 = comp2.getAppearance();
        comp4.setElementMap(elementMap);
        ((AlignableAppearance) comp4).setAlign(Alignment.WEST);
        comp2.add(comp4);
        comp4.onAdded();
        Padding comp5 = Padding.checkOut();
        comp5.setElementMap(elementMap);
        // Insets(10, 0, 2, 0) puts 10 above the heading and 2 below it, so there is a gap from the
        // rows before the section.
        comp5.setInsets(new Insets(10, 0, 2, 0));
        comp4.add(comp5);
        comp5.onAdded();
        comp5.recycle();
        comp4.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Checkbox with an explanatory popup named "chatBoxLockPopup", bound to
     * chatAutomaticDisactivation.
     */
    public Container2 createChatAutomaticDisactivationOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.chatAutomaticDisactivation%".replace("%options.chatAutomaticDisactivation%", Translator.getInstance().translate("options.chatAutomaticDisactivation")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setChatAutomaticDisactivation");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        // Must match the popup name registered below as "chatBoxLockPopup".
        comp4.setCommand("popup(chatBoxLockPopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        comp2.onAdded();
        String comp6 = "chatBoxLockPopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        Panel2 comp9 = Panel2.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        Label4 comp10 = new Label4();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.chatBoxLock%".replace("%options.desc.chatBoxLock%", Translator.getInstance().translate("options.desc.chatBoxLock")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        Appearance comp13 = comp2.getAppearance();
        comp13.setElementMap(elementMap);
        comp2.add(comp13);
        comp13.onAdded();
        Padding comp14 = Padding.checkOut();
        comp14.setElementMap(elementMap);
        comp14.setSpacing(new Insets(0, 0, 0, 0));
        comp13.add(comp14);
        comp14.onAdded();
        comp14.recycle();
        comp13.recycle();
        DataBinding comp16 = DataBinding.checkOut();
        comp16.setElementMap(elementMap);
        comp16.setAttribute("selected");
        comp16.setName("gamePreferences");
        comp16.setField("chatAutomaticDisactivation");
        comp2.add(comp16);
        comp16.onAdded();
        comp16.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Checkbox with popup "chatBoxFadePopup". It sends setChatLockFade but is bound to the field
     * chatFade.
     */
    public Container2 createChatLockFadeOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.lockChatFade%".replace("%options.lockChatFade%", Translator.getInstance().translate("options.lockChatFade")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setChatLockFade");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        // Must match the popup name registered below as "chatBoxFadePopup".
        comp4.setCommand("popup(chatBoxFadePopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        comp2.onAdded();
        String comp6 = "chatBoxFadePopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        Panel2 comp9 = Panel2.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        Label4 comp10 = new Label4();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.chatBoxTransparency%".replace("%options.desc.chatBoxTransparency%", Translator.getInstance().translate("options.desc.chatBoxTransparency")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        DataBinding comp13 = DataBinding.checkOut();
        comp13.setElementMap(elementMap);
        comp13.setAttribute("selected");
        comp13.setName("gamePreferences");
        comp13.setField("chatFade");
        comp2.add(comp13);
        comp13.onAdded();
        comp13.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Checkbox with popup "chatTimePopup", bound to chatTime.
     */
    public Container2 createChatTimeOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.setChatTime%".replace("%options.setChatTime%", Translator.getInstance().translate("options.setChatTime")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setChatTime");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        // Must match the popup name registered below as "chatTimePopup".
        comp4.setCommand("popup(chatTimePopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        comp2.onAdded();
        String comp6 = "chatTimePopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        Panel2 comp9 = Panel2.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        Label4 comp10 = new Label4();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.chatTimePopup%".replace("%options.desc.chatTimePopup%", Translator.getInstance().translate("options.desc.chatTimePopup")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        DataBinding comp13 = DataBinding.checkOut();
        comp13.setElementMap(elementMap);
        comp13.setAttribute("selected");
        comp13.setName("gamePreferences");
        comp13.setField("chatTime");
        comp2.add(comp13);
        comp13.onAdded();
        comp13.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Row holding a caption and a three-step slider, with the labels little, medium and high
     * placed under the slider.
     */
    public Container2 createChatFontSizeOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        Panel2 comp2 = Panel2.checkOut();
        comp2.setElementMap(elementMap);
        // Preferred width 50 and height 0.
        comp2.setPrefSize(new ExtendedDimension(50, 0));
        comp2.setExpandable(false);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp4 = comp2.getAppearance();
        comp4.setElementMap(elementMap);
        comp2.add(comp4);
        comp4.onAdded();
        Padding comp5 = Padding.checkOut();
        comp5.setElementMap(elementMap);
        comp5.setInsets(new Insets(0, 0, 10, 0));
        comp4.add(comp5);
        comp5.onAdded();
        comp5.recycle();
        comp4.recycle();
        LinearLayout comp7 = LinearLayout.checkOut();
        // Children of this panel are laid out in a line, aligned west.
        comp7.setAlign(Alignment.WEST);
        comp2.add(comp7);
        comp7.onAdded();
        comp7.recycle();
        Appearance comp8 = comp2.getAppearance();
        comp8.setElementMap(elementMap);
        comp2.add(comp8);
        comp8.onAdded();
        Padding comp9 = Padding.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setInsets(new Insets(0, 0, 10, 0));
        comp8.add(comp9);
        comp9.onAdded();
        comp9.recycle();
        comp8.recycle();
        Label3 comp11 = new Label3();
        comp11.resetDefaults();
        comp11.setElementMap(elementMap);
        comp11.setExpandable(false);
        comp11.setText("%options.chatfontSize%".replace("%options.chatfontSize%", Translator.getInstance().translate("options.chatfontSize")));
        comp2.add(comp11);
        comp11.onAdded();
        Appearance comp13 = comp11.getAppearance();
        comp13.setElementMap(elementMap);
        comp11.add(comp13);
        comp13.onAdded();
        Padding comp14 = Padding.checkOut();
        comp14.setElementMap(elementMap);
        // Insets(0, 0, 0, 3) leaves 3 on the right of the caption only, between it and the slider
        // panel.
        comp14.setInsets(new Insets(0, 0, 0, 3));
        comp13.add(comp14);
        comp14.onAdded();
        comp14.recycle();
        comp13.recycle();
        comp11.recycle();
        Panel2 comp16 = Panel2.checkOut();
        comp16.setElementMap(elementMap);
        comp16.setExpandable(false);
        // Height 30 with width 0. The ContentSizer added next is set to adapt this panel to its
        // content size.
        comp16.setPrefSize(new ExtendedDimension(0, 30));
        comp2.add(comp16);
        comp16.onAdded();
        ContentSizer comp18 = new ContentSizer();
        comp18.resetDefaults();
        comp18.setAdaptToContentSize(true);
        comp16.add(comp18);
        comp18.onAdded();
        comp18.recycle();
        Slider comp20 = new Slider();
        comp20.resetDefaults();
        comp20.setElementMap(elementMap);
        comp20.setExpandable(false);
        comp20.setHorizontal(true);
        comp20.setStyle("volume");
        // Three fixed values, one for each of the three labels added after the slider: little,
        // medium, high.
        comp20.setNumFixedValues(3);
        // The slider is 150 wide and 10 high.
        comp20.setPrefSize(new ExtendedDimension(150, 10));
        SliderMoveAction comp21 = new SliderMoveAction();
        comp21.setCommand("wakfu.options:setFontSize");
        comp20.setOnSliderMove(comp21);
        PopupDisplayAction comp22 = new PopupDisplayAction();
        // Must match the popup name registered below as "chatFontSizePopup". Here the popup hangs
        // off the slider rather than a checkbox.
        comp22.setCommand("popup(chatFontSizePopup,1)");
        comp20.setOnPopupDisplay(comp22);
        PopupHideAction comp23 = new PopupHideAction();
        comp23.setCommand("closePopup");
        comp20.setOnPopupHide(comp23);
        comp16.add(comp20);
        comp20.onAdded();
        String comp24 = "chatFontSizePopup";
        Popup comp25 = new Popup();
        comp25.resetDefaults();
        comp25.setElementMap(elementMap);
        if (elementMap != null && comp24 != null) {
            elementMap.register(comp24, comp25);
        }
        comp25.setAlign(Alignment.NORTH);
        comp25.setHotSpotPosition(Alignment.SOUTH);
        comp20.add(comp25);
        comp25.onAdded();
        Panel2 comp27 = Panel2.checkOut();
        comp27.setElementMap(elementMap);
        comp27.setPrefSize(new ExtendedDimension(10, 0));
        comp27.setStyle("popup");
        comp25.add(comp27);
        comp27.onAdded();
        Label4 comp28 = new Label4();
        comp28.resetDefaults();
        comp28.setElementMap(elementMap);
        comp28.setMaxWidth(200);
        comp28.setMinWidth(1);
        comp28.setStyle("white");
        comp28.setText("%options.desc.chatTextHeight%".replace("%options.desc.chatTextHeight%", Translator.getInstance().translate("options.desc.chatTextHeight")));
        comp27.add(comp28);
        comp28.onAdded();
        Appearance comp29 = comp28.getAppearance();
        comp29.setElementMap(elementMap);
        ((AlignableAppearance) comp29).setAlign(Alignment.WEST);
        comp28.add(comp29);
        comp29.onAdded();
        comp29.recycle();
        comp28.recycle();
        comp27.recycle();
        comp25.recycle();
        Positioner comp31 = new Positioner();
        comp31.resetDefaults();
        comp31.setElementMap(elementMap);
        // Centres the slider inside its 30-high panel.
        comp31.setAlign(Anchor.CENTER);
        comp20.add(comp31);
        comp31.onAdded();
        comp31.recycle();
        DataBinding comp33 = DataBinding.checkOut();
        comp33.setElementMap(elementMap);
        // A slider binds "value" rather than "selected", here to chatTextFontSize of
        // "gamePreferences".
        comp33.setAttribute("value");
        comp33.setName("gamePreferences");
        comp33.setField("chatTextFontSize");
        comp20.add(comp33);
        comp33.onAdded();
        comp33.recycle();
        comp20.recycle();
        Label3 comp35 = new Label3();
        comp35.resetDefaults();
        comp35.setElementMap(elementMap);
        comp35.setText("%little.f%".replace("%little.f%", Translator.getInstance().translate("little.f")));
        comp16.add(comp35);
        comp35.onAdded();
        Positioner comp37 = new Positioner();
        comp37.resetDefaults();
        comp37.setElementMap(elementMap);
        comp37.setAlign(Anchor.SOUTH_WEST);
        // The left label is anchored south-west and is the only one given an x offset (5). All
        // three labels share a y offset of -5, so they stay on one line.
        comp37.setXOffset(5);
        comp37.setYOffset(-5);
        comp35.add(comp37);
        comp37.onAdded();
        comp37.recycle();
        comp35.recycle();
        Label3 comp39 = new Label3();
        comp39.resetDefaults();
        comp39.setElementMap(elementMap);
        comp39.setText("%medium.f%".replace("%medium.f%", Translator.getInstance().translate("medium.f")));
        comp16.add(comp39);
        comp39.onAdded();
        Positioner comp41 = new Positioner();
        comp41.resetDefaults();
        comp41.setElementMap(elementMap);
        // The middle label sits under the slider's centre, with no x offset.
        comp41.setAlign(Anchor.SOUTH);
        comp41.setYOffset(-5);
        comp39.add(comp41);
        comp41.onAdded();
        comp41.recycle();
        comp39.recycle();
        Label3 comp43 = new Label3();
        comp43.resetDefaults();
        comp43.setElementMap(elementMap);
        comp43.setText("%high.f%".replace("%high.f%", Translator.getInstance().translate("high.f")));
        comp16.add(comp43);
        comp43.onAdded();
        Positioner comp45 = new Positioner();
        comp45.resetDefaults();
        comp45.setElementMap(elementMap);
        // The right label is anchored south-east, with no x offset.
        comp45.setAlign(Anchor.SOUTH_EAST);
        comp45.setYOffset(-5);
        comp43.add(comp45);
        comp45.onAdded();
        comp45.recycle();
        comp43.recycle();
        comp16.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Bold heading for the miscellaneous section.
     */
    public Container2 createMiscOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        Label3 comp2 = new Label3();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setStyle("bold");
        comp2.setText("%options.misc%".replace("%options.misc%", Translator.getInstance().translate("options.misc")));
        comp2.setExpandable(false);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp4 = comp2.getAppearance();
        comp4.setElementMap(elementMap);
        ((AlignableAppearance) comp4).setAlign(Alignment.WEST);
        comp2.add(comp4);
        comp4.onAdded();
        Padding comp5 = Padding.checkOut();
        comp5.setElementMap(elementMap);
        // Only 2 below and no gap above, unlike the chat heading, which has 10 above.
        comp5.setInsets(new Insets(0, 0, 2, 0));
        comp4.add(comp5);
        comp5.onAdded();
        comp5.recycle();
        comp4.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Checkbox with popup "smileyPopup", bound to emoteIconsActivated.
     */
    public Container2 createEmoteIconsOption(Container2 parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.emoteIconsActivated%".replace("%options.emoteIconsActivated%", Translator.getInstance().translate("options.emoteIconsActivated")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setEmoteIconsActivated");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        // Must match the popup name registered below as "smileyPopup".
        comp4.setCommand("popup(smileyPopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        comp2.onAdded();
        String comp6 = "smileyPopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        Panel2 comp9 = Panel2.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        Label4 comp10 = new Label4();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.smiley%".replace("%options.desc.smiley%", Translator.getInstance().translate("options.desc.smiley")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        DataBinding comp13 = DataBinding.checkOut();
        comp13.setElementMap(elementMap);
        comp13.setAttribute("selected");
        comp13.setName("gamePreferences");
        comp13.setField("emoteIconsActivated");
        comp2.add(comp13);
        comp13.onAdded();
        comp13.recycle();
        comp2.recycle();
        return comp2;
    }
}
