/*
 * Exposes methods that JavaScript in a WebView can call. Text clicks go to an EventDispatcher, and
 * play and pause go to two player tasks. Text changes go to the host fragment's activity. Any of
 * these targets may be null, and then that call does nothing. WebView runs these methods off the
 * main thread, so the text-change update is posted to the UI thread through runOnUiThread.
 */
package app.util2;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.tasks.DispatchTask;
import app.ui2.FragmentHolder;
import app.ui2.PlayerControlTask;
import app.viewmodel.HostViewModel;

import callbacks.Task2;
import callbacks.TextCallback;

import forum2.EventDispatcher;

public final class WebViewBridge {
    public final Task2 pauseListener;
    public final Task2 playListener;
    public final TextCallback clickListener;

    public final FragmentHolder host;

    public WebViewBridge(EventDispatcher eventDispatcher, FragmentHolder fragmentHolder, PlayerControlTask playerControlTask, PlayerControlTask playerControlTask2) {
        this.clickListener = eventDispatcher;
        this.host = fragmentHolder;
        this.playListener = playerControlTask;
        this.pauseListener = playerControlTask2;
    }

    @JavascriptInterface
    public final void onClickText(String input) {
        TextCallback eventDispatcher = this.clickListener;
        if (eventDispatcher != null) {
            if (input == null) {
                input = "";
            }
            ((EventDispatcher) eventDispatcher).submitText(input);
        }
    }

    @JavascriptInterface
    public final void onPauseVideo() {
        Task2 playerControlTask = this.pauseListener;
        if (playerControlTask != null) {
            playerControlTask.execute();
        }
    }

    @JavascriptInterface
    public final void onPlayVideo() {
        Task2 playerControlTask = this.playListener;
        if (playerControlTask != null) {
            playerControlTask.execute();
        }
    }

    @JavascriptInterface
    public final void onTextChange(String html, String vol, String pitch, String lang, String text) {
        FragmentHolder fragmentHolder = this.host;
        if (fragmentHolder != null) {
            HostViewModel viewModel = fragmentHolder.fragment;
            // If getActivity returns null, the update is dropped.
            Activity activity = viewModel.getActivity();
            if (activity != null) {
                // Only html and text are passed to the task; vol, pitch and lang are not used.
                activity.runOnUiThread(new DispatchTask(viewModel, html, text, 18));
            }
        }
    }
}
