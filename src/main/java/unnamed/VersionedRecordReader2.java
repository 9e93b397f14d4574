package unnamed;

import java.nio.ByteBuffer;

final class VersionedRecordReader2
{
    private final ValueHolder4 fields;

    final TaxMessage taxMessage;

    VersionedRecordReader2(TaxMessage taxMessage)
    {
        this.taxMessage = taxMessage;
        this.fields = new ValueHolder4();
    }

    /**
     * Call after a successful read; copies both decoded values into the message's tax data.
     */
    public void copyTo()
    {
        taxMessage.taxData.firstValue = fields.firstValue;
        taxMessage.taxData.secondValue = fields.secondValue;
    }

    private boolean readHeader(ByteBuffer src)
    {
        if (!fields.decode(src, 0))
        {
            return false;
        }
        return true;
    }

    public void onRead()
    {
    }

    /**
     * Only version 0 is read; negative versions and versions 1 or higher return false.
     */
    public boolean read(ByteBuffer src, int version)
    {
        if (version < 0)
        {
            return false;
        }

        if (version < 1)
        {
            if (readHeader(src))
            {
                onRead();
                return true;
            }
            return false;
        }

        return false;
    }
}
