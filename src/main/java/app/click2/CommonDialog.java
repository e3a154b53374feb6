/*
 * ActionDialog records every setting and listener in its own fields, and if a CommonDialog already
 * exists it also applies the change to that dialog at once. create() builds the dialog once,
 * detaches the content view from any old parent, replays the stored settings and listeners, then
 * applyWindow sets window size, gravity, background and dim. CommonDialog takes the single show,
 * dismiss and cancel slots of Dialog for itself and fans each event out to its lists, telling
 * listener types apart with instanceof. Builder adds nothing to ActionDialog.
 */
package app.click2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog. Screens build one through an ActionDialog (set the content, size, gravity,
 * animation and listeners, then show()); the dialog itself is made on the first show() or
 * create() and keeps the ActionDialog's settings.
 */
public class CommonDialog extends Dialog {

    private final List<DialogListener> showListeners = new ArrayList<>();
    /**
     * Show listeners must be DialogListener. The dismiss and cancel lists take Object so that
     * either the matching single-method interface or a DialogListener can be stored. An object of
     * any other type is kept but never called.
     */
    private final List<Object> dismissListeners = new ArrayList<>();
    private final List<Object> cancelListeners = new ArrayList<>();

    public CommonDialog(@NonNull Context context) {
        super(context);
        // Dialog holds one listener per event, so the constructor takes each slot. A later
        // setOnShowListener, setOnDismissListener or setOnCancelListener on this dialog replaces
        // the fan-out, and the lists stop being called.
        super.setOnShowListener(d -> {
            // Loops over a copy so a listener that adds another during dispatch causes no
            // ConcurrentModificationException; the newly added one first runs on the next event.
            for (DialogListener l : new ArrayList<>(showListeners)) {
                l.dispatch(this);
            }
        });
        super.setOnDismissListener(d -> {
            for (Object l : new ArrayList<>(dismissListeners)) {
                notify(l);
            }
        });
        super.setOnCancelListener(d -> {
            for (Object l : new ArrayList<>(cancelListeners)) {
                // An OnCancelListener gets onCancel; anything else goes through notify. Android
                // dismisses a dialog after cancelling it, so a back press runs this list and then
                // the dismiss list.
                if (l instanceof OnCancelListener) {
                    ((OnCancelListener) l).onCancel(this);
                } else {
                    notify(l);
                }
            }
        });
    }

    /**
     * Checks OnDismissListener first, then DialogListener, and ignores any other type.
     */
    private void notify(Object l) {
        if (l instanceof OnDismissListener) {
            ((OnDismissListener) l).onDismiss(this);
        } else if (l instanceof DialogListener) {
            ((DialogListener) l).dispatch(this);
        }
    }

    public void addOnShowListener(DialogListener listener) {
        // Null is dropped in all three add methods, so the lists never hold null.
        if (listener != null) showListeners.add(listener);
    }

    public void addOnDismissListener(Object listener) {
        if (listener != null) dismissListeners.add(listener);
    }

    public void addOnCancelListener(Object listener) {
        if (listener != null) cancelListeners.add(listener);
    }

    /**
     * A dialog event handler. Implementations override the one method that suits them; dispatch
     * reaches it whichever it is, so every method stands for "the event happened".
     */
    public interface DialogListener {
        /**
         * The defaults form one chain in which each method calls the next, ending at
         * onBottomEvent. For example, a listener that overrides only onItemClick still runs it
         * when dispatch is called, after eight default methods. If a listener overrides two
         * methods, only the earlier one in the chain runs unless it calls the next. Because of
         * this, a listener overriding onShow runs even when it was added for dismiss.
         */
        default void dispatch(CommonDialog dialog) {
            onShow(dialog);
        }

        default void onShow(CommonDialog dialog) {
            onDismiss(dialog);
        }

        default void onDismiss(CommonDialog dialog) {
            onDismissed(dialog);
        }

        default void onDismissed(CommonDialog dialog) {
            onClick(dialog);
        }

        default void onClick(CommonDialog dialog) {
            onDialogClick(dialog);
        }

        default void onDialogClick(CommonDialog dialog) {
            onDialogAction(dialog);
        }

        default void onDialogAction(CommonDialog dialog) {
            onAction(dialog);
        }

        default void onAction(CommonDialog dialog) {
            onItemClick(dialog);
        }

        default void onItemClick(CommonDialog dialog) {
            onResult(dialog);
        }

        default void onResult(CommonDialog dialog) {
            onBottomEvent(dialog);
        }

        /**
         * End of the chain, so a listener that overrides nothing does nothing.
         */
        default void onBottomEvent(CommonDialog dialog) {
        }
    }

    public interface OnDismissListener {
        void onDismiss(CommonDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(CommonDialog dialog);
    }

    /**
     * Builds and owns one CommonDialog. Subclasses set their content in their constructor and
     * find their views with findViewById; taps on views registered with setOnClickListener(ids)
     * go to onClick.
     */
    public static class ActionDialog<B> implements View.OnClickListener {

        protected final Context context;
        /**
         * Null until create() or show(). Every setter checks it, and once it is set, pushes the
         * change to the live dialog too.
         */
        protected CommonDialog dialog;
        protected View contentView;
        protected boolean backgroundDimEnabled = true;
        /**
         * This class has no setter for the amount; subclasses change it directly, and applyWindow
         * writes it only while dimming is enabled.
         */
        protected float backgroundDimAmount = 0.5f;
        /**
         * Set only by setContentLayout; getContentLayout returns 0 when the content came any other
         * way.
         */
        private int contentLayout;
        /**
         * -1 means no animation was chosen; create() applies only a style other than -1.
         */
        private int animStyle = -1;
        /**
         * WRAP_CONTENT also stands for 'not set': while width or height still hold it,
         * setContentView copies the content root's layout params into them.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        private int backgroundRes;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private final List<DialogListener> showListeners = new ArrayList<>();
        private final List<Object> dismissListeners = new ArrayList<>();
        private final List<Object> cancelListeners = new ArrayList<>();
        /**
         * Main-thread handler behind post and postDelayed; it works whether or not the dialog
         * exists.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public ActionDialog(Context context) {
            this.context = context;
        }

        /**
         * Lets setters return the subclass type. This holds only when a subclass passes itself as
         * B (class X extends ActionDialog<X>); otherwise the caller's assignment throws
         * ClassCastException.
         */
        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public Context getContext() {
            return context;
        }

        public Activity getActivity() {
            // Null when the context is not an Activity; show and dismiss then skip their lifecycle
            // checks.
            return context instanceof Activity ? (Activity) context : null;
        }

        /** The context the dialog was made with. */
        public Context getHostContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public int getColor(@ColorRes int id) {
            return ContextCompat.getColor(context, id);
        }

        public Drawable getDrawable(@DrawableRes int id) {
            return ContextCompat.getDrawable(context, id);
        }

        public B setContentView(@LayoutRes int id) {
            // Inflates against a throwaway FrameLayout without attaching, so layout_width and
            // layout_height become real LayoutParams that setContentView can read. With a null
            // parent those params would be null.
            return setContentView(LayoutInflater.from(context).inflate(id, new android.widget.FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null) {
                    // Example: after setWidth(600), a layout with match_parent keeps width 600. On
                    // a fresh builder the same layout sets width to MATCH_PARENT (-1). A
                    // wrap_content layout leaves WRAP_CONTENT as it is.
                    if (width == ViewGroup.LayoutParams.WRAP_CONTENT) width = params.width;
                    if (height == ViewGroup.LayoutParams.WRAP_CONTENT) height = params.height;
                }
            }
            // After create() the content is swapped in the live dialog too, but a width or height
            // newly taken from it reaches the window only on the next applyWindow.
            if (dialog != null) dialog.setContentView(view);
            return self();
        }

        public B setLayout(@LayoutRes int id) {
            return setContentView(id);
        }

        public B setLayoutId(@LayoutRes int id) {
            return setContentView(id);
        }

        public View getContentView() {
            return contentView;
        }

        public int getContentLayout() {
            return contentLayout;
        }

        /** Inflates the layout as the content. */
        public void setContentLayout(@LayoutRes int id) {
            contentLayout = id;
            setContentView(id);
        }

        public B setAnimStyle(int style) {
            animStyle = style;
            // Before create() the style is only stored, and create() applies it later.
            if (dialog != null && dialog.getWindow() != null) dialog.getWindow().setWindowAnimations(style);
            return self();
        }

        public int getConfig() {
            return animStyle;
        }

        /** Sets the window animation (a DialogConfig style). */
        public void setConfig(int style) {
            setAnimStyle(style);
        }

        public B setDialogConfig(int style) {
            return setAnimStyle(style);
        }

        public B setWidth(int width) {
            this.width = width;
            // applyWindow does nothing until the dialog exists, and create() uses the stored
            // value.
            applyWindow();
            return self();
        }

        public B setHeight(int height) {
            this.height = height;
            applyWindow();
            return self();
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
            applyWindow();
        }

        public B setDialogGravity(int gravity) {
            setGravity(gravity);
            return self();
        }

        public B setDialogBackground(int drawableRes) {
            backgroundRes = drawableRes;
            applyWindow();
            return self();
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            backgroundDimEnabled = enabled;
            applyWindow();
            return self();
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) dialog.setCancelable(cancelable);
            return self();
        }

        /** Whether a touch outside the dialog closes it. */
        public B setOutsideCancelable(boolean cancel) {
            return setCanceledOnTouchOutside(cancel);
        }

        /** Whether the back key closes the dialog. */
        public B setBackCancelable(boolean cancelable) {
            return setCancelable(cancelable);
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            if (dialog != null) dialog.setCanceledOnTouchOutside(cancel);
            return self();
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(@IdRes int id) {
            // Null before any content is set, which setOnClickListener and hideView treat as no
            // view found.
            if (contentView == null) return null;
            return (V) contentView.findViewById(id);
        }

        /** Taps on the views with these ids go to onClick. */
        public B setOnClickListener(@IdRes int... ids) {
            return setOnClickListener(this, ids);
        }

        /**
         * Looks views up in the current content, so it has to run after setContentView. Ids that
         * are not found are skipped.
         */
        public B setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
            for (int id : ids) {
                View view = findViewById(id);
                if (view != null) view.setOnClickListener(listener);
            }
            return self();
        }

        /** Hides (GONE) the view with this id; nothing happens when there is none. */
        public B hideView(@IdRes int id) {
            View view = findViewById(id);
            if (view != null) view.setVisibility(View.GONE);
            return self();
        }

        @Override
        public void onClick(View view) {
        }

        // ---- listeners

        public B addOnShowListener(DialogListener listener) {
            // Kept for a later create() and also added to the live dialog now if there is one. A
            // null listener is kept in this list, but the dialog's add method drops it.
            showListeners.add(listener);
            if (dialog != null) dialog.addOnShowListener(listener);
            return self();
        }

        /**
         * addListener, addDialogListener, setDialogListener and setListener all append a show
         * listener. None of them replaces an earlier one, despite the set- names.
         */
        public B addListener(DialogListener listener) {
            return addOnShowListener(listener);
        }

        public B addDialogListener(DialogListener listener) {
            return addOnShowListener(listener);
        }

        public B setDialogListener(DialogListener listener) {
            return addOnShowListener(listener);
        }

        public B setListener(DialogListener listener) {
            return addOnShowListener(listener);
        }

        /**
         * Shared by every dismiss overload; it appends and never replaces.
         */
        private B dismissListener(Object listener) {
            dismissListeners.add(listener);
            if (dialog != null) dialog.addOnDismissListener(listener);
            return self();
        }

        /**
         * A lambda can only target OnDismissListener, since DialogListener has no abstract method.
         * A DialogListener has to be an object that overrides one of its methods.
         */
        public B addOnDismissListener(OnDismissListener listener) {
            return dismissListener(listener);
        }

        public B addOnDismissListener(DialogListener listener) {
            return dismissListener(listener);
        }

        public B setOnDismissListener(DialogListener listener) {
            return dismissListener(listener);
        }

        public B setOnDismissListener(OnDismissListener listener) {
            return dismissListener(listener);
        }

        public B setDismissCallback(DialogListener listener) {
            return dismissListener(listener);
        }

        public B setOnDismissCallback(DialogListener listener) {
            return dismissListener(listener);
        }

        public B setDismissHandler(OnDismissListener listener) {
            return dismissListener(listener);
        }

        public B setDismissHandler(DialogListener listener) {
            return dismissListener(listener);
        }

        /**
         * Kept apart from the dismiss list; a DialogListener or OnDismissListener added here runs
         * through notify on cancel.
         */
        private B cancelListener(Object listener) {
            cancelListeners.add(listener);
            if (dialog != null) dialog.addOnCancelListener(listener);
            return self();
        }

        /**
         * As with dismiss, a lambda resolves to OnCancelListener, because DialogListener cannot be
         * the target of one.
         */
        public B addOnCancelListener(OnCancelListener listener) {
            return cancelListener(listener);
        }

        public B setOnCancelListener(OnCancelListener listener) {
            return cancelListener(listener);
        }

        public B setCancelListener(DialogListener listener) {
            return cancelListener(listener);
        }

        public B setCancelListener(OnCancelListener listener) {
            return cancelListener(listener);
        }

        // ---- the dialog

        public boolean isCreated() {
            // Stays true after dismiss, since nothing clears the field, so later shows reuse the
            // same dialog.
            return dialog != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public CommonDialog getDialog() {
            return dialog;
        }

        /** Makes the dialog with the settings given so far. */
        public CommonDialog create() {
            // Later calls return the existing dialog; settings changed since then reach it only
            // through what each setter pushes itself.
            if (dialog != null) return dialog;
            dialog = new CommonDialog(context);
            if (contentView != null) {
                // A view can have only one parent. Adding a view that still has one throws
                // IllegalStateException, so the content is detached first.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                dialog.setContentView(contentView);
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Listeners are replayed before the first show, so that show already reaches every
            // stored show listener.
            for (DialogListener l : showListeners) dialog.addOnShowListener(l);
            for (Object l : dismissListeners) dialog.addOnDismissListener(l);
            for (Object l : cancelListeners) dialog.addOnCancelListener(l);
            if (animStyle != -1 && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(animStyle);
            }
            applyWindow();
            return dialog;
        }

        private void applyWindow() {
            if (dialog == null) return;
            Window window = dialog.getWindow();
            if (window == null) return;
            // A background of 0 means transparent, not the theme's default background, so only the
            // content's own background shows.
            if (backgroundRes != 0) {
                window.setBackgroundDrawableResource(backgroundRes);
            } else {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // Values go in as given: a pixel count, MATCH_PARENT or WRAP_CONTENT.
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            // Turning dimming off only clears FLAG_DIM_BEHIND and leaves the stored amount
            // untouched.
            if (backgroundDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                params.dimAmount = backgroundDimAmount;
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            // The changed params take effect only once they are written back with setAttributes.
            window.setAttributes(params);
        }

        /** Shows the dialog unless its activity is finishing. */
        public void show() {
            Activity activity = getActivity();
            // Adding a window for a finishing or destroyed activity can throw
            // WindowManager.BadTokenException. In that case show returns without creating
            // anything.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return;
            // create() reuses the first dialog, and the isShowing check keeps an open dialog from
            // being shown twice.
            create();
            if (!dialog.isShowing()) dialog.show();
        }

        public void showDialog() {
            show();
        }

        public void dismiss() {
            // Before create() there is no dialog to close.
            if (dialog == null) return;
            Activity activity = getActivity();
            // Only a destroyed activity blocks this, while show also stops on a finishing one, so
            // a finishing activity can still close its dialog.
            if (activity != null && activity.isDestroyed()) return;
            if (dialog.isShowing()) dialog.dismiss();
        }

        public void dismissDialog() {
            dismiss();
        }

        public boolean post(Runnable r) {
            // Runs the task on the main thread, whatever thread calls post.
            return handler.post(r);
        }

        public boolean postDelayed(Runnable r, long delayMillis) {
            return handler.postDelayed(r, delayMillis);
        }
    }

    /** The same as ActionDialog, under its builder name. */
    public static class Builder<B> extends ActionDialog<B> {
        public Builder(Context context) {
            super(context);
        }
    }
}
