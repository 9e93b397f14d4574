/*
 * Visitor that adds the id of every event carrying the given flag to a shared IdSet; it always
 * returns true so that the iteration continues.
 */
package unnamed;

class FlagIdCollector implements Acceptor<EntityEvent> {
    final short flag;
    final IdSet ids;
    final FlagOwner owner;

    FlagIdCollector(FlagOwner owner, short flag, IdSet ids) {
        this.owner = owner;
        this.flag = flag;
        this.ids = ids;
    }

    @Override
    public boolean accept(EntityEvent event) {
        if (event.hasFlag(this.flag)) {
            this.ids.add(event.getId());
        }
        return true;
    }
}
