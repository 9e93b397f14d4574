// Stand-in for the LuaJava library (not served by Maven Central): an error raised while a Lua script runs.
package org.keplerproject.luajava;

/**
 * Unchecked here, unlike LuaJava, where it is a checked Exception.
 */
public class LuaException extends RuntimeException {

   public LuaException(String message) {
      super(message);
   }

   public LuaException(String message, Throwable cause) {
      super(message, cause);
   }
}
