/*
 * Turns a server property, looked up by id, into text. toString switches on the property's value
 * type and passes it to one formatter per type. Each formatter reads the value through the shared
 * FieldAccessor2 instance, and list values are joined with a comma separator. An unknown id or an
 * unhandled type gives the four-letter string "null", not a null reference.
 */
package unnamed;

import com.google.common.primitives.Ints;

final class PropertyFormatter {

  private static final String NULL = "null";

  public static String toString(final String id) {
    final ServerProperty descriptor = ServerProperty.getById(id);
    if (descriptor == null) {
      return NULL;
    }
    final PropertyValueType valueType = descriptor.getValueType();
    switch (valueType) {
      case BOOLEAN: {
        return formatBoolean(descriptor);
      }
      case NUMBER: {
        return formatNumber(descriptor);
      }
      case STRING: {
        return formatString(descriptor);
      }
      case STRINGLIST: {
        return formatStringList(descriptor);
      }
      case NUMBERLIST: {
        return formatNumberList(descriptor);
      }
      default: {
        return NULL;
      }
    }
  }

  private static String formatNumberList(final ServerProperty descriptor) {
    final IntArrayList idSet = FieldAccessor2.INSTANCE.getIntList(descriptor);
    // Ints.asList views the int[] from toArray as a List<Integer> so it can be passed to joinWith.
    return StringUtils.joinWith(Ints.asList(idSet.toArray()), ",");
  }

  private static String formatStringList(final ServerProperty descriptor) {
    return StringUtils.joinWith(FieldAccessor2.INSTANCE.getStringList(descriptor), ",");
  }

  private static String formatString(final ServerProperty descriptor) {
    return FieldAccessor2.INSTANCE.getString(descriptor);
  }

  private static String formatNumber(final ServerProperty descriptor) {
    return Long.toString(FieldAccessor2.INSTANCE.getLong(descriptor));
  }

  private static String formatBoolean(final ServerProperty descriptor) {
    return Boolean.toString(FieldAccessor2.INSTANCE.getBoolean(descriptor));
  }
}
