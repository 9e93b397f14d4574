/*
 * Builds a single non-scaling appearance that shows one horizontally mirrored, centered 29 by 21
 * sprite from the default_1.tga texture at X 922, Y 406. The appearance is attached to the widget
 * before the sprite is built, and the sprite finishes before the appearance does.
 */
package unnamed;

import java.util.Stack;

public class FlippedArrowBuilder implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize (ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureProvider = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();

        Appearance defaultAppearance = widget.getAppearance();
        // The cast two lines down requires a ScalableAppearance and turns scaling off for this
        // appearance.
        defaultAppearance.setElementMap(currentMap);
        ((ScalableAppearance)defaultAppearance).setScaled(false);
        widget.addChild(defaultAppearance);
        defaultAppearance.onAttach();

        // horizontally flipped image
        Sprite spriteImageInverse = Sprite.checkOut();
        spriteImageInverse.setElementMap(currentMap);
        spriteImageInverse.setFlipHorizontaly(true);
        spriteImageInverse.setHeight(21);
        spriteImageInverse.setPosition(Anchor.CENTER);
        spriteImageInverse.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        spriteImageInverse.setWidth(29);
        spriteImageInverse.setX(922);
        spriteImageInverse.setY(406);
        defaultAppearance.addChild(spriteImageInverse);
        spriteImageInverse.onAttach();
        spriteImageInverse.finishInit();

        defaultAppearance.finishInit();
    }
}
