package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public abstract class NactionRequestCodec {

    private static final Logger LOGGER = Logger.getLogger(NactionRequestCodec.class);

    /**
     * Crée une nouvelle requête.
     *
     * @return une nouvelle requête
     */
    public abstract NationActionRequest createRequest();

    /**
     * Sérialise la requête {@code request}.
     *
     * <p>
     * Format :<br/>
     * {@code BYTE} :                    le type de la requête<br/>
     * {@code INT} :                     l'index de la requête<br/>
     * suivi du contenu de la requête
     * </p>
     *
     * @param request la requête à sérialiser, non {@code null}
     * @return la requête sérialisée
     */
    public static byte[] serialize(NationActionRequest request) {

        // The header is 5 bytes, 1 for the type and 4 for the index, so a 10-byte body gives 15
        // bytes.
        ByteBuffer payload = ByteBuffer.allocate(
                5 + request.getSerializedSize());
        // The enum ordinal is the type byte, so reordering the enum changes the encoding.
        payload.put((byte) request.getRequestType().ordinal());
        payload.putInt(request.getIndex());

        // writeTo must not write more than getSerializedSize() bytes, or put throws
        // BufferOverflowException.
        request.writeTo(payload);

        return payload.array();
    }

    /**
     * Returns null for an unknown type or a failed readFrom. Input shorter than 5 bytes throws
     * BufferUnderflowException.
     */
    @Nullable
    public static NationActionRequest deserialize(byte[] input) {

        ByteBuffer buffer = ByteBuffer.wrap(input);
        byte requestType = buffer.get();
        NationActionRequest request =
                NationActionRequestFactory.create(requestType);
        if (request == null) {
            LOGGER.error("Impossible de d\u00e9coder une NactionActionRequest : type inconnu : "
                    + requestType);
            return null;
        }

        request.setIndex(buffer.getInt());

        if (request.readFrom(buffer)) return request;
        else {
            LOGGER.error("Erreur \u00e0 la d\u00e9s\u00e9rialisation d'une requ\u00eate de type " + requestType);
            return null;
        }

    }
}
