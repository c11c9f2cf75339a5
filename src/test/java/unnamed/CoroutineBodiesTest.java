/*
 * Bodies of SuspendingInstallTask started the way the app starts them (an instance holding the
 * captured values, combine with a scope and a continuation): a playlist rebuilt from its cached
 * rows, favourite lists resolved to the playlist's channels, and a blocking call run in the scope.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class CoroutineBodiesTest {
    /**
     * A scope on its own parentless Job, shared by every test.
     */
    static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));

    /**
     * The assertions take combine's return as the body's value, which holds only when a body
     * finishes without suspending. Anything DONE is resumed with is dropped.
     */
    static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * The variant byte picks which body runs. Receiver and argument are the captured values, and
     * the third slot is left null.
     */
    static Object run(Object receiver, Object argument, int variant) {
        return new SuspendingInstallTask(receiver, argument, null, (byte) variant).combine(SCOPE, DONE);
    }

    @Test
    public void cachedRowsBecomeAPlaylist() {
        CacheEntry entry = new CacheEntry("src", "key", 1234L, "News\u001fSport", "http://epg", 2, 3, false, 2);
        // The first row's catch-up "flussonic" with 3 days becomes a FLUSSONIC archive. The second
        // row's "none" with 0 days becomes no archive.
        List<ChannelRow> rows = Arrays.asList(
                new ChannelRow("src", 1, "a", "One", "News", null, "http://h/1", null, null, null, "flussonic", 3, null),
                new ChannelRow("src", 2, "b", "Two", "Sport", null, "http://h/2", null, null, null, "none", 0, null));
        PlaylistData playlist = (PlaylistData) run(entry, rows, 13);
        assertEquals(Arrays.asList("News", "Sport"), playlist.groups);
        assertEquals(1234L, playlist.loadedAt);
        assertEquals(CatchupMode.FLUSSONIC, playlist.channels.get(0).archive.mode);
        assertEquals(3, playlist.channels.get(0).archive.days);
        assertNull(playlist.channels.get(1).archive);
    }

    @Test
    public void favouritesResolveByKeyThenName() {
        ChannelInfo one = new ChannelInfo("a", 1, "One", "News", null, "http://h/1", null, null, null, null);
        ChannelInfo two = new ChannelInfo("b", 2, "Two", "News", null, "http://h/2", null, null, null, null);
        ChannelIndex index = new ChannelIndex(new PlaylistData("src", Arrays.asList(one, two), Arrays.asList("News"), null, 0, 0, false, 0L, 0));
        // ("b","x") matches key b and gives Two despite its name. ("zz","One") has no key match
        // and falls back to the name, giving One. ("zz","Two") would give Two again and is not
        // repeated. ("q","q") matches nothing. The result is [two, one].
        FavoriteList list = new FavoriteList("f", "Mine", Arrays.asList(
                new ChannelRef("b", "x"), new ChannelRef("zz", "One"), new ChannelRef("zz", "Two"), new ChannelRef("q", "q")));
        Map<String, List<ChannelInfo>> groups = (Map<String, List<ChannelInfo>>) run(new Favorites(1, Arrays.asList(list)), index, 9);
        assertEquals(Arrays.asList(two, one), groups.get("Mine"));
    }

    @Test
    public void blockingCallGivesItsValue() {
        BlockingTask task = () -> "done";
        // This constructor takes only the task and the variant.
        SuspendingInstallTask body = new SuspendingInstallTask(task, null, (byte) 5);
        assertEquals("done", body.combine(SCOPE, DONE));
    }
}
