/*
 * Builds a container appearance that holds a single centered sprite from arcadeDungeon_0.tga, 114
 * wide and 114 high, at x 2 and y 396. The appearance is attached to the container before the
 * sprite is attached to the appearance. Notifications close from the sprite upward, so the
 * appearance hears about its children last.
 */
package unnamed;

import java.util.Stack;

public class ArcadeDungeonEdgeIconBuilderB implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public ArcadeDungeonEdgeIconBuilderB() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap e, final TextureLoader provider, final PlacedWidget container) {
        this.textureProvider = provider;
        // Push then peek leaves realEm identical to e; the stack keeps growing by one map per
        // call.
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
        channelStatus.setX(2);
        channelStatus.setY(396);
        currentAp.addChild(channelStatus);
        channelStatus.onAttached();
        channelStatus.onChildrenAdded();
        currentAp.onChildrenAdded();
    }
}
