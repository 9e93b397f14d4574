/*
 * Pool factory that supplies new DragDropEvent instances to PooledInstanceFactory.
 */
package unnamed;

final class CreatureRecordFactory extends PooledInstanceFactory<DragDropEvent>
{
  public DragDropEvent create()
  {
    return new DragDropEvent();
  }
}
