package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class ConsoleReflectionBuildersTest {
    /**
     * A primitive, a reference that may be null and an array, so each formatting and comparison
     * path is exercised.
     */
    static class Sample {
        int level;
        String name;
        int[] ids;

        Sample(final int level, final String name, final int[] ids) {
            this.level = level;
            this.name = name;
            this.ids = ids;
        }
    }

    @Test
    void reflectiveTextLeavesOutExcludedFieldsAndWritesNulls() {
        // "level" is excluded, so only name and ids are written: null as <null>, the array in
        // braces.
        final String text = ReflectiveToStringBuilder.toStringExcluding(new Sample(3, null, new int[] {1, 2}), "level");
        assertTrue(text.startsWith(Sample.class.getName() + "@"), text);
        assertTrue(text.endsWith("[name=<null>,ids={1,2}]"), text);
    }

    @Test
    void stylesDecideClassNameHashAndFieldNames() {
        final Sample sample = new Sample(3, "x", new int[] {4});
        // DEFAULT writes values only, with no class name, hash or field names. INSTANCE writes the
        // class name and field names but no hash.
        assertEquals("3,x,{4}", ReflectiveToStringBuilder.toStringWithStyle(sample, SingletonBase.DEFAULT));
        assertEquals(Sample.class.getName() + "[level=3,name=x,ids={4}]",
                ReflectiveToStringBuilder.toStringWithStyle(sample, SingletonBase.INSTANCE));
        assertEquals("<null>", ReflectiveToStringBuilder.toString(null));
    }

    @Test
    void deepEqualsComparesFieldValuesExceptExcludedOnes() {
        final Sample left = new Sample(3, "x", new int[] {1});
        // The ids arrays are distinct objects with equal contents, so equality must compare array
        // contents.
        assertTrue(DeepEqualsBuilder.reflectionEquals(left, new Sample(3, "x", new int[] {1})));
        assertFalse(DeepEqualsBuilder.reflectionEquals(left, new Sample(4, "x", new int[] {1})));
        assertTrue(DeepEqualsBuilder.reflectionEquals(left, new Sample(4, "x", new int[] {1}), "level"));
    }

    @Test
    void reflectionCompareIgnoresExcludedFields() {
        final Sample low = new Sample(1, "a", new int[0]);
        final Sample high = new Sample(2, "a", new int[0]);
        // Only level is compared, and 1 < 2 gives a negative result. Excluding level and ids
        // leaves name, equal on both sides, so the result is 0.
        assertTrue(CompareBuilder.reflectionCompareFields(low, high, "name", "ids") < 0);
        assertEquals(0, CompareBuilder.reflectionCompareExcluding(low, high, java.util.Arrays.asList("level", "ids")));
        assertEquals(0, CompareBuilder.reflectionCompareExcluding(low, low, Collections.emptyList()));
    }
}
