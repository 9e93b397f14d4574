package unnamed;

/**
 * Resets every visited ladder.
 */
class ResetVisitor
  implements Acceptor<DungeonLadder>
{
  @Override
  public boolean visit(DungeonLadder sp)
  {
    sp.reset();
    // Always true, whatever state the ladder was in.
    return true;
  }
}
