/*
 * Base for the app's screens that supplies a blocking loading dialog, a retry error dialog and one
 * RxJava subscription slot. Subclasses call super.onCreate first, which builds both dialogs, then
 * assign mSubscription and drive the dialogs from their request callbacks; onDestroy ends that
 * subscription.
 */
package com.tortavik.smartphones;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import rx.Subscription;

public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    private AlertDialog mErrorAlertDialog;

    /**
     * Set by subclasses to their in-flight request so onDestroy can cancel it.
     */
    protected Subscription mSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops later callbacks from showing or hiding dialogs of a destroyed
        // activity.
        if (mSubscription != null) mSubscription.unsubscribe();
        super.onDestroy();
    }

    private void init() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle(R.string.loading_title);
        mProgressDialog.setMessage(getString(R.string.loading_message));
        mProgressDialog.setCancelable(false);


        mErrorAlertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.error_title)
                .setMessage(R.string.error_message)
                .setPositiveButton(R.string.btn_retry, (dialog, which) -> recreate())
                .setIcon(android.R.drawable.ic_dialog_alert).create();
    }

    protected void showProgress() {
        mProgressDialog.show();
    }

    protected void hideProgress() {
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    protected void showErrorDialog() {
        mErrorAlertDialog.show();
    }

    protected void hideErrorDialog() {
        if (mErrorAlertDialog.isShowing()) mErrorAlertDialog.dismiss();
    }

}
