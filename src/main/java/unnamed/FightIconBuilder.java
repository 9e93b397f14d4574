/*
 * Builds a small fight icon: the widget's appearance is attached and marked scaled, then one
 * centered 27 by 27 sprite is added under it and registered in the element map under a fixed key.
 * Each element gets the map, is added to its parent, then has onAttributesInitialized called, and
 * gets onChildrenAdded only after its own children are done.
 */
package unnamed;

import java.util.Stack;

public class FightIconBuilder implements ElementInitializer {
    private TextureLoader textures;

    /**
     * Every initialize call pushes onto this stack and nothing pops it, and only the top entry is
     * read.
     */
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap paramElementMap, TextureLoader paramTextureLoader, PlacedWidget paramWidget) {
        this.textures = paramTextureLoader;
        this.elementStack.push(paramElementMap);
        ElementMap elementMap = this.elementStack.peek();
        Appearance appearance = paramWidget.getAppearance();
        appearance.setElementMap(elementMap);
        ((ScalableAppearance)appearance).setScaled(true);
        paramWidget.addChild(appearance);
        appearance.onAttributesInitialized();
        String str = "pmiconfight";
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        // The key is a fixed literal, so registration is skipped only when the element map passed
        // in is null.
        if (elementMap != null && str != null) {
            elementMap.register(str, sprite);
        }
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(782);
        sprite.setY(453);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // The appearance is finished last, after the sprite has completed its own onChildrenAdded.
        appearance.onChildrenAdded();
    }
}
