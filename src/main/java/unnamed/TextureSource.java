package unnamed;

/**
 * One-method source of a texture, returned as a FightJoinResult.
 */
public interface TextureSource {

    public FightJoinResult getTexture();

    /**
     * The same answer under the name the fight joiners read it (a fight model's join check).
     */
    default FightJoinResult getResult() {
        return this.getTexture();
    }

}
