package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the options window as a tree. Each element is added to its parent and gets onAttached
 * before its own children are added. It is released only after all its children are built, so
 * inner elements are released first. The element each method returns has already had release
 * called.
 */
public class OptionsPanelBuilder implements WindowBuilder {
   /**
    * The build methods only peek at this stack and never push or pop, so a map must already be on
    * top before any of them runs. On an empty stack, peek throws EmptyStackException. A null map
    * on top is allowed: elements receive null and id registration is skipped.
    */
   private Stack<ElementMap> elementStack = new Stack<>();

   public Container2 buildSoundMuteOption(Container2 parent) {
      ElementMap model = this.elementStack.peek();
      CheckBox checkBox = new CheckBox();
      checkBox.resetDefaults();
      checkBox.setElementMap(model);
      checkBox.setExpandable(false);
      // The whole template is the placeholder, so the text is exactly the translation. For
      // example, if translate returns "Mute sounds", the text is "Mute sounds". A null translation
      // makes String.replace throw NullPointerException.
      checkBox.setText("%options.uiSoundsMute%".replace("%options.uiSoundsMute%", Translator.getInstance().translate("options.uiSoundsMute")));
      SelectionAction onSelectionChange = new SelectionAction();
      onSelectionChange.setAction("wakfu.options:setUiSoundsMute");
      checkBox.setOnSelectionChange(onSelectionChange);
      PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
      // The id inside this action must match the id the popup is registered under below. Renaming
      // one without the other leaves the action naming an id that nothing registers.
      onPopupDisplay.setAction("popup(uiSoundMutePopup,1)");
      checkBox.setOnPopupDisplay(onPopupDisplay);
      PopupHideAction onPopupHide = new PopupHideAction();
      onPopupHide.setAction("closePopup");
      checkBox.setOnPopupHide(onPopupHide);
      parent.addChild(checkBox);
      checkBox.onAttached();
      String popupId = "uiSoundMutePopup";
      Popup popup = new Popup();
      popup.resetDefaults();
      popup.setElementMap(model);
      // Registration happens only with a non-null map. popupId is a literal, so only the map can
      // be null here.
      if (model != null && popupId != null) {
         model.register(popupId, popup);
      }

      // Every popup in this class uses NORTH align with a SOUTH hot spot, so all of them are
      // placed the same way relative to their owner.
      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      checkBox.addChild(popup);
      popup.onAttached();
      Panel2 panel2 = Panel2.checkOut();
      panel2.setElementMap(model);
      panel2.setPrefSize(new ExtendedDimension(10, 0));
      panel2.setStyle("popup");
      popup.addChild(panel2);
      panel2.onAttached();
      Label4 label = new Label4();
      label.resetDefaults();
      label.setElementMap(model);
      label.setMaxWidth(200);
      label.setMinWidth(1);
      label.setStyle("white");
      label.setText("%options.desc.interfaceSoundActivation%"
               .replace("%options.desc.interfaceSoundActivation%",
                        Translator.getInstance().translate("options.desc.interfaceSoundActivation")));
      panel2.addChild(label);
      label.onAttached();
      Appearance appearance = label.getAppearance();
      appearance.setElementMap(model);
      ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
      label.addChild(appearance);
      appearance.onAttached();
      appearance.release();
      label.release();
      panel2.release();
      popup.release();
      DataBinding dataBinding = DataBinding.checkOut();
      dataBinding.setElementMap(model);
      // The checkbox's selected state is bound to gamePreferences.uiSoundsMute, while the
      // selection action names setUiSoundsMute. Keep the field and the action pointing at the same
      // preference.
      dataBinding.setAttribute("selected");
      dataBinding.setName("gamePreferences");
      dataBinding.setField("uiSoundsMute");
      checkBox.addChild(dataBinding);
      dataBinding.onAttached();
      dataBinding.release();
      Appearance appearance2 = checkBox.getAppearance();
      appearance2.setElementMap(model);
      checkBox.addChild(appearance2);
      appearance2.onAttached();
      Padding padding = Padding.checkOut();
      padding.setElementMap(model);
      // java.awt.Insets takes top, left, bottom, right. This puts 5 below the checkbox and nothing
      // on the other sides.
      padding.setInsets(new Insets(0, 0, 5, 0));
      appearance2.addChild(padding);
      padding.onAttached();
      padding.release();
      appearance2.release();
      checkBox.release();
      return checkBox;
   }

   /**
    * Lays out a "min" label, the volume slider and a "max" label in one panel. Returns that panel,
    * not the slider.
    */
   public Container2 buildSoundVolumeOption(Container2 parent) {
      ElementMap model = this.elementStack.peek();
      Panel2 panel2 = Panel2.checkOut();
      panel2.setElementMap(model);
      panel2.setExpandable(false);
      parent.addChild(panel2);
      panel2.onAttached();
      LinearLayout linearLayout = LinearLayout.checkOut();
      linearLayout.setAlign(CompassAnchor.WEST);
      panel2.addChild(linearLayout);
      linearLayout.onAttached();
      linearLayout.release();
      Appearance appearance = panel2.getAppearance();
      appearance.setElementMap(model);
      panel2.addChild(appearance);
      appearance.onAttached();
      Padding padding = Padding.checkOut();
      padding.setElementMap(model);
      // 10 below the whole row, in Insets' top, left, bottom, right order.
      padding.setInsets(new Insets(0, 0, 10, 0));
      appearance.addChild(padding);
      padding.onAttached();
      padding.release();
      appearance.release();
      Label3 label = new Label3();
      label.resetDefaults();
      label.setElementMap(model);
      label.setExpandable(false);
      label.setText("%min%".replace("%min%", Translator.getInstance().translate("min")));
      panel2.addChild(label);
      label.onAttached();
      Appearance appearance2 = label.getAppearance();
      appearance2.setElementMap(model);
      label.addChild(appearance2);
      appearance2.onAttached();
      Padding padding2 = Padding.checkOut();
      padding2.setElementMap(model);
      // 3 on the right of the "min" label. Together with the 3 on the left of "max" further down,
      // the slider gets a gap of 3 on each side.
      padding2.setInsets(new Insets(0, 0, 0, 3));
      appearance2.addChild(padding2);
      padding2.onAttached();
      padding2.release();
      appearance2.release();
      label.release();
      Slider slider = new Slider();
      slider.resetDefaults();
      slider.setElementMap(model);
      slider.setHorizontal(true);
      slider.setPrefSize(new ExtendedDimension(200, 10));
      slider.setExpandable(false);
      slider.setSliderSize(0.05F);
      slider.setStyle("volume");
      SliderMoveAction onSliderMove = new SliderMoveAction();
      onSliderMove.setAction("wakfu.options:setUiSoundsVolume");
      slider.setOnSliderMove(onSliderMove);
      MouseDragInputHandler onMouseDragIn = new MouseDragInputHandler();
      // Drag-in and drag-out come as a pair. The first starts a sound test and the second stops
      // one, so dropping the drag-out handler leaves a started test with no stop action.
      onMouseDragIn.setAction("wakfu.options:startUiSoundTest");
      slider.setOnMouseDragIn(onMouseDragIn);
      DragOutScript onMouseDragOut = new DragOutScript();
      onMouseDragOut.setAction("wakfu.options:stopSoundTest");
      slider.setOnMouseDragOut(onMouseDragOut);
      PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
      onPopupDisplay.setAction("popup(uiSoundVolumePopup,1)");
      slider.setOnPopupDisplay(onPopupDisplay);
      PopupHideAction onPopupHide = new PopupHideAction();
      onPopupHide.setAction("closePopup");
      slider.setOnPopupHide(onPopupHide);
      panel2.addChild(slider);
      slider.onAttached();
      String popupId = "uiSoundVolumePopup";
      Popup popup = new Popup();
      popup.resetDefaults();
      popup.setElementMap(model);
      if (model != null && popupId != null) {
         model.register(popupId, popup);
      }

      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      slider.addChild(popup);
      popup.onAttached();
      Panel2 popupPanel = Panel2.checkOut();
      popupPanel.setElementMap(model);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.onAttached();
      Label4 label2 = new Label4();
      label2.resetDefaults();
      label2.setElementMap(model);
      label2.setMaxWidth(200);
      label2.setMinWidth(1);
      label2.setStyle("white");
      label2.setText("%options.desc.interfaceSoundVolume%"
               .replace("%options.desc.interfaceSoundVolume%",
                        Translator.getInstance().translate("options.desc.interfaceSoundVolume")));
      popupPanel.addChild(label2);
      label2.onAttached();
      Appearance appearance3 = label2.getAppearance();
      appearance3.setElementMap(model);
      ((AlignableAppearance) appearance3).setAlign(CompassAnchor.WEST);
      label2.addChild(appearance3);
      appearance3.onAttached();
      appearance3.release();
      label2.release();
      popupPanel.release();
      popup.release();
      DataBinding dataBinding2 = DataBinding.checkOut();
      dataBinding2.setElementMap(model);
      // The slider value is bound to gamePreferences.uiSoundsVolume, and moving the slider runs
      // setUiSoundsVolume. Keep the two in step.
      dataBinding2.setAttribute("value");
      dataBinding2.setName("gamePreferences");
      dataBinding2.setField("uiSoundsVolume");
      slider.addChild(dataBinding2);
      dataBinding2.onAttached();
      dataBinding2.release();
      slider.release();
      Label3 label3 = new Label3();
      label3.resetDefaults();
      label3.setElementMap(model);
      label3.setExpandable(false);
      label3.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
      panel2.addChild(label3);
      label3.onAttached();
      Appearance appearance4 = label3.getAppearance();
      appearance4.setElementMap(model);
      label3.addChild(appearance4);
      appearance4.onAttached();
      Padding padding3 = Padding.checkOut();
      padding3.setElementMap(model);
      padding3.setInsets(new Insets(0, 3, 0, 0));
      appearance4.addChild(padding3);
      padding3.onAttached();
      padding3.release();
      appearance4.release();
      label3.release();
      panel2.release();
      return panel2;
   }

   /**
    * Builds the titled shortcut section. A scroll area holds a list bound to
    * shortcutsList.shortcuts. Each entry holds a bold name and an inner list of shortcut rows.
    * Returns the title element.
    */
   public Container2 buildShortcutOptions(Container2 parent) {
      ElementMap model = this.elementStack.peek();
      TitleElement titleElement = new TitleElement();
      titleElement.resetDefaults();
      titleElement.setElementMap(model);
      titleElement.setText("%commands%".replace("%commands%", Translator.getInstance().translate("commands")));
      parent.addChild(titleElement);
      titleElement.onAttached();
      Panel2 panel2 = Panel2.checkOut();
      panel2.setElementMap(model);
      panel2.setStyle("white");
      titleElement.addChild(panel2);
      panel2.onAttached();
      Appearance appearance = panel2.getAppearance();
      appearance.setElementMap(model);
      panel2.addChild(appearance);
      appearance.onAttached();
      PaddingElement paddingElement = new PaddingElement();
      paddingElement.resetDefaults();
      paddingElement.setElementMap(model);
      // 30 above, 15 on the left and right, and 10 below the section content.
      paddingElement.setInsets(new Insets(30, 15, 10, 15));
      appearance.addChild(paddingElement);
      paddingElement.onAttached();
      paddingElement.release();
      appearance.release();
      LinearLayout linearLayout = LinearLayout.checkOut();
      linearLayout.setAlign(CompassAnchor.NORTH);
      linearLayout.setHorizontal(false);
      panel2.addChild(linearLayout);
      linearLayout.onAttached();
      linearLayout.release();
      Panel2 rowBackground = Panel2.checkOut();
      rowBackground.setElementMap(model);
      rowBackground.setStyle("ShortcutRowBackground");
      panel2.addChild(rowBackground);
      rowBackground.onAttached();
      Appearance appearance3 = rowBackground.getAppearance();
      appearance3.setElementMap(model);
      appearance3.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.8F));
      rowBackground.addChild(appearance3);
      appearance3.onAttached();
      appearance3.release();
      ScrollArea scrollArea = new ScrollArea();
      scrollArea.resetDefaults();
      scrollArea.setElementMap(model);
      rowBackground.addChild(scrollArea);
      scrollArea.onAttached();
      ColumnLayout columnLayout = new ColumnLayout();
      columnLayout.resetDefaults();
      columnLayout.setElementMap(model);
      columnLayout.setInnerExpandable(false);
      columnLayout.setHorizontal(false);
      scrollArea.addChild(columnLayout);
      columnLayout.onAttached();
      LinearLayout linearLayout2 = LinearLayout.checkOut();
      linearLayout2.setHorizontal(false);
      linearLayout2.setAlign(CompassAnchor.NORTH);
      columnLayout.addChild(linearLayout2);
      linearLayout2.onAttached();
      linearLayout2.release();
      DataBinding dataBinding = DataBinding.checkOut();
      dataBinding.setElementMap(model);
      dataBinding.setAttribute("content");
      dataBinding.setName("shortcutsList");
      dataBinding.setField("shortcuts");
      columnLayout.addChild(dataBinding);
      dataBinding.onAttached();
      dataBinding.release();
      ItemList3 shortcutsList = new ItemList3();
      shortcutsList.resetDefaults();
      shortcutsList.setElementMap(model);
      columnLayout.addChild(shortcutsList);
      shortcutsList.onAttached();
      Panel2 shortcutGroupPanel = Panel2.checkOut();
      shortcutGroupPanel.setElementMap(model);
      shortcutsList.addChild(shortcutGroupPanel);
      shortcutGroupPanel.onAttached();
      Appearance appearance5 = shortcutGroupPanel.getAppearance();
      appearance5.setElementMap(model);
      shortcutGroupPanel.addChild(appearance5);
      appearance5.onAttached();
      Padding padding = Padding.checkOut();
      padding.setElementMap(model);
      padding.setInsets(new Insets(0, 0, 10, 0));
      appearance5.addChild(padding);
      padding.onAttached();
      padding.release();
      appearance5.release();
      LinearLayout linearLayout3 = LinearLayout.checkOut();
      linearLayout3.setHorizontal(false);
      shortcutGroupPanel.addChild(linearLayout3);
      linearLayout3.onAttached();
      linearLayout3.release();
      Label3 label = new Label3();
      label.resetDefaults();
      label.setElementMap(model);
      label.setStyle("bold");
      label.setExpandable(false);
      shortcutGroupPanel.addChild(label);
      label.onAttached();
      // FieldBindings here carry only an attribute and a field, with no source name. The
      // DataBindings in this class also name their source.
      FieldBinding fieldBinding = new FieldBinding();
      fieldBinding.resetDefaults();
      fieldBinding.setElementMap(model);
      fieldBinding.setAttribute("text");
      fieldBinding.setField("name");
      label.addChild(fieldBinding);
      fieldBinding.onAttached();
      fieldBinding.release();
      Appearance appearance7 = label.getAppearance();
      appearance7.setElementMap(model);
      label.addChild(appearance7);
      appearance7.onAttached();
      Padding padding7 = Padding.checkOut();
      padding7.setElementMap(model);
      padding7.setInsets(new Insets(0, 2, 0, 0));
      appearance7.addChild(padding7);
      padding7.onAttached();
      padding7.release();
      appearance7.release();
      label.release();
      ColumnLayout columnLayout3 = new ColumnLayout();
      columnLayout3.resetDefaults();
      columnLayout3.setElementMap(model);
      columnLayout3.setInnerExpandable(false);
      columnLayout3.setHorizontal(false);
      shortcutGroupPanel.addChild(columnLayout3);
      columnLayout3.onAttached();
      LinearLayout linearLayout10 = LinearLayout.checkOut();
      linearLayout10.setHorizontal(false);
      linearLayout10.setAlign(CompassAnchor.NORTH);
      columnLayout3.addChild(linearLayout10);
      linearLayout10.onAttached();
      linearLayout10.release();
      FieldBinding fieldBinding3 = new FieldBinding();
      fieldBinding3.resetDefaults();
      fieldBinding3.setElementMap(model);
      fieldBinding3.setAttribute("content");
      fieldBinding3.setField("shorctuts");
      columnLayout3.addChild(fieldBinding3);
      fieldBinding3.onAttached();
      fieldBinding3.release();
      // Inner list of shortcut rows. Clicking a row runs bindKey, and moving over or out of a row
      // runs onShortcutOver or onShortcutOut.
      ItemList3 itemList = new ItemList3();
      itemList.resetDefaults();
      itemList.setElementMap(model);
      ItemClickAction onItemClick = new ItemClickAction();
      onItemClick.setAction("wakfu.options:bindKey");
      itemList.setOnItemClick(onItemClick);
      ItemOverTooltipProvider onItemOver = new ItemOverTooltipProvider();
      onItemOver.setAction("wakfu.options:onShortcutOver");
      itemList.setOnItemOver(onItemOver);
      ItemOutPacket onItemOut = new ItemOutPacket();
      onItemOut.setAction("wakfu.options:onShortcutOut");
      itemList.setOnItemOut(onItemOut);
      columnLayout3.addChild(itemList);
      itemList.onAttached();
      // One shortcut row. The ids registered beneath it (shortcutPopup, shortcut, bindEditor,
      // bindPopup) are the same names its action strings use.
      Panel2 shortcutRow = Panel2.checkOut();
      shortcutRow.setElementMap(model);
      PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
      onPopupDisplay.setAction("popup(shortcutPopup,1)");
      shortcutRow.setOnPopupDisplay(onPopupDisplay);
      PopupHideAction onPopupHide = new PopupHideAction();
      onPopupHide.setAction("closePopup");
      shortcutRow.setOnPopupHide(onPopupHide);
      itemList.addChild(shortcutRow);
      shortcutRow.onAttached();
      String popupId = "shortcutPopup";
      Popup popup = new Popup();
      popup.resetDefaults();
      popup.setElementMap(model);
      if (model != null && popupId != null) {
         model.register(popupId, popup);
      }

      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      shortcutRow.addChild(popup);
      popup.onAttached();
      Panel2 popupPanel = Panel2.checkOut();
      popupPanel.setElementMap(model);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.onAttached();
      Label4 label2 = new Label4();
      label2.resetDefaults();
      label2.setElementMap(model);
      label2.setMaxWidth(200);
      label2.setMinWidth(1);
      label2.setStyle("white");
      label2.setText(
               "%options.desc.buttonShortcut%".replace("%options.desc.buttonShortcut%", Translator.getInstance().translate("options.desc.buttonShortcut")));
      popupPanel.addChild(label2);
      label2.onAttached();
      Appearance appearance11 = label2.getAppearance();
      appearance11.setElementMap(model);
      ((AlignableAppearance) appearance11).setAlign(CompassAnchor.WEST);
      label2.addChild(appearance11);
      appearance11.onAttached();
      appearance11.release();
      label2.release();
      popupPanel.release();
      popup.release();
      AdaptiveBox adaptiveBox = new AdaptiveBox();
      adaptiveBox.resetDefaults();
      adaptiveBox.setAdaptToContentSize(true);
      shortcutRow.addChild(adaptiveBox);
      adaptiveBox.onAttached();
      adaptiveBox.release();
      Appearance rowAppearance = shortcutRow.getAppearance();
      rowAppearance.setElementMap(model);
      shortcutRow.addChild(rowAppearance);
      rowAppearance.onAttached();
      ColorFill colorFill = new ColorFill();
      colorFill.resetDefaults();
      colorFill.setElementMap(model);
      rowAppearance.addChild(colorFill);
      colorFill.onAttached();
      // The fill colour is bound to shortcutOver and picked by the condition: "0.69,0.68,0.65,1"
      // when it holds, "0,0,0,0" otherwise.
      DataBinding dataBinding12 = DataBinding.checkOut();
      dataBinding12.setElementMap(model);
      dataBinding12.setAttribute("color");
      dataBinding12.setName("shortcutOver");
      colorFill.addChild(dataBinding12);
      dataBinding12.onAttached();
      Condition3 condition = new Condition3();
      condition.resetDefaults();
      condition.setElementMap(model);
      condition.setValue("0.69,0.68,0.65,1");
      condition.setElseValue("0,0,0,0");
      dataBinding12.addChild(condition);
      condition.onAttached();
      ConstantValue2 constantValue = new ConstantValue2();
      constantValue.resetDefaults();
      constantValue.setElementMap(model);
      condition.addChild(constantValue);
      constantValue.onAttached();
      FieldBinding fieldBinding2 = new FieldBinding();
      fieldBinding2.resetDefaults();
      fieldBinding2.setElementMap(model);
      fieldBinding2.setAttribute("value");
      constantValue.addChild(fieldBinding2);
      fieldBinding2.onAttached();
      fieldBinding2.release();
      constantValue.release();
      condition.release();
      dataBinding12.release();
      colorFill.release();
      rowAppearance.release();
      // Registered as "shortcut", which is the second argument of setBindText on the text input
      // below. The two names must stay in step.
      String namedSlotId = "shortcut";
      NamedSlot namedSlot = new NamedSlot();
      namedSlot.resetDefaults();
      namedSlot.setElementMap(model);
      if (model != null && namedSlotId != null) {
         model.register(namedSlotId, namedSlot);
      }

      shortcutRow.addChild(namedSlot);
      namedSlot.onAttached();
      FieldBinding fieldBinding7 = new FieldBinding();
      fieldBinding7.resetDefaults();
      fieldBinding7.setElementMap(model);
      fieldBinding7.setAttribute("value");
      namedSlot.addChild(fieldBinding7);
      fieldBinding7.onAttached();
      fieldBinding7.release();
      namedSlot.release();
      LinearLayout rowLayout = LinearLayout.checkOut();
      rowLayout.setAlign(CompassAnchor.WEST);
      shortcutRow.addChild(rowLayout);
      rowLayout.onAttached();
      Panel2 bindPanel = Panel2.checkOut();
      bindPanel.setElementMap(model);
      bindPanel.setExpandable(false);
      rowLayout.addChild(bindPanel);
      bindPanel.onAttached();
      LinearLayout linearLayout4 = LinearLayout.checkOut();
      linearLayout4.setAlign(CompassAnchor.WEST);
      bindPanel.addChild(linearLayout4);
      linearLayout4.onAttached();
      linearLayout4.release();
      // The bind panel's visibility is bound straight to isBind. The effect label further down
      // binds visible to the same field, but through a condition.
      FieldBinding bindVisibleBinding = new FieldBinding();
      bindVisibleBinding.resetDefaults();
      bindVisibleBinding.setElementMap(model);
      bindVisibleBinding.setAttribute("visible");
      bindVisibleBinding.setField("isBind");
      bindPanel.addChild(bindVisibleBinding);
      bindVisibleBinding.onAttached();
      bindVisibleBinding.release();
      Appearance appearance10 = bindPanel.getAppearance();
      appearance10.setElementMap(model);
      bindPanel.addChild(appearance10);
      appearance10.onAttached();
      Padding padding9 = Padding.checkOut();
      padding9.setElementMap(model);
      padding9.setInsets(new Insets(0, 10, 0, 10));
      appearance10.addChild(padding9);
      padding9.onAttached();
      padding9.release();
      appearance10.release();
      Label4 label3 = new Label4();
      label3.resetDefaults();
      label3.setElementMap(model);
      label3.setExpandable(false);
      // Preferred and maximum width are both 80, so this label never asks for more than 80.
      label3.setPrefSize(new ExtendedDimension(80, 10));
      label3.setMinWidth(1);
      label3.setMaxWidth(80);
      bindPanel.addChild(label3);
      label3.onAttached();
      FieldBinding fieldBinding1 = new FieldBinding();
      fieldBinding1.resetDefaults();
      fieldBinding1.setElementMap(model);
      fieldBinding1.setAttribute("text");
      fieldBinding1.setField("effect");
      label3.addChild(fieldBinding1);
      fieldBinding1.onAttached();
      fieldBinding1.release();
      Aligner aligner2 = new Aligner();
      aligner2.resetDefaults();
      aligner2.setElementMap(model);
      aligner2.setAlign(CompassAnchor.CENTER);
      label3.addChild(aligner2);
      aligner2.onAttached();
      aligner2.release();
      label3.release();
      // Registered as "bindEditor", which is the first argument of setBindText on both the key
      // press and focus actions. Renaming it means changing both action strings.
      String textInputId = "bindEditor";
      TextInput bindEditor = new TextInput();
      bindEditor.resetDefaults();
      bindEditor.setElementMap(model);
      if (model != null && textInputId != null) {
         model.register(textInputId, bindEditor);
      }

      bindEditor.setAutoHorizontalScrolled(true);
      bindEditor.setRestrict("[.*&[^<>]]");
      bindEditor.setExpandable(false);
      bindEditor.setPrefSize(new ExtendedDimension(161, 10));
      bindEditor.setStyle("bold");
      KeyPressAction onKeyPress = new KeyPressAction();
      // Key presses and focus changes run the same setBindText action, so the text is passed on in
      // both cases.
      onKeyPress.setAction("wakfu.options:setBindText(bindEditor,shortcut)");
      bindEditor.setOnKeyPress(onKeyPress);
      FocusAction onFocusChange = new FocusAction();
      onFocusChange.setAction("wakfu.options:setBindText(bindEditor,shortcut)");
      bindEditor.setOnFocusChange(onFocusChange);
      // The bind text is capped at 150 characters.
      bindEditor.setMaxChars(150);
      PopupDisplayAction onBindPopupDisplay = new PopupDisplayAction();
      onBindPopupDisplay.setAction("popup(bindPopup,1)");
      bindEditor.setOnPopupDisplay(onBindPopupDisplay);
      PopupHideAction onBindPopupHide = new PopupHideAction();
      onBindPopupHide.setAction("closePopup");
      bindEditor.setOnPopupHide(onBindPopupHide);
      bindPanel.addChild(bindEditor);
      bindEditor.onAttached();
      String bindPopupId = "bindPopup";
      Popup bindPopup = new Popup();
      bindPopup.resetDefaults();
      bindPopup.setElementMap(model);
      if (model != null && bindPopupId != null) {
         model.register(bindPopupId, bindPopup);
      }

      bindPopup.setAlign(CompassAnchor.NORTH);
      bindPopup.setHotSpotPosition(CompassAnchor.SOUTH);
      bindEditor.addChild(bindPopup);
      bindPopup.onAttached();
      Panel2 bindPopupPanel = Panel2.checkOut();
      bindPopupPanel.setElementMap(model);
      bindPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
      bindPopupPanel.setStyle("popup");
      bindPopup.addChild(bindPopupPanel);
      bindPopupPanel.onAttached();
      Label4 label4 = new Label4();
      label4.resetDefaults();
      label4.setElementMap(model);
      label4.setMaxWidth(200);
      label4.setMinWidth(1);
      label4.setStyle("white");
      label4.setText("%options.desc.sentenceShortcut%"
               .replace("%options.desc.sentenceShortcut%", Translator.getInstance().translate("options.desc.sentenceShortcut")));
      bindPopupPanel.addChild(label4);
      label4.onAttached();
      Appearance appearance14 = label4.getAppearance();
      appearance14.setElementMap(model);
      ((AlignableAppearance) appearance14).setAlign(CompassAnchor.WEST);
      label4.addChild(appearance14);
      appearance14.onAttached();
      appearance14.release();
      label4.release();
      bindPopupPanel.release();
      bindPopup.release();
      FieldBinding bindTextBinding = new FieldBinding();
      bindTextBinding.resetDefaults();
      bindTextBinding.setElementMap(model);
      bindTextBinding.setAttribute("text");
      bindTextBinding.setField("text");
      bindEditor.addChild(bindTextBinding);
      bindTextBinding.onAttached();
      bindTextBinding.release();
      bindEditor.release();
      bindPanel.release();
      // The row uses fixed column widths: the effect label takes at most 250, and the key panel
      // and its label 150.
      Label4 effectLabel = new Label4();
      effectLabel.resetDefaults();
      effectLabel.setElementMap(model);
      effectLabel.setExpandable(false);
      effectLabel.setPrefSize(new ExtendedDimension(250, 10));
      effectLabel.setMinWidth(1);
      effectLabel.setMaxWidth(250);
      rowLayout.addChild(effectLabel);
      effectLabel.onAttached();
      FieldBinding effectTextBinding = new FieldBinding();
      effectTextBinding.resetDefaults();
      effectTextBinding.setElementMap(model);
      effectTextBinding.setAttribute("text");
      effectTextBinding.setField("effect");
      effectLabel.addChild(effectTextBinding);
      effectTextBinding.onAttached();
      effectTextBinding.release();
      Aligner effectAligner = new Aligner();
      effectAligner.resetDefaults();
      effectAligner.setElementMap(model);
      effectAligner.setAlign(CompassAnchor.CENTER);
      effectLabel.addChild(effectAligner);
      effectAligner.onAttached();
      effectAligner.release();
      Appearance appearance17 = effectLabel.getAppearance();
      appearance17.setElementMap(model);
      effectLabel.addChild(appearance17);
      appearance17.onAttached();
      Padding padding18 = Padding.checkOut();
      padding18.setElementMap(model);
      padding18.setInsets(new Insets(0, 10, 0, 10));
      appearance17.addChild(padding18);
      padding18.onAttached();
      padding18.release();
      appearance17.release();
      FieldBinding effectVisibleBinding = new FieldBinding();
      effectVisibleBinding.resetDefaults();
      effectVisibleBinding.setElementMap(model);
      effectVisibleBinding.setAttribute("visible");
      effectVisibleBinding.setField("isBind");
      effectLabel.addChild(effectVisibleBinding);
      effectVisibleBinding.onAttached();
      Condition3 effectCondition = new Condition3();
      effectCondition.resetDefaults();
      effectCondition.setElementMap(model);
      effectVisibleBinding.addChild(effectCondition);
      effectCondition.onAttached();
      Comparison comparison = new Comparison();
      comparison.resetDefaults();
      comparison.setElementMap(model);
      effectCondition.addChild(comparison);
      comparison.onAttached();
      comparison.release();
      effectCondition.release();
      effectVisibleBinding.release();
      effectLabel.release();
      Panel2 keyPanel = Panel2.checkOut();
      keyPanel.setElementMap(model);
      keyPanel.setExpandable(false);
      keyPanel.setStyle("caracs");
      keyPanel.setPrefSize(new ExtendedDimension(150, 10));
      rowLayout.addChild(keyPanel);
      keyPanel.onAttached();
      Label4 keyLabel = new Label4();
      keyLabel.resetDefaults();
      keyLabel.setElementMap(model);
      keyLabel.setExpandable(false);
      keyLabel.setPrefSize(new ExtendedDimension(150, 10));
      keyLabel.setMinWidth(1);
      keyLabel.setMaxWidth(150);
      keyPanel.addChild(keyLabel);
      keyLabel.onAttached();
      FieldBinding keyTextBinding = new FieldBinding();
      keyTextBinding.resetDefaults();
      keyTextBinding.setElementMap(model);
      keyTextBinding.setAttribute("text");
      keyTextBinding.setField("key");
      keyLabel.addChild(keyTextBinding);
      keyTextBinding.onAttached();
      keyTextBinding.release();
      keyLabel.release();
      keyPanel.release();
      // Releases run from the inside out, ending with the title element that is returned.
      rowLayout.release();
      shortcutRow.release();
      itemList.release();
      columnLayout3.release();
      shortcutGroupPanel.release();
      shortcutsList.release();
      columnLayout.release();
      scrollArea.release();
      rowBackground.release();
      panel2.release();
      titleElement.release();
      return titleElement;
   }
}
