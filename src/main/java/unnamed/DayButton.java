package unnamed;

/**
 * Button of one day of a CalendarGrid.
 */
public class DayButton extends ToggleButton {
    private final int day;

    public DayButton(final int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    /**
     * The cell container of the day, which the calendar places.
     */
    @Override
    public ContainerWidget getContainer() {
        final PlacedWidget container = super.getContainer();
        // This is null when the cell has no container of the ContainerWidget kind.
        return container instanceof ContainerWidget ? (ContainerWidget) container : null;
    }
}
