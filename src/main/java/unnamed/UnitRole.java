/*
 * Defines unit roles, each with a byte code, a single-bit mask and a Role category. Role sets
 * convert to and from a long bitmask, and a static table maps each code back to its role.
 */
package unnamed;

import java.util.EnumSet;

public enum UnitRole {
   GUARD(1, Role.MARSHAL),
   SOLDIER(2, Role.GENERAL);

   private static final ByteObjectMap<UnitRole> byId = new ByteObjectMap();
   private final byte code;
   private long mask;
   private final Role category;

   private UnitRole(int code, Role category) {
      this.code = (byte)code;
      // Each mask is one shifted bit: GUARD with code 1 gets 2, and SOLDIER with code 2 gets 4.
      this.mask = (long)(1 << this.code);
      this.category = category;
   }

   public byte getCode() {
      return this.code;
   }

   public long getMask() {
      return this.mask;
   }

   public Role getCategory() {
      return this.category;
   }

   public static long toMask(EnumSet<UnitRole> roles) {
      long mask = 0L;

      for(UnitRole r : roles) {
         mask |= r.mask;
      }

      return mask;
   }

   public static EnumSet<UnitRole> fromMask(long mask) {
      EnumSet<UnitRole> roles = EnumSet.<UnitRole>noneOf(UnitRole.class);

      for(UnitRole r : values()) {
         // A role is included when its bit is set, so a mask of 6 yields both roles and a mask of
         // 2 yields only GUARD.
         if ((mask & r.mask) == r.mask) {
            roles.add(r);
         }
      }

      return roles;
   }

   public static UnitRole fromCode(byte code) {
      return byId.get(code);
   }

   static {
      for(UnitRole r : values()) {
         byId.put(r.code, r);
      }

   }
}
