package unnamed;

import java.util.Stack;

/**
 * Builds a fixed appearance holding one sprite positioned at set coordinates.
 */
public class AppearanceRenderer implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget container) {
        this.textures = textureLoader;
        // Every call pushes onto the stack and nothing pops it, so each initialized map stays
        // referenced.
        this.elementStack.push(elementMap);
        ElementMap map = this.elementStack.peek();

        Appearance appearance = container.getAppearance();
        appearance.setElementMap(map);
        container.add(appearance);

        // Children are added before attributes are initialized: sprite first, then its appearance
        // container.
        appearance.onChildrenAdded();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(96);
        sprite.setX(91);
        sprite.setY(359);

        appearance.add(sprite);
        sprite.onChildrenAdded();

        sprite.onAttributesInitialized();
        appearance.onAttributesInitialized();
    }
}
