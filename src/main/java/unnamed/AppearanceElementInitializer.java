/*
 * Attaches a parent's appearance with a centered, textured sprite inside it, running each widget's
 * init hooks. The given element map is pushed onto a stack, and the top of that stack is shared by
 * both widgets. The texture loader is kept for the sprite's texture.
 */
package unnamed;

import java.util.Stack;

public class AppearanceElementInitializer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public AppearanceElementInitializer() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget elementParent) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap elementMap2 = this.elementStack.peek();
        final Appearance appearance = elementParent.getAppearance();
        appearance.setElementMap(elementMap2);
        elementParent.addChild(appearance);
        appearance.onAttributesInitialized();
        final Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(elementMap2);
        checkOut.setHeight(8);
        checkOut.setPosition(Anchor.CENTER);
        checkOut.setTexture(this.textures.loadTexture("default_0.tga"));
        checkOut.setWidth(21);
        checkOut.setX(127);
        checkOut.setY(155);
        appearance.addChild(checkOut);
        // The hooks run after attaching. Children-added fires innermost first: the sprite, then
        // the appearance.
        checkOut.onAttributesInitialized();
        checkOut.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
