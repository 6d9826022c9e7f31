/*
 * Shows a modal message dialog with a title, a height-capped content text and up to two buttons,
 * built from one layout. The constructor runs init, which sets up the window, looks up the views,
 * caps the content height and turns off closing by back press or outside touch, so the dialog
 * closes only through its buttons. Each button setter shows its button and wraps the caller's
 * listener so that the dialog closes after that listener runs.
 */
package io.dcloud.unimpv2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.com.cynoro.uniapp.R;

public class SampleDialog extends Dialog {
    private final Context context;
    private TextView tv_title, tv_content;
    private Button sureBu, cancelBu;

    public SampleDialog(Context context) {
        super(context);
        // Kept because contentMaxHeight casts it to Activity, so the dialog must be built with an
        // Activity context or construction fails with ClassCastException.
        this.context = context;
        init();
    }

    private void init() {
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dcloud_sample_dialog);
        inflateView();
        // A color of 0 is fully transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        contentMaxHeight();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void inflateView() {
        tv_title = (TextView) findViewById(R.id.tv_sample_dialog_title);
        tv_content = (TextView) findViewById(R.id.tv_sample_dialog_content);
        sureBu = (Button) findViewById(R.id.btn_sample_dialog_sure);
        cancelBu = (Button) findViewById(R.id.btn_sample_dialog_cancel);
    }

    // Caps the content height: 60% of the display in portrait, 50% otherwise
    private void contentMaxHeight() {
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // For example, a display 1920 pixels tall caps the content at 1152 pixels in portrait;
            // a 1080-pixel height in landscape gives 540.
            tv_content.setMaxHeight((int) (display.getHeight() * 0.6));
        } else {
            tv_content.setMaxHeight((int) (display.getHeight() * 0.5));
        }
    }

    public void setDialogWidth(int width) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Only the width changes; the window's current height is passed back unchanged.
        dialogWindow.setLayout(width, lp.height);
    }

    public void setContentGravity(int gravity) {
        tv_content.setGravity(gravity);
    }

    public void setContentText(String content) {
        tv_content.setText(content);
    }

    public void setCancelButton(String txt, View.OnClickListener onCancelClickAdapter) {
        cancelBu.setVisibility(View.VISIBLE);
        cancelBu.setText(txt);
        cancelBu.setOnClickListener(new CancelClickListener(onCancelClickAdapter));
    }

    class CancelClickListener implements View.OnClickListener {
        private final View.OnClickListener listener;

        CancelClickListener(View.OnClickListener onCancelClickAdapter) {
            listener = onCancelClickAdapter;
        }

        @Override
        public void onClick(View v) {
            // With a null listener a click does nothing and the dialog stays open.
            if (listener != null) {
                listener.onClick(v);
                // cancel() also fires any OnCancelListener before dismissing, unlike the sure
                // button's dismiss().
                cancel();
            }
        }
    }

    public void setTitleText(String title) {
        tv_title.setText(title);
    }

    public void setSureButton(String txt, View.OnClickListener onSubmitClickAdapter) {
        sureBu.setVisibility(View.VISIBLE);
        sureBu.setText(txt);
        sureBu.setOnClickListener(new SureClickListener(onSubmitClickAdapter));
    }

    class SureClickListener implements View.OnClickListener {
        private final View.OnClickListener listener;

        SureClickListener(View.OnClickListener onSubmitClickAdapter) {
            listener = onSubmitClickAdapter;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(v);
                dismiss();
            }
        }
    }
}
