package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The category board: its categories' order, one line per cell, and definitions grouped by parent
 * type.
 */
class CatalogQuotationTest {

    /**
     * A line placing itemId on cell (cellX, cellY) with tool context 1, for the given definition.
     */
    private static QuotationEntry line(int cellX, int cellY, short itemId, Ordered definition) {
        return new QuotationEntry(new ItemPlacementHandler(new ToolContext((short) 1, cellX, cellY), itemId), new SidoaItemField(definition));
    }

    @Test
    void theCategoriesComeInTheOrderOfWhatTheyPlace() {
        CategoryBoard board = new CategoryBoard(new FighterStatsTracker());

        List<ActionTarget> order = new ArrayList<ActionTarget>();
        for (Object category : (List<?>) board.getFieldValue(CategoryBoard.CATEGORIES)) {
            order.add(((ItemGroupFields) category).getType());
        }
        // The order is fixed: patch, building, building deco, dungeon.
        assertEquals(List.of(ActionTarget.PATCH, ActionTarget.BUILDING, ActionTarget.BUILDING_DECO, ActionTarget.DUNGEON), order);
    }

    @Test
    void aLineOnACellReplacesTheLineThereAndIsCountedByDefinition() {
        CategoryBoard board = new CategoryBoard(new FighterStatsTracker());
        Ordered forge = new HavenBuildingDefinition(9301, ActionTarget.BUILDING.getId(), 0, (short) 5);

        board.addItem(line(4, 5, (short) 2, forge));
        // Same cell (4, 5), so this line replaces the first. With the next line on (6, 5), two
        // lines remain.
        board.addItem(line(4, 5, (short) 3, forge));
        board.addItem(line(6, 5, (short) 3, forge));

        assertEquals(2, board.getItemCount());
        // Both remaining lines use definition 9301, so its count is 2.
        assertEquals(2, board.countOfType((short) 9301));
        assertTrue(board.isDirty());
    }

    @Test
    void aDefinitionGoesInTheGroupOfItsParentType() {
        ItemGroupFields buildings = new ItemGroupFields(ActionTarget.BUILDING);

        // Both definitions share the last argument 7, and that is the element they land in.
        CategoryBoard.addItem(new HavenBuildingDefinition(9302, ActionTarget.BUILDING.getId(), 0, (short) 7), ActionTarget.BUILDING, buildings);
        CategoryBoard.addItem(new HavenBuildingDefinition(9303, ActionTarget.BUILDING.getId(), 1, (short) 7), ActionTarget.BUILDING, buildings);

        assertEquals(2, buildings.getElement(7).fields.size());
        assertEquals(ActionTarget.BUILDING, ((SidoaItemField) buildings.getElement(7).fields.get(0)).getActionTarget());
    }
}
