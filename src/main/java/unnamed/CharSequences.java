/*
 * Static helpers give any CharSequence the search, copy and region-match operations of String.
 * Several take a direct String path when the argument is already a String and otherwise scan with
 * charAt. The rest convert through toString and reuse the String method.
 */
package unnamed;

public class CharSequences {
  public static CharSequence substring(CharSequence cs, int start) {
    // A null input yields null rather than an exception; e.g. "abc" from 1 gives "bc".
    return cs == null ? null : cs.subSequence(start, cs.length());
  }

  static int indexOf2(CharSequence cs, int ch, int fromIndex) {
    if (cs instanceof String) {
      return ((String) cs).indexOf(ch, fromIndex);
    } else {
      int max = cs.length();
      // A negative start is treated as 0, as String.indexOf does, so -5 scans from the first char.
      if (fromIndex < 0) {
        fromIndex = 0;
      }
      for (int i = fromIndex; i < max; i++) {
        if (cs.charAt(i) == ch) {
          return i;
        }
      }
      return -1;
    }
  }

  // String.indexOf(CharSequence)
  static int indexOf3(CharSequence cs, CharSequence str, int fromIndex) {
    return cs.toString().indexOf(str.toString(), fromIndex);
  }

  static int lastIndexOf2(CharSequence cs, int ch, int fromIndex) {
    if (cs instanceof String) {
      return ((String) cs).lastIndexOf(ch, fromIndex);
    } else {
      int max = cs.length();
      // A backward scan from a negative index can match nothing, so it returns at once.
      if (fromIndex < 0) {
        return -1;
      }
      // Just in case we actually have an invalid index, because
      // charAt(i) does array check
      if (fromIndex >= max) {
        fromIndex = max - 1;
      }
      // Scans backward; for length 4 and fromIndex 9 the clamp makes it start at 3.
      for (int i = fromIndex; i >= 0; --i) {
        if (cs.charAt(i) == ch) {
          return i;
        }
      }
      return -1;
    }
  }

//Same as above but for String.lastIndexOf(CharSequence)
  static int lastIndexOf3(CharSequence cs, CharSequence str, int start) {
    return cs.toString().lastIndexOf(str.toString(), start);
  }

  static char[] toCharArray2(CharSequence cs) {
    if (cs instanceof String) {
      return ((String) cs).toCharArray();
    }
    int len = cs.length();
    // Non-String input is copied one char at a time into an array of its current length.
    char[] chars = new char[cs.length()];
    for (int i = 0; i < len; i++) {
      chars[i] = cs.charAt(i);
    }
    return chars;
  }

  //String.regionMatches(boolean,int,String,int,int)
  static boolean regionMatches2(CharSequence cs, boolean ignoreCase,
      int toffset, CharSequence other, int ooffset, int len) {
    if (cs instanceof String && other instanceof String) {
      return ((String) cs).regionMatches(ignoreCase, toffset, (String)other, ooffset, len);
    }
    // Mixed or non-String types fall back to String copies, so String's own offset and bounds
    // rules decide the result.
    return cs.toString().regionMatches(ignoreCase, toffset, other.toString(), ooffset, len);
  }
}
