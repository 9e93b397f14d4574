/*
 * Sets up a widget's appearance for default, mouseHover, pressed and disabled states, each drawn
 * by one 27 by 27 sprite from mru_0.tga at its own x,y. Every state block runs in the same order:
 * configure the appearance, attach it to the widget, fire onAttributesSet, build and attach the
 * sprite, then fire onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

/**
 * Defines the Appearances of a widget for its "default", "mouseHover", "pressed" and "disabled" states
 */
public class MruIconGroupLeft implements ElementInitializer {

	/**
	 * Stored so each state block loads its texture through the loader passed to the current
	 * initialize call.
	 */
	private TextureLoader	textureProvider;	//will be used to load Textures
	/**
	 * initialize pushes its element map here, and peek reads it back for every element built.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureProvider, PlacedWidget widget) {
		this.textureProvider = textureProvider;
		elementStack.push(elementMap);

		
		{
			ElementMap localRootElement = elementStack.peek();
			
			//create "default" state appearance of widget
			{
				Appearance appearance = widget.getAppearance();
				// The cast below requires an AlignableAppearance; any other appearance type throws
				// ClassCastException before this state is added.
				appearance.setElementMap(localRootElement);
				((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
				appearance.setState("default");
				// The appearance is attached and its onAttributesSet fired before its sprite
				// exists; onChildrenAdded waits until the sprite is in.
				widget.addElement(appearance);
				appearance.onAttributesSet();
				
				{
					// Each state checks out a sprite of its own.
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localRootElement);
					
					sprite.setHeight(27);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(this.textureProvider.loadTexture("mru_0.tga"));
					sprite.setWidth(27);
					sprite.setX(422);
					sprite.setY(453);
					
					// The sprite is attached before its own callbacks run, and it gets no
					// children.
					appearance.addElement(sprite);
					sprite.onAttributesSet();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
			}
			//create appearance for MOUSE_HOVER state
			{
				Appearance appearance = widget.getAppearance();
				appearance.setElementMap(localRootElement);
				((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
				appearance.setState("mouseHover");
				widget.addElement(appearance);
				appearance.onAttributesSet();
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localRootElement);
					
					sprite.setHeight(27);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(this.textureProvider.loadTexture("mru_0.tga"));
					sprite.setWidth(27);
					// Hover moves the sprite to 632,363 from default's 422,453.
					sprite.setX(632);
					sprite.setY(363);

					appearance.addElement(sprite);
					sprite.onAttributesSet();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
			}
			//create appearance for PRESSED state
			{
				Appearance appearance = widget.getAppearance();
				appearance.setElementMap(localRootElement);
				((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);

				appearance.setState("pressed");
				widget.addElement(appearance);
				appearance.onAttributesSet();
				
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localRootElement);
					sprite.setHeight(27);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(this.textureProvider.loadTexture("mru_0.tga"));
					sprite.setWidth(27);
					// Pressed repeats default's values exactly, so both states are configured
					// alike.
					sprite.setX(422);
					sprite.setY(453);
					appearance.addElement(sprite);
					sprite.onAttributesSet();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
			}
			
			//create and initialize "disabled" state appearance
			{
				Appearance appearance = widget.getAppearance();
				appearance.setElementMap(localRootElement);
				((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);

				appearance.setState("disabled");
				widget.addElement(appearance);
				appearance.onAttributesSet();
				
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localRootElement);
					sprite.setHeight(27);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(this.textureProvider.loadTexture("mru_0.tga"));
					sprite.setWidth(27);
					// Disabled uses a third position, 218,392, whose y differs from every other
					// state here.
					sprite.setX(218);
					sprite.setY(392);

					appearance.addElement(sprite);
					sprite.onAttributesSet();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
			}
		}
	}

}
