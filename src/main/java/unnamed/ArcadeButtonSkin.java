/*
 * Builds eight visual states for a placed widget, and each state is built the same way. The code
 * takes the widget's appearance, binds it to the element map, aligns it west and names the state.
 * It then attaches and updates the appearance, hangs one 63 by 63 sprite from the same texture
 * file on it, and releases both. The map passed in is pushed onto a stack, and every block reads
 * it back with peek, so all states use the map of the current call. The blocks run in a fixed
 * order and differ only in the state name and the sprite's X and Y.
 */
package unnamed;

import java.util.Stack;

public class ArcadeButtonSkin implements ElementInitializer {
    /**
     * Assigned at the start of initialize and read by every sprite block below; each later call
     * replaces it.
     */
    private TextureLoader textureLoader;
    /**
     * Gains one entry per initialize call and is only peeked, never popped, inside the method, so
     * within a call the top entry is the map given to that call.
     */
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        // Stored before any block runs because the sprite blocks fetch textures through this
        // field, not through the parameter.
        this.textureLoader = textureLoader;
        elementMaps.push(elementMap);
        {
            // peek leaves the entry on the stack, so each following block reads the same map
            // again.
            final ElementMap currentMap = elementMaps.peek();
            // alignedAppearance and appearance are two names for the one object returned by
            // getAppearance; the cast below goes through the first name and every other call
            // through the second.
            Appearance alignedAppearance;

            Appearance appearance;
            {
                alignedAppearance = appearance = widget.getAppearance();
            }
            // The map is set before the cast-and-align step. If the widget's appearance is not an
            // AlignableAppearance, that cast throws ClassCastException and none of the states
            // after it is built.
            appearance.setElementMap(currentMap);
            ((AlignableAppearance) alignedAppearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("default");
            // The appearance is attached to the widget before update, and its sprite is attached
            // only after that update.
            widget.attach(appearance);
            appearance.update();
            {
                // Each block takes a fresh sprite from Sprite.checkOut and calls release at the
                // end of the block; no field keeps a reference to it.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                // Height and width are 63 in all eight states, so only X and Y change from block
                // to block.
                sprite.setHeight(63);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("arcadeDungeon_0.tga"));
                sprite.setWidth(63);
                // X 353 and Y 447 appear again in the mouseHoverSelected block, so default and
                // mouseHoverSelected get identical sprite settings.
                sprite.setX(353);
                sprite.setY(447);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            // Released only after its sprite has been attached, updated and released.
            appearance.release();
        }
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("mouseHover");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(63);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("arcadeDungeon_0.tga"));
                sprite.setWidth(63);
                // mouseHover takes X 134, Y 133, the same row as disabled and disabledSelected
                // below.
                sprite.setX(134);
                sprite.setY(133);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("disabled");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(63);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("arcadeDungeon_0.tga"));
                sprite.setWidth(63);
                // disabled uses X 2, and disabledSelected later uses X 68 on the same Y of 133.
                sprite.setX(2);
                sprite.setY(133);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("pressed");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(63);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("arcadeDungeon_0.tga"));
                sprite.setWidth(63);
                // X 419, Y 447 is repeated for selected and pressedSelected, so pressed, selected
                // and pressedSelected show the same sprite settings.
                sprite.setX(419);
                sprite.setY(447);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("selected");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(63);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("arcadeDungeon_0.tga"));
                sprite.setWidth(63);
                sprite.setX(419);
                sprite.setY(447);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("mouseHoverSelected");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(63);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("arcadeDungeon_0.tga"));
                sprite.setWidth(63);
                // Same X and Y as default.
                sprite.setX(353);
                sprite.setY(447);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("disabledSelected");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(63);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("arcadeDungeon_0.tga"));
                sprite.setWidth(63);
                // Differs from disabled only in X, 68 against 2.
                sprite.setX(68);
                sprite.setY(133);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("pressedSelected");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(63);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("arcadeDungeon_0.tga"));
                sprite.setWidth(63);
                // Same values as pressed and selected; this is the last state built before the
                // method returns.
                sprite.setX(419);
                sprite.setY(447);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
    }
}
