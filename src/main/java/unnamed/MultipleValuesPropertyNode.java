/*
 * Sums up a list of longs as a total, a minimum and a maximum. Each is held in an
 * AutoUpdatingValue child registered in the constructor. computeStatistics fills the three values
 * from a LongList. serialize writes a header and then the three longs in the order total, min,
 * max, and deserialize reads them back in that same order, overwriting the current values.
 */
package unnamed;

import java.nio.ByteBuffer;

public class MultipleValuesPropertyNode extends AbstractPropertyNode {

    private final AutoUpdatingValue total;
    private final AutoUpdatingValue min;
    private final AutoUpdatingValue max;

    public MultipleValuesPropertyNode(String name, PropertyNode entry, MergeMode defaultMergeModeIfMissing) {
        super(name, entry, defaultMergeModeIfMissing);

        total = addChild(new AutoUpdatingValue("total", this, defaultMergeModeIfMissing));
        min = addChild(new AutoUpdatingValue("min", this, defaultMergeModeIfMissing));
        max = addChild(new AutoUpdatingValue("max", this, defaultMergeModeIfMissing));
    }


    /**
     * Worked example: the values 4, -2 and 7 give total 9, min -2 and max 7. With an empty list
     * the total is 0, min stays Long.MAX_VALUE and max stays Long.MIN_VALUE.
     */
    public void computeStatistics(LongList allValues) {
        long total = 0;
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;

        for (int i = 0; i < allValues.size(); i ++) {
            long value = allValues.getLong(i);
            total += value;
            if (value < min) {
                min = value;
            }
            if (value > max) {
                max = value;
            }
        }

        this.total.setValue(total);
        this.min.setValue(min);
        this.max.setValue(max);
    }


    @Override
    public void serialize(ByteArrayBuilder v) {
        writeHeader(v, PropertyNodeType.MULTIPLE_VALUES);

        // This write order must match the read order in deserialize.
        v.writeLong(total.getValue());
        v.writeLong(min.getValue());
        v.writeLong(max.getValue());

    }

    @Override
    public void deserialize(ByteBuffer buffer, String name) {
        //TODO implement merge modes
        if (mergeMode != MergeMode.REPLACE) {
            logger.warn("ATTENTION! Le noeud MultipleValuesPropertyNode ne supporte pas d'autre mode de fusion que REPLACE pour l'instant");
        }

        this.total.setValue(buffer.getLong());
        this.min.setValue(buffer.getLong());
        this.max.setValue(buffer.getLong());
    }
}
