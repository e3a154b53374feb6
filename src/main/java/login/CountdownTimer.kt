package login

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.R

/**
 * Counts down 60 seconds after a verification code is sent. The text view shows the seconds left,
 * and it and the optional send view stay disabled until the count ends.
 */
class CountdownTimer @JvmOverloads constructor(
    private val textView: TextView,
    private val sendView: View? = null
) : CountDownTimer(60_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isEnabled = false
        sendView?.isEnabled = false
        textView.text = "${millisUntilFinished / 1000}${StringUtils.getString(R.string.seconds)}"
    }

    override fun onFinish() {
        textView.isEnabled = true
        sendView?.isEnabled = true
        textView.setText(R.string.get_verification_code)
    }
}
