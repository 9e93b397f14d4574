package unnamed;

/**
 * The equality condition (IsEqualCondition) under another name.
 */
public class Constant extends IsEqualCondition {
}
