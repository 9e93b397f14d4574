package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;

/**
 * A list's cell shows a copy of its renderer's template: the copy answers the template's events
 * (the world choice's gate selects its world on a release) with the named elements of its own
 * cell, not the template's.
 */
class ListCellCopyTest {
    /**
     * Static because the registered call reaches take() by package name, not through an instance.
     */
    static Object taken;

    public static void take(final ActionEvent event, final NamedSlot slot) {
        taken = slot.getValue();
    }

    @Test
    void aCellsCopyAnswersTheTemplatesEventsWithItsOwnSlot() {
        // Lets "test.cell:take(slot)" resolve to take() in this class.
        BaseCommand.registerPackage("test.cell", ListCellCopyTest.class);
        final ElementMap dialog = new ElementMap("dialog");
        final ContainerWidget template = new ContainerWidget();
        template.setElementMap(dialog);
        final NamedSlot slot = new NamedSlot();
        slot.setElementMap(dialog);
        dialog.add("slot", slot);
        template.addChild(slot);
        final MouseReleaseTool release = new MouseReleaseTool();
        release.setCallback("test.cell:take(slot)");
        template.setOnMouseRelease(release);
        final ListItemRenderer renderer = new ListItemRenderer();
        renderer.addChild(template);

        final HandSlotElement cell = HandSlotElement.checkOut();
        // Entering the cell places a copy of the template in it, not the template itself.
        renderer.onEnter(cell);
        final PlacedWidget copy = cell.getWidgetChildren().get(0);
        assertNotSame(template, copy);
        ((NamedSlot)cell.getInnerElementMap().getElement("slot")).setValue("Monde");
        // The value was set only on the cell's own slot, so "Monde" reaching take() shows the copy
        // resolved "slot" in its cell.
        final DragEvent event = new DragEvent();
        event.setType(DragType.MOUSE_RELEASED);
        event.setSource(copy);
        copy.dispatchEvent(event);
        assertEquals("Monde", taken);
        BaseCommand.unregisterPackage("test.cell");
    }
}
