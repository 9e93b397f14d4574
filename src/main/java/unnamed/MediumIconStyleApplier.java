/*
 * Follows the large icon style's pattern, but with a centered 25 by 25 sprite from "default_1.tga"
 * at other fixed X and Y values.
 */
package unnamed;

import java.util.Stack;

public class MediumIconStyleApplier implements ElementInitializer {

    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap rootMap, TextureLoader textureLoader, PlacedWidget iconContainer) {
        this.textureProvider = textureLoader;
        this.elementStack.push(rootMap);
        // Peek returns the map pushed just before, so every element below shares the caller's map.
        ElementMap elementMap = this.elementStack.peek();
       Appearance appearance = iconContainer.getAppearance();
        appearance.setElementMap(elementMap);
        iconContainer.addElement(appearance);
        appearance.attach();
       Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(25);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureProvider.load("default_1.tga"));
        sprite.setWidth(25);
        sprite.setX(653);
        sprite.setY(458);
        appearance.addElement(sprite);
        sprite.attach();
        // The child sprite is released before its parent appearance.
        sprite.release();
        appearance.release();
    }
}
