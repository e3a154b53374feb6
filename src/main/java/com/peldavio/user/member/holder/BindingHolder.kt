/*
 * Holds a ConstraintRootBinding, using its constraintContainer rather than a root property as the
 * item view.
 */
package com.peldavio.user.member.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConstraintRootBinding

class BindingHolder(
    val binding: ConstraintRootBinding
) : RecyclerView.ViewHolder(binding.constraintContainer)
