/*
 * Builds the visuals of a three-state button on a PlacedWidget. It first adds a padding element of
 * 1 on every side, then one Appearance each for the states default, mouseHover and pressed. Each
 * appearance holds a single 10x8 sprite from default_1.tga, and only the sprite's X and Y change
 * from state to state. Each element follows the same order: configure it, add it to its parent,
 * call onAdded, add and finish its children, then call finishInit.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStatesDrawer implements ElementInitializer
{
    private TextureLoader textureLoader;
    /**
     * Each initialize call pushes the element map it is given, so during that call peek returns
     * the same map.
     */
    private Stack<ElementMap> stack;
    
    public ButtonStatesDrawer()
    {
        this.stack = new Stack<ElementMap>();
    }
    
    /**
     * The loader is kept in a field because the sprite setup below uses it to load the texture for
     * each state.
     */
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget) {
        this.textureLoader = loader;
        final Stack<ElementMap> mapStack = this.stack;
        final ElementMap pushed = elementMap;
        mapStack.push(pushed);
        final ElementMap peek = this.stack.peek();
        final PaddingElement paddingRef;
        final PaddingElement paddingElement = paddingRef = new PaddingElement();
        // setDefaults runs before the element map and insets are set, so those two values are
        // applied on top of the defaults.
        paddingRef.setDefaults();
        paddingElement.setElementMap(peek);
        paddingElement.setInsets(new Insets(1, 1, 1, 1));
        widget.addElement(paddingRef);
        paddingElement.onAdded();
        paddingElement.finishInit();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(pushed);
        // The state name set here is what this appearance is registered under. The two later
        // blocks use mouseHover and pressed in the same way.
        appearance.setState("default");
        widget.addElement(appearance);
        appearance.onAdded();
        final Sprite spriteRef;
        final Sprite sprite = spriteRef = Sprite.checkOut();
        spriteRef.setElementMap(peek);
        sprite.setHeight(8);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(889);
        sprite.setY(688);
        // The sprite goes into the appearance, not the widget. Its own onAdded and finishInit run
        // before the appearance's finishInit, so the appearance is finished only after its child
        // is.
        appearance.addElement(spriteRef);
        sprite.onAdded();
        sprite.finishInit();
        appearance.finishInit();
        final Appearance hoverRef;
        // A fresh getAppearance call is used for each state. Each result gets its own state name
        // before it is added to the widget.
        final Appearance hoverAppearance = hoverRef = widget.getAppearance();
        hoverRef.setElementMap(pushed);
        hoverRef.setState("mouseHover");
        widget.addElement(hoverRef);
        hoverRef.onAdded();
        final Sprite hoverSpriteRef;
        final Sprite hoverSprite = hoverSpriteRef = Sprite.checkOut();
        hoverSpriteRef.setElementMap(peek);
        hoverSprite.setHeight(8);
        hoverSprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        hoverSprite.setWidth(10);
        // Same size and texture as the default sprite, with only the X and Y values changed.
        hoverSprite.setX(467);
        hoverSprite.setY(650);
        hoverAppearance.addElement(hoverSpriteRef);
        hoverSprite.onAdded();
        hoverSprite.finishInit();
        hoverAppearance.finishInit();
        final Appearance pressedRef;
        final Appearance pressedAppearance = pressedRef = widget.getAppearance();
        pressedRef.setElementMap(pushed);
        pressedRef.setState("pressed");
        widget.addElement(pressedRef);
        pressedRef.onAdded();
        final Sprite pressedSpriteRef;
        final Sprite pressedSprite = pressedSpriteRef = Sprite.checkOut();
        pressedSpriteRef.setElementMap(peek);
        pressedSprite.setHeight(8);
        pressedSprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        pressedSprite.setWidth(10);
        // The pressed sprite's X, 480, differs from the hover sprite's 467, while its Y of 650 is
        // the same.
        pressedSprite.setX(480);
        pressedSprite.setY(650);
        pressedAppearance.addElement(pressedSpriteRef);
        pressedSprite.onAdded();
        pressedSprite.finishInit();
        pressedAppearance.finishInit();
    }
}
