package unnamed;

import java.nio.ByteBuffer;

/**
 * Compteur de références
 */
public class ReferenceCountData implements BufferDecoder {

	public short referenceId = 0;
	public short count = 0;
	/**
	 * Two shorts, 4 bytes in total.
	 */
	public static final int BYTES = 4;// (Short.BYTES * 2)

	/**
	 * Here read puts the fields into the buffer and write takes them out, so decode, which calls
	 * write, is the one that fills the fields.
	 */
	@Override
	public boolean read(ByteBuffer byteBuffer) {
		byteBuffer.putShort(referenceId);
		byteBuffer.putShort(count);
		return true;
	}

	@Override
	public boolean write(ByteBuffer byteBuffer) {
		referenceId = byteBuffer.getShort();
		count = byteBuffer.getShort();
		return true;
	}

	@Override
	public void clear() {
		referenceId = 0;
		count = 0;
	}
	
	/***
	 * Décode les données selon une source binaire
	 * @param buffer   Source binaire des données
	 * @param size     Taille de la source ou Nombre de données
	 * @return Si aucune erreur n'est survenu
	 */
	@Override
	public boolean decode(ByteBuffer buffer, int size) {
		return this.write(buffer);
	}

	/***
	 * Retourne le nombre total de bytes supposés, si lu.
	 * @return Taille supposé de l'objet une fois lu en mémoire
	 */
	@Override
	public int size() {
		return BYTES;
	}

	/**
	 * Chaîne de caractères qui représente l'état de l'objet.
	 *
	 */
	@Override
	public final String toString() {
		StringBuilder builder 	= new StringBuilder();
		this.appendFields(builder, "");		
		return builder.toString();
	}
	
	/**
	 * Ajoute les champs de l'objet au builder.
	 *
	 */
	public final void appendFields(StringBuilder builder, String indent) {
        builder.append(indent).append("referenceId=").append(this.referenceId).append('\n');
        builder.append(indent).append("count=").append(this.count).append('\n');
    }
}
