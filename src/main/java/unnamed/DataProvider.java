/*
 * Returns the same FightJoinResult passed to the constructor on every getTexture call.
 */
package unnamed;

class DataProvider implements TextureSource {
    private final FightJoinResult data;

    DataProvider(FightJoinResult data) {
        this.data = data;
    }

    @Override
    public FightJoinResult getTexture() {
        return data;
    }
}
