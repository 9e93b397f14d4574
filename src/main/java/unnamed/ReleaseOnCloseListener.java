/*
 * Action that runs each given Trigger3 by calling execute on it.
 */
package unnamed;

class ReleaseOnCloseListener
  implements ObjectAction<Trigger3>
{
  @Override
  public void apply(Trigger3 functor)
  {
    functor.execute();
  }
}
