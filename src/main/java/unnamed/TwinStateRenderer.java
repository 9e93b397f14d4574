/*
 * Passes the material id and rotation to the parent, with null as the middle argument.
 */
package unnamed;

public final class TwinStateRenderer extends AbstractTwinStateAction {

    public TwinStateRenderer(ConstructionTimeId materialId, DateValue rotationSeconds) {
        super(materialId, null, rotationSeconds);
    }

    @Override
    public void applyTo(CalendarEntryTarget target) {

    }
}
