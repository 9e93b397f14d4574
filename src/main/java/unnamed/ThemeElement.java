package unnamed;

/**
 * Element of a theme's appearance tree, as the skins that build the tree see it.
 */
public interface ThemeElement extends BuildableElement {
}
