/*
 * Keeps an id and builds a new FilterPredicate from itself and each record.
 */
package unnamed;

final class HandleFactory implements RecordResolver {
    final  long id;

    HandleFactory(long id){
        this.id = id;
    }

    @Override
    public PacketFilter resolve(Record record){
        return new FilterPredicate(this, record);
    }
}
