/*
 * Attaches one 114 by 114 sprite under the container's appearance, anchored at CENTER and taken
 * from arcadeDungeon_0.tga at x 2 and y 396. Setup runs top down: element map, addChild, then
 * onAttached for the appearance and then for the sprite. onChildrenAdded closes the sprite before
 * its parent.
 */
package unnamed;

import java.util.Stack;

public class ArcadeDungeonEdgeIconBuilderA implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public ArcadeDungeonEdgeIconBuilderA() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap e, final TextureLoader provider, final PlacedWidget container) {
        this.textureProvider = provider;
        // The pushed map is read straight back by peek, so realEm equals e, and the stack keeps
        // every map ever passed in.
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
