package event

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.peldavio.search.fragment.SearchSingleFragment

/**
 * Observes one bus event; kind picks the screen, and target must be that kind's class.
 * Kind 15: SearchSingleFragment hears "event_login_success" and searches its keyword again from
 * page 1, so the results show the logged-in user's state.
 */
class EventObserver(private val target: Any, private val kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (kind) {
            15 -> {
                val fragment = target as SearchSingleFragment
                if (!TextUtils.isEmpty(fragment.keyword)) {
                    fragment.searchGoods(1, 0, fragment.keyword)
                }
            }
        }
    }
}
