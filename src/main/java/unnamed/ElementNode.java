/*
 * An aura effect that also carries a level and a ComponentDefinition holding a name, description,
 * category and key. The full constructor passes the shared fields to the superclass and builds the
 * definition. createInstance returns a blank node, which copyWith fills with the level and the
 * definition before calling initialize. initialize links the definition to the source's linked
 * data when the source's entity type is 20. Each tick moves any attached model to the node's
 * position.
 */
package unnamed;

import java.util.BitSet;

public final class ElementNode 
extends AuraEffect 
implements ComponentSource, Configurable {
    private int level;
    private final ComponentDefinition content;

    private ElementNode() {
        super();
        // Blank definition for createInstance; copyWith later fills it from another node.
        this.content = new DefinitionBuilder(this).build();
    }

    public ElementNode(int id, PathFinderBase pathInfo, BitSet stateMask, BitSet effectMask, int targetType, int level, int shape, float[] pos, String key, String category, String name, String description, float[] doubles, boolean enabled, boolean visible, int priority) {
        super(id, pathInfo, stateMask, effectMask, targetType, shape, pos, doubles, enabled, visible, priority);
        this.level = level;
        this.content = new DefinitionBuilder(this).withName(name).withDescription(description).withCategory(category).withKey(key).build();
    }

    @Override
    public BoardEffectArea createInstance() {
        return new ElementNode();
    }

    @Override
    public ElementNode copyWith(CopyContext context) {
        final ElementNode userElementNode = (ElementNode)super.copyWith(context);
        userElementNode.level = this.level;
        userElementNode.content.copyFrom(this.content);
        // initialize runs after the copy so the new node's definition is relinked to its own
        // source.
        userElementNode.initialize();
        return userElementNode;
    }

    @Override
    public void initialize() {
        super.initialize();
        if (this.source != null && this.source.getEntityType() == 20) {
            this.content.link(((Action)this.source).getLinkedData());
        }
    }

    @Override
    public void handleEvent(int eventId, int caster, short flags, ActiveEffect observer) {
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public void tick(Direction direction) {
        super.tick(direction);
        if (this.content.getAttachedModel() != null) {
            this.content.getAttachedModel().update(this.getPosition());
        }
    }

    @Override
    public ComponentDefinition getContent() {
        return this.content;
    }

    @Override
    public boolean accepts(String captureDiff) {
        return false;
    }

    public String getName() {
        if (this.content != null) {
            return this.content.getName();
        }
        return "";
    }
}
