package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MacroTypeFilterTest {
    /** A value that keeps the filter it is given. */
    public static class Filtered implements Filterable {
        Object filter;

        /**
         * The node makes its value from this class, so it keeps a public no-argument constructor.
         */
        public Filtered() {
        }

        @Override
        public void setFilter(Object filter) {
            this.filter = filter;
        }
    }

    private static MacroAttribute attribute(String name, boolean expandable) {
        return new MacroAttribute() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean isExpandable() {
                return expandable;
            }
        };
    }

    private static MacroDefinition definition(MacroAttribute... attributes) {
        // The lambda returns this same list on every call.
        List<MacroAttribute> list = new ArrayList<>(List.of(attributes));
        return () -> list;
    }

    private static FilteredNode node(MacroDefinition definition) {
        FilteredNode node = new FilteredNode(definition);
        node.setValueClass(Filtered.class);
        return node;
    }

    @Test
    void aValueMadeByTheDefinitionGetsItsMacro() {
        MacroDefinition macro = definition(attribute("target", true));
        // The value is made by the node and handed the definition through setFilter.
        Object value = node(macro).getValue(null);
        assertSame(macro, ((Filtered) value).filter);
    }

    @Test
    void definitionsAreTheSameOnlyWithTheSameMacro() {
        FilteredNode node = node(definition(attribute("target", true)));
        // matches() compares names and the expandable flag; matchesByName() compares names only.
        assertTrue(node.matches(node(definition(attribute("target", true))), null));
        assertFalse(node.matches(node(definition(attribute("target", false))), null));
        assertTrue(node.matchesByName(node(definition(attribute("target", false))), null));
        assertFalse(node.matchesByName(node(definition(attribute("source", true))), null));
    }
}
