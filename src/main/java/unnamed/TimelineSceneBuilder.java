/*
 * Builds a fixed widget tree for a timeline. It places the widget's appearance on the pushed
 * element map, then adds one background sprite with a set texture, size and centred position. The
 * sprite is set up and finished before its parent appearance finishes.
 */
package unnamed;

import java.util.Stack;

public class TimelineSceneBuilder implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public TimelineSceneBuilder() {
        this.elementStack = new Stack<>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap rootMap = this.elementStack.peek();
        final Appearance scene0 = widget.getAppearance();
        scene0.setElementMap(rootMap);
        widget.add(scene0);
        scene0.setup();
        // The sprite comes from checkOut and takes the same element map as the appearance before
        // its size, texture and position are set.
        final Sprite bg0 = Sprite.checkOut();
        bg0.setElementMap(rootMap);
        bg0.setHeight(18);
        bg0.setPosition(Anchor.CENTER);
        bg0.setTexture(this.textures.getTexture("timeline_0.tga"));
        bg0.setWidth(41);
        bg0.setX(211);
        bg0.setY(117);
        scene0.add(bg0);
        bg0.setup();
        bg0.finish();
        scene0.finish();
    }
}
