/*
 * Captures a CompanionState's name, info and id. resolve looks that id up again in CompanionStore
 * and wraps the current state in a new item.
 */
package unnamed;

public class IdentifiedItem extends NamedItem {
  private final long id;

  public IdentifiedItem(CompanionState stackDetail) {
    super(stackDetail.getName(), stackDetail.getInfo());
    this.id = stackDetail.getId();
  }

  public long getId() {
    return this.id;
  }

  @Override
  public NamedItem resolve() {
    CompanionState battleGroup = CompanionStore.INSTANCE.getById(this.id);
    return new IdentifiedItem(battleGroup);
  }
}
