/*
 * An effect area that stands for its owner character at one cell, with an enabled flag and a byte
 * code set from outside. Its character queries go through owner alone: encode packs only the
 * owner's position, collectCharacters lists only the owner, and contains tests only the owner.
 * applyAt and removeCharacter do nothing, and it serializes no extra data. When placed with a
 * context, it removes from the context's effect-area manager every other area of the same kind on
 * the same cell.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;

public abstract class HourEvent extends EffectArea {

   public static final LocalizedText DISPLAY_NAME = new LocalizedText(new TextKey("Heure standard"));

   @Override
   public LocalizedText getDisplayName() {
      return DISPLAY_NAME;
   }

    public HourEvent(int id, PathFinderBase point1, BitSet mask, BitSet bs, int firstValue, int secondValue, float[] f, float[] f1, boolean firstFlag, boolean secondFlag, int type) {
        super(id, point1, mask, bs, firstValue, secondValue, f, f1, firstFlag, secondFlag, type);
    }

   private boolean enabled = false;
   private byte code;

    protected HourEvent() {
    }

    @Override
    public void initialize() {
    }

    @Override
    public int getType() {
      return DeviceType.HOUR.getId();
    }

    public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void setCode(byte code) {
      this.code = code;
   }

   public byte getCode() {
      return this.code;
   }

    @Override
    public boolean isUnique() {
        return true;
    }

    @Override
    public boolean isTargetable() {
      return false;
   }

   @Override
   public void applyAt(int x, int y, short z, Effect effect) {
   }

   /**
    * One reused array: each encode call overwrites its single slot, so an earlier returned array
    * changes too.
    */
   private final long[] encoded = new long[1];

   @Override
   public long[] encode(BoardTarget character) {
      // Any character other than the owner gets null, not an empty array.
      if (character == this.owner) {
         this.encoded[0] = BitUtils.encode(this.owner.getX(), this.owner.getY(), this.owner.getZ());
         return this.encoded;
      }

      return null;
   }

   @Override
   public ArrayList<BoardTarget> collectCharacters(BoardTarget invoker) {
      ArrayList<BoardTarget> list = new ArrayList<>();
      if (this.owner != null) {
         list.add(this.owner);
      }

      return list;
   }

   @Override
   public boolean contains(BoardTarget character) {
      return this.owner == character;
   }

   @Override
   public void removeCharacter(BoardTarget character) {}

   @Override
   public void onPlaced() {
      super.onPlaced();
      // Without a context there is no manager to search, so only the base placement runs.
      if (this.context == null) {
         return;
      }

      // Matches are gathered into a new list first, so removal never runs while the manager's
      // collection is being walked.
      removeAll(this.findOverlapping());
   }

   private void removeAll(Collection<BoardEffectArea> areas) {
      for (BoardEffectArea area : areas) {
         this.context.getEffectAreaManager().removeEffectArea(area);
      }
   }

   // Other areas of the same kind standing on the same cell.
   private Collection<BoardEffectArea> findOverlapping() {
      Collection<BoardEffectArea> out = new ArrayList<>();

      for (BoardEffectArea area : this.context.getEffectAreaManager().getEffectAreas()) {
         // Without this skip the new area would match its own cell and kind and remove itself.
         if (area == this) {
            continue;
         }
         if (area.getX() == this.getX() && area.getY() == this.getY() && area.getZ() == this.getZ() && area.getAreaKind() == this.getAreaKind()) {
            out.add(area);
         }
      }

      return out;
   }

   @Override
   public byte[] serializeSpecificData() {
      return ArrayUtils.EMPTY_BYTE_ARRAY;
   }

   @Override
   public void deserializeSpecificData(ByteBuffer buffer) {
   }
}
