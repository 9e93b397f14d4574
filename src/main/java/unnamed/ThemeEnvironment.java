package unnamed;

/**
 * The theme manager under the name the theme class generator uses: the loader the generated
 * skins take their textures and fonts from.
 */
public class ThemeEnvironment extends TextureLoader {
}
