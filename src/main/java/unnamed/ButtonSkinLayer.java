/*
 * Builds the element tree of a button widget's skin. It adds a padding element with insets of 1 on
 * every side, then three appearances for the states "default", "mouseHover" and "pressed". Each
 * appearance holds one centered 10 by 12 sprite cut from the same texture file; only the X and Y
 * values differ. Every element is set up in the same order: it gets its attributes and element
 * map, is added to its parent, then gets onAttributesInitialized, and finally onChildrenAdded once
 * its children are attached.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonSkinLayer implements ElementInitializer {
    /**
     * Stored on each initialize call so the sprite blocks below can load their textures through
     * it.
     */
    private TextureLoader textureLoader;
    /**
     * Only initialize pushes onto this stack and nothing here pops it, so each call leaves one
     * more map on it, with the latest map on top.
     */
    private Stack<ElementMap> stack = new Stack<>();
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;


        // The base map is pushed and read back through peek, so root is elementMap; every element
        // below binds to that same map.
        this.stack.push(elementMap);
        final ElementMap root = this.stack.peek();

        // The padding is made with new and then prepared with onCheckOut, while the sprites are
        // taken from Sprite.checkOut instead.
        final  PaddingElement paddingElement0 = new PaddingElement();
        paddingElement0.onCheckOut();
        paddingElement0.setElementMap(root);
        paddingElement0.setInsets(new Insets(1, 1, 1, 1));
        // Added to the widget before onAttributesInitialized runs. Because the padding has no
        // children, onChildrenAdded follows straight after.
        widget.addBasicElement(paddingElement0);
        paddingElement0.onAttributesInitialized();
        paddingElement0.onChildrenAdded();

        {
            final  Appearance appearance0 = (widget).getAppearance();
            appearance0.setElementMap(root);
            // The state string chooses which widget state this appearance and its sprite belong
            // to.
            appearance0.setState("default");
            widget.addBasicElement(appearance0);
            appearance0.onAttributesInitialized();

            {
                final  Sprite sprite0 = Sprite.checkOut();
                sprite0.setElementMap(root);
                sprite0.setHeight(12);
                sprite0.setPosition(Anchor.CENTER);
                // The same texture file is loaded once per sprite, so the loader is called three
                // times for this skin.
                sprite0.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite0.setWidth(10);
                // Only X and Y differ between the three sprites. Default uses 839/698, mouseHover
                // uses 201/676 and pressed uses 839/713, while width, height, anchor and texture
                // are the same.
                sprite0.setX(839);
                sprite0.setY(698);
                // The sprite is attached to its appearance and not to the widget, so it belongs to
                // this appearance's state alone.
                appearance0.addBasicElement(sprite0);
                sprite0.onAttributesInitialized();
                sprite0.onChildrenAdded();

            }

            // This is called only after the sprite is attached, so the appearance sees its child
            // when it is told its children are complete.
            appearance0.onChildrenAdded();

        }

        {
            final  Appearance appearance1 = (widget).getAppearance();
            appearance1.setElementMap(root);
            appearance1.setState("mouseHover");
            widget.addBasicElement(appearance1);
            appearance1.onAttributesInitialized();

            {
                final  Sprite sprite1 = Sprite.checkOut();
                sprite1.setElementMap(root);
                sprite1.setHeight(12);
                sprite1.setPosition(Anchor.CENTER);
                sprite1.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite1.setWidth(10);
                sprite1.setX(201);
                sprite1.setY(676);
                appearance1.addBasicElement(sprite1);
                sprite1.onAttributesInitialized();
                sprite1.onChildrenAdded();

            }

            appearance1.onChildrenAdded();

        }

        {
            final  Appearance appearance2 = (widget).getAppearance();
            appearance2.setElementMap(root);
            appearance2.setState("pressed");
            widget.addBasicElement(appearance2);
            appearance2.onAttributesInitialized();

            {
                final  Sprite sprite2 = Sprite.checkOut();
                sprite2.setElementMap(root);
                sprite2.setHeight(12);
                sprite2.setPosition(Anchor.CENTER);
                sprite2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
                sprite2.setWidth(10);
                sprite2.setX(839);
                sprite2.setY(713);
                appearance2.addBasicElement(sprite2);
                sprite2.onAttributesInitialized();
                sprite2.onChildrenAdded();

            }

            appearance2.onChildrenAdded();

        }


    }
}
