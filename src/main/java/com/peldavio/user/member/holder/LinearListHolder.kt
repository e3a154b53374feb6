/*
 * Holds a vertical list. The binding's contentView is cast to RecyclerView and given a vertical
 * LinearLayoutManager built from the container's context. It also gets a new
 * StoreMemberActivityAdapter, which is kept in the adapter field for callers to fill.
 */
package com.peldavio.user.member.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConstraintRootBinding
import com.peldavio.user.member.adapter.StoreMemberActivityAdapter

class LinearListHolder(val binding: ConstraintRootBinding) :
    RecyclerView.ViewHolder(binding.constraintContainer) {

    val adapter: StoreMemberActivityAdapter?

    init {
        val llManager =
            LinearLayoutManager(binding.constraintContainer.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        // The cast throws a ClassCastException if contentView is not a RecyclerView.
        binding.apply {
            (contentView as RecyclerView).let { cv ->
                cv.layoutManager = llManager
                this@LinearListHolder.adapter = StoreMemberActivityAdapter().also {
                    cv.adapter = it
                }
            }
        }
    }
}
