/*
 * Builds a description string of an object by letting a style write into a StringBuffer. The
 * constructor writes the opening text, each append call writes one value with or without a field
 * name, and toString writes the closing text. The static helpers instead hand the object to
 * ReflectiveToStringBuilder, which reads its fields itself. Every append returns this, so calls
 * chain. The style decides the format, and the default style can be replaced for all builders
 * created later.
 */
package unnamed;

public class StyledToStringBuilder
  implements Builder<String>
{
  /**
   * Formatting rules for this builder, fixed at construction.
   */
  private final SingletonBase style;
  /**
   * Object being described; when null, toString writes the style's null text instead of the
   * closing text.
   */
  private final Object object;
  /**
   * All output goes here; the three-argument constructor lets a caller supply and share the
   * buffer.
   */
  private final StringBuffer buffer;
  /**
   * volatile so a style set on one thread is seen by builders created on another; constructors use
   * it when given a null style.
   */
  private static volatile SingletonBase defaultStyle = SingletonBase.DEFAULT_STYLE;
  
  public static SingletonBase getDefaultStyle()
  {
    return defaultStyle;
  }
  
  /**
   * Null is rejected so that constructors falling back to the default always get a usable style.
   */
  public static void setDefaultStyle(SingletonBase style)
  {
    if (style == null) {
      throw new IllegalArgumentException("The style must not be null");
    }
    defaultStyle = style;
  }
  
  /**
   * Uses ReflectiveToStringBuilder's own choice of style, not this builder's fields.
   */
  public static String toStringOf(Object object)
  {
    return ReflectiveToStringBuilder.toString(object);
  }
  
  public static String toStringWithStyle(Object object, SingletonBase style)
  {
    return ReflectiveToStringBuilder.toStringWithStyle(object, style);
  }
  
  public static String toStringWithStyleAndFlag(Object object, SingletonBase style, boolean outputTransients)
  {
    // Passes false and a null class in the places where the next method passes false and
    // reflectUpToClass.
    return ReflectiveToStringBuilder.toStringWithClass(object, style, outputTransients, false, null);
  }
  
  public static <T> String toStringWithStyleAndFlagForClass(T object, SingletonBase style, boolean outputTransients, Class<? super T> reflectUpToClass)
  {
    // Like the previous method, but hands reflectUpToClass through to limit which classes are
    // reflected.
    return ReflectiveToStringBuilder.toStringWithClass(object, style, outputTransients, false, reflectUpToClass);
  }
  
  public StyledToStringBuilder(Object object)
  {
    this(object, null, null);
  }
  
  public StyledToStringBuilder(Object object, SingletonBase style)
  {
    this(object, style, null);
  }
  
  /**
   * A null style picks the current default and a null buffer gets a new one with capacity 512.
   * Creating a builder already writes to the buffer.
   */
  public StyledToStringBuilder(Object object, SingletonBase style, StringBuffer buffer)
  {
    if (style == null) {
      style = getDefaultStyle();
    }
    if (buffer == null) {
      buffer = new StringBuffer(512);
    }
    this.buffer = buffer;
    this.style = style;
    this.object = object;
    
    // Written before any append, so all field output follows the style's opening text.
    style.appendStart(buffer, object);
  }
  
  public StyledToStringBuilder appendBoolean(boolean value)
  {
    // A null field name writes the value without a label.
    this.style.append(this.buffer, null, value);
    return this;
  }
  
  public StyledToStringBuilder appendBooleanArray(boolean[] array)
  {
    // The trailing null leaves the full-detail choice to the style; every unlabelled array and
    // object append does the same.
    this.style.append(
      this.buffer, null, array, null);
    
    return this;
  }
  
  public StyledToStringBuilder appendByte(byte value)
  {
    this.style.append(this.buffer, null, value);
    return this;
  }
  
  public StyledToStringBuilder appendByteArray(byte[] array)
  {
    this.style.append(this.buffer, null, array, null);
    return this;
  }
  
  public StyledToStringBuilder appendChar(char value)
  {
    this.style.append(this.buffer, null, value);
    return this;
  }
  
  public StyledToStringBuilder appendCharArray(char[] array)
  {
    this.style.append(this.buffer, null, array, null);
    return this;
  }
  
  public StyledToStringBuilder appendDouble(double value)
  {
    this.style.append(this.buffer, null, value);
    return this;
  }
  
  public StyledToStringBuilder appendDoubleArray(double[] array)
  {
    this.style.append(this.buffer, null, array, null);
    return this;
  }
  
  public StyledToStringBuilder appendFloat(float value)
  {
    this.style.append(this.buffer, null, value);
    return this;
  }
  
  public StyledToStringBuilder appendFloatArray(float[] array)
  {
    this.style.append(this.buffer, null, array, null);
    return this;
  }
  
  public StyledToStringBuilder appendInt(int value)
  {
    this.style.append(this.buffer, null, value);
    return this;
  }
  
  public StyledToStringBuilder appendIntArray(int[] array)
  {
    this.style.append(this.buffer, null, array, null);
    return this;
  }
  
  public StyledToStringBuilder appendLong(long value)
  {
    this.style.append(this.buffer, null, value);
    return this;
  }
  
  public StyledToStringBuilder appendLongArray(long[] array)
  {
    this.style.append(this.buffer, null, array, null);
    return this;
  }
  
  public StyledToStringBuilder appendObject(Object obj)
  {
    // Objects go through the same four-argument append as arrays, with a null detail flag.
    this.style.append(this.buffer, null, obj, null);
    return this;
  }
  
  public StyledToStringBuilder appendObjectArray(Object[] array)
  {
    this.style.append(
      this.buffer, null, array, null);
    
    return this;
  }
  
  public StyledToStringBuilder appendShort(short value)
  {
    this.style.append(this.buffer, null, value);
    return this;
  }
  
  public StyledToStringBuilder appendShortArray(short[] array)
  {
    this.style.append(
      this.buffer, null, array, null);
    
    return this;
  }
  
  public StyledToStringBuilder appendFieldBoolean(String fieldName, boolean value)
  {
    // Labelled variants pass fieldName so the style can write the name alongside the value.
    this.style.append(this.buffer, fieldName, value);
    return this;
  }
  
  public StyledToStringBuilder appendFieldBooleanArray(String fieldName, boolean[] value)
  {
    this.style.append(this.buffer, fieldName, value, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldBooleanArrayFullDetail(String fieldName, boolean[] array, boolean fullDetail)
  {
    // The FullDetail variants pass an explicit Boolean detail choice, while their plain
    // counterparts pass null.
    this.style.append(this.buffer, fieldName, array, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendFieldByte(String fieldName, byte value)
  {
    this.style.append(this.buffer, fieldName, value);
    return this;
  }
  
  public StyledToStringBuilder appendFieldByteArray(String fieldName, byte[] value)
  {
    this.style.append(this.buffer, fieldName, value, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldByteArrayFullDetail(String fieldName, byte[] array, boolean fullDetail)
  {
    this.style.append(this.buffer, fieldName, array, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendFieldChar(String fieldName, char value)
  {
    this.style.append(this.buffer, fieldName, value);
    return this;
  }
  
  public StyledToStringBuilder appendFieldCharArray(String fieldName, char[] value)
  {
    this.style.append(this.buffer, fieldName, value, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldCharArrayFullDetail(String fieldName, char[] array, boolean fullDetail)
  {
    this.style.append(this.buffer, fieldName, array, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendFieldDouble(String fieldName, double value)
  {
    this.style.append(this.buffer, fieldName, value);
    return this;
  }
  
  public StyledToStringBuilder appendFieldDoubleArray(String fieldName, double[] value)
  {
    this.style.append(this.buffer, fieldName, value, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldDoubleArrayFullDetail(String fieldName, double[] array, boolean fullDetail)
  {
    this.style.append(this.buffer, fieldName, array, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendFieldFloat(String fieldName, float value)
  {
    this.style.append(this.buffer, fieldName, value);
    return this;
  }
  
  public StyledToStringBuilder appendFieldFloatArray(String fieldName, float[] value)
  {
    this.style.append(this.buffer, fieldName, value, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldFloatArrayFullDetail(String fieldName, float[] array, boolean fullDetail)
  {
    this.style.append(this.buffer, fieldName, array, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendFieldInt(String fieldName, int value)
  {
    this.style.append(this.buffer, fieldName, value);
    return this;
  }
  
  public StyledToStringBuilder appendFieldIntArray(String fieldName, int[] value)
  {
    this.style.append(this.buffer, fieldName, value, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldIntArrayFullDetail(String fieldName, int[] array, boolean fullDetail)
  {
    this.style.append(this.buffer, fieldName, array, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendFieldLong(String fieldName, long value)
  {
    this.style.append(this.buffer, fieldName, value);
    return this;
  }
  
  public StyledToStringBuilder appendFieldLongArray(String fieldName, long[] value)
  {
    this.style.append(this.buffer, fieldName, value, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldLongArrayFullDetail(String fieldName, long[] array, boolean fullDetail)
  {
    this.style.append(this.buffer, fieldName, array, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendFieldObject(String fieldName, Object obj)
  {
    this.style.append(this.buffer, fieldName, obj, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldObjectFullDetail(String fieldName, Object obj, boolean fullDetail)
  {
    this.style.append(this.buffer, fieldName, obj, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendFieldObjectArray(String fieldName, Object[] value)
  {
    this.style.append(this.buffer, fieldName, value, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldObjectArrayFullDetail(String fieldName, Object[] array, boolean fullDetail)
  {
    this.style.append(this.buffer, fieldName, array, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendFieldShort(String fieldName, short value)
  {
    this.style.append(this.buffer, fieldName, value);
    return this;
  }
  
  public StyledToStringBuilder appendFieldShortArray(String fieldName, short[] value)
  {
    this.style.append(this.buffer, fieldName, value, null);
    return this;
  }
  
  public StyledToStringBuilder appendFieldShortArrayFullDetail(String fieldName, short[] array, boolean fullDetail)
  {
    this.style.append(this.buffer, fieldName, array, Boolean.valueOf(fullDetail));
    return this;
  }
  
  public StyledToStringBuilder appendDetail(Object detail)
  {
    // Writes the identity form of detail straight into the buffer through IdentityToStringUtil,
    // bypassing the style.
    IdentityToStringUtil.appendIdentityToString(getStringBuffer(), detail);
    return this;
  }
  
  public StyledToStringBuilder appendSuper(String superToString)
  {
    // Null input is skipped, so nothing is written when there is no super string.
    if (superToString != null) {
      this.style.appendSuper(this.buffer, superToString);
    }
    return this;
  }
  
  public StyledToStringBuilder appendToString(String toString)
  {
    // Null input is skipped here too.
    if (toString != null) {
      this.style.appendToString(this.buffer, toString);
    }
    return this;
  }
  
  public Object getObject()
  {
    return this.object;
  }
  
  public StringBuffer getStringBuffer()
  {
    return this.buffer;
  }
  
  public SingletonBase getStyle()
  {
    return this.style;
  }
  
  @Override
  public String toString()
  {
    // Each call appends again: calling toString twice writes the closing or null text twice into
    // the buffer.
    if (getObject() == null) {
      getStringBuffer().append(getStyle().getNullText());
    } else {
      this.style.appendEnd(getStringBuffer(), getObject());
    }
    return getStringBuffer().toString();
  }
  
  @Override
  public String build()
  {
    // Delegates to toString, so build also appends the closing text each time it is called.
    return toString();
  }
}
