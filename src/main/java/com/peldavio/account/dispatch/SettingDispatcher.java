/*
 * Maps four settings jump types to account activity routes and opens them with Router, always
 * passing true to navigate; accepts returns true for exactly these four types.
 */
package com.peldavio.account.dispatch;

import app.router.Router;

import org.jetbrains.annotations.Nullable;

public final class SettingDispatcher extends BaseJumpHandler {
    @Override
    public final boolean handle(@Nullable String type) {
        if (type == null) {
            return false;
        }

        // Each route string must equal the path registered for its target activity, or navigation
        // has no screen to open.
        switch (type) {
            case "list":
                Router.route("/account/SettingActivity").navigate(true);
                break;

            case "accountSafe":
                Router.route("/account/AccountSafeActivity").navigate(true);
                break;

            case "privacy":
                Router.route("/account/PrivacyToggleActivity").navigate(true);
                break;

            case "teamsAndCondition":
                Router.route("/account/TermConditionActivity").navigate(true);
                break;
        }
        // An unknown non-null type matches no case and still returns true without navigating.
        return true;
    }

    @Override
    public final boolean accepts(@Nullable String type) {
        // Null is rejected here as well, so both methods return false for null.
        if (type == null) {
            return false;
        }
        switch (type) {
            case "accountSafe":
            case "privacy":
            case "teamsAndCondition":
            case "list":
                return true;
        }
        return false;
    }
}
