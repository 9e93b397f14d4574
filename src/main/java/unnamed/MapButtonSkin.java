/*
 * Skins a button with three appearance states, default, mouseHover and pressed, built by three
 * matching blocks in that order. Each block calls target.getAppearance(), binds the element map,
 * names the state, then attaches and commits it. It then adds a horizontally flipped, centered 33
 * by 26 sprite from map_0.tga; only the sprite offsets differ.
 */
package unnamed;

import java.util.Stack;

public class MapButtonSkin implements ElementInitializer
{
    private Stack<ElementMap> elementStack = new Stack<>();
    private TextureLoader     textures;



    @Override
    public void initialize(ElementMap map, TextureLoader textures, PlacedWidget target)
    {
        this.textures = textures;
        this.elementStack.push(map);
        ElementMap elementMap = this.elementStack.peek();
        {
            Appearance app = target.getAppearance();
            app.setElementMap(elementMap);
            app.setState("default");
            target.attach(app);
            app.commit();
            Sprite spr = Sprite.checkOut();
            spr.setElementMap(elementMap);
            // Flipping is set on the sprite of every state, so all three images are mirrored alike
            // when the state changes.
            spr.setFlipHorizontaly(true);
            spr.setHeight(26);
            spr.setPosition(Anchor.CENTER);
            spr.setTexture(this.textures.loadTexture("map_0.tga"));
            spr.setWidth(33);
            // The default image sits at x 863, the hover image at x 815 and the pressed image at x
            // 493.
            spr.setX(863);
            spr.setY(261);
            app.attach(spr);
            spr.commit();
            spr.checkIn();
            app.checkIn();
        }
        {
            Appearance app = target.getAppearance();
            app.setElementMap(elementMap);
            app.setState("mouseHover");
            target.attach(app);
            app.commit();
            Sprite spr = Sprite.checkOut();
            spr.setElementMap(elementMap);
            spr.setFlipHorizontaly(true);
            spr.setHeight(26);
            spr.setPosition(Anchor.CENTER);
            spr.setTexture(this.textures.loadTexture("map_0.tga"));
            spr.setWidth(33);
            spr.setX(815);
            spr.setY(261);
            app.attach(spr);
            spr.commit();
            spr.checkIn();
            app.checkIn();
        }
        {
            Appearance app = target.getAppearance();
            app.setElementMap(elementMap);
            app.setState("pressed");
            target.attach(app);
            app.commit();
            Sprite spr = Sprite.checkOut();
            spr.setElementMap(elementMap);
            spr.setFlipHorizontaly(true);
            spr.setHeight(26);
            spr.setPosition(Anchor.CENTER);
            spr.setTexture(this.textures.loadTexture("map_0.tga"));
            spr.setWidth(33);
            // The pressed image uses y 247, while the other two states use 261.
            spr.setX(493);
            spr.setY(247);
            app.attach(spr);
            spr.commit();
            spr.checkIn();
            app.checkIn();
        }
    }
}
