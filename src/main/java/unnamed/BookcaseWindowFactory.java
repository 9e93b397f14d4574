/*
 * Builds a bookcase window as a tree of UI elements and returns its root. build creates the window
 * with its positioner and content sizer, a slot bound to "bookcase", and a scroll panel holding a
 * five-column item grid with three cell renderers. The helper methods add the empty-cell content,
 * the equipment renderer, the scroll borders and the close button. All elements given a map share
 * the one build pushes, which the helpers fetch again with peek. Most elements follow the same
 * order: create (constructor plus initialize(), or checkOut()), set map and attributes, attach to
 * the parent, onAttributesInitialized, build children, then onChildrenAdded, so children finish
 * before their parent.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class BookcaseWindowFactory implements WindowBuilder
{
	/**
	 * build pushes onto this stack, and every builder method takes its map from the top with peek,
	 * so the helpers work with the map of the most recent build call.
	 */
	private Stack<ElementMap> elementMapStack;
	/**
	 * Registry handed to the most recent build call; build stores it before creating any element.
	 */
	private ElementMapRegistry context;

	/**
	 * Starts empty, so a helper called before any build finds nothing to peek, and Stack.peek
	 * throws EmptyStackException.
	 */
	public BookcaseWindowFactory() {
		elementMapStack = new Stack<ElementMap>();
	}

	/**
	 * Pushes the given map, then builds the window top-down and returns it as the root. The
	 * window's own onChildrenAdded is the last call, made after the helpers have attached their
	 * parts. A null map is pushed as is: elements then get a null map and every name registration
	 * is skipped.
	 */
	@Override
	public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
		this.context = context;
		elementMapStack.push(elementMap);
		// top is the map just pushed; the same reference goes to every element below and, through
		// peek, to the helpers.
		ElementMap top = elementMapStack.peek();
		Window window = new Window();
		window.initialize();
		window.setElementMap(top);
		window.onAttributesInitialized();
		Positioner windowPositioner = new Positioner();
		windowPositioner.initialize();
		windowPositioner.setElementMap(top);
		windowPositioner.setSize(new ExtendedDimension(-2, -2));
		windowPositioner.setAlign(Anchor.WEST);
		windowPositioner.setInitValue(true);
		window.addChild(windowPositioner);
		windowPositioner.onAttributesInitialized();
		windowPositioner.onChildrenAdded();
		// This sizer is the one window child configured with setAdaptToContentSize(true), and it
		// is given no element map.
		ContentSizer windowContentSizer = new ContentSizer();
		windowContentSizer.initialize();
		windowContentSizer.setAdaptToContentSize(true);
		window.addChild(windowContentSizer);
		windowContentSizer.onAttributesInitialized();
		windowContentSizer.onChildrenAdded();
		// The slot is registered under "bookcase" before it is attached. The name is a non-null
		// literal, so the check only skips registration when top is null.
		String slotContext_bookcase = "bookcase";
		NamedSlot slot_bookcase = new NamedSlot();
		slot_bookcase.initialize();
		slot_bookcase.setElementMap(top);
		if (top != null && slotContext_bookcase != null)
			top.register(slotContext_bookcase, slot_bookcase);
		window.addChild(slot_bookcase);
		slot_bookcase.onAttributesInitialized();
		// Binds the slot's value attribute to the entry named "bookcase"; the binding is closed
		// with onChildrenAdded before the slot is, keeping child-before-parent order.
		DataBinding db_bookcase_value = DataBinding.checkOut();
		db_bookcase_value.setElementMap(top);
		db_bookcase_value.setName("bookcase");
		db_bookcase_value.setAttribute("value");
		slot_bookcase.addChild(db_bookcase_value);
		db_bookcase_value.onAttributesInitialized();
		db_bookcase_value.onChildrenAdded();
		slot_bookcase.onChildrenAdded();
		// Scroll panel styled tiledScroll. It holds a vertical layout, its appearance with
		// padding, a positioner and the item grid, and it is closed only after the grid and all of
		// its renderers are built.
		ContainerWidget scrollPanel = ContainerWidget.checkOut();
		scrollPanel.setElementMap(top);
		scrollPanel.setStyle("tiledScroll");
		window.addChild(scrollPanel);
		scrollPanel.onAttributesInitialized();
		// Vertical layout obtained from checkOut; unlike most elements here, it is given no
		// element map.
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		scrollPanel.addChild(linearLayout);
		linearLayout.onAttributesInitialized();
		linearLayout.onChildrenAdded();
		// The panel's own appearance is fetched and attached as its child so the two padding
		// elements hang off it. java.awt.Insets takes top, left, bottom, right, so Padding gets 25
		// top and bottom and 10 left and right, and PaddingElement gets 13 and 5.
		Appearance response1 = scrollPanel.getAppearance();
		response1.setElementMap(top);
		scrollPanel.addChild(response1);
		response1.onAttributesInitialized();
		Padding response2 = Padding.checkOut();
		response2.setElementMap(top);
		response2.setInsets(new Insets(25, 10, 25, 10));
		response1.addChild(response2);
		response2.onAttributesInitialized();
		response2.onChildrenAdded();
		PaddingElement response3 = new PaddingElement();
		response3.initialize();
		response3.setElementMap(top);
		response3.setInsets(new Insets(13, 5, 13, 5));
		response1.addChild(response3);
		response3.onAttributesInitialized();
		response3.onChildrenAdded();
		response1.onChildrenAdded();
		Positioner response4 = new Positioner();
		response4.initialize();
		response4.setElementMap(top);
		response4.setSize(new ExtendedDimension(100.0f, 100.0f));
		scrollPanel.addChild(response4);
		response4.onAttributesInitialized();
		response4.onChildrenAdded();
		// Grid of 40 by 40 cells registered as "itemList", with preferred width 200, auto ideal
		// size on, and minimum and maximum ideal columns both 5. It has no scroll bar, no
		// selection toggling and a vertical layout.
		String slotContext_itemList = "itemList";
		GridList itemList = new GridList();
		itemList.initialize();
		itemList.setElementMap(top);
		if (top != null && slotContext_itemList != null)
			top.register(slotContext_itemList, itemList);
		itemList.setCellSize(new ExtendedDimension(40, 40));
		itemList.setScrollBar(false);
		itemList.setHorizontal(false);
		itemList.setAutoIdealSize(true);
		itemList.setPrefSize(new ExtendedDimension(200, 0));
		itemList.setIdealSizeMaxColumns(5);
		itemList.setIdealSizeMinColumns(5);
		itemList.setSelectionTogglable(false);
		itemList.setExpandable(false);
		scrollPanel.addChild(itemList);
		itemList.onAttributesInitialized();
		Aligner textAffineSequenceGenerator = new Aligner();
		textAffineSequenceGenerator.initialize();
		textAffineSequenceGenerator.setElementMap(top);
		textAffineSequenceGenerator.setAlign(CompassAnchor.WEST);
		itemList.addChild(textAffineSequenceGenerator);
		textAffineSequenceGenerator.onAttributesInitialized();
		textAffineSequenceGenerator.onChildrenAdded();
		// The grid's content comes from the inventory field of "bookcase", and drag-and-drop is
		// enabled from that entry's editable field.
		DataBinding response5 = DataBinding.checkOut();
		response5.setElementMap(top);
		response5.setName("bookcase");
		response5.setAttribute("content");
		response5.setField("inventory");
		itemList.addChild(response5);
		response5.onAttributesInitialized();
		response5.onChildrenAdded();
		DataBinding response6 = DataBinding.checkOut();
		response6.setElementMap(top);
		response6.setName("bookcase");
		response6.setAttribute("enableDND");
		response6.setField("editable");
		itemList.addChild(response6);
		response6.onAttributesInitialized();
		response6.onChildrenAdded();
		// First renderer: clicking a cell calls the bookcase displayBook callback, and dropping an
		// item out calls the equipment itemDropOut callback.
		ListItemRenderer itemList3 = new ListItemRenderer();
		itemList3.initialize();
		itemList3.setElementMap(top);
		ItemClickAction itemClickAction = new ItemClickAction();
		itemClickAction.setCallback("wakfu.bookcase:displayBook");
		itemList3.setOnItemClick(itemClickAction);
		DropOutTransition dropOutTransition = new DropOutTransition();
		dropOutTransition.setCallback("wakfu.equipment:itemDropOut");
		itemList3.setOnDropOut(dropOutTransition);
		itemList.addChild(itemList3);
		itemList3.onAttributesInitialized();
		// Condition tree for this renderer: an AND of a placeholder wrapper and a wrapper on the
		// item's isEmptySlot field that holds IsNotTrueCondition. The second renderer repeats the
		// tree with IsTrueCondition, so the two renderers split items on isEmptySlot.
		ConditionBlock condition3 = new ConditionBlock();
		condition3.initialize();
		condition3.setElementMap(top);
		itemList3.addChild(condition3);
		condition3.onAttributesInitialized();
		AndCondition response7 = new AndCondition();
		response7.initialize();
		response7.setElementMap(top);
		condition3.addChild(response7);
		response7.onAttributesInitialized();
		Wrapper response8 = new Wrapper();
		response8.initialize();
		response8.setElementMap(top);
		response7.addChild(response8);
		response8.onAttributesInitialized();
		Placeholder response9 = new Placeholder();
		response9.initialize();
		response9.setElementMap(top);
		response8.addChild(response9);
		response9.onAttributesInitialized();
		response9.onChildrenAdded();
		response8.onChildrenAdded();
		Wrapper response10 = new Wrapper();
		response10.initialize();
		response10.setElementMap(top);
		response10.setField("isEmptySlot");
		response7.addChild(response10);
		response10.onAttributesInitialized();
		IsNotTrueCondition response11 = new IsNotTrueCondition();
		response11.initialize();
		response11.setElementMap(top);
		response10.addChild(response11);
		response11.onAttributesInitialized();
		response11.onChildrenAdded();
		response10.onChildrenAdded();
		response7.onChildrenAdded();
		condition3.onChildrenAdded();
		// Named slot "currentItem" whose value attribute is bound through a FieldBinding that has
		// no field name set.
		String slotContext_currentItem = "currentItem";
		NamedSlot currentItem = new NamedSlot();
		currentItem.initialize();
		currentItem.setElementMap(top);
		if (top != null && slotContext_currentItem != null)
			top.register(slotContext_currentItem, currentItem);
		itemList3.addChild(currentItem);
		currentItem.onAttributesInitialized();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.initialize();
		fieldBinding.setElementMap(top);
		fieldBinding.setAttribute("value");
		currentItem.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		currentItem.onChildrenAdded();
		// Cell panel: a content sizer, a 36 by 36 empty-slot icon centred by its positioner, then
		// the interactive item container.
		ContainerWidget itemPanel = ContainerWidget.checkOut();
		itemPanel.setElementMap(top);
		itemList3.addChild(itemPanel);
		itemPanel.onAttributesInitialized();
		ContentSizer response12 = new ContentSizer();
		response12.initialize();
		itemPanel.addChild(response12);
		response12.onAttributesInitialized();
		response12.onChildrenAdded();
		Icon response13 = new Icon();
		response13.initialize();
		response13.setElementMap(top);
		response13.setStyle("IconEmptyEmote");
		response13.setDisplaySize(new ExtendedDimension(36, 36));
		itemPanel.addChild(response13);
		response13.onAttributesInitialized();
		Positioner response14 = new Positioner();
		response14.initialize();
		response14.setElementMap(top);
		response14.setSize(new ExtendedDimension(-2, -2));
		response14.setAlign(Anchor.CENTER);
		response13.addChild(response14);
		response14.onAttributesInitialized();
		response14.onChildrenAdded();
		response13.onChildrenAdded();
		// Registered as "itemContainer" and set to block input. Its popup callbacks open the popup
		// registered below as "itemPopup" and then close it, so that registered name and the
		// callback argument must stay identical.
		String slotContext_itemContainer = "itemContainer";
		ContainerWidget itemContainer = ContainerWidget.checkOut();
		itemContainer.setElementMap(top);
		if (top != null && slotContext_itemContainer != null)
			top.register(slotContext_itemContainer, itemContainer);
		itemContainer.setNonBlocking(false);
		PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
		onPopupDisplay.setCallback("popup(itemPopup)");
		itemContainer.setOnPopupDisplay(onPopupDisplay);
		PopupHideAction onPopupHide = new PopupHideAction();
		onPopupHide.setCallback("closePopup");
		itemContainer.setOnPopupHide(onPopupHide);
		itemPanel.addChild(itemContainer);
		itemContainer.onAttributesInitialized();
		Positioner response15 = new Positioner();
		response15.initialize();
		response15.setElementMap(top);
		response15.setAlign(Anchor.CENTER);
		response15.setSize(new ExtendedDimension(43, 43));
		itemContainer.addChild(response15);
		response15.onAttributesInitialized();
		response15.onChildrenAdded();
		String slotContext_itemPopup = "itemPopup";
		// Popup aligned north with its hot spot south. Its content is a "popup"-styled panel in
		// the border centre with a vertical layout, the item name in bold and a hint label.
		Popup itemPopup = new Popup();
		itemPopup.initialize();
		itemPopup.setElementMap(top);
		if (top != null && slotContext_itemPopup != null)
			top.register(slotContext_itemPopup, itemPopup);
		itemPopup.setAlign(CompassAnchor.NORTH);
		itemPopup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemContainer.addChild(itemPopup);
		itemPopup.onAttributesInitialized();
		ContainerWidget response16 = ContainerWidget.checkOut();
		response16.setElementMap(top);
		response16.setStyle("popup");
		itemPopup.addChild(response16);
		response16.onAttributesInitialized();
		BorderPlacement response17 = BorderPlacement.checkOut();
		response17.setElementMap(top);
		response17.setData(BorderRegion.CENTER);
		response16.addChild(response17);
		response17.onAttributesInitialized();
		response17.onChildrenAdded();
		LinearLayout response18 = LinearLayout.checkOut();
		response18.setHorizontal(false);
		response16.addChild(response18);
		response18.onAttributesInitialized();
		response18.onChildrenAdded();
		BasicLabel response19 = new BasicLabel();
		response19.initialize();
		response19.setElementMap(top);
		response19.setStyle("whiteBold");
		response19.setExpandable(false);
		response16.addChild(response19);
		response19.onAttributesInitialized();
		// The appearance is cast to AlignableAppearance to left-align the label with
		// CompassAnchor.WEST; if getAppearance returns another type, the cast throws
		// ClassCastException.
		Appearance response20 = response19.getAppearance();
		response20.setElementMap(top);
		((AlignableAppearance)response20).setAlignment(CompassAnchor.WEST);
		response19.addChild(response20);
		response20.onAttributesInitialized();
		response20.onChildrenAdded();
		// The label text comes from the item's name field.
		FieldBinding response21 = new FieldBinding();
		response21.initialize();
		response21.setElementMap(top);
		response21.setAttribute("text");
		response21.setField("name");
		response19.addChild(response21);
		response21.onAttributesInitialized();
		response21.onChildrenAdded();
		response19.onChildrenAdded();
		SelectableLabel response22 = new SelectableLabel();
		response22.initialize();
		response22.setElementMap(top);
		response22.setStyle("PopupInformation");
		response22.setExpandable(false);
		// The literal equals the placeholder, so replace swaps the whole string for the
		// translation of leftClick.readBook; if the translator returns "Read", the text becomes
		// "Read".
		response22.setText("%leftClick.readBook%".replace("%leftClick.readBook%", Translator.getInstance().getString("leftClick.readBook")));
		response16.addChild(response22);
		response22.onAttributesInitialized();
		Appearance response23 = response22.getAppearance();
		response23.setElementMap(top);
		((AlignableAppearance)response23).setAlignment(CompassAnchor.WEST);
		response22.addChild(response23);
		response23.onAttributesInitialized();
		ColorElement response24 = ColorElement.checkOut();
		response24.setElementMap(top);
		response24.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
		response23.addChild(response24);
		response24.onAttributesInitialized();
		response24.onChildrenAdded();
		response23.onChildrenAdded();
		response22.onChildrenAdded();
		response16.onChildrenAdded();
		itemPopup.onChildrenAdded();
		// Drop target over the cell: dropping and dragging both call bookcase callbacks with
		// "bookcase" as the argument, and dragging is enabled from the item's movable field.
		DropTarget response25 = new DropTarget();
		response25.initialize();
		response25.setElementMap(top);
		DropAction response26 = new DropAction();
		response26.setCallback("wakfu.bookcase:dropItem(bookcase)");
		response25.setOnDrop(response26);
		DragHandler response27 = new DragHandler();
		response27.setCallback("wakfu.bookcase:dragItem(bookcase)");
		response25.setOnDrag(response27);
		itemContainer.addChild(response25);
		response25.onAttributesInitialized();
		FieldBinding response28 = new FieldBinding();
		response28.initialize();
		response28.setElementMap(top);
		response28.setAttribute("dragEnabled");
		response28.setField("movable");
		response25.addChild(response28);
		response28.onAttributesInitialized();
		response28.onChildrenAdded();
		ContentSizer response29 = new ContentSizer();
		response29.initialize();
		response25.addChild(response29);
		response29.onAttributesInitialized();
		response29.onChildrenAdded();
		// Item icon, 38 by 38, non-blocking and centred; its sprite texture is bound to the item's
		// iconUrl field.
		Icon icon = new Icon();
		icon.initialize();
		icon.setElementMap(top);
		icon.setNonBlocking(true);
		icon.setDisplaySize(new ExtendedDimension(38, 38));
		response25.addChild(icon);
		icon.onAttributesInitialized();
		Positioner response30 = new Positioner();
		response30.initialize();
		response30.setElementMap(top);
		response30.setAlign(Anchor.CENTER);
		icon.addChild(response30);
		response30.onAttributesInitialized();
		response30.onChildrenAdded();
		Sprite response31 = Sprite.checkOut();
		response31.setElementMap(top);
		icon.addChild(response31);
		response31.onAttributesInitialized();
		FieldBinding response32 = new FieldBinding();
		response32.initialize();
		response32.setElementMap(top);
		response32.setAttribute("texture");
		response32.setField("iconUrl");
		response31.addChild(response32);
		response32.onAttributesInitialized();
		response32.onChildrenAdded();
		response31.onChildrenAdded();
		icon.onChildrenAdded();
		// Overlay panel, 40 by 40 and centred, with a colour fill on its appearance. Its
		// visibility is bound to the item's movable field through an IsNotTrueCondition.
		ContainerWidget response33 = ContainerWidget.checkOut();
		response33.setElementMap(top);
		response25.addChild(response33);
		response33.onAttributesInitialized();
		Positioner response34 = new Positioner();
		response34.initialize();
		response34.setElementMap(top);
		response34.setAlign(Anchor.CENTER);
		response34.setSize(new ExtendedDimension(40, 40));
		response33.addChild(response34);
		response34.onAttributesInitialized();
		response34.onChildrenAdded();
		FieldBinding response35 = new FieldBinding();
		response35.initialize();
		response35.setElementMap(top);
		response35.setAttribute("visible");
		response35.setField("movable");
		response33.addChild(response35);
		response35.onAttributesInitialized();
		ConditionBlock response36 = new ConditionBlock();
		response36.initialize();
		response36.setElementMap(top);
		response35.addChild(response36);
		response36.onAttributesInitialized();
		IsNotTrueCondition response37 = new IsNotTrueCondition();
		response37.initialize();
		response37.setElementMap(top);
		response36.addChild(response37);
		response37.onAttributesInitialized();
		response37.onChildrenAdded();
		response36.onChildrenAdded();
		response35.onChildrenAdded();
		Appearance response38 = response33.getAppearance();
		response38.setElementMap(top);
		response33.addChild(response38);
		response38.onAttributesInitialized();
		ColorFill response39 = new ColorFill();
		response39.initialize();
		response39.setElementMap(top);
		response39.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.3f));
		response38.addChild(response39);
		response39.onAttributesInitialized();
		response39.onChildrenAdded();
		response38.onChildrenAdded();
		response33.onChildrenAdded();
		// Quantity label anchored south-west. Its text is the quantity field, and its visibility
		// comes from quantity through a condition block holding the constant "1".
		BasicLabel response40 = new BasicLabel();
		response40.initialize();
		response40.setElementMap(top);
		response40.setNonBlocking(true);
		response40.setStyle("White10Bordered");
		response25.addChild(response40);
		response40.onAttributesInitialized();
		FieldBinding response41 = new FieldBinding();
		response41.initialize();
		response41.setElementMap(top);
		response41.setAttribute("visible");
		response41.setField("quantity");
		response40.addChild(response41);
		response41.onAttributesInitialized();
		ConditionBlock response42 = new ConditionBlock();
		response42.initialize();
		response42.setElementMap(top);
		response41.addChild(response42);
		response42.onAttributesInitialized();
		ConstantValue response43 = new ConstantValue();
		response43.initialize();
		response43.setElementMap(top);
		response43.setValue("1");
		response42.addChild(response43);
		response43.onAttributesInitialized();
		response43.onChildrenAdded();
		response42.onChildrenAdded();
		response41.onChildrenAdded();
		Positioner response44 = new Positioner();
		response44.initialize();
		response44.setElementMap(top);
		response44.setAlign(Anchor.SOUTH_WEST);
		response40.addChild(response44);
		response44.onAttributesInitialized();
		response44.onChildrenAdded();
		Appearance response45 = response40.getAppearance();
		response45.setElementMap(top);
		response40.addChild(response45);
		response45.onAttributesInitialized();
		// Insets (0, 6, 6, 0) pad only the left and bottom, by 6 each.
		Padding response46 = Padding.checkOut();
		response46.setElementMap(top);
		response46.setInsets(new Insets(0, 6, 6, 0));
		response45.addChild(response46);
		response46.onAttributesInitialized();
		response46.onChildrenAdded();
		response45.onChildrenAdded();
		FieldBinding response47 = new FieldBinding();
		response47.initialize();
		response47.setElementMap(top);
		response47.setAttribute("text");
		response47.setField("quantity");
		response40.addChild(response47);
		response47.onAttributesInitialized();
		response47.onChildrenAdded();
		response40.onChildrenAdded();
		// The closing calls unwind from the inside out: drop target, item container, cell panel,
		// then the first renderer.
		response25.onChildrenAdded();
		itemContainer.onChildrenAdded();
		itemPanel.onChildrenAdded();
		itemList3.onChildrenAdded();
		// Second renderer, selected by the same condition tree but with IsTrueCondition on
		// isEmptySlot; its cell is built by createItemDropSlot.
		ListItemRenderer itemList32 = new ListItemRenderer();
		itemList32.initialize();
		itemList32.setElementMap(top);
		itemList.addChild(itemList32);
		itemList32.onAttributesInitialized();
		ConditionBlock condition32 = new ConditionBlock();
		condition32.initialize();
		condition32.setElementMap(top);
		itemList32.addChild(condition32);
		condition32.onAttributesInitialized();
		AndCondition response48 = new AndCondition();
		response48.initialize();
		response48.setElementMap(top);
		condition32.addChild(response48);
		response48.onAttributesInitialized();
		Wrapper response49 = new Wrapper();
		response49.initialize();
		response49.setElementMap(top);
		response48.addChild(response49);
		response49.onAttributesInitialized();
		Placeholder response50 = new Placeholder();
		response50.initialize();
		response50.setElementMap(top);
		response49.addChild(response50);
		response50.onAttributesInitialized();
		response50.onChildrenAdded();
		response49.onChildrenAdded();
		Wrapper response51 = new Wrapper();
		response51.initialize();
		response51.setElementMap(top);
		response51.setField("isEmptySlot");
		response48.addChild(response51);
		response51.onAttributesInitialized();
		IsTrueCondition response52 = new IsTrueCondition();
		response52.initialize();
		response52.setElementMap(top);
		response51.addChild(response52);
		response52.onAttributesInitialized();
		response52.onChildrenAdded();
		response51.onChildrenAdded();
		response48.onChildrenAdded();
		condition32.onChildrenAdded();
		// The helper attaches its container to this renderer and finishes it, so the renderer's
		// onChildrenAdded has to come after this call.
		createItemDropSlot(itemList32);
		itemList32.onChildrenAdded();
		// Adds a third renderer, for equipment slots, to the grid before the grid is closed.
		createEquipmentInventory(itemList);
		itemList.onChildrenAdded();
		scrollPanel.onChildrenAdded();
		// The borders and the close button are attached to the window after the scroll panel is
		// closed, so they follow it in the window's child order; the window is closed last and
		// returned.
		createTopScrollBorder(window);
		createBottomScrollBorder(window);
		createCloseButton(window);
		window.onChildrenAdded();
		return window;
	}

	/**
	 * Builds an empty cell: a container with the empty-slot icon and a blocking container
	 * registered as "itemBackgroundContainer". That container shows the "descEmptyRenderablePopup"
	 * popup with translated drop-description text and holds a drop target. Unlike the filled cell,
	 * it has no item icon, quantity label or dragEnabled binding. It attaches the container to
	 * parent, closes it and returns it, and it needs a map on the stack.
	 */
	public UiElement createItemDropSlot(UiElement parent) {
		ElementMap top = elementMapStack.peek();
		ContainerWidget container = ContainerWidget.checkOut();
		container.setElementMap(top);
		parent.addChild(container);
		container.onAttributesInitialized();
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.initialize();
		container.addChild(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();
		Icon icon = new Icon();
		icon.initialize();
		icon.setElementMap(top);
		icon.setStyle("IconEmptyEmote");
		icon.setDisplaySize(new ExtendedDimension(36, 36));
		container.addChild(icon);
		icon.onAttributesInitialized();
		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(top);
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.CENTER);
		icon.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		icon.onChildrenAdded();
		String slotContext_itemBackgroundContainer = "itemBackgroundContainer";
		ContainerWidget itemBackgroundContainer = ContainerWidget.checkOut();
		itemBackgroundContainer.setElementMap(top);
		if (top != null && slotContext_itemBackgroundContainer != null)
			top.register(slotContext_itemBackgroundContainer, itemBackgroundContainer);
		itemBackgroundContainer.setNonBlocking(false);
		PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
		onPopupDisplay.setCallback("popup(descEmptyRenderablePopup)");
		itemBackgroundContainer.setOnPopupDisplay(onPopupDisplay);
		PopupHideAction onPopupHide = new PopupHideAction();
		onPopupHide.setCallback("closePopup");
		itemBackgroundContainer.setOnPopupHide(onPopupHide);
		container.addChild(itemBackgroundContainer);
		itemBackgroundContainer.onAttributesInitialized();
		String slotContext_descEmptyRenderablePopup = "descEmptyRenderablePopup";
		Popup descEmptyRenderablePopup = new Popup();
		descEmptyRenderablePopup.initialize();
		descEmptyRenderablePopup.setElementMap(top);
		if (top != null && slotContext_descEmptyRenderablePopup != null)
			top.register(slotContext_descEmptyRenderablePopup, descEmptyRenderablePopup);
		descEmptyRenderablePopup.setAlign(CompassAnchor.NORTH);
		descEmptyRenderablePopup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemBackgroundContainer.addChild(descEmptyRenderablePopup);
		descEmptyRenderablePopup.onAttributesInitialized();
		ContainerWidget response = ContainerWidget.checkOut();
		response.setElementMap(top);
		response.setPrefSize(new ExtendedDimension(10, 0));
		response.setStyle("popup");
		descEmptyRenderablePopup.addChild(response);
		response.onAttributesInitialized();
		BasicLabel response2 = new BasicLabel();
		response2.initialize();
		response2.setElementMap(top);
		response2.setStyle("PopupInformation");
		// As with the read-book hint, the whole literal is replaced by the translation of
		// bookcase.drop.description.
		response2.setText("%bookcase.drop.description%".replace("%bookcase.drop.description%", Translator.getInstance().getString("bookcase.drop.description")));
		response.addChild(response2);
		response2.onAttributesInitialized();
		Appearance response3 = response2.getAppearance();
		response3.setElementMap(top);
		((AlignableAppearance)response3).setAlignment(CompassAnchor.WEST);
		response2.addChild(response3);
		response3.onAttributesInitialized();
		response3.onChildrenAdded();
		response2.onChildrenAdded();
		response.onChildrenAdded();
		descEmptyRenderablePopup.onChildrenAdded();
		Positioner response4 = new Positioner();
		response4.initialize();
		response4.setElementMap(top);
		response4.setAlign(Anchor.CENTER);
		response4.setSize(new ExtendedDimension(43, 43));
		itemBackgroundContainer.addChild(response4);
		response4.onAttributesInitialized();
		response4.onChildrenAdded();
		// Same drop and drag callbacks as the filled cell's drop target, each passing "bookcase".
		DropTarget response5 = new DropTarget();
		response5.initialize();
		response5.setElementMap(top);
		DropAction response6 = new DropAction();
		response6.setCallback("wakfu.bookcase:dropItem(bookcase)");
		response5.setOnDrop(response6);
		DragHandler response7 = new DragHandler();
		response7.setCallback("wakfu.bookcase:dragItem(bookcase)");
		response5.setOnDrag(response7);
		itemBackgroundContainer.addChild(response5);
		response5.onAttributesInitialized();
		response5.onChildrenAdded();
		itemBackgroundContainer.onChildrenAdded();
		container.onChildrenAdded();
		return container;
	}

	/**
	 * Adds a renderer selected by a SlotCondition whose cell shows only the empty-slot icon with a
	 * modulation colour. Clicking a cell calls the equipment openItemDetailWindow callback with
	 * equipInventWindow as the argument. The renderer is attached to parent before its children
	 * are added and is returned once closed.
	 */
	public UiElement createEquipmentInventory(UiElement parent) {
		ElementMap top = elementMapStack.peek();
		ListItemRenderer itemList3 = new ListItemRenderer();
		itemList3.initialize();
		itemList3.setElementMap(top);
		ItemClickAction itemClickAction = new ItemClickAction();
		itemClickAction.setCallback("wakfu.equipment:openItemDetailWindow(equipInventWindow)");
		itemList3.setOnItemClick(itemClickAction);
		parent.addChild(itemList3);
		itemList3.onAttributesInitialized();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.initialize();
		condition3.setElementMap(top);
		itemList3.addChild(condition3);
		condition3.onAttributesInitialized();
		Wrapper response = new Wrapper();
		response.initialize();
		response.setElementMap(top);
		condition3.addChild(response);
		response.onAttributesInitialized();
		SlotCondition response2 = new SlotCondition();
		response2.initialize();
		response2.setElementMap(top);
		response.addChild(response2);
		response2.onAttributesInitialized();
		response2.onChildrenAdded();
		response.onChildrenAdded();
		condition3.onChildrenAdded();
		ContainerWidget itemPanel = ContainerWidget.checkOut();
		itemPanel.setElementMap(top);
		itemList3.addChild(itemPanel);
		itemPanel.onAttributesInitialized();
		ContentSizer response3 = new ContentSizer();
		response3.initialize();
		itemPanel.addChild(response3);
		response3.onAttributesInitialized();
		response3.onChildrenAdded();
		Icon response4 = new Icon();
		response4.initialize();
		response4.setElementMap(top);
		response4.setStyle("IconEmptyEmote");
		response4.setDisplaySize(new ExtendedDimension(36, 36));
		itemPanel.addChild(response4);
		response4.onAttributesInitialized();
		Positioner response5 = new Positioner();
		response5.initialize();
		response5.setElementMap(top);
		response5.setSize(new ExtendedDimension(-2, -2));
		response5.setAlign(Anchor.CENTER);
		response4.addChild(response5);
		response5.onAttributesInitialized();
		response5.onChildrenAdded();
		// The modulation colour is set on the icon's own appearance, which is attached as its
		// child like the other appearances here.
		Appearance response6 = response4.getAppearance();
		response6.setElementMap(top);
		response6.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.3f));
		response4.addChild(response6);
		response6.onAttributesInitialized();
		response6.onChildrenAdded();
		response4.onChildrenAdded();
		itemPanel.onChildrenAdded();
		itemList3.onChildrenAdded();
		return itemList3;
	}

	/**
	 * Attaches a blocking container anchored north that holds the top scroll-border icon; the icon
	 * itself is non-blocking. Returns the container.
	 */
	public UiElement createTopScrollBorder(UiElement parent) {
		ElementMap top = elementMapStack.peek();
		BlockingContainer borderPanel = new BlockingContainer();
		borderPanel.initialize();
		borderPanel.setElementMap(top);
		parent.addChild(borderPanel);
		borderPanel.onAttributesInitialized();
		Positioner response = new Positioner();
		response.initialize();
		response.setElementMap(top);
		response.setAlign(Anchor.NORTH);
		response.setSize(new ExtendedDimension(-2, -2));
		borderPanel.addChild(response);
		response.onAttributesInitialized();
		response.onChildrenAdded();
		Icon response2 = new Icon();
		response2.initialize();
		response2.setElementMap(top);
		response2.setStyle("ScrollBorderTop2");
		response2.setNonBlocking(true);
		borderPanel.addChild(response2);
		response2.onAttributesInitialized();
		response2.onChildrenAdded();
		borderPanel.onChildrenAdded();
		return borderPanel;
	}

	/**
	 * Unlike the top border, the icon is attached directly to parent and placed south by its own
	 * positioner child; returns the icon.
	 */
	public UiElement createBottomScrollBorder(UiElement parent) {
		ElementMap top = elementMapStack.peek();
		Icon textAffineSequenceGenerator = new Icon();
		textAffineSequenceGenerator.initialize();
		textAffineSequenceGenerator.setElementMap(top);
		textAffineSequenceGenerator.setStyle("ScrollBorderBottom2");
		parent.addChild(textAffineSequenceGenerator);
		textAffineSequenceGenerator.onAttributesInitialized();
		Positioner response = new Positioner();
		response.initialize();
		response.setElementMap(top);
		response.setAlign(Anchor.SOUTH);
		response.setSize(new ExtendedDimension(-2, -2));
		textAffineSequenceGenerator.addChild(response);
		response.onAttributesInitialized();
		response.onChildrenAdded();
		textAffineSequenceGenerator.onChildrenAdded();
		return textAffineSequenceGenerator;
	}

	/**
	 * Adds a close-styled button whose click calls unloadDialog, anchored north-east with offsets
	 * of -16 on x and -13 on y; returns the button.
	 */
	public UiElement createCloseButton(UiElement parent) {
		ElementMap top = elementMapStack.peek();
		ButtonWidget response = new ButtonWidget();
		response.initialize();
		response.setElementMap(top);
		response.setStyle("close");
		ClickAction response2 = new ClickAction();
		response2.setCallback("unloadDialog");
		response.setOnClick(response2);
		parent.addChild(response);
		response.onAttributesInitialized();
		Positioner response3 = new Positioner();
		response3.initialize();
		response3.setElementMap(top);
		response3.setAlign(Anchor.NORTH_EAST);
		response3.setSize(new ExtendedDimension(-2, -2));
		response3.setXOffset(-16);
		response3.setYOffset(-13);
		response.addChild(response3);
		response3.onAttributesInitialized();
		response3.onChildrenAdded();
		response.onChildrenAdded();
		return response;
	}
}
