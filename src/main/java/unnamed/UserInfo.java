package unnamed;

import java.nio.ByteBuffer;

/**
 * @brief Défini les modules nécessaires pour la traduction d'une information utilisateur
 */
public class UserInfo
    implements BufferDecoder
{

    /**
     * Identifiant de l'utilisateur
     */
    public long userId = 0;
    /**
     * Nom de l'utilisateur
     */
    public String userName = null;
    /**
     * Droits de l'utilisateur
     */
    public byte rights = 0;

    /**
     * @param buffer Buffer dans lequel le contenu de l'instance doit etre bufferisé
     * @return true si la lecture s'est bien passée, sinon false
     */
    @Override
    public boolean read( final ByteBuffer buffer )
    {
        //
        // USERINFO_ID
        buffer.putLong( userId );
        //
        // USERINFO_NAME
        byte[] nameBuffer;
        if( userName != null ) {
            nameBuffer = StringCodec.toBytes( userName );
            final int nameLength = nameBuffer.length;
            // The length is sent as an unsigned 16-bit count, so names longer than 65535 bytes
            // cannot be encoded and stop the write here.
            if( nameLength > 65535 ) {
                return false;
            }
            buffer.putShort( (short)nameLength );
            buffer.put( nameBuffer );
        } else {
            // A null name is sent as length 0, so after decoding it comes back as the conversion
            // of an empty byte array, not null.
            buffer.putShort( (short)0 );
        }
        //
        // USERINFO_RIGHTS
        buffer.put( rights );
        return true;
    }

    /**
     * @param buffer Buffer contenant un flux correspondant à la valeur de l'instance
     * @return true si l'écriture s'est bien passée, sinon false
     */
    @Override
    public boolean write( final ByteBuffer buffer )
    {
        //
        // USERINFO_ID
        userId = buffer.getLong();
        //
        // USERINFO_NAME
        int nameLength = buffer.getShort();
        // Masking turns the signed short back into the unsigned 0..65535 length, so a stored
        // 0xFFFF reads as 65535 and not -1.
        nameLength &= 0xffff;
        byte[] nameBuffer = new byte[nameLength];
        // The buffer must hold the whole name plus the rights byte; the declared length is read
        // without checking what remains.
        buffer.get( nameBuffer );
        userName = StringCodec.fromBytes( nameBuffer );
        //
        // USERINFO_RIGHTS
        rights = buffer.get();
        return true;
    }

    /**
     * Réinitialise la valeur de l'instance
     */
    @Override
    public void clear()
    {
        userId = 0;
        userName = null;
        rights = 0;
    }

    /**
     * @param buffer Buffer contenant un flux correspondant à la valeur de l'instance
     * @param ignored Non utilisé
     * @return true si la lecture s'est bien passée, sinon false
     */
    @Override
    public boolean decode( final ByteBuffer buffer, final int ignored )
    {
        // Decoding is the same as write; the second argument plays no part.
        return write( buffer );
    }

    /**
     * @return Nombre d'octets associés à la valeur de l'instance
     */
    @Override
    public int size()
    {
        // Must stay in step with read: 8 for the id, 2 for the length, the name bytes, then 1 for
        // rights. A 5-byte name gives 16.
        int r = 0;
        r += 8;
        r += 2;
        r += ( userName != null ? StringCodec.toBytes( userName ).length : 0 );
        r += 1;
        return r;
    }

    @Override
    public final String toString()
    {
        StringBuilder buffer = new StringBuilder();
        this.appendTo( buffer, "" );
        return buffer.toString();
    }

    public final void appendTo( final StringBuilder buffer, final String prefix )
    {
        buffer.append( prefix ).append( "userId=" ).append( userId );
        buffer.append( '\n' );
        buffer.append( prefix ).append( "userName=" ).append( userName );
        buffer.append( '\n' );
        buffer.append( prefix ).append( "rights=" ).append( rights );
        buffer.append( '\n' );
    }

}
