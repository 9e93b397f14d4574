/*
 * Fills a widget with a padding element of 1 on every side, then three appearance states named
 * default, mouseHover and pressed. Each state holds one sprite: centered, flipped vertically, 10
 * wide and 8 high, using the same texture. The incoming element map is pushed onto a stack, and
 * the top of the stack is given to every element. Each element follows the same order: set the
 * map, configure, add to its parent, call onAdded, then call onChildrenComplete once its children
 * are in place.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStateBuilder4 implements ElementInitializer {
    private TextureLoader textures;
    /**
     * Holds the element maps; every element built here gets the map on top of the stack.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Kept in a field so each sprite block below can load its texture through it.
        textures = textureLoader;
        
        elementStack.push(elementMap);
        ElementMap currentMap = elementStack.peek();
        

        /* Padding */ {
            PaddingElement paddingElement = new PaddingElement();
            // Only padding gets prepare() here; sprites come ready from Sprite.checkOut().
            paddingElement.prepare();
            paddingElement.setElementMap(currentMap);
            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            widget.addElement(paddingElement);
            paddingElement.onAdded();
            
            // Padding has no children, so its completion call comes straight after onAdded.
            paddingElement.onChildrenComplete();
        }
        
        /* Appearance */ {
            // getAppearance is called again for each state, and each result is tagged with its own
            // state name before it is added to the widget.
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            appearance.setState("default");
            widget.addElement(appearance);
            appearance.onAdded();
            
            /* Sprite */ {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(10);
                // The sprite setup is the same in all three states except X and Y: 889/688 here,
                // 467/650 for mouseHover and 480/650 for pressed.
                sprite.setX(889);
                sprite.setY(688);
                appearance.addElement(sprite);
                sprite.onAdded();
                
                sprite.onChildrenComplete();
            }
            
            // Called only after the child sprite has finished, so the appearance completes after
            // its contents.
            appearance.onChildrenComplete();
        }
        
        /* Appearance */ {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            appearance.setState("mouseHover");
            widget.addElement(appearance);
            appearance.onAdded();
            
            /* Sprite */ {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(467);
                sprite.setY(650);
                appearance.addElement(sprite);
                sprite.onAdded();
                
                sprite.onChildrenComplete();
            }
            
            appearance.onChildrenComplete();
        }
        
        /* Appearance */ {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            appearance.setState("pressed");
            widget.addElement(appearance);
            appearance.onAdded();
            
            /* Sprite */ {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(480);
                sprite.setY(650);
                appearance.addElement(sprite);
                sprite.onAdded();
                
                sprite.onChildrenComplete();
            }
            
            appearance.onChildrenComplete();
        }
        
        
    }
    

}
