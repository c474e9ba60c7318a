/*
 * Builds AlertDialogs from inflated layouts or from the platform builder, and routes button taps
 * and the back key to small callback interfaces. A lazily created singleton serves
 * createLoadingDialog, while the other helpers are static and build a fresh dialog on each call.
 * Each show method calls show() itself, whereas createLoadingDialog only returns the dialog for
 * the caller to show.
 */
package com.ice.shebaoapp_android.uitls;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;

public class DialogUtil {

    /**
     * Created on the first Instance call and reused afterwards.
     */
    private static DialogUtil _Instance = null;
    /**
     * When non-null, createLoadingDialog returns this dialog instead of building a new one.
     */
    private static AlertDialog dialog = null;

    public static DialogUtil Instance() {
        if (_Instance == null) {
            _Instance = new DialogUtil();
        }
        return _Instance;
    }

    /**
     * Same as the three-argument form with a null message, so the layout's own loading text stays.
     */
    public AlertDialog createLoadingDialog(final Context context, final DisHttpRequest request) {
        return createLoadingDialog(context, null, request);
    }

    /**
     * 显示loading图片
     *
     * @param context 上下文
     * @param msg     加载信息
     * @return 加载对话框
     */
    public AlertDialog createLoadingDialog(final Context context, String msg,
                                           final DisHttpRequest request) {

        AlertDialog loadingDialog;
        // If the shared dialog is set, it is returned as is and context, msg and request are
        // ignored; otherwise a new dialog is inflated and configured.
        if (dialog == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.layout_loading, null);
            LinearLayout layout = (LinearLayout) v.findViewById(R.id.loading_view);
            TextView mTextView = (TextView) v.findViewById(R.id.tv_loading);
            if (msg != null) {
                mTextView.setText(msg);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.loading_dialog_tran);
            builder.setView(v);
            loadingDialog = builder.create();
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Back key events with no repeat call request.disHttpRequest so the caller can
                    // stop its request. Returning false lets the dialog still handle back
                    // normally, which for a cancelable dialog closes it.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0) {
                        LogUtils.i("Dialog", "取消了");
                        request.disHttpRequest();
                    }
                    return false;
                }
            });
            // Taps outside the dialog do not close it.
            loadingDialog.setCanceledOnTouchOutside(false);
        } else {
            loadingDialog = dialog;
        }

        return loadingDialog;
    }

    /**
     * Shows a message with one OK button from dialog_success_customer. OK dismisses the dialog,
     * then calls click. Back or an outside tap close the dialog without calling click, because it
     * stays cancelable.
     */
    public static void showSuccessDialog(final Context context, String msg, final SuccessClick click) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_success_customer, null);
        builder.setView(inflate);
        final AlertDialog successDialog = builder.create();
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_msg);
        textView.setText(msg);
        Button okButton = (Button) inflate.findViewById(R.id.dialog_bt_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                click.onSuccessClick();
            }
        });
        successDialog.show();
    }

    /**
     * Uses the same layout and OK behavior as showSuccessDialog, but also wires dialog_bt_cancel,
     * which dismisses the dialog without any callback.
     */
    public static void showCommonDialog(final Context context, String msg, final SuccessClick click) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_success_customer, null);
        builder.setView(inflate);
        final AlertDialog successDialog = builder.create();
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_msg);
        textView.setText(msg);
        Button okButton = (Button) inflate.findViewById(R.id.dialog_bt_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                click.onSuccessClick();
            }
        });
        Button cancelButton = (Button) inflate.findViewById(R.id.dialog_bt_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
            }
        });
        successDialog.show();
    }


    /**
     * Shows a two-button dialog from dialog_customer that neither back nor an outside tap can
     * close, so the user leaves it through a button. OK calls click and cancel calls
     * disDialogClick, each after dismiss.
     */
    public static void showSuccessAndDialog(final Context context, String msg, final SuccessClick click, final disDialogClick disDialogClick) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_customer, null);
        builder.setView(inflate);
        final AlertDialog successDialog = builder.create();
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_msg);
        textView.setText(msg);
        Button okButton = (Button) inflate.findViewById(R.id.dialog_bt_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                click.onSuccessClick();
            }
        });
        Button cancelButton = (Button) inflate.findViewById(R.id.dialog_bt_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                disDialogClick.onDisDialogClick();
            }
        });
        successDialog.show();
    }

    /**
     * Runs after the OK button has dismissed its dialog.
     */
    public interface SuccessClick {
        void onSuccessClick();
    }

    /**
     * Runs after the cancel button of showSuccessAndDialog has dismissed the dialog.
     */
    public interface disDialogClick {
        void onDisDialogClick();
    }


    /**
     * Shows a platform-styled two-button dialog; a null message is simply not set. It cannot be
     * cancelled by back or an outside tap, so the returned dialog is the caller's handle for
     * closing it in code.
     */
    public static AlertDialog showDialog(final Context context, String message, String okbutton, String cancelbutton,
                                         final Positive positive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (message != null)
        builder.setMessage(message);

        // Each builder button also dismisses the dialog, so positive's callbacks need not do it.
        builder.setPositiveButton(okbutton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                positive.onPositiveListener();
            }
        });
        builder.setNegativeButton(cancelbutton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                positive.onNegativeListener();
            }
        });
        // This local dialog is separate from the static dialog field, which stays unchanged.
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;

    }

    /**
     * Called when back is pressed on a loading dialog, so the caller can drop its pending request.
     */
    public interface DisHttpRequest {
        void disHttpRequest();
    }

    /**
     * Receives the positive or negative button tap from showDialog.
     */
    public interface Positive {
        void onPositiveListener();

        void onNegativeListener();
    }


}
