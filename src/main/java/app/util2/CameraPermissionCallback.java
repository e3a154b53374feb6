/*
 * One class serves three unrelated callbacks, and the type passed to the constructor matters only
 * to transform. onResult opens the login screen on the top activity when one-key authorization
 * fails. bindView fills a dialog view's title and content with fixed Chinese text explaining
 * camera and album use.
 */
package app.util2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldavio.common.R;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionMsgDeleteOption;

import account.login.OneKeyLoginHelper;
import floatapi.ViewInitializer;

public final class CameraPermissionCallback implements ViewInitializer, OneKeyLoginHelper.AuthListener, com.qiyukf.nimlib.r.d_2.a_2 {
    public final int type;

    @Override // com.qiyukf.nimlib.r.d_2.a_2
    public final Object transform(Object obj) {
        // Type 2 converts a packet into a SessionMsgDeleteOption, and any other type maps a
        // MsgTypeEnum to its int value; the argument must match the type or the cast throws
        // ClassCastException.
        switch (this.type) {
            default:
                return Integer.valueOf(((MsgTypeEnum) obj).getValue());
            case 2:
                return SessionMsgDeleteOption.fromProperty((com.qiyukf.nimlib.push.packet.b.c_2) obj);
        }
    }

    @Override // account.login.OneKeyLoginHelper.AuthListener
    public final void onResult(boolean success) {
        if (!success) {
            OneKeyLoginHelper.Companion.startLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity()
);
        }
    }

    @Override // floatapi.ViewInitializer
    public final void bindView(View view) {
        ((AppCompatTextView) view.findViewById(R.id.tv_title)).setText("相机及相册权限使用说明");
        ((AppCompatTextView) view.findViewById(R.id.tv_content)).setText("Lumora需要你的相机功能，用于拍照设为个人头像，及拍照发送给客服\nLumora需要将相机拍照文件存储到本地，并将读取照片文件设置为个人头像、发送照片给客服，及上传照片保存作品");
    }

    public CameraPermissionCallback(int type) {
        this.type = type;
    }
}
