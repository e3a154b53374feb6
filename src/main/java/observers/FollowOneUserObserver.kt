package observers

import androidx.lifecycle.Observer
import com.peldavio.user.page.ui.UserPageActivity

/**
 * Observes "user_page_follow_one_user": the value is the position of a card in the find-user
 * strip whose follow state changed; that card is redrawn. Positions at or beyond itemCount are
 * ignored.
 */
class FollowOneUserObserver<T>(private val activity: UserPageActivity, private val kind: Int) : Observer<T> {

    override fun onChanged(value: T) {
        val position = value as Int? ?: return
        activity.findUserAdapter?.apply {
            if (position < itemCount) {
                notifyItemChanged(position)
            }
        }
    }
}
