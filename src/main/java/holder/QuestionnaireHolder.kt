package holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.databinding.ItemQuestionnaireLayoutBinding

/** One question of the questionnaire: its title and the grid of its options. */
class QuestionnaireHolder(val binding: ItemQuestionnaireLayoutBinding) : RecyclerView.ViewHolder(binding.root)
