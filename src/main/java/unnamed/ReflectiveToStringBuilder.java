/*
 * Builds a text form of an object by reflecting over its declared fields. It walks from the
 * runtime class up the superclass chain and stops at an optional limit class. Transient and static
 * fields are omitted by default, and named fields can be excluded. The static helpers construct a
 * builder with these options and return its toString.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ReflectiveToStringBuilder extends StyledToStringBuilder
{
   public static String toString(final Object object)
   {
      // No style, no transients, no statics and no limit class, so every superclass is walked.
      return toStringWithClass(object, null, false, false, null);
   }

   public static String toStringWithStyle(final Object object, final SingletonBase style)
   {
      return toStringWithClass(object, style, false, false, null);
   }

   public static String toStringWithTransients(final Object object, final SingletonBase style, final boolean outputTransients)
   {
      return toStringWithClass(object, style, outputTransients, false, null);
   }

   public static String toStringWithOptions(final Object object, final SingletonBase style, final boolean outputTransients, final boolean outputStatics)
   {
      return toStringWithClass(object, style, outputTransients, outputStatics, null);
   }

   /**
    * Every static option helper ends here with a null buffer.
    */
   public static <T> String toStringWithClass(final T object, final SingletonBase style, final boolean outputTransients, final boolean outputStatics, final Class<? super T> reflectUpToClass)
   {
      return new ReflectiveToStringBuilder(object, style, null, reflectUpToClass, outputTransients, outputStatics).toString();
   }

   public static String toStringExcluding(final Object object, final Collection<String> excludeFieldNames)
   {
      return toStringExcluding(object, toStringArray(excludeFieldNames));
   }

   /**
    * A null collection gives an empty array instead of failing.
    */
   static String[] toStringArray(final Collection<String> collection)
   {
      if (collection == null)
         return ByteUtils.EMPTY_STRING_ARRAY;

      return nonNullToStringArray(collection.toArray());
   }

   /**
    * Null elements are dropped and the rest are converted with toString, so the result can be
    * shorter than the input.
    */
   static String[] nonNullToStringArray(final Object[] collection)
   {
      final List<String> list = new ArrayList<>(collection.length);
      for (final Object element : collection)
         if (element != null) list.add(element.toString());

      return list.toArray(ByteUtils.EMPTY_STRING_ARRAY);
   }

   public static String toStringExcluding(final Object object, final String... excludeFieldNames)
   {
      return new ReflectiveToStringBuilder(object).setExcludeFieldNames(excludeFieldNames).toString();
   }

   /**
    * Both include flags default to false, and the upToClass limit defaults to null, meaning no
    * limit.
    */
   private boolean appendStatics = false;

   private boolean appendTransients = false;

   protected String[] excludeFieldNames;

   private Class<?> upToClass = null;

   public ReflectiveToStringBuilder(final Object object)
   {
      super(object);
   }

   public ReflectiveToStringBuilder(final Object object, final SingletonBase style)
   {
      super(object, style);
   }

   public ReflectiveToStringBuilder(final Object object, final SingletonBase style, final StringBuffer buffer)
   {
      super(object, style, buffer);
   }

   public <T> ReflectiveToStringBuilder(final T object, final SingletonBase style, final StringBuffer buffer, final Class<? super T> reflectUpToClass, final boolean outputTransients, final boolean outputStatics)
   {
      super(object, style, buffer);
      this.setUpToClass(reflectUpToClass);
      this.setAppendTransients(outputTransients);
      this.setAppendStatics(outputStatics);
   }

   protected boolean isIncludedField(final Field field)
   {
      if (field.getName().indexOf(36) != -1)
         return false;

      // The transient and static checks apply only when the matching append flag is off.
      if (Modifier.isTransient(field.getModifiers()) && !this.isAppendTransients())
         return false;

      if (Modifier.isStatic(field.getModifiers()) && !this.isAppendStatics())
         return false;

      // Binary search needs a sorted array, which setExcludeFieldNames ensures by sorting after it
      // copies.
      if (this.excludeFieldNames != null && Arrays.binarySearch(this.excludeFieldNames, field.getName()) >= 0)
         return false;

      return true;
   }

   protected void appendFieldsOf(final Class<?> clazz)
   {
      // For an array class, the whole object is appended as one value instead of listing fields.
      if (clazz.isArray())
      {
         this.appendValue(this.getObject());
         return;
      }

      final Field[] fields = clazz.getDeclaredFields();
      // Makes private fields readable, so a later IllegalAccessException is treated as impossible
      // and rethrown as an InternalError.
      AccessibleObject.setAccessible(fields, true);

      for (final Field field : fields)
      {
         final String fieldName = field.getName();
         if (this.isIncludedField(field))
            try
            {
               final Object fieldValue = this.getFieldValue(field);
               this.appendFieldObject(fieldName, fieldValue);
            }
            catch (final IllegalAccessException ex)
            {
               throw new InternalError("Unexpected IllegalAccessException: " + ex.getMessage());
            }
      }
   }

   public String[] getExcludeFieldNames()
   {
      return this.excludeFieldNames.clone();
   }

   public Class<?> getUpToClass()
   {
      return this.upToClass;
   }

   protected Object getFieldValue(final Field field) throws IllegalAccessException
   {
      return field.get(this.getObject());
   }

   public boolean isAppendStatics()
   {
      return this.appendStatics;
   }

   public boolean isAppendTransients()
   {
      return this.appendTransients;
   }

   public ReflectiveToStringBuilder appendValue(final Object value)
   {
      getStyle().appendDetail(this.getStringBuffer(), null, value);
      return this;
   }

   public void setAppendStatics(final boolean appendStatics)
   {
      this.appendStatics = appendStatics;
   }

   public void setAppendTransients(final boolean appendTransients)
   {
      this.appendTransients = appendTransients;
   }

   public ReflectiveToStringBuilder setExcludeFieldNames(final String... excludeFieldNamesParam)
   {
      if (excludeFieldNamesParam == null)
         this.excludeFieldNames = null;
      else
      {
         //clone and remove nulls
         this.excludeFieldNames = nonNullToStringArray(excludeFieldNamesParam);
         // The sort must not be dropped, or isIncludedField's binary search misses names.
         Arrays.sort(this.excludeFieldNames);
      }

      return this;
   }

   public void setUpToClass(final Class<?> clazz)
   {
      // The limit class must be a supertype of the wrapped object; a null object skips this check.
      if (clazz != null)
      {
         final Object object = this.getObject();
         if (object != null && !clazz.isInstance(object))
            throw new IllegalArgumentException("Specified class is not a superclass of the object");
      }
      this.upToClass = clazz;
   }

   @Override
   public String toString()
   {
      // A null object yields the style's null text, and no field is visited.
      if (this.getObject() == null)
         return this.getStyle().getNullText();

      Class<?> clazz = this.getObject().getClass();
      this.appendFieldsOf(clazz);

      // For a C that extends B, which extends A, with limit B, fields of C and then B are
      // appended. With no limit, the walk continues through A up to Object.
      while (clazz.getSuperclass() != null && clazz != this.getUpToClass())
      {
         clazz = clazz.getSuperclass();
         this.appendFieldsOf(clazz);
      }

      // The superclass renders everything appended into its buffer.
      return super.toString();
   }
}
