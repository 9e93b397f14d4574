package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the market window as a tree of UI elements, one element at a time. Every element follows
 * the same sequence: check it out, set its element map and attributes, attach it to its parent,
 * call onAttributesInitialized, build its children, then call onChildrenAdded.
 */
public class MarketColumns implements UiBuilder {
 /**
  * The helper methods read the current element map from the top of this stack with peek. They must
  * run only after buildMarketWindow has pushed a map, because Stack.peek on an empty stack throws
  * EmptyStackException.
  */
 private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
 private ElementRegistry2 context;

 /**
  * Creates the whole market window and returns it as the root. Every element of the tree registers
  * in elementMap, and the named ones are also stored under their keys. elementMap may be null; the
  * keyed registrations are then skipped.
  */
 @Override
 public Container2 buildMarketWindow(ElementRegistry2 context, ElementMap elementMap) {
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
  Panel2 panel = Panel2.checkOut();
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
  Panel2 panel0 = Panel2.checkOut();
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
  Panel3 panel1 = new Panel3();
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
  Panel2 panel2 = Panel2.checkOut();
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
  Panel2 panel3 = Panel2.checkOut();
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
  Label3 label3 = new Label3();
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
  Panel2 panel4 = Panel2.checkOut();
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
  Panel2 panel5 = Panel2.checkOut();
  panel5.setElementMap(elementMap0);
  // Stored under "windowContentContainer" so the panel can be looked up by that key. The
  // registration is skipped when there is no element map.
  if (elementMap0 != null && key0 != null) elementMap0.add(key0, panel5);
  panel4.addChild(panel5);
  panel5.onAttributesInitialized();
  Panel2 panel6 = Panel2.checkOut();
  panel6.setElementMap(elementMap0);
  panel5.addChild(panel6);
  panel6.onAttributesInitialized();
  ContentSizer contentSizer0 = new ContentSizer();
  contentSizer0.onCheckOut();
  contentSizer0.setAdaptToContentSize(true);
  panel6.addChild(contentSizer0);
  contentSizer0.onAttributesInitialized();
  contentSizer0.onChildrenAdded();
  Panel2 panel7 = Panel2.checkOut();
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
  Panel2 panel8 = Panel2.checkOut();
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
  Panel2 panel9 = Panel2.checkOut();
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
  Condition3 condition = new Condition3();
  condition.onCheckOut();
  condition.setElementMap(elementMap0);
  dataBinding0.addChild(condition);
  condition.onAttributesInitialized();
  ConstantValue2 constantValue = new ConstantValue2();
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
  Panel2 panel10 = Panel2.checkOut();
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
  Condition3 condition3 = new Condition3();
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
  ItemList3 itemList3 = new ItemList3();
  itemList3.onCheckOut();
  itemList3.setElementMap(elementMap0);
  handSlotElement.addChild(itemList3);
  itemList3.onAttributesInitialized();
  Condition3 condition4 = new Condition3();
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
  Panel2 panel11 = Panel2.checkOut();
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
  Panel2 panel12 = Panel2.checkOut();
  panel12.setElementMap(elementMap0);
  // The preferred size and the style are both set before the panel joins the popup, following the
  // attributes-first order.
  panel12.setPrefSize(new ExtendedDimension(10, 0));
  panel12.setStyle("popup");
  popup.addChild(panel12);
  panel12.onAttributesInitialized();
  Placement2 placement2 = Placement2.checkOut();
  placement2.setElementMap(elementMap0);
  placement2.setData(Direction2.CENTER);
  panel12.addChild(placement2);
  placement2.onAttributesInitialized();
  placement2.onChildrenAdded();
  Label3 label30 = new Label3();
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
  Condition3 condition5 = new Condition3();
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
  ItemList3 itemList30 = new ItemList3();
  itemList30.onCheckOut();
  itemList30.setElementMap(elementMap0);
  gridList.addChild(itemList30);
  itemList30.onAttributesInitialized();
  Condition3 condition6 = new Condition3();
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
 public Container2 addSpacer(Container2 parent) {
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
 public Container2 addCategoryPopup(Container2 parent) {
  ElementMap elementMap = elementMapStack.peek();
  Panel2 panel = Panel2.checkOut();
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
  Panel2 panel0 = Panel2.checkOut();
  panel0.setElementMap(elementMap);
  panel0.setPrefSize(new ExtendedDimension(10, 0));
  panel0.setStyle("popup");
  popup.addChild(panel0);
  panel0.onAttributesInitialized();
  Placement2 placement2 = Placement2.checkOut();
  placement2.setElementMap(elementMap);
  placement2.setData(Direction2.CENTER);
  panel0.addChild(placement2);
  placement2.onAttributesInitialized();
  placement2.onChildrenAdded();
  Label3 label3 = new Label3();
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
  Panel2 panel1 = Panel2.checkOut();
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
 public Container2 addRightArrow(Container2 parent) {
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
}
