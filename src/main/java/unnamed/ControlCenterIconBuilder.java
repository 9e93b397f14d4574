/*
 * Builds a widget's appearance that holds one centred cog-icon sprite and registers the sprite in
 * the element map under a fixed name. The map is pushed onto a stack and the top is read back, so
 * the appearance and the sprite use the map that was just passed in. The stack grows by one entry
 * on every initialize call.
 */
package unnamed;

import java.util.Stack;

public class ControlCenterIconBuilder implements ElementInitializer
{
    private Stack<ElementMap> elementStack;
    private TextureLoader textureFactory;
    
    public ControlCenterIconBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureFactory = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap currentMap = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.addAppearance(appearance);
        appearance.onAttach();
        final String s = "ControlCenterSmallCogIcon";
        final Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(currentMap);
        // When the map is null, registration is skipped, but the sprite is still sized, textured,
        // positioned and attached.
        if (currentMap != null && s != null) {
            currentMap.registerElement(s, checkOut);
        }
        checkOut.setHeight(27);
        checkOut.setPosition(Anchor.CENTER);
        checkOut.setTexture(this.textureFactory.loadTexture("default_1.tga"));
        checkOut.setWidth(46);
        checkOut.setX(686);
        checkOut.setY(486);
        appearance.addChild(checkOut);
        checkOut.attach();
        checkOut.finishSetup();
        appearance.completeInit();
    }
}
