/*
 * Extends ObjectPair2 with one Identifiable4 resource, which is fixed when the object is
 * constructed.
 */
package unnamed;

public class ResourceHolder2 extends ObjectPair2 {
    private final Identifiable4 resource;

    public ResourceHolder2(Identifiable4 resource) {
        this.resource = resource;
    }

    public Identifiable4 getResource() {
        return resource;
    }
}
