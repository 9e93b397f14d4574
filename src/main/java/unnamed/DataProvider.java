package unnamed;

/**
 * Exposes a fixed data holder as a texture source; getTexture always returns the same instance.
 */
class DataProvider implements TextureSource {
    private final DataHolder2 data;

    DataProvider(DataHolder2 data) {
        this.data = data;
    }

    @Override
    public DataHolder2 getTexture() {
        return data;
    }
}
