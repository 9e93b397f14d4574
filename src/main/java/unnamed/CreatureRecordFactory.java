package unnamed;

/**
 * Makes a new DragDropEvent on every call.
 */
final class CreatureRecordFactory extends Factory3<DragDropEvent>
{
  public DragDropEvent create()
  {
    return new DragDropEvent();
  }
}
