/*
 * A directional element whose entity id is read from the bound fighter on each call, not stored.
 */
package unnamed;

class BoundEntityPosition extends DirectionalElement {

    final FighterContext context;

    BoundEntityPosition(FighterContext context, long id, float x, float y, float z) {
        super(id, x, y, z);
        this.context = context;
    }

    @Override
    public int getEntityId() {
        return (int) context.fighter.getId();
    }
}
