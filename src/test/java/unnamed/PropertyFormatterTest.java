/*
 * Checks that PropertyFormatter writes the number list "3;5;8" stored in community.forbidden as
 * "3,5,8". It swaps the property in for the test and restores it afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PropertyFormatterTest {

    @Test
    void aNumberListIsWrittenAsItsValuesSeparatedByCommas() {
        final String old = FieldAccessor2.INSTANCE.putProperty(ServerProperty.COMMUNITY_FORBIDDEN, "3;5;8");
        try {
            assertEquals("3,5,8", PropertyFormatter.toString("community.forbidden"));
        } finally {
            // finally puts the old value back even if the assertion fails, since the property
            // lives in a shared instance.
            FieldAccessor2.INSTANCE.putProperty(ServerProperty.COMMUNITY_FORBIDDEN, old);
        }
    }
}
