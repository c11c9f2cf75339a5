/*
 * Reads a list saved as a JSON string in SharedPreferences and decodes it with a ListSerializer
 * built once from the element serializer of ChannelSerializers.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

public final class PreferenceListStore {
   public final SharedPreferences prefs;

   public static final ListSerializer serializer;

   public PreferenceListStore(SharedPreferences prefs) {
      prefs.getClass();
      this.prefs = prefs;
   }

   static {
      KSerializer ks = ChannelSerializers.Companion.serializer();
      ks.getClass();
      serializer = new ListSerializer(ks);
   }

   /**
    * A missing key and a string that fails to decode both yield EmptyLists.INSTANCE, never null or
    * an exception, so a caller cannot tell absent data from unreadable data.
    */
   public final List loadList(String key) {
      SharedPreferences prefs = this.prefs;
      Object value = null;
      String listEncoded = prefs.getString(key, null);
      if (listEncoded != null) {
         Object result;
         try {
            Json json = Json.DEFAULT;
            // Any Throwable from decoding is caught, wrapped in ResultFailure and then discarded.
            result = (List) json.decode(serializer, listEncoded);
         } catch (Throwable e) {
            result = new ResultFailure(e);
         }
         if (result instanceof ResultFailure) {
            result = null;
         }
         value = result;
      }
      if (value == null) {
         value = EmptyLists.INSTANCE;
      }
      return (List) value;
   }
}
