package unnamed;

/**
 * The equality condition (ConstantValue2) under another name.
 */
public class ValueComparison extends ConstantValue2 {
}
