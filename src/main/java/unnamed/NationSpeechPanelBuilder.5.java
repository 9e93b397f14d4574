package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the governor speech panel: a text input with cancel, visualise and validate buttons. It
 * reads its element map from the top of elementMapStack and never pushes or pops it.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {

	private Stack<ElementMap> elementMapStack = new Stack<>();

	public Container2 createSpeechPanel(final Container2 parent) {

		// Stack.peek throws EmptyStackException when the stack is empty. The map stays on the
		// stack, so later builders see the same one.
		final ElementMap elementMap = this.elementMapStack.peek();

		final Panel2 panel5 = Panel2.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setExpandable(false);
		parent.addChild(panel5);
		panel5.release();
		// The whole panel's visibility follows the nation's governorIsLocalPlayer field.
		final DataBinding dataBinding28 = DataBinding.checkOut();
		dataBinding28.setElementMap(elementMap);
		dataBinding28.setField("governorIsLocalPlayer");
		dataBinding28.setName("nation");
		dataBinding28.setAttribute("visible");
		panel5.addChild(dataBinding28);
		dataBinding28.release();
		// The visibility binding holds a condition that ANDs a comparison with a value taken from
		// speechVisualisationMode.
		final Condition3 condition85 = new Condition3();
		condition85.resetDefaults();
		condition85.setElementMap(elementMap);
		dataBinding28.addChild(condition85);
		condition85.release();
		final AndCondition andCondition34 = new AndCondition();
		andCondition34.resetDefaults();
		andCondition34.setElementMap(elementMap);
		condition85.addChild(andCondition34);
		andCondition34.release();
		final Comparison2 comparison6 = new Comparison2();
		comparison6.resetDefaults();
		comparison6.setElementMap(elementMap);
		andCondition34.addChild(comparison6);
		comparison6.release();

		// Every element follows the same order: configure it, add it to its parent, release it,
		// attach its own children, and only then dispose it. Disposing before the children are
		// attached would break that order.
		comparison6.dispose();

		final Placeholder2 placeholder5 = new Placeholder2();
		placeholder5.resetDefaults();
		placeholder5.setElementMap(elementMap);
		andCondition34.addChild(placeholder5);
		placeholder5.release();
		final DataBinding dataBinding29 = DataBinding.checkOut();
		dataBinding29.setElementMap(elementMap);
		dataBinding29.setName("speechVisualisationMode");
		dataBinding29.setAttribute("comparedValue");
		placeholder5.addChild(dataBinding29);
		dataBinding29.release();

		dataBinding29.dispose();
		placeholder5.dispose();

		andCondition34.dispose();
		condition85.dispose();
		dataBinding28.dispose();
		final LinearLayout linearLayout6 = LinearLayout.checkOut();
		linearLayout6.setHorizontal(false);
		panel5.addChild(linearLayout6);
		linearLayout6.release();

		linearLayout6.dispose();

		// Keep this id equal to the argument in the switchVisualizeSpeech(speech) and
		// validateGovernorSpeech(speech) action paths. Renaming only one side breaks the match.
		final String id6 = "speech";
		final TextInput textInput8 = new TextInput();
		textInput8.resetDefaults();
		textInput8.setElementMap(elementMap);
		// With a null element map the input is built but not registered under its id.
		if (elementMap != null && id6 != null) {
			elementMap.addElement(id6, textInput8);
		}
		textInput8.setStyle("darkBold");
		textInput8.setSelectOnFocus(true);
		textInput8.setPrefSize(new ExtendedDimension(370, 65));
		textInput8.setMaxWidth(200);
		// Typed text is capped at 200 characters, independent of the preferred width of 370.
		textInput8.setMaxChars(200);
		final KeyPressAction keyPressAction = new KeyPressAction();
		keyPressAction.setActionPath("wakfu.nation:onKeyPress");
		textInput8.setOnKeyPress(keyPressAction);
		textInput8.setMultiline(true);
		panel5.addChild(textInput8);
		textInput8.release();
		final Aligner aligner36 = new Aligner();
		aligner36.resetDefaults();
		aligner36.setElementMap(elementMap);
		aligner36.setAlign(CompassAnchor.WEST);
		textInput8.addChild(aligner36);
		aligner36.release();

		aligner36.dispose();

		// The input's text is bound to the nation's governor/speech field.
		final DataBinding dataBinding30 = DataBinding.checkOut();
		dataBinding30.setElementMap(elementMap);
		dataBinding30.setField("governor/speech");
		dataBinding30.setName("nation");
		dataBinding30.setAttribute("text");
		textInput8.addChild(dataBinding30);
		dataBinding30.release();

		dataBinding30.dispose();

		textInput8.dispose();

		// Row of three right-aligned button groups: cancel, visualise, validate, added in that
		// order.
		final Panel2 panel9 = Panel2.checkOut();
		panel9.setElementMap(elementMap);
		panel5.addChild(panel9);
		panel9.release();
		final Aligner aligner38 = new Aligner();
		aligner38.resetDefaults();
		aligner38.setElementMap(elementMap);
		aligner38.setAlign(CompassAnchor.EAST);
		panel9.addChild(aligner38);
		aligner38.release();

		aligner38.dispose();

		final Panel2 panel7 = Panel2.checkOut();
		panel7.setElementMap(elementMap);
		panel7.setExpandable(false);
		panel9.addChild(panel7);
		panel7.release();
		final ContentSizer contentSizer3 = new ContentSizer();
		contentSizer3.resetDefaults();
		contentSizer3.setAdaptToContentSize(true);
		panel7.addChild(contentSizer3);
		contentSizer3.release();

		contentSizer3.dispose();

		final Aligner aligner39 = new Aligner();
		aligner39.resetDefaults();
		aligner39.setElementMap(elementMap);
		aligner39.setAlign(CompassAnchor.EAST);
		panel7.addChild(aligner39);
		aligner39.release();

		aligner39.dispose();

		// The group's appearance is added back as a child so its padding can be attached.
		final Appearance appearance3 = panel7.getAppearance();
		appearance3.setElementMap(elementMap);
		panel7.addChild(appearance3);
		appearance3.release();
		final Padding padding3 = Padding.checkOut();
		padding3.setElementMap(elementMap);
		// Insets are top, left, bottom, right, so this leaves 10 pixels on the right of the cancel
		// group only.
		padding3.setInsets(new Insets(0, 0, 0, 10));
		appearance3.addChild(padding3);
		padding3.release();

		padding3.dispose();

		appearance3.dispose();

		final Button2 button5 = new Button2();
		button5.resetDefaults();
		button5.setElementMap(elementMap);
		button5.setExpandable(false);
		button5.setStyle("yellow");
		final ClickAction clickAction7 = new ClickAction();
		clickAction7.setActionPath("wakfu.nation:cancelGovernorSpeech");
		button5.setOnClick(clickAction7);
		button5.setPrefSize(new ExtendedDimension(40, 10));
		panel7.addChild(button5);
		button5.release();
		final Positioner positioner5 = new Positioner();
		positioner5.resetDefaults();
		positioner5.setElementMap(elementMap);
		positioner5.setAlign(Anchor.CENTER);
		button5.addChild(positioner5);
		positioner5.release();

		positioner5.dispose();

		// Cancel is enabled only while speechDirty holds. The visualise button has no such
		// binding, so it stays enabled.
		final DataBinding dataBinding31 = DataBinding.checkOut();
		dataBinding31.setElementMap(elementMap);
		dataBinding31.setAttribute("enabled");
		dataBinding31.setName("speechDirty");
		button5.addChild(dataBinding31);
		dataBinding31.release();

		dataBinding31.dispose();

		button5.dispose();

		final Label3 label5 = new Label3();
		label5.resetDefaults();
		label5.setElementMap(elementMap);
		label5.setStyle("darkBold");
		// Replacing the whole placeholder makes the label text exactly the translation of
		// "cancel".
		label5.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
		label5.setNonBlocking(true);
		panel7.addChild(label5);
		label5.release();
		final Positioner positioner6 = new Positioner();
		positioner6.resetDefaults();
		positioner6.setElementMap(elementMap);
		positioner6.setAlign(Anchor.CENTER);
		label5.addChild(positioner6);
		positioner6.release();

		positioner6.dispose();

		label5.dispose();

		panel7.dispose();

		final Panel2 panel11 = Panel2.checkOut();
		panel11.setElementMap(elementMap);
		panel11.setExpandable(false);
		panel9.addChild(panel11);
		panel11.release();
		final ContentSizer contentSizer4 = new ContentSizer();
		contentSizer4.resetDefaults();
		contentSizer4.setAdaptToContentSize(true);
		panel11.addChild(contentSizer4);
		contentSizer4.release();

		contentSizer4.dispose();

		final Aligner aligner40 = new Aligner();
		aligner40.resetDefaults();
		aligner40.setElementMap(elementMap);
		aligner40.setAlign(CompassAnchor.EAST);
		panel11.addChild(aligner40);
		aligner40.release();

		aligner40.dispose();

		final Appearance appearance4 = panel11.getAppearance();
		appearance4.setElementMap(elementMap);
		panel11.addChild(appearance4);
		appearance4.release();
		final Padding padding4 = Padding.checkOut();
		padding4.setElementMap(elementMap);
		padding4.setInsets(new Insets(0, 0, 0, 10));
		appearance4.addChild(padding4);
		padding4.release();

		padding4.dispose();

		appearance4.dispose();

		final Button2 button7 = new Button2();
		button7.resetDefaults();
		button7.setElementMap(elementMap);
		button7.setExpandable(false);
		button7.setStyle("yellow");
		final ClickAction clickAction8 = new ClickAction();
		// Same id as the text input, so this action acts on the speech being edited.
		clickAction8.setActionPath("wakfu.nation:switchVisualizeSpeech(speech)");
		button7.setOnClick(clickAction8);
		button7.setPrefSize(new ExtendedDimension(45, 10));
		panel11.addChild(button7);
		button7.release();
		final Positioner positioner7 = new Positioner();
		positioner7.resetDefaults();
		positioner7.setElementMap(elementMap);
		positioner7.setAlign(Anchor.CENTER);
		button7.addChild(positioner7);
		positioner7.release();

		positioner7.dispose();

		button7.dispose();

		final Label3 label7 = new Label3();
		label7.resetDefaults();
		label7.setElementMap(elementMap);
		label7.setStyle("darkBold");
		label7.setText("%visualise%".replace("%visualise%", Translator.getInstance().translate("visualise")));
		label7.setNonBlocking(true);
		panel11.addChild(label7);
		label7.release();
		final Positioner positioner8 = new Positioner();
		positioner8.resetDefaults();
		positioner8.setElementMap(elementMap);
		positioner8.setAlign(Anchor.CENTER);
		label7.addChild(positioner8);
		positioner8.release();

		positioner8.dispose();

		label7.dispose();

		panel11.dispose();

		final Panel2 panel13 = Panel2.checkOut();
		panel13.setElementMap(elementMap);
		panel13.setExpandable(false);
		panel9.addChild(panel13);
		panel13.release();
		final ContentSizer contentSizer5 = new ContentSizer();
		contentSizer5.resetDefaults();
		contentSizer5.setAdaptToContentSize(true);
		panel13.addChild(contentSizer5);
		contentSizer5.release();

		contentSizer5.dispose();

		final Aligner aligner41 = new Aligner();
		aligner41.resetDefaults();
		aligner41.setElementMap(elementMap);
		aligner41.setAlign(CompassAnchor.EAST);
		panel13.addChild(aligner41);
		aligner41.release();

		aligner41.dispose();

		final Appearance appearance5 = panel13.getAppearance();
		appearance5.setElementMap(elementMap);
		panel13.addChild(appearance5);
		appearance5.release();
		final Padding padding5 = Padding.checkOut();
		padding5.setElementMap(elementMap);
		// The validate group gets 15 pixels of right padding, where the other two groups get 10.
		padding5.setInsets(new Insets(0, 0, 0, 15));
		appearance5.addChild(padding5);
		padding5.release();

		padding5.dispose();

		appearance5.dispose();

		final Button2 button8 = new Button2();
		button8.resetDefaults();
		button8.setElementMap(elementMap);
		button8.setExpandable(false);
		button8.setStyle("yellow");
		final ClickAction clickAction9 = new ClickAction();
		clickAction9.setActionPath("wakfu.nation:validateGovernorSpeech(speech)");
		button8.setOnClick(clickAction9);
		button8.setPrefSize(new ExtendedDimension(40, 10));
		panel13.addChild(button8);
		button8.release();
		final Positioner positioner9 = new Positioner();
		positioner9.resetDefaults();
		positioner9.setElementMap(elementMap);
		positioner9.setAlign(Anchor.CENTER);
		button8.addChild(positioner9);
		positioner9.release();

		positioner9.dispose();
		// Validate shares cancel's speechDirty binding, so both buttons enable and disable
		// together.
		final DataBinding dataBinding32 = DataBinding.checkOut();
		dataBinding32.setElementMap(elementMap);
		dataBinding32.setAttribute("enabled");
		dataBinding32.setName("speechDirty");
		button8.addChild(dataBinding32);
		dataBinding32.release();
		dataBinding32.dispose();
		button8.dispose();
		final Label3 label10 = new Label3();
		label10.resetDefaults();
		label10.setElementMap(elementMap);
		label10.setStyle("darkBold");
		label10.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
		label10.setNonBlocking(true);
		panel13.addChild(label10);
		label10.release();
		final Positioner positioner10 = new Positioner();
		positioner10.resetDefaults();
		positioner10.setElementMap(elementMap);
		positioner10.setAlign(Anchor.CENTER);
		label10.addChild(positioner10);
		positioner10.release();
		positioner10.dispose();
		label10.dispose();
		panel13.dispose();
		panel9.dispose();
		panel5.dispose();
		return panel5;
	}

}
