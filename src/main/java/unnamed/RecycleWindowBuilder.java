/*
 * Assembles the recycle window as a tree of widget objects and returns its root Window. build
 * pushes the given element map onto elementStack. Each element then reads that map with peek, is
 * configured, is attached to its parent and initialised, and gets its children before
 * onChildrenAdded closes it. The add* helpers extend the same tree: each takes a parent, builds
 * one subtree and returns its top element. Keyed elements such as itemPopup and progressBar go
 * into the map, and several callback strings name those keys.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Holds state across calls. The public add* helpers peek elementStack, so calling one on a fresh
 * instance before build meets an empty stack, and java.util.Stack.peek throws EmptyStackException
 * there.
 */
public class RecycleWindowBuilder implements WindowBuilder
{
	/**
	 * Source of the map for every setElementMap call and keyed registration. build pushes onto it
	 * and the rest of the class reads it only through peek, so during one build the top is the map
	 * that build was given.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();
	/**
	 * Registry handed to the most recent build call; each call to build overwrites it.
	 */
	private ElementMapRegistry context;
	
	/**
	 * Builds the window from the outside in: the title bar, the scrollable bag grid with its
	 * per-item renderer and popup, and the ingredient section. Root-level filler, close button,
	 * east positioner and help icon follow. The root's onChildrenAdded runs just before the
	 * return, so the caller receives a tree that has been closed at every level.
	 */
	@Override
	public UiElement build(final ElementMapRegistry context, final ElementMap currentMap) {
		this.context = context;
		// Pushing before the first peek makes the given map the one that every element below sees.
		// Stack accepts null, so a null currentMap is pushed and peeked back as null. The elements
		// then get a null map, and each keyed registration is skipped by its null check.
		this.elementStack.push(currentMap);
		ElementMap elementMap = this.elementStack.peek();
		// Key for the root window. The bag grid's item-click callback passes the same name as
		// openItemDetailWindow(recycleWindow), so the two strings are paired.
		final String key = "recycleWindow";
		final Window container = new Window();
		// Elements made with new get onCheckOut before anything else is set. Panel, Padding,
		// LinearLayout, DataBinding, BorderPlacement, ColorElement and Sprite come from a static
		// checkOut instead, with no separate onCheckOut call here.
		container.onCheckOut();
		container.setElementMap(elementMap);
		// Keyed registration happens right after the element receives its map and before its
		// attributes are set. With a null map the element is still built, but nothing is added
		// under the key.
		if (elementMap != null && key != null) {
			elementMap.add(key, container);
		}
		// Attributes are set before onAttributesInitialized. The root has no parent to be added
		// to, so it is initialised straight after its own attributes, and its children are
		// attached only after that.
		container.setPack(true);
		container.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			// First child of the root, with adaptToContentSize switched on. Several panels below
			// repeat this setting, while the AdaptiveBox instances in the item panel, the
			// draggable item, the empty slot and the ingredient panel leave it unset.
			final AdaptiveBox container2 = new AdaptiveBox();
			container2.onCheckOut();
			container2.setAdaptToContentSize(true);
			// Each child is added to its parent before its own onAttributesInitialized is called.
			// New elements should keep that order, as the blocks in this class do.
			container.add(container2);
			container2.onAttributesInitialized();
			// A leaf element gets onChildrenAdded right after onAttributesInitialized, because no
			// children are built in between.
			container2.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			// Empty wrapper panel whose one child is a Positioner with the float size 100.0f by
			// 100.0f. Both the float and int ExtendedDimension forms occur in this class; the item
			// backgrounds, for example, use the int pair 43 by 43.
			final Panel container3 = Panel.checkOut();
			container3.setElementMap(elementMap);
			container.add(container3);
			container3.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final Positioner container4 = new Positioner();
				container4.onCheckOut();
				container4.setElementMap(elementMap);
				container4.setSize(new ExtendedDimension(100.0f, 100.0f));
				container3.add(container4);
				container4.onAttributesInitialized();
				container4.onChildrenAdded();
			}
			container3.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			// Main body panel styled windowNew. Its children, in order, are the padded appearance,
			// a full-size Positioner, a vertical LinearLayout, the title-bar container and the
			// content panel. container5.onChildrenAdded waits until the content panel's whole
			// subtree has closed.
			final Panel container5 = Panel.checkOut();
			container5.setElementMap(elementMap);
			container5.setStyle("windowNew");
			container.add(container5);
			container5.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				// The appearance is not created here. It is fetched from its owner with
				// getAppearance and then added back to that same owner as a child, which is how
				// padding and colour elements end up nested under it.
				final Appearance container6 = container5.getAppearance();
				container6.setElementMap(elementMap);
				container5.add(container6);
				container6.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final PaddingElement container7 = new PaddingElement();
					container7.onCheckOut();
					container7.setElementMap(elementMap);
					// java.awt.Insets takes top, left, bottom and right, so this is 10 above, 5
					// left, 12 below and 5 right. That sums to 10 across and 22 down.
					container7.setInsets(new Insets(10, 5, 12, 5));
					container6.add(container7);
					container7.onAttributesInitialized();
					container7.onChildrenAdded();
				}
				container6.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final Positioner container8 = new Positioner();
				container8.onCheckOut();
				container8.setElementMap(elementMap);
				container8.setSize(new ExtendedDimension(100.0f, 100.0f));
				container5.add(container8);
				container8.onAttributesInitialized();
				container8.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				// setHorizontal(false) with a NORTH anchor. The same pairing recurs in the content
				// column and in the two item popups, while the start-button popup's layout uses a
				// WEST anchor and leaves orientation unset.
				final LinearLayout container9 = LinearLayout.checkOut();
				container9.setHorizontal(false);
				container9.setAlign(CompassAnchor.NORTH);
				container5.add(container9);
				container9.onAttributesInitialized();
				container9.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				// Title-bar holder: a non-expandable BlockingContainer whose children are a padded
				// appearance and the titleBar panel carrying the centred, localized title.
				final BlockingContainer container10 = new BlockingContainer();
				container10.onCheckOut();
				container10.setElementMap(elementMap);
				container10.setExpandable(false);
				container5.add(container10);
				container10.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final Appearance container11 = container10.getAppearance();
					container11.setElementMap(elementMap);
					container10.add(container11);
					container11.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final Padding container12 = Padding.checkOut();
						container12.setElementMap(elementMap);
						// Insets(0, 10, 0, 10): nothing above or below and 10 on each side, 20
						// across in total.
						container12.setInsets(new Insets(0, 10, 0, 10));
						container11.add(container12);
						container12.onAttributesInitialized();
						container12.onChildrenAdded();
					}
					container11.onChildrenAdded();
				}
				{
					elementMap = this.elementStack.peek();
					final Panel container13 = Panel.checkOut();
					container13.setElementMap(elementMap);
					container13.setStyle("titleBar");
					container10.add(container13);
					container13.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final Appearance container14 = container13.getAppearance();
						container14.setElementMap(elementMap);
						container13.add(container14);
						container14.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final PaddingElement container15 = new PaddingElement();
							container15.onCheckOut();
							container15.setElementMap(elementMap);
							// Insets(3, 20, 3, 20): 3 above and below and 20 at each side, which
							// totals 6 down and 40 across.
							container15.setInsets(new Insets(3, 20, 3, 20));
							container14.add(container15);
							container15.onAttributesInitialized();
							container15.onChildrenAdded();
						}
						container14.onChildrenAdded();
					}
					{
						elementMap = this.elementStack.peek();
						final LinearLayout container16 = LinearLayout.checkOut();
						container16.setHorizontal(false);
						container13.add(container16);
						container16.onAttributesInitialized();
						container16.onChildrenAdded();
					}
					{
						elementMap = this.elementStack.peek();
						// Non-expandable panel holding a centred Aligner and the title label, in
						// that order.
						final Panel container17 = Panel.checkOut();
						container17.setElementMap(elementMap);
						container17.setExpandable(false);
						container13.add(container17);
						container17.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final Aligner container18 = new Aligner();
							container18.onCheckOut();
							container18.setElementMap(elementMap);
							container18.setAlign(CompassAnchor.CENTER);
							container17.add(container18);
							container18.onAttributesInitialized();
							container18.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final BasicLabel container19 = new BasicLabel();
							container19.onCheckOut();
							container19.setElementMap(elementMap);
							container19.setStyle("StyledBold16White");
							container19.setNonBlocking(true);
							// The template is the placeholder itself, so replace returns the
							// translation of recycle unchanged; a translation of Recycle gives the
							// label text Recycle. A null from getString would make String.replace
							// throw NullPointerException.
							container19.setText("%recycle%".replace("%recycle%", Translator.getInstance().getString("recycle")));
							container17.add(container19);
							container19.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								// Centres the title text through the label's appearance. The cast
								// to AlignableAppearance that follows requires BasicLabel's
								// appearance to be of that type; any other type ends the build
								// with ClassCastException.
								final Appearance container20 = container19.getAppearance();
								container20.setElementMap(elementMap);
								((AlignableAppearance)container20).setAlignment(CompassAnchor.CENTER);
								container19.add(container20);
								container20.onAttributesInitialized();
								container20.onChildrenAdded();
							}
							container19.onChildrenAdded();
						}
						container17.onChildrenAdded();
					}
					container13.onChildrenAdded();
				}
				container10.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				// Content panel: a padded appearance, then the keyed windowContentContainer panel.
				// That panel holds the bag-grid column and, through addIngredientPanel, the
				// ingredient and crafting controls.
				final Panel container21 = Panel.checkOut();
				container21.setElementMap(elementMap);
				container5.add(container21);
				container21.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final Appearance container22 = container21.getAppearance();
					container22.setElementMap(elementMap);
					container21.add(container22);
					container22.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final Padding container23 = Padding.checkOut();
						container23.setElementMap(elementMap);
						container23.setInsets(new Insets(0, 12, 0, 12));
						container22.add(container23);
						container23.onAttributesInitialized();
						container23.onChildrenAdded();
					}
					container22.onChildrenAdded();
				}
				elementMap = this.elementStack.peek();
				// Registers the content panel in the element map under windowContentContainer,
				// after its padded appearance sibling has closed.
				final String key2 = "windowContentContainer";
				final Panel container24 = Panel.checkOut();
				container24.setElementMap(elementMap);
				if (elementMap != null && key2 != null) {
					elementMap.add(key2, container24);
				}
				container21.add(container24);
				container24.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					// Column panel. It holds a vertical north-anchored layout, then the bag-grid
					// panel, then the ingredient section that addIngredientPanel appends at the
					// end of this block.
					final Panel container25 = Panel.checkOut();
					container25.setElementMap(elementMap);
					container24.add(container25);
					container25.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final LinearLayout container26 = LinearLayout.checkOut();
						container26.setHorizontal(false);
						container26.setAlign(CompassAnchor.NORTH);
						container25.add(container26);
						container26.onAttributesInitialized();
						container26.onChildrenAdded();
					}
					{
						elementMap = this.elementStack.peek();
						final Panel container27 = Panel.checkOut();
						container27.setElementMap(elementMap);
						container25.add(container27);
						container27.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final Appearance container28 = container27.getAppearance();
							container28.setElementMap(elementMap);
							container27.add(container28);
							container28.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final Padding container29 = Padding.checkOut();
								container29.setElementMap(elementMap);
								// Insets(5, 5, 0, 0): 5 above and 5 to the left, with none below
								// or to the right.
								container29.setInsets(new Insets(5, 5, 0, 0));
								container28.add(container29);
								container29.onAttributesInitialized();
								container29.onChildrenAdded();
							}
							container28.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final AdaptiveBox container30 = new AdaptiveBox();
							container30.onCheckOut();
							container30.setAdaptToContentSize(true);
							container27.add(container30);
							container30.onAttributesInitialized();
							container30.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final Panel container31 = Panel.checkOut();
							container31.setElementMap(elementMap);
							// Panel styled caracs, with a centred full-size Positioner and an
							// appearance whose modulation colour is 0.9 in its first three
							// components and 1.0 in the fourth. It is a sibling placed before the
							// scroll area, not the scroll area's parent.
							container31.setStyle("caracs");
							container27.add(container31);
							container31.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final Positioner container32 = new Positioner();
								container32.onCheckOut();
								container32.setElementMap(elementMap);
								container32.setAlign(Anchor.CENTER);
								container32.setSize(new ExtendedDimension(100.0f, 100.0f));
								container31.add(container32);
								container32.onAttributesInitialized();
								container32.onChildrenAdded();
							}
							{
								elementMap = this.elementStack.peek();
								final Appearance container33 = container31.getAppearance();
								container33.setElementMap(elementMap);
								container33.setModulationColor(new Color(0.9f, 0.9f, 0.9f, 1.0f));
								container31.add(container33);
								container33.onAttributesInitialized();
								{
									elementMap = this.elementStack.peek();
									final Padding container34 = Padding.checkOut();
									container34.setElementMap(elementMap);
									// All four insets are zero, so this Padding element is present
									// but adds 0 on every side.
									container34.setInsets(new Insets(0, 0, 0, 0));
									container33.add(container34);
									container34.onAttributesInitialized();
									container34.onChildrenAdded();
								}
								container33.onChildrenAdded();
							}
							container31.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							// Scroll area holding the bag grid. Its preferred size is 375 by 280
							// and it is non-expandable; it is centred with an x-offset of 3, and
							// its appearance pads 7, 5, 5 and 0 for top, left, bottom and right.
							final ScrollArea container35 = new ScrollArea();
							container35.onCheckOut();
							container35.setElementMap(elementMap);
							container35.setPrefSize(new ExtendedDimension(375, 280));
							container35.setExpandable(false);
							container27.add(container35);
							container35.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final Positioner container36 = new Positioner();
								container36.onCheckOut();
								container36.setElementMap(elementMap);
								container36.setAlign(Anchor.CENTER);
								container36.setSize(new ExtendedDimension(100.0f, 100.0f));
								container36.setXOffset(3);
								container35.add(container36);
								container36.onAttributesInitialized();
								container36.onChildrenAdded();
							}
							{
								elementMap = this.elementStack.peek();
								final Appearance container37 = container35.getAppearance();
								container37.setElementMap(elementMap);
								container35.add(container37);
								container37.onAttributesInitialized();
								{
									elementMap = this.elementStack.peek();
									final Padding container38 = Padding.checkOut();
									container38.setElementMap(elementMap);
									container38.setInsets(new Insets(7, 5, 5, 0));
									container37.add(container38);
									container38.onAttributesInitialized();
									container38.onChildrenAdded();
								}
								container37.onChildrenAdded();
							}
							{
								elementMap = this.elementStack.peek();
								// Vertical grid of 40 by 40 cells with scroll bars forced hidden,
								// placed inside the ScrollArea. The minimum and maximum ideal
								// column counts are both 9, which leaves automatic ideal sizing a
								// single count to choose. Nine 40-wide cells come to 360, which is
								// 15 less than the scroll area's 375 preferred width. Selection is
								// not togglable.
								final GridList container39 = new GridList();
								container39.onCheckOut();
								container39.setElementMap(elementMap);
								container39.setCellSize(new ExtendedDimension(40, 40));
								container39.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
								container39.setHorizontal(false);
								container39.setAutoIdealSize(true);
								container39.setIdealSizeMaxColumns(9);
								container39.setIdealSizeMinColumns(9);
								container39.setSelectionTogglable(false);
								container35.add(container39);
								container39.onAttributesInitialized();
								{
									elementMap = this.elementStack.peek();
									final Aligner container40 = new Aligner();
									container40.onCheckOut();
									container40.setElementMap(elementMap);
									// West-aligned Aligner, added as the grid's first child before
									// its bindings and renderers.
									container40.setAlign(CompassAnchor.WEST);
									container39.add(container40);
									container40.onAttributesInitialized();
									container40.onChildrenAdded();
								}
								{
									elementMap = this.elementStack.peek();
									// Content comes from the localPlayer source through the
									// three-segment field path
									// bags/recyclableItemsView/bagInventory. The ingredient grid
									// instead binds recycleStack by name with no field.
									final DataBinding container41 = DataBinding.checkOut();
									container41.setElementMap(elementMap);
									container41.setAttribute("content");
									container41.setName("localPlayer");
									container41.setField("bags/recyclableItemsView/bagInventory");
									container39.add(container41);
									container41.onAttributesInitialized();
									container41.onChildrenAdded();
								}
								{
									elementMap = this.elementStack.peek();
									// enableDND follows recycleRunning through a ConditionBlock
									// holding an IsNotTrueCondition. The same shape gates item
									// dragEnabled, ingredient dropEnabled, the ingredient grid's
									// enableDND, the add hint's visibility and the recycle icon's
									// visibility.
									final DataBinding container42 = DataBinding.checkOut();
									container42.setElementMap(elementMap);
									container42.setName("recycleRunning");
									container42.setAttribute("enableDND");
									container39.add(container42);
									container42.onAttributesInitialized();
									{
										elementMap = this.elementStack.peek();
										final ConditionBlock container43 = new ConditionBlock();
										container43.onCheckOut();
										container43.setElementMap(elementMap);
										container42.add(container43);
										container43.onAttributesInitialized();
										{
											elementMap = this.elementStack.peek();
											final IsNotTrueCondition container44 = new IsNotTrueCondition();
											container44.onCheckOut();
											container44.setElementMap(elementMap);
											container43.add(container44);
											container44.onAttributesInitialized();
											container44.onChildrenAdded();
										}
										container43.onChildrenAdded();
									}
									container42.onChildrenAdded();
								}
								{
									elementMap = this.elementStack.peek();
									// Renderer for filled bag cells, with four callbacks. A drop
									// calls dropIngredient, a double click calls addIngredient, a
									// single click calls openItemDetailWindow and a drop-out calls
									// inventoryDropOutItem.
									final ListItemRenderer container45 = new ListItemRenderer();
									container45.onCheckOut();
									container45.setElementMap(elementMap);
									{
										final DropAction onDrop = new DropAction();
										// dropIngredient is also the drop callback of the renderer
										// built by addEmptySlot, so a drop on a filled bag cell
										// and a drop on an empty one name the same handler.
										onDrop.setCallback("wakfu.recycle:dropIngredient");
										container45.setOnDrop(onDrop);
									}
									{
										final DoubleClickItemAction onItemDoubleClick = new DoubleClickItemAction();
										// addIngredient here pairs with removeIngredient, which
										// the ingredient grid's renderer calls on double click.
										onItemDoubleClick.setCallback("wakfu.recycle:addIngredient");
										container45.setOnItemDoubleClick(onItemDoubleClick);
									}
									{
										final ItemClickAction onItemClick = new ItemClickAction();
										onItemClick.setCallback("wakfu.recycle:openItemDetailWindow(recycleWindow)");
										container45.setOnItemClick(onItemClick);
									}
									{
										final DropOutTransition onDropOut = new DropOutTransition();
										// inventoryDropOutItem is reused as the onDrop callback of
										// the draggable item's DropTarget and of the empty slot's
										// DropTarget.
										onDropOut.setCallback("wakfu.recycle:inventoryDropOutItem");
										container45.setOnDropOut(onDropOut);
									}
									container39.add(container45);
									container45.onAttributesInitialized();
									{
										elementMap = this.elementStack.peek();
										// Renderer condition: a ConditionBlock wrapping a Wrapper
										// that holds a Placeholder. The empty-cell renderer uses
										// the same shape with a Comparison in place of the
										// Placeholder, and the ingredient grid repeats both pairs.
										final ConditionBlock container46 = new ConditionBlock();
										container46.onCheckOut();
										container46.setElementMap(elementMap);
										container45.add(container46);
										container46.onAttributesInitialized();
										{
											elementMap = this.elementStack.peek();
											final Wrapper container47 = new Wrapper();
											container47.onCheckOut();
											container47.setElementMap(elementMap);
											container46.add(container47);
											container47.onAttributesInitialized();
											{
												elementMap = this.elementStack.peek();
												final Placeholder container48 = new Placeholder();
												container48.onCheckOut();
												container48.setElementMap(elementMap);
												container47.add(container48);
												container48.onAttributesInitialized();
												container48.onChildrenAdded();
											}
											container47.onChildrenAdded();
										}
										container46.onChildrenAdded();
									}
									{
										elementMap = this.elementStack.peek();
										// Registers the NamedSlot as currentItem. The mouse
										// handlers below and the drag callback in addDraggableItem
										// pass currentItem by name.
										final String key3 = "currentItem";
										final NamedSlot container49 = new NamedSlot();
										container49.onCheckOut();
										container49.setElementMap(elementMap);
										if (elementMap != null && key3 != null) {
											elementMap.add(key3, container49);
										}
										container45.add(container49);
										container49.onAttributesInitialized();
										{
											elementMap = this.elementStack.peek();
											// Binds the slot's value attribute with no field set,
											// whereas each other FieldBinding in the class names a
											// field.
											final FieldBinding container50 = new FieldBinding();
											container50.onCheckOut();
											container50.setElementMap(elementMap);
											container50.setAttribute("value");
											container49.add(container50);
											container50.onAttributesInitialized();
											container50.onChildrenAdded();
										}
										container49.onChildrenAdded();
									}
									{
										elementMap = this.elementStack.peek();
										final Panel container51 = Panel.checkOut();
										container51.setElementMap(elementMap);
										container45.add(container51);
										container51.onAttributesInitialized();
										{
											elementMap = this.elementStack.peek();
											final AdaptiveBox container52 = new AdaptiveBox();
											container52.onCheckOut();
											container51.add(container52);
											container52.onAttributesInitialized();
											container52.onChildrenAdded();
										}
										elementMap = this.elementStack.peek();
										// itemContainer holds the item visuals. It is set blocking
										// and fires the same
										// changeItemBackground(currentItem,itemPopup) callback on
										// both mouse enter and mouse exit; both arguments are keys
										// registered inside this renderer.
										final String key4 = "itemContainer";
										final Panel container53 = Panel.checkOut();
										container53.setElementMap(elementMap);
										if (elementMap != null && key4 != null) {
											elementMap.add(key4, container53);
										}
										container53.setNonBlocking(false);
										{
											final MouseExitHandler onMouseExit = new MouseExitHandler();
											onMouseExit.setCallback("wakfu.recycle:changeItemBackground(currentItem,itemPopup)");
											container53.setOnMouseExit(onMouseExit);
										}
										{
											final MouseEnterHandler onMouseEnter = new MouseEnterHandler();
											onMouseEnter.setCallback("wakfu.recycle:changeItemBackground(currentItem,itemPopup)");
											container53.setOnMouseEnter(onMouseEnter);
										}
										container51.add(container53);
										container53.onAttributesInitialized();
										{
											elementMap = this.elementStack.peek();
											final FieldBinding container54 = new FieldBinding();
											container54.onCheckOut();
											container54.setElementMap(elementMap);
											container54.setAttribute("style");
											// style follows usedInCurrentRecipe. The
											// ConditionBlock carries itemSetSelectedBackground as
											// its value and itemBackground as its else value,
											// tested by an IsTrueCondition. itemBackground is also
											// the fixed style of the empty-cell and ingredient
											// backgrounds.
											container54.setField("usedInCurrentRecipe");
											container53.add(container54);
											container54.onAttributesInitialized();
											{
												elementMap = this.elementStack.peek();
												final ConditionBlock container55 = new ConditionBlock();
												container55.onCheckOut();
												container55.setElementMap(elementMap);
												container55.setValue("itemSetSelectedBackground");
												container55.setElseValue("itemBackground");
												container54.add(container55);
												container55.onAttributesInitialized();
												{
													elementMap = this.elementStack.peek();
													final IsTrueCondition container56 = new IsTrueCondition();
													container56.onCheckOut();
													container56.setElementMap(elementMap);
													container55.add(container56);
													container56.onAttributesInitialized();
													container56.onChildrenAdded();
												}
												container55.onChildrenAdded();
											}
											container54.onChildrenAdded();
										}
										{
											elementMap = this.elementStack.peek();
											final Positioner container57 = new Positioner();
											container57.onCheckOut();
											container57.setElementMap(elementMap);
											container57.setAlign(Anchor.CENTER);
											// Centred at 43 by 43, the same size as the
											// perfect-variant highlight and the empty-cell
											// background.
											container57.setSize(new ExtendedDimension(43, 43));
											container53.add(container57);
											container57.onAttributesInitialized();
											container57.onChildrenAdded();
										}
										elementMap = this.elementStack.peek();
										// Registered as itemPopup, the name that this panel's
										// mouse handlers pass to changeItemBackground.
										final String key5 = "itemPopup";
										final Popup container58 = new Popup();
										container58.onCheckOut();
										container58.setElementMap(elementMap);
										if (elementMap != null && key5 != null) {
											elementMap.add(key5, container58);
										}
										// NORTH alignment with a SOUTH hot spot. All four popups
										// built in this class use this same pair.
										container58.setAlign(CompassAnchor.NORTH);
										container58.setHotSpotPosition(CompassAnchor.SOUTH);
										container53.add(container58);
										container58.onAttributesInitialized();
										{
											elementMap = this.elementStack.peek();
											final Panel container59 = Panel.checkOut();
											container59.setElementMap(elementMap);
											// Popup body with a preferred size of 10 by 0 and the
											// style popup, the same values given to the other
											// three popup bodies.
											container59.setPrefSize(new ExtendedDimension(10, 0));
											container59.setStyle("popup");
											container58.add(container59);
											container59.onAttributesInitialized();
											{
												elementMap = this.elementStack.peek();
												final BorderPlacement container60 = BorderPlacement.checkOut();
												container60.setElementMap(elementMap);
												container60.setData(BorderRegion.CENTER);
												container59.add(container60);
												container60.onAttributesInitialized();
												container60.onChildrenAdded();
											}
											{
												elementMap = this.elementStack.peek();
												final FieldBinding container61 = new FieldBinding();
												container61.onCheckOut();
												container61.setElementMap(elementMap);
												// visible follows the name field through an
												// IsEqualCondition against the empty string, wrapped
												// in a NotCondition.
												container61.setAttribute("visible");
												container61.setField("name");
												container59.add(container61);
												container61.onAttributesInitialized();
												{
													elementMap = this.elementStack.peek();
													final ConditionBlock container62 = new ConditionBlock();
													container62.onCheckOut();
													container62.setElementMap(elementMap);
													container61.add(container62);
													container62.onAttributesInitialized();
													{
														elementMap = this.elementStack.peek();
														final NotCondition container63 = new NotCondition();
														container63.onCheckOut();
														container63.setElementMap(elementMap);
														container62.add(container63);
														container63.onAttributesInitialized();
														{
															elementMap = this.elementStack.peek();
															final IsEqualCondition container64 = new IsEqualCondition();
															container64.onCheckOut();
															container64.setElementMap(elementMap);
															container64.setValue("");
															container63.add(container64);
															container64.onAttributesInitialized();
															container64.onChildrenAdded();
														}
														container63.onChildrenAdded();
													}
													container62.onChildrenAdded();
												}
												container61.onChildrenAdded();
											}
											{
												elementMap = this.elementStack.peek();
												final LinearLayout container65 = LinearLayout.checkOut();
												container65.setHorizontal(false);
												container65.setAlign(CompassAnchor.NORTH);
												container59.add(container65);
												container65.onAttributesInitialized();
												container65.onChildrenAdded();
											}
											{
												elementMap = this.elementStack.peek();
												final BasicLabel container66 = new BasicLabel();
												container66.onCheckOut();
												container66.setElementMap(elementMap);
												// Item name line: PopupInformation style and
												// non-expandable, with its text bound to the name
												// field and west alignment set through the cast
												// appearance.
												container66.setStyle("PopupInformation");
												container66.setExpandable(false);
												container59.add(container66);
												container66.onAttributesInitialized();
												{
													elementMap = this.elementStack.peek();
													final Appearance container67 = container66.getAppearance();
													container67.setElementMap(elementMap);
													((AlignableAppearance)container67).setAlignment(CompassAnchor.WEST);
													container66.add(container67);
													container67.onAttributesInitialized();
													container67.onChildrenAdded();
												}
												{
													elementMap = this.elementStack.peek();
													final FieldBinding container68 = new FieldBinding();
													container68.onCheckOut();
													container68.setElementMap(elementMap);
													container68.setAttribute("text");
													container68.setField("name");
													container66.add(container68);
													container68.onAttributesInitialized();
													container68.onChildrenAdded();
												}
												container66.onChildrenAdded();
											}
											{
												elementMap = this.elementStack.peek();
												final SelectableLabel container69 = new SelectableLabel();
												container69.onCheckOut();
												container69.setElementMap(elementMap);
												container69.setStyle("PopupInformation");
												container69.setExpandable(false);
												// Hint label whose text is the bare
												// doubleClickToAddOne translation. It is visible
												// through recycleRunning with an IsNotTrueCondition,
												// and its appearance and ColorElement come from
												// addHintAppearance.
												container69.setText("%doubleClickToAddOne%".replace("%doubleClickToAddOne%", Translator.getInstance().getString("doubleClickToAddOne")));
												container59.add(container69);
												container69.onAttributesInitialized();
												{
													elementMap = this.elementStack.peek();
													final DataBinding container70 = DataBinding.checkOut();
													container70.setElementMap(elementMap);
													container70.setAttribute("visible");
													container70.setName("recycleRunning");
													container69.add(container70);
													container70.onAttributesInitialized();
													{
														elementMap = this.elementStack.peek();
														final ConditionBlock container71 = new ConditionBlock();
														container71.onCheckOut();
														container71.setElementMap(elementMap);
														container70.add(container71);
														container71.onAttributesInitialized();
														{
															elementMap = this.elementStack.peek();
															final IsNotTrueCondition container72 = new IsNotTrueCondition();
															container72.onCheckOut();
															container72.setElementMap(elementMap);
															container71.add(container72);
															container72.onAttributesInitialized();
															container72.onChildrenAdded();
														}
														container71.onChildrenAdded();
													}
													container70.onChildrenAdded();
												}
												// Called after the visibility binding is attached,
												// so the appearance becomes the label's last child.
												// The returned appearance is not used here.
												addHintAppearance(container69);
												container69.onChildrenAdded();
											}
											container59.onChildrenAdded();
										}
										container58.onChildrenAdded();
										// Helpers are called where their subtree belongs in the
										// child order. The draggable item goes into itemContainer
										// after the Positioner and the popup, just before
										// itemContainer closes.
										addDraggableItem(container53);
										container53.onChildrenAdded();
										// The perfect-variant highlight is appended to container51
										// after itemContainer, making it the last child there.
										addPerfectVariantBackground(container51);
										container51.onChildrenAdded();
									}
									container45.onChildrenAdded();
								}
								// Adds the grid's second renderer after the filled-cell renderer
								// has closed and before the grid's own onChildrenAdded.
								addEmptySlot(container39);
								container39.onChildrenAdded();
							}
							container35.onChildrenAdded();
						}
						container27.onChildrenAdded();
					}
					// The ingredient section is appended to the column after the bag-grid panel,
					// so the column holds the layout, then the grid, then the ingredients.
					addIngredientPanel(container25);
					container25.onChildrenAdded();
				}
				container24.onChildrenAdded();
				container21.onChildrenAdded();
			}
			container5.onChildrenAdded();
		}
		// Root-level siblings of the main body, appended in this order: filler panel, close
		// button, east positioner and help icon. All four run before the root's onChildrenAdded,
		// which keeps a parent from closing before its last child.
		addFillerPanel(container);
		addCloseButton(container);
		addEastPositioner(container);
		addHelpIcon(container);
		container.onChildrenAdded();
		return container;
	}
	
	// West-aligned, greyed text appearance for popup hints
	public UiElement addHintAppearance(final UiElement container) {
		// Gives a widget an appearance set to WEST with a ColorElement child whose four components
		// are all 0.8, and returns that appearance rather than the widget. The parameter is
		// declared as UiElement but is cast to Widget to reach getAppearance, so a non-Widget
		// argument throws ClassCastException.
		ElementMap elementMap = this.elementStack.peek();
		final Appearance container2 = ((Widget)container).getAppearance();
		container2.setElementMap(elementMap);
		((AlignableAppearance)container2).setAlignment(CompassAnchor.WEST);
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final ColorElement container3 = ColorElement.checkOut();
			container3.setElementMap(elementMap);
			container3.setColor(new Color(0.8f, 0.8f, 0.8f, 0.8f));
			container2.add(container3);
			container3.onAttributesInitialized();
			container3.onChildrenAdded();
		}
		container2.onChildrenAdded();
		return container2;
	}
	
	// Draggable inventory item: icon, running overlay and quantity label
	public UiElement addDraggableItem(final UiElement container) {
		// The item is a DropTarget added to the given parent. Its children, in order, are the
		// dragEnabled binding, an AdaptiveBox, the icon, a 40 by 40 overlay and the quantity
		// label. It reads the map from elementStack, so it depends on build having pushed one.
		ElementMap elementMap = this.elementStack.peek();
		final DropTarget container2 = new DropTarget();
		container2.onCheckOut();
		container2.setElementMap(elementMap);
		{
			final DragHandler onDrag = new DragHandler();
			// Passes currentItem, the NamedSlot key registered in the filled-cell renderer.
			onDrag.setCallback("wakfu.recycle:inventoryDragItem(currentItem)");
			container2.setOnDrag(onDrag);
		}
		{
			final DropAction onDrop = new DropAction();
			onDrop.setCallback("wakfu.recycle:inventoryDropOutItem");
			container2.setOnDrop(onDrop);
		}
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final DataBinding container3 = DataBinding.checkOut();
			container3.setElementMap(elementMap);
			// dragEnabled uses recycleRunning through an IsNotTrueCondition, while the overlay
			// panel below binds visible to recycleRunning with no condition block at all.
			container3.setAttribute("dragEnabled");
			container3.setName("recycleRunning");
			container2.add(container3);
			container3.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final ConditionBlock container4 = new ConditionBlock();
				container4.onCheckOut();
				container4.setElementMap(elementMap);
				container3.add(container4);
				container4.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final IsNotTrueCondition container5 = new IsNotTrueCondition();
					container5.onCheckOut();
					container5.setElementMap(elementMap);
					container4.add(container5);
					container5.onAttributesInitialized();
					container5.onChildrenAdded();
				}
				container4.onChildrenAdded();
			}
			container3.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final AdaptiveBox container6 = new AdaptiveBox();
			container6.onCheckOut();
			container2.add(container6);
			container6.onAttributesInitialized();
			container6.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final Icon container7 = new Icon();
			container7.onCheckOut();
			container7.setElementMap(elementMap);
			container7.setNonBlocking(true);
			// The 38 by 38 icon sits in a 40 by 40 grid cell, 2 short on each axis, or 1 per side
			// when centred by the Positioner it holds.
			container7.setDisplaySize(new ExtendedDimension(38, 38));
			container2.add(container7);
			container7.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final Positioner container8 = new Positioner();
				container8.onCheckOut();
				container8.setElementMap(elementMap);
				container8.setAlign(Anchor.CENTER);
				container7.add(container8);
				container8.onAttributesInitialized();
				container8.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final Sprite container9 = Sprite.checkOut();
				container9.setElementMap(elementMap);
				container7.add(container9);
				container9.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final FieldBinding container10 = new FieldBinding();
					container10.onCheckOut();
					container10.setElementMap(elementMap);
					container10.setAttribute("texture");
					// texture comes from the iconUrl field, the same field that the ingredient
					// icons use.
					container10.setField("iconUrl");
					container9.add(container10);
					container10.onAttributesInitialized();
					container10.onChildrenAdded();
				}
				container9.onChildrenAdded();
			}
			container7.onChildrenAdded();
		}
		{
			// Overlay panel sized 40 by 40 to match the grid cell, with visible bound to
			// recycleRunning. Its appearance holds a ColorFill whose fourth component is 0.3
			// against zeros in the first three.
			elementMap = this.elementStack.peek();
			final Panel container11 = Panel.checkOut();
			container11.setElementMap(elementMap);
			container2.add(container11);
			container11.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final Positioner container12 = new Positioner();
				container12.onCheckOut();
				container12.setElementMap(elementMap);
				container12.setAlign(Anchor.CENTER);
				container12.setSize(new ExtendedDimension(40, 40));
				container11.add(container12);
				container12.onAttributesInitialized();
				container12.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final DataBinding container13 = DataBinding.checkOut();
				container13.setElementMap(elementMap);
				container13.setAttribute("visible");
				container13.setName("recycleRunning");
				container11.add(container13);
				container13.onAttributesInitialized();
				container13.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final Appearance container14 = container11.getAppearance();
				container14.setElementMap(elementMap);
				container11.add(container14);
				container14.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final ColorFill container15 = new ColorFill();
					container15.onCheckOut();
					container15.setElementMap(elementMap);
					container15.setColor(new Color(0.0f, 0.0f, 0.0f, 0.3f));
					container14.add(container15);
					container15.onAttributesInitialized();
					container15.onChildrenAdded();
				}
				container14.onChildrenAdded();
			}
			container11.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final BasicLabel container16 = new BasicLabel();
			container16.onCheckOut();
			container16.setElementMap(elementMap);
			container16.setNonBlocking(true);
			container16.setStyle("White10Bordered");
			container2.add(container16);
			container16.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final FieldBinding container17 = new FieldBinding();
				container17.onCheckOut();
				container17.setElementMap(elementMap);
				// visible comes from the quantity field through a ConditionBlock holding a
				// ConstantValue set to the string 1.
				container17.setAttribute("visible");
				container17.setField("quantity");
				container16.add(container17);
				container17.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final ConditionBlock container18 = new ConditionBlock();
					container18.onCheckOut();
					container18.setElementMap(elementMap);
					container17.add(container18);
					container18.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final ConstantValue container19 = new ConstantValue();
						container19.onCheckOut();
						container19.setElementMap(elementMap);
						container19.setValue("1");
						container18.add(container19);
						container19.onAttributesInitialized();
						container19.onChildrenAdded();
					}
					container18.onChildrenAdded();
				}
				container17.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final Positioner container20 = new Positioner();
				container20.onCheckOut();
				container20.setElementMap(elementMap);
				// The label is anchored SOUTH_WEST, and its insets of 0, 6, 6, 0 put 6 on the left
				// and 6 at the bottom, the two sides of that corner. The ingredient quantity
				// instead uses SOUTH_EAST with 4 at the bottom and 4 on the right.
				container20.setAlign(Anchor.SOUTH_WEST);
				container16.add(container20);
				container20.onAttributesInitialized();
				container20.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final Appearance container21 = container16.getAppearance();
				container21.setElementMap(elementMap);
				container16.add(container21);
				container21.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final Padding container22 = Padding.checkOut();
					container22.setElementMap(elementMap);
					container22.setInsets(new Insets(0, 6, 6, 0));
					container21.add(container22);
					container22.onAttributesInitialized();
					container22.onChildrenAdded();
				}
				container21.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final FieldBinding container23 = new FieldBinding();
				container23.onCheckOut();
				container23.setElementMap(elementMap);
				container23.setAttribute("text");
				// text shows the quantity field, the same field that drives the label's visibility
				// above.
				container23.setField("quantity");
				container16.add(container23);
				container23.onAttributesInitialized();
				container23.onChildrenAdded();
			}
			container16.onChildrenAdded();
		}
		container2.onChildrenAdded();
		return container2;
	}
	
	// Highlight shown when the item is a perfect variant
	public UiElement addPerfectVariantBackground(final UiElement container) {
		// Builds a non-blocking ItemBackgroundPerfectVariant panel, centred at 43 by 43, whose
		// visibility comes straight from the isPerfect field. The ingredient renderer builds the
		// same panel inline but with a 100.0f by 100.0f size.
		ElementMap elementMap = this.elementStack.peek();
		final Panel container2 = Panel.checkOut();
		container2.setElementMap(elementMap);
		container2.setNonBlocking(true);
		container2.setStyle("ItemBackgroundPerfectVariant");
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Positioner container3 = new Positioner();
			container3.onCheckOut();
			container3.setElementMap(elementMap);
			container3.setAlign(Anchor.CENTER);
			container3.setSize(new ExtendedDimension(43, 43));
			container2.add(container3);
			container3.onAttributesInitialized();
			container3.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final FieldBinding container4 = new FieldBinding();
			container4.onCheckOut();
			container4.setElementMap(elementMap);
			container4.setAttribute("visible");
			container4.setField("isPerfect");
			container2.add(container4);
			container4.onAttributesInitialized();
			container4.onChildrenAdded();
		}
		container2.onChildrenAdded();
		return container2;
	}
	
	// Renderer for empty inventory cells
	public UiElement addEmptySlot(final UiElement container) {
		// Builds the grid's second ListItemRenderer, whose drop calls dropIngredient and whose
		// condition uses a Comparison. Its body is a non-draggable DropTarget holding the
		// itemBackgroundContainer panel. That inner target has its own drop callback,
		// inventoryDropOutItem, so the renderer and its target name different handlers.
		ElementMap elementMap = this.elementStack.peek();
		final ListItemRenderer container2 = new ListItemRenderer();
		container2.onCheckOut();
		container2.setElementMap(elementMap);
		{
			final DropAction onDrop = new DropAction();
			onDrop.setCallback("wakfu.recycle:dropIngredient");
			container2.setOnDrop(onDrop);
		}
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final ConditionBlock container3 = new ConditionBlock();
			container3.onCheckOut();
			container3.setElementMap(elementMap);
			container2.add(container3);
			container3.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final Wrapper container4 = new Wrapper();
				container4.onCheckOut();
				container4.setElementMap(elementMap);
				container3.add(container4);
				container4.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final Comparison container5 = new Comparison();
					container5.onCheckOut();
					container5.setElementMap(elementMap);
					container4.add(container5);
					container5.onAttributesInitialized();
					container5.onChildrenAdded();
				}
				container4.onChildrenAdded();
			}
			container3.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final Panel container6 = Panel.checkOut();
			container6.setElementMap(elementMap);
			container2.add(container6);
			container6.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final DropTarget container7 = new DropTarget();
				container7.onCheckOut();
				container7.setElementMap(elementMap);
				{
					final DropAction onDrop2 = new DropAction();
					onDrop2.setCallback("wakfu.recycle:inventoryDropOutItem");
					container7.setOnDrop(onDrop2);
				}
				// Drag is disabled on this target, which has a drop callback and no drag callback.
				container7.setDragEnabled(false);
				container6.add(container7);
				container7.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final AdaptiveBox container8 = new AdaptiveBox();
					container8.onCheckOut();
					container7.add(container8);
					container8.onAttributesInitialized();
					container8.onChildrenAdded();
				}
				elementMap = this.elementStack.peek();
				// itemBackgroundContainer is the key for the empty-cell background; the matching
				// panel in the ingredient grid is keyed ingredientBackgroundContainer.
				final String key = "itemBackgroundContainer";
				final Panel container9 = Panel.checkOut();
				container9.setElementMap(elementMap);
				if (elementMap != null && key != null) {
					elementMap.add(key, container9);
				}
				container9.setStyle("itemBackground");
				container7.add(container9);
				container9.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final Positioner container10 = new Positioner();
					container10.onCheckOut();
					container10.setElementMap(elementMap);
					container10.setAlign(Anchor.CENTER);
					container10.setSize(new ExtendedDimension(43, 43));
					container9.add(container10);
					container10.onAttributesInitialized();
					container10.onChildrenAdded();
				}
				container9.onChildrenAdded();
				container7.onChildrenAdded();
			}
			container6.onChildrenAdded();
		}
		container2.onChildrenAdded();
		return container2;
	}
	
	// Ingredient list with the progress bar and start button
	public UiElement addIngredientPanel(final UiElement container) {
		// Returns a white panel, non-expandable with a preferred size of 0 by 90. It holds the
		// keyed ingredientList grid and a 140 by 120 control panel with the two progress rings,
		// the background icon and the start toggle.
		ElementMap elementMap = this.elementStack.peek();
		final Panel container2 = Panel.checkOut();
		container2.setElementMap(elementMap);
		container2.setStyle("white");
		container2.setExpandable(false);
		container2.setPrefSize(new ExtendedDimension(0, 90));
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final AdaptiveBox container3 = new AdaptiveBox();
			container3.onCheckOut();
			container2.add(container3);
			container3.onAttributesInitialized();
			container3.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final Appearance container4 = container2.getAppearance();
			container4.setElementMap(elementMap);
			container2.add(container4);
			container4.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final PaddingElement container5 = new PaddingElement();
				container5.onCheckOut();
				container5.setElementMap(elementMap);
				// Insets(7, 12, 7, 12): 14 down and 24 across in total.
				container5.setInsets(new Insets(7, 12, 7, 12));
				container4.add(container5);
				container5.onAttributesInitialized();
				container5.onChildrenAdded();
			}
			container4.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final Panel container6 = Panel.checkOut();
			container6.setElementMap(elementMap);
			container2.add(container6);
			container6.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final Positioner container7 = new Positioner();
				container7.onCheckOut();
				container7.setElementMap(elementMap);
				container7.setAlign(Anchor.NORTH_WEST);
				container6.add(container7);
				container7.onAttributesInitialized();
				container7.onChildrenAdded();
			}
			elementMap = this.elementStack.peek();
			// ingredientList grid with 45 by 45 cells and a preferred size of 180 by 90. That is
			// four cells across and two down, eight in all. Its content is the recycleStack
			// source.
			final String key = "ingredientList";
			final GridList container8 = new GridList();
			container8.onCheckOut();
			container8.setElementMap(elementMap);
			if (elementMap != null && key != null) {
				elementMap.add(key, container8);
			}
			container8.setCellSize(new ExtendedDimension(45, 45));
			container8.setPrefSize(new ExtendedDimension(180, 90));
			container6.add(container8);
			container8.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final DataBinding container9 = DataBinding.checkOut();
				container9.setElementMap(elementMap);
				container9.setAttribute("content");
				container9.setName("recycleStack");
				container8.add(container9);
				container9.onAttributesInitialized();
				container9.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final DataBinding container10 = DataBinding.checkOut();
				container10.setElementMap(elementMap);
				container10.setName("recycleRunning");
				// Drag and drop on the ingredient grid is gated by recycleRunning through an
				// IsNotTrueCondition, as on the bag grid.
				container10.setAttribute("enableDND");
				container8.add(container10);
				container10.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final ConditionBlock container11 = new ConditionBlock();
					container11.onCheckOut();
					container11.setElementMap(elementMap);
					container10.add(container11);
					container11.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final IsNotTrueCondition container12 = new IsNotTrueCondition();
						container12.onCheckOut();
						container12.setElementMap(elementMap);
						container11.add(container12);
						container12.onAttributesInitialized();
						container12.onChildrenAdded();
					}
					container11.onChildrenAdded();
				}
				container10.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final ListItemRenderer container13 = new ListItemRenderer();
				container13.onCheckOut();
				container13.setElementMap(elementMap);
				{
					final DropOutTransition onDropOut = new DropOutTransition();
					// Drop-out calls itemDropOut and double click calls removeIngredient, the
					// counterparts of the bag renderer's inventoryDropOutItem and addIngredient.
					onDropOut.setCallback("wakfu.recycle:itemDropOut");
					container13.setOnDropOut(onDropOut);
				}
				{
					final DoubleClickItemAction onItemDoubleClick = new DoubleClickItemAction();
					onItemDoubleClick.setCallback("wakfu.recycle:removeIngredient");
					container13.setOnItemDoubleClick(onItemDoubleClick);
				}
				container8.add(container13);
				container13.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final ConditionBlock container14 = new ConditionBlock();
					container14.onCheckOut();
					container14.setElementMap(elementMap);
					container13.add(container14);
					container14.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final Wrapper container15 = new Wrapper();
						container15.onCheckOut();
						container15.setElementMap(elementMap);
						container14.add(container15);
						container15.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final Placeholder container16 = new Placeholder();
							container16.onCheckOut();
							container16.setElementMap(elementMap);
							container15.add(container16);
							container16.onAttributesInitialized();
							container16.onChildrenAdded();
						}
						container15.onChildrenAdded();
					}
					container14.onChildrenAdded();
				}
				{
					elementMap = this.elementStack.peek();
					final Panel container17 = Panel.checkOut();
					container17.setElementMap(elementMap);
					container13.add(container17);
					container17.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final AdaptiveBox container18 = new AdaptiveBox();
						container18.onCheckOut();
						container18.setAdaptToContentSize(true);
						container17.add(container18);
						container18.onAttributesInitialized();
						container18.onChildrenAdded();
					}
					elementMap = this.elementStack.peek();
					// Ingredient cell panel: itemBackground style, blocking, with popup display
					// and hide callbacks. Mouse enter and exit both call changeItemBackground(),
					// which, unlike the bag cells' call, names no elements.
					final Panel container19 = Panel.checkOut();
					container19.setElementMap(elementMap);
					container19.setStyle("itemBackground");
					container19.setNonBlocking(false);
					{
						final PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
						// popup(descIngredient) names the Popup registered under descIngredient a
						// few lines down, so the two strings are paired.
						onPopupDisplay.setCallback("popup(descIngredient)");
						container19.setOnPopupDisplay(onPopupDisplay);
					}
					{
						final PopupHideAction onPopupHide = new PopupHideAction();
						onPopupHide.setCallback("closePopup");
						container19.setOnPopupHide(onPopupHide);
					}
					{
						final MouseExitHandler onMouseExit = new MouseExitHandler();
						onMouseExit.setCallback("wakfu.recycle:changeItemBackground()");
						container19.setOnMouseExit(onMouseExit);
					}
					{
						final MouseEnterHandler onMouseEnter = new MouseEnterHandler();
						onMouseEnter.setCallback("wakfu.recycle:changeItemBackground()");
						container19.setOnMouseEnter(onMouseEnter);
					}
					container17.add(container19);
					container19.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final Positioner container20 = new Positioner();
						container20.onCheckOut();
						container20.setElementMap(elementMap);
						container20.setAlign(Anchor.CENTER);
						container19.add(container20);
						container20.onAttributesInitialized();
						container20.onChildrenAdded();
					}
					elementMap = this.elementStack.peek();
					final String key2 = "descIngredient";
					// Registered after its owner's Positioner and before its body is built, like
					// the other keyed popups.
					final Popup container21 = new Popup();
					container21.onCheckOut();
					container21.setElementMap(elementMap);
					if (elementMap != null && key2 != null) {
						elementMap.add(key2, container21);
					}
					container21.setAlign(CompassAnchor.NORTH);
					container21.setHotSpotPosition(CompassAnchor.SOUTH);
					container19.add(container21);
					container21.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final Panel container22 = Panel.checkOut();
						container22.setElementMap(elementMap);
						container22.setPrefSize(new ExtendedDimension(10, 0));
						container22.setStyle("popup");
						container21.add(container22);
						container22.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final BorderPlacement container23 = BorderPlacement.checkOut();
							container23.setElementMap(elementMap);
							container23.setData(BorderRegion.CENTER);
							container22.add(container23);
							container23.onAttributesInitialized();
							container23.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final LinearLayout container24 = LinearLayout.checkOut();
							container24.setHorizontal(false);
							container24.setAlign(CompassAnchor.NORTH);
							container22.add(container24);
							container24.onAttributesInitialized();
							container24.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							// Ingredient name line bound to the name field and set WEST through
							// setAlign on the cast appearance.
							final SelectableLabel container25 = new SelectableLabel();
							container25.onCheckOut();
							container25.setElementMap(elementMap);
							container25.setStyle("white");
							container25.setExpandable(false);
							container22.add(container25);
							container25.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final Appearance container26 = container25.getAppearance();
								container26.setElementMap(elementMap);
								((AlignableAppearance)container26).setAlign(CompassAnchor.WEST);
								container25.add(container26);
								container26.onAttributesInitialized();
								container26.onChildrenAdded();
							}
							{
								elementMap = this.elementStack.peek();
								final FieldBinding container27 = new FieldBinding();
								container27.onCheckOut();
								container27.setElementMap(elementMap);
								container27.setAttribute("text");
								container27.setField("name");
								container25.add(container27);
								container27.onAttributesInitialized();
								container27.onChildrenAdded();
							}
							container25.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final SelectableLabel container28 = new SelectableLabel();
							container28.onCheckOut();
							container28.setElementMap(elementMap);
							container28.setStyle("white");
							// The template wraps the placeholder in parentheses, so a
							// desc.missingIngredient translation of missing becomes (missing). The
							// line's visibility follows isPossessed through an IsNotTrueCondition.
							container28.setText("(%desc.missingIngredient%)".replace("%desc.missingIngredient%", Translator.getInstance().getString("desc.missingIngredient")));
							container28.setExpandable(false);
							container22.add(container28);
							container28.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final Appearance container29 = container28.getAppearance();
								container29.setElementMap(elementMap);
								((AlignableAppearance)container29).setAlign(CompassAnchor.WEST);
								container28.add(container29);
								container29.onAttributesInitialized();
								container29.onChildrenAdded();
							}
							{
								elementMap = this.elementStack.peek();
								final FieldBinding container30 = new FieldBinding();
								container30.onCheckOut();
								container30.setElementMap(elementMap);
								container30.setAttribute("visible");
								container30.setField("isPossessed");
								container28.add(container30);
								container30.onAttributesInitialized();
								{
									elementMap = this.elementStack.peek();
									final ConditionBlock container31 = new ConditionBlock();
									container31.onCheckOut();
									container31.setElementMap(elementMap);
									container30.add(container31);
									container31.onAttributesInitialized();
									{
										elementMap = this.elementStack.peek();
										final IsNotTrueCondition container32 = new IsNotTrueCondition();
										container32.onCheckOut();
										container32.setElementMap(elementMap);
										container31.add(container32);
										container32.onAttributesInitialized();
										container32.onChildrenAdded();
									}
									container31.onChildrenAdded();
								}
								container30.onChildrenAdded();
							}
							container28.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final SelectableLabel container33 = new SelectableLabel();
							container33.onCheckOut();
							container33.setElementMap(elementMap);
							container33.setStyle("PopupInformation");
							container33.setExpandable(false);
							// Removal hint that builds inline the same WEST alignment and the same
							// 0.8 ColorElement that addHintAppearance creates for the bag hint.
							container33.setText("%doubleClickToRemoveOne%".replace("%doubleClickToRemoveOne%", Translator.getInstance().getString("doubleClickToRemoveOne")));
							container22.add(container33);
							container33.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final Appearance container34 = container33.getAppearance();
								container34.setElementMap(elementMap);
								((AlignableAppearance)container34).setAlignment(CompassAnchor.WEST);
								container33.add(container34);
								container34.onAttributesInitialized();
								{
									elementMap = this.elementStack.peek();
									final ColorElement container35 = ColorElement.checkOut();
									container35.setElementMap(elementMap);
									container35.setColor(new Color(0.8f, 0.8f, 0.8f, 0.8f));
									container34.add(container35);
									container35.onAttributesInitialized();
									container35.onChildrenAdded();
								}
								container34.onChildrenAdded();
							}
							container33.onChildrenAdded();
						}
						container22.onChildrenAdded();
					}
					// The popup closes before the ingredient's DropTarget is added, so the target
					// follows the popup among container19's children.
					container21.onChildrenAdded();
					{
						elementMap = this.elementStack.peek();
						final DropTarget container36 = new DropTarget();
						container36.onCheckOut();
						container36.setElementMap(elementMap);
						{
							final DropAction onDrop = new DropAction();
							// Ingredient icons accept drops through the dropItem callback, gated
							// by a dropEnabled binding on recycleRunning.
							onDrop.setCallback("wakfu.recycle:dropItem");
							container36.setOnDrop(onDrop);
						}
						container19.add(container36);
						container36.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final DataBinding container37 = DataBinding.checkOut();
							container37.setElementMap(elementMap);
							container37.setName("recycleRunning");
							container37.setAttribute("dropEnabled");
							container36.add(container37);
							container37.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final ConditionBlock container38 = new ConditionBlock();
								container38.onCheckOut();
								container38.setElementMap(elementMap);
								container37.add(container38);
								container38.onAttributesInitialized();
								{
									elementMap = this.elementStack.peek();
									final IsNotTrueCondition container39 = new IsNotTrueCondition();
									container39.onCheckOut();
									container39.setElementMap(elementMap);
									container38.add(container39);
									container39.onAttributesInitialized();
									container39.onChildrenAdded();
								}
								container38.onChildrenAdded();
							}
							container37.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final AdaptiveBox container40 = new AdaptiveBox();
							container40.onCheckOut();
							container40.setAdaptToContentSize(true);
							container36.add(container40);
							container40.onAttributesInitialized();
							container40.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final Icon container41 = new Icon();
							container41.onCheckOut();
							container41.setElementMap(elementMap);
							// The ingredient icon is 41 by 41, 4 short of its 45 cell, compared
							// with 38 in a 40 cell for bag items.
							container41.setDisplaySize(new ExtendedDimension(41, 41));
							container41.setNonBlocking(true);
							container36.add(container41);
							container41.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final Positioner container42 = new Positioner();
								container42.onCheckOut();
								container42.setElementMap(elementMap);
								container42.setAlign(Anchor.CENTER);
								container42.setSize(new ExtendedDimension(-2, -2));
								container41.add(container42);
								container42.onAttributesInitialized();
								container42.onChildrenAdded();
							}
							{
								elementMap = this.elementStack.peek();
								final Sprite container43 = Sprite.checkOut();
								container43.setElementMap(elementMap);
								container41.add(container43);
								container43.onAttributesInitialized();
								{
									elementMap = this.elementStack.peek();
									final FieldBinding container44 = new FieldBinding();
									container44.onCheckOut();
									container44.setElementMap(elementMap);
									container44.setAttribute("texture");
									container44.setField("iconUrl");
									container43.add(container44);
									container44.onAttributesInitialized();
									container44.onChildrenAdded();
								}
								container43.onChildrenAdded();
							}
							container41.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final BasicLabel container45 = new BasicLabel();
							container45.onCheckOut();
							container45.setElementMap(elementMap);
							container45.setStyle("White10Bordered");
							container45.setNonBlocking(true);
							container36.add(container45);
							container45.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final Positioner container46 = new Positioner();
								container46.onCheckOut();
								container46.setElementMap(elementMap);
								container46.setAlign(Anchor.SOUTH_EAST);
								container45.add(container46);
								container46.onAttributesInitialized();
								container46.onChildrenAdded();
							}
							{
								elementMap = this.elementStack.peek();
								final Appearance container47 = container45.getAppearance();
								container47.setElementMap(elementMap);
								container45.add(container47);
								container47.onAttributesInitialized();
								{
									elementMap = this.elementStack.peek();
									final Padding container48 = Padding.checkOut();
									container48.setElementMap(elementMap);
									// Insets(0, 0, 4, 4): 4 at the bottom and 4 on the right, the
									// sides of the SOUTH_EAST corner this label is anchored to.
									container48.setInsets(new Insets(0, 0, 4, 4));
									container47.add(container48);
									container48.onAttributesInitialized();
									container48.onChildrenAdded();
								}
								container47.onChildrenAdded();
							}
							{
								elementMap = this.elementStack.peek();
								final FieldBinding container49 = new FieldBinding();
								container49.onCheckOut();
								container49.setElementMap(elementMap);
								container49.setAttribute("text");
								container49.setField("quantity");
								container45.add(container49);
								container49.onAttributesInitialized();
								container49.onChildrenAdded();
							}
							container45.onChildrenAdded();
						}
						container36.onChildrenAdded();
					}
					// container19 closes before the perfect-variant panel is added to container17,
					// which makes that panel a sibling of container19 rather than its child.
					container19.onChildrenAdded();
					{
						elementMap = this.elementStack.peek();
						final Panel container50 = Panel.checkOut();
						container50.setElementMap(elementMap);
						container50.setNonBlocking(true);
						container50.setStyle("ItemBackgroundPerfectVariant");
						container17.add(container50);
						container50.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final Positioner container51 = new Positioner();
							container51.onCheckOut();
							container51.setElementMap(elementMap);
							container51.setAlign(Anchor.CENTER);
							container51.setSize(new ExtendedDimension(100.0f, 100.0f));
							container50.add(container51);
							container51.onAttributesInitialized();
							container51.onChildrenAdded();
						}
						{
							elementMap = this.elementStack.peek();
							final FieldBinding container52 = new FieldBinding();
							container52.onCheckOut();
							container52.setElementMap(elementMap);
							container52.setAttribute("visible");
							container52.setField("isPerfect");
							container50.add(container52);
							container52.onAttributesInitialized();
							container52.onChildrenAdded();
						}
						container50.onChildrenAdded();
					}
					container17.onChildrenAdded();
				}
				container13.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				// Second renderer of the ingredient grid, shaped like addEmptySlot's. It has a
				// Comparison condition, an itemBackground panel keyed
				// ingredientBackgroundContainer, and a DropTarget with drag disabled whose drop
				// calls dropItem, gated by dropEnabled.
				final ListItemRenderer container53 = new ListItemRenderer();
				container53.onCheckOut();
				container53.setElementMap(elementMap);
				container8.add(container53);
				container53.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final ConditionBlock container54 = new ConditionBlock();
					container54.onCheckOut();
					container54.setElementMap(elementMap);
					container53.add(container54);
					container54.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final Wrapper container55 = new Wrapper();
						container55.onCheckOut();
						container55.setElementMap(elementMap);
						container54.add(container55);
						container55.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final Comparison container56 = new Comparison();
							container56.onCheckOut();
							container56.setElementMap(elementMap);
							container55.add(container56);
							container56.onAttributesInitialized();
							container56.onChildrenAdded();
						}
						container55.onChildrenAdded();
					}
					container54.onChildrenAdded();
				}
				{
					elementMap = this.elementStack.peek();
					final String key3 = "ingredientBackgroundContainer";
					final Panel container57 = Panel.checkOut();
					container57.setElementMap(elementMap);
					if (elementMap != null && key3 != null) {
						elementMap.add(key3, container57);
					}
					container57.setStyle("itemBackground");
					container53.add(container57);
					container57.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final DropTarget container58 = new DropTarget();
						container58.onCheckOut();
						container58.setElementMap(elementMap);
						{
							final DropAction onDrop2 = new DropAction();
							onDrop2.setCallback("wakfu.recycle:dropItem");
							container58.setOnDrop(onDrop2);
						}
						container58.setDragEnabled(false);
						container57.add(container58);
						container58.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final DataBinding container59 = DataBinding.checkOut();
							container59.setElementMap(elementMap);
							container59.setName("recycleRunning");
							container59.setAttribute("dropEnabled");
							container58.add(container59);
							container59.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final ConditionBlock container60 = new ConditionBlock();
								container60.onCheckOut();
								container60.setElementMap(elementMap);
								container59.add(container60);
								container60.onAttributesInitialized();
								{
									elementMap = this.elementStack.peek();
									final IsNotTrueCondition container61 = new IsNotTrueCondition();
									container61.onCheckOut();
									container61.setElementMap(elementMap);
									container60.add(container61);
									container61.onAttributesInitialized();
									container61.onChildrenAdded();
								}
								container60.onChildrenAdded();
							}
							container59.onChildrenAdded();
						}
						container58.onChildrenAdded();
					}
					container57.onChildrenAdded();
				}
				container53.onChildrenAdded();
			}
			container8.onChildrenAdded();
			container6.onChildrenAdded();
		}
		// Control panel with a preferred size of 140 by 120, anchored SOUTH_EAST at x -5 and y
		// -30. It holds the ring panel, the background icon and the start button, in that order.
		elementMap = this.elementStack.peek();
		final Panel container62 = Panel.checkOut();
		container62.setElementMap(elementMap);
		container62.setPrefSize(new ExtendedDimension(140, 120));
		container2.add(container62);
		container62.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Positioner container63 = new Positioner();
			container63.onCheckOut();
			container63.setElementMap(elementMap);
			container63.setAlign(Anchor.SOUTH_EAST);
			container63.setYOffset(-30);
			container63.setXOffset(-5);
			container62.add(container63);
			container63.onAttributesInitialized();
			container63.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final AdaptiveBox container64 = new AdaptiveBox();
			container64.onCheckOut();
			container64.setAdaptToContentSize(true);
			container62.add(container64);
			container64.onAttributesInitialized();
			container64.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final Panel container65 = Panel.checkOut();
			container65.setElementMap(elementMap);
			container62.add(container65);
			container65.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final Positioner container66 = new Positioner();
				container66.onCheckOut();
				container66.setElementMap(elementMap);
				// A 68 by 68 Positioner at SOUTH_EAST with x -11 and y 11. The rings inside are 72
				// by 72, 4 larger on each axis.
				container66.setSize(new ExtendedDimension(68, 68));
				container66.setAlign(Anchor.SOUTH_EAST);
				container66.setXOffset(-11);
				container66.setYOffset(11);
				container65.add(container66);
				container66.onAttributesInitialized();
				container66.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final AdaptiveBox container67 = new AdaptiveBox();
				container67.onCheckOut();
				container67.setAdaptToContentSize(true);
				container65.add(container67);
				container67.onAttributesInitialized();
				container67.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				// Full ring: a circular ProgressBar held at value 1.0 with increase tweening off,
				// coloured through addProgressBarBackground. addProgressBar then adds the keyed
				// ring as the next sibling, at the same centred 72 by 72 size.
				final ProgressBar container68 = new ProgressBar();
				container68.onCheckOut();
				container68.setElementMap(elementMap);
				container68.setDisplayType(ProgressDisplayType.CIRCLE);
				container68.setStyle("XP2");
				container68.setUseIncreaseProgressTween(false);
				container68.setValue(1.0f);
				container65.add(container68);
				container68.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final Positioner container69 = new Positioner();
					container69.onCheckOut();
					container69.setElementMap(elementMap);
					container69.setAlign(Anchor.CENTER);
					container69.setSize(new ExtendedDimension(72, 72));
					container68.add(container69);
					container69.onAttributesInitialized();
					container69.onChildrenAdded();
				}
				{
					elementMap = this.elementStack.peek();
					final Appearance container70 = container68.getAppearance();
					container70.setElementMap(elementMap);
					container68.add(container70);
					container70.onAttributesInitialized();
					addProgressBarBackground(container70);
					container70.onChildrenAdded();
				}
				container68.onChildrenAdded();
			}
			addProgressBar(container65);
			container65.onChildrenAdded();
		}
		// The background icon is added before the start button, so the button panel becomes the
		// control panel's last child.
		addCraftControlBackground(container62);
		addStartButton(container62);
		container62.onChildrenAdded();
		container2.onChildrenAdded();
		return container2;
	}
	
	// Background colour of the full progress ring
	public UiElement addProgressBarBackground(final UiElement container) {
		// Attaches one ColorElement named progressBar, with components 0.43, 0.42, 0.37 and 1.0,
		// to the given parent, which here is the full ring's appearance. It has no children, so
		// onChildrenAdded follows onAttributesInitialized directly.
		ElementMap elementMap = this.elementStack.peek();
		final ColorElement container2 = ColorElement.checkOut();
		container2.setElementMap(elementMap);
		container2.setName("progressBar");
		container2.setColor(new Color(0.43f, 0.42f, 0.37f, 1.0f));
		container.add(container2);
		container2.onAttributesInitialized();
		container2.onChildrenAdded();
		return container2;
	}
	
	// Circular progress bar showing the recycling progress
	public UiElement addProgressBar(final UiElement container) {
		ElementMap elementMap = this.elementStack.peek();
		// The key progressBar is the argument of the start toggle's startCraft(progressBar)
		// callback. The ColorElements inside both rings are also named progressBar through
		// setName, which is separate from this map key.
		final String key = "progressBar";
		final ProgressBar container2 = new ProgressBar();
		container2.onCheckOut();
		container2.setElementMap(elementMap);
		if (elementMap != null && key != null) {
			elementMap.add(key, container2);
		}
		container2.setDisplayType(ProgressDisplayType.CIRCLE);
		container2.setStyle("XP2");
		// Only decrease tweening is turned off here, whereas the full ring turns off increase
		// tweening and fixes its value at 1.0.
		container2.setUseDecreaseProgressTween(false);
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Positioner container3 = new Positioner();
			container3.onCheckOut();
			container3.setElementMap(elementMap);
			container3.setAlign(Anchor.CENTER);
			container3.setSize(new ExtendedDimension(72, 72));
			container2.add(container3);
			container3.onAttributesInitialized();
			container3.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final Appearance container4 = container2.getAppearance();
			container4.setElementMap(elementMap);
			container2.add(container4);
			container4.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final ColorElement container5 = ColorElement.checkOut();
				container5.setElementMap(elementMap);
				container5.setName("progressBar");
				container5.setColor(new Color(0.38f, 1.0f, 0.92f, 1.0f));
				container4.add(container5);
				container5.onAttributesInitialized();
				container5.onChildrenAdded();
			}
			container4.onChildrenAdded();
		}
		container2.onChildrenAdded();
		return container2;
	}
	
	/**
	 * Adds the non-blocking CraftControlBackground icon to the given parent, anchored SOUTH_EAST
	 * at x 3 and y -3, with the size -2 by -2 that several icons and buttons in this class share.
	 */
	public UiElement addCraftControlBackground(final UiElement container) {
		ElementMap elementMap = this.elementStack.peek();
		final Icon container2 = new Icon();
		container2.onCheckOut();
		container2.setElementMap(elementMap);
		container2.setStyle("CraftControlBackground");
		container2.setNonBlocking(true);
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Positioner container3 = new Positioner();
			container3.onCheckOut();
			container3.setElementMap(elementMap);
			container3.setSize(new ExtendedDimension(-2, -2));
			container3.setAlign(Anchor.SOUTH_EAST);
			container3.setXOffset(3);
			container3.setYOffset(-3);
			container2.add(container3);
			container3.onAttributesInitialized();
			container3.onChildrenAdded();
		}
		container2.onChildrenAdded();
		return container2;
	}
	
	// Start/cancel toggle with its popup and the recycle icon
	public UiElement addStartButton(final UiElement container) {
		// Returns a panel holding the StartCraft CheckBox keyed startButton, its popup keyed
		// startButtonPopup, and the recycle icon. A SOUTH_EAST Positioner at x -8 and y 8 places
		// the panel.
		ElementMap elementMap = this.elementStack.peek();
		final Panel container2 = Panel.checkOut();
		container2.setElementMap(elementMap);
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Positioner container3 = new Positioner();
			container3.onCheckOut();
			container3.setElementMap(elementMap);
			container3.setAlign(Anchor.SOUTH_EAST);
			container3.setXOffset(-8);
			container3.setYOffset(8);
			container2.add(container3);
			container3.onAttributesInitialized();
			container3.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final AdaptiveBox container4 = new AdaptiveBox();
			container4.onCheckOut();
			container4.setAdaptToContentSize(true);
			container2.add(container4);
			container4.onAttributesInitialized();
			container4.onChildrenAdded();
		}
		elementMap = this.elementStack.peek();
		final String key = "startButton";
		final CheckBox container5 = new CheckBox();
		container5.onCheckOut();
		container5.setElementMap(elementMap);
		if (elementMap != null && key != null) {
			elementMap.add(key, container5);
		}
		container5.setExpandable(false);
		container5.setStyle("StartCraft");
		{
			final PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
			onPopupDisplay.setCallback("popup(startButtonPopup)");
			container5.setOnPopupDisplay(onPopupDisplay);
		}
		{
			final PopupHideAction onPopupHide = new PopupHideAction();
			onPopupHide.setCallback("closePopup");
			container5.setOnPopupHide(onPopupHide);
		}
		{
			final ClickAction onClick = new ClickAction();
			// A click calls startCraft with progressBar, the key under which addProgressBar
			// registers the ring. The checkbox's selected attribute follows recycleRunning
			// directly.
			onClick.setCallback("wakfu.recycle:startCraft(progressBar)");
			container5.setOnClick(onClick);
		}
		container2.add(container5);
		container5.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Positioner container6 = new Positioner();
			container6.onCheckOut();
			container6.setElementMap(elementMap);
			container6.setAlign(Anchor.CENTER);
			container5.add(container6);
			container6.onAttributesInitialized();
			container6.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final DataBinding container7 = DataBinding.checkOut();
			container7.setElementMap(elementMap);
			container7.setAttribute("selected");
			container7.setName("recycleRunning");
			container5.add(container7);
			container7.onAttributesInitialized();
			container7.onChildrenAdded();
		}
		{
			elementMap = this.elementStack.peek();
			final DataBinding container8 = DataBinding.checkOut();
			container8.setElementMap(elementMap);
			// enabled is bound to recycleStackSize through an AndCondition with two operands: an
			// IsNotTrueCondition over a comparedValue binding on recycleRunning, and a
			// ConstantValue of 0.
			container8.setAttribute("enabled");
			container8.setName("recycleStackSize");
			container5.add(container8);
			container8.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final ConditionBlock container9 = new ConditionBlock();
				container9.onCheckOut();
				container9.setElementMap(elementMap);
				container8.add(container9);
				container9.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final AndCondition container10 = new AndCondition();
					container10.onCheckOut();
					container10.setElementMap(elementMap);
					container9.add(container10);
					container10.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final IsNotTrueCondition container11 = new IsNotTrueCondition();
						container11.onCheckOut();
						container11.setElementMap(elementMap);
						container10.add(container11);
						container11.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final DataBinding container12 = DataBinding.checkOut();
							container12.setElementMap(elementMap);
							container12.setAttribute("comparedValue");
							container12.setName("recycleRunning");
							container11.add(container12);
							container12.onAttributesInitialized();
							container12.onChildrenAdded();
						}
						container11.onChildrenAdded();
					}
					{
						elementMap = this.elementStack.peek();
						final ConstantValue container13 = new ConstantValue();
						container13.onCheckOut();
						container13.setElementMap(elementMap);
						container13.setValue("0");
						container10.add(container13);
						container13.onAttributesInitialized();
						container13.onChildrenAdded();
					}
					container10.onChildrenAdded();
				}
				container9.onChildrenAdded();
			}
			container8.onChildrenAdded();
		}
		elementMap = this.elementStack.peek();
		// startButtonPopup is the name passed by popup(startButtonPopup) above; this popup is a
		// child of the CheckBox.
		final String key2 = "startButtonPopup";
		final Popup container14 = new Popup();
		container14.onCheckOut();
		container14.setElementMap(elementMap);
		if (elementMap != null && key2 != null) {
			elementMap.add(key2, container14);
		}
		container14.setAlign(CompassAnchor.NORTH);
		container14.setHotSpotPosition(CompassAnchor.SOUTH);
		container5.add(container14);
		container14.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Panel container15 = Panel.checkOut();
			container15.setElementMap(elementMap);
			container15.setPrefSize(new ExtendedDimension(10, 0));
			container15.setStyle("popup");
			container14.add(container15);
			container15.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				// This layout has a WEST anchor and no setHorizontal call, unlike the other
				// LinearLayouts in the class.
				final LinearLayout container16 = LinearLayout.checkOut();
				container16.setAlign(CompassAnchor.WEST);
				container15.add(container16);
				container16.onAttributesInitialized();
				container16.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final SelectableLabel container17 = new SelectableLabel();
				container17.onCheckOut();
				container17.setElementMap(elementMap);
				container17.setStyle("White11");
				container17.setExpandable(false);
				container15.add(container17);
				container17.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final Appearance container18 = container17.getAppearance();
					container18.setElementMap(elementMap);
					((AlignableAppearance)container18).setAlignment(CompassAnchor.WEST);
					container17.add(container18);
					container18.onAttributesInitialized();
					container18.onChildrenAdded();
				}
				{
					elementMap = this.elementStack.peek();
					final DataBinding container19 = DataBinding.checkOut();
					container19.setElementMap(elementMap);
					container19.setAttribute("text");
					container19.setName("recycleRunning");
					container17.add(container19);
					container19.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final ConditionBlock container20 = new ConditionBlock();
						container20.onCheckOut();
						container20.setElementMap(elementMap);
						// The popup text switches on recycleRunning. The ConditionBlock holds the
						// desc.cancel translation as its value and desc.startRecycle as its else
						// value, tested with an IsTrueCondition. Both templates are bare
						// placeholders, so each becomes its translation unchanged.
						container20.setValue("%desc.cancel%".replace("%desc.cancel%", Translator.getInstance().getString("desc.cancel")));
						container20.setElseValue("%desc.startRecycle%".replace("%desc.startRecycle%", Translator.getInstance().getString("desc.startRecycle")));
						container19.add(container20);
						container20.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final IsTrueCondition container21 = new IsTrueCondition();
							container21.onCheckOut();
							container21.setElementMap(elementMap);
							container20.add(container21);
							container21.onAttributesInitialized();
							container21.onChildrenAdded();
						}
						container20.onChildrenAdded();
					}
					container19.onChildrenAdded();
				}
				container17.onChildrenAdded();
			}
			container15.onChildrenAdded();
		}
		container14.onChildrenAdded();
		// The CheckBox closes before the recycle icon is added, so the icon is the panel's next
		// child after the button rather than a child inside it.
		container5.onChildrenAdded();
		{
			elementMap = this.elementStack.peek();
			final Icon container22 = new Icon();
			container22.onCheckOut();
			container22.setElementMap(elementMap);
			container22.setNonBlocking(true);
			// Recycle icon whose visibility follows recycleRunning through an IsNotTrueCondition
			// and whose appearance's modulationColor follows currentCraftNb.
			container22.setStyle("recycle");
			container2.add(container22);
			container22.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final Positioner container23 = new Positioner();
				container23.onCheckOut();
				container23.setElementMap(elementMap);
				container23.setAlign(Anchor.CENTER);
				container23.setSize(new ExtendedDimension(-2, -2));
				container23.setXOffset(-2);
				container22.add(container23);
				container23.onAttributesInitialized();
				container23.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final DataBinding container24 = DataBinding.checkOut();
				container24.setElementMap(elementMap);
				container24.setAttribute("visible");
				container24.setName("recycleRunning");
				container22.add(container24);
				container24.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final ConditionBlock container25 = new ConditionBlock();
					container25.onCheckOut();
					container25.setElementMap(elementMap);
					container24.add(container25);
					container25.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final IsNotTrueCondition container26 = new IsNotTrueCondition();
						container26.onCheckOut();
						container26.setElementMap(elementMap);
						container25.add(container26);
						container26.onAttributesInitialized();
						container26.onChildrenAdded();
					}
					container25.onChildrenAdded();
				}
				container24.onChildrenAdded();
			}
			{
				elementMap = this.elementStack.peek();
				final Appearance container27 = container22.getAppearance();
				container27.setElementMap(elementMap);
				container22.add(container27);
				container27.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final DataBinding container28 = DataBinding.checkOut();
					container28.setElementMap(elementMap);
					container28.setAttribute("modulationColor");
					container28.setName("currentCraftNb");
					container27.add(container28);
					container28.onAttributesInitialized();
					{
						elementMap = this.elementStack.peek();
						final ConditionBlock container29 = new ConditionBlock();
						container29.onCheckOut();
						container29.setElementMap(elementMap);
						// The value 1,1,1,1 and the else value 1,1,1,0.5 differ only in the fourth
						// component. The test is an IsEqualCondition against 0 wrapped in a
						// NotCondition, so the choice depends on whether currentCraftNb equals 0.
						container29.setValue("1,1,1,1");
						container29.setElseValue("1,1,1,0.5");
						container28.add(container29);
						container29.onAttributesInitialized();
						{
							elementMap = this.elementStack.peek();
							final NotCondition container30 = new NotCondition();
							container30.onCheckOut();
							container30.setElementMap(elementMap);
							container29.add(container30);
							container30.onAttributesInitialized();
							{
								elementMap = this.elementStack.peek();
								final IsEqualCondition container31 = new IsEqualCondition();
								container31.onCheckOut();
								container31.setElementMap(elementMap);
								container31.setValue("0");
								container30.add(container31);
								container31.onAttributesInitialized();
								container31.onChildrenAdded();
							}
							container30.onChildrenAdded();
						}
						container29.onChildrenAdded();
					}
					container28.onChildrenAdded();
				}
				container27.onChildrenAdded();
			}
			container22.onChildrenAdded();
		}
		container2.onChildrenAdded();
		return container2;
	}
	
	/**
	 * Adds to the root a plain panel whose one child is a Positioner sized 100.0f by 100.0f, the
	 * same pair used for the window's first panel.
	 */
	public UiElement addFillerPanel(final UiElement container) {
		ElementMap elementMap = this.elementStack.peek();
		final Panel container2 = Panel.checkOut();
		container2.setElementMap(elementMap);
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Positioner container3 = new Positioner();
			container3.onCheckOut();
			container3.setElementMap(elementMap);
			container3.setSize(new ExtendedDimension(100.0f, 100.0f));
			container2.add(container3);
			container3.onAttributesInitialized();
			container3.onChildrenAdded();
		}
		container2.onChildrenAdded();
		return container2;
	}
	
	/**
	 * Adds the close button, keyed closeRecycleDialog and styled close, whose click calls
	 * unloadDialog. It sits NORTH_EAST at x -18 and y -12.
	 */
	public UiElement addCloseButton(final UiElement container) {
		ElementMap elementMap = this.elementStack.peek();
		final String key = "closeRecycleDialog";
		final ButtonWidget container2 = new ButtonWidget();
		container2.onCheckOut();
		container2.setElementMap(elementMap);
		if (elementMap != null && key != null) {
			elementMap.add(key, container2);
		}
		container2.setStyle("close");
		container2.setExpandable(false);
		{
			final ClickAction onClick = new ClickAction();
			onClick.setCallback("unloadDialog");
			container2.setOnClick(onClick);
		}
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Positioner container3 = new Positioner();
			container3.onCheckOut();
			container3.setElementMap(elementMap);
			container3.setSize(new ExtendedDimension(-2, -2));
			container3.setAlign(Anchor.NORTH_EAST);
			container3.setXOffset(-18);
			container3.setYOffset(-12);
			container2.add(container3);
			container3.onAttributesInitialized();
			container3.onChildrenAdded();
		}
		container2.onChildrenAdded();
		return container2;
	}
	
	/**
	 * Adds a childless Positioner directly to the root rather than to a panel, with size -2 by -2,
	 * an EAST anchor and setInitValue(true).
	 */
	public UiElement addEastPositioner(final UiElement container) {
		ElementMap elementMap = this.elementStack.peek();
		final Positioner container2 = new Positioner();
		container2.onCheckOut();
		container2.setElementMap(elementMap);
		container2.setSize(new ExtendedDimension(-2, -2));
		container2.setAlign(Anchor.EAST);
		container2.setInitValue(true);
		container.add(container2);
		container2.onAttributesInitialized();
		container2.onChildrenAdded();
		return container2;
	}
	
	// Question mark icon with the recycle description popup
	public UiElement addHelpIcon(final UiElement container) {
		// The icon is styled questionMark, its popup is opened by popup(descRecyclePopup) and it
		// is hidden by closePopup. Its NORTH_EAST offsets are x -40 and y -14, which are 22 and 2
		// more negative than the close button's -18 and -12.
		ElementMap elementMap = this.elementStack.peek();
		final Icon container2 = new Icon();
		container2.onCheckOut();
		container2.setElementMap(elementMap);
		container2.setStyle("questionMark");
		container2.setExpandable(false);
		{
			final PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
			onPopupDisplay.setCallback("popup(descRecyclePopup)");
			container2.setOnPopupDisplay(onPopupDisplay);
		}
		{
			final PopupHideAction onPopupHide = new PopupHideAction();
			onPopupHide.setCallback("closePopup");
			container2.setOnPopupHide(onPopupHide);
		}
		container.add(container2);
		container2.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Positioner container3 = new Positioner();
			container3.onCheckOut();
			container3.setElementMap(elementMap);
			container3.setSize(new ExtendedDimension(-2, -2));
			container3.setAlign(Anchor.NORTH_EAST);
			container3.setXOffset(-40);
			container3.setYOffset(-14);
			container2.add(container3);
			container3.onAttributesInitialized();
			container3.onChildrenAdded();
		}
		elementMap = this.elementStack.peek();
		final String key = "descRecyclePopup";
		final Popup container4 = new Popup();
		container4.onCheckOut();
		container4.setElementMap(elementMap);
		if (elementMap != null && key != null) {
			elementMap.add(key, container4);
		}
		container4.setAlign(CompassAnchor.NORTH);
		container4.setHotSpotPosition(CompassAnchor.SOUTH);
		container2.add(container4);
		container4.onAttributesInitialized();
		{
			elementMap = this.elementStack.peek();
			final Panel container5 = Panel.checkOut();
			container5.setElementMap(elementMap);
			container5.setPrefSize(new ExtendedDimension(10, 0));
			container5.setStyle("popup");
			container4.add(container5);
			container5.onAttributesInitialized();
			{
				elementMap = this.elementStack.peek();
				final SelectableLabel container6 = new SelectableLabel();
				container6.onCheckOut();
				container6.setElementMap(elementMap);
				container6.setStyle("white");
				container6.setText("%recycle.description%".replace("%recycle.description%", Translator.getInstance().getString("recycle.description")));
				// Description label showing the bare recycle.description translation, with a
				// minimum width of 1 and a maximum width of 250.
				container6.setMinWidth(1);
				container6.setMaxWidth(250);
				container5.add(container6);
				container6.onAttributesInitialized();
				{
					elementMap = this.elementStack.peek();
					final Appearance container7 = container6.getAppearance();
					container7.setElementMap(elementMap);
					((AlignableAppearance)container7).setAlignment(CompassAnchor.WEST);
					container6.add(container7);
					container7.onAttributesInitialized();
					container7.onChildrenAdded();
				}
				container6.onChildrenAdded();
			}
			container5.onChildrenAdded();
		}
		container4.onChildrenAdded();
		container2.onChildrenAdded();
		return container2;
	}
}
