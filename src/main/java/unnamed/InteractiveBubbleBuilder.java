/*
 * Assembles a bubble widget tree. An outer InteractiveBubbleAdviser holds a centering positioner
 * and a styled window. The window's panel sets an icon beside an inner column made of a
 * fixed-width text label, a spacer and a button area with a hidden hint label. Each element
 * follows the same order: create or checkOut, bind the current element map, attach to its parent
 * with addChild, initialize, and release only after its own children are attached. The root is
 * returned once all nested releases are done.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class InteractiveBubbleBuilder implements WindowBuilder {
	/**
	 * Each build pushes its map here and reads it back with peek, so current is always the map
	 * passed to that call.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();
	private ElementMapRegistry registry;

	@Override
	public UiElement build(ElementMapRegistry registry, ElementMap elementMap) {
		this.registry = registry;
		elementStack.push(elementMap);
		ElementMap current = elementStack.peek();
		InteractiveBubbleAdviser profile = new InteractiveBubbleAdviser();
		profile.create();
		profile.setElementMap(current);
		// The root prefers 150 by 20, while the window added below prefers 150 by 90.
		profile.setPrefSize(new ExtendedDimension(150, 20));
		profile.setNonBlocking(false);
		profile.initialize();

		Positioner positioner = new Positioner();
		positioner.create();
		positioner.setElementMap(current);
		positioner.setAlign(Anchor.CENTER);
		positioner.setInitValue(true);
		profile.addChild(positioner);
		positioner.initialize();
		positioner.release();

		Window window = new Window();
		window.create();
		window.setElementMap(current);
		window.setStyle("new2");
		window.setPrefSize(new ExtendedDimension(150, 90));
		profile.addChild(window);
		window.initialize();

		// This sizer is set to adapt to content size and is added to the window ahead of the
		// panel.
		ContentSizer adaptiveBox = new ContentSizer();
		adaptiveBox.create();
		adaptiveBox.setAdaptToContentSize(true);
		window.addChild(adaptiveBox);
		adaptiveBox.initialize();
		adaptiveBox.release();

		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(current);
		window.addChild(panel);
		panel.initialize();

		Appearance appearance = panel.getAppearance();
		appearance.setElementMap(current);
		panel.addChild(appearance);
		appearance.initialize();

		PaddingElement paddingElement = new PaddingElement();
		paddingElement.create();
		paddingElement.setElementMap(current);
		// java.awt.Insets takes top, left, bottom, right, so this gives 16 above and below and 23
		// on each side.
		paddingElement.setInsets(new Insets(16, 23, 16, 23));
		appearance.addChild(paddingElement);
		paddingElement.initialize();
		paddingElement.release();
		appearance.release();

		Positioner sizePositioner = new Positioner();
		sizePositioner.create();
		sizePositioner.setElementMap(current);
		sizePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel.addChild(sizePositioner);
		sizePositioner.initialize();
		sizePositioner.release();

		// West-aligned layout for the panel, which then receives the icon and then the inner
		// panel.
		LinearLayout layout = LinearLayout.checkOut();
		layout.setAlign(CompassAnchor.WEST);
		panel.addChild(layout);
		layout.initialize();
		layout.release();

		// The icon, and later the label, button container and hint label, take their theme entries
		// under the parent type interactiveBubble.
		Icon icon = new Icon();
		icon.create();
		icon.setElementMap(current);
		icon.setThemeElementName("image");
		icon.setThemeElementParentType("interactiveBubble");
		icon.setNonBlocking(true);
		icon.setExpandable(false);
		panel.addChild(icon);
		icon.initialize();
		Appearance iconAppearance = icon.getAppearance();
		iconAppearance.setElementMap(current);
		icon.addChild(iconAppearance);
		iconAppearance.initialize();

		Padding iconPadding = Padding.checkOut();
		iconPadding.setElementMap(current);
		// The icon's padding has only a left inset of 12.
		iconPadding.setInsets(new Insets(0, 12, 0, 0));
		iconAppearance.addChild(iconPadding);
		iconPadding.initialize();
		iconPadding.release();
		iconAppearance.release();
		icon.release();

		ContainerWidget innerPanel = ContainerWidget.checkOut();
		innerPanel.setElementMap(current);
		innerPanel.setExpandable(false);
		panel.addChild(innerPanel);
		innerPanel.initialize();
		Appearance innerAppearance = innerPanel.getAppearance();
		innerAppearance.setElementMap(current);
		innerPanel.addChild(innerAppearance);
		innerAppearance.initialize();

		Padding innerPadding = Padding.checkOut();
		innerPadding.setElementMap(current);
		// Inner column padding is 3 top, 5 left, 0 bottom and 12 right.
		innerPadding.setInsets(new Insets(3, 5, 0, 12));
		innerAppearance.addChild(innerPadding);
		innerPadding.initialize();
		innerPadding.release();
		innerAppearance.release();
		LinearLayout innerLayout = LinearLayout.checkOut();
		// setHorizontal(false) with NORTH alignment orders the label, spacer and buttons panel
		// from the top down.
		innerLayout.setHorizontal(false);
		innerLayout.setAlign(CompassAnchor.NORTH);
		innerPanel.addChild(innerLayout);
		innerLayout.initialize();
		innerLayout.release();

		SelectableLabel label = new SelectableLabel();
		label.create();
		label.setElementMap(current);
		label.setThemeElementName("text");
		label.setThemeElementParentType("interactiveBubble");
		// Equal minimum and maximum pin the text label at 300 wide, and it is also marked not
		// expandable.
		label.setMinWidth(300);
		label.setMaxWidth(300);
		label.setExpandable(false);
		innerPanel.addChild(label);
		label.initialize();
		label.release();
		Spacer spacer = new Spacer();
		spacer.create();
		spacer.setElementMap(current);
		innerPanel.addChild(spacer);
		spacer.initialize();
		spacer.release();
		ContainerWidget buttonsPanel = ContainerWidget.checkOut();
		buttonsPanel.setElementMap(current);
		buttonsPanel.setExpandable(false);
		innerPanel.addChild(buttonsPanel);
		buttonsPanel.initialize();
		Appearance buttonsAppearance = buttonsPanel.getAppearance();
		buttonsAppearance.setElementMap(current);
		buttonsPanel.addChild(buttonsAppearance);
		buttonsAppearance.initialize();

		Padding buttonsPadding = Padding.checkOut();
		buttonsPadding.setElementMap(current);
		// The button area gets only a 5-pixel bottom inset.
		buttonsPadding.setInsets(new Insets(0, 0, 5, 0));
		buttonsAppearance.addChild(buttonsPadding);
		buttonsPadding.initialize();
		buttonsPadding.release();
		buttonsAppearance.release();

		// Vertical layout that holds the button container and, below it, the hint label.
		LinearLayout buttonsLayout = LinearLayout.checkOut();
		buttonsLayout.setHorizontal(false);
		buttonsPanel.addChild(buttonsLayout);
		buttonsLayout.initialize();

		ContainerWidget buttonContainer = ContainerWidget.checkOut();
		buttonContainer.setElementMap(current);
		buttonContainer.setThemeElementName("buttonContainer");
		buttonContainer.setThemeElementParentType("interactiveBubble");
		buttonsLayout.addChild(buttonContainer);
		buttonContainer.initialize();

		// Centered layout with a horizontal gap of 5 between this container's children.
		LinearLayout buttonLayout = LinearLayout.checkOut();
		buttonLayout.setAlign(CompassAnchor.CENTER);
		buttonLayout.setHgap((short) 5);
		buttonContainer.addChild(buttonLayout);
		buttonLayout.initialize();
		buttonLayout.release();
		buttonContainer.release();

		BasicLabel clickLabel = new BasicLabel();
		clickLabel.create();
		clickLabel.setElementMap(current);
		clickLabel.setThemeElementName("clickLabel");
		clickLabel.setThemeElementParentType("interactiveBubble");
		// Replacing the placeholder inside itself with the translation of leftClick.continue
		// leaves exactly the translated text.
		clickLabel.setText("%leftClick.continue%".replace("%leftClick.continue%", Translator.getInstance().translate("leftClick.continue")));
		// The hint label starts hidden and uses the small style.
		clickLabel.setVisible(false);
		clickLabel.setStyle("small");
		buttonsLayout.addChild(clickLabel);
		clickLabel.initialize();

		// The cast below requires this appearance to be an AlignableAppearance, otherwise it
		// throws ClassCastException.
		Appearance clickAppearance = clickLabel.getAppearance();
		clickAppearance.setElementMap(current);
		((AlignableAppearance) clickAppearance).setAlign(CompassAnchor.CENTER);
		clickLabel.addChild(clickAppearance);
		clickAppearance.initialize();

		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(current);
		colorElement.setName("text");
		// The text colour is built from the components 0.5, 0.5, 0.5 and 1.0.
		colorElement.setColor(new Color2(0.5F, 0.5F, 0.5F, 1.0F));
		clickAppearance.addChild(colorElement);
		colorElement.initialize();
		colorElement.release();
		clickAppearance.release();
		clickLabel.release();
		// Containers are released innermost first, each after all of its children are attached.
		buttonsLayout.release();
		buttonsPanel.release();
		innerPanel.release();
		panel.release();
		window.release();
		profile.release();
		return profile;
	}
}
