/*
 * Builds a view's widget tree by attaching the view's appearance with its content unscaled, which
 * needs a ScalableAppearance or the cast fails. It then adds one centered 31 by 31 sprite at fixed
 * coordinates and registers it in the element map under its id.
 */
package unnamed;

import java.util.Stack;

public class LeftHandCellRenderer implements ElementInitializer {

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
        ((ScalableAppearance) scalableContent).setScaled(false);

        pView.addElement(scalableContent);
        scalableContent.onAttach();
        final String id = "pmLeftHandCell";
        Sprite content = Sprite.checkOut();
        {
            content.setElementMap(em);
            // Registration is skipped when no map was given.
            if (em != null && id != null) {
                em.put(id, content);
            }
            content.setHeight(31);
            content.setPosition(Anchor.CENTER);
            content.setTexture(assets.loadTexture("default_1.tga"));
            content.setWidth(31);
            content.setX(897);
            content.setY(581);
            scalableContent.addElement(content);
            content.onAttach();

            content.onChildrenAdded();
        }
        scalableContent.onChildrenAdded();

    }

}
