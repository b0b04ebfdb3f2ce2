/*
 * Shows and dismisses one loading dialog and one two-button message dialog. Each dialog is held in
 * a file-level variable, so any activity or fragment can close a dialog that another screen
 * opened. At most one reference of each kind is kept at a time.
 */
package com.telrolin.lessonpre.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Shared across all screens; showLoadingExt sets it, and either dismiss helper clears it.
 */
private var loadingDialog: ProgressDialog? = null

private var messageDialog: AlertDialog? = null

/**
 * 显示加载框，已有的先关掉
 */
fun AppCompatActivity.showLoadingExt(message: String) {
    // Closing the previous dialog first keeps only one loading dialog on screen.
    loadingDialog?.dismiss()
    loadingDialog = ProgressDialog(this).apply {
        setMessage(message)
        // Not cancelable, so back presses do not close it; only a dismiss helper does.
        setCancelable(false)
        show()
    }
}

/**
 * Does nothing when the fragment has no AppCompatActivity attached.
 */
fun Fragment.showLoadingExt(message: String) {
    (activity as? AppCompatActivity)?.showLoadingExt(message)
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * 两个按钮的提示框
 */
fun Fragment.showMessage(
    message: String, title: String, positiveButtonText: String, positiveAction: () -> Unit,
    negativeButtonText: String, negativeAction: () -> Unit, cancelable: Boolean
) {
    messageDialog = AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
        .setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
        .setCancelable(cancelable).show()
}

fun Fragment.dismissMessageDialogExt() {
    messageDialog?.dismiss()
    messageDialog = null
}
