package unnamed;

public abstract class ObjectHolder<E> {
  protected ObjectHolder() {}

  public ObjectHolder(int id, E obj, EntityFactory<E> entityFactory) {
    identifier = id;
    payload = obj;
    // This runs before any subclass constructor body, so the factory sees an unfinished holder.
    entityFactory.register(this);
  }

  public int getId() {
    return identifier;
  }

  public E getObject() {
    return payload;
  }
  
  /**
   * What the holder shows of itself; describe and getLabel are one member under two names, a
   * subclass overrides either.
   */
  public String describe() {
    return getLabel();
  }

  public String getLabel() {
    return describe();
  }

  private int identifier;
  private E payload;
}
