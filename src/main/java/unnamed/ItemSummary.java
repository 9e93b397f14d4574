/*
 * Exposes an item id and its localized description as two read-only fields, "id" and
 * "description". The description is content text looked up with 34 and the id. An id of -1 has no
 * description, and the displayed value then falls back to the "player.title.no.title" string.
 * Setters and change hooks do nothing, and isEditable is always false.
 */
package unnamed;

public class ItemSummary
    implements FieldProvider
{
  public static final String ID_FIELD = "id";
  public static final String DESCRIPTION_FIELD = "description";
  public static final String[] FIELD_NAMES = { "id", "description" };
  private short itemId;

  public ItemSummary(short itemId)
  {
    this.itemId = itemId;
  }

  public short getId() {
    return this.itemId;
  }

  public void setId(short itemId) {
    this.itemId = itemId;
    // Both fields are announced because the description derives from the id.
    PropertyBus.getInstance().firePropertiesChanged(this, new String[] { "id", "description" });
  }

  private String getDisplayName() {
    String description = getDescription();
    if (description == null) {
      return LocalizationManager.getInstance().getString("player.title.no.title");
    }
    return description;
  }

  public String getDescription() {
    if (this.itemId == -1) {
      return null;
    }
    return LocalizationManager.getInstance().getContentText(34, this.itemId);
  }

  @Override
  public String[] getFields()
  {
    return FIELD_NAMES;
  }

  @Override
  public Object getFieldValue(String fieldName)
  {
    if (fieldName.equals("id"))
      return Short.valueOf(this.itemId);
    if (fieldName.equals("description")) {
      return getDisplayName();
    }
    // Any other field name yields null.
    return null;
  }

  @Override
  public void setFieldValue(String fieldName, Object object)
  {
  }

  @Override
  public void onFieldChanged(String fieldName, Object newValue)
  {
  }

  @Override
  public void onFieldRemoved(String fieldName, Object removedValue)
  {
  }

  @Override
  public boolean isEditable(String fieldName)
  {
    return false;
  }
}
