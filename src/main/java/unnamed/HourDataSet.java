/*
 * Time series over FormulaElement values whose time unit is HOUR and whose filter is IS_HOUR.
 */
package unnamed;

import java.util.ArrayList;

public final class HourDataSet extends TimeSeries {

	public HourDataSet(ArrayList<FormulaElement> values) {
		super(values);
	}
	
	@Override
	DeviceType getTimeUnit() {
		return DeviceType.HOUR;
	}

	@Override
	public Enum getFilter() {
		return CriterionType.IS_HOUR;
	}
}
