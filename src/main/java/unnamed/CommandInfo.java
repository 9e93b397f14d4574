package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a console command for its help: the names it answers to (several, separated by
 * "|"), its parameters, what it does, and whether help hides it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CommandInfo {
    /**
     * Every member has a default; names and name both exist.
     */
    String name() default "";

    String names() default "";

    String syntax() default "";

    String params() default "";

    String description() default "";

    boolean hidden() default false;
}
