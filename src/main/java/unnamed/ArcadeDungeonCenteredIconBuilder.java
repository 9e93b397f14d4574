/*
 * Gives a container's appearance one sprite anchored at CENTER, 114 by 114, from
 * arcadeDungeon_0.tga with x 236 and y 396. The appearance is set up and attached to the container
 * first, then the sprite is added to it and notified. Each node's onChildrenAdded runs only after
 * its own children are attached.
 */
package unnamed;

import java.util.Stack;

public class ArcadeDungeonCenteredIconBuilder implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public ArcadeDungeonCenteredIconBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap e, final TextureLoader provider, final PlacedWidget container) {
        this.textureProvider = provider;
        // peek returns the map pushed just above, so realEm is always e; maps from earlier calls
        // stay on the stack, since nothing in this class pops them.
        this.elementStack.push(e);
        final ElementMap realEm = this.elementStack.peek();
        final Appearance currentAp = container.getAppearance();
        currentAp.setElementMap(realEm);
        container.addChild(currentAp);
        currentAp.onAttached();
        Sprite channelStatus = null;
        channelStatus = Sprite.checkOut();
        channelStatus.setElementMap(realEm);
        channelStatus.setHeight(114);
        channelStatus.setPosition(Anchor.CENTER);
        channelStatus.setTexture(this.textureProvider.getTexture("arcadeDungeon_0.tga"));
        channelStatus.setWidth(114);
        channelStatus.setX(236);
        channelStatus.setY(396);
        currentAp.addChild(channelStatus);
        channelStatus.onAttached();
        channelStatus.onChildrenAdded();
        currentAp.onChildrenAdded();
    }
}
