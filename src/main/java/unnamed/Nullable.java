package unnamed;

/**
 * No retention is given, so the default CLASS retention applies: reflection does not see it at
 * runtime.
 */
public @interface Nullable
{
}
