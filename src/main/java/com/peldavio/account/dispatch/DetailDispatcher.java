/*
 * Routes mall-related jump types (goods detail, match list, shopping cart and the gift activity
 * list) to MallRouter or CartRouter, using fields inherited from BaseJumpHandler; accepts is true
 * only for "cart".
 */
package com.peldavio.account.dispatch;

import android.text.TextUtils;

import app.route.CartRouter;
import app.route.MallRouter;

import org.jetbrains.annotations.Nullable;

public final class DetailDispatcher extends BaseJumpHandler {
    @Override
    public final boolean handle(@Nullable String type) {
        // Only null gives false; any non-null type returns true, even if no case matches.
        if (type == null) {
            return false;
        }

        switch (type) {
            case "detail":
                // The second argument is false when subjectId is null or empty and true otherwise,
                // and subjectId is passed either way; for example, subjectId "" leads to
                // openGoodsDetailBySubject(id, false, "", -1, null).
                if(TextUtils.isEmpty(subjectId)){
                    MallRouter.openGoodsDetailBySubject(id, false, subjectId, -1, null);
                }else{
                    MallRouter.openGoodsDetailBySubject(id, true, subjectId, -1, null);
                }
                break;

            case "matchList":
                MallRouter.openAllMatch(id);
                break;

            case "cart":
                CartRouter.openShoppingCart(locationIds);
                break;

            case "activity":
                // this.type is the inherited field, not the String parameter with the same name
                // that selected this case.
                MallRouter.openFullGiftList(this.type, id);
                break;
        }
        return true;
    }

    @Override
    public final boolean accepts(@Nullable String type) {
        if (type == null) {
            return false;
        }
        // default comes first but still catches only the strings that match no other case, so
        // "cart" is the only type that returns true.
        switch (type) {
            case "cart":
                return true;
            default:
            case "detail":
            case "matchList":
            case "activity":
                return false;
        }
    }
}
