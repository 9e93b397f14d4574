/*
 * Builds a button's visuals on a placed widget: a one-pixel padding element, then three
 * appearances for the default, mouseHover and pressed states, each holding one centred 10-by-12
 * sprite cut from default_1.tga at its own position. Every element is bound to the same element
 * map, added to its parent, then has init and finish called in that order. Each appearance is
 * finished only after its sprite is finished.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStateRenderer7 implements ElementInitializer
{
	private TextureLoader resources;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	public ButtonStateRenderer7() {}

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget widget)
	{
		resources = textureLoader;
	    elementStack.push(elementMap);
	    // peek returns the map just pushed, so current is the elementMap argument of this call.
	    ElementMap current = elementStack.peek();

	    {
	      PaddingElement paddingElement = new PaddingElement();
	      paddingElement.resetDefaults();
	      paddingElement.setElementMap(current);
	      paddingElement.setInsets(new Insets(1, 1, 1, 1));
	      widget.addElement(paddingElement);
	      paddingElement.init();
	      paddingElement.finish();
	    }
	    Appearance appearance = widget.getAppearance();
	    appearance.setElementMap(current);
	    appearance.setState("default");
	    widget.addElement(appearance);
	    appearance.init();
	    Sprite sprite = Sprite.checkOut();
	    sprite.setElementMap(current);
	    sprite.setHeight(12);
	    sprite.setPosition(Anchor.CENTER);
	    sprite.setTexture(resources.getTexture("default_1.tga"));
	    sprite.setWidth(10);
	    sprite.setX(42);
	    sprite.setY(677);
	    appearance.addElement(sprite);
	    sprite.init();
	    sprite.finish();
	    appearance.finish();
	    // The same sequence is repeated per state: fetch an appearance, set its state name, add
	    // it, then fill it with one sprite.
	    appearance = widget.getAppearance();
	    appearance.setElementMap(current);
	    appearance.setState("mouseHover");
	    widget.addElement(appearance);
	    appearance.init();
	    sprite = Sprite.checkOut();
	    sprite.setElementMap(current);
	    sprite.setHeight(12);
	    sprite.setPosition(Anchor.CENTER);
	    sprite.setTexture(resources.getTexture("default_1.tga"));
	    sprite.setWidth(10);
	    sprite.setX(42);
	    // The hover sprite sits 15 pixels above the default one in the same texture (y 662 against
	    // 677, same x 42).
	    sprite.setY(662);
	    appearance.addElement(sprite);
	    sprite.init();
	    sprite.finish();
	    appearance.finish();
	    appearance = widget.getAppearance();
	    appearance.setElementMap(current);
	    appearance.setState("pressed");
	    widget.addElement(appearance);
	    appearance.init();
	    sprite = Sprite.checkOut();
	    sprite.setElementMap(current);
	    sprite.setHeight(12);
	    sprite.setPosition(Anchor.CENTER);
	    sprite.setTexture(resources.getTexture("default_1.tga"));
	    sprite.setWidth(10);
	    // The pressed sprite comes from another region of the texture, x 201 and y 661.
	    sprite.setX(201);
	    sprite.setY(661);
	    appearance.addElement(sprite);
	    sprite.init();
	    sprite.finish();
	    appearance.finish();
	}
}
