/*
 * Acts as an acceptor that accepts every piece, so a traversal visits them all, while counting
 * finished buildings whose type equals targetId or descends from it. getCount returns the running
 * tally, which is never reset.
 */
package unnamed;

public class CountingFilter implements Acceptor<Piece>
{
    private final int targetId;
    private int matchCount;
    
    public CountingFilter(final int targetId) {
        super();
        this.targetId = targetId;
        this.matchCount = 0;
    }
    
    @Override
    public boolean accept(final Piece piece) {
        final Ordered definition = HavenWorldDefinitions.INSTANCE.get(piece.getBuilding().getModelId());
        // Unfinished buildings are still accepted, but they are not counted. The definition lookup
        // above runs even for these.
        if (BuildingUtils.getState(piece.getBuilding()) != BuildingState.DONE) {
            return true;
        }
        final int typeId = definition.getTypeId();
        if (TypeHierarchy.isDescendant(typeId, this.targetId) || typeId == this.targetId) {
            ++this.matchCount;
        }
        return true;
    }
    
    public int getCount() {
        return this.matchCount;
    }
}
