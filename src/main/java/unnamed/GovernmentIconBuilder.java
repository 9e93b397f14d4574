/*
 * Builds a widget's appearance holding one 24 by 24 sprite textured with government_0.tga,
 * anchored at its center and placed at x 477, y 203. The appearance gets the element map and is
 * attached to the owner before the sprite is added, and its onChildrenAdded is called last.
 */
package unnamed;

import java.util.Stack;

public class GovernmentIconBuilder implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    public GovernmentIconBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elements, final TextureLoader textureLoader, final PlacedWidget owner) {
        this.resources = textureLoader;
        // Every call pushes and nothing pops, so the stack grows by one per call; peek returns the
        // map just pushed.
        this.elementStack.push(elements);
        final ElementMap map = this.elementStack.peek();
        final Appearance clip = owner.getAppearance();
        clip.setElementMap(map);
        owner.addElement(clip);
        clip.onAttributesSet();
        final Sprite labelImage = Sprite.checkOut();
        labelImage.setElementMap(map);
        labelImage.setHeight(24);
        labelImage.setPosition(Anchor.CENTER);
        // resources was set at the top of this call, so the texture comes from the loader passed
        // in now.
        labelImage.setTexture(this.resources.getTexture("government_0.tga"));
        labelImage.setWidth(24);
        labelImage.setX(477);
        labelImage.setY(203);
        clip.addElement(labelImage);
        labelImage.onAttributesSet();
        labelImage.onChildrenAdded();
        clip.onChildrenAdded();
    }
}
