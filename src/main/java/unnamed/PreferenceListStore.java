/*
 * Reads a list saved as a JSON string in SharedPreferences and decodes it with a ListSerializer
 * built once from the element serializer of ChannelSerializers.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class PreferenceListStore {
   public final SharedPreferences prefs;

   public static final KSerializer serializer;

   public PreferenceListStore(SharedPreferences prefs) {
      prefs.getClass();
      this.prefs = prefs;
      this.items = StateFlowKt.MutableStateFlow(loadList(KEY));
   }

   /** The preference key of the saved programmes. */
   public static final String KEY = "saved_programmes";

   /** The saved programmes, as last loaded or saved. */
   public final MutableStateFlow<List<ReminderState>> items;

   /** Stores the list under KEY and publishes it. */
   public final void save(List<ReminderState> list) {
      List<ReminderState> copy = new ArrayList<>(list);
      prefs.edit().putString(KEY, Json.Default.encodeToString(serializer, copy)).apply();
      items.setValue(copy);
   }

   static {
      KSerializer ks = ReminderState.Companion.serializer();
      ks.getClass();
      serializer = BuiltinSerializersKt.ListSerializer(ks);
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
            Json json = Json.Default;
            // Any Throwable from decoding is caught, wrapped in ResultFailure and then discarded.
            result = (List) json.decodeFromString(serializer, listEncoded);
         } catch (Throwable e) {
            result = new ResultFailure(e);
         }
         if (result instanceof ResultFailure) {
            result = null;
         }
         value = result;
      }
      if (value == null) {
         value = EmptyLists.EMPTY;
      }
      return (List) value;
   }
}
