package unnamed;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Month calendar: one day button per day of the month of the current date, laid out by a
 * CalendarLayout in weeks (rows) of seven days (columns), the first week starting on the week
 * day of the first of the month. One day may be selected.
 */
public class CalendarGrid extends ContainerWidget {
    public static final String TAG = "Calendar";
    public static final int DAYS_IN_WEEK = 7;

    Dimension cellSize = new Dimension(20, 20);
    int columns = DAYS_IN_WEEK;
    /**
     * Six rows fit any month: 31 days with the first in the last column take 1 + 28 + 2 days.
     */
    int rows = 6;
    int horizontalGap;
    int verticalGap;
    Calendar currentDate;
    ArrayList<DayButton> dayButtons;
    /**
     * -1 means no day is selected; otherwise the day of the month minus 1.
     */
    int selectedDayIndex = -1;

    public CalendarGrid() {
        setLayoutManager(new CalendarLayout(this));
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public void setCellSize(final Dimension cellSize) {
        this.cellSize = cellSize;
        invalidateLayout();
    }

    public void setGaps(final int horizontalGap, final int verticalGap) {
        this.horizontalGap = horizontalGap;
        this.verticalGap = verticalGap;
        invalidateLayout();
    }

    public Calendar getCurrentDate() {
        return currentDate;
    }

    /**
     * Shows the month of the date: one day button per day, each in its own cell container.
     */
    public void setCurrentDate(final Calendar date) {
        this.currentDate = date;
        // Old cells are detached before the new ones are added, so a month change leaves no stale
        // days.
        if (dayButtons != null) {
            for (final DayButton button : dayButtons) {
                removeChild(button.getContainer());
            }
        }
        dayButtons = new ArrayList<DayButton>();
        if (date != null) {
            // The month's own length, 28 to 31 days.
            final int days = date.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= days; day++) {
                final ContainerWidget cell = ContainerWidget.checkOut();
                cell.setLayoutManager(new ContentSizer());
                final DayButton button = new DayButton(day);
                button.onCheckOut();
                button.setText(Integer.toString(day));
                cell.addChild(button);
                addChild(cell);
                dayButtons.add(button);
            }
        }
        // Runs after the rebuild so the new buttons get the flag; a null date clears the
        // selection.
        setSelectedDate(date == null ? -1 : date.get(Calendar.DAY_OF_MONTH));
        invalidateLayout();
    }

    public int getSelectedDayIndex() {
        return selectedDayIndex;
    }

    /**
     * Selects the day of the month (from 1); other values clear the selection.
     */
    public void setSelectedDate(final int dayOfMonth) {
        // Day 15 gives index 14; 0, negatives and days past the month's end give -1.
        selectedDayIndex = dayButtons != null && dayOfMonth >= 1 && dayOfMonth <= dayButtons.size() ? dayOfMonth - 1 : -1;
        if (dayButtons != null) {
            for (int i = 0; i < dayButtons.size(); i++) {
                // Every button is set, so at most one stays selected.
                dayButtons.get(i).setSelected(i == selectedDayIndex);
            }
        }
    }
}
