/*
 * Builds a widget's appearance with one vertically flipped 31-by-23 arrow, textured from
 * default_1.tga and centered at 594, 430. The sprite is registered in the element map as
 * "southArrow".
 */
package unnamed;

import java.util.Stack;

public class SouthArrowInitializer implements ElementInitializer {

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
			{
				String id = "southArrow";

				Sprite imageElement = Sprite.checkOut();
				imageElement.setElementMap(currentMap);
				// This registration is what makes the sprite findable by id. With a null map it is
				// skipped and the sprite is still drawn.
				if (currentMap != null && id != null) {
					currentMap.put(id, imageElement);
				}
				// Vertical flipping presumably lets the default_1.tga image point south.
				imageElement.setFlipVerticaly(true);
				imageElement.setHeight(23);
				imageElement.setPosition(Anchor.CENTER);
				imageElement.setTexture(textureLoader
						.load("default_1.tga"));
				imageElement.setWidth(31);
				imageElement.setX(0 + 594);
				imageElement.setY(0 + 430);

				panelAppearance.addSprite(imageElement);
				imageElement.prepare();
				imageElement.release();

			}
		}
		panelAppearance.release();
	}
}
