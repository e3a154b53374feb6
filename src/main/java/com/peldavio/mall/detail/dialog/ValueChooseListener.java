/*
 * Callback receiving an int position with its chosen string value.
 */
package com.peldavio.mall.detail.dialog;

import org.jetbrains.annotations.NotNull;

public interface ValueChooseListener {
    void onValueChosen(int current, @NotNull String value);
}
