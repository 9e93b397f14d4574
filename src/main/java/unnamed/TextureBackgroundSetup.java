/*
 * Sets up a window background. It attaches the window's appearance in scaled mode and adds a
 * centre-anchored 214x11 sprite under it, textured from the loader. As in the other setups, each
 * element is attached before onInitialized, and the children finish before the parent's
 * onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class TextureBackgroundSetup implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack;

    public TextureBackgroundSetup() {
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget window) {
        assets = loader;
        // The stack keeps every map pushed and never pops, so peek returns the map just pushed.
        elementStack.push(elementMap);
        final ElementMap map = elementStack.peek();

        // Background
        ScalableAppearance scalableAppearance = null;
        final Appearance generic1 = window.getAppearance();

        generic1.setElementMap(map);
        // The window's appearance must be a ScalableAppearance, or this cast throws
        // ClassCastException.
        scalableAppearance = (ScalableAppearance) generic1;

        scalableAppearance.setScaled(true);
        window.addChild(generic1);
        generic1.onInitialized();

        final Sprite background1 = Sprite.checkOut();

        background1.setElementMap(map);
        background1.setHeight(11);
        background1.setPosition(Anchor.CENTER);
        // The texture is looked up by name through the loader passed to this call.
        background1.setTexture(assets.getTexture("default_1.tga"));
        background1.setWidth(214);
        background1.setX(33);
        background1.setY(252);

        // The sprite is configured fully before it is attached, then initialised.
        generic1.addChild(background1);
        background1.onInitialized();
        background1.onChildrenAdded();
        generic1.onChildrenAdded();
    }
}
