/*
 * Time series built from formula elements, tied to the bomb device type and to the own-bomb
 * criterion; all other behaviour comes from its superclass.
 */
package unnamed;

import java.util.ArrayList;

public final class BombSkill extends TimeSeries {
    public BombSkill(final ArrayList<FormulaElement> elements) {
        super(elements);
    }

    @Override
    DeviceType getDeviceType() {
        return DeviceType.BOMB;
    }

    @Override
    public Enum getCriterion() {
        return CriterionType.IS_OWN_BOMB;
    }
}
