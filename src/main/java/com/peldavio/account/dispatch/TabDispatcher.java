/*
 * Opens the home screen at a tab index chosen from the jump type, through
 * HomeRouter.openHome$default. Only handle is overridden here, so accepts keeps whatever
 * BaseJumpHandler defines.
 */
package com.peldavio.account.dispatch;

import app.route.HomeRouter;

import org.jetbrains.annotations.Nullable;

public final class TabDispatcher extends BaseJumpHandler {
    @Override
    public final boolean handle(@Nullable String type) {
        if (type == null) {
            return false;
        }

        switch (type) {
            case "home":
                // "home" opens home twice: first at index 0, then at an index taken from the
                // inherited int field type.
                HomeRouter.openHome$default(0, null, null, 6);

                // then switch to the tab that matches the jump type
                int index = 0;
                // type 2 maps to 6, 3 to 4 and 4 to 15; any other value leaves index at 0, so the
                // second call repeats the first. For example, type 3 opens index 0 and then index
                // 4.
                switch (this.type) {
                    case 2:
                        index = 6;
                        break;
                    case 3:
                        index = 4;
                        break;
                    case 4:
                        index = 15;
                        break;
                }
                HomeRouter.openHome$default(index, null, null, 6);
                break;

            case "shoppingBag":
                HomeRouter.openHome$default(101, null, null, 6);
                break;

            case "mine":
                HomeRouter.openHome$default(10, null, null, 6);
                break;

            case "message":
                HomeRouter.openHome$default(9, null, null, 6);
                break;

            case "goodsList":
                // Only goodsList passes id as the second argument, and it uses 4 as the last
                // argument where every other call uses 6.
                HomeRouter.openHome$default(8, id, null, 4);
                break;
        }
        // Any non-null type returns true, whether or not a case matched.
        return true;
    }
}
