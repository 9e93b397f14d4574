/*
 * A frame action carrying a numeric parameter that is read as a string and parsed to a long. When
 * executed, it passes the target and that number to the shared DuplicateTracker instance. A
 * parameter that fails to parse is stored as -1, which execute skips. write emits a fixed byte 1
 * and then the parameter as a decimal string. Equality and hashing depend only on the parameter.
 */
package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;

public class RunScriptAction extends FrameAction
{
   private static final Logger log = Logger.getLogger(RunScriptAction.class);
   
   private long paramValue;

   
   public final long getParamValue()
   {
      return paramValue;
   }

   @Override
   public final boolean execute(AnimationTarget m)
   {
      // Because -1 is also the parse-failure marker, a literal -1 in the data is skipped as well.
      if(paramValue == -1)
      {
         return false;
      }
      
      DuplicateTracker.getInstance().handle(m, paramValue);
      
      // Both paths return false, whatever handle does.
      return false;
   }

   @Override
   public final void readParameters(byte version, ByteReader buf)
   {
      String paramValueStr = buf.readString();
      try 
      {
         paramValue = Long.parseLong(paramValueStr);
      }
      catch (NumberFormatException e) 
      {
         log.error("Impossible d'interpréter le parametre pour runScript param=" + paramValueStr);
         paramValue = -1;
      }
   }

   @Override
   public void write(DataWriter bw) throws IOException
   {
      super.write(bw);
      bw.writeByte((byte) 1);
      bw.writeString(Long.toString(paramValue));
   }

   @Override
   public final ActionType getType()
   {
      return ActionType.RUN_SCRIPT;
   }
   
   @Override
   public final boolean equals(Object anObject)
   {
      if (this == anObject) 
      {
         return true;
      }
      
      if (!(anObject instanceof RunScriptAction)) 
      {
         return false;
      }
      
      RunScriptAction other = (RunScriptAction)anObject;
      
      if(paramValue != other.paramValue)
      {
         return false;
      }
      
      return true;
   }
   
   @Override
   public final int hashCode() 
   {
      int hash = 31 * getType().getId();
      // The cast keeps only the low 32 bits, so 1 and 4294967297 add the same amount; equals still
      // tells them apart.
      hash = hash * 31 + (int)paramValue;
      return hash;
   }
}
