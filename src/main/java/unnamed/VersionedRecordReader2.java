/*
 * Decodes a TaxInfo from a buffer and, through copyTo or convert, copies its two values into the
 * taxData of the TaxMessage given at construction. Only version 0 is accepted: read returns false
 * for negative versions and for versions 1 and above, and for version 0 it succeeds exactly when
 * TaxInfo decodes with version 0.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionedRecordReader2
{
    private final TaxInfo fields;

    final TaxMessage taxMessage;

    VersionedRecordReader2(TaxMessage taxMessage)
    {
        this.taxMessage = taxMessage;
        this.fields = new TaxInfo();
    }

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

    public boolean decode(ByteBuffer src, int version)
    {
        return read(src, version);
    }

    public void convert()
    {
        copyTo();
    }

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
