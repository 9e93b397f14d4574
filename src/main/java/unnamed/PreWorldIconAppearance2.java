/*
 * Gives a widget a look made of one texture. It binds the element map to the component's
 * appearance, attaches and initializes the appearance, then checks out a 235 by 141 sprite showing
 * preWorld_2.tga, anchored CENTER at x 423 and y 640. The sprite is added as a child and its
 * callbacks run before the appearance's onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class PreWorldIconAppearance2 implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> stack;
    
    public PreWorldIconAppearance2() {
        super();
        this.stack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap em, final TextureLoader textures, final PlacedWidget component) {
        this.textures = textures;
        // Every call pushes em and nothing pops it, so map is always the map just passed in.
        this.stack.push(em);
        final ElementMap map = this.stack.peek();
        final Appearance appearance = component.getAppearance();
        appearance.setElementMap(map);
        component.add(appearance);
        appearance.onAttributesInitialized();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(141);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("preWorld_2.tga"));
        sprite.setWidth(235);
        sprite.setX(423);
        sprite.setY(640);
        // The child finishes both of its callbacks before the parent's closing onChildrenAdded,
        // the same order used for the parent.
        appearance.add(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
