package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation speech panels as element trees. Every element is created, given the current
 * element map, added to its parent and then sent onAttached. Its own children come next, and
 * onChildrenAdded closes it. Keep that order when adding or moving nodes, so no node gets
 * onChildrenAdded before all of its children are in place.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
	/**
	 * Both builders read the top of this stack with peek, so a map must already be on it. On an
	 * empty stack, peek throws EmptyStackException before anything is built.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<>();

	/**
	 * Builds the marshal speech editor and attaches it to the given container. The editor is a
	 * text field with a subscription popup plus a visualise, cancel and validate toolbar. Returns
	 * the new panel, already attached.
	 */
	public Container2 createMarshalSpeechPanel(Container2 marshalSpeechPanel) {
		// Every node below is given this one map, so ids registered here resolve in the same
		// namespace as the other panels that use this map.
		ElementMap nationCaree3PanelElementMap = elementMapStack.peek();
		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(nationCaree3PanelElementMap);
		panel.setExpandable(false);
		marshalSpeechPanel.addChild(panel);
		panel.onAttached();
			// The panel's visibility comes from the nation's marshalIsLocalPlayer field. The
			// condition tree under this binding decides how that value is applied.
			DataBinding visibleVisualizeMarshalSpeechCareer = DataBinding.checkOut();
			visibleVisualizeMarshalSpeechCareer.setElementMap(nationCaree3PanelElementMap);
			visibleVisualizeMarshalSpeechCareer.setField("marshalIsLocalPlayer");
			visibleVisualizeMarshalSpeechCareer.setName("nation");
			visibleVisualizeMarshalSpeechCareer.setAttribute("visible");
			panel.addChild(visibleVisualizeMarshalSpeechCareer);
			visibleVisualizeMarshalSpeechCareer.onAttached();
				Condition3 andCondition_mode2 = new Condition3();
				andCondition_mode2.onCheckOut();
				andCondition_mode2.setElementMap(nationCaree3PanelElementMap);
				visibleVisualizeMarshalSpeechCareer.addChild(andCondition_mode2);
				andCondition_mode2.onAttached();
					AndCondition andCondition_mode2_marshalSpeechVisible = new AndCondition();
					andCondition_mode2_marshalSpeechVisible.onCheckOut();
					andCondition_mode2_marshalSpeechVisible.setElementMap(nationCaree3PanelElementMap);
					andCondition_mode2.addChild(andCondition_mode2_marshalSpeechVisible);
					andCondition_mode2_marshalSpeechVisible.onAttached();
						// This comparison gets no settings of its own. Its compared value comes
						// from the sibling placeholder below, which binds speechVisualisationMode,
						// so both must stay under the same AndCondition.
						Comparison2 speechVisualiseMode_Not_EDIT = new Comparison2();
						speechVisualiseMode_Not_EDIT.onCheckOut();
						speechVisualiseMode_Not_EDIT.setElementMap(nationCaree3PanelElementMap);
						andCondition_mode2_marshalSpeechVisible.addChild(speechVisualiseMode_Not_EDIT);
						speechVisualiseMode_Not_EDIT.onAttached();
						speechVisualiseMode_Not_EDIT.onChildrenAdded();
						
						Placeholder2 isLocalPlayerPlaceholder = new Placeholder2();
						isLocalPlayerPlaceholder.onCheckOut();
						isLocalPlayerPlaceholder.setElementMap(nationCaree3PanelElementMap);
						andCondition_mode2_marshalSpeechVisible.addChild(isLocalPlayerPlaceholder);
						isLocalPlayerPlaceholder.onAttached();
							DataBinding speechVisualisationModeEditConstant = DataBinding.checkOut();
							speechVisualisationModeEditConstant.setElementMap(nationCaree3PanelElementMap);
							speechVisualisationModeEditConstant.setName("speechVisualisationMode");
							speechVisualisationModeEditConstant.setAttribute("comparedValue");
							isLocalPlayerPlaceholder.addChild(speechVisualisationModeEditConstant);
							speechVisualisationModeEditConstant.onAttached();
							speechVisualisationModeEditConstant.onChildrenAdded();
						isLocalPlayerPlaceholder.onChildrenAdded();
						
					andCondition_mode2_marshalSpeechVisible.onChildrenAdded();
				andCondition_mode2.onChildrenAdded();
			visibleVisualizeMarshalSpeechCareer.onChildrenAdded();
			
			LinearLayout marshalSpeechLinearLayout = LinearLayout.checkOut();
			// With horizontal set to false, the layout stacks vertically.
			marshalSpeechLinearLayout.setHorizontal(false);
			panel.addChild(marshalSpeechLinearLayout);
			marshalSpeechLinearLayout.onAttached();
			marshalSpeechLinearLayout.onChildrenAdded();
			
			// speech
			TextInput marshalSpeechTextField = new TextInput();
			marshalSpeechTextField.onCheckOut();
			marshalSpeechTextField.setElementMap(nationCaree3PanelElementMap);
			// This id is registered in the element map. The visualise and validate click actions
			// pass marshalSpeech by name, so renaming it here means changing those call strings
			// too.
			String marshalSpeech = "marshalSpeech";
			if (nationCaree3PanelElementMap != null && marshalSpeech != null) {
				nationCaree3PanelElementMap.add(marshalSpeech, marshalSpeechTextField);
			}
			marshalSpeechTextField.setStyle("darkBold");
			marshalSpeechTextField.setSelectOnFocus(true);
			marshalSpeechTextField.setPrefSize(new ExtendedDimension(370, 65));
			marshalSpeechTextField.setMaxWidth(200);
			// Caps the speech at 200 characters.
			marshalSpeechTextField.setMaxChars(200);
			
			KeyPressAction action_2 = new KeyPressAction();
			action_2.setCallFunc("wakfu.nation:onKeyPress");
			marshalSpeechTextField.setOnKeyPress(action_2);

			marshalSpeechTextField.setMultiline(true);
			
			PopupDisplayAction showPopupCareer = new PopupDisplayAction();
			// The popup is named by the id registered just below, subscriptionErrorPopup. The two
			// strings must match.
			showPopupCareer.setCallFunc("popup(subscriptionErrorPopup)");
			marshalSpeechTextField.setOnPopupDisplay(showPopupCareer);

			PopupHideAction hidePopupCareer = new PopupHideAction();
			hidePopupCareer.setCallFunc("closePopup");
			marshalSpeechTextField.setOnPopupHide(hidePopupCareer);

			panel.addChild(marshalSpeechTextField);
			marshalSpeechTextField.onAttached();
				// subscription error popup
				String subscriptionErrorPopupId = "subscriptionErrorPopup";
				PopupElement subscriptionErrorPopup = new PopupElement();
				subscriptionErrorPopup.onCheckOut();
				subscriptionErrorPopup.setElementMap(nationCaree3PanelElementMap);
				if (nationCaree3PanelElementMap != null && subscriptionErrorPopupId != null) {
					nationCaree3PanelElementMap.add(subscriptionErrorPopupId, subscriptionErrorPopup);
				}
				// The popup aligns NORTH with its hot spot at SOUTH.
				subscriptionErrorPopup.setAlign(CompassAnchor.NORTH);
				subscriptionErrorPopup.setHotSpotPosition(CompassAnchor.SOUTH);
				marshalSpeechTextField.addChild(subscriptionErrorPopup);
				subscriptionErrorPopup.onAttached();

				// popup content
				Panel2 menuPanel = Panel2.checkOut();
				menuPanel.setElementMap(nationCaree3PanelElementMap);
				menuPanel.setPrefSize(new ExtendedDimension(10, 0));
				menuPanel.setStyle("popup");
				subscriptionErrorPopup.addChild(menuPanel);
				menuPanel.onAttached();
				
					// The popup content's visibility is bound to subscribedAccount, the same value
					// that drives the text field's editable state below.
					DataBinding visibleAccountIconData = DataBinding.checkOut();
					visibleAccountIconData.setElementMap(nationCaree3PanelElementMap);
					visibleAccountIconData.setName("subscribedAccount");
					visibleAccountIconData.setAttribute("visible");
					menuPanel.addChild(visibleAccountIconData);
					visibleAccountIconData.onAttached();
					
					Condition3 c = new Condition3();
					c.onCheckOut();
					c.setElementMap(nationCaree3PanelElementMap);
					visibleAccountIconData.addChild(c);
					c.onAttached();
					
					Placeholder2 ph = new Placeholder2();
					ph.onCheckOut();
					ph.setElementMap(nationCaree3PanelElementMap);
					c.addChild(ph);
					ph.onAttached();
					ph.onChildrenAdded();
					
					c.onChildrenAdded();
					
					visibleAccountIconData.onChildrenAdded();
					
					//  SUBSCRIPTION MESSAGE
					Label4 subscriptionMessageLabel = new Label4();
					subscriptionMessageLabel.onCheckOut();
					subscriptionMessageLabel.setElementMap(nationCaree3PanelElementMap);
					subscriptionMessageLabel.setStyle("white");
					// The placeholder covers the whole string, so the text ends up being just the
					// translation. String.replace throws NullPointerException if the translation
					// is null.
					subscriptionMessageLabel.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
					subscriptionMessageLabel.setEnableShrinking(false);
					menuPanel.addChild(subscriptionMessageLabel);
					subscriptionMessageLabel.onAttached();
						Appearance subscriptionMessageAppearance = subscriptionMessageLabel.getAppearance();
						subscriptionMessageAppearance.setElementMap(nationCaree3PanelElementMap);
						((AlignableAppearance) subscriptionMessageAppearance).setAlign(CompassAnchor.WEST);
						// The appearance comes from the widget and is added back as its child, so
						// that its own children, here the colour, are attached through the normal
						// tree.
						subscriptionMessageLabel.addChild(subscriptionMessageAppearance);
						subscriptionMessageAppearance.onAttached();
							ColorElement colorElement = ColorElement.checkOut();
							colorElement.setElementMap(nationCaree3PanelElementMap);
							// 204F / 255 = 0.8, so the colour is 80% red, no green or blue, and
							// fully opaque.
							colorElement.setColor(new Color2(204F / 255, 0F, 0F, 1));
							subscriptionMessageAppearance.addChild(colorElement);
							colorElement.onAttached();
							colorElement.onChildrenAdded();
						subscriptionMessageAppearance.onChildrenAdded();
					subscriptionMessageLabel.onChildrenAdded();
				menuPanel.onChildrenAdded();
			subscriptionErrorPopup.onChildrenAdded();
		
				// The text field is editable only while subscribedAccount allows it. The popup
				// above shows the matching error.
				DataBinding subscriptionState = DataBinding.checkOut();
				subscriptionState.setElementMap(nationCaree3PanelElementMap);
				subscriptionState.setName("subscribedAccount");
				subscriptionState.setAttribute("editable");
				marshalSpeechTextField.addChild(subscriptionState);
				subscriptionState.onAttached();
				subscriptionState.onChildrenAdded();
				
				// aligner
				Aligner aligner = new Aligner();
				aligner.onCheckOut();
				aligner.setElementMap(nationCaree3PanelElementMap);
				aligner.setAlign(CompassAnchor.WEST);
				marshalSpeechTextField.addChild(aligner);
				aligner.onAttached();
				aligner.onChildrenAdded();

				// data bind marshal speech
				DataBinding marshalSpeechDataBinding_2 = DataBinding.checkOut();
				marshalSpeechDataBinding_2.setElementMap(nationCaree3PanelElementMap);
				marshalSpeechDataBinding_2.setField("marshal/speech");
				marshalSpeechDataBinding_2.setName("nation");
				marshalSpeechDataBinding_2.setAttribute("text");
				marshalSpeechTextField.addChild(marshalSpeechDataBinding_2);
				marshalSpeechDataBinding_2.onAttached();
				marshalSpeechDataBinding_2.onChildrenAdded();
			marshalSpeechTextField.onChildrenAdded();
			
			// toolbar
			Panel2 toolbarMarshalSpeechPanel = Panel2.checkOut();
			toolbarMarshalSpeechPanel.setElementMap(nationCaree3PanelElementMap);
			panel.addChild(toolbarMarshalSpeechPanel);
			toolbarMarshalSpeechPanel.onAttached();
				Aligner aligner_4 = new Aligner();
				aligner_4.onCheckOut();
				aligner_4.setElementMap(nationCaree3PanelElementMap);
				aligner_4.setAlign(CompassAnchor.EAST);
				toolbarMarshalSpeechPanel.addChild(aligner_4);
				aligner_4.onAttached();
				aligner_4.onChildrenAdded();

				Panel2 textValidateSizer = Panel2.checkOut();
				textValidateSizer.setElementMap(nationCaree3PanelElementMap);
				textValidateSizer.setExpandable(false);
				toolbarMarshalSpeechPanel.addChild(textValidateSizer);
				textValidateSizer.onAttached();
					ContentSizer textValidateSizer_contentSize_9 = new ContentSizer();
					textValidateSizer_contentSize_9.onCheckOut();
					// The sizer shrinks to its button and label instead of taking the width the
					// toolbar offers.
					textValidateSizer_contentSize_9.setAdaptToContentSize(true);
					textValidateSizer.addChild(textValidateSizer_contentSize_9);
					textValidateSizer_contentSize_9.onAttached();
					textValidateSizer_contentSize_9.onChildrenAdded();
					Aligner textValidateSizer_aligner_10 = new Aligner();
					textValidateSizer_aligner_10.onCheckOut();
					textValidateSizer_aligner_10.setElementMap(nationCaree3PanelElementMap);
					textValidateSizer_aligner_10.setAlign(CompassAnchor.EAST);
					textValidateSizer.addChild(textValidateSizer_aligner_10);
					textValidateSizer_aligner_10.onAttached();
					textValidateSizer_aligner_10.onChildrenAdded();
					
					Appearance appearance_paddingCareer = textValidateSizer.getAppearance();
					appearance_paddingCareer.setElementMap(nationCaree3PanelElementMap);
					textValidateSizer.addChild(appearance_paddingCareer);
					appearance_paddingCareer.onAttached();
						Padding comparator_default = Padding.checkOut();
						comparator_default.setElementMap(nationCaree3PanelElementMap);
						// Insets run top, left, bottom, right, so this gives 10 on the right only.
						comparator_default.setInsets(new Insets(0, 0, 0, 10));
						appearance_paddingCareer.addChild(comparator_default);
						comparator_default.onAttached();
						comparator_default.onChildrenAdded();
					appearance_paddingCareer.onChildrenAdded();
					
					// visualize button
					Button2 visualizeButton = new Button2();
					visualizeButton.onCheckOut();
					visualizeButton.setElementMap(nationCaree3PanelElementMap);
					visualizeButton.setExpandable(false);
					visualizeButton.setStyle("yellow");
					
					ClickAction clickAction = new ClickAction();
					// Passes the marshalSpeech element id, which must match the id registered for
					// the text field.
					clickAction.setCallFunc("wakfu.nation:switchVisualizeMarshalSpeech(marshalSpeech)");
					visualizeButton.setOnClick(clickAction);
					
					visualizeButton.setPrefSize(new ExtendedDimension(45, 10));
					textValidateSizer.addChild(visualizeButton);
					visualizeButton.onAttached();
						Positioner positioner_text_1_56 = new Positioner();
						positioner_text_1_56.onCheckOut();
						positioner_text_1_56.setElementMap(nationCaree3PanelElementMap);
						positioner_text_1_56.setAlign(Anchor.CENTER);
						visualizeButton.addChild(positioner_text_1_56);
						positioner_text_1_56.onAttached();
						positioner_text_1_56.onChildrenAdded();
					visualizeButton.onChildrenAdded();
					
					// The label is a sibling of the button in the same sizer, not its child. Both
					// are centred by their own positioners.
					Label3 visualizeButtonLabel = new Label3();
					visualizeButtonLabel.onCheckOut();
					visualizeButtonLabel.setElementMap(nationCaree3PanelElementMap);
					visualizeButtonLabel.setStyle("darkBold");
					// As with the other labels, the result is the translation alone.
					visualizeButtonLabel.setText("%visualise%".replace("%visualise%", Translator.getInstance().translate("visualise")));
					visualizeButtonLabel.setNonBlocking(true);
					textValidateSizer.addChild(visualizeButtonLabel);
					visualizeButtonLabel.onAttached();
						Positioner positioner_visualizeButtonLabel_1_57 = new Positioner();
						positioner_visualizeButtonLabel_1_57.onCheckOut();
						positioner_visualizeButtonLabel_1_57.setElementMap(nationCaree3PanelElementMap);
						positioner_visualizeButtonLabel_1_57.setAlign(Anchor.CENTER);
						visualizeButtonLabel.addChild(positioner_visualizeButtonLabel_1_57);
						positioner_visualizeButtonLabel_1_57.onAttached();
						positioner_visualizeButtonLabel_1_57.onChildrenAdded();
					visualizeButtonLabel.onChildrenAdded();
				textValidateSizer.onChildrenAdded();
				
				Panel2 textCancelSizer = Panel2.checkOut();
				textCancelSizer.setElementMap(nationCaree3PanelElementMap);
				textCancelSizer.setExpandable(false);
				toolbarMarshalSpeechPanel.addChild(textCancelSizer);
				textCancelSizer.onAttached();
					ContentSizer textCancelSizer_contentSize_9 = new ContentSizer();
					textCancelSizer_contentSize_9.onCheckOut();
					textCancelSizer_contentSize_9.setAdaptToContentSize(true);
					textCancelSizer.addChild(textCancelSizer_contentSize_9);
					textCancelSizer_contentSize_9.onAttached();
					textCancelSizer_contentSize_9.onChildrenAdded();
					Aligner textCancelSizer_aligner_10 = new Aligner();
					textCancelSizer_aligner_10.onCheckOut();
					textCancelSizer_aligner_10.setElementMap(nationCaree3PanelElementMap);
					textCancelSizer_aligner_10.setAlign(CompassAnchor.EAST);
					textCancelSizer.addChild(textCancelSizer_aligner_10);
					textCancelSizer_aligner_10.onAttached();
					textCancelSizer_aligner_10.onChildrenAdded();

					Appearance appearance_paddingCancel = textCancelSizer.getAppearance();
					appearance_paddingCancel.setElementMap(nationCaree3PanelElementMap);
					textCancelSizer.addChild(appearance_paddingCancel);
					appearance_paddingCancel.onAttached();
						Padding comparator_default_2 = Padding.checkOut();
						comparator_default_2.setElementMap(nationCaree3PanelElementMap);
						comparator_default_2.setInsets(new Insets(0, 0, 0, 10));
						appearance_paddingCancel.addChild(comparator_default_2);
						comparator_default_2.onAttached();
						comparator_default_2.onChildrenAdded();
					appearance_paddingCancel.onChildrenAdded();
					
					// cancel button
					Button2 cancelButton = new Button2();
					cancelButton.onCheckOut();
					cancelButton.setElementMap(nationCaree3PanelElementMap);
					cancelButton.setExpandable(false);
					cancelButton.setStyle("yellow");
					
					ClickAction clickActionCancel = new ClickAction();
					clickActionCancel.setCallFunc("wakfu.nation:cancelMarshalSpeech");
					cancelButton.setOnClick(clickActionCancel);
					
					cancelButton.setPrefSize(new ExtendedDimension(40, 10));
					textCancelSizer.addChild(cancelButton);
					cancelButton.onAttached();
						Positioner positioner_text_1_57 = new Positioner();
						positioner_text_1_57.onCheckOut();
						positioner_text_1_57.setElementMap(nationCaree3PanelElementMap);
						positioner_text_1_57.setAlign(Anchor.CENTER);
						cancelButton.addChild(positioner_text_1_57);
						positioner_text_1_57.onAttached();
						positioner_text_1_57.onChildrenAdded();
						
						// Cancel is enabled only while speechDirty is set. Validate uses the same
						// binding, so both change state together.
						DataBinding cancelButtonDataBinding = DataBinding.checkOut();
						cancelButtonDataBinding.setElementMap(nationCaree3PanelElementMap);
						cancelButtonDataBinding.setAttribute("enabled");
						cancelButtonDataBinding.setName("speechDirty");
						cancelButton.addChild(cancelButtonDataBinding);
						cancelButtonDataBinding.onAttached();
						cancelButtonDataBinding.onChildrenAdded();
						
					cancelButton.onChildrenAdded();
					
					Label3 cancelButtonLabel = new Label3();
					cancelButtonLabel.onCheckOut();
					cancelButtonLabel.setElementMap(nationCaree3PanelElementMap);
					cancelButtonLabel.setStyle("darkBold");
					cancelButtonLabel.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
					cancelButtonLabel.setNonBlocking(true);
					textCancelSizer.addChild(cancelButtonLabel);
					cancelButtonLabel.onAttached();
						Positioner positioner_visualizeButtonLabel_1_580 = new Positioner();
						positioner_visualizeButtonLabel_1_580.onCheckOut();
						positioner_visualizeButtonLabel_1_580.setElementMap(nationCaree3PanelElementMap);
						positioner_visualizeButtonLabel_1_580.setAlign(Anchor.CENTER);
						cancelButtonLabel.addChild(positioner_visualizeButtonLabel_1_580);
						positioner_visualizeButtonLabel_1_580.onAttached();
						positioner_visualizeButtonLabel_1_580.onChildrenAdded();
					cancelButtonLabel.onChildrenAdded();
				textCancelSizer.onChildrenAdded();
				
				Panel2 textValidateSizer2 = Panel2.checkOut();
				textValidateSizer2.setElementMap(nationCaree3PanelElementMap);
				textValidateSizer2.setExpandable(false);
				toolbarMarshalSpeechPanel.addChild(textValidateSizer2);
				textValidateSizer2.onAttached();
					ContentSizer textValidateSizer_contentSize_92 = new ContentSizer();
					textValidateSizer_contentSize_92.onCheckOut();
					textValidateSizer_contentSize_92.setAdaptToContentSize(true);
					textValidateSizer2.addChild(textValidateSizer_contentSize_92);
					textValidateSizer_contentSize_92.onAttached();
					textValidateSizer_contentSize_92.onChildrenAdded();
					Aligner textValidateSizer_aligner_102 = new Aligner();
					textValidateSizer_aligner_102.onCheckOut();
					textValidateSizer_aligner_102.setElementMap(nationCaree3PanelElementMap);
					textValidateSizer_aligner_102.setAlign(CompassAnchor.EAST);
					textValidateSizer2.addChild(textValidateSizer_aligner_102);
					textValidateSizer_aligner_102.onAttached();
					textValidateSizer_aligner_102.onChildrenAdded();
					
					Appearance appearance_paddingCareer2 = textValidateSizer2.getAppearance();
					appearance_paddingCareer2.setElementMap(nationCaree3PanelElementMap);
					textValidateSizer2.addChild(appearance_paddingCareer2);
					appearance_paddingCareer2.onAttached();
						Padding comparator_default2 = Padding.checkOut();
						comparator_default2.setElementMap(nationCaree3PanelElementMap);
						// The validate sizer has 15 on the right, not 10 like the other two
						// sizers.
						comparator_default2.setInsets(new Insets(0, 0, 0, 15));
						appearance_paddingCareer2.addChild(comparator_default2);
						comparator_default2.onAttached();
						comparator_default2.onChildrenAdded();
					appearance_paddingCareer2.onChildrenAdded();
					
					// validate button
					Button2 validateButton = new Button2();
					validateButton.onCheckOut();
					validateButton.setElementMap(nationCaree3PanelElementMap);
					validateButton.setExpandable(false);
					validateButton.setStyle("yellow");
					
					ClickAction clickAction2 = new ClickAction();
					// The element id passed here must match the one registered for the text field.
					clickAction2.setCallFunc("wakfu.nation:validateMarshalSpeech(marshalSpeech)");
					validateButton.setOnClick(clickAction2);
					
					validateButton.setPrefSize(new ExtendedDimension(40, 10));
					textValidateSizer2.addChild(validateButton);
					validateButton.onAttached();
						Positioner positioner_text_1_572 = new Positioner();
						positioner_text_1_572.onCheckOut();
						positioner_text_1_572.setElementMap(nationCaree3PanelElementMap);
						positioner_text_1_572.setAlign(Anchor.CENTER);
						validateButton.addChild(positioner_text_1_572);
						positioner_text_1_572.onAttached();
						positioner_text_1_572.onChildrenAdded();
						
						DataBinding validateButtonDataBinding = DataBinding.checkOut();
						validateButtonDataBinding.setElementMap(nationCaree3PanelElementMap);
						validateButtonDataBinding.setAttribute("enabled");
						validateButtonDataBinding.setName("speechDirty");
						validateButton.addChild(validateButtonDataBinding);
						validateButtonDataBinding.onAttached();
						validateButtonDataBinding.onChildrenAdded();
						
					validateButton.onChildrenAdded();
					
					Label3 validateButtonLabel = new Label3();
					validateButtonLabel.onCheckOut();
					validateButtonLabel.setElementMap(nationCaree3PanelElementMap);
					validateButtonLabel.setStyle("darkBold");
					validateButtonLabel.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
					validateButtonLabel.setNonBlocking(true);
					textValidateSizer2.addChild(validateButtonLabel);
					validateButtonLabel.onAttached();
						Positioner positioner_visualizeButtonLabel_1_59 = new Positioner();
						positioner_visualizeButtonLabel_1_59.onCheckOut();
						positioner_visualizeButtonLabel_1_59.setElementMap(nationCaree3PanelElementMap);
						positioner_visualizeButtonLabel_1_59.setAlign(Anchor.CENTER);
						validateButtonLabel.addChild(positioner_visualizeButtonLabel_1_59);
						positioner_visualizeButtonLabel_1_59.onAttached();
						positioner_visualizeButtonLabel_1_59.onChildrenAdded();
					validateButtonLabel.onChildrenAdded();
				textValidateSizer2.onChildrenAdded();
			toolbarMarshalSpeechPanel.onChildrenAdded();
		panel.onChildrenAdded();
		
		return panel;
	}

	/**
	 * Builds the general speech header and attaches it to the given container. The header has a
	 * tiled fill, a top and a bottom icon, and a padded title. Returns the new panel.
	 */
	public Container2 createGeneralSpeechPanel(Container2 informationPanel) {
		ElementMap elementMap = elementMapStack.peek();
		
		Panel2 generalSpeechPanel = Panel2.checkOut();
		generalSpeechPanel.setElementMap(elementMap);
		generalSpeechPanel.setExpandable(false);
		informationPanel.addChild(generalSpeechPanel);
		generalSpeechPanel.onAttached();
			Appearance appearance = generalSpeechPanel.getAppearance();
			appearance.setElementMap(elementMap);
			generalSpeechPanel.addChild(appearance);
			appearance.onAttached();
				Padding padding = Padding.checkOut();
				padding.setElementMap(elementMap);
				// Insets run top, left, bottom, right, so this indents the whole panel 15 on the
				// left.
				padding.setInsets(new Insets(0, 15, 0, 0));
				appearance.addChild(padding);
				padding.onAttached();
				padding.onChildrenAdded();
			appearance.onChildrenAdded();
			
			ContentSizer contentSize_3 = new ContentSizer();
			contentSize_3.onCheckOut();
			// The panel's size follows its content instead of the space the container offers.
			contentSize_3.setAdaptToContentSize(true);
			generalSpeechPanel.addChild(contentSize_3);
			contentSize_3.onAttached();
			contentSize_3.onChildrenAdded();
			
			Panel2 generalSpeechFillPanel = Panel2.checkOut();
			generalSpeechFillPanel.setElementMap(elementMap);
			generalSpeechFillPanel.setStyle("TiledScrollCenter");
			generalSpeechPanel.addChild(generalSpeechFillPanel);
			generalSpeechFillPanel.onAttached();
				// The fill panel is placed WEST, with a height value of 30. The top and bottom
				// icons are pinned to the NORTH_WEST and SOUTH_WEST corners.
				Positioner positionerGeneralSpeechFillPanel = new Positioner();
				positionerGeneralSpeechFillPanel.onCheckOut();
				positionerGeneralSpeechFillPanel.setElementMap(elementMap);
				positionerGeneralSpeechFillPanel.setAlign(Anchor.WEST);
				positionerGeneralSpeechFillPanel.setSize(new ExtendedDimension(100.0F, 30));
				generalSpeechFillPanel.addChild(positionerGeneralSpeechFillPanel);
				positionerGeneralSpeechFillPanel.onAttached();
				positionerGeneralSpeechFillPanel.onChildrenAdded();
			generalSpeechFillPanel.onChildrenAdded();
			
			// add top icon
			Icon generalSpeechPanelTopIcon = new Icon();
			generalSpeechPanelTopIcon.onCheckOut();
			generalSpeechPanelTopIcon.setElementMap(elementMap);
			generalSpeechPanelTopIcon.setStyle("TiledScrollTop");
			generalSpeechPanel.addChild(generalSpeechPanelTopIcon);
			generalSpeechPanelTopIcon.onAttached();
				Positioner positioner_northWestIcon_3 = new Positioner();
				positioner_northWestIcon_3.onCheckOut();
				positioner_northWestIcon_3.setElementMap(elementMap);
				positioner_northWestIcon_3.setAlign(Anchor.NORTH_WEST);
				generalSpeechPanelTopIcon.addChild(positioner_northWestIcon_3);
				positioner_northWestIcon_3.onAttached();
				positioner_northWestIcon_3.onChildrenAdded();
			generalSpeechPanelTopIcon.onChildrenAdded();

			// add bottom icon
			Icon generalSpeechPanelBottomIcon = new Icon();
			generalSpeechPanelBottomIcon.onCheckOut();
			generalSpeechPanelBottomIcon.setElementMap(elementMap);
			generalSpeechPanelBottomIcon.setStyle("TiledScrollBottom");
			generalSpeechPanel.addChild(generalSpeechPanelBottomIcon);
			generalSpeechPanelBottomIcon.onAttached();
				Positioner positioner_southWestIcon_3 = new Positioner();
				positioner_southWestIcon_3.onCheckOut();
				positioner_southWestIcon_3.setElementMap(elementMap);
				positioner_southWestIcon_3.setAlign(Anchor.SOUTH_WEST);
				generalSpeechPanelBottomIcon.addChild(positioner_southWestIcon_3);
				positioner_southWestIcon_3.onAttached();
				positioner_southWestIcon_3.onChildrenAdded();
			generalSpeechPanelBottomIcon.onChildrenAdded();

			Panel2 generalSpeechContent = Panel2.checkOut();
			generalSpeechContent.setElementMap(elementMap);
			generalSpeechPanel.addChild(generalSpeechContent);
			generalSpeechContent.onAttached();
				Appearance generalSpeechContentAppearance = generalSpeechContent.getAppearance();
				generalSpeechContentAppearance.setElementMap(elementMap);
				generalSpeechContent.addChild(generalSpeechContentAppearance);
				generalSpeechContentAppearance.onAttached();
					Padding paddingGeneralSpeech = Padding.checkOut();
					paddingGeneralSpeech.setElementMap(elementMap);
					paddingGeneralSpeech.setInsets(new Insets(0, 0, 0, 10));
					generalSpeechContentAppearance.addChild(paddingGeneralSpeech);
					paddingGeneralSpeech.onAttached();
					paddingGeneralSpeech.onChildrenAdded();
				generalSpeechContentAppearance.onChildrenAdded();
			
				Positioner positioner_generalSpeechContent_3 = new Positioner();
				positioner_generalSpeechContent_3.onCheckOut();
				positioner_generalSpeechContent_3.setElementMap(elementMap);
				positioner_generalSpeechContent_3.setAlign(Anchor.EAST);
				// The content panel is anchored EAST with size 100 by 100. It sits over the fill
				// panel and the icons, which are earlier children of the same panel.
				positioner_generalSpeechContent_3.setSize(new ExtendedDimension(100.0F, 100.0F));
				generalSpeechContent.addChild(positioner_generalSpeechContent_3);
				positioner_generalSpeechContent_3.onAttached();
				positioner_generalSpeechContent_3.onChildrenAdded();
			
				// This layout has no children. The title label below is added to the content panel
				// directly, not to this layout.
				LinearLayout generalSpeechTitleLinearLayout = LinearLayout.checkOut();
				generalSpeechTitleLinearLayout.setAlign(CompassAnchor.WEST);
				generalSpeechContent.addChild(generalSpeechTitleLinearLayout);
				generalSpeechTitleLinearLayout.onAttached();
				generalSpeechTitleLinearLayout.onChildrenAdded();
				
				// general speech title
				Label3 generalSpeechTitleLabel = new Label3();
				generalSpeechTitleLabel.onCheckOut();
				generalSpeechTitleLabel.setElementMap(elementMap);
				generalSpeechTitleLabel.setStyle("blackBold");
				generalSpeechTitleLabel.setExpandable(false);
				// The placeholder covers the whole string, so the title is just the translation of
				// nation.generalSpeech.
				generalSpeechTitleLabel.setText("%nation.generalSpeech%".replace("%nation.generalSpeech%", Translator.getInstance().translate("nation.generalSpeech")));
				generalSpeechContent.addChild(generalSpeechTitleLabel);
				generalSpeechTitleLabel.onAttached();
				generalSpeechTitleLabel.onChildrenAdded();
			generalSpeechContent.onChildrenAdded();
		generalSpeechPanel.onChildrenAdded();
		
		return generalSpeechPanel;
	}
	
}
