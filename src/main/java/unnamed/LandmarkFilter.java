/*
 * Presents one landmark type as a data provider with four named fields: a localized name, the type
 * id, a selection flag and a style string. Both setters return early when the value is unchanged
 * and otherwise post a field-change notice on the shared PropertyBus.
 */
package unnamed;

/**
 * Filtre pour un type de marqueur.
 */
public class LandmarkFilter extends BaseDataProvider {

    public static final String NAME_FIELD = "name";
    public static final String ID_FIELD = "id";
    public static final String SELECTED_FIELD = "selected";
    public static final String STYLE_FIELD = "style";
    public static final String[] FIELD_NAMES = {NAME_FIELD, ID_FIELD, SELECTED_FIELD, STYLE_FIELD};

    private byte landmarkType;
    private boolean selected;

    public LandmarkFilter(byte type) {
        this.landmarkType = type;
    }

    @Override
    public String[] getFields() {
        return FIELD_NAMES;
    }

    @Override
    public Object getFieldValue(String fieldName) {
        if (fieldName.equals(NAME_FIELD)) {
            return getName();
        }
        if (fieldName.equals(ID_FIELD)) {
            return landmarkType;
        }
        if (fieldName.equals(STYLE_FIELD)) {
            // The style is the prefix joined to the type number, for example type 3 gives
            // "filter3".
            return "filter" + landmarkType;
        }
        if (fieldName.equals(SELECTED_FIELD)) {
            return selected;
        }
        // Any field name outside FIELD_NAMES yields null.
        return null;
    }

    private String getName() {
        // The localization key is built from the type, for example type 3 looks up
        // "landMark.type.3".
        return LocalizationManager.getInstance().getString("landMark.type." + landmarkType);
    }

    public byte getId() {
        return landmarkType;
    }

    public void setId(byte id) {
        if (id == landmarkType) {
            return;
        }
        landmarkType = id;

        // The name is derived from the type, so a new id changes the localized name announced
        // here.
        PropertyBus.getInstance().notifyFieldChanged(this, NAME_FIELD);
    }

    public boolean isSelected(FilterValue filterValue) {
        // The filterValue argument does not affect the result.
        return selected;
    }

    public void setSelected(boolean selected) {
        if (selected == this.selected) {
            return;
        }
        this.selected = selected;
        PropertyBus.getInstance().notifyFieldChanged(this, SELECTED_FIELD);
    }

}
