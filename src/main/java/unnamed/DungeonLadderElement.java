/*
 * Builds a ladder graphic. The widget's appearance is marked scaled and attached to the widget,
 * then one centred, textured sprite is attached beneath it. Each node's attributes are initialized
 * before its children are finalized.
 */
package unnamed;

import java.util.Stack;

public class DungeonLadderElement implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget element) {
        assets = textureLoader;

        elementStack.push(elementMap);
        // peek returns the map pushed just above, so the appearance and the sprite both use the
        // caller's element map.
        ElementMap oldElemMap = elementStack.peek();

        Appearance mainAppearance = element.getAppearance();
        mainAppearance.setElementMap(oldElemMap);
        ((ScalableAppearance)mainAppearance).setScaled(true);
        element.addChild(mainAppearance);
        mainAppearance.onAttributesInitialized();

        Sprite sprite0 = Sprite.checkOut();
        sprite0.setElementMap(oldElemMap);
        sprite0.setHeight(209);
        sprite0.setPosition(Anchor.CENTER);
        sprite0.setTexture(assets.loadTexture("dungeonLadder_0.tga"));
        sprite0.setWidth(399);
        sprite0.setX(2);
        sprite0.setY(301);
        mainAppearance.addChild(sprite0);
        sprite0.onAttributesInitialized();
        sprite0.onChildrenAdded();

        mainAppearance.onChildrenAdded();
    }
}
