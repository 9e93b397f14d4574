/*
 * Decorates a placed widget by giving its appearance one sprite, registered as pmStars in the
 * element map and textured from the loader with fixed size and coordinates.
 */
package unnamed;

import java.util.Stack;

public class PmStarsDecorator implements ElementInitializer {


    private TextureLoader textureLoader;

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
        this.textureLoader = textures;
        elementStack.push(elementMap);
        // The map was just pushed, so peek returns the map passed in this call.
        ElementMap elements = elementStack.peek();
        {
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elements );
            widget.addChild(appearance);

            // add an BEGIN invoke-handler
            appearance.begin();

            // add an element
            {
                final String n = "pmStars";
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elements);
                // The sprite is registered by name only when a map was given; with a null map it
                // is still built and attached.
                if (elements != null && n != null) {
                    elements.put(n, sprite);
                }
                sprite.setHeight(21);
                sprite.setPosition(Anchor.CENTER);
                // Uses the loader stored at the top of this method, so a null textures argument
                // fails here.
                sprite.setTexture(this.textureLoader.load("default_1.tga"));
                sprite.setWidth(23);
                sprite.setX(30);
                sprite.setY(461);
                appearance.addChild(sprite);

                // add a Sprite BEGIN invoke-handler
                sprite.begin();

                // add a Sprite END invoke-handler
                sprite.end();
            }

            // add an END invoke-handler
            appearance.end();
        }

    }

}
