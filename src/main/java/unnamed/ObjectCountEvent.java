package unnamed;

/**
 * How many visible elements of one kind stand around (VisibleObjectSync), for the ambient sounds:
 * a unit target whose element id is the kind's id and whose level is the count.
 */
public class ObjectCountEvent extends UnitTarget
{
  public ObjectCountEvent(Object source, ElementKind kind, short count)
  {
    // The count is a short, so at most 32767 elements are told.
    super(source, null, kind.getId(), count);
  }
}
