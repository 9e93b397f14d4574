/*
 * Gives a widget four visual states (default, mouseHover, pressed and disabled), each an
 * appearance holding one centered sprite with width 26 and height 30 from default_0.tga. The
 * states differ only in the sprite's X and Y values. initialize pushes the incoming element map
 * and reads it back with peek, so every element built in one call is tagged with that call's map.
 * Each block keeps the same order: configure the element, attach it to its parent, then call
 * beginElement, add any children, and call endElement.
 */
package unnamed;

import java.util.Stack;

public class ArrowButtonTheme implements ElementInitializer {

	// Fields ==================================================================
	
	private TextureLoader textures;
	/**
	 * Each initialize call pushes one map and nothing in this class pops, so peek returns the map
	 * passed to the latest call.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	// Public Methods ==========================================================
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) 
	{
		// Stored in a field so the sprite blocks below load their textures through it; each call
		// replaces it.
		textures = textureLoader;
		elementStack.push(elementMap); 
		final ElementMap elements = elementStack.peek();
		
		// Elements ============================================================
		
		// Box
		{
			// The appearance gets its map and state name before it is attached to the widget, and
			// its sprite is added only after beginElement opens it.
			final Appearance appearance = widget.getAppearance();
			appearance.setElementMap(elements);
			appearance.setState("default");
			widget.addChild(appearance);
			appearance.beginElement();
			{
			    // Image
				{
			     	// The sprite is obtained from Sprite.checkOut rather than a constructor and is
			     	// fully configured before it is attached. Its beginElement and endElement pair
			     	// is empty because it has no children.
			     	final Sprite sprite = Sprite.checkOut();
			    	sprite.setElementMap(elements);
					sprite.setHeight(30);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_0.tga"));
					sprite.setWidth(26);
					sprite.setX(668);
					sprite.setY(451);
					appearance.addChild(sprite);
					sprite.beginElement();
					{
					}
					sprite.endElement();
				}
			}
			appearance.endElement();
		}
		
		// Box
		{
			final Appearance appearance = widget.getAppearance();
			appearance.setElementMap(elements);
			// Same texture, size and anchor as the default state; only the values change, from X
			// 668 and Y 451 to X 70 and Y 475.
			appearance.setState("mouseHover");
			widget.addChild(appearance);
			appearance.beginElement();
			{
			    // Image
				{
			     	final Sprite sprite = Sprite.checkOut();
			    	sprite.setElementMap(elements);
					sprite.setHeight(30);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_0.tga"));
					sprite.setWidth(26);
					sprite.setX(70);
					sprite.setY(475);
					appearance.addChild(sprite);
					sprite.beginElement();
					{
					}
					sprite.endElement();
				}
			}
			appearance.endElement();
		}
		
		// Box
		{
			final Appearance appearance = widget.getAppearance();
			appearance.setElementMap(elements);
			appearance.setState("pressed");
			widget.addChild(appearance);
			appearance.beginElement();
			{
			    // Image
				{
			     	final Sprite sprite = Sprite.checkOut();
			    	sprite.setElementMap(elements);
					sprite.setHeight(30);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_0.tga"));
					sprite.setWidth(26);
					// X stays at 70 as in the hover state; only Y moves, to 508.
					sprite.setX(70);
					sprite.setY(508);
					appearance.addChild(sprite);
					sprite.beginElement();
					{
					}
					sprite.endElement();
				}
			}
			appearance.endElement();
		}
		
		// Box
		{
			final Appearance appearance = widget.getAppearance();
			appearance.setElementMap(elements);
			appearance.setState("disabled");
			widget.addChild(appearance);
			appearance.beginElement();
			{
			    // Image
				{
			     	final Sprite sprite = Sprite.checkOut();
			    	sprite.setElementMap(elements);
					sprite.setHeight(30);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_0.tga"));
					sprite.setWidth(26);
					// Disabled keeps X 70 and uses Y 442, the smallest Y of the three states that
					// share that X.
					sprite.setX(70);
					sprite.setY(442);
					appearance.addChild(sprite);
					sprite.beginElement();
					{
					}
					sprite.endElement();
				}
			}
			appearance.endElement();
		}
	}
	
}
