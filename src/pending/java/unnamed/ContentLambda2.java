/*
 * Passes the model's item count, a key factory over the same list, and a SlotContent wrapping an
 * ItemContent built from the model, sizes, spacing and content to the scope's P call, then returns
 * gf3.a.
 */
package unnamed;

import java.util.List;

final public class ContentLambda2 implements ResponseMapper {

   final public ItemsModel model;
   final public int spacing;
   final public int maxSize;
   final public int minSize;
   final public lq0 content;

   public ContentLambda2(ItemsModel model, int minSize, int maxSize, int spacing, lq0 content) {
      this.model = model;
      this.minSize = minSize;
      this.maxSize = maxSize;
      this.spacing = spacing;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeObject) {
      yf1 scope = (yf1) scopeObject;
      // getClass throws NullPointerException for a null scope before any item is read.
      scope.getClass();
      ItemsModel model = this.model;
      List items = model.items;
      int size = items.size();
      ItemKeyFactory keyFactory = new ItemKeyFactory(items, (byte) 20);
      ItemContent itemContent = new ItemContent(items, model, this.minSize, this.maxSize, this.spacing, this.content);
      scope.P(size, null, keyFactory, new SlotContent(2039820996, true, itemContent));
      return gf3.a;
   }

}
