/*
 * Sets up a widget's appearance, which must be a ScalableAppearance or the cast throws, and hangs
 * one 27x27 centred icon sprite under it. The sprite is added to the element map under the
 * "pmiconpick" key when that map is non-null. Each node gets onAttributesInitialized before its
 * children are attached, and onChildrenAdded runs innermost first.
 */
package unnamed;

import java.util.Stack;

public class IconPickRenderer implements ElementInitializer {
    private TextureLoader textureLoader;
    /**
     * Maps pushed by each initialize call stay on this stack; peek returns the one just pushed.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        this.elementMapStack.push(elementMap);
        ElementMap currentElementMap = this.elementMapStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentElementMap);
        ScalableAppearance scalableAppearance = (ScalableAppearance) appearance;
        scalableAppearance.setScaled(true);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        String iconKey = "pmiconpick";
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        if (currentElementMap != null && iconKey != null) {
            currentElementMap.add(iconKey, sprite);
        }
        sprite.setHeight(27);
        sprite.setPosition(Alignment.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(27);
        sprite.setX(954);
        sprite.setY(486);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
