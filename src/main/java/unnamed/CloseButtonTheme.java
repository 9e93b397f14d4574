/*
 * Gives a widget four visual states, each an appearance holding one centered 14 by 14 sprite from
 * default_1.tga. Unlike the plain image states, each sprite is also stored in the element map
 * under its own name, so other code holding the map can find the sprite for a given state. The
 * states are built in the order default, pressed, mouseHover, disabled, and they differ only in
 * the name and the X and Y values. The element map comes from a stack that initialize pushes to
 * and then peeks, so all four sprites use the map passed to the current call.
 */
package unnamed;

import java.util.Stack;

public class CloseButtonTheme implements ElementInitializer {

	// Fields ==================================================================
	
	private TextureLoader textures;
	/**
	 * Each call pushes one map and this class never pops, so peek returns the map from the latest
	 * call.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	// Public Methods ==========================================================
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) 
	{
		// Kept in a field so each sprite block loads default_1.tga through the loader passed to
		// this call.
		textures = textureLoader;
		elementStack.push(elementMap); 
		final ElementMap elements = elementStack.peek();
		
		// Elements ============================================================
		
		// Box
		{
			final Appearance appearance = widget.getAppearance();
			appearance.setElementMap(elements);
			appearance.setState("default");
			widget.addChild(appearance);
			appearance.beginElement();
			{
			    // Image
				{
			    	// The name is a string literal, so the null test on it below always passes.
			    	// Registration depends only on elements being non-null. With a null map the
			    	// sprite is still built and attached, just not stored by name.
			    	final String elementName = "symbioteCloseButtonDefaultPixmap";
			     	final Sprite sprite = Sprite.checkOut();
			    	sprite.setElementMap(elements);
			    	if (elements != null && elementName != null) {
			    		// Registration happens right after checkout, before size, texture and
			    		// position are set.
			    		elements.put(elementName, sprite);
			    	}
					sprite.setHeight(14);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(14);
					sprite.setX(813);
					sprite.setY(282);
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
			    	// This state uses its own key, so the four states end up under four separate
			    	// names in the map.
			    	final String elementName = "symbioteCloseButtonPressedPixmap";
			     	final Sprite sprite = Sprite.checkOut();
			    	sprite.setElementMap(elements);
			    	if (elements != null && elementName != null) {
			    		elements.put(elementName, sprite);
			    	}
					sprite.setHeight(14);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(14);
					// Pressed differs from default only in X and Y, which move from 813 and 282 to
					// 238 and 301.
					sprite.setX(238);
					sprite.setY(301);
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
			appearance.setState("mouseHover");
			widget.addChild(appearance);
			appearance.beginElement();
			{
			    // Image
				{
			    	// The hover state is built third here, after pressed, although the name set
			    	// for it is distinct from the others.
			    	final String elementName = "symbioteCloseButtonOverPixmap";
			     	final Sprite sprite = Sprite.checkOut();
			    	sprite.setElementMap(elements);
			    	if (elements != null && elementName != null) {
			    		elements.put(elementName, sprite);
			    	}
					sprite.setHeight(14);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(14);
					sprite.setX(39);
					sprite.setY(700);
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
			    	// The disabled sprite shares Y 301 with the pressed one, but its X is 615
			    	// instead of 238.
			    	final String elementName = "symbioteCloseButtonDisabledPixmap";
			     	final Sprite sprite = Sprite.checkOut();
			    	sprite.setElementMap(elements);
			    	if (elements != null && elementName != null) {
			    		elements.put(elementName, sprite);
			    	}
					sprite.setHeight(14);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(textures.loadTexture("default_1.tga"));
					sprite.setWidth(14);
					sprite.setX(615);
					sprite.setY(301);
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
