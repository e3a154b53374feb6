// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.customization.msg_list.baseviewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/** Shows one custom message in the chat list, in the layout the app gives. */
public abstract class UnicornMessageViewHolder {

    protected View view;
    protected Context context;
    protected IMMessage message;

    public abstract int getViewHolderResId();

    public abstract void inflateFindView();

    public abstract void bindContentView(IMMessage message, Context context);

    /** Inflates the layout into parent and looks up its views. */
    public View create(Context context, ViewGroup parent) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(getViewHolderResId(), parent, false);
        view.setOnClickListener(v -> onItemClick());
        inflateFindView();
        return view;
    }

    public void bind(IMMessage message) {
        this.message = message;
        bindContentView(message, context);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return view == null ? null : (T) view.findViewById(id);
    }

    public void onItemClick() {
    }

    /** Bubble background of the user's side; 0 for none. */
    public int rightBackground() {
        return 0;
    }

    public int leftBackground() {
        return 0;
    }
}
