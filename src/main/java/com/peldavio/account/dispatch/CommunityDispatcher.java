/*
 * Routes a jump type string to a community screen through FabsRouter, using fields inherited from
 * BaseJumpHandler: id, orderId, skuId, contentId, likeId, sortType and status. handle opens the
 * screen for a known type, and accepts reports true only for a subset of those types.
 */
package com.peldavio.account.dispatch;

import app.route.FabsRouter;

import org.jetbrains.annotations.Nullable;

public final class CommunityDispatcher extends BaseJumpHandler {
    @Override
    public final boolean handle(@Nullable String type) {
        // handle returns false only for null; any other string returns true, including one that
        // matches no case and opens nothing.
        if (type == null) {
            return false;
        }

        // Each case mixes fixed numeric arguments with the inherited fields, so those fields must
        // be set on this handler before handle is called.
        switch (type) {
            case "list":
                FabsRouter.openMainFabs(1, 0, 1, id);
                break;
            case "publish":
                FabsRouter.openAddFabLineSimple(2, 1);
                break;
            case "allTopic":
                FabsRouter.openAllTopic(id);
                break;
            case "talk":
                FabsRouter.openTalkList(id, "");
                break;
            case "msgFabs":
                FabsRouter.openMsgFabs(id, "", 99);
                break;
            case "designerSign":
                FabsRouter.openDesignerSignFabs(id, 1, 0);
                break;
            case "goGoodsFabs":
                FabsRouter.openGoGoodsFabs(orderId, skuId, contentId);
                break;
            case "designerLike":
                FabsRouter.openDesignerLikeFabs(99, contentId, likeId);
                break;
            case "goodsDetailFabs":
                FabsRouter.openGoodsDetailFabs(0, id);
                break;
            // This case passes null as the third and fourth arguments to the longer
            // openAddFabLine; "publish" uses openAddFabLineSimple instead.
            case "unselectImagePublish":
                FabsRouter.openAddFabLine(
                        2,
                        5,
                        null,
                        null,
                        sortType,
                        status);
                break;
        }
        return true;
    }

    @Override
    public final boolean accepts(@Nullable String type) {
        if (type == null) {
            return false;
        }
        switch (type) {
            case "publish":
            case "msgFabs":
            case "goGoodsFabs":
            case "designerLike":
            case "unselectImagePublish":
                return true;
            case "list":
            case "talk":
            case "allTopic":
            case "goodsDetailFabs":
            case "designerSign":
            default:
                return false;
        }
    }
}
