/*
 * Adds one scaled appearance to the parent widget, holding a single centred 171x49 sprite textured
 * with dungeonLadder_0.tga at (620, 461).
 */
package unnamed;

import java.util.Stack;

public class DungeonLadderRenderer implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap element, TextureLoader assetProvider, PlacedWidget parentElement) {
        this.assets = assetProvider;

        elementStack.push(element);
        ElementMap doc = elementStack.peek();

        Appearance d00 = parentElement.getAppearance();
        // The parent's appearance must be a ScalableAppearance, or the cast on the next statement
        // throws ClassCastException.
        d00.setElementMap(doc);
        ((ScalableAppearance) d00).setScaled(true);
        parentElement.addChild(d00);
        d00.onAttached();

        Sprite d01 = Sprite.checkOut();
        d01.setElementMap(doc);
        d01.setHeight(49);
        d01.setPosition(Anchor.CENTER);
        d01.setTexture(assets.loadTexture("dungeonLadder_0.tga"));
        d01.setWidth(171);
        d01.setX(620);
        d01.setY(461);
        d00.addChild(d01);
        d01.onAttached();
        d01.onChildrenAdded();
        // The appearance is told its children are added only after the sprite has been attached
        // and completed.
        d00.onChildrenAdded();
    }
}
