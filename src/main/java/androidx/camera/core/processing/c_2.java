/*
 * Wraps one of many unrelated calls as a Runnable. The kind fixed at construction selects a branch
 * in run, and target, argument and callback are cast to whatever types that branch needs. The
 * branches cover camera surface and audio callbacks, future chaining, surface-list updates,
 * ObjectBox transactions, media session command and key handling, notification controller setup,
 * surface syncing and emoji font loading. The instance keeps nothing beyond its four final fields,
 * so every run of the same object repeats the same work. A kind paired with the wrong object types
 * fails with ClassCastException inside run.
 */
package androidx.camera.core.processing;

import app.media.ConfigHolder;
import app.media.SessionHolder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import app.flow.CompletionRunnable;

import app.nostr.EmojiInitCallback;
import app.nostr.FontProviderLookup;
import app.nostr.FutureUtil;

import com.cynoren.app.ui.component.WispPlaybackService;

import util.BundleVersion;
import util.Logger;

import app.multi.MultiRoleAdapter;

import source.DeliveryCallback;
import source.ExecutorHolder;

import io.objectbox.BoxStore;
import io.objectbox.TxCallback;

import media.ImageProcessorCallback;
import media.MediaSourceWrapper;

import session.ControllerRecord;
import session.EmptySessionCommands;
import session.ControllerInfoCallback;
import session.ControllerKey;
import j7.d3_2;
import session.SessionState;
import session.MediaButtonHandler;
import session.SessionCore;
import session.SessionRunnable;
import session.SessionImplBase;
import session.SessionResultHolder;
import session.ControllerUtils;
import session.PostedTask;
import session.MediaNotificationController;
import session.SessionCallbackHandler;
import session.ControllerFuture;
import session.NotificationListener;
import session.ServiceContext;
import session.SessionContext;
import session.CustomCommand;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import playback.ControllerIdentity;
import app.events2.PlayerAdapter;

import collect.ArrayBackedList;
import collect.ImmutableListBuilder;
import collect.ImmutableLists;

import emoji.EmojiCompatState;
import emoji.EmojiFontRequest;
import emoji.FontCallback;
import emoji.FontResult;
import emoji.FontResultCallback;

import pa.c0_2;
import pa.a_2;
import futures.DeferredFuture;
import futures.FutureFunction;
import futures.FutureListener;
import futures.InlineExecutor;
import futures.ListenableFutureImpl;

import output.OutputSurface;

import state.SurfaceProcessorBuilder;

import commands.CustomCommandTask;
import compat.SurfaceTransactions;
import graphics.TransactionFactory;
import results.ResultHolder;
import results.ResultCallback;
import callbacks.CommandCallback;

public final class c_2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * General constructor: the caller must pick a kind whose branch in run expects exactly these
     * three objects in this order.
     */
    public c_2(Object target, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * Meaning and type of argument and callback depend entirely on kind; for kind 12, for example,
     * they are the action string and its extras Bundle.
     */
    public final Object argument;
    public final Object callback;

    /**
     * Fixes kind 12, storing the controller as target, the action as argument and the extras as
     * callback, so run treats the action as a custom session command.
     */
    public c_2(ServiceContext serviceContext, MediaNotificationController mediaNotificationController, String action, Bundle extras) {
        this.kind = 12;
        this.target = mediaNotificationController;
        this.argument = action;
        this.callback = extras;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 5, 10 and 11 only forward the three fields to a static helper; the other
        // kinds do their work inline below.
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) this.target, (Runnable) this.argument, (Runnable) this.callback);
                return;
            case 1:
                InternalImageProcessor.b((InternalImageProcessor) this.target, (ImageProcessor.Request) this.argument, (completer.CallbackCompleter) this.callback);
                return;
            case 2:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.target, (SurfaceEdge) this.argument, (Map.Entry) this.callback);
                return;
            case 3:
                DualSurfaceProcessor.a((DualSurfaceProcessor) this.target, (Runnable) this.argument, (Runnable) this.callback);
                return;
            case 4:
                AudioSource.b((AudioSource) this.target, (Executor) this.argument, (AudioSource.AudioSourceCallback) this.callback);
                return;
            case 5:
                BufferedAudioStream.e((BufferedAudioStream) this.target, (AudioStream.AudioStreamCallback) this.argument, (Executor) this.callback);
                return;
            case 6:
                // Chains a transform: the finished input's value is passed through function and
                // the output goes into settable, and every failure on the way ends up in settable
                // instead of escaping run.
                ListenableFutureImpl input = (ListenableFutureImpl) this.target;
                DeferredFuture settable = (DeferredFuture) this.argument;
                FutureFunction function = (FutureFunction) this.callback;
                Object value;
                try {
                    // The value is read with FutureUtil.getDone, so input is expected to be
                    // complete when this branch runs.
                    value = FutureUtil.getDone(input);
                } catch (CancellationException cancelled) {
                    // A cancelled input cancels settable too, passing false so that no running
                    // work is interrupted.
                    settable.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    // Unwraps the ExecutionException so that settable gets the input's own
                    // failure, falling back to the wrapper itself when it has no cause.
                    Throwable cause = e.getCause();
                    settable.setException(cause != null ? cause : e);
                    return;
                } catch (RuntimeException | Error failure) {
                    settable.setException(failure);
                    return;
                }
                try {
                    // A throw from function.apply is caught separately, so a faulty transform
                    // still completes settable exceptionally rather than leaving it pending.
                    settable.set(function.apply(value));
                } catch (Throwable error) {
                    settable.setException(error);
                }
                return;
            case 7:
                c0_2 future = (c0_2) this.target;
                androidx.camera.core.impl.utils.a_2 dispatch = (androidx.camera.core.impl.utils.a_2) this.argument;
                d3_2 result = (d3_2) this.callback;
                try {
                    // Does nothing when the future's a field already holds an a_2 instance;
                    // otherwise dispatch runs first and only then is result handed to j.
                    if (!(future.a instanceof a_2)) {
                        dispatch.run();
                        future.j(result);
                    }
                    return;
                } catch (Throwable failure) {
                    future.setException(failure);
                    return;
                }
            case 8:
                ExecutorHolder holder = (ExecutorHolder) this.target;
                ImmutableListBuilder listBuilder = (ImmutableListBuilder) this.argument;
                OutputSurface surface = (OutputSurface) this.callback;
                MediaSourceWrapper wrapper = holder.source;
                ArrayBackedList list = listBuilder.build();
                SurfaceProcessorBuilder builder = wrapper.builder;
                SessionHolder sessionHolder = wrapper.holder;
                Objects.requireNonNull(sessionHolder);
                Objects.requireNonNull(builder);
                // queue always takes a copy of the newly built list, while first and selected are
                // only replaced when that list has at least one entry.
                builder.queue = ImmutableLists.copyOf(list);
                if (!list.isEmpty()) {
                    builder.first = (OutputSurface) list.get(0);
                    // getClass() is a null check: a null surface throws NullPointerException here
                    // before selected is assigned.
                    surface.getClass();
                    builder.selected = surface;
                }
                // current is only resolved when still null, and it uses the queue and first set
                // just above, so those assignments must come first.
                if (((OutputSurface) builder.current) == null) {
                    builder.current = SurfaceProcessorBuilder.resolveCurrent(sessionHolder, (ImmutableLists) builder.queue, (OutputSurface) builder.first, (ConfigHolder) builder.config);
                }
                // Runs even when the list is empty, refreshing the builder from the session
                // holder's current state.
                builder.update(sessionHolder.getCurrentState());
                return;
            case 9:
                DeliveryCallback delivery = (DeliveryCallback) this.target;
                Pair pair = (Pair) this.argument;
                // The Pair carries the error code in first and the failing surface in second;
                // together with the exception in callback they reach the owner's listener.
                delivery.owner.listener.onError((Integer) pair.first, (OutputSurface) pair.second, (Exception) this.callback);
                return;
            case 10:
                // Kinds 10 and 11 differ only in the work handed to BoxStoreTasks: a Callable that
                // returns a value here, a plain Runnable in kind 11.
                io.objectbox.BoxStoreTasks.b((BoxStore) this.target, (Callable) this.argument, (TxCallback) this.callback);
                return;
            case 11:
                io.objectbox.BoxStoreTasks.d((BoxStore) this.target, (Runnable) this.argument, (TxCallback) this.callback);
                return;
            case 12:
                MediaNotificationController controller = (MediaNotificationController) this.target;
                String action = (String) this.argument;
                Bundle extras = (Bundle) this.callback;
                controller.checkThread();
                SessionImplBase impl = controller.impl;
                // When the session implementation isn't connected, the search runs over
                // EmptySessionCommands.EMPTY, so nothing is found and the branch ends without
                // sending anything.
                Iterator it = (impl.isConnected() ? impl.availableCommands : EmptySessionCommands.EMPTY).commands.unmodifiableIterator();
                // Look for an available custom command with this action.
                CustomCommand found;
                while (true) {
                    if (it.hasNext()) {
                        CustomCommand candidate = (CustomCommand) it.next();
                        // Only entries with commandCode 0 are custom commands matched by action;
                        // the first match ends the loop, and found stays null if none matches.
                        if (candidate.commandCode == 0 && candidate.customAction.equals(action)) {
                            found = candidate;
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                if (found != null) {
                    controller.checkThread();
                    // Checked again after the lookup, so the command is sent only if it is still
                    // among the commands available at this point.
                    if ((impl.isConnected() ? impl.availableCommands : EmptySessionCommands.EMPTY).commands.contains(found)) {
                        // The sent command carries the caller's extras, not those of the matched
                        // entry.
                        CustomCommand command = new CustomCommand(action, extras);
                        Bundle emptyExtras = Bundle.EMPTY;
                        controller.checkThread();
                        ListenableFutureImpl resultFuture;
                        if (impl.isConnected()) {
                            CustomCommandTask task = new CustomCommandTask(impl, command);
                            SessionResultHolder commandResultHolder = null;
                            // The new command is compared with the available commands as a whole
                            // object; if it isn't present a warning is logged and the task is
                            // dispatched with a null result holder instead of impl.resultHolder.
                            if (!impl.availableCommands.commands.contains(command)) {
                                Logger.warn("MCImplBase", "Controller isn't allowed to call custom session command:".concat(action));
                            } else {
                                commandResultHolder = impl.resultHolder;
                            }
                            resultFuture = impl.dispatchTask(commandResultHolder, task, false);
                        } else {
                            // If the connection dropped in between, no task is dispatched and the
                            // result is an already completed future built from the code -100.
                            resultFuture = FutureUtil.immediateFuture(new d3_2(-100));
                        }
                        CommandCallback commandCallback = new CommandCallback(action, 2);
                        InlineExecutor executor = InlineExecutor.INSTANCE;
                        // The result listener runs on InlineExecutor, so it fires on whichever
                        // thread completes resultFuture.
                        resultFuture.addListener(new FutureListener(resultFuture, 0, commandCallback), executor);
                    }
                }
                return;
            case 13:
                SessionCore sessionCore = (SessionCore) this.target;
                Runnable runnable = (Runnable) this.argument;
                ControllerRecord controllerRecord = (ControllerRecord) this.callback;
                Objects.requireNonNull(sessionCore);
                // The given runnable always runs before the controller record is removed from the
                // session's controller manager.
                runnable.run();
                sessionCore.sessionStub.controllerManager.removeController(controllerRecord);
                return;
            case 14:
                MediaButtonHandler buttonHandler = (MediaButtonHandler) this.target;
                ControllerRecord buttonController = (ControllerRecord) this.argument;
                KeyEvent keyEvent = (KeyEvent) this.callback;
                SessionCore buttonSession = buttonHandler.session;
                // A key from the notification controller goes straight to the session as a media
                // button; a key from any other controller becomes a kind 7 SessionRunnable
                // dispatched for that controller's identity.
                if (buttonSession.isNotificationController(buttonController)) {
                    buttonSession.dispatchMediaButton(keyEvent, false);
                } else {
                    SessionCallbackHandler callbackHandler = buttonSession.callbackHandler;
                    ControllerIdentity identity = buttonController.identity;
                    Objects.requireNonNull(identity);
                    Objects.requireNonNull(callbackHandler);
                    callbackHandler.dispatch(1, new SessionRunnable(callbackHandler, 7), identity, true);
                }
                // Cleared on both paths, so the handler no longer holds this task once it has run.
                buttonHandler.pendingTask = null;
                return;
            case 15:
                WispPlaybackService wispPlaybackService = (WispPlaybackService) this.target;
                ServiceContext serviceContext = (ServiceContext) this.argument;
                ControllerKey controllerKey = (ControllerKey) this.callback;
                SessionCore keySession = controllerKey.session;
                WispPlaybackService contextService = serviceContext.service;
                HashMap<ControllerKey, ControllerFuture> controllerMap = serviceContext.controllerMap;
                // A ControllerKey already in the map reuses its existing controller future, so at
                // most one notification controller is built per key.
                if (!controllerMap.containsKey(controllerKey)) {
                    NotificationListener listener = new NotificationListener(contextService, controllerKey);
                    Bundle connectionHints = new Bundle();
                    // Marks the connection as coming from the media notification manager through
                    // the connection hints.
                    connectionHints.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    SessionState sessionState = keySession.sessionState;
                    Objects.requireNonNull(sessionState);
                    Bundle emptyBundle = Bundle.EMPTY;
                    int sdkVersion = BundleVersion.sdkInt;
                    if (Looper.myLooper() == null) {
                        Looper.getMainLooper();
                    }
                    Handler handler = new Handler(Looper.getMainLooper());
                    Bundle hintsCopy = new Bundle(connectionHints);
                    Looper mainLooper = Looper.getMainLooper();
                    Objects.requireNonNull(mainLooper);
                    // The controller future, the handler and the controller itself are all bound
                    // to the main looper, so the controller is built and used on the main thread.
                    ControllerFuture controllerFuture = new ControllerFuture(mainLooper);
                    Objects.requireNonNull(sessionState.token);
                    // postOrRun hands the PostedTask to the main-looper handler; that task carries
                    // both the new MediaNotificationController and the future it belongs to.
                    BundleVersion.postOrRun(handler, new PostedTask(controllerFuture, new MediaNotificationController(contextService, sessionState, hintsCopy, listener, mainLooper, controllerFuture), 0));
                    // The future is stored under its key before its listener is added, so a repeat
                    // run for the same key skips the block above.
                    controllerMap.put(controllerKey, controllerFuture);
                    // The m_2 listener (kind 6) runs on the service's main executor once the
                    // controller future completes.
                    controllerFuture.addListener(new androidx.camera.core.m_2(serviceContext, controllerFuture, listener, controllerKey, 6), serviceContext.mainExecutor);
                }
                // Runs whether or not a controller was just created, putting a new
                // MultiRoleAdapter (kind 21) for the service on the session each time.
                keySession.resumptionHandler = new MultiRoleAdapter(wispPlaybackService, 21);
                return;
            case 16:
                SessionCore notifySession = (SessionCore) this.target;
                ImageProcessorCallback processorCallback = (ImageProcessorCallback) this.argument;
                ControllerInfoCallback controllerInfoCallback = (ControllerInfoCallback) this.callback;
                // A released session gets no notification; otherwise processorCallback must be
                // non-null or requireNonNull throws before the controller is notified.
                if (!notifySession.isReleased()) {
                    SessionContext sessionContext = notifySession.sessionContext;
                    Objects.requireNonNull(processorCallback);
                    ControllerUtils.notifyController(sessionContext, controllerInfoCallback);
                    return;
                }
                return;
            case 17:
                // Hands the holder's key and value, plus the exception held in callback (null is
                // not checked here), to the ResultCallback.
                ResultHolder resultHolder = (ResultHolder) this.target;
                ((ResultCallback) this.argument).onResult(resultHolder.key, resultHolder.value, (Exception) this.callback);
                return;
            case 18:
                PlayerAdapter playerAdapter = (PlayerAdapter) this.target;
                SurfaceView surfaceView = (SurfaceView) this.argument;
                CompletionRunnable completion = (CompletionRunnable) this.callback;
                Objects.requireNonNull(playerAdapter);
                AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                // getRootSurfaceControl returns null when the view isn't attached to a window; in
                // that case no sync group is created and completion is never run.
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup surfaceSyncGroup = androidx.credentials.provider.utils.c_2.m();
                    // The new sync group is kept on the player adapter before the root surface is
                    // added to it.
                    playerAdapter.syncGroup = surfaceSyncGroup;
                    // The root surface control joins the group with i_2(2), which does nothing
                    // when run; checkState fails if add reports false.
                    Logger.checkState(surfaceSyncGroup.add(rootSurfaceControl, new i_2(2)));
                    // completion runs after the root surface has joined the group and before a new
                    // transaction is applied to that surface.
                    completion.run();
                    SurfaceTransactions.applyTransaction(rootSurfaceControl, TransactionFactory.newTransaction());
                    return;
                }
                return;
            default:
                EmojiFontRequest emojiFontRequest = (EmojiFontRequest) this.target;
                EmojiInitCallback emojiInitCallback = (EmojiInitCallback) this.argument;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.callback;
                try {
                    // Looks up the emoji font provider for the request; a null result is turned
                    // into a RuntimeException so that it takes the same failure path as any other
                    // error.
                    FontResult fontResult = FontProviderLookup.find(emojiFontRequest.request);
                    if (fontResult != null) {
                        EmojiCompatState compatState = (EmojiCompatState) ((FontCallback) fontResult.loader);
                        // The executor is stored under the state's lock before loading begins, so
                        // code that takes that lock sees it once load is called.
                        synchronized (compatState.lock) {
                            compatState.executor = threadPoolExecutor;
                        }
                        ((FontCallback) fontResult.loader).load(new FontResultCallback(emojiInitCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable failure) {
                    emojiInitCallback.onFailed(failure);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}
