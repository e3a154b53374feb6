/*
 * Keeps the comment input in step with the soft keyboard and keeps a draft per input target in the
 * cache. On hide it stores the typed text under a key chosen by pageIndex (1 campaignId, 2 the
 * selected primary comment, 3 the reply target), records that key under subject_content_cache_key,
 * then resets the hint and the text. On show it reads that key back and restores the draft only if
 * it still matches the current target. A false one-key login result falls back to the full login
 * screen.
 */
package com.peldavio.featured.activity

import android.view.View
import app.cache.decodeString
import app.cache.putString
import app.cache.remove
import com.peldavio.featured.R
import viewutil.ViewUtils
import app.base.callback.KeyboardHeightWatcher
import account.login.OneKeyLoginHelper

class KeyboardListener(private val activity: CampaignActivity) :
    KeyboardHeightWatcher.KeyboardListener,
    OneKeyLoginHelper.AuthListener {
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        // A failure while toggling views is only printed, so the draft handling below still runs.
        try {
            if (visible) {
                activity.viewBinding.flKeyBg.visibility = View.VISIBLE
                ViewUtils.setVisible(activity.viewBinding.tvSend, true)
                activity.viewBinding.commentView.visibility = View.INVISIBLE
                activity.viewBinding.likeView.visibility = View.INVISIBLE
            } else {
                activity.viewBinding.flKeyBg.visibility = View.GONE
                activity.viewBinding.etInput.clearFocus()
                ViewUtils.setVisible(activity.viewBinding.tvSend, false)
                activity.viewBinding.commentView.visibility = View.VISIBLE
                activity.viewBinding.likeView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        run draft@{
            // 键盘收起后记录输入
            // Keyboard down after recording
            if (!visible) {
                val inputString = activity.viewBinding.etInput.text?.toString()
                // Whitespace-only text counts as empty and goes to the branch that removes the
                // stored draft.
                if (inputString != null && inputString.isNotEmpty() && inputString.trim()
                        .isNotEmpty()) {
                    val pageIndex = activity.pageIndex
                    val key = when (pageIndex) {
                        1 -> activity.campaignId
                        2, 3 -> {
                            // Without a selected comment nothing is stored, and this return also
                            // skips the truncation further down; the same holds for pageIndex 2
                            // when the index is beyond the list, e.g. index 4 in a list of 3.
                            if (activity.selectedCommentIndex == -1) return@draft
                            if (pageIndex == 2) {
                                activity.mAdapter.getCurrentCommentList().getOrNull(activity.selectedCommentIndex)?.commentId ?: return@draft
                            } else {
                                activity.replyTarget?.commentId ?: ""
                            }
                        }
                        else -> ""
                    }
                    // only a known input target gets the text stored
                    if (pageIndex in 1..3) {
                        putString(key, inputString)
                    }
                    // The key is recorded even when it is empty for other pageIndex values; the
                    // show path treats an empty key as nothing to restore.
                    putString("subject_content_cache_key", key)
                } else {
                    val pageIndex = activity.pageIndex
                    val key = when (pageIndex) {
                        1 -> activity.campaignId
                        2, 3 -> {
                            if (activity.selectedCommentIndex == -1) return@draft
                            if (pageIndex == 2) {
                                activity.mAdapter.getCurrentCommentList().getOrNull(activity.selectedCommentIndex)?.commentId ?: return@draft
                            } else {
                                activity.replyTarget?.commentId ?: ""
                            }
                        }
                        else -> ""
                    }
                    // Only the draft under the current target's key is removed;
                    // subject_content_cache_key keeps whatever was last recorded.
                    remove(key)
                }

                // Text longer than 15 characters, both raw and trimmed, is kept in full in
                // pendingContent and shown shortened, e.g. 20 characters display as the first 15
                // plus three dots.
                if (inputString != null && inputString.length > 15 &&
                    inputString.trim().length > 15
                ) {
                    activity.pendingContent = inputString
                    val content = "${inputString.substring(0, 15)}..."
                    activity.viewBinding.etInput.setText(content)
                    activity.viewBinding.etInput.setSelection(content.length)
                }
            } else {
                // 键盘弹起后还原输入记录
                // Keyboard after rebound input record
                val pageIndex = activity.pageIndex
                val key = decodeString("subject_content_cache_key") ?: ""
                // An empty or missing key means no draft was recorded, so nothing is restored and
                // no ScrollOrFocusRunnable is posted.
                if (key.isNotEmpty()) {
                    run restore@{
                        when (pageIndex) {
                            1 -> {
                                // A key matching the current target restores its draft; a
                                // different key is stale, so its draft is removed and the field
                                // cleared, e.g. a draft for one comment is dropped when another
                                // comment is now selected.
                                if (key == activity.campaignId) {
                                    activity.viewBinding.etInput.setText(decodeString(key))
                                } else {
                                    remove(key)
                                    activity.viewBinding.etInput.setText("")
                                }
                            }

                            2 -> {
                                if (activity.selectedCommentIndex == -1) return@restore
                                if (activity.selectedCommentIndex >= activity.mAdapter
                                        .getCurrentCommentList().size
                                ) return@restore
                                if (key == activity.mAdapter
                                        .getCurrentCommentList()[activity.selectedCommentIndex].commentId
                                ) {
                                    activity.viewBinding.etInput.setText(decodeString(key))
                                } else {
                                    remove(key)
                                    activity.viewBinding.etInput.setText("")
                                }
                            }

                            3 -> {
                                if (activity.selectedCommentIndex == -1) return@restore
                                if (key == activity.replyTarget?.commentId) {
                                    activity.viewBinding.etInput.setText(decodeString(key))
                                } else {
                                    remove(key)
                                    activity.viewBinding.etInput.setText("")
                                }
                            }

                            else -> {
                                if (key == activity.campaignId) {
                                    activity.viewBinding.etInput.setText(decodeString(key))

                                } else {
                                    activity.viewBinding.etInput.setText("")
                                }
                            }
                        }
                        // Posted after every branch that did not return early from restore.
                        activity.post(ScrollOrFocusRunnable(activity, 1))
                    }
                }
                activity.pendingContent = ""
            }
        }

        // After a hide the field is reset to the comment hint and emptied, so drafts live only in
        // the cache.
        if (!visible) {
            activity.viewBinding.etInput.hint = activity.getString(R.string.common_comment)
            activity.viewBinding.etInput.setText("")
            val subjectContentCacheKey =
                decodeString("subject_content_cache_key")
            // pageIndex returns to 1 only when no draft key is recorded; with a key, the target
            // stays for the next show.
            if (subjectContentCacheKey.isNullOrEmpty()) {
                //设置后焦点重置
                activity.pageIndex = 1
            }
        }
    }

    /**
     * onResult comes from OneKeyLoginHelper.AuthListener; a false state opens the regular login
     * screen instead.
     */
    override fun onResult(state: Boolean) {
        if (!state) {
            OneKeyLoginHelper.startLogin(activity.getActivity())
        }
    }
}
