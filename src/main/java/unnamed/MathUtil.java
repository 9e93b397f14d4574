package unnamed;

import java.util.Random;

/** Numeric helpers shared by the client. */
public final class MathUtil {

   public static final float SQRT_2 = (float) Math.sqrt(2.0D);

   private static final float DEG_TO_RAD = (float) (Math.PI / 180.0D);
   private static final int SIN_BITS = 12;
   private static final int SIN_COUNT = 1 << SIN_BITS;
   private static final int SIN_MASK = SIN_COUNT - 1;
   /**
    * 4096 entries per full turn, about 651.9 per radian.
    */
   private static final float RAD_TO_INDEX = SIN_COUNT / (float) (Math.PI * 2.0D);
   private static final float[] SIN_TABLE = new float[SIN_COUNT];
   private static final Random RANDOM = new Random();

   static {
      for (int i = 0; i < SIN_COUNT; ++i) {
         // Each entry samples the middle of its step (i + 0.5), so a truncated index is off by at
         // most half a step, about 0.0008 radians.
         SIN_TABLE[i] = (float) Math.sin((i + 0.5F) / SIN_COUNT * Math.PI * 2.0D);
      }
   }

   private MathUtil() {
   }

   // ---- rounding

   public static int round(float value) {
      return Math.round(value);
   }

   public static long round(double value) {
      return Math.round(value);
   }

   public static int roundToInt(float value) {
      return Math.round(value);
   }

   public static int roundToInt(double value) {
      // Math.round(double) gives a long; the cast keeps only its low 32 bits.
      return (int) Math.round(value);
   }

   public static int floorToInt(float value) {
      return (int) Math.floor(value);
   }

   public static int fastFloor(float value) {
      int i = (int) value;
      // The cast truncates toward zero, so a negative value with a fraction goes one lower: -1.5
      // casts to -1 and returns -2.
      return value < i ? i - 1 : i;
   }

   public static int ceilToInt(float value) {
      return (int) Math.ceil(value);
   }

   public static int ceil(float value) {
      return (int) Math.ceil(value);
   }

   /**
    * Decimals after the point, not significant digits; rounded in double, then narrowed.
    */
   public static float roundToSignificantFloat(float value, int decimals) {
      return (float) round((double) value, decimals);
   }

   // ---- clamping and comparing

   /** The value, raised to min when below it (ItemSlotChecker: no negative free space). */
   public static int clamp(int min, int value) {
      // Note the argument order (min first), unlike the three-argument forms.
      return value < min ? min : value;
   }

   public static int clamp(int value, int min, int max) {
      // Expects min <= max; otherwise a value below min gives min and any other gives max.
      return value < min ? min : (value > max ? max : value);
   }

   public static long clamp(long value, long min, long max) {
      return value < min ? min : (value > max ? max : value);
   }

   public static float clamp(float value, float min, float max) {
      return value < min ? min : (value > max ? max : value);
   }

   public static double clamp(double value, double min, double max) {
      return value < min ? min : (value > max ? max : value);
   }

   public static int clampInt(int value, int min, int max) {
      return clamp(value, min, max);
   }

   public static float clampFloat(float value, float min, float max) {
      return clamp(value, min, max);
   }

   public static double clampDouble(double value, double min, double max) {
      return clamp(value, min, max);
   }

   public static int max(int a, int b) {
      return a > b ? a : b;
   }

   public static short maxShort(int a, int b) {
      // The result is narrowed, so a value outside the short range wraps.
      return (short) (a > b ? a : b);
   }

   public static short minShort(int a, int b) {
      return (short) (a < b ? a : b);
   }

   public static int compare(int a, int b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   public static int compare(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   public static int compare(float a, float b) {
      // Float.compare puts NaN above every value and -0.0 below 0.0, unlike the < operator.
      return Float.compare(a, b);
   }

   public static int compare(double a, double b) {
      return Double.compare(a, b);
   }

   /**
    * The bound is inclusive; a NaN on either side never counts as equal.
    */
   public static boolean approximatelyEquals(float a, float b, float epsilon) {
      return Math.abs(a - b) <= epsilon;
   }

   /** Narrows to a byte, keeping only the low eight bits. */
   public static byte toByte(int value) {
      return (byte) value;
   }

   public static byte toByteIndex(int index) {
      return (byte) index;
   }

   public static byte toByteClamped(int value) {
      // Clamps before narrowing, so 300 gives 127, where toByte(300) gives 44.
      return (byte) clamp(value, Byte.MIN_VALUE, Byte.MAX_VALUE);
   }

   public static short toShortClamped(int value) {
      return (short) clamp(value, Short.MIN_VALUE, Short.MAX_VALUE);
   }

   // ---- interpolation and trigonometry

   public static float lerp(float from, float to, float ratio) {
      return from + (to - from) * ratio;
   }

   public static float sin(float radians) {
      return (float) Math.sin(radians);
   }

   public static float sinFloat(float radians) {
      return (float) Math.sin(radians);
   }

   public static float tan(float radians) {
      return (float) Math.tan(radians);
   }

   public static float sinDeg(float degrees) {
      return (float) Math.sin(degrees * DEG_TO_RAD);
   }

   public static float cosDeg(float degrees) {
      return (float) Math.cos(degrees * DEG_TO_RAD);
   }

   /** Table sine, precise to about 1/1000: for per-frame effects. */
   public static float fastSin(float radians) {
      // The mask wraps any index, negative ones included, into 0..4095; one full turn (2π) gives
      // index 4096, which wraps to 0.
      return SIN_TABLE[(int) (radians * RAD_TO_INDEX) & SIN_MASK];
   }

   public static float fastCos(float radians) {
      // Cosine read as the sine a quarter turn later, from the same table.
      return SIN_TABLE[(int) ((radians + (float) (Math.PI / 2.0D)) * RAD_TO_INDEX) & SIN_MASK];
   }

   /** A sine wave moved into [0, 1]. */
   public static float wave(float radians) {
      return (fastSin(radians) + 1.0F) * 0.5F;
   }

   public static float sqrt(float value) {
      return (float) Math.sqrt(value);
   }

   public static float sqrtFloat(float value) {
      return (float) Math.sqrt(value);
   }

   /** Integer square root, rounded down. */
   public static int isqrt(int value) {
      if (value <= 0) {
         return 0;
      }
      int r = (int) Math.sqrt(value);
      // The double square root can be off by one for large values, so it is corrected both ways;
      // long keeps r * r from overflowing. With Integer.MAX_VALUE, (r + 1)² is 2147488281, past
      // the int range.
      while ((long) r * r > value) {
         --r;
      }
      while ((long) (r + 1) * (r + 1) <= value) {
         ++r;
      }
      return r;
   }

   public static int nextPowerOfTwo(int value) {
      int p = 1;
      // The smallest power of two not below the value: 100 gives 128; anything below 2 gives 1.
      while (p < value) {
         p <<= 1;
      }
      return p;
   }

   // ---- random

   public static Random getRandom() {
      return RANDOM;
   }

   /** A float in [0, 1). */
   public static float random() {
      return RANDOM.nextFloat();
   }

   public static float randomFloat() {
      return RANDOM.nextFloat();
   }

   /** An int in [0, bound); 0 when bound is not positive. */
   public static int random(int bound) {
      // Random.nextInt throws on a bound that is not positive, hence the guard.
      return bound <= 0 ? 0 : RANDOM.nextInt(bound);
   }

   public static int randomInt(int bound) {
      return random(bound);
   }

   public static int nextInt(int bound) {
      return random(bound);
   }

   public static int randomIndex(int size) {
      return random(size);
   }

   /** An int in [min, max], both ends included. */
   public static int randomInt(int min, int max) {
      // When max < min the bound is not positive and min is returned; (3, 5) gives 3, 4 or 5.
      return min + random(max - min + 1);
   }

   public static int randomBetween(int min, int max) {
      return randomInt(min, max);
   }

   public static float randomBetween(float min, float max) {
      return min + (max - min) * RANDOM.nextFloat();
   }

   public static float randomRange(float min, float max) {
      return randomBetween(min, max);
   }

   public static float between(float min, float max) {
      return randomBetween(min, max);
   }

   // ---- packing

   public static long packIntsToLong(int high, int low) {
      // The low int is masked so its sign does not fill the high half: (1, -1) gives
      // 0x00000001FFFFFFFF.
      return ((long) high << 32) | (low & 0xFFFFFFFFL);
   }

   public static long makeLong(int high, int low) {
      return packIntsToLong(high, low);
   }

   public static long packLong(int high, int low) {
      return packIntsToLong(high, low);
   }

   public static long toKey(int x, int y) {
      return packIntsToLong(x, y);
   }

   public static long toLongKey(int x, int y) {
      return packIntsToLong(x, y);
   }

   public static long positionKey(int x, int y) {
      return packIntsToLong(x, y);
   }

   public static int unpackX(long key) {
      // Unsigned shift, then the cast restores the high int's sign.
      return (int) (key >>> 32);
   }

   public static int unpackY(long key) {
      return (int) key;
   }

   public static int getFirstInt(long value) {
      return (int) (value >>> 32);
   }

   public static int getSecondInt(long value) {
      return (int) value;
   }

   /** Packs two shorts (the low 16 bits of each int) into one int, the first in the high half. */
   public static int packSignedShortsToInt(int high, int low) {
      // Both values must fit in a short to come back unchanged; high bits of high fall off past
      // bit 31. (-1, 2) gives 0xFFFF0002.
      return (high << 16) | (low & 0xFFFF);
   }

   public static int makeInt(short high, short low) {
      return packSignedShortsToInt(high, low);
   }

   public static int packWithShort(int high, int low) {
      return packSignedShortsToInt(high, low);
   }

   public static int packCoordinates(int x, int y) {
      return packSignedShortsToInt(x, y);
   }

   public static int packCoords(int x, int y) {
      return packSignedShortsToInt(x, y);
   }

   public static int packKey(int x, int y) {
      return packSignedShortsToInt(x, y);
   }

   public static int unpackX(int key) {
      // Arithmetic shift, so a negative high half comes back negative.
      return key >> 16;
   }

   public static int unpackY(int key) {
      return (short) key;
   }

   public static short highShort(int value) {
      return (short) (value >> 16);
   }

   public static short lowShort(int value) {
      return (short) value;
   }

   public static short getFirstShort(int value) {
      return highShort(value);
   }

   public static short getSecondShort(int value) {
      return lowShort(value);
   }

   /** Packs two bytes into one short, the first in the high half. */
   public static short makeShort(byte high, byte low) {
      // The low byte is masked so a negative one does not fill the high byte: (1, -1) gives
      // 0x01FF.
      return (short) ((high << 8) | (low & 0xFF));
   }

   public static short packShort(int high, int low) {
      return (short) ((high << 8) | (low & 0xFF));
   }

   public static short packWithByte(int high, int low) {
      return packShort(high, low);
   }

   public static byte getFirstByte(short value) {
      return (byte) (value >> 8);
   }

   public static byte getSecondByte(short value) {
      return (byte) value;
   }

   /**
    * Rounds to the given number of decimals; a negative count rounds left of the point, so -1
    * rounds to the nearest ten.
    */
   public static double round(double value, int decimals) {
      // round(3.14159, 2): scale 100, 314.159 rounds to 314, giving 3.14.
      double scale = Math.pow(10.0D, decimals);
      return (double) Math.round(value * scale) / scale;
   }

   public static double roundToSignificantDouble(double value, int decimals) {
      return round(value, decimals);
   }
}
