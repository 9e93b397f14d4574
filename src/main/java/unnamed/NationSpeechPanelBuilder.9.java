package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the revoke, nominate and footer parts of the nation speech window. Every element created
 * here is tied to the ElementMap on top of elementMapStack.
 */
public class NationSpeechPanelBuilder implements WindowBuilder
{
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    private ElementRegistry2 context;
    

	/**
	 * Builds the revoke row inside parent: a panel holding a yellow button with a confirmation
	 * popup, plus a cancel icon. It returns the panel.
	 */
	public Container2 buildRevokePanel(final Container2 parent) {
		// Stack.peek throws EmptyStackException on an empty stack. Every build method reads the
		// top map this way, so a map must already be pushed before any of them runs.
		final ElementMap elementMap0 = this.elementMapStack.peek();
		final Panel2 revokePanel = Panel2.checkOut();
		revokePanel.setElementMap(elementMap0);
		revokePanel.setExpandable(false);
		// Every element follows the same order: configure it, add it to its parent, call release,
		// attach its own children, then call recycle. Children are only ever added between release
		// and recycle, so new children belong inside that window.
		parent.addChild(revokePanel);
		revokePanel.release();
		final Appearance revokePanelAppearance = revokePanel.getAppearance();
		revokePanelAppearance.setElementMap(elementMap0);
		revokePanel.addChild(revokePanelAppearance);
		revokePanelAppearance.release();
		final Padding revokePanelAppearancePadding = Padding.checkOut();
		revokePanelAppearancePadding.setElementMap(elementMap0);
		// java.awt.Insets takes top, left, bottom, right, so this gives 2 above, 1 below and
		// nothing at the sides.
		revokePanelAppearancePadding.setInsets(new Insets(2, 0, 1, 0));
		revokePanelAppearance.addChild(revokePanelAppearancePadding);
		revokePanelAppearancePadding.release();
		revokePanelAppearancePadding.recycle();
		revokePanelAppearance.recycle();
 
		FieldBinding revokePanelVisibilityBinding = new FieldBinding();
		revokePanelVisibilityBinding.resetDefaults();
		revokePanelVisibilityBinding.setElementMap(elementMap0);
		revokePanelVisibilityBinding.setAttribute("visible");
		// The whole panel's visibility is bound to ownerName and filtered by the condition below.
		// That condition ANDs a placeholder with a comparison.
		revokePanelVisibilityBinding.setField("ownerName");
		revokePanel.addChild(revokePanelVisibilityBinding);
		revokePanelVisibilityBinding.release();		
		{
			final Condition3 rankBinding3 = new Condition3();
			rankBinding3.resetDefaults();
			rankBinding3.setElementMap(elementMap0);
			revokePanelVisibilityBinding.addChild(rankBinding3);
			rankBinding3.release();
 
			final AndCondition rankBindingAnd3 = new AndCondition();
			rankBindingAnd3.resetDefaults();
			rankBindingAnd3.setElementMap(elementMap0);
			rankBinding3.addChild(rankBindingAnd3);
			rankBindingAnd3.release();
 
			final Placeholder placeholder3 = new Placeholder();
			placeholder3.resetDefaults();
			placeholder3.setElementMap(elementMap0);
			rankBindingAnd3.addChild(placeholder3);
			placeholder3.release();
			placeholder3.recycle();
 
			final Comparison2 comparison3 = new Comparison2();
			comparison3.resetDefaults();
			comparison3.setElementMap(elementMap0);
			rankBindingAnd3.addChild(comparison3);
			comparison3.release();
			
			FieldBinding fieldBinding3 = new FieldBinding();
			fieldBinding3.resetDefaults();
			fieldBinding3.setElementMap(elementMap0);
			fieldBinding3.setAttribute("comparedValue");
			// The comparison's comparedValue is taken from localPlayerHasRightToRevoke rather than
			// set as a constant.
			fieldBinding3.setField("localPlayerHasRightToRevoke");
			comparison3.addChild(fieldBinding3);
			fieldBinding3.release();
			fieldBinding3.recycle();
 
			comparison3.recycle();
			rankBindingAnd3.recycle();
			rankBinding3.recycle();
		}
		revokePanelVisibilityBinding.recycle();
 
 
		ContentSizer contentSizer300 = new ContentSizer();
		contentSizer300.resetDefaults();
		contentSizer300.setAdaptToContentSize(true);
		revokePanel.addChild(contentSizer300);
		contentSizer300.release();
		contentSizer300.recycle();
 
		final Button2 button = new Button2();
		button.resetDefaults();
		button.setElementMap(elementMap0);
		button.setStyle("yellow");
		button.setExpandable(false);
		ClickAction clickAction3 = new ClickAction();
		// Clicking runs the revoke script with rank as its argument.
		clickAction3.setScript("wakfu.nation:revokeRankMember(rank)");
		button.setOnClick(clickAction3);
		PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
		popupDisplayAction3.setScript("popup(revokePopup)");
		button.setOnPopupDisplay(popupDisplayAction3);
		PopupHideAction popupHideAction3 = new PopupHideAction();
		popupHideAction3.setScript("closePopup");
		button.setOnPopupHide(popupHideAction3);
		revokePanel.addChild(button);
		button.release();		
		{
			// The button's enabled state follows subscribedAccount. The not-subscribed label in
			// the popup binds its visibility to the same name.
			final DataBinding dataBinding3 = DataBinding.checkOut();
			dataBinding3.setElementMap(elementMap0);
			dataBinding3.setName("subscribedAccount");
			dataBinding3.setAttribute("enabled");
			button.addChild(dataBinding3);
			dataBinding3.release();
			dataBinding3.recycle();
		}
 
 
		// The name is held in a local so the popup script below and the registration both refer to
		// the same string.
		final String revokePopup = "revokePopup";
		final Popup popup = new Popup();
		popup.resetDefaults();
		popup.setElementMap(elementMap0);
		// Registration is skipped when the peeked map is null, but the popup is still built and
		// attached. The button's popup script refers to it as revokePopup, so this key and that
		// script string must stay identical.
		if(elementMap0 != null && revokePopup != null) {
			elementMap0.register(revokePopup, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		button.addChild(popup);
		popup.release();		
		{
			final Panel2 panel3 = Panel2.checkOut();
			panel3.setElementMap(elementMap0);
			panel3.setPrefSize(new ExtendedDimension(10, 0));
			panel3.setStyle("popup");
			popup.addChild(panel3);
			panel3.release();			
			{
				final LinearLayout layout4 = LinearLayout.checkOut();
				layout4.setHorizontal(false);
				panel3.addChild(layout4);
				layout4.release();
				layout4.recycle();
			}
			
			
			
			Label4 label4 = new Label4();
			label4.resetDefaults();
			label4.setElementMap(elementMap0);
			label4.setStyle("white");
			label4.setEnableShrinking(false);
			// The literal is exactly the placeholder, so replace yields the translated text alone.
			// For example, a translation of "Revoke" gives "Revoke". String.replace throws
			// NullPointerException if translate returns null.
			label4.setText("%nation.revoke%".replace("%nation.revoke%", Translator.getInstance().translate("nation.revoke")));
			label4.setExpandable(false);
			panel3.addChild(label4);
			label4.release();			
			{
				final Appearance appearance3 = label4.getAppearance();
				appearance3.setElementMap(elementMap0);
				((AlignableAppearance) appearance3).setAlign(CompassAnchor.CENTER);
				label4.addChild(appearance3);
				appearance3.release();
				appearance3.recycle();
			}
 
 
			// The label's text is bound to isSelf. When condition3 holds it shows the
			// nation.resign text; otherwise it shows nation.revoke, the same text set statically
			// above.
			final FieldBinding isSelfBinding = new FieldBinding();
			isSelfBinding.resetDefaults();
			isSelfBinding.setElementMap(elementMap0);
			isSelfBinding.setAttribute("text");
			isSelfBinding.setField("isSelf");
			label4.addChild(isSelfBinding);
			isSelfBinding.release();			
			{
				final Condition3 condition3 = new Condition3();
				condition3.resetDefaults();
				condition3.setElementMap(elementMap0);
				condition3.setValue("%nation.resign%".replace("%nation.resign%", Translator.getInstance().translate("nation.resign")));
				condition3.setElseValue("%nation.revoke%".replace("%nation.revoke%", Translator.getInstance().translate("nation.revoke")));
				isSelfBinding.addChild(condition3);
				condition3.release();				
				{
					final Comparison2 comparison4 = new Comparison2();
					comparison4.resetDefaults();
					comparison4.setElementMap(elementMap0);
					condition3.addChild(comparison4);
					comparison4.release();
					comparison4.recycle();
				}
				
				
				condition3.recycle();
			}
			
			
			isSelfBinding.recycle();
			label4.recycle();
 
 
			final Label4 label5 = new Label4();
			label5.resetDefaults();
			label5.setElementMap(elementMap0);
			label5.setStyle("white");
			label5.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
			label5.setEnableShrinking(false);
			label5.setExpandable(false);
			panel3.addChild(label5);
			label5.release();			
			{
				// This label is visible according to subscribedAccount, through the condition
				// below.
				final DataBinding dataBinding4 = DataBinding.checkOut();
				dataBinding4.setElementMap(elementMap0);
				dataBinding4.setName("subscribedAccount");
				dataBinding4.setAttribute("visible");
				label5.addChild(dataBinding4);
				dataBinding4.release();				
				{
					final Condition3 condition4 = new Condition3();
					condition4.resetDefaults();
					condition4.setElementMap(elementMap0);
					dataBinding4.addChild(condition4);
					condition4.release();					
					{
						final Placeholder2 placeholder4 = new Placeholder2();
						placeholder4.resetDefaults();
						placeholder4.setElementMap(elementMap0);
						condition4.addChild(placeholder4);
						placeholder4.release();
						placeholder4.recycle();
					}
					
					
					condition4.recycle();
				}
				
				
				dataBinding4.recycle();
			}
 
 
			final Appearance appearance4 = label5.getAppearance();
			appearance4.setElementMap(elementMap0);
			((AlignableAppearance) appearance4).setAlign(CompassAnchor.WEST);
			label5.addChild(appearance4);
			appearance4.release();
			final ColorElement colorElement4 = ColorElement.checkOut();
			colorElement4.setElementMap(elementMap0);
			colorElement4.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
			appearance4.addChild(colorElement4);
			colorElement4.release();
			colorElement4.recycle();
			appearance4.recycle();
			
			label5.recycle();
			
			panel3.recycle();
		}
		
		
		popup.recycle();
 
 
		Positioner positioner300 = new Positioner();
		positioner300.resetDefaults();
		positioner300.setElementMap(elementMap0);
		positioner300.setAlign(Anchor.CENTER);
		positioner300.setSize(new ExtendedDimension(100.0f, 100.0f));
		button.addChild(positioner300);
		positioner300.release();
		positioner300.recycle();
 
		final Appearance appearance300 = button.getAppearance();
		appearance300.setElementMap(elementMap0);
		button.addChild(appearance300);
		appearance300.release();
		PaddingElement paddingElement300 = new PaddingElement();
		paddingElement300.resetDefaults();
		paddingElement300.setElementMap(elementMap0);
		// Insets of 3 on every side of the button content.
		paddingElement300.setInsets(new Insets(3, 3, 3, 3));
		appearance300.addChild(paddingElement300);
		paddingElement300.release();
		paddingElement300.recycle();
		appearance300.recycle();
		
		button.recycle();


 
 
		final Icon icon3 = new Icon();
		icon3.resetDefaults();
		icon3.setElementMap(elementMap0);
		icon3.setStyle("cancel");
		// The cancel icon is drawn at 16 by 16.
		icon3.setDisplaySize(new ExtendedDimension(16, 16));
		icon3.setNonBlocking(true);
		revokePanel.addChild(icon3);
		icon3.release();		
		{
			final Positioner positioner4 = new Positioner();
			positioner4.resetDefaults();
			positioner4.setElementMap(elementMap0);
			positioner4.setAlign(Anchor.CENTER);
			positioner4.setSize(new ExtendedDimension(100.0f, 100.0f));
			icon3.addChild(positioner4);
			positioner4.release();
			positioner4.recycle();
		}
		
		icon3.recycle();
		// The panel is returned after recycle. Callers get the same instance already attached to
		// parent.
		revokePanel.recycle();
 
		return revokePanel;
	}
 
	/**
	 * Builds the nominate row inside parent: a name input, then a panel holding the rank button
	 * with its popup and an apply icon. It returns the outer panel.
	 */
	public Container2 buildNominatePanel(final Container2 parent) {
		final ElementMap elementMap0 = this.elementMapStack.peek();
		final Panel2 nominatePanel = Panel2.checkOut();
		nominatePanel.setElementMap(elementMap0);		
		nominatePanel.setExpandable(false);
		parent.addChild(nominatePanel);
		nominatePanel.release();		
		{
			final LinearLayout linearLayout4 = LinearLayout.checkOut();
			linearLayout4.setAlign(CompassAnchor.WEST);
			nominatePanel.addChild(linearLayout4);
			linearLayout4.release();
			linearLayout4.recycle();
		}
 
		FieldBinding nominatePanelVisibilityBinding = new FieldBinding();
		nominatePanelVisibilityBinding.resetDefaults();
		nominatePanelVisibilityBinding.setElementMap(elementMap0);
		nominatePanelVisibilityBinding.setAttribute("visible");
		// Visibility is bound to ownerName, as on the revoke panel. The condition below ANDs a
		// Comparison with a Comparison2.
		nominatePanelVisibilityBinding.setField("ownerName");
		nominatePanel.addChild(nominatePanelVisibilityBinding);
		nominatePanelVisibilityBinding.release();		
		{
			Condition3 nominatePanelVisibilityCondition = new Condition3();
			nominatePanelVisibilityCondition.resetDefaults();
			nominatePanelVisibilityCondition.setElementMap(elementMap0);
			nominatePanelVisibilityBinding.addChild(nominatePanelVisibilityCondition);
			nominatePanelVisibilityCondition.release();
			
			final AndCondition rankBindingAnd4 = new AndCondition();
			rankBindingAnd4.resetDefaults();
			rankBindingAnd4.setElementMap(elementMap0);
			nominatePanelVisibilityCondition.addChild(rankBindingAnd4);
			rankBindingAnd4.release();
 
			final Comparison comparison4 = new Comparison();
			comparison4.resetDefaults();
			comparison4.setElementMap(elementMap0);
			rankBindingAnd4.addChild(comparison4);
			comparison4.release();
			
			
			
			comparison4.recycle();
			
			final Comparison2 comparison5 = new Comparison2();
			comparison5.resetDefaults();
			comparison5.setElementMap(elementMap0);
			rankBindingAnd4.addChild(comparison5);
			comparison5.release();
			
			FieldBinding fieldBinding5 = new FieldBinding();
			fieldBinding5.resetDefaults();
			fieldBinding5.setElementMap(elementMap0);
			fieldBinding5.setAttribute("comparedValue");
			// Comparison2's comparedValue comes from localPlayerHasRightToNominate.
			fieldBinding5.setField("localPlayerHasRightToNominate");
			comparison5.addChild(fieldBinding5);
			fieldBinding5.release();
			fieldBinding5.recycle();
 
			comparison5.recycle();
			rankBindingAnd4.recycle();

			nominatePanelVisibilityCondition.recycle();
		}
		nominatePanelVisibilityBinding.recycle();
 
 
		final String characterName = "characterName";
		final TextInput textInput = new TextInput();
		textInput.resetDefaults();
		textInput.setElementMap(elementMap0);
		if(elementMap0 != null && characterName != null) {
			// The key is characterName because both addToRank scripts pass characterName as an
			// argument. Renaming it here means renaming it in those script strings as well.
			elementMap0.register(characterName, textInput);
		}
		textInput.setStyle("DarkBold");
		// The typed name is limited to 64 characters.
		textInput.setMaxChars(64);
		textInput.setPrefSize(new ExtendedDimension(162, 0));
		textInput.setExpandable(false);
		textInput.setGhostText("%nation.nameToNominate%".replace("%nation.nameToNominate%", Translator.getInstance().translate("nation.nameToNominate")));
		final FocusAction focusAction4 = new FocusAction();
		// The focus script receives the rank button as rankBtn, which is the key the button
		// registers under further down. Keep the two in step.
		focusAction4.setScript("wakfu.nation:onFocusGain(rankBtn)");
		textInput.setOnFocusChange(focusAction4);
		textInput.setSelectOnFocus(true);
		final KeyPressAction keyPressAction4 = new KeyPressAction();
		// Enter-style key presses run the same addToRank script as the rank button's click. The
		// two paths only behave alike while both script strings stay equal.
		keyPressAction4.setScript("wakfu.nation:addToRank(rank,characterName)");
		textInput.setOnKeyPress(keyPressAction4);
		nominatePanel.addChild(textInput);
		textInput.release();		
		{
			final Appearance appearance4 = textInput.getAppearance();
			appearance4.setElementMap(elementMap0);
			textInput.addChild(appearance4);
			appearance4.release();			
			{
				final Padding padding4 = Padding.checkOut();
				padding4.setElementMap(elementMap0);
				// Only the right inset is set: 0 top, 0 left, 0 bottom, 5 right.
				padding4.setInsets(new Insets(0, 0, 0, 5));
				appearance4.addChild(padding4);
				padding4.release();
				padding4.recycle();
			}
			
			
			appearance4.recycle();
		}
		
		
		final Aligner aligner4 = new Aligner();
		aligner4.resetDefaults();
		aligner4.setElementMap(elementMap0);
		aligner4.setAlign(CompassAnchor.CENTER);
		textInput.addChild(aligner4);
		aligner4.release();
		aligner4.recycle();
		
		textInput.recycle();
 
 
		final Panel2 panel5 = Panel2.checkOut();
		panel5.setElementMap(elementMap0);
		panel5.setExpandable(false);
		nominatePanel.addChild(panel5);
		panel5.release();		
		{
			final ContentSizer contentSizer500 = new ContentSizer();
			contentSizer500.resetDefaults();
			contentSizer500.setAdaptToContentSize(true);
			panel5.addChild(contentSizer500);
			contentSizer500.release();
			contentSizer500.recycle();
		}
 
 
		final String rankBtn = "rankBtn";
		final Button2 rankButton = new Button2();
		rankButton.resetDefaults();
		rankButton.setElementMap(elementMap0);
		if(elementMap0 != null && rankBtn != null) {
			// This key must stay rankBtn; the text input's focus script uses that name.
			elementMap0.register(rankBtn, rankButton);
		}
		rankButton.setStyle("yellow");
		rankButton.setExpandable(false);
		final ClickAction clickAction5 = new ClickAction();
		// Clicking runs the same addToRank(rank,characterName) script that the text input fires on
		// key press.
		clickAction5.setScript("wakfu.nation:addToRank(rank,characterName)");
		rankButton.setOnClick(clickAction5);
		PopupDisplayAction popupDisplayAction5 = new PopupDisplayAction();
		popupDisplayAction5.setScript("popup(nominatePopup)");
		rankButton.setOnPopupDisplay(popupDisplayAction5);
		PopupHideAction popupHideAction5 = new PopupHideAction();
		popupHideAction5.setScript("closePopup");
		rankButton.setOnPopupHide(popupHideAction5);
		// The button starts disabled. The DataBinding added just below ties its enabled attribute
		// to subscribedAccount.
		rankButton.setEnabled(false);
		panel5.addChild(rankButton);
		rankButton.release();		
		{
			final DataBinding dataBinding5 = DataBinding.checkOut();
			dataBinding5.setElementMap(elementMap0);
			dataBinding5.setName("subscribedAccount");
			dataBinding5.setAttribute("enabled");
			rankButton.addChild(dataBinding5);
			dataBinding5.release();
			dataBinding5.recycle();
		}
 
 
		final String nominatePopup = "nominatePopup";
		final Popup nominatePopupElement = new Popup();
		nominatePopupElement.resetDefaults();
		nominatePopupElement.setElementMap(elementMap0);
		if(elementMap0 != null && nominatePopup != null) {
			// The rank button's popup script names this popup nominatePopup, so the registered key
			// has to match it.
			elementMap0.register(nominatePopup, nominatePopupElement);
		}
		nominatePopupElement.setAlign(CompassAnchor.NORTH);
		nominatePopupElement.setHotSpotPosition(CompassAnchor.SOUTH);
		rankButton.addChild(nominatePopupElement);
		nominatePopupElement.release();		
		{
			final Panel2 popupPanel7 = Panel2.checkOut();
			popupPanel7.setElementMap(elementMap0);
			popupPanel7.setPrefSize(new ExtendedDimension(10, 0));
			popupPanel7.setStyle("popup");
			nominatePopupElement.addChild(popupPanel7);
			popupPanel7.release();			
			{
				final Placement2 placement8 = Placement2.checkOut();
				placement8.setElementMap(elementMap0);
				// The popup panel's content is placed on the WEST side.
				placement8.setData(Direction2.WEST);
				popupPanel7.addChild(placement8);
				placement8.release();
				placement8.recycle();
			}
			
			
			final LinearLayout popupPanelLinearLayout7 = LinearLayout.checkOut();
			popupPanelLinearLayout7.setHorizontal(false);
			popupPanel7.addChild(popupPanelLinearLayout7);
			popupPanelLinearLayout7.release();
			popupPanelLinearLayout7.recycle();
			
			final Label3 label8 = new Label3();
			label8.resetDefaults();
			label8.setElementMap(elementMap0);
			label8.setStyle("PopupInformation");
			label8.setText("%nation.nominate%".replace("%nation.nominate%", Translator.getInstance().translate("nation.nominate")));
			label8.setExpandable(false);
			popupPanel7.addChild(label8);
			label8.release();			
			{
				final Appearance appearance4 = label8.getAppearance();
				appearance4.setElementMap(elementMap0);
				((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
				label8.addChild(appearance4);
				appearance4.release();
				appearance4.recycle();
			}
			
			
			label8.recycle();
			
			final Label4 label9 = new Label4();
			label9.resetDefaults();
			label9.setElementMap(elementMap0);
			label9.setStyle("white");
			label9.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
			label9.setEnableShrinking(false);
			label9.setExpandable(false);
			popupPanel7.addChild(label9);
			label9.release();			
			{
				final DataBinding dataBinding6 = DataBinding.checkOut();
				dataBinding6.setElementMap(elementMap0);
				dataBinding6.setName("subscribedAccount");
				dataBinding6.setAttribute("visible");
				label9.addChild(dataBinding6);
				dataBinding6.release();				
				{
					final Condition3 condition6 = new Condition3();
					condition6.resetDefaults();
					condition6.setElementMap(elementMap0);
					dataBinding6.addChild(condition6);
					condition6.release();					
					{
						final Placeholder2 placeholder7 = new Placeholder2();
						placeholder7.resetDefaults();
						placeholder7.setElementMap(elementMap0);
						condition6.addChild(placeholder7);
						placeholder7.release();
						placeholder7.recycle();
					}
					
					
					condition6.recycle();
				}
				
				
				dataBinding6.recycle();
			}
			
			
			final Appearance appearance5 = label9.getAppearance();
			appearance5.setElementMap(elementMap0);
			((AlignableAppearance) appearance5).setAlign(CompassAnchor.WEST);
			label9.addChild(appearance5);
			appearance5.release();			
			{
				final ColorElement colorElement5 = ColorElement.checkOut();
				colorElement5.setElementMap(elementMap0);
				colorElement5.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
				appearance5.addChild(colorElement5);
				colorElement5.release();
				colorElement5.recycle();
			}
			
			
			appearance5.recycle();
			label9.recycle();
			popupPanel7.recycle();
		}
		
		
		nominatePopupElement.recycle();
 
 
		Positioner positioner500 = new Positioner();
		positioner500.resetDefaults();
		positioner500.setElementMap(elementMap0);
		positioner500.setAlign(Anchor.CENTER);
		positioner500.setSize(new ExtendedDimension(100.0f, 100.0f));
		rankButton.addChild(positioner500);
		positioner500.release();
		positioner500.recycle();
 
		final Appearance appearance500 = rankButton.getAppearance();
		appearance500.setElementMap(elementMap0);
		rankButton.addChild(appearance500);
		appearance500.release();
		PaddingElement paddingElement500 = new PaddingElement();
		paddingElement500.resetDefaults();
		paddingElement500.setElementMap(elementMap0);
		paddingElement500.setInsets(new Insets(3, 3, 3, 3));
		appearance500.addChild(paddingElement500);
		paddingElement500.release();
		paddingElement500.recycle();
		appearance500.recycle();
		
		rankButton.recycle();
 
 
 
		final Icon icon5 = new Icon();
		icon5.resetDefaults();
		icon5.setElementMap(elementMap0);
		icon5.setStyle("apply");
		// The apply icon is drawn at 16 by 16, matching the cancel icon on the revoke row.
		icon5.setDisplaySize(new ExtendedDimension(16, 16));
		icon5.setNonBlocking(true);
		panel5.addChild(icon5);
		icon5.release();		
		{
			final Positioner positioner6 = new Positioner();
			positioner6.resetDefaults();
			positioner6.setElementMap(elementMap0);
			positioner6.setAlign(Anchor.CENTER);
			positioner6.setSize(new ExtendedDimension(100.0f, 100.0f));
			icon5.addChild(positioner6);
			positioner6.release();
			positioner6.recycle();
		}
		
		icon5.recycle();
		panel5.recycle();
		// Returned after recycle. This is the same instance already added to parent.
		nominatePanel.recycle();
 
		return nominatePanel;
	}
 
 
	/**
	 * Adds one bottom-edge icon, anchored south-west, directly to parent. No panel wraps it.
	 */
	public Container2 buildFooterPanel(final Container2 parent) {
		final ElementMap elementMap0 = this.elementMapStack.peek();
		final Icon icon0 = new Icon();
		icon0.resetDefaults();
		icon0.setElementMap(elementMap0);
		icon0.setStyle("TiledScrollBottom");
		icon0.setExpandable(false);
		parent.addChild(icon0);
		icon0.release();		
		{
			final Positioner positioner0 = new Positioner();
			positioner0.resetDefaults();
			positioner0.setElementMap(elementMap0);
			positioner0.setAlign(Anchor.SOUTH_WEST);
			icon0.addChild(positioner0);
			positioner0.release();
			positioner0.recycle();
		}
		
		icon0.recycle();
		// The icon is both the only element attached to parent and the return value.
		return icon0;
	}


}
