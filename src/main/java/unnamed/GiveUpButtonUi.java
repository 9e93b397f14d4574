/*
 * Builds a widget's look from its appearance holding one centered 23 by 23 sprite from
 * default_0.tga, registered in the element map under its name.
 */
package unnamed;

import java.util.Stack;

public class GiveUpButtonUi implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader1, PlacedWidget widget4) {
        this.textureLoader = textureLoader1;

        {
            String spritePtr = null;
            Sprite sprite = null;
            Appearance appearance = null;


            /* appearance */
            this.elementStack.push(elementMap);
            ElementMap currentElementMap = this.elementStack.peek();

            appearance = widget4.getAppearance();
            appearance.setElementMap(currentElementMap);
            widget4.addChild(appearance);
            appearance.applyAttributes();

            /* sprite */
            spritePtr = "pmGiveUpFlag";
            sprite = Sprite.checkOut();

            sprite.setElementMap(currentElementMap);
            // When no map was given, registration is skipped, but the sprite is still configured
            // and attached.
            if (currentElementMap != null && spritePtr != null) {
                currentElementMap.put(spritePtr, sprite);
            }

            sprite.setHeight(23);

            sprite.setPosition(Anchor.CENTER);

            sprite.setTexture(textureLoader1.load("default_0.tga"));

            sprite.setWidth(23);

            sprite.setX(756);

            sprite.setY(147);

            // The sprite is attached and its attributes applied before it completes, and the
            // appearance completes only after its child.
            appearance.addChild(sprite);
            sprite.applyAttributes();

            sprite.complete();

            appearance.complete();

        }
    }
}
