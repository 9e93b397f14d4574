package unnamed;

import java.util.Stack;

public class DimensionalBagDisplay implements ElementInitializer {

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

        // The container is kept unscaled so the sprite keeps its fixed pixel size.
        ScaleContainer scaleContainer = ScaleContainer.checkOut();
        scaleContainer.setElementMap(node);
        scaleContainer.setScaled(false);
        appearance.addChild(scaleContainer);
        scaleContainer.onAttach();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(node);

        sprite.setHeight(36);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("dimensionalBag_0.tga"));
        sprite.setWidth(99);
        sprite.setX(109);
        sprite.setY(109);
        scaleContainer.addChild(sprite);
        sprite.onAttach();

        sprite.onChildrenAdded();
        scaleContainer.onChildrenAdded();
        appearance.onChildrenAdded();

    }

}
