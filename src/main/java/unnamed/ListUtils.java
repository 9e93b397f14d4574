/*
 * Static list helpers that build new ArrayLists for set-like operations, and delegate filtering
 * and wrapping to other helper classes. Duplicates are kept or removed one at a time rather than
 * treated as sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ListUtils {
   public static final List EMPTY_LIST = Collections.EMPTY_LIST;

   public static List intersection(List list1, List list2) {
      // Keeps list2's order and duplicates: [1,2,2] and [2,2,3] give [2,2].
      ArrayList list = new ArrayList();

      for(Object element : list2) {
         if (list1.contains(element)) {
            list.add(element);
         }
      }

      return list;
   }

   public static List difference(List list1, List list2) {
      ArrayList list = new ArrayList(list1);

      for(Object element : list2) {
         // remove(Object) drops one occurrence per element: [1,1,2] minus [1] gives [1,2].
         list.remove(element);
      }

      return list;
   }

   public static List symmetricDifference(List list1, List list2) {
      // Duplicates count: [1,2] and [2,3] give union [1,2,2,3], intersection [2], result [1,2,3],
      // so the shared 2 stays once.
      return difference(union(list1, list2), intersection(list1, list2));
   }

   public static List union(List list1, List list2) {
      ArrayList list = new ArrayList(list1);
      // Concatenates without removing duplicates.
      list.addAll(list2);
      return list;
   }

   public static boolean equalsCollections(Collection collection1, Collection collection2) {
      if (collection1 == collection2) {
         return true;
      } else if (collection1 != null && collection2 != null && collection1.size() == collection2.size()) {
         Iterator iterator1 = collection1.iterator();
         Iterator iterator2 = collection2.iterator();
         Object element1 = null;
         Object element2 = null;

         while(iterator1.hasNext() && iterator2.hasNext()) {
            Object next1 = iterator1.next();
            Object next2 = iterator2.next();
            // Elements are compared pairwise in iteration order, with null equal only to null.
            if (next1 == null ? next2 != null : !next1.equals(next2)) {
               return false;
            }
         }

         return !iterator1.hasNext() && !iterator2.hasNext();
      } else {
         return false;
      }
   }

   public static int hashCodeOf(Collection collection) {
      if (collection == null) {
         return 0;
      } else {
         int hashCode = 1;
         Object element = null;

         for(Object item : collection) {
            // Same 31-based formula as List.hashCode; null gives 0 and an empty collection gives
            // 1.
            hashCode = 31 * hashCode + (item == null ? 0 : item.hashCode());
         }

         return hashCode;
      }
   }

   public static List intersectionOf(Collection collection1, Collection collection2) {
      // Capacity is the smaller size, the most elements the result can hold; order follows
      // collection1.
      List list = new ArrayList(Math.min(collection1.size(), collection2.size()));

      for(Object element : collection1) {
         if (collection2.contains(element)) {
            list.add(element);
         }
      }

      return list;
   }

   public static List differenceOf(Collection collection1, Collection collection2) {
      List list = new ArrayList();

      for(Object element : collection1) {
         // Keeps every copy of collection1's elements that collection2 lacks, in collection1's
         // order.
         if (!collection2.contains(element)) {
            list.add(element);
         }
      }

      return list;
   }

   public static List synchronizedList(List list) {
      return SynchronizedList.wrap(list);
   }

   public static List unmodifiableList(List list) {
      return UnmodifiableList.wrap(list);
   }

   public static List filterByPredicate(List list, ElementPredicate predicate) {
      return PredicateFilter.filter(list, predicate);
   }

   public static List filterByType(List list, Class clazz) {
      return TypeFilter.filter(list, clazz);
   }

   public static List filterByMatcher(List list, ElementMatcher matcher) {
      return TransformingList.wrapList(list, matcher);
   }

   public static List filterByFunction(List list, ElementFunction function) {
      return FunctionFilter.filter(list, function);
   }

   public static List immutableCopy(List list) {
      return ImmutableList.copyOf(list);
   }
}
