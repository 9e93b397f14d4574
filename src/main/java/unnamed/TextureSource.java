package unnamed;

/**
 * One-method source of a texture, returned as a DataHolder2.
 */
public interface TextureSource {

    public DataHolder2 getTexture();

}
