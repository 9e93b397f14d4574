/*
 * Builds four state appearances on a widget: default, mouseHover, pressed and disabled. Each one
 * is taken from the widget, centered, given the passed element map and filled with a single
 * centered 27 by 27 sprite using the mru_0.tga texture. Only the sprite's X and Y values change
 * from state to state. The element map is pushed on a stack and read back before use.
 */
package unnamed;

import java.util.Stack;

public class MruSlotsLayoutB implements ElementInitializer
{
    private TextureLoader textureSource;
    /**
     * Never popped here, so every initialize call leaves one more map on it.
     */
    private Stack<ElementMap> elementStack;
    
    public MruSlotsLayoutB() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureSource, final PlacedWidget widget) {
        this.textureSource = textureSource;
        this.elementStack.push(elementMap);
        // peek gives back the map just pushed, so em equals the elementMap argument.
        final ElementMap em = this.elementStack.peek();
        final Appearance app = widget.getAppearance();
        app.setElementMap(em);
        ((AlignableAppearance)app).setAlignment(CompassAnchor.CENTER);
        app.setState("default");
        widget.addElement(app);
        // The sequence per element is: add to the parent, onAttach, add children, then
        // onChildrenAdded. The sprite finishes before its appearance does.
        app.onAttach();
        final Sprite element = Sprite.checkOut();
        element.setElementMap(em);
        element.setHeight(27);
        element.setPosition(Anchor.CENTER);
        element.setTexture(this.textureSource.loadTexture("mru_0.tga"));
        element.setWidth(27);
        // Default is 842, 423 and pressed reuses the same pair; mouseHover is 692, 333 and
        // disabled is 602, 363.
        element.setX(842);
        element.setY(423);
        app.addElement(element);
        element.onAttach();
        element.onChildrenAdded();
        app.onChildrenAdded();
        final Appearance app2 = widget.getAppearance();
        app2.setElementMap(em);
        ((AlignableAppearance)app2).setAlignment(CompassAnchor.CENTER);
        app2.setState("mouseHover");
        widget.addElement(app2);
        app2.onAttach();
        final Sprite element2 = Sprite.checkOut();
        element2.setElementMap(em);
        element2.setHeight(27);
        element2.setPosition(Anchor.CENTER);
        element2.setTexture(this.textureSource.loadTexture("mru_0.tga"));
        element2.setWidth(27);
        element2.setX(692);
        element2.setY(333);
        app2.addElement(element2);
        element2.onAttach();
        element2.onChildrenAdded();
        app2.onChildrenAdded();
        final Appearance app3 = widget.getAppearance();
        app3.setElementMap(em);
        ((AlignableAppearance)app3).setAlignment(CompassAnchor.CENTER);
        app3.setState("pressed");
        widget.addElement(app3);
        app3.onAttach();
        final Sprite element3 = Sprite.checkOut();
        element3.setElementMap(em);
        element3.setHeight(27);
        element3.setPosition(Anchor.CENTER);
        element3.setTexture(this.textureSource.loadTexture("mru_0.tga"));
        element3.setWidth(27);
        element3.setX(842);
        element3.setY(423);
        app3.addElement(element3);
        element3.onAttach();
        element3.onChildrenAdded();
        app3.onChildrenAdded();
        final Appearance app4 = widget.getAppearance();
        app4.setElementMap(em);
        ((AlignableAppearance)app4).setAlignment(CompassAnchor.CENTER);
        app4.setState("disabled");
        widget.addElement(app4);
        app4.onAttach();
        final Sprite element4 = Sprite.checkOut();
        element4.setElementMap(em);
        element4.setHeight(27);
        element4.setPosition(Anchor.CENTER);
        element4.setTexture(this.textureSource.loadTexture("mru_0.tga"));
        element4.setWidth(27);
        element4.setX(602);
        element4.setY(363);
        app4.addElement(element4);
        element4.onAttach();
        element4.onChildrenAdded();
        app4.onChildrenAdded();
    }
}
