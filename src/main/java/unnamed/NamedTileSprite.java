/*
 * A board effect area that carries a variant id and a display definition built from text arguments
 * passed to its constructor. It draws no layers, is always white, has no tags and does nothing on
 * a processing step. Its description is a bold localized name followed by one line per effect
 * description. newInstance returns a bare instance from the private constructor. copyInto fills
 * the variant id and definition on the superclass copy, then initializes it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

public final class NamedTileSprite extends RandomCellEffectArea implements Configurable, Tagged {
  private int variantId;
  private final ComponentDefinition displayName;

  /**
   * Only newInstance calls this, so the definition starts with no texts set and a copy fills it
   * later through copyFrom.
   */
  private NamedTileSprite() {
    this.displayName = new DefinitionBuilder( this ).build();
  }

  public NamedTileSprite( int capacity, PathFinderBase pathFinder, BitSet allowedCells,
      BitSet forbiddenCells, int gridOffset, int variantId, int borderThickness,
      float[] components, String text1, String text2, String subText1, String subText2,
      float[] size, boolean flag1, boolean flag2, int margin ) {
    super( capacity, allowedCells, forbiddenCells, gridOffset, borderThickness, components, size,
        flag1, flag2, margin );

    this.variantId = variantId;

    DefinitionBuilder definitionBuilder = new DefinitionBuilder( this );
    definitionBuilder.setSubText( subText1 ).setSecondarySubText( subText2 ).setText( text2 ).setExtraText( "" );
    this.displayName = definitionBuilder.build();
  }

  @Override
  public BoardEffectArea newInstance() {
    return new NamedTileSprite();
  }

  @Override
  public NamedTileSprite copyInto( CopyContext copyContext ) {
    // The cast holds only when the superclass copy is a NamedTileSprite; any other type throws
    // ClassCastException here.
    NamedTileSprite result = (NamedTileSprite)super.copyInto( copyContext );
    result.variantId = variantId;
    // displayName is final, so the copy's own definition object is filled in place; initialize
    // runs only after both fields are set.
    result.displayName.copyFrom( displayName );
    result.initialize();
    return result;
  }

  @Override
  public void processStep( int playerId, int spriteId, short skillId, ActiveEffect caster ) {

  }

  public int getVariantId() {
    return variantId;
  }

  @Override
  public int getLayerCount() {
    return 0;
  }

  @Override
  public Color2 getColor() {
    return Color2.WHITE;
  }

  @Override
  public String describe() {
    MarkupBuilder markupBuilder = new MarkupBuilder();

    // The name is looked up by the reference id narrowed to int; when isNotEmpty rejects it, no
    // bold name is written.
    String name = LocalizationManager.getInstance().getString( 6, (int)getReferenceId() );
    if( TextUtil.isNotEmpty( name ) ) {
      markupBuilder.openBold().appendText( name ).closeBold();
    }

    // Each effect description goes on its own line, even when no name was written, so the markup
    // can then begin with a newline.
    ArrayList< String > effectDescriptions = ServerContext.describeEffects( new EffectOnlyAction( this, (short)level, 0 ) );
    for( int i = 0, n = effectDescriptions.size(); i < n; i++ ) {
      markupBuilder.appendNewline().appendText( effectDescriptions.get( i ) );
    }

    return markupBuilder.finish();
  }

  @Override
  public ComponentDefinition getDefinition() {
    return displayName;
  }

  @Override
  public void release() {
    super.release();

    // Runs after the superclass release, so this object's world pointer entry is released last.
    WorldPointerState.getInstance().release( this );
  }

  @Override
  public boolean hasTag( String tag ) {
    return false;
  }

  @Override
  public String getName() {
    // Yields an empty string instead of null when no definition is present.
    return ( displayName != null ) ? displayName.getName() : "";
  }
}
