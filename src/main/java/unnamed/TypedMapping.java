/*
 * Immutable triple of an entity type, a from key and a to key. Equality and hashing cover all
 * three fields, so instances work as map or set keys. forType wraps a type in a Guava predicate,
 * and VALUE_FUNCTION is one shared Guava function over mappings.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

class TypedMapping {
	public final static Function<TypedMapping, AbstractKey> VALUE_FUNCTION = new EntityBogFunction();

	public static Predicate<TypedMapping> forType(EntityType type) {
		return new EntityTypePredicate(type);
	}

	private final EntityType type;
	private final AbstractKey from;
	private final AbstractKey to;

	TypedMapping(EntityType type, AbstractKey from, AbstractKey to) {
		// A null argument throws NullPointerException here, which lets equals and hashCode skip
		// null checks.
		this.type = Preconditions.checkNotNull(type);
		this.from = Preconditions.checkNotNull(from);
		this.to = Preconditions.checkNotNull(to);
	}

	public EntityType getType() {
		return type;
	}

	public AbstractKey getFrom() {
		return from;
	}

	public AbstractKey getTo() {
		return to;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + from.hashCode();
		result = prime * result + to.hashCode();
		result = prime * result + type.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		TypedMapping other = (TypedMapping) obj;
		if (!from.equals(other.from)) return false;
		if (!to.equals(other.to)) return false;
		// Type is compared with ==, so equal mappings must share the same EntityType instance.
		if (type != other.type) return false;
		return true;
	}

	@Override
	public String toString() {
		// For type T with keys a and b, this gives "T[a -> b]".
		return type + "[" + from + " -> " + to + "]";
	}

}
