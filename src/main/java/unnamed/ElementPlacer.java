/*
 * Builds a fixed layout on a window: its appearance gets the element map, then nine 32 by 32
 * sprites, one per anchor, sharing one texture and one x and y. Every element follows the same
 * order: attach the map, set attributes, add it to its parent, then signal attributes initialized
 * and children added. The element map is pushed on a stack and read back from the top before any
 * element is built.
 */
package unnamed;

import java.util.Stack;

public class ElementPlacer implements ElementInitializer
{
	/**
	 * Set on each initialize call; used only to load the sprite textures.
	 */
	private TextureLoader resources;
	/**
	 * Maps pushed by initialize stay on the stack; the top is the map in use.
	 */
	private Stack<ElementMap> elementStack;
	
	public ElementPlacer()
	{
		this.elementStack = new Stack<>();
	}
	
	@Override
	public void initialize(final ElementMap elements, final TextureLoader resources, final PlacedWidget window)
	{
		this.resources = resources;
		this.elementStack.push(elements);
		// Reading the stack top here yields the map just pushed.
		ElementMap elementMap = this.elementStack.peek();
		
		{
			PlacedWidget widget = window;
			
			{
				// The appearance is added to the window before its children, and
				// onAttributesInitialized runs after it is attached.
				Appearance appearance = widget.getAppearance();
				appearance.setElementMap(elementMap);
				widget.addBasicElement(appearance);
				appearance.onAttributesInitialized();
				
				{
					// Sprite.checkOut supplies the instance; all setters run before
					// addBasicElement, and the two lifecycle calls come last.
					Sprite sprite12 = Sprite.checkOut();
					sprite12.setElementMap(elementMap);
					sprite12.setHeight(32);
					// Only the anchor differs among the nine sprites: north-west, north,
					// north-east, west, center, east, south-west, south, south-east; size, texture
					// and x 639, y 614 are shared.
					sprite12.setPosition(Anchor.NORTH_WEST);
					// The texture is loaded again for each sprite through the loader.
					sprite12.setTexture(this.resources.loadTexture("default_1.tga"));
					sprite12.setWidth(32);
					sprite12.setX(639);
					sprite12.setY(614);
					appearance.addBasicElement(sprite12);
					sprite12.onAttributesInitialized();
					sprite12.onChildrenAdded();
				}
				
				{
					Sprite sprite13 = Sprite.checkOut();
					sprite13.setElementMap(elementMap);
					sprite13.setHeight(32);
					sprite13.setPosition(Anchor.NORTH);
					sprite13.setTexture(this.resources.loadTexture("default_1.tga"));
					sprite13.setWidth(32);
					sprite13.setX(639);
					sprite13.setY(614);
					appearance.addBasicElement(sprite13);
					sprite13.onAttributesInitialized();
					sprite13.onChildrenAdded();
				}
				
				{
					Sprite sprite14 = Sprite.checkOut();
					sprite14.setElementMap(elementMap);
					sprite14.setHeight(32);
					sprite14.setPosition(Anchor.NORTH_EAST);
					sprite14.setTexture(this.resources.loadTexture("default_1.tga"));
					sprite14.setWidth(32);
					sprite14.setX(639);
					sprite14.setY(614);
					appearance.addBasicElement(sprite14);
					sprite14.onAttributesInitialized();
					sprite14.onChildrenAdded();
				}
				
				{
					Sprite sprite15 = Sprite.checkOut();
					sprite15.setElementMap(elementMap);
					sprite15.setHeight(32);
					sprite15.setPosition(Anchor.WEST);
					sprite15.setTexture(this.resources.loadTexture("default_1.tga"));
					sprite15.setWidth(32);
					sprite15.setX(639);
					sprite15.setY(614);
					appearance.addBasicElement(sprite15);
					sprite15.onAttributesInitialized();
					sprite15.onChildrenAdded();
				}
				
				{
					Sprite sprite16 = Sprite.checkOut();
					sprite16.setElementMap(elementMap);
					sprite16.setHeight(32);
					sprite16.setPosition(Anchor.CENTER);
					sprite16.setTexture(this.resources.loadTexture("default_1.tga"));
					sprite16.setWidth(32);
					sprite16.setX(639);
					sprite16.setY(614);
					appearance.addBasicElement(sprite16);
					sprite16.onAttributesInitialized();
					sprite16.onChildrenAdded();
				}
				
				{
					Sprite sprite17 = Sprite.checkOut();
					sprite17.setElementMap(elementMap);
					sprite17.setHeight(32);
					sprite17.setPosition(Anchor.EAST);
					sprite17.setTexture(this.resources.loadTexture("default_1.tga"));
					sprite17.setWidth(32);
					sprite17.setX(639);
					sprite17.setY(614);
					appearance.addBasicElement(sprite17);
					sprite17.onAttributesInitialized();
					sprite17.onChildrenAdded();
				}
				
				{
					Sprite sprite18 = Sprite.checkOut();
					sprite18.setElementMap(elementMap);
					sprite18.setHeight(32);
					sprite18.setPosition(Anchor.SOUTH_WEST);
					sprite18.setTexture(this.resources.loadTexture("default_1.tga"));
					sprite18.setWidth(32);
					sprite18.setX(639);
					sprite18.setY(614);
					appearance.addBasicElement(sprite18);
					sprite18.onAttributesInitialized();
					sprite18.onChildrenAdded();
				}
				
				{
					Sprite sprite19 = Sprite.checkOut();
					sprite19.setElementMap(elementMap);
					sprite19.setHeight(32);
					sprite19.setPosition(Anchor.SOUTH);
					sprite19.setTexture(this.resources.loadTexture("default_1.tga"));
					sprite19.setWidth(32);
					sprite19.setX(639);
					sprite19.setY(614);
					appearance.addBasicElement(sprite19);
					sprite19.onAttributesInitialized();
					sprite19.onChildrenAdded();
				}
				
				{
					// Last of the nine; its callbacks finish before the appearance's own
					// onChildrenAdded.
					Sprite sprite20 = Sprite.checkOut();
					sprite20.setElementMap(elementMap);
					sprite20.setHeight(32);
					sprite20.setPosition(Anchor.SOUTH_EAST);
					sprite20.setTexture(this.resources.loadTexture("default_1.tga"));
					sprite20.setWidth(32);
					sprite20.setX(639);
					sprite20.setY(614);
					appearance.addBasicElement(sprite20);
					sprite20.onAttributesInitialized();
					sprite20.onChildrenAdded();
				}
				
				// Runs once, after all nine sprites are attached, so the appearance sees its full
				// child set.
				appearance.onChildrenAdded();
			}
		}
		
	}
	
}
