package campaign.holder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.view.R
import app.goods.SubjectTimeItemBinding
import ext.setVisible
import viewutil.ViewUtils.setVisible

class TimeHolder(val binding: SubjectTimeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindTime(time: String) {
        val timeText = binding.tvTime
        // The time row is shown only when ObjectUtils.isNotEmpty(time) holds, and only then gets the edit_to prefix
        // text.
        setVisible(timeText, ObjectUtils.isNotEmpty(time))
        if (ObjectUtils.isNotEmpty(time)) {
            binding.tvTime.text = "${binding.root.context.getString(R.string.edit_to)}$time"
        }
    }
}
