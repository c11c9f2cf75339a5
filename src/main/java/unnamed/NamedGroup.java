/*
 * A NamedItem that also holds a list of children and a label; the first string and the parent
 * group are passed to NamedItem.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedGroup extends NamedItem {
   public final ArrayList children;
   public final String label;

   public NamedGroup(String str, NamedGroup groupProperty, ArrayList arrayList, String str2) {
      super(str, groupProperty);

      children = arrayList;
      label = str2;
   }
}
