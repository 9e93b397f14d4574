/*
 * Text listener that removes the events calendar frame from the game context only when the
 * received text is exactly eventsCalendarDialog.
 */
package unnamed;

class CalendarDialogListener implements TextListener {
    final EventsCalendarFrame calendarDialog;

    CalendarDialogListener( EventsCalendarFrame calendarDialog) {
        this.calendarDialog = calendarDialog;
    }

    @Override
    public void onText( String text) {
        if ( text.equals( "eventsCalendarDialog")) {
            GameContext.getInstance().removeFrame( EventsCalendarFrame.getInstance());
        }

    }
}
