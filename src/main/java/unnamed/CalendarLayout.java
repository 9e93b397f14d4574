/*
 * Lays out a calendar grid's day buttons as equal cells separated by gaps. The minimum and
 * preferred sizes are both the full grid. layout puts the first day in the weekday column of the
 * first of the month and fills each row across, starting at row index rows-1 and stepping down one
 * index per row. It then reapplies the selected date.
 */
package unnamed;

import java.util.Calendar;

/**
 * 
 * Manager des cellulles contenant les jours du mois affich
 */
public class CalendarLayout extends ContentLayout
{
    final CalendarGrid calendar;
	
	public CalendarLayout(final CalendarGrid calendar)
	{
		super();
		this.calendar = calendar;
	}
	
	public boolean isSelectable()
	{
		return false;
	}
	
	/*
	 * @see unnamed.ContentLayout#getContentMinSize(unnamed.ContainerWidget)
	 */
	@Override
	public ExtendedDimension getContentMinSize(final ContainerWidget layoutContext)
	{
		// Gaps fall only between cells: 7 columns of width 30 with a gap of 2 give 210 + 12 = 222.
		final int reqWidth = calendar.cellSize.width * calendar.columns + calendar.horizontalGap * (calendar.columns - 1);
		final int reqHeight = calendar.cellSize.height * calendar.rows + calendar.verticalGap * (calendar.rows - 1);

		return new ExtendedDimension(reqWidth, reqHeight);
	}
	
	/*
	 * @see unnamed.ContentLayout#getContentPreferedSize(unnamed.ContainerWidget)
	 */
	@Override
	public ExtendedDimension getContentPreferedSize(final ContainerWidget layoutContext)
	{
		return getContentMinSize(layoutContext);
	}
	
	@Override
	public void layout(ContainerWidget layoutContext)
	{
		// on vrifie qu'il y ait bien des jours  afficher
		if (calendar.dayButtons == null)
		{
			return;
		}

		// With no current date, the first day goes in column 0.
		int vx = 0;
		// calcul du premier jour du mois
		if (calendar.currentDate != null)
		{
			final int realDay = calendar.currentDate.get(Calendar.DAY_OF_MONTH);
			// primo jour du mois
			calendar.currentDate.set(Calendar.DAY_OF_MONTH, 1);
			final int firstOfMonth = calendar.currentDate.get(Calendar.DAY_OF_WEEK);
			// Putting the real day back leaves currentDate as it was.
			calendar.currentDate.set(Calendar.DAY_OF_MONTH, realDay);
			
			// Adding DAYS_IN_WEEK keeps the value non-negative before the modulo. A month starting
			// on Wednesday (4) in a week starting on Monday (2) gives column 2.
			vx = (firstOfMonth - calendar.currentDate.getFirstDayOfWeek() + CalendarGrid.DAYS_IN_WEEK)
					% CalendarGrid.DAYS_IN_WEEK;
		}
		
		// on place les jours du mois
		int dayPos = vx;
		int y = calendar.rows - 1;
		
		for (int i = 0; i < calendar.dayButtons.size(); ++i)
		{
			final DayButton dayButton = calendar.dayButtons.get(i);
			
			final ContainerWidget activeDayContainer = dayButton.getContainer();
			activeDayContainer.setPosition(dayPos * (calendar.cellSize.width + calendar.horizontalGap),
					y * (calendar.cellSize.height + calendar.verticalGap));
			activeDayContainer.setSize(calendar.cellSize.width,
					calendar.cellSize.height);

			dayPos++;
			if (dayPos == calendar.columns)
			{
				dayPos = 0;
				y--;
			}
		}
		
		calendar.setSelectedDate(calendar.selectedDayIndex + 1);
	}
}
