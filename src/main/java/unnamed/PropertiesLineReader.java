/*
 * Reads UTF-8 properties text one entry per nextProperty call, leaving the pair in key and value.
 * Chunks land in readBuffer, whose position and limit persist across calls, and are copied into a
 * growing lineBuffer until an unescaped line end; parseKeyValue then splits that text at its first
 * '='.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

class PropertiesLineReader extends InputStreamReader
{
   private char[] readBuffer  = new char[8192];
   private char[] lineBuffer = new char[1024];
   private int readPos = 0;
   private int readLimit = 0;
   String key;
   String value;
   
   public PropertiesLineReader(InputStream input)
   {
      super(input, Charset.forName("UTF-8"));
   }

   /**
    * Splits at the first '=' from index 1, without trimming or unescaping: "a = b=c" gives key "a
    * " and value " b=c". With no such '=', both stay null.
    */
   private void parseKeyValue(int size)
   {
      for(int i = 1; i < size; ++i)
         if (this.lineBuffer[i] == '=')
         {
            this.key = String.valueOf(this.lineBuffer, 0, i);
            this.value = String.valueOf(this.lineBuffer, i + 1, size - i - 1);
            return;
         }
         
   }

   /**
    * Returns true after an entry ended by a line break. Returns false at end of input or on a read
    * error, and key and value may then still hold a final unterminated entry.
    */
   public boolean nextProperty()
   {
      char c;
      boolean isComment = false;
      boolean isLineStart = true;
      boolean isWhitespace = true;
      boolean multiline = false;
      boolean escaped = false;
      // set after a continued line ending in '\r', so that a following '\n' is skipped
      boolean n = false;
      this.key = null;
      this.value = null;
      int pos = 0;
      while(true)
      {
         if (this.readPos >= this.readLimit)
         {
            try
            {
               // A read failure is logged and handled like end of input.
               this.readLimit = this.read(this.readBuffer);
            }
            catch (IOException e)
            {
               PropertiesLoader.logger.error("Exception", e);
               this.readLimit = -1;
            }
            this.readPos = 0;
            if (this.readLimit <= 0)
            {
               if (pos != 0)
               {
                  this.parseKeyValue(pos);
               }
               return false;
            }
         }
         if (n)
         {
            n = false;
            if (this.readBuffer[this.readPos] == '\n')
            {
               ++this.readPos;
               continue;
            }
         }
         if (isWhitespace)
         {
            c = this.readBuffer[this.readPos];
            // Right after a continuation, line breaks are not skipped, so an empty following line
            // ends the entry.
            if (c == ' ' || c == '\t' || c == '\f' || !multiline && (c == '\r' || c == '\n'))
            {
               ++this.readPos;
               continue;
            }
            isWhitespace = false;
            multiline = false;
         }
         // Comment markers are recognised only at the start of an entry, never on its continuation
         // lines.
         if (isLineStart)
         {
            isLineStart = false;
            c = this.readBuffer[this.readPos];
            if (c == '#' || c == '!')
            {
               ++this.readPos;
               isComment = true;
               continue;
            }
         }
         c = this.readBuffer[this.readPos++];
         if (c != '\n' && c != '\r')
         {
            this.lineBuffer[pos++] = c;
            if (pos == this.lineBuffer.length)
            {
               // If doubling overflows to a negative length, the length is clamped to
               // Integer.MAX_VALUE.
               int newLength = this.lineBuffer.length * 2;
               if (newLength < 0)
               {
                  newLength = Integer.MAX_VALUE;
               }

               char[] temp = new char[newLength];

               System.arraycopy(this.lineBuffer, 0, temp, 0, this.lineBuffer.length);
               this.lineBuffer = temp;
            }
            // Character 92 is the backslash. The flag toggles, so a pair of backslashes cancels
            // out and only an odd run before the line break continues the line.
            if (c == 92)
            {
               if (escaped)
               {
                  escaped = false;
               }
               else
               {
                  escaped = true;
               }
            }
            else
            {
               escaped = false;
            }
         }
         else if (isComment || pos == 0)
         {
            isComment = false;
            isLineStart = true;
            isWhitespace = true;
            pos = 0;
         }
         else
         {
            if (this.readPos >= this.readLimit)
            {
               try
               {
                  this.readLimit = this.read(this.readBuffer);
               }
               catch (IOException e)
               {
                  PropertiesLoader.logger.error("Exception", e);
                  this.readLimit = -1;
               }
               this.readPos = 0;
               // If input ends right after the line break, the buffered text is parsed as it is,
               // including any trailing backslash.
               if (this.readLimit <= 0)
               {
                  if (pos != 0)
                  {
                     this.parseKeyValue(pos);
                  }
                  return false;
               }
            }
            if (escaped)
            {
               // Removes the backslash. The line break itself was never stored, so the next line's
               // text is appended directly once its leading blanks are skipped.
               --pos;
               isWhitespace = true;
               multiline = true;
               escaped = false;
               if (c == '\r')
               {
                  n = true;
               }
            }
            else
            {
               if (pos != 0)
               {
                  this.parseKeyValue(pos);
               }

               return true;
            }
         }
      }
   }
}
