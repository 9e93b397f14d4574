/*
 * Build listener that prints progress as text: target names, logged messages filtered by
 * verbosity, and a closing success or failure summary with the elapsed time. Failures and
 * priority-0 messages go to the error stream, and the rest go to the output stream. Every printed
 * text is also passed to log, which does nothing here. The streams must be set before events
 * arrive, since printMessage uses them without a null check.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.util.Date;

public class TextBuildLogger
  implements BuildEventListener
{
  /**
   * Width that task labels are right-aligned to; shorter labels get leading spaces.
   */
  public static final int TAG_WIDTH = 12;
  protected PrintStream out;
  protected PrintStream err;
  /**
   * A message shows only when its priority is at most this level. Target names need 2, failure
   * stack traces need 3, and message exceptions need 4.
   */
  protected int verbosity = 0;
  
  /**
   * Set at construction and reset on build start; onBuildEnd measures elapsed time from it.
   */
  private long startTime = System.currentTimeMillis();
  

  protected static final String LINE_SEPARATOR = TextUtils.LINE_SEP;
  

  protected boolean suppressTaskPrefix = false;
  

  @Override
  public void setVerbosity(int level)
  {
    this.verbosity = level;
  }
  
  @Override
  public void setOutputStream(PrintStream output)
  {
    // Wrapped with autoflush so each println reaches the underlying stream at once.
    this.out = new PrintStream(output, true);
  }
  

  @Override
  public void setErrorStream(PrintStream err)
  {
    this.err = new PrintStream(err, true);
  }
  

  @Override
  public void setSuppressTaskPrefix(boolean suppress)
  {
    this.suppressTaskPrefix = suppress;
  }
  

  @Override
  public void onBuildStart(CharacterRef event)
  {
    this.startTime = System.currentTimeMillis();
  }
  

  /**
   * Walks down CommandExceptions whose text ends with their cause's text, appending only the part
   * before it so repeated text is not printed twice. Example: "A: B" with cause "B" appends "A: "
   * and continues with the cause.
   */
  static void appendCause(StringBuffer message, Throwable t, boolean longLines)
  {
    while ((t instanceof CommandException)) {
      Throwable cause = t.getCause();
      if (cause == null) {
        break;
      }
      String m1 = t.toString();
      String m2 = cause.toString();
      if (!m1.endsWith(m2)) {
        break;
      }
      message.append(m1.substring(0, m1.length() - m2.length()));
      t = cause;
    }
    // A full stack trace is printed when longLines is set or the error is not a CommandException;
    // otherwise only its text on one line.
    if ((longLines) || (!(t instanceof CommandException))) {
      message.append(TextUtils.getStackTrace(t));
    } else {
      message.append(t).append(LINE_SEPARATOR);
    }
  }
  

  @Override
  public void onBuildEnd(CharacterRef event)
  {
    Throwable error = event.getException();
    StringBuffer message = new StringBuffer();
    if (error == null) {
      message.append(TextUtils.LINE_SEP);
      message.append(getSuccessMessage());
    }
    else {
      message.append(TextUtils.LINE_SEP);
      message.append(getFailureMessage());
      message.append(TextUtils.LINE_SEP);
      
      appendCause(message, error, 3 <= this.verbosity);
    }
    
    message.append(TextUtils.LINE_SEP);
    message.append("Total time: ");
    message.append(formatTime(System.currentTimeMillis() - this.startTime));
    
    String msg = message.toString();
    if (error == null) {
      // Success is printed at priority 3 to out, failure at priority 0 to err; the default
      // printMessage ignores the priority.
      printMessage(msg, this.out, 3);
    } else {
      printMessage(msg, this.err, 0);
    }
    log(msg);
  }
  
  protected String getFailureMessage() {
    return "BUILD FAILED";
  }
  
  protected String getSuccessMessage() {
    return "BUILD SUCCESSFUL";
  }
  

  @Override
  public void onTargetStart(CharacterRef event)
  {
    // A target with an empty name prints nothing.
    if ((2 <= this.verbosity) && (!event.getTarget().getName().equals(""))) {
      String msg = TextUtils.LINE_SEP + event.getTarget().getName() + ":";
      printMessage(msg, this.out, event.getPriority());
      log(msg);
    }
  }
  

  @Override
  public void onTargetEnd(CharacterRef event) {}
  

  @Override
  public void onTaskStart(CharacterRef event) {}
  

  @Override
  public void onTaskEnd(CharacterRef event) {}
  

  @Override
  public void onMessageLogged(CharacterRef event)
  {
    int priority = event.getPriority();
    if (priority <= this.verbosity) {
      StringBuffer message = new StringBuffer();
      if ((event.getTask() != null) && (!this.suppressTaskPrefix)) {
        String name = event.getTask().getDisplayName();
        
        String label = "[" + name + "] ";
        // Example: name "copy" gives the 7-character label "[copy] ", so 5 spaces go in front; a
        // label of 12 or more characters gets none, since the loop does not run.
        int tagWidth = TAG_WIDTH - label.length();
        StringBuffer tmp = new StringBuffer();
        for (int i = 0; i < tagWidth; i++) {
          tmp.append(" ");
        }
        tmp.append(label);
        label = tmp.toString();
        BufferedReader r = null;
        try {
          r = new BufferedReader(new StringReader(event.getMessage()));
          String line = r.readLine();
          boolean first = true;
          // Every line gets the label, and lines are joined by the line separator; an empty
          // message still prints the label alone.
          do {
            if (!first) {
              message.append(TextUtils.LINE_SEP);
            } else if (line == null) {
              message.append(label);
              break;
            }
            first = false;
            message.append(label).append(line);
            line = r.readLine();
          } while (line != null);

        }
        catch (IOException ioe)
        {
          // On a read error, the whole message is written after one label.
          message.append(label).append(event.getMessage());
        } finally {
          if (r != null) {
            IoUtil.closeQuietly(r);
          }
        }
      }
      else {
        message.append(event.getMessage());
      }
      Throwable ex = event.getException();
      if ((4 <= this.verbosity) && (ex != null)) {
        message.append(TextUtils.getStackTrace(ex));
      }
      String msg = message.toString();
      // Priority-0 messages go to the error stream.
      if (priority != 0) {
        printMessage(msg, this.out, priority);
      } else {
        printMessage(msg, this.err, priority);
      }
      log(msg);
    }
  }
  
  protected static String formatTime(long millis) {
    return TimeFormat.formatElapsed(millis);
  }
  
  protected void printMessage(String message, PrintStream stream, int priority)
  {
    stream.println(message);
  }
  
  protected void log(String message) {}
  
  protected String getTimestamp()
  {
    Date date = new Date(System.currentTimeMillis());
    // 3 is DateFormat.SHORT, so both the date and the time use the short style of the default
    // locale.
    return DateFormat.getDateTimeInstance(3, 3)
      .format(date);
  }
  

  protected String getTargetName(CharacterRef event)
  {
    // Returns null when the event has no context.
    CommandContext ctx = event.getContext();
    if (ctx != null) {
      return ctx.getName();
    }
    return null;
  }
}
