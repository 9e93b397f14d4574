/*
 * Contract for objects loaded from a tree node, copied and transformed.
 */
package unnamed;

public interface Transformable
{
    void load(final TreeNode node);
    
    Transformable copy();
    
    void transform(final Transformation transformation);
}
