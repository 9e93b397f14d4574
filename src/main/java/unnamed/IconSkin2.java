/*
 * Builds a widget's look. The widget's appearance gets the given element map and is added to the
 * widget, then it receives one 48-by-48 centered sprite textured with a loaded image.
 */
package unnamed;

import java.util.Stack;

/**
 * This class initializes a single appearance holding a centered icon.
 * */
public class IconSkin2 implements ElementInitializer {
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget) {
	    this.textures = textures;

	    elementStack.push(map);
	    // peek returns the map that was just pushed, so current is the map passed in.
	    ElementMap current = elementStack.peek();

	    //First appearance
	    {
		    Appearance appearance = widget.getAppearance();
	    	appearance.setElementMap(current);
		    widget.addChild(appearance);
		    appearance.onAttributesInitialized();

			    // Default icon
		    {
			    {
			    	final Sprite icon = Sprite.checkOut();
				    icon.setElementMap(current);
				    icon.setHeight(48);
				    icon.setPosition(Anchor.CENTER);
				    icon.setTexture(textures.getTexture("default_1.tga"));
				    icon.setWidth(48);
				    icon.setX(431);
				    icon.setY(870);
				    appearance.addChild(icon);
				    icon.onAttributesInitialized();
				    icon.onChildrenAdded();
			    }
		    }
		    // This runs only after the icon has been added and finished, and it closes the
		    // appearance.
		    appearance.onChildrenAdded();
	    }
	}
}
