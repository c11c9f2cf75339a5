/*
 * The update check and the download against the stand-in: an optional update is shown
 * and can be snoozed, a required one can't; the APK is downloaded with its size and SHA-256
 * checked, a verified copy is reused, and a damaged one fails. The permission screen's action
 * (DispatchTask kind 20) opens the unknown-sources settings, or when those can't be used hands the
 * APK to an installer session; a file that can't be read shows the install step. The update dialog's
 * buttons act on the updater.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import com.voliver.iptv.IptvApp;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubs.TvServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    static TvServiceStandIn server;
    static final byte[] APK = new byte[700_000];

    static {
        Arrays.fill(APK, (byte) 7);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInRule.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    /**
     * Waits until the updater is idle both before and after the check. A check still running from
     * earlier cannot then supply the status, and the status returned is the one this check left.
     * With force true a snooze is ignored, as optionalUpdateIsShownAndCanBeSnoozed asserts.
     */
    static UpdateStatus check(UiState updater, boolean force) throws Exception {
        StandInRule.waitUntil(() -> !updater.busyFlow.getValue());
        updater.check(force);
        StandInRule.waitUntil(() -> !updater.busyFlow.getValue());
        return updater.statusFlow.getValue();
    }

    @Test
    public void optionalUpdateIsShownAndCanBeSnoozed() throws Exception {
        UiState updater = ((IptvApp) RuntimeEnvironment.getApplication()).updater;
        // The last argument false makes code 40 an optional offer, which the next check shows with
        // show true.
        server.offerUpdate(APK, 40, "0.2.0", false);
        UpdateDecision shown = (UpdateDecision) check(updater, false);
        assertTrue(shown.show);
        assertEquals(40, shown.info.code);

        // Snoozing stores the offered code, 40, under update_snoozed_code. The status is then set
        // to UpdateSkipped before each check, so the UpdateDecision cast in check reads a decision
        // that check produced.
        updater.snooze();
        assertEquals(40, updater.prefs.getLong("update_snoozed_code", -1));
        updater.statusFlow.setValue(UpdateSkipped.Instance);
        // A normal check of the same code 40 now gives a decision with show false, because the
        // snoozed code matches.
        assertFalse(((UpdateDecision) check(updater, false)).show);
        updater.statusFlow.setValue(UpdateSkipped.Instance);
        assertTrue("a forced check ignores the snooze", ((UpdateDecision) check(updater, true)).show);
    }

    @Test
    public void theDialogButtonsActOnTheUpdater() throws Exception {
        UiState updater = ((IptvApp) RuntimeEnvironment.getApplication()).updater;
        server.offerUpdate(APK, 42, "0.4.0", false);
        UpdateDecision shown = (UpdateDecision) check(updater, true);
        // DismissHandler acts as Back here: an optional offer stays an UpdateDecision but with
        // show false. UpdateAction with code 3 then moves the status to the single UpdateSkipped
        // instance, compared with assertSame.
        new DismissHandler(shown, updater, (byte) 5).run();
        assertFalse("Back puts an optional offer off", ((UpdateDecision) updater.statusFlow.getValue()).show);
        new UpdateAction(updater, (byte) 3).run();
        assertSame(UpdateSkipped.Instance, updater.statusFlow.getValue());

        check(updater, true);
        // UpdateAction with code 0 starts the download. The wait ends once the status has left
        // both the decision and the progress states, and the test only requires that it did not
        // end as an UpdateFailure.
        new UpdateAction(updater, (byte) 0).run();
        StandInRule.waitUntil(() -> {
            UpdateStatus now = updater.statusFlow.getValue();
            return !(now instanceof UpdateDecision) && !(now instanceof DownloadProgress);
        });
        assertFalse(updater.statusFlow.getValue() instanceof UpdateFailure);
    }

    @Test
    public void requiredUpdateCannotBeSnoozed() throws Exception {
        UiState updater = ((IptvApp) RuntimeEnvironment.getApplication()).updater;
        server.offerUpdate(APK, 41, "0.3.0", true);
        UpdateDecision shown = (UpdateDecision) check(updater, false);
        // The required flag comes from offerUpdate's last argument, true.
        assertTrue(shown.info.required);
        // For a required offer, snooze stores nothing: reading the preference with default -1
        // still gives -1, and the decision keeps show true.
        updater.snooze();
        assertEquals(-1, updater.prefs.getLong("update_snoozed_code", -1));
        assertTrue(((UpdateDecision) updater.statusFlow.getValue()).show);
    }

    @Test
    public void downloadIsVerifiedAndReused() throws Exception {
        UiState updater = ((IptvApp) RuntimeEnvironment.getApplication()).updater;
        server.corruptUpdate(false);
        server.offerUpdate(APK, 42, "0.4.0", false);
        check(updater, true);
        updater.download();
        StandInRule.waitUntil(() -> updater.statusFlow.getValue() instanceof OptionalUpdateStatus);
        // The downloaded file is taken from the OptionalUpdateStatus, and its bytes must equal APK
        // exactly.
        File apk = ((OptionalUpdateStatus) updater.statusFlow.getValue()).file;
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));

        // Counts the requests for /files/ made so far. Putting back a shown UpdateDecision and
        // downloading again must leave this count unchanged, and that unchanged count is how reuse
        // of the verified copy is detected.
        long served = server.requests().stream().filter(r -> r.contains("/files/")).count();
        updater.statusFlow.setValue(new UpdateDecision(((OptionalUpdateStatus) updater.statusFlow.getValue()).info, true));
        updater.download();
        StandInRule.waitUntil(() -> updater.statusFlow.getValue() instanceof OptionalUpdateStatus);
        assertEquals("a verified copy is not downloaded again", served, server.requests().stream().filter(r -> r.contains("/files/")).count());
    }

    @Test
    public void damagedDownloadFails() throws Exception {
        UiState updater = ((IptvApp) RuntimeEnvironment.getApplication()).updater;
        server.offerUpdate(APK, 43, "0.5.0", false);
        // Corruption is switched on after the offer, so the size and SHA-256 checks fail with
        // reason CORRUPT.
        server.corruptUpdate(true);
        check(updater, true);
        updater.download();
        StandInRule.waitUntil(() -> updater.statusFlow.getValue() instanceof UpdateFailure);
        assertEquals(FailureReason.CORRUPT, ((UpdateFailure) updater.statusFlow.getValue()).reason);
        // The download's file is named from the version, here updates/update-0.5.0.apk under the
        // cache directory. It must not be left behind after a failed check.
        assertFalse(new File(updater.context.getCacheDir(), "updates/update-0.5.0.apk").exists());
        server.corruptUpdate(false);

        // more bytes than the update announces
        server.padUpdate(300_000);
        // The status is still the CORRUPT failure from above when this download starts. Waiting on
        // the type alone would therefore pass at once, so the wait also requires the expected
        // detail text.
        updater.download();
        StandInRule.waitUntil(() -> updater.statusFlow.getValue() instanceof UpdateFailure
                && "boyut aşıldı".equals(((UpdateFailure) updater.statusFlow.getValue()).detail));
        assertFalse(new File(updater.context.getCacheDir(), "updates/update-0.5.0.apk").exists());
        // Padding is reset so later tests receive the exact announced file.
        server.padUpdate(0);
    }

    @Test
    public void permissionActionOpensSettingsOrInstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UiState updater = ((IptvApp) app).updater;
        server.corruptUpdate(false);
        server.offerUpdate(APK, 44, "0.6.0", false);
        check(updater, true);
        updater.download();
        StandInRule.waitUntil(() -> updater.statusFlow.getValue() instanceof OptionalUpdateStatus);
        OptionalUpdateStatus asked = (OptionalUpdateStatus) updater.statusFlow.getValue();

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The status came from download() with its third argument false. For that status,
        // DispatchTask kind 20 starts the unknown-sources settings for this package, and
        // Robolectric's record of started activities shows it.
        new DispatchTask(asked, updater, screen, (byte) 20).run();
        Intent settings = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Same info and file, but with the third flag true. For this status the same action hands
        // the APK to a PackageInstaller session instead, and the test waits until the session
        // appears.
        OptionalUpdateStatus manual = new OptionalUpdateStatus(asked.info, asked.file, true);
        updater.statusFlow.setValue(manual);
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        new DispatchTask(manual, updater, screen, (byte) 20).run();
        StandInRule.waitUntil(() -> !installer.getAllSessions().isEmpty());
        // The first session must belong to this app's package.
        PackageInstaller.SessionInfo session = installer.getAllSessions().get(0);
        assertEquals(app.getPackageName(), session.getAppPackageName());

        // the installer answers once the session is committed, by a broadcast to this package
        StandInRule.waitUntil(() -> {
            try {
                // Robolectric's setSessionSucceeds throws while the session is not yet committed.
                // The lambda turns that into false, so the wait retries until the commit has
                // happened.
                Shadows.shadowOf(installer).setSessionSucceeds(session.getSessionId());
                return true;
            } catch (RuntimeException notCommittedYet) {
                return false;
            }
        });
        // The answer must arrive as a broadcast limited to this package, with an action ending in
        // .INSTALL_RESULT. The status afterwards must still be the very same manual object, which
        // means the answer set no failure.
        StandInRule.waitUntil(() -> Shadows.shadowOf(app).getBroadcastIntents().stream().anyMatch(sent ->
                app.getPackageName().equals(sent.getPackage()) && sent.getAction().endsWith(".INSTALL_RESULT")));
        assertSame("the install did not fail", manual, updater.statusFlow.getValue());
    }

    @Test
    public void installerAnswerIsFollowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UiState updater = ((IptvApp) app).updater;
        // The info and the status are built directly, and no file exists at x.apk. Only the
        // installer's answers are exercised, sent as broadcasts built by result.
        UpdateInfo info = new UpdateInfo("0.8.0", 46, "https://localhost/files/x.apk", 1, "00", true, null);
        updater.statusFlow.setValue(new RequiredUpdateStatus(info, new File(app.getCacheDir(), "x.apk")));
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // STATUS_PENDING_USER_ACTION carries the confirmation intent in EXTRA_INTENT. The app must
        // start that intent, which the test checks by its action.
        app.sendBroadcast(result(app, PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
        StandInRule.idleFor(java.time.Duration.ofMillis(100));
        assertEquals(confirm.getAction(), Shadows.shadowOf(app).getNextStartedActivity().getAction());

        // STATUS_FAILURE_CONFLICT must be reported as FailureReason.SIGNATURE.
        app.sendBroadcast(result(app, PackageInstaller.STATUS_FAILURE_CONFLICT));
        StandInRule.idleFor(java.time.Duration.ofMillis(100));
        assertEquals(FailureReason.SIGNATURE, ((UpdateFailure) updater.statusFlow.getValue()).reason);

        // The status is set back to a RequiredUpdateStatus, since the previous answer left an
        // UpdateFailure. STATUS_FAILURE_STORAGE must give reason INSTALL, with
        // EXTRA_STATUS_MESSAGE ("no space") copied into the detail.
        updater.statusFlow.setValue(new RequiredUpdateStatus(info, new File(app.getCacheDir(), "x.apk")));
        app.sendBroadcast(result(app, PackageInstaller.STATUS_FAILURE_STORAGE).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "no space"));
        StandInRule.idleFor(java.time.Duration.ofMillis(100));
        UpdateFailure failure = (UpdateFailure) updater.statusFlow.getValue();
        assertEquals(FailureReason.INSTALL, failure.reason);
        assertEquals("no space", failure.detail);
    }

    /**
     * Builds an answer as the installer would send it. For package p, the action is
     * p.INSTALL_RESULT, the intent is limited to p by setPackage, and the status goes in
     * EXTRA_STATUS.
     */
    static Intent result(Application app, int status) {
        return new Intent(app.getPackageName() + ".INSTALL_RESULT").setPackage(app.getPackageName())
                .putExtra(PackageInstaller.EXTRA_STATUS, status);
    }

    @Test
    public void installOfAMissingFileShowsTheInstallStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UiState updater = ((IptvApp) app).updater;
        server.corruptUpdate(false);
        server.offerUpdate(APK, 45, "0.7.0", false);
        UpdateDecision offered = (UpdateDecision) check(updater, true);
        // This file is never created, so installUpdate cannot read it and must end in an
        // UpdateFailure with reason INSTALL.
        File missing = new File(app.getCacheDir(), "updates/missing.apk");
        updater.statusFlow.setValue(new OptionalUpdateStatus(offered.info, missing, true));
        updater.installUpdate();
        StandInRule.waitUntil(() -> updater.statusFlow.getValue() instanceof UpdateFailure);
        assertEquals(FailureReason.INSTALL, ((UpdateFailure) updater.statusFlow.getValue()).reason);
    }
}
