/*
 * Schedules a task at the next multiple of a fixed period, counted in local time.
 */
package unnamed;

import java.util.Calendar;

class ModuloScheduledProcess extends ScheduledProcess{
    private final long timeEventModulo;

    ModuloScheduledProcess(Runnable runnable, long timeEventModulo) {
        super(runnable);
        this.timeEventModulo = timeEventModulo;
    }

    @Override
    public long computeNextTime(long time) {
        final long offset = Calendar.getInstance().getTimeZone().getOffset(time);
        final long offsetTime = time + offset;
        // Finds the next boundary strictly after the local time, then shifts back; with period 10
        // and offset 3, time 24 gives 27, then 30, then 27.
        nextTime = ((offsetTime/timeEventModulo) + 1) * timeEventModulo - offset;
        return nextTime;
    }

    @Override
    public String toString() {
        return "ScheduledProcessOnFixedEvent{" +
                "m_timeEventModulo=" + timeEventModulo +
                '}';
    }
}
