/*
 * The Xtream catalog index (J36) and the VOD search over it (J25): the container's catalog
 * repository downloads get_vod_streams from an Xtream stand-in into xtream_index.db, a search for
 * a word prefix finds the entry without its accent, and the movie's address is built from the
 * account.
 */
package unnamed;

import static org.junit.Assert.*;

import com.voliver.iptv.IptvApp;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VodCatalogTest {
    @Test
    public void indexesAndSearches() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String url = request.getUrl().toString();
                if (url.contains("action=get_vod_streams")) {
                    return new MockResponse.Builder().body("[{\"stream_id\":1,\"name\":\"Café Noir\",\"category_id\":\"5\",\"container_extension\":\"mkv\",\"added\":\"100\"},{\"stream_id\":2,\"name\":\"Blue Sky\",\"category_id\":\"5\"}]").build();
                }
                return new MockResponse.Builder().code(404).build();
            }
        });
        server.start();
        IptvApp app = (IptvApp) RuntimeEnvironment.getApplication();
        PlayerRoute route = app.container;
        SessionHandle handle = new SessionHandle("s1", "h", new Account(server.url("/").toString(), "u", "p"), "v1");
        CatalogRepository repo = route.getCatalogRepository();
        String key = XtreamCatalogIndex.buildCacheKey(handle, ContentType.MOVIE);
        repo.catalogIndex.loadDataAsync(handle, ContentType.MOVIE, false, key);
        assertTrue(String.valueOf(repo.catalogIndex.getEntries().getValue().get(key)), repo.catalogIndex.getEntries().getValue().get(key) instanceof CatalogStamp);
        SearchResult result = repo.fetch(handle, ContentType.MOVIE, "caf");
        assertEquals(1, result.items.size());
        assertEquals("1", result.items.get(0).id);
        assertEquals("mkv", result.items.get(0).extension);
        assertEquals("5", result.items.get(0).categoryKey);
        assertTrue(repo.resolveSource(handle, result.items.get(0)).url.endsWith("/movie/u/p/1.mkv"));
        server.close();
    }
}
