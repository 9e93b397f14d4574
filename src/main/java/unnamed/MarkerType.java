/*
 * Two marker kinds identified by a byte code. fromCode scans the constants and falls back to MDC
 * for any unknown code. For display, the title is the code as decimal text, the subtitle is the
 * constant name and there is no tooltip.
 */
package unnamed;

public enum MarkerType implements LocalizedLabels
{

    MDC        ( ( byte )0 ),
    SHUKRUTE   ( ( byte )1 );

    public static MarkerType fromCode( byte code )
    {
        for ( MarkerType type : values() ) {
            if ( type.code == code ) return type;
        }
        return MDC;
    }

    private final byte code;

    MarkerType( byte code ) { this.code = code; }

    @Override
    public String getTitle() { return Byte.toString( code ); }

    @Override
    public String getSubtitle() { return toString(); }

    @Override
    public String getTooltip() { return null; }
}
