/*
 * Builds dialog elements through the shared Translator. nextBubbleDialogName appends the current
 * Adviser.dialogCount to "bubbleDialog" and then increments it, so successive names differ. The
 * two getters cast whatever createElement returns to the expected dialog type.
 */
package unnamed;

public final class BubbleDialogs
{
    public static String nextBubbleDialogName()
    {
        return new StringBuffer( "bubbleDialog" ).append( Adviser.dialogCount++ ).toString();
    }

    public static Adviser getBubbleDialog( String name )
    {
        return ( Adviser ) Translator.getInstance().createElement( name, Type.fromName( "bubbleDialog" ), 73744L, ( short ) 9999 );
    }

    public static PetBubbleDialog getPetBubbleDialog()
    {
        return ( PetBubbleDialog ) Translator.getInstance().createElement( "petBubbleDialog", Type.fromName( "petBubbleDialog" ), 139280L, ( short ) 9999 );
    }
}
