package unnamed;

/**
 * The aligning appearance (AlignableAppearance) under another name.
 */
public class AlignableAppearance2 extends AlignableAppearance {
}
