/*
 * Represents a client-side entity built from a path finder, wall and blocked cell sets and display
 * data, and keeps it in step with the fight registry and renderer over its life. Both constructors
 * build a ComponentDefinition from this entity and attach a DefaultListener. Copies are made
 * through newInstance, then have their variant and display info filled in. Spawning posts an
 * EntityMessage on the event bus. Adding and removing register or unregister the entity in
 * FightRegistry and refresh the client renderer. A material field holds an optional highlight, and
 * getMaterial falls back to white when it is unset.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.BitSet;

public final class ClientEntity extends CaseShape implements ComponentSource, Selectable, Configurable {
   private static final short DEFAULT_FLAG = 1;
   private int variant;
   private final ComponentDefinition displayInfo;
   private LeveledSpell ownerSet;
   /** The material it is drawn with in place of its own (a highlight), null for its own. */
   private com.bratenor.framework.graphics.engine.material.Material material;

   /**
    * Used only by newInstance for copies: the display definition starts empty here and is filled
    * later by copyFrom in copy.
    */
   private ClientEntity() {
      this.displayInfo = new DefinitionBuilder(this).build();
      this.displayInfo.addListener(new DefaultListener());
   }

   public ClientEntity(int id, PathFinderBase pathFinder, BitSet walls, BitSet blocked, int scale, int variant, int offset, float[] scales, String label, String spriteName, String iconName, String shortName, float[] offsets, boolean visible, boolean solid, int priority) {
      super(id, pathFinder, walls, blocked, scale, offset, scales, offsets, visible, solid, priority);
      this.variant = variant;
      DefinitionBuilder builder = new DefinitionBuilder(this).withIcon(iconName).withShortName(shortName).withSpriteName(spriteName).withLabel(label);
      // The layer is set on the builder before build() so that the built definition carries it.
      builder.setLayer((short)1);
      this.displayInfo = builder.build();
      this.displayInfo.addListener(new DefaultListener());
   }

   @Override
   protected ClientEntity newInstance() {
      return new ClientEntity();
   }

   @Override
   public ClientEntity copy(CopyContext ctx) {
      // The cast assumes super.copy returns a ClientEntity, which this class's newInstance
      // supplies.
      ClientEntity entity = (ClientEntity)super.copy(ctx);
      entity.variant = this.variant;
      // Copies into the definition the private constructor already built, so the copy keeps its
      // own definition and listener instead of sharing this one.
      entity.displayInfo.copyFrom(this.displayInfo);
      // initialize runs only after variant and display info are set, so it sees the copied values.
      entity.initialize();
      return entity;
   }

   /**
    * Intentionally empty: state changes have no effect on this entity.
    */
   @Override
   public void onStateChange(int field, int color, short oldColor, ActiveEffect aiHandler) {
   }

   @Override
   public int getVariant() {
      return this.variant;
   }

   @Override
   public ComponentDefinition getDisplayInfo() {
      return this.displayInfo;
   }

   @Override
   public LeveledSpell getOwnerSet() {
      return this.ownerSet;
   }

   public void setOwnerSet(LeveledSpell ownerSet) {
      this.ownerSet = ownerSet;
   }

   @Override
   public void onSpawn(Cell2 cell) {
      super.onSpawn(cell);
      EntityMessage entityMessage = new EntityMessage(this);
      entityMessage.setCell(cell);
      entityMessage.setMessageId(18106);
      entityMessage.setSpawned(true);
      EventBus.getInstance().post(entityMessage);
   }

   @Override
   public void onAdded() {
      super.onAdded();
      FightRegistry.getInstance().addEntity(this);
      // Board attachment and the renderer refresh happen only when the provider's layers already
      // hold this entity; otherwise it is only added to the registry.
      if (this.provider.getLayers().contains(this)) {
         if (this.getListener() instanceof IndexedListener) {
            ActiveManager activeManager = GameContext.getInstance().getActiveManager();
            BoardMap boardMap = activeManager.getBoardMap();
            // Attaches only when a board map is loaded and its id equals the listener's count, so
            // an entity indexed for another map stays unattached.
            if (boardMap != null && boardMap.getId() == ((IndexedListener)this.getListener()).getCount()) {
               FightRegistry.getInstance().attach(this, boardMap);
            }
         }

         ((ClientRenderer)WakfuClientInstance.getInstance().getRenderer()).refresh(FightRegistry.getInstance());
      }

   }

   @Override
   public void onRemoved(int id, int x, short y) {
      super.onRemoved(id, x, y);
      // The renderer is refreshed even if the entity was never attached to a board.
      FightRegistry.getInstance().removeEntity(this);
      ((ClientRenderer)WakfuClientInstance.getInstance().getRenderer()).refresh(FightRegistry.getInstance());
   }

   @Override
   public void setSelected(boolean selected) {
      if (selected) {
         WorldPointerState.getSelection().select(this);
      } else {
         // Deselecting clears the whole selection to null, even when another entity is the one
         // currently selected.
         WorldPointerState.getSelection().select(null);
      }

   }

   @Override
   public boolean hasAnimation(String animation) {
      // Only the exact string "AnimMort" yields true; null yields false because equals is called
      // on the literal.
      if ("AnimMort".equals(animation)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public String getName() {
      // Falls back to an empty string rather than null when there is no display info.
      return this.displayInfo != null ? this.displayInfo.getName() : "";
   }

   /** The material it is drawn with: the one set (HighlightRenderer), or white, its own. */
   public com.bratenor.framework.graphics.engine.material.Material getMaterial() {
      return this.material != null ? this.material : com.bratenor.framework.graphics.engine.material.Material.WHITE;
   }

   public void setMaterial(final com.bratenor.framework.graphics.engine.material.Material material) {
      this.material = material;
   }

   /** It is drawn with its own material again. */
   public void resetMaterial() {
      this.material = null;
   }
}
