package unnamed;

/**
 * Descriptor for textures with the ".tga" extension, with the flag passed as true.
 */
class TgaTextureType extends Application {

	/**
	 * Crée un nouveau descripteur pour un type de textures TGA.
	 */
	protected TgaTextureType() { super(".tga", true) ; }
}
