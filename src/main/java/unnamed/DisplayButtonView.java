/*
 * Exposes a single field, TEXT, whose value is the localized string for the key given at
 * construction; the string comes from the LocalizationManager singleton on each read, and any
 * other field name yields null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DisplayButtonView extends BaseDataProvider {

    private final String tradKey;
    public static final String TEXT = "text";
    public static final String[] FIELDS = {TEXT};

    public DisplayButtonView(@NotNull String tradKey) {
        this.tradKey = tradKey;
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    @Nullable
    public Object getFieldValue(String fieldName) {
        Object value;
        // The lookup runs on every call, not once in the constructor, so no text is cached here.
        if (TEXT.equals(fieldName)) {
            LocalizationManager localizationManager = LocalizationManager.getInstance();
            value = localizationManager.getString(tradKey);
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public String toString() {
        return "DisplayButtonView{" +
                "m_tradKey='" + tradKey + '\'' +
                '}';
    }
}
