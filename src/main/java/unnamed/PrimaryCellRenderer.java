/*
 * Builds a view's widget tree by attaching the view's appearance to the given element map, then
 * adding one centered 49 by 49 sprite at fixed coordinates. It fires onAttach on each element as
 * it is added and calls onChildrenAdded on the sprite before the appearance.
 */
package unnamed;

import java.util.Stack;

public class PrimaryCellRenderer implements ElementInitializer {

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private TextureLoader assets;

    @Override
    public void initialize(ElementMap pElementMap, TextureLoader pAssets, PlacedWidget pView) {
        assets = pAssets;
        elementStack.push(pElementMap);

        // Peeking right after the push always yields the map just passed in.
        ElementMap em = elementStack.peek();

        Appearance scalableContent = pView.getAppearance();
        scalableContent.setElementMap(em);

        pView.addElement(scalableContent);
        scalableContent.onAttach();
        Sprite content = Sprite.checkOut();
        {
            content.setElementMap(em);
            content.setHeight(49);
            content.setPosition(Anchor.CENTER);
            content.setTexture(assets.loadTexture("default_1.tga"));
            content.setWidth(49);
            content.setX(108);
            content.setY(921);
            scalableContent.addElement(content);
            content.onAttach();

            content.onChildrenAdded();
        }
        scalableContent.onChildrenAdded();

    }

}
