package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class NationSpeechPanelBuilder implements WindowBuilder {

	/**
	 * Stack of all current ElementMaps
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
	/**
	 * Builds the guild strip under parent and returns its root panel, which is already attached to
	 * parent. An ElementMap must be on elementMapStack before the call. Stack.peek throws
	 * EmptyStackException on an empty stack, and the first peek happens before anything is
	 * attached. The stack is only read here, so every element of the strip gets the same map.
	 */
	public Container2 buildGuildInfoPanel(Container2 parent){

		// tag_nation_speech.guild panel
		Panel2 tag_guild__panel__0 = Panel2.checkOut();
		tag_guild__panel__0.setElementMap(elementMapStack.peek());
		tag_guild__panel__0.setExpandable(false);
		parent.addChild(tag_guild__panel__0);
		// Every element follows the same order. First it is configured. Then it is added to its
		// parent and gets onAttributesInitialized. Then its own children are built. Last comes
		// onChildrenAdded. So an element's onAttributesInitialized always runs after it is
		// attached. Its onChildrenAdded runs only after every descendant has had its own
		// onChildrenAdded.
		tag_guild__panel__0.onAttributesInitialized();

		// appearance of tag_guild__panel__0
		Appearance tag_appearance__0 = tag_guild__panel__0.getAppearance();
		tag_appearance__0.setElementMap(elementMapStack.peek());
		tag_guild__panel__0.addChild(tag_appearance__0);
		tag_appearance__0.onAttributesInitialized();

		// insets of tag_appearance__0
		Padding tag_insets__0 = Padding.checkOut();
		tag_insets__0.setElementMap(elementMapStack.peek());
		// java.awt.Insets takes (top, left, bottom, right), so this is 15 on the left only.
		tag_insets__0.setInsets(new Insets(0, 15, 0, 0));
		tag_appearance__0.addChild(tag_insets__0);
		tag_insets__0.onAttributesInitialized();
		tag_insets__0.onChildrenAdded();
		tag_appearance__0.onChildrenAdded();

		// childSizer of tag_guild__panel__0
		ContentSizer tag_childSizer__0 = new ContentSizer();
		// Elements created with new get onCheckOut before any setter. Elements from a static
		// checkOut() skip that call here.
		tag_childSizer__0.onCheckOut();
		tag_childSizer__0.setAdaptToContentSize(true);
		tag_guild__panel__0.addChild(tag_childSizer__0);
		tag_childSizer__0.onAttributesInitialized();
		tag_childSizer__0.onChildrenAdded();

		// tag_nation_speech.guild_panel panel
		Panel2 tag_guild_panel__panel__1 = Panel2.checkOut();
		tag_guild_panel__panel__1.setElementMap(elementMapStack.peek());
		tag_guild_panel__panel__1.setStyle("TiledScrollCenter");
		tag_guild__panel__0.addChild(tag_guild_panel__panel__1);
		tag_guild_panel__panel__1.onAttributesInitialized();

		// position of tag_guild_panel__panel__1
		Positioner tag_position__0 = new Positioner();
		tag_position__0.onCheckOut();
		tag_position__0.setElementMap(elementMapStack.peek());
		tag_position__0.setAlign(Anchor.WEST);
		tag_position__0.setSize(new ExtendedDimension(100f, 30));
		tag_guild_panel__panel__1.addChild(tag_position__0);
		tag_position__0.onAttributesInitialized();
		tag_position__0.onChildrenAdded();
		tag_guild_panel__panel__1.onChildrenAdded();

		// tag_nation_speech.guild_panelTop icon
		Icon tag_guild_panelTop__icon__2 = new Icon();
		tag_guild_panelTop__icon__2.onCheckOut();
		tag_guild_panelTop__icon__2.setElementMap(elementMapStack.peek());
		tag_guild_panelTop__icon__2.setStyle("TiledScrollTop");
		tag_guild__panel__0.addChild(tag_guild_panelTop__icon__2);
		tag_guild_panelTop__icon__2.onAttributesInitialized();

		// position of tag_guild_panelTop__icon__2
		Positioner tag_position__1 = new Positioner();
		tag_position__1.onCheckOut();
		tag_position__1.setElementMap(elementMapStack.peek());
		tag_position__1.setAlign(Anchor.NORTH_WEST);
		tag_guild_panelTop__icon__2.addChild(tag_position__1);
		tag_position__1.onAttributesInitialized();
		tag_position__1.onChildrenAdded();
		tag_guild_panelTop__icon__2.onChildrenAdded();

		// tag_nation_speech.guild_panelBot icon
		Icon tag_guild_panelBot__icon__3 = new Icon();
		tag_guild_panelBot__icon__3.onCheckOut();
		tag_guild_panelBot__icon__3.setElementMap(elementMapStack.peek());
		tag_guild_panelBot__icon__3.setStyle("TiledScrollBottom");
		tag_guild__panel__0.addChild(tag_guild_panelBot__icon__3);
		tag_guild_panelBot__icon__3.onAttributesInitialized();

		// position of tag_guild_panelBot__icon__3
		Positioner tag_position__2 = new Positioner();
		tag_position__2.onCheckOut();
		tag_position__2.setElementMap(elementMapStack.peek());
		tag_position__2.setAlign(Anchor.SOUTH_WEST);
		tag_guild_panelBot__icon__3.addChild(tag_position__2);
		tag_position__2.onAttributesInitialized();
		tag_position__2.onChildrenAdded();
		tag_guild_panelBot__icon__3.onChildrenAdded();

		// tag_nation_speech.guild_panelContainer panel
		Panel2 tag_guild_panelContainer__panel__4 = Panel2.checkOut();
		tag_guild_panelContainer__panel__4.setElementMap(elementMapStack.peek());
		tag_guild__panel__0.addChild(tag_guild_panelContainer__panel__4);
		tag_guild_panelContainer__panel__4.onAttributesInitialized();

		// appearance of tag_guild_panelContainer__panel__4
		Appearance tag_appearance__1 = tag_guild_panelContainer__panel__4.getAppearance();
		tag_appearance__1.setElementMap(elementMapStack.peek());
		tag_guild_panelContainer__panel__4.addChild(tag_appearance__1);
		tag_appearance__1.onAttributesInitialized();

		// insets of tag_appearance__1
		Padding tag_insets__1 = Padding.checkOut();
		tag_insets__1.setElementMap(elementMapStack.peek());
		// (top, left, bottom, right): 10 on the right only, which keeps the text clear of the
		// strip's right edge.
		tag_insets__1.setInsets(new Insets(0, 0, 0, 10));
		tag_appearance__1.addChild(tag_insets__1);
		tag_insets__1.onAttributesInitialized();
		tag_insets__1.onChildrenAdded();
		tag_appearance__1.onChildrenAdded();

		// position of tag_guild_panelContainer__panel__4
		Positioner tag_position__3 = new Positioner();
		tag_position__3.onCheckOut();
		tag_position__3.setElementMap(elementMapStack.peek());
		tag_position__3.setAlign(Anchor.EAST);
		tag_position__3.setSize(new ExtendedDimension(100f, 100f));
		tag_guild_panelContainer__panel__4.addChild(tag_position__3);
		tag_position__3.onAttributesInitialized();
		tag_position__3.onChildrenAdded();

		// layout of tag_guild_panelContainer__panel__4
		LinearLayout tag_layout__0 = LinearLayout.checkOut();
		tag_layout__0.setAlign(CompassAnchor.WEST);
		tag_guild_panelContainer__panel__4.addChild(tag_layout__0);
		tag_layout__0.onAttributesInitialized();
		tag_layout__0.onChildrenAdded();

		// tag_nation_speech.guild_title label
		Label3 tag_guild_title__label__5 = new Label3();
		tag_guild_title__label__5.onCheckOut();
		tag_guild_title__label__5.setElementMap(elementMapStack.peek());
		tag_guild_title__label__5.setStyle("blackBold");
		tag_guild_title__label__5.setExpandable(false);
		// String.replace substitutes every literal occurrence, in the order written. If the
		// translations are "Guild" and ":", the label reads "Guild:". The colon replace runs
		// second, so a "%colon%" inside the translated guild text would also be replaced.
		tag_guild_title__label__5.setText("%desc.guild%%colon%".replace("%desc.guild%", Translator.getInstance().translate("desc.guild")).replace("%colon%", Translator.getInstance().translate("colon")));
		tag_guild_panelContainer__panel__4.addChild(tag_guild_title__label__5);
		tag_guild_title__label__5.onAttributesInitialized();
		tag_guild_title__label__5.onChildrenAdded();

		// tag_nation_speech.guild_name label
		Label4 tag_guild_name__label__6 = new Label4();
		tag_guild_name__label__6.onCheckOut();
		tag_guild_name__label__6.setElementMap(elementMapStack.peek());
		tag_guild_name__label__6.setStyle("titleName");
		tag_guild_name__label__6.setExpandable(false);
		tag_guild_panelContainer__panel__4.addChild(tag_guild_name__label__6);
		tag_guild_name__label__6.onAttributesInitialized();

		// appearance of tag_guild_name__label__6
		Appearance tag_appearance__2 = tag_guild_name__label__6.getAppearance();
		tag_appearance__2.setElementMap(elementMapStack.peek());
		tag_guild_name__label__6.addChild(tag_appearance__2);
		tag_appearance__2.onAttributesInitialized();

		// colorElement of tag_appearance__2
		ColorElement tag_colorElement__5 = ColorElement.checkOut();
		tag_colorElement__5.setElementMap(elementMapStack.peek());
		tag_colorElement__5.setName("text");
		tag_colorElement__5.setColor(new Color2(0.29f, 0.17f, 0.07f, 1f));
		tag_appearance__2.addChild(tag_colorElement__5);
		tag_colorElement__5.onAttributesInitialized();
		tag_colorElement__5.onChildrenAdded();
		tag_appearance__2.onChildrenAdded();

		// dataBinding of tag_guild_name__label__6
		DataBinding tag_dataBinding__1 = DataBinding.checkOut();
		tag_dataBinding__1.setElementMap(elementMapStack.peek());
		tag_dataBinding__1.setAttribute("text");
		tag_dataBinding__1.setName("nation");
		tag_dataBinding__1.setField("governor/guildName");
		tag_guild_name__label__6.addChild(tag_dataBinding__1);
		tag_dataBinding__1.onAttributesInitialized();

		// dataCondition of tag_dataBinding__1
		Condition3 tag_dataCondition__4 = new Condition3();
		tag_dataCondition__4.onCheckOut();
		tag_dataCondition__4.setElementMap(elementMapStack.peek());
		// "-" and returnOriginalValue(true) are both set before the condition is attached and
		// before onAttributesInitialized.
		tag_dataCondition__4.setElseValue("-");
		tag_dataCondition__4.setReturnOriginalValue(true);
		// The condition sits under the binding, so it stands between the "governor/guildName"
		// field and the label's text. Its Placeholder is its only child.
		tag_dataBinding__1.addChild(tag_dataCondition__4);
		tag_dataCondition__4.onAttributesInitialized();

		// default of tag_dataCondition__4
		Placeholder tag_default__0 = new Placeholder();
		tag_default__0.onCheckOut();
		tag_default__0.setElementMap(elementMapStack.peek());
		tag_dataCondition__4.addChild(tag_default__0);
		tag_default__0.onAttributesInitialized();
		tag_default__0.onChildrenAdded();
		// This closes the condition, then the binding, then the label, then the content panel,
		// then the root, from the innermost outward.
		tag_dataCondition__4.onChildrenAdded();
		tag_dataBinding__1.onChildrenAdded();
		tag_guild_name__label__6.onChildrenAdded();
		tag_guild_panelContainer__panel__4.onChildrenAdded();
		// The root is closed last, after every descendant in the strip is complete. Calling this
		// earlier would run onChildrenAdded on a partly built tree.
		tag_guild__panel__0.onChildrenAdded();
		// The returned panel is already a child of parent.
		return tag_guild__panel__0;
	}
	/**
	 * Builds the mandate strip under parent and returns its root panel, which is already attached
	 * to parent. It has the same precondition as buildGuildInfoPanel: a map must be on
	 * elementMapStack, or the first peek throws EmptyStackException. The outer frame repeats
	 * buildGuildInfoPanel: a "TiledScrollCenter" strip, "TiledScrollTop" and "TiledScrollBottom"
	 * icons, and a content panel padded 10 on the right. If you change the frame in one method,
	 * change it in the other too.
	 */
	public Container2 buildNationMandatePanel(Container2 parent){

		// tag_nation_speech.mand_panel panel
		Panel2 tag_mand__panel__0 = Panel2.checkOut();
		tag_mand__panel__0.setElementMap(elementMapStack.peek());
		tag_mand__panel__0.setExpandable(false);
		parent.addChild(tag_mand__panel__0);
		tag_mand__panel__0.onAttributesInitialized();

		// appearance of tag_mand__panel__0
		Appearance tag_appearance__3 = tag_mand__panel__0.getAppearance();
		tag_appearance__3.setElementMap(elementMapStack.peek());
		tag_mand__panel__0.addChild(tag_appearance__3);
		tag_appearance__3.onAttributesInitialized();

		// insets of tag_appearance__3
		Padding tag_insets__2 = Padding.checkOut();
		tag_insets__2.setElementMap(elementMapStack.peek());
		// Same as the guild strip: 15 on the left only.
		tag_insets__2.setInsets(new Insets(0, 15, 0, 0));
		tag_appearance__3.addChild(tag_insets__2);
		tag_insets__2.onAttributesInitialized();
		tag_insets__2.onChildrenAdded();
		tag_appearance__3.onChildrenAdded();

		// childSizer of tag_mand__panel__0
		ContentSizer tag_childSizer__1 = new ContentSizer();
		tag_childSizer__1.onCheckOut();
		tag_childSizer__1.setAdaptToContentSize(true);
		tag_mand__panel__0.addChild(tag_childSizer__1);
		tag_childSizer__1.onAttributesInitialized();
		tag_childSizer__1.onChildrenAdded();

		// tag_nation_speech.mand_panelMiddle panel
		Panel2 tag_mand_panelMiddle__panel__1 = Panel2.checkOut();
		tag_mand_panelMiddle__panel__1.setElementMap(elementMapStack.peek());
		tag_mand_panelMiddle__panel__1.setStyle("TiledScrollCenter");
		tag_mand__panel__0.addChild(tag_mand_panelMiddle__panel__1);
		tag_mand_panelMiddle__panel__1.onAttributesInitialized();

		// position of tag_mand_panelMiddle__panel__1
		Positioner tag_position__4 = new Positioner();
		tag_position__4.onCheckOut();
		tag_position__4.setElementMap(elementMapStack.peek());
		tag_position__4.setAlign(Anchor.WEST);
		tag_position__4.setSize(new ExtendedDimension(100f, 30));
		tag_mand_panelMiddle__panel__1.addChild(tag_position__4);
		tag_position__4.onAttributesInitialized();
		tag_position__4.onChildrenAdded();
		tag_mand_panelMiddle__panel__1.onChildrenAdded();

		// tag_nation_speech.mand_panelTop icon
		Icon tag_mand_panelTop__icon__2 = new Icon();
		tag_mand_panelTop__icon__2.onCheckOut();
		tag_mand_panelTop__icon__2.setElementMap(elementMapStack.peek());
		tag_mand_panelTop__icon__2.setStyle("TiledScrollTop");
		tag_mand__panel__0.addChild(tag_mand_panelTop__icon__2);
		tag_mand_panelTop__icon__2.onAttributesInitialized();

		// position of tag_mand_panelTop__icon__2
		Positioner tag_position__5 = new Positioner();
		tag_position__5.onCheckOut();
		tag_position__5.setElementMap(elementMapStack.peek());
		tag_position__5.setAlign(Anchor.NORTH_WEST);
		tag_mand_panelTop__icon__2.addChild(tag_position__5);
		tag_position__5.onAttributesInitialized();
		tag_position__5.onChildrenAdded();
		tag_mand_panelTop__icon__2.onChildrenAdded();

		// tag_nation_speech.mand_panelBot icon
		Icon tag_mand_panelBot__icon__3 = new Icon();
		tag_mand_panelBot__icon__3.onCheckOut();
		tag_mand_panelBot__icon__3.setElementMap(elementMapStack.peek());
		tag_mand_panelBot__icon__3.setStyle("TiledScrollBottom");
		tag_mand__panel__0.addChild(tag_mand_panelBot__icon__3);
		tag_mand_panelBot__icon__3.onAttributesInitialized();

		// position of tag_mand_panelBot__icon__3
		Positioner tag_position__6 = new Positioner();
		tag_position__6.onCheckOut();
		tag_position__6.setElementMap(elementMapStack.peek());
		tag_position__6.setAlign(Anchor.SOUTH_WEST);
		tag_mand_panelBot__icon__3.addChild(tag_position__6);
		tag_position__6.onAttributesInitialized();
		tag_position__6.onChildrenAdded();
		tag_mand_panelBot__icon__3.onChildrenAdded();

		// tag_nation_speech.mand_panelMain panel
		Panel2 tag_mand_panelMain__panel__4 = Panel2.checkOut();
		tag_mand_panelMain__panel__4.setElementMap(elementMapStack.peek());
		tag_mand__panel__0.addChild(tag_mand_panelMain__panel__4);
		tag_mand_panelMain__panel__4.onAttributesInitialized();

		// appearance of tag_mand_panelMain__panel__4
		Appearance tag_appearance__4 = tag_mand_panelMain__panel__4.getAppearance();
		tag_appearance__4.setElementMap(elementMapStack.peek());
		tag_mand_panelMain__panel__4.addChild(tag_appearance__4);
		tag_appearance__4.onAttributesInitialized();

		// insets of tag_appearance__4
		Padding tag_insets__3 = Padding.checkOut();
		tag_insets__3.setElementMap(elementMapStack.peek());
		// 10 on the right only, matching the guild content panel.
		tag_insets__3.setInsets(new Insets(0, 0, 0, 10));
		tag_appearance__4.addChild(tag_insets__3);
		tag_insets__3.onAttributesInitialized();
		tag_insets__3.onChildrenAdded();
		tag_appearance__4.onChildrenAdded();

		// position of tag_mand_panelMain__panel__4
		Positioner tag_position__7 = new Positioner();
		tag_position__7.onCheckOut();
		tag_position__7.setElementMap(elementMapStack.peek());
		tag_position__7.setAlign(Anchor.EAST);
		tag_position__7.setSize(new ExtendedDimension(100f, 100f));
		tag_mand_panelMain__panel__4.addChild(tag_position__7);
		tag_position__7.onAttributesInitialized();
		tag_position__7.onChildrenAdded();

		// layout of tag_mand_panelMain__panel__4
		LinearLayout tag_layout__1 = LinearLayout.checkOut();
		tag_layout__1.setAlign(CompassAnchor.WEST);
		tag_mand_panelMain__panel__4.addChild(tag_layout__1);
		tag_layout__1.onAttributesInitialized();
		tag_layout__1.onChildrenAdded();

		// tag_nation_speech.mand_title label
		Label3 tag_mand_title__label__5 = new Label3();
		tag_mand_title__label__5.onCheckOut();
		tag_mand_title__label__5.setElementMap(elementMapStack.peek());
		tag_mand_title__label__5.setStyle("blackBold");
		tag_mand_title__label__5.setExpandable(false);
		// This works the same way as the guild title. If the translations are "Mandate" and ":",
		// the text becomes "Mandate:". A "%colon%" inside the first translation would be replaced
		// as well.
		tag_mand_title__label__5.setText("%nation.mandate%%colon%".replace("%nation.mandate%", Translator.getInstance().translate("nation.mandate")).replace("%colon%", Translator.getInstance().translate("colon")));
		tag_mand_panelMain__panel__4.addChild(tag_mand_title__label__5);
		tag_mand_title__label__5.onAttributesInitialized();
		tag_mand_title__label__5.onChildrenAdded();

		// tag_nation_speech.mand_nbMand label
		Label4 tag_mand_nbMand__label__6 = new Label4();
		tag_mand_nbMand__label__6.onCheckOut();
		tag_mand_nbMand__label__6.setElementMap(elementMapStack.peek());
		tag_mand_nbMand__label__6.setStyle("DefaultDarkBold14");
		tag_mand_nbMand__label__6.setExpandable(false);
		tag_mand_panelMain__panel__4.addChild(tag_mand_nbMand__label__6);
		tag_mand_nbMand__label__6.onAttributesInitialized();

		// dataBinding of tag_mand_nbMand__label__6
		DataBinding tag_dataBinding__2 = DataBinding.checkOut();
		tag_dataBinding__2.setElementMap(elementMapStack.peek());
		tag_dataBinding__2.setAttribute("text");
		tag_dataBinding__2.setName("nation");
		tag_dataBinding__2.setField("governor/nbMandates");
		tag_mand_nbMand__label__6.addChild(tag_dataBinding__2);
		tag_dataBinding__2.onAttributesInitialized();
		tag_dataBinding__2.onChildrenAdded();
		tag_mand_nbMand__label__6.onChildrenAdded();

		// tag_nation_speech.mand_bar_container panel
		Panel2 tag_mand_bar_container__panel__7 = Panel2.checkOut();
		tag_mand_bar_container__panel__7.setElementMap(elementMapStack.peek());
		tag_mand_bar_container__panel__7.setExpandable(false);
		tag_mand_bar_container__panel__7.setPrefSize(new ExtendedDimension(200, 10));
		tag_mand_panelMain__panel__4.addChild(tag_mand_bar_container__panel__7);
		tag_mand_bar_container__panel__7.onAttributesInitialized();

		// childSizer of tag_mand_bar_container__panel__7
		ContentSizer tag_childSizer__2 = new ContentSizer();
		tag_childSizer__2.onCheckOut();
		tag_childSizer__2.setAdaptToContentSize(true);
		tag_mand_bar_container__panel__7.addChild(tag_childSizer__2);
		tag_childSizer__2.onAttributesInitialized();
		tag_childSizer__2.onChildrenAdded();

		// tag_nation_speech.mand_bar_groupPanel panel
		Panel2 tag_mand_bar_groupPanel__panel__8 = Panel2.checkOut();
		tag_mand_bar_groupPanel__panel__8.setElementMap(elementMapStack.peek());
		tag_mand_bar_container__panel__7.addChild(tag_mand_bar_groupPanel__panel__8);
		tag_mand_bar_groupPanel__panel__8.onAttributesInitialized();

		// position of tag_mand_bar_groupPanel__panel__8
		Positioner tag_position__8 = new Positioner();
		tag_position__8.onCheckOut();
		tag_position__8.setElementMap(elementMapStack.peek());
		tag_position__8.setSize(new ExtendedDimension(100f, 100f));
		tag_position__8.setAlign(Anchor.CENTER);
		tag_mand_bar_groupPanel__panel__8.addChild(tag_position__8);
		tag_position__8.onAttributesInitialized();
		tag_position__8.onChildrenAdded();

		// childSizer of tag_mand_bar_groupPanel__panel__8
		ContentSizer tag_childSizer__3 = new ContentSizer();
		tag_childSizer__3.onCheckOut();
		tag_childSizer__3.setAdaptToContentSize(true);
		tag_mand_bar_groupPanel__panel__8.addChild(tag_childSizer__3);
		tag_childSizer__3.onAttributesInitialized();
		tag_childSizer__3.onChildrenAdded();

		// appearance of tag_mand_bar_groupPanel__panel__8
		Appearance tag_appearance__5 = tag_mand_bar_groupPanel__panel__8.getAppearance();
		tag_appearance__5.setElementMap(elementMapStack.peek());
		tag_mand_bar_groupPanel__panel__8.addChild(tag_appearance__5);
		tag_appearance__5.onAttributesInitialized();

		// insets of tag_appearance__5
		Padding tag_insets__4 = Padding.checkOut();
		tag_insets__4.setElementMap(elementMapStack.peek());
		// 20 on both left and right, none at top or bottom.
		tag_insets__4.setInsets(new Insets(0, 20, 0, 20));
		tag_appearance__5.addChild(tag_insets__4);
		tag_insets__4.onAttributesInitialized();
		tag_insets__4.onChildrenAdded();
		tag_appearance__5.onChildrenAdded();

		// tag_nation_speech.mand_bar panel
		Panel2 tag_mand_bar__panel__9 = Panel2.checkOut();
		tag_mand_bar__panel__9.setElementMap(elementMapStack.peek());
		tag_mand_bar__panel__9.setStyle("ScrollJauge");
		tag_mand_bar_groupPanel__panel__8.addChild(tag_mand_bar__panel__9);
		tag_mand_bar__panel__9.onAttributesInitialized();

		// position of tag_mand_bar__panel__9
		Positioner tag_position__9 = new Positioner();
		tag_position__9.onCheckOut();
		tag_position__9.setElementMap(elementMapStack.peek());
		tag_position__9.setAlign(Anchor.CENTER);
		tag_position__9.setSize(new ExtendedDimension(100f, 21));
		tag_mand_bar__panel__9.addChild(tag_position__9);
		tag_position__9.onAttributesInitialized();
		tag_position__9.onChildrenAdded();
		tag_mand_bar__panel__9.onChildrenAdded();

		// tag_nation_speech.mand_progress progressBar
		ProgressBar tag_mand_progress__progressBar__10 = new ProgressBar();
		tag_mand_progress__progressBar__10.onCheckOut();
		tag_mand_progress__progressBar__10.setElementMap(elementMapStack.peek());
		tag_mand_progress__progressBar__10.setUseIncreaseProgressTween(false);
		tag_mand_progress__progressBar__10.setUseDecreaseProgressTween(false);
		tag_mand_progress__progressBar__10.setStyle("XP2");
		tag_mand_progress__progressBar__10.setNonBlocking(false);
		tag_mand_bar_groupPanel__panel__8.addChild(tag_mand_progress__progressBar__10);
		tag_mand_progress__progressBar__10.onAttributesInitialized();

		// position of tag_mand_progress__progressBar__10
		Positioner tag_position__10 = new Positioner();
		tag_position__10.onCheckOut();
		tag_position__10.setElementMap(elementMapStack.peek());
		tag_position__10.setSize(new ExtendedDimension(100f, 1));
		tag_position__10.setAlign(Anchor.CENTER);
		tag_position__10.setYOffset(1);
		tag_mand_progress__progressBar__10.addChild(tag_position__10);
		tag_position__10.onAttributesInitialized();
		tag_position__10.onChildrenAdded();

		// appearance of tag_mand_progress__progressBar__10
		Appearance tag_appearance__6 = tag_mand_progress__progressBar__10.getAppearance();
		tag_appearance__6.setElementMap(elementMapStack.peek());
		tag_mand_progress__progressBar__10.addChild(tag_appearance__6);
		tag_appearance__6.onAttributesInitialized();

		// colorElement of tag_appearance__6
		ColorElement tag_colorElement__11 = ColorElement.checkOut();
		tag_colorElement__11.setElementMap(elementMapStack.peek());
		tag_colorElement__11.setName("progressBar");
		tag_colorElement__11.setColor(new Color2(0.98f, 0.79f, 0f, 1f));
		tag_appearance__6.addChild(tag_colorElement__11);
		tag_colorElement__11.onAttributesInitialized();
		tag_colorElement__11.onChildrenAdded();

		// insets of tag_appearance__6
		Padding tag_insets__5 = Padding.checkOut();
		tag_insets__5.setElementMap(elementMapStack.peek());
		// 5 on each side horizontally for the progress bar.
		tag_insets__5.setInsets(new Insets(0, 5, 0, 5));
		tag_appearance__6.addChild(tag_insets__5);
		tag_insets__5.onAttributesInitialized();
		tag_insets__5.onChildrenAdded();
		tag_appearance__6.onChildrenAdded();

		// dataBinding of tag_mand_progress__progressBar__10
		DataBinding tag_dataBinding__3 = DataBinding.checkOut();
		tag_dataBinding__3.setElementMap(elementMapStack.peek());
		// This binding targets "value", not "text". The bar's value follows "timeBeforeMandateEnd"
		// from the same "nation" source as the labels.
		tag_dataBinding__3.setAttribute("value");
		tag_dataBinding__3.setName("nation");
		tag_dataBinding__3.setField("timeBeforeMandateEnd");
		tag_mand_progress__progressBar__10.addChild(tag_dataBinding__3);
		tag_dataBinding__3.onAttributesInitialized();
		tag_dataBinding__3.onChildrenAdded();
		tag_mand_progress__progressBar__10.onChildrenAdded();
		// The group panel closes once the gauge strip and the progress bar are complete. The icons
		// and location panel that follow are added to the bar container, not to this panel.
		tag_mand_bar_groupPanel__panel__8.onChildrenAdded();

		// tag_nation_speech.mand_begin icon
		Icon tag_mand_begin__icon__11 = new Icon();
		tag_mand_begin__icon__11.onCheckOut();
		tag_mand_begin__icon__11.setElementMap(elementMapStack.peek());
		tag_mand_begin__icon__11.setStyle("GreyUrn");
		tag_mand_begin__icon__11.setDisplaySize(new ExtendedDimension(34, 34));
		tag_mand_begin__icon__11.setNonBlocking(false);

		// onPopupDisplay of tag_mand_begin__icon__11
		PopupDisplayAction tag_onPopupDisplay__6 = new PopupDisplayAction();
		tag_onPopupDisplay__6.setCommand("popup(mandateStartPopup)");
		tag_mand_begin__icon__11.setOnPopupDisplay(tag_onPopupDisplay__6);

		// onPopupHide of tag_mand_begin__icon__11
		PopupHideAction tag_onPopupHide__6 = new PopupHideAction();
		tag_onPopupHide__6.setCommand("closePopup");
		tag_mand_begin__icon__11.setOnPopupHide(tag_onPopupHide__6);
		// The icon is attached to the bar container before its popup and Positioner are built. Its
		// onChildrenAdded waits until both of them exist.
		tag_mand_bar_container__panel__7.addChild(tag_mand_begin__icon__11);
		tag_mand_begin__icon__11.onAttributesInitialized();

		// popup of tag_mand_begin__icon__11
		String tag_popupID__6 = "mandateStartPopup";
		Popup tag_popup__12 = new Popup();
		tag_popup__12.onCheckOut();
		tag_popup__12.setElementMap(elementMapStack.peek());
		// Only this ID ties the popup to the icon's display command. The same name appears as a
		// separate literal inside "popup(mandateStartPopup)", and nothing keeps the two in step.
		// If the current map is null, the popup is not registered at all, even though
		// setElementMap above has already received that null.
		if (elementMapStack.peek() != null && tag_popupID__6 != null) {
			elementMapStack.peek().add(tag_popupID__6, tag_popup__12);
		}
		tag_popup__12.setAlign(CompassAnchor.NORTH);
		tag_popup__12.setHotSpotPosition(CompassAnchor.SOUTH);
		// The popup belongs to the icon that shows it. It is closed before the icon's Positioner
		// is built.
		tag_mand_begin__icon__11.addChild(tag_popup__12);
		tag_popup__12.onAttributesInitialized();

		// tag_nation_speech.mand_begin_panel panel
		Panel2 tag_mand_begin_panel__panel__13 = Panel2.checkOut();
		tag_mand_begin_panel__panel__13.setElementMap(elementMapStack.peek());
		// The start and end popups use the same pref size, style and layout. Change both together.
		tag_mand_begin_panel__panel__13.setPrefSize(new ExtendedDimension(10, 0));
		tag_mand_begin_panel__panel__13.setStyle("popup");
		tag_popup__12.addChild(tag_mand_begin_panel__panel__13);
		tag_mand_begin_panel__panel__13.onAttributesInitialized();

		// layout of tag_mand_begin_panel__panel__13
		LinearLayout tag_layout__2 = LinearLayout.checkOut();
		// The layout is vertical, so the fixed label stacks above the bound date.
		tag_layout__2.setHorizontal(false);
		tag_mand_begin_panel__panel__13.addChild(tag_layout__2);
		tag_layout__2.onAttributesInitialized();
		tag_layout__2.onChildrenAdded();

		// tag_nation_speech.mand_begin_label label
		Label4 tag_mand_begin_label__label__14 = new Label4();
		tag_mand_begin_label__label__14.onCheckOut();
		tag_mand_begin_label__label__14.setElementMap(elementMapStack.peek());
		tag_mand_begin_label__label__14.setStyle("white");
		tag_mand_begin_label__label__14.setEnableShrinking(false);
		// The template is only the placeholder for one key, so the text is exactly the translation
		// of "nation.mandateStart".
		tag_mand_begin_label__label__14.setText("%nation.mandateStart%".replace("%nation.mandateStart%", Translator.getInstance().translate("nation.mandateStart")));
		tag_mand_begin_label__label__14.setExpandable(false);
		tag_mand_begin_panel__panel__13.addChild(tag_mand_begin_label__label__14);
		tag_mand_begin_label__label__14.onAttributesInitialized();

		// appearance of tag_mand_begin_label__label__14
		Appearance tag_appearance__7 = tag_mand_begin_label__label__14.getAppearance();
		// The cast throws ClassCastException if this label's appearance is not an
		// AlignableAppearance. The same cast is repeated for each centred popup label.
		tag_appearance__7.setElementMap(elementMapStack.peek());
		((AlignableAppearance) tag_appearance__7).setAlignment(CompassAnchor.CENTER);
		tag_mand_begin_label__label__14.addChild(tag_appearance__7);
		tag_appearance__7.onAttributesInitialized();
		tag_appearance__7.onChildrenAdded();
		tag_mand_begin_label__label__14.onChildrenAdded();

		// tag_nation_speech.mand_begin_dateLabel label
		Label4 tag_mand_begin_dateLabel__label__15 = new Label4();
		tag_mand_begin_dateLabel__label__15.onCheckOut();
		tag_mand_begin_dateLabel__label__15.setElementMap(elementMapStack.peek());
		tag_mand_begin_dateLabel__label__15.setStyle("white");
		tag_mand_begin_dateLabel__label__15.setEnableShrinking(false);
		tag_mand_begin_dateLabel__label__15.setExpandable(false);
		tag_mand_begin_panel__panel__13.addChild(tag_mand_begin_dateLabel__label__15);
		tag_mand_begin_dateLabel__label__15.onAttributesInitialized();

		// appearance of tag_mand_begin_dateLabel__label__15
		Appearance tag_appearance__8 = tag_mand_begin_dateLabel__label__15.getAppearance();
		tag_appearance__8.setElementMap(elementMapStack.peek());
		((AlignableAppearance) tag_appearance__8).setAlignment(CompassAnchor.CENTER);
		tag_mand_begin_dateLabel__label__15.addChild(tag_appearance__8);
		tag_appearance__8.onAttributesInitialized();
		tag_appearance__8.onChildrenAdded();

		// dataBinding of tag_mand_begin_dateLabel__label__15
		DataBinding tag_dataBinding__4 = DataBinding.checkOut();
		tag_dataBinding__4.setElementMap(elementMapStack.peek());
		tag_dataBinding__4.setAttribute("text");
		tag_dataBinding__4.setName("nation");
		tag_dataBinding__4.setField("mandateStartDate");
		tag_mand_begin_dateLabel__label__15.addChild(tag_dataBinding__4);
		tag_dataBinding__4.onAttributesInitialized();
		tag_dataBinding__4.onChildrenAdded();
		tag_mand_begin_dateLabel__label__15.onChildrenAdded();
		tag_mand_begin_panel__panel__13.onChildrenAdded();
		tag_popup__12.onChildrenAdded();

		// position of tag_mand_begin__icon__11
		Positioner tag_position__11 = new Positioner();
		tag_position__11.onCheckOut();
		tag_position__11.setElementMap(elementMapStack.peek());
		tag_position__11.setAlign(Anchor.WEST);
		tag_mand_begin__icon__11.addChild(tag_position__11);
		tag_position__11.onAttributesInitialized();
		tag_position__11.onChildrenAdded();
		tag_mand_begin__icon__11.onChildrenAdded();

		// tag_nation_speech.mand_end icon
		Icon tag_mand_end__icon__16 = new Icon();
		tag_mand_end__icon__16.onCheckOut();
		tag_mand_end__icon__16.setElementMap(elementMapStack.peek());
		tag_mand_end__icon__16.setStyle("ColoredUrn");
		tag_mand_end__icon__16.setDisplaySize(new ExtendedDimension(34, 34));
		tag_mand_end__icon__16.setNonBlocking(false);

		// onPopupDisplay of tag_mand_end__icon__16
		PopupDisplayAction tag_onPopupDisplay__11 = new PopupDisplayAction();
		tag_onPopupDisplay__11.setCommand("popup(mandateEndPopup)");
		tag_mand_end__icon__16.setOnPopupDisplay(tag_onPopupDisplay__11);

		// onPopupHide of tag_mand_end__icon__16
		PopupHideAction tag_onPopupHide__11 = new PopupHideAction();
		tag_onPopupHide__11.setCommand("closePopup");
		tag_mand_end__icon__16.setOnPopupHide(tag_onPopupHide__11);
		// Same order as the start icon: first attach, then the popup, then the Positioner. The
		// icon closes last.
		tag_mand_bar_container__panel__7.addChild(tag_mand_end__icon__16);
		tag_mand_end__icon__16.onAttributesInitialized();

		// popup of tag_mand_end__icon__16
		String tag_popupID__11 = "mandateEndPopup";
		Popup tag_popup__17 = new Popup();
		tag_popup__17.onCheckOut();
		tag_popup__17.setElementMap(elementMapStack.peek());
		// The ID must match the name inside the "popup(mandateEndPopup)" command given to this
		// icon. The two are independent literals. A null map on top of the stack skips
		// registration.
		if (elementMapStack.peek() != null && tag_popupID__11 != null) {
			elementMapStack.peek().add(tag_popupID__11, tag_popup__17);
		}
		tag_popup__17.setAlign(CompassAnchor.NORTH);
		tag_popup__17.setHotSpotPosition(CompassAnchor.SOUTH);
		tag_mand_end__icon__16.addChild(tag_popup__17);
		tag_popup__17.onAttributesInitialized();

		// tag_nation_speech.mand_end_panel panel
		Panel2 tag_mand_end_panel__panel__18 = Panel2.checkOut();
		tag_mand_end_panel__panel__18.setElementMap(elementMapStack.peek());
		// The same settings as the start popup panel.
		tag_mand_end_panel__panel__18.setPrefSize(new ExtendedDimension(10, 0));
		tag_mand_end_panel__panel__18.setStyle("popup");
		tag_popup__17.addChild(tag_mand_end_panel__panel__18);
		tag_mand_end_panel__panel__18.onAttributesInitialized();

		// layout of tag_mand_end_panel__panel__18
		LinearLayout tag_layout__3 = LinearLayout.checkOut();
		tag_layout__3.setHorizontal(false);
		tag_mand_end_panel__panel__18.addChild(tag_layout__3);
		tag_layout__3.onAttributesInitialized();
		tag_layout__3.onChildrenAdded();

		// tag_nation_speech.mand_end_label label
		Label4 tag_mand_end_label__label__19 = new Label4();
		tag_mand_end_label__label__19.onCheckOut();
		tag_mand_end_label__label__19.setElementMap(elementMapStack.peek());
		tag_mand_end_label__label__19.setStyle("white");
		tag_mand_end_label__label__19.setEnableShrinking(false);
		// The template is only the placeholder for one key, so the text is exactly the translation
		// of "nation.mandateEnd".
		tag_mand_end_label__label__19.setText("%nation.mandateEnd%".replace("%nation.mandateEnd%", Translator.getInstance().translate("nation.mandateEnd")));
		tag_mand_end_label__label__19.setExpandable(false);
		tag_mand_end_panel__panel__18.addChild(tag_mand_end_label__label__19);
		tag_mand_end_label__label__19.onAttributesInitialized();

		// appearance of tag_mand_end_label__label__19
		Appearance tag_appearance__9 = tag_mand_end_label__label__19.getAppearance();
		tag_appearance__9.setElementMap(elementMapStack.peek());
		((AlignableAppearance) tag_appearance__9).setAlignment(CompassAnchor.CENTER);
		tag_mand_end_label__label__19.addChild(tag_appearance__9);
		tag_appearance__9.onAttributesInitialized();
		tag_appearance__9.onChildrenAdded();
		tag_mand_end_label__label__19.onChildrenAdded();

		// tag_nation_speech.mand_end_dateLabel label
		Label4 tag_mand_end_dateLabel__label__20 = new Label4();
		tag_mand_end_dateLabel__label__20.onCheckOut();
		tag_mand_end_dateLabel__label__20.setElementMap(elementMapStack.peek());
		tag_mand_end_dateLabel__label__20.setStyle("white");
		tag_mand_end_dateLabel__label__20.setEnableShrinking(false);
		tag_mand_end_dateLabel__label__20.setExpandable(false);
		tag_mand_end_panel__panel__18.addChild(tag_mand_end_dateLabel__label__20);
		tag_mand_end_dateLabel__label__20.onAttributesInitialized();

		// appearance of tag_mand_end_dateLabel__label__20
		Appearance tag_appearance__10 = tag_mand_end_dateLabel__label__20.getAppearance();
		tag_appearance__10.setElementMap(elementMapStack.peek());
		((AlignableAppearance) tag_appearance__10).setAlignment(CompassAnchor.CENTER);
		tag_mand_end_dateLabel__label__20.addChild(tag_appearance__10);
		tag_appearance__10.onAttributesInitialized();
		tag_appearance__10.onChildrenAdded();

		// dataBinding of tag_mand_end_dateLabel__label__20
		DataBinding tag_dataBinding__5 = DataBinding.checkOut();
		tag_dataBinding__5.setElementMap(elementMapStack.peek());
		tag_dataBinding__5.setAttribute("text");
		tag_dataBinding__5.setName("nation");
		tag_dataBinding__5.setField("mandateEndDate");
		tag_mand_end_dateLabel__label__20.addChild(tag_dataBinding__5);
		tag_dataBinding__5.onAttributesInitialized();
		tag_dataBinding__5.onChildrenAdded();
		tag_mand_end_dateLabel__label__20.onChildrenAdded();
		tag_mand_end_panel__panel__18.onChildrenAdded();
		tag_popup__17.onChildrenAdded();

		// position of tag_mand_end__icon__16
		Positioner tag_position__12 = new Positioner();
		tag_position__12.onCheckOut();
		tag_position__12.setElementMap(elementMapStack.peek());
		tag_position__12.setAlign(Anchor.EAST);
		tag_mand_end__icon__16.addChild(tag_position__12);
		tag_position__12.onAttributesInitialized();
		tag_position__12.onChildrenAdded();
		tag_mand_end__icon__16.onChildrenAdded();

		// tag_nation_speech.mand_location panel
		Panel2 tag_mand_location__panel__21 = Panel2.checkOut();
		tag_mand_location__panel__21.setElementMap(elementMapStack.peek());
		tag_mand_bar_container__panel__7.addChild(tag_mand_location__panel__21);
		tag_mand_location__panel__21.onAttributesInitialized();

		// position of tag_mand_location__panel__21
		Positioner tag_position__13 = new Positioner();
		tag_position__13.onCheckOut();
		tag_position__13.setElementMap(elementMapStack.peek());
		tag_position__13.setSize(new ExtendedDimension(100f, 100f));
		tag_position__13.setAlign(Anchor.CENTER);
		tag_mand_location__panel__21.addChild(tag_position__13);
		tag_position__13.onAttributesInitialized();
		tag_position__13.onChildrenAdded();

		// childSizer of tag_mand_location__panel__21
		ContentSizer tag_childSizer__4 = new ContentSizer();
		tag_childSizer__4.onCheckOut();
		tag_childSizer__4.setAdaptToContentSize(true);
		tag_mand_location__panel__21.addChild(tag_childSizer__4);
		tag_childSizer__4.onAttributesInitialized();
		tag_childSizer__4.onChildrenAdded();

		// appearance of tag_mand_location__panel__21
		Appearance tag_appearance__11 = tag_mand_location__panel__21.getAppearance();
		tag_appearance__11.setElementMap(elementMapStack.peek());
		tag_mand_location__panel__21.addChild(tag_appearance__11);
		tag_appearance__11.onAttributesInitialized();

		// insets of tag_appearance__11
		Padding tag_insets__6 = Padding.checkOut();
		tag_insets__6.setElementMap(elementMapStack.peek());
		// 20 left and right, the same as the group panel, so the location panel's padding matches
		// the gauge's.
		tag_insets__6.setInsets(new Insets(0, 20, 0, 20));
		tag_appearance__11.addChild(tag_insets__6);
		tag_insets__6.onAttributesInitialized();
		tag_insets__6.onChildrenAdded();
		tag_appearance__11.onChildrenAdded();

		// tag_nation_speech.mand_location_coming icon
		Icon tag_mand_location_coming__icon__22 = new Icon();
		tag_mand_location_coming__icon__22.onCheckOut();
		tag_mand_location_coming__icon__22.setElementMap(elementMapStack.peek());
		tag_mand_location_coming__icon__22.setStyle("LittleCrown");
		tag_mand_location_coming__icon__22.setDisplaySize(new ExtendedDimension(16, 18));
		tag_mand_location__panel__21.addChild(tag_mand_location_coming__icon__22);
		tag_mand_location_coming__icon__22.onAttributesInitialized();

		// position of tag_mand_location_coming__icon__22
		Positioner tag_position__14 = new Positioner();
		tag_position__14.onCheckOut();
		tag_position__14.setElementMap(elementMapStack.peek());
		tag_position__14.setAlign(Anchor.CENTER);
		tag_position__14.setYOffset(2);
		tag_mand_location_coming__icon__22.addChild(tag_position__14);
		tag_position__14.onAttributesInitialized();

		// dataBinding of tag_position__14
		DataBinding tag_dataBinding__6 = DataBinding.checkOut();
		tag_dataBinding__6.setElementMap(elementMapStack.peek());
		tag_dataBinding__6.setAttribute("xPerc");
		tag_dataBinding__6.setName("nation");
		tag_dataBinding__6.setField("timeBeforeMandateEndPerc");
		// The binding is a child of the Positioner, not of the icon. So "xPerc" is set on the
		// Positioner, and it follows "timeBeforeMandateEndPerc" from the "nation" source.
		tag_position__14.addChild(tag_dataBinding__6);
		tag_dataBinding__6.onAttributesInitialized();
		tag_dataBinding__6.onChildrenAdded();
		// The Positioner is closed only after its binding is attached.
		tag_position__14.onChildrenAdded();
		tag_mand_location_coming__icon__22.onChildrenAdded();
		tag_mand_location__panel__21.onChildrenAdded();
		tag_mand_bar_container__panel__7.onChildrenAdded();
		tag_mand_panelMain__panel__4.onChildrenAdded();
		// Closing runs innermost first: the location panel, then the bar container, then the
		// content panel, then the root. Each call comes only after all of that element's children
		// are closed.
		tag_mand__panel__0.onChildrenAdded();

		// The returned panel is already a child of parent.
		return tag_mand__panel__0;
	}

}
