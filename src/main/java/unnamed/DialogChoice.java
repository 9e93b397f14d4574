package unnamed;

/**
 * Read-only field provider for one element: the text comes from localization by element id, plus
 * an optional icon URL and a visibility flag.
 */
public class DialogChoice implements FieldProvider {
    public static final String TEXT_FIELD = "text";
    public static final String ICON_URL_FIELD = "iconUrl";
    public static final String VISIBLE_FIELD = "visible";
    private final int m_elementId;
    private final SubtypeFR2 m_iconType;
    private boolean m_visible;
    public static final String[] FIELDS;

    /**
     * Starts hidden; setVisible is the only way to change that.
     */
    public DialogChoice(final int id, final SubtypeFR2 icon) {
        this.m_visible = false;
        this.m_elementId = id;
        this.m_iconType = icon;
    }

    @Override
    public String[] getFields() {
        // The same static array is returned to every caller, so changing it changes the fields of
        // every instance.
        return DialogChoice.FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        // fieldName must not be null: equals is called on it.
        if (fieldName.equals("text")) {
            switch (this.m_elementId) {
                // Id -2 yields a fixed ellipsis text, and -1 yields the localized "dialogEnd"
                // string.
                case -2: {
                    return "[...]";
                }
                case -1: {
                    return LocalizationManager.getInstance().getString("dialogEnd");
                }
                default: {
                    // Any other id is looked up in localization table 76.
                    return LocalizationManager.getInstance().getText(76, this.m_elementId);
                }
            }
        }
        else {
            if (fieldName.equals("iconUrl")) {
                // With SubtypeFR2.NONE there is no URL and null is returned.
                if (this.m_iconType == SubtypeFR2.NONE) {
                    return null;
                }
                else {
                    // The URL comes from the subtype's id, not from the element id.
                    return Messages.getInstance().getIconUrl(this.m_iconType.getId());
                }
            }
            else {
                if (fieldName.equals("visible")) {
                    // Boxed to Boolean, since the method returns Object.
                    return this.m_visible;
                }
                else {
                    // Unknown field names give null rather than throwing.
                    return null;
                }
            }
        }
    }

    /**
     * Setting a value is a no-op, even though isReadOnly reports every field as writable.
     */
    @Override
    public void setFieldValue(final String fieldName, final Object value) {
    }

    @Override
    public void addFieldListener(final String fieldName, final Object value) {
    }

    @Override
    public void removeFieldListener(final String fieldName, final Object value) {
    }

    @Override
    public boolean isReadOnly(final String fieldName) {
        return false;
    }

    public int getId() {
        return this.m_elementId;
    }

    /**
     * The event fires on every call, even when the value does not change.
     */
    public void setVisible(final boolean visible) {
        this.m_visible = visible;
        // Notifies listeners that the "visible" field changed, so bound views refresh.
        PropertyBus.getInstance().fire(this, "visible");
    }

    static {
        // "iconUrl" is not listed, though getFieldValue still answers for it.
        FIELDS = new String[] { "text", "visible" };
    }
}
