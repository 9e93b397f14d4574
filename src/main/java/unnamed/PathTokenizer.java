/*
 * Splits a path list on ':' and ';' while keeping drive or volume prefixes joined to the path
 * after them. One token of look-ahead is held in pending; hasMoreTokens counts it, and nextToken
 * returns it before reading further. On NetWare the delimiters come back as tokens and are skipped
 * or joined; elsewhere the tokenizer drops them.
 */
package unnamed;

import java.io.File;
import java.util.StringTokenizer;

public class PathTokenizer
{
  private StringTokenizer tokenizer;
  private String pending = null;
  private boolean netware = OsInfo.isFamily("netware");
  /**
   * True when the platform path separator is ';'; off NetWare, a single letter is treated as a
   * drive prefix only in this case.
   */
  private boolean semicolonSeparated;
  
  public PathTokenizer(String path)
  {
    if (this.netware) {
      this.tokenizer = new StringTokenizer(path, ":;", true);
    } else {
      this.tokenizer = new StringTokenizer(path, ":;", false);
    }
    this.semicolonSeparated = (File.pathSeparatorChar == ';');
  }
  
  public boolean hasMoreTokens()
  {
    if (this.pending != null) {
      return true;
    }
    return this.tokenizer.hasMoreTokens();
  }
  
  public String nextToken()
  {
    Object unused = null;
    String token;
    if (this.pending != null)
    {
      token = this.pending;
      this.pending = null;
    }
    else
    {
      token = this.tokenizer.nextToken().trim();
    }
    if (!this.netware)
    {
      // a single drive letter followed by an absolute path is rejoined, e.g. "C" + "\dir"
      if ((token.length() == 1) && (Character.isLetter(token.charAt(0))) && (this.semicolonSeparated) && (this.tokenizer.hasMoreTokens()))
      {
        // Example on a ';' platform: "C;lib" gives "C", then "lib" from pending on the next call,
        // while "C:\a" gives "C:\a" in one call.
        String next = this.tokenizer.nextToken().trim();
        if ((!next.startsWith("\\")) && (!next.startsWith("/"))) {
          this.pending = next;
        } else {
          token = token + ":" + next;
        }
      }
    }
    else
    {
      // A separator or colon token at the start is skipped, including a separator left in pending
      // by the previous call.
      if ((token.equals(File.pathSeparator)) || (token.equals(":"))) {
        token = this.tokenizer.nextToken().trim();
      }
      if (this.tokenizer.hasMoreTokens())
      {
        String next = this.tokenizer.nextToken().trim();
        if (!next.equals(File.pathSeparator)) {
          if (next.equals(":"))
          {
            // Tokens starting with '/', '\' or '.' are not joined to a following ':'. Example with
            // ';' as separator: "SYS:\dir;VOL:x" yields "SYS:\dir", then the ';' is skipped and
            // "VOL:x" follows.
            if ((!token.startsWith("/")) && (!token.startsWith("\\")) && (!token.startsWith(".")) && (!token.startsWith("..")))
            {
              String following = this.tokenizer.nextToken().trim();
              if (!following.equals(File.pathSeparator)) {
                token = token + ":" + following;
              } else {
                // A volume with nothing after its colon keeps the trailing ':' and leaves the
                // separator pending, to be skipped on the next call.
                token = token + ":";
                this.pending = following;
              }
            }
          }
          else {
            // Any other look-ahead token is held back for the next call.
            this.pending = next;
          }
        }
      }
    }
    return token;
  }
}
