package unnamed;

/**
 * One-method source of a texture, returned as a DataHolder2.
 */
public interface TextureSource {

    public DataHolder2 getTexture();

    /**
     * The same answer under the name the fight joiners read it (a fight model's join check).
     */
    default DataHolder2 getResult() {
        return this.getTexture();
    }

}
