package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The fields a characteristic's progress bar shows (ProgressBarWidget over AbstractProgressValue).
 */
class ItemsProgressValueTest {

    /**
     * A character that ignores every value it is given.
     */
    private static final GameCharacter NO_CHARACTER = value -> { };

    private static Characteristic hp(final int value, final int max) {
        final Characteristic hp = new Characteristic(FighterCharacteristic.HP, 0, 1000);
        hp.setMax(max);
        hp.set(value);
        return hp;
    }

    @Test
    void barShowsValueMaxAndShare() {
        final ProgressBarWidget bar = new ProgressBarWidget(hp(30, 40), NO_CHARACTER);

        assertEquals(30, bar.getFieldValue(AbstractProgressValue.VALUE));
        assertEquals(40, bar.getFieldValue(AbstractProgressValue.MAX));
        assertEquals("30/40", bar.getFieldValue(AbstractProgressValue.MIN_MAX));
        // The share is value over max: 30 / 40 = 0.75.
        assertEquals(0.75f, bar.getFieldValue(AbstractProgressValue.PERCENT));
    }

    @Test
    void emptyMaximumGivesZeroShare() {
        final ProgressBarWidget bar = new ProgressBarWidget(hp(0, 0), NO_CHARACTER);

        // Values are compared with equals, so a zero maximum must give the Integer 0 rather than a
        // division result.
        assertEquals(0, bar.getFieldValue(AbstractProgressValue.PERCENT));
    }
}
