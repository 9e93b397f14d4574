/*
 * Single-method callback that receives each Visitable element handed to accept.
 */
package unnamed;

public interface Visitor3 {
    void accept(Visitable element);
}
