package unnamed;

import org.apache.log4j.Logger;

public abstract class AbstractCondition<T extends ParticlePairFilter> extends AbstractConditionHolder<T> {
	private static final Logger logger = Logger.getLogger(AbstractCondition.class);

	protected static final byte CONDITION_TYPE_ONE = 1;
	protected static final byte CONDITION_TYPE_TWO = 2;

   /**
     * Lit une condition selon l'octet de type en tête du tampon.
     *
     * @param reader   Tampon contenant la description sérialisée.
     * @param series   Valeur transmise au lecteur de la condition.
     * @return La condition lue, ou {@code null} si le type est inconnu.
     */
	public static ParticlePairFilter readCondition(ByteReader reader, float series) {
		// The type byte is consumed even when it is unknown.
		byte type = reader.readByte();
		switch (type) {
			case CONDITION_TYPE_ONE: 
				return ConditionTypeOne.INSTANCE.deserialize(reader, series);
			case CONDITION_TYPE_TWO: 
				return FlagStateSerializer.INSTANCE.deserialize(reader, series);
		}
	    // Unknown types are logged and yield null, so callers must handle null. The rest of the
	    // condition stays unread in the reader.
	    logger.error("type de condition inconnu " + type);
	    return null;
	}
}
