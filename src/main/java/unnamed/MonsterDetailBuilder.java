/*
 * Builds the monster detail window as one tree of UI elements and returns its root Window. build
 * pushes the caller's ElementMap onto a stack and builds the top of the tree inline. Each add*
 * helper builds one subtree under a parent it is given, and reads the same map by peeking that
 * stack instead of taking it as an argument. Every node follows the same order: create it,
 * configure it, addElement on the parent, onAddedToParent, build its children, then
 * onChildrenAdded. Shown values come from DataBinding nodes that name a source and a field, and
 * fixed text comes from Translator lookups substituted into "%key%" templates.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Builds the element tree of the monster detail window.
public class MonsterDetailBuilder implements WindowBuilder {

	/**
	 * Holds the maps pushed by build. build and every helper read the top entry with peek and
	 * never pop it, so a helper sees whichever map the latest build pushed. On a builder where
	 * build has never run, peek on the empty Stack throws EmptyStackException. Stack accepts null,
	 * so a null map is pushed and read back as null, and the helpers then pass null to each
	 * setElementMap.
	 */
	private Stack<ElementMap> elementMaps = new Stack<ElementMap>();
	/**
	 * Overwritten with the registry argument on every call to build, so only the latest call's
	 * value is kept. No method in this class reads it afterwards.
	 */
	private ElementMapRegistry context;

	/**
	 * Builds the full window under a new Window root and returns it. The root's children are added
	 * in this order: a content sizer, a panel holding only a positioner, the styled main panel
	 * with title and content, then the filler box, close button and centered positioner from the
	 * helpers. The elementMap argument may be null: it is still pushed and passed to every
	 * setElementMap, and each named registration is skipped by its null check. The context
	 * argument is only stored.
	 */
	@Override
	public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
		this.context = context;

		// The push must come before any helper runs, because the helpers find the map only by
		// peeking. peek returns the reference just pushed, so elementMap2 is the argument itself,
		// null included.
		elementMaps.push(elementMap);
		ElementMap elementMap2 = elementMaps.peek();

		// The root is never attached to a parent in this method. It is configured here, given all
		// its children below, and handed to the caller by the return at the end.
		Window window6 = new Window();

		// Types built with new get onCheckOut right after construction and before any setter.
		// Types obtained through a static checkOut(), such as ContainerWidget, LinearLayout,
		// Padding, DataBinding, BorderPlacement, Sprite and ColorElement, are configured directly,
		// and onCheckOut is never called on them in this file.
		window6.onCheckOut();
		window6.setElementMap(elementMap2);

		// Set before any child is added. It is set only on the root; no other element in the tree
		// receives setPack.
		window6.setPack(true);

		// The root gets onAddedToParent even though no addElement call attaches it. It therefore
		// goes through the same hook sequence as every child below, and its onChildrenAdded is the
		// last call of build.
		window6.onAddedToParent();

		{
			// This sizer gets no setElementMap call. No ContentSizer and no LinearLayout in this
			// file gets one, while nearly every other node does.
			ContentSizer contentSizer7 = new ContentSizer();
			contentSizer7.onCheckOut();
			// adaptToContentSize is turned on for this sizer. In the resistance rows the outer
			// ContentSizer leaves it unset and only the inner one, inside the caracs panel, turns
			// it on.
			contentSizer7.setAdaptToContentSize(true);
			window6.addElement(contentSizer7);
			contentSizer7.onAddedToParent();
			contentSizer7.onChildrenAdded();
		}

		{

			// ContainerWidget comes from the static checkOut rather than new, so it skips
			// onCheckOut. This panel has no style and a single Positioner child sized 100 by 100
			// in float form.
			ContainerWidget panel8 = ContainerWidget.checkOut();
			panel8.setElementMap(elementMap2);

			// Attach first, then fire onAddedToParent, then add the children, then
			// onChildrenAdded. This order is kept for every node in this file, so a new child
			// block belongs between its parent's onAddedToParent and onChildrenAdded calls.
			window6.addElement(panel8);
			panel8.onAddedToParent();

			{
				Positioner positioner9 = new Positioner();
				positioner9.onCheckOut();
				positioner9.setElementMap(elementMap2);
				// The size is given as floats (100.0f, 100.0f). Elsewhere ExtendedDimension is
				// built from ints such as (225, 30), (125, 125) or (-2, -2), and each value is
				// passed as written.
				positioner9.setSize(new ExtendedDimension(100.0f, 100.0f));
				panel8.addElement(positioner9);
				positioner9.onAddedToParent();
				positioner9.onChildrenAdded();
			}
			// Closes panel8 after its only child. The main panel below is a sibling under the
			// window and is not nested inside panel8.
			panel8.onChildrenAdded();

		}

		{

			// Main panel, style windowNew. Its children come in this order: its own appearance
			// with padding, a 100 by 100 positioner, a vertical NORTH-aligned layout, the title
			// area, and the content panel.
			ContainerWidget panel10 = ContainerWidget.checkOut();
			panel10.setElementMap(elementMap2);
			panel10.setStyle("windowNew");
			window6.addElement(panel10);
			panel10.onAddedToParent();

			{
				// The appearance is not created here. It is fetched from the panel that owns it,
				// given the map, and then added back to that same panel as a child. Every
				// Appearance in this file is handled this way, never through new or checkOut.
				Appearance appearance11 = panel10.getAppearance();
				appearance11.setElementMap(elementMap2);
				panel10.addElement(appearance11);
				appearance11.onAddedToParent();

				{
					PaddingElement paddingElement12 = new PaddingElement();
					paddingElement12.onCheckOut();
					paddingElement12.setElementMap(elementMap2);

					// java.awt.Insets takes top, left, bottom and right. This pads 10 above, 5
					// left, 12 below and 5 right, which is 22 of extra height and 10 of extra
					// width in total.
					paddingElement12.setInsets(new Insets(10, 5, 12, 5));
					appearance11.addElement(paddingElement12);
					paddingElement12.onAddedToParent();
					paddingElement12.onChildrenAdded();
				}
				// The appearance is closed once its padding is in place, before the positioner and
				// layout siblings are added to panel10.
				appearance11.onChildrenAdded();
			}

			{
				// This positioner is a fresh instance with the same 100 by 100 size as the one in
				// panel8. Every node in the tree is created separately, even when its settings
				// repeat.
				Positioner positioner13 = new Positioner();
				positioner13.onCheckOut();
				positioner13.setElementMap(elementMap2);
				positioner13.setSize(new ExtendedDimension(100.0f, 100.0f));
				panel10.addElement(positioner13);
				positioner13.onAddedToParent();
				positioner13.onChildrenAdded();
			}

			{
				// The LinearLayout comes from static checkOut and, like every layout here, gets no
				// element map. setHorizontal(false) with NORTH alignment is the setting this
				// window uses for its top-level vertical stack; the resistance block's inner panel
				// uses the same pair.
				LinearLayout linearLayout14 = LinearLayout.checkOut();
				linearLayout14.setHorizontal(false);
				linearLayout14.setAlign(CompassAnchor.NORTH);
				panel10.addElement(linearLayout14);
				linearLayout14.onAddedToParent();
				linearLayout14.onChildrenAdded();
			}

			{

				// This is the title area. It uses BlockingContainer rather than ContainerWidget, and is made
				// non-expandable so that it keeps its natural height.
				BlockingContainer panel15 = new BlockingContainer();
				panel15.onCheckOut();
				panel15.setElementMap(elementMap2);

				panel15.setExpandable(false);
				panel10.addElement(panel15);
				panel15.onAddedToParent();

				{
					// The title area's appearance is padded horizontally only: Insets(0, 10, 0,
					// 10) below means 10 on the left, 10 on the right, and nothing above or below.
					Appearance appearance16 = panel15.getAppearance();
					appearance16.setElementMap(elementMap2);
					panel15.addElement(appearance16);
					appearance16.onAddedToParent();

					{

						// Padding comes from the static checkOut, whereas PaddingElement is built
						// with new followed by onCheckOut. Both take a java.awt.Insets.
						Padding padding17 = Padding.checkOut();
						padding17.setElementMap(elementMap2);

						padding17.setInsets(new Insets(0, 10, 0, 10));
						appearance16.addElement(padding17);
						padding17.onAddedToParent();
						padding17.onChildrenAdded();
					}
					appearance16.onChildrenAdded();
				}

				{
					// Title bar panel, style titleBar. It holds its own appearance, padded 3 above
					// and below and 20 on each side, then a vertical layout, then one inner panel
					// that carries the labels.
					ContainerWidget panel18 = ContainerWidget.checkOut();
					panel18.setElementMap(elementMap2);

					panel18.setStyle("titleBar");
					panel15.addElement(panel18);
					panel18.onAddedToParent();

					{
						Appearance appearance19 = panel18.getAppearance();
						appearance19.setElementMap(elementMap2);
						panel18.addElement(appearance19);
						appearance19.onAddedToParent();

						{
							PaddingElement paddingElement20 = new PaddingElement();
							paddingElement20.onCheckOut();
							paddingElement20.setElementMap(elementMap2);

							// Insets(3, 20, 3, 20) gives 6 of extra height and 40 of extra width.
							paddingElement20.setInsets(new Insets(3, 20, 3, 20));
							appearance19.addElement(paddingElement20);
							paddingElement20.onAddedToParent();
							paddingElement20.onChildrenAdded();
						}
						appearance19.onChildrenAdded();
					}

					{
						// Vertical layout for the title bar. No alignment is set here, unlike the
						// window's NORTH-aligned stack.
						LinearLayout linearLayout21 = LinearLayout.checkOut();
						linearLayout21.setHorizontal(false);
						panel18.addElement(linearLayout21);
						linearLayout21.onAddedToParent();
						linearLayout21.onChildrenAdded();
					}

					{

						// Holds four children in this order: the name label, a spacer, the level
						// prefix label and the level value label. It has no layout child of its
						// own.
						ContainerWidget panel22 = ContainerWidget.checkOut();
						panel22.setElementMap(elementMap2);

						panel18.addElement(panel22);
						panel22.onAddedToParent();

						{

							// Monster name label. Its text is never set directly and comes only
							// from the DataBinding child below. Its width is capped at 110 by
							// setMaxWidth.
							BasicLabel label23 = new BasicLabel();
							label23.onCheckOut();
							label23.setElementMap(elementMap2);
							label23.setStyle("StyledBold16White");

							// Display-only labels and icons in this file are marked non-blocking
							// with true. The panels and icons that own popup actions set false
							// instead.
							label23.setNonBlocking(true);

							label23.setMaxWidth(110);
							panel22.addElement(label23);
							label23.onAddedToParent();

							{
								// The cast on the next statement assumes the label's appearance is
								// an AlignableAppearance; any other type would raise a
								// ClassCastException and end the build here. The name is aligned
								// WEST, and both level labels are aligned CENTER.
								Appearance appearance24 = label23.getAppearance();
								appearance24.setElementMap(elementMap2);
								((AlignableAppearance) appearance24).setAlignment(CompassAnchor.WEST);
								label23.addElement(appearance24);
								appearance24.onAddedToParent();

								{

									Padding padding25 = Padding.checkOut();
									padding25.setElementMap(elementMap2);

									// Insets(0, 0, 0, 5) is a right inset of 5 and nothing else.
									// The level value label further on uses the same inset.
									padding25.setInsets(new Insets(0, 0, 0, 5));
									appearance24.addElement(padding25);
									padding25.onAddedToParent();
									padding25.onChildrenAdded();
								}
								appearance24.onChildrenAdded();
							}

							{

								// Binds the label's text attribute to the field name of the source
								// monsterDetail. Every monsterDetail and describedRunningEffect
								// binding in this file sets local to true, while the isInFight and
								// systemConfiguration bindings leave it unset.
								DataBinding dataBinding26 = DataBinding.checkOut();
								dataBinding26.setElementMap(elementMap2);

								dataBinding26.setAttribute("text");
								dataBinding26.setLocal(true);
								dataBinding26.setName("monsterDetail");
								dataBinding26.setField("name");
								label23.addElement(dataBinding26);
								dataBinding26.onAddedToParent();
								dataBinding26.onChildrenAdded();
							}
							label23.onChildrenAdded();
						}

						{
							// Spacer with no settings beyond the map. It sits between the name
							// label and the two level labels inside panel22.
							Spacer spacer27 = new Spacer();
							spacer27.onCheckOut();
							spacer27.setElementMap(elementMap2);
							panel22.addElement(spacer27);
							spacer27.onAddedToParent();
							spacer27.onChildrenAdded();
						}

						{

							BasicLabel label28 = new BasicLabel();
							label28.onCheckOut();
							label28.setElementMap(elementMap2);
							label28.setStyle("StyledBold16Gold");

							label28.setNonBlocking(true);

							// This is the translation pattern used for every fixed text here. The
							// template is exactly the placeholder, so replace swaps the whole
							// string for the Translator result. For example,
							// "%spellDescription.levelShort%" becomes exactly the string returned
							// for key spellDescription.levelShort. If the key variable and the
							// placeholder inside the template ever differ, replace finds nothing
							// and the raw template is shown. If the lookup returns null,
							// String.replace throws NullPointerException.
							String text29 = "%spellDescription.levelShort%";
							String key30 = "spellDescription.levelShort";
							text29 = text29.replace("%spellDescription.levelShort%", Translator.getInstance().getString(key30));
							label28.setText(text29);

							// Both level labels set setExpandable(false); the name label does not.
							label28.setExpandable(false);
							panel22.addElement(label28);
							label28.onAddedToParent();

							{
								Appearance appearance31 = label28.getAppearance();
								appearance31.setElementMap(elementMap2);
								((AlignableAppearance) appearance31).setAlignment(CompassAnchor.CENTER);
								label28.addElement(appearance31);
								appearance31.onAddedToParent();
								appearance31.onChildrenAdded();
							}
							label28.onChildrenAdded();
						}

						{

							// Level value label. It has the same gold style as the prefix but no
							// text of its own; its text comes from the level field of
							// monsterDetail.
							BasicLabel label32 = new BasicLabel();
							label32.onCheckOut();
							label32.setElementMap(elementMap2);
							label32.setStyle("StyledBold16Gold");

							label32.setNonBlocking(true);

							label32.setExpandable(false);
							panel22.addElement(label32);
							label32.onAddedToParent();

							{
								Appearance appearance33 = label32.getAppearance();
								appearance33.setElementMap(elementMap2);
								((AlignableAppearance) appearance33).setAlignment(CompassAnchor.CENTER);
								label32.addElement(appearance33);
								appearance33.onAddedToParent();

								{

									Padding padding34 = Padding.checkOut();
									padding34.setElementMap(elementMap2);

									// Same right-only inset of 5 as under the name label.
									padding34.setInsets(new Insets(0, 0, 0, 5));
									appearance33.addElement(padding34);
									padding34.onAddedToParent();
									padding34.onChildrenAdded();
								}
								appearance33.onChildrenAdded();
							}

							{

								// This binding differs from the name binding only in its field,
								// level.
								DataBinding dataBinding35 = DataBinding.checkOut();
								dataBinding35.setElementMap(elementMap2);

								dataBinding35.setAttribute("text");
								dataBinding35.setLocal(true);
								dataBinding35.setName("monsterDetail");
								dataBinding35.setField("level");
								label32.addElement(dataBinding35);
								dataBinding35.onAddedToParent();
								dataBinding35.onChildrenAdded();
							}
							label32.onChildrenAdded();
						}
						// panel22 closes after its four children, then the title bar and the title
						// area close in turn, innermost first.
						panel22.onChildrenAdded();
					}
					panel18.onChildrenAdded();
				}
				panel15.onChildrenAdded();
			}

			{
				// Content panel under the title, padded 12 on the left and right by Insets(0, 12,
				// 0, 12). It has one child panel, which is registered below as
				// windowContentContainer.
				ContainerWidget panel36 = ContainerWidget.checkOut();
				panel36.setElementMap(elementMap2);
				panel10.addElement(panel36);
				panel36.onAddedToParent();

				{
					Appearance appearance37 = panel36.getAppearance();
					appearance37.setElementMap(elementMap2);
					panel36.addElement(appearance37);
					appearance37.onAddedToParent();

					{
						Padding padding38 = Padding.checkOut();
						padding38.setElementMap(elementMap2);

						padding38.setInsets(new Insets(0, 12, 0, 12));
						appearance37.addElement(padding38);
						padding38.onAddedToParent();
						padding38.onChildrenAdded();
					}
					appearance37.onChildrenAdded();
				}

				{

					// Registered in the map as windowContentContainer before it is attached. When
					// the map is null, the panel is built the same way but nothing is registered.
					ContainerWidget panel39 = ContainerWidget.checkOut();
					panel39.setElementMap(elementMap2);

					// Every map registration in this file sits under a null check on the map. A
					// null map therefore still gives a complete tree, with no named entries.
					if (elementMap2 != null) {
						elementMap2.add("windowContentContainer", panel39);
					}
					panel36.addElement(panel39);
					panel39.onAddedToParent();

					{
						// Vertical layout for the content container. It is added before the
						// container's appearance; the order of the layout and appearance children
						// differs from panel to panel in this file.
						LinearLayout linearLayout40 = LinearLayout.checkOut();
						linearLayout40.setHorizontal(false);
						panel39.addElement(linearLayout40);
						linearLayout40.onAddedToParent();
						linearLayout40.onChildrenAdded();
					}

					{
						Appearance appearance41 = panel39.getAppearance();
						appearance41.setElementMap(elementMap2);
						panel39.addElement(appearance41);
						appearance41.onAddedToParent();

						{
							// Two padding nodes, a PaddingElement and then a Padding, each with
							// Insets(0, 0, 0, 3), a right inset of 3 and nothing else. They are
							// separate children of one appearance.
							PaddingElement paddingElement42 = new PaddingElement();
							paddingElement42.onCheckOut();
							paddingElement42.setElementMap(elementMap2);

							paddingElement42.setInsets(new Insets(0, 0, 0, 3));
							appearance41.addElement(paddingElement42);
							paddingElement42.onAddedToParent();
							paddingElement42.onChildrenAdded();
						}

						{

							Padding padding43 = Padding.checkOut();
							padding43.setElementMap(elementMap2);

							padding43.setInsets(new Insets(0, 0, 0, 3));
							appearance41.addElement(padding43);
							padding43.onAddedToParent();
							padding43.onChildrenAdded();
						}
						appearance41.onChildrenAdded();
					}

					{

						// Named slot registered as creature. Its binding targets the value
						// attribute with source monsterDetail and no field, whereas every other
						// monsterDetail binding here names one field. The click callback of the
						// button below also contains the word creature in its text.
						NamedSlot namedSlot44 = new NamedSlot();
						namedSlot44.onCheckOut();
						namedSlot44.setElementMap(elementMap2);

						if (elementMap2 != null) {
							elementMap2.add("creature", namedSlot44);
						}
						panel39.addElement(namedSlot44);
						namedSlot44.onAddedToParent();

						{
							DataBinding dataBinding45 = DataBinding.checkOut();
							dataBinding45.setElementMap(elementMap2);

							// No setField call: the slot's value is bound to the monsterDetail
							// source itself, not to one of its fields.
							dataBinding45.setAttribute("value");
							dataBinding45.setLocal(true);
							dataBinding45.setName("monsterDetail");
							namedSlot44.addElement(dataBinding45);
							dataBinding45.onAddedToParent();
							dataBinding45.onChildrenAdded();
						}
						namedSlot44.onChildrenAdded();
					}

					{

						// Registered as mainContainer. Its children in order: a vertical layout,
						// the button row, a separator, the row with the animated viewer and stats,
						// then the damage and resistance block and the states block from the
						// helpers.
						ContainerWidget panel46 = ContainerWidget.checkOut();
						panel46.setElementMap(elementMap2);

						if (elementMap2 != null) {
							elementMap2.add("mainContainer", panel46);
						}
						panel39.addElement(panel46);
						panel46.onAddedToParent();

						{
							LinearLayout linearLayout47 = LinearLayout.checkOut();
							linearLayout47.setHorizontal(false);
							panel46.addElement(linearLayout47);
							linearLayout47.onAddedToParent();
							linearLayout47.onChildrenAdded();
						}

						{

							// Button row: not expandable, with a layout aligned EAST and no
							// direction set, and a bottom-only padding of 2 from Insets(0, 0, 2,
							// 0).
							ContainerWidget panel48 = ContainerWidget.checkOut();
							panel48.setElementMap(elementMap2);

							panel48.setExpandable(false);
							panel46.addElement(panel48);
							panel48.onAddedToParent();

							{
								LinearLayout linearLayout49 = LinearLayout.checkOut();
								linearLayout49.setAlign(CompassAnchor.EAST);
								panel48.addElement(linearLayout49);
								linearLayout49.onAddedToParent();
								linearLayout49.onChildrenAdded();
							}

							{
								Appearance appearance50 = panel48.getAppearance();
								appearance50.setElementMap(elementMap2);
								panel48.addElement(appearance50);
								appearance50.onAddedToParent();

								{

									Padding padding51 = Padding.checkOut();
									padding51.setElementMap(elementMap2);

									padding51.setInsets(new Insets(0, 0, 2, 0));
									appearance50.addElement(padding51);
									padding51.onAddedToParent();
									padding51.onChildrenAdded();
								}
								appearance50.onChildrenAdded();
							}

							{
								// Button with translated text and three actions: a click callback,
								// a popup display callback that names osaFreePopup, and a hide
								// callback closePopup. The Popup child built next is registered in
								// the map under that same id.
								ButtonWidget button452 = new ButtonWidget();
								button452.onCheckOut();
								button452.setElementMap(elementMap2);

								// The template is the whole placeholder, so the button text is
								// exactly the Translator string for desc.mru.osaFree.
								String text53 = "%desc.mru.osaFree%";
								String key54 = "desc.mru.osaFree";
								text53 = text53.replace("%desc.mru.osaFree%", Translator.getInstance().getString(key54));
								button452.setText(text53);

								ClickAction clickAction55 = new ClickAction();
								// The callback is stored on the action as a plain string. Nothing
								// in this file parses or checks it.
								clickAction55.setCallback("wakfu.osamodasSymbiot:freeCreature(creature)");
								button452.setOnClick(clickAction55);

								PopupDisplayAction popupDisplayAction56 = new PopupDisplayAction();
								popupDisplayAction56.setCallback("popup(osaFreePopup)");
								button452.setOnPopupDisplay(popupDisplayAction56);

								PopupHideAction popupHideAction57 = new PopupHideAction();
								popupHideAction57.setCallback("closePopup");
								button452.setOnPopupHide(popupHideAction57);

								panel48.addElement(button452);
								button452.onAddedToParent();

								{

									// Local id string. The display action above names the same
									// text inside popup(...), so keep the two equal when renaming
									// either one.
									String id58 = "osaFreePopup";
									Popup popup59 = new Popup();
									popup59.onCheckOut();
									popup59.setElementMap(elementMap2);

									if (elementMap2 != null && id58 != null) {
										elementMap2.add(id58, popup59);
									}
									// Popup alignment NORTH with hot spot SOUTH. Every
									// resistance-row popup uses the same pair, while the states
									// popup uses NORTH_EAST with NORTH_WEST.
									popup59.setAlign(CompassAnchor.NORTH);

									popup59.setHotSpotPosition(CompassAnchor.SOUTH);
									button452.addElement(popup59);
									popup59.onAddedToParent();

									{

										ContainerWidget panel60 = ContainerWidget.checkOut();
										panel60.setElementMap(elementMap2);

										// Every panel styled popup in this file, including this
										// one, has a preferred size of 10 by 0.
										panel60.setPrefSize(new ExtendedDimension(10, 0));
										panel60.setStyle("popup");
										popup59.addElement(panel60);
										panel60.onAddedToParent();

										{
											LinearLayout linearLayout61 = LinearLayout.checkOut();
											linearLayout61.setHorizontal(false);
											panel60.addElement(linearLayout61);
											linearLayout61.onAddedToParent();
											linearLayout61.onChildrenAdded();
										}

										{

											// Description label in the popup: shrinking disabled,
											// not expandable, translated text from desc.osaFree,
											// and CENTER alignment through its appearance.
											SelectableLabel label462 = new SelectableLabel();
											label462.onCheckOut();
											label462.setElementMap(elementMap2);
											label462.setStyle("white");

											label462.setEnableShrinking(false);

											String text63 = "%desc.osaFree%";
											String key64 = "desc.osaFree";
											// The placeholder equals the whole template, so the
											// label text is only the Translator result for
											// desc.osaFree.
											text63 = text63.replace("%desc.osaFree%", Translator.getInstance().getString(key64));
											label462.setText(text63);

											label462.setExpandable(false);
											panel60.addElement(label462);
											label462.onAddedToParent();

											{
												Appearance appearance65 = label462.getAppearance();
												appearance65.setElementMap(elementMap2);
												((AlignableAppearance) appearance65).setAlignment(CompassAnchor.CENTER);
												label462.addElement(appearance65);
												appearance65.onAddedToParent();
												appearance65.onChildrenAdded();
											}
											label462.onChildrenAdded();
										}
										panel60.onChildrenAdded();
									}
									popup59.onChildrenAdded();
								}

								{

									// Drives the button's enabled attribute from the source
									// isInFight. The value passes through a ConditionBlock whose
									// only child is an IsNotTrueCondition. This binding sets no
									// field and no local flag.
									DataBinding dataBinding66 = DataBinding.checkOut();
									dataBinding66.setElementMap(elementMap2);

									dataBinding66.setAttribute("enabled");
									dataBinding66.setName("isInFight");
									button452.addElement(dataBinding66);
									dataBinding66.onAddedToParent();

									{
										ConditionBlock condition67 = new ConditionBlock();
										condition67.onCheckOut();
										condition67.setElementMap(elementMap2);
										dataBinding66.addElement(condition67);
										condition67.onAddedToParent();

										{
											// The only condition under this block. The description
											// strip in the states popup uses the same class inside
											// an AndCondition.
											IsNotTrueCondition placeholder68 = new IsNotTrueCondition();
											placeholder68.onCheckOut();
											placeholder68.setElementMap(elementMap2);
											condition67.addElement(placeholder68);
											placeholder68.onAddedToParent();
											placeholder68.onChildrenAdded();
										}
										condition67.onChildrenAdded();
									}
									dataBinding66.onChildrenAdded();
								}
								button452.onChildrenAdded();
							}
							panel48.onChildrenAdded();
						}

						{

							// Separator: style lineSeparator, preferred size 0 by 7, not
							// expandable, and no children.
							ContainerWidget panel69 = ContainerWidget.checkOut();
							panel69.setElementMap(elementMap2);

							panel69.setStyle("lineSeparator");

							panel69.setPrefSize(new ExtendedDimension(0, 7));
							panel69.setExpandable(false);
							panel46.addElement(panel69);
							panel69.onAddedToParent();
							panel69.onChildrenAdded();
						}

						{

							// Row with two children: a panel holding the animated viewer, then the
							// stats column. Neither panel70 nor panel71 has a layout child here.
							ContainerWidget panel70 = ContainerWidget.checkOut();
							panel70.setElementMap(elementMap2);

							panel70.setExpandable(false);
							panel46.addElement(panel70);
							panel70.onAddedToParent();

							{

								ContainerWidget panel71 = ContainerWidget.checkOut();
								panel71.setElementMap(elementMap2);

								panel71.setExpandable(false);
								panel70.addElement(panel71);
								panel71.onAddedToParent();

								{

									// Viewer registered as localPlayerDisplay. The offsets are set
									// Y first: -45 vertically and 0 horizontally. It sits in a 125
									// by 125 preferred box, with a fixed animation name and
									// direction 3.
									String id72 = "localPlayerDisplay";
									AnimatedElementViewer animatedElement73 = new AnimatedElementViewer();
									animatedElement73.onCheckOut();
									animatedElement73.setElementMap(elementMap2);

									if (elementMap2 != null && id72 != null) {
										elementMap2.add(id72, animatedElement73);
									}
									
									animatedElement73.setOffsetY(-45.000000f);
									animatedElement73.setOffsetX(0.000000f);
									
									animatedElement73.setPrefSize(new ExtendedDimension(125, 125));
									animatedElement73.setAnimName("AnimStatique");
									animatedElement73.setDirection(3);
									panel71.addElement(animatedElement73);
									animatedElement73.onAddedToParent();

									{

										// Two bindings feed the viewer from monsterDetail:
										// animatedElement from actorDescriptorLibrary, then scale
										// from actorStandardScale. They set local and name before
										// the attribute, an order that differs from the label
										// bindings but sets the same properties.
										DataBinding dataBinding74 = DataBinding.checkOut();
										dataBinding74.setElementMap(elementMap2);

										dataBinding74.setLocal(true);
										dataBinding74.setName("monsterDetail");
										dataBinding74.setAttribute("animatedElement");
										dataBinding74.setField("actorDescriptorLibrary");
										animatedElement73.addElement(dataBinding74);
										dataBinding74.onAddedToParent();
										dataBinding74.onChildrenAdded();
									}

									{

										DataBinding dataBinding75 = DataBinding.checkOut();
										dataBinding75.setElementMap(elementMap2);

										dataBinding75.setLocal(true);
										dataBinding75.setName("monsterDetail");
										dataBinding75.setAttribute("scale");
										dataBinding75.setField("actorStandardScale");
										animatedElement73.addElement(dataBinding75);
										dataBinding75.onAddedToParent();
										dataBinding75.onChildrenAdded();
									}
									animatedElement73.onChildrenAdded();
								}
								panel71.onChildrenAdded();
							}

							{

								// Stats column, vertical. It lists seven rows in this order: hp
								// and mp built inline, then ap, wp, init, dodge and tackle from
								// the row helpers. Every row has the same shape: a WEST aligner, a
								// 30-wide icon, and a defaultBold14 label ending in an east border
								// placement.
								ContainerWidget panel76 = ContainerWidget.checkOut();
								panel76.setElementMap(elementMap2);

								panel70.addElement(panel76);
								panel76.onAddedToParent();

								{
									LinearLayout linearLayout77 = LinearLayout.checkOut();
									linearLayout77.setHorizontal(false);
									panel76.addElement(linearLayout77);
									linearLayout77.onAddedToParent();
									linearLayout77.onChildrenAdded();
								}

								{

									ContainerWidget panel78 = ContainerWidget.checkOut();
									panel78.setElementMap(elementMap2);

									panel76.addElement(panel78);
									panel78.onAddedToParent();

									{

										// A WEST aligner is the first child of each stat row, both
										// here and in the helpers.
										Aligner aligner79 = new Aligner();
										aligner79.onCheckOut();
										aligner79.setElementMap(elementMap2);

										aligner79.setAlign(CompassAnchor.WEST);
										panel78.addElement(aligner79);
										aligner79.onAddedToParent();
										aligner79.onChildrenAdded();
									}

									{

										Icon icon80 = new Icon();
										icon80.onCheckOut();
										icon80.setElementMap(elementMap2);

										icon80.setStyle("iconHP");

										// Icon size 30 by 0. Every stat icon in the column uses
										// this size.
										icon80.setPrefSize(new ExtendedDimension(30, 0));
										panel78.addElement(icon80);
										icon80.onAddedToParent();
										icon80.onChildrenAdded();
									}

									{

										SelectableLabel label481 = new SelectableLabel();
										label481.onCheckOut();
										label481.setElementMap(elementMap2);

										// The label text comes only from the hp field binding
										// below; no text and no width limit is set.
										label481.setStyle("defaultBold14");
										panel78.addElement(label481);
										label481.onAddedToParent();

										{

											DataBinding dataBinding82 = DataBinding.checkOut();
											dataBinding82.setElementMap(elementMap2);

											dataBinding82.setAttribute("text");
											dataBinding82.setLocal(true);
											dataBinding82.setName("monsterDetail");
											dataBinding82.setField("hp");
											label481.addElement(dataBinding82);
											dataBinding82.onAddedToParent();
											dataBinding82.onChildrenAdded();
										}

										{

											// East border placement built inline. The mp row gets
											// the identical node through addEastArrow.
											BorderPlacement placement83 = BorderPlacement.checkOut();
											placement83.setElementMap(elementMap2);

											placement83.setData(BorderRegion.EAST);
											label481.addElement(placement83);
											placement83.onAddedToParent();
											placement83.onChildrenAdded();
										}
										label481.onChildrenAdded();
									}
									panel78.onChildrenAdded();
								}

								{

									// mp row. It matches the hp row except for the icon style
									// iconMP, the bound field mp, and the way its border placement
									// is added.
									ContainerWidget panel84 = ContainerWidget.checkOut();
									panel84.setElementMap(elementMap2);

									panel76.addElement(panel84);
									panel84.onAddedToParent();

									{

										Aligner aligner85 = new Aligner();
										aligner85.onCheckOut();
										aligner85.setElementMap(elementMap2);

										aligner85.setAlign(CompassAnchor.WEST);
										panel84.addElement(aligner85);
										aligner85.onAddedToParent();
										aligner85.onChildrenAdded();
									}

									{

										Icon icon86 = new Icon();
										icon86.onCheckOut();
										icon86.setElementMap(elementMap2);

										icon86.setStyle("iconMP");

										icon86.setPrefSize(new ExtendedDimension(30, 0));
										panel84.addElement(icon86);
										icon86.onAddedToParent();
										icon86.onChildrenAdded();
									}

									{

										SelectableLabel label487 = new SelectableLabel();
										label487.onCheckOut();
										label487.setElementMap(elementMap2);

										label487.setStyle("defaultBold14");
										panel84.addElement(label487);
										label487.onAddedToParent();

										{

											DataBinding dataBinding88 = DataBinding.checkOut();
											dataBinding88.setElementMap(elementMap2);

											dataBinding88.setAttribute("text");
											dataBinding88.setLocal(true);
											dataBinding88.setName("monsterDetail");
											dataBinding88.setField("mp");
											label487.addElement(dataBinding88);
											dataBinding88.onAddedToParent();
											dataBinding88.onChildrenAdded();
										}
										// Adds to the mp label the same east BorderPlacement that
										// the hp row builds inline. The returned node is not used.
										addEastArrow(label487);
										label487.onChildrenAdded();
									}
									panel84.onChildrenAdded();
								}
								// Each helper appends one row, so the call order here is the order
								// in the column. Each helper also fires all of its row's hooks
								// before returning, so panel76.onChildrenAdded still comes after
								// all seven rows.
								addApRow(panel76);
								addWpRow(panel76);
								addInitRow(panel76);
								addDodgeRow(panel76);
								addTackleRow(panel76);
								panel76.onChildrenAdded();
							}
							panel70.onChildrenAdded();
						}
						// The damage and resistance block and the states block follow the stats
						// row under mainContainer, in that order. Their helper return values are
						// discarded.
						addDamageResistBlock(panel46);
						addStatesBlock(panel46);
						panel46.onChildrenAdded();
					}
					panel39.onChildrenAdded();
				}
				panel36.onChildrenAdded();
			}
			// All of panel10's children are in place here: appearance, positioner, layout, title
			// area and content panel.
			panel10.onChildrenAdded();
		}
		// These three helpers attach directly to the window after panel10, so they are the last
		// three children of the root, in this order.
		addFillerBox(window6);
		addCloseButton(window6);
		addCenteredSpacer(window6);
		// Called only after every helper has returned, so the root's hook sees its complete child
		// list.
		window6.onChildrenAdded();

		// At this point a non-null map holds seven entries: windowContentContainer, creature,
		// mainContainer, osaFreePopup, localPlayerDisplay, stateContainer and statePopup.
		return window6;
	}

	/**
	 * Adds an east BorderPlacement to the given parent and returns it. It reads the map from the top of
	 * the stack, so a build must be in progress.
	 */
	public UiElement addEastArrow(UiElement parent) {
		// Peeks instead of popping, so the map stays on the stack for the helpers that run later.
		ElementMap elementMap80 = elementMaps.peek();

		BorderPlacement placement581 = BorderPlacement.checkOut();
		placement581.setElementMap(elementMap80);

		placement581.setData(BorderRegion.EAST);
		parent.addElement(placement581);
		placement581.onAddedToParent();
		placement581.onChildrenAdded();
		// Returns the placement. Its one caller in this file ignores the result.
		return placement581;
	}

	/**
	 * Builds the ap stat row: a WEST aligner, an icon styled iconAP at 30 by 0, and a
	 * defaultBold14 label whose text binds to field ap of monsterDetail, ending with an east
	 * border placement. The row panel is returned, and the caller in this file discards it.
	 */
	public UiElement addApRow(UiElement parent) {
		// Reads the map that build pushed. Calling this before any build throws
		// EmptyStackException from peek.
		ElementMap elementMap81 = elementMaps.peek();

		ContainerWidget panel961 = ContainerWidget.checkOut();
		panel961.setElementMap(elementMap81);

		// The row is attached before its children are built, the same order as the inline hp and
		// mp rows.
		parent.addElement(panel961);
		panel961.onAddedToParent();

		{

			Aligner aligner974 = new Aligner();
			aligner974.onCheckOut();
			aligner974.setElementMap(elementMap81);

			aligner974.setAlign(CompassAnchor.WEST);
			panel961.addElement(aligner974);
			aligner974.onAddedToParent();
			aligner974.onChildrenAdded();
		}

		{

			Icon icon975 = new Icon();
			icon975.onCheckOut();
			icon975.setElementMap(elementMap81);

			icon975.setStyle("iconAP");

			icon975.setPrefSize(new ExtendedDimension(30, 0));
			panel961.addElement(icon975);
			icon975.onAddedToParent();
			icon975.onChildrenAdded();
		}

		{

			SelectableLabel label4976 = new SelectableLabel();
			label4976.onCheckOut();
			label4976.setElementMap(elementMap81);

			label4976.setStyle("defaultBold14");
			panel961.addElement(label4976);
			label4976.onAddedToParent();

			{

				DataBinding dataBinding977 = DataBinding.checkOut();
				dataBinding977.setElementMap(elementMap81);

				// Text attribute bound to field ap of monsterDetail with the local flag set, like
				// the hp and mp labels.
				dataBinding977.setAttribute("text");
				dataBinding977.setLocal(true);
				dataBinding977.setName("monsterDetail");
				dataBinding977.setField("ap");
				label4976.addElement(dataBinding977);
				dataBinding977.onAddedToParent();
				dataBinding977.onChildrenAdded();
			}

			{

				// East placement built inline rather than through addEastArrow; the node it
				// creates is the same.
				BorderPlacement placement978 = BorderPlacement.checkOut();
				placement978.setElementMap(elementMap81);

				placement978.setData(BorderRegion.EAST);
				label4976.addElement(placement978);
				placement978.onAddedToParent();
				placement978.onChildrenAdded();
			}
			label4976.onChildrenAdded();
		}
		// Closing the row after the label keeps the order aligner, icon, label inside it.
		panel961.onChildrenAdded();
		return panel961;
	}

	/**
	 * Same row shape as addApRow. Only the icon style iconWP and the bound field wp differ.
	 */
	public UiElement addWpRow(UiElement parent) {
		// Map read by peek, as in every helper. A null map is passed through unchanged to each
		// setElementMap.
		ElementMap elementMap82 = elementMaps.peek();

		ContainerWidget panel979 = ContainerWidget.checkOut();
		panel979.setElementMap(elementMap82);

		parent.addElement(panel979);
		panel979.onAddedToParent();

		{

			Aligner aligner992 = new Aligner();
			aligner992.onCheckOut();
			aligner992.setElementMap(elementMap82);

			aligner992.setAlign(CompassAnchor.WEST);
			panel979.addElement(aligner992);
			aligner992.onAddedToParent();
			aligner992.onChildrenAdded();
		}

		{

			Icon icon993 = new Icon();
			icon993.onCheckOut();
			icon993.setElementMap(elementMap82);

			// The icon style is the only visual difference from the other stat icons; size and
			// position are identical.
			icon993.setStyle("iconWP");

			icon993.setPrefSize(new ExtendedDimension(30, 0));
			panel979.addElement(icon993);
			icon993.onAddedToParent();
			icon993.onChildrenAdded();
		}

		{

			SelectableLabel label4994 = new SelectableLabel();
			label4994.onCheckOut();
			label4994.setElementMap(elementMap82);

			label4994.setStyle("defaultBold14");
			panel979.addElement(label4994);
			label4994.onAddedToParent();

			{

				DataBinding dataBinding995 = DataBinding.checkOut();
				dataBinding995.setElementMap(elementMap82);

				// Text of this label is bound to field wp of monsterDetail.
				dataBinding995.setAttribute("text");
				dataBinding995.setLocal(true);
				dataBinding995.setName("monsterDetail");
				dataBinding995.setField("wp");
				label4994.addElement(dataBinding995);
				dataBinding995.onAddedToParent();
				dataBinding995.onChildrenAdded();
			}

			{

				BorderPlacement placement996 = BorderPlacement.checkOut();
				placement996.setElementMap(elementMap82);

				placement996.setData(BorderRegion.EAST);
				label4994.addElement(placement996);
				placement996.onAddedToParent();
				placement996.onChildrenAdded();
			}
			label4994.onChildrenAdded();
		}
		panel979.onChildrenAdded();
		return panel979;
	}

	/**
	 * Same row shape again, with icon style iconINIT and field init.
	 */
	public UiElement addInitRow(UiElement parent) {
		ElementMap elementMap83 = elementMaps.peek();

		ContainerWidget panel997 = ContainerWidget.checkOut();
		panel997.setElementMap(elementMap83);

		parent.addElement(panel997);
		panel997.onAddedToParent();

		{

			Aligner aligner1010 = new Aligner();
			aligner1010.onCheckOut();
			aligner1010.setElementMap(elementMap83);

			aligner1010.setAlign(CompassAnchor.WEST);
			panel997.addElement(aligner1010);
			aligner1010.onAddedToParent();
			aligner1010.onChildrenAdded();
		}

		{

			Icon icon1011 = new Icon();
			icon1011.onCheckOut();
			icon1011.setElementMap(elementMap83);

			icon1011.setStyle("iconINIT");

			icon1011.setPrefSize(new ExtendedDimension(30, 0));
			panel997.addElement(icon1011);
			icon1011.onAddedToParent();
			icon1011.onChildrenAdded();
		}

		{

			SelectableLabel label41012 = new SelectableLabel();
			label41012.onCheckOut();
			label41012.setElementMap(elementMap83);

			label41012.setStyle("defaultBold14");
			panel997.addElement(label41012);
			label41012.onAddedToParent();

			{

				DataBinding dataBinding1013 = DataBinding.checkOut();
				dataBinding1013.setElementMap(elementMap83);

				dataBinding1013.setAttribute("text");
				dataBinding1013.setLocal(true);
				dataBinding1013.setName("monsterDetail");
				// Field init supplies this row's value text.
				dataBinding1013.setField("init");
				label41012.addElement(dataBinding1013);
				dataBinding1013.onAddedToParent();
				dataBinding1013.onChildrenAdded();
			}

			{

				BorderPlacement placement21014 = BorderPlacement.checkOut();
				placement21014.setElementMap(elementMap83);

				placement21014.setData(BorderRegion.EAST);
				label41012.addElement(placement21014);
				placement21014.onAddedToParent();
				placement21014.onChildrenAdded();
			}
			label41012.onChildrenAdded();
		}
		panel997.onChildrenAdded();
		return panel997;
	}

	/**
	 * Row for field dodge with icon style iconDODGE; otherwise identical to the other stat rows.
	 */
	public UiElement addDodgeRow(UiElement parent) {
		ElementMap elementMap84 = elementMaps.peek();

		ContainerWidget panel9915 = ContainerWidget.checkOut();
		panel9915.setElementMap(elementMap84);

		parent.addElement(panel9915);
		panel9915.onAddedToParent();

		{

			Aligner aligner10028 = new Aligner();
			aligner10028.onCheckOut();
			aligner10028.setElementMap(elementMap84);

			aligner10028.setAlign(CompassAnchor.WEST);
			panel9915.addElement(aligner10028);
			aligner10028.onAddedToParent();
			aligner10028.onChildrenAdded();
		}

		{

			Icon icon10029 = new Icon();
			icon10029.onCheckOut();
			icon10029.setElementMap(elementMap84);

			icon10029.setStyle("iconDODGE");

			icon10029.setPrefSize(new ExtendedDimension(30, 0));
			panel9915.addElement(icon10029);
			icon10029.onAddedToParent();
			icon10029.onChildrenAdded();
		}

		{

			SelectableLabel label41030 = new SelectableLabel();
			label41030.onCheckOut();
			label41030.setElementMap(elementMap84);

			label41030.setStyle("defaultBold14");
			panel9915.addElement(label41030);
			label41030.onAddedToParent();

			{

				DataBinding dataBinding1031 = DataBinding.checkOut();
				dataBinding1031.setElementMap(elementMap84);

				dataBinding1031.setAttribute("text");
				dataBinding1031.setLocal(true);
				dataBinding1031.setName("monsterDetail");
				// Field dodge supplies this row's value text.
				dataBinding1031.setField("dodge");
				label41030.addElement(dataBinding1031);
				dataBinding1031.onAddedToParent();
				dataBinding1031.onChildrenAdded();
			}

			{

				BorderPlacement placement21032 = BorderPlacement.checkOut();
				placement21032.setElementMap(elementMap84);

				placement21032.setData(BorderRegion.EAST);
				label41030.addElement(placement21032);
				placement21032.onAddedToParent();
				placement21032.onChildrenAdded();
			}
			label41030.onChildrenAdded();
		}
		panel9915.onChildrenAdded();
		return panel9915;
	}

	/**
	 * Last stat row: field tackle, icon style iconTACKLE. It is appended after the dodge row, so
	 * it sits at the bottom of the stats column.
	 */
	public UiElement addTackleRow(UiElement parent) {
		ElementMap elementMap85 = elementMaps.peek();

		ContainerWidget panel10033 = ContainerWidget.checkOut();
		panel10033.setElementMap(elementMap85);

		parent.addElement(panel10033);
		panel10033.onAddedToParent();

		{

			Aligner aligner10046 = new Aligner();
			aligner10046.onCheckOut();
			aligner10046.setElementMap(elementMap85);

			aligner10046.setAlign(CompassAnchor.WEST);
			panel10033.addElement(aligner10046);
			aligner10046.onAddedToParent();
			aligner10046.onChildrenAdded();
		}

		{

			Icon icon10047 = new Icon();
			icon10047.onCheckOut();
			icon10047.setElementMap(elementMap85);

			icon10047.setStyle("iconTACKLE");

			icon10047.setPrefSize(new ExtendedDimension(30, 0));
			panel10033.addElement(icon10047);
			icon10047.onAddedToParent();
			icon10047.onChildrenAdded();
		}

		{

			SelectableLabel label41048 = new SelectableLabel();
			label41048.onCheckOut();
			label41048.setElementMap(elementMap85);

			label41048.setStyle("defaultBold14");
			panel10033.addElement(label41048);
			label41048.onAddedToParent();

			{

				DataBinding dataBinding1049 = DataBinding.checkOut();
				dataBinding1049.setElementMap(elementMap85);

				dataBinding1049.setAttribute("text");
				dataBinding1049.setLocal(true);
				dataBinding1049.setName("monsterDetail");
				// Field tackle supplies this row's value text.
				dataBinding1049.setField("tackle");
				label41048.addElement(dataBinding1049);
				dataBinding1049.onAddedToParent();
				dataBinding1049.onChildrenAdded();
			}

			{

				BorderPlacement placement21050 = BorderPlacement.checkOut();
				placement21050.setElementMap(elementMap85);

				placement21050.setData(BorderRegion.EAST);
				label41048.addElement(placement21050);
				placement21050.onAddedToParent();
				placement21050.onChildrenAdded();
			}
			label41048.onChildrenAdded();
		}
		panel10033.onChildrenAdded();
		return panel10033;
	}

	
	/**
	 * Builds the damage and resistance block: a non-expandable outer panel with a vertical layout
	 * that holds one inner panel. The inner panel, padded 5 below and stacked NORTH, gets six 225
	 * by 30 rows in this order: water and earth built here (earth partly through helpers), then
	 * wind, fire, the ap row and the mp row from helpers. Each row has a caracs panel with a
	 * damage cell and a resistance cell, then an icon with its own popup.
	 */
	public UiElement addDamageResistBlock(UiElement parent) {
		// Map read by peek; the same map reference is passed to every node of the six rows.
		ElementMap elementMap86 = elementMaps.peek();


		ContainerWidget panel10051 = ContainerWidget.checkOut();
		panel10051.setElementMap(elementMap86);

		panel10051.setExpandable(false);
		parent.addElement(panel10051);
		panel10051.onAddedToParent();

		{
			// Vertical layout of the outer panel, with no alignment, so the inner panel is its
			// only stacked child.
			LinearLayout linearLayout10064 = LinearLayout.checkOut();
			linearLayout10064.setHorizontal(false);
			panel10051.addElement(linearLayout10064);
			linearLayout10064.onAddedToParent();
			linearLayout10064.onChildrenAdded();
		}

		{

			// Inner panel that holds all six rows. It is not expandable.
			ContainerWidget panel10065 = ContainerWidget.checkOut();
			panel10065.setElementMap(elementMap86);

			panel10065.setExpandable(false);
			panel10051.addElement(panel10065);
			panel10065.onAddedToParent();

			{
				Appearance appearance10078 = panel10065.getAppearance();
				appearance10078.setElementMap(elementMap86);
				panel10065.addElement(appearance10078);
				appearance10078.onAddedToParent();

				{

					Padding padding10079 = Padding.checkOut();
					padding10079.setElementMap(elementMap86);

					// Insets(0, 0, 5, 0) pads 5 below and nothing else.
					padding10079.setInsets(new Insets(0, 0, 5, 0));
					appearance10078.addElement(padding10079);
					padding10079.onAddedToParent();
					padding10079.onChildrenAdded();
				}
				appearance10078.onChildrenAdded();
			}

			{
				// Vertical layout aligned NORTH, the same pair as the window's main stack.
				LinearLayout linearLayout10080 = LinearLayout.checkOut();
				linearLayout10080.setHorizontal(false);
				linearLayout10080.setAlign(CompassAnchor.NORTH);
				panel10065.addElement(linearLayout10080);
				linearLayout10080.onAddedToParent();
				linearLayout10080.onChildrenAdded();
			}

			{

				// Water row: blocking through setNonBlocking(false), not expandable, preferred
				// size 225 by 30. Its children are an outer ContentSizer without
				// adaptToContentSize, the caracs panel with both cells, and the water icon.
				ContainerWidget panel10081 = ContainerWidget.checkOut();
				panel10081.setElementMap(elementMap86);

				panel10081.setNonBlocking(false);
				panel10081.setExpandable(false);

				panel10081.setPrefSize(new ExtendedDimension(225, 30));
				panel10065.addElement(panel10081);
				panel10081.onAddedToParent();

				{
					// Outer sizer of the row. It has neither adaptToContentSize nor an element
					// map.
					ContentSizer contentSizer10094 = new ContentSizer();
					contentSizer10094.onCheckOut();
					panel10081.addElement(contentSizer10094);
					contentSizer10094.onAddedToParent();
					contentSizer10094.onChildrenAdded();
				}

				{

					// caracs panel. Its children in order: an appearance with left padding, a 100
					// by 100 positioner, a ContentSizer with adaptToContentSize, then the damage
					// cell and the resistance cell.
					ContainerWidget panel10095 = ContainerWidget.checkOut();
					panel10095.setElementMap(elementMap86);

					panel10095.setStyle("caracs");
					panel10081.addElement(panel10095);
					panel10095.onAddedToParent();

					{
						Appearance appearance10108 = panel10095.getAppearance();
						appearance10108.setElementMap(elementMap86);
						panel10095.addElement(appearance10108);
						appearance10108.onAddedToParent();

						{

							Padding padding10109 = Padding.checkOut();
							padding10109.setElementMap(elementMap86);

							// Left-only insets: 12 for this Padding and 15 for the PaddingElement
							// that follows, with 0 on the other sides of both.
							padding10109.setInsets(new Insets(0, 12, 0, 0));
							appearance10108.addElement(padding10109);
							padding10109.onAddedToParent();
							padding10109.onChildrenAdded();
						}

						{
							PaddingElement paddingElement10110 = new PaddingElement();
							paddingElement10110.onCheckOut();
							paddingElement10110.setElementMap(elementMap86);

							paddingElement10110.setInsets(new Insets(0, 15, 0, 0));
							appearance10108.addElement(paddingElement10110);
							paddingElement10110.onAddedToParent();
							paddingElement10110.onChildrenAdded();
						}
						appearance10108.onChildrenAdded();
					}

					{
						Positioner positioner10111 = new Positioner();
						positioner10111.onCheckOut();
						positioner10111.setElementMap(elementMap86);

						positioner10111.setSize(new ExtendedDimension(100.0f, 100.0f));
						panel10095.addElement(positioner10111);
						positioner10111.onAddedToParent();
						positioner10111.onChildrenAdded();
					}

					{
						// This inner sizer adapts to its content, unlike the row's outer sizer.
						ContentSizer contentSizer10112 = new ContentSizer();
						contentSizer10112.onCheckOut();
						contentSizer10112.setAdaptToContentSize(true);
						panel10095.addElement(contentSizer10112);
						contentSizer10112.onAddedToParent();
						contentSizer10112.onChildrenAdded();
					}

					{

						// Damage cell: blocking and not expandable, with a display action popup
						// and a hide action closePopup. Its Popup child shows the translated
						// damage.bonus text, and its value label binds dmgWaterPercent.
						ContainerWidget panel10113 = ContainerWidget.checkOut();
						panel10113.setElementMap(elementMap86);

						panel10113.setExpandable(false);
						panel10113.setNonBlocking(false);

						// The display callback is the bare word popup with no argument, unlike the
						// button's popup(osaFreePopup), which names a registered id.
						PopupDisplayAction popupDisplayAction10114 = new PopupDisplayAction();
						popupDisplayAction10114.setCallback("popup");
						panel10113.setOnPopupDisplay(popupDisplayAction10114);

						PopupHideAction popupHideAction10115 = new PopupHideAction();
						popupHideAction10115.setCallback("closePopup");
						panel10113.setOnPopupHide(popupHideAction10115);
						panel10095.addElement(panel10113);
						panel10113.onAddedToParent();

						{

							// This popup has no id and is not registered in the map, unlike
							// osaFreePopup and statePopup. It is reached only as a child of the
							// cell.
							Popup popup10116 = new Popup();
							popup10116.onCheckOut();
							popup10116.setElementMap(elementMap86);
							popup10116.setAlign(CompassAnchor.NORTH);

							popup10116.setHotSpotPosition(CompassAnchor.SOUTH);
							panel10113.addElement(popup10116);
							popup10116.onAddedToParent();

							{

								// Popup content panel with the usual 10 by 0 preferred size and
								// style popup, and a WEST-aligned layout.
								ContainerWidget panel10117 = ContainerWidget.checkOut();
								panel10117.setElementMap(elementMap86);

								panel10117.setPrefSize(new ExtendedDimension(10, 0));
								panel10117.setStyle("popup");
								popup10116.addElement(panel10117);
								panel10117.onAddedToParent();

								{
									LinearLayout linearLayout10118 = LinearLayout.checkOut();
									linearLayout10118.setAlign(CompassAnchor.WEST);
									panel10117.addElement(linearLayout10118);
									linearLayout10118.onAddedToParent();
									linearLayout10118.onChildrenAdded();
								}

								{

									// Popup text: the template is the whole placeholder, so the
									// label shows exactly the Translator string for damage.bonus,
									// aligned EAST through its appearance.
									BasicLabel label310119 = new BasicLabel();
									label310119.onCheckOut();
									label310119.setElementMap(elementMap86);

									label310119.setExpandable(false);

									String text10120 = "%damage.bonus%";
									String key10121 = "damage.bonus";
									text10120 = text10120.replace("%damage.bonus%", Translator.getInstance().getString(key10121));
									label310119.setText(text10120);

									label310119.setStyle("PopupInformation");
									panel10117.addElement(label310119);
									label310119.onAddedToParent();

									{
										Appearance appearance10122 = label310119.getAppearance();
										appearance10122.setElementMap(elementMap86);
										((AlignableAppearance) appearance10122).setAlignment(CompassAnchor.EAST);
										label310119.addElement(appearance10122);
										appearance10122.onAddedToParent();
										appearance10122.onChildrenAdded();
									}
									label310119.onChildrenAdded();
								}
								panel10117.onChildrenAdded();
							}
							popup10116.onChildrenAdded();
						}

						{
							// Positioner aligned WEST with size 50 by 100 in float form. The
							// resistance cell uses the same size aligned EAST. Positioner
							// alignment uses Anchor, while aligners, layouts and popups use
							// CompassAnchor.
							Positioner positioner10123 = new Positioner();
							positioner10123.onCheckOut();
							positioner10123.setElementMap(elementMap86);
							positioner10123.setAlign(Anchor.WEST);

							positioner10123.setSize(new ExtendedDimension(50.0f, 100.0f));
							panel10113.addElement(positioner10123);
							positioner10123.onAddedToParent();
							positioner10123.onChildrenAdded();
						}

						{
							// A gap of 3, passed as a short, with the content aligned WEST; every
							// damage and resistance cell uses this same layout.
							LinearLayout linearLayout10124 = LinearLayout.checkOut();
							linearLayout10124.setHgap((short) 3);
							linearLayout10124.setAlign(CompassAnchor.WEST);
							panel10113.addElement(linearLayout10124);
							linearLayout10124.onAddedToParent();
							linearLayout10124.onChildrenAdded();
						}

						{

							// Sword icon styled smallSword2, first visible child of the damage
							// cell: non-blocking and not expandable.
							Icon icon10125 = new Icon();
							icon10125.onCheckOut();
							icon10125.setElementMap(elementMap86);

							icon10125.setStyle("smallSword2");

							icon10125.setExpandable(false);
							icon10125.setNonBlocking(true);
							panel10113.addElement(icon10125);
							icon10125.onAddedToParent();
							icon10125.onChildrenAdded();
						}

						{

							// Value label: white16, single line, not expandable. It is centered by
							// an Aligner child rather than by appearance alignment, and its text
							// comes from dmgWaterPercent.
							SelectableLabel label410126 = new SelectableLabel();
							label410126.onCheckOut();
							label410126.setElementMap(elementMap86);
							label410126.setStyle("white16");

							label410126.setNonBlocking(true);

							label410126.setMultiline(false);
							label410126.setExpandable(false);
							panel10113.addElement(label410126);
							label410126.onAddedToParent();

							{
								Aligner aligner10127 = new Aligner();
								aligner10127.onCheckOut();
								aligner10127.setElementMap(elementMap86);
								aligner10127.setAlign(CompassAnchor.CENTER);
								label410126.addElement(aligner10127);
								aligner10127.onAddedToParent();
								aligner10127.onChildrenAdded();
							}

							{

								// Text attribute bound to dmgWaterPercent of monsterDetail; the
								// damage label of each of the five other rows binds its own dmg or
								// buff field in the same way.
								DataBinding dataBinding10128 = DataBinding.checkOut();
								dataBinding10128.setElementMap(elementMap86);

								dataBinding10128.setLocal(true);
								dataBinding10128.setName("monsterDetail");
								dataBinding10128.setAttribute("text");
								dataBinding10128.setField("dmgWaterPercent");
								label410126.addElement(dataBinding10128);
								dataBinding10128.onAddedToParent();
								dataBinding10128.onChildrenAdded();
							}
							label410126.onChildrenAdded();
						}
						panel10113.onChildrenAdded();
					}

					{

						// Resistance cell: a mirror of the damage cell with an EAST positioner, a
						// shield icon and the value field resWaterPercent. Its popup text is
						// chosen through a systemConfiguration binding.
						ContainerWidget panel10129 = ContainerWidget.checkOut();
						panel10129.setElementMap(elementMap86);

						panel10129.setExpandable(false);
						panel10129.setNonBlocking(false);

						PopupDisplayAction popupDisplayAction10130 = new PopupDisplayAction();
						popupDisplayAction10130.setCallback("popup");
						panel10129.setOnPopupDisplay(popupDisplayAction10130);

						PopupHideAction popupHideAction10131 = new PopupHideAction();
						popupHideAction10131.setCallback("closePopup");
						panel10129.setOnPopupHide(popupHideAction10131);
						panel10095.addElement(panel10129);
						panel10129.onAddedToParent();

						{

							Popup popup10132 = new Popup();
							popup10132.onCheckOut();
							popup10132.setElementMap(elementMap86);
							popup10132.setAlign(CompassAnchor.NORTH);

							popup10132.setHotSpotPosition(CompassAnchor.SOUTH);
							panel10129.addElement(popup10132);
							popup10132.onAddedToParent();

							{

								ContainerWidget panel10133 = ContainerWidget.checkOut();
								panel10133.setElementMap(elementMap86);

								panel10133.setPrefSize(new ExtendedDimension(10, 0));
								panel10133.setStyle("popup");
								popup10132.addElement(panel10133);
								panel10133.onAddedToParent();

								{
									LinearLayout linearLayout10134 = LinearLayout.checkOut();
									linearLayout10134.setAlign(CompassAnchor.WEST);
									panel10133.addElement(linearLayout10134);
									linearLayout10134.onAddedToParent();
									linearLayout10134.onChildrenAdded();
								}

								{

									BasicLabel label310135 = new BasicLabel();
									label310135.onCheckOut();
									label310135.setElementMap(elementMap86);

									label310135.setExpandable(false);

									// The label first gets the translated resist.bonus as fixed
									// text, then a text binding on systemConfiguration field
									// new.hpLoss.formula. The ConditionBlock under that binding
									// carries two translated strings, value from damage.reduction
									// and elseValue from resist.bonus, with an IsTrueCondition
									// child; the fixed text already equals the else string.
									String text10136 = "%resist.bonus%";
									String key10137 = "resist.bonus";
									text10136 = text10136.replace("%resist.bonus%", Translator.getInstance().getString(key10137));
									label310135.setText(text10136);

									label310135.setStyle("PopupInformation");
									panel10133.addElement(label310135);
									label310135.onAddedToParent();

									{

										// This binding sets no local flag, unlike the
										// monsterDetail ones, and its field name contains dots.
										DataBinding dataBinding10138 = DataBinding.checkOut();
										dataBinding10138.setElementMap(elementMap86);

										dataBinding10138.setName("systemConfiguration");
										dataBinding10138.setAttribute("text");
										dataBinding10138.setField("new.hpLoss.formula");
										label310135.addElement(dataBinding10138);
										dataBinding10138.onAddedToParent();

										{
											ConditionBlock condition10139 = new ConditionBlock();
											condition10139.onCheckOut();
											condition10139.setElementMap(elementMap86);
											// Each template is the whole placeholder, so value
											// becomes the Translator text for damage.reduction and
											// elseValue the text for resist.bonus. resist.bonus is
											// looked up twice in this label, once here and once
											// for the fixed text above.
											String value10140 = "%damage.reduction%";
											String key10141 = "damage.reduction";
											value10140 = value10140.replace("%damage.reduction%", Translator.getInstance().getString(key10141));
											condition10139.setValue(value10140);

											String elseValue10142 = "%resist.bonus%";
											String key10143 = "resist.bonus";
											elseValue10142 = elseValue10142.replace("%resist.bonus%", Translator.getInstance().getString(key10143));
											condition10139.setElseValue(elseValue10142);
											dataBinding10138.addElement(condition10139);
											condition10139.onAddedToParent();

											{
												// The IsTrueCondition has no children and no
												// settings beyond the map.
												IsTrueCondition comparison10144 = new IsTrueCondition();
												comparison10144.onCheckOut();
												comparison10144.setElementMap(elementMap86);
												condition10139.addElement(comparison10144);
												comparison10144.onAddedToParent();
												comparison10144.onChildrenAdded();
											}
											condition10139.onChildrenAdded();
										}
										dataBinding10138.onChildrenAdded();
									}

									{
										Appearance appearance10145 = label310135.getAppearance();
										appearance10145.setElementMap(elementMap86);
										((AlignableAppearance) appearance10145).setAlignment(CompassAnchor.EAST);
										label310135.addElement(appearance10145);
										appearance10145.onAddedToParent();
										appearance10145.onChildrenAdded();
									}
									label310135.onChildrenAdded();
								}
								panel10133.onChildrenAdded();
							}
							popup10132.onChildrenAdded();
						}

						{
							// EAST positioner with size 50 by 100, the counterpart of the damage
							// cell's WEST one.
							Positioner positioner10146 = new Positioner();
							positioner10146.onCheckOut();
							positioner10146.setElementMap(elementMap86);
							positioner10146.setAlign(Anchor.EAST);

							positioner10146.setSize(new ExtendedDimension(50.0f, 100.0f));
							panel10129.addElement(positioner10146);
							positioner10146.onAddedToParent();
							positioner10146.onChildrenAdded();
						}

						{
							LinearLayout linearLayout10147 = LinearLayout.checkOut();
							linearLayout10147.setHgap((short) 3);
							linearLayout10147.setAlign(CompassAnchor.WEST);
							panel10129.addElement(linearLayout10147);
							linearLayout10147.onAddedToParent();
							linearLayout10147.onChildrenAdded();
						}

						{

							// Shield icon styled iconShield, marking the resistance cell in every
							// row.
							Icon icon10148 = new Icon();
							icon10148.onCheckOut();
							icon10148.setElementMap(elementMap86);

							icon10148.setStyle("iconShield");

							icon10148.setExpandable(false);
							icon10148.setNonBlocking(true);
							panel10129.addElement(icon10148);
							icon10148.onAddedToParent();
							icon10148.onChildrenAdded();
						}

						{

							SelectableLabel label410149 = new SelectableLabel();
							label410149.onCheckOut();
							label410149.setElementMap(elementMap86);
							label410149.setStyle("white16");

							label410149.setNonBlocking(true);

							label410149.setMultiline(false);
							label410149.setExpandable(false);
							panel10129.addElement(label410149);
							label410149.onAddedToParent();

							{
								Aligner aligner10150 = new Aligner();
								aligner10150.onCheckOut();
								aligner10150.setElementMap(elementMap86);
								aligner10150.setAlign(CompassAnchor.CENTER);
								label410149.addElement(aligner10150);
								aligner10150.onAddedToParent();
								aligner10150.onChildrenAdded();
							}

							{

								// Text attribute bound to resWaterPercent of monsterDetail.
								DataBinding dataBinding10151 = DataBinding.checkOut();
								dataBinding10151.setElementMap(elementMap86);

								dataBinding10151.setLocal(true);
								dataBinding10151.setName("monsterDetail");
								dataBinding10151.setAttribute("text");
								dataBinding10151.setField("resWaterPercent");
								label410149.addElement(dataBinding10151);
								dataBinding10151.onAddedToParent();
								dataBinding10151.onChildrenAdded();
							}
							label410149.onChildrenAdded();
						}
						panel10129.onChildrenAdded();
					}
					panel10095.onChildrenAdded();
				}

				{

					// Icon for the row, style smallWaterElement. It is blocking and carries its
					// own popup actions; its popup shows the translated WATER name, and its
					// positioner is aligned WEST with size (-2, -2).
					Icon icon10152 = new Icon();
					icon10152.onCheckOut();
					icon10152.setElementMap(elementMap86);

					icon10152.setNonBlocking(false);

					PopupDisplayAction popupDisplayAction10153 = new PopupDisplayAction();
					popupDisplayAction10153.setCallback("popup");
					icon10152.setOnPopupDisplay(popupDisplayAction10153);

					PopupHideAction popupHideAction10154 = new PopupHideAction();
					popupHideAction10154.setCallback("closePopup");
					icon10152.setOnPopupHide(popupHideAction10154);

					icon10152.setStyle("smallWaterElement");
					panel10081.addElement(icon10152);
					icon10152.onAddedToParent();

					{

						// Unregistered popup with the usual NORTH alignment and SOUTH hot spot.
						Popup popup10155 = new Popup();
						popup10155.onCheckOut();
						popup10155.setElementMap(elementMap86);
						popup10155.setAlign(CompassAnchor.NORTH);

						popup10155.setHotSpotPosition(CompassAnchor.SOUTH);
						icon10152.addElement(popup10155);
						popup10155.onAddedToParent();

						{

							ContainerWidget panel10156 = ContainerWidget.checkOut();
							panel10156.setElementMap(elementMap86);

							panel10156.setPrefSize(new ExtendedDimension(10, 0));
							panel10156.setStyle("popup");
							popup10155.addElement(panel10156);
							panel10156.onAddedToParent();

							{
								LinearLayout linearLayout10157 = LinearLayout.checkOut();
								linearLayout10157.setAlign(CompassAnchor.WEST);
								panel10156.addElement(linearLayout10157);
								linearLayout10157.onAddedToParent();
								linearLayout10157.onChildrenAdded();
							}

							{

								BasicLabel label310158 = new BasicLabel();
								label310158.onCheckOut();
								label310158.setElementMap(elementMap86);

								label310158.setNonBlocking(true);
								label310158.setStyle("PopupInformation");

								label310158.setExpandable(false);

								// The placeholder is built from the key: "%" + key + "%" is
								// "%WATER%", equal to the whole template, so the label shows
								// exactly the Translator string for WATER.
								String text10159 = "%WATER%";
								String key10160 = "WATER";
								text10159 = text10159.replace("%" + key10160 + "%", Translator.getInstance().getString(key10160));
								label310158.setText(text10159);

								panel10156.addElement(label310158);
								label310158.onAddedToParent();

								{
									// This label is centered by an Aligner child and also aligned
									// EAST through its appearance; both are set as given.
									Aligner aligner10161 = new Aligner();
									aligner10161.onCheckOut();
									aligner10161.setElementMap(elementMap86);
									aligner10161.setAlign(CompassAnchor.CENTER);
									label310158.addElement(aligner10161);
									aligner10161.onAddedToParent();
									aligner10161.onChildrenAdded();
								}

								{
									Appearance appearance10162 = label310158.getAppearance();
									appearance10162.setElementMap(elementMap86);
									((AlignableAppearance) appearance10162).setAlignment(CompassAnchor.EAST);
									label310158.addElement(appearance10162);
									appearance10162.onAddedToParent();
									appearance10162.onChildrenAdded();
								}
								label310158.onChildrenAdded();
							}
							panel10156.onChildrenAdded();
						}
						popup10155.onChildrenAdded();
					}

					{
						Positioner positioner10163 = new Positioner();
						positioner10163.onCheckOut();
						positioner10163.setElementMap(elementMap86);
						positioner10163.setAlign(Anchor.WEST);

						// Size (-2, -2) in int form. The same value is used on every row icon's
						// positioner, on the stack badge in the states list, and on the close
						// button.
						positioner10163.setSize(new ExtendedDimension((-2), (-2)));
						icon10152.addElement(positioner10163);
						positioner10163.onAddedToParent();
						positioner10163.onChildrenAdded();
					}
					icon10152.onChildrenAdded();
				}
				panel10081.onChildrenAdded();
			}

			{

				// Earth row: built here up to the damage cell's sword icon. The damage label, the
				// resistance cell and the earth icon come from addEarthDamageLabel,
				// addEarthResistRow and addEarthElementIcon, called so the children keep the same
				// order as in the water row.
				ContainerWidget panel10164 = ContainerWidget.checkOut();
				panel10164.setElementMap(elementMap86);

				panel10164.setNonBlocking(false);
				panel10164.setExpandable(false);

				panel10164.setPrefSize(new ExtendedDimension(225, 30));
				panel10065.addElement(panel10164);
				panel10164.onAddedToParent();

				{
					// Outer sizer without adaptToContentSize, as in the water row.
					ContentSizer contentSizer10177 = new ContentSizer();
					contentSizer10177.onCheckOut();
					panel10164.addElement(contentSizer10177);
					contentSizer10177.onAddedToParent();
					contentSizer10177.onChildrenAdded();
				}

				{

					// caracs panel of the earth row, with the same padding, positioner and sizer
					// as the water row.
					ContainerWidget panel10178 = ContainerWidget.checkOut();
					panel10178.setElementMap(elementMap86);

					panel10178.setStyle("caracs");
					panel10164.addElement(panel10178);
					panel10178.onAddedToParent();

					{
						Appearance appearance10191 = panel10178.getAppearance();
						appearance10191.setElementMap(elementMap86);
						panel10178.addElement(appearance10191);
						appearance10191.onAddedToParent();

						{

							Padding padding10192 = Padding.checkOut();
							padding10192.setElementMap(elementMap86);

							padding10192.setInsets(new Insets(0, 12, 0, 0));
							appearance10191.addElement(padding10192);
							padding10192.onAddedToParent();
							padding10192.onChildrenAdded();
						}

						{
							PaddingElement paddingElement10193 = new PaddingElement();
							paddingElement10193.onCheckOut();
							paddingElement10193.setElementMap(elementMap86);

							paddingElement10193.setInsets(new Insets(0, 15, 0, 0));
							appearance10191.addElement(paddingElement10193);
							paddingElement10193.onAddedToParent();
							paddingElement10193.onChildrenAdded();
						}
						appearance10191.onChildrenAdded();
					}

					{
						Positioner positioner10194 = new Positioner();
						positioner10194.onCheckOut();
						positioner10194.setElementMap(elementMap86);

						positioner10194.setSize(new ExtendedDimension(100.0f, 100.0f));
						panel10178.addElement(positioner10194);
						positioner10194.onAddedToParent();
						positioner10194.onChildrenAdded();
					}

					{
						ContentSizer contentSizer10195 = new ContentSizer();
						contentSizer10195.onCheckOut();
						contentSizer10195.setAdaptToContentSize(true);
						panel10178.addElement(contentSizer10195);
						contentSizer10195.onAddedToParent();
						contentSizer10195.onChildrenAdded();
					}

					{

						// Damage cell of the earth row, built inline up to its sword icon.
						ContainerWidget panel10196 = ContainerWidget.checkOut();
						panel10196.setElementMap(elementMap86);

						panel10196.setExpandable(false);
						panel10196.setNonBlocking(false);

						PopupDisplayAction popupDisplayAction10197 = new PopupDisplayAction();
						popupDisplayAction10197.setCallback("popup");
						panel10196.setOnPopupDisplay(popupDisplayAction10197);

						PopupHideAction popupHideAction10198 = new PopupHideAction();
						popupHideAction10198.setCallback("closePopup");
						panel10196.setOnPopupHide(popupHideAction10198);
						panel10178.addElement(panel10196);
						panel10196.onAddedToParent();

						{

							Popup popup10199 = new Popup();
							popup10199.onCheckOut();
							popup10199.setElementMap(elementMap86);
							popup10199.setAlign(CompassAnchor.NORTH);

							popup10199.setHotSpotPosition(CompassAnchor.SOUTH);
							panel10196.addElement(popup10199);
							popup10199.onAddedToParent();

							{

								ContainerWidget panel10200 = ContainerWidget.checkOut();
								panel10200.setElementMap(elementMap86);

								panel10200.setPrefSize(new ExtendedDimension(10, 0));
								panel10200.setStyle("popup");
								popup10199.addElement(panel10200);
								panel10200.onAddedToParent();

								{
									LinearLayout linearLayout10201 = LinearLayout.checkOut();
									linearLayout10201.setAlign(CompassAnchor.WEST);
									panel10200.addElement(linearLayout10201);
									linearLayout10201.onAddedToParent();
									linearLayout10201.onChildrenAdded();
								}

								{

									BasicLabel label310202 = new BasicLabel();
									label310202.onCheckOut();
									label310202.setElementMap(elementMap86);

									label310202.setExpandable(false);

									// Same damage.bonus popup text as in the water row.
									String text10203 = "%damage.bonus%";
									String key10204 = "damage.bonus";
									text10203 = text10203.replace("%damage.bonus%", Translator.getInstance().getString(key10204));
									label310202.setText(text10203);

									label310202.setStyle("PopupInformation");
									panel10200.addElement(label310202);
									label310202.onAddedToParent();

									{
										Appearance appearance10205 = label310202.getAppearance();
										appearance10205.setElementMap(elementMap86);
										((AlignableAppearance) appearance10205).setAlignment(CompassAnchor.EAST);
										label310202.addElement(appearance10205);
										appearance10205.onAddedToParent();
										appearance10205.onChildrenAdded();
									}
									label310202.onChildrenAdded();
								}
								panel10200.onChildrenAdded();
							}
							popup10199.onChildrenAdded();
						}

						{
							Positioner positioner10206 = new Positioner();
							positioner10206.onCheckOut();
							positioner10206.setElementMap(elementMap86);
							positioner10206.setAlign(Anchor.WEST);

							positioner10206.setSize(new ExtendedDimension(50.0f, 100.0f));
							panel10196.addElement(positioner10206);
							positioner10206.onAddedToParent();
							positioner10206.onChildrenAdded();
						}

						{
							LinearLayout linearLayout10207 = LinearLayout.checkOut();
							linearLayout10207.setHgap((short) 3);
							linearLayout10207.setAlign(CompassAnchor.WEST);
							panel10196.addElement(linearLayout10207);
							linearLayout10207.onAddedToParent();
							linearLayout10207.onChildrenAdded();
						}

						{

							Icon icon10208 = new Icon();
							icon10208.onCheckOut();
							icon10208.setElementMap(elementMap86);

							icon10208.setStyle("smallSword2");

							icon10208.setExpandable(false);
							icon10208.setNonBlocking(true);
							panel10196.addElement(icon10208);
							icon10208.onAddedToParent();
							icon10208.onChildrenAdded();
						}
						// Adds the value label as the last child of the damage cell, after the
						// sword icon and before the cell's onChildrenAdded.
						this.addEarthDamageLabel(panel10196);
						panel10196.onChildrenAdded();
					}
					// The resistance cell is appended to the caracs panel after the damage cell,
					// matching the order in the water row.
					this.addEarthResistRow(panel10178);
					panel10178.onChildrenAdded();
				}
				// The icon is appended last to the row panel, after the caracs panel.
				this.addEarthElementIcon(panel10164);
				panel10164.onChildrenAdded();
			}
			// Four more rows, each built in full by its helper and appended below earth in this
			// order.
			this.addWindBlock(panel10065);
			this.addFireBlock(panel10065);
			this.addBuffBlock(panel10065);
			this.addMpDebuffBlock(panel10065);
			// The inner panel closes only after all six rows have fired their own hooks.
			panel10065.onChildrenAdded();
		}
		panel10051.onChildrenAdded();
		return panel10051;
	}

	/**
	 * Builds the earth damage value label under the given cell: white16, non-blocking, single
	 * line, centered by an Aligner, with its text bound to dmgEarthPercent. It matches the water
	 * label except for the field.
	 */
	public UiElement addEarthDamageLabel(UiElement parent) {
		// Map read by peek; this helper is called only from inside addDamageResistBlock, while
		// build is running.
		ElementMap elementMap89 = elementMaps.peek();


		SelectableLabel label410209 = new SelectableLabel();
		label410209.onCheckOut();
		label410209.setElementMap(elementMap89);
		label410209.setStyle("white16");

		label410209.setNonBlocking(true);

		label410209.setMultiline(false);
		label410209.setExpandable(false);
		parent.addElement(label410209);
		label410209.onAddedToParent();

		{
			Aligner aligner10222 = new Aligner();
			aligner10222.onCheckOut();
			aligner10222.setElementMap(elementMap89);
			aligner10222.setAlign(CompassAnchor.CENTER);
			label410209.addElement(aligner10222);
			aligner10222.onAddedToParent();
			aligner10222.onChildrenAdded();
		}

		{

			DataBinding dataBinding10223 = DataBinding.checkOut();
			dataBinding10223.setElementMap(elementMap89);

			dataBinding10223.setLocal(true);
			dataBinding10223.setName("monsterDetail");
			dataBinding10223.setAttribute("text");
			// Field dmgEarthPercent supplies this label's text.
			dataBinding10223.setField("dmgEarthPercent");
			label410209.addElement(dataBinding10223);
			dataBinding10223.onAddedToParent();
			dataBinding10223.onChildrenAdded();
		}
		label410209.onChildrenAdded();
		return label410209;
	}

	/**
	 * Builds a complete earth resistance cell under the parent: popup actions, a popup whose text
	 * is chosen through systemConfiguration, an EAST 50 by 100 positioner, a gap-3 layout, a
	 * shield icon, and a label bound to resEarthPercent.
	 */
	public UiElement addEarthResistRow(UiElement parent) {
		ElementMap elementMap90 = elementMaps.peek();


		ContainerWidget panel10224 = ContainerWidget.checkOut();
		panel10224.setElementMap(elementMap90);

		panel10224.setExpandable(false);
		panel10224.setNonBlocking(false);

		PopupDisplayAction popupDisplayAction10225 = new PopupDisplayAction();
		popupDisplayAction10225.setCallback("popup");
		panel10224.setOnPopupDisplay(popupDisplayAction10225);

		PopupHideAction popupHideAction10226 = new PopupHideAction();
		popupHideAction10226.setCallback("closePopup");
		panel10224.setOnPopupHide(popupHideAction10226);
		parent.addElement(panel10224);
		panel10224.onAddedToParent();

		{

			Popup popup10237 = new Popup();
			popup10237.onCheckOut();
			popup10237.setElementMap(elementMap90);
			popup10237.setAlign(CompassAnchor.NORTH);

			popup10237.setHotSpotPosition(CompassAnchor.SOUTH);
			panel10224.addElement(popup10237);
			popup10237.onAddedToParent();

			{

				ContainerWidget panel10238 = ContainerWidget.checkOut();
				panel10238.setElementMap(elementMap90);

				panel10238.setPrefSize(new ExtendedDimension(10, 0));
				panel10238.setStyle("popup");
				popup10237.addElement(panel10238);
				panel10238.onAddedToParent();

				{
					LinearLayout linearLayout10239 = LinearLayout.checkOut();
					linearLayout10239.setAlign(CompassAnchor.WEST);
					panel10238.addElement(linearLayout10239);
					linearLayout10239.onAddedToParent();
					linearLayout10239.onChildrenAdded();
				}

				{

					BasicLabel label310240 = new BasicLabel();
					label310240.onCheckOut();
					label310240.setElementMap(elementMap90);

					label310240.setExpandable(false);

					// The fixed resist.bonus text is set first; the binding below then targets the
					// same text attribute.
					String text10241 = "%resist.bonus%";
					String key10242 = "resist.bonus";
					text10241 = text10241.replace("%resist.bonus%", Translator.getInstance().getString(key10242));
					label310240.setText(text10241);

					label310240.setStyle("PopupInformation");
					panel10238.addElement(label310240);
					label310240.onAddedToParent();

					{

						DataBinding dataBinding10243 = DataBinding.checkOut();
						dataBinding10243.setElementMap(elementMap90);

						dataBinding10243.setName("systemConfiguration");
						dataBinding10243.setAttribute("text");
						dataBinding10243.setField("new.hpLoss.formula");
						label310240.addElement(dataBinding10243);
						dataBinding10243.onAddedToParent();

						{
							// Same two translated strings as in the water row's resistance popup:
							// value damage.reduction, elseValue resist.bonus.
							ConditionBlock condition10244 = new ConditionBlock();
							condition10244.onCheckOut();
							condition10244.setElementMap(elementMap90);
							String value10245 = "%damage.reduction%";
							String key10246 = "damage.reduction";
							value10245 = value10245.replace("%damage.reduction%", Translator.getInstance().getString(key10246));
							condition10244.setValue(value10245);

							String elseValue10247 = "%resist.bonus%";
							String key10248 = "resist.bonus";
							elseValue10247 = elseValue10247.replace("%resist.bonus%", Translator.getInstance().getString(key10248));
							condition10244.setElseValue(elseValue10247);
							dataBinding10243.addElement(condition10244);
							condition10244.onAddedToParent();

							{
								IsTrueCondition comparison10249 = new IsTrueCondition();
								comparison10249.onCheckOut();
								comparison10249.setElementMap(elementMap90);
								condition10244.addElement(comparison10249);
								comparison10249.onAddedToParent();
								comparison10249.onChildrenAdded();
							}
							condition10244.onChildrenAdded();
						}
						dataBinding10243.onChildrenAdded();
					}

					{
						Appearance appearance10250 = label310240.getAppearance();
						appearance10250.setElementMap(elementMap90);
						((AlignableAppearance) appearance10250).setAlignment(CompassAnchor.EAST);
						label310240.addElement(appearance10250);
						appearance10250.onAddedToParent();
						appearance10250.onChildrenAdded();
					}
					label310240.onChildrenAdded();
				}
				panel10238.onChildrenAdded();
			}
			popup10237.onChildrenAdded();
		}

		{
			Positioner positioner10251 = new Positioner();
			positioner10251.onCheckOut();
			positioner10251.setElementMap(elementMap90);
			positioner10251.setAlign(Anchor.EAST);

			positioner10251.setSize(new ExtendedDimension(50.0f, 100.0f));
			panel10224.addElement(positioner10251);
			positioner10251.onAddedToParent();
			positioner10251.onChildrenAdded();
		}

		{
			LinearLayout linearLayout10252 = LinearLayout.checkOut();
			linearLayout10252.setHgap((short) 3);
			linearLayout10252.setAlign(CompassAnchor.WEST);
			panel10224.addElement(linearLayout10252);
			linearLayout10252.onAddedToParent();
			linearLayout10252.onChildrenAdded();
		}

		{

			Icon icon10253 = new Icon();
			icon10253.onCheckOut();
			icon10253.setElementMap(elementMap90);

			icon10253.setStyle("iconShield");

			icon10253.setExpandable(false);
			icon10253.setNonBlocking(true);
			panel10224.addElement(icon10253);
			icon10253.onAddedToParent();
			icon10253.onChildrenAdded();
		}

		{

			SelectableLabel label410254 = new SelectableLabel();
			label410254.onCheckOut();
			label410254.setElementMap(elementMap90);
			label410254.setStyle("white16");

			label410254.setNonBlocking(true);

			label410254.setMultiline(false);
			label410254.setExpandable(false);
			panel10224.addElement(label410254);
			label410254.onAddedToParent();

			{
				Aligner aligner10255 = new Aligner();
				aligner10255.onCheckOut();
				aligner10255.setElementMap(elementMap90);
				aligner10255.setAlign(CompassAnchor.CENTER);
				label410254.addElement(aligner10255);
				aligner10255.onAddedToParent();
				aligner10255.onChildrenAdded();
			}

			{

				DataBinding dataBinding10256 = DataBinding.checkOut();
				dataBinding10256.setElementMap(elementMap90);

				dataBinding10256.setLocal(true);
				dataBinding10256.setName("monsterDetail");
				dataBinding10256.setAttribute("text");
				// Field resEarthPercent supplies this label's text.
				dataBinding10256.setField("resEarthPercent");
				label410254.addElement(dataBinding10256);
				dataBinding10256.onAddedToParent();
				dataBinding10256.onChildrenAdded();
			}
			label410254.onChildrenAdded();
		}
		panel10224.onChildrenAdded();
		return panel10224;
	}

	/**
	 * Builds the earth icon and its popup. It matches the water icon except for style
	 * smallEarthElement and key EARTH.
	 */
	public UiElement addEarthElementIcon(UiElement parent) {
		ElementMap elementMap91 = elementMaps.peek();


		Icon icon10257 = new Icon();
		icon10257.onCheckOut();
		icon10257.setElementMap(elementMap91);

		icon10257.setNonBlocking(false);

		PopupDisplayAction popupDisplayAction10258 = new PopupDisplayAction();
		popupDisplayAction10258.setCallback("popup");
		icon10257.setOnPopupDisplay(popupDisplayAction10258);

		PopupHideAction popupHideAction10259 = new PopupHideAction();
		popupHideAction10259.setCallback("closePopup");
		icon10257.setOnPopupHide(popupHideAction10259);

		icon10257.setStyle("smallEarthElement");
		parent.addElement(icon10257);
		icon10257.onAddedToParent();

		{

			Popup popup10270 = new Popup();
			popup10270.onCheckOut();
			popup10270.setElementMap(elementMap91);
			popup10270.setAlign(CompassAnchor.NORTH);

			popup10270.setHotSpotPosition(CompassAnchor.SOUTH);
			icon10257.addElement(popup10270);
			popup10270.onAddedToParent();

			{

				ContainerWidget panel10271 = ContainerWidget.checkOut();
				panel10271.setElementMap(elementMap91);

				panel10271.setPrefSize(new ExtendedDimension(10, 0));
				panel10271.setStyle("popup");
				popup10270.addElement(panel10271);
				panel10271.onAddedToParent();

				{
					LinearLayout linearLayout10272 = LinearLayout.checkOut();
					linearLayout10272.setAlign(CompassAnchor.WEST);
					panel10271.addElement(linearLayout10272);
					linearLayout10272.onAddedToParent();
					linearLayout10272.onChildrenAdded();
				}

				{

					BasicLabel label310273 = new BasicLabel();
					label310273.onCheckOut();
					label310273.setElementMap(elementMap91);

					label310273.setNonBlocking(true);
					label310273.setStyle("PopupInformation");

					label310273.setExpandable(false);

					// Key EARTH gives the target "%EARTH%", which is the whole template, so the
					// label text is the translation alone.
					String text10274 = "%EARTH%";
					String key10275 = "EARTH";
					text10274 = text10274.replace("%" + key10275 + "%", Translator.getInstance().getString(key10275));
					label310273.setText(text10274);

					panel10271.addElement(label310273);
					label310273.onAddedToParent();

					{
						Aligner aligner10276 = new Aligner();
						aligner10276.onCheckOut();
						aligner10276.setElementMap(elementMap91);
						aligner10276.setAlign(CompassAnchor.CENTER);
						label310273.addElement(aligner10276);
						aligner10276.onAddedToParent();
						aligner10276.onChildrenAdded();
					}

					{
						Appearance appearance10277 = label310273.getAppearance();
						appearance10277.setElementMap(elementMap91);
						((AlignableAppearance) appearance10277).setAlignment(CompassAnchor.EAST);
						label310273.addElement(appearance10277);
						appearance10277.onAddedToParent();
						appearance10277.onChildrenAdded();
					}
					label310273.onChildrenAdded();
				}
				panel10271.onChildrenAdded();
			}
			popup10270.onChildrenAdded();
		}

		{
			Positioner positioner10278 = new Positioner();
			positioner10278.onCheckOut();
			positioner10278.setElementMap(elementMap91);
			positioner10278.setAlign(Anchor.WEST);

			// Same (-2, -2) size and WEST alignment as the other row icons.
			positioner10278.setSize(new ExtendedDimension((-2), (-2)));
			icon10257.addElement(positioner10278);
			positioner10278.onAddedToParent();
			positioner10278.onChildrenAdded();
		}
		icon10257.onChildrenAdded();
		return icon10257;
	}

	/**
	 * Builds the complete wind row, 225 by 30, with fields dmgWindPercent and resWindPercent and
	 * an icon styled smallAirElement using key AIR. Its structure matches the water row built
	 * inline.
	 */
	public UiElement addWindBlock(UiElement parent) {
		ElementMap elementMap92 = elementMaps.peek();


		// Row panel, blocking and not expandable, attached to the inner panel given as parent.
		ContainerWidget panel10279 = ContainerWidget.checkOut();
		panel10279.setElementMap(elementMap92);

		panel10279.setNonBlocking(false);
		panel10279.setExpandable(false);

		panel10279.setPrefSize(new ExtendedDimension(225, 30));
		parent.addElement(panel10279);
		panel10279.onAddedToParent();

		{
			// Outer sizer of the wind row, with no adaptToContentSize.
			ContentSizer contentSizer10292 = new ContentSizer();
			contentSizer10292.onCheckOut();
			panel10279.addElement(contentSizer10292);
			contentSizer10292.onAddedToParent();
			contentSizer10292.onChildrenAdded();
		}

		{

			// caracs panel, padded 12 and 15 on the left by its two padding nodes.
			ContainerWidget panel10293 = ContainerWidget.checkOut();
			panel10293.setElementMap(elementMap92);

			panel10293.setStyle("caracs");
			panel10279.addElement(panel10293);
			panel10293.onAddedToParent();

			{
				Appearance appearance10306 = panel10293.getAppearance();
				appearance10306.setElementMap(elementMap92);
				panel10293.addElement(appearance10306);
				appearance10306.onAddedToParent();

				{

					Padding padding10307 = Padding.checkOut();
					padding10307.setElementMap(elementMap92);

					padding10307.setInsets(new Insets(0, 12, 0, 0));
					appearance10306.addElement(padding10307);
					padding10307.onAddedToParent();
					padding10307.onChildrenAdded();
				}

				{
					PaddingElement paddingElement10308 = new PaddingElement();
					paddingElement10308.onCheckOut();
					paddingElement10308.setElementMap(elementMap92);

					paddingElement10308.setInsets(new Insets(0, 15, 0, 0));
					appearance10306.addElement(paddingElement10308);
					paddingElement10308.onAddedToParent();
					paddingElement10308.onChildrenAdded();
				}
				appearance10306.onChildrenAdded();
			}

			{
				Positioner positioner10309 = new Positioner();
				positioner10309.onCheckOut();
				positioner10309.setElementMap(elementMap92);

				positioner10309.setSize(new ExtendedDimension(100.0f, 100.0f));
				panel10293.addElement(positioner10309);
				positioner10309.onAddedToParent();
				positioner10309.onChildrenAdded();
			}

			{
				ContentSizer contentSizer10310 = new ContentSizer();
				contentSizer10310.onCheckOut();
				contentSizer10310.setAdaptToContentSize(true);
				panel10293.addElement(contentSizer10310);
				contentSizer10310.onAddedToParent();
				contentSizer10310.onChildrenAdded();
			}

			{

				// Damage cell of the wind row; its popup text comes from damage.bonus.
				ContainerWidget panel10311 = ContainerWidget.checkOut();
				panel10311.setElementMap(elementMap92);

				panel10311.setExpandable(false);
				panel10311.setNonBlocking(false);

				PopupDisplayAction popupDisplayAction10312 = new PopupDisplayAction();
				popupDisplayAction10312.setCallback("popup");
				panel10311.setOnPopupDisplay(popupDisplayAction10312);

				PopupHideAction popupHideAction10313 = new PopupHideAction();
				popupHideAction10313.setCallback("closePopup");
				panel10311.setOnPopupHide(popupHideAction10313);
				panel10293.addElement(panel10311);
				panel10311.onAddedToParent();

				{

					Popup popup10314 = new Popup();
					popup10314.onCheckOut();
					popup10314.setElementMap(elementMap92);
					popup10314.setAlign(CompassAnchor.NORTH);

					popup10314.setHotSpotPosition(CompassAnchor.SOUTH);
					panel10311.addElement(popup10314);
					popup10314.onAddedToParent();

					{

						ContainerWidget panel10315 = ContainerWidget.checkOut();
						panel10315.setElementMap(elementMap92);

						panel10315.setPrefSize(new ExtendedDimension(10, 0));
						panel10315.setStyle("popup");
						popup10314.addElement(panel10315);
						panel10315.onAddedToParent();

						{
							LinearLayout linearLayout10316 = LinearLayout.checkOut();
							linearLayout10316.setAlign(CompassAnchor.WEST);
							panel10315.addElement(linearLayout10316);
							linearLayout10316.onAddedToParent();
							linearLayout10316.onChildrenAdded();
						}

						{

							BasicLabel label310317 = new BasicLabel();
							label310317.onCheckOut();
							label310317.setElementMap(elementMap92);

							label310317.setExpandable(false);

							// The whole-placeholder template gives exactly the damage.bonus
							// translation.
							String text10318 = "%damage.bonus%";
							String key10319 = "damage.bonus";
							text10318 = text10318.replace("%damage.bonus%", Translator.getInstance().getString(key10319));
							label310317.setText(text10318);

							label310317.setStyle("PopupInformation");
							panel10315.addElement(label310317);
							label310317.onAddedToParent();

							{
								Appearance appearance10320 = label310317.getAppearance();
								appearance10320.setElementMap(elementMap92);
								((AlignableAppearance) appearance10320).setAlignment(CompassAnchor.EAST);
								label310317.addElement(appearance10320);
								appearance10320.onAddedToParent();
								appearance10320.onChildrenAdded();
							}
							label310317.onChildrenAdded();
						}
						panel10315.onChildrenAdded();
					}
					popup10314.onChildrenAdded();
				}

				{
					Positioner positioner10321 = new Positioner();
					positioner10321.onCheckOut();
					positioner10321.setElementMap(elementMap92);
					positioner10321.setAlign(Anchor.WEST);

					positioner10321.setSize(new ExtendedDimension(50.0f, 100.0f));
					panel10311.addElement(positioner10321);
					positioner10321.onAddedToParent();
					positioner10321.onChildrenAdded();
				}

				{
					LinearLayout linearLayout10322 = LinearLayout.checkOut();
					linearLayout10322.setHgap((short) 3);
					linearLayout10322.setAlign(CompassAnchor.WEST);
					panel10311.addElement(linearLayout10322);
					linearLayout10322.onAddedToParent();
					linearLayout10322.onChildrenAdded();
				}

				{

					Icon icon10323 = new Icon();
					icon10323.onCheckOut();
					icon10323.setElementMap(elementMap92);

					icon10323.setStyle("smallSword2");

					icon10323.setExpandable(false);
					icon10323.setNonBlocking(true);
					panel10311.addElement(icon10323);
					icon10323.onAddedToParent();
					icon10323.onChildrenAdded();
				}

				{

					SelectableLabel label410324 = new SelectableLabel();
					label410324.onCheckOut();
					label410324.setElementMap(elementMap92);
					label410324.setStyle("white16");

					label410324.setNonBlocking(true);

					label410324.setMultiline(false);
					label410324.setExpandable(false);
					panel10311.addElement(label410324);
					label410324.onAddedToParent();

					{
						Aligner aligner10325 = new Aligner();
						aligner10325.onCheckOut();
						aligner10325.setElementMap(elementMap92);
						aligner10325.setAlign(CompassAnchor.CENTER);
						label410324.addElement(aligner10325);
						aligner10325.onAddedToParent();
						aligner10325.onChildrenAdded();
					}

					{

						// Field dmgWindPercent supplies the damage value.
						DataBinding dataBinding10326 = DataBinding.checkOut();
						dataBinding10326.setElementMap(elementMap92);

						dataBinding10326.setLocal(true);
						dataBinding10326.setName("monsterDetail");
						dataBinding10326.setAttribute("text");
						dataBinding10326.setField("dmgWindPercent");
						label410324.addElement(dataBinding10326);
						dataBinding10326.onAddedToParent();
						dataBinding10326.onChildrenAdded();
					}
					label410324.onChildrenAdded();
				}
				panel10311.onChildrenAdded();
			}

			{

				// Resistance cell of the wind row.
				ContainerWidget panel10327 = ContainerWidget.checkOut();
				panel10327.setElementMap(elementMap92);

				panel10327.setExpandable(false);
				panel10327.setNonBlocking(false);

				PopupDisplayAction popupDisplayAction10328 = new PopupDisplayAction();
				popupDisplayAction10328.setCallback("popup");
				panel10327.setOnPopupDisplay(popupDisplayAction10328);

				PopupHideAction popupHideAction10329 = new PopupHideAction();
				popupHideAction10329.setCallback("closePopup");
				panel10327.setOnPopupHide(popupHideAction10329);
				panel10293.addElement(panel10327);
				panel10327.onAddedToParent();

				{

					Popup popup10330 = new Popup();
					popup10330.onCheckOut();
					popup10330.setElementMap(elementMap92);
					popup10330.setAlign(CompassAnchor.NORTH);

					popup10330.setHotSpotPosition(CompassAnchor.SOUTH);
					panel10327.addElement(popup10330);
					popup10330.onAddedToParent();

					{

						ContainerWidget panel10331 = ContainerWidget.checkOut();
						panel10331.setElementMap(elementMap92);

						panel10331.setPrefSize(new ExtendedDimension(10, 0));
						panel10331.setStyle("popup");
						popup10330.addElement(panel10331);
						panel10331.onAddedToParent();

						{
							LinearLayout linearLayout10332 = LinearLayout.checkOut();
							linearLayout10332.setAlign(CompassAnchor.WEST);
							panel10331.addElement(linearLayout10332);
							linearLayout10332.onAddedToParent();
							linearLayout10332.onChildrenAdded();
						}

						{

							BasicLabel label310333 = new BasicLabel();
							label310333.onCheckOut();
							label310333.setElementMap(elementMap92);

							label310333.setExpandable(false);

							// The fixed text resist.bonus is later targeted by the
							// systemConfiguration binding on the same label.
							String text10334 = "%resist.bonus%";
							String key10335 = "resist.bonus";
							text10334 = text10334.replace("%resist.bonus%", Translator.getInstance().getString(key10335));
							label310333.setText(text10334);

							label310333.setStyle("PopupInformation");
							panel10331.addElement(label310333);
							label310333.onAddedToParent();

							{

								DataBinding dataBinding10336 = DataBinding.checkOut();
								dataBinding10336.setElementMap(elementMap92);

								dataBinding10336.setName("systemConfiguration");
								dataBinding10336.setAttribute("text");
								dataBinding10336.setField("new.hpLoss.formula");
								label310333.addElement(dataBinding10336);
								dataBinding10336.onAddedToParent();

								{
									// Same value and elseValue pair as every resistance popup:
									// damage.reduction and resist.bonus.
									ConditionBlock condition10337 = new ConditionBlock();
									condition10337.onCheckOut();
									condition10337.setElementMap(elementMap92);
									String value10338 = "%damage.reduction%";
									String key10339 = "damage.reduction";
									value10338 = value10338.replace("%damage.reduction%", Translator.getInstance().getString(key10339));
									condition10337.setValue(value10338);

									String elseValue10340 = "%resist.bonus%";
									String key10341 = "resist.bonus";
									elseValue10340 = elseValue10340.replace("%resist.bonus%", Translator.getInstance().getString(key10341));
									condition10337.setElseValue(elseValue10340);
									dataBinding10336.addElement(condition10337);
									condition10337.onAddedToParent();

									{
										IsTrueCondition comparison10342 = new IsTrueCondition();
										comparison10342.onCheckOut();
										comparison10342.setElementMap(elementMap92);
										condition10337.addElement(comparison10342);
										comparison10342.onAddedToParent();
										comparison10342.onChildrenAdded();
									}
									condition10337.onChildrenAdded();
								}
								dataBinding10336.onChildrenAdded();
							}

							{
								Appearance appearance10343 = label310333.getAppearance();
								appearance10343.setElementMap(elementMap92);
								((AlignableAppearance) appearance10343).setAlignment(CompassAnchor.EAST);
								label310333.addElement(appearance10343);
								appearance10343.onAddedToParent();
								appearance10343.onChildrenAdded();
							}
							label310333.onChildrenAdded();
						}
						panel10331.onChildrenAdded();
					}
					popup10330.onChildrenAdded();
				}

				{
					Positioner positioner10344 = new Positioner();
					positioner10344.onCheckOut();
					positioner10344.setElementMap(elementMap92);
					positioner10344.setAlign(Anchor.EAST);

					positioner10344.setSize(new ExtendedDimension(50.0f, 100.0f));
					panel10327.addElement(positioner10344);
					positioner10344.onAddedToParent();
					positioner10344.onChildrenAdded();
				}

				{
					LinearLayout linearLayout10345 = LinearLayout.checkOut();
					linearLayout10345.setHgap((short) 3);
					linearLayout10345.setAlign(CompassAnchor.WEST);
					panel10327.addElement(linearLayout10345);
					linearLayout10345.onAddedToParent();
					linearLayout10345.onChildrenAdded();
				}

				{

					Icon icon10346 = new Icon();
					icon10346.onCheckOut();
					icon10346.setElementMap(elementMap92);

					icon10346.setStyle("iconShield");

					icon10346.setExpandable(false);
					icon10346.setNonBlocking(true);
					panel10327.addElement(icon10346);
					icon10346.onAddedToParent();
					icon10346.onChildrenAdded();
				}

				{

					SelectableLabel label410347 = new SelectableLabel();
					label410347.onCheckOut();
					label410347.setElementMap(elementMap92);
					label410347.setStyle("white16");

					label410347.setNonBlocking(true);

					label410347.setMultiline(false);
					label410347.setExpandable(false);
					panel10327.addElement(label410347);
					label410347.onAddedToParent();

					{
						Aligner aligner10348 = new Aligner();
						aligner10348.onCheckOut();
						aligner10348.setElementMap(elementMap92);
						aligner10348.setAlign(CompassAnchor.CENTER);
						label410347.addElement(aligner10348);
						aligner10348.onAddedToParent();
						aligner10348.onChildrenAdded();
					}

					{

						// Field resWindPercent supplies the resistance value.
						DataBinding dataBinding10349 = DataBinding.checkOut();
						dataBinding10349.setElementMap(elementMap92);

						dataBinding10349.setLocal(true);
						dataBinding10349.setName("monsterDetail");
						dataBinding10349.setAttribute("text");
						dataBinding10349.setField("resWindPercent");
						label410347.addElement(dataBinding10349);
						dataBinding10349.onAddedToParent();
						dataBinding10349.onChildrenAdded();
					}
					label410347.onChildrenAdded();
				}
				panel10327.onChildrenAdded();
			}
			panel10293.onChildrenAdded();
		}

		{

			// Icon for the wind row, style smallAirElement, with a popup naming the element.
			Icon icon10350 = new Icon();
			icon10350.onCheckOut();
			icon10350.setElementMap(elementMap92);

			icon10350.setNonBlocking(false);

			PopupDisplayAction popupDisplayAction10351 = new PopupDisplayAction();
			popupDisplayAction10351.setCallback("popup");
			icon10350.setOnPopupDisplay(popupDisplayAction10351);

			PopupHideAction popupHideAction10352 = new PopupHideAction();
			popupHideAction10352.setCallback("closePopup");
			icon10350.setOnPopupHide(popupHideAction10352);

			icon10350.setStyle("smallAirElement");
			panel10279.addElement(icon10350);
			icon10350.onAddedToParent();

			{

				Popup popup10363 = new Popup();
				popup10363.onCheckOut();
				popup10363.setElementMap(elementMap92);
				popup10363.setAlign(CompassAnchor.NORTH);

				popup10363.setHotSpotPosition(CompassAnchor.SOUTH);
				icon10350.addElement(popup10363);
				popup10363.onAddedToParent();

				{

					ContainerWidget panel10364 = ContainerWidget.checkOut();
					panel10364.setElementMap(elementMap92);

					panel10364.setPrefSize(new ExtendedDimension(10, 0));
					panel10364.setStyle("popup");
					popup10363.addElement(panel10364);
					panel10364.onAddedToParent();

					{
						LinearLayout linearLayout10365 = LinearLayout.checkOut();
						linearLayout10365.setAlign(CompassAnchor.WEST);
						panel10364.addElement(linearLayout10365);
						linearLayout10365.onAddedToParent();
						linearLayout10365.onChildrenAdded();
					}

					{

						BasicLabel label310366 = new BasicLabel();
						label310366.onCheckOut();
						label310366.setElementMap(elementMap92);

						label310366.setNonBlocking(true);
						label310366.setStyle("PopupInformation");

						label310366.setExpandable(false);

						// Key AIR gives the target "%AIR%", equal to the whole template, so the
						// popup shows only the AIR translation.
						String text10367 = "%AIR%";
						String key10368 = "AIR";
						text10367 = text10367.replace("%" + key10368 + "%", Translator.getInstance().getString(key10368));
						label310366.setText(text10367);

						panel10364.addElement(label310366);
						label310366.onAddedToParent();

						{
							Aligner aligner10369 = new Aligner();
							aligner10369.onCheckOut();
							aligner10369.setElementMap(elementMap92);
							aligner10369.setAlign(CompassAnchor.CENTER);
							label310366.addElement(aligner10369);
							aligner10369.onAddedToParent();
							aligner10369.onChildrenAdded();
						}

						{
							Appearance appearance10370 = label310366.getAppearance();
							appearance10370.setElementMap(elementMap92);
							((AlignableAppearance) appearance10370).setAlignment(CompassAnchor.EAST);
							label310366.addElement(appearance10370);
							appearance10370.onAddedToParent();
							appearance10370.onChildrenAdded();
						}
						label310366.onChildrenAdded();
					}
					panel10364.onChildrenAdded();
				}
				popup10363.onChildrenAdded();
			}

			{
				Positioner positioner10371 = new Positioner();
				positioner10371.onCheckOut();
				positioner10371.setElementMap(elementMap92);
				positioner10371.setAlign(Anchor.WEST);

				positioner10371.setSize(new ExtendedDimension((-2), (-2)));
				icon10350.addElement(positioner10371);
				positioner10371.onAddedToParent();
				positioner10371.onChildrenAdded();
			}
			icon10350.onChildrenAdded();
		}
		// The wind row closes after the sizer, the caracs panel and the icon, the same three
		// children as every row.
		panel10279.onChildrenAdded();
		return panel10279;
	}

	/**
	 * Builds the complete fire row with fields dmgFirePercent and resFirePercent, icon style
	 * smallFireElement and key FIRE; otherwise identical to the wind row.
	 */
	public UiElement addFireBlock(UiElement parent) {
		ElementMap elementMap93 = elementMaps.peek();


		// Row panel, 225 by 30, blocking and not expandable.
		ContainerWidget panel10372 = ContainerWidget.checkOut();
		panel10372.setElementMap(elementMap93);

		panel10372.setNonBlocking(false);
		panel10372.setExpandable(false);

		panel10372.setPrefSize(new ExtendedDimension(225, 30));
		parent.addElement(panel10372);
		panel10372.onAddedToParent();

		{
			ContentSizer contentSizer10385 = new ContentSizer();
			contentSizer10385.onCheckOut();
			panel10372.addElement(contentSizer10385);
			contentSizer10385.onAddedToParent();
			contentSizer10385.onChildrenAdded();
		}

		{

			ContainerWidget panel10386 = ContainerWidget.checkOut();
			panel10386.setElementMap(elementMap93);

			panel10386.setStyle("caracs");
			panel10372.addElement(panel10386);
			panel10386.onAddedToParent();

			{
				Appearance appearance10399 = panel10386.getAppearance();
				appearance10399.setElementMap(elementMap93);
				panel10386.addElement(appearance10399);
				appearance10399.onAddedToParent();

				{

					Padding padding10400 = Padding.checkOut();
					padding10400.setElementMap(elementMap93);

					padding10400.setInsets(new Insets(0, 12, 0, 0));
					appearance10399.addElement(padding10400);
					padding10400.onAddedToParent();
					padding10400.onChildrenAdded();
				}

				{
					PaddingElement paddingElement10401 = new PaddingElement();
					paddingElement10401.onCheckOut();
					paddingElement10401.setElementMap(elementMap93);

					paddingElement10401.setInsets(new Insets(0, 15, 0, 0));
					appearance10399.addElement(paddingElement10401);
					paddingElement10401.onAddedToParent();
					paddingElement10401.onChildrenAdded();
				}
				appearance10399.onChildrenAdded();
			}

			{
				Positioner positioner10402 = new Positioner();
				positioner10402.onCheckOut();
				positioner10402.setElementMap(elementMap93);

				positioner10402.setSize(new ExtendedDimension(100.0f, 100.0f));
				panel10386.addElement(positioner10402);
				positioner10402.onAddedToParent();
				positioner10402.onChildrenAdded();
			}

			{
				ContentSizer contentSizer10403 = new ContentSizer();
				contentSizer10403.onCheckOut();
				contentSizer10403.setAdaptToContentSize(true);
				panel10386.addElement(contentSizer10403);
				contentSizer10403.onAddedToParent();
				contentSizer10403.onChildrenAdded();
			}

			{

				// Damage cell of the fire row with the usual sword icon and damage.bonus popup.
				ContainerWidget panel10404 = ContainerWidget.checkOut();
				panel10404.setElementMap(elementMap93);

				panel10404.setExpandable(false);
				panel10404.setNonBlocking(false);

				PopupDisplayAction popupDisplayAction10405 = new PopupDisplayAction();
				popupDisplayAction10405.setCallback("popup");
				panel10404.setOnPopupDisplay(popupDisplayAction10405);

				PopupHideAction popupHideAction10406 = new PopupHideAction();
				popupHideAction10406.setCallback("closePopup");
				panel10404.setOnPopupHide(popupHideAction10406);
				panel10386.addElement(panel10404);
				panel10404.onAddedToParent();

				{

					Popup popup10407 = new Popup();
					popup10407.onCheckOut();
					popup10407.setElementMap(elementMap93);
					popup10407.setAlign(CompassAnchor.NORTH);

					popup10407.setHotSpotPosition(CompassAnchor.SOUTH);
					panel10404.addElement(popup10407);
					popup10407.onAddedToParent();

					{

						ContainerWidget panel10408 = ContainerWidget.checkOut();
						panel10408.setElementMap(elementMap93);

						panel10408.setPrefSize(new ExtendedDimension(10, 0));
						panel10408.setStyle("popup");
						popup10407.addElement(panel10408);
						panel10408.onAddedToParent();

						{
							LinearLayout linearLayout10409 = LinearLayout.checkOut();
							linearLayout10409.setAlign(CompassAnchor.WEST);
							panel10408.addElement(linearLayout10409);
							linearLayout10409.onAddedToParent();
							linearLayout10409.onChildrenAdded();
						}

						{

							BasicLabel label310410 = new BasicLabel();
							label310410.onCheckOut();
							label310410.setElementMap(elementMap93);

							label310410.setExpandable(false);

							// The whole-placeholder template gives exactly the damage.bonus
							// translation.
							String text10411 = "%damage.bonus%";
							String key10412 = "damage.bonus";
							text10411 = text10411.replace("%damage.bonus%", Translator.getInstance().getString(key10412));
							label310410.setText(text10411);

							label310410.setStyle("PopupInformation");
							panel10408.addElement(label310410);
							label310410.onAddedToParent();

							{
								Appearance appearance10413 = label310410.getAppearance();
								appearance10413.setElementMap(elementMap93);
								((AlignableAppearance) appearance10413).setAlignment(CompassAnchor.EAST);
								label310410.addElement(appearance10413);
								appearance10413.onAddedToParent();
								appearance10413.onChildrenAdded();
							}
							label310410.onChildrenAdded();
						}
						panel10408.onChildrenAdded();
					}
					popup10407.onChildrenAdded();
				}

				{
					Positioner positioner10414 = new Positioner();
					positioner10414.onCheckOut();
					positioner10414.setElementMap(elementMap93);
					positioner10414.setAlign(Anchor.WEST);

					positioner10414.setSize(new ExtendedDimension(50.0f, 100.0f));
					panel10404.addElement(positioner10414);
					positioner10414.onAddedToParent();
					positioner10414.onChildrenAdded();
				}

				{
					LinearLayout linearLayout10415 = LinearLayout.checkOut();
					linearLayout10415.setHgap((short) 3);
					linearLayout10415.setAlign(CompassAnchor.WEST);
					panel10404.addElement(linearLayout10415);
					linearLayout10415.onAddedToParent();
					linearLayout10415.onChildrenAdded();
				}

				{

					Icon icon10416 = new Icon();
					icon10416.onCheckOut();
					icon10416.setElementMap(elementMap93);

					icon10416.setStyle("smallSword2");

					icon10416.setExpandable(false);
					icon10416.setNonBlocking(true);
					panel10404.addElement(icon10416);
					icon10416.onAddedToParent();
					icon10416.onChildrenAdded();
				}

				{

					SelectableLabel label410417 = new SelectableLabel();
					label410417.onCheckOut();
					label410417.setElementMap(elementMap93);
					label410417.setStyle("white16");

					label410417.setNonBlocking(true);

					label410417.setMultiline(false);
					label410417.setExpandable(false);
					panel10404.addElement(label410417);
					label410417.onAddedToParent();

					{
						Aligner aligner10418 = new Aligner();
						aligner10418.onCheckOut();
						aligner10418.setElementMap(elementMap93);
						aligner10418.setAlign(CompassAnchor.CENTER);
						label410417.addElement(aligner10418);
						aligner10418.onAddedToParent();
						aligner10418.onChildrenAdded();
					}

					{

						// Field dmgFirePercent supplies the damage value.
						DataBinding dataBinding10419 = DataBinding.checkOut();
						dataBinding10419.setElementMap(elementMap93);

						dataBinding10419.setLocal(true);
						dataBinding10419.setName("monsterDetail");
						dataBinding10419.setAttribute("text");
						dataBinding10419.setField("dmgFirePercent");
						label410417.addElement(dataBinding10419);
						dataBinding10419.onAddedToParent();
						dataBinding10419.onChildrenAdded();
					}
					label410417.onChildrenAdded();
				}
				panel10404.onChildrenAdded();
			}

			{

				// Resistance cell of the fire row with the shield icon.
				ContainerWidget panel10420 = ContainerWidget.checkOut();
				panel10420.setElementMap(elementMap93);

				panel10420.setExpandable(false);
				panel10420.setNonBlocking(false);

				PopupDisplayAction popupDisplayAction10421 = new PopupDisplayAction();
				popupDisplayAction10421.setCallback("popup");
				panel10420.setOnPopupDisplay(popupDisplayAction10421);

				PopupHideAction popupHideAction10422 = new PopupHideAction();
				popupHideAction10422.setCallback("closePopup");
				panel10420.setOnPopupHide(popupHideAction10422);
				panel10386.addElement(panel10420);
				panel10420.onAddedToParent();

				{

					Popup popup10423 = new Popup();
					popup10423.onCheckOut();
					popup10423.setElementMap(elementMap93);
					popup10423.setAlign(CompassAnchor.NORTH);

					popup10423.setHotSpotPosition(CompassAnchor.SOUTH);
					panel10420.addElement(popup10423);
					popup10423.onAddedToParent();

					{

						ContainerWidget panel10424 = ContainerWidget.checkOut();
						panel10424.setElementMap(elementMap93);

						panel10424.setPrefSize(new ExtendedDimension(10, 0));
						panel10424.setStyle("popup");
						popup10423.addElement(panel10424);
						panel10424.onAddedToParent();

						{
							LinearLayout linearLayout10425 = LinearLayout.checkOut();
							linearLayout10425.setAlign(CompassAnchor.WEST);
							panel10424.addElement(linearLayout10425);
							linearLayout10425.onAddedToParent();
							linearLayout10425.onChildrenAdded();
						}

						{

							BasicLabel label310426 = new BasicLabel();
							label310426.onCheckOut();
							label310426.setElementMap(elementMap93);

							label310426.setExpandable(false);

							String text10427 = "%resist.bonus%";
							String key10428 = "resist.bonus";
							text10427 = text10427.replace("%resist.bonus%", Translator.getInstance().getString(key10428));
							label310426.setText(text10427);

							label310426.setStyle("PopupInformation");
							panel10424.addElement(label310426);
							label310426.onAddedToParent();

							{

								DataBinding dataBinding10429 = DataBinding.checkOut();
								dataBinding10429.setElementMap(elementMap93);

								dataBinding10429.setName("systemConfiguration");
								dataBinding10429.setAttribute("text");
								dataBinding10429.setField("new.hpLoss.formula");
								label310426.addElement(dataBinding10429);
								dataBinding10429.onAddedToParent();

								{
									// The two translated strings are looked up again here for this
									// cell; nothing is shared between rows.
									ConditionBlock condition10430 = new ConditionBlock();
									condition10430.onCheckOut();
									condition10430.setElementMap(elementMap93);
									String value10431 = "%damage.reduction%";
									String key10432 = "damage.reduction";
									value10431 = value10431.replace("%damage.reduction%", Translator.getInstance().getString(key10432));
									condition10430.setValue(value10431);

									String elseValue10433 = "%resist.bonus%";
									String key10434 = "resist.bonus";
									elseValue10433 = elseValue10433.replace("%resist.bonus%", Translator.getInstance().getString(key10434));
									condition10430.setElseValue(elseValue10433);
									dataBinding10429.addElement(condition10430);
									condition10430.onAddedToParent();

									{
										IsTrueCondition comparison10435 = new IsTrueCondition();
										comparison10435.onCheckOut();
										comparison10435.setElementMap(elementMap93);
										condition10430.addElement(comparison10435);
										comparison10435.onAddedToParent();
										comparison10435.onChildrenAdded();
									}
									condition10430.onChildrenAdded();
								}
								dataBinding10429.onChildrenAdded();
							}

							{
								Appearance appearance10436 = label310426.getAppearance();
								appearance10436.setElementMap(elementMap93);
								((AlignableAppearance) appearance10436).setAlignment(CompassAnchor.EAST);
								label310426.addElement(appearance10436);
								appearance10436.onAddedToParent();
								appearance10436.onChildrenAdded();
							}
							label310426.onChildrenAdded();
						}
						panel10424.onChildrenAdded();
					}
					popup10423.onChildrenAdded();
				}

				{
					Positioner positioner10437 = new Positioner();
					positioner10437.onCheckOut();
					positioner10437.setElementMap(elementMap93);
					positioner10437.setAlign(Anchor.EAST);

					positioner10437.setSize(new ExtendedDimension(50.0f, 100.0f));
					panel10420.addElement(positioner10437);
					positioner10437.onAddedToParent();
					positioner10437.onChildrenAdded();
				}

				{
					LinearLayout linearLayout10438 = LinearLayout.checkOut();
					linearLayout10438.setHgap((short) 3);
					linearLayout10438.setAlign(CompassAnchor.WEST);
					panel10420.addElement(linearLayout10438);
					linearLayout10438.onAddedToParent();
					linearLayout10438.onChildrenAdded();
				}

				{

					Icon icon10439 = new Icon();
					icon10439.onCheckOut();
					icon10439.setElementMap(elementMap93);

					icon10439.setStyle("iconShield");

					icon10439.setExpandable(false);
					icon10439.setNonBlocking(true);
					panel10420.addElement(icon10439);
					icon10439.onAddedToParent();
					icon10439.onChildrenAdded();
				}

				{

					SelectableLabel label410440 = new SelectableLabel();
					label410440.onCheckOut();
					label410440.setElementMap(elementMap93);
					label410440.setStyle("white16");

					label410440.setNonBlocking(true);

					label410440.setMultiline(false);
					label410440.setExpandable(false);
					panel10420.addElement(label410440);
					label410440.onAddedToParent();

					{
						Aligner aligner10441 = new Aligner();
						aligner10441.onCheckOut();
						aligner10441.setElementMap(elementMap93);
						aligner10441.setAlign(CompassAnchor.CENTER);
						label410440.addElement(aligner10441);
						aligner10441.onAddedToParent();
						aligner10441.onChildrenAdded();
					}

					{

						DataBinding dataBinding10442 = DataBinding.checkOut();
						dataBinding10442.setElementMap(elementMap93);

						dataBinding10442.setLocal(true);
						dataBinding10442.setName("monsterDetail");
						dataBinding10442.setAttribute("text");
						// Field resFirePercent supplies the resistance value.
						dataBinding10442.setField("resFirePercent");
						label410440.addElement(dataBinding10442);
						dataBinding10442.onAddedToParent();
						dataBinding10442.onChildrenAdded();
					}
					label410440.onChildrenAdded();
				}
				panel10420.onChildrenAdded();
			}
			panel10386.onChildrenAdded();
		}

		{

			// Fire icon, style smallFireElement, with the usual popup and positioner.
			Icon icon10443 = new Icon();
			icon10443.onCheckOut();
			icon10443.setElementMap(elementMap93);

			icon10443.setNonBlocking(false);

			PopupDisplayAction popupDisplayAction10444 = new PopupDisplayAction();
			popupDisplayAction10444.setCallback("popup");
			icon10443.setOnPopupDisplay(popupDisplayAction10444);

			PopupHideAction popupHideAction10445 = new PopupHideAction();
			popupHideAction10445.setCallback("closePopup");
			icon10443.setOnPopupHide(popupHideAction10445);

			icon10443.setStyle("smallFireElement");
			panel10372.addElement(icon10443);
			icon10443.onAddedToParent();

			{

				Popup popup10456 = new Popup();
				popup10456.onCheckOut();
				popup10456.setElementMap(elementMap93);
				popup10456.setAlign(CompassAnchor.NORTH);

				popup10456.setHotSpotPosition(CompassAnchor.SOUTH);
				icon10443.addElement(popup10456);
				popup10456.onAddedToParent();

				{

					ContainerWidget panel10457 = ContainerWidget.checkOut();
					panel10457.setElementMap(elementMap93);

					panel10457.setPrefSize(new ExtendedDimension(10, 0));
					panel10457.setStyle("popup");
					popup10456.addElement(panel10457);
					panel10457.onAddedToParent();

					{
						LinearLayout linearLayout10458 = LinearLayout.checkOut();
						linearLayout10458.setAlign(CompassAnchor.WEST);
						panel10457.addElement(linearLayout10458);
						linearLayout10458.onAddedToParent();
						linearLayout10458.onChildrenAdded();
					}

					{

						BasicLabel label310459 = new BasicLabel();
						label310459.onCheckOut();
						label310459.setElementMap(elementMap93);

						label310459.setNonBlocking(true);
						label310459.setStyle("PopupInformation");

						label310459.setExpandable(false);

						// Key FIRE gives the target "%FIRE%", the whole template.
						String text10460 = "%FIRE%";
						String key10461 = "FIRE";
						text10460 = text10460.replace("%" + key10461 + "%", Translator.getInstance().getString(key10461));
						label310459.setText(text10460);

						panel10457.addElement(label310459);
						label310459.onAddedToParent();

						{
							Aligner aligner10462 = new Aligner();
							aligner10462.onCheckOut();
							aligner10462.setElementMap(elementMap93);
							aligner10462.setAlign(CompassAnchor.CENTER);
							label310459.addElement(aligner10462);
							aligner10462.onAddedToParent();
							aligner10462.onChildrenAdded();
						}

						{
							Appearance appearance10463 = label310459.getAppearance();
							appearance10463.setElementMap(elementMap93);
							((AlignableAppearance) appearance10463).setAlignment(CompassAnchor.EAST);
							label310459.addElement(appearance10463);
							appearance10463.onAddedToParent();
							appearance10463.onChildrenAdded();
						}
						label310459.onChildrenAdded();
					}
					panel10457.onChildrenAdded();
				}
				popup10456.onChildrenAdded();
			}

			{
				Positioner positioner10464 = new Positioner();
				positioner10464.onCheckOut();
				positioner10464.setElementMap(elementMap93);
				positioner10464.setAlign(Anchor.WEST);

				positioner10464.setSize(new ExtendedDimension((-2), (-2)));
				icon10443.addElement(positioner10464);
				positioner10464.onAddedToParent();
				positioner10464.onChildrenAdded();
			}
			icon10443.onChildrenAdded();
		}
		// The fire row closes after its three children.
		panel10372.onChildrenAdded();
		return panel10372;
	}

	/**
	 * Row for the ap values. Its damage cell popup uses debuff.bonus instead of damage.bonus, its
	 * fields are buffApPercent and resApPercent, and its icon is styled smallApBuff with key
	 * APShort. Unlike the element rows, it ends with a visible binding on debuffApVisible attached
	 * to the row panel itself.
	 */
	public UiElement addBuffBlock(UiElement parent) {
		ElementMap elementMap94 = elementMaps.peek();


		// Row panel, 225 by 30, blocking and not expandable, like the element rows.
		ContainerWidget panel10465 = ContainerWidget.checkOut();
		panel10465.setElementMap(elementMap94);

		panel10465.setNonBlocking(false);
		panel10465.setExpandable(false);

		panel10465.setPrefSize(new ExtendedDimension(225, 30));
		parent.addElement(panel10465);
		panel10465.onAddedToParent();

		{
			ContentSizer contentSizer10478 = new ContentSizer();
			contentSizer10478.onCheckOut();
			panel10465.addElement(contentSizer10478);
			contentSizer10478.onAddedToParent();
			contentSizer10478.onChildrenAdded();
		}

		{

			ContainerWidget panel10479 = ContainerWidget.checkOut();
			panel10479.setElementMap(elementMap94);

			panel10479.setStyle("caracs");
			panel10465.addElement(panel10479);
			panel10479.onAddedToParent();

			{
				Appearance appearance10492 = panel10479.getAppearance();
				appearance10492.setElementMap(elementMap94);
				panel10479.addElement(appearance10492);
				appearance10492.onAddedToParent();

				{

					Padding padding10493 = Padding.checkOut();
					padding10493.setElementMap(elementMap94);

					padding10493.setInsets(new Insets(0, 12, 0, 0));
					appearance10492.addElement(padding10493);
					padding10493.onAddedToParent();
					padding10493.onChildrenAdded();
				}

				{
					PaddingElement paddingElement10494 = new PaddingElement();
					paddingElement10494.onCheckOut();
					paddingElement10494.setElementMap(elementMap94);

					paddingElement10494.setInsets(new Insets(0, 15, 0, 0));
					appearance10492.addElement(paddingElement10494);
					paddingElement10494.onAddedToParent();
					paddingElement10494.onChildrenAdded();
				}
				appearance10492.onChildrenAdded();
			}

			{
				Positioner positioner10495 = new Positioner();
				positioner10495.onCheckOut();
				positioner10495.setElementMap(elementMap94);

				positioner10495.setSize(new ExtendedDimension(100.0f, 100.0f));
				panel10479.addElement(positioner10495);
				positioner10495.onAddedToParent();
				positioner10495.onChildrenAdded();
			}

			{
				ContentSizer contentSizer10496 = new ContentSizer();
				contentSizer10496.onCheckOut();
				contentSizer10496.setAdaptToContentSize(true);
				panel10479.addElement(contentSizer10496);
				contentSizer10496.onAddedToParent();
				contentSizer10496.onChildrenAdded();
			}

			{

				// Damage cell of the ap row.
				ContainerWidget panel10497 = ContainerWidget.checkOut();
				panel10497.setElementMap(elementMap94);

				panel10497.setExpandable(false);
				panel10497.setNonBlocking(false);

				PopupDisplayAction popupDisplayAction10498 = new PopupDisplayAction();
				popupDisplayAction10498.setCallback("popup");
				panel10497.setOnPopupDisplay(popupDisplayAction10498);

				PopupHideAction popupHideAction10499 = new PopupHideAction();
				popupHideAction10499.setCallback("closePopup");
				panel10497.setOnPopupHide(popupHideAction10499);
				panel10479.addElement(panel10497);
				panel10497.onAddedToParent();

				{

					Popup popup10500 = new Popup();
					popup10500.onCheckOut();
					popup10500.setElementMap(elementMap94);
					popup10500.setAlign(CompassAnchor.NORTH);

					popup10500.setHotSpotPosition(CompassAnchor.SOUTH);
					panel10497.addElement(popup10500);
					popup10500.onAddedToParent();

					{

						ContainerWidget panel10501 = ContainerWidget.checkOut();
						panel10501.setElementMap(elementMap94);

						panel10501.setPrefSize(new ExtendedDimension(10, 0));
						panel10501.setStyle("popup");
						popup10500.addElement(panel10501);
						panel10501.onAddedToParent();

						{
							LinearLayout linearLayout10502 = LinearLayout.checkOut();
							linearLayout10502.setAlign(CompassAnchor.WEST);
							panel10501.addElement(linearLayout10502);
							linearLayout10502.onAddedToParent();
							linearLayout10502.onChildrenAdded();
						}

						{

							// This popup label sets its style before its text, the reverse of the
							// element rows; both setters still run before addElement.
							BasicLabel label310503 = new BasicLabel();
							label310503.onCheckOut();
							label310503.setElementMap(elementMap94);

							label310503.setExpandable(false);
							label310503.setStyle("PopupInformation");

							// The whole-placeholder template gives exactly the debuff.bonus
							// translation.
							String text10504 = "%debuff.bonus%";
							String key10505 = "debuff.bonus";
							text10504 = text10504.replace("%debuff.bonus%", Translator.getInstance().getString(key10505));
							label310503.setText(text10504);

							panel10501.addElement(label310503);
							label310503.onAddedToParent();

							{
								Appearance appearance10506 = label310503.getAppearance();
								appearance10506.setElementMap(elementMap94);
								((AlignableAppearance) appearance10506).setAlignment(CompassAnchor.EAST);
								label310503.addElement(appearance10506);
								appearance10506.onAddedToParent();
								appearance10506.onChildrenAdded();
							}
							label310503.onChildrenAdded();
						}
						panel10501.onChildrenAdded();
					}
					popup10500.onChildrenAdded();
				}

				{
					Positioner positioner10507 = new Positioner();
					positioner10507.onCheckOut();
					positioner10507.setElementMap(elementMap94);
					positioner10507.setAlign(Anchor.WEST);

					positioner10507.setSize(new ExtendedDimension(50.0f, 100.0f));
					panel10497.addElement(positioner10507);
					positioner10507.onAddedToParent();
					positioner10507.onChildrenAdded();
				}

				{
					LinearLayout linearLayout10508 = LinearLayout.checkOut();
					linearLayout10508.setHgap((short) 3);
					linearLayout10508.setAlign(CompassAnchor.WEST);
					panel10497.addElement(linearLayout10508);
					linearLayout10508.onAddedToParent();
					linearLayout10508.onChildrenAdded();
				}

				{

					Icon icon10509 = new Icon();
					icon10509.onCheckOut();
					icon10509.setElementMap(elementMap94);

					icon10509.setStyle("smallSword2");

					icon10509.setExpandable(false);
					icon10509.setNonBlocking(true);
					panel10497.addElement(icon10509);
					icon10509.onAddedToParent();
					icon10509.onChildrenAdded();
				}

				{

					SelectableLabel label410510 = new SelectableLabel();
					label410510.onCheckOut();
					label410510.setElementMap(elementMap94);
					label410510.setStyle("white16");

					label410510.setNonBlocking(true);

					label410510.setMultiline(false);
					label410510.setExpandable(false);
					panel10497.addElement(label410510);
					label410510.onAddedToParent();

					{
						Aligner aligner10511 = new Aligner();
						aligner10511.onCheckOut();
						aligner10511.setElementMap(elementMap94);
						aligner10511.setAlign(CompassAnchor.CENTER);
						label410510.addElement(aligner10511);
						aligner10511.onAddedToParent();
						aligner10511.onChildrenAdded();
					}

					{

						// Field buffApPercent supplies this cell's value.
						DataBinding dataBinding10512 = DataBinding.checkOut();
						dataBinding10512.setElementMap(elementMap94);

						dataBinding10512.setLocal(true);
						dataBinding10512.setName("monsterDetail");
						dataBinding10512.setAttribute("text");
						dataBinding10512.setField("buffApPercent");
						label410510.addElement(dataBinding10512);
						dataBinding10512.onAddedToParent();
						dataBinding10512.onChildrenAdded();
					}
					label410510.onChildrenAdded();
				}
				panel10497.onChildrenAdded();
			}

			{

				// Resistance cell of the ap row, with the same systemConfiguration-driven popup
				// text as the element rows.
				ContainerWidget panel10513 = ContainerWidget.checkOut();
				panel10513.setElementMap(elementMap94);

				panel10513.setExpandable(false);
				panel10513.setNonBlocking(false);

				PopupDisplayAction popupDisplayAction10514 = new PopupDisplayAction();
				popupDisplayAction10514.setCallback("popup");
				panel10513.setOnPopupDisplay(popupDisplayAction10514);

				PopupHideAction popupHideAction10515 = new PopupHideAction();
				popupHideAction10515.setCallback("closePopup");
				panel10513.setOnPopupHide(popupHideAction10515);
				panel10479.addElement(panel10513);
				panel10513.onAddedToParent();

				{

					Popup popup10516 = new Popup();
					popup10516.onCheckOut();
					popup10516.setElementMap(elementMap94);
					popup10516.setAlign(CompassAnchor.NORTH);

					popup10516.setHotSpotPosition(CompassAnchor.SOUTH);
					panel10513.addElement(popup10516);
					popup10516.onAddedToParent();

					{

						ContainerWidget panel10517 = ContainerWidget.checkOut();
						panel10517.setElementMap(elementMap94);

						panel10517.setPrefSize(new ExtendedDimension(10, 0));
						panel10517.setStyle("popup");
						popup10516.addElement(panel10517);
						panel10517.onAddedToParent();

						{
							LinearLayout linearLayout10518 = LinearLayout.checkOut();
							linearLayout10518.setAlign(CompassAnchor.WEST);
							panel10517.addElement(linearLayout10518);
							linearLayout10518.onAddedToParent();
							linearLayout10518.onChildrenAdded();
						}

						{

							BasicLabel label310519 = new BasicLabel();
							label310519.onCheckOut();
							label310519.setElementMap(elementMap94);

							label310519.setExpandable(false);

							String text10520 = "%resist.bonus%";
							String key10521 = "resist.bonus";
							text10520 = text10520.replace("%resist.bonus%", Translator.getInstance().getString(key10521));
							label310519.setText(text10520);

							label310519.setStyle("PopupInformation");
							panel10517.addElement(label310519);
							label310519.onAddedToParent();

							{

								// Binding on systemConfiguration field new.hpLoss.formula, as in
								// every resistance popup.
								DataBinding dataBinding10522 = DataBinding.checkOut();
								dataBinding10522.setElementMap(elementMap94);

								dataBinding10522.setName("systemConfiguration");
								dataBinding10522.setAttribute("text");
								dataBinding10522.setField("new.hpLoss.formula");
								label310519.addElement(dataBinding10522);
								dataBinding10522.onAddedToParent();

								{
									ConditionBlock condition10523 = new ConditionBlock();
									condition10523.onCheckOut();
									condition10523.setElementMap(elementMap94);
									String value10524 = "%damage.reduction%";
									String key10525 = "damage.reduction";
									value10524 = value10524.replace("%damage.reduction%", Translator.getInstance().getString(key10525));
									condition10523.setValue(value10524);

									String elseValue10526 = "%resist.bonus%";
									String key10527 = "resist.bonus";
									elseValue10526 = elseValue10526.replace("%resist.bonus%", Translator.getInstance().getString(key10527));
									condition10523.setElseValue(elseValue10526);
									dataBinding10522.addElement(condition10523);
									condition10523.onAddedToParent();

									{
										IsTrueCondition comparison10528 = new IsTrueCondition();
										comparison10528.onCheckOut();
										comparison10528.setElementMap(elementMap94);
										condition10523.addElement(comparison10528);
										comparison10528.onAddedToParent();
										comparison10528.onChildrenAdded();
									}
									condition10523.onChildrenAdded();
								}
								dataBinding10522.onChildrenAdded();
							}

							{
								Appearance appearance10529 = label310519.getAppearance();
								appearance10529.setElementMap(elementMap94);
								((AlignableAppearance) appearance10529).setAlignment(CompassAnchor.EAST);
								label310519.addElement(appearance10529);
								appearance10529.onAddedToParent();
								appearance10529.onChildrenAdded();
							}
							label310519.onChildrenAdded();
						}
						panel10517.onChildrenAdded();
					}
					popup10516.onChildrenAdded();
				}

				{
					Positioner positioner10530 = new Positioner();
					positioner10530.onCheckOut();
					positioner10530.setElementMap(elementMap94);
					positioner10530.setAlign(Anchor.EAST);

					positioner10530.setSize(new ExtendedDimension(50.0f, 100.0f));
					panel10513.addElement(positioner10530);
					positioner10530.onAddedToParent();
					positioner10530.onChildrenAdded();
				}

				{
					LinearLayout linearLayout10531 = LinearLayout.checkOut();
					linearLayout10531.setHgap((short) 3);
					linearLayout10531.setAlign(CompassAnchor.WEST);
					panel10513.addElement(linearLayout10531);
					linearLayout10531.onAddedToParent();
					linearLayout10531.onChildrenAdded();
				}

				{

					Icon icon10532 = new Icon();
					icon10532.onCheckOut();
					icon10532.setElementMap(elementMap94);

					icon10532.setStyle("iconShield");

					icon10532.setExpandable(false);
					icon10532.setNonBlocking(true);
					panel10513.addElement(icon10532);
					icon10532.onAddedToParent();
					icon10532.onChildrenAdded();
				}

				{

					SelectableLabel label410533 = new SelectableLabel();
					label410533.onCheckOut();
					label410533.setElementMap(elementMap94);
					label410533.setStyle("white16");

					label410533.setNonBlocking(true);

					label410533.setMultiline(false);
					label410533.setExpandable(false);
					panel10513.addElement(label410533);
					label410533.onAddedToParent();

					{
						Aligner aligner10534 = new Aligner();
						aligner10534.onCheckOut();
						aligner10534.setElementMap(elementMap94);
						aligner10534.setAlign(CompassAnchor.CENTER);
						label410533.addElement(aligner10534);
						aligner10534.onAddedToParent();
						aligner10534.onChildrenAdded();
					}

					{

						// Field resApPercent supplies the resistance value.
						DataBinding dataBinding10535 = DataBinding.checkOut();
						dataBinding10535.setElementMap(elementMap94);

						dataBinding10535.setLocal(true);
						dataBinding10535.setName("monsterDetail");
						dataBinding10535.setAttribute("text");
						dataBinding10535.setField("resApPercent");
						label410533.addElement(dataBinding10535);
						dataBinding10535.onAddedToParent();
						dataBinding10535.onChildrenAdded();
					}
					label410533.onChildrenAdded();
				}
				panel10513.onChildrenAdded();
			}
			panel10479.onChildrenAdded();
		}

		{

			// Icon styled smallApBuff, with a popup naming the value type.
			Icon icon10536 = new Icon();
			icon10536.onCheckOut();
			icon10536.setElementMap(elementMap94);

			icon10536.setNonBlocking(false);

			PopupDisplayAction popupDisplayAction10537 = new PopupDisplayAction();
			popupDisplayAction10537.setCallback("popup");
			icon10536.setOnPopupDisplay(popupDisplayAction10537);

			PopupHideAction popupHideAction10538 = new PopupHideAction();
			popupHideAction10538.setCallback("closePopup");
			icon10536.setOnPopupHide(popupHideAction10538);

			icon10536.setStyle("smallApBuff");
			panel10465.addElement(icon10536);
			icon10536.onAddedToParent();

			{

				Popup popup10549 = new Popup();
				popup10549.onCheckOut();
				popup10549.setElementMap(elementMap94);
				popup10549.setAlign(CompassAnchor.NORTH);

				popup10549.setHotSpotPosition(CompassAnchor.SOUTH);
				icon10536.addElement(popup10549);
				popup10549.onAddedToParent();

				{

					ContainerWidget panel10550 = ContainerWidget.checkOut();
					panel10550.setElementMap(elementMap94);

					panel10550.setPrefSize(new ExtendedDimension(10, 0));
					panel10550.setStyle("popup");
					popup10549.addElement(panel10550);
					panel10550.onAddedToParent();

					{
						LinearLayout linearLayout10551 = LinearLayout.checkOut();
						linearLayout10551.setAlign(CompassAnchor.WEST);
						panel10550.addElement(linearLayout10551);
						linearLayout10551.onAddedToParent();
						linearLayout10551.onChildrenAdded();
					}

					{

						BasicLabel label310552 = new BasicLabel();
						label310552.onCheckOut();
						label310552.setElementMap(elementMap94);

						label310552.setNonBlocking(true);
						label310552.setStyle("PopupInformation");

						label310552.setExpandable(false);

						// Key APShort gives the target "%APShort%", the whole template, so the
						// popup shows only that translation.
						String text10553 = "%APShort%";
						String key10554 = "APShort";
						text10553 = text10553.replace("%" + key10554 + "%", Translator.getInstance().getString(key10554));
						label310552.setText(text10553);

						panel10550.addElement(label310552);
						label310552.onAddedToParent();

						{
							Aligner aligner10555 = new Aligner();
							aligner10555.onCheckOut();
							aligner10555.setElementMap(elementMap94);
							aligner10555.setAlign(CompassAnchor.CENTER);
							label310552.addElement(aligner10555);
							aligner10555.onAddedToParent();
							aligner10555.onChildrenAdded();
						}

						{
							Appearance appearance10556 = label310552.getAppearance();
							appearance10556.setElementMap(elementMap94);
							((AlignableAppearance) appearance10556).setAlignment(CompassAnchor.EAST);
							label310552.addElement(appearance10556);
							appearance10556.onAddedToParent();
							appearance10556.onChildrenAdded();
						}
						label310552.onChildrenAdded();
					}
					panel10550.onChildrenAdded();
				}
				popup10549.onChildrenAdded();
			}

			{
				Positioner positioner10557 = new Positioner();
				positioner10557.onCheckOut();
				positioner10557.setElementMap(elementMap94);
				positioner10557.setAlign(Anchor.WEST);

				positioner10557.setSize(new ExtendedDimension((-2), (-2)));
				icon10536.addElement(positioner10557);
				positioner10557.onAddedToParent();
				positioner10557.onChildrenAdded();
			}
			icon10536.onChildrenAdded();
		}

		{
			// Visibility of the whole row follows monsterDetail field debuffApVisible. This
			// binding is the row's last child, added after the icon.
			DataBinding dataBinding10558 = DataBinding.checkOut();
			dataBinding10558.setElementMap(elementMap94);

			dataBinding10558.setLocal(true);
			dataBinding10558.setName("monsterDetail");
			dataBinding10558.setAttribute("visible");
			dataBinding10558.setField("debuffApVisible");
			panel10465.addElement(dataBinding10558);
			dataBinding10558.onAddedToParent();
			dataBinding10558.onChildrenAdded();
		}
		// The row's hook fires after the visibility binding has been attached.
		panel10465.onChildrenAdded();
		return panel10465;
	}

	/**
	 * Same as addBuffBlock, with buffMpPercent, resMpPercent, smallMpBuff, MPShort and the
	 * visibility field debuffMpVisible. It is the last of the six rows.
	 */
	public UiElement addMpDebuffBlock(UiElement parent) {
		ElementMap elementMap95 = elementMaps.peek();


		// Row panel for the mp values, 225 by 30.
		ContainerWidget panel10559 = ContainerWidget.checkOut();
		panel10559.setElementMap(elementMap95);

		panel10559.setNonBlocking(false);
		panel10559.setExpandable(false);

		panel10559.setPrefSize(new ExtendedDimension(225, 30));
		parent.addElement(panel10559);
		panel10559.onAddedToParent();

		{
			ContentSizer contentSizer10572 = new ContentSizer();
			contentSizer10572.onCheckOut();
			panel10559.addElement(contentSizer10572);
			contentSizer10572.onAddedToParent();
			contentSizer10572.onChildrenAdded();
		}

		{

			ContainerWidget panel10573 = ContainerWidget.checkOut();
			panel10573.setElementMap(elementMap95);

			panel10573.setStyle("caracs");
			panel10559.addElement(panel10573);
			panel10573.onAddedToParent();

			{
				Appearance appearance10586 = panel10573.getAppearance();
				appearance10586.setElementMap(elementMap95);
				panel10573.addElement(appearance10586);
				appearance10586.onAddedToParent();

				{

					Padding padding10587 = Padding.checkOut();
					padding10587.setElementMap(elementMap95);

					padding10587.setInsets(new Insets(0, 12, 0, 0));
					appearance10586.addElement(padding10587);
					padding10587.onAddedToParent();
					padding10587.onChildrenAdded();
				}

				{
					PaddingElement paddingElement10588 = new PaddingElement();
					paddingElement10588.onCheckOut();
					paddingElement10588.setElementMap(elementMap95);

					paddingElement10588.setInsets(new Insets(0, 15, 0, 0));
					appearance10586.addElement(paddingElement10588);
					paddingElement10588.onAddedToParent();
					paddingElement10588.onChildrenAdded();
				}
				appearance10586.onChildrenAdded();
			}

			{
				Positioner positioner10589 = new Positioner();
				positioner10589.onCheckOut();
				positioner10589.setElementMap(elementMap95);

				positioner10589.setSize(new ExtendedDimension(100.0f, 100.0f));
				panel10573.addElement(positioner10589);
				positioner10589.onAddedToParent();
				positioner10589.onChildrenAdded();
			}

			{
				ContentSizer contentSizer10590 = new ContentSizer();
				contentSizer10590.onCheckOut();
				contentSizer10590.setAdaptToContentSize(true);
				panel10573.addElement(contentSizer10590);
				contentSizer10590.onAddedToParent();
				contentSizer10590.onChildrenAdded();
			}

			{

				// Damage cell of the mp row, with a debuff.bonus popup.
				ContainerWidget panel10591 = ContainerWidget.checkOut();
				panel10591.setElementMap(elementMap95);

				panel10591.setExpandable(false);
				panel10591.setNonBlocking(false);

				PopupDisplayAction popupDisplayAction10592 = new PopupDisplayAction();
				popupDisplayAction10592.setCallback("popup");
				panel10591.setOnPopupDisplay(popupDisplayAction10592);

				PopupHideAction popupHideAction10593 = new PopupHideAction();
				popupHideAction10593.setCallback("closePopup");
				panel10591.setOnPopupHide(popupHideAction10593);
				panel10573.addElement(panel10591);
				panel10591.onAddedToParent();

				{

					Popup popup10594 = new Popup();
					popup10594.onCheckOut();
					popup10594.setElementMap(elementMap95);
					popup10594.setAlign(CompassAnchor.NORTH);

					popup10594.setHotSpotPosition(CompassAnchor.SOUTH);
					panel10591.addElement(popup10594);
					popup10594.onAddedToParent();

					{

						ContainerWidget panel10595 = ContainerWidget.checkOut();
						panel10595.setElementMap(elementMap95);

						panel10595.setPrefSize(new ExtendedDimension(10, 0));
						panel10595.setStyle("popup");
						popup10594.addElement(panel10595);
						panel10595.onAddedToParent();

						{
							LinearLayout linearLayout10596 = LinearLayout.checkOut();
							linearLayout10596.setAlign(CompassAnchor.WEST);
							panel10595.addElement(linearLayout10596);
							linearLayout10596.onAddedToParent();
							linearLayout10596.onChildrenAdded();
						}

						{

							BasicLabel label310597 = new BasicLabel();
							label310597.onCheckOut();
							label310597.setElementMap(elementMap95);

							label310597.setExpandable(false);
							label310597.setStyle("PopupInformation");

							// The whole-placeholder template gives exactly the debuff.bonus
							// translation.
							String text10598 = "%debuff.bonus%";
							String key10599 = "debuff.bonus";
							text10598 = text10598.replace("%debuff.bonus%", Translator.getInstance().getString(key10599));
							label310597.setText(text10598);

							panel10595.addElement(label310597);
							label310597.onAddedToParent();

							{
								Appearance appearance10600 = label310597.getAppearance();
								appearance10600.setElementMap(elementMap95);
								((AlignableAppearance) appearance10600).setAlignment(CompassAnchor.EAST);
								label310597.addElement(appearance10600);
								appearance10600.onAddedToParent();
								appearance10600.onChildrenAdded();
							}
							label310597.onChildrenAdded();
						}
						panel10595.onChildrenAdded();
					}
					popup10594.onChildrenAdded();
				}

				{
					Positioner positioner10601 = new Positioner();
					positioner10601.onCheckOut();
					positioner10601.setElementMap(elementMap95);
					positioner10601.setAlign(Anchor.WEST);

					positioner10601.setSize(new ExtendedDimension(50.0f, 100.0f));
					panel10591.addElement(positioner10601);
					positioner10601.onAddedToParent();
					positioner10601.onChildrenAdded();
				}

				{
					LinearLayout linearLayout10602 = LinearLayout.checkOut();
					linearLayout10602.setHgap((short) 3);
					linearLayout10602.setAlign(CompassAnchor.WEST);
					panel10591.addElement(linearLayout10602);
					linearLayout10602.onAddedToParent();
					linearLayout10602.onChildrenAdded();
				}

				{

					Icon icon10603 = new Icon();
					icon10603.onCheckOut();
					icon10603.setElementMap(elementMap95);

					icon10603.setStyle("smallSword2");

					icon10603.setExpandable(false);
					icon10603.setNonBlocking(true);
					panel10591.addElement(icon10603);
					icon10603.onAddedToParent();
					icon10603.onChildrenAdded();
				}

				{

					SelectableLabel label410604 = new SelectableLabel();
					label410604.onCheckOut();
					label410604.setElementMap(elementMap95);
					label410604.setStyle("white16");

					label410604.setNonBlocking(true);

					label410604.setMultiline(false);
					label410604.setExpandable(false);
					panel10591.addElement(label410604);
					label410604.onAddedToParent();

					{
						Aligner aligner10605 = new Aligner();
						aligner10605.onCheckOut();
						aligner10605.setElementMap(elementMap95);
						aligner10605.setAlign(CompassAnchor.CENTER);
						label410604.addElement(aligner10605);
						aligner10605.onAddedToParent();
						aligner10605.onChildrenAdded();
					}

					{

						// Field buffMpPercent supplies this cell's value.
						DataBinding dataBinding10606 = DataBinding.checkOut();
						dataBinding10606.setElementMap(elementMap95);

						dataBinding10606.setLocal(true);
						dataBinding10606.setName("monsterDetail");
						dataBinding10606.setAttribute("text");
						dataBinding10606.setField("buffMpPercent");
						label410604.addElement(dataBinding10606);
						dataBinding10606.onAddedToParent();
						dataBinding10606.onChildrenAdded();
					}
					label410604.onChildrenAdded();
				}
				panel10591.onChildrenAdded();
			}

			{

				// Resistance cell of the mp row.
				ContainerWidget panel10607 = ContainerWidget.checkOut();
				panel10607.setElementMap(elementMap95);

				panel10607.setExpandable(false);
				panel10607.setNonBlocking(false);

				PopupDisplayAction popupDisplayAction10608 = new PopupDisplayAction();
				popupDisplayAction10608.setCallback("popup");
				panel10607.setOnPopupDisplay(popupDisplayAction10608);

				PopupHideAction popupHideAction10609 = new PopupHideAction();
				popupHideAction10609.setCallback("closePopup");
				panel10607.setOnPopupHide(popupHideAction10609);
				panel10573.addElement(panel10607);
				panel10607.onAddedToParent();

				{

					Popup popup10610 = new Popup();
					popup10610.onCheckOut();
					popup10610.setElementMap(elementMap95);
					popup10610.setAlign(CompassAnchor.NORTH);

					popup10610.setHotSpotPosition(CompassAnchor.SOUTH);
					panel10607.addElement(popup10610);
					popup10610.onAddedToParent();

					{

						ContainerWidget panel10611 = ContainerWidget.checkOut();
						panel10611.setElementMap(elementMap95);

						panel10611.setPrefSize(new ExtendedDimension(10, 0));
						panel10611.setStyle("popup");
						popup10610.addElement(panel10611);
						panel10611.onAddedToParent();

						{
							LinearLayout linearLayout10612 = LinearLayout.checkOut();
							linearLayout10612.setAlign(CompassAnchor.WEST);
							panel10611.addElement(linearLayout10612);
							linearLayout10612.onAddedToParent();
							linearLayout10612.onChildrenAdded();
						}

						{

							BasicLabel label310613 = new BasicLabel();
							label310613.onCheckOut();
							label310613.setElementMap(elementMap95);

							label310613.setExpandable(false);

							String text10614 = "%resist.bonus%";
							String key10615 = "resist.bonus";
							text10614 = text10614.replace("%resist.bonus%", Translator.getInstance().getString(key10615));
							label310613.setText(text10614);

							label310613.setStyle("PopupInformation");
							panel10611.addElement(label310613);
							label310613.onAddedToParent();

							{

								// Binding on systemConfiguration field new.hpLoss.formula, feeding
								// the condition below.
								DataBinding dataBinding10616 = DataBinding.checkOut();
								dataBinding10616.setElementMap(elementMap95);

								dataBinding10616.setName("systemConfiguration");
								dataBinding10616.setAttribute("text");
								dataBinding10616.setField("new.hpLoss.formula");
								label310613.addElement(dataBinding10616);
								dataBinding10616.onAddedToParent();

								{
									ConditionBlock condition10617 = new ConditionBlock();
									condition10617.onCheckOut();
									condition10617.setElementMap(elementMap95);
									String value10618 = "%damage.reduction%";
									String key10619 = "damage.reduction";
									value10618 = value10618.replace("%damage.reduction%", Translator.getInstance().getString(key10619));
									condition10617.setValue(value10618);

									String elseValue10620 = "%resist.bonus%";
									String key10621 = "resist.bonus";
									elseValue10620 = elseValue10620.replace("%resist.bonus%", Translator.getInstance().getString(key10621));
									condition10617.setElseValue(elseValue10620);
									dataBinding10616.addElement(condition10617);
									condition10617.onAddedToParent();

									{
										IsTrueCondition comparison10622 = new IsTrueCondition();
										comparison10622.onCheckOut();
										comparison10622.setElementMap(elementMap95);
										condition10617.addElement(comparison10622);
										comparison10622.onAddedToParent();
										comparison10622.onChildrenAdded();
									}
									condition10617.onChildrenAdded();
								}
								dataBinding10616.onChildrenAdded();
							}

							{
								Appearance appearance10623 = label310613.getAppearance();
								appearance10623.setElementMap(elementMap95);
								((AlignableAppearance) appearance10623).setAlignment(CompassAnchor.EAST);
								label310613.addElement(appearance10623);
								appearance10623.onAddedToParent();
								appearance10623.onChildrenAdded();
							}
							label310613.onChildrenAdded();
						}
						panel10611.onChildrenAdded();
					}
					popup10610.onChildrenAdded();
				}

				{
					Positioner positioner10624 = new Positioner();
					positioner10624.onCheckOut();
					positioner10624.setElementMap(elementMap95);
					positioner10624.setAlign(Anchor.EAST);

					positioner10624.setSize(new ExtendedDimension(50.0f, 100.0f));
					panel10607.addElement(positioner10624);
					positioner10624.onAddedToParent();
					positioner10624.onChildrenAdded();
				}

				{
					LinearLayout linearLayout10625 = LinearLayout.checkOut();
					linearLayout10625.setHgap((short) 3);
					linearLayout10625.setAlign(CompassAnchor.WEST);
					panel10607.addElement(linearLayout10625);
					linearLayout10625.onAddedToParent();
					linearLayout10625.onChildrenAdded();
				}

				{

					Icon icon10626 = new Icon();
					icon10626.onCheckOut();
					icon10626.setElementMap(elementMap95);

					icon10626.setStyle("iconShield");

					icon10626.setExpandable(false);
					icon10626.setNonBlocking(true);
					panel10607.addElement(icon10626);
					icon10626.onAddedToParent();
					icon10626.onChildrenAdded();
				}

				{

					SelectableLabel label410627 = new SelectableLabel();
					label410627.onCheckOut();
					label410627.setElementMap(elementMap95);
					label410627.setStyle("white16");

					label410627.setNonBlocking(true);

					label410627.setMultiline(false);
					label410627.setExpandable(false);
					panel10607.addElement(label410627);
					label410627.onAddedToParent();

					{
						Aligner aligner10628 = new Aligner();
						aligner10628.onCheckOut();
						aligner10628.setElementMap(elementMap95);
						aligner10628.setAlign(CompassAnchor.CENTER);
						label410627.addElement(aligner10628);
						aligner10628.onAddedToParent();
						aligner10628.onChildrenAdded();
					}

					{

						// Field resMpPercent supplies the resistance value.
						DataBinding dataBinding10629 = DataBinding.checkOut();
						dataBinding10629.setElementMap(elementMap95);

						dataBinding10629.setLocal(true);
						dataBinding10629.setName("monsterDetail");
						dataBinding10629.setAttribute("text");
						dataBinding10629.setField("resMpPercent");
						label410627.addElement(dataBinding10629);
						dataBinding10629.onAddedToParent();
						dataBinding10629.onChildrenAdded();
					}
					label410627.onChildrenAdded();
				}
				panel10607.onChildrenAdded();
			}
			panel10573.onChildrenAdded();
		}

		{

			// Icon styled smallMpBuff, with its own popup.
			Icon icon10630 = new Icon();
			icon10630.onCheckOut();
			icon10630.setElementMap(elementMap95);

			icon10630.setNonBlocking(false);

			PopupDisplayAction popupDisplayAction10631 = new PopupDisplayAction();
			popupDisplayAction10631.setCallback("popup");
			icon10630.setOnPopupDisplay(popupDisplayAction10631);

			PopupHideAction popupHideAction10632 = new PopupHideAction();
			popupHideAction10632.setCallback("closePopup");
			icon10630.setOnPopupHide(popupHideAction10632);

			icon10630.setStyle("smallMpBuff");
			panel10559.addElement(icon10630);
			icon10630.onAddedToParent();

			{

				Popup popup10643 = new Popup();
				popup10643.onCheckOut();
				popup10643.setElementMap(elementMap95);
				popup10643.setAlign(CompassAnchor.NORTH);

				popup10643.setHotSpotPosition(CompassAnchor.SOUTH);
				icon10630.addElement(popup10643);
				popup10643.onAddedToParent();

				{

					ContainerWidget panel10644 = ContainerWidget.checkOut();
					panel10644.setElementMap(elementMap95);

					panel10644.setPrefSize(new ExtendedDimension(10, 0));
					panel10644.setStyle("popup");
					popup10643.addElement(panel10644);
					panel10644.onAddedToParent();

					{
						LinearLayout linearLayout10645 = LinearLayout.checkOut();
						linearLayout10645.setAlign(CompassAnchor.WEST);
						panel10644.addElement(linearLayout10645);
						linearLayout10645.onAddedToParent();
						linearLayout10645.onChildrenAdded();
					}

					{

						BasicLabel label310646 = new BasicLabel();
						label310646.onCheckOut();
						label310646.setElementMap(elementMap95);

						label310646.setNonBlocking(true);
						label310646.setStyle("PopupInformation");

						label310646.setExpandable(false);

						// Key MPShort gives the target "%MPShort%", the whole template.
						String text10647 = "%MPShort%";
						String key10648 = "MPShort";
						text10647 = text10647.replace("%" + key10648 + "%", Translator.getInstance().getString(key10648));
						label310646.setText(text10647);

						panel10644.addElement(label310646);
						label310646.onAddedToParent();

						{
							Aligner aligner10649 = new Aligner();
							aligner10649.onCheckOut();
							aligner10649.setElementMap(elementMap95);
							aligner10649.setAlign(CompassAnchor.CENTER);
							label310646.addElement(aligner10649);
							aligner10649.onAddedToParent();
							aligner10649.onChildrenAdded();
						}

						{
							Appearance appearance10650 = label310646.getAppearance();
							appearance10650.setElementMap(elementMap95);
							((AlignableAppearance) appearance10650).setAlignment(CompassAnchor.EAST);
							label310646.addElement(appearance10650);
							appearance10650.onAddedToParent();
							appearance10650.onChildrenAdded();
						}
						label310646.onChildrenAdded();
					}
					panel10644.onChildrenAdded();
				}
				popup10643.onChildrenAdded();
			}

			{
				Positioner positioner10651 = new Positioner();
				positioner10651.onCheckOut();
				positioner10651.setElementMap(elementMap95);
				positioner10651.setAlign(Anchor.WEST);

				positioner10651.setSize(new ExtendedDimension((-2), (-2)));
				icon10630.addElement(positioner10651);
				positioner10651.onAddedToParent();
				positioner10651.onChildrenAdded();
			}
			icon10630.onChildrenAdded();
		}

		{
			// Visibility of the mp row follows monsterDetail field debuffMpVisible, mirroring the
			// ap row.
			DataBinding dataBinding10652 = DataBinding.checkOut();
			dataBinding10652.setElementMap(elementMap95);

			dataBinding10652.setLocal(true);
			dataBinding10652.setName("monsterDetail");
			dataBinding10652.setAttribute("visible");
			dataBinding10652.setField("debuffMpVisible");
			panel10559.addElement(dataBinding10652);
			dataBinding10652.onAddedToParent();
			dataBinding10652.onChildrenAdded();
		}
		panel10559.onChildrenAdded();
		return panel10559;
	}

	/**
	 * Builds the states area, registered as stateContainer: a WEST aligner, a Popup registered as
	 * statePopup that holds the detail card for one running effect, a visible binding on
	 * monsterDetail field states, then the grid list from addStatesList. The card's bindings use
	 * the source describedRunningEffect, not monsterDetail.
	 */
	public UiElement addStatesBlock(UiElement parent) {
		ElementMap elementMap96 = elementMaps.peek();


		ContainerWidget panel10653 = ContainerWidget.checkOut();
		panel10653.setElementMap(elementMap96);

		// Registered before the panel is attached, under the usual null check on the map.
		if (elementMap96 != null) {
			elementMap96.add("stateContainer", panel10653);
		}
		panel10653.setExpandable(false);
		parent.addElement(panel10653);
		panel10653.onAddedToParent();

		{
			// Aligner WEST as the first child of the states area.
			Aligner aligner10666 = new Aligner();
			aligner10666.onCheckOut();
			aligner10666.setElementMap(elementMap96);
			aligner10666.setAlign(CompassAnchor.WEST);
			panel10653.addElement(aligner10666);
			aligner10666.onAddedToParent();
			aligner10666.onChildrenAdded();
		}

		{

			// Popup registered as statePopup. The grid list's item-over callback names this same
			// id.
			Popup popup10667 = new Popup();
			popup10667.onCheckOut();
			popup10667.setElementMap(elementMap96);

			if (elementMap96 != null) {
				elementMap96.add("statePopup", popup10667);
			}
			// NORTH_EAST with hot spot NORTH_WEST, unlike the NORTH and SOUTH pair of the other
			// popups.
			popup10667.setAlign(CompassAnchor.NORTH_EAST);

			popup10667.setHotSpotPosition(CompassAnchor.NORTH_WEST);
			panel10653.addElement(popup10667);
			popup10667.onAddedToParent();

			{

				// Popup content panel, style popup, 10 by 0, with a vertical layout aligned NORTH.
				ContainerWidget panel10668 = ContainerWidget.checkOut();
				panel10668.setElementMap(elementMap96);

				panel10668.setPrefSize(new ExtendedDimension(10, 0));
				panel10668.setStyle("popup");
				popup10667.addElement(panel10668);
				panel10668.onAddedToParent();

				{
					LinearLayout linearLayout10669 = LinearLayout.checkOut();
					linearLayout10669.setHorizontal(false);
					linearLayout10669.setAlign(CompassAnchor.NORTH);
					panel10668.addElement(linearLayout10669);
					linearLayout10669.onAddedToParent();
					linearLayout10669.onChildrenAdded();
				}

				{

					// Card body: preferred 150 by 0 inside the 10 by 0 popup panel. It holds the
					// header row, the description strip and the effects strip.
					ContainerWidget panel10670 = ContainerWidget.checkOut();
					panel10670.setElementMap(elementMap96);

					panel10670.setPrefSize(new ExtendedDimension(150, 0));
					panel10668.addElement(panel10670);
					panel10670.onAddedToParent();

					{
						Appearance appearance10683 = panel10670.getAppearance();
						appearance10683.setElementMap(elementMap96);
						panel10670.addElement(appearance10683);
						appearance10683.onAddedToParent();

						{
							PaddingElement paddingElement10684 = new PaddingElement();
							paddingElement10684.onCheckOut();
							paddingElement10684.setElementMap(elementMap96);

							// Insets(3, 3, 3, 3): 3 on every side.
							paddingElement10684.setInsets(new Insets(3, 3, 3, 3));
							appearance10683.addElement(paddingElement10684);
							paddingElement10684.onAddedToParent();
							paddingElement10684.onChildrenAdded();
						}
						appearance10683.onChildrenAdded();
					}

					{
						LinearLayout linearLayout10685 = LinearLayout.checkOut();
						linearLayout10685.setHorizontal(false);
						panel10670.addElement(linearLayout10685);
						linearLayout10685.onAddedToParent();
						linearLayout10685.onChildrenAdded();
					}

					{

						// Header row of the card: the effect icon, then a column with the name
						// strip and the duration strip.
						ContainerWidget panel10686 = ContainerWidget.checkOut();
						panel10686.setElementMap(elementMap96);

						panel10670.addElement(panel10686);
						panel10686.onAddedToParent();

						{

							// Effect icon: not expandable, scaled and displayed at 48 by 48,
							// aligned NORTH by its Aligner child. Its Sprite's texture binds to
							// iconUrl.
							Icon icon10687 = new Icon();
							icon10687.onCheckOut();
							icon10687.setElementMap(elementMap96);

							icon10687.setExpandable(false);
							icon10687.setScaled(true);

							icon10687.setDisplaySize(new ExtendedDimension(48, 48));
							icon10687.setNonBlocking(true);
							panel10686.addElement(icon10687);
							icon10687.onAddedToParent();

							{
								Aligner aligner10688 = new Aligner();
								aligner10688.onCheckOut();
								aligner10688.setElementMap(elementMap96);
								aligner10688.setAlign(CompassAnchor.NORTH);
								icon10687.addElement(aligner10688);
								aligner10688.onAddedToParent();
								aligner10688.onChildrenAdded();
							}

							{

								// The Sprite comes from static checkOut. Its texture attribute is
								// the target of the binding below.
								Sprite sprite10689 = Sprite.checkOut();
								sprite10689.setElementMap(elementMap96);

								icon10687.addElement(sprite10689);
								sprite10689.onAddedToParent();

								{

									// Binds texture to field iconUrl of describedRunningEffect
									// with the local flag.
									DataBinding dataBinding10690 = DataBinding.checkOut();
									dataBinding10690.setElementMap(elementMap96);

									dataBinding10690.setName("describedRunningEffect");
									dataBinding10690.setLocal(true);
									dataBinding10690.setField("iconUrl");
									dataBinding10690.setAttribute("texture");
									sprite10689.addElement(dataBinding10690);
									dataBinding10690.onAddedToParent();
									dataBinding10690.onChildrenAdded();
								}
								sprite10689.onChildrenAdded();
							}
							icon10687.onChildrenAdded();
						}

						{

							// Column beside the icon, padded 3 on the left, stacking the name
							// strip over the duration strip.
							ContainerWidget panel10691 = ContainerWidget.checkOut();
							panel10691.setElementMap(elementMap96);

							panel10686.addElement(panel10691);
							panel10691.onAddedToParent();

							{
								Appearance appearance10692 = panel10691.getAppearance();
								appearance10692.setElementMap(elementMap96);
								panel10691.addElement(appearance10692);
								appearance10692.onAddedToParent();

								{

									Padding padding10693 = Padding.checkOut();
									padding10693.setElementMap(elementMap96);

									padding10693.setInsets(new Insets(0, 3, 0, 0));
									appearance10692.addElement(padding10693);
									padding10693.onAddedToParent();
									padding10693.onChildrenAdded();
								}
								appearance10692.onChildrenAdded();
							}

							{
								// Vertical layout aligned NORTH; here the alignment is set before
								// the direction, the reverse of the window's main layout.
								LinearLayout linearLayout10694 = LinearLayout.checkOut();
								linearLayout10694.setAlign(CompassAnchor.NORTH);
								linearLayout10694.setHorizontal(false);
								panel10691.addElement(linearLayout10694);
								linearLayout10694.onAddedToParent();
								linearLayout10694.onChildrenAdded();
							}

							{

								// Name strip: style smallDarkBackground, preferred 0 by 20, not
								// expandable, padded 2 above and below. Its label binds text to
								// nameAndLevel.
								ContainerWidget panel10695 = ContainerWidget.checkOut();
								panel10695.setElementMap(elementMap96);

								panel10695.setStyle("smallDarkBackground");

								panel10695.setPrefSize(new ExtendedDimension(0, 20));
								panel10695.setExpandable(false);
								panel10691.addElement(panel10695);
								panel10695.onAddedToParent();

								{
									Appearance appearance10708 = panel10695.getAppearance();
									appearance10708.setElementMap(elementMap96);
									panel10695.addElement(appearance10708);
									appearance10708.onAddedToParent();

									{

										Padding padding10709 = Padding.checkOut();
										padding10709.setElementMap(elementMap96);

										padding10709.setInsets(new Insets(2, 0, 2, 0));
										appearance10708.addElement(padding10709);
										padding10709.onAddedToParent();
										padding10709.onChildrenAdded();
									}
									appearance10708.onChildrenAdded();
								}

								{

									// Name label, whiteBold11 and non-blocking, padded 5 on each
									// side.
									SelectableLabel label410710 = new SelectableLabel();
									label410710.onCheckOut();
									label410710.setElementMap(elementMap96);

									label410710.setStyle("whiteBold11");

									label410710.setNonBlocking(true);
									panel10695.addElement(label410710);
									label410710.onAddedToParent();

									{
										// This label uses setAlign on the cast appearance, whereas
										// the title and resistance labels call setAlignment. Both
										// method names are used on AlignableAppearance in this
										// file.
										Appearance appearance10711 = label410710.getAppearance();
										appearance10711.setElementMap(elementMap96);
										((AlignableAppearance) appearance10711).setAlign(CompassAnchor.WEST);
										label410710.addElement(appearance10711);
										appearance10711.onAddedToParent();

										{

											Padding padding10712 = Padding.checkOut();
											padding10712.setElementMap(elementMap96);

											padding10712.setInsets(new Insets(0, 5, 0, 5));
											appearance10711.addElement(padding10712);
											padding10712.onAddedToParent();
											padding10712.onChildrenAdded();
										}
										appearance10711.onChildrenAdded();
									}

									{

										// Binds text to field nameAndLevel of
										// describedRunningEffect.
										DataBinding dataBinding10713 = DataBinding.checkOut();
										dataBinding10713.setElementMap(elementMap96);

										dataBinding10713.setName("describedRunningEffect");
										dataBinding10713.setLocal(true);
										dataBinding10713.setAttribute("text");
										dataBinding10713.setField("nameAndLevel");
										label410710.addElement(dataBinding10713);
										dataBinding10713.onAddedToParent();
										dataBinding10713.onChildrenAdded();
									}
									label410710.onChildrenAdded();
								}
								panel10695.onChildrenAdded();
							}

							{

								// Duration strip: the same 0 by 20 size and style as the name
								// strip. Its own visibility binds to remainingDurationText through
								// a ConditionBlock that holds a Placeholder, and it shows a
								// translated prefix followed by the duration value.
								ContainerWidget panel10714 = ContainerWidget.checkOut();
								panel10714.setElementMap(elementMap96);

								panel10714.setExpandable(false);

								panel10714.setPrefSize(new ExtendedDimension(0, 20));
								panel10714.setStyle("smallDarkBackground");
								panel10691.addElement(panel10714);
								panel10714.onAddedToParent();

								{
									Appearance appearance10727 = panel10714.getAppearance();
									appearance10727.setElementMap(elementMap96);
									panel10714.addElement(appearance10727);
									appearance10727.onAddedToParent();

									{

										Padding padding10728 = Padding.checkOut();
										padding10728.setElementMap(elementMap96);

										padding10728.setInsets(new Insets(2, 0, 2, 0));
										appearance10727.addElement(padding10728);
										padding10728.onAddedToParent();
										padding10728.onChildrenAdded();
									}

									{
										PaddingElement paddingElement10729 = new PaddingElement();
										paddingElement10729.onCheckOut();
										paddingElement10729.setElementMap(elementMap96);

										paddingElement10729.setInsets(new Insets(0, 5, 0, 5));
										appearance10727.addElement(paddingElement10729);
										paddingElement10729.onAddedToParent();
										paddingElement10729.onChildrenAdded();
									}
									appearance10727.onChildrenAdded();
								}

								{
									LinearLayout linearLayout10730 = LinearLayout.checkOut();
									linearLayout10730.setAlign(CompassAnchor.WEST);
									panel10714.addElement(linearLayout10730);
									linearLayout10730.onAddedToParent();
									linearLayout10730.onChildrenAdded();
								}

								{
									// Visibility of the strip follows remainingDurationText
									// through the Placeholder condition, the same rule the value
									// label below applies to itself.
									DataBinding dataBinding10731 = DataBinding.checkOut();
									dataBinding10731.setElementMap(elementMap96);

									dataBinding10731.setName("describedRunningEffect");
									dataBinding10731.setLocal(true);
									dataBinding10731.setAttribute("visible");
									dataBinding10731.setField("remainingDurationText");
									panel10714.addElement(dataBinding10731);
									dataBinding10731.onAddedToParent();

									{
										ConditionBlock condition10732 = new ConditionBlock();
										condition10732.onCheckOut();
										condition10732.setElementMap(elementMap96);
										dataBinding10731.addElement(condition10732);
										condition10732.onAddedToParent();

										{
											Placeholder placeholder10733 = new Placeholder();
											placeholder10733.onCheckOut();
											placeholder10733.setElementMap(elementMap96);
											condition10732.addElement(placeholder10733);
											placeholder10733.onAddedToParent();
											placeholder10733.onChildrenAdded();
										}
										condition10732.onChildrenAdded();
									}
									dataBinding10731.onChildrenAdded();
								}

								{

									BasicLabel label310734 = new BasicLabel();
									label310734.onCheckOut();
									label310734.setElementMap(elementMap96);

									label310734.setExpandable(false);
									label310734.setStyle("whiteBold");

									// The template has a trailing space: "%duration% " becomes the
									// Translator text for duration followed by one space, and the
									// space stays in the label text.
									String text10735 = "%duration% ";
									String key10736 = "duration";
									text10735 = text10735.replace("%duration%", Translator.getInstance().getString(key10736));
									label310734.setText(text10735);

									label310734.setNonBlocking(true);
									panel10714.addElement(label310734);
									label310734.onAddedToParent();
									label310734.onChildrenAdded();
								}

								{

									// Duration value label, style white, aligned WEST through its
									// appearance.
									SelectableLabel label410737 = new SelectableLabel();
									label410737.onCheckOut();
									label410737.setElementMap(elementMap96);
									label410737.setStyle("white");

									label410737.setNonBlocking(true);
									panel10714.addElement(label410737);
									label410737.onAddedToParent();

									{
										Appearance appearance10738 = label410737.getAppearance();
										appearance10738.setElementMap(elementMap96);
										((AlignableAppearance) appearance10738).setAlign(CompassAnchor.WEST);
										label410737.addElement(appearance10738);
										appearance10738.onAddedToParent();
										appearance10738.onChildrenAdded();
									}

									{

										// The value label binds remainingDurationText twice: once
										// to text, and once to visible through a Placeholder
										// condition, the same visibility rule as its strip.
										DataBinding dataBinding10739 = DataBinding.checkOut();
										dataBinding10739.setElementMap(elementMap96);

										dataBinding10739.setName("describedRunningEffect");
										dataBinding10739.setLocal(true);
										dataBinding10739.setAttribute("text");
										dataBinding10739.setField("remainingDurationText");
										label410737.addElement(dataBinding10739);
										dataBinding10739.onAddedToParent();
										dataBinding10739.onChildrenAdded();
									}

									{
										DataBinding dataBinding10740 = DataBinding.checkOut();
										dataBinding10740.setElementMap(elementMap96);

										dataBinding10740.setName("describedRunningEffect");
										dataBinding10740.setLocal(true);
										dataBinding10740.setAttribute("visible");
										dataBinding10740.setField("remainingDurationText");
										label410737.addElement(dataBinding10740);
										dataBinding10740.onAddedToParent();

										{
											ConditionBlock condition10741 = new ConditionBlock();
											condition10741.onCheckOut();
											condition10741.setElementMap(elementMap96);
											dataBinding10740.addElement(condition10741);
											condition10741.onAddedToParent();

											{
												Placeholder placeholder10742 = new Placeholder();
												placeholder10742.onCheckOut();
												placeholder10742.setElementMap(elementMap96);
												condition10741.addElement(placeholder10742);
												placeholder10742.onAddedToParent();
												placeholder10742.onChildrenAdded();
											}
											condition10741.onChildrenAdded();
										}
										dataBinding10740.onChildrenAdded();
									}
									label410737.onChildrenAdded();
								}
								panel10714.onChildrenAdded();
							}
							panel10691.onChildrenAdded();
						}
						panel10686.onChildrenAdded();
					}

					{

						// Description strip. Its visible attribute binds to isInFight through an
						// AndCondition of an IsNotTrueCondition and an IsTrueCondition, and the
						// IsTrueCondition's comparedValue is itself bound to
						// describedRunningEffect field description. How the two conditions combine
						// is left to those classes.
						ContainerWidget panel10743 = ContainerWidget.checkOut();
						panel10743.setElementMap(elementMap96);

						panel10743.setStyle("smallDarkBackground");

						panel10743.setPrefSize(new ExtendedDimension(0, 20));
						panel10743.setExpandable(false);
						panel10670.addElement(panel10743);
						panel10743.onAddedToParent();

						{
							DataBinding dataBinding10754 = DataBinding.checkOut();
							dataBinding10754.setElementMap(elementMap96);

							dataBinding10754.setName("isInFight");
							dataBinding10754.setAttribute("visible");
							panel10743.addElement(dataBinding10754);
							dataBinding10754.onAddedToParent();

							{
								ConditionBlock condition10755 = new ConditionBlock();
								condition10755.onCheckOut();
								condition10755.setElementMap(elementMap96);
								dataBinding10754.addElement(condition10755);
								condition10755.onAddedToParent();

								{
									// The AndCondition has two children, added in this order: the
									// IsNotTrueCondition, then the IsTrueCondition with its nested
									// binding.
									AndCondition andCondition10756 = new AndCondition();
									andCondition10756.onCheckOut();
									andCondition10756.setElementMap(elementMap96);
									condition10755.addElement(andCondition10756);
									andCondition10756.onAddedToParent();

									{
										IsNotTrueCondition placeholder10757 = new IsNotTrueCondition();
										placeholder10757.onCheckOut();
										placeholder10757.setElementMap(elementMap96);
										andCondition10756.addElement(placeholder10757);
										placeholder10757.onAddedToParent();
										placeholder10757.onChildrenAdded();
									}

									{
										IsTrueCondition comparison10758 = new IsTrueCondition();
										comparison10758.onCheckOut();
										comparison10758.setElementMap(elementMap96);
										andCondition10756.addElement(comparison10758);
										comparison10758.onAddedToParent();

										{
											// A binding nested inside a condition: it sets the
											// comparedValue attribute of the IsTrueCondition
											// rather than an attribute of a widget.
											DataBinding dataBinding10759 = DataBinding.checkOut();
											dataBinding10759.setElementMap(elementMap96);

											dataBinding10759.setName("describedRunningEffect");
											dataBinding10759.setLocal(true);
											dataBinding10759.setAttribute("comparedValue");
											dataBinding10759.setField("description");
											comparison10758.addElement(dataBinding10759);
											dataBinding10759.onAddedToParent();

											{
												ConditionBlock condition10760 = new ConditionBlock();
												condition10760.onCheckOut();
												condition10760.setElementMap(elementMap96);
												dataBinding10759.addElement(condition10760);
												condition10760.onAddedToParent();

												{
													Placeholder placeholder10761 = new Placeholder();
													placeholder10761.onCheckOut();
													placeholder10761.setElementMap(elementMap96);
													condition10760.addElement(placeholder10761);
													placeholder10761.onAddedToParent();
													placeholder10761.onChildrenAdded();
												}
												condition10760.onChildrenAdded();
											}
											dataBinding10759.onChildrenAdded();
										}
										comparison10758.onChildrenAdded();
									}
									andCondition10756.onChildrenAdded();
								}
								condition10755.onChildrenAdded();
							}
							dataBinding10754.onChildrenAdded();
						}

						{
							// Padding of 2 above and below, plus a PaddingElement of 5 on every
							// side.
							Appearance appearance10762 = panel10743.getAppearance();
							appearance10762.setElementMap(elementMap96);
							panel10743.addElement(appearance10762);
							appearance10762.onAddedToParent();

							{

								Padding padding10763 = Padding.checkOut();
								padding10763.setElementMap(elementMap96);

								padding10763.setInsets(new Insets(2, 0, 2, 0));
								appearance10762.addElement(padding10763);
								padding10763.onAddedToParent();
								padding10763.onChildrenAdded();
							}

							{
								PaddingElement paddingElement10764 = new PaddingElement();
								paddingElement10764.onCheckOut();
								paddingElement10764.setElementMap(elementMap96);

								paddingElement10764.setInsets(new Insets(5, 5, 5, 5));
								appearance10762.addElement(paddingElement10764);
								paddingElement10764.onAddedToParent();
								paddingElement10764.onChildrenAdded();
							}
							appearance10762.onChildrenAdded();
						}

						{

							// Description label, style narrow12, non-blocking, text bound to field
							// description.
							SelectableLabel label410765 = new SelectableLabel();
							label410765.onCheckOut();
							label410765.setElementMap(elementMap96);

							label410765.setStyle("narrow12");

							label410765.setNonBlocking(true);

							// Width held between 1 and 230 by setMinWidth and setMaxWidth; the
							// effects label uses the same bounds.
							label410765.setMinWidth(1);
							label410765.setMaxWidth(230);
							panel10743.addElement(label410765);
							label410765.onAddedToParent();

							{
								Appearance appearance10766 = label410765.getAppearance();
								appearance10766.setElementMap(elementMap96);
								((AlignableAppearance) appearance10766).setAlign(CompassAnchor.WEST);
								label410765.addElement(appearance10766);
								appearance10766.onAddedToParent();

								{

									// The ColorElement comes from static checkOut and is attached
									// to the label's appearance.
									ColorElement colorElement10767 = ColorElement.checkOut();
									colorElement10767.setElementMap(elementMap96);

									// The text color is given to Color2 as four float components,
									// passed as written.
									colorElement10767.setColor(new Color2(0.98f, 0.77f, 0.0f, 1.0f));
									appearance10766.addElement(colorElement10767);
									colorElement10767.onAddedToParent();
									colorElement10767.onChildrenAdded();
								}
								appearance10766.onChildrenAdded();
							}

							{

								DataBinding dataBinding10768 = DataBinding.checkOut();
								dataBinding10768.setElementMap(elementMap96);

								dataBinding10768.setName("describedRunningEffect");
								dataBinding10768.setLocal(true);
								dataBinding10768.setAttribute("text");
								dataBinding10768.setField("description");
								label410765.addElement(dataBinding10768);
								dataBinding10768.onAddedToParent();
								dataBinding10768.onChildrenAdded();
							}
							label410765.onChildrenAdded();
						}
						panel10743.onChildrenAdded();
					}

					{

						// Effects strip: visible when the effects field passes its Placeholder
						// condition, with the same padding as the description strip.
						ContainerWidget panel10769 = ContainerWidget.checkOut();
						panel10769.setElementMap(elementMap96);

						panel10769.setExpandable(false);

						panel10769.setStyle("smallDarkBackground");
						panel10670.addElement(panel10769);
						panel10769.onAddedToParent();

						{
							// Binds the strip's visibility to field effects through the
							// Placeholder condition below.
							DataBinding dataBinding10782 = DataBinding.checkOut();
							dataBinding10782.setElementMap(elementMap96);

							dataBinding10782.setName("describedRunningEffect");
							dataBinding10782.setLocal(true);
							dataBinding10782.setAttribute("visible");
							dataBinding10782.setField("effects");
							panel10769.addElement(dataBinding10782);
							dataBinding10782.onAddedToParent();

							{
								ConditionBlock condition10783 = new ConditionBlock();
								condition10783.onCheckOut();
								condition10783.setElementMap(elementMap96);
								dataBinding10782.addElement(condition10783);
								condition10783.onAddedToParent();

								{
									Placeholder placeholder10784 = new Placeholder();
									placeholder10784.onCheckOut();
									placeholder10784.setElementMap(elementMap96);
									condition10783.addElement(placeholder10784);
									placeholder10784.onAddedToParent();
									placeholder10784.onChildrenAdded();
								}
								condition10783.onChildrenAdded();
							}
							dataBinding10782.onChildrenAdded();
						}

						{
							Appearance appearance10785 = panel10769.getAppearance();
							appearance10785.setElementMap(elementMap96);
							panel10769.addElement(appearance10785);
							appearance10785.onAddedToParent();

							{

								Padding padding10786 = Padding.checkOut();
								padding10786.setElementMap(elementMap96);

								padding10786.setInsets(new Insets(2, 0, 2, 0));
								appearance10785.addElement(padding10786);
								padding10786.onAddedToParent();
								padding10786.onChildrenAdded();
							}

							{
								PaddingElement paddingElement10787 = new PaddingElement();
								paddingElement10787.onCheckOut();
								paddingElement10787.setElementMap(elementMap96);

								paddingElement10787.setInsets(new Insets(5, 5, 5, 5));
								appearance10785.addElement(paddingElement10787);
								paddingElement10787.onAddedToParent();
								paddingElement10787.onChildrenAdded();
							}
							appearance10785.onChildrenAdded();
						}

						{

							// Effects label, style white11, width 1 to 230, text bound to field
							// effects.
							SelectableLabel label410788 = new SelectableLabel();
							label410788.onCheckOut();
							label410788.setElementMap(elementMap96);

							label410788.setStyle("white11");

							label410788.setMinWidth(1);
							label410788.setMaxWidth(230);
							label410788.setEnableOnlySelectablePartInteraction(true);

							// The click and mouse-enter actions carry the same callback text, and
							// mouse exit carries a different close callback.
							// setEnableOnlySelectablePartInteraction(true) is set before these
							// actions are attached.
							ClickAction clickAction10789 = new ClickAction();
							clickAction10789.setCallback("wakfu.spellDetails:processText(container,stateDetailPopup)");
							label410788.setOnClick(clickAction10789);

							MouseEnterHandler mouseEnterHandler10790 = new MouseEnterHandler();
							mouseEnterHandler10790.setCallback("wakfu.spellDetails:processText(container,stateDetailPopup)");
							label410788.setOnMouseEnter(mouseEnterHandler10790);

							MouseExitHandler mouseExitHandler10791 = new MouseExitHandler();
							mouseExitHandler10791.setCallback("xulor:closePopup");
							label410788.setOnMouseExit(mouseExitHandler10791);
							panel10769.addElement(label410788);
							label410788.onAddedToParent();

							{

								// Binds text to field effects of describedRunningEffect.
								DataBinding dataBinding10792 = DataBinding.checkOut();
								dataBinding10792.setElementMap(elementMap96);

								dataBinding10792.setName("describedRunningEffect");
								dataBinding10792.setLocal(true);
								dataBinding10792.setAttribute("text");
								dataBinding10792.setField("effects");
								label410788.addElement(dataBinding10792);
								dataBinding10792.onAddedToParent();
								dataBinding10792.onChildrenAdded();
							}

							{
								Appearance appearance10793 = label410788.getAppearance();
								appearance10793.setElementMap(elementMap96);
								label410788.addElement(appearance10793);
								appearance10793.onAddedToParent();

								{

									Padding padding10794 = Padding.checkOut();
									padding10794.setElementMap(elementMap96);

									// Insets(0, 0, 0, 0): an explicit zero padding on all sides.
									padding10794.setInsets(new Insets(0, 0, 0, 0));
									appearance10793.addElement(padding10794);
									padding10794.onAddedToParent();
									padding10794.onChildrenAdded();
								}
								appearance10793.onChildrenAdded();
							}
							label410788.onChildrenAdded();
						}
						panel10769.onChildrenAdded();
					}
					panel10670.onChildrenAdded();
				}
				panel10668.onChildrenAdded();
			}
			popup10667.onChildrenAdded();
		}

		{
			// Visibility of the whole states area follows monsterDetail field states through a
			// Placeholder condition. The grid list below binds the same field as its content.
			DataBinding dataBinding10795 = DataBinding.checkOut();
			dataBinding10795.setElementMap(elementMap96);

			dataBinding10795.setAttribute("visible");
			dataBinding10795.setLocal(true);
			dataBinding10795.setName("monsterDetail");
			dataBinding10795.setField("states");
			panel10653.addElement(dataBinding10795);
			dataBinding10795.onAddedToParent();

			{
				ConditionBlock condition10796 = new ConditionBlock();
				condition10796.onCheckOut();
				condition10796.setElementMap(elementMap96);
				dataBinding10795.addElement(condition10796);
				condition10796.onAddedToParent();

				{
					Placeholder placeholder10797 = new Placeholder();
					placeholder10797.onCheckOut();
					placeholder10797.setElementMap(elementMap96);
					condition10796.addElement(placeholder10797);
					placeholder10797.onAddedToParent();
					placeholder10797.onChildrenAdded();
				}
				condition10796.onChildrenAdded();
			}
			dataBinding10795.onChildrenAdded();
		}
		// The grid list is added after the popup registration. Its item-over callback names
		// statePopup, the id registered above.
		this.addStatesList(panel10653);
		panel10653.onChildrenAdded();
		return panel10653;
	}

	/**
	 * Builds the grid of state icons under the parent. Cells are 38 by 50, the list is vertical
	 * and not expandable, and its ideal size is computed automatically between 1 and 6 columns.
	 * Item click, item over and item out each carry a callback string. The list's content binds to
	 * monsterDetail field states, and each item is drawn by the ListItemRenderer child.
	 */
	public UiElement addStatesList(UiElement parent) {
		// Map read by peek; it is called from addStatesBlock while build is running.
		ElementMap elementMap97 = elementMaps.peek();


		GridList gridList10798 = new GridList();
		gridList10798.onCheckOut();
		gridList10798.setElementMap(elementMap97);

		// Cell size 38 by 50 in int form.
		gridList10798.setCellSize(new ExtendedDimension(38, 50));
		gridList10798.setExpandable(false);
		gridList10798.setHorizontal(false);
		// Automatic ideal size, bounded by the minimum and maximum column counts set next: 1 and
		// 6.
		gridList10798.setAutoIdealSize(true);
		gridList10798.setIdealSizeMinColumns(1);
		gridList10798.setIdealSizeMaxColumns(6);

		// Item click callback string; the over and out handlers below use other callbacks.
		ItemClickAction itemClickAction10799 = new ItemClickAction();
		itemClickAction10799.setCallback("wakfu.controlCenter:openRunningEffectDescription");
		gridList10798.setOnItemClick(itemClickAction10799);

		// The over callback passes statePopup, the popup registered in addStatesBlock in the same
		// map.
		ItemOverTooltipProvider itemOverTooltipProvider10800 = new ItemOverTooltipProvider();
		itemOverTooltipProvider10800.setCallback("wakfu.popupInfos:showPopup(statePopup)");
		gridList10798.setOnItemOver(itemOverTooltipProvider10800);

		ItemOutPacket itemOutPacket10801 = new ItemOutPacket();
		itemOutPacket10801.setCallback("wakfu.popupInfos:closePopup");
		gridList10798.setOnItemOut(itemOutPacket10801);
		parent.addElement(gridList10798);
		gridList10798.onAddedToParent();

		{

			// Renderer for one item: a ConditionBlock with a Wrapper around a Placeholder, then a
			// vertical panel with the icon tile and a remaining-duration label. Its bindings are
			// FieldBinding nodes, which name only a field and an attribute and no source.
			ListItemRenderer itemList10802 = new ListItemRenderer();
			itemList10802.onCheckOut();
			itemList10802.setElementMap(elementMap97);
			gridList10798.addElement(itemList10802);
			itemList10802.onAddedToParent();

			{

				// The ConditionBlock is the renderer's first child, before the visible panel; it
				// holds a Wrapper that holds a Placeholder.
				ConditionBlock condition10803 = new ConditionBlock();
				condition10803.onCheckOut();
				condition10803.setElementMap(elementMap97);
				itemList10802.addElement(condition10803);
				condition10803.onAddedToParent();

				{

					Wrapper wrapper10804 = new Wrapper();
					wrapper10804.onCheckOut();
					wrapper10804.setElementMap(elementMap97);
					condition10803.addElement(wrapper10804);
					wrapper10804.onAddedToParent();

					{

						Placeholder placeholder10805 = new Placeholder();
						placeholder10805.onCheckOut();
						placeholder10805.setElementMap(elementMap97);
						wrapper10804.addElement(placeholder10805);
						placeholder10805.onAddedToParent();
						placeholder10805.onChildrenAdded();
					}
					wrapper10804.onChildrenAdded();
				}
				condition10803.onChildrenAdded();
			}

			{

				// Item panel, vertical: the icon tile, then the duration label under it.
				ContainerWidget panel10806 = ContainerWidget.checkOut();
				panel10806.setElementMap(elementMap97);
				itemList10802.addElement(panel10806);
				panel10806.onAddedToParent();

				{
					LinearLayout linearLayout10807 = LinearLayout.checkOut();
					linearLayout10807.setHorizontal(false);
					panel10806.addElement(linearLayout10807);
					linearLayout10807.onAddedToParent();
					linearLayout10807.onChildrenAdded();
				}

				{

					// Icon tile, style white2, padded 3 on every side, with an adapting
					// ContentSizer.
					ContainerWidget panel10808 = ContainerWidget.checkOut();
					panel10808.setElementMap(elementMap97);

					panel10808.setStyle("white2");
					panel10806.addElement(panel10808);
					panel10808.onAddedToParent();

					{
						Appearance appearance10821 = panel10808.getAppearance();
						appearance10821.setElementMap(elementMap97);
						panel10808.addElement(appearance10821);
						appearance10821.onAddedToParent();

						{
							PaddingElement paddingElement10822 = new PaddingElement();
							paddingElement10822.onCheckOut();
							paddingElement10822.setElementMap(elementMap97);

							paddingElement10822.setInsets(new Insets(3, 3, 3, 3));
							appearance10821.addElement(paddingElement10822);
							paddingElement10822.onAddedToParent();
							paddingElement10822.onChildrenAdded();
						}
						appearance10821.onChildrenAdded();
					}

					{
						ContentSizer contentSizer10823 = new ContentSizer();
						contentSizer10823.onCheckOut();
						contentSizer10823.setAdaptToContentSize(true);
						panel10808.addElement(contentSizer10823);
						contentSizer10823.onAddedToParent();
						contentSizer10823.onChildrenAdded();
					}

					{

						// Icon at 32 by 32, scaled and not expandable, centered by a 100 by 100
						// positioner, with its texture bound to iconUrl.
						Icon icon10824 = new Icon();
						icon10824.onCheckOut();
						icon10824.setElementMap(elementMap97);

						icon10824.setExpandable(false);
						icon10824.setScaled(true);

						icon10824.setDisplaySize(new ExtendedDimension(32, 32));
						panel10808.addElement(icon10824);
						icon10824.onAddedToParent();

						{
							Positioner positioner10825 = new Positioner();
							positioner10825.onCheckOut();
							positioner10825.setElementMap(elementMap97);
							positioner10825.setAlign(Anchor.CENTER);

							positioner10825.setSize(new ExtendedDimension(100.0f, 100.0f));
							icon10824.addElement(positioner10825);
							positioner10825.onAddedToParent();
							positioner10825.onChildrenAdded();
						}

						{

							Sprite sprite10826 = Sprite.checkOut();
							sprite10826.setElementMap(elementMap97);

							icon10824.addElement(sprite10826);
							sprite10826.onAddedToParent();

							{
								// FieldBinding from field iconUrl to the sprite's texture, with no
								// source name, unlike the DataBinding used for the same field in
								// the popup card.
								FieldBinding fieldBinding10827 = new FieldBinding();
								fieldBinding10827.onCheckOut();
								fieldBinding10827.setElementMap(elementMap97);

								fieldBinding10827.setField("iconUrl");
								fieldBinding10827.setAttribute("texture");
								sprite10826.addElement(fieldBinding10827);
								fieldBinding10827.onAddedToParent();
								fieldBinding10827.onChildrenAdded();
							}
							sprite10826.onChildrenAdded();
						}
						icon10824.onChildrenAdded();
					}

					{

						// Stack badge, style backgroundPopupLight. Its visibility depends on
						// stackSize, it is padded 2 on every side, and it is positioned at the
						// tile's SOUTH_EAST.
						ContainerWidget panel10828 = ContainerWidget.checkOut();
						panel10828.setElementMap(elementMap97);

						panel10828.setStyle("backgroundPopupLight");
						panel10808.addElement(panel10828);
						panel10828.onAddedToParent();

						{
							// Badge visibility binds to stackSize through a ConditionBlock that
							// holds ConstantValue "1". How the value is compared is up to those
							// classes.
							FieldBinding fieldBinding10841 = new FieldBinding();
							fieldBinding10841.onCheckOut();
							fieldBinding10841.setElementMap(elementMap97);

							fieldBinding10841.setAttribute("visible");
							fieldBinding10841.setField("stackSize");
							panel10828.addElement(fieldBinding10841);
							fieldBinding10841.onAddedToParent();

							{
								ConditionBlock condition10842 = new ConditionBlock();
								condition10842.onCheckOut();
								condition10842.setElementMap(elementMap97);
								fieldBinding10841.addElement(condition10842);
								condition10842.onAddedToParent();

								{
									ConstantValue constantValue10843 = new ConstantValue();
									constantValue10843.onCheckOut();
									constantValue10843.setElementMap(elementMap97);
									constantValue10843.setValue("1");
									condition10842.addElement(constantValue10843);
									constantValue10843.onAddedToParent();
									constantValue10843.onChildrenAdded();
								}
								condition10842.onChildrenAdded();
							}
							fieldBinding10841.onChildrenAdded();
						}

						{
							Appearance appearance10844 = panel10828.getAppearance();
							appearance10844.setElementMap(elementMap97);
							panel10828.addElement(appearance10844);
							appearance10844.onAddedToParent();

							{
								PaddingElement paddingElement10845 = new PaddingElement();
								paddingElement10845.onCheckOut();
								paddingElement10845.setElementMap(elementMap97);

								paddingElement10845.setInsets(new Insets(2, 2, 2, 2));
								appearance10844.addElement(paddingElement10845);
								paddingElement10845.onAddedToParent();
								paddingElement10845.onChildrenAdded();
							}
							appearance10844.onChildrenAdded();
						}

						{
							// Badge placed SOUTH_EAST with size (-2, -2) and offsets x 3 and y -3.
							Positioner positioner10846 = new Positioner();
							positioner10846.onCheckOut();
							positioner10846.setElementMap(elementMap97);
							positioner10846.setAlign(Anchor.SOUTH_EAST);

							positioner10846.setSize(new ExtendedDimension((-2), (-2)));

							positioner10846.setXOffset(3);
							positioner10846.setYOffset((-3));
							panel10828.addElement(positioner10846);
							positioner10846.onAddedToParent();
							positioner10846.onChildrenAdded();
						}

						{

							// Stack count label: style White10Bordered, max width 30, auto zoom
							// shrink enabled, text bound to stackSize.
							BasicLabel label310847 = new BasicLabel();
							label310847.onCheckOut();
							label310847.setElementMap(elementMap97);
							label310847.setStyle("White10Bordered");

							label310847.setExpandable(false);

							label310847.setMaxWidth(30);
							label310847.setEnableAutoZoomShrink(true);
							panel10828.addElement(label310847);
							label310847.onAddedToParent();

							{
								Appearance appearance10848 = label310847.getAppearance();
								appearance10848.setElementMap(elementMap97);
								((AlignableAppearance) appearance10848).setAlign(CompassAnchor.CENTER);
								label310847.addElement(appearance10848);
								appearance10848.onAddedToParent();
								appearance10848.onChildrenAdded();
							}

							{
								FieldBinding fieldBinding10849 = new FieldBinding();
								fieldBinding10849.onCheckOut();
								fieldBinding10849.setElementMap(elementMap97);

								fieldBinding10849.setAttribute("text");
								fieldBinding10849.setField("stackSize");
								label310847.addElement(fieldBinding10849);
								fieldBinding10849.onAddedToParent();
								fieldBinding10849.onChildrenAdded();
							}
							label310847.onChildrenAdded();
						}
						panel10828.onChildrenAdded();
					}
					panel10808.onChildrenAdded();
				}

				{

					// Remaining duration under the tile, text bound to plainRemainingDuration and
					// centered through its appearance.
					SelectableLabel label410850 = new SelectableLabel();
					label410850.onCheckOut();
					label410850.setElementMap(elementMap97);

					label410850.setNonBlocking(true);
					panel10806.addElement(label410850);
					label410850.onAddedToParent();

					{
						FieldBinding fieldBinding10851 = new FieldBinding();
						fieldBinding10851.onCheckOut();
						fieldBinding10851.setElementMap(elementMap97);

						fieldBinding10851.setAttribute("text");
						fieldBinding10851.setField("plainRemainingDuration");
						label410850.addElement(fieldBinding10851);
						fieldBinding10851.onAddedToParent();
						fieldBinding10851.onChildrenAdded();
					}

					{
						Appearance appearance10852 = label410850.getAppearance();
						appearance10852.setElementMap(elementMap97);
						((AlignableAppearance) appearance10852).setAlign(CompassAnchor.CENTER);
						label410850.addElement(appearance10852);
						appearance10852.onAddedToParent();
						appearance10852.onChildrenAdded();
					}
					label410850.onChildrenAdded();
				}
				panel10806.onChildrenAdded();
			}
			itemList10802.onChildrenAdded();
		}

		{
			// The grid's content attribute binds to monsterDetail field states, the same field
			// that controls the visibility of the states area.
			DataBinding dataBinding10853 = DataBinding.checkOut();
			dataBinding10853.setElementMap(elementMap97);
			dataBinding10853.setName("monsterDetail");
			dataBinding10853.setLocal(true);
			dataBinding10853.setAttribute("content");
			dataBinding10853.setField("states");
			gridList10798.addElement(dataBinding10853);
			dataBinding10853.onAddedToParent();
			dataBinding10853.onChildrenAdded();
		}
		// The list's hook fires after the renderer and the content binding are attached.
		gridList10798.onChildrenAdded();
		return gridList10798;
	}

	/**
	 * Builds an unstyled panel whose only child is a 100 by 100 positioner and attaches it to the
	 * parent. build attaches it to the window right after the main panel.
	 */
	public UiElement addFillerBox(UiElement parent) {
		// Map read by peek; build has pushed it before calling this helper.
		ElementMap elementMap98 = elementMaps.peek();


		ContainerWidget panel10856 = ContainerWidget.checkOut();
		panel10856.setElementMap(elementMap98);
		parent.addElement(panel10856);
		panel10856.onAddedToParent();

		{
			Positioner positioner10869 = new Positioner();
			positioner10869.onCheckOut();
			positioner10869.setElementMap(elementMap98);

			positioner10869.setSize(new ExtendedDimension(100.0f, 100.0f));
			panel10856.addElement(positioner10869);
			positioner10869.onAddedToParent();
			positioner10869.onChildrenAdded();
		}
		panel10856.onChildrenAdded();
		return panel10856;
	}

	/**
	 * Builds the close button: style close, not expandable, click callback unloadDialog,
	 * positioned NORTH_EAST at size (-2, -2) with offsets x -18 and y -12.
	 */
	public UiElement addCloseButton(UiElement parent) {
		ElementMap elementMap99 = elementMaps.peek();


		ButtonWidget button210870 = new ButtonWidget();
		button210870.onCheckOut();
		button210870.setElementMap(elementMap99);

		button210870.setStyle("close");
		button210870.setExpandable(false);

		ClickAction clickAction10871 = new ClickAction();
		// The close callback is a plain string stored on the action, like every other callback
		// here.
		clickAction10871.setCallback("unloadDialog");
		button210870.setOnClick(clickAction10871);
		parent.addElement(button210870);
		button210870.onAddedToParent();

		{
			Positioner positioner10872 = new Positioner();
			positioner10872.onCheckOut();
			positioner10872.setElementMap(elementMap99);

			positioner10872.setSize(new ExtendedDimension((-2), (-2)));
			positioner10872.setAlign(Anchor.NORTH_EAST);

			// Negative offsets on both axes: -18 on x and -12 on y.
			positioner10872.setXOffset(-18);
			positioner10872.setYOffset(-12);
			button210870.addElement(positioner10872);
			positioner10872.onAddedToParent();
			positioner10872.onChildrenAdded();
		}
		button210870.onChildrenAdded();
		return button210870;
	}

	/**
	 * Adds a childless Positioner aligned CENTER with setInitValue(true) to the parent. No size is
	 * set, unlike every other positioner in this file. It is the last child build adds to the
	 * window.
	 */
	public UiElement addCenteredSpacer(UiElement parent) {
		// Map read by peek, as in every helper.
		ElementMap elementMap = elementMaps.peek();

		Positioner positioner5100 = new Positioner();
		positioner5100.onCheckOut();
		positioner5100.setElementMap(elementMap);
		positioner5100.setAlign(Anchor.CENTER);
		positioner5100.setInitValue(true);
		parent.addElement(positioner5100);
		positioner5100.onAddedToParent();
		positioner5100.onChildrenAdded();
		return positioner5100;
	}

}
