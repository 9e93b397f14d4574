/*
 * Immutable description of one named option: its name, descriptive text, expected Lua value type
 * and whether it may be omitted.
 */
package unnamed;

public class OptionSpec
{
    private final String m_name;
    private final String description;
    private final LuaValueType valueType;
    private final boolean optional;

    public OptionSpec(String m_name, String description, LuaValueType valueType, boolean optional) {
        // Only a null type is checked, and only when assertions are enabled; name and description
        // are stored as given.
        assert valueType != null;
        this.m_name = m_name;
        this.description = description;
        this.valueType = valueType;
        this.optional = optional;
    }

    public OptionSpec(String m_name, LuaValueType valueType, boolean optional) {
        assert valueType != null;
        this.m_name = m_name;
        // Without a description, the empty string is stored rather than null.
        this.description = "";
        this.valueType = valueType;
        this.optional = optional;
    }

    public final String getName() {
        return m_name;
    }

    public String getDescription() {
        return description;
    }

    public final boolean isOptional() {
        return optional;
    }

    public final LuaValueType getValueType() {
        return valueType;
    }
}
