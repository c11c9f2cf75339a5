/*
 * Bundles many small callbacks into one Action. Each constructor stores three arguments and a kind
 * tag, and run() switches on that tag, casts the three arguments to the types that branch expects
 * and does the work. Most branches return Unit.INSTANCE; the default branch returns the fetched
 * categories. The branches that were copies of library internals are left to the libraries
 * themselves (the app builds none of them). Callers must pass the
 * arguments in the order and types the chosen kind expects, because a mismatch only appears as a
 * ClassCastException when run() executes. All fields are final, so one instance repeats the same
 * work each time it runs.
 */
package unnamed;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.exoplayer.ExoPlayer;

import com.voliver.lunetplayer.direct.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

// Runs one of several bundled tasks, selected by kind, on the three captured values.
public final class DispatchTask implements Action {
    /**
     * Picks the branch in run(). Values 3, 7, 9, 11-13, 15, 20 and 22 have cases, and any other value
     * falls to the default category fetch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General form: the three values are stored untouched, and the cast to each branch's types is
     * deferred until run().
     */
    public DispatchTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (kind) {
            case 3: {
                SnapshotStateList list = (SnapshotStateList) firstArg;
                Action action = (Action) secondArg;
                MutableState flag = (MutableState) thirdArg;
                // Case 3 always pops the last entry, so the list must not be empty. The flag is
                // cleared only when exactly two entries remain and an action exists; that action
                // runs after the pop.
                if ((Boolean) flag.getValue() && list.size() == 2 && action != null) {
                    flag.setValue(Boolean.FALSE);
                    list.remove(list.size() - 1);
                    action.run();
                } else {
                    list.remove(list.size() - 1);
                }
                return unit;
            }
            case 7: {
                // Case 7 always runs the action first. The locale is only changed when an activity
                // is present and the language differs from the stored one.
                Action action = (Action) firstArg;
                Activity activity = (Activity) secondArg;
                String language = (String) thirdArg;
                action.run();
                if (activity != null) {
                    List list = LocaleUtils.supportedLanguages;
                    language.getClass();
                    if (!language.equals(LocaleUtils.getStoredLanguage(activity))) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            LocaleManager localeManager = activity.getSystemService(LocaleManager.class);
                            if (localeManager != null) {
                                // An empty language string becomes the empty locale list, which
                                // removes the app-specific locale. Any other string is parsed as
                                // language tags.
                                localeManager.setApplicationLocales(language.length() == 0 ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags(language));
                            }
                        } else {
                            // Below API 33 the choice is persisted under "app_language" in the
                            // "iptv" preferences. The locale is then applied to the application
                            // context, and the activity is recreated so its resources reload.
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("iptv", 0);
                            sharedPreferences.getClass();
                            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                            editorEdit.getClass();
                            editorEdit.putString("app_language", language);
                            editorEdit.apply();
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            LocaleUtils.applyLocale(applicationContext);
                            activity.recreate();
                        }
                    }
                }
                return unit;
            }
            case 9: {
                LiveViewModel viewModel = (LiveViewModel) firstArg;
                MutableState mode = (MutableState) secondArg;
                State uiState = (MutableState) thirdArg;
                // Switches the mode to SEARCH before sending the search event, which carries the
                // query read from the current UI state.
                mode.setValue(ScreenMode.SEARCH);
                viewModel.setSearchQuery(((LiveUiState) uiState.getValue()).searchQuery);
                return unit;
            }
            case 11: {
                Archive pending = (Archive) firstArg;
                LiveViewModel viewModel = (LiveViewModel) secondArg;
                ChannelInfo channel = (ChannelInfo) thirdArg;
                // A pending playback wins and resumes its channel and program at the saved
                // position. Otherwise a non-null channel starts with default settings; with
                // neither, nothing happens.
                if (pending != null) {
                    viewModel.playCatchup(pending.channel, pending.programme, pending.offsetMs);
                } else if (channel != null) {
                    viewModel.selectChannel(channel, false, false);
                }
                return unit;
            }
            case 12: {
                LiveViewModel viewModel = (LiveViewModel) firstArg;
                ChannelInfo channel = (ChannelInfo) secondArg;
                MutableState dialogState = (MutableState) thirdArg;
                // Looks up the program airing at the current wall-clock time. Only when one exists
                // does playback start at position 0 and the dialog flag drop to false; otherwise
                // the dialog stays open.
                EpgEvent program = viewModel.archiveProgrammeAt(channel, System.currentTimeMillis());
                if (program != null) {
                    viewModel.playCatchup(channel, program, 0L);
                    dialogState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 13: {
                // The message arguments are the list name from the third value, then the channel
                // name.
                Object[] args = new Object[2];
                ChannelInfo channel = (ChannelInfo) firstArg;
                LiveViewModel viewModel = (LiveViewModel) secondArg;
                args[0] = (String) thirdArg;
                args[1] = channel.name;
                viewModel.showMessage(R.string.favorite_list_created, args);
                return unit;
            }
            case 15: {
                LiveViewModel viewModel = (LiveViewModel) firstArg;
                ReminderState category = (ReminderState) secondArg;
                MutableState tab = (MutableState) thirdArg;
                if (viewModel.openSavedProgramme(category)) {
                    tab.setValue(ContentTypeValues.LIVE);
                }
                return unit;
            }
            case 20: {
                OptionalUpdateStatus status = (OptionalUpdateStatus) firstArg;
                UiState uiState = (UiState) secondArg;
                Context context = (Context) thirdArg;
                // Case 20: when settings are flagged unavailable, the update installs directly.
                // Otherwise the settings page is tried first.
                if (status.settingsUnavailable) {
                    uiState.installUpdate();
                } else {
                    uiState.getClass();
                    context.getClass();
                    MutableStateFlow stateFlowImpl = uiState.state;
                    Object currentValue = stateFlowImpl.getValue();
                    OptionalUpdateStatus optionalUpdateStatus = currentValue instanceof OptionalUpdateStatus ? (OptionalUpdateStatus) currentValue : null;
                    // The settings page opens only on API 26 and later, and only when the state
                    // currently holds an OptionalUpdateStatus.
                    if (optionalUpdateStatus != null && Build.VERSION.SDK_INT >= 26) {
                        try {
                            context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + uiState.app.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            UpdateInfo updateInfo = optionalUpdateStatus.info;
                            File file = optionalUpdateStatus.file;
                            file.getClass();
                            // If no activity handles the settings intent, the same info and file
                            // are republished with the third constructor argument set to true.
                            stateFlowImpl.setValue(new OptionalUpdateStatus(updateInfo, file, true));
                        }
                    }
                }
                return unit;
            }
            case 22: {
                ExoPlayer player = (ExoPlayer) firstArg;
                // Case 22 records the player's position into the two states before pausing, so the
                // recorded position matches where playback stopped.
                PlayerScreenKt.reportPosition(player, (MutableState) secondArg, (MutableState) thirdArg);
                player.setPlayWhenReady(false);
                return unit;
            }
            default: {
                ContentType contentType = (ContentType) firstArg;
                XtreamProvider provider = (XtreamProvider) secondArg;
                CatalogRequest source = (CatalogRequest) thirdArg;
                // The default branch uses ordinal 0 for movie categories and ordinal 1 for series
                // categories. Any other content type goes to ApiUtils.unsupported.
                int ordinal = contentType.ordinal();
                ArrayList list;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ApiUtils.unsupported(contentType);
                        throw null;
                    }
                    list = ((XtreamApi) provider.api).getCategories(XtreamProvider.baseUrlOf(source), "get_series_categories");
                } else {
                    list = ((XtreamApi) provider.api).getCategories(XtreamProvider.baseUrlOf(source), "get_vod_categories");
                }
                return list;
            }
        }
    }
}
