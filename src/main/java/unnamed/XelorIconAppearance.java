/*
 * Gives a widget a look made of one texture. It binds the element map to the component's
 * appearance, attaches and initializes the appearance, then checks out a 45 by 46 sprite showing
 * xelor_0.tga, anchored CENTER at x 2 and y 16. The sprite is added as a child and its callbacks
 * run before the appearance's onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class XelorIconAppearance implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> stack;
    
    public XelorIconAppearance() {
        super();
        this.stack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap em, final TextureLoader textures, final PlacedWidget component) {
        this.textures = textures;
        // Each call pushes em and nothing pops it, so map is always this call's map.
        this.stack.push(em);
        final ElementMap map = this.stack.peek();
        final Appearance appearance = component.getAppearance();
        appearance.setElementMap(map);
        component.add(appearance);
        appearance.onAttributesInitialized();
        // The sprite finishes both of its callbacks before the parent's closing onChildrenAdded,
        // the same order used for the parent.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(46);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("xelor_0.tga"));
        sprite.setWidth(45);
        sprite.setX(2);
        sprite.setY(16);
        appearance.add(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
