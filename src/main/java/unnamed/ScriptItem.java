package unnamed;

/**
 * One statement of a generated script block ({@link ScriptBlock}); the block keeps its statements
 * in order and takes back those added since its mark.
 */
public interface ScriptItem {
}
