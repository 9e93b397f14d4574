package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation speech widget trees in code. Every element follows the same order: check out,
 * set attributes, attach to its parent, call onAttributesInitialized, build its children, then
 * call onChildrenAdded. Closing calls therefore run innermost first, and a parent's
 * onChildrenAdded always comes after those of all its children.
 */
public class NationSpeechPanelBuilder
  implements WindowBuilder
{
  /**
   * Each build method reads the top map with peek and never pushes or pops, so the stack must
   * already hold a map before any build method runs. On an empty stack, peek throws
   * EmptyStackException.
   */
  private Stack<ElementMap> elementMapStack = new Stack<>();
  
  public Container buildLawsPanel2(Container context)
  {
    // The context must be non-null, since the root is added to it. The returned column layout is
    // already attached to the context.
    ElementMap elementMap = this.elementMapStack.peek();
    
    ColumnLayout columnLayout0 = new ColumnLayout();
    columnLayout0.onCheckOut();
    columnLayout0.setElementMap(elementMap);
    columnLayout0.setExpandable(false);
    columnLayout0.setHorizontal(false);
    
    // All attributes are set before the element is attached and before onAttributesInitialized, so
    // nothing set later is seen by that call.
    context.addChild(columnLayout0);
    columnLayout0.onAttributesInitialized();
    
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.onCheckOut();
    fieldBinding1.setElementMap(elementMap);
    // Binds the column layout's content attribute to the "laws" field. The item list is added
    // after this binding, as a sibling.
    fieldBinding1.setAttribute("content");
    fieldBinding1.setField("laws");
    
    columnLayout0.addChild(fieldBinding1);
    fieldBinding1.onAttributesInitialized();
    fieldBinding1.onChildrenAdded();
    
    ItemList itemList2 = new ItemList();
    itemList2.onCheckOut();
    itemList2.setElementMap(elementMap);
    
    columnLayout0.addChild(itemList2);
    itemList2.onAttributesInitialized();
    
    Condition condition3 = new Condition();
    condition3.onCheckOut();
    condition3.setElementMap(elementMap);
    
    itemList2.addChild(condition3);
    condition3.onAttributesInitialized();
    
    Wrapper wrapper4 = new Wrapper();
    wrapper4.onCheckOut();
    wrapper4.setElementMap(elementMap);
    
    condition3.addChild(wrapper4);
    wrapper4.onAttributesInitialized();
    
    Placeholder placeholder5 = new Placeholder();
    placeholder5.onCheckOut();
    placeholder5.setElementMap(elementMap);
    
    wrapper4.addChild(placeholder5);
    placeholder5.onAttributesInitialized();
    placeholder5.onChildrenAdded();
    wrapper4.onChildrenAdded();
    condition3.onChildrenAdded();
    
    // Panel2, LinearLayout, DataBinding, Padding and Placement2 come from a static checkOut. That
    // call takes the place of the new plus onCheckOut pair used for the other elements, so they
    // get no separate onCheckOut call.
    Panel2 aContainer6 = Panel2.checkOut();
    aContainer6.setElementMap(elementMap);
    
    itemList2.addChild(aContainer6);
    aContainer6.onAttributesInitialized();
    
    
    String string8 = "law";
    
    NamedSlot namedSlot7 = new NamedSlot();
    namedSlot7.onCheckOut();
    namedSlot7.setElementMap(elementMap);

      // register the element under its id so it can be looked up later
      if ((elementMap != null) && (string8 != null)) {
          elementMap.add(string8, namedSlot7);
      }

    
    aContainer6.addChild(namedSlot7);
    namedSlot7.onAttributesInitialized();
    
    FieldBinding fieldBinding9 = new FieldBinding();
    fieldBinding9.onCheckOut();
    fieldBinding9.setElementMap(elementMap);
    fieldBinding9.setAttribute("value");
    
    namedSlot7.addChild(fieldBinding9);
    fieldBinding9.onAttributesInitialized();
    fieldBinding9.onChildrenAdded();
    namedSlot7.onChildrenAdded();
    
    // This layout is attached without its own element map, unlike most elements here.
    LinearLayout linearLayout10 = LinearLayout.checkOut();
    linearLayout10.setHorizontal(false);
    linearLayout10.setAlign(CompassAnchor.NORTH);
    
    aContainer6.addChild(linearLayout10);
    linearLayout10.onAttributesInitialized();
    linearLayout10.onChildrenAdded();
    
    Panel2 aContainer11 = Panel2.checkOut();
    aContainer11.setElementMap(elementMap);
    aContainer11.setExpandable(false);
    
    aContainer6.addChild(aContainer11);
    aContainer11.onAttributesInitialized();
    
    // Attached without an element map. Adapting to content size is enabled before attachment.
    ContentSizer contentSizer12 = new ContentSizer();
    contentSizer12.onCheckOut();
    contentSizer12.setAdaptToContentSize(true);
    
    aContainer11.addChild(contentSizer12);
    contentSizer12.onAttributesInitialized();
    contentSizer12.onChildrenAdded();
    
    // The appearance is taken from the panel itself and then added back to it as a child, so the
    // padding built under it belongs to this panel's appearance.
    Appearance appearance13 = aContainer11.getAppearance();
    appearance13.setElementMap(elementMap);
    
    aContainer11.addChild(appearance13);
    appearance13.onAttributesInitialized();
    
    PaddingElement paddingElement14 = new PaddingElement();
    paddingElement14.onCheckOut();
    paddingElement14.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 10 on the left only.
    paddingElement14.setInsets(new Insets(0, 10, 0, 0));
    
    appearance13.addChild(paddingElement14);
    paddingElement14.onAttributesInitialized();
    paddingElement14.onChildrenAdded();
    appearance13.onChildrenAdded();
    
    Panel2 aContainer15 = Panel2.checkOut();
    aContainer15.setElementMap(elementMap);
    aContainer15.setStyle("TiledScrollCenter");
    
    aContainer11.addChild(aContainer15);
    aContainer15.onAttributesInitialized();
    
    Positioner positioner16 = new Positioner();
    positioner16.onCheckOut();
    positioner16.setElementMap(elementMap);
    positioner16.setAlign(Anchor.WEST);
    // A 320 by 30 box aligned west inside the "TiledScrollCenter" panel.
    positioner16.setSize(new ExtendedDimension(320, 30));
    
    aContainer15.addChild(positioner16);
    positioner16.onAttributesInitialized();
    positioner16.onChildrenAdded();
    aContainer15.onChildrenAdded();
    
    Icon aContainer17 = new Icon();
    aContainer17.onCheckOut();
    aContainer17.setElementMap(elementMap);
    aContainer17.setStyle("TiledScrollTop");
    
    aContainer11.addChild(aContainer17);
    aContainer17.onAttributesInitialized();
    
    Positioner positioner18 = new Positioner();
    positioner18.onCheckOut();
    positioner18.setElementMap(elementMap);
    positioner18.setAlign(Anchor.NORTH_WEST);
    
    aContainer17.addChild(positioner18);
    positioner18.onAttributesInitialized();
    positioner18.onChildrenAdded();
    aContainer17.onChildrenAdded();
    
    Icon aContainer19 = new Icon();
    aContainer19.onCheckOut();
    aContainer19.setElementMap(elementMap);
    aContainer19.setStyle("TiledScrollBottom");
    
    aContainer11.addChild(aContainer19);
    aContainer19.onAttributesInitialized();
    
    Positioner positioner20 = new Positioner();
    positioner20.onCheckOut();
    positioner20.setElementMap(elementMap);
    positioner20.setAlign(Anchor.SOUTH_WEST);
    
    aContainer19.addChild(positioner20);
    positioner20.onAttributesInitialized();
    positioner20.onChildrenAdded();
    aContainer19.onChildrenAdded();
    
    Panel2 aContainer21 = Panel2.checkOut();
    aContainer21.setElementMap(elementMap);
    
    aContainer11.addChild(aContainer21);
    aContainer21.onAttributesInitialized();
    
    Positioner positioner22 = new Positioner();
    positioner22.onCheckOut();
    positioner22.setElementMap(elementMap);
    positioner22.setAlign(Anchor.EAST);
    positioner22.setSize(new ExtendedDimension(100.0F, 100.0F));
    
    aContainer21.addChild(positioner22);
    positioner22.onAttributesInitialized();
    positioner22.onChildrenAdded();
    
    LinearLayout linearLayout23 = LinearLayout.checkOut();
    linearLayout23.setAlign(CompassAnchor.WEST);
    
    aContainer21.addChild(linearLayout23);
    linearLayout23.onAttributesInitialized();
    linearLayout23.onChildrenAdded();
    
    Appearance appearance24 = aContainer21.getAppearance();
    appearance24.setElementMap(elementMap);
    
    aContainer21.addChild(appearance24);
    appearance24.onAttributesInitialized();
    
    PaddingElement paddingElement25 = new PaddingElement();
    paddingElement25.onCheckOut();
    paddingElement25.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 10 on the left only.
    paddingElement25.setInsets(new Insets(0, 10, 0, 0));
    
    appearance24.addChild(paddingElement25);
    paddingElement25.onAttributesInitialized();
    paddingElement25.onChildrenAdded();
    appearance24.onChildrenAdded();
    
    Label4 aContainer26 = new Label4();
    aContainer26.onCheckOut();
    aContainer26.setElementMap(elementMap);
    aContainer26.setStyle("DefaultDarkBold14");
    aContainer26.setExpandable(false);
    // The preferred width is fixed at 250 and the height is given as 0, while the label itself is
    // not expandable.
    aContainer26.setPrefSize(new ExtendedDimension(250, 0));
    
    aContainer21.addChild(aContainer26);
    aContainer26.onAttributesInitialized();
    
    FieldBinding fieldBinding27 = new FieldBinding();
    fieldBinding27.onCheckOut();
    fieldBinding27.setElementMap(elementMap);
    fieldBinding27.setAttribute("text");
    fieldBinding27.setField("name");
    
    aContainer26.addChild(fieldBinding27);
    fieldBinding27.onAttributesInitialized();
    fieldBinding27.onChildrenAdded();
    aContainer26.onChildrenAdded();
    
    Label3 aContainer28 = new Label3();
    aContainer28.onCheckOut();
    aContainer28.setElementMap(elementMap);
    aContainer28.setStyle("darkBold");
    aContainer28.setExpandable(false);
    
    aContainer21.addChild(aContainer28);
    aContainer28.onAttributesInitialized();
    
    FieldBinding fieldBinding29 = new FieldBinding();
    fieldBinding29.onCheckOut();
    fieldBinding29.setElementMap(elementMap);
    fieldBinding29.setAttribute("text");
    fieldBinding29.setField("categoryName");
    
    aContainer28.addChild(fieldBinding29);
    fieldBinding29.onAttributesInitialized();
    fieldBinding29.onChildrenAdded();
    
    Appearance appearance30 = aContainer28.getAppearance();
    appearance30.setElementMap(elementMap);
    
    aContainer28.addChild(appearance30);
    appearance30.onAttributesInitialized();
    
    Padding padding31 = Padding.checkOut();
    padding31.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 5 on the left only.
    padding31.setInsets(new Insets(0, 5, 0, 0));
    
    appearance30.addChild(padding31);
    padding31.onAttributesInitialized();
    padding31.onChildrenAdded();
    appearance30.onChildrenAdded();
    aContainer28.onChildrenAdded();
    
    aContainer21.onChildrenAdded();
    // aContainer11 closes only after the whole aContainer21 subtree has closed.
    aContainer11.onChildrenAdded();
    
    Panel2 aContainer32 = Panel2.checkOut();
    aContainer32.setElementMap(elementMap);
    aContainer32.setExpandable(false);
    
    aContainer6.addChild(aContainer32);
    aContainer32.onAttributesInitialized();
    
    ContentSizer contentSizer33 = new ContentSizer();
    contentSizer33.onCheckOut();
    contentSizer33.setAdaptToContentSize(true);
    
    aContainer32.addChild(contentSizer33);
    contentSizer33.onAttributesInitialized();
    contentSizer33.onChildrenAdded();
    
    Panel2 aContainer34 = Panel2.checkOut();
    aContainer34.setElementMap(elementMap);
    
    aContainer32.addChild(aContainer34);
    aContainer34.onAttributesInitialized();
    
    Positioner positioner35 = new Positioner();
    positioner35.onCheckOut();
    positioner35.setElementMap(elementMap);
    positioner35.setAlign(Anchor.CENTER);
    positioner35.setSize(new ExtendedDimension(100.0F, 100.0F));
    
    aContainer34.addChild(positioner35);
    positioner35.onAttributesInitialized();
    positioner35.onChildrenAdded();
    
    LinearLayout linearLayout36 = LinearLayout.checkOut();
    linearLayout36.setAlign(CompassAnchor.WEST);
    
    aContainer34.addChild(linearLayout36);
    linearLayout36.onAttributesInitialized();
    linearLayout36.onChildrenAdded();
    
    Panel2 aContainer37 = Panel2.checkOut();
    aContainer37.setElementMap(elementMap);
    aContainer37.setExpandable(false);
    
    aContainer34.addChild(aContainer37);
    aContainer37.onAttributesInitialized();
    
    ContentSizer contentSizer38 = new ContentSizer();
    contentSizer38.onCheckOut();
    contentSizer38.setAdaptToContentSize(true);
    
    aContainer37.addChild(contentSizer38);
    contentSizer38.onAttributesInitialized();
    contentSizer38.onChildrenAdded();
    
    Icon aContainer39 = new Icon();
    aContainer39.onCheckOut();
    aContainer39.setElementMap(elementMap);
    aContainer39.setStyle("LawLaurel");
    
    aContainer37.addChild(aContainer39);
    aContainer39.onAttributesInitialized();
    
    Positioner positioner40 = new Positioner();
    positioner40.onCheckOut();
    positioner40.setElementMap(elementMap);
    positioner40.setAlign(Anchor.CENTER);
    // A 56 by 46 box centred in the "LawLaurel" icon.
    positioner40.setSize(new ExtendedDimension(56, 46));
    
    aContainer39.addChild(positioner40);
    positioner40.onAttributesInitialized();
    positioner40.onChildrenAdded();
    
    Appearance appearance41 = aContainer39.getAppearance();
    appearance41.setElementMap(elementMap);
    appearance41.setModulationColor(new Color(0.99F, 0.29F, 0.11F, 1.0F));
    
    aContainer39.addChild(appearance41);
    appearance41.onAttributesInitialized();
    appearance41.onChildrenAdded();
    aContainer39.onChildrenAdded();
    
    Label4 aContainer42 = new Label4();
    aContainer42.onCheckOut();
    aContainer42.setElementMap(elementMap);
    aContainer42.setStyle("White16Bordered");
    
    aContainer37.addChild(aContainer42);
    aContainer42.onAttributesInitialized();
    
    FieldBinding fieldBinding43 = new FieldBinding();
    fieldBinding43.onCheckOut();
    fieldBinding43.setElementMap(elementMap);
    fieldBinding43.setAttribute("text");
    fieldBinding43.setField("points");
    
    aContainer42.addChild(fieldBinding43);
    fieldBinding43.onAttributesInitialized();
    fieldBinding43.onChildrenAdded();
    
    Positioner positioner44 = new Positioner();
    positioner44.onCheckOut();
    positioner44.setElementMap(elementMap);
    positioner44.setAlign(Anchor.CENTER);
    // The points text is centred, then offset by 2 on y.
    positioner44.setYOffset(2);
    
    aContainer42.addChild(positioner44);
    positioner44.onAttributesInitialized();
    positioner44.onChildrenAdded();
    aContainer42.onChildrenAdded();
    
    aContainer37.onChildrenAdded();
    
    Label4 aContainer45 = new Label4();
    aContainer45.onCheckOut();
    aContainer45.setElementMap(elementMap);
    aContainer45.setStyle("Dark14");
    // Width is held between 1 and 280, with 280 preferred. Height prefers 50 and is capped at 75,
    // so a long description gets at most 25 beyond its preferred height.
    aContainer45.setMinWidth(1);
    aContainer45.setMaxWidth(280);
    aContainer45.setPrefSize(new ExtendedDimension(280, 50));
    aContainer45.setMaxSize(new ExtendedDimension(280, 75));
    aContainer45.setExpandable(false);
    
    aContainer34.addChild(aContainer45);
    aContainer45.onAttributesInitialized();
    
    Aligner aligner46 = new Aligner();
    aligner46.onCheckOut();
    aligner46.setElementMap(elementMap);
    aligner46.setAlign(CompassAnchor.WEST);
    
    aContainer45.addChild(aligner46);
    aligner46.onAttributesInitialized();
    aligner46.onChildrenAdded();
    
    FieldBinding fieldBinding47 = new FieldBinding();
    fieldBinding47.onCheckOut();
    fieldBinding47.setElementMap(elementMap);
    fieldBinding47.setAttribute("text");
    fieldBinding47.setField("description");
    
    aContainer45.addChild(fieldBinding47);
    fieldBinding47.onAttributesInitialized();
    fieldBinding47.onChildrenAdded();
    aContainer45.onChildrenAdded();
    // These close the open parents innermost first: aContainer34, aContainer32, aContainer6,
    // itemList2, then the column layout. Reordering them would close a parent before one of its
    // children.
    aContainer34.onChildrenAdded();
    aContainer32.onChildrenAdded();
    aContainer6.onChildrenAdded();
    itemList2.onChildrenAdded();
    columnLayout0.onChildrenAdded();
    
    return columnLayout0;
  }
  
  public Container buildEncyclopediaPane(Container context)
  {
    ElementMap elementMap = this.elementMapStack.peek();
    
    Panel2 aContainer0 = Panel2.checkOut();
    aContainer0.setElementMap(elementMap);
    aContainer0.setStyle("EncyclopediaPane");
    aContainer0.setNonBlocking(true);
    
    context.addChild(aContainer0);
    aContainer0.onAttributesInitialized();
    
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.CENTER);
    // A fixed 454 by 565 box at the centre, shifted by -10 on x and 1 on y.
    positioner1.setSize(new ExtendedDimension(454, 565));
    positioner1.setXOffset(-10);
    positioner1.setYOffset(1);
    
    aContainer0.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    aContainer0.onChildrenAdded();
    
    return aContainer0;
  }
  
  public Container buildAptitudePointsPanel(Container context) {
    ElementMap elementMap = this.elementMapStack.peek();
    
    Panel2 aContainer0 = Panel2.checkOut();
    aContainer0.setElementMap(elementMap);
    
    context.addChild(aContainer0);
    aContainer0.onAttributesInitialized();
    
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.SOUTH_EAST);
    // Anchored south-east and offset by -50 on x and -18 on y.
    positioner1.setXOffset(-50);
    positioner1.setYOffset(-18);
    
    aContainer0.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    
    DataBinding dataBinding2 = DataBinding.checkOut();
    dataBinding2.setElementMap(elementMap);
    // The visible attribute of this panel is driven by nationCurrentPageIndex through the
    // condition below. That condition combines the constant "2" with a comparison on
    // localPlayerHasRankToChangeLaws under an AndCondition.
    dataBinding2.setAttribute("visible");
    dataBinding2.setName("nationCurrentPageIndex");
    
    aContainer0.addChild(dataBinding2);
    dataBinding2.onAttributesInitialized();
    
    Condition condition3 = new Condition();
    condition3.onCheckOut();
    condition3.setElementMap(elementMap);
    
    dataBinding2.addChild(condition3);
    condition3.onAttributesInitialized();
    
    AndCondition andCondition4 = new AndCondition();
    andCondition4.onCheckOut();
    andCondition4.setElementMap(elementMap);
    
    condition3.addChild(andCondition4);
    andCondition4.onAttributesInitialized();
    
    ConstantValue3 constantValue5 = new ConstantValue3();
    constantValue5.onCheckOut();
    constantValue5.setElementMap(elementMap);
    constantValue5.setValue("2");
    
    andCondition4.addChild(constantValue5);
    constantValue5.onAttributesInitialized();
    constantValue5.onChildrenAdded();
    
    Comparison2 comparison6 = new Comparison2();
    comparison6.onCheckOut();
    comparison6.setElementMap(elementMap);
    
    andCondition4.addChild(comparison6);
    comparison6.onAttributesInitialized();
    
    DataBinding dataBinding7 = DataBinding.checkOut();
    dataBinding7.setElementMap(elementMap);
    dataBinding7.setAttribute("comparedValue");
    // The comparison reads localPlayerHasRankToChangeLaws from the "nation" data as its compared
    // value.
    dataBinding7.setField("localPlayerHasRankToChangeLaws");
    dataBinding7.setName("nation");
    
    comparison6.addChild(dataBinding7);
    dataBinding7.onAttributesInitialized();
    dataBinding7.onChildrenAdded();
    comparison6.onChildrenAdded();
    andCondition4.onChildrenAdded();
    condition3.onChildrenAdded();
    dataBinding2.onChildrenAdded();
    
    Panel2 aContainer8 = Panel2.checkOut();
    aContainer8.setElementMap(elementMap);
    aContainer8.setStyle("characterSheetAptitudePoints");
    // The preferred height is 31 and the width is given as 0.
    aContainer8.setPrefSize(new ExtendedDimension(0, 31));
    
    aContainer0.addChild(aContainer8);
    aContainer8.onAttributesInitialized();
    
    Appearance appearance9 = aContainer8.getAppearance();
    appearance9.setElementMap(elementMap);
    
    aContainer8.addChild(appearance9);
    appearance9.onAttributesInitialized();
    
    PaddingElement paddingElement10 = new PaddingElement();
    paddingElement10.onCheckOut();
    paddingElement10.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 14 on the left and 14 on the right, none
    // above or below.
    paddingElement10.setInsets(new Insets(0, 14, 0, 14));
    
    appearance9.addChild(paddingElement10);
    paddingElement10.onAttributesInitialized();
    paddingElement10.onChildrenAdded();
    appearance9.onChildrenAdded();
    
    Panel2 aContainer11 = Panel2.checkOut();
    aContainer11.setElementMap(elementMap);
    aContainer11.setExpandable(false);
    
    aContainer8.addChild(aContainer11);
    aContainer11.onAttributesInitialized();
    
    Panel2 aContainer12 = Panel2.checkOut();
    aContainer12.setElementMap(elementMap);
    
    aContainer11.addChild(aContainer12);
    aContainer12.onAttributesInitialized();
    
    Aligner aligner13 = new Aligner();
    aligner13.onCheckOut();
    aligner13.setElementMap(elementMap);
    aligner13.setAlign(CompassAnchor.NORTH);
    
    aContainer12.addChild(aligner13);
    aligner13.onAttributesInitialized();
    aligner13.onChildrenAdded();
    
    DataBinding dataBinding14 = DataBinding.checkOut();
    dataBinding14.setElementMap(elementMap);
    // The cancel and validate buttons both sit in this panel. Binding its visible attribute to
    // lawsDirty shows or hides them together.
    dataBinding14.setName("lawsDirty");
    dataBinding14.setAttribute("visible");
    
    aContainer12.addChild(dataBinding14);
    dataBinding14.onAttributesInitialized();
    dataBinding14.onChildrenAdded();
    
    Button2 aContainer15 = new Button2();
    aContainer15.onCheckOut();
    aContainer15.setElementMap(elementMap);
    aContainer15.setStyle("smallCancel");
    
    // Click and popup actions are attached before the button goes to its parent, like every other
    // attribute.
    ClickAction clickAction16 = new ClickAction();
    clickAction16.setCallback("wakfu.nation:cancelLawPoints");
    
    aContainer15.setOnClick(clickAction16);
    
    PopupDisplayAction popupDisplayAction17 = new PopupDisplayAction();
    // The name inside popup(...) must equal the id registered below, "cancelLawsPointsPopup",
    // spelled exactly, "Laws" included. It is not the same form as the validate popup's id.
    popupDisplayAction17.setCallback("popup(cancelLawsPointsPopup)");
    
    aContainer15.setOnPopupDisplay(popupDisplayAction17);
    
    PopupHideAction popupHideAction18 = new PopupHideAction();
    popupHideAction18.setCallback("closePopup");
    
    aContainer15.setOnPopupHide(popupHideAction18);
    
    aContainer12.addChild(aContainer15);
    aContainer15.onAttributesInitialized();
    
    Appearance appearance19 = aContainer15.getAppearance();
    appearance19.setElementMap(elementMap);
    
    aContainer15.addChild(appearance19);
    appearance19.onAttributesInitialized();
    
    Padding padding20 = Padding.checkOut();
    padding20.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 5 on the right only.
    padding20.setInsets(new Insets(0, 0, 0, 5));
    
    appearance19.addChild(padding20);
    padding20.onAttributesInitialized();
    padding20.onChildrenAdded();
    appearance19.onChildrenAdded();
    
    String string22 = "cancelLawsPointsPopup";
    
    Popup popup21 = new Popup();
    popup21.onCheckOut();
    popup21.setElementMap(elementMap);

      // register the popup under its id so the button's popup action can find it
      if ((elementMap != null) && (string22 != null)) {
          elementMap.add(string22, popup21);
      }

    
    // The popup is aligned north with its hot spot south. These are set after registration and
    // before it is attached to the button.
    popup21.setAlign(CompassAnchor.NORTH);
    popup21.setHotSpotPosition(CompassAnchor.SOUTH);
    
    aContainer15.addChild(popup21);
    popup21.onAttributesInitialized();
    
    Panel2 aContainer23 = Panel2.checkOut();
    aContainer23.setElementMap(elementMap);
    aContainer23.setPrefSize(new ExtendedDimension(10, 0));
    aContainer23.setStyle("popup");
    
    popup21.addChild(aContainer23);
    aContainer23.onAttributesInitialized();
    
    // Placement direction WEST for the popup panel. The same setting is repeated for the validate
    // popup.
    Placement2 placement224 = Placement2.checkOut();
    placement224.setElementMap(elementMap);
    placement224.setData(Direction2.WEST);
    
    aContainer23.addChild(placement224);
    placement224.onAttributesInitialized();
    placement224.onChildrenAdded();
    
    Label3 aContainer25 = new Label3();
    aContainer25.onCheckOut();
    aContainer25.setElementMap(elementMap);
    aContainer25.setStyle("PopupInformation");
    
    // The pattern is the whole string, so the text is exactly the translation of "cancel". For
    // example, if translate returns "Cancel", the label shows "Cancel".
    aContainer25.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
    
    aContainer23.addChild(aContainer25);
    aContainer25.onAttributesInitialized();
    
    // The cast below throws ClassCastException if this label's appearance is not an
    // AlignableAppearance.
    Appearance appearance26 = aContainer25.getAppearance();
    appearance26.setElementMap(elementMap);
    ((AlignableAppearance)appearance26).setAlignment(CompassAnchor.WEST);
    
    aContainer25.addChild(appearance26);
    appearance26.onAttributesInitialized();
    appearance26.onChildrenAdded();
    aContainer25.onChildrenAdded();
    
    aContainer23.onChildrenAdded();
    popup21.onChildrenAdded();
    aContainer15.onChildrenAdded();
    
    Button2 aContainer27 = new Button2();
    aContainer27.onCheckOut();
    aContainer27.setElementMap(elementMap);
    aContainer27.setStyle("smallValid");
    
    ClickAction clickAction28 = new ClickAction();
    clickAction28.setCallback("wakfu.nation:validateLawPoints");
    
    aContainer27.setOnClick(clickAction28);
    
    PopupDisplayAction popupDisplayAction29 = new PopupDisplayAction();
    // The name inside popup(...) must equal the id the popup is registered under below,
    // "validateLawPointsPopup". Renaming one without the other leaves the display action with no
    // popup to find.
    popupDisplayAction29.setCallback("popup(validateLawPointsPopup)");
    
    aContainer27.setOnPopupDisplay(popupDisplayAction29);
    
    PopupHideAction popupHideAction30 = new PopupHideAction();
    popupHideAction30.setCallback("closePopup");
    
    aContainer27.setOnPopupHide(popupHideAction30);
    
    aContainer12.addChild(aContainer27);
    aContainer27.onAttributesInitialized();
    
    String string32 = "validateLawPointsPopup";
    
    Popup popup31 = new Popup();
    popup31.onCheckOut();
    popup31.setElementMap(elementMap);

        // Registration is skipped when the map is null, leaving the popup unreachable by its id.
        // It runs before the popup is aligned and attached, so the id is in the map by the time
        // onAttributesInitialized is called.
        if ((elementMap != null) && (string32 != null)) {
            elementMap.add(string32, popup31);
        }

    
    popup31.setAlign(CompassAnchor.NORTH);
    popup31.setHotSpotPosition(CompassAnchor.SOUTH);
    
    aContainer27.addChild(popup31);
    popup31.onAttributesInitialized();
    
    Panel2 aContainer33 = Panel2.checkOut();
    aContainer33.setElementMap(elementMap);
    aContainer33.setPrefSize(new ExtendedDimension(10, 0));
    aContainer33.setStyle("popup");
    
    popup31.addChild(aContainer33);
    aContainer33.onAttributesInitialized();
    
    Placement2 placement234 = Placement2.checkOut();
    placement234.setElementMap(elementMap);
    placement234.setData(Direction2.WEST);
    
    aContainer33.addChild(placement234);
    placement234.onAttributesInitialized();
    placement234.onChildrenAdded();
    
    Label3 aContainer35 = new Label3();
    aContainer35.onCheckOut();
    aContainer35.setElementMap(elementMap);
    aContainer35.setStyle("PopupInformation");
    
    // As with the cancel label, the text ends up exactly the translation of "valid".
    aContainer35.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
    
    aContainer33.addChild(aContainer35);
    aContainer35.onAttributesInitialized();
    
    Appearance appearance36 = aContainer35.getAppearance();
    appearance36.setElementMap(elementMap);
    ((AlignableAppearance)appearance36).setAlignment(CompassAnchor.WEST);
    
    aContainer35.addChild(appearance36);
    appearance36.onAttributesInitialized();
    appearance36.onChildrenAdded();
    aContainer35.onChildrenAdded();
    
    aContainer33.onChildrenAdded();
    popup31.onChildrenAdded();
    aContainer27.onChildrenAdded();
    
    aContainer12.onChildrenAdded();
    
    Label3 aContainer37 = new Label3();
    aContainer37.onCheckOut();
    aContainer37.setElementMap(elementMap);
    aContainer37.setStyle("bold");
    aContainer37.setNonBlocking(true);
    // The text ends up exactly the translation of "available.aptitude.points".
    aContainer37.setText("%available.aptitude.points%".replace("%available.aptitude.points%", Translator.getInstance().translate("available.aptitude.points")));
    
    aContainer11.addChild(aContainer37);
    aContainer37.onAttributesInitialized();
    
    Appearance appearance38 = aContainer37.getAppearance();
    appearance38.setElementMap(elementMap);
    
    aContainer37.addChild(appearance38);
    appearance38.onAttributesInitialized();
    
    Padding padding39 = Padding.checkOut();
    padding39.setElementMap(elementMap);
    // Insets take top, left, bottom, right, so this is 0 top, 3 left, 5 bottom and 3 right.
    padding39.setInsets(new Insets(0, 3, 5, 3));
    
    appearance38.addChild(padding39);
    padding39.onAttributesInitialized();
    padding39.onChildrenAdded();
    appearance38.onChildrenAdded();
    aContainer37.onChildrenAdded();
    
    Panel2 aContainer40 = Panel2.checkOut();
    aContainer40.setElementMap(elementMap);
    aContainer40.setStyle("darkBackgrounded");
    aContainer40.setExpandable(false);
    aContainer40.setPrefSize(new ExtendedDimension(35, 0));
    
    aContainer11.addChild(aContainer40);
    aContainer40.onAttributesInitialized();
    
    Aligner aligner41 = new Aligner();
    aligner41.onCheckOut();
    aligner41.setElementMap(elementMap);
    aligner41.setAlign(CompassAnchor.NORTH);
    
    aContainer40.addChild(aligner41);
    aligner41.onAttributesInitialized();
    aligner41.onChildrenAdded();
    
    String string43 = "lawPointsLabel";
    
    Label3 aContainer42 = new Label3();
    aContainer42.onCheckOut();
    aContainer42.setElementMap(elementMap);

      // Registers the label under "lawPointsLabel" so it can be looked up by that id. With a null
      // map, nothing is registered.
      if ((elementMap != null) && (string43 != null)) {
          elementMap.add(string43, aContainer42);
      }

    
    aContainer42.setStyle("whiteTitle");
    aContainer42.setNonBlocking(true);
    
    aContainer40.addChild(aContainer42);
    aContainer42.onAttributesInitialized();
    
    // The cast below throws ClassCastException if this label's appearance is not an
    // AlignableAppearance.
    Appearance appearance44 = aContainer42.getAppearance();
    appearance44.setElementMap(elementMap);
    ((AlignableAppearance)appearance44).setAlign(CompassAnchor.CENTER);
    
    aContainer42.addChild(appearance44);
    appearance44.onAttributesInitialized();
    appearance44.onChildrenAdded();
    
    DataBinding dataBinding45 = DataBinding.checkOut();
    dataBinding45.setElementMap(elementMap);
    dataBinding45.setName("nation");
    dataBinding45.setAttribute("text");
    // The text is bound to the field path "laws/currentLawPoints" on the "nation" data.
    dataBinding45.setField("laws/currentLawPoints");
    
    aContainer42.addChild(dataBinding45);
    dataBinding45.onAttributesInitialized();
    dataBinding45.onChildrenAdded();
    aContainer42.onChildrenAdded();
    
    aContainer40.onChildrenAdded();
    // aContainer11 closes after both of its children, the title label and the points panel.
    aContainer11.onChildrenAdded();
    
    aContainer8.onChildrenAdded();
    aContainer0.onChildrenAdded();
    
    return aContainer0;
  }

}
