/*
 * Gives each resource kind a fixed numeric id that does not follow declaration order.
 */
package unnamed;

enum ResourceKind {
    CULTURE(2),
    PLANT(10),
    TREE(1);
    private final int id;

    private ResourceKind(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
