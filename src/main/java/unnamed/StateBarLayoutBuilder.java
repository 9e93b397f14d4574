/*
 * Builds a user-interface element tree and returns its root window. The window holds two parts: a
 * popup that shows one running effect (icon, name and level, remaining duration, description,
 * effects text), and a panel holding a spacer, a decorative vertical strip and a grid list whose
 * cells show each entry's icon, stack size and remaining duration. build is the entry point: it
 * pushes the given element map onto elementStack, and addSpacer, addStateBarContainers and
 * addStateList read that map with peek, so they depend on that push having happened. Every element
 * goes through the same order: create it, set its element map and properties, add it to its
 * parent, call onAttached, build its children, then call onChildrenAdded. Because of that order,
 * every child announces its children before its parent does.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder by assembling the whole tree in one build call. The three helper
 * methods are public, but they read state that build sets up.
 */
public class StateBarLayoutBuilder implements WindowBuilder {
	/**
	 * build pushes its argument here, and every method in the class reads the top with peek.
	 * Nothing in this class pops, so after several build calls the top is the map from the latest
	 * call. Calling a helper before any build call makes peek throw EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	/**
	 * Holds the registry passed to the most recent build call; build writes it and nothing in this
	 * class reads it.
	 */
	private ElementMapRegistry context;
	
	/**
	 * Returns the root Window after building it depth first. Pushing and then peeking makes
	 * currentMap the same object as elementMap, and this also holds when elementMap is null: the
	 * null is pushed, both registrations are skipped by their null checks, and every element
	 * receives null through setElementMap.
	 */
	@Override
	public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
		this.context = context;
		elementStack.push(elementMap);
		ElementMap currentMap = elementStack.peek();
		
		// This id and the popup id are also written inside the item-over callback string in
		// addStateList, so renaming either one means editing that string as well.
		String windowName = "stateBarWindow";
		Window window = new Window();
		// Elements created with new call initialize before any setter. Only after that is the
		// element map set and the window registered under its id.
		window.initialize();
		window.setElementMap(currentMap);
		// register the element under its id in the element map
		if(currentMap != null && windowName != null) currentMap.register(windowName, window);
		// The stick handler only stores its callback string here; this class does not interpret
		// it.
		window.setNonBlocking(true);
		StickHandler stickHandler = new StickHandler();
		stickHandler.setCallback("wakfu.windowStick:stickStateBar");
		window.setOnStick(stickHandler);
		window.setPack(true);
		// onAttached comes after all of the window's settings and before any child is added. The
		// window's own onChildrenAdded is the last call before return, after every descendant has
		// finished.
		window.onAttached();
		{
			String popupName = "statePopup";
			Popup popup = new Popup();
			popup.initialize();
			popup.setElementMap(currentMap);
			if(currentMap != null && popupName != null) currentMap.register(popupName, popup);
			// The popup is aligned NORTH with its hot spot SOUTH. It is registered as statePopup
			// so that the grid list's item-over callback can refer to it by name.
			popup.setAlign(CompassAnchor.NORTH);
			popup.setHotSpotPosition(CompassAnchor.SOUTH);
			window.addChild(popup);
			popup.onAttached();
			{
				// ContainerWidget, LinearLayout, Sprite, DataBinding, Padding and ColorElement
				// come from static checkOut and get no initialize call. Every element built with
				// new calls initialize first. Keep that pairing when adding elements.
				ContainerWidget panel = ContainerWidget.checkOut();
				panel.setElementMap(currentMap);
				panel.setPrefSize(new ExtendedDimension(10,0));
				panel.setStyle("popup");
				popup.addChild(panel);
				panel.onAttached();
				{
					// This vertical layout has no children, so it finishes with onChildrenAdded
					// straight away. panel1 is then added to panel itself, after the layout, which
					// makes it the layout's sibling rather than its child.
					LinearLayout layout = LinearLayout.checkOut();
					layout.setHorizontal(false);
					layout.setAlign(CompassAnchor.NORTH);
					panel.addChild(layout);
					layout.onAttached();
					layout.onChildrenAdded();
					
					ContainerWidget panel1 = ContainerWidget.checkOut();
					panel1.setElementMap(currentMap);
					panel1.setPrefSize(new ExtendedDimension(150,0));
					panel.addChild(panel1);
					panel1.onAttached();
					{
						// getAppearance returns the widget's own appearance, which is then added
						// back as a child of that same widget so that padding and colour elements
						// can be nested under it. Every appearance in this file is built this way.
						Appearance appearance = panel1.getAppearance();
						appearance.setElementMap(currentMap);
						panel1.addChild(appearance);
						appearance.onAttached();
						{
							PaddingElement padding = new PaddingElement();
							padding.initialize();
							padding.setElementMap(currentMap);
							// Insets take java.awt order: top, left, bottom, right. (3,3,3,3) puts
							// 3 units on every side, (0,3,0,0) puts 3 on the left only, and
							// (2,0,2,0) puts 2 on the top and bottom.
							padding.setInsets(new Insets(3, 3, 3, 3));
							appearance.addChild(padding);
							padding.onAttached();
							padding.onChildrenAdded();
						}
						appearance.onChildrenAdded();
						
						LinearLayout layout1 = LinearLayout.checkOut();
						layout1.setHorizontal(false);
						panel1.addChild(layout1);
						layout1.onAttached();
						layout1.onChildrenAdded();
						
						
						// panel2 holds the effect icon first and then panel3, the column of text
						// rows.
						ContainerWidget panel2 = ContainerWidget.checkOut();
						panel2.setElementMap(currentMap);
						panel1.addChild(panel2);
						panel2.onAttached();
						{
							{
								Icon icon = new Icon();
								icon.initialize();
								icon.setElementMap(currentMap);
								icon.setExpandable(false);
								icon.setScaled(true);
								// The popup icon is scaled to a 48 by 48 display size, twice the
								// 24 by 24 used for each cell icon in addStateList.
								icon.setDisplaySize(new ExtendedDimension(48,48));
								icon.setNonBlocking(true);
								panel2.addChild(icon);
								icon.onAttached();
								{
									Aligner aligner = new Aligner();
									aligner.initialize();
									aligner.setElementMap(currentMap);
									aligner.setAlign(CompassAnchor.NORTH);
									icon.addChild(aligner);
									aligner.onAttached();
									{
										aligner.onChildrenAdded();
									}
									
									Sprite sprite = Sprite.checkOut();
									sprite.setElementMap(currentMap);
									icon.addChild(sprite);
									sprite.onAttached();
									{
										// This binding is named describedRunningEffect, has the
										// local flag set, and pairs the field iconUrl with the
										// sprite's texture attribute. All DataBindings in the
										// popup use this name and flag, except the isInFight one
										// in panel6.
										DataBinding binding = DataBinding.checkOut();
										binding.setElementMap(currentMap);
										binding.setName("describedRunningEffect");
										binding.setLocal(true);
										binding.setField("iconUrl");
										binding.setAttribute("texture");
										sprite.addChild(binding);
										binding.onAttached();
										binding.onChildrenAdded();
									}
									sprite.onChildrenAdded();
								}
								icon.onChildrenAdded();
							}
							
							ContainerWidget panel3 = ContainerWidget.checkOut();
							panel3.setElementMap(currentMap);
							panel2.addChild(panel3);
							panel3.onAttached();
							{
								{
									Appearance appearance1 = panel3.getAppearance();
									appearance1.setElementMap(currentMap);
									panel3.addChild(appearance1);
									appearance1.onAttached();
									{
										// This appearance uses a Padding from checkOut. Other
										// appearances use PaddingElement built with new, and the
										// appearances of panel5, panel6 and panel7 each hold one
										// of both kinds.
										Padding padding = Padding.checkOut();
										padding.setElementMap(currentMap);
										padding.setInsets(new Insets(0,3,0,0));
										appearance1.addChild(padding);
										padding.onAttached();
										padding.onChildrenAdded();
									}
									appearance1.onChildrenAdded();
								}
								
								// A vertical layout aligned NORTH. panel4 and panel5 are added to
								// panel3 after it, as its siblings.
								LinearLayout layout2 = LinearLayout.checkOut();
								layout2.setAlign(CompassAnchor.NORTH);
								layout2.setHorizontal(false);
								panel3.addChild(layout2);
								layout2.onAttached();
								layout2.onChildrenAdded();
								
								// Row for the name and level: 20 units preferred height, not
								// expandable, dark background style.
								ContainerWidget panel4 = ContainerWidget.checkOut();
								panel4.setElementMap(currentMap);
								panel4.setStyle("smallDarkBackground");
								panel4.setPrefSize(new ExtendedDimension(0, 20));
								panel4.setExpandable(false);
								panel3.addChild(panel4);
								panel4.onAttached();
								{
									Appearance appearance1 = panel4.getAppearance();
									appearance1.setElementMap(currentMap);
									panel4.addChild(appearance1);
									appearance1.onAttached();
									{
										Padding padding = Padding.checkOut();
										padding.setElementMap(currentMap);
										padding.setInsets(new Insets(2,0,2,0));
										appearance1.addChild(padding);
										padding.onAttached();
										padding.onChildrenAdded();
									}
									appearance1.onChildrenAdded();
									
									SelectableLabel label = new SelectableLabel();
									label.initialize();
									label.setElementMap(currentMap);
									label.setStyle("whiteBold11");
									label.setNonBlocking(true);
									panel4.addChild(label);
									label.onAttached();
									{
										// The cast assumes getAppearance returns an
										// AlignableAppearance; any other type makes this line
										// throw ClassCastException. WEST alignment plus (0,5,0,5)
										// padding gives 5 units on the left and right and keeps
										// the text at the left edge.
										Appearance appearance3 = label.getAppearance();
										appearance3.setElementMap(currentMap);
										((AlignableAppearance)appearance3).setAlign(CompassAnchor.WEST);
										label.addChild(appearance3);
										appearance3.onAttached();
										{
											Padding padding = Padding.checkOut();
											padding.setElementMap(currentMap);
											padding.setInsets(new Insets(0,5,0,5));
											appearance3.addChild(padding);
											padding.onAttached();
											padding.onChildrenAdded();
										}
										appearance3.onChildrenAdded();
									}
									
									// The binding is added after the label's appearance has
									// finished. It pairs the nameAndLevel field with the label's
									// text attribute.
									DataBinding binding = DataBinding.checkOut();
									binding.setElementMap(currentMap);
									binding.setName("describedRunningEffect");
									binding.setLocal(true);
									binding.setAttribute("text");
									binding.setField("nameAndLevel");
									label.addChild(binding);
									binding.onAttached();
									binding.onChildrenAdded();
									
									label.onChildrenAdded();
								}
								panel4.onChildrenAdded();

								
								// Row for the remaining duration. It has the same 20-unit
								// preferred height, non-expandable flag and background style as
								// panel4, set here in a different order.
								ContainerWidget panel5 = ContainerWidget.checkOut();
								panel5.setElementMap(currentMap);
								panel5.setExpandable(false);
								panel5.setPrefSize(new ExtendedDimension(0, 20));
								panel5.setStyle("smallDarkBackground");
								panel3.addChild(panel5);
								panel5.onAttached();
								{
									Appearance appearance3 = panel5.getAppearance();
									appearance3.setElementMap(currentMap);
									panel5.addChild(appearance3);
									appearance3.onAttached();
									{
										Padding padding = Padding.checkOut();
										padding.setElementMap(currentMap);
										padding.setInsets(new Insets(2,0,2,0));
										appearance3.addChild(padding);
										padding.onAttached();
										padding.onChildrenAdded();
										
										PaddingElement paddingElement = new PaddingElement();
										paddingElement.initialize();
										paddingElement.setElementMap(currentMap);
										paddingElement.setInsets(new Insets(0,5,0,5));
										appearance3.addChild(paddingElement);
										paddingElement.onAttached();
										paddingElement.onChildrenAdded();
									}
									appearance3.onChildrenAdded();
									
									LinearLayout layoutWe = LinearLayout.checkOut();
									layoutWe.setAlign(CompassAnchor.WEST);
									panel5.addChild(layoutWe);
									layoutWe.onAttached();
									layoutWe.onChildrenAdded();
									
									// Pairs panel5's visible attribute with remainingDurationText.
									// Its only child is a ConditionBlock holding a Placeholder.
									// label1 below carries an identical visibility binding,
									// binding4.
									DataBinding binding2 = DataBinding.checkOut();
									binding2.setElementMap(currentMap);
									binding2.setName("describedRunningEffect");
									binding2.setLocal(true);
									binding2.setAttribute("visible");
									binding2.setField("remainingDurationText");
									panel5.addChild(binding2);
									binding2.onAttached();
									{
										ConditionBlock condition = new ConditionBlock();
										condition.initialize();
										condition.setElementMap(currentMap);
										binding2.addChild(condition);
										condition.onAttached();
										{
											Placeholder placeholder = new Placeholder();
											placeholder.initialize();
											placeholder.setElementMap(currentMap);
											condition.addChild(placeholder);
											placeholder.onAttached();
											{
												placeholder.onChildrenAdded();
											}
											condition.onChildrenAdded();
										}
									}
									binding2.onChildrenAdded();

									
									BasicLabel label = new BasicLabel();
									label.initialize();
									label.setElementMap(currentMap);
									label.setExpandable(false);
									label.setStyle("whiteBold");
									// replace swaps the %duration% token for the string the
									// Translator returns for key duration and keeps the trailing
									// space. For a translation of Duration, the label reads
									// "Duration ", which keeps it apart from the value label that
									// follows.
									label.setText("%duration% ".replace("%duration%", Translator.getInstance().getString("duration")));
									label.setNonBlocking(true);
									panel5.addChild(label);
									label.onAttached();
									label.onChildrenAdded();
									
									// label1 shows remainingDurationText as its text. Its
									// appearance is aligned WEST and has no padding of its own.
									SelectableLabel label1 = new SelectableLabel();
									label1.initialize();
									label1.setElementMap(currentMap);
									label1.setStyle("white");
									label1.setNonBlocking(true);
									panel5.addChild(label1);
									label1.onAttached();
									{
										Appearance appearance2 = label1.getAppearance();
										appearance2.setElementMap(currentMap);
										((AlignableAppearance)appearance2).setAlign(CompassAnchor.WEST);
										label1.addChild(appearance2);
										appearance2.onAttached();
										appearance2.onChildrenAdded();
									}
									
									DataBinding binding3 = DataBinding.checkOut();
									binding3.setElementMap(currentMap);
									binding3.setName("describedRunningEffect");
									binding3.setLocal(true);
									binding3.setAttribute("text");
									binding3.setField("remainingDurationText");
									label1.addChild(binding3);
									binding3.onAttached();
									binding3.onChildrenAdded();
									
									
									DataBinding binding4 = DataBinding.checkOut();
									binding4.setElementMap(currentMap);
									binding4.setName("describedRunningEffect");
									binding4.setLocal(true);
									binding4.setAttribute("visible");
									binding4.setField("remainingDurationText");
									label1.addChild(binding4);
									binding4.onAttached();
									{
										ConditionBlock condition = new ConditionBlock();
										condition.initialize();
										condition.setElementMap(currentMap);
										binding4.addChild(condition);
										condition.onAttached();
										{
											Placeholder placeholder = new Placeholder();
											placeholder.initialize();
											placeholder.setElementMap(currentMap);
											condition.addChild(placeholder);
											placeholder.onAttached();
											{
												placeholder.onChildrenAdded();
											}
											condition.onChildrenAdded();
										}
									}
									binding4.onChildrenAdded();

									
									label1.onChildrenAdded();
								}
								panel5.onChildrenAdded();
								panel3.onChildrenAdded();
							}
							panel2.onChildrenAdded();
						}
						
						// Row for the description, with the same fixed 20-unit height and
						// background as the rows above. Unlike those rows, it is added directly to
						// panel1.
						ContainerWidget panel6 = ContainerWidget.checkOut();
						panel6.setElementMap(currentMap);
						panel6.setStyle("smallDarkBackground");
						panel6.setPrefSize(new ExtendedDimension(0, 20));
						panel6.setExpandable(false);
						panel1.addChild(panel6);
						panel6.onAttached();
						{
							{
								// This binding has only a name and an attribute: no field and no
								// local flag. Its ConditionBlock nests an AndCondition that holds
								// an IsNotTrueCondition and then an IsTrueCondition, whose
								// compared value is the description field of
								// describedRunningEffect.
								DataBinding binding5 = DataBinding.checkOut();
								binding5.setElementMap(currentMap);
								binding5.setName("isInFight");
								binding5.setAttribute("visible");
								panel6.addChild(binding5);
								binding5.onAttached();
								{
									ConditionBlock condition = new ConditionBlock();
									condition.initialize();
									condition.setElementMap(currentMap);
									binding5.addChild(condition);
									condition.onAttached();
									{
										AndCondition andCondition = new AndCondition();
										andCondition.initialize();
										andCondition.setElementMap(currentMap);
										condition.addChild(andCondition);
										andCondition.onAttached();
										{
											IsNotTrueCondition placeholder = new IsNotTrueCondition();
											placeholder.initialize();
											placeholder.setElementMap(currentMap);
											andCondition.addChild(placeholder);
											placeholder.onAttached();
											{
												placeholder.onChildrenAdded();
											}
											
											IsTrueCondition comparison = new IsTrueCondition();
											comparison.initialize();
											comparison.setElementMap(currentMap);
											andCondition.addChild(comparison);
											comparison.onAttached();
											{
												DataBinding binding6 = DataBinding.checkOut();
												binding6.setElementMap(currentMap);
												binding6.setName("describedRunningEffect");
												binding6.setLocal(true);
												binding6.setAttribute("comparedValue");
												binding6.setField("description");
												comparison.addChild(binding6);
												binding6.onAttached();
												{
													ConditionBlock condition3 = new ConditionBlock();
													condition3.initialize();
													condition3.setElementMap(currentMap);
													binding6.addChild(condition3);
													condition3.onAttached();
													{
														Placeholder placeholder3 = new Placeholder();
														placeholder3.initialize();
														placeholder3.setElementMap(currentMap);
														condition3.addChild(placeholder3);
														placeholder3.onAttached();
														{
															placeholder3.onChildrenAdded();
														}
														condition3.onChildrenAdded();
													}
												}
												binding6.onChildrenAdded();
											}
											comparison.onChildrenAdded();
										}
										andCondition.onChildrenAdded();
									}
									condition.onChildrenAdded();
								}
								binding5.onChildrenAdded();
							}
							
							{
								// The appearance is built after the visibility binding. It
								// combines 2 units of top and bottom Padding with a PaddingElement
								// of 5 on every side.
								Appearance appearance4 = panel6.getAppearance();
								appearance4.setElementMap(currentMap);
								panel6.addChild(appearance4);
								appearance4.onAttached();
								{
									Padding padding = Padding.checkOut();
									padding.setElementMap(currentMap);
									padding.setInsets(new Insets(2,0,2,0));
									appearance4.addChild(padding);
									padding.onAttached();
									padding.onChildrenAdded();
									
									PaddingElement paddingElement = new PaddingElement();
									paddingElement.initialize();
									paddingElement.setElementMap(currentMap);
									paddingElement.setInsets(new Insets(5,5,5,5));
									appearance4.addChild(paddingElement);
									paddingElement.onAttached();
									paddingElement.onChildrenAdded();
								}
								appearance4.onChildrenAdded();
							}
							
							SelectableLabel label3 = new SelectableLabel();
							label3.initialize();
							label3.setElementMap(currentMap);
							label3.setStyle("narrow12");
							label3.setNonBlocking(true);
							// Label width is bounded from 1 to 230. label4 in panel7 uses the same
							// bounds.
							label3.setMinWidth(1);
							label3.setMaxWidth(230);
							panel6.addChild(label3);
							label3.onAttached();
							{
								Appearance appearance5 = label3.getAppearance();
								appearance5.setElementMap(currentMap);
								((AlignableAppearance)appearance5).setAlign(CompassAnchor.WEST);
								label3.addChild(appearance5);
								appearance5.onAttached();
								{
									// The four floats go to Color2 exactly as written. The colour
									// element is placed in the label's appearance rather than on
									// the label itself.
									ColorElement colorElement = ColorElement.checkOut();
									colorElement.setElementMap(currentMap);
									colorElement.setColor(new Color2(0.98f, 0.77F, 0.0f, 1.0f));
									appearance5.addChild(colorElement);
									colorElement.onAttached();
									colorElement.onChildrenAdded();
								}
								appearance5.onChildrenAdded();
							}
							
							DataBinding binding7 = DataBinding.checkOut();
							binding7.setElementMap(currentMap);
							binding7.setName("describedRunningEffect");
							binding7.setLocal(true);
							binding7.setAttribute("text");
							binding7.setField("description");
							label3.addChild(binding7);
							binding7.onAttached();
							binding7.onChildrenAdded();
							
							label3.onChildrenAdded();
						}
						panel6.onChildrenAdded();
						
						// Row for the effects text. It has no preferred size, unlike panel4,
						// panel5 and panel6.
						ContainerWidget panel7 = ContainerWidget.checkOut();
						panel7.setElementMap(currentMap);
						panel7.setExpandable(false);
						panel7.setStyle("smallDarkBackground");
						panel1.addChild(panel7);
						panel7.onAttached();
						{
							// Pairs panel7's visible attribute with the effects field through a
							// ConditionBlock and Placeholder. This binding is added before the
							// panel's appearance.
							DataBinding binding8 = DataBinding.checkOut();
							binding8.setElementMap(currentMap);
							binding8.setName("describedRunningEffect");
							binding8.setLocal(true);
							binding8.setAttribute("visible");
							binding8.setField("effects");
							panel7.addChild(binding8);
							binding8.onAttached();
							{
								ConditionBlock condition = new ConditionBlock();
								condition.initialize();
								condition.setElementMap(currentMap);
								binding8.addChild(condition);
								condition.onAttached();
								{
									Placeholder placeholder = new Placeholder();
									placeholder.initialize();
									placeholder.setElementMap(currentMap);
									condition.addChild(placeholder);
									placeholder.onAttached();
									placeholder.onChildrenAdded();
									
									condition.onChildrenAdded();
								}
							}
							binding8.onChildrenAdded();
							
							Appearance appearance5 = panel7.getAppearance();
							appearance5.setElementMap(currentMap);
							panel7.addChild(appearance5);
							appearance5.onAttached();
							{
								Padding padding = Padding.checkOut();
								padding.setElementMap(currentMap);
								padding.setInsets(new Insets(2,0,2,0));
								appearance5.addChild(padding);
								padding.onAttached();
								padding.onChildrenAdded();
								
								PaddingElement paddingElement = new PaddingElement();
								paddingElement.initialize();
								paddingElement.setElementMap(currentMap);
								paddingElement.setInsets(new Insets(5, 5, 5, 5));
								appearance5.addChild(paddingElement);
								paddingElement.onAttached();
								paddingElement.onChildrenAdded();
							}
							appearance5.onChildrenAdded();
							
							SelectableLabel label4 = new SelectableLabel();
							label4.initialize();
							label4.setElementMap(currentMap);
							label4.setStyle("white11");
							label4.setMinWidth(1);
							label4.setMaxWidth(230);
							// Only the selectable parts of the text take pointer interaction.
							// Click and mouse enter are given the identical callback string, and
							// mouse exit gets a separate one.
							label4.setEnableOnlySelectablePartInteraction(true);
							ClickAction clickAction = new ClickAction();
							clickAction.setCallback("wakfu.spellDetails:processText(container,stateDetailPopup)");
							label4.setOnClick(clickAction);
							MouseEnterHandler mouseEnter = new MouseEnterHandler();
							mouseEnter.setCallback("wakfu.spellDetails:processText(container,stateDetailPopup)");
							label4.setOnMouseEnter(mouseEnter);
							MouseExitHandler mouseExit = new MouseExitHandler();
							mouseExit.setCallback("xulor:closePopup");
							label4.setOnMouseExit(mouseExit);
							panel7.addChild(label4);
							label4.onAttached();
							{
								// In this label the text binding comes before the appearance, the
								// reverse of the other labels in the popup.
								DataBinding binding9 = DataBinding.checkOut();
								binding9.setElementMap(currentMap);
								binding9.setName("describedRunningEffect");
								binding9.setLocal(true);
								binding9.setAttribute("text");
								binding9.setField("effects");
								label4.addChild(binding9);
								binding9.onAttached();
								binding9.onChildrenAdded();
								
								Appearance appearance1 = label4.getAppearance();
								appearance1.setElementMap(currentMap);
								label4.addChild(appearance1);
								appearance1.onAttached();
								{
									Padding padding = Padding.checkOut();
									padding.setElementMap(currentMap);
									// Zero on all four sides, so this Padding adds no space.
									padding.setInsets(new Insets(0,0,0,0));
									appearance1.addChild(padding);
									padding.onAttached();
									padding.onChildrenAdded();
								}
								appearance1.onChildrenAdded();
							}
							label4.onChildrenAdded();
							
							panel7.onChildrenAdded();
						}
						panel1.onChildrenAdded();
						
						
					}
					panel.onChildrenAdded();
				}
				popup.onChildrenAdded();
			}
			
			// This positioner is a child of the window, not of the popup. It is aligned SOUTH with
			// x offset 100, y offset 50 and its init value set to true.
			Positioner positioner = new Positioner();
			positioner.initialize();
			positioner.setElementMap(currentMap);
			positioner.setAlign(Anchor.SOUTH);
			positioner.setSize(new ExtendedDimension(-2, -2));
			positioner.setInitValue(true);
			positioner.setXOffset(100);
			positioner.setYOffset(50);
			window.addChild(positioner);
			positioner.onAttached();
			positioner.onChildrenAdded();
			
			// BlockingContainer is built with new and initialized. It wraps the panel that the
			// three helper methods fill.
			BlockingContainer panel8 = new BlockingContainer();
			panel8.initialize();
			panel8.setElementMap(currentMap);
			window.addChild(panel8);
			panel8.onAttached();
			{
				ContainerWidget panel = ContainerWidget.checkOut();
				panel.setElementMap(currentMap);
				panel8.addChild(panel);
				panel.onAttached();
				{
					// The helpers append children in call order: the ContentSizer first, then the
					// strip container, then the grid list. Their return values are not used here.
					addSpacer(panel);
					addStateBarContainers(panel);
					addStateList(panel);
					panel.onChildrenAdded();
				}
				panel8.onChildrenAdded();
			}
		}
		// Closes the window last, after the popup, the positioner and panel8 have all called
		// onChildrenAdded.
		window.onChildrenAdded();
		return window;
	}
	
	
	/**
	 * Appends to the given parent a ContentSizer set to adapt to its content size, then returns
	 * null, so the call is useful only for that side effect. The sizer is given no element map.
	 */
	public UiElement addSpacer(UiElement container2) {
		ElementMap currentMap = elementStack.peek();
		{
			ContentSizer contentSizer = new ContentSizer();
			contentSizer.initialize();
			contentSizer.setAdaptToContentSize(true);
			container2.addChild(contentSizer);
			contentSizer.onAttached();
			contentSizer.onChildrenAdded();
		}
		
		return null;
	}
	
	/**
	 * Appends and returns a container holding a vertical layout, a Padding of 3 units on the left,
	 * a WEST-aligned positioner and three styled icons. The positioner has no children, so the
	 * icons in the block below are added directly to container1.
	 */
	public UiElement addStateBarContainers(UiElement container2) {
		ElementMap currentMap = elementStack.peek();
		ContainerWidget container1 = ContainerWidget.checkOut();
		container1.setElementMap(currentMap);
		container2.addChild(container1);
		container1.onAttached();
		{
			LinearLayout layout = LinearLayout.checkOut();
			layout.setHorizontal(false);
			container1.addChild(layout);
			layout.onAttached();
			layout.onChildrenAdded();
			
			Appearance appearance1 = container1.getAppearance();
			appearance1.setElementMap(currentMap);
			container1.addChild(appearance1);
			appearance1.onAttached();
			{
				Padding padding = Padding.checkOut();
				padding.setElementMap(currentMap);
				padding.setInsets(new Insets(0,3,0,0));
				appearance1.addChild(padding);
				padding.onAttached();
				padding.onChildrenAdded();
			}
			appearance1.onChildrenAdded();
			
			// The -2 and 100.0F values are passed to ExtendedDimension as they stand. Later
			// positioners in addStateList also use either -2 or 100.0F pairs.
			Positioner positioner = new Positioner();
			positioner.initialize();
			positioner.setElementMap(currentMap);
			positioner.setSize(new ExtendedDimension(-2, 100.0F));
			positioner.setAlign(Anchor.WEST);
			container1.addChild(positioner);
			positioner.onAttached();
			positioner.onChildrenAdded();
			{
				Icon icon = new Icon();
				icon.initialize();
				icon.setElementMap(currentMap);
				icon.setStyle("stateBarContainerTop");
				icon.setExpandable(false);
				icon.setNonBlocking(true);
				container1.addChild(icon);
				icon.onAttached();
				icon.onChildrenAdded();
				
				// Only this middle piece is scaled and expandable. The top and bottom icons around
				// it are fixed, and all three ignore the pointer through setNonBlocking(true).
				Icon icon1 = new Icon();
				icon1.initialize();
				icon1.setElementMap(currentMap);
				icon1.setStyle("stateBarContainerCenterVertical");
				icon1.setScaled(true);
				icon1.setExpandable(true);
				icon1.setNonBlocking(true);
				container1.addChild(icon1);
				icon1.onAttached();
				icon1.onChildrenAdded();
				
				Icon icon2 = new Icon();
				icon2.initialize();
				icon2.setElementMap(currentMap);
				icon2.setStyle("stateBarContainerBottom");
				icon2.setExpandable(false);
				icon2.setNonBlocking(true);
				container1.addChild(icon2);
				icon2.onAttached();
				icon2.onChildrenAdded();
			}
			container1.onChildrenAdded();
		}
		return container1;
	}
	
	
	/**
	 * Appends and returns a GridList whose content attribute is bound to the allStates field of
	 * observedCharacter. The ListItemRenderer child describes each cell: a ConditionBlock wrapping
	 * a Placeholder, then a container holding an icon panel and a duration panel.
	 */
	public UiElement addStateList(UiElement container2) {
		ElementMap currentMap = elementStack.peek();
		GridList gridList = new GridList();
		gridList.initialize();
		gridList.setElementMap(currentMap);
		// Cell size and preferred size are both 34 by 42. The list runs horizontally, and its
		// automatic ideal size is bounded between 1 and 6 rows.
		gridList.setCellSize(new ExtendedDimension(34,42));
		gridList.setExpandable(false);
		gridList.setHorizontal(true);
		gridList.setAutoIdealSize(true);
		gridList.setIdealSizeMinRows(1);
		gridList.setIdealSizeMaxRows(6);
		gridList.setPrefSize(new ExtendedDimension(34,42));
		gridList.setNonBlocking(true);
		// The item-over callback names statePopup and stateBarWindow, the ids build registers for
		// the popup and the window. Item out and item click each get their own callback string.
		ItemOverTooltipProvider itemOver = new ItemOverTooltipProvider();
		itemOver.setCallback("wakfu.popupInfos:showPopup(statePopup,stateBarWindow)");
		gridList.setOnItemOver(itemOver);
		ItemOutPacket itemOutPacket = new ItemOutPacket();
		itemOutPacket.setCallback("wakfu.popupInfos:closePopup");
		gridList.setOnItemOut(itemOutPacket);
		ItemClickAction itemClickAction = new ItemClickAction();
		itemClickAction.setCallback("wakfu.controlCenter:openRunningEffectDescription");
		gridList.setOnItemClick(itemClickAction);
		container2.addChild(gridList);
		gridList.onAttached();
		{
			// Unlike the popup bindings, this one has no local flag. It supplies the list's
			// content from observedCharacter.
			DataBinding binding = DataBinding.checkOut();
			binding.setElementMap(currentMap);
			binding.setName("observedCharacter");
			binding.setAttribute("content");
			binding.setField("allStates");
			gridList.addChild(binding);
			binding.onAttached();
			binding.onChildrenAdded();
			
			Positioner positioner = new Positioner();
			positioner.initialize();
			positioner.setElementMap(currentMap);
			positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
			gridList.addChild(positioner);
			positioner.onAttached();
			positioner.onChildrenAdded();
			
			Appearance appearance = gridList.getAppearance();
			appearance.setElementMap(currentMap);
			gridList.addChild(appearance);
			appearance.onAttached();
			{
				Padding padding = Padding.checkOut();
				padding.setElementMap(currentMap);
				padding.setInsets(new Insets(5, 9, 5, 0));
				appearance.addChild(padding);
				padding.onAttached();
				padding.onChildrenAdded();
			}
			appearance.onChildrenAdded();
			
			// Children added to the renderer form the per-cell template. Inside it, FieldBinding
			// is used instead of DataBinding.
			ListItemRenderer itemList = new ListItemRenderer();
			itemList.initialize();
			itemList.setElementMap(currentMap);
			gridList.addChild(itemList);
			itemList.onAttached();
			{
				ConditionBlock condition1 = new ConditionBlock();
				condition1.initialize();
				condition1.setElementMap(currentMap);
				itemList.addChild(condition1);
				condition1.onAttached();
				{
					Wrapper wrapper = new Wrapper();
					wrapper.initialize();
					wrapper.setElementMap(currentMap);
					condition1.addChild(wrapper);
					wrapper.onAttached();
					{
						Placeholder placeholder = new Placeholder();
						placeholder.initialize();
						placeholder.setElementMap(currentMap);
						wrapper.addChild(placeholder);
						placeholder.onAttached();
						{
							placeholder.onChildrenAdded();
						}
						wrapper.onChildrenAdded();
					}
					
					condition1.onChildrenAdded();
				}
				
				// container1 starts with a ContentSizer, which, unlike the one in addSpacer, does
				// not get setAdaptToContentSize. The icon panel and the duration panel are added
				// after it.
				ContainerWidget container1 = ContainerWidget.checkOut();
				container1.setElementMap(currentMap);
				itemList.addChild(container1);
				container1.onAttached();
				{
					ContentSizer contentSizer = new ContentSizer();
					contentSizer.initialize();
					container1.addChild(contentSizer);
					contentSizer.onAttached();
					contentSizer.onChildrenAdded();
					
					// The icon panel is set non-blocking false, while the icon and labels inside
					// it are set true.
					ContainerWidget iconPanel = ContainerWidget.checkOut();
					iconPanel.setElementMap(currentMap);
					iconPanel.setStyle("white2");
					iconPanel.setExpandable(false);
					iconPanel.setNonBlocking(false);
					container1.addChild(iconPanel);
					iconPanel.onAttached();
					{
						Positioner positioner1 = new Positioner();
						positioner1.initialize();
						positioner1.setElementMap(currentMap);
						positioner1.setSize(new ExtendedDimension(32, 32));
						positioner1.setAlign(Anchor.NORTH);
						iconPanel.addChild(positioner1);
						positioner1.onAttached();
						positioner1.onChildrenAdded();
						
						Appearance appearance1 = iconPanel.getAppearance();
						appearance1.setElementMap(currentMap);
						iconPanel.addChild(appearance1);
						appearance1.onAttached();
						{
							PaddingElement paddingElement = new PaddingElement();
							paddingElement.initialize();
							paddingElement.setElementMap(currentMap);
							paddingElement.setInsets(new Insets(2,2,2,2));
							appearance1.addChild(paddingElement);
							paddingElement.onAttached();
							paddingElement.onChildrenAdded();
						}
						appearance1.onChildrenAdded();
						
						
						ContentSizer contentSizer1 = new ContentSizer();
						contentSizer1.initialize();
						contentSizer1.setAdaptToContentSize(true);
						iconPanel.addChild(contentSizer1);
						contentSizer1.onAttached();
						contentSizer1.onChildrenAdded();
						
						Icon icon = new Icon();
						icon.initialize();
						icon.setElementMap(currentMap);
						icon.setExpandable(false);
						icon.setScaled(true);
						icon.setDisplaySize(new ExtendedDimension(24,24));
						icon.setNonBlocking(true);
						iconPanel.addChild(icon);
						icon.onAttached();
						{
							Positioner positioner2 = new Positioner();
							positioner2.initialize();
							positioner2.setElementMap(currentMap);
							positioner2.setAlign(Anchor.CENTER);
							positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
							icon.addChild(positioner2);
							positioner2.onAttached();
							positioner2.onChildrenAdded();
							
							Sprite sprite = Sprite.checkOut();
							sprite.setElementMap(currentMap);
							icon.addChild(sprite);
							sprite.onAttached();
							{
								// A FieldBinding sets only a field and an attribute, with no name.
								// iconUrl feeds the sprite texture, the same field the popup icon
								// reads through describedRunningEffect.
								FieldBinding fieldBinding = new FieldBinding();
								fieldBinding.initialize();
								fieldBinding.setElementMap(currentMap);
								fieldBinding.setField("iconUrl");
								fieldBinding.setAttribute("texture");
								sprite.addChild(fieldBinding);
								fieldBinding.onAttached();
								fieldBinding.onChildrenAdded();
								
							}
							sprite.onChildrenAdded();
						}
						icon.onChildrenAdded();
						
						ContainerWidget stackPanel = ContainerWidget.checkOut();
						stackPanel.setElementMap(currentMap);
						stackPanel.setStyle("backgroundPopupLight");
						iconPanel.addChild(stackPanel);
						stackPanel.onAttached();
						{
							// stackPanel's visible attribute is tied to stackSize through a
							// ConditionBlock holding a ConstantValue of "1". The same stackSize
							// field also feeds the label's text further down.
							FieldBinding fieldBinding = new FieldBinding();
							fieldBinding.initialize();
							fieldBinding.setElementMap(currentMap);
							fieldBinding.setAttribute("visible");
							fieldBinding.setField("stackSize");
							stackPanel.addChild(fieldBinding);
							fieldBinding.onAttached();
							{
								ConditionBlock condition2 = new ConditionBlock();
								condition2.initialize();
								condition2.setElementMap(currentMap);
								fieldBinding.addChild(condition2);
								condition2.onAttached();
								{
									ConstantValue constantValue = new ConstantValue();
									constantValue.initialize();
									constantValue.setElementMap(currentMap);
									constantValue.setValue("1");
									condition2.addChild(constantValue);
									constantValue.onAttached();
									constantValue.onChildrenAdded();
									
									condition2.onChildrenAdded();
								}
								fieldBinding.onChildrenAdded();
							}
							
							Appearance appearance2 = stackPanel.getAppearance();
							appearance2.setElementMap(currentMap);
							stackPanel.addChild(appearance2);
							appearance2.onAttached();
							{
								PaddingElement paddingElement = new PaddingElement();
								paddingElement.initialize();
								paddingElement.setElementMap(currentMap);
								paddingElement.setInsets(new Insets(2, 2, 2, 2));
								appearance2.addChild(paddingElement);
								paddingElement.onAttached();
								paddingElement.onChildrenAdded();
							}
							appearance2.onChildrenAdded();
							
							Positioner positioner3 = new Positioner();
							positioner3.initialize();
							positioner3.setElementMap(currentMap);
							// Anchored SOUTH_EAST with offsets of 3 and -3. This places the stack
							// counter against the lower right of the icon panel.
							positioner3.setAlign(Anchor.SOUTH_EAST);
							positioner3.setSize(new ExtendedDimension(-2, -2));
							positioner3.setXOffset(3);
							positioner3.setYOffset(-3);
							stackPanel.addChild(positioner3);
							positioner3.onAttached();
							positioner3.onChildrenAdded();
							
							BasicLabel label = new BasicLabel();
							label.initialize();
							label.setElementMap(currentMap);
							label.setStyle("White10Bordered");
							label.setExpandable(false);
							label.setNonBlocking(true);
							// Maximum width is 30, below the 34-unit cell width, and auto zoom
							// shrink is enabled for text that would exceed it.
							label.setMaxWidth(30);
							label.setEnableAutoZoomShrink(true);
							stackPanel.addChild(label);
							label.onAttached();
							{
								Appearance appearance4 = label.getAppearance();
								appearance4.setElementMap(currentMap);
								((AlignableAppearance)appearance4).setAlign(CompassAnchor.CENTER);
								label.addChild(appearance4);
								appearance4.onAttached();
								appearance4.onChildrenAdded();
							}
							// Reassigning the local variable builds a second, separate binding. It
							// does not affect the earlier binding, which was already passed to
							// stackPanel.addChild.
							fieldBinding = new FieldBinding();
							fieldBinding.initialize();
							fieldBinding.setElementMap(currentMap);
							fieldBinding.setAttribute("text");
							fieldBinding.setField("stackSize");
							label.addChild(fieldBinding);
							fieldBinding.onAttached();
							fieldBinding.onChildrenAdded();
							
							
							label.onChildrenAdded();
						}
						stackPanel.onChildrenAdded();
					}
					iconPanel.onChildrenAdded();

					
					// Duration box: a SOUTH positioner, visibility tied to remainingDuration
					// through a Placeholder condition, 3 units of padding on the left and right,
					// and a centered label.
					ContainerWidget durationPanel = ContainerWidget.checkOut();
					durationPanel.setElementMap(currentMap);
					durationPanel.setStyle("backgroundPopupLight");
					container1.addChild(durationPanel);
					durationPanel.onAttached();
					{
						Positioner positioner2 = new Positioner();
						positioner2.initialize();
						positioner2.setElementMap(currentMap);
						positioner2.setSize(new ExtendedDimension(-2, -2));
						positioner2.setAlign(Anchor.SOUTH);
						durationPanel.addChild(positioner2);
						positioner2.onAttached();
						positioner2.onChildrenAdded();
						
						FieldBinding binding4 = new FieldBinding();
						binding4.initialize();
						binding4.setElementMap(currentMap);
						binding4.setAttribute("visible");
						binding4.setField("remainingDuration");
						durationPanel.addChild(binding4);
						binding4.onAttached();
						{
							ConditionBlock condition3 = new ConditionBlock();
							condition3.initialize();
							condition3.setElementMap(currentMap);
							binding4.addChild(condition3);
							condition3.onAttached();
							{
								Placeholder placeholder = new Placeholder();
								placeholder.initialize();
								placeholder.setElementMap(currentMap);
								condition3.addChild(placeholder);
								placeholder.onAttached();
								placeholder.onChildrenAdded();
								
								condition3.onChildrenAdded();
							}
							binding4.onChildrenAdded();
						}
						
						Appearance appearance3 = durationPanel.getAppearance();
						appearance3.setElementMap(currentMap);
						durationPanel.addChild(appearance3);
						appearance3.onAttached();
						{
							PaddingElement paddingElement = new PaddingElement();
							paddingElement.initialize();
							paddingElement.setElementMap(currentMap);
							paddingElement.setInsets(new Insets(0, 3, 0, 3));
							appearance3.addChild(paddingElement);
							paddingElement.onAttached();
							paddingElement.onChildrenAdded();
						}
						appearance3.onChildrenAdded();
						
						SelectableLabel label1 = new SelectableLabel();
						label1.initialize();
						label1.setElementMap(currentMap);
						label1.setStyle("white");
						label1.setExpandable(false);
						label1.setNonBlocking(true);
						durationPanel.addChild(label1);
						label1.onAttached();
						{
							Appearance appearance4 = label1.getAppearance();
							appearance4.setElementMap(currentMap);
							((AlignableAppearance)appearance4).setAlign(CompassAnchor.CENTER);
							label1.addChild(appearance4);
							appearance4.onAttached();
							appearance4.onChildrenAdded();
						}
						// binding4 is reused the same way as fieldBinding above. The new object
						// binds remainingDuration to the label text, and the visibility binding
						// stays on durationPanel.
						binding4 = new FieldBinding();
						binding4.initialize();
						binding4.setElementMap(currentMap);
						binding4.setAttribute("text");
						binding4.setField("remainingDuration");
						label1.addChild(binding4);
						binding4.onAttached();
						binding4.onChildrenAdded();
						
						
						label1.onChildrenAdded();
					}
					durationPanel.onChildrenAdded();
					
					
					// container1 finishes after both of its panels. itemList and gridList then
					// finish in turn, keeping the child-before-parent order.
					container1.onChildrenAdded();
				}
				itemList.onChildrenAdded();
			}
			gridList.onChildrenAdded();
		}
		// Returns the grid list, which is already attached to container2.
		return gridList;
	}
}
