/*
 * Builds template objects from definitions on first request and keeps them by int id. The class of
 * the definition decides which template is made; a definition of none of these kinds yields null.
 */
package unnamed;

public class TemplateCache
{
    private final IntMap<CachedTemplate> templates;
    public static final TemplateCache INSTANCE;
    
    public TemplateCache() {
        this.templates = new IntMap<CachedTemplate>();
    }
    
    public CachedTemplate get(final int id) {
        CachedTemplate template = this.templates.get(id);
        // Null results are not stored, so an id without a matching definition is looked up again
        // on every call.
        if (template == null) {
            template = this.create(id);
            if (template != null) {
                this.templates.put(id, template);
            }
        }
        return template;
    }
    
    private CachedTemplate create(final int id) {
        final TemplateDefinition definition = TemplateManager.INSTANCE.getTemplate(id);
        // Checks run in this order and the first matching kind wins; a null definition matches
        // none.
        if (definition instanceof StatIncrementDefinition) {
            return new StatIncrementListener((StatIncrementDefinition)definition);
        }
        if (definition instanceof PerceptionBonusDefinition) {
            return new PerceptionBonusEffect((PerceptionBonusDefinition)definition);
        }
        if (definition instanceof IntKey) {
            return new IntKeyTemplate((IntKey)definition);
        }
        if (definition instanceof CustomTemplateDefinition) {
            return new CustomTemplate((CustomTemplateDefinition)definition);
        }
        return null;
    }
    
    static {
        INSTANCE = new TemplateCache();
    }
}
