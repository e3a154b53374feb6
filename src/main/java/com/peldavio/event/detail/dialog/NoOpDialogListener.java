/*
 * Dialog listener whose onAction does nothing, so an action tap has no extra effect.
 */
package com.peldavio.event.detail.dialog;

import app.click2.CommonDialog;

public final class NoOpDialogListener implements CommonDialog.DialogListener {
  public NoOpDialogListener() {
  }

  @Override
  public void onAction(CommonDialog dialog) {
  }
}
