/*
 * Decorates a given widget with a single sprite. It pushes and peeks the element map, then
 * attaches the widget's appearance as its child. Between the appearance's onAttributesInitialized
 * and onChildrenAdded calls, it adds a centered 51 by 51 sprite textured from default_0.tga.
 */
package unnamed;

import java.util.Stack;

public class ImageDecorationBuilder implements ElementInitializer
{
    /**
     * Holds the loader from the latest initialize call; the sprite's texture is loaded through the
     * argument directly.
     */
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public ImageDecorationBuilder()
    {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap map, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(map);
        final ElementMap elementMap = this.elementStack.peek();


        {
            final Appearance appearance = widget.getAppearance();

            appearance.setElementMap(elementMap);

            widget.addChild(appearance);

            appearance.onAttributesInitialized();


                {
                    final Sprite sprite = Sprite.checkOut();

                    sprite.setElementMap(elementMap);
                    sprite.setHeight(51);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
                    sprite.setWidth(51);
                    sprite.setX(303);
                    sprite.setY(51);

                    appearance.addChild(sprite);

                    sprite.onAttributesInitialized();



                    sprite.onChildrenAdded();
                }

            appearance.onChildrenAdded();
        }

    }
}
