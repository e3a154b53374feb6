package campaign.holder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.n_2
import com.peldavio.view.R
import app.goods.SubjectTimeItemBinding
import views.setVisible

class TimeHolder(val binding: SubjectTimeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindTime(time: String) {
        val timeText = binding.tvTime
        // The time row is shown only when n_2.b(time) holds, and only then gets the edit_to prefix
        // text.
        setVisible(timeText, n_2.b(time))
        if (n_2.b(time)) {
            binding.tvTime.text = "${binding.root.context.getString(R.string.edit_to)}$time"
        }
    }
}
