package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Builds the market window's auction tax panel and its apply button from the current element map.
public class MarketColumns implements WindowBuilder {

	/**
	 * The top of this stack is the map every built element is tied to. Neither builder pushes or
	 * pops it.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<>();

	public Container2 buildAuctionTaxPanel(Container2 container) {
		// This reads the top map without popping it, so the caller pushes the map before building
		// and pops it afterwards. On an empty stack, java.util.Stack.peek throws
		// EmptyStackException. Every element built below is tied to this one map.
		final ElementMap elementMap = this.elementMapStack.peek();
		final Panel2 panel2 = Panel2.checkOut();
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
			final Panel2 panel3 = Panel2.checkOut();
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
					final Label4 label = new Label4();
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
						final ItemList3 itemList3 = new ItemList3();
						itemList3.onCheckOut();
						itemList3.setElementMap(elementMap);
						{
							handSlotElement.addElement(itemList3);
							itemList3.onAttributesInitialized();
							final Label3 label2 = new Label3();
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
										final Panel2 panel4 = Panel2.checkOut();
										panel4.setElementMap(elementMap);
										// 0xA is a preferred width of 10.
										panel4.setPrefSize(new ExtendedDimension(0xA, 0x0));
										panel4.setStyle("popup");
										{
											popup.addElement(panel4);
											panel4.onAttributesInitialized();
											final Placement2 placement2 = Placement2.checkOut();
											placement2.setElementMap(elementMap);
											placement2.setData(PlacementAlignment.CENTER);
											{
												panel4.addElement(placement2);
												placement2.onAttributesInitialized();
												placement2.onChildrenAdded();
												final Label3 label3 = new Label3();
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
						final ItemList3 itemList4 = new ItemList3();
						itemList4.onCheckOut();
						itemList4.setElementMap(elementMap);
						{
							gridList.addElement(itemList4);
							itemList4.onAttributesInitialized();
							final Label3 label4 = new Label3();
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
										final Panel2 panel5 = Panel2.checkOut();
										panel5.setElementMap(elementMap);
										panel5.setPrefSize(new ExtendedDimension(0xA, 0x0));
										panel5.setStyle("popup");
										{
											popup2.addElement(panel5);
											panel5.onAttributesInitialized();
											final Placement2 placement3 = Placement2.checkOut();
											placement3.setElementMap(elementMap);
											placement3.setData(PlacementAlignment.CENTER);
											{
												panel5.addElement(placement3);
												placement3.onAttributesInitialized();
												placement3.onChildrenAdded();
												final Label3 label5 = new Label3();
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
			final Panel2 panel6 = Panel2.checkOut();
			panel6.setElementMap(elementMap);
			panel6.setStyle("flat");
			{
				panel2.addElement(panel6);
				panel6.onAttributesInitialized();
				final Label3 label6 = new Label3();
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
					final Label4 label7 = new Label4();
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
							final Condition3 condition = new Condition3();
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
			final Panel2 panel7 = Panel2.checkOut();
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
						final Button2 button = new Button2();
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
			final Panel2 panel8 = Panel2.checkOut();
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
						final Button2 button2 = new Button2();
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
								final Condition3 condition2 = new Condition3();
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
											final ConstantValue2 constantValue2 = new ConstantValue2();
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
										final Placeholder2 placeholder = new Placeholder2();
										placeholder.onCheckOut();
										placeholder.setElementMap(elementMap);
										{
											andCondition.addElement(placeholder);
											placeholder.onAttributesInitialized();
											// This compares stackTax with the kamas value using
											// the same Condition3 and ConstantValue shape as the
											// label style binding. A change to one comparison
											// should be mirrored in the other.
											final DataBinding dataBinding6 = DataBinding.checkOut();
											dataBinding6.setElementMap(elementMap);
											dataBinding6.setAttribute("comparedValue");
											dataBinding6.setName("stackTax");
											{
												placeholder.addElement(dataBinding6);
												dataBinding6.onAttributesInitialized();
												final Condition3 condition3 = new Condition3();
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
	public Container2 buildApplyButton(Container2 container) {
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
}
