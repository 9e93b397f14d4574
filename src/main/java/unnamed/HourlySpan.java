/*
 * A time segment built from formula elements, with hour granularity and the hour criterion as its
 * event type.
 */
package unnamed;

import java.util.ArrayList;

/**
 * <p/>
 * Hours segments
 */
public final class HourlySpan extends TimedSegmentBase {


    public HourlySpan(ArrayList<FormulaElement> segments) {
        super(segments);
    }

    @Override
    DeviceType getGranularity() {
        return DeviceType.HOUR;
    }

    @Override
    public Enum getEventType() { return CriterionType.IS_HOUR; }
}
