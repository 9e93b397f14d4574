/*
 * Contract for command filters that locate an index in tokens, validate characters, check and
 * apply to a context, and report.
 */
package unnamed;

import java.io.PrintStream;
import java.util.List;

public interface CommandFilter {


    int findIndex(String[] tabs, int index);


    boolean isValid(List<String> characters);


    void apply(CommandContext commandContext, List<String> formerCharacters);


    boolean check(CommandContext context, List<String> formerCharacters);


    void printReport(PrintStream stream);
}
