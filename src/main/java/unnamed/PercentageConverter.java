/*
 * Converts text to Percentage values and into Java source that rebuilds them. fromString passes
 * the fixed Percentage class to the two-argument resolve, which passes a null map to the
 * three-argument resolve. That last method ignores both the class and the map and only parses the
 * text. For both conversions, null text produces null.
 */
package unnamed;

public final class PercentageConverter implements Converter<Percentage>
{
	// Static Fields =========================================================
	
	public static final Class<Percentage> percentageClass = Percentage.class;
	
	// Converter Implementation ==============================================
	
	@Override
	public Percentage fromString( final String value )
	{
		return resolve( percentageClass, value );
	}

	@Override
	public Percentage resolve( final Class<? extends Percentage> percentageClass, final String value )
	{
		// The null map is harmless because the three-argument version never reads it.
		return resolve( percentageClass, value, null );
	}
	
	@Override
	public Percentage resolve( final Class<? extends Percentage> percentageClass, final String value, final ElementMap elementStore )
	{
		if ( value != null )
		{
			return Percentage.parse( value );
		}
		return null;
	}

	@Override
	public Class<Percentage> getType() 
	{
		return percentageClass;
	}

	@Override
	public boolean isValueCacheable() 
	{
		// Reports that the parsed result may be cached, which fits the conversion: it depends only
		// on the input string.
		return true;
	}

	@Override
	public boolean isSourceExpressible() 
	{
		return true;
	}
	
	@Override
	public String toSource( final SourceWriter writer, 
							final TextureLoader textureLoader, 
							final Class<? extends Percentage> percentageClass, 
							final String value, 
							final ElementMapRegistry elementStore )
	{
		if ( value != null )
		{
			// Registers the import so that the emitted expression can name Percentage without
			// qualifying it.
			writer.addImport( PercentageConverter.percentageClass );
			
			final StringBuilder percentageBuilder = new StringBuilder();
			// The text is parsed and only its numeric value is written. For example, a value of
			// 0.5 appends as "new Percentage(0.5)", and 1 appends as "new Percentage(1.0)",
			// following Double.toString formatting.
			final double val = Percentage.parse(value).getValue();
			percentageBuilder.append("new Percentage(").append(val).append(")");
			return percentageBuilder.toString();
		}
		// Returns the source text "null" rather than a null reference, so the caller always gets
		// an expression it can write out.
		return "null";
	}

}
