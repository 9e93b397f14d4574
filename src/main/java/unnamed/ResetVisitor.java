/*
 * Visitor that resets each DungeonLadder it visits and returns true.
 */
package unnamed;

class ResetVisitor
  implements Acceptor<DungeonLadder>
{
  @Override
  public boolean visit(DungeonLadder ladder)
  {
    ladder.reset();
    return true;
  }
}
