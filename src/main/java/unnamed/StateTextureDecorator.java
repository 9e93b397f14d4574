/*
 * Gives a widget one appearance for each of the states default, mouseHover, disabled and pressed,
 * each holding a single centred sprite. Initialize stores the loader and pushes the element map,
 * then reads the map back by peek. It repeats one sequence four times: get the widget's
 * appearance, set the map and the state name, attach the appearance, add a sprite, and release the
 * sprite and then the appearance. Every sprite loads the same texture file with width 17, height 9
 * and the same x and y, so the four states differ only in their state name.
 */
package unnamed;

import java.util.Stack;

public class StateTextureDecorator implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public StateTextureDecorator() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget) {
        this.textures = loader;
        // Nothing pops the stack, so each call adds another map; peek returns the map pushed here,
        // null included.
        this.elementStack.push(elementMap);
        final ElementMap currentElementMap = this.elementStack.peek();
        final Appearance defaultAppearance = widget.getAppearance();
        defaultAppearance.setElementMap(currentElementMap);
        // The state string chooses which widget state this appearance serves; the three blocks
        // below differ from this one only in that string.
        defaultAppearance.setState("default");
        widget.addChild(defaultAppearance);
        defaultAppearance.onAttached();
        final Sprite defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(currentElementMap);
        defaultSprite.setHeight(9);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(this.textures.load("default_1.tga"));
        defaultSprite.setWidth(17);
        defaultSprite.setX(839);
        defaultSprite.setY(516);
        defaultAppearance.addChild(defaultSprite);
        defaultSprite.onAttached();
        defaultSprite.release();
        defaultAppearance.release();
        // getAppearance is called again for each state, and a different state is set on the result
        // before it is attached; a new state needs the whole block, sprite included.
        final Appearance hoveredAppearance = widget.getAppearance();
        hoveredAppearance.setElementMap(currentElementMap);
        hoveredAppearance.setState("mouseHover");
        widget.addChild(hoveredAppearance);
        hoveredAppearance.onAttached();
        final Sprite hoveredSprite = Sprite.checkOut();
        hoveredSprite.setElementMap(currentElementMap);
        hoveredSprite.setHeight(9);
        hoveredSprite.setPosition(Anchor.CENTER);
        hoveredSprite.setTexture(this.textures.load("default_1.tga"));
        hoveredSprite.setWidth(17);
        hoveredSprite.setX(839);
        hoveredSprite.setY(516);
        hoveredAppearance.addChild(hoveredSprite);
        hoveredSprite.onAttached();
        hoveredSprite.release();
        hoveredAppearance.release();
        final Appearance disabledAppearance = widget.getAppearance();
        disabledAppearance.setElementMap(currentElementMap);
        disabledAppearance.setState("disabled");
        widget.addChild(disabledAppearance);
        disabledAppearance.onAttached();
        final Sprite disabledSprite = Sprite.checkOut();
        disabledSprite.setElementMap(currentElementMap);
        disabledSprite.setHeight(9);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(this.textures.load("default_1.tga"));
        disabledSprite.setWidth(17);
        disabledSprite.setX(839);
        disabledSprite.setY(516);
        disabledAppearance.addChild(disabledSprite);
        disabledSprite.onAttached();
        disabledSprite.release();
        disabledAppearance.release();
        final Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(currentElementMap);
        pressedAppearance.setState("pressed");
        widget.addChild(pressedAppearance);
        pressedAppearance.onAttached();
        final Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(currentElementMap);
        pressedSprite.setHeight(9);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.textures.load("default_1.tga"));
        pressedSprite.setWidth(17);
        pressedSprite.setX(839);
        pressedSprite.setY(516);
        pressedAppearance.addChild(pressedSprite);
        pressedSprite.onAttached();
        pressedSprite.release();
        pressedAppearance.release();
    }
}
