/*
 * Builds a widget's appearance with a single 24-by-24 image, textured from preWorld_0.tga and
 * centered at 213, 179. The sprite and the appearance share the element map passed in, which is
 * pushed and then peeked.
 */
package unnamed;

import java.util.Stack;

public class PreWorldInitializer implements ElementInitializer {

    private TextureLoader textureLoader;
    private Stack<ElementMap> stack = new Stack<>();

    @Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader,
                  PlacedWidget widget2d) {

        this.textureLoader = textureLoader;
		stack.push(elementMap);
		ElementMap currentMap = stack.peek();

		Appearance panelAppearance = widget2d.getAppearance();
		panelAppearance.setElementMap(currentMap);
		widget2d.setAppearance(panelAppearance);
		panelAppearance.init();
		{

            // The sprite is configured, added, prepared and only then released. The appearance is
            // released after the block.
            Sprite imageElement = Sprite.checkOut();
            imageElement.setElementMap(currentMap);
            imageElement.setHeight(24);
            imageElement.setPosition(Anchor.CENTER);
            imageElement.setTexture(textureLoader
                    .load("preWorld_0.tga"));
            imageElement.setWidth(24);
            imageElement.setX(0 + 213);
            imageElement.setY(0 + 179);

            panelAppearance.addSprite(imageElement);
            imageElement.prepare();
            imageElement.release();

		}
		panelAppearance.release();
	}
}
