package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TooltipTextFormatter extends BaseTextFormatter
{
    public TooltipTextFormatter(final List<EffectDefinition> list) {
        super(list, 0, (short)0);
    }
    
    @Override
    public void mergeLines(@NotNull final ArrayList<String> list) {
        final MarkupBuilder builder = ServerContext.INSTANCE.newBuilder();
        // Lines are joined with newlines and the list is replaced by the single result. Even an
        // empty list ends with exactly one entry.
        if (!list.isEmpty()) {
            boolean first = true;
            for (int i = 0, size = list.size(); i < size; ++i) {
                if (first) {
                    first = false;
                }
                else {
                    builder.appendNewline();
                }
                builder.appendText(list.get(i));
            }
        }
        list.clear();
        list.add(builder.finish());
    }
    
    @Override
    public String formatEffect(@NotNull final String s, @NotNull final EffectDefinition effect) {
        // Hidden effects are blanked; every other effect gets a trailing newline.
        if (effect.isHidden()) {
            return "";
        }
        final String formatted = super.formatEffect(s, effect);
        final MarkupBuilder builder = ServerContext.INSTANCE.newBuilder();
        builder.appendText(formatted).appendNewline();
        return builder.finish();
    }
}
