/*
 * Handles almanach date records read from binary storage: the timestamp of each record is
 * registered in the shared DataRegistry under the record's parameter id, with no filtering or
 * checks.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AlmanachDateBinaryData;

import java.sql.Timestamp;

class AlmanachDateListener implements ParamBinaryHandler<AlmanachDateBinaryData>
{
    final AlmanachDateLoader outer;
    
    AlmanachDateListener(final AlmanachDateLoader outer) {
        this.outer = outer;
    }
    
    @Override
    public void handle(final AlmanachDateBinaryData almanachDateBinaryData) {
        final int paramId = almanachDateBinaryData.getParamId();
        final Timestamp time = almanachDateBinaryData.getDate();
        DataRegistry.INSTANCE.addAt(time, paramId);
    }
}
