package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the sound section of the options window as a tree of widgets. Each builder method takes
 * its element map from the top of elementStack, so one map is shared by every element that call
 * creates.
 */
public class OptionsPanelBuilder implements WindowBuilder {
    /**
     * Read only with peek(), never pushed or popped here. The stack must hold a map before any
     * build method runs, or Stack.peek() throws EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Adds rows to one vertical panel in this order: music header, music mute, continuous music,
     * music volume row, ambiance header, ambiance mute, ambiance volume row, then the UI sounds
     * rows from the helpers. Reordering the addChild calls reorders the rows. Returns
     * titleElement, the root of the subtree.
     */
    public Container2 buildSoundOptions(Container2 container) {
        // The same map is used for every element below, including the helper calls. Pushing a
        // different map during this method would split the tree across maps.
        ElementMap elementMap = elementStack.peek();

        TitleElement titleElement = new TitleElement();
        titleElement.initialize();
        titleElement.setElementMap(elementMap);
        // The template is only the placeholder, so the result is exactly the translated text.
        // String.replace throws NullPointerException if translate returns null.
        titleElement.setText("%sound%".replace("%sound%", Translator.getInstance().translate("sound")));
        container.addChild(titleElement);
        // Every block follows one order: configure, attach to the parent, release, add the
        // element's own children, then recycle. Recycle comes only after the last addChild on that
        // element.
        titleElement.release();

        Panel2 panel_4 = Panel2.checkOut();
        panel_4.setElementMap(elementMap);
        panel_4.setStyle("white");
        titleElement.addChild(panel_4);
        panel_4.release();

        // The widget's appearance is attached back to the widget as a child. Padding then hangs
        // under that appearance rather than under the widget.
        Appearance appearance_4 = panel_4.getAppearance();
        appearance_4.setElementMap(elementMap);
        panel_4.addChild(appearance_4);
        appearance_4.release();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(elementMap);
        // Insets are top, left, bottom, right: 15 on the left and right, 10 at the bottom, none on
        // top.
        paddingElement.setInsets(new Insets(0, 15, 10, 15));
        appearance_4.addChild(paddingElement);
        paddingElement.release();

        paddingElement.recycle();
        appearance_4.recycle();

        ScrollArea scrollArea = new ScrollArea();
        scrollArea.initialize();
        scrollArea.setElementMap(elementMap);
        panel_4.addChild(scrollArea);
        scrollArea.release();

        Appearance appearance_5 = scrollArea.getAppearance();
        appearance_5.setElementMap(elementMap);
        scrollArea.addChild(appearance_5);
        appearance_5.release();

        PaddingElement paddingElement_1 = new PaddingElement();
        paddingElement_1.initialize();
        paddingElement_1.setElementMap(elementMap);
        // Leaves 10 above the scrolled content and nothing on the other sides.
        paddingElement_1.setInsets(new Insets(10, 0, 0, 0));
        appearance_5.addChild(paddingElement_1);
        paddingElement_1.release();

        paddingElement_1.recycle();
        appearance_5.recycle();

        // This panel is the column holding every row. The helper calls near the end append to this
        // same panel.
        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        scrollArea.addChild(panel);
        panel.release();

        LinearLayout linearLayout = LinearLayout.checkOut();
        // Vertical layout anchored north, so rows stack from the top in addChild order.
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel.addChild(linearLayout);
        linearLayout.release();

        linearLayout.recycle();

        Label3 label_8 = new Label3();
        label_8.initialize();
        label_8.setElementMap(elementMap);
        label_8.setStyle("bold");
        label_8.setText("%options.music%".replace("%options.music%", Translator.getInstance().translate("options.music")));
        label_8.setExpandable(false);
        panel.addChild(label_8);
        label_8.release();

        Appearance appearance_6 = label_8.getAppearance();
        appearance_6.setElementMap(elementMap);
        label_8.addChild(appearance_6);
        appearance_6.release();

        Padding padding_6 = Padding.checkOut();
        padding_6.setElementMap(elementMap);
        // Leaves 2 below each section header. addUiSoundsHeader uses the same value so all headers
        // match.
        padding_6.setInsets(new Insets(0, 0, 2, 0));
        appearance_6.addChild(padding_6);
        padding_6.release();

        padding_6.recycle();
        appearance_6.recycle();

        label_8.recycle();

        CheckBox checkBox_1 = new CheckBox();
        checkBox_1.initialize();
        checkBox_1.setElementMap(elementMap);
        checkBox_1.setExpandable(false);
        checkBox_1.setText("%options.musicMute%".replace("%options.musicMute%", Translator.getInstance().translate("options.musicMute")));

        // The command and the binding field further down both refer to musicMute. Keep them in
        // step when renaming.
        SelectionAction selectionAction_1 = new SelectionAction();
        selectionAction_1.setCommand("wakfu.options:setMusicMute");
        checkBox_1.setOnSelectionChange(selectionAction_1);

        PopupDisplayAction popupDisplayAction_1 = new PopupDisplayAction();
        // The name inside this command must equal the name registered for the popup below.
        popupDisplayAction_1.setCommand("popup(muteMusicPopup,1)");
        checkBox_1.setOnPopupDisplay(popupDisplayAction_1);

        PopupHideAction popupHideAction_1 = new PopupHideAction();
        popupHideAction_1.setCommand("closePopup");
        checkBox_1.setOnPopupHide(popupHideAction_1);
        panel.addChild(checkBox_1);
        checkBox_1.release();

        // Must stay unique among the popups here: muteMusicPopup, continuousMusicPopup,
        // musicVolumePopup, ambianceSoundMutePopup, ambianceSoundVolumePopup. Two popups
        // registered under one name would collide in the map.
        String name = "muteMusicPopup";

        Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(elementMap);
        // Registration is skipped when elementMap is null. The name check always passes for a
        // literal.
        if (elementMap != null && name != null) {
            elementMap.register(name,  popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox_1.addChild(popup);
        popup.release();

        Panel2 panel_5 = Panel2.checkOut();
        panel_5.setElementMap(elementMap);
        panel_5.setPrefSize(new ExtendedDimension(10, 0));
        panel_5.setStyle("popup");
        popup.addChild(panel_5);
        panel_5.release();

        Label4 label4_1 = new Label4();
        label4_1.initialize();
        label4_1.setElementMap(elementMap);
        label4_1.setMaxWidth(200);
        label4_1.setMinWidth(1);
        label4_1.setStyle("white");
        label4_1.setText("%options.desc.musicActivation%".replace("%options.desc.musicActivation%", Translator.getInstance().translate("options.desc.musicActivation")));
        panel_5.addChild(label4_1);
        label4_1.release();

        // The cast throws ClassCastException if the label's appearance is not an
        // AlignableAppearance. The same holds for every Label4 in this file.
        Appearance appearance_7 = label4_1.getAppearance();
        appearance_7.setElementMap(elementMap);
        ((AlignableAppearance) appearance_7).setAlign(CompassAnchor.WEST);
        label4_1.addChild(appearance_7);
        appearance_7.release();

        appearance_7.recycle();

        label4_1.recycle();

        panel_5.recycle();
        popup.recycle();

        Placement2 placement2_1 = Placement2.checkOut();
        placement2_1.setElementMap(elementMap);
        placement2_1.setData(Direction2.WEST);
        checkBox_1.addChild(placement2_1);
        placement2_1.release();

        placement2_1.recycle();

        DataBinding dataBinding_2 = DataBinding.checkOut();
        dataBinding_2.setElementMap(elementMap);
        // Binds the checkbox's selected state to gamePreferences.musicMute. Sliders bind "value"
        // instead.
        dataBinding_2.setAttribute("selected");
        dataBinding_2.setName("gamePreferences");
        dataBinding_2.setField("musicMute");
        checkBox_1.addChild(dataBinding_2);
        dataBinding_2.release();

        dataBinding_2.recycle();

        Appearance appearance_8 = checkBox_1.getAppearance();
        appearance_8.setElementMap(elementMap);
        checkBox_1.addChild(appearance_8);
        appearance_8.release();

        Padding padding_7 = Padding.checkOut();
        padding_7.setElementMap(elementMap);
        // Leaves 5 below each checkbox.
        padding_7.setInsets(new Insets(0, 0, 5, 0));
        appearance_8.addChild(padding_7);
        padding_7.release();

        padding_7.recycle();
        appearance_8.recycle();

        checkBox_1.recycle();

        CheckBox checkBox_2 = new CheckBox();
        checkBox_2.initialize();
        checkBox_2.setElementMap(elementMap);
        checkBox_2.setExpandable(false);
        // Keep the command, popup name and bound field of this checkbox consistent with one
        // another, as for the mute checkbox above.
        checkBox_2.setText("%options.musicContinuous%".replace("%options.musicContinuous%", Translator.getInstance().translate("options.musicContinuous")));

        SelectionAction selectionAction_2 = new SelectionAction();
        selectionAction_2.setCommand("wakfu.options:setMusicContinuousMode");
        checkBox_2.setOnSelectionChange(selectionAction_2);

        PopupDisplayAction popupDisplayAction_2 = new PopupDisplayAction();
        popupDisplayAction_2.setCommand("popup(continuousMusicPopup,1)");
        checkBox_2.setOnPopupDisplay(popupDisplayAction_2);

        PopupHideAction popupHideAction_2 = new PopupHideAction();
        popupHideAction_2.setCommand("closePopup");
        checkBox_2.setOnPopupHide(popupHideAction_2);
        panel.addChild(checkBox_2);
        checkBox_2.release();

        String name_1 = "continuousMusicPopup";

        Popup popup_1 = new Popup();
        popup_1.initialize();
        popup_1.setElementMap(elementMap);
        if (elementMap != null && name_1 != null) {
            elementMap.register(name_1,  popup_1);
        }
        popup_1.setAlign(CompassAnchor.NORTH);
        popup_1.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox_2.addChild(popup_1);
        popup_1.release();

        Panel2 panel_6 = Panel2.checkOut();
        panel_6.setElementMap(elementMap);
        panel_6.setPrefSize(new ExtendedDimension(10, 0));
        panel_6.setStyle("popup");
        popup_1.addChild(panel_6);
        panel_6.release();

        Label4 label4_2 = new Label4();
        label4_2.initialize();
        label4_2.setElementMap(elementMap);
        label4_2.setMaxWidth(200);
        label4_2.setMinWidth(1);
        label4_2.setStyle("white");
        label4_2.setText("%options.desc.musicContinuous%".replace("%options.desc.musicContinuous%", Translator.getInstance().translate("options.desc.musicContinuous")));
        panel_6.addChild(label4_2);
        label4_2.release();

        Appearance appearance_9 = label4_2.getAppearance();
        appearance_9.setElementMap(elementMap);
        ((AlignableAppearance) appearance_9).setAlign(CompassAnchor.WEST);
        label4_2.addChild(appearance_9);
        appearance_9.release();

        appearance_9.recycle();

        label4_2.recycle();

        panel_6.recycle();
        popup_1.recycle();

        Placement2 placement2_2 = Placement2.checkOut();
        placement2_2.setElementMap(elementMap);
        placement2_2.setData(Direction2.WEST);
        checkBox_2.addChild(placement2_2);
        placement2_2.release();

        placement2_2.recycle();

        DataBinding dataBinding_3 = DataBinding.checkOut();
        dataBinding_3.setElementMap(elementMap);
        dataBinding_3.setAttribute("selected");
        dataBinding_3.setName("gamePreferences");
        dataBinding_3.setField("musicContinuousMode");
        checkBox_2.addChild(dataBinding_3);
        dataBinding_3.release();

        dataBinding_3.recycle();

        Appearance appearance_10 = checkBox_2.getAppearance();
        appearance_10.setElementMap(elementMap);
        checkBox_2.addChild(appearance_10);
        appearance_10.release();

        Padding padding_8 = Padding.checkOut();
        padding_8.setElementMap(elementMap);
        padding_8.setInsets(new Insets(0, 0, 5, 0));
        appearance_10.addChild(padding_8);
        padding_8.release();

        padding_8.recycle();
        appearance_10.recycle();

        checkBox_2.recycle();

        // Row for one volume setting. Its children are the "min" label, the slider and the "max"
        // label, placed in the order added.
        Panel2 panel_7 = Panel2.checkOut();
        panel_7.setElementMap(elementMap);
        panel_7.setExpandable(false);
        panel.addChild(panel_7);
        panel_7.release();

        LinearLayout linearLayout_1 = LinearLayout.checkOut();
        linearLayout_1.setAlign(CompassAnchor.WEST);
        panel_7.addChild(linearLayout_1);
        linearLayout_1.release();

        linearLayout_1.recycle();

        Appearance appearance_11 = panel_7.getAppearance();
        appearance_11.setElementMap(elementMap);
        panel_7.addChild(appearance_11);
        appearance_11.release();

        Padding padding_9 = Padding.checkOut();
        padding_9.setElementMap(elementMap);
        // Leaves 10 below the whole volume row.
        padding_9.setInsets(new Insets(0, 0, 10, 0));
        appearance_11.addChild(padding_9);
        padding_9.release();

        padding_9.recycle();
        appearance_11.recycle();

        Label3 label3_5 = new Label3();
        label3_5.initialize();
        label3_5.setElementMap(elementMap);
        label3_5.setExpandable(false);
        label3_5.setText("%min%".replace("%min%", Translator.getInstance().translate("min")));
        panel_7.addChild(label3_5);
        label3_5.release();

        Appearance appearance_12 = label3_5.getAppearance();
        appearance_12.setElementMap(elementMap);
        label3_5.addChild(appearance_12);
        appearance_12.release();

        Padding padding_10 = Padding.checkOut();
        padding_10.setElementMap(elementMap);
        // Puts 3 on the right of the "min" label, separating it from the slider. addRightPadding
        // applies the same inset.
        padding_10.setInsets(new Insets(0, 0, 0, 3));
        appearance_12.addChild(padding_10);
        padding_10.release();

        padding_10.recycle();
        appearance_12.recycle();

        label3_5.recycle();

        Slider slider = new Slider();
        slider.initialize();
        slider.setElementMap(elementMap);
        slider.setHorizontal(true);
        // Preferred width 200 with height 0.
        slider.setPrefSize(new ExtendedDimension(200, 0));
        slider.setExpandable(false);
        // The same value is used for the ambiance slider in addAmbianceVolumeSlider.
        slider.setSliderSize(0.05F);
        slider.setStyle("volume");

        SliderMoveAction sliderMoveAction = new SliderMoveAction();
        sliderMoveAction.setCommand("wakfu.options:setMusicVolume");
        slider.setOnSliderMove(sliderMoveAction);

        PopupDisplayAction popupDisplayAction_3 = new PopupDisplayAction();
        // The name here must match name_2 below.
        popupDisplayAction_3.setCommand("popup(musicVolumePopup,1)");
        slider.setOnPopupDisplay(popupDisplayAction_3);

        PopupHideAction popupHideAction_3 = new PopupHideAction();
        popupHideAction_3.setCommand("closePopup");
        slider.setOnPopupHide(popupHideAction_3);
        panel_7.addChild(slider);
        slider.release();

        String name_2 = "musicVolumePopup";

        Popup popup_2 = new Popup();
        popup_2.initialize();
        popup_2.setElementMap(elementMap);
        if (elementMap != null && name_2 != null) {
            elementMap.register(name_2,  popup_2);
        }
        popup_2.setAlign(CompassAnchor.NORTH);
        popup_2.setHotSpotPosition(CompassAnchor.SOUTH);
        slider.addChild(popup_2);
        popup_2.release();

        Panel2 panel_8 = Panel2.checkOut();
        panel_8.setElementMap(elementMap);
        panel_8.setPrefSize(new ExtendedDimension(10, 0));
        panel_8.setStyle("popup");
        popup_2.addChild(panel_8);
        panel_8.release();

        Label4 label4_3 = new Label4();
        label4_3.initialize();
        label4_3.setElementMap(elementMap);
        label4_3.setMaxWidth(200);
        label4_3.setMinWidth(1);
        label4_3.setStyle("white");
        label4_3.setText("%options.desc.musicVolume%".replace("%options.desc.musicVolume%", Translator.getInstance().translate("options.desc.musicVolume")));
        panel_8.addChild(label4_3);
        label4_3.release();

        Appearance appearance_13 = label4_3.getAppearance();
        appearance_13.setElementMap(elementMap);
        ((AlignableAppearance) appearance_13).setAlign(CompassAnchor.WEST);
        label4_3.addChild(appearance_13);
        appearance_13.release();

        appearance_13.recycle();

        label4_3.recycle();

        panel_8.recycle();
        popup_2.recycle();

        DataBinding dataBinding_4 = DataBinding.checkOut();
        dataBinding_4.setElementMap(elementMap);
        // Binds the slider's value to gamePreferences.musicVolume, the same preference the move
        // command sets.
        dataBinding_4.setAttribute("value");
        dataBinding_4.setName("gamePreferences");
        dataBinding_4.setField("musicVolume");
        slider.addChild(dataBinding_4);
        dataBinding_4.release();

        dataBinding_4.recycle();

        slider.recycle();

        Label3 label3_7 = new Label3();
        label3_7.initialize();
        label3_7.setElementMap(elementMap);
        label3_7.setExpandable(false);
        label3_7.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
        panel_7.addChild(label3_7);
        label3_7.release();

        Appearance appearance_14 = label3_7.getAppearance();
        appearance_14.setElementMap(elementMap);
        label3_7.addChild(appearance_14);
        appearance_14.release();

        Padding padding_11 = Padding.checkOut();
        padding_11.setElementMap(elementMap);
        // Puts 3 on the left of the "max" label, mirroring the 3 on the right of "min".
        // addMaxLabel uses the same value.
        padding_11.setInsets(new Insets(0, 3, 0, 0));
        appearance_14.addChild(padding_11);
        padding_11.release();

        padding_11.recycle();
        appearance_14.recycle();

        label3_7.recycle();

        panel_7.recycle();

        Label3 label3_9 = new Label3();
        label3_9.initialize();
        label3_9.setElementMap(elementMap);
        label3_9.setStyle("bold");
        label3_9.setText("%options.ambianceSounds%".replace("%options.ambianceSounds%", Translator.getInstance().translate("options.ambianceSounds")));
        label3_9.setExpandable(false);
        panel.addChild(label3_9);
        label3_9.release();

        Appearance appearance_15 = label3_9.getAppearance();
        appearance_15.setElementMap(elementMap);
        label3_9.addChild(appearance_15);
        appearance_15.release();

        Padding padding_12 = Padding.checkOut();
        padding_12.setElementMap(elementMap);
        padding_12.setInsets(new Insets(0, 0, 2, 0));
        appearance_15.addChild(padding_12);
        padding_12.release();

        padding_12.recycle();
        appearance_15.recycle();

        label3_9.recycle();

        CheckBox checkBox_A = new CheckBox();
        checkBox_A.initialize();
        checkBox_A.setElementMap(elementMap);
        checkBox_A.setExpandable(false);
        checkBox_A.setText("%options.ambianceSoundsMute%".replace("%options.ambianceSoundsMute%", Translator.getInstance().translate("options.ambianceSoundsMute")));

        SelectionAction selectionAction_3 = new SelectionAction();
        selectionAction_3.setCommand("wakfu.options:setAmbianceSoundsMute");
        checkBox_A.setOnSelectionChange(selectionAction_3);

        PopupDisplayAction popupDisplayAction_4 = new PopupDisplayAction();
        popupDisplayAction_4.setCommand("popup(ambianceSoundMutePopup,1)");
        checkBox_A.setOnPopupDisplay(popupDisplayAction_4);

        PopupHideAction popupHideAction_4 = new PopupHideAction();
        popupHideAction_4.setCommand("closePopup");
        checkBox_A.setOnPopupHide(popupHideAction_4);
        panel.addChild(checkBox_A);
        checkBox_A.release();

        String name_3 = "ambianceSoundMutePopup";

        Popup popup_3 = new Popup();
        popup_3.initialize();
        popup_3.setElementMap(elementMap);
        if (elementMap != null && name_3 != null) {
            elementMap.register(name_3,  popup_3);
        }
        popup_3.setAlign(CompassAnchor.NORTH);
        popup_3.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox_A.addChild(popup_3);
        popup_3.release();

        Panel2 panel_9 = Panel2.checkOut();
        panel_9.setElementMap(elementMap);
        panel_9.setPrefSize(new ExtendedDimension(10, 0));
        panel_9.setStyle("popup");
        popup_3.addChild(panel_9);
        panel_9.release();

        Label4 label4_4 = new Label4();
        label4_4.initialize();
        label4_4.setElementMap(elementMap);
        label4_4.setMaxWidth(200);
        label4_4.setMinWidth(1);
        label4_4.setStyle("white");
        label4_4.setText("%options.desc.ambiantSoundActivation%".replace("%options.desc.ambiantSoundActivation%", Translator.getInstance().translate("options.desc.ambiantSoundActivation")));
        panel_9.addChild(label4_4);
        label4_4.release();

        Appearance appearance_16 = label4_4.getAppearance();
        appearance_16.setElementMap(elementMap);
        ((AlignableAppearance) appearance_16).setAlign(CompassAnchor.WEST);
        label4_4.addChild(appearance_16);
        appearance_16.release();

        appearance_16.recycle();

        label4_4.recycle();

        panel_9.recycle();
        popup_3.recycle();

        DataBinding dataBinding_5 = DataBinding.checkOut();
        dataBinding_5.setElementMap(elementMap);
        dataBinding_5.setAttribute("selected");
        dataBinding_5.setName("gamePreferences");
        dataBinding_5.setField("ambianceSoundsMute");
        checkBox_A.addChild(dataBinding_5);
        dataBinding_5.release();

        dataBinding_5.recycle();

        Appearance appearance_17 = checkBox_A.getAppearance();
        appearance_17.setElementMap(elementMap);
        checkBox_A.addChild(appearance_17);
        appearance_17.release();

        Padding padding_13 = Padding.checkOut();
        padding_13.setElementMap(elementMap);
        padding_13.setInsets(new Insets(0, 0, 5, 0));
        appearance_17.addChild(padding_13);
        padding_13.release();

        padding_13.recycle();
        appearance_17.recycle();

        checkBox_A.recycle();

        // Ambiance volume row, built like the music row. Here the padding, slider and "max" label
        // come from helpers.
        Panel2 panel_A = Panel2.checkOut();
        panel_A.setElementMap(elementMap);
        panel_A.setExpandable(false);
        panel.addChild(panel_A);
        panel_A.release();

        LinearLayout linearLayout_2 = LinearLayout.checkOut();
        linearLayout_2.setAlign(CompassAnchor.WEST);
        panel_A.addChild(linearLayout_2);
        linearLayout_2.release();

        linearLayout_2.recycle();

        Appearance appearance_18 = panel_A.getAppearance();
        appearance_18.setElementMap(elementMap);
        panel_A.addChild(appearance_18);
        appearance_18.release();

        Padding padding_14 = Padding.checkOut();
        padding_14.setElementMap(elementMap);
        padding_14.setInsets(new Insets(0, 0, 10, 0));
        appearance_18.addChild(padding_14);
        padding_14.release();

        padding_14.recycle();
        appearance_18.recycle();

        Label3 label3_B = new Label3();
        label3_B.initialize();
        label3_B.setElementMap(elementMap);
        label3_B.setExpandable(false);
        label3_B.setText("%min%".replace("%min%", Translator.getInstance().translate("min")));
        panel_A.addChild(label3_B);
        label3_B.release();

        // Does what the inline padding block for the music "min" label does. label3_B must be a
        // Widget2 for the helper's cast.
        addRightPadding(label3_B);

        label3_B.recycle();

        // Must be called between the "min" label and addMaxLabel so the three children keep their
        // left-to-right order.
        addAmbianceVolumeSlider(panel_A);

        addMaxLabel(panel_A);

        panel_A.recycle();

        // Appends the remaining rows to the main column in call order, after the ambiance row.
        addUiSoundsHeader(panel);

        buildSoundMuteOption(panel);

        buildSoundVolumeOption(panel);

        // Recycled innermost first, and only after every helper has added to panel.
        panel.recycle();

        scrollArea.recycle();

        panel_4.recycle();

        titleElement.recycle();

        return titleElement;
    }

    /**
     * Gives the container's appearance a right inset of 3. The cast throws ClassCastException
     * unless the container is a Widget2. Returns the appearance, not the container.
     */
    public Container2 addRightPadding(Container2 container) {

        ElementMap elementMap = elementStack.peek();

        // The appearance is fetched from the container and attached back to it, as in the inline
        // blocks.
        Appearance appearance_13 = ((Widget2) container).getAppearance();
        appearance_13.setElementMap(elementMap);
        container.addChild(appearance_13);
        appearance_13.release();

        Padding padding_10 = Padding.checkOut();
        padding_10.setElementMap(elementMap);
        padding_10.setInsets(new Insets(0, 0, 0, 3));
        appearance_13.addChild(padding_10);
        padding_10.release();

        padding_10.recycle();
        appearance_13.recycle();

        return appearance_13;
    }

    /**
     * Adds the ambiance volume slider to the container with its hover popup and binding. Returns
     * the slider.
     */
    public Container2 addAmbianceVolumeSlider(Container2 container) {

        ElementMap elementMap = elementStack.peek();

        Slider slider_23 = new Slider();
        slider_23.initialize();
        slider_23.setElementMap(elementMap);
        slider_23.setHorizontal(true);
        slider_23.setPrefSize(new ExtendedDimension(200, 0));
        slider_23.setExpandable(false);
        slider_23.setSliderSize(0.05F);
        slider_23.setStyle("volume");

        SliderMoveAction sliderMoveAction_3 = new SliderMoveAction();
        // The command and the bound field, ambianceSoundsVolume, name the same preference.
        sliderMoveAction_3.setCommand("wakfu.options:setAmbianceSoundsVolume");
        slider_23.setOnSliderMove(sliderMoveAction_3);

        PopupDisplayAction popupDisplayAction_23 = new PopupDisplayAction();
        // The name here must match name_23 below.
        popupDisplayAction_23.setCommand("popup(ambianceSoundVolumePopup,1)");
        slider_23.setOnPopupDisplay(popupDisplayAction_23);

        PopupHideAction popupHideAction_23 = new PopupHideAction();
        popupHideAction_23.setCommand("closePopup");
        slider_23.setOnPopupHide(popupHideAction_23);
        container.addChild(slider_23);
        slider_23.release();

        // Registered in the same map as the popups built in buildSoundOptions, so it must not
        // reuse any of their names.
        String name_23 = "ambianceSoundVolumePopup";

        Popup popup_23 = new Popup();
        popup_23.initialize();
        popup_23.setElementMap(elementMap);
        // Skipped when the element map is null, as in the inline popups.
        if (elementMap != null && name_23 != null) {
            elementMap.register(name_23,  popup_23);
        }
        popup_23.setAlign(CompassAnchor.NORTH);
        popup_23.setHotSpotPosition(CompassAnchor.SOUTH);
        slider_23.addChild(popup_23);
        popup_23.release();

        Panel2 panel_23 = Panel2.checkOut();
        panel_23.setElementMap(elementMap);
        panel_23.setPrefSize(new ExtendedDimension(10, 0));
        panel_23.setStyle("popup");
        popup_23.addChild(panel_23);
        panel_23.release();

        Label4 label4_23 = new Label4();
        label4_23.initialize();
        label4_23.setElementMap(elementMap);
        label4_23.setMaxWidth(200);
        label4_23.setMinWidth(1);
        label4_23.setStyle("white");
        label4_23.setText("%options.desc.ambiantSoundVolume%".replace("%options.desc.ambiantSoundVolume%", Translator.getInstance().translate("options.desc.ambiantSoundVolume")));
        panel_23.addChild(label4_23);
        label4_23.release();

        Appearance appearance_23 = label4_23.getAppearance();
        appearance_23.setElementMap(elementMap);
        ((AlignableAppearance) appearance_23).setAlign(CompassAnchor.WEST);
        label4_23.addChild(appearance_23);
        appearance_23.release();

        appearance_23.recycle();

        label4_23.recycle();

        panel_23.recycle();
        popup_23.recycle();

        DataBinding dataBinding_23 = DataBinding.checkOut();
        dataBinding_23.setElementMap(elementMap);
        // "value" ties the slider's position to gamePreferences.ambianceSoundsVolume.
        dataBinding_23.setAttribute("value");
        dataBinding_23.setName("gamePreferences");
        dataBinding_23.setField("ambianceSoundsVolume");
        slider_23.addChild(dataBinding_23);
        dataBinding_23.release();

        dataBinding_23.recycle();

        slider_23.recycle();

        return slider_23;
    }

    /**
     * Adds the "max" label with a left inset of 3. Returns the label.
     */
    public Container2 addMaxLabel(Container2 container) {

        ElementMap elementMap = elementStack.peek();

        Label3 label3_17 = new Label3();
        label3_17.initialize();
        label3_17.setElementMap(elementMap);
        label3_17.setExpandable(false);
        label3_17.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
        container.addChild(label3_17);
        label3_17.release();

        Appearance appearance_17 = label3_17.getAppearance();
        appearance_17.setElementMap(elementMap);
        label3_17.addChild(appearance_17);
        appearance_17.release();

        Padding padding_13 = Padding.checkOut();
        padding_13.setElementMap(elementMap);
        padding_13.setInsets(new Insets(0, 3, 0, 0));
        appearance_17.addChild(padding_13);
        padding_13.release();

        padding_13.recycle();
        appearance_17.recycle();

        label3_17.recycle();

        return label3_17;
    }

    /**
     * Adds a bold section header with 2 below it, matching the music and ambiance headers. Returns
     * the label.
     */
    public Container2 addUiSoundsHeader(Container2 container) {

        ElementMap elementMap = elementStack.peek();

        Label3 label3_19 = new Label3();
        label3_19.initialize();
        label3_19.setElementMap(elementMap);
        label3_19.setStyle("bold");
        label3_19.setText("%options.uiSounds%".replace("%options.uiSounds%", Translator.getInstance().translate("options.uiSounds")));
        label3_19.setExpandable(false);
        container.addChild(label3_19);
        label3_19.release();

        Appearance appearance_19 = label3_19.getAppearance();
        appearance_19.setElementMap(elementMap);
        label3_19.addChild(appearance_19);
        appearance_19.release();

        Padding padding_15 = Padding.checkOut();
        padding_15.setElementMap(elementMap);
        padding_15.setInsets(new Insets(0, 0, 2, 0));
        appearance_19.addChild(padding_15);
        padding_15.release();

        padding_15.recycle();
        appearance_19.recycle();

        label3_19.recycle();

        return label3_19;
    }

}
