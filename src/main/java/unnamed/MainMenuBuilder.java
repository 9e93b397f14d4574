/*
 * Builds the widget tree for the main menu window from one element map and returns its root. The
 * root holds a centering positioner and a filler. The filler holds a title bar in the north
 * region, with the translated menu title, a spacer and a version label, and a body in the center
 * region with a vertical column of command buttons. Each element is created or checked out,
 * configured, added to its parent and attached, then gets its own children, and is checked in only
 * after them. Several buttons bind their visible or enabled attribute to named values, some
 * through condition blocks.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class MainMenuBuilder implements WindowBuilder {
	private ElementMapRegistry owner;
	private Stack<ElementMap> mapStack;

	public MainMenuBuilder() {
		this.mapStack = new Stack<>();
	}

	@Override
	public UiElement build(ElementMapRegistry context, ElementMap map) {
		this.owner = context;
		// The map is pushed and peeked straight back, so localMap is always the map passed to this
		// call.
		this.mapStack.push(map);
		ElementMap localMap = this.mapStack.peek();
		{
			// The 360 by 50 root is the only element never added to a parent; it is attached here
			// and returned once everything below is checked in.
			ContainerWidget root = ContainerWidget.checkOut();
			root.setElementMap(localMap);
			root.setPrefSize(new ExtendedDimension(360, 50));
			root.setStyle("MainBackground");
			root.setNonBlocking(false);
			root.attach();
			{
				Positioner rootPos = new Positioner();
				rootPos.initialize();
				rootPos.setElementMap(localMap);
				rootPos.setAlign(Anchor.CENTER);
				root.addChild(rootPos);
				rootPos.attach();
				rootPos.checkIn();
			}
			{
				// The filler holds both the title bar and the body; like the title sizer and the
				// button layout, it is never given the element map.
				Filler rootFiller = new Filler();
				rootFiller.initialize();
				root.addChild(rootFiller);
				rootFiller.attach();
				{
					ContainerWidget windowTitle = ContainerWidget.checkOut();
					windowTitle.setElementMap(localMap);
					windowTitle.setStyle("topWindow");
					rootFiller.addChild(windowTitle);
					windowTitle.attach();
					{
						// This placement child puts the title bar in the north region of its
						// parent's border layout.
						BorderPlacement windowTitlePlace = BorderPlacement.checkOut();
						windowTitlePlace.setElementMap(localMap);
						windowTitlePlace.setData(BorderRegion.NORTH);
						windowTitle.addChild(windowTitlePlace);
						windowTitlePlace.attach();
						windowTitlePlace.checkIn();
					}
					{
						ContentSizer windowTitleSizer = new ContentSizer();
						windowTitleSizer.initialize();
						// Lets the title bar take the size of its content instead of a fixed size.
						windowTitleSizer.setAdaptToContentSize(true);
						windowTitle.addChild(windowTitleSizer);
						windowTitleSizer.attach();
						windowTitleSizer.checkIn();
					}
					{
						BasicLabel windowTitleMain = new BasicLabel();
						windowTitleMain.initialize();
						windowTitleMain.setElementMap(localMap);
						// The template holds nothing but the placeholder, so the text ends up
						// exactly equal to the translation of the key; every button label below is
						// built the same way.
						windowTitleMain.setText("%menu%".replace("%menu%",
								Translator.getInstance().translate("menu")));
						windowTitleMain.setStyle("title");
						windowTitle.addChild(windowTitleMain);
						windowTitleMain.attach();
						{
							Positioner windowTitleMainPos = new Positioner();
							windowTitleMainPos.initialize();
							windowTitleMainPos.setElementMap(localMap);
							windowTitleMainPos.setAlign(Anchor.CENTER);
							windowTitleMain.addChild(windowTitleMainPos);
							windowTitleMainPos.attach();
							windowTitleMainPos.checkIn();
						}
						{
							// The label's appearance must be an AlignableAppearance for the cast
							// to succeed; it centers the title, and the java.awt.Insets below give
							// a top inset of 5.
							Appearance appearance = windowTitleMain.getAppearance();
							appearance.setElementMap(localMap);
							((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
							windowTitleMain.addChild(appearance);
							appearance.attach();
							{
								Padding appearanceInset = Padding.checkOut();
								appearanceInset.setElementMap(localMap);
								appearanceInset.setInsets(new Insets(5, 0, 0, 0));
								appearance.addChild(appearanceInset);
								appearanceInset.attach();
								appearanceInset.checkIn();
							}
							appearance.checkIn();
						}
						windowTitleMain.checkIn();
					}
					{
						// The spacer separates the centered title from the version label on the
						// east side.
						Spacer windowSpace = new Spacer();
						windowSpace.initialize();
						windowSpace.setElementMap(localMap);
						windowTitle.addChild(windowSpace);
						windowSpace.attach();
						windowSpace.checkIn();
					}
					{
						BasicLabel windowVersion = new BasicLabel();
						windowVersion.initialize();
						windowVersion.setElementMap(localMap);
						// The version label does not expand, sits on the east, and gets a right
						// inset of 15 from its appearance.
						windowVersion.setExpandable(false);
						windowTitle.addChild(windowVersion);
						windowVersion.attach();
						{
							Positioner windowVersionPos = new Positioner();
							windowVersionPos.initialize();
							windowVersionPos.setElementMap(localMap);
							windowVersionPos.setAlign(Anchor.EAST);
							windowVersion.addChild(windowVersionPos);
							windowVersionPos.attach();
							windowVersionPos.checkIn();
						}
						{
							// The label's text attribute is filled from the value named
							// buildVersion, not from a translation.
							DataBinding windowVersionContent = DataBinding.checkOut();
							windowVersionContent.setElementMap(localMap);
							windowVersionContent.setAttribute("text");
							windowVersionContent.setName("buildVersion");
							windowVersion.addChild(windowVersionContent);
							windowVersionContent.attach();
							windowVersionContent.checkIn();
						}
						{
							Appearance appearance = windowVersion.getAppearance();
							appearance.setElementMap(localMap);
							windowVersion.addChild(appearance);
							appearance.attach();
							{
								Padding appearanceInset = Padding.checkOut();
								appearanceInset.setElementMap(localMap);
								appearanceInset.setInsets(new Insets(0, 0, 0, 15));
								appearance.addChild(appearanceInset);
								appearanceInset.attach();
								appearanceInset.checkIn();
							}
							appearance.checkIn();
						}
						windowVersion.checkIn();
					}
					windowTitle.checkIn();
				}
				{
					// The body fills the center region and gets an inset of 10 on every side from
					// its appearance.
					ContainerWidget window = ContainerWidget.checkOut();
					window.setElementMap(localMap);
					rootFiller.addChild(window);
					window.attach();
					{
						Appearance appearance = window.getAppearance();
						appearance.setElementMap(localMap);
						window.addChild(appearance);
						appearance.attach();
						{
							Padding appearanceInset = Padding.checkOut();
							appearanceInset.setElementMap(localMap);
							appearanceInset.setInsets(new Insets(10, 10, 10, 10));
							appearance.addChild(appearanceInset);
							appearanceInset.attach();
							appearanceInset.checkIn();
						}
						appearance.checkIn();
					}
					{
						BorderPlacement windowPlace = BorderPlacement.checkOut();
						windowPlace.setElementMap(localMap);
						windowPlace.setData(BorderRegion.CENTER);
						window.addChild(windowPlace);
						windowPlace.attach();
						windowPlace.checkIn();
					}
					{
						// The vertical layout stacks the seven buttons in the order they are
						// added: options, anti-addiction check, change character, contact
						// moderator, disconnect, quit, back to game.
						LinearLayout commands = LinearLayout.checkOut();
						commands.setHorizontal(false);
						window.addChild(commands);
						commands.attach();
						{
							// Each button follows one recipe: translated text, no expansion, a
							// ClickAction carrying a command string, optional bindings, then a
							// bottom inset of 5 that spaces it from the next button. The options
							// button has no binding, so nothing here hides it.
							ButtonWidget options = new ButtonWidget();
							options.initialize();
							options.setElementMap(localMap);
							options.setText("%options%".replace("%options%",
									Translator.getInstance().translate("options")));
							options.setExpandable(false);
							{
								ClickAction optionsClick = new ClickAction();
								optionsClick.setCommand("wakfu.menu:openOptionsDialog");
								options.setOnClick(optionsClick);
							}
							commands.addChild(options);
							options.attach();
							{
								Appearance appearance = options.getAppearance();
								appearance.setElementMap(localMap);
								options.addChild(appearance);
								appearance.attach();
								{
									Padding appearanceInset = Padding.checkOut();
									appearanceInset.setElementMap(localMap);
									appearanceInset.setInsets(new Insets(0, 0, 5, 0));
									appearance.addChild(appearanceInset);
									appearanceInset.attach();
									appearanceInset.checkIn();
								}
								appearance.checkIn();
							}
							options.checkIn();
						}
						{
							ButtonWidget antiAddiction = new ButtonWidget();
							antiAddiction.initialize();
							antiAddiction.setElementMap(localMap);
							antiAddiction.setText("%antiAddictionAccountCheck%".replace("%antiAddictionAccountCheck%",
									Translator.getInstance().translate("antiAddictionAccountCheck")));
							antiAddiction.setExpandable(false);
							{
								ClickAction antiAddictionClick = new ClickAction();
								antiAddictionClick.setCommand("wakfu:checkAntiAddictionAccount");
								antiAddiction.setOnClick(antiAddictionClick);
							}
							commands.addChild(antiAddiction);
							antiAddiction.attach();
							{
								DataBinding antiAddictionDisplay = DataBinding.checkOut();
								antiAddictionDisplay.setElementMap(localMap);
								// The visible attribute is bound to antiAddictionEnabled, passed
								// through a ConditionBlock that holds one IsTrueCondition.
								antiAddictionDisplay.setName("antiAddictionEnabled");
								antiAddictionDisplay.setAttribute("visible");
								antiAddiction.addChild(antiAddictionDisplay);
								antiAddictionDisplay.attach();
								{
									ConditionBlock antiAddictionDisplayCondition = new ConditionBlock();
									antiAddictionDisplayCondition.initialize();
									antiAddictionDisplayCondition.setElementMap(localMap);
									antiAddictionDisplay.addChild(antiAddictionDisplayCondition);
									antiAddictionDisplayCondition.attach();
									{
										IsTrueCondition antiAddictionDisplayComparison = new IsTrueCondition();
										antiAddictionDisplayComparison.initialize();
										antiAddictionDisplayComparison.setElementMap(localMap);
										antiAddictionDisplayCondition.addChild(antiAddictionDisplayComparison);
										antiAddictionDisplayComparison.attach();
										antiAddictionDisplayComparison.checkIn();
									}
									antiAddictionDisplayCondition.checkIn();
								}
								antiAddictionDisplay.checkIn();
							}
							{
								Appearance appearance = antiAddiction.getAppearance();
								appearance.setElementMap(localMap);
								antiAddiction.addChild(appearance);
								appearance.attach();
								{
									Padding appearanceInset = Padding.checkOut();
									appearanceInset.setElementMap(localMap);
									appearanceInset.setInsets(new Insets(0, 0, 5, 0));
									appearance.addChild(appearanceInset);
									appearanceInset.attach();
									appearanceInset.checkIn();
								}
								appearance.checkIn();
							}
							antiAddiction.checkIn();
						}
						{
							ButtonWidget world = new ButtonWidget();
							world.initialize();
							world.setElementMap(localMap);
							world.setText("%changeCharacter%".replace("%changeCharacter%",
									Translator.getInstance().translate("changeCharacter")));
							world.setExpandable(false);
							{
								ClickAction worldClick = new ClickAction();
								worldClick.setCommand("wakfu.menu:goToWorldChoiceDialog");
								world.setOnClick(worldClick);
							}
							commands.addChild(world);
							world.attach();
							{
								// Change character is shown only while isInGame holds, through the
								// same ConditionBlock and IsTrueCondition pair as the
								// anti-addiction button.
								DataBinding worldDisplay = DataBinding.checkOut();
								worldDisplay.setElementMap(localMap);
								worldDisplay.setName("isInGame");
								worldDisplay.setAttribute("visible");
								world.addChild(worldDisplay);
								worldDisplay.attach();
								{
									ConditionBlock worldCondition = new ConditionBlock();
									worldCondition.initialize();
									worldCondition.setElementMap(localMap);
									worldDisplay.addChild(worldCondition);
									worldCondition.attach();
									{
										IsTrueCondition worldComparison = new IsTrueCondition();
										worldComparison.initialize();
										worldComparison.setElementMap(localMap);
										worldCondition.addChild(worldComparison);
										worldComparison.attach();
										worldComparison.checkIn();
									}
									worldCondition.checkIn();
								}
								worldDisplay.checkIn();
							}
							{
								Appearance appearance = world.getAppearance();
								appearance.setElementMap(localMap);
								world.addChild(appearance);
								appearance.attach();
								{
									Padding appearanceInset = Padding.checkOut();
									appearanceInset.setElementMap(localMap);
									appearanceInset.setInsets(new Insets(0, 0, 5, 0));
									appearance.addChild(appearanceInset);
									appearanceInset.attach();
									appearanceInset.checkIn();
								}
								appearance.checkIn();
							}
							world.checkIn();
						}
						{
							ButtonWidget contact = new ButtonWidget();
							contact.initialize();
							contact.setElementMap(localMap);
							contact.setText("%contactModerator%".replace("%contactModerator%",
									Translator.getInstance().translate("contactModerator")));
							contact.setExpandable(false);
							{
								ClickAction contactClick = new ClickAction();
								contactClick.setCommand("wakfu.menu:contactModerator");
								contact.setOnClick(contactClick);
							}
							commands.addChild(contact);
							contact.attach();
							{
								// The contact button has two bindings: enabled follows
								// hasModeratorChatRequest directly, with no condition block
								// between them.
								DataBinding contactClickable = DataBinding.checkOut();
								contactClickable.setElementMap(localMap);
								contactClickable.setName("hasModeratorChatRequest");
								contactClickable.setAttribute("enabled");
								contact.addChild(contactClickable);
								contactClickable.attach();
								contactClickable.checkIn();
							}
							{
								// Visibility is bound to isInGame, but its block holds an
								// AndCondition, so both of that condition's operands must pass
								// before the button shows.
								DataBinding contactDisplay = DataBinding.checkOut();
								contactDisplay.setElementMap(localMap);
								contactDisplay.setName("isInGame");
								contactDisplay.setAttribute("visible");
								contact.addChild(contactDisplay);
								contactDisplay.attach();
								{
									ConditionBlock contactCondition = new ConditionBlock();
									contactCondition.initialize();
									contactCondition.setElementMap(localMap);
									contactDisplay.addChild(contactCondition);
									contactCondition.attach();
									{
										AndCondition contactAnd = new AndCondition();
										contactAnd.initialize();
										contactAnd.setElementMap(localMap);
										contactCondition.addChild(contactAnd);
										contactAnd.attach();
										{
											IsTrueCondition moderatorContactEnabled = new IsTrueCondition();
											moderatorContactEnabled.initialize();
											moderatorContactEnabled.setElementMap(localMap);
											contactAnd.addChild(moderatorContactEnabled);
											moderatorContactEnabled.attach();
											{
												// The first operand takes its compared value from
												// the contactModerator.enable field of
												// systemConfiguration instead of from the bound
												// name.
												DataBinding moderatorContactSource = DataBinding.checkOut();
												moderatorContactSource.setElementMap(localMap);
												moderatorContactSource.setAttribute("comparedValue");
												moderatorContactSource.setName("systemConfiguration");
												moderatorContactSource.setField("contactModerator.enable");
												moderatorContactEnabled.addChild(moderatorContactSource);
												moderatorContactSource.attach();
												moderatorContactSource.checkIn();
											}
											moderatorContactEnabled.checkIn();
										}
										{
											IsTrueCondition notInGM = new IsTrueCondition();
											notInGM.initialize();
											notInGM.setElementMap(localMap);
											contactAnd.addChild(notInGM);
											notInGM.attach();
											notInGM.checkIn();
										}
										contactAnd.checkIn();
									}
									contactCondition.checkIn();
								}
								contactDisplay.checkIn();
							}
							{
								Appearance appearance = contact.getAppearance();
								appearance.setElementMap(localMap);
								contact.addChild(appearance);
								appearance.attach();
								{
									Padding appearanceInset = Padding.checkOut();
									appearanceInset.setElementMap(localMap);
									appearanceInset.setInsets(new Insets(0, 0, 5, 0));
									appearance.addChild(appearanceInset);
									appearanceInset.attach();
									appearanceInset.checkIn();
								}
								appearance.checkIn();
							}
							contact.checkIn();
						}
						{
							ButtonWidget logout = new ButtonWidget();
							logout.initialize();
							logout.setElementMap(localMap);
							logout.setText("%disconnect%".replace("%disconnect%",
									Translator.getInstance().translate("disconnect")));
							logout.setExpandable(false);
							{
								ClickAction logoutClick = new ClickAction();
								logoutClick.setCommand("wakfu.menu:loggoff");
								logout.setOnClick(logoutClick);
							}
							commands.addChild(logout);
							logout.attach();
							{
								// Disconnect depends on isConnected instead of isInGame, so it can
								// show while the in-game buttons are hidden.
								DataBinding logoutDisplay = DataBinding.checkOut();
								logoutDisplay.setElementMap(localMap);
								logoutDisplay.setName("isConnected");
								logoutDisplay.setAttribute("visible");
								logout.addChild(logoutDisplay);
								logoutDisplay.attach();
								{
									ConditionBlock logoutDisplayCondition = new ConditionBlock();
									logoutDisplayCondition.initialize();
									logoutDisplayCondition.setElementMap(localMap);
									logoutDisplay.addChild(logoutDisplayCondition);
									logoutDisplayCondition.attach();
									{
										IsTrueCondition logoutDisplayComparison = new IsTrueCondition();
										logoutDisplayComparison.initialize();
										logoutDisplayComparison.setElementMap(localMap);
										logoutDisplayCondition.addChild(logoutDisplayComparison);
										logoutDisplayComparison.attach();
										logoutDisplayComparison.checkIn();
									}
									logoutDisplayCondition.checkIn();
								}
								logoutDisplay.checkIn();
							}
							{
								Appearance appearance = logout.getAppearance();
								appearance.setElementMap(localMap);
								logout.addChild(appearance);
								appearance.attach();
								{
									Padding appearanceInset = Padding.checkOut();
									appearanceInset.setElementMap(localMap);
									appearanceInset.setInsets(new Insets(0, 0, 5, 0));
									appearance.addChild(appearanceInset);
									appearanceInset.attach();
									appearanceInset.checkIn();
								}
								appearance.checkIn();
							}
							logout.checkIn();
						}
						{
							ButtonWidget quit = new ButtonWidget();
							quit.initialize();
							quit.setElementMap(localMap);
							quit.setText("%quit%".replace("%quit%", Translator.getInstance().translate("quit")));
							quit.setExpandable(false);
							{
								ClickAction quitClick = new ClickAction();
								// Quit has no binding either, so nothing in this tree hides it.
								quitClick.setCommand("wakfu:quit");
								quit.setOnClick(quitClick);
							}
							commands.addChild(quit);
							quit.attach();
							{
								Appearance appearance = quit.getAppearance();
								appearance.setElementMap(localMap);
								quit.addChild(appearance);
								appearance.attach();
								{
									Padding appearanceInset = Padding.checkOut();
									appearanceInset.setElementMap(localMap);
									appearanceInset.setInsets(new Insets(0, 0, 5, 0));
									appearance.addChild(appearanceInset);
									appearanceInset.attach();
									appearanceInset.checkIn();
								}
								appearance.checkIn();
							}
							quit.checkIn();
						}
						{
							ButtonWidget back = new ButtonWidget();
							back.initialize();
							back.setElementMap(localMap);
							back.setText(
									"%backToGame%".replace("%backToGame%", Translator.getInstance().translate("backToGame")));
							back.setExpandable(false);
							{
								ClickAction backClick = new ClickAction();
								backClick.setCommand("wakfu.menu:closeMenuDialog");
								back.setOnClick(backClick);
							}
							commands.addChild(back);
							back.attach();
							{
								Appearance appearance = back.getAppearance();
								appearance.setElementMap(localMap);
								back.addChild(appearance);
								appearance.attach();
								{
									Padding appearanceInset = Padding.checkOut();
									appearanceInset.setElementMap(localMap);
									// Back to game takes its inset of 5 above instead of below,
									// which sets it apart from quit.
									appearanceInset.setInsets(new Insets(5, 0, 0, 0));
									appearance.addChild(appearanceInset);
									appearanceInset.attach();
									appearanceInset.checkIn();
								}
								appearance.checkIn();
							}
							back.checkIn();
						}
						// Check-ins run innermost first, each element after all of its children,
						// so the layout, body, filler and root close last in that order.
						commands.checkIn();
					}
					window.checkIn();
				}
				rootFiller.checkIn();
			}
			root.checkIn();
			return root;
		}
	}
}
