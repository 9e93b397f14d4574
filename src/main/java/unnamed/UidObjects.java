package unnamed;

/**
 * Equality and hash by uid alone ({@link PositionRef#getUid()}), for the positions whose uid says
 * all of them. A partition's position ({@link PartitionPosition}) hashes by its uid but compares
 * its cell, since its uid can collide.
 */
public final class UidObjects {

    private UidObjects() {
    }

    public static boolean areEqual(final PositionRef ref, final Object other) {
        // Any PositionRef with the same uid is equal, whatever its concrete class.
        return ref == other || (other instanceof PositionRef && ((PositionRef) other).getUid() == ref.getUid());
    }

    public static int hashOf(final PositionRef ref) {
        final long uid = ref.getUid();
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        return (int) (uid ^ (uid >>> 32));
    }
}
