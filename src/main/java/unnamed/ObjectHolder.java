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
  
  public abstract String describe();

  private int identifier;
  private E payload;
}
