/*
 * Adapts a teleporter entity and an active manager into a Source: the index comes from the
 * entity's linked instance id, the sprite from the manager.
 */
package unnamed;

class DelegatingView implements Source
{
    final TeleporterEntity source;
    final ActiveManager delegate;
    
    DelegatingView(final TeleporterEntity source, final ActiveManager delegate) {
        super();
        this.source = source;
        this.delegate = delegate;
    }
    
    @Override
    public short getIndex() {
        return this.source.linkedInstanceId;
    }
    
    @Override
    public Sprite2 getSprite() {
        return this.delegate.getSprite();
    }
}
