/*
 * Builds a widget's look from a single appearance holding one centered 418 by 222 sprite taken
 * from preWorld_2.tga.
 */
package unnamed;

import java.util.Stack;

public class PreWorldBannerUi implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader1, PlacedWidget widget4) {
        this.textureLoader = textureLoader1;

        {
            Sprite sprite = null;
            Appearance appearance = null;


            // The map is pushed and then read back, and both the appearance and the sprite are
            // bound to it.
            this.elementStack.push(elementMap);
            ElementMap currentElementMap = this.elementStack.peek();

            appearance = widget4.getAppearance();
            appearance.setElementMap(currentElementMap);
            widget4.addChild(appearance);
            appearance.applyAttributes();

            // The sprite is bound to the map but is not put into it under a name.
            sprite = Sprite.checkOut();

            sprite.setElementMap(currentElementMap);

            sprite.setHeight(222);

            sprite.setPosition(Anchor.CENTER);

            sprite.setTexture(textureLoader1.load("preWorld_2.tga"));

            sprite.setWidth(418);

            sprite.setX(2);

            sprite.setY(559);

            appearance.addChild(sprite);
            sprite.applyAttributes();

            sprite.complete();

            // The appearance completes last, after its child sprite has completed.
            appearance.complete();

        }

    }
}
