/*
 * Adapts StreamCodec to plain data streams by pointing the inherited dataOutput or dataInput
 * object at the given stream and returning that same object, so repeated calls reuse one instance.
 * onOpen and onClose do nothing.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.OutputStream;

class DataStreamCodec extends StreamCodec
{
    final SerializerHost owner;

    DataStreamCodec(SerializerHost host)
    {
        super();
        owner = host;
    }

    @Override
    public DataOutputStream openWriter(OutputStream outputstream)
    {
        dataOutput.setOutput(outputstream);
        return dataOutput;
    }

    @Override
    public DataInputStream openReader(FileInputStream input)
    {
        dataInput.setInput(input);
        return dataInput;
    }

    @Override
    public void onOpen()
    {
    }

    @Override
    public void onClose()
    {
    }
}
