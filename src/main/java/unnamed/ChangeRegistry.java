package unnamed;

import java.util.function.Supplier;

/**
 * The kinds of guild change by their type byte, each making an empty change that then reads its
 * body.
 * <p>
 * No kind of change is known from the code (no GuildChange class exists and no caller reads one),
 * so none is declared: forType refuses every type byte until they are added.
 */
public enum ChangeRegistry {
   /**
    * No constants are declared, so values() is empty and forType throws for every byte.
    */
   ;

   private final byte type;
   private final Supplier<? extends GuildChange> factory;

   private ChangeRegistry(final byte type, final Supplier<? extends GuildChange> factory) {
      this.type = type;
      this.factory = factory;
   }

   public byte getType() {
      return this.type;
   }

   public GuildChange create() {
      // A fresh change from the factory on each call; the caller reads the body into it.
      return this.factory.get();
   }

   /**
    * Linear search; the first kind with a matching byte wins.
    */
   public static ChangeRegistry forType(final byte type) {
      for (final ChangeRegistry kind : values()) {
         if (kind.type == type) {
            return kind;
         }
      }
      throw new IllegalArgumentException("Type de changement de guilde inconnu : " + type);
   }
}
