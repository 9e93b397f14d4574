package unnamed;

public class IconTextFields extends BaseDataProvider {

    public static final String TEXT = "text";
    public static final String ICON_URL = "iconUrl";

    ActiveState owner;

    IconTextFields(ActiveState owner) {
        this.owner = owner;
    }

    /**
     * No field list is published; values are looked up by name in getFieldValue.
     */
    @Override
    public String[] getFields() {
        return null;
    }

    @Override
    public Object getFieldValue(String name) {
        // Unknown names return null. A null name throws, because equals is called on it.
        if (name.equals(ICON_URL)) {
            return LocalizationManager.getLanguageIconPath(owner);
        } else if (name.equals(TEXT)) {
            return owner.getLocale().getLanguage().toUpperCase();
        }
        return null;
    }

    public ActiveState getOwner() {
        return owner;
    }

}
