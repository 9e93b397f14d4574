/*
 * Fills a centered button widget with four appearances, one per state name: default, mouseHover,
 * pressed and disabled. Each state repeats one sequence: take the widget's appearance, set the
 * element map, center it, set the state, attach it to the widget and initialize it, then add a
 * single 23 by 20 sprite from mru_0.tga and finish with onChildrenAdded on the sprite and then the
 * appearance. The states differ only in the sprite's X and Y, which select the region shown.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the default, hover, pressed and disabled appearances of a button whose images are
 * regions cut out of the single texture mru_0.tga.
 */
public class MruButtonPainter2 implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;

        // The pushed map is read back through peek, so every element below uses the map passed to
        // this call.
        elementStack.push(elementMap);
        ElementMap top = elementStack.peek();


        // idle state
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(top);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);

        // The state is set before the appearance is attached, the same order each block below
        // keeps.
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttributesInitialized();


        Sprite image = Sprite.checkOut();
        image.setElementMap(top);
        image.setHeight(20);
        image.setPosition(Anchor.CENTER);
        image.setTexture(textureLoader.loadTexture("mru_0.tga"));
        image.setWidth(23);
        // X 900, Y 280 is also the pressed sprite's offset, so pressing shows the same image as
        // the default state.
        image.setX(900);
        image.setY(280);

        appearance.addChild(image);
        image.onAttributesInitialized();

        image.onChildrenAdded();
        appearance.onChildrenAdded();



        // hover state
        appearance = widget.getAppearance();
        appearance.setElementMap(top);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("mouseHover");

        widget.addChild(appearance);
        appearance.onAttributesInitialized();

        image = Sprite.checkOut();
        image.setElementMap(top);
        image.setHeight(20);
        image.setPosition(Anchor.CENTER);
        image.setTexture(textureLoader.loadTexture("mru_0.tga"));
        image.setWidth(23);
        // Hover differs from the default only in X, 840 instead of 900.
        image.setX(840);
        image.setY(280);
        appearance.addChild(image);
        image.onAttributesInitialized();

        image.onChildrenAdded();
        appearance.onChildrenAdded();



        // pushed state
        appearance = widget.getAppearance();
        appearance.setElementMap(top);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("pressed");

        widget.addChild(appearance);
        appearance.onAttributesInitialized();


        image = Sprite.checkOut();
        image.setElementMap(top);
        image.setHeight(20);
        image.setPosition(Anchor.CENTER);
        image.setTexture(textureLoader.loadTexture("mru_0.tga"));
        image.setWidth(23);
        image.setX(900);
        image.setY(280);

        appearance.addChild(image);
        image.onAttributesInitialized();

        image.onChildrenAdded();
        appearance.onChildrenAdded();


        // disabled state
        appearance = widget.getAppearance();
        appearance.setElementMap(top);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("disabled");

        widget.addChild(appearance);
        appearance.onAttributesInitialized();

        image = Sprite.checkOut();
        image.setElementMap(top);
        image.setHeight(20);
        image.setPosition(Anchor.CENTER);
        image.setTexture(textureLoader.loadTexture("mru_0.tga"));
        image.setWidth(23);
        // Disabled uses X 218 and Y 279, the only state whose Y is not 280.
        image.setX(218);
        image.setY(279);

        appearance.addChild(image);
        image.onAttributesInitialized();

        image.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
