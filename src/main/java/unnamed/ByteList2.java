package unnamed;

import java.util.Arrays;

public abstract class ByteList2
{
   protected byte[] buffer;
   protected int    m_size;

   protected ByteList2(int capacity)
   {
      buffer = new byte[capacity];
      m_size = 0;
   }

   /**
    * Tente d'agrandir le buffer pour le redimentionner à la taille passée en paramètre.<br>
    * Si la nouvelle taille est plus petite que la taille actuelle du buffer,<br>
    * la capacité du buffer reste donc inchangé. Avec cette méthode, il y a juste agrandissement<br>
    * possible.
    *
    * @param newSize nouvelle taille
    * @return true si un redimentionnement a été effecuté false sinon.
    */
   public boolean ensureCapacity(int newSize)
   {
      // Only ever grows; a smaller or equal size leaves the buffer and its contents unchanged.
      if (newSize > buffer.length)
      {
         byte[] tmp = buffer;
         buffer = new byte[newSize];
         System.arraycopy(tmp, 0, buffer, 0, tmp.length);
         return true;
      }
      return false;
   }

   protected final int indexOf(byte valueToRemove)
   {
      // Searches from the end, so with duplicates the last matching index is returned.
      for (int i = m_size - 1; i >= 0; i--)
      {
         if (valueToRemove == buffer[i]) return i;
      }
      return -1;
   }

   protected final int insertionIndex(byte value)
   {
      for (int i = m_size - 1; i >= 0; i--)
      {
         // A present value gives -(index + 1), e.g. index 2 gives -3; an absent value gives
         // m_size, the append position.
         if (value == buffer[i]) return -i - 1;
      }
      return m_size;
   }

   protected final void grow()
   {
      // Doubles only when full; a zero capacity grows to one.
      if (m_size == buffer.length) ensureCapacity(Math.max(1, buffer.length * 2));
   }

   /**
    * Teste la présence d'un élément dans la liste.
    */
   public final boolean contains(byte value)
   {
	   return indexOf(value) != -1;		  
   }

   /**
    * Efface l'ensemble des données de la liste.<br>
    * note important : le buffer n'est pas nullifié !
    */
   public final void reset()
   {
      m_size = 0;
   }

   public void clear()
   {
      reset();
   }

   public final int size()
   {
      return m_size;
   }

   /**
    * Récupération d'un élément à un index donné.
    *
    * @param index positif et inférieur à la taille courante de la liste.
    * @return un élément du tableau.
    * @throws ArrayIndexOutOfBoundsException est levée si l'index n'est pas valide.
    */
   public final byte get(int index)
   {
      // Only the array length is checked, so indexes between size and capacity return stale bytes.
      return buffer[index];
   }

   @Override
   public boolean equals(Object o)
   {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ByteList2 byteList = (ByteList2)o;

      if (m_size != byteList.m_size) return false;
      // Only the elements up to size are compared; capacity and bytes past size are ignored.
      if (!Arrays.equals(Arrays.copyOf(buffer, m_size), Arrays.copyOf(byteList.buffer, m_size))) return false;

      return true;
   }

   @Override
   public int hashCode()
   {
      // Hashes the elements up to size, consistent with equals.
      int result = buffer != null ? Arrays.hashCode(Arrays.copyOf(buffer, m_size)) : 0;
      result = 31 * result + m_size;
      return result;
   }
}
