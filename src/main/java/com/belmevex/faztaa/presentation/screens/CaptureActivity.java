/*
 * Hosts one container whose fragment switches between a Difficulty fragment and a
 * ScanResultFragment2. An image path from onImageCaptured goes to a new ScanResultFragment2 under
 * the key PATH, and hasFragment records that swap. While it is set, the back key replaces the
 * result with a fresh Difficulty fragment instead of closing, so only the following back press
 * leaves the activity. The window is put in full-screen mode when the activity is created.
 */
package com.belmevex.faztaa.presentation.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.belmevex.faztaa.R;

import app.forum.Difficulty;
import app.forum.ScanResultFragment2;

import app.viewmodel.FragmentManager;
import app.viewmodel.FragmentTransaction;

import app.ui.callbacks2.InjectableActivity;

import app.binding.PurchaseParamsBuilder;

import app.camera.ImageCaptureListener;

public final class CaptureActivity extends InjectableActivity implements ImageCaptureListener {
    // true while the scan result fragment is shown instead of the camera fragment
    public boolean hasFragment;

    @Override
    public final void onCaptureCancelled() {
    }

    @Override
    public final void onImageCaptured(String str) {
        int i = ScanResultFragment2.DEFAULT_VALUE;
        Bundle bundle = new Bundle();
        // The captured image path reaches the result fragment only through its arguments, under
        // the key PATH.
        bundle.putString("PATH", str);
        ScanResultFragment2 scanResultFragment2 = new ScanResultFragment2();
        scanResultFragment2.setArguments(bundle);
        if (!isFinishing() && !isFinishing()) {
            // The flag is raised only when the swap is actually committed, so back handling
            // follows what is on screen.
            this.hasFragment = true;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction transaction = new FragmentTransaction(supportFragmentManager);
            transaction.replace(R.id.container, scanResultFragment2);
            transaction.commit(true);
        }
    }

    @Override
    public final void onBackPressed() {
        // While the scan result is showing, back returns to a new Difficulty fragment instead of
        // closing the activity.
        if (this.hasFragment) {
            Difficulty difficulty = new Difficulty();
            if (!isFinishing()) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction transaction = new FragmentTransaction(supportFragmentManager);
                // Slide animations for this replace; the pop pair only takes effect if this
                // transaction is ever popped.
                transaction.enterAnim = android.R.anim.slide_in_left;
                transaction.exitAnim = android.R.anim.slide_out_right;
                transaction.popEnterAnim = android.R.anim.slide_in_left;
                transaction.popExitAnim = android.R.anim.slide_out_right;
                transaction.replace(R.id.container, difficulty);
                transaction.commit(true);
            }
            // Cleared even when the activity is finishing, so the next back press falls through to
            // the default behaviour.
            this.hasFragment = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(R.layout.activity_capture, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout layout = (FrameLayout) view;
        setContentView((FrameLayout) new PurchaseParamsBuilder(12, layout, layout).root);
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction transaction = new FragmentTransaction(supportFragmentManager);
            transaction.replace(R.id.container, new Difficulty());
            transaction.commit(false);
        }
    }

    public CaptureActivity() {
        super(1);
    }
}
