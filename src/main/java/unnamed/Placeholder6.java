/*
 * An entity template that adds nothing to BaseEntityTemplate.
 */
package unnamed;

public class Placeholder6 extends BaseEntityTemplate {

    public Placeholder6() {
        super();
    }
}
