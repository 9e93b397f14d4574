package unnamed;

import java.util.Stack;

public class DefaultSlotRenderer implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> nodesMap = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader resourceManager, PlacedWidget root) {
        textures = resourceManager;
        nodesMap.push(elementMap);
        ElementMap node = nodesMap.peek();

        Appearance appearance = root.getAppearance();
        appearance.setElementMap(node);
        root.addChild(appearance);
        appearance.onAttach();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(node);

        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(513);
        sprite.setY(360);
        appearance.addChild(sprite);
        sprite.onAttach();

        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
