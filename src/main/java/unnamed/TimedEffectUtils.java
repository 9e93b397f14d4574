package unnamed;

public class TimedEffectUtils {
    
    /**
     * Shared mutable scratch date reused by every method, so these methods are not thread-safe and
     * a value set in one call is overwritten by nested calls.
     */
    private static final DateValue scratchTime = new DateValue(DateValue.now());

    /**
     * @param effect timed event to check for activation
     * @return false if the effect is not active; an active effect whose time stamp has no
     * occurrence after its start time is deactivated
     */
    public static boolean tickActive(TimedEvent effect, ConstructionTimeId serverDateTime) {
        if (!effect.isActive())
            return false;

        if (effect.getTimeStamp() != null) {
            // Next occurrence of the time stamp's interval as of the server time.
            final ConstructionTimeId timeStamp = serverDateTime.nextOccurrence(effect.getTimeStamp(), effect.getInterval());
            
            scratchTime.set(effect.getStartTime());
            // If that occurrence is not after the start time, the effect is turned off as a side
            // effect, so later calls see it inactive.
            if (!timeStamp.isAfter(scratchTime)) {
                effect.setActive(false);
                return false;
            }
        }
        
        return true;
}
    
    /**
     * @return false if effect is still processing
     */
    public static boolean isDone(final TimedEvent effect, final ConstructionTimeId serverDateTime) {
        // A complete, non-repeatable effect is never reported done here.
        if (effect.isComplete() && !effect.isRepeatable())
            return false;
        // Calls tickActive, which may deactivate the effect.
        if (!effect.isComplete() && tickActive(effect, serverDateTime))
            return false;
        // delay in progress
        if (applyDelay(effect, serverDateTime))
            return false;
        if (isPastStart(effect, serverDateTime))
            return false;
        if (isStarted(effect, serverDateTime) && !effect.isRemovableOnceStarted())
            return false;
        return true;
    }

    /**
     * @return if the effect has started processing
     */
    public static boolean isStarted(final TimedEvent effect, final ConstructionTimeId serverDateTime) {
        // not active and started
        return !tickActive(effect, serverDateTime) && effect.getStartTime() != 0;
    }

    /**
     * @return true if the next occurrence of the effect's time stamp is after its start time, false in all other cases
     */
    public static boolean isPastStart(final TimedEvent effect, final ConstructionTimeId serverDateTime) {
        // Zero start time means not started.
        if (effect.getTimeStamp() == null || effect.getStartTime() == 0)
            return false;
        
        scratchTime.set(effect.getStartTime());
        final DateValue startDate = new DateValue( serverDateTime.nextOccurrence(effect.getTimeStamp(), effect.getInterval()));
        return startDate.isAfter(scratchTime);
    }

    /**
     * @return false if no active delay remaining
     */
    public static boolean applyDelay(final TimedEvent effect, final ConstructionTimeId serverDateTime) {
        // Zero delay or zero end time means no delay is pending.
        if (effect.getDelay() == 0 || effect.getEndTime() == 0 )
            return false;
        
        scratchTime.set(effect.getEndTime());
        // The delay is in milliseconds and converted to seconds; for example, a 90500 ms delay
        // adds 90 seconds, dropping the 500 ms.
        scratchTime.addTime((int) (effect.getDelay() / 1000L), 0, 0, 0);
        // active delay not finished 
        if (serverDateTime.isBefore(scratchTime))
            return true;
        
        // Clearing the end time makes later calls return false at once.
        effect.setEndTime(0L); // delay finished, remove its end time
        return false;
    }

    /**
     * @return true if effect is in progress
     */
    public static boolean isInProgress(final TimedEvent effect, final ConstructionTimeId serverDateTime) {
        if (!effect.isComplete() && effect.getDuration() != 0 && effect.getStartTime() != 0) {
            scratchTime.set(effect.getStartTime());
            // Duration is in milliseconds and truncated to whole seconds; 2999 ms adds 2 seconds.
            scratchTime.addTime(effect.getDuration() / 1000, 0, 0, 0);
            return serverDateTime.isBefore(scratchTime);
        }
        return false;
    }

    /**
     * @return time left until the delay of the effect ends
     */
    public static TimeSpan getEndTime(final TimedEvent effect, final ConstructionTimeId serverDateTime) {
        if (effect.getEndTime() == 0)
            return TimeSpan.NONE;

        final DateValue endDate = DateValue.fromMillis(effect.getEndTime());
        final long delay = effect.getDelay();
        // Same millisecond-to-second truncation as applyDelay, so the result can be up to a second
        // short.
        endDate.addTime((int) (delay / 1000L), 0, 0, 0);
        return serverDateTime.timeUntil(endDate);
    }

    /**
     * @return time left until the end of the event's next activation
     */
    public static TimeSpan getActivationTime(final RecurringEvent effect, final ConstructionTimeId serverDateTime) {
        if (effect.getTimeStamp() == null)
            return TimeSpan.NONE;
        
        final DateValue activationRemain = new DateValue(serverDateTime.nextOccurrence(effect.getTimeStamp(), effect.getInterval()));
        // Adds one interval, so the result points to the end of the next activation rather than
        // its start.
        activationRemain.addInterval(effect.getInterval());
        return serverDateTime.timeUntil(activationRemain);
    }

    /**
     * @return time left until the duration of the effect ends
     */
    public static TimeSpan getEndTimeFromDuration(final TimedEvent effect, final ConstructionTimeId serverDateTime) {
        if (effect.getDuration() == 0)
            return TimeSpan.NONE;

        // Uses the start time even if it is 0; only zero duration yields NONE.
        final DateValue endDate = DateValue.fromMillis(effect.getStartTime());
        endDate.addTime(effect.getDuration() / 1000, 0, 0, 0);
        return serverDateTime.timeUntil(endDate);
    }

    /**
     * @return time left until the end of the next activation after the effect's start time
     */
    public static TimeSpan getStatusAt(final TimedEvent effect, final ConstructionTimeId serverDateTime) {
        if (effect.getTimeStamp() == null)
            return TimeSpan.NONE;

        scratchTime.set(effect.getStartTime());

        final DateValue status = new DateValue(serverDateTime.nextOccurrence(effect.getTimeStamp(), effect.getInterval()));
        // No activation after the start time gives NONE instead of a time span.
        if (!status.isAfter(scratchTime))
            return TimeSpan.NONE;

        status.addInterval(effect.getInterval());
        return serverDateTime.timeUntil(status);
    }
}
