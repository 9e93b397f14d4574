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
public @interface CommandDescriptor {
    /**
     * Both name and names exist, each empty by default.
     */
    String name() default "";

    String names() default "";

    String usage() default "";

    String description() default "";

    boolean hidden() default false;
}
