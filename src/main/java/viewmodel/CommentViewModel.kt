package viewmodel

import androidx.lifecycle.ViewModel

/**
 * 评论页的ViewModel。CommentActivity creates it in initView; the comment requests themselves go
 * through the activity, so it holds no state of its own.
 */
class CommentViewModel : ViewModel()
