package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Read and write access to named, tagged effect data, with flags for enabled and visible state.
 */
public interface MessageContext {
    ArrayList<String> getNames();

    /**
     * The names and tags setters take non-null lists.
     */
    void setNames(@NotNull ArrayList<String> names);

    void setTags(@NotNull ArrayList<String> tags);

    String format(@NotNull String text, @NotNull EffectDefinition source);

    int getId();

    SizedIterable<EffectDefinition> getItems();

    short getLevel();

    boolean isActive();

    boolean contains(EffectDefinition feature);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * Prefixes and suffixes may be null.
     */
    @Nullable
    ArrayList<String> getPrefixes();

    @Nullable
    ArrayList<String> getSuffixes();

    DamageDisplayMode getOwner();

    int getCount();

    boolean isVisible();

    void setVisible(boolean visible);

    /**
     * Whether the effects are told in short (TooltipProvider then leaves out the areas' wording):
     * for an inactive context, which shows its count text alone.
     */
    default boolean isShortForm() {
        return !this.isActive();
    }

    /** The effects described (getItems), under the name TooltipProvider gives them. */
    default SizedIterable<EffectDefinition> getSource() {
        return this.getItems();
    }
}
