/*
 * Builds a button look from three appearances for the default, mouseHover and pressed states, each
 * holding one centered 20 by 20 sprite from default_1.tga. The states differ only in the sprite's
 * x and y, and each appearance completes after its sprite.
 */
package unnamed;

import java.util.Stack;

public class ThreeStateButtonUi implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader1, PlacedWidget widget4) {
        this.textureLoader = textureLoader1;

        {
            Sprite sprite = null;
            Appearance appearance = null;


            this.elementStack.push(elementMap);
            ElementMap currentElementMap = this.elementStack.peek();

            widget4 = widget4;
            appearance = widget4.getAppearance();
            appearance.setElementMap(currentElementMap);

            // The state is set before the appearance is added to the widget and its attributes are
            // applied.
            appearance.setState("default");
            widget4.addChild(appearance);
            appearance.applyAttributes();

            // A fresh sprite is checked out for each state and completed before its appearance is.
            sprite = Sprite.checkOut();

            sprite.setElementMap(currentElementMap);

            sprite.setHeight(20);

            sprite.setPosition(Anchor.CENTER);

            sprite.setTexture(textureLoader1.load("default_1.tga"));

            sprite.setWidth(20);

            sprite.setX(794);

            sprite.setY(383);

            // The sprite joins the appearance before its attributes are applied.
            appearance.addChild(sprite);
            sprite.applyAttributes();

            sprite.complete();

            appearance.complete();

            // The hover block repeats the default block except for x and y, so a size or texture
            // change must be made in each of the three blocks.
            appearance = widget4.getAppearance();
            appearance.setElementMap(currentElementMap);

            appearance.setState("mouseHover");
            widget4.addChild(appearance);
            appearance.applyAttributes();

            sprite = Sprite.checkOut();

            sprite.setElementMap(currentElementMap);

            sprite.setHeight(20);

            sprite.setPosition(Anchor.CENTER);

            sprite.setTexture(textureLoader1.load("default_1.tga"));

            sprite.setWidth(20);

            sprite.setX(374);

            sprite.setY(382);

            appearance.addChild(sprite);
            sprite.applyAttributes();

            sprite.complete();

            appearance.complete();

            // The pressed state again keeps the size and texture and changes only the position.
            appearance = widget4.getAppearance();
            appearance.setElementMap(currentElementMap);

            appearance.setState("pressed");
            widget4.addChild(appearance);
            appearance.applyAttributes();

            sprite = Sprite.checkOut();

            sprite.setElementMap(currentElementMap);

            sprite.setHeight(20);

            sprite.setPosition(Anchor.CENTER);

            sprite.setTexture(textureLoader1.load("default_1.tga"));

            sprite.setWidth(20);

            sprite.setX(544);

            sprite.setY(407);

            appearance.addChild(sprite);
            sprite.applyAttributes();

            sprite.complete();

            appearance.complete();

        }

    }
}
