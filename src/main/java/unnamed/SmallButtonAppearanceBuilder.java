/*
 * Gives a container's appearance one CENTER-anchored sprite, 32 by 32, from default_1.tga at x 598
 * and y 614. The appearance joins the container and is attached before the sprite joins it.
 * Children are notified as added before their parent is.
 */
package unnamed;

import java.util.Stack;

public class SmallButtonAppearanceBuilder implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public SmallButtonAppearanceBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap e, final TextureLoader provider, final PlacedWidget container) {
        this.textureProvider = provider;
        // peek reads back the map just pushed, so realEm is the same object as e; maps from
        // earlier calls remain on the stack.
        this.elementStack.push(e);
        final ElementMap realEm = this.elementStack.peek();
        final Appearance currentAp = container.getAppearance();
        currentAp.setElementMap(realEm);
        container.addChild(currentAp);
        currentAp.onAttached();
        Sprite channelStatus = null;
        channelStatus = Sprite.checkOut();
        channelStatus.setElementMap(realEm);
        channelStatus.setHeight(32);
        channelStatus.setPosition(Anchor.CENTER);
        channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
        channelStatus.setWidth(32);
        channelStatus.setX(598);
        channelStatus.setY(614);
        currentAp.addChild(channelStatus);
        channelStatus.onAttached();
        channelStatus.onChildrenAdded();
        // Runs last, after the sprite is attached and notified, so the appearance is told about a
        // finished child.
        currentAp.onChildrenAdded();
    }
}
