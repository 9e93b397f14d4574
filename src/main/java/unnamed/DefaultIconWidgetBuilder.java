/*
 * Gives a widget's appearance a single 27 by 27 sprite using default_1.tga, centered at x 686 and
 * y 456. The sprite is stored in the element map under "pmTripleCharacterIconDefault" so it can be
 * found by that name.
 */
package unnamed;

import java.util.Stack;

public class DefaultIconWidgetBuilder implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack;
    
    public DefaultIconWidgetBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map pushed just above, so this is the elementMap argument.
        final ElementMap elementMap2 = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.setAppearance(appearance);
        appearance.init();
        final String paramName = "pmTripleCharacterIconDefault";
        final Sprite s = Sprite.checkOut();
        s.setElementMap(elementMap2);
        // paramName is a literal, so only a null element map skips the registration.
        if (elementMap2 != null && paramName != null) {
            elementMap2.put(paramName, s);
        }
        s.setHeight(27);
        s.setPosition(Anchor.CENTER);
        s.setTexture(this.textureLoader.getTexture("default_1.tga"));
        s.setWidth(27);
        s.setX(686);
        s.setY(456);
        appearance.addChild(s);
        // The sprite is initialized only after it has been added to the appearance, and it is
        // checked in after that.
        s.init();
        s.checkIn();
        appearance.checkIn();
    }
}
