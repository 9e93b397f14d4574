package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the market window as a tree of UI elements, one element at a time. Every element follows
 * the same sequence: check it out, set its element map and attributes, attach it to its parent,
 * call onAttributesInitialized, build its children, then call onChildrenAdded.
 */
public class MarketColumns implements WindowBuilder {
 /**
  * The helper methods read the current element map from the top of this stack with peek. They must
  * run only after buildMarketWindow has pushed a map, because Stack.peek on an empty stack throws
  * EmptyStackException.
  */
 private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
 private ElementMapRegistry context;

 /**
  * Creates the whole market window and returns it as the root. Every element of the tree registers
  * in elementMap, and the named ones are also stored under their keys. elementMap may be null; the
  * keyed registrations are then skipped.
  */
 @Override
 public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
  this.context = context;
  // This push has to come before the first helper call, since every helper takes its map from the
  // top of the stack.
  elementMapStack.push(elementMap);
  ElementMap elementMap0 = elementMapStack.peek();
  String key = "marketWindow";
  Window window = new Window();
  // Attributes are set only after onCheckOut. They are all in place before addChild and
  // onAttributesInitialized, so the element is complete when its parent first sees it.
  window.onCheckOut();
  window.setElementMap(elementMap0);
  // elements with an id are registered in the element map under that id
  if (elementMap0 != null && key != null) elementMap0.add(key, window);
  window.setPack(true);
  window.onAttributesInitialized();
  ContentSizer contentSizer = new ContentSizer();
  contentSizer.onCheckOut();
  contentSizer.setAdaptToContentSize(true);
  window.addChild(contentSizer);
  contentSizer.onAttributesInitialized();
  // A leaf gets onChildrenAdded right after onAttributesInitialized. A container gets it only
  // after its last child, so these calls close in reverse order of opening.
  contentSizer.onChildrenAdded();
  ContainerWidget panel = ContainerWidget.checkOut();
  panel.setElementMap(elementMap0);
  window.addChild(panel);
  panel.onAttributesInitialized();
  Positioner positioner = new Positioner();
  positioner.onCheckOut();
  positioner.setElementMap(elementMap0);
  positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
  panel.addChild(positioner);
  positioner.onAttributesInitialized();
  positioner.onChildrenAdded();
  panel.onChildrenAdded();
  ContainerWidget panel0 = ContainerWidget.checkOut();
  panel0.setElementMap(elementMap0);
  panel0.setStyle("windowNew");
  window.addChild(panel0);
  panel0.onAttributesInitialized();
  // The appearance is the panel's own object, not a new one, so only its element map is set here.
  // Adding it as a child is what places the padding below under it.
  Appearance appearance = panel0.getAppearance();
  appearance.setElementMap(elementMap0);
  panel0.addChild(appearance);
  appearance.onAttributesInitialized();
  PaddingElement paddingElement = new PaddingElement();
  paddingElement.onCheckOut();
  paddingElement.setElementMap(elementMap0);
  // Insets take top, left, bottom, right: 10 above, 5 on each side, 12 below.
  paddingElement.setInsets(new Insets(10, 5, 12, 5));
  appearance.addChild(paddingElement);
  paddingElement.onAttributesInitialized();
  paddingElement.onChildrenAdded();
  appearance.onChildrenAdded();
  Positioner positioner0 = new Positioner();
  positioner0.onCheckOut();
  positioner0.setElementMap(elementMap0);
  positioner0.setSize(new ExtendedDimension(100.0F, 100.0F));
  panel0.addChild(positioner0);
  positioner0.onAttributesInitialized();
  positioner0.onChildrenAdded();
  LinearLayout linearLayout = LinearLayout.checkOut();
  linearLayout.setHorizontal(false);
  linearLayout.setAlign(CompassAnchor.NORTH);
  panel0.addChild(linearLayout);
  linearLayout.onAttributesInitialized();
  linearLayout.onChildrenAdded();
  BlockingContainer panel1 = new BlockingContainer();
  panel1.onCheckOut();
  panel1.setElementMap(elementMap0);
  panel1.setExpandable(false);
  panel0.addChild(panel1);
  panel1.onAttributesInitialized();
  Appearance appearance0 = panel1.getAppearance();
  appearance0.setElementMap(elementMap0);
  panel1.addChild(appearance0);
  appearance0.onAttributesInitialized();
  Padding padding = Padding.checkOut();
  padding.setElementMap(elementMap0);
  padding.setInsets(new Insets(0, 10, 0, 10));
  appearance0.addChild(padding);
  padding.onAttributesInitialized();
  padding.onChildrenAdded();
  appearance0.onChildrenAdded();
  ContainerWidget panel2 = ContainerWidget.checkOut();
  panel2.setElementMap(elementMap0);
  panel2.setStyle("titleBar");
  panel1.addChild(panel2);
  panel2.onAttributesInitialized();
  Appearance appearance1 = panel2.getAppearance();
  appearance1.setElementMap(elementMap0);
  panel2.addChild(appearance1);
  appearance1.onAttributesInitialized();
  PaddingElement paddingElement0 = new PaddingElement();
  paddingElement0.onCheckOut();
  paddingElement0.setElementMap(elementMap0);
  paddingElement0.setInsets(new Insets(3, 20, 3, 20));
  appearance1.addChild(paddingElement0);
  paddingElement0.onAttributesInitialized();
  paddingElement0.onChildrenAdded();
  appearance1.onChildrenAdded();
  LinearLayout linearLayout0 = LinearLayout.checkOut();
  linearLayout0.setHorizontal(false);
  panel2.addChild(linearLayout0);
  linearLayout0.onAttributesInitialized();
  linearLayout0.onChildrenAdded();
  ContainerWidget panel3 = ContainerWidget.checkOut();
  panel3.setElementMap(elementMap0);
  panel3.setExpandable(false);
  panel2.addChild(panel3);
  panel3.onAttributesInitialized();
  Aligner aligner = new Aligner();
  aligner.onCheckOut();
  aligner.setElementMap(elementMap0);
  aligner.setAlign(CompassAnchor.CENTER);
  panel3.addChild(aligner);
  aligner.onAttributesInitialized();
  aligner.onChildrenAdded();
  BasicLabel label3 = new BasicLabel();
  label3.onCheckOut();
  label3.setElementMap(elementMap0);
  label3.setStyle("StyledBold16White");
  label3.setNonBlocking(true);
  // The whole string is one placeholder, so the text becomes just the translation of
  // "marketBoard.title".
  label3.setText("%marketBoard.title%".replace("%marketBoard.title%", Translator
    .getInstance().translate("marketBoard.title")));
  panel3.addChild(label3);
  label3.onAttributesInitialized();
  Appearance appearance2 = label3.getAppearance();
  appearance2.setElementMap(elementMap0);
  ((TextAppearance) appearance2).setAlignment(CompassAnchor.CENTER);
  label3.addChild(appearance2);
  appearance2.onAttributesInitialized();
  Padding padding0 = Padding.checkOut();
  padding0.setElementMap(elementMap0);
  padding0.setInsets(new Insets(0, 0, 0, 5));
  appearance2.addChild(padding0);
  padding0.onAttributesInitialized();
  padding0.onChildrenAdded();
  appearance2.onChildrenAdded();
  // Binds the label's "text" attribute to the "name" field of the "market" data.
  DataBinding dataBinding = DataBinding.checkOut();
  dataBinding.setElementMap(elementMap0);
  dataBinding.setAttribute("text");
  dataBinding.setName("market");
  dataBinding.setField("name");
  label3.addChild(dataBinding);
  dataBinding.onAttributesInitialized();
  dataBinding.onChildrenAdded();
  label3.onChildrenAdded();
  // These three close panel3, panel2 and panel1 in that order, innermost first, which finishes the
  // title bar before panel4 is started.
  panel3.onChildrenAdded();
  panel2.onChildrenAdded();
  panel1.onChildrenAdded();
  ContainerWidget panel4 = ContainerWidget.checkOut();
  panel4.setElementMap(elementMap0);
  panel0.addChild(panel4);
  panel4.onAttributesInitialized();
  Appearance appearance3 = panel4.getAppearance();
  appearance3.setElementMap(elementMap0);
  panel4.addChild(appearance3);
  appearance3.onAttributesInitialized();
  Padding padding1 = Padding.checkOut();
  padding1.setElementMap(elementMap0);
  padding1.setInsets(new Insets(0, 12, 0, 12));
  appearance3.addChild(padding1);
  padding1.onAttributesInitialized();
  padding1.onChildrenAdded();
  appearance3.onChildrenAdded();
  String key0 = "windowContentContainer";
  ContainerWidget panel5 = ContainerWidget.checkOut();
  panel5.setElementMap(elementMap0);
  // Stored under "windowContentContainer" so the panel can be looked up by that key. The
  // registration is skipped when there is no element map.
  if (elementMap0 != null && key0 != null) elementMap0.add(key0, panel5);
  panel4.addChild(panel5);
  panel5.onAttributesInitialized();
  ContainerWidget panel6 = ContainerWidget.checkOut();
  panel6.setElementMap(elementMap0);
  panel5.addChild(panel6);
  panel6.onAttributesInitialized();
  ContentSizer contentSizer0 = new ContentSizer();
  contentSizer0.onCheckOut();
  contentSizer0.setAdaptToContentSize(true);
  panel6.addChild(contentSizer0);
  contentSizer0.onAttributesInitialized();
  contentSizer0.onChildrenAdded();
  ContainerWidget panel7 = ContainerWidget.checkOut();
  panel7.setElementMap(elementMap0);
  panel7.setStyle("white");
  panel6.addChild(panel7);
  panel7.onAttributesInitialized();
  Positioner positioner1 = new Positioner();
  positioner1.onCheckOut();
  positioner1.setElementMap(elementMap0);
  positioner1.setAlign(Anchor.SOUTH);
  positioner1.setSize(new ExtendedDimension(743, 100.0F));
  panel7.addChild(positioner1);
  positioner1.onAttributesInitialized();
  positioner1.onChildrenAdded();
  panel7.onChildrenAdded();
  ContainerWidget panel8 = ContainerWidget.checkOut();
  panel8.setElementMap(elementMap0);
  panel6.addChild(panel8);
  panel8.onAttributesInitialized();
  Positioner positioner2 = new Positioner();
  positioner2.onCheckOut();
  positioner2.setElementMap(elementMap0);
  positioner2.setAlign(Anchor.SOUTH);
  positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
  panel8.addChild(positioner2);
  positioner2.onAttributesInitialized();
  positioner2.onChildrenAdded();
  LinearLayout linearLayout1 = LinearLayout.checkOut();
  linearLayout1.setHorizontal(false);
  linearLayout1.setAlign(CompassAnchor.NORTH);
  panel8.addChild(linearLayout1);
  linearLayout1.onAttributesInitialized();
  linearLayout1.onChildrenAdded();
  Appearance appearance4 = panel8.getAppearance();
  appearance4.setElementMap(elementMap0);
  panel8.addChild(appearance4);
  appearance4.onAttributesInitialized();
  PaddingElement paddingElement1 = new PaddingElement();
  paddingElement1.onCheckOut();
  paddingElement1.setElementMap(elementMap0);
  paddingElement1.setInsets(new Insets(10, 10, 10, 10));
  appearance4.addChild(paddingElement1);
  paddingElement1.onAttributesInitialized();
  paddingElement1.onChildrenAdded();
  appearance4.onChildrenAdded();
  ContainerWidget panel9 = ContainerWidget.checkOut();
  panel9.setElementMap(elementMap0);
  panel8.addChild(panel9);
  panel9.onAttributesInitialized();
  // panel9's visibility follows the local "currentPage" value, passed through the condition
  // holding the constant "0" below.
  DataBinding dataBinding0 = DataBinding.checkOut();
  dataBinding0.setElementMap(elementMap0);
  dataBinding0.setLocal(true);
  dataBinding0.setName("currentPage");
  dataBinding0.setAttribute("visible");
  panel9.addChild(dataBinding0);
  dataBinding0.onAttributesInitialized();
  ConditionBlock condition = new ConditionBlock();
  condition.onCheckOut();
  condition.setElementMap(elementMap0);
  dataBinding0.addChild(condition);
  condition.onAttributesInitialized();
  IsEqualCondition constantValue = new IsEqualCondition();
  constantValue.onCheckOut();
  constantValue.setElementMap(elementMap0);
  constantValue.setValue("0");
  condition.addChild(constantValue);
  constantValue.onAttributesInitialized();
  constantValue.onChildrenAdded();
  condition.onChildrenAdded();
  dataBinding0.onChildrenAdded();
  LinearLayout linearLayout2 = LinearLayout.checkOut();
  linearLayout2.setHorizontal(false);
  panel9.addChild(linearLayout2);
  linearLayout2.onAttributesInitialized();
  linearLayout2.onChildrenAdded();
  ContainerWidget panel10 = ContainerWidget.checkOut();
  panel10.setElementMap(elementMap0);
  panel10.setExpandable(false);
  panel9.addChild(panel10);
  panel10.onAttributesInitialized();
  LinearLayout linearLayout3 = LinearLayout.checkOut();
  linearLayout3.setAlign(CompassAnchor.WEST);
  panel10.addChild(linearLayout3);
  linearLayout3.onAttributesInitialized();
  linearLayout3.onChildrenAdded();
  String key1 = "test1";
  ListBox listBox = new ListBox();
  listBox.onCheckOut();
  listBox.setElementMap(elementMap0);
  // The list box is registered under the key "test1". Anything that looks it up must use that
  // exact string.
  if (elementMap0 != null && key1 != null) elementMap0.add(key1, listBox);
  listBox.setStyle("chat");
  listBox.setExpandable(false);
  SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
  // The script runs when the list selection changes. Its arguments are names given as plain text,
  // so renaming any of them elsewhere also means changing this string.
  selectionChangedListener
   .setScript("wakfu.market:chooseCategory(1,lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
  listBox.setOnListSelectionChange(selectionChangedListener);
  panel10.addChild(listBox);
  listBox.onAttributesInitialized();
  DataBinding dataBinding1 = DataBinding.checkOut();
  dataBinding1.setElementMap(elementMap0);
  dataBinding1.setName("market");
  dataBinding1.setAttribute("content");
  // The field is a path: searchSubCategories inside currentSearchCategory1 of the "market" data.
  dataBinding1.setField("currentSearchCategory1/searchSubCategories");
  listBox.addChild(dataBinding1);
  dataBinding1.onAttributesInitialized();
  dataBinding1.onChildrenAdded();
  DataBinding dataBinding2 = DataBinding.checkOut();
  dataBinding2.setElementMap(elementMap0);
  dataBinding2.setName("market");
  dataBinding2.setAttribute("selectedValue");
  dataBinding2.setField("currentSearchCategory1/itemType");
  listBox.addChild(dataBinding2);
  dataBinding2.onAttributesInitialized();
  dataBinding2.onChildrenAdded();
  DataBinding dataBinding3 = DataBinding.checkOut();
  dataBinding3.setElementMap(elementMap0);
  dataBinding3.setName("market");
  dataBinding3.setAttribute("visible");
  // The list box's visibility is bound to currentSearchCategory1 itself, through the condition
  // below.
  dataBinding3.setField("currentSearchCategory1");
  listBox.addChild(dataBinding3);
  dataBinding3.onAttributesInitialized();
  ConditionBlock condition3 = new ConditionBlock();
  condition3.onCheckOut();
  condition3.setElementMap(elementMap0);
  dataBinding3.addChild(condition3);
  condition3.onAttributesInitialized();
  Placeholder placeholder = new Placeholder();
  placeholder.onCheckOut();
  placeholder.setElementMap(elementMap0);
  condition3.addChild(placeholder);
  placeholder.onAttributesInitialized();
  placeholder.onChildrenAdded();
  condition3.onChildrenAdded();
  dataBinding3.onChildrenAdded();
  Appearance appearance5 = listBox.getAppearance();
  appearance5.setElementMap(elementMap0);
  listBox.addChild(appearance5);
  appearance5.onAttributesInitialized();
  Padding padding2 = Padding.checkOut();
  padding2.setElementMap(elementMap0);
  padding2.setInsets(new Insets(0, 5, 0, 0));
  appearance5.addChild(padding2);
  padding2.onAttributesInitialized();
  padding2.onChildrenAdded();
  appearance5.onChildrenAdded();
  // The hand slot gets its own item list. It is distinct from the grid list's item list added
  // after it.
  HandSlotElement handSlotElement = new HandSlotElement();
  handSlotElement.onCheckOut();
  handSlotElement.setElementMap(elementMap0);
  listBox.addChild(handSlotElement);
  handSlotElement.onAttributesInitialized();
  ListItemRenderer itemList3 = new ListItemRenderer();
  itemList3.onCheckOut();
  itemList3.setElementMap(elementMap0);
  handSlotElement.addChild(itemList3);
  itemList3.onAttributesInitialized();
  ConditionBlock condition4 = new ConditionBlock();
  condition4.onCheckOut();
  condition4.setElementMap(elementMap0);
  itemList3.addChild(condition4);
  condition4.onAttributesInitialized();
  Wrapper wrapper = new Wrapper();
  wrapper.onCheckOut();
  wrapper.setElementMap(elementMap0);
  condition4.addChild(wrapper);
  wrapper.onAttributesInitialized();
  Placeholder placeholder0 = new Placeholder();
  placeholder0.onCheckOut();
  placeholder0.setElementMap(elementMap0);
  wrapper.addChild(placeholder0);
  placeholder0.onAttributesInitialized();
  placeholder0.onChildrenAdded();
  wrapper.onChildrenAdded();
  condition4.onChildrenAdded();
  ContainerWidget panel11 = ContainerWidget.checkOut();
  panel11.setElementMap(elementMap0);
  itemList3.addChild(panel11);
  panel11.onAttributesInitialized();
  ContentSizer contentSizer1 = new ContentSizer();
  contentSizer1.onCheckOut();
  contentSizer1.setAdaptToContentSize(true);
  panel11.addChild(contentSizer1);
  contentSizer1.onAttributesInitialized();
  contentSizer1.onChildrenAdded();
  CheckBox checkBox = new CheckBox();
  checkBox.onCheckOut();
  checkBox.setElementMap(elementMap0);
  PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
  // The script names the popup by its element-map key. It must match the "categoryPopup" key
  // registered below.
  popupDisplayAction.setScript("popup(categoryPopup)");
  checkBox.setOnPopupDisplay(popupDisplayAction);
  PopupHideAction popupHideAction = new PopupHideAction();
  popupHideAction.setScript("closePopup");
  checkBox.setOnPopupHide(popupHideAction);
  checkBox.setStyle("ChannelList");
  panel11.addChild(checkBox);
  checkBox.onAttributesInitialized();
  Positioner positioner3 = new Positioner();
  positioner3.onCheckOut();
  positioner3.setElementMap(elementMap0);
  positioner3.setAlign(Anchor.CENTER);
  positioner3.setSize(new ExtendedDimension(100.0F, 25));
  checkBox.addChild(positioner3);
  positioner3.onAttributesInitialized();
  positioner3.onChildrenAdded();
  String key2 = "categoryPopup";
  Popup popup = new Popup();
  popup.onCheckOut();
  popup.setElementMap(elementMap0);
  // addCategoryPopup registers another popup under the same "categoryPopup" key. Which popup the
  // scripts reach depends on what ElementMap.add does with a repeated key.
  if (elementMap0 != null && key2 != null) elementMap0.add(key2, popup);
  popup.setAlign(CompassAnchor.NORTH);
  popup.setHotSpotPosition(CompassAnchor.SOUTH);
  checkBox.addChild(popup);
  popup.onAttributesInitialized();
  ContainerWidget panel12 = ContainerWidget.checkOut();
  panel12.setElementMap(elementMap0);
  // The preferred size and the style are both set before the panel joins the popup, following the
  // attributes-first order.
  panel12.setPrefSize(new ExtendedDimension(10, 0));
  panel12.setStyle("popup");
  popup.addChild(panel12);
  panel12.onAttributesInitialized();
  BorderPlacement placement2 = BorderPlacement.checkOut();
  placement2.setElementMap(elementMap0);
  placement2.setData(BorderRegion.CENTER);
  panel12.addChild(placement2);
  placement2.onAttributesInitialized();
  placement2.onChildrenAdded();
  BasicLabel label30 = new BasicLabel();
  label30.onCheckOut();
  label30.setElementMap(elementMap0);
  label30.setStyle("PopupInformation");
  panel12.addChild(label30);
  label30.onAttributesInitialized();
  Appearance appearance6 = label30.getAppearance();
  appearance6.setElementMap(elementMap0);
  ((TextAppearance) appearance6).setAlignment(CompassAnchor.WEST);
  label30.addChild(appearance6);
  appearance6.onAttributesInitialized();
  appearance6.onChildrenAdded();
  FieldBinding fieldBinding = new FieldBinding();
  fieldBinding.onCheckOut();
  fieldBinding.setElementMap(elementMap0);
  fieldBinding.setAttribute("text");
  fieldBinding.setField("name");
  label30.addChild(fieldBinding);
  fieldBinding.onAttributesInitialized();
  fieldBinding.onChildrenAdded();
  label30.onChildrenAdded();
  panel12.onChildrenAdded();
  popup.onChildrenAdded();
  checkBox.onChildrenAdded();
  Icon icon = new Icon();
  icon.onCheckOut();
  icon.setElementMap(elementMap0);
  icon.setNonBlocking(true);
  panel11.addChild(icon);
  icon.onAttributesInitialized();
  FieldBinding fieldBinding0 = new FieldBinding();
  fieldBinding0.onCheckOut();
  fieldBinding0.setElementMap(elementMap0);
  fieldBinding0.setAttribute("visible");
  icon.addChild(fieldBinding0);
  fieldBinding0.onAttributesInitialized();
  ConditionBlock condition5 = new ConditionBlock();
  condition5.onCheckOut();
  condition5.setElementMap(elementMap0);
  fieldBinding0.addChild(condition5);
  condition5.onAttributesInitialized();
  Placeholder placeholder1 = new Placeholder();
  placeholder1.onCheckOut();
  placeholder1.setElementMap(elementMap0);
  condition5.addChild(placeholder1);
  placeholder1.onAttributesInitialized();
  placeholder1.onChildrenAdded();
  condition5.onChildrenAdded();
  fieldBinding0.onChildrenAdded();
  Positioner positioner4 = new Positioner();
  positioner4.onCheckOut();
  positioner4.setElementMap(elementMap0);
  positioner4.setAlign(Anchor.CENTER);
  icon.addChild(positioner4);
  positioner4.onAttributesInitialized();
  positioner4.onChildrenAdded();
  Sprite sprite = Sprite.checkOut();
  sprite.setElementMap(elementMap0);
  icon.addChild(sprite);
  sprite.onAttributesInitialized();
  FieldBinding fieldBinding1 = new FieldBinding();
  fieldBinding1.onCheckOut();
  fieldBinding1.setElementMap(elementMap0);
  fieldBinding1.setAttribute("texture");
  fieldBinding1.setField("iconUrl");
  sprite.addChild(fieldBinding1);
  fieldBinding1.onAttributesInitialized();
  fieldBinding1.onChildrenAdded();
  sprite.onChildrenAdded();
  icon.onChildrenAdded();
  panel11.onChildrenAdded();
  itemList3.onChildrenAdded();
  handSlotElement.onChildrenAdded();
  GridList gridList = new GridList();
  gridList.onCheckOut();
  gridList.setElementMap(elementMap0);
  gridList.setHorizontal(false);
  gridList.setCellSize(new ExtendedDimension(100.0F, 25));
  gridList.setPrefSize(new ExtendedDimension(31, 31));
  listBox.addChild(gridList);
  gridList.onAttributesInitialized();
  ListItemRenderer itemList30 = new ListItemRenderer();
  itemList30.onCheckOut();
  itemList30.setElementMap(elementMap0);
  gridList.addChild(itemList30);
  itemList30.onAttributesInitialized();
  ConditionBlock condition6 = new ConditionBlock();
  condition6.onCheckOut();
  condition6.setElementMap(elementMap0);
  itemList30.addChild(condition6);
  condition6.onAttributesInitialized();
  Wrapper wrapper0 = new Wrapper();
  wrapper0.onCheckOut();
  wrapper0.setElementMap(elementMap0);
  condition6.addChild(wrapper0);
  wrapper0.onAttributesInitialized();
  // The spacer has to be added before wrapper0.onChildrenAdded so the wrapper sees it as a child.
  this.addSpacer(wrapper0);
  wrapper0.onChildrenAdded();
  condition6.onChildrenAdded();
  // The category popup row goes into itemList30 after condition6 and before itemList30 is closed.
  this.addCategoryPopup(itemList30);
  itemList30.onChildrenAdded();
  gridList.onChildrenAdded();
  listBox.onChildrenAdded();
  // The helpers append to panel10 in this order, after listBox. Reordering these calls reorders
  // the children. They all run before panel10.onChildrenAdded so the panel is closed with every
  // child present.
  this.addRightArrow(panel10);
  this.buildCategoryPanel(panel10);
  this.buildRightArrow(panel10);
  this.buildSearchPanel(panel10);
  panel10.onChildrenAdded();
  // panel9 was opened earlier, so these children follow its binding, layout and panel10.
  this.buildSearchPanel2(panel9);
  this.buildResultsContent(panel9);
  this.buildSearchResultsBar(panel9);
  panel9.onChildrenAdded();
  // panel8's later children come after panel9, and panel8 is closed only once both are built.
  this.buildMerchantItemPanel(panel8);
  this.buildMarketPanel(panel8);
  panel8.onChildrenAdded();
  panel6.onChildrenAdded();
  panel5.onChildrenAdded();
  panel4.onChildrenAdded();
  // The market page is the last child of panel0, added after panel4.
  this.buildMarketPage(panel0);
  panel0.onChildrenAdded();
  this.buildCloseButton(window);
  this.buildEastAnchor(window);
  // The window-level helpers add their children after panel0. They all run before
  // window.onChildrenAdded.
  this.applyHeaderInsets(window);
  this.buildSearchBySellerPopup(window);
  this.buildAddSellerToMapPopup(window);
  window.onChildrenAdded();
  // All onChildrenAdded calls have run by this point, so the returned tree is complete.
  return window;
 }

 /**
  * Adds an empty Placeholder to parent and returns it. It uses the map on top of the stack, so it
  * must be called after buildMarketWindow has pushed one.
  */
 public UiElement addSpacer(UiElement parent) {
  ElementMap elementMap = elementMapStack.peek();
  Placeholder placeholder = new Placeholder();
  placeholder.onCheckOut();
  placeholder.setElementMap(elementMap);
  parent.addChild(placeholder);
  placeholder.onAttributesInitialized();
  placeholder.onChildrenAdded();
  return placeholder;
 }

 /**
  * Adds a row to parent: a check box that opens a "categoryPopup" popup showing the item's name,
  * then an icon showing its iconUrl texture. Returns the row panel.
  */
 public UiElement addCategoryPopup(UiElement parent) {
  ElementMap elementMap = elementMapStack.peek();
  ContainerWidget panel = ContainerWidget.checkOut();
  panel.setElementMap(elementMap);
  parent.addChild(panel);
  panel.onAttributesInitialized();
  ContentSizer contentSizer = new ContentSizer();
  contentSizer.onCheckOut();
  contentSizer.setAdaptToContentSize(true);
  panel.addChild(contentSizer);
  contentSizer.onAttributesInitialized();
  contentSizer.onChildrenAdded();
  CheckBox checkBox = new CheckBox();
  checkBox.onCheckOut();
  checkBox.setElementMap(elementMap);
  PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
  popupDisplayAction.setScript("popup(categoryPopup)");
  checkBox.setOnPopupDisplay(popupDisplayAction);
  PopupHideAction popupHideAction = new PopupHideAction();
  popupHideAction.setScript("closePopup");
  checkBox.setOnPopupHide(popupHideAction);
  checkBox.setStyle("ChannelList");
  panel.addChild(checkBox);
  checkBox.onAttributesInitialized();
  Positioner positioner = new Positioner();
  positioner.onCheckOut();
  positioner.setElementMap(elementMap);
  positioner.setAlign(Anchor.CENTER);
  positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
  checkBox.addChild(positioner);
  positioner.onAttributesInitialized();
  positioner.onChildrenAdded();
  // This key is the same one buildMarketWindow registers for its own category popup. The scripts
  // above look the popup up by this string.
  String key = "categoryPopup";
  Popup popup = new Popup();
  popup.onCheckOut();
  popup.setElementMap(elementMap);
  if (elementMap != null && key != null) elementMap.add(key, popup);
  // This popup opens to the east with its hot spot on the west. The one built inline in
  // buildMarketWindow uses north and south.
  popup.setAlign(CompassAnchor.EAST);
  popup.setHotSpotPosition(CompassAnchor.WEST);
  checkBox.addChild(popup);
  popup.onAttributesInitialized();
  ContainerWidget panel0 = ContainerWidget.checkOut();
  panel0.setElementMap(elementMap);
  panel0.setPrefSize(new ExtendedDimension(10, 0));
  panel0.setStyle("popup");
  popup.addChild(panel0);
  panel0.onAttributesInitialized();
  BorderPlacement placement2 = BorderPlacement.checkOut();
  placement2.setElementMap(elementMap);
  placement2.setData(BorderRegion.CENTER);
  panel0.addChild(placement2);
  placement2.onAttributesInitialized();
  placement2.onChildrenAdded();
  BasicLabel label3 = new BasicLabel();
  label3.onCheckOut();
  label3.setElementMap(elementMap);
  label3.setStyle("PopupInformation");
  panel0.addChild(label3);
  label3.onAttributesInitialized();
  Appearance appearance = label3.getAppearance();
  appearance.setElementMap(elementMap);
  ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
  label3.addChild(appearance);
  appearance.onAttributesInitialized();
  appearance.onChildrenAdded();
  // Fills the popup text from the "name" field. The same field is read by the label in
  // buildMarketWindow's inline popup.
  FieldBinding fieldBinding = new FieldBinding();
  fieldBinding.onCheckOut();
  fieldBinding.setElementMap(elementMap);
  fieldBinding.setAttribute("text");
  fieldBinding.setField("name");
  label3.addChild(fieldBinding);
  fieldBinding.onAttributesInitialized();
  fieldBinding.onChildrenAdded();
  label3.onChildrenAdded();
  panel0.onChildrenAdded();
  popup.onChildrenAdded();
  checkBox.onChildrenAdded();
  ContainerWidget panel1 = ContainerWidget.checkOut();
  panel1.setElementMap(elementMap);
  panel.addChild(panel1);
  panel1.onAttributesInitialized();
  Positioner positioner0 = new Positioner();
  positioner0.onCheckOut();
  positioner0.setElementMap(elementMap);
  positioner0.setAlign(Anchor.CENTER);
  positioner0.setSize(new ExtendedDimension(100.0F, -2));
  panel1.addChild(positioner0);
  positioner0.onAttributesInitialized();
  positioner0.onChildrenAdded();
  LinearLayout linearLayout = LinearLayout.checkOut();
  linearLayout.setAlign(CompassAnchor.WEST);
  panel1.addChild(linearLayout);
  linearLayout.onAttributesInitialized();
  linearLayout.onChildrenAdded();
  Appearance appearance0 = panel1.getAppearance();
  appearance0.setElementMap(elementMap);
  panel1.addChild(appearance0);
  appearance0.onAttributesInitialized();
  PaddingElement paddingElement = new PaddingElement();
  paddingElement.onCheckOut();
  paddingElement.setElementMap(elementMap);
  // Insets are top, left, bottom, right, so only 3 on the left.
  paddingElement.setInsets(new Insets(0, 3, 0, 0));
  appearance0.addChild(paddingElement);
  paddingElement.onAttributesInitialized();
  paddingElement.onChildrenAdded();
  appearance0.onChildrenAdded();
  Icon icon = new Icon();
  icon.onCheckOut();
  icon.setElementMap(elementMap);
  icon.setNonBlocking(true);
  icon.setExpandable(false);
  panel1.addChild(icon);
  icon.onAttributesInitialized();
  Sprite sprite = Sprite.checkOut();
  sprite.setElementMap(elementMap);
  icon.addChild(sprite);
  sprite.onAttributesInitialized();
  FieldBinding fieldBinding0 = new FieldBinding();
  fieldBinding0.onCheckOut();
  fieldBinding0.setElementMap(elementMap);
  fieldBinding0.setAttribute("texture");
  fieldBinding0.setField("iconUrl");
  sprite.addChild(fieldBinding0);
  fieldBinding0.onAttributesInitialized();
  fieldBinding0.onChildrenAdded();
  sprite.onChildrenAdded();
  icon.onChildrenAdded();
  panel1.onChildrenAdded();
  panel.onChildrenAdded();
  return panel;
 }

 /**
  * Adds a fixed-size arrow icon with 5 of left padding to parent and returns it. buildMarketWindow
  * adds it to panel10 right after the list box.
  */
 public UiElement addRightArrow(UiElement parent) {
  ElementMap elementMap = elementMapStack.peek();
  Icon icon = new Icon();
  icon.onCheckOut();
  icon.setElementMap(elementMap);
  icon.setStyle("rightArrowMarket");
  icon.setExpandable(false);
  parent.addChild(icon);
  icon.onAttributesInitialized();
  Appearance appearance = icon.getAppearance();
  appearance.setElementMap(elementMap);
  icon.addChild(appearance);
  appearance.onAttributesInitialized();
  Padding padding = Padding.checkOut();
  padding.setElementMap(elementMap);
  // Insets are top, left, bottom, right: 5 on the left only.
  padding.setInsets(new Insets(0, 5, 0, 0));
  appearance.addChild(padding);
  padding.onAttributesInitialized();
  padding.onChildrenAdded();
  appearance.onChildrenAdded();
  icon.onChildrenAdded();
  return icon;
 }



    /**
     * Builds the category panel inside parent and returns its root, which is already attached. The
     * panel holds a list box with two row templates plus a disabled check box.
     */
    public UiElement buildCategoryPanel(final UiElement parent) {
        // Every element below is given this same map, so ids registered during the build land in
        // it.
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
		panel2.setExpandable(false);
        parent.addChild(panel2);
        panel2.onAttributesInitialized();
        final ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.onCheckOut();
		contentSizer2.setAdaptToContentSize(true);
        panel2.addChild(contentSizer2);
        contentSizer2.onAttributesInitialized();
        contentSizer2.onChildrenAdded();
        // Elements made with new get onCheckOut() called by hand before any setter, the same as
        // every other new element in this method.
        final ListBox listBox = new ListBox();
        listBox.onCheckOut();
		listBox.setElementMap(elementMap);
		listBox.setStyle("chat");
		listBox.setExpandable(false);
        final SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
        // The handler is a plain string. Nothing here checks the function name or its argument
        // names, so renaming any of them must be mirrored by hand.
        selectionChangedListener.setCallFunction("wakfu.market:chooseCategory(2,lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
        listBox.setOnListSelectionChange(selectionChangedListener);
        panel2.addChild(listBox);
        listBox.onAttributesInitialized();
        final Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        listBox.addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();
        // Rows come from market's currentSearchCategory2/searchSubCategories. The selection
        // follows currentSearchCategory2/itemType.
        final DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setName("market");
        dataBinding2.setAttribute("content");
        dataBinding2.setField("currentSearchCategory2/searchSubCategories");
        listBox.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();
        dataBinding2.onChildrenAdded();
        final DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("market");
        dataBinding3.setAttribute("selectedValue");
        dataBinding3.setField("currentSearchCategory2/itemType");
        listBox.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();
        dataBinding3.onChildrenAdded();
        final DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("market");
        dataBinding4.setAttribute("visible");
        dataBinding4.setField("currentSearchCategory2");
        listBox.addChild(dataBinding4);
        dataBinding4.onAttributesInitialized();
        // The visible binding goes through a condition. That condition and its placeholder are
        // closed before dataBinding4 is.
        final ConditionBlock condition3 = new ConditionBlock();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        dataBinding4.addChild(condition3);
        condition3.onAttributesInitialized();
        final Placeholder placeholder2 = new Placeholder();
        placeholder2.onCheckOut();
        placeholder2.setElementMap(elementMap);
        condition3.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        condition3.onChildrenAdded();
        dataBinding4.onChildrenAdded();
        // The appearance is taken from the list box, not created, so it gets no onCheckOut. It is
        // still added back as a child so that its padding is attached through the normal order.
        final Appearance appearance2 = listBox.getAppearance();
        appearance2.setElementMap(elementMap);
        listBox.addChild(appearance2);
        appearance2.onAttributesInitialized();
        final Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        // Insets are top, left, bottom, right, so this is a 5-pixel left inset only.
        padding2.setInsets(new Insets(0, 5, 0, 0));
        appearance2.addChild(padding2);
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        appearance2.onChildrenAdded();
        // First row template, hosted by a HandSlotElement. Its layout is a check box with a popup,
        // followed by an icon.
        final HandSlotElement handSlotElement = new HandSlotElement();
        handSlotElement.onCheckOut();
        handSlotElement.setElementMap(elementMap);
        listBox.addChild(handSlotElement);
        handSlotElement.onAttributesInitialized();
        final ListItemRenderer itemList2 = new ListItemRenderer();
        itemList2.onCheckOut();
        itemList2.setElementMap(elementMap);
        handSlotElement.addChild(itemList2);
        itemList2.onAttributesInitialized();
        final ConditionBlock condition4 = new ConditionBlock();
        condition4.onCheckOut();
        condition4.setElementMap(elementMap);
        itemList2.addChild(condition4);
        condition4.onAttributesInitialized();
        final Wrapper wrapper2 = new Wrapper();
        wrapper2.onCheckOut();
        wrapper2.setElementMap(elementMap);
        condition4.addChild(wrapper2);
        wrapper2.onAttributesInitialized();
        final Placeholder placeholder3 = new Placeholder();
        placeholder3.onCheckOut();
        placeholder3.setElementMap(elementMap);
        wrapper2.addChild(placeholder3);
        placeholder3.onAttributesInitialized();
        placeholder3.onChildrenAdded();
        wrapper2.onChildrenAdded();
        condition4.onChildrenAdded();
        final ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        itemList2.addChild(panel3);
        panel3.onAttributesInitialized();
        final ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.onCheckOut();
        contentSizer3.setAdaptToContentSize(true);
        panel3.addChild(contentSizer3);
        contentSizer3.onAttributesInitialized();
        contentSizer3.onChildrenAdded();
        final CheckBox checkBox2 = new CheckBox();
        checkBox2.onCheckOut();
        checkBox2.setElementMap(elementMap);
        // Showing the check box's popup runs popup(categoryPopup), and hiding it runs closePopup.
        // The name must match the id the popup is registered under below.
        final PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
        popupDisplayAction2.setCallFunction("popup(categoryPopup)");
        checkBox2.setOnPopupDisplay(popupDisplayAction2);
        final PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCallFunction("closePopup");
        checkBox2.setOnPopupHide(popupHideAction2);
        checkBox2.setStyle("ChannelList");
        panel3.addChild(checkBox2);
        checkBox2.onAttributesInitialized();
        final Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 25));
        checkBox2.addChild(positioner3);
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();
        // No source name and no field are set on this binding; "enabled" comes from its condition
        // child. The AND combines a placeholder with a comparison against market's
        // currentSearchCategory2.
        final FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("enabled");
        checkBox2.addChild(fieldBinding2);
        fieldBinding2.onAttributesInitialized();
        final ConditionBlock condition5 = new ConditionBlock();
        condition5.onCheckOut();
        condition5.setElementMap(elementMap);
        fieldBinding2.addChild(condition5);
        condition5.onAttributesInitialized();
        final AndCondition andCondition2 = new AndCondition();
        andCondition2.onCheckOut();
        andCondition2.setElementMap(elementMap);
        condition5.addChild(andCondition2);
        andCondition2.onAttributesInitialized();
        final Placeholder placeholder4 = new Placeholder();
        placeholder4.onCheckOut();
        placeholder4.setElementMap(elementMap);
        andCondition2.addChild(placeholder4);
        placeholder4.onAttributesInitialized();
        placeholder4.onChildrenAdded();
        final IsTrueCondition comparison = new IsTrueCondition();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        andCondition2.addChild(comparison);
        comparison.onAttributesInitialized();
        final DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setName("market");
        dataBinding5.setAttribute("comparedValue");
        dataBinding5.setField("currentSearchCategory2");
        comparison.addChild(dataBinding5);
        dataBinding5.onAttributesInitialized();
        final ConditionBlock condition6 = new ConditionBlock();
        condition6.onCheckOut();
        condition6.setElementMap(elementMap);
        dataBinding5.addChild(condition6);
        condition6.onAttributesInitialized();
        final Placeholder placeholder5 = new Placeholder();
        placeholder5.onCheckOut();
        placeholder5.setElementMap(elementMap);
        condition6.addChild(placeholder5);
        placeholder5.onAttributesInitialized();
        placeholder5.onChildrenAdded();
        condition6.onChildrenAdded();
        dataBinding5.onChildrenAdded();
        comparison.onChildrenAdded();
        andCondition2.onChildrenAdded();
        condition5.onChildrenAdded();
        fieldBinding2.onChildrenAdded();
        // Same id as the one the display action opens.
        final String name = "categoryPopup";
        final Popup popup2 = new Popup();
		popup2.onCheckOut();
        popup2.setElementMap(elementMap);
        // register the popup under its id so it can be opened by name
        if (elementMap != null && name != null) {
            elementMap.add(name, popup2);
        }
        // The popup is aligned NORTH with its hot spot SOUTH. The grid template's popup uses EAST
        // and WEST instead.
        popup2.setAlign(CompassAnchor.NORTH);
        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox2.addChild(popup2);
        popup2.onAttributesInitialized();
        final ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setPrefSize(new ExtendedDimension(10, 0));
        panel4.setStyle("popup");
        popup2.addChild(panel4);
        panel4.onAttributesInitialized();
        final BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(elementMap);
        placement2.setData(BorderRegion.CENTER);
        panel4.addChild(placement2);
        placement2.onAttributesInitialized();
        placement2.onChildrenAdded();
        final BasicLabel label3 = new BasicLabel();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setStyle("PopupInformation");
        panel4.addChild(label3);
        label3.onAttributesInitialized();
        // The cast assumes a label's appearance is a TextAppearance. Any other type throws
        // ClassCastException here.
        final Appearance appearance3 = label3.getAppearance();
        appearance3.setElementMap(elementMap);
        ((TextAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        label3.addChild(appearance3);
        appearance3.onAttributesInitialized();
        appearance3.onChildrenAdded();
        // Unlike the DataBindings above, this binding names no source, only the field "name" for
        // the label text.
        final FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("text");
        fieldBinding3.setField("name");
        label3.addChild(fieldBinding3);
        fieldBinding3.onAttributesInitialized();
        fieldBinding3.onChildrenAdded();
        label3.onChildrenAdded();
        panel4.onChildrenAdded();
        popup2.onChildrenAdded();
        checkBox2.onChildrenAdded();
        // The icon is set non-blocking, and it is added to panel3 after the check box is closed.
        final Icon icon0 = new Icon();
        icon0.onCheckOut();
        icon0.setElementMap(elementMap);
        icon0.setNonBlocking(true);
		panel3.addChild(icon0);
        icon0.onAttributesInitialized();
        final Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.CENTER);
        icon0.addChild(positioner4);
        positioner4.onAttributesInitialized();
        positioner4.onChildrenAdded();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        icon0.addChild(sprite2);
        sprite2.onAttributesInitialized();
        // The sprite's texture is bound to the field "iconUrl". The grid template repeats this
        // binding.
        final FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("texture");
        fieldBinding4.setField("iconUrl");
        sprite2.addChild(fieldBinding4);
        fieldBinding4.onAttributesInitialized();
        fieldBinding4.onChildrenAdded();
        sprite2.onChildrenAdded();
        icon0.onChildrenAdded();
        panel3.onChildrenAdded();
        itemList2.onChildrenAdded();
        handSlotElement.onChildrenAdded();
		// Second row template, laid out as a vertical GridList. It repeats the first template's
		// structure but uses a different popup side and an extra panel for the icon.
		GridList gridList2 = new GridList();
		gridList2.onCheckOut();
		gridList2.setElementMap(elementMap);
		gridList2.setHorizontal(false);
        gridList2.setCellSize(new ExtendedDimension(100.0F, 25));
        gridList2.setPrefSize(new ExtendedDimension(31, 31));
		listBox.addChild(gridList2);
		gridList2.onAttributesInitialized();
        final ListItemRenderer itemList3 = new ListItemRenderer();
        itemList3.onCheckOut();
        itemList3.setElementMap(elementMap);
        gridList2.addChild(itemList3);
        itemList3.onAttributesInitialized();
        final ConditionBlock condition8 = new ConditionBlock();
        condition8.onCheckOut();
        condition8.setElementMap(elementMap);
        itemList3.addChild(condition8);
        condition8.onAttributesInitialized();
        final Wrapper wrapper3 = new Wrapper();
        wrapper3.onCheckOut();
        wrapper3.setElementMap(elementMap);
        condition8.addChild(wrapper3);
        wrapper3.onAttributesInitialized();
        final Placeholder placeholder7 = new Placeholder();
        placeholder7.onCheckOut();
        placeholder7.setElementMap(elementMap);
        wrapper3.addChild(placeholder7);
        placeholder7.onAttributesInitialized();
        placeholder7.onChildrenAdded();
        wrapper3.onChildrenAdded();
        condition8.onChildrenAdded();
        final ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        itemList3.addChild(panel5);
        panel5.onAttributesInitialized();
        final ContentSizer contentSizer4 = new ContentSizer();
        contentSizer4.onCheckOut();
        contentSizer4.setAdaptToContentSize(true);
        panel5.addChild(contentSizer4);
        contentSizer4.onAttributesInitialized();
        contentSizer4.onChildrenAdded();
        final CheckBox checkBox3 = new CheckBox();
        checkBox3.onCheckOut();
        checkBox3.setElementMap(elementMap);
        final PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
        popupDisplayAction3.setCallFunction("popup(categoryPopup)");
        checkBox3.setOnPopupDisplay(popupDisplayAction3);
        final PopupHideAction popupHideAction3 = new PopupHideAction();
        popupHideAction3.setCallFunction("closePopup");
        checkBox3.setOnPopupHide(popupHideAction3);
        checkBox3.setStyle("ChannelList");
        panel5.addChild(checkBox3);
        checkBox3.onAttributesInitialized();
        final Positioner positioner5 = new Positioner();
        positioner5.onCheckOut();
        positioner5.setElementMap(elementMap);
        positioner5.setAlign(Anchor.CENTER);
        positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
        checkBox3.addChild(positioner5);
        positioner5.onAttributesInitialized();
        positioner5.onChildrenAdded();
        // This popup is registered under the same id as the one in the first template. Both check
        // boxes' display actions name that id.
        final String s2 = "categoryPopup";
        final Popup popup3 = new Popup();
        popup3.onCheckOut();
        popup3.setElementMap(elementMap);
        // When the map is null, registration is skipped, but the popup is still built and attached
        // to the check box.
        if (elementMap != null && s2 != null) {
            elementMap.add(s2, popup3);
        }
        popup3.setAlign(CompassAnchor.EAST);
        popup3.setHotSpotPosition(CompassAnchor.WEST);
        checkBox3.addChild(popup3);
        popup3.onAttributesInitialized();
        final ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setPrefSize(new ExtendedDimension(10, 0));
        panel6.setStyle("popup");
        popup3.addChild(panel6);
        panel6.onAttributesInitialized();
        final BorderPlacement placement3 = BorderPlacement.checkOut();
        placement3.setElementMap(elementMap);
        placement3.setData(BorderRegion.CENTER);
        panel6.addChild(placement3);
        placement3.onAttributesInitialized();
        placement3.onChildrenAdded();
        final BasicLabel label4 = new BasicLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("PopupInformation");
        panel6.addChild(label4);
        label4.onAttributesInitialized();
        final Appearance appearance4 = label4.getAppearance();
        appearance4.setElementMap(elementMap);
        ((TextAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        label4.addChild(appearance4);
        appearance4.onAttributesInitialized();
        appearance4.onChildrenAdded();
        final FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("text");
        fieldBinding5.setField("name");
        label4.addChild(fieldBinding5);
        fieldBinding5.onAttributesInitialized();
        fieldBinding5.onChildrenAdded();
        label4.onChildrenAdded();
        panel6.onChildrenAdded();
        popup3.onChildrenAdded();
        checkBox3.onChildrenAdded();
        // Holds the left-aligned icon row. Its padding, set below, gives a 3-pixel left inset
        // through Insets(0, 3, 0, 0).
        final ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel5.addChild(panel7);
        panel7.onAttributesInitialized();
        final Positioner positioner6 = new Positioner();
        positioner6.onCheckOut();
        positioner6.setElementMap(elementMap);
		positioner6.setAlign(Anchor.CENTER);
        positioner6.setSize(new ExtendedDimension(100.0F, -2));
        panel7.addChild(positioner6);
        positioner6.onAttributesInitialized();
        positioner6.onChildrenAdded();
        final LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.WEST);
		panel7.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();
        // As with the list box, the panel's own appearance is re-added so that its padding child
        // is attached.
        final Appearance appearance5 = panel7.getAppearance();
        appearance5.setElementMap(elementMap);
        panel7.addChild(appearance5);
        appearance5.onAttributesInitialized();
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(0, 3, 0, 0));
        appearance5.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance5.onChildrenAdded();
        final Icon icon2 = new Icon();
        icon2.onCheckOut();
        icon2.setElementMap(elementMap);
        icon2.setNonBlocking(true);
        icon2.setExpandable(false);
        panel7.addChild(icon2);
        icon2.onAttributesInitialized();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        icon2.addChild(sprite3);
        sprite3.onAttributesInitialized();
        final FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("texture");
        fieldBinding6.setField("iconUrl");
        sprite3.addChild(fieldBinding6);
        fieldBinding6.onAttributesInitialized();
        fieldBinding6.onChildrenAdded();
        sprite3.onChildrenAdded();
        icon2.onChildrenAdded();
        panel7.onChildrenAdded();
        panel5.onChildrenAdded();
        itemList3.onChildrenAdded();
        gridList2.onChildrenAdded();
        // The list box is closed only after its positioner, bindings, appearance and both
        // templates are added.
        listBox.onChildrenAdded();
		// This box starts disabled. Its visibility is bound to market's currentSearchCategory2
		// through a condition holding a Comparison.
		CheckBox checkBox4 = new CheckBox();
		checkBox4.onCheckOut();
		checkBox4.setElementMap(elementMap);
		checkBox4.setEnabled(false);
		checkBox4.setStyle("ChannelList");
		panel2.addChild(checkBox4);
		checkBox4.onAttributesInitialized();
		final Positioner positioner7 = new Positioner();
		positioner7.onCheckOut();
		positioner7.setElementMap(elementMap);
        positioner7.setSize(new ExtendedDimension(25, 25));
		positioner7.setAlign(Anchor.CENTER);
		checkBox4.addChild(positioner7);
		positioner7.onAttributesInitialized();
		positioner7.onChildrenAdded();
        final DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(elementMap);
        dataBinding6.setName("market");
        dataBinding6.setAttribute("visible");
        dataBinding6.setField("currentSearchCategory2");
        checkBox4.addChild(dataBinding6);
        dataBinding6.onAttributesInitialized();
        final ConditionBlock condition7 = new ConditionBlock();
        condition7.onCheckOut();
        condition7.setElementMap(elementMap);
        dataBinding6.addChild(condition7);
        condition7.onAttributesInitialized();
        final Comparison comparison2 = new Comparison();
        comparison2.onCheckOut();
        comparison2.setElementMap(elementMap);
        condition7.addChild(comparison2);
        comparison2.onAttributesInitialized();
        comparison2.onChildrenAdded();
        condition7.onChildrenAdded();
        dataBinding6.onChildrenAdded();
		checkBox4.onChildrenAdded();
        // The root is closed last, and it is already a child of parent when returned.
        panel2.onChildrenAdded();
        return panel2;
    }

    /**
     * Adds a non-expandable icon styled "rightArrowMarket" to parent and returns it already
     * attached. It reads the top of the map stack, which must not be empty.
     */
    public UiElement buildRightArrow(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Icon icon0 = new Icon();
        icon0.onCheckOut();
		icon0.setElementMap(elementMap);
		icon0.setStyle("rightArrowMarket");
		icon0.setExpandable(false);
        parent.addChild(icon0);
        icon0.onAttributesInitialized();
        // The appearance comes from the icon itself and is re-added so its padding follows the
        // usual init order.
        final Appearance appearance0 = icon0.getAppearance();
        appearance0.setElementMap(elementMap);
        icon0.addChild(appearance0);
        appearance0.onAttributesInitialized();
        final Padding padding0 = Padding.checkOut();
        padding0.setElementMap(elementMap);
        // Left inset of 5 pixels; the top, bottom and right insets are zero.
        padding0.setInsets(new Insets(0, 5, 0, 0));
        appearance0.addChild(padding0);
        padding0.onAttributesInitialized();
        padding0.onChildrenAdded();
        appearance0.onChildrenAdded();
        icon0.onChildrenAdded();
        return icon0;
    }



  // Builds the chooser for the third search category level of the market and returns its panel.
  public UiElement buildSearchPanel(UiElement e0) {
    // peek() leaves the map on the stack for the caller, but throws EmptyStackException when
    // nothing has been pushed, so a map must be pushed before this method runs. A null map on top
    // is allowed: elements still get it, and popup registration is skipped.
    ElementMap elementMap0 = elementMapStack.peek();

    {
      // Every element follows the same steps: obtain it, set its attributes, attach it to its
      // parent, call onAttributesInitialized, build its children, then call onChildrenAdded. Types
      // with a static checkOut come from it; the others are constructed and then given onCheckOut
      // before any setter. Moving a step would hand a hook an element whose attributes or children
      // are not yet in place.
      ContainerWidget e1 = ContainerWidget.checkOut();
      e1.setElementMap(elementMap0);
      e1.setExpandable(false);
      // The panel is attached to the caller's container before its own children are built, so the
      // children are added to an element that already has a parent.
      e0.addBasicElement(e1);
      e1.onAttributesInitialized();

      {
        ContentSizer e2 = new ContentSizer();
        e2.onCheckOut();
        e2.setAdaptToContentSize(true);
        e1.addBasicElement(e2);
        e2.onAttributesInitialized();

        // onChildrenAdded is called even when no children were added, so that hook runs for every
        // element.
        e2.onChildrenAdded();
      }
      {
        ListBox e2 = new ListBox();
        e2.onCheckOut();
        e2.setElementMap(elementMap0);
        e2.setStyle("chat");
        e2.setExpandable(false);
        {
          ListSelectionChangeAction e3 = new ListSelectionChangeAction();
          // This call is resolved by name when the selection changes, so the compiler does not
          // check the function name or its arguments. The literal 3 sits beside the
          // currentSearchCategory3 fields bound below, so a copy of this panel for another level
          // needs both changed together.
          e3.setCallFunc("wakfu.market:chooseCategory(3,lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
          e2.setOnListSelectionChange(e3);

        }
        e1.addBasicElement(e2);
        e2.onAttributesInitialized();

        {
          Positioner e3 = new Positioner();
          e3.onCheckOut();
          e3.setElementMap(elementMap0);
          e3.setAlign(Anchor.CENTER);
          e3.setSize(new ExtendedDimension(100f, 100f));
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          e3.onChildrenAdded();
        }
        {
          DataBinding e3 = DataBinding.checkOut();
          e3.setElementMap(elementMap0);
          e3.setName("market");
          e3.setAttribute("content");
          // Binds the list's item source. Together with the next two bindings, the list reads its
          // content, selection and visibility from the same market category object.
          e3.setField("currentSearchCategory3/searchSubCategories");
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          e3.onChildrenAdded();
        }
        {
          DataBinding e3 = DataBinding.checkOut();
          e3.setElementMap(elementMap0);
          e3.setName("market");
          e3.setAttribute("selectedValue");
          e3.setField("currentSearchCategory3/itemType");
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          e3.onChildrenAdded();
        }
        {
          DataBinding e3 = DataBinding.checkOut();
          e3.setElementMap(elementMap0);
          e3.setName("market");
          e3.setAttribute("visible");
          // The whole field is bound here, not a sub-field. The value passes through the nested
          // condition before it sets visibility.
          e3.setField("currentSearchCategory3");
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            ConditionBlock e4 = new ConditionBlock();
            e4.onCheckOut();
            e4.setElementMap(elementMap0);
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            {
              Placeholder e5 = new Placeholder();
              e5.onCheckOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              e5.onChildrenAdded();
            }
            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        {
          // The appearance belongs to the list and is not built here. It is still attached as a
          // child and initialised like any other element, so its padding child gets the same
          // setup.
          Appearance e3 = e2.getAppearance();
          e3.setElementMap(elementMap0);
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            Padding e4 = Padding.checkOut();
            e4.setElementMap(elementMap0);
            e4.setInsets(new Insets(0, 5, 0, 0));
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        {
          // The entries come from the bound content, so everything below this element is shared by
          // every entry in the list.
          HandSlotElement e3 = new HandSlotElement();
          e3.onCheckOut();
          e3.setElementMap(elementMap0);
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            ListItemRenderer e4 = new ListItemRenderer();
            e4.onCheckOut();
            e4.setElementMap(elementMap0);
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            {
              ContainerWidget e5 = ContainerWidget.checkOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              {
                ContentSizer e6 = new ContentSizer();
                e6.onCheckOut();
                e6.setAdaptToContentSize(true);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                e6.onChildrenAdded();
              }
              {
                // Hovering the entry's check box shows the popup named categoryPopup, and the hide
                // action closes it. Both actions refer to the popup by name rather than by object.
                CheckBox e6 = new CheckBox();
                e6.onCheckOut();
                e6.setElementMap(elementMap0);
                {
                  PopupDisplayAction e7 = new PopupDisplayAction();
                  e7.setCallFunc("popup(categoryPopup)");
                  e6.setOnPopupDisplay(e7);

                }
                {
                  PopupHideAction e7 = new PopupHideAction();
                  e7.setCallFunc("closePopup");
                  e6.setOnPopupHide(e7);

                }
                e6.setStyle("ChannelList");
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Positioner e7 = new Positioner();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e7.setAlign(Anchor.CENTER);
                  e7.setSize(new ExtendedDimension(100f, 25));
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  FieldBinding e7 = new FieldBinding();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  // No field is set on this binding, so the enabled state comes only from the
                  // nested conditions and the category comparison below them.
                  e7.setAttribute("enabled");
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    ConditionBlock e8 = new ConditionBlock();
                    e8.onCheckOut();
                    e8.setElementMap(elementMap0);
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    {
                      AndCondition e9 = new AndCondition();
                      e9.onCheckOut();
                      e9.setElementMap(elementMap0);
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      {
                        Placeholder e10 = new Placeholder();
                        e10.onCheckOut();
                        e10.setElementMap(elementMap0);
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      {
                        IsTrueCondition e10 = new IsTrueCondition();
                        e10.onCheckOut();
                        e10.setElementMap(elementMap0);
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        {
                          DataBinding e11 = DataBinding.checkOut();
                          e11.setElementMap(elementMap0);
                          e11.setName("market");
                          e11.setAttribute("comparedValue");
                          e11.setField("currentSearchCategory3");
                          e10.addBasicElement(e11);
                          e11.onAttributesInitialized();

                          {
                            ConditionBlock e12 = new ConditionBlock();
                            e12.onCheckOut();
                            e12.setElementMap(elementMap0);
                            e11.addBasicElement(e12);
                            e12.onAttributesInitialized();

                            {
                              Placeholder e13 = new Placeholder();
                              e13.onCheckOut();
                              e13.setElementMap(elementMap0);
                              e12.addBasicElement(e13);
                              e13.onAttributesInitialized();

                              e13.onChildrenAdded();
                            }
                            e12.onChildrenAdded();
                          }
                          e11.onChildrenAdded();
                        }
                        e10.onChildrenAdded();
                      }
                      e9.onChildrenAdded();
                    }
                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                {
                  // The popup is registered in the element map under this name so that the
                  // "popup(categoryPopup)" call above can find it. The check only guards the map,
                  // since the name is a non-null literal.
                  String n7 = "categoryPopup";
                  Popup e7 = new Popup();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  if (elementMap0 != null && n7 != null) {
                    elementMap0.add(n7, e7);
                  }
                  // The popup is aligned north with its hot spot south, so it sits above the check
                  // box. The grid entry's popup below uses east and west instead.
                  e7.setAlign(CompassAnchor.NORTH);
                  e7.setHotSpotPosition(CompassAnchor.SOUTH);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    ContainerWidget e8 = ContainerWidget.checkOut();
                    e8.setElementMap(elementMap0);
                    e8.setPrefSize(new ExtendedDimension(10, 0));
                    e8.setStyle("popup");
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    {
                      BorderPlacement e9 = BorderPlacement.checkOut();
                      e9.setElementMap(elementMap0);
                      e9.setData(BorderRegion.CENTER);
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      e9.onChildrenAdded();
                    }
                    {
                      BasicLabel e9 = new BasicLabel();
                      e9.onCheckOut();
                      e9.setElementMap(elementMap0);
                      e9.setStyle("PopupInformation");
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      {
                        Appearance e10 = e9.getAppearance();
                        e10.setElementMap(elementMap0);
                        ((AlignableAppearance)e10).setAlignment(CompassAnchor.WEST);
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      {
                        FieldBinding e10 = new FieldBinding();
                        e10.onCheckOut();
                        e10.setElementMap(elementMap0);
                        e10.setAttribute("text");
                        // The field names here are looked up on each entry, so every entry object
                        // needs the "name" and "iconUrl" values these bindings read.
                        e10.setField("name");
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      e9.onChildrenAdded();
                    }
                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              {
                Icon e6 = new Icon();
                e6.onCheckOut();
                e6.setElementMap(elementMap0);
                e6.setNonBlocking(true);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Positioner e7 = new Positioner();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e7.setAlign(Anchor.CENTER);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  Sprite e7 = Sprite.checkOut();
                  e7.setElementMap(elementMap0);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    FieldBinding e8 = new FieldBinding();
                    e8.onCheckOut();
                    e8.setElementMap(elementMap0);
                    e8.setAttribute("texture");
                    e8.setField("iconUrl");
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              e5.onChildrenAdded();
            }
            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        {
          // The grid is not horizontal, and each cell is 100f by 25, the same size as the list
          // entry check box. That keeps the two entry templates in line with each other.
          GridList e3 = new GridList();
          e3.onCheckOut();
          e3.setElementMap(elementMap0);
          e3.setHorizontal(false);
          e3.setCellSize(new ExtendedDimension(100f, 25));
          e3.setPrefSize(new ExtendedDimension(31, 31));
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            ListItemRenderer e4 = new ListItemRenderer();
            e4.onCheckOut();
            e4.setElementMap(elementMap0);
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            {
              // This conditional wrapper comes before the entry panel in the grid's template. Its
              // order among the children is part of the structure, not just layout.
              ConditionBlock e5 = new ConditionBlock();
              e5.onCheckOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              {
                Wrapper e6 = new Wrapper();
                e6.onCheckOut();
                e6.setElementMap(elementMap0);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Placeholder e7 = new Placeholder();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              e5.onChildrenAdded();
            }
            {
              ContainerWidget e5 = ContainerWidget.checkOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              {
                ContentSizer e6 = new ContentSizer();
                e6.onCheckOut();
                e6.setAdaptToContentSize(true);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                e6.onChildrenAdded();
              }
              {
                CheckBox e6 = new CheckBox();
                e6.onCheckOut();
                e6.setElementMap(elementMap0);
                {
                  PopupDisplayAction e7 = new PopupDisplayAction();
                  e7.setCallFunc("popup(categoryPopup)");
                  e6.setOnPopupDisplay(e7);

                }
                {
                  PopupHideAction e7 = new PopupHideAction();
                  e7.setCallFunc("closePopup");
                  e6.setOnPopupHide(e7);

                }
                e6.setStyle("ChannelList");
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Positioner e7 = new Positioner();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e7.setAlign(Anchor.CENTER);
                  e7.setSize(new ExtendedDimension(100f, 100f));
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  // This registration reuses the name categoryPopup, which the list entry popup
                  // also registers.
                  String n7 = "categoryPopup";
                  Popup e7 = new Popup();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  if (elementMap0 != null && n7 != null) {
                    elementMap0.add(n7, e7);
                  }
                  e7.setAlign(CompassAnchor.EAST);
                  e7.setHotSpotPosition(CompassAnchor.WEST);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    ContainerWidget e8 = ContainerWidget.checkOut();
                    e8.setElementMap(elementMap0);
                    e8.setPrefSize(new ExtendedDimension(10, 0));
                    e8.setStyle("popup");
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    {
                      BorderPlacement e9 = BorderPlacement.checkOut();
                      e9.setElementMap(elementMap0);
                      e9.setData(BorderRegion.CENTER);
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      e9.onChildrenAdded();
                    }
                    {
                      BasicLabel e9 = new BasicLabel();
                      e9.onCheckOut();
                      e9.setElementMap(elementMap0);
                      e9.setStyle("PopupInformation");
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      {
                        Appearance e10 = e9.getAppearance();
                        e10.setElementMap(elementMap0);
                        ((AlignableAppearance)e10).setAlignment(CompassAnchor.WEST);
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      {
                        FieldBinding e10 = new FieldBinding();
                        e10.onCheckOut();
                        e10.setElementMap(elementMap0);
                        e10.setAttribute("text");
                        e10.setField("name");
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      e9.onChildrenAdded();
                    }
                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              {
                ContainerWidget e6 = ContainerWidget.checkOut();
                e6.setElementMap(elementMap0);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Positioner e7 = new Positioner();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e7.setAlign(Anchor.CENTER);
                  e7.setSize(new ExtendedDimension(100f, -2));
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  // The layout is not given an element map and does not register anything under a
                  // name.
                  LinearLayout e7 = LinearLayout.checkOut();
                  e7.setAlign(CompassAnchor.WEST);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  Appearance e7 = e6.getAppearance();
                  e7.setElementMap(elementMap0);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    // The 3-pixel left inset comes from the appearance of the inner panel, next to
                    // the list's own 5-pixel left padding.
                    PaddingElement e8 = new PaddingElement();
                    e8.onCheckOut();
                    e8.setElementMap(elementMap0);
                    e8.setInsets(new Insets(0, 3, 0, 0));
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                {
                  Icon e7 = new Icon();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  // The icon is non-blocking and not expandable, so it keeps its own size in the
                  // west-aligned row.
                  e7.setNonBlocking(true);
                  e7.setExpandable(false);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    Sprite e8 = Sprite.checkOut();
                    e8.setElementMap(elementMap0);
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    {
                      FieldBinding e9 = new FieldBinding();
                      e9.onCheckOut();
                      e9.setElementMap(elementMap0);
                      e9.setAttribute("texture");
                      e9.setField("iconUrl");
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      e9.onChildrenAdded();
                    }
                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              e5.onChildrenAdded();
            }
            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        e2.onChildrenAdded();
      }
      {
        // This check box is always disabled. It is only shown or hidden through the comparison
        // bound to the category field.
        CheckBox e2 = new CheckBox();
        e2.onCheckOut();
        e2.setElementMap(elementMap0);
        e2.setEnabled(false);
        e2.setStyle("ChannelList");
        e1.addBasicElement(e2);
        e2.onAttributesInitialized();

        {
          Positioner e3 = new Positioner();
          e3.onCheckOut();
          e3.setElementMap(elementMap0);
          e3.setSize(new ExtendedDimension(25, 25));
          e3.setAlign(Anchor.CENTER);
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          e3.onChildrenAdded();
        }
        {
          DataBinding e3 = DataBinding.checkOut();
          e3.setElementMap(elementMap0);
          e3.setName("market");
          e3.setAttribute("visible");
          // The same category field also drives the list's visibility, but here it passes through
          // a different comparison, so the two elements do not have to be visible together.
          e3.setField("currentSearchCategory3");
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            ConditionBlock e4 = new ConditionBlock();
            e4.onCheckOut();
            e4.setElementMap(elementMap0);
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            {
              Comparison e5 = new Comparison();
              e5.onCheckOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              e5.onChildrenAdded();
            }
            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        e2.onChildrenAdded();
      }
      // Called after the two direct children (the list and the check box) are attached. The
      // returned panel is the same one already added to the container passed in.
      e1.onChildrenAdded();
      return e1;
    }
  }



	// Returns the outer panel, not parent. The returned panel is already attached to parent.
	public UiElement buildSearchPanel2(UiElement parent) {
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget element = ContainerWidget.checkOut();
		element.setElementMap(elementMap);
		element.setExpandable(false);
		parent.addChild(element);
		element.onAttributesInitialized();
		// Horizontal row of columns, 3 pixels apart, packed toward the west edge.
		LinearLayout linearlayout = LinearLayout.checkOut();
		linearlayout.setAlign(CompassAnchor.WEST);
		linearlayout.setHgap((short) 3);
		element.addChild(linearlayout);
		linearlayout.onAttributesInitialized();
		linearlayout.onChildrenAdded();

		ContainerWidget element2 = ContainerWidget.checkOut();
		element2.setElementMap(elementMap);
		element2.setExpandable(false);
		element.addChild(element2);
		element2.onAttributesInitialized();
		LinearLayout linearlayout2 = LinearLayout.checkOut();
		// Each column stacks a caption label above its input.
		linearlayout2.setHorizontal(false);
		linearlayout2.setAlign(CompassAnchor.NORTH);
		element2.addChild(linearlayout2);
		linearlayout2.onAttributesInitialized();
		linearlayout2.onChildrenAdded();
		Appearance appearance = element2.getAppearance();
		appearance.setElementMap(elementMap);
		element2.addChild(appearance);
		appearance.onAttributesInitialized();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// Insets are (top, left, bottom, right), so this adds 15 on the right only, separating
		// this column from the next.
		padding.setInsets(new Insets(0, 0, 0, 15));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		Label label = new Label();
		label.onCheckOut();
		label.setElementMap(elementMap);
		// The template is nothing but the placeholder, so the label text equals the translation of
		// "itemName". The same holds for the other translated labels.
		label.setText("%itemName%".replace("%itemName%", Translator.getInstance().translate("itemName")));
		label.setExpandable(false);
		element2.addChild(label);
		label.onAttributesInitialized();
		label.onChildrenAdded();
		ContainerWidget element4 = ContainerWidget.checkOut();
		element4.setElementMap(elementMap);
		element4.setStyle("ShortcutRowBackgroundFull");
		element4.setExpandable(false);
		element2.addChild(element4);
		element4.onAttributesInitialized();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		element4.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance appearance2 = element4.getAppearance();
		appearance2.setElementMap(elementMap);
		element4.addChild(appearance2);
		appearance2.onAttributesInitialized();
		PaddingElement paddingelement5 = new PaddingElement();
		paddingelement5.onCheckOut();
		paddingelement5.setElementMap(elementMap);
		paddingelement5.setInsets(new Insets(3, 3, 3, 3));
		appearance2.addChild(paddingelement5);
		paddingelement5.onAttributesInitialized();
		paddingelement5.onChildrenAdded();
		appearance2.onChildrenAdded();
		// Elements made with new call onCheckOut themselves, matching the setup step that the
		// checkOut() factories perform.
		TextInput elem = new TextInput();
		elem.onCheckOut();
		elem.setElementMap(elementMap);
		// The field is registered under "textEditor" only when a map is present. With a null map
		// the field is still built and bound, but no callback argument can find it by that key.
		if (elementMap != null) {
			String key = "textEditor";
			if (key != null)
				elementMap.add(key, elem);
		}
		elem.setStyle("withoutBorder");
		elem.setPrefSize(new ExtendedDimension(250, 0));
		elem.setGhostText("%editSearch%".replace("%editSearch%", Translator.getInstance().translate("editSearch")));
		elem.setSelectOnFocus(true);
		KeyTypeAction keytypeaction3 = new KeyTypeAction();
		// Typing only marks the search dirty; the key-press action below runs the search. Both
		// callbacks name the six elementMap keys registered in this class (lowestPriceCB,
		// textEditor, minLevel, maxLevel, minPrice, maxPrice). Renaming a key means changing every
		// callback string that lists it.
		keytypeaction3.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem.setOnKeyType(keytypeaction3);
		KeyPressAction keypressaction4 = new KeyPressAction();
		keypressaction4.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem.setOnKeyPress(keypressaction4);
		element4.addChild(elem);
		elem.onAttributesInitialized();
		Appearance appearance3 = elem.getAppearance();
		appearance3.setElementMap(elementMap);
		((AlignableAppearance) appearance3).setAlign(CompassAnchor.WEST);
		elem.addChild(appearance3);
		appearance3.onAttributesInitialized();
		appearance3.onChildrenAdded();
		// Fills the field's text from the "name" field of marketSavedSearch. The other inputs bind
		// levelMin, levelMax, priceMin, priceMax and isLowestPrice the same way.
		DataBinding databinding8 = DataBinding.checkOut();
		databinding8.setElementMap(elementMap);
		databinding8.setAttribute("text");
		databinding8.setName("marketSavedSearch");
		databinding8.setField("name");
		elem.addChild(databinding8);
		databinding8.onAttributesInitialized();
		databinding8.onChildrenAdded();
		elem.onChildrenAdded();
		element4.onChildrenAdded();
		element2.onChildrenAdded();
		ContainerWidget element9 = ContainerWidget.checkOut();
		element9.setElementMap(elementMap);
		element9.setExpandable(false);
		element.addChild(element9);
		element9.onAttributesInitialized();
		LinearLayout linearlayout10 = LinearLayout.checkOut();
		linearlayout10.setHorizontal(false);
		linearlayout10.setAlign(CompassAnchor.NORTH);
		element9.addChild(linearlayout10);
		linearlayout10.onAttributesInitialized();
		linearlayout10.onChildrenAdded();
		Appearance appearance11 = element9.getAppearance();
		appearance11.setElementMap(elementMap);
		element9.addChild(appearance11);
		appearance11.onAttributesInitialized();
		Padding padding12 = Padding.checkOut();
		padding12.setElementMap(elementMap);
		padding12.setInsets(new Insets(0, 0, 0, 15));
		appearance11.addChild(padding12);
		padding12.onAttributesInitialized();
		padding12.onChildrenAdded();
		appearance11.onChildrenAdded();
		Label label13 = new Label();
		label13.onCheckOut();
		label13.setElementMap(elementMap);
		label13.setExpandable(false);
		label13.setText("%levelShort%".replace("%levelShort%", Translator.getInstance().translate("levelShort")));
		element9.addChild(label13);
		label13.onAttributesInitialized();
		label13.onChildrenAdded();
		// Inner row holding min field, "-" label, max field, in that order.
		ContainerWidget element15 = ContainerWidget.checkOut();
		element15.setElementMap(elementMap);
		element15.setExpandable(false);
		element9.addChild(element15);
		element15.onAttributesInitialized();
		ContainerWidget element16 = ContainerWidget.checkOut();
		element16.setElementMap(elementMap);
		element16.setStyle("ShortcutRowBackgroundFull");
		element16.setExpandable(false);
		element15.addChild(element16);
		element16.onAttributesInitialized();
		Aligner aligner17 = new Aligner();
		aligner17.onCheckOut();
		aligner17.setElementMap(elementMap);
		aligner17.setAlign(CompassAnchor.CENTER);
		element16.addChild(aligner17);
		aligner17.onAttributesInitialized();
		aligner17.onChildrenAdded();
		Appearance appearance18 = element16.getAppearance();
		appearance18.setElementMap(elementMap);
		element16.addChild(appearance18);
		appearance18.onAttributesInitialized();
		PaddingElement paddingelement19 = new PaddingElement();
		paddingelement19.onCheckOut();
		paddingelement19.setElementMap(elementMap);
		paddingelement19.setInsets(new Insets(3, 3, 3, 3));
		appearance18.addChild(paddingelement19);
		paddingelement19.onAttributesInitialized();
		paddingelement19.onChildrenAdded();
		appearance18.onChildrenAdded();
		TextInput elem20 = new TextInput();
		elem20.onCheckOut();
		elem20.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "minLevel";
			if (key != null)
				elementMap.add(key, elem20);
		}
		elem20.setStyle("withoutBorder");
		elem20.setExpandable(false);
		// Width 30 fits the three-digit level entry.
		elem20.setPrefSize(new ExtendedDimension(30, 0));
		// Only digits are accepted. With setMaxChars(3) below, the level can range from 0 to 999.
		elem20.setRestrict("[0-9]+");
		elem20.setMaxChars(3);
		KeyTypeAction keytypeaction21 = new KeyTypeAction();
		keytypeaction21.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem20.setOnKeyType(keytypeaction21);
		KeyPressAction keypressaction22 = new KeyPressAction();
		keypressaction22.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem20.setOnKeyPress(keypressaction22);
		element16.addChild(elem20);
		elem20.onAttributesInitialized();
		Appearance appearance23 = elem20.getAppearance();
		appearance23.setElementMap(elementMap);
		((AlignableAppearance) appearance23).setAlign(CompassAnchor.WEST);
		elem20.addChild(appearance23);
		appearance23.onAttributesInitialized();
		appearance23.onChildrenAdded();
		DataBinding databinding24 = DataBinding.checkOut();
		databinding24.setElementMap(elementMap);
		databinding24.setAttribute("text");
		databinding24.setName("marketSavedSearch");
		databinding24.setField("levelMin");
		elem20.addChild(databinding24);
		databinding24.onAttributesInitialized();
		databinding24.onChildrenAdded();
		elem20.onChildrenAdded();
		element16.onChildrenAdded();
		Label label25 = new Label();
		label25.onCheckOut();
		label25.setElementMap(elementMap);
		label25.setExpandable(false);
		label25.setText("-");
		element15.addChild(label25);
		label25.onAttributesInitialized();
		label25.onChildrenAdded();
		ContainerWidget element27 = ContainerWidget.checkOut();
		element27.setElementMap(elementMap);
		element27.setStyle("ShortcutRowBackgroundFull");
		element27.setExpandable(false);
		element15.addChild(element27);
		element27.onAttributesInitialized();
		Aligner aligner28 = new Aligner();
		aligner28.onCheckOut();
		aligner28.setElementMap(elementMap);
		aligner28.setAlign(CompassAnchor.CENTER);
		element27.addChild(aligner28);
		aligner28.onAttributesInitialized();
		aligner28.onChildrenAdded();
		Appearance appearance29 = element27.getAppearance();
		appearance29.setElementMap(elementMap);
		element27.addChild(appearance29);
		appearance29.onAttributesInitialized();
		PaddingElement paddingelement30 = new PaddingElement();
		paddingelement30.onCheckOut();
		paddingelement30.setElementMap(elementMap);
		paddingelement30.setInsets(new Insets(3, 3, 3, 3));
		appearance29.addChild(paddingelement30);
		paddingelement30.onAttributesInitialized();
		paddingelement30.onChildrenAdded();
		appearance29.onChildrenAdded();
		TextInput elem31 = new TextInput();
		elem31.onCheckOut();
		elem31.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "maxLevel";
			if (key != null)
				elementMap.add(key, elem31);
		}
		elem31.setStyle("withoutBorder");
		elem31.setExpandable(false);
		elem31.setPrefSize(new ExtendedDimension(30, 0));
		elem31.setRestrict("[0-9]+");
		elem31.setMaxChars(3);
		KeyTypeAction keytypeaction32 = new KeyTypeAction();
		keytypeaction32.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem31.setOnKeyType(keytypeaction32);
		KeyPressAction keypressaction33 = new KeyPressAction();
		keypressaction33.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem31.setOnKeyPress(keypressaction33);
		element27.addChild(elem31);
		elem31.onAttributesInitialized();
		Appearance appearance34 = elem31.getAppearance();
		appearance34.setElementMap(elementMap);
		((AlignableAppearance) appearance34).setAlign(CompassAnchor.WEST);
		elem31.addChild(appearance34);
		appearance34.onAttributesInitialized();
		appearance34.onChildrenAdded();
		DataBinding databinding35 = DataBinding.checkOut();
		databinding35.setElementMap(elementMap);
		databinding35.setAttribute("text");
		databinding35.setName("marketSavedSearch");
		databinding35.setField("levelMax");
		elem31.addChild(databinding35);
		databinding35.onAttributesInitialized();
		databinding35.onChildrenAdded();
		elem31.onChildrenAdded();
		element27.onChildrenAdded();
		element15.onChildrenAdded();
		element9.onChildrenAdded();

		ContainerWidget element36 = ContainerWidget.checkOut();
		element36.setElementMap(elementMap);
		element36.setExpandable(false);
		element.addChild(element36);
		element36.onAttributesInitialized();
		LinearLayout linearlayout37 = LinearLayout.checkOut();
		linearlayout37.setHorizontal(false);
		linearlayout37.setAlign(CompassAnchor.NORTH);
		element36.addChild(linearlayout37);
		linearlayout37.onAttributesInitialized();
		linearlayout37.onChildrenAdded();
		Appearance appearance38 = element36.getAppearance();
		appearance38.setElementMap(elementMap);
		element36.addChild(appearance38);
		appearance38.onAttributesInitialized();
		Padding padding39 = Padding.checkOut();
		padding39.setElementMap(elementMap);
		// Only 10 on the right here, against 15 for the earlier columns, before the lowest-price
		// column.
		padding39.setInsets(new Insets(0, 0, 0, 10));
		appearance38.addChild(padding39);
		padding39.onAttributesInitialized();
		padding39.onChildrenAdded();
		appearance38.onChildrenAdded();
		Label label40 = new Label();
		label40.onCheckOut();
		label40.setElementMap(elementMap);
		label40.setExpandable(false);
		label40.setText("%item.price%".replace("%item.price%", Translator.getInstance().translate("item.price")));
		element36.addChild(label40);
		label40.onAttributesInitialized();
		label40.onChildrenAdded();
		ContainerWidget element42 = ContainerWidget.checkOut();
		element42.setElementMap(elementMap);
		element42.setExpandable(false);
		element36.addChild(element42);
		element42.onAttributesInitialized();
		ContainerWidget element43 = ContainerWidget.checkOut();
		element43.setElementMap(elementMap);
		element43.setStyle("ShortcutRowBackgroundFull");
		element43.setExpandable(false);
		element42.addChild(element43);
		element43.onAttributesInitialized();
		Aligner aligner44 = new Aligner();
		aligner44.onCheckOut();
		aligner44.setElementMap(elementMap);
		aligner44.setAlign(CompassAnchor.CENTER);
		element43.addChild(aligner44);
		aligner44.onAttributesInitialized();
		aligner44.onChildrenAdded();
		Appearance appearance45 = element43.getAppearance();
		appearance45.setElementMap(elementMap);
		element43.addChild(appearance45);
		appearance45.onAttributesInitialized();
		PaddingElement paddingelement46 = new PaddingElement();
		paddingelement46.onCheckOut();
		paddingelement46.setElementMap(elementMap);
		paddingelement46.setInsets(new Insets(3, 3, 3, 3));
		appearance45.addChild(paddingelement46);
		paddingelement46.onAttributesInitialized();
		paddingelement46.onChildrenAdded();
		appearance45.onChildrenAdded();
		TextInput elem47 = new TextInput();
		elem47.onCheckOut();
		elem47.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "minPrice";
			if (key != null)
				elementMap.add(key, elem47);
		}
		elem47.setStyle("withoutBorder");
		elem47.setExpandable(false);
		// Width 60 for up to nine digits, twice the level fields' width.
		elem47.setPrefSize(new ExtendedDimension(60, 0));
		elem47.setRestrict("[0-9]+");
		// Nine digits allow at most 999,999,999, which still fits in a 32-bit int (maximum
		// 2,147,483,647). A tenth digit could exceed that.
		elem47.setMaxChars(9);
		KeyTypeAction keytypeaction48 = new KeyTypeAction();
		keytypeaction48.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem47.setOnKeyType(keytypeaction48);
		KeyPressAction keypressaction49 = new KeyPressAction();
		keypressaction49.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem47.setOnKeyPress(keypressaction49);
		element43.addChild(elem47);
		elem47.onAttributesInitialized();
		Appearance appearance50 = elem47.getAppearance();
		appearance50.setElementMap(elementMap);
		((AlignableAppearance) appearance50).setAlign(CompassAnchor.WEST);
		elem47.addChild(appearance50);
		appearance50.onAttributesInitialized();
		appearance50.onChildrenAdded();
		DataBinding databinding51 = DataBinding.checkOut();
		databinding51.setElementMap(elementMap);
		databinding51.setAttribute("text");
		databinding51.setName("marketSavedSearch");
		databinding51.setField("priceMin");
		elem47.addChild(databinding51);
		databinding51.onAttributesInitialized();
		databinding51.onChildrenAdded();
		elem47.onChildrenAdded();
		element43.onChildrenAdded();
		Label label52 = new Label();
		label52.onCheckOut();
		label52.setElementMap(elementMap);
		label52.setExpandable(false);
		label52.setText("-");
		element42.addChild(label52);
		label52.onAttributesInitialized();
		label52.onChildrenAdded();
		ContainerWidget element54 = ContainerWidget.checkOut();
		element54.setElementMap(elementMap);
		element54.setStyle("ShortcutRowBackgroundFull");
		element54.setExpandable(false);
		element42.addChild(element54);
		element54.onAttributesInitialized();
		Aligner aligner55 = new Aligner();
		aligner55.onCheckOut();
		aligner55.setElementMap(elementMap);
		aligner55.setAlign(CompassAnchor.CENTER);
		element54.addChild(aligner55);
		aligner55.onAttributesInitialized();
		aligner55.onChildrenAdded();
		Appearance appearance56 = element54.getAppearance();
		appearance56.setElementMap(elementMap);
		element54.addChild(appearance56);
		appearance56.onAttributesInitialized();
		PaddingElement paddingelement57 = new PaddingElement();
		paddingelement57.onCheckOut();
		paddingelement57.setElementMap(elementMap);
		paddingelement57.setInsets(new Insets(3, 3, 3, 3));
		appearance56.addChild(paddingelement57);
		paddingelement57.onAttributesInitialized();
		paddingelement57.onChildrenAdded();
		appearance56.onChildrenAdded();
		TextInput elem58 = new TextInput();
		elem58.onCheckOut();
		elem58.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "maxPrice";
			if (key != null)
				elementMap.add(key, elem58);
		}
		elem58.setStyle("withoutBorder");
		elem58.setExpandable(false);
		elem58.setPrefSize(new ExtendedDimension(60, 0));
		elem58.setRestrict("[0-9]+");
		// Same nine-digit limit as minPrice, so both ends of the price range stay within a 32-bit
		// int.
		elem58.setMaxChars(9);
		KeyTypeAction keytypeaction59 = new KeyTypeAction();
		keytypeaction59.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem58.setOnKeyType(keytypeaction59);
		KeyPressAction keypressaction60 = new KeyPressAction();
		keypressaction60.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem58.setOnKeyPress(keypressaction60);
		element54.addChild(elem58);
		elem58.onAttributesInitialized();
		Appearance appearance61 = elem58.getAppearance();
		appearance61.setElementMap(elementMap);
		((AlignableAppearance) appearance61).setAlign(CompassAnchor.WEST);
		elem58.addChild(appearance61);
		appearance61.onAttributesInitialized();
		appearance61.onChildrenAdded();
		DataBinding databinding62 = DataBinding.checkOut();
		databinding62.setElementMap(elementMap);
		databinding62.setAttribute("text");
		databinding62.setName("marketSavedSearch");
		databinding62.setField("priceMax");
		elem58.addChild(databinding62);
		databinding62.onAttributesInitialized();
		databinding62.onChildrenAdded();
		elem58.onChildrenAdded();
		element54.onChildrenAdded();
		element42.onChildrenAdded();
		element36.onChildrenAdded();
		ContainerWidget element63 = ContainerWidget.checkOut();
		element63.setElementMap(elementMap);
		element63.setExpandable(false);
		// Fixed 40 by 15 cell holding the lowest-price icon, the checkbox and the hover popup.
		element63.setPrefSize(new ExtendedDimension(40, 15));
		PopupDisplayAction popupdisplayaction64 = new PopupDisplayAction();
		// The argument must match the key the popup is registered under further down,
		// "lowestPricePopup".
		popupdisplayaction64.setCallback("popup(lowestPricePopup)");
		element63.setOnPopupDisplay(popupdisplayaction64);
		PopupHideAction popuphideaction65 = new PopupHideAction();
		popuphideaction65.setCallback("closePopup");
		element63.setOnPopupHide(popuphideaction65);
		element.addChild(element63);
		element63.onAttributesInitialized();
		Popup popup66 = new Popup();
		popup66.onCheckOut();
		popup66.setElementMap(elementMap);
		if (elementMap != null) {
			String key = ("lowestPricePopup");
			if (key != null)
				elementMap.add(key, popup66);
		}
		// The popup opens aligned to the north of element63, with its hot spot on its south side.
		popup66.setAlign(CompassAnchor.NORTH);
		popup66.setHotSpotPosition(CompassAnchor.SOUTH);
		element63.addChild(popup66);
		popup66.onAttributesInitialized();
		ContainerWidget element67 = ContainerWidget.checkOut();
		element67.setElementMap(elementMap);
		element67.setPrefSize(new ExtendedDimension(10, 0));
		element67.setStyle("popup");
		popup66.addChild(element67);
		element67.onAttributesInitialized();
		BorderPlacement placement = BorderPlacement.checkOut();
		placement.setElementMap(elementMap);
		placement.setData(BorderRegion.CENTER);
		element67.addChild(placement);
		placement.onAttributesInitialized();
		placement.onChildrenAdded();
		Label label69 = new Label();
		label69.onCheckOut();
		label69.setElementMap(elementMap);
		label69.setStyle("PopupInformation");
		label69.setText("%desc.lowestPrice%".replace("%desc.lowestPrice%",
				Translator.getInstance().translate("desc.lowestPrice")));
		element67.addChild(label69);
		label69.onAttributesInitialized();
		Appearance appearance70 = label69.getAppearance();
		appearance70.setElementMap(elementMap);
		((AlignableAppearance) appearance70).setAlignment(CompassAnchor.WEST);
		label69.addChild(appearance70);
		appearance70.onAttributesInitialized();
		appearance70.onChildrenAdded();
		label69.onChildrenAdded();
		element67.onChildrenAdded();
		popup66.onChildrenAdded();
		// These four calls add children to element63 in this order, and it completes only
		// afterwards. The popup above is already attached, so it comes first among element63's
		// children.
		applyAppearanceInsets(element63);
		addAdaptiveContainer(element63);
		addLowestPricePopup(element63);
		addLowestPriceCheckbox(element63);
		element63.onChildrenAdded();
		// Each addChild on element appends a column, so call order here sets the left-to-right
		// order after the search, level, price and lowest-price columns.
		addPlaceholder(element);
		buildSearchPanel3(element);
		buildClearSearchPanel(element);

		// Called only after every column is attached, keeping the parent-completes-last order.
		element.onChildrenAdded();
		return element;
	}

	// Gives parent's appearance a 3-pixel left padding and returns that appearance, not parent.
	// Parent must be a PlacedWidget, or the cast throws ClassCastException.
	public UiElement applyAppearanceInsets(UiElement parent) {
		ElementMap elementMap = this.elementMapStack.peek();

		Appearance appearance71 = ((PlacedWidget) parent).getAppearance();
		appearance71.setElementMap(elementMap);
		parent.addChild(appearance71);
		appearance71.onAttributesInitialized();
		Padding padding72 = Padding.checkOut();
		padding72.setElementMap(elementMap);
		padding72.setInsets(new Insets(0, 0, 0, 3));
		appearance71.addChild(padding72);
		padding72.onAttributesInitialized();
		padding72.onChildrenAdded();
		appearance71.onChildrenAdded();

		return appearance71;
	}

	// Always returns null, not the sizer. A caller that uses the result must not dereference it.
	// The elementMap read here is never used, but the peek still requires a non-empty stack.
	public UiElement addAdaptiveContainer(UiElement parent) {
		ElementMap elementMap = this.elementMapStack.peek();

		ContentSizer contentsizer = new ContentSizer();
		contentsizer.onCheckOut();
		// The parent is sized from its content rather than from a fixed size alone.
		contentsizer.setAdaptToContentSize(true);
		parent.addChild(contentsizer);
		contentsizer.onAttributesInitialized();
		contentsizer.onChildrenAdded();
		return null;
	}

	// Adds the lowest-price icon to parent and returns the icon.
	public UiElement addLowestPricePopup(UiElement parent) {
		ElementMap elementMap = this.elementMapStack.peek();

		Icon element13 = new Icon();
		element13.onCheckOut();
		element13.setElementMap(elementMap);
		element13.setStyle("MarketLowestPrice");
		element13.setExpandable(false);
		element13.setNonBlocking(true);
		parent.addChild(element13);
		element13.onAttributesInitialized();
		Positioner positioner16 = new Positioner();
		positioner16.onCheckOut();
		positioner16.setElementMap(elementMap);
		positioner16.setAlign(Anchor.CENTER);
		// The size is given as floats, unlike the integer sizes elsewhere in this class.
		positioner16.setSize(new ExtendedDimension(100.0f, 100.0f));
		element13.addChild(positioner16);
		positioner16.onAttributesInitialized();
		positioner16.onChildrenAdded();
		element13.onChildrenAdded();

		return element13;
	}

	// Adds the lowest-price checkbox, registered as "lowestPriceCB", and returns it.
	public UiElement addLowestPriceCheckbox(UiElement parent) {
		ElementMap elementMap = this.elementMapStack.peek();

		CheckBox elem17 = new CheckBox();
		elem17.onCheckOut();
		elem17.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "lowestPriceCB";
			if (key != null)
				elementMap.add(key, elem17);
		}
		elem17.setExpandable(false);
		// Starts selected. The "selected" binding below then sets it from isLowestPrice in
		// marketSavedSearch.
		elem17.setSelected(true);
		ClickAction clickaction18 = new ClickAction();
		// A click only marks the search dirty. Unlike the text fields, the checkbox has no action
		// that starts a search.
		clickaction18.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem17.setOnClick(clickaction18);
		parent.addChild(elem17);
		elem17.onAttributesInitialized();
		Positioner positioner19 = new Positioner();
		positioner19.onCheckOut();
		positioner19.setElementMap(elementMap);
		positioner19.setAlign(Anchor.EAST);
		positioner19.setSize(new ExtendedDimension(-2, -2));
		elem17.addChild(positioner19);
		positioner19.onAttributesInitialized();
		positioner19.onChildrenAdded();
		Appearance appearance20 = elem17.getAppearance();
		appearance20.setElementMap(elementMap);
		elem17.addChild(appearance20);
		appearance20.onAttributesInitialized();
		PaddingElement paddingelement21 = new PaddingElement();
		paddingelement21.onCheckOut();
		paddingelement21.setElementMap(elementMap);
		// Insets (top, left, bottom, right): 37 on the left and 12 at the bottom.
		paddingelement21.setInsets(new Insets(0, 37, 12, 0));
		appearance20.addChild(paddingelement21);
		paddingelement21.onAttributesInitialized();
		paddingelement21.onChildrenAdded();
		appearance20.onChildrenAdded();
		DataBinding databinding22 = DataBinding.checkOut();
		databinding22.setElementMap(elementMap);
		databinding22.setAttribute("selected");
		databinding22.setName("marketSavedSearch");
		databinding22.setField("isLowestPrice");
		elem17.addChild(databinding22);
		databinding22.onAttributesInitialized();
		databinding22.onChildrenAdded();
		elem17.onChildrenAdded();

		return elem17;
	}

	// Adds an empty Spacer to parent and returns it.
	public UiElement addPlaceholder(UiElement parent) {

		ElementMap elementMap = this.elementMapStack.peek();

		Spacer spacer10 = new Spacer();
		spacer10.onCheckOut();
		spacer10.setElementMap(elementMap);
		parent.addChild(spacer10);
		spacer10.onAttributesInitialized();
		spacer10.onChildrenAdded();

		return spacer10;
	}



    /**
     * Builds the search button panel and attaches it to the given container, so the caller must
     * not add the returned panel again.
     */
    public UiElement buildSearchPanel3(final UiElement container) {
        // Both builders read the top map without popping it, so the caller must push one first; an
        // empty stack makes peek throw EmptyStackException. A null top is allowed and only skips
        // id registration below.
        final ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        panel.setPrefSize(new ExtendedDimension(40, 40));
        // The panel is attached before onAttributesInitialized, as every element here is; keep
        // that order when inserting new elements.
        container.add(panel);
        panel.onAttributesInitialized();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.add(appearance);
        appearance.onAttributesInitialized();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 3));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        // onChildrenAdded runs only once the last child is attached, innermost element first, so
        // the appearance closes only after its padding.
        appearance.onChildrenAdded();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        panel.add(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        final String searchButtonId = "search";
        ButtonWidget searchButton = new ButtonWidget();
        searchButton.onCheckOut();
        searchButton.setElementMap(elementMap);
        if (elementMap != null && searchButtonId != null) {
            elementMap.add(searchButtonId, searchButton);
        }
        searchButton.setNetEnabledId("marketBoardSearchLock");
        searchButton.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallFunction("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
        searchButton.setOnClick(clickAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // The popup name passed here must match the id registered for the popup below, or the
        // popup call cannot find it.
        popupDisplayAction.setCallFunction("popup(searchPopup)");
        searchButton.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallFunction("closePopup");
        searchButton.setOnPopupHide(popupHideAction);
        panel.add(searchButton);
        searchButton.onAttributesInitialized();
        final String popupId = "searchPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        searchButton.add(popup);
        popup.onAttributesInitialized();
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.add(popupPanel);
        popupPanel.onAttributesInitialized();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        popupPanel.add(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        BasicLabel popupLabel = new BasicLabel();
        popupLabel.onCheckOut();
        popupLabel.setElementMap(elementMap);
        popupLabel.setStyle("PopupInformation");
        // The whole text is the placeholder, so the label ends up as the translation of "search"
        // alone. For example, if that translation is "Find", the label reads "Find".
        popupLabel.setText("%search%".replace("%search%", Translator.getInstance().translate("search")));
        popupPanel.add(popupLabel);
        popupLabel.onAttributesInitialized();
        Appearance labelAppearance = popupLabel.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance)labelAppearance).setAlignment(CompassAnchor.WEST);
        popupLabel.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        labelAppearance.onChildrenAdded();
        popupLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner buttonPositioner = new Positioner();
        buttonPositioner.onCheckOut();
        buttonPositioner.setElementMap(elementMap);
        buttonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        searchButton.add(buttonPositioner);
        buttonPositioner.onAttributesInitialized();
        buttonPositioner.onChildrenAdded();
        // The button's "enabled" attribute is bound to "marketSearchDirty" through the condition
        // tree below. That tree is an AND of a comparison and a placeholder whose compared value
        // is bound to "marketSearchInvalid".
        DataBinding enabledBinding = DataBinding.checkOut();
        enabledBinding.setElementMap(elementMap);
        enabledBinding.setAttribute("enabled");
        enabledBinding.setName("marketSearchDirty");
        searchButton.add(enabledBinding);
        enabledBinding.onAttributesInitialized();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        enabledBinding.add(condition);
        condition.onAttributesInitialized();
        AndCondition andCondition = new AndCondition();
        andCondition.onCheckOut();
        andCondition.setElementMap(elementMap);
        condition.add(andCondition);
        andCondition.onAttributesInitialized();
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        andCondition.add(comparison);
        comparison.onAttributesInitialized();
        comparison.onChildrenAdded();
        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        andCondition.add(placeholder);
        placeholder.onAttributesInitialized();
        // This binding feeds the placeholder, not the button, so it closes before the placeholder,
        // the AND, the condition and the outer binding, in that order.
        DataBinding invalidBinding = DataBinding.checkOut();
        invalidBinding.setElementMap(elementMap);
        invalidBinding.setAttribute("comparedValue");
        invalidBinding.setName("marketSearchInvalid");
        placeholder.add(invalidBinding);
        invalidBinding.onAttributesInitialized();
        invalidBinding.onChildrenAdded();
        placeholder.onChildrenAdded();
        andCondition.onChildrenAdded();
        condition.onChildrenAdded();
        enabledBinding.onChildrenAdded();
        // The search button closes only after its popup, positioner and enabled binding are all
        // attached.
        searchButton.onChildrenAdded();
        ButtonWidget detailsButton = new ButtonWidget();
        detailsButton.onCheckOut();
        detailsButton.setElementMap(elementMap);
        detailsButton.setStyle("SeeDetails");
        detailsButton.setNonBlocking(true);
        panel.add(detailsButton);
        detailsButton.onAttributesInitialized();
        Positioner detailsPositioner = new Positioner();
        detailsPositioner.onCheckOut();
        detailsPositioner.setElementMap(elementMap);
        detailsPositioner.setSize(new ExtendedDimension(-2, -2));
        detailsPositioner.setAlign(Anchor.CENTER);
        detailsButton.add(detailsPositioner);
        detailsPositioner.onAttributesInitialized();
        detailsPositioner.onChildrenAdded();
        detailsButton.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Same layout as buildSearchPanel3, with four differences: the click calls clearSearch with
     * the same six arguments, the popup id and text use "clearSearch", the button has no enabled
     * binding, and a cancel icon replaces the details button.
     */
    public UiElement buildClearSearchPanel(final UiElement container) {
        final ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        panel.setPrefSize(new ExtendedDimension(40, 40));
        container.add(panel);
        panel.onAttributesInitialized();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.add(appearance);
        appearance.onAttributesInitialized();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 3));
        appearance.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        panel.add(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        // This button is registered under the same "search" id as the one in buildSearchPanel3.
        final String searchButtonId = "search";
        ButtonWidget searchButton = new ButtonWidget();
        searchButton.onCheckOut();
        searchButton.setElementMap(elementMap);
        if (elementMap != null && searchButtonId != null) {
            elementMap.add(searchButtonId, searchButton);
        }
        searchButton.setNetEnabledId("marketBoardSearchLock");
        searchButton.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallFunction("wakfu.market:clearSearch(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
        searchButton.setOnClick(clickAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // This name must stay equal to the popup id registered below.
        popupDisplayAction.setCallFunction("popup(clearSearchPopup)");
        searchButton.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallFunction("closePopup");
        searchButton.setOnPopupHide(popupHideAction);
        panel.add(searchButton);
        searchButton.onAttributesInitialized();
        final String popupId = "clearSearchPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        searchButton.add(popup);
        popup.onAttributesInitialized();
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.add(popupPanel);
        popupPanel.onAttributesInitialized();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        popupPanel.add(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        BasicLabel popupLabel = new BasicLabel();
        popupLabel.onCheckOut();
        popupLabel.setElementMap(elementMap);
        popupLabel.setStyle("PopupInformation");
        // The whole text is the placeholder, so the label shows only the translation of
        // "clearSearch".
        popupLabel.setText("%clearSearch%".replace("%clearSearch%", Translator.getInstance().translate("clearSearch")));
        popupPanel.add(popupLabel);
        popupLabel.onAttributesInitialized();
        Appearance labelAppearance = popupLabel.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance)labelAppearance).setAlignment(CompassAnchor.WEST);
        popupLabel.add(labelAppearance);
        labelAppearance.onAttributesInitialized();
        labelAppearance.onChildrenAdded();
        popupLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        Positioner buttonPositioner = new Positioner();
        buttonPositioner.onCheckOut();
        buttonPositioner.setElementMap(elementMap);
        buttonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        searchButton.add(buttonPositioner);
        buttonPositioner.onAttributesInitialized();
        buttonPositioner.onChildrenAdded();
        // Closed right after its positioner because this button has no enabled binding.
        searchButton.onChildrenAdded();
        Icon cancelIcon = new Icon();
        cancelIcon.onCheckOut();
        cancelIcon.setElementMap(elementMap);
        cancelIcon.setStyle("cancel");
        cancelIcon.setNonBlocking(true);
        panel.add(cancelIcon);
        cancelIcon.onAttributesInitialized();
        Positioner iconPositioner = new Positioner();
        iconPositioner.onCheckOut();
        iconPositioner.setElementMap(elementMap);
        iconPositioner.setSize(new ExtendedDimension(-2, -2));
        iconPositioner.setAlign(Anchor.CENTER);
        cancelIcon.add(iconPositioner);
        iconPositioner.onAttributesInitialized();
        iconPositioner.onChildrenAdded();
        cancelIcon.onChildrenAdded();
        // The outer panel closes last, after the cancel icon and everything else beneath it are
        // complete.
        panel.onChildrenAdded();
        return panel;
    }



    /**
     * Row height for the results grid. With the minimum and maximum row counts both set to 10
     * below, the grid's rows span 10 × 32 = 320.
     */
    private static final int MARKET_RESULT_ROW_HEIGHT = 32;

    /**
     * Returns the outer panel. The splash background and error panel are added after the grid, so
     * they follow it in the child order of the inner panel.
     */
    public UiElement buildResultsContent(UiElement container) {
        // The map may be null. Registrations by id are then skipped, and every setElementMap call
        // receives null.
        ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget e = ContainerWidget.checkOut();
        e.setElementMap(elementMap);
        e.setExpandable(false);
        container.addChild(e);
        e.afterAdd();
        {
            // The appearance is taken from the widget itself and then added to it as a child.
            // Decorations such as padding go under the appearance, not directly under the panel.
            Appearance e2 = e.getAppearance();
            e2.setElementMap(elementMap);
            e.addChild(e2);
            e2.afterAdd();
            {
                Padding e3 = Padding.checkOut();
                e3.setElementMap(elementMap);
                // java.awt.Insets takes top, left, bottom, right, so this adds 10 above and
                // nothing on the other sides.
                e3.setInsets(new Insets(10, 0, 0, 0));
                e2.addChild(e3);
                e3.afterAdd();
                e3.checkIn();
            }
            e2.checkIn();
        }
        {
            ContainerWidget e2 = ContainerWidget.checkOut();
            e2.setElementMap(elementMap);
            e.addChild(e2);
            e2.afterAdd();
            {
                ContentSizer e3 = new ContentSizer();
                e3.resetDefaults();
                e3.setAdaptToContentSize(true);
                e2.addChild(e3);
                e3.afterAdd();
                e3.checkIn();
            }
            {
                String resultsId = "results";
                TableList e3 = new TableList();
                e3.resetDefaults();
                e3.setElementMap(elementMap);
                // elements with an id are registered in the map so they can be looked up by it
                if (elementMap != null && resultsId != null) {
                    elementMap.registerElement(resultsId, e3);
                }
                e3.setStyle("market");
                e3.setNetEnabledId("marketBoardSearchLock");
                e3.setCellHeight(MARKET_RESULT_ROW_HEIGHT);
                // Minimum and maximum are both 10, which fixes the row count. With the scroll bar
                // forced hidden on the next lines, no scroll bar is shown for the grid whatever
                // the result count.
                e3.setMinRows(10);
                e3.setMaxRows(10);
                e3.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
                e2.addChild(e3);
                e3.afterAdd();
                {
                    Positioner e4 = new Positioner();
                    e4.resetDefaults();
                    e4.setElementMap(elementMap);
                    e4.setAlign(Anchor.CENTER);
                    e4.setSize(new ExtendedDimension(100.0f, 100.0f));
                    e3.addChild(e4);
                    e4.afterAdd();
                    e4.checkIn();
                }
                {
                    // Grid content is bound to field "results" under the name "market". Whatever
                    // publishes the market data has to use these same two names.
                    DataBinding e4 = DataBinding.checkOut();
                    e4.setElementMap(elementMap);
                    e4.setName("market");
                    e4.setField("results");
                    e4.setAttribute("content");
                    e3.addChild(e4);
                    e4.afterAdd();
                    e4.checkIn();
                }
                {
                    Appearance e4 = e3.getAppearance();
                    e4.setElementMap(elementMap);
                    e3.addChild(e4);
                    e4.afterAdd();
                    {
                        ColorFill e5 = new ColorFill();
                        e5.resetDefaults();
                        e5.setElementMap(elementMap);
                        // Colour components are fractions from 0 to 1, with fully opaque alpha.
                        e5.setColor(new Color2(0.14f, 0.26f, 0.21f, 1.0f));
                        e4.addChild(e5);
                        e5.afterAdd();
                        e5.checkIn();
                    }
                    e4.checkIn();
                }
                {
                    // The name column is built inline here. The remaining columns are added by the
                    // helper calls after this block, so this is the first column added to the
                    // grid.
                    Column e4 = new Column();
                    e4.resetDefaults();
                    e4.setElementMap(elementMap);
                    // The column is 200 wide. The name label inside it is capped at 130 by
                    // buildNameLabel, leaving room for the icon and preview panels in the same
                    // row.
                    e4.setCellWidth(200);
                    // The whole pattern is the placeholder, so the result is just the translation.
                    // If translate("name") returns "Name", the column title is "Name".
                    e4.setName("%name%".replace("%name%", Translator.getInstance().translate("name")));
                    e4.setColumnId("name");
                    e4.setSortable(false);
                    e3.addChild(e4);
                    e4.afterAdd();
                    {
                        ListItemRenderer e5 = new ListItemRenderer();
                        e5.resetDefaults();
                        e5.setElementMap(elementMap);
                        {
                            ItemClickAction e6 = new ItemClickAction();
                            // Clicking an item runs this action. Hovering opens the popup
                            // registered as recipeDesc, and leaving closes it again.
                            e6.setAction("wakfu.market:showItemDetails");
                            e5.setOnItemClick(e6);
                        }
                        {
                            ItemOverTooltipProvider e6 = new ItemOverTooltipProvider();
                            // The popup id in this action must match the id registered for the
                            // Popup below. If either is renamed alone, the hover has nothing to
                            // open.
                            e6.setAction("popup(recipeDesc)");
                            e5.setOnItemOver(e6);
                        }
                        {
                            ItemOutPacket e6 = new ItemOutPacket();
                            e6.setAction("closePopup");
                            e5.setOnItemOut(e6);
                        }
                        e4.addChild(e5);
                        e5.afterAdd();
                        {
                            // This id is the one opened by the popup(recipeDesc) hover action set
                            // on the item list above.
                            String popupId = "recipeDesc";
                            Popup e6 = new Popup();
                            e6.resetDefaults();
                            e6.setElementMap(elementMap);
                            if (elementMap != null && popupId != null) {
                                elementMap.registerElement(popupId, e6);
                            }
                            // The popup's north side is placed against its hotspot's south side.
                            e6.setAlign(CompassAnchor.NORTH);
                            e6.setHotSpotPosition(CompassAnchor.SOUTH);
                            e5.addChild(e6);
                            e6.afterAdd();
                            {
                                ContainerWidget e7 = ContainerWidget.checkOut();
                                e7.setElementMap(elementMap);
                                // Preferred width 10 and height 0.
                                e7.setPrefSize(new ExtendedDimension(10, 0));
                                e7.setStyle("popup");
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    FieldBinding e8 = new FieldBinding();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAttribute("visible");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        ConditionBlock e9 = new ConditionBlock();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Placeholder e10 = new Placeholder();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    BorderPlacement e8 = BorderPlacement.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setData(BorderRegion.CENTER);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    SelectableLabel e8 = new SelectableLabel();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("PopupInformation");
                                    e8.setExpandable(false);
                                    // The same placeholder pattern as the column title, so the
                                    // label text is exactly the translation of
                                    // rightClickToShowDetailWindow.
                                    e8.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        // The cast on the next line throws ClassCastException if
                                        // this label's appearance is not an AlignableAppearance.
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        ((AlignableAppearance) e9).setAlignment(CompassAnchor.WEST);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            ColorElement e10 = ColorElement.checkOut();
                                            e10.setElementMap(elementMap);
                                            // Light grey at 0.8 alpha, so the popup text is
                                            // slightly translucent.
                                            e10.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            e6.checkIn();
                        }
                        {
                            ContainerWidget e6 = ContainerWidget.checkOut();
                            e6.setElementMap(elementMap);
                            e5.addChild(e6);
                            e6.afterAdd();
                            {
                                // The preview button's click action passes this id as
                                // openStuffPreviewWindow(marketEntry). The slot must keep this id
                                // for that action to resolve it.
                                String entryId = "marketEntry";
                                NamedSlot e7 = new NamedSlot();
                                e7.resetDefaults();
                                e7.setElementMap(elementMap);
                                if (elementMap != null && entryId != null) {
                                    elementMap.registerElement(entryId, e7);
                                }
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    FieldBinding e8 = new FieldBinding();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAttribute("value");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            {
                                LinearLayout e7 = LinearLayout.checkOut();
                                e7.setAlign(CompassAnchor.WEST);
                                e6.addChild(e7);
                                e7.afterAdd();
                                e7.checkIn();
                            }
                            {
                                Appearance e7 = e6.getAppearance();
                                e7.setElementMap(elementMap);
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    Border e8 = new Border();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    // Only the right side gets width 1, giving a single-edge
                                    // border on this panel.
                                    e8.setInsets(new Insets(0, 0, 0, 1));
                                    e8.setColor(new Color2(0.28f, 0.49f, 0.44f, 1.0f));
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    PaddingElement e8 = new PaddingElement();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    // Three units of padding on the left only.
                                    e8.setInsets(new Insets(0, 3, 0, 0));
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            {
                                ContainerWidget e7 = ContainerWidget.checkOut();
                                e7.setElementMap(elementMap);
                                e7.setExpandable(false);
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    FieldBinding e8 = new FieldBinding();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAttribute("visible");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        ConditionBlock e9 = new ConditionBlock();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Placeholder e10 = new Placeholder();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    Aligner e8 = new Aligner();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAlign(CompassAnchor.CENTER);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    ContentSizer e8 = new ContentSizer();
                                    e8.resetDefaults();
                                    e8.setAdaptToContentSize(true);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    ContainerWidget e8 = ContainerWidget.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("itemBackground");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            PaddingElement e10 = new PaddingElement();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            // Three units of padding on every side of the item
                                            // icon background.
                                            e10.setInsets(new Insets(3, 3, 3, 3));
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setSize(new ExtendedDimension(100.0f, 100.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        // The icon is displayed at 24 by 24 and set non-blocking.
                                        Icon e9 = new Icon();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setDisplaySize(new ExtendedDimension(24, 24));
                                        e9.setNonBlocking(true);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Sprite e10 = Sprite.checkOut();
                                            e10.setElementMap(elementMap);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            {
                                                FieldBinding e11 = new FieldBinding();
                                                e11.resetDefaults();
                                                e11.setElementMap(elementMap);
                                                // The sprite's texture comes from the entry's
                                                // iconUrl field.
                                                e11.setAttribute("texture");
                                                e11.setField("iconUrl");
                                                e10.addChild(e11);
                                                e11.afterAdd();
                                                e11.checkIn();
                                            }
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    ContainerWidget e8 = ContainerWidget.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("backgroundPopupLight");
                                    // Preferred size 9 by 9.
                                    e8.setPrefSize(new ExtendedDimension(9, 9));
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        FieldBinding e9 = new FieldBinding();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setAttribute("visible");
                                        // This panel's visibility is bound to the entry's quantity
                                        // field.
                                        e9.setField("quantity");
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            ConditionBlock e10 = new ConditionBlock();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            {
                                                Placeholder e11 = new Placeholder();
                                                e11.resetDefaults();
                                                e11.setElementMap(elementMap);
                                                e10.addChild(e11);
                                                e11.afterAdd();
                                                e11.checkIn();
                                            }
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    {
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            PaddingElement e10 = new PaddingElement();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e10.setInsets(new Insets(2, 2, 2, 2));
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setAlign(Anchor.SOUTH_EAST);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        SelectableLabel e9 = new SelectableLabel();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        // The fixed text "5" is set first. The binding added below
                                        // targets the same text attribute, fed from quantity.
                                        e9.setText("5");
                                        e9.setStyle("white");
                                        e9.setNonBlocking(true);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            FieldBinding e10 = new FieldBinding();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e10.setAttribute("text");
                                            e10.setField("quantity");
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        {
                                            Appearance e10 = e9.getAppearance();
                                            e10.setElementMap(elementMap);
                                            ((AlignableAppearance) e10).setAlign(CompassAnchor.CENTER);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    ContainerWidget e8 = ContainerWidget.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setNonBlocking(true);
                                    e8.setStyle("ItemBackgroundPerfectVariant");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setAlign(Anchor.CENTER);
                                        e9.setSize(new ExtendedDimension(100.0f, 100.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        FieldBinding e9 = new FieldBinding();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setAttribute("visible");
                                        // This panel is shown according to the entry's isPerfect
                                        // field.
                                        e9.setField("isPerfect");
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            {
                                ContainerWidget e7 = ContainerWidget.checkOut();
                                e7.setElementMap(elementMap);
                                e7.setExpandable(false);
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    FieldBinding e8 = new FieldBinding();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAttribute("visible");
                                    // The field name is used exactly as it appears in the bound
                                    // data. Renaming it here alone breaks the binding.
                                    e8.setField("canBeEquiped");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    Aligner e8 = new Aligner();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAlign(CompassAnchor.CENTER);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    ContentSizer e8 = new ContentSizer();
                                    e8.resetDefaults();
                                    e8.setAdaptToContentSize(true);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    ContainerWidget e8 = ContainerWidget.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("webShopItem");
                                    e8.setExpandable(false);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        // The modulation colour in 0 to 255 terms is about 60,
                                        // 153, 145, fully opaque (0.23529412 × 255 = 60, 0.6 × 255
                                        // = 153, 0.5686275 × 255 = 145).
                                        e9.setModulationColor(new Color2(0.23529412f, 0.6f, 0.5686275f, 1.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setSize(new ExtendedDimension(100.0f, 100.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    ButtonWidget e8 = new ButtonWidget();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("StuffPreview");
                                    e8.setNonBlocking(false);
                                    {
                                        ClickAction e9 = new ClickAction();
                                        // The argument marketEntry is the id registered for the
                                        // NamedSlot in this row. That registration happens during
                                        // the build, before any click can occur.
                                        e9.setAction("wakfu.market:openStuffPreviewWindow(marketEntry)");
                                        e8.setOnClick(e9);
                                    }
                                    {
                                        PopupDisplayAction e9 = new PopupDisplayAction();
                                        // This opens the popup registered just below as
                                        // stuffPreviewButtonPopup. The two ids must stay
                                        // identical.
                                        e9.setAction("popup(stuffPreviewButtonPopup)");
                                        e8.setOnPopupDisplay(e9);
                                    }
                                    e8.setExpandable(false);
                                    {
                                        PopupHideAction e9 = new PopupHideAction();
                                        e9.setAction("closePopup");
                                        e8.setOnPopupHide(e9);
                                    }
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setSize(new ExtendedDimension(100.0f, 100.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Padding e10 = Padding.checkOut();
                                            e10.setElementMap(elementMap);
                                            // Four units of padding on every side of the preview
                                            // button.
                                            e10.setInsets(new Insets(4, 4, 4, 4));
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    {
                                        // This id is the one referenced by the button's popup
                                        // display action above.
                                        String popupId = "stuffPreviewButtonPopup";
                                        Popup e9 = new Popup();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        if (elementMap != null && popupId != null) {
                                            elementMap.registerElement(popupId, e9);
                                        }
                                        e9.setAlign(CompassAnchor.NORTH);
                                        e9.setHotSpotPosition(CompassAnchor.SOUTH);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            ContainerWidget e10 = ContainerWidget.checkOut();
                                            e10.setElementMap(elementMap);
                                            e10.setPrefSize(new ExtendedDimension(10, 0));
                                            e10.setStyle("popup");
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            {
                                                LinearLayout e11 = LinearLayout.checkOut();
                                                e11.setAlign(CompassAnchor.WEST);
                                                e10.addChild(e11);
                                                e11.afterAdd();
                                                e11.checkIn();
                                            }
                                            {
                                                BasicLabel e11 = new BasicLabel();
                                                e11.resetDefaults();
                                                e11.setElementMap(elementMap);
                                                e11.setStyle("PopupInformation");
                                                e11.setExpandable(false);
                                                // The placeholder pattern again, so the text is
                                                // exactly the translation of openStuffPreview.
                                                e11.setText("%openStuffPreview%".replace("%openStuffPreview%", Translator.getInstance().translate("openStuffPreview")));
                                                e10.addChild(e11);
                                                e11.afterAdd();
                                                // The appearance is styled after afterAdd, as with
                                                // the inline SelectableLabel appearance in the recipe popup.
                                                // Here the shared helper does the alignment.
                                                styleAppearanceWest(e11);
                                                e11.checkIn();
                                            }
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            // The name label is added last to the row panel, after the slot,
                            // layout, appearance, icon panel and preview panel.
                            buildNameLabel(e6);
                            e6.checkIn();
                        }
                        e5.checkIn();
                    }
                    e4.checkIn();
                }
                // The remaining columns are added to the grid in call order, following the name
                // column.
                buildLevelColumn2(e3);
                buildSellerColumn(e3);
                buildDurationColumn(e3);
                addPackTypeColumn(e3);
                addPriceColumn(e3);
                e3.checkIn();
            }
            // These are added only once the grid is fully built and checked in.
            addSplashBackground(e2);
            buildErrorPanel(e2);
            e2.checkIn();
        }
        e.checkIn();
        return e;
    }

    /**
     * Adds the given widget's appearance to it, aligned west, and returns the appearance rather
     * than the widget. The argument must be a PlacedWidget and its appearance an AlignableAppearance,
     * otherwise the casts throw ClassCastException. The appearance is checked in before it is
     * returned.
     */
    public UiElement styleAppearanceWest(UiElement options) {
        ElementMap elementMap = this.elementMapStack.peek();
        Appearance result = ((PlacedWidget) options).getAppearance();
        {
            result.setElementMap(elementMap);
            ((AlignableAppearance) result).setAlignment(CompassAnchor.WEST);
            options.addChild(result);
            result.afterAdd();
            result.checkIn();
        }
        return result;
    }

    /**
     * Adds a white, non-expandable label to the given container, with its text bound to the
     * entry's name field. It is capped at 130 wide, aligned west and padded 5 on the left. Returns
     * the label.
     */
    public UiElement buildNameLabel(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        SelectableLabel e = new SelectableLabel();
        e.resetDefaults();
        e.setElementMap(elementMap);
        e.setStyle("white");
        e.setExpandable(false);
        // Caps the label at 130 inside the 200-wide name column.
        e.setMaxWidth(130);
        e.setNonBlocking(true);
        container.addChild(e);
        e.afterAdd();
        {
            Appearance e2 = e.getAppearance();
            e2.setElementMap(elementMap);
            ((AlignableAppearance) e2).setAlign(CompassAnchor.WEST);
            e.addChild(e2);
            e2.afterAdd();
            {
                Padding e3 = Padding.checkOut();
                e3.setElementMap(elementMap);
                // Five units on the left only, since the Insets order is top, left, bottom, right.
                e3.setInsets(new Insets(0, 5, 0, 0));
                e2.addChild(e3);
                e3.afterAdd();
                e3.checkIn();
            }
            e2.checkIn();
        }
        {
            FieldBinding e2 = new FieldBinding();
            e2.resetDefaults();
            e2.setElementMap(elementMap);
            e2.setAttribute("text");
            // The label text comes from the entry's name field. The column title is a separate,
            // translated string.
            e2.setField("name");
            e.addChild(e2);
            e2.afterAdd();
            e2.checkIn();
        }
        e.checkIn();
        return e;
    }



    /**
     * Builds the level column at a 50-wide cell and attaches it to the container before filling
     * it. The returned column is already a child of the container. Unlike the other two columns,
     * this one is marked not sortable.
     */
    public UiElement buildLevelColumn2(UiElement container) {
        // peek() reads the map without popping it, so the stack is left unchanged. On an empty
        // stack java.util.Stack throws EmptyStackException, so a map must already be pushed before
        // any build method is called. Every element built below gets this same map.
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(50);
        // The template consists only of the placeholder, so the column name is the whole
        // translation of the "levelShort" key. The same pattern is used for every translated
        // string in this class.
        column.setName("%levelShort%".replace("%levelShort%", Translator.getInstance().translate("levelShort")));
        column.setColumnId("level");
        column.setSortable(false);
        container.addChild(column);
        column.onAttributesInitialized();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        // Click, hover and leave each get their own handler instance, and all three columns wire
        // them identically. A hover on a cell opens the popup by id, and leaving the cell closes
        // it. Keep the callback strings and the popup id in step.
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        ItemOverTooltipProvider overTooltip = new ItemOverTooltipProvider();
        overTooltip.setCallback("popup(recipeDesc)");
        itemList.setOnItemOver(overTooltip);
        ItemOutPacket outPacket = new ItemOutPacket();
        outPacket.setCallback("closePopup");
        itemList.setOnItemOut(outPacket);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        String popupId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        // The popup is registered under its id only when a map is present. The hover callback set
        // above names this same id. With a null map the popup is still built and attached to the
        // item list, but it is not registered under that id.
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList.addChild(popup);
        popup.onAttributesInitialized();
        // Elements obtained through checkOut() are used without a resetDefaults call. Only
        // instances built with new are reset first.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.onAttributesInitialized();
        FieldBinding binding = new FieldBinding();
        binding.resetDefaults();
        binding.setElementMap(elementMap);
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAttributesInitialized();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        panel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.onAttributesInitialized();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        itemList.addChild(panel1);
        panel1.onAttributesInitialized();
        Appearance appearance1 = panel1.getAppearance();
        appearance1.setElementMap(elementMap);
        panel1.addChild(appearance1);
        appearance1.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        // java.awt.Insets take (top, left, bottom, right), so this draws a border 1 wide on the
        // right edge only. That gives each cell a divider toward the next column.
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance1.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        // Puts 2 of padding on all four sides of the level cell.
        paddingElement.setInsets(new Insets(2, 2, 2, 2));
        appearance1.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance1.onChildrenAdded();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel1.addChild(panel2);
        panel2.onAttributesInitialized();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(elementMap);
        panel2.addChild(appearance2);
        appearance2.onAttributesInitialized();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.resetDefaults();
        paddingElement1.setElementMap(elementMap);
        // Inner padding is 1 on top, 3 on the left, 2 at the bottom and 3 on the right. This is
        // the same in the level and duration columns.
        paddingElement1.setInsets(new Insets(1, 3, 2, 3));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();
        appearance2.onChildrenAdded();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel2.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        binding2.setAttribute("visible");
        panel2.addChild(binding2);
        binding2.onAttributesInitialized();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        binding2.addChild(condition2);
        condition2.onAttributesInitialized();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.resetDefaults();
        placeholder2.setElementMap(elementMap);
        condition2.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        condition2.onChildrenAdded();
        binding2.onChildrenAdded();
        SelectableLabel label1 = new SelectableLabel();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        label1.setStyle("white");
        label1.setNonBlocking(true);
        panel2.addChild(label1);
        label1.onAttributesInitialized();
        Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance3);
        appearance3.onAttributesInitialized();
        appearance3.onChildrenAdded();
        FieldBinding binding3 = new FieldBinding();
        binding3.resetDefaults();
        binding3.setElementMap(elementMap);
        binding3.setAttribute("text");
        // The label text is bound to the item's "level" field. The other columns bind "sellerName"
        // and "remainingDuration" the same way.
        binding3.setField("level");
        label1.addChild(binding3);
        binding3.onAttributesInitialized();
        binding3.onChildrenAdded();
        label1.onChildrenAdded();
        panel2.onChildrenAdded();
        panel1.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }

    /**
     * Builds the 150-wide seller column. Its cell holds a named slot and a seller-name label
     * instead of the inner non-expandable panel used by the other two columns.
     */
    public UiElement buildSellerColumn(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(150);
        column.setName("%marketBoard.seller%".replace("%marketBoard.seller%", Translator.getInstance().translate("marketBoard.seller")));
        column.setColumnId("seller");
        container.addChild(column);
        column.onAttributesInitialized();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        ItemOverTooltipProvider overTooltip = new ItemOverTooltipProvider();
        overTooltip.setCallback("popup(recipeDesc)");
        itemList.setOnItemOver(overTooltip);
        ItemOutPacket outPacket = new ItemOutPacket();
        outPacket.setCallback("closePopup");
        itemList.setOnItemOut(outPacket);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        String popupId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            // This column registers its popup under the same "recipeDesc" id as the level and
            // duration columns. When several columns are built against one map, they all write to
            // one key. Which popup that key ends up holding depends on how ElementMap.add treats a
            // repeated id.
            elementMap.add(popupId, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList.addChild(popup);
        popup.onAttributesInitialized();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.onAttributesInitialized();
        FieldBinding binding = new FieldBinding();
        binding.resetDefaults();
        binding.setElementMap(elementMap);
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAttributesInitialized();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        panel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.onAttributesInitialized();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        itemList.addChild(panel1);
        panel1.onAttributesInitialized();
        Appearance appearance1 = panel1.getAppearance();
        appearance1.setElementMap(elementMap);
        panel1.addChild(appearance1);
        appearance1.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance1.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        // Puts 5 of padding on the left only. With the label capped at 140, the content needs 5 +
        // 140 = 145, which stays inside the 150 cell width.
        paddingElement.setInsets(new Insets(0, 5, 0, 0));
        appearance1.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance1.onChildrenAdded();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.CENTER);
        panel1.addChild(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();
        String slotId = "auctionItem";
        NamedSlot slot = new NamedSlot();
        slot.resetDefaults();
        slot.setElementMap(elementMap);
        // The slot is registered under "auctionItem" on every call, so building the seller column
        // twice against one map writes that key twice. A null map skips registration, but the slot
        // is still added to the panel.
        if (elementMap != null && slotId != null) {
            elementMap.add(slotId, slot);
        }

        panel1.addChild(slot);
        slot.onAttributesInitialized();
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        // The slot's "value" attribute is bound. No field is named here, unlike the text bindings.
        binding2.setAttribute("value");
        slot.addChild(binding2);
        binding2.onAttributesInitialized();
        binding2.onChildrenAdded();
        slot.onChildrenAdded();
        SelectableLabel label1 = new SelectableLabel();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        label1.setStyle("white");
        label1.setNonBlocking(true);
        // Limits the seller name to between 1 and 140 wide, so a long name cannot push past the
        // column.
        label1.setMinWidth(1);
        label1.setMaxWidth(140);
        panel1.addChild(label1);
        label1.onAttributesInitialized();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        label1.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        Appearance appearance2 = label1.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance) appearance2).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance2);
        appearance2.onAttributesInitialized();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Adds 3 of padding on the right of the seller label, inside its 140 maximum width.
        padding.setInsets(new Insets(0, 0, 0, 3));
        appearance2.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance2.onChildrenAdded();
        FieldBinding binding3 = new FieldBinding();
        binding3.resetDefaults();
        binding3.setElementMap(elementMap);
        binding3.setAttribute("text");
        binding3.setField("sellerName");
        label1.addChild(binding3);
        binding3.onAttributesInitialized();
        binding3.onChildrenAdded();
        label1.onChildrenAdded();
        panel1.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }

    /**
     * Builds the 132-wide remaining-time column. Apart from its width, name, id and bound field,
     * its cell layout matches the level column, except for the outer padding.
     */
    public UiElement buildDurationColumn(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(132);
        column.setName("%remainingTime%".replace("%remainingTime%", Translator.getInstance().translate("remainingTime")));
        column.setColumnId("duration");
        container.addChild(column);
        column.onAttributesInitialized();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        ItemOverTooltipProvider overTooltip = new ItemOverTooltipProvider();
        overTooltip.setCallback("popup(recipeDesc)");
        itemList.setOnItemOver(overTooltip);
        ItemOutPacket outPacket = new ItemOutPacket();
        outPacket.setCallback("closePopup");
        itemList.setOnItemOut(outPacket);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        String popupId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList.addChild(popup);
        popup.onAttributesInitialized();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.onAttributesInitialized();
        FieldBinding binding = new FieldBinding();
        binding.resetDefaults();
        binding.setElementMap(elementMap);
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAttributesInitialized();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        panel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.onAttributesInitialized();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        itemList.addChild(panel1);
        panel1.onAttributesInitialized();
        Appearance appearance1 = panel1.getAppearance();
        appearance1.setElementMap(elementMap);
        panel1.addChild(appearance1);
        appearance1.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance1.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap);
        // Puts 5 of padding on the left only, the same as the seller column. The level column uses
        // 2 on every side instead.
        paddingElement.setInsets(new Insets(0, 5, 0, 0));
        appearance1.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance1.onChildrenAdded();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel1.addChild(panel2);
        panel2.onAttributesInitialized();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(elementMap);
        panel2.addChild(appearance2);
        appearance2.onAttributesInitialized();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.resetDefaults();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(1, 3, 2, 3));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();
        appearance2.onChildrenAdded();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel2.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        binding2.setAttribute("visible");
        panel2.addChild(binding2);
        binding2.onAttributesInitialized();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        binding2.addChild(condition2);
        condition2.onAttributesInitialized();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.resetDefaults();
        placeholder2.setElementMap(elementMap);
        condition2.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        condition2.onChildrenAdded();
        binding2.onChildrenAdded();
        SelectableLabel label1 = new SelectableLabel();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        label1.setNonBlocking(true);
        label1.setStyle("white");
        panel2.addChild(label1);
        label1.onAttributesInitialized();
        Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance3);
        appearance3.onAttributesInitialized();
        appearance3.onChildrenAdded();
        FieldBinding binding3 = new FieldBinding();
        binding3.resetDefaults();
        binding3.setElementMap(elementMap);
        binding3.setAttribute("text");
        // The label text is bound to the item's "remainingDuration" field.
        binding3.setField("remainingDuration");
        label1.addChild(binding3);
        binding3.onAttributesInitialized();
        binding3.onChildrenAdded();
        label1.onChildrenAdded();
        panel2.onChildrenAdded();
        panel1.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }



	/**
	 * Adds a column 50 wide, headed by the translated packTypeShort, that shows each item's
	 * packType field. A map must be on the stack: peek on an empty Stack throws
	 * EmptyStackException before anything is attached to the container.
	 */
	public UiElement addPackTypeColumn(UiElement container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Column column = new Column();
		column.init();
		column.setElementMap(elementMap);
		column.setCellWidth(50);
		// The pattern is the whole string, so the column name becomes exactly the translated text.
		// A null translation would make String.replace throw NullPointerException.
		column.setName("%packTypeShort%".replace("%packTypeShort%", Translator.getInstance().translate(
				"packTypeShort")));
		column.setColumnId("packType");
		container.addChild(column);
		column.enter();
		ListItemRenderer itemList = new ListItemRenderer();
		itemList.init();
		itemList.setElementMap(elementMap);
		ItemClickAction clickAction = new ItemClickAction();
		clickAction.setScript("wakfu.market:showItemDetails");
		itemList.setOnItemClick(clickAction);
		ItemOverTooltipProvider tooltipProvider = new ItemOverTooltipProvider();
		// This script names the popup registered below under recipeDesc; keep the two strings
		// identical.
		tooltipProvider.setScript("popup(recipeDesc)");
		itemList.setOnItemOver(tooltipProvider);
		ItemOutPacket onItemOut = new ItemOutPacket();
		onItemOut.setScript("closePopup");
		itemList.setOnItemOut(onItemOut);
		column.addChild(itemList);
		itemList.enter();
		String str = "recipeDesc";
		Popup popup = new Popup();
		popup.init();
		popup.setElementMap(elementMap);
		// With a null map the popup is still built and attached, but it is not put under
		// recipeDesc.
		if (elementMap != null && str != null) {
			elementMap.put(str, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.addChild(popup);
		popup.enter();
		// ContainerWidget, BorderPlacement, ColorElement, Padding, DataBinding and LinearLayout come from
		// checkOut() and get no init() call here, unlike the elements made with new.
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setPrefSize(new ExtendedDimension(10, 0));
		panel2.setStyle("popup");
		popup.addChild(panel2);
		panel2.enter();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.init();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		panel2.addChild(fieldBinding);
		fieldBinding.enter();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.init();
		condition3.setElementMap(elementMap);
		fieldBinding.addChild(condition3);
		condition3.enter();
		Placeholder placeholder2 = new Placeholder();
		placeholder2.init();
		placeholder2.setElementMap(elementMap);
		condition3.addChild(placeholder2);
		placeholder2.enter();
		placeholder2.release();
		condition3.release();
		fieldBinding.release();
		BorderPlacement placement2 = BorderPlacement.checkOut();
		placement2.setElementMap(elementMap);
		placement2.setData(BorderRegion.CENTER);
		panel2.addChild(placement2);
		placement2.enter();
		placement2.release();
		SelectableLabel label42 = new SelectableLabel();
		label42.init();
		label42.setElementMap(elementMap);
		label42.setStyle("PopupInformation");
		label42.setExpandable(false);
		label42.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator
				.getInstance().translate("rightClickToShowDetailWindow")));
		panel2.addChild(label42);
		label42.enter();
		Appearance appearance = label42.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
		label42.addChild(appearance);
		appearance.enter();
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap);
		colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
		appearance.addChild(colorElement);
		colorElement.enter();
		colorElement.release();
		appearance.release();
		label42.release();
		panel2.release();
		popup.release();
		ContainerWidget panel4 = ContainerWidget.checkOut();
		panel4.setElementMap(elementMap);
		// Cell template for each row of the item list. This outer panel carries the border and
		// left padding, and panel6 inside it holds the visible content.
		itemList.addChild(panel4);
		panel4.enter();
		Appearance appearance2 = panel4.getAppearance();
		appearance2.setElementMap(elementMap);
		panel4.addChild(appearance2);
		appearance2.enter();
		Border border = new Border();
		border.init();
		border.setElementMap(elementMap);
		// Insets are top, left, bottom, right, so this border has width 1 on the right side only.
		border.setInsets(new Insets(0, 0, 0, 1));
		border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1.0f));
		appearance2.addChild(border);
		border.enter();
		border.release();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.init();
		paddingElement.setElementMap(elementMap);
		// Padding of 5 on the left side only.
		paddingElement.setInsets(new Insets(0, 5, 0, 0));
		appearance2.addChild(paddingElement);
		paddingElement.enter();
		paddingElement.release();
		appearance2.release();
		ContainerWidget panel6 = ContainerWidget.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setExpandable(false);
		panel4.addChild(panel6);
		panel6.enter();
		Appearance appearance7 = panel6.getAppearance();
		appearance7.setElementMap(elementMap);
		panel6.addChild(appearance7);
		appearance7.enter();
		PaddingElement paddingElement3 = new PaddingElement();
		paddingElement3.init();
		paddingElement3.setElementMap(elementMap);
		// Padding of top 1, left 3, bottom 2, right 3.
		paddingElement3.setInsets(new Insets(1, 3, 2, 3));
		appearance7.addChild(paddingElement3);
		paddingElement3.enter();
		paddingElement3.release();
		appearance7.release();
		Aligner aligner = new Aligner();
		aligner.init();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		panel6.addChild(aligner);
		aligner.enter();
		aligner.release();
		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.init();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("visible");
		panel6.addChild(fieldBinding2);
		fieldBinding2.enter();
		ConditionBlock condition32 = new ConditionBlock();
		condition32.init();
		condition32.setElementMap(elementMap);
		fieldBinding2.addChild(condition32);
		condition32.enter();
		Placeholder placeholder3 = new Placeholder();
		placeholder3.init();
		placeholder3.setElementMap(elementMap);
		condition32.addChild(placeholder3);
		placeholder3.enter();
		placeholder3.release();
		condition32.release();
		fieldBinding2.release();
		SelectableLabel label43 = new SelectableLabel();
		label43.init();
		label43.setElementMap(elementMap);
		label43.setNonBlocking(true);
		label43.setStyle("white");
		panel6.addChild(label43);
		label43.enter();
		Appearance appearance8 = label43.getAppearance();
		appearance8.setElementMap(elementMap);
		((AlignableAppearance) appearance8).setAlign(CompassAnchor.CENTER);
		label43.addChild(appearance8);
		appearance8.enter();
		appearance8.release();
		FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.init();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("text");
		// Text comes from each item's packType field, the same id given to the column.
		fieldBinding3.setField("packType");
		label43.addChild(fieldBinding3);
		fieldBinding3.enter();
		fieldBinding3.release();
		label43.release();
		panel6.release();
		panel4.release();
		itemList.release();
		column.release();
		return column;
	}

	/**
	 * Adds a column 140 wide, headed by the translated item.price. Each row shows the price, a
	 * kamas icon and a panel holding the purchase button. The row's slot is registered as item so
	 * the purchase script can name it. Like the pack-type column, it throws EmptyStackException if
	 * the stack is empty.
	 */
	public UiElement addPriceColumn(UiElement container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Column column = new Column();
		column.init();
		column.setElementMap(elementMap);
		column.setCellWidth(140);
		// The column name is exactly the translated item.price, and a null translation throws
		// NullPointerException.
		column.setName("%item.price%".replace("%item.price%", Translator.getInstance().translate("item.price")));
		column.setColumnId("price");
		container.addChild(column);
		column.enter();
		ListItemRenderer itemList = new ListItemRenderer();
		itemList.init();
		itemList.setElementMap(elementMap);
		ItemClickAction clickAction = new ItemClickAction();
		clickAction.setScript("wakfu.market:showItemDetails");
		itemList.setOnItemClick(clickAction);
		ItemOverTooltipProvider tooltipProvider = new ItemOverTooltipProvider();
		// Must match the recipeDesc key put in the map below.
		tooltipProvider.setScript("popup(recipeDesc)");
		itemList.setOnItemOver(tooltipProvider);
		ItemOutPacket onItemOut = new ItemOutPacket();
		onItemOut.setScript("closePopup");
		itemList.setOnItemOut(onItemOut);
		column.addChild(itemList);
		itemList.enter();
		String str = "recipeDesc";
		Popup popup = new Popup();
		popup.init();
		popup.setElementMap(elementMap);
		if (elementMap != null && str != null) {
			elementMap.put(str, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.addChild(popup);
		popup.enter();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setPrefSize(new ExtendedDimension(10, 0));
		panel2.setStyle("popup");
		popup.addChild(panel2);
		panel2.enter();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.init();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		panel2.addChild(fieldBinding);
		fieldBinding.enter();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.init();
		condition3.setElementMap(elementMap);
		fieldBinding.addChild(condition3);
		condition3.enter();
		Placeholder placeholder2 = new Placeholder();
		placeholder2.init();
		placeholder2.setElementMap(elementMap);
		condition3.addChild(placeholder2);
		placeholder2.enter();
		placeholder2.release();
		condition3.release();
		fieldBinding.release();
		BorderPlacement placement2 = BorderPlacement.checkOut();
		placement2.setElementMap(elementMap);
		placement2.setData(BorderRegion.CENTER);
		panel2.addChild(placement2);
		placement2.enter();
		placement2.release();
		SelectableLabel label42 = new SelectableLabel();
		label42.init();
		label42.setElementMap(elementMap);
		label42.setStyle("PopupInformation");
		label42.setExpandable(false);
		label42.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator
				.getInstance().translate("rightClickToShowDetailWindow")));
		panel2.addChild(label42);
		label42.enter();
		Appearance appearance = label42.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
		label42.addChild(appearance);
		appearance.enter();
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap);
		colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
		appearance.addChild(colorElement);
		colorElement.enter();
		colorElement.release();
		appearance.release();
		label42.release();
		panel2.release();
		popup.release();
		ContainerWidget panel4 = ContainerWidget.checkOut();
		panel4.setElementMap(elementMap);
		itemList.addChild(panel4);
		panel4.enter();
		Appearance appearance2 = panel4.getAppearance();
		appearance2.setElementMap(elementMap);
		panel4.addChild(appearance2);
		appearance2.enter();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.init();
		paddingElement.setElementMap(elementMap);
		// Unlike the pack-type column, this cell has no border, only 5 of left padding.
		paddingElement.setInsets(new Insets(0, 5, 0, 0));
		appearance2.addChild(paddingElement);
		paddingElement.enter();
		paddingElement.release();
		appearance2.release();
		ContainerWidget panel6 = ContainerWidget.checkOut();
		panel6.setElementMap(elementMap);
		panel4.addChild(panel6);
		panel6.enter();
		Appearance appearance7 = panel6.getAppearance();
		appearance7.setElementMap(elementMap);
		panel6.addChild(appearance7);
		appearance7.enter();
		PaddingElement paddingElement3 = new PaddingElement();
		paddingElement3.init();
		paddingElement3.setElementMap(elementMap);
		paddingElement3.setInsets(new Insets(1, 3, 2, 3));
		appearance7.addChild(paddingElement3);
		paddingElement3.enter();
		paddingElement3.release();
		appearance7.release();
		Aligner aligner = new Aligner();
		aligner.init();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		panel6.addChild(aligner);
		aligner.enter();
		aligner.release();
		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.init();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("visible");
		panel6.addChild(fieldBinding2);
		fieldBinding2.enter();
		ConditionBlock condition32 = new ConditionBlock();
		condition32.init();
		condition32.setElementMap(elementMap);
		fieldBinding2.addChild(condition32);
		condition32.enter();
		Placeholder placeholder3 = new Placeholder();
		placeholder3.init();
		placeholder3.setElementMap(elementMap);
		condition32.addChild(placeholder3);
		placeholder3.enter();
		placeholder3.release();
		condition32.release();
		fieldBinding2.release();
		// Registered as item, the name passed in wakfu.market:purchaseItem(marketWindow,item)
		// below; keep both strings the same. With a null map the slot is not registered.
		String str2 = "item";
		NamedSlot namedSlot = new NamedSlot();
		namedSlot.init();
		namedSlot.setElementMap(elementMap);
		if (elementMap != null && str2 != null) {
			elementMap.put(str2, namedSlot);
		}
		panel6.addChild(namedSlot);
		namedSlot.enter();
		FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.init();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("value");
		namedSlot.addChild(fieldBinding3);
		fieldBinding3.enter();
		fieldBinding3.release();
		namedSlot.release();
		SelectableLabel label43 = new SelectableLabel();
		label43.init();
		label43.setElementMap(elementMap);
		label43.setNonBlocking(true);
		label43.setStyle("white");
		panel6.addChild(label43);
		label43.enter();
		Appearance appearance8 = label43.getAppearance();
		appearance8.setElementMap(elementMap);
		((AlignableAppearance) appearance8).setAlign(CompassAnchor.EAST);
		label43.addChild(appearance8);
		appearance8.enter();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		padding2.setInsets(new Insets(0, 0, 0, 3));
		appearance8.addChild(padding2);
		padding2.enter();
		padding2.release();
		FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.init();
		fieldBinding5.setElementMap(elementMap);
		fieldBinding5.setAttribute("textColor");
		fieldBinding5.setField("price");
		appearance8.addChild(fieldBinding5);
		fieldBinding5.enter();
		ConditionBlock condition33 = new ConditionBlock();
		condition33.init();
		condition33.setElementMap(elementMap);
		// Text color is 0.7,0,0 when the condition holds and 1,1,1 otherwise. The condition ANDs
		// the kamas value with a comparison of the row's sellerName against a NOT of
		// localPlayer.name.
		condition33.setValue("0.7,0,0");
		condition33.setElseValue("1,1,1");
		fieldBinding5.addChild(condition33);
		condition33.enter();
		AndCondition andCondition = new AndCondition();
		andCondition.init();
		andCondition.setElementMap(elementMap);
		condition33.addChild(andCondition);
		andCondition.enter();
		ConstantValue constantValue = new ConstantValue();
		constantValue.init();
		constantValue.setElementMap(elementMap);
		andCondition.addChild(constantValue);
		constantValue.enter();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("value");
		dataBinding.setName("kamas");
		constantValue.addChild(dataBinding);
		dataBinding.enter();
		dataBinding.release();
		constantValue.release();
		IsTrueCondition comparison2 = new IsTrueCondition();
		comparison2.init();
		comparison2.setElementMap(elementMap);
		andCondition.addChild(comparison2);
		comparison2.enter();
		FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.init();
		fieldBinding6.setElementMap(elementMap);
		fieldBinding6.setAttribute("comparedValue");
		fieldBinding6.setField("sellerName");
		comparison2.addChild(fieldBinding6);
		fieldBinding6.enter();
		ConditionBlock condition34 = new ConditionBlock();
		condition34.init();
		condition34.setElementMap(elementMap);
		fieldBinding6.addChild(condition34);
		condition34.enter();
		NotCondition notCondition = new NotCondition();
		notCondition.init();
		notCondition.setElementMap(elementMap);
		condition34.addChild(notCondition);
		notCondition.enter();
		IsEqualCondition constantValue2 = new IsEqualCondition();
		constantValue2.init();
		constantValue2.setElementMap(elementMap);
		notCondition.addChild(constantValue2);
		constantValue2.enter();
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setAttribute("value");
		dataBinding2.setName("localPlayer");
		dataBinding2.setField("name");
		constantValue2.addChild(dataBinding2);
		dataBinding2.enter();
		dataBinding2.release();
		constantValue2.release();
		notCondition.release();
		condition34.release();
		fieldBinding6.release();
		comparison2.release();
		andCondition.release();
		condition33.release();
		fieldBinding5.release();
		appearance8.release();
		FieldBinding fieldBinding7 = new FieldBinding();
		fieldBinding7.init();
		fieldBinding7.setElementMap(elementMap);
		fieldBinding7.setAttribute("text");
		// Same price field that drives the text color above, so the displayed number and its color
		// always come from one value.
		fieldBinding7.setField("price");
		label43.addChild(fieldBinding7);
		fieldBinding7.enter();
		fieldBinding7.release();
		label43.release();
		Icon icon = new Icon();
		icon.init();
		icon.setElementMap(elementMap);
		icon.setStyle("kamas");
		icon.setExpandable(false);
		panel6.addChild(icon);
		icon.enter();
		icon.release();
		// Holds the buy button and its icon. Its visibility is bound to sellerName tested against
		// a NOT of localPlayer.name, the same test used for the price color.
		ContainerWidget panel8 = ContainerWidget.checkOut();
		panel8.setElementMap(elementMap);
		panel8.setExpandable(false);
		panel6.addChild(panel8);
		panel8.enter();
		FieldBinding fieldBinding8 = new FieldBinding();
		fieldBinding8.init();
		fieldBinding8.setElementMap(elementMap);
		fieldBinding8.setAttribute("visible");
		fieldBinding8.setField("sellerName");
		panel8.addChild(fieldBinding8);
		fieldBinding8.enter();
		ConditionBlock condition35 = new ConditionBlock();
		condition35.init();
		condition35.setElementMap(elementMap);
		fieldBinding8.addChild(condition35);
		condition35.enter();
		NotCondition notCondition2 = new NotCondition();
		notCondition2.init();
		notCondition2.setElementMap(elementMap);
		condition35.addChild(notCondition2);
		notCondition2.enter();
		IsEqualCondition constantValue3 = new IsEqualCondition();
		constantValue3.init();
		constantValue3.setElementMap(elementMap);
		notCondition2.addChild(constantValue3);
		constantValue3.enter();
		DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setAttribute("value");
		dataBinding3.setName("localPlayer");
		dataBinding3.setField("name");
		constantValue3.addChild(dataBinding3);
		dataBinding3.enter();
		dataBinding3.release();
		constantValue3.release();
		notCondition2.release();
		condition35.release();
		fieldBinding8.release();
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.init();
		// Lets panel8 size itself to the button and icon instead of expanding, matching
		// setExpandable(false) above.
		contentSizer.setAdaptToContentSize(true);
		panel8.addChild(contentSizer);
		contentSizer.enter();
		contentSizer.release();
		ButtonWidget button = new ButtonWidget();
		button.init();
		button.setElementMap(elementMap);
		button.setStyle("Yellow");
		button.setExpandable(false);
		ClickAction clickAction2 = new ClickAction();
		// marketWindow and item are passed by name; item is the slot registered above.
		clickAction2.setScript("wakfu.market:purchaseItem(marketWindow,item)");
		button.setOnClick(clickAction2);
		PopupDisplayAction popup2 = new PopupDisplayAction();
		// Must match the purchasePopup key registered below.
		popup2.setScript("popup(purchasePopup)");
		button.setOnPopupDisplay(popup2);
		PopupHideAction popupHide2 = new PopupHideAction();
		popupHide2.setScript("closePopup");
		button.setOnPopupHide(popupHide2);
		panel8.addChild(button);
		button.enter();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		// Fixes the button at 30 by 30, centered in panel8.
		positioner.setSize(new ExtendedDimension(30, 30));
		button.addChild(positioner);
		positioner.enter();
		positioner.release();
		DataBinding dataBinding4 = DataBinding.checkOut();
		dataBinding4.setElementMap(elementMap);
		// The button's enabled state is bound to subscribedZoneAccount, under an AND that also
		// compares the row's price with a NOT of the kamas value.
		dataBinding4.setAttribute("enabled");
		dataBinding4.setName("subscribedZoneAccount");
		button.addChild(dataBinding4);
		dataBinding4.enter();
		ConditionBlock condition36 = new ConditionBlock();
		condition36.init();
		condition36.setElementMap(elementMap);
		dataBinding4.addChild(condition36);
		condition36.enter();
		AndCondition andCondition2 = new AndCondition();
		andCondition2.init();
		andCondition2.setElementMap(elementMap);
		condition36.addChild(andCondition2);
		andCondition2.enter();
		IsTrueCondition comparison3 = new IsTrueCondition();
		comparison3.init();
		comparison3.setElementMap(elementMap);
		andCondition2.addChild(comparison3);
		comparison3.enter();
		comparison3.release();
		IsTrueCondition comparison4 = new IsTrueCondition();
		comparison4.init();
		comparison4.setElementMap(elementMap);
		andCondition2.addChild(comparison4);
		comparison4.enter();
		FieldBinding fieldBinding9 = new FieldBinding();
		fieldBinding9.init();
		fieldBinding9.setElementMap(elementMap);
		fieldBinding9.setAttribute("comparedValue");
		fieldBinding9.setField("price");
		comparison4.addChild(fieldBinding9);
		fieldBinding9.enter();
		ConditionBlock condition37 = new ConditionBlock();
		condition37.init();
		condition37.setElementMap(elementMap);
		fieldBinding9.addChild(condition37);
		condition37.enter();
		NotCondition notCondition3 = new NotCondition();
		notCondition3.init();
		notCondition3.setElementMap(elementMap);
		condition37.addChild(notCondition3);
		notCondition3.enter();
		ConstantValue constantValue4 = new ConstantValue();
		constantValue4.init();
		constantValue4.setElementMap(elementMap);
		notCondition3.addChild(constantValue4);
		constantValue4.enter();
		DataBinding dataBinding5 = DataBinding.checkOut();
		dataBinding5.setElementMap(elementMap);
		dataBinding5.setAttribute("value");
		dataBinding5.setName("kamas");
		constantValue4.addChild(dataBinding5);
		dataBinding5.enter();
		dataBinding5.release();
		constantValue4.release();
		notCondition3.release();
		condition37.release();
		fieldBinding9.release();
		comparison4.release();
		andCondition2.release();
		condition36.release();
		dataBinding4.release();
		// Key named by popup(purchasePopup) on this button; with a null map the popup is attached
		// but not registered.
		String str3 = "purchasePopup";
		Popup popup3 = new Popup();
		popup3.init();
		popup3.setElementMap(elementMap);
		if (elementMap != null && str3 != null) {
			elementMap.put(str3, popup3);
		}
		popup3.setAlign(CompassAnchor.NORTH);
		popup3.setHotSpotPosition(CompassAnchor.SOUTH);
		button.addChild(popup3);
		popup3.enter();
		ContainerWidget panel62 = ContainerWidget.checkOut();
		panel62.setElementMap(elementMap);
		panel62.setStyle("popup");
		popup3.addChild(panel62);
		panel62.enter();
		// Vertical layout, so the buy label sits above the subscription message.
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		panel62.addChild(linearLayout);
		linearLayout.enter();
		linearLayout.release();
		BasicLabel label3 = new BasicLabel();
		label3.init();
		label3.setElementMap(elementMap);
		label3.setStyle("white");
		label3.setText("%buy%".replace("%buy%", Translator.getInstance().translate("buy")));
		label3.setExpandable(false);
		panel62.addChild(label3);
		label3.enter();
		label3.release();
		SelectableLabel label44 = new SelectableLabel();
		label44.init();
		label44.setElementMap(elementMap);
		label44.setStyle("white");
		label44.setEnableShrinking(false);
		label44.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator
				.getInstance().translate("error.playerNotSubscribed")));
		panel62.addChild(label44);
		label44.enter();
		Appearance appearance9 = label44.getAppearance();
		appearance9.setElementMap(elementMap);
		((AlignableAppearance) appearance9).setAlignment(CompassAnchor.CENTER);
		label44.addChild(appearance9);
		appearance9.enter();
		ColorElement colorElement3 = ColorElement.checkOut();
		colorElement3.setElementMap(elementMap);
		// The not-subscribed message is drawn in a fixed color, unlike the white labels above.
		colorElement3.setColor(new Color2(1.0f, 0.0f, 0.0f, 1.0f));
		appearance9.addChild(colorElement3);
		colorElement3.enter();
		colorElement3.release();
		appearance9.release();
		DataBinding dataBinding6 = DataBinding.checkOut();
		dataBinding6.setElementMap(elementMap);
		// Visibility is bound to subscribedZoneAccount, the same value that drives the button's
		// enabled state.
		dataBinding6.setAttribute("visible");
		dataBinding6.setName("subscribedZoneAccount");
		label44.addChild(dataBinding6);
		dataBinding6.enter();
		ConditionBlock condition38 = new ConditionBlock();
		condition38.init();
		condition38.setElementMap(elementMap);
		dataBinding6.addChild(condition38);
		condition38.enter();
		IsNotTrueCondition placeholder4 = new IsNotTrueCondition();
		placeholder4.init();
		placeholder4.setElementMap(elementMap);
		condition38.addChild(placeholder4);
		placeholder4.enter();
		placeholder4.release();
		condition38.release();
		dataBinding6.release();
		label44.release();
		panel62.release();
		popup3.release();
		button.release();
		Icon icon2 = new Icon();
		icon2.init();
		icon2.setElementMap(elementMap);
		// The icon is 20 by 20 and non-blocking, so it is drawn with the button and centered by
		// its Positioner.
		icon2.setDisplaySize(new ExtendedDimension(20, 20));
		icon2.setStyle("TaxProtectorManagement");
		icon2.setNonBlocking(true);
		panel8.addChild(icon2);
		icon2.enter();
		Positioner positioner2 = new Positioner();
		positioner2.init();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		icon2.addChild(positioner2);
		positioner2.enter();
		positioner2.release();
		icon2.release();
		panel8.release();
		panel6.release();
		panel4.release();
		itemList.release();
		column.release();
		return column;
	}

	/**
	 * Adds a TiledSplash panel centered in the container, sized by its Positioner to 100 by 100.
	 * It is tinted through the appearance's modulation color and has 25 of top padding. Peek
	 * throws EmptyStackException if the stack is empty.
	 */
	public UiElement addSplashBackground(UiElement container) {
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget splashBackground = ContainerWidget.checkOut();
		splashBackground.setElementMap(elementMap);
		splashBackground.setStyle("TiledSplash");
		container.addChild(splashBackground);
		splashBackground.enter();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		splashBackground.addChild(positioner);
		positioner.enter();
		positioner.release();
		Appearance appearance2 = splashBackground.getAppearance();
		appearance2.setElementMap(elementMap);
		appearance2.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.2f));
		splashBackground.addChild(appearance2);
		appearance2.enter();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		// Padding of 25 on the top only.
		padding2.setInsets(new Insets(25, 0, 0, 0));
		appearance2.addChild(padding2);
		padding2.enter();
		padding2.release();
		appearance2.release();
		splashBackground.release();
		// Returned after release, like the columns above; callers get the same instance that was
		// attached to the container.
		return splashBackground;
	}



    /**
     * Adds a panel registered as "errorContainer" under parent2 and returns it. The panel holds
     * one centred label, registered as "errorLabel", whose text is bound to
     * "marketBoard.SearchError".
     */
    public UiElement buildErrorPanel(UiElement parent2) {
        ElementMap elementmap = elementMapStack.peek();
        String errorContainerId = "errorContainer";
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementmap);
        // The id is a non-null literal, so only a null map on top of the stack skips registration.
        // In that case the panel is still built and attached, but it cannot be found by id.
        if (elementmap != null && errorContainerId != null) {
            elementmap.register(errorContainerId, panel2);
        }
        panel2.setStyle("caracs");
        panel2.setNonBlocking(true);
        parent2.addChild(panel2);
        panel2.onAttached();
        Positioner positioner2 = new Positioner();
        positioner2.init();
        positioner2.setElementMap(elementmap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel2.addChild(positioner2);
        positioner2.onAttached();
        positioner2.recycle();
        // The appearance is taken from the panel itself and then added to it as a child. Its
        // element map and colour are set before that attach.
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(elementmap);
        appearance.setModulationColor(new Color2(0.0F, 0.0F, 0.0F, 0.0F));
        panel2.addChild(appearance);
        appearance.onAttached();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementmap);
        // java.awt.Insets takes top, left, bottom, right in that order, so this gives 30 on top
        // and 10 on each of the other sides.
        padding.setInsets(new Insets(30, 10, 10, 10));
        appearance.addChild(padding);
        padding.onAttached();
        padding.recycle();
        appearance.recycle();

        LinearLayout linearlayout = LinearLayout.checkOut();
        linearlayout.setAlign(CompassAnchor.CENTER);
        panel2.addChild(linearlayout);
        linearlayout.onAttached();
        linearlayout.recycle();

        String errorLabelId = "errorLabel";
        BasicLabel label2 = new BasicLabel();
        label2.init();
        label2.setElementMap(elementmap);
        // As with the panel above, a null top map leaves the label built but unregistered.
        if (elementmap != null && errorLabelId != null) {
            elementmap.register(errorLabelId, label2);
        }
        label2.setStyle("title");
        label2.setNonBlocking(true);
        panel2.addChild(label2);
        label2.onAttached();
        // The label's own appearance is configured and then attached back to the label, the same
        // way as the panel's appearance above.
        Appearance appearance1 = label2.getAppearance();
        appearance1.setElementMap(elementmap);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.CENTER);
        appearance1.setModulationColor(new Color2(0.0F, 0.0F, 0.0F, 0.0F));
        label2.addChild(appearance1);
        appearance1.onAttached();
        appearance1.recycle();
        DataBinding databinding3 = DataBinding.checkOut();
        databinding3.setElementMap(elementmap);
        // This binding passes a name but no field, unlike the market bindings elsewhere, which
        // name "market" and pick a field.
        databinding3.setAttribute("text");
        databinding3.setName("marketBoard.SearchError");
        label2.addChild(databinding3);
        databinding3.onAttached();
        databinding3.recycle();
        label2.recycle();
        panel2.recycle();
        return panel2;
    }

    /**
     * Adds a non-expandable bar under parent2 and returns it. Its children are added in this
     * order: start button, previous button, result-count label, next button, end button. All four
     * buttons share the lock id "marketBoardSearchLock".
     */
    public UiElement buildSearchResultsBar(UiElement parent2) {
        ElementMap elementmap = elementMapStack.peek();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementmap);
        panel2.setExpandable(false);
        parent2.addChild(panel2);
        panel2.onAttached();

        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(elementmap);
        panel2.addChild(appearance);
        appearance.onAttached();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementmap);
        // Top 5, and 0 on the left, bottom and right.
        padding.setInsets(new Insets(5, 0, 0, 0));
        appearance.addChild(padding);
        padding.onAttached();
        padding.recycle();
        appearance.recycle();

        LinearLayout linearlayout = LinearLayout.checkOut();
        linearlayout.setAlign(CompassAnchor.CENTER);
        panel2.addChild(linearlayout);
        linearlayout.onAttached();
        linearlayout.recycle();

        ButtonWidget button2 = new ButtonWidget();
        button2.init();
        button2.setElementMap(elementmap);
        button2.setExpandable(false);
        button2.setStyle("whiteLeftArrowWithStop");
        button2.setNetEnabledId("marketBoardSearchLock");
        // The button starts disabled; its enabled attribute is then bound to
        // market.hasPreviousResults below. The same holds for the other three buttons and their
        // fields.
        button2.setEnabled(false);
        ClickAction clickaction1 = new ClickAction();
        clickaction1.setCallback("wakfu.market:startResults");
        button2.setOnClick(clickaction1);
        panel2.addChild(button2);
        button2.onAttached();

        // Both backward buttons bind enabled to hasPreviousResults, and both forward buttons bind
        // it to hasNextResults. Keep each pair on the same field so the two buttons in a pair
        // enable together.
        DataBinding databinding6 = DataBinding.checkOut();
        databinding6.setElementMap(elementmap);
        databinding6.setName("market");
        databinding6.setField("hasPreviousResults");
        databinding6.setAttribute("enabled");
        button2.addChild(databinding6);
        databinding6.onAttached();
        databinding6.recycle();
        button2.recycle();

        ButtonWidget button3 = new ButtonWidget();
        button3.init();
        button3.setElementMap(elementmap);
        button3.setExpandable(false);
        button3.setStyle("whiteLeftArrow");
        button3.setNetEnabledId("marketBoardSearchLock");
        button3.setEnabled(false);
        ClickAction clickaction2 = new ClickAction();
        clickaction2.setCallback("wakfu.market:prevResults");
        button3.setOnClick(clickaction2);
        panel2.addChild(button3);
        button3.onAttached();

        DataBinding databinding7 = DataBinding.checkOut();
        databinding7.setElementMap(elementmap);
        databinding7.setName("market");
        databinding7.setField("hasPreviousResults");
        databinding7.setAttribute("enabled");
        button3.addChild(databinding7);
        databinding7.onAttached();
        databinding7.recycle();
        button3.recycle();

        BasicLabel label6 = new BasicLabel();
        label6.init();
        label6.setElementMap(elementmap);
        label6.setExpandable(false);
        // The preferred size fixes the width at 250, with a height of 0.
        label6.setPrefSize(new ExtendedDimension(250, 0));
        // The template consists only of the token, so the replace yields exactly the translated
        // "marketBoard.noResults" text. For example, if the translation is "No results", the label
        // reads "No results".
        label6.setText("%marketBoard.noResults%".replace("%marketBoard.noResults%",Translator.getInstance().translate("marketBoard.noResults")));
        panel2.addChild(label6);
        label6.onAttached();

        // This binding targets the same text attribute as the translated string set just above,
        // and feeds it from market.numResults.
        DataBinding databinding8 = DataBinding.checkOut();
        databinding8.setElementMap(elementmap);
        databinding8.setName("market");
        databinding8.setField("numResults");
        databinding8.setAttribute("text");
        label6.addChild(databinding8);
        databinding8.onAttached();
        databinding8.recycle();

        Appearance appearance1 = label6.getAppearance();
        appearance1.setElementMap(elementmap);
        ((AlignableAppearance) appearance1).setAlign(CompassAnchor.CENTER);
        label6.addChild(appearance1);
        appearance1.onAttached();
        appearance1.recycle();
        label6.recycle();

        ButtonWidget button7 = new ButtonWidget();
        button7.init();
        button7.setElementMap(elementmap);
        button7.setExpandable(false);
        button7.setStyle("whiteRightArrow");
        button7.setNetEnabledId("marketBoardSearchLock");
        button7.setEnabled(false);
        ClickAction clickaction5 = new ClickAction();
        clickaction5.setCallback("wakfu.market:nextResults");
        button7.setOnClick(clickaction5);
        panel2.addChild(button7);
        button7.onAttached();

        DataBinding databinding14 = DataBinding.checkOut();
        databinding14.setElementMap(elementmap);
        databinding14.setName("market");
        databinding14.setField("hasNextResults");
        databinding14.setAttribute("enabled");
        button7.addChild(databinding14);
        databinding14.onAttached();
        databinding14.recycle();
        button7.recycle();

        ButtonWidget button8 = new ButtonWidget();
        button8.init();
        button8.setElementMap(elementmap);
        button8.setExpandable(false);
        button8.setStyle("whiteRightArrowWithStop");
        button8.setNetEnabledId("marketBoardSearchLock");
        button8.setEnabled(false);
        ClickAction clickaction6 = new ClickAction();
        clickaction6.setCallback("wakfu.market:endResults");
        button8.setOnClick(clickaction6);
        panel2.addChild(button8);
        button8.onAttached();

        DataBinding databinding15 = DataBinding.checkOut();
        databinding15.setElementMap(elementmap);
        databinding15.setName("market");
        databinding15.setField("hasNextResults");
        databinding15.setAttribute("enabled");
        button8.addChild(databinding15);
        databinding15.onAttached();
        databinding15.recycle();
        button8.recycle();

        panel2.recycle();
        return panel2;
    }

    /**
     * Builds the merchant item page under parent and returns it. The outer panel's visibility is
     * bound to the local "currentPage" with constant "1". Its children, in order, are: the drop
     * area (panel3), the current item slot (panel16), the details block (panel22), and the footer
     * built by buildMerchantItemFooter.
     */
    public UiElement buildMerchantItemPanel(UiElement parent) {

        ElementMap elementmap = elementMapStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementmap);
        parent.addChild(panel);
        panel.onAttached();

        DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(elementmap);
        // This is the only binding in this class marked local.
        databinding.setLocal(true);
        databinding.setName("currentPage");
        databinding.setAttribute("visible");
        panel.addChild(databinding);
        databinding.onAttached();
        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(elementmap);
        databinding.addChild(condition);
        condition.onAttached();
        IsEqualCondition constantvalue2 = new IsEqualCondition();
        constantvalue2.init();
        constantvalue2.setElementMap(elementmap);
        // The constant is given as the string "1", not as a number.
        constantvalue2.setValue("1");
        condition.addChild(constantvalue2);
        constantvalue2.onAttached();
        constantvalue2.recycle();
        condition.recycle();
        databinding.recycle();

        LinearLayout linearlayout1 = LinearLayout.checkOut();
        linearlayout1.setHorizontal(false);
        panel.addChild(linearlayout1);
        linearlayout1.onAttached();
        linearlayout1.recycle();

        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementmap);
        panel.addChild(panel3);
        panel3.onAttached();

        // panel3 and panel16 both bind visible to merchantItem.item. Here the condition is a
        // Comparison; panel16 uses a Placeholder instead.
        DataBinding databinding1 = DataBinding.checkOut();
        databinding1.setElementMap(elementmap);
        databinding1.setName("merchantItem");
        databinding1.setAttribute("visible");
        databinding1.setField("item");
        panel3.addChild(databinding1);
        databinding1.onAttached();

        ConditionBlock condition1 = new ConditionBlock();
        condition1.init();
        condition1.setElementMap(elementmap);
        databinding1.addChild(condition1);
        condition1.onAttached();
        Comparison comparison3 = new Comparison();
        comparison3.init();
        comparison3.setElementMap(elementmap);
        condition1.addChild(comparison3);
        comparison3.onAttached();
        comparison3.recycle();
        condition1.recycle();
        databinding1.recycle();

        // The hand slot registered as "dropRenderable" hosts the three state panels panel6, panel7
        // and panel8 through its item list.
        String dropRenderableId = "dropRenderable";
        HandSlotElement handslotelement = new HandSlotElement();
        handslotelement.init();
        handslotelement.setElementMap(elementmap);
        if (elementmap != null && dropRenderableId != null) {
            elementmap.register(dropRenderableId, handslotelement);
        }
        panel3.addChild(handslotelement);
        handslotelement.onAttached();

        ListItemRenderer itemlist2 = new ListItemRenderer();
        itemlist2.init();
        itemlist2.setElementMap(elementmap);
        handslotelement.addChild(itemlist2);
        itemlist2.onAttached();
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementmap);
        itemlist2.addChild(panel5);
        panel5.onAttached();
        ContentSizer contentsizer4 = new ContentSizer();
        contentsizer4.init();
        // panel5 takes its size from its content, which means the three 72-high state panels
        // below.
        contentsizer4.setAdaptToContentSize(true);
        panel5.addChild(contentsizer4);
        contentsizer4.onAttached();
        contentsizer4.recycle();

        // panel6 is the only state panel registered by id ("dropContainer"). It holds the drop
        // target that fires the dropItem callback.
        String dropContainerId = "dropContainer";
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementmap);
        if (elementmap != null && dropContainerId != null) {
            elementmap.register(dropContainerId, panel6);
        }
        panel6.setStyle("caracs");
        panel5.addChild(panel6);
        panel6.onAttached();
        Positioner positioner9 = new Positioner();
        positioner9.init();
        positioner9.setElementMap(elementmap);
        positioner9.setAlign(Anchor.CENTER);
        positioner9.setSize(new ExtendedDimension(100.0F, 72));
        panel6.addChild(positioner9);
        positioner9.onAttached();
        positioner9.recycle();

        DataBinding databinding9 = DataBinding.checkOut();
        databinding9.setElementMap(elementmap);
        databinding9.setName("market");
        databinding9.setAttribute("visible");
        // Visibility comes from marketSellsFullText under an And of a Comparison and a
        // IsTrueCondition, where the IsTrueCondition takes its compared value from subscribedZoneAccount.
        databinding9.setField("marketSellsFullText");
        panel6.addChild(databinding9);
        databinding9.onAttached();
        ConditionBlock condition10 = new ConditionBlock();
        condition10.init();
        condition10.setElementMap(elementmap);
        databinding9.addChild(condition10);
        condition10.onAttached();

        AndCondition andcondition = new AndCondition();
        andcondition.init();
        andcondition.setElementMap(elementmap);
        condition10.addChild(andcondition);
        andcondition.onAttached();

        Comparison comparison8 = new Comparison();
        comparison8.init();
        comparison8.setElementMap(elementmap);
        andcondition.addChild(comparison8);
        comparison8.onAttached();
        comparison8.recycle();

        IsTrueCondition comparison9 = new IsTrueCondition();
        comparison9.init();
        comparison9.setElementMap(elementmap);
        andcondition.addChild(comparison9);
        comparison9.onAttached();

        DataBinding databinding10 = DataBinding.checkOut();
        databinding10.setElementMap(elementmap);
        databinding10.setName("subscribedZoneAccount");
        databinding10.setAttribute("comparedValue");
        comparison9.addChild(databinding10);
        databinding10.onAttached();
        databinding10.recycle();
        comparison9.recycle();
        andcondition.recycle();
        condition10.recycle();
        databinding9.recycle();

        DropTarget droptarget1 = new DropTarget();
        droptarget1.init();
        droptarget1.setElementMap(elementmap);
        droptarget1.setDragEnabled(false);
        DropAction dropAction = new DropAction();
        dropAction.setCallback("wakfu.market:dropItem()");
        droptarget1.setOnDrop(dropAction);
        panel6.addChild(droptarget1);
        droptarget1.onAttached();

        // This dropEnabled binding repeats the visibility condition tree of panel6 exactly:
        // marketSellsFullText under And(Comparison, IsTrueCondition against subscribedZoneAccount). If
        // one tree changes without the other, the drop target could accept drops while its panel
        // is hidden, or refuse them while it is shown.
        DataBinding databinding11 = DataBinding.checkOut();
        databinding11.setElementMap(elementmap);
        databinding11.setName("market");
        databinding11.setAttribute("dropEnabled");
        databinding11.setField("marketSellsFullText");
        droptarget1.addChild(databinding11);
        databinding11.onAttached();
        ConditionBlock condition11 = new ConditionBlock();
        condition11.init();
        condition11.setElementMap(elementmap);
        databinding11.addChild(condition11);
        condition11.onAttached();
        AndCondition andcondition2 = new AndCondition();
        andcondition2.init();
        andcondition2.setElementMap(elementmap);
        condition11.addChild(andcondition2);
        andcondition2.onAttached();
        Comparison comparison10 = new Comparison();
        comparison10.init();
        comparison10.setElementMap(elementmap);
        andcondition2.addChild(comparison10);
        comparison10.onAttached();
        comparison10.recycle();
        IsTrueCondition comparison11 = new IsTrueCondition();
        comparison11.init();
        comparison11.setElementMap(elementmap);
        andcondition2.addChild(comparison11);
        comparison11.onAttached();
        DataBinding databinding12 = DataBinding.checkOut();
        databinding12.setElementMap(elementmap);
        databinding12.setName("subscribedZoneAccount");
        databinding12.setAttribute("comparedValue");
        comparison11.addChild(databinding12);
        databinding12.onAttached();
        databinding12.recycle();
        comparison11.recycle();
        andcondition2.recycle();
        condition11.recycle();
        databinding11.recycle();
        LinearLayout linearlayout5 = LinearLayout.checkOut();
        linearlayout5.setAlign(CompassAnchor.CENTER);
        droptarget1.addChild(linearlayout5);
        linearlayout5.onAttached();
        linearlayout5.recycle();
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(elementmap);
        icon.setStyle("MarketItemDrop");
        icon.setExpandable(false);
        droptarget1.addChild(icon);
        icon.onAttached();
        icon.recycle();
        SelectableLabel label2 = new SelectableLabel();
        label2.init();
        label2.setElementMap(elementmap);
        label2.setStyle("title");
        label2.setExpandable(false);
        label2.setText("%desc.dropItemToSell%".replace("%desc.dropItemToSell%",Translator.getInstance().translate("desc.dropItemToSell")));
        droptarget1.addChild(label2);
        label2.onAttached();
        Appearance appearance2 = label2.getAppearance();
        appearance2.setElementMap(elementmap);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);
        label2.addChild(appearance2);
        appearance2.onAttached();
        appearance2.recycle();
        label2.recycle();
        droptarget1.recycle();
        panel6.recycle();

        // panel7 shows marketSellsFullText itself as its label text. Its visibility is bound to
        // the same field under a Placeholder condition, and it uses the disabled drop icon.
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementmap);
        panel7.setStyle("caracs");
        panel5.addChild(panel7);
        panel7.onAttached();
        Positioner positioner10 = new Positioner();
        positioner10.init();
        positioner10.setElementMap(elementmap);
        positioner10.setAlign(Anchor.CENTER);
        positioner10.setSize(new ExtendedDimension(100.0F, 72));
        panel7.addChild(positioner10);
        positioner10.onAttached();
        positioner10.recycle();
        DataBinding databinding17 = DataBinding.checkOut();
        databinding17.setElementMap(elementmap);
        databinding17.setName("market");
        databinding17.setAttribute("visible");
        databinding17.setField("marketSellsFullText");
        panel7.addChild(databinding17);
        databinding17.onAttached();
        ConditionBlock condition18 = new ConditionBlock();
        condition18.init();
        condition18.setElementMap(elementmap);
        databinding17.addChild(condition18);
        condition18.onAttached();
        Placeholder placeholder6 = new Placeholder();
        placeholder6.init();
        placeholder6.setElementMap(elementmap);
        condition18.addChild(placeholder6);
        placeholder6.onAttached();
        placeholder6.recycle();
        condition18.recycle();
        databinding17.recycle();
        LinearLayout linearlayout7 = LinearLayout.checkOut();
        linearlayout7.setAlign(CompassAnchor.CENTER);
        panel7.addChild(linearlayout7);
        linearlayout7.onAttached();
        linearlayout7.recycle();
        Icon icon3 = new Icon();
        icon3.init();
        icon3.setElementMap(elementmap);
        icon3.setStyle("MarketItemDropDisabled");
        icon3.setExpandable(false);
        panel7.addChild(icon3);
        icon3.onAttached();
        icon3.recycle();
        // This label has no static text; its text comes only from the marketSellsFullText binding
        // below.
        SelectableLabel label4 = new SelectableLabel();
        label4.init();
        label4.setElementMap(elementmap);
        label4.setStyle("title");
        label4.setExpandable(false);
        panel7.addChild(label4);
        label4.onAttached();
        Appearance appearance5 = label4.getAppearance();
        appearance5.setElementMap(elementmap);
        ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.CENTER);
        label4.addChild(appearance5);
        appearance5.onAttached();
        appearance5.recycle();
        DataBinding databinding18 = DataBinding.checkOut();
        databinding18.setElementMap(elementmap);
        databinding18.setName("market");
        databinding18.setAttribute("text");
        databinding18.setField("marketSellsFullText");
        label4.addChild(databinding18);
        databinding18.onAttached();
        databinding18.recycle();
        label4.recycle();
        panel7.recycle();
        // panel8 is shown according to subscribedZoneAccount through a ValueTest. It carries the
        // translated "error.playerNotSubscribed" text and the disabled drop icon.
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(elementmap);
        panel8.setStyle("caracs");
        panel5.addChild(panel8);
        panel8.onAttached();
        Positioner positioner11 = new Positioner();
        positioner11.init();
        positioner11.setElementMap(elementmap);
        positioner11.setAlign(Anchor.CENTER);
        positioner11.setSize(new ExtendedDimension(100.0F, 72));
        panel8.addChild(positioner11);
        positioner11.onAttached();
        positioner11.recycle();
        DataBinding databinding19 = DataBinding.checkOut();
        databinding19.setElementMap(elementmap);
        databinding19.setName("subscribedZoneAccount");
        databinding19.setAttribute("visible");
        panel8.addChild(databinding19);
        databinding19.onAttached();
        ConditionBlock condition19 = new ConditionBlock();
        condition19.init();
        condition19.setElementMap(elementmap);
        databinding19.addChild(condition19);
        condition19.onAttached();
        ValueTest valuetest = new ValueTest();
        valuetest.init();
        valuetest.setElementMap(elementmap);
        condition19.addChild(valuetest);
        valuetest.onAttached();
        valuetest.recycle();
        condition19.recycle();
        databinding19.recycle();
        LinearLayout linearlayout8 = LinearLayout.checkOut();
        linearlayout8.setAlign(CompassAnchor.CENTER);
        panel8.addChild(linearlayout8);
        linearlayout8.onAttached();
        linearlayout8.recycle();
        Icon icon6 = new Icon();
        icon6.init();
        icon6.setElementMap(elementmap);
        icon6.setStyle("MarketItemDropDisabled");
        icon6.setExpandable(false);
        panel8.addChild(icon6);
        icon6.onAttached();
        icon6.recycle();
        SelectableLabel label5 = new SelectableLabel();
        label5.init();
        label5.setElementMap(elementmap);
        label5.setStyle("title");
        label5.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%",Translator.getInstance().translate("error.playerNotSubscribed")));
        label5.setExpandable(false);
        panel8.addChild(label5);
        label5.onAttached();
        Appearance appearance6 = label5.getAppearance();
        appearance6.setElementMap(elementmap);
        ((AlignableAppearance) appearance6).setAlignment(CompassAnchor.CENTER);
        label5.addChild(appearance6);
        appearance6.onAttached();
        appearance6.recycle();
        label5.recycle();
        panel8.recycle();
        // Recycling goes innermost first: panel5, then the item list, then the hand slot, then
        // panel3.
        panel5.recycle();
        itemlist2.recycle();
        handslotelement.recycle();
        panel3.recycle();
        ContainerWidget panel16 = ContainerWidget.checkOut();
        panel16.setElementMap(elementmap);
        panel.addChild(panel16);
        panel16.onAttached();
        DataBinding databinding20 = DataBinding.checkOut();
        databinding20.setElementMap(elementmap);
        databinding20.setName("merchantItem");
        databinding20.setAttribute("visible");
        databinding20.setField("item");
        panel16.addChild(databinding20);
        databinding20.onAttached();
        ConditionBlock condition20 = new ConditionBlock();
        condition20.init();
        condition20.setElementMap(elementmap);
        databinding20.addChild(condition20);
        condition20.onAttached();
        Placeholder placeholder7 = new Placeholder();
        placeholder7.init();
        placeholder7.setElementMap(elementmap);
        condition20.addChild(placeholder7);
        placeholder7.onAttached();
        placeholder7.recycle();
        condition20.recycle();
        databinding20.recycle();
        Aligner aligner5 = new Aligner();
        aligner5.init();
        aligner5.setElementMap(elementmap);
        aligner5.setAlign(CompassAnchor.WEST);
        panel16.addChild(aligner5);
        aligner5.onAttached();
        aligner5.recycle();
        LinearLayout linearlayout11 = LinearLayout.checkOut();
        linearlayout11.setAlign(CompassAnchor.WEST);
        panel16.addChild(linearlayout11);
        linearlayout11.onAttached();
        linearlayout11.recycle();
        // This second hand slot is not registered. Its content is bound to merchantItem, and
        // dragging an entry out of its item list calls cancelAuction.
        HandSlotElement handslotelement2 = new HandSlotElement();
        handslotelement2.init();
        handslotelement2.setElementMap(elementmap);
        handslotelement2.setExpandable(false);
        panel16.addChild(handslotelement2);
        handslotelement2.onAttached();
        DataBinding databinding21 = DataBinding.checkOut();
        databinding21.setElementMap(elementmap);
        databinding21.setAttribute("content");
        databinding21.setName("merchantItem");
        handslotelement2.addChild(databinding21);
        databinding21.onAttached();
        databinding21.recycle();
        Aligner aligner6 = new Aligner();
        aligner6.init();
        aligner6.setElementMap(elementmap);
        aligner6.setAlign(CompassAnchor.CENTER);
        handslotelement2.addChild(aligner6);
        aligner6.onAttached();
        aligner6.recycle();

        ListItemRenderer itemlist3 = new ListItemRenderer();
        itemlist3.init();
        itemlist3.setElementMap(elementmap);
        DropOutTransition dropouttransition = new DropOutTransition();
        dropouttransition.setCallback("wakfu.market:cancelAuction");
        itemlist3.setOnDropOut(dropouttransition);
        handslotelement2.addChild(itemlist3);
        itemlist3.onAttached();
        ContainerWidget panel18 = ContainerWidget.checkOut();
        panel18.setElementMap(elementmap);
        // The slot is 64 by 64. Inside it, a full-size background panel sits under a centred 38 by
        // 38 icon.
        panel18.setPrefSize(new ExtendedDimension(64, 64));
        itemlist3.addChild(panel18);
        panel18.onAttached();
        ContentSizer contentsizer5 = new ContentSizer();
        contentsizer5.init();
        panel18.addChild(contentsizer5);
        contentsizer5.onAttached();
        contentsizer5.recycle();
        ContainerWidget panel19 = ContainerWidget.checkOut();
        panel19.setElementMap(elementmap);
        panel19.setStyle("itemBackground");
        panel19.setNonBlocking(true);
        panel18.addChild(panel19);
        panel19.onAttached();
        Positioner positioner13 = new Positioner();
        positioner13.init();
        positioner13.setElementMap(elementmap);
        positioner13.setAlign(Anchor.CENTER);
        positioner13.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel19.addChild(positioner13);
        positioner13.onAttached();
        positioner13.recycle();
        panel19.recycle();
        ContainerWidget panel20 = ContainerWidget.checkOut();
        panel20.setElementMap(elementmap);
        panel18.addChild(panel20);
        panel20.onAttached();
        Positioner positioner14 = new Positioner();
        positioner14.init();
        positioner14.setElementMap(elementmap);
        positioner14.setAlign(Anchor.CENTER);
        positioner14.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel20.addChild(positioner14);
        positioner14.onAttached();
        positioner14.recycle();
        Icon icon7 = new Icon();
        icon7.init();
        icon7.setElementMap(elementmap);
        icon7.setDisplaySize(new ExtendedDimension(38, 38));
        // The icon is set non-blocking like the item background panel beneath it.
        icon7.setNonBlocking(true);
        panel20.addChild(icon7);
        icon7.onAttached();
        Positioner positioner15 = new Positioner();
        positioner15.init();
        positioner15.setElementMap(elementmap);
        positioner15.setAlign(Anchor.CENTER);
        icon7.addChild(positioner15);
        positioner15.onAttached();
        positioner15.recycle();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementmap);
        icon7.addChild(sprite);
        sprite.onAttached();
        FieldBinding fieldbinding = new FieldBinding();
        fieldbinding.init();
        fieldbinding.setElementMap(elementmap);
        fieldbinding.setAttribute("texture");
        // The icon texture is read from the field path "item/iconUrl", given as a single string
        // with a slash separator.
        fieldbinding.setField("item/iconUrl");
        sprite.addChild(fieldbinding);
        fieldbinding.onAttached();
        fieldbinding.recycle();
        sprite.recycle();
        icon7.recycle();
        panel20.recycle();
        panel18.recycle();
        itemlist3.recycle();
        handslotelement2.recycle();
        ContainerWidget panel22 = ContainerWidget.checkOut();
        panel22.setElementMap(elementmap);
        panel.addChild(panel22);
        panel22.onAttached();
        LinearLayout linearlayout15 = LinearLayout.checkOut();
        linearlayout15.setHorizontal(false);
        panel22.addChild(linearlayout15);
        linearlayout15.onAttached();
        linearlayout15.recycle();
        ContainerWidget panel23 = ContainerWidget.checkOut();
        panel23.setElementMap(elementmap);
        panel23.setExpandable(false);
        panel22.addChild(panel23);
        panel23.onAttached();
        ContainerWidget panel24 = ContainerWidget.checkOut();
        panel24.setElementMap(elementmap);
        panel24.setStyle("flat");
        panel23.addChild(panel24);
        panel24.onAttached();


        // These helpers receive panel24 as parent in this order, and all of them run before
        // panel24.recycle(), which keeps a container's recycle after all of its children. The
        // details helpers and the footer helpers follow the same rule for panel23 and panel22.
        buildPaddedAppearance(panel24);
        buildAlignedSpacer(panel24);
        buildTotalQuantityLabel(panel24);
        buildQuantityHeader(panel24);
        panel24.recycle();
        buildPackSizeRow(panel23);
        buildPricePerPackRow(panel23);
        panel23.recycle();
        buildAuctionTaxPanel(panel22);
        panel22.recycle();
        // panel16 is recycled only here, after the whole panel22 subtree, even though panel22 is
        // its sibling under panel and not its child.
        panel16.recycle();
        buildSalesPanel(panel);
        panel.recycle();
        return panel;


    }



	public UiElement buildPaddedAppearance(UiElement container) {
		// A map must be on the stack before any build method runs. Stack.peek throws
		// EmptyStackException when it is empty, and it leaves the map on the stack.
		ElementMap elementMap = this.elementMapStack.peek();
		// The container must be a PlacedWidget, or this cast throws ClassCastException. Its own
		// appearance is then re-added as a child and returned instead of the container.
		Appearance appearance = ((PlacedWidget) container).getAppearance();
		appearance.setElementMap(elementMap);
		container.add(appearance);
		appearance.onAttributesInitialized();

		PaddingElement paddingElement = new PaddingElement();
		paddingElement.onCheckOut();
		paddingElement.setElementMap(elementMap);
		Insets insets = new Insets(3, 3, 3, 3);
		paddingElement.setInsets(insets);
		appearance.add(paddingElement);
		// Each element gets onAttributesInitialized only after it has been added to its parent.
		// Its parent gets onChildrenAdded only after every child has closed, so the appearance
		// closes after its padding.
		paddingElement.onAttributesInitialized();
		paddingElement.onChildrenAdded();
		appearance.onChildrenAdded();
		return appearance;
	}

	public UiElement buildAlignedSpacer(UiElement container) {
		ElementMap elementMap = this.elementMapStack.peek();
		LinearLayout linearLayout = LinearLayout.checkOut();
	    linearLayout.setAlign(CompassAnchor.WEST);
	    container.add(linearLayout);
	    linearLayout.onAttributesInitialized();
	    linearLayout.onChildrenAdded();
		return null;
	}

	public UiElement buildTotalQuantityLabel(UiElement container) {
		ElementMap elementMap = this.elementMapStack.peek();
		SelectableLabel label = new SelectableLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setMinWidth(1);
		label.setMaxWidth(150);
		label.setStyle("bold");
		// Replacing the whole placeholder leaves only the translation, so the text equals
		// translate("totalQuantity").
		label.setText("%totalQuantity%".replace("%totalQuantity%", Translator.getInstance().translate("totalQuantity")));
		container.add(label);
		label.onAttributesInitialized();

		Appearance appearance = label.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);
		label.add(appearance);
	    appearance.onAttributesInitialized();
	    appearance.onChildrenAdded();
	    label.onChildrenAdded();
		return label;
	}

	public UiElement buildQuantityHeader(UiElement container) {
		ElementMap elementMap = this.elementMapStack.peek();
		SelectableLabel label = new SelectableLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("bold");
		label.setExpandable(false);
		container.add(label);
		label.onAttributesInitialized();

		Appearance appearance = label.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);
		label.add(appearance);

	    appearance.onAttributesInitialized();
	    appearance.onChildrenAdded();

	    // The text is bound to the quantity field of merchantItem, so it stays empty until that
	    // binding supplies a value.
	    DataBinding dataBinding = DataBinding.checkOut();
	    dataBinding.setElementMap(elementMap);
	    dataBinding.setName("merchantItem");
	    dataBinding.setAttribute("text");
	    dataBinding.setField("quantity");
	    label.add(dataBinding);
	    dataBinding.onAttributesInitialized();
	    dataBinding.onChildrenAdded();
	    label.onChildrenAdded();
		return label;
	}

	public UiElement buildPackSizeRow(UiElement container) {
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
	    panel.setElementMap(elementMap);
	    panel.setStyle("flat");
	    container.add(panel);
	    panel.onAttributesInitialized();

	    Appearance appearance = panel.getAppearance();
	    appearance.setElementMap(elementMap);
	    panel.add(appearance);
	    appearance.onAttributesInitialized();

	    PaddingElement paddingElement = new PaddingElement();
	    paddingElement.onCheckOut();
	    paddingElement.setElementMap(elementMap);
	    Insets insets = new Insets(3, 3, 3, 3);
	    paddingElement.setInsets(insets);
	    appearance.add(paddingElement);

	    paddingElement.onAttributesInitialized();
	    paddingElement.onChildrenAdded();
	    appearance.onChildrenAdded();

	    LinearLayout linearLayout = LinearLayout.checkOut();
	    // The layout gets no element map. Unlike the other elements, it only has its alignment set
	    // before it is added.
	    linearLayout.setAlign(CompassAnchor.WEST);
	    panel.add(linearLayout);
	    linearLayout.onAttributesInitialized();
	    linearLayout.onChildrenAdded();

	    SelectableLabel label_packSize = new SelectableLabel(); // Pack size label
	    label_packSize.onCheckOut();
	    label_packSize.setElementMap(elementMap);
	    label_packSize.setMinWidth(1);
	    label_packSize.setMaxWidth(150);
	    label_packSize.setStyle("bold");
	    label_packSize.setText("%packSize%".replace("%packSize%", Translator.getInstance().translate("packSize")));
	    panel.add(label_packSize);
	    label_packSize.onAttributesInitialized();

	    Appearance appearance_packSizeLabel = label_packSize.getAppearance();
	    appearance_packSizeLabel.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_packSizeLabel).setAlign(CompassAnchor.CENTER);
	    label_packSize.add(appearance_packSizeLabel);
	    appearance_packSizeLabel.onAttributesInitialized();
	    appearance_packSizeLabel.onChildrenAdded();
	    label_packSize.onChildrenAdded();

	    // The dropdown's style and change callback must be set before it is added and initialized,
	    // like every other attribute here.
	    ListBox listBox = new ListBox(); // Pack dropdown
	    listBox.onCheckOut();
	    listBox.setElementMap(elementMap);
	    listBox.setStyle("blue2");
	    listBox.setExpandable(false);
	    SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
	    selectionChangedListener.setCallFunc("wakfu.merchant.tax:packChanged");
	    listBox.setOnListSelectionChange(selectionChangedListener);
	    panel.add(listBox);
	    listBox.onAttributesInitialized();

	    // The hand slot shows the selected pack with a 30-wide label. The grid below lists the
	    // choices with 20-wide labels.
	    HandSlotElement handSlotElement = new HandSlotElement();
	    handSlotElement.onCheckOut();
	    handSlotElement.setElementMap(elementMap);
	    listBox.add(handSlotElement);
	    handSlotElement.onAttributesInitialized();

	    ListItemRenderer itemList = new ListItemRenderer();
	    itemList.onCheckOut();
	    itemList.setElementMap(elementMap);
	    handSlotElement.add(itemList);

	    itemList.onAttributesInitialized();

	    BasicLabel selected_packItem = new BasicLabel();
	    selected_packItem.onCheckOut();
	    selected_packItem.setElementMap(elementMap);
	    selected_packItem.setPrefSize(new ExtendedDimension(30, 0));
	    selected_packItem.setNonBlocking(true);
	    selected_packItem.setStyle("whiteBold");
	    itemList.add(selected_packItem);
	    selected_packItem.onAttributesInitialized();
	    FieldBinding binding_1 = new FieldBinding();
	    binding_1.onCheckOut();
	    binding_1.setElementMap(elementMap);
	    binding_1.setAttribute("text");
	    selected_packItem.add(binding_1);
	    binding_1.onAttributesInitialized();
	    binding_1.onChildrenAdded();

	    Appearance appearance_1 = selected_packItem.getAppearance();
	    appearance_1.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_1).setAlign(CompassAnchor.CENTER);
	    selected_packItem.add(appearance_1);
	    appearance_1.onAttributesInitialized();
	    appearance_1.onChildrenAdded();
	    selected_packItem.onChildrenAdded();
	    itemList.onChildrenAdded();
	    // The hand slot closes only after its item list and label, before the grid list is added
	    // to the same list box.
	    handSlotElement.onChildrenAdded();

	    GridList gridList = new GridList();
	    gridList.onCheckOut();
	    gridList.setElementMap(elementMap);
	    gridList.setHorizontal(false);
	    // The grid is vertical, so it stacks one column of cells, each 100 wide and 16 high.
	    gridList.setCellSize(new ExtendedDimension(100.0F, 16));
	    listBox.add(gridList);
	    gridList.onAttributesInitialized();

	    ListItemRenderer itemList2 = new ListItemRenderer();
	    itemList2.onCheckOut();
	    itemList2.setElementMap(elementMap);
	    gridList.add(itemList2);
	    itemList2.onAttributesInitialized();

	    BasicLabel listBox_packItem = new BasicLabel();
	    listBox_packItem.onCheckOut();
	    listBox_packItem.setElementMap(elementMap);
	    listBox_packItem.setPrefSize(new ExtendedDimension(20, 0));
	    listBox_packItem.setNonBlocking(true);
	    listBox_packItem.setStyle("whiteBold");
	    itemList2.add(listBox_packItem);
	    listBox_packItem.onAttributesInitialized();

	    FieldBinding binding_2 = new FieldBinding();
	    binding_2.onCheckOut();
	    binding_2.setElementMap(elementMap);
	    binding_2.setAttribute("text");
	    listBox_packItem.add(binding_2);
	    binding_2.onAttributesInitialized();
	    binding_2.onChildrenAdded();

	    Appearance appearance_2 = listBox_packItem.getAppearance();
	    appearance_2.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_2).setAlign(CompassAnchor.CENTER);
	    listBox_packItem.add(appearance_2);
	    appearance_2.onAttributesInitialized();
	    appearance_2.onChildrenAdded();
	    listBox_packItem.onChildrenAdded();
	    itemList2.onChildrenAdded();
	    gridList.onChildrenAdded();

	    // The content comes from packList and the selection from packType. Both are bound to the
	    // list box itself, not to the grid.
	    DataBinding dataBinding = DataBinding.checkOut();
	    dataBinding.setElementMap(elementMap);
	    dataBinding.setName("merchantItem");
	    dataBinding.setAttribute("content");
	    dataBinding.setField("packList");
	    listBox.add(dataBinding);
	    dataBinding.onAttributesInitialized();
	    dataBinding.onChildrenAdded();

	    DataBinding dataBinding_1 = DataBinding.checkOut();
	    dataBinding_1.setElementMap(elementMap);
	    dataBinding_1.setAttribute("selectedValue");
	    dataBinding_1.setName("merchantItem");
	    dataBinding_1.setField("packType");
	    listBox.add(dataBinding_1);
	    dataBinding_1.onAttributesInitialized();
	    dataBinding_1.onChildrenAdded();
	    // The list box closes after both bindings, then the panel closes last. Closing it earlier
	    // would run onChildrenAdded before its bindings exist.
	    listBox.onChildrenAdded();
	    panel.onChildrenAdded();
		return panel;
	}

	public UiElement buildPricePerPackRow(UiElement container) {
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
	    panel.setElementMap(elementMap);
	    panel.setStyle("flat");
	    panel.setPrefSize(new ExtendedDimension(100, 0));
	    container.add(panel);
	    panel.onAttributesInitialized();

	    Appearance appearance = panel.getAppearance();
	    appearance.setElementMap(elementMap);
	    panel.add(appearance);
	    appearance.onAttributesInitialized();

	    PaddingElement paddingElement = new PaddingElement();
	    paddingElement.onCheckOut();
	    paddingElement.setElementMap(elementMap);
	    Insets insets = new Insets(3, 3, 3, 3);
	    paddingElement.setInsets(insets);
	    appearance.add(paddingElement);

	    paddingElement.onAttributesInitialized();
	    paddingElement.onChildrenAdded();
	    appearance.onChildrenAdded();

	    LinearLayout linearLayout = LinearLayout.checkOut();
	    linearLayout.setAlign(CompassAnchor.WEST);
	    panel.add(linearLayout);
	    linearLayout.onAttributesInitialized();
	    linearLayout.onChildrenAdded();

	    SelectableLabel label_pricePerPack = new SelectableLabel(); // Price per pack label
	    label_pricePerPack.onCheckOut();
	    label_pricePerPack.setElementMap(elementMap);
	    label_pricePerPack.setMinWidth(1);
	    label_pricePerPack.setMaxWidth(150);
	    label_pricePerPack.setStyle("bold");
	    label_pricePerPack.setText("%pricePerPack%".replace("%pricePerPack%", Translator.getInstance().translate("pricePerPack")));
	    panel.add(label_pricePerPack);
	    label_pricePerPack.onAttributesInitialized();

	    Appearance appearance_pricePerPackLabel = label_pricePerPack.getAppearance();
	    appearance_pricePerPackLabel.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_pricePerPackLabel).setAlign(CompassAnchor.CENTER);
	    label_pricePerPack.add(appearance_pricePerPackLabel);
	    appearance_pricePerPackLabel.onAttributesInitialized();
	    appearance_pricePerPackLabel.onChildrenAdded();
	    label_pricePerPack.onChildrenAdded();

	    ContainerWidget priceBox = ContainerWidget.checkOut(); // Price input box with kamas icon
	    priceBox.setElementMap(elementMap);
	    priceBox.setStyle("ShortcutRowBackgroundFull");
	    priceBox.setExpandable(false);
	    panel.add(priceBox);
	    priceBox.onAttributesInitialized();

	    Appearance appearance_2 = priceBox.getAppearance();
	    appearance_2.setElementMap(elementMap);
	    priceBox.add(appearance_2);
	    appearance_2.onAttributesInitialized();

	    PaddingElement paddingElement_1 = new PaddingElement();
	    paddingElement_1.onCheckOut();
	    paddingElement_1.setElementMap(elementMap);
	    Insets insets_1 = new Insets(3, 3, 3, 3);
	    paddingElement_1.setInsets(insets_1);
	    appearance_2.add(paddingElement_1);

	    paddingElement_1.onAttributesInitialized();
	    paddingElement_1.onChildrenAdded();
	    appearance_2.onChildrenAdded();

	    TextInput textInput = new TextInput();
	    textInput.onCheckOut();
	    textInput.setElementMap(elementMap);
	    textInput.setStyle("withoutBorder");
	    textInput.setPrefSize(new ExtendedDimension(40, 0));
	    // Together with the digit-only pattern below, input is at most ten digits, so the largest
	    // value is 9999999999.
	    textInput.setMaxChars(10);
	    textInput.setRestrict("[0-9]+");
	    // Each typed key calls priceChanged. A key press calls valid, which is handled separately.
	    KeyTypeAction keyTypeAction = new KeyTypeAction();
	    keyTypeAction.setCallFunc("wakfu.merchant.tax:priceChanged");
	    textInput.setOnKeyType(keyTypeAction);
	    KeyPressAction keyPressAction = new KeyPressAction();
	    keyPressAction.setCallFunc("wakfu.merchant.tax:valid");
	    textInput.setOnKeyPress(keyPressAction);

	    priceBox.add(textInput);
	    textInput.onAttributesInitialized();

	    // Both bindings on this input map its text to merchantItem.price.
	    DataBinding dataBinding_1 = DataBinding.checkOut();
	    dataBinding_1.setElementMap(elementMap);
	    dataBinding_1.setName("merchantItem");
	    dataBinding_1.setAttribute("text");
	    dataBinding_1.setField("price");

	    textInput.add(dataBinding_1);
	    dataBinding_1.onAttributesInitialized();
	    dataBinding_1.onChildrenAdded();

	    Appearance appearance_3 = textInput.getAppearance();
	    appearance_3.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_3).setAlign(CompassAnchor.EAST);
	    textInput.add(appearance_3);
	    appearance_3.onAttributesInitialized();
	    appearance_3.onChildrenAdded();

	    DataBinding dataBinding_2 = DataBinding.checkOut();
	    dataBinding_2.setElementMap(elementMap);
	    dataBinding_2.setName("merchantItem");
	    dataBinding_2.setAttribute("text");
	    dataBinding_2.setField("price");
	    textInput.add(dataBinding_2);
	    dataBinding_2.onAttributesInitialized();
	    dataBinding_2.onChildrenAdded();
	    textInput.onChildrenAdded();

	    Icon icon = new Icon(); // Kamas icon
	    icon.onCheckOut();
	    icon.setElementMap(elementMap);
	    icon.setStyle("kamas");
	    icon.setExpandable(false);
	    priceBox.add(icon);
	    icon.onAttributesInitialized();

	    Appearance appearance_4 = icon.getAppearance();
	    appearance_4.setElementMap(elementMap);
	    icon.add(appearance_4);
	    appearance_4.onAttributesInitialized();

	    Padding paddingValue = Padding.checkOut();
	    paddingValue.setElementMap(elementMap);
	    // Insets run top, left, bottom, right, so this adds 3 only on the left, between the text
	    // input and the icon.
	    Insets insets_2 = new Insets(0, 3, 0, 0);
	    paddingValue.setInsets(insets_2);
	    appearance_4.add(paddingValue);
	    paddingValue.onAttributesInitialized();
	    paddingValue.onChildrenAdded();
	    appearance_4.onChildrenAdded();
	    icon.onChildrenAdded();
	    // The price box closes after both its children. The outer panel closes only after the
	    // price box.
	    priceBox.onChildrenAdded();
	    panel.onChildrenAdded();
		return panel;
	}



	public UiElement buildAuctionTaxPanel(UiElement container) {
		// This reads the top map without popping it, so the caller pushes the map before building
		// and pops it afterwards. On an empty stack, java.util.Stack.peek throws
		// EmptyStackException. Every element built below is tied to this one map.
		final ElementMap elementMap = this.elementMapStack.peek();
		final ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setExpandable(false);
		{
			// Every element follows the same order. Its attributes are set, it is added to its
			// parent, onAttributesInitialized runs, its children are built, and then
			// onChildrenAdded runs. Keep any new child between its parent's
			// onAttributesInitialized and onChildrenAdded calls.
			container.addElement(panel2);
			panel2.onAttributesInitialized();
			final LinearLayout linearLayout = LinearLayout.checkOut();
			{
				panel2.addElement(linearLayout);
				linearLayout.onAttributesInitialized();
				linearLayout.onChildrenAdded();
			}
			final ContainerWidget panel3 = ContainerWidget.checkOut();
			panel3.setElementMap(elementMap);
			panel3.setStyle("flat");
			{
				panel2.addElement(panel3);
				panel3.onAttributesInitialized();
				// The panel's own appearance still has to be added and initialised as a child,
				// like any other element.
				final Appearance appearance = panel3.getAppearance();
				appearance.setElementMap(elementMap);
				{
					panel3.addElement(appearance);
					appearance.onAttributesInitialized();
					final PaddingElement paddingElement = new PaddingElement();
					// Elements made with new get onCheckOut before any setter. Those obtained from
					// a static checkOut() skip that call.
					paddingElement.onCheckOut();
					paddingElement.setElementMap(elementMap);
					paddingElement.setInsets(new Insets(3, 3, 3, 3));
					{
						appearance.addElement(paddingElement);
						paddingElement.onAttributesInitialized();
						paddingElement.onChildrenAdded();
					}
					appearance.onChildrenAdded();
				}
				final LinearLayout linearLayout2 = LinearLayout.checkOut();
				linearLayout2.setAlign(Alignment.WEST);
				{
					panel3.addElement(linearLayout2);
					linearLayout2.onAttributesInitialized();
					linearLayout2.onChildrenAdded();
					final SelectableLabel label = new SelectableLabel();
					label.onCheckOut();
					label.setElementMap(elementMap);
					// The title label's width is kept between 1 and 150.
					label.setMinWidth(1);
					label.setMaxWidth(150);
					label.setStyle("bold");
					// The whole text is the placeholder, so the label shows only the translation
					// of "publicationDuration".
					label.setText("%publicationDuration%"
						.replace("%publicationDuration%", Translator.getInstance().translate("publicationDuration")));
					{
						panel3.addElement(label);
						label.onAttributesInitialized();
						final Appearance appearance2 = label.getAppearance();
						appearance2.setElementMap(elementMap);
						((AlignableAppearance) appearance2).setAlign(Alignment.CENTER);
						{
							label.addElement(appearance2);
							appearance2.onAttributesInitialized();
							appearance2.onChildrenAdded();
						}
						label.onChildrenAdded();
					}
				}
				// Selecting a duration runs the "wakfu.merchant.tax:durationChanged" callback. The
				// list's items come from merchantItem.durationList, bound after both cell layouts
				// are in place.
				final ListBox listBox = new ListBox();
				listBox.onCheckOut();
				listBox.setElementMap(elementMap);
				listBox.setStyle("blue2");
				listBox.setExpandable(false);
				final SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
				selectionChangedListener.setCallback("wakfu.merchant.tax:durationChanged");
				listBox.setOnListSelectionChange(selectionChangedListener);
				{
					panel3.addElement(listBox);
					listBox.onAttributesInitialized();
					// The list box holds two cell layouts. A HandSlotElement holds one cell whose
					// label is 30 wide (0x1E). A vertical GridList holds 100 x 16 cells whose
					// labels are 20 wide (0x14).
					final HandSlotElement handSlotElement = new HandSlotElement();
					handSlotElement.onCheckOut();
					handSlotElement.setElementMap(elementMap);
					{
						listBox.addElement(handSlotElement);
						handSlotElement.onAttributesInitialized();
						final ListItemRenderer itemList3 = new ListItemRenderer();
						itemList3.onCheckOut();
						itemList3.setElementMap(elementMap);
						{
							handSlotElement.addElement(itemList3);
							itemList3.onAttributesInitialized();
							final BasicLabel label2 = new BasicLabel();
							label2.onCheckOut();
							label2.setElementMap(elementMap);
							label2.setPrefSize(new ExtendedDimension(0x1E, 0x0));
							label2.setNonBlocking(false);
							label2.setStyle("whiteBold");
							final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
							popupDisplayAction.setCallback("popup(taxFactorPopup)");
							label2.setOnPopupDisplay(popupDisplayAction);
							final PopupHideAction popupHideAction = new PopupHideAction();
							popupHideAction.setCallback("closePopup");
							label2.setOnPopupHide(popupHideAction);
							{
								itemList3.addElement(label2);
								label2.onAttributesInitialized();
								{
									final String key = "taxFactorPopup";
									final Popup popup = new Popup();
									popup.onCheckOut();
									popup.setElementMap(elementMap);
									if (elementMap != null && key != null) {
										// Both duration cells register a popup under
										// "taxFactorPopup", the same key their
										// "popup(taxFactorPopup)" display callbacks name. After
										// both cells are built, the entry the key resolves to is
										// whichever one ElementMap.add keeps for a repeated key.
										// Registration is skipped when the element map is null.
										elementMap.add(key, popup);
									}
									// This popup opens above its label (anchored NORTH, hotspot
									// SOUTH). The grid cell's popup opens to the east instead.
									popup.setAlign(Alignment.NORTH);
									popup.setHotSpotPosition(Alignment.SOUTH);
									{
										label2.addElement(popup);
										popup.onAttributesInitialized();
										final ContainerWidget panel4 = ContainerWidget.checkOut();
										panel4.setElementMap(elementMap);
										// 0xA is a preferred width of 10.
										panel4.setPrefSize(new ExtendedDimension(0xA, 0x0));
										panel4.setStyle("popup");
										{
											popup.addElement(panel4);
											panel4.onAttributesInitialized();
											final BorderPlacement placement2 = BorderPlacement.checkOut();
											placement2.setElementMap(elementMap);
											placement2.setData(PlacementAlignment.CENTER);
											{
												panel4.addElement(placement2);
												placement2.onAttributesInitialized();
												placement2.onChildrenAdded();
												final BasicLabel label3 = new BasicLabel();
												label3.onCheckOut();
												label3.setElementMap(elementMap);
												label3.setStyle("PopupInformation");
												{
													panel4.addElement(label3);
													label3.onAttributesInitialized();
													final Appearance appearance3 = label3.getAppearance();
													appearance3.setElementMap(elementMap);
													((AlignableAppearance) appearance3).setAlignment(Alignment.WEST);
													{
														label3.addElement(appearance3);
														appearance3.onAttributesInitialized();
														appearance3.onChildrenAdded();
														// The popup text is bound to the item's taxFactor
														// field.
														final FieldBinding fieldBinding = new FieldBinding();
														fieldBinding.onCheckOut();
														fieldBinding.setElementMap(elementMap);
														fieldBinding.setAttribute("text");
														fieldBinding.setField("taxFactor");
														{
															label3.addElement(fieldBinding);
															fieldBinding.onAttributesInitialized();
															fieldBinding.onChildrenAdded();
														}
													}
													label3.onChildrenAdded();
												}
											}
											panel4.onChildrenAdded();
										}
										popup.onChildrenAdded();
									}
								}
								final FieldBinding fieldBinding2 = new FieldBinding();
								fieldBinding2.onCheckOut();
								fieldBinding2.setElementMap(elementMap);
								fieldBinding2.setAttribute("text");
								{
									label2.addElement(fieldBinding2);
									fieldBinding2.onAttributesInitialized();
									fieldBinding2.onChildrenAdded();
								}
								final Appearance appearance4 = label2.getAppearance();
								appearance4.setElementMap(elementMap);
								((AlignableAppearance) appearance4).setAlign(Alignment.CENTER);
								{
									label2.addElement(appearance4);
									appearance4.onAttributesInitialized();
									appearance4.onChildrenAdded();
								}
								label2.onChildrenAdded();
							}
							itemList3.onChildrenAdded();
						}
						handSlotElement.onChildrenAdded();
					}
					final GridList gridList = new GridList();
					gridList.onCheckOut();
					gridList.setElementMap(elementMap);
					gridList.setHorizontal(false);
					gridList.setCellSize(new ExtendedDimension(100.0f, 16));
					{
						listBox.addElement(gridList);
						gridList.onAttributesInitialized();
						final ListItemRenderer itemList4 = new ListItemRenderer();
						itemList4.onCheckOut();
						itemList4.setElementMap(elementMap);
						{
							gridList.addElement(itemList4);
							itemList4.onAttributesInitialized();
							final BasicLabel label4 = new BasicLabel();
							label4.onCheckOut();
							label4.setElementMap(elementMap);
							label4.setPrefSize(new ExtendedDimension(0x14, 0x0));
							label4.setNonBlocking(false);
							label4.setStyle("whiteBold");
							final PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
							popupDisplayAction2.setCallback("popup(taxFactorPopup)");
							label4.setOnPopupDisplay(popupDisplayAction2);
							final PopupHideAction popupHideAction2 = new PopupHideAction();
							popupHideAction2.setCallback("closePopup");
							label4.setOnPopupHide(popupHideAction2);
							{
								itemList4.addElement(label4);
								label4.onAttributesInitialized();
								{
									final String key2 = "taxFactorPopup";
									final Popup popup2 = new Popup();
									popup2.onCheckOut();
									popup2.setElementMap(elementMap);
									if (elementMap != null && key2 != null) {
										// This registers a second popup under the same key as the
										// hand slot's popup. Renaming one key without its matching
										// "popup(...)" callback leaves that popup unreachable from
										// its label.
										elementMap.add(key2, popup2);
									}
									popup2.setAlign(Alignment.EAST);
									popup2.setHotSpotPosition(Alignment.WEST);
									{
										label4.addElement(popup2);
										popup2.onAttributesInitialized();
										final ContainerWidget panel5 = ContainerWidget.checkOut();
										panel5.setElementMap(elementMap);
										panel5.setPrefSize(new ExtendedDimension(0xA, 0x0));
										panel5.setStyle("popup");
										{
											popup2.addElement(panel5);
											panel5.onAttributesInitialized();
											final BorderPlacement placement3 = BorderPlacement.checkOut();
											placement3.setElementMap(elementMap);
											placement3.setData(PlacementAlignment.CENTER);
											{
												panel5.addElement(placement3);
												placement3.onAttributesInitialized();
												placement3.onChildrenAdded();
												final BasicLabel label5 = new BasicLabel();
												label5.onCheckOut();
												label5.setElementMap(elementMap);
												label5.setStyle("PopupInformation");
												{
													panel5.addElement(label5);
													label5.onAttributesInitialized();
													final Appearance appearance5 = label5.getAppearance();
													appearance5.setElementMap(elementMap);
													((AlignableAppearance) appearance5).setAlignment(Alignment.WEST);
													{
														label5.addElement(appearance5);
														appearance5.onAttributesInitialized();
														appearance5.onChildrenAdded();
														final FieldBinding fieldBinding3 = new FieldBinding();
														fieldBinding3.onCheckOut();
														fieldBinding3.setElementMap(elementMap);
														fieldBinding3.setAttribute("text");
														fieldBinding3.setField("taxFactor");
														{
															label5.addElement(fieldBinding3);
															fieldBinding3.onAttributesInitialized();
															fieldBinding3.onChildrenAdded();
														}
													}
													label5.onChildrenAdded();
												}
											}
											panel5.onChildrenAdded();
										}
										popup2.onChildrenAdded();
									}
								}
								final FieldBinding fieldBinding4 = new FieldBinding();
								fieldBinding4.onCheckOut();
								fieldBinding4.setElementMap(elementMap);
								fieldBinding4.setAttribute("text");
								{
									label4.addElement(fieldBinding4);
									fieldBinding4.onAttributesInitialized();
									fieldBinding4.onChildrenAdded();
								}
								final Appearance appearance6 = label4.getAppearance();
								appearance6.setElementMap(elementMap);
								((AlignableAppearance) appearance6).setAlign(Alignment.CENTER);
								{
									label4.addElement(appearance6);
									appearance6.onAttributesInitialized();
									appearance6.onChildrenAdded();
								}
								label4.onChildrenAdded();
							}
							itemList4.onChildrenAdded();
						}
						gridList.onChildrenAdded();
					}
					final DataBinding dataBinding = DataBinding.checkOut();
					dataBinding.setElementMap(elementMap);
					dataBinding.setName("merchantItem");
					dataBinding.setAttribute("content");
					dataBinding.setField("durationList");
					{
						listBox.addElement(dataBinding);
						dataBinding.onAttributesInitialized();
						dataBinding.onChildrenAdded();
						listBox.onChildrenAdded();
					}
				}
				panel3.onChildrenAdded();
			}
			final ContainerWidget panel6 = ContainerWidget.checkOut();
			panel6.setElementMap(elementMap);
			panel6.setStyle("flat");
			{
				panel2.addElement(panel6);
				panel6.onAttributesInitialized();
				final BasicLabel label6 = new BasicLabel();
				label6.onCheckOut();
				label6.setElementMap(elementMap);
				label6.setStyle("bold");
				// The whole text is the placeholder, so the label shows only the translation of
				// "desc.depositTax".
				label6.setText("%desc.depositTax%"
					.replace("%desc.depositTax%", Translator.getInstance().translate("desc.depositTax")));
				{
					panel6.addElement(label6);
					label6.onAttributesInitialized();
					label6.onChildrenAdded();
					final SelectableLabel label7 = new SelectableLabel();
					label7.onCheckOut();
					label7.setElementMap(elementMap);
					label7.setStyle("bold");
					label7.setExpandable(false);
					// The label is 100 wide. Its text is bound to stackTax, and it is padded 3 on
					// the left and right only (Insets are top, left, bottom, right).
					label7.setPrefSize(new ExtendedDimension(100, 0));
					{
						panel6.addElement(label7);
						label7.onAttributesInitialized();
						final Appearance appearance7 = label7.getAppearance();
						appearance7.setElementMap(elementMap);
						((AlignableAppearance) appearance7).setAlign(Alignment.EAST);
						{
							label7.addElement(appearance7);
							appearance7.onAttributesInitialized();
							final Padding padding = Padding.checkOut();
							padding.setElementMap(elementMap);
							padding.setInsets(new Insets(0, 3, 0, 3));
							{
								appearance7.addElement(padding);
								padding.onAttributesInitialized();
								padding.onChildrenAdded();
								appearance7.onChildrenAdded();
							}
						}
						final DataBinding dataBinding2 = DataBinding.checkOut();
						dataBinding2.setElementMap(elementMap);
						dataBinding2.setAttribute("text");
						dataBinding2.setName("stackTax");
						{
							label7.addElement(dataBinding2);
							dataBinding2.onAttributesInitialized();
							dataBinding2.onChildrenAdded();
						}
						// A second binding on the same stackTax value drives the label's style. It
						// picks "redBold" when the comparison against the kamas value holds,
						// otherwise "bold".
						final DataBinding dataBinding3 = DataBinding.checkOut();
						dataBinding3.setElementMap(elementMap);
						dataBinding3.setAttribute("style");
						dataBinding3.setName("stackTax");
						{
							label7.addElement(dataBinding3);
							dataBinding3.onAttributesInitialized();
							final ConditionBlock condition = new ConditionBlock();
							condition.onCheckOut();
							condition.setElementMap(elementMap);
							condition.setValue("redBold");
							condition.setElseValue("bold");
							{
								dataBinding3.addElement(condition);
								condition.onAttributesInitialized();
								final ConstantValue constantValue = new ConstantValue();
								constantValue.onCheckOut();
								constantValue.setElementMap(elementMap);
								{
									condition.addElement(constantValue);
									constantValue.onAttributesInitialized();
									final DataBinding dataBinding4 = DataBinding.checkOut();
									dataBinding4.setElementMap(elementMap);
									dataBinding4.setAttribute("value");
									dataBinding4.setName("kamas");
									{
										constantValue.addElement(dataBinding4);
										dataBinding4.onAttributesInitialized();
										dataBinding4.onChildrenAdded();
										constantValue.onChildrenAdded();
									}
								}
								condition.onChildrenAdded();
							}
							dataBinding3.onChildrenAdded();
						}
						label7.onChildrenAdded();
					}
					final Icon icon = new Icon();
					icon.onCheckOut();
					icon.setElementMap(elementMap);
					icon.setStyle("kamas");
					icon.setExpandable(false);
					{
						panel6.addElement(icon);
						icon.onAttributesInitialized();
						icon.onChildrenAdded();
					}
				}
				panel6.onChildrenAdded();
			}
			final ContainerWidget panel7 = ContainerWidget.checkOut();
			panel7.setElementMap(elementMap);
			panel7.setExpandable(false);
			{
				panel2.addElement(panel7);
				panel7.onAttributesInitialized();
				final Appearance appearance8 = panel7.getAppearance();
				appearance8.setElementMap(elementMap);
				{
					panel7.addElement(appearance8);
					appearance8.onAttributesInitialized();
					appearance8.onChildrenAdded();
					final ContentSizer contentSizer = new ContentSizer();
					contentSizer.onCheckOut();
					// This sizes the panel to its content. The panel is also non-expandable.
					contentSizer.setAdaptToContentSize(true);
					{
						panel7.addElement(contentSizer);
						contentSizer.onAttributesInitialized();
						contentSizer.onChildrenAdded();
						final ButtonWidget button = new ButtonWidget();
						button.onCheckOut();
						button.setElementMap(elementMap);
						button.setStyle("yellow");
						button.setExpandable(false);
						final ClickAction clickAction = new ClickAction();
						// The cancel button fires "wakfu.market:cancelAuction". Its 16 x 16 cancel
						// icon is added after it and centred in the same way.
						clickAction.setCallback("wakfu.market:cancelAuction");
						button.setOnClick(clickAction);
						{
							panel7.addElement(button);
							button.onAttributesInitialized();
							final Positioner positioner = new Positioner();
							positioner.onCheckOut();
							positioner.setElementMap(elementMap);
							positioner.setAlign(Anchor.CENTER);
							positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
							{
								button.addElement(positioner);
								positioner.onAttributesInitialized();
								positioner.onChildrenAdded();
							}
							final Appearance appearance9 = button.getAppearance();
							appearance9.setElementMap(elementMap);
							{
								button.addElement(appearance9);
								appearance9.onAttributesInitialized();
								final PaddingElement paddingElement2 = new PaddingElement();
								paddingElement2.onCheckOut();
								paddingElement2.setElementMap(elementMap);
								paddingElement2.setInsets(new Insets(3, 3, 3, 3));
								{
									appearance9.addElement(paddingElement2);
									paddingElement2.onAttributesInitialized();
									paddingElement2.onChildrenAdded();
								}
								appearance9.onChildrenAdded();
							}
							button.onChildrenAdded();
						}
						final Icon icon2 = new Icon();
						icon2.onCheckOut();
						icon2.setElementMap(elementMap);
						icon2.setStyle("cancel");
						icon2.setDisplaySize(new ExtendedDimension(0x10, 0x10));
						icon2.setNonBlocking(true);
						{
							panel7.addElement(icon2);
							icon2.onAttributesInitialized();
							final Positioner positioner2 = new Positioner();
							positioner2.onCheckOut();
							positioner2.setElementMap(elementMap);
							positioner2.setAlign(Anchor.CENTER);
							positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
							{
								icon2.addElement(positioner2);
								positioner2.onAttributesInitialized();
								positioner2.onChildrenAdded();
							}
							icon2.onChildrenAdded();
						}
					}
				}
				panel7.onChildrenAdded();
			}
			final ContainerWidget panel8 = ContainerWidget.checkOut();
			panel8.setElementMap(elementMap);
			panel8.setExpandable(false);
			{
				panel2.addElement(panel8);
				panel8.onAttributesInitialized();
				final Appearance appearance10 = panel8.getAppearance();
				appearance10.setElementMap(elementMap);
				{
					panel8.addElement(appearance10);
					appearance10.onAttributesInitialized();
					appearance10.onChildrenAdded();
					final ContentSizer contentSizer2 = new ContentSizer();
					contentSizer2.onCheckOut();
					contentSizer2.setAdaptToContentSize(true);
					{
						panel8.addElement(contentSizer2);
						contentSizer2.onAttributesInitialized();
						contentSizer2.onChildrenAdded();
						final ButtonWidget button2 = new ButtonWidget();
						button2.onCheckOut();
						button2.setElementMap(elementMap);
						button2.setStyle("yellow");
						button2.setExpandable(false);
						final ClickAction clickAction2 = new ClickAction();
						// The apply button fires "wakfu.market:applyAuction". Its icon comes from
						// buildApplyButton once the enable binding is attached.
						clickAction2.setCallback("wakfu.market:applyAuction");
						button2.setOnClick(clickAction2);
						{
							panel8.addElement(button2);
							button2.onAttributesInitialized();
							final Positioner positioner3 = new Positioner();
							positioner3.onCheckOut();
							positioner3.setElementMap(elementMap);
							positioner3.setAlign(Anchor.CENTER);
							positioner3.setSize(new ExtendedDimension(100.0f, 100.0f));
							{
								button2.addElement(positioner3);
								positioner3.onAttributesInitialized();
								positioner3.onChildrenAdded();
							}
							final Appearance appearance11 = button2.getAppearance();
							appearance11.setElementMap(elementMap);
							{
								button2.addElement(appearance11);
								appearance11.onAttributesInitialized();
								final PaddingElement paddingElement3 = new PaddingElement();
								paddingElement3.onCheckOut();
								paddingElement3.setElementMap(elementMap);
								paddingElement3.setInsets(new Insets(3, 3, 3, 3));
								{
									appearance11.addElement(paddingElement3);
									paddingElement3.onAttributesInitialized();
									paddingElement3.onChildrenAdded();
								}
								appearance11.onChildrenAdded();
							}
							// The apply button is enabled only while the price is set and the stack tax fits the kamas owned
							final DataBinding dataBinding5 = DataBinding.checkOut();
							dataBinding5.setElementMap(elementMap);
							dataBinding5.setAttribute("enabled");
							dataBinding5.setName("merchantItem");
							dataBinding5.setField("price");
							{
								button2.addElement(dataBinding5);
								dataBinding5.onAttributesInitialized();
								final ConditionBlock condition2 = new ConditionBlock();
								condition2.onCheckOut();
								condition2.setElementMap(elementMap);
								{
									dataBinding5.addElement(condition2);
									condition2.onAttributesInitialized();
									final AndCondition andCondition = new AndCondition();
									andCondition.onCheckOut();
									andCondition.setElementMap(elementMap);
									{
										condition2.addElement(andCondition);
										andCondition.onAttributesInitialized();
										// The NotCondition over the constant "0" is the price half
										// of the enable rule named above. The placeholder after it
										// holds the stack tax against kamas half.
										final NotCondition notCondition = new NotCondition();
										notCondition.onCheckOut();
										notCondition.setElementMap(elementMap);
										{
											andCondition.addElement(notCondition);
											notCondition.onAttributesInitialized();
											final IsEqualCondition constantValue2 = new IsEqualCondition();
											constantValue2.onCheckOut();
											constantValue2.setElementMap(elementMap);
											constantValue2.setValue("0");
											{
												notCondition.addElement(constantValue2);
												constantValue2.onAttributesInitialized();
												constantValue2.onChildrenAdded();
												notCondition.onChildrenAdded();
											}
										}
										final IsNotTrueCondition placeholder = new IsNotTrueCondition();
										placeholder.onCheckOut();
										placeholder.setElementMap(elementMap);
										{
											andCondition.addElement(placeholder);
											placeholder.onAttributesInitialized();
											// This compares stackTax with the kamas value using
											// the same ConditionBlock and ConstantValue shape as the
											// label style binding. A change to one comparison
											// should be mirrored in the other.
											final DataBinding dataBinding6 = DataBinding.checkOut();
											dataBinding6.setElementMap(elementMap);
											dataBinding6.setAttribute("comparedValue");
											dataBinding6.setName("stackTax");
											{
												placeholder.addElement(dataBinding6);
												dataBinding6.onAttributesInitialized();
												final ConditionBlock condition3 = new ConditionBlock();
												condition3.onCheckOut();
												condition3.setElementMap(elementMap);
												{
													dataBinding6.addElement(condition3);
													condition3.onAttributesInitialized();
													final ConstantValue constantValue3 = new ConstantValue();
													constantValue3.onCheckOut();
													constantValue3.setElementMap(elementMap);
													{
														condition3.addElement(constantValue3);
														constantValue3.onAttributesInitialized();
														final DataBinding dataBinding7 = DataBinding.checkOut();
														dataBinding7.setElementMap(elementMap);
														dataBinding7.setAttribute("value");
														dataBinding7.setName("kamas");
														{
															constantValue3.addElement(dataBinding7);
															dataBinding7.onAttributesInitialized();
															dataBinding7.onChildrenAdded();
															constantValue3.onChildrenAdded();
														}
													}
													condition3.onChildrenAdded();
												}
												dataBinding6.onChildrenAdded();
											}
											placeholder.onChildrenAdded();
										}
										andCondition.onChildrenAdded();
									}
									condition2.onChildrenAdded();
								}
								dataBinding5.onChildrenAdded();
								button2.onChildrenAdded();
							}
						}
						// The apply icon is added to panel8 after button2, so it follows the
						// button in panel8's children. Both sit in a centred Positioner of the
						// same size, and the icon is non-blocking.
						this.buildApplyButton(panel8);
					}
				}
				panel8.onChildrenAdded();
			}
		}
		panel2.onChildrenAdded();
		// This returns the outer panel, not the container passed in.
		return panel2;
	}

	/**
	 * This adds only the 16 x 16 (0x10) apply icon to the given container and returns the icon,
	 * not the container. The button it sits over is built in buildAuctionTaxPanel.
	 */
	public UiElement buildApplyButton(UiElement container) {
		// This has the same rule as the panel builder: the caller must have pushed a map, and the
		// stack is left unchanged.
		final ElementMap elementMap = this.elementMapStack.peek();
		final Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		icon.setStyle("apply");
		icon.setDisplaySize(new ExtendedDimension(0x10, 0x10));
		icon.setNonBlocking(true);
		{
			container.addElement(icon);
			icon.onAttributesInitialized();
			final Positioner positioner = new Positioner();
			positioner.onCheckOut();
			positioner.setElementMap(elementMap);
			positioner.setAlign(Anchor.CENTER);
			positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
			{
				icon.addElement(positioner);
				positioner.onAttributesInitialized();
				positioner.onChildrenAdded();
				icon.onChildrenAdded();
			}
		}
		return icon;
	}



    /**
     * Builds the sales panel into container and returns the outer panel. The outer panel is padded
     * and holds a content-sized panel with the "sells" grid and a splash background. The grid gets
     * the name and level columns here, then the columns added by the create builders. Every
     * element goes through the same steps: set the element map, add it to its parent, call
     * onAdded, build its children, then recycle. Pooled parts come from checkOut; the rest come
     * from new followed by resetDefaults.
     */
    public UiElement buildSalesPanel(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        ContainerWidget alignmentContainer0 = ContainerWidget.checkOut();
        alignmentContainer0.setElementMap(elementMap);
        container.addChild(alignmentContainer0);
        alignmentContainer0.onAdded();
        Appearance appearance0 = alignmentContainer0.getAppearance();
        appearance0.setElementMap(elementMap);
        alignmentContainer0.addChild(appearance0);
        appearance0.onAdded();
        Padding padding0 = Padding.checkOut();
        padding0.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right: 3 above the content, 24 below, none at
        // the sides.
        padding0.setInsets(new Insets(3, 0, 24, 0));
        appearance0.addChild(padding0);
        padding0.onAdded();
        padding0.recycle();
        appearance0.recycle();
        ContainerWidget alignmentContainer1 = ContainerWidget.checkOut();
        alignmentContainer1.setElementMap(elementMap);
        alignmentContainer0.addChild(alignmentContainer1);
        alignmentContainer1.onAdded();
        ContentSizer contentSizer0 = new ContentSizer();
        contentSizer0.resetDefaults();
        contentSizer0.setAdaptToContentSize(true);
        alignmentContainer1.addChild(contentSizer0);
        contentSizer0.onAdded();
        contentSizer0.recycle();
        Appearance appearance1 = alignmentContainer1.getAppearance();
        appearance1.setElementMap(elementMap);
        alignmentContainer1.addChild(appearance1);
        appearance1.onAdded();
        PaddingElement paddingElement0 = new PaddingElement();
        paddingElement0.resetDefaults();
        paddingElement0.setElementMap(elementMap);
        paddingElement0.setInsets(new Insets(0, 0, 0, 0));
        appearance1.addChild(paddingElement0);
        paddingElement0.onAdded();
        paddingElement0.recycle();
        appearance1.recycle();
        String gridId0 = "sells";
        TableList grid0 = new TableList();
        grid0.resetDefaults();
        grid0.setElementMap(elementMap);
        // gridId0 is a literal, so only a null element map skips registering the grid as "sells".
        if (elementMap != null && gridId0 != null) {
            elementMap.register(gridId0, grid0);
        }
        grid0.setStyle("market");
        grid0.setNetEnabledId("marketBoardSearchLock");
        grid0.setCellHeight(32);
        // Minimum and maximum rows are both 10. At cell height 32 that gives 320 for the rows,
        // against the 338 given to the positioner below.
        grid0.setMinRows(10);
        grid0.setMaxRows(10);
        grid0.setScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
        alignmentContainer1.addChild(grid0);
        grid0.onAdded();
        Positioner positioner0 = new Positioner();
        positioner0.resetDefaults();
        positioner0.setElementMap(elementMap);
        positioner0.setAlign(Anchor.NORTH);
        positioner0.setSize(new ExtendedDimension(100.0F, 338));
        grid0.addChild(positioner0);
        positioner0.onAdded();
        positioner0.recycle();
        DataBinding dataBinding0 = DataBinding.checkOut();
        dataBinding0.setElementMap(elementMap);
        dataBinding0.setName("market");
        // The grid's content comes from field "results" of the "market" binding. The cell bindings
        // in the columns read the fields name, iconUrl, quantity, isPerfect and level, so those
        // names must match what each entry provides.
        dataBinding0.setField("results");
        dataBinding0.setAttribute("content");
        grid0.addChild(dataBinding0);
        dataBinding0.onAdded();
        dataBinding0.recycle();
        Appearance appearance2 = grid0.getAppearance();
        appearance2.setElementMap(elementMap);
        grid0.addChild(appearance2);
        appearance2.onAdded();
        ColorFill colorFill0 = new ColorFill();
        colorFill0.resetDefaults();
        colorFill0.setElementMap(elementMap);
        colorFill0.setColor(new Color2(0.14f, 0.26f, 0.21f, 1.0f));
        appearance2.addChild(colorFill0);
        colorFill0.onAdded();
        colorFill0.recycle();
        appearance2.recycle();
        Column column0 = new Column();
        column0.resetDefaults();
        column0.setElementMap(elementMap);
        column0.setCellWidth(200);
        // The literal is only the placeholder, so the column title is exactly the translation of
        // "name". The same holds for every "%key%".replace("%key%", ...) in this file.
        column0.setName("%name%".replace("%name%", Translator.getInstance().translate("name")));
        column0.setColumnId("name");
        column0.setSortable(false);
        grid0.addChild(column0);
        column0.onAdded();
        ListItemRenderer itemList0 = new ListItemRenderer();
        itemList0.resetDefaults();
        itemList0.setElementMap(elementMap);
        // The actions are plain strings. The argument of popup(...) is an element map id, and the
        // popup is registered under that id a few lines below.
        ItemClickAction onItemClick0 = new ItemClickAction();
        onItemClick0.setAction("wakfu.market:showItemDetails");
        itemList0.setOnItemClick(onItemClick0);
        ItemOverTooltipProvider onItemOver0 = new ItemOverTooltipProvider();
        onItemOver0.setAction("popup(recipeDesc)");
        itemList0.setOnItemOver(onItemOver0);
        ItemOutPacket onItemOut0 = new ItemOutPacket();
        onItemOut0.setAction("closePopup");
        itemList0.setOnItemOut(onItemOut0);
        column0.addChild(itemList0);
        itemList0.onAdded();
        String elementMapId0 = "recipeDesc";
        Popup popup0 = new Popup();
        popup0.resetDefaults();
        popup0.setElementMap(elementMap);
        // The hover action above is "popup(recipeDesc)", so this id must stay equal to the name
        // inside that action string. With a null map the popup is still built and attached, just
        // not registered.
        if (elementMap != null && elementMapId0 != null) {
            elementMap.register(elementMapId0, popup0);
        }
        popup0.setAlign(CompassAnchor.NORTH);
        popup0.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList0.addChild(popup0);
        popup0.onAdded();
        ContainerWidget alignmentContainer2 = ContainerWidget.checkOut();
        alignmentContainer2.setElementMap(elementMap);
        // The popup panel's preferred size is 10 by 0, and it uses the "popup" style.
        alignmentContainer2.setPrefSize(new ExtendedDimension(10, 0));
        alignmentContainer2.setStyle("popup");
        popup0.addChild(alignmentContainer2);
        alignmentContainer2.onAdded();
        FieldBinding fieldBinding0 = new FieldBinding();
        fieldBinding0.resetDefaults();
        fieldBinding0.setElementMap(elementMap);
        fieldBinding0.setAttribute("visible");
        alignmentContainer2.addChild(fieldBinding0);
        fieldBinding0.onAdded();
        ConditionBlock condition0 = new ConditionBlock();
        condition0.resetDefaults();
        condition0.setElementMap(elementMap);
        fieldBinding0.addChild(condition0);
        condition0.onAdded();
        Placeholder placeholder0 = new Placeholder();
        placeholder0.resetDefaults();
        placeholder0.setElementMap(elementMap);
        condition0.addChild(placeholder0);
        placeholder0.onAdded();
        placeholder0.recycle();
        condition0.recycle();
        fieldBinding0.recycle();
        BorderPlacement match0 = BorderPlacement.checkOut();
        match0.setElementMap(elementMap);
        match0.setData(BorderRegion.CENTER);
        alignmentContainer2.addChild(match0);
        match0.onAdded();
        match0.recycle();
        SelectableLabel label0 = new SelectableLabel();
        label0.resetDefaults();
        label0.setElementMap(elementMap);
        label0.setStyle("PopupInformation");
        label0.setExpandable(false);
        label0.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        alignmentContainer2.addChild(label0);
        label0.onAdded();
        // The appearance is cast to AlignableAppearance, so a label whose appearance is of another
        // type throws ClassCastException at this cast.
        Appearance appearance3 = label0.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        label0.addChild(appearance3);
        appearance3.onAdded();
        ColorElement colorElement0 = ColorElement.checkOut();
        colorElement0.setElementMap(elementMap);
        colorElement0.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance3.addChild(colorElement0);
        colorElement0.onAdded();
        colorElement0.recycle();
        appearance3.recycle();
        label0.recycle();
        alignmentContainer2.recycle();
        popup0.recycle();
        ContainerWidget alignmentContainer3 = ContainerWidget.checkOut();
        alignmentContainer3.setElementMap(elementMap);
        itemList0.addChild(alignmentContainer3);
        alignmentContainer3.onAdded();
        // The linear layout is aligned west. The icon box is added to this cell before the name
        // label.
        LinearLayout linearLayout0 = LinearLayout.checkOut();
        linearLayout0.setAlign(CompassAnchor.WEST);
        alignmentContainer3.addChild(linearLayout0);
        linearLayout0.onAdded();
        linearLayout0.recycle();
        Appearance appearance4 = alignmentContainer3.getAppearance();
        appearance4.setElementMap(elementMap);
        alignmentContainer3.addChild(appearance4);
        appearance4.onAdded();
        Border border0 = new Border();
        border0.resetDefaults();
        border0.setElementMap(elementMap);
        // With the top, left, bottom, right order, the border has width 1 on the right edge only.
        border0.setInsets(new Insets(0, 0, 0, 1));
        border0.setColor(new Color2(0.28f, 0.49f, 0.44f, 1.0f));
        appearance4.addChild(border0);
        border0.onAdded();
        border0.recycle();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.resetDefaults();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(0, 3, 0, 0));
        appearance4.addChild(paddingElement1);
        paddingElement1.onAdded();
        paddingElement1.recycle();
        appearance4.recycle();
        ContainerWidget alignmentContainer4 = ContainerWidget.checkOut();
        alignmentContainer4.setElementMap(elementMap);
        // This non-expandable box holds, in the order added, the icon frame, a quantity badge, the
        // perfect-variant overlay and a second quantity badge.
        alignmentContainer4.setExpandable(false);
        alignmentContainer3.addChild(alignmentContainer4);
        alignmentContainer4.onAdded();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.resetDefaults();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("visible");
        alignmentContainer4.addChild(fieldBinding1);
        fieldBinding1.onAdded();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.resetDefaults();
        condition1.setElementMap(elementMap);
        fieldBinding1.addChild(condition1);
        condition1.onAdded();
        Placeholder placeholder1 = new Placeholder();
        placeholder1.resetDefaults();
        placeholder1.setElementMap(elementMap);
        condition1.addChild(placeholder1);
        placeholder1.onAdded();
        placeholder1.recycle();
        condition1.recycle();
        fieldBinding1.recycle();
        Aligner aligner0 = new Aligner();
        aligner0.resetDefaults();
        aligner0.setElementMap(elementMap);
        aligner0.setAlign(CompassAnchor.CENTER);
        alignmentContainer4.addChild(aligner0);
        aligner0.onAdded();
        aligner0.recycle();
        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.resetDefaults();
        contentSizer1.setAdaptToContentSize(true);
        alignmentContainer4.addChild(contentSizer1);
        contentSizer1.onAdded();
        contentSizer1.recycle();
        ContainerWidget alignmentContainer5 = ContainerWidget.checkOut();
        alignmentContainer5.setElementMap(elementMap);
        alignmentContainer5.setStyle("itemBackground");
        alignmentContainer4.addChild(alignmentContainer5);
        alignmentContainer5.onAdded();
        Appearance appearance5 = alignmentContainer5.getAppearance();
        appearance5.setElementMap(elementMap);
        alignmentContainer5.addChild(appearance5);
        appearance5.onAdded();
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.resetDefaults();
        paddingElement2.setElementMap(elementMap);
        paddingElement2.setInsets(new Insets(3, 3, 3, 3));
        appearance5.addChild(paddingElement2);
        paddingElement2.onAdded();
        paddingElement2.recycle();
        appearance5.recycle();
        Positioner positioner1 = new Positioner();
        positioner1.resetDefaults();
        positioner1.setElementMap(elementMap);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        alignmentContainer5.addChild(positioner1);
        positioner1.onAdded();
        positioner1.recycle();
        // The icon is displayed at 24 by 24, and its sprite texture is bound to iconUrl. Like the
        // labels and overlay here, it is non-blocking.
        Icon icon0 = new Icon();
        icon0.resetDefaults();
        icon0.setElementMap(elementMap);
        icon0.setDisplaySize(new ExtendedDimension(24, 24));
        icon0.setNonBlocking(true);
        alignmentContainer5.addChild(icon0);
        icon0.onAdded();
        Sprite sprite0 = Sprite.checkOut();
        sprite0.setElementMap(elementMap);
        icon0.addChild(sprite0);
        sprite0.onAdded();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.resetDefaults();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("texture");
        fieldBinding2.setField("iconUrl");
        sprite0.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.recycle();
        sprite0.recycle();
        icon0.recycle();
        alignmentContainer5.recycle();
        // Quantity badge: visibility is bound to quantity, the preferred size is 9 by 9, and its
        // positioner anchors it south-east.
        ContainerWidget alignmentContainer6 = ContainerWidget.checkOut();
        alignmentContainer6.setElementMap(elementMap);
        alignmentContainer6.setStyle("backgroundPopupLight");
        alignmentContainer6.setPrefSize(new ExtendedDimension(9, 9));
        alignmentContainer4.addChild(alignmentContainer6);
        alignmentContainer6.onAdded();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.resetDefaults();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("visible");
        fieldBinding3.setField("quantity");
        alignmentContainer6.addChild(fieldBinding3);
        fieldBinding3.onAdded();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        fieldBinding3.addChild(condition2);
        condition2.onAdded();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.resetDefaults();
        placeholder2.setElementMap(elementMap);
        condition2.addChild(placeholder2);
        placeholder2.onAdded();
        placeholder2.recycle();
        condition2.recycle();
        fieldBinding3.recycle();
        Appearance appearance6 = alignmentContainer6.getAppearance();
        appearance6.setElementMap(elementMap);
        alignmentContainer6.addChild(appearance6);
        appearance6.onAdded();
        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.resetDefaults();
        paddingElement3.setElementMap(elementMap);
        paddingElement3.setInsets(new Insets(2, 2, 2, 2));
        appearance6.addChild(paddingElement3);
        paddingElement3.onAdded();
        paddingElement3.recycle();
        appearance6.recycle();
        Positioner positioner2 = new Positioner();
        positioner2.resetDefaults();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.SOUTH_EAST);
        alignmentContainer6.addChild(positioner2);
        positioner2.onAdded();
        positioner2.recycle();
        SelectableLabel label1 = new SelectableLabel();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        // "5" is only the initial text. The binding attached below targets the same text attribute
        // with quantity.
        label1.setText("5");
        label1.setStyle("white");
        label1.setNonBlocking(true);
        alignmentContainer6.addChild(label1);
        label1.onAdded();
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.resetDefaults();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("text");
        fieldBinding4.setField("quantity");
        label1.addChild(fieldBinding4);
        fieldBinding4.onAdded();
        fieldBinding4.recycle();
        Appearance appearance7 = label1.getAppearance();
        appearance7.setElementMap(elementMap);
        ((AlignableAppearance) appearance7).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance7);
        appearance7.onAdded();
        appearance7.recycle();
        label1.recycle();
        alignmentContainer6.recycle();
        // The overlay's visibility is bound to isPerfect. It is non-blocking, centred and sized
        // 100 by 100, the same size as the icon frame's positioner.
        ContainerWidget alignmentContainer7 = ContainerWidget.checkOut();
        alignmentContainer7.setElementMap(elementMap);
        alignmentContainer7.setNonBlocking(true);
        alignmentContainer7.setStyle("ItemBackgroundPerfectVariant");
        alignmentContainer4.addChild(alignmentContainer7);
        alignmentContainer7.onAdded();
        Positioner positioner3 = new Positioner();
        positioner3.resetDefaults();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        alignmentContainer7.addChild(positioner3);
        positioner3.onAdded();
        positioner3.recycle();
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.resetDefaults();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("visible");
        fieldBinding5.setField("isPerfect");
        alignmentContainer7.addChild(fieldBinding5);
        fieldBinding5.onAdded();
        fieldBinding5.recycle();
        alignmentContainer7.recycle();
        // This second badge has the same style, size, bindings and anchor as the first. It is
        // added after the perfect-variant overlay, so it comes last among this box's children.
        ContainerWidget alignmentContainer8 = ContainerWidget.checkOut();
        alignmentContainer8.setElementMap(elementMap);
        alignmentContainer8.setStyle("backgroundPopupLight");
        alignmentContainer8.setPrefSize(new ExtendedDimension(9, 9));
        alignmentContainer4.addChild(alignmentContainer8);
        alignmentContainer8.onAdded();
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.resetDefaults();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("visible");
        fieldBinding6.setField("quantity");
        alignmentContainer8.addChild(fieldBinding6);
        fieldBinding6.onAdded();
        ConditionBlock condition3 = new ConditionBlock();
        condition3.resetDefaults();
        condition3.setElementMap(elementMap);
        fieldBinding6.addChild(condition3);
        condition3.onAdded();
        Placeholder placeholder3 = new Placeholder();
        placeholder3.resetDefaults();
        placeholder3.setElementMap(elementMap);
        condition3.addChild(placeholder3);
        placeholder3.onAdded();
        placeholder3.recycle();
        condition3.recycle();
        fieldBinding6.recycle();
        Appearance appearance8 = alignmentContainer8.getAppearance();
        appearance8.setElementMap(elementMap);
        alignmentContainer8.addChild(appearance8);
        appearance8.onAdded();
        PaddingElement paddingElement4 = new PaddingElement();
        paddingElement4.resetDefaults();
        paddingElement4.setElementMap(elementMap);
        paddingElement4.setInsets(new Insets(2, 2, 2, 2));
        appearance8.addChild(paddingElement4);
        paddingElement4.onAdded();
        paddingElement4.recycle();
        appearance8.recycle();
        Positioner positioner4 = new Positioner();
        positioner4.resetDefaults();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.SOUTH_EAST);
        alignmentContainer8.addChild(positioner4);
        positioner4.onAdded();
        positioner4.recycle();
        SelectableLabel label2 = new SelectableLabel();
        label2.resetDefaults();
        label2.setElementMap(elementMap);
        // "5" is only the initial text. The binding attached below targets the same text attribute
        // with quantity.
        label2.setText("5");
        label2.setStyle("white");
        label2.setNonBlocking(true);
        alignmentContainer8.addChild(label2);
        label2.onAdded();
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.resetDefaults();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("text");
        fieldBinding7.setField("quantity");
        label2.addChild(fieldBinding7);
        fieldBinding7.onAdded();
        fieldBinding7.recycle();
        Appearance appearance9 = label2.getAppearance();
        appearance9.setElementMap(elementMap);
        ((AlignableAppearance) appearance9).setAlign(CompassAnchor.CENTER);
        label2.addChild(appearance9);
        appearance9.onAdded();
        appearance9.recycle();
        label2.recycle();
        alignmentContainer8.recycle();
        alignmentContainer4.recycle();
        SelectableLabel label3 = new SelectableLabel();
        label3.resetDefaults();
        label3.setElementMap(elementMap);
        label3.setStyle("white");
        label3.setExpandable(false);
        // The name text is capped at width 150 inside the 200-wide column, with a left padding of
        // 5 set in its appearance.
        label3.setMaxWidth(150);
        label3.setNonBlocking(true);
        alignmentContainer3.addChild(label3);
        label3.onAdded();
        Appearance appearance10 = label3.getAppearance();
        appearance10.setElementMap(elementMap);
        ((AlignableAppearance) appearance10).setAlign(CompassAnchor.WEST);
        label3.addChild(appearance10);
        appearance10.onAdded();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(0, 5, 0, 0));
        appearance10.addChild(padding1);
        padding1.onAdded();
        padding1.recycle();
        appearance10.recycle();
        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.resetDefaults();
        fieldBinding8.setElementMap(elementMap);
        fieldBinding8.setAttribute("text");
        fieldBinding8.setField("name");
        label3.addChild(fieldBinding8);
        fieldBinding8.onAdded();
        fieldBinding8.recycle();
        label3.recycle();
        alignmentContainer3.recycle();
        itemList0.recycle();
        column0.recycle();
        Column column1 = new Column();
        column1.resetDefaults();
        column1.setElementMap(elementMap);
        column1.setCellWidth(50);
        column1.setName("%levelShort%".replace("%levelShort%", Translator.getInstance().translate("levelShort")));
        column1.setColumnId("level");
        column1.setSortable(false);
        grid0.addChild(column1);
        column1.onAdded();
        // The level column's cells come from buildRecipePopup, which also registers its own
        // "recipeDesc" popup in the same map.
        buildRecipePopup(column1);
        column1.recycle();
        // These builders all receive grid0 after the name and level columns are attached, and they
        // run in this order.
        createRemainingTimeColumn(grid0);
        createPackTypeColumn(grid0);
        buildPriceColumn(grid0);
        createSellerColumn(grid0);
        // grid0 is recycled only after every column builder has run on it.
        grid0.recycle();
        // The splash background is added to alignmentContainer1 after the grid, so it follows the
        // grid among that container's children.
        buildTiledSplash(alignmentContainer1);
        alignmentContainer1.recycle();
        alignmentContainer0.recycle();
        return alignmentContainer0;
    }

    /**
     * Builds the level column's cell list into container. It repeats the name column's click,
     * hover and out actions and its "recipeDesc" popup, then adds a bordered, centred label bound
     * to level. It returns the item list, not the container passed in.
     */
    public UiElement buildRecipePopup(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        ListItemRenderer itemList0 = new ListItemRenderer();
        itemList0.resetDefaults();
        itemList0.setElementMap(elementMap);
        ItemClickAction onItemClick0 = new ItemClickAction();
        onItemClick0.setAction("wakfu.market:showItemDetails");
        itemList0.setOnItemClick(onItemClick0);
        ItemOverTooltipProvider onItemOver0 = new ItemOverTooltipProvider();
        onItemOver0.setAction("popup(recipeDesc)");
        itemList0.setOnItemOver(onItemOver0);
        ItemOutPacket onItemOut0 = new ItemOutPacket();
        onItemOut0.setAction("closePopup");
        itemList0.setOnItemOut(onItemOut0);
        container.addChild(itemList0);
        itemList0.onAdded();
        String elementMapId0 = "recipeDesc";
        Popup popup0 = new Popup();
        popup0.resetDefaults();
        popup0.setElementMap(elementMap);
        // This is the same id and the same hover action string as the name column's popup. When
        // both columns are built into one map, register is called twice with "recipeDesc".
        if (elementMap != null && elementMapId0 != null) {
            elementMap.register(elementMapId0, popup0);
        }
        popup0.setAlign(CompassAnchor.NORTH);
        popup0.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList0.addChild(popup0);
        popup0.onAdded();
        ContainerWidget alignmentContainer0 = ContainerWidget.checkOut();
        alignmentContainer0.setElementMap(elementMap);
        alignmentContainer0.setPrefSize(new ExtendedDimension(10, 0));
        alignmentContainer0.setStyle("popup");
        popup0.addChild(alignmentContainer0);
        alignmentContainer0.onAdded();
        FieldBinding fieldBinding0 = new FieldBinding();
        fieldBinding0.resetDefaults();
        fieldBinding0.setElementMap(elementMap);
        fieldBinding0.setAttribute("visible");
        alignmentContainer0.addChild(fieldBinding0);
        fieldBinding0.onAdded();
        ConditionBlock condition0 = new ConditionBlock();
        condition0.resetDefaults();
        condition0.setElementMap(elementMap);
        fieldBinding0.addChild(condition0);
        condition0.onAdded();
        Placeholder placeholder0 = new Placeholder();
        placeholder0.resetDefaults();
        placeholder0.setElementMap(elementMap);
        condition0.addChild(placeholder0);
        placeholder0.onAdded();
        placeholder0.recycle();
        condition0.recycle();
        fieldBinding0.recycle();
        BorderPlacement match0 = BorderPlacement.checkOut();
        match0.setElementMap(elementMap);
        match0.setData(BorderRegion.CENTER);
        alignmentContainer0.addChild(match0);
        match0.onAdded();
        match0.recycle();
        SelectableLabel label0 = new SelectableLabel();
        label0.resetDefaults();
        label0.setElementMap(elementMap);
        label0.setStyle("PopupInformation");
        label0.setExpandable(false);
        label0.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        alignmentContainer0.addChild(label0);
        label0.onAdded();
        Appearance appearance0 = label0.getAppearance();
        appearance0.setElementMap(elementMap);
        ((AlignableAppearance) appearance0).setAlignment(CompassAnchor.WEST);
        label0.addChild(appearance0);
        appearance0.onAdded();
        ColorElement colorElement0 = ColorElement.checkOut();
        colorElement0.setElementMap(elementMap);
        colorElement0.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance0.addChild(colorElement0);
        colorElement0.onAdded();
        colorElement0.recycle();
        appearance0.recycle();
        label0.recycle();
        alignmentContainer0.recycle();
        popup0.recycle();
        ContainerWidget alignmentContainer1 = ContainerWidget.checkOut();
        alignmentContainer1.setElementMap(elementMap);
        itemList0.addChild(alignmentContainer1);
        alignmentContainer1.onAdded();
        Appearance appearance1 = alignmentContainer1.getAppearance();
        appearance1.setElementMap(elementMap);
        alignmentContainer1.addChild(appearance1);
        appearance1.onAdded();
        Border border0 = new Border();
        border0.resetDefaults();
        border0.setElementMap(elementMap);
        border0.setInsets(new Insets(0, 0, 0, 1));
        border0.setColor(new Color2(0.28f, 0.49f, 0.44f, 1.0f));
        appearance1.addChild(border0);
        border0.onAdded();
        border0.recycle();
        PaddingElement paddingElement0 = new PaddingElement();
        paddingElement0.resetDefaults();
        paddingElement0.setElementMap(elementMap);
        // The bordered level cell has a padding of 2 on every side. The inner box below adds 1
        // top, 3 left, 2 bottom and 3 right around the label.
        paddingElement0.setInsets(new Insets(2, 2, 2, 2));
        appearance1.addChild(paddingElement0);
        paddingElement0.onAdded();
        paddingElement0.recycle();
        appearance1.recycle();
        ContainerWidget alignmentContainer2 = ContainerWidget.checkOut();
        alignmentContainer2.setElementMap(elementMap);
        alignmentContainer2.setExpandable(false);
        alignmentContainer1.addChild(alignmentContainer2);
        alignmentContainer2.onAdded();
        Appearance appearance2 = alignmentContainer2.getAppearance();
        appearance2.setElementMap(elementMap);
        alignmentContainer2.addChild(appearance2);
        appearance2.onAdded();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.resetDefaults();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(1, 3, 2, 3));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAdded();
        paddingElement1.recycle();
        appearance2.recycle();
        Aligner aligner0 = new Aligner();
        aligner0.resetDefaults();
        aligner0.setElementMap(elementMap);
        aligner0.setAlign(CompassAnchor.CENTER);
        alignmentContainer2.addChild(aligner0);
        aligner0.onAdded();
        aligner0.recycle();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.resetDefaults();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("visible");
        alignmentContainer2.addChild(fieldBinding1);
        fieldBinding1.onAdded();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.resetDefaults();
        condition1.setElementMap(elementMap);
        fieldBinding1.addChild(condition1);
        condition1.onAdded();
        Placeholder placeholder1 = new Placeholder();
        placeholder1.resetDefaults();
        placeholder1.setElementMap(elementMap);
        condition1.addChild(placeholder1);
        placeholder1.onAdded();
        placeholder1.recycle();
        condition1.recycle();
        fieldBinding1.recycle();
        SelectableLabel label1 = new SelectableLabel();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        label1.setStyle("white");
        label1.setNonBlocking(true);
        alignmentContainer2.addChild(label1);
        label1.onAdded();
        Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance3);
        appearance3.onAdded();
        appearance3.recycle();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.resetDefaults();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("text");
        fieldBinding2.setField("level");
        label1.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.recycle();
        label1.recycle();
        alignmentContainer2.recycle();
        alignmentContainer1.recycle();
        itemList0.recycle();
        return itemList0;
    }


    
    /**
     * Precondition: a map must already be on elementMapStack. peek leaves it in place, and on an
     * empty stack it throws EmptyStackException before anything is built. Returns the column
     * already added to parent, with cells showing sellerName.
     */
    public UiElement createSellerColumn(UiElement parent) {
        ElementMap em = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(em);
        column.setCellWidth(150);
        // The whole string is one placeholder, so the result is exactly the translated text:
        // "%marketBoard.seller%" becomes translate("marketBoard.seller") and nothing else.
        // String.replace throws NullPointerException if the translation is null.
        column.setName("%marketBoard.seller%".replace("%marketBoard.seller%", Translator.getInstance().translate("marketBoard.seller")));
        column.setColumnId("seller");
        // None of the three columns offers sorting. All three share the same click, hover and out
        // actions on their item lists.
        column.setSortable(false);
        parent.addChild(column);
        column.afterAdd();
        ListItemRenderer itemlist = new ListItemRenderer();
        itemlist.resetDefaults();
        itemlist.setElementMap(em);
        ItemClickAction itemclickaction = new ItemClickAction();
        itemclickaction.setAction("wakfu.market:showItemDetails");
        itemlist.setOnItemClick(itemclickaction);
        ItemOverTooltipProvider itemovertooltipprovider = new ItemOverTooltipProvider();
        itemovertooltipprovider.setAction("popup(recipeDesc)");
        itemlist.setOnItemOver(itemovertooltipprovider);
        ItemOutPacket itemoutpacket = new ItemOutPacket();
        itemoutpacket.setAction("closePopup");
        itemlist.setOnItemOut(itemoutpacket);
        column.addChild(itemlist);
        itemlist.afterAdd();
        final String localRegId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(em);
        // This id must stay equal to the "popup(recipeDesc)" hover action set on the list above,
        // or hovering names a popup never registered. localRegId is a non-null constant, so only
        // the map test can fail. With a null map the popup is still built and attached, just not
        // registered. All three methods register this same id in the map on top of the stack.
        if (em != null && localRegId != null) {
            em.register(localRegId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemlist.addChild(popup);
        popup.afterAdd();
        // Obtained with checkOut instead of new. Each checkOut in this method is matched by
        // exactly one checkIn after the element's children are added.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(em);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.afterAdd();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(em);
        fieldBinding.setAttribute("visible");
        panel.addChild(fieldBinding);
        fieldBinding.afterAdd();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(em);
        fieldBinding.addChild(condition);
        condition.afterAdd();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(em);
        condition.addChild(placeholder);
        placeholder.afterAdd();
        placeholder.checkIn();
        condition.checkIn();
        fieldBinding.checkIn();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(em);
        placement.setData(BorderRegion.CENTER);
        panel.addChild(placement);
        placement.afterAdd();
        placement.checkIn();
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(em);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        // The same one-placeholder pattern: the label text is exactly
        // translate("rightClickToShowDetailWindow").
        label.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.afterAdd();
        Appearance appearance1 = label.getAppearance();
        // The cast on the next line needs the label's appearance to be an AlignableAppearance. Any
        // other type throws ClassCastException there.
        appearance1.setElementMap(em);
        ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.WEST);
        // The appearance is taken from the label and added back to that same label as a child. Its
        // settings and its color child only join the tree through this call.
        label.addChild(appearance1);
        appearance1.afterAdd();
        ColorElement colorelement = ColorElement.checkOut();
        colorelement.setElementMap(em);
        colorelement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance1.addChild(colorelement);
        colorelement.afterAdd();
        colorelement.checkIn();
        appearance1.checkIn();
        label.checkIn();
        panel.checkIn();
        popup.checkIn();
        // The visible cell body. It is a sibling of the popup under the item list, not a child of
        // it, so it stays independent of the popup's visibility binding.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(em);
        itemlist.addChild(panel2);
        panel2.afterAdd();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(em);
        panel2.addChild(appearance2);
        appearance2.afterAdd();
        Border border1 = new Border();
        border1.resetDefaults();
        border1.setElementMap(em);
        // AWT Insets run top, left, bottom, right, so this is a 1-wide line on the right edge
        // only.
        border1.setInsets(new Insets(0, 0, 0, 1));
        border1.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance2.addChild(border1);
        border1.afterAdd();
        border1.checkIn();
        PaddingElement paddingelement = new PaddingElement();
        paddingelement.resetDefaults();
        paddingelement.setElementMap(em);
        // Left inset of 5 only; top, bottom and right stay 0.
        paddingelement.setInsets(new Insets(0, 5, 0, 0));
        appearance2.addChild(paddingelement);
        paddingelement.afterAdd();
        paddingelement.checkIn();
        appearance2.checkIn();
        LinearLayout linearlayout = LinearLayout.checkOut();
        linearlayout.setAlign(CompassAnchor.CENTER);
        panel2.addChild(linearlayout);
        linearlayout.afterAdd();
        linearlayout.checkIn();
        final String localRegId_1 = "auctionItem";
        NamedSlot namedslot = new NamedSlot();
        namedslot.resetDefaults();
        namedslot.setElementMap(em);
        // "auctionItem" is registered only by the seller column. As with the popup, the slot is
        // still attached when the map is null, just not registered.
        if (em != null && localRegId_1 != null) {
            em.register(localRegId_1, namedslot);
        }
        panel2.addChild(namedslot);
        namedslot.afterAdd();
        FieldBinding fieldBinding_1 = new FieldBinding();
        fieldBinding_1.resetDefaults();
        fieldBinding_1.setElementMap(em);
        fieldBinding_1.setAttribute("value");
        namedslot.addChild(fieldBinding_1);
        fieldBinding_1.afterAdd();
        fieldBinding_1.checkIn();
        namedslot.checkIn();
        SelectableLabel label_1 = new SelectableLabel();
        label_1.resetDefaults();
        label_1.setElementMap(em);
        label_1.setStyle("white");
        label_1.setNonBlocking(true);
        label_1.setMinWidth(1);
        // The cap keeps the name inside the 150-wide cell. Together with the 5 left padding and
        // the 1-wide right border of the surrounding panel that makes 140 + 5 + 1 = 146. The
        // minimum of 1 keeps the label from collapsing to zero width.
        label_1.setMaxWidth(140);
        panel2.addChild(label_1);
        label_1.afterAdd();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(em);
        aligner.setAlign(CompassAnchor.CENTER);
        label_1.addChild(aligner);
        aligner.afterAdd();
        aligner.checkIn();
        Appearance appearance3 = label_1.getAppearance();
        appearance3.setElementMap(em);
        ((AlignableAppearance)appearance3).setAlign(CompassAnchor.CENTER);
        label_1.addChild(appearance3);
        appearance3.afterAdd();
        Padding padding = Padding.checkOut();
        padding.setElementMap(em);
        // Right inset of 3 only, applied through the label's appearance rather than the panel.
        padding.setInsets(new Insets(0, 0, 0, 3));
        appearance3.addChild(padding);
        padding.afterAdd();
        padding.checkIn();
        appearance3.checkIn();
        FieldBinding fieldBinding_2 = new FieldBinding();
        fieldBinding_2.resetDefaults();
        fieldBinding_2.setElementMap(em);
        fieldBinding_2.setAttribute("text");
        fieldBinding_2.setField("sellerName");
        label_1.addChild(fieldBinding_2);
        fieldBinding_2.afterAdd();
        fieldBinding_2.checkIn();
        label_1.checkIn();
        panel2.checkIn();
        // The list is checked in only after the popup and the cell panel below it have both been
        // checked in.
        itemlist.checkIn();
        column.checkIn();
        return column;
    }
    
    /**
     * Same stack precondition as createSellerColumn. The cell shows remainingDuration, with its
     * text color driven by overTimed.
     */
    public UiElement createRemainingTimeColumn(UiElement parent) {
        ElementMap em = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(em);
        column.setCellWidth(122);
        // The whole string is one placeholder, so the header is exactly
        // translate("remainingTime"). A null translation throws NullPointerException here.
        column.setName("%remainingTime%".replace("%remainingTime%", Translator.getInstance().translate("remainingTime")));
        column.setColumnId("packType");
        column.setSortable(false);
        parent.addChild(column);
        column.afterAdd();
        ListItemRenderer itemlist = new ListItemRenderer();
        itemlist.resetDefaults();
        itemlist.setElementMap(em);
        ItemClickAction itemclickaction = new ItemClickAction();
        itemclickaction.setAction("wakfu.market:showItemDetails");
        itemlist.setOnItemClick(itemclickaction);
        ItemOverTooltipProvider itemovertooltipprovider = new ItemOverTooltipProvider();
        itemovertooltipprovider.setAction("popup(recipeDesc)");
        itemlist.setOnItemOver(itemovertooltipprovider);
        ItemOutPacket itemoutpacket = new ItemOutPacket();
        itemoutpacket.setAction("closePopup");
        itemlist.setOnItemOut(itemoutpacket);
        column.addChild(itemlist);
        itemlist.afterAdd();
        final String localRegId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(em);
        if (em != null && localRegId != null) {
            em.register(localRegId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemlist.addChild(popup);
        popup.afterAdd();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(em);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.afterAdd();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(em);
        fieldBinding.setAttribute("visible");
        panel.addChild(fieldBinding);
        fieldBinding.afterAdd();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(em);
        fieldBinding.addChild(condition);
        condition.afterAdd();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(em);
        condition.addChild(placeholder);
        placeholder.afterAdd();
        placeholder.checkIn();
        condition.checkIn();
        fieldBinding.checkIn();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(em);
        placement.setData(BorderRegion.CENTER);
        panel.addChild(placement);
        placement.afterAdd();
        placement.checkIn();
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(em);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.afterAdd();
        Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(em);
        ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance1);
        appearance1.afterAdd();
        ColorElement colorelement = ColorElement.checkOut();
        colorelement.setElementMap(em);
        colorelement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance1.addChild(colorelement);
        colorelement.afterAdd();
        colorelement.checkIn();
        appearance1.checkIn();
        label.checkIn();
        panel.checkIn();
        popup.checkIn();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(em);
        itemlist.addChild(panel2);
        panel2.afterAdd();
        Appearance appearance_1 = panel2.getAppearance();
        appearance_1.setElementMap(em);
        panel2.addChild(appearance_1);
        appearance_1.afterAdd();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(em);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance_1.addChild(border);
        border.afterAdd();
        border.checkIn();
        PaddingElement paddingelement = new PaddingElement();
        paddingelement.resetDefaults();
        paddingelement.setElementMap(em);
        paddingelement.setInsets(new Insets(0, 5, 0, 0));
        appearance_1.addChild(paddingelement);
        paddingelement.afterAdd();
        paddingelement.checkIn();
        appearance_1.checkIn();
        ContainerWidget panel2_1 = ContainerWidget.checkOut();
        panel2_1.setElementMap(em);
        // Not expandable, so this inner panel keeps the size of its padded label instead of
        // filling the cell.
        panel2_1.setExpandable(false);
        panel2.addChild(panel2_1);
        panel2_1.afterAdd();
        Appearance appearance_2 = panel2_1.getAppearance();
        appearance_2.setElementMap(em);
        panel2_1.addChild(appearance_2);
        appearance_2.afterAdd();
        PaddingElement paddingelement_1 = new PaddingElement();
        paddingelement_1.resetDefaults();
        paddingelement_1.setElementMap(em);
        // Insets run top, left, bottom, right: 1 on top, 3 on the left, 2 below and 3 on the
        // right.
        paddingelement_1.setInsets(new Insets(1, 3, 2, 3));
        appearance_2.addChild(paddingelement_1);
        paddingelement_1.afterAdd();
        paddingelement_1.checkIn();
        appearance_2.checkIn();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(em);
        aligner.setAlign(CompassAnchor.CENTER);
        panel2_1.addChild(aligner);
        aligner.afterAdd();
        aligner.checkIn();
        FieldBinding fieldBinding_1 = new FieldBinding();
        fieldBinding_1.resetDefaults();
        fieldBinding_1.setElementMap(em);
        fieldBinding_1.setAttribute("visible");
        panel2_1.addChild(fieldBinding_1);
        fieldBinding_1.afterAdd();
        ConditionBlock condition_1 = new ConditionBlock();
        condition_1.resetDefaults();
        condition_1.setElementMap(em);
        fieldBinding_1.addChild(condition_1);
        condition_1.afterAdd();
        Placeholder placeholder_1 = new Placeholder();
        placeholder_1.resetDefaults();
        placeholder_1.setElementMap(em);
        condition_1.addChild(placeholder_1);
        placeholder_1.afterAdd();
        placeholder_1.checkIn();
        condition_1.checkIn();
        fieldBinding_1.checkIn();
        SelectableLabel label_1 = new SelectableLabel();
        label_1.resetDefaults();
        label_1.setElementMap(em);
        label_1.setNonBlocking(true);
        label_1.setStyle("white");
        panel2_1.addChild(label_1);
        label_1.afterAdd();
        Appearance appearance_3 = label_1.getAppearance();
        appearance_3.setElementMap(em);
        ((AlignableAppearance)appearance_3).setAlign(CompassAnchor.CENTER);
        label_1.addChild(appearance_3);
        appearance_3.afterAdd();
        FieldBinding fieldBinding_2 = new FieldBinding();
        fieldBinding_2.resetDefaults();
        fieldBinding_2.setElementMap(em);
        fieldBinding_2.setAttribute("textColor");
        // The text color is bound on the label's appearance, not on the label itself. The
        // comparison child of the condition picks between the two color strings below.
        fieldBinding_2.setField("overTimed");
        appearance_3.addChild(fieldBinding_2);
        fieldBinding_2.afterAdd();
        ConditionBlock condition_2 = new ConditionBlock();
        condition_2.resetDefaults();
        condition_2.setElementMap(em);
        // Values are three comma-separated components. The else string "1,1,1" is used whenever
        // the comparison does not hold.
        condition_2.setValue("0.9,0.5,0.3");
        condition_2.setElseValue("1,1,1");
        fieldBinding_2.addChild(condition_2);
        condition_2.afterAdd();
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.resetDefaults();
        comparison.setElementMap(em);
        condition_2.addChild(comparison);
        comparison.afterAdd();
        comparison.checkIn();
        condition_2.checkIn();
        fieldBinding_2.checkIn();
        appearance_3.checkIn();
        FieldBinding fieldBinding_3 = new FieldBinding();
        fieldBinding_3.resetDefaults();
        fieldBinding_3.setElementMap(em);
        fieldBinding_3.setAttribute("text");
        // The text and the color come from two separate fields. A row can change color without its
        // duration text changing, and the other way round.
        fieldBinding_3.setField("remainingDuration");
        label_1.addChild(fieldBinding_3);
        fieldBinding_3.afterAdd();
        fieldBinding_3.checkIn();
        label_1.checkIn();
        panel2_1.checkIn();
        panel2.checkIn();
        itemlist.checkIn();
        column.checkIn();
        return column;
    }
    
    /**
     * Same stack precondition as createSellerColumn. At 50 this is the narrowest of the three
     * columns, and the cell text is bound to field packType.
     */
    public UiElement createPackTypeColumn(UiElement parent) {
        ElementMap em = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(em);
        column.setCellWidth(50);
        // The whole string is one placeholder, so the header is exactly
        // translate("packTypeShort").
        column.setName("%packTypeShort%".replace("%packTypeShort%", Translator.getInstance().translate("packTypeShort")));
        column.setColumnId("packType");
        column.setSortable(false);
        parent.addChild(column);
        column.afterAdd();
        ListItemRenderer itemlist = new ListItemRenderer();
        itemlist.resetDefaults();
        itemlist.setElementMap(em);
        ItemClickAction itemclickaction = new ItemClickAction();
        itemclickaction.setAction("wakfu.market:showItemDetails");
        itemlist.setOnItemClick(itemclickaction);
        ItemOverTooltipProvider itemovertooltipprovider = new ItemOverTooltipProvider();
        itemovertooltipprovider.setAction("popup(recipeDesc)");
        itemlist.setOnItemOver(itemovertooltipprovider);
        ItemOutPacket itemoutpacket = new ItemOutPacket();
        itemoutpacket.setAction("closePopup");
        itemlist.setOnItemOut(itemoutpacket);
        column.addChild(itemlist);
        itemlist.afterAdd();
        final String localRegId = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(em);
        if (em != null && localRegId != null) {
            em.register(localRegId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemlist.addChild(popup);
        popup.afterAdd();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(em);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.afterAdd();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.resetDefaults();
        fieldBinding.setElementMap(em);
        fieldBinding.setAttribute("visible");
        panel.addChild(fieldBinding);
        fieldBinding.afterAdd();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(em);
        fieldBinding.addChild(condition);
        condition.afterAdd();
        Placeholder placeholder = new Placeholder();
        placeholder.resetDefaults();
        placeholder.setElementMap(em);
        condition.addChild(placeholder);
        placeholder.afterAdd();
        placeholder.checkIn();
        condition.checkIn();
        fieldBinding.checkIn();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(em);
        placement.setData(BorderRegion.CENTER);
        panel.addChild(placement);
        placement.afterAdd();
        placement.checkIn();
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(em);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.afterAdd();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(em);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.afterAdd();
        ColorElement colorelement = ColorElement.checkOut();
        colorelement.setElementMap(em);
        colorelement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorelement);
        colorelement.afterAdd();
        colorelement.checkIn();
        appearance.checkIn();
        label.checkIn();
        panel.checkIn();
        popup.checkIn();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(em);
        itemlist.addChild(panel2);
        panel2.afterAdd();
        Appearance appearance_1 = panel2.getAppearance();
        appearance_1.setElementMap(em);
        panel2.addChild(appearance_1);
        appearance_1.afterAdd();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(em);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1f));
        appearance_1.addChild(border);
        border.afterAdd();
        border.checkIn();
        PaddingElement paddingelement = new PaddingElement();
        paddingelement.resetDefaults();
        paddingelement.setElementMap(em);
        paddingelement.setInsets(new Insets(0, 5, 0, 0));
        appearance_1.addChild(paddingelement);
        paddingelement.afterAdd();
        paddingelement.checkIn();
        appearance_1.checkIn();
        ContainerWidget panel2_1 = ContainerWidget.checkOut();
        panel2_1.setElementMap(em);
        panel2_1.setExpandable(false);
        panel2.addChild(panel2_1);
        panel2_1.afterAdd();
        Appearance appearance_2 = panel2_1.getAppearance();
        appearance_2.setElementMap(em);
        panel2_1.addChild(appearance_2);
        appearance_2.afterAdd();
        PaddingElement paddingelement_1 = new PaddingElement();
        paddingelement_1.resetDefaults();
        paddingelement_1.setElementMap(em);
        paddingelement_1.setInsets(new Insets(1, 3, 2, 3));
        appearance_2.addChild(paddingelement_1);
        paddingelement_1.afterAdd();
        paddingelement_1.checkIn();
        appearance_2.checkIn();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(em);
        aligner.setAlign(CompassAnchor.CENTER);
        panel2_1.addChild(aligner);
        aligner.afterAdd();
        aligner.checkIn();
        FieldBinding fieldBinding_1 = new FieldBinding();
        fieldBinding_1.resetDefaults();
        fieldBinding_1.setElementMap(em);
        fieldBinding_1.setAttribute("visible");
        panel2_1.addChild(fieldBinding_1);
        fieldBinding_1.afterAdd();
        ConditionBlock condition_1 = new ConditionBlock();
        condition_1.resetDefaults();
        condition_1.setElementMap(em);
        fieldBinding_1.addChild(condition_1);
        condition_1.afterAdd();
        Placeholder placeholder_1 = new Placeholder();
        placeholder_1.resetDefaults();
        placeholder_1.setElementMap(em);
        condition_1.addChild(placeholder_1);
        placeholder_1.afterAdd();
        placeholder_1.checkIn();
        condition_1.checkIn();
        fieldBinding_1.checkIn();
        SelectableLabel label_1 = new SelectableLabel();
        label_1.resetDefaults();
        label_1.setElementMap(em);
        label_1.setNonBlocking(true);
        label_1.setStyle("white");
        panel2_1.addChild(label_1);
        label_1.afterAdd();
        Appearance appearance_3 = label_1.getAppearance();
        appearance_3.setElementMap(em);
        ((AlignableAppearance)appearance_3).setAlign(CompassAnchor.CENTER);
        label_1.addChild(appearance_3);
        appearance_3.afterAdd();
        // Checked in right after being attached, with no children. Unlike the remaining-time
        // column, no text-color binding is placed here.
        appearance_3.checkIn();
        FieldBinding fieldBinding_2 = new FieldBinding();
        fieldBinding_2.resetDefaults();
        fieldBinding_2.setElementMap(em);
        fieldBinding_2.setAttribute("text");
        fieldBinding_2.setField("packType");
        label_1.addChild(fieldBinding_2);
        fieldBinding_2.afterAdd();
        fieldBinding_2.checkIn();
        label_1.checkIn();
        panel2_1.checkIn();
        panel2.checkIn();
        itemlist.checkIn();
        column.checkIn();
        return column;
    }



	/**
	 * Builds the price column of the market list: the item cell with its
	 * detail popup, the price label and the remove button with its popup.
	 */
	public UiElement buildPriceColumn(UiElement container) {
		// peek() only reads the top map and never pops it, so a map must already be on the stack.
		// An empty stack throws EmptyStackException before anything is built. Every element below
		// is tied to this same map.
		ElementMap elements = this.elementMapStack.peek();
		Column priceColumn = new Column();
		priceColumn.resetDefaults();
		priceColumn.setElementMap(elements);
		priceColumn.setCellWidth(130);
		// Replacing the whole placeholder token leaves just the translated text for "item.price".
		// The same pattern is used for the detail hint and the remove description.
		priceColumn.setName("%item.price%".replace("%item.price%", Translator
				.getInstance().translate("item.price")));
		priceColumn.setColumnId("price");
		priceColumn.setSortable(false);
		// Each element follows the same order: attach it to its parent, checkIn, add its children,
		// then release. Children are always added between their parent's checkIn and release, and
		// releases run innermost first. Moving an addChild after its parent's release breaks this
		// order.
		container.addChild(priceColumn);
		priceColumn.checkIn();
		// Clicking an item shows its details. Hovering opens the recipe popup and leaving closes
		// it, so over and out must stay paired.
		ListItemRenderer itemList = new ListItemRenderer();
		itemList.resetDefaults();
		itemList.setElementMap(elements);
		ItemClickAction itemClick = new ItemClickAction();
		itemClick.setAction("wakfu.market:showItemDetails");
		itemList.setOnItemClick(itemClick);
		ItemOverTooltipProvider itemOver = new ItemOverTooltipProvider();
		itemOver.setAction("popup(recipeDesc)");
		itemList.setOnItemOver(itemOver);
		ItemOutPacket itemOut = new ItemOutPacket();
		itemOut.setAction("closePopup");
		itemList.setOnItemOut(itemOut);
		priceColumn.addChild(itemList);
		itemList.checkIn();
		String itemSlotName = "item";
		NamedSlot itemSlot = new NamedSlot();
		itemSlot.resetDefaults();
		itemSlot.setElementMap(elements);
		// register the element under its name so it can be looked up later
		if (elements != null && itemSlotName != null) {
			elements.add(itemSlotName, itemSlot);
		}

		itemList.addChild(itemSlot);
		itemSlot.checkIn();
		FieldBinding itemBinding = new FieldBinding();
		itemBinding.resetDefaults();
		itemBinding.setElementMap(elements);
		itemBinding.setAttribute("value");
		itemSlot.addChild(itemBinding);
		itemBinding.checkIn();
		itemBinding.release();
		itemSlot.release();
		String recipePopupName = "recipeDesc";
		Popup recipePopup = new Popup();
		recipePopup.resetDefaults();
		recipePopup.setElementMap(elements);
		// "recipeDesc" must match the name in the item-over action "popup(recipeDesc)" set above.
		// If they differ, hovering an item no longer refers to this popup.
		if (elements != null && recipePopupName != null) {
			elements.add(recipePopupName, recipePopup);
		}

		recipePopup.setAlign(CompassAnchor.NORTH);
		recipePopup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.addChild(recipePopup);
		recipePopup.checkIn();
		ContainerWidget recipePanel = ContainerWidget.checkOut();
		recipePanel.setElementMap(elements);
		recipePanel.setPrefSize(new ExtendedDimension(10, 0));
		recipePanel.setStyle("popup");
		recipePopup.addChild(recipePanel);
		recipePanel.checkIn();
		FieldBinding recipeVisibleBinding = new FieldBinding();
		recipeVisibleBinding.resetDefaults();
		recipeVisibleBinding.setElementMap(elements);
		recipeVisibleBinding.setAttribute("visible");
		recipePanel.addChild(recipeVisibleBinding);
		recipeVisibleBinding.checkIn();
		ConditionBlock recipeCondition = new ConditionBlock();
		recipeCondition.resetDefaults();
		recipeCondition.setElementMap(elements);
		recipeVisibleBinding.addChild(recipeCondition);
		recipeCondition.checkIn();
		Placeholder recipePlaceholder = new Placeholder();
		recipePlaceholder.resetDefaults();
		recipePlaceholder.setElementMap(elements);
		recipeCondition.addChild(recipePlaceholder);
		recipePlaceholder.checkIn();
		recipePlaceholder.release();
		recipeCondition.release();
		recipeVisibleBinding.release();
		BorderPlacement recipePlacement = BorderPlacement.checkOut();
		recipePlacement.setElementMap(elements);
		recipePlacement.setData(BorderRegion.CENTER);
		recipePanel.addChild(recipePlacement);
		recipePlacement.checkIn();
		recipePlacement.release();
		SelectableLabel detailHint = new SelectableLabel();
		detailHint.resetDefaults();
		detailHint.setElementMap(elements);
		detailHint.setStyle("PopupInformation");
		detailHint.setExpandable(false);
		detailHint.setText("%rightClickToShowDetailWindow%"
				.replace("%rightClickToShowDetailWindow%", Translator.getInstance()
						.translate("rightClickToShowDetailWindow")));
		recipePanel.addChild(detailHint);
		detailHint.checkIn();
		Appearance detailHintAppearance = detailHint.getAppearance();
		detailHintAppearance.setElementMap(elements);
		((AlignableAppearance) detailHintAppearance).setAlignment(CompassAnchor.WEST);
		detailHint.addChild(detailHintAppearance);
		detailHintAppearance.checkIn();
		ColorElement detailHintColor = ColorElement.checkOut();
		detailHintColor.setElementMap(elements);
		// This is light grey at 80% alpha, which dims the hint text against the popup.
		detailHintColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
		detailHintAppearance.addChild(detailHintColor);
		detailHintColor.checkIn();
		detailHintColor.release();
		detailHintAppearance.release();
		detailHint.release();
		recipePanel.release();
		recipePopup.release();
		ContainerWidget cellPanel = ContainerWidget.checkOut();
		cellPanel.setElementMap(elements);
		itemList.addChild(cellPanel);
		cellPanel.checkIn();
		Appearance cellAppearance = cellPanel.getAppearance();
		cellAppearance.setElementMap(elements);
		cellPanel.addChild(cellAppearance);
		cellAppearance.checkIn();
		PaddingElement cellPadding = new PaddingElement();
		cellPadding.resetDefaults();
		cellPadding.setElementMap(elements);
		// java.awt.Insets runs top, left, bottom, right, so this is a 5-pixel left indent for the
		// whole cell.
		cellPadding.setInsets(new Insets(0, 5, 0, 0));
		cellAppearance.addChild(cellPadding);
		cellPadding.checkIn();
		cellPadding.release();
		cellAppearance.release();
		ContainerWidget pricePanel = ContainerWidget.checkOut();
		pricePanel.setElementMap(elements);
		cellPanel.addChild(pricePanel);
		pricePanel.checkIn();
		Appearance pricePanelAppearance = pricePanel.getAppearance();
		pricePanelAppearance.setElementMap(elements);
		pricePanel.addChild(pricePanelAppearance);
		pricePanelAppearance.checkIn();
		PaddingElement pricePanelPadding = new PaddingElement();
		pricePanelPadding.resetDefaults();
		pricePanelPadding.setElementMap(elements);
		// This gives 1 pixel on top, 3 on the left, 2 at the bottom and 3 on the right around the
		// price and its icon.
		pricePanelPadding.setInsets(new Insets(1, 3, 2, 3));
		pricePanelAppearance.addChild(pricePanelPadding);
		pricePanelPadding.checkIn();
		pricePanelPadding.release();
		pricePanelAppearance.release();
		Aligner priceAligner = new Aligner();
		priceAligner.resetDefaults();
		priceAligner.setElementMap(elements);
		priceAligner.setAlign(CompassAnchor.CENTER);
		pricePanel.addChild(priceAligner);
		priceAligner.checkIn();
		priceAligner.release();
		FieldBinding priceVisibleBinding = new FieldBinding();
		priceVisibleBinding.resetDefaults();
		priceVisibleBinding.setElementMap(elements);
		priceVisibleBinding.setAttribute("visible");
		pricePanel.addChild(priceVisibleBinding);
		priceVisibleBinding.checkIn();
		ConditionBlock priceCondition = new ConditionBlock();
		priceCondition.resetDefaults();
		priceCondition.setElementMap(elements);
		priceVisibleBinding.addChild(priceCondition);
		priceCondition.checkIn();
		Placeholder pricePlaceholder = new Placeholder();
		pricePlaceholder.resetDefaults();
		pricePlaceholder.setElementMap(elements);
		priceCondition.addChild(pricePlaceholder);
		pricePlaceholder.checkIn();
		pricePlaceholder.release();
		priceCondition.release();
		priceVisibleBinding.release();
		SelectableLabel priceLabel = new SelectableLabel();
		priceLabel.resetDefaults();
		priceLabel.setElementMap(elements);
		priceLabel.setNonBlocking(true);
		priceLabel.setStyle("white");
		pricePanel.addChild(priceLabel);
		priceLabel.checkIn();
		Appearance priceLabelAppearance = priceLabel.getAppearance();
		priceLabelAppearance.setElementMap(elements);
		((AlignableAppearance) priceLabelAppearance).setAlign(CompassAnchor.EAST);
		priceLabel.addChild(priceLabelAppearance);
		priceLabelAppearance.checkIn();
		Padding priceLabelPadding = Padding.checkOut();
		priceLabelPadding.setElementMap(elements);
		// This adds 3 pixels on the right, which keeps the east-aligned price text off the kamas
		// icon added after it.
		priceLabelPadding.setInsets(new Insets(0, 0, 0, 3));
		priceLabelAppearance.addChild(priceLabelPadding);
		priceLabelPadding.checkIn();
		priceLabelPadding.release();
		priceLabelAppearance.release();
		FieldBinding priceBinding = new FieldBinding();
		priceBinding.resetDefaults();
		priceBinding.setElementMap(elements);
		priceBinding.setAttribute("text");
		// The label's "text" attribute is bound to the "price" field. The item binding above names
		// no field.
		priceBinding.setField("price");
		priceLabel.addChild(priceBinding);
		priceBinding.checkIn();
		priceBinding.release();
		priceLabel.release();
		// The icon is added after the label, so it follows the price inside the same panel.
		Icon kamasIcon = new Icon();
		kamasIcon.resetDefaults();
		kamasIcon.setElementMap(elements);
		kamasIcon.setStyle("kamas");
		kamasIcon.setExpandable(false);
		pricePanel.addChild(kamasIcon);
		kamasIcon.checkIn();
		kamasIcon.release();
		pricePanel.release();
		ContainerWidget removePanel = ContainerWidget.checkOut();
		removePanel.setElementMap(elements);
		removePanel.setExpandable(false);
		cellPanel.addChild(removePanel);
		removePanel.checkIn();
		ContentSizer removeSizer = new ContentSizer();
		removeSizer.resetDefaults();
		removeSizer.setAdaptToContentSize(true);
		removePanel.addChild(removeSizer);
		removeSizer.checkIn();
		removeSizer.release();
		FieldBinding removeVisibleBinding = new FieldBinding();
		removeVisibleBinding.resetDefaults();
		removeVisibleBinding.setElementMap(elements);
		removeVisibleBinding.setAttribute("visible");
		removePanel.addChild(removeVisibleBinding);
		removeVisibleBinding.checkIn();
		ConditionBlock removeCondition = new ConditionBlock();
		removeCondition.resetDefaults();
		removeCondition.setElementMap(elements);
		removeVisibleBinding.addChild(removeCondition);
		removeCondition.checkIn();
		Placeholder removePlaceholder = new Placeholder();
		removePlaceholder.resetDefaults();
		removePlaceholder.setElementMap(elements);
		removeCondition.addChild(removePlaceholder);
		removePlaceholder.checkIn();
		removePlaceholder.release();
		removeCondition.release();
		removeVisibleBinding.release();
		ButtonWidget removeButton = new ButtonWidget();
		removeButton.resetDefaults();
		removeButton.setElementMap(elements);
		removeButton.setStyle("smallDeleteYellow");
		removeButton.setExpandable(false);
		ClickAction removeClick = new ClickAction();
		// The click action passes the slot registered as "item" to the remove handler.
		removeClick.setAction("wakfu.market:removeItem(item)");
		removeButton.setOnClick(removeClick);
		PopupDisplayAction removePopupDisplay = new PopupDisplayAction();
		removePopupDisplay.setAction("popup(removePopup)");
		removeButton.setOnPopupDisplay(removePopupDisplay);
		PopupHideAction removePopupHide = new PopupHideAction();
		removePopupHide.setAction("closePopup");
		removeButton.setOnPopupHide(removePopupHide);
		removePanel.addChild(removeButton);
		removeButton.checkIn();
		Positioner removeButtonPositioner = new Positioner();
		removeButtonPositioner.resetDefaults();
		removeButtonPositioner.setElementMap(elements);
		removeButtonPositioner.setAlign(Anchor.CENTER);
		removeButtonPositioner.setSize(new ExtendedDimension(30, 30));
		removeButton.addChild(removeButtonPositioner);
		removeButtonPositioner.checkIn();
		removeButtonPositioner.release();
		String removePopupName = "removePopup";
		Popup removePopup = new Popup();
		removePopup.resetDefaults();
		removePopup.setElementMap(elements);
		// "removePopup" must match the name in the button's "popup(removePopup)" action, the same
		// way the recipe popup matches its hover action.
		if (elements != null && removePopupName != null) {
			elements.add(removePopupName, removePopup);
		}

		removePopup.setAlign(CompassAnchor.NORTH);
		removePopup.setHotSpotPosition(CompassAnchor.SOUTH);
		removeButton.addChild(removePopup);
		removePopup.checkIn();
		ContainerWidget removePopupPanel = ContainerWidget.checkOut();
		removePopupPanel.setElementMap(elements);
		removePopupPanel.setStyle("popup");
		removePopup.addChild(removePopupPanel);
		removePopupPanel.checkIn();
		LinearLayout removePopupLayout = LinearLayout.checkOut();
		removePopupLayout.setHorizontal(false);
		removePopupPanel.addChild(removePopupLayout);
		removePopupLayout.checkIn();
		removePopupLayout.release();
		BasicLabel removeDescription = new BasicLabel();
		removeDescription.resetDefaults();
		removeDescription.setElementMap(elements);
		removeDescription.setStyle("white");
		removeDescription.setText("%desc.removeItem%".replace("%desc.removeItem%",
				Translator.getInstance().translate("desc.removeItem")));
		removeDescription.setExpandable(false);
		removePopupPanel.addChild(removeDescription);
		removeDescription.checkIn();
		removeDescription.release();
		removePopupPanel.release();
		removePopup.release();
		removeButton.release();
		removePanel.release();
		cellPanel.release();
		itemList.release();
		priceColumn.release();
		return priceColumn;
	}

	/**
	 * Builds the tiled splash panel with a faded appearance.
	 */
	public UiElement buildTiledSplash(UiElement container) {
		// This has the same precondition as the price column: a map must be on the stack, or
		// peek() throws EmptyStackException.
		ElementMap elements = this.elementMapStack.peek();
		ContainerWidget splashPanel = ContainerWidget.checkOut();
		splashPanel.setElementMap(elements);
		splashPanel.setStyle("TiledSplash");
		container.addChild(splashPanel);
		splashPanel.checkIn();
		Positioner splashPositioner = new Positioner();
		splashPositioner.resetDefaults();
		splashPositioner.setElementMap(elements);
		splashPositioner.setAlign(Anchor.CENTER);
		splashPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		splashPanel.addChild(splashPositioner);
		splashPositioner.checkIn();
		splashPositioner.release();
		Appearance splashAppearance = splashPanel.getAppearance();
		splashAppearance.setElementMap(elements);
		// White modulation with alpha 0.2 keeps the splash's colours and draws it at 20% opacity,
		// which gives the faded look.
		splashAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));
		splashPanel.addChild(splashAppearance);
		splashAppearance.checkIn();
		Padding splashPadding = Padding.checkOut();
		splashPadding.setElementMap(elements);
		// This adds a 25-pixel top inset and nothing on the other sides.
		splashPadding.setInsets(new Insets(25, 0, 0, 0));
		splashAppearance.addChild(splashPadding);
		splashPadding.checkIn();
		splashPadding.release();
		splashAppearance.release();
		splashPanel.release();
		return splashPanel;
	}




    /**
     * Builds the market panel, attaches it to container and returns it. It is a vertical column
     * holding a row of two "caracs" boxes, one for stocked money and one for unsold items, each
     * with a get-back button. Below that row sits the ten-row history grid. mainPanel is added to
     * container before any of its own children are built.
     */
    public UiElement buildMarketPanel(final UiElement container) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerWidget mainPanel = ContainerWidget.checkOut();
        mainPanel.setElementMap(elementMap);
        container.addChild(mainPanel);
        mainPanel.onAttributesInitialized();
        // mainPanel's visible attribute follows the local "currentPage" value, through a condition
        // whose only child is the constant "2".
        final DataBinding mainPanelDataBinding = DataBinding.checkOut();
        mainPanelDataBinding.setElementMap(elementMap);
        mainPanelDataBinding.setLocal(true);
        mainPanelDataBinding.setName("currentPage");
        mainPanelDataBinding.setAttribute("visible");
        mainPanel.addChild(mainPanelDataBinding);
        mainPanelDataBinding.onAttributesInitialized();
        final ConditionBlock condition3 = new ConditionBlock();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        mainPanelDataBinding.addChild(condition3);
        condition3.onAttributesInitialized();
        final IsEqualCondition constantValue2 = new IsEqualCondition();
        constantValue2.onCheckOut();
        constantValue2.setElementMap(elementMap);
        constantValue2.setValue("2");
        condition3.addChild(constantValue2);
        constantValue2.onAttributesInitialized();
        // Closed innermost first: constant, then condition, then binding.
        constantValue2.onChildrenAdded();
        condition3.onChildrenAdded();
        mainPanelDataBinding.onChildrenAdded();
        final LinearLayout mainPanelLayout = LinearLayout.checkOut();
        mainPanelLayout.setHorizontal(false);
        mainPanelLayout.setAlign(CompassAnchor.NORTH);
        mainPanel.addChild(mainPanelLayout);
        mainPanelLayout.onAttributesInitialized();
        mainPanelLayout.onChildrenAdded();
        final ContainerWidget p = ContainerWidget.checkOut();
        p.setElementMap(elementMap);
        p.setExpandable(false);
        mainPanel.addChild(p);
        p.onAttributesInitialized();
        final LinearLayout tempLayout = LinearLayout.checkOut();
        tempLayout.setAlign(CompassAnchor.CENTER);
        p.addChild(tempLayout);
        tempLayout.onAttributesInitialized();
        tempLayout.onChildrenAdded();
        // The appearance is taken from p rather than checked out, but it is still added as p's
        // child. That way the padding attached to it goes through the same initialize and close
        // steps as the other children.
        final Appearance tempAppearance = p.getAppearance();
        tempAppearance.setElementMap(elementMap);
        p.addChild(tempAppearance);
        tempAppearance.onAttributesInitialized();
        final Padding tempPadding = Padding.checkOut();
        tempPadding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is 5 on the bottom only.
        tempPadding.setInsets(new Insets(0, 0, 5, 0));
        tempAppearance.addChild(tempPadding);
        tempPadding.onAttributesInitialized();
        tempPadding.onChildrenAdded();
        tempAppearance.onChildrenAdded();
        final ContainerWidget marketPanelTemp = ContainerWidget.checkOut();
        marketPanelTemp.setElementMap(elementMap);
        marketPanelTemp.setExpandable(false);
        p.addChild(marketPanelTemp);
        marketPanelTemp.onAttributesInitialized();
        final ContentSizer tempContentSizer = new ContentSizer();
        tempContentSizer.onCheckOut();
        tempContentSizer.setAdaptToContentSize(true);
        marketPanelTemp.addChild(tempContentSizer);
        tempContentSizer.onAttributesInitialized();
        tempContentSizer.onChildrenAdded();
        final ContainerWidget marketMoneyPanelTemp = ContainerWidget.checkOut();
        marketMoneyPanelTemp.setElementMap(elementMap);
        marketMoneyPanelTemp.setStyle("caracs");
        marketPanelTemp.addChild(marketMoneyPanelTemp);
        marketMoneyPanelTemp.onAttributesInitialized();
        final Positioner positionerMarketMoneyTemp = new Positioner();
        positionerMarketMoneyTemp.onCheckOut();
        positionerMarketMoneyTemp.setElementMap(elementMap);
        positionerMarketMoneyTemp.setAlign(Anchor.CENTER);
        positionerMarketMoneyTemp.setSize(new ExtendedDimension(250, 100.0f));
        marketMoneyPanelTemp.addChild(positionerMarketMoneyTemp);
        positionerMarketMoneyTemp.onAttributesInitialized();
        positionerMarketMoneyTemp.onChildrenAdded();
        final ContentSizer contentSizerMMPTemp = new ContentSizer();
        contentSizerMMPTemp.onCheckOut();
        contentSizerMMPTemp.setAdaptToContentSize(true);
        marketMoneyPanelTemp.addChild(contentSizerMMPTemp);
        contentSizerMMPTemp.onAttributesInitialized();
        contentSizerMMPTemp.onChildrenAdded();
        final ContainerWidget localPanel = ContainerWidget.checkOut();
        localPanel.setElementMap(elementMap);
        localPanel.setStyle("white");
        marketMoneyPanelTemp.addChild(localPanel);
        localPanel.onAttributesInitialized();
        final Positioner localPositioner = new Positioner();
        localPositioner.onCheckOut();
        localPositioner.setElementMap(elementMap);
        localPositioner.setAlign(Anchor.NORTH);
        localPositioner.setSize(new ExtendedDimension(100.0f, 30));
        localPanel.addChild(localPositioner);
        localPositioner.onAttributesInitialized();
        localPositioner.onChildrenAdded();
        final Appearance tempAppearanceLocal = localPanel.getAppearance();
        tempAppearanceLocal.setElementMap(elementMap);
        localPanel.addChild(tempAppearanceLocal);
        tempAppearanceLocal.onAttributesInitialized();
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        // Top 0, left 5, bottom 3, right 10.
        paddingElement.setInsets(new Insets(0, 5, 3, 10));
        tempAppearanceLocal.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // A second, separate Padding on the same appearance, with 15 on the left. The unsold-items
        // box uses 25 here instead.
        padding.setInsets(new Insets(0, 15, 0, 0));
        tempAppearanceLocal.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        tempAppearanceLocal.onChildrenAdded();
        final LinearLayout linearLayoutLocal = LinearLayout.checkOut();
        linearLayoutLocal.setAlign(CompassAnchor.WEST);
        localPanel.addChild(linearLayoutLocal);
        linearLayoutLocal.onAttributesInitialized();
        linearLayoutLocal.onChildrenAdded();
        final BasicLabel label3 = new BasicLabel();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setStyle("bold");
        label3.setExpandable(false);
        // The pattern is the whole placeholder, so the result is exactly the translation of
        // "stockedKamas". String.replace throws NullPointerException if translate returns null.
        label3.setText("%stockedKamas%".replace("%stockedKamas%", Translator.getInstance().translate("stockedKamas")));
        localPanel.addChild(label3);
        label3.onAttributesInitialized();
        final Appearance tempAppearance2 = label3.getAppearance();
        tempAppearance2.setElementMap(elementMap);
        label3.addChild(tempAppearance2);
        tempAppearance2.onAttributesInitialized();
        final Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(0, 35, 0, 0));
        tempAppearance2.addChild(padding2);
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        tempAppearance2.onChildrenAdded();
        label3.onChildrenAdded();
        final Spacer spacer = new Spacer();
        spacer.onCheckOut();
        spacer.setElementMap(elementMap);
        localPanel.addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();
        final BasicLabel label4 = new BasicLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("bold");
        label4.setExpandable(false);
        localPanel.addChild(label4);
        label4.onAttributesInitialized();
        // label4 gets no static text. Its text comes from market.moneyStocked through this
        // binding.
        final DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setName("market");
        dataBinding2.setField("moneyStocked");
        dataBinding2.setAttribute("text");
        label4.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();
        dataBinding2.onChildrenAdded();
        final Appearance tempAppearance3 = label4.getAppearance();
        tempAppearance3.setElementMap(elementMap);
        label4.addChild(tempAppearance3);
        tempAppearance3.onAttributesInitialized();
        final Padding padding3 = Padding.checkOut();
        padding3.setElementMap(elementMap);
        padding3.setInsets(new Insets(0, 0, 0, 1));
        tempAppearance3.addChild(padding3);
        padding3.onAttributesInitialized();
        padding3.onChildrenAdded();
        tempAppearance3.onChildrenAdded();
        label4.onChildrenAdded();
        final Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("kamas");
        icon.setExpandable(false);
        localPanel.addChild(icon);
        icon.onAttributesInitialized();
        icon.onChildrenAdded();
        localPanel.onChildrenAdded();
        final ButtonWidget button2 = new ButtonWidget();
        button2.onCheckOut();
        button2.setElementMap(elementMap);
        button2.setExpandable(false);
        button2.setText("%getBack%".replace("%getBack%", Translator.getInstance().translate("getBack")));
        // The callback is built and set on the button before addChild, so the button already holds
        // it when onAttributesInitialized runs.
        final ClickAction clickAction = new ClickAction();
        clickAction.setCallback("wakfu.market:getMoneyBack");
        button2.setOnClick(clickAction);
        marketMoneyPanelTemp.addChild(button2);
        button2.onAttributesInitialized();
        final Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.SOUTH_EAST);
        positioner2.setYOffset(3);
        button2.addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();
        final Appearance tempAppearance4 = button2.getAppearance();
        tempAppearance4.setElementMap(elementMap);
        button2.addChild(tempAppearance4);
        tempAppearance4.onAttributesInitialized();
        final PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.onCheckOut();
        paddingElement2.setElementMap(elementMap);
        paddingElement2.setInsets(new Insets(5, 20, 5, 20));
        tempAppearance4.addChild(paddingElement2);
        paddingElement2.onAttributesInitialized();
        paddingElement2.onChildrenAdded();
        tempAppearance4.onChildrenAdded();
        // The button's enabled attribute follows market.hasMoneyStocked.
        final DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("market");
        dataBinding3.setField("hasMoneyStocked");
        dataBinding3.setAttribute("enabled");
        button2.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();
        dataBinding3.onChildrenAdded();
        button2.onChildrenAdded();
        final Icon icon2 = new Icon();
        icon2.onCheckOut();
        icon2.setElementMap(elementMap);
        icon2.setStyle("MarketMoneyBack");
        marketMoneyPanelTemp.addChild(icon2);
        icon2.onAttributesInitialized();
        final Positioner iconPositioner2 = new Positioner();
        iconPositioner2.onCheckOut();
        iconPositioner2.setElementMap(elementMap);
        iconPositioner2.setAlign(Anchor.WEST);
        // icon2 is moved -10 on x from its west anchor. icon3 in the second box has no offset.
        iconPositioner2.setXOffset(-10);
        icon2.addChild(iconPositioner2);
        iconPositioner2.onAttributesInitialized();
        iconPositioner2.onChildrenAdded();
        icon2.onChildrenAdded();
        marketMoneyPanelTemp.onChildrenAdded();
        marketPanelTemp.onChildrenAdded();
        // The second box repeats the first with these differences: padding4 gives 20 on the left,
        // padding5 gives 25, and the label padding is 55 instead of 35. Its callback is
        // getUnsoldBack, its binding is hasUnsoldStocked and its icon style is MarketItemBack.
        final ContainerWidget moneyPanelTemp2 = ContainerWidget.checkOut();
        moneyPanelTemp2.setElementMap(elementMap);
        moneyPanelTemp2.setExpandable(false);
        p.addChild(moneyPanelTemp2);
        moneyPanelTemp2.onAttributesInitialized();
        final Appearance tempAppearance5 = moneyPanelTemp2.getAppearance();
        tempAppearance5.setElementMap(elementMap);
        moneyPanelTemp2.addChild(tempAppearance5);
        tempAppearance5.onAttributesInitialized();
        final Padding padding4 = Padding.checkOut();
        padding4.setElementMap(elementMap);
        padding4.setInsets(new Insets(0, 20, 0, 0));
        tempAppearance5.addChild(padding4);
        padding4.onAttributesInitialized();
        padding4.onChildrenAdded();
        tempAppearance5.onChildrenAdded();
        final ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        moneyPanelTemp2.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        final ContainerWidget marketMoneyPanelTemp2 = ContainerWidget.checkOut();
        marketMoneyPanelTemp2.setElementMap(elementMap);
        marketMoneyPanelTemp2.setStyle("caracs");
        moneyPanelTemp2.addChild(marketMoneyPanelTemp2);
        marketMoneyPanelTemp2.onAttributesInitialized();
        final Positioner positionerMarketMoneyTemp2 = new Positioner();
        positionerMarketMoneyTemp2.onCheckOut();
        positionerMarketMoneyTemp2.setElementMap(elementMap);
        positionerMarketMoneyTemp2.setAlign(Anchor.CENTER);
        positionerMarketMoneyTemp2.setSize(new ExtendedDimension(250, 100.0f));
        marketMoneyPanelTemp2.addChild(positionerMarketMoneyTemp2);
        positionerMarketMoneyTemp2.onAttributesInitialized();
        positionerMarketMoneyTemp2.onChildrenAdded();
        final ContentSizer contentSizerMMPTemp2 = new ContentSizer();
        contentSizerMMPTemp2.onCheckOut();
        contentSizerMMPTemp2.setAdaptToContentSize(true);
        marketMoneyPanelTemp2.addChild(contentSizerMMPTemp2);
        contentSizerMMPTemp2.onAttributesInitialized();
        contentSizerMMPTemp2.onChildrenAdded();
        final ContainerWidget localPanel2 = ContainerWidget.checkOut();
        localPanel2.setElementMap(elementMap);
        localPanel2.setStyle("white");
        marketMoneyPanelTemp2.addChild(localPanel2);
        localPanel2.onAttributesInitialized();
        final Positioner localPositioner2 = new Positioner();
        localPositioner2.onCheckOut();
        localPositioner2.setElementMap(elementMap);
        localPositioner2.setAlign(Anchor.NORTH);
        localPositioner2.setSize(new ExtendedDimension(100.0f, 30));
        localPanel2.addChild(localPositioner2);
        localPositioner2.onAttributesInitialized();
        localPositioner2.onChildrenAdded();
        final LinearLayout tempLinearLayout = LinearLayout.checkOut();
        tempLinearLayout.setAlign(CompassAnchor.WEST);
        localPanel2.addChild(tempLinearLayout);
        tempLinearLayout.onAttributesInitialized();
        tempLinearLayout.onChildrenAdded();
        final Appearance tempAppearance6 = localPanel2.getAppearance();
        tempAppearance6.setElementMap(elementMap);
        localPanel2.addChild(tempAppearance6);
        tempAppearance6.onAttributesInitialized();
        final PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.onCheckOut();
        paddingElement3.setElementMap(elementMap);
        paddingElement3.setInsets(new Insets(0, 5, 3, 10));
        tempAppearance6.addChild(paddingElement3);
        paddingElement3.onAttributesInitialized();
        paddingElement3.onChildrenAdded();
        final Padding padding5 = Padding.checkOut();
        padding5.setElementMap(elementMap);
        padding5.setInsets(new Insets(0, 25, 0, 0));
        tempAppearance6.addChild(padding5);
        padding5.onAttributesInitialized();
        padding5.onChildrenAdded();
        tempAppearance6.onChildrenAdded();
        final BasicLabel label5 = new BasicLabel();
        label5.onCheckOut();
        label5.setElementMap(elementMap);
        label5.setStyle("bold");
        label5.setExpandable(false);
        label5.setText("%unsoldItems%".replace("%unsoldItems%", Translator.getInstance().translate("unsoldItems")));
        localPanel2.addChild(label5);
        label5.onAttributesInitialized();
        final Appearance tempAppearance7 = label5.getAppearance();
        tempAppearance7.setElementMap(elementMap);
        label5.addChild(tempAppearance7);
        tempAppearance7.onAttributesInitialized();
        final Padding padding6 = Padding.checkOut();
        padding6.setElementMap(elementMap);
        padding6.setInsets(new Insets(0, 55, 0, 0));
        tempAppearance7.addChild(padding6);
        padding6.onAttributesInitialized();
        padding6.onChildrenAdded();
        tempAppearance7.onChildrenAdded();
        label5.onChildrenAdded();
        localPanel2.onChildrenAdded();
        final ButtonWidget button3 = new ButtonWidget();
        button3.onCheckOut();
        button3.setElementMap(elementMap);
        button3.setExpandable(false);
        button3.setText("%getBack%".replace("%getBack%", Translator.getInstance().translate("getBack")));
        final ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallback("wakfu.market:getUnsoldBack");
        button3.setOnClick(clickAction2);
        marketMoneyPanelTemp2.addChild(button3);
        button3.onAttributesInitialized();
        final Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.SOUTH_EAST);
        positioner3.setYOffset(3);
        button3.addChild(positioner3);
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();
        final Appearance tempAppearance8 = button3.getAppearance();
        tempAppearance8.setElementMap(elementMap);
        button3.addChild(tempAppearance8);
        tempAppearance8.onAttributesInitialized();
        final PaddingElement paddingElement4 = new PaddingElement();
        paddingElement4.onCheckOut();
        paddingElement4.setElementMap(elementMap);
        paddingElement4.setInsets(new Insets(5, 20, 5, 20));
        tempAppearance8.addChild(paddingElement4);
        paddingElement4.onAttributesInitialized();
        paddingElement4.onChildrenAdded();
        tempAppearance8.onChildrenAdded();
        final DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("market");
        dataBinding4.setField("hasUnsoldStocked");
        dataBinding4.setAttribute("enabled");
        button3.addChild(dataBinding4);
        dataBinding4.onAttributesInitialized();
        dataBinding4.onChildrenAdded();
        button3.onChildrenAdded();
        final Icon icon3 = new Icon();
        icon3.onCheckOut();
        icon3.setElementMap(elementMap);
        icon3.setStyle("MarketItemBack");
        marketMoneyPanelTemp2.addChild(icon3);
        icon3.onAttributesInitialized();
        final Positioner iconPositioner3 = new Positioner();
        iconPositioner3.onCheckOut();
        iconPositioner3.setElementMap(elementMap);
        iconPositioner3.setAlign(Anchor.WEST);
        icon3.addChild(iconPositioner3);
        iconPositioner3.onAttributesInitialized();
        iconPositioner3.onChildrenAdded();
        icon3.onChildrenAdded();
        marketMoneyPanelTemp2.onChildrenAdded();
        moneyPanelTemp2.onChildrenAdded();
        // p is closed only after both boxes are finished. panel5 is added to mainPanel after p, so
        // it comes after the row.
        p.onChildrenAdded();
        final ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        mainPanel.addChild(panel5);
        panel5.onAttributesInitialized();
        final ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.onCheckOut();
        contentSizer2.setAdaptToContentSize(true);
        panel5.addChild(contentSizer2);
        contentSizer2.onAttributesInitialized();
        contentSizer2.onChildrenAdded();
        final Appearance tempAppearance9 = panel5.getAppearance();
        tempAppearance9.setElementMap(elementMap);
        panel5.addChild(tempAppearance9);
        tempAppearance9.onAttributesInitialized();
        final PaddingElement paddingElement5 = new PaddingElement();
        paddingElement5.onCheckOut();
        paddingElement5.setElementMap(elementMap);
        paddingElement5.setInsets(new Insets(0, 0, 18, 0));
        tempAppearance9.addChild(paddingElement5);
        paddingElement5.onAttributesInitialized();
        paddingElement5.onChildrenAdded();
        tempAppearance9.onChildrenAdded();
        final String historyId = "history";
        final TableList gridLayout2 = new TableList();
        gridLayout2.onCheckOut();
        // With a null map the grid is still built and attached, but it is not registered under
        // "history".
        gridLayout2.setElementMap(elementMap);
        // register the grid under its id so it can be looked up later
        if (elementMap != null && historyId != null) {
            elementMap.add(historyId, gridLayout2);
        }
        gridLayout2.setStyle("market");
        gridLayout2.setNetEnabledId("marketBoardSearchLock");
        // Rows are fixed at 10, since min and max are equal. 10 rows × 32 = 320, which is the
        // preferred height set below, and the scroll bar is forced hidden. Changing the cell
        // height or the row count without changing the other values breaks that match.
        gridLayout2.setCellHeight(32);
        gridLayout2.setMinRows(10);
        gridLayout2.setMaxRows(10);
        gridLayout2.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        gridLayout2.setPrefSize(new ExtendedDimension(0, 320));
        panel5.addChild(gridLayout2);
        gridLayout2.onAttributesInitialized();
        final Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.CENTER);
        positioner4.setSize(new ExtendedDimension(100.0f, 100.0f));
        gridLayout2.addChild(positioner4);
        positioner4.onAttributesInitialized();
        positioner4.onChildrenAdded();
        final DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setName("market");
        dataBinding5.setField("history");
        dataBinding5.setAttribute("content");
        gridLayout2.addChild(dataBinding5);
        dataBinding5.onAttributesInitialized();
        dataBinding5.onChildrenAdded();
        final Appearance tempAppearance10 = gridLayout2.getAppearance();
        tempAppearance10.setElementMap(elementMap);
        gridLayout2.addChild(tempAppearance10);
        tempAppearance10.onAttributesInitialized();
        final ColorFill colorFill = new ColorFill();
        colorFill.onCheckOut();
        colorFill.setElementMap(elementMap);
        colorFill.setColor(new Color2(0.14f, 0.26f, 0.21f, 1.0f));
        tempAppearance10.addChild(colorFill);
        colorFill.onAttributesInitialized();
        colorFill.onChildrenAdded();
        tempAppearance10.onChildrenAdded();
        final Column column = new Column();
        column.onCheckOut();
        column.setElementMap(elementMap);
        // The first column is 200 wide, with the translated "name" as its header and "name" as its
        // id. It is not sortable.
        column.setCellWidth(200);
        column.setName("%name%".replace("%name%", Translator.getInstance().translate("name")));
        column.setColumnId("name");
        column.setSortable(false);
        gridLayout2.addChild(column);
        column.onAttributesInitialized();
        final ListItemRenderer tempItemList4 = new ListItemRenderer();
        tempItemList4.onCheckOut();
        tempItemList4.setElementMap(elementMap);
        final ItemClickAction clickAction2_2 = new ItemClickAction();
        clickAction2_2.setCallback("wakfu.market:showItemDetails");
        tempItemList4.setOnItemClick(clickAction2_2);
        final ItemOverTooltipProvider overTooltipProvider = new ItemOverTooltipProvider();
        // "recipeDesc" must match the popupId that buildRecipePopup2 registers. That method is
        // called for this same list a few lines below.
        overTooltipProvider.setCallback("popup(recipeDesc)");
        tempItemList4.setOnItemOver(overTooltipProvider);
        final ItemOutPacket itemOutPacket = new ItemOutPacket();
        itemOutPacket.setCallback("closePopup");
        tempItemList4.setOnItemOut(itemOutPacket);
        column.addChild(tempItemList4);
        tempItemList4.onAttributesInitialized();
        // The popup and the extras become children of the item list. They are built after its
        // onAttributesInitialized and before its onChildrenAdded, so they are present when the
        // list is closed.
        this.buildRecipePopup2(tempItemList4);
        this.buildItemCell(tempItemList4);
        tempItemList4.onChildrenAdded();
        column.onChildrenAdded();
        // Columns two to six are added to the grid after the name column, in call order.
        // Reordering these calls reorders the grid's children.
        this.buildPackTypeColumn(gridLayout2);
        this.buildLevelColumn(gridLayout2);
        this.createQuantityColumn(gridLayout2);
        this.createRemainingTimeColumn2(gridLayout2);
        this.buildTotalPriceColumn(gridLayout2);
        gridLayout2.onChildrenAdded();
        // The footer is built after the grid is closed, so it follows the grid in panel5.
        this.buildTiledBackground(panel5);
        panel5.onChildrenAdded();
        mainPanel.onChildrenAdded();
        return mainPanel;
    }

    /**
     * Builds the "recipeDesc" popup, attaches it to container and returns it. It holds one
     * "popup"-styled panel with a translated hint label.
     */
    public UiElement buildRecipePopup2(final UiElement container) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String popupId = "recipeDesc";
        final Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        // register the popup under its id so "popup(recipeDesc)" can find it
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        container.addChild(popup);
        popup.onAttributesInitialized();
        final ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");
        popup.addChild(panel2);
        panel2.onAttributesInitialized();
        // panel2's visible attribute is driven through this binding and its condition, whose only
        // child is a placeholder.
        final FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("visible");
        panel2.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        final ConditionBlock condition3 = new ConditionBlock();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        fieldBinding.addChild(condition3);
        condition3.onAttributesInitialized();
        final Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        condition3.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition3.onChildrenAdded();
        fieldBinding.onChildrenAdded();
        final BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(elementMap);
        // The placement data is BorderRegion.CENTER, set before the placement is attached.
        placement2.setData(BorderRegion.CENTER);
        panel2.addChild(placement2);
        placement2.onAttributesInitialized();
        placement2.onChildrenAdded();
        final SelectableLabel label4 = new SelectableLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("PopupInformation");
        label4.setExpandable(false);
        label4.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance()
                .translate("rightClickToShowDetailWindow")));
        panel2.addChild(label4);
        label4.onAttributesInitialized();
        // The cast throws ClassCastException if label4's appearance is not an AlignableAppearance.
        // The alignment is set before the appearance is attached and initialized.
        final Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        label4.addChild(appearance);
        appearance.onAttributesInitialized();
        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label4.onChildrenAdded();
        panel2.onChildrenAdded();
        popup.onChildrenAdded();
        return popup;
    }



	/**
	 * One item cell: the item icon with its perfect-variant overlay, followed by the item name.
	 */
	public UiElement buildItemCell(UiElement parent) {
		// Throws EmptyStackException when no build has pushed an element map. Every element
		// created below is registered in this same map.
		ElementMap elementMap = this.elementMapStack.peek();
		ContainerWidget cell = ContainerWidget.checkOut();
		cell.setElementMap(elementMap);
		parent.add(cell);
		// Each element follows the same sequence. It is created or checked out, gets its element
		// map and attributes, and is added to its parent. Then onAttributesInitialized runs, then
		// its own children are built, then onChildrenAdded runs once all of them are in. Building
		// a child after its parent's onChildrenAdded breaks this sequence.
		cell.onAttributesInitialized();
		LinearLayout layout = LinearLayout.checkOut();
		layout.setAlign(CompassAnchor.WEST);
		cell.add(layout);
		layout.onAttributesInitialized();
		layout.onChildrenAdded();
		Appearance appearance = cell.getAppearance();
		appearance.setElementMap(elementMap);
		cell.add(appearance);
		appearance.onAttributesInitialized();
		Border border = new Border();
		border.onCheckOut();
		border.setElementMap(elementMap);
		// Insets are top, left, bottom, right, so this draws a 1-wide line on the right edge only.
		// The insets and color are the same as the column cell borders, so the cell separators
		// match.
		border.setInsets(new Insets(0, 0, 0, 1));
		border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
		appearance.add(border);
		border.onAttributesInitialized();
		border.onChildrenAdded();
		PaddingElement padding = new PaddingElement();
		padding.onCheckOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 3, 0, 0));
		appearance.add(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		ContainerWidget iconContainer = ContainerWidget.checkOut();
		iconContainer.setElementMap(elementMap);
		iconContainer.setExpandable(false);
		cell.add(iconContainer);
		iconContainer.onAttributesInitialized();
		// The icon container's visibility comes from a condition whose only child is a
		// placeholder. The popup panel and value panel in the columns use the same structure.
		FieldBinding visibleBinding = new FieldBinding();
		visibleBinding.onCheckOut();
		visibleBinding.setElementMap(elementMap);
		visibleBinding.setAttribute("visible");
		iconContainer.add(visibleBinding);
		visibleBinding.onAttributesInitialized();
		ConditionBlock condition = new ConditionBlock();
		condition.onCheckOut();
		condition.setElementMap(elementMap);
		visibleBinding.add(condition);
		condition.onAttributesInitialized();
		Placeholder placeholder = new Placeholder();
		placeholder.onCheckOut();
		placeholder.setElementMap(elementMap);
		condition.add(placeholder);
		placeholder.onAttributesInitialized();
		placeholder.onChildrenAdded();
		condition.onChildrenAdded();
		visibleBinding.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		iconContainer.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.onCheckOut();
		contentSizer.setAdaptToContentSize(true);
		iconContainer.add(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();
		ContainerWidget itemBackground = ContainerWidget.checkOut();
		itemBackground.setElementMap(elementMap);
		itemBackground.setStyle("itemBackground");
		iconContainer.add(itemBackground);
		itemBackground.onAttributesInitialized();
		Appearance backgroundAppearance = itemBackground.getAppearance();
		backgroundAppearance.setElementMap(elementMap);
		itemBackground.add(backgroundAppearance);
		backgroundAppearance.onAttributesInitialized();
		PaddingElement backgroundPadding = new PaddingElement();
		backgroundPadding.onCheckOut();
		backgroundPadding.setElementMap(elementMap);
		backgroundPadding.setInsets(new Insets(3, 3, 3, 3));
		backgroundAppearance.add(backgroundPadding);
		backgroundPadding.onAttributesInitialized();
		backgroundPadding.onChildrenAdded();
		backgroundAppearance.onChildrenAdded();
		Positioner iconPositioner = new Positioner();
		iconPositioner.onCheckOut();
		iconPositioner.setElementMap(elementMap);
		iconPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		itemBackground.add(iconPositioner);
		iconPositioner.onAttributesInitialized();
		iconPositioner.onChildrenAdded();
		Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		// The icon is drawn at 24 x 24.
		icon.setDisplaySize(new ExtendedDimension(24, 24));
		icon.setNonBlocking(true);
		itemBackground.add(icon);
		icon.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.add(sprite);
		sprite.onAttributesInitialized();
		FieldBinding textureBinding = new FieldBinding();
		textureBinding.onCheckOut();
		textureBinding.setElementMap(elementMap);
		textureBinding.setAttribute("texture");
		// The sprite's texture is taken from the item's iconUrl field.
		textureBinding.setField("iconUrl");
		sprite.add(textureBinding);
		textureBinding.onAttributesInitialized();
		textureBinding.onChildrenAdded();
		sprite.onChildrenAdded();
		icon.onChildrenAdded();
		itemBackground.onChildrenAdded();
		// Added to iconContainer after itemBackground, so it follows the icon in child order. Its
		// 100 x 100 positioner matches the one on the icon background.
		ContainerWidget perfectBackground = ContainerWidget.checkOut();
		perfectBackground.setElementMap(elementMap);
		perfectBackground.setNonBlocking(true);
		perfectBackground.setStyle("ItemBackgroundPerfectVariant");
		iconContainer.add(perfectBackground);
		perfectBackground.onAttributesInitialized();
		Positioner perfectPositioner = new Positioner();
		perfectPositioner.onCheckOut();
		perfectPositioner.setElementMap(elementMap);
		perfectPositioner.setAlign(Anchor.CENTER);
		perfectPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		perfectBackground.add(perfectPositioner);
		perfectPositioner.onAttributesInitialized();
		perfectPositioner.onChildrenAdded();
		FieldBinding perfectBinding = new FieldBinding();
		perfectBinding.onCheckOut();
		perfectBinding.setElementMap(elementMap);
		perfectBinding.setAttribute("visible");
		// The overlay is visible only when the item's isPerfect field is true.
		perfectBinding.setField("isPerfect");
		perfectBackground.add(perfectBinding);
		perfectBinding.onAttributesInitialized();
		perfectBinding.onChildrenAdded();
		perfectBackground.onChildrenAdded();
		iconContainer.onChildrenAdded();
		SelectableLabel nameLabel = new SelectableLabel();
		nameLabel.onCheckOut();
		nameLabel.setElementMap(elementMap);
		nameLabel.setStyle("white");
		nameLabel.setExpandable(false);
		// The name label does not expand and is capped at a width of 150.
		nameLabel.setMaxWidth(150);
		nameLabel.setNonBlocking(true);
		cell.add(nameLabel);
		nameLabel.onAttributesInitialized();
		Appearance labelAppearance = nameLabel.getAppearance();
		labelAppearance.setElementMap(elementMap);
		((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.WEST);
		nameLabel.add(labelAppearance);
		labelAppearance.onAttributesInitialized();
		Padding labelPadding = Padding.checkOut();
		labelPadding.setElementMap(elementMap);
		labelPadding.setInsets(new Insets(0, 5, 0, 0));
		labelAppearance.add(labelPadding);
		labelPadding.onAttributesInitialized();
		labelPadding.onChildrenAdded();
		labelAppearance.onChildrenAdded();
		FieldBinding nameBinding = new FieldBinding();
		nameBinding.onCheckOut();
		nameBinding.setElementMap(elementMap);
		nameBinding.setAttribute("text");
		nameBinding.setField("name");
		nameLabel.add(nameBinding);
		nameBinding.onAttributesInitialized();
		nameBinding.onChildrenAdded();
		nameLabel.onChildrenAdded();
		cell.onChildrenAdded();
		return cell;
	}

	/**
	 * Pack-type column of the result list; hovering a cell shows a hint popup,
	 * clicking it shows the item details.
	 */
	public UiElement buildPackTypeColumn(UiElement parent) {
		ElementMap elementMap = this.elementMapStack.peek();
		Column column = new Column();
		column.onCheckOut();
		column.setElementMap(elementMap);
		// 50 wide and not sortable, the same as the level column.
		column.setCellWidth(50);
		// The template is nothing but the placeholder, so the column name is exactly the
		// translated "packTypeShort" text. String.replace throws NullPointerException if the
		// translation is null.
		column.setName(
				"%packTypeShort%".replace("%packTypeShort%", Translator.getInstance().translate("packTypeShort")));
		column.setColumnId("packType");
		column.setSortable(false);
		parent.add(column);
		column.onAttributesInitialized();
		ListItemRenderer itemList = new ListItemRenderer();
		itemList.onCheckOut();
		itemList.setElementMap(elementMap);
		ItemClickAction clickAction = new ItemClickAction();
		// A click calls showItemDetails. Hovering opens the "recipeDesc" popup, and leaving the
		// cell closes it.
		clickAction.setCallback("wakfu.market:showItemDetails");
		itemList.setOnItemClick(clickAction);
		ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
		overAction.setCallback("popup(recipeDesc)");
		itemList.setOnItemOver(overAction);
		ItemOutPacket outAction = new ItemOutPacket();
		outAction.setCallback("closePopup");
		itemList.setOnItemOut(outAction);
		column.add(itemList);
		itemList.onAttributesInitialized();
		// Must match the id inside the "popup(recipeDesc)" hover callback above. buildLevelColumn
		// registers its own popup under this same id in the same map.
		String popupId = "recipeDesc";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		// popupId is a literal, so it is never null here. Registration is skipped only for a null
		// element map, and the popup is then still attached to the list.
		if (elementMap != null && popupId != null) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.add(popup);
		popup.onAttributesInitialized();
		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.add(popupPanel);
		popupPanel.onAttributesInitialized();
		FieldBinding popupVisibleBinding = new FieldBinding();
		popupVisibleBinding.onCheckOut();
		popupVisibleBinding.setElementMap(elementMap);
		popupVisibleBinding.setAttribute("visible");
		popupPanel.add(popupVisibleBinding);
		popupVisibleBinding.onAttributesInitialized();
		ConditionBlock popupCondition = new ConditionBlock();
		popupCondition.onCheckOut();
		popupCondition.setElementMap(elementMap);
		popupVisibleBinding.add(popupCondition);
		popupCondition.onAttributesInitialized();
		Placeholder popupPlaceholder = new Placeholder();
		popupPlaceholder.onCheckOut();
		popupPlaceholder.setElementMap(elementMap);
		popupCondition.add(popupPlaceholder);
		popupPlaceholder.onAttributesInitialized();
		popupPlaceholder.onChildrenAdded();
		popupCondition.onChildrenAdded();
		popupVisibleBinding.onChildrenAdded();
		BorderPlacement placement = BorderPlacement.checkOut();
		placement.setElementMap(elementMap);
		placement.setData(BorderRegion.CENTER);
		popupPanel.add(placement);
		placement.onAttributesInitialized();
		placement.onChildrenAdded();
		SelectableLabel hintLabel = new SelectableLabel();
		hintLabel.onCheckOut();
		hintLabel.setElementMap(elementMap);
		hintLabel.setStyle("PopupInformation");
		hintLabel.setExpandable(false);
		hintLabel.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%",
				Translator.getInstance().translate("rightClickToShowDetailWindow")));
		popupPanel.add(hintLabel);
		hintLabel.onAttributesInitialized();
		Appearance hintAppearance = hintLabel.getAppearance();
		hintAppearance.setElementMap(elementMap);
		((AlignableAppearance) hintAppearance).setAlignment(CompassAnchor.WEST);
		hintLabel.add(hintAppearance);
		hintAppearance.onAttributesInitialized();
		ColorElement hintColor = ColorElement.checkOut();
		hintColor.setElementMap(elementMap);
		// Hint text tint, 0.8 on every color channel and alpha.
		hintColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
		hintAppearance.add(hintColor);
		hintColor.onAttributesInitialized();
		hintColor.onChildrenAdded();
		hintAppearance.onChildrenAdded();
		hintLabel.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();
		ContainerWidget cellPanel = ContainerWidget.checkOut();
		cellPanel.setElementMap(elementMap);
		itemList.add(cellPanel);
		cellPanel.onAttributesInitialized();
		Appearance cellAppearance = cellPanel.getAppearance();
		cellAppearance.setElementMap(elementMap);
		cellPanel.add(cellAppearance);
		cellAppearance.onAttributesInitialized();
		Border border = new Border();
		border.onCheckOut();
		border.setElementMap(elementMap);
		border.setInsets(new Insets(0, 0, 0, 1));
		border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
		cellAppearance.add(border);
		border.onAttributesInitialized();
		border.onChildrenAdded();
		PaddingElement cellPadding = new PaddingElement();
		cellPadding.onCheckOut();
		cellPadding.setElementMap(elementMap);
		// Left-only padding of 5. The level column uses 2 on all sides instead.
		cellPadding.setInsets(new Insets(0, 5, 0, 0));
		cellAppearance.add(cellPadding);
		cellPadding.onAttributesInitialized();
		cellPadding.onChildrenAdded();
		cellAppearance.onChildrenAdded();
		ContainerWidget valuePanel = ContainerWidget.checkOut();
		valuePanel.setElementMap(elementMap);
		valuePanel.setExpandable(false);
		cellPanel.add(valuePanel);
		valuePanel.onAttributesInitialized();
		Appearance valueAppearance = valuePanel.getAppearance();
		valueAppearance.setElementMap(elementMap);
		valuePanel.add(valueAppearance);
		valueAppearance.onAttributesInitialized();
		PaddingElement valuePadding = new PaddingElement();
		valuePadding.onCheckOut();
		valuePadding.setElementMap(elementMap);
		// Top 1, left 3, bottom 2, right 3 around the value.
		valuePadding.setInsets(new Insets(1, 3, 2, 3));
		valueAppearance.add(valuePadding);
		valuePadding.onAttributesInitialized();
		valuePadding.onChildrenAdded();
		valueAppearance.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		valuePanel.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		FieldBinding valueVisibleBinding = new FieldBinding();
		valueVisibleBinding.onCheckOut();
		valueVisibleBinding.setElementMap(elementMap);
		valueVisibleBinding.setAttribute("visible");
		valuePanel.add(valueVisibleBinding);
		valueVisibleBinding.onAttributesInitialized();
		ConditionBlock valueCondition = new ConditionBlock();
		valueCondition.onCheckOut();
		valueCondition.setElementMap(elementMap);
		valueVisibleBinding.add(valueCondition);
		valueCondition.onAttributesInitialized();
		Placeholder valuePlaceholder = new Placeholder();
		valuePlaceholder.onCheckOut();
		valuePlaceholder.setElementMap(elementMap);
		valueCondition.add(valuePlaceholder);
		valuePlaceholder.onAttributesInitialized();
		valuePlaceholder.onChildrenAdded();
		valueCondition.onChildrenAdded();
		valueVisibleBinding.onChildrenAdded();
		SelectableLabel valueLabel = new SelectableLabel();
		valueLabel.onCheckOut();
		valueLabel.setElementMap(elementMap);
		valueLabel.setNonBlocking(true);
		valueLabel.setStyle("white");
		valuePanel.add(valueLabel);
		valueLabel.onAttributesInitialized();
		Appearance valueLabelAppearance = valueLabel.getAppearance();
		valueLabelAppearance.setElementMap(elementMap);
		((AlignableAppearance) valueLabelAppearance).setAlign(CompassAnchor.CENTER);
		valueLabel.add(valueLabelAppearance);
		valueLabelAppearance.onAttributesInitialized();
		// Closed right after initialization because it has no children. onChildrenAdded is still
		// called, so every element goes through both steps.
		valueLabelAppearance.onChildrenAdded();
		FieldBinding valueBinding = new FieldBinding();
		valueBinding.onCheckOut();
		valueBinding.setElementMap(elementMap);
		valueBinding.setAttribute("text");
		// The cell text is the item's packType field.
		valueBinding.setField("packType");
		valueLabel.add(valueBinding);
		valueBinding.onAttributesInitialized();
		valueBinding.onChildrenAdded();
		valueLabel.onChildrenAdded();
		valuePanel.onChildrenAdded();
		cellPanel.onChildrenAdded();
		// Containers close innermost first: the list, then the column.
		itemList.onChildrenAdded();
		column.onChildrenAdded();
		return column;
	}

	/**
	 * Level column of the result list; hovering a cell shows a hint popup,
	 * clicking it shows the item details.
	 */
	public UiElement buildLevelColumn(UiElement parent) {
		// Same structure as buildPackTypeColumn except for the column id, the name key, the cell
		// padding and the bound field. Shared values such as the border color, widths and
		// callbacks appear in both methods.
		ElementMap elementMap = this.elementMapStack.peek();
		Column column = new Column();
		column.onCheckOut();
		column.setElementMap(elementMap);
		column.setCellWidth(50);
		// The template is nothing but the placeholder, so the name is exactly the translated
		// "levelShort" text. A null translation makes String.replace throw NullPointerException.
		column.setName("%levelShort%".replace("%levelShort%", Translator.getInstance().translate("levelShort")));
		column.setColumnId("level");
		column.setSortable(false);
		parent.add(column);
		column.onAttributesInitialized();
		ListItemRenderer itemList = new ListItemRenderer();
		itemList.onCheckOut();
		itemList.setElementMap(elementMap);
		ItemClickAction clickAction = new ItemClickAction();
		// The same click, hover and out callbacks as the pack-type column.
		clickAction.setCallback("wakfu.market:showItemDetails");
		itemList.setOnItemClick(clickAction);
		ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
		overAction.setCallback("popup(recipeDesc)");
		itemList.setOnItemOver(overAction);
		ItemOutPacket outAction = new ItemOutPacket();
		outAction.setCallback("closePopup");
		itemList.setOnItemOut(outAction);
		column.add(itemList);
		itemList.onAttributesInitialized();
		String popupId = "recipeDesc";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if (elementMap != null && popupId != null) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.add(popup);
		popup.onAttributesInitialized();
		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.add(popupPanel);
		popupPanel.onAttributesInitialized();
		FieldBinding popupVisibleBinding = new FieldBinding();
		popupVisibleBinding.onCheckOut();
		popupVisibleBinding.setElementMap(elementMap);
		popupVisibleBinding.setAttribute("visible");
		popupPanel.add(popupVisibleBinding);
		popupVisibleBinding.onAttributesInitialized();
		ConditionBlock popupCondition = new ConditionBlock();
		popupCondition.onCheckOut();
		popupCondition.setElementMap(elementMap);
		popupVisibleBinding.add(popupCondition);
		popupCondition.onAttributesInitialized();
		Placeholder popupPlaceholder = new Placeholder();
		popupPlaceholder.onCheckOut();
		popupPlaceholder.setElementMap(elementMap);
		popupCondition.add(popupPlaceholder);
		popupPlaceholder.onAttributesInitialized();
		popupPlaceholder.onChildrenAdded();
		popupCondition.onChildrenAdded();
		popupVisibleBinding.onChildrenAdded();
		BorderPlacement placement = BorderPlacement.checkOut();
		placement.setElementMap(elementMap);
		placement.setData(BorderRegion.CENTER);
		popupPanel.add(placement);
		placement.onAttributesInitialized();
		placement.onChildrenAdded();
		SelectableLabel hintLabel = new SelectableLabel();
		hintLabel.onCheckOut();
		hintLabel.setElementMap(elementMap);
		hintLabel.setStyle("PopupInformation");
		hintLabel.setExpandable(false);
		hintLabel.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%",
				Translator.getInstance().translate("rightClickToShowDetailWindow")));
		popupPanel.add(hintLabel);
		hintLabel.onAttributesInitialized();
		Appearance hintAppearance = hintLabel.getAppearance();
		hintAppearance.setElementMap(elementMap);
		((AlignableAppearance) hintAppearance).setAlignment(CompassAnchor.WEST);
		hintLabel.add(hintAppearance);
		hintAppearance.onAttributesInitialized();
		ColorElement hintColor = ColorElement.checkOut();
		hintColor.setElementMap(elementMap);
		hintColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
		hintAppearance.add(hintColor);
		hintColor.onAttributesInitialized();
		hintColor.onChildrenAdded();
		hintAppearance.onChildrenAdded();
		hintLabel.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();
		ContainerWidget cellPanel = ContainerWidget.checkOut();
		cellPanel.setElementMap(elementMap);
		itemList.add(cellPanel);
		cellPanel.onAttributesInitialized();
		Appearance cellAppearance = cellPanel.getAppearance();
		cellAppearance.setElementMap(elementMap);
		cellPanel.add(cellAppearance);
		cellAppearance.onAttributesInitialized();
		Border border = new Border();
		border.onCheckOut();
		border.setElementMap(elementMap);
		border.setInsets(new Insets(0, 0, 0, 1));
		border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
		cellAppearance.add(border);
		border.onAttributesInitialized();
		border.onChildrenAdded();
		PaddingElement cellPadding = new PaddingElement();
		cellPadding.onCheckOut();
		cellPadding.setElementMap(elementMap);
		// Uniform padding of 2, unlike the left-only 5 of the pack-type column.
		cellPadding.setInsets(new Insets(2, 2, 2, 2));
		cellAppearance.add(cellPadding);
		cellPadding.onAttributesInitialized();
		cellPadding.onChildrenAdded();
		cellAppearance.onChildrenAdded();
		ContainerWidget valuePanel = ContainerWidget.checkOut();
		valuePanel.setElementMap(elementMap);
		valuePanel.setExpandable(false);
		cellPanel.add(valuePanel);
		valuePanel.onAttributesInitialized();
		Appearance valueAppearance = valuePanel.getAppearance();
		valueAppearance.setElementMap(elementMap);
		valuePanel.add(valueAppearance);
		valueAppearance.onAttributesInitialized();
		PaddingElement valuePadding = new PaddingElement();
		valuePadding.onCheckOut();
		valuePadding.setElementMap(elementMap);
		valuePadding.setInsets(new Insets(1, 3, 2, 3));
		valueAppearance.add(valuePadding);
		valuePadding.onAttributesInitialized();
		valuePadding.onChildrenAdded();
		valueAppearance.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		valuePanel.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		FieldBinding valueVisibleBinding = new FieldBinding();
		valueVisibleBinding.onCheckOut();
		valueVisibleBinding.setElementMap(elementMap);
		valueVisibleBinding.setAttribute("visible");
		valuePanel.add(valueVisibleBinding);
		valueVisibleBinding.onAttributesInitialized();
		ConditionBlock valueCondition = new ConditionBlock();
		valueCondition.onCheckOut();
		valueCondition.setElementMap(elementMap);
		valueVisibleBinding.add(valueCondition);
		valueCondition.onAttributesInitialized();
		Placeholder valuePlaceholder = new Placeholder();
		valuePlaceholder.onCheckOut();
		valuePlaceholder.setElementMap(elementMap);
		valueCondition.add(valuePlaceholder);
		valuePlaceholder.onAttributesInitialized();
		valuePlaceholder.onChildrenAdded();
		valueCondition.onChildrenAdded();
		valueVisibleBinding.onChildrenAdded();
		SelectableLabel valueLabel = new SelectableLabel();
		valueLabel.onCheckOut();
		valueLabel.setElementMap(elementMap);
		valueLabel.setStyle("white");
		valueLabel.setNonBlocking(true);
		valuePanel.add(valueLabel);
		valueLabel.onAttributesInitialized();
		Appearance valueLabelAppearance = valueLabel.getAppearance();
		valueLabelAppearance.setElementMap(elementMap);
		((AlignableAppearance) valueLabelAppearance).setAlign(CompassAnchor.CENTER);
		valueLabel.add(valueLabelAppearance);
		valueLabelAppearance.onAttributesInitialized();
		valueLabelAppearance.onChildrenAdded();
		FieldBinding valueBinding = new FieldBinding();
		valueBinding.onCheckOut();
		valueBinding.setElementMap(elementMap);
		valueBinding.setAttribute("text");
		// The cell text is the item's level field.
		valueBinding.setField("level");
		valueLabel.add(valueBinding);
		valueBinding.onAttributesInitialized();
		valueBinding.onChildrenAdded();
		valueLabel.onChildrenAdded();
		valuePanel.onChildrenAdded();
		cellPanel.onChildrenAdded();
		itemList.onChildrenAdded();
		column.onChildrenAdded();
		return column;
	}



    // Quantity column: a hover popup plus the sold and unsold quantity labels
    public UiElement createQuantityColumn(UiElement container) {
        // peek only reads the top map and leaves it on the stack. An empty stack makes it throw
        // EmptyStackException, so the stack must hold a map before this builder runs. Every
        // element built below shares this one map.
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(180);
        // The whole literal is the placeholder, so the result is just the translation of
        // "quantity". String.replace throws NullPointerException if translate returns null.
        column.setName("%quantity%".replace("%quantity%", Translator.getInstance().translate("quantity")));
        column.setColumnId("quantity");
        // Sorting is turned off for this column only. The remaining-time column leaves sortability
        // at whatever resetDefaults sets.
        column.setSortable(false);
        // Every element follows one order. It is created, gets resetDefaults when built with new,
        // gets its element map and attributes, is added to its parent, and gets
        // onAttributesInitialized. Then its children are built, and onChildrenAdded comes last.
        // Children always finish before their parent, so onChildrenAdded runs bottom-up; keep this
        // order when inserting elements.
        container.addChild(column);
        column.onAttributesInitialized();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        // Hovering an item opens the popup by name, and leaving it calls "closePopup". Both
        // columns set this pair the same way.
        ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
        overAction.setCallback("popup(recipeDesc)");
        itemList.setOnItemOver(overAction);
        ItemOutPacket outAction = new ItemOutPacket();
        outAction.setCallback("closePopup");
        itemList.setOnItemOut(outAction);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        // This name must equal the argument of the hover callback "popup(recipeDesc)" set above.
        // Change both strings together, or the hover refers to a name this method never registers.
        String popupName = "recipeDesc";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        // popupName is a literal and never null here, so only a null element map skips the
        // registration. In that case the popup is still built and attached to the item list.
        if (elementMap != null && popupName != null) {
            elementMap.add(popupName, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList.addChild(popup);
        popup.onAttributesInitialized();
        // Panels, placements, colors and layouts come from checkOut and get no resetDefaults call
        // here, unlike elements created with new.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.onAttributesInitialized();
        FieldBinding binding = new FieldBinding();
        binding.resetDefaults();
        binding.setElementMap(elementMap);
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAttributesInitialized();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesInitialized();
        Placeholder spacer = new Placeholder();
        spacer.resetDefaults();
        spacer.setElementMap(elementMap);
        condition.addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        panel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label);
        label.onAttributesInitialized();
        // The appearance comes from the label itself and is then added back as its child, so it
        // goes through the same lifecycle calls. The cast throws ClassCastException if the label's
        // appearance is not an AlignableAppearance.
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        // The hint label in both columns' popups uses these same four values; change them together
        // to keep the popups alike.
        colorElement.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        itemList.addChild(panel2);
        panel2.onAttributesInitialized();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(elementMap);
        panel2.addChild(appearance2);
        appearance2.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so (0, 0, 0, 1) gives a border one unit
        // wide on the right edge only.
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
        appearance2.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement padding = new PaddingElement();
        padding.resetDefaults();
        padding.setElementMap(elementMap);
        // (0, 5, 0, 0) pads 5 on the left side and nothing elsewhere.
        padding.setInsets(new Insets(0, 5, 0, 0));
        appearance2.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance2.onChildrenAdded();
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel2.addChild(panel3);
        panel3.onAttributesInitialized();
        Appearance appearance3 = panel3.getAppearance();
        appearance3.setElementMap(elementMap);
        panel3.addChild(appearance3);
        appearance3.onAttributesInitialized();
        PaddingElement padding2 = new PaddingElement();
        padding2.resetDefaults();
        padding2.setElementMap(elementMap);
        // (1, 3, 2, 3) means 1 top, 3 left, 2 bottom, 3 right. The inner panel gives up 3 + 3 = 6
        // in width and 1 + 2 = 3 in height to padding.
        padding2.setInsets(new Insets(1, 3, 2, 3));
        appearance3.addChild(padding2);
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        appearance3.onChildrenAdded();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel3.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        binding2.setAttribute("visible");
        panel3.addChild(binding2);
        binding2.onAttributesInitialized();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        binding2.addChild(condition2);
        condition2.onAttributesInitialized();
        Placeholder spacer2 = new Placeholder();
        spacer2.resetDefaults();
        spacer2.setElementMap(elementMap);
        condition2.addChild(spacer2);
        spacer2.onAttributesInitialized();
        spacer2.onChildrenAdded();
        condition2.onChildrenAdded();
        binding2.onChildrenAdded();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.CENTER);
        panel3.addChild(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();
        SelectableLabel labelSold = new SelectableLabel();
        labelSold.resetDefaults();
        labelSold.setElementMap(elementMap);
        labelSold.setNonBlocking(true);
        labelSold.setStyle("white");
        labelSold.setExpandable(false);
        // labelSold is added to panel3 before panel5, so the sold text comes before the unsold
        // block among panel3's children. Swapping these blocks changes that order.
        panel3.addChild(labelSold);
        labelSold.onAttributesInitialized();
        // Visibility here and the text in the next binding both read "soldQuantitiesText", so the
        // label's shown state and its content follow the same field.
        FieldBinding binding22 = new FieldBinding();
        binding22.resetDefaults();
        binding22.setElementMap(elementMap);
        binding22.setAttribute("visible");
        binding22.setField("soldQuantitiesText");
        labelSold.addChild(binding22);
        binding22.onAttributesInitialized();
        ConditionBlock condition22 = new ConditionBlock();
        condition22.resetDefaults();
        condition22.setElementMap(elementMap);
        binding22.addChild(condition22);
        condition22.onAttributesInitialized();
        Placeholder spacer22 = new Placeholder();
        spacer22.resetDefaults();
        spacer22.setElementMap(elementMap);
        condition22.addChild(spacer22);
        spacer22.onAttributesInitialized();
        spacer22.onChildrenAdded();
        condition22.onChildrenAdded();
        binding22.onChildrenAdded();
        Appearance appearance22 = labelSold.getAppearance();
        appearance22.setElementMap(elementMap);
        ((AlignableAppearance)appearance22).setAlignment(CompassAnchor.WEST);
        labelSold.addChild(appearance22);
        appearance22.onAttributesInitialized();
        appearance22.onChildrenAdded();
        FieldBinding binding23 = new FieldBinding();
        binding23.resetDefaults();
        binding23.setElementMap(elementMap);
        binding23.setAttribute("text");
        binding23.setField("soldQuantitiesText");
        labelSold.addChild(binding23);
        binding23.onAttributesInitialized();
        binding23.onChildrenAdded();
        labelSold.onChildrenAdded();
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        panel3.addChild(panel5);
        panel5.onAttributesInitialized();
        // The whole unsold block, separator included, is shown or hidden by
        // "unsoldQuantitiesText". The label inside reads the same field for its text.
        FieldBinding binding6 = new FieldBinding();
        binding6.resetDefaults();
        binding6.setElementMap(elementMap);
        binding6.setAttribute("visible");
        binding6.setField("unsoldQuantitiesText");
        panel5.addChild(binding6);
        binding6.onAttributesInitialized();
        ConditionBlock condition5 = new ConditionBlock();
        condition5.resetDefaults();
        condition5.setElementMap(elementMap);
        binding6.addChild(condition5);
        condition5.onAttributesInitialized();
        Placeholder spacer5 = new Placeholder();
        spacer5.resetDefaults();
        spacer5.setElementMap(elementMap);
        condition5.addChild(spacer5);
        spacer5.onAttributesInitialized();
        spacer5.onChildrenAdded();
        condition5.onChildrenAdded();
        binding6.onChildrenAdded();
        Spacer separator = new Spacer();
        separator.resetDefaults();
        separator.setElementMap(elementMap);
        panel5.addChild(separator);
        separator.onAttributesInitialized();
        separator.onChildrenAdded();
        SelectableLabel label13 = new SelectableLabel();
        label13.resetDefaults();
        label13.setElementMap(elementMap);
        label13.setNonBlocking(true);
        label13.setStyle("white");
        panel5.addChild(label13);
        label13.onAttributesInitialized();
        Appearance appearance13 = label13.getAppearance();
        appearance13.setElementMap(elementMap);
        ((AlignableAppearance)appearance13).setAlignment(CompassAnchor.WEST);
        label13.addChild(appearance13);
        appearance13.onAttributesInitialized();
        appearance13.onChildrenAdded();
        FieldBinding binding24 = new FieldBinding();
        binding24.resetDefaults();
        binding24.setElementMap(elementMap);
        binding24.setAttribute("text");
        binding24.setField("unsoldQuantitiesText");
        label13.addChild(binding24);
        binding24.onAttributesInitialized();
        binding24.onChildrenAdded();
        label13.onChildrenAdded();
        panel5.onChildrenAdded();
        panel3.onChildrenAdded();
        panel2.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }
    
    // Remaining time column: a hover popup plus the remaining duration label in red
    public UiElement createRemainingTimeColumn2(UiElement container) {
        ElementMap elementMap = this.elementMapStack.peek();
        Column column = new Column();
        column.resetDefaults();
        column.setElementMap(elementMap);
        column.setCellWidth(100);
        column.setName("%remainingTime%".replace("%remainingTime%", Translator.getInstance().translate("remainingTime")));
        // The column id is "duration", while the header text comes from the "remainingTime" key.
        // Anything that looks this column up by id must use "duration".
        column.setColumnId("duration");
        container.addChild(column);
        column.onAttributesInitialized();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.resetDefaults();
        itemList.setElementMap(elementMap);
        ItemClickAction clickAction = new ItemClickAction();
        clickAction.setCallback("wakfu.market:showItemDetails");
        itemList.setOnItemClick(clickAction);
        ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
        overAction.setCallback("popup(remainingTimeUnsoldPopup)");
        itemList.setOnItemOver(overAction);
        ItemOutPacket outAction = new ItemOutPacket();
        outAction.setCallback("closePopup");
        itemList.setOnItemOut(outAction);
        column.addChild(itemList);
        itemList.onAttributesInitialized();
        // Same rule as the quantity column: this name must equal the argument of
        // "popup(remainingTimeUnsoldPopup)" on the hover action.
        String popupName = "remainingTimeUnsoldPopup";
        Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupName != null) {
            elementMap.add(popupName, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList.addChild(popup);
        popup.onAttributesInitialized();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addChild(panel);
        panel.onAttributesInitialized();
        FieldBinding binding = new FieldBinding();
        binding.resetDefaults();
        binding.setElementMap(elementMap);
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAttributesInitialized();
        ConditionBlock condition = new ConditionBlock();
        condition.resetDefaults();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesInitialized();
        Placeholder spacer = new Placeholder();
        spacer.resetDefaults();
        spacer.setElementMap(elementMap);
        condition.addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        panel.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        panel.addChild(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();
        SelectableLabel label = new SelectableLabel();
        label.resetDefaults();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%market.remainingTimeBeforeDeletion%".replace("%market.remainingTimeBeforeDeletion%", Translator.getInstance().translate("market.remainingTimeBeforeDeletion")));
        panel.addChild(label);
        label.onAttributesInitialized();
        // The deletion-time heading in the popup is bound to "remainingDuration", the same field
        // labelDuration shows as its text.
        FieldBinding binding2 = new FieldBinding();
        binding2.resetDefaults();
        binding2.setElementMap(elementMap);
        binding2.setAttribute("visible");
        binding2.setField("remainingDuration");
        label.addChild(binding2);
        binding2.onAttributesInitialized();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        binding2.addChild(condition2);
        condition2.onAttributesInitialized();
        Placeholder spacer2 = new Placeholder();
        spacer2.resetDefaults();
        spacer2.setElementMap(elementMap);
        condition2.addChild(spacer2);
        spacer2.onAttributesInitialized();
        spacer2.onChildrenAdded();
        condition2.onChildrenAdded();
        binding2.onChildrenAdded();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        SelectableLabel label13 = new SelectableLabel();
        label13.resetDefaults();
        label13.setElementMap(elementMap);
        label13.setStyle("PopupInformation");
        label13.setExpandable(false);
        label13.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        panel.addChild(label13);
        label13.onAttributesInitialized();
        Appearance appearance2 = label13.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);
        label13.addChild(appearance2);
        appearance2.onAttributesInitialized();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
        appearance2.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance2.onChildrenAdded();
        label13.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        itemList.addChild(panel2);
        panel2.onAttributesInitialized();
        Appearance appearance3 = panel2.getAppearance();
        appearance3.setElementMap(elementMap);
        panel2.addChild(appearance3);
        appearance3.onAttributesInitialized();
        Border border = new Border();
        border.resetDefaults();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 0, 0, 1));
        border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
        appearance3.addChild(border);
        border.onAttributesInitialized();
        border.onChildrenAdded();
        PaddingElement padding = new PaddingElement();
        padding.resetDefaults();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 5, 0, 0));
        appearance3.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance3.onChildrenAdded();
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setExpandable(false);
        panel2.addChild(panel3);
        panel3.onAttributesInitialized();
        Appearance appearance4 = panel3.getAppearance();
        appearance4.setElementMap(elementMap);
        panel3.addChild(appearance4);
        appearance4.onAttributesInitialized();
        PaddingElement padding2 = new PaddingElement();
        padding2.resetDefaults();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(1, 3, 2, 3));
        appearance4.addChild(padding2);
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        appearance4.onChildrenAdded();
        Aligner aligner = new Aligner();
        aligner.resetDefaults();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel3.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        FieldBinding binding6 = new FieldBinding();
        binding6.resetDefaults();
        binding6.setElementMap(elementMap);
        binding6.setAttribute("visible");
        panel3.addChild(binding6);
        binding6.onAttributesInitialized();
        ConditionBlock condition5 = new ConditionBlock();
        condition5.resetDefaults();
        condition5.setElementMap(elementMap);
        binding6.addChild(condition5);
        condition5.onAttributesInitialized();
        Placeholder spacer5 = new Placeholder();
        spacer5.resetDefaults();
        spacer5.setElementMap(elementMap);
        condition5.addChild(spacer5);
        spacer5.onAttributesInitialized();
        spacer5.onChildrenAdded();
        condition5.onChildrenAdded();
        binding6.onChildrenAdded();
        SelectableLabel labelDuration = new SelectableLabel();
        labelDuration.resetDefaults();
        labelDuration.setElementMap(elementMap);
        labelDuration.setNonBlocking(true);
        labelDuration.setStyle("white");
        panel3.addChild(labelDuration);
        labelDuration.onAttributesInitialized();
        Appearance appearance13 = labelDuration.getAppearance();
        appearance13.setElementMap(elementMap);
        ((AlignableAppearance)appearance13).setAlign(CompassAnchor.CENTER);
        labelDuration.addChild(appearance13);
        appearance13.onAttributesInitialized();
        ColorElement colorElement3 = ColorElement.checkOut();
        colorElement3.setElementMap(elementMap);
        // This is the red the method comment mentions. Unlike the unnamed color on the hint
        // labels, this element is named "text".
        colorElement3.setName("text");
        colorElement3.setColor(new Color2(1.0f, 0.0f, 0.0f, 1.0f));
        appearance13.addChild(colorElement3);
        colorElement3.onAttributesInitialized();
        colorElement3.onChildrenAdded();
        appearance13.onChildrenAdded();
        FieldBinding binding24 = new FieldBinding();
        binding24.resetDefaults();
        binding24.setElementMap(elementMap);
        binding24.setAttribute("text");
        binding24.setField("remainingDuration");
        labelDuration.addChild(binding24);
        binding24.onAttributesInitialized();
        binding24.onChildrenAdded();
        labelDuration.onChildrenAdded();
        panel3.onChildrenAdded();
        panel2.onChildrenAdded();
        itemList.onChildrenAdded();
        column.onChildrenAdded();
        return column;
    }



    /**
     * Adds the total price column to the given parent, with one row per item showing the item,
     * its total price and a remove button.
     */
    public UiElement buildTotalPriceColumn(UiElement parent) {
        // Every element built here shares the map on top of the stack. Stack.peek throws
        // EmptyStackException on an empty stack, so a map must be pushed before any build method
        // is called.
        ElementMap elementMap = elementMapStack.peek();

        Column priceColumn = new Column();
        priceColumn.onCheckOut();
        priceColumn.setElementMap(elementMap);
        priceColumn.setCellWidth(140);
        // The placeholder is the whole string, so the column name is exactly the translation of
        // "item.totalPrice".
        priceColumn.setName("%item.totalPrice%".replace("%item.totalPrice%", Translator.getInstance().translate("item.totalPrice")));
        priceColumn.setColumnId("price");
        priceColumn.setSortable(false);
        parent.addChild(priceColumn);
        priceColumn.onAttributesInitialized();

        ListItemRenderer paymentItemList = new ListItemRenderer();
        paymentItemList.onCheckOut();
        paymentItemList.setElementMap(elementMap);
        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setCallback("wakfu.market:showItemDetails");
        paymentItemList.setOnItemClick(itemClickAction);
        ItemOverTooltipProvider itemOverAction = new ItemOverTooltipProvider();
        // The id inside this callback is the same string the popup is registered under below, so
        // the two must change together.
        itemOverAction.setCallback("popup(recipeDesc)");
        paymentItemList.setOnItemOver(itemOverAction);
        ItemOutPacket itemOutAction = new ItemOutPacket();
        itemOutAction.setCallback("closePopup");
        paymentItemList.setOnItemOut(itemOutAction);
        priceColumn.addChild(paymentItemList);
        paymentItemList.onAttributesInitialized();

        String recipeDescId = "recipeDesc";
        Popup orderRecipeDescPopup = new Popup();
        orderRecipeDescPopup.onCheckOut();
        orderRecipeDescPopup.setElementMap(elementMap);
        // recipeDescId is a non-null literal, so only a null element map skips the registration.
        // The popup is still built and attached in that case.
        if (elementMap != null && recipeDescId != null) {
            elementMap.addElement(recipeDescId, orderRecipeDescPopup);
        }
        orderRecipeDescPopup.setAlign(Alignment.NORTH);
        orderRecipeDescPopup.setHotSpotPosition(Alignment.SOUTH);
        paymentItemList.addChild(orderRecipeDescPopup);
        orderRecipeDescPopup.onAttributesInitialized();

        ContainerWidget orderRecipeDescPanel = ContainerWidget.checkOut();
        orderRecipeDescPanel.setElementMap(elementMap);
        orderRecipeDescPanel.setPrefSize(new ExtendedDimension(10, 0));
        orderRecipeDescPanel.setStyle("popup");
        orderRecipeDescPopup.addChild(orderRecipeDescPanel);
        orderRecipeDescPanel.onAttributesInitialized();

        FieldBinding orderRecipeDescPopupContentCdt = new FieldBinding();
        orderRecipeDescPopupContentCdt.onCheckOut();
        orderRecipeDescPopupContentCdt.setElementMap(elementMap);
        orderRecipeDescPopupContentCdt.setAttribute("visible");
        orderRecipeDescPanel.addChild(orderRecipeDescPopupContentCdt);
        orderRecipeDescPopupContentCdt.onAttributesInitialized();

        ConditionBlock orderRecipeDescTitleCdt = new ConditionBlock();
        orderRecipeDescTitleCdt.onCheckOut();
        orderRecipeDescTitleCdt.setElementMap(elementMap);
        orderRecipeDescPopupContentCdt.addChild(orderRecipeDescTitleCdt);
        orderRecipeDescTitleCdt.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        orderRecipeDescTitleCdt.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        // Closed innermost first: the placeholder, then the condition, then the visibility
        // binding.
        orderRecipeDescTitleCdt.onChildrenAdded();
        orderRecipeDescPopupContentCdt.onChildrenAdded();

        BorderPlacement orderRecipeDescTableCloserTxt = BorderPlacement.checkOut();
        orderRecipeDescTableCloserTxt.setElementMap(elementMap);
        orderRecipeDescTableCloserTxt.setData(BorderRegion.CENTER);
        orderRecipeDescPanel.addChild(orderRecipeDescTableCloserTxt);
        orderRecipeDescTableCloserTxt.onAttributesInitialized();
        orderRecipeDescTableCloserTxt.onChildrenAdded();

        SelectableLabel orderItemDescType = new SelectableLabel();
        orderItemDescType.onCheckOut();
        orderItemDescType.setElementMap(elementMap);
        orderItemDescType.setStyle("PopupInformation");
        orderItemDescType.setExpandable(false);
        orderItemDescType.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        orderRecipeDescPanel.addChild(orderItemDescType);
        orderItemDescType.onAttributesInitialized();

        // getAppearance returns the label's own appearance, which is then attached as its child.
        // The cast on the next line throws ClassCastException if it is not an AlignableAppearance.
        Appearance appearance = orderItemDescType.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(Alignment.WEST);
        orderItemDescType.addChild(appearance);
        appearance.onAttributesInitialized();

        ColorElement textColor = ColorElement.checkOut();
        textColor.setElementMap(elementMap);
        textColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
        appearance.addChild(textColor);
        textColor.onAttributesInitialized();
        textColor.onChildrenAdded();
        appearance.onChildrenAdded();
        orderItemDescType.onChildrenAdded();
        orderRecipeDescPanel.onChildrenAdded();
        orderRecipeDescPopup.onChildrenAdded();

        // This row holds the item slot, quantity, total price, kamas icon and remove button. It is
        // added to the list after the description popup.
        ContainerWidget paymentItemRow = ContainerWidget.checkOut();
        paymentItemRow.setElementMap(elementMap);
        paymentItemList.addChild(paymentItemRow);
        paymentItemRow.onAttributesInitialized();

        Appearance appearance2 = paymentItemRow.getAppearance();
        appearance2.setElementMap(elementMap);
        paymentItemRow.addChild(appearance2);
        appearance2.onAttributesInitialized();

        PaddingElement itemRowPadding = new PaddingElement();
        itemRowPadding.onCheckOut();
        itemRowPadding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is 5 on the left only.
        itemRowPadding.setInsets(new Insets(0, 5, 0, 0));
        appearance2.addChild(itemRowPadding);
        itemRowPadding.onAttributesInitialized();
        itemRowPadding.onChildrenAdded();
        appearance2.onChildrenAdded();

        ContainerWidget itemPanel = ContainerWidget.checkOut();
        itemPanel.setElementMap(elementMap);
        paymentItemRow.addChild(itemPanel);
        itemPanel.onAttributesInitialized();

        // The remove button's callback passes this same id to removeItem, so renaming it means
        // changing that callback string too.
        String itemId = "item";
        NamedSlot paymentItemNamedSlot = new NamedSlot();
        paymentItemNamedSlot.onCheckOut();
        paymentItemNamedSlot.setElementMap(elementMap);
        if (elementMap != null && itemId != null) {
            elementMap.addElement(itemId, paymentItemNamedSlot);
        }
        itemPanel.addChild(paymentItemNamedSlot);
        paymentItemNamedSlot.onAttributesInitialized();

        FieldBinding paymentItemFieldBinding = new FieldBinding();
        paymentItemFieldBinding.onCheckOut();
        paymentItemFieldBinding.setElementMap(elementMap);
        paymentItemFieldBinding.setAttribute("value");
        paymentItemNamedSlot.addChild(paymentItemFieldBinding);
        paymentItemFieldBinding.onAttributesInitialized();
        paymentItemFieldBinding.onChildrenAdded();
        paymentItemNamedSlot.onChildrenAdded();

        Appearance sellItemBorder = itemPanel.getAppearance();
        sellItemBorder.setElementMap(elementMap);
        itemPanel.addChild(sellItemBorder);
        sellItemBorder.onAttributesInitialized();

        PaddingElement sellItemBorderPadding = new PaddingElement();
        sellItemBorderPadding.onCheckOut();
        sellItemBorderPadding.setElementMap(elementMap);
        // Top 1, left 3, bottom 2, right 3.
        sellItemBorderPadding.setInsets(new Insets(1, 3, 2, 3));
        sellItemBorder.addChild(sellItemBorderPadding);
        sellItemBorderPadding.onAttributesInitialized();
        sellItemBorderPadding.onChildrenAdded();
        sellItemBorder.onChildrenAdded();

        Aligner itemRowAligner = new Aligner();
        itemRowAligner.onCheckOut();
        itemRowAligner.setElementMap(elementMap);
        itemRowAligner.setAlign(Alignment.CENTER);
        itemPanel.addChild(itemRowAligner);
        itemRowAligner.onAttributesInitialized();
        itemRowAligner.onChildrenAdded();

        FieldBinding itemRowQuantityCdt = new FieldBinding();
        itemRowQuantityCdt.onCheckOut();
        itemRowQuantityCdt.setElementMap(elementMap);
        itemRowQuantityCdt.setAttribute("visible");
        itemPanel.addChild(itemRowQuantityCdt);
        itemRowQuantityCdt.onAttributesInitialized();

        ConditionBlock quantityV2 = new ConditionBlock();
        quantityV2.onCheckOut();
        quantityV2.setElementMap(elementMap);
        itemRowQuantityCdt.addChild(quantityV2);
        quantityV2.onAttributesInitialized();

        Placeholder quantityPlaceholder = new Placeholder();
        quantityPlaceholder.onCheckOut();
        quantityPlaceholder.setElementMap(elementMap);
        quantityV2.addChild(quantityPlaceholder);
        quantityPlaceholder.onAttributesInitialized();
        quantityPlaceholder.onChildrenAdded();
        quantityV2.onChildrenAdded();
        itemRowQuantityCdt.onChildrenAdded();

        SelectableLabel totalPriceText = new SelectableLabel();
        totalPriceText.onCheckOut();
        totalPriceText.setElementMap(elementMap);
        totalPriceText.setNonBlocking(true);
        totalPriceText.setStyle("white");
        itemPanel.addChild(totalPriceText);
        totalPriceText.onAttributesInitialized();

        // The same cast as for the description label: this label's appearance must be an
        // AlignableAppearance.
        Appearance labelAppearance = totalPriceText.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance) labelAppearance).setAlign(Alignment.EAST);
        totalPriceText.addChild(labelAppearance);
        labelAppearance.onAttributesInitialized();

        Padding totalPriceTextPadding = Padding.checkOut();
        totalPriceTextPadding.setElementMap(elementMap);
        // 3 on the right only.
        totalPriceTextPadding.setInsets(new Insets(0, 0, 0, 3));
        labelAppearance.addChild(totalPriceTextPadding);
        totalPriceTextPadding.onAttributesInitialized();
        totalPriceTextPadding.onChildrenAdded();
        labelAppearance.onChildrenAdded();

        FieldBinding itemTotalPriceFieldBinding = new FieldBinding();
        itemTotalPriceFieldBinding.onCheckOut();
        itemTotalPriceFieldBinding.setElementMap(elementMap);
        itemTotalPriceFieldBinding.setAttribute("text");
        // The label's text follows the row's "totalPrice" field.
        itemTotalPriceFieldBinding.setField("totalPrice");
        totalPriceText.addChild(itemTotalPriceFieldBinding);
        itemTotalPriceFieldBinding.onAttributesInitialized();
        itemTotalPriceFieldBinding.onChildrenAdded();
        totalPriceText.onChildrenAdded();

        Icon paymentItemKamasIcon = new Icon();
        paymentItemKamasIcon.onCheckOut();
        paymentItemKamasIcon.setElementMap(elementMap);
        paymentItemKamasIcon.setStyle("kamas");
        paymentItemKamasIcon.setExpandable(false);
        itemPanel.addChild(paymentItemKamasIcon);
        paymentItemKamasIcon.onAttributesInitialized();
        paymentItemKamasIcon.onChildrenAdded();

        ContainerWidget removeButtonPanel = ContainerWidget.checkOut();
        removeButtonPanel.setElementMap(elementMap);
        removeButtonPanel.setExpandable(false);
        itemPanel.addChild(removeButtonPanel);
        removeButtonPanel.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        removeButtonPanel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        ButtonWidget removeButton = new ButtonWidget();
        removeButton.onCheckOut();
        removeButton.setElementMap(elementMap);
        removeButton.setStyle("smallDeleteYellow");
        removeButton.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        // "item" names the slot registered above, and "popup(removePopup)" below names the popup
        // registered further down. Keep these strings in step with those ids.
        clickAction.setCallback("wakfu.market:removeItem(item)");
        removeButton.setOnClick(clickAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(removePopup)");
        removeButton.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        removeButton.setOnPopupHide(popupHideAction);
        removeButtonPanel.addChild(removeButton);
        removeButton.onAttributesInitialized();

        Positioner removeButtonPositioner = new Positioner();
        removeButtonPositioner.onCheckOut();
        removeButtonPositioner.setElementMap(elementMap);
        removeButtonPositioner.setAlign(Anchor.CENTER);
        removeButtonPositioner.setSize(new ExtendedDimension(30, 30));
        removeButton.addChild(removeButtonPositioner);
        removeButtonPositioner.onAttributesInitialized();
        removeButtonPositioner.onChildrenAdded();

        FieldBinding removeBtnActivationCdt = new FieldBinding();
        removeBtnActivationCdt.onCheckOut();
        removeBtnActivationCdt.setElementMap(elementMap);
        removeBtnActivationCdt.setAttribute("enabled");
        // The remove button's enabled state follows the row's "hasUnsold" field.
        removeBtnActivationCdt.setField("hasUnsold");
        removeButton.addChild(removeBtnActivationCdt);
        removeBtnActivationCdt.onAttributesInitialized();
        removeBtnActivationCdt.onChildrenAdded();

        String removePopupId = "removePopup";
        Popup removeButtonPopup = new Popup();
        removeButtonPopup.onCheckOut();
        removeButtonPopup.setElementMap(elementMap);
        // As with the recipe popup, the literal id is never null, so only a null map skips the
        // registration.
        if (elementMap != null && removePopupId != null) {
            elementMap.addElement(removePopupId, removeButtonPopup);
        }
        removeButtonPopup.setAlign(Alignment.NORTH);
        removeButtonPopup.setHotSpotPosition(Alignment.SOUTH);
        removeButton.addChild(removeButtonPopup);
        removeButtonPopup.onAttributesInitialized();

        ContainerWidget removeButtonPopupContent = ContainerWidget.checkOut();
        removeButtonPopupContent.setElementMap(elementMap);
        removeButtonPopupContent.setStyle("popup");
        removeButtonPopup.addChild(removeButtonPopupContent);
        removeButtonPopupContent.onAttributesInitialized();

        LinearLayout vLinearLayout = LinearLayout.checkOut();
        vLinearLayout.setHorizontal(false);
        removeButtonPopupContent.addChild(vLinearLayout);
        vLinearLayout.onAttributesInitialized();
        vLinearLayout.onChildrenAdded();

        BasicLabel removeItemButtonTooltip = new BasicLabel();
        removeItemButtonTooltip.onCheckOut();
        removeItemButtonTooltip.setElementMap(elementMap);
        removeItemButtonTooltip.setStyle("white");
        removeItemButtonTooltip.setText("%desc.removeItem%".replace("%desc.removeItem%", Translator.getInstance().translate("desc.removeItem")));
        removeItemButtonTooltip.setExpandable(false);
        removeButtonPopupContent.addChild(removeItemButtonTooltip);
        removeItemButtonTooltip.onAttributesInitialized();
        removeItemButtonTooltip.onChildrenAdded();

        // The closing calls run outward from the popup content to the column. Moving any of them
        // above a later addChild would signal a parent as complete while it is still receiving
        // children.
        removeButtonPopupContent.onChildrenAdded();
        removeButtonPopup.onChildrenAdded();
        removeButton.onChildrenAdded();

        removeButtonPanel.onChildrenAdded();
        itemPanel.onChildrenAdded();
        paymentItemRow.onChildrenAdded();
        paymentItemList.onChildrenAdded();
        priceColumn.onChildrenAdded();

        // Returns the new column, not the parent it was added to.
        return priceColumn;
    }

    /**
     * Adds a faded, tiled splash panel to the given parent.
     */
    public UiElement buildTiledBackground(UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();

        ContainerWidget backGround = ContainerWidget.checkOut();
        backGround.setElementMap(elementMap);
        backGround.setStyle("TiledSplash");
        parent.addChild(backGround);
        backGround.onAttributesInitialized();

        Positioner backGroundPositioner = new Positioner();
        backGroundPositioner.onCheckOut();
        backGroundPositioner.setElementMap(elementMap);
        backGroundPositioner.setAlign(Anchor.CENTER);
        backGroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        backGround.addChild(backGroundPositioner);
        backGroundPositioner.onAttributesInitialized();
        backGroundPositioner.onChildrenAdded();

        Appearance appearance = backGround.getAppearance();
        appearance.setElementMap(elementMap);
        // The first three components stay at 1.0; only the last, 0.2, differs.
        appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));
        backGround.addChild(appearance);
        appearance.onAttributesInitialized();

        Padding backgroundPadding = Padding.checkOut();
        backgroundPadding.setElementMap(elementMap);
        // 25 on the top only.
        backgroundPadding.setInsets(new Insets(25, 0, 0, 0));
        appearance.addChild(backgroundPadding);
        backgroundPadding.onAttributesInitialized();
        backgroundPadding.onChildrenAdded();
        appearance.onChildrenAdded();
        backGround.onChildrenAdded();
        return backGround;
    }

    /**
     * Sets the header insets on the appearance of the given widget.
     */
    public UiElement applyHeaderInsets(UiElement titleLabel) {
        ElementMap elementMap = elementMapStack.peek();

        // The argument must be a PlacedWidget, or the cast throws ClassCastException.
        Appearance titleAppearance = ((PlacedWidget) titleLabel).getAppearance();
        titleAppearance.setElementMap(elementMap);
        titleLabel.addChild(titleAppearance);
        titleAppearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // 61 on the left only. This Padding and the PaddingElement below are both added as
        // children of the same appearance.
        padding.setInsets(new Insets(0, 61, 0, 0));
        titleAppearance.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();

        PaddingElement titlePadding = new PaddingElement();
        titlePadding.onCheckOut();
        titlePadding.setElementMap(elementMap);
        // Top 10, left 5, bottom 12, right 5.
        titlePadding.setInsets(new Insets(10, 5, 12, 5));
        titleAppearance.addChild(titlePadding);
        titlePadding.onAttributesInitialized();
        titlePadding.onChildrenAdded();
        titleAppearance.onChildrenAdded();

        // Returns the title's appearance, not the widget passed in.
        return titleAppearance;
    }



    public UiElement buildMarketPage(final UiElement parent) {
        // The same map reference, possibly null, is handed to every element in this tree. Elements
        // that never receive setElementMap here, such as the layouts and sizers, are left with
        // whatever default they have.
        ElementMap elementMap = elementMapStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        parent.addBasicElement(panel);
        panel.onAttributesInitialized();
        {
            Positioner positioner = new Positioner();
            positioner.onCheckOut();
            positioner.setElementMap(elementMap);
            positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
            panel.addBasicElement(positioner);
            positioner.onAttributesInitialized();
            positioner.onChildrenAdded();
        }
        {
            LinearLayout linearLayout = LinearLayout.checkOut();
            linearLayout.setAlign(CompassAnchor.WEST);
            panel.addBasicElement(linearLayout);
            linearLayout.onAttributesInitialized();
            linearLayout.onChildrenAdded();
        }
        {
            ContainerWidget panel1 = ContainerWidget.checkOut();
            panel1.setElementMap(elementMap);
            // panel1 and each column below are set non-expandable.
            panel1.setExpandable(false);
            panel.addBasicElement(panel1);
            panel1.onAttributesInitialized();
            {
                // The appearance is taken from panel1 itself and then added to panel1 as a child,
                // instead of being checked out like the other elements.
                Appearance appearance = panel1.getAppearance();
                appearance.setElementMap(elementMap);
                panel1.addBasicElement(appearance);
                appearance.onAttributesInitialized();
                {
                    Padding padding = Padding.checkOut();
                    padding.setElementMap(elementMap);
                    // java.awt.Insets takes top, left, bottom, right, so this is 50 units of top
                    // padding only. The first column has no padding of its own, while the second
                    // and third each add a further 10 at the top.
                    padding.setInsets(new Insets(50, 0, 0, 0));
                    appearance.addBasicElement(padding);
                    padding.onAttributesInitialized();
                    padding.onChildrenAdded();
                }
                appearance.onChildrenAdded();
            }
            {
                Aligner aligner = new Aligner();
                aligner.onCheckOut();
                aligner.setElementMap(elementMap);
                aligner.setAlign(CompassAnchor.NORTH);
                panel1.addBasicElement(aligner);
                aligner.onAttributesInitialized();
                aligner.onChildrenAdded();
            }
            {
                LinearLayout linearLayout2 = LinearLayout.checkOut();
                linearLayout2.setHorizontal(false);
                panel1.addBasicElement(linearLayout2);
                linearLayout2.onAttributesInitialized();
                linearLayout2.onChildrenAdded();
            }
            {
                // This name is also the group id set on all three radio buttons below. Renaming
                // one side without the other separates the buttons from this group.
                String name = "marketPage";
                SelectionGroup selectionGroup = new SelectionGroup();
                selectionGroup.onCheckOut();
                selectionGroup.setElementMap(elementMap);
                if (elementMap != null && name != null) {
                    elementMap.add(name, selectionGroup);
                }
                panel1.addBasicElement(selectionGroup);
                selectionGroup.onAttributesInitialized();
                {
                    // The group's "value" attribute is bound to a local "currentPage" entry. The
                    // buttons below carry the string values "0", "1" and "2" in column order: buy,
                    // sell, get back, matching their icon styles and popup names. Moving a column
                    // without its value changes that pairing.
                    DataBinding dataBinding = DataBinding.checkOut();
                    dataBinding.setElementMap(elementMap);
                    dataBinding.setAttribute("value");
                    dataBinding.setLocal(true);
                    dataBinding.setName("currentPage");
                    selectionGroup.addBasicElement(dataBinding);
                    dataBinding.onAttributesInitialized();
                    dataBinding.onChildrenAdded();
                }
                selectionGroup.onChildrenAdded();
            }
            {
                // Three columns follow with the same shape: a content sizer, a radio button
                // carrying its popup and positioner, and an icon with its own positioner. Only
                // this first column has no appearance with top padding.
                ContainerWidget column = ContainerWidget.checkOut();
                column.setElementMap(elementMap);
                column.setExpandable(false);
                panel1.addBasicElement(column);
                column.onAttributesInitialized();
                {
                    ContentSizer contentSizer = new ContentSizer();
                    contentSizer.onCheckOut();
                    contentSizer.setAdaptToContentSize(true);
                    column.addBasicElement(contentSizer);
                    contentSizer.onAttributesInitialized();
                    contentSizer.onChildrenAdded();
                }
                {
                    // The button's display, hide and selection actions are all set before it is
                    // added to the column, so they are in place when onAttributesInitialized runs.
                    RadioButton radioButton = new RadioButton();
                    radioButton.onCheckOut();
                    radioButton.setElementMap(elementMap);
                    radioButton.setGroupId("marketPage");
                    radioButton.setValue("0");
                    radioButton.setStyle("bigLeftWindow");
                    {
                        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
                        popupDisplayAction.setCallFunc("popup(buyButtonPopup)");
                        radioButton.setOnPopupDisplay(popupDisplayAction);
                    }
                    {
                        PopupHideAction popupHideAction = new PopupHideAction();
                        popupHideAction.setCallFunc("closePopup");
                        radioButton.setOnPopupHide(popupHideAction);
                    }
                    {
                        // This selection function is the same on all three buttons. Between
                        // buttons, only the value, the popup name and the icon style differ.
                        SelectionAction selectionAction = new SelectionAction();
                        selectionAction.setCallFunc("wakfu.market:displayPage");
                        radioButton.setOnSelectionChange(selectionAction);
                    }
                    column.addBasicElement(radioButton);
                    radioButton.onAttributesInitialized();
                    {
                        // Registered under the exact name the button's display action names,
                        // "popup(buyButtonPopup)", so the two strings must change together.
                        // Registration is skipped when the map on the stack is null.
                        String name = "buyButtonPopup";
                        Popup popup = new Popup();
                        popup.onCheckOut();
                        popup.setElementMap(elementMap);
                        if (elementMap != null && name != null) {
                            elementMap.add(name, popup);
                        }
                        popup.setAlign(CompassAnchor.NORTH);
                        popup.setHotSpotPosition(CompassAnchor.SOUTH);
                        // The popup is a child of the radio button. It is added after the button's
                        // onAttributesInitialized and before its onChildrenAdded.
                        radioButton.addBasicElement(popup);
                        popup.onAttributesInitialized();
                        {
                            ContainerWidget panel2 = ContainerWidget.checkOut();
                            panel2.setElementMap(elementMap);
                            panel2.setPrefSize(new ExtendedDimension(10, 0));
                            panel2.setStyle("popup");
                            popup.addBasicElement(panel2);
                            panel2.onAttributesInitialized();
                            {
                                SelectableLabel label = new SelectableLabel();
                                label.onCheckOut();
                                label.setElementMap(elementMap);
                                label.setStyle("white");
                                label.setEnableShrinking(false);
                                // The template is exactly the placeholder, so the label text is
                                // the whole translation of "desc.buy". String.replace throws
                                // NullPointerException if translate returns null.
                                label.setText("%desc.buy%".replace("%desc.buy%", Translator.getInstance().translate("desc.buy")));
                                panel2.addBasicElement(label);
                                label.onAttributesInitialized();
                                {
                                    // The cast requires the label's appearance to be an
                                    // AlignableAppearance; any other type fails here with
                                    // ClassCastException.
                                    Appearance alignableAppearance = label.getAppearance();
                                    alignableAppearance.setElementMap(elementMap);
                                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.CENTER);
                                    label.addBasicElement(alignableAppearance);
                                    alignableAppearance.onAttributesInitialized();
                                    alignableAppearance.onChildrenAdded();
                                }
                                label.onChildrenAdded();
                            }
                            panel2.onChildrenAdded();
                        }
                        popup.onChildrenAdded();
                    }
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        // The button's positioner is aligned south. The icon positioners in each
                        // column are aligned north with their own offsets.
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.SOUTH);
                        radioButton.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    radioButton.onChildrenAdded();
                }
                {
                    Icon icon = new Icon();
                    icon.onCheckOut();
                    icon.setElementMap(elementMap);
                    // The icon is set non-blocking. It is added after the radio button in the same
                    // column.
                    icon.setNonBlocking(true);
                    icon.setStyle("MarketBuy");
                    column.addBasicElement(icon);
                    icon.onAttributesInitialized();
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.NORTH);
                        // These offsets are 3 across and 24 down. The sell icon uses 4 and 24 and
                        // the get-back icon 2 and 7, so a copied column keeps the wrong offsets
                        // unless they are adjusted for its icon.
                        positioner.setYOffset(24);
                        positioner.setXOffset(3);
                        icon.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    icon.onChildrenAdded();
                }
                column.onChildrenAdded();
            }
            {
                ContainerWidget column = ContainerWidget.checkOut();
                column.setElementMap(elementMap);
                column.setExpandable(false);
                panel1.addBasicElement(column);
                column.onAttributesInitialized();
                {
                    Appearance appearance = column.getAppearance();
                    appearance.setElementMap(elementMap);
                    column.addBasicElement(appearance);
                    appearance.onAttributesInitialized();
                    {
                        // This gives 10 units of top padding, the same as the third column. The
                        // first column has none.
                        Padding padding = Padding.checkOut();
                        padding.setElementMap(elementMap);
                        padding.setInsets(new Insets(10, 0, 0, 0));
                        appearance.addBasicElement(padding);
                        padding.onAttributesInitialized();
                        padding.onChildrenAdded();
                    }
                    appearance.onChildrenAdded();
                }
                {
                    ContentSizer contentSizer = new ContentSizer();
                    contentSizer.onCheckOut();
                    contentSizer.setAdaptToContentSize(true);
                    column.addBasicElement(contentSizer);
                    contentSizer.onAttributesInitialized();
                    contentSizer.onChildrenAdded();
                }
                {
                    RadioButton radioButton = new RadioButton();
                    radioButton.onCheckOut();
                    radioButton.setElementMap(elementMap);
                    radioButton.setGroupId("marketPage");
                    radioButton.setValue("1");
                    radioButton.setStyle("bigLeftWindow");
                    {
                        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
                        popupDisplayAction.setCallFunc("popup(sellButtonPopup)");
                        radioButton.setOnPopupDisplay(popupDisplayAction);
                    }
                    {
                        PopupHideAction popupHideAction = new PopupHideAction();
                        popupHideAction.setCallFunc("closePopup");
                        radioButton.setOnPopupHide(popupHideAction);
                    }
                    {
                        SelectionAction selectionAction = new SelectionAction();
                        selectionAction.setCallFunc("wakfu.market:displayPage");
                        radioButton.setOnSelectionChange(selectionAction);
                    }
                    column.addBasicElement(radioButton);
                    radioButton.onAttributesInitialized();
                    {
                        // Must match "popup(sellButtonPopup)" on this button's display action. It
                        // is skipped when the map is null.
                        String name = "sellButtonPopup";
                        Popup popup = new Popup();
                        popup.onCheckOut();
                        popup.setElementMap(elementMap);
                        if (elementMap != null && name != null) {
                            elementMap.add(name, popup);
                        }
                        popup.setAlign(CompassAnchor.NORTH);
                        popup.setHotSpotPosition(CompassAnchor.SOUTH);
                        radioButton.addBasicElement(popup);
                        popup.onAttributesInitialized();
                        {
                            ContainerWidget panel2 = ContainerWidget.checkOut();
                            panel2.setElementMap(elementMap);
                            panel2.setPrefSize(new ExtendedDimension(10, 0));
                            panel2.setStyle("popup");
                            popup.addBasicElement(panel2);
                            panel2.onAttributesInitialized();
                            {
                                SelectableLabel label = new SelectableLabel();
                                label.onCheckOut();
                                label.setElementMap(elementMap);
                                label.setStyle("white");
                                label.setEnableShrinking(false);
                                // The whole text is the translation of "desc.sell". A null
                                // translation makes replace throw.
                                label.setText("%desc.sell%".replace("%desc.sell%", Translator.getInstance().translate("desc.sell")));
                                panel2.addBasicElement(label);
                                label.onAttributesInitialized();
                                {
                                    // Same cast requirement as the other labels: the appearance
                                    // must be an AlignableAppearance.
                                    Appearance alignableAppearance = label.getAppearance();
                                    alignableAppearance.setElementMap(elementMap);
                                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.CENTER);
                                    label.addBasicElement(alignableAppearance);
                                    alignableAppearance.onAttributesInitialized();
                                    alignableAppearance.onChildrenAdded();
                                }
                                label.onChildrenAdded();
                            }
                            panel2.onChildrenAdded();
                        }
                        popup.onChildrenAdded();
                    }
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.SOUTH);
                        radioButton.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    radioButton.onChildrenAdded();
                }
                {
                    Icon icon = new Icon();
                    icon.onCheckOut();
                    icon.setElementMap(elementMap);
                    icon.setNonBlocking(true);
                    icon.setStyle("MarketSell");
                    column.addBasicElement(icon);
                    icon.onAttributesInitialized();
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.NORTH);
                        positioner.setXOffset(4);
                        positioner.setYOffset(24);
                        icon.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    icon.onChildrenAdded();
                }
                column.onChildrenAdded();
            }
            {
                ContainerWidget column = ContainerWidget.checkOut();
                column.setElementMap(elementMap);
                column.setExpandable(false);
                panel1.addBasicElement(column);
                column.onAttributesInitialized();
                {
                    Appearance appearance = column.getAppearance();
                    appearance.setElementMap(elementMap);
                    column.addBasicElement(appearance);
                    appearance.onAttributesInitialized();
                    {
                        Padding padding = Padding.checkOut();
                        padding.setElementMap(elementMap);
                        padding.setInsets(new Insets(10, 0, 0, 0));
                        appearance.addBasicElement(padding);
                        padding.onAttributesInitialized();
                        padding.onChildrenAdded();
                    }
                    appearance.onChildrenAdded();
                }
                {
                    ContentSizer contentSizer = new ContentSizer();
                    contentSizer.onCheckOut();
                    contentSizer.setAdaptToContentSize(true);
                    column.addBasicElement(contentSizer);
                    contentSizer.onAttributesInitialized();
                    contentSizer.onChildrenAdded();
                }
                {
                    RadioButton radioButton = new RadioButton();
                    radioButton.onCheckOut();
                    radioButton.setElementMap(elementMap);
                    radioButton.setGroupId("marketPage");
                    radioButton.setValue("2");
                    radioButton.setStyle("bigLeftWindow");
                    {
                        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
                        popupDisplayAction.setCallFunc("popup(getBackButtonPopup)");
                        radioButton.setOnPopupDisplay(popupDisplayAction);
                    }
                    {
                        PopupHideAction popupHideAction = new PopupHideAction();
                        popupHideAction.setCallFunc("closePopup");
                        radioButton.setOnPopupHide(popupHideAction);
                    }
                    {
                        SelectionAction selectionAction = new SelectionAction();
                        selectionAction.setCallFunc("wakfu.market:displayPage");
                        radioButton.setOnSelectionChange(selectionAction);
                    }
                    column.addBasicElement(radioButton);
                    radioButton.onAttributesInitialized();
                    {
                        // Must match "popup(getBackButtonPopup)" on this button's display action.
                        // It is skipped when the map is null.
                        String name = "getBackButtonPopup";
                        Popup popup = new Popup();
                        popup.onCheckOut();
                        popup.setElementMap(elementMap);
                        if (elementMap != null && name != null) {
                            elementMap.add(name, popup);
                        }
                        popup.setAlign(CompassAnchor.NORTH);
                        popup.setHotSpotPosition(CompassAnchor.SOUTH);
                        radioButton.addBasicElement(popup);
                        popup.onAttributesInitialized();
                        {
                            ContainerWidget panel2 = ContainerWidget.checkOut();
                            panel2.setElementMap(elementMap);
                            panel2.setPrefSize(new ExtendedDimension(10, 0));
                            panel2.setStyle("popup");
                            popup.addBasicElement(panel2);
                            panel2.onAttributesInitialized();
                            {
                                SelectableLabel label = new SelectableLabel();
                                label.onCheckOut();
                                label.setElementMap(elementMap);
                                label.setStyle("white");
                                label.setEnableShrinking(false);
                                // The whole text is the translation of "desc.getBack". A null
                                // translation makes replace throw.
                                label.setText("%desc.getBack%".replace("%desc.getBack%", Translator.getInstance().translate("desc.getBack")));
                                panel2.addBasicElement(label);
                                label.onAttributesInitialized();
                                {
                                    // Same cast requirement: the label's appearance must be an
                                    // AlignableAppearance.
                                    Appearance alignableAppearance = label.getAppearance();
                                    alignableAppearance.setElementMap(elementMap);
                                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.CENTER);
                                    label.addBasicElement(alignableAppearance);
                                    alignableAppearance.onAttributesInitialized();
                                    alignableAppearance.onChildrenAdded();
                                }
                                label.onChildrenAdded();
                            }
                            panel2.onChildrenAdded();
                        }
                        popup.onChildrenAdded();
                    }
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.SOUTH);
                        radioButton.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    radioButton.onChildrenAdded();
                }
                {
                    Icon icon = new Icon();
                    icon.onCheckOut();
                    icon.setElementMap(elementMap);
                    icon.setNonBlocking(true);
                    icon.setStyle("MarketGetBack");
                    column.addBasicElement(icon);
                    icon.onAttributesInitialized();
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.NORTH);
                        positioner.setXOffset(2);
                        positioner.setYOffset(7);
                        icon.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    icon.onChildrenAdded();
                }
                column.onChildrenAdded();
            }
            panel1.onChildrenAdded();
        }
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Returns the button itself, already attached to parent. Its click action is set before it is
     * added, like the radio button actions.
     */
    public UiElement buildCloseButton(final UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("close");
        button.setExpandable(false);
        {
            ClickAction clickAction = new ClickAction();
            clickAction.setCallFunc("unloadDialog");
            button.setOnClick(clickAction);
        }
        parent.addBasicElement(button);
        button.onAttributesInitialized();
        {
            Positioner positioner = new Positioner();
            positioner.onCheckOut();
            positioner.setElementMap(elementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));
            positioner.setAlign(Anchor.NORTH_EAST);
            // The offsets are applied relative to the north-east alignment set just above.
            positioner.setXOffset(-18);
            positioner.setYOffset(-12);
            button.addBasicElement(positioner);
            positioner.onAttributesInitialized();
            positioner.onChildrenAdded();
        }
        button.onChildrenAdded();
        return button;
    }

    /**
     * Returns a positioner with no children, attached directly to parent. Resize-once is set
     * before it is added, so it is in place for onAttributesInitialized.
     */
    public UiElement buildEastAnchor(final UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        Positioner anchor = new Positioner();
        anchor.onCheckOut();
        anchor.setElementMap(elementMap);
        anchor.setSize(new ExtendedDimension(-2, -2));
        anchor.setAlign(Anchor.EAST);
        anchor.setResizeOnce(true);
        parent.addBasicElement(anchor);
        anchor.onAttributesInitialized();
        anchor.onChildrenAdded();
        return anchor;
    }

    /**
     * Registers the popup under "searchBySeller". Unlike the other popup names in this file, this
     * one has no "Popup" suffix, so lookups must use this exact key. Calling the method twice
     * against the same map adds the key twice; what happens then is decided by ElementMap.add.
     */
    public UiElement buildSearchBySellerPopup(final UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        String name = "searchBySeller";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && name != null) {
            elementMap.add(name, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        parent.addBasicElement(popup);
        popup.onAttributesInitialized();
        {
            ContainerWidget panel2 = ContainerWidget.checkOut();
            panel2.setElementMap(elementMap);
            panel2.setPrefSize(new ExtendedDimension(10, 0));
            panel2.setStyle("popup");
            popup.addBasicElement(panel2);
            panel2.onAttributesInitialized();
            {
                BorderPlacement placement2 = BorderPlacement.checkOut();
                placement2.setElementMap(elementMap);
                // The popup content is centered by this placement, and the label inside it is
                // aligned west.
                placement2.setData(BorderRegion.CENTER);
                panel2.addBasicElement(placement2);
                placement2.onAttributesInitialized();
                placement2.onChildrenAdded();
            }
            {
                BasicLabel label = new BasicLabel();
                label.onCheckOut();
                label.setElementMap(elementMap);
                label.setStyle("PopupInformation");
                // The template is only the placeholder, so the text is the whole translation of
                // "marketBoard.searchBySeller". A null translation makes replace throw
                // NullPointerException.
                label.setText("%marketBoard.searchBySeller%".replace("%marketBoard.searchBySeller%", Translator.getInstance().translate("marketBoard.searchBySeller")));
                panel2.addBasicElement(label);
                label.onAttributesInitialized();
                {
                    // The cast requires an AlignableAppearance. These popup labels align west,
                    // while the button popups above align center.
                    Appearance alignableAppearance = label.getAppearance();
                    alignableAppearance.setElementMap(elementMap);
                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.WEST);
                    label.addBasicElement(alignableAppearance);
                    alignableAppearance.onAttributesInitialized();
                    alignableAppearance.onChildrenAdded();
                }
                label.onChildrenAdded();
            }
            panel2.onChildrenAdded();
        }
        popup.onChildrenAdded();
        return popup;
    }

    /**
     * Registers the popup under "addSellerToMapPopup", with the same duplicate-key caveat as the
     * search popup. Apart from its name and translation key, this popup is built exactly like the
     * search popup.
     */
    public UiElement buildAddSellerToMapPopup(final UiElement parent) {
        ElementMap elementMap = elementMapStack.peek();
        String name = "addSellerToMapPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && name != null) {
            elementMap.add(name, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        parent.addBasicElement(popup);
        popup.onAttributesInitialized();
        {
            ContainerWidget panel2 = ContainerWidget.checkOut();
            panel2.setElementMap(elementMap);
            panel2.setPrefSize(new ExtendedDimension(10, 0));
            panel2.setStyle("popup");
            popup.addBasicElement(panel2);
            panel2.onAttributesInitialized();
            {
                BorderPlacement placement2 = BorderPlacement.checkOut();
                placement2.setElementMap(elementMap);
                placement2.setData(BorderRegion.CENTER);
                panel2.addBasicElement(placement2);
                placement2.onAttributesInitialized();
                placement2.onChildrenAdded();
            }
            {
                BasicLabel label = new BasicLabel();
                label.onCheckOut();
                label.setElementMap(elementMap);
                label.setStyle("PopupInformation");
                // The whole text is the translation of "marketBoard.addSellerToMap". A null
                // translation makes replace throw.
                label.setText("%marketBoard.addSellerToMap%".replace("%marketBoard.addSellerToMap%", Translator.getInstance().translate("marketBoard.addSellerToMap")));
                panel2.addBasicElement(label);
                label.onAttributesInitialized();
                {
                    // The cast requires the label's appearance to be an AlignableAppearance.
                    Appearance alignableAppearance = label.getAppearance();
                    alignableAppearance.setElementMap(elementMap);
                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.WEST);
                    label.addBasicElement(alignableAppearance);
                    alignableAppearance.onAttributesInitialized();
                    alignableAppearance.onChildrenAdded();
                }
                label.onChildrenAdded();
            }
            panel2.onChildrenAdded();
        }
        popup.onChildrenAdded();
        return popup;
    }
}
