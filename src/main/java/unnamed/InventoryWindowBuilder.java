/*
 * Builds a fixed inventory window as a tree of UI elements: a bag grid of item cells, a close
 * button, an item-detail popup, a spacer and a named slot bound to the bag. build is the entry
 * point. It stores the registry, pushes the caller's element map onto elementStack and appends
 * each subtree through the add* helpers, which read the current map with elementStack.peek(). Each
 * element goes through the same steps: create it, set its map and properties, addChild to its
 * parent, onAttached, build its children, then release. addItemDetailPopup pushes a derived child
 * map for the popup content and pops it before returning.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Holds per-instance state that the public helpers rely on. They only work after build has stored
 * windowFactory and pushed a map, because each helper starts with elementStack.peek(), and
 * java.util.Stack.peek throws EmptyStackException when the stack is empty. The helpers can be
 * called separately with any parent, but whichever map is on top at that moment is the one their
 * elements use and register into.
 */
public class InventoryWindowBuilder implements WindowBuilder {

	/**
	 * The top of this stack is the map that new elements are given and that id registrations go
	 * into. build pushes the caller's map. addItemDetailPopup pushes a child map and pops it
	 * before returning, so the window's map is on top again for the helpers called after it. No
	 * method here pops the map build pushed, so it is still on the stack after build returns.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Set by build on every call and used only by addItemDetailPopup, which asks it to create the
	 * popup's own element map. It is null until build has run once on this instance.
	 */
	private ElementMapRegistry windowFactory;

	/**
	 * build wires everything together. It pushes elementMap, builds the window's title bar and bag
	 * grid inline, then calls four helpers in a fixed order to append the close button, item
	 * popup, spacer and bag slot. It returns the root Window. A null elementMap is accepted: Stack
	 * stores null, every id registration below is guarded by a null check, and elements simply get
	 * a null map.
	 */
	@Override
	public UiElement build(ElementMapRegistry registry, ElementMap elementMap) {
		this.windowFactory = registry;
		elementStack.push(elementMap);
		// Peeking right after the push gives back elementMap itself, including when it is null.
		// Every later helper peeks the same way, so within one build call all of the window's
		// elements share this reference.
		ElementMap elemMap = elementStack.peek();
		String id = "inventWindow";
		Window window = new Window();
		window.resetDefaults();
		window.setElementMap(elemMap);
		// Registers the window under "inventWindow", the same id that the item-click and
		// mouse-enter/exit scripts below pass as an argument. id is a non-null literal, so only
		// elemMap decides whether the put happens; with a null map nothing is registered.
		if (elemMap != null && id != null) {
			elemMap.put(id, window);
		}
		window.setStyle("new");
		window.setPrefSize(new ExtendedDimension(0, 80));
		// onAttached runs on the root before any child exists. After that, children are attached
		// one at a time and each gets its own onAttached right after its addChild.
		window.onAttached();
		// The window's first child is a ContentSizer with adaptToContentSize set to true. It is a
		// leaf, so it is released as soon as it is attached. Unlike most elements here it is never
		// given an element map; the same holds for the other ContentSizers in this class.
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.resetDefaults();
		contentSizer.setAdaptToContentSize(true);
		// parent
		// Window
		window.addChild(contentSizer);
		contentSizer.onAttached();
		// End ContentSizer
		contentSizer.release();
		// panel3 is the window's main body. Its children are attached in this order: its
		// appearance with 10/15/12/15 padding, a 100f×100f positioner, a vertical north-aligned
		// layout, the title area panel2, and the content area panel22. panel3 is released only
		// after the whole grid subtree under panel22 is finished.
		BlockingContainer panel3 = new BlockingContainer();
		panel3.resetDefaults();
		panel3.setElementMap(elemMap);
		// parent
		// Window
		window.addChild(panel3);
		panel3.onAttached();
		// The appearance comes from panel3 itself and is then added back to panel3 as a child, so
		// it gets the same attach and release steps as any other element. Padding is attached to
		// it before it is released. The same get, add, attach and pad sequence recurs for every
		// appearance in this class.
		Appearance appearance = panel3.getAppearance();
		appearance.setElementMap(elemMap);
		panel3.addChild(appearance);
		appearance.onAttached();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.resetDefaults();
		paddingElement.setElementMap(elemMap);
		// java.awt.Insets takes top, left, bottom, right. Here that is 10 top, 15 left, 12 bottom,
		// 15 right, which adds 15 + 15 = 30 across and 10 + 12 = 22 down.
		paddingElement.setInsets(new Insets(10, 15, 12, 15));
		// parent
		// Appearance
		appearance.addChild(paddingElement);
		paddingElement.onAttached();
		// End PaddingElement
		paddingElement.release();
		appearance.release();
		Positioner positioner = new Positioner();
		positioner.resetDefaults();
		positioner.setElementMap(elemMap);
		positioner.setSize(new ExtendedDimension(100f, 100f));
		// parent
		// BlockingContainer
		panel3.addChild(positioner);
		positioner.onAttached();
		// End Positioner
		positioner.release();
		// LinearLayout instances come from checkOut and are configured without setElementMap or
		// resetDefaults. No LinearLayout in this class is given a map. This one is vertical
		// (setHorizontal(false)) with north alignment.
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		// parent
		// BlockingContainer
		panel3.addChild(linearLayout);
		linearLayout.onAttached();
		// End LinearLayout
		linearLayout.release();
		// panel2 is the non-expandable title area. It holds its own content-adapting ContentSizer
		// and panel21, which carries the "titleBar" style and a centred 100f×100f positioner. Both
		// panels are released once panel21's positioner is done, before the content area is
		// started.
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elemMap);
		panel2.setExpandable(false);
		// parent
		// BlockingContainer
		panel3.addChild(panel2);
		panel2.onAttached();
		ContentSizer contentSizer1 = new ContentSizer();
		contentSizer1.resetDefaults();
		contentSizer1.setAdaptToContentSize(true);
		// parent
		// ContainerWidget
		panel2.addChild(contentSizer1);
		contentSizer1.onAttached();
		// End ContentSizer
		contentSizer1.release();
		ContainerWidget panel21 = ContainerWidget.checkOut();
		panel21.setElementMap(elemMap);
		panel21.setStyle("titleBar");
		// parent
		// ContainerWidget
		panel2.addChild(panel21);
		panel21.onAttached();
		Positioner positioner1 = new Positioner();
		positioner1.resetDefaults();
		positioner1.setElementMap(elemMap);
		positioner1.setAlign(Anchor.CENTER);
		positioner1.setSize(new ExtendedDimension(100f, 100f));
		// parent
		// ContainerWidget
		panel21.addChild(positioner1);
		positioner1.onAttached();
		// End Positioner
		positioner1.release();
		panel21.release();
		panel2.release();
		// panel22 is the content area. It has 3/4/0/4 padding (3 top, 4 left, 0 bottom, 4 right)
		// and holds a single child, panel23, which carries the grid. Because panel22 holds that
		// whole subtree, it is released only after panel23, near the end of build.
		ContainerWidget panel22 = ContainerWidget.checkOut();
		panel22.setElementMap(elemMap);
		panel22.setExpandable(false);
		// parent
		// BlockingContainer
		panel3.addChild(panel22);
		panel22.onAttached();
		Appearance appearance1 = panel22.getAppearance();
		appearance1.setElementMap(elemMap);
		panel22.addChild(appearance1);
		appearance1.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elemMap);
		padding.setInsets(new Insets(3, 4, 0, 4));
		// parent
		// Appearance
		appearance1.addChild(padding);
		padding.onAttached();
		// End Padding
		padding.release();
		appearance1.release();
		// panel23 is registered as "windowContentContainer", has a preferred width of 220 and is
		// non-blocking. For scale: five 40-wide grid cells span 5 × 40 = 200, and the grid's left
		// and right insets add 5 + 6 = 11, giving 211 against this container's 220.
		String id1 = "windowContentContainer";
		ContainerWidget panel23 = ContainerWidget.checkOut();
		panel23.setElementMap(elemMap);
		if (elemMap != null && id1 != null) {
			elemMap.put(id1, panel23);
		}
		panel23.setPrefSize(new ExtendedDimension(220, 0));
		panel23.setNonBlocking(true);
		// parent
		// ContainerWidget
		panel22.addChild(panel23);
		panel23.onAttached();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setHorizontal(false);
		linearLayout1.setAlign(CompassAnchor.NORTH);
		// parent
		// ContainerWidget
		panel23.addChild(linearLayout1);
		linearLayout1.onAttached();
		// End LinearLayout
		linearLayout1.release();
		// The grid is registered as "itemList". setIdealSizeMinColumns and setIdealSizeMaxColumns
		// both receive 5, so the allowed column range holds a single value. Cells are 40×40, the
		// layout is vertical, there is no scroll bar, selection cannot be toggled and the grid is
		// not expandable.
		String id2 = "itemList";
		GridList gridList = new GridList();
		gridList.resetDefaults();
		gridList.setElementMap(elemMap);
		if (elemMap != null && id2 != null) {
			elemMap.put(id2, gridList);
		}
		gridList.setCellSize(new ExtendedDimension(40, 40));
		gridList.setScrollBar(false);
		gridList.setHorizontal(false);
		gridList.setAutoIdealSize(true);
		gridList.setIdealSizeMaxColumns(5);
		gridList.setIdealSizeMinColumns(5);
		gridList.setSelectionTogglable(false);
		gridList.setExpandable(false);
		// The hover script names "itemDetailPopup". That id is put into the map later in this same
		// build call, by addItemDetailPopup, so the map holds it by the time build returns. Here
		// the script is only stored on the handler; nothing runs it during build.
		ItemOverTooltipProvider onItemOver = new ItemOverTooltipProvider();
		onItemOver.setScript("wakfu.popupInfos:showPopup(itemDetailPopup)");
		// End ItemOverTooltipProvider
		// parent
		// GridList
		gridList.setOnItemOver(onItemOver);
		// The item-out handler is paired with the item-over handler above. It carries its own
		// script string, "closePopup", and is set on the grid before the grid is attached to
		// panel23.
		ItemOutPacket itemOutPacket = new ItemOutPacket();
		itemOutPacket.setScript("closePopup");
		// End ItemOutPacket
		// parent
		// GridList
		gridList.setOnItemOut(itemOutPacket);
		// parent
		// ContainerWidget
		panel23.addChild(gridList);
		// The grid's handlers and settings are all in place before addChild and onAttached. Its
		// appearance, padding, bindings and both item renderers are added only afterwards.
		gridList.onAttached();
		Appearance appearance2 = gridList.getAppearance();
		appearance2.setElementMap(elemMap);
		gridList.addChild(appearance2);
		appearance2.onAttached();
		// Padding of 0/5/0/6: 0 top, 5 left, 0 bottom, 6 right. The left and right values differ
		// by one.
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elemMap);
		padding1.setInsets(new Insets(0, 5, 0, 6));
		// parent
		// Appearance
		appearance2.addChild(padding1);
		padding1.onAttached();
		// End Padding
		padding1.release();
		appearance2.release();
		// Fills the grid's "content" attribute from the bagInventory field of the local binding
		// named "editableBag". The same name with setLocal(true) is used again for the bagSize
		// index value and for the "bag" slot in addBagContainer, so renaming it means changing all
		// three.
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elemMap);
		dataBinding.setName("editableBag");
		dataBinding.setLocal(true);
		dataBinding.setField("bagInventory");
		dataBinding.setAttribute("content");
		// parent
		// GridList
		gridList.addChild(dataBinding);
		dataBinding.onAttached();
		// End DataBinding
		dataBinding.release();
		// This binding sets no field and no local flag, and takes a dotted name. It drives the
		// grid's "enableDND" attribute, so whether the grid allows drag and drop depends on that
		// source rather than on anything set here.
		DataBinding dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elemMap);
		dataBinding1.setName("equipment.inventory.enableMove");
		dataBinding1.setAttribute("enableDND");
		// parent
		// GridList
		gridList.addChild(dataBinding1);
		dataBinding1.onAttached();
		// End DataBinding
		dataBinding1.release();
		// itemList3 is the first of two ListItemRenderers added to the grid. It carries the
		// double-click, click and drop-out scripts. Its children are a
		// condition/wrapper/placeholder chain, the "currentItem" slot, and panel24, which builds
		// the visible cell. All three handlers are set before the renderer is attached to the
		// grid.
		ListItemRenderer itemList3 = new ListItemRenderer();
		itemList3.resetDefaults();
		itemList3.setElementMap(elemMap);
		// DoubleClickItemAction
		DoubleClickItemAction doubleClickItemAction = new DoubleClickItemAction();
		doubleClickItemAction.setScript("wakfu.equipment:onItemDoubleClick(bag)");
		// End DoubleClickItemAction
		// parent
		// ListItemRenderer
		itemList3.setOnItemDoubleClick(doubleClickItemAction);
		// ItemClickAction
		ItemClickAction itemClickAction = new ItemClickAction();
		// The click script passes "inventWindow", the id registered for the root window at the
		// start of build.
		itemClickAction.setScript("wakfu.equipment:openItemDetailWindow(inventWindow)");
		// End ItemClickAction
		// parent
		// ListItemRenderer
		itemList3.setOnItemClick(itemClickAction);
		// DropOutTransition
		DropOutTransition dropOutTransition = new DropOutTransition();
		dropOutTransition.setScript("wakfu.equipment:itemDropOut");
		itemList3.setOnDropOut(dropOutTransition);
		// parent
		// GridList
		gridList.addChild(itemList3);
		itemList3.onAttached();
		// The ConditionBlock gets no value or else-value, and its only content is a Wrapper
		// holding a Placeholder. The three are released innermost first: placeholder, then
		// wrapper, then condition.
		ConditionBlock condition = new ConditionBlock();
		condition.resetDefaults();
		condition.setElementMap(elemMap);
		// parent
		// ListItemRenderer
		itemList3.addChild(condition);
		condition.onAttached();
		Wrapper wrapper = new Wrapper();
		wrapper.resetDefaults();
		wrapper.setElementMap(elemMap);
		// parent
		// ConditionBlock
		condition.addChild(wrapper);
		wrapper.onAttached();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elemMap);
		// parent
		// Wrapper
		wrapper.addChild(placeholder);
		placeholder.onAttached();
		// End Placeholder
		placeholder.release();
		wrapper.release();
		condition.release();
		// Registers the slot as "currentItem", the second argument of the mouse-enter and
		// mouse-exit scripts below. Its FieldBinding sets only the "value" attribute and no field,
		// unlike the other FieldBindings in the renderer.
		String id3 = "currentItem";
		NamedSlot namedSlot = new NamedSlot();
		namedSlot.resetDefaults();
		namedSlot.setElementMap(elemMap);
		if (elemMap != null && id3 != null) {
			elemMap.put(id3, namedSlot);
		}
		// parent
		// ListItemRenderer
		itemList3.addChild(namedSlot);
		namedSlot.onAttached();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elemMap);
		fieldBinding.setAttribute("value");
		// parent
		// NamedSlot
		namedSlot.addChild(fieldBinding);
		fieldBinding.onAttached();
		// End FieldBinding
		fieldBinding.release();
		namedSlot.release();
		// panel24 wraps the cell: a ContentSizer left at its defaults (no adaptToContentSize call
		// here), then panel25. panel24 is released only after panel25 and its drop target are
		// finished.
		ContainerWidget panel24 = ContainerWidget.checkOut();
		panel24.setElementMap(elemMap);
		// parent
		// ListItemRenderer
		itemList3.addChild(panel24);
		panel24.onAttached();
		ContentSizer contentSizer2 = new ContentSizer();
		contentSizer2.resetDefaults();
		// parent
		// ContainerWidget
		panel24.addChild(contentSizer2);
		contentSizer2.onAttached();
		// End ContentSizer
		contentSizer2.release();
		// panel25 is registered as "itemContainer" and explicitly set blocking
		// (setNonBlocking(false)). The mouse-exit and mouse-enter handlers carry the identical
		// script string, so entering and leaving the cell run the same call with the same two ids.
		String id4 = "itemContainer";
		ContainerWidget panel25 = ContainerWidget.checkOut();
		panel25.setElementMap(elemMap);
		if (elemMap != null && id4 != null) {
			elemMap.put(id4, panel25);
		}
		panel25.setNonBlocking(false);
		MouseExitHandler mouseExitHandler = new MouseExitHandler();
		mouseExitHandler.setScript("wakfu.equipment:changeItemBackground(inventWindow,currentItem)");
		// End MouseExitHandler
		// parent
		// ContainerWidget
		panel25.setOnMouseExit(mouseExitHandler);
		MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
		mouseEnterHandler.setScript("wakfu.equipment:changeItemBackground(inventWindow,currentItem)");
		// End MouseEnterHandler
		// parent
		// ContainerWidget
		panel25.setOnMouseEnter(mouseEnterHandler);
		// parent
		// ContainerWidget
		panel24.addChild(panel25);
		panel25.onAttached();
		// The 43×43 centred positioner is 3 larger each way than the grid's 40×40 cell size and 5
		// larger than the 38×38 icon below.
		Positioner positioner2 = new Positioner();
		positioner2.resetDefaults();
		positioner2.setElementMap(elemMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(43, 43));
		// parent
		// ContainerWidget
		panel25.addChild(positioner2);
		positioner2.onAttached();
		// End Positioner
		positioner2.release();
		// Binds panel25's "style" attribute from the isBroken field. The ConditionBlock under it
		// gets "itemVirtualBackground" as its value and "itemBackground" as its else-value, and
		// holds an OrCondition with two IsTrueCondition operands. The first operand has no child;
		// the second has isDisabled bound to its comparedValue.
		FieldBinding broken = new FieldBinding();
		broken.resetDefaults();
		broken.setElementMap(elemMap);
		broken.setAttribute("style");
		broken.setField("isBroken");
		// parent
		// ContainerWidget
		panel25.addChild(broken);
		broken.onAttached();
		ConditionBlock condition1 = new ConditionBlock();
		condition1.resetDefaults();
		condition1.setElementMap(elemMap);
		condition1.setValue("itemVirtualBackground");
		condition1.setElseValue("itemBackground");
		// parent
		// FieldBinding
		broken.addChild(condition1);
		condition1.onAttached();
		OrCondition orCondition = new OrCondition();
		orCondition.resetDefaults();
		orCondition.setElementMap(elemMap);
		// parent
		// ConditionBlock
		condition1.addChild(orCondition);
		orCondition.onAttached();
		IsTrueCondition comparison = new IsTrueCondition();
		comparison.resetDefaults();
		comparison.setElementMap(elemMap);
		// parent
		// OrCondition
		orCondition.addChild(comparison);
		comparison.onAttached();
		// The first IsTrueCondition is released right after attaching, with no child. Only the
		// second gets a compared value, through the fieldBinding1 that follows.
		comparison.release();
		IsTrueCondition comparison1 = new IsTrueCondition();
		comparison1.resetDefaults();
		comparison1.setElementMap(elemMap);
		// parent
		// OrCondition
		orCondition.addChild(comparison1);
		comparison1.onAttached();
		FieldBinding fieldBinding1 = new FieldBinding();
		fieldBinding1.resetDefaults();
		fieldBinding1.setElementMap(elemMap);
		fieldBinding1.setAttribute("comparedValue");
		fieldBinding1.setField("isDisabled");
		// parent
		// IsTrueCondition
		comparison1.addChild(fieldBinding1);
		fieldBinding1.onAttached();
		// End FieldBinding
		fieldBinding1.release();
		// The condition chain is unwound innermost first: comparison1, orCondition, condition1,
		// then the style binding itself.
		comparison1.release();
		orCondition.release();
		condition1.release();
		broken.release();
		// DropTarget
		DropTarget dropTarget = new DropTarget();
		dropTarget.resetDefaults();
		dropTarget.setElementMap(elemMap);
		DropAction drop = new DropAction();
		drop.setScript("wakfu.equipment:inventoryDropItem(bag)");
		// End DropAction
		dropTarget.setOnDrop(drop);
		DragHandler drag = new DragHandler();
		drag.setScript("wakfu.equipment:inventoryDragItem(bag)");
		dropTarget.setOnDrag(drag);
		// parent
		// ContainerWidget
		panel25.addChild(dropTarget);
		dropTarget.onAttached();
		// "dragEnabled" is bound to the item's movable field. The same field feeds panel26's
		// visibility below, so one flag drives both.
		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.resetDefaults();
		fieldBinding2.setElementMap(elemMap);
		fieldBinding2.setAttribute("dragEnabled");
		fieldBinding2.setField("movable");
		// parent
		// DropTarget
		dropTarget.addChild(fieldBinding2);
		fieldBinding2.onAttached();
		// End FieldBinding
		fieldBinding2.release();
		ContentSizer contentSizer3 = new ContentSizer();
		contentSizer3.resetDefaults();
		// parent
		// DropTarget
		dropTarget.addChild(contentSizer3);
		contentSizer3.onAttached();
		// End ContentSizer
		contentSizer3.release();
		// The icon is non-blocking and displayed at 38×38. A centred positioner places it, and its
		// Sprite takes its "texture" from the iconUrl field.
		Icon icon = new Icon();
		icon.resetDefaults();
		icon.setElementMap(elemMap);
		icon.setNonBlocking(true);
		icon.setDisplaySize(new ExtendedDimension(38, 38));
		// parent
		// DropTarget
		dropTarget.addChild(icon);
		icon.onAttached();
		Positioner positioner3 = new Positioner();
		positioner3.resetDefaults();
		positioner3.setElementMap(elemMap);
		positioner3.setAlign(Anchor.CENTER);
		// parent
		// Icon
		icon.addChild(positioner3);
		positioner3.onAttached();
		// End Positioner
		positioner3.release();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elemMap);
		// parent
		// Icon
		icon.addChild(sprite);
		sprite.onAttached();
		FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.resetDefaults();
		fieldBinding3.setElementMap(elemMap);
		fieldBinding3.setAttribute("texture");
		fieldBinding3.setField("iconUrl");
		// parent
		// Sprite
		sprite.addChild(fieldBinding3);
		fieldBinding3.onAttached();
		// End FieldBinding
		fieldBinding3.release();
		sprite.release();
		icon.release();
		// panel26 is a 40×40 centred overlay whose fill has Color2 components 0, 0, 0 and 0.3. Its
		// "visible" attribute is bound to movable through a ConditionBlock holding an
		// IsNotTrueCondition, the counterpart of the IsTrueCondition tests used elsewhere.
		ContainerWidget panel26 = ContainerWidget.checkOut();
		panel26.setElementMap(elemMap);
		// parent
		// DropTarget
		dropTarget.addChild(panel26);
		panel26.onAttached();
		Positioner positioner4 = new Positioner();
		positioner4.resetDefaults();
		positioner4.setElementMap(elemMap);
		positioner4.setAlign(Anchor.CENTER);
		positioner4.setSize(new ExtendedDimension(40, 40));
		// parent
		// ContainerWidget
		panel26.addChild(positioner4);
		positioner4.onAttached();
		// End Positioner
		positioner4.release();
		FieldBinding fieldBinding4 = new FieldBinding();
		fieldBinding4.resetDefaults();
		fieldBinding4.setElementMap(elemMap);
		fieldBinding4.setAttribute("visible");
		fieldBinding4.setField("movable");
		// parent
		// ContainerWidget
		panel26.addChild(fieldBinding4);
		fieldBinding4.onAttached();
		ConditionBlock condition2 = new ConditionBlock();
		condition2.resetDefaults();
		condition2.setElementMap(elemMap);
		// parent
		// FieldBinding
		fieldBinding4.addChild(condition2);
		condition2.onAttached();
		IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
		placeholder2.resetDefaults();
		placeholder2.setElementMap(elemMap);
		// parent
		// ConditionBlock
		condition2.addChild(placeholder2);
		placeholder2.onAttached();
		// End IsNotTrueCondition
		placeholder2.release();
		condition2.release();
		fieldBinding4.release();
		// The fill is attached through panel26's own appearance, after the visibility binding,
		// which is already released.
		Appearance appearance3 = panel26.getAppearance();
		appearance3.setElementMap(elemMap);
		panel26.addChild(appearance3);
		appearance3.onAttached();
		ColorFill colorFill = new ColorFill();
		colorFill.resetDefaults();
		colorFill.setElementMap(elemMap);
		colorFill.setColor(new Color2(0f, 0f, 0f, 0.3f));
		// parent
		// Appearance
		appearance3.addChild(colorFill);
		colorFill.onAttached();
		// End ColorFill
		colorFill.release();
		appearance3.release();
		panel26.release();
		// The quantity label is non-blocking and styled "White10Bordered". Its "visible" attribute
		// is bound to quantity through a ConditionBlock containing a ConstantValue of "1". Its
		// "text" is bound to the same quantity field. It is anchored SOUTH_WEST with 0/6/6/0
		// insets: 6 from the left and 6 from the bottom.
		BasicLabel label3 = new BasicLabel();
		label3.resetDefaults();
		label3.setElementMap(elemMap);
		label3.setNonBlocking(true);
		label3.setStyle("White10Bordered");
		// parent
		// DropTarget
		dropTarget.addChild(label3);
		label3.onAttached();
		FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.resetDefaults();
		fieldBinding5.setElementMap(elemMap);
		fieldBinding5.setAttribute("visible");
		fieldBinding5.setField("quantity");
		// parent
		// BasicLabel
		label3.addChild(fieldBinding5);
		fieldBinding5.onAttached();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.resetDefaults();
		condition3.setElementMap(elemMap);
		// parent
		// FieldBinding
		fieldBinding5.addChild(condition3);
		condition3.onAttached();
		ConstantValue constantValue = new ConstantValue();
		constantValue.resetDefaults();
		constantValue.setElementMap(elemMap);
		constantValue.setValue("1");
		// parent
		// ConditionBlock
		condition3.addChild(constantValue);
		constantValue.onAttached();
		// End ConstantValue
		constantValue.release();
		condition3.release();
		fieldBinding5.release();
		Positioner positioner5 = new Positioner();
		positioner5.resetDefaults();
		positioner5.setElementMap(elemMap);
		positioner5.setAlign(Anchor.SOUTH_WEST);
		// parent
		// BasicLabel
		label3.addChild(positioner5);
		positioner5.onAttached();
		// End Positioner
		positioner5.release();
		Appearance appearance4 = label3.getAppearance();
		appearance4.setElementMap(elemMap);
		label3.addChild(appearance4);
		appearance4.onAttached();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elemMap);
		padding2.setInsets(new Insets(0, 6, 6, 0));
		// parent
		// Appearance
		appearance4.addChild(padding2);
		padding2.onAttached();
		// End Padding
		padding2.release();
		appearance4.release();
		FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.resetDefaults();
		fieldBinding6.setElementMap(elemMap);
		fieldBinding6.setAttribute("text");
		fieldBinding6.setField("quantity");
		// parent
		// BasicLabel
		label3.addChild(fieldBinding6);
		fieldBinding6.onAttached();
		// End FieldBinding
		fieldBinding6.release();
		label3.release();
		
		// From here the cell is closed from the inside out: drop target, then panel25, panel24 and
		// the renderer. Each element is released only after every one of its descendants.
		dropTarget.release();
		
		panel25.release();
		
		panel24.release();
		
		itemList3.release();
		
		// itemList31 is the grid's second renderer and carries no handlers. Its ConditionBlock
		// holds an IndexCondition keyed "tableIndex", whose Value is bound to bagSize from the
		// local "editableBag" binding, the same source as the grid content. Its cell is panel27,
		// which holds "itemBackgroundContainer".
		ListItemRenderer itemList31 = new ListItemRenderer();
		itemList31.resetDefaults();
		itemList31.setElementMap(elemMap);
		// parent
		// GridList
		gridList.addChild(itemList31);
		itemList31.onAttached();
		ConditionBlock condition4 = new ConditionBlock();
		condition4.resetDefaults();
		condition4.setElementMap(elemMap);
		// parent
		// ListItemRenderer
		itemList31.addChild(condition4);
		condition4.onAttached();
		IndexCondition indexCondition = new IndexCondition();
		indexCondition.resetDefaults();
		indexCondition.setElementMap(elemMap);
		indexCondition.setKey("tableIndex");
		// parent
		// ConditionBlock
		condition4.addChild(indexCondition);
		indexCondition.onAttached();
		Value value = new Value();
		value.resetDefaults();
		value.setElementMap(elemMap);
		// parent
		// IndexCondition
		indexCondition.addChild(value);
		value.onAttached();
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elemMap);
		dataBinding2.setName("editableBag");
		dataBinding2.setLocal(true);
		dataBinding2.setField("bagSize");
		dataBinding2.setAttribute("value");
		// parent
		// Value
		value.addChild(dataBinding2);
		dataBinding2.onAttached();
		// End DataBinding
		dataBinding2.release();
		value.release();
		indexCondition.release();
		condition4.release();
		ContainerWidget panel27 = ContainerWidget.checkOut();
		panel27.setElementMap(elemMap);
		// parent
		// ListItemRenderer
		itemList31.addChild(panel27);
		panel27.onAttached();
		ContentSizer contentSizer4 = new ContentSizer();
		contentSizer4.resetDefaults();
		// parent
		// ContainerWidget
		panel27.addChild(contentSizer4);
		contentSizer4.onAttached();
		// End ContentSizer
		contentSizer4.release();
		// panel28 is registered as "itemBackgroundContainer" and styled "itemBackground", one of
		// the two style names offered in the first renderer. It has the same centred 43×43
		// positioner as that renderer's cell.
		String id5 = "itemBackgroundContainer";
		ContainerWidget panel28 = ContainerWidget.checkOut();
		panel28.setElementMap(elemMap);
		if (elemMap != null && id5 != null) {
			elemMap.put(id5, panel28);
		}
		panel28.setStyle("itemBackground");
		// parent
		// ContainerWidget
		panel27.addChild(panel28);
		panel28.onAttached();
		Positioner positioner6 = new Positioner();
		positioner6.resetDefaults();
		positioner6.setElementMap(elemMap);
		positioner6.setAlign(Anchor.CENTER);
		positioner6.setSize(new ExtendedDimension(43, 43));
		// parent
		// ContainerWidget
		panel28.addChild(positioner6);
		positioner6.onAttached();
		// End Positioner
		positioner6.release();
		// This drop target holds only its drop and drag handlers. It has no dragEnabled binding,
		// icon or quantity label, and it is released right after attaching.
		DropTarget dropTarget1 = new DropTarget();
		dropTarget1.resetDefaults();
		dropTarget1.setElementMap(elemMap);
		DropAction dropAction = new DropAction();
		dropAction.setScript("wakfu.equipment:inventoryDropItem(bag)");
		// End DropAction
		// parent
		// DropTarget
		dropTarget1.setOnDrop(dropAction);
		DragHandler dragHandler = new DragHandler();
		dragHandler.setScript("wakfu.equipment:InventoryDragItem(bag)");
		dropTarget1.setOnDrag(dragHandler);
		// parent
		// ContainerWidget
		panel28.addChild(dropTarget1);
		dropTarget1.onAttached();
		// End DropTarget
		dropTarget1.release();
		panel28.release();
		panel27.release();
		itemList31.release();
		// The grid is released after both renderers. Then panel23, panel22 and panel3 close in
		// that order, so the body is complete before any helper runs.
		gridList.release();
		
		panel23.release();
		
		panel22.release();
		
		panel3.release();
		// The helpers append to the window in this order, after panel3. All of them run while
		// build's map is on top. addItemDetailPopup restores the top before returning, which is
		// why addSpacer and addBagContainer, called after it, still register into the window's
		// map.
		addCloseButton(window);
		addItemDetailPopup(window);
		addSpacer(window);
		addBagContainer(window);
		// End Window
		window.release();
		return window;
	}

	/**
	 * Appends a non-expandable, blocking button styled "close" to parent, with a click script
	 * taking "bag". Its positioner anchors it NORTH_EAST with x offset -20 and y offset -11, and
	 * the button itself is returned. It uses whichever map is on top, which is the window's map
	 * when build calls it.
	 */
	public UiElement addCloseButton(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		ButtonWidget button = new ButtonWidget();
		button.resetDefaults();
		button.setElementMap(elemMap);
		button.setStyle("close");
		button.setExpandable(false);
		button.setNonBlocking(false);
		ClickAction clickAction = new ClickAction();
		clickAction.setScript("wakfu.equipment:closeWindow(bag)");
		// End ClickAction
		button.setOnClick(clickAction);
		// parent
		// Window
		parent.addChild(button);
		button.onAttached();
		Positioner positioner = new Positioner();
		positioner.resetDefaults();
		positioner.setElementMap(elemMap);
		positioner.setSize(new ExtendedDimension(-2,-2));
		positioner.setAlign(Anchor.NORTH_EAST);
		positioner.setXOffset(-20);
		positioner.setYOffset(-11);
		// parent
		// ButtonWidget
		button.addChild(positioner);
		positioner.onAttached();
		// End Positioner
		positioner.release();
		
		button.release();
		
		return button;
	}
	
	/**
	 * Appends the item-detail popup to parent and returns it. The popup registers in the map that
	 * is current on entry; its content uses a new child map. The popup is aligned NORTH_EAST with
	 * its hot spot at NORTH_WEST. The content is a hidden panel21 holding panel3, 250 wide, with a
	 * header, a name label, an icon and text row, a description block and six optional sections.
	 */
	public UiElement addItemDetailPopup(UiElement parent){
		ElementMap elemMap = elementStack.peek();
		String id = "itemDetailPopup";
		Popup popup = new Popup();
		popup.resetDefaults();
		popup.setElementMap(elemMap);
		// The popup goes into the outer map before any push, so lookups of "itemDetailPopup" in
		// the window's map, as the grid's hover script does, can find it.
		if (elemMap != null && id != null) {
			elemMap.put(id, popup);
		}
		popup.setAlign(CompassAnchor.NORTH_EAST);
		popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
		// parent
		// UiElement
		parent.addChild(popup);
		popup.onAttached();
		ElementMap elementMap = elemMap;
		// the popup content gets its own element map, child of the current one
		ElementMap elementMap1 = windowFactory.create((elemMap != null ? elemMap.getId() : "") + "." + "itemDetailPopupInc");
		elementMap1.setParent(elementMap);
		// From here until the pop, every helper called from this method, including
		// applyPaddedAppearance, addDescriptionLabel and the six section helpers, peeks
		// elementMap1. The inline elements below are given elementMap1 explicitly, so all popup
		// content shares the child map.
		elementStack.push(elementMap1);
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap1);
		// parent
		// Popup
		popup.addChild(panel2);
		panel2.onAttached();
		ContainerWidget panel21 = ContainerWidget.checkOut();
		panel21.setElementMap(elementMap1);
		// panel21 is created hidden with setVisible(false). Its "visible" attribute then gets a
		// binding to the "itemPopupDetail" source, with no field, wrapped in a ConditionBlock and
		// Placeholder.
		panel21.setVisible(false);
		// parent
		// ContainerWidget
		panel2.addChild(panel21);
		panel21.onAttached();
		LinearLayout linearLayout = LinearLayout.checkOut();
		// parent
		// ContainerWidget
		panel21.addChild(linearLayout);
		linearLayout.onAttached();
		// End LinearLayout
		linearLayout.release();
		// Every binding in the popup uses the name "itemPopupDetail" without setLocal, while the
		// grid's bindings use "editableBag" with setLocal(true). Only the field and attribute
		// differ from one popup binding to the next.
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap1);
		dataBinding.setName("itemPopupDetail");
		dataBinding.setAttribute("visible");
		// parent
		// ContainerWidget
		panel21.addChild(dataBinding);
		dataBinding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.resetDefaults();
		condition.setElementMap(elementMap1);
		// parent
		// DataBinding
		dataBinding.addChild(condition);
		condition.onAttached();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elementMap1);
		// parent
		// ConditionBlock
		condition.addChild(placeholder);
		placeholder.onAttached();
		// End Placeholder
		placeholder.release();
		condition.release();
		dataBinding.release();
		// panel3 is the popup body: non-expandable, preferred width 250, style "popup", laid out
		// vertically with north alignment. Many labels below use 250 as a min or max width,
		// matching this width.
		ContainerWidget panel3 = ContainerWidget.checkOut();
		panel3.setElementMap(elementMap1);
		panel3.setExpandable(false);
		panel3.setPrefSize(new ExtendedDimension(250, 0));
		panel3.setStyle("popup");
		// parent
		// ContainerWidget
		panel21.addChild(panel3);
		panel3.onAttached();
		Appearance appearance = panel3.getAppearance();
		appearance.setElementMap(elementMap1);
		panel3.addChild(appearance);
		appearance.onAttached();
		// End Appearance
		appearance.release();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setAlign(CompassAnchor.NORTH);
		linearLayout1.setHorizontal(false);
		// parent
		// ContainerWidget
		panel3.addChild(linearLayout1);
		linearLayout1.onAttached();
		// End LinearLayout
		linearLayout1.release();
		// The name label is at least 210 wide, aligned WEST, and shows the nameWithRarity field in
		// "DefaultBold14White".
		SelectableLabel label4 = new SelectableLabel();
		label4.resetDefaults();
		label4.setElementMap(elementMap1);
		label4.setStyle("DefaultBold14White");
		label4.setExpandable(false);
		label4.setMinWidth(210);
		// parent
		// ContainerWidget
		panel3.addChild(label4);
		label4.onAttached();
		Aligner aligner = new Aligner();
		aligner.resetDefaults();
		aligner.setElementMap(elementMap1);
		aligner.setAlign(CompassAnchor.WEST);
		// parent
		// SelectableLabel
		label4.addChild(aligner);
		aligner.onAttached();
		// End Aligner
		aligner.release();
		DataBinding dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elementMap1);
		dataBinding1.setName("itemPopupDetail");
		dataBinding1.setAttribute("text");
		dataBinding1.setField("nameWithRarity");
		// parent
		// SelectableLabel
		label4.addChild(dataBinding1);
		dataBinding1.onAttached();
		// End DataBinding
		dataBinding1.release();
		label4.release();
		// panel22 is the row under the name. It holds panel23, an icon column, and panel25, a text
		// column. Its LinearLayout gets no settings, unlike the vertical layouts elsewhere.
		ContainerWidget panel22 = ContainerWidget.checkOut();
		panel22.setElementMap(elementMap1);
		panel22.setExpandable(false);
		// parent
		// ContainerWidget
		panel3.addChild(panel22);
		panel22.onAttached();
		LinearLayout linearLayout2 = LinearLayout.checkOut();
		// parent
		// ContainerWidget
		panel22.addChild(linearLayout2);
		linearLayout2.onAttached();
		// End LinearLayout
		linearLayout2.release();
		ContainerWidget panel23 = ContainerWidget.checkOut();
		panel23.setElementMap(elementMap1);
		panel23.setExpandable(false);
		// parent
		// ContainerWidget
		panel22.addChild(panel23);
		panel23.onAttached();
		Aligner aligner1 = new Aligner();
		aligner1.resetDefaults();
		aligner1.setElementMap(elementMap1);
		aligner1.setAlign(CompassAnchor.NORTH);
		// parent
		// ContainerWidget
		panel23.addChild(aligner1);
		aligner1.onAttached();
		// End Aligner
		aligner1.release();
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.resetDefaults();
		contentSizer.setAdaptToContentSize(true);
		// parent
		// ContainerWidget
		panel23.addChild(contentSizer);
		contentSizer.onAttached();
		// End ContentSizer
		contentSizer.release();
		// The icon column pads only its right side: Insets 0, 0, 0, 2 puts 2 on the right. Inside
		// it sit a panel styled "caracs" and a 64×64 icon whose sprite texture is bound to
		// iconUrl.
		Appearance appearance1 = panel23.getAppearance();
		appearance1.setElementMap(elementMap1);
		panel23.addChild(appearance1);
		appearance1.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap1);
		padding.setInsets(new Insets(0, 0, 0, 2));
		// parent
		// Appearance
		appearance1.addChild(padding);
		padding.onAttached();
		// End Padding
		padding.release();
		appearance1.release();
		ContainerWidget panel24 = ContainerWidget.checkOut();
		panel24.setElementMap(elementMap1);
		panel24.setStyle("caracs");
		// parent
		// ContainerWidget
		panel23.addChild(panel24);
		panel24.onAttached();
		Positioner positioner = new Positioner();
		positioner.resetDefaults();
		positioner.setElementMap(elementMap1);
		positioner.setSize(new ExtendedDimension(100f, 100f));
		// parent
		// ContainerWidget
		panel24.addChild(positioner);
		positioner.onAttached();
		// End Positioner
		positioner.release();
		panel24.release();
		Icon icon = new Icon();
		icon.resetDefaults();
		icon.setElementMap(elementMap1);
		icon.setDisplaySize(new ExtendedDimension(64, 64));
		// parent
		// ContainerWidget
		panel23.addChild(icon);
		icon.onAttached();
		Positioner positioner1 = new Positioner();
		positioner1.resetDefaults();
		positioner1.setElementMap(elementMap1);
		positioner1.setAlign(Anchor.CENTER);
		positioner1.setSize(new ExtendedDimension(-2, -2));
		// parent
		// Icon
		icon.addChild(positioner1);
		positioner1.onAttached();
		// End Positioner
		positioner1.release();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap1);
		// parent
		// Icon
		icon.addChild(sprite);
		sprite.onAttached();
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap1);
		dataBinding2.setName("itemPopupDetail");
		dataBinding2.setAttribute("texture");
		dataBinding2.setField("iconUrl");
		// parent
		// Sprite
		sprite.addChild(dataBinding2);
		dataBinding2.onAttached();
		// End DataBinding
		dataBinding2.release();
		sprite.release();
		icon.release();
		panel23.release();
		ContainerWidget panel25 = ContainerWidget.checkOut();
		panel25.setElementMap(elementMap1);
		// parent
		// ContainerWidget
		panel22.addChild(panel25);
		panel25.onAttached();
		// The text column's padding is 0 on every side, and its layout is vertical and
		// north-aligned. It stacks the level label, the type label, the AP row, the range row and
		// the bound-description label.
		Appearance appearance2 = panel25.getAppearance();
		appearance2.setElementMap(elementMap1);
		panel25.addChild(appearance2);
		appearance2.onAttached();
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elementMap1);
		padding1.setInsets(new Insets(0, 0, 0, 0));
		// parent
		// Appearance
		appearance2.addChild(padding1);
		padding1.onAttached();
		// End Padding
		padding1.release();
		appearance2.release();
		LinearLayout linearLayout3 = LinearLayout.checkOut();
		linearLayout3.setHorizontal(false);
		
		linearLayout3.setAlign(CompassAnchor.NORTH);
		// parent
		// ContainerWidget
		panel25.addChild(linearLayout3);
		linearLayout3.onAttached();
		// End LinearLayout
		linearLayout3.release();
		SelectableLabel label41 = new SelectableLabel();
		label41.resetDefaults();
		label41.setElementMap(elementMap1);
		label41.setStyle("11light");
		label41.setExpandable(false);
		// parent
		// ContainerWidget
		panel25.addChild(label41);
		label41.onAttached();
		Aligner aligner2 = new Aligner();
		aligner2.resetDefaults();
		aligner2.setElementMap(elementMap1);
		aligner2.setAlign(CompassAnchor.EAST);
		// parent
		// SelectableLabel
		label41.addChild(aligner2);
		aligner2.onAttached();
		// End Aligner
		aligner2.release();
		DataBinding dataBinding4 = DataBinding.checkOut();
		dataBinding4.setElementMap(elementMap1);
		dataBinding4.setName("itemPopupDetail");
		dataBinding4.setAttribute("text");
		dataBinding4.setField("levelDescription");
		// parent
		// SelectableLabel
		label41.addChild(dataBinding4);
		dataBinding4.onAttached();
		// End DataBinding
		dataBinding4.release();
		label41.release();
		SelectableLabel label42 = new SelectableLabel();
		label42.resetDefaults();
		label42.setElementMap(elementMap1);
		label42.setStyle("white11");
		label42.setMultiline(false);
		label42.setExpandable(false);
		// parent
		// ContainerWidget
		panel25.addChild(label42);
		label42.onAttached();
		Aligner aligner3 = new Aligner();
		aligner3.resetDefaults();
		aligner3.setElementMap(elementMap1);
		aligner3.setAlign(CompassAnchor.WEST);
		// parent
		// SelectableLabel
		label42.addChild(aligner3);
		aligner3.onAttached();
		// End Aligner
		aligner3.release();
		DataBinding dataBinding5 = DataBinding.checkOut();
		dataBinding5.setElementMap(elementMap1);
		dataBinding5.setAttribute("text");
		dataBinding5.setName("itemPopupDetail");
		dataBinding5.setField("type");
		// parent
		// SelectableLabel
		label42.addChild(dataBinding5);
		dataBinding5.onAttached();
		// End DataBinding
		dataBinding5.release();
		label42.release();
		ContainerWidget panel26 = ContainerWidget.checkOut();
		panel26.setElementMap(elementMap1);
		panel26.setExpandable(false);
		// parent
		// ContainerWidget
		panel25.addChild(panel26);
		panel26.onAttached();
		Aligner aligner4 = new Aligner();
		aligner4.resetDefaults();
		aligner4.setElementMap(elementMap1);
		aligner4.setAlign(CompassAnchor.EAST);
		// parent
		// ContainerWidget
		panel26.addChild(aligner4);
		aligner4.onAttached();
		// End Aligner
		aligner4.release();
		// The AP row's "visible" attribute is bound to the ap field through a ConditionBlock over
		// an AndCondition. Its two operands are an IsNotEqualRule holding "0" and an
		// IsTrueCondition whose comparedValue is bound to usableInFight.
		DataBinding dataBinding6 = DataBinding.checkOut();
		dataBinding6.setElementMap(elementMap1);
		dataBinding6.setName("itemPopupDetail");
		dataBinding6.setAttribute("visible");
		dataBinding6.setField("ap");
		// parent
		// ContainerWidget
		panel26.addChild(dataBinding6);
		dataBinding6.onAttached();
		ConditionBlock condition1 = new ConditionBlock();
		condition1.resetDefaults();
		condition1.setElementMap(elementMap1);
		// parent
		// DataBinding
		dataBinding6.addChild(condition1);
		condition1.onAttached();
		AndCondition andCondition = new AndCondition();
		andCondition.resetDefaults();
		andCondition.setElementMap(elementMap1);
		// parent
		// ConditionBlock
		condition1.addChild(andCondition);
		andCondition.onAttached();
		IsNotEqualRule isNotEqualRule = new IsNotEqualRule();
		isNotEqualRule.resetDefaults();
		isNotEqualRule.setElementMap(elementMap1);
		isNotEqualRule.setValue("0");
		// parent
		// AndCondition
		andCondition.addChild(isNotEqualRule);
		isNotEqualRule.onAttached();
		// End IsNotEqualRule
		isNotEqualRule.release();
		IsTrueCondition comparison = new IsTrueCondition();
		comparison.resetDefaults();
		comparison.setElementMap(elementMap1);
		// parent
		// AndCondition
		andCondition.addChild(comparison);
		comparison.onAttached();
		DataBinding dataBinding7 = DataBinding.checkOut();
		dataBinding7.setElementMap(elementMap1);
		dataBinding7.setName("itemPopupDetail");
		dataBinding7.setAttribute("comparedValue");
		dataBinding7.setField("usableInFight");
		// parent
		// IsTrueCondition
		comparison.addChild(dataBinding7);
		dataBinding7.onAttached();
		// End DataBinding
		dataBinding7.release();
		comparison.release();
		andCondition.release();
		condition1.release();
		dataBinding6.release();
		ContainerWidget panel27 = ContainerWidget.checkOut();
		panel27.setElementMap(elementMap1);
		panel27.setExpandable(false);
		// parent
		// ContainerWidget
		panel26.addChild(panel27);
		panel27.onAttached();
		Aligner aligner5 = new Aligner();
		aligner5.resetDefaults();
		aligner5.setElementMap(elementMap1);
		aligner5.setAlign(CompassAnchor.EAST);
		// parent
		// ContainerWidget
		panel27.addChild(aligner5);
		aligner5.onAttached();
		// End Aligner
		aligner5.release();
		LinearLayout linearLayout4 = LinearLayout.checkOut();
		// Java does not narrow an int literal when passing it as a method argument, so a short
		// parameter needs the explicit (short) cast. Value 2 is the horizontal gap between the AP
		// number and its icon.
		linearLayout4.setHgap((short) 2);
		// parent
		// ContainerWidget
		panel27.addChild(linearLayout4);
		linearLayout4.onAttached();
		// End LinearLayout
		linearLayout4.release();
		BasicLabel words = new BasicLabel();
		words.resetDefaults();
		words.setElementMap(elementMap1);
		words.setStyle("11Light");
		// parent
		// ContainerWidget
		panel27.addChild(words);
		words.onAttached();
		DataBinding dataBinding8 = DataBinding.checkOut();
		dataBinding8.setElementMap(elementMap1);
		dataBinding8.setName("itemPopupDetail");
		dataBinding8.setAttribute("text");
		dataBinding8.setField("ap");
		// parent
		// BasicLabel
		words.addChild(dataBinding8);
		dataBinding8.onAttached();
		// End DataBinding
		dataBinding8.release();
		words.release();
		Icon icon1 = new Icon();
		icon1.resetDefaults();
		icon1.setElementMap(elementMap1);
		icon1.setStyle("iconAP");
		
		icon1.setExpandable(false);
		// parent
		// ContainerWidget
		panel27.addChild(icon1);
		icon1.onAttached();
		// End Icon
		icon1.release();
		panel27.release();
		panel26.release();
		ContainerWidget panel28 = ContainerWidget.checkOut();
		panel28.setElementMap(elementMap1);
		panel28.setExpandable(false);
		// parent
		// ContainerWidget
		panel25.addChild(panel28);
		panel28.onAttached();
		Aligner aligner6 = new Aligner();
		aligner6.resetDefaults();
		aligner6.setElementMap(elementMap1);
		aligner6.setAlign(CompassAnchor.EAST);
		// parent
		// ContainerWidget
		panel28.addChild(aligner6);
		aligner6.onAttached();
		// End Aligner
		aligner6.release();
		// The range row follows the AP row's layout: visibility from the range field, text from
		// range, and an icon styled "rangeIcon". Its visibility test is a Placeholder instead of
		// the AND used for AP.
		DataBinding dataBinding9 = DataBinding.checkOut();
		dataBinding9.setElementMap(elementMap1);
		dataBinding9.setName("itemPopupDetail");
		dataBinding9.setAttribute("visible");
		dataBinding9.setField("range");
		// parent
		// ContainerWidget
		panel28.addChild(dataBinding9);
		dataBinding9.onAttached();
		ConditionBlock condition2 = new ConditionBlock();
		condition2.resetDefaults();
		condition2.setElementMap(elementMap1);
		// parent
		// DataBinding
		dataBinding9.addChild(condition2);
		condition2.onAttached();
		Placeholder placeholder1 = new Placeholder();
		placeholder1.resetDefaults();
		placeholder1.setElementMap(elementMap1);
		// parent
		// ConditionBlock
		condition2.addChild(placeholder1);
		placeholder1.onAttached();
		// End Placeholder
		placeholder1.release();
		condition2.release();
		dataBinding9.release();
		ContainerWidget panel29 = ContainerWidget.checkOut();
		panel29.setElementMap(elementMap1);
		panel29.setExpandable(false);
		// parent
		// ContainerWidget
		panel28.addChild(panel29);
		panel29.onAttached();
		Aligner aligner7 = new Aligner();
		aligner7.resetDefaults();
		aligner7.setElementMap(elementMap1);
		aligner7.setAlign(CompassAnchor.EAST);
		// parent
		// ContainerWidget
		panel29.addChild(aligner7);
		aligner7.onAttached();
		// End Aligner
		aligner7.release();
		LinearLayout linearLayout5 = LinearLayout.checkOut();
		linearLayout5.setHgap((short) 2);
		// parent
		// ContainerWidget
		panel29.addChild(linearLayout5);
		linearLayout5.onAttached();
		// End LinearLayout
		linearLayout5.release();
		BasicLabel words1 = new BasicLabel();
		words1.resetDefaults();
		words1.setElementMap(elementMap1);
		words1.setStyle("11Light");
		// parent
		// ContainerWidget
		panel29.addChild(words1);
		words1.onAttached();
		DataBinding dataBinding10 = DataBinding.checkOut();
		dataBinding10.setElementMap(elementMap1);
		dataBinding10.setName("itemPopupDetail");
		dataBinding10.setAttribute("text");
		dataBinding10.setField("range");
		// parent
		// BasicLabel
		words1.addChild(dataBinding10);
		dataBinding10.onAttached();
		// End DataBinding
		dataBinding10.release();
		words1.release();
		Icon icon2 = new Icon();
		icon2.resetDefaults();
		icon2.setElementMap(elementMap1);
		icon2.setStyle("rangeIcon");
		icon2.setExpandable(false);
		// parent
		// ContainerWidget
		panel29.addChild(icon2);
		icon2.onAttached();
		// End Icon
		icon2.release();
		panel29.release();
		panel28.release();
		SelectableLabel label43 = new SelectableLabel();
		label43.resetDefaults();
		label43.setElementMap(elementMap1);
		label43.setStyle("bold");
		label43.setExpandable(false);
		// parent
		// ContainerWidget
		panel25.addChild(label43);
		label43.onAttached();
		// The bound-description label sets a ColorElement named "text" with Color2 components 1,
		// 1, 1, 1 through its appearance. Both its visibility and its text come from the
		// boundDescription field.
		Appearance appearance5 = label43.getAppearance();
		appearance5.setElementMap(elementMap1);
		label43.addChild(appearance5);
		appearance5.onAttached();
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap1);
		colorElement.setName("text");
		colorElement.setColor(new Color2(1f, 1f, 1f, 1f));
		// parent
		// Appearance
		appearance5.addChild(colorElement);
		colorElement.onAttached();
		// End ColorElement
		colorElement.release();
		appearance5.release();
		Aligner aligner8 = new Aligner();
		aligner8.resetDefaults();
		aligner8.setElementMap(elementMap1);
		aligner8.setAlign(CompassAnchor.WEST);
		// parent
		// SelectableLabel
		label43.addChild(aligner8);
		aligner8.onAttached();
		// End Aligner
		aligner8.release();
		DataBinding dataBinding11 = DataBinding.checkOut();
		dataBinding11.setElementMap(elementMap1);
		dataBinding11.setName("itemPopupDetail");
		dataBinding11.setAttribute("visible");
		dataBinding11.setField("boundDescription");
		// parent
		// SelectableLabel
		label43.addChild(dataBinding11);
		dataBinding11.onAttached();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.resetDefaults();
		condition3.setElementMap(elementMap1);
		// parent
		// DataBinding
		dataBinding11.addChild(condition3);
		condition3.onAttached();
		Placeholder placeholder2 = new Placeholder();
		placeholder2.resetDefaults();
		placeholder2.setElementMap(elementMap1);
		// parent
		// ConditionBlock
		condition3.addChild(placeholder2);
		placeholder2.onAttached();
		// End Placeholder
		placeholder2.release();
		condition3.release();
		dataBinding11.release();
		DataBinding dataBinding12 = DataBinding.checkOut();
		dataBinding12.setElementMap(elementMap1);
		dataBinding12.setName("itemPopupDetail");
		dataBinding12.setAttribute("text");
		dataBinding12.setField("boundDescription");
		// parent
		// SelectableLabel
		label43.addChild(dataBinding12);
		dataBinding12.onAttached();
		// End DataBinding
		dataBinding12.release();
		label43.release();
		panel25.release();
		panel22.release();
		// panel211 holds the description block: a vertical layout, visibility bound to the
		// description field, a 50×1 "lineSeparator2" separator padded by applyPaddedAppearance,
		// then the label from addDescriptionLabel. Both helpers peek elementMap1 because the push
		// is still in effect.
		ContainerWidget panel211 = ContainerWidget.checkOut();
		panel211.setElementMap(elementMap1);
		panel211.setExpandable(false);
		// parent
		// ContainerWidget
		panel3.addChild(panel211);
		panel211.onAttached();
		LinearLayout linearLayout6 = LinearLayout.checkOut();
		linearLayout6.setHorizontal(false);
		// parent
		// ContainerWidget
		panel211.addChild(linearLayout6);
		linearLayout6.onAttached();
		// End LinearLayout
		linearLayout6.release();
		DataBinding dataBinding13 = DataBinding.checkOut();
		dataBinding13.setElementMap(elementMap1);
		dataBinding13.setAttribute("visible");
		dataBinding13.setName("itemPopupDetail");
		dataBinding13.setField("description");
		// parent
		// ContainerWidget
		panel211.addChild(dataBinding13);
		dataBinding13.onAttached();
		ConditionBlock condition4 = new ConditionBlock();
		condition4.resetDefaults();
		condition4.setElementMap(elementMap1);
		// parent
		// DataBinding
		dataBinding13.addChild(condition4);
		condition4.onAttached();
		Placeholder placeholder3 = new Placeholder();
		placeholder3.resetDefaults();
		placeholder3.setElementMap(elementMap1);
		// parent
		// ConditionBlock
		condition4.addChild(placeholder3);
		placeholder3.onAttached();
		// End Placeholder
		placeholder3.release();
		condition4.release();
		dataBinding13.release();
		ContainerWidget panel212 = ContainerWidget.checkOut();
		panel212.setElementMap(elementMap1);
		panel212.setExpandable(false);
		panel212.setStyle("lineSeparator2");
		panel212.setPrefSize(new ExtendedDimension(50, 1));
		// parent
		// ContainerWidget
		panel211.addChild(panel212);
		panel212.onAttached();
		applyPaddedAppearance(panel212);
		// End ContainerWidget
		panel212.release();
		addDescriptionLabel(panel211);
		panel211.release();
		// The six sections are appended to panel3 in this order, each as its own container with
		// its own visibility binding. They run while elementMap1 is on top, so their elements use
		// the popup's map and not the window's.
		addRequirementSection(panel3);
		addUseRequirementSection(panel3);
		addCaracteristicSection(panel3);
		addEffectSection(panel3);
		addStoringCapacitySection(panel3);
		addCompanionLevelSection(panel3);
		// End ContainerWidget
		panel3.release();
		// End ContainerWidget
		panel21.release();
		// End ContainerWidget
		panel2.release();
		// End Popup
		elementStack.pop();
		// The pop above restores the map that was on top on entry, which is build's map when build
		// is the caller. Any popup helper called after the pop would use the outer map instead of
		// elementMap1.
		ElementMap elementMap2 = elementStack.peek();
		
		// The popup is released after its whole content and after the pop, then returned to build.
		popup.release();
		return popup;
	}
	
	/**
	 * Gives parent its appearance with 5/20/5/20 padding. It returns the appearance, not parent.
	 * parent must be a PlacedWidget, or the cast throws ClassCastException.
	 */
	public UiElement applyPaddedAppearance(UiElement parent){
		// Insets 5, 20, 5, 20 add 10 vertically and 40 horizontally. All six section helpers build
		// this same padding inline on their separators instead of calling this method.
		ElementMap elemMap = elementStack.peek();
		Appearance appearance = ((PlacedWidget)parent).getAppearance();
		appearance.setElementMap(elemMap);
		parent.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elemMap);
		padding.setInsets(new Insets(5, 20, 5, 20));
		// parent
		// Appearance
		appearance.addChild(padding);
		padding.onAttached();
		// End Padding
		padding.release();
		
		appearance.release();
		
		return appearance;
	}
	
	/**
	 * Appends a non-expandable label styled "narrow12" to parent and returns it. Its width is kept
	 * between 1 and 250, its text colour comes from a ColorElement with components 0.98, 0.77, 0.0
	 * and 1, and its text is bound to the description field of "itemPopupDetail". It uses the map
	 * on top, which is elementMap1 when called from the popup.
	 */
	public UiElement addDescriptionLabel(UiElement parent){
		ElementMap elemMap = elementStack.peek();
		SelectableLabel label4 = new SelectableLabel();
		label4.resetDefaults();
		label4.setElementMap(elemMap);
		label4.setStyle("narrow12");
		label4.setMinWidth(1);
		label4.setMaxWidth(250);
		label4.setExpandable(false);
		// parent
		// ContainerWidget
		parent.addChild(label4);
		label4.onAttached();
		Appearance appearance = label4.getAppearance();
		appearance.setElementMap(elemMap);
		label4.addChild(appearance);
		appearance.onAttached();
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elemMap);
		colorElement.setColor(new Color2(0.98f, 0.77f, 0.0f, 1f));
		// parent
		// Appearance
		appearance.addChild(colorElement);
		colorElement.onAttached();
		// End ColorElement
		colorElement.release();
		
		appearance.release();
		
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elemMap);
		dataBinding.setName("itemPopupDetail");
		dataBinding.setAttribute("text");
		dataBinding.setField("description");
		// parent
		// SelectableLabel
		label4.addChild(dataBinding);
		dataBinding.onAttached();
		// End DataBinding
		dataBinding.release();
		label4.release();
		return label4;
	}
	
	/**
	 * Appends a section shown when the requirement field passes its condition. The condition is a
	 * ConditionBlock holding an IsNotEqualRule. The section has a vertical layout, a padded 50×1
	 * separator, and a white11 label at least 250 wide whose text is also bound to requirement. It
	 * returns the section container, already released.
	 */
	public UiElement addRequirementSection(UiElement parent){
		ElementMap elemMap = elementStack.peek();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elemMap);
		panel2.setExpandable(false);
		// parent
		// ContainerWidget
		parent.addChild(panel2);
		panel2.onAttached();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elemMap);
		dataBinding.setAttribute("visible");
		dataBinding.setName("itemPopupDetail");
		dataBinding.setField("requirement");
		// parent
		// ContainerWidget
		panel2.addChild(dataBinding);
		dataBinding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.resetDefaults();
		condition.setElementMap(elemMap);
		// parent
		// DataBinding
		dataBinding.addChild(condition);
		condition.onAttached();
		IsNotEqualRule isNotEqualRule = new IsNotEqualRule();
		isNotEqualRule.resetDefaults();
		isNotEqualRule.setElementMap(elemMap);
		isNotEqualRule.setValue("");
		// parent
		// ConditionBlock
		condition.addChild(isNotEqualRule);
		isNotEqualRule.onAttached();
		// End IsNotEqualRule
		isNotEqualRule.release();
		
		condition.release();
		
		dataBinding.release();
		// Every section helper follows the same order: visibility binding, vertical layout,
		// separator, then content. The visibility binding is fully released before the layout is
		// attached.
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		// parent
		// ContainerWidget
		panel2.addChild(linearLayout);
		linearLayout.onAttached();
		// End LinearLayout
		linearLayout.release();
		ContainerWidget panel22 = ContainerWidget.checkOut();
		panel22.setElementMap(elemMap);
		panel22.setExpandable(false);
		panel22.setStyle("lineSeparator2");
		panel22.setPrefSize(new ExtendedDimension(50, 1));
		// parent
		// ContainerWidget
		panel2.addChild(panel22);
		panel22.onAttached();
		Appearance appearance = panel22.getAppearance();
		appearance.setElementMap(elemMap);
		panel22.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elemMap);
		padding.setInsets(new Insets(5, 20, 5, 20));
		// parent
		// Appearance
		appearance.addChild(padding);
		padding.onAttached();
		// End Padding
		padding.release();
		
		appearance.release();
		
		panel22.release();
		SelectableLabel label4 = new SelectableLabel();
		label4.resetDefaults();
		label4.setElementMap(elemMap);
		label4.setExpandable(false);
		label4.setStyle("white11");
		label4.setMinWidth(250);
		// parent
		// ContainerWidget
		panel2.addChild(label4);
		label4.onAttached();
		Appearance appearance1 = label4.getAppearance();
		appearance1.setElementMap(elemMap);
		label4.addChild(appearance1);
		appearance1.onAttached();
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elemMap);
		padding1.setInsets(new Insets(0, 0, 0, 0));
		// parent
		// Appearance
		appearance1.addChild(padding1);
		padding1.onAttached();
		// End Padding
		padding1.release();
		
		appearance1.release();
		
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elemMap);
		dataBinding2.setName("itemPopupDetail");
		dataBinding2.setAttribute("text");
		dataBinding2.setField("requirement");
		// parent
		// SelectableLabel
		label4.addChild(dataBinding2);
		dataBinding2.onAttached();
		// End DataBinding
		dataBinding2.release();
		
		label4.release();
		
		panel2.release();
		
		return panel2;
	}
	/**
	 * Mirrors the requirement section for the useRequirement field and adds a translated heading
	 * before the value label. The value label is kept between 1 and 250 wide and indented 20 on
	 * the left.
	 */
	public UiElement addUseRequirementSection(UiElement parent){
		ElementMap elemMap = elementStack.peek();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elemMap);
		panel2.setExpandable(false);
		// parent
		// ContainerWidget
		parent.addChild(panel2);
		panel2.onAttached();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elemMap);
		dataBinding.setAttribute("visible");
		dataBinding.setName("itemPopupDetail");
		dataBinding.setField("useRequirement");
		// parent
		// ContainerWidget
		panel2.addChild(dataBinding);
		dataBinding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.resetDefaults();
		condition.setElementMap(elemMap);
		// parent
		// DataBinding
		dataBinding.addChild(condition);
		condition.onAttached();
		IsNotEqualRule isNotEqualRule = new IsNotEqualRule();
		isNotEqualRule.resetDefaults();
		isNotEqualRule.setElementMap(elemMap);
		isNotEqualRule.setValue("");
		// parent
		// ConditionBlock
		condition.addChild(isNotEqualRule);
		isNotEqualRule.onAttached();
		// End IsNotEqualRule
		isNotEqualRule.release();
		
		condition.release();
		
		dataBinding.release();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		// parent
		// ContainerWidget
		panel2.addChild(linearLayout);
		linearLayout.onAttached();
		// End LinearLayout
		linearLayout.release();
		ContainerWidget panel22 = ContainerWidget.checkOut();
		panel22.setElementMap(elemMap);
		panel22.setExpandable(false);
		panel22.setStyle("lineSeparator2");
		panel22.setPrefSize(new ExtendedDimension(50, 1));
		// parent
		// ContainerWidget
		panel2.addChild(panel22);
		panel22.onAttached();
		Appearance appearance = panel22.getAppearance();
		appearance.setElementMap(elemMap);
		panel22.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elemMap);
		padding.setInsets(new Insets(5, 20, 5, 20));
		// parent
		// Appearance
		appearance.addChild(padding);
		padding.onAttached();
		// End Padding
		padding.release();
		
		appearance.release();
		
		panel22.release();
		BasicLabel label3 = new BasicLabel();
		label3.resetDefaults();
		label3.setElementMap(elemMap);
		label3.setExpandable(false);
		// The whole string is the placeholder, so the replace returns exactly the translation. For
		// example, if translate returns "Needs", the label text is "Needs". String.replace throws
		// NullPointerException if the translation is null.
		label3.setText("%use.requirements%".replace("%use.requirements%", Translator.getInstance().translate("use.requirements")));
		
		label3.setStyle("11BoldLight");
		label3.setNonBlocking(true);
		// parent
		// ContainerWidget
		panel2.addChild(label3);
		label3.onAttached();
		Appearance appearance1 = label3.getAppearance();
		appearance1.setElementMap(elemMap);
		label3.addChild(appearance1);
		appearance1.onAttached();
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elemMap);
		padding1.setInsets(new Insets(0, 5, 5, 0));
		// parent
		// Appearance
		appearance1.addChild(padding1);
		padding1.onAttached();
		// End Padding
		padding1.release();
		
		appearance1.release();
		
		label3.release();
		
		SelectableLabel label4 = new SelectableLabel();
		label4.resetDefaults();
		label4.setElementMap(elemMap);
		label4.setExpandable(false);
		label4.setStyle("white11");
		label4.setMinWidth(1);
		label4.setMaxWidth(250);
		label4.setNonBlocking(true);
		// parent
		// ContainerWidget
		panel2.addChild(label4);
		label4.onAttached();
		Appearance appearance2 = label4.getAppearance();
		appearance2.setElementMap(elemMap);
		label4.addChild(appearance2);
		appearance2.onAttached();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elemMap);
		padding2.setInsets(new Insets(0, 20, 0, 0));
		// parent
		// Appearance
		appearance2.addChild(padding2);
		padding2.onAttached();
		// End Padding
		padding2.release();
		
		appearance2.release();
		
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elemMap);
		dataBinding2.setName("itemPopupDetail");
		dataBinding2.setAttribute("text");
		dataBinding2.setField("useRequirement");
		// parent
		// SelectableLabel
		label4.addChild(dataBinding2);
		dataBinding2.onAttached();
		// End DataBinding
		dataBinding2.release();
		
		label4.release();
		
		panel2.release();
		
		return panel2;
	}
	/**
	 * This section's visibility comes from an IsTrueCondition on the hasCaracteristic field. Its
	 * body is a west-aligned vertical ContentList whose content is bound to the caracteristic
	 * field. Its separator is preferred 0×1 where the other sections use 50×1.
	 */
	public UiElement addCaracteristicSection(UiElement parent){
		ElementMap elemMap = elementStack.peek();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elemMap);
		panel2.setExpandable(false);
		// parent
		// ContainerWidget
		parent.addChild(panel2);
		panel2.onAttached();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elemMap);
		dataBinding.setAttribute("visible");
		dataBinding.setName("itemPopupDetail");
		dataBinding.setField("hasCaracteristic");
		// parent
		// ContainerWidget
		panel2.addChild(dataBinding);
		dataBinding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.resetDefaults();
		condition.setElementMap(elemMap);
		// parent
		// DataBinding
		dataBinding.addChild(condition);
		condition.onAttached();
		IsTrueCondition comparison = new IsTrueCondition();
		comparison.resetDefaults();
		comparison.setElementMap(elemMap);
		// parent
		// ConditionBlock
		condition.addChild(comparison);
		comparison.onAttached();
		
		comparison.release();
		
		condition.release();
		
		dataBinding.release();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		// parent
		// ContainerWidget
		panel2.addChild(linearLayout);
		linearLayout.onAttached();
		// End LinearLayout
		linearLayout.release();
		ContainerWidget panel22 = ContainerWidget.checkOut();
		panel22.setElementMap(elemMap);
		panel22.setExpandable(false);
		panel22.setStyle("lineSeparator2");
		panel22.setPrefSize(new ExtendedDimension(0, 1));
		// parent
		// ContainerWidget
		panel2.addChild(panel22);
		panel22.onAttached();
		Appearance appearance = panel22.getAppearance();
		appearance.setElementMap(elemMap);
		panel22.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elemMap);
		padding.setInsets(new Insets(5, 20, 5, 20));
		// parent
		// Appearance
		appearance.addChild(padding);
		padding.onAttached();
		// End Padding
		padding.release();
		
		appearance.release();
		
		panel22.release();
		ContentList contentList = new ContentList();
		contentList.resetDefaults();
		contentList.setElementMap(elemMap);
		contentList.setHorizontal(false);
		// parent
		// ContainerWidget
		panel2.addChild(contentList);
		contentList.onAttached();
		Aligner aligner = new Aligner();
		aligner.resetDefaults();
		aligner.setElementMap(elemMap);
		aligner.setAlign(CompassAnchor.WEST);
		// parent
		// ContentList
		contentList.addChild(aligner);
		aligner.onAttached();
		// End Aligner
		aligner.release();
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elemMap);
		dataBinding2.setName("itemPopupDetail");
		dataBinding2.setAttribute("content");
		dataBinding2.setField("caracteristic");
		// parent
		// ContentList
		contentList.addChild(dataBinding2);
		dataBinding2.onAttached();
		// End DataBinding
		dataBinding2.release();
		// The renderer is the template for each list entry: a white11, single-line label fixed at
		// 250 wide (min and max both 250), with 5 left padding. Its FieldBinding sets only the
		// "text" attribute and no field.
		ListItemRenderer itemList3 = new ListItemRenderer();
		itemList3.resetDefaults();
		itemList3.setElementMap(elemMap);
		// parent
		// ContentList
		contentList.addChild(itemList3);
		itemList3.onAttached();
		ConditionBlock condition1 = new ConditionBlock();
		condition1.resetDefaults();
		condition1.setElementMap(elemMap);
		// parent
		// ListItemRenderer
		itemList3.addChild(condition1);
		condition1.onAttached();
		Wrapper wrapper = new Wrapper();
		wrapper.resetDefaults();
		wrapper.setElementMap(elemMap);
		// parent
		// ConditionBlock
		condition1.addChild(wrapper);
		wrapper.onAttached();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elemMap);
		// parent
		// Wrapper
		wrapper.addChild(placeholder);
		placeholder.onAttached();
		// End Placeholder
		placeholder.release();
		
		wrapper.release();
		
		condition1.release();
		
		ContainerWidget panel23 = ContainerWidget.checkOut();
		panel23.setElementMap(elemMap);
		// parent
		// ListItemRenderer
		itemList3.addChild(panel23);
		panel23.onAttached();
		SelectableLabel label4 = new SelectableLabel();
		label4.resetDefaults();
		label4.setElementMap(elemMap);
		label4.setStyle("white11");
		label4.setMultiline(false);
		label4.setMinWidth(250);
		label4.setMaxWidth(250);
		label4.setExpandable(false);
		// parent
		// ContainerWidget
		panel23.addChild(label4);
		label4.onAttached();
		Appearance appearance1 = label4.getAppearance();
		appearance1.setElementMap(elemMap);
		label4.addChild(appearance1);
		appearance1.onAttached();
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elemMap);
		padding1.setInsets(new Insets(0, 5, 0, 0));
		// parent
		// Appearance
		appearance1.addChild(padding1);
		padding1.onAttached();
		// End Padding
		padding1.release();
		
		appearance1.release();
		
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elemMap);
		fieldBinding.setAttribute("text");
		// parent
		// SelectableLabel
		label4.addChild(fieldBinding);
		fieldBinding.onAttached();
		// End FieldBinding
		fieldBinding.release();
		
		label4.release();
		
		panel23.release();
		
		itemList3.release();
		
		contentList.release();
		
		panel2.release();
		
		return panel2;
	}
	/**
	 * Builds the same list structure as the characteristic section. Visibility comes from the
	 * effect field through a Placeholder condition, and the ContentList content comes from
	 * effectDetails. Here the content binding is attached after the renderer, whereas the
	 * characteristic section attaches it before.
	 */
	public UiElement addEffectSection(UiElement parent){
		ElementMap elemMap = elementStack.peek();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elemMap);
		panel2.setExpandable(false);
		// parent
		// ContainerWidget
		parent.addChild(panel2);
		panel2.onAttached();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elemMap);
		dataBinding.setAttribute("visible");
		dataBinding.setName("itemPopupDetail");
		dataBinding.setField("effect");
		// parent
		// ContainerWidget
		panel2.addChild(dataBinding);
		dataBinding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.resetDefaults();
		condition.setElementMap(elemMap);
		// parent
		// DataBinding
		dataBinding.addChild(condition);
		condition.onAttached();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elemMap);
		// parent
		// ConditionBlock
		condition.addChild(placeholder);
		placeholder.onAttached();
		// End Placeholder
		placeholder.release();
		
		condition.release();
		
		dataBinding.release();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		// parent
		// ContainerWidget
		panel2.addChild(linearLayout);
		linearLayout.onAttached();
		// End LinearLayout
		linearLayout.release();
		ContainerWidget panel22 = ContainerWidget.checkOut();
		panel22.setElementMap(elemMap);
		panel22.setExpandable(false);
		panel22.setStyle("lineSeparator2");
		panel22.setPrefSize(new ExtendedDimension(50, 1));
		// parent
		// ContainerWidget
		panel2.addChild(panel22);
		panel22.onAttached();
		Appearance appearance = panel22.getAppearance();
		appearance.setElementMap(elemMap);
		panel22.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elemMap);
		padding.setInsets(new Insets(5, 20, 5, 20));
		// parent
		// Appearance
		appearance.addChild(padding);
		padding.onAttached();
		// End Padding
		padding.release();
		
		appearance.release();
		
		panel22.release();
		ContentList contentList = new ContentList();
		contentList.resetDefaults();
		contentList.setElementMap(elemMap);
		contentList.setHorizontal(false);
		// parent
		// ContainerWidget
		panel2.addChild(contentList);
		contentList.onAttached();
		Aligner aligner = new Aligner();
		aligner.resetDefaults();
		aligner.setElementMap(elemMap);
		aligner.setAlign(CompassAnchor.WEST);
		// parent
		// ContentList
		contentList.addChild(aligner);
		aligner.onAttached();
		// End Aligner
		aligner.release();
		ListItemRenderer itemList3 = new ListItemRenderer();
		itemList3.resetDefaults();
		itemList3.setElementMap(elemMap);
		// parent
		// ContentList
		contentList.addChild(itemList3);
		itemList3.onAttached();
		ConditionBlock condition1 = new ConditionBlock();
		condition1.resetDefaults();
		condition1.setElementMap(elemMap);
		// parent
		// ListItemRenderer
		itemList3.addChild(condition1);
		condition1.onAttached();
		Wrapper wrapper = new Wrapper();
		wrapper.resetDefaults();
		wrapper.setElementMap(elemMap);
		// parent
		// ConditionBlock
		condition1.addChild(wrapper);
		wrapper.onAttached();
		Placeholder placeholder1 = new Placeholder();
		placeholder1.resetDefaults();
		placeholder1.setElementMap(elemMap);
		// parent
		// Wrapper
		wrapper.addChild(placeholder1);
		placeholder1.onAttached();
		// End Placeholder
		placeholder1.release();
		
		wrapper.release();
		
		condition1.release();
		
		ContainerWidget panel24 = ContainerWidget.checkOut();
		panel24.setElementMap(elemMap);
		// parent
		// ListItemRenderer
		itemList3.addChild(panel24);
		panel24.onAttached();
		SelectableLabel label4 = new SelectableLabel();
		label4.resetDefaults();
		label4.setElementMap(elemMap);
		label4.setStyle("white11");
		label4.setMultiline(false);
		label4.setMinWidth(250);
		label4.setMaxWidth(250);
		label4.setExpandable(false);
		// parent
		// ContainerWidget
		panel24.addChild(label4);
		label4.onAttached();
		Appearance appearance1 = label4.getAppearance();
		appearance1.setElementMap(elemMap);
		label4.addChild(appearance1);
		appearance1.onAttached();
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elemMap);
		padding1.setInsets(new Insets(0, 5, 0, 0));
		// parent
		// Appearance
		appearance1.addChild(padding1);
		padding1.onAttached();
		// End Padding
		padding1.release();
		
		appearance1.release();
		
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elemMap);
		fieldBinding.setAttribute("text");
		// parent
		// SelectableLabel
		label4.addChild(fieldBinding);
		fieldBinding.onAttached();
		// End FieldBinding
		fieldBinding.release();
		
		label4.release();
		
		panel24.release();
		
		itemList3.release();
		
		DataBinding dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elemMap);
		dataBinding1.setName("itemPopupDetail");
		dataBinding1.setAttribute("content");
		dataBinding1.setField("effectDetails");
		// parent
		// ContentList
		contentList.addChild(dataBinding1);
		dataBinding1.onAttached();
		// End DataBinding
		dataBinding1.release();
		
		contentList.release();
		
		panel2.release();
		
		return panel2;
	}
	/**
	 * This section's visibility is bound to storingCapacity through a ConditionBlock holding a
	 * ConstantValue of "0". Its body is a west-aligned row of two labels, each placed in
	 * BorderRegion.SOUTH and padded 5 on the left.
	 */
	public UiElement addStoringCapacitySection(UiElement parent){
		ElementMap elemMap = elementStack.peek();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elemMap);
		panel2.setExpandable(false);
		// parent
		// ContainerWidget
		parent.addChild(panel2);
		panel2.onAttached();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elemMap);
		dataBinding.setAttribute("visible");
		dataBinding.setName("itemPopupDetail");
		dataBinding.setField("storingCapacity");
		// parent
		// ContainerWidget
		panel2.addChild(dataBinding);
		dataBinding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.resetDefaults();
		condition.setElementMap(elemMap);
		// parent
		// DataBinding
		dataBinding.addChild(condition);
		condition.onAttached();
		ConstantValue constantValue = new ConstantValue();
		constantValue.resetDefaults();
		constantValue.setElementMap(elemMap);
		constantValue.setValue("0");
		// parent
		// ConditionBlock
		condition.addChild(constantValue);
		constantValue.onAttached();
		// End ConstantValue
		constantValue.release();
		
		condition.release();
		
		dataBinding.release();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		// parent
		// ContainerWidget
		panel2.addChild(linearLayout);
		linearLayout.onAttached();
		// End LinearLayout
		linearLayout.release();
		ContainerWidget panel22 = ContainerWidget.checkOut();
		panel22.setElementMap(elemMap);
		panel22.setExpandable(false);
		panel22.setStyle("lineSeparator2");
		panel22.setPrefSize(new ExtendedDimension(50, 1));
		// parent
		// ContainerWidget
		panel2.addChild(panel22);
		panel22.onAttached();
		Appearance appearance = panel22.getAppearance();
		appearance.setElementMap(elemMap);
		panel22.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elemMap);
		padding.setInsets(new Insets(5, 20, 5, 20));
		// parent
		// Appearance
		appearance.addChild(padding);
		padding.onAttached();
		// End Padding
		padding.release();
		
		appearance.release();
		
		panel22.release();
		ContainerWidget panel23 = ContainerWidget.checkOut();
		panel23.setElementMap(elemMap);
		// parent
		// ContainerWidget
		panel2.addChild(panel23);
		panel23.onAttached();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		
		linearLayout1.setAlign(CompassAnchor.WEST);
		// parent
		// ContainerWidget
		panel23.addChild(linearLayout1);
		linearLayout1.onAttached();
		// End LinearLayout
		linearLayout1.release();
		BasicLabel label3 = new BasicLabel();
		label3.resetDefaults();
		label3.setElementMap(elemMap);
		label3.setStyle("whiteBold");
		label3.setNonBlocking(true);
		label3.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
		label3.setExpandable(false);
		// parent
		// ContainerWidget
		panel23.addChild(label3);
		label3.onAttached();
		BorderPlacement placement = BorderPlacement.checkOut();
		placement.setElementMap(elemMap);
		placement.setData(BorderRegion.SOUTH);
		// parent
		// BasicLabel
		label3.addChild(placement);
		placement.onAttached();
		// End BorderPlacement
		placement.release();
		Appearance appearance1 = label3.getAppearance();
		appearance1.setElementMap(elemMap);
		label3.addChild(appearance1);
		appearance1.onAttached();
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elemMap);
		padding1.setInsets(new Insets(0, 5, 0, 0));
		// parent
		// Appearance
		appearance1.addChild(padding1);
		padding1.onAttached();
		// End Padding
		padding1.release();
		
		appearance1.release();
		
		label3.release();
		
		// label31 starts with the same translated "capacity" text as label3 and then gets a text
		// binding to storingCapacity. The two labels differ in style: "white" here, "whiteBold" on
		// the first.
		BasicLabel label31 = new BasicLabel();
		label31.resetDefaults();
		label31.setElementMap(elemMap);
		label31.setStyle("white");
		label31.setNonBlocking(true);
		label31.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
		label31.setExpandable(false);
		// parent
		// ContainerWidget
		panel23.addChild(label31);
		label31.onAttached();
		BorderPlacement placement1 = BorderPlacement.checkOut();
		placement1.setElementMap(elemMap);
		placement1.setData(BorderRegion.SOUTH);
		// parent
		// BasicLabel
		label31.addChild(placement1);
		placement1.onAttached();
		// End BorderPlacement
		placement1.release();
		Appearance appearance2 = label31.getAppearance();
		appearance2.setElementMap(elemMap);
		label31.addChild(appearance2);
		appearance2.onAttached();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elemMap);
		padding2.setInsets(new Insets(0, 5, 0, 0));
		// parent
		// Appearance
		appearance2.addChild(padding2);
		padding2.onAttached();
		// End Padding
		padding2.release();
		
		appearance2.release();
		
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elemMap);
		dataBinding2.setAttribute("text");
		dataBinding2.setName("itemPopupDetail");
		dataBinding2.setField("storingCapacity");
		// parent
		// BasicLabel
		label31.addChild(dataBinding2);
		dataBinding2.onAttached();
		// End DataBinding
		dataBinding2.release();
		
		label31.release();
		
		panel23.release();
		
		panel2.release();
		
		return panel2;
	}
	
	/**
	 * The companion-level section shows the companionLevel field, with visibility through a
	 * Placeholder condition. It has a single white label placed SOUTH with 5 padding on the left
	 * and right, whose text is bound to companionLevel. It sets no static text and uses no
	 * Translator.
	 */
	public UiElement addCompanionLevelSection(UiElement parent){
		ElementMap elemMap = elementStack.peek();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elemMap);
		panel2.setExpandable(false);
		// parent
		// ContainerWidget
		parent.addChild(panel2);
		panel2.onAttached();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elemMap);
		dataBinding.setAttribute("visible");
		dataBinding.setName("itemPopupDetail");
		dataBinding.setField("companionLevel");
		// parent
		// ContainerWidget
		panel2.addChild(dataBinding);
		dataBinding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.resetDefaults();
		condition.setElementMap(elemMap);
		// parent
		// DataBinding
		dataBinding.addChild(condition);
		condition.onAttached();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elemMap);
		// parent
		// ConditionBlock
		condition.addChild(placeholder);
		placeholder.onAttached();
		// End Placeholder
		placeholder.release();
		
		condition.release();
		
		dataBinding.release();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		// parent
		// ContainerWidget
		panel2.addChild(linearLayout);
		linearLayout.onAttached();
		// End LinearLayout
		linearLayout.release();
		ContainerWidget panel22 = ContainerWidget.checkOut();
		panel22.setElementMap(elemMap);
		panel22.setExpandable(false);
		panel22.setStyle("lineSeparator2");
		panel22.setPrefSize(new ExtendedDimension(50, 1));
		// parent
		// ContainerWidget
		panel2.addChild(panel22);
		panel22.onAttached();
		Appearance appearance = panel22.getAppearance();
		appearance.setElementMap(elemMap);
		panel22.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elemMap);
		padding.setInsets(new Insets(5, 20, 5, 20));
		// parent
		// Appearance
		appearance.addChild(padding);
		padding.onAttached();
		// End Padding
		padding.release();
		
		appearance.release();
		
		panel22.release();
		ContainerWidget panel23 = ContainerWidget.checkOut();
		panel23.setElementMap(elemMap);
		panel23.setExpandable(false);
		// parent
		// ContainerWidget
		panel2.addChild(panel23);
		panel23.onAttached();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		
		linearLayout1.setAlign(CompassAnchor.WEST);
		// parent
		// ContainerWidget
		panel23.addChild(linearLayout1);
		linearLayout1.onAttached();
		// End LinearLayout
		linearLayout1.release();
		BasicLabel label3 = new BasicLabel();
		label3.resetDefaults();
		label3.setElementMap(elemMap);
		label3.setStyle("white");
		label3.setNonBlocking(true);
		label3.setExpandable(false);
		// parent
		// ContainerWidget
		panel23.addChild(label3);
		label3.onAttached();
		BorderPlacement placement = BorderPlacement.checkOut();
		placement.setElementMap(elemMap);
		placement.setData(BorderRegion.SOUTH);
		// parent
		// BasicLabel
		label3.addChild(placement);
		placement.onAttached();
		// End BorderPlacement
		placement.release();
		Appearance appearance1 = label3.getAppearance();
		appearance1.setElementMap(elemMap);
		label3.addChild(appearance1);
		appearance1.onAttached();
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elemMap);
		padding1.setInsets(new Insets(0, 5, 0, 5));
		// parent
		// Appearance
		appearance1.addChild(padding1);
		padding1.onAttached();
		// End Padding
		padding1.release();
		
		appearance1.release();
		
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elemMap);
		dataBinding2.setAttribute("text");
		dataBinding2.setName("itemPopupDetail");
		dataBinding2.setField("companionLevel");
		// parent
		// BasicLabel
		label3.addChild(dataBinding2);
		dataBinding2.onAttached();
		// End DataBinding
		dataBinding2.release();
		
		label3.release();
		
		panel23.release();
		
		panel2.release();
		
		return panel2;
	}

	/**
	 * Appends a single Positioner of size -2×-2 to parent and returns it. build calls this after
	 * the popup and before the bag slot.
	 */
	public UiElement addSpacer(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		Positioner positioner = new Positioner();
		positioner.resetDefaults();
		positioner.setElementMap(elemMap);
		positioner.setSize(new ExtendedDimension(-2, -2));
		// parent
		// Window
		parent.addChild(positioner);
		positioner.onAttached();
		// End Positioner
		positioner.release();
		
		return positioner;
	}

	/**
	 * Registers a NamedSlot under "bag", the argument passed by the drop, drag and close scripts.
	 * Its "value" attribute is bound to the local "editableBag" source, the same source that feeds
	 * the grid content and bagSize. It is added last, so it is the window's final child.
	 */
	public UiElement addBagContainer(UiElement parent) {
		ElementMap elemMap = elementStack.peek();
		String id = "bag";
		NamedSlot namedSlot = new NamedSlot();
		namedSlot.resetDefaults();
		namedSlot.setElementMap(elemMap);
		if (elemMap != null && id != null) {
			elemMap.put(id, namedSlot);
		}
		// parent
		// Window
		parent.addChild(namedSlot);
		namedSlot.onAttached();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elemMap);
		dataBinding.setLocal(true);
		dataBinding.setName("editableBag");
		dataBinding.setAttribute("value");
		// parent
		// NamedSlot
		namedSlot.addChild(dataBinding);
		dataBinding.onAttached();
		// End DataBinding
		dataBinding.release();
		
		namedSlot.release();
		
		return namedSlot;
	}
	
}
