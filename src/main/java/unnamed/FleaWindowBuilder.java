/*
 * Builds one fixed widget tree and returns its root Window from build: a window listing items,
 * each row with buy and preview controls, plus a currency row, a close button and two item popups.
 * build creates the window and its main panels inline and hands subtrees to public helper methods,
 * each of which attaches its subtree to the parent passed in and returns the subtree's root. No
 * map is passed between methods: each one peeks elementStack, so new elements are bound to
 * whichever map build or a popup builder last pushed. Several elements are stored in that map
 * under fixed keys, and many of those keys also appear as arguments in the script strings set on
 * buttons and rows. The two popup builders create a child map through the registry saved by build,
 * push it while building their content and pop it before returning.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Declares no constructor, so both fields start at their defaults, an empty stack and a null
 * registry, until build is called. The helpers are public, but each one reads the stack top, and
 * the popup builders also need the registry, so calling them directly only works after build has
 * pushed a map and stored the registry.
 */
public class FleaWindowBuilder implements WindowBuilder {
	/**
	 * Stack of element maps whose top is the map bound to every new element. build pushes the
	 * caller's map and leaves it there; buildItemDetailPopup and buildItemSimplePopup push a child
	 * map and pop it again before returning. If any helper runs before build has pushed anything,
	 * Stack.peek throws EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();
	/**
	 * Registry saved by build and used only by the two popup builders to create their child maps.
	 * It stays null until build runs, so calling a popup builder first throws NullPointerException
	 * at manager.create.
	 */
	private ElementMapRegistry manager;

	/**
	 * Builds the window for processMap and returns it. The window's children are added in this
	 * order: a content sizer, a panel holding only a positioner, the main panel1 tree, then the
	 * spacer panel, close button, offset positioner, detail popup and simple popup from the
	 * helpers. processMap may be null; then no names are stored for the window tree and those
	 * elements get a null map, while the popup contents still get the child maps that the registry
	 * creates.
	 */
	@Override
	public UiElement build(ElementMapRegistry registry,
			ElementMap processMap) {
		// store context for later access
		this.manager = registry;
		// The pushed map is not popped before build returns, so it stays on the stack and is the
		// top whenever no popup builder has a child map pushed. Every helper called from this
		// method depends on that, because none of them takes the map as a parameter.
		elementStack.push(processMap);
		// Right after the push, peek returns processMap itself, null included; the local holds it
		// for all inline blocks below, while each helper fetches the same value again from the
		// stack.
		ElementMap currentElementMap = elementStack.peek();

		// Key for the window itself. The same name appears as the argument of the select,
		// detail-popup and purchase scripts set on the rows, so renaming it means changing those
		// script strings as well.
		String elvarName0 = "fleaWindow";
		Window window = new Window();
		// Widgets created with new get init before any setter; elements taken from a checkOut
		// method, such as ContainerWidget, LinearLayout, Padding or DataBinding, get no init call
		// anywhere in this file.
		window.init();
		window.setElementMap(currentElementMap);
		// elvarName0 is a non-null literal, so only the map check matters: with a null map the
		// window is still built but is not stored under any key. Every named element in this file
		// is guarded by the same two checks.
		if (currentElementMap != null && elvarName0 != null) {
			currentElementMap.put(elvarName0, window);
		}
		window.setPack(true);
		// afterAdd is called on the window even though it has no parent here. For the other
		// elements the sequence is: configure, addChild on the parent, afterAdd, then build any
		// children, and recycle last.
		window.afterAdd();
		{
			// First child of the window: a content sizer with adaptToContentSize on. None of the
			// ContentSizers in this file gets an element map.
			ContentSizer sizer0 = new ContentSizer();
			sizer0.init();
			sizer0.setAdaptToContentSize(true);
			window.addChild(sizer0);
			sizer0.afterAdd();
			// Within the inline blocks nothing touches an element after its recycle call; build
			// and each helper still return their root element after recycling it.
			sizer0.recycle();
		}
		{
			// Panels come from ContainerWidget.checkOut rather than new; each one gets its map
			// before it is attached to the window or to its parent panel.
			ContainerWidget panel0 = ContainerWidget.checkOut();
			panel0.setElementMap(currentElementMap);
			window.addChild(panel0);
			panel0.afterAdd();
			{
				Positioner positioner0 = new Positioner();
				positioner0.init();
				positioner0.setElementMap(currentElementMap);
				// The positioner is this panel's only child, sized with float arguments, unlike
				// the int sizes used for icons, labels and cells. The same 100f by 100f positioner
				// recurs on the main panel, the webShopItem panels, the preview buttons, the
				// spacer panel and the caracs panels inside the popups.
				positioner0.setSize(new ExtendedDimension(100f, 100f));
				panel0.addChild(positioner0);
				positioner0.afterAdd();
				positioner0.recycle();
			}
			panel0.recycle();
		}
		{
			// Main panel, styled windowNew. Its children, in order: its appearance with padding, a
			// positioner, a non-horizontal layout aligned north, the header and panel3, which
			// carries the item grid and the currency row.
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setStyle("windowNew");
			window.addChild(panel1);
			panel1.afterAdd();
			{
				// The appearance is taken from panel1 itself and then added to panel1 as a child,
				// with the padding added under the appearance; every Appearance in this file is
				// set up with this get-then-add pairing.
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					PaddingElement paddingElement0 = new PaddingElement();
					paddingElement0.init();
					paddingElement0.setElementMap(currentElementMap);
					// java.awt.Insets takes top, left, bottom, right, so this is 10 above, 5 left,
					// 12 below and 5 right: 22 in total vertically and 10 horizontally.
					paddingElement0.setInsets(new Insets(10, 5, 12, 5));
					appearance0.addChild(paddingElement0);
					paddingElement0.afterAdd();
					paddingElement0.recycle();
				}
				appearance0.recycle();
			}
			{
				Positioner positioner1 = new Positioner();
				positioner1.init();
				positioner1.setElementMap(currentElementMap);
				positioner1.setSize(new ExtendedDimension(100f, 100f));
				panel1.addChild(positioner1);
				positioner1.afterAdd();
				positioner1.recycle();
			}
			{
				// setHorizontal(false) gives a non-horizontal layout, aligned north. None of the
				// LinearLayouts in this file is given an element map; each is checked out,
				// configured, attached and recycled.
				LinearLayout layout1 = LinearLayout.checkOut();
				layout1.setHorizontal(false);
				layout1.setAlign(CompassAnchor.NORTH);
				panel1.addChild(layout1);
				layout1.afterAdd();
				layout1.recycle();
			}
			{
				// Header: a non-expandable BlockingContainer padded 10 left and right, holding the
				// titleBar panel, whose children run icon, spacer, title label, spacer, lock icon,
				// in that order.
				BlockingContainer headerPanel = new BlockingContainer();
				headerPanel.init();
				headerPanel.setElementMap(currentElementMap);
				headerPanel.setExpandable(false);
				panel1.addChild(headerPanel);
				headerPanel.afterAdd();
				{
					Appearance appearance1 = headerPanel.getAppearance();
					appearance1.setElementMap(currentElementMap);
					headerPanel.addChild(appearance1);
					appearance1.afterAdd();
					{
						Padding padding0 = Padding.checkOut();
						padding0.setElementMap(currentElementMap);
						padding0.setInsets(new Insets(0, 10, 0, 10));
						appearance1.addChild(padding0);
						padding0.afterAdd();
						padding0.recycle();
					}
					appearance1.recycle();
				}
				{
					ContainerWidget panel2 = ContainerWidget.checkOut();
					panel2.setElementMap(currentElementMap);
					panel2.setStyle("titleBar");
					headerPanel.addChild(panel2);
					panel2.afterAdd();
					{
						Appearance appearance2 = panel2.getAppearance();
						appearance2.setElementMap(currentElementMap);
						panel2.addChild(appearance2);
						appearance2.afterAdd();
						{
							PaddingElement paddingElement1 = new PaddingElement();
							paddingElement1.init();
							paddingElement1.setElementMap(currentElementMap);
							// 3 above and below and 20 left and right, so the title bar content is
							// inset by 6 vertically and 40 horizontally in total.
							paddingElement1.setInsets(new Insets(3, 20, 3, 20));
							appearance2.addChild(paddingElement1);
							paddingElement1.afterAdd();
							paddingElement1.recycle();
						}
						appearance2.recycle();
					}
					{
						Icon icon0 = new Icon();
						icon0.init();
						icon0.setElementMap(currentElementMap);
						icon0.setNonBlocking(true);
						icon0.setExpandable(false);
						// Fixed 32 by 32 display size; the same size is used for the row icons
						// inside their 38 by 38 backgrounds and for the icon beside each purchase
						// button.
						icon0.setDisplaySize(new ExtendedDimension(32, 32));
						panel2.addChild(icon0);
						icon0.afterAdd();
						{
							Sprite sprite0 = Sprite.checkOut();
							sprite0.setElementMap(currentElementMap);
							icon0.addChild(sprite0);
							sprite0.afterAdd();
							{
								// The sprite's texture comes from the field path
								// currentFlea/iconUrl of the source named flea. All header
								// bindings use that source name, whereas the row templates use
								// FieldBinding with a bare field such as iconUrl and no source
								// name.
								DataBinding binding0 = DataBinding.checkOut();
								binding0.setElementMap(currentElementMap);
								binding0.setName("flea");
								binding0.setAttribute("texture");
								binding0.setField("currentFlea/iconUrl");
								sprite0.addChild(binding0);
								binding0.afterAdd();
								binding0.recycle();
							}
							sprite0.recycle();
						}
						icon0.recycle();
					}
					{
						// Non-blocking spacers sit on both sides of the title label, so the label
						// is the middle one of the title bar's five visible children.
						Spacer spacer0 = new Spacer();
						spacer0.init();
						spacer0.setElementMap(currentElementMap);
						spacer0.setNonBlocking(true);
						panel2.addChild(spacer0);
						spacer0.afterAdd();
						spacer0.recycle();
					}
					{
						// Title label: preferred size 0 by 18, not expandable and non-blocking,
						// with text bound to currentFlea/fleaTitle and an appearance carrying a
						// text color and a locked-dependent modulation color.
						SelectableLabel label0 = new SelectableLabel();
						label0.init();
						label0.setElementMap(currentElementMap);
						label0.setStyle("titleName16");
						label0.setPrefSize(new ExtendedDimension(0, 18));
						label0.setExpandable(false);
						label0.setNonBlocking(true);
						panel2.addChild(label0);
						label0.afterAdd();
						{
							DataBinding binding1 = DataBinding.checkOut();
							binding1.setElementMap(currentElementMap);
							binding1.setName("flea");
							binding1.setAttribute("text");
							binding1.setField("currentFlea/fleaTitle");
							label0.addChild(binding1);
							binding1.afterAdd();
							binding1.recycle();
						}
						{
							Appearance appearance3 = label0.getAppearance();
							appearance3.setElementMap(currentElementMap);
							label0.addChild(appearance3);
							appearance3.afterAdd();
							{
								// ColorElement named text with all four components at 1f; the
								// bound-description label in both popups carries the same named
								// color.
								ColorElement color0 = ColorElement.checkOut();
								color0.setElementMap(currentElementMap);
								color0.setColor(new Color2(1f, 1f, 1f, 1f));
								color0.setName("text");
								appearance3.addChild(color0);
								color0.afterAdd();
								color0.recycle();
							}
							{
								// Drives this appearance's modulationColor from
								// currentFlea/locked. The item name labels in
								// buildItemListContainer and buildOddRowList carry this same
								// binding, condition and value strings.
								DataBinding binding2 = DataBinding.checkOut();
								binding2.setElementMap(currentElementMap);
								binding2.setName("flea");
								binding2.setAttribute("modulationColor");
								binding2.setField("currentFlea/locked");
								appearance3.addChild(binding2);
								binding2.afterAdd();
								{
									// The value strings are comma-separated triples: '0.7,0.7,0.7'
									// is configured for when the condition holds and '1,1,1' as
									// the else value. Changing either one means changing the
									// matching copies in both row templates too.
									ConditionBlock condition1 = new ConditionBlock();
									condition1.init();
									condition1.setElementMap(currentElementMap);
									condition1.setValue("0.7,0.7,0.7");
									condition1.setElseValue("1,1,1");
									binding2.addChild(condition1);
									condition1.afterAdd();
									{
										// This IsTrueCondition has no configured operand here. It is
										// what the condition above evaluates against the bound
										// locked value.
										IsTrueCondition comparison0 = new IsTrueCondition();
										comparison0.init();
										comparison0.setElementMap(currentElementMap);
										condition1.addChild(comparison0);
										comparison0.afterAdd();
										comparison0.recycle();
									}
									condition1.recycle();
								}
								binding2.recycle();
							}
							appearance3.recycle();
						}
						label0.recycle();
					}
					{
						Spacer spacer1 = new Spacer();
						spacer1.init();
						spacer1.setElementMap(currentElementMap);
						spacer1.setNonBlocking(true);
						panel2.addChild(spacer1);
						spacer1.afterAdd();
						spacer1.recycle();
					}
					{
						// Lock icon with the PadLock style and 5 of right padding. Its visible
						// attribute is bound straight to currentFlea/locked with no
						// ConditionBlock, whereas the title label maps the same field through a
						// condition.
						Icon icon1 = new Icon();
						icon1.init();
						icon1.setElementMap(currentElementMap);
						icon1.setNonBlocking(true);
						icon1.setStyle("PadLock");
						icon1.setExpandable(false);
						panel2.addChild(icon1);
						icon1.afterAdd();
						{
							Appearance appearance4 = icon1.getAppearance();
							appearance4.setElementMap(currentElementMap);
							icon1.addChild(appearance4);
							appearance4.afterAdd();
							{
								Padding padding1 = Padding.checkOut();
								padding1.setElementMap(currentElementMap);
								padding1.setInsets(new Insets(0, 0, 0, 5));
								appearance4.addChild(padding1);
								padding1.afterAdd();
								padding1.recycle();
							}
							appearance4.recycle();
						}
						{
							DataBinding binding3 = DataBinding.checkOut();
							binding3.setElementMap(currentElementMap);
							binding3.setName("flea");
							binding3.setAttribute("visible");
							binding3.setField("currentFlea/locked");
							icon1.addChild(binding3);
							binding3.afterAdd();
							binding3.recycle();
						}
						icon1.recycle();
					}
					panel2.recycle();
				}
				headerPanel.recycle();
			}
			{
				// panel3 pads its content 12 on the left and 12 on the right, 24 horizontally and
				// nothing vertically, and holds only panel4, the windowContentContainer.
				ContainerWidget panel3 = ContainerWidget.checkOut();
				panel3.setElementMap(currentElementMap);
				panel1.addChild(panel3);
				panel3.afterAdd();
				{
					Appearance appearance5 = panel3.getAppearance();
					appearance5.setElementMap(currentElementMap);
					panel3.addChild(appearance5);
					appearance5.afterAdd();
					{
						Padding padding2 = Padding.checkOut();
						padding2.setElementMap(currentElementMap);
						padding2.setInsets(new Insets(0, 12, 0, 12));
						appearance5.addChild(padding2);
						padding2.afterAdd();
						padding2.recycle();
					}
					appearance5.recycle();
				}
				{
					// Stored under windowContentContainer when a map is present; it wraps panel5,
					// whose non-horizontal layout holds panel6.
					String elvarName7 = "windowContentContainer";
					ContainerWidget panel4 = ContainerWidget.checkOut();
					panel4.setElementMap(currentElementMap);
					if (currentElementMap != null && elvarName7 != null) {
						currentElementMap.put(elvarName7, panel4);
					}
					panel3.addChild(panel4);
					panel4.afterAdd();
					{
						ContainerWidget panel5 = ContainerWidget.checkOut();
						panel5.setElementMap(currentElementMap);
						panel4.addChild(panel5);
						panel5.afterAdd();
						{
							LinearLayout layout2 = LinearLayout.checkOut();
							layout2.setHorizontal(false);
							panel5.addChild(layout2);
							layout2.afterAdd();
							layout2.recycle();
						}
						{
							// panel6 is not expandable; under its non-horizontal layout it holds
							// the item grid first and the currency row from buildKamasRow last.
							ContainerWidget panel6 = ContainerWidget.checkOut();
							panel6.setElementMap(currentElementMap);
							panel6.setExpandable(false);
							panel5.addChild(panel6);
							panel6.afterAdd();
							{
								LinearLayout layout3 = LinearLayout.checkOut();
								layout3.setHorizontal(false);
								panel6.addChild(layout3);
								layout3.afterAdd();
								layout3.recycle();
							}
							{
								// Item grid stored as itemsList. Its children, in order: a CENTER
								// border placement, an appearance with zero padding, the content
								// binding, the even-row template built inline, then the odd-row
								// template and the drop row from the helpers.
								String elvarName11 = "itemsList";
								GridList itemGrid = new GridList();
								itemGrid.init();
								itemGrid.setElementMap(currentElementMap);
								if (currentElementMap != null
										&& elvarName11 != null) {
									currentElementMap.put(elvarName11, itemGrid);
								}
								// Not horizontal, with cells of 330 by 45; the preferred width
								// equals the cell width of 330, and the preferred height is 0.
								itemGrid.setHorizontal(false);
								itemGrid.setCellSize(new ExtendedDimension(330, 45));
								itemGrid.setPrefSize(new ExtendedDimension(330, 0));
								// With autoIdealSize on, the ideal size is bounded to exactly one
								// column, minimum and maximum both 1, and to between 1 and 10
								// rows.
								itemGrid.setAutoIdealSize(true);
								itemGrid.setIdealSizeMinColumns(1);
								itemGrid.setIdealSizeMaxColumns(1);
								itemGrid.setIdealSizeMinRows(1);
								itemGrid.setIdealSizeMaxRows(10);
								panel6.addChild(itemGrid);
								itemGrid.afterAdd();
								{
									BorderPlacement placement1 = BorderPlacement.checkOut();
									placement1.setElementMap(currentElementMap);
									placement1.setData(BorderRegion.CENTER);
									itemGrid.addChild(placement1);
									placement1.afterAdd();
									placement1.recycle();
								}
								{
									Appearance appearance6 = itemGrid.getAppearance();
									appearance6.setElementMap(currentElementMap);
									itemGrid.addChild(appearance6);
									appearance6.afterAdd();
									{
										Padding padding3 = Padding.checkOut();
										padding3.setElementMap(currentElementMap);
										// All-zero Insets: the padding element is present but adds
										// 0 on every side.
										padding3.setInsets(new Insets(0, 0, 0, 0));
										appearance6.addChild(padding3);
										padding3.afterAdd();
										padding3.recycle();
									}
									appearance6.recycle();
								}
								{
									// The grid's content is the bagInventory field of currentFlea.
									// The ListItemRenderers added after this binding, the even row
									// here and the odd and drop rows from the helpers, are the
									// templates for its entries, each with its own ConditionBlock.
									DataBinding binding4 = DataBinding
											.checkOut();
									binding4.setElementMap(currentElementMap);
									binding4.setName("flea");
									binding4.setAttribute("content");
									binding4.setField("currentFlea/bagInventory");
									itemGrid.addChild(binding4);
									binding4.afterAdd();
									binding4.recycle();
								}
								{
									// Even-row template. Its three handlers are action objects
									// holding only a script string; they are set before the
									// renderer is attached and are never initialised, given a map,
									// added as children or recycled.
									ListItemRenderer evenRowList = new ListItemRenderer();
									evenRowList.init();
									evenRowList.setElementMap(currentElementMap);
									{
										ItemClickAction itemClickAction = new ItemClickAction();
										// The script passes fleaWindow, the key the window was
										// stored under at the top of build; buildOddRowList sets
										// the same script on its click handler.
										itemClickAction.setScript("wakfu.flea:selectItem(fleaWindow)");
										evenRowList.setOnItemClick(itemClickAction);
									}
									{
										ItemOverTooltipProvider itemOverAction = new ItemOverTooltipProvider();
										itemOverAction.setScript("wakfu.flea:showItemDetailPopup(fleaWindow)");
										evenRowList.setOnItemOver(itemOverAction);
									}
									{
										ItemOutPacket itemOutAction = new ItemOutPacket();
										itemOutAction.setScript("wakfu.flea:showItemDetailPopup(fleaWindow)");
										evenRowList.setOnItemOut(itemOutAction);
									}
									// After the renderer is attached, its children are added in
									// this order: the ConditionBlock for this template, the
									// fleaItem slot and the row body panel7.
									itemGrid.addChild(evenRowList);
									evenRowList.afterAdd();
									{
										// The condition is an AndCondition of a Wrapper holding a
										// Placeholder and an IndexCondition keyed evenIndex with
										// an IsTrueCondition under it. buildOddRowList builds the
										// same structure with the key oddIndex, the only setting
										// that differs.
										ConditionBlock condition2 = new ConditionBlock();
										condition2.init();
										condition2.setElementMap(currentElementMap);
										evenRowList.addChild(condition2);
										condition2.afterAdd();
										{
											AndCondition andCondition = new AndCondition();
											andCondition.init();
											andCondition.setElementMap(currentElementMap);
											condition2.addChild(andCondition);
											andCondition.afterAdd();
											{
												Wrapper wrapper = new Wrapper();
												wrapper.init();
												wrapper.setElementMap(currentElementMap);
												andCondition.addChild(wrapper);
												wrapper.afterAdd();
												{
													Placeholder placeholder1 = new Placeholder();
													placeholder1.init();
													placeholder1.setElementMap(currentElementMap);
													wrapper.addChild(placeholder1);
													placeholder1.afterAdd();
													placeholder1.recycle();
												}
												wrapper.recycle();
											}
											{
												// The key string is what separates this template's
												// condition from the odd row's; with the same key
												// both renderers would carry identical conditions.
												IndexCondition indexCondition = new IndexCondition();
												indexCondition.init();
												indexCondition.setElementMap(currentElementMap);
												indexCondition.setKey("evenIndex");
												andCondition.addChild(indexCondition);
												indexCondition.afterAdd();
												{
													IsTrueCondition comparison1 = new IsTrueCondition();
													comparison1.init();
													comparison1.setElementMap(currentElementMap);
													indexCondition.addChild(comparison1);
													comparison1.afterAdd();
													comparison1.recycle();
												}
												indexCondition.recycle();
											}
											andCondition.recycle();
										}
										condition2.recycle();
									}
									{
										// Slot stored under fleaItem, the name that the preview
										// and purchase scripts pass as an argument.
										// buildOddRowList stores its own slot under the same key
										// in the same map, after this one.
										String elvarName13 = "fleaItem";
										NamedSlot fleaItemSlot = new NamedSlot();
										fleaItemSlot.init();
										fleaItemSlot.setElementMap(currentElementMap);
										if (currentElementMap != null
												&& elvarName13 != null) {
											currentElementMap.put(
													elvarName13, fleaItemSlot);
										}
										evenRowList.addChild(fleaItemSlot);
										fleaItemSlot.afterAdd();
										{
											// Binds the slot's value attribute with no field set,
											// unlike the FieldBindings on quantity, iconUrl and
											// the other named fields in the row.
											FieldBinding fieldBinding1 = new FieldBinding();
											fieldBinding1.init();
											fieldBinding1.setElementMap(currentElementMap);
											fieldBinding1.setAttribute("value");
											fleaItemSlot.addChild(fieldBinding1);
											fieldBinding1.afterAdd();
											fieldBinding1.recycle();
										}
										fleaItemSlot.recycle();
									}
									{
										// Row body: a fill with components 0.43, 0.47, 0.47, 1,
										// against 0.55, 0.57, 0.57, 1 in the odd row, a
										// non-horizontal layout and panel8, which holds the icon
										// group, the text column and the purchase controls.
										ContainerWidget panel7 = ContainerWidget.checkOut();
										panel7.setElementMap(currentElementMap);
										evenRowList.addChild(panel7);
										panel7.afterAdd();
										{
											Appearance appearance8 = panel7.getAppearance();
											appearance8.setElementMap(currentElementMap);
											panel7.addChild(appearance8);
											appearance8.afterAdd();
											{
												ColorFill colorFill = new ColorFill();
												colorFill.init();
												colorFill.setElementMap(currentElementMap);
												colorFill.setColor(new Color2(0.43f,
														0.47f, 0.47f, 1f));
												appearance8.addChild(colorFill);
												colorFill.afterAdd();
												colorFill.recycle();
											}
											appearance8.recycle();
										}
										{
											LinearLayout layout4 = LinearLayout
													.checkOut();
											layout4.setHorizontal(false);
											panel7.addChild(layout4);
											layout4.afterAdd();
											layout4.recycle();
										}
										{
											// panel8 collects the three parts of the row in order:
											// panel9 with the icon, then buildItemListContainer,
											// then buildPurchaseSection. In the odd row the same
											// parts are direct children of the row body, with no
											// extra panel or layout between.
											ContainerWidget panel8 = ContainerWidget.checkOut();
											panel8.setElementMap(currentElementMap);
											panel7.addChild(panel8);
											panel8.afterAdd();
											{
												// Icon group: not expandable and sized to its
												// content by the sizer; its children are the 38 by
												// 38 background, the perfect-variant overlay and the
												// quantity label.
												ContainerWidget panel9 = ContainerWidget.checkOut();
												panel9.setElementMap(currentElementMap);
												panel9.setExpandable(false);
												panel8.addChild(panel9);
												panel9.afterAdd();
												{
													ContentSizer sizer1 = new ContentSizer();
													sizer1.init();
													sizer1.setAdaptToContentSize(true);
													panel9.addChild(sizer1);
													sizer1.afterAdd();
													sizer1.recycle();
												}
												{
													// 38 by 38 background with a centering positioner, a
													// plain content sizer and the 32 by 32 icon: 38 - 32
													// leaves 6, so 3 on each side when centered.
													ContainerWidget panel10 = ContainerWidget.checkOut();
													panel10.setElementMap(currentElementMap);
													panel10.setNonBlocking(true);
													panel10.setStyle("itemBackground");
													panel10.setPrefSize(new ExtendedDimension(
															38, 38));
													panel9.addChild(panel10);
													panel10.afterAdd();
													{
														Positioner positioner2 = new Positioner();
														positioner2.init();
														positioner2.setElementMap(currentElementMap);
														positioner2.setAlign(Anchor.CENTER);
														panel10.addChild(positioner2);
														positioner2.afterAdd();
														positioner2.recycle();
													}
													{
														// Unlike the sizer of panel9, this one sets no
														// adaptToContentSize.
														ContentSizer sizer2 = new ContentSizer();
														sizer2.init();
														panel10.addChild(sizer2);
														sizer2.afterAdd();
														sizer2.recycle();
													}
													{
														Icon icon2 = new Icon();
														icon2.init();
														icon2.setElementMap(currentElementMap);
														icon2.setNonBlocking(true);
														icon2.setDisplaySize(new ExtendedDimension(
																32, 32));
														panel10.addChild(icon2);
														icon2.afterAdd();
														{
															Positioner positioner3 = new Positioner();
															positioner3.init();
															positioner3.setElementMap(currentElementMap);
															positioner3.setAlign(Anchor.CENTER);
															icon2.addChild(positioner3);
															positioner3.afterAdd();
															positioner3.recycle();
														}
														{
															// Sprite for the row icon; its texture comes from
															// the FieldBinding below.
															Sprite sprite1 = Sprite
																	.checkOut();
															sprite1.setElementMap(currentElementMap);
															icon2.addChild(sprite1);
															sprite1.afterAdd();
															{
																// Only the field iconUrl is set, with no source
																// name, whereas the header icon's binding names the
																// flea source and the path currentFlea/iconUrl.
																FieldBinding fieldBinding2 = new FieldBinding();
																fieldBinding2.init();
																fieldBinding2.setElementMap(currentElementMap);
																fieldBinding2.setAttribute("texture");
																fieldBinding2.setField("iconUrl");
																sprite1.addChild(fieldBinding2);
																fieldBinding2.afterAdd();
																fieldBinding2.recycle();
															}
															sprite1.recycle();
														}
														icon2.recycle();
													}
													panel10.recycle();
												}
												{
													// Overlay with the ItemBackgroundPerfectVariant
													// style, its positioner sized 38 by 38 to match the
													// background, shown according to the isPerfect
													// field.
													ContainerWidget panel11 = ContainerWidget.checkOut();
													panel11.setElementMap(currentElementMap);
													panel11.setNonBlocking(true);
													panel11.setStyle("ItemBackgroundPerfectVariant");
													panel9.addChild(panel11);
													panel11.afterAdd();
													{
														Positioner positioner4 = new Positioner();
														positioner4.init();
														positioner4.setElementMap(currentElementMap);
														positioner4.setAlign(Anchor.CENTER);
														positioner4.setSize(new ExtendedDimension(
																38, 38));
														panel11.addChild(positioner4);
														positioner4.afterAdd();
														positioner4.recycle();
													}
													{
														// isPerfect drives only this overlay's visibility;
														// the background and icon beside it carry no visible
														// binding.
														FieldBinding fieldBinding3 = new FieldBinding();
														fieldBinding3.init();
														fieldBinding3.setElementMap(currentElementMap);
														fieldBinding3.setAttribute("visible");
														fieldBinding3.setField("isPerfect");
														panel11.addChild(fieldBinding3);
														fieldBinding3.afterAdd();
														fieldBinding3.recycle();
													}
													panel11.recycle();
												}
												{
													// Quantity label, styled White10Bordered and
													// non-blocking: its visible attribute comes from
													// quantity through a ConditionBlock holding the
													// constant below, and the three helpers after it add
													// the remaining children.
													BasicLabel quantityLabel = new BasicLabel();
													quantityLabel.init();
													quantityLabel.setElementMap(currentElementMap);
													quantityLabel.setStyle("White10Bordered");
													quantityLabel.setNonBlocking(true);
													panel9.addChild(quantityLabel);
													quantityLabel.afterAdd();
													{
														FieldBinding fieldBinding4 = new FieldBinding();
														fieldBinding4.init();
														fieldBinding4.setElementMap(currentElementMap);
														fieldBinding4.setAttribute("visible");
														fieldBinding4.setField("quantity");
														quantityLabel.addChild(fieldBinding4);
														fieldBinding4.afterAdd();
														{
															// The ConditionBlock holds a single ConstantValue
															// and no comparison element; the odd row builds the
															// same block.
															ConditionBlock condition3 = new ConditionBlock();
															condition3.init();
															condition3.setElementMap(currentElementMap);
															fieldBinding4.addChild(condition3);
															condition3.afterAdd();
															{
																ConstantValue constantValue = new ConstantValue();
																constantValue.init();
																constantValue.setElementMap(currentElementMap);
																// The constant is the string "1". How it is compared
																// to quantity is up to ConditionBlock.
																constantValue.setValue("1");
																condition3.addChild(constantValue);
																constantValue.afterAdd();
																constantValue.recycle();
															}
															condition3.recycle();
														}
														fieldBinding4.recycle();
													}
													// The helpers add, in order, a text binding to
													// quantity, a SOUTH_WEST positioner and a left
													// padding of 5 on the label's appearance. They read
													// the map from the stack top, which at this point is
													// still processMap. buildOddRowList adds the same
													// three children inline, in the same order.
													addQuantityText(quantityLabel);
													addAlignedBox(quantityLabel);
													addLeftPaddedStyle(quantityLabel);
													quantityLabel.recycle();
												}
												panel9.recycle();
											}
											// Both helpers attach to panel8 and read the map from
											// the stack; build does not use what they return.
											buildItemListContainer(panel8);
											buildPurchaseSection(panel8);
											panel8.recycle();
										}
										panel7.recycle();
									}
									evenRowList.recycle();
								}
								// Added after the even template, so the grid's children end with
								// the odd template and then the drop row.
								buildOddRowList(itemGrid);
								buildDropZone(itemGrid);
								itemGrid.recycle();
							}
							// The currency row goes into panel6 after the item grid.
							buildKamasRow(panel6);
							panel6.recycle();
						}
						panel5.recycle();
					}
					panel4.recycle();
				}
				panel3.recycle();
			}
			panel1.recycle();
		}
		// Remaining window children, in order: a panel holding only a positioner, the close
		// button, a bare positioner, then the two popups. The popup builders push and pop their
		// own child maps, so the stack top is processMap again when build returns.
		buildSpacerPanel(window);
		buildCloseButton(window);
		buildOffsetSpacer(window);
		buildItemDetailPopup(window);
		buildItemSimplePopup(window);
		// The window is recycled and then returned; build hands back this same object.
		window.recycle();
		return window;
	}

	/**
	 * Adds to parent a FieldBinding that sets the text attribute from the quantity field and
	 * returns that binding after recycling it. The map comes from the top of elementStack, so this
	 * has to run while build or a popup builder has pushed one.
	 */
	public UiElement addQuantityText(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.init();
		fieldBinding.setElementMap(currentElementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("quantity");
		parent.addChild(fieldBinding);
		fieldBinding.afterAdd();
		fieldBinding.recycle();
		return fieldBinding;
	}

	/**
	 * Adds a Positioner anchored SOUTH_WEST to parent and returns it after recycling; it sets no
	 * size or offsets, unlike the close-button positioner.
	 */
	public UiElement addAlignedBox(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(currentElementMap);
		positioner.setAlign(Anchor.SOUTH_WEST);
		parent.addChild(positioner);
		positioner.afterAdd();
		positioner.recycle();
		return positioner;
	}

	/**
	 * The parent must be a PlacedWidget, or the cast throws ClassCastException. The parent's own
	 * Appearance gets a left padding of 5 (Insets 0, 5, 0, 0).
	 */
	public UiElement addLeftPaddedStyle(UiElement parent) {
		// Peeking instead of taking a map parameter means the padding is bound to whichever map is
		// on top at call time; from build that is processMap.
		ElementMap currentElementMap = elementStack.peek();
		Appearance appearance = ((PlacedWidget) parent).getAppearance();
		appearance.setElementMap(currentElementMap);
		// The appearance is taken from parent and then added back to parent as a child, the same
		// pairing used for every Appearance in build.
		parent.addChild(appearance);
		appearance.afterAdd();
		{
			Padding padding = Padding.checkOut();
			padding.setElementMap(currentElementMap);
			padding.setInsets(new Insets(0, 5, 0, 0));
			appearance.addChild(padding);
			padding.afterAdd();
			padding.recycle();
		}
		// Returns the appearance, not the padding added under it, after recycling it.
		appearance.recycle();
		return appearance;
	}

	/**
	 * Builds the text column of the even row and stores it under itemListContainer: the item name
	 * label, then a row (panel1) with a pack-type box, a price box with its icon and a group with
	 * the preview button. buildOddRowList builds the same content inline, delegating only the
	 * preview button's padding and popup to addPaddingStyle and buildStuffPreviewPopup.
	 */
	public UiElement buildItemListContainer(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		// The odd template stores its own container under the same key in the same map, so after
		// build has run both templates have written itemListContainer.
		String elvarName16 = "itemListContainer";
		ContainerWidget container = ContainerWidget.checkOut();
		container.setElementMap(currentElementMap);
		if (currentElementMap != null && elvarName16 != null) {
			currentElementMap.put(elvarName16, container);
		}
		parent.addChild(container);
		container.afterAdd();
		{
			Appearance appearance0 = container.getAppearance();
			appearance0.setElementMap(currentElementMap);
			container.addChild(appearance0);
			appearance0.afterAdd();
			{
				// This appearance carries a PaddingElement of 3 above and below and 5 left and
				// right and, after it, a Padding of zero on every side.
				PaddingElement paddingElement0 = new PaddingElement();
				paddingElement0.init();
				paddingElement0.setElementMap(currentElementMap);
				paddingElement0.setInsets(new Insets(3, 5, 3, 5));
				appearance0.addChild(paddingElement0);
				paddingElement0.afterAdd();
				paddingElement0.recycle();
			}
			{
				Padding padding0 = Padding.checkOut();
				padding0.setElementMap(currentElementMap);
				padding0.setInsets(new Insets(0, 0, 0, 0));
				appearance0.addChild(padding0);
				padding0.afterAdd();
				padding0.recycle();
			}
			appearance0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			container.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			BasicLabel textLabel0 = new BasicLabel();
			textLabel0.init();
			textLabel0.setElementMap(currentElementMap);
			textLabel0.setStyle("whiteBold");
			// Name label capped at 230 wide, padded 3 below and aligned west, with its text from
			// the row's name field.
			textLabel0.setMaxWidth(230);
			container.addChild(textLabel0);
			textLabel0.afterAdd();
			{
				Appearance appearance1 = textLabel0.getAppearance();
				appearance1.setElementMap(currentElementMap);
				textLabel0.addChild(appearance1);
				appearance1.afterAdd();
				{
					Padding padding1 = Padding.checkOut();
					padding1.setElementMap(currentElementMap);
					padding1.setInsets(new Insets(0, 0, 3, 0));
					appearance1.addChild(padding1);
					padding1.afterAdd();
					padding1.recycle();
				}
				{
					// Same locked-dependent modulationColor binding as the header title, with the
					// same two value strings and IsTrueCondition.
					DataBinding binding0 = DataBinding.checkOut();
					binding0.setElementMap(currentElementMap);
					binding0.setName("flea");
					binding0.setAttribute("modulationColor");
					binding0.setField("currentFlea/locked");
					appearance1.addChild(binding0);
					binding0.afterAdd();
					{
						ConditionBlock condition0 = new ConditionBlock();
						condition0.init();
						condition0.setElementMap(currentElementMap);
						condition0.setValue("0.7,0.7,0.7");
						condition0.setElseValue("1,1,1");
						binding0.addChild(condition0);
						condition0.afterAdd();
						{
							IsTrueCondition comparison0 = new IsTrueCondition();
							comparison0.init();
							comparison0.setElementMap(currentElementMap);
							condition0.addChild(comparison0);
							comparison0.afterAdd();
							comparison0.recycle();
						}
						condition0.recycle();
					}
					binding0.recycle();
				}
				appearance1.recycle();
			}
			{
				Aligner aligner1 = new Aligner();
				aligner1.init();
				aligner1.setElementMap(currentElementMap);
				aligner1.setAlign(CompassAnchor.WEST);
				textLabel0.addChild(aligner1);
				aligner1.afterAdd();
				aligner1.recycle();
			}
			{
				FieldBinding fieldBinding1 = new FieldBinding();
				fieldBinding1.init();
				fieldBinding1.setElementMap(currentElementMap);
				fieldBinding1.setAttribute("text");
				fieldBinding1.setField("name");
				textLabel0.addChild(fieldBinding1);
				fieldBinding1.afterAdd();
				fieldBinding1.recycle();
			}
			textLabel0.recycle();
		}
		{
			// panel1 holds three parts in order: the pack-type box (50 wide, not expandable), the
			// price box (75 wide) and the group holding the preview controls.
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			container.addChild(panel1);
			panel1.afterAdd();
			{
				ContainerWidget panel2 = ContainerWidget.checkOut();
				panel2.setElementMap(currentElementMap);
				panel2.setStyle("backgroundPopupLight");
				panel2.setExpandable(false);
				panel2.setPrefSize(new ExtendedDimension(50, 0));
				panel1.addChild(panel2);
				panel2.afterAdd();
				{
					Aligner aligner2 = new Aligner();
					aligner2.init();
					aligner2.setElementMap(currentElementMap);
					aligner2.setAlign(CompassAnchor.CENTER);
					panel2.addChild(aligner2);
					aligner2.afterAdd();
					aligner2.recycle();
				}
				{
					Appearance appearance2 = panel2.getAppearance();
					appearance2.setElementMap(currentElementMap);
					// Modulation color with the first three components at 1f and the last at 0.8f;
					// the price box below uses the same value.
					appearance2.setModulationColor(new Color2(1f, 1f, 1f, 0.8f));
					panel2.addChild(appearance2);
					appearance2.afterAdd();
					appearance2.recycle();
				}
				{
					BasicLabel textLabel1 = new BasicLabel();
					textLabel1.init();
					textLabel1.setElementMap(currentElementMap);
					textLabel1.setStyle("whiteBold");
					textLabel1.setExpandable(false);
					panel2.addChild(textLabel1);
					textLabel1.afterAdd();
					{
						FieldBinding fieldBinding2 = new FieldBinding();
						fieldBinding2.init();
						fieldBinding2.setElementMap(currentElementMap);
						fieldBinding2.setAttribute("text");
						fieldBinding2.setField("packType");
						textLabel1.addChild(fieldBinding2);
						fieldBinding2.afterAdd();
						fieldBinding2.recycle();
					}
					textLabel1.recycle();
				}
				panel2.recycle();
			}
			{
				ContainerWidget panel3 = ContainerWidget.checkOut();
				panel3.setElementMap(currentElementMap);
				panel3.setStyle("backgroundPopupLight");
				panel3.setPrefSize(new ExtendedDimension(75, 0));
				panel1.addChild(panel3);
				panel3.afterAdd();
				{
					Aligner aligner3 = new Aligner();
					aligner3.init();
					aligner3.setElementMap(currentElementMap);
					aligner3.setAlign(CompassAnchor.CENTER);
					panel3.addChild(aligner3);
					aligner3.afterAdd();
					aligner3.recycle();
				}
				{
					Appearance appearance3 = panel3.getAppearance();
					appearance3.setElementMap(currentElementMap);
					appearance3.setModulationColor(new Color2(1f, 1f, 1f, 0.8f));
					panel3.addChild(appearance3);
					appearance3.afterAdd();
					{
						PaddingElement paddingElement1 = new PaddingElement();
						paddingElement1.init();
						paddingElement1.setElementMap(currentElementMap);
						// The price box's appearance carries a PaddingElement of 5 left and 5
						// right and a Padding of 50 on the left only.
						paddingElement1.setInsets(new Insets(0, 5, 0, 5));
						appearance3.addChild(paddingElement1);
						paddingElement1.afterAdd();
						paddingElement1.recycle();
					}
					{
						Padding padding2 = Padding.checkOut();
						padding2.setElementMap(currentElementMap);
						padding2.setInsets(new Insets(0, 50, 0, 0));
						appearance3.addChild(padding2);
						padding2.afterAdd();
						padding2.recycle();
					}
					appearance3.recycle();
				}
				{
					BasicLabel textLabel2 = new BasicLabel();
					textLabel2.init();
					textLabel2.setElementMap(currentElementMap);
					textLabel2.setStyle("whiteBold");
					panel3.addChild(textLabel2);
					textLabel2.afterAdd();
					{
						Appearance appearance4 = textLabel2.getAppearance();
						// The cast below requires the label's appearance to be an
						// AlignableAppearance; any other type throws ClassCastException there. The
						// price text is aligned east and padded 2 on the right.
						appearance4.setElementMap(currentElementMap);
						((AlignableAppearance) appearance4)
								.setAlign(CompassAnchor.EAST);
						textLabel2.addChild(appearance4);
						appearance4.afterAdd();
						{
							Padding padding3 = Padding.checkOut();
							padding3.setElementMap(currentElementMap);
							padding3.setInsets(new Insets(0, 0, 0, 2));
							appearance4.addChild(padding3);
							padding3.afterAdd();
							padding3.recycle();
						}
						appearance4.recycle();
					}
					{
						FieldBinding fieldBinding3 = new FieldBinding();
						fieldBinding3.init();
						fieldBinding3.setElementMap(currentElementMap);
						fieldBinding3.setAttribute("text");
						// Price text comes from the formatedPrice field; the icon styled kamas
						// follows it in the same 75-wide box.
						fieldBinding3.setField("formatedPrice");
						textLabel2.addChild(fieldBinding3);
						fieldBinding3.afterAdd();
						fieldBinding3.recycle();
					}
					textLabel2.recycle();
				}
				{
					Icon icon0 = new Icon();
					icon0.init();
					icon0.setElementMap(currentElementMap);
					icon0.setStyle("kamas");
					icon0.setExpandable(false);
					panel3.addChild(icon0);
					icon0.afterAdd();
					icon0.recycle();
				}
				panel3.recycle();
			}
			{
				ContainerWidget panel4 = ContainerWidget.checkOut();
				panel4.setElementMap(currentElementMap);
				panel4.setExpandable(false);
				panel1.addChild(panel4);
				panel4.afterAdd();
				{
					// This group, the webShopItem panel and the preview button, is shown according
					// to canBeEquiped; its first children are that binding, a center aligner and a
					// content sizer.
					FieldBinding fieldBinding4 = new FieldBinding();
					fieldBinding4.init();
					fieldBinding4.setElementMap(currentElementMap);
					fieldBinding4.setAttribute("visible");
					fieldBinding4.setField("canBeEquiped");
					panel4.addChild(fieldBinding4);
					fieldBinding4.afterAdd();
					fieldBinding4.recycle();
				}
				{
					Aligner aligner4 = new Aligner();
					aligner4.init();
					aligner4.setElementMap(currentElementMap);
					aligner4.setAlign(CompassAnchor.CENTER);
					panel4.addChild(aligner4);
					aligner4.afterAdd();
					aligner4.recycle();
				}
				{
					ContentSizer sizer0 = new ContentSizer();
					sizer0.init();
					sizer0.setAdaptToContentSize(true);
					panel4.addChild(sizer0);
					sizer0.afterAdd();
					sizer0.recycle();
				}
				{
					// webShopItem panel, not expandable, with a four-component modulation color
					// and a 100f by 100f positioner; it comes before the preview button in the
					// canBeEquiped group.
					ContainerWidget panel5 = ContainerWidget.checkOut();
					panel5.setElementMap(currentElementMap);
					panel5.setStyle("webShopItem");
					panel5.setExpandable(false);
					panel4.addChild(panel5);
					panel5.afterAdd();
					{
						Appearance appearance5 = panel5.getAppearance();
						appearance5.setElementMap(currentElementMap);
						// Modulation color given as four float components, the first three below 1
						// and the last 1f.
						appearance5.setModulationColor(new Color2(0.23529412f,
								0.6f, 0.5686275f, 1f));
						panel5.addChild(appearance5);
						appearance5.afterAdd();
						appearance5.recycle();
					}
					{
						Positioner positioner0 = new Positioner();
						positioner0.init();
						positioner0.setElementMap(currentElementMap);
						positioner0.setSize(new ExtendedDimension(
								100f, 100f));
						panel5.addChild(positioner0);
						positioner0.afterAdd();
						positioner0.recycle();
					}
					panel5.recycle();
				}
				{
					// Preview button with setNonBlocking(false) set explicitly. Its click script
					// opens the preview with fleaItem as argument, and its display and hide
					// actions manage the popup attached to it further down.
					ButtonWidget previewButton = new ButtonWidget();
					previewButton.init();
					previewButton.setElementMap(currentElementMap);
					previewButton.setStyle("StuffPreview");
					previewButton.setNonBlocking(false);
					{
						ClickAction clickAction = new ClickAction();
						clickAction.setScript("wakfu.flea:openStuffPreviewWindow(fleaItem)");
						previewButton.setOnClick(clickAction);
					}
					{
						PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
						// The display script refers to stuffPreviewButtonPopup, the same key used
						// for the Popup further down, so the two strings have to stay in step.
						popupDisplayAction.setScript("popup(stuffPreviewButtonPopup)");
						previewButton.setOnPopupDisplay(popupDisplayAction);
					}
					previewButton.setExpandable(false);
					{
						// The hide script closePopup takes no key, unlike the display script,
						// which names a popup key.
						PopupHideAction popupHideAction = new PopupHideAction();
						popupHideAction.setScript("closePopup");
						previewButton.setOnPopupHide(popupHideAction);
					}
					panel4.addChild(previewButton);
					previewButton.afterAdd();
					{
						Positioner positioner1 = new Positioner();
						positioner1.init();
						positioner1.setElementMap(currentElementMap);
						positioner1.setSize(new ExtendedDimension(100f, 100f));
						previewButton.addChild(positioner1);
						positioner1.afterAdd();
						positioner1.recycle();
					}
					{
						Appearance appearance7 = previewButton.getAppearance();
						appearance7.setElementMap(currentElementMap);
						previewButton.addChild(appearance7);
						appearance7.afterAdd();
						{
							Padding padding4 = Padding.checkOut();
							padding4.setElementMap(currentElementMap);
							// 4 on every side: 8 extra horizontally and 8 vertically.
							// addPaddingStyle applies the same insets to the odd row's button.
							padding4.setInsets(new Insets(4, 4, 4, 4));
							appearance7.addChild(padding4);
							padding4.afterAdd();
							padding4.recycle();
						}
						appearance7.recycle();
					}
					{
						// Popup stored under stuffPreviewButtonPopup, aligned north with its hot
						// spot south, and attached as a child of the button rather than of the
						// window.
						String elvarName18 = "stuffPreviewButtonPopup";
						Popup popup = new Popup();
						popup.init();
						popup.setElementMap(currentElementMap);
						if (currentElementMap != null && elvarName18 != null) {
							currentElementMap.put(elvarName18, popup);
						}
						popup.setAlign(CompassAnchor.NORTH);
						popup.setHotSpotPosition(CompassAnchor.SOUTH);
						previewButton.addChild(popup);
						popup.afterAdd();
						{
							ContainerWidget panel6 = ContainerWidget.checkOut();
							panel6.setElementMap(currentElementMap);
							// Popup content panel with preferred size 10 by 0, a layout aligned
							// west and one information label.
							panel6.setPrefSize(new ExtendedDimension(10, 0));
							panel6.setStyle("popup");
							popup.addChild(panel6);
							panel6.afterAdd();
							{
								LinearLayout layout1 = LinearLayout.checkOut();
								layout1.setAlign(CompassAnchor.WEST);
								panel6.addChild(layout1);
								layout1.afterAdd();
								layout1.recycle();
							}
							{
								BasicLabel textLabel3 = new BasicLabel();
								textLabel3.init();
								textLabel3.setElementMap(currentElementMap);
								textLabel3.setStyle("PopupInformation");
								textLabel3.setExpandable(false);
								// The template string is exactly the placeholder, so replace swaps
								// it for the whole translation: if translate returned 'Preview',
								// the label text would be 'Preview'. String.replace throws
								// NullPointerException if the translation is null.
								textLabel3.setText("%openStuffPreview%".replace(
										"%openStuffPreview%", Translator
												.getInstance().translate(
														"openStuffPreview")));
								panel6.addChild(textLabel3);
								textLabel3.afterAdd();
								{
									Appearance appearance8 = textLabel3.getAppearance();
									appearance8.setElementMap(currentElementMap);
									((AlignableAppearance) appearance8)
											.setAlignment(CompassAnchor.WEST);
									textLabel3.addChild(appearance8);
									appearance8.afterAdd();
									appearance8.recycle();
								}
								textLabel3.recycle();
							}
							panel6.recycle();
						}
						popup.recycle();
					}
					previewButton.recycle();
				}
				panel4.recycle();
			}
			panel1.recycle();
		}
		container.recycle();
		return container;
	}

	/**
	 * Builds the purchase controls of the even row into parent: a non-expandable panel sized to
	 * its content holding a purchase button and an icon. buildPurchasePanel builds the identical
	 * tree for the odd row, including storing its popup under purchasePopup.
	 */
	public UiElement buildPurchaseSection(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			ContentSizer sizer0 = new ContentSizer();
			sizer0.init();
			sizer0.setAdaptToContentSize(true);
			panel0.addChild(sizer0);
			sizer0.afterAdd();
			sizer0.recycle();
		}
		{
			// Purchase button styled Yellow. Its click script passes fleaItem and fleaWindow, the
			// keys of the slot and the window, and its display script names purchasePopup, the key
			// of the popup added below.
			ButtonWidget purchaseButton = new ButtonWidget();
			purchaseButton.init();
			purchaseButton.setElementMap(currentElementMap);
			purchaseButton.setStyle("Yellow");
			purchaseButton.setExpandable(false);
			{
				ClickAction clickAction = new ClickAction();
				clickAction.setScript("wakfu.flea:purchaseItem(fleaItem,fleaWindow)");
				purchaseButton.setOnClick(clickAction);
			}
			{
				PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
				popupDisplayAction.setScript("popup(purchasePopup)");
				purchaseButton.setOnPopupDisplay(popupDisplayAction);
			}
			{
				// Same closePopup hide script as the preview button.
				PopupHideAction popupHideAction = new PopupHideAction();
				popupHideAction.setScript("closePopup");
				purchaseButton.setOnPopupHide(popupHideAction);
			}
			panel0.addChild(purchaseButton);
			purchaseButton.afterAdd();
			{
				Positioner positioner0 = new Positioner();
				positioner0.init();
				positioner0.setElementMap(currentElementMap);
				positioner0.setAlign(Anchor.CENTER);
				// Size 40 by 100f, mixing an int and a float argument; the other positioner sizes
				// in this file use two ints or two floats.
				positioner0.setSize(new ExtendedDimension(40, 100f));
				purchaseButton.addChild(positioner0);
				positioner0.afterAdd();
				positioner0.recycle();
			}
			{
				// buildPurchasePanel stores its popup under this same key, in the same map.
				String elvarName22 = "purchasePopup";
				Popup popup = new Popup();
				popup.init();
				popup.setElementMap(currentElementMap);
				if (currentElementMap != null && elvarName22 != null) {
					currentElementMap.put(elvarName22, popup);
				}
				popup.setAlign(CompassAnchor.NORTH);
				popup.setHotSpotPosition(CompassAnchor.SOUTH);
				purchaseButton.addChild(popup);
				popup.afterAdd();
				{
					// Popup panel styled popup with a non-horizontal layout: the translated buy
					// caption first, then the subscription error line.
					ContainerWidget panel1 = ContainerWidget.checkOut();
					panel1.setElementMap(currentElementMap);
					panel1.setStyle("popup");
					popup.addChild(panel1);
					panel1.afterAdd();
					{
						LinearLayout layout0 = LinearLayout.checkOut();
						layout0.setHorizontal(false);
						panel1.addChild(layout0);
						layout0.afterAdd();
						layout0.recycle();
					}
					{
						BasicLabel textLabel0 = new BasicLabel();
						textLabel0.init();
						textLabel0.setElementMap(currentElementMap);
						textLabel0.setStyle("white");
						// As with the other translated texts, the whole template is the
						// placeholder, so the label shows the translation of buy unchanged.
						textLabel0.setText("%buy%".replace("%buy%", Translator
								.getInstance().translate("buy")));
						textLabel0.setExpandable(false);
						panel1.addChild(textLabel0);
						textLabel0.afterAdd();
						textLabel0.recycle();
					}
					{
						SelectableLabel label0 = new SelectableLabel();
						label0.init();
						label0.setElementMap(currentElementMap);
						label0.setStyle("white");
						label0.setEnableShrinking(false);
						// Second popup line: a non-shrinking label with the translated
						// error.playerNotSubscribed text, centered, colored by an unnamed
						// ColorElement and shown according to subscribedAccount.
						label0.setText("%error.playerNotSubscribed%"
								.replace(
										"%error.playerNotSubscribed%",
										Translator
												.getInstance()
												.translate(
														"error.playerNotSubscribed")));
						panel1.addChild(label0);
						label0.afterAdd();
						{
							Appearance appearance1 = label0.getAppearance();
							appearance1.setElementMap(currentElementMap);
							((AlignableAppearance) appearance1)
									.setAlignment(CompassAnchor.CENTER);
							label0.addChild(appearance1);
							appearance1.afterAdd();
							{
								ColorElement color0 = ColorElement.checkOut();
								color0.setElementMap(currentElementMap);
								color0.setColor(new Color2(1f, 0f, 0f, 1f));
								appearance1.addChild(color0);
								color0.afterAdd();
								color0.recycle();
							}
							appearance1.recycle();
						}
						{
							// The binding names only the source subscribedAccount and no field.
							// Under its ConditionBlock is an IsNotTrueCondition with no operand of
							// its own, so it is checked against that bound value.
							DataBinding binding0 = DataBinding.checkOut();
							binding0.setElementMap(currentElementMap);
							binding0.setAttribute("visible");
							binding0.setName("subscribedAccount");
							label0.addChild(binding0);
							binding0.afterAdd();
							{
								ConditionBlock condition0 = new ConditionBlock();
								condition0.init();
								condition0.setElementMap(currentElementMap);
								binding0.addChild(condition0);
								condition0.afterAdd();
								{
									IsNotTrueCondition check1 = new IsNotTrueCondition();
									check1.init();
									check1.setElementMap(currentElementMap);
									condition0.addChild(check1);
									check1.afterAdd();
									check1.recycle();
								}
								condition0.recycle();
							}
							binding0.recycle();
						}
						label0.recycle();
					}
					panel1.recycle();
				}
				popup.recycle();
			}
			{
				// Drives enabled from currentFlea/locked through an AndCondition of two parts: an
				// IsNotTrueCondition with no operand of its own and an IsTrueCondition whose
				// compared value comes from the subscribedAccount binding under it.
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("flea");
				binding1.setAttribute("enabled");
				binding1.setField("currentFlea/locked");
				purchaseButton.addChild(binding1);
				binding1.afterAdd();
				{
					ConditionBlock condition1 = new ConditionBlock();
					condition1.init();
					condition1.setElementMap(currentElementMap);
					binding1.addChild(condition1);
					condition1.afterAdd();
					{
						AndCondition andCondition = new AndCondition();
						andCondition.init();
						andCondition.setElementMap(currentElementMap);
						condition1.addChild(andCondition);
						andCondition.afterAdd();
						{
							IsNotTrueCondition check2 = new IsNotTrueCondition();
							check2.init();
							check2.setElementMap(currentElementMap);
							andCondition.addChild(check2);
							check2.afterAdd();
							check2.recycle();
						}
						{
							IsTrueCondition comparison0 = new IsTrueCondition();
							comparison0.init();
							comparison0.setElementMap(currentElementMap);
							andCondition.addChild(comparison0);
							comparison0.afterAdd();
							{
								DataBinding binding2 = DataBinding.checkOut();
								binding2.setElementMap(currentElementMap);
								// comparedValue is the attribute this binding fills on the
								// IsTrueCondition, so that half of the AndCondition takes its
								// compared value from subscribedAccount rather than from the
								// locked field.
								binding2.setAttribute("comparedValue");
								binding2.setName("subscribedAccount");
								comparison0.addChild(binding2);
								binding2.afterAdd();
								binding2.recycle();
							}
							comparison0.recycle();
						}
						andCondition.recycle();
					}
					condition1.recycle();
				}
				binding1.recycle();
			}
			purchaseButton.recycle();
		}
		{
			// Non-blocking 32 by 32 icon styled TaxProtectorManagement, centered by its positioner
			// and placed after the button in panel0.
			Icon icon0 = new Icon();
			icon0.init();
			icon0.setElementMap(currentElementMap);
			icon0.setDisplaySize(new ExtendedDimension(32, 32));
			icon0.setStyle("TaxProtectorManagement");
			icon0.setNonBlocking(true);
			panel0.addChild(icon0);
			icon0.afterAdd();
			{
				Positioner positioner1 = new Positioner();
				positioner1.init();
				positioner1.setElementMap(currentElementMap);
				positioner1.setAlign(Anchor.CENTER);
				icon0.addChild(positioner1);
				positioner1.afterAdd();
				positioner1.recycle();
			}
			icon0.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Builds the odd-row template into parent and returns it. Its handlers carry the same three
	 * scripts as the even row, its condition uses the key oddIndex and its body fill is 0.55,
	 * 0.57, 0.57, 1. The body's children are the icon group, the text column stored as
	 * itemListContainer and the purchase controls from buildPurchasePanel, attached directly to
	 * the body panel.
	 */
	public UiElement buildOddRowList(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ListItemRenderer oddRowList = new ListItemRenderer();
		oddRowList.init();
		oddRowList.setElementMap(currentElementMap);
		{
			ItemClickAction itemClickAction = new ItemClickAction();
			itemClickAction.setScript("wakfu.flea:selectItem(fleaWindow)");
			oddRowList.setOnItemClick(itemClickAction);
		}
		{
			ItemOverTooltipProvider itemOverAction = new ItemOverTooltipProvider();
			itemOverAction.setScript("wakfu.flea:showItemDetailPopup(fleaWindow)");
			oddRowList.setOnItemOver(itemOverAction);
		}
		{
			ItemOutPacket itemOutAction = new ItemOutPacket();
			itemOutAction.setScript("wakfu.flea:showItemDetailPopup(fleaWindow)");
			oddRowList.setOnItemOut(itemOutAction);
		}
		parent.addChild(oddRowList);
		oddRowList.afterAdd();
		{
			ConditionBlock condition0 = new ConditionBlock();
			condition0.init();
			condition0.setElementMap(currentElementMap);
			oddRowList.addChild(condition0);
			condition0.afterAdd();
			{
				AndCondition andCondition = new AndCondition();
				andCondition.init();
				andCondition.setElementMap(currentElementMap);
				condition0.addChild(andCondition);
				andCondition.afterAdd();
				{
					Wrapper wrapper = new Wrapper();
					wrapper.init();
					wrapper.setElementMap(currentElementMap);
					andCondition.addChild(wrapper);
					wrapper.afterAdd();
					{
						Placeholder placeholder0 = new Placeholder();
						placeholder0.init();
						placeholder0.setElementMap(currentElementMap);
						wrapper.addChild(placeholder0);
						placeholder0.afterAdd();
						placeholder0.recycle();
					}
					wrapper.recycle();
				}
				{
					IndexCondition indexCondition = new IndexCondition();
					indexCondition.init();
					indexCondition.setElementMap(currentElementMap);
					// oddIndex is the only value in this condition tree that differs from the even
					// template's.
					indexCondition.setKey("oddIndex");
					andCondition.addChild(indexCondition);
					indexCondition.afterAdd();
					{
						IsTrueCondition comparison0 = new IsTrueCondition();
						comparison0.init();
						comparison0.setElementMap(currentElementMap);
						indexCondition.addChild(comparison0);
						comparison0.afterAdd();
						comparison0.recycle();
					}
					indexCondition.recycle();
				}
				andCondition.recycle();
			}
			condition0.recycle();
		}
		{
			// Second slot stored as fleaItem in the same map: the even-row slot was stored first,
			// from build, under this same key.
			String elvarName27 = "fleaItem";
			NamedSlot fleaItemSlot = new NamedSlot();
			fleaItemSlot.init();
			fleaItemSlot.setElementMap(currentElementMap);
			if (currentElementMap != null && elvarName27 != null) {
				currentElementMap.put(elvarName27, fleaItemSlot);
			}
			oddRowList.addChild(fleaItemSlot);
			fleaItemSlot.afterAdd();
			{
				FieldBinding fieldBinding1 = new FieldBinding();
				fieldBinding1.init();
				fieldBinding1.setElementMap(currentElementMap);
				fieldBinding1.setAttribute("value");
				fleaItemSlot.addChild(fieldBinding1);
				fieldBinding1.afterAdd();
				fieldBinding1.recycle();
			}
			fleaItemSlot.recycle();
		}
		{
			// Row body: the fill, then icon group panel1, text column panel4 and, from
			// buildPurchasePanel, the purchase controls. There is no LinearLayout on this panel,
			// unlike the even row body.
			ContainerWidget panel0 = ContainerWidget.checkOut();
			panel0.setElementMap(currentElementMap);
			oddRowList.addChild(panel0);
			panel0.afterAdd();
			{
				Appearance appearance1 = panel0.getAppearance();
				appearance1.setElementMap(currentElementMap);
				panel0.addChild(appearance1);
				appearance1.afterAdd();
				{
					ColorFill colorFill = new ColorFill();
					colorFill.init();
					colorFill.setElementMap(currentElementMap);
					// Fill components 0.55, 0.57, 0.57, 1, against 0.43, 0.47, 0.47, 1 for the
					// even row.
					colorFill.setColor(new Color2(0.55f, 0.57f, 0.57f, 1f));
					appearance1.addChild(colorFill);
					colorFill.afterAdd();
					colorFill.recycle();
				}
				appearance1.recycle();
			}
			{
				// Icon group: non-expandable and sized to content, holding the background, the
				// perfect overlay and the quantity label, like panel9 in the even row.
				ContainerWidget panel1 = ContainerWidget.checkOut();
				panel1.setElementMap(currentElementMap);
				panel1.setExpandable(false);
				panel0.addChild(panel1);
				panel1.afterAdd();
				{
					ContentSizer sizer0 = new ContentSizer();
					sizer0.init();
					sizer0.setAdaptToContentSize(true);
					panel1.addChild(sizer0);
					sizer0.afterAdd();
					sizer0.recycle();
				}
				{
					ContainerWidget panel2 = ContainerWidget.checkOut();
					panel2.setElementMap(currentElementMap);
					panel2.setNonBlocking(true);
					panel2.setStyle("itemBackground");
					// 38 by 38 background around a 32 by 32 icon; centered, that leaves 3 on each
					// side.
					panel2.setPrefSize(new ExtendedDimension(38, 38));
					panel1.addChild(panel2);
					panel2.afterAdd();
					{
						Positioner positioner0 = new Positioner();
						positioner0.init();
						positioner0.setElementMap(currentElementMap);
						positioner0.setAlign(Anchor.CENTER);
						panel2.addChild(positioner0);
						positioner0.afterAdd();
						positioner0.recycle();
					}
					{
						ContentSizer sizer1 = new ContentSizer();
						sizer1.init();
						panel2.addChild(sizer1);
						sizer1.afterAdd();
						sizer1.recycle();
					}
					{
						Icon icon0 = new Icon();
						icon0.init();
						icon0.setElementMap(currentElementMap);
						icon0.setNonBlocking(true);
						icon0.setDisplaySize(new ExtendedDimension(32, 32));
						panel2.addChild(icon0);
						icon0.afterAdd();
						{
							Positioner positioner1 = new Positioner();
							positioner1.init();
							positioner1.setElementMap(currentElementMap);
							positioner1.setAlign(Anchor.CENTER);
							icon0.addChild(positioner1);
							positioner1.afterAdd();
							positioner1.recycle();
						}
						{
							Sprite sprite0 = Sprite.checkOut();
							sprite0.setElementMap(currentElementMap);
							icon0.addChild(sprite0);
							sprite0.afterAdd();
							{
								FieldBinding fieldBinding2 = new FieldBinding();
								fieldBinding2.init();
								fieldBinding2.setElementMap(currentElementMap);
								fieldBinding2.setAttribute("texture");
								fieldBinding2.setField("iconUrl");
								sprite0.addChild(fieldBinding2);
								fieldBinding2.afterAdd();
								fieldBinding2.recycle();
							}
							sprite0.recycle();
						}
						icon0.recycle();
					}
					panel2.recycle();
				}
				{
					// Perfect-variant overlay, 38 by 38, visible according to isPerfect, as in the
					// even row.
					ContainerWidget panel3 = ContainerWidget.checkOut();
					panel3.setElementMap(currentElementMap);
					panel3.setNonBlocking(true);
					panel3.setStyle("ItemBackgroundPerfectVariant");
					panel1.addChild(panel3);
					panel3.afterAdd();
					{
						Positioner positioner2 = new Positioner();
						positioner2.init();
						positioner2.setElementMap(currentElementMap);
						positioner2.setAlign(Anchor.CENTER);
						positioner2.setSize(new ExtendedDimension(38, 38));
						panel3.addChild(positioner2);
						positioner2.afterAdd();
						positioner2.recycle();
					}
					{
						FieldBinding fieldBinding3 = new FieldBinding();
						fieldBinding3.init();
						fieldBinding3.setElementMap(currentElementMap);
						fieldBinding3.setAttribute("visible");
						fieldBinding3.setField("isPerfect");
						panel3.addChild(fieldBinding3);
						fieldBinding3.afterAdd();
						fieldBinding3.recycle();
					}
					panel3.recycle();
				}
				{
					// Quantity label styled White10Bordered and non-blocking; its children are all
					// added inline here.
					BasicLabel textLabel0 = new BasicLabel();
					textLabel0.init();
					textLabel0.setElementMap(currentElementMap);
					textLabel0.setStyle("White10Bordered");
					textLabel0.setNonBlocking(true);
					panel1.addChild(textLabel0);
					textLabel0.afterAdd();
					{
						// Visible attribute bound to quantity through a ConditionBlock holding the
						// constant '1', as in the even row.
						FieldBinding fieldBinding4 = new FieldBinding();
						fieldBinding4.init();
						fieldBinding4.setElementMap(currentElementMap);
						fieldBinding4.setAttribute("visible");
						fieldBinding4.setField("quantity");
						textLabel0.addChild(fieldBinding4);
						fieldBinding4.afterAdd();
						{
							ConditionBlock condition1 = new ConditionBlock();
							condition1.init();
							condition1.setElementMap(currentElementMap);
							fieldBinding4.addChild(condition1);
							condition1.afterAdd();
							{
								ConstantValue constantValue = new ConstantValue();
								constantValue.init();
								constantValue.setElementMap(currentElementMap);
								constantValue.setValue("1");
								condition1.addChild(constantValue);
								constantValue.afterAdd();
								constantValue.recycle();
							}
							condition1.recycle();
						}
						fieldBinding4.recycle();
					}
					{
						// This text binding, the SOUTH_WEST positioner and the left padding of 5
						// after it are what addQuantityText, addAlignedBox and addLeftPaddedStyle
						// add in the even row, in the same order.
						FieldBinding fieldBinding5 = new FieldBinding();
						fieldBinding5.init();
						fieldBinding5.setElementMap(currentElementMap);
						fieldBinding5.setAttribute("text");
						fieldBinding5.setField("quantity");
						textLabel0.addChild(fieldBinding5);
						fieldBinding5.afterAdd();
						fieldBinding5.recycle();
					}
					{
						Positioner positioner3 = new Positioner();
						positioner3.init();
						positioner3.setElementMap(currentElementMap);
						positioner3.setAlign(Anchor.SOUTH_WEST);
						textLabel0.addChild(positioner3);
						positioner3.afterAdd();
						positioner3.recycle();
					}
					{
						Appearance appearance2 = textLabel0.getAppearance();
						appearance2.setElementMap(currentElementMap);
						textLabel0.addChild(appearance2);
						appearance2.afterAdd();
						{
							Padding padding0 = Padding.checkOut();
							padding0.setElementMap(currentElementMap);
							padding0.setInsets(new Insets(0, 5, 0, 0));
							appearance2.addChild(padding0);
							padding0.afterAdd();
							padding0.recycle();
						}
						appearance2.recycle();
					}
					textLabel0.recycle();
				}
				panel1.recycle();
			}
			{
				// Inline copy of buildItemListContainer's tree, stored under the same
				// itemListContainer key; only the preview button's padding and popup are delegated
				// to helpers.
				String elvarName32 = "itemListContainer";
				ContainerWidget panel4 = ContainerWidget.checkOut();
				panel4.setElementMap(currentElementMap);
				if (currentElementMap != null && elvarName32 != null) {
					currentElementMap.put(elvarName32, panel4);
				}
				panel0.addChild(panel4);
				panel4.afterAdd();
				{
					Appearance appearance3 = panel4.getAppearance();
					appearance3.setElementMap(currentElementMap);
					panel4.addChild(appearance3);
					appearance3.afterAdd();
					{
						PaddingElement paddingElement1 = new PaddingElement();
						paddingElement1.init();
						paddingElement1.setElementMap(currentElementMap);
						// 3 above and below and 5 left and right on the PaddingElement, then an
						// all-zero Padding, as in buildItemListContainer.
						paddingElement1.setInsets(new Insets(3, 5, 3, 5));
						appearance3.addChild(paddingElement1);
						paddingElement1.afterAdd();
						paddingElement1.recycle();
					}
					{
						Padding padding1 = Padding.checkOut();
						padding1.setElementMap(currentElementMap);
						padding1.setInsets(new Insets(0, 0, 0, 0));
						appearance3.addChild(padding1);
						padding1.afterAdd();
						padding1.recycle();
					}
					appearance3.recycle();
				}
				{
					LinearLayout layout1 = LinearLayout.checkOut();
					layout1.setHorizontal(false);
					panel4.addChild(layout1);
					layout1.afterAdd();
					layout1.recycle();
				}
				{
					BasicLabel textLabel1 = new BasicLabel();
					textLabel1.init();
					textLabel1.setElementMap(currentElementMap);
					textLabel1.setStyle("whiteBold");
					textLabel1.setMaxWidth(230);
					panel4.addChild(textLabel1);
					textLabel1.afterAdd();
					{
						Appearance appearance4 = textLabel1.getAppearance();
						appearance4.setElementMap(currentElementMap);
						textLabel1.addChild(appearance4);
						appearance4.afterAdd();
						{
							Padding padding2 = Padding.checkOut();
							padding2.setElementMap(currentElementMap);
							padding2.setInsets(new Insets(0, 0, 3, 0));
							appearance4.addChild(padding2);
							padding2.afterAdd();
							padding2.recycle();
						}
						{
							// Same locked-dependent modulationColor binding and value strings as
							// in the header and the even row.
							DataBinding binding0 = DataBinding.checkOut();
							binding0.setElementMap(currentElementMap);
							binding0.setName("flea");
							binding0.setAttribute("modulationColor");
							binding0.setField("currentFlea/locked");
							appearance4.addChild(binding0);
							binding0.afterAdd();
							{
								ConditionBlock condition2 = new ConditionBlock();
								condition2.init();
								condition2.setElementMap(currentElementMap);
								condition2.setValue("0.7,0.7,0.7");
								condition2.setElseValue("1,1,1");
								binding0.addChild(condition2);
								condition2.afterAdd();
								{
									IsTrueCondition comparison1 = new IsTrueCondition();
									comparison1.init();
									comparison1.setElementMap(currentElementMap);
									condition2.addChild(comparison1);
									comparison1.afterAdd();
									comparison1.recycle();
								}
								condition2.recycle();
							}
							binding0.recycle();
						}
						appearance4.recycle();
					}
					{
						Aligner aligner1 = new Aligner();
						aligner1.init();
						aligner1.setElementMap(currentElementMap);
						aligner1.setAlign(CompassAnchor.WEST);
						textLabel1.addChild(aligner1);
						aligner1.afterAdd();
						aligner1.recycle();
					}
					{
						FieldBinding fieldBinding6 = new FieldBinding();
						fieldBinding6.init();
						fieldBinding6.setElementMap(currentElementMap);
						fieldBinding6.setAttribute("text");
						fieldBinding6.setField("name");
						textLabel1.addChild(fieldBinding6);
						fieldBinding6.afterAdd();
						fieldBinding6.recycle();
					}
					textLabel1.recycle();
				}
				{
					ContainerWidget panel5 = ContainerWidget.checkOut();
					panel5.setElementMap(currentElementMap);
					panel4.addChild(panel5);
					panel5.afterAdd();
					{
						ContainerWidget panel6 = ContainerWidget.checkOut();
						panel6.setElementMap(currentElementMap);
						panel6.setStyle("backgroundPopupLight");
						panel6.setExpandable(false);
						panel6.setPrefSize(new ExtendedDimension(50, 0));
						panel5.addChild(panel6);
						panel6.afterAdd();
						{
							Aligner aligner2 = new Aligner();
							aligner2.init();
							aligner2.setElementMap(currentElementMap);
							aligner2.setAlign(CompassAnchor.CENTER);
							panel6.addChild(aligner2);
							aligner2.afterAdd();
							aligner2.recycle();
						}
						{
							Appearance appearance5 = panel6.getAppearance();
							appearance5.setElementMap(currentElementMap);
							appearance5.setModulationColor(new Color2(1f, 1f, 1f, 0.8f));
							panel6.addChild(appearance5);
							appearance5.afterAdd();
							appearance5.recycle();
						}
						{
							BasicLabel textLabel2 = new BasicLabel();
							textLabel2.init();
							textLabel2.setElementMap(currentElementMap);
							textLabel2.setStyle("whiteBold");
							textLabel2.setExpandable(false);
							panel6.addChild(textLabel2);
							textLabel2.afterAdd();
							{
								FieldBinding fieldBinding7 = new FieldBinding();
								fieldBinding7.init();
								fieldBinding7.setElementMap(currentElementMap);
								fieldBinding7.setAttribute("text");
								fieldBinding7.setField("packType");
								textLabel2.addChild(fieldBinding7);
								fieldBinding7.afterAdd();
								fieldBinding7.recycle();
							}
							textLabel2.recycle();
						}
						panel6.recycle();
					}
					{
						ContainerWidget panel7 = ContainerWidget.checkOut();
						panel7.setElementMap(currentElementMap);
						panel7.setStyle("backgroundPopupLight");
						panel7.setPrefSize(new ExtendedDimension(75, 0));
						panel5.addChild(panel7);
						panel7.afterAdd();
						{
							Aligner aligner3 = new Aligner();
							aligner3.init();
							aligner3.setElementMap(currentElementMap);
							aligner3.setAlign(CompassAnchor.CENTER);
							panel7.addChild(aligner3);
							aligner3.afterAdd();
							aligner3.recycle();
						}
						{
							Appearance appearance6 = panel7.getAppearance();
							appearance6.setElementMap(currentElementMap);
							appearance6.setModulationColor(new Color2(1f, 1f, 1f, 0.8f));
							panel7.addChild(appearance6);
							appearance6.afterAdd();
							{
								PaddingElement paddingElement2 = new PaddingElement();
								paddingElement2.init();
								paddingElement2.setElementMap(currentElementMap);
								paddingElement2.setInsets(new Insets(0, 5, 0, 5));
								appearance6.addChild(paddingElement2);
								paddingElement2.afterAdd();
								paddingElement2.recycle();
							}
							{
								Padding padding3 = Padding.checkOut();
								padding3.setElementMap(currentElementMap);
								// Padding of 50 on the left only, beside a PaddingElement of 5 on
								// each side, as in the even row's price box.
								padding3.setInsets(new Insets(0, 50, 0, 0));
								appearance6.addChild(padding3);
								padding3.afterAdd();
								padding3.recycle();
							}
							appearance6.recycle();
						}
						{
							BasicLabel textLabel3 = new BasicLabel();
							textLabel3.init();
							textLabel3.setElementMap(currentElementMap);
							textLabel3.setStyle("whiteBold");
							panel7.addChild(textLabel3);
							textLabel3.afterAdd();
							{
								Appearance appearance7 = textLabel3.getAppearance();
								// The cast that follows requires an AlignableAppearance; another
								// appearance type throws ClassCastException.
								appearance7.setElementMap(currentElementMap);
								((AlignableAppearance) appearance7)
										.setAlign(CompassAnchor.EAST);
								textLabel3.addChild(appearance7);
								appearance7.afterAdd();
								{
									Padding padding4 = Padding.checkOut();
									padding4.setElementMap(currentElementMap);
									padding4.setInsets(new Insets(0, 0, 0, 2));
									appearance7.addChild(padding4);
									padding4.afterAdd();
									padding4.recycle();
								}
								appearance7.recycle();
							}
							{
								FieldBinding fieldBinding8 = new FieldBinding();
								fieldBinding8.init();
								fieldBinding8.setElementMap(currentElementMap);
								fieldBinding8.setAttribute("text");
								fieldBinding8.setField("formatedPrice");
								textLabel3.addChild(fieldBinding8);
								fieldBinding8.afterAdd();
								fieldBinding8.recycle();
							}
							textLabel3.recycle();
						}
						{
							Icon icon1 = new Icon();
							icon1.init();
							icon1.setElementMap(currentElementMap);
							icon1.setStyle("kamas");
							icon1.setExpandable(false);
							panel7.addChild(icon1);
							icon1.afterAdd();
							icon1.recycle();
						}
						panel7.recycle();
					}
					{
						ContainerWidget panel8 = ContainerWidget.checkOut();
						panel8.setElementMap(currentElementMap);
						panel8.setExpandable(false);
						panel5.addChild(panel8);
						panel8.afterAdd();
						{
							FieldBinding fieldBinding9 = new FieldBinding();
							fieldBinding9.init();
							fieldBinding9.setElementMap(currentElementMap);
							fieldBinding9.setAttribute("visible");
							// Shown according to canBeEquiped, as in the even row; the group holds
							// the webShopItem panel and the preview button.
							fieldBinding9.setField("canBeEquiped");
							panel8.addChild(fieldBinding9);
							fieldBinding9.afterAdd();
							fieldBinding9.recycle();
						}
						{
							Aligner aligner4 = new Aligner();
							aligner4.init();
							aligner4.setElementMap(currentElementMap);
							aligner4.setAlign(CompassAnchor.CENTER);
							panel8.addChild(aligner4);
							aligner4.afterAdd();
							aligner4.recycle();
						}
						{
							ContentSizer sizer2 = new ContentSizer();
							sizer2.init();
							sizer2.setAdaptToContentSize(true);
							panel8.addChild(sizer2);
							sizer2.afterAdd();
							sizer2.recycle();
						}
						{
							ContainerWidget panel9 = ContainerWidget.checkOut();
							panel9.setElementMap(currentElementMap);
							panel9.setStyle("webShopItem");
							panel9.setExpandable(false);
							panel8.addChild(panel9);
							panel9.afterAdd();
							{
								Appearance appearance8 = panel9.getAppearance();
								appearance8.setElementMap(currentElementMap);
								appearance8.setModulationColor(new Color2(0.23529412f,
										0.6f, 0.5686275f, 1f));
								panel9.addChild(appearance8);
								appearance8.afterAdd();
								appearance8.recycle();
							}
							{
								Positioner positioner4 = new Positioner();
								positioner4.init();
								positioner4.setElementMap(currentElementMap);
								positioner4.setSize(new ExtendedDimension(
										100f, 100f));
								panel9.addChild(positioner4);
								positioner4.afterAdd();
								positioner4.recycle();
							}
							panel9.recycle();
						}
						{
							// Preview button set up like the even row's; its padding and popup
							// come from addPaddingStyle and buildStuffPreviewPopup below.
							ButtonWidget previewButton = new ButtonWidget();
							previewButton.init();
							previewButton.setElementMap(currentElementMap);
							previewButton.setStyle("StuffPreview");
							previewButton.setNonBlocking(false);
							{
								ClickAction clickAction = new ClickAction();
								clickAction.setScript("wakfu.flea:openStuffPreviewWindow(fleaItem)");
								previewButton.setOnClick(clickAction);
							}
							{
								PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
								popupDisplayAction.setScript("popup(stuffPreviewButtonPopup)");
								previewButton.setOnPopupDisplay(popupDisplayAction);
							}
							previewButton.setExpandable(false);
							{
								PopupHideAction popupHideAction = new PopupHideAction();
								popupHideAction.setScript("closePopup");
								previewButton.setOnPopupHide(popupHideAction);
							}
							panel8.addChild(previewButton);
							previewButton.afterAdd();
							{
								Positioner positioner5 = new Positioner();
								positioner5.init();
								positioner5.setElementMap(currentElementMap);
								positioner5.setSize(new ExtendedDimension(100f,
										100f));
								previewButton.addChild(positioner5);
								positioner5.afterAdd();
								positioner5.recycle();
							}
							{
								Appearance appearance10 = previewButton.getAppearance();
								appearance10.setElementMap(currentElementMap);
								previewButton.addChild(appearance10);
								appearance10.afterAdd();
								// addPaddingStyle adds 4 on every side under this appearance,
								// matching the inline padding of the even row's button.
								addPaddingStyle(appearance10);
								appearance10.recycle();
							}
							{
								// Stores a popup under stuffPreviewButtonPopup, the key that the
								// even row's button also used in the same map.
								buildStuffPreviewPopup(previewButton);
							}
							previewButton.recycle();
						}
						panel8.recycle();
					}
					panel5.recycle();
				}
				panel4.recycle();
			}
			// The purchase controls attach to panel0, the row body, not to an inner panel as in
			// the even row.
			buildPurchasePanel(panel0);
			panel0.recycle();
		}
		oddRowList.recycle();
		return oddRowList;
	}

	/**
	 * Adds a Padding of 4 on every side, 8 per axis in total, to parent and returns it after
	 * recycling; at its one call site the parent is an appearance, not a widget.
	 */
	public UiElement addPaddingStyle(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();
		Padding padding = Padding.checkOut();
		padding.setElementMap(currentElementMap);
		padding.setInsets(new Insets(4, 4, 4, 4));
		parent.addChild(padding);
		padding.afterAdd();
		padding.recycle();
		return padding;
	}

	/**
	 * Builds the preview-button popup into parent and stores it under stuffPreviewButtonPopup:
	 * aligned north with its hot spot south, holding a 10 by 0 popup panel with a west-aligned
	 * layout and one translated information label. The even row builds the same popup inline.
	 */
	public UiElement buildStuffPreviewPopup(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();
		String elvarName38 = "stuffPreviewButtonPopup";
		Popup popup = new Popup();
		popup.init();
		popup.setElementMap(currentElementMap);
		if (currentElementMap != null && elvarName38 != null) {
			currentElementMap.put(elvarName38, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		parent.addChild(popup);
		popup.afterAdd();
		{
			ContainerWidget panel0 = ContainerWidget.checkOut();
			panel0.setElementMap(currentElementMap);
			panel0.setPrefSize(new ExtendedDimension(10, 0));
			panel0.setStyle("popup");
			popup.addChild(panel0);
			panel0.afterAdd();
			{
				LinearLayout layout0 = LinearLayout.checkOut();
				layout0.setAlign(CompassAnchor.WEST);
				panel0.addChild(layout0);
				layout0.afterAdd();
				layout0.recycle();
			}
			{
				BasicLabel textLabel0 = new BasicLabel();
				textLabel0.init();
				textLabel0.setElementMap(currentElementMap);
				textLabel0.setStyle("PopupInformation");
				textLabel0.setExpandable(false);
				// The whole template is the placeholder, so the text is the translation of
				// openStuffPreview unchanged.
				textLabel0.setText("%openStuffPreview%"
						.replace("%openStuffPreview%", Translator
								.getInstance().translate("openStuffPreview")));
				panel0.addChild(textLabel0);
				textLabel0.afterAdd();
				{
					Appearance appearance0 = textLabel0.getAppearance();
					// The cast that follows requires an AlignableAppearance; any other appearance
					// type throws ClassCastException there.
					appearance0.setElementMap(currentElementMap);
					((AlignableAppearance) appearance0)
							.setAlignment(CompassAnchor.WEST);
					textLabel0.addChild(appearance0);
					appearance0.afterAdd();
					appearance0.recycle();
				}
				textLabel0.recycle();
			}
			panel0.recycle();
		}
		popup.recycle();
		return popup;
	}

	/**
	 * Builds the odd row's purchase controls; the tree matches buildPurchaseSection element for
	 * element, including the purchasePopup key, the subscription label and the enabled binding.
	 */
	public UiElement buildPurchasePanel(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			ContentSizer sizer0 = new ContentSizer();
			sizer0.init();
			sizer0.setAdaptToContentSize(true);
			panel0.addChild(sizer0);
			sizer0.afterAdd();
			sizer0.recycle();
		}
		{
			ButtonWidget purchaseButton = new ButtonWidget();
			purchaseButton.init();
			purchaseButton.setElementMap(currentElementMap);
			purchaseButton.setStyle("Yellow");
			purchaseButton.setExpandable(false);
			{
				ClickAction clickAction = new ClickAction();
				// Passes fleaItem and fleaWindow, the keys stored for the slot and the window.
				clickAction.setScript("wakfu.flea:purchaseItem(fleaItem,fleaWindow)");
				purchaseButton.setOnClick(clickAction);
			}
			{
				PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
				popupDisplayAction.setScript("popup(purchasePopup)");
				purchaseButton.setOnPopupDisplay(popupDisplayAction);
			}
			{
				PopupHideAction popupHideAction = new PopupHideAction();
				popupHideAction.setScript("closePopup");
				purchaseButton.setOnPopupHide(popupHideAction);
			}
			panel0.addChild(purchaseButton);
			purchaseButton.afterAdd();
			{
				Positioner positioner0 = new Positioner();
				positioner0.init();
				positioner0.setElementMap(currentElementMap);
				positioner0.setAlign(Anchor.CENTER);
				positioner0.setSize(new ExtendedDimension(40, 100f));
				purchaseButton.addChild(positioner0);
				positioner0.afterAdd();
				positioner0.recycle();
			}
			{
				// Stored under purchasePopup, the key buildPurchaseSection also uses in the same
				// map.
				String elvarName40 = "purchasePopup";
				Popup popup = new Popup();
				popup.init();
				popup.setElementMap(currentElementMap);
				if (currentElementMap != null && elvarName40 != null) {
					currentElementMap.put(elvarName40, popup);
				}
				popup.setAlign(CompassAnchor.NORTH);
				popup.setHotSpotPosition(CompassAnchor.SOUTH);
				purchaseButton.addChild(popup);
				popup.afterAdd();
				{
					ContainerWidget panel1 = ContainerWidget.checkOut();
					panel1.setElementMap(currentElementMap);
					panel1.setStyle("popup");
					popup.addChild(panel1);
					panel1.afterAdd();
					{
						LinearLayout layout0 = LinearLayout.checkOut();
						layout0.setHorizontal(false);
						panel1.addChild(layout0);
						layout0.afterAdd();
						layout0.recycle();
					}
					{
						BasicLabel textLabel0 = new BasicLabel();
						textLabel0.init();
						textLabel0.setElementMap(currentElementMap);
						textLabel0.setStyle("white");
						textLabel0.setText("%buy%".replace("%buy%", Translator
								.getInstance().translate("buy")));
						textLabel0.setExpandable(false);
						panel1.addChild(textLabel0);
						textLabel0.afterAdd();
						textLabel0.recycle();
					}
					{
						SelectableLabel label0 = new SelectableLabel();
						label0.init();
						label0.setElementMap(currentElementMap);
						label0.setStyle("white");
						label0.setEnableShrinking(false);
						label0.setText("%error.playerNotSubscribed%"
								.replace(
										"%error.playerNotSubscribed%",
										Translator
												.getInstance()
												.translate(
														"error.playerNotSubscribed")));
						panel1.addChild(label0);
						label0.afterAdd();
						{
							Appearance appearance1 = label0.getAppearance();
							appearance1.setElementMap(currentElementMap);
							((AlignableAppearance) appearance1)
									.setAlignment(CompassAnchor.CENTER);
							label0.addChild(appearance1);
							appearance1.afterAdd();
							{
								ColorElement color0 = ColorElement.checkOut();
								color0.setElementMap(currentElementMap);
								color0.setColor(new Color2(1f, 0f, 0f, 1f));
								appearance1.addChild(color0);
								color0.afterAdd();
								color0.recycle();
							}
							appearance1.recycle();
						}
						{
							DataBinding binding0 = DataBinding.checkOut();
							binding0.setElementMap(currentElementMap);
							// Names only the source subscribedAccount; the IsNotTrueCondition
							// below has no operand of its own.
							binding0.setAttribute("visible");
							binding0.setName("subscribedAccount");
							label0.addChild(binding0);
							binding0.afterAdd();
							{
								ConditionBlock condition0 = new ConditionBlock();
								condition0.init();
								condition0.setElementMap(currentElementMap);
								binding0.addChild(condition0);
								condition0.afterAdd();
								{
									IsNotTrueCondition check1 = new IsNotTrueCondition();
									check1.init();
									check1.setElementMap(currentElementMap);
									condition0.addChild(check1);
									check1.afterAdd();
									check1.recycle();
								}
								condition0.recycle();
							}
							binding0.recycle();
						}
						label0.recycle();
					}
					panel1.recycle();
				}
				popup.recycle();
			}
			{
				// The enabled state comes from currentFlea/locked combined, through an
				// AndCondition, with a comparison whose compared value is bound to
				// subscribedAccount.
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("flea");
				binding1.setAttribute("enabled");
				binding1.setField("currentFlea/locked");
				purchaseButton.addChild(binding1);
				binding1.afterAdd();
				{
					ConditionBlock condition1 = new ConditionBlock();
					condition1.init();
					condition1.setElementMap(currentElementMap);
					binding1.addChild(condition1);
					condition1.afterAdd();
					{
						AndCondition andCondition = new AndCondition();
						andCondition.init();
						andCondition.setElementMap(currentElementMap);
						condition1.addChild(andCondition);
						andCondition.afterAdd();
						{
							IsNotTrueCondition check2 = new IsNotTrueCondition();
							check2.init();
							check2.setElementMap(currentElementMap);
							andCondition.addChild(check2);
							check2.afterAdd();
							check2.recycle();
						}
						{
							IsTrueCondition comparison0 = new IsTrueCondition();
							comparison0.init();
							comparison0.setElementMap(currentElementMap);
							andCondition.addChild(comparison0);
							comparison0.afterAdd();
							{
								DataBinding binding2 = DataBinding.checkOut();
								binding2.setElementMap(currentElementMap);
								binding2.setAttribute("comparedValue");
								binding2.setName("subscribedAccount");
								comparison0.addChild(binding2);
								binding2.afterAdd();
								binding2.recycle();
							}
							comparison0.recycle();
						}
						andCondition.recycle();
					}
					condition1.recycle();
				}
				binding1.recycle();
			}
			purchaseButton.recycle();
		}
		{
			Icon icon0 = new Icon();
			icon0.init();
			icon0.setElementMap(currentElementMap);
			icon0.setDisplaySize(new ExtendedDimension(32, 32));
			icon0.setStyle("TaxProtectorManagement");
			icon0.setNonBlocking(true);
			panel0.addChild(icon0);
			icon0.afterAdd();
			{
				Positioner positioner1 = new Positioner();
				positioner1.init();
				positioner1.setElementMap(currentElementMap);
				positioner1.setAlign(Anchor.CENTER);
				icon0.addChild(positioner1);
				positioner1.afterAdd();
				positioner1.recycle();
			}
			icon0.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Builds the drop row: a third ListItemRenderer in the grid, with no event handlers, whose
	 * condition is a Wrapper around a ConditionTerm. Its body places a 38 by 38 item background in
	 * the WEST region and a caracs panel in the CENTER region of a DirectionalLayout, and the
	 * caracs panel holds the drop handler.
	 */
	public UiElement buildDropZone(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ListItemRenderer dropList = new ListItemRenderer();
		dropList.init();
		dropList.setElementMap(currentElementMap);
		parent.addChild(dropList);
		dropList.afterAdd();
		{
			ConditionBlock condition0 = new ConditionBlock();
			condition0.init();
			condition0.setElementMap(currentElementMap);
			dropList.addChild(condition0);
			condition0.afterAdd();
			{
				// Unlike the even and odd templates, this condition holds a ConditionTerm under a
				// Wrapper, with no AndCondition or index key.
				Wrapper wrapper = new Wrapper();
				wrapper.init();
				wrapper.setElementMap(currentElementMap);
				condition0.addChild(wrapper);
				wrapper.afterAdd();
				{
					ConditionTerm conditionTerm = new ConditionTerm();
					conditionTerm.init();
					conditionTerm.setElementMap(currentElementMap);
					wrapper.addChild(conditionTerm);
					conditionTerm.afterAdd();
					conditionTerm.recycle();
				}
				wrapper.recycle();
			}
			condition0.recycle();
		}
		{
			ContainerWidget panel0 = ContainerWidget.checkOut();
			panel0.setElementMap(currentElementMap);
			dropList.addChild(panel0);
			panel0.afterAdd();
			{
				// The DirectionalLayout gets neither an element map nor any setter; the
				// BorderPlacement children of the two panels below pick their regions.
				DirectionalLayout directionalLayout = new DirectionalLayout();
				directionalLayout.init();
				panel0.addChild(directionalLayout);
				directionalLayout.afterAdd();
				directionalLayout.recycle();
			}
			{
				// 38 by 38 item background placed in the WEST region, with no icon or binding
				// under it.
				ContainerWidget panel1 = ContainerWidget.checkOut();
				panel1.setElementMap(currentElementMap);
				panel1.setStyle("itemBackground");
				panel1.setPrefSize(new ExtendedDimension(38, 38));
				panel0.addChild(panel1);
				panel1.afterAdd();
				{
					BorderPlacement placement1 = BorderPlacement.checkOut();
					placement1.setElementMap(currentElementMap);
					placement1.setData(BorderRegion.WEST);
					panel1.addChild(placement1);
					placement1.afterAdd();
					placement1.recycle();
				}
				panel1.recycle();
			}
			{
				// caracs panel in the CENTER region, with an appearance carrying two paddings and,
				// after it, the drop handler.
				ContainerWidget panel2 = ContainerWidget.checkOut();
				panel2.setElementMap(currentElementMap);
				panel2.setStyle("caracs");
				panel0.addChild(panel2);
				panel2.afterAdd();
				{
					BorderPlacement placement2 = BorderPlacement.checkOut();
					placement2.setElementMap(currentElementMap);
					placement2.setData(BorderRegion.CENTER);
					panel2.addChild(placement2);
					placement2.afterAdd();
					placement2.recycle();
				}
				{
					Appearance appearance0 = panel2.getAppearance();
					appearance0.setElementMap(currentElementMap);
					panel2.addChild(appearance0);
					appearance0.afterAdd();
					{
						PaddingElement paddingElement0 = new PaddingElement();
						paddingElement0.init();
						paddingElement0.setElementMap(currentElementMap);
						// PaddingElement of 5 left and right, then a Padding of 2 above and 1
						// below on the caracs panel.
						paddingElement0.setInsets(new Insets(0, 5, 0, 5));
						appearance0.addChild(paddingElement0);
						paddingElement0.afterAdd();
						paddingElement0.recycle();
					}
					{
						Padding padding0 = Padding.checkOut();
						padding0.setElementMap(currentElementMap);
						padding0.setInsets(new Insets(2, 0, 1, 0));
						appearance0.addChild(padding0);
						padding0.afterAdd();
						padding0.recycle();
					}
					appearance0.recycle();
				}
				{
					// Drop handler on the caracs panel: its drop script calls dropItem with no
					// arguments, so unlike the row scripts it names no key from the map.
					// setDragEnabled(false) turns dragging off for this handler while the drop
					// action stays set.
					DragDropHandler dropHandler = new DragDropHandler();
					dropHandler.init();
					dropHandler.setElementMap(currentElementMap);
					{
						DropAction dropAction = new DropAction();
						dropAction.setScript("wakfu.flea:dropItem()");
						dropHandler.setOnDrop(dropAction);
					}
					dropHandler.setDragEnabled(false);
					panel2.addChild(dropHandler);
					dropHandler.afterAdd();
					dropHandler.recycle();
				}
				panel2.recycle();
			}
			panel0.recycle();
		}
		dropList.recycle();
		return dropList;
	}

	/**
	 * Builds the currency row into parent: a flat panel with an east-aligned layout holding a bold
	 * translated caption and a 23-high panel with the amount label and its icon. The amount label
	 * is stored under kamasContainer.
	 */
	public UiElement buildKamasRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setStyle("flat");
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// Layout aligned east; the caption and the amount panel follow it in panel0.
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setAlign(CompassAnchor.EAST);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			BasicLabel textLabel0 = new BasicLabel();
			textLabel0.init();
			textLabel0.setElementMap(currentElementMap);
			textLabel0.setStyle("bold");
			// The caption text is the translation of critere.kamaCount, because the template
			// consists only of the placeholder.
			textLabel0.setText("%critere.kamaCount%".replace("%critere.kamaCount%",
					Translator.getInstance().translate("critere.kamaCount")));
			textLabel0.setExpandable(false);
			panel0.addChild(textLabel0);
			textLabel0.afterAdd();
			{
				// Caption padded 5 on the left and 5 on the right.
				Appearance appearance0 = textLabel0.getAppearance();
				appearance0.setElementMap(currentElementMap);
				textLabel0.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(0, 5, 0, 5));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			textLabel0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setStyle("ShortcutRowBackgroundFull");
			// Preferred size 0 by 23 and not expandable; inside, a PaddingElement adds 3 left and
			// right.
			panel1.setPrefSize(new ExtendedDimension(0, 23));
			panel1.setExpandable(false);
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance1 = panel1.getAppearance();
				appearance1.setElementMap(currentElementMap);
				panel1.addChild(appearance1);
				appearance1.afterAdd();
				{
					PaddingElement paddingElement1 = new PaddingElement();
					paddingElement1.init();
					paddingElement1.setElementMap(currentElementMap);
					paddingElement1.setInsets(new Insets(0, 3, 0, 3));
					appearance1.addChild(paddingElement1);
					paddingElement1.afterAdd();
					paddingElement1.recycle();
				}
				appearance1.recycle();
			}
			{
				LinearLayout layout1 = LinearLayout.checkOut();
				layout1.setAlign(CompassAnchor.EAST);
				panel1.addChild(layout1);
				layout1.afterAdd();
				layout1.recycle();
			}
			{
				// Amount label stored under kamasContainer; preferred width 50, not expandable,
				// aligned east with 3 of padding left and right.
				String elvarName44 = "kamasContainer";
				BasicLabel textLabel1 = new BasicLabel();
				textLabel1.init();
				textLabel1.setElementMap(currentElementMap);
				if (currentElementMap != null && elvarName44 != null) {
					currentElementMap.put(elvarName44, textLabel1);
				}
				textLabel1.setPrefSize(new ExtendedDimension(50, 0));
				textLabel1.setExpandable(false);
				panel1.addChild(textLabel1);
				textLabel1.afterAdd();
				{
					// The text binding names only the source formatedKamas and sets no field.
					DataBinding binding0 = DataBinding.checkOut();
					binding0.setElementMap(currentElementMap);
					binding0.setName("formatedKamas");
					binding0.setAttribute("text");
					textLabel1.addChild(binding0);
					binding0.afterAdd();
					binding0.recycle();
				}
				{
					Appearance appearance2 = textLabel1.getAppearance();
					appearance2.setElementMap(currentElementMap);
					((AlignableAppearance) appearance2)
							.setAlignment(CompassAnchor.EAST);
					textLabel1.addChild(appearance2);
					appearance2.afterAdd();
					{
						Padding padding1 = Padding.checkOut();
						padding1.setElementMap(currentElementMap);
						padding1.setInsets(new Insets(0, 3, 0, 3));
						appearance2.addChild(padding1);
						padding1.afterAdd();
						padding1.recycle();
					}
					appearance2.recycle();
				}
				textLabel1.recycle();
			}
			{
				Icon icon1 = new Icon();
				icon1.init();
				icon1.setElementMap(currentElementMap);
				icon1.setStyle("kamas");
				icon1.setExpandable(false);
				panel1.addChild(icon1);
				icon1.afterAdd();
				icon1.recycle();
			}
			panel1.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Adds a panel whose only child is a 100f by 100f positioner and returns the panel after
	 * recycling.
	 */
	public UiElement buildSpacerPanel(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(currentElementMap);
		parent.addChild(panel);
		panel.afterAdd();
		{
			Positioner positioner = new Positioner();
			positioner.init();
			positioner.setElementMap(currentElementMap);
			positioner.setSize(new ExtendedDimension(100f, 100f));
			panel.addChild(positioner);
			positioner.afterAdd();
			positioner.recycle();
		}
		panel.recycle();
		return panel;
	}

	/**
	 * Adds the close button: style close, not expandable, click script unloadDialog, and a
	 * positioner anchored NORTH_EAST.
	 */
	public UiElement buildCloseButton(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ButtonWidget closeButton = new ButtonWidget();
		closeButton.init();
		closeButton.setElementMap(currentElementMap);
		closeButton.setStyle("close");
		closeButton.setExpandable(false);
		{
			ClickAction clickAction = new ClickAction();
			clickAction.setScript("unloadDialog");
			closeButton.setOnClick(clickAction);
		}
		parent.addChild(closeButton);
		closeButton.afterAdd();
		{
			Positioner positioner = new Positioner();
			positioner.init();
			positioner.setElementMap(currentElementMap);
			// Size -2 by -2 with offsets of -18 on x and -12 on y from the NORTH_EAST anchor; the
			// popup icons' positioners use the same -2 by -2 size.
			positioner.setSize(new ExtendedDimension(-2, -2));
			positioner.setAlign(Anchor.NORTH_EAST);
			positioner.setXOffset(-18);
			positioner.setYOffset(-12);
			closeButton.addChild(positioner);
			positioner.afterAdd();
			positioner.recycle();
		}
		closeButton.recycle();
		return closeButton;
	}

	/**
	 * Adds a Positioner straight to the window, with no panel around it: centered, initValue on, x
	 * offset 20 and no size.
	 */
	public UiElement buildOffsetSpacer(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(currentElementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setInitValue(true);
		positioner.setXOffset(20);
		parent.addChild(positioner);
		positioner.afterAdd();
		positioner.recycle();
		return positioner;
	}

	/**
	 * Builds the detail popup into parent and stores it under itemDetailPopup in the current map.
	 * Its content is built against a fresh child map: a hidden panel whose visibility is bound to
	 * itemPopupDetail, and in it a 250-wide popup panel with the name label, the icon and info
	 * block, the description block and six optional rows from the row helpers.
	 */
	public UiElement buildItemDetailPopup(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();
		String elvarName48 = "itemDetailPopup";
		Popup popup = new Popup();
		popup.init();
		popup.setElementMap(currentElementMap);
		if (currentElementMap != null && elvarName48 != null) {
			currentElementMap.put(elvarName48, popup);
		}
		// Aligned east with the hot spot south-west; apart from its key, buildItemSimplePopup
		// differs in its own settings only by using NORTH_WEST here.
		popup.setAlign(CompassAnchor.EAST);
		popup.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
		parent.addChild(popup);
		popup.afterAdd();
		{
			// the popup content uses its own element map, child of the current one
			String incId = (currentElementMap != null ? currentElementMap
					.getId() : "")
					+ ".itemDetailPopupInc";
			// Example: a parent map whose getId() returns 'win' gives incId
			// 'win.itemDetailPopupInc'; with no parent map only the suffix is left. The registry
			// creates the child map from that id, and setParent links it to the map saved here.
			ElementMap parentElementMap = currentElementMap;
			currentElementMap = manager.create(incId);
			currentElementMap.setParent(parentElementMap);
			// From this push until the pop below, everything built here and in the helpers it
			// calls is bound to the child map, because all of them peek the stack.
			elementStack.push(currentElementMap);

			ContainerWidget panel0 = ContainerWidget.checkOut();
			panel0.setElementMap(currentElementMap);
			popup.addChild(panel0);
			panel0.afterAdd();
			{
				ContainerWidget panel1 = ContainerWidget.checkOut();
				panel1.setElementMap(currentElementMap);
				// Starts hidden; its visible attribute is then bound to itemPopupDetail through a
				// ConditionBlock holding a Placeholder.
				panel1.setVisible(false);
				panel0.addChild(panel1);
				panel1.afterAdd();
				{
					LinearLayout layout0 = LinearLayout.checkOut();
					panel1.addChild(layout0);
					layout0.afterAdd();
					layout0.recycle();
				}
				{
					DataBinding binding0 = DataBinding.checkOut();
					binding0.setElementMap(currentElementMap);
					binding0.setName("itemPopupDetail");
					binding0.setAttribute("visible");
					panel1.addChild(binding0);
					binding0.afterAdd();
					{
						ConditionBlock condition0 = new ConditionBlock();
						condition0.init();
						condition0.setElementMap(currentElementMap);
						binding0.addChild(condition0);
						condition0.afterAdd();
						{
							Placeholder placeholder = new Placeholder();
							placeholder.init();
							placeholder.setElementMap(currentElementMap);
							condition0.addChild(placeholder);
							placeholder.afterAdd();
							placeholder.recycle();
						}
						condition0.recycle();
					}
					binding0.recycle();
				}
				{
					ContainerWidget panel2 = ContainerWidget.checkOut();
					panel2.setElementMap(currentElementMap);
					panel2.setExpandable(false);
					// Preferred width 250 with style popup; the name label below has a minimum
					// width of 210 and the row labels a width of 250.
					panel2.setPrefSize(new ExtendedDimension(250, 0));
					panel2.setStyle("popup");
					panel1.addChild(panel2);
					panel2.afterAdd();
					{
						// This appearance is added with no padding or color under it.
						Appearance appearance0 = panel2.getAppearance();
						appearance0.setElementMap(currentElementMap);
						panel2.addChild(appearance0);
						appearance0.afterAdd();
						appearance0.recycle();
					}
					{
						LinearLayout layout1 = LinearLayout.checkOut();
						layout1.setAlign(CompassAnchor.NORTH);
						layout1.setHorizontal(false);
						panel2.addChild(layout1);
						layout1.afterAdd();
						layout1.recycle();
					}
					{
						// Item name from the nameWithRarity field of itemPopupDetail, aligned
						// west, minimum width 210.
						SelectableLabel label0 = new SelectableLabel();
						label0.init();
						label0.setElementMap(currentElementMap);
						label0.setStyle("DefaultBold14White");
						label0.setExpandable(false);
						label0.setMinWidth(210);
						panel2.addChild(label0);
						label0.afterAdd();
						{
							Aligner aligner1 = new Aligner();
							aligner1.init();
							aligner1.setElementMap(currentElementMap);
							aligner1.setAlign(CompassAnchor.WEST);
							label0.addChild(aligner1);
							aligner1.afterAdd();
							aligner1.recycle();
						}
						{
							DataBinding binding1 = DataBinding.checkOut();
							binding1.setElementMap(currentElementMap);
							binding1.setName("itemPopupDetail");
							binding1.setAttribute("text");
							binding1.setField("nameWithRarity");
							label0.addChild(binding1);
							binding1.afterAdd();
							binding1.recycle();
						}
						label0.recycle();
					}
					{
						// panel3 holds panel4, the icon block, then panel6, the info column, under
						// a LinearLayout with no setter called.
						ContainerWidget panel3 = ContainerWidget.checkOut();
						panel3.setElementMap(currentElementMap);
						panel3.setExpandable(false);
						panel2.addChild(panel3);
						panel3.afterAdd();
						{
							// No setter is called on this layout, so it keeps whatever defaults
							// LinearLayout gives it.
							LinearLayout layout2 = LinearLayout.checkOut();
							panel3.addChild(layout2);
							layout2.afterAdd();
							layout2.recycle();
						}
						{
							// Icon block: north-aligned, sized to content, padded 2 on the right,
							// holding a caracs panel and a 64 by 64 icon whose texture is bound to
							// the iconUrl field of itemPopupDetail.
							ContainerWidget panel4 = ContainerWidget.checkOut();
							panel4.setElementMap(currentElementMap);
							panel4.setExpandable(false);
							panel3.addChild(panel4);
							panel4.afterAdd();
							{
								Aligner aligner2 = new Aligner();
								aligner2.init();
								aligner2.setElementMap(currentElementMap);
								aligner2.setAlign(CompassAnchor.NORTH);
								panel4.addChild(aligner2);
								aligner2.afterAdd();
								aligner2.recycle();
							}
							{
								ContentSizer sizer0 = new ContentSizer();
								sizer0.init();
								sizer0.setAdaptToContentSize(true);
								panel4.addChild(sizer0);
								sizer0.afterAdd();
								sizer0.recycle();
							}
							{
								Appearance appearance1 = panel4.getAppearance();
								appearance1.setElementMap(currentElementMap);
								panel4.addChild(appearance1);
								appearance1.afterAdd();
								{
									Padding padding0 = Padding.checkOut();
									padding0.setElementMap(currentElementMap);
									padding0.setInsets(new Insets(0, 0, 0, 2));
									appearance1.addChild(padding0);
									padding0.afterAdd();
									padding0.recycle();
								}
								appearance1.recycle();
							}
							{
								// caracs panel with a 100f by 100f positioner, placed before the
								// icon in panel4.
								ContainerWidget panel5 = ContainerWidget.checkOut();
								panel5.setElementMap(currentElementMap);
								panel5.setStyle("caracs");
								panel4.addChild(panel5);
								panel5.afterAdd();
								{
									Positioner positioner0 = new Positioner();
									positioner0.init();
									positioner0.setElementMap(currentElementMap);
									positioner0.setSize(new ExtendedDimension(
											100f, 100f));
									panel5.addChild(positioner0);
									positioner0.afterAdd();
									positioner0.recycle();
								}
								panel5.recycle();
							}
							{
								// 64 by 64 icon, twice the 32 by 32 used in the list rows.
								Icon icon0 = new Icon();
								icon0.init();
								icon0.setElementMap(currentElementMap);
								icon0.setDisplaySize(new ExtendedDimension(64, 64));
								panel4.addChild(icon0);
								icon0.afterAdd();
								{
									Positioner positioner1 = new Positioner();
									positioner1.init();
									positioner1.setElementMap(currentElementMap);
									positioner1.setAlign(Anchor.CENTER);
									// Size -2 by -2, as on the close-button positioner, centered
									// on the icon.
									positioner1.setSize(new ExtendedDimension(-2, -2));
									icon0.addChild(positioner1);
									positioner1.afterAdd();
									positioner1.recycle();
								}
								{
									Sprite sprite0 = Sprite.checkOut();
									sprite0.setElementMap(currentElementMap);
									icon0.addChild(sprite0);
									sprite0.afterAdd();
									{
										DataBinding binding2 = DataBinding.checkOut();
										binding2.setElementMap(currentElementMap);
										binding2.setName("itemPopupDetail");
										binding2.setAttribute("texture");
										binding2.setField("iconUrl");
										sprite0.addChild(binding2);
										binding2.afterAdd();
										binding2.recycle();
									}
									sprite0.recycle();
								}
								icon0.recycle();
							}
							panel4.recycle();
						}
						{
							ContainerWidget panel6 = ContainerWidget.checkOut();
							panel6.setElementMap(currentElementMap);
							panel3.addChild(panel6);
							panel6.afterAdd();
							{
								// Zero padding on every side of the info column.
								Appearance appearance2 = panel6.getAppearance();
								appearance2.setElementMap(currentElementMap);
								panel6.addChild(appearance2);
								appearance2.afterAdd();
								{
									Padding padding1 = Padding.checkOut();
									padding1.setElementMap(currentElementMap);
									padding1.setInsets(new Insets(0, 0, 0, 0));
									appearance2.addChild(padding1);
									padding1.afterAdd();
									padding1.recycle();
								}
								appearance2.recycle();
							}
							{
								// Non-horizontal layout aligned north for the column's labels and
								// rows.
								LinearLayout layout3 = LinearLayout.checkOut();
								layout3.setHorizontal(false);
								layout3.setAlign(CompassAnchor.NORTH);
								panel6.addChild(layout3);
								layout3.afterAdd();
								layout3.recycle();
							}
							{
								// Info column entries, in order: level description aligned east,
								// type aligned west, the ap and range rows aligned east, and the
								// bound description in bold.
								SelectableLabel label1 = new SelectableLabel();
								label1.init();
								label1.setElementMap(currentElementMap);
								label1.setStyle("11light");
								label1.setExpandable(false);
								panel6.addChild(label1);
								label1.afterAdd();
								{
									Aligner aligner3 = new Aligner();
									aligner3.init();
									aligner3.setElementMap(currentElementMap);
									aligner3.setAlign(CompassAnchor.EAST);
									label1.addChild(aligner3);
									aligner3.afterAdd();
									aligner3.recycle();
								}
								{
									DataBinding binding3 = DataBinding.checkOut();
									binding3.setElementMap(currentElementMap);
									binding3.setName("itemPopupDetail");
									binding3.setAttribute("text");
									binding3.setField("levelDescription");
									label1.addChild(binding3);
									binding3.afterAdd();
									binding3.recycle();
								}
								label1.recycle();
							}
							{
								// Single-line type label aligned west, its text from the type
								// field of itemPopupDetail.
								SelectableLabel label2 = new SelectableLabel();
								label2.init();
								label2.setElementMap(currentElementMap);
								label2.setStyle("white11");
								label2.setMultiline(false);
								label2.setExpandable(false);
								panel6.addChild(label2);
								label2.afterAdd();
								{
									Aligner aligner4 = new Aligner();
									aligner4.init();
									aligner4.setElementMap(currentElementMap);
									aligner4.setAlign(CompassAnchor.WEST);
									label2.addChild(aligner4);
									aligner4.afterAdd();
									aligner4.recycle();
								}
								{
									DataBinding binding4 = DataBinding.checkOut();
									binding4.setElementMap(currentElementMap);
									binding4.setAttribute("text");
									binding4.setName("itemPopupDetail");
									binding4.setField("type");
									label2.addChild(binding4);
									binding4.afterAdd();
									binding4.recycle();
								}
								label2.recycle();
							}
							{
								ContainerWidget panel7 = ContainerWidget.checkOut();
								panel7.setElementMap(currentElementMap);
								panel7.setExpandable(false);
								panel6.addChild(panel7);
								panel7.afterAdd();
								{
									Aligner aligner5 = new Aligner();
									aligner5.init();
									aligner5.setElementMap(currentElementMap);
									aligner5.setAlign(CompassAnchor.EAST);
									panel7.addChild(aligner5);
									aligner5.afterAdd();
									aligner5.recycle();
								}
								{
									// Visible when an AndCondition passes: an IsNotEqualRule set
									// to '0' and an IsTrueCondition whose compared value is bound
									// to usableInFight; both halves have to hold for the ap row to
									// show.
									DataBinding binding5 = DataBinding.checkOut();
									binding5.setElementMap(currentElementMap);
									binding5.setName("itemPopupDetail");
									binding5.setAttribute("visible");
									binding5.setField("ap");
									panel7.addChild(binding5);
									binding5.afterAdd();
									{
										ConditionBlock condition1 = new ConditionBlock();
										condition1.init();
										condition1.setElementMap(currentElementMap);
										binding5.addChild(condition1);
										condition1.afterAdd();
										{
											AndCondition andCondition = new AndCondition();
											andCondition.init();
											andCondition.setElementMap(currentElementMap);
											condition1.addChild(andCondition);
											andCondition.afterAdd();
											{
												IsNotEqualRule notEqualRule = new IsNotEqualRule();
												notEqualRule.init();
												notEqualRule.setElementMap(currentElementMap);
												notEqualRule.setValue("0");
												andCondition.addChild(notEqualRule);
												notEqualRule.afterAdd();
												notEqualRule.recycle();
											}
											{
												IsTrueCondition comparison0 = new IsTrueCondition();
												comparison0.init();
												comparison0.setElementMap(currentElementMap);
												andCondition.addChild(comparison0);
												comparison0.afterAdd();
												{
													// This binding sets comparedValue on the
													// IsTrueCondition from usableInFight, so that half
													// of the AndCondition concerns usableInFight rather
													// than ap.
													DataBinding binding6 = DataBinding
															.checkOut();
													binding6.setElementMap(currentElementMap);
													binding6.setName("itemPopupDetail");
													binding6.setAttribute("comparedValue");
													binding6.setField("usableInFight");
													comparison0.addChild(binding6);
													binding6.afterAdd();
													binding6.recycle();
												}
												comparison0.recycle();
											}
											andCondition.recycle();
										}
										condition1.recycle();
									}
									binding5.recycle();
								}
								{
									ContainerWidget panel8 = ContainerWidget.checkOut();
									panel8.setElementMap(currentElementMap);
									panel8.setExpandable(false);
									panel7.addChild(panel8);
									panel8.afterAdd();
									{
										Aligner aligner6 = new Aligner();
										aligner6.init();
										aligner6.setElementMap(currentElementMap);
										aligner6.setAlign(CompassAnchor.EAST);
										panel8.addChild(aligner6);
										aligner6.afterAdd();
										aligner6.recycle();
									}
									{
										LinearLayout layout4 = LinearLayout
												.checkOut();
										// The (short) cast is required: Java does not narrow an
										// int literal to short when passing it as a method
										// argument. 2 is the gap set on this row's layout.
										layout4.setHgap((short) 2);
										panel8.addChild(layout4);
										layout4.afterAdd();
										layout4.recycle();
									}
									{
										BasicLabel textLabel0 = new BasicLabel();
										textLabel0.init();
										textLabel0.setElementMap(currentElementMap);
										textLabel0.setStyle("11Light");
										panel8.addChild(textLabel0);
										textLabel0.afterAdd();
										{
											DataBinding binding7 = DataBinding
													.checkOut();
											binding7.setElementMap(currentElementMap);
											binding7.setName("itemPopupDetail");
											binding7.setAttribute("text");
											binding7.setField("ap");
											textLabel0.addChild(binding7);
											binding7.afterAdd();
											binding7.recycle();
										}
										textLabel0.recycle();
									}
									{
										Icon icon1 = new Icon();
										icon1.init();
										icon1.setElementMap(currentElementMap);
										icon1.setStyle("iconAP");
										icon1.setExpandable(false);
										panel8.addChild(icon1);
										icon1.afterAdd();
										icon1.recycle();
									}
									panel8.recycle();
								}
								panel7.recycle();
							}
							{
								// Range row: an east aligner, a visible binding on range and an
								// inner panel holding the range value and its rangeIcon, laid out
								// with a gap of 2 like the ap row.
								ContainerWidget panel9 = ContainerWidget.checkOut();
								panel9.setElementMap(currentElementMap);
								panel9.setExpandable(false);
								panel6.addChild(panel9);
								panel9.afterAdd();
								{
									Aligner aligner7 = new Aligner();
									aligner7.init();
									aligner7.setElementMap(currentElementMap);
									aligner7.setAlign(CompassAnchor.EAST);
									panel9.addChild(aligner7);
									aligner7.afterAdd();
									aligner7.recycle();
								}
								{
									// The range row's visibility comes from range through a
									// ConditionBlock holding a Placeholder, unlike the ap row's
									// AndCondition.
									DataBinding binding8 = DataBinding.checkOut();
									binding8.setElementMap(currentElementMap);
									binding8.setName("itemPopupDetail");
									binding8.setAttribute("visible");
									binding8.setField("range");
									panel9.addChild(binding8);
									binding8.afterAdd();
									{
										ConditionBlock condition2 = new ConditionBlock();
										condition2.init();
										condition2.setElementMap(currentElementMap);
										binding8.addChild(condition2);
										condition2.afterAdd();
										{
											Placeholder placeholder0 = new Placeholder();
											placeholder0.init();
											placeholder0.setElementMap(currentElementMap);
											condition2.addChild(placeholder0);
											placeholder0.afterAdd();
											placeholder0.recycle();
										}
										condition2.recycle();
									}
									binding8.recycle();
								}
								{
									ContainerWidget panel10 = ContainerWidget.checkOut();
									panel10.setElementMap(currentElementMap);
									panel10.setExpandable(false);
									panel9.addChild(panel10);
									panel10.afterAdd();
									{
										Aligner aligner8 = new Aligner();
										aligner8.init();
										aligner8.setElementMap(currentElementMap);
										aligner8.setAlign(CompassAnchor.EAST);
										panel10.addChild(aligner8);
										aligner8.afterAdd();
										aligner8.recycle();
									}
									{
										LinearLayout layout5 = LinearLayout
												.checkOut();
										layout5.setHgap((short) 2);
										panel10.addChild(layout5);
										layout5.afterAdd();
										layout5.recycle();
									}
									{
										BasicLabel textLabel1 = new BasicLabel();
										textLabel1.init();
										textLabel1.setElementMap(currentElementMap);
										textLabel1.setStyle("11Light");
										panel10.addChild(textLabel1);
										textLabel1.afterAdd();
										{
											DataBinding binding9 = DataBinding
													.checkOut();
											binding9.setElementMap(currentElementMap);
											binding9.setName("itemPopupDetail");
											binding9.setAttribute("text");
											binding9.setField("range");
											textLabel1.addChild(binding9);
											binding9.afterAdd();
											binding9.recycle();
										}
										textLabel1.recycle();
									}
									{
										Icon icon2 = new Icon();
										icon2.init();
										icon2.setElementMap(currentElementMap);
										icon2.setStyle("rangeIcon");
										icon2.setExpandable(false);
										panel10.addChild(icon2);
										icon2.afterAdd();
										icon2.recycle();
									}
									panel10.recycle();
								}
								panel9.recycle();
							}
							{
								// Bold label with a named text color and a west aligner; both its
								// visibility and its text come from boundDescription.
								SelectableLabel label3 = new SelectableLabel();
								label3.init();
								label3.setElementMap(currentElementMap);
								label3.setStyle("bold");
								label3.setExpandable(false);
								panel6.addChild(label3);
								label3.afterAdd();
								{
									Appearance appearance3 = label3.getAppearance();
									appearance3.setElementMap(currentElementMap);
									label3.addChild(appearance3);
									appearance3.afterAdd();
									{
										ColorElement color0 = ColorElement
												.checkOut();
										color0.setElementMap(currentElementMap);
										color0.setName("text");
										color0.setColor(new Color2(1f, 1f, 1f, 1f));
										appearance3.addChild(color0);
										color0.afterAdd();
										color0.recycle();
									}
									appearance3.recycle();
								}
								{
									Aligner aligner9 = new Aligner();
									aligner9.init();
									aligner9.setElementMap(currentElementMap);
									aligner9.setAlign(CompassAnchor.WEST);
									label3.addChild(aligner9);
									aligner9.afterAdd();
									aligner9.recycle();
								}
								{
									// The same boundDescription field drives the visibility,
									// through a ConditionBlock with a Placeholder, and, in the
									// next binding, the text.
									DataBinding binding10 = DataBinding.checkOut();
									binding10.setElementMap(currentElementMap);
									binding10.setName("itemPopupDetail");
									binding10.setAttribute("visible");
									binding10.setField("boundDescription");
									label3.addChild(binding10);
									binding10.afterAdd();
									{
										ConditionBlock condition3 = new ConditionBlock();
										condition3.init();
										condition3.setElementMap(currentElementMap);
										binding10.addChild(condition3);
										condition3.afterAdd();
										{
											Placeholder placeholder1 = new Placeholder();
											placeholder1.init();
											placeholder1.setElementMap(currentElementMap);
											condition3.addChild(placeholder1);
											placeholder1.afterAdd();
											placeholder1.recycle();
										}
										condition3.recycle();
									}
									binding10.recycle();
								}
								{
									DataBinding binding11 = DataBinding.checkOut();
									binding11.setElementMap(currentElementMap);
									binding11.setName("itemPopupDetail");
									binding11.setAttribute("text");
									binding11.setField("boundDescription");
									label3.addChild(binding11);
									binding11.afterAdd();
									binding11.recycle();
								}
								label3.recycle();
							}
							panel6.recycle();
						}
						panel3.recycle();
					}
					{
						// Description block: a non-horizontal layout, a visible binding on
						// description, the separator and the description label.
						ContainerWidget panel11 = ContainerWidget.checkOut();
						panel11.setElementMap(currentElementMap);
						panel11.setExpandable(false);
						panel2.addChild(panel11);
						panel11.afterAdd();
						{
							LinearLayout layout6 = LinearLayout.checkOut();
							layout6.setHorizontal(false);
							panel11.addChild(layout6);
							layout6.afterAdd();
							layout6.recycle();
						}
						{
							DataBinding binding12 = DataBinding.checkOut();
							binding12.setElementMap(currentElementMap);
							binding12.setAttribute("visible");
							binding12.setName("itemPopupDetail");
							binding12.setField("description");
							panel11.addChild(binding12);
							binding12.afterAdd();
							{
								ConditionBlock condition4 = new ConditionBlock();
								condition4.init();
								condition4.setElementMap(currentElementMap);
								binding12.addChild(condition4);
								condition4.afterAdd();
								{
									Placeholder placeholder2 = new Placeholder();
									placeholder2.init();
									placeholder2.setElementMap(currentElementMap);
									condition4.addChild(placeholder2);
									placeholder2.afterAdd();
									placeholder2.recycle();
								}
								condition4.recycle();
							}
							binding12.recycle();
						}
						{
							ContainerWidget panel12 = ContainerWidget.checkOut();
							panel12.setElementMap(currentElementMap);
							panel12.setExpandable(false);
							panel12.setStyle("lineSeparator2");
							// Separator of style lineSeparator2, 50 by 1 preferred, not
							// expandable.
							panel12.setPrefSize(new ExtendedDimension(50, 1));
							panel11.addChild(panel12);
							panel12.afterAdd();
							{
								addDetailPadding(panel12);
							}
							panel12.recycle();
						}
						{
							buildDescriptionLabel(panel11);
						}
						panel11.recycle();
					}
					{
						// The six optional rows, each a non-expandable panel with its own visible
						// binding on an itemPopupDetail field: requirement, useRequirement,
						// hasCaracteristic, effect, storingCapacity and companionLevel. They peek
						// the stack, so they have to run before the pop below to get the child
						// map.
						buildRequirementRow(panel2);
						buildUseRequirementRow(panel2);
						buildCaracteristicRow(panel2);
						buildEffectRow(panel2);
						buildStoringCapacityRow(panel2);
						buildCompanionLevelRow(panel2);
					}
					panel2.recycle();
				}
				panel1.recycle();
			}
			panel0.recycle();

			// Pops the child map, which has to match the push above, since every helper called in
			// between has read it from the top of the stack. The local is then reset to the
			// caller's map, and the popup, created before the push, is recycled last.
			elementStack.pop();
			currentElementMap = elementStack.peek();

			popup.recycle();
		}
		return popup;
	}

	/**
	 * The parent must be a PlacedWidget, or the cast throws ClassCastException. The parent's Appearance
	 * gets 5 on top and bottom and 20 on left and right.
	 */
	public UiElement addDetailPadding(UiElement parent) {
		// Same padding as addSimplePadding; the separators in the row helpers build the identical
		// appearance and padding inline.
		ElementMap currentElementMap = elementStack.peek();

		Appearance appearance = ((PlacedWidget) parent).getAppearance();
		appearance.setElementMap(currentElementMap);
		parent.addChild(appearance);
		appearance.afterAdd();
		{
			Padding padding = Padding.checkOut();
			padding.setElementMap(currentElementMap);
			// In total that is 10 vertically and 40 horizontally.
			padding.setInsets(new Insets(5, 20, 5, 20));
			appearance.addChild(padding);
			padding.afterAdd();
			padding.recycle();
		}
		appearance.recycle();
		return appearance;
	}

	/**
	 * Adds the description label: style narrow12, width between 1 and 250, not expandable, a color
	 * with components 0.98, 0.77, 0, 1 and text from the description field of itemPopupDetail.
	 * buildSimpleDescriptionLabel builds the same label.
	 */
	public UiElement buildDescriptionLabel(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		SelectableLabel label = new SelectableLabel();
		label.init();
		label.setElementMap(currentElementMap);
		label.setStyle("narrow12");
		label.setMinWidth(1);
		label.setMaxWidth(250);
		label.setExpandable(false);
		parent.addChild(label);
		label.afterAdd();
		{
			Appearance appearance = label.getAppearance();
			appearance.setElementMap(currentElementMap);
			label.addChild(appearance);
			appearance.afterAdd();
			{
				ColorElement color = ColorElement.checkOut();
				color.setElementMap(currentElementMap);
				color.setColor(new Color2(0.98f, 0.77f, 0f, 1f));
				appearance.addChild(color);
				color.afterAdd();
				color.recycle();
			}
			appearance.recycle();
		}
		{
			DataBinding binding = DataBinding.checkOut();
			binding.setElementMap(currentElementMap);
			binding.setName("itemPopupDetail");
			binding.setAttribute("text");
			binding.setField("description");
			label.addChild(binding);
			binding.afterAdd();
			binding.recycle();
		}
		label.recycle();
		return label;
	}

	/**
	 * Builds the requirement row: a non-expandable panel shown through an IsNotEqualRule on the
	 * requirement field, with a separator and a label at least 250 wide whose text is the same
	 * field. buildSimpleRequirementRow builds the same tree.
	 */
	public UiElement buildRequirementRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// The whole row's visibility comes from requirement, so the separator and label are
			// shown or hidden together.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("requirement");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					IsNotEqualRule notEqualRule = new IsNotEqualRule();
					notEqualRule.init();
					notEqualRule.setElementMap(currentElementMap);
					notEqualRule.setValue("");
					condition0.addChild(notEqualRule);
					notEqualRule.afterAdd();
					notEqualRule.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			// Separator 50 by 1 with padding 5 above and below and 20 left and right, built inline
			// here rather than through addDetailPadding.
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// Label at least 250 wide with zero padding and text from requirement.
			SelectableLabel label0 = new SelectableLabel();
			label0.init();
			label0.setElementMap(currentElementMap);
			label0.setExpandable(false);
			label0.setStyle("white11");
			label0.setMinWidth(250);
			panel0.addChild(label0);
			label0.afterAdd();
			{
				Appearance appearance1 = label0.getAppearance();
				appearance1.setElementMap(currentElementMap);
				label0.addChild(appearance1);
				appearance1.afterAdd();
				{
					Padding padding1 = Padding.checkOut();
					padding1.setElementMap(currentElementMap);
					padding1.setInsets(new Insets(0, 0, 0, 0));
					appearance1.addChild(padding1);
					padding1.afterAdd();
					padding1.recycle();
				}
				appearance1.recycle();
			}
			{
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("itemPopupDetail");
				binding1.setAttribute("text");
				binding1.setField("requirement");
				label0.addChild(binding1);
				binding1.afterAdd();
				binding1.recycle();
			}
			label0.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Builds the use-requirement row: shown through an IsNotEqualRule on useRequirement, then a
	 * separator, a translated use.requirements caption and a value label between 1 and 250 wide
	 * with 20 of left padding, its text bound to the same field.
	 */
	public UiElement buildUseRequirementRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// Same visibility pattern as the requirement row, on the useRequirement field.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("useRequirement");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					IsNotEqualRule notEqualRule = new IsNotEqualRule();
					notEqualRule.init();
					notEqualRule.setElementMap(currentElementMap);
					notEqualRule.setValue("");
					condition0.addChild(notEqualRule);
					notEqualRule.afterAdd();
					notEqualRule.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			BasicLabel textLabel0 = new BasicLabel();
			textLabel0.init();
			textLabel0.setElementMap(currentElementMap);
			textLabel0.setExpandable(false);
			// Only the placeholder is in the template, so the caption is the translation of
			// use.requirements; it is padded 5 on the left and 5 below.
			textLabel0.setText("%use.requirements%".replace("%use.requirements%",
					Translator.getInstance().translate("use.requirements")));
			textLabel0.setStyle("11BoldLight");
			textLabel0.setNonBlocking(true);
			panel0.addChild(textLabel0);
			textLabel0.afterAdd();
			{
				Appearance appearance1 = textLabel0.getAppearance();
				appearance1.setElementMap(currentElementMap);
				textLabel0.addChild(appearance1);
				appearance1.afterAdd();
				{
					Padding padding1 = Padding.checkOut();
					padding1.setElementMap(currentElementMap);
					padding1.setInsets(new Insets(0, 5, 5, 0));
					appearance1.addChild(padding1);
					padding1.afterAdd();
					padding1.recycle();
				}
				appearance1.recycle();
			}
			textLabel0.recycle();
		}
		{
			// Value label, non-blocking, width 1 to 250, padded 20 on the left, text bound to
			// useRequirement.
			SelectableLabel label0 = new SelectableLabel();
			label0.init();
			label0.setElementMap(currentElementMap);
			label0.setExpandable(false);
			label0.setStyle("white11");
			label0.setMinWidth(1);
			label0.setMaxWidth(250);
			label0.setNonBlocking(true);
			panel0.addChild(label0);
			label0.afterAdd();
			{
				Appearance appearance2 = label0.getAppearance();
				appearance2.setElementMap(currentElementMap);
				label0.addChild(appearance2);
				appearance2.afterAdd();
				{
					Padding padding2 = Padding.checkOut();
					padding2.setElementMap(currentElementMap);
					padding2.setInsets(new Insets(0, 20, 0, 0));
					appearance2.addChild(padding2);
					padding2.afterAdd();
					padding2.recycle();
				}
				appearance2.recycle();
			}
			{
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("itemPopupDetail");
				binding1.setAttribute("text");
				binding1.setField("useRequirement");
				label0.addChild(binding1);
				binding1.afterAdd();
				binding1.recycle();
			}
			label0.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Builds the characteristics row: shown when hasCaracteristic passes an IsTrueCondition, then
	 * a separator and a ColumnLayout whose content is the caracteristic list, with one
	 * ListItemRenderer as the entry template.
	 */
	public UiElement buildCaracteristicRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// hasCaracteristic drives the row through an IsTrueCondition, not an IsNotEqualRule as
			// in the two requirement rows.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("hasCaracteristic");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					IsTrueCondition comparison0 = new IsTrueCondition();
					comparison0.init();
					comparison0.setElementMap(currentElementMap);
					condition0.addChild(comparison0);
					comparison0.afterAdd();
					comparison0.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			// This separator's preferred size is 0 by 1, where the other rows' separators use 50
			// by 1.
			panel1.setPrefSize(new ExtendedDimension(0, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// Non-horizontal ColumnLayout that, unlike the LinearLayouts, gets a map; its children
			// are a west aligner, the content binding and the entry template.
			ColumnLayout columnLayout = new ColumnLayout();
			columnLayout.init();
			columnLayout.setElementMap(currentElementMap);
			columnLayout.setHorizontal(false);
			panel0.addChild(columnLayout);
			columnLayout.afterAdd();
			{
				Aligner aligner1 = new Aligner();
				aligner1.init();
				aligner1.setElementMap(currentElementMap);
				aligner1.setAlign(CompassAnchor.WEST);
				columnLayout.addChild(aligner1);
				aligner1.afterAdd();
				aligner1.recycle();
			}
			{
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("itemPopupDetail");
				// The column layout's content is the "caracteristic" list. The ListItemRenderer below is
				// the template for each entry.
				binding1.setAttribute("content");
				binding1.setField("caracteristic");
				columnLayout.addChild(binding1);
				binding1.afterAdd();
				binding1.recycle();
			}
			{
				ListItemRenderer itemList = new ListItemRenderer();
				itemList.init();
				itemList.setElementMap(currentElementMap);
				columnLayout.addChild(itemList);
				itemList.afterAdd();
				{
					// The template's ConditionBlock holds a Wrapper with a Placeholder and no
					// index key, so no even and odd split is configured here.
					ConditionBlock condition1 = new ConditionBlock();
					condition1.init();
					condition1.setElementMap(currentElementMap);
					itemList.addChild(condition1);
					condition1.afterAdd();
					{
						Wrapper wrapper = new Wrapper();
						wrapper.init();
						wrapper.setElementMap(currentElementMap);
						condition1.addChild(wrapper);
						wrapper.afterAdd();
						{
							Placeholder placeholder = new Placeholder();
							placeholder.init();
							placeholder.setElementMap(currentElementMap);
							wrapper.addChild(placeholder);
							placeholder.afterAdd();
							placeholder.recycle();
						}
						wrapper.recycle();
					}
					condition1.recycle();
				}
				{
					ContainerWidget panel2 = ContainerWidget.checkOut();
					panel2.setElementMap(currentElementMap);
					itemList.addChild(panel2);
					panel2.afterAdd();
					{
						// Entry label held at 250 by equal min and max widths, single-line, padded
						// 5 on the left; its FieldBinding sets text with no field name.
						SelectableLabel label0 = new SelectableLabel();
						label0.init();
						label0.setElementMap(currentElementMap);
						label0.setStyle("white11");
						label0.setMultiline(false);
						label0.setMinWidth(250);
						label0.setMaxWidth(250);
						label0.setExpandable(false);
						panel2.addChild(label0);
						label0.afterAdd();
						{
							Appearance appearance1 = label0.getAppearance();
							appearance1.setElementMap(currentElementMap);
							label0.addChild(appearance1);
							appearance1.afterAdd();
							{
								Padding padding1 = Padding.checkOut();
								padding1.setElementMap(currentElementMap);
								padding1.setInsets(new Insets(0, 5, 0, 0));
								appearance1.addChild(padding1);
								padding1.afterAdd();
								padding1.recycle();
							}
							appearance1.recycle();
						}
						{
							FieldBinding fieldBinding1 = new FieldBinding();
							fieldBinding1.init();
							fieldBinding1.setElementMap(currentElementMap);
							fieldBinding1.setAttribute("text");
							label0.addChild(fieldBinding1);
							fieldBinding1.afterAdd();
							fieldBinding1.recycle();
						}
						label0.recycle();
					}
					panel2.recycle();
				}
				itemList.recycle();
			}
			columnLayout.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Builds the effects row like the characteristics row, but it is shown through a Placeholder
	 * condition on effect, its separator is 50 by 1, and its ColumnLayout gets the entry template
	 * before the content binding on effectDetails.
	 */
	public UiElement buildEffectRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// effect drives the row's visibility through a ConditionBlock holding a Placeholder.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("effect");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					Placeholder placeholder0 = new Placeholder();
					placeholder0.init();
					placeholder0.setElementMap(currentElementMap);
					condition0.addChild(placeholder0);
					placeholder0.afterAdd();
					placeholder0.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// Same ColumnLayout set-up as the characteristics row: non-horizontal, with a map and
			// a west aligner first.
			ColumnLayout columnLayout = new ColumnLayout();
			columnLayout.init();
			columnLayout.setElementMap(currentElementMap);
			columnLayout.setHorizontal(false);
			panel0.addChild(columnLayout);
			columnLayout.afterAdd();
			{
				Aligner aligner1 = new Aligner();
				aligner1.init();
				aligner1.setElementMap(currentElementMap);
				aligner1.setAlign(CompassAnchor.WEST);
				columnLayout.addChild(aligner1);
				aligner1.afterAdd();
				aligner1.recycle();
			}
			{
				ListItemRenderer itemList = new ListItemRenderer();
				itemList.init();
				itemList.setElementMap(currentElementMap);
				columnLayout.addChild(itemList);
				itemList.afterAdd();
				{
					ConditionBlock condition1 = new ConditionBlock();
					condition1.init();
					condition1.setElementMap(currentElementMap);
					itemList.addChild(condition1);
					condition1.afterAdd();
					{
						Wrapper wrapper = new Wrapper();
						wrapper.init();
						wrapper.setElementMap(currentElementMap);
						condition1.addChild(wrapper);
						wrapper.afterAdd();
						{
							Placeholder placeholder1 = new Placeholder();
							placeholder1.init();
							placeholder1.setElementMap(currentElementMap);
							wrapper.addChild(placeholder1);
							placeholder1.afterAdd();
							placeholder1.recycle();
						}
						wrapper.recycle();
					}
					condition1.recycle();
				}
				{
					ContainerWidget panel2 = ContainerWidget.checkOut();
					panel2.setElementMap(currentElementMap);
					itemList.addChild(panel2);
					panel2.afterAdd();
					{
						SelectableLabel label0 = new SelectableLabel();
						label0.init();
						label0.setElementMap(currentElementMap);
						label0.setStyle("white11");
						label0.setMultiline(false);
						label0.setMinWidth(250);
						label0.setMaxWidth(250);
						label0.setExpandable(false);
						panel2.addChild(label0);
						label0.afterAdd();
						{
							Appearance appearance1 = label0.getAppearance();
							appearance1.setElementMap(currentElementMap);
							label0.addChild(appearance1);
							appearance1.afterAdd();
							{
								Padding padding1 = Padding.checkOut();
								padding1.setElementMap(currentElementMap);
								padding1.setInsets(new Insets(0, 5, 0, 0));
								appearance1.addChild(padding1);
								padding1.afterAdd();
								padding1.recycle();
							}
							appearance1.recycle();
						}
						{
							FieldBinding fieldBinding1 = new FieldBinding();
							fieldBinding1.init();
							fieldBinding1.setElementMap(currentElementMap);
							fieldBinding1.setAttribute("text");
							label0.addChild(fieldBinding1);
							fieldBinding1.afterAdd();
							fieldBinding1.recycle();
						}
						label0.recycle();
					}
					panel2.recycle();
				}
				itemList.recycle();
			}
			{
				// Content binding to effectDetails, added after the template; in
				// buildCaracteristicRow the content binding comes first.
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("itemPopupDetail");
				binding1.setAttribute("content");
				binding1.setField("effectDetails");
				columnLayout.addChild(binding1);
				binding1.afterAdd();
				binding1.recycle();
			}
			columnLayout.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Builds the storage row: shown through a ConditionBlock holding the constant '0' on
	 * storingCapacity, then a separator and a west-aligned panel with two labels that both start
	 * with the translated capacity text; the second also gets a text binding to storingCapacity.
	 */
	public UiElement buildStoringCapacityRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// storingCapacity drives visibility through a ConditionBlock holding a ConstantValue.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("storingCapacity");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					ConstantValue constantValue = new ConstantValue();
					constantValue.init();
					constantValue.setElementMap(currentElementMap);
					// The constant is the string '0'; how it is compared to storingCapacity is up
					// to ConditionBlock, as with the '1' on the quantity label.
					constantValue.setValue("0");
					condition0.addChild(constantValue);
					constantValue.afterAdd();
					constantValue.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// Caption panel: a west-aligned layout and the two labels, both not expandable and
			// non-blocking.
			ContainerWidget panel2 = ContainerWidget.checkOut();
			panel2.setElementMap(currentElementMap);
			panel0.addChild(panel2);
			panel2.afterAdd();
			{
				LinearLayout layout1 = LinearLayout.checkOut();
				layout1.setAlign(CompassAnchor.WEST);
				panel2.addChild(layout1);
				layout1.afterAdd();
				layout1.recycle();
			}
			{
				BasicLabel textLabel0 = new BasicLabel();
				textLabel0.init();
				textLabel0.setElementMap(currentElementMap);
				textLabel0.setStyle("whiteBold");
				textLabel0.setNonBlocking(true);
				textLabel0.setText("%capacity%".replace("%capacity%", Translator
						.getInstance().translate("capacity")));
				textLabel0.setExpandable(false);
				panel2.addChild(textLabel0);
				textLabel0.afterAdd();
				{
					BorderPlacement placement1 = BorderPlacement.checkOut();
					placement1.setElementMap(currentElementMap);
					// Both labels take the SOUTH border region and 5 of left padding.
					placement1.setData(BorderRegion.SOUTH);
					textLabel0.addChild(placement1);
					placement1.afterAdd();
					placement1.recycle();
				}
				{
					Appearance appearance1 = textLabel0.getAppearance();
					appearance1.setElementMap(currentElementMap);
					textLabel0.addChild(appearance1);
					appearance1.afterAdd();
					{
						Padding padding1 = Padding.checkOut();
						padding1.setElementMap(currentElementMap);
						padding1.setInsets(new Insets(0, 5, 0, 0));
						appearance1.addChild(padding1);
						padding1.afterAdd();
						padding1.recycle();
					}
					appearance1.recycle();
				}
				textLabel0.recycle();
			}
			{
				// Second label, styled white, also starting with the translated capacity text.
				BasicLabel textLabel1 = new BasicLabel();
				textLabel1.init();
				textLabel1.setElementMap(currentElementMap);
				textLabel1.setStyle("white");
				textLabel1.setNonBlocking(true);
				textLabel1.setText("%capacity%".replace("%capacity%", Translator
						.getInstance().translate("capacity")));
				textLabel1.setExpandable(false);
				panel2.addChild(textLabel1);
				textLabel1.afterAdd();
				{
					BorderPlacement placement2 = BorderPlacement.checkOut();
					placement2.setElementMap(currentElementMap);
					placement2.setData(BorderRegion.SOUTH);
					textLabel1.addChild(placement2);
					placement2.afterAdd();
					placement2.recycle();
				}
				{
					Appearance appearance2 = textLabel1.getAppearance();
					appearance2.setElementMap(currentElementMap);
					textLabel1.addChild(appearance2);
					appearance2.afterAdd();
					{
						Padding padding2 = Padding.checkOut();
						padding2.setElementMap(currentElementMap);
						padding2.setInsets(new Insets(0, 5, 0, 0));
						appearance2.addChild(padding2);
						padding2.afterAdd();
						padding2.recycle();
					}
					appearance2.recycle();
				}
				{
					// Only the second label binds its text to storingCapacity; the first keeps
					// just the translated caption and is styled whiteBold instead of white.
					DataBinding binding1 = DataBinding.checkOut();
					binding1.setElementMap(currentElementMap);
					binding1.setAttribute("text");
					binding1.setName("itemPopupDetail");
					binding1.setField("storingCapacity");
					textLabel1.addChild(binding1);
					binding1.afterAdd();
					binding1.recycle();
				}
				textLabel1.recycle();
			}
			panel2.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Builds the companion row: shown through a Placeholder condition on companionLevel, then a
	 * separator and a west-aligned panel with one label placed SOUTH, padded 5 left and right,
	 * whose text is bound to companionLevel. Unlike the storage row it has no translated caption.
	 */
	public UiElement buildCompanionLevelRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// companionLevel drives visibility through a ConditionBlock holding a Placeholder.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("companionLevel");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					Placeholder placeholder0 = new Placeholder();
					placeholder0.init();
					placeholder0.setElementMap(currentElementMap);
					condition0.addChild(placeholder0);
					placeholder0.afterAdd();
					placeholder0.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			ContainerWidget panel2 = ContainerWidget.checkOut();
			panel2.setElementMap(currentElementMap);
			panel2.setExpandable(false);
			panel0.addChild(panel2);
			panel2.afterAdd();
			{
				LinearLayout layout1 = LinearLayout.checkOut();
				layout1.setAlign(CompassAnchor.WEST);
				panel2.addChild(layout1);
				layout1.afterAdd();
				layout1.recycle();
			}
			{
				// Single label styled white, placed SOUTH, padded 5 left and right; with no
				// setText call, its only text source here is the binding below.
				BasicLabel textLabel0 = new BasicLabel();
				textLabel0.init();
				textLabel0.setElementMap(currentElementMap);
				textLabel0.setStyle("white");
				textLabel0.setNonBlocking(true);
				textLabel0.setExpandable(false);
				panel2.addChild(textLabel0);
				textLabel0.afterAdd();
				{
					BorderPlacement placement1 = BorderPlacement.checkOut();
					placement1.setElementMap(currentElementMap);
					placement1.setData(BorderRegion.SOUTH);
					textLabel0.addChild(placement1);
					placement1.afterAdd();
					placement1.recycle();
				}
				{
					Appearance appearance1 = textLabel0.getAppearance();
					appearance1.setElementMap(currentElementMap);
					textLabel0.addChild(appearance1);
					appearance1.afterAdd();
					{
						Padding padding1 = Padding.checkOut();
						padding1.setElementMap(currentElementMap);
						padding1.setInsets(new Insets(0, 5, 0, 5));
						appearance1.addChild(padding1);
						padding1.afterAdd();
						padding1.recycle();
					}
					appearance1.recycle();
				}
				{
					DataBinding binding1 = DataBinding.checkOut();
					binding1.setElementMap(currentElementMap);
					binding1.setAttribute("text");
					binding1.setName("itemPopupDetail");
					binding1.setField("companionLevel");
					textLabel0.addChild(binding1);
					binding1.afterAdd();
					binding1.recycle();
				}
				textLabel0.recycle();
			}
			panel2.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Builds the simple popup into parent, stored under itemSimplePopup. Apart from the key and
	 * the NORTH_WEST hot spot it matches buildItemDetailPopup: the same child-map handling and the
	 * same content, with the separator padding, description label and rows coming from the Simple
	 * variants of the helpers.
	 */
	public UiElement buildItemSimplePopup(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();
		String elvarName59 = "itemSimplePopup";
		Popup popup = new Popup();
		popup.init();
		popup.setElementMap(currentElementMap);
		if (currentElementMap != null && elvarName59 != null) {
			currentElementMap.put(elvarName59, popup);
		}
		popup.setAlign(CompassAnchor.EAST);
		popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
		parent.addChild(popup);
		popup.afterAdd();
		{
			// the popup content uses its own element map, child of the current one
			String incId = (currentElementMap != null ? currentElementMap
					.getId() : "")
					+ ".itemDetailPopupInc";
			// As in buildItemDetailPopup, the child map's id is the current map's id plus
			// '.itemDetailPopupInc', and setParent links the new map back to the map saved here.
			ElementMap parentElementMap = currentElementMap;
			currentElementMap = manager.create(incId);
			currentElementMap.setParent(parentElementMap);
			// Everything up to the pop below, including the Simple helpers, is bound to this child
			// map.
			elementStack.push(currentElementMap);

			ContainerWidget panel0 = ContainerWidget.checkOut();
			panel0.setElementMap(currentElementMap);
			popup.addChild(panel0);
			panel0.afterAdd();
			{
				ContainerWidget panel1 = ContainerWidget.checkOut();
				panel1.setElementMap(currentElementMap);
				// Hidden at first; its visibility is bound to itemPopupDetail, as in the detail
				// popup.
				panel1.setVisible(false);
				panel0.addChild(panel1);
				panel1.afterAdd();
				{
					LinearLayout layout0 = LinearLayout.checkOut();
					panel1.addChild(layout0);
					layout0.afterAdd();
					layout0.recycle();
				}
				{
					DataBinding binding0 = DataBinding.checkOut();
					binding0.setElementMap(currentElementMap);
					binding0.setName("itemPopupDetail");
					binding0.setAttribute("visible");
					panel1.addChild(binding0);
					binding0.afterAdd();
					{
						ConditionBlock condition0 = new ConditionBlock();
						condition0.init();
						condition0.setElementMap(currentElementMap);
						binding0.addChild(condition0);
						condition0.afterAdd();
						{
							Placeholder placeholder = new Placeholder();
							placeholder.init();
							placeholder.setElementMap(currentElementMap);
							condition0.addChild(placeholder);
							placeholder.afterAdd();
							placeholder.recycle();
						}
						condition0.recycle();
					}
					binding0.recycle();
				}
				{
					// 250-wide popup panel, as in the detail popup, holding the name label, icon
					// and info block, description block and the six Simple rows.
					ContainerWidget panel2 = ContainerWidget.checkOut();
					panel2.setElementMap(currentElementMap);
					panel2.setExpandable(false);
					panel2.setPrefSize(new ExtendedDimension(250, 0));
					panel2.setStyle("popup");
					panel1.addChild(panel2);
					panel2.afterAdd();
					{
						Appearance appearance0 = panel2.getAppearance();
						appearance0.setElementMap(currentElementMap);
						panel2.addChild(appearance0);
						appearance0.afterAdd();
						appearance0.recycle();
					}
					{
						LinearLayout layout1 = LinearLayout.checkOut();
						layout1.setAlign(CompassAnchor.NORTH);
						layout1.setHorizontal(false);
						panel2.addChild(layout1);
						layout1.afterAdd();
						layout1.recycle();
					}
					{
						SelectableLabel label0 = new SelectableLabel();
						label0.init();
						label0.setElementMap(currentElementMap);
						label0.setStyle("DefaultBold14White");
						label0.setExpandable(false);
						label0.setMinWidth(210);
						panel2.addChild(label0);
						label0.afterAdd();
						{
							Aligner aligner1 = new Aligner();
							aligner1.init();
							aligner1.setElementMap(currentElementMap);
							aligner1.setAlign(CompassAnchor.WEST);
							label0.addChild(aligner1);
							aligner1.afterAdd();
							aligner1.recycle();
						}
						{
							DataBinding binding1 = DataBinding.checkOut();
							binding1.setElementMap(currentElementMap);
							binding1.setName("itemPopupDetail");
							binding1.setAttribute("text");
							binding1.setField("nameWithRarity");
							label0.addChild(binding1);
							binding1.afterAdd();
							binding1.recycle();
						}
						label0.recycle();
					}
					{
						// Icon block and info column, laid out as in the detail popup.
						ContainerWidget panel3 = ContainerWidget.checkOut();
						panel3.setElementMap(currentElementMap);
						panel3.setExpandable(false);
						panel2.addChild(panel3);
						panel3.afterAdd();
						{
							LinearLayout layout2 = LinearLayout.checkOut();
							panel3.addChild(layout2);
							layout2.afterAdd();
							layout2.recycle();
						}
						{
							ContainerWidget panel4 = ContainerWidget.checkOut();
							panel4.setElementMap(currentElementMap);
							panel4.setExpandable(false);
							panel3.addChild(panel4);
							panel4.afterAdd();
							{
								Aligner aligner2 = new Aligner();
								aligner2.init();
								aligner2.setElementMap(currentElementMap);
								aligner2.setAlign(CompassAnchor.NORTH);
								panel4.addChild(aligner2);
								aligner2.afterAdd();
								aligner2.recycle();
							}
							{
								ContentSizer sizer0 = new ContentSizer();
								sizer0.init();
								sizer0.setAdaptToContentSize(true);
								panel4.addChild(sizer0);
								sizer0.afterAdd();
								sizer0.recycle();
							}
							{
								Appearance appearance1 = panel4.getAppearance();
								appearance1.setElementMap(currentElementMap);
								panel4.addChild(appearance1);
								appearance1.afterAdd();
								{
									Padding padding0 = Padding.checkOut();
									padding0.setElementMap(currentElementMap);
									padding0.setInsets(new Insets(0, 0, 0, 2));
									appearance1.addChild(padding0);
									padding0.afterAdd();
									padding0.recycle();
								}
								appearance1.recycle();
							}
							{
								ContainerWidget panel5 = ContainerWidget.checkOut();
								panel5.setElementMap(currentElementMap);
								panel5.setStyle("caracs");
								panel4.addChild(panel5);
								panel5.afterAdd();
								{
									Positioner positioner0 = new Positioner();
									positioner0.init();
									positioner0.setElementMap(currentElementMap);
									positioner0.setSize(new ExtendedDimension(
											100f, 100f));
									panel5.addChild(positioner0);
									positioner0.afterAdd();
									positioner0.recycle();
								}
								panel5.recycle();
							}
							{
								Icon icon0 = new Icon();
								icon0.init();
								icon0.setElementMap(currentElementMap);
								icon0.setDisplaySize(new ExtendedDimension(64, 64));
								panel4.addChild(icon0);
								icon0.afterAdd();
								{
									Positioner positioner1 = new Positioner();
									positioner1.init();
									positioner1.setElementMap(currentElementMap);
									positioner1.setAlign(Anchor.CENTER);
									positioner1.setSize(new ExtendedDimension(-2, -2));
									icon0.addChild(positioner1);
									positioner1.afterAdd();
									positioner1.recycle();
								}
								{
									Sprite sprite0 = Sprite.checkOut();
									sprite0.setElementMap(currentElementMap);
									icon0.addChild(sprite0);
									sprite0.afterAdd();
									{
										DataBinding binding2 = DataBinding.checkOut();
										binding2.setElementMap(currentElementMap);
										binding2.setName("itemPopupDetail");
										binding2.setAttribute("texture");
										binding2.setField("iconUrl");
										sprite0.addChild(binding2);
										binding2.afterAdd();
										binding2.recycle();
									}
									sprite0.recycle();
								}
								icon0.recycle();
							}
							panel4.recycle();
						}
						{
							// Info column with the level, type, ap, range and bound-description
							// entries, as in the detail popup.
							ContainerWidget panel6 = ContainerWidget.checkOut();
							panel6.setElementMap(currentElementMap);
							panel3.addChild(panel6);
							panel6.afterAdd();
							{
								Appearance appearance2 = panel6.getAppearance();
								appearance2.setElementMap(currentElementMap);
								panel6.addChild(appearance2);
								appearance2.afterAdd();
								{
									Padding padding1 = Padding.checkOut();
									padding1.setElementMap(currentElementMap);
									padding1.setInsets(new Insets(0, 0, 0, 0));
									appearance2.addChild(padding1);
									padding1.afterAdd();
									padding1.recycle();
								}
								appearance2.recycle();
							}
							{
								LinearLayout layout3 = LinearLayout.checkOut();
								layout3.setHorizontal(false);
								layout3.setAlign(CompassAnchor.NORTH);
								panel6.addChild(layout3);
								layout3.afterAdd();
								layout3.recycle();
							}
							{
								SelectableLabel label1 = new SelectableLabel();
								label1.init();
								label1.setElementMap(currentElementMap);
								label1.setStyle("11light");
								label1.setExpandable(false);
								panel6.addChild(label1);
								label1.afterAdd();
								{
									Aligner aligner3 = new Aligner();
									aligner3.init();
									aligner3.setElementMap(currentElementMap);
									aligner3.setAlign(CompassAnchor.EAST);
									label1.addChild(aligner3);
									aligner3.afterAdd();
									aligner3.recycle();
								}
								{
									DataBinding binding3 = DataBinding.checkOut();
									binding3.setElementMap(currentElementMap);
									binding3.setName("itemPopupDetail");
									binding3.setAttribute("text");
									binding3.setField("levelDescription");
									label1.addChild(binding3);
									binding3.afterAdd();
									binding3.recycle();
								}
								label1.recycle();
							}
							{
								SelectableLabel label2 = new SelectableLabel();
								label2.init();
								label2.setElementMap(currentElementMap);
								label2.setStyle("white11");
								label2.setMultiline(false);
								label2.setExpandable(false);
								panel6.addChild(label2);
								label2.afterAdd();
								{
									Aligner aligner4 = new Aligner();
									aligner4.init();
									aligner4.setElementMap(currentElementMap);
									aligner4.setAlign(CompassAnchor.WEST);
									label2.addChild(aligner4);
									aligner4.afterAdd();
									aligner4.recycle();
								}
								{
									DataBinding binding4 = DataBinding.checkOut();
									binding4.setElementMap(currentElementMap);
									binding4.setAttribute("text");
									binding4.setName("itemPopupDetail");
									binding4.setField("type");
									label2.addChild(binding4);
									binding4.afterAdd();
									binding4.recycle();
								}
								label2.recycle();
							}
							{
								ContainerWidget panel7 = ContainerWidget.checkOut();
								panel7.setElementMap(currentElementMap);
								panel7.setExpandable(false);
								panel6.addChild(panel7);
								panel7.afterAdd();
								{
									Aligner aligner5 = new Aligner();
									aligner5.init();
									aligner5.setElementMap(currentElementMap);
									aligner5.setAlign(CompassAnchor.EAST);
									panel7.addChild(aligner5);
									aligner5.afterAdd();
									aligner5.recycle();
								}
								{
									// ap row visible through the same AndCondition as in the
									// detail popup: an IsNotEqualRule on '0' and an
									// IsTrueCondition whose compared value is usableInFight.
									DataBinding binding5 = DataBinding.checkOut();
									binding5.setElementMap(currentElementMap);
									binding5.setName("itemPopupDetail");
									binding5.setAttribute("visible");
									binding5.setField("ap");
									panel7.addChild(binding5);
									binding5.afterAdd();
									{
										ConditionBlock condition1 = new ConditionBlock();
										condition1.init();
										condition1.setElementMap(currentElementMap);
										binding5.addChild(condition1);
										condition1.afterAdd();
										{
											AndCondition andCondition = new AndCondition();
											andCondition.init();
											andCondition.setElementMap(currentElementMap);
											condition1.addChild(andCondition);
											andCondition.afterAdd();
											{
												IsNotEqualRule notEqualRule = new IsNotEqualRule();
												notEqualRule.init();
												notEqualRule.setElementMap(currentElementMap);
												notEqualRule.setValue("0");
												andCondition.addChild(notEqualRule);
												notEqualRule.afterAdd();
												notEqualRule.recycle();
											}
											{
												IsTrueCondition comparison0 = new IsTrueCondition();
												comparison0.init();
												comparison0.setElementMap(currentElementMap);
												andCondition.addChild(comparison0);
												comparison0.afterAdd();
												{
													DataBinding binding6 = DataBinding
															.checkOut();
													binding6.setElementMap(currentElementMap);
													binding6.setName("itemPopupDetail");
													binding6.setAttribute("comparedValue");
													binding6.setField("usableInFight");
													comparison0.addChild(binding6);
													binding6.afterAdd();
													binding6.recycle();
												}
												comparison0.recycle();
											}
											andCondition.recycle();
										}
										condition1.recycle();
									}
									binding5.recycle();
								}
								{
									ContainerWidget panel8 = ContainerWidget.checkOut();
									panel8.setElementMap(currentElementMap);
									panel8.setExpandable(false);
									panel7.addChild(panel8);
									panel8.afterAdd();
									{
										Aligner aligner6 = new Aligner();
										aligner6.init();
										aligner6.setElementMap(currentElementMap);
										aligner6.setAlign(CompassAnchor.EAST);
										panel8.addChild(aligner6);
										aligner6.afterAdd();
										aligner6.recycle();
									}
									{
										LinearLayout layout4 = LinearLayout
												.checkOut();
										// The (short) cast is needed for setHgap, as in the detail
										// popup.
										layout4.setHgap((short) 2);
										panel8.addChild(layout4);
										layout4.afterAdd();
										layout4.recycle();
									}
									{
										BasicLabel textLabel0 = new BasicLabel();
										textLabel0.init();
										textLabel0.setElementMap(currentElementMap);
										textLabel0.setStyle("11Light");
										panel8.addChild(textLabel0);
										textLabel0.afterAdd();
										{
											DataBinding binding7 = DataBinding
													.checkOut();
											binding7.setElementMap(currentElementMap);
											binding7.setName("itemPopupDetail");
											binding7.setAttribute("text");
											binding7.setField("ap");
											textLabel0.addChild(binding7);
											binding7.afterAdd();
											binding7.recycle();
										}
										textLabel0.recycle();
									}
									{
										Icon icon1 = new Icon();
										icon1.init();
										icon1.setElementMap(currentElementMap);
										icon1.setStyle("iconAP");
										icon1.setExpandable(false);
										panel8.addChild(icon1);
										icon1.afterAdd();
										icon1.recycle();
									}
									panel8.recycle();
								}
								panel7.recycle();
							}
							{
								ContainerWidget panel9 = ContainerWidget.checkOut();
								panel9.setElementMap(currentElementMap);
								panel9.setExpandable(false);
								panel6.addChild(panel9);
								panel9.afterAdd();
								{
									Aligner aligner7 = new Aligner();
									aligner7.init();
									aligner7.setElementMap(currentElementMap);
									aligner7.setAlign(CompassAnchor.EAST);
									panel9.addChild(aligner7);
									aligner7.afterAdd();
									aligner7.recycle();
								}
								{
									// The range row is shown through a Placeholder condition.
									DataBinding binding8 = DataBinding.checkOut();
									binding8.setElementMap(currentElementMap);
									binding8.setName("itemPopupDetail");
									binding8.setAttribute("visible");
									binding8.setField("range");
									panel9.addChild(binding8);
									binding8.afterAdd();
									{
										ConditionBlock condition2 = new ConditionBlock();
										condition2.init();
										condition2.setElementMap(currentElementMap);
										binding8.addChild(condition2);
										condition2.afterAdd();
										{
											Placeholder placeholder0 = new Placeholder();
											placeholder0.init();
											placeholder0.setElementMap(currentElementMap);
											condition2.addChild(placeholder0);
											placeholder0.afterAdd();
											placeholder0.recycle();
										}
										condition2.recycle();
									}
									binding8.recycle();
								}
								{
									ContainerWidget panel10 = ContainerWidget.checkOut();
									panel10.setElementMap(currentElementMap);
									panel10.setExpandable(false);
									panel9.addChild(panel10);
									panel10.afterAdd();
									{
										Aligner aligner8 = new Aligner();
										aligner8.init();
										aligner8.setElementMap(currentElementMap);
										aligner8.setAlign(CompassAnchor.EAST);
										panel10.addChild(aligner8);
										aligner8.afterAdd();
										aligner8.recycle();
									}
									{
										LinearLayout layout5 = LinearLayout
												.checkOut();
										layout5.setHgap((short) 2);
										panel10.addChild(layout5);
										layout5.afterAdd();
										layout5.recycle();
									}
									{
										BasicLabel textLabel1 = new BasicLabel();
										textLabel1.init();
										textLabel1.setElementMap(currentElementMap);
										textLabel1.setStyle("11Light");
										panel10.addChild(textLabel1);
										textLabel1.afterAdd();
										{
											DataBinding binding9 = DataBinding
													.checkOut();
											binding9.setElementMap(currentElementMap);
											binding9.setName("itemPopupDetail");
											binding9.setAttribute("text");
											binding9.setField("range");
											textLabel1.addChild(binding9);
											binding9.afterAdd();
											binding9.recycle();
										}
										textLabel1.recycle();
									}
									{
										Icon icon2 = new Icon();
										icon2.init();
										icon2.setElementMap(currentElementMap);
										icon2.setStyle("rangeIcon");
										icon2.setExpandable(false);
										panel10.addChild(icon2);
										icon2.afterAdd();
										icon2.recycle();
									}
									panel10.recycle();
								}
								panel9.recycle();
							}
							{
								SelectableLabel label3 = new SelectableLabel();
								label3.init();
								label3.setElementMap(currentElementMap);
								label3.setStyle("bold");
								label3.setExpandable(false);
								panel6.addChild(label3);
								label3.afterAdd();
								{
									Appearance appearance3 = label3.getAppearance();
									appearance3.setElementMap(currentElementMap);
									label3.addChild(appearance3);
									appearance3.afterAdd();
									{
										ColorElement color0 = ColorElement
												.checkOut();
										color0.setElementMap(currentElementMap);
										color0.setName("text");
										color0.setColor(new Color2(1f, 1f, 1f, 1f));
										appearance3.addChild(color0);
										color0.afterAdd();
										color0.recycle();
									}
									appearance3.recycle();
								}
								{
									Aligner aligner9 = new Aligner();
									aligner9.init();
									aligner9.setElementMap(currentElementMap);
									aligner9.setAlign(CompassAnchor.WEST);
									label3.addChild(aligner9);
									aligner9.afterAdd();
									aligner9.recycle();
								}
								{
									// boundDescription drives both the visibility and the text of
									// this label.
									DataBinding binding10 = DataBinding.checkOut();
									binding10.setElementMap(currentElementMap);
									binding10.setName("itemPopupDetail");
									binding10.setAttribute("visible");
									binding10.setField("boundDescription");
									label3.addChild(binding10);
									binding10.afterAdd();
									{
										ConditionBlock condition3 = new ConditionBlock();
										condition3.init();
										condition3.setElementMap(currentElementMap);
										binding10.addChild(condition3);
										condition3.afterAdd();
										{
											Placeholder placeholder1 = new Placeholder();
											placeholder1.init();
											placeholder1.setElementMap(currentElementMap);
											condition3.addChild(placeholder1);
											placeholder1.afterAdd();
											placeholder1.recycle();
										}
										condition3.recycle();
									}
									binding10.recycle();
								}
								{
									DataBinding binding11 = DataBinding.checkOut();
									binding11.setElementMap(currentElementMap);
									binding11.setName("itemPopupDetail");
									binding11.setAttribute("text");
									binding11.setField("boundDescription");
									label3.addChild(binding11);
									binding11.afterAdd();
									binding11.recycle();
								}
								label3.recycle();
							}
							panel6.recycle();
						}
						panel3.recycle();
					}
					{
						// Description block with the separator padded by addSimplePadding and the
						// label from buildSimpleDescriptionLabel.
						ContainerWidget panel11 = ContainerWidget.checkOut();
						panel11.setElementMap(currentElementMap);
						panel11.setExpandable(false);
						panel2.addChild(panel11);
						panel11.afterAdd();
						{
							LinearLayout layout6 = LinearLayout.checkOut();
							layout6.setHorizontal(false);
							panel11.addChild(layout6);
							layout6.afterAdd();
							layout6.recycle();
						}
						{
							DataBinding binding12 = DataBinding.checkOut();
							binding12.setElementMap(currentElementMap);
							binding12.setAttribute("visible");
							binding12.setName("itemPopupDetail");
							binding12.setField("description");
							panel11.addChild(binding12);
							binding12.afterAdd();
							{
								ConditionBlock condition4 = new ConditionBlock();
								condition4.init();
								condition4.setElementMap(currentElementMap);
								binding12.addChild(condition4);
								condition4.afterAdd();
								{
									Placeholder placeholder2 = new Placeholder();
									placeholder2.init();
									placeholder2.setElementMap(currentElementMap);
									condition4.addChild(placeholder2);
									placeholder2.afterAdd();
									placeholder2.recycle();
								}
								condition4.recycle();
							}
							binding12.recycle();
						}
						{
							ContainerWidget panel12 = ContainerWidget.checkOut();
							panel12.setElementMap(currentElementMap);
							panel12.setExpandable(false);
							panel12.setStyle("lineSeparator2");
							panel12.setPrefSize(new ExtendedDimension(50, 1));
							panel11.addChild(panel12);
							panel12.afterAdd();
							{
								// addSimplePadding gives the separator 5 above and below and 20
								// left and right.
								addSimplePadding(panel12);
							}
							panel12.recycle();
						}
						{
							buildSimpleDescriptionLabel(panel11);
						}
						panel11.recycle();
					}
					{
						// The Simple row helpers run while the child map is on top; each builds
						// the same tree as its counterpart without the Simple prefix.
						buildSimpleRequirementRow(panel2);
						buildSimpleUseRequirementRow(panel2);
						buildSimpleCaracteristicRow(panel2);
						buildSimpleEffectRow(panel2);
						buildSimpleStoringCapacityRow(panel2);
						buildSimpleCompanionLevelRow(panel2);
					}
					panel2.recycle();
				}
				panel1.recycle();
			}
			panel0.recycle();

			// Pops the child map so the stack is as it was on entry, with the caller's map on top.
			elementStack.pop();
			currentElementMap = elementStack.peek();

			popup.recycle();
		}
		return popup;
	}

	/**
	 * Same as addDetailPadding: 5 on top and bottom and 20 on left and right on the parent's
	 * Appearance. The parent must be a PlacedWidget.
	 */
	public UiElement addSimplePadding(UiElement parent) {
		// When called from buildItemSimplePopup the stack top is that method's child map, so the
		// appearance and padding are bound to it.
		ElementMap currentElementMap = elementStack.peek();

		Appearance appearance = ((PlacedWidget) parent).getAppearance();
		appearance.setElementMap(currentElementMap);
		parent.addChild(appearance);
		appearance.afterAdd();
		{
			Padding padding = Padding.checkOut();
			padding.setElementMap(currentElementMap);
			padding.setInsets(new Insets(5, 20, 5, 20));
			appearance.addChild(padding);
			padding.afterAdd();
			padding.recycle();
		}
		appearance.recycle();
		return appearance;
	}

	/**
	 * Same label as buildDescriptionLabel: narrow12, width 1 to 250, the 0.98, 0.77, 0, 1 color
	 * and text from description.
	 */
	public UiElement buildSimpleDescriptionLabel(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		SelectableLabel label = new SelectableLabel();
		label.init();
		label.setElementMap(currentElementMap);
		label.setStyle("narrow12");
		label.setMinWidth(1);
		label.setMaxWidth(250);
		label.setExpandable(false);
		parent.addChild(label);
		label.afterAdd();
		{
			Appearance appearance = label.getAppearance();
			appearance.setElementMap(currentElementMap);
			label.addChild(appearance);
			appearance.afterAdd();
			{
				ColorElement color = ColorElement.checkOut();
				color.setElementMap(currentElementMap);
				color.setColor(new Color2(0.98f, 0.77f, 0f, 1f));
				appearance.addChild(color);
				color.afterAdd();
				color.recycle();
			}
			appearance.recycle();
		}
		{
			DataBinding binding = DataBinding.checkOut();
			binding.setElementMap(currentElementMap);
			binding.setName("itemPopupDetail");
			binding.setAttribute("text");
			binding.setField("description");
			label.addChild(binding);
			binding.afterAdd();
			binding.recycle();
		}
		label.recycle();
		return label;
	}

	/**
	 * Same tree as buildRequirementRow: shown through an IsNotEqualRule on requirement, a 50 by 1
	 * separator and a label at least 250 wide bound to the same field.
	 */
	public UiElement buildSimpleRequirementRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// requirement drives visibility through an IsNotEqualRule.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("requirement");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					IsNotEqualRule notEqualRule = new IsNotEqualRule();
					notEqualRule.init();
					notEqualRule.setElementMap(currentElementMap);
					notEqualRule.setValue("");
					condition0.addChild(notEqualRule);
					notEqualRule.afterAdd();
					notEqualRule.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// Requirement label at least 250 wide with zero padding.
			SelectableLabel label0 = new SelectableLabel();
			label0.init();
			label0.setElementMap(currentElementMap);
			label0.setExpandable(false);
			label0.setStyle("white11");
			label0.setMinWidth(250);
			panel0.addChild(label0);
			label0.afterAdd();
			{
				Appearance appearance1 = label0.getAppearance();
				appearance1.setElementMap(currentElementMap);
				label0.addChild(appearance1);
				appearance1.afterAdd();
				{
					Padding padding1 = Padding.checkOut();
					padding1.setElementMap(currentElementMap);
					padding1.setInsets(new Insets(0, 0, 0, 0));
					appearance1.addChild(padding1);
					padding1.afterAdd();
					padding1.recycle();
				}
				appearance1.recycle();
			}
			{
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("itemPopupDetail");
				binding1.setAttribute("text");
				binding1.setField("requirement");
				label0.addChild(binding1);
				binding1.afterAdd();
				binding1.recycle();
			}
			label0.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Same tree as buildUseRequirementRow, with the translated use.requirements caption and the
	 * value label 1 to 250 wide.
	 */
	public UiElement buildSimpleUseRequirementRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("useRequirement");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					IsNotEqualRule notEqualRule = new IsNotEqualRule();
					notEqualRule.init();
					notEqualRule.setElementMap(currentElementMap);
					notEqualRule.setValue("");
					condition0.addChild(notEqualRule);
					notEqualRule.afterAdd();
					notEqualRule.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// Caption from use.requirements, padded 5 on the left and 5 below.
			BasicLabel textLabel0 = new BasicLabel();
			textLabel0.init();
			textLabel0.setElementMap(currentElementMap);
			textLabel0.setExpandable(false);
			textLabel0.setText("%use.requirements%".replace("%use.requirements%",
					Translator.getInstance().translate("use.requirements")));
			textLabel0.setStyle("11BoldLight");
			textLabel0.setNonBlocking(true);
			panel0.addChild(textLabel0);
			textLabel0.afterAdd();
			{
				Appearance appearance1 = textLabel0.getAppearance();
				appearance1.setElementMap(currentElementMap);
				textLabel0.addChild(appearance1);
				appearance1.afterAdd();
				{
					Padding padding1 = Padding.checkOut();
					padding1.setElementMap(currentElementMap);
					padding1.setInsets(new Insets(0, 5, 5, 0));
					appearance1.addChild(padding1);
					padding1.afterAdd();
					padding1.recycle();
				}
				appearance1.recycle();
			}
			textLabel0.recycle();
		}
		{
			SelectableLabel label0 = new SelectableLabel();
			label0.init();
			label0.setElementMap(currentElementMap);
			label0.setExpandable(false);
			label0.setStyle("white11");
			label0.setMinWidth(1);
			label0.setMaxWidth(250);
			label0.setNonBlocking(true);
			panel0.addChild(label0);
			label0.afterAdd();
			{
				Appearance appearance2 = label0.getAppearance();
				appearance2.setElementMap(currentElementMap);
				label0.addChild(appearance2);
				appearance2.afterAdd();
				{
					Padding padding2 = Padding.checkOut();
					padding2.setElementMap(currentElementMap);
					padding2.setInsets(new Insets(0, 20, 0, 0));
					appearance2.addChild(padding2);
					padding2.afterAdd();
					padding2.recycle();
				}
				appearance2.recycle();
			}
			{
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("itemPopupDetail");
				binding1.setAttribute("text");
				binding1.setField("useRequirement");
				label0.addChild(binding1);
				binding1.afterAdd();
				binding1.recycle();
			}
			label0.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Same tree as buildCaracteristicRow, including the 0 by 1 separator and the content binding
	 * placed before the entry template.
	 */
	public UiElement buildSimpleCaracteristicRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// hasCaracteristic drives visibility through an IsTrueCondition.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("hasCaracteristic");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					IsTrueCondition comparison0 = new IsTrueCondition();
					comparison0.init();
					comparison0.setElementMap(currentElementMap);
					condition0.addChild(comparison0);
					comparison0.afterAdd();
					comparison0.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(0, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// ColumnLayout with the caracteristic content binding placed before the
			// ListItemRenderer template.
			ColumnLayout columnLayout = new ColumnLayout();
			columnLayout.init();
			columnLayout.setElementMap(currentElementMap);
			columnLayout.setHorizontal(false);
			panel0.addChild(columnLayout);
			columnLayout.afterAdd();
			{
				Aligner aligner1 = new Aligner();
				aligner1.init();
				aligner1.setElementMap(currentElementMap);
				aligner1.setAlign(CompassAnchor.WEST);
				columnLayout.addChild(aligner1);
				aligner1.afterAdd();
				aligner1.recycle();
			}
			{
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("itemPopupDetail");
				binding1.setAttribute("content");
				binding1.setField("caracteristic");
				columnLayout.addChild(binding1);
				binding1.afterAdd();
				binding1.recycle();
			}
			{
				ListItemRenderer itemList = new ListItemRenderer();
				itemList.init();
				itemList.setElementMap(currentElementMap);
				columnLayout.addChild(itemList);
				itemList.afterAdd();
				{
					ConditionBlock condition1 = new ConditionBlock();
					condition1.init();
					condition1.setElementMap(currentElementMap);
					itemList.addChild(condition1);
					condition1.afterAdd();
					{
						Wrapper wrapper = new Wrapper();
						wrapper.init();
						wrapper.setElementMap(currentElementMap);
						condition1.addChild(wrapper);
						wrapper.afterAdd();
						{
							Placeholder placeholder = new Placeholder();
							placeholder.init();
							placeholder.setElementMap(currentElementMap);
							wrapper.addChild(placeholder);
							placeholder.afterAdd();
							placeholder.recycle();
						}
						wrapper.recycle();
					}
					condition1.recycle();
				}
				{
					ContainerWidget panel2 = ContainerWidget.checkOut();
					panel2.setElementMap(currentElementMap);
					itemList.addChild(panel2);
					panel2.afterAdd();
					{
						SelectableLabel label0 = new SelectableLabel();
						label0.init();
						label0.setElementMap(currentElementMap);
						label0.setStyle("white11");
						label0.setMultiline(false);
						label0.setMinWidth(250);
						label0.setMaxWidth(250);
						label0.setExpandable(false);
						panel2.addChild(label0);
						label0.afterAdd();
						{
							Appearance appearance1 = label0.getAppearance();
							appearance1.setElementMap(currentElementMap);
							label0.addChild(appearance1);
							appearance1.afterAdd();
							{
								Padding padding1 = Padding.checkOut();
								padding1.setElementMap(currentElementMap);
								padding1.setInsets(new Insets(0, 5, 0, 0));
								appearance1.addChild(padding1);
								padding1.afterAdd();
								padding1.recycle();
							}
							appearance1.recycle();
						}
						{
							FieldBinding fieldBinding1 = new FieldBinding();
							fieldBinding1.init();
							fieldBinding1.setElementMap(currentElementMap);
							fieldBinding1.setAttribute("text");
							label0.addChild(fieldBinding1);
							fieldBinding1.afterAdd();
							fieldBinding1.recycle();
						}
						label0.recycle();
					}
					panel2.recycle();
				}
				itemList.recycle();
			}
			columnLayout.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Same tree as buildEffectRow, with the entry template before the effectDetails content
	 * binding.
	 */
	public UiElement buildSimpleEffectRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// effect drives visibility through a Placeholder condition.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("effect");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					Placeholder placeholder0 = new Placeholder();
					placeholder0.init();
					placeholder0.setElementMap(currentElementMap);
					condition0.addChild(placeholder0);
					placeholder0.afterAdd();
					placeholder0.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// ColumnLayout with the template first and the effectDetails content binding after it.
			ColumnLayout columnLayout = new ColumnLayout();
			columnLayout.init();
			columnLayout.setElementMap(currentElementMap);
			columnLayout.setHorizontal(false);
			panel0.addChild(columnLayout);
			columnLayout.afterAdd();
			{
				Aligner aligner1 = new Aligner();
				aligner1.init();
				aligner1.setElementMap(currentElementMap);
				aligner1.setAlign(CompassAnchor.WEST);
				columnLayout.addChild(aligner1);
				aligner1.afterAdd();
				aligner1.recycle();
			}
			{
				ListItemRenderer itemList = new ListItemRenderer();
				itemList.init();
				itemList.setElementMap(currentElementMap);
				columnLayout.addChild(itemList);
				itemList.afterAdd();
				{
					ConditionBlock condition1 = new ConditionBlock();
					condition1.init();
					condition1.setElementMap(currentElementMap);
					itemList.addChild(condition1);
					condition1.afterAdd();
					{
						Wrapper wrapper = new Wrapper();
						wrapper.init();
						wrapper.setElementMap(currentElementMap);
						condition1.addChild(wrapper);
						wrapper.afterAdd();
						{
							Placeholder placeholder1 = new Placeholder();
							placeholder1.init();
							placeholder1.setElementMap(currentElementMap);
							wrapper.addChild(placeholder1);
							placeholder1.afterAdd();
							placeholder1.recycle();
						}
						wrapper.recycle();
					}
					condition1.recycle();
				}
				{
					ContainerWidget panel2 = ContainerWidget.checkOut();
					panel2.setElementMap(currentElementMap);
					itemList.addChild(panel2);
					panel2.afterAdd();
					{
						SelectableLabel label0 = new SelectableLabel();
						label0.init();
						label0.setElementMap(currentElementMap);
						label0.setStyle("white11");
						label0.setMultiline(false);
						label0.setMinWidth(250);
						label0.setMaxWidth(250);
						label0.setExpandable(false);
						panel2.addChild(label0);
						label0.afterAdd();
						{
							Appearance appearance1 = label0.getAppearance();
							appearance1.setElementMap(currentElementMap);
							label0.addChild(appearance1);
							appearance1.afterAdd();
							{
								Padding padding1 = Padding.checkOut();
								padding1.setElementMap(currentElementMap);
								padding1.setInsets(new Insets(0, 5, 0, 0));
								appearance1.addChild(padding1);
								padding1.afterAdd();
								padding1.recycle();
							}
							appearance1.recycle();
						}
						{
							FieldBinding fieldBinding1 = new FieldBinding();
							fieldBinding1.init();
							fieldBinding1.setElementMap(currentElementMap);
							fieldBinding1.setAttribute("text");
							label0.addChild(fieldBinding1);
							fieldBinding1.afterAdd();
							fieldBinding1.recycle();
						}
						label0.recycle();
					}
					panel2.recycle();
				}
				itemList.recycle();
			}
			{
				DataBinding binding1 = DataBinding.checkOut();
				binding1.setElementMap(currentElementMap);
				binding1.setName("itemPopupDetail");
				binding1.setAttribute("content");
				binding1.setField("effectDetails");
				columnLayout.addChild(binding1);
				binding1.afterAdd();
				binding1.recycle();
			}
			columnLayout.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Same tree as buildStoringCapacityRow: the constant '0' condition, two captioned labels and a
	 * text binding to storingCapacity on the second.
	 */
	public UiElement buildSimpleStoringCapacityRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// storingCapacity drives visibility through a ConditionBlock holding the constant '0'.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("storingCapacity");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					ConstantValue constantValue = new ConstantValue();
					constantValue.init();
					constantValue.setElementMap(currentElementMap);
					constantValue.setValue("0");
					condition0.addChild(constantValue);
					constantValue.afterAdd();
					constantValue.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// Caption panel with two labels; only the second is bound to storingCapacity.
			ContainerWidget panel2 = ContainerWidget.checkOut();
			panel2.setElementMap(currentElementMap);
			panel0.addChild(panel2);
			panel2.afterAdd();
			{
				LinearLayout layout1 = LinearLayout.checkOut();
				layout1.setAlign(CompassAnchor.WEST);
				panel2.addChild(layout1);
				layout1.afterAdd();
				layout1.recycle();
			}
			{
				BasicLabel textLabel0 = new BasicLabel();
				textLabel0.init();
				textLabel0.setElementMap(currentElementMap);
				textLabel0.setStyle("whiteBold");
				textLabel0.setNonBlocking(true);
				textLabel0.setText("%capacity%".replace("%capacity%", Translator
						.getInstance().translate("capacity")));
				textLabel0.setExpandable(false);
				panel2.addChild(textLabel0);
				textLabel0.afterAdd();
				{
					BorderPlacement placement1 = BorderPlacement.checkOut();
					placement1.setElementMap(currentElementMap);
					placement1.setData(BorderRegion.SOUTH);
					textLabel0.addChild(placement1);
					placement1.afterAdd();
					placement1.recycle();
				}
				{
					Appearance appearance1 = textLabel0.getAppearance();
					appearance1.setElementMap(currentElementMap);
					textLabel0.addChild(appearance1);
					appearance1.afterAdd();
					{
						Padding padding1 = Padding.checkOut();
						padding1.setElementMap(currentElementMap);
						padding1.setInsets(new Insets(0, 5, 0, 0));
						appearance1.addChild(padding1);
						padding1.afterAdd();
						padding1.recycle();
					}
					appearance1.recycle();
				}
				textLabel0.recycle();
			}
			{
				BasicLabel textLabel1 = new BasicLabel();
				textLabel1.init();
				textLabel1.setElementMap(currentElementMap);
				textLabel1.setStyle("white");
				textLabel1.setNonBlocking(true);
				textLabel1.setText("%capacity%".replace("%capacity%", Translator
						.getInstance().translate("capacity")));
				textLabel1.setExpandable(false);
				panel2.addChild(textLabel1);
				textLabel1.afterAdd();
				{
					BorderPlacement placement2 = BorderPlacement.checkOut();
					placement2.setElementMap(currentElementMap);
					placement2.setData(BorderRegion.SOUTH);
					textLabel1.addChild(placement2);
					placement2.afterAdd();
					placement2.recycle();
				}
				{
					Appearance appearance2 = textLabel1.getAppearance();
					appearance2.setElementMap(currentElementMap);
					textLabel1.addChild(appearance2);
					appearance2.afterAdd();
					{
						Padding padding2 = Padding.checkOut();
						padding2.setElementMap(currentElementMap);
						padding2.setInsets(new Insets(0, 5, 0, 0));
						appearance2.addChild(padding2);
						padding2.afterAdd();
						padding2.recycle();
					}
					appearance2.recycle();
				}
				{
					DataBinding binding1 = DataBinding.checkOut();
					binding1.setElementMap(currentElementMap);
					binding1.setAttribute("text");
					binding1.setName("itemPopupDetail");
					binding1.setField("storingCapacity");
					textLabel1.addChild(binding1);
					binding1.afterAdd();
					binding1.recycle();
				}
				textLabel1.recycle();
			}
			panel2.recycle();
		}
		panel0.recycle();
		return panel0;
	}

	/**
	 * Same tree as buildCompanionLevelRow: a Placeholder condition on companionLevel and one label
	 * bound to that field.
	 */
	public UiElement buildSimpleCompanionLevelRow(UiElement parent) {
		ElementMap currentElementMap = elementStack.peek();

		ContainerWidget panel0 = ContainerWidget.checkOut();
		panel0.setElementMap(currentElementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.afterAdd();
		{
			// companionLevel drives visibility through a Placeholder condition.
			DataBinding binding0 = DataBinding.checkOut();
			binding0.setElementMap(currentElementMap);
			binding0.setAttribute("visible");
			binding0.setName("itemPopupDetail");
			binding0.setField("companionLevel");
			panel0.addChild(binding0);
			binding0.afterAdd();
			{
				ConditionBlock condition0 = new ConditionBlock();
				condition0.init();
				condition0.setElementMap(currentElementMap);
				binding0.addChild(condition0);
				condition0.afterAdd();
				{
					Placeholder placeholder0 = new Placeholder();
					placeholder0.init();
					placeholder0.setElementMap(currentElementMap);
					condition0.addChild(placeholder0);
					placeholder0.afterAdd();
					placeholder0.recycle();
				}
				condition0.recycle();
			}
			binding0.recycle();
		}
		{
			LinearLayout layout0 = LinearLayout.checkOut();
			layout0.setHorizontal(false);
			panel0.addChild(layout0);
			layout0.afterAdd();
			layout0.recycle();
		}
		{
			ContainerWidget panel1 = ContainerWidget.checkOut();
			panel1.setElementMap(currentElementMap);
			panel1.setExpandable(false);
			panel1.setStyle("lineSeparator2");
			panel1.setPrefSize(new ExtendedDimension(50, 1));
			panel0.addChild(panel1);
			panel1.afterAdd();
			{
				Appearance appearance0 = panel1.getAppearance();
				appearance0.setElementMap(currentElementMap);
				panel1.addChild(appearance0);
				appearance0.afterAdd();
				{
					Padding padding0 = Padding.checkOut();
					padding0.setElementMap(currentElementMap);
					padding0.setInsets(new Insets(5, 20, 5, 20));
					appearance0.addChild(padding0);
					padding0.afterAdd();
					padding0.recycle();
				}
				appearance0.recycle();
			}
			panel1.recycle();
		}
		{
			// Label panel with one SOUTH-placed label bound to companionLevel.
			ContainerWidget panel2 = ContainerWidget.checkOut();
			panel2.setElementMap(currentElementMap);
			panel2.setExpandable(false);
			panel0.addChild(panel2);
			panel2.afterAdd();
			{
				LinearLayout layout1 = LinearLayout.checkOut();
				layout1.setAlign(CompassAnchor.WEST);
				panel2.addChild(layout1);
				layout1.afterAdd();
				layout1.recycle();
			}
			{
				BasicLabel textLabel0 = new BasicLabel();
				textLabel0.init();
				textLabel0.setElementMap(currentElementMap);
				textLabel0.setStyle("white");
				textLabel0.setNonBlocking(true);
				textLabel0.setExpandable(false);
				panel2.addChild(textLabel0);
				textLabel0.afterAdd();
				{
					BorderPlacement placement1 = BorderPlacement.checkOut();
					placement1.setElementMap(currentElementMap);
					placement1.setData(BorderRegion.SOUTH);
					textLabel0.addChild(placement1);
					placement1.afterAdd();
					placement1.recycle();
				}
				{
					Appearance appearance1 = textLabel0.getAppearance();
					appearance1.setElementMap(currentElementMap);
					textLabel0.addChild(appearance1);
					appearance1.afterAdd();
					{
						Padding padding1 = Padding.checkOut();
						padding1.setElementMap(currentElementMap);
						padding1.setInsets(new Insets(0, 5, 0, 5));
						appearance1.addChild(padding1);
						padding1.afterAdd();
						padding1.recycle();
					}
					appearance1.recycle();
				}
				{
					DataBinding binding1 = DataBinding.checkOut();
					binding1.setElementMap(currentElementMap);
					binding1.setAttribute("text");
					binding1.setName("itemPopupDetail");
					binding1.setField("companionLevel");
					textLabel0.addChild(binding1);
					binding1.afterAdd();
					binding1.recycle();
				}
				textLabel0.recycle();
			}
			panel2.recycle();
		}
		panel0.recycle();
		return panel0;
	}

}
