package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class CraftWindowBuilder3 implements WindowBuilder {

   /**
    * Only peeked in this class, never pushed or popped, so a caller must push a map before calling
    * any build method. peek on an empty java.util.Stack throws EmptyStackException. A null entry
    * is passed to every setElementMap call, and only the register calls check for null.
    */
   private Stack<ElementMap> elementMapStack = new Stack<>();

   /**
    * Builds one craft entry with a disabled radio button and the craftUnknown icon, attached to
    * root. The tree is the same as itemList2 in buildCraftList2, so a change to one is not carried
    * over to the other.
    */
   public Container2 buildCraftDetails(Container2 root) {

      // Read once, so every element in this tree gets the same map even if the stack changes
      // during the build.
      final ElementMap elementMap = elementMapStack.peek();
      // Every element follows the same order: configure, addChild to its parent, onChildAdded,
      // build its own children, then checkIn. Children are attached only after the parent is in
      // the tree and before the parent is checked in.
      ItemList3 itemList = new ItemList3();
      itemList.resetDefaults();
      itemList.setElementMap(elementMap);
      root.addChild(itemList);
      itemList.onChildAdded();
      {
         Condition3 condition = new Condition3();
         condition.resetDefaults();
         condition.setElementMap(elementMap);
         itemList.addChild(condition);
         condition.onChildAdded();
         {
            // The two-wrapper shape matches buildCraftList2. The child of the isUnknown wrapper is
            // Comparison2 here and in itemList2, and Placeholder2 in the selectable itemList. That
            // child is the only difference between the conditions.
            AndCondition andCondition = new AndCondition();
            andCondition.resetDefaults();
            andCondition.setElementMap(elementMap);
            condition.addChild(andCondition);
            andCondition.onChildAdded();
            {
               Wrapper wrapper = new Wrapper();
               wrapper.resetDefaults();
               wrapper.setElementMap(elementMap);
               andCondition.addChild(wrapper);
               wrapper.onChildAdded();
               {
                  Placeholder placeholder = new Placeholder();
                  placeholder.resetDefaults();
                  placeholder.setElementMap(elementMap);
                  wrapper.addChild(placeholder);
                  placeholder.onChildAdded();
                  placeholder.checkIn();
               }
               wrapper.checkIn();
            }
            {
               Wrapper wrapper = new Wrapper();
               wrapper.resetDefaults();
               wrapper.setElementMap(elementMap);
               wrapper.setField("isUnknown");
               andCondition.addChild(wrapper);
               wrapper.onChildAdded();
               {
                  Comparison2 comparison = new Comparison2();
                  comparison.resetDefaults();
                  comparison.setElementMap(elementMap);
                  wrapper.addChild(comparison);
                  comparison.onChildAdded();
                  comparison.checkIn();
               }
               wrapper.checkIn();
            }
            andCondition.checkIn();
         }
         condition.checkIn();
      }
      {
         // Panel2 comes from checkOut and, unlike the elements built with new, gets no
         // resetDefaults call here. Settings it needs are set explicitly after checkout.
         Panel2 panel = Panel2.checkOut();
         panel.setElementMap(elementMap);
         itemList.addChild(panel);
         panel.onChildAdded();
         {
            ContentSizer contentSizer = new ContentSizer();
            contentSizer.resetDefaults();
            contentSizer.setAdaptToContentSize(true);
            panel.addChild(contentSizer);
            contentSizer.onChildAdded();
            contentSizer.checkIn();
         }
         {
            RadioButton radioButton = new RadioButton();
            radioButton.resetDefaults();
            radioButton.setElementMap(elementMap);
            // Disabled here and in itemList2. Only the radio button in the first list of
            // buildCraftList2 is left at its defaults and gets the idString value and the selected
            // binding.
            radioButton.setEnabled(false);
            radioButton.setStyle("scroll");
            {
               PopupDisplayAction popupDisplay = new PopupDisplayAction();
               // The action string names descCraft, the same id the Popup below registers under in
               // this ElementMap.
               popupDisplay.setAction("popup(descCraft)");
               radioButton.setOnPopupDisplay(popupDisplay);
            }
            {
               PopupHideAction popupHide = new PopupHideAction();
               popupHide.setAction("closePopup");
               radioButton.setOnPopupHide(popupHide);
            }
            // Every radio button built in this class uses this group id, in both methods.
            radioButton.setGroupId("craftGroupId");
            panel.addChild(radioButton);
            radioButton.onChildAdded();
            {
               Positioner positioner = new Positioner();
               positioner.resetDefaults();
               positioner.setElementMap(elementMap);
               positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
               radioButton.addChild(positioner);
               positioner.onChildAdded();
               positioner.checkIn();
            }
            {
               final String popupId = "descCraft";
               Popup popup = new Popup();
               popup.resetDefaults();
               popup.setElementMap(elementMap);
               // popupId is a non-null literal, so this guard skips registration only when the map
               // is null. The popup is attached to the radio button either way.
               if(elementMap != null && popupId != null) {
                  elementMap.register(popupId, popup);
               }
               popup.setAlign(CompassAnchor.NORTH);
               popup.setHotSpotPosition(CompassAnchor.SOUTH);
               radioButton.addChild(popup);
               popup.onChildAdded();
               {
                  Panel2 panel2 = Panel2.checkOut();
                  panel2.setElementMap(elementMap);
                  panel2.setPrefSize(new ExtendedDimension(10, 0));
                  panel2.setStyle("popup");
                  popup.addChild(panel2);
                  panel2.onChildAdded();
                  {
                     LinearLayout linearLayout = LinearLayout.checkOut();
                     linearLayout.setHorizontal(false);
                     linearLayout.setAlign(CompassAnchor.NORTH);
                     panel2.addChild(linearLayout);
                     linearLayout.onChildAdded();
                     linearLayout.checkIn();
                  }
                  {
                     Label4 label = new Label4();
                     label.resetDefaults();
                     label.setElementMap(elementMap);
                     label.setStyle("white");
                     label.setExpandable(false);
                     panel2.addChild(label);
                     label.onChildAdded();
                     {
                        // The appearance from getAppearance is attached as a child like any other
                        // element. The cast on the next line throws ClassCastException unless it
                        // is an AlignableAppearance.
                        Appearance appearance = label.getAppearance();
                        appearance.setElementMap(elementMap);
                        ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
                        label.addChild(appearance);
                        appearance.onChildAdded();
                        appearance.checkIn();
                     }
                     {
                        FieldBinding fieldBinding = new FieldBinding();
                        fieldBinding.resetDefaults();
                        fieldBinding.setElementMap(elementMap);
                        // The popup label shows the item's name field.
                        fieldBinding.setAttribute("text");
                        fieldBinding.setField("name");
                        label.addChild(fieldBinding);
                        fieldBinding.onChildAdded();
                        fieldBinding.checkIn();
                     }
                     label.checkIn();
                  }
                  panel2.checkIn();
               }
               popup.checkIn();
            }
            radioButton.checkIn();
         }
         {
            Icon icon = new Icon();
            icon.resetDefaults();
            icon.setElementMap(elementMap);
            icon.setStyle("craftUnknown");
            icon.setNonBlocking(true);
            panel.addChild(icon);
            icon.onChildAdded();
            {
               Positioner positioner = new Positioner();
               positioner.resetDefaults();
               positioner.setElementMap(elementMap);
               positioner.setSize(new ExtendedDimension(-2, -2));
               positioner.setAlign(Anchor.CENTER);
               positioner.setXOffset(0);
               icon.addChild(positioner);
               positioner.onChildAdded();
               positioner.checkIn();
            }
            icon.checkIn();
         }
         panel.checkIn();
      }
      itemList.checkIn();
      // The returned node is already a child of root.
      return itemList;
   }

   /**
    * Builds the header panel with the translated craft.collect title and attaches it to root. The
    * panel uses the EncyclopediaSplashTitle style and is not expandable.
    */
   public Container2 buildCollectHeader(Container2 root) {

      final ElementMap elementMap = elementMapStack.peek();
      Panel2 panel = Panel2.checkOut();
      panel.setElementMap(elementMap);
      panel.setStyle("EncyclopediaSplashTitle");
      panel.setExpandable(false);
      root.addChild(panel);
      panel.onChildAdded();
      {
         LinearLayout linearLayout = LinearLayout.checkOut();
         linearLayout.setAlign(CompassAnchor.WEST);
         panel.addChild(linearLayout);
         linearLayout.onChildAdded();
         linearLayout.checkIn();
      }
      {
         Appearance appearance = panel.getAppearance();
         appearance.setElementMap(elementMap);
         panel.addChild(appearance);
         appearance.onChildAdded();
         {
            PaddingElement paddingElement = new PaddingElement();
            paddingElement.resetDefaults();
            paddingElement.setElementMap(elementMap);
            // java.awt.Insets takes top, left, bottom, right, so this is a 25 inset on the left
            // side only.
            paddingElement.setInsets(new Insets(0, 25, 0, 0));
            appearance.addChild(paddingElement);
            paddingElement.onChildAdded();
            paddingElement.checkIn();
         }
         appearance.checkIn();
      }
      {
         Label3 label = new Label3();
         label.resetDefaults();
         label.setElementMap(elementMap);
         label.setStyle("StyledBold16White");
         label.setNonBlocking(true);
         label.setExpandable(false);
         // The pattern is the whole literal, so replace swaps all of it. The label text is exactly
         // what translate returns for craft.collect.
         label.setText("%craft.collect%".replace("%craft.collect%", Translator.getInstance().translate("craft.collect")));
         panel.addChild(label);
         label.onChildAdded();
         {
            Appearance appearance = label.getAppearance();
            appearance.setElementMap(elementMap);
            ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
            label.addChild(appearance);
            appearance.onChildAdded();
            {
               Padding padding = Padding.checkOut();
               padding.setElementMap(elementMap);
               // Top 5 and bottom 10, nothing on the sides.
               padding.setInsets(new Insets(5, 0, 10, 0));
               appearance.addChild(padding);
               padding.onChildAdded();
               padding.checkIn();
            }
            appearance.checkIn();
         }
         label.checkIn();
      }
      panel.checkIn();
      // The returned panel is already a child of root.
      return panel;
   }

   /**
    * Builds the grid of crafts and attaches it to root. Its children are an Aligner, the content
    * binding, a selectable ItemList3, and a disabled ItemList3.
    */
   public Container2 buildCraftList2(Container2 root) {

      final ElementMap elementMap = elementMapStack.peek();
      GridList gridList = new GridList();
      gridList.resetDefaults();
      gridList.setElementMap(elementMap);
      // Cells are 54 wide and 49 high, so six columns of cells come to 6 × 54 = 324 across.
      gridList.setCellSize(new ExtendedDimension(54, 49));
      gridList.setAutoIdealSize(true);
      // The column range for the automatic ideal size runs from 1 to 6.
      gridList.setIdealSizeMinColumns(1);
      gridList.setIdealSizeMaxColumns(6);
      gridList.setExpandable(false);
      root.addChild(gridList);
      gridList.onChildAdded();
      {
         Aligner aligner = new Aligner();
         aligner.resetDefaults();
         aligner.setElementMap(elementMap);
         aligner.setAlign(CompassAnchor.CENTER);
         gridList.addChild(aligner);
         aligner.onChildAdded();
         aligner.checkIn();
      }
      {
         DataBinding dataBinding = DataBinding.checkOut();
         dataBinding.setElementMap(elementMap);
         // The grid's content comes from the craft/harvestsByKnown field of localPlayer. The slash
         // path is passed as one string.
         dataBinding.setName("localPlayer");
         dataBinding.setAttribute("content");
         dataBinding.setField("craft/harvestsByKnown");
         gridList.addChild(dataBinding);
         dataBinding.onChildAdded();
         dataBinding.checkIn();
      }
      {
         ItemList3 itemList = new ItemList3();
         itemList.resetDefaults();
         itemList.setElementMap(elementMap);
         {
            ItemClickAction itemClick = new ItemClickAction();
            // Only this ItemList3 gets an item click action; itemList2 and buildCraftDetails set
            // none.
            itemClick.setAction("wakfu.craft:selectCraft");
            itemList.setOnItemClick(itemClick);
         }
         gridList.addChild(itemList);
         itemList.onChildAdded();
         {
            Condition3 condition = new Condition3();
            condition.resetDefaults();
            condition.setElementMap(elementMap);
            itemList.addChild(condition);
            condition.onChildAdded();
            {
               AndCondition andCondition = new AndCondition();
               andCondition.resetDefaults();
               andCondition.setElementMap(elementMap);
               condition.addChild(andCondition);
               andCondition.onChildAdded();
               {
                  Wrapper wrapper = new Wrapper();
                  wrapper.resetDefaults();
                  wrapper.setElementMap(elementMap);
                  andCondition.addChild(wrapper);
                  wrapper.onChildAdded();
                  {
                     Placeholder placeholder = new Placeholder();
                     placeholder.resetDefaults();
                     placeholder.setElementMap(elementMap);
                     wrapper.addChild(placeholder);
                     placeholder.onChildAdded();
                     placeholder.checkIn();
                  }
                  wrapper.checkIn();
               }
               {
                  Wrapper wrapper2 = new Wrapper();
                  wrapper2.resetDefaults();
                  wrapper2.setElementMap(elementMap);
                  // Placeholder2 is used under isUnknown here, where itemList2 and
                  // buildCraftDetails use Comparison2.
                  wrapper2.setField("isUnknown");
                  andCondition.addChild(wrapper2);
                  wrapper2.onChildAdded();
                  {
                     Placeholder2 placeholder2 = new Placeholder2();
                     placeholder2.resetDefaults();
                     placeholder2.setElementMap(elementMap);
                     wrapper2.addChild(placeholder2);
                     placeholder2.onChildAdded();
                     placeholder2.checkIn();
                  }
                  wrapper2.checkIn();
               }
               andCondition.checkIn();
            }
            condition.checkIn();
         }
         {
            // The id craft is the name that the local DataBinding on the radio button below uses.
            final String namedSlotId = "craft";
            NamedSlot namedSlot = new NamedSlot();
            namedSlot.resetDefaults();
            namedSlot.setElementMap(elementMap);
            if(elementMap != null && namedSlotId != null) {
               elementMap.register(namedSlotId, namedSlot);
            }
            itemList.addChild(namedSlot);
            namedSlot.onChildAdded();
            {
               FieldBinding fieldBinding = new FieldBinding();
               fieldBinding.resetDefaults();
               fieldBinding.setElementMap(elementMap);
               fieldBinding.setAttribute("value");
               namedSlot.addChild(fieldBinding);
               fieldBinding.onChildAdded();
               fieldBinding.checkIn();
            }
            namedSlot.checkIn();
         }
         {
            Panel2 panel2 = Panel2.checkOut();
            panel2.setElementMap(elementMap);
            itemList.addChild(panel2);
            panel2.onChildAdded();
            {
               ContentSizer contentSizer = new ContentSizer();
               contentSizer.resetDefaults();
               contentSizer.setAdaptToContentSize(true);
               panel2.addChild(contentSizer);
               contentSizer.onChildAdded();
               contentSizer.checkIn();
            }
            {
               RadioButton radioButton = new RadioButton();
               radioButton.resetDefaults();
               radioButton.setElementMap(elementMap);
               // Unlike the other two radio buttons, this one is not disabled, so its enabled
               // state is whatever resetDefaults leaves.
               radioButton.setStyle("scroll");
               {
                  PopupDisplayAction popupDisplay = new PopupDisplayAction();
                  popupDisplay.setAction("popup(descCraft)");
                  radioButton.setOnPopupDisplay(popupDisplay);
               }
               {
                  PopupHideAction popupHide = new PopupHideAction();
                  popupHide.setAction("closePopup");
                  radioButton.setOnPopupHide(popupHide);
               }
               radioButton.setGroupId("craftGroupId");
               panel2.addChild(radioButton);
               radioButton.onChildAdded();
               {
                  Positioner positioner = new Positioner();
                  positioner.resetDefaults();
                  positioner.setElementMap(elementMap);
                  positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
                  radioButton.addChild(positioner);
                  positioner.onChildAdded();
                  positioner.checkIn();
               }
               {
                  // buildCraftList2 registers descCraft once for each of its two item lists into
                  // the one map it peeked. Which popup a repeated id resolves to is up to
                  // ElementMap.register.
                  final String popupId = "descCraft";
                  Popup popup = new Popup();
                  popup.resetDefaults();
                  popup.setElementMap(elementMap);
                  if(elementMap != null && popupId != null) {
                     elementMap.register(popupId, popup);
                  }
                  popup.setAlign(CompassAnchor.NORTH);
                  popup.setHotSpotPosition(CompassAnchor.SOUTH);
                  radioButton.addChild(popup);
                  popup.onChildAdded();
                  {
                     Panel2 panel3 = Panel2.checkOut();
                     panel3.setElementMap(elementMap);
                     panel3.setPrefSize(new ExtendedDimension(10, 0));
                     panel3.setStyle("popup");
                     popup.addChild(panel3);
                     panel3.onChildAdded();
                     {
                        LinearLayout linearLayout = LinearLayout.checkOut();
                        linearLayout.setHorizontal(false);
                        linearLayout.setAlign(CompassAnchor.NORTH);
                        panel3.addChild(linearLayout);
                        linearLayout.onChildAdded();
                        linearLayout.checkIn();
                     }
                     {
                        Label4 label = new Label4();
                        label.resetDefaults();
                        label.setElementMap(elementMap);
                        label.setStyle("white");
                        label.setExpandable(false);
                        panel3.addChild(label);
                        label.onChildAdded();
                        {
                           Appearance appearance = label.getAppearance();
                           appearance.setElementMap(elementMap);
                           ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
                           label.addChild(appearance);
                           appearance.onChildAdded();
                           appearance.checkIn();
                        }
                        {
                           FieldBinding fieldBinding2 = new FieldBinding();
                           fieldBinding2.resetDefaults();
                           fieldBinding2.setElementMap(elementMap);
                           fieldBinding2.setAttribute("text");
                           fieldBinding2.setField("name");
                           label.addChild(fieldBinding2);
                           fieldBinding2.onChildAdded();
                           fieldBinding2.checkIn();
                        }
                        label.checkIn();
                     }
                     panel3.checkIn();
                  }
                  popup.checkIn();
               }
               {
                  FieldBinding fieldBinding3 = new FieldBinding();
                  fieldBinding3.resetDefaults();
                  fieldBinding3.setElementMap(elementMap);
                  fieldBinding3.setAttribute("value");
                  // The radio button's value comes from the item's idString field.
                  fieldBinding3.setField("idString");
                  radioButton.addChild(fieldBinding3);
                  fieldBinding3.onChildAdded();
                  fieldBinding3.checkIn();
               }
               {
                  DataBinding dataBinding2 = DataBinding.checkOut();
                  dataBinding2.setElementMap(elementMap);
                  // The name matches the id of the NamedSlot registered as craft earlier in this
                  // same item list.
                  dataBinding2.setLocal(true);
                  dataBinding2.setName("craft");
                  dataBinding2.setAttribute("selected");
                  radioButton.addChild(dataBinding2);
                  dataBinding2.onChildAdded();
                  {
                     Condition3 condition2 = new Condition3();
                     condition2.resetDefaults();
                     condition2.setElementMap(elementMap);
                     dataBinding2.addChild(condition2);
                     condition2.onChildAdded();
                     {
                        ConstantValue2 constantValue = new ConstantValue2();
                        constantValue.resetDefaults();
                        constantValue.setElementMap(elementMap);
                        condition2.addChild(constantValue);
                        constantValue.onChildAdded();
                        {
                           FieldBinding fieldBinding4 = new FieldBinding();
                           fieldBinding4.resetDefaults();
                           fieldBinding4.setElementMap(elementMap);
                           fieldBinding4.setAttribute("value");
                           constantValue.addChild(fieldBinding4);
                           fieldBinding4.onChildAdded();
                           fieldBinding4.checkIn();
                        }
                        constantValue.checkIn();
                     }
                     condition2.checkIn();
                  }
                  dataBinding2.checkIn();
               }
               radioButton.checkIn();
            }
            {
               Icon icon = new Icon();
               icon.resetDefaults();
               icon.setElementMap(elementMap);
               // The icon is drawn at 40 by 40, and its texture comes from passportIconUrl through
               // the Sprite below.
               icon.setDisplaySize(new ExtendedDimension(40, 40));
               icon.setNonBlocking(true);
               panel2.addChild(icon);
               icon.onChildAdded();
               {
                  Positioner positioner = new Positioner();
                  positioner.resetDefaults();
                  positioner.setElementMap(elementMap);
                  positioner.setAlign(Anchor.CENTER);
                  positioner.setSize(new ExtendedDimension(-2, -2));
                  icon.addChild(positioner);
                  positioner.onChildAdded();
                  positioner.checkIn();
               }
               {
                  Sprite sprite = Sprite.checkOut();
                  sprite.setElementMap(elementMap);
                  icon.addChild(sprite);
                  sprite.onChildAdded();
                  {
                     FieldBinding fieldBinding4 = new FieldBinding();
                     fieldBinding4.resetDefaults();
                     fieldBinding4.setElementMap(elementMap);
                     fieldBinding4.setAttribute("texture");
                     fieldBinding4.setField("passportIconUrl");
                     sprite.addChild(fieldBinding4);
                     fieldBinding4.onChildAdded();
                     fieldBinding4.checkIn();
                  }
                  sprite.checkIn();
               }
               icon.checkIn();
            }
            {
               Icon icon2 = new Icon();
               icon2.resetDefaults();
               icon2.setElementMap(elementMap);
               // The level badge background and the level label below both bind visible to
               // isConceptual through the same Condition3 and Placeholder2 pair. Keep the two
               // bindings identical so the badge and its number show and hide together.
               icon2.setStyle("CraftLevelBackground");
               icon2.setDisplaySize(new ExtendedDimension(31, 20));
               icon2.setNonBlocking(true);
               panel2.addChild(icon2);
               icon2.onChildAdded();
               {
                  Positioner positioner = new Positioner();
                  positioner.resetDefaults();
                  positioner.setElementMap(elementMap);
                  positioner.setAlign(Anchor.SOUTH_EAST);
                  icon2.addChild(positioner);
                  positioner.onChildAdded();
                  positioner.checkIn();
               }
               {
                  FieldBinding visibleBinding = new FieldBinding();
                  visibleBinding.resetDefaults();
                  visibleBinding.setElementMap(elementMap);
                  visibleBinding.setAttribute("visible");
                  visibleBinding.setField("isConceptual");
                  icon2.addChild(visibleBinding);
                  visibleBinding.onChildAdded();
                  {
                     Condition3 condition3 = new Condition3();
                     condition3.resetDefaults();
                     condition3.setElementMap(elementMap);
                     visibleBinding.addChild(condition3);
                     condition3.onChildAdded();
                     {
                        Placeholder2 placeholder3 = new Placeholder2();
                        placeholder3.resetDefaults();
                        placeholder3.setElementMap(elementMap);
                        condition3.addChild(placeholder3);
                        placeholder3.onChildAdded();
                        placeholder3.checkIn();
                     }
                     condition3.checkIn();
                  }
                  visibleBinding.checkIn();
               }
               icon2.checkIn();
            }
            {
               Label3 label2 = new Label3();
               label2.resetDefaults();
               label2.setElementMap(elementMap);
               label2.setStyle("whiteBold");
               // 32 by 20 sits over the 31 by 20 badge background, and both use Anchor.SOUTH_EAST.
               label2.setPrefSize(new ExtendedDimension(32, 20));
               label2.setNonBlocking(true);
               panel2.addChild(label2);
               label2.onChildAdded();
               {
                  Positioner positioner = new Positioner();
                  positioner.resetDefaults();
                  positioner.setElementMap(elementMap);
                  positioner.setAlign(Anchor.SOUTH_EAST);
                  label2.addChild(positioner);
                  positioner.onChildAdded();
                  positioner.checkIn();
               }
               {
                  Appearance appearance2 = label2.getAppearance();
                  appearance2.setElementMap(elementMap);
                  ((AlignableAppearance)appearance2).setAlign(CompassAnchor.CENTER);
                  label2.addChild(appearance2);
                  appearance2.onChildAdded();
                  appearance2.checkIn();
               }
               {
                  FieldBinding fieldBinding5 = new FieldBinding();
                  fieldBinding5.resetDefaults();
                  fieldBinding5.setElementMap(elementMap);
                  fieldBinding5.setAttribute("text");
                  // The badge text is the item's level field.
                  fieldBinding5.setField("level");
                  label2.addChild(fieldBinding5);
                  fieldBinding5.onChildAdded();
                  fieldBinding5.checkIn();
               }
               {
                  FieldBinding visibleBinding2 = new FieldBinding();
                  visibleBinding2.resetDefaults();
                  visibleBinding2.setElementMap(elementMap);
                  visibleBinding2.setAttribute("visible");
                  visibleBinding2.setField("isConceptual");
                  label2.addChild(visibleBinding2);
                  visibleBinding2.onChildAdded();
                  {
                     Condition3 condition4 = new Condition3();
                     condition4.resetDefaults();
                     condition4.setElementMap(elementMap);
                     visibleBinding2.addChild(condition4);
                     condition4.onChildAdded();
                     {
                        Placeholder2 placeholder4 = new Placeholder2();
                        placeholder4.resetDefaults();
                        placeholder4.setElementMap(elementMap);
                        condition4.addChild(placeholder4);
                        placeholder4.onChildAdded();
                        placeholder4.checkIn();
                     }
                     condition4.checkIn();
                  }
                  visibleBinding2.checkIn();
               }
               label2.checkIn();
            }
            panel2.checkIn();
         }
         itemList.checkIn();
      }
      {
         // This is the same tree buildCraftDetails builds, repeated here as a second child of the
         // grid.
         ItemList3 itemList2 = new ItemList3();
         itemList2.resetDefaults();
         itemList2.setElementMap(elementMap);
         gridList.addChild(itemList2);
         itemList2.onChildAdded();
         {
            Condition3 condition5 = new Condition3();
            condition5.resetDefaults();
            condition5.setElementMap(elementMap);
            itemList2.addChild(condition5);
            condition5.onChildAdded();
            {
               AndCondition andCondition2 = new AndCondition();
               andCondition2.resetDefaults();
               andCondition2.setElementMap(elementMap);
               condition5.addChild(andCondition2);
               andCondition2.onChildAdded();
               {
                  Wrapper wrapper3 = new Wrapper();
                  wrapper3.resetDefaults();
                  wrapper3.setElementMap(elementMap);
                  andCondition2.addChild(wrapper3);
                  wrapper3.onChildAdded();
                  {
                     Placeholder placeholder5 = new Placeholder();
                     placeholder5.resetDefaults();
                     placeholder5.setElementMap(elementMap);
                     wrapper3.addChild(placeholder5);
                     placeholder5.onChildAdded();
                     placeholder5.checkIn();
                  }
                  wrapper3.checkIn();
               }
               {
                  Wrapper wrapper4 = new Wrapper();
                  wrapper4.resetDefaults();
                  wrapper4.setElementMap(elementMap);
                  wrapper4.setField("isUnknown");
                  andCondition2.addChild(wrapper4);
                  wrapper4.onChildAdded();
                  {
                     Comparison2 comparison2 = new Comparison2();
                     comparison2.resetDefaults();
                     comparison2.setElementMap(elementMap);
                     wrapper4.addChild(comparison2);
                     comparison2.onChildAdded();
                     comparison2.checkIn();
                  }
                  wrapper4.checkIn();
               }
               andCondition2.checkIn();
            }
            condition5.checkIn();
         }
         {
            Panel2 panel4 = Panel2.checkOut();
            panel4.setElementMap(elementMap);
            itemList2.addChild(panel4);
            panel4.onChildAdded();
            {
               ContentSizer contentSizer2 = new ContentSizer();
               contentSizer2.resetDefaults();
               contentSizer2.setAdaptToContentSize(true);
               panel4.addChild(contentSizer2);
               contentSizer2.onChildAdded();
               contentSizer2.checkIn();
            }
            {
               RadioButton radioButton2 = new RadioButton();
               radioButton2.resetDefaults();
               radioButton2.setElementMap(elementMap);
               radioButton2.setEnabled(false);
               radioButton2.setStyle("scroll");
               {
                  PopupDisplayAction popupDisplay2 = new PopupDisplayAction();
                  popupDisplay2.setAction("popup(descCraft)");
                  radioButton2.setOnPopupDisplay(popupDisplay2);
               }
               {
                  PopupHideAction popupHide2 = new PopupHideAction();
                  popupHide2.setAction("closePopup");
                  radioButton2.setOnPopupHide(popupHide2);
               }
               radioButton2.setGroupId("craftGroupId");
               panel4.addChild(radioButton2);
               radioButton2.onChildAdded();
               {
                  Positioner positioner2 = new Positioner();
                  positioner2.resetDefaults();
                  positioner2.setElementMap(elementMap);
                  positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
                  radioButton2.addChild(positioner2);
                  positioner2.onChildAdded();
                  positioner2.checkIn();
               }
               {
                  final String popupId2 = "descCraft";
                  Popup popup2 = new Popup();
                  popup2.resetDefaults();
                  popup2.setElementMap(elementMap);
                  if(elementMap != null && popupId2 != null) {
                     elementMap.register(popupId2, popup2);
                  }
                  popup2.setAlign(CompassAnchor.NORTH);
                  popup2.setHotSpotPosition(CompassAnchor.SOUTH);
                  radioButton2.addChild(popup2);
                  popup2.onChildAdded();
                  {
                     Panel2 panel5 = Panel2.checkOut();
                     panel5.setElementMap(elementMap);
                     panel5.setPrefSize(new ExtendedDimension(10, 0));
                     panel5.setStyle("popup");
                     popup2.addChild(panel5);
                     panel5.onChildAdded();
                     {
                        LinearLayout linearLayout2 = LinearLayout.checkOut();
                        linearLayout2.setHorizontal(false);
                        linearLayout2.setAlign(CompassAnchor.NORTH);
                        panel5.addChild(linearLayout2);
                        linearLayout2.onChildAdded();
                        linearLayout2.checkIn();
                     }
                     {
                        Label4 label4 = new Label4();
                        label4.resetDefaults();
                        label4.setElementMap(elementMap);
                        label4.setStyle("white");
                        label4.setExpandable(false);
                        panel5.addChild(label4);
                        label4.onChildAdded();
                        {
                           Appearance appearance3 = label4.getAppearance();
                           appearance3.setElementMap(elementMap);
                           ((AlignableAppearance)appearance3).setAlign(CompassAnchor.WEST);
                           label4.addChild(appearance3);
                           appearance3.onChildAdded();
                           appearance3.checkIn();
                        }
                        {
                           FieldBinding fieldBinding6 = new FieldBinding();
                           fieldBinding6.resetDefaults();
                           fieldBinding6.setElementMap(elementMap);
                           fieldBinding6.setAttribute("text");
                           fieldBinding6.setField("name");
                           label4.addChild(fieldBinding6);
                           fieldBinding6.onChildAdded();
                           fieldBinding6.checkIn();
                        }
                        label4.checkIn();
                     }
                     panel5.checkIn();
                  }
                  popup2.checkIn();
               }
               radioButton2.checkIn();
            }
            {
               Icon icon3 = new Icon();
               icon3.resetDefaults();
               icon3.setElementMap(elementMap);
               icon3.setStyle("craftUnknown");
               icon3.setNonBlocking(true);
               panel4.addChild(icon3);
               icon3.onChildAdded();
               {
                  Positioner positioner3 = new Positioner();
                  positioner3.resetDefaults();
                  positioner3.setElementMap(elementMap);
                  positioner3.setSize(new ExtendedDimension(-2, -2));
                  positioner3.setAlign(Anchor.CENTER);
                  positioner3.setXOffset(0);
                  icon3.addChild(positioner3);
                  positioner3.onChildAdded();
                  positioner3.checkIn();
               }
               icon3.checkIn();
            }
            panel4.checkIn();
         }
         itemList2.checkIn();
      }
      gridList.checkIn();
      // The returned grid is already a child of root.
      return gridList;
   }
}
