/*
 * Attaches the widget's appearance and places one centered image under it, read from a fixed file
 * name at level 1. The image is created with new rather than checked out of a pool. resetDefaults
 * runs before any of the setters.
 */
package unnamed;

import java.util.Stack;

public class CenteredImageLayout
    implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack;

	public CenteredImageLayout()
	{
		elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget)
	{
		textures = textureLoader;
		elementStack.push(map);
		ElementMap elementMap = elementStack.peek();

		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap);
		widget.addElement(appearance);
		appearance.onAttributesInitialized();

	    FileImage image = new FileImage();
	    image.resetDefaults();
	    image.setElementMap(elementMap);
	    image.setAlignment(CompassAnchor.CENTER);
	    image.setFile("6001052.xps");
	    image.setLevel(1);
	    appearance.addElement(image);
	    image.onAttributesInitialized();
	    image.onChildrenAdded();

	    appearance.onChildrenAdded();
	}
}
