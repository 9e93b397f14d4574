package unnamed;

/**
 * A setting whose value is one of a list of scopes (getScopes).
 */
public abstract class ScopeSet extends ChoiceSettingBase {
}
