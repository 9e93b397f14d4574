/*
 * Builds a widget's look from one appearance holding a centered sprite from default_1.tga that is
 * 206 wide, 20 high and turned a quarter clockwise.
 */
package unnamed;

import java.util.Stack;

public class RotatedBarUi implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader1, PlacedWidget widget4) {
        this.textureLoader = textureLoader1;

        {
            Sprite sprite = null;
            Appearance appearance = null;


            // The pushed map is read back and bound to both the appearance and the sprite.
            this.elementStack.push(elementMap);
            ElementMap currentElementMap = this.elementStack.peek();

            appearance = widget4.getAppearance();
            appearance.setElementMap(currentElementMap);
            widget4.addChild(appearance);
            appearance.applyAttributes();

            sprite = Sprite.checkOut();

            sprite.setElementMap(currentElementMap);

            sprite.setHeight(20);

            sprite.setPosition(Anchor.CENTER);

            // Unlike the unrotated initializers, this sprite also has a rotation, which is set
            // before its texture.
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);

            sprite.setTexture(textureLoader1.load("default_1.tga"));

            sprite.setWidth(206);

            sprite.setX(165);

            sprite.setY(382);

            // The sprite is attached before its attributes are applied and it completes, and the
            // appearance completes after its child.
            appearance.addChild(sprite);
            sprite.applyAttributes();

            sprite.complete();

            appearance.complete();

        }

    }
}
