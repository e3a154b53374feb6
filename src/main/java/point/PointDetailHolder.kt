/*
 * A RecyclerView holder whose item view is the binding's container. It keeps both the binding and
 * a Context, and declares TYPE_DEFAULT as 0.
 */
package point

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ContainerItemBinding

class PointDetailHolder(val binding: ContainerItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.getContainer()) {
    companion object {
        const val TYPE_DEFAULT = 0
    }
}
