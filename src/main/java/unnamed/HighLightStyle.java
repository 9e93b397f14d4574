package unnamed;

/**
 * How a highlight is drawn around an entity; passed through to the drawer.
 */
public class HighLightStyle {
}
