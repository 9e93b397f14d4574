/*
 * Builds a button look with a padding element inset by 1 on all sides, followed by three
 * appearances for the default, mouseHover and pressed states. Each state gets its own centered 10
 * by 12 sprite from default_1.tga, and the three differ only in x and y. The padding is attached
 * and completed before any appearance, and each appearance completes only after its sprite.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class InsetThreeStateButtonUi implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader1, PlacedWidget widget4) {
        this.textureLoader = textureLoader1;

        {
            Appearance appearance = null;
            PaddingElement paddingElement = null;
            Sprite sprite = null;


            this.elementStack.push(elementMap);
            ElementMap currentElementMap = this.elementStack.peek();

            widget4 = widget4;
            // The padding element is prepared before its map and insets are set, then attached,
            // given its attributes and completed.
            paddingElement = new PaddingElement();
            paddingElement.prepare();

            paddingElement.setElementMap(currentElementMap);

            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            widget4.addChild(paddingElement);

            paddingElement.applyAttributes();

            paddingElement.complete();

            appearance = widget4.getAppearance();
            appearance.setElementMap(currentElementMap);

            // The state is set before the appearance is added to the widget and its attributes are
            // applied.
            appearance.setState("default");
            widget4.addChild(appearance);
            appearance.applyAttributes();

            // A fresh sprite is checked out for each state and completed under its own appearance
            // before that appearance completes.
            sprite = Sprite.checkOut();

            sprite.setElementMap(currentElementMap);

            sprite.setHeight(12);

            sprite.setPosition(Anchor.CENTER);

            sprite.setTexture(textureLoader1.load("default_1.tga"));

            sprite.setWidth(10);

            sprite.setX(839);

            sprite.setY(698);

            appearance.addChild(sprite);
            sprite.applyAttributes();

            sprite.complete();

            appearance.complete();

            // The hover block repeats the default setup with only x and y changed, so a size or
            // texture change must be made in all three blocks.
            appearance = widget4.getAppearance();
            appearance.setElementMap(currentElementMap);

            appearance.setState("mouseHover");
            widget4.addChild(appearance);
            appearance.applyAttributes();

            sprite = Sprite.checkOut();

            sprite.setElementMap(currentElementMap);

            sprite.setHeight(12);

            sprite.setPosition(Anchor.CENTER);

            sprite.setTexture(textureLoader1.load("default_1.tga"));

            sprite.setWidth(10);

            sprite.setX(201);

            sprite.setY(676);

            appearance.addChild(sprite);
            sprite.applyAttributes();

            sprite.complete();

            appearance.complete();

            // The pressed state keeps the default state's x of 839 and differs only in y.
            appearance = widget4.getAppearance();
            appearance.setElementMap(currentElementMap);

            appearance.setState("pressed");
            widget4.addChild(appearance);
            appearance.applyAttributes();

            sprite = Sprite.checkOut();

            sprite.setElementMap(currentElementMap);

            sprite.setHeight(12);

            sprite.setPosition(Anchor.CENTER);

            sprite.setTexture(textureLoader1.load("default_1.tga"));

            sprite.setWidth(10);

            sprite.setX(839);

            sprite.setY(713);

            appearance.addChild(sprite);
            sprite.applyAttributes();

            sprite.complete();

            appearance.complete();

        }

    }
}
