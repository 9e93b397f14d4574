/*
 * Builds one widget's appearance. initialize records the texture loader and pushes the given
 * element map. It then attaches the widget's Appearance under that map and adds one fixed 55 by 55
 * sprite at 698, 115, centred and textured through the loader.
 */
package unnamed;

import java.util.Stack;

public class AppearanceBuilder5 implements ElementInitializer
{
    private Stack<ElementMap> elementMaps;
    private TextureLoader textures;
    
    public AppearanceBuilder5() {
        super();
        this.elementMaps = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget p_model) {
        this.textures = textureLoader;
        this.elementMaps.push(elementMap);
        // This is the map just pushed, so the appearance and its sprite both use the caller's map.
        final ElementMap top = this.elementMaps.peek();
        Appearance p_element = p_model.getAppearance();
        p_element.setElementMap(top);
        p_model.addElement(p_element);
        p_element.onAttach();
        Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(top);
        checkOut.setHeight(55);
        checkOut.setPosition(Anchor.CENTER);
        checkOut.setTexture(this.textures.getTexture("default_0.tga"));
        checkOut.setWidth(55);
        checkOut.setX(698);
        checkOut.setY(115);
        p_element.addElement(checkOut);
        checkOut.onAttach();
        // The sprite's children-added call runs before the appearance's, innermost element first.
        checkOut.onChildrenAdded();
        p_element.onChildrenAdded();
    }
}
