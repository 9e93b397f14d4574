/*
 * Themes a placed widget as a small button. It adds a one-pixel padding on every side, then one
 * appearance per state ("default", "mouseHover", "pressed"), each holding a single centered 10 by
 * 12 sprite from default_1.tga. Every element follows the same sequence: it receives the element
 * map and its attributes, is added to its parent, gets onAttributesSet, and gets onChildrenAdded
 * after its own children.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonThemeBuilder4
        implements
        ElementInitializer {
    /**
     * Texture source captured by the latest initialize call; all three sprites fetch their texture
     * through it.
     */
    private TextureLoader
            assets;
    /**
     * Each initialize call pushes its map here and nothing in this class pops it, so the top is
     * the map of the most recent call.
     */
    private Stack<ElementMap>
            elementStack = new Stack<>();


    @Override
    public void initialize( final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget ) {
        assets = textureLoader;
        elementStack.push(elementMap);
        // peek returns the map just pushed, so map is the same object as elementMap for the rest
        // of this call.
        final ElementMap map = elementStack.peek( );

        {
            final PaddingElement pde = new PaddingElement();
            // The sprites come from Sprite.checkOut, but the padding is built with new, so
            // onCheckOut is invoked on it explicitly before any setter.
            pde.onCheckOut();
            pde.setElementMap(map);
            {
                final Insets pe = new Insets(1,1,1,1);
                pde.setInsets(pe);
            }
            // The padding is attached to the widget before onAttributesSet, the same
            // add-then-notify order used for every element below.
            widget.add(pde);
            pde.onAttributesSet();
            pde.onChildrenAdded();

            {
                final Appearance ae = widget.getAppearance();
                ae.setElementMap(map);
                ae.setState("default");
                widget.add(ae);
                ae.onAttributesSet();

                {
                    final Sprite se = Sprite.checkOut();
                    se.setElementMap(map);
                    se.setHeight(12);
                    se.setPosition(Anchor.CENTER);
                    se.setTexture(assets.getTexture("default_1.tga"));
                    se.setWidth(10);
                    // The three state sprites differ only in X and Y: default uses 839/698,
                    // mouseHover 201/676 and pressed 839/713. Size, anchor and texture are shared.
                    se.setX(839);
                    se.setY(698);
                    ae.add(se);
                    se.onAttributesSet();
                    se.onChildrenAdded();
                }
                ae.onChildrenAdded();
            }

            {
                final Appearance ae = widget.getAppearance();
                ae.setElementMap(map);
                ae.setState("mouseHover");
                widget.add(ae);
                ae.onAttributesSet();

                {
                    final Sprite se = Sprite.checkOut();
                    se.setElementMap(map);
                    se.setHeight(12);
                    se.setPosition(Anchor.CENTER);
                    se.setTexture(assets.getTexture("default_1.tga"));
                    se.setWidth(10);
                    se.setX(201);
                    se.setY(676);
                    ae.add(se);
                    se.onAttributesSet();
                    se.onChildrenAdded();
                }
                ae.onChildrenAdded();
            }

            {
                final Appearance ae = widget.getAppearance();
                ae.setElementMap(map);
                ae.setState("pressed");
                widget.add(ae);
                ae.onAttributesSet();

                {
                    final Sprite se = Sprite.checkOut();
                    se.setElementMap(map);
                    se.setHeight(12);
                    se.setPosition(Anchor.CENTER);
                    se.setTexture(assets.getTexture("default_1.tga"));
                    se.setWidth(10);
                    se.setX(839);
                    se.setY(713);
                    ae.add(se);
                    se.onAttributesSet();
                    se.onChildrenAdded();
                }
                ae.onChildrenAdded();
            }
        }
    }
}
