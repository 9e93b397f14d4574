/*
 * Takes the current IdGenerator.nextId as its id, then increments that shared counter.
 */
package unnamed;

class UniqueIdHolder
{
    final long uniqueId;
    
    UniqueIdHolder() {
        super();
        this.uniqueId = IdGenerator.nextId++;
    }
}
