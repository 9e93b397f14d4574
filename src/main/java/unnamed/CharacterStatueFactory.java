package unnamed;

final class CharacterStatueFactory extends ObjectFactory<CharacterStatue>
{
    /**
     * Supplies fresh CharacterStatue instances to the generic object factory.
     */
    @Override
    public CharacterStatue create() {
        return new CharacterStatue();
    }
}
