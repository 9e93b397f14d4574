/*
 * Declares one operation, which builds a Piece from a GameEntity3.
 */
package unnamed;

public interface Renderer3
{
   public Piece build(GameEntity3 paramGameEntity);
}
