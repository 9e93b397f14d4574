/*
 * Attaches the widget's Appearance to it under the given element map, then adds to that Appearance
 * a centered FileImage loaded from a fixed .xps file at level 1.
 */
package unnamed;

import java.util.Stack;

/**
 * Initialise l'apparence d'un widget avec une image tirée d'un fichier XPS.
 */
public class AppearanceBuilder3 implements ElementInitializer {

    private TextureLoader textures;

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap map, TextureLoader resourceManager, PlacedWidget widget) {
        textures = resourceManager;
        // The map is pushed and not popped here, so the stack grows by one on each call; peek
        // returns the map just pushed.
        elementStack.push(map);

        ElementMap currentElement = elementStack.peek();

        Appearance p = widget.getAppearance();
        p.setElementMap(currentElement);
        widget.addChild(p);
        // Each element's onAttributesSet comes after its attributes are set, and onChildrenAdded
        // after its children, so the image is finished before the Appearance's onChildrenAdded.
        p.onAttributesSet();

        FileImage img = new FileImage();
        img.prepare();
        img.setElementMap(currentElement);
        img.setAlignment(CompassAnchor.CENTER);
        img.setFile("800247.xps");
        img.setLevel(1);

        p.addElement(img);
        img.onAttributesSet();
        img.onChildrenAdded();

        p.onChildrenAdded();
    }

}
