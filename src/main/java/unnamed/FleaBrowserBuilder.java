/*
 * Builds the flea browsing window as a tree of UI elements. The tree holds a styled body with a
 * title bar bound to fleaTitle, a one-column GridList named fleaList fed from the flea data's
 * fleaList field, three row renderers, a close button and two popups. Most elements are made the
 * same way: created with new plus initialize or with checkOut, given the current ElementMap,
 * attached with addChild, finished with afterAdd, filled with their own children and then
 * released. The current map is whatever sits on top of mapStack. build pushes the caller's map,
 * every add method reads the top with peek, and addItemDetailPopup pushes a child map for its
 * popup content and pops it afterwards.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The public add methods depend on build having run first. Before it, mapStack is empty, so their
 * first peek throws EmptyStackException, and mapProvider is still null.
 */
public class FleaBrowserBuilder implements WindowBuilder {
	/**
	 * The top of this stack is the map that new elements are bound to and named in. build pushes
	 * one map per call and leaves it on top when it returns, while addItemDetailPopup pushes its
	 * own map and pops it again before returning.
	 */
	private Stack<ElementMap> mapStack = new Stack<>();
	/**
	 * Creates element maps by id; build sets it, addItemDetailPopup calls create on it, and
	 * itemPopups hands it to each PopupWindowBuilder it makes.
	 */
	private ElementMapRegistry mapProvider;

	/**
	 * The item popups shared with the popup window, built on this builder's map stack.
	 */
	private PopupWindowBuilder itemPopups() {
		// Each call constructs a fresh PopupWindowBuilder from the same stack and registry fields.
		// build calls it with the caller's map on top of the stack, and addItemDetailPopup calls
		// it while the popup map is on top.
		return new PopupWindowBuilder(mapStack, mapProvider);
	}

	/**
	 * Stores the registry, pushes elementMap and builds the whole window against it, returning the
	 * Window. elementMap may be null: every addNamed call in this class checks the map first, and
	 * addItemDetailPopup then uses an empty id prefix. The window gets its children in a fixed
	 * order: content sizer, root panel, body panel, then the empty container, close button,
	 * positioner and two popups added at the end.
	 */
	@Override
	public UiElement build(ElementMapRegistry mapProvider, ElementMap elementMap) {
		// Overwritten on every call, so later add methods and itemPopups use the registry from the
		// latest build.
		this.mapProvider = mapProvider;
		mapStack.push(elementMap);
		// peek right after push returns elementMap itself, so currentMap is the argument even when
		// that argument is null.
		ElementMap currentMap = mapStack.peek();

		String windowName = "fleaWindow";
		Window window = new Window();
		window.initialize();
		window.setElementMap(currentMap);
		// Registers the window as fleaWindow in the caller's map; with a null map nothing is
		// registered, but the window is still built.
		if(currentMap != null && windowName != null) currentMap.addNamed(windowName, window);
		window.setPack(true);
		// afterAdd runs on the window before it has any children. The containers below follow the
		// same order: addChild, afterAdd, then their children, then release.
		window.afterAdd();

		{
			ContentSizer contentSizer = new ContentSizer();
			contentSizer.initialize();
			contentSizer.setAdaptToContentSize(true);
			window.addChild(contentSizer);
			contentSizer.afterAdd();
			contentSizer.release();
		}
		{
			// rootPanel holds only a Positioner of size 100 by 100. The same positioner appears on
			// bodyPanel and in addEmptyContainer.
			ContainerWidget rootPanel = ContainerWidget.checkOut();
			rootPanel.setElementMap(currentMap);
			window.addChild(rootPanel);
			rootPanel.afterAdd();
			{
				Positioner positioner = new Positioner();
				positioner.initialize();
				positioner.setElementMap(currentMap);
				positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
				rootPanel.addChild(positioner);
				positioner.afterAdd();
				positioner.release();
			}
			rootPanel.release();
		}
		{
			// bodyPanel carries the windowNew style. It stacks the title panel above the list
			// panel through a vertical LinearLayout aligned NORTH, in the order the two are added.
			ContainerWidget bodyPanel = ContainerWidget.checkOut();
			bodyPanel.setElementMap(currentMap);
			bodyPanel.setStyle("windowNew");
			window.addChild(bodyPanel);
			bodyPanel.afterAdd();
			{
				Appearance appearance = bodyPanel.getAppearance();
				appearance.setElementMap(currentMap);
				bodyPanel.addChild(appearance);
				appearance.afterAdd();
				{
					PaddingElement paddingElement = new PaddingElement();
					paddingElement.initialize();
					paddingElement.setElementMap(currentMap);
					// java.awt.Insets takes top, left, bottom and right, so this gives 10 above, 5
					// on each side and 12 below.
					paddingElement.setInsets(new Insets(10, 5, 12, 5));
					appearance.addChild(paddingElement);
					paddingElement.afterAdd();
					paddingElement.release();
				}
				appearance.release();
			}
			{
				Positioner positioner = new Positioner();
				positioner.initialize();
				positioner.setElementMap(currentMap);
				positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
				bodyPanel.addChild(positioner);
				positioner.afterAdd();
				positioner.release();
			}
			{
				// horizontal is false, so the layout is vertical, and NORTH alignment places the
				// title panel and the list panel in the order they are added next.
				LinearLayout layout = LinearLayout.checkOut();
				layout.setHorizontal(false);
				layout.setAlign(CompassAnchor.NORTH);
				bodyPanel.addChild(layout);
				layout.afterAdd();
				layout.release();
			}
			{
				// A BlockingContainer with expandable turned off. Its Appearance adds 10 on the
				// left and right only (Insets 0, 10, 0, 10).
				BlockingContainer titlePanel = new BlockingContainer();
				titlePanel.initialize();
				titlePanel.setElementMap(currentMap);
				titlePanel.setExpandable(false);
				bodyPanel.addChild(titlePanel);
				titlePanel.afterAdd();
				{
					Appearance appearance = titlePanel.getAppearance();
					appearance.setElementMap(currentMap);
					titlePanel.addChild(appearance);
					appearance.afterAdd();
					{
						Padding padding = Padding.checkOut();
						padding.setElementMap(currentMap);
						padding.setInsets(new Insets(0, 10, 0, 10));
						appearance.addChild(padding);
						padding.afterAdd();
						padding.release();
					}
					appearance.release();
				}
				{
					// The titleBar-styled strip pads its label by 3 above and below and by 20 on
					// each side.
					ContainerWidget panel = ContainerWidget.checkOut();
					panel.setElementMap(currentMap);
					panel.setStyle("titleBar");
					titlePanel.addChild(panel);
					panel.afterAdd();
					{
						Appearance appearance = panel.getAppearance();
						appearance.setElementMap(currentMap);
						panel.addChild(appearance);
						appearance.afterAdd();
						{
							PaddingElement paddingElement = new PaddingElement();
							paddingElement.initialize();
							paddingElement.setElementMap(currentMap);
							paddingElement.setInsets(new Insets(3, 20, 3, 20));
							appearance.addChild(paddingElement);
							paddingElement.afterAdd();
							paddingElement.release();
						}
						appearance.release();
					}
					{
						// Style StyledBold16White, preferred size 0 wide and 18 high,
						// non-blocking. Its text comes from the DataBinding below, not from
						// setText.
						BasicLabel label = new BasicLabel();
						label.initialize();
						label.setElementMap(currentMap);
						label.setStyle("StyledBold16White");
						label.setPrefSize(new ExtendedDimension(0, 18));
						label.setExpandable(false);
						label.setNonBlocking(true);
						panel.addChild(label);
						label.afterAdd();
						{
							// Binds the label's text to the data named fleaTitle with no field
							// set. The rows instead read fleaTitle as a field through
							// FieldBinding.
							DataBinding dataBinding = DataBinding.checkOut();
							dataBinding.setElementMap(currentMap);
							dataBinding.setName("fleaTitle");
							dataBinding.setAttribute("text");
							label.addChild(dataBinding);
							dataBinding.afterAdd();
							dataBinding.release();
						}
						label.release();
					}
					panel.release();
				}
				titlePanel.release();
			}
			{
				// This panel pads by 12 on the left and right and wraps the container registered
				// in the map as windowContentContainer.
				ContainerWidget panel = ContainerWidget.checkOut();
				panel.setElementMap(currentMap);
				bodyPanel.addChild(panel);
				panel.afterAdd();
				{
					Appearance appearance = panel.getAppearance();
					appearance.setElementMap(currentMap);
					panel.addChild(appearance);
					appearance.afterAdd();
					{
						Padding padding = Padding.checkOut();
						padding.setElementMap(currentMap);
						padding.setInsets(new Insets(0, 12, 0, 12));
						appearance.addChild(padding);
						padding.afterAdd();
						padding.release();
					}
					appearance.release();
				}
				{
					String containerName = "windowContentContainer";
					ContainerWidget container = ContainerWidget.checkOut();
					container.setElementMap(currentMap);
					if(currentMap != null && containerName != null) currentMap.addNamed(containerName, container);
					panel.addChild(container);
					container.afterAdd();
					{
						ContainerWidget listPanel = ContainerWidget.checkOut();
						listPanel.setElementMap(currentMap);
						container.addChild(listPanel);
						listPanel.afterAdd();
						{
							LinearLayout layout = LinearLayout.checkOut();
							layout.setHorizontal(false);
							listPanel.addChild(layout);
							layout.afterAdd();
							layout.release();
						}
						{
							String listName = "fleaList";
							// The grid is registered as fleaList before it is attached, so the
							// name is in the map by the time afterAdd runs.
							GridList gridList = new GridList();
							gridList.initialize();
							gridList.setElementMap(currentMap);
							if(currentMap != null && listName != null) currentMap.addNamed(listName, gridList);
							// One vertical column of 300 by 40 cells, with preferred size 300 by
							// 0. Auto ideal size is held to exactly 1 column and 1 to 11 rows, so
							// by cell count the ideal height lies between 40 for one row and 440
							// for 11 rows.
							gridList.setHorizontal(false);
							gridList.setCellSize(new ExtendedDimension(300, 40));
							gridList.setPrefSize(new ExtendedDimension(300, 0));
							gridList.setAutoIdealSize(true);
							gridList.setIdealSizeMinColumns(1);
							gridList.setIdealSizeMaxColumns(1);
							gridList.setIdealSizeMinRows(1);
							gridList.setIdealSizeMaxRows(11);
							listPanel.addChild(gridList);
							gridList.afterAdd();
							{
								// Gives the grid BorderRegion.CENTER placement data, the same kind
								// addCaracsRows uses for its caracs panel.
								BorderPlacement placement = BorderPlacement.checkOut();
								placement.setElementMap(currentMap);
								placement.setData(BorderRegion.CENTER);
								gridList.addChild(placement);
								placement.afterAdd();
								placement.release();
							}
							{
								// The grid's content attribute comes from the data named flea,
								// field fleaList. The renderers below bind the fields iconUrl,
								// fleaTitle, currentSize and locked through FieldBinding.
								DataBinding dataBinding = DataBinding.checkOut();
								dataBinding.setElementMap(currentMap);
								dataBinding.setName("flea");
								dataBinding.setAttribute("content");
								dataBinding.setField("fleaList");
								gridList.addChild(dataBinding);
								dataBinding.afterAdd();
								dataBinding.release();
							}
							{
								// This is the first of three renderers on the grid and is built
								// inline here; addOddEvenRows adds the second and addCaracsRows
								// the third. An item click sends the selectFleaToBrowse command,
								// the same command the SeeDetails button sends on click.
								ListItemRenderer itemList = new ListItemRenderer();
								itemList.initialize();
								itemList.setElementMap(currentMap);
								ItemClickAction itemClickAction = new ItemClickAction();
								itemClickAction.setCommand("wakfu.flea:selectFleaToBrowse");
								itemList.setOnItemClick(itemClickAction);
								gridList.addChild(itemList);
								itemList.afterAdd();
								{
									// The selection tree is an AndCondition of a wrapped
									// Placeholder and an IndexCondition keyed evenIndex under an
									// IsTrueCondition. addOddEvenRows builds the same tree with
									// oddIndex, so the two renderers differ here and in their fill
									// colour.
									ConditionBlock condition = new ConditionBlock();
									condition.initialize();
									condition.setElementMap(currentMap);
									itemList.addChild(condition);
									condition.afterAdd();
									{
										AndCondition andCondition = new AndCondition();
										andCondition.initialize();
										andCondition.setElementMap(currentMap);
										condition.addChild(andCondition);
										andCondition.afterAdd();
										{
											Wrapper wrapper = new Wrapper();
											wrapper.initialize();
											wrapper.setElementMap(currentMap);
											andCondition.addChild(wrapper);
											wrapper.afterAdd();
											{
												Placeholder placeholder = new Placeholder();
												placeholder.initialize();
												placeholder.setElementMap(currentMap);
												wrapper.addChild(placeholder);
												placeholder.afterAdd();
												placeholder.release();
											}
											wrapper.release();
										}
										{
											IndexCondition indexCondition = new IndexCondition();
											indexCondition.initialize();
											indexCondition.setElementMap(currentMap);
											indexCondition.setKey("evenIndex");
											andCondition.addChild(indexCondition);
											indexCondition.afterAdd();
											{
												IsTrueCondition comparison = new IsTrueCondition();
												comparison.initialize();
												comparison.setElementMap(currentMap);
												indexCondition.addChild(comparison);
												comparison.afterAdd();
												comparison.release();
											}
											indexCondition.release();
										}
										andCondition.release();
									}
									condition.release();
								}
								{
									// Registers a NamedSlot as flea, the same name the grid's and
									// rows' DataBindings use. Its value attribute gets a
									// FieldBinding with no field. Only this renderer has such a
									// slot; addOddEvenRows builds none.
									String slotName = "flea";
									NamedSlot namedSlot = new NamedSlot();
									namedSlot.initialize();
									namedSlot.setElementMap(currentMap);
									if(currentMap != null && slotName != null) currentMap.addNamed(slotName, namedSlot);
									itemList.addChild(namedSlot);
									namedSlot.afterAdd();
									{
										FieldBinding fieldBinding = new FieldBinding();
										fieldBinding.initialize();
										fieldBinding.setElementMap(currentMap);
										fieldBinding.setAttribute("value");
										namedSlot.addChild(fieldBinding);
										fieldBinding.afterAdd();
										fieldBinding.release();
									}
									namedSlot.release();
								}
								{
									ContainerWidget rowPanel = ContainerWidget.checkOut();
									rowPanel.setElementMap(currentMap);
									itemList.addChild(rowPanel);
									rowPanel.afterAdd();
									{
										Appearance appearance = rowPanel.getAppearance();
										appearance.setElementMap(currentMap);
										rowPanel.addChild(appearance);
										appearance.afterAdd();
										{
											// Row fill for even-index rows has components 0.43,
											// 0.47, 0.47, 1.0. The odd-index renderer uses 0.55,
											// 0.57, 0.57, 1.0.
											ColorFill colorFill = new ColorFill();
											colorFill.initialize();
											colorFill.setElementMap(currentMap);
											colorFill.setColor(new Color2(0.43F, 0.47F, 0.47F, 1.0F));
											appearance.addChild(colorFill);
											colorFill.afterAdd();
											colorFill.release();
										}
										{
											// The row's modulationColor is picked by the
											// ConditionBlock below. Its value is 0.5,0.5,0.5 when
											// the IsEqualCondition against flea.currentFlea holds,
											// and 1,1,1 otherwise. addOddEvenRows repeats this
											// tree, and addSeeDetailsButton reuses the same
											// comparison for its enabled state.
											FieldBinding fieldBinding = new FieldBinding();
											fieldBinding.initialize();
											fieldBinding.setElementMap(currentMap);
											fieldBinding.setAttribute("modulationColor");
											appearance.addChild(fieldBinding);
											fieldBinding.afterAdd();
											{
												ConditionBlock condition = new ConditionBlock();
												condition.initialize();
												condition.setElementMap(currentMap);
												condition.setValue("0.5,0.5,0.5");
												condition.setElseValue("1,1,1");
												fieldBinding.addChild(condition);
												condition.afterAdd();
												{
													IsEqualCondition constantValue2 = new IsEqualCondition();
													constantValue2.initialize();
													constantValue2.setElementMap(currentMap);
													condition.addChild(constantValue2);
													constantValue2.afterAdd();
													{
														DataBinding dataBinding = DataBinding.checkOut();
														dataBinding.setElementMap(currentMap);
														dataBinding.setAttribute("value");
														dataBinding.setName("flea");
														dataBinding.setField("currentFlea");
														constantValue2.addChild(dataBinding);
														dataBinding.afterAdd();
														dataBinding.release();
													}
													constantValue2.release();
												}
												condition.release();
											}
											fieldBinding.release();
										}
										appearance.release();
									}
									{
										// Vertical layout for the row panel, whose only child is
										// rowContent.
										LinearLayout layout = LinearLayout.checkOut();
										layout.setHorizontal(false);
										rowPanel.addChild(layout);
										layout.afterAdd();
										layout.release();
									}
									{
										// Holds three panels in order: the icon panel, the text
										// panel and the action panel with the padlock and the
										// SeeDetails button.
										ContainerWidget rowContent = ContainerWidget.checkOut();
										rowContent.setElementMap(currentMap);
										rowPanel.addChild(rowContent);
										rowContent.afterAdd();
										{
											ContainerWidget iconPanel = ContainerWidget.checkOut();
											iconPanel.setElementMap(currentMap);
											iconPanel.setExpandable(false);
											rowContent.addChild(iconPanel);
											iconPanel.afterAdd();
											{
												ContentSizer contentSizer = new ContentSizer();
												contentSizer.initialize();
												contentSizer.setAdaptToContentSize(true);
												iconPanel.addChild(contentSizer);
												contentSizer.afterAdd();
												contentSizer.release();
											}
											{
												// A 38 by 38 itemBackground frame around a 32 by 32
												// icon. With both centred, this leaves (38 - 32) / 2
												// = 3 on each side.
												ContainerWidget iconBackground = ContainerWidget.checkOut();
												iconBackground.setElementMap(currentMap);
												iconBackground.setNonBlocking(true);
												iconBackground.setStyle("itemBackground");
												iconBackground.setPrefSize(new ExtendedDimension(38, 38));
												iconPanel.addChild(iconBackground);
												iconBackground.afterAdd();
												{
													Positioner positioner = new Positioner();
													positioner.initialize();
													positioner.setElementMap(currentMap);
													positioner.setAlign(Anchor.CENTER);
													iconBackground.addChild(positioner);
													positioner.afterAdd();
													positioner.release();
												}
												{
													// Unlike the other content sizers in this class,
													// this one leaves adaptToContentSize unset.
													ContentSizer contentSizer = new ContentSizer();
													contentSizer.initialize();
													iconBackground.addChild(contentSizer);
													contentSizer.afterAdd();
													contentSizer.release();
												}
												{
													Icon icon = new Icon();
													icon.initialize();
													icon.setElementMap(currentMap);
													icon.setNonBlocking(true);
													icon.setDisplaySize(new ExtendedDimension(32, 32));
													iconBackground.addChild(icon);
													icon.afterAdd();
													{
														Positioner positioner = new Positioner();
														positioner.initialize();
														positioner.setElementMap(currentMap);
														positioner.setAlign(Anchor.CENTER);
														icon.addChild(positioner);
														positioner.afterAdd();
														positioner.release();
													}
													{
														// The sprite's texture is bound to each entry's
														// iconUrl field; no texture is set directly.
														Sprite sprite = Sprite.checkOut();
														sprite.setElementMap(currentMap);
														icon.addChild(sprite);
														sprite.afterAdd();
														{
															FieldBinding fieldBinding = new FieldBinding();
															fieldBinding.initialize();
															fieldBinding.setElementMap(currentMap);
															fieldBinding.setAttribute("texture");
															fieldBinding.setField("iconUrl");
															sprite.addChild(fieldBinding);
															fieldBinding.afterAdd();
															fieldBinding.release();
														}
														sprite.release();
													}
													icon.release();
												}
												iconBackground.release();
											}
											iconPanel.release();
										}
										{
											// Text column: padding element 3 above and below and 5
											// at the sides, a vertical layout, then the title
											// label above the size line.
											ContainerWidget textPanel = ContainerWidget.checkOut();
											textPanel.setElementMap(currentMap);
											rowContent.addChild(textPanel);
											textPanel.afterAdd();
											{
												Appearance appearance = textPanel.getAppearance();
												appearance.setElementMap(currentMap);
												textPanel.addChild(appearance);
												appearance.afterAdd();
												{
													PaddingElement paddingElement = new PaddingElement();
													paddingElement.initialize();
													paddingElement.setElementMap(currentMap);
													paddingElement.setInsets(new Insets(3, 5, 3, 5));
													appearance.addChild(paddingElement);
													paddingElement.afterAdd();
													paddingElement.release();
												}
												{
													Padding padding = Padding.checkOut();
													padding.setElementMap(currentMap);
													padding.setInsets(new Insets(0, 0, 0, 0));
													appearance.addChild(padding);
													padding.afterAdd();
													padding.release();
												}
												appearance.release();
											}
											{
												LinearLayout layout = LinearLayout.checkOut();
												layout.setHorizontal(false);
												textPanel.addChild(layout);
												layout.afterAdd();
												layout.release();
											}
											{
												// Selectable title of the entry, taken from field
												// fleaTitle. It is capped at width 230 and aligned
												// WEST by the Aligner below.
												SelectableLabel label = new SelectableLabel();
												label.initialize();
												label.setElementMap(currentMap);
												label.setStyle("DefaultBold16White");
												label.setMaxWidth(230);
												textPanel.addChild(label);
												label.afterAdd();
												{
													Appearance appearance = label.getAppearance();
													appearance.setElementMap(currentMap);
													label.addChild(appearance);
													appearance.afterAdd();
													{
														Padding padding = Padding.checkOut();
														padding.setElementMap(currentMap);
														padding.setInsets(new Insets(0, 0, 3, 0));
														appearance.addChild(padding);
														padding.afterAdd();
														padding.release();
													}
													{
														// Tints the title by the entry's locked field:
														// 0.7,0.7,0.7,1 when the IsTrueCondition holds and
														// 1,1,1,1 otherwise. These values have four
														// components, while the row tint uses three.
														FieldBinding fieldBinding = new FieldBinding();
														fieldBinding.initialize();
														fieldBinding.setElementMap(currentMap);
														fieldBinding.setAttribute("modulationColor");
														fieldBinding.setField("locked");
														appearance.addChild(fieldBinding);
														fieldBinding.afterAdd();
														{
															ConditionBlock condition = new ConditionBlock();
															condition.initialize();
															condition.setElementMap(currentMap);
															condition.setValue("0.7,0.7,0.7,1");
															condition.setElseValue("1,1,1,1");
															fieldBinding.addChild(condition);
															condition.afterAdd();
															{
																IsTrueCondition comparison2 = new IsTrueCondition();
																comparison2.initialize();
																comparison2.setElementMap(currentMap);
																condition.addChild(comparison2);
																comparison2.afterAdd();
																comparison2.release();
															}
															condition.release();
														}
														fieldBinding.release();
													}
													appearance.release();
												}
												{
													Aligner aligner = new Aligner();
													aligner.initialize();
													aligner.setElementMap(currentMap);
													aligner.setAlign(CompassAnchor.WEST);
													label.addChild(aligner);
													aligner.afterAdd();
													aligner.release();
												}
												{
													FieldBinding fieldBinding = new FieldBinding();
													fieldBinding.initialize();
													fieldBinding.setElementMap(currentMap);
													fieldBinding.setAttribute("text");
													fieldBinding.setField("fleaTitle");
													label.addChild(fieldBinding);
													fieldBinding.afterAdd();
													fieldBinding.release();
												}
												label.release();
											}
											{
												// This LinearLayout sets only WEST alignment and
												// leaves the orientation at its default. The line
												// holds a fixed caption followed by a label bound to
												// the entry's currentSize.
												ContainerWidget sizePanel = ContainerWidget.checkOut();
												sizePanel.setElementMap(currentMap);
												sizePanel.setExpandable(false);
												textPanel.addChild(sizePanel);
												sizePanel.afterAdd();
												{
													LinearLayout layout = LinearLayout.checkOut();
													layout.setAlign(CompassAnchor.WEST);
													sizePanel.addChild(layout);
													layout.afterAdd();
													layout.release();
												}
												{
													BasicLabel label = new BasicLabel();
													label.initialize();
													label.setElementMap(currentMap);
													label.setExpandable(false);
													label.setStyle("whiteBold");
													// The template is exactly the placeholder, so the
													// replace yields just the translation of itemNumber.
													// The text is fixed when the window is built, not
													// bound to data.
													label.setText("%itemNumber%".replace("%itemNumber%", Translator.getInstance().translate("itemNumber")));
													sizePanel.addChild(label);
													label.afterAdd();
													label.release();
												}
												{
													BasicLabel label = new BasicLabel();
													label.initialize();
													label.setElementMap(currentMap);
													label.setExpandable(false);
													label.setStyle("whiteBold");
													sizePanel.addChild(label);
													label.afterAdd();
													{
														Aligner aligner = new Aligner();
														aligner.initialize();
														aligner.setElementMap(currentMap);
														aligner.setAlign(CompassAnchor.WEST);
														label.addChild(aligner);
														aligner.afterAdd();
														aligner.release();
													}
													{
														FieldBinding fieldBinding = new FieldBinding();
														fieldBinding.initialize();
														fieldBinding.setElementMap(currentMap);
														fieldBinding.setAttribute("text");
														fieldBinding.setField("currentSize");
														label.addChild(fieldBinding);
														fieldBinding.afterAdd();
														fieldBinding.release();
													}
													label.release();
												}
												sizePanel.release();
											}
											textPanel.release();
										}
										{
											// Holds the padlock and the SeeDetails button. The
											// padlock's visible state reads locked directly, while
											// the button's goes through an IsNotTrueCondition on
											// the same field, so the two show for opposite values
											// of locked.
											ContainerWidget actionPanel = ContainerWidget.checkOut();
											actionPanel.setElementMap(currentMap);
											actionPanel.setExpandable(false);
											rowContent.addChild(actionPanel);
											actionPanel.afterAdd();
											{
												ContentSizer contentSizer = new ContentSizer();
												contentSizer.initialize();
												contentSizer.setAdaptToContentSize(true);
												actionPanel.addChild(contentSizer);
												contentSizer.afterAdd();
												contentSizer.release();
											}
											{
												// Blocking padlock icon in the PadLock style. Its
												// popup display action runs popup(fleaLockedPopup)
												// and its hide action runs closePopup.
												Icon icon = new Icon();
												icon.initialize();
												icon.setElementMap(currentMap);
												icon.setNonBlocking(false);
												icon.setStyle("PadLock");
												icon.setExpandable(false);
												PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
												popupDisplayAction.setCommand("popup(fleaLockedPopup)");
												icon.setOnPopupDisplay(popupDisplayAction);
												PopupHideAction popupHideAction = new PopupHideAction();
												popupHideAction.setCommand("closePopup");
												icon.setOnPopupHide(popupHideAction);
												actionPanel.addChild(icon);
												icon.afterAdd();
												// These helpers attach, in this order, the named
												// popup, a centred 100 by 100 positioner, a right
												// padding of 5 and the visible binding to locked.
												// addOddEvenRows builds the same children inline in
												// the same order.
												addLockedPopup(icon);
												addCenteredFill(icon);
												addLockIconAppearance(icon);
												addLockedVisibility(icon);
												icon.release();
											}
											// Added after the padlock, so the button follows it
											// within the action panel.
											addSeeDetailsButton(actionPanel);
											actionPanel.release();
										}
										rowContent.release();
									}
									rowPanel.release();
								}
								itemList.release();
							}
							// The other two renderers are added after the first is released. The
							// grid's children end in this order: placement, content binding, even
							// renderer, odd renderer, caracs renderer.
							addOddEvenRows(gridList);
							addCaracsRows(gridList);
							gridList.release();
						}
						listPanel.release();
					}
					container.release();
				}
				panel.release();
			}
			bodyPanel.release();
		}

		// These are attached to the window itself after bodyPanel, so they are siblings of the
		// body and not part of the list.
		addEmptyContainer(window);
		addCloseButton(window);
		addDetailPopupAnchor(window);
		addItemDetailPopup(window);
		// Built with the caller's map back on top, because addItemDetailPopup has already popped
		// its popup map.
		itemPopups().buildItemSimplePopup(window);
		window.release();
		// The returned window is the object released just above. Every add method below also calls
		// release on its element before returning it.
		return window;
	}

	/**
	 * Builds the popup named fleaLockedPopup under parent, aligned NORTH with its hot spot at
	 * SOUTH, holding one white label with the translated flea.locked text. Each call registers
	 * another popup under that name, and addOddEvenRows registers an identical inline one.
	 */
	public UiElement addLockedPopup(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		String popupName = "fleaLockedPopup";
		Popup popup = new Popup();
		popup.initialize();
		popup.setElementMap(currentMap);
		if(currentMap != null && popupName != null) currentMap.addNamed(popupName, popup);
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		parent.addChild(popup);
		popup.afterAdd();
		{
			ContainerWidget panel = ContainerWidget.checkOut();
			panel.setElementMap(currentMap);
			panel.setStyle("popup");
			popup.addChild(panel);
			panel.afterAdd();
			{
				LinearLayout layout = LinearLayout.checkOut();
				layout.setHorizontal(false);
				panel.addChild(layout);
				layout.afterAdd();
				layout.release();
			}
			{
				BasicLabel label = new BasicLabel();
				label.initialize();
				label.setElementMap(currentMap);
				label.setStyle("white");
				// The whole text is the placeholder, so it becomes the flea.locked translation at
				// build time.
				label.setText("%flea.locked%".replace("%flea.locked%", Translator.getInstance().translate("flea.locked")));
				label.setExpandable(false);
				panel.addChild(label);
				label.afterAdd();
				label.release();
			}
			panel.release();
		}
		popup.release();
		return popup;
	}

	/**
	 * Adds a centred 100 by 100 Positioner to parent. build uses it on the padlock icon, and the
	 * SeeDetails button gets the same positioner inline.
	 */
	public UiElement addCenteredFill(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(currentMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		parent.addChild(positioner);
		positioner.afterAdd();
		positioner.release();
		return positioner;
	}

	/**
	 * Fetches the parent's own Appearance and attaches it back to the parent as a child, with a
	 * padding of 5 on the right only (Insets 0, 0, 0, 5).
	 */
	public UiElement addLockIconAppearance(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		// The parent must be a PlacedWidget, or this cast throws a ClassCastException.
		Appearance appearance = ((PlacedWidget)parent).getAppearance();
		appearance.setElementMap(currentMap);
		parent.addChild(appearance);
		appearance.afterAdd();
		{
			Padding padding = Padding.checkOut();
			padding.setElementMap(currentMap);
			padding.setInsets(new Insets(0, 0, 0, 5));
			appearance.addChild(padding);
			padding.afterAdd();
			padding.release();
		}
		appearance.release();
		return appearance;
	}

	/**
	 * Binds the parent's visible attribute straight to the entry field locked, with no
	 * ConditionBlock in between.
	 */
	public UiElement addLockedVisibility(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.initialize();
		fieldBinding.setElementMap(currentMap);
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("locked");
		parent.addChild(fieldBinding);
		fieldBinding.afterAdd();
		fieldBinding.release();
		return fieldBinding;
	}

	/**
	 * Builds the "see details" button with its hint popup and its visibility and enabled bindings.
	 * Like the button built in addOddEvenRows, it selects the flea on click.
	 */
	public UiElement addSeeDetailsButton(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		ButtonWidget button = new ButtonWidget();
		button.initialize();
		button.setElementMap(currentMap);
		button.setStyle("SeeDetails");
		ClickAction clickAction = new ClickAction();
		clickAction.setCommand("wakfu.flea:selectFleaToBrowse");
		button.setOnClick(clickAction);
		// The display and hide commands name seeDetailsPopup, which is registered just below, and
		// closePopup.
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCommand("popup(seeDetailsPopup)");
		button.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCommand("closePopup");
		button.setOnPopupHide(popupHideAction);
		parent.addChild(button);
		button.afterAdd();
		{
			String popupName = "seeDetailsPopup";
			Popup popup = new Popup();
			popup.initialize();
			popup.setElementMap(currentMap);
			// Each button built registers its own popup under seeDetailsPopup in the current map.
			if(currentMap != null && popupName != null) currentMap.addNamed(popupName, popup);
			popup.setAlign(CompassAnchor.NORTH);
			popup.setHotSpotPosition(CompassAnchor.SOUTH);
			button.addChild(popup);
			popup.afterAdd();
			{
				ContainerWidget panel = ContainerWidget.checkOut();
				panel.setElementMap(currentMap);
				panel.setStyle("popup");
				popup.addChild(panel);
				panel.afterAdd();
				{
					LinearLayout layout = LinearLayout.checkOut();
					layout.setHorizontal(false);
					panel.addChild(layout);
					layout.afterAdd();
					layout.release();
				}
				{
					BasicLabel label = new BasicLabel();
					label.initialize();
					label.setElementMap(currentMap);
					label.setStyle("white");
					// The template is only the placeholder, so the label shows the
					// desc.mru.browseFlea translation as it is at build time.
					label.setText("%desc.mru.browseFlea%".replace("%desc.mru.browseFlea%", Translator.getInstance().translate("desc.mru.browseFlea")));
					label.setExpandable(false);
					panel.addChild(label);
					label.afterAdd();
					label.release();
				}
				panel.release();
			}
			popup.release();
		}
		{
			Positioner positioner = new Positioner();
			positioner.initialize();
			positioner.setElementMap(currentMap);
			positioner.setAlign(Anchor.CENTER);
			positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
			button.addChild(positioner);
			positioner.afterAdd();
			positioner.release();
		}
		{
			// Visible only when locked is not true: the ConditionBlock holds an IsNotTrueCondition
			// over the field, the reverse of the padlock's direct binding.
			FieldBinding fieldBinding = new FieldBinding();
			fieldBinding.initialize();
			fieldBinding.setElementMap(currentMap);
			fieldBinding.setAttribute("visible");
			fieldBinding.setField("locked");
			button.addChild(fieldBinding);
			fieldBinding.afterAdd();
			{
				ConditionBlock condition = new ConditionBlock();
				condition.initialize();
				condition.setElementMap(currentMap);
				fieldBinding.addChild(condition);
				condition.afterAdd();
				{
					IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
					placeholder2.initialize();
					placeholder2.setElementMap(currentMap);
					condition.addChild(placeholder2);
					placeholder2.afterAdd();
					placeholder2.release();
				}
				condition.release();
			}
			fieldBinding.release();
		}
		{
			// enabled is bound to currentSize through an AndCondition of ConstantValue 0 and an
			// IsNotTrueCondition. That IsNotTrueCondition's comparedValue comes from another
			// ConditionBlock testing IsEqualCondition against flea.currentFlea, so the button's
			// enabled state depends on both currentSize and the current-flea comparison.
			FieldBinding fieldBinding = new FieldBinding();
			fieldBinding.initialize();
			fieldBinding.setElementMap(currentMap);
			fieldBinding.setAttribute("enabled");
			fieldBinding.setField("currentSize");
			button.addChild(fieldBinding);
			fieldBinding.afterAdd();
			{
				ConditionBlock condition = new ConditionBlock();
				condition.initialize();
				condition.setElementMap(currentMap);
				fieldBinding.addChild(condition);
				condition.afterAdd();
				{
					AndCondition andCondition = new AndCondition();
					andCondition.initialize();
					andCondition.setElementMap(currentMap);
					condition.addChild(andCondition);
					andCondition.afterAdd();
					{
						ConstantValue constantValue = new ConstantValue();
						constantValue.initialize();
						constantValue.setElementMap(currentMap);
						constantValue.setValue("0");
						andCondition.addChild(constantValue);
						constantValue.afterAdd();
						constantValue.release();
					}
					{
						IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
						placeholder2.initialize();
						placeholder2.setElementMap(currentMap);
						andCondition.addChild(placeholder2);
						placeholder2.afterAdd();
						{
							FieldBinding fieldBinding2 = new FieldBinding();
							fieldBinding2.initialize();
							fieldBinding2.setElementMap(currentMap);
							fieldBinding2.setAttribute("comparedValue");
							placeholder2.addChild(fieldBinding2);
							fieldBinding2.afterAdd();
							{
								ConditionBlock condition2 = new ConditionBlock();
								condition2.initialize();
								condition2.setElementMap(currentMap);
								fieldBinding2.addChild(condition2);
								condition2.afterAdd();
								{
									IsEqualCondition constantValue2 = new IsEqualCondition();
									constantValue2.initialize();
									constantValue2.setElementMap(currentMap);
									condition2.addChild(constantValue2);
									constantValue2.afterAdd();
									{
										DataBinding dataBinding = DataBinding.checkOut();
										dataBinding.setElementMap(currentMap);
										dataBinding.setAttribute("value");
										dataBinding.setName("flea");
										dataBinding.setField("currentFlea");
										constantValue2.addChild(dataBinding);
										dataBinding.afterAdd();
										dataBinding.release();
									}
									constantValue2.release();
								}
								condition2.release();
							}
							fieldBinding2.release();
						}
						placeholder2.release();
					}
					andCondition.release();
				}
				condition.release();
			}
			fieldBinding.release();
		}
		button.release();
		return button;
	}

	/**
	 * Builds the odd-index renderer. It has the same click command, row layout, padlock, popups
	 * and SeeDetails button as build's inline renderer, but is keyed on oddIndex and filled 0.55,
	 * 0.57, 0.57. Everything is inline except the currentFlea binding from addCurrentFleaValue. It
	 * registers fleaLockedPopup and seeDetailsPopup again and builds no NamedSlot.
	 */
	public UiElement addOddEvenRows(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		ListItemRenderer itemList = new ListItemRenderer();
		itemList.initialize();
		itemList.setElementMap(currentMap);
		ItemClickAction itemClickAction = new ItemClickAction();
		itemClickAction.setCommand("wakfu.flea:selectFleaToBrowse");
		itemList.setOnItemClick(itemClickAction);
		parent.addChild(itemList);
		itemList.afterAdd();
		{
			ConditionBlock condition = new ConditionBlock();
			condition.initialize();
			condition.setElementMap(currentMap);
			itemList.addChild(condition);
			condition.afterAdd();
			{
				AndCondition andCondition = new AndCondition();
				andCondition.initialize();
				andCondition.setElementMap(currentMap);
				condition.addChild(andCondition);
				andCondition.afterAdd();
				{
					Wrapper wrapper = new Wrapper();
					wrapper.initialize();
					wrapper.setElementMap(currentMap);
					andCondition.addChild(wrapper);
					wrapper.afterAdd();
					{
						Placeholder placeholder = new Placeholder();
						placeholder.initialize();
						placeholder.setElementMap(currentMap);
						wrapper.addChild(placeholder);
						placeholder.afterAdd();
						placeholder.release();
					}
					wrapper.release();
				}
				{
					IndexCondition indexCondition = new IndexCondition();
					indexCondition.initialize();
					indexCondition.setElementMap(currentMap);
					// oddIndex here against evenIndex in build's renderer; the rest of the
					// selection tree is the same.
					indexCondition.setKey("oddIndex");
					andCondition.addChild(indexCondition);
					indexCondition.afterAdd();
					{
						IsTrueCondition comparison = new IsTrueCondition();
						comparison.initialize();
						comparison.setElementMap(currentMap);
						indexCondition.addChild(comparison);
						comparison.afterAdd();
						comparison.release();
					}
					indexCondition.release();
				}
				andCondition.release();
			}
			condition.release();
		}
		{
			ContainerWidget rowPanel = ContainerWidget.checkOut();
			rowPanel.setElementMap(currentMap);
			itemList.addChild(rowPanel);
			rowPanel.afterAdd();
			{
				Appearance appearance = rowPanel.getAppearance();
				appearance.setElementMap(currentMap);
				rowPanel.addChild(appearance);
				appearance.afterAdd();
				{
					ColorFill colorFill = new ColorFill();
					colorFill.initialize();
					colorFill.setElementMap(currentMap);
					// A lighter fill than the even rows' 0.43, 0.47, 0.47, which sets alternate
					// rows apart.
					colorFill.setColor(new Color2(0.55F, 0.57F, 0.57F, 1.0F));
					appearance.addChild(colorFill);
					colorFill.afterAdd();
					colorFill.release();
				}
				{
					FieldBinding fieldBinding = new FieldBinding();
					fieldBinding.initialize();
					fieldBinding.setElementMap(currentMap);
					fieldBinding.setAttribute("modulationColor");
					appearance.addChild(fieldBinding);
					fieldBinding.afterAdd();
					{
						ConditionBlock condition = new ConditionBlock();
						condition.initialize();
						condition.setElementMap(currentMap);
						condition.setValue("0.5,0.5,0.5");
						condition.setElseValue("1,1,1");
						fieldBinding.addChild(condition);
						condition.afterAdd();
						{
							IsEqualCondition constantValue2 = new IsEqualCondition();
							constantValue2.initialize();
							constantValue2.setElementMap(currentMap);
							condition.addChild(constantValue2);
							constantValue2.afterAdd();
							{
								DataBinding dataBinding = DataBinding.checkOut();
								dataBinding.setElementMap(currentMap);
								dataBinding.setAttribute("value");
								dataBinding.setName("flea");
								dataBinding.setField("currentFlea");
								constantValue2.addChild(dataBinding);
								dataBinding.afterAdd();
								dataBinding.release();
							}
							constantValue2.release();
						}
						condition.release();
					}
					fieldBinding.release();
				}
				appearance.release();
			}
			{
				LinearLayout layout = LinearLayout.checkOut();
				layout.setHorizontal(false);
				rowPanel.addChild(layout);
				layout.afterAdd();
				layout.release();
			}
			{
				ContainerWidget rowContent = ContainerWidget.checkOut();
				rowContent.setElementMap(currentMap);
				rowPanel.addChild(rowContent);
				rowContent.afterAdd();
				{
					ContainerWidget iconPanel = ContainerWidget.checkOut();
					iconPanel.setElementMap(currentMap);
					iconPanel.setExpandable(false);
					rowContent.addChild(iconPanel);
					iconPanel.afterAdd();
					{
						ContentSizer contentSizer = new ContentSizer();
						contentSizer.initialize();
						contentSizer.setAdaptToContentSize(true);
						iconPanel.addChild(contentSizer);
						contentSizer.afterAdd();
						contentSizer.release();
					}
					{
						ContainerWidget iconBackground = ContainerWidget.checkOut();
						iconBackground.setElementMap(currentMap);
						iconBackground.setNonBlocking(true);
						iconBackground.setStyle("itemBackground");
						iconBackground.setPrefSize(new ExtendedDimension(38, 38));
						iconPanel.addChild(iconBackground);
						iconBackground.afterAdd();
						{
							Positioner positioner = new Positioner();
							positioner.initialize();
							positioner.setElementMap(currentMap);
							positioner.setAlign(Anchor.CENTER);
							iconBackground.addChild(positioner);
							positioner.afterAdd();
							positioner.release();
						}
						{
							ContentSizer contentSizer = new ContentSizer();
							contentSizer.initialize();
							iconBackground.addChild(contentSizer);
							contentSizer.afterAdd();
							contentSizer.release();
						}
						{
							Icon icon = new Icon();
							icon.initialize();
							icon.setElementMap(currentMap);
							icon.setNonBlocking(true);
							icon.setDisplaySize(new ExtendedDimension(32, 32));
							iconBackground.addChild(icon);
							icon.afterAdd();
							{
								Positioner positioner = new Positioner();
								positioner.initialize();
								positioner.setElementMap(currentMap);
								positioner.setAlign(Anchor.CENTER);
								icon.addChild(positioner);
								positioner.afterAdd();
								positioner.release();
							}
							{
								Sprite sprite = Sprite.checkOut();
								sprite.setElementMap(currentMap);
								icon.addChild(sprite);
								sprite.afterAdd();
								{
									FieldBinding fieldBinding = new FieldBinding();
									fieldBinding.initialize();
									fieldBinding.setElementMap(currentMap);
									fieldBinding.setAttribute("texture");
									fieldBinding.setField("iconUrl");
									sprite.addChild(fieldBinding);
									fieldBinding.afterAdd();
									fieldBinding.release();
								}
								sprite.release();
							}
							icon.release();
						}
						iconBackground.release();
					}
					iconPanel.release();
				}
				{
					ContainerWidget textPanel = ContainerWidget.checkOut();
					textPanel.setElementMap(currentMap);
					rowContent.addChild(textPanel);
					textPanel.afterAdd();
					{
						Appearance appearance = textPanel.getAppearance();
						appearance.setElementMap(currentMap);
						textPanel.addChild(appearance);
						appearance.afterAdd();
						{
							PaddingElement paddingElement = new PaddingElement();
							paddingElement.initialize();
							paddingElement.setElementMap(currentMap);
							paddingElement.setInsets(new Insets(3, 5, 3, 5));
							appearance.addChild(paddingElement);
							paddingElement.afterAdd();
							paddingElement.release();
						}
						{
							Padding padding = Padding.checkOut();
							padding.setElementMap(currentMap);
							padding.setInsets(new Insets(0, 0, 0, 0));
							appearance.addChild(padding);
							padding.afterAdd();
							padding.release();
						}
						appearance.release();
					}
					{
						LinearLayout layout = LinearLayout.checkOut();
						layout.setHorizontal(false);
						textPanel.addChild(layout);
						layout.afterAdd();
						layout.release();
					}
					{
						SelectableLabel label = new SelectableLabel();
						label.initialize();
						label.setElementMap(currentMap);
						label.setStyle("DefaultBold16White");
						label.setMaxWidth(230);
						textPanel.addChild(label);
						label.afterAdd();
						{
							Appearance appearance = label.getAppearance();
							appearance.setElementMap(currentMap);
							label.addChild(appearance);
							appearance.afterAdd();
							{
								// Here the locked tint binding is added before the bottom padding
								// of 3, while build's renderer adds the padding first.
								FieldBinding fieldBinding = new FieldBinding();
								fieldBinding.initialize();
								fieldBinding.setElementMap(currentMap);
								fieldBinding.setAttribute("modulationColor");
								fieldBinding.setField("locked");
								appearance.addChild(fieldBinding);
								fieldBinding.afterAdd();
								{
									ConditionBlock condition = new ConditionBlock();
									condition.initialize();
									condition.setElementMap(currentMap);
									condition.setValue("0.7,0.7,0.7,1");
									condition.setElseValue("1,1,1,1");
									fieldBinding.addChild(condition);
									condition.afterAdd();
									{
										IsTrueCondition comparison2 = new IsTrueCondition();
										comparison2.initialize();
										comparison2.setElementMap(currentMap);
										condition.addChild(comparison2);
										comparison2.afterAdd();
										comparison2.release();
									}
									condition.release();
								}
								fieldBinding.release();
							}
							{
								Padding padding = Padding.checkOut();
								padding.setElementMap(currentMap);
								padding.setInsets(new Insets(0, 0, 3, 0));
								appearance.addChild(padding);
								padding.afterAdd();
								padding.release();
							}
							appearance.release();
						}
						{
							Aligner aligner = new Aligner();
							aligner.initialize();
							aligner.setElementMap(currentMap);
							aligner.setAlign(CompassAnchor.WEST);
							label.addChild(aligner);
							aligner.afterAdd();
							aligner.release();
						}
						{
							FieldBinding fieldBinding = new FieldBinding();
							fieldBinding.initialize();
							fieldBinding.setElementMap(currentMap);
							fieldBinding.setAttribute("text");
							fieldBinding.setField("fleaTitle");
							label.addChild(fieldBinding);
							fieldBinding.afterAdd();
							fieldBinding.release();
						}
						label.release();
					}
					{
						ContainerWidget sizePanel = ContainerWidget.checkOut();
						sizePanel.setElementMap(currentMap);
						sizePanel.setExpandable(false);
						textPanel.addChild(sizePanel);
						sizePanel.afterAdd();
						{
							LinearLayout layout = LinearLayout.checkOut();
							layout.setAlign(CompassAnchor.WEST);
							sizePanel.addChild(layout);
							layout.afterAdd();
							layout.release();
						}
						{
							BasicLabel label = new BasicLabel();
							label.initialize();
							label.setElementMap(currentMap);
							label.setExpandable(false);
							label.setStyle("whiteBold");
							label.setText("%itemNumber%".replace("%itemNumber%", Translator.getInstance().translate("itemNumber")));
							sizePanel.addChild(label);
							label.afterAdd();
							label.release();
						}
						{
							BasicLabel label = new BasicLabel();
							label.initialize();
							label.setElementMap(currentMap);
							label.setExpandable(false);
							label.setStyle("whiteBold");
							sizePanel.addChild(label);
							label.afterAdd();
							{
								Aligner aligner = new Aligner();
								aligner.initialize();
								aligner.setElementMap(currentMap);
								aligner.setAlign(CompassAnchor.WEST);
								label.addChild(aligner);
								aligner.afterAdd();
								aligner.release();
							}
							{
								FieldBinding fieldBinding = new FieldBinding();
								fieldBinding.initialize();
								fieldBinding.setElementMap(currentMap);
								fieldBinding.setAttribute("text");
								fieldBinding.setField("currentSize");
								label.addChild(fieldBinding);
								fieldBinding.afterAdd();
								fieldBinding.release();
							}
							label.release();
						}
						sizePanel.release();
					}
					textPanel.release();
				}
				{
					ContainerWidget actionPanel = ContainerWidget.checkOut();
					actionPanel.setElementMap(currentMap);
					actionPanel.setExpandable(false);
					rowContent.addChild(actionPanel);
					actionPanel.afterAdd();
					{
						ContentSizer contentSizer = new ContentSizer();
						contentSizer.initialize();
						contentSizer.setAdaptToContentSize(true);
						actionPanel.addChild(contentSizer);
						contentSizer.afterAdd();
						contentSizer.release();
					}
					{
						Icon icon = new Icon();
						icon.initialize();
						icon.setElementMap(currentMap);
						icon.setNonBlocking(false);
						icon.setStyle("PadLock");
						icon.setExpandable(false);
						PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
						popupDisplayAction.setCommand("popup(fleaLockedPopup)");
						icon.setOnPopupDisplay(popupDisplayAction);
						PopupHideAction popupHideAction = new PopupHideAction();
						popupHideAction.setCommand("closePopup");
						icon.setOnPopupHide(popupHideAction);
						actionPanel.addChild(icon);
						icon.afterAdd();
						{
							// Same name as the popup from addLockedPopup in the even renderer, so
							// the current map receives two fleaLockedPopup registrations.
							String popupName = "fleaLockedPopup";
							Popup popup = new Popup();
							popup.initialize();
							popup.setElementMap(currentMap);
							if(currentMap != null && popupName != null) currentMap.addNamed(popupName, popup);
							popup.setAlign(CompassAnchor.NORTH);
							popup.setHotSpotPosition(CompassAnchor.SOUTH);
							icon.addChild(popup);
							popup.afterAdd();
							{
								ContainerWidget popupPanel = ContainerWidget.checkOut();
								popupPanel.setElementMap(currentMap);
								popupPanel.setStyle("popup");
								popup.addChild(popupPanel);
								popupPanel.afterAdd();
								{
									LinearLayout layout = LinearLayout.checkOut();
									layout.setHorizontal(false);
									popupPanel.addChild(layout);
									layout.afterAdd();
									layout.release();
								}
								{
									BasicLabel label = new BasicLabel();
									label.initialize();
									label.setElementMap(currentMap);
									label.setStyle("white");
									label.setText("%flea.locked%".replace("%flea.locked%", Translator.getInstance().translate("flea.locked")));
									label.setExpandable(false);
									popupPanel.addChild(label);
									label.afterAdd();
									label.release();
								}
								popupPanel.release();
							}
							popup.release();
						}
						{
							Positioner positioner = new Positioner();
							positioner.initialize();
							positioner.setElementMap(currentMap);
							positioner.setAlign(Anchor.CENTER);
							positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
							icon.addChild(positioner);
							positioner.afterAdd();
							positioner.release();
						}
						{
							Appearance appearance = icon.getAppearance();
							appearance.setElementMap(currentMap);
							icon.addChild(appearance);
							appearance.afterAdd();
							{
								Padding padding = Padding.checkOut();
								padding.setElementMap(currentMap);
								padding.setInsets(new Insets(0, 0, 0, 5));
								appearance.addChild(padding);
								padding.afterAdd();
								padding.release();
							}
							appearance.release();
						}
						{
							FieldBinding fieldBinding = new FieldBinding();
							fieldBinding.initialize();
							fieldBinding.setElementMap(currentMap);
							fieldBinding.setAttribute("visible");
							fieldBinding.setField("locked");
							icon.addChild(fieldBinding);
							fieldBinding.afterAdd();
							fieldBinding.release();
						}
						icon.release();
					}
					{
						ButtonWidget button = new ButtonWidget();
						button.initialize();
						button.setElementMap(currentMap);
						button.setStyle("SeeDetails");
						ClickAction clickAction = new ClickAction();
						clickAction.setCommand("wakfu.flea:selectFleaToBrowse");
						button.setOnClick(clickAction);
						PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
						popupDisplayAction.setCommand("popup(seeDetailsPopup)");
						button.setOnPopupDisplay(popupDisplayAction);
						PopupHideAction popupHideAction = new PopupHideAction();
						popupHideAction.setCommand("closePopup");
						button.setOnPopupHide(popupHideAction);
						actionPanel.addChild(button);
						button.afterAdd();
						{
							// Registered under seeDetailsPopup, as in addSeeDetailsButton, which
							// the even renderer calls.
							String popupName = "seeDetailsPopup";
							Popup popup = new Popup();
							popup.initialize();
							popup.setElementMap(currentMap);
							if(currentMap != null && popupName != null) currentMap.addNamed(popupName, popup);
							popup.setAlign(CompassAnchor.NORTH);
							popup.setHotSpotPosition(CompassAnchor.SOUTH);
							button.addChild(popup);
							popup.afterAdd();
							{
								ContainerWidget popupPanel = ContainerWidget.checkOut();
								popupPanel.setElementMap(currentMap);
								popupPanel.setStyle("popup");
								popup.addChild(popupPanel);
								popupPanel.afterAdd();
								{
									LinearLayout layout = LinearLayout.checkOut();
									layout.setHorizontal(false);
									popupPanel.addChild(layout);
									layout.afterAdd();
									layout.release();
								}
								{
									BasicLabel label = new BasicLabel();
									label.initialize();
									label.setElementMap(currentMap);
									label.setStyle("white");
									label.setText("%desc.mru.browseFlea%".replace("%desc.mru.browseFlea%", Translator.getInstance().translate("desc.mru.browseFlea")));
									label.setExpandable(false);
									popupPanel.addChild(label);
									label.afterAdd();
									label.release();
								}
								popupPanel.release();
							}
							popup.release();
						}
						{
							Positioner positioner = new Positioner();
							positioner.initialize();
							positioner.setElementMap(currentMap);
							positioner.setAlign(Anchor.CENTER);
							positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
							button.addChild(positioner);
							positioner.afterAdd();
							positioner.release();
						}
						{
							FieldBinding fieldBinding = new FieldBinding();
							fieldBinding.initialize();
							fieldBinding.setElementMap(currentMap);
							fieldBinding.setAttribute("visible");
							fieldBinding.setField("locked");
							button.addChild(fieldBinding);
							fieldBinding.afterAdd();
							{
								ConditionBlock condition = new ConditionBlock();
								condition.initialize();
								condition.setElementMap(currentMap);
								fieldBinding.addChild(condition);
								condition.afterAdd();
								{
									IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
									placeholder2.initialize();
									placeholder2.setElementMap(currentMap);
									condition.addChild(placeholder2);
									placeholder2.afterAdd();
									placeholder2.release();
								}
								condition.release();
							}
							fieldBinding.release();
						}
						{
							FieldBinding fieldBinding = new FieldBinding();
							fieldBinding.initialize();
							fieldBinding.setElementMap(currentMap);
							fieldBinding.setAttribute("enabled");
							fieldBinding.setField("currentSize");
							button.addChild(fieldBinding);
							fieldBinding.afterAdd();
							{
								ConditionBlock condition = new ConditionBlock();
								condition.initialize();
								condition.setElementMap(currentMap);
								fieldBinding.addChild(condition);
								condition.afterAdd();
								{
									AndCondition andCondition = new AndCondition();
									andCondition.initialize();
									andCondition.setElementMap(currentMap);
									condition.addChild(andCondition);
									andCondition.afterAdd();
									{
										ConstantValue constantValue = new ConstantValue();
										constantValue.initialize();
										constantValue.setElementMap(currentMap);
										constantValue.setValue("0");
										andCondition.addChild(constantValue);
										constantValue.afterAdd();
										constantValue.release();
									}
									{
										IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
										placeholder2.initialize();
										placeholder2.setElementMap(currentMap);
										andCondition.addChild(placeholder2);
										placeholder2.afterAdd();
										{
											FieldBinding fieldBinding2 = new FieldBinding();
											fieldBinding2.initialize();
											fieldBinding2.setElementMap(currentMap);
											fieldBinding2.setAttribute("comparedValue");
											placeholder2.addChild(fieldBinding2);
											fieldBinding2.afterAdd();
											{
												ConditionBlock condition2 = new ConditionBlock();
												condition2.initialize();
												condition2.setElementMap(currentMap);
												fieldBinding2.addChild(condition2);
												condition2.afterAdd();
												{
													IsEqualCondition constantValue2 = new IsEqualCondition();
													constantValue2.initialize();
													constantValue2.setElementMap(currentMap);
													condition2.addChild(constantValue2);
													constantValue2.afterAdd();
													// Only this copy of the currentFlea comparison uses
													// the helper; the row tint above and
													// addSeeDetailsButton build their DataBinding
													// inline.
													addCurrentFleaValue(constantValue2);
													constantValue2.release();
												}
												condition2.release();
											}
											fieldBinding2.release();
										}
										placeholder2.release();
									}
									andCondition.release();
								}
								condition.release();
							}
							fieldBinding.release();
						}
						button.release();
					}
					actionPanel.release();
				}
				rowContent.release();
			}
			rowPanel.release();
		}
		itemList.release();
		return itemList;
	}

	/**
	 * Adds a DataBinding that feeds parent's value attribute from the data named flea, field
	 * currentFlea, for the IsEqualCondition it is attached to.
	 */
	public UiElement addCurrentFleaValue(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(currentMap);
		dataBinding.setAttribute("value");
		dataBinding.setName("flea");
		dataBinding.setField("currentFlea");
		parent.addChild(dataBinding);
		dataBinding.afterAdd();
		dataBinding.release();
		return dataBinding;
	}

	/**
	 * Third renderer. It has no click action and is selected by a Wrapper around an EmptyElement2
	 * instead of an index test. Its row is a border layout with a 38 by 38 itemBackground panel on
	 * the WEST and a caracs panel in the CENTER.
	 */
	public UiElement addCaracsRows(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		ListItemRenderer itemList = new ListItemRenderer();
		itemList.initialize();
		itemList.setElementMap(currentMap);
		parent.addChild(itemList);
		itemList.afterAdd();
		{
			ConditionBlock condition = new ConditionBlock();
			condition.initialize();
			condition.setElementMap(currentMap);
			itemList.addChild(condition);
			condition.afterAdd();
			{
				Wrapper wrapper = new Wrapper();
				wrapper.initialize();
				wrapper.setElementMap(currentMap);
				condition.addChild(wrapper);
				wrapper.afterAdd();
				{
					EmptyElement2 emptyElement2 = new EmptyElement2();
					emptyElement2.initialize();
					emptyElement2.setElementMap(currentMap);
					wrapper.addChild(emptyElement2);
					emptyElement2.afterAdd();
					emptyElement2.release();
				}
				wrapper.release();
			}
			condition.release();
		}
		{
			ContainerWidget panel = ContainerWidget.checkOut();
			panel.setElementMap(currentMap);
			itemList.addChild(panel);
			panel.afterAdd();
			{
				// The BorderPlacement data on the children (WEST, CENTER) selects their regions in this
				// border layout.
				BorderLayoutElement borderLayout = new BorderLayoutElement();
				borderLayout.initialize();
				panel.addChild(borderLayout);
				borderLayout.afterAdd();
				borderLayout.release();
			}
			{
				ContainerWidget iconPanel = ContainerWidget.checkOut();
				iconPanel.setElementMap(currentMap);
				iconPanel.setStyle("itemBackground");
				iconPanel.setPrefSize(new ExtendedDimension(38, 38));
				panel.addChild(iconPanel);
				iconPanel.afterAdd();
				{
					BorderPlacement placement = BorderPlacement.checkOut();
					placement.setElementMap(currentMap);
					placement.setData(BorderRegion.WEST);
					iconPanel.addChild(placement);
					placement.afterAdd();
					placement.release();
				}
				iconPanel.release();
			}
			{
				ContainerWidget caracsPanel = ContainerWidget.checkOut();
				caracsPanel.setElementMap(currentMap);
				caracsPanel.setStyle("caracs");
				panel.addChild(caracsPanel);
				caracsPanel.afterAdd();
				{
					BorderPlacement placement = BorderPlacement.checkOut();
					placement.setElementMap(currentMap);
					placement.setData(BorderRegion.CENTER);
					caracsPanel.addChild(placement);
					placement.afterAdd();
					placement.release();
				}
				{
					Appearance appearance = caracsPanel.getAppearance();
					appearance.setElementMap(currentMap);
					caracsPanel.addChild(appearance);
					appearance.afterAdd();
					{
						PaddingElement paddingElement = new PaddingElement();
						paddingElement.initialize();
						paddingElement.setElementMap(currentMap);
						// Padding element of 5 on the left and right; the Padding below adds 2 at
						// the top and 1 at the bottom.
						paddingElement.setInsets(new Insets(0, 5, 0, 5));
						appearance.addChild(paddingElement);
						paddingElement.afterAdd();
						paddingElement.release();
					}
					{
						Padding padding = Padding.checkOut();
						padding.setElementMap(currentMap);
						padding.setInsets(new Insets(2, 0, 1, 0));
						appearance.addChild(padding);
						padding.afterAdd();
						padding.release();
					}
					appearance.release();
				}
				caracsPanel.release();
			}
			panel.release();
		}
		itemList.release();
		return itemList;
	}

	/**
	 * Adds a panel holding only a 100 by 100 Positioner, with no style, layout or other content.
	 * build attaches it as the window's fourth child.
	 */
	public UiElement addEmptyContainer(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(currentMap);
		parent.addChild(panel);
		panel.afterAdd();
		{
			Positioner positioner = new Positioner();
			positioner.initialize();
			positioner.setElementMap(currentMap);
			positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
			panel.addChild(positioner);
			positioner.afterAdd();
			positioner.release();
		}
		panel.release();
		return panel;
	}

	/**
	 * Close button styled close and non-expandable; its click sends unloadDialog. Its positioner
	 * anchors it NORTH_EAST with offsets of -18 horizontally and -12 vertically and a size of -2
	 * by -2.
	 */
	public UiElement addCloseButton(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		ButtonWidget button = new ButtonWidget();
		button.initialize();
		button.setElementMap(currentMap);
		button.setStyle("close");
		button.setExpandable(false);
		ClickAction clickAction = new ClickAction();
		clickAction.setCommand("unloadDialog");
		button.setOnClick(clickAction);
		parent.addChild(button);
		button.afterAdd();
		{
			Positioner positioner = new Positioner();
			positioner.initialize();
			positioner.setElementMap(currentMap);
			positioner.setSize(new ExtendedDimension(-2, -2));
			positioner.setAlign(Anchor.NORTH_EAST);
			positioner.setXOffset(-18);
			positioner.setYOffset(-12);
			button.addChild(positioner);
			positioner.afterAdd();
			positioner.release();
		}
		button.release();
		return button;
	}

	/**
	 * Adds a centred Positioner with its init value set and an x offset of -330 directly to
	 * parent, which build passes as the window. No size is set on it.
	 */
	public UiElement addDetailPopupAnchor(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(currentMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setInitValue(true);
		positioner.setXOffset(-330);
		parent.addChild(positioner);
		positioner.afterAdd();
		positioner.release();
		return positioner;
	}

	/**
	 * Builds the popup named itemDetailPopup, aligned EAST with its hot spot at SOUTH_WEST, in the
	 * current map, then builds its content in a child map made for it. The push near the start and
	 * the pop at the end must stay paired: everything built between them binds to the popup map,
	 * and later add methods must see the outer map again.
	 */
	public UiElement addItemDetailPopup(UiElement parent) {
		ElementMap currentMap = mapStack.peek();
		String popupName = "itemDetailPopup";
		Popup popup = new Popup();
		popup.initialize();
		popup.setElementMap(currentMap);
		if(currentMap != null && popupName != null) currentMap.addNamed(popupName, popup);
		popup.setAlign(CompassAnchor.EAST);
		popup.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
		parent.addChild(popup);
		popup.afterAdd();

		// the popup content uses its own element map, child of the current one
		ElementMap parentMap = currentMap;
		// The id is the current map's id plus .itemDetailPopupInc; for example, an id of main
		// gives main.itemDetailPopupInc. With a null current map the id is just
		// .itemDetailPopupInc.
		ElementMap popupMap = mapProvider.create((currentMap != null ? currentMap.getId() : "") + ".itemDetailPopupInc");
		// Links the new map to the outer one; with a null current map the parent is null.
		popupMap.setParent(parentMap);
		// From here until the pop, any peek on this stack returns popupMap.
		mapStack.push(popupMap);
		{
			ContainerWidget outerPanel = ContainerWidget.checkOut();
			// The popup itself was named and bound in currentMap, while everything inside it is
			// bound to popupMap.
			outerPanel.setElementMap(popupMap);
			popup.addChild(outerPanel);
			outerPanel.afterAdd();
			{
				ContainerWidget detailPanel = ContainerWidget.checkOut();
				detailPanel.setElementMap(popupMap);
				// Starts hidden; afterwards its visible attribute follows the DataBinding on
				// itemPopupDetail below.
				detailPanel.setVisible(false);
				outerPanel.addChild(detailPanel);
				detailPanel.afterAdd();
				{
					LinearLayout layout = LinearLayout.checkOut();
					detailPanel.addChild(layout);
					layout.afterAdd();
					layout.release();
				}
				{
					// Binds visible to the data named itemPopupDetail with no field, passed
					// through a ConditionBlock that holds a Placeholder.
					DataBinding dataBinding = DataBinding.checkOut();
					dataBinding.setElementMap(popupMap);
					dataBinding.setName("itemPopupDetail");
					dataBinding.setAttribute("visible");
					detailPanel.addChild(dataBinding);
					dataBinding.afterAdd();
					{
						ConditionBlock condition = new ConditionBlock();
						condition.initialize();
						condition.setElementMap(popupMap);
						dataBinding.addChild(condition);
						condition.afterAdd();
						{
							Placeholder placeholder = new Placeholder();
							placeholder.initialize();
							placeholder.setElementMap(popupMap);
							condition.addChild(placeholder);
							placeholder.afterAdd();
							placeholder.release();
						}
						condition.release();
					}
					dataBinding.release();
				}
				{
					ContainerWidget contentPanel = ContainerWidget.checkOut();
					contentPanel.setElementMap(popupMap);
					contentPanel.setExpandable(false);
					// Fixed preferred size of 250 by 0 in the popup style, not expandable.
					contentPanel.setPrefSize(new ExtendedDimension(250, 0));
					contentPanel.setStyle("popup");
					detailPanel.addChild(contentPanel);
					contentPanel.afterAdd();
					// The content is the item popup include shared with the popup window, built in the popup
					// map on top of the stack.
					itemPopups().addItemPopupContent(contentPanel);
					contentPanel.release();
				}
				detailPanel.release();
			}
			outerPanel.release();
		}
		// Runs after the content is built, so the stack ends as it started. pop removes whatever
		// is on top, so the include call above must leave the stack as it found it.
		mapStack.pop();
		ElementMap restoredMap = mapStack.peek();
		popup.release();
		return popup;
	}
}
