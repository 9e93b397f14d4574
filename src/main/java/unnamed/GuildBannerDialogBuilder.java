/*
 * Builds the guild-creation dialog as a tree of UI elements in one pass and returns the window at
 * its root. build creates the window, an outer frame with a title bar and a content area, and the
 * name row, banner icon and style chooser, then hands the remaining subtrees to the public helper
 * methods, each of which attaches its elements under the container it is given and returns that
 * subtree's root. The element map passed to build is pushed onto elementStack, and every helper
 * reads it back with peek, so the helpers depend on build having pushed first. Six elements are
 * registered by name in that map, and several click commands pass those names as arguments. Each
 * child element is configured, attached with addChild, announced with onAdded, given its own
 * children, and only then released.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder; the single entry point is build, and the other public methods are the
 * pieces it calls, in a fixed order, to fill specific containers.
 */
public class GuildBannerDialogBuilder implements WindowBuilder
{
	/**
	 * Holds the element map given to build; build pushes and nothing in this class pops, so the
	 * top is always the map from the most recent build call.
	 */
	private Stack<ElementMap> elementStack;
	private ElementMapRegistry host;

	/**
	 * Starts with an empty stack, so calling any of the build helpers before build makes their
	 * peek throw EmptyStackException from java.util.Stack.
	 */
	public GuildBannerDialogBuilder()
	{
		elementStack = new Stack<ElementMap>();
	}

	/**
	 * Builds the window top-down and returns it. Direct window children are, in order: a content
	 * sizer, an empty panel holding a positioner, the framed panel3 (title bar plus content), then
	 * the banner panel, the close button and a positioner added by the helpers. Each subtree is
	 * fully built before its parent is released.
	 */
	@Override
	public UiElement build(ElementMapRegistry host, ElementMap elementMap)
	{
		this.host = host;
		// Pushing and then peeking returns the same map just passed in; the local elementMap and
		// every helper below therefore share that one map.
		elementStack.push(elementMap);
		elementMap = elementStack.peek();
		Window2 window = new Window2();
		// Elements created with new are given init() before any setter, while those obtained from
		// checkOut() are configured straight away; any new element added here should follow the
		// same pattern.
		window.init();
		window.setElementMap(elementMap);
		window.onAdded();
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.init();
		contentSizer.setAdaptToContentSize(true);
		window.addChild(contentSizer);
		contentSizer.onAdded();
		// The sizer has no children of its own, so it can be released as soon as onAdded has run.
		contentSizer.release();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		window.addChild(panel2);
		panel2.onAdded();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(100f, 100f));
		panel2.addChild(positioner);
		positioner.onAdded();
		positioner.release();
		panel2.release();
		ContainerWidget panel3 = ContainerWidget.checkOut();
		panel3.setElementMap(elementMap);
		// panel3 is the framed body of the dialog; its vertical layout, aligned NORTH, stacks the
		// title bar (panel4) above the content area (panel7).
		panel3.setStyle("windowNew");
		window.addChild(panel3);
		panel3.onAdded();
		Appearance appearance = panel3.getAppearance();
		appearance.setElementMap(elementMap);
		panel3.addChild(appearance);
		appearance.onAdded();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.init();
		paddingElement.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so this gives 10 above, 5 at each side
		// and 12 below: 10 pixels of width and 22 of height taken by padding.
		paddingElement.setInsets(new Insets(10, 5, 12, 5));
		appearance.addChild(paddingElement);
		paddingElement.onAdded();
		paddingElement.release();
		appearance.release();
		Positioner positioner1 = new Positioner();
		positioner1.init();
		positioner1.setElementMap(elementMap);
		positioner1.setSize(new ExtendedDimension(100f, 100f));
		panel3.addChild(positioner1);
		positioner1.onAdded();
		positioner1.release();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		panel3.addChild(linearLayout);
		linearLayout.onAdded();
		linearLayout.release();
		// The title bar holder is neither expandable nor enabled, unlike the plain ContainerWidget
		// panels around it.
		BlockingContainer panel4 = new BlockingContainer();
		panel4.init();
		panel4.setElementMap(elementMap);
		panel4.setExpandable(false);
		panel4.setEnabled(false);
		panel3.addChild(panel4);
		panel4.onAdded();
		appearance = panel4.getAppearance();
		appearance.setElementMap(elementMap);
		panel4.addChild(appearance);
		appearance.onAdded();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// Insets(0, 10, 0, 10) pads only left and right, 10 each, 20 in total across the title
		// bar.
		padding.setInsets(new Insets(0, 10, 0, 10));
		appearance.addChild(padding);
		padding.onAdded();
		padding.release();
		appearance.release();
		// Unlike the other strid values in this file, this one is only used as a style name and is
		// never registered in the element map.
		String strid = "titleBar";
		ContainerWidget panel5 = ContainerWidget.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setStyle(strid);
		panel4.addChild(panel5);
		panel5.onAdded();
		appearance = panel5.getAppearance();
		appearance.setElementMap(elementMap);
		panel5.addChild(appearance);
		appearance.onAdded();
		PaddingElement paddingElement1 = new PaddingElement();
		paddingElement1.init();
		paddingElement1.setElementMap(elementMap);
		// Insets(3, 20, 3, 20) gives the title bar 3 above and below and 20 at each side, 6
		// vertical and 40 horizontal in total.
		paddingElement1.setInsets(new Insets(3, 20, 3, 20));
		appearance.addChild(paddingElement1);
		paddingElement1.onAdded();
		paddingElement1.release();
		appearance.release();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setHorizontal(false);
		panel5.addChild(linearLayout1);
		linearLayout1.onAdded();
		linearLayout1.release();
		ContainerWidget panel6 = ContainerWidget.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setExpandable(false);
		panel5.addChild(panel6);
		panel6.onAdded();
		Aligner aligner = new Aligner();
		aligner.init();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		panel6.addChild(aligner);
		aligner.onAdded();
		aligner.release();
		BasicLabel label3 = new BasicLabel();
		label3.init();
		label3.setElementMap(elementMap);
		label3.setStyle("StyledBold16White");
		label3.setNonBlocking(true);
		// The literal equals the placeholder exactly, so replace swaps the whole string and the
		// label shows just the translation result for "guild.creation"; if the translation also
		// contains that placeholder it is left as returned.
		label3.setText("%guild.creation%".replace("%guild.creation%", Translator.instance().translate("guild.creation")));
		panel6.addChild(label3);
		label3.onAdded();
		appearance = label3.getAppearance();
		// The next line casts the label's appearance to AlignableAppearance; if getAppearance ever
		// returns another Appearance type this throws ClassCastException.
		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);
		label3.addChild(appearance);
		appearance.onAdded();
		appearance.release();
		label3.release();
		// Releases run innermost first: panel6, then panel5, then panel4, each only after all its
		// children are attached.
		panel6.release();
		panel5.release();
		panel4.release();
		ContainerWidget panel7 = ContainerWidget.checkOut();
		panel7.setElementMap(elementMap);
		panel3.addChild(panel7);
		panel7.onAdded();
		appearance = panel7.getAppearance();
		appearance.setElementMap(elementMap);
		panel7.addChild(appearance);
		appearance.onAdded();
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elementMap);
		// Content padding of 12 on the left and right only, 24 horizontally.
		padding1.setInsets(new Insets(0, 12, 0, 12));
		appearance.addChild(padding1);
		padding1.onAdded();
		padding1.release();
		appearance.release();
		String strid2 = "windowContentContainer";
		ContainerWidget panel8 = ContainerWidget.checkOut();
		panel8.setElementMap(elementMap);
		// The name is only registered when an element map exists; with a null map the panel is
		// still built and attached but cannot be reached by name.
		if (elementMap != null && strid2 != null)
		{
			elementMap.addNamed(strid2, panel8);
		}
		panel8.setPrefSize(new ExtendedDimension(0, 0));
		panel7.addChild(panel8);
		panel8.onAdded();
		// The filler is the first child of panel8, added before the four sections placed by
		// BorderPlacement below.
		Filler filler = new Filler();
		filler.init();
		panel8.addChild(filler);
		filler.onAdded();
		filler.release();
		ContainerWidget panel9 = ContainerWidget.checkOut();
		panel9.setElementMap(elementMap);
		panel9.setStyle("flat");
		panel8.addChild(panel9);
		panel9.onAdded();
		// BorderPlacement values NORTH, WEST, CENTER and SOUTH split panel8's children into the name
		// row, the banner icon, the style chooser and the create buttons.
		BorderPlacement placement2 = BorderPlacement.checkOut();
		placement2.setElementMap(elementMap);
		placement2.setData(BorderRegion.NORTH);
		panel9.addChild(placement2);
		placement2.onAdded();
		placement2.release();
		appearance = panel9.getAppearance();
		appearance.setElementMap(elementMap);
		panel9.addChild(appearance);
		appearance.onAdded();
		PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.init();
		paddingElement2.setElementMap(elementMap);
		// Insets(5, 5, 5, 5) is the same padding used for every "flat" section in this dialog: 10
		// pixels taken from each dimension.
		paddingElement2.setInsets(new Insets(5, 5, 5, 5));
		appearance.addChild(paddingElement2);
		paddingElement2.onAdded();
		paddingElement2.release();
		appearance.release();
		BasicLabel label31 = new BasicLabel();
		label31.init();
		label31.setElementMap(elementMap);
		label31.setStyle("styledDark12");
		label31.setExpandable(false);
		// Same whole-string replacement as the title: the label text is the translation of
		// "guild.name".
		label31.setText("%guild.name%".replace("%guild.name%", Translator.instance().translate("guild.name")));
		panel9.addChild(label31);
		label31.onAdded();
		appearance = label31.getAppearance();
		appearance.setElementMap(elementMap);
		label31.addChild(appearance);
		appearance.onAdded();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		// Padding only on the right, 5 pixels, separates the label from the text input that
		// follows in the same row.
		padding2.setInsets(new Insets(0, 0, 0, 5));
		appearance.addChild(padding2);
		padding2.onAdded();
		padding2.release();
		appearance.release();
		label31.release();
		// The name "guildName" is what both createGuild commands pass as their first argument, so
		// it must stay in step with those command strings.
		String strid3 = "guildName";
		TextInput textInput = new TextInput();
		textInput.init();
		textInput.setElementMap(elementMap);
		if (elementMap != null && strid3 != null)
		{
			elementMap.addNamed(strid3, textInput);
		}
		// Caps the guild name input at 30 characters.
		textInput.setMaxChars(30);
		panel9.addChild(textInput);
		textInput.onAdded();
		textInput.release();
		panel9.release();
		ContainerWidget panel10 = ContainerWidget.checkOut();
		panel10.setElementMap(elementMap);
		panel10.setStyle("flat");
		panel8.addChild(panel10);
		panel10.onAdded();
		appearance = panel10.getAppearance();
		appearance.setElementMap(elementMap);
		panel10.addChild(appearance);
		appearance.onAdded();
		PaddingElement paddingElement3 = new PaddingElement();
		paddingElement3.init();
		paddingElement3.setElementMap(elementMap);
		paddingElement3.setInsets(new Insets(5, 5, 5, 5));
		appearance.addChild(paddingElement3);
		paddingElement3.onAdded();
		paddingElement3.release();
		appearance.release();
		BorderPlacement placement21 = BorderPlacement.checkOut();
		placement21.setElementMap(elementMap);
		placement21.setData(BorderRegion.WEST);
		panel10.addChild(placement21);
		placement21.onAdded();
		placement21.release();
		// A 64 by 64 icon whose sprite texture comes from the "guildBannerTexture" binding rather
		// than a fixed image.
		Icon icon = new Icon();
		icon.init();
		icon.setElementMap(elementMap);
		icon.setDisplaySize(new ExtendedDimension(64, 64));
		panel10.addChild(icon);
		icon.onAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.onAdded();
		// A DataBinding is attached as a child of the element it feeds: here it links the sprite's
		// "texture" attribute to the value named "guildBannerTexture".
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setName("guildBannerTexture");
		dataBinding.setAttribute("texture");
		sprite.addChild(dataBinding);
		dataBinding.onAdded();
		dataBinding.release();
		sprite.release();
		icon.release();
		panel10.release();
		ContainerWidget panel11 = ContainerWidget.checkOut();
		panel11.setElementMap(elementMap);
		panel8.addChild(panel11);
		panel11.onAdded();
		BorderPlacement placement22 = BorderPlacement.checkOut();
		placement22.setElementMap(elementMap);
		placement22.setData(BorderRegion.CENTER);
		panel11.addChild(placement22);
		placement22.onAdded();
		placement22.release();
		LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setHorizontal(false);
		panel11.addChild(linearLayout2);
		linearLayout2.onAdded();
		linearLayout2.release();
		// Registered under the name passed first to the color-type and closeColorPicker commands,
		// alongside "colorPickerContainer".
		String strid4 = "styleChooserContainer";
		ContainerWidget panel12 = ContainerWidget.checkOut();
		panel12.setElementMap(elementMap);
		if (elementMap != null && strid4 != null)
		{
			elementMap.addNamed(strid4, panel12);
		}
		panel12.setStyle("flat");
		panel11.addChild(panel12);
		panel12.onAdded();
		appearance = panel12.getAppearance();
		appearance.setElementMap(elementMap);
		panel12.addChild(appearance);
		appearance.onAdded();
		PaddingElement paddingElement4 = new PaddingElement();
		paddingElement4.init();
		paddingElement4.setElementMap(elementMap);
		paddingElement4.setInsets(new Insets(5, 5, 5, 5));
		appearance.addChild(paddingElement4);
		paddingElement4.onAdded();
		paddingElement4.release();
		appearance.release();
		LinearLayout linearLayout3 = LinearLayout.checkOut();
		linearLayout3.setHorizontal(false);
		linearLayout3.setAlign(CompassAnchor.CENTER);
		panel12.addChild(linearLayout3);
		linearLayout3.onAdded();
		linearLayout3.release();
		// panel13 is the background row: left arrow, label, right arrow, then a swatch with a
		// radio button in panel14.
		ContainerWidget panel13 = ContainerWidget.checkOut();
		panel13.setElementMap(elementMap);
		panel13.setExpandable(false);
		panel12.addChild(panel13);
		panel13.onAdded();
		LinearLayout linearLayout4 = LinearLayout.checkOut();
		// Horizontal gap of 5 between the row's arrows, label and swatch.
		linearLayout4.setHgap((short)5);
		panel13.addChild(linearLayout4);
		linearLayout4.onAdded();
		linearLayout4.release();
		ButtonWidget button2 = new ButtonWidget();
		button2.init();
		button2.setElementMap(elementMap);
		button2.setExpandable(false);
		button2.setStyle("CharacterCreationLeftArrow");
		ClickAction clickAction = new ClickAction();
		// The left and right arrows send previousBackground and nextBackground; the foreground row
		// below uses the same pair of styles with previousForeground and nextForeground.
		clickAction.setCommand("wakfu.guildBannerCreator:previousBackground");
		button2.setOnClick(clickAction);
		panel13.addChild(button2);
		button2.onAdded();
		button2.release();
		BasicLabel label32 = new BasicLabel();
		label32.init();
		label32.setElementMap(elementMap);
		label32.setStyle("styledDark12");
		label32.setText("%guild.banner.background%".replace("%guild.banner.background%", Translator.instance().translate("guild.banner.background")));
		panel13.addChild(label32);
		label32.onAdded();
		appearance = label32.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);
		label32.addChild(appearance);
		appearance.onAdded();
		appearance.release();
		label32.release();
		ButtonWidget button21 = new ButtonWidget();
		button21.init();
		button21.setElementMap(elementMap);
		button21.setExpandable(false);
		button21.setStyle("CharacterCreationRightArrow");
		ClickAction clickAction1 = new ClickAction();
		clickAction1.setCommand("wakfu.guildBannerCreator:nextBackground");
		button21.setOnClick(clickAction1);
		panel13.addChild(button21);
		button21.onAdded();
		button21.release();
		ContainerWidget panel14 = ContainerWidget.checkOut();
		panel14.setElementMap(elementMap);
		panel14.setExpandable(false);
		panel13.addChild(panel14);
		panel14.onAdded();
		appearance = panel14.getAppearance();
		appearance.setElementMap(elementMap);
		panel14.addChild(appearance);
		appearance.onAdded();
		Padding padding3 = Padding.checkOut();
		padding3.setElementMap(elementMap);
		// Insets(5, 0, 0, 0) pushes the swatch down 5 pixels with no side padding.
		padding3.setInsets(new Insets(5, 0, 0, 0));
		appearance.addChild(padding3);
		padding3.onAdded();
		padding3.release();
		appearance.release();
		ContentSizer contentSizer1 = new ContentSizer();
		contentSizer1.init();
		contentSizer1.setAdaptToContentSize(true);
		panel14.addChild(contentSizer1);
		contentSizer1.onAdded();
		contentSizer1.release();
		ContainerWidget panel15 = ContainerWidget.checkOut();
		panel15.setElementMap(elementMap);
		panel15.setExpandable(false);
		// The swatch is a fixed 18 by 13 panel, the same size buildSecondaryColorButton uses for
		// its swatch.
		panel15.setPrefSize(new ExtendedDimension(18, 13));
		panel14.addChild(panel15);
		panel15.onAdded();
		appearance = panel15.getAppearance();
		appearance.setElementMap(elementMap);
		panel15.addChild(appearance);
		appearance.onAdded();
		ColorFill colorFill = new ColorFill();
		colorFill.init();
		colorFill.setElementMap(elementMap);
		appearance.addChild(colorFill);
		colorFill.onAdded();
		// dataBinding is reused here; the earlier binding was already released after being
		// attached to the sprite.
		dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		// Fills the swatch with the value bound as "guildBannerPrimaryColor".
		dataBinding.setName("guildBannerPrimaryColor");
		dataBinding.setAttribute("color");
		colorFill.addChild(dataBinding);
		dataBinding.onAdded();
		dataBinding.release();
		colorFill.release();
		appearance.release();
		Positioner positioner2 = new Positioner();
		positioner2.init();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(-2, -2));
		panel15.addChild(positioner2);
		positioner2.onAdded();
		positioner2.release();
		panel15.release();
		RadioButton radioButton = new RadioButton();
		radioButton.init();
		radioButton.setElementMap(elementMap);
		radioButton.setStyle("guildCreationColor");
		ClickAction clickAction2 = new ClickAction();
		// Clicking passes both container names so the command can work with the style chooser and
		// the hidden color picker together.
		clickAction2.setCommand("wakfu.guildBannerCreator:setFirstPartBackgroundColorType(styleChooserContainer,colorPickerContainer)");
		radioButton.setOnClick(clickAction2);
		panel14.addChild(radioButton);
		radioButton.onAdded();
		Positioner positioner3 = new Positioner();
		positioner3.init();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.CENTER);
		positioner3.setSize(new ExtendedDimension(-2, -2));
		radioButton.addChild(positioner3);
		positioner3.onAdded();
		positioner3.release();
		radioButton.release();
		panel14.release();
		panel13.release();
		// panel16 mirrors panel13 for the foreground: same arrow styles, gap and label style, but
		// with the foreground commands and the "guild.banner.details" label.
		ContainerWidget panel16 = ContainerWidget.checkOut();
		panel16.setElementMap(elementMap);
		panel16.setExpandable(false);
		panel12.addChild(panel16);
		panel16.onAdded();
		LinearLayout linearLayout5 = LinearLayout.checkOut();
		linearLayout5.setHgap((short)5);
		panel16.addChild(linearLayout5);
		linearLayout5.onAdded();
		linearLayout5.release();
		ButtonWidget button22 = new ButtonWidget();
		button22.init();
		button22.setElementMap(elementMap);
		button22.setExpandable(false);
		button22.setStyle("CharacterCreationLeftArrow");
		ClickAction clickAction3 = new ClickAction();
		clickAction3.setCommand("wakfu.guildBannerCreator:previousForeground");
		button22.setOnClick(clickAction3);
		panel16.addChild(button22);
		button22.onAdded();
		button22.release();
		BasicLabel label33 = new BasicLabel();
		label33.init();
		label33.setElementMap(elementMap);
		label33.setStyle("styledDark12");
		label33.setText("%guild.banner.details%".replace("%guild.banner.details%", Translator.instance().translate("guild.banner.details")));
		panel16.addChild(label33);
		label33.onAdded();
		appearance = label33.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);
		label33.addChild(appearance);
		appearance.onAdded();
		appearance.release();
		label33.release();
		ButtonWidget button23 = new ButtonWidget();
		button23.init();
		button23.setElementMap(elementMap);
		button23.setExpandable(false);
		button23.setStyle("CharacterCreationRightArrow");
		ClickAction clickAction4 = new ClickAction();
		clickAction4.setCommand("wakfu.guildBannerCreator:nextForeground");
		button23.setOnClick(clickAction4);
		panel16.addChild(button23);
		button23.onAdded();
		button23.release();
		ContainerWidget panel17 = ContainerWidget.checkOut();
		panel17.setElementMap(elementMap);
		panel17.setExpandable(false);
		panel16.addChild(panel17);
		panel17.onAdded();
		appearance = panel17.getAppearance();
		appearance.setElementMap(elementMap);
		panel17.addChild(appearance);
		appearance.onAdded();
		Padding padding4 = Padding.checkOut();
		padding4.setElementMap(elementMap);
		padding4.setInsets(new Insets(5, 0, 0, 0));
		appearance.addChild(padding4);
		padding4.onAdded();
		padding4.release();
		appearance.release();
		// contentSizer1 is reassigned to a fresh sizer; the earlier one was already released
		// inside panel14.
		contentSizer1 = new ContentSizer();
		contentSizer1.init();
		contentSizer1.setAdaptToContentSize(true);
		panel17.addChild(contentSizer1);
		contentSizer1.onAdded();
		contentSizer1.release();
		// The swatch is added before the radio button, matching the order used in panel14 for the
		// background row.
		buildSecondaryColorButton(panel17);
		buildForegroundColorButton(panel17);
		panel17.release();
		panel16.release();
		panel12.release();
		// The color picker becomes panel11's second child, after the style chooser, under
		// panel11's vertical layout.
		buildColorPicker(panel11);
		panel11.release();
		// Create buttons go into panel8, completing its sections before panel8 itself is released.
		buildCreateButtons(panel8);
		panel8.release();
		panel7.release();
		panel3.release();
		// These three helpers attach to the window itself, after panel3, so they come last among
		// the window's children.
		buildBannerPanel(window);
		buildCloseButton(window);
		buildCenteredLabel(window);
		window.release();
		return window;
	}

	/**
	 * Despite its name, builds a non-clickable 18 by 13 swatch: a panel whose color fill is bound
	 * to "guildBannerSecondaryColor", centred by a positioner, with no click action set. It
	 * attaches the panel to container2 and returns it after release.
	 */
	public UiElement buildSecondaryColorButton(UiElement container2)
	{
		ElementMap elementMap = elementStack.peek();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setExpandable(false);
		panel2.setPrefSize(new ExtendedDimension(18, 13));
		container2.addChild(panel2);
		panel2.onAdded();
		Appearance appearance = panel2.getAppearance();
		appearance.setElementMap(elementMap);
		panel2.addChild(appearance);
		appearance.onAdded();
		ColorFill colorFill = new ColorFill();
		colorFill.init();
		colorFill.setElementMap(elementMap);
		appearance.addChild(colorFill);
		colorFill.onAdded();
		// Same binding shape as the primary swatch in build, only the bound name differs.
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setName("guildBannerSecondaryColor");
		dataBinding.setAttribute("color");
		colorFill.addChild(dataBinding);
		dataBinding.onAdded();
		dataBinding.release();
		colorFill.release();
		appearance.release();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(-2, -2));
		panel2.addChild(positioner);
		positioner.onAdded();
		positioner.release();
		panel2.release();
		return panel2;
	}

	/**
	 * Builds the foreground color radio button under container2, in the "guildCreationColor" style
	 * shared with the background radio button, and returns it after release.
	 */
	public UiElement buildForegroundColorButton(UiElement container2)
	{
		ElementMap elementMap = elementStack.peek();
		RadioButton radioButton = new RadioButton();
		radioButton.init();
		radioButton.setElementMap(elementMap);
		radioButton.setStyle("guildCreationColor");
		ClickAction clickAction = new ClickAction();
		// Differs from the background radio button's command only in the method name; both pass
		// the same two container names.
		clickAction.setCommand("wakfu.guildBannerCreator:setFirstPartForegroundColorType(styleChooserContainer,colorPickerContainer)");
		radioButton.setOnClick(clickAction);
		container2.addChild(radioButton);
		radioButton.onAdded();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(-2, -2));
		radioButton.addChild(positioner);
		positioner.onAdded();
		positioner.release();
		radioButton.release();
		return radioButton;
	}

	/**
	 * Builds the color picker panel under container2 and returns it: a grid of selectable colors
	 * plus a confirm button, registered as "colorPickerContainer".
	 */
	public UiElement buildColorPicker(UiElement container2)
	{
		ElementMap elementMap = elementStack.peek();
		String strid = "colorPickerContainer";
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		if (elementMap != null && strid != null)
		{
			elementMap.addNamed(strid, panel2);
		}
		// The picker starts hidden; the commands that carry "colorPickerContainer" as an argument
		// are the shown ways it is referenced after building.
		panel2.setVisible(false);
		panel2.setStyle("flat");
		container2.addChild(panel2);
		panel2.onAdded();
		Appearance appearance = panel2.getAppearance();
		appearance.setElementMap(elementMap);
		panel2.addChild(appearance);
		appearance.onAdded();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.init();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(5, 5, 5, 5));
		appearance.addChild(paddingElement);
		paddingElement.onAdded();
		paddingElement.release();
		appearance.release();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHgap((short)5);
		panel2.addChild(linearLayout);
		linearLayout.onAdded();
		linearLayout.release();
		ItemGrid itemGrid = new ItemGrid();
		itemGrid.init();
		itemGrid.setElementMap(elementMap);
		// Four items per line with horizontal off; each item click sends selectColor, and the
		// items come from the "colors" attribute bound to "guildBannerColors".
		itemGrid.setNumByLines(4);
		itemGrid.setHorizontal(false);
		itemGrid.setExpandable(false);
		ItemClickAction itemClickAction = new ItemClickAction();
		itemClickAction.setCommand("wakfu.guildBannerCreator:selectColor");
		itemGrid.setOnItemClick(itemClickAction);
		panel2.addChild(itemGrid);
		itemGrid.onAdded();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setName("guildBannerColors");
		dataBinding.setAttribute("colors");
		itemGrid.addChild(dataBinding);
		dataBinding.onAdded();
		dataBinding.release();
		Aligner aligner = new Aligner();
		aligner.init();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		itemGrid.addChild(aligner);
		aligner.onAdded();
		aligner.release();
		// The grid is released only after its binding and aligner are attached.
		itemGrid.release();
		ButtonWidget button2 = new ButtonWidget();
		button2.init();
		button2.setElementMap(elementMap);
		button2.setStyle("smallValid");
		button2.setExpandable(false);
		ClickAction clickAction = new ClickAction();
		// Confirm button passes the same two container names as the color-type radio buttons.
		clickAction.setCommand("wakfu.guildBannerCreator:closeColorPicker(styleChooserContainer,colorPickerContainer)");
		button2.setOnClick(clickAction);
		panel2.addChild(button2);
		button2.onAdded();
		Aligner aligner1 = new Aligner();
		aligner1.init();
		aligner1.setElementMap(elementMap);
		aligner1.setAlign(CompassAnchor.CENTER);
		button2.addChild(aligner1);
		aligner1.onAdded();
		aligner1.release();
		button2.release();
		panel2.release();
		return panel2;
	}

	/**
	 * Builds the SOUTH section under container2: two alternative create buttons side by side, each
	 * with a label and a cost line, and returns the section panel.
	 */
	public UiElement buildCreateButtons(UiElement container2)
	{
		ElementMap elementMap = elementStack.peek();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		container2.addChild(panel2);
		panel2.onAdded();
		BorderPlacement placement2 = BorderPlacement.checkOut();
		placement2.setElementMap(elementMap);
		placement2.setData(BorderRegion.SOUTH);
		panel2.addChild(placement2);
		placement2.onAdded();
		placement2.release();
		ContainerWidget panel3 = ContainerWidget.checkOut();
		panel3.setElementMap(elementMap);
		panel2.addChild(panel3);
		panel3.onAdded();
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.init();
		contentSizer.setAdaptToContentSize(true);
		panel3.addChild(contentSizer);
		contentSizer.onAdded();
		contentSizer.release();
		// Registered as "kamaButton"; its counterpart below is "objectButton".
		String strid = "kamaButton";
		ButtonWidget button2 = new ButtonWidget();
		button2.init();
		button2.setElementMap(elementMap);
		if (elementMap != null && strid != null)
		{
			elementMap.addNamed(strid, button2);
		}
		button2.setStyle("flatBig");
		ClickAction clickAction = new ClickAction();
		// The two create buttons send the same createGuild command with the guild name and differ
		// only in the boolean: true here, false on the second button.
		clickAction.setCommand("wakfu.guildBannerCreator:createGuild(guildName,true)");
		button2.setOnClick(clickAction);
		panel3.addChild(button2);
		button2.onAdded();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(100f, 100f));
		button2.addChild(positioner);
		positioner.onAdded();
		positioner.release();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		// Enabled state follows "guildCreation.hasMoney"; the second button follows
		// "guildCreation.hasItem" instead.
		dataBinding.setName("guildCreation.hasMoney");
		dataBinding.setAttribute("enabled");
		button2.addChild(dataBinding);
		dataBinding.onAdded();
		dataBinding.release();
		Appearance appearance = button2.getAppearance();
		appearance.setElementMap(elementMap);
		button2.addChild(appearance);
		appearance.onAdded();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.init();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(5, 5, 5, 5));
		appearance.addChild(paddingElement);
		paddingElement.onAdded();
		paddingElement.release();
		appearance.release();
		button2.release();
		// panel4 is drawn over the button's area by a centred positioner and holds the button's
		// visible content; its labels and icon are non-blocking.
		ContainerWidget panel4 = ContainerWidget.checkOut();
		panel4.setElementMap(elementMap);
		panel3.addChild(panel4);
		panel4.onAdded();
		appearance = panel4.getAppearance();
		appearance.setElementMap(elementMap);
		panel4.addChild(appearance);
		appearance.onAdded();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(5, 5, 5, 5));
		appearance.addChild(padding);
		padding.onAdded();
		padding.release();
		appearance.release();
		Positioner positioner1 = new Positioner();
		positioner1.init();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.CENTER);
		positioner1.setSize(new ExtendedDimension(-2, -2));
		panel4.addChild(positioner1);
		positioner1.onAdded();
		positioner1.release();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		panel4.addChild(linearLayout);
		linearLayout.onAdded();
		linearLayout.release();
		BasicLabel label3 = new BasicLabel();
		label3.init();
		label3.setElementMap(elementMap);
		label3.setStyle("styledDark12");
		// Whole-string replacement again: the text is the translation of "guild.create", shared by
		// both buttons.
		label3.setText("%guild.create%".replace("%guild.create%", Translator.instance().translate("guild.create")));
		label3.setNonBlocking(true);
		panel4.addChild(label3);
		label3.onAdded();
		Aligner aligner = new Aligner();
		aligner.init();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		label3.addChild(aligner);
		aligner.onAdded();
		aligner.release();
		label3.release();
		ContainerWidget panel5 = ContainerWidget.checkOut();
		panel5.setElementMap(elementMap);
		panel4.addChild(panel5);
		panel5.onAdded();
		Aligner aligner1 = new Aligner();
		aligner1.init();
		aligner1.setElementMap(elementMap);
		aligner1.setAlign(CompassAnchor.CENTER);
		panel5.addChild(aligner1);
		aligner1.onAdded();
		aligner1.release();
		BasicLabel label31 = new BasicLabel();
		label31.init();
		label31.setElementMap(elementMap);
		label31.setStyle("styledDark12");
		label31.setNonBlocking(true);
		panel5.addChild(label31);
		label31.onAdded();
		dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		// The cost text is not fixed here; it comes from the "text" attribute bound to
		// "guildCreation.feeDescription".
		dataBinding.setName("guildCreation.feeDescription");
		dataBinding.setAttribute("text");
		label31.addChild(dataBinding);
		dataBinding.onAdded();
		dataBinding.release();
		label31.release();
		Icon icon = new Icon();
		icon.init();
		icon.setElementMap(elementMap);
		// The currency icon uses a fixed style, with no binding, unlike the item icon on the
		// second button.
		icon.setStyle("kamas");
		icon.setExpandable(false);
		icon.setNonBlocking(true);
		panel5.addChild(icon);
		icon.onAdded();
		icon.release();
		panel5.release();
		panel4.release();
		panel3.release();
		ContainerWidget panel6 = ContainerWidget.checkOut();
		panel6.setElementMap(elementMap);
		panel2.addChild(panel6);
		panel6.onAdded();
		ContentSizer contentSizer1 = new ContentSizer();
		contentSizer1.init();
		contentSizer1.setAdaptToContentSize(true);
		panel6.addChild(contentSizer1);
		contentSizer1.onAdded();
		contentSizer1.release();
		String strid1 = "objectButton";
		ButtonWidget button21 = new ButtonWidget();
		button21.init();
		button21.setElementMap(elementMap);
		if (elementMap != null && strid1 != null)
		{
			elementMap.addNamed(strid1, button21);
		}
		button21.setStyle("flatBig");
		ClickAction clickAction1 = new ClickAction();
		// Same command as the first button with false as the second argument.
		clickAction1.setCommand("wakfu.guildBannerCreator:createGuild(guildName,false)");
		button21.setOnClick(clickAction1);
		panel6.addChild(button21);
		button21.onAdded();
		Positioner positioner2 = new Positioner();
		positioner2.init();
		positioner2.setElementMap(elementMap);
		positioner2.setSize(new ExtendedDimension(100f, 100f));
		button21.addChild(positioner2);
		positioner2.onAdded();
		positioner2.release();
		DataBinding dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elementMap);
		dataBinding1.setName("guildCreation.hasItem");
		dataBinding1.setAttribute("enabled");
		button21.addChild(dataBinding1);
		dataBinding1.onAdded();
		dataBinding1.release();
		Appearance appearance1 = button21.getAppearance();
		appearance1.setElementMap(elementMap);
		button21.addChild(appearance1);
		appearance1.onAdded();
		PaddingElement paddingElement1 = new PaddingElement();
		paddingElement1.init();
		paddingElement1.setElementMap(elementMap);
		paddingElement1.setInsets(new Insets(5, 5, 5, 5));
		appearance1.addChild(paddingElement1);
		paddingElement1.onAdded();
		paddingElement1.release();
		appearance1.release();
		button21.release();
		ContainerWidget panel7 = ContainerWidget.checkOut();
		panel7.setElementMap(elementMap);
		panel6.addChild(panel7);
		panel7.onAdded();
		Appearance appearance2 = panel7.getAppearance();
		appearance2.setElementMap(elementMap);
		panel7.addChild(appearance2);
		appearance2.onAdded();
		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elementMap);
		padding1.setInsets(new Insets(5, 5, 5, 5));
		appearance2.addChild(padding1);
		padding1.onAdded();
		padding1.release();
		appearance2.release();
		Positioner positioner3 = new Positioner();
		positioner3.init();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.CENTER);
		positioner3.setSize(new ExtendedDimension(-2, -2));
		panel7.addChild(positioner3);
		positioner3.onAdded();
		positioner3.release();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setHorizontal(false);
		panel7.addChild(linearLayout1);
		linearLayout1.onAdded();
		linearLayout1.release();
		BasicLabel label32 = new BasicLabel();
		label32.init();
		label32.setElementMap(elementMap);
		label32.setStyle("styledDark12");
		label32.setText("%guild.create%".replace("%guild.create%", Translator.instance().translate("guild.create")));
		label32.setNonBlocking(true);
		panel7.addChild(label32);
		label32.onAdded();
		Aligner aligner2 = new Aligner();
		aligner2.init();
		aligner2.setElementMap(elementMap);
		aligner2.setAlign(CompassAnchor.CENTER);
		label32.addChild(aligner2);
		aligner2.onAdded();
		aligner2.release();
		label32.release();
		ContainerWidget panel8 = ContainerWidget.checkOut();
		panel8.setElementMap(elementMap);
		panel7.addChild(panel8);
		panel8.onAdded();
		Aligner aligner3 = new Aligner();
		aligner3.init();
		aligner3.setElementMap(elementMap);
		aligner3.setAlign(CompassAnchor.CENTER);
		panel8.addChild(aligner3);
		aligner3.onAdded();
		aligner3.release();
		Icon icon1 = new Icon();
		icon1.init();
		icon1.setElementMap(elementMap);
		icon1.setExpandable(false);
		icon1.setNonBlocking(true);
		// A 16 by 16 icon, a quarter of the side of the 64 by 64 banner icon.
		icon1.setDisplaySize(new ExtendedDimension(16, 16));
		panel8.addChild(icon1);
		icon1.onAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon1.addChild(sprite);
		sprite.onAdded();
		dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elementMap);
		dataBinding1.setName("guildCreation.itemDescription");
		dataBinding1.setAttribute("texture");
		// setField picks one field of the bound "guildCreation.itemDescription" value: "iconUrl"
		// feeds the texture here, and the label below reads "name" from the same binding.
		dataBinding1.setField("iconUrl");
		sprite.addChild(dataBinding1);
		dataBinding1.onAdded();
		dataBinding1.release();
		sprite.release();
		icon1.release();
		BasicLabel label33 = new BasicLabel();
		label33.init();
		label33.setElementMap(elementMap);
		label33.setStyle("styledDark12");
		label33.setExpandable(false);
		// Fixed literal text, not translated.
		label33.setText("1x");
		label33.setNonBlocking(true);
		panel8.addChild(label33);
		label33.onAdded();
		label33.release();
		BasicLabel label34 = new BasicLabel();
		label34.init();
		label34.setElementMap(elementMap);
		label34.setStyle("styledDark12");
		label34.setExpandable(false);
		label34.setNonBlocking(true);
		panel8.addChild(label34);
		label34.onAdded();
		// Second binding to the same source, this time feeding the label's text from the "name"
		// field.
		dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elementMap);
		dataBinding1.setName("guildCreation.itemDescription");
		dataBinding1.setAttribute("text");
		dataBinding1.setField("name");
		label34.addChild(dataBinding1);
		dataBinding1.onAdded();
		dataBinding1.release();
		label34.release();
		panel8.release();
		panel7.release();
		panel6.release();
		panel2.release();
		return panel2;
	}

	/**
	 * Adds an empty panel to container2 whose only child is a positioner sized with the float
	 * ExtendedDimension, and returns that panel.
	 */
	public UiElement buildBannerPanel(UiElement container2)
	{
		ElementMap elementMap = elementStack.peek();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		container2.addChild(panel2);
		panel2.onAdded();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(100f, 100f));
		panel2.addChild(positioner);
		positioner.onAdded();
		positioner.release();
		panel2.release();
		return panel2;
	}

	/**
	 * Adds a button styled "close" to container2 that sends closeDialog, positioned at the
	 * NORTH_EAST anchor with fixed offsets, and returns it.
	 */
	public UiElement buildCloseButton(UiElement container2)
	{
		ElementMap elementMap = elementStack.peek();
		ButtonWidget button2 = new ButtonWidget();
		button2.init();
		button2.setElementMap(elementMap);
		button2.setStyle("close");
		button2.setExpandable(false);
		ClickAction clickAction = new ClickAction();
		clickAction.setCommand("wakfu.guildBannerCreator:closeDialog");
		button2.setOnClick(clickAction);
		container2.addChild(button2);
		button2.onAdded();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.NORTH_EAST);
		// Offsets of -18 horizontally and -12 vertically are applied relative to the NORTH_EAST
		// anchor.
		positioner.setXOffset(-18);
		positioner.setYOffset(-12);
		button2.addChild(positioner);
		positioner.onAdded();
		positioner.release();
		button2.release();
		return button2;
	}

	/**
	 * Despite its name, creates no label: it attaches one centred positioner with a vertical
	 * offset of -100 directly to container2 and returns that positioner.
	 */
	public UiElement buildCenteredLabel(UiElement container2)
	{
		ElementMap elementMap = elementStack.peek();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setYOffset(-100);
		container2.addChild(positioner);
		positioner.onAdded();
		positioner.release();
		return positioner;
	}
}
