package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A double dressed by ClothingItem takes the body of the breed it copies: breed x 10 + 4 for the
 * first variant of the look, + 5 for the other, as its body and its default body.
 */
class FightDoubleClothingTest {

    /**
     * breedId is returned by the override, so no breed data is needed for it.
     */
    private static NonPlayerCharacter character(final int breedId) {
        final NonPlayerCharacter character = new NonPlayerCharacter() {
            @Override
            public short getBreedId() {
                return (short) breedId;
            }
        };
        character.setBreed(ItemDefinition.EMPTY);
        return character;
    }

    @Test
    void theDoubleWearsTheBodyOfTheCopiedBreed() {
        final NonPlayerCharacter copied = character(12);
        // The double copies breed 12.
        final ClothingItem clothing = new ClothingItem((short) 1, "double", 0, (short) 1, copied, 100, null);

        final NonPlayerCharacter first = character(0);
        clothing.apply(first, copied);
        // 12 x 10 + 4 = 124 for the first variant.
        assertEquals(124, first.getBodyId());
        assertEquals(124, first.getDefaultBodyId());

        // Any other variant gives 12 x 10 + 5 = 125.
        clothing.setVariantIndex(1);
        final NonPlayerCharacter second = character(0);
        clothing.apply(second, copied);
        assertEquals(125, second.getBodyId());
        assertEquals(125, second.getDefaultBodyId());
    }
}
