/*
 * Runs one of two database reads as a coroutine body that never suspends. Variant 0 searches
 * movies or series for a text term and wraps at most 200 hits in a SearchResult. Any other variant
 * lists every movie or series of one category. The search picks its store with
 * PlaybackSource.usesStreamIndex: the stream index is keyed by source id, and the catalog index by
 * a catalog entry whose fingerprint must match the request. Both search paths tokenize the term,
 * fetch one row past the page, drop repeated ids and log the hit count with the elapsed time,
 * while combine and create copy the captured arguments into a fresh instance and run it at once.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class VodSearchCoroutine extends SuspendLambda implements TwoArgSuspendFunction {
   /**
    * Selects the work: 0 runs the text search, and any other value lists a category; create
    * carries such values on as 1.
    */
   public final byte variant;
   public final PlaybackSource repository;
   public final CatalogRequest request;
   public final ContentType contentType;
   /**
    * The search text in variant 0; in the category variant it is the value matched against the cat
    * column and copied into each item.
    */
   public final String searchTerm;

   public VodSearchCoroutine(PlaybackSource repository, CatalogRequest request, ContentType contentType, String searchTerm, Continuation completion, byte variant) {
      // Arity 2 matches the two-argument suspend function this body implements.
      super(2, completion);
      this.variant = variant;
      this.repository = repository;
      this.request = request;
      this.contentType = contentType;
      this.searchTerm = searchTerm;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte variant = this.variant;
         List empty = EmptyList.INSTANCE;
         ContentType contentType = this.contentType;
         CatalogRequest request = this.request;
         PlaybackSource repository = this.repository;
         switch (variant) {
            case 0:
               {
                  ResultChecks.throwOnFailure(result);
                  // Start time for the elapsed milliseconds written to the log at the end.
                  final long started = System.nanoTime();
                  // Chooses the store: true searches the per-source movie and series tables, false
                  // the catalog item table.
                  boolean indexed = PlaybackSource.usesStreamIndex(request);
                  String searchTerm = this.searchTerm;
                  SearchResult searchResult;
                  if (indexed) {
                     StreamIndex streamIndex = (StreamIndex) repository.streamIndex;
                     // When no source is stored for this key, the result is empty and untruncated
                     // rather than null.
                     Long sourceId = streamIndex.findSourceId(request.sourceId);
                     if (sourceId != null) {
                        long sid = sourceId;
                        List terms = SearchTerms.tokenize(searchTerm);
                        if (!terms.isEmpty()) {
                           // The triple is used as the WHERE fragment, the ORDER BY fragment and
                           // the arguments that fill the fragment's placeholders after sid.
                           Triple clause = SearchTerms.toClause(terms);
                           ContentType movie = ContentType.MOVIE;
                           String columns;
                           String table;
                           // Movies read six columns including ext and url; series read only four,
                           // so the two queries and row mappings differ in shape.
                           if (contentType == movie) {
                              table = "movie";
                              columns = "id, name, poster, cat, ext, url";
                           } else {
                              table = "series";
                              columns = "id, name, poster, cat";
                           }
                           SQLiteDatabase db = ((IndexDbHelper) streamIndex.dbHelper).getReadableDatabase();
                           String where = (String) clause.getFirst();
                           String order = (String) clause.getSecond();
                           // INDEXED BY makes SQLite use the table's _search index and fail the
                           // statement if that index is missing, instead of choosing another plan.
                           StringBuilder sql = StringConcat.builderOf("SELECT ", columns, " FROM ", table, " INDEXED BY ");
                           StringBuilders.appendAll(sql, table, "_search WHERE sid = ? AND ", where, " ORDER BY ");
                           // One row more than the page size tells whether the result was cut off.
                           Cursor cursor = db.rawQuery(StringBuilders.appendAndBuild(sql, order, ", ord LIMIT 201"),
                                 (String[]) CollectionOps.plus(ListOps.listOf(String.valueOf(sid)), (ArrayList) clause.getThird())
                                       .toArray(new String[0]));
                           ListBuilder items;
                           try {
                              ListBuilder builder = ListOps.newListBuilder();
                              while (cursor.moveToNext()) {
                                 // Column positions follow the SELECT list above, and series rows
                                 // leave the last two item fields null. Objects.requireNonNull
                                 // throws if id, name or a movie's ext is NULL, which aborts the
                                 // whole search.
                                 builder.add(contentType == movie
                                       ? new StreamInfo(Objects.requireNonNull(cursor.getString(0)),
                                       Objects.requireNonNull(cursor.getString(1)), cursor.getString(2),
                                       null, 0L, cursor.getString(3),
                                       Objects.requireNonNull(cursor.getString(4)), cursor.getString(5),
                                       24)
                                       : new StreamInfo(Objects.requireNonNull(cursor.getString(0)),
                                       Objects.requireNonNull(cursor.getString(1)), cursor.getString(2),
                                       null, 0L, cursor.getString(3), null, null, 216));
                              }
                              items = ListOps.build(builder);
                           } catch (Throwable e) {
                              // On failure the cursor is closed together with the thrown error and
                              // the error propagates; the normal path closes it after the loop.
                              try {
                                 throw e;
                              } finally {
                                 Closeables.closeFinally(cursor, e);
                              }
                           }
                           cursor.close();
                           // Keeps the first row for each id in query order, so the ranking is
                           // preserved while later duplicates are dropped.
                           HashSet seen = new HashSet<>();
                           ArrayList unique = new ArrayList<>();
                           ListIterator iterator = items.listIterator(0);
                           while (true) {
                              ListBuilderIterator itemIterator = (ListBuilderIterator) iterator;
                              if (!itemIterator.hasNext()) {
                                 break;
                              }
                              Object item = itemIterator.next();
                              if (seen.add(((StreamInfo) item).id)) {
                                 unique.add(item);
                              }
                           }
                           List page = CollectionOps.take(unique, 200);
                           // Truncation is judged on raw rows, not unique ones. With 201 rows of
                           // which 3 repeat an id, the page holds 198 items and truncated is still
                           // true, since the query reached its limit.
                           boolean truncated = items.length > 200;
                           searchResult = new SearchResult(page, truncated);
                        } else {
                           // A term with no tokens matches nothing and is never run against the
                           // database.
                           searchResult = new SearchResult(empty, false);
                        }
                     } else {
                        searchResult = new SearchResult(empty, false);
                     }
                  } else {
                     XtreamCatalogIndex catalogIndex = (XtreamCatalogIndex) repository.catalogIndex;
                     // The catalog entry for this request and type supplies the cid bound in the
                     // query below.
                     CatalogRow entry = catalogIndex.queryCatalog(request, contentType);
                     if (entry != null) {
                        // An entry built for another version of the source is not used.
                        if (!entry.version.equals(request.version)) {
                           entry = null;
                        }
                        if (entry != null) {
                           List terms = SearchTerms.tokenize(searchTerm);
                           if (terms.isEmpty()) {
                              searchResult = new SearchResult(empty, false);
                           } else {
                              Triple clause = SearchTerms.toClause(terms);
                              // Ties here break on newest added first instead of stored order, and
                              // rating, added time and ext are read as well.
                              Cursor cursor = ((IndexDbHelper) catalogIndex.database).getReadableDatabase()
                                    .rawQuery(StringConcat.concat("SELECT id, name, poster, rating, added, cat, ext FROM item INDEXED BY item_search WHERE cid = ? AND ",
                                    (String) clause.getFirst(), " ORDER BY ", (String) clause.getSecond(), ", added DESC LIMIT 201"),
                                    (String[]) CollectionOps.plus(ListOps.listOf(String.valueOf(entry.cid)), (ArrayList) clause.getThird())
                                    .toArray(new String[0]));
                              ListBuilder items;
                              try {
                                 ListBuilder builder = ListOps.newListBuilder();
                                 while (cursor.moveToNext()) {
                                    // A NULL rating stays null instead of being read as a number.
                                    builder.add(new StreamInfo(Objects.requireNonNull(cursor.getString(0)),
                                          Objects.requireNonNull(cursor.getString(1)),
                                          cursor.getString(2),
                                          cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)),
                                          cursor.getLong(4), cursor.getString(5),
                                          Objects.requireNonNull(cursor.getString(6)), null, 128));
                                 }
                                 items = ListOps.build(builder);
                              } catch (Throwable e) {
                                 try {
                                    throw e;
                                 } finally {
                                    Closeables.closeFinally(cursor, e);
                                 }
                              }
                              cursor.close();
                              // Same first-wins dedup and 200-item page as the stream index
                              // branch.
                              HashSet seen = new HashSet<>();
                              ArrayList unique = new ArrayList<>();
                              ListIterator iterator = items.listIterator(0);
                              while (true) {
                                 ListBuilderIterator itemIterator = (ListBuilderIterator) iterator;
                                 if (!itemIterator.hasNext()) {
                                    break;
                                 }
                                 Object item = itemIterator.next();
                                 if (seen.add(((StreamInfo) item).id)) {
                                    unique.add(item);
                                 }
                              }
                              List page = CollectionOps.take(unique, 200);
                              boolean truncated = items.length > 200;
                              searchResult = new SearchResult(page, truncated);
                           }
                        } else {
                           // Null, unlike an empty result, tells the caller there is no usable
                           // catalog index for this request.
                           searchResult = null;
                        }
                     } else {
                        searchResult = null;
                     }
                  }

                  String typeName = contentType.name();
                  Object count;
                  // Only the catalog path can reach here with null, and the log then shows a fixed
                  // text in place of the count.
                  if (searchResult != null) {
                     int size = searchResult.items.size();
                     count = Integer.valueOf(size);
                  } else {
                     count = "dizin yok";
                  }

                  // Nanoseconds become whole milliseconds by integer division, so 2,900,000 ns
                  // logs as 2 ms.
                  long ms = (System.nanoTime() - started) / 1000000L;
                  Log.d("VodSearch", typeName + " \"" + searchTerm + "\": " + count + " sonu\u00e7, " + ms + " ms");
                  // The result is returned directly because this body never suspends.
                  return searchResult;
               }
            default:
               {
                  ResultChecks.throwOnFailure(result);
                  StreamIndex streamIndex = (StreamIndex) repository.streamIndex;
                  String category = this.searchTerm;
                  // The category listing reads only the stream index; without a stored source id
                  // it returns the shared empty list.
                  Long sourceId = streamIndex.findSourceId(request.sourceId);
                  List categoryItems = empty;
                  if (sourceId != null) {
                     // Argument order matches the sid and cat placeholders of both queries.
                     String[] args = {String.valueOf(sourceId.longValue()), category};
                     SQLiteDatabase db = ((IndexDbHelper) streamIndex.dbHelper).getReadableDatabase();
                     int ordinal = contentType.ordinal();
                     // Ordinal 0 reads the movie table and ordinal 1 the series table. Rows come
                     // back in stored ord order with no row limit.
                     if (ordinal == 0) {
                        Cursor cursor = db.rawQuery("SELECT id, name, poster, ext, url FROM movie WHERE sid = ? AND cat = ? ORDER BY ord",
                              args);
                        ListBuilder items;
                        try {
                           ListBuilder builder = ListOps.newListBuilder();
                           while (cursor.moveToNext()) {
                              builder.add(new StreamInfo(Objects.requireNonNull(cursor.getString(0)),
                                    Objects.requireNonNull(cursor.getString(1)), cursor.getString(2), null,
                                    0L, category, Objects.requireNonNull(cursor.getString(3)), cursor.getString(4),
                                    24));
                           }
                           items = ListOps.build(builder);
                        } catch (Throwable e) {
                           try {
                              throw e;
                           } finally {
                              Closeables.closeFinally(cursor, e);
                           }
                        }
                        cursor.close();
                        HashSet seen = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        ListIterator iterator = items.listIterator(0);
                        while (true) {
                           ListBuilderIterator itemIterator = (ListBuilderIterator) iterator;
                           if (!itemIterator.hasNext()) {
                              // Movies are returned deduplicated by id once the iterator is
                              // exhausted.
                              return unique;
                           }
                           Object item = itemIterator.next();
                           if (seen.add(((StreamInfo) item).id)) {
                              unique.add(item);
                           }
                        }
                     }
                     // Any other content type has no table and ends in an error instead of a
                     // result.
                     if (ordinal != 1) {
                        ResultChecks.noWhenBranchMatched(contentType);
                        throw null;
                     }
                     // Series rows are returned as built, without the id deduplication applied to
                     // movies.
                     Cursor cursor = db.rawQuery("SELECT id, name, poster FROM series WHERE sid = ? AND cat = ? ORDER BY ord",
                           args);
                     try {
                        ListBuilder builder = ListOps.newListBuilder();
                        while (cursor.moveToNext()) {
                           builder.add(new StreamInfo(Objects.requireNonNull(cursor.getString(0)),
                                 Objects.requireNonNull(cursor.getString(1)), cursor.getString(2), null, 0L,
                                 category, null, null, 216));
                        }
                        categoryItems = ListOps.build(builder);
                     } catch (Throwable e) {
                        try {
                           throw e;
                        } finally {
                           Closeables.closeFinally(cursor, e);
                        }
                     }
                     cursor.close();
                  }
                  return categoryItems;
               }
         }
      } catch (Throwable thrown) {
         // Every throwable, including checked ones, leaves unchanged; rethrow itself throws, and
         // the throw keyword only lets the statement end the method.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Copies the captured values into a new instance bound to the given completion; variant 0
      // stays 0 and every other value becomes 1.
      switch(this.variant) {
         case 0:
            return new VodSearchCoroutine(this.repository, this.request, this.contentType, this.searchTerm, completion, (byte) 0);
         default:
            return new VodSearchCoroutine(this.repository, this.request, this.contentType, this.searchTerm, completion, (byte) 1);
      }
   }

   @Override
   public final Object combine(Object scope, Object completion) {
      Unit unit = Unit.INSTANCE;
      Continuation continuation = (Continuation) completion;
      switch(this.variant) {
         case 0:
            // Creates a fresh instance and runs its body at once with Unit as the resume value.
            // The scope is passed to create but not used there.
            return ((VodSearchCoroutine)this.create(continuation, scope)).invokeSuspend(unit);
         default:
            return ((VodSearchCoroutine)this.create(continuation, scope)).invokeSuspend(unit);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
