/*
 * File selector that matches files by length against a limit built from a number and a unit
 * multiplier, using a configurable comparison. setSlots reads value, units and when entries in any
 * order, and both setValue and setUnits recompute sizeLimit once both parts are valid, so
 * attribute order does not matter. resolveReferences records the first configuration problem
 * found, and handle compares each non-directory file's length with the limit.
 */
package unnamed;

import java.io.File;

public class SizeSelector extends BaseSelector
{

   /**
    * Multipliers alternate between decimal and binary units, and each *_INDEX_MAX is the exclusive
    * upper bound of the UnitsParam index range that selects the multiplier just before it.
    */
   private static final int K_MULTIPLIER = 1000;
   private static final int KI_MULTIPLIER = 1024;
    private static final int K_INDEX_MAX = 4;
    private static final int M_MULTIPLIER = 1000000;
    private static final int KI_INDEX_MAX = 9;

   private static final int MI_MULTIPLIER = (1024*1024);
    private static final int M_INDEX_MAX = 13;

    private static final long G_MULTIPLIER = 1000000000L;
    private static final int MI_INDEX_MAX = 18;
    private static final long GI_MULTIPLIER = (long)1024*1024*1024L;
    private static final int G_INDEX_MAX = 22;
    private static final long T_MULTIPLIER = 1000000000000L;
    private static final int GI_INDEX_MAX = 27;
    private static final long TI_MULTIPLIER = (long)1024*1024*1024*1024L;
    private static final int T_INDEX_MAX = 31;
    private static final int TI_INDEX_MAX = 36;
    
   public static final String VALUE_ATTR = "value";
   public static final String UNITS_ATTR = "units";
   public static final String WHEN_ATTR = "when";
   /**
    * Store the initial size (without units multiplier),
    * so we can pass it to the sizelimit calculator after we get the units
    * regardless of the attribute order
    */
   private long size = -1;
    /**
     * Starts at 1, so a value with no units entry is compared directly with the file length;
     * setUnits sets it to 0 for an index outside every range.
     */
    private long multiplier = 1;
    /**
     * Stays at -1 until both a non-negative value and a positive multiplier are known;
     * resolveReferences reports a negative limit.
     */
    private long sizeLimit = -1;
    private ComparisonType comparison = ComparisonType.DEFAULT;

    @Override
    public String toString() {
        final StringBuilder dta = new StringBuilder();
        dta.append( "{sizeselector" );
        dta.append( " value: " ).append( sizeLimit );
        dta.append( "compare: " ).append( comparison.getValue() );
        dta.append( "}" );
        return dta.toString();
    }


    public void setValue( long value )
   {
      size = value;
      // A negative value still updates size, so resolveReferences can report it, but it never
      // reaches sizeLimit.
      if( (multiplier != 0) && (value > -1) )
         sizeLimit = value * multiplier;
   }

    public void setUnits( UnitsParam pUnits )
   {
      final int index = pUnits.getIndex();
       // Reset to 0 so an index outside every range, including negative, leaves an invalid
       // multiplier that resolveReferences reports.
       multiplier = 0;
       // The ranges are contiguous: indices 0-3 give 1000, 4-8 give 1024, 9-12 give one million,
       // and so on up to 31-35, which give 1024 to the fourth power; an index of 36 or more leaves
       // the multiplier at 0.
       if( (index  >  -1) && (index < K_INDEX_MAX))
           multiplier = K_MULTIPLIER;
       else if( (index < KI_INDEX_MAX))
           multiplier = KI_MULTIPLIER;
       else if( (index < M_INDEX_MAX))
           multiplier = M_MULTIPLIER;
       else if( (index < MI_INDEX_MAX))
           multiplier = MI_MULTIPLIER;
       else if( (index < G_INDEX_MAX))
           multiplier = G_MULTIPLIER;
       else if( (index < GI_INDEX_MAX))
           multiplier = GI_MULTIPLIER;
       else if( (index < T_INDEX_MAX))
           multiplier = T_MULTIPLIER;
       else if( (index < TI_INDEX_MAX))
           multiplier = TI_MULTIPLIER;

       // Example: with size 5 and index 5, the multiplier is 1024 and sizeLimit becomes 5120.
       // While size is still -1 this is skipped, and setValue computes the limit later.
       if( multiplier > 0 && size > -1 )
          sizeLimit = size * multiplier;
   }
    public void setComparison( ComparisonParam pComparison )
   {
      comparison = pComparison;
   }

    @Override
    public void setSlots( ConfigEntry[] params ) {
        super.setSlots( params );
        if( params != null )
        {
            ConfigEntry an = null;
            for( int i = 0; i < params.length; i++ )
            {
                an = params[ i ];
                final String paramName = an.getName();
                // Names match case-insensitively, and an unknown name records an error without
                // stopping the loop, so later entries are still applied.
                if( VALUE_ATTR.equalsIgnoreCase( paramName ) )
                {
                    try
                    {
                        this.setValue( Long.parseLong( params[ i ].getValue() ) );
                    }
                    catch( NumberFormatException e )
                    {
                        // A non-numeric value leaves size at -1, which resolveReferences then
                        // reports as missing.
                        setError( "Invalid size setting " + params[ i ].getValue() );
                    }
                }
                else if( UNITS_ATTR.equalsIgnoreCase( paramName ) )
                {
                    UnitsParam uParam = new UnitsParam();
                    uParam.setValue( params[ i ].getValue() );
                    setUnits( uParam );
                }
                else if( WHEN_ATTR.equalsIgnoreCase( paramName ) )
                {
                    ComparisonParam cParam = new ComparisonParam();
                    cParam.setValue( params[ i ].getValue() );
                    setComparison( cParam );
                }
                else
                {
                    setError( "Invalid parameter " + paramName );
                }
            }
        }
    }

    @Override
    public void resolveReferences()
   {
      // Only the first failing check is reported, in this order: value, then units, then limit.
      if( size < 0 )
         setError( "The value attribute is required, and must be positive" );
      else if( multiplier < 1 )
         setError( "Invalid Units supplied, must be K,Ki,M,Mi,G,Gi,T,or Ti" );
      else if( sizeLimit < 0 )
         setError( "Internal error: Code is not setting sizelimit correctly" );
   }

   /**
    * Compares the length of the file with the size limit.
    * @return boolean indicating if the file matches the criteria
    */
    @Override
    public boolean handle( File dir,String name,File file )
    {
        validate();
        if( file.isDirectory() )
        {
            // A directory therefore passes whatever the limit or comparison is.
            return true; // size selectors do not apply to directories
        }
        long difference = file.length() - sizeLimit;
        // normalize the difference to -1, 0 or +1 so it fits an int
        int result = (difference == 0) ? 0 : (int)(difference/Math.abs(difference));
        // Example: a length of 3000 against a limit of 2048 gives a difference of 952, which
        // becomes +1, so the comparison receives -1, 0 or +1 for smaller, equal or larger.
        return comparison.evaluate(result);
    }

}
