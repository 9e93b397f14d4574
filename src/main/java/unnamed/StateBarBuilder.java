/*
 * Builds the widget tree for a state bar window in code. The window holds a hover popup that
 * describes one running effect, a positioner, and a bar with a grid of the observed character's
 * states. build is the entry point: it pushes the given element map on a stack, and the three
 * helpers it calls for the bar read that map back with peek, so they only work after build has
 * pushed. Every element goes through the same sequence: obtain it, set its element map and
 * attributes, attach it to its parent, call onAttributesInitialized, build its children, then call
 * onChildrenAdded. The widgets get their content through bindings on names and fields, not through
 * values set here.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builder state lives in two fields, so one instance carries the element map from build into the
 * helper methods it calls.
 */
public class StateBarBuilder implements WindowBuilder
{
	/**
	 * build pushes onto this stack and nothing in the class pops, so peek in the helpers returns
	 * the map given to the most recent build call. On a fresh builder the stack is empty, and a
	 * helper called before build would get EmptyStackException from Stack.peek.
	 */
	private Stack<ElementMap> elementStack;
	private ElementMapRegistry uiContext;
	
	/**
	 * The stack starts empty, and no map is present until build pushes one.
	 */
	public StateBarBuilder()
	{
		elementStack = new Stack<ElementMap>();
	}
	
	/**
	 * Pushes elementMap, then builds the whole tree under one new Window and returns that window.
	 * Stack accepts null, so the peeked map can be null; the two name registrations check for that
	 * before adding. The window gets three direct children in this order: the popup, a positioner
	 * and a blocking container holding the bar. Each child is finished with onChildrenAdded before
	 * the window's own call at the end.
	 */
	@Override
	public UiElement build(final ElementMapRegistry elementRegistry, final ElementMap elementMap) {
		uiContext = elementRegistry;
		elementStack.push(elementMap);
		// peek returns the map pushed on the line above, and that map is given to almost every
		// element created below.
		final ElementMap contextElementMap = elementStack.peek();
		
		final Window stateBarWindow = new Window();
		// Window is created with new, so onCheckOut is called by hand. Types obtained through a
		// static checkOut(), such as ContainerWidget, LinearLayout, Sprite, DataBinding, Padding
		// and ColorElement, get no separate onCheckOut call in this file.
		stateBarWindow.onCheckOut();
		stateBarWindow.setElementMap(contextElementMap);
		if (contextElementMap != null && "stateBarWindow" != null) {
			// Registers the window in the element map under "stateBarWindow". The item-over
			// callback string on the state list names both this key and "statePopup", so renaming
			// either key means changing that string too.
			contextElementMap.add("stateBarWindow", stateBarWindow);
		}
		stateBarWindow.setNonBlocking(true);
		{
			final StickHandler stickHandler = new StickHandler();
			// The stick handler only carries a callback string, and that string is resolved
			// elsewhere. The window's attributes are all set here, before onAttributesInitialized,
			// as for every element in the file.
			stickHandler.setCallFunc("wakfu.windowStick:stickStateBar");
			stateBarWindow.setOnStick(stickHandler);
		}
		stateBarWindow.setPack(true);
		stateBarWindow.onAttributesInitialized();
		{
			// The popup describes a single running effect. Each binding inside it uses the local
			// name "describedRunningEffect", so whatever supplies that name supplies the whole
			// popup. It is attached to the window before its own subtree is built.
			final Popup popup = new Popup();
			popup.onCheckOut();
			popup.setElementMap(contextElementMap);
			if (contextElementMap != null && "statePopup" != null) {
				// Registered as "statePopup", the key the state list's item-over callback passes
				// along with "stateBarWindow".
				contextElementMap.add("statePopup", popup);
			}
			popup.setAlign(CompassAnchor.NORTH);
			popup.setHotSpotPosition(CompassAnchor.SOUTH);
			stateBarWindow.addChild(popup);
			popup.onAttributesInitialized();
			{
				// The outer popup panel uses the "popup" style and asks for a preferred size of 10
				// by 0. The inner content panel asks for 150 by 0, so the requested width comes
				// from the content panel.
				final ContainerWidget popupPanel = ContainerWidget.checkOut();
				popupPanel.setElementMap(contextElementMap);
				popupPanel.setPrefSize(new ExtendedDimension(10, 0));
				popupPanel.setStyle("popup");
				popup.addChild(popupPanel);
				popupPanel.onAttributesInitialized();
				{
					// A vertical layout anchored north is added as the popup panel's first child,
					// before the content panel it arranges. The same layout-first order appears in
					// the other containers.
					final LinearLayout popupLayout = LinearLayout.checkOut();
					popupLayout.setHorizontal(false);
					popupLayout.setAlign(CompassAnchor.NORTH);
					popupPanel.addChild(popupLayout);
					popupLayout.onAttributesInitialized();
					popupLayout.onChildrenAdded();
				}
				{
					// The content panel gets its children in this order: appearance, vertical
					// layout, header row (icon and info column), description row and effects row.
					// A vertical layout stacks them top to bottom in that order.
					final ContainerWidget contentPanel = ContainerWidget.checkOut();
					contentPanel.setElementMap(contextElementMap);
					contentPanel.setPrefSize(new ExtendedDimension(150, 0));
					popupPanel.addChild(contentPanel);
					contentPanel.onAttributesInitialized();
					{
						// The appearance comes from the panel itself through getAppearance and is
						// then added back as a child. Every appearance in this file is handled the
						// same way, followed by the padding elements that go inside it.
						final Appearance contentAppearance = contentPanel.getAppearance();
						contentAppearance.setElementMap(contextElementMap);
						contentPanel.addChild(contentAppearance);
						contentAppearance.onAttributesInitialized();
						{
							final PaddingElement contentPadding = new PaddingElement();
							contentPadding.onCheckOut();
							contentPadding.setElementMap(contextElementMap);
							// java.awt.Insets takes top, left, bottom, right. Insets(3, 3, 3, 3)
							// therefore puts 3 on every side of the popup content.
							contentPadding.setInsets(new Insets(3, 3, 3, 3));
							contentAppearance.addChild(contentPadding);
							contentPadding.onAttributesInitialized();
							contentPadding.onChildrenAdded();
						}
						contentAppearance.onChildrenAdded();
					}
					{
						final LinearLayout contentLayout = LinearLayout.checkOut();
						contentLayout.setHorizontal(false);
						contentPanel.addChild(contentLayout);
						contentLayout.onAttributesInitialized();
						contentLayout.onChildrenAdded();
					}
					{
						// The header row holds the 48 by 48 effect icon, then the info column with
						// name and duration. It has no layout child of its own.
						final ContainerWidget headerPanel = ContainerWidget.checkOut();
						headerPanel.setElementMap(contextElementMap);
						contentPanel.addChild(headerPanel);
						headerPanel.onAttributesInitialized();
						{
							final Icon effectIcon = new Icon();
							effectIcon.onCheckOut();
							effectIcon.setElementMap(contextElementMap);
							effectIcon.setExpandable(false);
							effectIcon.setScaled(true);
							// The icon is scaled to a display size of 48 by 48 and does not
							// expand, so the info column beside it takes any extra width the row
							// offers.
							effectIcon.setDisplaySize(new ExtendedDimension(48, 48));
							effectIcon.setNonBlocking(true);
							headerPanel.addChild(effectIcon);
							effectIcon.onAttributesInitialized();
							{
								// The aligner anchors the icon's content to the north, so a sprite
								// shorter than the row sits at its top.
								final Aligner iconAligner = new Aligner();
								iconAligner.onCheckOut();
								iconAligner.setElementMap(contextElementMap);
								iconAligner.setAlign(CompassAnchor.NORTH);
								effectIcon.addChild(iconAligner);
								iconAligner.onAttributesInitialized();
								iconAligner.onChildrenAdded();
							}
							{
								final Sprite iconSprite = Sprite.checkOut();
								iconSprite.setElementMap(contextElementMap);
								effectIcon.addChild(iconSprite);
								iconSprite.onAttributesInitialized();
								{
									// Binds the field iconUrl of the local name
									// "describedRunningEffect" to the sprite's texture attribute.
									// The grid cells bind the same field name, but through
									// FieldBinding on the list item.
									final DataBinding iconBinding = DataBinding.checkOut();
									iconBinding.setElementMap(contextElementMap);
									iconBinding.setName("describedRunningEffect");
									iconBinding.setLocal(true);
									iconBinding.setField("iconUrl");
									iconBinding.setAttribute("texture");
									iconSprite.addChild(iconBinding);
									iconBinding.onAttributesInitialized();
									iconBinding.onChildrenAdded();
								}
								iconSprite.onChildrenAdded();
							}
							effectIcon.onChildrenAdded();
						}
						{
							final ContainerWidget infoPanel = ContainerWidget.checkOut();
							infoPanel.setElementMap(contextElementMap);
							headerPanel.addChild(infoPanel);
							infoPanel.onAttributesInitialized();
							{
								final Appearance infoAppearance = infoPanel.getAppearance();
								infoAppearance.setElementMap(contextElementMap);
								infoPanel.addChild(infoAppearance);
								infoAppearance.onAttributesInitialized();
								{
									final Padding infoPadding = Padding.checkOut();
									infoPadding.setElementMap(contextElementMap);
									// Insets(0, 3, 0, 0) puts 3 on the left side only, which
									// spaces the info column away from the icon.
									infoPadding.setInsets(new Insets(0, 3, 0, 0));
									infoAppearance.addChild(infoPadding);
									infoPadding.onAttributesInitialized();
									infoPadding.onChildrenAdded();
								}
								infoAppearance.onChildrenAdded();
							}
							{
								// A vertical layout anchored north stacks the name row above the
								// duration row.
								final LinearLayout infoLayout = LinearLayout.checkOut();
								infoLayout.setAlign(CompassAnchor.NORTH);
								infoLayout.setHorizontal(false);
								infoPanel.addChild(infoLayout);
								infoLayout.onAttributesInitialized();
								infoLayout.onChildrenAdded();
							}
							{
								// The name row keeps a preferred height of 20 and does not expand,
								// so it does not grow with the header. The duration row and
								// description row use the same 20 height and style.
								final ContainerWidget namePanel = ContainerWidget.checkOut();
								namePanel.setElementMap(contextElementMap);
								namePanel.setStyle("smallDarkBackground");
								namePanel.setPrefSize(new ExtendedDimension(0, 20));
								namePanel.setExpandable(false);
								infoPanel.addChild(namePanel);
								namePanel.onAttributesInitialized();
								{
									final Appearance nameAppearance = namePanel.getAppearance();
									nameAppearance.setElementMap(contextElementMap);
									namePanel.addChild(nameAppearance);
									nameAppearance.onAttributesInitialized();
									{
										final Padding namePadding = Padding.checkOut();
										namePadding.setElementMap(contextElementMap);
										// Insets(2, 0, 2, 0) adds 2 at the top and 2 at the
										// bottom, with nothing on the sides.
										namePadding.setInsets(new Insets(2, 0, 2, 0));
										nameAppearance.addChild(namePadding);
										namePadding.onAttributesInitialized();
										namePadding.onChildrenAdded();
									}
									nameAppearance.onChildrenAdded();
								}
								{
									// The label text comes from the nameAndLevel binding, not from
									// setText. The appearance and padding come before the binding,
									// the order the file uses for labels.
									final SelectableLabel nameLabel = new SelectableLabel();
									nameLabel.onCheckOut();
									nameLabel.setElementMap(contextElementMap);
									nameLabel.setStyle("whiteBold11");
									nameLabel.setNonBlocking(true);
									namePanel.addChild(nameLabel);
									nameLabel.onAttributesInitialized();
									{
										final Appearance nameLabelAppearance = nameLabel.getAppearance();
										nameLabelAppearance.setElementMap(contextElementMap);
										((AlignableAppearance)nameLabelAppearance).setAlign(CompassAnchor.WEST);
										nameLabel.addChild(nameLabelAppearance);
										nameLabelAppearance.onAttributesInitialized();
										{
											final Padding nameLabelPadding = Padding.checkOut();
											nameLabelPadding.setElementMap(contextElementMap);
											// Insets(0, 5, 0, 5) gives 5 on the left and 5 on the
											// right, so the text does not touch the row's edges.
											nameLabelPadding.setInsets(new Insets(0, 5, 0, 5));
											nameLabelAppearance.addChild(nameLabelPadding);
											nameLabelPadding.onAttributesInitialized();
											nameLabelPadding.onChildrenAdded();
										}
										nameLabelAppearance.onChildrenAdded();
									}
									{
										final DataBinding nameBinding = DataBinding.checkOut();
										nameBinding.setElementMap(contextElementMap);
										nameBinding.setName("describedRunningEffect");
										nameBinding.setLocal(true);
										nameBinding.setAttribute("text");
										nameBinding.setField("nameAndLevel");
										nameLabel.addChild(nameBinding);
										nameBinding.onAttributesInitialized();
										nameBinding.onChildrenAdded();
									}
									nameLabel.onChildrenAdded();
								}
								namePanel.onChildrenAdded();
							}
							{
								// The duration row puts a translated title before a value label.
								// The row's visible attribute and the value label's visible
								// attribute are both bound to remainingDurationText.
								final ContainerWidget durationPanel = ContainerWidget.checkOut();
								durationPanel.setElementMap(contextElementMap);
								durationPanel.setExpandable(false);
								durationPanel.setPrefSize(new ExtendedDimension(0, 20));
								durationPanel.setStyle("smallDarkBackground");
								infoPanel.addChild(durationPanel);
								durationPanel.onAttributesInitialized();
								{
									final Appearance durationAppearance = durationPanel.getAppearance();
									durationAppearance.setElementMap(contextElementMap);
									durationPanel.addChild(durationAppearance);
									durationAppearance.onAttributesInitialized();
									{
										final Padding durationPadding = Padding.checkOut();
										durationPadding.setElementMap(contextElementMap);
										// The appearance holds a Padding of 2 at top and bottom
										// and a PaddingElement of 5 at left and right. The same
										// mix of two padding types appears on the description and
										// effects rows.
										durationPadding.setInsets(new Insets(2, 0, 2, 0));
										durationAppearance.addChild(durationPadding);
										durationPadding.onAttributesInitialized();
										durationPadding.onChildrenAdded();
									}
									{
										final PaddingElement durationInnerPadding = new PaddingElement();
										durationInnerPadding.onCheckOut();
										durationInnerPadding.setElementMap(contextElementMap);
										durationInnerPadding.setInsets(new Insets(0, 5, 0, 5));
										durationAppearance.addChild(durationInnerPadding);
										durationInnerPadding.onAttributesInitialized();
										durationInnerPadding.onChildrenAdded();
									}
									durationAppearance.onChildrenAdded();
								}
								{
									// Anchored west so the title and value run from the left edge.
									// The layout's horizontal flag is not set, unlike the vertical
									// layouts above.
									final LinearLayout durationLayout = LinearLayout.checkOut();
									durationLayout.setAlign(CompassAnchor.WEST);
									durationPanel.addChild(durationLayout);
									durationLayout.onAttributesInitialized();
									durationLayout.onChildrenAdded();
								}
								{
									// Binds the row's visibility to remainingDurationText through
									// a condition block that holds a single placeholder. The value
									// label below carries an identical visibility binding of its
									// own.
									final DataBinding durationVisibleBinding = DataBinding.checkOut();
									durationVisibleBinding.setElementMap(contextElementMap);
									durationVisibleBinding.setName("describedRunningEffect");
									durationVisibleBinding.setLocal(true);
									durationVisibleBinding.setAttribute("visible");
									durationVisibleBinding.setField("remainingDurationText");
									durationPanel.addChild(durationVisibleBinding);
									durationVisibleBinding.onAttributesInitialized();
									{
										final ConditionBlock durationCondition = new ConditionBlock();
										durationCondition.onCheckOut();
										durationCondition.setElementMap(contextElementMap);
										durationVisibleBinding.addChild(durationCondition);
										durationCondition.onAttributesInitialized();
										{
											final Placeholder durationPlaceholder = new Placeholder();
											durationPlaceholder.onCheckOut();
											durationPlaceholder.setElementMap(contextElementMap);
											durationCondition.addChild(durationPlaceholder);
											durationPlaceholder.onAttributesInitialized();
											durationPlaceholder.onChildrenAdded();
										}
										durationCondition.onChildrenAdded();
									}
									durationVisibleBinding.onChildrenAdded();
								}
								{
									final BasicLabel durationTitle = new BasicLabel();
									durationTitle.onCheckOut();
									durationTitle.setElementMap(contextElementMap);
									durationTitle.setExpandable(false);
									durationTitle.setStyle("whiteBold");
									// The %duration% token is replaced with the translation for
									// the key "duration". If that translation is "Duration", the
									// title becomes "Duration " with a trailing space, which
									// separates it from the value label that follows.
									durationTitle.setText("%duration% ".replace("%duration%", Translator.getInstance().getString("duration")));
									durationTitle.setNonBlocking(true);
									durationPanel.addChild(durationTitle);
									durationTitle.onAttributesInitialized();
									durationTitle.onChildrenAdded();
								}
								{
									// The value label's text and its visibility both come from
									// remainingDurationText, through two separate DataBindings on
									// the same local name.
									final SelectableLabel durationLabel = new SelectableLabel();
									durationLabel.onCheckOut();
									durationLabel.setElementMap(contextElementMap);
									durationLabel.setStyle("white");
									durationLabel.setNonBlocking(true);
									durationPanel.addChild(durationLabel);
									durationLabel.onAttributesInitialized();
									{
										final Appearance durationLabelAppearance = durationLabel.getAppearance();
										durationLabelAppearance.setElementMap(contextElementMap);
										((AlignableAppearance)durationLabelAppearance).setAlign(CompassAnchor.WEST);
										durationLabel.addChild(durationLabelAppearance);
										durationLabelAppearance.onAttributesInitialized();
										durationLabelAppearance.onChildrenAdded();
									}
									{
										// Binds the text attribute, while the binding that follows
										// binds visible from the same field. Both are children of
										// the label itself.
										final DataBinding durationTextBinding = DataBinding.checkOut();
										durationTextBinding.setElementMap(contextElementMap);
										durationTextBinding.setName("describedRunningEffect");
										durationTextBinding.setLocal(true);
										durationTextBinding.setAttribute("text");
										durationTextBinding.setField("remainingDurationText");
										durationLabel.addChild(durationTextBinding);
										durationTextBinding.onAttributesInitialized();
										durationTextBinding.onChildrenAdded();
									}
									{
										final DataBinding durationLabelVisibleBinding = DataBinding.checkOut();
										durationLabelVisibleBinding.setElementMap(contextElementMap);
										durationLabelVisibleBinding.setName("describedRunningEffect");
										durationLabelVisibleBinding.setLocal(true);
										durationLabelVisibleBinding.setAttribute("visible");
										durationLabelVisibleBinding.setField("remainingDurationText");
										durationLabel.addChild(durationLabelVisibleBinding);
										durationLabelVisibleBinding.onAttributesInitialized();
										{
											final ConditionBlock durationLabelCondition = new ConditionBlock();
											durationLabelCondition.onCheckOut();
											durationLabelCondition.setElementMap(contextElementMap);
											durationLabelVisibleBinding.addChild(durationLabelCondition);
											durationLabelCondition.onAttributesInitialized();
											{
												final Placeholder durationLabelPlaceholder = new Placeholder();
												durationLabelPlaceholder.onCheckOut();
												durationLabelPlaceholder.setElementMap(contextElementMap);
												durationLabelCondition.addChild(durationLabelPlaceholder);
												durationLabelPlaceholder.onAttributesInitialized();
												durationLabelPlaceholder.onChildrenAdded();
											}
											durationLabelCondition.onChildrenAdded();
										}
										durationLabelVisibleBinding.onChildrenAdded();
									}
									durationLabel.onChildrenAdded();
								}
								durationPanel.onChildrenAdded();
							}
							infoPanel.onChildrenAdded();
						}
						headerPanel.onChildrenAdded();
					}
					{
						// The description row has a fixed preferred height of 20. Its text is
						// bound to the description field, and its visibility to a composite
						// condition on "isInFight".
						final ContainerWidget descriptionPanel = ContainerWidget.checkOut();
						descriptionPanel.setElementMap(contextElementMap);
						descriptionPanel.setStyle("smallDarkBackground");
						descriptionPanel.setPrefSize(new ExtendedDimension(0, 20));
						descriptionPanel.setExpandable(false);
						contentPanel.addChild(descriptionPanel);
						descriptionPanel.onAttributesInitialized();
						{
							// This binding has no field and no setLocal call, so it binds the name
							// "isInFight" itself, not a field of the local
							// "describedRunningEffect". Its condition is an AND of two operands
							// built below.
							final DataBinding fightBinding = DataBinding.checkOut();
							fightBinding.setElementMap(contextElementMap);
							fightBinding.setName("isInFight");
							fightBinding.setAttribute("visible");
							descriptionPanel.addChild(fightBinding);
							fightBinding.onAttributesInitialized();
							{
								final ConditionBlock fightCondition = new ConditionBlock();
								fightCondition.onCheckOut();
								fightCondition.setElementMap(contextElementMap);
								fightBinding.addChild(fightCondition);
								fightCondition.onAttributesInitialized();
								{
									final AndCondition andCondition = new AndCondition();
									andCondition.onCheckOut();
									andCondition.setElementMap(contextElementMap);
									fightCondition.addChild(andCondition);
									andCondition.onAttributesInitialized();
									{
										// The AND's first operand is an IsNotTrueCondition with no
										// children of its own.
										final IsNotTrueCondition andPlaceholder = new IsNotTrueCondition();
										andPlaceholder.onCheckOut();
										andPlaceholder.setElementMap(contextElementMap);
										andCondition.addChild(andPlaceholder);
										andPlaceholder.onAttributesInitialized();
										andPlaceholder.onChildrenAdded();
									}
									{
										// The AND's second operand is an IsTrueCondition whose
										// comparedValue attribute is bound to the description
										// field. So both the row's text and part of its visibility
										// come from that one field.
										final IsTrueCondition comparison = new IsTrueCondition();
										comparison.onCheckOut();
										comparison.setElementMap(contextElementMap);
										andCondition.addChild(comparison);
										comparison.onAttributesInitialized();
										{
											final DataBinding compareBinding = DataBinding.checkOut();
											compareBinding.setElementMap(contextElementMap);
											compareBinding.setName("describedRunningEffect");
											compareBinding.setLocal(true);
											compareBinding.setAttribute("comparedValue");
											compareBinding.setField("description");
											comparison.addChild(compareBinding);
											compareBinding.onAttributesInitialized();
											{
												final ConditionBlock compareCondition = new ConditionBlock();
												compareCondition.onCheckOut();
												compareCondition.setElementMap(contextElementMap);
												compareBinding.addChild(compareCondition);
												compareCondition.onAttributesInitialized();
												{
													final Placeholder comparePlaceholder = new Placeholder();
													comparePlaceholder.onCheckOut();
													comparePlaceholder.setElementMap(contextElementMap);
													compareCondition.addChild(comparePlaceholder);
													comparePlaceholder.onAttributesInitialized();
													comparePlaceholder.onChildrenAdded();
												}
												compareCondition.onChildrenAdded();
											}
											compareBinding.onChildrenAdded();
										}
										comparison.onChildrenAdded();
									}
									andCondition.onChildrenAdded();
								}
								fightCondition.onChildrenAdded();
							}
							fightBinding.onChildrenAdded();
						}
						{
							final Appearance descriptionAppearance = descriptionPanel.getAppearance();
							descriptionAppearance.setElementMap(contextElementMap);
							descriptionPanel.addChild(descriptionAppearance);
							descriptionAppearance.onAttributesInitialized();
							{
								final Padding descriptionPadding = Padding.checkOut();
								descriptionPadding.setElementMap(contextElementMap);
								descriptionPadding.setInsets(new Insets(2, 0, 2, 0));
								descriptionAppearance.addChild(descriptionPadding);
								descriptionPadding.onAttributesInitialized();
								descriptionPadding.onChildrenAdded();
							}
							{
								final PaddingElement descriptionInnerPadding = new PaddingElement();
								descriptionInnerPadding.onCheckOut();
								descriptionInnerPadding.setElementMap(contextElementMap);
								descriptionInnerPadding.setInsets(new Insets(5, 5, 5, 5));
								descriptionAppearance.addChild(descriptionInnerPadding);
								descriptionInnerPadding.onAttributesInitialized();
								descriptionInnerPadding.onChildrenAdded();
							}
							descriptionAppearance.onChildrenAdded();
						}
						{
							final SelectableLabel descriptionLabel = new SelectableLabel();
							descriptionLabel.onCheckOut();
							descriptionLabel.setElementMap(contextElementMap);
							descriptionLabel.setStyle("narrow12");
							descriptionLabel.setNonBlocking(true);
							// The width is bounded between 1 and 230, so a long description stays
							// within 230 wide. The effects label below uses the same bounds.
							descriptionLabel.setMinWidth(1);
							descriptionLabel.setMaxWidth(230);
							descriptionPanel.addChild(descriptionLabel);
							descriptionLabel.onAttributesInitialized();
							{
								final Appearance descriptionLabelAppearance = descriptionLabel.getAppearance();
								descriptionLabelAppearance.setElementMap(contextElementMap);
								((AlignableAppearance)descriptionLabelAppearance).setAlign(CompassAnchor.WEST);
								descriptionLabel.addChild(descriptionLabelAppearance);
								descriptionLabelAppearance.onAttributesInitialized();
								{
									final ColorElement descriptionColor = ColorElement.checkOut();
									descriptionColor.setElementMap(contextElementMap);
									// Color2 takes red 0.98, green 0.77, blue 0 and alpha 1, so
									// the description text is drawn fully opaque.
									descriptionColor.setColor(new Color2(0.98f, 0.77f, 0f, 1f));
									descriptionLabelAppearance.addChild(descriptionColor);
									descriptionColor.onAttributesInitialized();
									descriptionColor.onChildrenAdded();
								}
								descriptionLabelAppearance.onChildrenAdded();
							}
							{
								final DataBinding descriptionBinding = DataBinding.checkOut();
								descriptionBinding.setElementMap(contextElementMap);
								descriptionBinding.setName("describedRunningEffect");
								descriptionBinding.setLocal(true);
								descriptionBinding.setAttribute("text");
								descriptionBinding.setField("description");
								descriptionLabel.addChild(descriptionBinding);
								descriptionBinding.onAttributesInitialized();
								descriptionBinding.onChildrenAdded();
							}
							descriptionLabel.onChildrenAdded();
						}
						descriptionPanel.onChildrenAdded();
					}
					{
						// The effects row does not expand but, unlike the name and description
						// rows, sets no preferred height. Its height is therefore not held at 20
						// like those rows.
						final ContainerWidget effectsPanel = ContainerWidget.checkOut();
						effectsPanel.setElementMap(contextElementMap);
						effectsPanel.setExpandable(false);
						effectsPanel.setStyle("smallDarkBackground");
						contentPanel.addChild(effectsPanel);
						effectsPanel.onAttributesInitialized();
						{
							// The row's visibility is bound to the effects field through a
							// condition block with a placeholder. Its label's text binds the same
							// field further down.
							final DataBinding effectsVisibleBinding = DataBinding.checkOut();
							effectsVisibleBinding.setElementMap(contextElementMap);
							effectsVisibleBinding.setName("describedRunningEffect");
							effectsVisibleBinding.setLocal(true);
							effectsVisibleBinding.setAttribute("visible");
							effectsVisibleBinding.setField("effects");
							effectsPanel.addChild(effectsVisibleBinding);
							effectsVisibleBinding.onAttributesInitialized();
							{
								final ConditionBlock effectsCondition = new ConditionBlock();
								effectsCondition.onCheckOut();
								effectsCondition.setElementMap(contextElementMap);
								effectsVisibleBinding.addChild(effectsCondition);
								effectsCondition.onAttributesInitialized();
								{
									final Placeholder effectsPlaceholder = new Placeholder();
									effectsPlaceholder.onCheckOut();
									effectsPlaceholder.setElementMap(contextElementMap);
									effectsCondition.addChild(effectsPlaceholder);
									effectsPlaceholder.onAttributesInitialized();
									effectsPlaceholder.onChildrenAdded();
								}
								effectsCondition.onChildrenAdded();
							}
							effectsVisibleBinding.onChildrenAdded();
						}
						{
							final Appearance effectsAppearance = effectsPanel.getAppearance();
							effectsAppearance.setElementMap(contextElementMap);
							effectsPanel.addChild(effectsAppearance);
							effectsAppearance.onAttributesInitialized();
							{
								final Padding effectsPadding = Padding.checkOut();
								effectsPadding.setElementMap(contextElementMap);
								effectsPadding.setInsets(new Insets(2, 0, 2, 0));
								effectsAppearance.addChild(effectsPadding);
								effectsPadding.onAttributesInitialized();
								effectsPadding.onChildrenAdded();
							}
							{
								final PaddingElement effectsInnerPadding = new PaddingElement();
								effectsInnerPadding.onCheckOut();
								effectsInnerPadding.setElementMap(contextElementMap);
								effectsInnerPadding.setInsets(new Insets(5, 5, 5, 5));
								effectsAppearance.addChild(effectsInnerPadding);
								effectsInnerPadding.onAttributesInitialized();
								effectsInnerPadding.onChildrenAdded();
							}
							effectsAppearance.onChildrenAdded();
						}
						{
							final SelectableLabel effectsLabel = new SelectableLabel();
							effectsLabel.onCheckOut();
							effectsLabel.setElementMap(contextElementMap);
							effectsLabel.setStyle("white11");
							effectsLabel.setMinWidth(1);
							effectsLabel.setMaxWidth(230);
							// Restricts interaction to the label's selectable parts. The click and
							// mouse-enter handlers set next both carry the same processText
							// callback string with a detail popup argument, and mouse exit carries
							// a close-popup string.
							effectsLabel.setEnableOnlySelectablePartInteraction(true);
							{
								final ClickAction clickAction = new ClickAction();
								// Click and mouse enter share this exact string, so a change to
								// one usually needs the same change in the other to keep both
								// actions the same.
								clickAction.setCallFunc("wakfu.spellDetails:processText(container,stateDetailPopup)");
								effectsLabel.setOnClick(clickAction);
							}
							{
								final MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
								mouseEnterHandler.setCallFunc("wakfu.spellDetails:processText(container,stateDetailPopup)");
								effectsLabel.setOnMouseEnter(mouseEnterHandler);
							}
							{
								final MouseExitHandler mouseExitHandler = new MouseExitHandler();
								mouseExitHandler.setCallFunc("xulor:closePopup");
								effectsLabel.setOnMouseExit(mouseExitHandler);
							}
							// The label is attached only after its three handlers are set. Every
							// other element in this file is attached right after its attributes
							// are set.
							effectsPanel.addChild(effectsLabel);
							effectsLabel.onAttributesInitialized();
							{
								final DataBinding effectsBinding = DataBinding.checkOut();
								effectsBinding.setElementMap(contextElementMap);
								effectsBinding.setName("describedRunningEffect");
								effectsBinding.setLocal(true);
								effectsBinding.setAttribute("text");
								effectsBinding.setField("effects");
								effectsLabel.addChild(effectsBinding);
								effectsBinding.onAttributesInitialized();
								effectsBinding.onChildrenAdded();
							}
							{
								final Appearance effectsLabelAppearance = effectsLabel.getAppearance();
								effectsLabelAppearance.setElementMap(contextElementMap);
								effectsLabel.addChild(effectsLabelAppearance);
								effectsLabelAppearance.onAttributesInitialized();
								{
									final Padding effectsLabelPadding = Padding.checkOut();
									effectsLabelPadding.setElementMap(contextElementMap);
									// Insets(0, 0, 0, 0) gives the effects label no padding of its
									// own; the row's appearance already adds 2 vertically and 5
									// horizontally.
									effectsLabelPadding.setInsets(new Insets(0, 0, 0, 0));
									effectsLabelAppearance.addChild(effectsLabelPadding);
									effectsLabelPadding.onAttributesInitialized();
									effectsLabelPadding.onChildrenAdded();
								}
								effectsLabelAppearance.onChildrenAdded();
							}
							effectsLabel.onChildrenAdded();
						}
						effectsPanel.onChildrenAdded();
					}
					contentPanel.onChildrenAdded();
				}
				popupPanel.onChildrenAdded();
			}
			popup.onChildrenAdded();
		}
		{
			// The window's positioner aligns it to SOUTH with an x offset of 100 and a y offset of
			// 60, and sets the init value flag. Its size is given as -2 by -2.
			final Positioner positioner = new Positioner();
			positioner.onCheckOut();
			positioner.setElementMap(contextElementMap);
			positioner.setAlign(Anchor.SOUTH);
			positioner.setSize(new ExtendedDimension(-2, -2));
			positioner.setInitValue(true);
			positioner.setXOffset(100);
			positioner.setYOffset(60);
			stateBarWindow.addChild(positioner);
			positioner.onAttributesInitialized();
			positioner.onChildrenAdded();
		}
		{
			// The BlockingContainer holds the visible bar, while the window itself is
			// non-blocking. Its single ContainerWidget child receives the helpers' output.
			final BlockingContainer statePanel = new BlockingContainer();
			statePanel.onCheckOut();
			statePanel.setElementMap(contextElementMap);
			stateBarWindow.addChild(statePanel);
			statePanel.onAttributesInitialized();
			{
				final ContainerWidget barPanel = ContainerWidget.checkOut();
				barPanel.setElementMap(contextElementMap);
				statePanel.addChild(barPanel);
				barPanel.onAttributesInitialized();
				// The three helpers append to barPanel in this order: content sizer, container
				// frame, state grid, so later helpers add later children. Their return values are
				// not used here; addSpacer returns null.
				this.addSpacer(barPanel);
				this.addStateBarContainers(barPanel);
				this.addRunningEffectList(barPanel);
				barPanel.onChildrenAdded();
			}
			statePanel.onChildrenAdded();
		}
		// Called last, after the popup, positioner and bar subtrees have each finished with
		// onChildrenAdded, so the window completes after all of its descendants.
		stateBarWindow.onChildrenAdded();
		return stateBarWindow;
	}
	
	/**
	 * Appends a ContentSizer that adapts to its content size to the given container. It returns
	 * null rather than the sizer, so callers cannot chain on the result. It relies on build having
	 * pushed a map first.
	 */
	public UiElement addSpacer(final UiElement parentContainer) {
		final ElementMap contextElementMap = elementStack.peek();
		final ContentSizer contentSizer = new ContentSizer();
		contentSizer.onCheckOut();
		contentSizer.setAdaptToContentSize(true);
		parentContainer.addChild(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();
		return null;
	}
	
	/**
	 * Builds the frame behind the bar: a container with a bottom padding, a positioner, and left,
	 * center and right icons styled as its three pieces. It returns the container after its
	 * onChildrenAdded call.
	 */
	public UiElement addStateBarContainers(final UiElement parentContainer) {
		final ElementMap contextElementMap = elementStack.peek();
		final ContainerWidget containerPanel = ContainerWidget.checkOut();
		containerPanel.setElementMap(contextElementMap);
		parentContainer.addChild(containerPanel);
		containerPanel.onAttributesInitialized();
		{
			final Appearance containerAppearance = containerPanel.getAppearance();
			containerAppearance.setElementMap(contextElementMap);
			containerPanel.addChild(containerAppearance);
			containerAppearance.onAttributesInitialized();
			{
				final Padding containerPadding = Padding.checkOut();
				containerPadding.setElementMap(contextElementMap);
				// Insets(0, 0, 3, 0) puts 3 at the bottom only, under the frame.
				containerPadding.setInsets(new Insets(0, 0, 3, 0));
				containerAppearance.addChild(containerPadding);
				containerPadding.onAttributesInitialized();
				containerPadding.onChildrenAdded();
			}
			containerAppearance.onChildrenAdded();
		}
		{
			final Positioner positioner = new Positioner();
			positioner.onCheckOut();
			positioner.setElementMap(contextElementMap);
			// The positioner is aligned SOUTH with a width of 100f and a height of -2. It is added
			// before the three icons.
			positioner.setSize(new ExtendedDimension(100f, -2));
			positioner.setAlign(Anchor.SOUTH);
			containerPanel.addChild(positioner);
			positioner.onAttributesInitialized();
			positioner.onChildrenAdded();
		}
		{
			final Icon leftIcon = new Icon();
			leftIcon.onCheckOut();
			leftIcon.setElementMap(contextElementMap);
			leftIcon.setStyle("stateBarContainerLeft");
			leftIcon.setExpandable(false);
			leftIcon.setNonBlocking(true);
			containerPanel.addChild(leftIcon);
			leftIcon.onAttributesInitialized();
			leftIcon.onChildrenAdded();
		}
		{
			// Of the three pieces, only the center is scaled and expandable. The left and right
			// ends keep their size while the center takes up any width change.
			final Icon centerIcon = new Icon();
			centerIcon.onCheckOut();
			centerIcon.setElementMap(contextElementMap);
			centerIcon.setStyle("stateBarContainerCenter");
			centerIcon.setScaled(true);
			centerIcon.setExpandable(true);
			centerIcon.setNonBlocking(true);
			containerPanel.addChild(centerIcon);
			centerIcon.onAttributesInitialized();
			centerIcon.onChildrenAdded();
		}
		{
			final Icon rightIcon = new Icon();
			rightIcon.onCheckOut();
			rightIcon.setElementMap(contextElementMap);
			rightIcon.setStyle("stateBarContainerRight");
			rightIcon.setExpandable(false);
			rightIcon.setNonBlocking(true);
			containerPanel.addChild(rightIcon);
			rightIcon.onAttributesInitialized();
			rightIcon.onChildrenAdded();
		}
		containerPanel.onChildrenAdded();
		return containerPanel;
	}
	
	/**
	 * Builds the grid of the observed character's states and attaches it to the given container.
	 * Its content comes from the allStates field of "observedCharacter", and each cell is rendered
	 * from the ListItemRenderer template built below. It returns the grid after onChildrenAdded.
	 */
	public UiElement addRunningEffectList(final UiElement parentContainer) {
		final ElementMap contextElementMap = elementStack.peek();
		final GridList stateList = new GridList();
		stateList.onCheckOut();
		stateList.setElementMap(contextElementMap);
		// Cells are 34 wide by 42 high, and the preferred size is one cell. With automatic ideal
		// sizing between 1 and 6 columns, six columns span 6 × 34 = 204 before the list padding of
		// 5 on each side.
		stateList.setCellSize(new ExtendedDimension(34, 42));
		stateList.setExpandable(false);
		stateList.setHorizontal(false);
		stateList.setAutoIdealSize(true);
		stateList.setIdealSizeMinColumns(1);
		stateList.setIdealSizeMaxColumns(6);
		stateList.setPrefSize(new ExtendedDimension(34, 42));
		stateList.setNonBlocking(true);
		{
			// Item over, item out and item click each carry a callback string. The item-over
			// string names "statePopup" and "stateBarWindow", the two keys build registers in the
			// element map.
			final ItemOverTooltipProvider itemOverHandler = new ItemOverTooltipProvider();
			itemOverHandler.setCallFunc("wakfu.popupInfos:showPopup(statePopup,stateBarWindow)");
			stateList.setOnItemOver(itemOverHandler);
		}
		{
			final ItemOutPacket itemOutHandler = new ItemOutPacket();
			itemOutHandler.setCallFunc("wakfu.popupInfos:closePopup");
			stateList.setOnItemOut(itemOutHandler);
		}
		{
			final ItemClickAction itemClickAction = new ItemClickAction();
			itemClickAction.setCallFunc("wakfu.controlCenter:openRunningEffectDescription");
			stateList.setOnItemClick(itemClickAction);
		}
		parentContainer.addChild(stateList);
		stateList.onAttributesInitialized();
		{
			// This binding is not local and names "observedCharacter" with field allStates. It
			// feeds the list's content attribute, not a displayed attribute like the popup
			// bindings.
			final DataBinding statesBinding = DataBinding.checkOut();
			statesBinding.setElementMap(contextElementMap);
			statesBinding.setName("observedCharacter");
			statesBinding.setAttribute("content");
			statesBinding.setField("allStates");
			stateList.addChild(statesBinding);
			statesBinding.onAttributesInitialized();
			statesBinding.onChildrenAdded();
		}
		{
			final Positioner positioner = new Positioner();
			positioner.onCheckOut();
			positioner.setElementMap(contextElementMap);
			// The positioner inside the grid is sized 100f by 100f and sets no alignment.
			positioner.setSize(new ExtendedDimension(100f, 100f));
			stateList.addChild(positioner);
			positioner.onAttributesInitialized();
			positioner.onChildrenAdded();
		}
		{
			final Appearance listAppearance = stateList.getAppearance();
			listAppearance.setElementMap(contextElementMap);
			stateList.addChild(listAppearance);
			listAppearance.onAttributesInitialized();
			{
				final Padding listPadding = Padding.checkOut();
				listPadding.setElementMap(contextElementMap);
				// Insets(0, 5, 0, 5) gives the grid 5 on the left and 5 on the right.
				listPadding.setInsets(new Insets(0, 5, 0, 5));
				listAppearance.addChild(listPadding);
				listPadding.onAttributesInitialized();
				listPadding.onChildrenAdded();
			}
			listAppearance.onChildrenAdded();
		}
		{
			// The renderer holds the cell template. Its bindings are FieldBindings, which carry a
			// field but no name, unlike the named DataBindings in the popup.
			final ListItemRenderer itemList = new ListItemRenderer();
			itemList.onCheckOut();
			itemList.setElementMap(contextElementMap);
			stateList.addChild(itemList);
			itemList.onAttributesInitialized();
			{
				// The renderer's first child is a condition block that holds a wrapper with a
				// placeholder inside. The cell panel comes after it.
				final ConditionBlock itemCondition = new ConditionBlock();
				itemCondition.onCheckOut();
				itemCondition.setElementMap(contextElementMap);
				itemList.addChild(itemCondition);
				itemCondition.onAttributesInitialized();
				{
					final Wrapper wrapper = new Wrapper();
					wrapper.onCheckOut();
					wrapper.setElementMap(contextElementMap);
					itemCondition.addChild(wrapper);
					wrapper.onAttributesInitialized();
					{
						final Placeholder itemPlaceholder = new Placeholder();
						itemPlaceholder.onCheckOut();
						itemPlaceholder.setElementMap(contextElementMap);
						wrapper.addChild(itemPlaceholder);
						itemPlaceholder.onAttributesInitialized();
						itemPlaceholder.onChildrenAdded();
					}
					wrapper.onChildrenAdded();
				}
				itemCondition.onChildrenAdded();
			}
			{
				// Each cell stacks a content sizer, the icon panel and the duration panel, in that
				// order.
				final ContainerWidget cellPanel = ContainerWidget.checkOut();
				cellPanel.setElementMap(contextElementMap);
				itemList.addChild(cellPanel);
				cellPanel.onAttributesInitialized();
				{
					final ContentSizer cellSizer = new ContentSizer();
					cellSizer.onCheckOut();
					cellPanel.addChild(cellSizer);
					cellSizer.onAttributesInitialized();
					cellSizer.onChildrenAdded();
				}
				{
					final ContainerWidget iconPanel = ContainerWidget.checkOut();
					iconPanel.setElementMap(contextElementMap);
					iconPanel.setStyle("white2");
					iconPanel.setExpandable(false);
					iconPanel.setNonBlocking(false);
					cellPanel.addChild(iconPanel);
					iconPanel.onAttributesInitialized();
					{
						// The icon panel's positioner is 32 by 32, anchored north. The 24 by 24
						// icon plus 2 of padding on each side comes to 28 by 28.
						final Positioner iconPositioner = new Positioner();
						iconPositioner.onCheckOut();
						iconPositioner.setElementMap(contextElementMap);
						iconPositioner.setSize(new ExtendedDimension(32, 32));
						iconPositioner.setAlign(Anchor.NORTH);
						iconPanel.addChild(iconPositioner);
						iconPositioner.onAttributesInitialized();
						iconPositioner.onChildrenAdded();
					}
					{
						final Appearance iconAppearance = iconPanel.getAppearance();
						iconAppearance.setElementMap(contextElementMap);
						iconPanel.addChild(iconAppearance);
						iconAppearance.onAttributesInitialized();
						{
							final PaddingElement iconPadding = new PaddingElement();
							iconPadding.onCheckOut();
							iconPadding.setElementMap(contextElementMap);
							// Insets(2, 2, 2, 2) puts 2 on every side of the icon panel's content.
							iconPadding.setInsets(new Insets(2, 2, 2, 2));
							iconAppearance.addChild(iconPadding);
							iconPadding.onAttributesInitialized();
							iconPadding.onChildrenAdded();
						}
						iconAppearance.onChildrenAdded();
					}
					{
						final ContentSizer iconSizer = new ContentSizer();
						iconSizer.onCheckOut();
						iconSizer.setAdaptToContentSize(true);
						iconPanel.addChild(iconSizer);
						iconSizer.onAttributesInitialized();
						iconSizer.onChildrenAdded();
					}
					{
						final Icon stateIcon = new Icon();
						stateIcon.onCheckOut();
						stateIcon.setElementMap(contextElementMap);
						stateIcon.setExpandable(false);
						stateIcon.setScaled(true);
						stateIcon.setDisplaySize(new ExtendedDimension(24, 24));
						stateIcon.setNonBlocking(true);
						iconPanel.addChild(stateIcon);
						stateIcon.onAttributesInitialized();
						{
							final Positioner stateIconPositioner = new Positioner();
							stateIconPositioner.onCheckOut();
							stateIconPositioner.setElementMap(contextElementMap);
							// Centers the state icon within the full 100f by 100f size given to
							// its positioner.
							stateIconPositioner.setAlign(Anchor.CENTER);
							stateIconPositioner.setSize(new ExtendedDimension(100f, 100f));
							stateIcon.addChild(stateIconPositioner);
							stateIconPositioner.onAttributesInitialized();
							stateIconPositioner.onChildrenAdded();
						}
						{
							final Sprite stateSprite = Sprite.checkOut();
							stateSprite.setElementMap(contextElementMap);
							stateIcon.addChild(stateSprite);
							stateSprite.onAttributesInitialized();
							{
								// Binds the list item's iconUrl field to the sprite texture. The
								// popup header binds the same field name from
								// "describedRunningEffect".
								final FieldBinding iconBinding = new FieldBinding();
								iconBinding.onCheckOut();
								iconBinding.setElementMap(contextElementMap);
								iconBinding.setField("iconUrl");
								iconBinding.setAttribute("texture");
								stateSprite.addChild(iconBinding);
								iconBinding.onAttributesInitialized();
								iconBinding.onChildrenAdded();
							}
							stateSprite.onChildrenAdded();
						}
						stateIcon.onChildrenAdded();
					}
					{
						final ContainerWidget stackPanel = ContainerWidget.checkOut();
						stackPanel.setElementMap(contextElementMap);
						stackPanel.setStyle("backgroundPopupLight");
						iconPanel.addChild(stackPanel);
						stackPanel.onAttributesInitialized();
						{
							// The stack badge's visibility comes from stackSize through a
							// condition holding the constant "1". The badge label's text binds
							// stackSize directly.
							final FieldBinding stackVisibleBinding = new FieldBinding();
							stackVisibleBinding.onCheckOut();
							stackVisibleBinding.setElementMap(contextElementMap);
							stackVisibleBinding.setAttribute("visible");
							stackVisibleBinding.setField("stackSize");
							stackPanel.addChild(stackVisibleBinding);
							stackVisibleBinding.onAttributesInitialized();
							{
								final ConditionBlock stackCondition = new ConditionBlock();
								stackCondition.onCheckOut();
								stackCondition.setElementMap(contextElementMap);
								stackVisibleBinding.addChild(stackCondition);
								stackCondition.onAttributesInitialized();
								{
									final ConstantValue stackValue = new ConstantValue();
									stackValue.onCheckOut();
									stackValue.setElementMap(contextElementMap);
									stackValue.setValue("1");
									stackCondition.addChild(stackValue);
									stackValue.onAttributesInitialized();
									stackValue.onChildrenAdded();
								}
								stackCondition.onChildrenAdded();
							}
							stackVisibleBinding.onChildrenAdded();
						}
						{
							final Appearance stackAppearance = stackPanel.getAppearance();
							stackAppearance.setElementMap(contextElementMap);
							stackPanel.addChild(stackAppearance);
							stackAppearance.onAttributesInitialized();
							{
								final PaddingElement stackPadding = new PaddingElement();
								stackPadding.onCheckOut();
								stackPadding.setElementMap(contextElementMap);
								stackPadding.setInsets(new Insets(2, 2, 2, 2));
								stackAppearance.addChild(stackPadding);
								stackPadding.onAttributesInitialized();
								stackPadding.onChildrenAdded();
							}
							stackAppearance.onChildrenAdded();
						}
						{
							// Anchors the badge at the icon's south-east corner with an x offset
							// of 3 and a y offset of -3.
							final Positioner stackPositioner = new Positioner();
							stackPositioner.onCheckOut();
							stackPositioner.setElementMap(contextElementMap);
							stackPositioner.setAlign(Anchor.SOUTH_EAST);
							stackPositioner.setSize(new ExtendedDimension(-2, -2));
							stackPositioner.setXOffset(3);
							stackPositioner.setYOffset(-3);
							stackPanel.addChild(stackPositioner);
							stackPositioner.onAttributesInitialized();
							stackPositioner.onChildrenAdded();
						}
						{
							final BasicLabel stackLabel = new BasicLabel();
							stackLabel.onCheckOut();
							stackLabel.setElementMap(contextElementMap);
							// Limits the badge label to 30 wide and lets auto zoom shrink it, so a
							// wide stack count still fits inside the badge.
							stackLabel.setStyle("White10Bordered");
							stackLabel.setExpandable(false);
							stackLabel.setNonBlocking(true);
							stackLabel.setMaxWidth(30);
							stackLabel.setEnableAutoZoomShrink(true);
							stackPanel.addChild(stackLabel);
							stackLabel.onAttributesInitialized();
							{
								final Appearance stackLabelAppearance = stackLabel.getAppearance();
								stackLabelAppearance.setElementMap(contextElementMap);
								((AlignableAppearance)stackLabelAppearance).setAlign(CompassAnchor.CENTER);
								stackLabel.addChild(stackLabelAppearance);
								stackLabelAppearance.onAttributesInitialized();
								stackLabelAppearance.onChildrenAdded();
							}
							{
								final FieldBinding stackTextBinding = new FieldBinding();
								stackTextBinding.onCheckOut();
								stackTextBinding.setElementMap(contextElementMap);
								stackTextBinding.setAttribute("text");
								stackTextBinding.setField("stackSize");
								stackLabel.addChild(stackTextBinding);
								stackTextBinding.onAttributesInitialized();
								stackTextBinding.onChildrenAdded();
							}
							stackLabel.onChildrenAdded();
						}
						stackPanel.onChildrenAdded();
					}
					iconPanel.onChildrenAdded();
				}
				{
					// The cell's duration badge uses the remainingDuration field for both
					// visibility and text. The popup's duration row binds remainingDurationText
					// instead.
					final ContainerWidget durationPanel = ContainerWidget.checkOut();
					durationPanel.setElementMap(contextElementMap);
					durationPanel.setStyle("backgroundPopupLight");
					cellPanel.addChild(durationPanel);
					durationPanel.onAttributesInitialized();
					{
						final Positioner durationPositioner = new Positioner();
						durationPositioner.onCheckOut();
						durationPositioner.setElementMap(contextElementMap);
						// The badge's positioner is -2 by -2, aligned SOUTH, which places it below
						// the icon panel within the cell.
						durationPositioner.setSize(new ExtendedDimension(-2, -2));
						durationPositioner.setAlign(Anchor.SOUTH);
						durationPanel.addChild(durationPositioner);
						durationPositioner.onAttributesInitialized();
						durationPositioner.onChildrenAdded();
					}
					{
						final FieldBinding durationVisibleBinding = new FieldBinding();
						durationVisibleBinding.onCheckOut();
						durationVisibleBinding.setElementMap(contextElementMap);
						durationVisibleBinding.setAttribute("visible");
						durationVisibleBinding.setField("remainingDuration");
						durationPanel.addChild(durationVisibleBinding);
						durationVisibleBinding.onAttributesInitialized();
						{
							final ConditionBlock durationCondition = new ConditionBlock();
							durationCondition.onCheckOut();
							durationCondition.setElementMap(contextElementMap);
							durationVisibleBinding.addChild(durationCondition);
							durationCondition.onAttributesInitialized();
							{
								final Placeholder durationPlaceholder = new Placeholder();
								durationPlaceholder.onCheckOut();
								durationPlaceholder.setElementMap(contextElementMap);
								durationCondition.addChild(durationPlaceholder);
								durationPlaceholder.onAttributesInitialized();
								durationPlaceholder.onChildrenAdded();
							}
							durationCondition.onChildrenAdded();
						}
						durationVisibleBinding.onChildrenAdded();
					}
					{
						final Appearance durationAppearance = durationPanel.getAppearance();
						durationAppearance.setElementMap(contextElementMap);
						durationPanel.addChild(durationAppearance);
						durationAppearance.onAttributesInitialized();
						{
							final PaddingElement durationPadding = new PaddingElement();
							durationPadding.onCheckOut();
							durationPadding.setElementMap(contextElementMap);
							// Insets(0, 3, 0, 3) gives the duration badge 3 on the left and 3 on
							// the right.
							durationPadding.setInsets(new Insets(0, 3, 0, 3));
							durationAppearance.addChild(durationPadding);
							durationPadding.onAttributesInitialized();
							durationPadding.onChildrenAdded();
						}
						durationAppearance.onChildrenAdded();
					}
					{
						final SelectableLabel durationLabel = new SelectableLabel();
						durationLabel.onCheckOut();
						durationLabel.setElementMap(contextElementMap);
						durationLabel.setStyle("white");
						durationLabel.setExpandable(false);
						durationLabel.setNonBlocking(true);
						durationPanel.addChild(durationLabel);
						durationLabel.onAttributesInitialized();
						{
							final Appearance durationLabelAppearance = durationLabel.getAppearance();
							durationLabelAppearance.setElementMap(contextElementMap);
							((AlignableAppearance)durationLabelAppearance).setAlign(CompassAnchor.CENTER);
							durationLabel.addChild(durationLabelAppearance);
							durationLabelAppearance.onAttributesInitialized();
							durationLabelAppearance.onChildrenAdded();
						}
						{
							final FieldBinding durationTextBinding = new FieldBinding();
							durationTextBinding.onCheckOut();
							durationTextBinding.setElementMap(contextElementMap);
							durationTextBinding.setAttribute("text");
							durationTextBinding.setField("remainingDuration");
							durationLabel.addChild(durationTextBinding);
							durationTextBinding.onAttributesInitialized();
							durationTextBinding.onChildrenAdded();
						}
						durationLabel.onChildrenAdded();
					}
					durationPanel.onChildrenAdded();
				}
				cellPanel.onChildrenAdded();
			}
			itemList.onChildrenAdded();
		}
		// The grid is completed after its renderer template and all other children, and returned;
		// build does not use the returned value.
		stateList.onChildrenAdded();
		return stateList;
	}
}
