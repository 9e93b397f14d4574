package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class CraftWindowBuilder3 implements WindowBuilder {
    private Stack<ElementMap> elementMapStack = new Stack<>();
    private ElementRegistry2 builderHelper;

    /**
     * Builds a fixed-size panel under parent holding the level and production-rate labels, both
     * shown or hidden by the local "craft" binding on isConceptual, and returns the panel.
     */
    public Container2 createCraftStatsPanel(final Container2 parent) {
		// Throws EmptyStackException if no element map has been pushed, so a map must be on the
		// stack before any builder method runs.
		final ElementMap currentElementMap = this.elementMapStack.peek();
		Panel2 ctnPanel = Panel2.checkOut();
		ctnPanel.setElementMap(currentElementMap);
		ctnPanel.setExpandable(false);
		parent.addChild(ctnPanel);
		// Each element is added to its parent before onAttached, and gets onChildrenAdded only
		// after all its own children are attached; keep this nesting when moving steps.
		ctnPanel.onAttached();
		Appearance appearance = ctnPanel.getAppearance();
		appearance.setElementMap(currentElementMap);
		ctnPanel.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(currentElementMap);
		// AWT Insets run top, left, bottom, right, so this is 5 pixels of right padding only.
		padding.setInsets(new Insets(0, 0, 0, 5));
		appearance.addChild(padding);
		padding.onAttached();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		LinearLayout aligner = LinearLayout.checkOut();
		aligner.setAlign(CompassAnchor.SOUTH);
		aligner.setHorizontal(false);
		ctnPanel.addChild(aligner);
		aligner.onAttached();
		aligner.onChildrenAdded();
		Label4 lblLevel = new Label4();
		lblLevel.onCheckOut();
		lblLevel.setElementMap(currentElementMap);
		lblLevel.setStyle("StyledBoldDark10");
		lblLevel.setExpandable(false);
		lblLevel.setNonBlocking(true);
		ctnPanel.addChild(lblLevel);
		lblLevel.onAttached();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(currentElementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("levelShort");
		lblLevel.addChild(fieldBinding);
		fieldBinding.onAttached();
		fieldBinding.onChildrenAdded();
		Appearance appearance2 = lblLevel.getAppearance();
		appearance2.setElementMap(currentElementMap);
		((AlignableAppearance) appearance2).setAlign(CompassAnchor.WEST);
		lblLevel.addChild(appearance2);
		appearance2.onAttached();
		appearance2.onChildrenAdded();
		// Visibility takes the local "craft" value's isConceptual field through the Condition
		// below, not the bound object's own fields.
		DataBinding visible = DataBinding.checkOut();
		visible.setElementMap(currentElementMap);
		visible.setLocal(true);
		visible.setName("craft");
		visible.setAttribute("visible");
		visible.setField("isConceptual");
		lblLevel.addChild(visible);
		visible.onAttached();
		Condition notCondition = new Condition();
		notCondition.onCheckOut();
		notCondition.setElementMap(currentElementMap);
		visible.addChild(notCondition);
		notCondition.onAttached();
		Placeholder2 placeholder = new Placeholder2();
		placeholder.onCheckOut();
		placeholder.setElementMap(currentElementMap);
		notCondition.addChild(placeholder);
		placeholder.onAttached();
		placeholder.onChildrenAdded();
		notCondition.onChildrenAdded();
		visible.onChildrenAdded();
		lblLevel.onChildrenAdded();
		Panel2 ctnProductionRate = Panel2.checkOut();
		ctnProductionRate.setElementMap(currentElementMap);
		ctnProductionRate.setExpandable(false);
		ctnPanel.addChild(ctnProductionRate);
		ctnProductionRate.onAttached();
		Label4 lblProductionRate = new Label4();
		lblProductionRate.onCheckOut();
		lblProductionRate.setElementMap(currentElementMap);
		lblProductionRate.setStyle("StyledBoldDark10");
		lblProductionRate.setNonBlocking(true);
		ctnProductionRate.addChild(lblProductionRate);
		lblProductionRate.onAttached();
		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.onCheckOut();
		fieldBinding2.setElementMap(currentElementMap);
		fieldBinding2.setAttribute("text");
		fieldBinding2.setField("productionPercentageShort");
		lblProductionRate.addChild(fieldBinding2);
		fieldBinding2.onAttached();
		fieldBinding2.onChildrenAdded();
		Appearance appearance3 = lblProductionRate.getAppearance();
		appearance3.setElementMap(currentElementMap);
		((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
		lblProductionRate.addChild(appearance3);
		appearance3.onAttached();
		appearance3.onChildrenAdded();
		lblProductionRate.onChildrenAdded();
		// Here the visibility binding sits on the surrounding panel rather than the label, so the
		// whole production-rate container is shown or hidden.
		DataBinding visible2 = DataBinding.checkOut();
		visible2.setElementMap(currentElementMap);
		visible2.setLocal(true);
		visible2.setName("craft");
		visible2.setAttribute("visible");
		visible2.setField("isConceptual");
		ctnProductionRate.addChild(visible2);
		visible2.onAttached();
		Condition notCondition2 = new Condition();
		notCondition2.onCheckOut();
		notCondition2.setElementMap(currentElementMap);
		visible2.addChild(notCondition2);
		notCondition2.onAttached();
		Placeholder2 placeholder2 = new Placeholder2();
		placeholder2.onCheckOut();
		placeholder2.setElementMap(currentElementMap);
		notCondition2.addChild(placeholder2);
		placeholder2.onAttached();
		placeholder2.onChildrenAdded();
		notCondition2.onChildrenAdded();
		visible2.onChildrenAdded();
		ctnProductionRate.onChildrenAdded();
		// Closed last, after every nested element has had onChildrenAdded.
		ctnPanel.onChildrenAdded();
		return ctnPanel;
	}
    
	/**
	 * Returns the spacer itself, not parent, so callers chaining on the result add into the
	 * spacer.
	 */
	public Container2 addSpacer(final Container2 parent) {
		final ElementMap currentElementMap = this.elementMapStack.peek();
		Spacer spacer = new Spacer();
		spacer.onCheckOut();
		spacer.setElementMap(currentElementMap);
		parent.addChild(spacer);
		spacer.onAttached();
		spacer.onChildrenAdded();
		return spacer;
	}
    
	/**
	 * Builds the panel with the magnifying-glass button for recipes that use the current recipe as
	 * an ingredient, attaches it to parent and returns it.
	 */
	public Container2 createLinkedRecipesPanel(final Container2 parent) {
		final ElementMap currentElementMap = this.elementMapStack.peek();
		Panel2 ctnLinkedRecipes = Panel2.checkOut();
		ctnLinkedRecipes.setElementMap(currentElementMap);
		ctnLinkedRecipes.setExpandable(false);
		parent.addChild(ctnLinkedRecipes);
		ctnLinkedRecipes.onAttached();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(currentElementMap);
		// The whole panel is visible only while canUseAsIngredient holds.
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("canUseAsIngredient");
		ctnLinkedRecipes.addChild(fieldBinding);
		fieldBinding.onAttached();
		fieldBinding.onChildrenAdded();
		Appearance appearance = ctnLinkedRecipes.getAppearance();
		appearance.setElementMap(currentElementMap);
		ctnLinkedRecipes.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(currentElementMap);
		padding.setInsets(new Insets(0, 0, 0, 5));
		appearance.addChild(padding);
		padding.onAttached();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(currentElementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		ctnLinkedRecipes.addChild(aligner);
		aligner.onAttached();
		aligner.onChildrenAdded();
		ContentSizer sizer = new ContentSizer();
		sizer.onCheckOut();
		sizer.setAdaptToContentSize(true);
		ctnLinkedRecipes.addChild(sizer);
		sizer.onAttached();
		sizer.onChildrenAdded();
		// This id must match the second argument of the popup call set below; renaming one without
		// the other breaks the popup's reference to the button.
		String buttonId = "displayLinkedRecipesButton";
		Button2 btnLinkedRecipes = new Button2();
		btnLinkedRecipes.onCheckOut();
		btnLinkedRecipes.setElementMap(currentElementMap);
		// register the button under its id so the popup can refer to it
		if (currentElementMap != null && buttonId != null) {
			currentElementMap.add(buttonId, btnLinkedRecipes);
		}
		btnLinkedRecipes.setStyle("yellowSmall");
		ClickAction onClick = new ClickAction();
		// Passes the bound recipe to the script function on click.
		onClick.setCallFunc("wakfu.crafts:displayRecipesWithIngredient(recipe)");
		btnLinkedRecipes.setOnClick(onClick);
		PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
		onPopupDisplay.setCallFunc("popup(displayLinkedRecipesPopup,displayLinkedRecipesButton)");
		btnLinkedRecipes.setOnPopupDisplay(onPopupDisplay);
		PopupHideAction onPopupHide = new PopupHideAction();
		onPopupHide.setCallFunc("closePopup");
		btnLinkedRecipes.setOnPopupHide(onPopupHide);
		ctnLinkedRecipes.addChild(btnLinkedRecipes);
		btnLinkedRecipes.onAttached();
		Positioner sizer2 = new Positioner();
		sizer2.onCheckOut();
		sizer2.setElementMap(currentElementMap);
		sizer2.setSize(new ExtendedDimension(100.0f, 100.0f));
		btnLinkedRecipes.addChild(sizer2);
		sizer2.onAttached();
		sizer2.onChildrenAdded();
		btnLinkedRecipes.onChildrenAdded();
		// The icon is a sibling of the button, added after it, so it is stacked over the button in
		// the same container; it is non-blocking so it does not take the button's input.
		Icon btnIcon = new Icon();
		btnIcon.onCheckOut();
		btnIcon.setElementMap(currentElementMap);
		btnIcon.setStyle("magnifyingGlass");
		btnIcon.setNonBlocking(true);
		ctnLinkedRecipes.addChild(btnIcon);
		btnIcon.onAttached();
		Appearance btnIconAppearance = btnIcon.getAppearance();
		btnIconAppearance.setElementMap(currentElementMap);
		btnIcon.addChild(btnIconAppearance);
		btnIconAppearance.onAttached();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(currentElementMap);
		// 3 pixels of padding on every side of the icon.
		padding2.setInsets(new Insets(3, 3, 3, 3));
		btnIconAppearance.addChild(padding2);
		padding2.onAttached();
		padding2.onChildrenAdded();
		btnIconAppearance.onChildrenAdded();
		Positioner sizer3 = new Positioner();
		sizer3.onCheckOut();
		sizer3.setElementMap(currentElementMap);
		sizer3.setSize(new ExtendedDimension(-2, -2));
		sizer3.setAlign(Anchor.CENTER);
		btnIcon.addChild(sizer3);
		sizer3.onAttached();
		sizer3.onChildrenAdded();
		btnIcon.onChildrenAdded();
		ctnLinkedRecipes.onChildrenAdded();
		return ctnLinkedRecipes;
	}

}
