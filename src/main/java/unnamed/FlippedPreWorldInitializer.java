/*
 * Builds a widget's appearance with one horizontally mirrored 24-by-24 image, centered at 213, 179
 * and textured from preWorld_0.tga. The passed element map goes onto the stack and is read
 * straight back, so the appearance and the sprite share it.
 */
package unnamed;

import java.util.Stack;

public class FlippedPreWorldInitializer implements ElementInitializer {

    private TextureLoader textureLoader;
    private Stack<ElementMap> stack = new Stack<>();

    @Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader,
                  PlacedWidget widget2d) {

        this.textureLoader = textureLoader;
		// peek returns the map just pushed.
		stack.push(elementMap);
		ElementMap currentMap = stack.peek();

		Appearance panelAppearance = widget2d.getAppearance();
		panelAppearance.setElementMap(currentMap);
		widget2d.setAppearance(panelAppearance);
		panelAppearance.init();
		{

            Sprite imageElement = Sprite.checkOut();
            imageElement.setElementMap(currentMap);
            // The only difference from PreWorldInitializer is this mirroring.
            imageElement.setFlipHorizontaly(true);
            imageElement.setHeight(24);
            imageElement.setPosition(Anchor.CENTER);
            imageElement.setTexture(textureLoader
                    .load("preWorld_0.tga"));
            imageElement.setWidth(24);
            imageElement.setX(0 + 213);
            imageElement.setY(0 + 179);

            panelAppearance.addSprite(imageElement);
            // The sprite is added to the appearance and prepared before it is released.
            imageElement.prepare();
            imageElement.release();

		}
		panelAppearance.release();
	}
}
