/*
 * Single shared module instance on a fresh ModuleState whose attach, detach and setId do nothing
 * and whose id is always 0.
 */
package unnamed;

public final class EmptyCell extends BaseModule
{
  public static final EmptyCell INSTANCE = new EmptyCell();

  private EmptyCell()
  {
    super(new ModuleState());
  }

  @Override
  public void attach(Session session, boolean firstTime) {
  }

  @Override
  public void detach(Session session, boolean finalRemoval) {
  }

  @Override
  public long getId()
  {
    return 0L;
  }

  @Override
  public void setId(long id)
  {
  }
}
