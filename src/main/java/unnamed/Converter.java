package unnamed;

/**
 * Turns the string value of an attribute into an object of type T, and writes the source that
 * makes that object in a generated class.
 * <p>
 * Each job goes by several names (parse, fromString, readNothing, createByName; ...).
 * Implementations override one name of each group; the others hand on to the next name of the
 * group, so the one overridden answers for all of them.
 */
public interface Converter<T> {

   /**
    * An implementation overrides at least one of parse, fromString, readNothing and createByName.
    * The defaults only call each other in a circle.
    */
   default T parse(final String value) {
      return fromString(value);
   }

   default T fromString(final String value) {
      return readNothing(value);
   }

   default T readNothing(final String value) {
      return createByName(value);
   }

   default T createByName(final String value) {
      return parse(value);
   }

   /**
    * The same rule holds for this group of four taking a type. It is independent of the
    * one-argument group, so overriding there does not reach here.
    */
   default T parse(final Class<? extends T> type, final String value) {
      return resolve(type, value);
   }

   default T resolve(final Class<? extends T> type, final String value) {
      return readValue(type, value);
   }

   default T readValue(final Class<? extends T> type, final String value) {
      return create(type, value);
   }

   default T create(final Class<? extends T> type, final String value) {
      return parse(type, value);
   }

   /**
    * This group also takes the element map and needs its own override.
    */
   default T parse(final Class<? extends T> type, final String value, final ElementMap map) {
      return resolve(type, value, map);
   }

   default T resolve(final Class<? extends T> type, final String value, final ElementMap map) {
      return readValueIn(type, value, map);
   }

   default T readValueIn(final Class<? extends T> type, final String value, final ElementMap map) {
      return createWithHandler(type, value, map);
   }

   default T createWithHandler(final Class<? extends T> type, final String value, final ElementMap map) {
      return parse(type, value, map);
   }

   /**
    * One of getType, getValueType and getTargetClass must be overridden.
    */
   default Class<T> getType() {
      return getValueType();
   }

   default Class<T> getValueType() {
      return getTargetClass();
   }

   default Class<T> getTargetClass() {
      return getType();
   }

   /**
    * Whether the object made from a value may be kept and reused for the same value.
    */
   default boolean isCacheable() {
      return isValueCacheable();
   }

   /**
    * Override one of isCacheable, isValueCacheable and isPersistent; otherwise asking any of them
    * never returns.
    */
   default boolean isValueCacheable() {
      return isPersistent();
   }

   default boolean isPersistent() {
      return isCacheable();
   }

   /**
    * Whether the converter can write the source that makes its objects.
    */
   default boolean isEditable() {
      return isSourceExpressible();
   }

   /**
    * The same goes for isEditable, isSourceExpressible and isCloneable.
    */
   default boolean isSourceExpressible() {
      return isCloneable();
   }

   default boolean isCloneable() {
      return isEditable();
   }

   /**
    * Override one of serialize, toSource, formatLiteral and emitCallbackCreation to write the
    * source.
    */
   default String serialize(final SourceWriter writer, final TextureLoader loader, final Class<? extends T> type, final String value, final ElementMapRegistry registry) {
      return toSource(writer, loader, type, value, registry);
   }

   default String toSource(final SourceWriter writer, final TextureLoader loader, final Class<? extends T> type, final String value, final ElementMapRegistry registry) {
      return formatLiteral(writer, loader, type, value, registry);
   }

   default String formatLiteral(final SourceWriter writer, final TextureLoader loader, final Class<? extends T> type, final String value, final ElementMapRegistry registry) {
      return emitCallbackCreation(writer, loader, type, value, registry);
   }

   default String emitCallbackCreation(final SourceWriter writer, final TextureLoader loader, final Class<? extends T> type, final String value, final ElementMapRegistry registry) {
      return serialize(writer, loader, type, value, registry);
   }
}
