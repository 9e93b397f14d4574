/*
 * Float field type: creates holders, reads a float from the buffer's current position into a
 * holder, and writes text parsed with Float.parseFloat.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatValueParser extends FieldType<FloatValueHolder>
{

	public FloatValueParser( String name )
	{
		super( name );
	}

	@Override
	public final FloatValueHolder createValue()
	{
		return new FloatValueHolder();
	}

	@Override
	public void readValue( FloatValueHolder value, ByteBuffer contents )
	{
		value.value = contents.getFloat();
	}

	@Override
	public void writeValue( DataWriter out, String text )
	{
		out.writeFloat( Float.parseFloat( text ) );
	}

}
