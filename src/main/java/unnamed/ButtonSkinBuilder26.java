/*
 * Dresses a widget as a small button: a one-pixel padding, then three appearances for the states
 * default, mouseHover and pressed. Each appearance shows a centered 10 by 12 sprite cut from
 * default_1.tga at its own x and y. Every element follows the same order: set its map, attach it
 * to its parent, refresh it, add its children, then release it.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonSkinBuilder26 implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public ButtonSkinBuilder26() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap em, final TextureLoader textureLoader, final PlacedWidget w) {
        this.textureProvider = textureLoader;
        // The map is pushed and read straight back from the stack, so map is always the em passed
        // in.
        this.elementStack.push(em);
        final ElementMap map = this.elementStack.peek();
        final PlacedWidget widget = w;
        final PaddingElement padding0 = new PaddingElement();
        padding0.resetDefaults();
        padding0.setElementMap(map);
        padding0.setInsets(new Insets(1, 1, 1, 1));
        widget.addElement(padding0);
        padding0.refresh();
        // The padding is released once attached and refreshed; like every later element here, it
        // is not touched again after release.
        padding0.release();
        final Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(map);
        appearance1.setState("default");
        widget.addElement(appearance1);
        appearance1.refresh();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(12);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(42);
        sprite2.setY(677);
        // The sprite goes under the appearance rather than straight onto the widget, so it belongs
        // to the "default" state.
        appearance1.addElement(sprite2);
        sprite2.refresh();
        sprite2.release();
        // The appearance is released only after its sprite has been added and released.
        appearance1.release();
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(map);
        appearance2.setState("mouseHover");
        widget.addElement(appearance2);
        appearance2.refresh();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(map);
        sprite3.setHeight(12);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.textureProvider.getTexture("default_1.tga"));
        sprite3.setWidth(10);
        sprite3.setX(42);
        sprite3.setY(662);
        appearance2.addElement(sprite3);
        sprite3.refresh();
        sprite3.release();
        appearance2.release();
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(map);
        appearance3.setState("pressed");
        widget.addElement(appearance3);
        appearance3.refresh();
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(12);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(this.textureProvider.getTexture("default_1.tga"));
        sprite4.setWidth(10);
        sprite4.setX(201);
        sprite4.setY(661);
        appearance3.addElement(sprite4);
        sprite4.refresh();
        sprite4.release();
        appearance3.release();
    }
}
