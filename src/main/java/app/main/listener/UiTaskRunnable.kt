/*
 * Runs one UI action chosen by receiverType, casting receiver and result to the types that branch
 * expects. The caller must pair them, or the cast throws ClassCastException. Type 0 opens a mall
 * channel on MainActivity and selects tab 1. Type 1 submits experience feedback. Type 2 reloads
 * and resets the search fragments. Any other type hands both values to d_2.a.
 */
package app.main.listener

import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.message.activity.ExperienceFeedbackActivity
import com.peldavio.search.activity.SearchActivity
import com.qiyukf.nimlib.m.c.b_2
import com.qiyukf.nimlib.m.d_2
import java.io.Serializable
import kotlin.jvm.internal.Ref

class UiTaskRunnable( val receiver: Any?,val result: Serializable?, val receiverType: Int,):Runnable{
    override fun run() {
        when(receiverType){
            0->{
                val mainActivity=receiver as MainActivity
                val params =result as Array<String?>?
                mainActivity.run {
                    var designers: String? = ""
                    // A null or empty array, or a null first element, leaves designers as the
                    // empty string.
                    if (null != params && params.size > 0) {
                        val filterDesigners = params[0]
                        designers = filterDesigners ?: ""
                    }
                    // The link's first value is the mall channel to open.
                    mallFragment.selectChannel(designers ?:"")
                    selectTab(1)
                }
            }
            1->{//体验反馈
                val expReceiver=receiver as ExperienceFeedbackActivity
                // The feedback text is read from the ObjectRef's element.
                val params=result  as Ref.ObjectRef<String?>
                with(expReceiver){
                    submitFeedback(params.element)
                }
            }
            2->{//搜索结果
                val searchActivity=receiver as SearchActivity
                val mQuery=result  as String?
                with(searchActivity){
                    // A null mQuery searches for the empty text.
                    userFragment?.loadData(1, mQuery ?: "")
                    // Fragments that are null are skipped by the safe calls, and the rest still
                    // reset.
                    singleFragment?.resetFilters()
                    singleFragment?.resetSort()
                    singleFragment?.clearResults()
                    designerFragment?.resetList()
                    fabsFragment?.resetList()
                }
            }
            else->{//im 会话
                // Both casts allow null, so null values reach d_2.a unchanged.
                val chatCenter =receiver as d_2?
                val messages =result as b_2?
                d_2.a(chatCenter, messages)
            }
        }
    }
}
